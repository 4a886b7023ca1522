/*
 * Binds the auth check list screen to an AuthCheckViewModel. It sets the selected community's name
 * and an optional dropdown arrow on choiceCommunity, fills the segment tabs, and drives the filter
 * toggle and its click handler. The community LiveData, the filter-enabled LiveData and
 * setViewModel set bits in mDirtyFlags. executeBindings takes those bits and updates only the
 * views tied to changed bits. The cached filter listener forwards clicks to showFilterMenu and
 * then to the analytics helper.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.authCheck.AuthCheckViewModel;
import com.belberio.lib.common.service.ICommunityService;
import com.belberio.lib.common.service.bean.Community;
import com.belberio.lib.common.view.segmentTab.SegmentTabItem;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.belberio.lib.page.mixc.StateDataPageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * The source bits are 0x1 for the community LiveData, 0x2 for the filter-enabled LiveData, 0x4 for
 * a new view model and 0x8 for invalidateAll; 0x10 and 0x20 only record whether the community can
 * be switched.
 */
public class ActivityAuthCheckListBindingImpl extends ActivityAuthCheckListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout mboundView0;
    private FilterClickListenerImpl mViewModelOnSelectFilterAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // The toolbar, search button, filter layout and page view are found by id at slots 4 to 7;
        // slot 0 is the root and slots 1 to 3 are tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btnSearch, 5);
        sViewsWithIds.put(R.id.workOrderFilterLayout, 6);
        sViewsWithIds.put(R.id.pageView, 7);
    }

    public ActivityAuthCheckListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one past slot 7, the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAuthCheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 for the selected-community LiveData and id 1 for the
        // filter-enabled LiveData.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[5]
            , (TextView) bindings[1]
            , (CheckedTextView) bindings[3]
            , (StateDataPageView) bindings[7]
            , (SegmentTabView) bindings[2]
            , (Toolbar) bindings[4]
            , (ConstraintLayout) bindings[6]
            );
        this.choiceCommunity.setTag(null);
        this.filterView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentView.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets every bound view before either LiveData emits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone lies within 0xc, 0xd and 0xe, so the next pass rebinds all three
                // groups of views.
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
            setViewModel((AuthCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass rebuild the tabs, the listener and the arrow, and reread
            // both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunity((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightFilter((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommunity(LiveData<Community> ViewModelCommunity, int fieldId) {
        // A LiveData change arrives as BR._all; only then is 0x1 set and a rebind requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightFilter(LiveData<Boolean> ViewModelHighlightFilter, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so updates made during this pass are
            // kept for the next one.
            mDirtyFlags = 0L;
        }
        AuthCheckViewModel viewModel = mViewModel;
        String communityName;
        Drawable communityDrawableEnd;
        List<SegmentTabItem> segmentTabs;
        boolean highlightFilter;
        FilterClickListenerImpl filterListener;
        if ((dirtyFlags & 0xfL) != 0L) {
            // The name is reread on a community change, a new view model or invalidateAll; a null
            // view model, LiveData or Community leaves it null, and the text is then set to null.
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData communityData;
                if (viewModel != null) {
                    communityData = viewModel.getSelectedCommunity();
                } else {
                    communityData = null;
                }
                // Registering under id 0 moves the observation to the current view model's
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, communityData);
                Community community;
                if (communityData != null) {
                    community = (Community) communityData.getValue();
                } else {
                    community = null;
                }
                if (community != null) {
                    communityName = community.getCommunityName();
                } else {
                    communityName = null;
                }
            } else {
                communityName = null;
            }
            long viewModelFlags = dirtyFlags & 0xcL;
            if (viewModelFlags != 0L) {
                ICommunityService communityService;
                if (viewModel != null) {
                    // buildSegmentTabs is called again on each view model change or invalidateAll,
                    // but not when only a LiveData changes.
                    segmentTabs = viewModel.buildSegmentTabs();
                    FilterClickListenerImpl filterListenerImpl = this.mViewModelOnSelectFilterAndroidViewViewOnClickListener;
                    if (filterListenerImpl == null) {
                        filterListenerImpl = new FilterClickListenerImpl();
                        this.mViewModelOnSelectFilterAndroidViewViewOnClickListener = filterListenerImpl;
                    }
                    filterListener = filterListenerImpl.setValue(viewModel);
                    communityService = viewModel.getCommunityService();
                } else {
                    filterListener = null;
                    segmentTabs = null;
                    communityService = null;
                }
                // The dropdown arrow is only shown when the community can be switched
                boolean canSwitchCommunity = communityService != null && communityService.getCommunityIndex() > 1;
                if (viewModelFlags != 0L) {
                    dirtyFlags |= canSwitchCommunity ? 0x20L : 0x10L;
                }
                // For example, a getCommunityIndex() of 2 loads ic_arrow_down_16 as the end
                // drawable, while 1, or a missing service, leaves it null and removes the arrow.
                if (canSwitchCommunity) {
                    communityDrawableEnd = AppCompatResources.getDrawable(choiceCommunity.getContext(), R.drawable.ic_arrow_down_16);
                } else {
                    communityDrawableEnd = null;
                }
            } else {
                communityDrawableEnd = null;
                filterListener = null;
                segmentTabs = null;
            }
            // The filter state is reread on a filter change, a new view model or invalidateAll;
            // safeUnbox turns a missing LiveData or a null value into false, which leaves the
            // filter unchecked.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData highlightFilterData;
                if (viewModel != null) {
                    highlightFilterData = viewModel.getFilterEnabled();
                } else {
                    highlightFilterData = null;
                }
                updateLiveDataRegistration(1, highlightFilterData);
                highlightFilter = ViewDataBinding.safeUnbox(highlightFilterData != null ? (Boolean) highlightFilterData.getValue() : null);
            } else {
                highlightFilter = false;
            }
        } else {
            filterListener = null;
            segmentTabs = null;
            communityName = null;
            highlightFilter = false;
            communityDrawableEnd = null;
        }
        // The drawable, the listener and the tabs are applied only for a new view model or
        // invalidateAll; a null listener removes the filter's click handler.
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.choiceCommunity, communityDrawableEnd);
            this.filterView.setOnClickListener(filterListener);
            this.segmentView.setTab(segmentTabs);
        }
        // Also runs on bit 0x1, so a community change updates the text without rebuilding the
        // tabs.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.choiceCommunity, communityName);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.filterView.setChecked(highlightFilter);
        }
    }
    // Listener Stub Implementations

    public static class FilterClickListenerImpl implements View.OnClickListener {
        public AuthCheckViewModel value;
        public FilterClickListenerImpl setValue(AuthCheckViewModel value) {
            this.value = value;
            // Returns null for a null view model, so filterView gets no listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Opens the filter menu through the view model before reporting the click to the
            // analytics helper.
            value.showFilterMenu(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
