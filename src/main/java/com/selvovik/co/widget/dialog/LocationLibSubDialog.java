/*
 * Dialog for entering one address-library entry made of longitude, latitude, address and remark.
 * Callers store the starting values through the setters before the dialog is first shown, onCreate
 * copies them into the bound views, and the next button checks the edited text and hands it to
 * DialogButtonListener. The values passed on are read back from the views, so the getters return
 * only what callers set, not what the user typed.
 */
package com.selvovik.co.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.utils.AppUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;

/**
 * 地址库-增加新地址
 */

public class LocationLibSubDialog extends Dialog {

    /**
     * Receives the entered values; when it is null the next button only validates.
     */
    private DialogButtonListener dialogButtonListener;
    private String title;
    private String remark;
    private String btnName;
    private double longitude;
    private double latitude;
    private String address;

    private Activity mContext;

    @BindView(R.id.tv_location_lib_sub_title)
    TextView mTvTitle;
    @BindView(R.id.edit_location_lib_sub_longitude)
    EditText mEditLongitude;
    @BindView(R.id.edit_location_lib_sub_latitude)
    EditText mEditLatitude;
    @BindView(R.id.edit_location_lib_sub_address)
    EditText mEditAddress;
    @BindView(R.id.edit_location_lib_sub_remark)
    EditText mEditRemark;
    @BindView(R.id.btn_location_lib_sub_next)
    SimpleButton btnNext;

    /**
     * Back press cancels the dialog, but a touch outside does not.
     */
    public LocationLibSubDialog(@NonNull Activity activity, String remark) {
        super(activity, R.style.dialog);
        this.mContext = activity;
        this.remark = remark;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }


    /**
     * This takes a String, so it overloads rather than overrides Dialog.setTitle(CharSequence); it
     * only stores the text that onCreate puts into mTvTitle.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getBtnName() {
        return btnName;
    }

    /**
     * Returns this so that it can be chained after construction.
     */
    public LocationLibSubDialog setDialogButtonListener(DialogButtonListener dialogButtonListener) {
        this.dialogButtonListener = dialogButtonListener;
        return this;
    }

    /**
     * type is always 1 for the next button; the coordinates are the parsed edit-text values, not
     * the setter values.
     */
    public interface DialogButtonListener{
        void onResult(int type, double longitude, double latitude, String address, String remark);
    }

    /**
     * Runs once, on the first show, so setter calls made after that do not reach the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_location_lib_sub_layout);
        ButterKnife.bind(this);

        mTvTitle.setText(getTitle());
        // Concatenating a double gives text such as "0.0" when no longitude was set, so this field
        // is never empty at first.
        mEditLongitude.setText(getLongitude()+"");
        mEditLatitude.setText(getLatitude()+"");
        mEditAddress.setText(getAddress());
        mEditRemark.setText(getRemark());
        btnNext.setText(getBtnName());
        // Focus goes to the address when it is blank or the literal "null", otherwise to the
        // remark.
        if(TextUtils.isEmpty(addressDetail())) {
            mEditAddress.setFocusable(true);
            mEditAddress.setFocusableInTouchMode(true);
            mEditAddress.requestFocus();
        } else {
            mEditRemark.setFocusable(true);
            mEditRemark.setFocusableInTouchMode(true);
            mEditRemark.requestFocus();
        }

    }

    /**
     * Both bound views route here and are told apart by id.
     */
    @OnClick({R.id.btn_location_lib_sub_next, R.id.iv_location_lib_sub_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_location_lib_sub_next:
                // Each of the four fields must be non-empty after trimming; any blank one shows a
                // toast and nothing is sent.
                if(TextUtils.isEmpty(mEditLongitude.getText().toString().trim())
                        || TextUtils.isEmpty(mEditLatitude.getText().toString().trim())
                        || TextUtils.isEmpty(addressDetail())
                        || TextUtils.isEmpty(remark())) {
                    ToastUtil.messageToast(mContext, mContext.getString(R.string.plese_input_content));
                    break;
                }
                // The dialog itself is not dismissed here, and the keyboard is closed only when a
                // listener exists.
                if(dialogButtonListener != null){
                    dialogButtonListener.onResult(1, longitude(), latitude(), addressDetail(), remark());
                    AppUtil.closeKeyboard(mContext, mContext.getWindow());
                }
                break;
            // Clears the remark text before closing the keyboard and dismissing.
            case R.id.iv_location_lib_sub_cancel:
                mEditRemark.setText("");
                AppUtil.closeKeyboard(mContext, mContext.getWindow());
                dismiss();
                break;
        }
    }

    private String remark() {
        return mEditRemark.getText().toString().trim();
    }

    /**
     * The trimmed text is converted through AppUtil.formatDouble.
     */
    private double longitude() {
        return AppUtil.formatDouble(mEditLongitude.getText().toString().trim());
    }

    private double latitude() {
        return AppUtil.formatDouble(mEditLatitude.getText().toString().trim());
    }

    /**
     * Trimmed address text, with "null" in any letter case, for example "NULL", treated as empty.
     */
    private String addressDetail() {
        String addressDetail = mEditAddress.getText().toString().trim();
        if(TextUtils.isEmpty(addressDetail) || "null".equalsIgnoreCase(addressDetail)) {
            addressDetail = "";
        }
        return addressDetail;
    }

}
