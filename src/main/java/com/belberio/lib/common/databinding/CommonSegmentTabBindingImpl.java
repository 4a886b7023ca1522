/*
 * Drives a three-tab segment control from one integer. setTabIndex stores the index and marks it
 * dirty, and executeBindings later restyles all three TextViews: the tab whose position matches
 * gets white text on the primary button background, and the others get gray text on the light
 * rounded shape. The setter, invalidateAll, hasPendingBindings and executeBindings share the
 * mDirtyFlags bit set, always read and written under the object's lock. The constructor maps the
 * four views, clears their tags and calls invalidateAll, so the first bind pass runs even before
 * any index is set.
 */
package com.belberio.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BindingVariableIds;
import app.res.ColorRes;
import app.res.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

public class CommonSegmentTabBindingImpl extends CommonSegmentTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means tabIndex changed and bit 0x2 means a full refresh was asked for;
     * executeBindings tests 0x3, so either one restyles every tab. Starting at -1 marks everything
     * dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CommonSegmentTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 4 views. There are no included
        // layouts and no id-only views, so each slot comes from a view's binding tag, in the order
        // root, left tab, middle tab, right tab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonSegmentTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were needed only to locate the views; clearing them leaves the views' tags free
        // once mapping is done.
        this.segmentRoot.setTag(null);
        this.tvTabLeft.setTag(null);
        this.tvTabMiddle.setTag(null);
        this.tvTabRight.setTag(null);
        setRootTag(root);
        // Without this first invalidation no bind pass would run until setTabIndex is called, and
        // the tabs would keep their layout styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x2, which still satisfies the 0x3 test in
        // executeBindings, so everything is recomputed.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setTabIndex or invalidateAll, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.tabIndex == variableId) {
            // A value that is not an Integer throws ClassCastException here; null passes through
            // and later selects the left tab.
            setTabIndex((Integer) variable);
        }
        else {
            // Unknown variable ids are reported back as not handled instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabIndex(@Nullable Integer TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first; requestRebind then schedules the actual view update.
        notifyPropertyChanged(BindingVariableIds.tabIndex);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes a local field count of 0), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setter call made during this pass
            // sets its bit again and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer tabIndex = mTabIndex;
        int tabIndexInt0 = 0;
        boolean tabIndexInt1 = false;
        boolean tabIndexInt2 = false;
        boolean tabIndexInt3 = false;
        android.graphics.drawable.Drawable tvTabMiddleViewBackgroundDrawable = null;
        android.graphics.drawable.Drawable tvTabRightViewBackgroundDrawable = null;
        android.graphics.drawable.Drawable tvTabLeftViewBackgroundDrawable = null;
        int tvTabMiddleAndroidColorWhite = 0;
        int tvTabRightAndroidColorWhite = 0;
        int tvTabLeftAndroidColorWhite = 0;

        // Worked example: with tabIndex 1, tabIndexInt1 is true and the other two tests are false.
        // The middle tab gets white text and the primary background, while the left and right tabs
        // get gray text on the f7f7f7 shape. An index outside 0 to 2, such as 5, matches no tab
        // and leaves all three gray.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null index leaves tabIndexInt0 at 0, so null is treated like index 0 and
                // highlights the left tab.
                if (tabIndex != null) {
                    // read tabIndex
                    tabIndexInt0 = androidx.databinding.ViewDataBinding.safeUnbox(tabIndex);
                }

                // read tabIndex == 1
                tabIndexInt1 = (tabIndexInt0) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(tabIndexInt1) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }

                // read tabIndex == 1 ? white : csl_gray_02
                tvTabMiddleAndroidColorWhite = getColorFromResource(tvTabMiddle, tabIndexInt1 ? ColorRes.white : ColorRes.csl_gray_02);
                // read tabIndex == 2
                tabIndexInt2 = (tabIndexInt0) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(tabIndexInt2) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }

                // read tabIndex == 2 ? white : csl_gray_02
                tvTabRightAndroidColorWhite = getColorFromResource(tvTabRight, tabIndexInt2 ? ColorRes.white : ColorRes.csl_gray_02);
                // read tabIndex == 0
                tabIndexInt3 = (tabIndexInt0) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(tabIndexInt3) {
                        dirtyFlags |= 0x2020L;
                }
                else {
                        dirtyFlags |= 0x1010L;
                }
            }

                // read tabIndex == 0 ? white : csl_gray_02
                tvTabLeftAndroidColorWhite = getColorFromResource(tvTabLeft, tabIndexInt3 ? ColorRes.white : ColorRes.csl_gray_02);

                // read AppCompatResources.getDrawable(tvTabMiddle.getContext(), tabIndex == 1 ? csl_button_primary_cs1 : common_shape_solid_f7f7f7_radius_2)
                tvTabMiddleViewBackgroundDrawable = AppCompatResources.getDrawable(tvTabMiddle.getContext(), tabIndexInt1 ? DrawableRes.csl_button_primary_cs1 : DrawableRes.common_shape_solid_f7f7f7_radius_2);
                // read AppCompatResources.getDrawable(tvTabRight.getContext(), tabIndex == 2 ? csl_button_primary_cs1 : common_shape_solid_f7f7f7_radius_2)
                tvTabRightViewBackgroundDrawable = AppCompatResources.getDrawable(tvTabRight.getContext(), tabIndexInt2 ? DrawableRes.csl_button_primary_cs1 : DrawableRes.common_shape_solid_f7f7f7_radius_2);
                // read AppCompatResources.getDrawable(tvTabLeft.getContext(), tabIndex == 0 ? csl_button_primary_cs1 : common_shape_solid_f7f7f7_radius_2)
                tvTabLeftViewBackgroundDrawable = AppCompatResources.getDrawable(tvTabLeft.getContext(), tabIndexInt3 ? DrawableRes.csl_button_primary_cs1 : DrawableRes.common_shape_solid_f7f7f7_radius_2);
        }
        // Applies background and text color to all three tabs together, so at most one tab looks
        // selected after each pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTabLeft, tvTabLeftViewBackgroundDrawable);
            this.tvTabLeft.setTextColor(tvTabLeftAndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTabMiddle, tvTabMiddleViewBackgroundDrawable);
            this.tvTabMiddle.setTextColor(tvTabMiddleAndroidColorWhite);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTabRight, tvTabRightViewBackgroundDrawable);
            this.tvTabRight.setTextColor(tvTabRightAndroidColorWhite);
        }
    }
}
