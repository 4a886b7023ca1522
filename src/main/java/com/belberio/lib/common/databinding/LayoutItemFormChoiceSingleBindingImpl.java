/*
 * Binds a FormGroupSelectBean to a single-choice row by writing its name into formName. setData
 * stores the bean, sets bit 0x1, notifies and schedules a pass. executeBindings then reads getName
 * when bit 0x1 or the full-rebind bit 0x2 is set. No field of the bean is observed, so a name
 * changed after setData appears only after another setData or invalidateAll.
 */
package com.belberio.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutItemFormChoiceSingleBindingImpl extends LayoutItemFormChoiceSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only formCheck is found by id, into slot 2. formName in slot 1 and the root in slot 0
        // carry binding tags.
        sViewsWithIds.put(app.res.ResourceIds.formCheck, 2);
    }
    /**
     * The root row is kept here because the abstract binding exposes no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutItemFormChoiceSingleBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private LayoutItemFormChoiceSingleBindingImpl(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings
    ) {
        // The check image comes before the name in the parameters, although its slot index is
        // higher.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.formName.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, separate from the data bit 0x1. Both are covered by
                // the 0x3 mask in executeBindings.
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
            setData((com.belberio.lib.common.view.forms.bean.FormGroupSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.belberio.lib.common.view.forms.bean.FormGroupSelectBean Data) {
        // Stored before the bit is set, so the scheduled pass reads this bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BindingVariableIds.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setData arriving during the
            // pass marks a new bit instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when no bean is set, and null is then passed to setText.
        java.lang.String dataName = null;
        com.belberio.lib.common.view.forms.bean.FormGroupSelectBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reads the name once per pass, only when the bean or a full rebind is dirty.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formName, dataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
    flag mapping end*/
}
