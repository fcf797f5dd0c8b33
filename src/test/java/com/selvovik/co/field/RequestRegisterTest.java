/*
 * Covers the request register screens under Robolectric, with leads stored in StubServer's
 * request_registers table. Setup opens the list from the main screen's task menu and waits for the
 * New tab. The tab's expected size is recomputed from the table on every wait, so each add, submit
 * or delete is followed by a reload and a fresh count. Tests that change a lead first copy row 1
 * under a new name, so each change has a row of its own. The business and image editors are built
 * from the intents the edit screen starts, and a result is handed back by hand where the edit
 * screen needs it.
 */
package com.selvovik.co.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import cn.finalteam.galleryfinal.PhotoPickerActivity;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.event.AddressDetailEvent;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.task.RequestEditImageActivity;
import com.selvovik.co.module.ac.task.RequestEditOccupationActivity;
import com.selvovik.co.module.ac.task.RequestRegisterActivity;
import com.selvovik.co.module.ac.task.RequestRegisterAddActivity;
import com.selvovik.co.module.ac.task.RequestRegisterDetailActivity;
import com.selvovik.co.module.ac.task.RequestRegisterEditActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

import stub.server.StubServer;

/** Request registers (prospect leads): the state tabs, add, edit with its image/business editors, submit, delete, view. */
@RunWith(RobolectricTestRunner.class)
public class RequestRegisterTest extends FieldTestBase {
    private RequestRegisterActivity registers;
    /**
     * The New tab's list; its last item is the add row, not a lead.
     */
    private RecyclerView newList;

    @Before
    public void openRegisters() {
        loginWithSystemData(TestSupport.OFFICER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_main_task);
        click(main, R.id.ll_fg_task_request_register);
        registers = TestSupport.next(main, RequestRegisterActivity.class);
        newList = registers.findViewById(R.id.rv_request_register);
        waitForNewTab();
    }

    /** The New tab shows co001's new leads and the add row. */
    private void waitForNewTab() {
        // Counts leads with officer_id 1 in state 0, the ones the New tab lists.
        int leads = 0;
        for (com.google.gson.JsonElement e : StubServer.rows("request_registers")) {
            JsonObject r = e.getAsJsonObject();
            leads += "1".equals(r.get("officer_id").getAsString()) && "0".equals(r.get("state").getAsString()) ? 1 : 0;
        }
        // One item more than the leads, for the add row: three matching leads mean four items.
        int rows = leads + 1;
        TestSupport.waitFor(() -> newList.getAdapter().getItemCount() == rows);
    }

    private void reloadNewTab() {
        // Tapping the New tab button again makes the list fetch anew, and the count is then
        // recomputed from the table.
        click(registers, R.id.btn_request_register_new);
        waitForNewTab();
    }

    private View lead(RecyclerView list, String name) {
        // Picks a lead by the name shown in its name text view.
        return item(list, positionOf(list, R.id.tv_request_register_name_item, name));
    }

    @Test
    public void aNewLeadIsAddedWithItsAddressAndNeedsANameAndAnAmount() {
        // The last item is the add row, which opens the add form.
        click(item(newList, newList.getAdapter().getItemCount() - 1).findViewById(R.id.rl_request_register_item));
        RequestRegisterAddActivity add = TestSupport.next(registers, RequestRegisterAddActivity.class);
        // Taken before any submit, so a refused submit can be shown to store nothing.
        int before = count("request_registers");
        click(add, R.id.btn_register_submit);
        assertEquals(TestSupport.app().getString(R.string.check_your_input), toast());

        setText(add, R.id.edit_register_name, "Pisey Noun");
        setText(add, R.id.edit_register_phone, "12777001");
        // The amount starts at 0 so that the first full submit is refused; 1500 is entered
        // afterwards.
        setText(add, R.id.edit_register_amount, "0");
        setText(add, R.id.edit_register_purpose, "Motorbike repair shop");
        click(add, R.id.tv_register_address);
        // Posts the answer the address picker would send: four ids and four names in the same
        // level order, plus street and house fields.
        EventBus.getDefault().post(new AddressDetailEvent(Arrays.asList("12", "1201", "120101", "12010101"),
                Arrays.asList("Phnom Penh", "Chamkar Mon", "Tonle Basak", "Phum 1"), "3", "Street 310", "15", "Phum 1, Tonle Basak, Chamkar Mon, Phnom Penh"));
        TestSupport.waitFor(() -> !text(add, R.id.tv_register_address).isEmpty());
        // The stand-in refuses an amount of 0: the form stays open and nothing is stored.
        click(add, R.id.btn_register_submit);
        // Checked as one condition: the form must still be open and the row count unchanged.
        TestSupport.waitFor(() -> !add.isFinishing() && count("request_registers") == before);
        setText(add, R.id.edit_register_amount, "1500");
        click(add, R.id.btn_register_submit);
        TestSupport.waitFor(add::isFinishing);

        JsonObject lead = row("request_registers", "client_name", "Pisey Noun");
        assertEquals("1500", lead.get("loan_amount").getAsString());
        // USD is stored, though no currency was entered.
        assertEquals("USD", lead.get("currency").getAsString());
        // id3 and id3_text come from the third id and the third name of the posted event.
        assertEquals("120101", lead.get("id3").getAsString());
        assertEquals("Tonle Basak", lead.get("id3_text").getAsString());
        assertEquals("Street 310", lead.get("street").getAsString());
        // State 0 is the one the New tab's filter counts, so the reload below lists the lead.
        assertEquals("0", lead.get("state").getAsString());
        reloadNewTab();
        lead(newList, "Pisey Noun");
    }

