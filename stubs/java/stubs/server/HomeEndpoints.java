// Stand-in for the app's server: the home tab: columns, articles, nearby shops (Platform, Article, Recommend).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Platform/Gets pages the enabled columns (table Platform) by SortIndex. Article/Gets pages a
 * column's articles (table Article, by PlatformId), newest first; MutliWord keeps the articles
 * whose title holds every one of its words. Article/Get gives one article with its Content and
 * counts the read. Recommend/Filter gives the distance and type filters (tables
 * RecommendDistance, RecommendFilterType); Recommend/Get the shops (table Shop) within distance
 * metres of latitude/longitude, of filtertype ("0" or none: every type), nearest first, with the
 * distance as text.
 */
final class HomeEndpoints {
    private HomeEndpoints() {
    }

    static void register(StandInServer s) {
        s.open.put("Platform/Gets", (p, user) -> {
            List<JsonObject> columns = new ArrayList<>();
            for (JsonElement e : s.table("Platform")) {
                if (e.getAsJsonObject().get("IsEnable").getAsBoolean()) {
                    columns.add(e.getAsJsonObject());
                }
            }
            columns.sort((a, b) -> a.get("SortIndex").getAsInt() - b.get("SortIndex").getAsInt());
            return StandInServer.ok(page(columns, p.get("pageNo"), p.get("pageSize")));
        });
        s.open.put("Article/Gets", (p, user) -> {
            String platform = p.get("PlatformId");
            List<JsonObject> articles = new ArrayList<>();
            for (JsonElement e : s.table("Article")) {
                JsonObject a = e.getAsJsonObject();
                if ((empty(platform) || a.get("PlatformId").getAsString().equals(platform))
                        && hasWords(a.get("Title").getAsString(), p.get("MutliWord"))) {
                    JsonObject row = a.deepCopy();
                    row.remove("Content");
                    articles.add(row);
                }
            }
            articles.sort((a, b) -> b.get("PublishTime").getAsString().compareTo(a.get("PublishTime").getAsString()));
            return StandInServer.ok(page(articles, p.get("pageNo"), p.get("pageSize")));
        });
        s.open.put("Article/Get", (p, user) -> {
            JsonObject a = s.find("Article", "Id", p.get("Id"));
            if (a == null) {
                return StandInServer.fail(1, "文章不存在");
            }
            a.addProperty("ReadTotal", a.get("ReadTotal").getAsInt() + 1);
            return StandInServer.ok(a.deepCopy());
        });
        s.open.put("Recommend/Filter", (p, user) -> {
            JsonObject filter = new JsonObject();
            filter.add("Distance", s.table("RecommendDistance").deepCopy());
            filter.add("FilterType", s.table("RecommendFilterType").deepCopy());
            return StandInServer.ok(filter);
        });
        s.open.put("Recommend/Get", (p, user) -> {
            double lat, lon;
            try {
                lat = Double.parseDouble(p.get("latitude"));
                lon = Double.parseDouble(p.get("longitude"));
            } catch (RuntimeException e) {
                return StandInServer.fail(1, "缺少位置");
            }
            String distance = p.get("distance");
            String type = p.get("filtertype");
            List<JsonObject> shops = new ArrayList<>();
            for (JsonElement e : s.table("Shop")) {
                JsonObject shop = e.getAsJsonObject();
                double metres = metres(lat, lon, shop.get("Latitude").getAsDouble(), shop.get("Longitude").getAsDouble());
                if ((empty(distance) || metres <= Double.parseDouble(distance))
                        && (empty(type) || "0".equals(type) || shop.get("FilterType").getAsString().equals(type))
                        && hasWords(shop.get("Name").getAsString(), p.get("MutliWord"))) {
                    JsonObject row = shop.deepCopy();
                    row.addProperty("Metres", metres);
                    shops.add(row);
                }
            }
            shops.sort((a, b) -> Double.compare(a.get("Metres").getAsDouble(), b.get("Metres").getAsDouble()));
            JsonArray rows = new JsonArray();
            for (JsonObject shop : shops) {
                double metres = shop.remove("Metres").getAsDouble();
                shop.addProperty("Distance", metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
                rows.add(shop);
            }
            return StandInServer.ok(rows);
        });
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    /** Every blank-separated word of words is in text; no words: true. */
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

    /** Page pageNo (from 1) of pageSize rows, as copies; 1 and 50 when not given. */
    private static JsonArray page(List<JsonObject> rows, String pageNo, String pageSize) {
        int size = empty(pageSize) ? 50 : Integer.parseInt(pageSize);
        int from = ((empty(pageNo) ? 1 : Integer.parseInt(pageNo)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < rows.size() && i < from + size; i++) {
            page.add(rows.get(i).deepCopy());
        }
        return page;
    }

    /** Great-circle distance in metres. */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
