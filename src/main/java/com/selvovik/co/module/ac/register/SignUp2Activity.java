/*
 * Completes registration by filling the SignUpMember received through launch and sending it with
 * SignUpPresenter. Options for work type, gender and marital status come from local init data,
 * while industries arrive from the server. The login account is checked with the server whenever
 * its field loses focus. The address picker's result is kept in mAddressList, mGroup, mStreet and
 * mHouseNo, which the ISignUp2 getters read. submit validates the form, copies every getter into
 * the member, disables confirm and passes this activity as the callback. onSuccess closes with
 * REQUEST_SIGN_UP2, and onFailed re-enables confirm and shows the error.
 */
package com.selvovik.co.module.ac.register;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selvovik.co.R;
import com.selvovik.co.bean.AddressSelectBean;
import com.selvovik.co.bean.Industry;
import com.selvovik.co.bean.Init;
import com.selvovik.co.bean.SignUpMember;
import com.selvovik.co.common.Constants;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.http.api.SignUpAPI;
import com.selvovik.co.http.listener.OnMemberAccountIsExistListener;
import com.selvovik.co.module.ac.common.address.SelectAddressActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.module.view.ISignUp2;
import com.selvovik.co.presenter.SignUpPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.List;

/**
 * Registration step 2: the member's login account and password, personal data and address, sent
 * with the phone verified in step 1 (SignUp1Activity). Success returns 15000, which closes step 1
 * too.
 */
public class SignUp2Activity extends NetworkBaseActivity implements ISignUp2, IHttpEmptyCallback {
    /**
     * Used twice: as the request code in launch and as the result code in onSuccess.
     */
    public static final int REQUEST_SIGN_UP2 = 15000;
    /**
     * onActivityResult accepts an address result only under this request code.
     */
    private static final int REQUEST_ADDRESS = 10003;

    @BindView(R.id.ll_sign_up2)
    RelativeLayout mLlSignUp2;
    @BindView(R.id.ll_sign_up2_content)
    LinearLayout mLlSignUp2Content;
    @BindView(R.id.btn_topbar_left)
    ImageButton mBtnLeft;
    @BindView(R.id.btn_topbar_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_topbar_title)
    TextView mTvTitle;
    @BindView(R.id.edit_sign_up2_login_account)
    EditText mEditLoginAccount;
    @BindView(R.id.edit_sign_up2_password)
    EditText mEditPassword;
    @BindView(R.id.btn_sign_up2_on_off_password)
    ImageButton mBtnOnOffPassword;
    @BindView(R.id.edit_sign_up2_again_password)
    EditText mEditAgainPassword;
    @BindView(R.id.btn_sign_up2_on_off_again_password)
    ImageButton mBtnOnOffAgainPassword;
    @BindView(R.id.select_sign_up2_industry)
    DownSelectEditor mDownSelectIndustry;
    @BindView(R.id.select_sign_up2_work_type)
    DownSelectEditor mDownSelectWorkType;
    @BindView(R.id.select_sign_up2_sex_status)
    DownSelectEditor mDownSelectSexType;
    @BindView(R.id.select_sign_up2_marital_status)
    DownSelectEditor mDownSelectMaritalSataus;
    @BindView(R.id.btn_sign_up2_confirm)
    SimpleButton mBtnConfirm;
    @BindView(R.id.tv_sign_up2_birthday)
    TextView mTvBirthday;
    @BindView(R.id.ll_address)
    LinearLayout mLayoutAddress;
    @BindView(R.id.tv_address_select)
    TextView mTvAddress;
    @BindView(R.id.tv_sign_up2_login_account_exist_hint)
    TextView mTvAccountExistHint;
    @BindView(R.id.edit_english_name)
    EditText editEnglishName;
    @BindView(R.id.edit_id_number)
    EditText editIdNumber;

    /**
     * Read from the launch intent; submit writes the form into this same object and sends it.
     */
    private SignUpMember mMember;
    /**
     * The visibility flags start false, meaning masked; each tap flips one before toggle applies
     * it.
     */
    private boolean isShowPassword;
    private boolean isShowAgainPassword;
    /**
     * Stays null until a picker result with at least four levels arrives; submit refuses to send
     * while it is null.
     */
    private List<AddressSelectBean> mAddressList;
    /**
     * The detail fields default to "" so the getters return empty strings before any address is
     * picked.
     */
    private String mGroup = "";
    private String mStreet = "";
    private String mHouseNo = "";

