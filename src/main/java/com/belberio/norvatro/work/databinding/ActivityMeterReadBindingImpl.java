/*
 * Builds the concrete meter reading list binding. A static table gives each view id a slot,
 * mapBindings uses it to place the views in an eight-slot array, and the constructor passes slots
 * 1 to 7 to the abstract parent's fields. The binding keeps no dirty state. invalidateAll only
 * asks for a rebind, and executeBindings is empty.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.R;

/**
 * Binding of the meter reading list: every view is found by id; the screen itself sets the texts
 * and listeners, so there is nothing to bind from the view model.
 */
public class ActivityMeterReadBindingImpl extends ActivityMeterReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes read in the private constructor.
        // Slot 0 is kept for the root, so the table starts at 1.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvCommunity, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.segmentTab, 4);
        sViewsWithIds.put(R.id.rbUnread, 5);
        sViewsWithIds.put(R.id.btnSubmitBilling, 6);
        sViewsWithIds.put(R.id.pageView, 7);
    }

    public ActivityMeterReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 8: the root in slot 0 plus the seven views with ids. sIncludes is null
        // because the layout includes no other binding layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMeterReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so that later lookups on the same view tree find it. The
        // setTag(null) just above removes the layout marker that mapBindings read from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because no flag is kept. A rebind requested by invalidateAll therefore
        // finds nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable belongs to this layout. Any other id returns false, which
        // tells the caller the variable was not taken.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.meterRead.MeterReadViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.meterRead.MeterReadViewModel ViewModel) {
        // Stores the model for getViewModel. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observable change can ever arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
