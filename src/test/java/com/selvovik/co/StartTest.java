/*
 * Tests the launch flow under Robolectric against StubServer, which is started before each test.
 * Helpers drive WelcomeActivity through to LoginActivity and fill in the login form. Each test
 * waits on the main looper until a next activity has been started, then builds it with
 * TestSupport.next. The cases are a correct login, a wrong password, a stored session that skips
 * login, a token the server never issued, and a newer app version whose download goes to the
 * package installer.
 */
package com.selvovik.co;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.bean.User;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.ac.LoginActivity;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.UpdateActivity;
import com.selvovik.co.module.ac.WelcomeActivity;
import com.selvovik.co.module.fg.ClientFragment;
import com.selvovik.co.utils.PreferenceUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import stub.server.StubServer;

/** The start: welcome → system data → login → main screen, and the session rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    private LoginActivity startToLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Peeking leaves the intent queued, so TestSupport.next can still take it afterwards.
        TestSupport.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        // Reading back through InitAPI confirms that the welcome screen saved the system data
        // before moving on.
        assertNotNull("system data kept", new InitAPI(welcome).jsonSystemDataInit().getCoAppState());
        return TestSupport.next(welcome, LoginActivity.class);
    }

    private void typeAndLogin(LoginActivity login, String code, String password) {
        ((EditText) login.findViewById(R.id.edit_login_user_code)).setText(code);
        ((EditText) login.findViewById(R.id.edit_login_password)).setText(password);
        // The login answer comes back later, so callers wait before checking its effects.
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void anOfficerStartsTheAppLogsInAndSeesTheMainScreen() {
        LoginActivity login = startToLogin();
        typeAndLogin(login, TestSupport.OFFICER, TestSupport.PASSWORD);
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = TestSupport.next(login, MainActivity.class);
        // The login screen must have finished, so it does not stay beneath the main screen.
        assertTrue(login.isFinishing());
        assertTrue(GlobalModel.getInstance().isLogined());
        assertEquals(TestSupport.OFFICER, PreferenceUtil.getInstance().getUser().getUserCode());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fl_main) instanceof ClientFragment);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        LoginActivity login = startToLogin();
        typeAndLogin(login, TestSupport.OFFICER, "wrong");
        // The server's refusal appears in a Snackbar, so the test waits until its text view exists
        // in the login screen.
        TestSupport.waitFor(() -> login.findViewById(R.id.snackbar_text) != null);
        String shown = ((TextView) login.findViewById(R.id.snackbar_text)).getText().toString();
        assertTrue(shown, shown.contains("Incorrect account or password"));
        assertFalse(login.isFinishing());
        assertFalse(GlobalModel.getInstance().isLogined());
    }

    @Test
    public void aLoggedInStartGoesStraightToTheMainScreen() {
        // Logging in through the API stores the user, so the welcome screen goes straight to
        // MainActivity.
        TestSupport.login();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        TestSupport.next(welcome, MainActivity.class);
    }

    @Test
    public void aTokenTheServerDidNotIssueSendsTheOfficerBackToLogin() {
        User user = TestSupport.login();
        // The saved token is replaced with one the server never issued, so MainActivity's requests
        // are refused.
        user.setToken("not-issued");
        PreferenceUtil.getInstance().saveUser(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login intent is marked as a relogin, and the saved user's token must be null or
        // empty afterwards.
        assertTrue(next.getBooleanExtra("isRelogin", false));
        assertTrue("the token is dropped", PreferenceUtil.getInstance().getUser().getToken() == null
                || PreferenceUtil.getInstance().getUser().getToken().isEmpty());
    }

    @Test
    public void updateNowWithoutExternalStorageHandsTheDownloadToTheInstaller() throws Exception {
        // The first app_versions row is copied with a higher version, so the welcome screen finds
        // an update.
        JsonObject newer = StubServer.rows("app_versions").get(0).getAsJsonObject();
        newer.addProperty("version", "9.0.00");
        newer.addProperty("download_url", "http://app.example/download/credit_officer_9.apk");
        StubServer.add("app_versions", newer);
        // Uploads 2048 zero bytes at the download URL, so a later download of that URL returns
        // content; the 200 response confirms the upload.
        HttpURLConnection put = (HttpURLConnection) new URL(newer.get("download_url").getAsString()).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(new byte[2048]);
        assertEquals(200, put.getResponseCode());
        // With external storage unmounted, the download must still end in an install intent. The
        // storage permissions are granted so no runtime request interrupts the flow.
        assertFalse(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()));
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        UpdateActivity update = TestSupport.next(welcome, UpdateActivity.class);
        update.findViewById(R.id.btn_update_download).performClick();
        TestSupport.waitFor(() -> shadowOf(update).peekNextStartedActivity() != null);
        Intent install = shadowOf(update).getNextStartedActivity();
        // An ACTION_VIEW intent with the APK MIME type is the one that hands a package to the
        // installer.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
