/*
 * Runs the promotion list, add form and edit form under Robolectric and checks what lands in
 * StubServer's promotions table. The address picker never opens: the event it would send is posted
 * on the default EventBus, so the form gets four id levels and names without another screen. Each
 * test logs in with system data first and then opens the list through the main screen's task menu.
 * The edit test first copies a seeded row, so its changes touch a row of its own.
 */
package com.selvovik.co.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.event.AddressDetailEvent;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.fg.task.PromotionEditActivity;
import com.selvovik.co.module.fg.task.PromotionInformationActivity;
import com.selvovik.co.module.fg.task.PromotionListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Promotions: the pending/approved/rejected tabs, adding one, editing one with its log. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest extends FieldTestBase {
    private PromotionListActivity promotions;
    private RecyclerView pending;

    @Before
    public void logIn() {
        loginWithSystemData(TestSupport.OFFICER);
    }

    /** The address picker answers with a village in Phnom Penh. */
    private static void pickAddress(PromotionInformationActivity add) {
        // The field is tapped before the event is posted, as happens when the picker is opened and
        // then answers.
        click(add, R.id.tv_client_address);
        // Ids and names run level by level in the same order; the third and fourth ids are what
        // the form stores as id3 and id4.
        EventBus.getDefault().post(new AddressDetailEvent(Arrays.asList("12", "1201", "120102", "12010201"),
                Arrays.asList("Phnom Penh", "Chamkar Mon", "Boeng Keng Kang", "Phum 2"), "", "Street 57", "9", "Phum 2, Boeng Keng Kang"));
        // A filled address text shows that the posted event reached the form.
        TestSupport.waitFor(() -> !text(add, R.id.tv_client_address).isEmpty());
    }

    private void openPromotions() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_main_task);
        click(main, R.id.ll_fg_task_promotion);
        promotions = TestSupport.next(main, PromotionListActivity.class);
        assertEquals(TestSupport.app().getString(R.string.promotion), text(promotions, R.id.tv_topbar_title));
        pending = promotions.findViewById(R.id.rv_promotion_pending);
        // The pending adapter is set only after the first load, hence the null check before
        // counting.
        TestSupport.waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() > 0);
    }

    @Test
    public void aPromotionIsAddedWithItsAddressLevelsInOrder() {
        openPromotions();
        click(promotions, R.id.btn_topbar_right);
        PromotionInformationActivity add = TestSupport.next(promotions, PromotionInformationActivity.class);
        // A blank form is refused with the check-your-input toast.
        click(add, R.id.btn_submit);
        assertEquals(TestSupport.app().getString(R.string.check_your_input), toast());

        setText(add, R.id.edit_client_name, "Sothea Chea");
        setText(add, R.id.edit_client_phone, "96111222");
        setText(add, R.id.edit_client_loan_size, "2500");
        setText(add, R.id.edit_detail, "Owns a noodle stall");
        pickAddress(add);
        click(add, R.id.btn_submit);
        TestSupport.waitFor(add::isFinishing);

        JsonObject stored = row("promotions", "client_name", "Sothea Chea");
        // 855 is stored as the phone country, though no country is chosen in this test.
        assertEquals("855", stored.get("phone_country").getAsString());
        assertEquals("10", stored.get("state").getAsString());
        // id3 is the district, id4 the village.
        assertEquals("120102", stored.get("id3").getAsString());
        assertEquals("12010201", stored.get("id4").getAsString());
        // The free-text detail becomes the first entry of detail_list.
        assertEquals("Owns a noodle stall", stored.getAsJsonArray("detail_list").get(0).getAsJsonObject().get("promote_detail").getAsString());
    }

    @Test
    public void tappingTheCheckedStateAgainKeepsItAndTheAddIsSaved() {
        openPromotions();
        click(promotions, R.id.btn_topbar_right);
        PromotionInformationActivity add = TestSupport.next(promotions, PromotionInformationActivity.class);
        setText(add, R.id.edit_client_name, "Dara Pich");
        setText(add, R.id.edit_client_phone, "96333444");
        setText(add, R.id.edit_client_loan_size, "1200");
        setText(add, R.id.edit_detail, "Sells vegetables");
        // A second tap on the already-checked pending box must leave it checked, not clear it.
        click(add, R.id.check_pending);
        assertTrue(((CheckBox) add.findViewById(R.id.check_pending)).isChecked());
        pickAddress(add);
        click(add, R.id.btn_submit);
        TestSupport.waitFor(add::isFinishing);
        // The stored state matches the one a plain add gets in the test above.
        assertEquals("10", row("promotions", "client_name", "Dara Pich").get("state").getAsString());
    }

    @Test
    public void aPromotionIsApprovedWithANoteAndItsLogShows() {
        // copyOf clones row 1 under a new client name; the returned uid names the clone, so row 1
        // itself stays untouched.
        String uid = copyOf("promotions", "1", "client_name", "Ratana Kem").get("uid").getAsString();
        openPromotions();
        // More than one row means the clone is now listed with the other pending rows.
        TestSupport.waitFor(() -> pending.getAdapter().getItemCount() > 1);
        click(item(pending, positionOf(pending, R.id.tv_client_name, "Ratana Kem")).findViewById(R.id.tv_promotion_detail));
        PromotionEditActivity edit = TestSupport.next(promotions, PromotionEditActivity.class);
        RecyclerView log = edit.findViewById(R.id.rv_log_history);
        // The form and its log load separately, so both are awaited in one condition.
        TestSupport.waitFor(() -> "Ratana Kem".equals(text(edit, R.id.edit_client_name)) && log.getAdapter().getItemCount() == 1);
        assertEquals("+855", text(edit, R.id.tv_country_code));
        // The clone opens with the pending box checked.
        assertTrue(((CheckBox) edit.findViewById(R.id.check_pending)).isChecked());

        click(edit, R.id.check_approve);
        // Opens a new detail entry, so approving adds a note rather than replacing one.
        click(edit, R.id.ll_add_detail);
        setText(edit, R.id.edit_detail, "Documents checked");
        click(edit, R.id.btn_submit);
        TestSupport.waitFor(edit::isFinishing);
        JsonObject stored = row("promotions", "uid", uid);
        assertEquals("30", stored.get("state").getAsString());
        // The village id is carried over from the cloned row, since the address is not picked
        // again.
        assertEquals("12010101", stored.get("id4").getAsString());
        // The note added above is the second detail entry.
        assertEquals(2, stored.getAsJsonArray("detail_list").size());

        click(promotions, R.id.tv_approve);
        RecyclerView approved = promotions.findViewById(R.id.rv_promotion_approve);
        TestSupport.waitFor(() -> approved.getAdapter() != null && approved.getAdapter().getItemCount() > 1);
        // Only the lookup matters here; the returned position is not used.
        positionOf(approved, R.id.tv_client_name, "Ratana Kem");

        // Another officer's promotion is refused by the stand-in: nothing shows.
        PromotionEditActivity.launch("999", promotions);
        PromotionEditActivity missing = TestSupport.next(promotions, PromotionEditActivity.class);
        TestSupport.waitFor(() -> !missing.isFinishing());
        // The form stays open with an empty name, and no row exists under that id.
        assertEquals("", text(missing, R.id.edit_client_name));
        assertNull(row("promotions", "uid", "999"));
    }
}
