/*
 * Tests a library's locations under Robolectric: adding one at the officer's GPS position, viewing
 * and deleting it, the form's refusals, and picking a saved location. setUp logs in and grants
 * both location permissions before any screen is built. Each test that stores locations first
 * makes its own library with newLib, so its lib_locations rows start empty. openAdd walks from the
 * list's add button to LocationLibMapAddActivity and runs the PhotoLocationActivity it starts for
 * result with a fixed fix of longitude 104.9282 and latitude 11.5564. The tests then compare the
 * screens with StubServer rows read by locations and byUid.
 */
package com.selvovik.co.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.PhotoLocationActivity;
import com.selvovik.co.module.ac.client.documentlib.LocationLibActivity;
import com.selvovik.co.module.ac.client.documentlib.LocationLibMapAddActivity;
import com.selvovik.co.module.ac.client.documentlib.LocationLibMapDetailActivity;
import com.selvovik.co.module.ac.common.lib.SelectLocationLibActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.StubServer;

/** A library's locations: add where the officer stands, view, delete; and picking a saved one. */
@RunWith(RobolectricTestRunner.class)
public class LocationLibTest {
    @Before
    public void setUp() {
        TestSupport.login();
        // Granted up front so that location access does not need a permission prompt.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void aLocationIsAddedFromWhereTheOfficerStandsViewedAndDeleted() {
        String lib = newLib("17990011");
        // The controller is kept so the screen can later be paused and resumed.
        ActivityController<LocationLibActivity> c = Robolectric.buildActivity(LocationLibActivity.class, intent(LocationLibActivity.class, lib)).setup();
        LocationLibActivity screen = c.get();
        RecyclerView list = screen.findViewById(R.id.rv_lib_Location_list);
        // After the no-data view is hidden, the new library's list must still hold no rows.
        TestSupport.waitFor(() -> screen.findViewById(R.id.tv_lib_Location_no_data).getVisibility() == View.GONE);
        assertEquals(0, list.getAdapter().getItemCount());

        LocationLibMapAddActivity add = openAdd(screen);
        // The add screen shows the longitude from the fix prepared in openAdd.
        assertTrue(((TextView) add.findViewById(R.id.tv_location_lib_add_coord)).getText().toString().contains("104.9282"));
        click(add.findViewById(R.id.btn_location_lib_add_sub));
        Dialog sub = ShadowDialog.getLatestDialog();
        assertEquals("104.9282", ((EditText) sub.findViewById(R.id.edit_location_lib_sub_longitude)).getText().toString());
        ((EditText) sub.findViewById(R.id.edit_location_lib_sub_address)).setText("Warehouse, Street 271");
        ((EditText) sub.findViewById(R.id.edit_location_lib_sub_remark)).setText("Rice stock");
        click(sub.findViewById(R.id.btn_location_lib_sub_next));
        // The add screen finishing marks the save as done, so the stub can be read right after.
        TestSupport.waitFor(add::isFinishing);
        JsonObject stored = locations(lib).get(0);
        // coord_x holds the longitude and coord_y the latitude, compared within 1e-9.
        assertEquals(104.9282, stored.get("coord_x").getAsDouble(), 1e-9);
        assertEquals(11.5564, stored.get("coord_y").getAsDouble(), 1e-9);
        assertEquals("Rice stock", stored.get("remark").getAsString());

        // The list gains the new row only through this pause and resume, so the screen must reload
        // on resume.
        c.pause().resume();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0).findViewById(R.id.rl_location_lib_item));
        LocationLibMapDetailActivity detail = TestSupport.next(screen, LocationLibMapDetailActivity.class);
        assertEquals("Warehouse, Street 271", ((TextView) detail.findViewById(R.id.tv_location_lib_detail_address)).getText().toString());

        // No confirmation dialog is clicked, so the row's delete button removes the location
        // directly.
        click(row(list, 0).findViewById(R.id.tv_location_lib_delete_item));
        TestSupport.waitFor(() -> locations(lib).isEmpty() && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aSavedLocationIsPickedForAnAddress() {
        // An empty libId and member "1" pick from that member's saved locations; the seed data
        // must contain some.
        Intent intent = new Intent(TestSupport.app(), SelectLocationLibActivity.class).putExtra("memberId", "1").putExtra("libId", "");
        SelectLocationLibActivity select = Robolectric.buildActivity(SelectLocationLibActivity.class, intent).setup().get();
        RecyclerView list = select.findViewById(R.id.rv_lib_Location_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // In picking mode the add button and each row's delete button are hidden.
        assertEquals(View.GONE, select.findViewById(R.id.btn_lib_Location_add).getVisibility());
        assertEquals("no delete while picking", View.GONE, row(list, 0).findViewById(R.id.tv_location_lib_delete_item).getVisibility());
        click(row(list, 0).findViewById(R.id.rl_location_lib_item));
        // A click returns RESULT_OK with the location's uid, name and coord_x, which come back as
        // strings.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent data = shadowOf(select).getResultIntent();
        JsonObject place = byUid(data.getStringExtra("location_lib_id"));
        assertEquals("1", place.get("member_id").getAsString());
        assertEquals(place.get("location").getAsString(), data.getStringExtra("location_lib_name"));
        assertEquals(place.get("coord_x").getAsDouble(), Double.parseDouble(data.getStringExtra("coord_x")), 1e-9);
    }

    @Test
    public void locationRules() {
        String lib = newLib("17990012");
        LocationLibActivity screen = Robolectric.buildActivity(LocationLibActivity.class, intent(LocationLibActivity.class, lib)).setup().get();
        LocationLibMapAddActivity add = openAdd(screen);
        click(add.findViewById(R.id.btn_location_lib_add_sub));
        Dialog sub = ShadowDialog.getLatestDialog();
        ((EditText) sub.findViewById(R.id.edit_location_lib_sub_address)).setText("Market");
        // Longitude is still prefilled but the remark is empty, which must give the input toast.
        click(sub.findViewById(R.id.btn_location_lib_sub_next));
        assertEquals(add.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());

        // a longitude out of range is refused by the stand-in; nothing is stored and the screen stays
        ((EditText) sub.findViewById(R.id.edit_location_lib_sub_longitude)).setText("200");
        ((EditText) sub.findViewById(R.id.edit_location_lib_sub_remark)).setText("Stall");
        click(sub.findViewById(R.id.btn_location_lib_sub_next));
        // Passes once the newest dialog is the form itself or has been dismissed.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() || ShadowDialog.getLatestDialog() == sub);
        assertFalse(add.isFinishing());
        assertTrue(locations(lib).isEmpty());

        // GPS off: the officer is asked to turn it on and no add screen opens
        shadowOf(gps(screen)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Drains starts queued by openAdd so that the assertNull below sees only what this click
        // started.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // screens started earlier in this test
        }
        click(screen.findViewById(R.id.btn_lib_Location_add));
        assertNull(shadowOf(screen).getNextStartedActivity());
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        assertEquals(screen.getString(R.string.you_sure_open_gps_location), prompt.getText().toString());
    }

    @Test
    public void aClearedLongitudeIsAskedForAndNotSavedAsZero() {
        String lib = newLib("17990013");
        LocationLibActivity screen = Robolectric.buildActivity(LocationLibActivity.class, intent(LocationLibActivity.class, lib)).setup().get();
        LocationLibMapAddActivity add = openAdd(screen);
        click(add.findViewById(R.id.btn_location_lib_add_sub));
        Dialog sub = ShadowDialog.getLatestDialog();
        ((EditText) sub.findViewById(R.id.edit_location_lib_sub_longitude)).setText("");
        ((EditText) sub.findViewById(R.id.edit_location_lib_sub_address)).setText("Market");
        ((EditText) sub.findViewById(R.id.edit_location_lib_sub_remark)).setText("Stall");
        click(sub.findViewById(R.id.btn_location_lib_sub_next));
        assertEquals(add.getString(R.string.plese_input_content), ShadowToast.getTextOfLatestToast());
        // The empty longitude is caught locally: the screen stays open and no row is stored.
        assertFalse(add.isFinishing());
        assertTrue(locations(lib).isEmpty());
    }

    /** The add button (GPS on) → the add screen, which asks PhotoLocationActivity for the current place. */
    private static LocationLibMapAddActivity openAdd(LocationLibActivity screen) {
        click(screen.findViewById(R.id.btn_lib_Location_add));
        LocationLibMapAddActivity add = TestSupport.next(screen, LocationLibMapAddActivity.class);
        // The add screen's request is read without running it; its intent both starts the locating
        // screen and is passed back with the result.
        Intent ask = shadowOf(add).getNextStartedActivityForResult().intent;
        // Built without setup so that the GPS fix can be set before onCreate asks for a location.
        ActivityController<PhotoLocationActivity> c = Robolectric.buildActivity(PhotoLocationActivity.class, ask);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(104.9282);
        here.setLatitude(11.5564);
        // A current timestamp gives the fix a recent time.
        here.setTime(System.currentTimeMillis());
        shadowOf(gps(c.get())).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        PhotoLocationActivity locating = c.setup().get();
        TestSupport.waitFor(locating::isFinishing);
        // Feeds the locating screen's result code and intent back to the add screen as the answer
        // to its request.
        shadowOf(add).receiveResult(ask, shadowOf(locating).getResultCode(), shadowOf(locating).getResultIntent());
        return add;
    }

    private static LocationManager gps(Activity screen) {
        // Robolectric's shadow of this service lets the tests set the last known fix and switch
        // the GPS provider off.
        return (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
    }

    private static Intent intent(Class<?> screen, String lib) {
        // Every location screen in these tests belongs to member "0" and the given library uid.
        return new Intent(TestSupport.app(), screen).putExtra("memberId", "0").putExtra("libId", lib);
    }

    /**
     * Each test passes a different phone, and the returned uid is the library id the screens are
     * opened with.
     */
    private static String newLib(String phone) {
        JsonObject lib = new JsonObject();
        lib.addProperty("officer_id", "1");
        lib.addProperty("member_id", "0");
        lib.addProperty("client_name", "Location " + phone);
        lib.addProperty("phone_country", "855");
        lib.addProperty("phone_number", phone);
        return StubServer.add("member_libs", lib).get("uid").getAsString();
    }

    /**
     * All lib_locations rows of one library, in stub order; each row must have a lib_id.
     */
    private static List<JsonObject> locations(String lib) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : StubServer.rows("lib_locations")) {
            if (lib.equals(e.getAsJsonObject().get("lib_id").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /**
     * Returns the location row with this uid, or null when none matches.
     */
    private static JsonObject byUid(String uid) {
        for (JsonElement e : StubServer.rows("lib_locations")) {
            if (uid.equals(e.getAsJsonObject().get("uid").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // Exact size and layout are needed before findViewHolderForAdapterPosition can return a
        // holder; a 1920 height fits the few rows used here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
    /** A click, then what it posted (ButterKnife ignores a second click until then). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
