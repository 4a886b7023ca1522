/*
 * Concrete binding for one monthly card row that wires btnUrgePayment's clicks to the row's
 * HandleMonthlyCardItemViewModel. mapBindings fills nine slots: clTop at 0, the button at 1 and
 * the id-mapped views at 2 to 8. setViewModel sets dirty flag 0x1 and requests a rebind.
 * executeBindings then copies and clears the flags and, when either known bit is set, installs a
 * cached ViewModelClickListener, or null when there is no model. A click calls the model's
 * onStatus and then reports the view to Sensors Data auto tracking.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardItemViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MonthlyCardListItemBindingImpl extends MonthlyCardListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root and the button, are absent here; mapBindings finds them by their
        // binding tags instead.
        sViewsWithIds.put(WorkResourceIds.tvParkingNumber, 2);
        sViewsWithIds.put(WorkResourceIds.tvStatus, 3);
        sViewsWithIds.put(WorkResourceIds.viewLine, 4);
        sViewsWithIds.put(WorkResourceIds.tvPerson, 5);
        sViewsWithIds.put(WorkResourceIds.tvLocation, 6);
        sViewsWithIds.put(WorkResourceIds.tvTime, 7);
        sViewsWithIds.put(WorkResourceIds.tvFailureTime, 8);
    }
    // variables
    private ViewModelClickListener mViewModelOnStatusAndroidViewViewOnClickListener;

    public MonthlyCardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: root, button and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MonthlyCardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears the tags mapBindings used to find these two views.
        this.btnUrgePayment.setTag(null);
        this.clTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((HandleMonthlyCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HandleMonthlyCardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the model as changed so the next pass rewires the listener.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are notified before the rebind is scheduled.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel during the pass sets fresh
            // bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HandleMonthlyCardItemViewModel viewModel = mViewModel;
        // Remains null for a null model, which clears the button's listener.
        ViewModelClickListener viewModelOnStatus = null;

        // 0x3 covers both mapped flags; after construction the flags are 0x2, and 0x2 & 0x3 = 0x2
        // is nonzero, so the listener is set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onStatus
                    viewModelOnStatus = (((mViewModelOnStatusAndroidViewViewOnClickListener == null) ? (mViewModelOnStatusAndroidViewViewOnClickListener = new ViewModelClickListener()) : mViewModelOnStatusAndroidViewViewOnClickListener).setValue(viewModel));
                }
                // Runs even when viewModel is null, passing null to remove any earlier listener.
                this.btnUrgePayment.setOnClickListener(viewModelOnStatus);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        public HandleMonthlyCardItemViewModel value;
        /**
         * Returns this so it can go straight to setOnClickListener, or null for a null model so no
         * listener is installed.
         */
        public ViewModelClickListener setValue(HandleMonthlyCardItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // value is the model from the last pass; the click view is forwarded before tracking
            // records it.
            this.value.onStatus(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
