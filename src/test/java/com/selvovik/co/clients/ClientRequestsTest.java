/*
 * Robolectric tests of a client's credit requests: the request list and its filters, one request's
 * dashboard with submit and cancel, the four-step new-request flow with its rules, and drafts
 * saved midway and resumed. The fixtures come from ClientsTest.setUp, and further members, assets,
 * relatives and requests are added to StubServer tables for each test. The results are read back
 * from StubServer rows or from the local draft database through DbAnalysis. The helpers below walk
 * the real screens, pick entries in DownSelectEditor dialogs and confirm prompts; toGuarantors
 * takes steps one to three in the order the screens start one another.
 */
package com.selvovik.co.clients;

import static com.selvovik.co.clients.ClientsTest.click;
import static com.selvovik.co.clients.ClientsTest.row;
import static com.selvovik.co.clients.ClientsTest.text;
import static com.selvovik.co.clients.ClientsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.db.ClientRequestAddDraftWrapper;
import com.selvovik.co.db.DbAnalysis;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.ac.client.clientrequest.AddNewClientRequestSelectAssetActivity;
import com.selvovik.co.module.ac.client.clientrequest.AddNewClientRequestSelectGuaranteeActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestAddActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestEditImageActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestListOrHistoryActivity;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** A client's credit requests: the list with its filters and one request's dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ClientRequestsTest {

    /**
     * Reuses the ClientsTest fixtures, so these tests run against the same members and requests.
     */
    @Before
    public void setUp() {
        new ClientsTest().setUp();
    }

    /**
     * Member 1 already has an open request, so the new-request button stays hidden; a member
     * created here with no request shows it.
     */
    @Test
    public void theListFiltersByStateAndRemarkAndOffersANewRequestOnlyWithoutAnOpenOne() {
        ClientRequestListOrHistoryActivity list = list("1");
        RecyclerView rv = list.findViewById(R.id.lv_client_request_listview);
        TestSupport.waitFor(() -> withText(rv, "CR-2024-0001") != null && withText(rv, "CR-2023-0007") != null);
        assertEquals(View.GONE, list.findViewById(R.id.btn_topbar_right).getVisibility());

        DownSelectEditor state = list.findViewById(R.id.down_select_client_request_state);
        // The filter is chosen by item value, not position; state 100 has to hide CR-2024-0001 and
        // keep CR-2023-0007.
        state.setSelectedIndex(index(state, "100"));
        click(list.findViewById(R.id.btn_client_request_search));
        TestSupport.waitFor(() -> withText(rv, "CR-2024-0001") == null && withText(rv, "CR-2023-0007") != null);

        // Index 0 clears the state filter, so only the remark "shop" limits the list next.
        state.setSelectedIndex(0);
        ((EditText) list.findViewById(R.id.et_client_request_remark)).setText("shop");
        click(list.findViewById(R.id.btn_client_request_search));
        TestSupport.waitFor(() -> withText(rv, "CR-2024-0001") != null && withText(rv, "CR-2023-0007") == null);

        click(row(rv, "CR-2024-0001").findViewById(R.id.rl_client_request_all_item));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ClientRequestActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("request_id"));

        // StubServer.add returns the row with its assigned uid, which is used as the new member's
        // id.
        String fresh = StubServer.add("members", JsonParser.parseString("{\"login_code\":\"new01\",\"display_name\":\"New Client\","
                + "\"officer_id\":\"1\",\"member_state\":1}").getAsJsonObject()).get("uid").getAsString();
        ClientRequestListOrHistoryActivity other = list(fresh);
        TestSupport.waitFor(() -> other.findViewById(R.id.btn_topbar_right).getVisibility() == View.VISIBLE);
    }

    /**
     * A request for member 3 in state 0 is added, and the dashboard is opened twice: once to
     * submit and once, after reloading, to cancel.
     */
    @Test
    public void theDashboardSubmitsToAuditAndCancelsTheSubmission() {
        String id = request("3", 0).get("uid").getAsString();
        ClientRequestActivity board = board("3", id);
        assertTrue(text(board, R.id.tv_client_request_name_en_kh).contains("Malis Lim"));
        assertEquals(View.GONE, board.findViewById(R.id.btn_client_request_cancel_submit).getVisibility());

        click(board.findViewById(R.id.ll_client_detail_request_for_credit));
        Intent web = shadowOf(board).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The credit link has to open the web page for this request, with op=addCreditRequest and
        // its request_id in the URL.
        assertTrue(web.getStringExtra("url").contains("op=addCreditRequest") && web.getStringExtra("url").contains("request_id=" + id));

        confirm(board, R.id.btn_client_request_submit_to_audit);
        TestSupport.waitFor(board::isFinishing);
        // Submitting has to close the dashboard and set the stored row's submitted flag to 1.
        assertEquals("1", stored(id).get("submitted").getAsString());

        ClientRequestActivity again = board("3", id);
        // A submitted request has to offer only Cancel, and cancelling sets the flag back to 0.
        assertEquals(View.GONE, again.findViewById(R.id.btn_client_request_submit_to_audit).getVisibility());
        confirm(again, R.id.btn_client_request_cancel_submit);
        TestSupport.waitFor(again::isFinishing);
        assertEquals("0", stored(id).get("submitted").getAsString());
    }

    /**
     * Request 2 of member 1 is already past research, so neither button is shown.
     */
    @Test
    public void aRequestPastResearchCannotBeSubmittedAgain() {
        ClientRequestActivity board = board("1", "2");
        assertEquals(View.GONE, board.findViewById(R.id.btn_client_request_submit_to_audit).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.btn_client_request_cancel_submit).getVisibility());
        // the dashboard hides the buttons; the stand-in refuses the call as well
        String[] failure = {null};
        new com.selvovik.co.presenter.ClientPresenter().submitClientRequestToAudit("2",
                new com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback() {
                    public void onSuccess() {
                        failure[0] = "accepted";
                    }

                    public void onShowing() {
                    }

                    public void onHideing() {
                    }

                    public void onFailed(int code, String msg) {
                        failure[0] = msg;
                    }
                });
        // The presenter answers asynchronously, so the test polls until the callback has written
        // something.
        TestSupport.waitFor(() -> failure[0] != null);
        assertEquals("The request can no longer be changed", failure[0]);
    }

    /**
     * Passes checkRules, so the limit and missing-fee refusals are tried on step one before the
     * valid amount.
     */
    @Test
    public void aNewRequestGoesThroughTheFourStepsAndIsStored() throws Exception {
        // Adds a guarantor relative for member 2 so that step three has Bopha Pen to choose.
        StubServer.add("member_relatives", JsonParser.parseString("{\"member_id\":\"2\",\"relation_type\":\"Guarantor\","
                + "\"relation_name\":\"Parent\",\"relation_name_code\":\"parent\",\"name\":\"Bopha Pen\",\"gender\":\"female\","
                + "\"country_code\":\"855\",\"phone_number\":\"17888301\"}").getAsJsonObject());
        AddNewClientRequestSelectGuaranteeActivity step3 = toGuarantors("2", "3000", "Water pump", "Bopha Pen", true, null);
        click(step3.findViewById(R.id.btn_next));
        ClientRequestEditImageActivity step4 = TestSupport.next(step3, ClientRequestEditImageActivity.class);
        click(step4.findViewById(R.id.btn_assets_other_image_add_sub));
        // Submitting step four with no photo has to be refused with select_photo.
        assertEquals(step4.getString(R.string.select_photo), ShadowToast.getTextOfLatestToast());

        RecyclerView photos = step4.findViewById(R.id.rv_assets_other_image_add);
        // A photo is written into the officer's offline album for member 2 before the picture
        // source dialog is opened, so the library has one to offer.
        offlinePhoto("2", "pump.jpg");
        click(ClientsTest.cell(photos, 0).findViewById(R.id.iv_item_photo_show_photo_url));
        choosePhoto(step4);
        ClientsTest.cell(photos, 0);
        // Submitting has to wait until the adapter no longer reports an upload in progress.
        TestSupport.waitFor(() -> !((PhotosRvSubShowMultipleAdapter) photos.getAdapter()).isUploadings());
        click(step4.findViewById(R.id.btn_assets_other_image_add_sub));
        TestSupport.waitFor(step4::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(step4).getResultCode());

        // Keeps the last credit_requests row for member 2, which is the one added by this flow.
        JsonObject stored = null;
        for (JsonElement e : StubServer.rows("credit_requests")) {
            if ("2".equals(e.getAsJsonObject().get("member_id").getAsString())) {
                stored = e.getAsJsonObject();
            }
        }
        assertNotNull(stored);
        assertEquals("3000", stored.get("credit_usd").getAsString());
        assertEquals("Agriculture loan", stored.get("category_name").getAsString());
        // The first asset chosen on step two has uid 3, and it has to be stored as a one-element
        // string array.
        assertEquals("[\"3\"]", stored.get("mortgage_asset_ids").toString());
        assertEquals(1, stored.getAsJsonArray("relative_ids").size());
        assertEquals(1, stored.getAsJsonArray("image_list").size());
        assertEquals("1.2", stored.getAsJsonObject("fee_list").get("interest_rate").getAsString());
        // no income lines: the totals are 0, and the edit screen opens with them
        assertEquals("0", stored.get("total_income").getAsString());
        // RequestPartsTest.edit opens the stored request's edit screen, which has to show the zero
        // totals and not empty fields.
        com.selvovik.co.module.ac.client.clientrequest.ClientRequestEditActivity edit = RequestPartsTest.edit("2", stored.get("uid").getAsString());
        assertEquals("0", text(edit, R.id.edit_client_request_total_income));
        assertEquals("0", text(edit, R.id.tv_client_request_total_net_profit));
    }

    /**
     * Choosing Agriculture and Buy seeds and then switching to Trade has to blank the sub purpose
     * on screen.
     */
    @Test
    public void aSubPurposeLeftBlankAfterAnotherPurposeIsChosenIsNotSent() {
        StubServer.add("member_relatives", JsonParser.parseString("{\"member_id\":\"2\",\"relation_type\":\"Guarantor\","
                + "\"relation_name\":\"Parent\",\"relation_name_code\":\"parent\",\"name\":\"Bopha Pen\",\"gender\":\"female\","
                + "\"country_code\":\"855\",\"phone_number\":\"17888301\"}").getAsJsonObject());
        AddNewClientRequestSelectGuaranteeActivity step3 = toGuarantors("2", "3000", "Water pump", "Bopha Pen", false, s -> {
            pick(s.findViewById(R.id.down_client_request_add_loan_purpose_type), "Agriculture");
            pick(s.findViewById(R.id.down_client_request_add_sub_loan_purpose_type), "Buy seeds");
            pick(s.findViewById(R.id.down_client_request_add_loan_purpose_type), "Trade");
            assertEquals("", text(s, R.id.down_client_request_add_sub_loan_purpose_type));
        });
        // Step three receives the purpose as an extra: Trade's id 3, and no sub-purpose id at all.
        assertEquals("3", step3.getIntent().getStringExtra("purpose_type_id"));
        // the sub purpose shown blank is not sent as Trade's "Buy stock"
        assertNull(step3.getIntent().getStringExtra("sub_purpose_type_id"));
    }

    /**
     * Builds the adapter outside any screen flow: position 0 holds an empty header bean, and
     * position 1 holds the fee row that is bound.
     */
    @Test
    public void aServiceFeeRowShowsItsLoanSizeFromMinimumToMaximum() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        com.selvovik.co.bean.clientrequest.CreditDefaultFeeBean.InterestListBean header = new com.selvovik.co.bean.clientrequest.CreditDefaultFeeBean.InterestListBean();
        com.selvovik.co.bean.clientrequest.CreditDefaultFeeBean.InterestListBean fee = new com.selvovik.co.bean.clientrequest.CreditDefaultFeeBean.InterestListBean();
        fee.setLoan_size_min("100");
        fee.setLoan_size_max("5000");
        fee.setService_fee("2");
        com.selvovik.co.adapter.clientrequest.CreditServiceFeeAdapter adapter = new com.selvovik.co.adapter.clientrequest.CreditServiceFeeAdapter(
                screen, "USD", new java.util.ArrayList<>(java.util.Arrays.asList(header, fee)));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(screen), 0);
        // The title is loan_size_min and loan_size_max joined by "~": 100 and 5000 give
        // "100~5000".
        adapter.onBindViewHolder(row, 1);
        assertEquals("100~5000", ((android.widget.TextView) row.itemView.findViewById(R.id.tv_credit_service_fee_item_title)).getText().toString());
    }

    /**
     * Member 2 has no open request, so the new-request button appears once the list has loaded.
     */
    @Test
    public void aLoneDecimalPointInTheCreditAmountCountsAsZero() {
        ClientRequestListOrHistoryActivity list = list("2");
        TestSupport.waitFor(() -> list.findViewById(R.id.btn_topbar_right).getVisibility() == View.VISIBLE);
        click(list.findViewById(R.id.btn_topbar_right));
        ClientRequestAddActivity step1 = TestSupport.next(list, ClientRequestAddActivity.class);
        type(step1, R.id.edit_client_request_add_credit_khr, "40000");
        type(step1, R.id.edit_client_request_add_credit_usd, ".");
        // A "." in the USD field adds nothing, so the total of 10.00 comes from the KHR amount of
        // 40000 alone.
        assertEquals("10.00", text(step1, R.id.tv_client_request_add_total_credit));
    }

    /**
     * Sets up a new member with one asset and one relative, fills every step-one field, saves a
     * draft on step three, and checks that the dashboard resumes it with the same values.
     */
    @Test
    public void aDraftSavedAtTheGuarantorStepIsResumedFromTheDashboard() {
        String member = StubServer.add("members", JsonParser.parseString("{\"login_code\":\"draft01\",\"display_name\":\"Draft Client\","
                + "\"officer_id\":\"1\",\"member_state\":1,\"phone_country\":\"855\",\"phone_number\":\"17888999\"}").getAsJsonObject())
                .get("uid").getAsString();
        StubServer.add("member_assets", JsonParser.parseString("{\"member_id\":\"" + member + "\",\"asset_name\":\"Tuk-tuk\","
                + "\"asset_type\":\"2\",\"asset_sn\":\"TT-1\"}").getAsJsonObject());
        StubServer.add("member_relatives", JsonParser.parseString("{\"member_id\":\"" + member + "\",\"relation_name\":\"Sibling\","
                + "\"relation_name_code\":\"sibling\",\"name\":\"Dina Chea\",\"phone_number\":\"17888998\"}").getAsJsonObject());
        // Inside toGuarantors' step-one hook: KHR fees, loan type, purposes, income category, an
        // edited USD interest, one income line and a location are set before step one is
        // submitted.
        AddNewClientRequestSelectGuaranteeActivity step3 = toGuarantors(member, "2500", "Rice mill", "Dina Chea", false, s -> {
            type(s, R.id.edit_client_request_add_credit_khr, "400000");
            click(s.findViewById(R.id.btn_khr_fee));
            TestSupport.waitFor(() -> ((RecyclerView) s.findViewById(R.id.rv_credit_khr_fee)).getAdapter().getItemCount() > 0);
            pick(s.findViewById(R.id.down_client_request_add_loan_type), "Top-up");
            pick(s.findViewById(R.id.down_client_request_add_loan_purpose_type), "Agriculture");
            pick(s.findViewById(R.id.down_client_request_add_sub_loan_purpose_type), "Buy seeds");
            pick(s.findViewById(R.id.down_category_income_select), "Business");
            pick(s.findViewById(R.id.down_sub_category_income_select), "Grocery shop");
            ((EditText) row(s.findViewById(R.id.rv_credit_usd_fee), "Interest(USD)").findViewById(R.id.tv_credit_fee_item_new_value)).setText("1.3");
            click(s.findViewById(R.id.btn_add_income_and_expense));
            android.app.Dialog line = ShadowDialog.getLatestDialog();
            ((EditText) line.findViewById(R.id.et_dialog_income_name)).setText("Rice sales");
            ((EditText) line.findViewById(R.id.et_dialog_income_term)).setText("12");
            ((EditText) line.findViewById(R.id.et_dialog_income_income)).setText("800");
            ((EditText) line.findViewById(R.id.et_dialog_income_expense)).setText("300");
            click(line.findViewById(R.id.btn_dialog_income_search));
            cn.finalteam.galleryfinal.bean.WatermarkBean here = new cn.finalteam.galleryfinal.bean.WatermarkBean();
            here.setLatitude(11.55);
            here.setLongitude(104.9);
            here.setAddress("Takeo");
            // Hands step one a location result as if PhotoLocationActivity had returned it; it has
            // to be shown as "(11.55,104.9)".
            shadowOf(s).receiveResult(new Intent(s, com.selvovik.co.module.ac.PhotoLocationActivity.class), Activity.RESULT_OK, new Intent().putExtra("WatermarkBean", here));
        });
        // Saving the draft has to close step three and store one selected asset and one guarantor
        // for the member's id.
        click(step3.findViewById(R.id.btn_assets_other_image_add_draft));
        assertTrue(step3.isFinishing());
        ClientRequestAddDraftWrapper draft = DbAnalysis.getInstance().getClientAddDraftData(Integer.parseInt(member));
        assertEquals(1, draft.getSelectedList().size());
        assertEquals(1, draft.getSelectedGuaranteeList().size());

        // A request in state 100 is added so that the dashboard can be opened; it has to offer the
        // saved draft.
        String id = request(member, 100).get("uid").getAsString();
        ClientRequestActivity board = board(member, id);
        assertEquals(View.VISIBLE, board.findViewById(R.id.ll_is_show_add_request_draft).getVisibility());
        click(board.findViewById(R.id.ll_is_show_add_request_draft));
        ClientRequestAddActivity step1 = TestSupport.next(board, ClientRequestAddActivity.class);
        RecyclerView fees = step1.findViewById(R.id.rv_credit_usd_fee);
        // Both fee lists load asynchronously, and the fields are compared only after both have
        // rows.
        TestSupport.waitFor(() -> fees.getAdapter().getItemCount() > 0 && ((RecyclerView) step1.findViewById(R.id.rv_credit_khr_fee)).getAdapter().getItemCount() > 0);
        // Thirteen field texts joined by spaces: product, loan type, purpose, sub purpose, income
        // category and sub category, USD and KHR amounts, term, purpose text, income, expense and
        // location.
        assertEquals("Agriculture loan Top-up Agriculture Buy seeds Business Grocery shop 2500 400000 10 Rice mill 800 300 (11.55,104.9)",
                texts(step1, R.id.down_client_request_add_loan_product, R.id.down_client_request_add_loan_type, R.id.down_client_request_add_loan_purpose_type,
                        R.id.down_client_request_add_sub_loan_purpose_type, R.id.down_category_income_select, R.id.down_sub_category_income_select,
                        R.id.edit_client_request_add_credit_usd, R.id.edit_client_request_add_credit_khr, R.id.edit_client_request_add_term,
                        R.id.edit_client_request_add_purpose, R.id.edit_client_request_total_income, R.id.edit_client_request_total_expense, R.id.tv_client_request_location));
        assertEquals("1.3", ((EditText) row(fees, "Interest(USD)").findViewById(R.id.tv_credit_fee_item_new_value)).getText().toString());
        click(step1.findViewById(R.id.btn_client_request_add_submit));
        AddNewClientRequestSelectAssetActivity step2 = TestSupport.next(step1, AddNewClientRequestSelectAssetActivity.class);
        RecyclerView assets = step2.findViewById(R.id.rv_asset_select_list);
        // The asset list shows Tuk-tuk in cell 1 once its page has loaded.
        TestSupport.waitFor(() -> ClientsTest.inside(ClientsTest.cell(assets, 1), "Tuk-tuk") != null);
        click(step2.findViewById(R.id.btn_next));
        // Going on from step two has to keep the draft's single selected asset.
        assertEquals(1, DbAnalysis.getInstance().getClientAddDraftData(Integer.parseInt(member)).getSelectedList().size());
        // step 3 gets the income line and the guarantor chosen before, and saves the choice again
        AddNewClientRequestSelectGuaranteeActivity again = TestSupport.next(step2, AddNewClientRequestSelectGuaranteeActivity.class);
        assertEquals(1, ((java.util.List<?>) again.getIntent().getSerializableExtra("income_list")).size());
        click(again.findViewById(R.id.btn_assets_other_image_add_draft));
        assertEquals(1, DbAnalysis.getInstance().getClientAddDraftData(Integer.parseInt(member)).getSelectedGuaranteeList().size());
    }

    // ----- helpers -----

    /** From the member's request list: steps 1 and 2 (the USD amount and purpose of the agriculture loan, then any more inputs; the member's first asset), then the guarantor on step 3. */
    static AddNewClientRequestSelectGuaranteeActivity toGuarantors(String memberId, String usd, String purpose, String guarantor, boolean checkRules,
                                                                   java.util.function.Consumer<ClientRequestAddActivity> more) {
        // Turns on the GPS provider in the shadow LocationManager before step one opens.
        shadowOf((android.location.LocationManager) TestSupport.app().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        ClientRequestListOrHistoryActivity list = list(memberId);
        TestSupport.waitFor(() -> list.findViewById(R.id.btn_topbar_right).getVisibility() == View.VISIBLE);
        click(list.findViewById(R.id.btn_topbar_right));
        ClientRequestAddActivity step1 = TestSupport.next(list, ClientRequestAddActivity.class);
        // Takes the address lookup that step one starts on opening out of the queue, so
        // TestSupport.next later finds the step-two activity.
        shadowOf(step1).getNextStartedActivity(); // the address lookup
        DownSelectEditor product = step1.findViewById(R.id.down_client_request_add_loan_product);
        TestSupport.waitFor(() -> product.getItems().length > 0);
        pick(product, "Agriculture loan");
        pick(step1.findViewById(R.id.down_client_request_add_loan_type), "New loan");
        type(step1, R.id.edit_client_request_add_term, "10");
        type(step1, R.id.edit_client_request_add_purpose, purpose);
        // 6000 USD has to bring a snackbar about the product limit; without fees loaded, submit is
        // then refused with the no-default-fee toast.
        if (checkRules) {
            type(step1, R.id.edit_client_request_add_credit_usd, "6000");
            click(step1.findViewById(R.id.btn_usd_fee));
            TestSupport.waitFor(() -> ClientsTest.snack(step1) != null);
            assertTrue(ClientsTest.snack(step1).contains("above the product's limit"));
            click(step1.findViewById(R.id.btn_client_request_add_submit));
            assertEquals("There is no default fee(USD)", ShadowToast.getTextOfLatestToast());
        }
        // The valid amount replaces 6000, and the fee button is pressed again so that a fee table
        // exists before submit.
        type(step1, R.id.edit_client_request_add_credit_usd, usd);
        click(step1.findViewById(R.id.btn_usd_fee));
        RecyclerView fees = step1.findViewById(R.id.rv_credit_usd_fee);
        TestSupport.waitFor(() -> fees.getAdapter().getItemCount() > 0);
        // The hook runs after the USD fees have loaded and before step one is submitted, so it can
        // change any step-one field.
        if (more != null) {
            more.accept(step1);
        }
        click(step1.findViewById(R.id.btn_client_request_add_submit));
        AddNewClientRequestSelectAssetActivity step2 = TestSupport.next(step1, AddNewClientRequestSelectAssetActivity.class);
        RecyclerView assets = step2.findViewById(R.id.rv_asset_select_list);
        // the member's first asset, not the "no assets" row the list shows until its page has loaded
        TestSupport.waitFor(() -> assets.getAdapter().getItemCount() > 3 && ClientsTest.cell(assets, 3).findViewById(R.id.check_select) != null);
        // Cell 3 is taken only once more than three cells exist and that cell has a checkbox.
        click(ClientsTest.cell(assets, 3).findViewById(R.id.check_select));
        click(step2.findViewById(R.id.btn_next));
        AddNewClientRequestSelectGuaranteeActivity step3 = TestSupport.next(step2, AddNewClientRequestSelectGuaranteeActivity.class);
        RecyclerView guarantors = step3.findViewById(R.id.rv_select_guarantee);
        TestSupport.waitFor(() -> row(guarantors, guarantor) != null);
        // The guarantor is ticked but step three is not submitted; callers choose what happens
        // next.
        click(row(guarantors, guarantor).findViewById(R.id.tv_guarantee_select_cb));
        return step3;
    }

    /** The texts of the views, joined by spaces. */
    static String texts(Activity a, int... ids) {
        // No separator comes before the first text, so "A" and "B" give "A B"; a leading empty
        // text also adds no space.
        StringBuilder all = new StringBuilder();
        for (int id : ids) {
            all.append(all.length() > 0 ? " " : "").append(text(a, id));
        }
        return all.toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a DownSelectEditor and chooses the entry with the text. */
    static void pick(View editor, String choice) {
        // A DOWN and an UP event at the same time, at point (1,1), act as a tap that opens the
        // editor's list dialog.
        long t = android.os.SystemClock.uptimeMillis();
        editor.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        editor.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        android.widget.ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog);
        // Matches entries by String.valueOf, clicks the first match and returns; a missing entry
        // fails the test with the choice named.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (choice.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no choice " + choice);
    }

    /** A photo in the officer's offline library for the member. */
    static void offlinePhoto(String member, String name) throws Exception {
        // The path is built from external storage plus Album/1/ with the member id, and the parent
        // directories are created first.
        java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "com.selvovik.co/files/Album/1/" + member + "/" + name);
        file.getParentFile().mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            // Writes a 64 by 48 JPEG at quality 90, enough for the library to list a real image.
            android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** From the picture source dialog: the offline library, its first photo. */
    static void choosePhoto(Activity screen) {
        android.widget.ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog);
        assertNotNull("no picture source dialog", sources);
        String offline = screen.getString(R.string.select_from_offline_picture_lib);
        // Unlike pick, this does not stop at the first match: every entry with the offline-library
        // text is clicked.
        for (int i = 0; i < sources.getAdapter().getCount(); i++) {
            if (offline.equals(String.valueOf(sources.getAdapter().getItem(i)))) {
                sources.performItemClick(null, i, i);
            }
        }
        // The picker intent is read from the application shadow, then used to build the picker
        // activity directly.
        Intent picker = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertNotNull("no picker", picker);
        Activity gallery = Robolectric.buildActivity(cn.finalteam.galleryfinal.PhotoPickerActivity.class, picker).setup().get();
        View page = gallery.getWindow().getDecorView();
        ((android.widget.GridView) page.findViewWithTag("gf_grid")).performItemClick(null, 0, 0);
        click(page.findViewWithTag("gf_done"));
        // Runs the main looper for 100 ms so the picked photo can reach the calling screen's
        // adapter.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /**
     * Opens the request list for the member through its memberId extra.
     */
    static ClientRequestListOrHistoryActivity list(String memberId) {
        Intent intent = new Intent(TestSupport.app(), ClientRequestListOrHistoryActivity.class).putExtra("memberId", memberId);
        return Robolectric.buildActivity(ClientRequestListOrHistoryActivity.class, intent).setup().get();
    }

    /**
     * Opens the dashboard with the member and request extras and waits until the name header has
     * text.
     */
    static ClientRequestActivity board(String memberId, String requestId) {
        Intent intent = new Intent(TestSupport.app(), ClientRequestActivity.class)
                .putExtra("memberId", memberId).putExtra("request_id", requestId);
        ClientRequestActivity a = Robolectric.buildActivity(ClientRequestActivity.class, intent).setup().get();
        try {
            TestSupport.waitFor(() -> !text(a, R.id.tv_client_request_name_en_kh).trim().isEmpty());
        } catch (AssertionError e) {
            throw new AssertionError("dashboard not loaded: " + ClientsTest.snack(a));
        }
        return a;
    }

    /** Clicks the view, then the confirm button of the prompt it opens. */
    static void confirm(Activity a, int id) {
        confirm(a.findViewById(id));
    }

    /**
     * The prompt is taken as the newest dialog, so the click has to open it before its
     * btn_positive is clicked.
     */
    static void confirm(View v) {
        click(v);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    }

    /** A new request of the member in the given state, stored in the stand-in. */
    static JsonObject request(String memberId, int state) {
        // No mortgaged assets; the empty string makes mortgage_asset_ids an empty array.
        return request(memberId, state, "");
    }

    /** The same with the assets (ids joined by commas) held as collateral. */
    static JsonObject request(String memberId, int state, String mortgage) {
        // Continues with no new assets, "[]".
        return request(memberId, state, mortgage, "[]");
    }

    /** The same with new (not yet registered) assets on it. */
    static JsonObject request(String memberId, int state, String mortgage, String newAssets) {
        // The JSON is built by string concatenation, so newAssets has to be a valid JSON array.
        // The sn_no ends in the last five digits of nanoTime, and mortgage "3,4" becomes
        // ["3","4"].
        JsonObject r = JsonParser.parseString("{\"member_id\":\"" + memberId + "\",\"officer_id\":\"1\",\"state\":" + state
                + ",\"submitted\":0,\"sn_no\":\"CR-T-" + System.nanoTime() % 100000 + "\",\"member_category_id\":\"1\","
                + "\"category_name\":\"Micro business loan\",\"credit\":\"500\",\"credit_usd\":\"500\",\"credit_khr\":\"\","
                + "\"terms\":\"6\",\"credit_terms\":\"6\",\"interest_rate\":1.5,\"purpose\":\"Seeds\",\"request_remark\":\"\","
                + "\"loan_cycle_type\":\"0\",\"is_repay_old_loan\":0,\"total_income\":\"100\",\"total_expense\":\"50\","
                + "\"request_coord_x\":\"0\",\"request_coord_y\":\"0\",\"request_location\":\"\",\"is_slave\":0,"
                + "\"slave_category_list\":[],\"business_list\":[],\"mortgage_asset_ids\":[" + (mortgage.isEmpty() ? "" : "\"" + mortgage.replace(",", "\",\"") + "\"") + "],\"relative_ids\":[],"
                + "\"image_list\":[],\"asset_list\":" + newAssets + "}").getAsJsonObject();
        // Returns the row as StubServer.add returns it, with the uid the tests read afterwards.
        return StubServer.add("credit_requests", r);
    }

    /**
     * Looks the request up by uid; null if no such row exists.
     */
    static JsonObject stored(String requestId) {
        return find("credit_requests", "uid", requestId);
    }

    static JsonObject find(String table, String key, String value) {
        for (JsonElement e : StubServer.rows(table)) {
            // Rows without the key are skipped, and the first row whose value reads as the given
            // string is returned.
            if (e.getAsJsonObject().has(key) && value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Matches on each item's getValue, not its text, and fails the test if no item carries the
     * value.
     */
    private static int index(DownSelectEditor editor, String value) {
        for (int i = 0; i < editor.getItems().length; i++) {
            if (value.equals(editor.getItems()[i].getValue())) {
                return i;
            }
        }
        throw new AssertionError("no item " + value);
    }
}
