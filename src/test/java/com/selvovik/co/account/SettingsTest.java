/*
 * Robolectric tests that drive the account screens through their views: Settings with its version,
 * password link, cache clearing, update check and logout; the language picker; the report and tool
 * web pages; the network test; and the closed-service and update notices. Most tests first create
 * an officer with AccountTabTest.newOfficer and reach a screen by clicking through the real views,
 * taking each started activity with TestSupport.next. Results are checked on view texts, toasts,
 * snackbars, started intents and GlobalModel state. Asynchronous work is awaited with
 * TestSupport.waitFor, not with fixed delays.
 */
package com.selvovik.co.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.bean.UpdateBean;
import com.selvovik.co.bean.User;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.common.JSHook;
import com.selvovik.co.module.ac.ClosedActivity;
import com.selvovik.co.module.ac.LoginActivity;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.UpdateActivity;
import com.selvovik.co.module.ac.WebViewActivity;
import com.selvovik.co.module.ac.client.ClientDetailInfoActivity;
import com.selvovik.co.module.ac.account.LaguageActivity;
import com.selvovik.co.module.ac.account.SettingActivity;
import com.selvovik.co.module.ac.account.TestNetActivity;
import com.selvovik.co.module.ac.account.ToolsActivity;
import com.selvovik.co.module.ac.account.password.PasswordActivity;
import com.selvovik.co.utils.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Locale;

