/*
 * Fills the deposit trace item from the vm's card model. It follows vm to getModel, then to the
 * model's item, which it casts to DepositDetailTraceResponse, and copies four strings from that
 * item into four text views. Nothing here is observed, so the texts change only when setVm is
 * called or the binding is fully invalidated. The dirty mask shared by those calls and
 * executeBindings records which of the two happened.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.R;

public class ItemDepositTraceBindingImpl extends ItemDepositTraceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no bound expressions; the map tells mapBindings to put
        // them in slots 5 to 8 of the binding array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_up, 5);
        sViewsWithIds.put(R.id.dot_view, 6);
        sViewsWithIds.put(R.id.line_down, 7);
        sViewsWithIds.put(R.id.detail_recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemDepositTraceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: root 0, tvStatusDesc 1, tvStatus 2, tvDate 3, mboundView4 at 4,
        // then the id-only views 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemDepositTraceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no LiveData or observable field is registered, which is why
        // onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDate.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatusDesc.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x2, which lies inside the only tested mask 0x3, so the first
        // pass writes all four texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailTraceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailTraceCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks a new vm; together with 0x2 it forms mask 0x3, so either bit rewrites
            // all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a setVm during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelItemNodeTypeText = null;
        java.lang.String vmModelItemAmount = null;
        com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailTraceResponse vmModelItem = null;
        com.belberio.lib.page.model.CardModel vmModel = null;
        java.lang.String vmModelItemDate = null;
        java.lang.String vmModelItemStatusDesc = null;
        com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailTraceCardViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {


                if (vm != null) {
                    // read vm.model
                    vmModel = vm.getModel();
                }


                if (vmModel != null) {
                    // read vm.model.item
                    vmModelItem = (com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailTraceResponse) vmModel.getItem();
                }


                if (vmModelItem != null) {
                    // read vm.model.item.nodeTypeText
                    vmModelItemNodeTypeText = vmModelItem.getNodeTypeText();
                    // read vm.model.item.statusDesc
                    vmModelItemStatusDesc = vmModelItem.getStatusDesc();
                    // read vm.model.item.date
                    vmModelItemDate = vmModelItem.getDate();
                    // read vm.model.item.amount
                    vmModelItemAmount = vmModelItem.getAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping by getter: getAmount to mboundView4, getDate to tvDate, getStatusDesc to
            // tvStatus and getNodeTypeText to tvStatusDesc. detailRecyclerView, dotView and the
            // two lines are not touched here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmModelItemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmModelItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmModelItemStatusDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDesc, vmModelItemNodeTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
