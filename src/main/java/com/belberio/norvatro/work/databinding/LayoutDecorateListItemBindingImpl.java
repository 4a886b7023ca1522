/*
 * Keeps the views of one decorate list row in step with a DecorateListItemViewModel whose eight
 * text values are MutableLiveData. Each change is recorded as a bit in mDirtyFlags: setViewModel
 * sets the model bit, invalidateAll sets the full-refresh bit, and onFieldChange sets one bit per
 * observed LiveData. A rebind request then leads to executeBindings, which takes and clears the
 * bits under the lock and writes only the views whose masks they hit. executeBindings also
 * re-registers each LiveData it reads under a local field id, so later value changes come back
 * through onFieldChange. Two reusable click listeners forward taps to the view model.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.work.decorate.viewmodel.DecorateListItemViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LayoutDecorateListItemBindingImpl extends LayoutDecorateListItemBinding {

    /**
     * No included layouts and no id-only views are declared, so mapBindings fills the bindings
     * array without either table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private PhoneClickListener mViewModelOnPhoneClickAndroidViewViewOnClickListener;
    @Nullable
    private BtnClickListener mViewModelOnBtnClickAndroidViewViewOnClickListener;

    // Listeners for bindings
    public static class BtnClickListener implements android.view.View.OnClickListener{
        public DecorateListItemViewModel viewModel;
        /**
         * Stores the model and returns this listener, or null when the model is null, so the
         * result can go straight to setOnClickListener and clear the handler. Example:
         * setValue(null) leaves viewModel null and returns null.
         */
        public BtnClickListener setValue(DecorateListItemViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Assumes setValue was given a non-null model, which is the only case in which
            // executeBindings attaches this listener. The tap reaches onBtnClick first, so an
            // exception there skips the analytics call on the next line.
            viewModel.onBtnClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as the button listener, but it forwards taps to onCallClick, and
     * executeBindings attaches it to imageView17.
     */
    public static class PhoneClickListener implements android.view.View.OnClickListener{
        public DecorateListItemViewModel viewModel;
        public PhoneClickListener setValue(DecorateListItemViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The analytics helper records the click only after onCallClick returns normally.
            viewModel.onCallClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }

    /**
     * mapBindings walks the root and returns an 11-slot array, slot 0 holding the root and slots 1
     * to 10 the bound child views; the private constructor unpacks it.
     */
    public LayoutDecorateListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDecorateListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the base class is the count of observed local fields, matching the
        // LiveData ids 0 to 7 used by updateLiveDataRegistration and onFieldChange. Each cast
        // throws ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears each bound view's tag once mapBindings has used it to place the view in the
        // array.
        this.btn.setTag(null);
        this.countTag1.setTag(null);
        this.countTag2.setTag(null);
        this.houseInfo.setTag(null);
        this.iconNotice.setTag(null);
        this.imageView17.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.textDateRemain.setTag(null);
        this.textDuration.setTag(null);
        this.textNotice.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll then schedules the
        // first full bind, so no view model values appear until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit 0x200 rather than OR-ing it in.
                // Every section mask in executeBindings contains 0x200, so the next pass rereads
                // all eight LiveData values and rebuilds both listeners. During construction this
                // also overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x200 the constructor leaves before the
        // first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is handled, and any other id returns false without touching state.
        // A value of the wrong type for that id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (com.belberio.norvatro.work.BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.decorate.viewmodel.DecorateListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belberio.norvatro.work.decorate.viewmodel.DecorateListItemViewModel ViewModel) {
        // Bit 0x100 is part of every section mask, so the next pass reads the new model's
        // LiveData, moves the observers onto them and rebuilds the listeners. A null model is
        // allowed: all texts become null, the button, both count tags and the notice views become
        // GONE, and both click handlers are removed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.belberio.norvatro.work.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, so 0 is getAmount, 1
        // getStatusText, 2 getTitle, 3 getDuration, 4 getRemark, 5 getSubtitle, 6 getSecondImage
        // and 7 getFirstImage. An unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHouseName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNotice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDateRemain((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCountTag2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCountTag1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBtnText, int fieldId) {
        // Only a change reported for BindingVariables.all sets the bit, and returning true lets
        // the base binding schedule a rebind. Example: a new amount value sets 0x1, which matches
        // only the 0x301 sections, so only the button's text and visibility are rewritten.
        if (fieldId == com.belberio.norvatro.work.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusStr, int fieldId) {
        // Same rule as the amount handler; bit 0x2 refreshes only the status text.
        if (fieldId == com.belberio.norvatro.work.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseName, int fieldId) {
        // Bit 0x4 refreshes only the houseInfo text.
        if (fieldId == com.belberio.norvatro.work.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuration, int fieldId) {
        // Bit 0x8 refreshes only the textDuration text.
        if (fieldId == com.belberio.norvatro.work.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotice(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotice, int fieldId) {
        // Bit 0x10 refreshes the textNotice text together with the visibility of both iconNotice
        // and textNotice.
        if (fieldId == com.belberio.norvatro.work.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateRemain(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateRemain, int fieldId) {
        // Bit 0x20 refreshes only the textDateRemain text.
        if (fieldId == com.belberio.norvatro.work.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountTag2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountTag2, int fieldId) {
        // Bit 0x40 refreshes countTag2's text and visibility.
        if (fieldId == com.belberio.norvatro.work.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountTag1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountTag1, int fieldId) {
        // Bit 0x80 refreshes countTag1's text and visibility.
        if (fieldId == com.belberio.norvatro.work.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The shared flags are copied and cleared inside the lock. A change that arrives while
        // views are being written therefore sets a fresh bit and causes another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoticeGetValue = null;
        java.lang.String viewModelCountTag1GetValue = null;
        int viewModelNoticeViewVISIBLEViewModelNoticeViewGONE = 0;
        int viewModelCountTag1Viewvisible = 0;
        java.lang.String viewModelHouseNameGetValue = null;
        boolean viewModelCountTag1Empty = false;
        java.lang.String viewModelStatusStrGetValue = null;
        java.lang.String viewModelCountTag2GetValue = null;
        // The model is read once into a local, so every section of this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.belberio.norvatro.work.decorate.viewmodel.DecorateListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelBtnTextGetValue = null;
        java.lang.String viewModelDateRemainGetValue = null;
        java.lang.String viewModelDurationGetValue = null;
        boolean viewModelCountTag2Empty = false;
        int viewModelBtnTextViewVISIBLEViewModelBtnTextViewGONE = 0;
        boolean viewModelBtnTextEmpty = false;
        PhoneClickListener viewModelOnPhoneClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountTag2 = null;
        int viewModelCountTag2EmptyViewModelCountTag2ViewGONEViewModelCountTag2EmptyViewModelCountTag2ViewVISIBLE = 0;
        boolean viewModelNoticeEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountTag1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotice = null;
        BtnClickListener viewModelOnBtnClickAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBtnText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStatusStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHouseName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuration = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateRemain = null;

        // 0x3ff covers bits 0 to 9, which are the eight LiveData bits plus the model and
        // full-refresh bits. Each inner mask is 0x300 plus one LiveData bit, so a model change or
        // invalidateAll enters every section, while a single LiveData change enters only its own.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                // With a null model the LiveData stays null, and registering null under id 0
                // detaches the observer from the previous model's LiveData.
                if (viewModel != null) {
                    // read viewModel.getAmount()
                    viewModelBtnText = viewModel.getAmount();
                }
                // Observes this LiveData under local id 0, so its later changes reach
                // onFieldChange(0, ...) and set bit 0x1.
                updateLiveDataRegistration(0, viewModelBtnText);


                if (viewModelBtnText != null) {
                    // read viewModel.getAmount().getValue()
                    viewModelBtnTextGetValue = viewModelBtnText.getValue();
                }


                // read TextUtils.isEmpty(viewModel.getAmount().getValue())
                viewModelBtnTextEmpty = android.text.TextUtils.isEmpty(viewModelBtnTextGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    // TextUtils.isEmpty treats null and "" alike, so a missing model, a null value
                    // or an empty string all hide the button. Example: "" gives GONE and "25"
                    // gives VISIBLE.
                    if(viewModelBtnTextEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.getAmount().getValue()) ? View.GONE : View.VISIBLE
                viewModelBtnTextViewVISIBLEViewModelBtnTextViewGONE = ((viewModelBtnTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                // The status text has no visibility rule, and a null value is passed to setText as
                // it is.
                if (viewModel != null) {
                    // read viewModel.getStatusText()
                    viewModelStatusStr = viewModel.getStatusText();
                }
                updateLiveDataRegistration(1, viewModelStatusStr);


                if (viewModelStatusStr != null) {
                    // read viewModel.getStatusText().getValue()
                    viewModelStatusStrGetValue = viewModelStatusStr.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelHouseName = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelHouseName);


                if (viewModelHouseName != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelHouseNameGetValue = viewModelHouseName.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDuration()
                    viewModelDuration = viewModel.getDuration();
                }
                updateLiveDataRegistration(3, viewModelDuration);


                if (viewModelDuration != null) {
                    // read viewModel.getDuration().getValue()
                    viewModelDurationGetValue = viewModelDuration.getValue();
                }
            }
            // A single emptiness test on the remark drives two views: iconNotice and textNotice
            // receive the same GONE or VISIBLE value.
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRemark()
                    viewModelNotice = viewModel.getRemark();
                }
                updateLiveDataRegistration(4, viewModelNotice);


                if (viewModelNotice != null) {
                    // read viewModel.getRemark().getValue()
                    viewModelNoticeGetValue = viewModelNotice.getValue();
                }


                // read TextUtils.isEmpty(viewModel.getRemark().getValue())
                viewModelNoticeEmpty = android.text.TextUtils.isEmpty(viewModelNoticeGetValue);
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelNoticeEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.getRemark().getValue()) ? View.GONE : View.VISIBLE
                viewModelNoticeViewVISIBLEViewModelNoticeViewGONE = ((viewModelNoticeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x300L) != 0) {

                // Listeners are refreshed only on a model change or a full refresh, because they
                // depend on the model and not on any LiveData value. With a null model both locals
                // stay null, and the click handlers are removed below.
                if (viewModel != null) {
                    // read viewModel::onCallClick
                    viewModelOnPhoneClickAndroidViewViewOnClickListener = (((mViewModelOnPhoneClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPhoneClickAndroidViewViewOnClickListener = new PhoneClickListener()) : mViewModelOnPhoneClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onBtnClick
                    viewModelOnBtnClickAndroidViewViewOnClickListener = (((mViewModelOnBtnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBtnClickAndroidViewViewOnClickListener = new BtnClickListener()) : mViewModelOnBtnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSubtitle()
                    viewModelDateRemain = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(5, viewModelDateRemain);


                if (viewModelDateRemain != null) {
                    // read viewModel.getSubtitle().getValue()
                    viewModelDateRemainGetValue = viewModelDateRemain.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                // The value of getSecondImage is written as countTag2's text, and its emptiness
                // sets countTag2's visibility.
                if (viewModel != null) {
                    // read viewModel.getSecondImage()
                    viewModelCountTag2 = viewModel.getSecondImage();
                }
                updateLiveDataRegistration(6, viewModelCountTag2);


                if (viewModelCountTag2 != null) {
                    // read viewModel.getSecondImage().getValue()
                    viewModelCountTag2GetValue = viewModelCountTag2.getValue();
                }


                // read TextUtils.isEmpty(viewModel.getSecondImage().getValue())
                viewModelCountTag2Empty = android.text.TextUtils.isEmpty(viewModelCountTag2GetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelCountTag2Empty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.getSecondImage().getValue()) ? View.GONE : View.VISIBLE
                viewModelCountTag2EmptyViewModelCountTag2ViewGONEViewModelCountTag2EmptyViewModelCountTag2ViewVISIBLE = ((viewModelCountTag2Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                // getFirstImage feeds countTag1 in the same way, with text and GONE/VISIBLE tied
                // to bit 0x80.
                if (viewModel != null) {
                    // read viewModel.getFirstImage()
                    viewModelCountTag1 = viewModel.getFirstImage();
                }
                updateLiveDataRegistration(7, viewModelCountTag1);


                if (viewModelCountTag1 != null) {
                    // read viewModel.getFirstImage().getValue()
                    viewModelCountTag1GetValue = viewModelCountTag1.getValue();
                }


                // read TextUtils.isEmpty(viewModel.getFirstImage().getValue())
                viewModelCountTag1Empty = android.text.TextUtils.isEmpty(viewModelCountTag1GetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelCountTag1Empty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.getFirstImage().getValue()) ? View.GONE : View.VISIBLE
                viewModelCountTag1Viewvisible = ((viewModelCountTag1Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each write mask equals the read mask of the section that computed its values. If one
        // side's mask changes without the other, a view could receive an uncomputed default, such
        // as a null text or a visibility of 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x301L) != 0) {

            this.btn.setVisibility(viewModelBtnTextViewVISIBLEViewModelBtnTextViewGONE);
            // The adapter leaves the TextView alone when the new text equals its current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, viewModelBtnTextGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.countTag1.setVisibility(viewModelCountTag1Viewvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTag1, viewModelCountTag1GetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.countTag2.setVisibility(viewModelCountTag2EmptyViewModelCountTag2ViewGONEViewModelCountTag2EmptyViewModelCountTag2ViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTag2, viewModelCountTag2GetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.houseInfo, viewModelHouseNameGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.iconNotice.setVisibility(viewModelNoticeViewVISIBLEViewModelNoticeViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotice, viewModelNoticeGetValue);
            this.textNotice.setVisibility(viewModelNoticeViewVISIBLEViewModelNoticeViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelStatusStrGetValue);
        }
        // Runs only on a model change or a full refresh; passing null listeners removes click
        // handling from btn and imageView17.
        if ((dirtyFlags & 0x300L) != 0) {

            this.btn.setOnClickListener(viewModelOnBtnClickAndroidViewViewOnClickListener);
            this.imageView17.setOnClickListener(viewModelOnPhoneClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDateRemain, viewModelDateRemainGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, viewModelDurationGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): viewModel.statusText
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.duration
        flag 4 (0x10L): viewModel.remark
        flag 5 (0x20L): viewModel.subtitle
        flag 6 (0x40L): viewModel.secondImage
        flag 7 (0x80L): viewModel.firstImage
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): !TextUtils.isEmpty(viewModel.secondImage)
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.secondImage)
        flag 12 (0x1000L): !TextUtils.isEmpty(viewModel.amount)
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.amount)
        flag 14 (0x4000L): !TextUtils.isEmpty(viewModel.firstImage)
        flag 15 (0x8000L): TextUtils.isEmpty(viewModel.firstImage)
        flag 16 (0x10000L): !TextUtils.isEmpty(viewModel.remark)
        flag 17 (0x20000L): TextUtils.isEmpty(viewModel.remark)
    flag mapping end*/
}
