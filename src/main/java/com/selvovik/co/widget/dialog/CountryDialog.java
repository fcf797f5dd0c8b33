/*
 * Offers four fixed country rows in a bottom-anchored, full-width sheet and reports the chosen
 * row's label text to a selecterCountryListener. Both constructors size the window, and the
 * listener comes from the second constructor or from setButtonListener. onCreate inflates the
 * layout and gives each row a click handler that sends the trimmed text of its own label and then
 * dismisses. The back icon only dismisses. A listener must be in place before a row is tapped;
 * AddLibDialog resets it before each showing.
 */
package com.selvovik.co.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;

public class CountryDialog extends Dialog {
    private Context mContext;
    private selecterCountryListener mListener;

    public interface selecterCountryListener {
        void onResult(String country);
    }

    public void setButtonListener(selecterCountryListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Bottom gravity, a transparent background, zero decor padding and MATCH_PARENT width make the
     * sheet span the bottom of the screen; the other constructor repeats the same setup.
     */
    public CountryDialog(Context context) {
        super(context, R.style.style_down_dialog);
        mContext = context;
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    /**
     * Same window setup as the one-argument form, but the listener is supplied at construction.
     */
    public CountryDialog(Context context, selecterCountryListener listener) {
        super(context, R.style.style_down_dialog);
        mContext = context;
        mListener = listener;
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_country_layout);

        LinearLayout selecter_thailand = findViewById(R.id.ll_selecter_country_thailand);
        LinearLayout selecter_vietnam = findViewById(R.id.ll_selecter_country_vietnam);
        LinearLayout selecter_china = findViewById(R.id.ll_selecter_country_china);
        LinearLayout selecter_cambodia = findViewById(R.id.ll_selecter_country_cambodia);

        TextView tv_thailand = findViewById(R.id.tv_selecter_country_thailand);
        TextView tv_vietnam = findViewById(R.id.tv_selecter_country_vietnam);
        TextView tv_china = findViewById(R.id.tv_selecter_country_china);
        TextView tv_cambodia = findViewById(R.id.tv_selecter_country_cambodia);

        ImageView iv_selecter_country_back = findViewById(R.id.iv_selecter_country_back);
        iv_selecter_country_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountryDialog.this.dismiss();
            }
        });
        // The value reported is the label's displayed text, not a fixed code, so editing a label
        // in the layout changes what callers receive; AddLibDialog writes it straight into its
        // code label.
        selecter_thailand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read at click time, so a listener replaced after onCreate still
                // gets the result. The trim removes stray layout whitespace, e.g. " abc " is sent
                // as "abc".
                mListener.onResult(tv_thailand.getText().toString().trim());
                CountryDialog.this.dismiss();
            }
        });
        selecter_vietnam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onResult(tv_vietnam.getText().toString().trim());
                CountryDialog.this.dismiss();
            }
        });
        selecter_china.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onResult(tv_china.getText().toString().trim());
                CountryDialog.this.dismiss();
            }
        });
        selecter_cambodia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onResult(tv_cambodia.getText().toString().trim());
                CountryDialog.this.dismiss();
            }
        });
    }
}
