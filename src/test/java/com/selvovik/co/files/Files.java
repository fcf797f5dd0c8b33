package com.selvovik.co.files;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ExpandableListView;

import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestActivity;
import com.selvovik.co.module.ac.client.infomation.AddressDetailsActivity;
import com.selvovik.co.module.ac.client.infomation.SelectProvinceActivity;
import com.selvovik.co.module.ac.client.verfication.AssetsFileDetailsActivity;
import com.selvovik.co.module.ac.client.verfication.AssetsFileList2Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** What the client-file tests share: starting screens the way the app does and reading them. */
public final class Files {
    private Files() {
    }

    /** Logs in and fetches the system data, as the start screens do. */
    static void login() {
        TestSupport.login();
        final boolean[] done = new boolean[1];
        new com.selvovik.co.http.api.InitAPI(TestSupport.app()).dataInit(new com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
                throw new AssertionError("system data: " + code + " " + msg);
            }
        });
        TestSupport.waitFor(() -> done[0]);
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** A plain screen to call a static launch(...) from, as another screen of the app would. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The first view under root whose text is exactly the given one, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    static boolean shows(Activity screen, String text) {
        return withText(screen.getWindow().getDecorView(), text) != null;
    }

    static boolean shows(View root, String text) {
        return withText(root, text) != null;
    }

    /** Whether a text view under root has a text containing the part. */
    static boolean showsPart(View root, String part) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(part)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (showsPart(((ViewGroup) root).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks and lets the main thread run (ButterKnife drops a second click until it has). */
    static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static void text(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    /** Lays a list out tall enough for all its rows to exist. */
    static <V extends View> V tall(V list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** Lays a RecyclerView out and returns its row at the position. */
    static View row(RecyclerView rv, int position) {
        tall(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /** The stand-in's rows of a table whose key has the value. */
    static List<JsonObject> rows(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StubServer.rows(table)) {
            if (e.getAsJsonObject().has(key) && value.equals(e.getAsJsonObject().get(key).getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Picks a photo from the device album through the app's photo chooser opened by clicking the view. */
    static void pickPhoto(Activity screen, View opener) throws Exception {
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(dir, "files_test.jpg"))) {
            android.graphics.Bitmap.createBitmap(32, 24, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(opener);
        android.widget.ListView sources = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog);
        for (int i = 0; i < sources.getAdapter().getCount(); i++) {
            if (screen.getString(R.string.album).equals(String.valueOf(sources.getAdapter().getItem(i)))) {
                sources.performItemClick(null, i, i);
            }
        }
        android.content.Intent picker = shadowOf(TestSupport.app()).getNextStartedActivity();
        Activity gallery = Robolectric.buildActivity(cn.finalteam.galleryfinal.PhotoPickerActivity.class, picker).setup().get();
        View page = gallery.getWindow().getDecorView();
        ((android.widget.GridView) page.findViewWithTag("gf_grid")).performItemClick(null, 0, 0);
        page.findViewWithTag("gf_done").performClick();
        TestSupport.waitFor(() -> true);
    }

    /** A field of a screen (what it holds but shows only in pictures). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object screen, String name) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Confirms the PromptDialog showing now. */
    static void confirm() {
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    }

    static String snackbar(Activity screen) {
        View view = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** Credit request 1 of client 1, as its screen is opened from the request lists. */
    static ClientRequestActivity request() {
        Activity host = Files.host();
        ClientRequestActivity.launch(host, "1", "", "20000001", "1", "chanthy01", "1");
        return TestSupport.next(host, ClientRequestActivity.class);
    }

    /** Picks province..village in SelectProvinceActivity and fills the last step, as the user does. */
    static void pickAddress(Activity from, String... names) {
        SelectProvinceActivity picker = TestSupport.next(from, SelectProvinceActivity.class);
        for (String name : names) {
            RecyclerView rv = picker.findViewById(R.id.rv_select_address);
            TestSupport.waitFor(() -> Files.shows(Files.tall(rv), name));
            Files.click(Files.withText(rv, name));
        }
        assertTrue(picker.isFinishing());
        AddressDetailsActivity detail = TestSupport.next(from, AddressDetailsActivity.class);
        Files.text(detail, R.id.edit_address_detail_group, "2");
        Files.text(detail, R.id.edit_address_detail_street, "Monivong");
        Files.click(detail, R.id.btn_residence_address_details_submit);
        assertTrue(detail.isFinishing());
    }

    /** The detail of "House in Toul Kork" (asset 1 of client 1), opened from the client's asset list. */
    static AssetsFileDetailsActivity houseDetail() {
        return detail("House in Toul Kork", "PP-TK-0001");
    }

    /** The detail of client 1's asset of that name, opened from the client's asset list. */
    static AssetsFileDetailsActivity detail(String name, String sn) {
        android.app.Activity host = Files.host();
        ClientDetailInfoActivity.launch(host, "1");
        ClientDetailInfoActivity hub = TestSupport.next(host, ClientDetailInfoActivity.class);
        hub.findViewById(R.id.ll_client_detail_assets_info).performClick();
        AssetsFileList2Activity list = TestSupport.next(hub, AssetsFileList2Activity.class);
        ExpandableListView elv = list.findViewById(R.id.elv_assets_file_list);
        TestSupport.waitFor(() -> Files.shows(Files.tall(elv), name));
        View row = Files.withText(elv, name);
        while (row.getParent() != elv) {
            row = (View) row.getParent();
        }
        int flat = elv.getPositionForView(row);
        elv.performItemClick(row, flat, elv.getItemIdAtPosition(flat));
        AssetsFileDetailsActivity detail = TestSupport.next(list, AssetsFileDetailsActivity.class);
        TestSupport.waitFor(() -> Files.shows(detail, sn));
        return detail;
    }
}
