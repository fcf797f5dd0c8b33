/*
 * Robolectric tests that drive the picture-library screens against rows held by StubServer. Each
 * test makes its own library row with newLib, seeds pictures with addPicture, and opens screens
 * through intent(). It then taps through views using click and cell, and reads the lib_pictures
 * rows back with pictures() to see what the screens sent. Photos reach the add screen from a JPEG
 * written to external storage, which is then chosen in the gallery picker through its tagged grid
 * and done button. setUp must run first, since every screen needs the login and the granted
 * permissions.
 */
package com.selvovik.co.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import cn.finalteam.galleryfinal.PhotoPickerActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.PictureLib;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.ac.client.documentlib.DocumentLibActivity;
import com.selvovik.co.module.ac.client.documentlib.PictureLibActivity;
import com.selvovik.co.module.ac.client.documentlib.PictureLibAddActivity;
import com.selvovik.co.module.ac.client.documentlib.SelectPictureLibActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** A library's pictures: add (upload), view, delete; and picking library pictures for a photo field (result 60000). */
@RunWith(RobolectricTestRunner.class)
public class PictureLibTest {

    /**
     * Runs before each test: it logs in and grants location, storage and camera permissions, so
     * every screen starts with them already held.
     */
    @Before
    public void setUp() {
        TestSupport.login();
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * The empty library first shows its no-data view. One photo is then added, uploaded and
     * submitted, and the stored row must carry the uploaded URL. After a reload the single cell
     * opens ImageShowActivity. Finally the picture is selected and deleted, both on the server
     * side and in the grid.
     */
    @Test
    public void picturesAreAddedViewedAndDeleted() throws Exception {
        // Each test passes a different phone number, so each gets a library row of its own, and
        // its returned uid becomes the libId of every screen.
        String lib = newLib("17990001");
        ActivityController<PictureLibActivity> c = Robolectric.buildActivity(PictureLibActivity.class,
                intent(PictureLibActivity.class, lib)).setup();
        PictureLibActivity screen = c.get();
        RecyclerView grid = screen.findViewById(R.id.rv_lib_picture_list);
        // The no-data view turning visible marks the end of the first load, with no pictures
        // found.
        TestSupport.waitFor(() -> screen.findViewById(R.id.tv_lib_picture_no_data).getVisibility() == View.VISIBLE);

        click(screen.findViewById(R.id.btn_lib_picture_sub));
        PictureLibAddActivity add = TestSupport.next(screen, PictureLibAddActivity.class);
        pickOfflinePhoto(add, lib);
        // photoList is private and is read by reflection; after one pick, index 0 holds the picked
        // photo.
        ImageListBean photo = (ImageListBean) ((List<?>) field(add, "photoList")).get(0);
        // The screen is submitted only once the upload flag is set, so the stored row can be
        // compared with the uploaded URL below.
        TestSupport.waitFor(photo::getIsUploadSuccess);
        click(add.findViewById(R.id.btn_lib_picture_add_sub));
        TestSupport.waitFor(add::isFinishing);
        // The stored img_path must equal the URL from the upload, which ties the server row to
        // this photo.
        assertEquals(1, pictures(lib).size());
        assertEquals(photo.getImageUrlPathValue(), pictures(lib).get(0).get("img_path").getAsString());

        // Pausing and resuming runs the screen's onResume work, after which the grid is expected
        // to show the new picture.
        c.pause().resume();
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        click(cell(grid, 0).findViewById(R.id.iv_lib_photo_item));
        // getNextStartedActivity returns the intent that the cell tap started.
        Intent show = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), show.getComponent().getClassName());

