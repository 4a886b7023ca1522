/*
 * Lays out RecyclerView items left to right, wrapping to a new row when the next item would pass
 * the content width, and scrolls the whole result vertically. onLayoutChildren measures every
 * adapter item, records its unscrolled rectangle in itemRects and groups items into FlowLine rows.
 * finishLine closes each row and moves shorter items down so they sit centred in it. layoutItems
 * then attaches every recorded view shifted up by scrollOffset, and scrollVerticallyBy changes
 * that offset, clamped between zero and totalHeight minus the visible content height, before
 * calling layoutItems again.
 */
package com.belberio.norvatro.task.taskBar;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Refers to this same instance; getContentHeight reads size and padding through it.
     */
    public final FlowLayoutManager manager = this;
    /**
     * Pixels scrolled down from the top of the content; scrollVerticallyBy keeps it between zero
     * and totalHeight minus getContentHeight.
     */
    public int scrollOffset = 0;
    /**
     * Sum of all row heights, raised to at least the visible content height at the end of
     * onLayoutChildren so the scroll range is never negative.
     */
    public int totalHeight = 0;
    /**
     * Row being filled during onLayoutChildren; finishLine appends it to lines and replaces it
     * with an empty one.
     */
    public FlowLine currentLine = new FlowLine();
    public List<FlowLine> lines = new ArrayList<>();
    /**
     * Item rectangles keyed by adapter position, in content coordinates before the scroll offset
     * is subtracted.
     */
    public SparseArray<Rect> itemRects = new SparseArray<>();

    /**
     * Size and padding cached at the start of each full layout; contentWidth, the width minus left
     * and right padding, is the limit rows wrap against.
     */
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int layoutWidth;
    public int layoutHeight;
    public int contentWidth;

    public FlowLayoutManager() {
        super();
        // Lets RecyclerView take its own size from the laid-out children when its layout params
        // are wrap_content.
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 边缘判断
        if (scrollOffset + dy < 0) {
            // Scrolling up past the top uses only the distance back to zero: offset 50 with dy -80
            // becomes dy -50 and offset 0.
            dy = -scrollOffset;
        } else if (scrollOffset + dy > totalHeight - getContentHeight()) {
            // Scrolling past the bottom stops at totalHeight minus the content height: with
            // totalHeight 1000, content 400 and offset 550, dy 100 becomes 50.
            dy = totalHeight - getContentHeight() - scrollOffset;
        }
        scrollOffset += dy;
        // 移动内容
        offsetChildrenVertical(-dy);
        // 创建ITEM
        layoutItems(recycler, state);
        // Returns the distance actually used, so RecyclerView can tell when an edge was reached.
        return dy;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 预布局阶段或没有 ITEM 时不摆放
        if (state.isPreLayout() || getItemCount() == 0)
            return;
        Rect displayFrame = new Rect(getPaddingLeft(), getPaddingTop() + scrollOffset, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() + scrollOffset);
        // Every recorded view is measured, attached and positioned, not only those in the visible
        // area, each moved up by the current scroll offset.
        for (int i = 0; i < lines.size(); i++) {
            FlowLine line = lines.get(i);
            float lineTop = line.lineTop;
            List<FlowItem> items = line.items;
            for (int j = 0; j < items.size(); j++) {
                // 摆放ITEM
                View child = items.get(j).view;
                measureChildWithMargins(child, 0, 0);
                addView(child);
                Rect frame = items.get(j).rect;
                layoutDecorated(child, frame.left, frame.top - scrollOffset, frame.right, frame.bottom - scrollOffset);
            }
        }
    }

    /**
     * 完成一行
     */
    public final void finishLine() {
        List<FlowItem> itemList = currentLine.items;
        for (int i = 0; i < itemList.size(); i++) {
            FlowItem item = itemList.get(i);
            View child = item.view;
            // Adapter position of the view, used as the itemRects key.
            int position = getPosition(child);
            // Target top centres the item in its row: with lineTop 100, lineHeight 60 and item
            // height 40 it is 110. Items already at or below it, such as the tallest item whose
            // target equals its current top, are left alone.
            if (itemRects.get(position).top < currentLine.lineTop + (currentLine.lineHeight - itemList.get(i).height) / 2) {
                Rect childFrame = itemRects.get(position);
                if (childFrame == null) childFrame = new Rect();
                // childFrame is the same Rect stored in itemRects and held by the FlowItem, so
                // these writes change it in place.
                childFrame.left = itemRects.get(position).left;
                childFrame.top = (int) (currentLine.lineTop + (currentLine.lineHeight - itemList.get(i).height) / 2);
                childFrame.right = itemRects.get(position).right;
                childFrame.bottom = (int) (currentLine.lineTop + (currentLine.lineHeight - itemList.get(i).height) / 2 + getDecoratedMeasuredHeight(child));
                itemRects.put(position, childFrame);
                item.setRect(childFrame);
                itemList.set(i, item);
            }
        }
        currentLine.items = itemList;
        // Calling this with an empty currentLine still adds an empty row to lines.
        lines.add(currentLine);
        currentLine = new FlowLine();
    }

    /**
     * @return 内容显示高度
     */
    public final int getContentHeight() {
        // Visible height between the top and bottom padding.
        return manager.getHeight() - manager.getPaddingBottom() - manager.getPaddingTop();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A full layout starts from scratch: row, rect and view state is all dropped before any
        // item is measured.
        totalHeight = 0;//清楚之前所有item的偏移信息
        int usedWidth = 0, usedHeight = paddingTop;
        currentLine = new FlowLine();
        lines.clear();
        itemRects.clear();
        removeAllViews();
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            // With no items the offset returns to zero, so the next data set starts at the top.
            scrollOffset = 0;
            return;
        }
        // removeAllViews ran above, so the child count is zero here and any pre-layout pass
        // returns without measuring.
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // For the same reason this holds on every full layout, so size and padding are re-read
        // each time.
        if (getChildCount() == 0) {
            layoutWidth = getWidth();
            layoutHeight = getHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            contentWidth = layoutWidth - paddingLeft - paddingRight;
            usedHeight = paddingTop;
        }
        int maxLineHeight = 0;
        // Items whose view is GONE are skipped but keep their index, so positions in rows and
        // itemRects can have gaps.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            if (View.GONE == child.getVisibility()) {
                continue;
            }
            measureChildWithMargins(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);
            // The item fits on the current row and starts where the previous one ended. With
            // contentWidth 300 and widths 120, 120, 120, the first two start at paddingLeft and
            // paddingLeft + 120; the third would need 360 and takes the else branch.
            if (usedWidth + childWidth <= contentWidth) {
                int left = paddingLeft + usedWidth;
                Rect rect = itemRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(left, usedHeight, left + childWidth, usedHeight + childHeight);
                itemRects.put(i, rect);
                usedWidth += childWidth;
                maxLineHeight = Math.max(maxLineHeight, childHeight);
                currentLine.addItem(new FlowItem(childHeight, child, rect));
                currentLine.setLineTop(usedHeight);
                currentLine.setLineHeight(maxLineHeight);
                // The last adapter item closes its row here and adds that row's height, leaving
                // currentLine empty.
                if (i == getItemCount() - 1) {
                    finishLine();
                    totalHeight += maxLineHeight;
                }
            } else {
                // 新起一行
                finishLine();
                usedHeight += maxLineHeight;
                totalHeight += maxLineHeight;
                // usedWidth restarts at this item's width, as it is the first on the new row.
                usedWidth = childWidth;
                int left = paddingLeft;
                Rect rect = itemRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(left, usedHeight, left + childWidth, usedHeight + childHeight);
                itemRects.put(i, rect);
                maxLineHeight = childHeight;
                currentLine.addItem(new FlowItem(childHeight, child, rect));
                currentLine.setLineTop(usedHeight);
                currentLine.setLineHeight(maxLineHeight);
                if (i == getItemCount() - 1) {
                    finishLine();
                    totalHeight += maxLineHeight;
                }
            }
        }
        // Items are left here only when the last adapter items were GONE and so never hit the
        // close-on-last checks above.
        if (!currentLine.items.isEmpty()) {
            finishLine();
            totalHeight += maxLineHeight;
        }
        totalHeight = Math.max(totalHeight, getContentHeight());
        layoutItems(recycler, state);

    }

    /**
     * One row: its top in content coordinates, the height of its tallest item, and its items in
     * left-to-right order.
     */
    public class FlowLine {
        public float lineTop;
        public float lineHeight;
        public List<FlowItem> items = new ArrayList<>();

        public void addItem(FlowItem item) {
            items.add(item);
        }

        public void setLineTop(float lineTop) {
            this.lineTop = lineTop;
        }

        public void setLineHeight(float lineHeight) {
            this.lineHeight = lineHeight;
        }
    }

    /**
     * One placed item: its decorated measured height, its view and the Rect it is laid out at,
     * shared with itemRects.
     */
    public class FlowItem {
        public int height;
        public View view;
        public Rect rect;

        public FlowItem(int height, View view, Rect rect) {
            this.height = height;
            this.view = view;
            this.rect = rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }
    }
}