    public static void launch(Activity activity, SignUpMember member) {
        Intent intent = new Intent(activity, SignUp2Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("member", member);
        activity.startActivityForResult(intent, REQUEST_SIGN_UP2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_sign_up2;
    }

    @Override
    protected void initData2() {
        mMember = (SignUpMember) getIntent().getSerializableExtra("member");
        mTvTitle.setText(getString(R.string.register));
        mBtnRight.setVisibility(View.INVISIBLE);
        mTvAccountExistHint.setVisibility(View.GONE);

        // Work type, gender and marital status are filled straight from this returned Init object;
        // industries come later from the request below.
        Init init = new InitAPI(this).jsonSystemDataInit();
        setItems(mDownSelectWorkType, init.getWorkTypeList(), R.string.account_work_type);
        setItems(mDownSelectSexType, init.getSexStatusList(), R.string.gender);
        setItems(mDownSelectMaritalSataus, init.getMaritalStatusList(), R.string.account_marital_status);
        // The title is set before the request so the editor is labelled even if the request fails;
        // setItems sets it again on success.
        mDownSelectIndustry.setTitle(getString(R.string.account_industry));
        new SignUpPresenter().getIndustryList(new IHttpListCallback<Industry>() {
            @Override
            public void onSuccess(List<Industry> data) {
                setItems(mDownSelectIndustry, data, R.string.account_industry);
            }

            @Override
            public void onShowing() {
                SignUp2Activity.this.onShowing();
            }

            @Override
            public void onHideing() {
                SignUp2Activity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String errmsg) {
                // Routes to this activity's onFailed, which also re-enables the confirm button, so
                // an industry load failure looks the same as a failed sign-up.
                SignUp2Activity.this.onFailed(code, errmsg);
            }
        });

        // leaving the login account field checks whether another member already has it
        mEditLoginAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus hides the hint. Losing focus with an empty account makes no server
                // check and leaves the hint hidden.
                if (hasFocus) {
                    mTvAccountExistHint.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(loginAccount())) {
                    checkLoginAccount();
                }
            }
        });
    }

    /**
     * A null list keeps the editor's current items but still sets the title. The wildcard bound
     * guarantees every element is an ISelectItem, so toArray into ISelectItem[] is valid.
     */
    private void setItems(DownSelectEditor editor, List<? extends ISelectItem> items, int title) {
        editor.setTitle(getString(title));
        if (items != null) {
            editor.setItems(items.toArray(new ISelectItem[0]));
        }
    }

    private void checkLoginAccount() {
        new SignUpAPI().loginAccountIsExist(loginAccount(), new OnMemberAccountIsExistListener() {
            @Override
            public void onMemberAccountIsExistSuccess(int isExist) {
                // Only the value 1 shows the hint; any other value hides it.
                mTvAccountExistHint.setVisibility(isExist == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onMemberAccountIsExistFailed(int code, String msg) {
                // A failed check leaves the hint as it was and only reports the error.
                AppUtil.errorHint(SignUp2Activity.this, code, msg, mLlSignUp2);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.btn_sign_up2_on_off_password:
                // The flag is flipped before toggle runs, so the first tap reveals the text.
                isShowPassword = !isShowPassword;
                toggle(mEditPassword, mBtnOnOffPassword, isShowPassword);
                break;
            case R.id.btn_sign_up2_on_off_again_password:
                isShowAgainPassword = !isShowAgainPassword;
                toggle(mEditAgainPassword, mBtnOnOffAgainPassword, isShowAgainPassword);
                break;
            case R.id.tv_sign_up2_birthday:
                DateSelectDialog dialog = new DateSelectDialog(this, true);
                // The dialog opens at whatever the birthday label currently holds, which may be
                // empty.
                dialog.setInitialDate(brithday());
                dialog.setOnSelectDateComplete(new DateSelectDialog.OnSelectDateComplete() {
                    @Override
                    public void onSelectDateComplete(String yearMonthDay, String yearMonth) {
                        // Only the full year-month-day string is kept; the year-month value is
                        // ignored.
                        mTvBirthday.setText(yearMonthDay);
                    }
                });
                dialog.show();
                break;
            case R.id.ll_address:
                SelectAddressActivity.launch(this);
                break;
            case R.id.btn_sign_up2_confirm:
                submit();
                break;
        }
    }

    /**
     * Shows the text as plain characters when show is true and masked otherwise, swapping the eye
     * icon to match. The last line puts the cursor back at the end of the text after the
     * transformation changes.
     */
    private void toggle(EditText edit, ImageButton button, boolean show) {
        edit.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        button.setImageResource(show ? R.drawable.eye_off_gay : R.drawable.eye_on_gay);
        edit.setSelection(edit.getText().length());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the address picker (SelectAddressActivity / AddressDetailActivity): four levels plus details
        if (requestCode == REQUEST_ADDRESS && resultCode == Constants.SELECT_ADDRESS_RESULT_CODE && data != null) {
            List<AddressSelectBean> list = (List<AddressSelectBean>) data.getSerializableExtra("addSelectResultList");
            // Fewer than four levels leaves the previous address untouched, because id1 to id4 and
            // the text below read indices 0 to 3.
            if (list != null && list.size() >= 4) {
                mAddressList = list;
                mGroup = nonNull(data.getStringExtra("group"));
                mStreet = nonNull(data.getStringExtra("street"));
                mHouseNo = nonNull(data.getStringExtra("no"));
                StringBuilder text = new StringBuilder();
                // Parts run from most specific to least. Example: house "12", street empty, group
                // "G1", and levels A, B, C, D at indices 0 to 3 give "12, G1, D, C, B, A". Empty
                // parts are skipped entirely, so no doubled commas appear.
                for (String part : new String[]{mHouseNo, mStreet, mGroup, list.get(3).getAddress(),
                        list.get(2).getAddress(), list.get(1).getAddress(), list.get(0).getAddress()}) {
                    if (!TextUtils.isEmpty(part)) {
                        // A separator is written only when something is already in the builder, so
                        // the text never starts with a comma.
                        text.append(text.length() == 0 ? "" : ", ").append(part);
                    }
                }
                mTvAddress.setText(text.toString());
            }
        }
    }

    /**
     * Turns null into "" and trims anything else, so callers never get null back.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s.trim();
    }

    private void submit() {
        // Required fields are the login account, password, English name, gender, birthday and
        // address. ID number, marital status, work type and industry may stay empty.
        if (TextUtils.isEmpty(loginAccount()) || TextUtils.isEmpty(password()) || TextUtils.isEmpty(englishName())
                || TextUtils.isEmpty(grender()) || TextUtils.isEmpty(brithday()) || mAddressList == null) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            return;
        }
        // Passwords are compared untrimmed, unlike the login account, so a trailing space counts
        // as a difference.
        if (!password().equals(againPassword())) {
            ToastUtil.messageToast(this, getString(R.string.password_inconsistency));
            return;
        }
        mMember.setLoginCode(loginAccount());
        mMember.setPassword(password());
        mMember.setEnglishName(englishName());
        mMember.setIdNumber(idNumber());
        mMember.setGender(grender());
        mMember.setMaritalStatus(maritalStatus());
        mMember.setWorkTypeCode(workTypeCode());
        mMember.setIndustryCode(industryCode());
        mMember.setBirthday(brithday());
        mMember.setId1(id1());
        mMember.setId2(id2());
        mMember.setId3(id3());
        mMember.setId4(id4());
        mMember.setAddressGroup(addressGroup());
        mMember.setStreet(street());
        mMember.setHouseNumber(houseNo());
        // Disabling confirm blocks a second send. Only onFailed enables it again; success finishes
        // the activity instead.
        mBtnConfirm.setEnabled(false);
        // Passing this as the IHttpEmptyCallback routes the outcome to onSuccess and onFailed
        // below.
        new SignUpPresenter().signUpMember(mMember, this);
    }

    @Override
    public void onSuccess() {
        ToastUtil.messageToast(this, getString(R.string.success));
        setResult(REQUEST_SIGN_UP2);
        finish();
    }

    @Override
    public void onFailed(int code, String msg) {
        mBtnConfirm.setEnabled(true);
        AppUtil.errorHint(this, code, msg, mLlSignUp2);
    }

    @Override
    public String loginAccount() {
        return mEditLoginAccount.getText().toString().trim();
    }

    @Override
    public String password() {
        return mEditPassword.getText().toString();
    }

    @Override
    public String againPassword() {
        return mEditAgainPassword.getText().toString();
    }

    @Override
    public String brithday() {
        return mTvBirthday.getText().toString().trim();
    }

    @Override
    public String englishName() {
        return editEnglishName.getText().toString().trim();
    }

    @Override
    public String grender() {
        // With no gender selected this yields "", which fails the required check in submit.
        return nonNull(mDownSelectSexType.getSelectedValue());
    }

    @Override
    public String idNumber() {
        return editIdNumber.getText().toString().trim();
    }

    @Override
    public String maritalStatus() {
        return nonNull(mDownSelectMaritalSataus.getSelectedValue());
    }

    @Override
    public String workTypeCode() {
        return nonNull(mDownSelectWorkType.getSelectedValue());
    }

    @Override
    public String industryCode() {
        return nonNull(mDownSelectIndustry.getSelectedValue());
    }

    /**
     * level runs from 0 to 3. Returns "" when no address has been picked; a stored list always has
     * at least four entries because onActivityResult rejects shorter ones.
     */
    private String addressId(int level) {
        return mAddressList == null ? "" : mAddressList.get(level).getUid();
    }

    @Override
    public String id1() {
        return addressId(0);
    }

    @Override
    public String id2() {
        return addressId(1);
    }

    @Override
    public String id3() {
        return addressId(2);
    }

    @Override
    public String id4() {
        return addressId(3);
    }

    @Override
    public String addressGroup() {
        return mGroup;
    }

    @Override
    public String houseNo() {
        return mHouseNo;
    }

    @Override
    public String street() {
        return mStreet;
    }
}
