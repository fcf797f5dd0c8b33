/*
 * Registers the field-work routes on the server and two Task-tab counters in
 * StartRoutes.TASK_COUNTERS, which count the officer's unsubmitted request registers and the
 * portfolio clients that have no visit yet. Most routes go through s.auth and filter rows with
 * Store.mine against req.officer(); the s.open routes instead take officer_id from the request,
 * and signing in or reading footprints throws a RELOGIN Fail when it is empty. Handlers read
 * parameters from Req and read or change the JSON rows of Store tables in place, so an edit needs
 * no separate save step. A request register can be edited, submitted or deleted only while its
 * state is "0", and a follow-up only while its state is "new"; submitting moves the register to
 * "5" and the follow-up to "pending". The shared SEQ counter gives every image or business added
 * to a record its own uid, and removeByUid uses that uid later to find the item.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Routes of the field work area: the Task tab's counters for leads and portfolio visits, daily
 * sign-in (footprint), request registers, promotions, portfolio (CBC) visits, loan follow-ups and
 * the client-document help. Seed tables: sign_ins, request_registers, promotions,
 * portfolio_clients, portfolio_loans, cbc_institutions, visit_categories, portfolio_visits,
 * follow_ups, client_documents, follow_up_options (sent with the system data by StartRoutes.init).
 */
final class FieldRoutes {
    /** Request register states of the app's tabs. */
    static final String REGISTER_NEW = "0";
    static final String REGISTER_CHECKING = "5";
    /** Uids of images and businesses kept inside a record. */
    private static final AtomicLong SEQ = new AtomicLong(1000);

    private FieldRoutes() {
    }

