/*
 * A text view that caps long text at a set number of lines and toggles between that capped height
 * and the full height when tapped. Measuring decides whether the text is long enough to collapse,
 * records both heights and, if icons are enabled, widens the padding once to make room for an
 * indicator icon, which drawing then paints into that padding. A click flips the collapsed flag
 * and runs a height animation between the two recorded heights, raising alpha to full as it goes.
 * During the animation the animating flag makes measuring leave the animated height alone.
 * Listeners hear when collapsibility is decided and when each toggle starts and ends.
 */
package com.belberio.lib.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.res.AnimResourceIds;
import app.res.DimenRes;
import res.SearchType;

public class SimpleExpandTextView extends AppCompatTextView implements View.OnClickListener {

    /**
     * Lines shown while collapsed; text with this many lines or fewer is not collapsible.
     */
    public int maxCollapsedLines = 8;
    /**
     * Height measured with the line cap in place; a click that sets collapsed animates to it.
     */
    public int expandedHeight;
    /**
     * Full text height from measureTextHeight; a click that clears collapsed animates to it.
     */
    public int collapsedHeight;
    public boolean collapsed = true;
    public int animationDuration;
    /**
     * True while a height animation runs; onMeasure then skips its own measuring so it does not
     * reset the animated height.
     */
    public boolean animating = false;
    /**
     * Alpha at the start of a toggle; animation frames raise it linearly to 1.
     */
    public float collapsedAlpha;
    /**
     * Set by onMeasure; when false, clicks are only tracked and no icon is drawn.
     */
    public boolean collapsible = true;
    public OnCollapseListener collapseListener;

    public int iconWidth = 0;
    public int iconAlign = 0;// 0:bottom/right 1:top/left 2:center
    public int iconOrientation = 0;// 0:icon on the right 1:icon below the text
    public boolean iconEnabled = false;
    public int iconMargin = 0;
    public Drawable expandIcon;
    public Drawable collapseIcon;
    /**
     * Keeps the icon room from being added to the padding again on later measure passes.
     */
    public boolean paddingApplied = false;
    public OnExpandStateChangeListener expandStateListener;

    public SimpleExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SimpleExpandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attribute defaults are 8 lines, 300 ms, start alpha 0.7 and icon drawing off.
        TypedArray a = context.obtainStyledAttributes(attrs, SearchType.simpleExpandTextView, defStyle, 0);
        maxCollapsedLines = a.getInt(SearchType.maxCollapsedLines, 8);
        animationDuration = a.getInt(SearchType.animDuration, 300);
        collapsedAlpha = a.getFloat(SearchType.animAlphaStart, 0.7f);
        expandIcon = a.getDrawable(SearchType.expandDrawable);
        collapseIcon = a.getDrawable(SearchType.collapseDrawable);
        iconAlign = a.getInteger(SearchType.drawableAlign, 0);
        iconOrientation = a.getInteger(SearchType.drawableOrientation, 0);
        iconMargin = (int) a.getDimension(SearchType.drawableMargin, getContext().getResources().getDimensionPixelSize(DimenRes.defaultIconMargin));
        iconEnabled = a.getBoolean(SearchType.drawableEnabled, false);
        a.recycle();
        // Missing icon attributes fall back to resource drawables; both icons are used without
        // null checks in onDraw and onClick.
        if (expandIcon == null) {
            expandIcon = loadDrawable(getContext(), AnimResourceIds.expandIcon);
        }

