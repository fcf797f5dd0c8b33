/*
 * Builds and submits one trace log for an instalment. initData2 reads the three extras and sets up
 * the shared TaskLogForm for photos, files, officers and location. It then wires the relation-type
 * and name pickers and calls loadPage, which fills the pickers and the additional fields from the
 * log detail call. Picking a type filters mRelations into mTypeRelations, whose order matches the
 * name picker's items, so a picked name index maps straight back to a relation and its phone.
 * submit checks type, contact, reason, additional fields and pending uploads in that order, then
 * sends every value positionally and finishes with RESULT_OK on success.
 */
package com.selvovik.co.module.ac.task.fallingdue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.CustomContractInfoRvAdapter;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.custom.CustomDataBean;
import com.selvovik.co.bean.task.FallingDueLogBean;
import com.selvovik.co.bean.task.ResultBean;
import com.selvovik.co.bean.task.StatusBean;
import com.selvovik.co.module.ac.task.TaskLogForm;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.TaskPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.editor.DownMultiSelectEditor;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a trace log to a falling-due instalment: whom the officer spoke with (a contact of the
 * member picked by relation type, or a name and phone typed in when the type has no contact),
 * reason, promise, amount and date, possibility, status, result, remark, place, photos, files,
 * staff and additional fields. RESULT_OK on success.
 */
public class FallingDueAddLogActivity extends NetworkBaseActivity {
    AutoMarqueeTextView tvTopbarTitle;
    DownSelectEditor selectType;
    DownSelectEditor selectName;
    EditText etName;
    LinearLayout llPhoneNumber;
    TextView tvPhoneNumber;
    EditText etInputPhoneNumber;
    EditText etReason;
    EditText etPromise;
    EditText etPaidAmount;
    EditText etPossibility;
    TextView tvWillPaidDate;
    DownSelectEditor selectStatus;
    DownSelectEditor selectResult;
    EditText etRemark;
    TextView tvLocation;
    RecyclerView rvImageShowPhoto;
    RecyclerView rvUploadFile;
    DownMultiSelectEditor selectOfficer;
    RecyclerView rvAdditionalField;

    private final TaskPresenter mPresenter = new TaskPresenter();
    /**
     * Additional-field definitions held by reference in mFieldAdapter, so they are added in place
     * and the adapter is notified rather than the list being replaced.
     */
    private final List<CustomDataBean> mFields = new ArrayList<>();
    /**
     * Relations of the currently picked type, in the same order as the name picker's items; the
     * name listener indexes into this list, so both must be rebuilt together in one pass.
     */
    private final List<FallingDueLogBean.Relation> mTypeRelations = new ArrayList<>();
    /**
     * All relations from the detail call; replaced when the response carries a list and left empty
     * otherwise, in which case every type finds no contact and falls back to typed entry.
     */
    private List<FallingDueLogBean.Relation> mRelations = new ArrayList<>();
    private CustomContractInfoRvAdapter mFieldAdapter;
    /**
     * Holds the photos, files, officer list, coordinates and upload state; created in initData2
     * with the member id before any view or activity result uses it.
     */
    private TaskLogForm mForm;
    private String mSchemeId;
    private String mMemberId;
    /**
     * Passed through unchanged as the first argument of the submit call.
     */
    private String mState;

