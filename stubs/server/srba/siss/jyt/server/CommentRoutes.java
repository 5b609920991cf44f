package srba.siss.jyt.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

import static srba.siss.jyt.server.BusinessRoutes.LEASE;
import static srba.siss.jyt.server.BusinessRoutes.RENT;
import static srba.siss.jyt.server.StubServer.BIZ;
import static srba.siss.jyt.server.StubServer.done;
import static srba.siss.jyt.server.StubServer.fail;
import static srba.siss.jyt.server.StubServer.ok;
import static srba.siss.jyt.server.Store.is;
import static srba.siss.jyt.server.Store.str;

/**
 * Backend stand-in, ratings area: the comments that brokers, clients and partner brokers give each other on a
 * whole business (service comment: comment_type 2, atlrId / ltlrId "-1") or on one take-look (comment_type 1), and
 * their follow-ups. Table comments {id (acrId), kind ("seller&gt;broker", "broker&gt;landlord", "broker&gt;broker",
 * ...: author&gt;rated), sp_id (the broker: author of a broker's comment, else the rated broker), be_comment_sp_id
 * (the rated broker of a broker&gt;broker one), the business id (ahbpId, adbpId, albpId, arbpId or acbId), the
 * client id, atlrId or ltlrId, comment_type, takelook_type, cooperation_type, score or house_true_score /
 * satisfaction_score / profession_score, content, insertTime}; additionalComments {id, acrId, content,
 * comment_type, insertTime}, shown as the comment's lstOfAdditional. Query keys "param:key" match a parameter
 * against another key of the row; the spId parameter (the app's own broker, never stored) is not matched.
 */
