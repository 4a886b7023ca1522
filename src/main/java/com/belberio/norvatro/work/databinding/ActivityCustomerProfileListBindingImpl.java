/*
 * Binds a customer profile list screen's four filter views to a CustomerProfileListViewModel: it
 * shows the community name, the building filter text and the register filter's visibility, and
 * wires each filter's click to a view-model method. Three LiveData values from the view model are
 * observed in local slots 0 to 2. A change lands in onFieldChange, which sets that slot's bit in
 * mDirtyFlags and returns true so a rebind is scheduled. executeBindings then takes and clears the
 * bits under the object's lock, reruns only the blocks whose mask they hit, and writes the results
 * to the views.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.assets.customer.CustomerProfileListViewModel;
import com.belberio.lib.common.service.ICommunityService;
import com.belberio.lib.common.service.bean.Community;
import com.belberio.lib.common.view.text.CheckedCountTextView;
import com.belberio.lib.page.mixc.StateDataPageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Bit layout of mDirtyFlags: 0x1 is the community LiveData, 0x2 the LiveData from
 * getRegisterVisible, 0x4 the LiveData from getTitle, 0x8 the view model itself and 0x10
 * invalidateAll. The bits 0x20/0x40 and 0x80/0x100 are set only on the local copy inside
 * executeBindings, to record which way the register-visibility and community-index tests went.
 */
