package com.dalrivia.wlb.ui.user;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import com.dalrivia.wlb.mlzq.base.BaseActivity;
import com.dalrivia.wlb.mlzq.http.MyUrl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in with an owner on it, signed in as the login screen leaves it: an account,
 * a house bound to it (海湾花园 1号楼 101, floor 3001) and the "user" preferences read back into User.
 */
public class OwnerStandIn {
    public static final String PHONE = "13800000066";
    public static final String PASSWORD = "secret1";
    public final StandInServer server;
    public String ticket;

    public OwnerStandIn() throws IOException {
        server = StandInServer.start(0);
        System.setProperty("wlb.server", server.url());
    }

    public OwnerStandIn logIn() {
        post("VerificationCode/SendCode", "MobilePhone", PHONE);
        String pw = MyUrl.getSignature(PHONE, PASSWORD);
        post("Account/Create", "UserId", PHONE, "Name", "赵六", "Password", pw, "ConfirmPassword", pw, "Sex", "1",
                "Code", server.lastCode(PHONE));
        ticket = JsonParser.parseString(post("Account/Login", "UserId", PHONE, "Password", pw))
                .getAsJsonObject().get("Ticket").getAsString();
        post("Customer/Create", "floorId", "3001", "name", "赵六", "sex", "1", "identity", "1");
        JsonObject house = JsonParser.parseString(post("Customer/GetsForHouseInfo", "pageNo", "1", "pageSize", "30"))
                .getAsJsonObject().getAsJsonArray("Data").get(0).getAsJsonObject();
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", ticket).putString("phone", PHONE).putString("houseinfo", house.toString()).commit();
        BaseActivity.getMyHouseInfo();
        return this;
    }

    /** Runs what the screens left queued (ButterKnife's click guard re-opens so), then stops the server. */
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("wlb.server");
        server.stop();
    }

    /** A form post to the stand-in as the signed-in owner; the reply's JSON text. */
    public String post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(server.url() + "/" + path).post(form.build());
        if (ticket != null) {
            request.header("Ticket", ticket);
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Rows of an XListView (its header and footer left out). */
    public static int rows(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
