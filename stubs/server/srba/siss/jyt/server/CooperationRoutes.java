package srba.siss.jyt.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;

import static srba.siss.jyt.server.BusinessRoutes.any;
import static srba.siss.jyt.server.BusinessRoutes.flag;
import static srba.siss.jyt.server.StubServer.BIZ;
import static srba.siss.jyt.server.StubServer.done;
import static srba.siss.jyt.server.StubServer.fail;
import static srba.siss.jyt.server.StubServer.list;
import static srba.siss.jyt.server.StubServer.ok;
import static srba.siss.jyt.server.Store.is;
import static srba.siss.jyt.server.Store.newest;
import static srba.siss.jyt.server.Store.str;

/**
 * Backend stand-in, cooperation area: houses and buyer demands that brokers publish for cooperation, the
 * cooperation businesses between a publisher and a partner broker (often of another organ) with their take-looks,
 * agreements and buyer confirmation, and the organ-to-organ cooperation agreements. Tables houseCooperations /
 * demandCooperations {id (ahcrId / adcrId), ahrId / abdId, soId, sobId, spId (publisher), commission_rate,
 * cooperation_desc, read_flag, insertTime}; cooperationBusinesses {id (acbId), ahcrId, ahrId, spId, soId, sobId
 * (publisher), coSpId, coSoId, coSobId (partner), abdId (the partner's buyer), progress (1-6), has_news,
 * insertTime}; coopTakeLooks {id, acbId, abdId, takelookType, brokerState (0 pending, 1 confirmed, 2 denied),
 * buyerState, sellerState, takeLookDate, pics[]}; cooperationContracts {id, abpId (acbId), spId, coSpId, soId,
 * coSoId, fileUrl, contractNum, endTime, otherdesc, state, coState, soState, coSoState}; buyerConfirms {id, acbId,
 * ...}; organContracts {id, soId, spId, coSoId, coSpId, soState, coSoState ("0" pending, "1" signed), fileUrl,
 * insertTime}.
 */
final class CooperationRoutes implements StubServer.Routes {
    private static final String BUSINESSES = "cooperationBusinesses";

