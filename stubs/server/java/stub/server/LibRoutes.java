/*
 * Registers authenticated routes that keep an officer's client folders and their pictures, videos
 * and locations as JSON rows in Store, refusing any folder that another officer owns. Create and
 * edit both pass through fillLib, which rejects a phone number used by another of the officer's
 * folders and links the member with that number; edit fills a deep copy and writes it back only
 * after the offline-pictures check. Adds read a JSON list field through entries and build each row
 * with owned, while deletes take a comma list of uids and fail when none is the officer's. Lists
 * are returned in reverse Store order.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Routes of the area: the document library tab (MemberLibApi and the picture-library calls of
 * UpLoadFileAPI). Tables: member_libs (a client folder; the list call is in StartRoutes),
 * lib_pictures (ref_type "" for library pictures, "asset_cert_image" + ref_id for an asset's),
 * lib_videos, lib_locations. Each record keeps its officer_id; an officer sees and changes only
 * his own. Lists of a library go by lib_id, or by member_id when lib_id is "" or "0".
 */
final class LibRoutes {
    /** Edit refused: the folder would move to another client while offline pictures wait on the phone. */
    static final int OFFLINE_PICTURES = 11092;
    static final String ASSET = "asset_cert_image";

    private LibRoutes() {
    }

    static void register(StubServer s) {
        s.auth("co/user.document.lib.create.php", LibRoutes::createLib);
        s.auth("co/user.document.lib.edit.php", LibRoutes::editLib);
        s.auth("co/user.document.lib.delete.php", req -> {
            String id = Store.str(ownLib(req, req.require("lib_id")), "uid");
            for (String t : new String[]{"member_libs", "lib_pictures", "lib_videos", "lib_locations"}) {
                Store.delete(t, t.equals("member_libs") ? "uid" : "lib_id", id);
            }
            return null;
        });

        s.auth("co/user.picture.lib.get.images.page.list.php", LibRoutes::picturePage);
        s.auth("co/user.picture.lib.add.image.v2.php", req -> {
            libOrZero(req);
            return addPictures(req, "", "");
        });
        s.auth("co/user.picture.lib.delete.image.php", req -> deleteByIds(req, "lib_pictures", "image_ids", r -> true));
        s.auth("co/user.picture.lib.add.image.asset.php", req -> addPictures(req, ASSET, req.require("ref_id")));
        s.auth("co/user.picture.lib.get.images.php", req -> {
            JsonArray images = new JsonArray();
            for (JsonObject p : pictures(req)) {
                JsonObject i = new JsonObject();
                for (String k : new String[]{"uid", "image_key", "image_source", "ref_id", "ref_type"}) {
                    i.add(k, p.get(k));
                }
                i.addProperty("image_url", Store.str(p, "img_path"));
                images.add(i);
            }
            JsonObject out = new JsonObject();
            out.add("images", images);
            return out;
        });
        s.auth("co/user.picture.lib.delete.group.image.php", req -> deleteByIds(req, "lib_pictures", "image_ids",
                r -> Store.str(r, "ref_type").equals(req.param("ref_type", "")) && Store.str(r, "ref_id").equals(req.param("ref_id", ""))));

        s.auth("co/user.video.lib.get.list.php", req -> wrap("videos", ofLibrary("lib_videos", req)));
        s.auth("co/user.video.lib.add.php", LibRoutes::addVideos);
        s.auth("co/user.video.lib.delete.php", req -> deleteByIds(req, "lib_videos", "video_ids", r -> true));

        s.auth("co/user.location.lib.get.list.php", req -> wrap("list", ofLibrary("lib_locations", req)));
        s.auth("co/user.location.lib.add.php", LibRoutes::addLocation);
        s.auth("co/user.location.lib.delete.php", req -> deleteByIds(req, "lib_locations", "location_id", r -> true));
    }

    private static Object createLib(Req req) throws Fail {
        JsonObject lib = new JsonObject();
        lib.addProperty("officer_id", req.officerId());
        lib.addProperty("branch_id", Store.str(req.officer(), "branch_id"));
        fillLib(req, lib);
        return Store.insert("member_libs", lib);
    }

