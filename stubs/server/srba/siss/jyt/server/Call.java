package srba.siss.jyt.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One request to the backend stand-in: its path, query, JSON body, headers and the signed-in account.
 */
public final class Call {
    public final StubServer server;
    public final String path;
    private final HttpExchange exchange;
    private final Map<String, String> query = new HashMap<>();
    private final String text;
    private JsonObject body;
    /** The account of the token; null on open routes. */
    JsonObject account;

    Call(StubServer server, HttpExchange exchange) {
        this.server = server;
        this.exchange = exchange;
        this.path = exchange.getRequestURI().getPath();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A query parameter, or null when absent. */
    public String q(String name) {
        return query.get(name);
    }

    public int q(String name, int otherwise) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? otherwise : (int) Double.parseDouble(v);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The JSON body as an object; empty when there is none. */
    public JsonObject body() {
        if (body == null) {
            JsonElement e = text.isBlank() ? null : JsonParser.parseString(text);
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        return body;
    }

    /** The bearer token of the Authorization header. */
    String token() {
        String auth = header("Authorization");
        return auth == null ? "" : auth.substring(auth.lastIndexOf(' ') + 1);
    }

    /** The signed-in account (a row of table "accounts"). */
    public JsonObject account() {
        return account;
    }

    /** The caller's organ id (soId), the default scope of every list. */
    public String organ() {
        return account == null ? null : Store.str(account, "soId");
    }
}
