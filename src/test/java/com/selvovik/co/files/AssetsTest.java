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
import com.selvovik.co.module.ac.client.verfication.AssetsAddActivity;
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
        ViewGroup typeRow = (ViewGroup) Files.withText(list.getWindow().getDecorView(), "Motorbike").getParent();
        typeRow.findViewById(R.id.iv_assets_group_add).performClick();
        AssetsAddActivity add = TestSupport.next(list, AssetsAddActivity.class);

        RecyclerView fields = add.findViewById(R.id.rv_commonData);
        ((android.widget.EditText) Files.row(fields, 0).findViewById(R.id.et_add_asset_name)).setText("Suzuki Smash");
        Files.click(add, R.id.btn_land_submit);
        assertEquals("Please add the information: Plate number", ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) Files.row(fields, 1).findViewById(R.id.et_add_asset_name)).setText("2C-1188");
        Files.click(add, R.id.btn_land_submit);
        TestSupport.waitFor(add::isFinishing);
        List<JsonObject> stored = Files.rows("member_assets", "asset_sn", "2C-1188");
        assertEquals(1, stored.size());
        assertEquals("Suzuki Smash", stored.get(0).get("asset_name").getAsString());
        assertEquals("1", stored.get(0).get("member_id").getAsString());

        AssetsFileList2Activity again = assetList();
        assertTrue(Files.shows(Files.tall(again.findViewById(R.id.elv_assets_file_list)), "Suzuki Smash"));
    }

    @Test
    public void anotherOfficersClientsAssetsAreRefused() {
        android.app.Activity host = Files.host();
        AssetsFileList2Activity.launch(host, "3");
        AssetsFileList2Activity list = TestSupport.next(host, AssetsFileList2Activity.class);
        TestSupport.waitFor(() -> Files.snackbar(list) != null);
        assertEquals("3003 : This client belongs to another officer", Files.snackbar(list));
        assertEquals(0, ((android.widget.ExpandableListView) list.findViewById(R.id.elv_assets_file_list)).getExpandableListAdapter().getGroupCount());
    }
}