    private static Object editLib(Req req) throws Fail {
        JsonObject lib = ownLib(req, req.require("lib_id"));
        JsonObject edited = lib.deepCopy();
        fillLib(req, edited);
        if (!Store.str(edited, "member_id").equals(Store.str(lib, "member_id")) && "1".equals(req.param("have_offline_pic"))) {
            throw new Fail(OFFLINE_PICTURES, "Offline pictures of this client are not uploaded yet");
        }
        for (String k : edited.keySet()) {
            lib.add(k, edited.get(k));
        }
        return lib;
    }

    /** Name and phone from the request; the client of that phone number (members), if any, is linked. */
    private static void fillLib(Req req, JsonObject lib) throws Fail {
        String name = req.require("client_name").trim();
        String country = req.param("country_code", "855").replace("+", "").trim();
        String phone = req.require("phone_number").trim();
        for (JsonObject other : Store.where("member_libs", "officer_id", Store.str(lib, "officer_id"))) {
            if (!Store.str(other, "uid").equals(Store.str(lib, "uid")) && Store.str(other, "phone_country").equals(country)
                    && Store.str(other, "phone_number").equals(phone)) {
                throw new Fail(1, "This phone number is already used");
            }
        }
        JsonObject member = null;
        for (JsonObject m : Store.where("members", "phone_number", phone)) {
            if (Store.str(m, "phone_country").equals(country)) {
                member = m;
            }
        }
        lib.addProperty("client_name", name);
        lib.addProperty("phone_country", country);
        lib.addProperty("phone_number", phone);
        lib.addProperty("member_id", member == null ? "0" : Store.str(member, "uid"));
        lib.addProperty("member_guid", Store.str(member, "obj_guid"));
        lib.addProperty("member_image", Store.str(member, "member_image"));
    }

    private static JsonObject ownLib(Req req, String id) throws Fail {
        JsonObject lib = Store.find("member_libs", "uid", id);
        if (lib == null || !Store.str(lib, "officer_id").equals(req.officerId())) {
            throw new Fail(1, "No such library");
        }
        return lib;
    }

    /** The library named by lib_id; "" or "0" stands for none (the member's pictures at large). */
    private static void libOrZero(Req req) throws Fail {
        String id = req.param("lib_id", "0");
        if (!id.equals("0")) {
            ownLib(req, id);
        }
    }

    private static boolean isSet(String v) {
        return v != null && !v.trim().isEmpty() && !v.trim().equals("0");
    }

    /** The officer's records of a library (lib_id), or of a client (member_id) when no library is named; newest first. */
    private static List<JsonObject> ofLibrary(String table, Req req) {
        String lib = req.param("lib_id");
        String member = req.param("member_id");
        List<JsonObject> rows = Store.filter(table, r -> Store.str(r, "officer_id").equals(req.officerId())
                && Store.str(r, "ref_type").isEmpty()
                && (isSet(lib) ? Store.str(r, "lib_id").equals(lib) : !isSet(member) || Store.str(r, "member_id").equals(member)));
        Collections.reverse(rows);
        return rows;
    }

    private static List<JsonObject> pictures(Req req) {
        String refType = req.param("ref_type", "");
        if (refType.isEmpty()) {
            return ofLibrary("lib_pictures", req);
        }
        List<JsonObject> rows = Store.filter("lib_pictures", r -> Store.str(r, "officer_id").equals(req.officerId())
                && Store.str(r, "ref_type").equals(refType) && Store.str(r, "ref_id").equals(req.param("ref_id", "")));
        Collections.reverse(rows);
        return rows;
    }

    /** DATA in PictureLibPageWrapper's names: data, total, pageTotal, pageNumber, pageSize. */
    private static Object picturePage(Req req) {
        JsonObject page = Store.page(Store.array(pictures(req)), req);
        JsonObject out = new JsonObject();
        out.add("data", page.get("list"));
        out.add("total", page.get("total"));
        out.add("pageTotal", page.get("total_pages"));
        out.add("pageNumber", page.get("current_page"));
        out.addProperty("pageSize", req.intParam("page_size", page.get("total").getAsInt()));
        return out;
    }

