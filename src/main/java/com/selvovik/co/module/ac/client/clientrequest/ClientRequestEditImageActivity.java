/*
 * The final step of a new credit request: it collects the request's images, then submits
 * everything the earlier steps gathered. `launch` packs all those values into extras and starts
 * this screen for result 909. `initData2` reads the two selection lists, wires the back and submit
 * buttons and builds the photo grid. Tapping past the last image opens the picker, picked images
 * are appended as local entries, and each finished upload refreshes its tile. `submit` requires at
 * least one image and no upload in progress, then passes every extra plus `mPhotoList` to
 * `changeClientRequest`. Both the top-bar button and the hardware back key go through `back`.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.AssetsAddRequset;
import com.selvovik.co.bean.GuaranteeRelativeV2;
import com.selvovik.co.bean.IClientRequestAsset;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.IncomeExpenseInterf;
import com.selvovik.co.bean.LoanSlaveProductBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Last step of a new credit request: the request's images (uploaded as they are picked), then the
 * submit of everything the earlier steps carry (officer.edit.member.credit.request.php with uid
 * "0"). Success returns RESULT_OK down the wizard (909, 707, 606, 10001); back returns
 * RESULT_CANCELED with the two selections so step 3 keeps them.
 */
public class ClientRequestEditImageActivity extends NetworkBaseUploadActivity {

    /**
     * Request code given to the picker for this screen's photos.
     */
    private static final int PHOTOS = 1000;

    private final List<ImageListBean> mPhotoList = new ArrayList<>();
    private PhotosRvSubShowMultipleAdapter mPhotoAdapter;
    /**
     * The launching intent, kept so that `submit` can read every extra at send time.
     */
    private Intent mIn;
    /**
     * Read once in `initData2`; both `submit` and `back` pass these same list instances on.
     */
    private List<String> selected;
    private List<String> selectedGuarantee;

