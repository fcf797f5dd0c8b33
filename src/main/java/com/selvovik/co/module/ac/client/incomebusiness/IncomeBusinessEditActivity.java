/*
 * Edits one business's research record. initData2 reads the launch extras, binds the views and two
 * photo grids, then asks the presenter for the record. Its success callback fills the relative and
 * place pickers and the research rows, and, when a saved result exists, the fields, position and
 * saved photos. A location tap goes through the GPS check to LocationMapActivity, whose reply in
 * onActivityResult replaces the coordinates and address. Submit parses income and expense, waits
 * for photo uploads, turns the research answers into two JSON objects and sends everything; on
 * success it toasts and closes.
 */
package com.selvovik.co.module.ac.client.incomebusiness;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.IndustryInfoRvAdapter;
import com.selvovik.co.bean.IncomeBusiness;
import com.selvovik.co.bean.IncomeBusinessLabel;
import com.selvovik.co.bean.IncomeBusinessPlace;
import com.selvovik.co.bean.IncomeBusinessResult;
import com.selvovik.co.bean.IndustryInfo;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.ac.client.verfication.FileCallbacks;
import com.selvovik.co.module.ac.client.verfication.PhotoGridHelper;
import com.selvovik.co.module.base.NetworkBaseUploadActivity;
import com.selvovik.co.module.listeners.LocationServiceListener;
import com.selvovik.co.presenter.ClientPresenter;
import com.selvovik.co.presenter.imp.IIncomeBusinessCallback;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.editor.DownSelectEditor;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The research of one business of a client's industry, under the form's labels: the relative it
 * belongs to, its place (both picked from the lists sent with it), income, expense, the industry's
 * research answers (the client's and the officer's), employees, months in business, map position
 * and photos. Loaded with getAddIncomeBusinessInfo and saved with subIncomeBusinessInfo
 * (profit = income - expense).
 */
public class IncomeBusinessEditActivity extends NetworkBaseUploadActivity implements View.OnClickListener {

    /**
     * Filled only from the launch extras. mBranchCode is both shown in the header and sent back as
     * the business name (branch_code).
     */
    private String mMemberId, mRequestId, mIndustryId, mResearchId, mBranchCode;
    private DownSelectEditor mDownRelative, mDownPlace;
    /**
     * Shared with mResearchAdapter and read again by submit(), so the answers held in each
     * IndustryInfo's edit fields are what gets sent.
     */
    private final List<IndustryInfo> mResearch = new ArrayList<>();
    private IndustryInfoRvAdapter mResearchAdapter;
    private EditText mEtIncome, mEtExpense, mEtEmployees, mEtTerm;
    private TextView mTvLocation;
    /**
     * mSavedPhotos shows the stored images, and its removedIds is sent as the deleted ids.
     * mNewPhotos holds the newly picked photos and reports whether they are still uploading.
     */
    private PhotoGridHelper mSavedPhotos, mNewPhotos;
    /**
     * Stay 0 and "" until a saved result or a map reply sets them, and are sent unchanged.
     */
    private double mCoordX, mCoordY;
    private String mLocation = "";
    private final ClientPresenter mClientPresenter = new ClientPresenter();

    /**
     * Every value travels as a string extra; industryName is used only as the screen title.
     */
    public static void launch(Context context, String memberId, String requestId, String industryId, String industryName,
                              String researchId, String branchCode) {
        Intent intent = new Intent(context, IncomeBusinessEditActivity.class);
        intent.putExtra("memberId", memberId);
        intent.putExtra("requestId", requestId);
        intent.putExtra("industryId", industryId);
        intent.putExtra("industryName", industryName);
        intent.putExtra("researchId", researchId);
        intent.putExtra("branchCode", branchCode);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout_income_business_edit;
    }

