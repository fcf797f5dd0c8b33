package com.selvovik.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.bean.User;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.ac.LoginActivity;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.WelcomeActivity;
import com.selvovik.co.module.fg.ClientFragment;
import com.selvovik.co.utils.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: welcome → system data → login → main screen, and the session rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    private LoginActivity startToLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertNotNull("system data kept", new InitAPI(welcome).jsonSystemDataInit().getCoAppState());
        return TestSupport.next(welcome, LoginActivity.class);
    }

    private void typeAndLogin(LoginActivity login, String code, String password) {
        ((EditText) login.findViewById(R.id.edit_login_user_code)).setText(code);
        ((EditText) login.findViewById(R.id.edit_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void anOfficerStartsTheAppLogsInAndSeesTheMainScreen() {
        LoginActivity login = startToLogin();
        typeAndLogin(login, TestSupport.OFFICER, TestSupport.PASSWORD);
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = TestSupport.next(login, MainActivity.class);
        assertTrue(login.isFinishing());
        assertTrue(GlobalModel.getInstance().isLogined());
        assertEquals(TestSupport.OFFICER, PreferenceUtil.getInstance().getUser().getUserCode());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fl_main) instanceof ClientFragment);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        LoginActivity login = startToLogin();
        typeAndLogin(login, TestSupport.OFFICER, "wrong");
        TestSupport.waitFor(() -> login.findViewById(R.id.snackbar_text) != null);
        String shown = ((TextView) login.findViewById(R.id.snackbar_text)).getText().toString();
        assertTrue(shown, shown.contains("Incorrect account or password"));
        assertFalse(login.isFinishing());
        assertFalse(GlobalModel.getInstance().isLogined());
    }

    @Test
    public void aLoggedInStartGoesStraightToTheMainScreen() {
        TestSupport.login();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        TestSupport.next(welcome, MainActivity.class);
    }

    @Test
    public void aTokenTheServerDidNotIssueSendsTheOfficerBackToLogin() {
        User user = TestSupport.login();
        user.setToken("not-issued");
        PreferenceUtil.getInstance().saveUser(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isRelogin", false));
        assertTrue("the token is dropped", PreferenceUtil.getInstance().getUser().getToken() == null
                || PreferenceUtil.getInstance().getUser().getToken().isEmpty());
    }
}
