/*
 * Shows one document. launch copies its name, creator, time and HTML body into Intent extras, and
 * initData2 reads them back into the header views and an HtmlView. The body is wrapped in a full
 * HTML page before display, and a tapped link inside it is handed to an ACTION_VIEW intent.
 */
package com.selvovik.co.module;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.bean.IDocumentDetail;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.widget.AutoMarqueeTextView;
import com.selvovik.co.widget.webview.HtmlView;

public class ClientDocumentDetailActivity extends BaseActivity {
    @BindView(R.id.tv_topbar_title)
    AutoMarqueeTextView tvTopbarTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_creator_name)
    TextView tvCreatorName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.hv_show_detail)
    HtmlView hvShowDetail;

    /**
     * These extra keys must match the getStringExtra keys read in initData2, or the screen shows
     * empty or "null" values.
     */
    public static void launch(Context context, IDocumentDetail iDocumentDetail) {
        Intent intent = new Intent(context, ClientDocumentDetailActivity.class);
        intent.putExtra("title", iDocumentDetail.getDocumentName());
        intent.putExtra("creator", iDocumentDetail.getCreatorName());
        intent.putExtra("create_time", iDocumentDetail.getDocumentTime());
        intent.putExtra("xml_resource", iDocumentDetail.getXMLSource());
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_document_detail;
    }

    @Override
    protected void initData2() {
        tvTopbarTitle.setText(R.string.document);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // A missing extra shows as "null" after the label, because Java string concatenation turns
        // a null reference into that text.
        tvCreatorName.setText("Created by: " + getIntent().getStringExtra("creator"));
        tvCreateTime.setText("Created Time: " + getIntent().getStringExtra("create_time"));
        hvShowDetail.getSettings().setSupportZoom(true);  //support zoom
        hvShowDetail.getSettings().setBuiltInZoomControls(true); //support zoom
        hvShowDetail.getSettings().setUseWideViewPort(true); //use wide viewport
        hvShowDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //single column layout
        hvShowDetail.getSettings().setLoadWithOverviewMode(true);
        hvShowDetail.getSettings().setJavaScriptEnabled(true);
        // Each tapped link is parsed into a Uri and passed to whichever app handles ACTION_VIEW
        // for it.
        hvShowDetail.urlClick(url -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
            return true;
        }).setHtml(addHtmlTag(getIntent().getStringExtra("xml_resource")));
    }

    /**
     * Wraps the fragment in html, head and body tags. The viewport meta fixes scale at 1.0, and
     * the style caps every img at 320px wide so large pictures fit the single-column layout set
     * above.
     */
    private String addHtmlTag(String xmlSource) {
        String html = "<html><head><meta name=\"viewport\" content=\"initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" /><style>img{max-width:320px !important;}</style></head><body>" + xmlSource + "</body></html>";
        return html;
    }

    @OnClick(R.id.btn_topbar_left)
    public void onViewClicked() {
        finish();
    }
}
