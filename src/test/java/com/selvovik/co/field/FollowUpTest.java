/*
 * Drives the loan follow-up screens under Robolectric against rows held in StubServer's follow_ups
 * table. Setup opens the list through the main screen's task menu and waits for the New tab to
 * load. List checks compare the adapter size with a count taken straight from the table, so they
 * hold for whatever the seed contains. One test fills the add form, has one submit refused and
 * then one accepted, and checks the stored fields. The other edits a new entry, submits it, and
 * reopens it from the pending tab as read-only.
 */
package com.selvovik.co.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.LoanFollowUpListActivity;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.fg.FollowUpDetailActivity;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Loan follow-ups: the new/pending/agreed lists, adding one, editing and submitting it, viewing a submitted one. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpTest extends FieldTestBase {
    /**
     * Kept so a test can pause and resume the list screen, which makes it fetch its rows again
     * after a submit.
     */
    private ActivityController<LoanFollowUpListActivity> controller;
    private LoanFollowUpListActivity followUps;
    /**
     * The New tab's list, the only list the setup waits on.
     */
    private RecyclerView newList;

    @Before
    public void openFollowUps() {
        loginWithSystemData(TestSupport.OFFICER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_main_task);
        click(main, R.id.ll_fg_task_request_loan_follow_up);
        // The list activity is built from the intent the main screen started, so it gets the same
        // extras it would get in the app.
        controller = Robolectric.buildActivity(LoanFollowUpListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        followUps = controller.get();
        newList = followUps.findViewById(R.id.rv_follow_up_new);
        // Loading is asynchronous, so setup blocks until the New list holds exactly as many rows
        // as the table has in state new; reading rows earlier could find an empty adapter.
        TestSupport.waitFor(() -> newList.getAdapter().getItemCount() == newOnes());
    }

    /**
     * Counts every follow_ups row whose state is the string new, with no officer filter, so each
     * row must carry a state for getAsString to work; with two new rows and one pending row, it
     * returns 2.
     */
    private static int newOnes() {
        int n = 0;
        for (com.google.gson.JsonElement e : stub.server.StubServer.rows("follow_ups")) {
            n += "new".equals(e.getAsJsonObject().get("state").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aFollowUpIsAddedForAContractOfTheOfficer() {
        click(followUps, R.id.btn_topbar_right);
        FollowUpDetailActivity add = TestSupport.next(followUps, FollowUpDetailActivity.class);
        // A blank form is refused before anything is sent, with the check-your-input toast.
        click(add, R.id.btn_submit);
        assertEquals(TestSupport.app().getString(R.string.check_your_input), toast());

        // This contract number is unknown to the server; it is replaced by a known one after the
        // refusal below.
        setText(add, R.id.edit_contract_sn, "RS09-0000");
        ((DownSelectEditor) add.findViewById(R.id.down_follow_up_type)).setDefaultValue("3");
        ((DownSelectEditor) add.findViewById(R.id.down_identity)).setSelectedIndex(0);
        ((DownMultiSelectEditor) add.findViewById(R.id.down_family_situation)).setValue("2");
        ((DownMultiSelectEditor) add.findViewById(R.id.down_income_situation)).setValue("3");
        setText(add, R.id.edit_name, "Rithy Pen");
        setText(add, R.id.edit_family, "Mother in hospital");
        setText(add, R.id.edit_remark, "Asked to move the due date");
        // Tapping the location only starts the map screen; peek leaves the intent queued, so its
        // class can be checked and it can be answered.
        click(add, R.id.tv_location);
        Intent map = shadowOf(add).peekNextStartedActivity();
        assertEquals(LocationMapActivity.class.getName(), map.getComponent().getClassName());
        // Hands the map's answer straight to the form instead of building the map screen; the
        // 104.9 sent here is the coord_x checked later.
        shadowOf(add).receiveResult(map, 3000, new Intent().putExtra("coordX", 104.9).putExtra("coordY", 11.55).putExtra("locationStr", "Tuol Kork"));
        assertEquals("Tuol Kork", text(add, R.id.tv_address));

        // An unknown contract is refused by the stand-in and nothing is stored.
        int before = stub.server.StubServer.rows("follow_ups").size();
        click(add, R.id.btn_submit);
        // The refusal shows as a snackbar rather than a toast, so the test polls the window until
        // the snackbar's text view exists.
        TestSupport.waitFor(() -> add.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);   // the refusal, shown
        assertEquals("1 : contract not found", ((android.widget.TextView) add.getWindow().getDecorView().findViewById(R.id.snackbar_text)).getText().toString());
        // The form stays open and the table size is unchanged, so the same form is then
        // resubmitted with a known contract.
        assertFalse(add.isFinishing());
        assertEquals(before, stub.server.StubServer.rows("follow_ups").size());
        setText(add, R.id.edit_contract_sn, "RS01-2023-0002");
        click(add, R.id.btn_submit);
        TestSupport.waitFor(add::isFinishing);

        // The stored row is found by its remark, the value unique to this test.
        JsonObject stored = row("follow_ups", "remark", "Asked to move the due date");
        assertEquals("new", stored.get("state").getAsString());
        assertEquals("3", stored.get("type_id").getAsString());
        assertEquals("2", stored.get("family_situation_id").getAsString());
        assertEquals("Mother in hospital", stored.get("fs_other").getAsString());
        // The 104.9 from the map result is written with six decimals, giving 104.900000.
        assertEquals("104.900000", stored.get("coord_x").getAsString());
        // Choosing index 0 of the identity dropdown is what stores this interviewed type.
        assertEquals("Borrower", stored.get("interviewed_type").getAsString());
        // Pausing and resuming the list makes it reload, so the new row can appear in the New tab.
        controller.pause().resume();
        TestSupport.waitFor(() -> newList.getAdapter().getItemCount() == newOnes());
        assertEquals("Rithy Pen", text(item(newList, positionOf(newList, R.id.tv_contract_sn, "RS01-2023-0002")), R.id.tv_display_name));
    }

    @Test
    public void aNewFollowUpIsEditedSubmittedAndThenOnlyShown() {
        // Uid of the seeded entry opened below, used to read its stored row after each step.
        String uid = "1";
        click(item(newList, positionOf(newList, R.id.tv_contract_sn, "RS01-2023-0001")).findViewById(R.id.rl_btn_detail));
        FollowUpDetailActivity edit = TestSupport.next(followUps, FollowUpDetailActivity.class);
        // The detail screen fills in after its request returns, so the test waits for the remark
        // before it reads the dropdown texts.
        TestSupport.waitFor(() -> "Client paid on time".equals(text(edit, R.id.edit_remark)));
        assertEquals("Regular visit", text(edit, R.id.down_follow_up_type));
        assertEquals("Stable", text(edit, R.id.down_family_situation));

        RecyclerView photos = edit.findViewById(R.id.rv_image);
        // Removing a photo is sent to the server at once: the stored image_list empties before the
        // form is ever submitted.
        click(item(photos, 0).findViewById(R.id.iv_item_photo_show_cancel));
        TestSupport.waitFor(() -> row("follow_ups", "uid", uid).getAsJsonArray("image_list").size() == 0);
        setText(edit, R.id.edit_remark, "Edited and sent");
        click(edit, R.id.btn_submit);
        // Submitting moves the stored row from new to pending; the remark is read only after the
        // state has changed.
        TestSupport.waitFor(() -> "pending".equals(row("follow_ups", "uid", uid).get("state").getAsString()));
        assertEquals("Edited and sent", row("follow_ups", "uid", uid).get("remark").getAsString());

        click(followUps, R.id.tv_pending);
        RecyclerView pending = followUps.findViewById(R.id.rv_follow_up_pending);
        // The pending adapter appears only once its tab is shown, hence the null check; a count of
        // two includes the entry just submitted.
        TestSupport.waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 2);
        click(item(pending, positionOf(pending, R.id.tv_contract_sn, "RS01-2023-0001")).findViewById(R.id.rl_btn_detail));
        FollowUpDetailActivity view = TestSupport.next(followUps, FollowUpDetailActivity.class);
        TestSupport.waitFor(() -> "Edited and sent".equals(text(view, R.id.edit_remark)));
        // Opened from the pending tab the screen is view-only: the remark is disabled and submit
        // and edit are hidden.
        assertFalse(view.findViewById(R.id.edit_remark).isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.btn_submit).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.btn_edit).getVisibility());
    }
}
