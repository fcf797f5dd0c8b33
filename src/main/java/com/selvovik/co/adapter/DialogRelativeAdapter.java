/*
 * Shows relatives in a ListView, each with a checkbox that sets the bean's is_owner_sub flag.
 * getView reuses row views through a tag-held holder and binds the name. It replaces the checkbox
 * listener before restoring the check state, so any callback that setChecked triggers reaches the
 * current bean. The state toggled for each bean is kept in an identity map so that it survives row
 * reuse.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;
import com.selvovik.co.bean.VerAllAssetsFile;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class DialogRelativeAdapter extends BaseAdapter<VerAllAssetsFile.AllRelativeListBean> {

    /**
     * Keyed by object identity, not equals, so two equal beans keep separate states. A bean gets
     * an entry only after its listener has run.
     */
    private final Map<VerAllAssetsFile.AllRelativeListBean, Boolean> checkedStates = new IdentityHashMap<>();

    public DialogRelativeAdapter(Context mContext, List<VerAllAssetsFile.AllRelativeListBean> listData) {
        super(mContext, listData);
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        ViewHolder holder = null;
        if (rowView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root layout's params are not applied from the
            // list.
            rowView = getLayoutInflater().inflate(R.layout.layout_relative_rv_list_item, null);

            holder.nameText = rowView.findViewById(R.id.tv_relative_name);
            holder.checkBox = rowView.findViewById(R.id.cb_relative);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        final ViewHolder finalHolder = holder;
        final VerAllAssetsFile.AllRelativeListBean bean = getListData().get(position);
        finalHolder.nameText.setText(bean.getRelative_name());
        // Set before setChecked below. Otherwise the reused box would fire the old row's listener
        // and change the previous bean.
        finalHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkedStates.put(bean, isChecked);
                if (isChecked) {
                    bean.setIs_owner_sub(1);
                } else {
                    bean.setIs_owner_sub(0);
                }
            }
        });
        // setChecked calls the listener only when the state actually changes. In that case
        // is_owner_sub is set to match the shown state: the last toggled one, else is_owner.
        Boolean savedState = checkedStates.get(bean);
        finalHolder.checkBox.setChecked(savedState != null ? savedState : bean.getIs_owner() == 1);
        return rowView;
    }

    class ViewHolder {
        TextView nameText;
        CheckBox checkBox;
    }
}
