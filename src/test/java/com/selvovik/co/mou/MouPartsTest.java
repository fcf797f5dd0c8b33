/*
 * Exercises the parts that hang off an MOU contract: the logo, members, fees, business lines,
 * locations with their addresses and coordinates, and attachments with images and files. Most
 * tests seed a contract under a fixed id through contract(), open its detail, and then use each
 * editor screen in turn. Results are checked both in the detail lists after back() reloads them
 * and in the StubServer tables, including mou_history for members. Uploads run asynchronously, so
 * the tests wait on the upload flags of the beans, read by reflection with field(), before
 * submitting. Server refusals appear as a snackbar in the form "code : message", and the form
 * stays open when one occurs.
 */
package com.selvovik.co.mou;

import static com.selvovik.co.mou.Mou.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.module.ac.client.mou.*;
import com.selvovik.co.module.ac.common.address.AddressDetailActivity;
import com.selvovik.co.module.ac.common.address.SelectAddressActivity;
import com.selvovik.co.module.ac.common.lib.SelectLocationLibActivity;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Jobs 4-9: an MOU's logo, members, fees, business lines, locations and attachments. */
@RunWith(RobolectricTestRunner.class)
public class MouPartsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the fixed contract ids 901 to 907 cannot collide with rows
        // from another test.
        start();
    }

    @Test
    public void theLogoIsChangedWithAPhotoFromTheOfflineLibrary() throws Exception {
        // contract() seeds contract 901 titled "Logo Test Group", and its result opens that
        // contract's detail.
        ActivityController<MemberMouDetailActivity> detail = detail(contract("901", "Logo Test Group"));
        tap(detail.get(), R.id.tv_member_mou_main_info_edit);
        MemberMouMainEditActivity logo = next(detail.get(), MemberMouMainEditActivity.class).get();
        // The photo is placed in the offline library before the logo is tapped, so choosePhoto can
        // pick it from there.
        offlinePhoto("logo.jpg");
        tap(logo, R.id.iv_mou_logo);
        choosePhoto(logo);
        // mLogoBean is the screen's private upload state, read by reflection so the test can wait
        // for the upload itself.
        UploadBean photo = field(logo, "mLogoBean");
        // Submitting only after the upload succeeds means the saved mou_logo is the uploaded URL.
        TestSupport.waitFor(photo::getIsUploadSuccess);
        submitted(logo, R.id.btn_mou_main_submit);
        String url = str(find("mous", "uid", "901"), "mou_logo");
        // The URL is also passed as the failure message, so a failing run shows the value it
        // actually got.
        assertTrue(url, url.startsWith("http://image-cdn.example/") && url.endsWith(".jpg"));
        back(detail);
        // The detail reloads on return, and its private mMouLogoUrl must match the URL that was
        // stored.
        TestSupport.waitFor(() -> url.equals(field(detail.get(), "mMouLogoUrl")));
    }

    @Test
    public void membersAreAddedEditedAndDeleted() {
        ActivityController<MemberMouDetailActivity> detail = detail(contract("902", "Member Test Group"));
        tap(detail.get(), R.id.tv_member_mou_add_member);
        MemberMouMemberEditActivity add = next(detail.get(), MemberMouMemberEditActivity.class).get();
        // Submitting with no member chosen gives the select-member toast before anything is sent.
        assertToast(add, R.string.please_select_member);
        chooseMember(add, "Rithy Pen");
        pick(add, R.id.down_type, "Partner");
        pick(add, R.id.down_relation, "Business partner");
        type(add, R.id.et_sort, "5");
        submitted(add, R.id.btn_submit);
        JsonObject member = last("mou_members", "mou_contract_id", "902");
        // Rithy Pen is member_id "2", and choosing "Business partner" stores the relation code
        // "partner".
        assertEquals("2 partner", str(member, "member_id") + " " + str(member, "relation_name_code"));
        back(detail);
        RecyclerView members = list(detail.get(), R.id.rv_member_mou_overview_members);

        // The edit and delete actions live inside the member's row, so the row is found first by
        // its id/name/phone text.
        click(row(members, R.id.tv_member_mou_cid_name_phone, RITHY).findViewById(R.id.tv_member_mou_edit));
        MemberMouMemberEditActivity edit = next(detail.get(), MemberMouMemberEditActivity.class).get();
        // The edit form loads the saved member asynchronously, and seeing sort "5" confirms that
        // the loaded values are shown.
        TestSupport.waitFor(() -> "5".equals(text(edit, R.id.et_sort)));
        type(edit, R.id.et_sort, "3");
        submitted(edit, R.id.btn_submit);
        // The edit updates the same row, found by its uid, and does not add a new one.
        assertEquals("3", str(find("mou_members", "uid", str(member, "uid")), "sort"));
        back(detail);
        click(row(members, R.id.tv_member_mou_cid_name_phone, RITHY).findViewById(R.id.tv_member_mou_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        // After the delete is confirmed, one row remains in the members list.
        TestSupport.waitFor(() -> members.getAdapter().getItemCount() == 1);
        assertEquals(null, find("mou_members", "uid", str(member, "uid")));
        List<String> logged = new ArrayList<>();
        where("mou_history", "mou_contract_id", "902").forEach(h -> logged.add(str(h, "operate_type")));
        // Each add, edit and delete writes one mou_history row for the contract, and they are read
        // back in that order.
        assertEquals("[add, edit, delete]", logged.toString());

        tap(detail.get(), R.id.tv_member_mou_add_member);   // a second primary member
        MemberMouMemberEditActivity second = next(detail.get(), MemberMouMemberEditActivity.class).get();
        chooseMember(second, "Malis Lim");
        pick(second, R.id.down_type, "Primary");
        tap(second, R.id.btn_submit);
        // The server refuses a second primary member with code 2.
        assertEquals("2 : the MOU already has a primary member", snack(second));
        assertFalse(second.isFinishing());
    }

    @Test
    public void feesAreAddedEditedAndDeleted() {
        ActivityController<MemberMouDetailActivity> detail = detail(contract("903", "Fee Test Group"));
        tap(detail.get(), R.id.tv_member_mou_tab_fee);
        MemberMouFeeEditActivity add = feeForm(detail.get());
        // Without a fee type, submitting gives the fee-type toast.
        assertToast(add, R.string.please_select_fee_type);
        pick(add, R.id.down_ifc, "Insurance fee");
        pick(add, R.id.down_currency, "USD");
        type(add, R.id.et_amount, "20");
        type(add, R.id.et_remark, "Yearly");
        submitted(add, R.id.btn_submit);
        back(detail);
        RecyclerView fees = list(detail.get(), R.id.rv_member_mou_fee);
        // The fee row is found by its type title, and the remark typed in the form appears under
        // it.
        assertEquals("Yearly", text(row(fees, R.id.tv_member_mou_fee_title, "Insurance fee"), R.id.tv_member_mou_fee_remark));

        click(row(fees, R.id.tv_member_mou_fee_title, "Insurance fee").findViewById(R.id.tv_member_mou_fee_edit));
        MemberMouFeeEditActivity edit = next(detail.get(), MemberMouFeeEditActivity.class).get();
        TestSupport.waitFor(() -> "20".equals(text(edit, R.id.et_amount)));
        type(edit, R.id.et_amount, "25");
        submitted(edit, R.id.btn_submit);
        // The edit changes the amount from 20 to 25 on the contract's latest fee row.
        assertEquals("25", str(last("mou_fees", "mou_contract_id", "903"), "amount"));

        back(detail);
        MemberMouFeeEditActivity again = feeForm(detail.get());   // the same fee type twice
        pick(again, R.id.down_ifc, "Insurance fee");
        pick(again, R.id.down_currency, "KHR");
        type(again, R.id.et_amount, "1000");
        tap(again, R.id.btn_submit);
        // The duplicate is refused by type alone, even though the currency and amount differ from
        // the saved fee.
        assertEquals("2 : this fee type is already set for the contract", snack(again));

        click(row(fees, R.id.tv_member_mou_fee_title, "Insurance fee").findViewById(R.id.tv_member_mou_fee_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        // Deleting the only fee shows the empty view for the fee tab.
        TestSupport.waitFor(() -> detail.get().findViewById(R.id.tv_member_mou_fee_empty).getVisibility() == View.VISIBLE);
        assertTrue(where("mou_fees", "mou_contract_id", "903").isEmpty());
    }

    @Test
    public void businessLinesAreAddedAndEdited() {
        ActivityController<MemberMouDetailActivity> detail = detail(contract("904", "Business Test Group"));
        tap(detail.get(), R.id.tv_member_mou_tab_business);
        tap(detail.get(), R.id.tv_member_mou_add_business);
        MemberMouBusinessEditActivity add = next(detail.get(), MemberMouBusinessEditActivity.class).get();
        tap(add, R.id.btn_submit);   // no name: the stand-in refuses it
        // The refusal comes back as code 1 naming the business_name field.
        assertEquals("1 : business_name is required", snack(add));
        type(add, R.id.et_business_name, "Fish drying");
        type(add, R.id.et_terms, "6");
        type(add, R.id.et_income, "5000");
        type(add, R.id.et_expense, "3000");
        submitted(add, R.id.btn_submit);
        back(detail);
        View line = row(list(detail.get(), R.id.rv_member_mou_business), R.id.tv_member_mou_biz_title, "Fish drying");
        // The profit shown is income minus expense: 5000 − 3000 = 2000, formatted "2,000.00". The
        // terms value of 6 plays no part.
        assertEquals("2,000.00", text(line, R.id.tv_member_mou_biz_profit));

        click(line.findViewById(R.id.tv_member_mou_biz_edit));
        MemberMouBusinessEditActivity edit = next(detail.get(), MemberMouBusinessEditActivity.class).get();
        TestSupport.waitFor(() -> "5000".equals(text(edit, R.id.et_income)));
        type(edit, R.id.et_income, "6500");
        submitted(edit, R.id.btn_submit);
        back(detail);
        // row() is called only to find the line by its new profit, 6500 − 3000 = 3500.
        row(list(detail.get(), R.id.rv_member_mou_business), R.id.tv_member_mou_biz_profit, "3,500.00");
    }

    @Test
    public void aLocationIsAddedWithItsAddressAndCoordinates() {
        ActivityController<MemberMouDetailActivity> detail = detail(contract("905", "Location Test Group"));
        tap(detail.get(), R.id.tv_member_mou_tab_location);
        tap(detail.get(), R.id.tv_member_mou_add_location);
        MemberMouLocationEditActivity add = next(detail.get(), MemberMouLocationEditActivity.class).get();
        // The location types load asynchronously. Three items mark the point where picking
        // "Warehouse" can succeed.
        TestSupport.waitFor(() -> add.<DownSelectEditor>findViewById(R.id.down_location_type).getItems().length == 3);
        assertToast(add, R.string.please_select_location_type);
        pick(add, R.id.down_location_type, "Warehouse");
        type(add, R.id.et_company_name, "Lakeside Cold Store");
        pick(add, R.id.down_ownership, "Rented");   // shows the rental dates
        date(add, R.id.ll_rental_start_date, "2026-1-1");
        date(add, R.id.ll_rental_end_date, "2027-7-1");
        // The rental notice counts the months from 2026-01-01 to 2027-07-01, which is 12 + 6 = 18.
        assertEquals("18", text(add, R.id.tv_notice_rental));
        submitted(add, R.id.btn_submit);
        // The end date typed as "2027-7-1" is stored as "2027-07-01".
        assertEquals("2027-07-01", str(last("mou_locations", "mou_contract_id", "905"), "rental_end_date"));
        back(detail);
        RecyclerView locations = list(detail.get(), R.id.rv_member_mou_location);

        click(row(locations, R.id.tv_member_mou_loc_company, "Lakeside Cold Store").findViewById(R.id.tv_member_mou_loc_addr_edit));
        MemberMouLocationAddressEditActivity address = next(detail.get(), MemberMouLocationAddressEditActivity.class).get();
        // The address editor shows a loading dialog while it fetches, and the wait lets that
        // dialog close before input.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        tap(address, R.id.rb_coord_manual);
        type(address, R.id.et_coord_manual, "11.55");
        // A single number fails the form's own coordinate-format check, so nothing is sent.
        assertToast(address, R.string.coord_format_error);
        type(address, R.id.et_coord_manual, "95, 200");
        tap(address, R.id.btn_submit);
        // "95, 200" passes the format check, but latitude 95 is outside ±90 and longitude 200 is
        // outside ±180, so the server refuses it.
        assertEquals("2 : coordinates out of range", snack(address));
        type(address, R.id.et_coord_manual, "11.55, 104.92");
        type(address, R.id.et_addr_detail, "Next to the pier");
        submitted(address, R.id.btn_submit);
        back(detail);
        // The row shows the saved pair with the space after the comma dropped.
        View location = row(locations, R.id.tv_member_mou_loc_coord, "(Y,X) 11.55,104.92");
        assertEquals("Next to the pier", text(location, R.id.tv_member_mou_loc_address_detail));

        click(location.findViewById(R.id.tv_member_mou_loc_addr_edit));   // the address picker and the location library
        MemberMouLocationAddressEditActivity again = next(detail.get(), MemberMouLocationAddressEditActivity.class).get();
        // Reopening the editor puts the saved pair back into the manual field as "11.55, 104.92".
        TestSupport.waitFor(() -> "11.55, 104.92".equals(text(again, R.id.et_coord_manual)));
        tap(again, R.id.ll_addr_province);
        SelectAddressActivity addresses = next(again, SelectAddressActivity.class).get();
        // The picker goes down one level per click: province, district, commune, then village. The
        // last click opens the street-level detail screen.
        for (String place : new String[]{"Phnom Penh", "Chamkar Mon", "Tonle Bassac", "Phum 1"}) {
            click(row(list(addresses, R.id.rv_select_address), R.id.tv_select_address_name, place).findViewById(R.id.tv_select_address_name));
        }
        AddressDetailActivity last = next(addresses, AddressDetailActivity.class).get();
        type(last, R.id.edit_address_detail_group, "3");
        type(last, R.id.edit_address_detail_street, "Sisowath");
        type(last, R.id.edit_address_detail_no, "8");
        // The detail screen's result is returned to the picker, and the picker's result is then
        // returned to the address editor.
        returned(addresses, returned(last, R.id.btn_residence_address_details_submit));
        returned(again, addresses);
        assertEquals("Tonle Bassac", text(again, R.id.tv_addr_commune));
        // Choosing the library option replaces the manual coordinates with those of the chosen
        // library entry.
        tap(again, R.id.rb_coord_from_lib);
        tap(again, R.id.ll_coord_from_lib);
        SelectLocationLibActivity library = next(again, SelectLocationLibActivity.class).get();
        click(row(list(library, R.id.rv_lib_Location_list), R.id.tv_location_lib_current_location_item, "Market stall 12, Phsar Thmei, Phnom Penh")
                .findViewById(R.id.rl_location_lib_item));
        returned(again, library);
        submitted(again, R.id.btn_submit);
        back(detail);
        location = row(locations, R.id.tv_member_mou_loc_coord, "(Y,X) 11.5694,104.9209");
        // The address is built from number, street and group, then village, commune, district and
        // province.
        assertEquals("No. 8, St. Sisowath, Group 3, Phum 1, Tonle Bassac, Chamkar Mon, Phnom Penh", text(location, R.id.tv_member_mou_loc_address));
        // The saved address keeps the id of the library entry it took its coordinates from.
        assertEquals("1", str(last("mou_location_addresses", "mou_location_id", str(last("mou_locations", "mou_contract_id", "905"), "uid")), "location_lib_id"));
    }

    @Test
    public void editingAnAttachmentKeepsTheSourceOfItsImages() {
        contract("907", "Attachment Source Group");
        // The seeded image carries image_source "2", which the edit below must keep unchanged.
        JsonObject image = json("uid", "1", "table_code", "member_mou_contract", "ref_id", "907", "image_key", "k907",
                "image_url", "http://image-cdn.example/site907.jpg", "image_source", "2");
        JsonObject saved = json("ref_table", "member_mou_contract", "ref_table_id", "907", "title_id", "3", "title", "Site photos", "remark", "Yard");
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        images.add(image);
        saved.add("image_list", images);
        saved.add("attachment_list", new com.google.gson.JsonArray());
        // The attachment is written straight into StubServer, and its generated uid is the id the
        // form opens.
        String id = str(stub.server.StubServer.add("mou_attachments", saved), "uid");
        Intent intent = new Intent(TestSupport.app(), MemberMouAttachmentEditActivity.class)
                .putExtra("extra_mou_contract_id", "907").putExtra("extra_ref_table", "member_mou_contract")
                .putExtra("extra_ref_table_id", "907").putExtra("extra_attachment_id", id).putExtra("extra_mou_primary_member_id", "1");
        MemberMouAttachmentEditActivity edit = org.robolectric.Robolectric.buildActivity(MemberMouAttachmentEditActivity.class, intent).setup().get();
        // The remark appearing confirms the saved attachment, with its image list, has loaded.
        TestSupport.waitFor(() -> "Yard".equals(text(edit, R.id.et_remark)));
        submitted(edit, R.id.btn_submit);
        // Resubmitting without touching the images leaves the stored image_source at "2".
        assertEquals("2", str(find("mou_attachments", "uid", id).getAsJsonArray("image_list").get(0).getAsJsonObject(), "image_source"));
    }

    @Test
    public void attachmentsAreAddedViewedAndDeleted() throws Exception {
        ActivityController<MemberMouDetailActivity> detail = detail(contract("906", "Attachment Test Group"));
        tap(detail.get(), R.id.tv_member_mou_add_attachment);
        MemberMouAttachmentEditActivity add = next(detail.get(), MemberMouAttachmentEditActivity.class).get();
        // Three titles must be loaded before the missing-title toast can be checked.
        TestSupport.waitFor(() -> add.<DownSelectEditor>findViewById(R.id.down_title).getItems().length == 3);
        assertToast(add, R.string.please_select_title);
        pick(add, R.id.down_title, "Business licence");
        type(add, R.id.et_remark, "Licence 2026");
        offlinePhoto("licence.jpg");
        tap(add, R.id.tv_add_image);
        choosePhoto(add);
        File pdf = new File(TestSupport.app().getCacheDir(), "licence.pdf");
        // A small file with a .pdf name is written to the app cache so the file picker can return
        // it.
        Files.write(pdf.toPath(), "%PDF-1.4 stand-in".getBytes("UTF-8"));
        tap(add, R.id.tv_add_attachment);
        // Adding an attachment opens a system content picker for a result, and the picked file
        // comes back in the next step.
        Intent pickFile = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pickFile.getAction());
        shadowOf(add).receiveResult(pickFile, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        cell(list(add, R.id.rv_images), 0);   // a shown cell starts its upload
        cell(list(add, R.id.rv_attachments), 0);
        // The private image and file lists are read by reflection to wait on their upload state.
        List<ImageListBean> photos = field(add, "mImageList");
        List<UploadFileBean> files = field(add, "mFileList");
        // Submission waits for both uploads: the image must report success and the file must be
        // online.
        TestSupport.waitFor(() -> photos.get(0).getIsUploadSuccess() && files.get(0).isOnlineRes());
        submitted(add, R.id.btn_submit);
        JsonObject stored = last("mou_attachments", "ref_table_id", "906");
        JsonObject file = stored.getAsJsonArray("attachment_list").get(0).getAsJsonObject();
        // Both the image and the file are stored as uploaded URLs, and the file keeps its .pdf
        // name.
        assertTrue(str(stored.getAsJsonArray("image_list").get(0).getAsJsonObject(), "image_url").startsWith("http://image-cdn.example/"));
        assertTrue(str(file, "attachment_file").startsWith("http://image-cdn.example/") && str(file, "attachment_name").endsWith(".pdf"));

        back(detail);
        View attachment = row(list(detail.get(), R.id.rv_member_mou_overview_attachments), R.id.tv_member_mou_contract_attach_title, "Business licence");
        click(attachment.findViewById(R.id.tv_member_mou_contract_attach_detail));
        MemberMouAttachmentEditActivity view = next(detail.get(), MemberMouAttachmentEditActivity.class).get();
        TestSupport.waitFor(() -> "Licence 2026".equals(text(view, R.id.tv_detail_remark)));
        // Opened from the detail action, the screen is read-only with no submit button, and it
        // shows one image and one file.
        assertEquals(View.GONE, view.findViewById(R.id.btn_submit).getVisibility());
        assertEquals(1, list(view, R.id.rv_detail_images).getAdapter().getItemCount());
        assertEquals(1, list(view, R.id.rv_detail_attachments).getAdapter().getItemCount());

        click(attachment.findViewById(R.id.tv_member_mou_contract_attach_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        // The confirmed delete empties the attachment list and removes the stored row.
        TestSupport.waitFor(() -> list(detail.get(), R.id.rv_member_mou_overview_attachments).getAdapter().getItemCount() == 0);
        assertTrue(where("mou_attachments", "ref_table_id", "906").isEmpty());
    }
}
