package com.selvovik.co;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selvovik.co.bean.User;
import com.selvovik.co.http.api.UserAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpBeanListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * Shared by the tests: the backend stand-in (started once per JVM), waiting for the app's
 * asynchronous HTTP answers, and logging in through the app's own API.
 */
public final class TestSupport {
    public static final String OFFICER = "co001";
    public static final String PASSWORD = "123456";

    private TestSupport() {
    }

    private static android.app.Application lastTest;

    /** Starts the stand-in; each test (a new Application) begins with the data file's records. */
    public static void startBackend() {
        StubServer.start();
        if (lastTest != app()) {
            lastTest = app();
            // The last test's calls still under way finish first: after the reset the stand-in would
            // refuse their token, and the refusal would log this test out.
            long end = System.currentTimeMillis() + 30000;
            while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getName().startsWith("OkHttp http"))) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            StubServer.reset();
            // What the last test's screens left in static state, which Android would have cleared when they
            // were destroyed: ButterKnife's click gate (re-opened by a runnable it posts) and the screens
            // still registered with EventBus.
            try {
                java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
                enabled.setAccessible(true);
                enabled.set(null, true);
                java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
                bus.setAccessible(true);
                bus.set(null, null);
                // and their answers, queued for the last test's screens, are dropped
                java.lang.reflect.Field answers = com.selvovik.co.http.HttpUtils.class.getDeclaredField("resultHandler");
                answers.setAccessible(true);
                ((android.os.Handler) answers.get(null)).removeCallbacksAndMessages(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper (its clock too) until the condition holds; fails after 30 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through UserAPI (which stores the user as the app does) and returns the user. */
    public static User loginAs(String code, String password) {
        startBackend();
        final User[] result = new User[1];
        final String[] failure = new String[1];
        new UserAPI().login(1, code, password, "", "", new OnHttpBeanListener<User>() {
            @Override
            public void onSuccess(User data) {
                result[0] = data;
            }

            @Override
            public void onFailed(int failedCode, String failedMsg) {
                failure[0] = failedCode + " " + failedMsg;
            }
        });
        waitFor(() -> result[0] != null || failure[0] != null);
        assertTrue("login failed: " + failure[0], result[0] != null);
        return result[0];
    }

    public static User login() {
        return loginAs(OFFICER, PASSWORD);
    }

    /** The next screen the given one started, built and resumed as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started from " + from.getClass().getSimpleName(), intent != null);
        assertTrue("started " + intent.getComponent(), expected.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
