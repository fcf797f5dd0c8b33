/*
 * Builds, in code, a horizontal row of single-digit EditText boxes, one per configured count and
 * at least one. Each box gets a text watcher that, after a digit is entered, moves focus forward
 * and checks whether the code is complete. Each box also gets a key listener: delete in an empty
 * box clears and focuses the box before it. checkComplete joins the boxes' text and calls the
 * listener only when no box is empty.
 */
package com.selvovik.co.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.selvovik.co.R;
import com.selvovik.co.common.Constants;

/**
 * A row of one-digit boxes for a code or PIN. Typing moves on to the next box, delete on an empty
 * box goes back; when every box holds a digit the whole code goes to the listener. The number of
 * boxes is the vci_box attribute, else Constants.VERIFICATION_CODE when the view is built.
 */
public class VerificationCodeInput extends LinearLayout {

    public interface Listener {
        void onComplete(String code);
    }

    private final EditText[] mBoxes;
    private Listener mListener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInput);
        // Math.max below turns a count of zero or less into one box, which reSet relies on when it
        // focuses box 0.
        int count = a.getInt(R.styleable.VerificationCodeInput_vci_box, Constants.VERIFICATION_CODE);
        boolean password = a.getBoolean(R.styleable.VerificationCodeInput_vci_password, false);
        // Both attributes are read into locals before recycle, since the TypedArray must not be
        // used after it.
        a.recycle();
        float density = context.getResources().getDisplayMetrics().density;
        mBoxes = new EditText[Math.max(1, count)];
        for (int i = 0; i < mBoxes.length; i++) {
            // A final copy of i, so each box's listeners, which run later, keep their own
            // position.
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(18);
            // The length filter caps each box at one character, so extra characters are dropped
            // rather than moved into the next box.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setInputType(InputType.TYPE_CLASS_NUMBER | (password ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : 0));
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke((int) density, Color.GRAY);
            frame.setCornerRadius(4 * density);
            box.setBackground(frame);
            box.setPadding(0, 0, 0, 0);
            LayoutParams lp = new LayoutParams((int) (40 * density), (int) (44 * density));
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            addView(box, lp);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box also fires this watcher; the length check keeps that from
                    // moving focus or reporting.
                    if (s.length() > 0) {
                        // The last box keeps focus after its digit, but checkComplete still runs,
                        // so a code filled out of order is reported once every box holds a digit.
                        if (index + 1 < mBoxes.length) {
                            mBoxes[index + 1].requestFocus();
                        }
                        checkComplete();
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Delete in a box that holds a digit is left to the EditText; only in an already
                // empty box does focus step back, clearing the previous digit in the same key
                // press.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && mBoxes[index].length() == 0 && index > 0) {
                    mBoxes[index - 1].setText("");
                    mBoxes[index - 1].requestFocus();
                    // Returning true consumes the key, so the EditText does not handle it as well.
                    return true;
                }
                return false;
            });
            mBoxes[i] = box;
        }
    }

    public void setOnCompleteListener(Listener listener) {
        mListener = listener;
    }

    /** Empties every box and puts the cursor back in the first. */
    public void reSet() {
        // Each setText fires that box's watcher with empty text, which does nothing, so clearing
        // moves no focus and reports nothing.
        for (int i = mBoxes.length - 1; i >= 0; i--) {
            mBoxes[i].setText("");
        }
        mBoxes[0].requestFocus();
    }

    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText box : mBoxes) {
            // Stops at the first empty box, so the listener never receives a partial code.
            if (box.length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (mListener != null) {
            mListener.onComplete(code.toString());
        }
    }
}
