/*
 * Robolectric tests of one credit request's parts: its edit form, old-loan search, collateral,
 * guarantors and their files, images and new assets, asset research with evaluation and rental,
 * social surveys, interest and fee charges, and the activation checklist. They combine
 * ClientsTest's setup and view helpers with ClientRequestsTest's helpers, which create request
 * rows in StubServer, open the request dashboard, fill fields and read stored rows back. A typical
 * test first submits incomplete input and checks the toast or snackbar, then completes the form
 * and asserts on what StubServer stored. Results from child screens are handed back with
 * receiveResult, because Robolectric does not deliver them between separately built activities.
 */
package com.selvovik.co.clients;

import static com.selvovik.co.clients.ClientRequestsTest.board;
import static com.selvovik.co.clients.ClientRequestsTest.confirm;
import static com.selvovik.co.clients.ClientRequestsTest.find;
import static com.selvovik.co.clients.ClientRequestsTest.pick;
import static com.selvovik.co.clients.ClientRequestsTest.request;
import static com.selvovik.co.clients.ClientRequestsTest.stored;
import static com.selvovik.co.clients.ClientRequestsTest.type;
import static com.selvovik.co.clients.ClientsTest.click;
import static com.selvovik.co.clients.ClientsTest.row;
import static com.selvovik.co.clients.ClientsTest.snack;
import static com.selvovik.co.clients.ClientsTest.text;
import static com.selvovik.co.clients.ClientsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.client.assetsevaluate.AssetsEvaluateActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestAddAssetsActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestAssetsActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestAssetsDetailActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestEditActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestEditAssetActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestEditImageAndAssetsActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestSocialSurveyActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestSocialSurveyListActivity;
import com.selvovik.co.module.ac.client.clientrequest.GuaranteeAddActivity;
import com.selvovik.co.module.ac.client.clientrequest.GuaranteeEditActivity;
import com.selvovik.co.module.ac.client.clientrequest.GuaranteeFileDetailActivity;
import com.selvovik.co.module.ac.client.clientrequest.GuaranteeSelectActivity;
import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.module.ac.client.activate.ActivateActivity;
import com.selvovik.co.module.ac.client.interest.InterestFeeChargeListActivity;
import com.selvovik.co.module.ac.client.rental.AssetsRentalEditActivity;
import com.selvovik.co.module.ac.client.rental.AssetsRentalSubActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;


/** One request's parts: its edit screen, collateral, asset research, evaluation and rental. */
@RunWith(RobolectricTestRunner.class)
public class RequestPartsTest {

    @Before
    public void setUp() {
        // setUp is an instance method, so a fresh ClientsTest runs it: login, data load and
        // granted permissions.
        new ClientsTest().setUp();
    }

    @Test
    public void theRequestIsEditedFromItsDashboard() {
        String id = request("3", 0).get("uid").getAsString();
        ClientRequestEditActivity edit = edit("3", id);
        assertEquals("Seeds", text(edit, R.id.edit_client_request_purpose));
        // An empty term must be refused with the generic input toast while the screen stays open.
        type(edit, R.id.edit_client_request_term, "");
        confirm(edit, R.id.btn_client_request_edit);
        assertEquals(edit.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());

        type(edit, R.id.edit_client_request_term, "9");
        type(edit, R.id.edit_client_request_purpose, "Seeds and fertiliser");
        // The income-and-expense line is added in a dialog. Its confirm button adds the line to
        // the form.
        click(edit.findViewById(R.id.btn_add_income_and_expense));
        android.app.Dialog line = ShadowDialog.getLatestDialog();
        ((EditText) line.findViewById(R.id.et_dialog_income_term)).setText("12");
        ((EditText) line.findViewById(R.id.et_dialog_income_income)).setText("250.5");
        ((EditText) line.findViewById(R.id.et_dialog_income_expense)).setText("100");
        click(line.findViewById(R.id.btn_dialog_income_search));
        confirm(edit, R.id.btn_client_request_edit);
        // The screen finishes only after the save is answered, so by then StubServer holds the
        // edited request.
        TestSupport.waitFor(edit::isFinishing);
        JsonObject r = stored(id);
        assertEquals("250.5", r.get("total_income").getAsString());   // the stand-in sums the request's lines
        assertEquals("Seeds and fertiliser", r.get("purpose").getAsString());
        assertEquals("9", r.get("credit_terms").getAsString());
        // The rate is not edited here; the saved request still carries 1.5 after the save.
        assertEquals("1.5", r.get("interest_rate").getAsString());
    }

