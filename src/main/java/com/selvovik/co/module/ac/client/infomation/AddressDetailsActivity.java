/*
 * Shows the chosen address levels and lets the user enter group, street and house number, starting
 * from the values the caller passes. Submit posts the ids, names and typed parts along with a
 * one-line address built by fullText, then closes. The back button closes without posting, so a
 * subscriber waiting for the event receives nothing. The id and name lists are copied into the
 * intent and copied again into the event.
 */
package com.selvovik.co.module.ac.client.infomation;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.event.AddressDetailEvent;
import com.selvovik.co.module.base.NetworkBaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Group, street and house number for a village picked in SelectProvinceActivity. Submit posts
 * AddressDetailEvent(ids, names, group, street, houseNo, one-line address) and closes.
 */
public class AddressDetailsActivity extends NetworkBaseActivity implements View.OnClickListener {

    /**
     * launch stores an empty list for a null argument, so the loops below can read the size
     * directly.
     */
    private ArrayList<String> mIds, mNames;
    private EditText mEditStreet, mEditGroup, mEditNo;

    public static void launch(Activity activity, List<String> ids, List<String> names,
                              String group, String street, String houseNo) {
        Intent intent = new Intent(activity, AddressDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putStringArrayListExtra("ids", ids == null ? new ArrayList<String>() : new ArrayList<>(ids));
        intent.putStringArrayListExtra("names", names == null ? new ArrayList<String>() : new ArrayList<>(names));
        intent.putExtra("group", group);
        intent.putExtra("street", street);
        intent.putExtra("house_no", houseNo);
        // for a result (request 10000, no data) so the caller hears when it closes
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_assets_address_detail;
    }

    @Override
    protected void initData2() {
        mIds = getIntent().getStringArrayListExtra("ids");
        mNames = getIntent().getStringArrayListExtra("names");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getString(R.string.detailed_address));
        findViewById(R.id.btn_topbar_right).setVisibility(View.GONE);
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        findViewById(R.id.btn_residence_address_details_submit).setOnClickListener(this);
        mEditStreet = findViewById(R.id.edit_address_detail_street);
        mEditGroup = findViewById(R.id.edit_address_detail_group);
        mEditNo = findViewById(R.id.edit_address_detail_no);
        mEditGroup.setText(getIntent().getStringExtra("group"));
        mEditStreet.setText(getIntent().getStringExtra("street"));
        mEditNo.setText(getIntent().getStringExtra("house_no"));
        int[] views = {R.id.tv_residence_address_details_province, R.id.tv_residence_address_details_district,
                R.id.tv_residence_address_details_commune, R.id.tv_residence_address_details_villgis};
        // Fills at most four labels, province first; a shorter names list leaves the rest as laid
        // out. For example, two names fill only the province and district labels.
        for (int i = 0; i < views.length && i < mNames.size(); i++) {
            ((TextView) findViewById(views[i])).setText(mNames.get(i));
        }
    }

    @Override
    public void onClick(View v) {
        // The back button is the only other registered view, and it falls through to finish
        // without an event.
        if (v.getId() == R.id.btn_residence_address_details_submit) {
            String street = mEditStreet.getText().toString().trim();
            String group = mEditGroup.getText().toString().trim();
            String houseNo = mEditNo.getText().toString().trim();
            // New lists are built for the event rather than handing over this activity's own.
            EventBus.getDefault().post(new AddressDetailEvent(new ArrayList<>(mIds), new ArrayList<>(mNames),
                    group, street, houseNo, fullText(street, group, houseNo)));
        }
        finish();
    }

    /** "No. 12,Street 5,Group 3,Village, Commune, District, Province"; empty parts are left out. */
    private String fullText(String street, String group, String houseNo) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(houseNo)) sb.append("No. ").append(houseNo).append(",");
        if (!TextUtils.isEmpty(street)) sb.append("Street ").append(street).append(",");
        if (!TextUtils.isEmpty(group)) sb.append("Group ").append(group).append(",");
        // Names run from the last (village) back to the first (province), with a comma and space
        // between them and nothing after the last. For example, street "5" with empty group and
        // house number and names [P, D] gives "Street 5,D, P". With no names the text ends in a
        // comma, as in "No. 7,".
        for (int i = mNames.size() - 1; i >= 0; i--) {
            sb.append(mNames.get(i)).append(i > 0 ? ", " : "");
        }
        return sb.toString();
    }
}
