package srba.siss.jyt.server;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static srba.siss.jyt.server.StubServer.BIZ;
import static srba.siss.jyt.server.StubServer.USER;
import static srba.siss.jyt.server.StubServer.flatPage;
import static srba.siss.jyt.server.StubServer.ok;
import static srba.siss.jyt.server.Store.is;
import static srba.siss.jyt.server.Store.str;

/**
 * Backend stand-in, organisation area: the dashboard counters of an organ, branch or broker, the branch and person
 * lists and the branch detail, all counted from the data. Tables: branches {id (sobId), soId, name, shortName,
 * address, starLevel, photo_url}, brokers {id (spId), soId, sobId, name, headPic, licenseNo, mobile, starLevel,
 * star_days_sum, tradeTypeText, address}.
 */
final class OrganRoutes implements StubServer.Routes {
    /** Counter → table of the businesses and cooperation areas (rows with soId, sobId, spId; deleted = 1 left out). */
    private static final String[][] TABLE_COUNTS = {{"house_bs_count", "houseBusinesses"},
            {"demand_bs_count", "demandBusinesses"}, {"lease_bs_count", "leaseBusinesses"},
            {"rent_bs_count", "rentBusinesses"}, {"house_co_count", "houseCooperations"},
            {"demand_co_count", "demandCooperations"}, {"houseCoBusinessCount", "cooperationBusinesses"}};

    @Override
    public void register(StubServer s) {
        Store st = s.store();
        s.on("GET", BIZ + "app_admin/base_data", c -> {
            JsonObject organ = st.need("organs", c.q("soId") != null ? c.q("soId") : c.organ(), "机构");
            return ok(named(counts(st, "soId", str(organ, "id")), str(organ, "name"), null, str(organ, "logo_url")));
        });
        s.on("GET", BIZ + "app_admin/base_data/branch", c -> {
            JsonObject branch = st.need("branches", c.q("sobId"), "分店");
            return ok(named(counts(st, "sobId", str(branch, "id")), str(branch, "name"), str(branch, "name"),
                    str(branch, "photo_url")));
        });
        s.on("GET", BIZ + "app_admin/base_data/broker", c -> {
            JsonObject broker = st.need("brokers", c.q("spId"), "经纪人");
            JsonObject branch = st.find("branches", str(broker, "sobId"));
            return ok(named(counts(st, "spId", str(broker, "id")), str(broker, "name"),
                    branch == null ? null : str(branch, "name"), str(broker, "headPic")));
        });
        s.on("GET", USER + "actorInfo/app/branch/detail", c -> {
            JsonObject branch = st.need("branches", c.q("sobId"), "分店");
            JsonObject organ = st.find("organs", str(branch, "soId"));
            JsonObject d = named(counts(st, "sobId", str(branch, "id")), str(branch, "name"), str(branch, "name"),
                    str(branch, "photo_url"));
            d.addProperty("organName", organ == null ? null : str(organ, "name"));
            d.addProperty("branchName", str(branch, "name"));
            List<JsonObject> brokers = st.where("brokers", r -> is(r, "sobId", str(branch, "id")));
            d.addProperty("starPerson", brokers.stream().filter(OrganRoutes::starred).count());
            d.addProperty("noStarPerson", brokers.stream().filter(r -> !starred(r)).count());
            return ok(d);
        });
        s.on("GET", USER + "actorInfo/app/branch", c -> {
            String organNames = c.q("organNames");
            JsonObject organ = organNames != null ? Store.first(st.rows("organs"), r -> is(r, "name", organNames))
                    : st.find("organs", c.organ());
            String soId = organ == null ? null : str(organ, "id");
            List<JsonObject> branches = st.where("branches", r -> is(r, "soId", soId));
            branches.replaceAll(r -> {
                JsonObject b = r.deepCopy();
                b.addProperty("starPersonCount", st.where("brokers", p -> is(p, "sobId", str(r, "id")) && starred(p)).size());
                CollectRoutes.addCounts(b, st, "sobId", str(r, "id"));
                return b;
            });
            return flatPage(branches, c.q("pageIndex", 1), c.q("pageSize", 10));
        });
        // starLevels is "1,2,3,4,5" (starred brokers) or "0" (brokers without a star).
        s.on("GET", USER + "actorInfo/app/person", c -> {
            String soId = c.q("organOrgId") != null ? c.q("organOrgId") : c.organ();
            List<String> levels = c.q("starLevels") == null ? null : Arrays.asList(c.q("starLevels").split(","));
            List<JsonObject> persons = st.where("brokers", r -> is(r, "soId", soId)
                    && (levels == null || levels.contains(String.valueOf((int) Store.num(r, "starLevel", 0)))));
            persons.replaceAll(r -> person(st, r));
            return flatPage(persons, c.q("pageIndex", 1), c.q("pageSize", 10));
        });
    }

    private static boolean starred(JsonObject broker) {
        return Store.num(broker, "starLevel", 0) > 0;
    }

    private static JsonObject person(Store st, JsonObject broker) {
        String spId = str(broker, "id");
        JsonObject p = broker.deepCopy();
        JsonObject branch = st.find("branches", str(broker, "sobId"));
        JsonObject organ = st.find("organs", str(broker, "soId"));
        p.addProperty("branchName", branch == null ? null : str(branch, "name"));
        p.addProperty("organShortName", organ == null ? null : str(organ, "shortName"));
        p.addProperty("houses", st.where("houses", r -> is(r, "spId", spId)).size());
        p.addProperty("rentCount", st.where("leases", r -> is(r, "spId", spId)).size());
        CollectRoutes.addCounts(p, st, "spId", spId);
        return p;
    }

    private static JsonObject named(JsonObject counts, String name, String branchName, String photo) {
        counts.addProperty("name", name);
        counts.addProperty("branch_name", branchName);
        counts.addProperty("photo_url", photo);
        return counts;
    }

    /**
     * The counters of AppBaseData (as strings) for a scope, key = soId, sobId or spId: offline listings (what a
     * counter's tap opens), businesses, cooperation requests and businesses, and the organ agreements whose state
     * on this scope's side is 0 (noSignCount) or 1 (signCount).
     */
    static JsonObject counts(Store st, String key, String id) {
        JsonObject o = new JsonObject();
        String[][] listings = {{"house_count", "houses"}, {"lease_count", "leases"}, {"rent_count", "rents"},
                {"demand_count", "demands"}};
        for (String[] l : listings) {
            o.addProperty(l[0], String.valueOf(ListingRoutes.offline(st, l[1], r -> Filters.inScope(r, key, id))));
        }
        for (String[] t : TABLE_COUNTS) {
            o.addProperty(t[0], String.valueOf(st.where(t[1], r -> Filters.inScope(r, key, id)
                    && !is(r, "deleted", "1")).size()));
        }
        String coKey = "co" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (String state : new String[]{"0", "1"}) {
            long n = st.rows("organContracts").stream().filter(r -> is(r, key, id) && is(r, "soState", state)
                    || is(r, coKey, id) && is(r, "coSoState", state)).count();
            o.addProperty(state.equals("0") ? "noSignCount" : "signCount", String.valueOf(n));
        }
        return o;
    }
}
