// Stand-in for the app's server: the owner services: notices, articles, messages, payments, profile, houses, settings.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tables (seed: owner.json): HelpDocument {Id, TenantId, Type (2 小区通知, 3 物业手册, 4 常见问题,
 * 5 社区公告, 7 社区活动), CataLogId, Title, Content, CreateTime, HeadFigure, ReadTotal}; CataLog
 * {Id, Type, TenantId, Name}; ServiceLink, the links of the service page by CategoryName; TenantMap
 * {TenantId, Url: the map images, comma-separated}; Bill {Id, No, FloorId, PropertyFee, ManageFee,
 * StartTime, EndTime, IsPaid}; AppVersionInfo; Service (a consultation or complaint) and Reply (the
 * staff's answers to it). Made here from what the app sends: Comment, Message, Dialogue, File,
 * EquipmentSecret. Account, Customer (bound houses), Floor, Building, Tenant and PushMessage are the
 * other endpoint classes' tables; Article is HomeEndpoints'.
 */
final class OwnerEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    private OwnerEndpoints() {
    }

    static void register(StandInServer s) {
        // notices, handbook, help and articles
        s.open.put("HelpDocument/Gets", (p, user) -> StandInServer.ok(page(documents(s, p), p)));
        s.withToken.put("HelpDocument/Get", (p, user) -> read(s, s.find("HelpDocument", "Id", p.get("id"))));
        s.open.put("CataLog/Gets", (p, user) -> StandInServer.ok(page(rows(s, "CataLog", "Type", p.get("Type"), "TenantId", p.get("TenantId")), p)));
        s.open.put("PushMeassage/Get", (p, user) -> one(s.find("PushMessage", "Id", p.get("Id"))));
        s.open.put("Comment/GetForArticle", (p, user) -> StandInServer.ok(page(comments(s, p.get("ArticleId")), p)));
        s.withToken.put("Comment/Create", (p, user) -> comment(s, p, user));
        s.open.put("LinkConfig/Gets", (p, user) -> StandInServer.ok(links(s)));
        s.open.put("Tenant/Get", (p, user) -> map(s, p.get("TenantId")));
        // notifications
        s.withToken.put("Message/Gets", (p, user) -> StandInServer.ok(page(messages(s, user), p)));
        s.withToken.put("Message/UpdateRead", (p, user) -> {
            JsonObject message = s.find("Message", "Id", p.get("Id"));
            if (message == null || !user.equals(text(message, "AccountId"))) {
                return StandInServer.fail(1, "消息不存在");
            }
            message.addProperty("IsRead", true);
            return StandInServer.ok(JsonNull.INSTANCE);
        });
        // a request, its replies and its dialogue
        s.withToken.put("Service/Get", (p, user) -> one(s.find("Service", "Id", p.get("id"))));
        s.withToken.put("Reply/GetByServiceId", (p, user) -> StandInServer.ok(page(rows(s, "Reply", "ServiceId", p.get("ServiceId")), p)));
        s.withToken.put("Dialogue/Gets", (p, user) -> StandInServer.ok(page(rows(s, "Dialogue", "Type", p.get("Type"), "FromId", p.get("FromId")), p)));
        s.withToken.put("Dialogue/Create", (p, user) -> say(s, p, user));
        s.withToken.put("File/Upload", (p, user) -> upload(s, p, user));
        // bills
        s.withToken.put("Bill/Gets", (p, user) -> bills(s, p, user));
        s.withToken.put("Bill/Get", (p, user) -> {
            JsonObject bill = s.find("Bill", "Id", p.get("Id"));
            return bill == null ? StandInServer.fail(1, "账单不存在") : StandInServer.ok(named(s, bill));
        });
        s.withToken.put("Pay/WxPay", (p, user) -> StandInServer.fail(1, "微信支付未开通"));
        s.withToken.put("Pay/Alipay", (p, user) -> alipayOrder(s, p));
        // profile and passwords
        s.withToken.put("Account/Get", (p, user) -> StandInServer.ok(account(s.find("Account", "UserId", user))));
        s.withToken.put("Account/Modify", (p, user) -> {
            JsonObject account = s.find("Account", "UserId", user);
            // the app sends "" for the fields it does not change
            for (String key : new String[]{"NickName", "Sex", "HeadImage"}) {
                if (!empty(p.get(key))) {
                    account.addProperty(key, p.get(key));
                }
            }
            return StandInServer.ok(JsonNull.INSTANCE);
        });
        s.withToken.put("Account/ModifyPassword", (p, user) -> password(s, p, user, "Password"));
        s.withToken.put("Account/ModifyPayPassword", (p, user) -> password(s, p, user, "PayPassword"));
        // door passwords
        s.withToken.put("EquipmentSecret/Gets", (p, user) -> StandInServer.ok(page(newest(rows(s, "EquipmentSecret",
                "AccountId", user, "IsEnable", p.get("IsEnable")), "CreateTime"), p)));
        s.withToken.put("EquipmentSecret/Create", (p, user) -> doorPassword(s, p.get("customerId"), user));
        // app versions
        s.open.put("AppVersionInfo/Get", (p, user) -> {
            JsonObject latest = null;
            for (JsonObject v : rows(s, "AppVersionInfo", "Type", p.get("Type"))) {
                if (latest == null || v.get("VersionCode").getAsInt() > latest.get("VersionCode").getAsInt()) {
                    latest = v;
                }
            }
            return one(latest);
        });
        // there is no package here: the "file" is the version's record
        s.open.put("AppVersionInfo/Download", (p, user) -> one(s.find("AppVersionInfo", "Id", p.get("Id"))));
    }

    // ---- notices and articles

    /** Type and TenantId; a category, keyword (every word in the title) and day range when given; newest first. */
    private static List<JsonObject> documents(StandInServer s, Map<String, String> p) {
        List<JsonObject> docs = new ArrayList<>();
        for (JsonObject doc : rows(s, "HelpDocument", "Type", p.get("Type"), "TenantId", p.get("TenantId"),
                "CataLogId", empty(p.get("CataLogId")) ? null : p.get("CataLogId"))) {
            String day = text(doc, "CreateTime").substring(0, 10);
            if (hasWords(text(doc, "Title"), p.get("MutliWord"))
                    && (empty(p.get("StartTime")) || day.compareTo(p.get("StartTime")) >= 0)
                    && (empty(p.get("EndTime")) || day.compareTo(p.get("EndTime")) <= 0)) {
                docs.add(document(s, doc));
            }
        }
        return newest(docs, "CreateTime");
    }

    private static JsonObject document(StandInServer s, JsonObject doc) {
        JsonObject row = doc.deepCopy();
        JsonObject catalog = s.find("CataLog", "Id", text(doc, "CataLogId"));
        row.add("CataLog", catalog == null ? JsonNull.INSTANCE : catalog.deepCopy());
        return row;
    }

    /** One help document, counting the read. */
    private static JsonObject read(StandInServer s, JsonObject doc) {
        if (doc == null) {
            return StandInServer.fail(1, "文章不存在");
        }
        doc.addProperty("ReadTotal", doc.get("ReadTotal").getAsInt() + 1);
        return StandInServer.ok(document(s, doc));
    }

    /** An article's comments, newest first, each with its writer. */
    private static List<JsonObject> comments(StandInServer s, String articleId) {
        JsonObject article = s.find("Article", "Id", articleId);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : newest(rows(s, "Comment", "ArticleId", articleId), "CreateTime")) {
            JsonObject comment = c.deepCopy();
            comment.remove("AccountId");
            JsonObject about = new JsonObject();
            if (article != null) {
                about.add("Id", article.get("Id"));
                about.add("Title", article.get("Title"));
                about.add("CreateTime", article.get("CreateTime"));
            }
            comment.add("Article", about);
            JsonObject row = new JsonObject();
            row.add("Account", account(s.find("Account", "UserId", text(c, "AccountId"))));
            row.add("Comment", comment);
            list.add(row);
        }
        return list;
    }

    private static JsonObject comment(StandInServer s, Map<String, String> p, String user) {
        if (empty(p.get("Content"))) {
            return StandInServer.fail(1, "请输入评论内容");
        }
        JsonObject article = s.find("Article", "Id", p.get("ArticleId"));
        if (article == null) {
            return StandInServer.fail(1, "文章不存在");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("Id", "cm" + (s.table("Comment").size() + 1));
        comment.addProperty("ArticleId", p.get("ArticleId"));
        comment.addProperty("AccountId", user);
        comment.addProperty("Content", p.get("Content").trim());
        comment.addProperty("CreateTime", now(0));
        s.table("Comment").add(comment);
        article.addProperty("CommentTotal", article.get("CommentTotal").getAsInt() + 1);
        return StandInServer.ok(JsonNull.INSTANCE);
    }

    /** The service page: the links grouped by category, in seed order. */
    private static JsonArray links(StandInServer s) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : s.table("ServiceLink")) {
            JsonObject link = e.getAsJsonObject().deepCopy();
            groups.computeIfAbsent(text(link, "CategoryName"), k -> new JsonArray()).add(link);
            link.remove("CategoryName");
        }
        JsonArray categories = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject category = new JsonObject();
            category.addProperty("CategoryName", g.getKey());
            category.add("Content", g.getValue());
            categories.add(category);
        }
        return categories;
    }

    /** The community with the images of its map in Url. */
    private static JsonObject map(StandInServer s, String tenantId) {
        JsonObject tenant = s.find("Tenant", "Id", tenantId);
        JsonObject map = s.find("TenantMap", "TenantId", tenantId);
        if (tenant == null || map == null) {
            return StandInServer.fail(1, "该小区暂无地图");
        }
        JsonObject row = tenant.deepCopy();
        row.add("Url", map.get("Url"));
        return StandInServer.ok(row);
    }

    // ---- notifications

    /**
     * The user's notifications, newest first. For each house the user has bound, each is announced
     * once: an unpaid bill (type 3), a repair whose status has moved past submitted (type 0), a
     * consultation (Service Type 2, notice type 1) or complaint (Service Type 1, notice type 2)
     * that has a reply; FromId is that row's Id.
     */
    private static List<JsonObject> messages(StandInServer s, String user) {
        for (JsonObject house : rows(s, "Customer", "AccountId", user)) {
            for (JsonObject bill : rows(s, "Bill", "FloorId", text(house, "FloorId"), "IsPaid", "false")) {
                announce(s, user, 3, text(bill, "Id"), "您有一笔物业费待缴：" + text(bill, "StartTime").substring(0, 7) + "，￥"
                        + String.format("%.2f", bill.get("PropertyFee").getAsDouble() + bill.get("ManageFee").getAsDouble()),
                        text(bill, "StartTime"));
            }
            for (JsonObject repair : rows(s, "Repair", "CustomerId", text(house, "CustomerId"))) {
                if (repair.get("Status").getAsInt() > 1) {
                    announce(s, user, 0, text(repair, "Id"), "您的报修单" + text(repair, "No") + "有新进展", now(0));
                }
            }
            for (JsonObject service : rows(s, "Service", "CustomerId", text(house, "CustomerId"))) {
                List<JsonObject> replies = rows(s, "Reply", "ServiceId", text(service, "Id"));
                String type = text(service, "Type");
                if (!replies.isEmpty() && ("1".equals(type) || "2".equals(type))) {
                    JsonObject reply = replies.get(replies.size() - 1);
                    announce(s, user, "2".equals(type) ? 1 : 2, text(service, "Id"), "您的" + ("2".equals(type) ? "咨询" : "投诉")
                            + "已有回复：" + text(reply, "Content"), text(reply, "CreateTime"));
                }
            }
        }
        return newest(rows(s, "Message", "AccountId", user), "CreateTime");
    }

    /** Adds the user's notice of this type for the record fromId, unless there is one. */
    private static void announce(StandInServer s, String user, int type, String fromId, String content, String time) {
        if (rows(s, "Message", "AccountId", user, "Type", "" + type, "FromId", fromId).isEmpty()) {
            JsonObject message = new JsonObject();
            message.addProperty("Id", "m" + (s.table("Message").size() + 1));
            message.addProperty("AccountId", user);
            message.addProperty("Type", type);
            message.addProperty("FromId", fromId);
            message.addProperty("Content", content);
            message.addProperty("CreateTime", time);
            message.addProperty("IsRead", false);
            s.table("Message").add(message);
        }
    }

    // ---- requests

    private static JsonObject say(StandInServer s, Map<String, String> p, String user) {
        if (empty(p.get("Content")) && empty(p.get("Url"))) {
            return StandInServer.fail(1, "请输入内容");
        }
        JsonObject account = s.find("Account", "UserId", user);
        JsonObject line = new JsonObject();
        line.addProperty("Id", "d" + (s.table("Dialogue").size() + 1));
        line.addProperty("Type", p.get("Type"));
        line.addProperty("FromId", p.get("FromId"));
        line.addProperty("AccountId", user);
        line.addProperty("Name", empty(text(account, "NickName")) ? text(account, "Name") : text(account, "NickName"));
        line.add("HeadImage", account.has("HeadImage") ? account.get("HeadImage") : JsonNull.INSTANCE);
        line.addProperty("Content", p.get("Content"));
        line.addProperty("Url", p.get("Url"));
        line.addProperty("CreateTime", now(0));
        s.table("Dialogue").add(line);
        return StandInServer.ok(line.deepCopy());
    }

    /** Keeps a record of the upload; the picture itself is not kept here, so its address shows none. */
    private static JsonObject upload(StandInServer s, Map<String, String> p, String user) {
        if (empty(p.get("file"))) {
            return StandInServer.fail(1, "请选择图片");
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        JsonObject file = new JsonObject();
        file.addProperty("AttachmentKey", key);
        file.addProperty("Url", "http://img.community.example/upload/file/" + key + ".jpg");
        file.addProperty("Type", p.get("Type"));
        file.addProperty("AccountId", user);
        s.table("File").add(file);
        JsonObject row = file.deepCopy();
        row.remove("AccountId");
        JsonArray files = new JsonArray();
        files.add(row);
        return StandInServer.ok(files);
    }

    // ---- bills

    /** The bills of a house the user has bound, paid or not, newest first, within the day range when given. */
    private static JsonObject bills(StandInServer s, Map<String, String> p, String user) {
        if (rows(s, "Customer", "AccountId", user, "FloorId", p.get("FloorId")).isEmpty()) {
            return StandInServer.fail(1, "请先绑定房产");
        }
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject bill : rows(s, "Bill", "FloorId", p.get("FloorId"), "IsPaid", p.get("IsPaid"))) {
            String day = text(bill, "StartTime").substring(0, 10);
            if ((empty(p.get("StartTime")) || day.compareTo(p.get("StartTime")) >= 0)
                    && (empty(p.get("EndTime")) || day.compareTo(p.get("EndTime")) <= 0)) {
                bills.add(named(s, bill));
            }
        }
        return StandInServer.ok(page(newest(bills, "StartTime"), p));
    }

    /** A bill with the names of its community, building and house. */
    private static JsonObject named(StandInServer s, JsonObject bill) {
        JsonObject row = bill.deepCopy();
        JsonObject floor = s.find("Floor", "Id", text(bill, "FloorId"));
        JsonObject building = s.find("Building", "Id", text(floor, "Building"));
        row.addProperty("FloorName", text(floor, "Name"));
        row.addProperty("BuildingName", text(building, "Name"));
        row.addProperty("TenantName", text(s.find("Tenant", "Id", text(building, "TenantId")), "Name"));
        return row;
    }

    /** The order text Alipay's PayTask takes, for a bill (Type 2) or a repair's fee (Type 1) not yet paid. */
    private static JsonObject alipayOrder(StandInServer s, Map<String, String> p) {
        boolean bill = "2".equals(p.get("Type"));
        JsonObject order = s.find(bill ? "Bill" : "Repair", "Id", p.get("Id"));
        if (order == null) {
            return StandInServer.fail(1, "订单不存在");
        }
        if (order.get(bill ? "IsPaid" : "IsPay").getAsBoolean()) {
            return StandInServer.fail(1, "该订单已缴费");
        }
        if (!bill && empty(text(order, "Money"))) {
            return StandInServer.fail(1, "维修费用尚未确定");
        }
        double amount = bill ? order.get("PropertyFee").getAsDouble() + order.get("ManageFee").getAsDouble()
                : order.get("Money").getAsDouble();
        return StandInServer.ok(new JsonPrimitive("out_trade_no=" + p.get("Id") + "&total_amount="
                + String.format("%.2f", amount) + "&subject=" + (bill ? "物业费" : "维修费")));
    }

    // ---- profile

    /** What Account/Get gives of an account: no passwords. */
    private static JsonElement account(JsonObject account) {
        if (account == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"UserId", "Name", "NickName", "Sex", "Ages", "HeadImage", "CreateTime"}) {
            info.add(key, account.has(key) ? account.get(key) : JsonNull.INSTANCE);
        }
        return info;
    }

    /**
     * Changes the login (field Password) or pay password (PayPassword) with an SMS code. Both are
     * kept as the login keeps them: MD5 of user id + password; an unset pay password needs no old one.
     */
    private static JsonObject password(StandInServer s, Map<String, String> p, String user, String field) {
        JsonObject account = s.find("Account", "UserId", user);
        String password = p.get("password");
        if (empty(password) || !password.equals(p.get("confirmpassword"))) {
            return StandInServer.fail(1, "密码不一致");
        }
        if (account.has(field) && !account.get(field).isJsonNull()
                && !account.get(field).getAsString().equals(md5(user + p.get("oldpassword")))) {
            return StandInServer.fail(1, "原密码错误");
        }
        String bad = s.takeCode(user, p.get("code"));
        if (bad != null) {
            return StandInServer.fail(1, bad);
        }
        account.addProperty(field, md5(user + password));
        return StandInServer.ok(JsonNull.INSTANCE);
    }

    // ---- door passwords

    /** A one-day password for the door of a house the user has bound. */
    private static JsonObject doorPassword(StandInServer s, String customerId, String user) {
        JsonObject house = null;
        for (JsonObject c : rows(s, "Customer", "AccountId", user, "CustomerId", customerId)) {
            house = c;
        }
        if (house == null) {
            return StandInServer.fail(1, "请先绑定房产");
        }
        JsonObject floor = s.find("Floor", "Id", text(house, "FloorId"));
        JsonObject building = s.find("Building", "Id", text(floor, "Building"));
        JsonObject tenant = s.find("Tenant", "Id", text(building, "TenantId"));
        JsonObject secret = new JsonObject();
        secret.addProperty("Id", "e" + (s.table("EquipmentSecret").size() + 1));
        secret.addProperty("AccountId", user);
        secret.addProperty("CustomerId", customerId);
        secret.add("TenantId", tenant.get("Id"));
        secret.addProperty("EquipmentId", text(building, "EquipmentNo"));
        secret.addProperty("Address", text(tenant, "Name") + text(building, "Name") + text(floor, "Name"));
        secret.addProperty("Code", String.format("%06d", RANDOM.nextInt(1000000)));
        secret.addProperty("CreateTime", now(0));
        secret.addProperty("ExpireTime", now(24 * 3600 * 1000L));
        secret.addProperty("IsEnable", true);
        s.table("EquipmentSecret").add(secret);
        return StandInServer.ok(secret.deepCopy());
    }

    // ---- helpers

    /** The rows whose fields equal the given values as text (field, value, ...); a null value matches all. */
    private static List<JsonObject> rows(StandInServer s, String table, String... fieldValues) {
        List<JsonObject> rows = new ArrayList<>();
        next:
        for (JsonElement e : s.table(table)) {
            for (int i = 0; i < fieldValues.length; i += 2) {
                if (fieldValues[i + 1] != null && !fieldValues[i + 1].equals(text(e.getAsJsonObject(), fieldValues[i]))) {
                    continue next;
                }
            }
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String timeField) {
        rows.sort((a, b) -> text(b, timeField).compareTo(text(a, timeField)));
        return rows;
    }

    /** Page pageNo (from 1) of pageSize rows, as copies; all rows when no size is sent. */
    private static JsonArray page(List<JsonObject> rows, Map<String, String> p) {
        int size = empty(p.get("pageSize")) ? rows.size() : Integer.parseInt(p.get("pageSize"));
        int from = (empty(p.get("pageNo")) ? 0 : Integer.parseInt(p.get("pageNo")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            page.add(rows.get(i).deepCopy());
        }
        return page;
    }

    private static JsonObject one(JsonObject row) {
        return row == null ? StandInServer.fail(1, "记录不存在") : StandInServer.ok(row.deepCopy());
    }

    private static String text(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static boolean hasWords(String text, String words) {
        if (empty(words)) {
            return true;
        }
        for (String word : words.trim().split("\\s+")) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** Now plus ms, as the server writes times. */
    private static String now(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + ms));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
