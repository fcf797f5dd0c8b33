package com.selvovik.co.module.ac.client.familysurvey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

/**
 * A small form dialog of text fields for the family survey lists (education, work): save, and
 * delete when an existing row is edited. The first field may be a pick from a system list.
 */
public final class FamilyFormDialog {

    public interface Listener {
        void onSave(String[] values);

        void onDelete();
    }

    private FamilyFormDialog() {
    }

    /**
     * @param values the current values (null for a new row, which also hides delete)
     * @param picks   the list the first field picks from (its value is then the item's code), or null
     */
    public static AlertDialog show(Context context, String title, String[] hints, String[] values, ISelectItem[] picks,
                                   final Listener listener) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad / 2, pad, 0);
        final TextView[] edits = new TextView[hints.length];
        for (int i = 0; i < hints.length; i++) {
            edits[i] = i == 0 && picks != null ? new DownSelectEditor(context) : new EditText(context);
            edits[i].setHint(hints[i]);
            edits[i].setTextSize(15);
            if (edits[i] instanceof DownSelectEditor) {
                ((DownSelectEditor) edits[i]).setTitle(hints[i]);
                ((DownSelectEditor) edits[i]).setItems(picks);
                ((DownSelectEditor) edits[i]).setDefaultValue(values == null ? null : values[i]);
            } else if (values != null && values[i] != null) {
                edits[i].setText(values[i]);
            }
            form.addView(edits[i]);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(form)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] out = new String[edits.length];
                        for (int i = 0; i < edits.length; i++) {
                            out[i] = edits[i] instanceof DownSelectEditor ? ((DownSelectEditor) edits[i]).getSelectedValue()
                                    : edits[i].getText().toString().trim();
                        }
                        listener.onSave(out);
                    }
                });
        if (values != null) {
            builder.setNeutralButton(R.string.delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onDelete();
                }
            });
        }
        return builder.show();
    }
}
