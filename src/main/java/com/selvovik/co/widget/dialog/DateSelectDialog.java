package com.selvovik.co.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.selvovik.co.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a day. OK hands the day to OnSelectDateComplete as "yyyy-M-d" (no zero padding, e.g.
 * "2024-3-5") and its month as "yyyy-M"; Clear hands back two empty strings. Neither closes the
 * dialog: the caller dismisses it when the value suits it (so a caller may refuse a day and keep
 * the dialog open). Cancel closes it without a value; with cancelable, so do back and a touch
 * outside.
 * The int is the dialog theme as for AlertDialog: 0 the app's default, 3 (THEME_HOLO_LIGHT) the
 * light theme with the day/month/year spinners.
 */
public class DateSelectDialog extends AlertDialog {

    public interface OnSelectDateComplete {
        void onSelectDateComplete(String yearMonthDay, String yearMonth);
    }

    private final DatePicker mPicker;
    private OnSelectDateComplete mListener;

    public DateSelectDialog(Context context, boolean cancelable) {
        this(context, cancelable, 0);
    }

    public DateSelectDialog(Context context, boolean cancelable, int theme) {
        super(context, theme);
        mPicker = new DatePicker(getContext());
        Calendar today = Calendar.getInstance();
        mPicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), null);
        setView(mPicker);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        // The click listeners are replaced in onCreate so that OK and Clear do not close the dialog.
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), (DialogInterface.OnClickListener) null);
        setButton(BUTTON_NEUTRAL, context.getString(R.string.shared_clear), (DialogInterface.OnClickListener) null);
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), (DialogInterface.OnClickListener) null);
    }

    public void setOnSelectDateComplete(OnSelectDateComplete listener) {
        mListener = listener;
    }

    /** Opens the picker at the given "yyyy-M-d" (or "yyyy-MM-dd") day; other text leaves it as is. */
    public void setInitialDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.US);
        format.setLenient(false);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(date.trim()));
            mPicker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            // not a day: the picker keeps its day
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
            mPicker.clearFocus();
            int year = mPicker.getYear();
            int month = mPicker.getMonth() + 1;
            deliver(year + "-" + month + "-" + mPicker.getDayOfMonth(), year + "-" + month);
        });
        getButton(BUTTON_NEUTRAL).setOnClickListener(v -> deliver("", ""));
    }

    private void deliver(String yearMonthDay, String yearMonth) {
        if (mListener != null) {
            mListener.onSelectDateComplete(yearMonthDay, yearMonth);
        }
    }
}
