/*
 * Robolectric tests of client 1's family survey: members with their work, education and photos,
 * and the household's vehicles. The survey() method opens the survey and waits for the seeded
 * member's row; sophea() opens that member's detail screen. Dialog forms are filled by form(),
 * which collects the input views of the latest AlertDialog through edits() and assigns values to
 * them in tree order. Each action is checked against the stored rows in the family_members,
 * family_works, family_educations and family_transports tables.
 */
package com.selvovik.co.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.client.familysurvey.FamilyMemberDetailActivity;
import com.selvovik.co.module.ac.client.familysurvey.FamilyMemberEditActivity;
import com.selvovik.co.module.ac.client.familysurvey.FamilySurveyActivity;
import com.selvovik.co.module.ac.client.familysurvey.FamilyTransportAddEditActivity;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Client 1's family survey: members (with education, work, photos) and vehicles. */
@RunWith(RobolectricTestRunner.class)
public class FamilySurveyTest {

    @Before
    public void setUp() {
        // Every screen below needs a logged-in session, so one is set before each test.
        Files.login();
    }

    /**
     * Launches the survey for client "1" and waits until the seeded member row is laid out, so row
     * 1 can be clicked at once.
     */
    private static FamilySurveyActivity survey() {
        android.app.Activity host = Files.host();
        FamilySurveyActivity.launch(host, "1");
        FamilySurveyActivity survey = TestSupport.next(host, FamilySurveyActivity.class);
        TestSupport.waitFor(() -> Files.shows(Files.tall(survey.findViewById(R.id.rv_family_survey_members)), "Sophea Mao"));
        return survey;
    }

    /** Fills the form dialog showing now (a picker takes the item's code) and presses the button. */
    private static void form(int button, String... values) {
        // Reads the newest AlertDialog and walks its whole view tree. Values go to fields by
        // position: a null skips a field, a DownSelectEditor gets the value as its code, and any
        // other field gets it as text. For example, (null, "x") leaves the first field as it is
        // and types "x" into the second; fields beyond the values given are untouched.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ViewGroup fields = (ViewGroup) dialog.findViewById(android.R.id.custom).getRootView();
        int n = 0;
        for (TextView e : edits(fields)) {
            if (n < values.length && values[n] != null && e instanceof DownSelectEditor) {
                ((DownSelectEditor) e).setDefaultValue(values[n]);
            } else if (n < values.length && values[n] != null) {
                e.setText(values[n]);
            }
            n++;
        }
        Files.click(dialog.getButton(button));
    }

