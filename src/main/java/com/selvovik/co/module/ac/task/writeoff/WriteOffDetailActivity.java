/*
 * Loads a written-off contract's detail, fills the screen, and lets an editable caller change the
 * recovery state, remark, photos and files and send them back. initData2 reads the contract id and
 * the editable flag from the intent, builds a TaskLogForm that owns the photo and file lists, and
 * calls load. detailCallback hands the bean to show, which writes every text view through the
 * null-tolerant set helper. A successful submit and a RESULT_OK from the add-log screen both end
 * in a fresh load, so the screen redisplays server data after each change. isOld, load and
 * detailCallback are the points a subclass replaces.
 */
package com.selvovik.co.module.ac.task.writeoff;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.bean.WriteOffDetailBean;
import com.selvovik.co.bean.WriteOffStateBean;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.module.ac.LocationDetailActivity;
import com.selvovik.co.module.ac.task.TaskLogForm;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A written-off contract: amounts written off and recovered, last recovery, the recovery status
 * with remark, files and photos (editable from the checking and promise tabs, submitted to
 * co/submit.write.off.contract.info.php), the log history (top right) and add log. The old
 * write-off detail reuses this screen with its own binding and calls; the views its binding lacks
 * stay null.
 */
public class WriteOffDetailActivity extends NetworkBaseActivity {
    /**
     * Views the layout binding fills; any of them may be null when the bound layout lacks it,
     * which is why text goes through set rather than setText.
     */
    public AutoMarqueeTextView tvTopbarTitle;
    public TextView tvTopbarRight;
    public TextView tvContractSn;
    public TextView tvProduct;
    public TextView tvMemberName;
    public TextView tvPhone;
    public TextView tvPrincipalDistursed;
    public TextView tvDistursedDate;
    public TextView tvWoPrincipal;
    public TextView tvCurrency;
    public TextView tvWoInterest;
    public TextView tvCurrency1;
    public TextView tvWoFee;
    public TextView tvCurrency2;
    public TextView tvTotalWo;
    public TextView tvCurrency3;
    public TextView tvWoPenalty;
    public TextView tvCurrencyWoPenalty;
    public TextView tvWoDate;
    public TextView tvWoPrincipalCollection;
    public TextView tvCurrency4;
    public TextView tvWoInterestCollection;
    public TextView tvCurrency5;
    public TextView tvWoFeeCollection;
    public TextView tvCurrency6;
    public TextView tvTotalWoCollection;
    public TextView tvCurrency7;
    public TextView tvPaidPenalty;
    public TextView tvCurrencyPaidPenalty;
    public TextView tvWaivedPenalty;
    public TextView tvCurrencyWaivedPenalty;
    public TextView tvLastRecoveryDate;
    public TextView tvLastRecoveryAmount;
    public TextView tvCurrency8;
    public DownSelectEditor downStatus;
    public LinearLayout llStatusArea;
    public RecyclerView rvUploadFile;
    public RecyclerView rvUploadImage;
    public TextView tvUpdateName;
    public TextView tvUpdateDate;
    public ImageView btnAddUploadFile;
    public ImageView btnAddImage;
    public Button btnSubmit;
    public EditText editRemark;
    public TextView tvWoBalance;
    public TextView tvCurrency9;
    public TextView tvLocationDetail;

    /**
     * Request code of the add-log screen; onActivityResult reloads the detail only for this code
     * with RESULT_OK.
     */
    private static final int REQUEST_ADD_LOG = 200;
    protected final TaskPresenter mPresenter = new TaskPresenter();
    protected String mContractId;
    /**
     * Read once from the intent; it decides which buttons show and whether the form, remark and
     * state picker accept input.
     */
    private boolean mEditable;
    /**
     * Holds the photo and file lists the recycler views show and submit sends; created in
     * initData2 before load, so show can fill it.
     */
    private TaskLogForm mForm;
    /**
     * Last loaded detail, null until the first successful load; the location link and the add-log
     * reason read it.
     */
    private WriteOffDetailBean mBean;

    public static void launch(Context context, String contractId, boolean editable) {
        Intent intent = new Intent(context, WriteOffDetailActivity.class);
        intent.putExtra("contract_id", contractId);
        intent.putExtra("editable", editable);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off_detail;
    }

    /** True for the old (zero balance) write-off detail. */
    protected boolean isOld() {
        // Subclasses return true to switch title, hide the penalty and location rows, and submit
        // and log through the old write-off calls.
        return false;
    }