    static void register(StubServer s) {
        StartRoutes.TASK_COUNTERS.put("task_loan_consult", o -> Store.filter("request_registers",
                r -> Store.mine(r, o) && REGISTER_NEW.equals(Store.str(r, "state"))).size());
        StartRoutes.TASK_COUNTERS.put("task_pms_protfolio", o -> Store.filter("portfolio_clients",
                r -> Store.mine(r, o) && visitOf(r) == null).size());

        // SignInAPI sends officer_id without a token.
        s.open("co.sign.in.php", FieldRoutes::signIn);
        s.open("co.get.footprint.list.php", FieldRoutes::footprints);
        s.open("co.sign.in.footprint.php", req -> {
            String day = req.require("date");
            String officer = officerId(req);
            return Store.array(Store.filter("sign_ins", r -> Store.str(r, "officer_id").equals(officer)
                    && Store.str(r, "sign_time").startsWith(day)));
        });

        s.auth("co/co.get.loan.request.register.list.php", req -> {
            String state = req.param("state", REGISTER_NEW);
            List<JsonObject> rows = Store.filter("request_registers", r -> Store.mine(r, req.officer()) && Store.str(r, "state").equals(state));
            Collections.reverse(rows);
            return Store.array(rows);
        });
        s.auth("co/co.get.loan.request.register.detail.php", req -> myRegister(req));
        s.auth("co/co.add.loan.request.register.php", FieldRoutes::addRegister);
        s.auth("co/co.edit.loan.request.register.info.php", FieldRoutes::editRegister);
        s.auth("co/co.edit.loan.request.register.image.php", req -> {
            JsonObject r = newRegister(req);
            removeByUid(r, "image_list", req.param("del_image", ""));
            addItems(r, "image_list", req.json("add_image"));
            return null;
        });
        s.auth("co/co.edit.loan.request.register.business.php", req -> {
            JsonObject r = newRegister(req);
            removeByUid(r, "business_list", req.param("del_business", ""));
            addItems(r, "business_list", req.json("add_business"));
            return null;
        });
        s.auth("co/co.submit.request.register.php", req -> {
            newRegister(req).addProperty("state", REGISTER_CHECKING);
            return null;
        });
        s.auth("co/co.delete.request.register.php", req -> {
            Store.delete("request_registers", "uid", Store.str(newRegister(req), "uid"));
            return null;
        });

        s.auth("co/client.promotion.get.list.php", req -> {
            JsonObject out = new JsonObject();
            String[][] tabs = {{"pending", "10"}, {"approve", "30"}, {"reject", "20"}};
            for (String[] tab : tabs) {
                List<JsonObject> rows = Store.filter("promotions", r -> Store.mine(r, req.officer()) && Store.str(r, "state").equals(tab[1]));
                Collections.reverse(rows);
                out.add(tab[0], Store.array(rows));
            }
            return out;
        });
        s.auth("co/client.promotion.get.detail.info.php", req -> {
            JsonObject out = new JsonObject();
            out.add("detail", myPromotion(req));
            return out;
        });
        s.auth("co/client.promotion.add.new.php", req -> {
            JsonObject p = new JsonObject();
            p.addProperty("officer_id", req.officerId());
            p.addProperty("branch_id", Store.str(req.officer(), "branch_id"));
            p.add("detail_list", new JsonArray());
            fillPromotion(req, p);
            return Store.insert("promotions", p);
        });
        s.auth("co/client.promotion.edit.info.php", req -> {
            JsonObject p = myPromotion(req);
            fillPromotion(req, p);
            return null;
        });

        s.auth("cbc_pms/get.cbc.enquiry.member.list.daily.php", FieldRoutes::portfolioClients);
        s.auth("cbc_pms/get.cbc.enquiry.member.detail.v1.php", FieldRoutes::portfolioLoans);
        s.auth("cbc_pms/get.cbc.institution.list.php", req -> Store.table("cbc_institutions"));
        s.auth("cbc_pms/get.visit.category.list.php", req -> Store.table("visit_categories"));
        s.auth("cbc_pms/get.visit.record.detail.php", req -> {
            JsonObject v = Store.find("portfolio_visits", "uid", req.require("visit_id"));
            if (v == null) {
                throw new Fail(1, "visit not found");
            }
            return v;
        });
        s.auth("cbc_pms/post.visit.record.php", FieldRoutes::postVisit);

        s.auth("co/get.loan.follow.up.log.list.php", req -> {
            JsonObject out = new JsonObject();
            for (String state : new String[]{"new", "pending", "agree"}) {
                JsonArray list = new JsonArray();
                for (JsonObject f : Store.filter("follow_ups", r -> Store.mine(r, req.officer()) && Store.str(r, "state").equals(state))) {
                    list.add(followUpRow(f));
                }
                out.add(state, list);
            }
            return out;
        });
        s.auth("co/get.loan.follow.up.log.detail.php", req -> {
            JsonObject out = new JsonObject();
            out.add("detail_info", myFollowUp(req, req.require("uid")));
            return out;
        });
        s.auth("co/loan.follow.up.log.add.php", FieldRoutes::saveFollowUp);
        s.auth("co/loan.follow.up.log.submit.audit.php", req -> {
            newFollowUp(req, req.require("uid")).addProperty("state", "pending");
            return null;
        });
        s.auth("co/loan.follow.up.log.image.delete.php", req -> {
            String id = req.require("image_id");
            for (JsonObject f : Store.filter("follow_ups", r -> Store.mine(r, req.officer()))) {
                if (removeByUid(f, "image_list", id)) {
                    return null;
                }
            }
            throw new Fail(1, "image not found");
        });

        s.open("co/get.client.document.required.help.php", req -> {
            JsonObject out = new JsonObject();
            out.add("list", Store.table("client_documents"));
            return out;
        });
    }

    private static String officerId(Req req) throws Fail {
        String id = req.officerId();
        if (id.isEmpty()) {
            throw new Fail(StubServer.RELOGIN, "unknown officer");
        }
        return id;
    }

    private static Object signIn(Req req) throws Fail {
        JsonObject r = new JsonObject();
        r.addProperty("officer_id", officerId(req));
        try {
            double x = Double.parseDouble(req.require("coord_x"));
            double y = Double.parseDouble(req.require("coord_y"));
            if (Double.isNaN(x) || Double.isNaN(y) || Math.abs(x) > 180 || Math.abs(y) > 90) {
                throw new NumberFormatException();
            }
            r.addProperty("coord_x", x);
            r.addProperty("coord_y", y);
        } catch (NumberFormatException e) {
            throw new Fail(1, "location is not valid");
        }
        r.addProperty("location", req.param("location", ""));
        r.addProperty("remark", req.param("remark", ""));
        r.addProperty("sign_time", Store.now());
        return Store.insert("sign_ins", r);
    }

