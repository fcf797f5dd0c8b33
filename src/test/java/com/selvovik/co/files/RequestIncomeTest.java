/*
 * Exercises the business-income and extra-attachment screens of credit request 1, each opened from
 * ClientRequestActivity, and checks them against the rows StubServer keeps. Business incomes sit
 * in an ExpandableListView grouped by industry. rowOf climbs from a shown text to the list's own
 * child, which the group icons and the flat-position click in stallResearch both need. The
 * research screen is filled through DownSelectEditor dialogs, opened by touch in pick, and through
 * answer rows of a RecyclerView. Extra attachments are a plain list whose total reflects each
 * row's amount and type.
 */
package com.selvovik.co.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestActivity;
import com.selvovik.co.module.ac.client.extendattachment.ExtendAttachmentEditActivity;
import com.selvovik.co.module.ac.client.extendattachment.ExtendAttachmentListActivity;
import com.selvovik.co.module.ac.client.incomebusiness.IncomeBusinessEditActivity;
import com.selvovik.co.module.ac.client.incomebusiness.IncomeBusinessListActivity;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Business incomes and extra attachments of credit request 1, opened from the request. */
@RunWith(RobolectricTestRunner.class)
public class RequestIncomeTest {

    @Before
    public void setUp() {
        // Each test needs the session and system data from Files.login before any request screen
        // opens.
        Files.login();
    }

    private static IncomeBusinessListActivity businessList() {
        ClientRequestActivity request = Files.request();
        Files.click(request, R.id.ll_client_detail_income_business);
        IncomeBusinessListActivity list = TestSupport.next(request, IncomeBusinessListActivity.class);
        // The list counts as loaded once the seeded Market stall business is shown in the laid-out
        // list.
        TestSupport.waitFor(() -> Files.shows(Files.tall(list.findViewById(R.id.elv_income_business)), "Market stall"));
        return list;
    }

