/*
 * Test helpers and tests for the Account tab. newOfficer adds an officer row to the StubServer,
 * loads the system data through InitAPI and logs in, so it has to run before any screen is built.
 * accountTab then opens MainActivity on the Account tab and waits for its data to appear. The
 * other static helpers drive widgets the way a user does (pay keypad, down-select list, clicks)
 * and read back toasts, snackbars and stub rows. CashTest and PasswordTest call them as well.
 */
package com.selvovik.co.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.bean.User;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.widget.dialog.PayPasswordDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import stub.server.StubServer;

/**
 * The Account tab: the officer, the rates and the cash on hand per currency. Also the area tests' helpers:
 * officers of their own (so that no other test's officer changes) and the pay keypad.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {
    /**
     * Codes come from incrementAndGet, so each call within one run gets a new code. The seed is
     * taken from the clock rather than a fixed number.
     */
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 100000));

    /** A new officer in the stand-in ("9": a branch of its own unless given), logged in. */
    static User newOfficer(String position, String branch, String tradingPassword, String gesture) {
        TestSupport.startBackend();
        String code = "acc" + NEXT.incrementAndGet();
        JsonObject o = new JsonObject();
        o.addProperty("user_code", code);
        o.addProperty("password", "pw" + code);
        o.addProperty("user_name", "Officer " + code);
        o.addProperty("user_position", position);
        o.addProperty("branch_id", branch);
        o.addProperty("email", code + "@bank.example");
        o.addProperty("mobile_phone", "85510000000");
        o.addProperty("user_image", "");
        // The flag is 0 only for an empty trading password; any other value is stored with flag 1.
        o.addProperty("is_set_trading_password", tradingPassword.isEmpty() ? 0 : 1);
        o.addProperty("trading_password", tradingPassword);
        o.addProperty("gesture_password", gesture);
        o.addProperty("fingerprint_password", "");
        StubServer.add("officers", o);
        // the system data (currencies, choice lists) as WelcomeActivity loads it at the start
        boolean[] loaded = new boolean[1];
        new InitAPI().dataInit(new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                loaded[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed init becomes an assertion error naming the code and message, instead of
                // a silent false flag.
                throw new AssertionError("init failed: " + code + " " + msg);
            }
        });
        TestSupport.waitFor(() -> loaded[0]);
        // Login comes only after the init has finished, with the password built above as pw plus
        // the code.
        return TestSupport.loginAs(code, "pw" + code);
    }

    /**
     * A linear search of the officers rows by uid. Each call reads the rows afresh, so tests use
     * it to see what the app has changed since. No match fails with an AssertionError.
     */
    static JsonObject officer(String uid) {
        for (int i = 0; i < StubServer.rows("officers").size(); i++) {
            JsonObject o = StubServer.rows("officers").get(i).getAsJsonObject();
            if (o.get("uid").getAsString().equals(uid)) {
                return o;
            }
        }
        throw new AssertionError("no officer " + uid);
    }

    /**
     * keyValues alternate key and value, and each pair is stored as a string property. An odd
     * count throws ArrayIndexOutOfBoundsException on the last key. Callers read uid from the row
     * that StubServer.add returns.
     */
    static JsonObject add(String table, String... keyValues) {
        JsonObject rec = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            rec.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return StubServer.add(table, rec);
    }

    /** Types the six digits on the latest PayPasswordDialog's keypad. */
    static void typePayPassword(String digits) {
        Dialog dialog = null;
        // The loop keeps the last PayPasswordDialog in shown order, so after a retry the newest
        // dialog gets the digits.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof PayPasswordDialog) {
                dialog = shown;
            }
        }
        assertTrue("no pay password dialog", dialog != null);
        GridView keypad = dialog.findViewById(com.selvovik.co.R.id.gv_pay_password_list);
        for (char c : digits.toCharArray()) {
            // Digits 1 to 9 map to positions 0 to 8, and 0 maps to position 10. Example: "112233"
            // clicks 0, 0, 1, 1, 2, 2.
            int position = c == '0' ? 10 : c - '1';
            keypad.performItemClick(null, position, position);
        }
    }

    /** The text of the Snackbar AppUtil.errorHint shows on the screen, or null. */
    static String snackbar(Activity screen) {
        View view = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        // When the decor has no view with that id, no snackbar is up, hence null.
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** Chooses an item of a DownSelectEditor as the user does: a tap, then the row of its list. */
    static void choose(DownSelectEditor editor, int index) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at (5, 5) make the tap that opens the editor's list dialog, which the
        // next line takes as the latest dialog.
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog);
        list.performItemClick(null, index, index);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static boolean shown(Activity screen, int id) {
        // Throws NullPointerException if the screen has no view with that id.
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A click on a ButterKnife-bound view; the looper runs so that the next click is not debounced. */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        // Runs the tasks queued on the main looper before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static MainActivity accountTab() {
        // setup() creates, starts and resumes MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_main_account).performClick();
        // The null check covers the tab's views not existing yet. A non-empty branch text is taken
        // as the sign that the account data has arrived.
        TestSupport.waitFor(() -> main.findViewById(R.id.tv_fg_account_branch) != null
                && ((TextView) main.findViewById(R.id.tv_fg_account_branch)).getText().length() > 0);
        return main;
    }

    @Test
    public void theAccountTabShowsTheOfficerRatesAndCashOnHand() {
        // Branch 1 is expected below to show as Riverside Branch; no trading password or gesture
        // is set.
        User user = newOfficer("credit_officer", "1", "", "");
        add("passbook_flows", "officer_id", user.getUid(), "currency", "USD", "amount", "320.25", "type", "1", "remark", "Repayment");
        add("passbook_flows", "officer_id", user.getUid(), "currency", "KHR", "amount", "40000", "type", "1", "remark", "Repayment");
        MainActivity main = accountTab();

        assertEquals(user.getUserName(), ((TextView) main.findViewById(R.id.tv_fg_account_user_name)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.tv_fg_account_user_code)).getText().toString().endsWith(user.getUserCode()));
        assertTrue(((TextView) main.findViewById(R.id.tv_fg_account_branch)).getText().toString().endsWith("Riverside Branch"));
        // Both rates are expected as whole numbers with no decimals.
        assertEquals("4080", ((TextView) main.findViewById(R.id.tv_buy_price)).getText().toString());
        assertEquals("4100", ((TextView) main.findViewById(R.id.tv_nbc_rate)).getText().toString());
        RecyclerView cash = main.findViewById(R.id.rv_account_cash_on_hand);
        // There is one cash row per currency, so the USD and KHR flows above give 2.
        assertEquals(2, cash.getAdapter().getItemCount());
        assertTrue(shown(main, R.id.tv_account_receive));
        assertTrue(shown(main, R.id.tv_account_transfer));
    }

    @Test
    public void onlyCreditOfficersReceiveAndTransferCash() {
        // Only the position differs from the test above, and a branch manager gets neither action.
        newOfficer("branch_manager", "1", "", "");
        MainActivity main = accountTab();
        assertFalse(shown(main, R.id.tv_account_receive));
        assertFalse(shown(main, R.id.tv_account_transfer));
    }
}