    /** Stores each image_list entry that has an image_url; none is an error. */
    private static Object addPictures(Req req, String refType, String refId) throws Fail {
        List<JsonObject> added = new ArrayList<>();
        for (JsonObject i : entries(req, "image_list", "image_url")) {
            JsonObject p = owned(req);
            p.addProperty("user_id", Store.str(i, "source_user_id").isEmpty() ? req.officerId() : Store.str(i, "source_user_id"));
            p.addProperty("img_path", Store.str(i, "image_url"));
            p.addProperty("orientation", "0");
            p.addProperty("image_source", (int) Store.num(i, "image_source"));
            p.addProperty("image_key", Store.str(i, "image_key"));
            p.addProperty("ref_type", refType);
            p.addProperty("ref_id", refId);
            added.add(Store.insert("lib_pictures", p));
        }
        return wrap("list", added);
    }

    private static Object addVideos(Req req) throws Fail {
        libOrZero(req);
        List<JsonObject> added = new ArrayList<>();
        for (JsonObject v : entries(req, "video_list", "video_url")) {
            JsonObject rec = owned(req);
            for (String k : new String[]{"video_id", "video_image", "video_url"}) {
                rec.addProperty(k, Store.str(v, k));
            }
            added.add(Store.insert("lib_videos", rec));
        }
        return wrap("videos", added);
    }

    private static Object addLocation(Req req) throws Fail {
        libOrZero(req);
        String location = req.require("location").trim();
        double x = coord(req, "coord_x", 180);
        double y = coord(req, "coord_y", 90);
        JsonObject rec = owned(req);
        rec.addProperty("location", location);
        rec.addProperty("coord_x", x);
        rec.addProperty("coord_y", y);
        rec.addProperty("remark", req.param("remark", ""));
        return Store.insert("lib_locations", rec);
    }

    private static double coord(Req req, String key, double limit) throws Fail {
        try {
            double v = Double.parseDouble(req.require(key).trim());
            if (Math.abs(v) <= limit) {
                return v;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new Fail(1, key + " is not a valid coordinate");
    }

    /** A new record of the officer for the request's member and library. */
    private static JsonObject owned(Req req) {
        JsonObject r = new JsonObject();
        r.addProperty("officer_id", req.officerId());
        r.addProperty("branch_id", Store.str(req.officer(), "branch_id"));
        r.addProperty("member_id", req.param("member_id", "0"));
        r.addProperty("lib_id", req.param("lib_id", "0"));
        return r;
    }

    /** The objects of a JSON list field that carry the key; none is an error. */
    private static List<JsonObject> entries(Req req, String field, String key) throws Fail {
        JsonElement list = req.json(field);
        List<JsonObject> out = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.isJsonObject() && !Store.str(e.getAsJsonObject(), key).isEmpty()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        if (out.isEmpty()) {
            throw new Fail(1, field + " is required");
        }
        return out;
    }

    /** Removes the officer's records whose uid is in the comma list; fails when none is his. */
    private static Object deleteByIds(Req req, String table, String key, Predicate<JsonObject> also) throws Fail {
        Set<String> ids = new HashSet<>(Arrays.asList(req.require(key).split(",")));
        List<JsonObject> gone = Store.filter(table, r -> ids.contains(Store.str(r, "uid"))
                && Store.str(r, "officer_id").equals(req.officerId()) && also.test(r));
        if (gone.isEmpty()) {
            throw new Fail(1, "Nothing to delete");
        }
        for (JsonObject r : gone) {
            Store.delete(table, "uid", Store.str(r, "uid"));
        }
        return null;
    }

    private static JsonObject wrap(String key, List<JsonObject> rows) {
        JsonObject out = new JsonObject();
        out.add(key, Store.array(rows));
        return out;
    }
}
