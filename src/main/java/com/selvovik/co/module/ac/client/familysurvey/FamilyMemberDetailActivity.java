/*
 * Shows one family member, fetched by id on every resume, and lets the user change each part of
 * it. The education, work and photo lists are owned here, refilled in place by fill and bound once
 * to their adapters in initData2, so a reload only has to notify the adapters. Every change goes
 * through FamilySurveyPresenter with the shared reload callback, which toasts and fetches the
 * member again. Education and work rows are edited through FamilyFormDialog, and a picked photo is
 * uploaded before it is attached. Deleting the member closes the screen instead of reloading.
 */
package com.selvovik.co.module.ac.client.familysurvey;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.PhotosRvSubShowMultipleAdapter;
import com.selvovik.co.adapter.SurveyEducationAdapter;
import com.selvovik.co.adapter.SurveyWorkExperienceAdapter;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.FamilyMembersBean;
import com.selvovik.co.bean.InitDownSelectBean;
import com.selvovik.co.widget.editor.ISelectItem;
import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.http.HttpupyunUtil;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.ac.ImageShowActivity;
import com.selvovik.co.module.ac.client.verfication.FileCallbacks;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.FamilySurveyPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.CustomRecyclerView;
import com.selvovik.co.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/**
 * One family member of a client: basic info (edited in FamilyMemberEditActivity), education and
 * work history (added, edited and deleted through a small form), photos (a picked photo uploads
 * and is attached at once; the cross deletes one) and deleting the member.
 */
public class FamilyMemberDetailActivity extends NetworkBaseActivity {

    TextView mTvTitle;
    TextView mTvName;
    TextView mTvGender;
    TextView mTvBirthday;
    TextView mTvRelationship;
    CustomRecyclerView rvEducation;
    LinearLayout llEducationNoData;
    CustomRecyclerView rvWorkExperience;
    LinearLayout llWorkExperienceListNoData;
    CustomRecyclerView rvPhoto;
    LinearLayout llPhotoListNoData;

    /**
     * Id of the member shown, read from the launch intent; every fetch, add, photo attach and
     * member delete is keyed by it.
     */
    private String mFamilyMemberId;
    /**
     * Last fetched member; it stays null until the first load succeeds, which is why the info edit
     * buttons do nothing before then.
     */
    private FamilyMembersBean mMember;
    /**
     * Backing lists handed to the adapters; they are cleared and refilled, never replaced, so the
     * adapters keep seeing the same instances.
     */
    private final List<FamilyMembersBean.EducationListBean> mEducation = new ArrayList<>();
    private final List<FamilyMembersBean.WorkListBean> mWork = new ArrayList<>();
    private final List<ImageListBean> mPhotos = new ArrayList<>();
    private SurveyEducationAdapter mEducationAdapter;
    private SurveyWorkExperienceAdapter mWorkAdapter;
    private PhotosRvSubShowMultipleAdapter mPhotoAdapter;
    private final FamilySurveyPresenter mPresenter = new FamilySurveyPresenter();

