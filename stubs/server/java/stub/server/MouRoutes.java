/*
 * Serves the MOU screens from Store tables, reading option lists through opts and title, which
 * give an empty array or "" for unknown names, so validation tests title(...).isEmpty(). The list
 * and totals calls share listed, which takes each MOU's last_contract_id contract, applies the
 * filters and search text, and sorts by update_time descending; loans are found through the
 * contract's mou_members. submitContract edits a contract, logging only changed fields, or inserts
 * a new MOU and contract, numbering mou_cycle, moving last_contract_id and copying the previous
 * contract's members. Contract and member changes go to mou_history through log, and stamp marks
 * saved rows.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Routes of the area: MOU contracts (member_co/*.php). Tables: mous (the MOU: obj_guid, logo, its
 * last contract), mou_contracts, mou_members, mou_fees, mou_businesses, mou_locations,
 * mou_location_addresses, mou_attachments, mou_history (the change log of contracts and members);
 * option lists in the mou_options object. Loans of an MOU are the loan contracts (table contracts)
 * of its members that still have a balance.
 */
final class MouRoutes {
    static final String T_CONTRACT = "member_mou_contract";
    static final String T_MEMBER = "member_mou_member";
    static final String T_LOCATION = "member_mou_location";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");
    /** Days before the end date from which a contract counts as soon expired. */
    private static final int SOON_DAYS = 60;

    private MouRoutes() {
    }

