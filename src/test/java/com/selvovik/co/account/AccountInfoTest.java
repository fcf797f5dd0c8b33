/*
 * Tests the account area: editing personal info, and the cash-on-hand screen with its flows. Each
 * test creates a fresh officer with AccountTabTest.newOfficer and opens the Account tab. It then
 * moves between screens by clicking views and building each started activity with
 * TestSupport.next. Results are checked on screen, in toasts and snackbars, and in StubServer's
 * tables: officer rows, sms_codes and passbook_flows. Helpers open the first balance, find the
 * flow list inside a given cash-on-hand fragment, and count its data rows without footers.
 */
package com.selvovik.co.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.PhotoPickerActivity;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.bean.User;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.LoginActivity;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.account.CashOnHandActivity;
import com.selvovik.co.module.ac.account.accountinfo.CoAccountInfoActivity;
import com.selvovik.co.module.ac.account.accountinfo.EditAccountInfoImageActivity;
import com.selvovik.co.module.ac.account.accountinfo.EditAccountInfoOtherActivity;
import com.selvovik.co.module.ac.account.accountinfo.EditAccountInfoPhoneActivity;
import com.selvovik.co.module.fg.cashonhand.CashInFragment;
import com.selvovik.co.module.fg.cashonhand.CashOutFragment;
import com.selvovik.co.module.fg.cashonhand.FlowsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import stub.server.StubServer;

