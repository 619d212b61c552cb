// Stand-in for the app's server: accounts and house binding: passwords, communities, buildings, floors, bound houses, agreements.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Tables (seed: house.json): Area, the province/city/district tree {Id, Text, Childs} that
 * Tenant/GetTenants gives; Tenant, the communities {Id, Name, Type "Village", District};
 * Building {Id, Name, TenantId, EquipmentNo}; Floor, the houses of a building {Id, Name, Building};
 * Customer, the bound houses {CustomerId, AccountId, FloorId, Name, Sex, Ages, Identity, IDCard,
 * IsAudit}; PushMessage {Type, Title, Content}, Type 8 being the agreements.
 */
final class HouseEndpoints {
    private static final String[] IDENTITY = {"", "业主", "家属", "租客"};

    private HouseEndpoints() {
    }

    static void register(StandInServer s) {
        s.open.put("Account/ForgetPassword", (p, user) -> forgetPassword(s, p));
        s.open.put("Tenant/GetTenants", (p, user) -> StandInServer.ok(s.table("Area")));
        s.withToken.put("Tenant/Gets", (p, user) -> StandInServer.ok(page(rows(s, "Tenant", "Type", p.get("Type"), "District", p.get("District")), p)));
        s.withToken.put("Building/Gets", (p, user) -> StandInServer.ok(page(rows(s, "Building", "TenantId", p.get("TenantId")), p)));
        s.withToken.put("Floor/Gets", (p, user) -> StandInServer.ok(page(rows(s, "Floor", "Building", p.get("Building")), p)));
        s.withToken.put("Customer/Create", (p, user) -> createCustomer(s, p, user));
        s.withToken.put("Customer/GetsForHouseInfo", (p, user) -> StandInServer.ok(page(houses(s, user), p)));
        s.open.put("PushMeassage/Gets", (p, user) -> StandInServer.ok(page(rows(s, "PushMessage", "Type", p.get("Type")), p)));
    }

    private static JsonObject forgetPassword(StandInServer s, Map<String, String> p) {
        String id = p.get("userId");
        JsonObject account = s.find("Account", "UserId", id);
        if (account == null) {
            return StandInServer.fail(1, "该手机号未注册");
        }
        if (p.get("password") == null || !p.get("password").equals(p.get("confirmpassword"))) {
            return StandInServer.fail(1, "密码不一致");
        }
        String bad = s.takeCode(id, p.get("code"));
        if (bad != null) {
            return StandInServer.fail(1, bad);
        }
        account.addProperty("Password", p.get("password"));
        JsonObject reply = StandInServer.ok(JsonNull.INSTANCE);
        reply.addProperty("Errormsg", "密码已重置，请重新登录");
        return reply;
    }

    private static JsonObject createCustomer(StandInServer s, Map<String, String> p, String user) {
        String floorId = p.get("floorId");
        if (s.find("Floor", "Id", floorId) == null) {
            return StandInServer.fail(1, "请选择房号");
        }
        if (p.get("name") == null || p.get("name").trim().isEmpty()) {
            return StandInServer.fail(1, "请输入姓名");
        }
        JsonArray customers = s.table("Customer");
        for (JsonElement row : rows(s, "Customer", "AccountId", user)) {
            if (floorId.equals(text(row, "FloorId"))) {
                return StandInServer.fail(1, "该房产已关联");
            }
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("CustomerId", "" + (customers.size() + 1));
        customer.addProperty("AccountId", user);
        customer.addProperty("FloorId", floorId);
        customer.addProperty("Name", p.get("name").trim());
        customer.addProperty("Sex", "2".equals(p.get("sex")) ? "女士" : "先生");
        customer.addProperty("Ages", p.get("ages"));
        customer.addProperty("Identity", IDENTITY["2".equals(p.get("identity")) ? 2 : "3".equals(p.get("identity")) ? 3 : 1]);
        customer.addProperty("IDCard", p.get("idcard"));
        customer.addProperty("IsAudit", false);
        customers.add(customer);
        JsonObject reply = StandInServer.ok(JsonNull.INSTANCE);
        reply.addProperty("Errormsg", "提交成功，等待物业审核");
        return reply;
    }

    /** The user's bound houses with the names of their floor, building, community and area. */
    private static JsonArray houses(StandInServer s, String user) {
        JsonArray houses = new JsonArray();
        for (JsonElement row : rows(s, "Customer", "AccountId", user)) {
            JsonObject house = row.getAsJsonObject().deepCopy();
            JsonObject floor = s.find("Floor", "Id", text(row, "FloorId"));
            JsonObject building = s.find("Building", "Id", text(floor, "Building"));
            JsonObject tenant = s.find("Tenant", "Id", text(building, "TenantId"));
            house.addProperty("MobilePhone", user);
            house.addProperty("FloorName", text(floor, "Name"));
            house.addProperty("BuildingId", text(building, "Id"));
            house.addProperty("BuildingName", text(building, "Name"));
            house.addProperty("EquipmentNo", text(building, "EquipmentNo"));
            house.add("TenantId", tenant.get("Id"));
            house.addProperty("TenantName", text(tenant, "Name"));
            // Site, agent and district are the province, city and district of the community.
            for (JsonElement province : s.table("Area")) {
                for (JsonElement city : province.getAsJsonObject().getAsJsonArray("Childs")) {
                    for (JsonElement district : city.getAsJsonObject().getAsJsonArray("Childs")) {
                        if (text(district, "Id").equals(text(tenant, "District"))) {
                            house.add("SiteId", province.getAsJsonObject().get("Id"));
                            house.addProperty("SiteName", text(province, "Text"));
                            house.add("AgentId", city.getAsJsonObject().get("Id"));
                            house.addProperty("AgentName", text(city, "Text"));
                            house.add("DistrictId", district.getAsJsonObject().get("Id"));
                            house.addProperty("DistrictName", text(district, "Text"));
                        }
                    }
                }
            }
            houses.add(house);
        }
        return houses;
    }

    /** The rows whose fields equal the given values (field, value, ...); a null value matches all. */
    private static JsonArray rows(StandInServer s, String table, String... fieldValues) {
        JsonArray rows = new JsonArray();
        next:
        for (JsonElement row : s.table(table)) {
            for (int i = 0; i < fieldValues.length; i += 2) {
                if (fieldValues[i + 1] != null && !fieldValues[i + 1].equals(text(row, fieldValues[i]))) {
                    continue next;
                }
            }
            rows.add(row);
        }
        return rows;
    }

    /** Page pageNo (from 1) of pageSize rows, or all rows when Paging is false or no size is sent. */
    private static JsonArray page(JsonArray rows, Map<String, String> p) {
        if ("false".equalsIgnoreCase(p.get("Paging")) || p.get("pageSize") == null) {
            return rows;
        }
        int size = Integer.parseInt(p.get("pageSize"));
        int from = (Integer.parseInt(p.getOrDefault("pageNo", "1")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static String text(JsonElement row, String field) {
        JsonElement v = row == null ? null : row.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
}
