/*
 * Connects the plan-job screen's views to a PlanJobViewModel and keeps them in step with it. The
 * view model is given through setViewModel or setVariable, and changes to three LiveData values
 * arrive through onFieldChange; each marks bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. The community name, the sort and filter checked states, the search and community click
 * handlers, the quick-menu adapter and the icons all flow from the view model into the views this
 * way.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.BindingVariables;

public class ActivityPlanJobMainBindingImpl extends ActivityPlanJobMainBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 10 of the bindings array; slots 0 to 5 are views without ids
     * that the binding still needs.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.appbarLayout, 6);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.toolbar, 7);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.viewLine, 8);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.viewMask, 9);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.flContainer, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached listener objects, created on first bind and then only re-pointed at the current view
     * model, so a rebind does not allocate new listeners.
     */
    private SearchClickListener mViewModelOnSearchAndroidViewViewOnClickListener;
    private SelectCommunityClickListener mViewModelOnSelectCommunityAndroidViewViewOnClickListener;

    public ActivityPlanJobMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, as used by the cast list in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPlanJobMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, which match the LiveData slots 0, 1 and 2
        // used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Tags are cleared on the bound views once they have been mapped, leaving each view's tag
        // free.
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvQuick.setTag(null);
        this.tvCommunity.setTag(null);
        this.tvFilter.setTag(null);
        this.tvSort.setTag(null);
        setRootTag(root);
        // The field initializer set every flag bit; this narrows it to 0x10 so the first
        // executeBindings takes the full-refresh path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is part of every mask checked in executeBindings, so it forces every
                // view update, including the static icons.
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.task.plan_job.PlanJobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.task.plan_job.PlanJobViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bits are guarded, and
        // executeBindings reads mViewModel when it runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunity((androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightSort((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommunity(androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> ViewModelCommunity, int fieldId) {
        // Only a whole-value change (_all) marks the field dirty; returning true tells the caller
        // a rebind is needed.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightSort(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHighlightSort, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightFilter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHighlightFilter, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommunityCommunityName = null;
        SearchClickListener viewModelOnSearchAndroidViewViewOnClickListener = null;
        boolean viewModelHighlightSortGetValue = false;
        com.belberio.norvatro.task.plan_job.QuickMenuTagAdapter viewModelQuickMenuTagAdapter = null;
        androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> viewModelCommunity = null;
        boolean viewModelHighlightFilterGetValue = false;
        boolean javaLangBooleanViewModelI = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHighlightSort = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHighlightFilter = null;
        com.belberio.lib.common.service.bean.Community viewModelCommunityGetValue = null;
        com.belberio.norvatro.task.plan_job.PlanJobViewModel viewModel = mViewModel;
        int viewModelAllCommunitiesBoolean0 = 0;
        SelectCommunityClickListener viewModelOnSelectCommunityAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable tvCommunityAndroidDrawableEnd = null;

        // Example: if only highlightSort changed, dirtyFlags is 0x2; it passes 0x1f and 0x1a but
        // not 0x19, 0x18 or 0x1c, so only tvSort.setChecked runs below.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.community
                    viewModelCommunity = viewModel.getCommunityLiveData();
                }
                // Re-registers slot 0 on each pass so the binding follows the current community
                // LiveData, or none when the view model is null.
                updateLiveDataRegistration(0, viewModelCommunity);

                if (viewModelCommunity != null) {
                    // read viewModel.community.getValue()
                    viewModelCommunityGetValue = viewModelCommunity.getValue();
                }

                // The name stays null when the view model, its LiveData or the LiveData's value is
                // null, and setText then receives null.
                if (viewModelCommunityGetValue != null) {
                    // read viewModel.community.getValue().communityName
                    viewModelCommunityCommunityName = viewModelCommunityGetValue.getCommunityName();
                }
            }

            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.quickMenuTagAdapter
                    viewModelQuickMenuTagAdapter = viewModel.getQuickMenuAdapter();
                    // read viewModel.onSearch
                    if (mViewModelOnSearchAndroidViewViewOnClickListener == null) {
                        mViewModelOnSearchAndroidViewViewOnClickListener = new SearchClickListener();
                    }
                    // setValue returns null when the view model is null, so the view ends up with
                    // no click listener rather than one pointing at nothing.
                    viewModelOnSearchAndroidViewViewOnClickListener = mViewModelOnSearchAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.communityCount
                    viewModelAllCommunitiesBoolean0 = viewModel.getCommunityCount();
                    // read viewModel.onSelectCommunity
                    if (mViewModelOnSelectCommunityAndroidViewViewOnClickListener == null) {
                        mViewModelOnSelectCommunityAndroidViewViewOnClickListener = new SelectCommunityClickListener();
                    }
                    viewModelOnSelectCommunityAndroidViewViewOnClickListener = mViewModelOnSelectCommunityAndroidViewViewOnClickListener.setValue(viewModel);
                }

                    // read viewModel.communityCount > 1
                    javaLangBooleanViewModelI = (viewModelAllCommunitiesBoolean0) > (1);
                // Bits 0x20 and 0x40 are set only on this local copy; nothing below reads them.
                if((dirtyFlags & 0x18L) != 0) {
                    if(javaLangBooleanViewModelI) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // the switch arrow is only shown when there is more than one community
                    tvCommunityAndroidDrawableEnd = javaLangBooleanViewModelI ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvCommunity.getContext(), app.res.DrawableRes.ic_arrow_down) : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightSort
                    viewModelHighlightSort = viewModel.getSortSelected();
                }
                updateLiveDataRegistration(1, viewModelHighlightSort);

                    // read viewModel.highlightSort.getValue()
                    viewModelHighlightSortGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightSort != null ? viewModelHighlightSort.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightFilter
                    viewModelHighlightFilter = viewModel.getHasFilters();
                }
                updateLiveDataRegistration(2, viewModelHighlightFilter);

                    // read viewModel.highlightFilter.getValue()
                    viewModelHighlightFilterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightFilter != null ? viewModelHighlightFilter.getValue() : null);
            }
        }
        // Adapter, end drawable and both click listeners are set together because they all depend
        // only on the view model itself.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivSearch.setOnClickListener(viewModelOnSearchAndroidViewViewOnClickListener);
            this.rvQuick.setAdapter(viewModelQuickMenuTagAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvCommunity, tvCommunityAndroidDrawableEnd);
            this.tvCommunity.setOnClickListener(viewModelOnSelectCommunityAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunity, viewModelCommunityCommunityName);
            }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvFilter.setChecked(viewModelHighlightFilterGetValue);
        }
        // The filter and sort start icons do not depend on any data, so they are loaded only on a
        // full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvFilter,androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvFilter.getContext(), app.res.DrawableRes.ic_filter));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvSort,androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvSort.getContext(), app.res.DrawableRes.ic_sort));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvSort.setChecked(viewModelHighlightSortGetValue);
        }
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements android.view.View.OnClickListener{
        /**
         * Public and mutable so the binding can swap the target view model; onClick calls
         * whichever one was set last.
         */
        public com.belberio.norvatro.task.plan_job.PlanJobViewModel value;
        public SearchClickListener setValue(com.belberio.norvatro.task.plan_job.PlanJobViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the view's listener in
            // the same expression.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            this.value.onSearchClick(arg0); 
            // The view model handles the click first, then the click is reported to the analytics
            // auto-tracker.
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class SelectCommunityClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.task.plan_job.PlanJobViewModel value;
        public SelectCommunityClickListener setValue(com.belberio.norvatro.task.plan_job.PlanJobViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            this.value.onCommunityClick(arg0); 
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.community
        flag 1 (0x2L): viewModel.highlightSort
        flag 2 (0x4L): viewModel.highlightFilter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.communityCount > 1
        flag 6 (0x40L): viewModel.communityCount > 1
    flag mapping end*/
}
