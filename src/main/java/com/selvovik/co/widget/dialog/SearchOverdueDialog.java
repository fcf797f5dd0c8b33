/*
 * Shows a search form with three drop-down pickers and several text fields, and on the search
 * button hands every filter to the caller's listener as strings, then closes. The constructor only
 * stores the branch, CO and day-late-type lists. onCreate fills the pickers from those lists and
 * wires listeners that record each picker's selected index in a field. Picking a branch narrows
 * the CO picker to that branch's entries, and picking a day-late type changes which range inputs
 * are visible. The search click turns the recorded indexes back into values, using empty strings
 * for anything left unselected.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.bean.Branch;
import com.selvovik.co.bean.CoListBean;
import com.selvovik.co.bean.DownSelectBean;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

public class SearchOverdueDialog extends Dialog {
    /**
     * Receives all filters in one call; pickers left unselected arrive as empty strings.
     */
    public interface SearchDialogListener {
        void onResult(String branchId, String coId, String search_account_no, String search_phone_number, String search_id_card, String search_customer_no, String dayLateType, String dayLateStart, String dayLateEnd);
    }

    private SearchDialogListener listener;
    private Context context;
    @BindView(R.id.tv_search_branch)
    DownSelectEditor downSelectBranch;
    @BindView(R.id.tv_search_co_name)
    DownSelectEditor downSelectCoName;
    @BindView(R.id.edit_search_account)
    EditText editSearchAccount;
    @BindView(R.id.edit_search_phone)
    EditText editSearchPhone;
    @BindView(R.id.edit_search_cid)
    EditText editSearchCid;
    @BindView(R.id.edit_search_cno)
    EditText editSearchCno;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.btn_back)
    ImageView btnBack;

    @BindView(R.id.tv_search_day_late_type)
    DownSelectEditor downDayLateType;
    @BindView(R.id.ll_search_day_late)
    LinearLayout llDayLate;
    @BindView(R.id.et_search_day_late_start)
    EditText etDayLateStart;
    @BindView(R.id.et_search_day_late_end)
    EditText etDayLateEnd;
    @BindView(R.id.tv_search_day_late_to)
    TextView tvDayLateTo;

    private String dayLateType = "";
    private String dayLateStart = "";
    private String dayLateEnd = "";

    private String branchId = "";
    private String coId = "";
    /**
     * In each of these indexes, -1 means nothing is picked; the search click tests for it instead
     * of asking the pickers.
     */
    private int currentDayLateTypeIndex = -1;
    private int currentBranchIndex = -1;
    private int currentCoIndex = -1;

    /**
     * Kept as a field so the branch listener can map a picked index back to that branch's value.
     */
    private ISelectItem[] branches;
    private List<CoListBean> coList = new ArrayList<>();
    private List<DownSelectBean> dayLateTypeList = new ArrayList<>();
    private List<Branch> branchList = new ArrayList<>();

    public SearchOverdueDialog(@NonNull Context context, List<Branch> branchList, List<CoListBean> coList, List<DownSelectBean> dayLateTypeList, SearchDialogListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
        // The CO entries are added to this dialog's own list, so the ALL entry appended in
        // onCreate does not change the caller's list; the other two lists are kept as passed.
        this.coList.addAll(coList);
        this.dayLateTypeList = dayLateTypeList;
        this.branchList = branchList;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_search_overdue);
        ButterKnife.bind(this);
        // The pickers can be filled only after bind, because their fields are null until then.
        downDayLateType.setItems(dayLateTypeList.toArray(new ISelectItem[0]));

        branches = branchList.toArray(new ISelectItem[0]);
        downSelectBranch.setItems(branches);
        // Appended after the caller's entries, so ALL is last in the CO picker and goes through
        // branch filtering like any other entry.
        coList.add(new CoListBean(0, "ALL"));
        downSelectCoName.setItems(coList.toArray(new ISelectItem[0]));

        downDayLateType.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int previousIndex, int index) {
                currentDayLateTypeIndex = index;
                // Index -1 (cleared) hides the whole day-late row. Index 3 also shows the start
                // field and the "to" label for a range. Every other type shows only the end field;
                // start is INVISIBLE rather than GONE, so it still takes up its space and the end
                // field stays in place.
                if (index == -1) {
                    llDayLate.setVisibility(View.GONE);
                } else if (index == 3) {
                    llDayLate.setVisibility(View.VISIBLE);
                    etDayLateStart.setVisibility(View.VISIBLE);
                    tvDayLateTo.setVisibility(View.VISIBLE);
                } else {
                    llDayLate.setVisibility(View.VISIBLE);
                    etDayLateStart.setVisibility(View.INVISIBLE);
                    tvDayLateTo.setVisibility(View.GONE);
                }
            }
        });

        downSelectBranch.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int previousIndex, int index) {
                currentBranchIndex = index;
                // With no branch picked the id "0" is used, and "0" lets every CO through. For
                // example, picking the branch at index 2 keeps only the COs whose getBranchId
                // equals branches[2].getValue().
                String selectBranchId = index == -1 ? "0" : branches[index].getValue();
                List<CoListBean> tempList = new ArrayList<>();
                for (CoListBean bean : coList) {
                    if (selectBranchId.equalsIgnoreCase("0") || selectBranchId.equals(bean.getBranchId())) {
                        tempList.add(bean);
                    }
                }
                downSelectCoName.setItems(tempList.toArray(new ISelectItem[0]));
                // The CO list is new, so the CO picked from the old one no longer applies.
                currentCoIndex = -1;
            }
        });
        downSelectCoName.addChangedListener(new DownSelectEditor.ChangedListener() {
            @Override
            public void onChanged(int previousIndex, int index) {
                currentCoIndex = index;
            }
        });

        // Back only dismisses; the listener is not called.
        btnBack.setOnClickListener(v -> dismiss());
        btnSearch.setOnClickListener(v -> {
            // For index 3 both fields are sent. For a single-value type, the text of the end
            // field, the only one visible, goes out as dayLateStart and dayLateEnd is empty.
            if (currentDayLateTypeIndex == -1) {
                dayLateType = "";
                dayLateStart = "";
                dayLateEnd = "";
            } else if (currentDayLateTypeIndex == 3) {
                dayLateType = downDayLateType.getSelectedValue();
                dayLateStart = etDayLateStart.getText().toString();
                dayLateEnd = etDayLateEnd.getText().toString();
            } else {
                dayLateType = downDayLateType.getSelectedValue();
                dayLateStart = etDayLateEnd.getText().toString();
                dayLateEnd = "";
            }
            // The ids come from each picker's current selection; the stored index only decides
            // between that value and an empty string.
            if (currentBranchIndex == -1) {
                branchId = "";
            } else {
                branchId = downSelectBranch.getSelectedValue();
            }
            if (currentCoIndex == -1) {
                coId = "";
            } else {
                coId = downSelectCoName.getSelectedValue();
            }
            String search_account_no = editSearchAccount.getText().toString();
            String search_phone_number = editSearchPhone.getText().toString();
            String search_id_card = editSearchCid.getText().toString();
            String search_customer_no = editSearchCno.getText().toString();
            // The listener is called before dismiss and is used without a null check, so the
            // constructor must be given a listener.
            listener.onResult(branchId, coId, search_account_no, search_phone_number, search_id_card, search_customer_no, dayLateType, dayLateStart, dayLateEnd);
            dismiss();
        });
    }

}
