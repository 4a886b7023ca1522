/*
 * Renders an arrears asset card from an ArrearsAssetCardViewModel. Its four MutableLiveData fields
 * drive the card's texts, visibilities, a start drawable and a click listener. setViewModel sets
 * bit 0x10, each LiveData change arrives through onFieldChange and sets its own bit from 0x1 to
 * 0x8, and invalidateAll sets 0x20. executeBindings takes a snapshot of the bits and clears them.
 * It then recomputes only the groups whose mask meets the snapshot, registers observers on the
 * LiveData it read, and finally writes the views. A click on tvRemark goes through a cached
 * RemarkClickListener to the view model's onRemarkClick.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.StringIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsAssetCardViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.res.DrawableRes;

public class CardArrearsAssetViewModelBindingImpl extends CardArrearsAssetViewModelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only indicator has an ID with no expression and takes slot 5; the root is slot 0 and the
        // four text views take slots 1 to 4.
        sViewsWithIds.put(WorkResourceIds.indicator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single instance is kept for the life of this binding and is only re-pointed at the current
     * view model, so a rebind never allocates a new listener.
     */
    private RemarkClickListener mViewModelOnRemarkClickAndroidViewViewOnClickListener;

    public CardArrearsAssetViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root, slots 1 to 4 are text views and slot 5 is indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardArrearsAssetViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the LiveData slots 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange; the view arguments follow the superclass order, slots 5, 4, 3, 1, 2.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView46.setTag(null);
        this.textView61.setTag(null);
        this.tvAssetName.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every group mask (0x31, 0x32, 0x30, 0x34, 0x38), so this one bit
                // forces every value to be recomputed and rewritten.
                mDirtyFlags = 0x20L;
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
            setViewModel((ArrearsAssetCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ArrearsAssetCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every group mask also contains 0x10, because each value is read through the model
            // reference; a new model therefore refreshes everything and re-registers the
            // observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 is canRemark, 1 is
        // remark, 2 is assetDesc and 3 is assetName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanRemark((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAssetDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAssetName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanRemark(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanRemark, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; returning true lets the base class
        // schedule a rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssetDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAssetDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssetName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAssetName, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen under one lock, so a change that arrives during
            // this pass is not lost and sets bits for the next pass.
            mDirtyFlags = 0;
        }
        MutableLiveData<java.lang.Boolean> viewModelCanRemark = null;
        int viewModelCanRemarkViewVISIBLEViewGONE = 0;
        int viewModelRemarkEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanRemark = false;
        MutableLiveData<java.lang.String> viewModelAssetDesc = null;
        Drawable viewModelRemarkEmptyNullTvRemarkDrawableStart = null;
        ArrearsAssetCardViewModel viewModel = mViewModel;
        RemarkClickListener viewModelOnRemarkClickAndroidViewViewOnClickListener = null;
        MutableLiveData<java.lang.String> viewModelRemark = null;
        MutableLiveData<java.lang.String> viewModelAssetName = null;
        java.lang.String viewModelRemarkGetValue = null;
        java.lang.String remarkPrefixViewModelRemarkGetValue = null;
        java.lang.String viewModelRemarkEmptyTvRemarkString = null;
        boolean viewModelRemarkEmpty = false;
        java.lang.String viewModelAssetDescGetValue = null;
        boolean viewModelAssetDescEmpty = false;
        int viewModelAssetDescEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAssetNameGetValue = null;

        // 0x3f is the union of all six bits; when none is set, nothing is computed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is canRemark, the model and full refresh together; any of them changes
            // tvRemark's visibility.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.canRemark
                        viewModelCanRemark = viewModel.getCanRemark();
                    }
                    // This moves observer slot 0 onto the current LiveData, or drops it when the
                    // value is null, so a later change to canRemark reaches onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelCanRemark);


                    if (viewModelCanRemark != null) {
                        // read viewModel.canRemark.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCanRemark = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanRemark.getValue());
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCanRemark) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canRemark.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCanRemarkViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCanRemark) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 covers the remark text, the visibility of textView46, and tvRemark's text and
            // drawable.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    updateLiveDataRegistration(1, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.getValue()
                        viewModelRemarkGetValue = viewModelRemark.getValue();
                    }


                    // read ("备注：") + (viewModel.remark.getValue())
                    remarkPrefixViewModelRemarkGetValue = ("备注：") + (viewModelRemarkGetValue);
                    // read TextUtils.isEmpty(viewModel.remark.getValue())
                    viewModelRemarkEmpty = TextUtils.isEmpty(viewModelRemarkGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelRemarkEmpty) {
                            dirtyFlags |= 0x8280L;
                    }
                    else {
                            dirtyFlags |= 0x4140L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.remark.getValue()) ? StringIds.remarkEmptyLabel : StringIds.remarkPresentLabel
                    viewModelRemarkEmptyTvRemarkString = ((viewModelRemarkEmpty) ? (tvRemark.getResources().getString(StringIds.remarkEmptyLabel)) : (tvRemark.getResources().getString(StringIds.remarkPresentLabel)));
                    // read TextUtils.isEmpty(viewModel.remark.getValue()) ? View.GONE : View.VISIBLE
                    viewModelRemarkEmptyViewGONEViewVISIBLE = ((viewModelRemarkEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(viewModel.remark.getValue()) ? null : AppCompatResources.getDrawable(tvRemark.getContext(), DrawableRes.remarkIcon)
                    viewModelRemarkEmptyNullTvRemarkDrawableStart = ((viewModelRemarkEmpty) ? (null) : (AppCompatResources.getDrawable(tvRemark.getContext(), DrawableRes.remarkIcon)));
            }
            // The listener depends only on the model reference, so it is rebuilt only for bit 0x10
            // or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {




                    if (viewModel != null) {
                        // reuse the cached listener or create it on first use
                        viewModelOnRemarkClickAndroidViewViewOnClickListener = ((mViewModelOnRemarkClickAndroidViewViewOnClickListener) == (null) ? (mViewModelOnRemarkClickAndroidViewViewOnClickListener = new RemarkClickListener()) : (mViewModelOnRemarkClickAndroidViewViewOnClickListener));
                    }
                if (viewModelOnRemarkClickAndroidViewViewOnClickListener != null) {
                    // bind the listener to the current viewModel
                    viewModelOnRemarkClickAndroidViewViewOnClickListener = viewModelOnRemarkClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // 0x34 is assetDesc, the model or full refresh; it drives the text and visibility of
            // textView61.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assetDesc
                        viewModelAssetDesc = viewModel.getAssetDesc();
                    }
                    updateLiveDataRegistration(2, viewModelAssetDesc);


                    if (viewModelAssetDesc != null) {
                        // read viewModel.assetDesc.getValue()
                        viewModelAssetDescGetValue = viewModelAssetDesc.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.assetDesc.getValue())
                    viewModelAssetDescEmpty = TextUtils.isEmpty(viewModelAssetDescGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelAssetDescEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.assetDesc.getValue()) ? View.GONE : View.VISIBLE
                    viewModelAssetDescEmptyViewGONEViewVISIBLE = ((viewModelAssetDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x38 covers assetName; tvAssetName is always visible, so only its text changes.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assetName
                        viewModelAssetName = viewModel.getAssetName();
                    }
                    updateLiveDataRegistration(3, viewModelAssetName);


                    if (viewModelAssetName != null) {
                        // read viewModel.assetName.getValue()
                        viewModelAssetNameGetValue = viewModelAssetName.getValue();
                    }
            }
        }
        // Each write uses the same mask as its computation above, so only values recomputed in
        // this pass reach the views.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.textView46, remarkPrefixViewModelRemarkGetValue);
            this.textView46.setVisibility(viewModelRemarkEmptyViewGONEViewVISIBLE);
            // A null drawable removes any start icon that an earlier non-empty remark had set.
            TextViewBindingAdapter.setDrawableStart(this.tvRemark, viewModelRemarkEmptyNullTvRemarkDrawableStart);
            TextViewBindingAdapter.setText(this.tvRemark, viewModelRemarkEmptyTvRemarkString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.textView61, viewModelAssetDescGetValue);
            this.textView61.setVisibility(viewModelAssetDescEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.tvAssetName, viewModelAssetNameGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.tvRemark.setOnClickListener(viewModelOnRemarkClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // tvRemark's visibility comes from canRemark alone, separate from the remark text, so
            // a card can show the empty-remark label while editing is allowed.
            this.tvRemark.setVisibility(viewModelCanRemarkViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class RemarkClickListener implements android.view.View.OnClickListener{
        /**
         * This field holds the model that onClick forwards to; executeBindings attaches the
         * listener only while it is non-null.
         */
        public com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsAssetCardViewModel value;
        public RemarkClickListener setValue(com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsAssetCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The click first goes to the view model, then to the analytics tracking helper.
            this.value.onRemarkClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canRemark
        flag 1 (0x2L): viewModel.remark
        flag 2 (0x4L): viewModel.assetDesc
        flag 3 (0x8L): viewModel.assetName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
