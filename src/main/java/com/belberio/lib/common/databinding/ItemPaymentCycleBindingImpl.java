/*
 * Shows one payment cycle in a row: the period and formatted amount appear as text, and the
 * selected state chooses text colours and the background. An empty period switches between a
 * month-plus-amount pair and a single amount label. setItem or invalidateAll sets dirty bits under
 * the object's lock and requests a rebind. executeBindings takes and clears the bits, reads four
 * values from the item once, derives visibilities, colours and a drawable, and then writes all
 * four views.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BindingVariableIds;
import app.res.ColorRes;
import app.res.DrawableRes;

import androidx.appcompat.content.res.AppCompatResources;

public class ItemPaymentCycleBindingImpl extends ItemPaymentCycleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemPaymentCycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPaymentCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.clBg.setTag(null);
        this.tvMonth.setTag(null);
        this.tvMonthCash.setTag(null);
        this.tvSingleCash.setTag(null);

        setRootTag(root);
        // Requests a first pass at once, so a fresh row is filled with the null-item defaults
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops the all-ones start word to the single invalidate
            // bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.item == variableId) {
            setItem((com.belberio.lib.common.bean.monthlycard.ParkingPaymentItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belberio.lib.common.bean.monthlycard.ParkingPaymentItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed, and executeBindings treats it the same as the
            // invalidate bit under mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a change made during the pass
            // from being lost; that change sets new bits and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.lib.common.bean.monthlycard.ParkingPaymentItem item = mItem;

        java.lang.String itemPeriod = null;
        boolean itemIsPeriodEmpty = false;
        java.lang.String itemFormatAmount = null;
        boolean itemIsSelected = false;
        int tvMonthVisibility = 0;
        int tvSingleCashVisibility = 0;
        android.graphics.drawable.Drawable clBgAndroidBackgroundClBgContextGetDrawableItemIsSelectedBgSelectedBgUnselected = null;
        int tvSingleCashColor = 0;
        int tvMonthColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item skips these reads, leaving period-empty and selected both false. The
                // month pair then shows with null text, the single amount is hidden, and the
                // unselected colour and background apply.
                if (item != null) {
                    // read item.period
                    itemPeriod = item.getPeriod();
                    // read item.formatAmount()
                    itemFormatAmount = item.formatAmount();
                    // read item.isPeriodEmpty()
                    itemIsPeriodEmpty = item.isPeriodEmpty();
                    // read item.isSelected()
                    itemIsSelected = item.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsPeriodEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read itemIsPeriodEmpty ? View.INVISIBLE : View.VISIBLE
                tvMonthVisibility = ((itemIsPeriodEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                // read itemIsPeriodEmpty ? View.VISIBLE : View.INVISIBLE
                tvSingleCashVisibility = ((itemIsPeriodEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
                // read itemIsSelected ? selected color : unselected color
                tvSingleCashColor = getColorFromResource(tvSingleCash, itemIsSelected ? ColorRes.color_selected : ColorRes.color_unselected);
                // read itemIsSelected ? selected color : unselected color
                tvMonthColor = getColorFromResource(tvMonth, itemIsSelected ? ColorRes.color_selected : ColorRes.color_unselected);
                // read AppCompatResources.getDrawable(clBg.getContext(), itemIsSelected ? selected background : unselected background)
                clBgAndroidBackgroundClBgContextGetDrawableItemIsSelectedBgSelectedBgUnselected = AppCompatResources.getDrawable(clBg.getContext(), itemIsSelected ? DrawableRes.bgSelected : DrawableRes.bgUnselected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable is loaded with AppCompatResources from the container's own context,
            // which also handles vector drawables on older platforms.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clBg, clBgAndroidBackgroundClBgContextGetDrawableItemIsSelectedBgSelectedBgUnselected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonth, itemPeriod);
            // Each colour is resolved through getColorFromResource from that view's context, and
            // the item picks selected or unselected.
            this.tvMonth.setTextColor(tvMonthColor);
            this.tvMonth.setVisibility(tvMonthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthCash, itemFormatAmount);
            // tvMonthCash reuses the month visibility, so the month label and its amount always
            // appear or vanish together.
            this.tvMonthCash.setVisibility(tvMonthVisibility);
            // Both amount labels get the same formatted amount, and only visibility decides which
            // one is seen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleCash, itemFormatAmount);
            this.tvSingleCash.setTextColor(tvSingleCashColor);
            // Example: an empty period makes tvMonth and tvMonthCash INVISIBLE and tvSingleCash
            // VISIBLE, and a non-empty period does the reverse. Only one amount label shows at a
            // time, and INVISIBLE keeps the row's layout space.
            this.tvSingleCash.setVisibility(tvSingleCashVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
