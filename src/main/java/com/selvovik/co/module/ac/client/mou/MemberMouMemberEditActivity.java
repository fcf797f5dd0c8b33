/*
 * Adds or edits one member entry of an MOU contract. The screen gets a contract id and an optional
 * member id; an empty or "0" id means add mode. In add mode the member field opens a search
 * dialog, and in edit mode the member is locked. loadEditData fills the type and relation
 * dropdowns from the server and prefills the form, either from the entry itself or, in add mode,
 * from last_info. The chosen member, type and relation are kept in three fields, which the
 * dropdown listeners, the search dialog and the clear button update. submitData checks that a
 * member and a type are set, defaults the sort, and sends everything through the presenter.
 */
package com.selvovik.co.module.ac.client.mou;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.bean.common.CommonSelectBean;
import com.selvovik.co.bean.mou.MouMemberEditWrapper;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpBeanCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.SimpleButton;
import com.selvovik.co.widget.dialog.MemberSearchDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * 客戶端 - MOU协议页面 - 编辑/会员
 */
public class MemberMouMemberEditActivity extends NetworkBaseActivity {

    private static final String EXTRA_MOU_CONTRACT_ID = "extra_mou_contract_id";
    private static final String EXTRA_MOU_MEMBER_ID = "extra_mou_member_id";