    /**
     * Started for a result so the caller can react to RESULT_OK; the extras are read back under
     * the same keys in initData2.
     */
    public static void launch(Activity activity, String schemeId, String memberId, String state, int requestCode) {
        Intent intent = new Intent(activity, FallingDueAddLogActivity.class);
        intent.putExtra("scheme_id", schemeId);
        intent.putExtra("member_id", memberId);
        intent.putExtra("state", state);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_falling_due_add_log;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.lbl_due_add_log);
        mSchemeId = getIntent().getStringExtra("scheme_id");
        mMemberId = getIntent().getStringExtra("member_id");
        mState = getIntent().getStringExtra("state");
        mForm = new TaskLogForm(this, mMemberId);
        mForm.initPhotos(rvImageShowPhoto);
        mForm.initFiles(rvUploadFile);
        mForm.loadOfficers(selectOfficer);
        mFieldAdapter = new CustomContractInfoRvAdapter(this, mFields);
        rvAdditionalField.setLayoutManager(new LinearLayoutManager(this));
        rvAdditionalField.setAdapter(mFieldAdapter);
        // Starts in picker mode; the type listener switches to typed entry once a picked type
        // turns out to have no relations.
        showTyped(false);
        // Example: with relations of types A, B, A and type A picked, mTypeRelations holds the
        // first and third relation and the picker shows their names at indexes 0 and 1.
        selectType.addChangedListener((oldIndex, index) -> {
            String type = selectType.getItems()[index].getValue();
            mTypeRelations.clear();
            List<ISelectItem> names = new ArrayList<>();
            for (FallingDueLogBean.Relation relation : mRelations) {
                if (type.equals(relation.getRelation_type())) {
                    mTypeRelations.add(relation);
                    names.add(new CommonSelectBean(relation.getUid(), relation.getRelation_name()));
                }
            }
            // Clears the previous name and phone so a contact of another type cannot be submitted
            // together with the new type.
            selectName.reset();
            selectName.setText("");
            tvPhoneNumber.setText("");
            selectName.setItems(names.toArray(new ISelectItem[0]));
            showTyped(names.isEmpty());
        });
        // The picker index addresses mTypeRelations directly, which holds only because both were
        // filled in the same loop above.
        selectName.addChangedListener((oldIndex, index) -> tvPhoneNumber.setText(mTypeRelations.get(index).getPhone_number()));
        // Fetched only after both listeners are attached.
        loadPage();
    }

    /** A relation type with no contact of the member takes a typed name and phone. */
    private void showTyped(boolean typed) {
        selectName.setVisibility(typed ? View.GONE : View.VISIBLE);
        llPhoneNumber.setVisibility(typed ? View.GONE : View.VISIBLE);
        etName.setVisibility(typed ? View.VISIBLE : View.GONE);
        etInputPhoneNumber.setVisibility(typed ? View.VISIBLE : View.GONE);
    }

    private void loadPage() {
        mPresenter.getFallingDueLogDetail("", mMemberId, mSchemeId, new IHttpBeanCallback<FallingDueLogBean>() {
            @Override
            public void onSuccess(FallingDueLogBean data) {
                // Each list in the response is optional: a missing status or result list leaves
                // that picker with no items, while a missing type list leaves the type picker as
                // it was.
                if (data.getRelation_list() != null) {
                    mRelations = data.getRelation_list();
                }
                if (data.getRelation_type_list() != null) {
                    selectType.setItems(data.getRelation_type_list().toArray(new ISelectItem[0]));
                }
                List<ISelectItem> status = new ArrayList<>();
                if (data.getStatus_list() != null) {
                    for (StatusBean s : data.getStatus_list()) {
                        status.add(new CommonSelectBean(s.getItem_key(), s.getItem_title()));
                    }
                }
                selectStatus.setItems(status.toArray(new ISelectItem[0]));
                List<ISelectItem> result = new ArrayList<>();
                if (data.getResult_list() != null) {
                    for (ResultBean r : data.getResult_list()) {
                        result.add(new CommonSelectBean(r.getItem_key(), r.getItem_title()));
                    }
                }
                selectResult.setItems(result.toArray(new ISelectItem[0]));
                if (data.getCustom_code_list() != null) {
                    // Appended to the list the adapter already holds.
                    mFields.addAll(data.getCustom_code_list());
                    mFieldAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onShowing() {
                // Loading and error display are handed to the base activity.
                FallingDueAddLogActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                FallingDueAddLogActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                FallingDueAddLogActivity.this.onFailed(code, msg);
            }
        });
    }

    /**
     * Handles the back button, promise date, location, add-file and submit views; any other id is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.tv_falling_due_add_log_will_paid_date:
                DateSelectDialog dialog = new DateSelectDialog(this, false, 0);
                dialog.setOnSelectDateComplete((date, unused) -> {
                    // The picked date is parsed and reformatted through DateUtil, and this
                    // displayed text is what submit later sends as the promised date.
                    tvWillPaidDate.setText(DateUtil.format(DateUtil.parse(date)));
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.tv_falling_due_add_log_location:
                // submit later reads the coordinates from mForm.coordX and coordY rather than from
                // this view.
                mForm.locate(tvLocation);
                break;
            case R.id.btn_falling_due_add_log_add_file:
                mForm.addFile();
                break;
            case R.id.btn_falling_due_add_log_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Each check stops at the first failure with a toast, so nothing is sent until type, contact
     * name, reason and additional fields are all filled and no upload is running.
     */
    private void submit() {
        if (selectType.getSelectedIndex() == -1) {
            ToastUtil.messageToast(this, getString(R.string.please_select_type));
            return;
        }
        // Typed mode is detected from the name picker's visibility, which showTyped always keeps
        // opposite to the typed name and phone fields.
        boolean typed = selectName.getVisibility() != View.VISIBLE;
        // No relation id in typed mode or when no name is picked; the server then only gets the
        // name and phone.
        String relationId = typed || selectName.getSelectedIndex() == -1 ? "" : selectName.getSelectedValue();
        String name = typed ? etName.getText().toString().trim()
                : selectName.getSelectedIndex() == -1 ? "" : selectName.getSelectedItem().getText(this);
        // In picker mode the phone is whatever the name listener displayed, which is empty after a
        // type change until a name is picked.
        String phone = typed ? etInputPhoneNumber.getText().toString().trim() : tvPhoneNumber.getText().toString();
        // Required in both modes, so in picker mode a name must actually be picked.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.messageToast(this, getString(R.string.tasks_input_contact));
            return;
        }
        String reason = etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.messageToast(this, getString(R.string.tasks_input_reason));
            return;
        }
        if (!mFieldAdapter.valueCheck()) {
            ToastUtil.messageToast(this, getString(R.string.plese_add_info));
            return;
        }
        // Blocks while the form reports an upload in progress, since its photo and file lists are
        // sent as they stand.
        if (mForm.isUploading()) {
            ToastUtil.messageToast(this, "Wait upload finish, then try again.");
            return;
        }
        // Positional: state, scheme_id, log_id, relation_id, relation_type, relation_name, input_phone_number,
        // reason_late, promise, promise_paid_amount, promise_paid_date, remark, coord_x, coord_y, possibility,
        // status_id, result_id, custom_code_info, images, files, staff.
        mPresenter.submitFallingDueLog(mState, mSchemeId, "", relationId, selectType.getSelectedValue(), name, phone, reason,
                etPromise.getText().toString().trim(), etPaidAmount.getText().toString().trim(), tvWillPaidDate.getText().toString(),
                etRemark.getText().toString().trim(), mForm.coordX, mForm.coordY, etPossibility.getText().toString().trim(),
                selectStatus.getSelectedIndex() == -1 ? "" : selectStatus.getSelectedValue(),
                selectResult.getSelectedIndex() == -1 ? "" : selectResult.getSelectedValue(),
                mFieldAdapter.generateSubmit(), mForm.photos, mForm.files, selectOfficer.getValueList(), new IHttpEmptyCallback() {
                    @Override
                    public void onSuccess() {
                        // Tells the launching screen that a log was added.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onShowing() {
                        FallingDueAddLogActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        FallingDueAddLogActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        FallingDueAddLogActivity.this.onFailed(code, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The form gets the first chance at every result and returns true for the ones it handles;
        // all others go to the superclass.
        if (!mForm.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
