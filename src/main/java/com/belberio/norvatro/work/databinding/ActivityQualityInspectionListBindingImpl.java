/*
 * Binds the quality inspection list screen to a QualityInspectionListViewModel by turning dirty
 * bits into view updates. Changes arrive from three places: setViewModel sets bit 0x10,
 * invalidateAll sets bit 0x20, and onFieldChange sets bits 0x1 to 0x8, one for each of four
 * observed LiveData slots. Each setter then asks for a rebind, and executeBindings later takes and
 * clears the flags in one step. It recomputes only the values whose masks match, re-registers the
 * LiveData slots it reads, and writes the results to the community chip, segment tabs, tab
 * indicator and filter text view. Two cached listener objects route clicks back to the current
 * view model.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.res.ColorRes;
import app.res.DrawableRes;

public class ActivityQualityInspectionListBindingImpl extends ActivityQualityInspectionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the toolbar index 5 and the page view index 6 in the bindings array so mapBindings can
     * find them by id; the other views are located through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 5);
        sViewsWithIds.put(WorkResourceIds.pageView, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private CommunityClickListener mViewModelOnChoiceCommunityAndroidViewViewOnClickListener;
    /**
     * The two listener stubs are created once on first use and reused on every later pass, so a
     * rebind only swaps the view model inside them instead of allocating new listeners.
     */
    private FilterClickListener mViewModelOnFilterAndroidViewViewOnClickListener;
    // General
    private long mDirtyFlags = -1L;

    public ActivityQualityInspectionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 slots: index 0 is the root and 1 to 6 are the child views passed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQualityInspectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots; it must match the four
        // updateLiveDataRegistration ids (0 to 3) used in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[6]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.CheckedTextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings relied on, so the views carry no stale
        // binding tags.
        this.choiceCommunity.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentTab.setTag(null);
        this.tvFilter.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x31, 0x30, 0x32, 0x34 and
                // 0x38), so a full invalidation recomputes and rewrites every bound value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued or running; the check holds the lock so
            // it cannot race with executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is recognised; for any other id nothing is stored and
        // false is returned so the caller knows the variable does not belong to this layout.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.qualityInspection.QualityInspectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.qualityInspection.QualityInspectionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 belongs to the view model itself; because it sits inside every mask,
            // swapping the model refreshes everything, including the click listeners and tab list
            // that only react to 0x10 and 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the viewModel property changed, before the
        // rebind is queued.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 community, 1 the
        // title LiveData, 2 selected tab and 3 the loading LiveData; each case sets a matching
        // dirty bit 0x1, 0x2, 0x4 or 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunity((androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterItemText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedTab((androidx.lifecycle.LiveData<com.belberio.norvatro.work.qualityInspection.bean.QualityInspectionTabItem>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots return false, which tells the caller no rebind is needed.
        return false;
    }
    private boolean onChangeViewModelCommunity(androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> ViewModelCommunity, int fieldId) {
        // A LiveData reports its change as the whole-object field id, so only that id marks the
        // slot dirty; any other id is ignored and returns false.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterItemText(androidx.lifecycle.LiveData<java.lang.String> ViewModelFilterItemText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(androidx.lifecycle.LiveData<com.belberio.norvatro.work.qualityInspection.bean.QualityInspectionTabItem> ViewModelSelectedTab, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterSelected, int fieldId) {
        if (fieldId == BindingVariables.all) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelCommunityCommunityName = null;
        java.lang.String ViewModelFilterItemTextGetValue = null;
        java.util.List<com.belberio.lib.common.view.segmentTab.SegmentTabItem> viewModelCreateSegmentTabs = null;
        android.graphics.drawable.Drawable viewModelCommunityServiceIsMultiplePrjArrowDown = null;
        java.lang.Boolean viewModelFilterSelectedGetValue = null;
        com.belberio.norvatro.work.qualityInspection.QualityInspectionListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnFilterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnChoiceCommunityAndroidViewViewOnClickListener = null;
        com.belberio.lib.common.service.ICommunityService viewModelCommunityService = null;
        com.belberio.lib.common.service.bean.Community viewModelCommunityValue = null;
        androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> viewModelCommunity = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFilterItemText = null;
        boolean viewModelCommunityServiceIsMultiplePrj = false;
        androidx.lifecycle.LiveData<com.belberio.norvatro.work.qualityInspection.bean.QualityInspectionTabItem> viewModelSelectedTab = null;
        com.belberio.norvatro.work.qualityInspection.bean.QualityInspectionTabItem viewModelSelectedTabValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterSelected = null;
        boolean viewModelSelectedTabValueNotNull = false;
        int viewModelSelectedTabValueVisibility = 0;
        boolean viewModelFilterSelectedSafeUnbox = false;
        android.graphics.drawable.Drawable tvFilterDrawableEnd = null;
        int tvFilterTextColor = 0;

        // 0x3f covers all six input bits. For example, if only the community LiveData fired,
        // dirtyFlags is 0x1: 0x31 matches, but 0x30, 0x32, 0x34 and 0x38 do not, so only the
        // community name is re-read and written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // With a null view model every LiveData stays null, so each registration is cleared
            // and each derived value keeps its default (null text, GONE indicator, false filter
            // state).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.community
                        viewModelCommunity = viewModel.getCommunity();
                    }

                    // Ties slot 0 to whichever community LiveData was just read, so later
                    // emissions come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelCommunity);


                    if (viewModelCommunity != null) {
                        // read ViewModel.community.getValue()
                        viewModelCommunityValue = viewModelCommunity.getValue();
                    }


                    if (viewModelCommunityValue != null) {
                        // read ViewModel.community.getValue().getCommunityName()
                        ViewModelCommunityCommunityName = viewModelCommunityValue.getCommunityName();
                    }
            }
            // Tabs, listeners and the community arrow depend only on the view model reference, so
            // they are recomputed only for bits 0x10 or 0x20 and not for LiveData updates.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.createSegmentTabs()
                        viewModelCreateSegmentTabs = viewModel.createSegmentTabs();

                        // read ViewModel::showFilterMenu
                        viewModelOnFilterAndroidViewViewOnClickListener = (((mViewModelOnFilterAndroidViewViewOnClickListener == null) ? (mViewModelOnFilterAndroidViewViewOnClickListener = new FilterClickListener()) : mViewModelOnFilterAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel::onCommunityClick
                        viewModelOnChoiceCommunityAndroidViewViewOnClickListener = (((mViewModelOnChoiceCommunityAndroidViewViewOnClickListener == null) ? (mViewModelOnChoiceCommunityAndroidViewViewOnClickListener = new CommunityClickListener()) : mViewModelOnChoiceCommunityAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel.communityService
                        viewModelCommunityService = viewModel.getCommunityService();
                    }


                    // the arrow is only shown when there is more than one community to choose from
                    viewModelCommunityServiceIsMultiplePrj = viewModelCommunityService != null && viewModelCommunityService.getCommunityCount() > 1;

                    if((dirtyFlags & 0x30L) != 0) {
                        if(viewModelCommunityServiceIsMultiplePrj) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // Example: with a service that reports 3 communities, the flag is true and
                        // the arrowDown drawable is loaded; with 1 community or no service it is
                        // null, which removes the end drawable.
                        viewModelCommunityServiceIsMultiplePrjArrowDown = ((viewModelCommunityServiceIsMultiplePrj) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(choiceCommunity.getContext(), DrawableResIds.arrowDown)) : (null));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelFilterItemText = viewModel.getTitle();
                    }

                    // The filter text is read from the model's getTitle LiveData and registered in
                    // slot 1, so title changes set bit 0x2 and rewrite tvFilter's text.
                    updateLiveDataRegistration(1, viewModelFilterItemText);


                    if (viewModelFilterItemText != null) {
                        // read ViewModel.filterItemText.getValue()
                        ViewModelFilterItemTextGetValue = viewModelFilterItemText.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectedTab
                        viewModelSelectedTab = viewModel.getSelectedTab();
                    }

                    updateLiveDataRegistration(2, viewModelSelectedTab);


                    if (viewModelSelectedTab != null) {
                        // read ViewModel.selectedTab.getValue()
                        viewModelSelectedTabValue = viewModelSelectedTab.getValue();
                    }


                    // The indicator depends only on whether a tab is selected, not on which tab: a
                    // non-null value gives VISIBLE, and null, including a missing view model,
                    // gives GONE.
                    viewModelSelectedTabValueNotNull = viewModelSelectedTabValue != null;

                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelSelectedTabValueNotNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read ViewModel.selectedTab.getValue() != null ? View.VISIBLE : View.GONE
                        viewModelSelectedTabValueVisibility = ((viewModelSelectedTabValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelFilterSelected = viewModel.getLoading();
                    }

                    // Slot 3 observes the model's getLoading LiveData, and its value drives the
                    // filter view's checked look.
                    updateLiveDataRegistration(3, viewModelFilterSelected);


                    if (viewModelFilterSelected != null) {
                        // read ViewModel.filterSelected.getValue()
                        viewModelFilterSelectedGetValue = viewModelFilterSelected.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset LiveData shows the
                    // filter in its normal state instead of throwing on unboxing.
                    viewModelFilterSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterSelectedGetValue);

                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelFilterSelectedSafeUnbox) {
                                dirtyFlags |= 0x280L;
                        }
                        else {
                                dirtyFlags |= 0x140L;
                        }
                    }


                        // When true, the view gets the selected drawable, the selected colour and
                        // checked state (written below); when false, it gets the normal drawable
                        // and colour and is unchecked.
                        tvFilterDrawableEnd = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFilter.getContext(), ((viewModelFilterSelectedSafeUnbox) ? (DrawableRes.filterSelected) : (DrawableRes.filterNormal)));
                        tvFilterTextColor = (viewModelFilterSelectedSafeUnbox) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvFilter, ColorRes.colorSelected)
                    ) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvFilter, ColorRes.colorNormal));
            }
        }
        // View writes use the same masks as the computations above, so each view is touched only
        // when one of its inputs was dirty in this pass.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.choiceCommunity, viewModelCommunityServiceIsMultiplePrjArrowDown);
            // When the view model is null, setValue is never reached and the local stays null, so
            // the click listeners are removed.
            this.choiceCommunity.setOnClickListener(viewModelOnChoiceCommunityAndroidViewViewOnClickListener);
            this.segmentTab.setTab(viewModelCreateSegmentTabs);
            this.tvFilter.setOnClickListener(viewModelOnFilterAndroidViewViewOnClickListener);
        }
        // 0x31 is the community bit plus the view model and full-invalidation bits, so the chip
        // text follows both community emissions and model swaps.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceCommunity, ViewModelCommunityCommunityName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            indicator.setVisibility(viewModelSelectedTabValueVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilter, ViewModelFilterItemTextGetValue);
        }
        // Colour, end drawable and checked state are written together from the same unboxed flag,
        // so the filter view never shows a mixed state.
        if ((dirtyFlags & 0x38L) != 0) {
            this.tvFilter.setTextColor(tvFilterTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvFilter, tvFilterDrawableEnd);
            this.tvFilter.setChecked(viewModelFilterSelectedSafeUnbox);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public static class FilterClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose showFilterMenu receives the click; it is replaced on each
         * rebind that touches bit 0x10 or 0x20.
         */
        public com.belberio.norvatro.work.qualityInspection.QualityInspectionListViewModel value;
        public FilterClickListener setValue(com.belberio.norvatro.work.qualityInspection.QualityInspectionListViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The tracking call runs after the view model handles the click, so an exception from
            // showFilterMenu skips it.
            this.value.showFilterMenu(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // callback impl #1
    public static class CommunityClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model whose onCommunityClick receives clicks on the community chip,
         * swapped on rebind just like the filter listener.
         */
        public com.belberio.norvatro.work.qualityInspection.QualityInspectionListViewModel value;
        public CommunityClickListener setValue(com.belberio.norvatro.work.qualityInspection.QualityInspectionListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onCommunityClick(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
