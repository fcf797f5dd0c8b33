// Stand-in for GalleryFinal's photo selection screens (cn.finalteam.galleryfinal, not served by any
// registry): a grid of the image files under the given folders; a tap picks one (single mode) or
// toggles it (multiple mode, "Done" returns them) through GalleryFinal's pending callback.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.GFImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PhotoPickerActivity extends Activity {

    static final String EXTRA_ROOTS = "roots";
    static final String EXTRA_MAX = "max";

    private final List<File> mPhotos = new ArrayList<>();
    private final List<String> mChosen = new ArrayList<>();
    private int mMax;
    private int mCell;
    private TextView mTitle;
    private BaseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMax = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 1));
        ArrayList<String> roots = getIntent().getStringArrayListExtra(EXTRA_ROOTS);
        if (roots != null) {
            for (String root : roots) {
                collect(new File(root));
            }
        }
        Collections.sort(mPhotos, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        mCell = getResources().getDisplayMetrics().widthPixels / 3;

        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button back = button("Back", "gf_back");
        back.setOnClickListener(v -> finish());
        mTitle = new TextView(this);
        mTitle.setTextSize(18);
        mTitle.setGravity(Gravity.CENTER);
        Button done = button("Done", "gf_done");
        done.setVisibility(mMax > 1 ? View.VISIBLE : View.INVISIBLE);
        done.setOnClickListener(v -> returnChosen());
        bar.addView(back);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        page.addView(bar);
        if (mPhotos.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("No photos");
            empty.setTextSize(16);
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, 48, 0, 48);
            page.addView(empty);
        }
        GridView grid = new GridView(this);
        grid.setTag("gf_grid");
        grid.setNumColumns(3);
        mAdapter = new PhotoAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onPhotoClick(position));
        page.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        updateTitle();
    }

    private Button button(String text, String tag) {
        Button b = new Button(this);
        b.setText(text);
        b.setTag(tag);
        return b;
    }

    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.US);
            if (f.isDirectory()) {
                if (!name.startsWith(".")) {
                    collect(f);
                }
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".gif") || name.endsWith(".bmp")) {
                mPhotos.add(f);
            }
        }
    }

    private void updateTitle() {
        mTitle.setText(mMax > 1 ? "Photos " + mChosen.size() + "/" + mMax : "Photos");
    }

    private void onPhotoClick(int position) {
        String path = mPhotos.get(position).getAbsolutePath();
        if (mMax == 1) {
            mChosen.clear();
            mChosen.add(path);
            returnChosen();
            return;
        }
        if (mChosen.contains(path)) {
            mChosen.remove(path);
        } else if (mChosen.size() < mMax) {
            mChosen.add(path);
        } else {
            Toast.makeText(this, "At most " + mMax + " photos", Toast.LENGTH_SHORT).show();
        }
        updateTitle();
        mAdapter.notifyDataSetChanged();
    }

    private void returnChosen() {
        if (mChosen.isEmpty()) {
            Toast.makeText(this, "Choose a photo", Toast.LENGTH_SHORT).show();
            return;
        }
        List<PhotoInfo> photos = new ArrayList<>();
        for (String path : mChosen) {
            photos.add(new PhotoInfo(path, orientation(path)));
        }
        finish();
        GalleryFinal.deliver(photos);
    }

    private static String orientation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return "90";
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return "180";
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return "270";
                default:
                    return "0";
            }
        } catch (Exception e) {
            return "0";
        }
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mPhotos.size();
        }

        @Override
        public Object getItem(int position) {
            return mPhotos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(PhotoPickerActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(mCell, mCell));
                cell.addView(new GFImageView(PhotoPickerActivity.this), new FrameLayout.LayoutParams(mCell, mCell));
                int mark = mCell / 5;
                cell.addView(new View(PhotoPickerActivity.this), new FrameLayout.LayoutParams(mark, mark, Gravity.TOP | Gravity.END));
            }
            GFImageView image = (GFImageView) cell.getChildAt(0);
            String path = mPhotos.get(position).getAbsolutePath();
            ImageLoader loader = GalleryFinal.getImageLoader();
            if (loader != null) {
                loader.displayThumbImage(PhotoPickerActivity.this, path, image, new ColorDrawable(0xFFEEEEEE), mCell, mCell);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 8;
                image.setImageBitmap(BitmapFactory.decodeFile(path, options));
            }
            ThemeConfig theme = GalleryFinal.getGalleryTheme();
            cell.getChildAt(1).setBackgroundColor(mChosen.contains(path) ? theme.getCheckSelectedColor() : theme.getCheckNornalColor());
            cell.getChildAt(1).setVisibility(mMax > 1 ? View.VISIBLE : View.GONE);
            return cell;
        }
    }
}
