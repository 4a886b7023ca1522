/*
 * Binds a QualityInspectionDetailViewModel to the quality-check dialog. The save button is enabled
 * from a Boolean StateFlow taken from the model, and save clicks are routed to the model's
 * onConfirm. setVm and flow emissions set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views each
 * bit affects. The flow is watched as local field 0, so its emissions arrive through
 * onFieldChange.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.belberio.norvatro.task.BR;
import com.belberio.norvatro.task.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogQualityCheckBindingImpl extends DialogQualityCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for the header and the two form views,
        // which carry no expressions. Slot 0 is the root, and slot 1, the save button, is found by
        // its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 2);
        sViewsWithIds.put(R.id.form_quality_check_result, 3);
        sViewsWithIds.put(R.id.form_editText, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnConfirmClickListener mVmOnConfirmAndroidViewViewOnClickListener;

    public DialogQualityCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the save button and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogQualityCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed StateFlow, which is registered as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.belberio.lib.common.view.forms.FormLargeAreaEditInputView) bindings[4]
            , (com.belberio.lib.common.view.forms.FormChoiceView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass reads the model even before
        // setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone forces a full pass, because the masks 0x7
                // and 0x6 in executeBindings both include it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanConfirm((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) dirties flag 0x1. Returning true tells the base class
     * that a rebind is needed.
     */
    private boolean onChangeVmCanConfirm(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmCanConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel Vm) {
        // Sets flag 0x2, so the next pass both re-reads the flow and repoints the click listener
        // at the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so flags set by another
            // thread during the pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmCanConfirmGetValue = null;
        boolean vmCanConfirmUnboxed = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmCanConfirm = null;
        OnConfirmClickListener vmOnConfirmAndroidViewViewOnClickListener = null;
        com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel vm = mVm;

        // Any of the three flags re-reads the flow. An emission alone gives dirtyFlags 0x1, which
        // passes this test.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.remarkFilled
                vmCanConfirm = vm.getRemarkFilled();
            }
            // Moves the observer onto the current flow, or drops it when the model or the flow is
            // null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCanConfirm);
            vmCanConfirmGetValue = vmCanConfirm != null ? vmCanConfirm.getValue() : null;
            // A null vm or a null flow value unboxes to false, so the save button stays disabled
            // until the remark is filled in.
            vmCanConfirmUnboxed = ViewDataBinding.safeUnbox(vmCanConfirmGetValue);
            // With dirtyFlags 0x1 alone, 0x1 & 0x6 is 0, so the listener is left untouched. It is
            // rebuilt only after setVm or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                // A single listener instance is kept and repointed at each new model.
                if (mVmOnConfirmAndroidViewViewOnClickListener == null) {
                    mVmOnConfirmAndroidViewViewOnClickListener = new OnConfirmClickListener();
                }
                vmOnConfirmAndroidViewViewOnClickListener = mVmOnConfirmAndroidViewViewOnClickListener.setValue(vm);
            }
        }
        // This mask matches the one above, so the listener local has been filled whenever this
        // branch runs. A null model leaves it null, which clears the click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvSave.setOnClickListener(vmOnConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, because every dirty bit lies within 0x7.
            this.tvSave.setEnabled(vmCanConfirmUnboxed);
        }
    }
    // Listener Stub Implementations
    public static class OnConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to.
         */
        public com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel value;
        public OnConfirmClickListener setValue(com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener instead of
            // installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.value.onConfirm(view);
            // Reports the click to the analytics auto-track helper after the model has handled it.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canConfirm
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