        // The top-bar right button is pressed before the cell is tapped and delete is pressed. The
        // wait below only ends once the row is gone from StubServer and the grid is empty as well.
        click(screen.findViewById(R.id.tv_topbar_right));
        click(cell(grid, 0).findViewById(R.id.iv_lib_photo_item));
        click(screen.findViewById(R.id.tv_lib_picture_delete));
        TestSupport.waitFor(() -> pictures(lib).isEmpty() && grid.getAdapter().getItemCount() == 0);
    }

    /**
     * Three refusals are checked. With no pictures, the top-bar button only toasts. With one
     * picture but none selected, delete toasts and the row stays. Submitting the add screen with
     * no photo leaves the screen open and adds no row.
     */
    @Test
    public void pictureLibraryRules() {
        String lib = newLib("17990002");
        PictureLibActivity screen = Robolectric.buildActivity(PictureLibActivity.class, intent(PictureLibActivity.class, lib)).setup().get();
        TestSupport.waitFor(() -> screen.findViewById(R.id.tv_lib_picture_no_data).getVisibility() == View.VISIBLE);
        click(screen.findViewById(R.id.tv_topbar_right));
        assertEquals(screen.getString(R.string.current_not_picture_please_add), ShadowToast.getTextOfLatestToast());

        // An empty asset id seeds a row with an empty ref_type and ref_id.
        addPicture(lib, "");
        // A fresh screen is built because the first one loaded while the library was still empty.
        PictureLibActivity again = Robolectric.buildActivity(PictureLibActivity.class, intent(PictureLibActivity.class, lib)).setup().get();
        RecyclerView grid = again.findViewById(R.id.rv_lib_picture_list);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        click(again.findViewById(R.id.tv_topbar_right));
        click(again.findViewById(R.id.tv_lib_picture_delete));
        assertEquals(again.getString(R.string.please_select_need_delete_picture), ShadowToast.getTextOfLatestToast());
        assertEquals(1, pictures(lib).size());

        // submitting no picture: the stand-in refuses the empty image_list and the screen stays
        PictureLibAddActivity add = Robolectric.buildActivity(PictureLibAddActivity.class, intent(PictureLibAddActivity.class, lib)).setup().get();
        click(add.findViewById(R.id.btn_lib_picture_add_sub));
        // The wait ends when no dialog is showing, whether none was opened or the latest one has
        // closed, and only then are the screen and the rows checked.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(add.isFinishing());
        assertEquals(1, pictures(lib).size());
    }

    /**
     * selectPictures shows a source dialog, and choose opens SelectPictureLibActivity from it. In
     * the first run, submit stays disabled until a picture is tapped, and two picks come back with
     * result code 60000 under selectPhotoList. In the second run a single tap returns one picture.
     * The third run lists only the one picture tied to asset 77.
     */
    @Test
    public void thePhotoChooserPicksPicturesFromALibrary() throws Exception {
        String lib = newLib("17990003");
        addPicture(lib, "");
        addPicture(lib, "");
        DocumentLibActivity host = Robolectric.buildActivity(DocumentLibActivity.class, intent(DocumentLibActivity.class, lib)).setup().get();
        // This call and the one for the single-pick run differ only in the boolean, true here and
        // false there.
        host.selectPictures(2, true, "0", lib, 1, null);
        SelectPictureLibActivity select = choose(host, R.string.picture_lib);
        RecyclerView grid = select.findViewById(R.id.rv_select_lib_picture_list);
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        View submit = select.findViewById(R.id.btn_select_lib_picture_sub);
        assertFalse("nothing picked yet", submit.isEnabled());
        click(cell(grid, 0).findViewById(R.id.iv_lib_photo_item));
        click(cell(grid, 1).findViewById(R.id.iv_lib_photo_item));
        assertTrue(submit.isEnabled());
        click(submit);
        assertEquals(60000, shadowOf(select).getResultCode());
        List<PictureLib> picked = picked(select);
        assertEquals(2, picked.size());
        // The prefix is the one addPicture writes into img_path, so the returned items are the
        // seeded rows.
        assertTrue(picked.get(0).getImg_path().startsWith("http://image-cdn.example/"));

        // one photo wanted: a tap returns it at once
        host.selectPictures(2, false, "0", lib, 1, null);
        select = choose(host, R.string.picture_lib);
        RecyclerView single = select.findViewById(R.id.rv_select_lib_picture_list);
        TestSupport.waitFor(() -> single.getAdapter().getItemCount() == 2);
        click(cell(single, 1).findViewById(R.id.iv_lib_photo_item));
        assertEquals(1, picked(select).size());

        // the asset picture library lists the asset's pictures only
        addPicture("0", "77");
        // This overload takes the library "0" and asset "77" as well, and its list is expected to
        // hold exactly one item.
        host.selectPictures(2, false, "0", "0", "77", true, 1, null);
        select = choose(host, R.string.assets_lib_image);
        RecyclerView asset = select.findViewById(R.id.rv_select_lib_picture_list);
        TestSupport.waitFor(() -> asset.getAdapter().getItemCount() == 1);
    }

    /**
     * Finds the option by comparing each adapter item's string form with the resource text, and
     * clicks it with a null view. It builds the screen that the click started, or throws
     * AssertionError when the option is absent.
     */
    private static SelectPictureLibActivity choose(Activity host, int option) {
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog);
        String wanted = host.getString(option);
        for (int i = 0; i < sources.getAdapter().getCount(); i++) {
            if (wanted.equals(String.valueOf(sources.getAdapter().getItem(i)))) {
                sources.performItemClick(null, i, i);
                return TestSupport.next(host, SelectPictureLibActivity.class);
            }
        }
        throw new AssertionError(wanted + " not offered");
    }

    @SuppressWarnings("unchecked")
    private static List<PictureLib> picked(Activity select) {
        // The result is only read once the screen is finishing; the list comes from the
        // Serializable extra selectPhotoList.
        assertTrue(select.isFinishing());
        return (List<PictureLib>) shadowOf(select).getResultIntent().getSerializableExtra("selectPhotoList");
    }

    /** The add cell → "select multiple from offline picture lib" → the picker, one photo. */
    private static void pickOfflinePhoto(PictureLibAddActivity add, String lib) throws Exception {
        // A real 32x24 JPEG is written into the album folder under segments 1 and the library id,
        // so the picker's grid has an item at position 0.
        File file = new File(Environment.getExternalStorageDirectory(), "com.selvovik.co/files/Album/1/" + lib + "/a.jpg");
        file.getParentFile().mkdirs();
        // try-with-resources closes the stream before the picker is opened.
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(cell(add.findViewById(R.id.rv_lib_picture_add_list), 0).findViewById(R.id.iv_item_photo_show_photo_url));
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog);
        String offline = add.getString(R.string.select_multiple_from_offline_picture_lib);
        // Unlike choose, this loop does not stop at a match and does not throw when the label is
        // absent.
        for (int i = 0; i < sources.getAdapter().getCount(); i++) {
            if (offline.equals(String.valueOf(sources.getAdapter().getItem(i)))) {
                sources.performItemClick(null, i, i);
            }
        }
        // The picker intent is read from the application's shadow rather than from the add
        // screen's.
        Intent picker = shadowOf(TestSupport.app()).getNextStartedActivity();
        Activity gallery = Robolectric.buildActivity(PhotoPickerActivity.class, picker).setup().get();
        View page = gallery.getWindow().getDecorView();
        ((GridView) page.findViewWithTag("gf_grid")).performItemClick(null, 0, 0);
        // The picker's done button is found by its tag, just like its grid.
        click(page.findViewWithTag("gf_done"));
        TestSupport.waitFor(() -> true);
    }

    /**
     * Every screen is opened with memberId "0" and the given libId.
     */
    private static Intent intent(Class<?> screen, String lib) {
        return new Intent(TestSupport.app(), screen).putExtra("memberId", "0").putExtra("libId", lib);
    }

    /**
     * Inserts a member_libs row for officer 1 and member 0, using the phone in both its name and
     * number, and returns the uid from the object that StubServer.add gives back.
     */
    private static String newLib(String phone) {
        JsonObject lib = new JsonObject();
        lib.addProperty("officer_id", "1");
        lib.addProperty("member_id", "0");
        lib.addProperty("client_name", "Picture " + phone);
        lib.addProperty("phone_country", "855");
        lib.addProperty("phone_number", phone);
        return StubServer.add("member_libs", lib).get("uid").getAsString();
    }

    /**
     * System.nanoTime keeps each img_path distinct. An empty assetId stores an empty ref_type; any
     * other value stores asset_cert_image with that ref_id.
     */
    private static void addPicture(String lib, String assetId) {
        JsonObject p = new JsonObject();
        p.addProperty("officer_id", "1");
        p.addProperty("member_id", "0");
        p.addProperty("lib_id", lib);
        p.addProperty("img_path", "http://image-cdn.example/lib_picture/t" + System.nanoTime() + ".jpg");
        p.addProperty("image_source", 0);
        p.addProperty("ref_type", assetId.isEmpty() ? "" : "asset_cert_image");
        p.addProperty("ref_id", assetId);
        StubServer.add("lib_pictures", p);
    }

    /**
     * Scans every lib_pictures row and keeps, in StubServer's order, those whose lib_id string
     * equals lib.
     */
    private static List<JsonObject> pictures(String lib) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StubServer.rows("lib_pictures")) {
            if (lib.equals(e.getAsJsonObject().get("lib_id").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * The list is measured and laid out at exactly 1080x1920 so RecyclerView binds its holders.
     * Only positions laid out within that height have a holder to return.
     */
    private static View cell(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses; setAccessible
     * lets it read private fields.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
    /** A click, then what it posted (ButterKnife ignores a second click until then). */
    private static void click(View view) {
        view.performClick();
        // idle runs every task already queued on the main looper, including what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
