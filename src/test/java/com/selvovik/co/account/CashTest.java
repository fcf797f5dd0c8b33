/*
 * Drives a credit officer end to end against the StubServer through two flows: receiving a client
 * repayment and handing cash to a teller. Each test seeds rows with AccountTabTest helpers, opens
 * the Account tab and works the screens and the pay keypad. It then reads the rows the app wrote
 * back through rows. Both tests need the officer's trading password, since each submit is
 * confirmed on the PayPasswordDialog.
 */
package com.selvovik.co.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.bean.User;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.account.receive.ReceiveContractListActivity;
import com.selvovik.co.module.ac.account.transfer.TransferActivity;
import com.selvovik.co.widget.dialog.TellerScanDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** A credit officer's cash: repayments received from clients and cash handed to a branch teller. */
@RunWith(RobolectricTestRunner.class)
public class CashTest {

    /**
     * Returns the rows of a table whose officer_id equals the given uid, in table order, so each
     * test sees only its own officer's records.
     */
    private static List<JsonObject> rows(String table, String officerId) {
        List<JsonObject> out = new ArrayList<>();
        StubServer.rows(table).forEach(e -> {
            if (e.getAsJsonObject().get("officer_id").getAsString().equals(officerId)) {
                out.add(e.getAsJsonObject());
            }
        });
        return out;
    }

    @Test
    public void aRepaymentReceivedFromAClientIsRecordedAndAddedToTheCash() {
        // The officer is in branch 9 with trading password 112233, and the test types those digits
        // later.
        User user = AccountTabTest.newOfficer("credit_officer", "9", "112233", "");
        String uid = user.getUid();
        // The seeded rows are linked by uid: member to officer, contract to member, receivable to
        // contract.
        JsonObject member = AccountTabTest.add("members", "display_name", "Sokha Test", "phone_country", "855",
                "phone_number", "12" + uid, "officer_id", uid, "branch_id", "9", "member_image", "");
        JsonObject contract = AccountTabTest.add("contracts", "contract_sn", "TEST-" + uid, "member_id",
                member.get("uid").getAsString(), "officer_id", uid, "branch_id", "9", "currency", "USD");
        // The overdue total of 120 is what the amount box is expected to prefill.
        AccountTabTest.add("receivable_contracts", "contract_id", contract.get("uid").getAsString(),
                "overdue_total_amount", "120", "penalty_start_date", "2024-04-01");
        MainActivity main = AccountTabTest.accountTab();
        main.findViewById(R.id.tv_account_receive).performClick();
        ReceiveContractListActivity receive = TestSupport.next(main, ReceiveContractListActivity.class);
        ListView contracts = receive.findViewById(R.id.lv_receive_contract);
        // The list fills only after loading, and exactly one receivable belongs to this officer.
        TestSupport.waitFor(() -> contracts.getAdapter().getCount() == 1);

        contracts.performItemClick(null, 0, 0);
        EditText amount = receive.findViewById(R.id.edit_receive_amount);
        // The overdue total 120 appears with two decimals as 120.00.
        assertEquals("120.00", amount.getText().toString());
        amount.setText("");
        receive.findViewById(R.id.btn_receive_submit).performClick();
        // An empty amount is refused with a toast before any pay password is asked for.
        assertEquals(receive.getString(R.string.please_enter_amount), AccountTabTest.toast());

        amount.setText("50");
        receive.findViewById(R.id.btn_receive_submit).performClick();
        // Wrong digits go first, and the result is a snackbar whose text begins with 11021.
        // typePayPassword then picks the latest pay dialog again for the right digits.
        AccountTabTest.typePayPassword("000000");
        TestSupport.waitFor(() -> AccountTabTest.snackbar(receive) != null);
        assertTrue(AccountTabTest.snackbar(receive).startsWith("11021"));
        AccountTabTest.typePayPassword("112233");
        // The record appears only after the correct 112233.
        TestSupport.waitFor(() -> rows("receive_records", uid).size() == 1);

        JsonObject record = rows("receive_records", uid).get(0);
        // The amount is stored as the typed string 50; the currency and contract number come from
        // the contract.
        assertEquals("50", record.get("amount").getAsString());
        assertEquals("USD", record.get("currency").getAsString());
        assertEquals("TEST-" + uid, record.get("contract_sn").getAsString());
        // The same 50 is added to the officer's cash as a passbook flow.
        assertEquals("50", rows("passbook_flows", uid).get(0).get("amount").getAsString());
        // After 50 of the 120, the contract is still listed and the no-data text stays hidden.
        TestSupport.waitFor(() -> contracts.getAdapter().getCount() == 1
                && ((TextView) receive.findViewById(R.id.tv_receive_no_data)).getVisibility() != android.view.View.VISIBLE);

        // The top bar's right button shows the receive history, which holds one entry here.
        receive.findViewById(R.id.btn_topbar_right).performClick();
        ListView history = receive.findViewById(R.id.lv_receive_history);
        TestSupport.waitFor(() -> history.getAdapter().getCount() == 1);
    }

    @Test
    public void cashTransferredToATellerLeavesTheCashOnHandAndShowsTheCode() {
        // The officer is in branch 1 with trading password 445566 and has 500 USD of cash on hand.
        User user = AccountTabTest.newOfficer("credit_officer", "1", "445566", "");
        AccountTabTest.add("passbook_flows", "officer_id", user.getUid(), "currency", "USD", "amount", "500", "type", "1", "remark", "Repayment");
        MainActivity main = AccountTabTest.accountTab();
        main.findViewById(R.id.tv_account_transfer).performClick();
        TransferActivity transfer = TestSupport.next(main, TransferActivity.class);
        DownSelectEditor teller = transfer.findViewById(R.id.select_transfer_teller);
        // Waits for two tellers to load; index 1 picks the second.
        TestSupport.waitFor(() -> teller.getItems().length == 2);
        AccountTabTest.choose(teller, 1);
        EditText amount = transfer.findViewById(R.id.edit_transfer_amount);
        amount.setText("600");
        transfer.findViewById(R.id.btn_transfer_submit).performClick();
        // 600 exceeds the 500 on hand, so the submit is refused with a toast before the keypad
        // appears.
        assertEquals(transfer.getString(R.string.account_not_enough_cash), AccountTabTest.toast());

        amount.setText("200");
        ((EditText) transfer.findViewById(R.id.edit_transfer_remark)).setText("Evening cash");
        transfer.findViewById(R.id.btn_transfer_submit).performClick();
        AccountTabTest.typePayPassword("445566");
        // A TellerScanDialog follows a confirmed transfer, and the test takes it as the sign that
        // the transfer row exists.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof TellerScanDialog);

        JsonObject sent = rows("teller_transfers", user.getUid()).get(0);
        // The receiver name is the chosen teller's, and amount, currency and remark are as
        // entered.
        assertEquals("Rithy Chan", sent.get("receiver_handler_name").getAsString());
        assertEquals("200", sent.get("amount").getAsString());
        assertEquals("USD", sent.get("currency").getAsString());
        assertEquals("Evening cash", sent.get("remark").getAsString());
        TextView balance = transfer.findViewById(R.id.tv_transfer_balance);
        // 500 minus 200 gives a balance text of 300.00 USD, with two decimals and the currency.
        TestSupport.waitFor(() -> balance.getText().toString().equals("300.00 USD"));
        ListView history = transfer.findViewById(R.id.lv_transfer_history);
        TestSupport.waitFor(() -> history.getAdapter().getCount() == 1);
    }
}
