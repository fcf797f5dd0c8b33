/*
 * Robolectric tests for a client's asset files, reached through ClientDetailInfoActivity.
 * assetList opens the list fresh for each caller, so a second call shows rows stored since the
 * first one. From the list, tests add a motorbike and a land asset, open a detail through the
 * evaluate link, and check that another officer's client is refused. Each add test first triggers
 * the refusal toasts in the order the form checks its required fields, then fills each field and
 * finally reads the stored member_assets row from StubServer.
 */
package com.selvovik.co.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.module.ac.client.infomation.SelectProvinceActivity;
import com.selvovik.co.module.ac.client.verfication.AssetsAddActivity;
import com.selvovik.co.module.ac.client.verfication.AssetsAddressDetailsActivity;
import com.selvovik.co.module.ac.client.verfication.AssetsFileDetailsActivity;
import com.selvovik.co.module.ac.client.verfication.AssetsFileList2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A client's asset files: the list from the client hub, adding one, and the rules of adding. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    @Before
    public void setUp() {
        Files.login();
    }

    /**
     * The chain is launched anew for client "1" each time. Waiting for "House in Toul Kork" shows
     * that the expandable list has loaded.
     */
    private static AssetsFileList2Activity assetList() {
        android.app.Activity host = Files.host();
        ClientDetailInfoActivity.launch(host, "1");
        ClientDetailInfoActivity hub = TestSupport.next(host, ClientDetailInfoActivity.class);
        hub.findViewById(R.id.ll_client_detail_assets_info).performClick();
        AssetsFileList2Activity list = TestSupport.next(hub, AssetsFileList2Activity.class);
        TestSupport.waitFor(() -> Files.shows(Files.tall(list.findViewById(R.id.elv_assets_file_list)), "House in Toul Kork"));
        return list;
    }

    @Test
    public void assetIsAddedFromTheClientsAssetList() {
        AssetsFileList2Activity list = assetList();
        assertTrue(Files.shows(list, "Motorbike Honda Dream"));
        assertFalse(Files.shows(list, "Rice field in Takeo"));
        // The parent of the "Motorbike" label is its group row, which holds that type's add icon.
        ViewGroup typeRow = (ViewGroup) Files.withText(list.getWindow().getDecorView(), "Motorbike").getParent();
        typeRow.findViewById(R.id.iv_assets_group_add).performClick();
        AssetsAddActivity add = TestSupport.next(list, AssetsAddActivity.class);

        RecyclerView fields = add.findViewById(R.id.rv_commonData);
        ((android.widget.EditText) Files.row(fields, 0).findViewById(R.id.et_add_asset_name)).setText("Suzuki Smash");
        // With only the name filled in, the form reports the missing plate number, the field in
        // row 1.
        Files.click(add, R.id.btn_land_submit);
        assertEquals("Please add the information: Plate number", ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) Files.row(fields, 1).findViewById(R.id.et_add_asset_name)).setText("2C-1188");
        Files.click(add, R.id.btn_land_submit);
        TestSupport.waitFor(add::isFinishing);
        // Exactly one stored row must carry the new plate, tied to member "1".
        List<JsonObject> stored = Files.rows("member_assets", "asset_sn", "2C-1188");
        assertEquals(1, stored.size());
        assertEquals("Suzuki Smash", stored.get(0).get("asset_name").getAsString());
        assertEquals("1", stored.get(0).get("member_id").getAsString());

        AssetsFileList2Activity again = assetList();
        assertTrue(Files.shows(Files.tall(again.findViewById(R.id.elv_assets_file_list)), "Suzuki Smash"));
    }

    @Test
    public void evaluateOfAnUnlockedAssetThatNeedsEvaluationOpensItsDetail() {
        AssetsFileList2Activity list = assetList();
        // The label's parent row holds the evaluate link, which is visible for this asset.
        View row = (View) Files.withText(list.getWindow().getDecorView(), "House in Toul Kork").getParent();
        View evaluate = row.findViewById(R.id.tv_child_all_assets_sw_evaluate);
        assertEquals(View.VISIBLE, evaluate.getVisibility());
        Files.click(evaluate);
        AssetsFileDetailsActivity detail = TestSupport.next(list, AssetsFileDetailsActivity.class);
        TestSupport.waitFor(() -> Files.shows(detail, "PP-TK-0001"));
    }

    @Test
    public void anotherOfficersClientsAssetsAreRefused() {
        android.app.Activity host = Files.host();
        // Client "3" is refused with the server's 3003 message in a snackbar, and the list gets no
        // groups.
        AssetsFileList2Activity.launch(host, "3");
        AssetsFileList2Activity list = TestSupport.next(host, AssetsFileList2Activity.class);
        TestSupport.waitFor(() -> Files.snackbar(list) != null);
        assertEquals("3003 : This client belongs to another officer", Files.snackbar(list));
        assertEquals(0, ((android.widget.ExpandableListView) list.findViewById(R.id.elv_assets_file_list)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void landIsAddedWithItsTitlePhotoAddressAndGrade() throws Exception {
        AssetsFileList2Activity list = assetList();
        ViewGroup typeRow = (ViewGroup) Files.withText(list.getWindow().getDecorView(), "Land and house").getParent();
        typeRow.findViewById(R.id.iv_assets_group_add).performClick();
        AssetsAddActivity add = TestSupport.next(list, AssetsAddActivity.class);
        RecyclerView fields = add.findViewById(R.id.rv_commonData);
        ((android.widget.EditText) Files.row(fields, 0).findViewById(R.id.et_add_asset_name)).setText("Plot by the river");
        ((android.widget.EditText) Files.row(fields, 1).findViewById(R.id.et_add_asset_name)).setText("KDL-7001");
        Files.click(add, R.id.btn_land_submit);
        // The land form checks the title's front-page photo first, and the address only after
        // that.
        assertEquals("Please add the information: Title, front page", ShadowToast.getTextOfLatestToast());

        RecyclerView slots = add.findViewById(R.id.rv_imageDate);
        Files.pickPhoto(add, Files.row(slots, 0).findViewById(R.id.iv_add_asset_image));
        Files.row(slots, 0);
        List<com.selvovik.co.bean.PersonalFile.UploadImageListBean> images = Files.field(add, "mImages");
        // Files.field reads the private mImages list, and submit waits until the first image
        // reports a successful upload.
        TestSupport.waitFor(images.get(0)::getIsUploadSuccess);
        Files.click(add, R.id.btn_land_submit);
        assertEquals("Please add the information: " + add.getString(R.string.address), ShadowToast.getTextOfLatestToast());

        Files.click(add, R.id.tv_select_address);
        SelectProvinceActivity picker = TestSupport.next(add, SelectProvinceActivity.class);
        // Kandal then Kien Svay leads to an empty commune list. The test confirms that it is empty
        // before going back.
        for (String name : new String[]{"Kandal", "Kien Svay"}) {
            RecyclerView rv = picker.findViewById(R.id.rv_select_address);
            TestSupport.waitFor(() -> Files.shows(Files.tall(rv), name));
            Files.click(Files.withText(rv, name));
        }
        RecyclerView rv = picker.findViewById(R.id.rv_select_address);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 0 || Files.shows(Files.tall(rv), "Prek Russey"));
        assertEquals(0, rv.getAdapter().getItemCount());
        // Calling onKeyDown with the back key brings the picker back up a level, and the rest of
        // the path goes through Ta Khmau.
        picker.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        for (String name : new String[]{"Ta Khmau", "Prek Russey", "Phum Muoy"}) {
            TestSupport.waitFor(() -> Files.shows(Files.tall(rv), name));
            Files.click(Files.withText(rv, name));
        }
        // The address-details step is taken from the activities started by add, not by picker.
        AssetsAddressDetailsActivity last = TestSupport.next(add, AssetsAddressDetailsActivity.class);
        Files.text(last, R.id.edit_address_detail_no, "15");
        Files.click(last, R.id.btn_residence_address_details_submit);
        // The address text starts with "No. 15," without a space, followed by village, commune,
        // district and province.
        assertEquals("No. 15,Phum Muoy, Prek Russey, Ta Khmau, Kandal",
                ((android.widget.TextView) add.findViewById(R.id.tv_select_address)).getText().toString());

        Files.click(add, R.id.tv_asset_grade);
        RecyclerView grades = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.rv_down_recyclerView);
        // Choosing the first grade in the dialog is stored as asset_grade_uid "1".
        Files.click(Files.row(grades, 0).findViewById(R.id.ll_grade));
        Files.click(add, R.id.btn_land_submit);
        TestSupport.waitFor(add::isFinishing);
        JsonObject land = Files.rows("member_assets", "asset_sn", "KDL-7001").get(0);
        assertEquals("1111", land.get("id4").getAsString());
        assertEquals("15", land.get("house_no").getAsString());
        assertEquals("1", land.get("asset_grade_uid").getAsString());
        // The first entry of the stored image_list carries image_key title_front, which shows the
        // photo was kept with the asset.
        assertEquals("title_front", land.getAsJsonArray("image_list").get(0).getAsJsonObject().get("image_key").getAsString());
    }
}