    @Override
    protected void initData2() {
        mMemberId = getIntent().getStringExtra("memberId");
        mRequestId = getIntent().getStringExtra("requestId");
        mIndustryId = getIntent().getStringExtra("industryId");
        mResearchId = getIntent().getStringExtra("researchId");
        mBranchCode = getIntent().getStringExtra("branchCode");
        ((TextView) findViewById(R.id.tv_topbar_title)).setText(getIntent().getStringExtra("industryName"));
        findViewById(R.id.btn_topbar_left).setOnClickListener(this);
        findViewById(R.id.btn_income_business_submit).setOnClickListener(this);
        mTvLocation = findViewById(R.id.tv_income_business_location);
        mTvLocation.setOnClickListener(this);
        mDownRelative = findViewById(R.id.tv_income_business_relative);
        mDownPlace = findViewById(R.id.tv_income_business_place);
        mEtIncome = findViewById(R.id.et_income_business_income);
        mEtExpense = findViewById(R.id.et_income_business_expense);
        mEtEmployees = findViewById(R.id.et_income_business_employees);
        mEtTerm = findViewById(R.id.et_income_business_term);
        // Both grids use the same mode, member and "member_income_business" key and differ only in
        // the boolean, which is true for the grid of new photos.
        mSavedPhotos = new PhotoGridHelper(this, (RecyclerView) findViewById(R.id.rv_income_business_photo_show), false,
                Constants.CHOOSE_PICTURE_MODE_TYPE_INCOME_BUSINESS, mMemberId, "member_income_business");
        mNewPhotos = new PhotoGridHelper(this, (RecyclerView) findViewById(R.id.rv_income_business_photo), true,
                Constants.CHOOSE_PICTURE_MODE_TYPE_INCOME_BUSINESS, mMemberId, "member_income_business");
        ((TextView) findViewById(R.id.tv_income_business_name)).setText(mBranchCode);
        mResearchAdapter = new IndustryInfoRvAdapter(this, mResearch, new IndustryInfoRvAdapter.OnRvItemAmountListeners() {
            @Override
            public void OnItemIncomeClickListener(String incomeAmount) {
            }

            @Override
            public void OnItemExpenseClickListener(String expenseAmount) {
            }
        });
        RecyclerView rvResearch = findViewById(R.id.rv_income_business_research);
        rvResearch.setLayoutManager(new LinearLayoutManager(this));
        rvResearch.setAdapter(mResearchAdapter);
        // Runs once the GPS check passes. It opens the map at the current coordinates and address,
        // and the chosen point comes back through onActivityResult.
        setLocationServiceListener(new LocationServiceListener() {
            @Override
            public void gpsOpenListener() {
                LocationMapActivity.launch(IncomeBusinessEditActivity.this, mMemberId, mCoordX, mCoordY, mLocation, 1, false);
            }
        });
        // presenter order: (isEdit, branch_code, member_id, research_id, industry_id)
        mClientPresenter.getAddIncomeBusinessInfo(true, mBranchCode, mMemberId, mResearchId, mIndustryId, new IIncomeBusinessCallback() {
            // The label, each list, the business and the result may each be null; each is skipped
            // on its own, so a partial reply still fills what it can.
            @Override
            public void onSuccess(IncomeBusiness business, IncomeBusinessResult result, List<Relative> relatives,
                                  List<IncomeBusinessPlace> places, IncomeBusinessLabel label) {
                if (label != null) {
                    ((TextView) findViewById(R.id.tv_income_business_name)).setText(label.getBusiness_name_label() + ": " + mBranchCode);
                    ((TextView) findViewById(R.id.tv_income_business_place_label)).setText(label.getBusiness_place_label());
                    ((TextView) findViewById(R.id.tv_income_business_income_label)).setText(label.getIncome_label());
                    ((TextView) findViewById(R.id.tv_income_business_expense_label)).setText(label.getExpense_label());
                }
                if (relatives != null) mDownRelative.setItems(relatives.toArray(new Relative[0]));
                if (places != null) mDownPlace.setItems(places.toArray(new IncomeBusinessPlace[0]));
                // The research rows come only from the business; without it mResearch stays empty
                // and submit sends "{}" for both answer objects.
                if (business != null) mResearch.addAll(business.industryJsonList());
                if (result != null) {
                    // the saved answers, also kept as each field's edit so that an untouched field is sent again
                    mResearchAdapter.setResult(result.getResearch_text());
                    mResearchAdapter.setResearchTextSrc(result.getResearch_text_src());
                    // Seeds each row with its saved officer answer (edit) and client answer
                    // (editClient), so a row left untouched is sent again with its saved values
                    // rather than "".
                    for (IndustryInfo info : mResearch) {
                        info.setEdit(result.getResearchText(info.getKey()));
                        info.setEditClient(result.getResearchTextSrc(info.getKey()));
                    }
                }
                // Called even without a result, so the rows of a new record still appear empty.
                mResearchAdapter.notifyDataSetChanged();
                // A new record ends here: fields stay blank, coordinates stay 0 and mLocation
                // stays "".
                if (result == null) return;
                // The relative is chosen by its saved id, while the place is set as text and is
                // later read back as text.
                mDownRelative.setDefaultValue(result.getRelative_id());
                mDownPlace.setText(result.getIndustry_place_text());
                mEtIncome.setText(String.valueOf(result.getIncome()));
                mEtExpense.setText(String.valueOf(result.getExpense()));
                mEtEmployees.setText(String.valueOf(result.getEmployees()));
                mEtTerm.setText(String.valueOf(result.getBusiness_term()));
                mCoordX = result.getCoord_x();
                mCoordY = result.getCoord_y();
                mLocation = result.getAddress_detail();
                mTvLocation.setText(mLocation);
                // Only this grid gets the stored images, so a removal here lands in removedIds
                // while new picks go to mNewPhotos.
                mSavedPhotos.setPhotos(result.getImage_list());
            }

            @Override
            public void onShowing() {
                IncomeBusinessEditActivity.this.onShowing();
            }

            @Override
            public void onHideing() {
                IncomeBusinessEditActivity.this.onHideing();
            }

            @Override
            public void onFailed(int code, String msg) {
                // A failed load is reported through the base class's upload-failure handling.
                onUploadFailed(code, msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The map screen answers with REQUEST_CODE as the result code too, so both must match. A
        // cancelled or empty reply keeps the previous position.
        if (requestCode == LocationMapActivity.REQUEST_CODE && resultCode == LocationMapActivity.REQUEST_CODE && data != null) {
            // A missing extra falls back to 0.
            mCoordX = data.getDoubleExtra("coordX", 0);
            mCoordY = data.getDoubleExtra("coordY", 0);
            mLocation = data.getStringExtra("locationStr");
            mTvLocation.setText(mLocation);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button, the location text and the submit button are registered, so any
        // other id here is the submit button.
        if (v.getId() == R.id.btn_topbar_left) {
            finish();
        } else if (v.getId() == R.id.tv_income_business_location) {
            checkGpsEnabled();
        } else {
            submit();
        }
    }

    /** Income and expense are required numbers; photos must have finished uploading. */
    private void submit() {
        // Checks run in order: numbers first, then uploads, so a bad amount is reported even while
        // photos are still uploading.
        double income, expense;
        try {
            // An empty or non-numeric field throws and shows the input toast. For example, "2000"
            // and "750" are sent as "2000.0", "750.0" and profit "1250.0".
            income = Double.parseDouble(mEtIncome.getText().toString().trim());
            expense = Double.parseDouble(mEtExpense.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.messageToast(this, getString(R.string.plese_input_content));
            return;
        }
        if (mNewPhotos.isUploading()) {
            ToastUtil.messageToast(this, getString(R.string.image_loading_please_wait));
            return;
        }
        String place = mDownPlace.getText().toString().trim();
        // An unselected relative is sent as "", and the place may also be empty.
        String relativeId = mDownRelative.getSelectedValue() == null ? "" : mDownRelative.getSelectedValue();
        JSONObject research = new JSONObject();
        JSONObject told = new JSONObject();
        try {
            for (IndustryInfo info : mResearch) {
                // A null answer is put as "", so every row's key is present in both objects; if a
                // put throws, nothing is sent.
                research.put(info.getKey(), info.getEdit() == null ? "" : info.getEdit());
                told.put(info.getKey(), info.getEditClient() == null ? "" : info.getEditClient());
            }
        } catch (JSONException e) {
            return;
        }
        // presenter order as ClientAPI.subIncomeBusinessInfo reads it; the client's answers go as research_text_src
        mClientPresenter.subIncomeBusinessInfo(mRequestId, mBranchCode, mCoordX, mCoordY, mLocation, relativeId, mResearchId,
                mMemberId, mIndustryId, place, String.valueOf(income), mEtEmployees.getText().toString().trim(),
                String.valueOf(expense), String.valueOf(income - expense), mEtTerm.getText().toString().trim(), research.toString(),
                told.toString(), mNewPhotos.newPhotos(), mSavedPhotos.removedIds.toString(),
                new FileCallbacks.Upload(this) {
                    @Override
                    public void onLoadSuccess() {
                        // Only success is handled here: it shows a toast and closes, and the list
                        // screen reloads when it resumes.
                        ToastUtil.messageToast(IncomeBusinessEditActivity.this, getString(R.string.success));
                        finish();
                    }
                });
    }
}