        if (collapseIcon == null) {
            collapseIcon = loadDrawable(getContext(), AnimResourceIds.collapseIcon);
        }
        // The view handles its own clicks to toggle.
        setClickable(true);
        setOnClickListener(this);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Text that fits within the line cap cannot toggle, so the click is only tracked.
        if (!collapsible) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        collapsed = !collapsed;
        // Bitmap.createBitmap needs positive sizes, so a collapseIcon without intrinsic size,
        // as with some color drawables, gets a bitmap of at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, collapseIcon.getIntrinsicWidth()),
                Math.max(1, collapseIcon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        collapseIcon.setBounds(0, 0, collapseIcon.getIntrinsicWidth(), collapseIcon.getIntrinsicHeight());
        collapseIcon.draw(canvas);

        ImageSpan expandSpan = new ImageSpan(expandIcon);
        ImageSpan collapseSpan = new ImageSpan(this.getContext(), bitmap);

        SpannableString ss = new SpannableString("icon");
        ss.setSpan(collapsed ? expandSpan : collapseSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        animating = true;
        Animation animation;
        // After the flip, collapsed true shrinks to expandedHeight (the capped measure) and false
        // grows to collapsedHeight (the full text height), both starting from the current height.
        if (collapsed) {
            animation = new HeightAnimation(this, getHeight(), expandedHeight);
        } else {
            animation = new HeightAnimation(this, getHeight(), collapsedHeight);
        }
        // fillAfter keeps the last frame until onAnimationEnd clears the animation and lowers the
        // animating flag, letting later measure passes run again.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimation();
                animating = false;
                if (expandStateListener != null) {
                    // The flag passed is true when the view ended at its full height.
                    expandStateListener.onExpandEnd(SimpleExpandTextView.this, !collapsed);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (expandStateListener != null) {
                    expandStateListener.onExpandStart(!collapsed);
                }
                // Starts the fade at collapsedAlpha; applyTransformation then raises it to 1 over
                // the run.
                applyAlpha(SimpleExpandTextView.this, collapsedAlpha);
            }
        });

        // Any running animation is cleared first, so a new click restarts from the height
        // currently shown.
        clearAnimation();
        startAnimation(animation);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Sets alpha directly on API 11 and up; otherwise a zero-length AlphaAnimation with fillAfter
     * holds the value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void applyAlpha(View view, float alpha) {
        if (supportsViewAlpha()) {
            view.setAlpha(alpha);
        } else {
            final AlphaAnimation animation = new AlphaAnimation(alpha, alpha);
            animation.setDuration(0);
            animation.setFillAfter(true);
            view.startAnimation(animation);
        }
    }

    /**
     * 加载icon
     */
    public final Drawable loadDrawable(Context context, int resourceId) {
        final Resources resources = context.getResources();
        // On API 21 and up the drawable is resolved against the context theme.
        if (supportsDrawableTheme()) {
            return resources.getDrawable(resourceId, context.getTheme());
        } else {
            return resources.getDrawable(resourceId);
        }
    }

    /**
     * 高度变化动画
     */
    public class HeightAnimation extends Animation {

        private final int startHeight;
        private final int endHeight;
        private final View view;

        public HeightAnimation(View v, int startHeight, int endHeight) {
            this.view = v;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            // Duration is read from the outer view's animationDuration when the animation is
            // created.
            this.setDuration(animationDuration);
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear interpolation: from 400 to 160 at time 0.25 gives 400 + (-240 × 0.25) = 340.
            int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
            // The passed view's layout height and this text view's max height both follow the
            // frame, so the text cannot measure taller than the frame.
            view.getLayoutParams().height = newHeight;
            setMaxHeight(newHeight);

            // With a start alpha of 0.7, time 0.5 gives 0.85; a start of exactly 1 skips alpha
            // updates.
            if (Float.compare(collapsedAlpha, 1.0f) != 0) {
                applyAlpha(SimpleExpandTextView.this,
                        collapsedAlpha + interpolatedTime * (1.0f - collapsedAlpha));
            }
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }

