/*
 * Copies the header model into three text views: title into tvTitle, subTitle into tvAmount and
 * label1 into tvTips, while tvCode is only located by id and never set. Nothing inside the model
 * is observed, so only setVm or invalidateAll mark the binding dirty. executeBindings then
 * rewrites all three texts in one pass.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class CardDepositDetailHeaderBindingImpl extends CardDepositDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvCode has no binding expression, so it is found by id and placed in slot 4 of the
        // bindings array.
        sViewsWithIds.put(WorkResourceIds.tvCode, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CardDepositDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the three bound text views in 1 to 3 and tvCode in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardDepositDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvTips.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it and bit 0x1 from setVm both fall inside the 0x3
                // mask tested by executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.vm == variableId) {
            setVm((com.belberio.lib.common.page.card.model.LeftRightTextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.belberio.lib.common.page.card.model.LeftRightTextModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting a model, null included, marks bit 0x1 and schedules a rebind instead of
            // updating views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps a setVm that arrives during the update
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.lib.common.page.card.model.LeftRightTextModel vm = mVm;
        java.lang.String vmSubTitle = null;
        java.lang.String vmTitle = null;
        java.lang.String vmLabel1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all three strings stay null and the texts are set to null.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.label1
                    vmLabel1 = vm.getLabel1();
                    // read vm.subTitle
                    vmSubTitle = vm.getSubTitle();
                }
        }
        // The same 0x3 mask guards the writes, so any change rewrites all three texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, vmSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, vmLabel1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
