package srba.siss.jyt.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static srba.siss.jyt.server.StubServer.BIZ;
import static srba.siss.jyt.server.StubServer.list;
import static srba.siss.jyt.server.StubServer.ok;
import static srba.siss.jyt.server.Store.is;
import static srba.siss.jyt.server.Store.str;

/**
 * Backend stand-in, collected-listings area: listings the organ's brokers posted on outside platforms. Table
 * collects {id, platform (1 贝壳, 2 房多多, 3 房天下, 4 58同城), cert_no, sp_id, neighbourhood, region,
 * region_detail, area, price, house_type, url}; the poster's name, branch and portrait are joined from brokers.
 * The branch and person calls number the platforms 1-4, the per-property calls 1, 3, 4, 5.
 */
final class CollectRoutes implements StubServer.Routes {
    /** The count keys of platforms 1-4. */
    private static final String[] PLATFORMS = {"beike", "fangduoduo", "fangtianxia", "tongcheng"};

    @Override
    public void register(StubServer s) {
        Store st = s.store();
        s.on("GET", BIZ + "house_resource/collect/branch", c -> list(collected(st, "sobId", c.q("sobId"), type(c.q("type"), false))));
        s.on("GET", BIZ + "house_resource/collect/person", c -> list(collected(st, "spId", c.q("spId"), type(c.q("type"), false))));
        // Every posting of one property on the platform: who posted it, and where.
        s.on("GET", BIZ + "house_resource/collect/house", c -> {
            Integer platform = type(c.q("type"), true);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : st.rows("collects")) {
                if (is(r, "cert_no", c.q("certNo")) && (platform == null || platform == Store.num(r, "platform", 0))) {
                    rows.add(view(st, r));
                }
            }
            return list(rows);
        });
        s.on("POST", BIZ + "house_resource/collect/house/list", c -> {
            JsonObject body = c.body();
            String key = body.has("spId") ? "spId" : body.has("sobId") ? "sobId" : "soId";
            String id = body.has(key) ? str(body, key) : c.organ();
            return StubServer.page(collected(st, key, id, type(str(body, "type"), true)), body);
        });
        s.on("GET", BIZ + "house_resource/collect/count", c -> {
            JsonObject counts = new JsonObject();
            addCounts(counts, st, "soId", c.q("soId") != null ? c.q("soId") : c.organ());
            return ok(counts);
        });
    }

    /** The platform of a type parameter; fiveNumbering = the 1, 3, 4, 5 numbering of the per-property calls. */
    private static Integer type(String type, boolean fiveNumbering) {
        if (type == null || type.isEmpty()) {
            return null;
        }
        int t = (int) Double.parseDouble(type);
        return fiveNumbering && t > 2 ? t - 1 : t;
    }

    /** Adds the scope's per-platform counts (beike, fangduoduo, fangtianxia, tongcheng) to a row. */
    static void addCounts(JsonObject row, Store st, String key, String id) {
        for (int p = 1; p <= PLATFORMS.length; p++) {
            row.addProperty(PLATFORMS[p - 1], collected(st, key, id, p).size());
        }
    }

    /** The scope's (soId, sobId or spId of the poster) listings on the platform (null = all), one per property. */
    static List<JsonObject> collected(Store st, String key, String id, Integer platform) {
        String brokerKey = key.equals("spId") ? "id" : key;
        Set<String> seen = new HashSet<>();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : st.rows("collects")) {
            JsonObject broker = st.find("brokers", str(r, "sp_id"));
            if (broker != null && is(broker, brokerKey, id) && (platform == null || platform == Store.num(r, "platform", 0))
                    && seen.add(str(r, "platform") + "/" + str(r, "cert_no"))) {
                rows.add(view(st, r));
            }
        }
        return rows;
    }

    private static JsonObject view(Store st, JsonObject row) {
        JsonObject v = row.deepCopy();
        JsonObject broker = st.find("brokers", str(row, "sp_id"));
        if (broker != null) {
            JsonObject branch = st.find("branches", str(broker, "sobId"));
            v.addProperty("name", str(broker, "name"));
            v.addProperty("portrait", str(broker, "headPic"));
            v.addProperty("branchName", branch == null ? null : str(branch, "name"));
        }
        return v;
    }
}
