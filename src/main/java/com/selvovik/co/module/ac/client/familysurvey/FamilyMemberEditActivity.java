/*
 * Lets the user edit a family member's name, gender, birthday and relationship and submit the
 * change. launch puts a FamilyMembersBean into the intent and starts the screen for a result.
 * initData2 reads that bean back to prefill the fields and fills the two drop-down editors from
 * InitAPI system and user data. On submit, onClick checks that all four values are non-empty, and
 * submitAddMember then sends them with the bean's uid through FamilySurveyPresenter; on success it
 * sets the result and closes the screen. selectBirthday opens a date dialog and writes the chosen
 * date back into the birthday text.
 */
package com.selvovik.co.module.ac.client.familysurvey;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.bean.FamilyMembersBean;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.module.base.NetworkBaseActivity;
import com.selvovik.co.presenter.FamilySurveyPresenter;
import com.selvovik.co.presenter.imp.impcommon.IHttpEmptyCallback;
import com.selvovik.co.utils.DateUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.dialog.DateSelectDialog;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.List;

public class FamilyMemberEditActivity extends NetworkBaseActivity {
  @BindView(R.id.tv_topbar_title)
  TextView mTvTitle;
  @BindView(R.id.et_edit_family_member_name)
  EditText mEtName;
  @BindView(R.id.tv_edit_family_member_gender)
  DownSelectEditor mDownSelectEditorGender;
  @BindView(R.id.tv_edit_family_member_birthday)
  TextView mTvBirthday;
  @BindView(R.id.tv_edit_family_member_relationship)
  DownSelectEditor mDownSelectEditorRelationship;
  /**
   * The member being edited, read from the intent in initData2. Its uid identifies the record on
   * submit, and it is dereferenced without a null check during prefill.
   */
  private FamilyMembersBean familyMemberBean;

  /**
   * Kept as a field so the selection callback can dismiss the dialog it came from. Each call to
   * selectBirthday replaces it.
   */
  private DateSelectDialog birthdayDialog;

  /**
   * The bean is stored under the key "familyMemberBean", which initData2 reads back. The value
   * 10001 is used both as the request code here and as the result code set on success.
   * FLAG_ACTIVITY_SINGLE_TOP prevents a second instance from being stacked when this screen is
   * already on top.
   */
  public static void launch(final BaseActivity activity,FamilyMembersBean familyMemberBean) {
    Intent intent = new Intent(activity, FamilyMemberEditActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("familyMemberBean", familyMemberBean);
    activity.startActivityForResult(intent, 10001);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initData2() {
    mTvTitle.setText(getResources().getString(R.string.family_members));
    familyMemberBean =
        (FamilyMembersBean) getIntent().getSerializableExtra("familyMemberBean");
    mEtName.setText(familyMemberBean.getName());

    // Submit sends whatever text this view holds. The format produced here and in selectBirthday
    // is therefore also the format sent to the server.
    mTvBirthday.setText(DateUtil.parseAndFormat(familyMemberBean.getBirthday()));

    // Both option lists come from the same InitAPI. If a list is null, its editor is left without
    // items, a default value or a title.
    InitAPI initAPI = new InitAPI(this);
    List<? extends ISelectItem> sexStatusList =
        initAPI.jsonSystemDataInit().getSexStatusList();
    if (sexStatusList != null) {
      // Passing a zero-length array lets toArray allocate a correctly sized array whose element
      // type is ISelectItem.
      ISelectItem[] items = new ISelectItem[0];
      items = sexStatusList.toArray(items);
      mDownSelectEditorGender.setItems(items);
      // Opens the editor on the member's stored gender, so an unchanged form submits the current
      // value.
      mDownSelectEditorGender.setDefaultValue(familyMemberBean.getGender());
      mDownSelectEditorGender.setTitle(getString(R.string.gender));
    }

    List<? extends ISelectItem> guaranteeRelationshipList =
        initAPI.jsonUserDataInit().getGuaranteeRelationshipList();
    if (guaranteeRelationshipList != null) {
      ISelectItem[] items = new ISelectItem[0];
      items = guaranteeRelationshipList.toArray(items);
      mDownSelectEditorRelationship.setItems(items);
      mDownSelectEditorRelationship.setDefaultValue(
          familyMemberBean.getRelation_type());
      mDownSelectEditorRelationship.setTitle(getString(R.string.type));
    }
  }

  @OnClick({ R.id.btn_topbar_left, R.id.tv_edit_family_member_birthday,
      R.id.btn_edit_family_member_submit })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_topbar_left:
        finish();
        break;
      case R.id.tv_edit_family_member_birthday:
        selectBirthday();
        break;
      case R.id.btn_edit_family_member_submit:
        // All four values must be non-empty. If any one is empty, a single prompt toast is shown
        // and nothing is sent.
        String name = mEtName.getText().toString();
        String gender = mDownSelectEditorGender.getSelectedValue();
        String birthday = mTvBirthday.getText().toString();
        String relationship = mDownSelectEditorRelationship.getSelectedValue();
        if (TextUtils.isEmpty(name)
            || TextUtils.isEmpty(gender)
            || TextUtils.isEmpty(birthday)
            || TextUtils.isEmpty(relationship)) {
          ToastUtil.messageToastLong(
              FamilyMemberEditActivity.this,
              getResources().getString(R.string.plese_input_content));
        } else {
          submitAddMember(name, gender, birthday, relationship);
        }
        break;
    }
  }

  /**
   * Sends the edited values with the original member's uid through editFamilyMemberBasicInfo.
   * onShowing, onHideing and onFailed pass straight to the NetworkBaseActivity handlers, so that
   * class handles loading display and error handling.
   */
  private void submitAddMember(
      String name, String gender, String birthday, String relationship) {
    FamilySurveyPresenter presenter = new FamilySurveyPresenter();
    presenter.editFamilyMemberBasicInfo(
        familyMemberBean.getUid(),
        name,
        gender,
        birthday,
        relationship,
        new IHttpEmptyCallback() {
          @Override
          public void onSuccess() {
            ToastUtil.messageToastLong(
                FamilyMemberEditActivity.this,
                getResources().getString(R.string.success));
            // setResult(10001) comes before finish so the launching activity can tell a successful
            // edit from a back press, which finishes without setting a result.
            FamilyMemberEditActivity.this.setResult(10001);
            FamilyMemberEditActivity.this.finish();
          }

          @Override
          public void onShowing() {
            FamilyMemberEditActivity.super.onShowing();
          }

          @Override
          public void onHideing() {
            FamilyMemberEditActivity.super.onHideing();
          }

          @Override
          public void onFailed(int err, String message) {
            FamilyMemberEditActivity.super.onFailed(err, message);
          }
        });
  }

  private void selectBirthday() {
    birthdayDialog = new DateSelectDialog(this, false);
    birthdayDialog.setOnSelectDateComplete(
        new DateSelectDialog.OnSelectDateComplete() {
          @Override
          public void onSelectDateComplete(
              String yearmonthday, String yearmonth) {
            // Closes the dialog before updating the text. The null and isShowing checks make this
            // step a no-op if the dialog is already gone.
            if (birthdayDialog != null && birthdayDialog.isShowing()) {
              birthdayDialog.dismiss();
            }
            // Only yearmonthday is used. It is parsed and reformatted through DateUtil before
            // display, and this displayed text is what submit later sends.
            mTvBirthday.setText(DateUtil.format(DateUtil.parse(yearmonthday)));
          }
        });
    birthdayDialog.show();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_layout_family_member_edit;
  }
}
