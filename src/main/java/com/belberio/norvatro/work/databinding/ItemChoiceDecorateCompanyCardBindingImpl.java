/*
 * Binds the company choice card: the view model's label LiveData is shown in houseInfo, and its
 * selected LiveData and the checkbox keep each other in step. Each trigger, whether setViewModel,
 * a LiveData callback or invalidateAll, ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings then swaps the bits out under a lock, reloads just the values those bits cover,
 * re-registers their observers and applies them to the views. A checkbox toggle runs the inverse
 * listener, which stores the state in the selected LiveData, whose change then marks the checkbox
 * dirty once more.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.WorkResourceIds;

public class ItemChoiceDecorateCompanyCardBindingImpl extends ItemChoiceDecorateCompanyCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the only one filled by id lookup; the tagged houseInfo and selectButton fill
        // slots 1 and 2, and the root is slot 0.
        sViewsWithIds.put(WorkResourceIds.container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener selectButtonandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checked state back to viewModel.isCheck
            boolean callbackArg_0 = selectButton.isChecked();
            // localize variables for thread safety
            com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateCompanyItemCardViewModel viewModel = mViewModel;

            // If there is no view model or getSelected() gives null, the new checked state is kept
            // only by the checkbox.
            if (viewModel != null) {
                // viewModel.isCheck
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheck = viewModel.getSelected();

                if (viewModelIsCheck != null) {
                    viewModelIsCheck.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ItemChoiceDecorateCompanyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChoiceDecorateCompanyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots for the label LiveData (0) and the selected LiveData (1),
        // the same indices used in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            );
        // Removes the binding tags that mapBindings used to find the expression-bearing views.
        this.houseInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x8 alone; since every mask below contains 0x8, the
                // next pass reloads both values and attaches the listener.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateCompanyItemCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateCompanyItemCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x4: 0x4 & 0xd and 0x4 & 0xe are nonzero but 0x4 & 0x8 is 0,
            // so values reload and the listener stays as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast depends on the slot being registered with only that LiveData in
                // executeBindings.
                return onChangeViewModelBuildingName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuildingName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBuildingName, int fieldId) {
        // A LiveData change reports BR._all; returning true is what makes the base class queue a
        // rebind, any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step lets bits set during the view updates survive
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBuildingNameGetValue = null;
        boolean viewModelIsCheckGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBuildingName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheck = null;
        com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateCompanyItemCardViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8; for example a selection change alone (0x2) gives 0x2 & 0xd =
            // 0 and skips the text, while 0x2 & 0xe = 0x2 refreshes the checkbox.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buildingName
                        viewModelBuildingName = viewModel.getLabel();
                    }
                    // Points slot 0's observer at the current label LiveData, or releases it when
                    // null, so an old view model no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelBuildingName);


                if (viewModelBuildingName != null) {
                    // read viewModel.buildingName.getValue()
                    viewModelBuildingNameGetValue = viewModelBuildingName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.getSelected();
                    }
                    updateLiveDataRegistration(1, viewModelIsCheck);


                // safeUnbox maps a null Boolean to false, so the checkbox starts unchecked until a
                // value is set.
                if (viewModelIsCheck != null) {
                    // read viewModel.isCheck.getValue()
                    viewModelIsCheckGetValue = safeUnbox(viewModelIsCheck.getValue());
                }
            }
        }
        // Shares the read's mask, so the text is applied only in passes that fetched it; without a
        // view model or label the text becomes null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseInfo, viewModelBuildingNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectButton, viewModelIsCheckGetValue);
        }
        // 0x8 comes only from invalidateAll, so the inverse listener is attached on the first pass
        // and after full invalidations, with no plain change listener.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.selectButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, selectButtonandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buildingName
        flag 1 (0x2L): viewModel.isCheck
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
