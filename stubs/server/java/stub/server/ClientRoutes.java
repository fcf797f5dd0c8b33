package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Routes of the area: Clients and their credit requests. Tables: credit_requests (state 0 new,
 * -1 cancelled, 10 rejected, 15 approved, 20 granted, 100 complete; submitted 1 while with the
 * auditors), loan_products (with their fee settings), member_relatives (guarantors),
 * relative_cert_types / relative_profiles (a relative's profile files), member_assets,
 * asset_evaluations, asset_rentals, request_asset_images, request_fee_types / request_fees,
 * social_surveys; members and contracts are read.
 */
final class ClientRoutes {
    private ClientRoutes() {
    }

    static void register(StubServer s) {
        s.auth("officer.get.member.detail.info.php", ClientRoutes::memberDetail);
        s.open("officer.search.member.php", ClientRoutes::searchMember);
        s.auth("co/get.member.activate.list.state.php", ClientRoutes::activation);

        s.auth("co/get.member.credit.request.page.list.php", ClientRoutes::requestPage);
        s.auth("co/get.member.credit.request.setting.info.php", ClientRoutes::requestSetting);
        s.auth("co/member.credit.request.submit.to.audit.php", req -> {
            JsonObject r = editable(req.require("request_id"));
            r.addProperty("submitted", 1);
            return null;
        });
        s.auth("co/member.credit.request.cancel.submit.to.audit.php", req -> {
            JsonObject r = request(req.require("request_id"));
            if (Store.num(r, "submitted") != 1 || Store.num(r, "state") != 0) {
                throw new Fail(1, "The request is not with the auditors");
            }
            r.addProperty("submitted", 0);
            return null;
        });
        s.auth("co/get.member.loan.category.list.php", ClientRoutes::loanCategories);
        s.auth("co/get.member.credit.request.fee.default.php", ClientRoutes::defaultFee);
        s.auth("credit_request/get.member.add.request.old.loan.page.data.php", ClientRoutes::oldLoans);
        s.auth("officer.get.member.add.request.asset.page.data.php", req -> {
            JsonObject out = new JsonObject();
            out.add("default_asset_list", Store.array(Store.where("member_assets", "mortgage_contract_id", req.param("repay_contract_id", "-"))));
            return out;
        });
        s.auth("credit_request/get.member.add.request.relative.page.data.php", req -> {
            JsonArray ids = new JsonArray();
            for (JsonObject r : Store.where("credit_requests", "contract_id", req.param("repay_contract_id", "-"))) {
                ids.addAll(r.getAsJsonArray("relative_ids"));
            }
            JsonObject out = new JsonObject();
            out.add("default_relative_id_arr", ids);
            return out;
        });
        s.auth("officer.edit.member.credit.request.php", ClientRoutes::saveRequest);
        s.auth("co/get.member.credit.request.detail.v2.php", ClientRoutes::requestDetail);

        s.auth("officer.get.member.asset.list.page.php", req -> {
            String text = req.param("search_text", "").toLowerCase();
            List<JsonObject> list = Store.filter("member_assets", a -> Store.str(a, "member_id").equals(req.param("member_id", ""))
                    && (Store.str(a, "asset_name") + " " + Store.str(a, "asset_sn")).toLowerCase().contains(text));
            return wrapperPage(Store.array(list), req);
        });
        s.auth("co/get.member.asset.list.v3.php", req -> {
            JsonObject out = new JsonObject();
            out.add("list", Store.array(Store.where("member_assets", "member_id", req.param("member_id", ""))));
            return out;
        });
        s.auth("co/get.credit.request.mortgage.asset.php", ClientRoutes::mortgageGroups);
        s.auth("officer.get.member.asset.simple.info.php", req -> {
            JsonObject a = asset(req.require("asset_id")).deepCopy();
            a.addProperty("asset_cert_type_msg", Store.str(a, "asset_cert_type"));
            a.add("cert_image_list", a.has("image_list") ? a.get("image_list") : new JsonArray());
            a.add("custom_field_list", new JsonArray());
            return a;
        });
        s.auth("co/edit.credit.request.mortgage.asset.php", req -> {
            JsonObject r = editable(req.require("request_id"));
            r.add("mortgage_asset_ids", ids(req.param("mortgage_asset_list", "")));
            return null;
        });
        s.auth("co/member.credit.request.submit.real.estate.php", req -> {
            JsonObject r = request(req.require("request_id"));
            if (r.getAsJsonArray("mortgage_asset_ids").size() == 0) {
                throw new Fail(1, "Choose the assets first");
            }
            r.addProperty("last_submit_re_time", Store.now());
            JsonObject out = new JsonObject();
            out.addProperty("submit_time", Store.str(r, "last_submit_re_time"));
            return out;
        });
        s.auth("co/member.credit.request.add.asset.or.image.php", req -> {
            JsonObject r = editable(req.require("request_id"));
            addNewAssets(r, req.json("asset_list"));
            addImages(r.getAsJsonArray("image_list"), req.json("image_list"), "credit_request");
            return null;
        });
        s.auth("co/member.credit.request.delete.asset.php", req -> {
            JsonArray assets = editable(req.require("request_id")).getAsJsonArray("asset_list");
            if (!removeUid(assets, req.require("uid"))) {
                throw new Fail(1, "No such asset on the request");
            }
            return null;
        });

        registerRelatives(s);
        registerResearch(s);

        s.auth("co/get.member.social.survey.list.php", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject v : Store.filter("social_surveys", v -> Store.str(v, "request_id").equals(req.param("request_id", "")))) {
                JsonObject row = v.deepCopy();
                String phone = Store.str(v, "phone_number");
                row.addProperty("contact_phone", phone.isEmpty() || Store.str(v, "country_code").isEmpty() ? phone : "+" + Store.str(v, "country_code") + "-" + phone);
                list.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("list", list);
            return out;
        });
        s.auth("co/member.social.survey.add.php", req -> {
            request(req.require("request_id"));
            JsonObject v = new JsonObject();
            for (String k : new String[]{"request_id", "member_id", "respondent_name", "respondent_type", "country_code",
                    "phone_number", "client_attitude", "evaluation", "remark"}) {
                v.addProperty(k, req.param(k, ""));
            }
            if (Store.str(v, "respondent_name").isEmpty()) {
                throw new Fail(1, "The respondent's name is required");
            }
            v.addProperty("creator_name", Store.str(req.officer(), "user_name"));
            Store.insert("social_surveys", v);
            return null;
        });

        s.auth("co/credit.request.ifc.list.php", req -> {
            request(req.require("request_id"));
            JsonObject types = new JsonObject();
            for (JsonElement t : Store.table("request_fee_types")) {
                types.add(Store.str(t.getAsJsonObject(), "uid"), t);
            }
            JsonArray fees = new JsonArray();
            for (JsonObject f : Store.where("request_fees", "request_id", req.param("request_id"))) {
                JsonObject row = f.deepCopy();
                JsonObject type = Store.find("request_fee_types", "uid", Store.str(f, "ifc_id"));
                row.addProperty("ifc_title", Store.str(type, "title"));
                row.remove("custom_code_info");
                row.add("custom_code_list", feeCodes(type, f));
                fees.add(row);
            }
            JsonObject out = new JsonObject();
            out.add("ifc_list", types);
            out.add("request_fee_list", fees);
            return out;
        });
        s.auth("credit_request/credit.request.ifc.custom.code.list.php", req -> {
            JsonObject type = Store.find("request_fee_types", "uid", req.require("ifc_setting_id"));
            if (type == null) {
                throw new Fail(1, "No such fee type");
            }
            return feeCodes(type, Store.find("request_fees", "uid", req.param("request_ifc_id", "-")));
        });
        s.auth("co/credit.request.add.ifc.php", req -> {
            editable(req.require("request_id"));
            JsonObject f = new JsonObject();
            f.addProperty("request_id", req.param("request_id"));
            Store.insert("request_fees", fee(f, req));
            return null;
        });
        s.auth("co/credit.request.edit.ifc.php", req -> {
            JsonObject f = Store.find("request_fees", "uid", req.require("uid"));
            if (f == null) {
                throw new Fail(1, "No such fee");
            }
            editable(Store.str(f, "request_id"));
            fee(f, req).addProperty("update_time", Store.now());
            return null;
        });
        s.auth("co/credit.request.delete.ifc.php", req -> {
            JsonObject f = Store.find("request_fees", "uid", req.require("uid"));
            if (f == null) {
                throw new Fail(1, "No such fee");
            }
            editable(Store.str(f, "request_id"));
            Store.delete("request_fees", "uid", Store.str(f, "uid"));
            return null;
        });
    }

    // ----- members -----

    /** The client as the hub shows it: the member, the officer's research so far, the active contracts. */
    private static Object memberDetail(Req req) throws Fail {
        JsonObject m = member(req.require("member_id"));
        String id = Store.str(m, "uid");
        JsonObject research = new JsonObject();
        JsonObject information = new JsonObject();
        information.addProperty("is_done", Store.str(m, "display_name").isEmpty() ? 0 : 1);
        research.add("information", information);
        research.add("verification_file", submitted(Store.str(m, "cert_time")));
        research.addProperty("total_asset_num", Store.where("member_assets", "member_id", id).size());
        research.add("assets_evaluate", submitted(lastTime(Store.where("asset_evaluations", "member_id", id))));
        research.add("suggest_credit", submitted(lastTime(Store.where("credit_requests", "member_id", id))));
        research.addProperty("total_income_salary", Store.str(m, "total_income_salary"));
        JsonArray active = new JsonArray();
        int valid = 0;
        for (JsonObject c : Store.where("contracts", "member_id", id)) {
            if (Store.num(c, "loan_balance") <= 0) {
                continue;
            }
            valid++;
            JsonObject row = new JsonObject();
            row.addProperty("contract_id", Store.str(c, "uid"));
            row.addProperty("contract_sn", Store.str(c, "contract_sn"));
            row.addProperty("category_name", Store.str(c, "contract_sn"));
            row.addProperty("currency", Store.str(c, "currency"));
            row.addProperty("amount", Store.str(c, "loan_balance"));
            row.addProperty("phone", Store.str(m, "phone_number"));
            row.addProperty("start_date", Store.str(c, "start_date"));
            row.addProperty("overdue_days", Store.str(c, "overdue_days").isEmpty() ? "0" : Store.str(c, "overdue_days"));
            row.addProperty("state_des", Store.str(c, "state"));
            active.add(row);
        }
        JsonObject detail = m.deepCopy();
        JsonObject credit = new JsonObject();
        credit.addProperty("credit", Store.str(m, "credit"));
        credit.addProperty("balance", balance(m));
        detail.add("credit_info", credit);
        detail.addProperty("contract_valid_num", valid);
        JsonObject out = new JsonObject();
        out.add("member_detail", detail);
        out.add("officer_research_result", research);
        out.add("active_contract_list", active);
        return out;
    }

    /** type 1: by login code or CID; type 2: by country code and phone. */
    private static Object searchMember(Req req) throws Fail {
        String guid = req.param("guid", "");
        String phone = req.param("phone_number", "");
        String code = req.param("country_code", "");
        List<JsonObject> found = "2".equals(req.param("type", "1"))
                ? Store.filter("members", m -> !phone.isEmpty() && Store.str(m, "phone_number").equals(phone)
                && (code.isEmpty() || Store.str(m, "phone_country").equals(code)))
                : Store.filter("members", m -> !guid.isEmpty() && (Store.str(m, "login_code").equalsIgnoreCase(guid)
                || Store.str(m, "obj_guid").equals(guid)));
        if (found.isEmpty()) {
            throw new Fail(11062, "No member found");
        }
        JsonObject out = new JsonObject();
        out.addProperty("uid", Store.str(found.get(0), "uid"));
        return out;
    }

    /** The activation checklist (an object keyed by item), read from the member: 100 done, 10 waiting, -1 missing. */
    private static Object activation(Req req) throws Fail {
        JsonObject m = member(req.require("member_id"));
        String[][] items = {{"login_account", "login_code"}, {"avatar", "member_icon"}, {"id_card", "id_sn"},
                {"trading_password", "trading_password"}, {"phone", "phone_number"}, {"fingerprint", "fingerprint"}};
        JsonObject list = new JsonObject();
        for (String[] item : items) {
            JsonObject row = new JsonObject();
            row.addProperty("check_item", item[0]);
            row.addProperty("member_id", Store.str(m, "uid"));
            int state = Store.str(m, item[1]).isEmpty() ? -1 : 100;
            if (item[0].equals("phone") && state == 100 && !"1".equals(Store.str(m, "is_verify_phone"))) {
                state = 10;
            }
            row.addProperty("state", state);
            list.add(item[0], row);
        }
        JsonObject cert = new JsonObject();
        cert.add("img_list", m.has("id_images") ? m.get("id_images") : new JsonArray());
        JsonObject out = new JsonObject();
        out.add("activate_list", list);
        out.add("cert_info", cert);
        return out;
    }

    // ----- credit requests -----

    private static Object requestPage(Req req) throws Fail {
        String memberId = member(req.require("member_id")).get("uid").getAsString();
        String state = req.param("state", "");
        String remark = req.param("request_remark", "").toLowerCase();
        boolean quick = "1".equals(req.param("is_only_quick", "0"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : Store.where("credit_requests", "member_id", memberId)) {
            if ((state.isEmpty() || Store.str(r, "state").equals(state))
                    && Store.str(r, "request_remark").toLowerCase().contains(remark)
                    && (!quick || Store.num(r, "is_quick_grant") == 1)) {
                rows.add(0, row(r));
            }
        }
        JsonObject out = wrapperPage(Store.array(rows), req);
        out.addProperty("is_can_add_new_request", openRequest(memberId) == null ? 1 : 0);
        return out;
    }

    private static Object requestSetting(Req req) throws Fail {
        JsonObject r = request(req.require("request_id"));
        boolean researching = Store.num(r, "state") == 0;
        JsonObject out = new JsonObject();
        out.add("last_request", row(r));
        out.addProperty("is_advance_show_menu", researching ? 1 : 0);
        out.addProperty("is_show_other_menu", researching ? 1 : 0);
        out.addProperty("is_show_suggest_menu", researching ? 1 : 0);
        out.addProperty("is_show_to_approver_menu", Store.num(r, "submitted") == 1 ? 1 : 0);
        out.addProperty("is_lock_for_co_edit_request", 0);
        out.addProperty("show_remark", Store.str(r, "request_remark"));
        out.add("client_info", member(Store.str(r, "member_id")));
        return out;
    }

    private static Object loanCategories(Req req) throws Fail {
        String memberId = Store.str(member(req.require("member_id")), "uid");
        JsonObject setting = new JsonObject();
        setting.addProperty("income_source_is_show", 1);
        setting.addProperty("income_source_is_require", 0);
        setting.addProperty("loan_purpose_is_show", 1);
        setting.addProperty("loan_purpose_is_require", 0);
        setting.addProperty("purpose", "");
        JsonArray contracts = oldLoanRows(memberId, "active", "");
        JsonObject out = new JsonObject();
        out.add("list", Store.array(Store.filter("loan_products", p -> Store.num(p, "is_slave") != 1)));
        out.add("slave_list", Store.array(Store.filter("loan_products", p -> Store.num(p, "is_slave") == 1)));
        out.addProperty("active_contract_num", contracts.size());
        out.add("active_contract_list", contracts);
        out.add("detail_info", setting);
        out.add("relative_list", relativeRows(memberId, null));
        return out;
    }

    /** The product's fee settings for the currency asked (the other one left out); the amount within max_credit. */
    private static Object defaultFee(Req req) throws Fail {
        member(req.require("member_id"));
        JsonObject p = Store.find("loan_products", "uid", req.param("member_category_id", ""));
        if (p == null) {
            throw new Fail(1, "No such loan product");
        }
        String usd = req.param("credit_usd", "");
        String khr = req.param("credit_khr", "");
        if (!usd.isEmpty() && new BigDecimal(usd).compareTo(BigDecimal.valueOf(Store.num(p, "max_credit"))) > 0) {
            throw new Fail(1, "The credit is above the product's limit " + Store.str(p, "max_credit"));
        }
        JsonObject info = new JsonObject();
        info.addProperty("uid", Store.str(p, "uid"));
        info.addProperty("category_name", Store.str(p, "alias"));
        info.addProperty("special_key", Store.str(p, "special_key"));
        info.addProperty("credit_usd", usd);
        info.addProperty("credit_khr", khr);
        info.addProperty("credit_terms", req.param("credit_terms", ""));
        JsonObject out = new JsonObject();
        out.add("category_info", info);
        if (!usd.isEmpty()) {
            out.add("fee_setting", p.get("fee_setting"));
        }
        if (!khr.isEmpty()) {
            out.add("fee_khr_setting", p.get("fee_khr_setting"));
        }
        out.add("fee_field_setting", p.get("fee_field_setting"));
        out.add("interest_list", new JsonArray());
        out.add("interest_khr_list", new JsonArray());
        return out;
    }

    private static Object oldLoans(Req req) throws Fail {
        String memberId = Store.str(member(req.require("member_id")), "uid");
        JsonArray rows = oldLoanRows(memberId, req.param("loan_state", "active"), req.param("contract_sn", ""));
        JsonObject page = Store.page(rows, req);
        JsonObject out = new JsonObject();
        out.add("data", page.get("list"));
        out.add("total", page.get("total"));
        out.add("pageTotal", page.get("total_pages"));
        out.add("pageNumber", page.get("current_page"));
        return out;
    }

    private static JsonArray oldLoanRows(String memberId, String state, String sn) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : Store.where("contracts", "member_id", memberId)) {
            if ("active".equals(state) && Store.num(c, "loan_balance") <= 0 || !Store.str(c, "contract_sn").contains(sn)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("uid", Store.str(c, "uid"));
            row.addProperty("contract_sn", Store.str(c, "contract_sn"));
            row.addProperty("loan_category_name", Store.str(c, "contract_sn"));
            row.addProperty("apply_amount", Store.str(c, "apply_amount"));
            row.addProperty("currency", Store.str(c, "currency"));
            row.addProperty("principal_balance", Store.str(c, "loan_balance"));
            row.addProperty("is_choose", 0);
            row.add("asset_list", Store.array(Store.where("member_assets", "mortgage_contract_id", Store.str(c, "uid"))));
            rows.add(row);
        }
        return rows;
    }

    /**
     * A new request (uid empty or "0": the wizard's last step) or the change of one still being
     * researched (the edit screen, which sends no images, assets, mortgages or guarantors).
     */
    private static Object saveRequest(Req req) throws Fail {
        String memberId = Store.str(member(req.require("member_id")), "uid");
        String uid = req.param("uid", "");
        boolean isNew = uid.isEmpty() || "0".equals(uid) || "null".equals(uid);
        JsonObject product = Store.find("loan_products", "uid", req.param("member_category_id", ""));
        if (product == null) {
            throw new Fail(1, "Choose a loan product");
        }
        BigDecimal usd = amount(req.param("credit_usd", ""));
        BigDecimal khr = amount(req.param("credit_khr", ""));
        if (usd.signum() <= 0 && khr.signum() <= 0) {
            throw new Fail(1, "The credit amount is required");
        }
        if (amount(req.param("credit_terms", "")).signum() <= 0) {
            throw new Fail(1, "The term is required");
        }
        JsonObject r;
        if (isNew) {
            if (openRequest(memberId) != null) {
                throw new Fail(1, "The client already has a request being researched");
            }
            r = new JsonObject();
            r.addProperty("member_id", memberId);
            r.addProperty("officer_id", req.officerId());
            r.addProperty("branch_id", Store.str(req.officer(), "branch_id"));
            r.addProperty("state", 0);
            r.addProperty("submitted", 0);
            r.addProperty("is_quick_grant", 0);
            r.addProperty("request_remark", "");
            r.add("image_list", new JsonArray());
            r.add("asset_list", new JsonArray());
            r.add("mortgage_asset_ids", ids(req.param("mortgage_asset_list", "")));
            r.add("relative_ids", ids(req.param("relative_ids", "")));
            r.addProperty("operator_name", Store.str(req.officer(), "user_name"));
            Store.insert("credit_requests", r);
            r.addProperty("sn_no", "CR-" + Store.now().substring(0, 4) + "-" + String.format("%04d", Integer.parseInt(Store.str(r, "uid"))));
            addNewAssets(r, req.json("asset_list"));
            addImages(r.getAsJsonArray("image_list"), req.json("image_list"), "credit_request");
        } else {
            r = editable(uid);
        }
        String[] keys = {"purpose_type", "is_repay_old_loan", "repay_contract_id", "loan_cycle_type", "credit_usd", "credit_khr",
                "credit_terms", "purpose", "member_category_id", "category_name",
                "income_source_id", "sub_income_source_id", "purpose_type_id", "sub_purpose_type_id", "is_slave",
                "request_coord_x", "request_coord_y", "request_location"};
        for (String k : keys) {
            if (req.params.containsKey(k)) {
                r.addProperty(k, req.param(k, ""));
            }
        }
        r.addProperty("terms", req.param("credit_terms", ""));
        if (!req.param("interest_rate", "").isEmpty()) {
            r.addProperty("interest_rate", amount(req.param("interest_rate", "")));
        }
        r.addProperty("credit", usd.signum() > 0 ? usd.toPlainString() : khr.toPlainString());
        r.addProperty("category_name", Store.str(product, "alias"));
        JsonElement business = req.json("business_list");
        r.add("business_list", business == null ? new JsonArray() : business);
        // the totals are the sums of the income and expense lines
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal expense = BigDecimal.ZERO;
        for (JsonElement line : r.getAsJsonArray("business_list")) {
            income = income.add(amount(Store.str(line.getAsJsonObject(), "income")));
            expense = expense.add(amount(Store.str(line.getAsJsonObject(), "expense")));
        }
        r.addProperty("total_income", income);
        r.addProperty("total_expense", expense);
        JsonElement slaves = req.json("slave_category_list");
        r.add("slave_category_list", slaves == null ? new JsonArray() : slaves);
        JsonElement fees = req.json("fee_list");
        if (fees != null) {
            r.add("fee_list", fees);
        }
        r.addProperty("update_operator_name", Store.str(req.officer(), "user_name"));
        r.addProperty("update_time", Store.now());
        return null;
    }

    private static Object requestDetail(Req req) throws Fail {
        JsonObject r = request(req.require("request_id"));
        String memberId = Store.str(r, "member_id");
        JsonObject detail = row(r);
        detail.add("asset_list", r.get("asset_list"));
        detail.add("mortgage_asset_list", mortgageAssets(r));
        detail.add("business_list", r.get("business_list"));
        detail.add("image_list", r.get("image_list"));
        detail.add("relative_List_v2", relativeRows(memberId, r.getAsJsonArray("relative_ids")));
        JsonArray all = new JsonArray();
        for (JsonObject rel : Store.where("member_relatives", "member_id", memberId)) {
            JsonObject one = new JsonObject();
            one.addProperty("uid", Store.str(rel, "uid"));
            one.addProperty("name", Store.str(rel, "name"));
            all.add(one);
        }
        detail.add("all_relative_list", all);
        JsonObject suggest = new JsonObject();
        suggest.add("suggest_product", new JsonArray());
        detail.add("suggest", suggest);
        for (String k : new String[]{"income_source_is_show", "loan_purpose_is_show"}) {
            detail.addProperty(k, 1);
        }
        JsonArray oldLoans = new JsonArray();
        for (JsonElement c : oldLoanRows(memberId, "valid", "")) {
            if (Store.str(c.getAsJsonObject(), "uid").equals(Store.str(r, "repay_contract_id"))) {
                oldLoans.add(c);
            }
        }
        JsonObject out = new JsonObject();
        out.add("detail_info", detail);
        out.add("category_list", Store.array(Store.filter("loan_products", p -> Store.num(p, "is_slave") != 1)));
        out.add("slave_list", Store.array(Store.filter("loan_products", p -> Store.num(p, "is_slave") == 1)));
        out.add("selected_old_loan_list", oldLoans);
        out.add("suggest", new JsonArray());
        return out;
    }

    /** The request as the app's ClientRequest reads it, with what the officer may do now. */
    private static JsonObject row(JsonObject r) {
        JsonObject o = r.deepCopy();
        int state = (int) Store.num(r, "state");
        boolean submitted = Store.num(r, "submitted") == 1;
        boolean open = state == 0 && !submitted;
        o.remove("relative_ids");
        o.remove("mortgage_asset_ids");
        o.addProperty("is_can_edit", open ? 1 : 0);
        o.addProperty("is_can_edit_relative", open ? 1 : 0);
        o.addProperty("is_show_submit_op", open ? 1 : 0);
        o.addProperty("is_show_cancel_submit", state == 0 && submitted ? 1 : 0);
        o.addProperty("is_show_submit_real_estate", open ? 1 : 0);
        o.add("slave_list", r.has("slave_category_list") ? r.get("slave_category_list") : new JsonArray());
        JsonObject steps = new JsonObject();
        steps.addProperty("approve_request", state > 0 || submitted ? 100 : 10);
        steps.addProperty("co_research", state > 0 ? 100 : submitted ? 20 : 10);
        steps.addProperty("committee_grant", state >= 20 ? 100 : state == 15 ? 20 : -10);
        steps.addProperty("sign_credit_contract", state == 100 ? 100 : -10);
        o.add("process_step_state", steps);
        return o;
    }

    // ----- assets of a request -----

    private static Object mortgageGroups(Req req) throws Fail {
        JsonObject r = request(req.require("request_id"));
        JsonArray groups = new JsonArray();
        for (JsonElement e : mortgageAssets(r)) {
            JsonObject a = e.getAsJsonObject();
            JsonObject group = null;
            for (JsonElement g : groups) {
                if (Store.str(g.getAsJsonObject(), "type").equals(Store.str(a, "asset_type"))) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("type", Store.str(a, "asset_type"));
                group.addProperty("type_name", Store.str(a, "asset_type_name"));
                group.add("list", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("list").add(a);
        }
        JsonObject out = new JsonObject();
        out.add("type_list", groups);
        return out;
    }

    private static JsonArray mortgageAssets(JsonObject r) {
        JsonArray out = new JsonArray();
        for (JsonElement id : r.getAsJsonArray("mortgage_asset_ids")) {
            JsonObject a = Store.find("member_assets", "uid", id.getAsString());
            if (a != null) {
                JsonObject row = a.deepCopy();
                row.addProperty("request_id", Store.str(r, "uid"));
                out.add(row);
            }
        }
        return out;
    }

    /** New assets put on a request get a uid (so they show as registered) in the request's asset_list. */
    private static void addNewAssets(JsonObject r, JsonElement assets) {
        if (assets == null) {
            return;
        }
        JsonArray list = r.getAsJsonArray("asset_list");
        for (JsonElement e : assets.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("uid", Store.str(r, "uid") + "-" + (list.size() + 1));
            list.add(a);
        }
    }

    /** Images as the app reads them back (uid, image_key, image_url); uploads only name their url. */
    private static void addImages(JsonArray into, JsonElement images, String keyPrefix) {
        if (images == null) {
            return;
        }
        for (JsonElement e : images.getAsJsonArray()) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            if (Store.str(i, "image_url").isEmpty()) {
                continue;
            }
            i.addProperty("uid", String.valueOf(nextUid(into)));
            if (Store.str(i, "image_key").isEmpty()) {
                i.addProperty("image_key", keyPrefix + "_" + Store.str(i, "uid"));
            }
            into.add(i);
        }
    }

    private static long nextUid(JsonArray list) {
        long max = 0;
        for (JsonElement e : list) {
            try {
                max = Math.max(max, Long.parseLong(Store.str(e.getAsJsonObject(), "uid")));
            } catch (RuntimeException ignored) {
                // a uid that is no number
            }
        }
        return max + 1;
    }

    // ----- relatives (guarantors) -----

    private static void registerRelatives(StubServer s) {
        s.auth("co/member.relative.get.list.v3.php", req -> {
            JsonObject out = new JsonObject();
            out.add("relative_list", relativeRows(Store.str(member(req.require("member_id")), "uid"), null));
            return out;
        });
        s.auth("officer.get.member.relative.list.php", req -> {
            JsonObject out = new JsonObject();
            out.add("list", Store.array(Store.where("member_relatives", "member_id", req.param("member_id", ""))));
            return out;
        });
        s.auth("co/member.credit.request.add.relative.v3.php", req -> {
            JsonObject r = editable(req.require("request_id"));
            JsonArray ids = ids(req.param("relative_ids", ""));
            for (JsonElement id : ids) {
                JsonObject rel = Store.find("member_relatives", "uid", id.getAsString());
                if (rel == null || !Store.str(rel, "member_id").equals(Store.str(r, "member_id"))) {
                    throw new Fail(1, "Relative " + id.getAsString() + " is not the client's");
                }
            }
            r.add("relative_ids", ids);
            return null;
        });
        s.auth("co/member.credit.request.remove.relative.v3.php", req -> {
            JsonObject r = editable(req.require("request_id"));
            if (!r.getAsJsonArray("relative_ids").remove(new JsonPrimitive(req.require("relative_id")))) {
                throw new Fail(1, "The relative is not on the request");
            }
            return null;
        });
        s.auth("co/member.relative.delete.php", req -> {
            String id = relative(req.require("relative_id")).get("uid").getAsString();
            for (JsonObject r : Store.filter("credit_requests", x -> Store.num(x, "state") == 0)) {
                if (r.getAsJsonArray("relative_ids").contains(new JsonPrimitive(id))) {
                    throw new Fail(1, "The relative is a guarantor of request " + Store.str(r, "sn_no"));
                }
            }
            Store.delete("member_relatives", "uid", id);
            return null;
        });
        s.auth("co/member.relative.detail.info.php", req -> {
            JsonObject rel = relative(req.require("relative_id"));
            JsonObject files = new JsonObject();
            for (JsonElement t : Store.table("relative_cert_types")) {
                JsonObject file = certFile(Store.str(rel, "uid"), t.getAsJsonObject());
                files.add(Store.str(file, "type"), file);
            }
            JsonObject out = new JsonObject();
            out.add("relative_detail", rel);
            out.add("profile_cert_result", files);
            return out;
        });
        s.auth("co/member.relative.edit.info.php", req -> {
            JsonObject rel = relative(req.require("relative_id"));
            if (req.param("name", "").trim().isEmpty() || req.param("phone_number", "").trim().isEmpty()) {
                throw new Fail(1, "Name and phone are required");
            }
            for (String k : RELATIVE_KEYS) {
                if (req.params.containsKey(k)) {
                    rel.addProperty(k, req.param(k, ""));
                }
            }
            rel.addProperty("update_time", Store.now());
            return null;
        });
        s.auth("co/member.relative.add.v3.php", req -> {
            member(req.require("member_id"));
            if (req.param("name", "").trim().isEmpty() || req.param("phone_number", "").trim().isEmpty()
                    || req.param("relation_name_code", "").isEmpty()) {
                throw new Fail(1, "Relationship, name and phone are required");
            }
            JsonObject rel = new JsonObject();
            rel.addProperty("member_id", req.param("member_id"));
            for (String k : RELATIVE_KEYS) {
                rel.addProperty(k, req.param(k, ""));
            }
            Store.insert("member_relatives", rel);
            if ("1".equals(req.param("is_submit_profile", "0"))) {
                saveProfile(Store.str(rel, "uid"), req);
            }
            return null;
        });
        s.open("co/get.member.relative.profile.cert.type.php", req -> {
            JsonArray types = new JsonArray();
            for (JsonElement t : Store.table("relative_cert_types")) {
                types.add(certFile(req.param("relative_id", ""), t.getAsJsonObject()));
            }
            JsonObject out = new JsonObject();
            out.add("cert_type", types);
            return out;
        });
        s.auth("co/member.relative.get.profile.result.by.type.php", req -> {
            JsonObject type = Store.find("relative_cert_types", "type", req.require("type"));
            if (type == null) {
                throw new Fail(1, "No such file type");
            }
            JsonObject out = new JsonObject();
            out.add("page_data", certFile(Store.str(relative(req.require("relative_id")), "uid"), type));
            return out;
        });
        s.auth("co/member.relative.profile.cert.submit.php", req -> {
            saveProfile(Store.str(relative(req.require("relative_id")), "uid"), req);
            return null;
        });
    }

    private static final String[] RELATIVE_KEYS = {"relation_type", "relation_name", "relation_name_code", "sort_index", "name",
            "gender", "civil_status", "country_code", "phone_number", "headshot", "id1", "id2", "id3", "id4", "address_group",
            "street", "house_number"};

    /** One profile file of a relative: the type's fields and images with what was submitted for it. */
    private static JsonObject certFile(String relativeId, JsonObject type) {
        JsonObject file = type.deepCopy();
        JsonObject saved = null;
        for (JsonObject p : Store.where("relative_profiles", "relative_id", relativeId)) {
            if (Store.str(p, "type").equals(Store.str(type, "type"))) {
                saved = p;
            }
        }
        file.addProperty("member_cert_result", saved == null ? -10 : 100);
        if (saved != null) {
            for (JsonElement f : file.getAsJsonArray("input_field_list")) {
                JsonObject field = f.getAsJsonObject();
                field.addProperty("field_value", Store.str(saved.getAsJsonObject("fields"), Store.str(field, "field_name")));
            }
            for (JsonElement i : file.getAsJsonArray("upload_image_list")) {
                JsonObject image = i.getAsJsonObject();
                for (JsonElement s : saved.getAsJsonArray("images")) {
                    if (Store.str(s.getAsJsonObject(), "image_key").equals(Store.str(image, "field_name"))) {
                        image.addProperty("fill_image", Store.str(s.getAsJsonObject(), "image_url"));
                    }
                }
            }
        }
        return file;
    }

    /** The fields of the file type (required ones checked) and its images, replacing an earlier submit. */
    private static void saveProfile(String relativeId, Req req) throws Fail {
        JsonObject type = Store.find("relative_cert_types", "type", req.require("type"));
        if (type == null) {
            throw new Fail(1, "No such file type");
        }
        JsonObject fields = new JsonObject();
        for (JsonElement f : type.getAsJsonArray("input_field_list")) {
            String name = Store.str(f.getAsJsonObject(), "field_name");
            String value = req.param(name, "");
            if (value.isEmpty() && Store.num(f.getAsJsonObject(), "is_required") == 1) {
                throw new Fail(1, Store.str(f.getAsJsonObject(), "field_label") + " is required");
            }
            fields.addProperty(name, value);
        }
        JsonArray images = new JsonArray();
        addImages(images, req.json("image_list"), "relative");
        JsonArray profiles = Store.table("relative_profiles");
        for (int i = profiles.size() - 1; i >= 0; i--) {
            JsonObject old = profiles.get(i).getAsJsonObject();
            if (Store.str(old, "relative_id").equals(relativeId) && Store.str(old, "type").equals(Store.str(type, "type"))) {
                profiles.remove(i);
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("relative_id", relativeId);
        p.addProperty("type", Store.str(type, "type"));
        p.add("fields", fields);
        p.add("images", images);
        Store.insert("relative_profiles", p);
    }

    /** The member's relatives as GuaranteeRelativeV2 (relative_id = uid); only those of ids when given. */
    private static JsonArray relativeRows(String memberId, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonObject rel : Store.where("member_relatives", "member_id", memberId)) {
            if (ids == null || ids.contains(new JsonPrimitive(Store.str(rel, "uid")))) {
                JsonObject row = rel.deepCopy();
                row.addProperty("relative_id", Store.str(rel, "uid"));
                out.add(row);
            }
        }
        return out;
    }

    // ----- asset research, evaluation, rental -----

    private static void registerResearch(StubServer s) {
        s.auth("co/get.credit.request.asset.research.data.php", req -> {
            JsonObject r = request(req.require("request_id"));
            JsonObject info = asset(req.require("asset_id")).deepCopy();
            JsonArray research = new JsonArray();
            JsonArray requestImages = new JsonArray();
            for (JsonObject i : Store.where("request_asset_images", "asset_id", Store.str(info, "uid"))) {
                if (Store.str(i, "request_id").equals(Store.str(r, "uid"))) {
                    research.add(i);
                }
            }
            requestImages.addAll(r.getAsJsonArray("image_list"));
            info.add("research_image_list", research);
            info.add("image_list", requestImages);
            info.addProperty("is_app_show_research_image", 1);
            info.addProperty("is_app_can_edit_evaluation_price", 1);
            JsonObject rental = lastRental(Store.str(info, "uid"));
            if (rental != null) {
                info.add("asset_rental_info", rental);
            }
            JsonObject out = new JsonObject();
            out.add("asset_info", info);
            return out;
        });
        s.auth("co/add.credit.request.asset.research.image.php", req -> {
            JsonObject r = request(req.require("request_id"));
            String assetId = Store.str(asset(req.require("asset_id")), "uid");
            JsonArray images = new JsonArray();
            addImages(images, req.json("image_list"), "asset_research");
            if (images.size() == 0) {
                throw new Fail(1, "No image");
            }
            for (JsonElement e : images) {
                JsonObject i = e.getAsJsonObject();
                i.remove("uid");
                i.addProperty("asset_id", assetId);
                i.addProperty("request_id", Store.str(r, "uid"));
                Store.insert("request_asset_images", i);
            }
            return null;
        });
        s.auth("co/delete.credit.request.asset.research.image.php", req -> {
            if (!Store.delete("request_asset_images", "uid", req.require("uid"))) {
                throw new Fail(1, "No such image");
            }
            return null;
        });
        s.auth("officer.get.member.asset.evaluate.history.php", req -> {
            String assetId = Store.str(asset(req.require("asset_id")), "uid");
            List<JsonObject> list = Store.where("asset_evaluations", "asset_id", assetId);
            JsonArray rows = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                rows.add(list.get(i));
            }
            JsonObject out = new JsonObject();
            out.add("list", rows);
            return out;
        });
        s.auth("officer.submit.member.assets.evaluate.php", req -> {
            JsonObject a = asset(req.require("id"));
            BigDecimal valuation = amount(req.param("valuation", ""));
            if (valuation.signum() <= 0) {
                throw new Fail(1, "The valuation is required");
            }
            JsonObject e = new JsonObject();
            e.addProperty("asset_id", Store.str(a, "uid"));
            e.addProperty("member_id", Store.str(a, "member_id"));
            e.addProperty("request_id", req.param("request_id", ""));
            e.addProperty("evaluation", valuation);
            e.addProperty("owner_price", amount(req.param("owner_price", "")));
            e.addProperty("online_sale_price", amount(req.param("online_sale_price", "")));
            e.addProperty("force_sale_price", amount(req.param("force_sale_price", "")));
            e.addProperty("market_price", amount(req.param("market_price", "")));
            e.addProperty("remark", req.param("remark", ""));
            e.addProperty("evaluate_time", Store.now());
            Store.insert("asset_evaluations", e);
            a.addProperty("valuation", valuation.toPlainString());
            a.addProperty("officer_evaluation", valuation.toPlainString());
            a.addProperty("officer_owner_price", req.param("owner_price", ""));
            a.addProperty("officer_online_sale_price", req.param("online_sale_price", ""));
            a.addProperty("officer_force_sale_price", req.param("force_sale_price", ""));
            a.addProperty("officer_market_price", req.param("market_price", ""));
            a.addProperty("remark", req.param("remark", ""));
            a.addProperty("valuate_time", Store.str(e, "evaluate_time"));
            a.addProperty("valuate_user_name", Store.str(req.officer(), "user_name"));
            return null;
        });
        s.auth("officer.get.last.member.asset.rental.research.php", req -> {
            JsonObject rental = lastRental(Store.str(asset(req.require("asset_id")), "uid"));
            JsonObject out = new JsonObject();
            out.add("detail", rental);
            return out;
        });
        s.auth("co/submit.asset.rental.research.v2.php", req -> {
            JsonObject a = asset(req.require("asset_id"));
            JsonObject rental = new JsonObject();
            rental.addProperty("asset_id", Store.str(a, "uid"));
            rental.addProperty("member_id", Store.str(a, "member_id"));
            rental.addProperty("credit_request_id", req.param("request_id", ""));
            rental.add("image_list", new JsonArray());
            rental.addProperty("operator_name", Store.str(req.officer(), "user_name"));
            Store.insert("asset_rentals", rentalFields(rental, req));
            return null;
        });
        s.auth("co/edit.asset.rental.research.v2.php", req -> {
            JsonObject rental = Store.find("asset_rentals", "uid", req.require("uid"));
            if (rental == null) {
                throw new Fail(1, "No such rental");
            }
            for (String id : req.param("delete_image_ids", "").split(",")) {
                removeUid(rental.getAsJsonArray("image_list"), id);
            }
            rentalFields(rental, req).addProperty("update_time", Store.now());
            rental.addProperty("update_operator_name", Store.str(req.officer(), "user_name"));
            return null;
        });
        s.auth("officer.delete.member.asset.rental.research.php", req -> {
            if (!Store.delete("asset_rentals", "uid", req.require("uid"))) {
                throw new Fail(1, "No such rental");
            }
            return null;
        });
    }

    private static JsonObject rentalFields(JsonObject rental, Req req) throws Fail {
        String renter = req.param("renter", "").trim();
        String rent = req.param("monthly_rent", "").trim();
        if (renter.isEmpty() || amount(rent).signum() <= 0) {
            throw new Fail(1, "The renter and the monthly rent are required");
        }
        rental.addProperty("renter", renter);
        rental.addProperty("monthly_rent", rent);
        rental.addProperty("remark", req.param("remark", ""));
        addImages(rental.getAsJsonArray("image_list"), req.json("image_list"), "rental");
        return rental;
    }

    private static JsonObject lastRental(String assetId) {
        List<JsonObject> list = Store.where("asset_rentals", "asset_id", assetId);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    // ----- shared helpers -----

    private static JsonObject fee(JsonObject f, Req req) throws Fail {
        JsonObject type = Store.find("request_fee_types", "uid", req.param("ifc_id", ""));
        if (type == null) {
            throw new Fail(1, "Choose the fee type");
        }
        if (amount(req.param("amount", "")).signum() <= 0) {
            throw new Fail(1, "The amount is required");
        }
        JsonElement codes = req.json("custom_code_info");
        for (JsonElement c : feeCodes(type, null)) {
            if (Store.num(c.getAsJsonObject(), "is_require") == 1
                    && codeValue(codes, Store.str(c.getAsJsonObject(), "contract_code_id")).trim().isEmpty()) {
                throw new Fail(1, Store.str(c.getAsJsonObject(), "title") + " is required");
            }
        }
        for (String k : new String[]{"ifc_id", "currency", "amount", "remark"}) {
            f.addProperty(k, req.param(k, ""));
        }
        f.add("custom_code_info", codes == null ? new JsonArray() : codes);
        return f;
    }

    /** The fee type's custom codes, each with the value the fee (if any) was sent for it. */
    private static JsonArray feeCodes(JsonObject type, JsonObject fee) {
        JsonArray out = new JsonArray();
        if (type != null && type.has("custom_code_list")) {
            for (JsonElement c : type.getAsJsonArray("custom_code_list")) {
                JsonObject code = c.getAsJsonObject().deepCopy();
                code.addProperty("input_value", codeValue(fee == null ? null : fee.get("custom_code_info"), Store.str(code, "contract_code_id")));
                out.add(code);
            }
        }
        return out;
    }

    /** The input_value sent for the code in a custom_code_info list ("" when none). */
    private static String codeValue(JsonElement info, String codeId) {
        if (info != null && info.isJsonArray()) {
            for (JsonElement v : info.getAsJsonArray()) {
                if (Store.str(v.getAsJsonObject(), "contract_code_id").equals(codeId)) {
                    return Store.str(v.getAsJsonObject(), "input_value");
                }
            }
        }
        return "";
    }

    /** {data, total, pageTotal, pageNumber, pageSize} over Store.page. */
    private static JsonObject wrapperPage(JsonArray rows, Req req) {
        JsonObject page = Store.page(rows, req);
        JsonObject out = new JsonObject();
        out.add("data", page.get("list"));
        out.add("total", page.get("total"));
        out.add("pageTotal", page.get("total_pages"));
        out.add("pageNumber", page.get("current_page"));
        out.addProperty("pageSize", req.intParam("page_size", rows.size()));
        return out;
    }

    private static JsonObject member(String id) throws Fail {
        JsonObject m = Store.find("members", "uid", id);
        if (m == null) {
            throw new Fail(1, "No such member");
        }
        return m;
    }

    private static JsonObject request(String id) throws Fail {
        JsonObject r = Store.find("credit_requests", "uid", id);
        if (r == null) {
            throw new Fail(1, "No such credit request");
        }
        return r;
    }

    /** A request still being researched by the officer: new and not with the auditors. */
    private static JsonObject editable(String id) throws Fail {
        JsonObject r = request(id);
        if (Store.num(r, "state") != 0 || Store.num(r, "submitted") == 1) {
            throw new Fail(1, "The request can no longer be changed");
        }
        return r;
    }

    private static JsonObject openRequest(String memberId) {
        for (JsonObject r : Store.where("credit_requests", "member_id", memberId)) {
            if (Store.num(r, "state") == 0) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject relative(String id) throws Fail {
        JsonObject rel = Store.find("member_relatives", "uid", id);
        if (rel == null) {
            throw new Fail(1, "No such relative");
        }
        return rel;
    }

    private static JsonObject asset(String id) throws Fail {
        JsonObject a = Store.find("member_assets", "uid", id);
        if (a == null) {
            throw new Fail(1, "No such asset");
        }
        return a;
    }

    /** Ids sent joined by commas (the app may have URL-encoded the commas). */
    private static JsonArray ids(String joined) {
        JsonArray out = new JsonArray();
        for (String id : Req.decode(joined, true).split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    private static boolean removeUid(JsonArray list, String uid) {
        for (int i = 0; i < list.size(); i++) {
            if (Store.str(list.get(i).getAsJsonObject(), "uid").equals(uid)) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }

    private static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String balance(JsonObject m) {
        BigDecimal used = BigDecimal.ZERO;
        for (JsonObject c : Store.where("contracts", "member_id", Store.str(m, "uid"))) {
            used = used.add(BigDecimal.valueOf(Store.num(c, "loan_balance")));
        }
        return BigDecimal.valueOf(Store.num(m, "credit")).subtract(used).max(BigDecimal.ZERO).toPlainString();
    }

    private static String lastTime(List<JsonObject> records) {
        String last = "";
        for (JsonObject r : records) {
            String t = Store.str(r, r.has("evaluate_time") ? "evaluate_time" : "create_time");
            if (t.compareTo(last) > 0) {
                last = t;
            }
        }
        return last;
    }

    private static JsonObject submitted(String time) {
        JsonObject o = new JsonObject();
        o.addProperty("is_submit", time.isEmpty() ? 0 : 1);
        o.addProperty("last_time", time);
        return o;
    }
}
