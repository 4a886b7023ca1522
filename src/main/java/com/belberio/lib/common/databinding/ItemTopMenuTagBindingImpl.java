/*
 * Shows a TopMenuModel's title and checked state on the root CheckedTextView tvTagCheck.
 * setViewModel stores the model, sets bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings clears the flags under the lock before it reads the model, so a setter called
 * during the pass marks a fresh rebind instead of being lost. Only replacing the model or calling
 * invalidateAll refreshes the view, because no model fields are observed.
 */
package com.belberio.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BindingVariableIds;

public class ItemTopMenuTagBindingImpl extends ItemTopMenuTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemTopMenuTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTopMenuTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[0]
            );
        this.tvTagCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the invalidate-all bit and falls inside the 0x3 mask that executeBindings
                // tests, so the constructor's call forces one full pass.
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
            // Ids other than viewModel return false, and a value that is not a TopMenuModel fails
            // the cast with ClassCastException.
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
        boolean viewModelIsChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves title null and checked false, so the view gets null text and
                // is unchecked rather than keeping the previous model's values.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isChecked()
                    viewModelIsChecked = viewModel.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a model titled Rock with isChecked false, set through setViewModel, gives
            // flags 0x1; 0x1 & 0x3 is nonzero, so the tag shows Rock unchecked.
            this.tvTagCheck.setChecked(viewModelIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagCheck, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