        /**
         * Tells the framework the bounds change, since each frame rewrites the layout height.
         */
        @Override
        public boolean willChangeBounds() {
            return true;
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No icon is drawn when icons are disabled or the text is not collapsible.
        if (!iconEnabled) return;
        if (collapsible) {
            int left;
            int top;

            // icon on the right
            if (iconOrientation == 0) {
                // The icon sits in the right padding that onMeasure widened by icon width plus
                // margin; with width 500, total right padding 60 and margin 10, left is 450.
                left = getWidth() - getTotalPaddingRight() + iconMargin;
                switch (iconAlign) {
                    case 1:
                        top = getTotalPaddingTop();
                        break;

                    case 2:
                        // Centering and bottom alignment use the expand icon's size for both
                        // icons.
                        top = (getHeight() - expandIcon.getIntrinsicHeight()) / 2;
                        break;

                    case 0:
                    default:
                        top = getHeight() - getTotalPaddingBottom() - expandIcon.getIntrinsicHeight();
                        break;
                }
            } else {
                // Below the text, the icon starts iconMargin into the extra bottom padding
                // onMeasure added.
                top = getHeight() - getTotalPaddingBottom() + iconMargin;

                switch (iconAlign) {
                    case 1: // left
                        left = getTotalPaddingLeft();
                        break;

                    case 2: // center
                        left = (getWidth() - expandIcon.getIntrinsicWidth()) / 2;
                        break;

                    case 0: // right
                    default:
                        left = getWidth() - getTotalPaddingRight() - expandIcon.getIntrinsicWidth();
                }
            }

            // The canvas is shifted so each icon draws at 0,0 with its intrinsic size, after the
            // text has been drawn.
            canvas.translate(left, top);
            // Collapsed shows the expand icon; expanded shows the collapse icon.
            if (collapsed) {
                expandIcon.setBounds(0, 0, expandIcon.getIntrinsicWidth(), expandIcon.getIntrinsicHeight());
                expandIcon.draw(canvas);
            } else {
                collapseIcon.setBounds(0, 0, collapseIcon.getIntrinsicWidth(), collapseIcon.getIntrinsicHeight());
                collapseIcon.draw(canvas);
            }
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // While animating or gone, the normal measure keeps the current layout height instead of
        // recomputing both heights.
        if (getVisibility() == View.GONE || animating) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Height and line cap are lifted first so the line count and height reflect the whole
        // text.
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setMaxLines(Integer.MAX_VALUE);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The listener is told on every full measure pass, not only when collapsibility changes;
        // short text returns here with no cap and no icon padding.
        if (getLineCount() <= maxCollapsedLines) {
            collapsible = false;
            if (collapseListener != null) collapseListener.onCollapsibleChanged(false);
            return;
        } else {
            collapsible = true;
            if (collapseListener != null) collapseListener.onCollapsibleChanged(true);
        }
        // Full height of all lines plus compound padding, taken before the cap is set.
        collapsedHeight = measureTextHeight(this);

        if (collapsed) {
            setMaxLines(maxCollapsedLines);
        }


        // Icon room is added once: right padding grows by icon width plus margin, or bottom
        // padding by icon height plus margin.
        if (iconEnabled) {
            this.iconWidth = expandIcon.getIntrinsicWidth();

            if (!paddingApplied) {
                if (iconOrientation == 0) {
                    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + iconWidth + iconMargin,
                            getPaddingBottom());
                } else {
                    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(),
                            getPaddingBottom() + expandIcon.getIntrinsicHeight() + iconMargin);
                }
                paddingApplied = true;
            }
        } else {
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }

        // Measures again so the line cap and added padding take effect.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The capped height is recorded only while collapsed, so an expanded pass does not
        // overwrite it with the full height.
        if (collapsed) {
            expandedHeight = getMeasuredHeight();
        }
    }

    public final int measureTextHeight(TextView view) {
        // Needs a layout, which the preceding super.onMeasure has built; 10 lines of 40 px with 20
        // px compound padding top and bottom give 440.
        int lineTop = view.getLayout().getLineTop(view.getLineCount());
        int padding = view.getCompoundPaddingTop() + view.getCompoundPaddingBottom();
        int height = lineTop + padding;
        return height;
    }


    public final boolean supportsViewAlpha() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public final boolean supportsDrawableTheme() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }


    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.expandStateListener = listener;
    }

    public void setCollapseListener(OnCollapseListener listener) {
        this.collapseListener = listener;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // New text always starts collapsed; the next measure pass applies the line cap.
        setCollapsed(true);
        super.setText(text, type);
    }

    public interface OnExpandStateChangeListener {
        void onExpandEnd(TextView expandTextView, boolean expanded);

        void onExpandStart(boolean expanded);
    }

    public interface OnCollapseListener {
        void onCollapsibleChanged(boolean collapsible);
    }

    public int getmMaxCollapsedLines() {
        return maxCollapsedLines;
    }
}
