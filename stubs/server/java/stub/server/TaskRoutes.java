package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Routes of the area: Collection and tracking tasks. Tables: overdue_tasks (+ overdue_dun_logs),
 * falling_due_tasks (+ falling_due_logs, falling_due_relations: whom an officer may call),
 * write_off_tasks and old_write_off_tasks (+ write_off_logs, flag old), vehicle_tracking_tasks
 * (the collateral vehicles, also the audit spot-check list; + vehicle_logs, audit_logs,
 * vehicle_garages), support_tasks, advance_tracking, member_address_list; choices in the
 * task_options object. A task is "done" by its state; "promise" while its last log names a
 * promised paid date; else "pending" (checking).
 */
final class TaskRoutes {
    private TaskRoutes() {
    }

    static void register(StubServer s) {
        StartRoutes.TASK_COUNTERS.put("task_overdue_contract", o -> count("overdue_tasks", o, r -> !overdueState(r).equals("done")));
        StartRoutes.TASK_COUNTERS.put("task_falling_due", o -> count("falling_due_tasks", o, r -> !fallingState(r).equals("done")));
        StartRoutes.TASK_COUNTERS.put("task_write_off", o -> count("write_off_tasks", o, r -> !writeOffState(r, false).equals("done")));
        StartRoutes.TASK_COUNTERS.put("task_old_write_off", o -> count("old_write_off_tasks", o, r -> !writeOffState(r, true).equals("done")));
        StartRoutes.TASK_COUNTERS.put("vehicle_tracking_log", o -> count("vehicle_tracking_tasks", o, r -> !loggedThisMonth("vehicle_logs", r)));
        StartRoutes.TASK_COUNTERS.put("vehicle_plan_num", o -> count("vehicle_tracking_tasks", o, r -> "1".equals(Store.str(r, "is_plan"))));
        StartRoutes.TASK_COUNTERS.put("support_task", o -> Store.where("support_tasks", "to_officer_id", Store.str(o, "uid")).size());

        s.auth("co/get.co.list.php", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.table("officers")) {
                JsonObject o = e.getAsJsonObject();
                out.add(pick(o, "uid", "user_name", "branch_id", "user_code"));
            }
            return out;
        });
        s.auth("co/search.officer.php", req -> {
            String text = req.param("search_text", "").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonObject o : Store.filter("officers", o -> has(Store.str(o, "user_name") + " " + Store.str(o, "user_code"), text))) {
                out.add(officerBean(o));
            }
            return out;
        });
        s.auth("co/get.branch.list.php", req -> Store.table("branches").deepCopy());
        s.auth("trace_log/get.falling.and.overdue.search.item.php", req -> {
            JsonObject out = new JsonObject();
            for (String k : new String[]{"day_late_type_list", "log_and_pay_state_type_list", "pre_log_due_list",
                    "last_repayment_behavior_list", "credit_score_type_list", "available_settlement_list"}) {
                out.add(k, opt(k));
            }
            out.add("branch_list", Store.table("branches").deepCopy());
            return out;
        });
        overdue(s);
        fallingDue(s);
        writeOff(s, false);
        writeOff(s, true);
        vehicle(s);
        audit(s);
        support(s);
        advance(s);
        s.auth("member_co/get.member.address.all.base.info.list.php", req -> {
            List<String> titles = new ArrayList<>();
            JsonArray out = new JsonArray();
            for (JsonObject a : Store.where("member_address_list", "member_id", req.require("member_id"))) {
                String title = Store.str(a, "category");
                if (!titles.contains(title)) {
                    titles.add(title);
                    JsonObject group = new JsonObject();
                    group.addProperty("title", title);
                    group.add("list", new JsonArray());
                    out.add(group);
                }
                JsonObject group = out.get(titles.indexOf(title)).getAsJsonObject();
                group.getAsJsonArray("list").add(a.deepCopy());
                group.addProperty("total", group.getAsJsonArray("list").size());
            }
            return out;
        });
    }

    // ---------------------------------------------------------------- overdue (ClientAPI)

    private static void overdue(StubServer s) {
        s.auth("co/get.check.overdue.list.php", req -> {
            JsonObject o = req.officer();
            String type = req.param("type", "");
            String branch = req.param("branch_id", "");
            String co = req.param("co_id", "");
            String from = req.param("will_paid_from", "");
            String to = req.param("will_paid_to", "");
            String dayType = req.param("day_late_list_type", "");
            String dayStart = req.param("day_late_start", "");
            String dayEnd = req.param("day_late_end", "");
            List<String> payStates = listOf(req.param("log_and_pay_state", ""));
            List<JsonObject> rows = Store.filter("overdue_tasks", r -> Store.mine(r, o)
                    && (type.isEmpty() || overdueState(r).equals(type))
                    && (branch.isEmpty() || branch.equals("0") || branch.equals(Store.str(r, "branch_id")))
                    && (co.isEmpty() || co.equals("0") || co.equals(Store.str(r, "co_id")))
                    && has(Store.str(r, "display_name"), req.param("client_name", ""))
                    && has(Store.str(r, "phone_id"), req.param("phone", ""))
                    && has(Store.str(r, "client_cid"), req.param("client_cid", ""))
                    && has(Store.str(r, "contract_sn"), req.param("contract_no", ""))
                    && has(Store.str(r, "display_name") + Store.str(r, "phone_id") + Store.str(r, "contract_sn") + Store.str(r, "client_cid"), req.param("search_text", ""))
                    && inDayLate(r, dayType, dayStart, dayEnd)
                    && (payStates.isEmpty() || payStates.contains(payState(r)))
                    && (from.isEmpty() && to.isEmpty() || between(promiseDate(r), from, to)));
            JsonArray list = new JsonArray();
            for (JsonObject r : rows) {
                JsonObject row = r.deepCopy();
                row.addProperty("has_promise", !promiseDate(r).isEmpty());
                row.addProperty("today_promise", promiseDate(r).equals(today()) ? "1" : "0");
                list.add(row);
            }
            JsonObject page = pageOf(list, req, "task_list", 20);
            JsonObject out = new JsonObject();
            out.add("task_list", page.get("task_list"));
            out.addProperty("total_pages", page.get("pageTotal").getAsInt());
            out.addProperty("current_page", page.get("pageNumber").getAsInt());
            return out;
        });
        s.auth("co/get.check.overdue.detail.php", req -> {
            JsonObject task = mine("overdue_tasks", "task_id", req.require("task_id"), req);
            JsonObject detail = task.deepCopy();
            JsonObject taskDetail = new JsonObject();
            taskDetail.addProperty("member_id", Store.str(task, "member_id"));
            taskDetail.addProperty("remark", Store.str(task, "remark"));
            detail.add("task_detail", taskDetail);
            detail.addProperty("is_show_done_btn", overdueState(task).equals("done") ? 0 : 1);
            JsonObject out = new JsonObject();
            out.add("detail", detail);
            out.add("list", newestFirst(Store.where("overdue_dun_logs", "task_id", Store.str(task, "task_id"))));
            return out;
        });
        s.auth("co/get.overdue.dun.log.detail.php", req -> {
            String uid = req.param("uid", "");
            JsonObject out = uid.isEmpty() ? new JsonObject() : found(Store.find("overdue_dun_logs", "uid", uid), "log").deepCopy();
            out.add("status_list", opt("dun_status_list"));
            out.add("result_list", opt("dun_result_list"));
            if (!out.has("custom_code_list")) {
                out.add("custom_code_list", new JsonArray());
            }
            return out;
        });
        s.auth("co/submit.overdue.contract.dun.info.php", req -> {
            JsonObject task = mine("overdue_tasks", "task_id", req.require("task_id"), req);
            if (overdueState(task).equals("done")) {
                throw new Fail(2, "The task is already done");
            }
            int type = req.intParam("type", 1);
            JsonObject log = new JsonObject();
            log.addProperty("task_id", Store.str(task, "task_id"));
            log.addProperty("dun_type", String.valueOf(type));
            author(log, req);
            for (String k : new String[]{"reason_late", "client_promise", "promise_paid_amount", "paid_date", "possibility",
                    "status_id", "result_id", "coord_x", "coord_y"}) {
                log.addProperty(k, req.param(k, ""));
            }
            log.addProperty("dun_response", req.param("remark", ""));
            log.addProperty("status_title", title("dun_status_list", req.param("status_id", "")));
            log.addProperty("result_title", title("dun_result_list", req.param("result_id", "")));
            logParts(log, req, "attachment_files");
            Store.insert("overdue_dun_logs", log);
            if (type == 2) {
                task.addProperty("state", "done");
                task.addProperty("remark", req.param("remark", ""));
                task.addProperty("done_time", Store.now());
            }
            return null;
        });
        s.auth("co/get.overdue.task.log.list.php", req -> {
            String from = req.param("will_paid_from", "");
            String to = req.param("will_paid_to", "");
            JsonObject out = new JsonObject();
            out.add("list", newestFirst(Store.filter("overdue_dun_logs", l -> Store.str(l, "task_id").equals(req.param("task_id", ""))
                    && between(Store.str(l, "paid_date"), from, to))));
            return out;
        });
    }

    static String overdueState(JsonObject task) {
        if ("done".equals(Store.str(task, "state"))) {
            return "done";
        }
        return promiseDate(task).isEmpty() ? "pending" : "promise";
    }

    /** The paid date promised in the task's newest dun log ("" when none). */
    private static String promiseDate(JsonObject task) {
        JsonObject last = last(Store.where("overdue_dun_logs", "task_id", Store.str(task, "task_id")));
        return Store.str(last, "paid_date");
    }

    private static boolean inDayLate(JsonObject task, String listType, String start, String end) {
        double days = Store.num(task, "day_late");
        if (!start.isEmpty() && days < Double.parseDouble(start) || !end.isEmpty() && days > Double.parseDouble(end)) {
            return false;
        }
        return listType.isEmpty() || listType.equals("all") || listType.equals(Store.str(task, "day_late_type"));
    }

    /** log_and_pay_state of an overdue task: fully_paid when done, logged when it has a log this month, else no_log. */
    private static String payState(JsonObject task) {
        if ("done".equals(Store.str(task, "state"))) {
            return "fully_paid";
        }
        String month = today().substring(0, 7);
        for (JsonObject l : Store.where("overdue_dun_logs", "task_id", Store.str(task, "task_id"))) {
            if (Store.str(l, "create_time").startsWith(month)) {
                return "logged";
            }
        }
        return "no_log";
    }

    // ---------------------------------------------------------------- falling due

    private static void fallingDue(StubServer s) {
        s.auth("co/get.check.falling.due.list.php", req -> {
            JsonObject o = req.officer();
            String type = req.param("type", "");
            String preLog = req.param("pre_log_due", "");
            boolean byDate = "date".equals(req.param("due_date_type", ""));
            String dueDay = req.param("due_day", "");
            String scoreType = req.param("credit_score_type", "");
            String scoreStart = req.param("credit_score_start", "");
            String scoreEnd = req.param("credit_score_end", "");
            String behavior = req.param("last_repayment_behavior", "");
            String branch = req.param("branch_id", "");
            String co = req.param("co_id", "");
            List<String> payStates = listOf(req.param("log_and_pay_state", ""));
            List<JsonObject> rows = Store.filter("falling_due_tasks", r -> Store.mine(r, o)
                    && (type.isEmpty() || fallingState(r).equals(type))
                    && (preLog.isEmpty() || preLog.equals(Store.where("falling_due_logs", "scheme_id", Store.str(r, "uid")).isEmpty() ? "0" : "1"))
                    && (byDate ? between(Store.str(r, "due_date"), req.param("date_start", ""), req.param("date_end", ""))
                    : dueDay.isEmpty() || !Store.str(r, "due_date").isEmpty()
                    && !LocalDate.parse(Store.str(r, "due_date").substring(0, 10)).isAfter(LocalDate.now().plusDays(Long.parseLong(dueDay))))
                    && inScore(Store.num(r, "score"), scoreType, scoreStart, scoreEnd)
                    && (behavior.isEmpty() || behavior.equals(Store.str(r, "last_repayment_behavior")))
                    && (branch.isEmpty() || branch.equals("0") || branch.equals(Store.str(r, "branch_id")))
                    && (co.isEmpty() || co.equals("0") || co.equals(Store.str(r, "co_id")))
                    && has(Store.str(r, "display_name"), req.param("client_name", ""))
                    && has(Store.str(r, "phone_id"), req.param("phone", ""))
                    && has(Store.str(r, "client_cid"), req.param("client_cid", ""))
                    && has(Store.str(r, "contract_sn"), req.param("contract_no", ""))
                    && has(Store.str(r, "display_name") + Store.str(r, "phone_id") + Store.str(r, "contract_sn"), req.param("search_text", ""))
                    && (payStates.isEmpty() || payStates.contains(fallingState(r).equals("done") ? "fully_paid"
                    : last(Store.where("falling_due_logs", "scheme_id", Store.str(r, "uid"))) == null ? "no_log" : "logged")));
            JsonArray list = new JsonArray();
            for (JsonObject r : rows) {
                list.add(fallingRow(r));
            }
            return pageOf(list, req, "list", 20);
        });
        s.auth("co/get.check.falling.due.detail.php", req -> fallingRow(mine("falling_due_tasks", "uid", req.require("scheme_id"), req)));
        s.auth("co/get.check.falling.due.trace.log.detail.php", req -> {
            String logId = req.param("log_id", "");
            if (!logId.isEmpty()) {
                return found(Store.find("falling_due_logs", "uid", logId), "log").deepCopy();
            }
            JsonObject out = new JsonObject();
            out.add("relation_type_list", opt("relation_type_list"));
            out.add("relation_list", Store.array(Store.where("falling_due_relations", "member_id", req.param("member_id", ""))));
            out.add("status_list", opt("dun_status_list"));
            out.add("result_list", opt("dun_result_list"));
            out.add("custom_code_list", new JsonArray());
            return out;
        });
        s.auth("co/submit.falling.due.trace.log.php", req -> {
            JsonObject task = mine("falling_due_tasks", "uid", req.require("scheme_id"), req);
            req.require("relation_name");
            req.require("reason_late");
            JsonObject log = new JsonObject();
            log.addProperty("scheme_id", Store.str(task, "uid"));
            author(log, req);
            for (String k : new String[]{"state", "relation_id", "relation_type", "relation_name", "input_phone_number", "reason_late",
                    "promise", "promise_paid_amount", "promise_paid_date", "remark", "possibility", "status_id", "result_id"}) {
                log.addProperty(k, req.param(k, ""));
            }
            log.addProperty("coord_x", number(req.param("coord_x", "0")));
            log.addProperty("coord_y", number(req.param("coord_y", "0")));
            logParts(log, req, "attachment_files");
            Store.insert("falling_due_logs", log);
            task.addProperty("last_log_add_user_name", Store.str(log, "officer_name"));
            task.addProperty("last_log_add_time", Store.str(log, "create_time"));
            return null;
        });
        s.auth("co/get.check.falling.due.trace.log.list.php", req ->
                pageOf(newestFirst(Store.where("falling_due_logs", "scheme_id", req.require("scheme_id"))), req, "list", 20));
    }

    static String fallingState(JsonObject task) {
        if ("done".equals(Store.str(task, "state"))) {
            return "done";
        }
        return Store.str(last(Store.where("falling_due_logs", "scheme_id", Store.str(task, "uid"))), "promise_paid_date").isEmpty() ? "pending" : "promise";
    }

    private static JsonObject fallingRow(JsonObject task) {
        JsonObject row = task.deepCopy();
        String promise = Store.str(last(Store.where("falling_due_logs", "scheme_id", Store.str(task, "uid"))), "promise_paid_date");
        row.addProperty("today_promise", promise.equals(today()) ? "1" : "0");
        return row;
    }

    private static boolean inScore(double score, String type, String start, String end) {
        try {
            switch (type) {
                case "1":
                    return start.isEmpty() || score >= Double.parseDouble(start);
                case "2":
                    return start.isEmpty() || score <= Double.parseDouble(start);
                case "3":
                    return (start.isEmpty() || score >= Double.parseDouble(start)) && (end.isEmpty() || score <= Double.parseDouble(end));
                default:
                    return true;
            }
        } catch (NumberFormatException e) {
            return true;
        }
    }

    // ---------------------------------------------------------------- write off (and old write off)

    private static void writeOff(StubServer s, boolean old) {
        String table = old ? "old_write_off_tasks" : "write_off_tasks";
        String tail = old ? "old." : "";
        s.auth(old ? "co/get.check.write.off.old.list.php" : "co/get.check.write.off.list.php", req -> {
            JsonObject o = req.officer();
            String type = req.param("type", "");
            String co = req.param("co_name", "");
            String branch = req.param("branch_id", "");
            String start = req.param("start_date", "");
            String end = req.param("end_date", "");
            List<JsonObject> rows = Store.filter(table, r -> Store.mine(r, o)
                    && (type.isEmpty() || writeOffState(r, old).equals(type))
                    && (co.isEmpty() || co.equalsIgnoreCase("ALL") || co.equals(Store.str(r, "co_name")))
                    && (branch.isEmpty() || branch.equals("-1") || branch.equals("0") || branch.equals(Store.str(r, "branch_id")))
                    && has(Store.str(r, "display_name"), req.param("client_name", ""))
                    && has(Store.str(r, "phone_id"), req.param("phone", ""))
                    && has(Store.str(r, "member_id"), req.param("client_cid", ""))
                    && has(Store.str(r, "contract_sn"), req.param("contract_no", ""))
                    && (start.isEmpty() && end.isEmpty() || between(woPromise(r, old), start, end)));
            JsonArray list = new JsonArray();
            for (JsonObject r : rows) {
                list.add(pick(r, "contract_id", "display_name", "branch_name", "contract_sn", "wo_balance", "wo_date", "co_name",
                        "phone_id", "support_by", "support_expired"));
            }
            JsonObject out = pageOf(list, req, "list", 15);
            int due = 0;
            for (JsonObject r : Store.filter(table, r -> Store.mine(r, o) && writeOffState(r, old).equals("promise"))) {
                due += woPromise(r, old).compareTo(today()) <= 0 ? 1 : 0;
            }
            out.addProperty("notify", String.valueOf(due));
            return out;
        });
        s.auth("co/get.check.write.off." + tail + "detail.php", req -> {
            JsonObject r = mine(table, "contract_id", req.require("contract_id"), req);
            JsonObject out = r.deepCopy();
            out.add("state_list", opt("write_off_state_list"));
            out.addProperty("state_title", stateName(Store.str(r, "state_id")));
            out.addProperty("last_reason_late", Store.str(last(woLogs(r, old)), "reason"));
            return out;
        });
        s.auth(old ? "co/submit.write.off.old.info.php" : "co/submit.write.off.contract.info.php", req -> {
            JsonObject r = mine(table, "contract_id", req.require("contract_id"), req);
            String state = req.require("state_id");
            if (stateName(state).isEmpty()) {
                throw new Fail(2, "Unknown state " + state);
            }
            r.addProperty("state_id", state);
            r.addProperty("remark", req.param("remark", ""));
            r.add("images_list", urls(req.json("image_list")));
            r.add("attachment_file", urls(req.json("attachment_file")));
            r.addProperty("update_user_name", Store.str(req.officer(), "user_name"));
            r.addProperty("update_time", Store.now());
            return null;
        });
        s.auth(old ? "co/submit.write.off.old.trace.log.php" : "co/submit.write.off.contract.trace.log.php", req -> {
            JsonObject r = mine(table, "contract_id", req.require("contract_id"), req);
            JsonObject log = new JsonObject();
            log.addProperty("contract_id", Store.str(r, "contract_id"));
            log.addProperty("old", old ? 1 : 0);
            log.addProperty("officer_id", req.officerId());
            log.addProperty("reason", req.require("reason_late"));
            log.addProperty("promise", req.param("promise", ""));
            log.addProperty("promise_amount", req.param("promise_paid_amount", ""));
            log.addProperty("promise_paid_date", req.param("promise_paid_date", ""));
            log.addProperty("possibility", req.param("possibility", ""));
            log.addProperty("remark", req.param("remark", ""));
            log.addProperty("coord_x", number(req.param("coord_x", "0")));
            log.addProperty("coord_y", number(req.param("coord_y", "0")));
            log.add("image_list", urls(req.json("image_list")));
            log.addProperty("update_time", Store.now());
            Store.insert("write_off_logs", log);
            return null;
        });
        // The write-off log history screen serves both details, so either list finds either kind.
        s.auth("co/get.write.off." + (old ? "old" : "contract") + ".log.list.php", req -> {
            String id = req.require("contract_id");
            boolean isOld = Store.find("write_off_tasks", "contract_id", id) == null;
            JsonObject r = mine(isOld ? "old_write_off_tasks" : "write_off_tasks", "contract_id", id, req);
            return pageOf(newestFirst(woLogs(r, isOld)), req, "list", 20);
        });
        s.auth("co/get.write.off." + (old ? "old" : "contract") + ".log.detail.php", req ->
                found(Store.find("write_off_logs", "uid", req.require("log_id")), "log").deepCopy());
    }

    private static List<JsonObject> woLogs(JsonObject task, boolean old) {
        return Store.filter("write_off_logs", l -> Store.str(l, "contract_id").equals(Store.str(task, "contract_id"))
                && Store.num(l, "old") == (old ? 1 : 0));
    }

    private static String woPromise(JsonObject task, boolean old) {
        return Store.str(last(woLogs(task, old)), "promise_paid_date");
    }

    static String writeOffState(JsonObject task, boolean old) {
        if (Store.str(task, "state_id").equals(Store.str(Store.obj("task_options"), "write_off_done_state"))) {
            return "done";
        }
        return woPromise(task, old).isEmpty() ? "checking" : "promise";
    }

    private static String stateName(String state) {
        for (JsonElement e : opt("write_off_state_list")) {
            if (Store.str(e.getAsJsonObject(), "state").equals(state)) {
                return Store.str(e.getAsJsonObject(), "state_name");
            }
        }
        return "";
    }

    // ---------------------------------------------------------------- vehicle tracking (schedule_task)

    private static void vehicle(StubServer s) {
        s.auth("schedule_task/get.schedule.task.asset.list.php", req -> {
            JsonObject o = req.officer();
            List<JsonObject> rows = assets(req, o, "vehicle_logs");
            JsonArray list = new JsonArray();
            Set<String> clients = new HashSet<>();
            for (JsonObject r : rows) {
                list.add(vehicleRow(r, "vehicle_logs"));
                clients.add(Store.str(r, "member_id"));
            }
            JsonObject out = pageOf(list, req, "list", 20);
            out.addProperty("total_client_num", clients.size());
            out.addProperty("total_garage_num", Store.table("vehicle_garages").size());
            for (String k : new String[]{"search_is_plan", "search_text_type", "search_visit_result", "search_vehicle_result", "search_asset_type"}) {
                out.add(k, opt(k));
            }
            out.add("search_log_type", new JsonArray());
            out.add("search_business_list", Store.table("vehicle_garages").deepCopy());
            List<JsonObject> mineAll = Store.filter("vehicle_tracking_tasks", r -> Store.mine(r, o));
            int plan = 0;
            int actual = 0;
            int remain = 0;
            for (JsonObject r : mineAll) {
                boolean planned = "1".equals(Store.str(r, "is_plan"));
                boolean logged = loggedThisMonth("vehicle_logs", r);
                plan += planned ? 1 : 0;
                actual += logged ? 1 : 0;
                remain += planned && !logged ? 1 : 0;
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("plan_log", String.valueOf(plan));
            counts.addProperty("actual_log", String.valueOf(actual));
            counts.addProperty("remain_log", String.valueOf(remain));
            counts.addProperty("miss_log", "0");
            out.add("vehicle_log", counts);
            return out;
        });
        s.auth("schedule_task/get.schedule.task.asset.detail.php", req -> vehicleRow(asset(req), "vehicle_logs"));
        s.auth("schedule_task/get.vehicle.log.detail.php", req -> {
            JsonObject out = vehicleRow(asset(req), "vehicle_logs");
            out.add("business_list", Store.table("vehicle_garages").deepCopy());
            out.add("search_vehicle_result", opt("search_vehicle_result"));
            out.add("visit_result_list", opt("search_visit_result"));
            out.add("custom_code_list", new JsonArray());
            out.add("asset_cert_image", new JsonArray());
            return out;
        });
        s.auth("schedule_task/add.vehicle.tracking.log.php", req -> {
            JsonObject a = asset(req);
            JsonObject log = assetLog(a, req);
            log.addProperty("member_id", Store.str(a, "member_id"));
            log.addProperty("current_mileage", req.param("current_mileage", ""));
            log.addProperty("total_vehicle", req.param("total_vehicle", ""));
            Store.insert("vehicle_logs", log);
            a.addProperty("vehicle_result", Store.str(log, "vehicle_result"));
            a.addProperty("next_visit_date", Store.str(log, "next_visit_date"));
            if (!req.param("current_mileage", "").isEmpty()) {
                a.addProperty("current_mileage", req.param("current_mileage", ""));
            }
            return null;
        });
        s.auth("schedule_task/get.vehicle.tracking.history.log.list.php", req ->
                pageOf(newestFirst(assetLogs("vehicle_logs", req.param("asset_id", ""), req.param("contract_id", ""))), req, "list", 20));
        s.auth("schedule_task/get.vehicle.tracking.history.log.detail.php", req ->
                found(Store.find("vehicle_logs", "uid", req.require("vehicle_id")), "log").deepCopy());
    }

    /** The officer's collateral vehicles narrowed by the list filters of the vehicle and audit lists. */
    private static List<JsonObject> assets(Req req, JsonObject o, String logTable) throws Fail {
        String plan = req.param("is_plan", "");
        boolean toDo = "1".equals(req.param("is_to_do", ""));
        String textType = req.param("search_text_type", req.param("search_type", ""));
        String text = req.param("search_text", "").toLowerCase();
        JsonElement branches = req.json("branch_id");
        String branch = branches != null && branches.isJsonArray() ? "" : req.param("branch_id", "");
        Set<String> branchSet = new HashSet<>();
        if (branches != null && branches.isJsonArray()) {
            branches.getAsJsonArray().forEach(e -> branchSet.add(e.getAsString()));
        }
        return Store.filter("vehicle_tracking_tasks", r -> Store.mine(r, o)
                && (plan.isEmpty() || plan.equals("0") || plan.equals("1") == "1".equals(Store.str(r, "is_plan")))
                && (!toDo || !loggedThisMonth(logTable, r))
                && (text.isEmpty() || has("contract_sn".equals(textType) ? Store.str(r, "contract_sn") : Store.str(r, "cert_id"), text))
                && is(r, "visit_result", req.param("visit_result", ""))
                && is(r, "vehicle_result", req.param("vehicle_result", ""))
                && is(r, "asset_type", req.param("asset_type", ""))
                && (branch.isEmpty() || branch.equals("0") || branch.equals(Store.str(r, "branch_id")))
                && (branchSet.isEmpty() || branchSet.contains(Store.str(r, "branch_id")))
                && has(Store.str(r, "cert_id"), req.param("client_cid", ""))
                && has(Store.str(r, "contract_sn"), req.param("contract_no", ""))
                && has(Store.str(r, "display_name"), req.param("client_name", ""))
                && has(Store.str(r, "phone_number"), req.param("phone", ""))
                && has(Store.str(r, "co_name"), req.param("search_co_name", ""))
                && has(Store.str(r, "asset_sn"), req.param("asset_sn", ""))
                && has(Store.str(r, "asset_name"), req.param("asset_name", ""))
                && has(Store.str(r, "asset_frame_no"), req.param("frame_no", "")));
    }

    private static JsonObject vehicleRow(JsonObject a, String logTable) {
        JsonObject row = a.deepCopy();
        row.addProperty("vehicle_result_msg", label("search_vehicle_result", Store.str(a, "vehicle_result")));
        JsonObject last = last(assetLogs(logTable, Store.str(a, "asset_id"), Store.str(a, "contract_id")));
        row.addProperty("last_add_log_by", Store.str(last, "officer_name"));
        row.addProperty("last_add_log_date", Store.str(last, "create_time"));
        row.addProperty("phone_id", Store.str(a, "phone_number"));
        return row;
    }

    private static JsonObject asset(Req req) throws Fail {
        String assetId = req.require("asset_id");
        String contractId = req.require("contract_id");
        JsonObject a = null;
        for (JsonObject r : Store.where("vehicle_tracking_tasks", "asset_id", assetId)) {
            a = Store.str(r, "contract_id").equals(contractId) ? r : a;
        }
        if (a == null || !Store.mine(a, req.officer())) {
            throw new Fail(2, "No such vehicle");
        }
        return a;
    }

    private static List<JsonObject> assetLogs(String table, String assetId, String contractId) {
        return Store.filter(table, l -> Store.str(l, "asset_id").equals(assetId) && Store.str(l, "contract_id").equals(contractId));
    }

    /** A vehicle visit or spot check log of an asset, from the fields both forms send. */
    private static JsonObject assetLog(JsonObject a, Req req) throws Fail {
        String result = req.require("vehicle_result");
        String garage = req.require("business_id");
        JsonObject log = pick(a, "asset_id", "contract_id", "asset_sn", "asset_name", "asset_cert_type_msg", "principal_balance", "currency");
        log.addProperty("year", Store.str(a, "asset_year"));
        author(log, req);
        log.addProperty("vehicle_result", result);
        log.addProperty("vehicle_result_msg", label("search_vehicle_result", result));
        log.addProperty("business_id", garage);
        log.addProperty("location_address_detail", Store.str(Store.find("vehicle_garages", "uid", garage), "address_detail"));
        for (String k : new String[]{"next_visit_date", "take_in_date", "take_out_date", "log_coord_x", "log_coord_y", "log_address_detail"}) {
            log.addProperty(k, req.param(k, ""));
        }
        log.addProperty("remark", "");
        logParts(log, req, null);
        return log;
    }

    // ---------------------------------------------------------------- audit spot check (trace_log)

    private static void audit(StubServer s) {
        s.auth("trace_log/get.audit.spot.check.log.index.php", req -> {
            JsonObject out = new JsonObject();
            out.add("search_is_plan", opt("search_is_plan"));
            out.add("search_text_type", opt("search_text_type"));
            out.add("search_asset_type", opt("search_asset_type"));
            out.add("search_visit_result_list", opt("search_visit_result"));
            out.add("search_vehicle_result_list", opt("search_vehicle_result"));
            JsonArray users = new JsonArray();
            Store.table("officers").forEach(e -> users.add(officerBean(e.getAsJsonObject())));
            out.add("user_list", users);
            return out;
        });
        s.auth("trace_log/get.audit.spot.check.log.list.php", req -> {
            List<JsonObject> rows = assets(req, req.officer(), "audit_logs");
            JsonArray list = new JsonArray();
            Set<String> clients = new HashSet<>();
            for (JsonObject r : rows) {
                list.add(vehicleRow(r, "audit_logs"));
                clients.add(Store.str(r, "member_id"));
            }
            JsonObject out = pageOf(list, req, "data", 20);
            out.addProperty("total_contract_num", rows.size());
            out.addProperty("total_client_num", clients.size());
            out.addProperty("total_garage_num", Store.table("vehicle_garages").size());
            out.add("search_is_plan", opt("search_is_plan"));
            out.add("search_text_type", opt("search_text_type"));
            out.add("search_asset_type", opt("search_asset_type"));
            return out;
        });
        s.auth("trace_log/get.audit.spot.check.log.detail.php", req -> vehicleRow(asset(req), "audit_logs"));
        s.auth("trace_log/get.audit.spot.check.log.add.page.data.by.list.php", req -> {
            JsonArray infos = new JsonArray();
            for (JsonObject a : assetsOf(req)) {
                JsonObject info = pick(a, "uid", "member_id", "asset_id", "asset_sn", "asset_name", "asset_cert_type", "asset_cert_type_msg",
                        "address_detail", "coord_x", "coord_y", "branch_code", "asset_frame_no", "asset_year", "asset_colour");
                info.addProperty("asset_mile", Store.str(a, "current_mileage"));
                infos.add(info);
            }
            JsonArray results = new JsonArray();
            for (JsonElement e : opt("search_vehicle_result")) {
                JsonObject r = new JsonObject();
                r.addProperty("item_key", Store.str(e.getAsJsonObject(), "field_name"));
                r.addProperty("item_title", Store.str(e.getAsJsonObject(), "field_label"));
                results.add(r);
            }
            JsonObject out = new JsonObject();
            out.add("business_list", Store.table("vehicle_garages").deepCopy());
            out.add("asset_info_list", infos);
            out.add("custom_code_list", new JsonArray());
            out.add("vehicle_result_list", results);
            return out;
        });
        s.auth("trace_log/submit.audit.spot.check.log.by.list.php", req -> {
            List<JsonObject> assets = assetsOf(req);
            for (JsonObject a : assets) {
                JsonObject log = assetLog(a, req);
                log.addProperty("member_id", Store.str(a, "member_id"));
                Store.insert("audit_logs", log);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total_num", assets.size());
            out.addProperty("success_num", assets.size());
            out.addProperty("fail_num", 0);
            out.addProperty("msg", assets.size() + " log(s) added");
            return out;
        });
        s.auth("trace_log/get.audit.tracking.history.log.list.php", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : newestFirst(assetLogs("audit_logs", req.param("asset_id", ""), req.param("contract_id", "")))) {
                JsonObject row = e.getAsJsonObject();
                row.addProperty("log_id", Store.str(row, "uid"));
                list.add(row);
            }
            return pageOf(list, req, "data", 20);
        });
        s.auth("trace_log/get.audit.tracking.history.log.detail.php", req ->
                found(Store.find("audit_logs", "uid", req.require("log_id")), "log").deepCopy());
    }

    /** The officer's assets named by contract_asset_id_arr ([{contract_id, asset_id}]). */
    private static List<JsonObject> assetsOf(Req req) throws Fail {
        JsonElement arr = req.json("contract_asset_id_arr");
        if (arr == null || !arr.isJsonArray() || arr.getAsJsonArray().size() == 0) {
            throw new Fail(1, "contract_asset_id_arr is required");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr.getAsJsonArray()) {
            String assetId = Store.str(e.getAsJsonObject(), "asset_id");
            String contractId = Store.str(e.getAsJsonObject(), "contract_id");
            for (JsonObject a : Store.filter("vehicle_tracking_tasks", r -> Store.mine(r, req.officer()))) {
                if (Store.str(a, "asset_id").equals(assetId) && Store.str(a, "contract_id").equals(contractId)) {
                    out.add(a);
                }
            }
        }
        if (out.isEmpty()) {
            throw new Fail(2, "No such vehicle");
        }
        return out;
    }

    // ---------------------------------------------------------------- supporting tasks

    private static void support(StubServer s) {
        s.auth("trace_log/get.support.task.search.item.php", req -> {
            JsonObject out = new JsonObject();
            out.add("task_type_list", opt("support_task_type_list"));
            out.add("exception_list", new JsonArray());
            out.add("applicant_list", new JsonArray());
            out.add("assign_staff_list", new JsonArray());
            return out;
        });
        s.auth("trace_log/get.support.task.list.php", req -> {
            Set<String> types = strings(req.json("task_type"));
            String text = req.param("search_text", "");
            JsonArray list = new JsonArray();
            for (JsonObject t : Store.where("support_tasks", "to_officer_id", req.officerId())) {
                boolean typed = types.isEmpty();
                for (JsonElement chip : t.getAsJsonArray("task_type_list")) {
                    typed |= types.contains(Store.str(chip.getAsJsonObject(), "type"));
                }
                if (typed && has(Store.str(t, "display_name") + Store.str(t, "contract_sn") + Store.str(t, "phone_id"), text)) {
                    list.add(t.deepCopy());
                }
            }
            return pageOf(list, req, "data", 20);
        });
        s.auth("trace_log/check.support.task.detail.params.php", req -> {
            String id = req.require("support_id");
            for (JsonObject t : Store.where("support_tasks", "to_officer_id", req.officerId())) {
                for (JsonElement chip : t.getAsJsonArray("task_type_list")) {
                    if (Store.str(chip.getAsJsonObject(), "uid").equals(id)) {
                        return pick(chip.getAsJsonObject(), "task_id", "alert_data_id", "asset_id", "contract_id", "scheme_id");
                    }
                }
            }
            throw new Fail(2, "No such support task");
        });
    }

    // ---------------------------------------------------------------- advance tracking report

    private static void advance(StubServer s) {
        s.auth("trace_log/get.advance.tracking.report.index.php", req -> {
            JsonObject out = new JsonObject();
            out.add("loan_cycle_type_list", opt("advance_loan_cycle_type_list"));
            out.add("quick_request_state_list", opt("advance_quick_state_list"));
            out.add("credit_request_state_list", new JsonArray());
            out.add("credit_request_process_state_list", opt("advance_process_state_list"));
            out.add("order_by_type_list", opt("advance_order_by_type_list"));
            JsonArray currencies = new JsonArray();
            for (JsonElement c : Store.obj("system").getAsJsonArray("currency")) {
                JsonObject item = new JsonObject();
                item.addProperty("item_key", c.getAsString());
                item.addProperty("item_title", c.getAsString());
                currencies.add(item);
            }
            out.add("currency_list", currencies);
            JsonArray users = new JsonArray();
            Store.table("officers").forEach(e -> users.add(officerBean(e.getAsJsonObject())));
            out.add("user_list", users);
            return out;
        });
        s.auth("trace_log/get.advance.tracking.report.list.php", req -> {
            JsonObject o = req.officer();
            String from = req.param("date_start", "");
            String to = req.param("date_end", "");
            List<JsonObject> rows = Store.filter("advance_tracking", r -> Store.mine(r, o)
                    && among(r, "branch_id", req, "branch_id")
                    && among(r, "officer_id", req, "user_id")
                    && is(r, "currency", req.param("currency", ""))
                    && among(r, "loan_cycle_type", req, "loan_cycle_type")
                    && among(r, "quick_state", req, "quick_state")
                    && among(r, "process_state", req, "credit_request_process_state")
                    && between(Store.str(r, "last_disbursed_time"), from, to)
                    && has(Store.str(r, "client_name") + Store.str(r, "contract_sn") + Store.str(r, "login_code"), req.param("search_text", "")));
            rows.sort(Comparator.comparing(r -> Store.str(r, "last_disbursed_time")));
            if (!"date_asc".equals(req.param("order_by_type", ""))) {
                java.util.Collections.reverse(rows);
            }
            JsonObject out = pageOf(Store.array(rows).deepCopy(), req, "data", 20);
            out.add("total_advance_disbursed_data", totals(rows, r -> true));
            out.add("total_pending_doc_data", totals(rows, r -> "pending_doc".equals(Store.str(r, "process_state"))));
            return out;
        });
        s.auth("trace_log/get.advance.tracking.report.detail.php", req -> mine("advance_tracking", "uid", req.require("request_id"), req).deepCopy());
        s.auth("trace_log/get.advance.tracking.report.attachment.list.php", req -> {
            JsonObject r = mine("advance_tracking", "uid", req.require("request_id"), req);
            JsonObject out = new JsonObject();
            out.add("attachment_list", r.has("attachment_list") ? r.get("attachment_list").deepCopy() : new JsonArray());
            out.add("attachment_final_list", r.has("attachment_final_list") ? r.get("attachment_final_list").deepCopy() : new JsonArray());
            return out;
        });
    }

    /** {currency: {currency, num, credit}} of the rows that pass. */
    private static JsonObject totals(List<JsonObject> rows, Predicate<JsonObject> p) {
        JsonObject out = new JsonObject();
        for (JsonObject r : rows) {
            if (!p.test(r)) {
                continue;
            }
            String c = Store.str(r, "currency");
            JsonObject t = out.has(c) ? out.getAsJsonObject(c) : new JsonObject();
            t.addProperty("currency", c);
            t.addProperty("num", (int) Store.num(t, "num") + 1);
            t.addProperty("credit", Store.num(t, "credit") + Store.num(r, "credit"));
            out.add(c, t);
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    private static int count(String table, JsonObject officer, Predicate<JsonObject> p) {
        return Store.filter(table, r -> Store.mine(r, officer) && p.test(r)).size();
    }

    private static boolean loggedThisMonth(String logTable, JsonObject asset) {
        String month = today().substring(0, 7);
        for (JsonObject l : assetLogs(logTable, Store.str(asset, "asset_id"), Store.str(asset, "contract_id"))) {
            if (Store.str(l, "create_time").startsWith(month)) {
                return true;
            }
        }
        return false;
    }

    /** The record whose key has the value and that the officer may see, or Fail 2. */
    private static JsonObject mine(String table, String key, String value, Req req) throws Fail {
        JsonObject r = Store.find(table, key, value);
        if (r == null || !Store.mine(r, req.officer())) {
            throw new Fail(2, "No such record: " + value);
        }
        return r;
    }

    private static JsonObject found(JsonObject r, String what) throws Fail {
        if (r == null) {
            throw new Fail(2, "No such " + what);
        }
        return r;
    }

    /** The officer who sends the log and the time. */
    private static void author(JsonObject log, Req req) {
        JsonObject o = req.officer();
        log.addProperty("officer_id", Store.str(o, "uid"));
        log.addProperty("officer_name", Store.str(o, "user_name"));
        log.addProperty("create_time", Store.now());
    }

    /** Photos (image_list), files (the named field) and staff (join_user_id / join_user_id_list) of a log. */
    private static void logParts(JsonObject log, Req req, String filesKey) throws Fail {
        JsonArray images = new JsonArray();
        JsonElement sent = req.json("image_list");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject image = new JsonObject();
                image.addProperty("image_url", e.isJsonObject() ? Store.str(e.getAsJsonObject(), "image_url") : e.getAsString());
                images.add(image);
            }
        }
        log.add("image_list", images);
        JsonArray files = new JsonArray();
        for (String url : strings(filesKey == null ? null : req.json(filesKey))) {
            JsonObject file = new JsonObject();
            file.addProperty("attachment_file", url);
            file.addProperty("attachment_name", url.substring(url.lastIndexOf('/') + 1));
            files.add(file);
        }
        log.add("attachment_list", files);
        JsonArray users = new JsonArray();
        StringBuilder names = new StringBuilder();
        JsonElement staff = req.json("join_user_id") != null ? req.json("join_user_id") : req.json("join_user_id_list");
        for (String id : strings(staff)) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("user_name", Store.str(Store.find("officers", "uid", id), "user_name"));
            users.add(user);
            names.append(names.length() == 0 ? "" : ", ").append(Store.str(user, "user_name"));
        }
        log.add("join_user_list", users);
        log.addProperty("join_user", names.toString());
        JsonElement custom = req.json("custom_code_info");
        log.add("custom_code_list", custom != null && custom.isJsonArray() ? custom : new JsonArray());
    }

    private static JsonArray urls(JsonElement sent) {
        JsonArray out = new JsonArray();
        strings(sent).forEach(out::add);
        return out;
    }

    private static Set<String> strings(JsonElement arr) {
        Set<String> out = new java.util.LinkedHashSet<>();
        if (arr != null && arr.isJsonArray()) {
            for (JsonElement e : arr.getAsJsonArray()) {
                if (e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                    out.add(e.getAsString());
                }
            }
        }
        return out;
    }

    private static JsonObject officerBean(JsonObject o) {
        JsonObject b = pick(o, "uid", "user_name", "user_code", "user_position", "branch_id");
        b.addProperty("branch_code", Store.str(Store.find("branches", "uid", Store.str(o, "branch_id")), "branch_code"));
        return b;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                out.add(k, from.get(k).deepCopy());
            }
        }
        return out;
    }

    /** One page: {key: [...], pageNumber, pageTotal, pageSize, total}. */
    private static JsonObject pageOf(JsonArray all, Req req, String key, int defaultSize) {
        int size = req.intParam("page_size", defaultSize);
        size = size <= 0 ? defaultSize : size;
        int p = Math.max(1, req.intParam("page_number", 1));
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) {
            list.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add(key, list);
        out.addProperty("pageNumber", p);
        out.addProperty("pageTotal", Math.max(1, (all.size() + size - 1) / size));
        out.addProperty("pageSize", size);
        out.addProperty("total", all.size());
        return out;
    }

    private static JsonArray newestFirst(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            out.add(rows.get(i).deepCopy());
        }
        return out;
    }

    private static JsonObject last(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(rows.size() - 1);
    }

    private static JsonArray opt(String key) {
        JsonElement e = Store.obj("task_options").get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** The item_title of a task_options choice list. */
    private static String title(String list, String key) {
        for (JsonElement e : opt(list)) {
            if (Store.str(e.getAsJsonObject(), "item_key").equals(key)) {
                return Store.str(e.getAsJsonObject(), "item_title");
            }
        }
        return "";
    }

    /** The field_label of a task_options field list. */
    private static String label(String list, String key) {
        for (JsonElement e : opt(list)) {
            if (Store.str(e.getAsJsonObject(), "field_name").equals(key)) {
                return Store.str(e.getAsJsonObject(), "field_label");
            }
        }
        return "";
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> listOf(String commaSeparated) {
        List<String> out = new ArrayList<>();
        for (String v : commaSeparated.split(",")) {
            if (!v.trim().isEmpty()) {
                out.add(v.trim());
            }
        }
        return out;
    }

    private static boolean has(String hay, String needle) {
        return needle == null || needle.isEmpty() || hay.toLowerCase().contains(needle.toLowerCase());
    }

    /** Whether the record's key is one of a multi-select filter (a JSON array, or one value; none sent: any). */
    private static boolean among(JsonObject r, String key, Req req, String param) {
        JsonElement sent;
        try {
            sent = req.json(param);
        } catch (Fail e) {
            return is(r, key, req.param(param, ""));
        }
        Set<String> values = sent != null && sent.isJsonArray() ? strings(sent) : new HashSet<>();
        if (sent != null && sent.isJsonPrimitive()) {
            values.add(sent.getAsString());
        }
        return values.isEmpty() || values.contains(Store.str(r, key));
    }

    private static boolean is(JsonObject r, String key, String value) {
        return value.isEmpty() || value.equals(Store.str(r, key));
    }

    /** Whether the yyyy-MM-dd date lies in [from, to]; an empty bound is open, an empty date fails a set bound. */
    private static boolean between(String date, String from, String to) {
        String d = date.length() >= 10 ? date.substring(0, 10) : date;
        return (from.isEmpty() || !d.isEmpty() && d.compareTo(from) >= 0) && (to.isEmpty() || !d.isEmpty() && d.compareTo(to) <= 0);
    }

    private static String today() {
        return LocalDate.now().toString();
    }
}
