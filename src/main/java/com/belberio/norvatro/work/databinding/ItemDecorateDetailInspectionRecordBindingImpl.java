/*
 * Binds the status TextView to a LiveData string exposed by the inspection record view model and
 * observes it. Bit 0x1 is the LiveData in slot 0, 0x2 a replaced view model, and 0x4 a full
 * invalidation. setViewModel, invalidateAll and onFieldChange set bits under the lock and request
 * a rebind. executeBindings takes and clears them, re-registers slot 0 on the current LiveData and
 * writes its value.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.decorate.viewmodel.InspectionRecordCardViewModel;

/**
 * Shows the inspection record card view model's status text.
 */
public class ItemDecorateDetailInspectionRecordBindingImpl extends ItemDecorateDetailInspectionRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDecorateDetailInspectionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDecorateDetailInspectionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which holds the status LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x4 bit by assignment, which also clears the all-ones initial value, so
                // the first pass rewrites everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InspectionRecordCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InspectionRecordCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 forces the next pass to call getStatusText on the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData has its own slot and dirty bit, in the order executeBindings registers them.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                    // Example: the LiveData in slot 0 changes, 1L << 0 sets 0x1, and true tells
                    // the base class to schedule a rebind.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps updates that arrive during the pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionRecordCardViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> tvStatusLive = viewModel != null ? viewModel.getStatusText() : null;
            // Re-registering each pass swaps observation to the current view model's LiveData. A
            // null value clears slot 0. Observation requires a lifecycle owner on the binding.
            updateLiveDataRegistration(0, tvStatusLive);
            // Null text is written when there is no view model or the LiveData has no value yet.
            TextViewBindingAdapter.setText(this.tvStatus, tvStatusLive != null ? tvStatusLive.getValue() : null);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
