// Stand-in for Android-PickerView's WheelView (com.contrarywind, served only by JCenter): a
// vertical wheel that draws its adapter's items one line each, the chosen one in the middle, and
// moves the choice by drags and flings (the fling through the app's own app.wheel.WheelFlingListener).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

import app.wheel.WheelFlingListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    private WheelAdapter<?> adapter;
    private int currentItem;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0f) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            invalidate();
        }
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = normalize(currentItem);
        dragOffset = 0f;
        invalidate();
    }

    /** Moves the choice by as many lines as a fling of this velocity (pixels a second) covers in a tenth of a second. */
    public final void scrollBy(float velocityY) {
        // The choice jumps straight to the new line, unlike the library's scrollBy, which starts a
        // decelerating scroll. For example, a fling of -3000 px/s with 40 px lines gives 300 / 40
        // = 7.5, which rounds to 8 items forward.
        moveBy(Math.round(-velocityY / 10f / itemHeight()));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return (textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().top) * lineSpacingMultiplier;
    }

    private int normalize(int index) {
        int count = count();
        if (count == 0) return 0;
        if (cyclic) return ((index % count) + count) % count;
        return Math.max(0, Math.min(count - 1, index));
    }

    private void moveBy(int lines) {
        if (lines != 0) setCurrentItem(currentItem + lines);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) return;
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float baseline = -(textPaint.getFontMetrics().ascent + textPaint.getFontMetrics().descent) / 2f;
        for (int line = -VISIBLE_ITEMS / 2 - 1; line <= VISIBLE_ITEMS / 2 + 1; line++) {
            int index = currentItem + line;
            if (!cyclic && (index < 0 || index >= count)) continue;
            Object item = adapter.getItem(normalize(index));
            float y = centerY + line * itemHeight + dragOffset + baseline;
            canvas.drawText(String.valueOf(item), getWidth() / 2f, y, line == 0 ? centerPaint : textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                int lines = (int) (-dragOffset / itemHeight());
                if (lines != 0) {
                    float rest = dragOffset + lines * itemHeight();
                    moveBy(lines);
                    dragOffset = rest;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the wheel snaps to the nearest line at once, where the library
                // animates the snap.
                moveBy(Math.round(-dragOffset / itemHeight()));
                dragOffset = 0f;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
