package srba.siss.jyt.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

import static srba.siss.jyt.server.StubServer.BIZ;
import static srba.siss.jyt.server.StubServer.done;
import static srba.siss.jyt.server.StubServer.fail;
import static srba.siss.jyt.server.StubServer.ok;
import static srba.siss.jyt.server.Store.is;
import static srba.siss.jyt.server.Store.str;

/**
 * Backend stand-in, listings area: houses for sale, flats to let (lease), rent requests and buyer demands, online
 * (type 1, from the platform) and offline (type 2, entered by a broker). Filtered and paged lists, hide/unhide,
 * deleting offline rows, details, and the property-check results. Tables houses, leases, rents, demands: rows with
 * soId, sobId, spId, the type key, hide (0 on shelf / 1 hidden), insertTime and the keys of the app's beans
 * (HouseResource, LeaseResource, RentDetail, BuyerDemand); checkResults: CheckHouseResult rows with ahrId or alrId.
 */
final class ListingRoutes implements StubServer.Routes {

    /** One listing table: its type key (and the other spelling the app reads), id parameter, price and area fields. */
    private record Kind(String table, String type, String alias, String idParam, String what, String price,
                        double unit, String area, String list, String hide, String delete, String detail) {
    }

    private static final Kind[] KINDS = {
            new Kind("houses", "house_res_type", null, "ahrId", "房源", "price", 10000, "area",
                    "app_admin/house_resource", "app_admin/house/hide", "house_resource/deleteOfflineHouseResource",
                    "house_resource/getHouseDetailByAhrId"),
            new Kind("leases", "lease_type", "leaseType", "alrId", "出租房源", "monthlyRent", 1, "area",
                    "app_admin/lease_resource", "app_admin/lease/hide", "leaseresource_offline/deleteLeaseOffline",
                    "webAppLeaseResource/getLeaseResourceByAlrId"),
            new Kind("rents", "rent_type", "rentType", "arrId", "求租信息", "minPrice/maxPrice", 1, null,
                    "app_admin/rent_resource", "app_admin/rent/hide", "rentresource_offline/deleteRentOffline",
                    "webAppRentResource/getRentDetailByArrId"),
            new Kind("demands", "demand_type", "demandType", "abdId", "求购信息", "minPrice/maxPrice", 10000,
                    "minArea/maxArea", "app_admin/buyer_demand", "app_admin/demand/hide",
                    "buyerdemand_offline/deleteOfflineDemand", "buyer_demand/getDemandDetailByAbdId")};

    @Override
    public void register(StubServer s) {
        Store st = s.store();
        for (Kind k : KINDS) {
            s.on("POST", BIZ + k.list, c -> list(st, c, k, r -> true));
            s.on("POST", BIZ + k.list + "/online", c -> list(st, c, k, r -> online(k, r)));
            s.on("POST", BIZ + k.list + "/offline", c -> list(st, c, k, r -> !online(k, r)));
            s.on("PUT", BIZ + k.hide, c -> {
                st.need(k.table, c.q(k.idParam), k.what).addProperty("hide", c.q("hide", 0));
                return done(c.q("hide", 0) == 1 ? "已下架" : "已上架");
            });
            s.on("GET", BIZ + k.delete, c -> {
                JsonObject row = st.need(k.table, c.q("id"), k.what);
                if (online(k, row)) {
                    return fail(403, "线上" + k.what + "不能删除");
                }
                st.remove(k.table, c.q("id"));
                return done("删除成功");
            });
            s.on("GET", BIZ + k.detail, c -> ok(view(st, k.table, st.need(k.table, c.q(k.idParam), k.what))));
            s.on("GET", BIZ + k.detail + "Offline", c -> ok(view(st, k.table, st.need(k.table, c.q(k.idParam), k.what))));
        }
        s.on("GET", BIZ + "house_resource/check_house/result", c -> check(st, "ahrId", c.q("ahrId")));
        s.on("GET", BIZ + "lease_resource/check_house/result", c -> check(st, "alrId", c.q("alrId")));
    }

    private static boolean online(Kind k, JsonObject row) {
        return is(row, k.type, "1");
    }

    /** How many offline rows of the listing table are in the scope. */
    static int offline(Store st, String table, Predicate<JsonObject> scope) {
        for (Kind k : KINDS) {
            if (k.table.equals(table)) {
                return st.where(table, scope.and(r -> !online(k, r))).size();
            }
        }
        return 0;
    }

    private static JsonObject list(Store st, Call c, Kind k, Predicate<JsonObject> type) {
        JsonObject body = c.body();
        List<JsonObject> rows = Store.newest(st.where(k.table, type.and(Filters.scope(c, body))
                .and(Filters.of(body, k.price, k.unit, k.area))), "insertTime");
        rows.replaceAll(r -> view(st, k.table, r));
        return StubServer.page(rows, body);
    }

    private static JsonObject check(Store st, String key, String id) {
        JsonObject result = Store.first(st.rows("checkResults"), r -> is(r, key, id));
        return result == null ? fail(404, "暂无核验结果") : ok(result);
    }

    /**
     * A listing row as the app reads it: with the broker's name and portrait, the type under both spellings and,
     * for rent requests, name = renterName. Other areas embed listings through it (business rows' house, lease, ...).
     */
    static JsonObject view(Store st, String table, JsonObject row) {
        JsonObject v = row.deepCopy();
        for (Kind k : KINDS) {
            if (k.table.equals(table) && k.alias != null) {
                v.add(k.alias, row.get(k.type));
            }
        }
        JsonObject broker = st.find("brokers", str(row, "spId"));
        if (broker != null) {
            v.addProperty("brokerName", str(broker, "name"));
            v.addProperty("portrait", str(broker, "headPic"));
        }
        if (!v.has("name") && v.has("renterName")) {
            v.add("name", row.get("renterName"));
        }
        return v;
    }
}
