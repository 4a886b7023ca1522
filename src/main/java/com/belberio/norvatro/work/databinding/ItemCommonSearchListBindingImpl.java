/*
 * Binds a search result row to its view model. The title view follows the model's getNameData
 * LiveData and the subtitle view follows getCreditCodeData. setViewModel and LiveData callbacks
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears the
 * bits, re-registers each LiveData in its slot (0 title, 1 subtitle), and writes only the text
 * views whose bits were set. The enter icon is only located here.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.search.EnterpriseSearchItemViewModel;

public class ItemCommonSearchListBindingImpl extends ItemCommonSearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the enter icon is found by view id, at slot 3; title and subtitle sit at slots 1
        // and 2, the root at 0.
        sViewsWithIds.put(WorkResourceIds.iv_enter, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    // 0x1 title, 0x2 subTitle, 0x4 viewModel, 0x8 all
    private long mDirtyFlags = -1L;

    public ItemCommonSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommonSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: slot 0 for the name data, slot 1 for the
        // credit code data.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with bit 0x8, so the first pass reads both LiveData values and fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone satisfies both masks 0xd and 0xe, so a full pass redoes
                // everything.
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
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((EnterpriseSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EnterpriseSearchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model rereads both values and moves both
            // observations to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only the _all field id, which LiveData changes carry, marks the title bit; returning
        // true lets the base class schedule a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(MutableLiveData<String> ViewModelSubTitle, int fieldId) {
        // Marks only the subtitle bit, so a credit code change leaves the title untouched.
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
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelTitle = null;
        String viewModelTitle1 = null;
        EnterpriseSearchItemViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelSubTitle = null;
        String viewModelSubTitle1 = null;

        // 0xf covers every bit; with nothing dirty, no LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title (0x1), view model (0x4) and all (0x8). Example: a credit code change
            // sets 0x2; 0x2 & 0xd is 0, so the title is not reread, while 0x2 & 0xe is 0x2, so
            // only the subtitle is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getNameData();
                    }
                    // Registering null when there is no model or LiveData drops the old
                    // observation in slot 0, so a replaced model no longer triggers rebinds of
                    // this row.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitle1 = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelSubTitle = viewModel.getCreditCodeData();
                    }
                    // Same rule for slot 1: a null here releases the previous credit code
                    // LiveData.
                    updateLiveDataRegistration(1, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        viewModelSubTitle1 = viewModelSubTitle.getValue();
                    }
            }
        }
        // Views are written under the same masks as their lookups, so each text view gets the
        // value computed in this pass, null included.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubTitle1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle1);
        }
    }
}
