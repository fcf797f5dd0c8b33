/*
 * Shows the signed-in user's member libraries in a list with three search modes, and lets the user
 * open, edit, delete or create entries. Server data arrives through the presenter into
 * `allMemberLibList`, the unfiltered copy, and is mirrored into `memberLibList`, the list the
 * adapter draws. The three search rows filter the full copy into the displayed list as text
 * changes. Only one search row is visible at a time, and each filter acts only while its own row
 * is visible. Edits first scan local album folders so the server is told whether offline images
 * exist.
 */
package com.selvovik.co.module.fg;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selvovik.co.R;
import com.selvovik.co.adapter.MemberLibAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.adapter.rvdecoration.RvItemDecoration;
import com.selvovik.co.bean.MemberLib;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.client.documentlib.DocumentLibActivity;
import com.selvovik.co.module.base.NetworkBaseFragment;
import com.selvovik.co.module.view.ISearch;
import com.selvovik.co.presenter.MemberLibPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.presenter.imp.impcommon.IHttpListCallback;
import com.selvovik.co.utils.FileUtils;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.CountryDialog;
import com.selvovik.co.widget.dialog.EditLibDialog;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment implementing `ISearch`, so the search terms are read back from its own input views.
 */
public class LibFragment extends NetworkBaseFragment implements ISearch {
    @BindView(R.id.rv_member_lib_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_member_lib_no_data)
    TextView mTvNoData;
    @BindView(R.id.edit_search_account)
    EditText mEditAccount;
    @BindView(R.id.edit_search_cid)
    EditText mEditCid;
    @BindView(R.id.tv_search_phone_code)
    TextView mTvCode;
    @BindView(R.id.edit_search_phone)
    EditText mEditPhone;

    @BindView(R.id.ll_fg_lib_search_phone)
    LinearLayout mRlSearchPhone;
    @BindView(R.id.ll_fg_lib_search_account)
    LinearLayout mRlSearchAmount;
    @BindView(R.id.ll_fg_lib_search_cid)
    LinearLayout mRlSearchCid;

    /**
     * Created in `initData`, so every network call below needs `initData` to have run first.
     */
    private MemberLibPresenter mMemberLibPresenter;
    /**
     * The list handed to the adapter; this class changes it in place and then notifies the
     * adapter, so positions from adapter callbacks index this list.
     */
    private List<MemberLib> memberLibList = new ArrayList<>();
    /**
     * Unfiltered result of the last fetch; the filters rebuild `memberLibList` from it, and
     * deletes remove from both lists.
     */
    private List<MemberLib> allMemberLibList = new ArrayList<>();
    private MemberLibAdapter mMemberLibAdapter;
    private EditLibDialog mEditLibDialog;
    private PromptDialog mDeleteDocumentDialog, promptDialog;
    private CountryDialog mCountryDialog;

    public static LibFragment getInstance() {
        LibFragment libFragment = new LibFragment();
        return libFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_main_lib;
    }

    /**
     * The first load comes from `initData`; later resumes refresh only while the fragment is
     * visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()) {
            getDocumentLibList();
        }
    }

    /**
     * Order matters: the adapter and presenter must exist before `setListeners` and the first
     * `getDocumentLibList` call use them.
     */
    @Override
    protected void initData() {
        mMemberLibPresenter = new MemberLibPresenter();
        mMemberLibAdapter = new MemberLibAdapter(getActivity(), memberLibList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new RvItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mMemberLibAdapter);
        setListeners();
        getDocumentLibList();
    }

