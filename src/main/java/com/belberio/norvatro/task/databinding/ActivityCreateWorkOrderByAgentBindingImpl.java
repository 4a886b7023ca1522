/*
 * Binds the agent work-order creation layout's views and keeps the submissionBlocker view's
 * visibility in step with the view model's canCreate LiveData. The constructor maps the inflated
 * view tree into a nine-slot array, passes eight of those views to the superclass constructor, and
 * calls invalidateAll so a first binding pass is scheduled. setViewModel and the LiveData change
 * callback set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * takes and clears those bits, re-registers the LiveData observer in local field slot 0, and sets
 * the blocker's visibility from the current value.
 */
package com.belberio.norvatro.task.databinding;

import android.view.View;

import com.belberio.norvatro.task.BindingVariables;

public class ActivityCreateWorkOrderByAgentBindingImpl extends ActivityCreateWorkOrderByAgentBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Slots 2 to 8 are found by id. Slot 0 (the
     * root) and slot 1 (submissionBlocker) have no entry here, so mapBindings finds them by the
     * tags they carry in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.coordinatorLayout, 2);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.collapsingToolbar, 3);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.toolbar, 4);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.recyclerView, 5);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.btnGroup, 6);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.btnNegative, 7);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.btnPositive, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateWorkOrderByAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 9 slots, indices 0 to 8, matching the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreateWorkOrderByAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only slot 0 is used, and it holds the
        // canCreate LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.submissionBlocker.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. Assigning it, rather than OR-ing it in,
                // replaces the all-ones starting value. Together with 0x1 (LiveData changed) and
                // 0x2 (view model set), it makes up the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not applied
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than viewModel, so a caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 forces executeBindings to read canCreate again from the new model. A null model
        // is accepted: canCreate is then treated as false and the blocker becomes GONE.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that its own viewModel property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so changes reported for any other slot are ignored
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSubmitting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitting, int fieldId) {
        // Only a matching fieldId marks bit 0x1. Returning true tells the base class that a rebind
        // is needed.
        if (fieldId == BindingVariables.isSubmitting) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass stays recorded for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.task.work_order.create.model.CreateWorkOrderViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCanCreateViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCanCreate = null;
        java.lang.Boolean viewModelCanCreateGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanCreate = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.canCreate
                    viewModelCanCreate = viewModel.getCanCreate();
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when that is
                // null, so later value changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelCanCreate);


                if (viewModelCanCreate != null) {
                    // read viewModel.canCreate.getValue()
                    viewModelCanCreateGetValue = viewModelCanCreate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canCreate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanCreate = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanCreateGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanCreate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canCreate.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanCreateViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCanCreate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.submissionBlocker.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCanCreateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
