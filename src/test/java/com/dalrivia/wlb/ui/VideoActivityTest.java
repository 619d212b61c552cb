/*
 * Robolectric test of the incoming video call in VideoActivity, with a PeerClient acting as the
 * door terminal. Both the door and the activity reach the StandInServer through
 * VideoActivity.ServerChannel. setUp creates an account and a ticket for each side, puts the
 * owner's ticket in User.TOKEN and connects the door. The Recorder observer and every Result
 * callback append events to heard, and the tests check which events arrived and in what order.
 */
package com.dalrivia.wlb.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dalrivia.wlb.R;
import com.dalrivia.wlb.mlzq.http.User;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.intel.webrtc.base.ActionCallback;
import com.intel.webrtc.base.LocalCameraStream;
import com.intel.webrtc.base.RemoteStream;
import com.intel.webrtc.base.WoogeenException;
import com.intel.webrtc.p2p.PeerClient;
import com.intel.webrtc.p2p.PeerClientConfiguration;
import com.intel.webrtc.p2p.WoogeenP2PException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.StandInServer;

import static com.dalrivia.wlb.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private static final String OWNER = "13800000077";
    private static final String DOOR = "EQ-7";
    private StandInServer server;
    /** What the door terminal's PeerClient heard, in order. */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    private PeerClient door;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("wlb.server", server.url());
        // User.TOKEN is static and is set before any activity exists, so the screen acts as OWNER.
        User.TOKEN = ticket(OWNER);
        door = new PeerClient(new PeerClientConfiguration(), new VideoActivity.ServerChannel());
        door.addObserver(new Recorder());
        door.connect(ticket(DOOR), new Result<String>());
        // Every Result success adds "ok", so waiting for it means the door has connected before
        // any test begins.
        until(() -> heard.contains("ok"));
    }

    @After
    public void tearDown() {
        door.disconnect(null);
        System.clearProperty("wlb.server");
        server.stop();
    }

    @Test
    public void visitorCallIsAnsweredPublishedAndHungUp() throws Exception {
        // Clearing heard drops the "ok" left by setUp, so only this call's events are checked.
        heard.clear();
        // The door invites the owner before the screen is built; the incoming call then shows up
        // as a dialog.
        door.invite(OWNER, new Result<Void>());
        Activity screen = Robolectric.buildActivity(VideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("destId", DOOR)).setup().get();

        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals(DOOR + " 来电", ((TextView) call.findViewById(R.id.video_caller)).getText().toString());
        call.findViewById(R.id.btn_startVideo1).performClick();
        TextView state = (TextView) screen.findViewById(R.id.video_peer);
        // "stream OWNER" means the door received the owner's stream; the call also waits until the
        // state label shows the peer.
        until(() -> heard.contains("stream " + OWNER) && ("通话中 · " + DOOR).contentEquals(state.getText()));
        // heard.toString() is the failure message, so a wrong order prints the whole event list.
        assertTrue(heard.toString(), heard.indexOf("accepted " + OWNER) < heard.indexOf("started " + OWNER));

        screen.findViewById(R.id.video_hangup).performClick();
        assertTrue(screen.isFinishing());
        // After the hang-up, the door hears the chat stop.
        until(() -> heard.contains("stopped " + OWNER));
    }

    @Test
    public void callsInTheWrongStateAreRefused() {
        // This client never connects.
        PeerClient offline = new PeerClient(new PeerClientConfiguration(), new VideoActivity.ServerChannel());
        Result<Void> invite = new Result<>();
        offline.invite(DOOR, invite);
        // The failure is read right after the call, so the check relies on onFailure running
        // before invite returns.
        assertEquals(WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE, ((WoogeenP2PException) invite.failure).getCode());

        door.invite(OWNER, new Result<Void>());
        Result<Void> publish = new Result<>();
        // The invite was sent but no chat has started, and publishing in that state is refused.
        door.publish(new LocalCameraStream(), OWNER, publish);
        assertEquals(WoogeenP2PException.Code.P2P_CLIENT_INVALID_STATE, ((WoogeenP2PException) publish.failure).getCode());
    }

    /** Signs the user in on the stand-in (an account made for it); the ticket. */
    private String ticket(String id) throws Exception {
        // Each call adds a new Account row with the password "pw", then logs in with the same
        // pair.
        JsonObject account = new JsonObject();
        account.addProperty("UserId", id);
        account.addProperty("Password", "pw");
        server.table("Account").add(account);
        Request request = new Request.Builder().url(server.url() + "/Account/Login")
                .post(new FormBody.Builder().add("UserId", id).add("Password", "pw").build()).build();
        // try-with-resources closes the response after the Ticket field is read from its JSON
        // body.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("Ticket").getAsString();
        }
    }

    /**
     * The callback keeps only the last failure, and failure stays null when none comes.
     */
    private class Result<T> implements ActionCallback<T> {
        WoogeenException failure;

        @Override
        public void onSuccess(T result) {
            // Success records "ok" whatever the result value is.
            heard.add("ok");
        }

        @Override
        public void onFailure(WoogeenException e) {
            failure = e;
        }
    }

    private class Recorder implements PeerClient.PeerClientObserver {
        @Override
        public void onInvited(String peerId) {
            heard.add("invited " + peerId);
        }

        @Override
        public void onDenied(String peerId) {
            heard.add("denied " + peerId);
        }

        @Override
        public void onAccepted(String peerId) {
            heard.add("accepted " + peerId);
        }

        @Override
        public void onChatStarted(String peerId) {
            heard.add("started " + peerId);
            // On chat start the door publishes its camera to that peer with no callback, so the
            // door's publish result is not observed.
            door.publish(new LocalCameraStream(), peerId, null);
        }

        @Override
        public void onChatStopped(String peerId) {
            heard.add("stopped " + peerId);
        }

        @Override
        public void onDataReceived(String peerId, String message) {
        }

        @Override
        public void onStreamAdded(RemoteStream stream) {
            heard.add("stream " + stream.getRemoteUserId());
        }

        @Override
        public void onStreamRemoved(RemoteStream stream) {
        }

        @Override
        public void onServerDisconnected() {
            // A lost server connection is recorded as "offline".
            heard.add("offline");
        }
    }
}
