/*
 * Fills a RecyclerView with location cards for a member MOU detail list. onCreateViewHolder
 * inflates one card layout with a ButterKnife-bound Holder, and onBindViewHolder sets each text,
 * visibility, colour and click handler from the bean at that position. Because holders are reused,
 * it sets most states in both directions. Whether a card's attachment list is open is kept in an
 * adapter-wide SparseBooleanArray keyed by position, and the toggle flips it and rebinds that one
 * item. Clicks go out through OnLocationItemListener, and the three setters only store values that
 * take effect on the next bind.
 */
package com.selvovik.co.adapter.mou;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.mou.MouLocationListWrapper;
import com.selvovik.co.module.ac.LocationMapActivity;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.ToastUtil;

import java.util.List;

/**
 * 会员 MOU 详情-Location Profile 列表
 */
public class MemberMouDetailLocationAdapter extends BaseRvAdapter<MouLocationListWrapper.LocationItemBean> {

    /**
     * Missing keys read as false, so each card starts with its attachments collapsed; keys are
     * adapter positions, not bean identities.
     */
    private final SparseBooleanArray mAttachExpanded = new SparseBooleanArray();
    /**
     * May stay null; then bind sets no edit, add or attachment handlers and hides the card's edit,
     * address-edit and add buttons.
     */
    private OnLocationItemListener mListener;
    /**
     * Defaults to true. When false, bind hides the card's edit, address-edit and add buttons, and
     * also hides each attachment's edit and delete buttons when a listener is set.
     */
    private boolean mEditable = true;
    // 主会员 id, 用于地图功能
    private String mPrimaryMemberId;

    /**
     * Each callback gets the position captured at bind time and the bean bound there; the
     * attachment callbacks also get that attachment's uid.
     */
    public interface OnLocationItemListener {
        void onEditClick(int position, MouLocationListWrapper.LocationItemBean bean);

        void onAddressEditClick(int position, MouLocationListWrapper.LocationItemBean bean);

        void onAttachmentAddClick(int position, MouLocationListWrapper.LocationItemBean bean);

        void onAttachmentDetailClick(int position, MouLocationListWrapper.LocationItemBean bean, String uid);

        void onAttachmentEditClick(int position, MouLocationListWrapper.LocationItemBean bean, String uid);

        void onAttachmentDeleteClick(int position, MouLocationListWrapper.LocationItemBean bean, String uid);
    }

    public MemberMouDetailLocationAdapter(Context context, List<MouLocationListWrapper.LocationItemBean> list) {
        super(context, list);
    }

