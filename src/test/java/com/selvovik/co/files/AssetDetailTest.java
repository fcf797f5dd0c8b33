/*
 * Robolectric tests that start from the house asset's detail screen (Files.houseDetail after
 * Files.login) and follow each entry it opens: research, extra photos, comments and rentals. Each
 * test performs the UI steps, waits for the screen to finish or update, and then checks the rows
 * StubServer stored. Waits come before reads throughout, because uploads and list loads finish
 * after the tap that starts them.
 */
package com.selvovik.co.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.module.ac.client.rental.AssetsRentalSubActivity;
import com.selvovik.co.module.ac.client.verfication.AssetSurveyListActivity;
import com.selvovik.co.module.ac.client.verfication.AssetsFileDetailsActivity;
import com.selvovik.co.module.ac.client.verfication.AssetsFileDetailsResearchActivity;
import com.selvovik.co.module.ac.client.verfication.AssetsFileList2Activity;
import com.selvovik.co.module.ac.client.verfication.AssetsOtherImageAddActivity;
import com.selvovik.co.module.ac.client.verfication.PhotoGridHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** One asset's detail and what it opens: research, more photos, comments, rental. */
@RunWith(RobolectricTestRunner.class)
public class AssetDetailTest {

    @Before
    public void setUp() {
        Files.login();
    }

    @Test
    public void researchIsEditedFromTheDetail() {
        AssetsFileDetailsActivity detail = Files.houseDetail();
        Files.click(detail, R.id.tv_assets_file_detail_research);
        AssetsFileDetailsResearchActivity research = TestSupport.next(detail, AssetsFileDetailsResearchActivity.class);
        RecyclerView rows = research.findViewById(R.id.rv_assets_research);
        // The research form has three rows. The first row's value ends up in research_text as a
        // JSON pair keyed "square".
        assertEquals(3, rows.getAdapter().getItemCount());
        ((EditText) Files.row(rows, 0).findViewById(R.id.edit_indutry_info_description_item)).setText("1500");
        Files.click(research, R.id.btn_assets_research_submit);
        TestSupport.waitFor(research::isFinishing);
        JsonObject asset = Files.rows("member_assets", "uid", "1").get(0);
        assertTrue(asset.get("research_text").getAsString(), asset.get("research_text").getAsString().contains("\"square\":\"1500\""));
    }

    @Test
    public void photosAreAddedToTheAssetsImages() throws Exception {
        AssetsFileDetailsActivity detail = Files.houseDetail();
        Files.click(detail, R.id.btn_assets_file_detail_add_image);
        AssetsOtherImageAddActivity add = TestSupport.next(detail, AssetsOtherImageAddActivity.class);
        Files.click(add, R.id.btn_assets_other_image_add_sub);
        // Submitting with no photo is refused with a toast.
        assertEquals(add.getString(R.string.plese_add_info), ShadowToast.getTextOfLatestToast());

        RecyclerView grid = add.findViewById(R.id.rv_assets_other_image_add);
        // Picking a photo into the first slot makes the grid grow to two items, which adds a new
        // empty slot.
        Files.pickPhoto(add, Files.row(grid, 0).findViewById(R.id.iv_item_photo_show_photo_url));
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        Files.row(grid, 0);
        // Files.field reads the activity's private mPhotos, and the test waits until its upload is
        // no longer running before submitting.
        TestSupport.waitFor(() -> !Files.<PhotoGridHelper>field(add, "mPhotos").isUploading());
        Files.click(add, R.id.btn_assets_other_image_add_sub);
        TestSupport.waitFor(add::isFinishing);
        List<JsonObject> images = Files.rows("lib_pictures", "ref_type", "asset_cert_image");
        assertEquals(1, images.size());
        assertEquals("1", images.get(0).get("ref_id").getAsString());
    }

    @Test
    public void commentsAreListedAddedAndDeleted() {
        AssetsFileDetailsActivity detail = Files.houseDetail();
        Files.click(detail, R.id.btn_topbar_right);
        // The top-bar button opens a popup menu. Each entry's view is built through the adapter,
        // and the entry that shows the comment string is clicked.
        PopupWindow popup = shadowOf(TestSupport.app()).getLatestPopupWindow();
        ListView menu = popup.getContentView().findViewById(R.id.lv_popup_window);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View item = menu.getAdapter().getView(i, null, menu);
            if (Files.shows(item, detail.getString(R.string.comment))) {
                menu.performItemClick(item, i, i);
            }
        }
        AssetSurveyListActivity surveys = TestSupport.next(detail, AssetSurveyListActivity.class);
        RecyclerView list = surveys.findViewById(R.id.rv_asset_survey);
        // The survey list may be empty or may already show Sok Dara; either state means loading
        // has finished.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0 || Files.shows(surveys, "Sok Dara"));

        Files.click(surveys, R.id.btn_asset_survey_add);
        // Submitting an empty survey form is refused with a toast.
        assertEquals(surveys.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        Files.text(surveys, R.id.et_asset_survey_name, "Chea Vanna");
        ((com.selvovik.co.widget.editor.DownSelectEditor) surveys.findViewById(R.id.down_asset_survey_type)).setDefaultValue("Village chief");
        Files.text(surveys, R.id.et_asset_survey_evaluation, "Reliable");
        Files.click(surveys, R.id.btn_asset_survey_add);
        TestSupport.waitFor(() -> Files.shows(Files.tall(list), "Chea Vanna"));
        JsonObject stored = Files.rows("asset_surveys", "name", "Chea Vanna").get(0);
        // The chosen type "Village chief" is stored as type "2", linked to asset "1".
        assertEquals("2", stored.get("type").getAsString());
        assertEquals("1", stored.get("asset_id").getAsString());

        // The name is a child view, so the loop climbs parents until it reaches
        // ll_survey_list_item, the row that takes the click. Files.confirm then accepts the delete
        // dialog.
        View row = Files.withText(Files.tall(list), "Chea Vanna");
        while (row.getId() != R.id.ll_survey_list_item) {
            row = (View) row.getParent();
        }
        Files.click(row);
        Files.confirm();
        TestSupport.waitFor(() -> !Files.shows(Files.tall(list), "Chea Vanna"));
        assertTrue(Files.rows("asset_surveys", "name", "Chea Vanna").isEmpty());
    }

    @Test
    public void rentalEntryOpensTheNewRentalForm() {
        AssetsFileDetailsActivity detail = Files.houseDetail();
        Files.click(detail, R.id.tv_assets_file_detail_rentals);
        // The rental screen starts after the tap, so the test waits for the intent before taking
        // it.
        TestSupport.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        TestSupport.next(detail, AssetsRentalSubActivity.class);
    }
}