/** Personal info (photo, phone, e-mail, log out) and the cash on hand with its flows. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoTest {

    private static CoAccountInfoActivity personalInfo(MainActivity main) {
        // Tapping the login block of the Account tab opens personal info, and next asserts that
        // exact activity was started.
        main.findViewById(R.id.ll_fg_account_login).performClick();
        return TestSupport.next(main, CoAccountInfoActivity.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theEmailIsChangedFromPersonalInfo() {
        User user = AccountTabTest.newOfficer("credit_officer", "9", "", "");
        CoAccountInfoActivity info = personalInfo(AccountTabTest.accountTab());
        // The new officer's e-mail is derived from its user code, and the edit field opens
        // prefilled with that same value.
        assertEquals(user.getUserCode() + "@bank.example", text(info, R.id.tv_user_info_email));

        info.findViewById(R.id.ll_user_info_email).performClick();
        EditAccountInfoOtherActivity edit = TestSupport.next(info, EditAccountInfoOtherActivity.class);
        EditText field = edit.findViewById(R.id.edit_edit_account_other);
        assertEquals(user.getUserCode() + "@bank.example", field.getText().toString());
        // The invalid-e-mail toast is checked for a value with no address form before a valid one
        // is saved.
        field.setText("no address");
        edit.findViewById(R.id.btn_edit_account_other_save).performClick();
        assertEquals(edit.getString(R.string.account_email_invalid), AccountTabTest.toast());

        field.setText("new.mail@bank.example");
        edit.findViewById(R.id.btn_edit_account_other_save).performClick();
        // Saving is asynchronous: the screen finishes only after the server accepts, and only then
        // is the stored officer row checked.
        TestSupport.waitFor(edit::isFinishing);
        assertEquals("new.mail@bank.example", AccountTabTest.officer(user.getUid()).get("email").getAsString());
    }

    @Test
    public void aNewPhoneNumberNeedsTheCodeSentToIt() {
        User user = AccountTabTest.newOfficer("credit_officer", "9", "", "");
        CoAccountInfoActivity info = personalInfo(AccountTabTest.accountTab());
        info.findViewById(R.id.ll_user_info_phone).performClick();
        EditAccountInfoPhoneActivity edit = TestSupport.next(info, EditAccountInfoPhoneActivity.class);
        // The nanosecond clock gives each run its own number, so sms() does not pick up codes sent
        // to other numbers.
        String phone = "1" + (System.nanoTime() % 10000000);
        ((EditText) edit.findViewById(R.id.edit_edit_account_phone)).setText(phone);
        edit.findViewById(R.id.btn_edit_account_phone_get_code).performClick();
        // the screen has the answer (the verify id it sends with the code), not only the stand-in the code
        TestSupport.waitFor(() -> edit.getString(R.string.account_code_sent).equals(AccountTabTest.toast()));
        String code = sms(phone).get("code").getAsString();

        EditText codeField = edit.findViewById(R.id.edit_edit_account_phone_code);
        // Always picks a code that differs from the real one: "0000", or "1111" when the real code
        // is "0000".
        codeField.setText(code.equals("0000") ? "1111" : "0000");
        edit.findViewById(R.id.btn_edit_account_phone_save).performClick();
        TestSupport.waitFor(() -> AccountTabTest.snackbar(edit) != null);
        // The wrong code is refused with a snackbar that starts with 11013, and the screen stays
        // open.
        assertTrue(AccountTabTest.snackbar(edit), AccountTabTest.snackbar(edit).startsWith("11013"));
        assertFalse(edit.isFinishing());

        codeField.setText(code);
        edit.findViewById(R.id.btn_edit_account_phone_save).performClick();
        TestSupport.waitFor(edit::isFinishing);
        // The stored number is the typed one with 855 put in front, e.g. typed 1234567 is stored
        // as 8551234567.
        assertEquals("855" + phone, AccountTabTest.officer(user.getUid()).get("mobile_phone").getAsString());
    }

    private static JsonObject sms(String phone) {
        // Scans every sms_codes row and keeps the last one for the phone, so the most recently
        // sent code wins; returns null when no row matches.
        JsonObject found = null;
        for (int i = 0; i < StubServer.rows("sms_codes").size(); i++) {
            JsonObject row = StubServer.rows("sms_codes").get(i).getAsJsonObject();
            if (row.get("phone").getAsString().equals(phone)) {
                found = row;
            }
        }
        return found;
    }

    @Test
    public void aPhotoFromTheAlbumBecomesTheOfficersPhoto() throws Exception {
        User user = AccountTabTest.newOfficer("credit_officer", "9", "", "");
        // Grants every permission the photo picker path may ask for, so no runtime prompt stops
        // it.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // An 80×60 JPEG in the public Pictures folder gives the album at least one image to pick.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CoAccountInfoActivity info = personalInfo(AccountTabTest.accountTab());
        info.findViewById(R.id.ll_user_info_user_photo).performClick();
        EditAccountInfoImageActivity edit = TestSupport.next(info, EditAccountInfoImageActivity.class);
        edit.findViewById(R.id.btn_edit_account_image_select).performClick();
        // The source choice is shown in a DownDialog, and its rows are searched for the album
        // label instead of relying on their order.
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog);
        int album = -1;
        for (int i = 0; i < sources.getAdapter().getCount(); i++) {
            if (edit.getString(R.string.album).equals(String.valueOf(sources.getAdapter().getItem(i)))) {
                album = i;
            }
        }
        sources.performItemClick(null, album, album);
        // The picker's intent is taken from the application's queue of started activities and
        // built into the gallery screen.
        Activity gallery = Robolectric.buildActivity(PhotoPickerActivity.class,
                shadowOf(TestSupport.app()).getNextStartedActivity()).setup().get();
        ((GridView) gallery.getWindow().getDecorView().findViewWithTag("gf_grid")).performItemClick(null, 0, 0);
        // Selects the first grid cell and confirms; the gallery's widgets are found by tag.
        gallery.getWindow().getDecorView().findViewWithTag("gf_done").performClick();

        TestSupport.waitFor(edit::isFinishing);
        // The officer's user_image must point into the user_image folder of the image host, and
        // fetching it must return at least one byte.
        String url = AccountTabTest.officer(user.getUid()).get("user_image").getAsString();
        assertTrue(url, url.startsWith("http://image-cdn.example/user_image/"));
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream got = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                got.write(buf, 0, n);
            }
            assertTrue(got.size() > 0);
        }
    }

    @Test
    public void loggingOutForgetsTheOfficerAndOpensTheLogin() {
        AccountTabTest.newOfficer("credit_officer", "9", "", "");
        CoAccountInfoActivity info = personalInfo(AccountTabTest.accountTab());
        info.findViewById(R.id.btn_user_info_logout).performClick();
        TestSupport.waitFor(info::isFinishing);
        // Logging out finishes the info screen with result code 200 and starts the login screen,
        // while the global model reports logged out.
        assertEquals(200, shadowOf(info).getResultCode());
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertFalse(GlobalModel.getInstance().isLogined());
    }

    @Test
    public void cashOnHandListsItsFlowsInAndOut() {
        User user = AccountTabTest.newOfficer("credit_officer", "9", "", "");
        // Three USD flows: +300, -120 and +50, which gives 230.00 on the balance line.
        AccountTabTest.add("passbook_flows", "officer_id", user.getUid(), "currency", "USD", "amount", "300", "type", "1", "remark", "Repayment A");
        AccountTabTest.add("passbook_flows", "officer_id", user.getUid(), "currency", "USD", "amount", "-120", "type", "-1", "remark", "To teller");
        AccountTabTest.add("passbook_flows", "officer_id", user.getUid(), "currency", "USD", "amount", "50", "type", "1", "remark", "Repayment B");
        CashOnHandActivity cash = cashOnHand();
        assertEquals("230.00 USD", text(cash, R.id.tv_cash_on_hand_bnlance));
        // The default tab lists all three flows; after switching to cash out, only the single type
        // -1 flow remains.
        ListView flows = list(cash, FlowsFragment.class);
        TestSupport.waitFor(() -> flows.getAdapter() != null && rows(flows) == 3);
        cash.findViewById(R.id.btn_cash_on_hand_cash_out).performClick();
        AccountTabTest.idle();
        ListView out = list(cash, CashOutFragment.class);
        TestSupport.waitFor(() -> rows(out) == 1);
    }

    /** Opens the first balance of the Account tab. */
    private static CashOnHandActivity cashOnHand() {
        MainActivity main = AccountTabTest.accountTab();
        RecyclerView balances = main.findViewById(R.id.rv_account_cash_on_hand);
        // The RecyclerView is measured and laid out at 1080×1920 so that it creates a view holder
        // for position 0 to click.
        balances.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        balances.layout(0, 0, 1080, 1920);
        balances.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_cash_on_hand_item).performClick();

        return TestSupport.next(main, CashOnHandActivity.class);
    }

    @Test
    public void cashInOfSeveralPagesDoesNotEndAfterTheFirst() {
        User user = AccountTabTest.newOfficer("credit_officer", "9", "", "");
        // 21 cash-in flows are more than one page. The first load shows 20, and the footer must
        // not say there is no more data, because a 21st remains.
        for (int i = 0; i < 21; i++) {
            AccountTabTest.add("passbook_flows", "officer_id", user.getUid(), "currency", "USD", "amount", "10", "type", "1", "remark", "Repayment " + i);
        }
        CashOnHandActivity cash = cashOnHand();
        cash.findViewById(R.id.btn_cash_on_hand_cash_in).performClick();
        AccountTabTest.idle();
        ListView in = list(cash, CashInFragment.class);
        TestSupport.waitFor(() -> in.getAdapter() != null && rows(in) == 20);
        TextView footer = in.findViewById(R.id.footer_msg);
        assertFalse(cash.getString(R.string.no_more_data).equals(footer.getText().toString()));
    }

    /**
     * Idles first, so fragment transactions from the last click are applied before the search.
     */
    private static ListView list(Activity screen, Class<? extends Fragment> type) {
        AccountTabTest.idle();
        for (Fragment f : screen.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.lv_cash_on_hand_flow_listView);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int rows(ListView list) {
        // The adapter's count includes footer views, so they are subtracted to leave only data
        // rows.
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }
}
