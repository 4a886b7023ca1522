/*
 * Binds a SelectUnitCardViewModel to a card whose only data-driven view is a CheckedTextView. The
 * view's checked state follows the view model's selected LiveData, and its text shows the address
 * of the card item's unit. setViewModel and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and writes only the view
 * properties whose bits were set. The LiveData is registered again on each pass that has any dirty
 * bit, so swapping the view model moves observation to the new LiveData.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;

public class CardSelectUnitViewModelBindingImpl extends CardSelectUnitViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id line is put at index 2 of the bindings array, so mapBindings finds it
        // by id rather than by a binding tag.
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.line, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardSelectUnitViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array mapBindings fills: index 0 is the root, 1 is tvCheck
        // and 2 is the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardSelectUnitViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds the checked LiveData. bindings[2]
        // becomes the line field and bindings[1] becomes tvCheck.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (CheckedTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that let mapBindings find these views are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.tvCheck.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the view shows the current state before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is flag 2, which is inside both the 0x7 and 0x6 masks in executeBindings, so
                // one pass refreshes both the checked state and the text.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock its writers hold, so a bit set on another thread
        // is seen.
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
        // Any other variable id leaves the binding untouched and returns false, telling the caller
        // this layout does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.assets.select.card.SelectUnitCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.assets.select.card.SelectUnitCardViewModel ViewModel) {
        // The view model object itself is not observed; flag 1 (0x2) lies in both masks, so
        // replacing it re-reads checked and the address.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings; no other slots exist.
                return onChangeViewModelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Only a whole-value change (BR._all) sets flag 0, and returning true makes the base class
        // request a rebind. Because 0x1 is outside the 0x6 mask, this refreshes only the checked
        // state and does not re-read the address.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-bind sets fresh
        // bits for the next pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardItemAddress = null;
        com.belberio.norvatro.work.assets.select.card.SelectUnitCardViewModel viewModel = mViewModel;
        boolean viewModelCheckedGetValue = false;
        java.lang.Boolean viewModelCheckedGetValueJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChecked = null;
        com.belberio.lib.page.model.CardModel<com.belberio.norvatro.work.assets.select.model.UnitModel> viewModelCardItem = null;
        com.belberio.norvatro.work.assets.select.model.UnitModel viewModelCardItemGetItem = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getSelected();
                }
                // Runs even when viewModelChecked is null, which releases the observer on a
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelChecked);


                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGetValueJavaLangObjectNull = viewModelChecked.getValue();
                }


                // read viewModel.checked.getValue() == true
                viewModelCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGetValueJavaLangObjectNull);
            // Example: a LiveData update leaves dirtyFlags at 0x1, and 0x1 & 0x6 is 0, so the card
            // item is not read. After setViewModel, dirtyFlags is 0x2, so the card item is read as
            // well.
            if((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardItem
                        viewModelCardItem = viewModel.getModel();
                    }


                    if (viewModelCardItem != null) {
                        // read viewModel.cardItem.item
                        viewModelCardItemGetItem = viewModelCardItem.getItem();
                    }


                    if (viewModelCardItemGetItem != null) {
                        // read viewModel.cardItem.item.address
                        viewModelCardItemAddress = viewModelCardItemGetItem.getAddress();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null LiveData or a null value unboxes to false through safeUnbox, so the box shows
            // unchecked.
            this.tvCheck.setChecked(viewModelCheckedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The address is null when the view model, its card item or the item's unit is null,
            // and the text is set to that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheck, viewModelCardItemAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
