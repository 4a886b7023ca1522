/*
 * Renders one TopMenuModel into the root CheckedTextView tvCheck: its title as text, isChecked as
 * the checked state, and its single flag choosing a radio-style or a checkbox-style check-mark
 * drawable. setViewModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads the three model values once and applies all of them together. The
 * superclass is given zero local fields and onFieldChange always returns false, so changes made
 * inside a model that is already set show only after setViewModel or invalidateAll runs again.
 */
package com.belberio.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BindingVariableIds;
import res.DrawableResourceIds;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemTopMenuListBindingImpl extends ItemTopMenuListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemTopMenuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the CheckedTextView is the root and no other view is looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTopMenuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.tvCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 stands for invalidate-all. executeBindings tests the mask 0x3, which
                // covers this bit and the model bit 0x1, so either bit refreshes all three view
                // values.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            // A null variable clears the model, and any value that is not a TopMenuModel throws
            // ClassCastException at the cast.
            setViewModel((com.belberio.lib.common.filter.topMenu.TopMenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.lib.common.filter.topMenu.TopMenuModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.belberio.lib.common.filter.topMenu.TopMenuModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelSingleTvCheckAndroidDrawableDrawableTvCheckAndroidDrawableDrawable = null;
        boolean viewModelIsChecked = false;
        boolean viewModelSingle = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the defaults stay: text null, unchecked and single false, which
                // selects the checkbox drawable.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isChecked()
                    viewModelIsChecked = viewModel.isChecked();
                    // read viewModel.single
                    viewModelSingle = viewModel.getSingle();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelSingle) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.single ? @drawable/abc_btn_radio_material_anim : @drawable/abc_btn_check_material_anim
                viewModelSingleTvCheckAndroidDrawableDrawableTvCheckAndroidDrawableDrawable = viewModelSingle ? AppCompatResources.getDrawable(this.tvCheck.getContext(), DrawableResourceIds.abc_btn_radio_material_anim) : AppCompatResources.getDrawable(this.tvCheck.getContext(), DrawableResourceIds.abc_btn_check_material_anim);
        }
        // Example: a model with title Music, isChecked true and single true leaves tvCheck showing
        // Music, checked, with the radio drawable. The drawable is fetched again on every pass
        // that reaches this point.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCheck.setChecked(viewModelIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheck, viewModelTitle);
            this.tvCheck.setCheckMarkDrawable(viewModelSingleTvCheckAndroidDrawableDrawableTvCheckAndroidDrawableDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
