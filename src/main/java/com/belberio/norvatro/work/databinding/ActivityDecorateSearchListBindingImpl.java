/*
 * Concrete binding for the decorate search-list layout. The public constructor has mapBindings
 * fill a six-slot array from the static id table. The private constructor passes five slots to the
 * superclass and keeps slot 0, the CoordinatorLayout root, for itself. The view model is stored by
 * setViewModel or setVariable; the dirty flags are guarded by this object's lock, and
 * executeBindings only resets them, so no view is updated from the model.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.decorate.viewmodel.DecorateListViewModel;

public class ActivityDecorateSearchListBindingImpl extends ActivityDecorateSearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Slot 0 is the root. The view with id rootLayout goes to slot 1, which the constructor
        // hands over as llSearch, so llSearch and the private rootLayout field are different
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.rootLayout, 1);
        sViewsWithIds.put(WorkResourceIds.et_serach, 2);
        sViewsWithIds.put(WorkResourceIds.tv_cancel, 3);
        sViewsWithIds.put(WorkResourceIds.view_line, 4);
        sViewsWithIds.put(WorkResourceIds.page_view, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityDecorateSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDecorateSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no LiveData or observable fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.belberio.lib.common.view.ClearEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind as pending, and requestRebind schedules executeBindings.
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((DecorateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DecorateListViewModel ViewModel) {
        // Stores the model without setting a dirty bit or calling requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock ends the pending state reported by
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
