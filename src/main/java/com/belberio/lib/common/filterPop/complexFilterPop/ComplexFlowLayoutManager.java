/*
 * Lays out RecyclerView items left to right in rows, wrapping to a new row when the next item
 * would exceed the content width, and scrolls the rows vertically. onLayoutChildren measures every
 * item, records its rectangle in itemRects and groups items into FlowLine rows. It calls
 * commitLine to centre shorter items in each finished row. layoutLines then adds every view and
 * places it at its stored rectangle, shifted up by scrollOffset. scrollVerticallyBy clamps
 * scrollOffset between zero and totalHeight minus the visible height, then lays out again. Rows,
 * rectangles and totalHeight are rebuilt from scratch on each onLayoutChildren.
 */
package com.belberio.lib.common.filterPop.complexFilterPop;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ComplexFlowLayoutManager extends RecyclerView.LayoutManager {

    public int layoutWidth;

    public int layoutHeight;

    public int leftPadding;

    public int rightPadding;

    public int topPadding;

    /**
     * Width available for a row: the RecyclerView width minus left and right padding, captured in
     * onLayoutChildren. Items are wrapped against this width.
     */
    public int contentWidth;

    /**
     * Always this instance; availableHeight reads the size and padding through it.
     */
    public final ComplexFlowLayoutManager self;

    /**
     * Pixels scrolled down from the top. Stored rectangles stay in unscrolled coordinates, and
     * this value is subtracted when views are placed.
     */
    public int scrollOffset = 0;

    /**
     * Sum of all row heights, raised to at least the visible height at the end of
     * onLayoutChildren; used as the scroll limit.
     */
    public int totalHeight = 0;

    public FlowLine currentLine = new FlowLine();

    public List<FlowLine> lines = new ArrayList<>();

    /**
     * Rectangle of each visible item, keyed by adapter position. FlowItem.rect points at the same
     * Rect object, so changing one changes the other.
     */
    public SparseArray<Rect> itemRects = new SparseArray<>();

    public class FlowLine {

        public float top;

        public float height;

        public List<FlowItem> items = new ArrayList<>();

        public FlowLine() {
        }

        public void addItem(FlowItem item) {
            this.items.add(item);
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setTop(float top) {
            this.top = top;
        }
    }

    public ComplexFlowLayoutManager() {
        this.self = this;
        setAutoMeasureEnabled(true);
    }

    public class FlowItem {

        public int height;

        public Rect rect;

        public View view;

        public FlowItem(int height, View view, Rect rect) {
            this.height = height;
            this.view = view;
            this.rect = rect;
        }

        public void setRect(Rect rect) {
            this.rect = rect;
        }
    }

    // Closes the current line: items shorter than the line are moved down to be vertically centred in it.
    private void commitLine() {
        List<FlowItem> list = this.currentLine.items;
        for (int index = 0; index < list.size(); index++) {
            FlowItem flowItem = list.get(index);
            View view = flowItem.view;
            int position = getPosition(view);
            // The target top is the row top plus half the spare height. For a row at 100 with
            // height 40, a 20-pixel item gets 100 + (40 - 20) / 2 = 110. Items are only ever moved
            // down; an item as tall as the row already sits at the row top and is left alone.
            if (this.itemRects.get(position).top < this.currentLine.top + ((this.currentLine.height - list.get(index).height) / 2.0f)) {
                Rect rect = this.itemRects.get(position);
                if (rect == null) {
                    rect = new Rect();
                }
                Rect rect2 = rect;
                rect2.set(this.itemRects.get(position).left, (int) (this.currentLine.top + ((this.currentLine.height - list.get(index).height) / 2.0f)), this.itemRects.get(position).right, (int) (this.currentLine.top + ((this.currentLine.height - list.get(index).height) / 2.0f) + getDecoratedMeasuredHeight(view)));
                this.itemRects.put(position, rect2);
                flowItem.setRect(rect2);
                list.set(index, flowItem);
            }
        }
        this.currentLine.items = list;
        // The finished row is stored and a fresh one started, so calling this with an empty
        // currentLine still records an empty row.
        this.lines.add(this.currentLine);
        this.currentLine = new FlowLine();
    }

    private int availableHeight() {
        return this.self.getHeight() - this.self.getPaddingBottom() - this.self.getPaddingTop();
    }

    /**
     * Adds and positions every item of every committed row, not just the ones on screen, using the
     * stored rectangles. It does nothing during pre-layout or when the adapter is empty.
     */
    private void layoutLines(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout() || getItemCount() == 0) {
            return;
        }
        new Rect(getPaddingLeft(), getPaddingTop() + this.scrollOffset, getWidth() - getPaddingRight(), (getHeight() - getPaddingBottom()) + this.scrollOffset);
        for (int lineIndex = 0; lineIndex < this.lines.size(); lineIndex++) {
            FlowLine flowLine = this.lines.get(lineIndex);
            float lineTop = flowLine.top;
            List<FlowItem> list = flowLine.items;
            for (int itemIndex = 0; itemIndex < list.size(); itemIndex++) {
                View view = list.get(itemIndex).view;
                measureChildWithMargins(view, 0, 0);
                addView(view);
                Rect rect = list.get(itemIndex).rect;
                // Subtracting scrollOffset turns content coordinates into screen coordinates: a
                // rect at top 500 with an offset of 200 is drawn at 300.
                layoutDecoratedWithMargins(view, rect.left, rect.top - this.scrollOffset, rect.right, rect.bottom - this.scrollOffset);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public boolean canScrollVertically() {
        return true;
    }

    /**
     * Clamps dy so scrollOffset stays between 0 and totalHeight - availableHeight, and returns the
     * amount actually scrolled. With totalHeight 1000, visible height 400, offset 550 and dy 100,
     * the limit is 600, so dy becomes 50. With offset 30 and dy -50, dy becomes -30.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int offset = this.scrollOffset;
        if (offset + dy < 0) {
            dy = -offset;
        } else if (offset + dy > this.totalHeight - availableHeight()) {
            dy = (this.totalHeight - availableHeight()) - this.scrollOffset;
        }
        this.scrollOffset += dy;
        offsetChildrenVertical(-dy);
        // Views are first moved by offsetChildrenVertical and then re-placed from their stored
        // rectangles at the new offset.
        layoutLines(recycler, state);
        return dy;
    }

    /**
     * -2 is WRAP_CONTENT for both width and height.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(-2, -2);
    }

    /**
     * Clears rows, rectangles, height and views before rebuilding, so nothing from a previous pass
     * survives; scrollOffset is kept unless the adapter is empty.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.LayoutManager
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.totalHeight = 0;
        int lineTop = this.topPadding;
        this.currentLine = new FlowLine();
        this.lines.clear();
        this.itemRects.clear();
        removeAllViews();
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            this.scrollOffset = 0;
            return;
        }
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // removeAllViews and the scrap above leave no attached children, so size, padding and
        // contentWidth are refreshed on each full pass.
        if (getChildCount() == 0) {
            this.layoutWidth = getWidth();
            this.layoutHeight = getHeight();
            this.leftPadding = getPaddingLeft();
            this.rightPadding = getPaddingRight();
            this.topPadding = getPaddingTop();
            this.contentWidth = (this.layoutWidth - this.leftPadding) - this.rightPadding;
        }
        lineTop = this.topPadding;
        int lineHeight = 0;
        int lineWidth = 0;
        for (int position = 0; position < getItemCount(); position++) {
            View view = recycler.getViewForPosition(position);
            // 8 is View.GONE. Such items get no rectangle and take no width, but they still count
            // toward the last-position check below.
            if (8 != view.getVisibility()) {
                measureChildWithMargins(view, 0, 0);
                int decoratedMeasuredWidthWithMargin = getDecoratedMeasuredWidth(view);
                int decoratedMeasuredHeightWithMargin = getDecoratedMeasuredHeight(view);
                int nextWidth = decoratedMeasuredWidthWithMargin + lineWidth;
                // Example with contentWidth 300 and lineWidth 250: a 50-pixel item gives 300 and
                // fits, while a 60-pixel item gives 310 and starts a new row.
                if (nextWidth <= this.contentWidth) {
                    int itemLeft = this.leftPadding + lineWidth;
                    Rect rect = this.itemRects.get(position);
                    if (rect == null) {
                        rect = new Rect();
                    }
                    rect.set(itemLeft, lineTop, itemLeft + decoratedMeasuredWidthWithMargin, lineTop + decoratedMeasuredHeightWithMargin);
                    this.itemRects.put(position, rect);
                    lineHeight = Math.max(lineHeight, decoratedMeasuredHeightWithMargin);
                    this.currentLine.addItem(new FlowItem(decoratedMeasuredHeightWithMargin, view, rect));
                    this.currentLine.setTop(lineTop);
                    this.currentLine.setHeight(lineHeight);
                    lineWidth = nextWidth;
                } else {
                    // The current row is closed before this item is placed, and the new row starts
                    // directly below it at lineTop + lineHeight. If the first visible item is
                    // wider than contentWidth, the row closed here is empty with height 0, and the
                    // item starts its own row at the same top. An over-wide item keeps its full
                    // width alone on its row.
                    commitLine();
                    int nextTop = lineTop + lineHeight;
                    this.totalHeight = this.totalHeight + lineHeight;
                    int lineLeft = this.leftPadding;
                    Rect rect2 = this.itemRects.get(position);
                    if (rect2 == null) {
                        rect2 = new Rect();
                    }
                    rect2.set(lineLeft, nextTop, lineLeft + decoratedMeasuredWidthWithMargin, nextTop + decoratedMeasuredHeightWithMargin);
                    this.itemRects.put(position, rect2);
                    FlowItem flowItem = new FlowItem(decoratedMeasuredHeightWithMargin, view, rect2);
                    this.currentLine.addItem(flowItem);
                    this.currentLine.setTop(nextTop);
                    this.currentLine.setHeight(decoratedMeasuredHeightWithMargin);
                    lineWidth = decoratedMeasuredWidthWithMargin;
                    lineHeight = decoratedMeasuredHeightWithMargin;
                    lineTop = nextTop;
                }
            }
            // Closes the last row when the final position is reached, even if that item is GONE.
            if (position == getItemCount() - 1) {
                commitLine();
                this.totalHeight = this.totalHeight + lineHeight;
            }
        }
        // Keeps totalHeight at least the visible height so the scroll limit in scrollVerticallyBy never goes below
        // zero.
        this.totalHeight = Math.max(this.totalHeight, availableHeight());
        // Runs after totalHeight is final, so the views are placed at the current scrollOffset.
        layoutLines(recycler, state);
    }
}