    @Override
    public void register(StubServer s) {
        Store st = s.store();
        s.on("POST", BIZ + "app_admin/house_cooperation", c -> requests(st, c, "houseCooperations", "houses", "ahrId",
                Filters.of(c.body(), "price", 10000, "area")));
        s.on("POST", BIZ + "app_admin/demand_cooperation", c -> requests(st, c, "demandCooperations", "demands", "abdId",
                Filters.of(c.body(), "minPrice/maxPrice", 10000, "minArea/maxArea")));
        s.on("GET", BIZ + "house_cooperation/getHouseCooperationDetail", c -> list(List.of(request(st,
                st.need("houseCooperations", c.q("ahcrId"), "房源合作"), "houses", "ahrId"))));
        s.on("GET", BIZ + "demand_cooperation/getDemandCooperationDetail", c -> list(List.of(request(st,
                st.need("demandCooperations", c.q("adcrId"), "客源合作"), "demands", "abdId"))));
        s.on("POST", BIZ + "house_cooperation/boss/getHouseCooperationBusiness", c -> {
            JsonObject body = c.body();
            String organ = str(body, "soId") != null ? str(body, "soId") : c.organ();
            List<String> identity = Filters.strings(body, "identity");
            List<String> range = Filters.strings(body, "cooperation_range");
            Predicate<JsonObject> house = Filters.of(body, "price", 10000, "area");
            // identity: the organ publishes (我是发布方) or partners (我是合作方); range: both sides in one branch
            // (门店内合作) or in one organ (公司内合作).
            List<JsonObject> rows = newest(st.where(BUSINESSES, Filters.scope(c, body)
                    .and(b -> identity.isEmpty() || identity.contains(is(b, "soId", organ) ? "我是发布方" : "我是合作方"))
                    .and(b -> range.isEmpty() || range.contains("门店内合作") && is(b, "coSobId", str(b, "sobId"))
                            || range.contains("公司内合作") && is(b, "coSoId", str(b, "soId")))
                    .and(b -> listed(st, b, "houses", "ahrId", house))), "insertTime");
            rows.replaceAll(b -> {
                JsonObject r = record(st, b, organ), v = new JsonObject();
                v.add("id", b.get("id"));
                for (String key : new String[]{"name", "portrait", "starLevel", "progress", "completeCount", "has_news"}) {
                    v.add(key, r.get(key));
                }
                return v;
            });
            return StubServer.page(rows, body);
        });
        s.on("GET", BIZ + "house_cooperation/getHouseCooperationBusinessRecordInfo",
                c -> ok(record(st, business(st, c.q("ahbId")), c.organ())));
        s.on("GET", BIZ + "house_cooperation/cooperationcontract", c -> first(st, "cooperationContracts", "abpId",
                str(business(st, c.q("abpId")), "id")));
        s.on("GET", BIZ + "house_cooperation/buyer/confirm", c -> first(st, "buyerConfirms", "acbId",
                str(business(st, c.q("abpId")), "id")));
        s.on("GET", BIZ + "takelook/getHouseCooperationTakeLook", c -> {
            String acbId = str(business(st, c.q("acbId")), "id");
            List<JsonObject> rows = newest(st.where("coopTakeLooks", r -> is(r, "acbId", acbId)), "takeLookDate");
            rows.replaceAll(r -> coopLook(st, r));
            return list(rows);
        });
        s.on("GET", BIZ + "takelook/getHouseCooperationTakeLookDetail",
                c -> ok(coopLook(st, coopLook(st, c.q("ahcrId")))));
        // The publisher's answer to the partner's take-look: 1 confirmed, 2 denied.
        s.on("POST", BIZ + "takelook/updateHouseCooperationTakeLook", c -> {
            coopLook(st, c.q("ahcrId")).addProperty("brokerState", c.q("state", 0));
            return done("操作成功");
        });
        s.on("GET", BIZ + "takelook/deleteHouseCooperationTakeLook", c -> {
            JsonObject look = coopLook(st, c.q("id"));
            if (!is(look, "brokerState", "0")) {
                return fail(403, "已确认的带看不可删除");
            }
            st.remove("coopTakeLooks", str(look, "id"));
            return done("删除成功");
        });
        // Organ agreements where soId is either party and that party's state is the one asked for.
        s.on("GET", BIZ + "house_cooperation/contract", c -> {
            String soId = c.q("soId") != null ? c.q("soId") : c.organ(), state = c.q("state");
            List<JsonObject> rows = newest(st.where("organContracts", r -> is(r, "soId", soId) && is(r, "soState", state)
                    || is(r, "coSoId", soId) && is(r, "coSoState", state)), "insertTime");
            rows.replaceAll(r -> agreement(st, r));
            return list(rows);
        });
        // Approve (1) or reject (2) an organ agreement: sets the state of the caller's side.
        s.on("PUT", BIZ + "house_cooperation/contract", c -> {
            JsonObject row = st.need("organContracts", c.q("id"), "合作协议");
            String soId = c.q("soId") != null ? c.q("soId") : c.organ(), state = String.valueOf(c.q("state", 0));
            if (is(row, "soId", soId)) {
                row.addProperty("soState", state);
            } else if (is(row, "coSoId", soId)) {
                row.addProperty("coSoState", state);
            } else {
                return fail(403, "不是该协议的签约机构");
            }
            return done("1".equals(state) ? "已同意合作协议" : "已拒绝合作协议");
        });
    }

    private static JsonObject business(Store st, String acbId) {
        return st.need(BUSINESSES, acbId, "合作业务");
    }

    private static JsonObject coopLook(Store st, String id) {
        return st.need("coopTakeLooks", id, "看房记录");
    }

    /** A cooperation take-look: the partner's buyer demand (buyerName and its fields) under the take-look's keys. */
    private static JsonObject coopLook(Store st, JsonObject look) {
        JsonObject v = TakeLookRoutes.look(st, look, "demands", "abdId");
        v.add("buyerName", v.get("name"));
        return v;
    }

    /** Whether the row's listing (table, key) still exists and passes the filter. */
    private static boolean listed(Store st, JsonObject row, String table, String key, Predicate<JsonObject> filter) {
        JsonObject listing = st.find(table, str(row, key));
        return listing != null && filter.test(listing);
    }

    private static JsonObject first(Store st, String table, String key, String id) {
        JsonObject row = Store.first(st.rows(table), r -> is(r, key, id));
        return ok(row == null ? JsonNull.INSTANCE : row);
    }

    private static JsonObject requests(Store st, Call c, String table, String listing, String key,
                                       Predicate<JsonObject> filter) {
        List<JsonObject> rows = newest(st.where(table, Filters.scope(c, c.body())
                .and(r -> listed(st, r, listing, key, filter))), "insertTime");
        rows.replaceAll(r -> request(st, r, listing, key));
        return StubServer.page(rows, c.body());
    }

