package srba.siss.jyt.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

import static srba.siss.jyt.server.StubServer.BIZ;
import static srba.siss.jyt.server.StubServer.USER;
import static srba.siss.jyt.server.StubServer.done;
import static srba.siss.jyt.server.StubServer.fail;
import static srba.siss.jyt.server.StubServer.ok;
import static srba.siss.jyt.server.Store.is;
import static srba.siss.jyt.server.Store.str;

/**
 * Backend stand-in, sign-in area: login, the password-strength gate, the organ info after login, the organ search
 * of the login screen and the cooperation agreement of a new organ. Tables: accounts {id (saId), username (the
 * organ code), password, soId}, organs {id (soId = orgId), code, name, shortName, logo_url, start_date, end_date,
 * period_from, period_to, invitation_code}.
 */
final class AccountRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer s) {
        Store st = s.store();
        s.open("POST", "/login", c -> {
            JsonObject account = Store.first(st.rows("accounts"), r -> is(r, "username", str(c.body(), "username")));
            if (account == null || !is(account, "password", str(c.body(), "password"))) {
                return fail(400, "用户名或密码错误");
            }
            JsonObject login = new JsonObject();
            login.addProperty("access_token", s.signIn(account));
            login.addProperty("token_type", "bearer");
            login.addProperty("refresh_token", UUID.randomUUID().toString());
            login.addProperty("expires_in", "43199");
            login.addProperty("scope", "app");
            return ok(login);
        });
        // The app sends the password just entered (id ""): 200 lets it on, 1001 makes it change an initial or simple one.
        s.on("PUT", USER + "actor/get/password/reset", c -> {
            String id = str(c.body(), "id");
            JsonObject account = id == null || id.isEmpty() ? c.account() : st.need("accounts", id, "帐户");
            String password = str(c.body(), "password");
            if (simple(password)) {
                return fail(1001, "初始密码和简单密码不能进行业务操作，请修改密码");
            }
            account.addProperty("password", password);
            return done("密码可以使用");
        });
        s.on("GET", BIZ + "app_organ/organ_info", c -> {
            JsonObject organ = Store.first(st.rows("organs"), r -> is(r, "code", c.q("name")));
            if (organ == null) {
                return fail(404, "机构不存在");
            }
            String soId = str(organ, "id");
            JsonObject account = Store.first(st.rows("accounts"), r -> is(r, "soId", soId));
            JsonObject info = new JsonObject();
            info.addProperty("saId", account == null ? null : str(account, "id"));
            info.addProperty("orgId", soId);
            for (String key : new String[]{"name", "logo_url", "start_date", "end_date", "period_from", "period_to"}) {
                info.addProperty(key, str(organ, key));
            }
            info.addProperty("personCount", String.valueOf(st.where("brokers", r -> is(r, "soId", soId)).size()));
            info.addProperty("branchCount", String.valueOf(st.where("branches", r -> is(r, "soId", soId)).size()));
            return ok(info);
        });
        s.open("GET", USER + "organ/search/organ/code/list", c -> {
            String name = c.q("name");
            List<JsonObject> organs = st.where("organs", r -> name != null && !name.isEmpty()
                    && (String.valueOf(str(r, "name")).contains(name) || String.valueOf(str(r, "shortName")).contains(name)));
            organs.replaceAll(r -> {
                JsonObject hit = new JsonObject();
                hit.addProperty("code", str(r, "code"));
                hit.addProperty("name", str(r, "name"));
                return hit;
            });
            return StubServer.list(organs);
        });
        // Starts the cooperation period of the organ (orgId, else the caller's) when the invitation code is its own.
        s.on("POST", USER + "app_organ/organ/cooperation", c -> {
            JsonObject organ = st.find("organs", c.q("orgId"));
            if (organ == null) {
                organ = st.need("organs", c.organ(), "机构");
            }
            String from = c.q("period_from"), to = c.q("period_to");
            if (!is(organ, "invitation_code", c.q("invitation_code"))) {
                return fail(1002, "邀请码错误");
            }
            if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
                return fail(1003, "请填写合作期限");
            }
            organ.addProperty("period_from", from);
            organ.addProperty("period_to", to);
            organ.addProperty("start_date", from.length() == 10 ? from + " 00:00:00" : from);
            organ.addProperty("end_date", to.length() == 10 ? to + " 23:59:59" : to);
            return done("合作协议已签署");
        });
    }

    /** An initial or simple password: shorter than 8, or digits only, or letters only. */
    private static boolean simple(String password) {
        return password == null || password.length() < 8 || password.matches("\\d+") || password.matches("[A-Za-z]+");
    }
}