public class ActivityCustomerProfileListBindingImpl extends ActivityCustomerProfileListBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have no binding expressions to their slots in the bindings array: the
        // toolbar goes to 5 and the page view to 6, matching the casts in the private constructor;
        // slots 0 to 4 hold the root and the four filter views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 5);
        sViewsWithIds.put(WorkResourceIds.pageView, 6);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * The listener stubs are cached and reused across rebinds. Each one is created on the first
     * pass that has a non-null view model, and later passes only swap its target view model.
     */
    @Nullable
    private ChoiceRegisterClickListener mViewModelOnChoiceRegisterAndroidViewViewOnClickListener;
    @Nullable
    private ChoiceCommunityClickListener mViewModelOnChoiceCommunityAndroidViewViewOnClickListener;
    @Nullable
    private ChoiceTypeClickListener mViewModelOnChoiceTypeAndroidViewViewOnClickListener;
    @Nullable
    private ChoiceBuildingClickListener mViewModelOnChoiceBuildingAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Handles a change to the community LiveData in slot 0. Only the whole-value change id
     * BindingVariables.all marks bit 0x1, and the true return tells the caller a rebind is needed;
     * any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelCommunity(@NonNull androidx.lifecycle.LiveData<Community> ViewModelCommunity, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered in executeBindings with the LiveData from getRegisterVisible, so this
     * handler marks bit 0x2, which drives the register filter's visibility.
     */
    private boolean onChangeViewModelShowMiddleFilterPopWindow(@NonNull androidx.lifecycle.LiveData<Boolean> ViewModelShowMiddleFilterPopWindow, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the LiveData from getTitle; bit 0x4 refreshes the building filter's text.
     */
    private boolean onChangeViewModelRightFilterTips(@NonNull androidx.lifecycle.LiveData<String> ViewModelRightFilterTips, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public ActivityCustomerProfileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: the root, the four filter views, the toolbar and the page view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerProfileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, one for each LiveData slot handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (CheckedCountTextView) bindings[4]
            , (TextView) bindings[1]
            , (CheckedCountTextView) bindings[3]
            , (CheckedCountTextView) bindings[2]
            , (StateDataPageView) bindings[6]
            , (Toolbar) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover tag.
        this.choiceBuildings.setTag(null);
        this.choiceCommunity.setTag(null);
        this.choiceRegister.setTag(null);
        this.choiceType.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view again.
        setRootTag(root);
        // Sets the full-refresh bit 0x10 and schedules the first executeBindings, so the views are
        // filled before any view model is set. With a null view model, that pass clears the
        // listeners and texts and hides the register filter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask in executeBindings, so other
                // pending bits would add nothing, and the assignment also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false so the
        // caller knows it was not applied.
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
            // Bit 0x8 is part of every mask, so a new view model, or null, re-reads all three
            // LiveData values, re-registers their observers and rebinds all four listeners.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateLiveDataRegistration; an
        // unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunity((androidx.lifecycle.LiveData<Community>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMiddleFilterPopWindow((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRightFilterTips((androidx.lifecycle.LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step. A change that arrives while
            // the views are being written sets mDirtyFlags again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowRegisterViewVISIBLEViewGONE = 0;
        String viewModelCommunityGetCommunityName = null;
        Community viewModelCommunityGetValue = null;
        Drawable androidxAppCompatWidgetToolbarCollapseIcon = null;
        CustomerProfileListViewModel viewModel = mViewModel;
        String viewModelRightFilterTipsGet = null;
        LiveData<String> viewModelRightFilterTips = null;
        ICommunityService viewModelCommunityService = null;
        boolean viewModelShowRegisterGet = false;
        Boolean viewModelShowRegisterGetValue = null;
        LiveData<Boolean> viewModelShowRegister = null;
        LiveData<Community> viewModelCommunity = null;
        boolean communityServiceGetCommunityIndexGT1 = false;
        ChoiceTypeClickListener viewModelOnChoiceTypeAndroidViewViewOnClickListener = null;
        ChoiceCommunityClickListener viewModelOnChoiceCommunityAndroidViewViewOnClickListener = null;
        ChoiceBuildingClickListener viewModelOnChoiceBuildingAndroidViewViewOnClickListener = null;
        ChoiceRegisterClickListener viewModelOnChoiceRegisterAndroidViewViewOnClickListener = null;

        // 0x19 is the view model bit 0x8, plus the full refresh 0x10, plus the community change
        // 0x1. Example: a new community value sets only 0x1, so this block and the matching
        // setText below run while every other block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.community
                        viewModelCommunity = viewModel.getCommunity();
                    }
                    // Points slot 0 at the current community LiveData, or at nothing when there is
                    // no view model, so later value changes come back through onFieldChange with
                    // id 0.
                    updateLiveDataRegistration(0, viewModelCommunity);


                    if (viewModelCommunity != null) {
                        // read viewModel.community.getValue()
                        viewModelCommunityGetValue = viewModelCommunity.getValue();
                    }

                    // A null LiveData or a null value leaves the name null, which blanks the
                    // community text.
                    if (viewModelCommunityGetValue != null) {
                        // read viewModel.community.getValue().getCommunityName()
                        viewModelCommunityGetCommunityName = viewModelCommunityGetValue.getCommunityName();
                    }
        }
        // 0x1a is 0x8 plus 0x10 plus the register-visibility change 0x2.
        if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRegister
                        viewModelShowRegister = viewModel.getRegisterVisible();
                    }
                    updateLiveDataRegistration(1, viewModelShowRegister);


                    if (viewModelShowRegister != null) {
                        // read viewModel.showRegister.getValue()
                        viewModelShowRegisterGetValue = viewModelShowRegister.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing view model or an
                    // unset value hides the register filter.
                    viewModelShowRegisterGet = ViewDataBinding.safeUnbox(viewModelShowRegisterGetValue);
                // Records the branch taken in local bit 0x40 when true and 0x20 when false.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowRegisterGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.showRegister ? View.VISIBLE : View.GONE
                    viewModelShowRegisterViewVISIBLEViewGONE = ((viewModelShowRegisterGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x18 covers only a view model change or a full refresh. The listeners and the community
        // service are tied to no LiveData, so a LiveData change alone never reruns this block.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // Each ternary creates its stub once; setValue then points the stub at the
                    // current view model and returns the stub itself.
                    viewModelOnChoiceTypeAndroidViewViewOnClickListener = ((null == (mViewModelOnChoiceTypeAndroidViewViewOnClickListener)) ? (mViewModelOnChoiceTypeAndroidViewViewOnClickListener = new ChoiceTypeClickListener()) : (mViewModelOnChoiceTypeAndroidViewViewOnClickListener)).setValue(viewModel);
                    viewModelOnChoiceCommunityAndroidViewViewOnClickListener = ((null == (mViewModelOnChoiceCommunityAndroidViewViewOnClickListener)) ? (mViewModelOnChoiceCommunityAndroidViewViewOnClickListener = new ChoiceCommunityClickListener()) : (mViewModelOnChoiceCommunityAndroidViewViewOnClickListener)).setValue(viewModel);
                    viewModelOnChoiceBuildingAndroidViewViewOnClickListener = ((null == (mViewModelOnChoiceBuildingAndroidViewViewOnClickListener)) ? (mViewModelOnChoiceBuildingAndroidViewViewOnClickListener = new ChoiceBuildingClickListener()) : (mViewModelOnChoiceBuildingAndroidViewViewOnClickListener)).setValue(viewModel);
                    viewModelOnChoiceRegisterAndroidViewViewOnClickListener = ((null == (mViewModelOnChoiceRegisterAndroidViewViewOnClickListener)) ? (mViewModelOnChoiceRegisterAndroidViewViewOnClickListener = new ChoiceRegisterClickListener()) : (mViewModelOnChoiceRegisterAndroidViewViewOnClickListener)).setValue(viewModel);
                    // read viewModel.getCommunityService()
                    viewModelCommunityService = viewModel.getCommunityService();
                }


                // With no view model, or a null service, the flag stays false.
                if (viewModelCommunityService != null) {
                    // read viewModel.getCommunityService().getCommunityIndex() > 1
                    communityServiceGetCommunityIndexGT1 = (viewModelCommunityService.getCommunityIndex()) > (1);
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(communityServiceGetCommunityIndexGT1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Example: a community index of 2 gives true and loads the down-arrow drawable,
                // while an index of 1 or 0 leaves the drawable null. The null drawable passed
                // below then removes any end drawable from the community view.
                if(communityServiceGetCommunityIndexGT1) {
                        // The drawable is loaded through AppCompatResources with the community
                        // view's context, on every pass that runs this block.
                        androidxAppCompatWidgetToolbarCollapseIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.choiceCommunity.getContext(), DrawableResIds.ic_arrow_down);
                }
        }
        // 0x1c is 0x8 plus 0x10 plus the change of the getTitle LiveData, 0x4.
        if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightFilterTips
                        viewModelRightFilterTips = viewModel.getTitle();
                    }
                    // Slot 2 observes the getTitle LiveData, whose value is written below to the
                    // buildings filter's text.
                    updateLiveDataRegistration(2, viewModelRightFilterTips);


                    if (viewModelRightFilterTips != null) {
                        // read viewModel.rightFilterTips.getValue()
                        viewModelRightFilterTipsGet = viewModelRightFilterTips.getValue();
                    }
        }

        // With a null view model every listener here is null, which removes the click handlers.
        if ((dirtyFlags & 0x18L) != 0) {
            this.choiceBuildings.setOnClickListener(viewModelOnChoiceBuildingAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.choiceCommunity, androidxAppCompatWidgetToolbarCollapseIcon);
            this.choiceCommunity.setOnClickListener(viewModelOnChoiceCommunityAndroidViewViewOnClickListener);
            this.choiceRegister.setOnClickListener(viewModelOnChoiceRegisterAndroidViewViewOnClickListener);
            this.choiceType.setOnClickListener(viewModelOnChoiceTypeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Sets the title value directly; a null value shows empty text.
            this.choiceBuildings.setText(viewModelRightFilterTipsGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Goes through the adapter, which leaves the view untouched when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.choiceCommunity, viewModelCommunityGetCommunityName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.choiceRegister.setVisibility(viewModelShowRegisterViewVISIBLEViewGONE);
        }
    }


    // Listener Stub Implementations
    public static class ChoiceRegisterClickListener implements android.view.View.OnClickListener{
        public CustomerProfileListViewModel value;
        /**
         * Returns null for a null view model, so the binding installs no listener at all rather
         * than one whose target is null.
         */
        public ChoiceRegisterClickListener setValue(CustomerProfileListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Passes the clicked view to toggleRegister first, then reports the click to
            // SensorsDataAutoTrackHelper.
            this.value.toggleRegister(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Follows the same pattern as the register stub, sending clicks on the community filter to
     * chooseCommunity.
     */
    public static class ChoiceCommunityClickListener implements android.view.View.OnClickListener{
        public CustomerProfileListViewModel value;
        public ChoiceCommunityClickListener setValue(CustomerProfileListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.chooseCommunity(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Sends clicks on the type filter to toggleType, then reports them for tracking.
     */
    public static class ChoiceTypeClickListener implements android.view.View.OnClickListener{
        public CustomerProfileListViewModel value;
        public ChoiceTypeClickListener setValue(CustomerProfileListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.toggleType(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Sends clicks on the buildings filter to chooseBuilding, then reports them for tracking.
     */
    public static class ChoiceBuildingClickListener implements android.view.View.OnClickListener{
        public CustomerProfileListViewModel value;
        public ChoiceBuildingClickListener setValue(CustomerProfileListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.chooseBuilding(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
