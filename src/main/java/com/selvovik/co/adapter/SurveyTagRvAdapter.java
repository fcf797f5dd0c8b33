/*
 * Shows survey tags as rows of a name and an editable value, and keeps two computed rows in step
 * with the rows users type into. Square(m2) is Length(m) times Width(m), and Evaluation($) is that
 * area times Price Per Square($). A row's role is decided by its name when it is bound. Input rows
 * get a text watcher that parses the value, writes it back to the list item and recomputes. The
 * two computed rows are disabled and remembered in squareHolder and EvaluationHolder so results go
 * straight into them. All holders share the factors through adapter fields.
 */
package com.selvovik.co.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvAdapter;
import com.selvovik.co.bean.SingleSurveyTagBean;

import java.util.List;

public class SurveyTagRvAdapter
        extends BaseRvAdapter<SingleSurveyTagBean> {

    /**
     * Applied to each value field on bind. setName runs afterwards, so the computed rows end up
     * disabled whatever this flag says.
     */
    private boolean editable = true;
    /**
     * Holders now showing the computed rows, or null when no bound holder shows them. They are
     * cleared on recycle and when the holder is rebound to another name.
     */
    private ViewHolder squareHolder;
    private ViewHolder EvaluationHolder;
    /**
     * Last known factors and results, updated by both the bind path and the watchers. Zero means
     * not yet known.
     */
    private float Length = 0.0f;
    private float Width = 0.0f;
    private float Size = 0.0f;
    private float perPrice = 0.0f;
    private float Valueation = 0.0f;

    public SurveyTagRvAdapter(Context context, List<SingleSurveyTagBean> listData) {
        super(context, listData);
    }

    public SurveyTagRvAdapter(Context context, List<SingleSurveyTagBean> listData, boolean editable) {
        this(context, listData);
        this.editable = editable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_survey_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SurveyTagRvAdapter.ViewHolder viewHolder = (SurveyTagRvAdapter.ViewHolder) holder;
        // Removing the watcher left from the previous binding stops the setText below from being
        // parsed as that row's factor and written back into the list.
        if (viewHolder.watcher != null) {
            viewHolder.tvTagValue.removeTextChangedListener(viewHolder.watcher);
        }
        viewHolder.tvTagName.setText(getListData2().get(position).getName());
        // The value is set before setName so that setName reads this item's value, not the one
        // left from an earlier row.
        viewHolder.tvTagValue.setText(getListData2().get(position).getValue());
        viewHolder.tvTagValue.setEnabled(editable);
        viewHolder.setName(getListData2().get(position).getName());
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A recycled holder shows no row, so it no longer stands for the computed rows.
        if (squareHolder == holder) squareHolder = null;
        if (EvaluationHolder == holder) EvaluationHolder = null;
    }


    private void setSize() {
        // The area is computed only when both sides are nonzero; otherwise Size keeps its previous
        // value. Example: Length 4 and Width 2.5 give Size 10.0, shown as the text 10.0.
        if (Length != 0 && Width != 0) {
            Size = Length * Width;
            if (squareHolder != null) {
                // The name check confirms that the remembered holder still shows the area row
                // before its list item is overwritten.
                if (getListData2().get(squareHolder.getAdapterPosition()).getName().equals("Square(m2)")) {
                    getListData2().get(squareHolder.getAdapterPosition()).setValue(String.valueOf(Size));
                    squareHolder.tvTagValue.setText(String.valueOf(Size));
                }

            }
        }
        setPrice();
    }

    private void setPrice() {
        // Example: Size 10.0 and perPrice 3 give Valueation 30.0. If either is zero, the
        // evaluation row is left as it was.
        if (Size != 0 && perPrice != 0) {
            Valueation = Size * perPrice;
            if (EvaluationHolder != null) {
                getListData2().get(EvaluationHolder.getAdapterPosition()).setValue(String.valueOf(Valueation));
                // The computed rows have no watcher, so this setText starts no further recompute.
                EvaluationHolder.tvTagValue.setText(String.valueOf(Valueation));
            }
        }
        // The computed rows are shown directly, without refreshing the list.
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tag_name)
        TextView tvTagName;
        @BindView(R.id.tv_tag_value)
        EditText tvTagValue;
        private String name;
        private TextWatcher watcher;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setName(String name) {
            this.name = name;
            // Dropping any earlier computed role first means a holder rebound to another tag is no
            // longer written to as the area or evaluation row.
            if (squareHolder == this) squareHolder = null;
            if (EvaluationHolder == this) EvaluationHolder = null;
            if (this.name.equals("Length(m)")) {
                // An empty field counts as 0, so binding an item with no value sets Length to 0.
                String value = tvTagValue.getText().toString().isEmpty() ? "0" : tvTagValue.getText().toString();
                Length = Float.parseFloat(value);
                tvTagValue.addTextChangedListener(watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Text that cannot be parsed, such as an empty field or a lone dot, sets
                        // Length to 0. The normalized number, for example 4.0 for 4, is what goes
                        // back into the list item.
                        try {
                            Length = Float.parseFloat(tvTagValue.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Length = 0;
                        }
                        getListData2().get(getAdapterPosition()).setValue(String.valueOf(Length));
                        setSize();
                    }
                });
            } else if (this.name.equals("Width(m)")) {
                String value = tvTagValue.getText().toString().isEmpty() ? "0" : tvTagValue.getText().toString();
                Width = Float.parseFloat(value);
                tvTagValue.addTextChangedListener(watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            Width = Float.parseFloat(tvTagValue.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Width = 0;
                        }
                        getListData2().get(getAdapterPosition()).setValue(String.valueOf(Width));
                        setSize();
                    }
                });
            } else if (this.name.equals("Square(m2)")) {
                String value = tvTagValue.getText().toString().isEmpty() ? "0" : tvTagValue.getText().toString();
                Size = Float.parseFloat(value);
                squareHolder = this;
                // The area row is computed, so input is disabled and no watcher is added.
                tvTagValue.setEnabled(false);
            } else if (this.name.equals("Price Per Square($)")) {
                String value = tvTagValue.getText().toString().isEmpty() ? "0" : tvTagValue.getText().toString();
                perPrice = Float.parseFloat(value);
                tvTagValue.addTextChangedListener(watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            perPrice = Float.parseFloat(tvTagValue.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            perPrice = 0;
                        }
                        getListData2().get(getAdapterPosition()).setValue(String.valueOf(perPrice));
                        // A price change only needs the evaluation recomputed, not the area.
                        setPrice();
                    }
                });
            } else if (this.name.equals("Evaluation($)")) {
                String value = tvTagValue.getText().toString().isEmpty() ? "0" : tvTagValue.getText().toString();
                Valueation = Float.parseFloat(value);
                EvaluationHolder = this;
                tvTagValue.setEnabled(false);
            }

        }
    }
}
