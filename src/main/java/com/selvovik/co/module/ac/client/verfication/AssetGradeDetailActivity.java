/*
 * Shows one asset grade: its title, star text and percentage in text views, and its description as
 * HTML. The grade arrives as a Serializable extra set by launch, and if it is missing the screen
 * shows a toast and closes. Links tapped inside the description are handed to the system with a
 * VIEW intent, so they open outside this screen.
 */
package com.selvovik.co.module.ac.client.verfication;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.selvovik.co.R;
import com.selvovik.co.bean.AssetsGradeBean;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.webview.HtmlView;

public class AssetGradeDetailActivity extends BaseActivity {

    @BindView(R.id.hv_show_detail)  HtmlView  mHvDetail;
    @BindView(R.id.tv_grade_name)   TextView  mTvName;
    @BindView(R.id.tv_grade_stars)  TextView  mTvStars;
    @BindView(R.id.tv_grade_percent)TextView  mTvPercent;
    @BindView(R.id.tv_topbar_title) TextView    mTvTitle;
    @BindView(R.id.btn_topbar_left) ImageButton mBtnLeft;
    private AssetsGradeBean mGrade;

    @Override
    protected void initData2() {
        mGrade = (AssetsGradeBean)getIntent().getSerializableExtra("grade");
        mTvTitle.setText(R.string.grade_detail);
        // The title is set first so it is in place even on this early exit. The return keeps the
        // remaining setup from touching the null grade.
        if(mGrade == null){
            ToastUtil.messageToast(this, "Error occurred");
            finish();
            return;
        }

        mTvName.setText(mGrade.getAsset_title());
        mTvStars.setText(mGrade.getStar(this));
        // The percent is shown with a sign appended, so 85 becomes "85%".
        mTvPercent.setText(mGrade.getPercent() + "%");
        // Zoom, a wide viewport and overview mode let a page wider than the screen be scaled down
        // to fit and then zoomed in.
        mHvDetail.getSettings().setSupportZoom(true);
        mHvDetail.getSettings().setBuiltInZoomControls(true);
        mHvDetail.getSettings().setUseWideViewPort(true);
        mHvDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mHvDetail.getSettings().setLoadWithOverviewMode(true);
        mHvDetail.getSettings().setJavaScriptEnabled(true);// 启用
        // Each tapped URL is parsed and sent as an ACTION_VIEW intent, so whichever installed app
        // handles that URL opens it.
        mHvDetail.urlClick(url -> {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");

            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
            return true;
        }).setHtml(addHtmlTag(mGrade.getDescription()));

        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public static void launch(BaseActivity baseActivity, AssetsGradeBean grade){
        Intent intent = new Intent(baseActivity, AssetGradeDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("grade", grade);
        baseActivity.startActivity(intent);
    }

    /**
     * Wraps the fragment in a full page, with a viewport tag that fixes the scale at 1.0 and a
     * style that caps image width at 320px. Through string concatenation, a null description
     * becomes the text "null".
     */
    private String addHtmlTag(String description) {
        return "<html><head><meta name=\"viewport\" content=\"initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /><style>img{max-width:320px !important;}</style></head><body>" + description + "</body></html>";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_activity_asset_grade_detail;
    }
}