    private void setListeners() {
        mMemberLibAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int pos) {
                MemberLib memberLib = memberLibList.get(pos);
                DocumentLibActivity.launch(getActivity(), String.valueOf(memberLib.getMember_id()), memberLib.getUid());
            }
        });
        // Both dialogs are created once and reused; a new button listener is set on every open so
        // the callback captures the current row's id and position.
        mMemberLibAdapter.setOnLocationLibClickListeners(new MemberLibAdapter.onMemberLibClickListeners() {
            @Override
            public void onDeleteListerers(final String memberId, final int pos) {
                if(mDeleteDocumentDialog == null){
                    mDeleteDocumentDialog = new PromptDialog(getActivity(), getString(R.string.sure_delete_lib), false);
                }
                mDeleteDocumentDialog.setPromptDialogButtonListener(new PromptDialog.PromptDialogButtonListener() {
                    @Override
                    public void onResult(int result) {
                        // Only a result of 1 starts the delete; any result closes the dialog.
                        if(result == 1){
                            mMemberLibPresenter.deleteDocumentLibList(memberId,deleteDocumentCallback(pos));
                        }
                        mDeleteDocumentDialog.dismiss();
                    }
                });
                mDeleteDocumentDialog.show();
            }

            @Override
            public void onEditListener(final String uid, final int pos) {
                final MemberLib memberLib = memberLibList.get(pos);
                if (mEditLibDialog == null) {
                    // The constructor values only matter on first creation; `init` on the next
                    // line refills the reused dialog with the tapped row's data each time.
                    mEditLibDialog = new EditLibDialog(getActivity(), memberLibList.get(pos).getClient_name(), memberLibList.get(pos).getPhone_number(), memberLibList.get(pos).getPhone_country());
                }
                mEditLibDialog.init(memberLibList.get(pos).getClient_name(), memberLibList.get(pos).getPhone_number(), memberLibList.get(pos).getPhone_country());
                mEditLibDialog.setDialogButtonListeners(new EditLibDialog.DialogButtonListeners() {
                    @Override
                    public void onConfirmListeners(String editClientName, String editPhoneCountry, final String editPhoneNumber) {
                        // The image check runs when confirm is pressed, and its "1" or "0" result
                        // is sent along with the edited fields.
                        String isExist = getIsExistImgOfFolder(String.valueOf(memberLib.getMember_id()), memberLib.getUid());
                        mMemberLibPresenter.editDocumentLibUser(uid, editClientName, editPhoneCountry, editPhoneNumber, isExist, new IHttpEmptyCallback() {

                            @Override
                            public void onSuccess() {
                                mEditLibDialog.dismiss();
                                ToastUtil.messageToast(getActivity(), "success");
                                getDocumentLibList();
                            }

                            @Override
                            public void onShowing() {
                                LibFragment.this.onShowing();
                            }

                            @Override
                            public void onHideing() {
                                LibFragment.this.onHideing();
                            }

                            @Override
                            public void onFailed(int code, String errorInfo) {
                                // A failure code of 11092 closes the edit dialog and shows the
                                // offline-image prompt; every other code goes to the fragment's
                                // generic failure handling.
                                if (code == 11092) {
                                    mEditLibDialog.dismiss();
                                    showExistOfflineImgDialog();
                                } else {
                                    LibFragment.this.onFailed(code, errorInfo);
                                }
                            }
                        });
                    }
                });
                mEditLibDialog.show();
            }
        });
    }

    /**
     * Built once with its own listener, which only dismisses it.
     */
    private void showExistOfflineImgDialog() {
        if (promptDialog == null) {
            promptDialog = new PromptDialog(getActivity(), getResources().getString(R.string.exist_offline_img_prompt), true, new PromptDialog.PromptDialogButtonListener() {
                @Override
                public void onResult(int result) {
                    promptDialog.dismiss();
                }
            });
        }
        promptDialog.show();
    }

    /**
     * `pos` is the displayed-list position captured when delete was tapped. The same object is
     * removed from both lists, so a filtered view and the full copy stay consistent without a
     * refetch.
     */
    private IHttpEmptyCallback deleteDocumentCallback(final int pos) {
        return new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                MemberLib lib = memberLibList.get(pos);
                memberLibList.remove(lib);
                allMemberLibList.remove(lib);
                mMemberLibAdapter.notifyItemRemoved(pos);
            }

            @Override
            public void onShowing() {
                LibFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                LibFragment.this.onHideing();
            }

            @Override
            public void onFailed(int code, String errorInfo) {
                LibFragment.this.onFailed(code, errorInfo);
            }
        };
    }

    /**
     * Replaces both lists wholesale, which also drops any active filter until the search text
     * changes again. The placeholder is shown only when the server returns a null list.
     */
    private void getDocumentLibList() {
        mMemberLibPresenter.getDocumentLibList(new IHttpListCallback<MemberLib>() {
            @Override
            public void onSuccess(List<MemberLib> list) {
                memberLibList.clear();
                allMemberLibList.clear();
                if (list != null) {
                    allMemberLibList.addAll(list);
                    memberLibList.addAll(allMemberLibList);
                    mTvNoData.setVisibility(View.GONE);
                } else {
                    mTvNoData.setVisibility(View.VISIBLE);
                }
                mMemberLibAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShowing() {
                LibFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                LibFragment.this.onHideing();
            }

            @Override
            public void onFailed(int code, String errorInfo) {
                LibFragment.this.onFailed(code, errorInfo);
            }
        });
    }

    /**
     * Refuses locally when a displayed entry already has the same number and country code, checked
     * against the possibly filtered list. On success it refetches instead of inserting the new
     * entry itself.
     */
    public void creditDocumentLib(final String clientName, final String countryCode, final String number) {
        for (int i = 0; i < memberLibList.size(); i++) {
            MemberLib lib = memberLibList.get(i);
            if (number.equals(lib.getPhone_number()) && countryCode.equals(lib.getPhone_country())) {
                ToastUtil.messageToast(getActivity(), getString(R.string.phone_used));
                return;
            }
        }
        mMemberLibPresenter.creditDocumentLib(clientName, countryCode, number, new IHttpEmptyCallback() {
            @Override
            public void onSuccess() {
                getDocumentLibList();
                ToastUtil.messageToast(getActivity(), getActivity().getString(R.string.success));
            }

            @Override
            public void onShowing() {
                LibFragment.this.onShowing();
            }

            @Override
            public void onHideing() {
                LibFragment.this.onHideing();
            }

            @Override
            public void onFailed(int code, String errorInfo) {
                LibFragment.this.onFailed(code, errorInfo);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Tapping a row's icon clears that row's text, then switches rows in a cycle: account goes to
     * cid, cid to phone, phone to account. Clearing first fires the text watcher while the row is
     * still visible, so the full list is restored before the row is hidden.
     */
    @OnClick({R.id.tv_search_phone_code, R.id.iv_search_account, R.id.iv_search_cid, R.id.iv_search_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_account:
                mEditAccount.setText("");
                switchView(false, false);
                break;
            case R.id.iv_search_cid:
                mEditCid.setText("");
                switchView(true, false);
                break;
            case R.id.iv_search_phone:
                mEditPhone.setText("");
                switchView(false, true);
                break;
            case R.id.tv_search_phone_code:
                selecterPhoneCode();
                break;
        }
    }

    /**
     * Exactly one of the three rows ends up visible. `(true,false)` shows the phone row,
     * `(false,true)` shows `mRlSearchAmount`, and `(false,false)` shows the cid row.
     */
    private void switchView(boolean isCid, boolean isPhone) {
        if (isCid) {
            mRlSearchCid.setVisibility(View.GONE);
            mRlSearchAmount.setVisibility(View.GONE);
            mRlSearchPhone.setVisibility(View.VISIBLE);
        } else if (isPhone) {
            mRlSearchCid.setVisibility(View.GONE);
            mRlSearchAmount.setVisibility(View.VISIBLE);
            mRlSearchPhone.setVisibility(View.GONE);
        } else {
            mRlSearchCid.setVisibility(View.VISIBLE);
            mRlSearchAmount.setVisibility(View.GONE);
            mRlSearchPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Picking a code updates the label and reruns the phone filter, so the list follows the new
     * country without any typing.
     */
    private void selecterPhoneCode() {
        if (mCountryDialog == null) {
            mCountryDialog = new CountryDialog(getActivity(), new CountryDialog.selecterCountryListener() {
                @Override
                public void onResult(String code) {
                    mTvCode.setText(code);
                    searchPhone();
                }
            });
        }
        mCountryDialog.show();
    }

    /**
     * A row is kept when both phone fields are non-null and each contains its term as a substring.
     * For example, code "+86" becomes "86" and input "138" keeps country "86" with number "13800".
     * Empty input restores the full list. The placeholder is updated even when this row is hidden.
     */
    private void searchPhone() {
        if (mRlSearchPhone.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(phone())) {
                memberLibList.clear();
                for (MemberLib library : allMemberLibList) {
                    if (library.getPhone_country() != null && library.getPhone_number() != null) {
                        if (library.getPhone_country().contains(phoneCode()) && library.getPhone_number().contains(phone())) {
                            memberLibList.add(library);
                        }
                    }
                }
                mMemberLibAdapter.notifyDataSetChanged();
            } else {
                memberLibList.clear();
                memberLibList.addAll(allMemberLibList);
                mMemberLibAdapter.notifyDataSetChanged();
            }
        }
        isHaveData();
    }

    /**
     * `account()` is already lowercased and the name is lowercased here, so "Ann" matches
     * "JoANNa".
     */
    private void searchName() {
        if (mRlSearchAmount.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(account())) {
                memberLibList.clear();
                for (MemberLib library : allMemberLibList) {
                    if (library.getClient_name() != null && library.getClient_name().toLowerCase().contains(account())) {
                        memberLibList.add(library);
                    }
                }
                mMemberLibAdapter.notifyDataSetChanged();
            } else {
                memberLibList.clear();
                memberLibList.addAll(allMemberLibList);
                mMemberLibAdapter.notifyDataSetChanged();
            }
        }
        isHaveData();
    }

    /**
     * Matches the typed cid as a substring of `getMember_guid`; rows with a null guid are skipped.
     */
    private void searchCid() {
        if (mRlSearchCid.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(cid())) {
                memberLibList.clear();
                for (MemberLib library : allMemberLibList) {
                    if (library.getMember_guid() != null && library.getMember_guid().contains(cid())) {
                        memberLibList.add(library);
                    }
                }
                mMemberLibAdapter.notifyDataSetChanged();
            } else {
                memberLibList.clear();
                memberLibList.addAll(allMemberLibList);
                mMemberLibAdapter.notifyDataSetChanged();
            }
        }
        isHaveData();
    }

    /**
     * Called through the text watcher that `LibFragment_ViewBinding` attaches for each search
     * field.
     */
    @OnTextChanged(value = R.id.edit_search_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneChanged(CharSequence s, int start, int before, int count) {
        searchPhone();
    }

    @OnTextChanged(value = R.id.edit_search_account, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onNameChangeds(CharSequence s, int start, int before, int count) {
        searchName();
    }

    @OnTextChanged(value = R.id.edit_search_cid, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onCidChanged(CharSequence s, int start, int before, int count) {
        searchCid();
    }

    @Override
    public String phone() {
        return mEditPhone.getText().toString().trim();
    }

    /**
     * Strips "+" so the term can match stored country codes that lack it.
     */
    @Override
    public String phoneCode() {
        return mTvCode.getText().toString().trim().replace("+", "");
    }

    @Override
    public String account() {
        return mEditAccount.getText().toString().trim().toLowerCase();
    }

    @Override
    public String cid() {
        return mEditCid.getText().toString().trim();
    }

    /**
     * Reads the displayed list, so a filter with no hits shows the no-data text.
     */
    private void isHaveData() {
        if (memberLibList.size() > 0) {
            mTvNoData.setVisibility(View.GONE);
        } else {
            mTvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The folder is `<external storage>/com.selvovik.co/files/Album/<current user uid>/<id>/`,
     * using `memberId` unless it is empty or "0", then `uID` under the same rule. For example,
     * memberId "0" with uID "u7" checks `.../Album/<uid>/u7/`. If both fail the rule, the whole
     * Album root is scanned. Returns "1" when a picture is found, otherwise "0".
     */
    public String getIsExistImgOfFolder(String memberId, String uID) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.selvovik.co/files/Album/";
        if (!TextUtils.isEmpty(memberId) && !memberId.trim().equals("0")) {
            path += GlobalModel.getInstance().getCurUser().getUid() + "/" + memberId + "/";
        } else if (!TextUtils.isEmpty(uID) && !uID.trim().equals("0")) {
            path += GlobalModel.getInstance().getCurUser().getUid() + "/" + uID + "/";
        }
        if (getIsExistImageOfFolder(path)) {
            return "1";
        }
        return "0";
    }

    /**
     * Returns true as soon as any picture path is found at any depth.
     */
    public boolean getIsExistImageOfFolder(String path) {
        File file = new File(path);
        // A folder that had to be created just now holds no files
        if (!file.mkdirs()) {
            File[] children = file.listFiles();
            if (children != null && children.length > 0) {
                // Searches subfolders recursively for any picture file
                for (File child : children) {
                    if (child.isDirectory()) {
                        if (getIsExistImageOfFolder(child.getAbsolutePath())) {
                            return true;
                        }
                    }
                    // Every child, folders included, is also tested by path with
                    // `FileUtils.isPicturePath`.
                    String filePath = child.getPath();
                    if (FileUtils.isPicturePath(filePath)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
