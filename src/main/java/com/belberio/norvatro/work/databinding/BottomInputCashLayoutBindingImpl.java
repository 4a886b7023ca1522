/*
 * Binds a ChooseChargeItemViewModel to the cash-input bottom layout. Two LiveData booleans drive
 * btnBefore's visibility and btnConfirm's enabled state, and two LiveData strings fill tvItemTitle
 * and etCustomAmount. A change in any observed LiveData, or a new view model, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. Local field slots 0 to 3 tie each LiveData
 * to its own bit through onFieldChange, while bit 0x10 (view model swap) and 0x20 (full
 * invalidation) refresh every view.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.tempCharge.viewModel.ChooseChargeItemViewModel;

public class BottomInputCashLayoutBindingImpl extends BottomInputCashLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, and the numbers are their slots in the
        // bindings array. tv_title lands at 5 and divider at 6, which matches the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomInputCashLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an array of 7 slots, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomInputCashLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, one for each LiveData slot 0 to 3 used
        // by updateLiveDataRegistration and onFieldChange. Array slots 1 to 4 are views tagged for
        // binding, and slots 5 and 6 come from sViewsWithIds.
        super(bindingComponent, root, 4
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clearing the tags removes the placeholder tags the layout used to locate these views.
        this.btnBefore.setTag(null);
        this.btnConfirm.setTag(null);
        this.etCustomAmount.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so every bound view gets its initial value from
        // the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set here. Every per-view mask in executeBindings includes 0x20,
                // so one pass refreshes all four views, and plain assignment can drop older bits
                // because they are covered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here, so any other id returns false to tell the
        // caller it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ChooseChargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChooseChargeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every per-view mask. A new view model, or null, therefore
            // re-reads all four LiveData and moves the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind defers executeBindings, so several setter calls in a row can be handled by
        // a single pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is getAllSelected, 1 is
        // getBottomVisible, 2 is getSelectedSonName and 3 is getHintText. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModifyCash((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCashInRange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedItemName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInputCash((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModifyCash(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelModifyCash, int fieldId) {
        // LiveData changes arrive with BR._all, so any emitted value marks bit 0x1, which controls
        // btnBefore's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCashInRange(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCashInRange, int fieldId) {
        // Bit 0x2 controls whether btnConfirm is enabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItemName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedItemName, int fieldId) {
        // Bit 0x4 controls the text of tvItemTitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputCash(androidx.lifecycle.LiveData<java.lang.String> ViewModelInputCash, int fieldId) {
        // Bit 0x8 controls the text of etCustomAmount.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelModifyCashViewGONEViewVISIBLE = 0;
        LiveData<String> viewModelSelectedItemName = null;
        LiveData<String> viewModelInputCash = null;
        ChooseChargeItemViewModel viewModel = mViewModel;
        boolean viewModelCashInRangeValue = false;
        String viewModelSelectedItemNameJavaLangStringViewModelSelectedItemName = null;
        LiveData<Boolean> viewModelCashInRange = null;
        boolean viewModelModifyCashValue = false;
        String viewModelInputCashJavaLangStringViewModelInputCash = null;
        LiveData<Boolean> viewModelModifyCash = null;

        // 0x3f covers every input bit. When nothing is dirty, all reads are skipped and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is slot 0's LiveData (0x1), a new view model (0x10) or a full invalidation
            // (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    // With no view model the LiveData stays null and safeUnbox yields false, so
                    // btnBefore ends up VISIBLE. A true value hides it with GONE, which also frees
                    // its layout space.
                    if (viewModel != null) {
                        // read viewModel.modifyCash
                        viewModelModifyCash = viewModel.getAllSelected();
                    }
                    // Registering again on each pass moves the observer to the current LiveData,
                    // and passing null drops the old observer.
                    updateLiveDataRegistration(0, viewModelModifyCash);
                    // read viewModel.modifyCash.getValue()
                    viewModelModifyCashValue = ViewDataBinding.safeUnbox(viewModelModifyCash != null ? viewModelModifyCash.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelModifyCashValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.modifyCash.getValue() ? View.GONE : View.VISIBLE
                viewModelModifyCashViewGONEViewVISIBLE = ((viewModelModifyCashValue) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // Slot 1 follows the same pattern: a null view model or null value unboxes to
                    // false, so btnConfirm stays disabled until getBottomVisible emits true.
                    if (viewModel != null) {
                        // read viewModel.cashInRange
                        viewModelCashInRange = viewModel.getBottomVisible();
                    }
                    updateLiveDataRegistration(1, viewModelCashInRange);
                    // read viewModel.cashInRange.getValue()
                    viewModelCashInRangeValue = ViewDataBinding.safeUnbox(viewModelCashInRange != null ? viewModelCashInRange.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItemName
                        viewModelSelectedItemName = viewModel.getSelectedSonName();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedItemName);

                // A null LiveData or null value leaves the text null, and the title then shows as
                // empty.
                if (viewModelSelectedItemName != null) {
                        // read viewModel.selectedItemName.getValue()
                        viewModelSelectedItemNameJavaLangStringViewModelSelectedItemName = viewModelSelectedItemName.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputCash
                        viewModelInputCash = viewModel.getHintText();
                    }
                    updateLiveDataRegistration(3, viewModelInputCash);

                // The value of getHintText becomes the EditText's text, and null empties the
                // field.
                if (viewModelInputCash != null) {
                        // read viewModel.inputCash.getValue()
                        viewModelInputCashJavaLangStringViewModelInputCash = viewModelInputCash.getValue();
                }
            }
        }
        // View writes use the same masks as the reads, so each view is touched only when its own
        // source, the view model or a full invalidation changed.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnBefore.setVisibility(viewModelModifyCashViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnConfirm.setEnabled(viewModelCashInRangeValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content already matches what
            // the field shows.
            TextViewBindingAdapter.setText(this.etCustomAmount, viewModelInputCashJavaLangStringViewModelInputCash);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvItemTitle, viewModelSelectedItemNameJavaLangStringViewModelSelectedItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modifyCash
        flag 1 (0x2L): viewModel.cashInRange
        flag 2 (0x4L): viewModel.selectedItemName
        flag 3 (0x8L): viewModel.inputCash
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.modifyCash.getValue() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.modifyCash.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
