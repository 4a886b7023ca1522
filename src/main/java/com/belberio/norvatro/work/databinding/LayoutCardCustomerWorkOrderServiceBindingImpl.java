/*
 * Supplies the concrete binding for the work-order service card. It maps the root and nine id'd
 * views into the slots handed to the parent constructor, and it binds no expressions. Its
 * dirty-flag cycle is minimal: invalidateAll sets one bit and requests a rebind, and
 * executeBindings only clears the flags. The view model is accepted and stored, but nothing on
 * screen reads it, and no fields are observed.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.assets.customer.page.WorkEvaluationCard;

public class LayoutCardCustomerWorkOrderServiceBindingImpl extends LayoutCardCustomerWorkOrderServiceBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers decide which bindings element each parent field receives in the
        // private constructor. For example, tv_good_ticket in slot 4 becomes tvGoodTicket.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.text_title, 1);
        sViewsWithIds.put(WorkResourceIds.text_sub_title, 2);
        sViewsWithIds.put(WorkResourceIds.view2, 3);
        sViewsWithIds.put(WorkResourceIds.tv_good_ticket, 4);
        sViewsWithIds.put(WorkResourceIds.tv_good_ticket_number, 5);
        sViewsWithIds.put(WorkResourceIds.tv_bad_ticket, 6);
        sViewsWithIds.put(WorkResourceIds.tv_bad_ticket_number, 7);
        sViewsWithIds.put(WorkResourceIds.tv_average_score, 8);
        sViewsWithIds.put(WorkResourceIds.tv_average_score_number, 9);
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutCardCustomerWorkOrderServiceBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // Ten slots are used: the root at 0 and the nine id'd views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutCardCustomerWorkOrderServiceBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // With 0 observed fields, onFieldChange never receives a LiveData or observable to react
        // to.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[3]
        );
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // The rebind requested here only clears the flags, so hasPendingBindings turns false after
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For any other variable id this returns false, telling the caller that the layout does
        // not declare that variable.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((WorkEvaluationCard) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WorkEvaluationCard ViewModel) {
        // Only stores the value. It sets no dirty bit and requests no rebind, because no view
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound by expression; only clear the dirty flags
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