    /**
     * The field is read again inside the click lambdas when a click happens, so a later call
     * changes where clicks from cards already shown are sent.
     */
    public void setOnLocationItemListener(OnLocationItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Only stores the flag; cards already on screen keep their old controls until they are bound
     * again.
     */
    public void setEditable(boolean editable) {
        this.mEditable = editable;
    }

    // 设置主会员 id, 用于地图功能
    public void setPrimaryMemberId(String primaryMemberId) {
        // Read inside the coordinate click lambda when the user taps, not at bind time, so a later
        // call also affects cards already shown.
        this.mPrimaryMemberId = primaryMemberId;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the card the RecyclerView's layout
        // params without adding it; viewType is ignored, so every row uses this one layout.
        View view = getLayoutInflater().inflate(R.layout.item_member_mou_detail_location, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Holder vh = (Holder) holder;
        // position and bean are final because every click lambda below captures them as they were
        // at this bind.
        final MouLocationListWrapper.LocationItemBean bean = getListData().get(position);
        final Context ctx = vh.itemView.getContext();

        // Set first from the flag alone; the block at the end of bind can still hide these three
        // when no listener is set.
        vh.tvEdit.setVisibility(mEditable ? View.VISIBLE : View.GONE);
        vh.tvAddrEdit.setVisibility(mEditable ? View.VISIBLE : View.GONE);
        vh.tvAttachAdd.setVisibility(mEditable ? View.VISIBLE : View.GONE);

        // ====== 卡片头部 ======
        vh.tvCompany.setText(emptyToDash(bean.getCompany_name()));
        // formatLabelValue normalises the label's trailing colon and shows '-' for an empty value,
        // e.g. label "Phone:" with a null value gives "Phone: -".
        vh.tvPhone.setText(formatLabelValue(ctx.getString(R.string.company_phone_colon), bean.getCompany_phone()));
        vh.tvType.setText(formatLabelValue(ctx.getString(R.string.type), bean.getLocation_type()));
        vh.tvOwnership.setText(formatLabelValue(ctx.getString(R.string.company_ownership), bean.getCompany_ownership_msg()));
        String stateText = emptyToDash(bean.getState_msg());
        vh.tvState.setText(stateText);

        // The pill style comes from the bean's valid and invalid flags, not from the state text
        // set above.
        applyStateStyle(vh.tvState, bean);
        vh.tvRemarkValue.setText(emptyToDash(bean.getRemark()));

        // A null or empty update string hides the whole update row; otherwise the text is the
        // localised prefix followed directly by that string, with no separator added here.
        boolean hasUpdate = !TextUtils.isEmpty(bean.getUpdate_name_time());
        vh.llUpdate.setVisibility(hasUpdate ? View.VISIBLE : View.GONE);
        if (hasUpdate) {
            vh.tvUpdateTime.setVisibility(View.VISIBLE);
            vh.tvUpdateTime.setText(ctx.getString(R.string.last_update_by_) + bean.getUpdate_name_time());
        }

        // Alpha is set in both branches so a recycled card that last showed an invalid row does
        // not stay faded.
        if (bean.isInvalid()) {
            vh.itemView.setAlpha(0.75f);
        } else {
            vh.itemView.setAlpha(1f);
        }

        // ====== Warehouse ======
        vh.tvVehicle.setText(formatLabelValue(ctx.getString(R.string.warehouse_capacity_), bean.getTotal_vehicle()));
        vh.tvStaff.setText(formatLabelValue(ctx.getString(R.string.staff_), bean.getTotal_staff()));
        vh.tvSize.setText(formatLabelValue(ctx.getString(R.string.warehouse_size_), bean.getSize()));

        // Any one of start date, end date or notice shows the rental block, and inside it each
        // line is shown only for its own field.
        boolean hasRentalStart = !TextUtils.isEmpty(bean.getRental_start_date());
        boolean hasRentalEnd = !TextUtils.isEmpty(bean.getRental_end_date());
        // A notice of "0" counts as none, so a bean whose only rental field is notice "0" hides
        // the whole block.
        boolean hasRentalNotice = !TextUtils.isEmpty(bean.getNotice_rental())
                && !"0".equals(bean.getNotice_rental());

        if (hasRentalStart || hasRentalEnd || hasRentalNotice) {
            vh.llRental.setVisibility(View.VISIBLE);
            vh.tvRentalStart.setVisibility(hasRentalStart ? View.VISIBLE : View.GONE);
            if (hasRentalStart) {
                vh.tvRentalStart.setText(ctx.getString(R.string.rental_start_date_) + ": " + bean.getRental_start_date());
            }
            vh.tvRentalEnd.setVisibility(hasRentalEnd ? View.VISIBLE : View.GONE);
            if (hasRentalEnd) {
                vh.tvRentalEnd.setText(ctx.getString(R.string.rental_end_date_) + ": " + bean.getRental_end_date());
            }
            vh.tvRentalNotice.setVisibility(hasRentalNotice ? View.VISIBLE : View.GONE);
            if (hasRentalNotice) {
                vh.tvRentalNotice.setText(ctx.getString(R.string.notice_rental_months_) + ": " + bean.getNotice_rental());
            }
        } else {
            vh.llRental.setVisibility(View.GONE);
        }

        // ====== Address ======
        MouLocationListWrapper.AddressInfoBean addr = bean.getAddress_info();
        // A null address_info shows '-' and hides both the detail line and the coordinate row.
        if (addr != null) {
            String fullText = addr.getFull_text();
            String addrDetail = addr.getAddress_detail();
            vh.tvAddress.setText(emptyToDash(fullText));

            if (!TextUtils.isEmpty(addrDetail)) {
                vh.tvAddressDetail.setVisibility(View.VISIBLE);
                vh.tvAddressDetail.setText(addrDetail);
            } else {
                vh.tvAddressDetail.setVisibility(View.GONE);
            }

            String coordX = addr.getCoord_x();
            String coordY = addr.getCoord_y();
            String coordCode = addr.getCoord_code();
            // The coordinate row needs both X and Y to be non-empty, yet the text shown is
            // coord_code rather than X and Y.
            if (!TextUtils.isEmpty(coordX) && !TextUtils.isEmpty(coordY)) {
                vh.llCoord.setVisibility(View.VISIBLE);
                vh.tvCoord.setText("(Y,X) " + coordCode);
                // 坐标可点击, 打开地图定位
                vh.tvCoord.setTextColor(getContext().getResources().getColor(R.color.colorPurple1));
                // X and Y are parsed to doubles only on tap and passed with the stored primary
                // member id; the remaining launch arguments are fixed values.
                vh.tvCoord.setOnClickListener(v ->
                        LocationMapActivity.launch((BaseActivity) getContext(),
                                mPrimaryMemberId,
                                Double.parseDouble(coordX),
                                Double.parseDouble(coordY),
                                "", 0, false));
                // Copies coord_code, the same string shown on screen, as plain text labelled
                // "location", then shows a success toast.
                vh.tvCoordCopy.setOnClickListener(v -> {
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("location", coordCode));
                    ToastUtil.messageToast(getContext(), getContext().getString(R.string.copy_success));
                });
            } else {
                vh.llCoord.setVisibility(View.GONE);
            }
        } else {
            vh.tvAddress.setText(emptyToDash(null));
            vh.tvAddressDetail.setVisibility(View.GONE);
            vh.llCoord.setVisibility(View.GONE);
        }

        // ====== Attachments ======
        List<MouLocationListWrapper.LocationAttachmentBean> attachments = bean.getMou_attachment_list();
        // A null list counts as zero attachments, which hides both the toggle and the list.
        int attachCount = attachments == null ? 0 : attachments.size();

        if (attachCount == 0) {
            vh.tvAttachToggle.setVisibility(View.GONE);
            vh.llAttachments.setVisibility(View.GONE);
        } else {
            vh.tvAttachToggle.setVisibility(View.VISIBLE);
            // The toggle text is the formatted count followed by a marker character that differs
            // between the open and closed states.
            boolean expanded = mAttachExpanded.get(position);
            vh.tvAttachToggle.setText(expanded
                    ? ctx.getString(R.string.attachments_, attachCount) + " \u25b2"
                    : ctx.getString(R.string.attachments_, attachCount) + " \u25bc");
            vh.llAttachments.setVisibility(expanded ? View.VISIBLE : View.GONE);

            // Rows are rebuilt from scratch on every bind; without this clear, a recycled card or
            // a repeated rebind would append duplicate rows. Collapsed cards hold no rows at all.
            vh.llAttachments.removeAllViews();
            if (expanded && attachments != null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                for (MouLocationListWrapper.LocationAttachmentBean att : attachments) {
                    View attView = inflater.inflate(R.layout.item_member_mou_location_attach_line,
                            vh.llAttachments, false);
                    TextView tvTitle = attView.findViewById(R.id.tv_member_mou_loc_attach_title);
                    TextView tvRemark = attView.findViewById(R.id.tv_member_mou_loc_attach_remark);
                    TextView tvDetail = attView.findViewById(R.id.tv_member_mou_loc_attach_detail);
                    TextView tvEdit = attView.findViewById(R.id.tv_member_mou_loc_attach_edit);
                    TextView tvDelete = attView.findViewById(R.id.tv_member_mou_loc_attach_delete);

                    tvTitle.setText(emptyToDash(att.getTitle()));
                    if (TextUtils.isEmpty(att.getRemark())) {
                        tvRemark.setVisibility(View.GONE);
                    } else {
                        tvRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText(att.getRemark());
                    }

                    vh.llAttachments.addView(attView);

                    // Each row's lambdas capture that row's uid, so the callback reports which
                    // attachment was tapped.
                    final String attUid = att.getUid();
                    if (mListener != null) {
                        tvDetail.setOnClickListener(v ->
                                mListener.onAttachmentDetailClick(position, bean, attUid));

                        // With a listener but not in editable mode, each row's edit and delete
                        // buttons are hidden, while detail stays clickable.
                        if (mEditable) {
                            tvEdit.setOnClickListener(v ->
                                    mListener.onAttachmentEditClick(position, bean, attUid));
                            tvDelete.setOnClickListener(v ->
                                    mListener.onAttachmentDeleteClick(position, bean, attUid));
                        } else {
                            tvEdit.setVisibility(View.GONE);
                            tvDelete.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // The click flips the stored flag for this position and rebinds only this item, which
            // rebuilds the rows above; a closed card with 3 attachments comes back with 3 rows and
            // the other marker.
            vh.tvAttachToggle.setOnClickListener(v -> {
                boolean curr = mAttachExpanded.get(position);
                mAttachExpanded.put(position, !curr);
                notifyItemChanged(position);
            });
        }

        // Needs both a listener and editable mode; otherwise the three buttons are hidden even
        // though the top of bind showed them for editable mode.
        if (mListener != null && mEditable) {
            vh.tvEdit.setOnClickListener(v -> mListener.onEditClick(position, bean));
            vh.tvAddrEdit.setOnClickListener(v -> mListener.onAddressEditClick(position, bean));
            vh.tvAttachAdd.setOnClickListener(v -> mListener.onAttachmentAddClick(position, bean));
        } else {
            vh.tvEdit.setVisibility(View.GONE);
            vh.tvAddrEdit.setVisibility(View.GONE);
            vh.tvAttachAdd.setVisibility(View.GONE);
        }
    }

    /**
     * 状态 pill 着色: valid / invalid / 其它 各用不同底色和字色, bean 为空时用中性样式.
     */
    private void applyStateStyle(TextView v, MouLocationListWrapper.LocationItemBean bean) {
        // A null bean falls back to the neutral pill and grey text.
        if (bean == null) {
            v.setBackgroundResource(R.drawable.shape_pill_neutral);
            v.setTextColor(getContext().getResources().getColor(R.color.colorTextColor2));
            return;
        }
        // valid is checked before invalid, so a bean reporting both gets the success style, and
        // one reporting neither gets the warning style.
        if (bean.isValid()) {
            v.setBackgroundResource(R.drawable.shape_pill_success);
            v.setTextColor(getContext().getResources().getColor(R.color.colorGreen1));
        } else if (bean.isInvalid()) {
            v.setBackgroundResource(R.drawable.shape_pill_danger);
            v.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
        } else {
            v.setBackgroundResource(R.drawable.shape_pill_warn);
            v.setTextColor(getContext().getResources().getColor(R.color.colorTextColor1));
        }
    }

    /**
     * Both null and "" map to "-"; whitespace-only strings are kept as they are, since
     * TextUtils.isEmpty checks only the length.
     */
    private String emptyToDash(String s) {
        return TextUtils.isEmpty(s) ? "-" : s;
    }

    /**
     * label 可能已含冒号, 这里剥离后再补一个冒号+空格.
     */
    private String formatLabelValue(String label, String value) {
        // A null or empty label becomes "", so the result is ": " plus the value.
        String l = TextUtils.isEmpty(label) ? "" : label.trim();
        // 已存在冒号则剥离, 统一保持单冒号风格
        String fullwidthColon = String.valueOf((char) 0xFF1A);
        // The loop strips repeated ASCII or fullwidth colons with spaces between them: "Size : :"
        // becomes "Size :", then "Size", giving "Size: 120" for the value "120".
        while (l.endsWith(":") || l.endsWith(fullwidthColon)) {
            l = l.substring(0, l.length() - 1).trim();
        }
        return l + ": " + emptyToDash(value);
    }

    /**
     * The fields are package-visible so the generated binding class can assign them directly.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_member_mou_loc_company) TextView tvCompany;
        @BindView(R.id.tv_member_mou_loc_phone) TextView tvPhone;
        @BindView(R.id.tv_member_mou_loc_state) TextView tvState;
        @BindView(R.id.tv_member_mou_loc_type) TextView tvType;
        @BindView(R.id.tv_member_mou_loc_ownership) TextView tvOwnership;
        @BindView(R.id.tv_member_mou_loc_remark_value) TextView tvRemarkValue;
        @BindView(R.id.ll_member_mou_loc_update) LinearLayout llUpdate;
        @BindView(R.id.tv_member_mou_loc_update_time) TextView tvUpdateTime;

        @BindView(R.id.tv_member_mou_loc_address) TextView tvAddress;
        @BindView(R.id.tv_member_mou_loc_address_detail) TextView tvAddressDetail;
        @BindView(R.id.ll_member_mou_loc_coord) LinearLayout llCoord;
        @BindView(R.id.tv_member_mou_loc_coord) TextView tvCoord;
        @BindView(R.id.tv_member_mou_loc_coord_copy) TextView tvCoordCopy;

        @BindView(R.id.tv_member_mou_loc_vehicle) TextView tvVehicle;
        @BindView(R.id.tv_member_mou_loc_staff) TextView tvStaff;
        @BindView(R.id.tv_member_mou_loc_size) TextView tvSize;

        @BindView(R.id.ll_member_mou_loc_rental) LinearLayout llRental;
        @BindView(R.id.tv_member_mou_loc_rental_start_date) TextView tvRentalStart;
        @BindView(R.id.tv_member_mou_loc_rental_end_date) TextView tvRentalEnd;
        @BindView(R.id.tv_member_mou_loc_rental_notice) TextView tvRentalNotice;

        @BindView(R.id.tv_member_mou_loc_attach_toggle) TextView tvAttachToggle;
        @BindView(R.id.ll_member_mou_loc_attachments) LinearLayout llAttachments;

        @BindView(R.id.tv_member_mou_loc_edit) TextView tvEdit;
        @BindView(R.id.tv_member_mou_loc_addr_edit) TextView tvAddrEdit;
        @BindView(R.id.tv_member_mou_loc_attach_add) TextView tvAttachAdd;

        Holder(View itemView) {
            super(itemView);
            // Binding in the constructor sets every field before the first onBindViewHolder; the
            // Unbinder that bind returns is not kept here.
            ButterKnife.bind(this, itemView);
        }
    }
}
