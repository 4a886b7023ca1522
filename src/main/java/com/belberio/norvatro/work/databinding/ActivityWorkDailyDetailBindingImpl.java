/*
 * Binds a WorkDailyDetailViewModel to the daily-work detail screen: title and subtitle text, an
 * org-name text with a click handler, a group shown only when the item has an org, and a
 * checked-count filter control. Pending work is tracked in the mDirtyFlags bitmask. setViewModel
 * sets 0x10, invalidateAll sets 0x20, and changes to the four observed LiveData set 0x1 to 0x8
 * through onFieldChange. executeBindings takes and clears that mask under the lock, re-reads only
 * the sources whose bits are set, re-registers the LiveData observers, then writes the views. The
 * two click listener objects are created once and reused across passes.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.lib.common.databinding.PlainViewBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Concrete binding for the detail layout; the base class holds the view fields that the
 * constructor fills from the bindings array.
 */
public class ActivityWorkDailyDetailBindingImpl extends ActivityWorkDailyDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array; slots 6 to 9 are found by id, and
        // mapBindings fills slots 0 to 5 from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.includedLayout, 6);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.toolbar, 7);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.progressBar, 8);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.webView, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 selectOrgListener;
    private OnClickListenerImpl filterPropertyListener;

    public ActivityWorkDailyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWorkDailyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count and matches the LiveData ids 0 to 3 used in onFieldChange and
        // updateLiveDataRegistration; slot 6 is wrapped with PlainViewBinding.bind only when that
        // view exists, otherwise null is passed.
        super(bindingComponent, root, 4
            , (com.belberio.lib.common.view.text.CheckedCountTextView) bindings[5]
            , (bindings[6] != null) ? PlainViewBinding.bind((View) bindings[6]) : null
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.belberio.lib.base.view.webview.NestedScrollWebView) bindings[9]
            );
        // Clears the binding tags on the bound views now that they are resolved into fields.
        this.choiceProperty.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitleView.setTag(null);
        this.switchGroup.setTag(null);
        this.textView14.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so every view is filled before the screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because every section mask in
                // executeBindings includes 0x20, so this one bit makes all sections re-run.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel so the caller can tell the value
        // was not applied.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.workDaily.WorkDailyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.workDaily.WorkDailyDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every section mask (0x30, 0x31, 0x32, 0x34, 0x38), so a new view
            // model re-reads every source and re-registers every observer.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is queued.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // 0 filter property, 1 count, 2 org, 3 checked; returning true asks for a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterProperty((androidx.lifecycle.LiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterPropertyCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelOrg((androidx.lifecycle.LiveData<com.belberio.norvatro.work.dataBoard.OrgInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterPropertyChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterProperty(androidx.lifecycle.LiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel> ViewModelFilterProperty, int fieldId) {
        // Only a change reported as _all marks bit 0x1; any other field id is ignored and returns
        // false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterPropertyCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelFilterPropertyCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrg(androidx.lifecycle.LiveData<com.belberio.norvatro.work.dataBoard.OrgInfo> ViewModelOrg, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterPropertyChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterPropertyChecked, int fieldId) {
        if (fieldId == BindingVariables._all) {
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
        // Taking and clearing the mask in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelFilterPropertyGetTitle = null;
        java.lang.Integer viewModelFilterPropertyCountGet = null;
        android.view.View.OnClickListener viewModelOnSelectOrgAndroidViewViewOnClickListener = null;
        com.belberio.norvatro.work.workDaily.WorkDailyDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelWorkDailyItemRecordTypeStr = null;
        boolean viewModelWorkDailyItemHasOrg = false;
        java.lang.String viewModelOrgGetOrgName = null;
        androidx.lifecycle.LiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel> viewModelFilterProperty = null;
        java.lang.Boolean viewModelFilterPropertyCheckedGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFilterPropertyCount = null;
        int viewModelWorkDailyItemHasOrgViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.belberio.norvatro.work.dataBoard.OrgInfo> viewModelOrg = null;
        android.view.View.OnClickListener viewModelOnFilterPropertyAndroidViewViewOnClickListener = null;
        com.belberio.lib.common.filter.topMenu.TopMenuModel viewModelFilterPropertyGetValue = null;
        java.lang.String viewModelWorkDailyItemTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterPropertyChecked = null;
        com.belberio.norvatro.work.workDaily.bean.WorkDailyItem viewModelWorkDailyItem = null;
        com.belberio.norvatro.work.dataBoard.OrgInfo viewModelOrgGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFilterPropertyCheckedGet = false;

        // 0x3f covers bits 0 to 5; when none of them is set, nothing is recomputed and no view is
        // written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // This section runs only for a new view model or a full invalidate, since the item and
            // both listeners come straight from the view model.
            if ((dirtyFlags & 0x30L) != 0) {

                // With a null view model, both listener locals stay null, so the later
                // setOnClickListener calls remove the click handlers.
                if (viewModel != null) {
                    // read viewModel::onFilterProperty
                    viewModelOnFilterPropertyAndroidViewViewOnClickListener = (((filterPropertyListener == null) ? (filterPropertyListener = new OnClickListenerImpl()) : filterPropertyListener).setValue(viewModel));
                }
                    if (viewModel != null) {
                        // read viewModel.workDailyItem
                        viewModelWorkDailyItem = viewModel.getWorkDailyItem();
                    }
                if (viewModel != null) {
                    // read viewModel::onSelectOrg
                    viewModelOnSelectOrgAndroidViewViewOnClickListener = (((selectOrgListener == null) ? (selectOrgListener = new OnClickListenerImpl1()) : selectOrgListener).setValue(viewModel));
                }


                // A null item leaves the title and subtitle null and hasOrg false, which hides the
                // switch group.
                if (viewModelWorkDailyItem != null) {
                    // read viewModel.workDailyItem.title
                    viewModelWorkDailyItemTitle = viewModelWorkDailyItem.getTitle();
                    // read viewModel.workDailyItem.hasOrg
                    viewModelWorkDailyItemHasOrg = viewModelWorkDailyItem.hasOrg();
                    // read viewModel.workDailyItem.recordTypeStr
                    viewModelWorkDailyItemRecordTypeStr = viewModelWorkDailyItem.getRecordTypeStr();
                }
                // Records which branch of the hasOrg choice was taken in bits 0x80 and 0x40 of the
                // local mask copy.
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelWorkDailyItemHasOrg) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.workDailyItem.hasOrg ? View.VISIBLE : View.GONE
                    viewModelWorkDailyItemHasOrgViewVISIBLEViewGONE = ((viewModelWorkDailyItemHasOrg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        // Runs when the filter property LiveData changed (0x1) or the view model or full
        // invalidate bits are set.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterProperty
                    viewModelFilterProperty = viewModel.getPropertyLiveData();
                }
                // Points observer slot 0 at the current LiveData, possibly null, so its later
                // changes arrive in onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelFilterProperty);


                if (viewModelFilterProperty != null) {
                    // read viewModel.filterProperty.getValue()
                    viewModelFilterPropertyGetValue = viewModelFilterProperty.getValue();
                }

                // A null LiveData or a null value leaves the title null, and that null is passed
                // to choiceProperty.setText.
                if (viewModelFilterPropertyGetValue != null) {
                    // read viewModel.filterProperty.getValue().getTitle()
                    viewModelFilterPropertyGetTitle = viewModelFilterPropertyGetValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterPropertyCount
                    viewModelFilterPropertyCount = viewModel.getFilterCount();
                }
                // Slot 1 observer; changes to the count LiveData come back through onFieldChange
                // case 1 and set bit 0x2.
                updateLiveDataRegistration(1, viewModelFilterPropertyCount);



                if (viewModelFilterPropertyCount != null) {
                    // read viewModel.filterPropertyCount.getValue()
                    viewModelFilterPropertyCountGet = viewModelFilterPropertyCount.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.org
                    viewModelOrg = viewModel.getOrgLiveData();
                }
                // Slot 2 observer; org changes set bit 0x4, and a null org or null value gives a
                // null org name for textView14.
                updateLiveDataRegistration(2, viewModelOrg);



                if (viewModelOrg != null) {
                    // read viewModel.org.getValue()
                    viewModelOrgGetValue = viewModelOrg.getValue();
                }

                if (viewModelOrgGetValue != null) {
                    // read viewModel.org.getValue().getOrgName()
                    viewModelOrgGetOrgName = viewModelOrgGetValue.getOrgName();
                }
        }
        // The checked state is read from getFilterLoading, observed in slot 3.
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.filterPropertyChecked
                    viewModelFilterPropertyChecked = viewModel.getFilterLoading();
                }
                updateLiveDataRegistration(3, viewModelFilterPropertyChecked);



                if (viewModelFilterPropertyChecked != null) {
                    // read viewModel.filterPropertyChecked.getValue()
                    viewModelFilterPropertyCheckedGet = viewModelFilterPropertyChecked.getValue();
                }


                // safeUnbox step: a null Boolean stays false, so a missing value unchecks
                // choiceProperty instead of failing on unboxing.
                if (viewModelFilterPropertyCheckedGet != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.filterPropertyChecked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFilterPropertyCheckedGet = viewModelFilterPropertyCheckedGet;
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            this.choiceProperty.setOnClickListener(viewModelOnFilterPropertyAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, viewModelWorkDailyItemRecordTypeStr);
            this.switchGroup.setVisibility(viewModelWorkDailyItemHasOrgViewVISIBLEViewGONE);
            this.textView14.setOnClickListener(viewModelOnSelectOrgAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelWorkDailyItemTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Uses the unboxed value; for example, a LiveData holding null gives
            // setChecked(false).
            this.choiceProperty.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelFilterPropertyCheckedGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The Integer is passed through as read and may be null when the LiveData or its value
            // is null.
            this.choiceProperty.setCount(viewModelFilterPropertyCountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.choiceProperty.setText(viewModelFilterPropertyGetTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The org name also becomes the text of the view whose click opens org selection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, viewModelOrgGetOrgName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model the listener forwards to; set by setValue on every pass that reads it.
         */
        public com.belberio.norvatro.work.workDaily.WorkDailyDetailViewModel value;
        /**
         * Returns null for a null view model so the binding removes the listener instead of
         * installing one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.belberio.norvatro.work.workDaily.WorkDailyDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards to the view model first, then reports the click to the Sensors Data
            // auto-track helper.
            this.value.onFilterProperty(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onSelectOrg.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.workDaily.WorkDailyDetailViewModel value;
        public OnClickListenerImpl1 setValue(com.belberio.norvatro.work.workDaily.WorkDailyDetailViewModel value) {
            this.value = value;
            // A null view model yields null so setOnClickListener clears the handler on
            // textView14.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // View model handling runs before the analytics click report, as in the other
            // listener.
            this.value.onSelectOrg(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterProperty
        flag 1 (0x2L): viewModel.filterPropertyCount
        flag 2 (0x4L): viewModel.org
        flag 3 (0x8L): viewModel.filterPropertyChecked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.workDailyItem.hasOrg ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.workDailyItem.hasOrg ? View.VISIBLE : View.GONE
    flag mapping end*/
}
