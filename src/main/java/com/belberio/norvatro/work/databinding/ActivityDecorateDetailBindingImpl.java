/*
 * Wires the decoration detail layout to typed fields. mapBindings fills a five-slot array: slot 0
 * is the root LinearLayout, and slots 1 to 4 are the views found by the ids in the static table.
 * The constructor passes those four to the base class. setViewModel only stores the model and
 * executeBindings only clears the dirty flags, so hasPendingBindings is false after the first
 * pass.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the decoration detail screen: the toolbar, the page of cards and the confirm button; nothing is bound from the view model, which is only kept.
 */
public class ActivityDecorateDetailBindingImpl extends ActivityDecorateDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its index in the bindings array; the size 5 passed to
        // mapBindings adds slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.btn_confirm, 1);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.btn_group, 2);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.page_view, 3);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityDecorateDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDecorateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched the root view by.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one flag this binding sets: a full pass is pending.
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
        // Any other variable id returns false, so the caller knows the variable was not taken.
        if (com.belberio.norvatro.work.BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.decorate.viewmodel.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.decorate.viewmodel.DetailViewModel viewModel) {
        // No dirty flag is set and no rebind is requested, so a new model schedules no pass.
        this.mViewModel = viewModel;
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
}