/** Settings, the language, the web pages, the network test and the closed and update notices. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Clicks the Settings entry on the Account tab and takes the SettingActivity that the click
     * starts, so callers must already be on that tab.
     */
    static SettingActivity settings(MainActivity main) {
        main.findViewById(R.id.tv_account_setting).performClick();
        return TestSupport.next(main, SettingActivity.class);
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if the screen
     * lacks it, which fails the test at once.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Runs one sequence on a single Settings screen, so each check relies on the ones before it:
     * the logout has to come last because it finishes the screen.
     */
    @Test
    public void settingsShowTheVersionCheckForUpdatesClearTheCacheAndLogOut() throws Exception {
        AccountTabTest.newOfficer("credit_officer", "9", "", "");
        SettingActivity settings = settings(AccountTabTest.accountTab());
        assertEquals("V2.3.03", text(settings, R.id.tv_setting_check_for_updates_version));
        assertEquals("English", text(settings, R.id.tv_setting_langeuage));
        AccountTabTest.tap(settings, R.id.tv_setting_password);
        assertEquals(PasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // A file planted in the cache directory beforehand shows whether the clear-cache tap
        // really empties that directory.
        File cached = new File(settings.getCacheDir(), "page.tmp");
        assertTrue(cached.createNewFile());
        AccountTabTest.tap(settings, R.id.tv_setting_clear_cache);
        assertFalse(cached.exists());

        settings.findViewById(R.id.ll_setting_check_for_updates).performClick();
        // The update check answers asynchronously, so the test polls until the toast reads the
        // latest-version string.
        TestSupport.waitFor(() -> settings.getString(R.string.account_latest_version).equals(AccountTabTest.toast()));

        settings.findViewById(R.id.tv_setting_Logout).performClick();
        // Logging out finishes Settings before LoginActivity is started, and the login flag in
        // GlobalModel has to be cleared as well.
        TestSupport.waitFor(settings::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertFalse(GlobalModel.getInstance().isLogined());
    }

    /**
     * Switches the language three times on one MainActivity and checks every screen after each
     * switch, so a language that leaks into the next pass would be caught.
     */
    @Test
    public void aLanguageChosenInSettingsShowsOnTheTabsAndTheAccountTabUntilEnglishIsChosenAgain() {
        AccountTabTest.newOfficer("credit_officer", "9", "", "");
        // Uses a controller instead of a plain activity so that main.get() returns the live
        // instance each time it is called.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AccountTabTest.tap(main.get(), R.id.btn_main_account);
        // the first Account tab's request ends before the screen is recreated
        TestSupport.waitFor(() -> text(main.get(), R.id.tv_fg_account_branch).length() > 0);
        chooseLanguage(main.get(), R.id.btn_language_kh);
        assertShownIn(main.get(), new Locale("km", "KH"), "kh");
        chooseLanguage(main.get(), R.id.btn_language_ch);
        assertShownIn(main.get(), Locale.SIMPLIFIED_CHINESE, "zh_cn");
        // Passing 0 skips the tap, so only Confirm is pressed; Chinese must remain.
        chooseLanguage(main.get(), 0); // confirming without a tap keeps the language shown
        assertShownIn(main.get(), Locale.SIMPLIFIED_CHINESE, "zh_cn");
        chooseLanguage(main.get(), R.id.btn_language_en);
        assertShownIn(main.get(), Locale.ENGLISH, "en");
    }

    /** Account tab -> Settings -> Language, a tap on the language (none for 0), then Confirm. */
    private static void chooseLanguage(MainActivity main, int button) {
        // Every call starts again from the Account tab, so a fresh Settings and LaguageActivity
        // are opened for each language.
        SettingActivity settings = settings(main);
        settings.findViewById(R.id.ll_setting_langeuage).performClick();
        LaguageActivity language = TestSupport.next(settings, LaguageActivity.class);
        if (button != 0) {
            AccountTabTest.tap(language, button);
        }
        AccountTabTest.tap(language, R.id.btn_language_confirm);
        // The language screen has to finish on Confirm, whether or not a language was tapped.
        assertTrue(language.isFinishing());
    }

    /** The tab, title, Account tab, login and client hub texts are the strings of the locale (not the English ones unless English), and so is the lang sent. */
    private static void assertShownIn(MainActivity main, Locale locale, String lang) {
        // Copies the application configuration, so neither Resources object changes the one the
        // app is running with.
        Configuration config = new Configuration(TestSupport.app().getResources().getConfiguration());
        config.setLocale(locale);
        Resources shown = TestSupport.app().createConfigurationContext(config).getResources();
        // The same Configuration is then set to English to build a second Resources, used to tell
        // translated strings apart from English ones.
        config.setLocale(Locale.ENGLISH);
        Resources english = TestSupport.app().createConfigurationContext(config).getResources();
        // Opens LoginActivity and the client hub from the main screen so that screens created
        // after the switch are checked too, and not only the tabs.
        LoginActivity.launch(main, false);
        LoginActivity login = TestSupport.next(main, LoginActivity.class);
        ClientDetailInfoActivity.launch(main, "1");
        ClientDetailInfoActivity hub = TestSupport.next(main, ClientDetailInfoActivity.class);
        RecyclerView contracts = hub.findViewById(R.id.rv_contact_list);
        // The contract list loads asynchronously; the layout call with a fixed 1080 by 2000 size
        // then makes its first row exist as a child view.
        TestSupport.waitFor(() -> contracts.getAdapter().getItemCount() > 0);
        contracts.layout(0, 0, 1080, 2000);
        // Each row holds a screen, a view id and the string id that view should show.
        Object[][] views = {{main, R.id.ll_main_client, R.string.client}, {main, R.id.ll_lib_client, R.string.lib}, {main, R.id.ll_task_client, R.string.task},
                {main, R.id.ll_account_client, R.string.account}, {main, R.id.tv_account_setting, R.string.lbl_account_setting},
                {main, R.id.tv_account_report, R.string.lbl_account_report}, {main, R.id.tv_topbar_title, R.string.account},
                {login, R.id.btn_login, R.string.start_login}, {hub, R.id.tv_topbar_title, R.string.client_detail}};
        for (Object[] view : views) {
            String text = text((android.app.Activity) view[0], (int) view[1]);
            assertEquals(shown.getString((int) view[2]), text);
            // The text has to equal the English string only when the locale is English; for Khmer
            // or Chinese an equal text means that string was left untranslated.
            assertEquals(locale.equals(Locale.ENGLISH), english.getString((int) view[2]).equals(text));
        }
        assertEquals(shown.getString(R.string.amount) + "(USD)", ((TextView) contracts.getChildAt(0).findViewById(R.id.tv_amount_tips)).getText().toString());
        assertEquals(lang, GlobalModel.LANGMODEL);
        // Two fragments means recreating the screen did not add a second Client or Account tab
        // fragment.
        assertEquals(2, main.getFragmentManager().getFragments().size()); // the Client and Account tabs, once each
    }

    /**
     * The report URL has to carry the officer's uid and token and lang=en, since the language has
     * not been changed.
     */
    @Test
    public void theLoanReportAndTheToolsOpenTheirWebPages() {
        User user = AccountTabTest.newOfficer("credit_officer", "9", "", "");
        MainActivity main = AccountTabTest.accountTab();
        main.findViewById(R.id.tv_account_report).performClick();
        WebViewActivity report = TestSupport.next(main, WebViewActivity.class);
        WebView web = report.findViewById(R.id.credit_help_webView);
        assertEquals("https://portal.example/microbank/wap_operator/index.php?act=report&op=loanReportPage&user_id="
                + user.getUid() + "&token=" + user.getToken() + "&source=app&lang=en", shadowOf(web).getLastLoadedUrl());
        ((JSHook) shadowOf(web).getJavascriptInterface("operator")).setTitle("Loan report");
        AccountTabTest.idle();
        assertEquals("Loan report", text(report, R.id.tv_topbar_title));

        main.findViewById(R.id.tv_account_tool).performClick();
        ToolsActivity tools = TestSupport.next(main, ToolsActivity.class);
        tools.findViewById(R.id.tv_tool_loan_installment_schema).performClick();
        WebViewActivity schema = TestSupport.next(tools, WebViewActivity.class);
        // Only the prefix is checked, so any parameters added after source=app do not matter.
        assertTrue(shadowOf((WebView) schema.findViewById(R.id.credit_help_webView)).getLastLoadedUrl()
                .startsWith("http://app.example/microbank/wap_operator/index.php?act=report&op=loanInstallmentSchema&source=app"));
    }

    /**
     * Waiting for the progress dialog to close shows that the first run has ended before the
     * absence of a snackbar is checked.
     */
    @Test
    public void theNetworkTestReportsOnlyFailures() {
        AccountTabTest.newOfficer("credit_officer", "9", "", "");
        TestNetActivity test = Robolectric.buildActivity(TestNetActivity.class).setup().get();
        test.findViewById(R.id.btn_test_net).performClick();
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, AccountTabTest.snackbar(test));

        ConnectivityManager network = (ConnectivityManager) TestSupport.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the next run has to fail, and its snackbar text has to begin with
        // 103.
        shadowOf(network).setActiveNetworkInfo(null);
        test.findViewById(R.id.btn_test_net).performClick();
        TestSupport.waitFor(() -> AccountTabTest.snackbar(test) != null);
        assertTrue(AccountTabTest.snackbar(test).startsWith("103"));
    }

    /**
     * The UpdateBean is built once and changed between the two update screens, so the second
     * screen differs only by setIsRequired(1).
     */
    @Test
    public void aClosedServiceShowsItsReasonAndAnUpdateCanBeSkippedUnlessRequired() {
        AccountTabTest.newOfficer("credit_officer", "9", "", "");
        TestNetActivity any = Robolectric.buildActivity(TestNetActivity.class).setup().get();
        // Passing 90000 with a message to AppUtil.errorHint has to open ClosedActivity showing
        // that message as the reason.
        AppUtil.errorHint(any, 90000, "Closed for the holiday", any.getWindow().getDecorView());
        ClosedActivity closed = TestSupport.next(any, ClosedActivity.class);
        assertEquals("Closed for the holiday", text(closed, R.id.tv_closed_reason));
        closed.findViewById(R.id.btn_closed_exit).performClick();
        // The exit button has to finish both the closed notice and the screen beneath it.
        assertTrue(closed.isFinishing() && any.isFinishing());

        UpdateBean optional = new UpdateBean();
        optional.setVersion("2.4.00");
        optional.setRemark("Faster sync");
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class,
                new Intent(TestSupport.app(), UpdateActivity.class).putExtra("newBean", optional)).setup().get();
        assertTrue(text(update, R.id.tv_update_version).contains("2.4.00"));
        assertEquals("Faster sync", text(update, R.id.tv_update_remark));
        update.findViewById(R.id.btn_update_skip).performClick();
        // Skipping an update that is not required has to go on to MainActivity.
        TestSupport.next(update, MainActivity.class);

        optional.setIsRequired(1);
        UpdateActivity required = Robolectric.buildActivity(UpdateActivity.class,
                new Intent(TestSupport.app(), UpdateActivity.class).putExtra("newBean", optional)).setup().get();
        // A required update has to hide the skip button.
        assertFalse(AccountTabTest.shown(required, R.id.btn_update_skip));
    }
}
