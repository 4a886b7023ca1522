/*
 * Binds the customer work-order card layout to a CustomerWorkOrderCardViewModel. The button's
 * click listener and the RecyclerView's adapter come from the view model, and the button's
 * visibility follows the Boolean LiveData returned by getShowMore. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose inputs changed. The LiveData is observed
 * through local field slot 0, so onFieldChange routes its changes to onChangeViewModelShowAll.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.assets.customer.page.CustomerWorkOrderCardViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LayoutCardCustomerWorkOrderBindingImpl extends LayoutCardCustomerWorkOrderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 of the bindings array receive the title and subtitle found by id. Slot 0
        // is the root, and slots 1 and 2 hold the button and RecyclerView taken from the layout's
        // tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.text_title, 3);
        sViewsWithIds.put(WorkResourceIds.text_sub_title, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance is kept and repointed at the current view model on each rebind, so no
     * new object is built per change. It stays null until a rebind runs with a non-null view
     * model.
     */
    private com.belberio.norvatro.work.databinding.LayoutCardCustomerWorkOrderBindingImpl.AllWorkOrderClickListener mViewModelOnAllWorkOrderAndroidViewViewOnClickListener;

    public LayoutCardCustomerWorkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are used: the root, the button, the RecyclerView and the two text views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCardCustomerWorkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the showAll LiveData at
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate these views once they have been mapped into slots.
        this.button41.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by the invalidate-all bit before the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because both the 0x6 and 0x7 masks in
                // executeBindings include it, so every binding is refreshed.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CustomerWorkOrderCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CustomerWorkOrderCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside both masks, so a new view model refreshes the listener, the adapter,
            // the LiveData registration and the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings through
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAll, int fieldId) {
        // Only the BindingVariables._all id marks the binding dirty. Returning true tells the base
        // class a rebind is needed, and false ignores the event.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // 0x1 lies only in the 0x7 mask, so a LiveData change refreshes the button
                    // visibility without resetting the listener or adapter.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step means a change arriving during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowAllButton41AndroidViewViewVISIBLEViewGONE = 0;
        com.belberio.norvatro.work.assets.customer.page.CustomerWorkOrderCardViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelShowAll = null;
        com.belberio.norvatro.work.databinding.LayoutCardCustomerWorkOrderBindingImpl.AllWorkOrderClickListener viewModelOnAllWorkOrderAndroidViewViewOnClickListener = null;
        boolean viewModelShowAllGet = false;
        androidx.recyclerview.widget.RecyclerView.Adapter viewModelWorkOrderAdapter = null;

        // This block runs when the view model was replaced or everything was invalidated (0x2 or
        // 0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, the listener and adapter stay null, so the button loses
                // its click listener and the RecyclerView loses its adapter.
                if (viewModel != null) {
                    // read viewModel::onAllWorkOrder
                    viewModelOnAllWorkOrderAndroidViewViewOnClickListener = (((mViewModelOnAllWorkOrderAndroidViewViewOnClickListener == null) ? (mViewModelOnAllWorkOrderAndroidViewViewOnClickListener = new com.belberio.norvatro.work.databinding.LayoutCardCustomerWorkOrderBindingImpl.AllWorkOrderClickListener()) : mViewModelOnAllWorkOrderAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.workOrderAdapter
                    viewModelWorkOrderAdapter = viewModel.getWorkOrderAdapter();
                }
        }
        // This mask also admits a showAll change. For example, dirty 0x1 passes 0x7 but fails 0x6,
        // so only this block and the visibility update run.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAll
                    viewModelShowAll = viewModel.getShowMore();
                }
                // Moves the observer onto the current LiveData. Passing null drops any observer
                // left from a previous view model.
                updateLiveDataRegistration(0, viewModelShowAll);


                // safeUnbox turns a null value into false, so the button stays GONE until the
                // LiveData holds true.
                if (viewModelShowAll != null) {
                    // read viewModel.showAll.getValue()
                    viewModelShowAllGet = ViewDataBinding.safeUnbox(viewModelShowAll.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowAllGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showAll.getValue() ? View.VISIBLE : View.GONE
                viewModelShowAllButton41AndroidViewViewVISIBLEViewGONE = ((viewModelShowAllGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.button41.setOnClickListener(viewModelOnAllWorkOrderAndroidViewViewOnClickListener);
            this.recyclerView.setAdapter(viewModelWorkOrderAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The visibility is updated whenever the view model, the LiveData value or everything
            // was invalidated.
            this.button41.setVisibility(viewModelShowAllButton41AndroidViewViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class AllWorkOrderClickListener implements android.view.View.OnClickListener{
        public CustomerWorkOrderCardViewModel value;
        /**
         * Returns null rather than this for a null view model, so that case attaches no click
         * listener.
         */
        public AllWorkOrderClickListener setValue(CustomerWorkOrderCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click to the view model before reporting it to the Sensors analytics
            // auto-track helper. The value field was set by setValue before this listener could be
            // attached.
            this.value.onAllWorkOrder(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.showAll
        0x2L: viewModel
        0x4L: null (invalidate all)
        0x8L: viewModel.showAll is false
        0x10L: viewModel.showAll is true
    flag mapping end*/
}