final class CommentRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer s) {
        Store st = s.store();
        many(s, "appComment/getSellerCommentBroker", "seller>broker", "ahbpId", "atlrId", "comment_type");
        many(s, "appComment/getBrokerCommentSeller", "broker>seller", "ahbpId", "atlrId", "comment_type");
        many(s, "appComment/getBuyerCommentBroker", "buyer>broker", "adbpId", "atlrId", "comment_type");
        many(s, "appComment/getBrokerCommentBuyer", "broker>buyer", "adbpId", "atlrId", "comment_type");
        many(s, "appComment/getTakeLookBuyerCommentBroker", "buyer>broker", "atlrId");
        many(s, "appComment/getTakeLookBrokerCommentBuyer", "broker>buyer", "atlrId");
        many(s, "appComment/getBrokerCommentBroker", "broker>broker", "acbId", "atlrId", "comment_type",
                "cooperation_type");
        // One comment or data null; the lease take-look ones answer 104 (no result), which their screen expects.
        one(s, "lease_business/getLandlordCommentBroker", "landlord>broker", false, "albpId", "ltlrId", "comment_type");
        one(s, "lease_business/getBrokerCommentLandlord", "broker>landlord", false, "albpId", "ltlrId", "comment_type");
        one(s, "rent_business/getRenterCommentBroker", "renter>broker", false, "arbpId", "ltlrId", "comment_type");
        one(s, "rent_business/getBrokerCommentRenter", "broker>renter", false, "arbpId", "ltlrId", "comment_type");
        one(s, "lease_business/getTakeLookLandlordCommentBroker", "landlord>broker", true, "id:ltlrId");
        one(s, "lease_business/getTakeLookBrokerCommentLandlord", "broker>landlord", true, "id:ltlrId");
        one(s, "rent_business/getTakeLookRenterCommentBroker", "renter>broker", false, "id:ltlrId");
        one(s, "rent_business/getTakeLookBrokerCommentRenter", "broker>renter", false, "id:ltlrId");
        s.on("POST", BIZ + "lease_business/insertBrokerCommentLandlord", c -> rate(st, c, "broker>landlord", LEASE));
        s.on("POST", BIZ + "rent_business/insertBrokerCommentRenter", c -> rate(st, c, "broker>renter", RENT));
        // A follow-up to a comment; one each.
        s.on("POST", BIZ + "appComment/insertAdditionalComment", c -> {
            String acrId = str(st.need("comments", c.q("acrId"), "评价"), "id");
            if (!st.where("additionalComments", r -> is(r, "acrId", acrId)).isEmpty()) {
                return fail(409, "已追加过评价");
            }
            JsonObject add = new JsonObject();
            add.addProperty("acrId", acrId);
            add.addProperty("content", c.q("content"));
            add.addProperty("comment_type", c.q("comment_type", 0));
            st.insert("additionalComments", add);
            return done("追加评价成功");
        });
    }

    private static void many(StubServer s, String path, String kind, String... keys) {
        s.on("GET", BIZ + path, c -> StubServer.list(find(s.store(), c, kind, keys)));
    }

    private static void one(StubServer s, String path, String kind, boolean noResult, String... keys) {
        s.on("GET", BIZ + path, c -> {
            List<JsonObject> rows = find(s.store(), c, kind, keys);
            if (rows.isEmpty()) {
                return noResult ? fail(104, "暂无评价") : ok(JsonNull.INSTANCE);
            }
            return ok(rows.get(0));
        });
    }

    /** The comments of the kind whose keys equal the call's parameters (absent parameters match all), oldest first. */
    private static List<JsonObject> find(Store st, Call c, String kind, String... keys) {
        List<JsonObject> rows = st.where("comments", r -> {
            for (String k : keys) {
                String param = k.contains(":") ? k.substring(0, k.indexOf(':')) : k, value = c.q(param);
                if (value != null && !value.isEmpty() && !is(r, k.substring(k.indexOf(':') + 1), value)) {
                    return false;
                }
            }
            return is(r, "kind", kind);
        });
        rows.replaceAll(r -> view(st, r));
        return rows;
    }

    private static JsonObject view(Store st, JsonObject comment) {
        JsonObject v = comment.deepCopy();
        JsonArray additional = new JsonArray();
        st.where("additionalComments", r -> is(r, "acrId", str(comment, "id"))).forEach(additional::add);
        v.add("lstOfAdditional", additional);
        return v;
    }

    /**
     * A broker's first rating of the landlord or tenant of a lease or rent business, on a take-look (ltlrId) or the
     * whole business ("-1"); the broker is spId, else the business's broker. One per take-look.
     */
    private static JsonObject rate(Store st, Call c, String kind, BusinessRoutes.Kind k) {
        JsonObject business = BusinessRoutes.need(st, k, c);
        String id = str(business, "id"), ltlrId = c.q("ltlrId");
        if (!"-1".equals(ltlrId)) {
            st.need("leaseTakeLooks", ltlrId, "看房记录");
        }
        if (BusinessRoutes.any(st, "comments", "kind", kind, k.idKey(), id, "ltlrId", ltlrId)) {
            return fail(409, "已评价，可追加评价");
        }
        JsonObject row = new JsonObject();
        row.addProperty("kind", kind);
        row.addProperty("sp_id", c.q("spId") != null ? c.q("spId") : str(business, "spId"));
        row.addProperty(k.idKey(), id);
        row.addProperty(k.clientKey(), c.q(k.clientKey()) != null ? c.q(k.clientKey()) : str(business, k.clientKey()));
        row.addProperty("ltlrId", ltlrId);
        row.addProperty("comment_type", c.q("comment_type", 1));
        row.addProperty("score", Double.parseDouble(c.q("score")));
        row.addProperty("content", c.q("content"));
        st.insert("comments", row);
        return done("评价成功");
    }

    /** Whether the business (key = ahbpId, adbpId, albpId, arbpId or acbId) has a service comment. */
    static boolean serviceCommented(Store st, String key, String id) {
        return BusinessRoutes.any(st, "comments", key, id, "comment_type", "2");
    }

    /** The comments that rate the broker. */
    static List<JsonObject> about(Store st, String spId) {
        return st.where("comments", r -> str(r, "kind").endsWith(">broker")
                && is(r, str(r, "kind").startsWith("broker") ? "be_comment_sp_id" : "sp_id", spId));
    }
}
