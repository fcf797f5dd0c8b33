/*
 * Drives the write-off, old write-off, vehicle tracking, audit spot check, supporting task and
 * advance report screens under Robolectric. It seeds rows in StubServer and reads back what the
 * screens wrote. It reuses the static helpers of TasksTest for clicks, selections, cells and table
 * queries. Its own helpers copy seeded write-off rows, find a list cell by its text, search a view
 * tree for text and supply an offline photo. setUp logs in and grants the location, storage and
 * camera permissions before any screen is built.
 */
package com.selvovik.co.tasks;

import static com.selvovik.co.tasks.TasksTest.cell;
import static com.selvovik.co.tasks.TasksTest.click;
import static com.selvovik.co.tasks.TasksTest.hasItems;
import static com.selvovik.co.tasks.TasksTest.logs;
import static com.selvovik.co.tasks.TasksTest.pick;
import static com.selvovik.co.tasks.TasksTest.pickDate;
import static com.selvovik.co.tasks.TasksTest.str;
import static com.selvovik.co.tasks.TasksTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.PhotoPickerActivity;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.module.ac.task.advancetracking.AdvanceTrackingAttachmentActivity;
import com.selvovik.co.module.ac.task.advancetracking.AdvanceTrackingDetailActivity;
import com.selvovik.co.module.ac.task.advancetracking.AdvanceTrackingIndexActivity;
import com.selvovik.co.module.ac.task.audit.AuditTrackingActivity;
import com.selvovik.co.module.ac.task.audit.AuditTrackingPostCheckAddListActivity;
import com.selvovik.co.module.ac.task.audit.AuditTrackingPostCheckDetailActivity;
import com.selvovik.co.module.ac.task.audit.AuditTrackingPostCheckHistoryActivity;
import com.selvovik.co.module.ac.task.audit.AuditTrackingPostCheckHistoryDetailActivity;
import com.selvovik.co.module.ac.task.audit.AuditTrackingPostCheckIndexActivity;
import com.selvovik.co.module.ac.task.fallingdue.FallingDueDetailActivity;
import com.selvovik.co.module.ac.task.oldwriteoff.OldWriteOffCheckActivity;
import com.selvovik.co.module.ac.task.oldwriteoff.OldWriteOffDetailActivity;
import com.selvovik.co.module.ac.task.supportingtask.SupportingTaskActivity;
import com.selvovik.co.module.ac.task.vehicletracking.VehicleTrackingActivity;
import com.selvovik.co.module.ac.task.vehicletracking.VehicleTrackingAddLogActivity;
import com.selvovik.co.module.ac.task.vehicletracking.VehicleTrackingDetailActivity;
import com.selvovik.co.module.ac.task.vehicletracking.VehicleTrackingLogHistoryActivity;
import com.selvovik.co.module.ac.task.writeoff.WriteOffAddLogActivity;
import com.selvovik.co.module.ac.task.writeoff.WriteOffCheckActivity;
import com.selvovik.co.module.ac.task.writeoff.WriteOffDetailActivity;
import com.selvovik.co.module.ac.task.writeoff.WriteOffLogDetailActivity;
import com.selvovik.co.module.ac.task.writeoff.WriteOffLogHistoryActivity;
import com.selvovik.co.widget.dialog.LoadingDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDate;

import stub.server.StubServer;

