/*
 * Checks a client's identity-file screens, reached from the hub of client 1 through fileList,
 * against the tables StubServer holds. A file type with no upload yet opens the add screen, while
 * an uploaded one opens the detail screen. open finds either kind by the type name shown in the
 * list. The upload test fills the form step by step and reads the toast that names each missing
 * piece. It then waits on the image list's upload flag before submitting.
 */
package com.selvovik.co.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.bean.PersonalFile;
import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.module.ac.client.verfication.PersonalFileAddActivity;
import com.selvovik.co.module.ac.client.verfication.PersonalFileDetailActivity;
import com.selvovik.co.module.ac.client.verfication.PersonalFileHistoryActivity;
import com.selvovik.co.module.ac.client.verfication.PersonalFileList2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A client's identity files: the list from the client hub, uploading one, an uploaded one and its history. */
@RunWith(RobolectricTestRunner.class)
public class PersonalFileTest {

    @Before
    public void setUp() {
        // Every test needs the session, system data and camera and storage permissions that
        // Files.login sets up.
        Files.login();
    }

    private static PersonalFileList2Activity fileList() {
        android.app.Activity host = Files.host();
        ClientDetailInfoActivity.launch(host, "1");
        ClientDetailInfoActivity hub = TestSupport.next(host, ClientDetailInfoActivity.class);
        hub.findViewById(R.id.ll_client_detail_personal_file).performClick();
        PersonalFileList2Activity list = TestSupport.next(hub, PersonalFileList2Activity.class);
        // Waiting on Family book, an uploaded file, shows the list has loaded; tall lays the
        // RecyclerView out so every row is bound.
        TestSupport.waitFor(() -> Files.shows(Files.tall(list.findViewById(R.id.rv_personal_file)), "Family book"));
        return list;
    }

    private static void open(PersonalFileList2Activity list, String type) {
        View row = Files.withText(Files.tall(list.findViewById(R.id.rv_personal_file)), type);
        // Climbs from the matching text view to its enclosing item layout, which is what gets
        // clicked. The type name must be on screen, or withText returns null and getId fails.
        while (row.getId() != R.id.rl_personal_file_item) {
            row = (View) row.getParent();
        }
        Files.click(row);
    }

    @Test
    public void idCardIsUploaded() throws Exception {
        PersonalFileList2Activity list = fileList();
        open(list, "ID card");
        PersonalFileAddActivity add = TestSupport.next(list, PersonalFileAddActivity.class);
        Files.click(add, R.id.btn_personal_file_submit);
        // The toast names the first missing piece: the required ID number field is checked before
        // the Front image.
        assertEquals(add.getString(R.string.plese_add_info) + ": ID number", ShadowToast.getTextOfLatestToast());

        ((EditText) Files.row(add.findViewById(R.id.rv_commonData), 0).findViewById(R.id.et_add_asset_name)).setText("010203040");
        Files.click(add, R.id.btn_personal_file_submit);
        assertEquals(add.getString(R.string.plese_add_info) + ": Front", ShadowToast.getTextOfLatestToast());

        RecyclerView slots = add.findViewById(R.id.rv_imageDate);
        Files.pickPhoto(add, Files.row(slots, 0).findViewById(R.id.iv_add_asset_image));
        // The images' upload state is not shown as text, so the screen's mImages list is read by
        // reflection.
        List<PersonalFile.UploadImageListBean> images = Files.field(add, "mImages");
        Files.row(slots, 0);
        // The photo upload runs asynchronously; submit waits until the first image reports a
        // finished upload.
        TestSupport.waitFor(images.get(0)::getIsUploadSuccess);
        Files.click(add, R.id.btn_personal_file_submit);
        TestSupport.waitFor(add::isFinishing);

        // The saved certificate keeps the typed ID number under fields.id_number and the front
        // image under its image key, for member 1 as opened from the hub.
        JsonObject cert = Files.rows("member_certs", "cert_type", "1").get(0);
        assertEquals("1", cert.get("member_id").getAsString());
        assertEquals("010203040", cert.getAsJsonObject("fields").get("id_number").getAsString());
        assertEquals("id_front", cert.getAsJsonArray("image_list").get(0).getAsJsonObject().get("image_key").getAsString());
        assertEquals(-1, cert.get("verify_state").getAsInt());
    }

    @Test
    public void aFileTypeWithASelectFieldOpens() {
        // Adds a file type to the StubServer table before the list opens, so the list must load it
        // along with the seeded ones. Its single field is an optional select, and it asks for no
        // images.
        stub.server.StubServer.add("personal_cert_types", com.google.gson.JsonParser.parseString(
                "{\"type\": 3, \"type_name\": \"Residence card\", \"type_icon\": \"\", \"is_need_map\": 0,"
                        + " \"input_field_list\": [{\"field_name\": \"card_kind\", \"field_label\": \"Card kind\","
                        + " \"field_type\": \"select\", \"value_type\": \"string\", \"is_required\": 0}],"
                        + " \"upload_image_list\": []}").getAsJsonObject());
        PersonalFileList2Activity list = fileList();
        // Family book can appear before the added type, so the test waits again for Residence card
        // itself.
        TestSupport.waitFor(() -> Files.shows(Files.tall(list.findViewById(R.id.rv_personal_file)), "Residence card"));
        open(list, "Residence card");
        PersonalFileAddActivity add = TestSupport.next(list, PersonalFileAddActivity.class);
        // The add screen builds its first field row from the type's field list and shows the field
        // label there.
        assertTrue(Files.shows(Files.row(add.findViewById(R.id.rv_commonData), 0), "Card kind"));
    }

    @Test
    public void uploadedFileShowsItsStateAndHistory() {
        PersonalFileList2Activity list = fileList();
        open(list, "Family book");
        // Family book already has an upload, so the same kind of row click opens the detail screen
        // instead of the add screen.
        PersonalFileDetailActivity detail = TestSupport.next(list, PersonalFileDetailActivity.class);
        assertEquals(detail.getString(R.string.photos_upload_success_pass),
                ((TextView) detail.findViewById(R.id.tv_file_info_upload_hint)).getText().toString());
        // The remark joins the field label and its stored value, as in Book number: FB-5521.
        assertEquals("Book number: FB-5521", ((TextView) detail.findViewById(R.id.tv_file_info_remark)).getText().toString());
        // The upload-again button stays hidden for a file in this passed state.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_file_info_again_upload).getVisibility());

        Files.click(detail, R.id.tv_topbar_right);
        PersonalFileHistoryActivity history = TestSupport.next(detail, PersonalFileHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_personal_file_history);
        // The history loads asynchronously; the count of one is awaited before its time text is
        // checked.
        TestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(Files.shows(Files.tall(rows), "2023-06-02 09:00:00"));
    }
}
