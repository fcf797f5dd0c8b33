/*
 * Robolectric tests for an asset's address and grade, starting from the asset detail screens that
 * the Files helpers open after Files.login. A house asset changes its address through
 * SelectAddressForAssetsDetailActivity, one level per tap, ending at
 * AddressDetailForAssetsActivity. A stock asset whose address refers to a business location uses
 * the business-place history instead. Each address test checks the screen first and then the
 * member_assets rows stored in StubServer.
 */
package com.selvovik.co.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.client.business.AssetsBusinessAddressHistoryActivity;
import com.selvovik.co.module.ac.client.verfication.AddressDetailForAssetsActivity;
import com.selvovik.co.module.ac.client.verfication.AssetGradeDetailActivity;
import com.selvovik.co.module.ac.client.verfication.AssetsFileDetailsActivity;
import com.selvovik.co.module.ac.client.verfication.SelectAddressForAssetsDetailActivity;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** An asset's address (the province..village picker, or its place at a business) and its grade's description. */
@RunWith(RobolectricTestRunner.class)
public class AssetAddressTest {

    @Before
    public void setUp() {
        Files.login();
    }

    /** Taps the place of the given name in the picker's list once it shows. */
    static void pick(SelectAddressForAssetsDetailActivity picker, String name) {
        // Each level's rows arrive after the previous tap, so the helper waits until the name
        // shows in the list before clicking it.
        RecyclerView rv = picker.findViewById(R.id.rv_select_address);
        TestSupport.waitFor(() -> Files.shows(Files.tall(rv), name));
        Files.click(Files.withText(rv, name));
    }

    @Test
    public void addressIsChangedThroughTheFourLevelPicker() {
        AssetsFileDetailsActivity detail = Files.houseDetail();
        Files.click(detail, R.id.tv_assets_file_detail_address);
        SelectAddressForAssetsDetailActivity picker = TestSupport.next(detail, SelectAddressForAssetsDetailActivity.class);
        pick(picker, "Kandal");
        pick(picker, "Ta Khmau");
        pick(picker, "Prek Russey");
        // After three picks the title asks for a village, which confirms that the fourth level is
        // showing.
        assertEquals(picker.getString(R.string.select_village), ((TextView) picker.findViewById(R.id.tv_select_address_title)).getText().toString());
        pick(picker, "Phum Pir");
        AddressDetailForAssetsActivity last = TestSupport.next(picker, AddressDetailForAssetsActivity.class);
        assertTrue(Files.shows(last, "Phum Pir"));

        // back from the last step goes up one level in the picker
        Files.click(last, R.id.btn_topbar_left);
        // Robolectric does not pass the finished step's result back, so the test delivers result
        // code 10005 to the picker's pending request itself. After that the village list must be
        // pickable again.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, 10005, null);
        pick(picker, "Phum Muoy");
        last = TestSupport.next(picker, AddressDetailForAssetsActivity.class);
        Files.text(last, R.id.edit_address_detail_group, "4");
        Files.text(last, R.id.edit_address_detail_street, "Street 21");
        Files.text(last, R.id.edit_address_detail_no, "7");
        Files.click(last, R.id.btn_residence_address_details_submit);
        AddressDetailForAssetsActivity saving = last;
        TestSupport.waitFor(saving::isFinishing);
        // A successful save finishes the step with result code 20000.
        assertEquals(20000, shadowOf(saving).getResultCode());

        // The save puts the chosen village into id4 and id4_text, and the typed street and number
        // into street and house_no. The typed group is not checked here.
        JsonObject asset = Files.rows("member_assets", "uid", "1").get(0);
        assertEquals("1111", asset.get("id4").getAsString());
        assertEquals("Phum Muoy", asset.get("id4_text").getAsString());
        assertEquals("Street 21", asset.get("street").getAsString());
        assertEquals("7", asset.get("house_no").getAsString());
    }

    @Test
    public void assetAtABusinessTakesItsPlaceThere() {
        // The address_ref_type of business_location is what sends the detail's address tap to the
        // business-place history instead of the four-level picker. StubServer.add returns the
        // stored row, which carries the generated uid.
        JsonObject shopStock = new JsonObject();
        shopStock.addProperty("member_id", "1");
        shopStock.addProperty("asset_name", "Shop stock");
        shopStock.addProperty("asset_type", "2");
        shopStock.addProperty("asset_sn", "STOCK-1");
        shopStock.addProperty("address_ref_type", "business_location");
        String uid = StubServer.add("member_assets", shopStock).get("uid").getAsString();
        AssetsFileDetailsActivity detail = Files.detail("Shop stock", "STOCK-1");
        Files.click(detail, R.id.tv_assets_file_detail_address);
        AssetsBusinessAddressHistoryActivity places = TestSupport.next(detail, AssetsBusinessAddressHistoryActivity.class);
        DownSelectEditor business = places.findViewById(R.id.down_assets_business_address);
        // The business editor must list two businesses before one can be chosen.
        TestSupport.waitFor(() -> business.getItems() != null && business.getItems().length == 2);

        business.setDefaultValue("2");
        Files.click(places, R.id.btn_assets_business_address_submit);
        // Choosing a business without typing a location is refused with a toast.
        assertEquals(places.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());

        Files.text(places, R.id.et_assets_business_address_location, "Back room, shelf 3");
        // After a successful submit, the location shows in the history, the asset's address_ref_id
        // becomes the chosen business "2", exactly one asset_extend_locations row exists for it,
        // and the editor shows that business's name, Warehouse.
        Files.click(places, R.id.btn_assets_business_address_submit);
        RecyclerView history = places.findViewById(R.id.rv_assets_business_address_history);
        TestSupport.waitFor(() -> Files.shows(Files.tall(history), "Back room, shelf 3"));
        JsonObject asset = Files.rows("member_assets", "uid", uid).get(0);
        assertEquals("2", asset.get("address_ref_id").getAsString());
        assertEquals(1, Files.rows("asset_extend_locations", "asset_id", uid).size());
        assertEquals("Warehouse", business.getText().toString());
    }

    @Test
    public void gradeDescriptionIsShown() {
        AssetsFileDetailsActivity detail = Files.houseDetail();
        Files.click(detail, R.id.tv_assets_file_detail_grade);
        // The grade picker is a dialog. The grade in row 1 has no description and only shows a
        // toast, while row 0 opens a detail page.
        RecyclerView grades = ShadowDialog.getLatestDialog().findViewById(R.id.rv_down_recyclerView);
        Files.click(Files.row(grades, 1).findViewById(R.id.btn_grade_detail));
        assertEquals(detail.getString(R.string.there_is_no_more_description_about_this), ShadowToast.getTextOfLatestToast());
        Files.click(Files.row(grades, 0).findViewById(R.id.btn_grade_detail));
        AssetGradeDetailActivity grade = TestSupport.next(detail, AssetGradeDetailActivity.class);
        WebView html = grade.findViewById(R.id.hv_show_detail);
        // The HTML goes through loadDataWithBaseURL, so the shadow's last call is where the
        // description text is checked.
        assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains("Clear title and road access."));
        assertEquals("70%", ((TextView) grade.findViewById(R.id.tv_grade_percent)).getText().toString());
    }
}
