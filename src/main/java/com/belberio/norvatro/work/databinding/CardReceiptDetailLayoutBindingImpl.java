/*
 * Keeps the views of the receipt detail card in step with a ReceiptDetailCard: setViewModel and
 * eight LiveData observers set bits in a shared dirty mask, and executeBindings later reads and
 * clears that mask and refreshes only the views whose bits are set. Bits 0x1 to 0x80 stand for the
 * LiveData in observer slots 0 to 7, 0x100 for a new view model and 0x200 for a full invalidate.
 * Every update block tests its own bit together with 0x300, so a new model or invalidateAll
 * refreshes everything. Title and subtitle share one reusable click listener that forwards taps to
 * the card's showUsageDetail and records an analytics click event.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CardReceiptDetailLayoutBindingImpl extends CardReceiptDetailLayoutBinding {

    /**
     * No included layouts, so mapBindings only has to locate plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that mapBindings finds by id rather than by binding tag; line_sheet is stored at index
     * 6 of the bindings array, which is why index 6 gets no setTag(null) in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_sheet, 6);
    }
    /**
     * Root layout, taken from index 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept across rebinds so a new view model reuses the same listener object instead of
     * allocating one per bind; it is created lazily in executeBindings.
     */
    @Nullable
    private UsageSheetClickListener mViewModelOnUsageSheetAndroidViewViewOnClickListener;

    /**
     * Pending-change mask guarded by synchronized(this); starting at -1 (every bit set) means
     * hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public CardReceiptDetailLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped into indices 0 to 6, from layout tags plus the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardReceiptDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, matching cases 0 to 7 in onFieldChange and
        // the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so they
        // carry no leftover binding tags.
        this.mboundView0.setTag(null);
        this.tvArrears.setTag(null);
        this.tvArrearsTips.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvSummaryMeter.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to its root view, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x200 is set, but every update block in executeBindings tests a mask containing
            // 0x200, so this alone forces all views to refresh; requestRebind runs outside the
            // lock.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; other ids return false so callers can tell
        // the variable was not accepted, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptDetailCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptDetailCard ViewModel) {
        // The field is written before the flag so a bind triggered by requestRebind reads the new
        // model; 0x100 alone selects every update block, because each mask includes 0x300.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding's own viewModel property before scheduling the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its flag setter; the slot numbers are the ones executeBindings
        // passes to updateLiveDataRegistration, e.g. slot 1 holds getSummaryMeter. A true result
        // makes the base class schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasDetail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSummaryMeter((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFontColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelContentDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The LiveData argument is not read: only fieldId is checked, and a match sets 0x1 so the
     * 0x301 blocks reload the hasUsageDetail value and the subtitle's end drawable.
     */
    private boolean onChangeViewModelHasDetail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasDetail, int fieldId) {
        if (fieldId == BR.content) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which reruns the summary meter text and visibility blocks tested with 0x302.
     */
    private boolean onChangeViewModelSummaryMeter(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSummaryMeter, int fieldId) {
        if (fieldId == BR.content) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getPayAmountText; bit 0x4 refreshes the tvArrears text.
     */
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR.content) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the tvArrears text colour.
     */
    private boolean onChangeViewModelContentColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelContentColor, int fieldId) {
        if (fieldId == BR.content) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getItemName; bit 0x10 refreshes the tvTitle text.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.content) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getUsageDesc; bit 0x20 refreshes the tvSubTitle text.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR.content) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getStyleColor; bit 0x40 recolours both title and subtitle.
     */
    private boolean onChangeViewModelFontColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFontColor, int fieldId) {
        if (fieldId == BR.content) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getAmountDesc; bit 0x80 refreshes the tvArrearsTips text and visibility.
     */
    private boolean onChangeViewModelContentDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentDesc, int fieldId) {
        if (fieldId == BR.content) {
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
        // Copies and clears the mask under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetPayAmountTextGetValue = null;
        java.lang.String viewModelGetSummaryMeterGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentColor = null;
        java.lang.Integer viewModelContentColorGetValue = null;
        int viewModelContentColorGetValueUnboxViewModelContentColorGetValueInt0 = 0;
        int viewModelGetStyleColorGetValueUnboxViewModelFontColorGetValueInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFontColor = null;
        java.lang.Integer viewModelFontColorGetValue = null;
        // Read once so every block in this pass works on the same model even if setViewModel runs
        // concurrently.
        com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptDetailCard viewModel = mViewModel;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSummaryMeter = null;
        int viewModelContentDescEmptyDrawableStartDrawableEnd = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelContentDescGetValue = null;
        android.graphics.drawable.Drawable viewModelHasDetailGetValueUnboxViewModelHasDetailGetValueBooleantvSubTitleGetContextGetDrawableViewModel_Desktop_DrawableViewModel_Mobile_Drawable = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentDesc = null;
        boolean viewModelGetSummaryMeterGetValueEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasDetail = null;
        java.lang.Boolean viewModelHasDetailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetPayAmountText = null;
        com.belberio.norvatro.work.databinding.CardReceiptDetailLayoutBindingImpl.UsageSheetClickListener viewModelOnUsageSheetAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean viewModelContentDescEmpty = false;

        // 0x3ff covers all ten bits; this compute phase fetches values, and the apply phase after
        // it writes them to views using the same masks.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        viewModelHasDetail = viewModel.getHasUsageDetail();
                    }
                    // Called even when the model is null: a null LiveData drops the observer left
                    // in slot 0 by a previous model, so its old data can no longer mark this
                    // binding dirty.
                    updateLiveDataRegistration(0, viewModelHasDetail);


                    if (viewModelHasDetail != null) {
                        viewModelHasDetailGetValue = viewModelHasDetail.getValue();
                    }

                    // safeUnbox turns a missing Boolean into false, so an unset or null value
                    // picks the grey arrow.
                    boolean viewModelHasDetailGetValueUnboxViewModelHasDetailGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDetailGetValue);
                if ((dirtyFlags & 0x301L) != 0) {
                    if(viewModelHasDetailGetValueUnboxViewModelHasDetailGetValueBoolean0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // Arrow at the end of the subtitle differs depending on whether a usage detail exists
                    viewModelHasDetailGetValueUnboxViewModelHasDetailGetValueBooleantvSubTitleGetContextGetDrawableViewModel_Desktop_DrawableViewModel_Mobile_Drawable = viewModelHasDetailGetValueUnboxViewModelHasDetailGetValueBoolean0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubTitle.getContext(),
                                        R.drawable.ic_arrow_right_colorful) :
                                        androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSubTitle.getContext(),
                                            R.drawable.ic_arrow_right_grey);
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        viewModelSummaryMeter = viewModel.getSummaryMeter();
                    }
                    updateLiveDataRegistration(1, viewModelSummaryMeter);


                    if (viewModelSummaryMeter != null) {
                        viewModelGetSummaryMeterGetValue = viewModelSummaryMeter.getValue();
                    }


                    // TextUtils.isEmpty is true for both null and "", e.g. a summary of "" hides
                    // tvSummaryMeter in the apply phase.
                    viewModelGetSummaryMeterGetValueEmpty = android.text.TextUtils.isEmpty(viewModelGetSummaryMeterGetValue);
                if ((dirtyFlags & 0x302L) != 0) {
                    if(viewModelGetSummaryMeterGetValueEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        viewModelGetPayAmountText = viewModel.getPayAmountText();
                    }
                    updateLiveDataRegistration(2, viewModelGetPayAmountText);


                    if (viewModelGetPayAmountText != null) {
                        viewModelGetPayAmountTextGetValue = viewModelGetPayAmountText.getValue();
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        viewModelContentColor = viewModel.getContentColor();
                    }
                    updateLiveDataRegistration(3, viewModelContentColor);


                    if (viewModelContentColor != null) {
                        viewModelContentColorGetValue = viewModelContentColor.getValue();
                    }

                    // A null colour unboxes to 0, which as an ARGB int is fully transparent, so an
                    // unset content colour makes the arrears amount invisible rather than
                    // default-coloured.
                    viewModelContentColorGetValueUnboxViewModelContentColorGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentColorGetValue);
            }
            // Only a new model or a full invalidate touches the listener; LiveData changes never
            // rebind clicks.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // Reuses the cached listener and points it at the current model; setValue
                    // returns the listener itself for a non-null model. With no model the local
                    // stays null and the clicks are removed in the apply phase.
                    viewModelOnUsageSheetAndroidViewViewOnClickListener = (mViewModelOnUsageSheetAndroidViewViewOnClickListener == null) ? (mViewModelOnUsageSheetAndroidViewViewOnClickListener = new UsageSheetClickListener()) : mViewModelOnUsageSheetAndroidViewViewOnClickListener;
                    viewModelOnUsageSheetAndroidViewViewOnClickListener = viewModelOnUsageSheetAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        viewModelTitle = viewModel.getItemName();
                    }
                    updateLiveDataRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getUsageDesc();
                    }
                    updateLiveDataRegistration(5, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        viewModelFontColor = viewModel.getStyleColor();
                    }
                    updateLiveDataRegistration(6, viewModelFontColor);


                    if (viewModelFontColor != null) {
                        viewModelFontColorGetValue = viewModelFontColor.getValue();
                    }

                    // Same unboxing rule as the content colour: null gives 0 for both title and
                    // subtitle.
                    viewModelGetStyleColorGetValueUnboxViewModelFontColorGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFontColorGetValue);
            }

            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        viewModelContentDesc = viewModel.getAmountDesc();
                    }
                    updateLiveDataRegistration(7, viewModelContentDesc);


                    if (viewModelContentDesc != null) {
                        viewModelContentDescGetValue = viewModelContentDesc.getValue();
                    }


                    viewModelContentDescEmpty = android.text.TextUtils.isEmpty(viewModelContentDescGetValue);
                if ((dirtyFlags & 0x380L) != 0) {
                    if(viewModelContentDescEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // An empty or null amount description hides tvArrearsTips entirely, e.g. ""
                    // gives GONE and any non-empty text gives VISIBLE.
                    viewModelContentDescEmptyDrawableStartDrawableEnd = ((viewModelContentDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Apply phase: each block uses the mask of the compute block that filled its values, so a
        // value is never written without having been recomputed in this pass.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrears, viewModelGetPayAmountTextGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.tvArrears.setTextColor(viewModelContentColorGetValueUnboxViewModelContentColorGetValueInt0);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrearsTips, viewModelContentDescGetValue);
            this.tvArrearsTips.setVisibility(viewModelContentDescEmptyDrawableStartDrawableEnd);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvSubTitle, viewModelHasDetailGetValueUnboxViewModelHasDetailGetValueBooleantvSubTitleGetContextGetDrawableViewModel_Desktop_DrawableViewModel_Mobile_Drawable);
        }
        // Title and subtitle get the same listener; a null listener clears any click handler from
        // a previous model.
        if ((dirtyFlags & 0x300L) != 0) {

            this.tvSubTitle.setOnClickListener(viewModelOnUsageSheetAndroidViewViewOnClickListener);
            this.tvTitle.setOnClickListener(viewModelOnUsageSheetAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.tvSubTitle.setTextColor(viewModelGetStyleColorGetValueUnboxViewModelFontColorGetValueInt0);
            this.tvTitle.setTextColor(viewModelGetStyleColorGetValueUnboxViewModelFontColorGetValueInt0);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummaryMeter, viewModelGetSummaryMeterGetValue);
            this.tvSummaryMeter.setVisibility(viewModelGetSummaryMeterGetValueEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    /**
     * Holds the current card and forwards clicks to it; the binding keeps one instance and
     * retargets it on each new model.
     */
    public static class UsageSheetClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptDetailCard value;
        public UsageSheetClickListener setValue(com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptDetailCard value) {
            this.value = value;
            // Returns null for a null card so the caller attaches no listener that would
            // dereference it.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Shows the usage detail for the tapped view first, then reports the click to the
            // analytics helper.
            this.value.showUsageDetail(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
