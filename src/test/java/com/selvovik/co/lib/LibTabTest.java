/*
 * Drives the Lib tab of MainActivity under Robolectric and checks each screen state against the
 * rows held by StubServer. openLibTab logs in, opens the tab and waits until the list holds one
 * row per member_libs row of officer "1". The tests then click views, read the newest dialog
 * through ShadowDialog, and compare the list with stub tables using byPhone, mine and count. The
 * helpers at, row and lib all read the list field, so they can be used only after openLibTab has
 * set it. click and idle drain the main looper so that posted work runs before the next step.
 */
package com.selvovik.co.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.AlbumActivity;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.client.documentlib.DocumentLibActivity;
import com.selvovik.co.module.ac.client.documentlib.LocationLibActivity;
import com.selvovik.co.module.ac.client.documentlib.PictureLibActivity;
import com.selvovik.co.module.ac.client.documentlib.VideoLibActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stub.server.StubServer;

/** The Lib tab: the officer's client libraries (list, search, create, edit, delete) and one library's menu. */
@RunWith(RobolectricTestRunner.class)
public class LibTabTest {
    private MainActivity main;
    /**
     * Set inside openLibTab's wait condition and read by at, row and lib;
     * aVideoIsDeletedFromItsLibrary points it at the video grid, and JUnit builds a new instance
     * for each test.
     */
    private RecyclerView list;