    @Test
    public void aSearchOfOldLoansMadeWhileAPageIsLoadingIsNotDropped() throws Exception {
        // A second contract for member 1 is added, so the old-loan list has two entries to filter
        // between.
        StubServer.add("contracts", com.google.gson.JsonParser.parseString("{\"contract_sn\":\"RS01-2024-0031\",\"member_id\":\"1\","
                + "\"officer_id\":\"1\",\"currency\":\"USD\",\"apply_amount\":2000,\"loan_balance\":900}").getAsJsonObject());
        // The copy becomes a refinancing request. Its uid is dropped before adding, and the uid
        // used is read back from what add returns.
        JsonObject refinance = request("1", 0);
        refinance.remove("uid");
        refinance.addProperty("loan_cycle_type", "1");
        refinance.addProperty("is_repay_old_loan", 1);
        refinance.addProperty("repay_contract_id", "1");
        ClientRequestEditActivity edit = edit("1", StubServer.add("credit_requests", refinance).get("uid").getAsString());
        RecyclerView loans = edit.findViewById(R.id.rv_inline_old_loan);
        TestSupport.waitFor(() -> withText(loans, "RS01-2024-0031") != null && withText(loans, "RS01-2023-0001") != null);

        // the request is fetched again after the collateral screen; its answer starts loading the
        // old loans and closes the loading dialog, so the officer can search while they load
        click(edit.findViewById(R.id.ll_client_request_edit_assets));
        // Feeding back IsFresh 1 makes the edit screen fetch the request again.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new android.content.Intent().putExtra("IsFresh", 1));
        android.view.View loading = edit.findViewById(R.id.pb_inline_old_loan_loading);
        // A hand-run loop instead of waitFor, so it stops the moment the indicator shows, while
        // the page load is still in flight. runOneTask advances the main looper one task at a
        // time, and the short sleep lets background answers arrive when the queue is empty.
        long end = System.currentTimeMillis() + 30000;
        while (loading.getVisibility() != android.view.View.VISIBLE) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            if (shadowOf(android.os.Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(android.os.Looper.getMainLooper()).runOneTask();
            }
        }
        // The loading dialog is already closed, so the search field can be used during the load.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(edit, R.id.et_inline_old_loan_search, "0031");
        click(edit.findViewById(R.id.tv_inline_old_loan_search_btn));
        // The indicator is GONE once loading and the search have both been answered.
        TestSupport.waitFor(() -> loading.getVisibility() == android.view.View.GONE);
        assertNotNull(withText(loans, "RS01-2024-0031"));
        // Only the searched contract is left, so the page load did not overwrite the search
        // result.
        assertNull(withText(loans, "RS01-2023-0001"));
    }

    @Test
    public void theCollateralIsChosenAndSentToTheRealEstateDepartment() {
        String id = request("1", 0).get("uid").getAsString();
        ClientRequestEditActivity edit = edit("1", id);
        click(edit.findViewById(R.id.ll_client_request_edit_assets));
        ClientRequestEditAssetActivity assets = TestSupport.next(edit, ClientRequestEditAssetActivity.class);
        // Submitting to the real-estate department before any asset is chosen is refused with a
        // snackbar.
        click(assets.findViewById(R.id.btn_submit));
        TestSupport.waitFor(() -> snack(assets) != null);
        assertTrue(snack(assets).contains("Choose the assets first"));

        RecyclerView list = assets.findViewById(R.id.rv_asset_select_list);
        TestSupport.waitFor(() -> withText(list, "House in Toul Kork") != null);
        // Tapping the row's check box, not the row, selects the asset.
        click(row(list, "House in Toul Kork").findViewById(R.id.check_select));
        click(assets.findViewById(R.id.btn_client_request_edit_asset));
        TestSupport.waitFor(assets::isFinishing);
        // The expected flag and IsFresh extras are what the edit screen's result handling reads.
        assertEquals(666, shadowOf(assets).getResultIntent().getIntExtra("flag", 0));
        assertEquals(1, shadowOf(assets).getResultIntent().getIntExtra("IsFresh", 0));
        // The chosen asset's uid is saved on the request as a JSON array of strings.
        assertEquals("[\"1\"]", stored(id).get("mortgage_asset_ids").toString());

        // the edit screen reloads the request and opens the collateral again
        shadowOf(edit).receiveResult(assets.getIntent(), Activity.RESULT_OK, shadowOf(assets).getResultIntent());
        ClientRequestEditAssetActivity again = afterCall(edit, ClientRequestEditAssetActivity.class);
        click(again.findViewById(R.id.btn_submit));
        // The label only needs to start with a year beginning with 20 to show the submit time was
        // filled in.
        TestSupport.waitFor(() -> text(again, R.id.tv_real_estate_submit_time).startsWith("Submit Time: 20"));
        assertNotNull(stored(id).get("last_submit_re_time"));
    }

