package srba.siss.jyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static srba.siss.jyt.server.StubServer.BIZ;
import static srba.siss.jyt.server.StubServer.list;
import static srba.siss.jyt.server.StubServer.ok;
import static srba.siss.jyt.server.StubServer.page;
import static srba.siss.jyt.server.Store.is;
import static srba.siss.jyt.server.Store.newest;
import static srba.siss.jyt.server.Store.str;

/**
 * Backend stand-in, entrusted-businesses area: the sale, purchase, lease and rent businesses of an organ (a client
 * entrusts a listing to a broker), their filtered lists, progress timelines with flags counted from the data, the
 * deal records, the business contract files and the rental-registration offices. Tables houseBusinesses,
 * demandBusinesses, leaseBusinesses, rentBusinesses: {id, soId, sobId, spId, the listing key (ahrId, abdId, alrId,
 * arrId), the client key (asId, abId, alId, arId), entrustType (1 public, 2 directed), entrustCount, progress,
 * businessStatus, has_news, deleted ("1" = cancelled), insertTime}, a lease and a rent business may name each other's
 * ids as their trade partner; clients {id, name, idNumber, phoneNumber, portrait, isVerify}; contracts {id, sa_id,
 * abp_id, contract_type (1-10), name, file_type (1 PDF, 2 page images), file_url, file[], sign_name, is_visible,
 * otherdesc, insert_time}; leaseOffices {id, district, name, address, telephone}.
 */
final class BusinessRoutes implements StubServer.Routes {

    /**
     * One kind of business: its table and id name, the listing it embeds (table, key, and the key it is embedded
     * under), the client key, the listing's price and area fields as the listing filters read them, the contract
     * flags "flag:contract_type,...", its take-look table, and the step after which the documents are received
     * (0 = none).
     */
    record Kind(String table, String idKey, String listing, String resKey, String embed, String clientKey,
                String price, double unit, String area, String what, String contracts, String looks, int receipt) {
    }

    static final Kind HOUSE = new Kind("houseBusinesses", "ahbpId", "houses", "ahrId", "house", "asId", "price", 10000,
            "area", "卖房业务", "hasCommissionContract:1,hassellerNoti:2,hasintermediaryContract:3,hasBusinessContract:6",
            "saleTakeLooks", 10);
    static final Kind DEMAND = new Kind("demandBusinesses", "adbpId", "demands", "abdId", "demand", "abId",
            "minPrice/maxPrice", 10000, "minArea/maxArea", "求购业务",
            "hasCommissionContract:4,hasbuyerNoti:5,hasintermediaryContract:3,hasBusinessContract:6", "saleTakeLooks", 10);
    static final Kind LEASE = new Kind("leaseBusinesses", "albpId", "leases", "alrId", "lease", "alId", "monthlyRent", 1,
            "area", "出租业务", "hasCommissionContract:8,hasleaseContract:10", "leaseTakeLooks", 0);
    static final Kind RENT = new Kind("rentBusinesses", "arbpId", "rents", "arrId", "rent", "arId", "minPrice/maxPrice",
            1, null, "求租业务", "hasCommissionContract:8,hasleaseContract:10", "leaseTakeLooks", 0);
    /** The entrustWay labels of entrustType 1 and 2. */
    private static final List<String> WAYS = List.of("公开委托", "定向委托");
    /** The grid labels of the business filters that the server knows; other values in these keys are ignored. */
    private static final Map<String, List<String>> KNOWN = Map.of(
            "direction", List.of("朝东", "朝南", "朝西", "朝北", "东南", "东北", "西南", "西北"),
            "decoration", List.of("毛坯", "普装", "精装", "豪装"));

