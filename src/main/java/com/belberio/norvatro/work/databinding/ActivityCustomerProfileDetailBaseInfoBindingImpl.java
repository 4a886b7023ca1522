/*
 * Implements the customer base-info binding by keeping a bit set of pending changes and applying
 * it to the views in executeBindings. setViewModel, invalidateAll and the two LiveData callbacks
 * only set bits and request a rebind. The two LiveData sources are model and canModify, observed
 * as local fields 0 and 1. executeBindings copies and clears the bits under the lock, then
 * recomputes only the groups whose bits are set. The model group drives the avatar, name, sex icon
 * and registerView visibility; canModify drives textView61's visibility; the view model itself
 * supplies the adapter and textView61's click listener.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.VariableIds;
import com.belberio.norvatro.work.ViewIds;
import com.belberio.norvatro.work.assets.customer.detail.CustomerDetailViewModel;

public class ActivityCustomerProfileDetailBaseInfoBindingImpl extends ActivityCustomerProfileDetailBaseInfoBinding {

    /**
     * There are no included layouts, so no nested bindings are created.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have only an id and no binding expression are found by id and placed in slots 7
     * to 9 of the bindings array. Slots 1 to 6 hold the views that take expressions, and slot 0
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.textView59, 7);
        sViewsWithIds.put(ViewIds.pageView, 8);
        sViewsWithIds.put(ViewIds.textView60, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private AddAssetsClickListener mViewModelOnAddAssetsAndroidViewViewOnClickListener;

    public ActivityCustomerProfileDetailBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the size of the bindings array, slots 0 to 9, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerProfileDetailBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the model and canModify LiveData, whose ids 0
        // and 1 match onFieldChange and updateLiveDataRegistration. The argument order must follow
        // the super constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags now that the views have been found through them.
        this.avatarView.setTag(null);
        this.baseInfoRecyclerView.setTag(null);
        this.customerNameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerView.setTag(null);
        this.sexTagView.setTag(null);
        this.textView61.setTag(null);
        // Links the root view to this instance, so later binding lookups on that view return it.
        setRootTag(root);
        // Replaces the all-ones start value with flag 3 alone and schedules the first pass.
        // Because 0x8 is part of 0xc, 0xd and 0xe, that pass recomputes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong here.
        if (VariableIds.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.assets.customer.detail.CustomerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.belberio.norvatro.work.assets.customer.detail.CustomerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is part of all three masks, so a new view model recomputes every group and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding's own viewModel property about the change.
        notifyPropertyChanged(VariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids are the ones passed to updateLiveDataRegistration in executeBindings. An
        // unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((androidx.lifecycle.LiveData<com.belberio.norvatro.work.assets.api.bean.CustomerDetailItem>) object, fieldId);
            case 1 :
                return onChangeViewModelCanModify((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(androidx.lifecycle.LiveData<com.belberio.norvatro.work.assets.api.bean.CustomerDetailItem> ViewModelModel, int fieldId) {
        // A LiveData source reports every change under VariableIds.all. Returning true marks the
        // binding dirty, and a rebind is requested.
        if (fieldId == VariableIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanModify(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanModify, int fieldId) {
        if (fieldId == VariableIds.all) {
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
            // Copying and then zeroing under the lock means a change that arrives while the views
            // are being set keeps its own bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<com.belberio.norvatro.work.assets.api.bean.CustomerDetailItem> viewModelModel = null;
        java.lang.Boolean viewModelCanModifyZBoolean = null;
        java.lang.String viewModelModelCustomerInfoCustomerName = null;
        int viewModelCanModifyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanModifyZBoolean = false;
        com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem viewModelModelCustomerInfo = null;
        java.lang.Integer viewModelModelCustomerInfoSex = null;
        java.lang.String viewModelModelCustomerInfoAvatar = null;
        int viewModelModelRegisteredViewVISIBLEViewGONE = 0;
        com.belberio.norvatro.work.assets.api.bean.CustomerDetailItem viewModelModelValue = null;
        LiveData<java.lang.Boolean> viewModelCanModify = null;
        boolean viewModelModelRegistered = false;
        CustomerDetailViewModel viewModel = mViewModel;
        com.belberio.norvatro.work.assets.customer.adapter.CustomerBaseInfoAdapter viewModelBaseInfoAdapter = null;
        AddAssetsClickListener viewModelOnAddAssetsAndroidViewViewOnClickListener = null;

        // 0xf is the union of the four source flags, and each inner block tests its own mask. For
        // example, a canModify change alone gives 0x2, so the view-model and model reads are
        // skipped and only textView61's visibility is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {

                    // The click listener is created once and reused, and setValue points it at the
                    // current view model. With a null view model both locals stay null, so the
                    // adapter and click listener are cleared below.
                    if (viewModel != null) {
                        // read (viewModel::onAddAssets)
                        viewModelOnAddAssetsAndroidViewViewOnClickListener = ((mViewModelOnAddAssetsAndroidViewViewOnClickListener == null) ? (mViewModelOnAddAssetsAndroidViewViewOnClickListener = new AddAssetsClickListener()) : mViewModelOnAddAssetsAndroidViewViewOnClickListener).setValue(viewModel);
                        // read viewModel.getBaseInfoAdapter()
                        viewModelBaseInfoAdapter = viewModel.getBaseInfoAdapter();
                    }
                }


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                    }
                // Moves the slot 0 observer onto the current model LiveData, so a replaced view
                // model or model stops driving this binding. A null argument leaves slot 0
                // observing nothing.
                updateLiveDataRegistration(0, viewModelModel);


                if (viewModelModel != null) {
                    // read viewModel.model.getValue()
                    viewModelModelValue = viewModelModel.getValue();
                }



                // When the model or its value is null, registered stays false and customerInfo
                // stays null. registerView then turns GONE, and null avatar, sex and name values
                // are passed to their adapters.
                if (viewModelModelValue != null) {
                    // read viewModel.model.getValue().isRegistered()
                    viewModelModelRegistered = viewModelModelValue.isRegistered();
                    // read viewModel.model.getValue().getCustomerInfo()
                    viewModelModelCustomerInfo = viewModelModelValue.getCustomerInfo();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelModelRegistered) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.model.getValue().isRegistered() ? View.VISIBLE : View.GONE
                    viewModelModelRegisteredViewVISIBLEViewGONE = ((viewModelModelRegistered) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    if(viewModelModelCustomerInfo != null) {
                        // read viewModel.model.getValue().getCustomerInfo().getAvatar()
                        viewModelModelCustomerInfoAvatar = viewModelModelCustomerInfo.getAvatar();
                        // read viewModel.model.getValue().getCustomerInfo().getSex()
                        viewModelModelCustomerInfoSex = viewModelModelCustomerInfo.getSex();
                        // read viewModel.model.getValue().getCustomerInfo().getCustomerName()
                        viewModelModelCustomerInfoCustomerName = viewModelModelCustomerInfo.getCustomerName();
                    }
            }


            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.canModify
                        viewModelCanModify = viewModel.getCanModify();
                    }
                // Same re-registration as slot 0, here for canModify.
                updateLiveDataRegistration(1, viewModelCanModify);


                // safeUnbox turns a null Boolean into false, so textView61 stays GONE until
                // canModify holds true.
                if (viewModelCanModify != null) {
                    // read viewModel.canModify.getValue()
                    viewModelCanModifyZBoolean = viewModelCanModify.getValue();
                }


                // read safeUnbox(viewModel.canModify.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanModifyZBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanModifyZBoolean);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanModifyZBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(viewModel.canModify.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanModifyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCanModifyZBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Trace: a model value with registered true and a customer info makes registerView
            // VISIBLE and sends the avatar, name and sex to their adapters. This block also runs
            // on setViewModel and invalidateAll, because 0xd contains 0x4 and 0x8.
            com.belberio.lib.common.media.MediaBindingAdapter.loadAvatar(this.avatarView, viewModelModelCustomerInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameView, viewModelModelCustomerInfoCustomerName);
            this.registerView.setVisibility(viewModelModelRegisteredViewVISIBLEViewGONE);
            com.belberio.lib.common.media.MediaBindingAdapter.setSexIcon(this.sexTagView, viewModelModelCustomerInfoSex);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // getBaseInfoAdapter is read only when the view model is set or everything is
            // invalidated, since it is not observed. A new adapter from it appears only after
            // setViewModel or invalidateAll.
            this.baseInfoRecyclerView.setAdapter(viewModelBaseInfoAdapter);
            this.textView61.setOnClickListener(viewModelOnAddAssetsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Depends only on canModify, so it can update without resetting the click listener
            // above.
            this.textView61.setVisibility(viewModelCanModifyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class AddAssetsClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. setValue returns null for a null model, so
         * the caller sets no listener rather than one with nothing to call.
         */
        public CustomerDetailViewModel value;
        public AddAssetsClickListener setValue(CustomerDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onAddAssets(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel.canModify
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.canModify.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(viewModel.canModify.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.model.getValue().isRegistered() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.model.getValue().isRegistered() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
