// Stand-in for the app's server: the community, property, life-service and "me" tabs.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Pages/Gets (type 1 community home, 2 property) and Pages/GetForPlatform (the life-service tab,
 * type 3) put a page together from the tables PageCarousel, PageAdvertisement (ad groups) with
 * PageAdvertisementChild (their ads, by AdvertisementId) and LinkConfig. A row without TenantId
 * shows in every community, one with a TenantId only when that tenantId is asked for.
 * Government/Get gives the e-government link stored for a customer (table Government), or null
 * when the customer has none yet.
 */
final class TabEndpoints {
    private TabEndpoints() {
    }

    static void register(StandInServer s) {
        s.open.put("Pages/Gets", (p, user) -> {
            if (p.get("type") == null) {
                return StandInServer.fail(1, "缺少页面类型");
            }
            JsonObject page = new JsonObject();
            page.add("Carousel", rows(s, "PageCarousel", p.get("type"), p.get("tenantId")));
            JsonArray groups = rows(s, "PageAdvertisement", p.get("type"), p.get("tenantId"));
            for (JsonElement group : groups) {
                group.getAsJsonObject().add("Childs", childs(s, group.getAsJsonObject()));
            }
            page.add("Advertisements", groups);
            return StandInServer.ok(page);
        });
        s.open.put("Pages/GetForPlatform", (p, user) -> {
            JsonObject page = new JsonObject();
            page.add("Carousel", rows(s, "PageCarousel", "3", null));
            page.add("LinkConfig", s.table("LinkConfig").deepCopy());
            JsonArray ads = new JsonArray();
            for (JsonElement group : rows(s, "PageAdvertisement", "3", null)) {
                ads.addAll(childs(s, group.getAsJsonObject()));
            }
            page.add("Advertisements", ads);
            return StandInServer.ok(page);
        });
        s.withToken.put("Government/Get", (p, user) -> {
            JsonObject link = s.find("Government", "CustomerId", p.get("customerId"));
            return StandInServer.ok(link == null ? JsonNull.INSTANCE : link.deepCopy());
        });
    }

    /** Copies of the rows of this page type for the community tenantId (null: shared rows only). */
    private static JsonArray rows(StandInServer s, String table, String type, String tenantId) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            JsonElement tenant = row.get("TenantId");
            if (row.get("Type").getAsString().equals(type)
                    && (tenant == null || tenant.isJsonNull() || tenant.getAsString().equals(tenantId))) {
                rows.add(row.deepCopy());
            }
        }
        return rows;
    }

    private static JsonArray childs(StandInServer s, JsonObject group) {
        JsonArray childs = new JsonArray();
        for (JsonElement child : s.table("PageAdvertisementChild")) {
            if (child.getAsJsonObject().get("AdvertisementId").getAsString().equals(group.get("Id").getAsString())) {
                childs.add(child.deepCopy());
            }
        }
        return childs;
    }
}
