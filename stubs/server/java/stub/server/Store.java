package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * The stand-in's data in memory: one JsonObject whose top-level keys are tables (arrays of
 * records) or single objects (such as "system"), seeded from the data file.
 */
public final class Store {
    static JsonObject root = new JsonObject();

    private Store() {
    }

    static void load(Path file) throws IOException {
        root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The table, created when absent. */
    public static JsonArray table(String name) {
        JsonElement t = root.get(name);
        if (t == null || !t.isJsonArray()) {
            t = new JsonArray();
            root.add(name, t);
        }
        return t.getAsJsonArray();
    }

    /** A top-level object (such as "system"), created when absent. */
    public static JsonObject obj(String name) {
        JsonElement o = root.get(name);
        if (o == null || !o.isJsonObject()) {
            o = new JsonObject();
            root.add(name, o);
        }
        return o.getAsJsonObject();
    }

    /** The first record whose key has the value (compared as text), or null. */
    public static JsonObject find(String table, String key, String value) {
        for (JsonElement e : table(table)) {
            if (e.isJsonObject() && str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static List<JsonObject> filter(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (e.isJsonObject() && p.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The records whose key has the value. */
    public static List<JsonObject> where(String table, String key, String value) {
        return filter(table, r -> str(r, key).equals(value));
    }

    /** Adds the record (assigning a string "uid" one above the highest, and create_time, when absent); returns it. */
    public static JsonObject insert(String table, JsonObject rec) {
        JsonArray t = table(table);
        if (str(rec, "uid").isEmpty()) {
            long max = 0;
            for (JsonElement e : t) {
                try {
                    max = Math.max(max, Long.parseLong(str(e.getAsJsonObject(), "uid")));
                } catch (RuntimeException ignored) {
                    // a uid that is no number
                }
            }
            rec.addProperty("uid", String.valueOf(max + 1));
        }
        if (!rec.has("create_time")) {
            rec.addProperty("create_time", now());
        }
        t.add(rec);
        return rec;
    }

    /** Removes every record whose key has the value; true when one was removed. */
    public static boolean delete(String table, String key, String value) {
        JsonArray t = table(table);
        boolean removed = false;
        for (int i = t.size() - 1; i >= 0; i--) {
            if (t.get(i).isJsonObject() && str(t.get(i).getAsJsonObject(), key).equals(value)) {
                t.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    /**
     * One page: {"list":[...],"total_pages":n,"current_page":p,"total":count}. The page comes from
     * page_number / page_num / page (default 1), the size from page_size / size (default: all).
     */
    public static JsonObject page(Iterable<? extends JsonElement> items, Req req) {
        List<JsonElement> all = new ArrayList<>();
        items.forEach(all::add);
        int p = Math.max(1, req.intParam("page_number", req.intParam("page_num", req.intParam("page", 1))));
        int size = req.intParam("page_size", req.intParam("size", 0));
        if (size <= 0) {
            size = Math.max(all.size(), 1);
        }
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) {
            list.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total_pages", (all.size() + size - 1) / size);
        out.addProperty("current_page", p);
        out.addProperty("total", all.size());
        return out;
    }

    /** Whether a record belongs to the officer: its officer_id, or its branch_id for positions above credit_officer. */
    public static boolean mine(JsonObject rec, JsonObject officer) {
        if (str(rec, "officer_id").equals(str(officer, "uid"))) {
            return true;
        }
        String branch = str(rec, "branch_id");
        return !"credit_officer".equals(str(officer, "user_position")) && !branch.isEmpty()
                && branch.equals(str(officer, "branch_id"));
    }

    /** The value as text: "" when absent or null. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The records as an array (the same objects, not copies). */
    public static JsonArray array(Iterable<JsonObject> recs) {
        JsonArray a = new JsonArray();
        recs.forEach(a::add);
        return a;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