    @Test
    public void aNewLeadIsEditedAndGetsABusiness() {
        // Clones row 1 as a lead of its own, and the reload makes the New tab show it.
        String uid = copyOf("request_registers", "1", "client_name", "Sokha Em").get("uid").getAsString();
        reloadNewTab();
        click(lead(newList, "Sokha Em").findViewById(R.id.rl_request_register_item));
        RequestRegisterEditActivity edit = TestSupport.next(registers, RequestRegisterEditActivity.class);
        TestSupport.waitFor(() -> "Sokha Em".equals(text(edit, R.id.edit_register_name)));
        RecyclerView businesses = edit.findViewById(R.id.rv_register_business);
        // Two items: the copied lead's one business and the add-business row at index 1.
        assertEquals(2, businesses.getAdapter().getItemCount());

        // The business editor stores the addition at once and answers 100.
        click(item(businesses, 1).findViewById(R.id.iv_add_business));
        // peek leaves the started intent queued for TestSupport.next and keeps it, so the edit
        // screen can be answered later.
        Intent started = shadowOf(edit).peekNextStartedActivity();
        RequestEditOccupationActivity occupation = TestSupport.next(edit, RequestEditOccupationActivity.class);
        RecyclerView added = occupation.findViewById(R.id.rv_add_request_occupation);
        // The first item of the occupation list opens the add-business dialog.
        click(item(added, 0).findViewById(R.id.iv_add_business));
        setText(dialog(), R.id.et_add_business_name, "Tailoring");
        setText(dialog(), R.id.et_add_business_income, "300");
        click(dialog().findViewById(R.id.btn_add_business_next));
        click(occupation, R.id.btn_add_request_occupation_sub);
        TestSupport.waitFor(occupation::isFinishing);
        // The editor stores the new business before the edit screen hears back: one copied
        // business plus one added makes two.
        assertEquals(2, row("request_registers", "uid", uid).getAsJsonArray("business_list").size());
        // The edit screen and the occupation editor are built separately, so the 100 result is
        // handed to the edit screen by hand; its list then shows two businesses and the add row.
        shadowOf(edit).receiveResult(started, 100, null);
        TestSupport.waitFor(() -> businesses.getAdapter().getItemCount() == 3);

        // The stored photo is removed with the edit, the phone changed.
        RecyclerView photos = edit.findViewById(R.id.rv_register_photo);
        click(item(photos, 0).findViewById(R.id.iv_item_photo_show_cancel));
        setText(edit, R.id.edit_register_phone, "12555999");
        click(edit, R.id.btn_register_submit);
        TestSupport.waitFor(edit::isFinishing);
        JsonObject lead = row("request_registers", "uid", uid);
        assertEquals("12555999", lead.get("phone_number").getAsString());
        assertEquals(0, lead.getAsJsonArray("image_list").size());
        // Fields left untouched, such as the village name, keep the copied values.
        assertEquals("Phum 1", lead.get("id4_text").getAsString());
    }

