/*
 * Drives the one-key arrears screen from an ArrearsOneKeyViewModel. It shows the mobile number in
 * tvTel, sets the visibility of tvArrears and tvPrestore from two LiveData values, and wires click
 * listeners on those two views back to the model. setViewModel, invalidateAll and the LiveData
 * callbacks in onFieldChange record changes as bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits and refreshes only the views whose mask overlaps
 * them. Bits 0x1, 0x2 and 0x4 are the mobile, multiAsset and showAllButton LiveData, 0x8 is the
 * model and 0x10 a full invalidation. Two small listener classes hold the model so that clicks
 * reach it.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityArrearsOneKeyLayoutBindingImpl extends ActivityArrearsOneKeyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions are found by id and stored at slots 4 to 7; the root at 0 and
        // tvTel, tvPrestore and tvArrears at 1 to 3 are found by mapBindings through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 4);
        sViewsWithIds.put(WorkResourceIds.cl_customer, 5);
        sViewsWithIds.put(WorkResourceIds.tv_title, 6);
        sViewsWithIds.put(WorkResourceIds.page_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners, created lazily and reused across bindings
    private ArrearsClickListener mViewModelGoArrearsAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null, are created on the first bind that has a non-null model,
     * and are then reused, with only their value swapped when the model changes.
     */
    private PrestoreClickListener mViewModelGoPrestoreAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set and is replaced with 0x10 by the constructor's call to
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityArrearsOneKeyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 tracked views, matching slots 0 to 7 of the bindings array cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityArrearsOneKeyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 for mobile, 1 for multiAsset and 2 for showAllButton, all
        // registered in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrears.setTag(null);
        this.tvPrestore.setTag(null);
        this.tvTel.setTag(null);
        setRootTag(root);
        // After the tags used for lookup are cleared, invalidateAll schedules the first complete
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask in executeBindings, so a full invalidation refreshes the
                // text, both visibilities and both click listeners at once.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel is refused with a false return.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsOneKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsOneKeyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside every per-view mask (0x19, 0x18, 0x1a and 0x1c), so a new or null
            // model rebinds everything.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots given to updateLiveDataRegistration; each handler accepts
        // only whole-value changes (fieldId _all), sets its bit and returns true so that a rebind
        // is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAllPrestore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowAllArrears((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAllPrestore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAllPrestore, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAllArrears(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelShowAllArrears, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits in mDirtyFlags and are handled by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowAllArrears = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowAllPrestore = null;
        java.lang.Integer viewModelShowAllArrearsGetValue = null;
        PrestoreClickListener viewModelGoPrestoreAndroidViewViewOnClickListener = null;
        ArrearsClickListener viewModelGoArrearsAndroidViewViewOnClickListener = null;
        com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsOneKeyViewModel viewModel = mViewModel;
        int viewModelMobileTvTelAndroidStringEmpty = 0;
        java.lang.Boolean viewModelShowAllPrestoreGetValue = null;
        boolean viewModelMobileTvTelAndroidCharSequenceLength = false;
        int viewModelShowAllArrearsViewVISIBLEViewGONE = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelShowAllArrearsGetValue = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelShowAllPrestoreGetValue = false;
        int viewModelShowAllPrestoreViewVISIBLEViewGONE = 0;

        // 0x1f covers all five change bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is the mobile bit with the model and full-invalidation bits, so a change to
                // multiAsset alone (0x2) skips this block and leaves tvTel untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel.mobile
                        viewModelMobile = null;
                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.getMobile();
                        }
                        // Registering slot 0 against the current mobile LiveData, or null without
                        // a model, moves the observer so that later changes reach
                        // onChangeViewModelMobile.
                        updateLiveDataRegistration(0, viewModelMobile);


                        // A null LiveData or null value leaves the text null; for example, null or
                        // "" gives GONE for tvTel, while "123" gives VISIBLE.
                        if (viewModelMobile != null) {
                            // read viewModel.mobile.getValue()
                            viewModelMobileGetValue = viewModelMobile.getValue();
                        }


                        // read viewModel.mobile.getValue() is neither null nor empty
                        viewModelMobileTvTelAndroidCharSequenceLength = (viewModelMobileGetValue) != (null) && viewModelMobileGetValue.length() > 0;
                    // These extra bits only mark, in the local copy, which side of the visibility
                    // choice was taken; mDirtyFlags is not changed.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelMobileTvTelAndroidCharSequenceLength) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read the mobile number's presence ? View.VISIBLE : View.GONE
                        viewModelMobileTvTelAndroidStringEmpty = ((viewModelMobileTvTelAndroidCharSequenceLength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The click listeners depend only on the model. With a null model both locals stay
                // null, so setOnClickListener removes the listeners; with a model, the cached
                // listener object is reused and pointed at it.
                if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // read viewModel::onPrestoreClick
                            viewModelGoPrestoreAndroidViewViewOnClickListener = (((mViewModelGoPrestoreAndroidViewViewOnClickListener == null) ? (mViewModelGoPrestoreAndroidViewViewOnClickListener = new PrestoreClickListener()) : mViewModelGoPrestoreAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                        if (viewModel != null) {
                            // read viewModel::onReceiptClick
                            viewModelGoArrearsAndroidViewViewOnClickListener = (((mViewModelGoArrearsAndroidViewViewOnClickListener == null) ? (mViewModelGoArrearsAndroidViewViewOnClickListener = new ArrearsClickListener()) : mViewModelGoArrearsAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                // multiAsset drives tvPrestore: safeUnbox turns a null Boolean into false, so a
                // missing LiveData or value hides the view with GONE.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.multiAsset
                        viewModelShowAllPrestore = null;
                        if (viewModel != null) {
                            // read viewModel.multiAsset
                            viewModelShowAllPrestore = viewModel.getMultiAsset();
                        }
                        updateLiveDataRegistration(1, viewModelShowAllPrestore);


                        if (viewModelShowAllPrestore != null) {
                            // read viewModel.multiAsset.getValue()
                            viewModelShowAllPrestoreGetValue = viewModelShowAllPrestore.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.multiAsset.getValue())
                        androidXDatabindingViewDataBindingSafeUnboxViewModelShowAllPrestoreGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAllPrestoreGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidXDatabindingViewDataBindingSafeUnboxViewModelShowAllPrestoreGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.multiAsset.getValue()) ? View.VISIBLE : View.GONE
                        viewModelShowAllPrestoreViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxViewModelShowAllPrestoreGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // showAllButton drives tvArrears, which is visible only when the unboxed value
                // equals 1: null unboxes to 0 and gives GONE, 1 gives VISIBLE, and 2 gives GONE.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel.showAllButton
                        viewModelShowAllArrears = null;
                        if (viewModel != null) {
                            // read viewModel.showAllButton
                            viewModelShowAllArrears = viewModel.getShowAllButton();
                        }
                        updateLiveDataRegistration(2, viewModelShowAllArrears);


                        if (viewModelShowAllArrears != null) {
                            // read viewModel.showAllButton.getValue()
                            viewModelShowAllArrearsGetValue = viewModelShowAllArrears.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAllButton.getValue()) == 1
                        androidXDatabindingViewDataBindingSafeUnboxViewModelShowAllArrearsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAllArrearsGetValue) == 1;
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(androidXDatabindingViewDataBindingSafeUnboxViewModelShowAllArrearsGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAllButton.getValue()) == 1 ? View.VISIBLE : View.GONE
                        viewModelShowAllArrearsViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxViewModelShowAllArrearsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // tvArrears gets the listener that calls onReceiptClick, and tvPrestore gets the one
            // that calls onPrestoreClick.
            this.tvArrears.setOnClickListener(viewModelGoArrearsAndroidViewViewOnClickListener);
            this.tvPrestore.setOnClickListener(viewModelGoPrestoreAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvArrears.setVisibility(viewModelShowAllArrearsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvPrestore.setVisibility(viewModelShowAllPrestoreViewVISIBLEViewGONE);
        }
        // tvTel is both filled and shown or hidden from the same mobile value read above.
        if ((dirtyFlags & 0x19L) != 0) {

                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTel, viewModelMobileGetValue);
            this.tvTel.setVisibility(viewModelMobileTvTelAndroidStringEmpty);
        }
    }
    // Listener Stub Implementations
    public static class ArrearsClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced in place by setValue on each
         * rebind that has a model.
         */
        public com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsOneKeyViewModel value;
        public ArrearsClickListener setValue(com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsOneKeyViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The model call runs before SensorsDataAutoTrackHelper.trackViewOnClick records the
            // click.
            value.onReceiptClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class PrestoreClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsOneKeyViewModel value;
        public PrestoreClickListener setValue(com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsOneKeyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Same pattern as ArrearsClickListener, but forwarding to onPrestoreClick before the
            // click is tracked.
            value.onPrestoreClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
