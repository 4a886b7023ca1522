/*
 * Keeps the network choice card in step with its view model. Three LiveData values, from
 * getChecked, getName and getSubtitle, drive the checkbox and the two text views. User taps on the
 * checkbox are written back into the checked LiveData. Setters and LiveData callbacks only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits, re-registers each LiveData in a fixed local slot (0, 1, 2), and touches only the
 * views whose bits were set.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateNetItemCardViewModel;

public class ItemChoiceDecorateNetCardBindingImpl extends ItemChoiceDecorateNetCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by view id, at slot 4; slots 1 to 3 hold the marked views
        // and slot 0 the root.
        sViewsWithIds.put(WorkResourceIds.container, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Writes the checkbox state back into the view model
    @NonNull
    private InverseBindingListener selectButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean viewModelIsChecked = selectButton.isChecked();
            ChoiceDecorateNetItemCardViewModel viewModel = mViewModel;
            // With no view model, or a null checked LiveData, the new state is dropped and only
            // the box keeps it; setting the value fires slot 0 in onFieldChange and a rebind.
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsCheck = viewModel.getChecked();
                if (viewModelIsCheck != null) {
                    viewModelIsCheck.setValue(viewModelIsChecked);
                }
            }
        }
    };

    // 0x1 isCheck, 0x2 networkName, 0x4 subTitle, 0x8 viewModel, 0x10 all
    private long mDirtyFlags = -1L;

    public ItemChoiceDecorateNetCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChoiceDecorateNetCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (CheckBox) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.netInfo.setTag(null);
        this.netSubTitle.setTag(null);
        this.selectButton.setTag(null);
        setRootTag(root);
        // Starts with the 0x10 bit, so the first pass fills every view and installs the checkbox
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone satisfies every mask tested in
                // executeBindings (0x19, 0x1a and 0x1c all contain it).
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ChoiceDecorateNetItemCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChoiceDecorateNetItemCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three group masks, so a new view model rereads the checked state,
            // name and subtitle and moves all three observations to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registration order in executeBindings; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheck((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(MutableLiveData<Boolean> ViewModelIsCheck, int fieldId) {
        // LiveData changes arrive with the _all field id; returning true lets the base class
        // schedule a rebind, and only the checkbox bit is set.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(MutableLiveData<String> ViewModelSubTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkName(MutableLiveData<String> ViewModelNetworkName, int fieldId) {
        if (fieldId == BindingVariables._all) {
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
            // Taking and clearing the flags inside the lock means a change arriving while views
            // are updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCheckViewModel = false;
        String viewModelSubTitle = null;
        Boolean viewModelIsCheck = null;
        MutableLiveData<Boolean> viewModelIsCheck1 = null;
        String viewModelNetworkName = null;
        MutableLiveData<String> viewModelNetworkName1 = null;
        MutableLiveData<String> viewModelSubTitle1 = null;
        ChoiceDecorateNetItemCardViewModel viewModel = mViewModel;

        // 0x1f is every bit, so nothing is read when no bit is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is checked (0x1), view model (0x8) and all (0x10). Example: if only the name
            // LiveData fires, flags are 0x2; 0x2 & 0x19 is 0, so the checkbox group is skipped,
            // while 0x2 & 0x1a is 0x2, so the name is reread.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelIsCheck1 = viewModel.getChecked();
                    }
                    // Called even with null, so a missing view model or LiveData drops the old
                    // observation in slot 0.
                    updateLiveDataRegistration(0, viewModelIsCheck1);


                    if (viewModelIsCheck1 != null) {
                        viewModelIsCheck = viewModelIsCheck1.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a view model with no checked
                    // value shows an unchecked box.
                    viewModelIsCheckViewModel =
                         ViewDataBinding.safeUnbox(viewModelIsCheck);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelNetworkName1 = viewModel.getName();
                    }
                    updateLiveDataRegistration(1, viewModelNetworkName1);


                    if (viewModelNetworkName1 != null) {
                        viewModelNetworkName = viewModelNetworkName1.getValue();
                    }
            }
            // 0x1c is subtitle (0x4) plus the view model and all bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelSubTitle1 = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(2, viewModelSubTitle1);


                    if (viewModelSubTitle1 != null) {
                        viewModelSubTitle = viewModelSubTitle1.getValue();
                    }
            }
        }
        // Views are written under the same masks as their lookups, so each gets the value computed
        // in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.netInfo, viewModelNetworkName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.netSubTitle, viewModelSubTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter changes the box only when the state differs, so the round trip from the
            // inverse listener ends after one pass.
            CompoundButtonBindingAdapter.setChecked(this.selectButton, viewModelIsCheckViewModel);
        }
        // Only a full pass sets 0x10, and only invalidateAll sets that bit, so the listener is
        // installed once rather than on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            // No plain change listener is passed; the inverse listener alone carries taps into the
            // view model.
            CompoundButtonBindingAdapter.setListeners(this.selectButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, selectButtonandroidCheckedAttrChanged);
        }
    }
}