    @Test
    public void aLeadIsSubmittedOrDeletedAndThenOnlyShown() {
        String uid = copyOf("request_registers", "1", "client_name", "Vanny Keo").get("uid").getAsString();
        reloadNewTab();
        // The row's submit button asks for confirmation first, and the dialog's positive button
        // sends the lead.
        click(lead(newList, "Vanny Keo").findViewById(R.id.btn_request_register_submit));
        click(dialog().findViewById(R.id.btn_positive));
        // Submitting sets the stored state to 5, which the New tab's filter does not count, so the
        // next wait expects one item fewer.
        TestSupport.waitFor(() -> "5".equals(row("request_registers", "uid", uid).get("state").getAsString()));
        waitForNewTab();

        click(registers, R.id.btn_request_register_checking);
        RecyclerView checking = registers.findViewById(R.id.rv_request_register_checking);
        // The checking tab's adapter appears when the tab is first shown; at least two rows
        // includes the lead just submitted.
        TestSupport.waitFor(() -> checking.getAdapter() != null && checking.getAdapter().getItemCount() >= 2);
        click(lead(checking, "Vanny Keo").findViewById(R.id.rl_request_register_item));
        RequestRegisterDetailActivity detail = TestSupport.next(registers, RequestRegisterDetailActivity.class);
        TestSupport.waitFor(() -> "Vanny Keo".equals(text(detail, R.id.edit_register_name)));
        assertEquals(TestSupport.app().getString(R.string.field_register_checking), text(detail, R.id.tv_register_state));
        // Viewed from the checking tab the lead is read-only: the name is disabled and submit is
        // hidden.
        assertFalse(detail.findViewById(R.id.edit_register_name).isEnabled());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_register_submit).getVisibility());

        // A second clone is made for the delete, so the submitted lead is not reused.
        String gone = copyOf("request_registers", "1", "client_name", "Rotha Som").get("uid").getAsString();
        reloadNewTab();
        click(lead(newList, "Rotha Som").findViewById(R.id.tv_request_register_delete));
        click(dialog().findViewById(R.id.btn_positive));
        // Delete removes the row outright, so the lookup returns null.
        TestSupport.waitFor(() -> row("request_registers", "uid", gone) == null);
        waitForNewTab();
    }

    @Test
    public void photosAreAddedToAStoredLeadFromTheOfflineLibrary() throws Exception {
        // A real 32x24 JPEG is written under the offline album folder, so the gallery has one
        // image to list.
        File photo = new File(Environment.getExternalStorageDirectory(), "com.selvovik.co/files/Album/1/shop.jpg");
        photo.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The storage, camera and location permissions are granted before the image screens open.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(lead(newList, "Sreymom Chan").findViewById(R.id.rl_request_register_item));
        RequestRegisterEditActivity edit = TestSupport.next(registers, RequestRegisterEditActivity.class);
        RecyclerView photos = edit.findViewById(R.id.rv_register_photo);
        // Two items: the lead's one stored photo and, at index 1, the cell that opens the image
        // editor.
        TestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        click(item(photos, 1).findViewById(R.id.iv_item_photo_show_photo_url));
        RequestEditImageActivity images = TestSupport.next(edit, RequestEditImageActivity.class);

        RecyclerView added = images.findViewById(R.id.rv_assets_other_image_add);
        click(item(added, 0).findViewById(R.id.iv_item_photo_show_photo_url));
        // The source choices appear in a dialog list; the offline library entry is found by its
        // label, so its position does not matter.
        ListView sources = dialog().findViewById(R.id.lv_down_dialog);
        String offline = TestSupport.app().getString(R.string.select_multiple_from_offline_picture_lib);
        for (int i = 0; i < sources.getAdapter().getCount(); i++) {
            if (offline.equals(String.valueOf(sources.getAdapter().getItem(i)))) {
                // performItemClick with a null view is enough to reach the list's item listener.
                sources.performItemClick(null, i, i);
            }
        }
        // The gallery is started through the application, so its intent is read from the
        // application's queue and the activity is built here.
        Activity gallery = Robolectric.buildActivity(PhotoPickerActivity.class, shadowOf(TestSupport.app()).getNextStartedActivity()).setup().get();
        ((GridView) gallery.getWindow().getDecorView().findViewWithTag("gf_grid")).performItemClick(null, 0, 0);
        // The grid and the done button are found by tag; selecting the first image and tapping
        // done returns it to the add list.
        click(gallery.getWindow().getDecorView().findViewWithTag("gf_done"));
        // Waits until the added list holds the new photo beside the add cell and its adapter
        // reports no upload still in progress.
        TestSupport.waitFor(() -> added.getAdapter().getItemCount() == 2 && !((PhotosRvSubShowMultipleAdapter) added.getAdapter()).isUploadings());
        click(images, R.id.btn_assets_other_image_add_sub);
        TestSupport.waitFor(images::isFinishing);
        assertEquals(100, shadowOf(images).getResultCode());
        // The second image entry on lead 1 is the uploaded one, and its URL points at the image
        // host rather than the local file.
        JsonObject stored = row("request_registers", "uid", "1").getAsJsonArray("image_list").get(1).getAsJsonObject();
        assertTrue(stored.get("image_url").getAsString().startsWith("http://image-cdn.example/"));
    }
}
