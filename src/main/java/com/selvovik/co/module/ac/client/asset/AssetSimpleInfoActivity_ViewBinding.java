/*
 * Connects `AssetSimpleInfoActivity` to its layout. The constructor looks up each view by id in
 * `source` and stores it in the matching field of `target`. It also routes back-button clicks to
 * `target.onViewClicked`. `unbind` reverses this by clearing those fields and the click listener,
 * and it may run only once.
 */
package com.selvovik.co.module.ac.client.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvovik.co.R;
import com.selvovik.co.widget.CustomRecyclerView;

public class AssetSimpleInfoActivity_ViewBinding<T extends AssetSimpleInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so that `unbind` can detach the click listener it set on the back button.
     */
    private View viewBtnTopbarLeft;

    @UiThread
    public AssetSimpleInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // `findRequiredViewAsType` fails when the id is missing from `source` or the view has a
        // different type. The message string names the field for that error.
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        View view;
        // The button is looked up once and then used for both the `mBtnLeft` field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_topbar_left, "field 'mBtnLeft' and method 'onViewClicked'");
        target.mBtnLeft = Utils.castView(view, R.id.btn_topbar_left, "field 'mBtnLeft'", ImageButton.class);
        viewBtnTopbarLeft = view;
        // `DebouncingOnClickListener` ignores rapid repeat taps, so a quick double tap does not
        // call `finish` twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvAssetName = Utils.findRequiredViewAsType(source, R.id.tv_asset_name, "field 'mTvAssetName'", TextView.class);
        target.mTvAssetSn = Utils.findRequiredViewAsType(source, R.id.tv_asset_sn, "field 'mTvAssetSn'", TextView.class);
        target.mTvAssetCertType = Utils.findRequiredViewAsType(source, R.id.tv_asset_cert_type, "field 'mTvAssetCertType'", TextView.class);
        target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
        target.mLlCustomFieldsContainer = Utils.findRequiredViewAsType(source, R.id.ll_custom_fields_container, "field 'mLlCustomFieldsContainer'", LinearLayout.class);
        target.mRvCustomFields = Utils.findRequiredViewAsType(source, R.id.rv_custom_fields, "field 'mRvCustomFields'", CustomRecyclerView.class);
        target.mRvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'mRvImageList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second `unbind` finds `target` already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tvTopbarTitle = null;
        target.mBtnLeft = null;
        target.mTvAssetName = null;
        target.mTvAssetSn = null;
        target.mTvAssetCertType = null;
        target.mTvAddressDetail = null;
        target.mLlCustomFieldsContainer = null;
        target.mRvCustomFields = null;
        target.mRvImageList = null;

        // Removing the listener drops the anonymous listener's reference to the activity along
        // with the view reference.
        viewBtnTopbarLeft.setOnClickListener(null);
        viewBtnTopbarLeft = null;

        this.target = null;
    }
}
