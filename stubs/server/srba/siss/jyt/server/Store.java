package srba.siss.jyt.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The backend stand-in's in-memory data: named tables of JSON rows whose keys are the JSON keys the app's beans
 * read, loaded from seed.json. Each top-level array of seed.json is a table (a new area adds its own arrays);
 * rows are looked up by "id" and refer to each other by the app's id names (soId, sobId, spId, ahrId, ...).
 */
public final class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private int next = 1000;

    static Store load() {
        Store store = new Store();
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                List<JsonObject> rows = store.rows(table.getKey());
                table.getValue().getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return store;
    }

    /** The live rows of a table (an empty table when the seed has none). */
    public List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return rows(table).stream().filter(test).collect(Collectors.toList());
    }

    public JsonObject find(String table, String id) {
        return id == null ? null : first(rows(table), r -> id.equals(str(r, "id")));
    }

    /** The row with the id, else a failure "&lt;what&gt;不存在" (code 404). */
    public JsonObject need(String table, String id, String what) {
        JsonObject row = find(table, id);
        if (row == null) {
            throw new StubServer.Fail(404, what + "不存在");
        }
        return row;
    }

    /** Adds a row, giving it a new id and insertTime when it has none. */
    public JsonObject insert(String table, JsonObject row) {
        if (str(row, "id") == null) {
            row.addProperty("id", table + (++next));
        }
        if (str(row, "insertTime") == null) {
            row.addProperty("insertTime", now());
        }
        rows(table).add(row);
        return row;
    }

    public boolean remove(String table, String id) {
        return rows(table).removeIf(r -> id != null && id.equals(str(r, "id")));
    }

    /** Whether a row of any table holds the value, alone or in an array (such as an image path). */
    public boolean names(String value) {
        JsonPrimitive v = new JsonPrimitive(value);
        return tables.values().stream().flatMap(List::stream).anyMatch(r -> r.entrySet().stream().anyMatch(e ->
                e.getValue().equals(v) || e.getValue().isJsonArray() && e.getValue().getAsJsonArray().contains(v)));
    }

    // ---- row helpers ----

    public static JsonObject first(List<JsonObject> rows, Predicate<JsonObject> test) {
        return rows.stream().filter(test).findFirst().orElse(null);
    }

    /** A value as a string; null when absent or JSON null. */
    public static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static Double num(JsonObject row, String key) {
        JsonElement e = row.get(key);
        try {
            return e == null || !e.isJsonPrimitive() || e.getAsString().isEmpty() ? null : e.getAsDouble();
        } catch (NumberFormatException x) {
            return null;
        }
    }

    public static double num(JsonObject row, String key, double otherwise) {
        Double d = num(row, key);
        return d == null ? otherwise : d;
    }

    public static boolean is(JsonObject row, String key, String value) {
        return value != null && value.equals(str(row, key));
    }

    /** Newest first by insertTime (for lists the app shows newest first). */
    public static List<JsonObject> newest(List<JsonObject> rows, String timeKey) {
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(str(r, timeKey))).reversed());
        return rows;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