    /** The officer's sign-ins, newest first: sign_time, sign_month (yyyy-MM) and sign_day (yyyy-MM-dd). */
    private static Object footprints(Req req) throws Fail {
        String officer = officerId(req);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : Store.filter("sign_ins", x -> Store.str(x, "officer_id").equals(officer))) {
            JsonObject item = new JsonObject();
            String time = Store.str(r, "sign_time");
            item.addProperty("sign_time", time);
            item.addProperty("sign_month", time.length() >= 7 ? time.substring(0, 7) : time);
            item.addProperty("sign_day", time.length() >= 10 ? time.substring(0, 10) : time);
            rows.add(item);
        }
        rows.sort((a, b) -> Store.str(b, "sign_time").compareTo(Store.str(a, "sign_time")));
        return Store.page(rows, req);
    }

    private static JsonObject myRegister(Req req) throws Fail {
        JsonObject r = Store.find("request_registers", "uid", req.require("request_id"));
        if (r == null || !Store.mine(r, req.officer())) {
            throw new Fail(1, "request register not found");
        }
        return r;
    }

    /** A lead that may still be changed: one not yet submitted. */
    private static JsonObject newRegister(Req req) throws Fail {
        JsonObject r = myRegister(req);
        if (!REGISTER_NEW.equals(Store.str(r, "state"))) {
            throw new Fail(1, "the request register was already submitted");
        }
        return r;
    }

    private static Object addRegister(Req req) throws Fail {
        JsonObject r = new JsonObject();
        r.addProperty("officer_id", req.officerId());
        r.addProperty("branch_id", Store.str(req.officer(), "branch_id"));
        r.addProperty("state", REGISTER_NEW);
        fillRegister(req, r);
        for (String k : new String[]{"id1_text", "id2_text", "id3_text", "id4_text"}) {
            r.addProperty(k, req.param(k, ""));
        }
        r.add("image_list", new JsonArray());
        r.add("business_list", new JsonArray());
        addItems(r, "image_list", req.json("image_list"));
        addItems(r, "business_list", req.json("business_list"));
        return Store.insert("request_registers", r);
    }

    private static Object editRegister(Req req) throws Fail {
        JsonObject r = newRegister(req);
        fillRegister(req, r);
        removeByUid(r, "image_list", req.param("del_image", ""));
        removeByUid(r, "business_list", req.param("del_business", ""));
        return null;
    }

    /** Name, phone and a positive amount are required. */
    private static void fillRegister(Req req, JsonObject r) throws Fail {
        r.addProperty("client_name", req.require("client_name").trim());
        r.addProperty("phone_number", req.require("phone_number").trim());
        r.addProperty("loan_amount", amount(req.require("loan_amount")));
        r.addProperty("phone_country", req.param("phone_country", "855"));
        r.addProperty("currency", req.param("currency", "USD"));
        for (String k : new String[]{"purpose", "id_sn", "id1", "id2", "id3", "id4", "address_group", "street", "house_number"}) {
            r.addProperty(k, req.param(k, ""));
        }
    }

    private static String amount(String text) throws Fail {
        try {
            double v = Double.parseDouble(text.trim());
            if (v > 0) {
                return text.trim();
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Fail(1, "loan amount is not valid");
    }

    /** Adds the items of a JSON list (images or businesses), each with a uid of its own. */
    private static void addItems(JsonObject r, String key, JsonElement items) {
        if (items == null || !items.isJsonArray()) {
            return;
        }
        for (JsonElement e : items.getAsJsonArray()) {
            if (e.isJsonObject() && e.getAsJsonObject().size() > 0) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("uid", String.valueOf(SEQ.incrementAndGet()));
                r.getAsJsonArray(key).add(item);
            }
        }
    }

    /** Removes the items whose uid is one of the comma-separated ids; true when one went. */
    private static boolean removeByUid(JsonObject r, String key, String ids) {
        List<String> gone = Arrays.asList(ids.split(","));
        JsonArray list = r.getAsJsonArray(key);
        boolean removed = false;
        for (int i = list == null ? -1 : list.size() - 1; i >= 0; i--) {
            if (gone.contains(Store.str(list.get(i).getAsJsonObject(), "uid"))) {
                list.remove(i);
                removed = true;
            }
        }
        return removed;
    }

    private static JsonObject myPromotion(Req req) throws Fail {
        JsonObject p = Store.find("promotions", "uid", req.require("uid"));
        if (p == null || !Store.mine(p, req.officer())) {
            throw new Fail(1, "promotion not found");
        }
        return p;
    }

    /** The promotion's fields; a detail note or photos sent add an entry to its log. */
    private static void fillPromotion(Req req, JsonObject p) throws Fail {
        String state = req.param("state", "10");
        if (!Arrays.asList("10", "20", "30").contains(state)) {
            throw new Fail(1, "state is not valid");
        }
        p.addProperty("client_name", req.require("client_name").trim());
        p.addProperty("state", state);
        for (String k : new String[]{"phone_country", "phone_number", "loan_amount", "currency", "id1", "id2", "id3", "id4", "address_group", "street", "house_number"}) {
            p.addProperty(k, req.param(k, ""));
        }
        List<String> parts = new ArrayList<>();
        for (String k : new String[]{"id4", "id3", "id2", "id1", "address_group", "street", "house_number"}) {
            String v = k.startsWith("id") ? regionName(Store.str(p, k)) : Store.str(p, k);
            if (!v.isEmpty()) {
                parts.add(v);
            }
        }
        p.addProperty("address", String.join(", ", parts));
        String detail = req.param("promote_detail", "").trim();
        JsonElement images = req.json("image_list");
        JsonArray log = p.getAsJsonArray("detail_list");
        if (!detail.isEmpty() || images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0) {
            JsonObject entry = new JsonObject();
            entry.addProperty("idx", String.valueOf(log.size() + 1));
            entry.addProperty("promote_detail", detail);
            entry.addProperty("create_time", Store.now());
            entry.addProperty("user_name", Store.str(req.officer(), "user_name"));
            entry.addProperty("user_position", Store.str(req.officer(), "user_position"));
            entry.add("image_list", new JsonArray());
            addItems(entry, "image_list", images);
            log.add(entry);
        }
    }

    /** The name of an address level when the stand-in knows the region, else its id. */
    private static String regionName(String id) {
        JsonObject region = Store.find("addresses", "uid", id);
        String name = Store.str(region, "node_text");
        return name.isEmpty() ? id : name;
    }

    /** The visit stored for a client (by its alerts) or a loan (by its alert_data_id), or null. */
    private static JsonObject visitOf(JsonObject rec) {
        List<String> ids = visitKeys(rec);
        List<JsonObject> visits = Store.filter("portfolio_visits", v -> ids.contains(Store.str(v, "alert_data_id")));
        return visits.isEmpty() ? null : visits.get(visits.size() - 1);
    }

    /** The officer's portfolio clients (is_visited from the visits), narrowed by login_code and the enquiry dates. */
    private static Object portfolioClients(Req req) {
        String code = req.param("login_code", "");
        String from = req.param("start_date", "");
        String to = req.param("end_date", "");
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.filter("portfolio_clients", r -> Store.mine(r, req.officer()))) {
            String day = Store.str(c, "enquiry_date");
            if (!code.isEmpty() && !Store.str(c, "login_code").equalsIgnoreCase(code) && !Store.str(c, "cid").equalsIgnoreCase(code)
                    || !from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) {
                continue;
            }
            JsonObject row = c.deepCopy();
            row.addProperty("is_visited", visitOf(c) == null ? 0 : 1);
            out.add(row);
        }
        return out;
    }

    /** The loans of one alert with its visit: info and loan_list (cbc_visit_id / state per loan). */
    private static Object portfolioLoans(Req req) throws Fail {
        String alertDataId = req.require("alert_data_id");
        JsonObject client = null;
        for (JsonObject c : Store.filter("portfolio_clients", r -> Store.mine(r, req.officer()))) {
            JsonArray subs = c.getAsJsonArray("alert_data_list");
            boolean hit = Store.str(c, "alert_data_id").equals(alertDataId);
            for (int i = 0; subs != null && i < subs.size(); i++) {
                hit |= Store.str(subs.get(i).getAsJsonObject(), "alert_data_id").equals(alertDataId);
            }
            if (hit) {
                client = c;
            }
        }
        if (client == null) {
            throw new Fail(1, "alert not found");
        }
        JsonObject info = new JsonObject();
        info.addProperty("alert_data_id", Integer.parseInt(alertDataId));
        info.addProperty("alert_id", Integer.parseInt(Store.str(client, "alert_id")));
        info.addProperty("hit_by_all", Store.str(client, "hit_by_all"));
        info.addProperty("query_status_all", Store.str(client, "query_status_all"));
        JsonArray loans = new JsonArray();
        for (JsonObject loan : Store.where("portfolio_loans", "alert_data_id", alertDataId)) {
            JsonObject row = loan.deepCopy();
            JsonObject visit = visitOf(loan);
            row.addProperty("cbc_visit_id", visit == null ? "0" : Store.str(visit, "uid"));
            row.addProperty("cbc_visit_state", visit == null ? 0 : 1);
            loans.add(row);
        }
        JsonObject visit = visitOf(client);
        info.addProperty("cbc_visit_id", visit == null ? 0 : Integer.parseInt(Store.str(visit, "uid")));
        info.addProperty("cbc_visit_state", visit == null ? 0 : 1);
        JsonObject out = new JsonObject();
        out.add("info", info);
        out.add("loan_list", loans);
        return out;
    }

    /** Adds a visit result (no uid) or changes one; institution and result are required. */
    private static Object postVisit(Req req) throws Fail {
        String uid = req.param("uid", "");
        JsonObject v;
        if (uid.isEmpty()) {
            String alertDataId = req.require("alert_data_id");
            if (Store.where("portfolio_loans", "alert_data_id", alertDataId).isEmpty()) {
                throw new Fail(1, "alert not found");
            }
            v = new JsonObject();
            v.addProperty("alert_id", req.param("alert_id", ""));
            v.addProperty("alert_data_id", alertDataId);
            v.addProperty("officer_id", req.officerId());
            v.addProperty("branch_id", Store.str(req.officer(), "branch_id"));
            v.addProperty("visit_user_id", req.officerId());
            v.addProperty("visit_user_name", Store.str(req.officer(), "user_name"));
            v.addProperty("check_state", 0);
        } else {
            v = Store.find("portfolio_visits", "uid", uid);
            if (v == null || !Store.mine(v, req.officer())) {
                throw new Fail(1, "visit not found");
            }
            v.addProperty("update_time", Store.now());
        }
        JsonObject institution = Store.find("cbc_institutions", "uid", req.require("institution_id"));
        if (institution == null) {
            throw new Fail(1, "institution not found");
        }
        String result = req.require("result_state");
        if (!Arrays.asList("100", "-10", "0").contains(result)) {
            throw new Fail(1, "result is not valid");
        }
        v.addProperty("institution_id", Store.str(institution, "uid"));
        v.addProperty("institution_name", Store.str(institution, "institution_name"));
        v.addProperty("result_state", Integer.parseInt(result));
        v.addProperty("client_reason", req.param("client_reason", ""));
        v.addProperty("remark", req.param("remark", ""));
        v.addProperty("visit_date", req.param("visit_date", Store.now().substring(0, 10)));
        String alertDataId = Store.str(v, "alert_data_id");
        JsonObject client = Store.filter("portfolio_clients", c -> visitKeys(c).contains(alertDataId))
                .stream().findFirst().orElse(null);
        v.addProperty("hit_by_all", Store.str(client, "hit_by_all"));
        v.addProperty("query_status_all", Store.str(client, "query_status_all"));
        JsonArray images = new JsonArray();
        JsonElement sent = req.json("visit_images");
        if (sent != null && sent.isJsonArray()) {
            sent.getAsJsonArray().forEach(e -> images.add(e));
        }
        v.add("visit_images", images);
        JsonArray categories = new JsonArray();
        for (String id : req.param("visit_categorys", "").split(",")) {
            JsonObject c = Store.find("visit_categories", "uid", id.trim());
            if (c != null) {
                JsonObject item = new JsonObject();
                item.addProperty("cate_id", Store.str(c, "uid"));
                item.addProperty("category_name", Store.str(c, "category_name"));
                categories.add(item);
            }
        }
        v.add("visit_cotegorys", categories);
        if (uid.isEmpty()) {
            Store.insert("portfolio_visits", v);
        }
        return null;
    }

    /** The alert_data_id of a record and of its alerts (alert_data_list). */
    private static List<String> visitKeys(JsonObject client) {
        List<String> ids = new ArrayList<>();
        ids.add(Store.str(client, "alert_data_id"));
        JsonArray subs = client.getAsJsonArray("alert_data_list");
        if (subs != null) {
            subs.forEach(e -> ids.add(Store.str(e.getAsJsonObject(), "alert_data_id")));
        }
        return ids;
    }

    /** A row of the follow-up list: the log with its contract's member (cid, display_name, obj_guid). */
    private static JsonObject followUpRow(JsonObject f) {
        JsonObject contract = Store.find("contracts", "contract_sn", Store.str(f, "contract_sn"));
        JsonObject member = Store.find("members", "uid", Store.str(contract, "member_id"));
        JsonObject row = new JsonObject();
        row.addProperty("uid", Store.str(f, "uid"));
        row.addProperty("contract_sn", Store.str(f, "contract_sn"));
        row.addProperty("create_time", Store.str(f, "create_time"));
        row.addProperty("cid", Store.str(member, "login_code"));
        row.addProperty("display_name", Store.str(member, "display_name"));
        row.addProperty("obj_guid", Store.str(member, "obj_guid"));
        return row;
    }

    private static JsonObject myFollowUp(Req req, String uid) throws Fail {
        JsonObject f = Store.find("follow_ups", "uid", uid);
        if (f == null || !Store.mine(f, req.officer())) {
            throw new Fail(1, "follow-up not found");
        }
        return f;
    }

    /** A follow-up that may still be changed: one not yet submitted for audit. */
    private static JsonObject newFollowUp(Req req, String uid) throws Fail {
        JsonObject f = myFollowUp(req, uid);
        if (!"new".equals(Store.str(f, "state"))) {
            throw new Fail(1, "the follow-up was already submitted");
        }
        return f;
    }

    /** Adds a follow-up (no uid) or changes a new one; the contract must be the officer's. */
    private static Object saveFollowUp(Req req) throws Fail {
        String uid = req.param("uid", "");
        JsonObject contract = Store.find("contracts", "contract_sn", req.require("contract_sn").trim());
        if (contract == null || !Store.mine(contract, req.officer())) {
            throw new Fail(1, "contract not found");
        }
        JsonObject f;
        if (uid.isEmpty()) {
            f = new JsonObject();
            f.addProperty("officer_id", req.officerId());
            f.addProperty("branch_id", Store.str(req.officer(), "branch_id"));
            f.addProperty("state", "new");
            f.add("image_list", new JsonArray());
        } else {
            f = newFollowUp(req, uid);
        }
        f.addProperty("contract_sn", Store.str(contract, "contract_sn"));
        f.addProperty("type_id", req.param("follow_up_type_id", ""));
        for (String k : new String[]{"family_situation_id", "debt_situation_id", "collateral_situation_id", "income_situation_id",
                "coord_x", "coord_y", "address_detail", "remark", "interviewer_name", "interviewed_type",
                "fs_other", "ds_other", "cs_other", "inc_other"}) {
            f.addProperty(k, req.param(k, ""));
        }
        addItems(f, "image_list", req.json("image_list"));
        if (uid.isEmpty()) {
            Store.insert("follow_ups", f);
        }
        return null;
    }
}
