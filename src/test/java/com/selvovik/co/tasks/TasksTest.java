/*
 * Drives the task screens of the app under Robolectric against rows seeded in StubServer, and
 * checks both what the screens show and what rows the server tables hold afterwards. Each test
 * logs in through setUp, builds an activity and waits for its asynchronous loads with
 * TestSupport.waitFor. It follows each started intent into the next screen with TestSupport.next,
 * or with open when that screen must later be paused and resumed. Records are shaped by
 * overdueTask and read back through logs, find and str, so the assertions read the same JSON rows
 * the screens wrote. TrackingTest imports the static helpers at the end, so changing them changes
 * both classes.
 */
package com.selvovik.co.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.http.api.ClientAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.module.ac.LocationDetailActivity;
import com.selvovik.co.module.ac.task.OverdueAddLogActivity;
import com.selvovik.co.module.ac.task.OverdueCheckActivity;
import com.selvovik.co.module.ac.task.OverdueDetailActivity;
import com.selvovik.co.module.ac.task.OverdueLogDetailActivity;
import com.selvovik.co.module.ac.task.OverdueLogHistoryActivity;
import com.selvovik.co.module.ac.task.OverduePromiseListActivity;
import com.selvovik.co.module.ac.task.TaskActivity;
import com.selvovik.co.module.ac.task.advancetracking.AdvanceTrackingIndexActivity;
import com.selvovik.co.module.ac.task.audit.AuditTrackingActivity;
import com.selvovik.co.module.ac.task.fallingdue.FallingDueActivity;
import com.selvovik.co.module.ac.task.fallingdue.FallingDueAddLogActivity;
import com.selvovik.co.module.ac.task.fallingdue.FallingDueDetailActivity;
import com.selvovik.co.module.ac.task.supportingtask.SupportingTaskActivity;
import com.selvovik.co.module.ac.task.vehicletracking.VehicleTrackingActivity;
import com.selvovik.co.module.ac.task.writeoff.WriteOffCheckActivity;
import com.selvovik.co.widget.dialog.LoadingDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import stub.server.StubServer;

