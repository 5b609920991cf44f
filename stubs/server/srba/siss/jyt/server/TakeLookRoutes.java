package srba.siss.jyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static srba.siss.jyt.server.BusinessRoutes.DEMAND;
import static srba.siss.jyt.server.BusinessRoutes.HOUSE;
import static srba.siss.jyt.server.BusinessRoutes.LEASE;
import static srba.siss.jyt.server.BusinessRoutes.RENT;
import static srba.siss.jyt.server.StubServer.BIZ;
import static srba.siss.jyt.server.StubServer.done;
import static srba.siss.jyt.server.StubServer.ok;
import static srba.siss.jyt.server.Store.is;
import static srba.siss.jyt.server.Store.newest;
import static srba.siss.jyt.server.Store.str;

/**
 * Backend stand-in, viewings area: the take-looks of sale and purchase businesses, the viewing appointments and
 * take-looks of lease and rent businesses. Tables saleTakeLooks {id (atlrId), ahbpId, adbpId, ahrId, abdId,
 * takelookType (1 house matched to a demand, 2 demand matched to a house), buyerState, sellerState (0 pending,
 * 1 confirmed, 2 refused), takeLookDate, pics[]}; appointments {id, albpId and/or arbpId (a renter's request to see
 * a flat, seen from both businesses) or ahbpId and/or adbpId (a buyer's request to see a house), alrId or ahrId,
 * renterName, takelookDate, state (0 no feedback, 1 invalid, 2 valid)}; leaseTakeLooks {id (ltlrId), albpId, alrId,
 * alId, arbpId, arrId, arId, businessType (1 the renter has a request, 2 name only), renterName, landlordState,
 * renterState, trading, takelookDate, image[]}.
 */
final class TakeLookRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer s) {
        Store st = s.store();
        // Seen from the house: the buyers' demands; seen from the demand: the houses.
        s.on("GET", BIZ + "takelook/getTakeLookRecord", c -> looks(st, HOUSE, c, "demands", "abdId"));
        s.on("GET", BIZ + "takelook/getDemandTakeLookRecord", c -> looks(st, DEMAND, c, "houses", "ahrId"));
        s.on("GET", BIZ + "takelook/getHouseTakeLookDetail", c -> ok(look(st, saleLook(st, c), "demands", "abdId")));
        s.on("GET", BIZ + "takelook/getDemandTakeLookDetail", c -> ok(look(st, saleLook(st, c), "houses", "ahrId")));
        // The app allows this only while the take-look is unconfirmed or refused.
        s.on("GET", BIZ + "takelook/deleteDemandTakeLook", c -> {
            st.remove("saleTakeLooks", str(saleLook(st, c), "id"));
            return done("删除成功");
        });
        s.on("GET", BIZ + "house_business/getHouseTakelookAppointment", c -> appointments(st, HOUSE, c));
        s.on("GET", BIZ + "demand_business/getDemandTakelookAppointment", c -> appointments(st, DEMAND, c));
        s.on("GET", BIZ + "lease_business/getLeaseTakelookAppointment", c -> appointments(st, LEASE, c));
        s.on("GET", BIZ + "rent_business/getRentTakelookAppointment", c -> appointments(st, RENT, c));
        // Feedback on a lease or rent appointment (one table for both).
        s.on("GET", BIZ + "lease_business/updateLeaseTakeLookAppointmentState", c -> {
            st.need("appointments", c.q("id"), "看房预约").addProperty("state", c.q("state", 0));
            return done("反馈成功");
        });
        s.on("GET", BIZ + "lease_business/getLeaseTakelookRecord", c -> leaseLooks(st, LEASE, c));
        s.on("GET", BIZ + "rent_business/getRentTakelookRecord", c -> leaseLooks(st, RENT, c));
        s.on("GET", BIZ + "lease_business/getLeaseTakeLookDetail", c -> ok(leaseLook(st, leaseLook(st, c))));
        s.on("GET", BIZ + "rent_business/getRentTakeLookDetail", c -> ok(leaseLook(st, leaseLook(st, c))));
    }

    private static JsonObject saleLook(Store st, Call c) {
        return st.need("saleTakeLooks", c.q("id"), "看房记录");
    }

    private static JsonObject leaseLook(Store st, Call c) {
        return st.need("leaseTakeLooks", c.q("ltlrId"), "看房记录");
    }

    private static JsonObject looks(Store st, BusinessRoutes.Kind k, Call c, String table, String key) {
        String id = str(BusinessRoutes.need(st, k, c), "id");
        List<JsonObject> rows = newest(st.where("saleTakeLooks", r -> is(r, k.idKey(), id)), "takeLookDate");
        rows.replaceAll(r -> look(st, r, table, key));
        return StubServer.list(rows);
    }

    /**
     * A take-look as the app reads it: the listing seen (joined from table by key, with its fields) under the
     * take-look's own keys, and its pictures as takeLookPic [{picPath}]. The cooperation take-looks use it too.
     */
    static JsonObject look(Store st, JsonObject look, String table, String key) {
        JsonObject listing = st.find(table, str(look, key));
        JsonObject v = listing == null ? new JsonObject() : ListingRoutes.view(st, table, listing);
        look.entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        JsonArray pics = new JsonArray();
        if (look.has("pics")) {
            look.getAsJsonArray("pics").forEach(p -> {
                JsonObject pic = new JsonObject();
                pic.add("picPath", p);
                pics.add(pic);
            });
        }
        v.add("takeLookPic", pics);
        return v;
    }

    private static JsonObject appointments(Store st, BusinessRoutes.Kind k, Call c) {
        String id = str(BusinessRoutes.need(st, k, c), "id");
        List<JsonObject> rows = newest(st.where("appointments", r -> is(r, k.idKey(), id)), "takelookDate");
        rows.replaceAll(r -> with(st, r, Map.of("lease", "alrId", "house", "ahrId")));
        return StubServer.list(rows);
    }

    private static JsonObject leaseLooks(Store st, BusinessRoutes.Kind k, Call c) {
        String id = str(BusinessRoutes.need(st, k, c), "id");
        List<JsonObject> rows = newest(st.where("leaseTakeLooks", r -> is(r, k.idKey(), id)), "takelookDate");
        rows.replaceAll(r -> leaseLook(st, r));
        return StubServer.list(rows);
    }

    /** A lease or rent take-look: ltlrId, the flat seen as lease and the renter's request (if any) as rent. */
    private static JsonObject leaseLook(Store st, JsonObject look) {
        JsonObject v = with(st, look, Map.of("lease", "alrId", "rent", "arrId"));
        v.add("ltlrId", look.get("id"));
        return v;
    }

    /** The row with the listings it names embedded (name → key: lease → alrId of leases, rent → arrId of rents). */
    private static JsonObject with(Store st, JsonObject row, Map<String, String> embeds) {
        JsonObject v = row.deepCopy();
        embeds.forEach((name, key) -> {
            String table = name + "s";
            JsonObject listing = st.find(table, str(row, key));
            if (listing != null) {
                v.add(name, ListingRoutes.view(st, table, listing));
            }
        });
        return v;
    }
}