    /**
     * The id goes in the "familyMemberId" extra, the same key initData2 reads back.
     */
    public static void launch(Context context, String familyMemberId) {
        Intent intent = new Intent(context, FamilyMemberDetailActivity.class);
        intent.putExtra("familyMemberId", familyMemberId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_family_member_detail;
    }

    @Override
    protected void initData2() {
        mFamilyMemberId = getIntent().getStringExtra("familyMemberId");
        mTvTitle.setText(getString(R.string.family_members));
        mEducationAdapter = new SurveyEducationAdapter(this, mEducation);
        mEducationAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Adapter positions are one ahead of the list: position 0 is ignored and position
                // 1 opens mEducation.get(0).
                if (position > 0) editEducation(mEducation.get(position - 1));
            }
        });
        rvEducation.setLayoutManager(new LinearLayoutManager(this));
        rvEducation.setAdapter(mEducationAdapter);
        mWorkAdapter = new SurveyWorkExperienceAdapter(this, mWork);
        mWorkAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Same one-step offset as the education list.
                if (position > 0) editWork(mWork.get(position - 1));
            }
        });
        rvWorkExperience.setLayoutManager(new LinearLayoutManager(this));
        rvWorkExperience.setAdapter(mWorkAdapter);
        mPhotoAdapter = new PhotosRvSubShowMultipleAdapter(this, mPhotos, rvPhoto);
        // The grid has no add tile, because photos are added from the screen's own add buttons,
        // but each photo shows its delete cross.
        mPhotoAdapter.setIsShowAdd(false);
        mPhotoAdapter.setIsShowCancal(true);
        mPhotoAdapter.setOnRvItemListeners(new PhotosRvSubShowMultipleAdapter.OnRvItemListeners() {
            @Override
            public void OnItemClickListener(int position) {
                // Unlike the education and work lists, photo positions index mPhotos directly,
                // with no offset.
                ImageShowActivity.launch(FamilyMemberDetailActivity.this, 0, false, mPhotos.get(position).getImage_url(), 0, false);
            }

            @Override
            public void OnItemClickCancelListener(int position) {
                // The photo is captured at tap time, so the delete uses the row that was tapped
                // even if a reload changes mPhotos while the dialog is open.
                final ImageListBean photo = mPhotos.get(position);
                confirm(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.deleteFamilyMemberPhoto(photo.getUid(), reload);
                    }
                });
            }
        });
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setAdapter(mPhotoAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once in initData2 also picks up changes made in
        // FamilyMemberEditActivity when the user returns.
        load();
    }

    private void load() {
        mPresenter.getFamilyMemberData(mFamilyMemberId, new FileCallbacks.Bean<FamilyMembersBean>(this) {
            @Override
            public void onSuccess(FamilyMembersBean bean) {
                mMember = bean;
                mTvName.setText(bean.getName());
                // Gender is stored as a code; text maps it to its label from the system sex list.
                mTvGender.setText(text(new InitAPI(FamilyMemberDetailActivity.this).jsonSystemDataInit().getSexStatusList(), bean.getGender()));
                mTvBirthday.setText(DateUtil.parseAndFormat(bean.getBirthday()));
                mTvRelationship.setText(bean.getRelation_name());
                // Each list is refilled and its no-data view toggled before the adapters are told
                // to redraw.
                fill(mEducation, bean.getEducation_list(), llEducationNoData);
                fill(mWork, bean.getWork_list(), llWorkExperienceListNoData);
                fill(mPhotos, bean.getImage_list(), llPhotoListNoData);
                mEducationAdapter.notifyDataSetChanged();
                mWorkAdapter.notifyDataSetChanged();
                mPhotoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Copies source into target in place; a null source leaves target empty. The no-data view is
     * visible exactly when target ends up empty, so a null or empty list from the server shows it.
     */
    private static <T> void fill(List<T> target, List<T> source, View noData) {
        target.clear();
        if (source != null) target.addAll(source);
        noData.setVisibility(target.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the label of the first item whose value equals value (TextUtils.equals, so null
     * matches null). With no list or no match the raw value itself is returned, e.g. an unknown
     * code "9" is displayed as "9".
     */
    private String text(List<? extends ISelectItem> items, String value) {
        if (items != null) {
            for (ISelectItem item : items) {
                if (TextUtils.equals(item.getValue(), value)) return item.getText(this);
            }
        }
        return value;
    }

    /**
     * Shared by every add, edit and delete of education, work and photos: on success it toasts and
     * reloads the whole member, so all three lists are refreshed from the server rather than
     * patched locally.
     */
    private final IHttpEmptyCallback reload = new FileCallbacks.Empty(this) {
        @Override
        public void onSuccess() {
            ToastUtil.messageToast(FamilyMemberDetailActivity.this, getString(R.string.success));
            load();
        }
    };

    /**
     * Runs action only when the dialog reports 1; any other result drops it.
     */
    private void confirm(final Runnable action) {
        new PromptDialog(this, getString(R.string.sure_delete), true, new PromptDialog.PromptDialogButtonListener() {
            @Override
            public void onResult(int which) {
                if (which == 1) action.run();
            }
        }).show();
    }

    /**
     * This order fixes the indexes of the form's values array: 0 degree, 1 school, 2 start date, 3
     * end date.
     */
    private String[] educationHints() {
        return new String[]{getString(R.string.degree), getString(R.string.school), getString(R.string.files_start_date), getString(R.string.files_end_date)};
    }

    /**
     * Indexes: 0 company, 1 position, 2 phone, 3 salary, which differs from the presenter's
     * argument order.
     */
    private String[] workHints() {
        return new String[]{getString(R.string.files_company_name), getString(R.string.files_position),
                getString(R.string.files_company_phone), getString(R.string.files_salary)};
    }

    /** presenter order: (id, degree_type, school_type_code, school_name, tuition_fee, start, end, remark) */
    private void editEducation(final FamilyMembersBean.EducationListBean row) {
        // A null degree list becomes an empty array rather than null, so the first field is still
        // a pick field, just with no items.
        List<InitDownSelectBean> degrees = new InitAPI(this).jsonSystemDataInit().getEducationDegreeTypeList();
        FamilyFormDialog.show(this, getString(R.string.degree), educationHints(),
                row == null ? null : new String[]{row.getDegree_type(), row.getSchool_name(), row.getStart_date(), row.getEnd_date()},
                degrees == null ? new ISelectItem[0] : degrees.toArray(new ISelectItem[0]), new FamilyFormDialog.Listener() {
                    @Override
                    public void onSave(String[] v) {
                        // Degree code and school name are required; the dates may be empty.
                        if (TextUtils.isEmpty(v[0]) || TextUtils.isEmpty(v[1])) {
                            ToastUtil.messageToast(FamilyMemberDetailActivity.this, getString(R.string.plese_input_content));
                        } else if (row == null) {
                            // Form values are placed in presenter order, with empty strings for
                            // school type code, tuition fee and remark, which the form does not
                            // collect.
                            mPresenter.addFamilyMemberEducation(mFamilyMemberId, v[0], "", v[1], "", v[2], v[3], "", reload);
                        } else {
                            mPresenter.editFamilyMemberEducation(row.getUid(), v[0], "", v[1], "", v[2], v[3], "", reload);
                        }
                    }

                    @Override
                    public void onDelete() {
                        // row is never null here: FamilyFormDialog offers delete only when values
                        // were passed, which happens only for an existing row.
                        mPresenter.deleteFamilyMemberEducation(row.getUid(), reload);
                    }
                });
    }

    /** presenter order: (id, company_name, company_phone, position, salary, start, end) */
    private void editWork(final FamilyMembersBean.WorkListBean row) {
        // No pick list is passed, so every work field is plain text.
        FamilyFormDialog.show(this, getString(R.string.files_work), workHints(),
                row == null ? null : new String[]{row.getCompany_name(), row.getPosition(), row.getCompany_phone(), row.getSalary()}, null,
                new FamilyFormDialog.Listener() {
                    @Override
                    public void onSave(String[] v) {
                        // Company name and position are required.
                        if (TextUtils.isEmpty(v[0]) || TextUtils.isEmpty(v[1])) {
                            ToastUtil.messageToast(FamilyMemberDetailActivity.this, getString(R.string.plese_input_content));
                        } else if (row == null) {
                            // The presenter takes phone before position, so v[2] and v[1] are
                            // swapped into place and the start and end dates go out empty; e.g.
                            // the form (company, clerk, phone, salary) is sent as (id, company,
                            // phone, clerk, salary, "", "").
                            mPresenter.addFamilyMemberWorkExperience(mFamilyMemberId, v[0], v[2], v[1], v[3], "", "", reload);
                        } else {
                            mPresenter.editFamilyMemberWorkExperience(row.getUid(), v[0], v[2], v[1], v[3], "", "", reload);
                        }
                    }

                    @Override
                    public void onDelete() {
                        // As with education, delete appears only for an existing row, so row is
                        // set here.
                        mPresenter.deleteFamilyMemberWorkExperience(row.getUid(), reload);
                    }
                });
    }

    /**
     * Each picked photo is uploaded on its own and attached with a separate one-element add call,
     * so picking three photos makes three uploads, three add requests and three reloads.
     */
    private final GalleryFinal.OnHanlderResultCallback mPicked = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, int uploadSource) {
            if (resultList == null) return;
            for (PhotoInfo info : resultList) {
                final ImageListBean photo = new ImageListBean();
                photo.setImageLocalPath(info.getPhotoPath());
                photo.setOrientation(info.getOrientation());
                photo.setUploadSource(uploadSource);
                photo.setFileType("member_family");
                HttpupyunUtil.uploadImage(photo, new HttpupyunUtil.OnUpLoadFileCallBack() {
                    @Override
                    public void onUploadSuccess(String url) {
                        // The photo is attached to the member only after its upload returns a URL,
                        // which is stored on the bean first.
                        photo.setImageUrlPathValue(url);
                        mPresenter.addFamilyMemberPhoto(mFamilyMemberId, Collections.singletonList(photo), reload);
                    }

                    @Override
                    public void onUploadFailure(int statusCode, String error) {
                        // Upload failures go to the base activity's failure handling, and that
                        // photo is not attached.
                        onFailed(statusCode, error);
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes) {
                    }
                });
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
        }
    };

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_topbar_left:
                finish();
                break;
            case R.id.iv_detail_family_member_info_edit:
            case R.id.tv_detail_family_member_info_edit:
                // The edit screen is launched with the loaded bean, so it opens only after a
                // successful load.
                if (mMember != null) FamilyMemberEditActivity.launch(this, mMember);
                break;
            case R.id.iv_detail_family_member_education_add:
            case R.id.tv_detail_family_member_education_add:
                // null means a new row: the form opens empty with no delete button, and save adds
                // instead of editing.
                editEducation(null);
                break;
            case R.id.iv_detail_family_member_work_experience_add:
            case R.id.tv_detail_family_member_work_experience_add:
                editWork(null);
                break;
            case R.id.iv_detail_family_member_photo_add:
            case R.id.tv_detail_family_member_photo_add:
                // Opens the picker with mPicked as its result handler.
                selectPictures(Constants.CHOOSE_PICTURE_MODE_TYPE_COMMON, true, mFamilyMemberId, "0", 1000, mPicked);
                break;
            case R.id.btn_detail_family_member_delete:
                confirm(new Runnable() {
                    @Override
                    public void run() {
                        // Uses its own callback instead of reload: the member no longer exists, so
                        // on success the screen closes instead of fetching it again.
                        mPresenter.deleteFamilyMember(mFamilyMemberId, new FileCallbacks.Empty(FamilyMemberDetailActivity.this) {
                            @Override
                            public void onSuccess() {
                                ToastUtil.messageToast(FamilyMemberDetailActivity.this, getString(R.string.success));
                                finish();
                            }
                        });
                    }
                });
                break;
        }
    }
}