    @Test
    public void anAssetOfTheRequestIsResearchedEvaluatedAndRented() {
        String id = request("1", 0, "1").get("uid").getAsString();
        ClientRequestAssetsDetailActivity detail = research(id);

        click(detail.findViewById(R.id.ll_assets_survey_valuation));
        AssetsEvaluateActivity evaluate = TestSupport.next(detail, AssetsEvaluateActivity.class);
        // An empty valuation is refused with the generic input toast.
        type(evaluate, R.id.edit_assets_evaluate_valuation, "");
        click(evaluate.findViewById(R.id.btn_assets_evaluate_submit));
        assertEquals(evaluate.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        type(evaluate, R.id.edit_assets_evaluate_valuation, "33000");
        click(evaluate.findViewById(R.id.btn_assets_evaluate_submit));
        TestSupport.waitFor(evaluate::isFinishing);
        // One submit writes two places: a new evaluation row and the asset's officer_evaluation
        // field.
        assertEquals("33000", find("asset_evaluations", "asset_id", "1").get("evaluation").getAsString());
        assertEquals("33000", find("member_assets", "uid", "1").get("officer_evaluation").getAsString());
        // Reopening the evaluation screen shows the saved entry in its history list, so it is
        // waited for to be non-empty.
        click(detail.findViewById(R.id.ll_assets_survey_valuation));
        AssetsEvaluateActivity history = TestSupport.next(detail, AssetsEvaluateActivity.class);
        RecyclerView past = history.findViewById(R.id.lv_assets_evaluate);
        TestSupport.waitFor(() -> past.getAdapter() != null && past.getAdapter().getItemCount() > 0);

        click(detail.findViewById(R.id.ll_request_assets_file_detail_rentals));
        // afterCall is used because the rentals screen starts only after StubServer answers. With
        // no rental yet, the add screen opens.
        AssetsRentalSubActivity add = afterCall(detail, AssetsRentalSubActivity.class);
        type(add, R.id.edit_rental_edit_rentals, "Kim Lee");
        // The monthly rent is still empty, so the submit is refused.
        click(add.findViewById(R.id.btn_rental_edit_photo));
        assertEquals(add.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_rental_edit_month_rentals, "150");
        click(add.findViewById(R.id.btn_rental_edit_photo));
        TestSupport.waitFor(add::isFinishing);
        JsonObject rental = find("asset_rentals", "asset_id", "1");
        assertEquals("Kim Lee", rental.get("renter").getAsString());

        click(detail.findViewById(R.id.ll_request_assets_file_detail_rentals));
        // Now that a rental exists, the same tap opens the edit screen with its saved values.
        AssetsRentalEditActivity change = afterCall(detail, AssetsRentalEditActivity.class);
        assertEquals("150", text(change, R.id.edit_rental_edit_month_rentals));
        confirm(change, R.id.btn_rental_edit_photo_delete);
        TestSupport.waitFor(change::isFinishing);
        // Deleting removes the rental row by its uid.
        assertNull(find("asset_rentals", "uid", rental.get("uid").getAsString()));
    }


    @Test
    public void aResearchPhotoIsUploadedAndDeletedAfterAsking() throws Exception {
        String id = request("1", 0, "1").get("uid").getAsString();
        ClientRequestAssetsDetailActivity detail = research(id);
        // The photo is made available to the offline picture library the picker offers.
        ClientRequestsTest.offlinePhoto("1", "field.jpg");
        click(detail.findViewById(R.id.tv_asset_survey_add_image));
        ClientRequestsTest.choosePhoto(detail);
        // Laying out the first cell binds it, which starts the chosen photo's upload.
        ClientsTest.cell(detail.findViewById(R.id.rv_assets_survey_research_image), 0);
        TestSupport.waitFor(() -> find("request_asset_images", "request_id", id) != null);

        // A fresh research screen is opened to check that the photo was saved on the request and
        // is loaded back.
        RecyclerView photos = research(id).findViewById(R.id.rv_assets_survey_research_image);
        TestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 1);
        android.view.View delete = ClientsTest.cell(photos, 0).findViewById(R.id.iv_item_photo_show_cancel);
        // The delete icon shows on an uploaded photo.
        assertEquals(android.view.View.VISIBLE, delete.getVisibility());
        // confirm accepts the question before deleting, so the photo goes only after the user
        // agrees.
        confirm(delete);
        TestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 0);
        assertNull(find("request_asset_images", "request_id", id));
    }

    @Test
    public void aResearchPhotoPickedAsTheScreenReloadsIsKeptAndUploaded() throws Exception {
        String id = request("1", 0, "1").get("uid").getAsString();
        ClientRequestAssetsDetailActivity detail = research(id);
        ClientRequestsTest.offlinePhoto("1", "yard.jpg");
        click(detail.findViewById(R.id.tv_asset_survey_add_image));
        // the picker covers the screen and hands it the photo (as choosePhoto, with nothing run
        // after it); then the screen resumes and reloads, and the reload's answer comes in after
        // the photo has started uploading
        android.app.Instrumentation device = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing stands for the picker covering the screen. The source list is then worked by
        // hand instead of through choosePhoto.
        device.callActivityOnPause(detail);
        android.widget.ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog);
        // The option is chosen by its label text, so its position in the list does not matter.
        for (int i = 0; i < sources.getAdapter().getCount(); i++) {
            if (detail.getString(R.string.select_from_offline_picture_lib).equals(String.valueOf(sources.getAdapter().getItem(i)))) {
                sources.performItemClick(null, i, i);
            }
        }
        // The picker is built from the intent the app started. The first grid item is chosen, and
        // done hands the photo back.
        android.view.View page = org.robolectric.Robolectric.buildActivity(cn.finalteam.galleryfinal.PhotoPickerActivity.class,
                shadowOf(TestSupport.app()).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        ((android.widget.GridView) page.findViewWithTag("gf_grid")).performItemClick(null, 0, 0);
        page.findViewWithTag("gf_done").performClick();
        // Resuming starts the screen's reload.
        device.callActivityOnResume(detail);
        // The loop waits until HttpUtils' static resultHandler has a queued message with what 1.
        // The reload's answer is then pending on the main looper while the photo's upload begins.
        java.lang.reflect.Field answers = com.selvovik.co.http.HttpUtils.class.getDeclaredField("resultHandler");
        answers.setAccessible(true);
        long end = System.currentTimeMillis() + 30000;
        while (!((android.os.Handler) answers.get(null)).hasMessages(1)) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
        RecyclerView photos = detail.findViewById(R.id.rv_assets_survey_research_image);
        // Dialogs counted before, so the wait below can tell a new progress dialog from earlier
        // ones.
        int dialogs = ShadowDialog.getShownDialogs().size();
        ClientsTest.cell(photos, 0);   // shown: its upload starts
        // uploaded, added to the request, and the screen reloaded
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().size() > dialogs && !ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(find("request_asset_images", "request_id", id));
        // Exactly one photo is left, so the pending reload did not drop the picked photo.
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    @Test
    public void guarantorsAreChosenForTheRequestAndANewRelativeIsAdded() {
        String id = request("1", 0).get("uid").getAsString();
        ClientRequestEditActivity edit = edit("1", id);
        click(edit.findViewById(R.id.ll_client_request_edit_relative));
        GuaranteeSelectActivity select = TestSupport.next(edit, GuaranteeSelectActivity.class);
        RecyclerView all = select.findViewById(R.id.rv_client_guarantee_select_recyclerView);
        TestSupport.waitFor(() -> withText(all, "Vuthy Mao") != null);
        // The row's check control selects the relative; tapping the row body opens the relative
        // instead.
        click(row(all, "Vuthy Mao").findViewById(R.id.tv_guarantee_select_cb));
        click(select.findViewById(R.id.tv_client_select_submit));
        TestSupport.waitFor(select::isFinishing);
        assertEquals(888, shadowOf(select).getResultIntent().getIntExtra("flag", 0));
        // The choice is saved on the request as an array of relative uids.
        assertEquals("[\"2\"]", stored(id).get("relative_ids").toString());

        // reopen hands the selection's result back. The edit screen reloads and starts the
        // selection screen again.
        GuaranteeSelectActivity again = TestSupport.next(reopen(edit, select), GuaranteeSelectActivity.class);
        click(again.findViewById(R.id.tv_client_go_to_edit));
        GuaranteeAddActivity add = TestSupport.next(again, GuaranteeAddActivity.class);
        type(add, R.id.edit_guarantee_name, "Chenda Mao");
        click(add.findViewById(R.id.btn_guarantee_submit));
        // The relation type is still unset, so the submit is refused.
        assertEquals(add.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        pick(add.findViewById(R.id.down_guarantee_relation_type), "Parent");
        type(add, R.id.edit_guarantee_phone_number, "17888777");
        click(add.findViewById(R.id.btn_guarantee_gender_female));
        click(add.findViewById(R.id.btn_guarantee_submit));
        TestSupport.waitFor(add::isFinishing);
        JsonObject added = find("member_relatives", "name", "Chenda Mao");
        // The form's choices are stored as lower-case codes, and the new relative belongs to the
        // request's member.
        assertEquals("parent", added.get("relation_name_code").getAsString());
        assertEquals("female", added.get("gender").getAsString());
        assertEquals("1", added.get("member_id").getAsString());
    }

    @Test
    public void aGuarantorIsEditedGivenAProfileFileAndTakenOffTheRequest() {
        String id = request("1", 0).get("uid").getAsString();
        ClientRequestEditActivity edit = edit("1", id);
        click(edit.findViewById(R.id.ll_client_request_edit_relative));
        GuaranteeSelectActivity select = TestSupport.next(edit, GuaranteeSelectActivity.class);
        RecyclerView all = select.findViewById(R.id.rv_client_guarantee_select_recyclerView);
        TestSupport.waitFor(() -> withText(all, "Sokha Mao") != null);
        click(row(all, "Sokha Mao").findViewById(R.id.tv_guarantee_select_cb));
        click(select.findViewById(R.id.tv_client_select_submit));
        TestSupport.waitFor(select::isFinishing);

        // The selection screen's list is still usable after its finish. Its row opens the
        // relative's edit screen from the selection screen.
        click(row(all, "Sokha Mao").findViewById(R.id.rl_guarantee_item));
        GuaranteeEditActivity one = TestSupport.next(select, GuaranteeEditActivity.class);
        TestSupport.waitFor(() -> "Sokha Mao".equals(text(one, R.id.edit_guarantee_name)));
        // An empty phone number is refused with the generic input toast.
        type(one, R.id.edit_guarantee_phone_number, "");
        click(one.findViewById(R.id.btn_guarantee_submit));
        assertEquals(one.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        type(one, R.id.edit_guarantee_phone_number, "17888199");
        click(one.findViewById(R.id.btn_guarantee_submit));
        TestSupport.waitFor(one::isFinishing);
        assertEquals("17888199", find("member_relatives", "uid", "1").get("phone_number").getAsString());

        click(row(all, "Sokha Mao").findViewById(R.id.rl_guarantee_item));
        GuaranteeEditActivity files = TestSupport.next(select, GuaranteeEditActivity.class);
        TestSupport.waitFor(() -> "Sokha Mao".equals(text(files, R.id.edit_guarantee_name)));
        click(files.findViewById(R.id.btn_topbar_right));
        // The top-bar button offers file types in a dropdown. The second entry is taken.
        android.widget.ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog);
        types.performItemClick(null, 1, 1);
        GuaranteeFileDetailActivity file = TestSupport.next(files, GuaranteeFileDetailActivity.class);
        RecyclerView fields = file.findViewById(R.id.rv_commonData);
        ((EditText) ClientsTest.cell(fields, 0).findViewById(R.id.et_add_asset_name)).setText("FB-2211");
        click(file.findViewById(R.id.btn_personal_file_submit));
        TestSupport.waitFor(() -> shadowOf(file).getResultCode() == Activity.RESULT_OK);   // the screen has the answer
        assertEquals("FB-2211", find("relative_profiles", "relative_id", "1").getAsJsonObject("fields").get("family_book_sn").getAsString());

        // Deleting the guarantor from this screen takes it off the request only. The relative's
        // own row remains, as the last check shows.
        confirm(files, R.id.btn_guarantee_delete);
        TestSupport.waitFor(files::isFinishing);
        assertEquals("[]", stored(id).get("relative_ids").toString());
        assertNotNull(find("member_relatives", "uid", "1"));
    }

    @Test
    public void theRequestsImagesAndNewAssetsAreAddedAndRemoved() throws Exception {
        JsonObject r = request("1", 0);
        String id = r.get("uid").getAsString();
        ClientRequestEditActivity edit = edit("1", id);
        click(edit.findViewById(R.id.ll_client_request_edit_images));
        ClientRequestEditImageAndAssetsActivity images = TestSupport.next(edit, ClientRequestEditImageAndAssetsActivity.class);
        RecyclerView photos = images.findViewById(R.id.rv_assets_other_image_add);
        ClientRequestsTest.offlinePhoto("1", "shop.jpg");
        // The first cell is the add-photo tile; tapping its image opens the source choice.
        click(ClientsTest.cell(photos, 0).findViewById(R.id.iv_item_photo_show_photo_url));
        ClientRequestsTest.choosePhoto(images);
        ClientsTest.cell(photos, 0);
        // The screen must finish uploading before it is submitted, or the photo could be missing
        // from the request.
        TestSupport.waitFor(() -> !((com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter) photos.getAdapter()).isUploadings());

        click(images.findViewById(R.id.add_request_assets));
        ClientRequestAddAssetsActivity asset = TestSupport.next(images, ClientRequestAddAssetsActivity.class);
        type(asset, R.id.et_client_request_add_assets_name, "Sewing machine");
        pick(asset.findViewById(R.id.select_client_request_add_assets_type), "House");
        pick(asset.findViewById(R.id.select_client_request_add_assets_cert_type), "Soft title");
        type(asset, R.id.et_client_request_add_assets_size, "1");
        type(asset, R.id.et_client_request_add_assets_evaluation, "400");
        click(asset.findViewById(R.id.btn_client_request_add_assets_next));
        // The form refuses to continue without an address.
        assertTrue("kept open without an address", !asset.isFinishing());
        // what the address pickers (province to village, then the detail) answer
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.selvovik.co.event.AddressDetailEvent(
                java.util.Arrays.asList("1", "11", "111", "1111"), java.util.Arrays.asList("Kandal", "Ta Khmau", "Prek Russey", "Phum Muoy"),
                "3", "Street 5", "12", "Phum Muoy, Prek Russey, Ta Khmau, Kandal"));
        click(asset.findViewById(R.id.btn_client_request_add_assets_next));
        assertTrue(asset.isFinishing());
        // The asset screen's result is fed back with request code 10002, which the images screen
        // handles by adding the asset to its list.
        shadowOf(images).receiveResult(asset.getIntent(), 10002, shadowOf(asset).getResultIntent());
        TestSupport.waitFor(() -> withText(images.findViewById(R.id.rv_add_request_assets), "Sewing machine") != null);

        click(images.findViewById(R.id.btn_assets_and_image_add_sub));
        TestSupport.waitFor(images::isFinishing);
        // The submit returns flag 999, and StubServer then holds one image and the new asset with
        // its lowest address level in id4.
        assertEquals(999, shadowOf(images).getResultIntent().getIntExtra("flag", 0));
        assertEquals(1, stored(id).getAsJsonArray("image_list").size());
        JsonObject newAsset = stored(id).getAsJsonArray("asset_list").get(0).getAsJsonObject();
        assertEquals("Sewing machine", newAsset.get("asset_name").getAsString());
        assertEquals("1111", newAsset.get("id4").getAsString());

        // a new asset put on the request earlier is taken off it
        String other = request("1", 0, "", "[{\"uid\":\"9-1\",\"asset_name\":\"Sewing machine\",\"asset_type\":\"3\","
                + "\"asset_sn\":\"SM-1\",\"size\":\"1\",\"evaluation\":\"400\"}]").get("uid").getAsString();
        ClientRequestEditActivity second = edit("1", other);
        click(second.findViewById(R.id.ll_client_request_edit_images));
        ClientRequestEditImageAndAssetsActivity assets = TestSupport.next(second, ClientRequestEditImageAndAssetsActivity.class);
        RecyclerView list = assets.findViewById(R.id.rv_add_request_assets);
        TestSupport.waitFor(() -> withText(list, "Sewing machine") != null);
        // confirm accepts the question before the asset is taken off.
        confirm(row(list, "Sewing machine").findViewById(R.id.tv_delete));
        TestSupport.waitFor(() -> withText(list, "Sewing machine") == null);
        assertEquals(0, stored(other).getAsJsonArray("asset_list").size());
    }

    @Test
    public void socialSurveysAreListedAndAdded() {
        ClientRequestActivity board = board("1", "1");
        click(board.findViewById(R.id.ll_client_detail_social_survey));
        // nextShown keeps the controller, so the list screen's lifecycle can be driven further
        // down.
        org.robolectric.android.controller.ActivityController<ClientRequestSocialSurveyListActivity> shown =
                ClientsTest.nextShown(board, ClientRequestSocialSurveyListActivity.class);
        ClientRequestSocialSurveyListActivity surveys = shown.get();
        RecyclerView list = surveys.findViewById(R.id.rv_survey_item);
        TestSupport.waitFor(() -> withText(list, "Dara Chan") != null);
        assertNotNull(withText(list, "+855-17888201"));
        click(surveys.findViewById(R.id.btn_topbar_right));
        // The top-bar button opens a popup window, not a dialog, so its list is found through the
        // app's latest popup.
        android.widget.ListView menu = (android.widget.ListView) shadowOf(TestSupport.app())
                .getLatestPopupWindow().getContentView().findViewById(R.id.lv_popup_window);
        menu.performItemClick(null, 0, 0);
        ClientRequestSocialSurveyActivity add = TestSupport.next(surveys, ClientRequestSocialSurveyActivity.class);
        click(add.findViewById(R.id.btn_survey_submit));
        // Submitting an empty survey is refused with the generic input toast.
        assertEquals(add.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_survey_respondent_name, "Srey Neang");
        pick(add.findViewById(R.id.down_survey_respondent_type), "Village chief");
        type(add, R.id.edit_survey_evaluation, "Honest family");
        click(add.findViewById(R.id.btn_survey_submit));
        TestSupport.waitFor(add::isFinishing);
        JsonObject survey = find("social_surveys", "respondent_name", "Srey Neang");
        // The respondent type is stored as its code, "2" for the picked label.
        assertEquals("2", survey.get("respondent_type").getAsString());
        assertEquals("1", survey.get("request_id").getAsString());
        // Cycling the lifecycle makes the list reload on restart and show the new survey.
        shown.pause().stop().restart().start().resume();
        TestSupport.waitFor(() -> withText(list, "Srey Neang") != null);
    }

    @Test
    public void interestAndFeeChargesAreAddedEditedAndDeleted() {
        String id = request("1", 0).get("uid").getAsString();
        ClientRequestActivity board = board("1", id);
        click(board.findViewById(R.id.ll_client_detail_request_interest_charge));
        InterestFeeChargeListActivity fees = TestSupport.next(board, InterestFeeChargeListActivity.class);
        RecyclerView list = fees.findViewById(R.id.rv_interest_charge);
        // The list's loading dialog must close before the add form is opened.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(fees.findViewById(R.id.rl_add_fee));
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        pick(form.findViewById(R.id.down_interest_fee_type), "Insurance premium");
        RecyclerView codes = form.findViewById(R.id.rv_interest_fee_custom_code);
        // Choosing the fee type loads its custom-code rows, which are waited for before they are
        // filled.
        TestSupport.waitFor(() -> row(codes, "Insurer") != null);
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        // The amount is checked first.
        assertEquals(fees.getString(R.string.please_input_amount), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edit_interest_fee_amount)).setText("15");
        ((EditText) row(codes, "Insurer").findViewById(R.id.form_edit)).setText("Forte");
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        // The required field, marked with an asterisk, is still empty, so the save is refused and
        // nothing is stored.
        assertEquals(fees.getString(R.string.check_custom_field_input), ShadowToast.getTextOfLatestToast());
        assertNull(find("request_fees", "request_id", id));
        ((EditText) row(codes, "* Policy number").findViewById(R.id.form_edit)).setText("PN-778");
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        TestSupport.waitFor(() -> withText(list, "Insurance premium") != null);
        JsonObject fee = find("request_fees", "request_id", id);
        assertEquals("15", fee.get("amount").getAsString());
        assertEquals("USD", fee.get("currency").getAsString());
        // Each custom field is saved as its contract_code_id with the entered value; code 21 holds
        // the policy number.
        assertTrue(fee.get("custom_code_info").toString().contains("{\"contract_code_id\":\"21\",\"input_value\":\"PN-778\"}"));

        // Tapping the row opens the same dialog filled with the saved amount and both custom
        // values.
        click(row(list, "Insurance premium").findViewById(R.id.rl_item));
        AlertDialog change = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("15", ((EditText) change.findViewById(R.id.edit_interest_fee_amount)).getText().toString());
        RecyclerView saved = change.findViewById(R.id.rv_interest_fee_custom_code);
        assertNotNull(withText(saved, "PN-778"));
        assertNotNull(withText(saved, "Forte"));
        ((EditText) change.findViewById(R.id.edit_interest_fee_amount)).setText("18");
        click(change.getButton(AlertDialog.BUTTON_POSITIVE));
        // The list shows the new amount once the update is answered.
        TestSupport.waitFor(() -> withText(list, "18") != null);
        assertEquals("18", find("request_fees", "request_id", id).get("amount").getAsString());

        // confirm accepts the question before the fee is deleted.
        confirm(row(list, "Insurance premium").findViewById(R.id.iv_delete));
        TestSupport.waitFor(() -> withText(list, "Insurance premium") == null);
        assertNull(find("request_fees", "request_id", id));
    }

    @Test
    public void theActivationChecklistShowsTheClientsState() {
        ClientDetailInfoActivity hub = ClientsTest.hub("1").get();
        // Tapping the client info list opens the activation checklist.
        click(hub.findViewById(R.id.rv_client_info));
        ActivateActivity activate = TestSupport.next(hub, ActivateActivity.class);
        android.widget.ImageView account = activate.findViewById(R.id.iv_activate_account_state);
        // States arrive asynchronously, so the first icon is awaited by the resource it was made
        // from. The others are checked once it is set.
        TestSupport.waitFor(() -> account.getDrawable() != null && shadowOf(account.getDrawable()).getCreatedFromResId() == R.drawable.activate_audit_through);
        assertEquals(R.drawable.activate_no_data, shadowOf(((android.widget.ImageView) activate.findViewById(R.id.iv_activate_trading_pwd_state))
                .getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.activate_audit_through, shadowOf(((android.widget.ImageView) activate.findViewById(R.id.iv_activate_phone_number_state))
                .getDrawable()).getCreatedFromResId());
    }

    // ----- helpers -----

    /** The dashboard's assets, then the request's "House in Toul Kork": its research screen, loaded. */
    static ClientRequestAssetsDetailActivity research(String requestId) {
        // Member 1's dashboard for the given request. The assets list groups the request's assets
        // by type, so the type heading is checked too.
        ClientRequestActivity board = board("1", requestId);
        click(board.findViewById(R.id.ll_client_detail_assets));
        ClientRequestAssetsActivity groups = TestSupport.next(board, ClientRequestAssetsActivity.class);
        RecyclerView typeList = groups.findViewById(R.id.rv_assets_list);
        TestSupport.waitFor(() -> withText(typeList, "House in Toul Kork") != null);
        assertNotNull(withText(typeList, "Land and house"));
        // The tap goes to the row container around the asset's name, because the name's TextView
        // is not what handles the click.
        click(ClientsTest.ancestor(withText(typeList, "House in Toul Kork"), R.id.ll_client_request_asset));
        ClientRequestAssetsDetailActivity detail = TestSupport.next(groups, ClientRequestAssetsDetailActivity.class);
        // The owner's price filled in shows the research screen has loaded the asset.
        TestSupport.waitFor(() -> "35000".equals(text(detail, R.id.tv_assets_survey_owner_price)));
        return detail;
    }

    /** The edit screen after a child screen returned RESULT_OK: it reloads and may reopen one. */
    static Activity reopen(Activity edit, Activity child) {
        // The child's own intent and result are passed back, as the system would do when the child
        // finishes.
        shadowOf(edit).receiveResult(child.getIntent(), Activity.RESULT_OK, shadowOf(child).getResultIntent());
        // Returns only once the edit screen has started its next screen, so the caller can take it
        // with TestSupport.next.
        TestSupport.waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        return edit;
    }

    /** The screen the given one starts once the stand-in has answered. */
    static <T extends Activity> T afterCall(Activity from, Class<T> type) {
        // Waiting on peek leaves the intent queued for TestSupport.next.
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestSupport.next(from, type);
    }

    /** The dashboard's request row opens the edit screen, which loads the request. */
    static ClientRequestEditActivity edit(String memberId, String requestId) {
        ClientRequestActivity board = board(memberId, requestId);
        RecyclerView rows = board.findViewById(R.id.lv_client_request);
        // The dashboard's list fills asynchronously, and its first row is the given request.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        click(ClientsTest.cell(rows, 0).findViewById(R.id.rl_client_request_all_item));
        ClientRequestEditActivity edit = TestSupport.next(board, ClientRequestEditActivity.class);
        try {
            // A term showing means the request has loaded into the form.
            TestSupport.waitFor(() -> !text(edit, R.id.edit_client_request_term).isEmpty());
        } catch (AssertionError e) {
            // On a timeout, the snackbar text is reported, so a refused load shows its message.
            throw new AssertionError("snack " + snack(edit));
        }
        return edit;
    }

}
