/*
 * Helpers shared by the MOU tests. start logs in, runs InitAPI's data load and waits for its
 * success before any screen opens. Navigation works through the recorded intents: next builds the
 * started screen, back replays the opener's lifecycle, and returned hands a finished screen's
 * result back to its opener. Views are driven by taps that run the main looper for 10 ms, typed
 * text, touch events for DownSelectEditor and dialog list choices. contract seeds linked rows in
 * StubServer, and where, find, last and str read them back.
 */
package com.selvovik.co.mou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.PhotoPickerActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.module.ac.client.mou.*;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** Shared by the MOU tests: the app's start, opening screens, tapping and reading views, the stand-in's records. */
final class Mou {
    static final String RITHY = "20000002 / Rithy Pen / +855 17888002";

    /**
     * The constructor is private; every member is static.
     */
    private Mou() {
    }

    /** Logged in as co001 with the system data loaded, as after the app's start. */
    static void start() throws Exception {
        // Login has to come before dataInit, and the wait holds until the listener's onSuccess
        // sets the flag. onFailed leaves the flag false, so a failed load never ends the wait
        // through that path.
        TestSupport.login();
        // A one-element array lets the anonymous listener set a flag the method can read.
        boolean[] init = new boolean[1];
        new InitAPI(TestSupport.app()).dataInit(new OnHttpEmptyListener() {
            public void onSuccess() {
                init[0] = true;
            }

            public void onFailed(int code, String msg) {
            }
        });
        TestSupport.waitFor(() -> init[0]);
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Builds MainActivity, taps its MOU button and requires that the started screen is
     * MemberMouIndexActivity.
     */
    static MemberMouIndexActivity fromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.btn_main_mou);
        return next(main, MemberMouIndexActivity.class).get();
    }

    /** An MOU of its own with one contract (branch RS01, officer co001) and member 1 as primary member. */
    static String contract(String uid, String title) {
        StubServer.add("mous", json("uid", uid, "obj_guid", "3" + uid, "last_contract_id", uid));
        StubServer.add("mou_contracts", json("uid", uid, "mou_id", uid, "mou_cycle", "1", "type", "1", "state", "100",
                "branch_id", "1", "user_id", "1", "mou_title", title, "start_date", "2026-01-01", "end_date", "2029-12-31",
                "term", "47", "limit_amount", "10000", "interest_rate", "1", "loan_term", "12", "total_init_vehicle", "1", "total_init_staff", "5"));
        StubServer.add("mou_members", json("mou_contract_id", uid, "member_id", "1", "type", "1", "sort", "1"));
        return uid;
    }

    /**
     * pairs alternate key and value, and every value is stored as a string; json("a","1","b","2")
     * gives {"a":"1","b":"2"}. An odd count throws ArrayIndexOutOfBoundsException at the last key.
     */
    static JsonObject json(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    /** The detail screen as the list opens it, once loaded. */
    static ActivityController<MemberMouDetailActivity> detail(String contractId) {
        Intent intent = new Intent(TestSupport.app(), MemberMouDetailActivity.class).putExtra("extra_mou_contract_id", contractId);
        ActivityController<MemberMouDetailActivity> c = Robolectric.buildActivity(MemberMouDetailActivity.class, intent).setup();
        // Loading is taken as finished once the type field holds more than one character.
        TestSupport.waitFor(() -> text(c.get(), R.id.tv_member_mou_type).length() > 1);
        return c;
    }

    /**
     * The form is returned only once its down_ifc editor holds two items.
     */
    static MemberMouFeeEditActivity feeForm(Activity detail) {
        tap(detail, R.id.tv_member_mou_add_fee);
        MemberMouFeeEditActivity form = next(detail, MemberMouFeeEditActivity.class).get();
        TestSupport.waitFor(() -> form.<DownSelectEditor>findViewById(R.id.down_ifc).getItems().length == 2);
        return form;
    }

    /**
     * Fails when the screen started nothing or started a different class. Otherwise setup builds
     * the screen through create, start and resume.
     */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Back on a screen after the one it opened closed: onResume runs its reloads. */
    static void back(ActivityController<?> c) {
        // The full stop and restart sequence calls onRestart, onStart and onResume on the opener.
        c.pause().stop().restart().start().resume();
    }

    /**
     * Requires RESULT_OK once the form finishes, and returns its result intent.
     */
    static Intent submitted(Activity form, int button) {
        tap(form, button);
        TestSupport.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        return shadowOf(form).getResultIntent();
    }

    /** Taps the button of a screen opened for a result and waits until it closes; returns it. */
    static Activity returned(Activity screen, int button) {
        tap(screen, button);
        TestSupport.waitFor(screen::isFinishing);
        return screen;
    }

    /** Hands the result of the finished screen to the one that opened it. */
    static void returned(Activity opener, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(opener).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null title skips the title and the four other text fields, a null limit skips the limit,
     * and both dates are always set.
     */
    static void fillContract(Activity form, String title, String start, String end, String limit) {
        if (title != null) {
            type(form, R.id.et_mou_title, title);
            type(form, R.id.et_interest_rate, "1.3");
            type(form, R.id.et_loan_term, "12");
            type(form, R.id.et_total_init_vehicle, "2");
            type(form, R.id.et_total_init_staff, "9");
        }
        if (limit != null) {
            type(form, R.id.et_limit_amount, limit);
        }
        date(form, R.id.ll_start_date, start);
        date(form, R.id.ll_end_date, end);
    }

    /** Opens the date dialog, sets the day and presses OK. */
    static void date(Activity screen, int opener, String day) {
        // day is in year-month-day form: "2026-01-01" becomes updateDate(2026, 0, 1), because
        // DatePicker months count from 0. The latest dialog must be an AlertDialog containing a
        // DatePicker.
        tap(screen, opener);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String[] p = day.split("-");
        first(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(Integer.parseInt(p[0]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[2]));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        dialog.dismiss();   // OK leaves the dialog open on the MOU screens (reported)
    }

    /** Taps a DownSelectEditor and chooses the entry with the text. */
    static void pick(Activity screen, int editor, String choice) {
        // Only a DownSelectEditor waits for its items; any other view goes straight to the touch
        // events.
        if (screen.findViewById(editor) instanceof DownSelectEditor) {   // its list loaded
            DownSelectEditor down = screen.findViewById(editor);
            TestSupport.waitFor(() -> down.getItems() != null && down.getItems().length > 0);
        }
        // A DOWN and then an UP at the same instant at point (1,1) are sent straight to
        // onTouchEvent, bypassing dispatch. The list then comes from the latest dialog.
        long t = SystemClock.uptimeMillis();
        screen.findViewById(editor).onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        screen.findViewById(editor).onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        choose(ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog), choice);
    }

    /**
     * Clicks the first item whose string form equals choice, then stops; it throws AssertionError
     * if none matches.
     */
    static void choose(ListView items, String choice) {
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (choice.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no choice " + choice);
    }

    /**
     * Only an UP event is dispatched. The wait holds until the dialog's content shows the name.
     * The matching TextView's grandparent is clicked as the row, then confirm, and the editor must
     * show the name.
     */
    static void chooseMember(Activity form, String name) {
        long t = SystemClock.uptimeMillis();
        form.findViewById(R.id.down_member).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> withText(dialog.findViewById(R.id.ll_content), name) != null);
        click((View) withText(dialog.findViewById(R.id.ll_content), name).getParent().getParent());
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals(name, text(form, R.id.down_member));
    }

    /** "Select from the offline library", then the first photo in the picker. */
    static void choosePhoto(Activity screen) {
        choose(ShadowDialog.getLatestDialog().findViewById(R.id.lv_down_dialog), screen.getString(R.string.select_from_offline_picture_lib));
        Intent picker = shadowOf(TestSupport.app()).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        View page = Robolectric.buildActivity(PhotoPickerActivity.class, picker).setup().get().getWindow().getDecorView();
        ((GridView) page.findViewWithTag("gf_grid")).performItemClick(null, 0, 0);
        click(page.findViewWithTag("gf_done"));
    }

    /** A photo in the offline library of member 1 (the primary member of the test contracts). */
    static void offlinePhoto(String name) throws Exception {
        // The album path is fixed at segments 1 and 1, for member 1 of the contracts.
        File file = new File(Environment.getExternalStorageDirectory(), "com.selvovik.co/files/Album/1/1/" + name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Types the text and taps search. The wait ends once the latest dialog is closed and the
     * list's first item has view type 0.
     */
    static void search(MemberMouIndexActivity index, String text) {
        RecyclerView list = index.findViewById(R.id.rv_member_mou_list);
        type(index, R.id.et_member_mou_search, text);
        tap(index, R.id.btn_member_mou_search);
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && list.getAdapter().getItemCount() > 0
                && list.getAdapter().getItemViewType(0) == 0);   // the list's loading dialog closed, the total shown
    }

    /**
     * Always taps btn_submit and compares the latest toast with the given string.
     */
    static void assertToast(Activity screen, int message) {
        tap(screen, R.id.btn_submit);
        assertEquals(screen.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /** The error the screen shows (AppUtil.errorHint's snackbar). */
    static String snack(Activity screen) {
        TestSupport.waitFor(() -> screen.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
        return ((TextView) screen.getWindow().getDecorView().findViewById(R.id.snackbar_text)).getText().toString();
    }

    /** A tap, then the main looper runs (as it does between a user's taps). */
    static void tap(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static void click(View view) {
        view.performClick();
        // idleFor advances the looper clock by 10 ms and runs only the tasks due within that time,
        // unlike an idle that just drains tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /**
     * setText changes the field directly, with no key events or focus changes.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** The cell of the list whose view with the id shows the text (waits for it). */
    static View row(RecyclerView list, int id, String text) {
        View[] found = new View[1];
        TestSupport.waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount() && found[0] == null; i++) {
                View v = cell(list, i).findViewById(id);
                found[0] = v instanceof TextView && text.equals(((TextView) v).getText().toString()) ? cell(list, i) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static View cell(RecyclerView list, int position) {
        // The height is AT_MOST 20000 instead of exactly 1920, so long lists get holders for far
        // more positions. A position that has none fails with its number.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no cell " + position, holder);
        return holder.itemView;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that checks the root before its children. It returns the first TextView
     * whose full text equals the given text, or null if there is none.
     */
    static TextView withText(View root, String text) {
        TextView found = root instanceof TextView && text.equals(((TextView) root).getText().toString()) ? (TextView) root : null;
        for (int i = 0; root instanceof ViewGroup && found == null && i < ((ViewGroup) root).getChildCount(); i++) {
            found = withText(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    /**
     * The same depth-first order, matching by class; the root itself counts if it is an instance.
     */
    static <T extends View> T first(View root, Class<T> type) {
        T found = type.isInstance(root) ? type.cast(root) : null;
        for (int i = 0; root instanceof ViewGroup && found == null && i < ((ViewGroup) root).getChildCount(); i++) {
            found = first(((ViewGroup) root).getChildAt(i), type);
        }
        return found;
    }

    /**
     * Returns the first match in StubServer's order, or null when nothing matches.
     */
    static JsonObject find(String table, String key, String value) {
        List<JsonObject> all = where(table, key, value);
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * Returns the last match, which is the most recently added row when rows keep insertion order,
     * and fails when there is none.
     */
    static JsonObject last(String table, String key, String value) {
        List<JsonObject> all = where(table, key, value);
        assertFalse("nothing in " + table, all.isEmpty());
        return all.get(all.size() - 1);
    }

    /** The stand-in's records whose key has the value. */
    static List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StubServer.rows(table)) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * Returns "" for a null object, a missing key or a JSON null, and the value's getAsString
     * otherwise.
     */
    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }
}
