/*
 * Robolectric tests for the required-document screens of credit request 1 and for its
 * extra-attachment edit screen. The specs() method opens the spec list and waits for its two
 * specs. From there, tests go into a spec's detail, attach photos through Files.pickPhoto and
 * check the request_photos rows. The attachment test opens the request through Files.request and
 * reaches the edit screen through rentalIncome. It feeds file picks back as activity results with
 * pickFile and checks the saved extend_attachments rows.
 */
package com.selvovik.co.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.module.ac.client.clientrequest.ClientRequestActivity;
import com.selvovik.co.module.ac.client.documentrequired.DocumentRequiredDetailActivity;
import com.selvovik.co.module.ac.client.documentrequired.DocumentRequiredListActivity;
import com.selvovik.co.module.ac.client.extendattachment.ExtendAttachmentEditActivity;
import com.selvovik.co.module.ac.client.extendattachment.ExtendAttachmentListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * The photos credit request 1 requires: the list of specs, one spec's items, uploading and its rules;
 * and the files of the request's extra attachments.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentRequiredTest {

    @Before
    public void setUp() {
        // Every screen below needs a logged-in session, so one is set before each test.
        Files.login();
    }

    /**
     * Launches the list with "1" and "1" and returns only once both seeded specs are loaded, so
     * callers can use rows 0 and 1 at once.
     */
    private static DocumentRequiredListActivity specs() {
        Activity host = Files.host();
        DocumentRequiredListActivity.launch(host, "1", "1");
        DocumentRequiredListActivity list = TestSupport.next(host, DocumentRequiredListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_document_required_specs);
        TestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        return list;
    }

    @Test
    public void requiredPhotosAreUploadedForASpec() throws Exception {
        DocumentRequiredListActivity list = specs();
        // The search text "busi" filters the list to one spec; clearing the text brings both specs
        // back before row 0 is read.
        Files.text(list, R.id.et_document_required_search, "busi");
        RecyclerView rv = list.findViewById(R.id.rv_document_required_specs);
        assertEquals(1, rv.getAdapter().getItemCount());
        Files.text(list, R.id.et_document_required_search, "");
        // Spec titles are shown numbered, so the first spec reads "1. House photos".
        assertEquals("1. House photos", ((TextView) Files.row(rv, 0).findViewById(R.id.tv_spec_name)).getText().toString());
        Files.click(Files.row(rv, 0));
        DocumentRequiredDetailActivity detail = TestSupport.next(list, DocumentRequiredDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.rv_spec_items);
        TestSupport.waitFor(() -> items.getAdapter().getItemCount() == 2);

        // With no photo attached, submit is refused, and the toast names the item that is missing
        // one.
        Files.click(detail, R.id.btn_submit_document);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Front of the house"));

        // Attaches one photo through row 0's upload box, the item that the refused submit named.
        Files.pickPhoto(detail, Files.row(items, 0).findViewById(R.id.rl_upload_box));
        Files.click(detail, R.id.btn_submit_document);
        // Waits for the upload to finish and be stored before reading the rows.
        TestSupport.waitFor(() -> !Files.rows("request_photos", "request_id", "1").isEmpty());
        List<JsonObject> photos = Files.rows("request_photos", "request_id", "1");
        assertEquals(1, photos.size());
        // The photo is stored under item "11" with an http URL, so the stored row points to the
        // uploaded copy rather than the local file.
        assertEquals("11", photos.get(0).get("item_id").getAsString());
        assertTrue(photos.get(0).get("image_url").getAsString().startsWith("http"));
        // the screen reloads the spec after the submit's answer; the next test must not get that reply
        android.support.v4.widget.SwipeRefreshLayout reload = detail.findViewById(R.id.swipe_refresh_spec_detail);
        // Waits both for the success toast and for the refresh to end.
        TestSupport.waitFor(() -> detail.getString(R.string.success).equals(ShadowToast.getTextOfLatestToast()) && !reload.isRefreshing());
        // Once the reload is done, the first item shows the thumbnail of its uploaded photo.
        TestSupport.waitFor(() -> Files.row(items, 0).findViewById(R.id.iv_uploaded_thumbnail) != null);
    }

    @Test
    public void itemTakesNoMorePhotosThanItsMaximum() throws Exception {
        DocumentRequiredListActivity list = specs();
        RecyclerView rv = list.findViewById(R.id.rv_document_required_specs);
        assertEquals("1. House photos", ((TextView) Files.row(rv, 0).findViewById(R.id.tv_spec_name)).getText().toString());
        Files.click(Files.row(rv, 0));
        DocumentRequiredDetailActivity detail = TestSupport.next(list, DocumentRequiredDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.rv_spec_items);
        TestSupport.waitFor(() -> items.getAdapter().getItemCount() == 2);
        // Row 1's item allows a single photo, so once one is attached, another tap on its upload
        // box gives the limit toast.
        Files.pickPhoto(detail, Files.row(items, 1).findViewById(R.id.rl_upload_box));
        Files.click(Files.row(items, 1).findViewById(R.id.rl_upload_box));
        assertEquals(detail.getString(R.string.upload_reach_max), ShadowToast.getTextOfLatestToast());
    }

    /** The extra attachment "Rental income" of credit request 1, opened from the request. */
    private static ExtendAttachmentEditActivity rentalIncome(ClientRequestActivity request) {
        // Opens the list of the request's extra attachments, which loads before it can be clicked.
        Files.click(request, R.id.ll_client_detail_extend_attachment);
        ExtendAttachmentListActivity list = TestSupport.next(request, ExtendAttachmentListActivity.class);
        ListView rows = list.findViewById(R.id.lv_extend_attachment);
        TestSupport.waitFor(() -> Files.shows(Files.tall(rows), "Rental income"));
        // The click passes a null view and position 0, so the list's listener acts on the position
        // alone.
        rows.performItemClick(null, 0, 0);
        return TestSupport.next(list, ExtendAttachmentEditActivity.class);
    }

    private static void pickFile(Activity screen, Uri uri) {
        // Taps add file and takes the intent the screen started for a result. The test checks that
        // it is a get-content pick and then answers it with RESULT_OK and the given URI as data.
        Files.click(screen, R.id.tv_extend_attachment_add_file);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void extraAttachmentFilesAreAddedAndRemoved() throws Exception {
        ClientRequestActivity request = Files.request();
        ExtendAttachmentEditActivity edit = rentalIncome(request);
        for (String name : new String[]{"lease.pdf", "receipt.pdf"}) {
            File file = new File(TestSupport.app().getCacheDir(), name);
            java.nio.file.Files.write(file.toPath(), "%PDF-1.4 stand-in".getBytes("UTF-8"));
            pickFile(edit, Uri.fromFile(file));
        }
        // An http URI cannot be resolved to a path, so the screen shows this toast and adds no
        // file.
        pickFile(edit, Uri.parse("http://files.example/lease.pdf"));
        assertEquals(edit.getString(R.string.get_file_path_failed), ShadowToast.getTextOfLatestToast());
        Files.row(edit.findViewById(R.id.rv_extend_attachment_file), 1);   // shown cells start their uploads
        List<UploadFileBean> files = Files.field(edit, "mFiles");
        // Both picked files are kept, and the wait ends once each reports that it has been
        // uploaded.
        TestSupport.waitFor(() -> files.size() == 2 && files.get(0).isOnlineRes() && files.get(1).isOnlineRes());
        Files.click(edit, R.id.btn_extend_attachment_submit);
        TestSupport.waitFor(edit::isFinishing);
        // The saved attachment "1" holds two files.
        assertEquals(2, Files.rows("extend_attachments", "uid", "1").get(0).getAsJsonArray("attachment_list").size());

        ExtendAttachmentEditActivity again = rentalIncome(request);
        RecyclerView shown = again.findViewById(R.id.rv_extend_attachment_file);
        // On reopening, both saved files are listed.
        assertTrue(Files.shows(Files.tall(shown), "lease.pdf") && Files.shows(shown, "receipt.pdf"));
        // Cancelling row 0 removes the first file before submitting again.
        Files.click(Files.row(shown, 0).findViewById(R.id.btn_cancal));
        Files.click(again, R.id.btn_extend_attachment_submit);
        TestSupport.waitFor(again::isFinishing);
        JsonArray kept = Files.rows("extend_attachments", "uid", "1").get(0).getAsJsonArray("attachment_list");
        assertEquals(1, kept.size());
        // Only the second file is left after the removal is saved.
        assertEquals("receipt.pdf", kept.get(0).getAsJsonObject().get("attachment_name").getAsString());
    }
}
