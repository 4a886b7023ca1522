/*
 * Keeps the parking space list views in step with a ParkingSpaceListViewModel through a bit mask
 * of dirty flags. Setting the view model marks 0x40 and invalidateAll marks 0x80. Through
 * onFieldChange, each observed LiveData marks one low bit: community 0x1, the two checked-state
 * slots 0x2 and 0x4, status text 0x8, status labels 0x10 and loading state 0x20. executeBindings
 * later takes the mask and reads only the view model values tied to set bits. It re-registers the
 * LiveData observers and writes the results into the views. Three small listener classes forward
 * clicks and pull-to-refresh to the current view model.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceListViewModel;
import com.belberio.lib.common.service.ICommunityService;
import com.belberio.lib.common.service.bean.Community;
import com.belberio.lib.common.view.segmentTab.SegmentTabItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.res.ColorRes;
import parking.adapter.SpaceListAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import ui2.SwipeRefreshBindingAdapterKt;

import java.util.List;

public class ActivityParkingSpaceListBindingImpl extends ActivityParkingSpaceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions. Each id maps to its slot in the bindings
        // array, so the app bar, toolbar and selection layout land in slots 6, 7 and 8 for the
        // super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.appBarLayout, 6);
        sViewsWithIds.put(WorkResourceIds.toolbar, 7);
        sViewsWithIds.put(WorkResourceIds.clSelection, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The listener objects are cached across passes and only re-pointed at the current view model,
     * so a rebind does not allocate new listeners.
     */
    @Nullable
    private ActivityParkingSpaceListBindingImpl.ChoiceCommunityClickListener mViewModelOnChoiceCommunityAndroidViewViewOnClickListener;
    @Nullable
    private ActivityParkingSpaceListBindingImpl.RefreshListener mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    @Nullable
    private ActivityParkingSpaceListBindingImpl.SelectCurrentAccountClickListener mViewModelOnSelectCurrentAccountAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityParkingSpaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the five bound views at 1 to 5, and the three id-only views
        // at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityParkingSpaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, matching registrations 0 through 5 in
        // executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.CheckedTextView) bindings[3]
            );
        // The bound views were found through their layout tags, and those tags are cleared once
        // the references are held.
        this.choiceCommunity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tabMeterType.setTag(null);
        this.tvCurrentMonthAccount.setTag(null);
        // Tags the root so that the binding can be found again from the root view.
        setRootTag(root);
        // Runs a full first pass (see the 0x80 mask below).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial -1 mask with 0x80. Every block test in executeBindings
                // (0xc1, 0xc0, 0xc2, 0xc4, 0xc8, 0xe0, 0xd0) includes 0x80, so a pass after this
                // rebinds every view.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the 0x80 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell that the variable was not applied.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every block mask in executeBindings includes 0x40, so a new view model makes all
            // views be rebuilt.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. A return of true
        // means a bit was set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunity((androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChecked1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentMonthExpireNum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSegmentTabDisplayTitles((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCommunity(androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> ViewModelCommunity, int fieldId) {
        // Only a whole-value change notification (all) marks the bit. Any other field id is
        // ignored and returns false.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChecked1, int fieldId) {
        // Slot 2 watches the same checked-state LiveData as slot 1 but sets its own bit. A change
        // marks 0x2 and 0x4 together, so both the text color and the checked flag are updated.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentMonthExpireNum(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentMonthExpireNum, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSegmentTabDisplayTitles(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelSegmentTabDisplayTitles, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock. A change that arrives during this pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCurrentMonthExpireNumBoxStringGetValue = null;
        LiveData<Community> viewModelCommunity = null;
        Community viewModelCommunityValue = null;
        String viewModelCommunityCommunityName = null;
        LiveData<Boolean> viewModelIsChecked = null;
        ParkingSpaceListViewModel viewModel = mViewModel;
        LiveData<String> viewModelCurrentMonthExpireNumBoxString = null;
        LiveData<List<String>> viewModelSegmentTabDisplayTitlesBoxList = null;
        Boolean viewModelIsCheckedGetValue1 = null;
        List<String> viewModelSegmentTabDisplayTitlesBoxListJavaUtilListJavaLangString = null;
        Drawable viewModelCommunityCouldChoiceDrawable = null;
        int TvCurrentMonthAccountAndroidColorColorResVariable = 0;
        SpaceListAdapter viewModelListAdapterSpaceListAdapter = null;
        List<SegmentTabItem> viewModelSegmentTabData = null;
        ICommunityService viewModelCommunityService = null;
        LiveData<Boolean> viewModelIsChecked1 = null;
        Boolean viewModelIsChecked1Value = null;
        SelectCurrentAccountClickListener viewModelOnSelectCurrentAccountAndroidViewViewOnClickListener = null;
        ChoiceCommunityClickListener viewModelOnChoiceCommunityAndroidViewViewOnClickListener = null;
        LiveData<Boolean> viewModelIsRefreshing = null;
        Boolean viewModelIsRefreshingValue = null;
        boolean viewModelIsRefreshingValueBoolean = false;
        boolean viewModelCouldChooseCommunity = false;
        boolean viewModelIsChecked1Boolean = false;
        boolean viewModelIsCheckedTmpViewModelIsChecked1Boolean = false;
        RefreshListener viewModelOnRefreshListenerOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

        // 0xff covers every bit that a set, an invalidate or a LiveData change can produce. With
        // none of them set, no value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: if only the community LiveData fired, the mask is 0x1. This block runs (0x1
            // & 0xc1), but the 0xc0 block below does not, so only the community name text is
            // rebuilt.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.community
                        viewModelCommunity = viewModel.getCommunity();
                    }
                    // Registering the current LiveData moves the slot 0 observer off any earlier
                    // one. When there is no view model the LiveData is null, and the slot is
                    // simply cleared.
                    updateLiveDataRegistration(0, viewModelCommunity);


                    if (viewModelCommunity != null) {
                        // read viewModel.community.getValue()
                        viewModelCommunityValue = viewModelCommunity.getValue();
                    }


                    // A null view model, LiveData or value leaves the name null, which clears the
                    // text.
                    if (viewModelCommunityValue != null) {
                        // read viewModel.community.getValue().getCommunityName()
                        viewModelCommunityCommunityName = viewModelCommunityValue.getCommunityName();
                    }
            }
            // These values are not observed, so they refresh only when the view model is set or
            // everything is invalidated. The drop-down drawable needs a non-null service with more
            // than one community: a count of 1 gives no end drawable, while a count of 2 shows it.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With no view model, every value here stays null. The listeners, adapter and
                    // tab items are then cleared, and the drawable test fails.
                    if (viewModel != null) {
                        // read viewModel::onSelectCurrentAccount
                        viewModelOnSelectCurrentAccountAndroidViewViewOnClickListener = (((mViewModelOnSelectCurrentAccountAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectCurrentAccountAndroidViewViewOnClickListener = new ActivityParkingSpaceListBindingImpl.SelectCurrentAccountClickListener()) : mViewModelOnSelectCurrentAccountAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.SegmentTabData
                        viewModelSegmentTabData = viewModel.createSegmentTabs();
                        // read viewModel.ListAdapter
                        viewModelListAdapterSpaceListAdapter = viewModel.getAdapter();
                        // read viewModel::onChoiceCommunity
                        viewModelOnChoiceCommunityAndroidViewViewOnClickListener = (((mViewModelOnChoiceCommunityAndroidViewViewOnClickListener == null) ? (mViewModelOnChoiceCommunityAndroidViewViewOnClickListener = new ActivityParkingSpaceListBindingImpl.ChoiceCommunityClickListener()) : mViewModelOnChoiceCommunityAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.communityService
                        viewModelCommunityService = viewModel.getCommunityService();
                    }

                    // read viewModel.communityService != null && viewModel.communityService.getCommunityCount() > 1
                    viewModelCouldChooseCommunity = viewModelCommunityService != null && viewModelCommunityService.getCommunityCount() > 1;
                if((dirtyFlags & 0xc0L) != 0) {
                    if(viewModelCouldChooseCommunity) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // end drawable only when more than one community can be chosen
                    viewModelCommunityCouldChoiceDrawable = viewModelCouldChooseCommunity ? AppCompatResources.getDrawable(this.choiceCommunity.getContext(), DrawableResIds.communityDropDown) : null;
            }
            // Slot 1 drives only the text color. A true value picks checkedTextColor. false or a
            // null value picks uncheckedTextColor, since safeUnbox turns null into false.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.getCheckedState();
                    }
                    updateLiveDataRegistration(1, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.getValue()
                        viewModelIsCheckedGetValue1 = viewModelIsChecked.getValue();
                    }
                    // read safeUnbox(viewModel.isChecked.getValue())
                    viewModelIsCheckedTmpViewModelIsChecked1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGetValue1);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsCheckedTmpViewModelIsChecked1Boolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // text color follows the checked state
                    TvCurrentMonthAccountAndroidColorColorResVariable = getColorFromResource(this.tvCurrentMonthAccount, (viewModelIsCheckedTmpViewModelIsChecked1Boolean) ? (ColorRes.checkedTextColor) : (ColorRes.uncheckedTextColor));
            }
            // Slot 2 drives the checked state of the same view, and a null value also unboxes to
            // false.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked1 = viewModel.getCheckedState();
                    }
                    updateLiveDataRegistration(2, viewModelIsChecked1);


                    if (viewModelIsChecked1 != null) {
                        // read viewModel.isChecked.getValue()
                        viewModelIsChecked1Value = viewModelIsChecked1.getValue();
                    }
                    // read safeUnbox(viewModel.isChecked.getValue())
                    viewModelIsChecked1Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChecked1Value);
            }
            // A null status text clears the text view.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentMonthExpireNum
                        viewModelCurrentMonthExpireNumBoxString = viewModel.getStatusText();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentMonthExpireNumBoxString);


                    if (viewModelCurrentMonthExpireNumBoxString != null) {
                        // read viewModel.currentMonthExpireNum.getValue()
                        viewModelCurrentMonthExpireNumBoxStringGetValue = viewModelCurrentMonthExpireNumBoxString.getValue();
                    }
            }
            // The refresh listener and the loading flag share one block because one adapter call
            // takes both.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onStart
                        viewModelOnRefreshListenerOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new ActivityParkingSpaceListBindingImpl.RefreshListener()) : mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                        // read viewModel.isRefreshing
                        viewModelIsRefreshing = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(5, viewModelIsRefreshing);


                    if (viewModelIsRefreshing != null) {
                        // read viewModel.isRefreshing.getValue()
                        viewModelIsRefreshingValue = viewModelIsRefreshing.getValue();
                    }
                    // read safeUnbox(viewModel.isRefreshing.getValue())
                    viewModelIsRefreshingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingValue);
            }
            // A null labels LiveData or a null value is passed on to setTabDisplayTitles as null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.segmentTabDisplayTitles
                        viewModelSegmentTabDisplayTitlesBoxList = viewModel.getStatusLabels();
                    }
                    updateLiveDataRegistration(4, viewModelSegmentTabDisplayTitlesBoxList);


                    if (viewModelSegmentTabDisplayTitlesBoxList != null) {
                        // read viewModel.segmentTabDisplayTitles.getValue()
                        viewModelSegmentTabDisplayTitlesBoxListJavaUtilListJavaLangString = viewModelSegmentTabDisplayTitlesBoxList.getValue();
                    }
            }
        }
        // All reads are done before any write. Each view property is written only when its block's
        // bits are set, so views unrelated to a change are left untouched.
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.choiceCommunity, viewModelCommunityCouldChoiceDrawable);
                this.choiceCommunity.setOnClickListener(viewModelOnChoiceCommunityAndroidViewViewOnClickListener);
            // The adapter and tab items are replaced only when the view model is set or everything
            // is invalidated, not on LiveData changes.
            this.recyclerView.setAdapter(viewModelListAdapterSpaceListAdapter);
            this.tabMeterType.setTab(viewModelSegmentTabData);
                this.tvCurrentMonthAccount.setOnClickListener(viewModelOnSelectCurrentAccountAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceCommunity, viewModelCommunityCommunityName);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                SwipeRefreshBindingAdapterKt.bindRefreshing(this.swipeRefreshLayout, viewModelIsRefreshingValueBoolean, viewModelOnRefreshListenerOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                this.tabMeterType.setTabDisplayTitles(viewModelSegmentTabDisplayTitlesBoxListJavaUtilListJavaLangString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                this.tvCurrentMonthAccount.setChecked(viewModelIsChecked1Boolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMonthAccount, viewModelCurrentMonthExpireNumBoxStringGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                this.tvCurrentMonthAccount.setTextColor(TvCurrentMonthAccountAndroidColorColorResVariable);
        }
    }
    // Listener Stub Implementations
    public static class SelectCurrentAccountClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceListViewModel value;
        /**
         * Returns null for a null view model, so the view is left with no listener instead of one
         * holding null. The field itself is reassigned either way.
         */
        public SelectCurrentAccountClickListener setValue(com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {

            // The view model handles the click first, and the tracking call runs only if that call
            // returns normally.
            this.value.onToggleChecked(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class ChoiceCommunityClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceListViewModel value;
        public ChoiceCommunityClickListener setValue(com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {

            // Community clicks go to onChoiceCommunity. This listener is attached whenever a view
            // model is present, even when a single community leaves no drop-down drawable.
            this.value.onChoiceCommunity(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class RefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        public com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceListViewModel value;
        public RefreshListener setValue(com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {

            // A pull to refresh calls reloadData. Unlike the two click listeners, this path makes
            // no tracking call.
            this.value.reloadData();
        }
    }
}
