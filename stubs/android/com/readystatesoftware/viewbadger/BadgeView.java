// Stand-in for com.readystatesoftware.viewbadger.BadgeView (android-viewbadger, served by no registry): a small
// round-cornered count label pinned to a corner of another view. As in the library, the target view is
// wrapped in a FrameLayout that takes its place and layout params, and the badge sits in that frame above
// it; it starts hidden until show().
package com.readystatesoftware.viewbadger;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {

    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    private final GradientDrawable mBackground = new GradientDrawable();
    private int mPosition = POSITION_TOP_RIGHT;
    private int mMarginH;
    private int mMarginV;

    public BadgeView(Context context, View target) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mMarginH = mMarginV = (int) (5 * density);
        mBackground.setCornerRadius(8 * density);
        mBackground.setColor(Color.parseColor("#CCFF0000"));
        setBackground(mBackground);
        setTextColor(Color.WHITE);
        // The text keeps the default typeface, while the library's badge sets bold.
        setTextSize(12);
        setGravity(Gravity.CENTER);
        int h = (int) (5 * density);
        setPadding(h, 0, h, 0);
        setVisibility(View.GONE);
        if (target != null && target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(context);
            parent.addView(container, index, lp);
            container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            applyPosition();
        }
    }

    public void setBadgePosition(int position) {
        mPosition = position;
        applyPosition();
    }

    /** Distances (px) from the sides of the target. */
    public void setBadgeMargin(int horizontal, int vertical) {
        mMarginH = horizontal;
        mMarginV = vertical;
        applyPosition();
    }

    public void setBadgeBackgroundColor(int color) {
        mBackground.setColor(color);
        setBackground(mBackground);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    private void applyPosition() {
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        switch (mPosition) {
            case POSITION_TOP_LEFT:
                lp.gravity = Gravity.LEFT | Gravity.TOP;
                lp.setMargins(mMarginH, mMarginV, 0, 0);
                break;
            case POSITION_BOTTOM_LEFT:
                lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
                lp.setMargins(mMarginH, 0, 0, mMarginV);
                break;
            case POSITION_BOTTOM_RIGHT:
                lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
                lp.setMargins(0, 0, mMarginH, mMarginV);
                break;
            case POSITION_CENTER:
                lp.gravity = Gravity.CENTER;
                lp.setMargins(0, 0, 0, 0);
                break;
            case POSITION_TOP_RIGHT:
            default:
                lp.gravity = Gravity.RIGHT | Gravity.TOP;
                lp.setMargins(0, mMarginV, mMarginH, 0);
                break;
        }
        setLayoutParams(lp);
    }
}
