/*
 * Connects the goods licence screen's views to a GoodsLicenceViewModel. Five LiveData values from
 * the view model are watched under local ids 0 to 4, and each change sets one bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, recomputes only the values whose
 * bits are set, and then pushes them into the views. Click and refresh listeners are small
 * reusable holders that forward to the view model. The date radio group also writes its selection
 * back into the view model's dateType through an inverse listener. With a null view model, views
 * get null listeners and default values.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.licence.GoodsLicenceViewModel;
import com.belberio.norvatro.work.licence.LicenceRecordAdapter;
import com.belberio.lib.common.service.bean.Community;
import com.belberio.lib.common.view.text.CheckedCountTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import commonres.DrawableIds;
import community.CommunityHolder;
import app.binding.DateTypeBindingKt;
import ui2.SwipeRefreshBindingAdapterKt;
import androidx.appcompat.content.res.AppCompatResources;

public class ActivityGoodsLicenceBindingImpl extends ActivityGoodsLicenceBinding {

    /**
     * No included layouts, so mapBindings gets null here and finds views only by tag or by the ids
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 0 to 6 are tagged views and 7 to 14
        // are found by id, which is why the constructor asks mapBindings for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.appBarLayout, 7);
        sViewsWithIds.put(WorkResourceIds.toolbar, 8);
        sViewsWithIds.put(WorkResourceIds.space, 9);
        sViewsWithIds.put(WorkResourceIds.headerDivider, 10);
        sViewsWithIds.put(WorkResourceIds.rbDateFirst, 11);
        sViewsWithIds.put(WorkResourceIds.rbDateSecond, 12);
        sViewsWithIds.put(WorkResourceIds.rbDateThird, 13);
        sViewsWithIds.put(WorkResourceIds.filterDivider, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final CheckedCountTextView mboundView3;
    @NonNull
    private final SwipeRefreshLayout mboundView5;
    // listeners
    @Nullable
    private CommunitySelectClickListener mViewModelOnCommunitySelectAndroidViewViewOnClickListener;
    @Nullable
    private StatusSelectClickListener mViewModelOnStatusSelectAndroidViewViewOnClickListener;
    @Nullable
    private RefreshListener mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    @Nullable
    private AddLicenceClickListener mViewModelAddLicenceAndroidViewViewOnClickListener;
    /**
     * The selection is dropped when there is no view model or its dateType is null. Otherwise the
     * write goes into the LiveData registered under local id 2, which sets bit 0x4 and schedules
     * setDateType with the same value.
     */
    private InverseBindingListener rgDateGroupdateTypeChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the date type selected in rgDateGroup back to viewModel.dateType
            int viewModelDateTypeGetValue = DateTypeBindingKt.getDateType(rgDateGroup);
            // viewModel
            com.belberio.norvatro.work.licence.GoodsLicenceViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.dateType
                MutableLiveData<Integer> viewModelDateType = viewModel.getDateType();
                if (viewModelDateType != null) {
                    viewModelDateType.setValue(viewModelDateTypeGetValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 are the five LiveData values, 0x20 is the view model reference and 0x40 is
     * a full invalidation. The -1L start holds every bit until the constructor's invalidateAll
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodsLicenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsLicenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.Space) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.belberio.lib.common.view.text.CheckedCountTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rgDateGroup.setTag(null);
        this.rvItems.setTag(null);
        this.tvCommunityName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every block, including the one-time install of
        // the date listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough because every block's mask contains it. For example, 0x40 &
                // 0x61 is non-zero, so loading is read too.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 from construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than viewModel, so the caller can tell the variable was not
     * taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.licence.GoodsLicenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belberio.norvatro.work.licence.GoodsLicenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every block mask includes 0x20, so a new view model makes all five LiveData values
            // be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id equals the index later passed to updateLiveDataRegistration for that
        // LiveData; unknown ids request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCommunity((androidx.lifecycle.MutableLiveData<com.belberio.lib.common.service.bean.Community>) object, fieldId);
            case 2 :
                return onChangeViewModelDateType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelStatusSelect((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAddButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a change reported as _all marks bit 0x1. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunity(androidx.lifecycle.MutableLiveData<com.belberio.lib.common.service.bean.Community> ViewModelCommunity, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDateType, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusSelect(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStatusSelect, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAddButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAddButton, int fieldId) {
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
        // Flags are copied and cleared inside the lock, so a change that arrives while views are
        // being set marks fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddLicenceClickListener viewModelAddLicenceListener = null;
        StatusSelectClickListener viewModelOnStatusSelectListener = null;
        CommunitySelectClickListener viewModelOnCommunitySelectListener = null;
        RefreshListener viewModelOnStartListener = null;
        LicenceRecordAdapter viewModelAdapter = null;
        Drawable tvCommunityNameDrawableEnd = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelDateTypeGetValue = 0;
        java.lang.Integer viewModelStatusSelectGetValue = null;
        java.lang.String viewModelCommunityCommunityName = null;
        int viewModelShowAddButtonVisibility = 0;
        com.belberio.norvatro.work.licence.GoodsLicenceViewModel viewModel = mViewModel;

        // 0x7f covers every tracked bit from 0x1 to 0x40. When none is set, the view-setting steps
        // below are also skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners, the adapter and the community holder depend only on the view model
            // reference, so only 0x20 or 0x40 refreshes them.
            if ((dirtyFlags & 0x60L) != 0) {
                CommunityHolder viewModelCommunityHolder = null;
                if (viewModel != null) {
                    viewModelCommunityHolder = viewModel.getCommunityHolder();
                    // Each holder is created once and reused. setValue points it at the current
                    // view model.
                    if (mViewModelAddLicenceAndroidViewViewOnClickListener == null) {
                        mViewModelAddLicenceAndroidViewViewOnClickListener = new AddLicenceClickListener();
                    }
                    viewModelAddLicenceListener = mViewModelAddLicenceAndroidViewViewOnClickListener.setValue(viewModel);
                    if (mViewModelOnStatusSelectAndroidViewViewOnClickListener == null) {
                        mViewModelOnStatusSelectAndroidViewViewOnClickListener = new StatusSelectClickListener();
                    }
                    viewModelOnStatusSelectListener = mViewModelOnStatusSelectAndroidViewViewOnClickListener.setValue(viewModel);
                    viewModelAdapter = viewModel.getAdapter();
                    if (mViewModelOnCommunitySelectAndroidViewViewOnClickListener == null) {
                        mViewModelOnCommunitySelectAndroidViewViewOnClickListener = new CommunitySelectClickListener();
                    }
                    viewModelOnCommunitySelectListener = mViewModelOnCommunitySelectAndroidViewViewOnClickListener.setValue(viewModel);
                }

                // the end drawable of tvCommunityName is only shown when the count is above one
                boolean viewModelCommunityHolderCountAboveOne = viewModelCommunityHolder != null && viewModelCommunityHolder.getCount() > 1;
                if ((dirtyFlags & 0x60L) != 0) {
                    dirtyFlags |= viewModelCommunityHolderCountAboveOne ? 0x100L : 0x80L;
                }
                // A holder count of 2 gives the select indicator drawable. A count of 1, or no
                // holder, gives null, which removes the end drawable.
                tvCommunityNameDrawableEnd = viewModelCommunityHolderCountAboveOne ? AppCompatResources.getDrawable(tvCommunityName.getContext(), DrawableIds.selectIndicator) : null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                    if (mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) {
                        mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new RefreshListener();
                    }
                    viewModelOnStartListener = mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener.setValue(viewModel);
                }
                // Registering slot 0 with a new LiveData replaces the old observer. Passing null
                // leaves slot 0 unobserved.
                updateLiveDataRegistration(0, viewModelLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Community> viewModelCommunity = null;
                Community viewModelCommunityGetValue = null;
                if (viewModel != null) {
                    // read viewModel.community
                    viewModelCommunity = viewModel.getCommunity();
                }
                updateLiveDataRegistration(1, viewModelCommunity);

                if (viewModelCommunity != null) {
                    // read viewModel.community.getValue()
                    viewModelCommunityGetValue = viewModelCommunity.getValue();
                }

                // A null community or LiveData leaves the name null, and setText then receives
                // null.
                if (viewModelCommunityGetValue != null) {
                    // read viewModel.community.getValue().communityName
                    viewModelCommunityCommunityName = viewModelCommunityGetValue.getCommunityName();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Integer> viewModelDateType = null;
                if (viewModel != null) {
                    // read viewModel.dateType
                    viewModelDateType = viewModel.getDateType();
                }
                updateLiveDataRegistration(2, viewModelDateType);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dateType.getValue())
                viewModelDateTypeGetValue = ViewDataBinding.safeUnbox(viewModelDateType != null ? viewModelDateType.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Integer> viewModelStatusSelect = null;
                if (viewModel != null) {
                    // read viewModel.statusSelect
                    viewModelStatusSelect = viewModel.getStatusSelect();
                }
                updateLiveDataRegistration(3, viewModelStatusSelect);

                if (viewModelStatusSelect != null) {
                    // read viewModel.statusSelect.getValue()
                    viewModelStatusSelectGetValue = viewModelStatusSelect.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> viewModelShowAddButton = null;
                if (viewModel != null) {
                    // read viewModel.showAddButton
                    viewModelShowAddButton = viewModel.getShowAddButton();
                }
                updateLiveDataRegistration(4, viewModelShowAddButton);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAddButton.getValue())
                boolean viewModelShowAddButtonGetValue = ViewDataBinding.safeUnbox(viewModelShowAddButton != null ? viewModelShowAddButton.getValue() : null);
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= viewModelShowAddButtonGetValue ? 0x400L : 0x200L;
                }

                // read viewModel.showAddButton.getValue() ? View.VISIBLE : View.GONE
                viewModelShowAddButtonVisibility = viewModelShowAddButtonGetValue ? View.VISIBLE : View.GONE;
            }
        }

        // Runs only for a view model change or a full invalidation. With a null view model every
        // listener and the adapter become null.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView1.setOnClickListener(viewModelAddLicenceListener);
            this.mboundView3.setOnClickListener(viewModelOnStatusSelectListener);
            this.rvItems.setAdapter(viewModelAdapter);
            this.tvCommunityName.setOnClickListener(viewModelOnCommunitySelectListener);
            TextViewBindingAdapter.setDrawableEnd(this.tvCommunityName, tvCommunityNameDrawableEnd);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Applies the add button visibility computed from showAddButton.
            this.mboundView1.setVisibility(viewModelShowAddButtonVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Pushes the status selection count into the CheckedCountTextView.
            this.mboundView3.setCount(viewModelStatusSelectGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The refresh listener is passed together with the loading state, so a pull to refresh
            // calls the view model's load.
            SwipeRefreshBindingAdapterKt.bindRefreshing(this.mboundView5, viewModelLoadingGetValue, viewModelOnStartListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Writes the view model's dateType into the radio group.
            DateTypeBindingKt.setDateType(this.rgDateGroup, viewModelDateTypeGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed only on full invalidation, not per view model change, because the listener
            // reads mViewModel each time it fires.
            DateTypeBindingKt.setDateTypeListener(this.rgDateGroup, rgDateGroupdateTypeChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityName, viewModelCommunityCommunityName);
        }
    }

    // Listener Stub Implementations
    public static class RefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * Set only through setValue, which executeBindings calls with a non-null view model.
         */
        public com.belberio.norvatro.work.licence.GoodsLicenceViewModel value;
        public RefreshListener setValue(com.belberio.norvatro.work.licence.GoodsLicenceViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the binding pass null to the view and
            // detach the handler.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // A pull to refresh reloads through the view model's load.
            this.value.load();
        }
    }
    public static class CommunitySelectClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.licence.GoodsLicenceViewModel value;
        public CommunitySelectClickListener setValue(com.belberio.norvatro.work.licence.GoodsLicenceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The view model handler runs before the click is reported to the tracking helper.
            this.value.onCommunitySelect(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class StatusSelectClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.licence.GoodsLicenceViewModel value;
        public StatusSelectClickListener setValue(com.belberio.norvatro.work.licence.GoodsLicenceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the status selector click to the view model, then reports it to the
            // tracking helper.
            this.value.onStatusSelect(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class AddLicenceClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.licence.GoodsLicenceViewModel value;
        public AddLicenceClickListener setValue(com.belberio.norvatro.work.licence.GoodsLicenceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the add button click to the view model, then reports it to the tracking
            // helper.
            this.value.addLicence(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
