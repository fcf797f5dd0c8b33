package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes of the area: a client's files. Tables (seeded in data.json): asset_types (the kinds of
 * asset with their input fields, photo slots, grades and survey form), member_assets,
 * asset_surveys, asset_business_places, asset_extend_locations, addresses (the province..village
 * tree), personal_cert_types, member_certs, photo_specs (with their items), request_photos,
 * custom_code_defs, custom_code_values, fingerprints, family_members, family_transports,
 * family_educations, family_works, family_images, income_salaries, member_industries,
 * income_business_labels (the research form's labels by industry category), income_business_researches
 * (the business places offered are the client's asset_business_places), extend_attachment_titles,
 * extend_attachments (with their files); family_lists holds the transport / degree / school lists
 * that the system data gets when it lacks them.
 */
final class FileRoutes {
    /** A record the call names does not exist. */
    static final int NOT_FOUND = 3001;
    /** More photos than a required-photo item takes. */
    static final int TOO_MANY = 3002;
    /** Something of another officer's client. */
    static final int NOT_YOURS = 3003;

    private static long imageSeq = 1000;

    private FileRoutes() {
    }

    static void register(StubServer s) {
        JsonObject system = Store.obj("system");
        for (Map.Entry<String, JsonElement> e : Store.obj("family_lists").entrySet()) {
            if (!system.has(e.getKey())) {
                system.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        s.open("system.address.list.php", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : Store.where("addresses", "pid", req.param("pid", "0"))) {
                JsonObject node = new JsonObject();
                node.add("uid", a.get("uid"));
                node.add("node_text", a.get("node_text"));
                node.addProperty("node_text_alias", a.has("node_text_alias") ? a.get("node_text_alias").toString() : "");
                out.add(node);
            }
            return out;
        });
        assets(s);
        personalFiles(s);
        photoSpecs(s);
        customCodes(s);
        fingerprints(s);
        family(s);
        incomes(s);
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject need(String table, String key, String value) throws Fail {
        JsonObject r = value == null ? null : Store.find(table, key, value);
        if (r == null) {
            throw new Fail(NOT_FOUND, "No such record: " + table + " " + value);
        }
        return r;
    }

    /** The client, when the officer may work on it (his own, or his branch above credit officer). */
    static JsonObject member(Req req, String id) throws Fail {
        JsonObject m = need("members", "uid", id);
        if (!Store.mine(m, req.officer())) {
            throw new Fail(NOT_YOURS, "This client belongs to another officer");
        }
        return m;
    }

    /** The image_list the app sent, each image given a uid. */
    static JsonArray images(Req req) throws Fail {
        JsonElement e = req.json("image_list");
        JsonArray out = new JsonArray();
        if (e != null && e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) {
                if (i.isJsonObject() && !Store.str(i.getAsJsonObject(), "image_url").isEmpty()) {
                    JsonObject img = i.getAsJsonObject().deepCopy();
                    img.addProperty("uid", String.valueOf(++imageSeq));
                    out.add(img);
                }
            }
        }
        return out;
    }

    /**
     * The files of an extra attachment: the attachment_list the app sent (all the files it keeps);
     * a file sent without a name keeps the name the record had for it.
     */
    static JsonArray files(Req req, JsonObject rec) throws Fail {
        JsonElement e = req.json("attachment_list");
        JsonArray out = new JsonArray();
        for (JsonElement f : e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray()) {
            String url = Store.str(f.getAsJsonObject(), "attachment_file");
            String name = Store.str(f.getAsJsonObject(), "attachment_name");
            if (!url.startsWith("http")) {
                throw new Fail(1, "a file is not uploaded: " + name);
            }
            for (JsonElement old : array(rec, "attachment_list")) {
                if (name.isEmpty() && Store.str(old.getAsJsonObject(), "attachment_file").equals(url)) {
                    name = Store.str(old.getAsJsonObject(), "attachment_name");
                }
            }
            name = name.isEmpty() ? url.substring(url.lastIndexOf('/') + 1) : name;
            JsonObject file = new JsonObject();
            file.addProperty("uid", String.valueOf(out.size() + 1));
            file.addProperty("attachment_file", url);
            file.addProperty("attachment_name", name);
            file.addProperty("attachment_extension", name.replaceAll("^.*\\.|^[^.]*$", ""));
            out.add(file);
        }
        return out;
    }

    /** The images of a record without those in the comma-separated ids, plus the new ones. */
    static JsonArray keepImages(JsonObject rec, String deleteIds, JsonArray added) {
        List<String> gone = new ArrayList<>();
        for (String id : deleteIds == null ? new String[0] : deleteIds.split(",")) {
            gone.add(id.trim());
        }
        JsonArray out = new JsonArray();
        if (rec.has("image_list") && rec.get("image_list").isJsonArray()) {
            for (JsonElement i : rec.getAsJsonArray("image_list")) {
                if (!gone.contains(Store.str(i.getAsJsonObject(), "uid"))) {
                    out.add(i);
                }
            }
        }
        out.addAll(added);
        return out;
    }

    static void copy(Req req, JsonObject rec, String... keys) {
        for (String k : keys) {
            if (req.param(k) != null) {
                rec.addProperty(k, req.param(k));
            }
        }
    }

    static JsonArray array(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static String addressText(String id) {
        return Store.str(Store.find("addresses", "uid", id), "node_text");
    }

    static JsonObject itemName(String listName, String code) {
        for (JsonElement e : array(Store.obj("system"), listName)) {
            if (Store.str(e.getAsJsonObject(), "itemCode").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String itemText(String listName, String code) {
        JsonObject item = itemName(listName, code);
        return item == null ? code : Store.str(item, "itemName");
    }

    // ---------------------------------------------------------------- assets

    private static void assets(StubServer s) {
        s.auth("member_co/get.member.assets.page.list.php", req -> {
            member(req, req.require("member_id"));
            String search = req.param("search_text", "").toLowerCase();
            JsonArray types = new JsonArray();
            int total = 0;
            for (JsonElement t : Store.table("asset_types")) {
                JsonObject type = t.getAsJsonObject().deepCopy();
                JsonArray mine = new JsonArray();
                for (JsonObject a : Store.where("member_assets", "member_id", req.param("member_id"))) {
                    if (Store.str(a, "asset_type").equals(Store.str(type, "asset_type"))
                            && Store.str(a, "asset_name").toLowerCase().contains(search)) {
                        mine.add(assetView(a));
                    }
                }
                total += mine.size();
                type.remove("survey_json");
                type.add("member_asset_list", mine);
                types.add(type);
            }
            JsonObject list = new JsonObject();
            list.addProperty("total", String.valueOf(total));
            list.addProperty("pageTotal", 1);
            list.addProperty("pageNumber", 1);
            list.addProperty("pageSize", req.intParam("page_size", 100));
            JsonObject out = new JsonObject();
            out.add("list", list);
            out.add("asset_page_data", types);
            return out;
        });
        s.auth("co/submit.member.asset.cert.v2.php", FileRoutes::addAsset);
        s.auth("officer.get.member.asset.detail.info.php", req -> assetView(asset(req, "asset_id")));
        s.auth("co/edit.asset.grade.star.php", req -> {
            asset(req, "assets_id").addProperty("asset_grade_uid", req.require("asset_grade_id"));
            return null;
        });
        s.auth("officer.delete.member.asset.php", req -> {
            Store.delete("member_assets", "uid", Store.str(asset(req, "asset_id"), "uid"));
            return null;
        });
        s.auth("officer.update.member.asset.state.php", req -> {
            asset(req, "asset_id").addProperty("asset_state", "1".equals(req.param("is_invalid")) ? -1 : 0);
            return null;
        });
        s.auth("co/edit.member.asset.relative.php", req -> {
            asset(req, "asset_id").addProperty("relative_id", req.param("relative_id", ""));
            return null;
        });
        s.auth("co/edit.member.asset.address.php", req -> {
            copy(req, asset(req, "asset_id"), "coord_x", "coord_y", "address_detail");
            return null;
        });
        s.auth("co/co.edit.asset.address.php", req -> {
            JsonObject a = asset(req, "asset_id");
            for (int i = 1; i <= 4; i++) {
                String id = req.require("id" + i);
                need("addresses", "uid", id);
                a.addProperty("id" + i, id);
                a.addProperty("id" + i + "_text", addressText(id));
            }
            copy(req, a, "address_group", "street");
            a.addProperty("house_no", req.param("house_number", ""));
            a.addProperty("address_detail", "");
            a.addProperty("address_ref_type", "");
            return null;
        });
        s.auth("co/member.asset.add.survey.info.php", req -> {
            JsonObject a = asset(req, "asset_id");
            JsonElement research = req.json("asset_research_json");
            if (research == null || !research.isJsonObject()) {
                throw new Fail(1, "asset_research_json is required");
            }
            a.addProperty("research_text", research.toString());
            return null;
        });
        s.auth("co/member.asset.social.survey.list.php", req -> {
            asset(req, "asset_id");
            JsonObject out = new JsonObject();
            out.add("list", Store.array(Store.where("asset_surveys", "asset_id", req.param("asset_id"))));
            return out;
        });
        s.auth("co/member.asset.social.survey.add.php", req -> {
            asset(req, "asset_id");
            JsonObject survey = req.param("uid", "").isEmpty() ? new JsonObject() : need("asset_surveys", "uid", req.param("uid"));
            survey.addProperty("asset_id", req.param("asset_id"));
            survey.addProperty("name", req.require("respondent_name"));
            survey.addProperty("type", req.require("respondent_type"));
            survey.addProperty("evaluate", req.param("evaluation", ""));
            survey.addProperty("comment", req.param("remark", ""));
            survey.addProperty("creator_name", Store.str(req.officer(), "user_name"));
            if (!survey.has("uid")) {
                Store.insert("asset_surveys", survey);
            }
            return null;
        });
        s.auth("co/member.asset.social.survey.delete.php", req -> {
            if (!Store.delete("asset_surveys", "uid", req.require("uid"))) {
                throw new Fail(NOT_FOUND, "No such survey");
            }
            return null;
        });
        s.auth("co/co.get.asset.address.detail.by.business.php", req -> {
            JsonObject a = asset(req, "asset_id");
            JsonObject info = new JsonObject();
            info.add("uid", a.get("uid"));
            info.addProperty("address_ref_id", Store.str(a, "address_ref_id"));
            info.addProperty("address_ref_type", Store.str(a, "address_ref_type"));
            JsonObject current = Store.find("asset_extend_locations", "uid", Store.str(a, "extend_location_id"));
            info.add("extend_location_info", current);
            JsonObject out = new JsonObject();
            out.add("asset_info", info);
            out.add("business_list", Store.array(Store.where("asset_business_places", "member_id", Store.str(a, "member_id"))));
            return out;
        });
        s.auth("co/co.edit.asset.address.by.business.php", req -> {
            JsonObject a = asset(req, "asset_id");
            JsonObject place = need("asset_business_places", "uid", req.require("business_id"));
            if (!Store.str(place, "member_id").equals(Store.str(a, "member_id"))) {
                throw new Fail(NOT_FOUND, "The business is not the client's");
            }
            JsonObject loc = new JsonObject();
            loc.addProperty("asset_id", Store.str(a, "uid"));
            loc.addProperty("business_id", Store.str(place, "uid"));
            loc.addProperty("extend_location", req.require("asset_extend_location"));
            loc.add("image_list", images(req));
            Store.insert("asset_extend_locations", loc);
            a.addProperty("address_ref_type", "business_location");
            a.addProperty("address_ref_id", Store.str(place, "uid"));
            a.addProperty("extend_location_id", Store.str(loc, "uid"));
            a.addProperty("address_detail", Store.str(place, "address_detail") + ", " + Store.str(loc, "extend_location"));
            return null;
        });
        s.auth("co/co.get.asset.address.extend.list.php", req -> {
            asset(req, "asset_id");
            List<JsonObject> locs = Store.where("asset_extend_locations", "asset_id", req.param("asset_id"));
            JsonArray newestFirst = new JsonArray();
            for (int i = locs.size() - 1; i >= 0; i--) {
                newestFirst.add(locs.get(i));
            }
            JsonObject page = Store.page(newestFirst, req);
            JsonObject out = new JsonObject();
            out.add("data", page.get("list"));
            out.add("pageNumber", page.get("current_page"));
            out.add("pageTotal", page.get("total_pages"));
            return out;
        });
    }

    /** The asset named by the param, of a client the officer may work on. */
    static JsonObject asset(Req req, String param) throws Fail {
        JsonObject a = need("member_assets", "uid", req.require(param));
        member(req, Store.str(a, "member_id"));
        return a;
    }

    /** An asset as the app reads it (VerAllAssetsFile): with its type's name and survey form. */
    static JsonObject assetView(JsonObject a) {
        JsonObject v = a.deepCopy();
        JsonObject type = Store.find("asset_types", "asset_type", Store.str(a, "asset_type"));
        v.addProperty("asset_type_name", Store.str(type, "type_name"));
        if (type != null && type.has("survey_json")) {
            JsonObject survey = new JsonObject();
            survey.addProperty("uid", Store.str(type, "asset_type"));
            survey.addProperty("asset_type", Store.str(type, "asset_type"));
            survey.addProperty("survey_json", type.get("survey_json").toString());
            survey.addProperty("survey_json_type", type.has("survey_json_type") ? type.get("survey_json_type").toString() : "{}");
            v.add("survey_info", survey);
        }
        JsonArray relatives = new JsonArray();
        for (String id : Store.str(a, "relative_id").split(",")) {
            JsonObject r = Store.find("member_relatives", "uid", id.trim());
            if (r != null) {
                JsonObject rel = new JsonObject();
                rel.addProperty("relative_id", id.trim());
                rel.addProperty("relative_name", Store.str(r, "name"));
                rel.addProperty("is_owner", 1);
                relatives.add(rel);
            }
        }
        v.add("all_relative_list", relatives);
        v.remove("fields");
        v.remove("officer_id");
        return v;
    }

    private static Object addAsset(Req req) throws Fail {
        JsonObject m = member(req, req.require("member_id"));
        JsonObject type = need("asset_types", "asset_type", req.require("type"));
        JsonObject a = new JsonObject();
        JsonObject fields = new JsonObject();
        for (JsonElement f : array(type, "input_field_list")) {
            String name = Store.str(f.getAsJsonObject(), "field_name");
            String value = req.param(name, "").trim();
            if (value.isEmpty() && Store.num(f.getAsJsonObject(), "is_required") == 1) {
                throw new Fail(1, Store.str(f.getAsJsonObject(), "field_label") + " is required");
            }
            fields.addProperty(name, value);
        }
        JsonArray images = images(req);
        for (JsonElement slot : array(type, "upload_image_list")) {
            String key = Store.str(slot.getAsJsonObject(), "field_name");
            boolean given = false;
            for (JsonElement i : images) {
                given |= Store.str(i.getAsJsonObject(), "image_key").equals(key);
            }
            if (!given && Store.num(slot.getAsJsonObject(), "is_required") == 1) {
                throw new Fail(1, Store.str(slot.getAsJsonObject(), "filed_label") + " photo is required");
            }
        }
        if (Store.num(type, "is_need_address") == 1 && req.param("id4", "").isEmpty()) {
            throw new Fail(1, "The address is required");
        }
        a.addProperty("member_id", Store.str(m, "uid"));
        a.addProperty("officer_id", req.officerId());
        a.addProperty("asset_type", Integer.parseInt(Store.str(type, "asset_type")));
        a.addProperty("asset_name", fields.has("asset_name") ? Store.str(fields, "asset_name") : Store.str(type, "type_name"));
        a.addProperty("asset_sn", Store.str(fields, "asset_sn"));
        a.addProperty("asset_cert_type", Store.str(type, "type_name"));
        a.addProperty("asset_state", 0);
        a.addProperty("is_locked", 0);
        a.addProperty("officer_evaluation", "");
        a.addProperty("officer_rent", 0);
        a.addProperty("asset_grade_uid", req.param("asset_grade_uid", ""));
        a.addProperty("relative_id", req.param("relative_id", ""));
        a.addProperty("coord_x", number(req, "coord_x"));
        a.addProperty("coord_y", number(req, "coord_y"));
        a.addProperty("address_detail", req.param("address_detail", ""));
        for (int i = 1; i <= 4; i++) {
            a.addProperty("id" + i, req.param("id" + i, "0"));
            a.addProperty("id" + i + "_text", req.param("id" + i + "_text", ""));
        }
        copy(req, a, "address_group", "street", "house_no");
        a.add("fields", fields);
        a.add("image_list", images);
        Store.insert("member_assets", a);
        a.addProperty("cert_id", Store.str(a, "uid"));
        return null;
    }

    // ---------------------------------------------------------------- personal identity files

    private static void personalFiles(StubServer s) {
        s.auth("co/get.member.personal.cert.result.php", req -> {
            String memberId = Store.str(member(req, req.require("member_id")), "uid");
            JsonArray files = new JsonArray();
            for (JsonElement t : Store.table("personal_cert_types")) {
                JsonObject file = t.getAsJsonObject().deepCopy();
                JsonObject last = lastCert(memberId, Store.str(file, "type"));
                file.addProperty("member_cert_result", last == null ? -10 : (int) Store.num(last, "verify_state"));
                file.addProperty("cert_expire_time", Store.str(last, "cert_expire_time"));
                for (JsonElement f : array(file, "input_field_list")) {
                    JsonObject field = f.getAsJsonObject();
                    field.addProperty("field_value", last == null ? "" : Store.str(last.getAsJsonObject("fields"), Store.str(field, "field_name")));
                }
                for (JsonElement i : array(file, "upload_image_list")) {
                    JsonObject slot = i.getAsJsonObject();
                    for (JsonElement img : array(last, "image_list")) {
                        if (Store.str(img.getAsJsonObject(), "image_key").equals(Store.str(slot, "field_name"))) {
                            slot.addProperty("fill_image", Store.str(img.getAsJsonObject(), "image_url"));
                        }
                    }
                }
                files.add(file);
            }
            JsonObject out = new JsonObject();
            out.add("page_data", files);
            return out;
        });
        s.auth("co/submit.member.profile.cert.v2.php", req -> {
            String memberId = Store.str(member(req, req.require("member_id")), "uid");
            JsonObject type = need("personal_cert_types", "type", req.require("type"));
            JsonObject fields = new JsonObject();
            for (JsonElement f : array(type, "input_field_list")) {
                String name = Store.str(f.getAsJsonObject(), "field_name");
                String value = req.param(name, "").trim();
                if (value.isEmpty() && Store.num(f.getAsJsonObject(), "is_required") == 1) {
                    throw new Fail(1, Store.str(f.getAsJsonObject(), "field_label") + " is required");
                }
                fields.addProperty(name, value);
            }
            JsonArray images = images(req);
            for (JsonElement slot : array(type, "upload_image_list")) {
                boolean given = false;
                for (JsonElement i : images) {
                    given |= Store.str(i.getAsJsonObject(), "image_key").equals(Store.str(slot.getAsJsonObject(), "field_name"));
                }
                if (!given && Store.num(slot.getAsJsonObject(), "is_required") == 1) {
                    throw new Fail(1, Store.str(slot.getAsJsonObject(), "filed_label") + " photo is required");
                }
            }
            JsonObject cert = new JsonObject();
            cert.addProperty("member_id", memberId);
            cert.addProperty("cert_type", Store.str(type, "type"));
            cert.addProperty("officer_id", req.officerId());
            cert.addProperty("verify_state", -1);
            cert.addProperty("cert_expire_time", Store.str(fields, "cert_expire_time"));
            cert.add("fields", fields);
            cert.add("image_list", images);
            return Store.insert("member_certs", cert);
        });
        s.auth("co/get.member.cert.history.php", req -> {
            String memberId = Store.str(member(req, req.require("member_id")), "uid");
            List<JsonObject> certs = Store.filter("member_certs", c -> Store.str(c, "member_id").equals(memberId)
                    && Store.str(c, "cert_type").equals(req.param("cert_type", "")));
            JsonArray out = new JsonArray();
            for (int i = certs.size() - 1; i >= 0; i--) {
                out.add(certs.get(i));
            }
            return out;
        });
    }

    static JsonObject lastCert(String memberId, String type) {
        List<JsonObject> certs = Store.filter("member_certs", c -> Store.str(c, "member_id").equals(memberId)
                && Store.str(c, "cert_type").equals(type));
        return certs.isEmpty() ? null : certs.get(certs.size() - 1);
    }

    // ---------------------------------------------------------------- photos a credit request requires

    private static void photoSpecs(StubServer s) {
        s.auth("credit_request/get.request.photo.spec.list.php", req -> {
            String requestId = req.require("request_id");
            String search = req.param("search_keyword", "").toLowerCase();
            JsonArray list = new JsonArray();
            for (JsonElement e : Store.table("photo_specs")) {
                JsonObject spec = e.getAsJsonObject();
                if (!Store.str(spec, "spec_name").toLowerCase().contains(search)) {
                    continue;
                }
                JsonObject d = specDetail(requestId, spec);
                JsonObject item = new JsonObject();
                item.add("spec_id", spec.get("spec_id"));
                item.add("spec_name", spec.get("spec_name"));
                item.add("spec_code", spec.get("spec_code"));
                item.addProperty("total_items_count", array(spec, "items").size());
                int requiredItems = 0;
                for (JsonElement i : array(spec, "items")) {
                    requiredItems += Store.num(i.getAsJsonObject(), "min_count") > 0 ? 1 : 0;
                }
                item.addProperty("required_item_count", requiredItems);
                item.add("required_image_count", d.get("total_required_count"));
                item.add("uploaded_image_count", d.get("uploaded_count"));
                item.add("remaining_image_count", d.get("remaining_required_count"));
                item.addProperty("status_label", Store.num(d, "remaining_required_count") == 0 ? "Complete" : "Incomplete");
                list.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("request_id", Integer.parseInt(requestId));
            out.addProperty("total_specs", list.size());
            out.add("list", list);
            return out;
        });
        s.auth("credit_request/get.request.photo.spec.detail.php", req ->
                specDetail(req.require("request_id"), need("photo_specs", "spec_id", req.require("spec_id"))));
        s.auth("credit_request/submit.request.photo.php", req -> {
            String requestId = req.require("request_id");
            JsonObject spec = need("photo_specs", "spec_id", req.require("spec_id"));
            JsonElement sent = req.json("photo_list");
            JsonArray photos = sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
            for (JsonElement i : array(spec, "items")) {
                JsonObject item = i.getAsJsonObject();
                int n = 0;
                for (JsonElement p : photos) {
                    n += Store.str(p.getAsJsonObject(), "item_id").equals(Store.str(item, "item_id")) ? 1 : 0;
                }
                if (Store.num(item, "max_count") > 0 && n > Store.num(item, "max_count")) {
                    throw new Fail(TOO_MANY, Store.str(item, "item_title") + " takes at most " + Store.str(item, "max_count") + " photos");
                }
            }
            String specId = Store.str(spec, "spec_id");
            JsonArray stored = Store.table("request_photos");
            for (int i = stored.size() - 1; i >= 0; i--) {
                JsonObject p = stored.get(i).getAsJsonObject();
                if (Store.str(p, "request_id").equals(requestId) && Store.str(p, "spec_id").equals(specId)) {
                    stored.remove(i);
                }
            }
            for (JsonElement p : photos) {
                JsonObject photo = new JsonObject();
                photo.addProperty("request_id", requestId);
                photo.addProperty("spec_id", specId);
                photo.addProperty("item_id", Store.str(p.getAsJsonObject(), "item_id"));
                photo.addProperty("image_url", Store.str(p.getAsJsonObject(), "image_url"));
                photo.addProperty("operator_name", Store.str(req.officer(), "user_name"));
                photo.addProperty("upload_time", Store.now());
                Store.insert("request_photos", photo);
            }
            return specDetail(requestId, spec);
        });
    }

    /** PhotoSpecDetailWrapper of a spec for a request, counted from the stored photos. */
    static JsonObject specDetail(String requestId, JsonObject spec) {
        JsonArray items = new JsonArray();
        int required = 0, uploaded = 0, remaining = 0;
        for (JsonElement e : array(spec, "items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonArray photos = new JsonArray();
            for (JsonObject p : Store.where("request_photos", "request_id", requestId)) {
                if (Store.str(p, "spec_id").equals(Store.str(spec, "spec_id")) && Store.str(p, "item_id").equals(Store.str(item, "item_id"))) {
                    JsonObject photo = new JsonObject();
                    photo.addProperty("photo_id", Integer.parseInt(Store.str(p, "uid")));
                    photo.addProperty("request_id", Integer.parseInt(requestId));
                    photo.add("spec_id", spec.get("spec_id"));
                    photo.add("item_id", item.get("item_id"));
                    for (String k : new String[]{"image_url", "upload_time", "operator_name"}) {
                        photo.add(k, p.get(k));
                    }
                    photos.add(photo);
                }
            }
            int min = (int) Store.num(item, "min_count");
            item.addProperty("uploaded_count", photos.size());
            item.addProperty("can_upload", Store.num(item, "max_count") == 0 || photos.size() < Store.num(item, "max_count") ? 1 : 0);
            item.add("uploaded_images", photos);
            required += min;
            uploaded += photos.size();
            remaining += Math.max(0, min - photos.size());
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("request_id", Integer.parseInt(requestId));
        out.add("spec_id", spec.get("spec_id"));
        out.add("spec_name", spec.get("spec_name"));
        out.add("spec_description", spec.get("spec_description"));
        out.addProperty("total_required_count", required);
        out.addProperty("uploaded_count", uploaded);
        out.addProperty("remaining_required_count", remaining);
        out.add("items", items);
        out.addProperty("saved_count", uploaded);
        return out;
    }

    // ---------------------------------------------------------------- custom codes

    private static void customCodes(StubServer s) {
        s.auth("co/officer.get.member.credit.request.contract.code.list.php", req -> {
            JsonObject m = member(req, req.require("member_id"));
            JsonArray out = new JsonArray();
            for (JsonObject c : Store.where("contracts", "member_id", Store.str(m, "uid"))) {
                JsonObject item = new JsonObject();
                item.add("contract_id", c.get("uid"));
                item.add("contract_sn", c.get("contract_sn"));
                item.add("currency", c.get("currency"));
                item.add("member_id", c.get("member_id"));
                item.add("display_name", m.get("display_name"));
                item.add("obj_guid", m.get("obj_guid"));
                item.addProperty("request_id", Store.str(c, "request_id").isEmpty() ? Store.str(c, "uid") : Store.str(c, "request_id"));
                item.addProperty("disbursed_principal", Store.str(c, "apply_amount"));
                item.addProperty("principal_balance", Store.str(c, "loan_balance"));
                item.add("state", c.get("state"));
                item.addProperty("request_status", Store.str(c, "state"));
                out.add(item);
            }
            return out;
        });
        s.auth("co/officer.get.member.credit.request.contract.code.info.php", req ->
                codeInfo("contract", req.require("request_id"), "contract_code_list", "request_info"));
        s.auth("co/officer.submit.credit.request.contract.code.php", req ->
                saveCodes(req, "contract", req.require("request_id"), "contract_code_info"));
        s.auth("co/officer.get.member.custom.code.info.php", req ->
                codeInfo("member", Store.str(member(req, req.require("member_id")), "uid"), "member_code_list", "member_info"));
        s.auth("co/officer.submit.member.custom.code.php", req ->
                saveCodes(req, "member", Store.str(member(req, req.require("member_id")), "uid"), "member_code_info"));
    }

    /** The codes of a kind ("contract" or "member") with the values stored for the owner. */
    static JsonObject codeInfo(String kind, String ownerId, String listKey, String infoKey) {
        JsonArray codes = new JsonArray();
        JsonObject info = new JsonObject();
        for (JsonObject def : Store.where("custom_code_defs", "kind", kind)) {
            JsonObject code = def.deepCopy();
            code.remove("kind");
            JsonObject value = value(kind, ownerId, Store.str(def, "contract_code_id"));
            code.addProperty("input_value", Store.str(value, "input_value"));
            if (value != null) {
                info.add("operator_name", value.get("operator_name"));
                info.add("update_time", value.get("update_time"));
            }
            codes.add(code);
        }
        JsonObject out = new JsonObject();
        out.add(listKey, codes);
        out.add(infoKey, info);
        return out;
    }

    static JsonObject value(String kind, String ownerId, String codeId) {
        List<JsonObject> v = Store.filter("custom_code_values", r -> Store.str(r, "kind").equals(kind)
                && Store.str(r, "owner_id").equals(ownerId) && Store.str(r, "contract_code_id").equals(codeId));
        return v.isEmpty() ? null : v.get(0);
    }

    static Object saveCodes(Req req, String kind, String ownerId, String param) throws Fail {
        JsonElement sent = req.json(param);
        if (sent == null || !sent.isJsonArray()) {
            throw new Fail(1, param + " is required");
        }
        JsonObject given = new JsonObject();
        for (JsonElement e : sent.getAsJsonArray()) {
            given.addProperty(Store.str(e.getAsJsonObject(), "contract_code_id"), Store.str(e.getAsJsonObject(), "input_value"));
        }
        for (JsonObject def : Store.where("custom_code_defs", "kind", kind)) {
            String id = Store.str(def, "contract_code_id");
            String v = given.has(id) ? Store.str(given, id) : Store.str(value(kind, ownerId, id), "input_value");
            if (v.trim().isEmpty() && Store.num(def, "is_require") == 1) {
                throw new Fail(1, Store.str(def, "title") + " is required");
            }
        }
        for (Map.Entry<String, JsonElement> e : given.entrySet()) {
            need("custom_code_defs", "contract_code_id", e.getKey());
            JsonObject v = value(kind, ownerId, e.getKey());
            if (v == null) {
                v = new JsonObject();
                v.addProperty("kind", kind);
                v.addProperty("owner_id", ownerId);
                v.addProperty("contract_code_id", e.getKey());
                Store.insert("custom_code_values", v);
            }
            v.add("input_value", e.getValue());
            v.addProperty("operator_name", Store.str(req.officer(), "user_name"));
            v.addProperty("update_time", Store.now());
        }
        return null;
    }

    // ---------------------------------------------------------------- fingerprints

    private static void fingerprints(StubServer s) {
        s.auth("co/get.member.collect.fingerprint.by.co.php", req -> fingerprint("member", Store.str(member(req, req.require("member_id")), "uid")));
        s.auth("co/submit.member.collect.fingerprint.by.co.php", req -> saveFingerprint(req, "member", Store.str(member(req, req.require("member_id")), "uid")));
        s.auth("co/get.member.relative.collect.fingerprint.by.co.php", req -> fingerprint("relative", req.require("relative_id")));
        s.auth("co/submit.member.relative.collect.fingerprint.by.co.php", req -> saveFingerprint(req, "relative", req.require("relative_id")));
    }

    static JsonObject fingerprint(String kind, String ownerId) {
        JsonObject f = Store.find("fingerprints", "owner", kind + ":" + ownerId);
        JsonObject out = new JsonObject();
        if (f != null) {
            JsonObject data = new JsonObject();
            data.add("image_list", f.get("image_list"));
            out.add("data", data);
        }
        return out;
    }

    static Object saveFingerprint(Req req, String kind, String ownerId) throws Fail {
        JsonArray images = images(req);
        if (images.size() < 3) {
            throw new Fail(1, "Three fingerprint scans are required");
        }
        Store.delete("fingerprints", "owner", kind + ":" + ownerId);
        JsonObject f = new JsonObject();
        f.addProperty("owner", kind + ":" + ownerId);
        f.addProperty("finger_index", req.param("finger_index", "0"));
        f.addProperty("officer_id", req.officerId());
        f.add("image_list", images);
        return Store.insert("fingerprints", f);
    }

    // ---------------------------------------------------------------- family survey

    private static void family(StubServer s) {
        s.auth("co/get.member.family.summary.data.php", req -> {
            String memberId = Store.str(member(req, req.require("member_id")), "uid");
            JsonArray members = new JsonArray();
            for (JsonObject m : Store.where("family_members", "member_id", memberId)) {
                members.add(familyMember(m));
            }
            JsonArray transports = new JsonArray();
            for (JsonObject t : Store.where("family_transports", "member_id", memberId)) {
                JsonObject v = t.deepCopy();
                v.addProperty("transport_name", itemText("transportTypeList", Store.str(t, "transport_type")));
                transports.add(v);
            }
            JsonObject out = new JsonObject();
            out.add("family_member_list", members);
            out.add("family_transport_list", transports);
            out.add("image_list", Store.array(Store.where("family_images", "member_id", memberId)));
            return out;
        });
        s.auth("co/member.family.members.add.php", req -> {
            JsonObject m = new JsonObject();
            m.addProperty("member_id", Store.str(member(req, req.require("member_id")), "uid"));
            fillFamilyMember(req, m);
            m.add("image_list", images(req));
            return Store.insert("family_members", m);
        });
        s.auth("co/edit.member.family.member.info.php", req -> {
            fillFamilyMember(req, familyMember(req));
            return null;
        });
        s.auth("co/get.family.member.detail.info.php", req -> familyMember(familyMember(req)));
        s.auth("co/delete.member.family.member.php", req -> {
            String id = Store.str(familyMember(req), "uid");
            Store.delete("family_members", "uid", id);
            Store.delete("family_educations", "family_member_id", id);
            Store.delete("family_works", "family_member_id", id);
            return null;
        });
        s.auth("co/member.family.transport.add.php", req -> {
            JsonObject t = new JsonObject();
            t.addProperty("member_id", Store.str(member(req, req.require("member_id")), "uid"));
            fillTransport(req, t);
            return Store.insert("family_transports", t);
        });
        s.auth("co/edit.member.family.transport.info.php", req -> {
            fillTransport(req, owned(req, "family_transports", req.require("transport_id"), "member_id"));
            return null;
        });
        s.auth("co/delete.member.family.transport.php", req -> {
            Store.delete("family_transports", "uid", Store.str(owned(req, "family_transports", req.require("transport_id"), "member_id"), "uid"));
            return null;
        });
        s.auth("co/member.family.image.add.php", req -> {
            String memberId = Store.str(member(req, req.require("member_id")), "uid");
            for (JsonElement i : images(req)) {
                i.getAsJsonObject().addProperty("member_id", memberId);
                Store.table("family_images").add(i);
            }
            return null;
        });
        s.auth("co/delete.member.family.image.php", req -> {
            Store.delete("family_images", "uid", Store.str(owned(req, "family_images", req.require("image_id"), "member_id"), "uid"));
            return null;
        });
        s.auth("co/add.family.member.education.php", req -> {
            JsonObject e = new JsonObject();
            e.addProperty("family_member_id", Store.str(familyMember(req), "uid"));
            fillEducation(req, e);
            return Store.insert("family_educations", e);
        });
        s.auth("co/edit.family.member.education.php", req -> {
            fillEducation(req, familyRow(req, "family_educations", "education_id"));
            return null;
        });
        s.auth("co/delete.family.member.education.php", req -> {
            Store.delete("family_educations", "uid", Store.str(familyRow(req, "family_educations", "education_id"), "uid"));
            return null;
        });
        s.auth("co/add.family.member.work.php", req -> {
            JsonObject w = new JsonObject();
            w.addProperty("family_member_id", Store.str(familyMember(req), "uid"));
            fillWork(req, w);
            return Store.insert("family_works", w);
        });
        s.auth("co/edit.family.member.work.php", req -> {
            fillWork(req, familyRow(req, "family_works", "work_id"));
            return null;
        });
        s.auth("co/delete.family.member.work.php", req -> {
            Store.delete("family_works", "uid", Store.str(familyRow(req, "family_works", "work_id"), "uid"));
            return null;
        });
        s.auth("co/add.family.member.image.php", req -> {
            JsonObject m = familyMember(req);
            JsonArray images = images(req);
            if (images.size() == 0) {
                throw new Fail(1, "image_list is required");
            }
            m.add("image_list", keepImages(m, "", images));
            return null;
        });
        s.auth("co/delete.family.member.image.php", req -> {
            String id = req.require("image_id");
            for (JsonElement e : Store.table("family_members")) {
                JsonObject m = e.getAsJsonObject();
                for (JsonElement i : array(m, "image_list")) {
                    if (Store.str(i.getAsJsonObject(), "uid").equals(id)) {
                        member(req, Store.str(m, "member_id"));
                        m.add("image_list", keepImages(m, id, new JsonArray()));
                        return null;
                    }
                }
            }
            throw new Fail(NOT_FOUND, "No such image");
        });
    }

    /** A record of a table keyed to a client by ownerKey, when the officer may work on that client. */
    static JsonObject owned(Req req, String table, String id, String ownerKey) throws Fail {
        JsonObject r = need(table, "uid", id);
        member(req, Store.str(r, ownerKey));
        return r;
    }

    static JsonObject familyMember(Req req) throws Fail {
        return owned(req, "family_members", req.require("family_member_id"), "member_id");
    }

    static JsonObject familyRow(Req req, String table, String param) throws Fail {
        JsonObject r = need(table, "uid", req.require(param));
        owned(req, "family_members", Store.str(r, "family_member_id"), "member_id");
        return r;
    }

    static JsonObject familyMember(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.addProperty("relation_name", itemText("guaranteeRelationshipList", Store.str(m, "relation_type")));
        JsonArray education = new JsonArray();
        for (JsonObject e : Store.where("family_educations", "family_member_id", Store.str(m, "uid"))) {
            JsonObject row = e.deepCopy();
            row.addProperty("degree_name", itemText("educationDegreeTypeList", Store.str(e, "degree_type")));
            education.add(row);
        }
        v.add("education_list", education);
        v.add("work_list", Store.array(Store.where("family_works", "family_member_id", Store.str(m, "uid"))));
        if (!v.has("image_list")) {
            v.add("image_list", new JsonArray());
        }
        return v;
    }

    static void fillFamilyMember(Req req, JsonObject m) throws Fail {
        m.addProperty("name", req.require("name"));
        m.addProperty("gender", req.require("gender"));
        String birthday = req.require("birthday").trim();
        // kept as a date-time, the form the app reads birthdays in (DateUtil.parseAndFormat)
        m.addProperty("birthday", birthday.matches("\\d{4}-\\d{2}-\\d{2}") ? birthday + " 00:00:00" : birthday);
        m.addProperty("relation_type", req.require("relation_type"));
    }

    static void fillTransport(Req req, JsonObject t) throws Fail {
        t.addProperty("transport_type", req.require("transport_type"));
        t.addProperty("brand", req.require("brand"));
        t.addProperty("license_number", req.require("license_number"));
        copy(req, t, "model", "price", "buy_time");
    }

    static void fillEducation(Req req, JsonObject e) throws Fail {
        if (itemName("educationDegreeTypeList", req.require("degree_type")) == null) {
            throw new Fail(1, "degree_type is not of the degree list");
        }
        e.addProperty("degree_type", req.require("degree_type"));
        e.addProperty("school_name", req.require("school_name"));
        copy(req, e, "school_type_code", "tuition_fee", "start_date", "end_date", "remark");
    }

    static void fillWork(Req req, JsonObject w) throws Fail {
        w.addProperty("company_name", req.require("company_name"));
        w.addProperty("position", req.require("position"));
        copy(req, w, "company_phone", "salary", "start_date", "end_date");
    }

    // ---------------------------------------------------------------- incomes of a credit request

    private static void incomes(StubServer s) {
        s.auth("officer.get.last.member.income.salary.php", req -> {
            String memberId = Store.str(member(req, req.require("member_id")), "uid");
            List<JsonObject> rows = Store.filter("income_salaries", r -> Store.str(r, "member_id").equals(memberId)
                    && Store.str(r, "request_id").equals(req.param("request_id", "")));
            double total = 0;
            for (JsonObject r : rows) {
                total += Store.num(r, "salary");
            }
            JsonObject out = new JsonObject();
            out.add("list", rows.isEmpty() ? null : Store.array(rows));
            out.addProperty("total_income", String.format("%.2f", total));
            return out;
        });
        s.auth("co/submit.member.income.salary.v2.php", req -> {
            JsonObject r = new JsonObject();
            r.addProperty("member_id", Store.str(member(req, req.require("member_id")), "uid"));
            r.addProperty("request_id", req.param("request_id", ""));
            r.addProperty("operator_name", Store.str(req.officer(), "user_name"));
            fillSalary(req, r);
            r.add("image_list", images(req));
            return Store.insert("income_salaries", r);
        });
        s.auth("co/edit.member.income.salary.v2.php", req -> {
            JsonObject r = owned(req, "income_salaries", req.require("uid"), "member_id");
            fillSalary(req, r);
            r.add("image_list", keepImages(r, req.param("delete_image_ids", ""), images(req)));
            r.addProperty("update_operator_name", Store.str(req.officer(), "user_name"));
            r.addProperty("update_time", Store.now());
            return null;
        });
        s.auth("officer.delete.member.income.salary.php", req -> {
            Store.delete("income_salaries", "uid", Store.str(owned(req, "income_salaries", req.require("uid"), "member_id"), "uid"));
            return null;
        });
        s.auth("co/edit.member.income.salary.address.php", req -> {
            copy(req, owned(req, "income_salaries", req.require("income_salary_id"), "member_id"), "coord_x", "coord_y", "address_detail");
            return null;
        });

        s.auth("officer.get.member.industry.list.php", req -> {
            String memberId = Store.str(member(req, req.require("member_id")), "uid");
            JsonArray industries = new JsonArray();
            double total = 0;
            for (JsonObject ind : Store.where("member_industries", "member_id", memberId)) {
                JsonObject v = ind.deepCopy();
                JsonArray research = new JsonArray();
                double sum = 0;
                for (JsonObject r : researches(memberId, Store.str(ind, "uid"), req.param("request_id", ""))) {
                    JsonObject row = new JsonObject();
                    row.add("branch_code", r.get("branch_code"));
                    row.add("research_id", r.get("uid"));
                    row.addProperty("profit", Store.str(r, "profit"));
                    research.add(row);
                    sum += Store.num(r, "profit");
                }
                v.addProperty("industry_id", Store.str(ind, "uid"));
                v.addProperty("total_profit", sum);
                v.add("research_list", research);
                total += sum;
                industries.add(v);
            }
            JsonObject out = new JsonObject();
            out.add("industry_list", industries);
            out.addProperty("total_profit", String.format("%.2f", total));
            return out;
        });
        s.auth("co/get.member.income.business.research.detail.php", req -> {
            String memberId = Store.str(member(req, req.require("member_id")), "uid");
            JsonObject ind = need("member_industries", "uid", req.require("industry_id"));
            JsonObject out = new JsonObject();
            out.add("member_industry_info", ind);
            String research = req.param("research_id", "0");
            out.add("last_research_info", "0".equals(research) ? null : owned(req, "income_business_researches", research, "member_id"));
            out.add("relative_list", Store.array(Store.where("member_relatives", "member_id", memberId)));
            JsonArray places = new JsonArray();
            for (JsonObject p : Store.where("asset_business_places", "member_id", memberId)) {
                JsonObject place = new JsonObject();
                place.add("uid", p.get("uid"));
                place.add("name", p.get("branch_code"));
                places.add(place);
            }
            out.add("business_place", places);
            out.add("label", Store.find("income_business_labels", "industry_category", Store.str(ind, "industry_category")));
            return out;
        });
        s.auth("co/submit.member.income.business.v2.php", req -> {
            String memberId = Store.str(member(req, req.require("member_id")), "uid");
            JsonObject ind = need("member_industries", "uid", req.require("industry_id"));
            String relativeId = req.param("relative_id", "");
            JsonObject relative = relativeId.isEmpty() ? null : need("member_relatives", "uid", relativeId);
            if (relative != null && !Store.str(relative, "member_id").equals(memberId)) {
                throw new Fail(NOT_FOUND, "The relative is not the client's");
            }
            String id = req.param("research_id", "");
            JsonObject r = id.isEmpty() || "0".equals(id) ? new JsonObject() : owned(req, "income_business_researches", id, "member_id");
            r.addProperty("member_id", memberId);
            r.addProperty("industry_id", Store.str(ind, "uid"));
            r.addProperty("industry_name", Store.str(ind, "industry_name"));
            r.addProperty("request_id", req.param("request_id", ""));
            r.addProperty("branch_code", req.require("branch_code"));
            r.addProperty("income", number(req, "business_income"));
            r.addProperty("expense", number(req, "business_expense"));
            r.addProperty("profit", number(req, "business_profit"));
            r.addProperty("employees", (int) Double.parseDouble(req.param("business_employees", "0")));
            r.addProperty("business_term", (int) Double.parseDouble(req.param("business_term", "0")));
            r.addProperty("industry_place_text", req.param("industry_place_text", ""));
            r.addProperty("research_text_src", req.param("research_text_src", ""));
            copy(req, r, "coord_x", "coord_y", "address_detail", "relative_id");
            r.addProperty("relative_name", relative == null ? "" : Store.str(relative, "name"));
            JsonElement research = req.json("industry_research_json");
            r.addProperty("research_text", research == null ? "" : research.toString());
            r.addProperty("operator_name", Store.str(req.officer(), "user_name"));
            r.add("image_list", keepImages(r, req.param("delete_image_ids", ""), images(req)));
            if (!r.has("uid")) {
                Store.insert("income_business_researches", r);
            }
            return null;
        });
        s.auth("co/member.income.business.delete.php", req -> {
            JsonObject r = owned(req, "income_business_researches", req.require("research_id"), "member_id");
            if (!Store.str(r, "industry_id").equals(req.param("industry_id", ""))) {
                throw new Fail(NOT_FOUND, "The business is not of that industry");
            }
            Store.delete("income_business_researches", "uid", Store.str(r, "uid"));
            return null;
        });
        s.auth("co/edit.member.business.address.php", req -> {
            copy(req, owned(req, "income_business_researches", req.require("income_business_id"), "member_id"),
                    "coord_x", "coord_y", "address_detail");
            return null;
        });

        s.auth("officer.get.member.attachment.list.php", req -> {
            String memberId = Store.str(member(req, req.require("member_id")), "uid");
            List<JsonObject> rows = Store.filter("extend_attachments", r -> Store.str(r, "member_id").equals(memberId)
                    && Store.str(r, "request_id").equals(req.param("request_id", "")));
            double total = 0;
            for (JsonObject r : rows) {
                total += (Store.num(r, "ext_type") == 1 ? 1 : Store.num(r, "ext_type") == 2 ? -1 : 0) * Store.num(r, "ext_amount");
            }
            JsonObject out = new JsonObject();
            out.add("list", Store.array(rows));
            out.add("title_list", Store.table("extend_attachment_titles"));
            out.add("custom_code_list", new JsonArray());
            out.addProperty("total_income", String.format("%.2f", total));
            return out;
        });
        s.auth("co/submit.member.attachment.research.v2.php", req -> {
            JsonObject r = new JsonObject();
            r.addProperty("member_id", Store.str(member(req, req.require("member_id")), "uid"));
            r.addProperty("request_id", req.param("request_id", ""));
            fillAttachment(req, r);
            r.add("image_list", images(req));
            r.add("attachment_list", files(req, r));
            return Store.insert("extend_attachments", r);
        });
        s.auth("co/edit.member.attachment.research.v2.php", req -> {
            JsonObject r = owned(req, "extend_attachments", req.require("uid"), "member_id");
            fillAttachment(req, r);
            r.add("image_list", keepImages(r, req.param("delete_image_ids", ""), images(req)));
            r.add("attachment_list", files(req, r));
            return null;
        });
        s.auth("officer.delete.member.attachment.php", req -> {
            Store.delete("extend_attachments", "uid", Store.str(owned(req, "extend_attachments", req.require("uid"), "member_id"), "uid"));
            return null;
        });
    }

    static double number(Req req, String k) throws Fail {
        try {
            return Double.parseDouble(req.param(k, "0").replace(",", ""));
        } catch (NumberFormatException e) {
            throw new Fail(1, k + " is not a number");
        }
    }

    static List<JsonObject> researches(String memberId, String industryId, String requestId) {
        return Store.filter("income_business_researches", r -> Store.str(r, "member_id").equals(memberId)
                && Store.str(r, "industry_id").equals(industryId) && Store.str(r, "request_id").equals(requestId));
    }

    static void fillSalary(Req req, JsonObject r) throws Fail {
        r.addProperty("company_name", req.require("company_name"));
        r.addProperty("position", req.require("position"));
        r.addProperty("salary", number(req, "salary"));
        if (Store.num(r, "salary") <= 0) {
            throw new Fail(1, "salary must be above 0");
        }
        copy(req, r, "company_phone", "service_month", "relative_id", "relative_name", "coord_x", "coord_y",
                "address_detail", "address_group", "street", "house_number");
        if (req.param("id4") != null) {
            StringBuilder full = new StringBuilder();
            for (int i = 4; i >= 1; i--) {
                r.addProperty("id" + i, req.param("id" + i));
                r.addProperty("id" + i + "_text", addressText(req.param("id" + i)));
                full.append(addressText(req.param("id" + i))).append(i > 1 ? ", " : "");
            }
            r.addProperty("full_text", full.toString());
        }
    }

    static void fillAttachment(Req req, JsonObject r) throws Fail {
        JsonObject title = need("extend_attachment_titles", "item_key", req.require("title_id"));
        int type = req.intParam("ext_type", -1);
        if (type < 0 || type > 2) {
            throw new Fail(1, "ext_type must be 0, 1 or 2");
        }
        r.addProperty("title_id", Store.str(title, "item_key"));
        r.addProperty("title", Store.str(title, "item_title"));
        r.addProperty("ext_type", type);
        r.addProperty("ext_amount", type == 0 ? "0" : String.valueOf(number(req, "ext_amount")));
        r.addProperty("remark", req.param("remark", ""));
        r.addProperty("relative_id", req.param("relative_id", ""));
        r.addProperty("update_operator_name", Store.str(req.officer(), "user_name"));
        if (!r.has("create_time")) {
            r.addProperty("create_time", Store.now());
        }
    }
}
