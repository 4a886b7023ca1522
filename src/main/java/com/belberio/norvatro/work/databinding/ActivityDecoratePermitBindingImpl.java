/*
 * Binds the permit screen: a CoordinatorLayout root holding a Toolbar and a StateDataPageView.
 * mapBindings fills a three-slot array using the static id table. The superclass keeps the toolbar
 * and page view, and this class keeps the root. A view model set through setViewModel or
 * setVariable is only stored; the dirty flags are kept under this object's lock, and
 * executeBindings just clears them.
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
import com.belberio.norvatro.work.decorate.viewmodel.PermitViewModel;

public class ActivityDecoratePermitBindingImpl extends ActivityDecoratePermitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Maps view ids to array slots; slot 0 is the root, so the toolbar is 1 and the page view
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 1);
        sViewsWithIds.put(WorkResourceIds.permit_page_view, 2);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityDecoratePermitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDecoratePermitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale; before this first call the field's -1 already
                // reads as pending.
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
        // Returns false for any variable id other than viewModel, so callers can tell the value
        // was ignored.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PermitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PermitViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so no view changes as a result of this call.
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
            // Resetting the flags under the lock is what turns hasPendingBindings false again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
