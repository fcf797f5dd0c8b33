/*
 * Collects a relative, a work name, a term, an income and an expense in a form, then hands all six
 * values to a listener, including the chosen relative's display text. The constructor takes the
 * list of relatives, which onCreate loads into the drop-down, and the back button only closes the
 * dialog. The search button checks that a relative is chosen and that income and expense are
 * filled in, showing a toast if not, and on success calls the listener before dismissing. initData
 * clears the form for reuse and works only after onCreate has bound the views.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.bean.Relative;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.ArrayList;
import java.util.List;

public class IncomeExpenseDialog extends Dialog {

    @BindView(R.id.btn_dialog_income_back)
    ImageView btnBack;
    @BindView(R.id.select_dialog_income_relative)
    DownSelectEditor selectRelative;
    @BindView(R.id.et_dialog_income_name)
    EditText etWorkName;
    @BindView(R.id.et_dialog_income_term)
    EditText etTerm;
    @BindView(R.id.et_dialog_income_income)
    EditText etIncome;
    @BindView(R.id.et_dialog_income_expense)
    EditText etExpense;
    @BindView(R.id.btn_dialog_income_search)
    TextView btnSearch;

    private Context context;
    private IncomeExpenseDialogListener listener;

    /**
     * The constructor replaces this list with its argument, so the empty list is only a default. A
     * null argument would fail at toArray in onCreate.
     */
    private List<Relative> relativeList = new ArrayList<>();

    public IncomeExpenseDialog(@NonNull Context context, List<Relative> relativeList, IncomeExpenseDialogListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
        this.relativeList = relativeList;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void initData(){
        // Resets the selection by value and clears the text fields. It must run after onCreate,
        // because the views are null before binding.
        selectRelative.setDefaultValue("0");
        etWorkName.setText("");
        etTerm.setText("");
        etIncome.setText("");
        etExpense.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_income_expense);
        ButterKnife.bind(this);
        // Copying into an ISelectItem array needs each Relative to be an ISelectItem; otherwise
        // toArray throws ArrayStoreException.
        selectRelative.setItems(relativeList.toArray(new ISelectItem[]{}));
        btnBack.setOnClickListener(view -> dismiss());
        btnSearch.setOnClickListener(view -> {
            // An empty selected value means nothing was picked, so the form stops here before
            // reading the other fields.
            String relativeValue = selectRelative.getSelectedValue();
            if (TextUtils.isEmpty(relativeValue)){
                ToastUtil.messageToast(context, "Please Select Relative");
                return;
            }

            String relativeText = selectRelative.getText().toString();
            String workName = etWorkName.getText().toString();
            String term = etTerm.getText().toString();
            String income = etIncome.getText().toString();
            String expense = etExpense.getText().toString();

            // Work name and term may be empty, but income and expense may not. All values are
            // passed on as raw text without parsing.
            if (TextUtils.isEmpty(relativeValue) || TextUtils.isEmpty(income) || TextUtils.isEmpty(expense)){
                ToastUtil.messageToast(context, "Check Your Input");
                return;
            }

            // The listener is called before dismiss and must not be null.
            listener.onResult(relativeValue, relativeText, workName, term, income, expense);
            dismiss();
        });

    }

    public interface IncomeExpenseDialogListener {
        public void onResult(String relativeValue, String relativeText, String workName, String term, String income, String expense);
    }
}