    @Override
    public void register(StubServer s) {
        Store st = s.store();
        s.on("POST", BIZ + "house_business/filterAppHouseBusiness", c -> page(rows(s, c, HOUSE), c.body()));
        s.on("POST", BIZ + "demand_business/filterAppDemandBusiness", c -> page(rows(s, c, DEMAND), c.body()));
        s.on("POST", BIZ + "lease_business/filterAppLeaseBusiness", c -> list(rows(s, c, LEASE)));
        s.on("POST", BIZ + "rent_business/filterAppRentBusiness", c -> list(rows(s, c, RENT)));
        s.on("GET", BIZ + "house_business/getHouseBusinessRecordInfo", c -> ok(record(st, HOUSE, need(st, HOUSE, c))));
        s.on("GET", BIZ + "demand_business/getDemandBusinessRecordInfo", c -> ok(record(st, DEMAND, need(st, DEMAND, c))));
        s.on("GET", BIZ + "lease_business/getLeaseBusinessRecordInfo", c -> ok(record(st, LEASE, need(st, LEASE, c))));
        s.on("GET", BIZ + "rent_business/getRentBusinessRecordInfo", c -> ok(record(st, RENT, need(st, RENT, c))));
        // The trade partner of a lease or rent business: its rent request, or the flat it takes; data null if none.
        s.on("GET", BIZ + "lease_business/getLeaseRecommendRent", c -> partner(st, need(st, LEASE, c), "rents", "arrId"));
        s.on("GET", BIZ + "rent_business/getRentRecommendLease", c -> partner(st, need(st, RENT, c), "leases", "alrId"));
        // Deal records: the houses of the organ's sale businesses with the business's id and progress.
        s.on("POST", BIZ + "app_admin/business_record", c -> {
            JsonObject body = c.body();
            Predicate<JsonObject> filter = Filters.of(body, HOUSE.price, HOUSE.unit, HOUSE.area);
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> houses = st.where(HOUSE.table, Filters.scope(c, body).and(r -> live(st, HOUSE, r)));
            for (JsonObject b : newest(houses, "insertTime")) {
                JsonObject house = ListingRoutes.view(st, HOUSE.listing, st.find(HOUSE.listing, str(b, HOUSE.resKey)));
                if (filter.test(house)) {
                    house.addProperty("ahbpId", str(b, "id"));
                    house.add("progress", b.get("progress"));
                    rows.add(house);
                }
            }
            return page(rows, body);
        });
        s.on("GET", BIZ + "contract", c -> {
            String abpId = c.q("abpId");
            if (Stream.of(HOUSE.table, DEMAND.table, LEASE.table, RENT.table, "cooperationBusinesses")
                    .allMatch(table -> st.find(table, abpId) == null)) {
                throw new StubServer.Fail(404, "业务不存在");
            }
            return list(newest(st.where("contracts", r -> is(r, "abp_id", abpId)
                    && is(r, "contract_type", c.q("contract_type"))), "insert_time"));
        });
        s.on("GET", BIZ + "lease_business/lease/office", c -> {
            String district = c.q("district");
            return list(st.where("leaseOffices", r -> district == null || district.isEmpty() || "全部".equals(district)
                    || is(r, "district", district)));
        });
    }

    /** The business that the call's id parameter (ahbpId, adbpId, albpId or arbpId) names. */
    static JsonObject need(Store st, Kind k, Call c) {
        return st.need(k.table, c.q(k.idKey), k.what);
    }

    /** A business that is not cancelled and whose listing still exists (the app reads the embedded listing). */
    private static boolean live(Store st, Kind k, JsonObject b) {
        return !is(b, "deleted", "1") && st.find(k.listing, str(b, k.resKey)) != null;
    }

    /**
     * The filtered business rows as the app reads them, newest first. The scope is spId, sobId or soId of the body
     * (else the caller's organ); entrustWay (公开委托 / 定向委托), entrustCount ranges ("1-3次", "15次以上") and
     * entrustProgress values match the business, the other filters its listing; unknown or null values are ignored.
     */
    private static List<JsonObject> rows(StubServer s, Call c, Kind k) {
        Store st = s.store();
        JsonObject body = c.body().deepCopy();
        KNOWN.forEach((key, labels) -> {
            JsonArray known = new JsonArray();
            Filters.strings(body, key).stream().filter(labels::contains).forEach(known::add);
            body.add(key, known);
        });
        Predicate<JsonObject> listing = Filters.of(body, k.price, k.unit, k.area);
        List<String> progress = Filters.strings(body, "entrustProgress").stream()
                .map(p -> String.valueOf((int) Double.parseDouble(p))).collect(Collectors.toList());
        List<String> ways = Filters.strings(body, "entrustWay").stream().filter(WAYS::contains)
                .map(w -> String.valueOf(WAYS.indexOf(w) + 1)).collect(Collectors.toList());
        List<double[]> counts = Filters.strings(body, "entrustCount").stream().filter(n -> n.contains("次"))
                .map(n -> Filters.range(n, 1)).collect(Collectors.toList());
        List<JsonObject> rows = newest(st.where(k.table, Filters.scope(c, body).and(b -> live(st, k, b)
                && (progress.isEmpty() || progress.contains(String.valueOf((int) Store.num(b, "progress", 0))))
                && (ways.isEmpty() || ways.contains(str(b, "entrustType")))
                && (counts.isEmpty() || counts.stream().anyMatch(r -> r[0] <= Store.num(b, "entrustCount", 0)
                && Store.num(b, "entrustCount", 0) <= r[1]))
                && listing.test(st.find(k.listing, str(b, k.resKey))))), "insertTime");
        rows.replaceAll(b -> view(s, k, b));
        return rows;
    }

