package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.WorkResourceIds;

/**
 * Fills the record-detail header from a LeftRightTextModel: subtitle into tvTitle, label1 into
 * tvTitleMiddle, label2 into tvTitleBottom and title into tvTotalAmount. Each of the first three
 * is hidden when its text is null or empty. Nothing is observed (zero local fields), so setItem
 * and invalidateAll are the only ways to mark the binding dirty, and executeBindings reads the
 * item's getters once per pass. tvTips is mapped but never written.
 */
public class CardRecordDetailHeaderBindingImpl extends CardRecordDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvTips has an id but no binding expression, so it is found by id and put into slot 5;
        // slots 0 to 4 come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.tvTips, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardRecordDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order after mapping: 0 root, 1 tvTotalAmount, 2 tvTitle, 3 tvTitleMiddle, 4
        // tvTitleBottom, 5 tvTips; the casts in the super call depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardRecordDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleBottom.setTag(null);
        this.tvTitleMiddle.setTag(null);
        this.tvTotalAmount.setTag(null);
        setRootTag(root);
        // Marking everything dirty ensures a first pass runs and, while the item is still null,
        // hides the three optional lines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "all" and bit 0x1 is the item; the only update mask, 0x3, covers
                // both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.belberio.lib.common.page.card.model.LeftRightTextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belberio.lib.common.page.card.model.LeftRightTextModel Item) {
        // Replacing the item sets bit 0x1; changes made inside the same item object are not seen
        // until setItem or invalidateAll runs again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observed fields, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so an update during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.lib.common.page.card.model.LeftRightTextModel item = mItem;
        String itemSubTitle = null;
        String itemLabel1 = null;
        int itemSubTitleIsEmptyViewGONEViewVISIBLE = 0;
        int itemLabel1IsEmptyViewGONEViewVISIBLE = 0;
        String itemTitle = null;
        String itemLabel2 = null;
        boolean itemLabel2IsEmpty = false;
        boolean itemSubTitleIsEmpty = false;
        boolean itemLabel1IsEmpty = false;
        int itemLabel2IsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every string null, which the empty checks below count as
                // empty, so all three optional TextViews go GONE.
                if (item != null) {
                    // read com.belberio.lib.common.page.card.model.LeftRightTextModel.getSubTitle()
                    itemSubTitle = item.getSubTitle();
                    // read com.belberio.lib.common.page.card.model.LeftRightTextModel.getLabel1()
                    itemLabel1 = item.getLabel1();
                    // read com.belberio.lib.common.page.card.model.LeftRightTextModel.getTitle()
                    itemTitle = item.getTitle();
                    // read com.belberio.lib.common.page.card.model.LeftRightTextModel.getLabel2()
                    itemLabel2 = item.getLabel2();
                }


                // read com.belberio.lib.common.page.card.model.LeftRightTextModel.getLabel2().isEmpty()
                itemLabel2IsEmpty = itemLabel2 == null || itemLabel2.isEmpty();
                // read com.belberio.lib.common.page.card.model.LeftRightTextModel.getSubTitle().isEmpty()
                itemSubTitleIsEmpty = itemSubTitle == null || itemSubTitle.isEmpty();
                // read com.belberio.lib.common.page.card.model.LeftRightTextModel.getLabel1().isEmpty()
                itemLabel1IsEmpty = itemLabel1 == null || itemLabel1.isEmpty();
            // These branch bits go only into the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLabel2IsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSubTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLabel1IsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read com.belberio.lib.common.page.card.model.LeftRightTextModel.getSubTitle().isEmpty() ? View.GONE : View.VISIBLE
            itemSubTitleIsEmptyViewGONEViewVISIBLE = ((itemSubTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read com.belberio.lib.common.page.card.model.LeftRightTextModel.getLabel1().isEmpty() ? View.GONE : View.VISIBLE
            itemLabel1IsEmptyViewGONEViewVISIBLE = ((itemLabel1IsEmpty) ? (View.GONE) : (View.VISIBLE));
            // read com.belberio.lib.common.page.card.model.LeftRightTextModel.getLabel2().isEmpty() ? View.GONE : View.VISIBLE
            itemLabel2IsEmptyViewGONEViewVISIBLE = ((itemLabel2IsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: subtitle "A", label1 "", label2 null and title "100" show tvTitle with A,
            // hide tvTitleMiddle and tvTitleBottom, and put 100 in tvTotalAmount, whose visibility
            // this pass never changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemSubTitle);
            this.tvTitle.setVisibility(itemSubTitleIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleBottom, itemLabel2);
            this.tvTitleBottom.setVisibility(itemLabel2IsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleMiddle, itemLabel1);
            this.tvTitleMiddle.setVisibility(itemLabel1IsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
