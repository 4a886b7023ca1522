/*
 * A flexbox layout manager that can limit how many flex lines are kept. Each time the line list is
 * fetched, lines past maxFlexLines are cleared from the list returned by the superclass.
 */
package com.belberio.lib.common.view.layoutManager;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class LinesFlexBoxLayoutManager extends FlexboxLayoutManager {
    /**
     * Zero or negative means no limit.
     */
    public int maxFlexLines = 0;

    public LinesFlexBoxLayoutManager(Context context) {
        super(context);
    }

    public void setMaxFlexLines(int max) {
        this.maxFlexLines = max;
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> result = super.getFlexLinesInternal();
        int size = result.size();
        if (maxFlexLines > 0) {
            if (size > maxFlexLines) {
                result.subList(maxFlexLines, size).clear();
            }
        }
        return result;
    }
}