    @Before
    public void openLibTab() {
        TestSupport.login();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.btn_main_lib));
        // The assignment sits inside the lambda, so every poll looks the view up again until it
        // exists, has an adapter and shows all of officer "1"'s libraries; each test therefore
        // starts with a loaded list.
        TestSupport.waitFor(() -> (list = main.findViewById(R.id.rv_member_lib_list)) != null
                && list.getAdapter() != null && list.getAdapter().getItemCount() == mine().size());
    }

    @Test
    public void aLibraryIsCreatedFoundEditedAndDeleted() {
        // Counted from the stub, which matches the adapter count once setUp has finished waiting.
        int before = mine().size();
        click(main.findViewById(R.id.btn_topbar_right));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_add_lib_name)).setText("Sokha Lim");
        ((EditText) add.findViewById(R.id.edit_add_lib_phone_num)).setText("17999123");
        click(add.findViewById(R.id.btn_add_lib_confirm));
        // The list grows by one only after the add request has been stored and the list refreshed.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        JsonObject stored = byPhone("17999123");
        assertEquals("Sokha Lim", stored.get("client_name").getAsString());
        // The dialog never sets a country, so the app is expected to send "855" on its own.
        assertEquals("855", stored.get("phone_country").getAsString());

        ((EditText) lib().findViewById(R.id.edit_search_account)).setText("sokha");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(row(0), R.id.tv_member_lib_name_item).contains("Sokha Lim"));
        ((EditText) lib().findViewById(R.id.edit_search_account)).setText("");
        assertEquals(before + 1, list.getAdapter().getItemCount());

        // at matches on the name suffix, so this finds the new row even after other libraries are
        // added.
        click(row(at("Sokha Lim")).findViewById(R.id.tv_member_lib_edit_item));
        Dialog edit = ShadowDialog.getLatestDialog();
        // The edit dialog must come prefilled with the stored phone; only the name is changed.
        assertEquals("17999123", ((EditText) edit.findViewById(R.id.edit_lib_phone_num)).getText().toString());
        ((EditText) edit.findViewById(R.id.edit_lib_name)).setText("Sokha Lim Ny");
        click(edit.findViewById(R.id.btn_add_lib_confirm));
        // Two waits: first the stub row takes the new name, then the list shows it.
        TestSupport.waitFor(() -> "Sokha Lim Ny".equals(byPhone("17999123").get("client_name").getAsString()));
        TestSupport.waitFor(() -> at("Sokha Lim Ny") >= 0);

        click(row(at("Sokha Lim Ny")).findViewById(R.id.tv_member_lib_delete_item));
        // btn_positive confirms the delete prompt that the row's delete button opens.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == before);
        assertEquals(null, byPhone("17999123"));
    }

    @Test
    public void aDeletedLibraryStaysGoneWhenTheListIsSearched() {
        int before = mine().size();
        click(main.findViewById(R.id.btn_topbar_right));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_add_lib_name)).setText("Dara Chan");
        ((EditText) add.findViewById(R.id.edit_add_lib_phone_num)).setText("17999456");
        click(add.findViewById(R.id.btn_add_lib_confirm));
        // Waiting on the name, not the count, also proves the row can be found for the delete
        // click below.
        TestSupport.waitFor(() -> at("Dara Chan") >= 0);

        click(row(at("Dara Chan")).findViewById(R.id.tv_member_lib_delete_item));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == before);
        ((EditText) lib().findViewById(R.id.edit_search_account)).setText("dara");
        assertEquals(0, list.getAdapter().getItemCount());
        ((EditText) lib().findViewById(R.id.edit_search_account)).setText("");
        assertEquals(before, list.getAdapter().getItemCount());
    }

    @Test
    public void libraryFormRules() throws Exception {
        int before = mine().size();
        click(main.findViewById(R.id.btn_topbar_right));
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edit_add_lib_name)).setText("No Phone");
        // No phone entered: the toast appears with no wait, so this check runs before any request.
        click(add.findViewById(R.id.btn_add_lib_confirm));
        assertEquals(main.getString(R.string.please_enter_content), ShadowToast.getTextOfLatestToast());

        // a phone number one of the libraries already has is refused before any request
        ((EditText) add.findViewById(R.id.edit_add_lib_phone_num)).setText("17888001");
        click(add.findViewById(R.id.btn_add_lib_confirm));
        assertEquals(main.getString(R.string.phone_used), ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may add a row to the stub.
        assertEquals(before, mine().size());

        // moving a library to another client while its offline photos wait on the phone is refused
        File offline = new File(Environment.getExternalStorageDirectory(), "com.selvovik.co/files/Album/1/2/p.jpg");
        offline.getParentFile().mkdirs();
        // Opening and closing the stream leaves an empty file; only its presence at this path
        // matters to the test.
        new FileOutputStream(offline).close();
        click(row(at("Bopha Nhem")).findViewById(R.id.tv_member_lib_edit_item));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_lib_phone_num)).setText("17888002");
        click(edit.findViewById(R.id.btn_add_lib_confirm));
        // The prompt comes from a dialog with a tv_msg view, possibly after a request, hence the
        // wait.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        assertEquals(main.getString(R.string.exist_offline_img_prompt), prompt.getText().toString());
        // Bopha Nhem's row still holds 17888010 and nothing holds 17888002, so the move did not
        // happen.
        assertEquals("17888010", byPhone("17888010").get("phone_number").getAsString());
        assertEquals(null, byPhone("17888002"));
    }

    @Test
    public void aLibraryOpensItsPicturesVideosLocationsAndOfflineAlbum() throws Exception {
        click(row(at("Chanthy Mao")).findViewById(R.id.rl_member_lib_item));
        DocumentLibActivity doc = TestSupport.next(main, DocumentLibActivity.class);
        assertEquals(doc.getString(R.string.document_lib), text(doc.getWindow().getDecorView(), R.id.tv_topbar_title));

        click(doc.findViewById(R.id.tv_lib_pic));
        PictureLibActivity pictures = TestSupport.next(doc, PictureLibActivity.class);
        RecyclerView grid = pictures.findViewById(R.id.rv_lib_picture_list);
        // Only rows of lib "1" with no or empty ref_type count; the next line also requires the
        // seed data to give this library some pictures.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == count("lib_pictures", "1"));
        assertTrue(grid.getAdapter().getItemCount() > 0);

        click(doc.findViewById(R.id.tv_lib_video));
        VideoLibActivity videos = TestSupport.next(doc, VideoLibActivity.class);
        RecyclerView videoGrid = videos.findViewById(R.id.rv_video_lib);
        // The video grid shows one item more than the matching stored videos.
        TestSupport.waitFor(() -> videoGrid.getAdapter().getItemCount() == count("lib_videos", "1") + 1);

        click(doc.findViewById(R.id.tv_lib_location));
        LocationLibActivity locations = TestSupport.next(doc, LocationLibActivity.class);
        RecyclerView places = locations.findViewById(R.id.rv_lib_Location_list);
        TestSupport.waitFor(() -> places.getAdapter().getItemCount() == count("lib_locations", "1"));

        File photo = new File(Environment.getExternalStorageDirectory(), "com.selvovik.co/files/Album/1/1/shop.jpg");
        photo.getParentFile().mkdirs();
        new FileOutputStream(photo).close();
        click(doc.findViewById(R.id.tv_lib_pic_offline));
        // Peeking leaves the intent queued, so TestSupport.next can still open the album from it.
        Intent albumIntent = shadowOf(doc).peekNextStartedActivity();
        assertEquals("1", albumIntent.getStringExtra("member_id"));
        AlbumActivity album = TestSupport.next(doc, AlbumActivity.class);
        // The single empty file created under Album/1/1 must be the album's only item.
        assertEquals(1, ((RecyclerView) album.findViewById(R.id.rv_album)).getAdapter().getItemCount());

        click(doc.findViewById(R.id.btn_topbar_left));
        // The top bar's left button must finish the document screen.
        assertTrue(doc.isFinishing());
    }

    @Test
    public void aVideoIsDeletedFromItsLibrary() {
        JsonObject v = new JsonObject();
        v.addProperty("officer_id", "1");
        v.addProperty("member_id", "0");
        v.addProperty("lib_id", "2");
        v.addProperty("video_url", "http://image-cdn.example/video/t1.mp4");
        // StubServer.add returns the stored row with the uid it assigned; the uid is used below to
        // prove deletion.
        String uid = StubServer.add("lib_videos", v).get("uid").getAsString();
        Intent intent = new Intent(TestSupport.app(), VideoLibActivity.class).putExtra("type", VideoLibActivity.VIDEO_LIB_ACTIVITY_LIB)
                .putExtra("memberId", "0").putExtra("libId", "2");
        VideoLibActivity videos = Robolectric.buildActivity(VideoLibActivity.class, intent).setup().get();
        RecyclerView grid = videos.findViewById(R.id.rv_video_lib);
        // The same single extra item as in the picture test is added to the stored count for lib
        // "2".
        int shown = count("lib_videos", "2") + 1;
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == shown);
        click(videos.findViewById(R.id.tv_topbar_right));
        // Lets row() lay out and search the video grid instead of the Lib tab list.
        list = grid;
        // The loop below requires the item at position 0 to be the video just added.
        click(row(0).findViewById(R.id.rl_lib_video_item));
        click(videos.findViewById(R.id.tv_video_lib_delete));
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == shown - 1);
        // No lib_videos row may keep the added video's uid.
        for (JsonElement e : StubServer.rows("lib_videos")) {
            assertFalse(uid.equals(e.getAsJsonObject().get("uid").getAsString()));
        }
    }

    /** Runs what the last clicks posted: ButterKnife re-enables clicks that way, for the next test too. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Linear scan that returns the first row with this phone, or null when none has it; every
     * member_libs row must carry phone_number, because a missing one makes get return null.
     */
    private static JsonObject byPhone(String phone) {
        for (JsonElement e : StubServer.rows("member_libs")) {
            if (phone.equals(e.getAsJsonObject().get("phone_number").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * All member_libs rows whose officer_id is "1", in stub order; setUp and the tests compare
     * list sizes against it.
     */
    private static java.util.List<JsonObject> mine() {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : StubServer.rows("member_libs")) {
            if ("1".equals(e.getAsJsonObject().get("officer_id").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * Counts rows of one library that have no ref_type or an empty one. For example, rows {lib_id
     * "1"}, {lib_id "1", ref_type "x"} and {lib_id "2"} give 1 for "1".
     */
    private static int count(String table, String libId) {
        int n = 0;
        for (JsonElement e : StubServer.rows(table)) {
            JsonObject r = e.getAsJsonObject();
            n += libId.equals(r.get("lib_id").getAsString()) && (!r.has("ref_type") || r.get("ref_type").getAsString().isEmpty()) ? 1 : 0;
        }
        return n;
    }

    /**
     * Returns the first position whose name text ends with ": " + name, or -1. For example, a row
     * ending ": Sokha Lim Ny" does not match "Sokha Lim", so an edited row is told apart from its
     * old name.
     */
    private int at(String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text(row(i), R.id.tv_member_lib_name_item).endsWith(": " + name)) {
                return i;
            }
        }
        return -1;
    }

    /** The Lib tab's own views (the hidden Client tab has views of the same ids). */
    private View lib() {
        // The list's parent holds this tab's search box, which keeps findViewById off the Client
        // tab's views with the same ids.
        return (View) list.getParent();
    }

    private View row(int position) {
        // Exact measure and layout make the RecyclerView bind holders;
        // findViewHolderForAdapterPosition returns null for positions not laid out, and the 4000
        // height leaves room for many rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
    /** A click, then what it posted (ButterKnife ignores a second click until then). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
