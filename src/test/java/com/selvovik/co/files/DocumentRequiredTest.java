package com.selvovik.co.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.client.documentrequired.DocumentRequiredDetailActivity;
import com.selvovik.co.module.ac.client.documentrequired.DocumentRequiredListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The photos credit request 1 requires: the list of specs, one spec's items, uploading and its rules. */
@RunWith(RobolectricTestRunner.class)
public class DocumentRequiredTest {

    @Before
    public void setUp() {
        Files.login();
    }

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
        Files.text(list, R.id.et_document_required_search, "busi");
        RecyclerView rv = list.findViewById(R.id.rv_document_required_specs);
        assertEquals(1, rv.getAdapter().getItemCount());
        Files.text(list, R.id.et_document_required_search, "");
        assertEquals("1. House photos", ((TextView) Files.row(rv, 0).findViewById(R.id.tv_spec_name)).getText().toString());
        Files.click(Files.row(rv, 0));
        DocumentRequiredDetailActivity detail = TestSupport.next(list, DocumentRequiredDetailActivity.class);
        RecyclerView items = detail.findViewById(R.id.rv_spec_items);
        TestSupport.waitFor(() -> items.getAdapter().getItemCount() == 2);

        Files.click(detail, R.id.btn_submit_document);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Front of the house"));

        Files.pickPhoto(detail, Files.row(items, 0).findViewById(R.id.rl_upload_box));
        Files.click(detail, R.id.btn_submit_document);
        TestSupport.waitFor(() -> !Files.rows("request_photos", "request_id", "1").isEmpty());
        List<JsonObject> photos = Files.rows("request_photos", "request_id", "1");
        assertEquals(1, photos.size());
        assertEquals("11", photos.get(0).get("item_id").getAsString());
        assertTrue(photos.get(0).get("image_url").getAsString().startsWith("http"));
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
        Files.pickPhoto(detail, Files.row(items, 1).findViewById(R.id.rl_upload_box));
        Files.click(Files.row(items, 1).findViewById(R.id.rl_upload_box));
        assertEquals(detail.getString(R.string.upload_reach_max), ShadowToast.getTextOfLatestToast());
    }
}