    /**
     * A cooperation request as the app reads it: the listing's fields, acrId, commission_rate, cooperation_desc,
     * read_flag, the publisher broker (name, portrait, star_level, spId), its organ (organName, shortName), its
     * house and demand counts, rating score and comment_count, and both insert times.
     */
    private static JsonObject request(Store st, JsonObject req, String table, String key) {
        JsonObject listing = st.need(table, str(req, key), "房源");
        JsonObject v = ListingRoutes.view(st, table, listing);
        String kind = table.equals("houses") ? "house" : "demand", spId = str(req, "spId");
        if (kind.equals("demand")) {
            v.add("buyerName", listing.get("name"));
            v.add("buyer_name", listing.get("name"));
        }
        v.add(kind + "_insert_time", listing.get("insertTime"));
        v.add("cooperation_insert_time", req.get("insertTime"));
        v.add("acrId", req.get("id"));
        for (String k : new String[]{"commission_rate", "cooperation_desc", "read_flag", "spId"}) {
            v.add(k, req.get(k));
        }
        JsonObject broker = st.need("brokers", spId, "经纪人");
        JsonObject organ = st.find("organs", str(broker, "soId"));
        v.add("name", broker.get("name"));
        v.add("portrait", broker.get("headPic"));
        v.add("star_level", broker.get("starLevel"));
        v.addProperty("organName", organ == null ? null : str(organ, "name"));
        v.addProperty("shortName", organ == null ? null : str(organ, "shortName"));
        v.addProperty("house_count", st.where("houses", r -> is(r, "spId", spId)).size());
        v.addProperty("demand_count", st.where("demands", r -> is(r, "spId", spId)).size());
        List<JsonObject> ratings = CommentRoutes.about(st, spId);
        double sum = ratings.stream().mapToDouble(r -> Store.num(r, "house_true_score", 0)
                + Store.num(r, "satisfaction_score", 0) + Store.num(r, "profession_score", 0)).sum();
        v.addProperty("score", ratings.isEmpty() ? 0 : Math.round(sum / ratings.size() / 3 * 10) / 10.0);
        v.addProperty("comment_count", ratings.size());
        return v;
    }

    /**
     * The timeline of a cooperation business seen by the organ: id = the cooperation request, ahcbId, spId and the
     * name, mobile, portrait, starLevel of the other side's broker, type (1 the organ published, 2 it is the
     * partner), requestSpId, and the step flags counted from the data (agreement, intermediary and sale contracts,
     * take-looks, buyer confirmation, service comment, receipt once the progress is past the sale contract) with
     * completeCount.
     */
    private static JsonObject record(Store st, JsonObject b, String organ) {
        String id = str(b, "id");
        boolean publisher = is(b, "soId", organ);
        JsonObject r = new JsonObject(), other = st.find("brokers", str(b, publisher ? "coSpId" : "spId"));
        r.add("id", b.get("ahcrId"));
        r.add("ahcbId", b.get("id"));
        r.add("requestSpId", b.get("spId"));
        r.add("abdId", b.get("abdId"));
        r.add("progress", b.get("progress"));
        r.add("has_news", b.get("has_news"));
        r.add("cooperationType", b.get("cooperation_type"));
        r.addProperty("type", publisher ? 1 : 2);
        if (other != null) {
            r.add("spId", other.get("id"));
            r.add("name", other.get("name"));
            r.add("mobile", other.get("mobile"));
            r.add("imAccount", other.get("imAccount"));
            r.add("portrait", other.get("headPic"));
            r.add("starLevel", other.get("starLevel"));
        }
        int done = flag(r, "hasCooperationcontract", any(st, "cooperationContracts", "abpId", id))
                + flag(r, "hasMiddlecontract", any(st, "contracts", "abp_id", id, "contract_type", "3"))
                + flag(r, "hasBusinesscontract", any(st, "contracts", "abp_id", id, "contract_type", "6"))
                + flag(r, "hasTakeLook", any(st, "coopTakeLooks", "acbId", id))
                + flag(r, "hasBuyerConfirm", any(st, "buyerConfirms", "acbId", id))
                + flag(r, "hasComment", CommentRoutes.serviceCommented(st, "acbId", id))
                + flag(r, "hasReceipt", Store.num(b, "progress", 0) > 5);
        r.addProperty("completeCount", String.valueOf(done));
        return r;
    }

    /** An organ agreement with both organs' names and both brokers' names and licence numbers. */
    private static JsonObject agreement(Store st, JsonObject row) {
        JsonObject v = row.deepCopy();
        for (String side : new String[]{"", "co"}) {
            JsonObject organ = st.find("organs", str(row, key(side, "soId")));
            JsonObject broker = st.find("brokers", str(row, key(side, "spId")));
            v.addProperty(key(side, "organName"), organ == null ? null : str(organ, "name"));
            v.addProperty(key(side, "brokerName"), broker == null ? null : str(broker, "name"));
            v.addProperty(key(side, "licenseNo"), broker == null ? null : str(broker, "licenseNo"));
        }
        return v;
    }

    /** A key of one side of an agreement: soId, or coSoId for the partner side "co". */
    private static String key(String side, String name) {
        return side.isEmpty() ? name : side + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