    static void register(StubServer s) {
        s.auth("member_co/get.mou.index.data.php", req -> {
            JsonObject out = new JsonObject();
            out.add("mou_state_list", opts("mou_state_list"));
            out.add("date_state_list", opts("date_state_list"));
            out.add("all_user_list", officers());
            return out;
        });
        s.auth("member_co/get.mou.list.php", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : listed(req)) {
                rows.add(listItem(c));
            }
            return page(rows, req, 20);
        });
        s.auth("member_co/get.mou.list.total.php", req -> {
            int loans = 0;
            BigDecimal balance = BigDecimal.ZERO;
            List<JsonObject> found = listed(req);
            for (JsonObject c : found) {
                for (JsonObject loan : loans(c)) {
                    loans++;
                    balance = balance.add(BigDecimal.valueOf(Store.num(loan, "loan_balance")));
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("total_mou", found.size());
            out.addProperty("total_loan", loans);
            out.addProperty("total_principal_balance", balance);
            return out;
        });
        s.auth("member_co/get.mou.detail.php", req -> detail(contract(req.require("mou_contract_id"))));
        s.auth("member_co/get.mou.main.edit.data.php", req -> {
            JsonObject mou = mou(req.require("mou_id"));
            JsonObject info = mou.deepCopy();
            info.addProperty("state", Store.str(contract(Store.str(mou, "last_contract_id")), "state"));
            JsonObject out = new JsonObject();
            out.add("state_list", opts("mou_state_list"));
            out.add("info", info);
            out.addProperty("mou_id", Store.str(mou, "uid"));
            return out;
        });
        s.auth("member_co/submit.mou.main.info.php", req -> {
            JsonObject mou = mou(req.require("mou_id"));
            mou.addProperty("mou_logo", req.param("mou_logo", ""));
            stamp(mou, req);
            return Store.str(mou, "uid");
        });
        s.auth("member_co/get.mou.contract.edit.data.php", MouRoutes::contractEditData);
        s.auth("member_co/submit.mou.contract.info.php", MouRoutes::submitContract);
        s.auth("member_co/get.mou.contract.list.php", req -> {
            JsonObject mou = mou(req.require("mou_id"));
            String dateState = req.param("contract_date_state", "");
            JsonArray rows = new JsonArray();
            List<JsonObject> contracts = Store.where("mou_contracts", "mou_id", Store.str(mou, "uid"));
            contracts.sort(Comparator.comparing((JsonObject c) -> Store.num(c, "mou_cycle")).reversed());
            for (JsonObject c : contracts) {
                if (dateState.isEmpty() || dateState.equals(dateState(c))) {
                    rows.add(historyItem(c));
                }
            }
            return page(rows, req, 20);
        });

        s.auth("member_co/get.mou.fee.list.php", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : Store.where("mou_fees", "mou_contract_id", Store.str(contract(req.require("mou_contract_id")), "uid"))) {
                JsonObject row = f.deepCopy();
                row.addProperty("ifc_title", Store.str(fee(Store.str(f, "ifc_id")), "title"));
                row.add("custom_value_list", new JsonArray());
                out.add(row);
            }
            return out;
        });
        s.auth("member_co/get.mou.fee.edit.data.php", req -> {
            JsonObject c = contract(req.require("mou_contract_id"));
            JsonObject out = new JsonObject();
            out.addProperty("mou_contract_id", Store.str(c, "uid"));
            String feeId = req.param("fee_id", "");
            if (!feeId.isEmpty()) {
                JsonObject info = row("mou_fees", feeId, "fee").deepCopy();
                info.addProperty("ifc_title", Store.str(fee(Store.str(info, "ifc_id")), "title"));
                out.add("member_credit_request_ifc_info", info);
            }
            out.add("upfront_fee_list", opts("upfront_fee_list"));
            out.add("allow_currency", Store.obj("system").get("currency"));
            out.addProperty("can_operate_fee", 1);
            out.add("amount_type_list", opts("amount_type_list"));
            return out;
        });
        s.auth("member_co/submit.mou.fee.add.php", req -> {
            JsonObject c = contract(req.require("mou_contract_id"));
            JsonObject f = new JsonObject();
            f.addProperty("mou_contract_id", Store.str(c, "uid"));
            fillFee(f, req);
            stamp(Store.insert("mou_fees", f), req);
            return null;
        });
        s.auth("member_co/submit.mou.fee.edit.php", req -> {
            JsonObject f = row("mou_fees", req.require("fee_id"), "fee");
            fillFee(f, req);
            stamp(f, req);
            return null;
        });
        s.auth("member_co/delete.mou.fee.php", req -> {
            if (!Store.delete("mou_fees", "uid", req.require("fee_id"))) {
                throw new Fail(2, "fee not found");
            }
            return null;
        });

        s.auth("member_co/get.mou.business.list.php", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : Store.where("mou_businesses", "mou_contract_id", Store.str(contract(req.require("mou_contract_id")), "uid"))) {
                JsonObject row = b.deepCopy();
                row.addProperty("profit", BigDecimal.valueOf(Store.num(b, "income")).subtract(BigDecimal.valueOf(Store.num(b, "expense"))));
                out.add(row);
            }
            return out;
        });
        s.auth("member_co/get.mou.business.edit.data.php", req -> {
            JsonObject c = contract(req.require("mou_contract_id"));
            JsonObject out = new JsonObject();
            out.addProperty("mou_contract_id", Store.str(c, "uid"));
            String id = req.param("business_id", "");
            if (!id.isEmpty()) {
                out.add("info", row("mou_businesses", id, "business line"));
            }
            return out;
        });
        s.auth("member_co/submit.mou.business.php", req -> {
            JsonObject c = contract(req.require("mou_contract_id"));
            String id = req.param("business_id", "");
            JsonObject b = id.isEmpty() || "0".equals(id) ? new JsonObject() : row("mou_businesses", id, "business line");
            b.addProperty("mou_contract_id", Store.str(c, "uid"));
            b.addProperty("business_name", req.require("business_name").trim());
            b.addProperty("terms", req.param("terms", ""));
            b.addProperty("income", amount(req, "income", false));
            b.addProperty("expense", amount(req, "expense", false));
            stamp(b.has("uid") ? b : Store.insert("mou_businesses", b), req);
            return null;
        });

        s.auth("member_co/get.mou.location.list.php", req -> {
            JsonObject c = contract(req.require("mou_contract_id"));
            boolean active = "1".equals(req.param("is_active", ""));
            JsonArray rows = new JsonArray();
            for (JsonObject l : Store.where("mou_locations", "mou_contract_id", Store.str(c, "uid"))) {
                if (!active || "100".equals(Store.str(l, "state"))) {
                    rows.add(locationItem(l));
                }
            }
            return page(rows, req, 20);
        });
        s.auth("member_co/get.mou.location.edit.data.php", req -> {
            JsonObject c = contract(req.require("mou_contract_id"));
            JsonObject out = new JsonObject();
            String id = req.param("mou_location_id", "");
            if (!id.isEmpty()) {
                out.add("info", locationItem(row("mou_locations", id, "location")));
            }
            out.addProperty("mou_contract_id", Store.str(c, "uid"));
            out.add("ownership_list", opts("ownership_list"));
            out.add("location_type_list", opts("location_type_list"));
            out.add("phone_code_list", opts("phone_code_list"));
            out.add("state_list", opts("location_state_list"));
            return out;
        });
        s.auth("member_co/submit.mou.location.php", MouRoutes::submitLocation);
        s.auth("member_co/get.mou.location.address.edit.data.php", req -> {
            JsonObject l = row("mou_locations", req.require("mou_location_id"), "location");
            JsonObject a = Store.find("mou_location_addresses", "uid", Store.str(l, "residence_address_id"));
            JsonObject out = new JsonObject();
            if (a != null) {
                out.add("address_data", address(a));
                JsonObject map = new JsonObject();
                for (String k : new String[]{"location_lib_id", "coord_x", "coord_y", "address_detail"}) {
                    map.addProperty(k, Store.str(a, k));
                }
                out.add("map_data", map);
            }
            out.addProperty("mou_member_id_str", String.join(",", memberIds(Store.str(l, "mou_contract_id"))));
            out.addProperty("is_edit", a == null ? 0 : 1);
            return out;
        });
        s.auth("member_co/submit.mou.location.address.php", MouRoutes::submitAddress);

        s.auth("member_co/get.mou.member.edit.data.php", req -> {
            JsonObject c = contract(req.require("mou_contract_id"));
            JsonObject out = new JsonObject();
            out.add("guarantee_list", opts("guarantee_list"));
            out.add("type_list", opts("member_type_list"));
            String id = req.param("mou_member_id", "");
            if (!id.isEmpty() && !"0".equals(id)) {
                out.add("info", memberItem(row("mou_members", id, "member")));
            }
            out.addProperty("no_need_member_str", String.join(",", memberIds(Store.str(c, "uid"))));
            out.addProperty("mou_contract_id", Store.str(c, "uid"));
            out.addProperty("is_edit", out.has("info") ? 1 : 0);
            return out;
        });
        s.auth("member_co/submit.mou.member.php", MouRoutes::submitMember);
        s.auth("member_co/delete.mou.member.php", req -> {
            JsonObject m = row("mou_members", req.require("mou_member_id"), "member");
            Store.delete("mou_members", "uid", Store.str(m, "uid"));
            log(Store.str(m, "mou_contract_id"), T_MEMBER, "delete", memberFields(m, null), req);
            return null;
        });
        s.auth("member_co/search.member.page.php", req -> {
            String q = req.param("search_text", "").trim().toLowerCase();
            JsonArray rows = new JsonArray();
            for (JsonElement e : Store.table("members")) {
                JsonObject m = e.getAsJsonObject();
                String text = (Store.str(m, "display_name") + " " + Store.str(m, "login_code") + " " + Store.str(m, "obj_guid")
                        + " " + Store.str(m, "phone_number")).toLowerCase();
                if (q.isEmpty() || text.contains(q)) {
                    JsonObject row = m.deepCopy();
                    row.addProperty("phone_id", phoneId(m));
                    row.addProperty("member_icon", Store.str(m, "member_icon"));
                    rows.add(row);
                }
            }
            JsonObject out = page(rows, req, 20);
            out.addProperty("total", rows.size());
            return out;
        });

        s.auth("member_co/get.mou.attachment.edit.data.php", req -> {
            String refTable = refTable(req.param("ref_table", ""));
            JsonObject out = new JsonObject();
            out.addProperty("ref_table", refTable);
            out.addProperty("ref_table_id", req.param("ref_table_id", "0"));
            out.add("title_list", opts("attachment_title_list"));
            String id = req.param("attachment_id", "");
            if (!id.isEmpty() && !"0".equals(id)) {
                out.add("info", row("mou_attachments", id, "attachment"));
            }
            out.add("lib_image_list", new JsonArray());
            return out;
        });
        s.auth("member_co/submit.mou.attachment.php", MouRoutes::submitAttachment);
        s.auth("member_co/delete.mou.attachment.php", req -> {
            if (!Store.delete("mou_attachments", "uid", req.require("attachment_id"))) {
                throw new Fail(2, "attachment not found");
            }
            return null;
        });

        s.auth("member_co/get.mou.history.index.data.php", req -> {
            JsonObject out = new JsonObject();
            out.add("ref_table_list", opts("history_ref_table_list"));
            out.addProperty("ref_table", T_CONTRACT);
            return out;
        });
        s.auth("member_co/get.mou.history.list.php", req -> {
            JsonObject c = contract(req.require("mou_contract_id"));
            String table = req.param("ref_table", "all");
            LocalDate from = day(req.param("date_start", ""));
            LocalDate to = day(req.param("date_end", ""));
            JsonArray rows = new JsonArray();
            List<JsonObject> log = Store.where("mou_history", "mou_id", Store.str(c, "mou_id"));
            for (int i = log.size() - 1; i >= 0; i--) {
                JsonObject h = log.get(i);
                LocalDate at = day(Store.str(h, "create_time").split(" ")[0]);
                if (("all".equals(table) || table.equals(Store.str(h, "ref_table")))
                        && (from == null || at == null || !at.isBefore(from)) && (to == null || at == null || !at.isAfter(to))) {
                    rows.add(h);
                }
            }
            return page(rows, req, 20);
        });
    }

    // ---- the MOU list ----

    /** The current contract of each MOU that matches the list filters (comma-separated keys). */
    private static List<JsonObject> listed(Req req) throws Fail {
        List<String> branches = keys(req, "branch_id");
        List<String> users = keys(req, "user_id");
        List<String> dates = keys(req, "contract_date_state");
        List<String> states = keys(req, "mou_state");
        String q = req.param("search_text", "").trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.table("mous")) {
            JsonObject mou = e.getAsJsonObject();
            JsonObject c = Store.find("mou_contracts", "uid", Store.str(mou, "last_contract_id"));
            if (c == null || !in(branches, Store.str(c, "branch_id")) || !in(users, Store.str(c, "user_id"))
                    || !in(dates, dateState(c)) || !in(states, Store.str(c, "state"))) {
                continue;
            }
            StringBuilder text = new StringBuilder(Store.str(c, "mou_title") + " " + Store.str(mou, "obj_guid"));
            for (JsonObject m : Store.where("mou_members", "mou_contract_id", Store.str(c, "uid"))) {
                JsonObject member = Store.find("members", "uid", Store.str(m, "member_id"));
                text.append(' ').append(Store.str(member, "display_name")).append(' ').append(Store.str(member, "phone_number"));
            }
            if (q.isEmpty() || text.toString().toLowerCase().contains(q)) {
                out.add(c);
            }
        }
        out.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "update_time")).reversed());
        return out;
    }

    private static JsonObject listItem(JsonObject c) throws Fail {
        JsonObject mou = mou(Store.str(c, "mou_id"));
        JsonObject item = new JsonObject();
        item.addProperty("uid", Store.str(mou, "uid"));
        item.addProperty("mou_contract_id", Store.str(c, "uid"));
        item.addProperty("obj_guid", Store.str(mou, "obj_guid"));
        item.addProperty("mou_logo", Store.str(mou, "mou_logo"));
        for (String k : new String[]{"mou_title", "limit_amount", "interest_rate", "term", "start_date", "end_date"}) {
            item.addProperty(k, Store.str(c, k));
        }
        item.addProperty("state_msg", title("mou_state_list", Store.str(c, "state")));
        item.addProperty("date_state_msg", title("date_state_list", dateState(c)));
        item.addProperty("branch_code", branchCode(Store.str(c, "branch_id")));
        item.addProperty("user_name", officerName(Store.str(c, "user_id")));
        item.addProperty("total_location", String.valueOf(Store.where("mou_locations", "mou_contract_id", Store.str(c, "uid")).size()));
        JsonObject primary = primary(Store.str(c, "uid"));
        if (primary != null) {
            JsonObject member = Store.find("members", "uid", Store.str(primary, "member_id"));
            item.addProperty("primary_member_id", Store.str(member, "uid"));
            item.addProperty("primary_client_name", Store.str(member, "display_name"));
            item.addProperty("primary_phone_id", phoneId(member));
        }
        addLoans(item, c);
        return item;
    }

    /** active_loan_num, limit_outstanding and limit_amount_balance of the contract. */
    private static void addLoans(JsonObject item, JsonObject c) {
        BigDecimal outstanding = BigDecimal.ZERO;
        List<JsonObject> loans = loans(c);
        for (JsonObject loan : loans) {
            outstanding = outstanding.add(BigDecimal.valueOf(Store.num(loan, "loan_balance")));
        }
        item.addProperty("active_loan_num", loans.size());
        item.addProperty("limit_outstanding", outstanding);
        item.addProperty("limit_amount_balance", BigDecimal.valueOf(Store.num(c, "limit_amount")).subtract(outstanding));
    }

    private static List<JsonObject> loans(JsonObject c) {
        List<String> ids = memberIds(Store.str(c, "uid"));
        return Store.filter("contracts", l -> ids.contains(Store.str(l, "member_id")) && Store.num(l, "loan_balance") > 0);
    }

    // ---- one contract ----

    private static JsonObject detail(JsonObject c) throws Fail {
        JsonObject mou = mou(Store.str(c, "mou_id"));
        JsonObject info = c.deepCopy();
        info.remove("custom_code_info");
        info.add("custom_code_list", customCodes(c));
        info.addProperty("type_msg", title("type_list", Store.str(c, "type")));
        info.addProperty("state_msg", title("mou_state_list", Store.str(c, "state")));
        info.addProperty("date_state", dateState(c));
        info.addProperty("date_state_msg", title("date_state_list", dateState(c)));
        info.addProperty("branch_code", branchCode(Store.str(c, "branch_id")));
        info.addProperty("user_name", officerName(Store.str(c, "user_id")));
        JsonObject primary = primary(Store.str(c, "uid"));
        info.addProperty("mou_primary_member_id", primary == null ? "" : Store.str(primary, "member_id"));
        addLoans(info, c);
        JsonObject main = new JsonObject();
        main.addProperty("uid", Store.str(mou, "uid"));
        main.addProperty("obj_guid", Store.str(mou, "obj_guid"));
        main.addProperty("mou_logo", Store.str(mou, "mou_logo"));
        main.addProperty("state_msg", info.get("state_msg").getAsString());
        JsonArray members = new JsonArray();
        for (JsonObject m : sortedMembers(Store.str(c, "uid"))) {
            members.add(memberItem(m));
        }
        JsonArray attachments = new JsonArray();
        for (JsonObject a : attachments(T_CONTRACT, Store.str(c, "uid"))) {
            JsonObject row = new JsonObject();
            row.addProperty("uid", Store.str(a, "uid"));
            row.addProperty("title", Store.str(a, "title"));
            row.addProperty("remark", Store.str(a, "remark"));
            JsonArray images = new JsonArray();
            for (JsonElement i : a.getAsJsonArray("image_list")) {
                JsonObject url = new JsonObject();
                url.addProperty("url", Store.str(i.getAsJsonObject(), "image_url"));
                images.add(url);
            }
            JsonArray files = new JsonArray();
            for (JsonElement f : a.getAsJsonArray("attachment_list")) {
                JsonObject file = new JsonObject();
                file.addProperty("url", Store.str(f.getAsJsonObject(), "attachment_file"));
                file.addProperty("filename", Store.str(f.getAsJsonObject(), "attachment_name"));
                files.add(file);
            }
            row.add("image_list", images);
            row.add("attachment_list", files);
            attachments.add(row);
        }
        String wap = "microbank/wap_operator/index.php?act=mou&mou_contract_id=" + Store.str(c, "uid");
        JsonObject out = new JsonObject();
        out.add("info", info);
        out.add("main_info", main);
        out.add("member_list", members);
        out.add("mou_attachment_list", attachments);
        out.addProperty("client_request_list_url", wap + "&op=client_request_list");
        out.addProperty("asset_report_list_url", wap + "&op=asset_report_list");
        return out;
    }

    private static JsonArray customCodes(JsonObject c) {
        JsonArray out = opts("custom_code_list").deepCopy();
        JsonElement given = c == null ? null : c.get("custom_code_info");
        for (JsonElement code : out) {
            if (given != null && given.isJsonArray()) {
                for (JsonElement v : given.getAsJsonArray()) {
                    if (Store.str(v.getAsJsonObject(), "contract_code_id").equals(Store.str(code.getAsJsonObject(), "contract_code_id"))) {
                        code.getAsJsonObject().addProperty("input_value", Store.str(v.getAsJsonObject(), "input_value"));
                    }
                }
            }
        }
        return out;
    }

    private static Object contractEditData(Req req) throws Fail {
        String mouId = req.param("mou_id", "");
        String id = req.param("mou_contract_id", "");
        JsonObject out = new JsonObject();
        JsonObject edited = null;
        if (!id.isEmpty() && !"0".equals(id)) {
            edited = contract(id);
            out.add("info", contractInfo(edited));
        } else if (!mouId.isEmpty()) {
            out.add("last_info", contractInfo(contract(Store.str(mou(mouId), "last_contract_id"))));
        }
        out.add("type_list", opts("type_list"));
        out.add("state_list", opts("mou_state_list"));
        out.add("custom_code_list", customCodes(edited));
        out.add("all_user_list", officers());
        return out;
    }

    private static JsonObject contractInfo(JsonObject c) {
        JsonObject info = c.deepCopy();
        info.remove("custom_code_info");
        return info;
    }

    /** Contract fields the edit screen sends, with their titles in the change log. */
    private static final String[][] CONTRACT_FIELDS = {
            {"type", "Type"}, {"branch_id", "Branch"}, {"user_id", "CO"}, {"state", "State"},
            {"start_date", "Start date"}, {"end_date", "End date"}, {"term", "Term (months)"},
            {"limit_amount", "Limit amount"}, {"interest_rate", "Interest rate"}, {"loan_term", "Loan term"},
            {"total_init_vehicle", "Initial vehicles"}, {"total_init_staff", "Initial staff"}, {"mou_title", "MOU title"}};

    /** New MOU (no mou_id), new contract of an MOU (no mou_contract_id) or an edit; DATA is the contract id. */
    private static Object submitContract(Req req) throws Fail {
        JsonObject given = new JsonObject();
        for (String[] f : CONTRACT_FIELDS) {
            given.addProperty(f[0], req.param(f[0], "").trim());
        }
        if (title("type_list", req.require("type")).isEmpty()) {
            throw new Fail(2, "unknown MOU type");
        }
        JsonObject officer = Store.find("officers", "uid", req.require("user_id"));
        if (officer == null || !Store.str(officer, "branch_id").equals(req.require("branch_id"))) {
            throw new Fail(2, "the CO does not belong to the branch");
        }
        if (title("mou_state_list", req.require("state")).isEmpty()) {
            throw new Fail(2, "unknown state");
        }
        LocalDate start = day(req.require("start_date"));
        LocalDate end = day(req.require("end_date"));
        if (start == null || end == null || end.isBefore(start)) {
            throw new Fail(2, "the end date must not be before the start date");
        }
        given.addProperty("start_date", start.toString());
        given.addProperty("end_date", end.toString());
        given.addProperty("limit_amount", amount(req, "limit_amount", true));
        given.addProperty("interest_rate", amount(req, "interest_rate", true));
        for (String k : new String[]{"term", "loan_term", "total_init_vehicle", "total_init_staff"}) {
            if (!req.require(k).trim().matches("\\d+")) {
                throw new Fail(2, k + " must be a whole number");
            }
        }
        JsonElement codes = req.json("custom_code_info");

        String mouId = req.param("mou_id", "");
        String id = req.param("mou_contract_id", "");
        JsonObject c;
        if (!id.isEmpty() && !"0".equals(id)) {
            c = contract(id);
            if (!mouId.isEmpty() && !mouId.equals(Store.str(c, "mou_id"))) {
                throw new Fail(2, "the contract belongs to another MOU");
            }
            JsonObject changes = new JsonObject();
            for (String[] f : CONTRACT_FIELDS) {
                String old = Store.str(c, f[0]);
                String now = Store.str(given, f[0]);
                if (!same(old, now)) {
                    changes.add(f[0], field("edit", f[1], old, now, shown(f[0], old), shown(f[0], now)));
                }
                c.addProperty(f[0], now);
            }
            if (changes.size() > 0) {
                log(Store.str(c, "uid"), T_CONTRACT, "edit", changes, req);
            }
        } else {
            JsonObject mou;
            if (mouId.isEmpty() || "0".equals(mouId)) {
                mou = new JsonObject();
                mou.addProperty("mou_logo", "");
                Store.insert("mous", mou);
                mou.addProperty("obj_guid", String.valueOf(30000000 + Long.parseLong(Store.str(mou, "uid"))));
            } else {
                mou = mou(mouId);
            }
            String previous = Store.str(mou, "last_contract_id");
            c = given.deepCopy();
            c.addProperty("mou_id", Store.str(mou, "uid"));
            c.addProperty("mou_cycle", Store.where("mou_contracts", "mou_id", Store.str(mou, "uid")).size() + 1);
            Store.insert("mou_contracts", c);
            mou.addProperty("last_contract_id", Store.str(c, "uid"));
            // a renewal keeps the MOU's members
            for (JsonObject m : Store.where("mou_members", "mou_contract_id", previous)) {
                JsonObject copy = m.deepCopy();
                copy.remove("uid");
                copy.remove("create_time");
                copy.addProperty("mou_contract_id", Store.str(c, "uid"));
                Store.insert("mou_members", copy);
            }
            JsonObject added = new JsonObject();
            for (String[] f : CONTRACT_FIELDS) {
                String now = Store.str(c, f[0]);
                added.add(f[0], field("add", f[1], "", now, "", shown(f[0], now)));
            }
            log(Store.str(c, "uid"), T_CONTRACT, "add", added, req);
        }
        if (codes != null) {
            c.add("custom_code_info", codes);
        }
        stamp(c, req);
        return Store.str(c, "uid");
    }

    /** What a contract list row (MouContractListItemBean) holds. */
    private static JsonObject historyItem(JsonObject c) {
        JsonObject item = contractInfo(c);
        item.addProperty("mou_contract_id", Store.str(c, "uid"));
        item.addProperty("type_msg", title("type_list", Store.str(c, "type")));
        item.addProperty("state_msg", title("mou_state_list", Store.str(c, "state")));
        item.addProperty("date_state", dateState(c));
        item.addProperty("date_state_msg", title("date_state_list", dateState(c)));
        item.addProperty("branch_code", branchCode(Store.str(c, "branch_id")));
        item.addProperty("user_name", officerName(Store.str(c, "user_id")));
        item.addProperty("update_user_name", officerName(Store.str(c, "update_user_id")));
        List<JsonObject> locations = Store.where("mou_locations", "mou_contract_id", Store.str(c, "uid"));
        int staff = 0;
        for (JsonObject l : locations) {
            staff += (int) Store.num(l, "total_staff");
        }
        item.addProperty("total_location", locations.size());
        item.addProperty("total_staff", staff);
        JsonArray primary = new JsonArray();
        JsonArray partners = new JsonArray();
        for (JsonObject m : sortedMembers(Store.str(c, "uid"))) {
            JsonObject member = Store.find("members", "uid", Store.str(m, "member_id"));
            JsonObject client = new JsonObject();
            client.addProperty("member_id", Store.str(m, "member_id"));
            client.addProperty("client_name", Store.str(member, "display_name"));
            client.addProperty("phone_id", phoneId(member));
            ("1".equals(Store.str(m, "type")) ? primary : partners).add(client);
        }
        item.add("primary_client_list", primary);
        item.add("partner_client_list", partners);
        return item;
    }

    // ---- fees ----

    private static void fillFee(JsonObject f, Req req) throws Fail {
        String ifc = req.require("ifc_id");
        if (fee(ifc) == null) {
            throw new Fail(2, "unknown fee type");
        }
        for (JsonObject other : Store.where("mou_fees", "mou_contract_id", Store.str(f, "mou_contract_id"))) {
            if (ifc.equals(Store.str(other, "ifc_id")) && !Store.str(other, "uid").equals(Store.str(f, "uid"))) {
                throw new Fail(2, "this fee type is already set for the contract");
            }
        }
        String currency = req.require("currency");
        if (!Store.obj("system").getAsJsonArray("currency").contains(new JsonPrimitive(currency))) {
            throw new Fail(2, "currency not allowed");
        }
        String type = req.param("amount_type", "1");
        if (title("amount_type_list", type).isEmpty()) {
            throw new Fail(2, "unknown amount type");
        }
        f.addProperty("ifc_id", ifc);
        f.addProperty("currency", currency);
        f.addProperty("amount", amount(req, "amount", true));
        f.addProperty("amount_type", type);
        f.addProperty("remark", req.param("remark", ""));
    }

    private static JsonObject fee(String ifcId) {
        for (JsonElement e : opts("upfront_fee_list")) {
            if (Store.str(e.getAsJsonObject(), "uid").equals(ifcId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- locations ----

    private static JsonObject locationItem(JsonObject l) {
        JsonObject item = l.deepCopy();
        item.addProperty("state_msg", title("location_state_list", Store.str(l, "state")));
        item.addProperty("location_type", title("location_type_list", Store.str(l, "location_type_id")));
        item.addProperty("company_ownership_msg", title("ownership_list", Store.str(l, "company_ownership")));
        item.addProperty("company_phone", Store.str(l, "phone_number").isEmpty() ? ""
                : "+" + Store.str(l, "phone_country") + " " + Store.str(l, "phone_number"));
        String by = officerName(Store.str(l, "update_user_id"));
        item.addProperty("update_user_name", by);
        item.addProperty("update_name_time", by.isEmpty() ? "" : by + " " + Store.str(l, "update_time"));
        JsonObject a = Store.find("mou_location_addresses", "uid", Store.str(l, "residence_address_id"));
        if (a != null) {
            JsonObject info = new JsonObject();
            for (String k : new String[]{"uid", "address_detail", "coord_x", "coord_y"}) {
                info.addProperty(k, Store.str(a, k));
            }
            info.addProperty("full_text", fullText(a));
            item.add("address_info", info);
        }
        JsonArray attachments = new JsonArray();
        for (JsonObject at : attachments(T_LOCATION, Store.str(l, "uid"))) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"uid", "title", "remark"}) {
                row.addProperty(k, Store.str(at, k));
            }
            attachments.add(row);
        }
        item.add("mou_attachment_list", attachments);
        return item;
    }

    private static Object submitLocation(Req req) throws Fail {
        JsonObject c = contract(req.require("mou_contract_id"));
        String id = req.param("mou_location_id", "");
        JsonObject l = id.isEmpty() || "0".equals(id) ? new JsonObject() : row("mou_locations", id, "location");
        if (title("location_type_list", req.require("location_type_id")).isEmpty()) {
            throw new Fail(2, "unknown location type");
        }
        if (title("location_state_list", req.require("state")).isEmpty()) {
            throw new Fail(2, "unknown state");
        }
        req.require("company_name");
        String ownership = req.param("company_ownership", "");
        if (!ownership.isEmpty() && title("ownership_list", ownership).isEmpty()) {
            throw new Fail(2, "unknown ownership");
        }
        String from = "";
        String to = "";
        if ("renter".equals(ownership)) {
            LocalDate start = day(req.param("rental_start_date", ""));
            LocalDate end = day(req.param("rental_end_date", ""));
            if (start != null && end != null && end.isBefore(start)) {
                throw new Fail(2, "the rental end date must not be before its start");
            }
            from = start == null ? "" : start.toString();
            to = end == null ? "" : end.toString();
        }
        l.addProperty("mou_contract_id", Store.str(c, "uid"));
        l.addProperty("mou_id", Store.str(c, "mou_id"));
        for (String k : new String[]{"location_type_id", "state", "company_name", "phone_country", "phone_number",
                "company_ownership", "total_vehicle", "total_staff", "size", "remark"}) {
            l.addProperty(k, req.param(k, "").trim());
        }
        l.addProperty("rental_start_date", from);
        l.addProperty("rental_end_date", to);
        l.addProperty("notice_rental", from.isEmpty() ? "" : req.param("notice_rental", ""));
        stamp(l.has("uid") ? l : Store.insert("mou_locations", l), req);
        return null;
    }

    private static Object submitAddress(Req req) throws Fail {
        JsonObject l = row("mou_locations", req.require("mou_location_id"), "location");
        String x = req.param("coord_x", "").trim();
        String y = req.param("coord_y", "").trim();
        if (x.isEmpty() != y.isEmpty()) {
            throw new Fail(2, "both coordinates are needed");
        }
        if (!x.isEmpty()) {
            try {
                double lng = Double.parseDouble(x);
                double lat = Double.parseDouble(y);
                if (Math.abs(lng) > 180 || Math.abs(lat) > 90) {
                    throw new Fail(2, "coordinates out of range");
                }
            } catch (NumberFormatException e) {
                throw new Fail(2, "coordinates must be numbers");
            }
        }
        JsonObject a = Store.find("mou_location_addresses", "uid", Store.str(l, "residence_address_id"));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("mou_location_id", Store.str(l, "uid"));
            Store.insert("mou_location_addresses", a);
            l.addProperty("residence_address_id", Store.str(a, "uid"));
        }
        for (String k : new String[]{"id1", "id2", "id3", "id4", "street", "house_number", "address_group",
                "address_detail", "location_lib_id"}) {
            a.addProperty(k, req.param(k, "").trim());
        }
        for (int i = 1; i <= 4; i++) {
            String node = Store.str(a, "id" + i);
            JsonObject named = Store.find("addresses", "uid", node);
            a.addProperty("id" + i + "_text", named == null ? node : Store.str(named, "node_text"));
        }
        a.addProperty("coord_x", x);
        a.addProperty("coord_y", y);
        stamp(l, req);
        return null;
    }

    private static JsonObject address(JsonObject a) {
        JsonObject out = a.deepCopy();
        out.addProperty("full_text", fullText(a));
        return out;
    }

    /** House, street, group, then village up to province. */
    private static String fullText(JsonObject a) {
        List<String> parts = new ArrayList<>();
        if (!Store.str(a, "house_number").isEmpty()) {
            parts.add("No. " + Store.str(a, "house_number"));
        }
        if (!Store.str(a, "street").isEmpty()) {
            parts.add("St. " + Store.str(a, "street"));
        }
        if (!Store.str(a, "address_group").isEmpty()) {
            parts.add("Group " + Store.str(a, "address_group"));
        }
        for (int i = 4; i >= 1; i--) {
            if (!Store.str(a, "id" + i + "_text").isEmpty()) {
                parts.add(Store.str(a, "id" + i + "_text"));
            }
        }
        return String.join(", ", parts);
    }

    // ---- members ----

    private static final String[][] MEMBER_FIELDS = {
            {"member_id", "Client"}, {"type", "Type"}, {"relation_name_code", "Relation"}, {"sort", "Sort"}};

    private static Object submitMember(Req req) throws Fail {
        JsonObject c = contract(req.require("mou_contract_id"));
        String id = req.param("mou_member_id", "");
        JsonObject m = id.isEmpty() || "0".equals(id) ? null : row("mou_members", id, "member");
        String memberId = req.require("member_id");
        if (Store.find("members", "uid", memberId) == null) {
            throw new Fail(2, "client not found");
        }
        String type = req.require("type");
        if (title("member_type_list", type).isEmpty()) {
            throw new Fail(2, "unknown member type");
        }
        String relation = req.param("relation_name_code", "");
        if (!relation.isEmpty() && title("guarantee_list", relation).isEmpty()) {
            throw new Fail(2, "unknown relation");
        }
        String sort = req.param("sort", "999").trim();
        if (!sort.matches("\\d+")) {
            throw new Fail(2, "sort must be a whole number");
        }
        for (JsonObject other : Store.where("mou_members", "mou_contract_id", Store.str(c, "uid"))) {
            if (m != null && Store.str(other, "uid").equals(Store.str(m, "uid"))) {
                continue;
            }
            if (memberId.equals(Store.str(other, "member_id"))) {
                throw new Fail(2, "the client is already a member of this MOU");
            }
            if ("1".equals(type) && "1".equals(Store.str(other, "type"))) {
                throw new Fail(2, "the MOU already has a primary member");
            }
        }
        JsonObject now = new JsonObject();
        now.addProperty("mou_contract_id", Store.str(c, "uid"));
        now.addProperty("member_id", memberId);
        now.addProperty("type", type);
        now.addProperty("relation_name_code", relation);
        now.addProperty("sort", sort);
        if (m == null) {
            Store.insert("mou_members", now);
            stamp(now, req);
            log(Store.str(c, "uid"), T_MEMBER, "add", memberFields(null, now), req);
        } else {
            JsonObject changes = memberFields(m, now);
            for (String[] f : MEMBER_FIELDS) {
                m.add(f[0], now.get(f[0]));
            }
            stamp(m, req);
            if (changes.size() > 0) {
                log(Store.str(c, "uid"), T_MEMBER, "edit", changes, req);
            }
        }
        return null;
    }

    /** The change-log fields between two member records (either may be null: add / delete). */
    private static JsonObject memberFields(JsonObject before, JsonObject after) {
        JsonObject out = new JsonObject();
        String type = before == null ? "add" : after == null ? "delete" : "edit";
        for (String[] f : MEMBER_FIELDS) {
            String old = Store.str(before, f[0]);
            String now = Store.str(after, f[0]);
            if (!old.equals(now)) {
                out.add(f[0], field(type, f[1], old, now, shown(f[0], old), shown(f[0], now)));
            }
        }
        return out;
    }

    private static JsonObject memberItem(JsonObject m) {
        JsonObject member = Store.find("members", "uid", Store.str(m, "member_id"));
        JsonObject item = m.deepCopy();
        item.addProperty("obj_guid", Store.str(member, "obj_guid"));
        item.addProperty("client_name", Store.str(member, "display_name"));
        item.addProperty("phone_id", phoneId(member));
        item.addProperty("phone", phoneId(member));
        item.addProperty("member_icon", Store.str(member, "member_icon"));
        item.addProperty("member_state_msg", "100".equals(Store.str(member, "member_state")) ? "Verified" : "Registered");
        item.addProperty("type_msg", title("member_type_list", Store.str(m, "type")));
        item.addProperty("relation_name", title("guarantee_list", Store.str(m, "relation_name_code")));
        item.addProperty("update_user_name", officerName(Store.str(m, "update_user_id")));
        return item;
    }

    private static List<JsonObject> sortedMembers(String contractId) {
        List<JsonObject> out = Store.where("mou_members", "mou_contract_id", contractId);
        out.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "type")).thenComparing(m -> Store.num(m, "sort")));
        return out;
    }

    private static JsonObject primary(String contractId) {
        for (JsonObject m : sortedMembers(contractId)) {
            if ("1".equals(Store.str(m, "type"))) {
                return m;
            }
        }
        return null;
    }

    private static List<String> memberIds(String contractId) {
        List<String> out = new ArrayList<>();
        for (JsonObject m : Store.where("mou_members", "mou_contract_id", contractId)) {
            out.add(Store.str(m, "member_id"));
        }
        return out;
    }

    private static String phoneId(JsonObject member) {
        return member == null || Store.str(member, "phone_number").isEmpty() ? ""
                : "+" + Store.str(member, "phone_country") + " " + Store.str(member, "phone_number");
    }

    // ---- attachments ----

    private static String refTable(String t) throws Fail {
        if (!T_CONTRACT.equals(t) && !T_LOCATION.equals(t)) {
            throw new Fail(2, "unknown ref_table");
        }
        return t;
    }

    private static List<JsonObject> attachments(String table, String id) {
        return Store.filter("mou_attachments", a -> table.equals(Store.str(a, "ref_table")) && id.equals(Store.str(a, "ref_table_id")));
    }

    private static Object submitAttachment(Req req) throws Fail {
        String table = refTable(req.require("ref_table"));
        String refId = req.require("ref_table_id");
        row(T_CONTRACT.equals(table) ? "mou_contracts" : "mou_locations", refId, T_CONTRACT.equals(table) ? "contract" : "location");
        String titleId = req.require("title_id");
        String title = title("attachment_title_list", titleId);
        if (title.isEmpty()) {
            throw new Fail(2, "unknown attachment title");
        }
        String id = req.param("attachment_id", "");
        JsonObject a = id.isEmpty() || "0".equals(id) ? new JsonObject() : row("mou_attachments", id, "attachment");
        a.addProperty("ref_table", table);
        a.addProperty("ref_table_id", refId);
        a.addProperty("title_id", titleId);
        a.addProperty("title", title);
        a.addProperty("remark", req.param("remark", ""));
        JsonArray images = new JsonArray();
        JsonElement sentImages = req.json("image_list");
        if (sentImages != null) {
            for (JsonElement e : sentImages.getAsJsonArray()) {
                JsonObject i = e.getAsJsonObject();
                if (Store.str(i, "image_url").isEmpty()) {
                    throw new Fail(2, "an image has no url");
                }
                JsonObject img = new JsonObject();
                img.addProperty("uid", String.valueOf(images.size() + 1));
                img.addProperty("table_code", table);
                img.addProperty("ref_id", refId);
                img.addProperty("image_key", Store.str(i, "image_key"));
                img.addProperty("image_url", Store.str(i, "image_url"));
                img.addProperty("image_source", Store.str(i, "image_source"));
                images.add(img);
            }
        }
        JsonArray files = new JsonArray();
        JsonElement sentFiles = req.json("attachment_list");
        if (sentFiles != null) {
            for (JsonElement e : sentFiles.getAsJsonArray()) {
                JsonObject f = e.getAsJsonObject();
                String url = Store.str(f, "attachment_file");
                if (!url.startsWith("http")) {
                    throw new Fail(2, "a file is not uploaded: " + Store.str(f, "attachment_name"));
                }
                JsonObject file = new JsonObject();
                file.addProperty("uid", String.valueOf(files.size() + 1));
                file.addProperty("table_code", table);
                file.addProperty("ref_id", refId);
                file.addProperty("attachment_name", Store.str(f, "attachment_name"));
                file.addProperty("attachment_extension", Store.str(f, "attachment_name").replaceAll("^.*\\.|^[^.]*$", ""));
                file.addProperty("attachment_file", url);
                files.add(file);
            }
        }
        a.add("image_list", images);
        a.add("attachment_list", files);
        stamp(a.has("uid") ? a : Store.insert("mou_attachments", a), req);
        return null;
    }

    // ---- shared ----

    private static JsonObject page(JsonArray rows, Req req, int defSize) {
        int size = Math.max(1, req.intParam("page_size", defSize));
        int p = Math.max(1, req.intParam("page_number", 1));
        JsonArray data = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(rows.size(), p * size); i++) {
            data.add(rows.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("pageNumber", p);
        out.addProperty("pageSize", size);
        out.addProperty("pageTotal", (rows.size() + size - 1) / size);
        out.addProperty("total", rows.size());
        return out;
    }

    private static JsonObject contract(String id) throws Fail {
        return row("mou_contracts", id, "MOU contract");
    }

    private static JsonObject mou(String id) throws Fail {
        return row("mous", id, "MOU");
    }

    private static JsonObject row(String table, String id, String what) throws Fail {
        JsonObject r = Store.find(table, "uid", id);
        if (r == null) {
            throw new Fail(2, what + " not found");
        }
        return r;
    }

    private static void stamp(JsonObject rec, Req req) {
        rec.addProperty("update_user_id", req.officerId());
        rec.addProperty("update_time", Store.now());
    }

    private static void log(String contractId, String table, String op, JsonObject fields, Req req) {
        JsonObject h = new JsonObject();
        h.addProperty("mou_id", Store.str(Store.find("mou_contracts", "uid", contractId), "mou_id"));
        h.addProperty("mou_contract_id", contractId);
        h.addProperty("ref_table", table);
        h.addProperty("operate_type", op);
        h.addProperty("create_user_name", Store.str(req.officer(), "user_name"));
        h.add("field_data", fields);
        Store.insert("mou_history", h);
    }

    private static JsonObject field(String type, String title, String old, String now, String oldTitle, String newTitle) {
        JsonObject f = new JsonObject();
        f.addProperty("type", type);
        f.addProperty("title", title);
        f.addProperty("old_value", old);
        f.addProperty("old_value_title", oldTitle);
        f.addProperty("new_value", now);
        f.addProperty("new_value_title", newTitle);
        return f;
    }

    /** The text a key stands for in the change log. */
    private static String shown(String key, String value) {
        switch (key) {
            case "type":
                return title("type_list", value).isEmpty() ? title("member_type_list", value) : title("type_list", value);
            case "state":
                return title("mou_state_list", value);
            case "branch_id":
                return branchCode(value);
            case "user_id":
                return officerName(value);
            case "member_id":
                return Store.str(Store.find("members", "uid", value), "display_name");
            case "relation_name_code":
                return title("guarantee_list", value);
            default:
                return value;
        }
    }

    private static boolean same(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b)) == 0;
        } catch (NumberFormatException e) {
            return a.equals(b);
        }
    }

    /** A required or optional amount: a number not below zero (above zero when required). */
    private static String amount(Req req, String k, boolean required) throws Fail {
        String v = required ? req.require(k).trim() : req.param(k, "0").trim();
        try {
            BigDecimal d = new BigDecimal(v.replace(",", ""));
            if (d.signum() < 0 || required && d.signum() == 0) {
                throw new Fail(2, k + " must be above zero");
            }
            return d.toPlainString();
        } catch (NumberFormatException e) {
            throw new Fail(2, k + " must be a number");
        }
    }

    /** normal, soon_expired (within SOON_DAYS of the end) or expired. */
    private static String dateState(JsonObject c) {
        LocalDate end = day(Store.str(c, "end_date"));
        LocalDate today = LocalDate.now();
        if (end == null || !end.isBefore(today.plusDays(SOON_DAYS))) {
            return "normal";
        }
        return end.isBefore(today) ? "expired" : "soon_expired";
    }

    private static LocalDate day(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : LocalDate.parse(s.trim(), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static JsonArray opts(String name) {
        JsonArray a = Store.obj("mou_options").getAsJsonArray(name);
        return a == null ? new JsonArray() : a;
    }

    private static String title(String list, String key) {
        for (JsonElement e : opts(list)) {
            if (Store.str(e.getAsJsonObject(), "item_key").equals(key)) {
                return Store.str(e.getAsJsonObject(), "item_title");
            }
        }
        return "";
    }

    /** Every officer as a user choice: uid, user_name, user_code, user_position, branch_id, branch_code. */
    private static JsonArray officers() {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.table("officers")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject u = new JsonObject();
            for (String k : new String[]{"uid", "user_name", "user_code", "user_position", "branch_id"}) {
                u.addProperty(k, Store.str(o, k));
            }
            u.addProperty("branch_code", branchCode(Store.str(o, "branch_id")));
            out.add(u);
        }
        return out;
    }

    private static String branchCode(String id) {
        return Store.str(Store.find("branches", "uid", id), "branch_code");
    }

    private static String officerName(String id) {
        return Store.str(Store.find("officers", "uid", id), "user_name");
    }

    /** A filter the app sends as a URL-encoded JSON array of keys (or as comma-separated keys). */
    private static List<String> keys(Req req, String k) throws Fail {
        List<String> out = new ArrayList<>();
        String v = req.param(k, "").trim();
        if (v.startsWith("%5B") || v.startsWith("[")) {
            for (JsonElement e : req.json(k).getAsJsonArray()) {
                out.add(e.getAsString().trim());
            }
        } else {
            for (String key : v.split(",")) {
                out.add(key.trim());
            }
        }
        out.removeIf(String::isEmpty);
        return out;
    }

    private static boolean in(List<String> keys, String value) {
        return keys.isEmpty() || keys.contains(value);
    }
}
