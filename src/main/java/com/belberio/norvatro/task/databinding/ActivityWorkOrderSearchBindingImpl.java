/*
 * Keeps the work order search screen in step with a TaskSearchViewModel. setViewModel and the
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind, and executeBindings
 * later takes and clears those bits in one step, re-reads just the affected values and writes them
 * to the views. Five LiveData slots (search hint, person type flag, type tabs, plan type
 * visibility, loading) are registered by index through updateLiveDataRegistration, and
 * onFieldChange maps each index back to its own dirty bit. Two small listener classes forward
 * radio group and pull-to-refresh events to the view model and are reused across rebinds. All
 * access to mDirtyFlags synchronizes on the binding.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.norvatro.task.search.TaskSearchViewModel;
import com.belberio.norvatro.task.search.WorkOrderTypeOption;
import com.belberio.lib.common.view.ClearEditText;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import workorder.AlternateSearchAdapter;
import ui2.SwipeRefreshBindingAdapterKt;
import loadmore.BaseLoadMoreAdapter;

public class ActivityWorkOrderSearchBindingImpl extends ActivityWorkOrderSearchBinding {

    /**
     * No included layouts are bound, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views found by id to their slot in the bindings array, slots 9 to 13; slots 0 to 8 come
     * from views found by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.searchGroup, 9);
        sViewsWithIds.put(ViewIds.divider, 10);
        sViewsWithIds.put(ViewIds.cancelView, 11);
        sViewsWithIds.put(ViewIds.unreceivedTask, 12);
        sViewsWithIds.put(ViewIds.receivedTask, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on the first pass that has a model, then only re-pointed at the current model on
     * later passes.
     */
    @Nullable
    private WorkOrderSearchRadioListener mViewModelOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener;
    /**
     * Cached in the same way as the radio listener and handed to the swipe layout together with
     * the loading state.
     */
    @Nullable
    private WorkOrderSearchRefreshListener mViewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public ActivityWorkOrderSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of view slots: the root, the eight tagged views and the five id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOrderSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, indices 0 to 4, that updateLiveDataRegistration and
        // onFieldChange share.
        super(bindingComponent, root, 5
            , (RadioButton) bindings[6]
            , (TextView) bindings[11]
            , (View) bindings[10]
            , (ClearEditText) bindings[3]
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[13]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[9]
            , (CheckedTextView) bindings[2]
            , (SwipeRefreshLayout) bindings[7]
            , (TabLayout) bindings[4]
            , (Group) bindings[1]
            , (RadioButton) bindings[12]
            );
        // Removes the binding tags that mapBindings used to identify these views.
        this.allTask.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        this.recyclerView.setTag(null);
        this.searchTypeView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.tabIndicator.setTag(null);
        this.typeSwitch.setTag(null);
        setRootTag(root);
        // Forces a first full pass, since no view has received a value yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the everything bit: each view mask tested in executeBindings includes
                // it, so the next pass recomputes every view.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel id is accepted; any other id returns false, so the caller can tell
        // the value was not applied.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((TaskSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks a new model; it is part of every view mask, so replacing the model
            // refreshes each view and re-registers each LiveData slot against the new model's
            // getters.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateLiveDataRegistration; slots 0 to 4 set
        // bits 0x1, 0x2, 0x4, 0x8 and 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlanJob((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWorkOrderType((androidx.lifecycle.LiveData<WorkOrderTypeOption>) object, fieldId);
            case 3 :
                return onChangeViewModelIsWorkOrder((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelSearchHint, int fieldId) {
        // Only a whole-value change, BindingVariables._all, marks the slot dirty; returning true
        // tells the base class to schedule a rebind, and the other four handlers follow the same
        // rule.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlanJob(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlanJob, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkOrderType(androidx.lifecycle.LiveData<WorkOrderTypeOption> ViewModelWorkOrderType, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWorkOrder(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsWorkOrder, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works against the same model.
        TaskSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchHint;
        boolean viewModelIsRefreshing;
        java.lang.String viewModelWorkOrderName;
        int viewModelIsWorkOrderViewVISIBLEViewGONE;
        WorkOrderSearchRadioListener viewModelOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener;
        WorkOrderSearchRefreshListener viewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
        boolean viewModelIsWorkOrder;
        int viewModelIsPlanJobViewVISIBLEViewGONE;
        int viewModelAllTaskVisibleViewVISIBLEViewGONE;

        // 0x7f covers the five LiveData bits, the model bit 0x20 and the everything bit 0x40; when
        // none of them is set, every value takes its default below and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each block re-reads its LiveData only when its own bit, the model bit or the
            // everything bit is set; for example, 0x61 guards the search hint.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.String> viewModelSearchHint1 = null;
                if (viewModel != null) {
                    viewModelSearchHint1 = viewModel.getSearchHint();
                }
                // Registering slot 0 observes the current LiveData and drops any observer on a
                // previous one, so a null model unregisters the slot.
                updateLiveDataRegistration(0, viewModelSearchHint1);
                if (viewModelSearchHint1 != null) {
                    viewModelSearchHint = viewModelSearchHint1.getValue();
                }
                else {
                    viewModelSearchHint = null;
                }
            }
            else {
                viewModelSearchHint = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsPlanJob2 = null;
                if (viewModel != null) {
                    viewModelIsPlanJob2 = viewModel.getPersonTypeFlag();
                }
                updateLiveDataRegistration(1, viewModelIsPlanJob2);
                // safeUnbox turns a null Boolean, as from a LiveData that has no value yet, into
                // false, which hides the radio group and the tabs.
                boolean viewModelIsPlanJob = ViewDataBinding.safeUnbox(viewModelIsPlanJob2 != null ? viewModelIsPlanJob2.getValue() : null);
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelIsPlanJob) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                viewModelIsPlanJobViewVISIBLEViewGONE = ((viewModelIsPlanJob) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                viewModelIsPlanJobViewVISIBLEViewGONE = 0;
            }
            // The loading state and the refresh listener share mask 0x70 because bindRefreshing
            // receives them together.
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsRefreshing1;
                if (viewModel != null) {
                    if (mViewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                        mViewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new WorkOrderSearchRefreshListener();
                    }
                    // setValue re-points the single cached listener at the current model and
                    // returns that same instance.
                    viewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = mViewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(viewModel);
                    viewModelIsRefreshing1 = viewModel.getLoading();
                }
                else {
                    viewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
                    viewModelIsRefreshing1 = null;
                }
                updateLiveDataRegistration(4, viewModelIsRefreshing1);
                viewModelIsRefreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshing1 != null ? viewModelIsRefreshing1.getValue() : null);
            }
            else {
                viewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
                viewModelIsRefreshing = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<WorkOrderTypeOption> viewModelWorkOrderType1 = null;
                if (viewModel != null) {
                    // getTypeTabs holds the selected WorkOrderTypeOption; its name becomes the
                    // text of searchTypeView, or null when no option is set yet.
                    viewModelWorkOrderType1 = viewModel.getTypeTabs();
                }
                updateLiveDataRegistration(2, viewModelWorkOrderType1);
                WorkOrderTypeOption viewModelWorkOrderType = null;
                if (viewModelWorkOrderType1 != null) {
                    viewModelWorkOrderType = viewModelWorkOrderType1.getValue();
                }
                if (viewModelWorkOrderType != null) {
                    viewModelWorkOrderName = viewModelWorkOrderType.getName();
                }
                else {
                    viewModelWorkOrderName = null;
                }
            }
            else {
                viewModelWorkOrderName = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsWorkOrder2 = null;
                if (viewModel != null) {
                    viewModelIsWorkOrder2 = viewModel.getPlanTypeVisible();
                }
                updateLiveDataRegistration(3, viewModelIsWorkOrder2);
                // A null or unset value counts as false, so the load-more adapter is chosen and
                // the type switch is hidden.
                viewModelIsWorkOrder = ViewDataBinding.safeUnbox(viewModelIsWorkOrder2 != null ? viewModelIsWorkOrder2.getValue() : null);
            if((dirtyFlags & 0x68L) != 0) {
                if(viewModelIsWorkOrder) {
                        // 0x5000 includes 0x4000, which makes the work order adapter be fetched
                        // below, while 0x2800 includes 0x2000, which fetches the plan job adapter
                        // instead, so only the adapter that will be shown is read from the model.
                        dirtyFlags |= 0x5000L;
                }
                else {
                        dirtyFlags |= 0x2800L;
                }
            }
                viewModelIsWorkOrderViewVISIBLEViewGONE = ((viewModelIsWorkOrder) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                viewModelIsWorkOrder = false;
                viewModelIsWorkOrderViewVISIBLEViewGONE = 0;
            }
            // The mask 0x60 has no LiveData bit: isPlanJobEnabled is a plain getter, so the
            // all-task button's visibility and the radio listener change only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                boolean viewModelAllTaskVisible;
                if (viewModel != null) {
                    if (mViewModelOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                        mViewModelOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener = new WorkOrderSearchRadioListener();
                    }
                    viewModelOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener = mViewModelOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewModel);
                    viewModelAllTaskVisible = viewModel.isPlanJobEnabled();
                }
                else {
                    viewModelOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener = null;
                    viewModelAllTaskVisible = false;
                }
            if((dirtyFlags & 0x60L) != 0) {
                if(viewModelAllTaskVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                viewModelAllTaskVisibleViewVISIBLEViewGONE = ((viewModelAllTaskVisible) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                viewModelOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener = null;
                viewModelAllTaskVisibleViewVISIBLEViewGONE = 0;
            }
        }
        else {
            viewModelSearchHint = null;
            viewModelAllTaskVisibleViewVISIBLEViewGONE = 0;
            viewModelIsWorkOrder = false;
            viewModelIsPlanJobViewVISIBLEViewGONE = 0;
            viewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
            viewModelOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener = null;
            viewModelWorkOrderName = null;
            viewModelIsWorkOrderViewVISIBLEViewGONE = 0;
            viewModelIsRefreshing = false;
        }
        // Each adapter is read only if its branch bit was set above; with a null model both stay
        // null, and the list is given no adapter.
        BaseLoadMoreAdapter viewModelLoadMoreAdapter = ((dirtyFlags & 0x2000L) != 0 && viewModel != null) ? viewModel.getPlanJobAdapter() : null;
        AlternateSearchAdapter viewModelAlternateSearchAdapter = ((dirtyFlags & 0x4000L) != 0 && viewModel != null) ? viewModel.getWorkOrderAdapter() : null;
        // Example: a new model whose plan type visibility is true gives dirtyFlags 0x20 | 0x5000,
        // so the alternate search adapter is fetched and set; if the visibility is false, 0x2800
        // fetches the load-more adapter instead.
        long adapterFlags = dirtyFlags & 0x68L;
        // a work order search shows the alternate search adapter, otherwise the load-more adapter
        if (adapterFlags != 0) {
            if (viewModelIsWorkOrder) {
                viewModelLoadMoreAdapter = viewModelAlternateSearchAdapter;
            }
        }
        else {
            // With no plan type change, no adapter is computed, and this null is never applied
            // because the setAdapter step checks the same flags.
            viewModelLoadMoreAdapter = null;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.allTask.setVisibility(viewModelAllTaskVisibleViewVISIBLEViewGONE);
            // With no attribute-change listener, the radio listener is set on the group as it is,
            // so a null listener clears the previous one.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, viewModelOnRadioChangeAndroidWidgetRadioGroupOnCheckedChangeListener, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.etSearch.setHint(viewModelSearchHint);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.radioGroup.setVisibility(viewModelIsPlanJobViewVISIBLEViewGONE);
            this.tabIndicator.setVisibility(viewModelIsPlanJobViewVISIBLEViewGONE);
        }
        if (adapterFlags != 0) {
            this.recyclerView.setAdapter(viewModelLoadMoreAdapter);
            // The type switch group follows the same plan type flag that chose the adapter.
            this.typeSwitch.setVisibility(viewModelIsWorkOrderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.searchTypeView, viewModelWorkOrderName);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // bindRefreshing receives the spinner state and the refresh listener together.
            SwipeRefreshBindingAdapterKt.bindRefreshing(this.swipeRefreshLayout, viewModelIsRefreshing, viewModelOnRefreshingAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
    }
    /**
     * Forwards checked changes in the radio group to the model's onRadioChange, then reports the
     * change to SensorsDataAutoTrackHelper.
     */
    public static class WorkOrderSearchRadioListener implements RadioGroup.OnCheckedChangeListener{
        public TaskSearchViewModel value;
        public WorkOrderSearchRadioListener setValue(TaskSearchViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the listener instead of
            // installing one bound to no model.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(RadioGroup arg0, int arg1) {
            this.value.onRadioChange(arg0,arg1);
            SensorsDataAutoTrackHelper.trackRadioGroup(arg0, arg1);
        }
    }
    public static class WorkOrderSearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
        public TaskSearchViewModel value;
        public WorkOrderSearchRefreshListener setValue(TaskSearchViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Runs when the user pulls to refresh and forwards to the model's onRefreshing.
            this.value.onRefreshing();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the everything
     * bit 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