    @Override
    protected void initData2() {
        mContractId = getIntent().getStringExtra("contract_id");
        mEditable = getIntent().getBooleanExtra("editable", false);
        tvTopbarTitle.setText(isOld() ? R.string.lbl_old_write_off : R.string.lbl_check_write_off);
        tvTopbarRight.setText(R.string.log_history);
        // The form must exist and be attached to both recycler views before load, because show
        // clears its lists and notifies their adapters.
        mForm = new TaskLogForm(this, "");
        mForm.initPhotos(rvUploadImage);
        mForm.initFiles(rvUploadFile);
        mForm.setEditable(mEditable);
        // One visibility drives all four edit controls, so a read-only screen shows no add, submit
        // or add-log button.
        int shown = mEditable ? View.VISIBLE : View.GONE;
        btnAddImage.setVisibility(shown);
        btnAddUploadFile.setVisibility(shown);
        btnSubmit.setVisibility(shown);
        findViewById(R.id.btn_add_log).setVisibility(shown);
        editRemark.setEnabled(mEditable);
        downStatus.setIsClickable(mEditable);
        if (isOld()) {
            // These two lookups are not null-checked, so any layout used with isOld true must
            // contain both ids.
            findViewById(R.id.ll_write_off_detail_penalty).setVisibility(View.GONE);
            findViewById(R.id.tv_location_detail).setVisibility(View.GONE);
        }
        // The location link opens the map only after a detail has loaded and only when it carries
        // a credit request id; otherwise the tap does nothing.
        if (tvLocationDetail != null) {
            tvLocationDetail.setOnClickListener(v -> {
                if (mBean != null && !TextUtils.isEmpty(mBean.getCreditRequestId())) {
                    LocationDetailActivity.launch(this, String.valueOf(mBean.getMemberID()), mBean.getCreditRequestId());
                }
            });
        }
        load();
    }

    /**
     * Protected so the old write-off screen can fetch from its own endpoint with the same
     * callback.
     */
    protected void load() {
        mPresenter.getWriteOffDetail(mContractId, detailCallback());
    }

    protected IHttpBeanCallback<WriteOffDetailBean> detailCallback() {
        return new IHttpBeanCallback<WriteOffDetailBean>() {
            @Override
            public void onSuccess(WriteOffDetailBean bean) {
                // Loading and failures are handled by the activity's own indicator and error
                // handling; only success touches the views.
                show(bean);
            }

            @Override
            public void onShowing() {
                WriteOffDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                WriteOffDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                WriteOffDetailActivity.this.onFailed(code, msg);
            }
        };
    }

    /**
     * Skips views the current binding lacks, so one show serves both layouts.
     */
    private static void set(TextView view, String value) {
        if (view != null) {
            view.setText(value);
        }
    }

