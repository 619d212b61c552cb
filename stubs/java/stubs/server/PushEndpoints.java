// Stand-in for the app's server: the app update info and the door intercom's signalling.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.Map;

/**
 * services/GetUpdateInfo.ashx answers the newest row of table AshxUpdate (seed push.json) for the
 * APPType asked for, in the older stack's reply shape; each row is served at its APPUrl's path.
 * Signaling/* relay the intercom's messages between signed-in users (a door terminal signs in as a
 * user too): Connect tells the user the id others reach them by, Send keeps {From, To, Message} in
 * table Signal, and Receive hands the user the messages waiting for them, oldest first, and removes
 * them. (services/UpdateUserChannelID.ashx is in AshxEndpoints.)
 */
final class PushEndpoints {
    private PushEndpoints() {
    }

    static void register(StandInServer s) {
        s.open.put("services/GetUpdateInfo.ashx", (p, u) -> update(s, p));
        // there is no package here: the "file" at a version's APPUrl is its record
        for (JsonElement row : s.table("AshxUpdate")) {
            String path = URI.create(row.getAsJsonObject().get("APPUrl").getAsString()).getPath();
            s.open.put(path.substring(1), (p, u) -> row.getAsJsonObject());
        }
        s.withToken.put("Signaling/Connect", (p, user) -> {
            JsonObject self = new JsonObject();
            self.addProperty("uid", user);
            return StandInServer.ok(self);
        });
        s.withToken.put("Signaling/Send", (p, user) -> send(s, p, user));
        s.withToken.put("Signaling/Receive", (p, user) -> receive(s, user));
    }

    private static JsonObject update(StandInServer s, Map<String, String> p) {
        JsonObject newest = null;
        for (JsonElement row : s.table("AshxUpdate")) {
            JsonObject update = row.getAsJsonObject();
            if (update.get("APPType").getAsString().equals(p.get("APPType")) && (newest == null
                    || update.get("AppVersion").getAsInt() > newest.get("AppVersion").getAsInt())) {
                newest = update;
            }
        }
        return AshxEndpoints.reply(1, "", newest == null ? JsonNull.INSTANCE : newest.deepCopy());
    }

    private static JsonObject send(StandInServer s, Map<String, String> p, String user) {
        String to = p.get("To");
        if (to == null || to.isEmpty() || p.get("Message") == null) {
            return StandInServer.fail(1, "缺少收信人或消息");
        }
        JsonObject message = new JsonObject();
        message.addProperty("From", user);
        message.addProperty("To", to);
        message.addProperty("Message", p.get("Message"));
        s.table("Signal").add(message);
        return StandInServer.ok(JsonNull.INSTANCE);
    }

    private static JsonObject receive(StandInServer s, String user) {
        JsonArray waiting = new JsonArray();
        JsonArray all = s.table("Signal");
        for (int i = 0; i < all.size(); ) {
            JsonObject message = all.get(i).getAsJsonObject();
            if (message.get("To").getAsString().equals(user)) {
                waiting.add(all.remove(i));
            } else {
                i++;
            }
        }
        return StandInServer.ok(waiting);
    }
}
