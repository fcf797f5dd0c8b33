/*
 * Tests the officer's three passwords through their screens. The login password is reset from
 * Settings and changed from the login screen, and the trading password is set after a login
 * password check. The gesture password is drawn, confirmed, cleared and used to unlock the app at
 * start. Each test makes its own officer with AccountTabTest.newOfficer and moves between screens
 * with open. It then checks the officers row on the StubServer and PreferenceUtil to see what was
 * saved. Errors surface as toasts, snackbars, hints on the edit boxes or the gesture hint text.
 */
package com.selvovik.co.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.bean.User;
import com.selvovik.co.module.ac.GestureLoginActivity;
import com.selvovik.co.module.ac.LoginActivity;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.WelcomeActivity;
import com.selvovik.co.module.ac.account.SettingActivity;
import com.selvovik.co.module.ac.account.password.ChangePasswordActivity;
import com.selvovik.co.module.ac.account.password.PasswordActivity;
import com.selvovik.co.module.ac.account.password.gesturepassword.GesttureConfirmActivity;
import com.selvovik.co.module.ac.account.password.gesturepassword.GesttureSetInputActivity;
import com.selvovik.co.module.ac.account.password.gesturepassword.GesttureSetStartActivity;
import com.selvovik.co.module.ac.account.password.loginpassword.ResetLoginPasswordActivity;
import com.selvovik.co.module.ac.account.password.trading.TradingSetInputActivity;
import com.selvovik.co.module.ac.account.password.trading.TradingSetStartActivity;
import com.selvovik.co.module.ac.password.ForgotPasswordActivity;
import com.selvovik.co.utils.PreferenceUtil;
import com.selvovik.co.widget.GestureLockView;
import com.selvovik.co.widget.VerificationCodeInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** The login, trading and gesture passwords: set, changed, forgotten, and the gesture unlock at start. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    /** Account tab → Settings → Password. */
    private static PasswordActivity passwords() {
        // Each call builds a fresh MainActivity and walks two screens down, so the officer must
        // already be logged in.
        SettingActivity settings = open(AccountTabTest.accountTab(), R.id.tv_account_setting, SettingActivity.class);
        return open(settings, R.id.tv_setting_password, PasswordActivity.class);
    }

    /**
     * tap clicks and then idles the looper; TestSupport.next then gives the screen of class next
     * started from that screen.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> next) {
        AccountTabTest.tap(from, id);
        return TestSupport.next(from, next);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The password is read from the StubServer row each time, so it reflects a change the app has
     * just sent.
     */
    private static String password(User user) {
        return AccountTabTest.officer(user.getUid()).get("password").getAsString();
    }

    /** Draws on the 3x3 pad: a finger down on the first cell, through the others, then up. */
    static void draw(Activity screen, int padId, int... cells) {
        GestureLockView pad = screen.findViewById(padId);
        // A fixed 900 by 900 size makes each of the 3x3 cells 300 pixels square, so the
        // coordinates below land on cell centres.
        pad.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 900, 900);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Cell n sits at column n % 3 and row n / 3, and its centre is 150 plus 300 times
            // each. Example: cell 5 is column 2, row 1, so x is 750 and y is 450. The first cell
            // gets ACTION_DOWN and the later ones ACTION_MOVE.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    150 + 300 * (cells[i] % 3), 150 + 300 * (cells[i] / 3), 0));
        }
        // The lift ends the gesture, and idle then runs the queued main-looper work before the
        // test checks the result.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        AccountTabTest.idle();
    }

    @Test
    public void theLoginPasswordIsResetWithTheOldOne() {
        User user = AccountTabTest.newOfficer("credit_officer", "9", "", "");
        // This is the initial password newOfficer set, read back from the row.
        String old = password(user);
        ResetLoginPasswordActivity reset = open(passwords(), R.id.tv_password_login, ResetLoginPasswordActivity.class);
        type(reset, R.id.edit_old_password, old);
        type(reset, R.id.edit_new_password, "newpass1");
        type(reset, R.id.edit_confirm_password, "newpass2");
        AccountTabTest.tap(reset, R.id.btn_reset_login_password_confirm);
        // The new and confirm passwords differ, so the screen refuses with a toast.
        assertEquals(reset.getString(R.string.password_inconsistency), AccountTabTest.toast());

        type(reset, R.id.edit_old_password, "wrong");
        type(reset, R.id.edit_confirm_password, "newpass1");
        AccountTabTest.tap(reset, R.id.btn_reset_login_password_confirm);
        // A wrong old password comes back as a snackbar and leaves the stored password as it was.
        TestSupport.waitFor(() -> AccountTabTest.snackbar(reset) != null);
        assertEquals(old, password(user));

        type(reset, R.id.edit_old_password, old);
        AccountTabTest.tap(reset, R.id.btn_reset_login_password_confirm);
        // Only the right old password together with matching new ones finishes the screen.
        TestSupport.waitFor(reset::isFinishing);
        assertEquals(reset.getString(R.string.password_update_success), AccountTabTest.toast());
        // A login with newpass1 checks that the server now holds the new password.
        TestSupport.loginAs(user.getUserCode(), "newpass1");
    }

    @Test
    public void aTradingPasswordIsSetAfterTheLoginPasswordIsChecked() {
        User user = AccountTabTest.newOfficer("credit_officer", "9", "", "");
        TradingSetStartActivity start = open(passwords(), R.id.tv_password_trading, TradingSetStartActivity.class);
        AccountTabTest.tap(start, R.id.tv_trading_password_set);
        // Tapping set first asks for the login password.
        assertTrue(AccountTabTest.shown(start, R.id.rl_trading_password_login_password));
        type(start, R.id.edit_trading_password_login_password, "wrong");
        AccountTabTest.tap(start, R.id.btn_reset_login_password_confirm);
        // waitFor is needed because the retry toast appears only once the check comes back.
        TestSupport.waitFor(() -> start.getString(R.string.password_error_try).equals(AccountTabTest.toast()));
        type(start, R.id.edit_trading_password_login_password, password(user));
        AccountTabTest.tap(start, R.id.btn_reset_login_password_confirm);
        // The start screen finishes on the right login password and hands over to the input
        // screen.
        TestSupport.waitFor(start::isFinishing);

        TradingSetInputActivity input = TestSupport.next(start, TradingSetInputActivity.class);
        // The input screen also takes the login password as its old password.
        type(input, R.id.edit_old_password, password(user));
        pin(input, R.id.edit_new_password, "246810");
        pin(input, R.id.edit_confirm_password, "246811");
        AccountTabTest.tap(input, R.id.btn_confirm);
        // Digits that differ only in the last place give the inconsistency toast.
        assertEquals(input.getString(R.string.password_inconsistency), AccountTabTest.toast());
        pin(input, R.id.edit_confirm_password, "246810");
        AccountTabTest.tap(input, R.id.btn_confirm);
        TestSupport.waitFor(input::isFinishing);
        // The password is saved both on the server row and as the set flag 1 in preferences.
        assertEquals("246810", AccountTabTest.officer(user.getUid()).get("trading_password").getAsString());
        assertEquals(1, PreferenceUtil.getInstance().getIsSetTradingPassword());
    }

    /**
     * Puts one digit into each child box of the VerificationCodeInput, so there must be at least
     * as many boxes as digits.
     */
    private static void pin(Activity screen, int id, String digits) {
        VerificationCodeInput boxes = screen.findViewById(id);
        for (int i = 0; i < digits.length(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(digits.substring(i, i + 1));
        }
    }

    @Test
    public void aGestureIsDrawnTwiceThenKeptAndIsConfirmedBeforeAChange() {
        User user = AccountTabTest.newOfficer("credit_officer", "9", "", "");
        GesttureSetStartActivity start = open(passwords(), R.id.tv_password_gesture, GesttureSetStartActivity.class);
        AccountTabTest.tap(start, R.id.tv_gesture_password_set);
        type(start, R.id.edit_gesture_password_login_password, password(user));
        AccountTabTest.tap(start, R.id.btn_reset_login_password_confirm);
        TestSupport.waitFor(start::isFinishing);

        GesttureSetInputActivity input = TestSupport.next(start, GesttureSetInputActivity.class);
        TextView hint = input.findViewById(R.id.tv_gesture_input_hint);
        draw(input, R.id.glv_gesture_input, 0, 1, 2);
        // Three cells are too few, and the hint is the too-short text formatted with 4.
        assertEquals(input.getString(R.string.account_gesture_too_short, 4), hint.getText().toString());
        draw(input, R.id.glv_gesture_input, 0, 4, 8, 5);
        // A second drawing that differs from the first gives the mismatch hint, and the next two
        // drawings start over.
        draw(input, R.id.glv_gesture_input, 0, 4, 8, 7);
        assertEquals(input.getString(R.string.account_gesture_mismatch), hint.getText().toString());
        draw(input, R.id.glv_gesture_input, 0, 4, 8, 5);
        draw(input, R.id.glv_gesture_input, 0, 4, 8, 5);
        TestSupport.waitFor(input::isFinishing);
        // The gesture is saved as the cell indexes in order: 0, 4, 8, 5 becomes 0485 on the server
        // and the same array in preferences.
        assertEquals("0485", AccountTabTest.officer(user.getUid()).get("gesture_password").getAsString());
        assertArrayEquals(new int[]{0, 4, 8, 5}, PreferenceUtil.getInstance().getGesturePasswordArr());

        // A fresh start screen, now with a gesture set, sends the set tap to the confirm screen
        // instead.
        GesttureSetStartActivity again = Robolectric.buildActivity(GesttureSetStartActivity.class).setup().get();
        GesttureConfirmActivity confirm = open(again, R.id.tv_gesture_password_set, GesttureConfirmActivity.class);
        // A wrong gesture keeps the confirm screen open with a hint containing 4.
        draw(confirm, R.id.glv_gesture_input, 1, 2, 3, 4);
        assertTrue(((TextView) confirm.findViewById(R.id.tv_gesture_input_hint)).getText().toString().contains("4"));
        // The right gesture finishes the confirm screen and opens the input screen for a new
        // gesture.
        draw(confirm, R.id.glv_gesture_input, 0, 4, 8, 5);
        assertTrue(confirm.isFinishing());
        TestSupport.next(confirm, GesttureSetInputActivity.class);

        // Forgot clears the gesture in preferences and on the server, where it becomes an empty
        // string, and shows the login password field.
        AccountTabTest.tap(again, R.id.tv_gesture_password_forgot);
        TestSupport.waitFor(() -> PreferenceUtil.getInstance().getGesturePasswordArr() == null);
        assertEquals("", AccountTabTest.officer(user.getUid()).get("gesture_password").getAsString());
        assertTrue(AccountTabTest.shown(again, R.id.rl_gesture_password_login_password));
    }

    @Test
    public void theGestureUnlocksTheAppAtStart() {
        // The officer's gesture is 01258, a five-cell pattern.
        AccountTabTest.newOfficer("credit_officer", "9", "", "01258");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Waits until WelcomeActivity has started its next screen, which is expected to be the
        // gesture lock because a gesture is set.
        TestSupport.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        GestureLoginActivity lock = TestSupport.next(welcome, GestureLoginActivity.class);
        // Drawing only the first four cells is wrong, and the hint then contains 4.
        draw(lock, R.id.glv_gesture_login, 0, 1, 2, 5);
        assertTrue(((TextView) lock.findViewById(R.id.tv_gesture_login_hint)).getText().toString().contains("4"));
        // The full 01258 opens MainActivity.
        draw(lock, R.id.glv_gesture_login, 0, 1, 2, 5, 8);
        TestSupport.next(lock, MainActivity.class);
    }

    @Test
    public void fromTheLoginThePasswordIsChangedByAccountAndForgottenIsOffered() {
        User user = AccountTabTest.newOfficer("credit_officer", "9", "", "");
        String old = password(user);
        // The activity is built with an explicit intent for LoginActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(TestSupport.app(), LoginActivity.class)).setup().get();
        type(login, R.id.edit_login_user_code, user.getUserCode());
        // The user code typed above is used later by the change screen.
        login.findViewById(R.id.tv_login_forgot_password).performClick();
        ForgotPasswordActivity forgot = TestSupport.next(login, ForgotPasswordActivity.class);
        AccountTabTest.tap(forgot, R.id.tv_forgot_password_phone_code);
        PopupMenu codes = ShadowPopupMenu.getLatestPopupMenu();
        // There are four country codes, and choosing the first shows +66.
        assertEquals(4, codes.getMenu().size());
        shadowOf(codes).getOnMenuItemClickListener().onMenuItemClick(codes.getMenu().getItem(0));
        assertEquals("+66", ((TextView) forgot.findViewById(R.id.tv_forgot_password_phone_code)).getText().toString());
        login.findViewById(R.id.tv_login_change_password).performClick();
        ChangePasswordActivity change = TestSupport.next(login, ChangePasswordActivity.class);
        // The code typed on the login screen is carried into the change screen.
        assertEquals(user.getUserCode(), ((EditText) change.findViewById(R.id.edit_login_code)).getText().toString());

        // Errors on this screen show as hints on the boxes; an empty old password gets must_input.
        AccountTabTest.tap(change, R.id.btn_confirm);
        assertEquals(change.getString(R.string.must_input), ((EditText) change.findViewById(R.id.edit_old_password)).getHint().toString());
        type(change, R.id.edit_old_password, old);
        type(change, R.id.edit_new_password, "changed1");
        type(change, R.id.edit_confirm_password, "changed2");
        AccountTabTest.tap(change, R.id.btn_confirm);
        // Differing new and confirm passwords put the conflict hint on the confirm box.
        assertEquals(change.getString(R.string.conflict), ((EditText) change.findViewById(R.id.edit_confirm_password)).getHint().toString());
        type(change, R.id.edit_confirm_password, "changed1");
        AccountTabTest.tap(change, R.id.btn_confirm);
        TestSupport.waitFor(change::isFinishing);
        // The server row holds changed1 once the screen finishes.
        assertEquals("changed1", password(user));
    }
}
