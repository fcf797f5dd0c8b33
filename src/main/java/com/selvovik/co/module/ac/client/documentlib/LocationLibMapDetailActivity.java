/*
 * Shows one LocationLib taken from the launch intent and can pass it to an external map app.
 * initData2 reads the serialized entry and fills the address, coordinate, remark and time views
 * from it. If the extra is missing, it finishes at once. The map button is wired only after that
 * check, so openMap never runs without an entry.
 */
package com.selvovik.co.module.ac.client.documentlib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.LocationLib;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.ToastUtil;

/**
 * One saved place of a location library: address, coordinates, remark and time. "Open in map"
 * hands the point to a maps app as a geo: URI (latitude first).
 */
public class LocationLibMapDetailActivity extends BaseActivity {
    /**
     * Holds the serialized entry from the launch intent. It is non-null whenever the map button
     * can be tapped.
     */
    private LocationLib mLocationLib;

    public static void launch(Context context, LocationLib locationLib) {
        Intent intent = new Intent(context, LocationLibMapDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("locationLib", locationLib);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_lib_location_map_detail;
    }

    @Override
    protected void initData2() {
        mLocationLib = (LocationLib) getIntent().getSerializableExtra("locationLib");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.location_lib));
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        // A missing extra ends the screen before any view is filled or the map button is wired.
        if (mLocationLib == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_location_lib_detail_address)).setText(mLocationLib.getLocation());
        ((TextView) findViewById(R.id.tv_location_lib_detail_coord)).setText(
                getString(R.string.longitude) + ": " + mLocationLib.getCoord_x() + "\n"
                        + getString(R.string.latitude) + ": " + mLocationLib.getCoord_y());
        ((TextView) findViewById(R.id.tv_location_lib_detail_remark)).setText(
                getString(R.string.remark) + ": " + mLocationLib.getRemark());
        ((TextView) findViewById(R.id.tv_location_lib_detail_time)).setText(mLocationLib.getCreate_time());
        findViewById(R.id.btn_location_lib_detail_map).setOnClickListener(v -> openMap());
    }

    private void openMap() {
        // The geo scheme takes latitude first, so coord_y comes before coord_x. For example,
        // coord_x 116.4 and coord_y 39.9 give "39.9,116.4".
        String point = mLocationLib.getCoord_y() + "," + mLocationLib.getCoord_x();
        // The point also goes into q= with the address in parentheses as the pin label. Uri.encode
        // escapes spaces and reserved characters so the address cannot break the query, e.g.
        // geo:39.9,116.4?q=39.9,116.4(Main%20St).
        Uri uri = Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(mLocationLib.getLocation()) + ")");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ToastUtil.messageToast(this, getString(R.string.lib_no_map_app));
        }
    }
}
