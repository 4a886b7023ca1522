/*
 * Binds the notes-list layout to its abstract binding through a seven-slot array that mapBindings
 * fills. Slot 0 is the root CoordinatorLayout, found by tag, and slots 1 to 6 come from the ids in
 * sViewsWithIds. The constructor casts those slots into the base fields, tags the root with this
 * binding and schedules a first pass. A dirty-flag word, guarded by this object's lock, tracks
 * whether a rebind is pending; executeBindings only clears it, since no view reads the view model.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.decorate.viewmodel.DecorateNotesListViewModel;

public class ActivityDecorateNotesListBindingImpl extends ActivityDecorateNotesListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: WorkResourceIds.pageView maps to slot 4, which the constructor casts to
        // StateDataPageView for the pageView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 1);
        sViewsWithIds.put(WorkResourceIds.titleContainer, 2);
        sViewsWithIds.put(WorkResourceIds.listTitle, 3);
        sViewsWithIds.put(WorkResourceIds.pageView, 4);
        sViewsWithIds.put(WorkResourceIds.bottomContainer, 5);
        sViewsWithIds.put(WorkResourceIds.buttonAddMore, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityDecorateNotesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one more than the highest slot, 6 for buttonAddMore.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDecorateNotesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, so onFieldChange always returns false; each cast fails
        // with ClassCastException if the layout's view type at that slot differs.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout's binding tag on the root CoordinatorLayout once it is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, because it schedules executeBindings; mDirtyFlags was -1L
        // until this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; requestRebind then runs outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((DecorateNotesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DecorateNotesListViewModel ViewModel) {
        // Only stores the reference; nothing is marked dirty, so no rebind follows from this call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no binding expressions, clearing the flags is all a rebind does;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
