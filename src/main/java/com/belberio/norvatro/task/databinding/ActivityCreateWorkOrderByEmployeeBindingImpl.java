/*
 * Binds the employee work-order creation layout and shows or hides submissionBlocker according to
 * the view model's canCreate LiveData. Construction maps nine view slots, hands eight views to
 * ActivityCreateWorkOrderByEmployeeBinding, clears the lookup tags and schedules the first pass.
 * Changes to the variable or to the observed LiveData are recorded as bits in mDirtyFlags, guarded
 * by the object's monitor. executeBindings consumes those bits, re-observes canCreate in slot 0
 * and applies the resulting visibility.
 */
package com.belberio.norvatro.task.databinding;

import android.view.View;

import com.belberio.norvatro.task.BindingVariables;

public class ActivityCreateWorkOrderByEmployeeBindingImpl extends ActivityCreateWorkOrderByEmployeeBinding {

    /**
     * Null, since the layout has no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids for slots 2 to 8 of the bindings array. The root (slot 0) and submissionBlocker
     * (slot 1) are located by their layout tags instead.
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

    public ActivityCreateWorkOrderByEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots cover indices 0 to 8, the largest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreateWorkOrderByEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which executeBindings points at canCreate.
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
        // Clears the tags that mapBindings used to locate these two views.
        this.mboundView0.setTag(null);
        this.submissionBlocker.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        setRootTag(root);
        // Marks the binding fully dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning it overwrites the field's all-ones
                // starting value. The other bits are 0x1 for a LiveData change and 0x2 for a new
                // view model.
                mDirtyFlags = 0x4L;
        }
        // The pass is scheduled rather than run inline, so a burst of changes is applied once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a recorded change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a CreateWorkOrderViewModel.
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
        synchronized(this) {
            // Bit 0x2 makes the next pass read canCreate from the new model. Passing null leads to
            // GONE, because the value unboxes to false.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSubmitting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitting, int fieldId) {
        // The dirty bit is set only when fieldId matches. Returning true tells the base class to
        // schedule a rebind.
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
        // Reading and zeroing the flags together keeps any change that arrives mid-pass for the
        // following pass.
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
                // Re-registers slot 0 on the current LiveData, or unregisters it when null, so
                // value changes reach onFieldChange.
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