/** The task hub, overdue and falling-due collection, and a member's locations, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    @Before
    public void setUp() {
        // Runs before each test, so every screen opens with an officer session and no test has to
        // log in itself.
        TestSupport.login();
    }

    /** Runs what the test left queued, such as ButterKnife re-enabling clicks after the last one. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHubCountsTheOfficersTasksAndOpensEachList() {
        // setup() runs create, start and resume, so the hub starts loading its counts at once. The
        // controller is kept so the hub can be paused and resumed later.
        ActivityController<TaskActivity> hubScreen = Robolectric.buildActivity(TaskActivity.class).setup();
        TaskActivity hub = hubScreen.get();
        // The count starts empty while it loads, and parseInt would throw on empty text, so the
        // baseline is read only once a number is shown.
        TestSupport.waitFor(() -> !text(hub, R.id.tv_task_check_overdue).isEmpty());
        int overdue = Integer.parseInt(text(hub, R.id.tv_task_check_overdue));
        // For this login the test expects the old write-off row to be hidden and exactly one
        // supporting task to be counted.
        assertEquals(View.GONE, hub.findViewById(R.id.ll_task_check_old_write_off).getVisibility());
        assertEquals("1", text(hub, R.id.tv_task_supporting_task));

        // One more overdue task, then a pause and resume, makes the hub reload. The count must
        // rise by exactly one, so a baseline of 4 must become 5.
        StubServer.add("overdue_tasks", overdueTask("Hub Counter"));
        hubScreen.pause().resume();
        TestSupport.waitFor(() -> text(hub, R.id.tv_task_check_overdue).equals(String.valueOf(overdue + 1)));

        // rows and screens are parallel arrays: the row at index i must start the activity at
        // index i, so both must keep the same length and order.
        int[] rows = {R.id.ll_task_check_overdue, R.id.ll_task_falling_due_add_log, R.id.ll_task_check_write_off,
                R.id.ll_task_check_vehicle_tracking_log, R.id.ll_task_audit_tracking_log, R.id.ll_task_supporting_task,
                R.id.ll_task_advance_tracking};
        Class<?>[] screens = {OverdueCheckActivity.class, FallingDueActivity.class, WriteOffCheckActivity.class,
                VehicleTrackingActivity.class, AuditTrackingActivity.class, SupportingTaskActivity.class, AdvanceTrackingIndexActivity.class};
        for (int i = 0; i < rows.length; i++) {
            hub.findViewById(rows[i]).performClick();
            // Lets the click's work run before the started intent is read. getNextStartedActivity
            // also consumes that intent, so each pass of the loop sees only the activity its own
            // click started.
            TestSupport.waitFor(() -> true);
            Intent started = shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void anOverdueContractTakesDunLogsShowsThemAndIsClosedWithDone() {
        // StubServer.add returns the stored row. Its uid is the task id that the screens and the
        // dun logs use.
        JsonObject task = StubServer.add("overdue_tasks", overdueTask("Sreymom Chan"));
        String taskId = task.get("uid").getAsString();
        OverdueCheckActivity list = Robolectric.buildActivity(OverdueCheckActivity.class).setup().get();
        ((EditText) list.findViewById(R.id.et_search)).setText("Sreymom");
        // Searching on part of the name narrows the checking list to this one task, so position 0
        // is the task just added.
        click(list, R.id.btn_overdue_search);
        RecyclerView rows = list.findViewById(R.id.rv_overdue_checking);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Sreymom Chan", text(cell(rows, 0), R.id.tv_name));
        cell(rows, 0).findViewById(R.id.ll_overdue_layout).performClick();
        // open consumes the intent the row click started and builds the detail from it, keeping
        // the controller for the later pause and resume.
        ActivityController<OverdueDetailActivity> detailScreen = open(list, OverdueDetailActivity.class);
        OverdueDetailActivity detail = detailScreen.get();
        // The contract number shown is the one overdueTask built from the same number as the uid,
        // so a match shows that this task's detail has loaded.
        TestSupport.waitFor(() -> text(detail, R.id.edit_contract_sn).equals("SR01-2024-" + taskId));
        click(detail, R.id.tv_location_detail);
        // The location screen is only checked as a started intent and is not built, so its own
        // loading plays no part here.
        assertEquals(LocationDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // A log needs its reason: without one nothing is sent.
        click(detail, R.id.btn_add_log);
        OverdueAddLogActivity form = TestSupport.next(detail, OverdueAddLogActivity.class);
        ((EditText) form.findViewById(R.id.edit_reason)).setText("");
        click(form, R.id.btn_submit);
        assertEquals(form.getString(R.string.tasks_input_reason), ShadowToast.getTextOfLatestToast());
        // A toast alone does not prove nothing went out, so the dun log table must also hold no
        // row for this task.
        assertEquals(0, logs("overdue_dun_logs", l -> taskId.equals(str(l, "task_id"))).size());

        ((EditText) form.findViewById(R.id.edit_reason)).setText("Harvest came late");
        ((EditText) form.findViewById(R.id.edit_promise)).setText("Pays on market day");
        ((EditText) form.findViewById(R.id.edit_paid_amount)).setText("60");
        // pickDate takes an unpadded y-M-d day, while the stored paid_date is expected
        // zero-padded, so the form does its own formatting before sending.
        pickDate(form.findViewById(R.id.tv_paid_date), "2031-5-20");
        // The status selector is filled by a request of its own; picking before its items arrive
        // would find no choice and fail the test.
        TestSupport.waitFor(() -> hasItems(form.findViewById(R.id.select_overdue_add_log_status)));
        pick(form.findViewById(R.id.select_overdue_add_log_status), "Client reached");
        click(form, R.id.btn_submit);
        TestSupport.waitFor(form::isFinishing);
        // RESULT_OK is what the form hands back to the detail after a log is added. The stored row
        // is then read back by task id.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JsonObject log = logs("overdue_dun_logs", l -> taskId.equals(str(l, "task_id"))).get(0).getAsJsonObject();
        assertEquals("Harvest came late", str(log, "reason_late"));
        assertEquals("2031-05-20", str(log, "paid_date"));
        assertEquals("Client reached", str(log, "status_title"));

        // The promise tab now holds the contract; the detail lists the log, which opens its detail.
        click(list, R.id.tv_promise);
        // After the tab click, the promise list is expected in the same RecyclerView as the
        // checking tab, so the count of one here is the promise tab's answer.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Pausing and resuming the detail makes it reload, so it picks up the log just added.
        detailScreen.pause().resume();
        // The history shows the logs the detail holds when it opens: wait until the detail's reload is in.
        Dialog loading = ShadowDialog.getLatestDialog();
        // The assertion makes sure the dialog waited on is the reload's LoadingDialog and not some
        // older dialog.
        assertTrue(loading instanceof LoadingDialog);
        TestSupport.waitFor(() -> !loading.isShowing());
        click(detail, R.id.tv_topbar_right);
        OverdueLogHistoryActivity history = TestSupport.next(detail, OverdueLogHistoryActivity.class);
        RecyclerView logRows = history.findViewById(R.id.rv_overdue_log);
        // The history must hold exactly the one log added above.
        TestSupport.waitFor(() -> logRows.getAdapter().getItemCount() == 1);
        cell(logRows, 0).findViewById(R.id.ll_item).performClick();
        OverdueLogDetailActivity logDetail = TestSupport.next(history, OverdueLogDetailActivity.class);
        // The log detail must show the reason and the status picked in the form, as stored.
        TestSupport.waitFor(() -> text(logDetail, R.id.tv_reason).equals("Harvest came late"));
        assertEquals("Client reached", text(logDetail, R.id.tv_overdue_log_detail_status));

        // Built straight from an intent carrying the task id rather than reached by a click. It
        // must list the one promise that the log added.
        OverduePromiseListActivity promises = Robolectric.buildActivity(OverduePromiseListActivity.class,
                new Intent(TestSupport.app(), OverduePromiseListActivity.class).putExtra("task_id", taskId)).setup().get();
        RecyclerView promiseRows = promises.findViewById(R.id.rv_overdue);
        TestSupport.waitFor(() -> promiseRows.getAdapter().getItemCount() == 1);

        // Done closes the task: it wants a remark, then the detail closes and the task leaves the open lists.
        click(detail, R.id.btn_done);
        OverdueAddLogActivity done = TestSupport.next(detail, OverdueAddLogActivity.class);
        // Submitting with no remark must be refused with the remark toast before the remark is
        // typed and the form sent again.
        click(done, R.id.btn_submit);
        assertEquals(done.getString(R.string.tasks_input_remark), ShadowToast.getTextOfLatestToast());
        ((EditText) done.findViewById(R.id.edit_remark)).setText("Paid in full at the branch");
        click(done, R.id.btn_submit);
        TestSupport.waitFor(done::isFinishing);
        // The done form hands back TO_LIST_PAGE rather than RESULT_OK, and the server row's state
        // must have turned to done.
        assertEquals(OverdueDetailActivity.TO_LIST_PAGE, shadowOf(done).getResultCode());
        assertEquals("done", str(find("overdue_tasks", taskId), "state"));
        click(list, R.id.tv_done);
        // The promise tab already shows one row: wait until the done tab's answer is in.
        Dialog doneLoading = ShadowDialog.getLatestDialog();
        assertTrue(doneLoading instanceof LoadingDialog);
        TestSupport.waitFor(() -> !doneLoading.isShowing());
        // Exactly one row on the done tab: the closed task.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Back on the checking tab the closed task must be gone, so no row is expected there.
        click(list, R.id.tv_checking);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aDunLogRemarkWithSpacesAndAnAmpersandIsStoredAsTyped() {
        // Calls ClientAPI directly, bypassing the form, so the check is only on how the request
        // carries text: spaces and an ampersand must reach dun_response unchanged.
        JsonObject task = StubServer.add("overdue_tasks", overdueTask("Dara Kim"));
        String taskId = task.get("uid").getAsString();
        // A one-element array lets the anonymous listener set a flag that the waitFor lambda can
        // read, since captured locals must be effectively final.
        boolean[] done = new boolean[1];
        new ClientAPI().submitOverdueLog(taskId, 1, "Paid half & rest on Friday", null, new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failure throws at once, so the test fails there instead of waiting on a flag
                // that would never be set.
                throw new AssertionError(code + " " + msg);
            }
        });
        TestSupport.waitFor(() -> done[0]);
        JsonObject log = logs("overdue_dun_logs", l -> taskId.equals(str(l, "task_id"))).get(0).getAsJsonObject();
        // The log is found by task id, and its dun_response must equal the text passed in, with
        // the ampersand and spaces kept.
        assertEquals("Paid half & rest on Friday", str(log, "dun_response"));
    }

    @Test
    public void anotherOfficersOverdueTaskRefusesALog() {
        // The extras point the form at task 3 and member 3, which the test name treats as another
        // officer's. Nothing else is typed, as the reason comes in as an extra.
        Intent intent = new Intent(TestSupport.app(), OverdueAddLogActivity.class).putExtra("task_id", "3").putExtra("type", 1)
                .putExtra("member_id", "3").putExtra("reason", "Not mine");
        OverdueAddLogActivity form = Robolectric.buildActivity(OverdueAddLogActivity.class, intent).setup().get();
        click(form, R.id.btn_submit);
        TestSupport.waitFor(() -> true);
        // A refused submit must leave the form open and write no dun log for that task.
        assertTrue(!form.isFinishing());
        assertEquals(0, logs("overdue_dun_logs", l -> "3".equals(str(l, "task_id"))).size());
    }

    @Test
    public void theOverdueSearchDropsTheOfficerPickedBeforeTheBranchWasChanged() {
        // A Riverside loan of Sophal Keo (co 3) that this officer collects.
        JsonObject task = overdueTask("Sokun Heng");
        // co_id is replaced with the number 3 instead of overdueTask's 1. The task should then be
        // found only once the search no longer filters on the first officer picked.
        task.addProperty("co_id", 3);
        StubServer.add("overdue_tasks", task);
        OverdueCheckActivity list = Robolectric.buildActivity(OverdueCheckActivity.class).setup().get();
        // Branch choices load through a request; the search dialog's branch selector needs them
        // before anything can be picked.
        TestSupport.waitFor(() -> hasItems(list.findViewById(R.id.dse_branch)));
        // Polls the real clock rather than the looper, so at least one second truly passes between
        // showing the list and clicking its topbar.
        long shown = System.currentTimeMillis();
        TestSupport.waitFor(() -> System.currentTimeMillis() > shown + 1000);
        click(list, R.id.tv_topbar_right);
        Dialog search = ShadowDialog.getLatestDialog();
        // An officer is picked under one branch; the branch is then changed below, which must
        // clear that officer.
        pick(search.findViewById(R.id.tv_search_branch), "HV02");
        pick(search.findViewById(R.id.tv_search_co_name), "Vanna Chea");
        // Another branch offers its own officers and shows none chosen.
        pick(search.findViewById(R.id.tv_search_branch), "RS01");
        assertEquals("", ((TextView) search.findViewById(R.id.tv_search_co_name)).getText().toString());
        ((EditText) search.findViewById(R.id.edit_search_account)).setText("Sokun");
        search.findViewById(R.id.btn_search).performClick();
        // The search shows a LoadingDialog. Once it hides, the list is read once without another
        // wait, so the count reflects this search.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        TestSupport.waitFor(() -> !loading.isShowing());
        RecyclerView rows = list.findViewById(R.id.rv_overdue_checking);
        // Exactly one row is expected: the co_id 3 task, found because the officer picked under
        // the first branch no longer filters the search.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Sokun Heng", text(cell(rows, 0), R.id.tv_name));
    }

    @Test
    public void aFallingDueInstalmentTakesATraceLogFromAContactOfTheMember() {
        // Built inline because overdueTask fits only the overdue table. Every field is stored as a
        // string, co_id included.
        JsonObject task = new JsonObject();
        String[][] fields = {{"state", "pending"}, {"officer_id", "1"}, {"branch_id", "1"}, {"branch_code", "RS01"}, {"member_id", "1"},
                {"display_name", "Chanthy Mao"}, {"contract_sn", "RS01-2024-0777"}, {"phone_id", "855-17888001"}, {"due_date", "2031-01-05 00:00:00"},
                {"total_installment_amount", "77.00"}, {"currency", "USD"}, {"score", "66"}, {"co_id", "1"}, {"co_name", "Dara Sok"}};
        for (String[] f : fields) {
            task.addProperty(f[0], f[1]);
        }
        // The uid that StubServer.add returns is the scheme id that the falling-due logs point at.
        String schemeId = StubServer.add("falling_due_tasks", task).get("uid").getAsString();
        FallingDueActivity list = Robolectric.buildActivity(FallingDueActivity.class).setup().get();
        ((EditText) list.findViewById(R.id.et_search)).setText("0777");
        click(list, R.id.btn_falling_due_search);
        RecyclerView rows = list.findViewById(R.id.rv_falling_due_checking);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        cell(rows, 0).findViewById(R.id.ll_falling_duw_item_layout).performClick();
        // Kept as a controller so the detail can be paused and resumed once the log is in.
        ActivityController<FallingDueDetailActivity> detailScreen = open(list, FallingDueDetailActivity.class);
        FallingDueDetailActivity detail = detailScreen.get();
        TestSupport.waitFor(() -> text(detail, R.id.tv_falling_due_detail_contract_sn).equals("RS01-2024-0777"));

        click(detail, R.id.btn_falling_due_detail_add_log);
        FallingDueAddLogActivity form = TestSupport.next(detail, FallingDueAddLogActivity.class);
        // The type selector is filled by its own request. A submit with no type chosen must show
        // the please-select-type toast.
        TestSupport.waitFor(() -> hasItems(form.findViewById(R.id.select_falling_due_add_log_type)));
        click(form, R.id.btn_falling_due_add_log_submit);
        assertEquals(form.getString(R.string.please_select_type), ShadowToast.getTextOfLatestToast());
        // Choosing a type fills the name selector with the member's contacts of that type. Picking
        // a name is expected to fill in the phone number field from that contact.
        pick(form.findViewById(R.id.select_falling_due_add_log_type), "Guarantor");
        pick(form.findViewById(R.id.select_falling_due_add_log_name), "Sokha Mao");
        assertEquals("855-17888101", text(form, R.id.tv_falling_due_add_log_phone_number));
        ((EditText) form.findViewById(R.id.et_falling_due_add_log_reason)).setText("Salary paid late");
        ((EditText) form.findViewById(R.id.et_falling_due_add_log_promise)).setText("Guarantor will remind");
        click(form, R.id.btn_falling_due_add_log_submit);
        TestSupport.waitFor(form::isFinishing);
        JsonObject log = logs("falling_due_logs", l -> schemeId.equals(str(l, "scheme_id"))).get(0).getAsJsonObject();
        assertEquals("Sokha Mao", str(log, "relation_name"));
        // relation_type is stored in lower case, although the selector shows a capitalised label.
        assertEquals("guarantor", str(log, "relation_type"));

        // Pausing and resuming makes the detail reload, so its log list holds the new trace log.
        detailScreen.pause().resume();
        RecyclerView logRows = detail.findViewById(R.id.rv_falling_due_detail_log);
        TestSupport.waitFor(() -> logRows.getAdapter().getItemCount() == 1);
        assertEquals("Salary paid late", text(cell(logRows, 0), R.id.tv_reason_late));
    }

    @Test
    public void theLocationDetailGroupsTheMembersAddresses() {
        // Opened directly with member 1 and request 1. Its list is expected to hold two groups,
        // residence first and then business.
        LocationDetailActivity screen = Robolectric.buildActivity(LocationDetailActivity.class,
                new Intent(TestSupport.app(), LocationDetailActivity.class).putExtra("member_id", "1").putExtra("request_id", "1")).setup().get();
        RecyclerView groups = screen.findViewById(R.id.rcv_location_detail);
        TestSupport.waitFor(() -> groups.getAdapter().getItemCount() == 2);
        assertEquals("Residence", text(cell(groups, 0), R.id.tv_title));
        assertEquals("Business", text(cell(groups, 1), R.id.tv_title));
    }

    // ------------------------------------------------------------------ helpers (also used by TrackingTest)

    static boolean hasItems(View editor) {
        ISelectItem[] items = ((DownSelectEditor) editor).getItems();
        return items != null && items.length > 0;
    }

    /** A pending overdue task of co001 on member 1, named as given. */
    static JsonObject overdueTask(String name) {
        JsonObject t = new JsonObject();
        String[][] fields = {{"state", "pending"}, {"officer_id", "1"}, {"branch_id", "1"}, {"branch_name", "Riverside Branch"},
                {"member_id", "1"}, {"display_name", name}, {"phone_id", "855-17888001"}, {"currency", "USD"}, {"total", "50.00"},
                {"day_late", "9"}, {"day_late_type", "1_30"}, {"reason_late", "Sales down"}, {"credit_request_id", "1"}};
        for (String[] f : fields) {
            t.addProperty(f[0], f[1]);
        }
        // co_id is stored as a number while the other fields are strings. Callers that overwrite
        // it put in the type they pass.
        t.addProperty("co_id", 1);
        // n is the table's row count plus 100, so with 3 rows the uid and task_id are 103 and
        // contract_sn ends in 103. The count is taken before the caller adds the row, so two calls
        // with no add between them give the same number.
        int n = StubServer.rows("overdue_tasks").size() + 100;
        t.addProperty("uid", String.valueOf(n));
        t.addProperty("task_id", String.valueOf(n));
        t.addProperty("contract_sn", "SR01-2024-" + n);
        return t;
    }

    /** The screen the given one started, as a controller that can be paused and resumed. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // opened once. With no intent, the next line throws NullPointerException before the
        // assert.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Keeps the table's rows that pass the predicate, in the order StubServer.rows yields them, so
     * get(0) in the tests is the first match. An empty table gives an empty array.
     */
    static JsonArray logs(String table, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : StubServer.rows(table)) {
            if (p.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    static JsonObject find(String table, String uid) {
        JsonArray found = logs(table, r -> uid.equals(str(r, "uid")));
        // Returns null when no row has the uid; when several do, the first is returned.
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        // Missing keys and JSON nulls both come back as an empty string, so comparisons never meet
        // null. Any other value is read with getAsString, which throws on objects and arrays.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Clicks the view and lets the click's request go out (ButterKnife debounces repeated clicks). */
    static void click(Activity screen, int id) {
        // Waiting before the click as well lets work left by an earlier click finish first.
        TestSupport.waitFor(() -> true);
        screen.findViewById(id).performClick();
        TestSupport.waitFor(() -> true);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static View cell(RecyclerView list, int position) {
        // Measures and lays out the list 1080 wide and at most 20000 tall, so the RecyclerView
        // binds view holders even though no window draws it. A position beyond what fits in that
        // height has no holder and fails the assertNotNull.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no cell " + position, holder);
        return holder.itemView;
    }

    /** Taps a DownSelectEditor and chooses the entry with the text. */
    static void pick(View editor, String choice) {
        // Down and up at the same point and time, because the editor is driven by touch events
        // rather than clicks. The newest dialog is then taken as its choice list.
        long t = SystemClock.uptimeMillis();
        editor.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        editor.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = dialog.findViewById(R.id.lv_down_dialog);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Entries match on their String.valueOf text; the first match is clicked, and a text
            // not in the list fails the test.
            if (choice.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no choice " + choice);
    }

    /** Opens the date dialog with the view and confirms the day (y-M-d). */
    static void pickDate(View opener, String day) {
        opener.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The day's month is one-based and DatePicker's is zero-based, so a day with month 5 and
        // day 20 goes to the picker as month 4, day 20.
        String[] p = day.split("-");
        // The dialog has no direct handle to its DatePicker, so the window's view tree is searched
        // for the first one.
        DatePicker picker = first(dialog.getWindow().getDecorView(), DatePicker.class);
        picker.updateDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        // The positive button hands the chosen date to the opener; the wait then lets the result
        // reach the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> true);
    }

    static <T extends View> T first(View root, Class<T> type) {
        // Depth-first search from root, children in index order. Returns root itself when it
        // matches, and null when nothing under it does.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
