/*
 * Exercises the MOU list, contract detail, contract form, contract history and change log by
 * driving the real activities under Robolectric against the StubServer. Each test starts from a
 * fresh start() in setUp, opens screens through the static helpers from Mou, and moves between
 * activities with next() and, for forms opened for a result, receiveResult. Assertions read both
 * the rendered views and the rows StubServer keeps for tables such as mou_contracts, mous and
 * mou_history. Several tests depend on seeded data, such as the Riverside Rice Cooperative MOU
 * with two contracts and the officer Dara Sok at branch RS01.
 */
package com.selvovik.co.mou;

import static com.selvovik.co.mou.Mou.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.client.mou.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.StubServer;

/** Jobs 1-3 and 10: the MOU list, a contract, new and renewed contracts, contract history and change log. */
@RunWith(RobolectricTestRunner.class)
public class MouContractsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so no test sees rows that another test wrote to the StubServer.
        start();
    }

    @Test
    public void theListShowsTheOfficersMousWithTotalsAndSearches() {
        MemberMouIndexActivity index = fromMain();
        RecyclerView list = index.findViewById(R.id.rv_member_mou_list);
        View mou = row(list, R.id.tv_mou_title, "Riverside Rice Cooperative");
        assertEquals("Chanthy Mao", text(mou, R.id.tv_primary_name));
        assertEquals("Active", text(mou, R.id.tv_state_msg));
        assertEquals("1", text(mou, R.id.tv_active_loan_num));
        assertEquals("78,200.00", text(mou, R.id.tv_limit_balance));
        // Position 0 holds the totals cell, recognised by view type 0, and it only appears once
        // loading ends, so the next assertion waits for it.
        TestSupport.waitFor(() -> list.getAdapter().getItemViewType(0) == 0);   // the total shown
        // The total counts every cell except the totals cell itself. For example, 4 adapter items
        // would show "3".
        assertEquals(String.valueOf(list.getAdapter().getItemCount() - 1), text(cell(list, 0), R.id.tv_member_mou_total_location));

        search(index, "rithy");   // a member's name
        // Searching by a member's name keeps only the MOU that member belongs to, so the total
        // drops to 1 and cell 1 is that MOU.
        assertEquals("1", text(cell(list, 0), R.id.tv_member_mou_total_location));
        assertEquals("Riverside Rice Cooperative", text(cell(list, 1), R.id.tv_mou_title));
        search(index, "garment");   // another branch's MOU: the officer's branch and user are the default filter
        assertEquals("0", text(cell(list, 0), R.id.tv_member_mou_total_location));
        // Two items with no MOU title in cell 1 means the totals cell plus a non-MOU cell and no
        // matching rows.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(null, cell(list, 1).findViewById(R.id.tv_mou_title));
    }

    @Test
    public void aContractShowsItsOverviewFeesBusinessAndLocations() {
        MemberMouIndexActivity index = fromMain();
        click(row(list(index, R.id.rv_member_mou_list), R.id.tv_mou_title, "Riverside Rice Cooperative"));
        MemberMouDetailActivity detail = next(index, MemberMouDetailActivity.class).get();
        // The detail loads asynchronously, so the wait on the type field gates every later read of
        // the overview.
        TestSupport.waitFor(() -> "Cooperative MOU".equals(text(detail, R.id.tv_member_mou_type)));
        assertEquals("80,000.00", text(detail, R.id.tv_member_mou_limit_amount));
        assertEquals("2", text(detail, R.id.tv_member_mou_cycle));
        // The member row is found by the RITHY constant from Mou in its combined id/name/phone
        // text, and the role is read from that row.
        assertEquals("Partner", text(row(list(detail, R.id.rv_member_mou_overview_members), R.id.tv_member_mou_cid_name_phone, RITHY), R.id.tv_member_mou_type));
        row(list(detail, R.id.rv_member_mou_overview_attachments), R.id.tv_member_mou_contract_attach_title, "Signed MOU");

        tap(detail, R.id.tv_member_mou_tab_fee);
        // Each tab hides the overview scroll view, so only the selected section's list is on
        // screen.
        assertEquals(View.GONE, detail.findViewById(R.id.scroll_member_mou_overview).getVisibility());
        assertEquals("USD 50.00", text(row(list(detail, R.id.rv_member_mou_fee), R.id.tv_member_mou_fee_title, "Administration fee"), R.id.tv_member_mou_fee_amount));
        tap(detail, R.id.tv_member_mou_tab_business);
        assertEquals("5,000.00", text(row(list(detail, R.id.rv_member_mou_business), R.id.tv_member_mou_biz_title, "Rice milling"), R.id.tv_member_mou_biz_profit));
        tap(detail, R.id.tv_member_mou_tab_location);
        View location = row(list(detail, R.id.rv_member_mou_location), R.id.tv_member_mou_loc_company, "Riverside Mill Co.");
        assertEquals("No. 21, St. Norodom, Group 3, Phum 1, Tonle Bassac, Chamkar Mon, Phnom Penh", text(location, R.id.tv_member_mou_loc_address));
        // Coordinates are shown as latitude then longitude after a "(Y,X)" prefix.
        assertEquals("(Y,X) 11.5564,104.9282", text(location, R.id.tv_member_mou_loc_coord));
    }

    @Test
    public void aNewMouIsCreatedThenRenewedAndItsContractEdited() {
        MemberMouIndexActivity index = fromMain();
        tap(index, R.id.btn_topbar_right);
        // The launch intent is taken before the form is built so the form's result can later be
        // delivered back to the list against it.
        Intent started = shadowOf(index).peekNextStartedActivity();
        MemberMouContractEditActivity form = next(index, MemberMouContractEditActivity.class).get();
        // The form's dropdown defaults load asynchronously, so "Company MOU" appearing marks the
        // point where the other defaults can be read.
        TestSupport.waitFor(() -> "Company MOU".equals(text(form, R.id.down_type)));
        // The branch and officer default to the signed-in officer, and both are joined here into a
        // single string.
        assertEquals("RS01 / Dara Sok", text(form, R.id.down_branch) + " / " + text(form, R.id.down_co));
        pick(form, R.id.down_state, "New");
        fillContract(form, "Lakeside Fishing Group", "2027-1-1", "2028-12-31", "20000");
        Intent created = submitted(form, R.id.btn_submit);
        JsonObject contract = find("mou_contracts", "uid", created.getStringExtra("extra_mou_contract_id"));
        // A date typed as "2027-1-1" is stored zero-padded as "2027-01-01".
        assertEquals("Lakeside Fishing Group 2027-01-01", str(contract, "mou_title") + " " + str(contract, "start_date"));
        // Creating a contract also points the parent MOU's last_contract_id at that contract.
        assertEquals(str(contract, "uid"), str(find("mous", "uid", str(contract, "mou_id")), "last_contract_id"));

        shadowOf(index).receiveResult(started, Activity.RESULT_OK, created);   // the list reloads with the new MOU
        click(row(list(index, R.id.rv_member_mou_list), R.id.tv_mou_title, "Lakeside Fishing Group"));
        ActivityController<MemberMouDetailActivity> detail = next(index, MemberMouDetailActivity.class);
        // A brand-new MOU is on cycle 1. Each renewal adds one, so after the renewal below the
        // cycle is 2.
        TestSupport.waitFor(() -> "1".equals(text(detail.get(), R.id.tv_member_mou_cycle)));

        tap(detail.get(), R.id.btn_topbar_right2);   // a new contract for the same MOU, filled from the last one
        started = shadowOf(detail.get()).peekNextStartedActivity();
        MemberMouContractEditActivity renew = next(detail.get(), MemberMouContractEditActivity.class).get();
        // The renewal form is prefilled from the last contract. Passing null for the title and
        // limit in fillContract leaves those prefilled values unchanged.
        TestSupport.waitFor(() -> "Lakeside Fishing Group".equals(text(renew, R.id.et_mou_title)));
        fillContract(renew, null, "2029-1-1", "2030-12-31", null);
        Intent renewed = submitted(renew, R.id.btn_submit);
        shadowOf(detail.get()).receiveResult(started, Activity.RESULT_OK, renewed);
        back(detail);
        // Delivering the result and returning to the detail makes it reload, so it now shows the
        // renewed contract.
        TestSupport.waitFor(() -> "2".equals(text(detail.get(), R.id.tv_member_mou_cycle)));
        assertEquals("2029-01-01", text(detail.get(), R.id.tv_member_mou_start_date));

        tap(detail.get(), R.id.tv_member_mou_edit_contract);
        MemberMouContractEditActivity edit = next(detail.get(), MemberMouContractEditActivity.class).get();
        // The edit opens the renewed contract, which inherited the 20000 limit.
        TestSupport.waitFor(() -> "20000".equals(text(edit, R.id.et_limit_amount)));
        type(edit, R.id.et_limit_amount, "25000");
        submitted(edit, R.id.btn_submit);
        back(detail);
        TestSupport.waitFor(() -> "25,000.00".equals(text(detail.get(), R.id.tv_member_mou_limit_amount)));
        // The log entry is looked up by the renewed contract's id, and its field_data keeps each
        // changed field's old value. Here the limit_amount old value is 20000, replaced by 25000.
        JsonObject log = last("mou_history", "mou_contract_id", renewed.getStringExtra("extra_mou_contract_id"));
        assertEquals("edit 20000", str(log, "operate_type") + " " + str(log.getAsJsonObject("field_data").getAsJsonObject("limit_amount"), "old_value"));
    }

    @Test
    public void theContractFormChecksItsFieldsAndTheServerItsValues() {
        // Empty MOU and contract ids open the form with nothing to prefill.
        Intent intent = new Intent(TestSupport.app(), MemberMouContractEditActivity.class).putExtra("extra_mou_id", "").putExtra("extra_mou_contract_id", "");
        MemberMouContractEditActivity form = Robolectric.buildActivity(MemberMouContractEditActivity.class, intent).setup().get();
        // The officer default must be loaded first, or the toasts below could come from an
        // incomplete form.
        TestSupport.waitFor(() -> "Dara Sok".equals(text(form, R.id.down_co)));
        // Each assertToast expects the next missing field's message, in order: state, register
        // date, date order, then limit amount.
        assertToast(form, R.string.please_select_state);
        pick(form, R.id.down_state, "Approved");
        assertToast(form, R.string.please_select_register_date);
        // An end date a year before the start date trips the date-order check, even with every
        // other field filled.
        fillContract(form, "Late Harvest Group", "2028-5-1", "2027-5-1", "10000");
        assertToast(form, R.string.start_date_not_later_than_end_date);
        // A null title keeps the one already typed. The empty limit leaves only the limit check
        // failing.
        fillContract(form, null, "2027-5-1", "2028-5-1", "");
        assertToast(form, R.string.please_input_limit_amount);

        int before = StubServer.rows("mou_contracts").size();
        type(form, R.id.et_limit_amount, "0");   // the stand-in refuses a zero limit; the screen ignores the failure
        tap(form, R.id.btn_submit);
        // The submit shows a loading dialog, and its closing marks the end of the request.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());   // the loading dialog
        assertFalse(form.isFinishing());
        // The unchanged row count shows that the refused zero limit stored no contract, and the
        // form stays open.
        assertEquals(before, StubServer.rows("mou_contracts").size());
    }

    @Test
    public void theMousContractsAndItsChangeLogAreListed() {
        ActivityController<MemberMouDetailActivity> detail = detail("2");
        tap(detail.get(), R.id.btn_topbar_right);
        MemberMouContractHistoryActivity contracts = next(detail.get(), MemberMouContractHistoryActivity.class).get();
        RecyclerView rows = list(contracts, R.id.rv_contract_history);
        // MOU "2" has two contracts, listed newest first, so cell 1 is the older one.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Expired", text(cell(rows, 1), R.id.tv_date_state));
        click(cell(rows, 1));   // the older contract opens read-only
        MemberMouDetailActivity old = next(contracts, MemberMouDetailActivity.class).get();
        TestSupport.waitFor(() -> "2025-12-31".equals(text(old, R.id.tv_member_mou_end_date)));
        // Opening a past contract from the history hides both the add-member and edit-contract
        // actions.
        assertEquals(View.GONE, old.findViewById(R.id.tv_member_mou_add_member).getVisibility());
        assertEquals(View.GONE, old.findViewById(R.id.tv_member_mou_edit_contract).getVisibility());

        tap(detail.get(), R.id.tv_member_mou_basic_history);
        MemberMouHistoryActivity log = next(detail.get(), MemberMouHistoryActivity.class).get();
        TestSupport.waitFor(() -> log.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);   // nothing in the last 30 days
        // Moving the start date back to 2026-01-01 widens the default 30-day window enough to
        // include the MOU's ADD entry.
        date(log, R.id.tv_date_start, "2026-1-1");
        tap(log, R.id.tv_search);
        // For an ADD entry, the old-data column shows the MOU title that was set.
        assertEquals("MOU title: Riverside Rice Cooperative", text(row(list(log, R.id.rv_mou_history), R.id.tv_operate_type, "ADD"), R.id.tv_old_data));
        // The Members chip keeps only member changes. This MOU's log has none, so the list is
        // empty again.
        click(withText(log.findViewById(R.id.ll_filter_chips), "Members"));
        TestSupport.waitFor(() -> log.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
    }
}
