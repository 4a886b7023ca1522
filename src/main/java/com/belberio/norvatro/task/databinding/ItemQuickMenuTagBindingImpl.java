/*
 * Binds one CheckedTextView to a TopMenuModel, putting the model's title into the text and its
 * checked state into the check mark. Changes are tracked in a bit mask. Setting the model raises
 * bit 0x1 and invalidateAll raises bit 0x2, and each then asks the base class to schedule a
 * rebind. executeBindings later copies and clears the mask under the object lock, and writes both
 * view properties when either bit was set.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.lib.common.filter.topMenu.TopMenuModel;

public class ItemQuickMenuTagBindingImpl extends ItemQuickMenuTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemQuickMenuTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemQuickMenuTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckedTextView) bindings[0]
        );
        this.tvTagCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped too; 0x2 alone still makes
            // executeBindings refresh both properties.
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows
        // nothing was stored. The cast throws ClassCastException if the object is not a
        // TopMenuModel.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.lib.common.filter.topMenu.TopMenuModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopMenuModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable viewModel property about the new value before the rebind
        // is queued.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no field change is ever watched here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask in one locked step, so a setter that runs during the view
            // updates re-dirties the mask for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.lib.common.filter.topMenu.TopMenuModel viewModel = mViewModel;
        java.lang.String textTitleInt = null;
        boolean viewModelIsChecked = false;

        // Mask 0x3 covers the model bit and the invalidate bit. For example, after construction
        // the mask is 0x2, and 0x2 & 0x3 = 0x2, so the values are read. A null model leaves the
        // title null and checked false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.getTitle()
                textTitleInt = viewModel.getTitle();
                // read viewModel.isChecked()
                viewModelIsChecked = viewModel.isChecked();
            }
        }
        // With a null model the view ends up unchecked and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTagCheck.setChecked(viewModelIsChecked);
            TextViewBindingAdapter.setText(this.tvTagCheck, textTitleInt);
        }
    }
}
