/*
 * Robolectric tests that drive MainActivity's Task tab for an officer, a branch manager and a
 * credit controller, and follow the tab's entries into the sign-in map and the document help. Each
 * test logs in through TestSupport and opens the tab with openTaskTab. Expected counters are not
 * fixed numbers: newLeads and unvisited count them from the StubServer rows the app reads. Some
 * tests add rows to StubServer part-way through and then wait for the screen to catch up, so each
 * row change must come before the refresh, login or sign-in that has to see it. Helpers such as
 * text, row, copyOf, count, placeDevice, LAT and LNG are not static imports, so they are inherited
 * from FieldTestBase.
 */
package com.selvovik.co.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ClientDocumentDetailActivity;
import com.selvovik.co.module.ClientDocumentListActivity;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.ac.task.signin.SignInDetailMapsActivity;
import com.selvovik.co.module.ac.task.signin.SignInMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/** The Task tab (counters, entries by position, the check-applications page) and the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskTabTest extends FieldTestBase {

    /**
     * Builds a fully set-up MainActivity, taps the task button and blocks until the task-log view
     * exists and the check-application counter has text. Waiting for non-empty text rather than
     * for the view alone means the counts have arrived before callers assert on them.
     */
    private MainActivity openTaskTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_main_task).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.tv_fg_task_task_log) != null
                && !text(main, R.id.tv_fg_task_check_application).isEmpty());
        return main;
    }

    /** co001's new leads in the stand-in. */
    private static int newLeads() {
        // A row counts only when officer_id is "1" and state is "0". For example, rows with
        // (officer, state) of (1,0), (1,1) and (2,0) give 1.
        int n = 0;
        for (JsonElement e : StubServer.rows("request_registers")) {
            n += "1".equals(e.getAsJsonObject().get("officer_id").getAsString()) && "0".equals(e.getAsJsonObject().get("state").getAsString()) ? 1 : 0;
        }
        return n;
    }

    /** co001's portfolio clients with no visit on their alerts. */
    private static int unvisited() {
        int n = 0;
        for (JsonElement c : StubServer.rows("portfolio_clients")) {
            if (!"1".equals(c.getAsJsonObject().get("officer_id").getAsString())) {
                continue;
            }
            // The client is visited if any of its alerts has a portfolio_visits row with the same
            // alert_data_id; the |= keeps one match sticky across the loop. A client with an empty
            // alert_data_list stays unvisited and adds 1.
            boolean visited = false;
            for (JsonElement a : c.getAsJsonObject().getAsJsonArray("alert_data_list")) {
                visited |= row("portfolio_visits", "alert_data_id", a.getAsJsonObject().get("alert_data_id").getAsString()) != null;
            }
            n += visited ? 0 : 1;
        }
        return n;
    }

    @Test
    public void theTaskTabCountsLeadsAndVisitsRefreshesAndOpensTheCheckApplicationsPage() {
        TestSupport.login();
        MainActivity main = openTaskTab();
        // Both expected values come from the same rows the app reads, so these checks hold
        // whatever the fixture data contains.
        assertEquals(String.valueOf(newLeads()), text(main, R.id.tv_fg_task_check_application));
        assertEquals(String.valueOf(unvisited()), text(main, R.id.tv_fg_task_request_portfolio));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_fg_task_check_application).getVisibility());

        // A new lead shows after a pull on the list.
        copyOf("request_registers", "1", "client_name", "Pull Test", "state", "0");
        // The expected value is recomputed after the copy, so it already includes the added row
        // with state "0".
        String expected = String.valueOf(newLeads());
        View swipe = main.findViewById(R.id.swipe);
        // Three touch events share one timestamp and x of 10: down at y 0, then a move and an up
        // at y 700, which together form a long downward drag on the swipe view.
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}}) {
            swipe.onTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
        // The counter reaching the recomputed value shows that the pull fetched the rows again.
        TestSupport.waitFor(() -> expected.equals(text(main, R.id.tv_fg_task_check_application)));

        main.findViewById(R.id.ll_fg_task_check_application).performClick();
        // Robolectric records the started intent without launching it, so the test reads the
        // target class and the url extra directly.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("op=checkApplication"));
    }

    @Test
    public void branchManagersAndCreditControllersSeeFewerEntries() {
        TestSupport.loginAs("bm001", TestSupport.PASSWORD);
        MainActivity main = openTaskTab();
        // A branch manager loses these four entries but still sees the portfolio entry.
        for (int id : new int[]{R.id.ll_fg_task_check_application, R.id.ll_fg_task_promotion, R.id.ll_fg_task_request_register, R.id.tv_fg_task_sign_in}) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_fg_task_request_portfolio).getVisibility());

        // deepCopy keeps officer "1" unchanged while the copy gets its own uid, user code and the
        // credit_controller position.
        JsonObject controller = row("officers", "uid", "1").deepCopy();
        controller.addProperty("uid", "91");
        controller.addProperty("user_code", "cc091");
        controller.addProperty("user_position", "credit_controller");
        StubServer.add("officers", controller);
        TestSupport.loginAs("cc091", TestSupport.PASSWORD);
        // A fresh MainActivity is built after the new login so the tab reflects the credit
        // controller's position, which shows promotion but not check applications.
        main = openTaskTab();
        assertEquals(View.GONE, main.findViewById(R.id.ll_fg_task_check_application).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_fg_task_promotion).getVisibility());
    }

    @Test
    public void theOfficerSignsInWhereHeIsAndSeesTheDaysRoute() {
        TestSupport.login();
        MainActivity main = openTaskTab();
        // Without Google Play services on the device, the tab explains that instead of opening the map.
        main.findViewById(R.id.tv_fg_task_sign_in).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint != null && hint.isShowing());
        hint.dismiss();

        // From here the device has a location, and the sign-in map is built directly instead of
        // through the tab.
        placeDevice();
        SignInMapActivity signIn = Robolectric.buildActivity(SignInMapActivity.class).setup().get();
        ListView history = signIn.findViewById(R.id.lv_sign_in_history);
        // The history starts with three rows, so four rows later proves that exactly one sign-in
        // was added.
        TestSupport.waitFor(() -> history.getAdapter().getCount() == 3);
        assertTrue(text(signIn, R.id.tv_sign_in_map_location), text(signIn, R.id.tv_sign_in_map_location).contains("11.5621"));

        // The new sign-in is appended after the existing rows, so rows.get(before) is the one just
        // stored. For example, with 5 rows before, it is at index 5.
        int before = count("sign_ins");
        signIn.findViewById(R.id.btn_sign_in_map_sign_in).performClick();
        // The sign-in button opens a confirmation dialog, and only its confirm button sends the
        // sign-in.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sign_in_confirm).performClick();
        TestSupport.waitFor(() -> history.getAdapter().getCount() == 4);
        JsonObject stored = StubServer.rows("sign_ins").get(before).getAsJsonObject();
        // Latitude is stored in coord_y and longitude in coord_x, compared within 1e-6.
        assertEquals(LAT, stored.get("coord_y").getAsDouble(), 1e-6);
        assertEquals(LNG, stored.get("coord_x").getAsDouble(), 1e-6);
        assertEquals("1", stored.get("officer_id").getAsString());

        // The oldest row is 2024-02-28: one footprint that day.
        history.performItemClick(null, 3, 3);
        // peek leaves the intent queued, so TestSupport.next can still take it.
        TestSupport.waitFor(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        SignInDetailMapsActivity route = TestSupport.next(signIn, SignInDetailMapsActivity.class);
        assertEquals(getString(R.string.sign_in_detail), text(route, R.id.tv_topbar_title));
    }

    /**
     * Resolves strings through the application, since the test class is not a Context.
     */
    private static String getString(int id) {
        return TestSupport.app().getString(id);
    }

    @Test
    public void theDocumentHelpListsTheRequiredDocuments() {
        TestSupport.login();
        MainActivity main = openTaskTab();
        click(main, R.id.ll_fg_task_request_document);
        ClientDocumentListActivity list = TestSupport.next(main, ClientDocumentListActivity.class);
        RecyclerView documents = list.findViewById(R.id.rv_document);
        // The help list holds two documents. Item 1 is checked by name, and item 0's detail button
        // opens its detail page, whose creator text must mention Head Office.
        TestSupport.waitFor(() -> documents.getAdapter().getItemCount() == 2);
        assertEquals("Documents for a group loan", text(item(documents, 1), R.id.tv_document_name));
        click(item(documents, 0).findViewById(R.id.btn_detail));
        ClientDocumentDetailActivity detail = TestSupport.next(list, ClientDocumentDetailActivity.class);
        assertEquals("Documents for a new individual loan", text(detail, R.id.tv_title));
        assertTrue(text(detail, R.id.tv_creator_name).contains("Head Office"));
    }
}
