/*
 * Binds a VisitorListViewModel to the visitor list screen: the community picker's text and end
 * drawable, the add-visitor button's visibility, the filter toggle's visibility and checked state,
 * the tab strip, and three click listeners. The view model and four LiveData fields each own one
 * bit in mDirtyFlags. Setters and LiveData callbacks set bits and request a rebind;
 * executeBindings later takes and clears the bits under a lock, recomputes only the expressions
 * whose mask overlaps them, and then writes the results to the views. The constructor must end
 * with invalidateAll so that the first pass writes every view.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Concrete binding for the visitor list layout; its mutable state is mViewModel, the cached
 * listener stubs and mDirtyFlags, and the flags are only touched inside synchronized(this).
 */
public class ActivityVisitorListBindingImpl extends ActivityVisitorListBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so the toolbar lands in slot 5 and the
        // state page view in slot 6; slots 0 to 4 are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 5);
        sViewsWithIds.put(WorkResourceIds.stateDataPageView, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private AddVisitorClickListener mViewModelAddVisitorAndroidViewViewOnClickListener;
    /**
     * The listener stubs are created on first need in executeBindings and then reused on every
     * later pass, with only their target view model replaced.
     */
    @Nullable
    private ChoiceCommunityBindingClick mViewModelOnChoiceCommunityAndroidViewViewOnClickListener;
    @Nullable
    private FilterClickListener mViewModelOnFilterAndroidViewViewOnClickListener;

    public ActivityVisitorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array (indices 0 to 6) that the private constructor below
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per LiveData slot 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; the casts must match the view type at each
        // slot index.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[4]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[6]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the views are left with no
        // tag.
        this.addVisitor.setTag(null);
        this.choiceCommunity.setTag(null);
        this.filterView.setTag(null);
        // The root CoordinatorLayout sits in slot 0 and is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabMeterType.setTag(null);
        // Links the root view to this binding, so that a later lookup of the binding from the root
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 lies in every mask that executeBindings
                // tests (0x31, 0x32, 0x30, 0x34, 0x38), so this bit alone already forces a full
                // recompute.
                mDirtyFlags = 0x20L;
        }
        // Schedules a binding pass instead of writing views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; this binding has no child bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id returns false, which
        // tells the caller that the variable was not set.
        if (BindingVariables.viewModel == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setViewModel((com.belberio.norvatro.work.visitor.VisitorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.visitor.VisitorListViewModel ViewModel) {
        // Stored before the flag is raised, so the pass that follows reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every expression mask, so a new view model recomputes every
            // expression and re-registers all four LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 community, 1
        // couldAddVisitor, 2 filterVisible, 3 filterSelected; unknown ids return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunity((androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community>) object, fieldId);
            case 1 :
                return onChangeViewModelCouldAddVisitor((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommunity(androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> ViewModelCommunity, int fieldId) {
        // Only a whole-value change, reported as BindingVariables.all, marks bit 0x1; returning
        // true tells the caller to schedule a rebind.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouldAddVisitor(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCouldAddVisitor, int fieldId) {
        // Bit 0x2 feeds only the add-visitor visibility expression.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterVisible, int fieldId) {
        // Bit 0x4 feeds only the filter view's visibility.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterSelected, int fieldId) {
        // Bit 0x8 feeds only the filter view's checked state.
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
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.belberio.norvatro.work.visitor.VisitorListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> viewModelCommunity = null;
        com.belberio.lib.common.service.bean.Community viewModelCommunityValue = null;
        java.lang.String viewModelCommunityCommunityName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCouldAddVisitor = null;
        android.graphics.drawable.Drawable choiceCommunityAndroidDrawableTopAddCommunityChoiceCommunityJavaLangObjectNull = null;
        com.belberio.lib.common.service.ICommunityService viewModelCommunityGetCommunityIndex = null;
        // Starts as false, so the filter stays GONE when the view model or its LiveData is null.
        java.lang.Boolean viewModelFilterVisibleGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterVisible = null;
        java.util.List<com.belberio.lib.common.view.segmentTab.SegmentTabItem> viewModelTabs = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFilterVisibleGet = false;
        java.lang.Boolean viewModelFilterSelectedGet = null;
        int viewModelCommunityGetCommunityIndex1 = 0;
        int addVisitorAndroidViewVISIBLEAddVisitorAndroidViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCouldAddVisitorGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFilterSelectedGet = false;
        boolean viewModelCommunityGetCommunityIndexInt1 = false;
        java.lang.Boolean viewModelCouldAddVisitorGet = null;
        ChoiceCommunityBindingClick viewModelOnChoiceCommunityAndroidViewViewOnClickListener = null;
        int filterViewAndroidViewVISIBLEFilterViewGONE = 0;
        AddVisitorClickListener viewModelAddVisitorAndroidViewViewOnClickListener = null;
        FilterClickListener viewModelOnFilterAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is community, viewModel or invalidateAll. For example, a new community
            // value sets only 0x1, so only this block and the later setText run, and the listener
            // block (mask 0x30) is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.community
                        viewModelCommunity = viewModel.getCommunity();
                    }
                    // Called even with null, which detaches any LiveData that was observed in slot
                    // 0 before, for instance after the view model is replaced.
                    updateLiveDataRegistration(0, viewModelCommunity);


                    if (viewModelCommunity != null) {
                        // read viewModel.community.getValue()
                        viewModelCommunityValue = viewModelCommunity.getValue();
                    }


                    // The name stays null when the view model, the LiveData or its value is null,
                    // and null is what setText later receives.
                    if (viewModelCommunityValue != null) {
                        // read viewModel.community.getValue().getCommunityName()
                        viewModelCommunityCommunityName = viewModelCommunityValue.getCommunityName();
                    }
            }
            // Mask 0x32 is couldAddVisitor, viewModel or invalidateAll; a null or false value
            // unboxes to false and hides the button with GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couldAddVisitor
                        viewModelCouldAddVisitor = viewModel.getCouldAddVisitor();
                    }
                    updateLiveDataRegistration(1, viewModelCouldAddVisitor);


                    if (viewModelCouldAddVisitor != null) {
                        // read viewModel.couldAddVisitor.getValue()
                        viewModelCouldAddVisitorGet = viewModelCouldAddVisitor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couldAddVisitor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCouldAddVisitorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouldAddVisitorGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCouldAddVisitorGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couldAddVisitor.getValue()) ? View.VISIBLE : View.GONE
                    addVisitorAndroidViewVISIBLEAddVisitorAndroidViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCouldAddVisitorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x30 is only viewModel or invalidateAll: the listeners, community service and
            // tabs are not observed, so they refresh only when the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    // With a null view model this stays null, and the add-visitor view gets a null
                    // click listener.
                    if (viewModel != null) {
                        // read viewModel::addVisitor
                        viewModelAddVisitorAndroidViewViewOnClickListener = (((mViewModelAddVisitorAndroidViewViewOnClickListener == null) ? (mViewModelAddVisitorAndroidViewViewOnClickListener = new AddVisitorClickListener()) : mViewModelAddVisitorAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    // read viewModel.getCommunityService()
                    viewModelCommunityGetCommunityIndex = (viewModel != null) ? viewModel.getCommunityService() : null;
                    // read viewModel.getTabs()
                    viewModelTabs = (viewModel != null) ? viewModel.getTabs() : null;
                    if (viewModel != null) {
                        // read viewModel::onFilter
                        viewModelOnFilterAndroidViewViewOnClickListener = (((mViewModelOnFilterAndroidViewViewOnClickListener == null) ? (mViewModelOnFilterAndroidViewViewOnClickListener = new FilterClickListener()) : mViewModelOnFilterAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::onChoiceCommunity
                        viewModelOnChoiceCommunityAndroidViewViewOnClickListener = (((mViewModelOnChoiceCommunityAndroidViewViewOnClickListener == null) ? (mViewModelOnChoiceCommunityAndroidViewViewOnClickListener = new ChoiceCommunityBindingClick()) : mViewModelOnChoiceCommunityAndroidViewViewOnClickListener).setValue(viewModel));
                    }


                    // The index stays 0 when the service is null. For example, an index of 2 gives
                    // the topAddCommunity end drawable, while 0 or 1 gives null and removes it.
                    if (viewModelCommunityGetCommunityIndex != null) {
                        // read viewModel.getCommunityService().getCommunityIndex()
                        viewModelCommunityGetCommunityIndex1 = viewModelCommunityGetCommunityIndex.getCommunityIndex();
                    }


                    // read (viewModel.getCommunityService().getCommunityIndex()) > (1)
                    viewModelCommunityGetCommunityIndexInt1 = (viewModelCommunityGetCommunityIndex1) > (1);
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelCommunityGetCommunityIndexInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read (viewModel.getCommunityService().getCommunityIndex()) > (1) ? end drawable : null
                    choiceCommunityAndroidDrawableTopAddCommunityChoiceCommunityJavaLangObjectNull = ((viewModelCommunityGetCommunityIndexInt1) ? (AppCompatResources.getDrawable(this.choiceCommunity.getContext(), DrawableResIds.topAddCommunity)) : (null));
            }
            // Mask 0x34 is filterVisible, viewModel or invalidateAll; it is observed in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterVisible
                        viewModelFilterVisible = viewModel.getFilterVisible();
                    }
                    updateLiveDataRegistration(2, viewModelFilterVisible);


                    // A null value unboxes to false, which makes the filter view GONE.
                    if (viewModelFilterVisible != null) {
                        // read viewModel.filterVisible.getValue()
                        viewModelFilterVisibleGet = viewModelFilterVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFilterVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterVisibleGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFilterVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterVisible.getValue()) ? View.VISIBLE : View.GONE
                    filterViewAndroidViewVISIBLEFilterViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFilterVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x38 is filterSelected, viewModel or invalidateAll; a null value unboxes to
            // false and leaves the filter unchecked.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterSelected
                        viewModelFilterSelected = viewModel.getFilterSelected();
                    }
                    updateLiveDataRegistration(3, viewModelFilterSelected);


                    if (viewModelFilterSelected != null) {
                        // read viewModel.filterSelected.getValue()
                        viewModelFilterSelectedGet = viewModelFilterSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterSelected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFilterSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterSelectedGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Each write below is gated by the same mask as the value it uses, so the default
            // locals of blocks that were skipped never overwrite a view.
            this.addVisitor.setOnClickListener(viewModelAddVisitorAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.choiceCommunity, choiceCommunityAndroidDrawableTopAddCommunityChoiceCommunityJavaLangObjectNull);
            this.choiceCommunity.setOnClickListener(viewModelOnChoiceCommunityAndroidViewViewOnClickListener);
            this.filterView.setOnClickListener(viewModelOnFilterAndroidViewViewOnClickListener);
            // The tab list comes from getTabs() and is null when there is no view model.
            this.tabMeterType.setTab(viewModelTabs);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // VISIBLE only when couldAddVisitor holds true; otherwise GONE, which also frees the
            // button's layout space.
            this.addVisitor.setVisibility(addVisitorAndroidViewVISIBLEAddVisitorAndroidViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on community changes as well as on view model changes, so the label follows
            // every value the LiveData emits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceCommunity, viewModelCommunityCommunityName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.filterView.setVisibility(filterViewAndroidViewVISIBLEFilterViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The checked state and the visibility of the filter view are kept in separate blocks,
            // so a change to one LiveData does not rewrite the other.
            this.filterView.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelFilterSelectedGet);
        }
    }
    // Listener Stub Implementations
    public static class AddVisitorClickListener implements android.view.View.OnClickListener{
        /**
         * Target view model for clicks; replaced through setValue on each pass that recomputes
         * listeners.
         */
        public com.belberio.norvatro.work.visitor.VisitorListViewModel value;
        public AddVisitorClickListener setValue(com.belberio.norvatro.work.visitor.VisitorListViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the binding installs no listener instead of
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model first, and then reports the click to the
            // analytics auto-track helper.
            this.value.addVisitor(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class FilterClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.visitor.VisitorListViewModel value;
        public FilterClickListener setValue(com.belberio.norvatro.work.visitor.VisitorListViewModel value) {
            this.value = value;
            // Same contract as the other stubs: the stub itself is returned only when a view model
            // is present.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Delegates to onFilter, which decides what toggling the filter does; the checked
            // state shown comes back through filterSelected.
            this.value.onFilter(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class ChoiceCommunityBindingClick implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.visitor.VisitorListViewModel value;
        public ChoiceCommunityBindingClick setValue(com.belberio.norvatro.work.visitor.VisitorListViewModel value) {
            this.value = value;
            // Same contract as the other stubs: a null view model yields no listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Delegates to onChoiceCommunity; the picker's text is refreshed through the community
            // LiveData, not by this click.
            this.value.onChoiceCommunity(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.community
        flag 1 (0x2L): viewModel.couldAddVisitor
        flag 2 (0x4L): viewModel.filterVisible
        flag 3 (0x8L): viewModel.filterSelected
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couldAddVisitor.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couldAddVisitor.getValue()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (viewModel.getCommunityService().getCommunityIndex()) > (1) ? end drawable : null
        flag 11 (0x800L): (viewModel.getCommunityService().getCommunityIndex()) > (1) ? end drawable : null
    flag mapping end*/
}