    public static void launch(Activity activity, String requestId, String purposeType, int isRepayOldLoan, String repayContractId,
                              String loanCycleType, boolean isSlave, List<LoanSlaveProductBean> slaveList,
                              String memberCategoryId, String categoryName, String memberId, String uid, String creditUsd,
                              String creditKhr, String term, String interestRate, String purpose, List<AssetsAddRequset> newAssets,
                              double coordX, double coordY, String location, String totalIncome, String totalExpense,
                              List<IncomeExpenseInterf> incomeExpense, List<IClientRequestAsset> assetList, List<String> selected,
                              List<GuaranteeRelativeV2> guaranteeList, List<String> selectedGuarantee, String categoryId,
                              String subCategoryId, String purposeId, String subPurposeId, String feeList) {
        Intent intent = new Intent(activity, ClientRequestEditImageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("request_id", requestId);
        intent.putExtra("purpose_type", purposeType);
        intent.putExtra("is_repay_old_loan", isRepayOldLoan);
        intent.putExtra("repay_contract_id", repayContractId);
        intent.putExtra("loan_cycle_type", loanCycleType);
        intent.putExtra("is_slave", isSlave);
        // `new ArrayList<>(...)` throws `NullPointerException` on a null argument, so `slaveList`,
        // `newAssets`, `incomeExpense`, `selected` and `selectedGuarantee` must all be non-null.
        intent.putExtra("slave_list", new ArrayList<>(slaveList));
        intent.putExtra("member_category_id", memberCategoryId);
        intent.putExtra("category_name", categoryName);
        intent.putExtra("member_id", memberId);
        intent.putExtra("uid", uid);
        intent.putExtra("credit_usd", creditUsd);
        intent.putExtra("credit_khr", creditKhr);
        intent.putExtra("term", term);
        intent.putExtra("interest_rate", interestRate);
        intent.putExtra("purpose", purpose);
        intent.putExtra("new_assets", new ArrayList<>(newAssets));
        intent.putExtra("coord_x", coordX);
        intent.putExtra("coord_y", coordY);
        intent.putExtra("location", location);
        intent.putExtra("total_income", totalIncome);
        intent.putExtra("total_expense", totalExpense);
        intent.putExtra("income_list", (Serializable) new ArrayList<>(incomeExpense));
        intent.putExtra("selected", new ArrayList<>(selected));
        intent.putExtra("selected_guarantee", new ArrayList<>(selectedGuarantee));
        intent.putExtra("income_source_id", categoryId);
        intent.putExtra("sub_income_source_id", subCategoryId);
        intent.putExtra("purpose_type_id", purposeId);
        intent.putExtra("sub_purpose_type_id", subPurposeId);
        intent.putExtra("fee_list", feeList);
        // The caller receives this screen's result under request code 909.
        activity.startActivityForResult(intent, 909);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_assets_other_image_add;
    }

    @Override
    protected void initData2() {
        mIn = getIntent();
        selected = list("selected");
        selectedGuarantee = list("selected_guarantee");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(R.string.image);
        ((TextView) findViewById(R.id.btn_assets_other_image_add_sub)).setText(R.string.submit);
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> back());
        findViewById(R.id.btn_assets_other_image_add_sub).setOnClickListener(v -> submit());

        RecyclerView recyclerView = findViewById(R.id.rv_assets_other_image_add);
        mPhotoAdapter = new PhotosRvSubShowMultipleAdapter(this, mPhotoList, recyclerView);
        mPhotoAdapter.setIsShowCancal(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // The position one past the last image is the add tile; taps on real images do
                // nothing here.
                if (position == mPhotoList.size()) {
                    selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_CREDIT_REQUEST, true, mIn.getStringExtra("member_id"), "0", PHOTOS, mPickCallback);
                }
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // Removing shifts the positions of all later images; the whole grid is redrawn to
                // match.
                mPhotoList.remove(position);
                mPhotoAdapter.notifyDataSetChanged();
            }
        });
        mPhotoAdapter.setOnUpyunUploadListener(new BaseRvAdapter.OnUpyunUploadListener() {
            @Override
            public void onUpyunUploadSuccess(int position) {
                // Only the uploaded tile is redrawn; nothing is sent to the server until `submit`.
                mPhotoAdapter.notifyItemChanged(position);
            }

            @Override
            public void onUpyunUploadFailure(int code, String error) {
                // Upload failures are reported but the image stays in the list, and `submit`
                // blocks while `isUploadings` reports true.
                onUploadFailed(code, error);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> list(String key) {
        Serializable value = mIn.getSerializableExtra(key);
        return value == null ? new ArrayList<>() : (List<T>) value;
    }

    private final GalleryFinal.OnHanlderResultCallback mPickCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            // A null result from the picker adds nothing.
            if (resultList == null) {
                return;
            }
            for (PhotoInfo info : resultList) {
                ImageListBean image = new ImageListBean();
                image.setImageLocalPath(info.getPhotoPath());
                image.setOrientation(info.getOrientation());
                image.setUploadSource(uploadSource);
                image.setFileType("credit_request");
                mPhotoList.add(image);
            }
            mPhotoAdapter.notifyDataSetChanged();
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    private void submit() {
        // At least one image is required before anything is sent.
        if (mPhotoList.isEmpty()) {
            ToastUtil.messageToast(this, getString(R.string.select_photo));
            return;
        }
        // Submission waits until every picked image has finished uploading.
        if (mPhotoAdapter.isUploadings()) {
            ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
            return;
        }
        IHttpEmptyCallback callback = new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToast(ClientRequestEditImageActivity.this, getString(R.string.success));
                // `RESULT_OK` is what tells the earlier wizard steps that the request was created.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onShowing() {
                ClientRequestEditImageActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                ClientRequestEditImageActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                // Server failures are shown the same way as upload failures.
                onUploadFailed(code, msg);
            }
        };
        // A missing fee list is sent as `""` rather than null.
        String fee = mIn.getStringExtra("fee_list");
        try {
            // The presenter's parameter names do not describe the values; ClientAPI's do: purpose
            // type, old-loan flag and ids, loan type, slave products, product id and name, member,
            // uid, USD, KHR, term, rate, purpose, new assets, images, x, y, location, income,
            // expense, income lines, mortgage assets, relatives, four category ids, fees.
            new ClientPresenter().changeClientRequest(mIn.getStringExtra("purpose_type"), mIn.getIntExtra("is_repay_old_loan", 0),
                    mIn.getStringExtra("repay_contract_id"), mIn.getStringExtra("loan_cycle_type"), mIn.getBooleanExtra("is_slave", false),
                    this.<LoanSlaveProductBean>list("slave_list"), mIn.getStringExtra("member_category_id"), mIn.getStringExtra("category_name"),
                    mIn.getStringExtra("member_id"), mIn.getStringExtra("uid"), mIn.getStringExtra("credit_usd"), mIn.getStringExtra("credit_khr"),
                    mIn.getStringExtra("term"), mIn.getStringExtra("interest_rate"), mIn.getStringExtra("purpose"),
                    this.<AssetsAddRequset>list("new_assets"), mPhotoList, mIn.getDoubleExtra("coord_x", 0), mIn.getDoubleExtra("coord_y", 0),
                    mIn.getStringExtra("location"), mIn.getStringExtra("total_income"), mIn.getStringExtra("total_expense"),
                    this.<IncomeExpenseInterf>list("income_list"), selected, selectedGuarantee,
                    mIn.getStringExtra("income_source_id"), mIn.getStringExtra("sub_income_source_id"),
                    mIn.getStringExtra("purpose_type_id"), mIn.getStringExtra("sub_purpose_type_id"), fee == null ? "" : fee, callback);
        } catch (Exception e) {
            // The loading state is hidden here because a throw can happen after the presenter has
            // shown it, and the callback would then never hide it.
            onHideing();
            onUploadFailed(1, e.getMessage());
        }
    }

    private void back() {
        Intent intent = new Intent();
        // The cast picks the `Serializable` overload of `putExtra`; these are the lists read in
        // `initData2`, returned unchanged.
        intent.putExtra("selected", (Serializable) selected);
        intent.putExtra("selected_guarantee", (Serializable) selectedGuarantee);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through `back`, so leaving this way also returns
        // `RESULT_CANCELED` with the two selections instead of the default result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
