package com.selvovik.co.module.ac.client.infomation;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.selvovik.co.R;

import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.event.AddressSelectEvent;
import com.selvovik.co.module.ac.common.address.SelectAddressActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Province-to-village picker whose answer goes out on EventBus: after the fourth level it posts
 * AddressSelectEvent(ids, names) and closes; the subscriber then opens AddressDetailsActivity.
 */
public class SelectProvinceActivity extends SelectAddressActivity {

    /**
     * Started for a result (request 10003, no data) so the caller hears when it closes; the
     * choice itself comes as AddressSelectEvent.
     *
     * @param title shown instead of the level title when not empty (callers pass null)
     */
    public static void launch(Activity activity, String title) {
        Intent intent = new Intent(activity, SelectProvinceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, Constants.SELECT_ADDRESS_REQUEST_CODE);
    }

    @Override
    protected void initData2() {
        super.initData2();
        String title = getIntent().getStringExtra("title");
        if (title != null && !title.isEmpty()) {
            ((TextView) findViewById(R.id.tv_select_address_title)).setText(title);
        }
    }

    @Override
    public void OnItemClickListener(int position) {
        if (selectedList.size() < 3) {
            super.OnItemClickListener(position);
            return;
        }
        selectedList.add(addressList.get(position));
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (AddressSelectBean bean : selectedList) {
            ids.add(bean.getUid());
            names.add(bean.getAddress());
        }
        EventBus.getDefault().post(new AddressSelectEvent(ids, names));
        finish();
    }
}
