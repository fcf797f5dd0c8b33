/*
 * Pages through a list of image paths in a ViewPager titled "current/total", and can hand a choice
 * back to the caller as a result. Both launch methods pack the paths and options into extras.
 * initData2 reads them and builds one ImageView per page, loading local files directly and
 * anything else through AppUtil.loadPictureUrlOrSize. It opens the pager at the requested page,
 * clamped to the list.
 */
package com.selvovik.co.module.ac;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvovik.co.R;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows images full width, one page each: local files or stored images (URLs or storage keys).
 * With showEdit the screen offers "replace" and returns RESULT_EDIT; with showDelete it offers
 * "delete" and returns RESULT_DELETE with the shown position in "deletePosition".
 */
public class ImageShowActivity extends BaseActivity {

    /**
     * Result codes of their own, apart from RESULT_OK and RESULT_CANCELED, so the caller can tell
     * replace from delete.
     */
    public static final int RESULT_EDIT = 12000;
    public static final int RESULT_DELETE = 13000;

    private List<String> mPaths = new ArrayList<>();
    private ViewPager mPager;
    private TextView mTvTitle;

    /** One image. */
    public static void launch(Activity activity, int requestCode, boolean fullScreen, String path, int orientation, boolean showEdit) {
        // Wraps the single path in a list and opens it at page 0 with delete off.
        List<String> paths = new ArrayList<>();
        paths.add(path);
        launch(activity, requestCode, fullScreen, orientation, showEdit, false, 0, paths);
    }

    /** A list of images, opened at position. */
    public static void launch(Activity activity, int requestCode, boolean fullScreen, int orientation, boolean showEdit,
                              boolean showDelete, int position, List<String> paths) {
        Intent intent = new Intent(activity, ImageShowActivity.class);
        // Copied into an ArrayList because this extra takes only that type.
        intent.putStringArrayListExtra("paths", new ArrayList<>(paths));
        intent.putExtra("position", position);
        intent.putExtra("fullScreen", fullScreen);
        intent.putExtra("orientation", orientation);
        intent.putExtra("showEdit", showEdit);
        intent.putExtra("showDelete", showDelete);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_show;
    }

    @Override
    protected void initData2() {
        Intent in = getIntent();
        if (in.getStringArrayListExtra("paths") != null) {
            // Without the extra, mPaths stays the empty list, so the pager shows no pages and the
            // title stays blank.
            mPaths = in.getStringArrayListExtra("paths");
        }
        // The orientation is used as a rotation in degrees, applied to every page's ImageView.
        final float rotation = in.getIntExtra("orientation", 0);
        final boolean showEdit = in.getBooleanExtra("showEdit", false);
        final boolean showDelete = in.getBooleanExtra("showDelete", false);
        findViewById(R.id.ll_image_show_topbar).setVisibility(in.getBooleanExtra("fullScreen", false) ? View.GONE : View.VISIBLE);
        findViewById(R.id.btn_topbar_left).setOnClickListener(v -> finish());
        mTvTitle = findViewById(R.id.tv_topbar_title);
        TextView right = findViewById(R.id.tv_topbar_right);
        right.setVisibility(showEdit || showDelete ? View.VISIBLE : View.GONE);
        // When both showEdit and showDelete are set, delete wins for both the label and the
        // result.
        right.setText(getString(showDelete ? R.string.delete : R.string.media_replace));
        right.setOnClickListener(v -> {
            Intent data = new Intent();
            if (showDelete) {
                // The position returned is the page on screen when the button is tapped.
                data.putExtra("deletePosition", mPager.getCurrentItem());
                setResult(RESULT_DELETE, data);
            } else {
                setResult(RESULT_EDIT, data);
            }
            finish();
        });
        mPager = findViewById(R.id.vp_image_show);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPaths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ImageShowActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setRotation(rotation);
                String path = mPaths.get(position);
                // Only an existing regular file counts as local. Anything else, such as a URL or
                // storage key, goes through AppUtil and shows video_error if it fails to load.
                if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
                    Glide.with(ImageShowActivity.this).load(new File(path)).into(image);
                } else {
                    Glide.with(ImageShowActivity.this).load(AppUtil.loadPictureUrlOrSize(path, "")).error(R.drawable.video_error).into(image);
                }
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes each page the pager drops, so views do not pile up in the container.
                container.removeView((View) object);
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        // Clamped to the list: with 5 paths, 9 becomes 4 and -2 becomes 0. With no paths, min
        // gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(in.getIntExtra("position", 0), mPaths.size() - 1));
        mPager.setCurrentItem(position);
        // Needed for page 0, where setCurrentItem fires no page change because the pager already
        // starts there.
        showTitle(position);
    }

    private void showTitle(int position) {
        // For example, the third of five images shows "3/5".
        mTvTitle.setText(mPaths.isEmpty() ? "" : (position + 1) + "/" + mPaths.size());
    }
}
