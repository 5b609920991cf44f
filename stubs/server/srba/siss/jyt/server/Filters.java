package srba.siss.jyt.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The filter body of the app's list screens: {pageNo, pageSize, soId?, spId?, sobId?, region, regionDetail, price,
 * houseType, area[], direction[], decoration[], keyword}. "不限", "" and null mean no filter; the list filters
 * match any of their labels. Price and area labels are ranges such as "100-200万", "300万以下", "50-70m²",
 * "300m²以上"; a price label in 万 or 元 is compared in 元, one without a unit in the row's own unit.
 */
public final class Filters {
    private static final String[] KEYWORD_KEYS = {"title", "neighbourhood", "name", "renterName", "lessor", "region",
            "regionDetail"};
    private static final String NUMERALS = "零一二三四五六七八九十";
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    private Filters() {
    }

    /** Whether the row belongs to the scope (key = soId, sobId or spId) on its own or its partner's side (coSoId, ...). */
    public static boolean inScope(JsonObject row, String key, String id) {
        return Store.is(row, key, id) || Store.is(row, "co" + Character.toUpperCase(key.charAt(0)) + key.substring(1), id);
    }

    /** The body's scope: spId, else sobId, else soId, else the caller's organ. */
    public static Predicate<JsonObject> scope(Call call, JsonObject body) {
        for (String key : new String[]{"spId", "sobId", "soId"}) {
            String id = Store.str(body, key);
            if (id != null && !id.isEmpty()) {
                return r -> inScope(r, key, id);
            }
        }
        String organ = call.organ();
        return r -> inScope(r, "soId", organ);
    }

    /**
     * The body's filters. price and area name the row's field, or a "min/max" pair of fields for a wanted range;
     * unit is how many 元 one unit of the price field is (10000 for 万); area may be null when rows have none.
     */
    public static Predicate<JsonObject> of(JsonObject body, String price, double unit, String area) {
        Predicate<JsonObject> p = equal(body, "region").and(equal(body, "regionDetail"));
        double[] range = range(Store.str(body, "price"), unit);
        if (range != null) {
            p = p.and(r -> overlaps(r, price, unit, range));
        }
        String houseType = Store.str(body, "houseType");
        if (set(houseType)) {
            p = p.and(r -> houseType(houseType, Store.str(r, "houseType")));
        }
        List<String> areas = strings(body, "area");
        if (!areas.isEmpty()) {
            p = p.and(r -> area != null && areas.stream().anyMatch(a -> overlaps(r, area, 1, range(a, 1))));
        }
        p = p.and(anyOf(body, "direction")).and(anyOf(body, "decoration"));
        String keyword = Store.str(body, "keyword");
        if (set(keyword)) {
            p = p.and(r -> {
                for (String key : KEYWORD_KEYS) {
                    String v = Store.str(r, key);
                    if (v != null && v.contains(keyword)) {
                        return true;
                    }
                }
                return false;
            });
        }
        return p;
    }

    private static boolean set(String value) {
        return value != null && !value.isEmpty() && !"不限".equals(value);
    }

    private static Predicate<JsonObject> equal(JsonObject body, String key) {
        String value = Store.str(body, key);
        return set(value) ? r -> value.equals(Store.str(r, key)) : r -> true;
    }

    private static Predicate<JsonObject> anyOf(JsonObject body, String key) {
        List<String> values = strings(body, key);
        return values.isEmpty() ? r -> true : r -> values.contains(Store.str(r, key));
    }

    /** The strings of a JSON array member (nulls and "不限" left out). */
    public static List<String> strings(JsonObject body, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = body.get(key);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(v -> {
                if (!v.isJsonNull() && set(v.getAsString())) {
                    out.add(v.getAsString());
                }
            });
        }
        return out;
    }

    /** A range label as [from, to] in 元 (or in the row's unit when the label has none); null for no filter. */
    static double[] range(String label, double unit) {
        if (!set(label)) {
            return null;
        }
        String s = label.replace("m²", "").replace("㎡", "");
        double scale = s.contains("万") ? 10000 : s.contains("元") ? 1 : unit;
        List<Double> n = new ArrayList<>();
        Matcher m = NUMBER.matcher(s);
        while (m.find()) {
            n.add(Double.parseDouble(m.group()) * scale);
        }
        if (n.isEmpty()) {
            return null;
        }
        if (s.contains("以下")) {
            return new double[]{0, n.get(0)};
        }
        if (s.contains("以上")) {
            return new double[]{n.get(0), Double.MAX_VALUE};
        }
        return new double[]{n.get(0), n.get(n.size() - 1)};
    }

    /** Whether the row's value (field) or wanted range ("min/max" fields), times unit, meets the range. */
    private static boolean overlaps(JsonObject row, String field, double unit, double[] range) {
        String[] keys = field.split("/");
        Double lo = Store.num(row, keys[0]), hi = Store.num(row, keys[keys.length - 1]);
        if (lo == null || hi == null || range == null) {
            return range == null;
        }
        return lo * unit <= range[1] && hi * unit >= range[0];
    }

    /** "二室", "2室" or "五室以上" against a layout such as "3室2厅1卫"; other labels must equal it. */
    private static boolean houseType(String label, String value) {
        int want = rooms(label), have = rooms(value);
        if (want < 0) {
            return label.equals(value);
        }
        return label.contains("以上") ? have >= want : have == want;
    }

    private static int rooms(String s) {
        int i = s == null ? -1 : s.indexOf('室');
        if (i < 1) {
            return -1;
        }
        char c = s.charAt(i - 1);
        return Character.isDigit(c) ? c - '0' : NUMERALS.indexOf(c);
    }
}
