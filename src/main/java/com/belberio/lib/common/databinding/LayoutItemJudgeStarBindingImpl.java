/*
 * Binds the judge star item. It finds the star ImageView by id and the root row by its binding
 * tag, and it accepts a FormJudgeBean through setVariable or setData. setData only stores the
 * bean, without setting a dirty bit or scheduling a pass. executeBindings only clears the flags,
 * so the bean never changes a view here, and any change to the star must be made by the caller.
 */
package com.belberio.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutItemJudgeStarBindingImpl extends LayoutItemJudgeStarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The star is found by id into slot 1. The root row fills slot 0.
        sViewsWithIds.put(app.res.ResourceIds.formStar, 1);
    }
    /**
     * The root row is kept here because the abstract binding exposes no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutItemJudgeStarBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 2 is the size of the bindings array, covering slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }
    private LayoutItemJudgeStarBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings
    ) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. No other bit is ever set.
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
        // data is the only variable. Any other id returns false.
        if (app.res.BindingVariableIds.data == variableId) {
            setData((com.belberio.lib.common.view.forms.bean.FormJudgeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belberio.lib.common.view.forms.bean.FormJudgeBean Data) {
        // Only the field is written. getData returns this value, and no pass is scheduled.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is all the pass does. It makes hasPendingBindings return false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
