// Stand-in for the app's server: the older services/*.ashx endpoints (owner login, houses, menus).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;

/**
 * Replies are {"isSuccess":1,"Result":"...","Data":...}; 0 is a refusal, -2 an unknown Session.
 * Owners sign in against the table "Account" of the newer flow (UserId = phone, Password = MD5 hex
 * of UserId + password, as MyUrl signs it), so one registration serves both. Tables (seed
 * ashx.json): AshxOwner (houses, joined to an owner by OwnerCellPhone), AshxStaff (staff, role 2;
 * admin01 / 123456 in the seed), AshxVillage, AshxAD, AshxMenu, AshxAgreement (per
 * OrganizationID); stored here: AshxSession {Session, UserID, UserType}, AshxUserAgreement,
 * AshxChannel. Also the SMSSDK stand-in's check of its code (SMSSDK/Verify).
 */
final class AshxEndpoints {
    private AshxEndpoints() {
    }

    interface SessionApi {
        JsonObject call(Map<String, String> p, JsonObject session);
    }

    static void register(StandInServer s) {
        s.open.put("services/GetMenu.ashx", (p, u) -> menus(s, p));
        s.open.put("services/GetUser.ashx", (p, u) -> login(s, p, "Account", "UserId", 10));
        s.open.put("services/AdminGetUser.ashx", (p, u) -> login(s, p, "AshxStaff", "UserID", 2));
        s.open.put("services/RegistUser.ashx", (p, u) -> register(s, p));
        s.open.put("services/ResetUserPwd.ashx", (p, u) -> resetPassword(s, p));
        s.open.put("SMSSDK/Verify", (p, u) -> {
            String bad = s.takeCode(p.get("MobilePhone"), p.get("Code"));
            return bad == null ? StandInServer.ok(JsonNull.INSTANCE) : StandInServer.fail(468, bad);
        });
        withSession(s, "services/UpdateUserPwd.ashx", (p, session) -> changePassword(s, p, session));
        withSession(s, "services/GetVillageAccess.ashx", (p, session) -> villages(s, session));
        withSession(s, "services/GetAdvertising.ashx", (p, session) -> ok(rows(s, "AshxAD", "VillageID", p.get("VillageID"))));
        withSession(s, "services/GetAgreement.ashx", (p, session) -> agreement(s, session));
        withSession(s, "services/AddUserAgreement.ashx", (p, session) -> addAgreement(s, p, session));
        withSession(s, "services/UpdateUserChannelID.ashx", (p, session) -> channel(s, p, session));
    }

    /** An endpoint that needs a Session issued by a login here; an unknown one answers -2. */
    static void withSession(StandInServer s, String path, SessionApi api) {
        s.open.put(path, (p, u) -> {
            JsonObject session = s.find("AshxSession", "Session", p.get("Session"));
            return session == null ? reply(-2, "登录已过期，请重新登录", JsonNull.INSTANCE) : api.call(p, session);
        });
    }

