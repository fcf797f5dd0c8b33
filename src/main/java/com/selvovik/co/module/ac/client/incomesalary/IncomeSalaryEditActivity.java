/*
 * Loads the income passed in the launch intent into the form, fetches the member's relatives for
 * the earner dropdown, and sends the edited fields through ClientPresenter together with the
 * removed and newly picked photos. The address is picked in two hops over EventBus. A click
 * registers this screen, SelectProvinceActivity posts AddressSelectEvent, and this screen then
 * opens AddressDetailsActivity, whose AddressDetailEvent fills the address fields and unregisters
 * it. The map position comes back through onActivityResult instead. Address ids, group, street,
 * house number, coordinates and location text are kept in fields between these steps and are read
 * by save, which a subclass overrides to call another presenter method.
 */
package com.selvovik.co.module.ac.client.incomesalary;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.bean.IncomeSalary;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.common.Constants;
import com.selvovik.co.event.AddressDetailEvent;
import com.selvovik.co.event.AddressSelectEvent;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.ac.client.infomation.AddressDetailsActivity;
import com.selvovik.co.module.ac.client.infomation.SelectProvinceActivity;
import com.selvovik.co.module.ac.client.verfication.FileCallbacks;
import com.selvovik.co.module.ac.client.verfication.PhotoGridHelper;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.module.listeners.LocationServiceListener;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.dialog.PromptDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits one salary income of a client: employer, phone, position, salary, months of service,
 * the relative who earns it, the employer's address and map position, and photos (the saved ones
 * can be removed, new ones added). Save returns 10008 with the row's position and uid; delete
 * removes it. IncomeSalarySubActivity is the same form for a new income.
 */
public class IncomeSalaryEditActivity extends NetworkBaseUploadActivity {

    TextView mTvTitle;
    NestedScrollView mScrollView;
    EditText mEditCompanyName;
    EditText mEditCompanyPhone;
    EditText mEditCompanyPosition;
    EditText mEditCompanySalary;
    EditText mEditServiceMonth;
    LinearLayout mLlImcomeSalaryRelative;
    DownSelectEditor mDownRelative;
    TextView mTvLocation;
    TextView mTvAddress;
    CustomRecyclerView mRvPhotoShow;
    CustomRecyclerView mRvPhoto;

    protected String mMemberId;
    /**
     * Null when no income extra came in, as in IncomeSalarySubActivity; the null checks below then
     * leave the form empty and no relative preselected.
     */
    protected IncomeSalary mIncome;
    /**
     * save reads removedIds from mSavedPhotos and newPhotos() from mNewPhotos; submit checks only
     * mNewPhotos for running uploads.
     */
    protected PhotoGridHelper mSavedPhotos, mNewPhotos;
    protected final ClientPresenter mClientPresenter = new ClientPresenter();
    /**
     * Row index in the caller's list, echoed back in the save result; 0 when the extra is missing.
     */
    private int mPosition;
    /**
     * Set when the relatives request fails; submit then reloads the list instead of saving, if the
     * income has a stored relative.
     */
    private boolean mRelativesFailed;
    /**
     * Address level ids in picker order, filled from id1 to id4 of the income or replaced by the
     * list in AddressDetailEvent; stays empty when the income has no id1.
     */
    protected List<String> mAddressIds = new ArrayList<>();
    /**
     * Empty strings until an income or the detail screen supplies them, so AddressDetailsActivity
     * opens with blank inputs for a new income.
     */
    protected String mGroup = "", mStreet = "", mHouseNo = "", mLocation = "";
    /**
     * Map coordinates; 0 until loaded from the income or returned by LocationMapActivity.
     */
    protected double mCoordX, mCoordY;