    /**
     * Collects input views depth-first in child order; a matched view's own children are not
     * searched.
     */
    private static java.util.List<TextView> edits(View root) {
        java.util.List<TextView> out = new java.util.ArrayList<>();
        if (root instanceof EditText || root instanceof DownSelectEditor) {
            out.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(edits(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Client 1's family member Sophea Mao, opened from the survey. */
    private static FamilyMemberDetailActivity sophea() {
        // Row 1 is the seeded member, since row 0 holds the list's header.
        FamilySurveyActivity survey = survey();
        Files.click(Files.row(survey.findViewById(R.id.rv_family_survey_members), 1).findViewById(R.id.ll_family_members_detail_item));
        FamilyMemberDetailActivity detail = TestSupport.next(survey, FamilyMemberDetailActivity.class);
        TestSupport.waitFor(() -> Files.shows(detail, "Sophea Mao"));
        return detail;
    }

    @Test
    public void memberIsAddedAndTheirWorkAndInfoKept() {
        FamilySurveyActivity survey = survey();
        Files.click(survey, R.id.btn_family_survey_add_member);
        // With the name and other fields empty, add is refused with this toast.
        assertEquals(survey.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        Files.text(survey, R.id.et_family_survey_member_name, "Dara Mao");
        ((DownSelectEditor) survey.findViewById(R.id.down_family_survey_member_gender)).setDefaultValue("male");
        ((DownSelectEditor) survey.findViewById(R.id.down_family_survey_member_relation)).setDefaultValue("sibling");
        // The birthday is set as text straight into its field.
        Files.text(survey, R.id.tv_family_survey_member_birthday, "1995-02-03");
        Files.click(survey, R.id.btn_family_survey_add_member);
        RecyclerView members = survey.findViewById(R.id.rv_family_survey_members);
        TestSupport.waitFor(() -> Files.shows(Files.tall(members), "Dara Mao"));
        JsonObject added = Files.rows("family_members", "name", "Dara Mao").get(0);
        // The relation is stored as the code passed to its picker.
        assertEquals("sibling", added.get("relation_type").getAsString());

        Files.click(Files.row(members, 1).findViewById(R.id.ll_family_members_detail_item));
        FamilyMemberDetailActivity detail = TestSupport.next(survey, FamilyMemberDetailActivity.class);
        TestSupport.waitFor(() -> Files.shows(detail, "Sophea Mao"));
        // The detail screen shows labels for the stored codes, such as "Female" and "Spouse".
        assertEquals("Female", ((TextView) detail.findViewById(R.id.tv_detail_family_member_gender)).getText().toString());
        assertEquals("Spouse", ((TextView) detail.findViewById(R.id.tv_detail_family_member_relationship)).getText().toString());

        RecyclerView work = detail.findViewById(R.id.rv_detail_family_member_work_experience);
        TestSupport.waitFor(() -> Files.shows(Files.tall(work), "Kandal Garment"));
        // Opens the edit dialog of the seeded work entry in row 1; its neutral button deletes the
        // entry.
        Files.click(Files.row(work, 1).findViewById(R.id.iv_add_family_member_edit_item));
        form(DialogInterface.BUTTON_NEUTRAL);
        TestSupport.waitFor(() -> !Files.shows(Files.tall(work), "Kandal Garment"));
        assertTrue(Files.rows("family_works", "family_member_id", "1").isEmpty());
        // With no work left, the no-data view shows.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.include_detail_family_member_work_experience_no_date).getVisibility());

        Files.click(detail, R.id.tv_detail_family_member_info_edit);
        FamilyMemberEditActivity edit = TestSupport.next(detail, FamilyMemberEditActivity.class);
        // Renames the member through the edit screen; the new name is checked in the stored row.
        Files.text(edit, R.id.et_edit_family_member_name, "Sophea Chan");
        Files.click(edit, R.id.btn_edit_family_member_submit);
        TestSupport.waitFor(edit::isFinishing);
        assertEquals("Sophea Chan", Files.rows("family_members", "uid", "1").get(0).get("name").getAsString());
    }

    @Test
    public void aMemberRowReusedAsTheHeaderShowsNoMember() {
        RecyclerView members = survey().findViewById(R.id.rv_family_survey_members);
        RecyclerView.Adapter adapter = members.getAdapter();
        // Creates a holder of row 1's view type, as the list would for a member, then binds it to
        // the header at position 0.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(members, adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);
        assertTrue(Files.shows(holder.itemView, "Sophea Mao"));
        adapter.onBindViewHolder(holder, 0);
        // Binding the header has to clear the member text the holder showed before.
        assertFalse(Files.shows(holder.itemView, "Sophea Mao"));
    }

    @Test
    public void educationDegreeIsPickedFromTheSystemListAndKeptOnEditWithTheDates() {
        FamilyMemberDetailActivity detail = sophea();
        RecyclerView education = detail.findViewById(R.id.rv_detail_family_member_education);
        TestSupport.waitFor(() -> Files.shows(Files.tall(education), "High school"));
        Files.click(detail, R.id.tv_detail_family_member_education_add);
        // Leaving the degree picker empty makes add refuse with the same toast.
        form(DialogInterface.BUTTON_POSITIVE, null, "Royal University");
        assertEquals(detail.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        Files.click(detail, R.id.tv_detail_family_member_education_add);
        // The values follow field order: degree code, school, start date, end date.
        form(DialogInterface.BUTTON_POSITIVE, "bachelor", "Royal University", "2008-09-01", "2012-07-01");
        TestSupport.waitFor(() -> Files.shows(Files.tall(education), "Royal University"));
        assertEquals("bachelor", Files.rows("family_educations", "school_name", "Royal University").get(0).get("degree_type").getAsString());

        Files.click(Files.row(education, 1).findViewById(R.id.iv_add_family_member_edit_item));
        // The edit dialog for the seeded entry shows its degree label.
        assertTrue(Files.shows(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView(), "High school"));
        // Only the school is changed; the stored degree code and start date must stay as they
        // were.
        form(DialogInterface.BUTTON_POSITIVE, null, "Ta Khmau Lycee");
        TestSupport.waitFor(() -> Files.shows(Files.tall(education), "Ta Khmau Lycee"));
        JsonObject edited = Files.rows("family_educations", "uid", "1").get(0);
        assertEquals("high_school", edited.get("degree_type").getAsString());
        assertEquals("2004-10-01", edited.get("start_date").getAsString());

        // Reopening the member shows both entries, with the degree labels taken from the system
        // list.
        RecyclerView again = sophea().findViewById(R.id.rv_detail_family_member_education);
        TestSupport.waitFor(() -> Files.shows(Files.tall(again), "Ta Khmau Lycee"));
        assertTrue(Files.shows(again, "High school") && Files.shows(again, "Bachelor") && Files.shows(again, "Royal University"));
    }

    @Test
    public void memberPhotoIsAddedAndMemberDeleted() throws Exception {
        FamilySurveyActivity survey = survey();
        RecyclerView members = survey.findViewById(R.id.rv_family_survey_members);
        Files.click(Files.row(members, 1).findViewById(R.id.ll_family_members_detail_item));
        FamilyMemberDetailActivity detail = TestSupport.next(survey, FamilyMemberDetailActivity.class);
        TestSupport.waitFor(() -> Files.shows(detail, "Sophea Mao"));
        // Picks a photo for the member; it shows in the photo list and is stored in the member's
        // image_list.
        Files.pickPhoto(detail, detail.findViewById(R.id.tv_detail_family_member_photo_add));
        RecyclerView photos = detail.findViewById(R.id.rv_detail_family_member_photo);
        TestSupport.waitFor(() -> photos.getAdapter().getItemCount() == 1);
        assertEquals(1, Files.rows("family_members", "uid", "1").get(0).getAsJsonArray("image_list").size());

        Files.click(detail, R.id.btn_detail_family_member_delete);
        // Confirms the delete dialog; the member row and that member's education rows are both
        // removed.
        Files.confirm();
        TestSupport.waitFor(detail::isFinishing);
        assertTrue(Files.rows("family_members", "uid", "1").isEmpty());
        assertTrue(Files.rows("family_educations", "family_member_id", "1").isEmpty());
    }

    @Test
    public void vehiclesAreAddedEditedAndDeleted() {
        FamilySurveyActivity survey = survey();
        Files.click(survey, R.id.btn_family_survey_add_transport);
        FamilyTransportAddEditActivity add = TestSupport.next(survey, FamilyTransportAddEditActivity.class);
        // The delete button is hidden when adding a vehicle.
        assertEquals(View.GONE, add.findViewById(R.id.btn_add_family_transport_delete).getVisibility());
        Files.click(add, R.id.btn_add_family_transport_submit);
        // With no fields filled, submit is refused with this toast.
        assertEquals(add.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        ((DownSelectEditor) add.findViewById(R.id.tv_add_family_transport_type)).setDefaultValue("car");
        Files.text(add, R.id.et_add_family_transport_brand, "Toyota");
        Files.text(add, R.id.et_add_family_transport_plate_number, "2AB-1234");
        Files.click(add, R.id.btn_add_family_transport_submit);
        TestSupport.waitFor(add::isFinishing);
        // The type is stored as the code passed to the picker.
        assertEquals("car", Files.rows("family_transports", "license_number", "2AB-1234").get(0).get("transport_type").getAsString());

        FamilySurveyActivity again = survey();
        RecyclerView vehicles = again.findViewById(R.id.rv_family_survey_transport);
        TestSupport.waitFor(() -> Files.shows(Files.tall(vehicles), "Car"));
        // Row 1 is the seeded vehicle, since row 0 holds the list's header; its edit screen opens
        // already filled.
        Files.click(Files.row(vehicles, 1).findViewById(R.id.iv_transport_edit_item));
        FamilyTransportAddEditActivity edit = TestSupport.next(again, FamilyTransportAddEditActivity.class);
        assertEquals("Honda", ((TextView) edit.findViewById(R.id.et_add_family_transport_brand)).getText().toString());
        Files.text(edit, R.id.et_add_family_transport_model, "Wave");
        Files.click(edit, R.id.btn_add_family_transport_submit);
        TestSupport.waitFor(edit::isFinishing);
        assertEquals("Wave", Files.rows("family_transports", "uid", "1").get(0).get("model").getAsString());

        // The same list on the reopened survey now opens the edited vehicle again, this time to
        // delete it.
        Files.click(Files.row(vehicles, 1).findViewById(R.id.iv_transport_edit_item));
        FamilyTransportAddEditActivity delete = TestSupport.next(again, FamilyTransportAddEditActivity.class);
        Files.click(delete, R.id.btn_add_family_transport_delete);
        // The delete takes effect only after the confirm dialog.
        Files.confirm();
        TestSupport.waitFor(delete::isFinishing);
        assertTrue(Files.rows("family_transports", "uid", "1").isEmpty());
    }
}
