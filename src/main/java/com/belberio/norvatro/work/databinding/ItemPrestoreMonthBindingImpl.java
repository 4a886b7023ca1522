/*
 * Binds one ChargeInfoDetail to a month row made of a ConstraintLayout background and four
 * TextViews, choosing texts, colors, background and visibility from the item. setItem and
 * invalidateAll raise bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the item once and derives every view value. It then
 * writes them only if bit 0x1 (item set) or 0x2 (full invalidate) was pending. isInfoEmpty picks
 * which amount view shows, isSelected picks colors and background, and the gift text length
 * decides whether the prompt shows.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.res.ColorRes;
import app.res.DrawableRes;
import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.arrearsPushHelper.model.ChargeInfoDetail;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemPrestoreMonthBindingImpl extends ItemPrestoreMonthBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds all five views by their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPrestoreMonthBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // The count 5 is the size of the bindings array: the root at index 0 and the four
        // TextViews at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPrestoreMonthBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The zero is the count of observable local fields; none are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.clBg.setTag(null);
        this.tvMonth.setTag(null);
        this.tvMonthCash.setTag(null);
        this.tvPrompt.setTag(null);
        this.tvSingleCash.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show default values even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier item bit is dropped, but 0x2 alone still
                // passes the 0x3 test in executeBindings and every view is rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false, and a value of the wrong
        // type for item throws ClassCastException at the cast.
        if (BindingVariables.item == variableId) {
            setItem((ChargeInfoDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ChargeInfoDetail Item) {
        // Stored before the flag is raised so the rebind that follows reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setItem arriving after this point
        // raises a fresh bit and schedules another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsInfoEmpty = false;
        Spanned itemGiftText = null;
        java.lang.String itemInfo = null;
        boolean itemIsSelected = false;
        java.lang.String itemMoneyWithUnit = null;
        int tvMonthColorColor_d_toolColor_gray = 0;
        Drawable clBgBackgroundDrawable = null;
        int tvSingleCashViewVISIBLETvSingleCashViewINVISIBLE = 0;
        int tvPromptViewGONETvPromptViewVISIBLE = 0;
        int tvMonthViewVISIBLETvMonthViewINVISIBLE = 0;
        int tvSingleCashTvSingleCashColorColor_d_toolColor_gray = 0;
        // Read once into a local so every value below comes from the same item even if setItem
        // runs meanwhile.
        ChargeInfoDetail item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null item every value keeps its default: no texts, isInfoEmpty and
                    // isSelected false, so tvMonth and tvMonthCash are visible, tvSingleCash is
                    // invisible, colors use colorTextTips, the plain background is used and the
                    // prompt is gone.
                    if (item != null) {
                        // read Item.giftText
                        itemGiftText = item.getGiftText();
                        // read Item.giftText
                        itemGiftText = item.getGiftText();
                        // read Item.info
                        itemInfo = item.getInfo();
                        // read Item.money_withUnit
                        itemMoneyWithUnit = item.getMoneyWithUnit();
                        // read Item.isInfoEmpty
                        itemIsInfoEmpty = item.isInfoEmpty();
                        // read Item.isSelected
                        itemIsSelected = item.isSelected();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsInfoEmpty) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x2a00L;
                    }
                    else {
                            dirtyFlags |= 0x1500L;
                    }
                }


                    // read Item.giftText.length()
                    int itemGiftTextLength = (itemGiftText != null) ? itemGiftText.length() : 0;


                // read Item.isInfoEmpty ? View.VISIBLE : View.INVISIBLE
                tvSingleCashViewVISIBLETvSingleCashViewINVISIBLE = ((itemIsInfoEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read Item.isInfoEmpty ? View.INVISIBLE : View.VISIBLE
                tvMonthViewVISIBLETvMonthViewINVISIBLE = ((itemIsInfoEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read Item.isSelected ? ColorRes.white : ColorRes.colorTextTips
                tvMonthColorColor_d_toolColor_gray = ((itemIsSelected) ? (getColorFromResource(tvMonth, ColorRes.white)) : (getColorFromResource(tvMonth, ColorRes.colorTextTips)));
                // read Item.isSelected ? selected background : plain background
                clBgBackgroundDrawable = ((itemIsSelected) ? (AppCompatResources.getDrawable(clBg.getContext(), DrawableRes.shape_gradient_solid_66e3583f_fill_4be3583f_radius_6)) : (AppCompatResources.getDrawable(clBg.getContext(), DrawableRes.shape_fill_color00ffffff_radius_6)));
                // read Item.isSelected ? ColorRes.white : ColorRes.colorTextTips
                tvSingleCashTvSingleCashColorColor_d_toolColor_gray = ((itemIsSelected) ? (getColorFromResource(tvSingleCash, ColorRes.white)) : (getColorFromResource(tvSingleCash, ColorRes.colorTextTips)));
                // read giftText.length() <= 0;
                boolean itemGiftTextLengthLe0 = (itemGiftTextLength) <= (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemGiftTextLengthLe0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read giftText.length() <= 0; ? View.GONE : View.VISIBLE
                tvPromptViewGONETvPromptViewVISIBLE = (itemGiftTextLengthLe0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Views are written only after all values are computed, and only when bit 0x1 or 0x2
            // was pending; TextViewBindingAdapter.setText leaves a view alone when its text is
            // unchanged.
            ViewBindingAdapter.setBackground(this.clBg, clBgBackgroundDrawable);
            TextViewBindingAdapter.setText(this.tvMonth, itemInfo);
            this.tvMonth.setTextColor(tvMonthColorColor_d_toolColor_gray);
            this.tvMonth.setVisibility(tvMonthViewVISIBLETvMonthViewINVISIBLE);
            TextViewBindingAdapter.setText(this.tvMonthCash, itemMoneyWithUnit);
            this.tvMonthCash.setVisibility(tvMonthViewVISIBLETvMonthViewINVISIBLE);
            TextViewBindingAdapter.setText(this.tvPrompt, itemGiftText);
            this.tvPrompt.setVisibility(tvPromptViewGONETvPromptViewVISIBLE);
            this.tvSingleCash.setVisibility(tvSingleCashViewVISIBLETvSingleCashViewINVISIBLE);
            this.tvSingleCash.setTextColor(tvSingleCashTvSingleCashColorColor_d_toolColor_gray);
            // tvSingleCash shows the same money text as tvMonthCash; which of the two is seen
            // depends only on isInfoEmpty.
            TextViewBindingAdapter.setText(this.tvSingleCash, itemMoneyWithUnit);
        }
    }
}