    static JsonObject reply(int isSuccess, String result, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("isSuccess", isSuccess);
        reply.addProperty("Result", result);
        reply.add("Data", data);
        return reply;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Copies of the rows whose field equals value (as text). */
    private static JsonArray rows(StandInServer s, String table, String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement row : s.table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                list.add(row.deepCopy());
            }
        }
        return list;
    }

    private static JsonObject ok(JsonElement data) {
        return reply(1, "", data);
    }

    /** The menus of the app type asked for, in groups {Type: MenuType, MenuList}. */
    private static JsonObject menus(StandInServer s, Map<String, String> p) {
        JsonArray groups = new JsonArray();
        for (int type = 1; type <= 3; type++) {
            JsonArray list = new JsonArray();
            for (JsonElement row : rows(s, "AshxMenu", "Type", p.get("Type"))) {
                if (row.getAsJsonObject().get("MenuType").getAsInt() == type) {
                    list.add(row);
                }
            }
            if (list.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("Type", type);
                group.add("MenuList", list);
                groups.add(group);
            }
        }
        return ok(groups);
    }

    /** Owners (role 10) and staff (role 2): the member as Data and a new Session. */
    private static JsonObject login(StandInServer s, Map<String, String> p, String table, String idField, int role) {
        String id = p.get("UserID");
        JsonObject account = s.find(table, idField, id);
        if (account == null || !account.get("Password").getAsString().equals(md5(id + p.get("UserPwd")))) {
            return reply(0, "账号或密码错误", JsonNull.INSTANCE);
        }
        JsonObject member = new JsonObject();
        member.addProperty("UserID", id);
        member.addProperty("UserType", role);
        if (role == 10) {
            member.add("UserName", account.get("Name"));
            member.addProperty("UserTel", id);
            member.add("OwnerList", rows(s, "AshxOwner", "OwnerCellPhone", id));
        } else {
            member.add("UserName", account.get("UserName"));
            member.add("OrganizationID", account.get("OrganizationID"));
            member.add("ModuleList", StaffEndpoints.modules(s, id));
        }
        JsonObject session = new JsonObject();
        session.addProperty("Session", UUID.randomUUID().toString().replace("-", ""));
        session.addProperty("UserID", id);
        session.addProperty("UserType", role);
        s.table("AshxSession").add(session);
        JsonObject reply = ok(member);
        reply.add("Session", session.get("Session"));
        return reply;
    }

    /** A new owner account, after the app has checked the SMS code; the newer login takes it too. */
    private static JsonObject register(StandInServer s, Map<String, String> p) {
        String tel = p.get("UserTel");
        if (tel == null || tel.isEmpty() || p.get("UserPwd") == null || p.get("UserPwd").isEmpty()) {
            return reply(0, "请填写手机号和密码", JsonNull.INSTANCE);
        }
        if (s.find("Account", "UserId", tel) != null) {
            return reply(0, "该手机号已注册", JsonNull.INSTANCE);
        }
        JsonObject account = new JsonObject();
        account.addProperty("UserId", tel);
        account.addProperty("Name", "");
        account.addProperty("Password", md5(tel + p.get("UserPwd")));
        account.addProperty("MachinePassword", "");
        account.addProperty("Sex", "");
        s.table("Account").add(account);
        return reply(1, "注册成功", JsonNull.INSTANCE);
    }

    private static JsonObject resetPassword(StandInServer s, Map<String, String> p) {
        JsonObject account = s.find("Account", "UserId", p.get("UserTel"));
        if (account == null) {
            return reply(0, "该手机号未注册", JsonNull.INSTANCE);
        }
        account.addProperty("Password", md5(p.get("UserTel") + p.get("UserPwd")));
        return reply(1, "重置成功", JsonNull.INSTANCE);
    }

    private static JsonObject changePassword(StandInServer s, Map<String, String> p, JsonObject session) {
        String id = session.get("UserID").getAsString();
        JsonObject account = session.get("UserType").getAsInt() == 2
                ? s.find("AshxStaff", "UserID", id) : s.find("Account", "UserId", id);
        if (!account.get("Password").getAsString().equals(md5(id + p.get("oldPwd")))) {
            return reply(0, "原密码错误", JsonNull.INSTANCE);
        }
        account.addProperty("Password", md5(id + p.get("UserPwd")));
        return reply(1, "修改成功", JsonNull.INSTANCE);
    }

    /** The villages of the staff member's property company, as houses without a number. */
    private static JsonObject villages(StandInServer s, JsonObject session) {
        JsonObject staff = s.find("AshxStaff", "UserID", session.get("UserID").getAsString());
        return ok(staff == null ? new JsonArray() : rows(s, "AshxVillage", "OrganizationID", staff.get("OrganizationID").getAsString()));
    }

    /** The agreement of the company of the owner's first house; IsExit once the owner has sent one. */
    private static JsonObject agreement(StandInServer s, JsonObject session) {
        String id = session.get("UserID").getAsString();
        JsonArray houses = rows(s, "AshxOwner", "OwnerCellPhone", id);
        String organization = houses.size() == 0 ? "" : houses.get(0).getAsJsonObject().get("OrganizationID").getAsString();
        JsonObject text = s.find("AshxAgreement", "OrganizationID", organization);
        JsonObject data = new JsonObject();
        data.addProperty("Content", text == null ? "" : text.get("Content").getAsString());
        data.addProperty("OrganizationID", organization);
        data.addProperty("IsExit", s.find("AshxUserAgreement", "UserID", id) != null);
        return ok(data);
    }

    private static JsonObject addAgreement(StandInServer s, Map<String, String> p, JsonObject session) {
        if (!"true".equals(p.get("IsAgreement")) || p.get("UserName") == null || p.get("UserName").isEmpty()) {
            return reply(0, "信息填写不完整", JsonNull.INSTANCE);
        }
        JsonObject row = new JsonObject();
        row.add("UserID", session.get("UserID"));
        for (String key : new String[]{"VillageID", "UserName", "UserTel", "Remark", "FileName1", "FileName2", "FileName3"}) {
            row.addProperty(key, p.get(key));
        }
        s.table("AshxUserAgreement").add(row);
        return reply(1, "提交成功", JsonNull.INSTANCE);
    }

    private static JsonObject channel(StandInServer s, Map<String, String> p, JsonObject session) {
        JsonObject row = s.find("AshxChannel", "UserID", session.get("UserID").getAsString());
        if (row == null) {
            row = new JsonObject();
            row.add("UserID", session.get("UserID"));
            s.table("AshxChannel").add(row);
        }
        row.addProperty("ChannelID", p.get("ChannelID"));
        row.addProperty("ChannelType", p.get("ChannelType"));
        return ok(JsonNull.INSTANCE);
    }
}
