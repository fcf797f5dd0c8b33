/*
 * Checks the map picker by launching it the way callers do, building it from the captured intent,
 * and reading the result it sets when it finishes. The device is placed before each test, so
 * picking the current position yields the base class's LAT and LNG exactly.
 */
package com.selvovik.co.field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selvovik.co.R;
import com.selvovik.co.TestSupport;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.ac.LocationMapLookOverActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Picking a location on the map (result 3000 with coordX, coordY, locationStr) and the read-only map. */
@RunWith(RobolectricTestRunner.class)
public class LocationMapTest extends FieldTestBase {
    /**
     * A bare activity that acts as the caller, so launch can start the map for a result from it.
     */
    private Activity host;

    @Before
    public void setUp() {
        TestSupport.login();
        placeDevice();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The map screen a caller starts with LocationMapActivity.launch, built as Android would. */
    private LocationMapActivity open(double x, double y, String location, boolean locked) {
        LocationMapActivity.launch(host, "1", x, y, location, 0, locked);
        // Captures the for-result start, so its request code can be checked and its intent reused.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(3000, started.requestCode);
        // Building from that intent gives the screen exactly the extras launch wrote.
        return Robolectric.buildActivity(LocationMapActivity.class, started.intent).setup().get();
    }

    @Test
    public void theOfficerPicksWhereHeStandsOrALibraryPlace() {
        LocationMapActivity map = open(104.9000, 11.5000, "Old shop", false);
        assertEquals("Old shop", text(map, R.id.tv_map_location_address));

        // Tapping the current position replaces the address with coordinates, latitude first, in
        // the same form as the read-only map's text below.
        click(map, R.id.tv_photo_upload_location_cur);
        assertTrue(text(map, R.id.tv_map_location_address).startsWith("11.562100"));
        click(map, R.id.btn_photo_upload_location_sub);
        assertTrue(map.isFinishing());
        assertEquals(3000, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        // The result carries the placed device position, not the 104.9 and 11.5 the screen opened
        // with.
        assertEquals(LNG, result.getDoubleExtra("coordX", 0), 1e-9);
        assertEquals(LAT, result.getDoubleExtra("coordY", 0), 1e-9);
        assertTrue(result.getStringExtra("locationStr").startsWith("11.562100"));

        // The member's location library (seed: one market stall).
        map = open(104.9000, 11.5000, "Old shop", false);
        click(map, R.id.tv_topbar_right);
        RecyclerView libs = map.findViewById(R.id.rv_map_location_lib_list);
        TestSupport.waitFor(() -> libs.getAdapter().getItemCount() == 1);
        click(item(libs, 0).findViewById(R.id.rl_location_lib_item));
        // Confirming the chosen library place closes the library panel.
        click(map, R.id.tv_map_location_lib_title_confirm);
        assertEquals(View.GONE, map.findViewById(R.id.rl_map_location_lib).getVisibility());
        click(map, R.id.btn_photo_upload_location_sub);
        assertEquals("Market stall 12, Phsar Thmei, Phnom Penh", shadowOf(map).getResultIntent().getStringExtra("locationStr"));
        // The library place's coordinates replace the opening 104.9.
        assertEquals(104.9209, shadowOf(map).getResultIntent().getDoubleExtra("coordX", 0), 1e-9);
    }

    @Test
    public void aLockedOrUnknownPlaceIsOnlyShown() {
        LocationMapActivity locked = open(104.9000, 11.5000, "Old shop", true);
        // A locked screen hides both the confirm buttons and the entry to the library.
        assertEquals(View.GONE, locked.findViewById(R.id.ll_map_location_button).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.tv_topbar_right).getVisibility());

        // With an empty place name the address is built from the coordinates: y 11.5694 and x
        // 104.9209 give 11.569400, 104.920900.
        LocationMapLookOverActivity.launch(host, 104.9209, 11.5694, "");
        LocationMapLookOverActivity look = TestSupport.next(host, LocationMapLookOverActivity.class);
        assertEquals("11.569400, 104.920900", text(look, R.id.tv_map_look_over_address));
    }
}