    /** The row of the expandable list that shows the text. */
    private static View rowOf(ExpandableListView elv, String text) {
        View v = Files.withText(Files.tall(elv), text);
        // Stops at the list's direct child, the group or child row whose icons and position
        // callers use; the text must be shown, or withText's null fails here.
        while (v.getParent() != elv) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void businessIsAddedToAnIndustryAndItsResearchEdited() {
        IncomeBusinessListActivity list = businessList();
        ExpandableListView elv = list.findViewById(R.id.elv_income_business);
        // Only the end of the total text is compared; the seeded data gives 600.00.
        assertTrue(((TextView) list.findViewById(R.id.tv_income_business_total)).getText().toString().endsWith("600.00"));

        // The add icon on the Rice farming group opens a dialog for a new business in that
        // industry.
        Files.click(rowOf(elv, "Rice farming").findViewById(R.id.iv_income_business_group_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_add_business_name)).setText("Paddy field");
        ((TextView) dialog.findViewById(R.id.et_add_business_income)).setText("400");
        // Next saves straight from the dialog, and the new business then shows up in the list
        // without leaving it.
        Files.click(dialog.findViewById(R.id.btn_add_business_next));
        TestSupport.waitFor(() -> Files.shows(Files.tall(elv), "Paddy field"));
        // The stored row keeps the typed name in branch_code and the typed 400 as its profit.
        JsonObject added = Files.rows("income_business_researches", "branch_code", "Paddy field").get(0);
        assertEquals("2", added.get("industry_id").getAsString());
        assertEquals(400, added.get("profit").getAsDouble(), 0.001);

        IncomeBusinessEditActivity edit = stallResearch(list);
        // The income is shown as a double's text, so 1500 appears as 1500.0.
        assertEquals("1500.0", ((TextView) edit.findViewById(R.id.et_income_business_income)).getText().toString());
        Files.text(edit, R.id.et_income_business_expense, "");
        Files.click(edit, R.id.btn_income_business_submit);
        // An empty expense stops the submit with a toast and keeps the screen open.
        assertEquals(edit.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        Files.text(edit, R.id.et_income_business_expense, "1000");
        Files.click(edit, R.id.btn_income_business_submit);
        TestSupport.waitFor(edit::isFinishing);
        // Worked example: income 1500 minus expense 1000 is stored as profit 500.
        assertEquals(500, Files.rows("income_business_researches", "uid", "1").get(0).get("profit").getAsDouble(), 0.001);
    }

    /** Opens the research of the business "Market stall" from the list, as its row does, once it has loaded. */
    private static IncomeBusinessEditActivity stallResearch(IncomeBusinessListActivity list) {
        ExpandableListView elv = list.findViewById(R.id.elv_income_business);
        View stall = rowOf(Files.tall(elv), "Market stall");
        // Clicks by flat position, as a tap would, so the list's own click listener opens the
        // research.
        int flat = elv.getPositionForView(stall);
        elv.performItemClick(stall, flat, elv.getItemIdAtPosition(flat));
        IncomeBusinessEditActivity edit = TestSupport.next(list, IncomeBusinessEditActivity.class);
        // The research loads after the screen starts; a non-empty income field shows it has
        // arrived.
        TestSupport.waitFor(() -> ((TextView) edit.findViewById(R.id.et_income_business_income)).getText().length() > 0);
        return edit;
    }

    /** Taps a DownSelectEditor and chooses the entry with the text. */
    private static void pick(View editor, String choice) {
        long t = SystemClock.uptimeMillis();
        // DownSelectEditor reacts to touch, not clicks, so a down and an up at the same time and
        // point make a tap that opens its choice dialog.
        editor.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        editor.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Entries are matched through String.valueOf, so each item must print as its shown
            // text; a choice that is not listed clicks nothing.
            if (choice.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, i);
            }
        }
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    @Test
    public void businessResearchKeepsItsRelativePlaceAndAnswers() {
        IncomeBusinessListActivity list = businessList();
        IncomeBusinessEditActivity edit = stallResearch(list);
        // The name line prefixes the business with its kind, and the income field is labelled
        // Monthly sales for this business.
        assertEquals("Shop: Market stall", text(edit.findViewById(R.id.tv_income_business_name)));
        assertEquals("Monthly sales", text(edit.findViewById(R.id.tv_income_business_income_label)));
        pick(edit.findViewById(R.id.tv_income_business_relative), "Vuthy Mao");
        pick(edit.findViewById(R.id.tv_income_business_place), "Warehouse");
        // Among the answer rows, row 0 is a free-text description and row 2 a checkbox.
        RecyclerView answers = edit.findViewById(R.id.rv_income_business_research);
        ((TextView) Files.row(answers, 0).findViewById(R.id.edit_indutry_info_description_item)).setText("Lucky wholesale");
        Files.click(Files.row(answers, 2).findViewById(R.id.cb_indutry_info_checkbox_client_item));   // the client says they own the shop
        Files.click(edit, R.id.btn_income_business_submit);
        TestSupport.waitFor(edit::isFinishing);
        // The picked relative and place are stored as the texts shown in their dialogs.
        JsonObject stored = Files.rows("income_business_researches", "uid", "1").get(0);
        assertEquals("Warehouse", stored.get("industry_place_text").getAsString());
        assertEquals("Vuthy Mao", stored.get("relative_name").getAsString());

        // Reopening from the same list must show the saved relative, place and answers.
        IncomeBusinessEditActivity again = stallResearch(list);
        assertEquals("Vuthy Mao", text(again.findViewById(R.id.tv_income_business_relative)));
        assertEquals("Warehouse", text(again.findViewById(R.id.tv_income_business_place)));
        RecyclerView shown = again.findViewById(R.id.rv_income_business_research);
        assertEquals("Lucky wholesale", text(Files.row(shown, 0).findViewById(R.id.edit_indutry_info_description_item)));
        assertTrue(((CheckBox) Files.row(shown, 2).findViewById(R.id.cb_indutry_info_checkbox_client_item)).isChecked());

        // what is typed over the saved answers stays when the rows are bound again, as after a scroll
        ((TextView) Files.row(shown, 0).findViewById(R.id.edit_indutry_info_description_item)).setText("Lucky traders");
        // Clicking the already checked box unchecks it, so the rebind below must keep it
        // unchecked.
        Files.click(Files.row(shown, 2).findViewById(R.id.cb_indutry_info_checkbox_client_item));
        // Rebinding every row through the adapter mirrors a scroll; the values typed and toggled
        // above must survive it.
        shown.getAdapter().notifyDataSetChanged();
        assertEquals("Lucky traders", text(Files.row(shown, 0).findViewById(R.id.edit_indutry_info_description_item)));
        assertTrue(!((CheckBox) Files.row(shown, 2).findViewById(R.id.cb_indutry_info_checkbox_client_item)).isChecked());
    }

    @Test
    public void businessIsDeleted() {
        IncomeBusinessListActivity list = businessList();
        ExpandableListView elv = list.findViewById(R.id.elv_income_business);
        // The group row's delete icon removes the whole business, but only after confirmation.
        Files.click(rowOf(elv, "Market stall").findViewById(R.id.iv_assets_group_delete));
        Files.confirm();
        // Waits until the laid-out list no longer shows the business, then checks that its stored
        // row is gone too.
        TestSupport.waitFor(() -> !Files.shows(Files.tall(elv), "Market stall"));
        assertTrue(Files.rows("income_business_researches", "uid", "1").isEmpty());
    }

    @Test
    public void extraAttachmentsAreAddedEditedAndDeleted() {
        ClientRequestActivity request = Files.request();
        Files.click(request, R.id.ll_client_detail_extend_attachment);
        ExtendAttachmentListActivity list = TestSupport.next(request, ExtendAttachmentListActivity.class);
        ListView rows = list.findViewById(R.id.lv_extend_attachment);
        TestSupport.waitFor(() -> Files.shows(Files.tall(rows), "Rental income"));
        // With only the seeded Rental income, the total ends in 150.00.
        assertTrue(((TextView) list.findViewById(R.id.tv_extend_attachment_total)).getText().toString().endsWith("150.00"));

        Files.click(list, R.id.btn_extend_attachment_add);
        ExtendAttachmentEditActivity add = TestSupport.next(list, ExtendAttachmentEditActivity.class);
        ((DownSelectEditor) add.findViewById(R.id.down_extend_attachment_title)).setDefaultValue("3");
        ((DownSelectEditor) add.findViewById(R.id.down_extend_attachment_type)).setDefaultValue(add.getString(R.string.payment));
        // setDefaultValue on both editors above fills title and type without opening their
        // dialogs, so only the amount is missing and the submit ends in a toast.
        Files.click(add, R.id.btn_extend_attachment_submit);
        assertEquals(add.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        Files.text(add, R.id.et_extend_attachment_amount, "60");
        Files.click(add, R.id.btn_extend_attachment_submit);
        TestSupport.waitFor(add::isFinishing);
        // The added row is found by its stored title before its ext_type is checked.
        List<JsonObject> fees = Files.rows("extend_attachments", "title", "School fees");
        assertEquals(2, fees.get(0).get("ext_type").getAsInt());

        // reopen clicks the same request again and waits for the added School fees row.
        ExtendAttachmentListActivity again = reopen(request);
        ListView rows2 = again.findViewById(R.id.lv_extend_attachment);
        // Worked example: the listed 150 and the 60 payment give a total ending in 90.00, so the
        // payment counts against the other amount.
        assertTrue(((TextView) again.findViewById(R.id.tv_extend_attachment_total)).getText().toString().endsWith("90.00"));
        // Row 0 is the seeded 150 attachment, and it opens the edit screen with that amount filled
        // in.
        rows2.performItemClick(null, 0, 0);
        ExtendAttachmentEditActivity edit = TestSupport.next(again, ExtendAttachmentEditActivity.class);
        assertEquals("150", ((TextView) edit.findViewById(R.id.et_extend_attachment_amount)).getText().toString());
        Files.text(edit, R.id.et_extend_attachment_amount, "175");
        Files.click(edit, R.id.btn_extend_attachment_submit);
        TestSupport.waitFor(edit::isFinishing);
        // The amount is stored as a double, so 175 reads back as 175.0.
        assertEquals("175.0", Files.rows("extend_attachments", "uid", "1").get(0).get("ext_amount").getAsString());

        // Row 1 of the reopened list is the added School fees row, opened here only to be deleted.
        rows2.performItemClick(null, 1, 1);
        ExtendAttachmentEditActivity delete = TestSupport.next(again, ExtendAttachmentEditActivity.class);
        Files.click(delete, R.id.btn_extend_attachment_delete);
        Files.confirm();
        TestSupport.waitFor(delete::isFinishing);
        assertTrue(Files.rows("extend_attachments", "title", "School fees").isEmpty());
    }

    /**
     * The request screen stays open, so its entry is clicked again instead of starting a new
     * request; next returns the list this starts.
     */
    private static ExtendAttachmentListActivity reopen(ClientRequestActivity request) {
        Files.click(request, R.id.ll_client_detail_extend_attachment);
        ExtendAttachmentListActivity list = TestSupport.next(request, ExtendAttachmentListActivity.class);
        TestSupport.waitFor(() -> Files.shows(Files.tall(list.findViewById(R.id.lv_extend_attachment)), "School fees"));
        return list;
    }
}
