/*
 * Keeps the customer profile search header in step with the view model's selected search type: the
 * type's name goes into the type selector and its hint into the search box. One LiveData, from the
 * view model's getSearchType, is observed in slot 0, and its changes set bit 0x1 through
 * onFieldChange. setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots and
 * clears these bits; because its single mask, 0x7, covers all three, any pending change re-reads
 * the LiveData and rewrites both views.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.assets.customer.CustomerProfileListViewModel;
import com.belberio.norvatro.work.assets.customer.SearchType;
import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.page.mixc.StateDataPageView;

public class ActivityCustomerProfileSearchBindingImpl extends ActivityCustomerProfileSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 hold views with no binding expressions. Slot 0 is the root, slot 1 the type
        // selector and slot 2 the search box, as the private constructor's casts show.
        sViewsWithIds.put(WorkResourceIds.searchGroup, 3);
        sViewsWithIds.put(WorkResourceIds.divider, 4);
        sViewsWithIds.put(WorkResourceIds.cancelView, 5);
        sViewsWithIds.put(WorkResourceIds.pageView, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Only the whole-value change id marks bit 0x1 and requests a rebind; any other id returns
     * false.
     */
    private boolean onChangeViewModelSearchType(@NonNull androidx.lifecycle.LiveData<SearchType> ViewModelSearchType, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ActivityCustomerProfileSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven binding slots are mapped, matching indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerProfileSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for the search-type LiveData.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (View) bindings[4]
            , (ClearEditText) bindings[2]
            , (StateDataPageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (CheckedTextView) bindings[1]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTypeView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here, because 0x4 on its own meets the only mask, 0x7.
                mDirtyFlags = 0x4L;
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
        // viewModel is the only variable accepted; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((CustomerProfileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomerProfileListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 forces the LiveData to be re-read and moves its observer to the new view
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchType((androidx.lifecycle.LiveData<SearchType>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a change that arrives during the
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSearchTypeHint = null;
        SearchType viewModelSearchTypeGetValue = null;
        LiveData<SearchType> viewModelSearchType = null;
        String viewModelSearchTypeGetValueName = null;
        CustomerProfileListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedType
                        viewModelSearchType = viewModel.getSearchType();
                    }
                    // Points the slot 0 observer at the current LiveData, or at nothing when the
                    // view model is null.
                    updateLiveDataRegistration(0, viewModelSearchType);


                    if (viewModelSearchType != null) {
                        // read viewModel.selectedType.getValue()
                        viewModelSearchTypeGetValue = viewModelSearchType.getValue();
                    }


                    // With no view model, no LiveData or no value, the name and hint stay null,
                    // which clears both the selector text and the search hint.
                    if (viewModelSearchTypeGetValue != null) {
                        // read viewModel.selectedType.getValue().getName()
                        viewModelSearchTypeGetValueName = viewModelSearchTypeGetValue.getName();
                        // read viewModel.selectedType.getValue().getHint()
                        viewModelSearchTypeHint = viewModelSearchTypeGetValue.getHint();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.etSearch.setHint(viewModelSearchTypeHint);
            // The adapter skips the write when the text already matches.
            TextViewBindingAdapter.setText(this.searchTypeView, viewModelSearchTypeGetValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
