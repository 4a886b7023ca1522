/*
 * Binds a PlanJobRouteViewModel to the device plan job screen. Two text views show its title and
 * description LiveData, and the search icon gets a click listener and a visibility from the view
 * model. Bit 0x4 marks a new view model, 0x8 a full refresh, and 0x1 and 0x2 changes to the two
 * LiveData values. executeBindings reads the bits under the lock, re-reads only the parts they
 * select, then writes to the views. Clicks go through the nested DeviceDetailClickListener, which
 * forwards to the view model and then records the click for analytics.
 */
package com.belberio.norvatro.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.task.BR;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityDevicePlanJobBindingImpl extends ActivityDevicePlanJobBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar, tab strip and pager are found by id in slots 4 to 6; slots 0 to 3 come from
        // binding tags, so the array size below is 7.
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.toolbar, 4);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.tabContent, 5);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.vpContent, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Kept across passes, so swapping the view model reuses one listener object and only repoints
     * it.
     */
    @Nullable
    private DeviceDetailClickListener mViewModelOnDeviceDetailAndroidViewViewOnClickListener;

    public ActivityDevicePlanJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDevicePlanJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 for the title, 1 for the description.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks (0xc, 0xd and 0xe), so every view is refreshed.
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
            setViewModel((com.belberio.norvatro.task.plan_job.PlanJobRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.task.plan_job.PlanJobRouteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is also in all three masks, so a new view model refreshes the listener, the
            // visibility and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A true result for BR.all tells the base class to schedule executeBindings.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDescriptionGet = null;
        com.belberio.norvatro.task.plan_job.PlanJobRouteViewModel viewModel = mViewModel;
        DeviceDetailClickListener viewModelOnDeviceDetailAndroidViewViewOnClickListener = null;
        boolean viewModelVisibility = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The listener and visibility depend only on the view model object (0x4) or a full
            // refresh (0x8). isNavigable is a plain boolean read with no observer, so a later
            // change to it shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null view model the listener stays null and visibility stays false,
                    // so the icon loses its click handler and becomes GONE.
                    if (viewModel != null) {
                        // read viewModel::onDeviceDetail
                        viewModelOnDeviceDetailAndroidViewViewOnClickListener = (((mViewModelOnDeviceDetailAndroidViewViewOnClickListener == null) ? (mViewModelOnDeviceDetailAndroidViewViewOnClickListener = new DeviceDetailClickListener()) : mViewModelOnDeviceDetailAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.isNavigable();
                }


                    if((dirtyFlags & 0xcL) != 0) {
                        if(viewModelVisibility) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read viewModel.visibility ? View.VISIBLE : View.GONE
                    viewModelVisibilityViewVISIBLEViewGONE = ((viewModelVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd is the title bit 0x1 plus 0x4 plus 0x8. A title LiveData change sets only 0x1,
            // which matches 0xd but neither 0xc nor 0xe, so only mboundView1 is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData<java.lang.String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getLabelText();
                    }
                    // A null LiveData here still replaces whatever observer slot 0 held.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData<java.lang.String> viewModelDescription = null;

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getContentText();
                    }
                    updateLiveDataRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGet = viewModelDescription.getValue();
                    }
            }
        }
        // GONE, unlike INVISIBLE, also removes the icon's space from the layout.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivSearch.setOnClickListener(viewModelOnDeviceDetailAndroidViewViewOnClickListener);
            this.ivSearch.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescriptionGet);
        }
    }
    // Listener Stub Implementations
    public static class DeviceDetailClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.task.plan_job.PlanJobRouteViewModel value;
        /**
         * Returning null for a null value means setOnClickListener receives null instead of a
         * listener with nothing to call.
         */
        public DeviceDetailClickListener setValue(com.belberio.norvatro.task.plan_job.PlanJobRouteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The view model's handler runs first, and the click is then passed to
            // SensorsDataAutoTrackHelper.trackViewOnClick. If the handler throws, the tracking
            // call is skipped.
            this.value.onNavigateClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.visibility ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.visibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