    /**
     * Started for a result under request 10001; after a save the caller gets back the position and
     * uid so it can refresh that row.
     */
    public static void launch(Activity activity, IncomeSalary income, String memberId, int position) {
        Intent intent = new Intent(activity, IncomeSalaryEditActivity.class);
        intent.putExtra("income", income);
        intent.putExtra("memberId", memberId);
        intent.putExtra("position", position);
        activity.startActivityForResult(intent, 10001);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_income_salary_edit;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        mIncome = (IncomeSalary) getIntent().getSerializableExtra("income");
        mPosition = getIntent().getIntExtra("position", 0);
        mTvTitle.setText(getString(R.string.income_salary));
        // Both grids share the picture mode, member and file type "member_income_salary"; they
        // differ only in the view they fill and the boolean flag.
        mSavedPhotos = new PhotoGridHelper(this, mRvPhotoShow, false, Constants.CHOOSE_PICTURE_MODE_TYPE_INCOME_SALARY, mMemberId, "member_income_salary");
        mNewPhotos = new PhotoGridHelper(this, mRvPhoto, true, Constants.CHOOSE_PICTURE_MODE_TYPE_INCOME_SALARY, mMemberId, "member_income_salary");
        // mIncome is already read from the intent by now, so the success callback can preselect
        // the income's relative whenever it returns.
        loadRelatives();
        // checkGpsEnabled, called from the location click, reports back here; the map screen gets
        // the current coordinates and location text.
        setLocationServiceListener(new LocationServiceListener() {
            @Override
            public void gpsOpenListener() {
                LocationMapActivity.launch(IncomeSalaryEditActivity.this, mMemberId, mCoordX, mCoordY, mLocation, 1, false);
            }
        });
        if (mIncome != null) {
            mEditCompanyName.setText(mIncome.getCompany_name());
            mEditCompanyPhone.setText(mIncome.getCompany_phone());
            mEditCompanyPosition.setText(mIncome.getPosition());
            mEditCompanySalary.setText(String.valueOf(mIncome.getSalary()));
            mEditServiceMonth.setText(mIncome.getService_month());
            mGroup = mIncome.getAddress_group();
            mStreet = mIncome.getStreet();
            mHouseNo = mIncome.getHouse_number();
            // The four ids are copied together, keyed on id1 alone; an income without id1 leaves
            // mAddressIds empty until a new address is picked.
            if (!TextUtils.isEmpty(mIncome.getId1())) {
                mAddressIds.add(mIncome.getId1());
                mAddressIds.add(mIncome.getId2());
                mAddressIds.add(mIncome.getId3());
                mAddressIds.add(mIncome.getId4());
            }
            mTvAddress.setText(mIncome.getFull_text());
            mCoordX = mIncome.getCoord_x();
            mCoordY = mIncome.getCoord_y();
            mLocation = mIncome.getAddress_detail();
            mTvLocation.setText(mLocation);
            // Only the saved grid is filled; mNewPhotos starts empty.
            mSavedPhotos.setPhotos(mIncome.getImage_list());
        }
    }

