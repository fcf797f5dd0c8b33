/*
 * Fills the three selectors of a relative's form with titles and items from the stored init data
 * and the app's resources, and reads the text of a selector's current choice back.
 */
package com.selvovik.co.module.ac.client.clientrequest;

import android.content.Context;

import com.selvovik.co.R;
import com.selvovik.co.bean.Init;
import com.selvovik.co.bean.InitGuaranteeRelationship;
import com.selvovik.co.bean.MaritalStatus;
import com.selvovik.co.http.api.InitAPI;
import com.selvovik.co.widget.editor.DownSelectEditor;
import com.selvovik.co.widget.editor.ISelectItem;

import java.util.List;

/**
 * The selectors a relative's form shares (GuaranteeAddActivity, GuaranteeEditActivity): the
 * relationship and civil status from the system data, the relative type from the app's own list.
 */
final class RelativeForm {

    private RelativeForm() {
    }

    static void setUp(Context context, DownSelectEditor relationship, DownSelectEditor type, DownSelectEditor civil) {
        // The init data is read on each call. When it has no relationship list, the relationship
        // selector gets no items, while civil status falls back to the civil_statuses array.
        Init init = new InitAPI(context).jsonUserDataInit();
        List<InitGuaranteeRelationship> relations = init.getGuaranteeRelationshipList();
        relationship.setTitle(context.getString(R.string.relationship));
        if (relations != null) {
            relationship.setItems(relations.toArray(new ISelectItem[0]));
        }
        type.setTitle(context.getString(R.string.relative_type));
        // The relative types always come from resources, whatever the init data holds.
        type.setItems(context.getResources().getStringArray(R.array.relative_types));
        civil.setTitle(context.getString(R.string.civil_status));
        List<MaritalStatus> marital = init.getMaritalStatusList();
        if (marital != null) {
            civil.setItems(marital.toArray(new ISelectItem[0]));
        } else {
            civil.setItems(context.getResources().getStringArray(R.array.civil_statuses));
        }
    }

    /** The selected item's text ("" when none). */
    static String text(Context context, DownSelectEditor editor) {
        ISelectItem item = editor.getSelectedItem();
        return item == null ? "" : item.getText(context);
    }
}
