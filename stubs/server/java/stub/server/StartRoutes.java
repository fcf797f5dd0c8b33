package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The calls of the start, the login and the main screen's first views. */
final class StartRoutes {
    /** Wrong user code or secret at login. */
    static final int LOGIN_FAILED = 1003;

    /**
     * officer.get.task.summary.php: each counter of TaskAPI.checkApplicationTaskNumber, computed
     * for the officer. By default the number of the officer's records (Store.mine) in the table of
     * the same name; TaskRoutes.register may replace an entry.
     */
    static final Map<String, Function<JsonObject, Integer>> TASK_COUNTERS = new LinkedHashMap<>();

    private StartRoutes() {
    }

    static void register(StubServer s) {
        String[][] counters = {
                {"task_loan_consult", "request_registers"}, {"task_loan_apply", "credit_requests"},
                {"task_overdue_contract", "overdue_tasks"}, {"task_falling_due", "falling_due_tasks"},
                {"task_write_off", "write_off_tasks"}, {"task_old_write_off", "old_write_off_tasks"},
                {"task_pms_protfolio", "portfolio_visits"}, {"vehicle_tracking_log", "vehicle_tracking_tasks"},
                {"vehicle_plan_num", "vehicle_plans"}, {"support_task", "support_tasks"}};
        for (String[] c : counters) {
            TASK_COUNTERS.put(c[0], o -> Store.filter(c[1], r -> Store.mine(r, o)).size());
        }

        s.open("system.config.init.php", req -> init());
        s.open("app.version.php", req -> {
            List<JsonObject> v = Store.where("app_versions", "app_name", req.param("app_name", "credit_officer"));
            return v.isEmpty() ? null : v.get(v.size() - 1);
        });
        s.open("officer.login.php", StartRoutes::login);
        s.open("officer.logout.php", req -> {
            StubServer.dropToken(req.param("token"));
            return null;
        });
        s.auth("officer.get.task.summary.php", req -> {
            JsonObject out = new JsonObject();
            TASK_COUNTERS.forEach((k, f) -> out.addProperty(k, f.apply(req.officer())));
            return out;
        });
        s.auth("officer.base.info.php", StartRoutes::baseInfo);
        s.auth("officer.followed.member.php", StartRoutes::followedMembers);
        s.auth("co/user.get.document.lib.list.php", req ->
                Store.page(Store.filter("member_libs", r -> Store.mine(r, req.officer())), req));
    }

    /** The system data in bean.Init's field names, with branchList from the branches table. */
    static JsonObject init() {
        JsonObject data = Store.obj("system").deepCopy();
        data.add("branchList", Store.table("branches").deepCopy());
        Store.obj("follow_up_options").entrySet().forEach(e -> data.add(e.getKey(), e.getValue().deepCopy()));
        JsonObject certJson = new JsonObject();
        for (JsonElement e : Store.obj("system").getAsJsonArray("assetCertTypeList")) {
            certJson.addProperty(Store.str(e.getAsJsonObject(), "cert_type"), Store.str(e.getAsJsonObject(), "cert_type_name"));
        }
        data.add("assetCertTypeJson", certJson);
        return data;
    }

    private static Object login(Req req) throws Fail {
        String code = req.param("user_code", "");
        JsonObject o = code.isEmpty() ? Store.find("officers", "uid", req.param("officer_id", "-"))
                : Store.find("officers", "user_code", code);
        String password = req.param("password", "");
        String gesture = req.param("gesture_password", "");
        String finger = req.param("fingerprint_password", "");
        boolean ok = o != null && (!password.isEmpty() ? password.equals(Store.str(o, "password"))
                : !gesture.isEmpty() ? gesture.equals(Store.str(o, "gesture_password"))
                : !finger.isEmpty() && finger.equals(Store.str(o, "fingerprint_password")));
        if (!ok) {
            throw new Fail(LOGIN_FAILED, "Incorrect account or password");
        }
        o.addProperty("last_login_time", Store.now());
        JsonObject data = new JsonObject();
        data.addProperty("token", StubServer.issueToken(Store.str(o, "uid")));
        data.add("user_info", userInfo(o));
        return data;
    }

    /** The officer as the app may see it: no passwords but the gesture and fingerprint codes, with branch_name. */
    static JsonObject userInfo(JsonObject officer) {
        JsonObject u = officer.deepCopy();
        u.remove("password");
        u.remove("trading_password");
        u.addProperty("branch_name", Store.str(Store.find("branches", "uid", Store.str(officer, "branch_id")), "branch_name"));
        u.addProperty("is_setting_trading_password", Store.str(officer, "is_set_trading_password").equals("1") ? 1 : 0);
        return u;
    }

    /** DATA of officer.base.info.php: user_info, balance per currency (from passbook_flows), exchange_rate, nbc_rate. */
    private static Object baseInfo(Req req) {
        JsonObject o = req.officer();
        JsonObject balance = new JsonObject();
        for (JsonElement c : Store.obj("system").getAsJsonArray("currency")) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject f : Store.where("passbook_flows", "officer_id", Store.str(o, "uid"))) {
                if (Store.str(f, "currency").equals(c.getAsString())) {
                    sum = sum.add(new BigDecimal(Store.str(f, "amount")));
                }
            }
            balance.addProperty(c.getAsString(), sum);
        }
        JsonObject data = new JsonObject();
        data.add("user_info", userInfo(o));
        data.add("balance", balance);
        data.add("exchange_rate", Store.obj("rates").get("exchange_rate"));
        data.add("nbc_rate", Store.obj("rates").get("nbc_rate"));
        return data;
    }

    /**
     * The Client tab's list: the officer's members (a branch's for other positions, or those of
     * search_branch_id), narrowed by login_code, obj_guid or phone; credit_balance is credit less
     * the loan_balance of the member's contracts.
     */
    private static Object followedMembers(Req req) {
        JsonObject o = req.officer();
        String branch = req.param("search_branch_id", "");
        String login = req.param("login_code", "").toLowerCase();
        String guid = req.param("obj_guid", "");
        String country = req.param("phone_country", "");
        String phone = req.param("phone_number", "");
        List<JsonObject> members = Store.filter("members", m ->
                (branch.isEmpty() ? Store.mine(m, o) : Store.str(m, "branch_id").equals(branch))
                        && Store.str(m, "login_code").toLowerCase().contains(login)
                        && Store.str(m, "obj_guid").contains(guid)
                        && (phone.isEmpty() || Store.str(m, "phone_number").contains(phone)
                        && (country.isEmpty() || Store.str(m, "phone_country").equals(country))));
        JsonArray rows = new JsonArray();
        for (JsonObject m : members) {
            BigDecimal used = BigDecimal.ZERO;
            for (JsonObject c : Store.where("contracts", "member_id", Store.str(m, "uid"))) {
                used = used.add(BigDecimal.valueOf(Store.num(c, "loan_balance")));
            }
            JsonObject row = m.deepCopy();
            row.addProperty("credit_balance", BigDecimal.valueOf(Store.num(m, "credit")).subtract(used).max(BigDecimal.ZERO));
            rows.add(row);
        }
        return Store.page(rows, req);
    }
}
