/*
 * Binds the building-decoration choice screen. It finds the screen's views by slot index, holds
 * the view model, and pushes the view model's segment tab list into the segment tab view. Setting
 * the view model or invalidating sets bits in a dirty mask and requests a rebind. executeBindings
 * later takes and clears that mask under the instance lock, and it updates the tab view when
 * either bit is set. Bit 0x1 tracks the view model and bit 0x2 forces a full refresh.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ActivityChoiceDecorateBuildingBindingImpl extends ActivityChoiceDecorateBuildingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1, the
        // segment tab, has no entry here, so neither is looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 2);
        sViewsWithIds.put(WorkResourceIds.btnSave, 3);
        sViewsWithIds.put(WorkResourceIds.list_title, 4);
        sViewsWithIds.put(WorkResourceIds.tv_title, 5);
        sViewsWithIds.put(WorkResourceIds.reset_button_container, 6);
        sViewsWithIds.put(WorkResourceIds.reset_button, 7);
        sViewsWithIds.put(WorkResourceIds.page_view, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityChoiceDecorateBuildingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 through 8, where 8 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChoiceDecorateBuildingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so onFieldChange never gets a change to
        // handle. The casts hand the slots to the base constructor in its declared parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tag that let mapBindings place this view in slot 1.
        this.choiceSegmentTab.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // The field initializer has already set every bit, and this call narrows the mask to 0x2.
        // The first executeBindings pass then still reads the tabs even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 bit is replaced. The 0x2 bit alone still
        // passes the 0x3 test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and other ids return false. A value of another type
        // fails the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateBuildingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateBuildingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x2 refresh bit alongside the view-model bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A setViewModel racing with this pass
        // then leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List viewModelSegmentTabs = null;
        com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateBuildingViewModel viewModel = mViewModel;

        // Example: after construction the mask is 0x2, and 0x2 & 0x3 = 0x2, so the tabs are read.
        // After setViewModel it becomes 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.segmentTabs
                    viewModelSegmentTabs = viewModel.getSegmentTabs();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When no view model is set, the list stays null and null is passed to setTab.
            this.choiceSegmentTab.setTab(viewModelSegmentTabs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
