/*
 * Sizes a ViewPager to its current page: onMeasure measures the child at the index getCurrentItem
 * returns with no height limit, then passes that height as an exact spec to the standard ViewPager
 * measure.
 */
package com.belberio.norvatro.task.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {
    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            View tab = getChildAt(getCurrentItem());
            int height = 0;
            // With no child at that index the pager height becomes zero.
            if (tab != null) {
                tab.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = tab.getMeasuredHeight();
            }

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } catch (Exception e) {
            // If measuring throws, the trace is printed and the height spec is left as it was.
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
