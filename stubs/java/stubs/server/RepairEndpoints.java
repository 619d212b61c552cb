// Stand-in for the app's server: repairs, complaints, advice, evaluations, household members.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

/**
 * Tables (seed: repair.json): Classification, the request categories {Id, Name, Type (1 repair,
 * 2 complaint, 3 advice, 4 other), RepairTypeId, Icon, ChooseIcon}; Employee, the property staff
 * {Id, TenantId, GroupName, EmployeeName, RuleName, MobilePhone, HeadFigure}. Made by the app:
 * Repair (RepairOrderBean keys, with the Classification row of its TypeId; Status 1 pending .. 5
 * repaired, 6 paid, 7 finished, 8 withdrawn; staff fill RepairtId/RepairName/.. and the times);
 * Evaluate {RepairId,
 * EmployeeId, CustomerId, Content, Url, StarNum, Label, CreateTime}; Service, the complaints, advice
 * and other requests {Id, No, CustomerId, ClassId, Type 1/2/3, Content, Url, Status 0 open / 1
 * done}; Reply, the staff's answers {ServiceId, Content, EmployeeName, CreateTime, Url}; HouseHold
 * {Id, CustomerId, FloorId, Name, Sex, IDCard, MobilePhone, HouseHoldType 1 family / 2 tenant}.
 * A CustomerId must be one of the caller's bound houses (HouseEndpoints' Customer table). The
 * repair dialogue and File/Upload are OwnerEndpoints'; Comment/Gets lists the caller's rows of its
 * Comment table (AccountId).
 */
final class RepairEndpoints {
    private RepairEndpoints() {
    }

