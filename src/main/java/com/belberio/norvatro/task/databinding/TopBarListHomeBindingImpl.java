/*
 * Keeps the home list top bar in step with a view model. It shows a community name, toggles a sort
 * container's visibility, and switches the sort and filter text colours and icon backgrounds
 * between selected and unselected. Four LiveData values from the view model are observed as local
 * fields 0 to 3. A LiveData change, a new view model or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the affected values, re-registers their observers and writes them to the views. Every flag
 * change happens inside synchronized(this), so flags raised during a pass are kept for the next
 * one.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.norvatro.task.ViewIds;
import app.res.ColorRes;
import app.res.DrawableRes;

public class TopBarListHomeBindingImpl extends TopBarListHomeBinding  {

    /**
     * No included layouts are bound through this class, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without expressions to slots 7 to 13 of the 14-slot bindings array. Slots
     * 0 to 6 are located by mapBindings from the binding tags in the inflated layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.topBarLayout, 7);
        sViewsWithIds.put(ViewIds.btnFilterIcon, 8);
        sViewsWithIds.put(ViewIds.topBarSubContainer, 9);
        sViewsWithIds.put(ViewIds.topBarTitle, 10);
        sViewsWithIds.put(ViewIds.segmentTabView, 11);
        sViewsWithIds.put(ViewIds.tabContainer, 12);
        sViewsWithIds.put(ViewIds.tabLayout, 13);
    }
    /**
     * The two ImageViews that carry the sort and filter icon backgrounds are not passed to the
     * superclass constructor, so this class keeps them itself.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * The bits are 0x1 community name, 0x2 sort visibility, 0x4 filter state, 0x8 sort state, 0x10
     * view model replaced and 0x20 full invalidation. Starting at -1 makes hasPendingBindings true
     * even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TopBarListHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 14 views in one pass over root, then hands the resulting array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TopBarListHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields and matches the four cases of
        // onFieldChange. Each cast must match the view type at that slot in the layout.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags on the bound views are needed only by mapBindings, so they are cleared
        // here. setRootTag then attaches this binding to root so it can be looked up from the
        // view.
        this.btnWorkOrderAesc.setTag(null);
        this.btnWorkOrderFilter.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.sortContainer.setTag(null);
        this.topBarRealContainer.setTag(null);
        this.workOrderCommunity.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show view model state, or defaults if no view
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed. 0x20 alone is enough, because every
                // mask in executeBindings includes it, so all four values are recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.task.taskBar.HomeListBarViewModel) variable);
        }
        else {
            // An unknown variable id leaves the binding unchanged and is reported back as not
            // handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.task.taskBar.HomeListBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every branch mask, so a new view model re-reads and re-registers all
            // four LiveData values. A null view model unregisters them and leaves the views at
            // their defaults.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told that the viewModel variable changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot used with
     * updateLiveDataRegistration in executeBindings, so cases 0 to 3 must stay aligned with those
     * calls. Returning true asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSortVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFilterSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSortSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommunityName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommunityName
, int fieldId) {
        // Only the whole-value change id sets the flag. Any other fieldId is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSortVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSortVisible
, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFilterSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFilterSelected
, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSortSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSortSelected
, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, after setViewModel on a fresh binding the flags are 0x20|0x10 = 0x30, so all
     * four blocks run. If only the filter LiveData emits later, the flags are 0x4: only the 0x34
     * block recomputes, and only btnWorkOrderFilter and mboundView5 are written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local is set by the block for its dirty bits and written to views only under the
        // same mask further down. A default here therefore never overwrites a view whose value was
        // not recomputed.
        int viewModelIsSortSelectedViewModelTintResIdViewModelTintResIdColorUnselectedViewModelTintResIdColorSelected = 0;
        java.lang.String viewModelCommunityName = null;
        android.graphics.drawable.Drawable viewModelIsFilterSelectedFilterDrawableIconFilterSelectedIconFilterUnselectedIcon = null;
        int viewModelIsFilterSelectedTextViewColorWorkOrderFilterViewTintColorColorSelectedViewTintColorColorUnselected = 0;
        com.belberio.norvatro.task.taskBar.HomeListBarViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSortVisible = null;
        android.graphics.drawable.Drawable viewModelIsSortSelectedTextViewCompatILKotlinTextViewCompatFnGetDrawableTextViewCompatILKotlinTextViewCompatFnGetDrawableViewModelTintResIdViewModelTintResIdColorUnselectedViewModelTintResIdColorSelected = null;
        int viewModelIsSortVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommunityName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFilterSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSortSelected = null;
        java.lang.Boolean viewModelIsSortVisibleGetValue = null;
        boolean viewModelIsSortSelectedViewModelTintResId = false;
        boolean viewModelIsFilterSelectedFilterDrawableIconLiveDataVariableViewModelIsFilterSelected = false;
        boolean viewModelIsSortSelectedLiveDataVariableViewModelIsSortSelected = false;
        java.lang.Boolean viewModelIsFilterSelectedLiveDataVariableGetValue = null;
        java.lang.Boolean viewModelIsSortSelectedLiveDataVariableGetValue = null;

        // 0x3f covers all six flag bits, and nothing is recomputed when none of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communityName
                        viewModelCommunityName1 = viewModel.getCommunityName();
                    }
                    // Re-registering slot 0 moves the observer onto the current communityName
                    // LiveData and drops any previous one. With no view model it is given null.
                    updateLiveDataRegistration(0, viewModelCommunityName1);


                    if (viewModelCommunityName1 != null) {
                        // read viewModel.communityName.getValue()
                        viewModelCommunityName = viewModelCommunityName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSortVisible
                        viewModelIsSortVisible = viewModel.getHasData();
                    }
                    updateLiveDataRegistration(1, viewModelIsSortVisible);


                    if (viewModelIsSortVisible != null) {
                        // read viewModel.isSortVisible.getValue()
                        viewModelIsSortVisibleGetValue = viewModelIsSortVisible.getValue();
                    }
                // The sort container's visibility comes from getHasData. safeUnbox turns a null
                // value into false, so missing data hides the container with GONE, which also
                // removes its space.
                viewModelIsSortSelectedViewModelTintResId = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSortVisibleGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelIsSortSelectedViewModelTintResId ? 0x80L : 0x40L;
                }


                // read viewModel.isSortVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelIsSortVisibleViewVISIBLEViewGONE = viewModelIsSortSelectedViewModelTintResId ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFilterSelected
                        viewModelIsFilterSelected = viewModel.getFilterActive();
                    }
                    updateLiveDataRegistration(2, viewModelIsFilterSelected);


                    if (viewModelIsFilterSelected != null) {
                        // read viewModel.isFilterSelected.getValue()
                        viewModelIsFilterSelectedLiveDataVariableGetValue = viewModelIsFilterSelected.getValue();
                    }
                // A null filter value unboxes to false and selects the unselected icon and the
                // normal colour. The drawable is loaded with mboundView5's context, so it resolves
                // against that view's theme.
                viewModelIsFilterSelectedFilterDrawableIconLiveDataVariableViewModelIsFilterSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterSelectedLiveDataVariableGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= viewModelIsFilterSelectedFilterDrawableIconLiveDataVariableViewModelIsFilterSelected ? 0x8200L : 0x4100L;
                }


                // read viewModel.isFilterSelected.getValue() ? selected filter icon : unselected filter icon
                viewModelIsFilterSelectedFilterDrawableIconFilterSelectedIconFilterUnselectedIcon = AppCompatResources.getDrawable(mboundView5.getContext(), viewModelIsFilterSelectedFilterDrawableIconLiveDataVariableViewModelIsFilterSelected ? DrawableRes.i_w_filter_sel : DrawableRes.i_w_filter_unsel);
                // read viewModel.isFilterSelected.getValue() ? selected color : unselected color
                viewModelIsFilterSelectedTextViewColorWorkOrderFilterViewTintColorColorSelectedViewTintColorColorUnselected = viewModelIsFilterSelectedFilterDrawableIconLiveDataVariableViewModelIsFilterSelected ?
                        getColorFromResource(btnWorkOrderFilter, ColorRes.colorSelected) :
                        getColorFromResource(btnWorkOrderFilter, ColorRes.colorNormal);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSortSelected
                        viewModelIsSortSelected = viewModel.getSortActive();
                    }
                    updateLiveDataRegistration(3, viewModelIsSortSelected);


                    if (viewModelIsSortSelected != null) {
                        // read viewModel.isSortSelected.getValue()
                        viewModelIsSortSelectedLiveDataVariableGetValue = viewModelIsSortSelected.getValue();
                    }
                // Sort state comes from getSortActive and drives btnWorkOrderAesc's text colour
                // and mboundView3's background, with null treated as not selected.
                viewModelIsSortSelectedLiveDataVariableViewModelIsSortSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSortSelectedLiveDataVariableGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= viewModelIsSortSelectedLiveDataVariableViewModelIsSortSelected ? 0x2800L : 0x1400L;
                }


                // read viewModel.isSortSelected.getValue() ? selected sort icon : unselected sort icon
                viewModelIsSortSelectedTextViewCompatILKotlinTextViewCompatFnGetDrawableTextViewCompatILKotlinTextViewCompatFnGetDrawableViewModelTintResIdViewModelTintResIdColorUnselectedViewModelTintResIdColorSelected = AppCompatResources.getDrawable(mboundView3.getContext(), viewModelIsSortSelectedLiveDataVariableViewModelIsSortSelected ? DrawableRes.i_w_sort_sel : DrawableRes.i_w_sort_unsel);
                // read viewModel.isSortSelected.getValue() ? selected color : unselected color
                viewModelIsSortSelectedViewModelTintResIdViewModelTintResIdColorUnselectedViewModelTintResIdColorSelected = viewModelIsSortSelectedLiveDataVariableViewModelIsSortSelected ?
                        getColorFromResource(btnWorkOrderAesc, ColorRes.colorSelected) :
                        getColorFromResource(btnWorkOrderAesc, ColorRes.colorNormal);
            }
        }
        // Views are written only for the groups whose bits were set, so an unrelated LiveData
        // change leaves these views untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnWorkOrderAesc.setTextColor(viewModelIsSortSelectedViewModelTintResIdViewModelTintResIdColorUnselectedViewModelTintResIdColorSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelIsSortSelectedTextViewCompatILKotlinTextViewCompatFnGetDrawableTextViewCompatILKotlinTextViewCompatFnGetDrawableViewModelTintResIdViewModelTintResIdColorUnselectedViewModelTintResIdColorSelected);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnWorkOrderFilter.setTextColor(viewModelIsFilterSelectedTextViewColorWorkOrderFilterViewTintColorColorSelectedViewTintColorColorUnselected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelIsFilterSelectedFilterDrawableIconFilterSelectedIconFilterUnselectedIcon);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.sortContainer.setVisibility(viewModelIsSortVisibleViewVISIBLEViewGONE);
        }
        // A null community name, from a missing view model or an empty LiveData, is passed
        // straight to setText.
        if ((dirtyFlags & 0x31L) != 0) {

            this.workOrderCommunity.setText(viewModelCommunityName);
        }
    }
}