    @BindView(R.id.btn_topbar_left)
    ImageButton btnTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.down_member)
    EditText downMember;
    @BindView(R.id.ll_member_search)
    LinearLayout llMemberSearch;
    @BindView(R.id.iv_clear_member)
    ImageView ivClearMember;
    @BindView(R.id.down_type)
    DownSelectEditor downType;
    @BindView(R.id.down_relation)
    DownSelectEditor downRelation;
    @BindView(R.id.et_sort)
    EditText etSort;
    @BindView(R.id.btn_submit)
    SimpleButton btnSubmit;

    private final ClientPresenter mPresenter = new ClientPresenter();

    private String mMouContractId;
    private String mMouMemberId;
    private boolean mIsEdit = false;
    /**
     * Fetched during loading and handed to the member search dialog.
     */
    private String mNoNeedMemberStr;

    /**
     * Replaced by the server lists on load. The dropdown listeners read these fields when clicked,
     * so click positions index the same lists that were passed to setItems.
     */
    private List<CommonSelectBean> mTypeList = new ArrayList<>();
    private List<CommonSelectBean> mRelationList = new ArrayList<>();

    /**
     * These hold what gets submitted, separate from what the fields display.
     */
    private String mSelectedMemberId;
    private String mSelectedType;
    private String mSelectedRelation;

    public static void launch(Context context, String mouContractId) {
        // Add mode: a null member id makes mIsEdit false.
        launch(context, mouContractId, null);
    }

    public static void launch(Context context, String mouContractId, String mouMemberId) {
        Intent intent = new Intent(context, MemberMouMemberEditActivity.class);
        intent.putExtra(EXTRA_MOU_CONTRACT_ID, mouContractId);
        intent.putExtra(EXTRA_MOU_MEMBER_ID, mouMemberId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_member_mou_member_edit;
    }

    @Override
    protected void initData2() {
        Intent intent = getIntent();
        mMouContractId = intent.getStringExtra(EXTRA_MOU_CONTRACT_ID);
        mMouMemberId = intent.getStringExtra(EXTRA_MOU_MEMBER_ID);
        // Both null and "0" count as add mode.
        mIsEdit = !TextUtils.isEmpty(mMouMemberId) && !"0".equals(mMouMemberId);
        tvTopbarTitle.setText(mIsEdit ? R.string.edit_member : R.string.add_member_btn);
        tvTopbarRight.setVisibility(View.GONE);

        if (!mIsEdit) {
            // Returning true consumes every touch, so the field never takes typed input. The
            // dialog opens once per tap, on ACTION_UP.
            downMember.setOnTouchListener((view, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    showMemberSearchDialog();
                }
                return true;
            });
        } else {
            // Edit mode hides the clear button and consumes every touch, so the member cannot
            // change.
            ivClearMember.setVisibility(View.GONE);
            downMember.setOnTouchListener((view, event) -> true);
        }

        loadEditData();
    }

    private void loadEditData() {
        // Called in both modes; in add mode the member id may be null or "0".
        mPresenter.getMouMemberEditData(mMouContractId, mMouMemberId,
                new IHttpBeanCallback<MouMemberEditWrapper>() {
                    @Override
                    public void onSuccess(MouMemberEditWrapper result) {
                        if (result == null) return;

                        mNoNeedMemberStr = result.getNo_need_member_str();

                        MouMemberEditWrapper.InfoBean info = result.getInfo();

                        // Type list
                        mTypeList = result.getType_list();
                        // A null list becomes empty, so setItems gets an empty array and every
                        // click position fails the bounds check.
                        if (mTypeList == null) mTypeList = new ArrayList<>();
                        downType.setItems(mTypeList.toArray(new CommonSelectBean[0]));

                        // Relation list
                        mRelationList = result.getGuarantee_list();
                        if (mRelationList == null) mRelationList = new ArrayList<>();
                        downRelation.setItems(mRelationList.toArray(new CommonSelectBean[0]));

                        // The entry's own info takes priority. last_info is used only in add mode,
                        // and only when info is absent.
                        if (info != null) {
                            // Pre-fill with existing data

                            if (!TextUtils.isEmpty(info.getMember_id())) {
                                // The member is taken only when an id is present, and an empty
                                // client name is shown as "-".
                                mSelectedMemberId = info.getMember_id();
                                downMember.setText(emptyToDash(info.getClient_name()));
                            }

                            if (info.getType() != null) {
                                try {
                                    // The type may come as a decimal string. For example, "2.0"
                                    // parses to 2.0, is cut to int 2 and becomes "2", which
                                    // matches the dropdown values.
                                    String typeVal = String.valueOf((int)Double.parseDouble(info.getType()));
                                    downType.setDefaultValue(typeVal);
                                    mSelectedType = typeVal;
                                } catch (NumberFormatException ignored) {
                                    // A non-numeric type leaves the type unselected.
                                }
                            }

                            if (!TextUtils.isEmpty(info.getRelation_name_code())) {
                                downRelation.setDefaultValue(info.getRelation_name_code());
                                mSelectedRelation = info.getRelation_name_code();
                            }

                            if (!TextUtils.isEmpty(info.getSort())) {
                                etSort.setText(info.getSort());
                            }
                        } else if (!mIsEdit) {
                            // Add mode: pre-fill with last_info
                            MouMemberEditWrapper.InfoBean lastInfo = result.getLast_info();
                            if (lastInfo != null) {
                                if (!TextUtils.isEmpty(lastInfo.getMember_id())) {
                                    mSelectedMemberId = lastInfo.getMember_id();
                                    downMember.setText(emptyToDash(lastInfo.getClient_name()));
                                }

                                if (!TextUtils.isEmpty(lastInfo.getType())) {
                                    // The same decimal-to-integer conversion as for info. It runs
                                    // only when the string is non-empty.
                                    String typeVal = String.valueOf((int)Double.parseDouble(lastInfo.getType()));
                                    downType.setDefaultValue(typeVal);
                                    mSelectedType = typeVal;
                                }

                                if (!TextUtils.isEmpty(lastInfo.getRelation_name_code())) {
                                    downRelation.setDefaultValue(lastInfo.getRelation_name_code());
                                    mSelectedRelation = lastInfo.getRelation_name_code();
                                }

                                if (!TextUtils.isEmpty(lastInfo.getSort())) {
                                    etSort.setText(lastInfo.getSort());
                                }
                            }
                        }

                        // Listeners are registered only after a successful load. Until then,
                        // dropdown choices do not update mSelectedType or mSelectedRelation.
                        downType.addClickListener(new DownSelectEditor.ClickListener() {
                            @Override
                            public void onClick(int position) {
                                // Positions outside the list, such as -1, leave the current choice
                                // unchanged.
                                if (position >= 0 && position < mTypeList.size()) {
                                    mSelectedType = mTypeList.get(position).getValue();
                                }
                            }
                        });

                        downRelation.addClickListener(new DownSelectEditor.ClickListener() {
                            @Override
                            public void onClick(int position) {
                                if (position >= 0 && position < mRelationList.size()) {
                                    mSelectedRelation = mRelationList.get(position).getValue();
                                }
                            }
                        });
                    }

                    @Override
                    public void onShowing() {
                        MemberMouMemberEditActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        MemberMouMemberEditActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int failedCode, String errorMsg) {
                        MemberMouMemberEditActivity.this.onFailed(failedCode, errorMsg);
                    }
                });
    }

    private void showMemberSearchDialog() {
        MemberSearchDialog dialog = new MemberSearchDialog(this);
        dialog.setNoNeedMemberStr(mNoNeedMemberStr);
        // A pick from the dialog overwrites both the member id and the shown name.
        dialog.setOnMemberSelectedListener((memberId, memberName) -> {
            mSelectedMemberId = memberId;
            downMember.setText(memberName);
        });
        dialog.show();
    }

    /**
     * Clearing the id means submitData refuses until another member is picked.
     */
    private void clearMemberSelection() {
        mSelectedMemberId = null;
        downMember.setText("");
    }

    @OnClick({R.id.btn_topbar_left, R.id.iv_clear_member, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_clear_member:
                clearMemberSelection();
                break;
            case R.id.btn_submit:
                submitData();
                break;
        }
    }

    private void submitData() {
        // Member and type are required. The relation may still be null when sent.
        if (TextUtils.isEmpty(mSelectedMemberId)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_member));
            return;
        }

        if (TextUtils.isEmpty(mSelectedType)) {
            ToastUtil.messageToast(this, getString(R.string.please_select_type));
            return;
        }

        String sort = etSort.getText().toString();
        // An empty sort field is sent as "999".
        if (TextUtils.isEmpty(sort)) sort = "999";

        // The member id is passed as received, so in add mode it is null or "0".
        mPresenter.submitMouMember(
                mMouContractId,
                mMouMemberId,
                mSelectedMemberId,
                mSelectedType,
                mSelectedRelation,
                sort,
                new IHttpEmptyCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtil.messageToast(MemberMouMemberEditActivity.this, getString(R.string.save_success));
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onShowing() {
                        MemberMouMemberEditActivity.this.onShowing();
                    }

                    @Override
                    public void onHideing() {
                        MemberMouMemberEditActivity.this.onHideing();
                    }

                    @Override
                    public void onFailed(int failedCode, String errorMsg) {
                        // Unlike the edit-logo screen, failures go to the base class's onFailed
                        // handler, and the screen stays open.
                        MemberMouMemberEditActivity.this.onFailed(failedCode, errorMsg);
                    }
                });
    }

    /**
     * Replaces a null or empty name with "-" for display.
     */
    private String emptyToDash(String text) {
        return TextUtils.isEmpty(text) ? "-" : text;
    }
}
