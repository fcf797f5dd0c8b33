package com.selvovik.co.field;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvovik.co.TestSupport;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.http.listener.commonlistener.OnHttpEmptyListener;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;

/** What the field tests share: a logged-in officer with the system data, a device location, rows read back. */
abstract class FieldTestBase {
    static final double LAT = 11.5621;
    static final double LNG = 104.9160;

    /** Logs in as the officer and fetches the system data as the start screen does. */
    static void loginWithSystemData(String code) {
        TestSupport.loginAs(code, TestSupport.PASSWORD);
        final boolean[] done = new boolean[1];
        new InitAPI(TestSupport.app()).dataInit(new OnHttpEmptyListener() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
                throw new AssertionError("system data: " + code + " " + msg);
            }
        });
        TestSupport.waitFor(() -> done[0]);
    }

    /** Grants location and puts the device at LAT/LNG. */
    static void placeDevice() {
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) TestSupport.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** The stand-in's record of the table whose key has the value, or null. */
    static JsonObject row(String table, String key, String value) {
        for (JsonElement e : StubServer.rows(table)) {
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static int count(String table) {
        return StubServer.rows(table).size();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void setText(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /** The row view at the position, laid out. */
    static View item(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /** The position of the row whose text view shows the text. */
    static int positionOf(RecyclerView rv, int textId, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView view = item(rv, i).findViewById(textId);
            if (view != null && view.getText().toString().contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A copy of a seed record under a new uid with the given changes, stored in the stand-in. */
    static JsonObject copyOf(String table, String uid, String... keyValues) {
        JsonObject rec = row(table, "uid", uid).deepCopy();
        rec.remove("uid");
        for (int i = 0; i < keyValues.length; i += 2) {
            rec.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return StubServer.add(table, rec);
    }

    /** A tap as the user makes it: ButterKnife's debounced buttons take the next tap only after the looper ran. */
    static void click(View view) {
        assertTrue("not clickable: " + view, view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The dialog just shown, once it is on screen. */
    static Dialog dialog() {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static void setText(Dialog d, int id, String value) {
        ((TextView) d.findViewById(id)).setText(value);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