    static void register(StandInServer s) {
        s.withToken.put("Classification/Gets", (p, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement c : s.table("Classification")) {
                if (eq(c, "Type", p.get("Type")) && (empty(p.get("RepairTypeId")) || eq(c, "RepairTypeId", p.get("RepairTypeId")))) {
                    rows.add(c);
                }
            }
            return StandInServer.ok(page(rows, p));
        });
        s.withToken.put("GroupMember/Gets", (p, user) -> StandInServer.ok(team(s, p.get("TenantId"))));
        s.withToken.put("Repair/Create", (p, user) -> createRepair(s, p, user));
        s.withToken.put("Repair/ByCustomerId", (p, user) -> {
            if (customer(s, p.get("CustomerId"), user) == null) {
                return StandInServer.fail(1, "请先绑定房产");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement r : s.table("Repair")) {
                if (eq(r, "CustomerId", p.get("CustomerId")) && (p.get("Status") == null || eq(r, "Status", p.get("Status")))) {
                    rows.add(r);
                }
            }
            return StandInServer.ok(page(newestFirst(rows), p));
        });
        s.withToken.put("Repair/Get", (p, user) -> {
            JsonObject repair = mine(s, "Repair", p.get("id"), user);
            return repair == null ? StandInServer.fail(1, "订单不存在") : StandInServer.ok(repair);
        });
        s.withToken.put("Repair/Revoke", (p, user) -> {
            JsonObject repair = mine(s, "Repair", p.get("Id"), user);
            if (repair == null || repair.get("Status").getAsInt() != 1) {
                return StandInServer.fail(1, "订单已受理，不能撤回");
            }
            repair.addProperty("Status", 8);
            return message("撤回成功");
        });
        s.withToken.put("Evaluate/Create", (p, user) -> evaluate(s, p, user));
        s.withToken.put("Evaluate/Gets", (p, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("Evaluate")) {
                if (eq(e, "CustomerId", p.get("CustomerId")) && customer(s, p.get("CustomerId"), user) != null) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    row.add("Repair", s.find("Repair", "Id", text(e, "RepairId")));
                    rows.add(row);
                }
            }
            return StandInServer.ok(page(newestFirst(rows), p));
        });
        s.withToken.put("Service/Create", (p, user) -> {
            JsonObject house = customer(s, p.get("CustomerId"), user);
            if (house == null) {
                return StandInServer.fail(1, "请先绑定房产");
            }
            if (empty(p.get("Content"))) {
                return StandInServer.fail(1, "请输入内容");
            }
            JsonObject service = row(s, "Service", p, "CustomerId", "ClassId", "Type", "Content", "Url");
            service.addProperty("No", number("TS", s.table("Service").size()));
            service.addProperty("Status", 0);
            service.add("Name", house.get("Name"));
            service.addProperty("MobilePhone", text(house, "AccountId"));
            return StandInServer.ok(JsonNull.INSTANCE);
        });
        s.withToken.put("Service/Gets", (p, user) -> services(s, p, user));
        s.withToken.put("HouseHold/Gets", (p, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement h : s.table("HouseHold")) {
                if (eq(h, "FloorId", p.get("FloorId")) && eq(h, "HouseHoldType", p.get("HouseHoldType")) && onFloor(s, p.get("FloorId"), user)) {
                    rows.add(h);
                }
            }
            return StandInServer.ok(page(rows, p));
        });
        s.withToken.put("HouseHold/Create", (p, user) -> addHousehold(s, p, user));
        s.withToken.put("HouseHold/Remove", (p, user) -> {
            JsonObject house = customer(s, p.get("CustomerId"), user);
            JsonObject member = s.find("HouseHold", "Id", p.get("Id"));
            if (house == null || member == null || !eq(member, "FloorId", text(house, "FloorId"))) {
                return StandInServer.fail(1, "住户不存在");
            }
            s.table("HouseHold").remove(member);
            return message("删除成功");
        });
        s.withToken.put("Comment/Gets", (p, user) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement c : s.table("Comment")) {
                if (eq(c, "AccountId", user)) {
                    JsonObject row = c.getAsJsonObject().deepCopy();
                    row.add("Article", s.find("Article", "Id", text(c, "ArticleId")));
                    rows.add(row);
                }
            }
            return StandInServer.ok(page(newestFirst(rows), p));
        });
    }

    private static JsonObject createRepair(StandInServer s, Map<String, String> p, String user) {
        JsonObject house = customer(s, p.get("CustomerId"), user);
        if (house == null) {
            return StandInServer.fail(1, "请先绑定房产");
        }
        if (empty(p.get("Content"))) {
            return StandInServer.fail(1, "请输入故障描述");
        }
        JsonObject floor = s.find("Floor", "Id", text(house, "FloorId"));
        JsonObject building = floor == null ? null : s.find("Building", "Id", text(floor, "Building"));
        JsonObject repair = row(s, "Repair", p, "CustomerId", "Content", "Url", "TypeId");
        repair.addProperty("No", number("BX", s.table("Repair").size()));
        repair.addProperty("FloorId", text(house, "FloorId"));
        repair.addProperty("BuildingId", text(building, "Id"));
        repair.add("TenantId", building == null ? JsonNull.INSTANCE : building.get("TenantId"));
        repair.add("Name", house.get("Name"));
        repair.addProperty("MobilePhone", text(house, "AccountId"));
        repair.addProperty("Status", 1);
        repair.addProperty("IsEvaluate", false);
        repair.addProperty("IsPay", false);
        repair.addProperty("CostItem", "[]");
        repair.add("Classification", s.find("Classification", "Id", p.get("TypeId")));
        return StandInServer.ok(JsonNull.INSTANCE);
    }

    // Only a repaired, paid or finished order that has no evaluation yet can be rated.
    private static JsonObject evaluate(StandInServer s, Map<String, String> p, String user) {
        JsonObject repair = mine(s, "Repair", p.get("Id"), user);
        int status = repair == null ? 0 : repair.get("Status").getAsInt();
        if (status < 5 || status > 7 || repair.get("IsEvaluate").getAsBoolean()) {
            return StandInServer.fail(1, "该订单不能评价");
        }
        if (empty(p.get("Content"))) {
            return StandInServer.fail(1, "请填写评价");
        }
        JsonObject e = row(s, "Evaluate", p, "EmployeeId", "Content", "Url", "Label");
        e.addProperty("RepairId", text(repair, "Id"));
        e.addProperty("CustomerId", text(repair, "CustomerId"));
        e.add("TenantId", repair.get("TenantId"));
        e.addProperty("StarNum", Float.parseFloat(p.getOrDefault("StarNum", "5")));
        repair.addProperty("IsEvaluate", true);
        repair.addProperty("EvaluateTime", now());
        return StandInServer.ok(JsonNull.INSTANCE);
    }

    // Each request with the staff's latest answer (null when there is none); the filters are all optional.
    private static JsonObject services(StandInServer s, Map<String, String> p, String user) {
        if (customer(s, p.get("CustomerId"), user) == null) {
            return StandInServer.fail(1, "请先绑定房产");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table("Service")) {
            String day = text(e, "CreateTime").substring(0, 10);
            if (eq(e, "CustomerId", p.get("CustomerId")) && eq(e, "Type", p.get("Type")) && eq(e, "Status", p.get("Status"))
                    && (empty(p.get("MutliWord")) || text(e, "Content").contains(p.get("MutliWord")))
                    && (empty(p.get("ClassId")) || eq(e, "ClassId", p.get("ClassId")))
                    && (empty(p.get("StartTime")) || day.compareTo(p.get("StartTime")) >= 0)
                    && (empty(p.get("EndTime")) || day.compareTo(p.get("EndTime")) <= 0)) {
                JsonElement reply = JsonNull.INSTANCE;
                for (JsonElement r : s.table("Reply")) {
                    if (eq(r, "ServiceId", text(e, "Id"))) {
                        reply = r;
                    }
                }
                JsonObject row = new JsonObject();
                row.add("Service", e);
                row.add("Reply", reply);
                rows.add(row);
            }
        }
        return StandInServer.ok(page(newestFirst(rows), p));
    }

    private static JsonObject addHousehold(StandInServer s, Map<String, String> p, String user) {
        JsonObject house = customer(s, p.get("customerid"), user);
        if (house == null) {
            return StandInServer.fail(1, "请先绑定房产");
        }
        if (empty(p.get("name")) || p.get("idcard") == null || p.get("idcard").length() != 18) {
            return StandInServer.fail(1, "请填写姓名和18位身份证号");
        }
        if (!"1".equals(p.get("householdtype")) && !"2".equals(p.get("householdtype"))) {
            return StandInServer.fail(1, "请选择身份");
        }
        String bad = s.takeCode(p.get("mobilephone"), p.get("code"));
        if (bad != null) {
            return StandInServer.fail(1, bad);
        }
        JsonObject member = row(s, "HouseHold", p, "Name", "Sex", "IDCard", "MobilePhone", "HouseHoldType");
        member.addProperty("CustomerId", text(house, "CustomerId"));
        member.addProperty("FloorId", text(house, "FloorId"));
        return StandInServer.ok(JsonNull.INSTANCE);
    }

    // The staff of a community in their groups, in the order the groups first appear.
    private static JsonArray team(StandInServer s, String tenantId) {
        JsonArray groups = new JsonArray();
        JsonObject byName = new JsonObject();
        for (JsonElement e : s.table("Employee")) {
            if (!eq(e, "TenantId", tenantId)) {
                continue;
            }
            String name = text(e, "GroupName");
            if (!byName.has(name)) {
                JsonObject group = new JsonObject();
                group.addProperty("GroupName", name);
                group.add("GroupMember", new JsonArray());
                byName.add(name, group);
                groups.add(group);
            }
            byName.getAsJsonObject(name).getAsJsonArray("GroupMember").add(e);
        }
        return groups;
    }

    /** Adds a row to the table with a new Id, the CreateTime and the given fields as sent. */
    private static JsonObject row(StandInServer s, String table, Map<String, String> p, String... fields) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", UUID.randomUUID().toString());
        for (String f : fields) {
            row.addProperty(f, p.get(f));
        }
        row.addProperty("CreateTime", now());
        s.table(table).add(row);
        return row;
    }

    /** The caller's bound house with this CustomerId, or null. */
    private static JsonObject customer(StandInServer s, String customerId, String user) {
        JsonObject house = s.find("Customer", "CustomerId", customerId);
        return house != null && eq(house, "AccountId", user) ? house : null;
    }

    /** The row with this Id if it belongs to one of the caller's houses, else null. */
    private static JsonObject mine(StandInServer s, String table, String id, String user) {
        JsonObject row = s.find(table, "Id", id);
        return row != null && customer(s, text(row, "CustomerId"), user) != null ? row : null;
    }

    private static boolean onFloor(StandInServer s, String floorId, String user) {
        for (JsonElement c : s.table("Customer")) {
            if (eq(c, "FloorId", floorId) && eq(c, "AccountId", user)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject message(String msg) {
        JsonObject reply = StandInServer.ok(JsonNull.INSTANCE);
        reply.addProperty("Errormsg", msg);
        return reply;
    }

    private static String number(String prefix, int count) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", count);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonArray newestFirst(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** Page pageNo (from 1) of pageSize rows; all rows when no size is sent. */
    private static JsonArray page(JsonArray rows, Map<String, String> p) {
        if (p.get("pageSize") == null) {
            return rows;
        }
        int size = Integer.parseInt(p.get("pageSize"));
        int from = (Integer.parseInt(p.getOrDefault("pageNo", "1")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(rows.size(), from + size); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static boolean eq(JsonElement row, String field, String value) {
        return value != null && value.equals(text(row, field));
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String text(JsonElement row, String field) {
        JsonElement v = row == null ? null : row.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
}