    /**
     * A business list row: the business with its id under the app's name, the client's name, idNumber, phoneNumber
     * and portrait (an absolute URL, as the lists load it, also as userinfo.portrait), the embedded listing, the
     * broker's and branch's names and completeCount.
     */
    private static JsonObject view(StubServer s, Kind k, JsonObject b) {
        Store st = s.store();
        JsonObject v = b.deepCopy();
        v.addProperty(k.idKey, str(b, "id"));
        JsonObject client = st.find("clients", str(b, k.clientKey));
        if (client != null) {
            for (String key : new String[]{"name", "idNumber", "phoneNumber"}) {
                v.add(key, client.get(key));
            }
            v.addProperty("portrait", s.url(str(client, "portrait")));
            JsonObject userinfo = new JsonObject();
            userinfo.addProperty("portrait", s.url(str(client, "portrait")));
            v.add("userinfo", userinfo);
        }
        JsonObject listing = ListingRoutes.view(st, k.listing, st.find(k.listing, str(b, k.resKey)));
        JsonObject lease = k == RENT ? st.find("leases", str(b, "alrId")) : null;
        if (lease != null) {
            listing.add("lessor", lease.get("lessor"));
        }
        v.add(k.embed, listing);
        JsonObject broker = st.find("brokers", str(b, "spId"));
        JsonObject branch = st.find("branches", str(b, "sobId"));
        v.addProperty("brokerName", broker == null ? null : str(broker, "name"));
        v.addProperty("branchName", branch == null ? null : str(branch, "name"));
        v.addProperty("completeCount", record(st, k, b).get("completeCount").getAsString());
        return v;
    }

    /**
     * The progress timeline of a business: the business row with its client's name, mobile and imAccount, and the
     * step flags (1 done, 0 not) counted from the data: isVerify (a property check of the house or flat, else the
     * client's real-name check), the contract flags, hasTakeLook, hasReceipt (progress past the receipt step),
     * hasComment (a service comment), and completeCount = how many are done.
     */
    static JsonObject record(Store st, Kind k, JsonObject b) {
        String id = str(b, "id");
        JsonObject r = b.deepCopy();
        r.addProperty(k.idKey, id);
        JsonObject client = st.find("clients", str(b, k.clientKey));
        if (client != null) {
            r.add("name", client.get("name"));
            r.add("mobile", client.get("phoneNumber"));
            r.add("imAccount", client.get("imAccount"));
        }
        boolean verified = k == HOUSE || k == LEASE
                ? any(st, "checkResults", k.resKey, str(b, k.resKey)) : client != null && is(client, "isVerify", "1");
        int done = flag(r, "isVerify", verified);
        for (String pair : k.contracts.split(",")) {
            String[] f = pair.split(":");
            done += flag(r, f[0], any(st, "contracts", "abp_id", id, "contract_type", f[1]));
        }
        done += flag(r, "hasTakeLook", any(st, k.looks, k.idKey, id));
        if (k.receipt > 0) {
            done += flag(r, "hasReceipt", Store.num(b, "progress", 0) > k.receipt);
        }
        done += flag(r, "hasComment", CommentRoutes.serviceCommented(st, k.idKey, id));
        r.addProperty("completeCount", String.valueOf(done));
        return r;
    }

    static int flag(JsonObject row, String key, boolean set) {
        row.addProperty(key, set ? 1 : 0);
        return set ? 1 : 0;
    }

    /** Whether the table has a row with all these key/value pairs. */
    static boolean any(Store st, String table, String... pairs) {
        return Store.first(st.rows(table), r -> {
            for (int i = 0; i < pairs.length; i += 2) {
                if (!is(r, pairs[i], pairs[i + 1])) {
                    return false;
                }
            }
            return true;
        }) != null;
    }

    private static JsonObject partner(Store st, JsonObject business, String table, String key) {
        JsonObject row = st.find(table, str(business, key));
        return ok(row == null ? JsonNull.INSTANCE : ListingRoutes.view(st, table, row));
    }
}
