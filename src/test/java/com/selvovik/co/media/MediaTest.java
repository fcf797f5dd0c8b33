/*
 * Robolectric tests for picking photos from the offline gallery, uploading them, saving member
 * drafts in the local database, and recording and uploading a video. addPictures drives
 * PictureLibAddActivity through its source dialog into the gallery picker, which lists JPEGs that
 * offlinePhoto writes into the folder named by the logged-in user's uid and MEMBER. field reads
 * private screen state by reflection, and get downloads a URL so the tests can compare what was
 * uploaded. setUp logs in before each test, because offlineFile reads the current user.
 */
package com.selvovik.co.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.PhotoPickerActivity;

import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.VideoLib;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.db.ClientRequestAddDraftWrapper;
import com.selvovik.co.db.DbAnalysis;
import com.selvovik.co.module.ac.client.documentlib.PictureLibAddActivity;
import com.selvovik.co.module.ac.client.documentlib.VideoLibActivity;
import com.selvovik.co.video.TCVideoRecordActivity;
import com.selvovik.co.widget.dialog.UploadProgressDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Photos from the gallery, uploads to the storage stand-in, drafts on the device, recorded videos. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * The member id is used both in the screens' intents and in the album path, so the screens and
     * the offline photos share one member.
     */
    private static final String MEMBER = "2001";

    /**
     * Grants RECORD_AUDIO as well as the location, storage and camera permissions, since one test
     * records a video.
     */
    @Before
    public void setUp() {
        TestSupport.login();
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Three photos are on disk and two are picked. Both must be distinct local files among the
     * three, and the list adapter adds one extra cell, giving a count of 3.
     */
    @Test
    public void choosingPhotosFromTheGalleryReturnsThem() throws Exception {
        List<String> offline = Arrays.asList(offlinePhoto("a.jpg").getPath(), offlinePhoto("b.jpg").getPath(),
                offlinePhoto("c.jpg").getPath());
        PictureLibAddActivity screen = addPictures(2);

        List<ImageListBean> photos = field(screen, "photoList");
        assertEquals(2, photos.size());
        Set<String> chosen = new HashSet<>();
        for (ImageListBean photo : photos) {
            chosen.add(photo.getImageLocalPath());
        }
        // The set removes duplicates, so a size of 2 shows that the two photos point at different
        // files.
        assertEquals(2, chosen.size());
        assertTrue(chosen + " from " + offline, offline.containsAll(chosen));
        RecyclerView list = screen.findViewById(R.id.rv_lib_picture_add_list);
        assertEquals("two photos and the add cell", 3, list.getAdapter().getItemCount());
    }

    /**
     * After the upload flag is set, the stored URL must have the expected path and .jpg ending,
     * and its downloaded bytes must equal the local file byte for byte.
     */
    @Test
    public void anUploadGoesThroughTheStandInAndTheStoredUrlLoads() throws Exception {
        offlinePhoto("d.jpg");
        PictureLibAddActivity screen = addPictures(1);
        List<ImageListBean> photos = field(screen, "photoList");
        ImageListBean photo = photos.get(0);

        TestSupport.waitFor(photo::getIsUploadSuccess);
        String url = photo.getImageUrlPathValue();
        assertTrue(url, url.startsWith("http://image-cdn.example/lib_picture/") && url.endsWith(".jpg"));
        assertArrayEquals(Files.readAllBytes(new File(photo.getImageLocalPath()).toPath()), get(url));
    }

    /**
     * A draft for member 3001 is saved, read back, changed and saved again. The second save
     * replaces the stored list, leaving only "7". Member 3002 has no draft, so the check reports
     * false and the read returns null.
     */
    @Test
    public void aDraftSavedForOneMemberReadsBackForThatMemberOnly() {
        ClientRequestAddDraftWrapper draft = new ClientRequestAddDraftWrapper();
        draft.setMemberID(3001);
        draft.setSelectedList(Arrays.asList("7", "9"));
        DbAnalysis.getInstance().saveClientRequestDraft(draft, 3001);
        ClientRequestAddDraftWrapper again = DbAnalysis.getInstance().getClientAddDraftData(3001);
        // The read-back copy is changed in place, and then saved through the same call that made
        // the first draft.
        again.getSelectedList().remove("9");
        DbAnalysis.getInstance().saveClientRequestDraft(again, 3001);

        assertTrue(DbAnalysis.getInstance().hasClientRequestHistoryDraft(3001));
        assertEquals(Arrays.asList("7"), DbAnalysis.getInstance().getClientAddDraftData(3001).getSelectedList());
        assertFalse(DbAnalysis.getInstance().hasClientRequestHistoryDraft(3002));
        assertNull(DbAnalysis.getInstance().getClientAddDraftData(3002));
    }

    /**
     * The library starts with one cell, and tapping it opens the recorder. After recording, the
     * list grows to two. The new video is at index 0 of mVideos; its URL must download with the
     * expected body, and an UploadProgressDialog showing photos_uploading must have been shown.
     */
    @Test
    public void aRecordedVideoUploadsAndAppearsInTheVideoLibrary() throws Exception {
        Intent intent = new Intent(TestSupport.app(), VideoLibActivity.class)
                .putExtra("type", VideoLibActivity.VIDEO_LIB_ACTIVITY_LIB).putExtra("memberId", MEMBER).putExtra("libId", "0");
        VideoLibActivity library = Robolectric.buildActivity(VideoLibActivity.class, intent).setup().get();
        RecyclerView videos = library.findViewById(R.id.rv_video_lib);
        TestSupport.waitFor(() -> videos.getAdapter().getItemCount() == 1);
        cell(videos, 0).findViewById(R.id.rl_lib_video_item).performClick();

        TCVideoRecordActivity recorder = TestSupport.next(library, TCVideoRecordActivity.class);
        recorder.findViewById(R.id.btn_video_record).performClick();
        // idleFor advances the main looper's clock by 31 seconds and runs every task due within
        // it, so the recorder must finish by then without another tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue("the recorder stops at its maximum", recorder.isFinishing());

        TestSupport.waitFor(() -> videos.getAdapter().getItemCount() == 2);
        List<VideoLib> added = field(library, "mVideos");
        String url = added.get(0).getVideo_url();
        assertTrue(url, url.startsWith("https://image-cdn.example/video/") && url.endsWith(".mp4"));
        // The downloaded body is read as UTF-8 and must start with the recorder's marker text and
        // size.
        assertTrue(new String(get(url), "UTF-8").startsWith("stand-in recording 720x1280"));
        Dialog upload = null;
        // The loop keeps the last UploadProgressDialog among all dialogs that were shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof UploadProgressDialog) {
                upload = dialog;
            }
        }
        assertTrue("an upload dialog was shown", upload != null);
        TextView message = upload.findViewById(R.id.tv_update_progress);
        assertEquals(library.getString(R.string.photos_uploading), message.getText().toString());
    }

    /** PictureLibAddActivity's add cell → "select multiple from offline picture lib" → picker. */
    private PictureLibAddActivity addPictures(int count) {
        Intent intent = new Intent(TestSupport.app(), PictureLibAddActivity.class).putExtra("memberId", MEMBER).putExtra("libId", "0");
        PictureLibAddActivity screen = Robolectric.buildActivity(PictureLibAddActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_lib_picture_add_list);
        cell(list, 0).findViewById(R.id.iv_item_photo_show_photo_url).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView sources = dialog.findViewById(R.id.lv_down_dialog);
        String offline = screen.getString(R.string.select_multiple_from_offline_picture_lib);
        // -1 stays when no item matches; the loop keeps the last matching index.
        int at = -1;
        for (int i = 0; i < sources.getAdapter().getCount(); i++) {
            if (offline.equals(String.valueOf(sources.getAdapter().getItem(i)))) {
                at = i;
            }
        }
        assertTrue("offline library offered", at >= 0);
        sources.performItemClick(null, at, at);

        Intent picker = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        Activity gallery = Robolectric.buildActivity(PhotoPickerActivity.class, picker).setup().get();
        View page = gallery.getWindow().getDecorView();
        GridView grid = page.findViewWithTag("gf_grid");
        for (int i = 0; i < count; i++) {
            grid.performItemClick(null, i, i);
        }
        page.findViewWithTag("gf_done").performClick();
        assertTrue(gallery.isFinishing());
        // Running the looper after the picker finishes lets the add screen handle what the picker
        // returned before the caller reads photoList.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Same 1080x1920 layout as elsewhere, but a position that has no holder fails with its number
     * instead of returning null.
     */
    private static View cell(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no cell " + position, holder != null);
        return holder.itemView;
    }

    /**
     * The path runs from the current user's uid to MEMBER to the name, for example
     * Album/<uid>/2001/a.jpg, so it depends on login having run first.
     */
    private static File offlineFile(String name) {
        return new File(Environment.getExternalStorageDirectory(), "com.selvovik.co/files/Album/"
                + GlobalModel.getInstance().getCurUser().getUid() + "/" + MEMBER + "/" + name);
    }

    /**
     * Writes a 64x48 ARGB bitmap as a JPEG at quality 90, creating any missing folders first.
     */
    private static File offlinePhoto(String name) throws Exception {
        File file = offlineFile(name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /**
     * Fails unless the response code is 200, then copies the body in 4096-byte chunks.
     */
    private static byte[] get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, conn.getResponseCode());
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // The loop ends when read returns 0 or -1.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