    private void loadRelatives() {
        // Hidden first and shown only when the member has at least one relative, so a failed or
        // empty result leaves the earner row hidden.
        mLlImcomeSalaryRelative.setVisibility(View.GONE);
        // Cleared on each call, so a retry from submit starts from a clean state.
        mRelativesFailed = false;
        mClientPresenter.getRelativeList(mMemberId, new FileCallbacks.Items<Relative>(this) {
            @Override
            public void onSuccess(List<Relative> data) {
                if (data == null || data.isEmpty()) return;
                mLlImcomeSalaryRelative.setVisibility(View.VISIBLE);
                mDownRelative.setItems(data.toArray(new Relative[0]));
                if (mIncome != null) mDownRelative.setDefaultValue(mIncome.getRelative_id());
            }

            @Override
            public void onFailed(int code, String msg) {
                // Remembered so submit can retry the load before saving; the message is toasted
                // only when the server sent one.
                mRelativesFailed = true;
                if (!TextUtils.isEmpty(msg)) ToastUtil.messageToast(IncomeSalaryEditActivity.this, msg);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_income_salary_address:
                // Registered only when needed, and guarded because EventBus throws on a second
                // register of the same subscriber; the AddressDetailEvent handler or onDestroy
                // unregisters it.
                if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
                SelectProvinceActivity.launch(this, null);
                break;
            case R.id.tv_income_salary_locations:
                // The map opens only through the GPS listener set in initData2.
                checkGpsEnabled();
                break;
            case R.id.btn_income_salary_sub:
                submit();
                break;
            case R.id.btn_income_salary_delete:
                new PromptDialog(this, getString(R.string.sure_delete), true, new PromptDialog.PromptDialogButtonListener() {
                    @Override
                    public void onResult(int which) {
                        // which == 1 is the confirming button; the delete finishes without setting
                        // a result, unlike save.
                        if (which == 1) {
                            // The uid is concatenated with an empty string to pass it as text.
                            mClientPresenter.deleteClientIncomeSalary(mIncome.getUid() + "", new FileCallbacks.Empty(IncomeSalaryEditActivity.this) {
                                @Override
                                public void onSuccess() {
                                    ToastUtil.messageToast(IncomeSalaryEditActivity.this, getString(R.string.success));
                                    finish();
                                }
                            });
                        }
                    }
                }).show();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressSelectEvent event) {
        // First hop of the address flow: the detail screen receives the picked level ids and
        // names, plus the current group, street and house number as its starting values.
        AddressDetailsActivity.launch(this, event.getmSelectResultId(), event.getmSelectResultName(), mGroup, mStreet, mHouseNo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressDetailEvent event) {
        // Last hop of the address flow, so the subscription ends here; a new address click
        // registers again.
        EventBus.getDefault().unregister(this);
        // Copied into a fresh list that belongs to this form alone.
        mAddressIds = new ArrayList<>(event.getmAddressId());
        mGroup = event.getmGroup();
        mStreet = event.getmStreet();
        mHouseNo = event.getmHouseNo();
        mTvAddress.setText(event.getFullText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map screen answers with its REQUEST_CODE as the result code too; any other result,
        // or missing data, keeps the previous position.
        if (requestCode == LocationMapActivity.REQUEST_CODE && resultCode == LocationMapActivity.REQUEST_CODE && data != null) {
            // Missing extras read as 0.
            mCoordX = data.getDoubleExtra("coordX", 0);
            mCoordY = data.getDoubleExtra("coordY", 0);
            mLocation = data.getStringExtra("locationStr");
            mTvLocation.setText(mLocation);
        }
    }

    /** Employer, position and salary are required, and every picked photo must have uploaded. */
    private void submit() {
        String company = mEditCompanyName.getText().toString().trim();
        String position = mEditCompanyPosition.getText().toString().trim();
        String salary = mEditCompanySalary.getText().toString().trim();
        if (TextUtils.isEmpty(company) || TextUtils.isEmpty(position) || TextUtils.isEmpty(salary)) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            return;
        }
        // Stops with a toast and queues nothing, so the user must press save again once uploads
        // finish.
        if (mNewPhotos.isUploading()) {
            ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
            return;
        }
        // When the income has a stored relative but the list never loaded, nothing can be selected
        // in the dropdown; the method reloads and returns rather than saving an empty relative.
        // Example: the first load failed and relative_id is set, so the first press only reloads,
        // and a later press saves once the reload has succeeded.
        if (mRelativesFailed && mIncome != null && !TextUtils.isEmpty(mIncome.getRelative_id())) {
            loadRelatives();
            return;
        }
        // A missing selection becomes an empty id and name, as when the member has no relatives.
        String relativeId = mDownRelative.getSelectedValue() == null ? "" : mDownRelative.getSelectedValue();
        String relativeName = mDownRelative.getSelectedItem() == null ? "" : mDownRelative.getSelectedItem().getText(this);
        save(company, mEditCompanyPhone.getText().toString().trim(), position, salary,
                mEditServiceMonth.getText().toString().trim(), relativeId, relativeName);
    }

    /** presenter order as ClientAPI.editClientIncomeSalary reads it. */
    protected void save(String company, String phone, String position, String salary, String months,
                        String relativeId, String relativeName) {
        // The removed saved photos go as the text form of removedIds, and the uid as text.
        mClientPresenter.editClientIncomeSalary(months, mAddressIds, mGroup, mStreet, mHouseNo, relativeId, relativeName,
                mCoordX, mCoordY, mLocation, mSavedPhotos.removedIds.toString(), mIncome.getUid() + "", mMemberId,
                company, phone, position, salary, mNewPhotos.newPhotos(), new FileCallbacks.Upload(this) {
                    @Override
                    public void onLoadSuccess() {
                        ToastUtil.messageToast(IncomeSalaryEditActivity.this, getString(R.string.success));
                        setResult(Constants.ASK_FOR_REFRESH, new Intent().putExtra("position", mPosition).putExtra("uid", mIncome.getUid()));
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Covers leaving the address flow midway, when no AddressDetailEvent arrived to unregister
        // this screen.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
