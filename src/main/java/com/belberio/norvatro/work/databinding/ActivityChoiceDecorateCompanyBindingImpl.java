/*
 * Concrete binding for the decorate-company choice layout. It resolves all nine named views by id
 * into the base class fields and stores a view model, but it binds no expressions. executeBindings
 * only clears the dirty mask, so setting the view model changes nothing on screen. The mask serves
 * only so that hasPendingBindings reports a refresh from invalidateAll until the next pass.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ActivityChoiceDecorateCompanyBindingImpl extends ActivityChoiceDecorateCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot from 1 to 9. Slot 0 is filled by the root view rather than
        // by an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 1);
        sViewsWithIds.put(WorkResourceIds.btnSave, 2);
        sViewsWithIds.put(WorkResourceIds.title_container, 3);
        sViewsWithIds.put(WorkResourceIds.list_title, 4);
        sViewsWithIds.put(WorkResourceIds.reset_button_container, 5);
        sViewsWithIds.put(WorkResourceIds.reset_button, 6);
        sViewsWithIds.put(WorkResourceIds.search_container, 7);
        sViewsWithIds.put(WorkResourceIds.et_serach, 8);
        sViewsWithIds.put(WorkResourceIds.page_view, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityChoiceDecorateCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChoiceDecorateCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the base constructor's parameter order. For example, slot 8 feeds
        // etSerach and slot 1 feeds toolbar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.belberio.lib.common.view.ClearEditText) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag on the root after mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a lookup from that view finds this instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, because setViewModel sets none.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type fails the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateCompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateCompanyViewModel ViewModel) {
        // Only stores the view model. No dirty bit is set, no observers are notified and no rebind
        // is requested, since no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, and no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