/** Write-off recovery, vehicle tracking, audit spot checks, supporting tasks and the advance report. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Before
    public void setUp() {
        TestSupport.login();
        // Granted up front, so the screens reach their location, storage and camera code without a
        // runtime permission prompt.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Runs what the test left queued, such as ButterKnife re-enabling clicks after the last one. */
    @After
    public void tearDown() {
        // Idles the main looper after each test, leaving nothing from the test queued there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWriteOffTakesAStatusAndTraceLogsAndItsPromiseTabSendsTheDates() {
        // writeOff copies a seeded row into a new one with its own id. Only this copy is changed,
        // never the seeded rows.
        String id = writeOff("write_off_tasks", "Bopha Ly");
        WriteOffCheckActivity list = Robolectric.buildActivity(WriteOffCheckActivity.class).setup().get();
        // row waits until some cell's name field reads exactly this text and returns that cell.
        View row = row(list.findViewById(R.id.rv_write_off_checking), R.id.tv_name, "Bopha Ly");
        row.findViewById(R.id.ll_write_off_layout).performClick();
        WriteOffDetailActivity detail = TestSupport.next(list, WriteOffDetailActivity.class);
        // The balance must show the 640.00 that writeOff wrote, which also shows that the detail
        // has loaded this record.
        TestSupport.waitFor(() -> text(detail, R.id.tv_wo_balance).equals("640.00"));

        pick(detail.findViewById(R.id.down_status), "Negotiating");
        ((EditText) detail.findViewById(R.id.edit_remark)).setText("Client asks for a plan");
        click(detail, R.id.btn_submit);
        TestSupport.waitFor(() -> detail.getString(R.string.tasks_saved).equals(ShadowToast.getTextOfLatestToast()));   // the answer is in
        // Picking Negotiating is expected to store state_id 2 on the task, replacing the 1 that
        // writeOff set, along with the typed remark.
        assertEquals("2", str(TasksTest.find("write_off_tasks", id), "state_id"));
        assertEquals("Client asks for a plan", str(TasksTest.find("write_off_tasks", id), "remark"));

        click(detail, R.id.btn_add_log);
        WriteOffAddLogActivity form = TestSupport.next(detail, WriteOffAddLogActivity.class);
        // A submit with no reason must be refused with the reason toast.
        click(form, R.id.btn_submit);
        assertEquals(form.getString(R.string.tasks_input_reason), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_reason)).setText("Moved to the province");
        pickDate(form.findViewById(R.id.tv_paid_date), "2031-6-1");
        click(form, R.id.btn_submit);
        TestSupport.waitFor(form::isFinishing);
        // The stored promise_paid_date is zero-padded, although the picked day was not.
        assertEquals("2031-06-01", str(logs("write_off_logs", l -> id.equals(str(l, "contract_id"))).get(0).getAsJsonObject(), "promise_paid_date"));

        click(detail, R.id.tv_topbar_right);
        WriteOffLogHistoryActivity history = TestSupport.next(detail, WriteOffLogHistoryActivity.class);
        RecyclerView logRows = history.findViewById(R.id.rv_write_off_log);
        TestSupport.waitFor(() -> logRows.getAdapter().getItemCount() == 1);
        cell(logRows, 0).findViewById(R.id.ll_item).performClick();
        WriteOffLogDetailActivity logDetail = TestSupport.next(history, WriteOffLogDetailActivity.class);
        // The whole window is searched for the reason, since no single view id is asserted for it.
        TestSupport.waitFor(() -> contains(logDetail.getWindow().getDecorView(), "Moved to the province"));

        // The promise tab lists it; a date range that leaves its promise out empties the tab.
        click(list, R.id.tv_promise);
        row(list.findViewById(R.id.rv_write_off_promise), R.id.tv_name, "Bopha Ly");
        // A from-date later than the promise leaves it outside the range. The search button is
        // clicked directly, and the count is then polled until the tab empties.
        pickDate(list.findViewById(R.id.edit_from), "2032-1-1");
        list.findViewById(R.id.btn_search).performClick();
        RecyclerView promises = list.findViewById(R.id.rv_write_off_promise);
        TestSupport.waitFor(() -> promises.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theWriteOffSearchKeepsTheChosenOfficerAndBranch() {
        boolean[] loaded = new boolean[1];
        // dataInit loads the reference data before the screen is built. The flag is set on failure
        // too, so the test goes on either way.
        new InitAPI(TestSupport.app()).dataInit(new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                loaded[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
                loaded[0] = true;
            }
        });
        TestSupport.waitFor(() -> loaded[0]);
        WriteOffCheckActivity list = Robolectric.buildActivity(WriteOffCheckActivity.class).setup().get();
        long shown = System.currentTimeMillis();
        // At least one second of real time passes before the topbar click, as in the overdue
        // search test.
        TestSupport.waitFor(() -> System.currentTimeMillis() > shown + 1000);
        click(list, R.id.tv_topbar_right);
        Dialog search = ShadowDialog.getLatestDialog();
        // ALL is picked as the branch and then an officer. After searching, the dialog is opened a
        // second time.
        pick(search.findViewById(R.id.tv_search_branch), "ALL");
        pick(search.findViewById(R.id.tv_search_co_name), "Vanna Chea");
        search.findViewById(R.id.btn_search).performClick();
        TestSupport.waitFor(() -> true);

        click(list, R.id.tv_topbar_right);
        Dialog again = ShadowDialog.getLatestDialog();
        DownSelectEditor branch = again.findViewById(R.id.tv_search_branch);
        DownSelectEditor co = again.findViewById(R.id.tv_search_co_name);
        // The reopened dialog must keep both earlier choices: branch value -1 for ALL, and officer
        // value 2 with that officer's name shown.
        assertEquals("-1", branch.getSelectedValue());
        assertEquals("2", co.getSelectedValue());
        assertEquals("Vanna Chea", co.getText().toString());
    }

    @Test
    public void anOldWriteOffSavesItsStatusAndTakesLogs() {
        String id = writeOff("old_write_off_tasks", "Dara Nhem");
        OldWriteOffCheckActivity list = Robolectric.buildActivity(OldWriteOffCheckActivity.class).setup().get();
        // Old write-offs use their own list and detail screens but the same cell ids as regular
        // write-offs.
        row(list.findViewById(R.id.rv_write_off_checking), R.id.tv_name, "Dara Nhem").findViewById(R.id.ll_write_off_layout).performClick();
        OldWriteOffDetailActivity detail = TestSupport.next(list, OldWriteOffDetailActivity.class);
        TestSupport.waitFor(() -> text(detail, R.id.tv_wo_balance).equals("640.00"));
        pick(detail.findViewById(R.id.down_status), "Recovered");
        click(detail, R.id.btn_submit);
        TestSupport.waitFor(() -> detail.getString(R.string.tasks_saved).equals(ShadowToast.getTextOfLatestToast()));   // the answer is in
        // Picking Recovered is expected to store state_id 3 on the old write-off.
        assertEquals("3", str(TasksTest.find("old_write_off_tasks", id), "state_id"));

        click(detail, R.id.btn_add_log);
        WriteOffAddLogActivity form = TestSupport.next(detail, WriteOffAddLogActivity.class);
        ((EditText) form.findViewById(R.id.edit_reason)).setText("Family pays the rest");
        click(form, R.id.btn_submit);
        TestSupport.waitFor(form::isFinishing);
        // Old and regular write-offs share the add-log form and the write_off_logs table. A log
        // from an old write-off is expected to carry old set to 1.
        assertEquals("1", str(logs("write_off_logs", l -> id.equals(str(l, "contract_id"))).get(0).getAsJsonObject(), "old"));
        click(detail, R.id.tv_topbar_right);
        WriteOffLogHistoryActivity history = TestSupport.next(detail, WriteOffLogHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_write_off_log);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anOldWriteOffListShowsNoRowTwiceAfterLoadingMoreAndComingBack() {
        // Sixteen rows are added on top of any existing old write-offs. The first page is expected
        // to hold 15, so at least one is left to load more.
        for (int i = 0; i < 16; i++) {
            writeOff("old_write_off_tasks", "Paged " + i);
        }
        ActivityController<OldWriteOffCheckActivity> c = Robolectric.buildActivity(OldWriteOffCheckActivity.class).setup();
        RecyclerView rows = c.get().findViewById(R.id.rv_write_off_checking);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 15);
        // A move from y 700 to y 0, all at one time t and x 10, is an upward drag on the list's
        // parent at the end of the list.
        View pull = (View) rows.getParent();   // a pull up at the end of the list loads more
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 700}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 15);
        // The total after loading more; a reload must move the count away from it.
        int all = rows.getAdapter().getItemCount();
        c.pause().resume();
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() != all);
        // Waiting for the count to change from that total and then finding 15 shows that the
        // resume reload replaced the rows with the first page instead of adding them to the
        // earlier rows.
        assertEquals(15, rows.getAdapter().getItemCount());
    }

    @Test
    public void aVehicleVisitIsLoggedAndShowsInItsHistory() {
        VehicleTrackingActivity list = Robolectric.buildActivity(VehicleTrackingActivity.class).setup().get();
        // The row is found by its contract number among the seeded vehicle tasks.
        View row = row(list.findViewById(R.id.rv_vehicle_tracking_checking), R.id.tv_vehicle_tracking_item_contract_sn, "RS01-2023-0002");
        row.findViewById(R.id.ll_vehicle_tracking_item_layout).performClick();
        VehicleTrackingDetailActivity detail = TestSupport.next(list, VehicleTrackingDetailActivity.class);
        TestSupport.waitFor(() -> text(detail, R.id.tv_vehicle_tracking_detail_client_name).equals("Rithy Pen"));
        click(detail, R.id.btn_vehicle_tracking_detail_add_log);
        VehicleTrackingAddLogActivity form = TestSupport.next(detail, VehicleTrackingAddLogActivity.class);
        // Result choices load by request. A location is picked first, and a submit with no result
        // must be refused.
        TestSupport.waitFor(() -> hasItems(form.findViewById(R.id.select_fvehicle_tracking_add_log_vehicle_result)));
        pick(form.findViewById(R.id.select_fvehicle_tracking_add_log_vehicle_location), "HV02");
        click(form, R.id.btn_fvehicle_tracking_add_log_submit);
        assertEquals("Please select Vehicle Result", ShadowToast.getTextOfLatestToast());
        pick(form.findViewById(R.id.select_fvehicle_tracking_add_log_vehicle_result), "Request vehicle out");
        // A result that needs a next visit must be refused until a visit date is chosen.
        click(form, R.id.btn_fvehicle_tracking_add_log_submit);
        assertEquals("Please select Next Visit Date", ShadowToast.getTextOfLatestToast());
        // Done is accepted with no next visit date, so this submit goes through.
        pick(form.findViewById(R.id.select_fvehicle_tracking_add_log_vehicle_result), "Done");
        click(form, R.id.btn_fvehicle_tracking_add_log_submit);
        TestSupport.waitFor(form::isFinishing);
        JsonObject log = logs("vehicle_logs", l -> "402".equals(str(l, "asset_id"))).get(0).getAsJsonObject();
        assertEquals("Done", str(log, "vehicle_result_msg"));
        // The stored address is the one that belongs to the picked location; nothing was typed for
        // it.
        assertEquals("Hillview garage, Road 12", str(log, "location_address_detail"));

        click(detail, R.id.tv_topbar_right);
        VehicleTrackingLogHistoryActivity history = TestSupport.next(detail, VehicleTrackingLogHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_vehicle_tracking_log_history);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anAuditSpotCheckIsLoggedForAVehicle() {
        AuditTrackingActivity audit = Robolectric.buildActivity(AuditTrackingActivity.class).setup().get();
        click(audit, R.id.ll_audit_vehicle_spot_check);
        AuditTrackingPostCheckIndexActivity index = TestSupport.next(audit, AuditTrackingPostCheckIndexActivity.class);
        // The to-do box must already be checked when the index opens.
        assertTrue("the to-do box shows the filter", ((CheckBox) index.findViewById(R.id.cb_audit_tracking_todo)).isChecked());
        View row = row(index.findViewById(R.id.rv_audit_tracking_list), R.id.tv_audit_post_check_item_contract_sn, "RS01-2023-0001");
        row.findViewById(R.id.iv_audit_post_check_item_add).performClick();
        AuditTrackingPostCheckAddListActivity form = TestSupport.next(index, AuditTrackingPostCheckAddListActivity.class);
        TestSupport.waitFor(() -> hasItems(form.findViewById(R.id.select_fvehicle_tracking_add_log_vehicle_result)));
        pick(form.findViewById(R.id.select_fvehicle_tracking_add_log_vehicle_location), "RS01");
        pick(form.findViewById(R.id.select_fvehicle_tracking_add_log_vehicle_result), "Done");
        // Without a place the form asks first; going on without it, a photo is still required.
        click(form, R.id.btn_fvehicle_tracking_add_log_submit);
        // The negative button on the prompt goes on without a place. The image toast and the empty
        // audit log table then show that nothing was sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick();
        assertEquals("Please add Image", ShadowToast.getTextOfLatestToast());
        assertEquals(0, logs("audit_logs", l -> "401".equals(str(l, "asset_id"))).size());

        // Writes a JPEG into the album folder for member 1, so the offline library has a photo to
        // offer.
        offlinePhoto("1", "spot.jpg");
        TestSupport.waitFor(() -> true);
        // Tapping the first image cell opens the source chooser that choosePhoto answers.
        TasksTest.cell(form.findViewById(R.id.rv_fvehicle_tracking_add_log_new_image), 0).findViewById(R.id.iv_item_photo_show_photo_url).performClick();
        choosePhoto(form);
        TasksTest.cell(form.findViewById(R.id.rv_fvehicle_tracking_add_log_new_image), 0);   // shown, so it uploads
        // logsAfterSubmit sends the submit again on each poll until the audit row appears, since
        // early tries may come before the photo is up.
        TestSupport.waitFor(() -> logsAfterSubmit(form));
        JsonObject log = logs("audit_logs", l -> "401".equals(str(l, "asset_id"))).get(0).getAsJsonObject();
        assertEquals("Done", str(log, "vehicle_result_msg"));
        // The stored spot check carries exactly the one photo chosen.
        assertEquals(1, log.getAsJsonArray("image_list").size());

        // The spot check shows in the vehicle's audit history, from its detail.
        row(index.findViewById(R.id.rv_audit_tracking_list), R.id.tv_audit_post_check_item_contract_sn, "RS01-2023-0001")
                .findViewById(R.id.ll_audit_post_check_item_layout).performClick();
        AuditTrackingPostCheckDetailActivity detail = TestSupport.next(index, AuditTrackingPostCheckDetailActivity.class);
        click(detail, R.id.tv_topbar_right);
        AuditTrackingPostCheckHistoryActivity history = TestSupport.next(detail, AuditTrackingPostCheckHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_vehicle_tracking_log_history);
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The history cell itself takes the click, unlike the other lists, which are clicked on a
        // layout inside the cell.
        cell(rows, 0).performClick();
        AuditTrackingPostCheckHistoryDetailActivity logDetail = TestSupport.next(history, AuditTrackingPostCheckHistoryDetailActivity.class);
        TestSupport.waitFor(() -> text(logDetail, R.id.tv_vehicle_tracking_log_detail_vehicle_result).equals("Done"));
    }

    /** Submits again (once the photo is up; not while the loading dialog covers the form) and tells whether the stand-in has the spot check. */
    private static boolean logsAfterSubmit(Activity form) {
        Dialog latest = ShadowDialog.getLatestDialog();
        // A submit is sent only when the form is not finishing and no LoadingDialog is showing
        // over it.
        if (!form.isFinishing() && !(latest instanceof LoadingDialog && latest.isShowing())) {
            click(form, R.id.btn_fvehicle_tracking_add_log_submit);
            Dialog prompt = ShadowDialog.getLatestDialog();
            // A prompt with a negative button is answered by going on without the place, as in the
            // first submit. The checks skip dialogs that are hidden or have no such button.
            if (prompt != null && prompt.isShowing() && prompt.findViewById(R.id.btn_negative) != null) {
                prompt.findViewById(R.id.btn_negative).performClick();
            }
        }
        // Checked on every poll, whether or not a submit was sent this time.
        return logs("audit_logs", l -> "401".equals(str(l, "asset_id"))).size() > 0;
    }

    /** The PhotoPickerActivity of the offline library: the first photo. */
    private static void choosePhoto(Activity screen) {
        // The source list is the newest dialog's list, and the offline library entry is found by
        // its text.
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog);
        String offline = screen.getString(R.string.select_from_offline_picture_lib);
        for (int i = 0; i < sources.getAdapter().getCount(); i++) {
            if (offline.equals(String.valueOf(sources.getAdapter().getItem(i)))) {
                sources.performItemClick(null, i, i);
            }
        }
        // The picker is built from its own started intent. Its grid and done button are found by
        // tag, the first grid item is selected, and done is pressed.
        Intent picker = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        Activity gallery = Robolectric.buildActivity(PhotoPickerActivity.class, picker).setup().get();
        View page = gallery.getWindow().getDecorView();
        ((GridView) page.findViewWithTag("gf_grid")).performItemClick(null, 0, 0);
        page.findViewWithTag("gf_done").performClick();
        TestSupport.waitFor(() -> true);
    }

    private static void offlinePhoto(String member, String name) {
        // The file sits under external storage in the fixed album path, with the member as the
        // last folder. mkdirs creates any missing folders.
        File file = new File(Environment.getExternalStorageDirectory(), "com.selvovik.co/files/Album/1/" + member + "/" + name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // A 64 by 48 bitmap compressed at JPEG quality 90 becomes the photo file. An
            // IOException fails the test at once.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aSupportingTaskChipOpensTheRecordItStandsFor() {
        SupportingTaskActivity list = Robolectric.buildActivity(SupportingTaskActivity.class).setup().get();
        View row = row(list.findViewById(R.id.rv_supporting_task), R.id.tv_contract_sn, "RS01-2023-0001");
        RecyclerView chips = row.findViewById(R.id.crv_task_type_list);
        // The chip at position 1 of the row's chip list is expected to be the falling-due chip.
        View falling = TasksTest.cell(chips, 1);
        assertEquals("Falling due", text(falling, R.id.tv_task_type_name));
        falling.findViewById(R.id.tv_task_type_name).performClick();
        // peekNextStartedActivity waits without consuming the intent, which the next line then
        // takes.
        TestSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(FallingDueDetailActivity.class.getName(), started.getComponent().getClassName());
        // The falling-due detail must open on scheme_id 11, the record that the chip stands for.
        assertEquals("11", started.getStringExtra("scheme_id"));
    }

    @Test
    public void theAdvanceReportListsThisWeeksAdvancesWithDetailAndAttachments() {
        // Copies seeded record 1 and drops its uid, so the copy is stored as a new row. Its uid is
        // read back from the row that StubServer.add returns.
        JsonObject advance = TasksTest.find("advance_tracking", "1").deepCopy();
        advance.remove("uid");
                advance.addProperty("client_name", "Kunthea Sim");
        // Disbursed today at 09:00, so it falls into this week's report on whatever day the test
        // runs.
        advance.addProperty("last_disbursed_time", LocalDate.now() + " 09:00:00");
        StubServer.add("advance_tracking", advance);
        AdvanceTrackingIndexActivity index = Robolectric.buildActivity(AdvanceTrackingIndexActivity.class).setup().get();
        RecyclerView list = index.findViewById(R.id.rv_advance_tracking_list);
        View[] row = new View[1];
        // Polls the whole list for a cell holding the name, as its position among the seeded
        // advances is not fixed.
        TestSupport.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (contains(cell(list, i), "Kunthea Sim")) {
                    row[0] = cell(list, i);
                    return true;
                }
            }
            return false;
        });
        row[0].performClick();
        AdvanceTrackingDetailActivity detail = TestSupport.next(index, AdvanceTrackingDetailActivity.class);
        TestSupport.waitFor(() -> contains(detail.getWindow().getDecorView(), "Kunthea Sim"));
        click(detail, R.id.btn_advance_tracking_attachment);
        AdvanceTrackingAttachmentActivity attachments = TestSupport.next(detail, AdvanceTrackingAttachmentActivity.class);
        // The attachment screen must list the seeded attachment that the copy carries over from
        // record 1.
        TestSupport.waitFor(() -> contains(attachments.getWindow().getDecorView(), "Stock invoice"));
    }

    @Test
    public void aFeePaidInCashShowsCashAsItsPaymentWay() {
        JsonObject advance = TasksTest.find("advance_tracking", "1").deepCopy();
        advance.remove("uid");
        // payment_way 0 on the first fee of the copy is expected to be shown as Cash.
        advance.getAsJsonArray("ifc_list").get(0).getAsJsonObject().addProperty("payment_way", 0);
        String id = StubServer.add("advance_tracking", advance).get("uid").getAsString();
        AdvanceTrackingDetailActivity detail = Robolectric.buildActivity(AdvanceTrackingDetailActivity.class,
                new Intent(TestSupport.app(), AdvanceTrackingDetailActivity.class).putExtra("extra_request_id", id)).setup().get();
        String payWay = detail.getString(R.string.payment_way_) + " ";
        // Waiting for the label with its trailing space first makes sure the fee line is shown
        // before the word after it is checked.
        TestSupport.waitFor(() -> contains(detail.getWindow().getDecorView(), payWay));
        assertTrue(contains(detail.getWindow().getDecorView(), payWay + "Cash"));
    }

    // ------------------------------------------------------------------ helpers

    /** A write-off of co001 on member 2 with the client name; its contract id. */
    private static String writeOff(String table, String name) {
        // Old tables copy seeded row 301 and the others row 201. id is 900 plus the table's row
        // count, so with 2 rows it is 902, and it serves as both uid and contract_id. As in
        // overdueTask, two calls with no add between them would give the same id.
        JsonObject w = TasksTest.find(table.startsWith("old") ? "old_write_off_tasks" : "write_off_tasks",
                table.startsWith("old") ? "301" : "201").deepCopy();
        String id = String.valueOf(900 + StubServer.rows(table).size());
        w.addProperty("uid", id);
        w.addProperty("contract_id", id);
        w.addProperty("display_name", name);
        // A balance of 640.00 and state_id 1 give every test the same starting point to assert
        // against.
        w.addProperty("wo_balance", "640.00");
        w.addProperty("state_id", "1");
        StubServer.add(table, w);
        return id;
    }

    /**
     * Polls until some cell's view with the given id is a TextView reading exactly the text, and
     * returns that cell. Each poll lays the list out again through cell.
     */
    private static View row(RecyclerView list, int id, String text) {
        View[] found = new View[1];
        TestSupport.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                View v = cell(list, i).findViewById(id);
                if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                    found[0] = cell(list, i);
                    return true;
                }
            }
            return false;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    private static boolean contains(View root, String text) {
        // Depth-first search that matches any TextView whose text contains the given text as a
        // substring. Buttons and edit texts are TextViews, so they count too.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (contains(((android.view.ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
