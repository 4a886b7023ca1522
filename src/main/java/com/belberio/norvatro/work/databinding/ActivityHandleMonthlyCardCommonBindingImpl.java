/*
 * Concrete binding for the monthly card layout. It maps the eight id-bearing views into slots 1 to
 * 8 and the root CoordinatorLayout into slot 0, then passes them to the abstract base. No
 * observable fields are registered, setViewModel only stores the reference, and executeBindings
 * only clears pending flags. So no view value is ever set from the view model in this class.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ActivityHandleMonthlyCardCommonBindingImpl extends ActivityHandleMonthlyCardCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array from mapBindings. Nine slots cover indices 0 to 8.
        sViewsWithIds.put(WorkResourceIds.collapsingToolbar, 1);
        sViewsWithIds.put(WorkResourceIds.toolbar, 2);
        sViewsWithIds.put(WorkResourceIds.swipeRefreshLayout, 3);
        sViewsWithIds.put(WorkResourceIds.inputInfoGroup, 4);
        sViewsWithIds.put(WorkResourceIds.inputInfoTitle, 5);
        sViewsWithIds.put(WorkResourceIds.inputInfoEdit, 6);
        sViewsWithIds.put(WorkResourceIds.inputInfoTextCount, 7);
        sViewsWithIds.put(WorkResourceIds.btnSubmit, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * The -1L start holds every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityHandleMonthlyCardCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHandleMonthlyCardCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used; executeBindings clears it without reading it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than viewModel, so the caller can tell the variable was not
     * taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardCommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardCommonViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind; the reference is only returned later by
        // getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, any change report is declined and causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