    private void show(WriteOffDetailBean bean) {
        mBean = bean;
        set(tvContractSn, bean.getContractSN());
        set(tvProduct, bean.getProductName());
        set(tvMemberName, bean.getDisplayName());
        set(tvPhone, bean.getPhone());
        set(tvPrincipalDistursed, bean.getDisbursedPrincipal());
        set(tvDistursedDate, bean.getDisbursedDate());
        set(tvWoPrincipal, bean.getLossPrincipal());
        set(tvWoInterest, bean.getLossAir());
        set(tvWoFee, bean.getLossAfr());
        set(tvTotalWo, bean.getWoTotal());
        set(tvWoPenalty, bean.getLossPenalty());
        set(tvWoDate, bean.getWoDate());
        set(tvWoPrincipalCollection, bean.getWoCollectPrincipal());
        set(tvWoInterestCollection, bean.getWoCollectInterest());
        set(tvWoFeeCollection, bean.getWoCollectFee());
        set(tvTotalWoCollection, bean.getWoCollectTotal());
        set(tvPaidPenalty, bean.getWoCollectPenalty());
        set(tvWaivedPenalty, bean.getDeductionPenalty());
        set(tvLastRecoveryDate, bean.getLastCollectTime());
        set(tvLastRecoveryAmount, bean.getLastCollectAmount());
        set(tvWoBalance, bean.getWoBalance());
        // Every currency label, amount and penalty alike, shows the single currency of the bean.
        for (TextView currency : new TextView[]{tvCurrency, tvCurrency1, tvCurrency2, tvCurrency3, tvCurrency4, tvCurrency5,
                tvCurrency6, tvCurrency7, tvCurrency8, tvCurrency9, tvCurrencyWoPenalty, tvCurrencyPaidPenalty, tvCurrencyWaivedPenalty}) {
            set(currency, bean.getCurrency());
        }
        set(tvUpdateName, bean.getUpdateUserName());
        set(tvUpdateDate, bean.getUpdateTime());
        editRemark.setText(bean.getRemark());
        // Each server state becomes a select item whose value is its state id and whose label is
        // its name; a null state list leaves the picker with no choices.
        List<ISelectItem> states = new ArrayList<>();
        if (bean.getStateList() != null) {
            for (WriteOffStateBean state : bean.getStateList()) {
                states.add(new CommonSelectBean(state.getState(), state.getState_name()));
            }
        }
        downStatus.setItems(states.toArray(new ISelectItem[0]));
        // A state id of 0 or less leaves the picker unselected, so submit refuses until the user
        // picks one.
        if (bean.getStateID() > 0) {
            downStatus.setDefaultValue(String.valueOf(bean.getStateID()), false);
            downStatus.setText(bean.getStateTitle());
        }
        // Photos and files are rebuilt from the server URLs on every load, dropping anything added
        // locally but not yet submitted.
        mForm.photos.clear();
        if (bean.getImageList() != null) {
            for (String url : bean.getImageList()) {
                ImageListBean image = new ImageListBean();
                image.setImage_url(url);
                mForm.photos.add(image);
            }
        }
        mForm.files.clear();
        if (bean.getAttachmentFiles() != null) {
            for (String url : bean.getAttachmentFiles()) {
                mForm.files.add(UploadFileBean.createOnlineEntity(url));
            }
        }
        // getAdapter is not null here because initPhotos and initFiles ran in initData2 before
        // load.
        rvUploadImage.getAdapter().notifyDataSetChanged();
        rvUploadFile.getAdapter().notifyDataSetChanged();
    }

    /**
     * Dispatches taps by view id; the log history opens for any caller, while add image, add file,
     * add log and submit are only visible when editable.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_topbar_right:
                WriteOffLogHistoryActivity.launch(this, mContractId);
                break;
            case R.id.btn_add_image:
                mForm.addPhoto();
                break;
            case R.id.btn_add_upload_file:
                mForm.addFile();
                break;
            case R.id.btn_add_log:
                // Passes the loaded reason to the log form, or an empty one if no detail has
                // arrived yet, and whether this is the old write-off.
                WriteOffAddLogActivity.launch(this, mContractId, mBean == null ? "" : mBean.getReason(), isOld(), REQUEST_ADD_LOG);
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Checks run in order: a chosen state, then no upload still running, and only then is the
        // request built.
        String state = downStatus.getSelectedValue();
        if (TextUtils.isEmpty(state)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_state));
            return;
        }
        if (mForm.isUploading()) {
            ToastUtil.messageToast(this, "Wait upload finish, then try again.");
            return;
        }
        // The write-off calls send each photo's image_url; an uploaded photo holds its address in the path value.
        for (ImageListBean bean : mForm.photos) {
            if (TextUtils.isEmpty(bean.getImage_url())) {
                bean.setImage_url(bean.getImageUrlPathValue());
            }
        }
        IHttpEmptyCallback callback = new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.messageToast(WriteOffDetailActivity.this, getString(R.string.tasks_saved));
                // Reloads after saving so the updater name, date and lists reflect what the server
                // stored.
                load();
            }

            @Override
            public void onShowing() {
                WriteOffDetailActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                WriteOffDetailActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                WriteOffDetailActivity.this.onFailed(code, msg);
            }
        };
        String remark = editRemark.getText().toString().trim();
        // The same arguments go to the old or current write-off call, chosen by isOld.
        if (isOld()) {
            mPresenter.submitOldWriteOffDetailInfo(mContractId, state, remark, mForm.photos, mForm.files, callback);
        } else {
            mPresenter.submitWriteOffDetailInfo(mContractId, state, remark, mForm.photos, mForm.files, callback);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A saved log triggers a reload; any other result is first offered to the form for photo
        // and file picking, and passed to the base class only if the form does not consume it.
        if (requestCode == REQUEST_ADD_LOG && resultCode == RESULT_OK) {
            load();
        } else if (!mForm.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
