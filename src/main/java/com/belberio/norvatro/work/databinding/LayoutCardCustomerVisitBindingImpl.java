/*
 * Connects the customer visit card's eleven named views to the base binding class and keeps the
 * LastClientVisitRecordVO it is given. No model value is written into the views. setViewModel only
 * stores the record, and executeBindings only clears the dirty-bit word. As a result,
 * hasPendingBindings turns false after the first pass and stays false until invalidateAll runs
 * again.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class LayoutCardCustomerVisitBindingImpl extends LayoutCardCustomerVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root is found by id, at slots 1 to 11; the root at slot 0 comes
        // from its binding tag.
        sViewsWithIds.put(WorkResourceIds.textTitle, 1);
        sViewsWithIds.put(WorkResourceIds.textSubTitle, 2);
        sViewsWithIds.put(WorkResourceIds.cardView, 3);
        sViewsWithIds.put(WorkResourceIds.textView5, 4);
        sViewsWithIds.put(WorkResourceIds.tvScore, 6);
        sViewsWithIds.put(WorkResourceIds.textView2, 7);
        sViewsWithIds.put(WorkResourceIds.textView6, 9);
        sViewsWithIds.put(WorkResourceIds.imageView16, 10);
        sViewsWithIds.put(WorkResourceIds.imageView17, 11);
        sViewsWithIds.put(WorkResourceIds.tvVisitLocation, 8);
        sViewsWithIds.put(WorkResourceIds.tvScoreNumber, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1 so a binding is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutCardCustomerVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutCardCustomerVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: cardView is slot 3, textSubTitle is slot 2
        // and textTitle is slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a pass, which only resets them to 0.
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
        // Any other variable id is rejected with false.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.belberio.norvatro.work.assets.api.bean.LastClientVisitRecordVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.assets.api.bean.LastClientVisitRecordVO ViewModel) {
        // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
        // record.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing in this layout is bound to the view model
        synchronized(this) {
            // Clearing the flags under the lock is all a pass does; after it, hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
