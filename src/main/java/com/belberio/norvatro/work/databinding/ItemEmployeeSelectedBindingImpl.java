/*
 * Concrete binding for the employee-selected item: it finds its views by id and has no values to
 * push into them. The static id map gives each of the four child views a slot in the bindings
 * array, with slot 0 being the root ConstraintLayout. The constructor casts those slots into the
 * parent's fields. Dirty-flag bookkeeping exists only to satisfy the base class: invalidateAll
 * sets one bit, and executeBindings clears it without touching a view.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.WorkResourceIds;

@SuppressWarnings("deprecation")
public class ItemEmployeeSelectedBindingImpl extends ItemEmployeeSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its index in the array that mapBindings returns. The size 5 passed to
     * mapBindings covers the root plus these four views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(WorkResourceIds.ivHead, 1);
        sViewsWithIds.put(WorkResourceIds.tvName, 2);
        sViewsWithIds.put(WorkResourceIds.tvHouseHold, 3);
        sViewsWithIds.put(WorkResourceIds.radio, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public ItemEmployeeSelectedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEmployeeSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. The slot order (1 head, 4
        // radio, 3 household, 2 name) must match the id map above, or the casts receive the wrong
        // views.
        super(bindingComponent, root, 0
            , (com.belberio.lib.common.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it to find the view. setRootTag
        // then attaches this binding to root.
        this.boundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any variable id is accepted and true is returned, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
