/*
 * Fills a popup list with a guarantor's relation files. Each row shows a status icon and the
 * file's type name. getView reuses recycled rows through a tagged holder, then maps the
 * PersonalFile's relative_cert_result to an icon.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseAdapter;
import com.selvovik.co.bean.PersonalFile;

import java.util.List;

/**
 * popup_guarantee_relation_file
 */

public class PopupGuaranteeRelationFileAdapter extends BaseAdapter<PersonalFile> {
    private Context mContext;

    public PopupGuaranteeRelationFileAdapter(Context context, List<PersonalFile> listData) {
        super(context, listData);
        mContext = context;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its views are cached in a holder stored as the tag. A recycled
        // row gets its holder back from the tag, so findViewById runs once per row view.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getLayoutInflater().inflate(R.layout.layout_popup_window_list_item, null);
            holder.imageView = convertView.findViewById(R.id.iv_popup_window_image);
            holder.nameText = convertView.findViewById(R.id.tv_popup_window_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PersonalFile bean = getListData().get(position);
        // A null bean is skipped, so a recycled row keeps the icon and name it last showed.
        if (bean != null) {
            // The status is compared as text, so a null result becomes "null" and falls to the
            // default icon. "0" and "-1" share the waiting icon, "finger" shows the fingerprint
            // icon, "10" the confirmed icon, "-10" a question mark, and anything else the unsure
            // icon.
            switch ("" + bean.getRelative_cert_result()) {
                case "finger":
                    holder.imageView.setImageResource(R.drawable.client_detail_collect_fingerprint);
                    break;
                case "0":
                    holder.imageView.setImageResource(R.drawable.credit_home_check_wait);
                    break;
                case "-1":
                    holder.imageView.setImageResource(R.drawable.credit_home_check_wait);
                    break;
                case "10":
                    holder.imageView.setImageResource(R.drawable.credit_home_check_sure);
                    break;
                case "-10":
                    holder.imageView.setImageResource(R.drawable.question_mark);
                    break;
                default:
                    holder.imageView.setImageResource(R.drawable.credit_home_check_unsure);
                    break;
            }
            holder.nameText.setText(bean.getType_name());
        }

        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
        TextView nameText;
    }
}
