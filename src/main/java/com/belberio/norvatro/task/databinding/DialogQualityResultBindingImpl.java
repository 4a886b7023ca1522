/*
 * Shows a quality inspection outcome from a StateFlow of QualityStatusDetail held by the bound
 * model. It fills in the date, the conclusion and the inspector label, and draws the result text
 * in the result colour. setVm and flow emissions set dirty bits and request a rebind.
 * executeBindings then takes the bits and copies the current detail into the four text views. The
 * flow is watched as local field 0, so each emission reaches onFieldChange and refreshes every
 * view.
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

public class DialogQualityResultBindingImpl extends DialogQualityResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id alone: all five slots of the bindings array are found through
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogQualityResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogQualityResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are date, desc, name and title, taken from slots 3, 4, 2 and 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full pass, because executeBindings tests against 0x7.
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
                return onChangeVmInspectionResult((kotlinx.coroutines.flow.StateFlow<com.belberio.norvatro.task.work_order.detail.bean.QualityStatusDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) dirties flag 0x1 and asks for a rebind.
     */
    private boolean onChangeVmInspectionResult(kotlinx.coroutines.flow.StateFlow<com.belberio.norvatro.task.work_order.detail.bean.QualityStatusDetail> VmInspectionResult, int fieldId) {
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
        // Sets flag 0x2, so the next pass re-reads the flow from the new model.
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
            // The snapshot and the clear happen under one lock, so flags raised during the pass
            // survive to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInspectionResultGetValueConclusion = null;
        kotlinx.coroutines.flow.StateFlow<com.belberio.norvatro.task.work_order.detail.bean.QualityStatusDetail> vmInspectionResult = null;
        com.belberio.norvatro.task.work_order.detail.bean.QualityStatusDetail vmInspectionResultGetValue = null;
        java.lang.String vmInspectionResultGetValueResultText = null;
        java.lang.String vmInspectionResultGetValueInspectorLabel = null;
        java.lang.String vmInspectionResultGetValueDate = null;
        int vmInspectionResultGetValueResultColor = 0;
        com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.inspectionResult
                vmInspectionResult = vm.getStatusDetail();
            }
            // Moves the observer onto the current flow, or drops it when the model or the flow is
            // null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmInspectionResult);
            vmInspectionResultGetValue = vmInspectionResult != null ? vmInspectionResult.getValue() : null;

            // This repeats the outer test, so it always holds here. The fields are read only when
            // the flow holds a non-null detail.
            if ((dirtyFlags & 0x7L) != 0) {
                // With a null model, a null flow or a null value, every string stays null and the
                // colour stays 0.
                if (vmInspectionResultGetValue != null) {
                    // read vm.inspectionResult.value.conclusion
                    vmInspectionResultGetValueConclusion = vmInspectionResultGetValue.getConclusion();
                    // read vm.inspectionResult.value.inspectorLabel
                    vmInspectionResultGetValueInspectorLabel = vmInspectionResultGetValue.getInspectorLabel();
                    // read vm.inspectionResult.value.resultColor
                    vmInspectionResultGetValueResultColor = vmInspectionResultGetValue.getResultColor();
                    // read vm.inspectionResult.value.date
                    vmInspectionResultGetValueDate = vmInspectionResultGetValue.getDate();
                    // read vm.inspectionResult.value.resultText
                    vmInspectionResultGetValueResultText = vmInspectionResultGetValue.getResultText();
                }
            }
        }
        // Every dirty bit lies within 0x7, so all four views are rewritten on each pass.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmInspectionResultGetValueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmInspectionResultGetValueConclusion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmInspectionResultGetValueInspectorLabel);
            // The colour is set before the text. With no detail present it is 0, which as an ARGB
            // value is fully transparent.
            this.tvTitle.setTextColor(vmInspectionResultGetValueResultColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmInspectionResultGetValueResultText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.inspectionResult
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
