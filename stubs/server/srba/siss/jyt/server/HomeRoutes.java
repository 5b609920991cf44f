package srba.siss.jyt.server;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

import static srba.siss.jyt.server.StubServer.BIZ;
import static srba.siss.jyt.server.StubServer.done;
import static srba.siss.jyt.server.StubServer.list;
import static srba.siss.jyt.server.StubServer.ok;
import static srba.siss.jyt.server.Store.is;
import static srba.siss.jyt.server.Store.newest;
import static srba.siss.jyt.server.Store.str;

/**
 * Backend stand-in, home and messages area: banners, news, notices, the account's system messages and the app
 * update check. Tables: banners {id, banner (a file path, sent as this server's URL), title, content, url},
 * news {id, title, content, insertTime}, notices {id, title, content, releaseTime}, systemMessages {id, saId,
 * title, content, image, url, releaseTime}, appVersion [{version, updatePackagePath, updateLog, targetSize,
 * constraints}].
 */
final class HomeRoutes implements StubServer.Routes {

    @Override
    public void register(StubServer s) {
        Store st = s.store();
        s.on("GET", BIZ + "app_admin/banner", c -> {
            List<JsonObject> banners = st.where("banners", r -> true);
            banners.replaceAll(r -> {
                JsonObject b = r.deepCopy();
                b.addProperty("banner", s.url(str(r, "banner")));
                return b;
            });
            return list(banners);
        });
        s.on("GET", BIZ + "app_admin/news", c -> list(newest(st.where("news", r -> true), "insertTime")));
        s.on("GET", BIZ + "app_message/news/detail", c -> ok(st.need("news", c.q("id"), "新闻")));
        s.on("GET", BIZ + "app_message/getAppNoticeRecord", c -> list(newest(st.where("notices", r -> true), "releaseTime")));
        s.on("GET", BIZ + "app_message/getLastAppNoticeRecord", c -> last(st.where("notices", r -> true)));
        s.on("GET", BIZ + "app_message/getAppSystemMessage", c -> list(newest(messages(st, c), "releaseTime")));
        s.on("GET", BIZ + "app_message/getLastAppSystemMessage", c -> last(messages(st, c)));
        s.on("GET", BIZ + "app_message/clearAppSystemMessage", c -> {
            st.rows("systemMessages").removeAll(messages(st, c));
            return done("系统消息已清空");
        });
        // "update" is Yes when the seeded version is newer than the app's.
        s.open("GET", BIZ + "appReport/getBossAppUpdateInfo", c -> {
            JsonObject v = st.rows("appVersion").get(0).deepCopy();
            v.addProperty("update", compare(str(v, "version"), c.q("appVersion")) > 0 ? "Yes" : "No");
            v.addProperty("updatePackagePath", s.url(str(v, "updatePackagePath")));
            return ok(v);
        });
    }

    /** The system messages of the saId asked for, else of the caller. */
    private static List<JsonObject> messages(Store st, Call c) {
        String saId = c.q("saId") != null ? c.q("saId") : str(c.account(), "id");
        return st.where("systemMessages", r -> is(r, "saId", saId));
    }

    /** The newest row as {title, release_time}, or data null when there is none. */
    private static JsonObject last(List<JsonObject> rows) {
        if (rows.isEmpty()) {
            return ok(JsonNull.INSTANCE);
        }
        JsonObject r = newest(rows, "releaseTime").get(0);
        JsonObject m = new JsonObject();
        m.addProperty("id", str(r, "id"));
        m.addProperty("title", str(r, "title"));
        m.addProperty("release_time", str(r, "releaseTime"));
        return ok(m);
    }

    /** Compares dotted versions number by number ("1.10" &gt; "1.9"). */
    static int compare(String a, String b) {
        String[] x = String.valueOf(a).split("\\D+"), y = String.valueOf(b).split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && !parts[i].isEmpty() ? Integer.parseInt(parts[i]) : 0;
    }
}
