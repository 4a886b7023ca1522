/*
 * Binds one receipt card layout to a ReceiptCardViewModel. It observes three Boolean LiveData from
 * the view model (from getDetailVisible, getChecked and getExpanded) and pushes their values into
 * the amount text colour, the checkbox state, the detail list visibility and the amount's end
 * drawable. It also routes clicks on the selection row and the amount text back to the view model.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock and rewrites only the
 * views whose inputs are dirty. The two nested listener classes are reused across rebinds and
 * carry the current view model.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.res.ColorRes;

public class CardReceiptLayoutBindingImpl extends CardReceiptLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an Android id but no binding expression are found by id and put into
        // fixed slots 5 and 6 of the bindings array; the remaining slots come from the binding
        // tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.ivCalendar, 5);
        sViewsWithIds.put(WorkResourceIds.dividerLine, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private ToggleSpreadClickListener mViewModelOnToggleSpreadAndroidViewViewOnClickListener;
    private SelectReceiptClickListener mViewModelOnSelectReceiptAndroidViewViewOnClickListener;

    public CardReceiptLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views: slot 0 is the root ConstraintLayout, 1 the
        // selection row, 2 the checkbox, 3 the amount text, 4 the detail list, and 5 and 6 come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardReceiptLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData ids 0, 1 and 2 used in
        // onFieldChange and executeBindings; each cast must match the slot order from mapBindings
        // or construction throws a ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are only needed while mapBindings locates views, so they are cleared on
        // each tag-located view; setRootTag then links the root view back to this binding.
        this.cbCheck.setTag(null);
        this.llSelectionLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDetail.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // Starting with every input marked dirty means the first executeBindings writes all views,
        // even if setViewModel is never called.
        invalidateAll();
    }

    /**
     * Bit 0x10 means "everything"; each update mask in executeBindings (0x18, 0x19, 0x1a, 0x1c)
     * includes it, so one call refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as a pending binding, including the 0x10 left by a pending invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable, and an object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the view model itself as replaced. Every mask in executeBindings includes 0x8,
     * so the next pass re-reads all three LiveData, re-registers observers on the new instances
     * and rebuilds both listeners.
     */
    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Ids 0, 1 and 2 are the LiveData registered through updateLiveDataRegistration in
     * executeBindings; any other id is not observed here and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrangeColor((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSpreadDetail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1 dirty, and returning true tells the base
     * class to schedule a rebind; any other field id leaves the flags untouched.
     */
    private boolean onChangeViewModelOrangeColor(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOrangeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the field-0 handler, using bit 0x2 for the checked LiveData.
     */
    private boolean onChangeViewModelIsChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, using bit 0x4 for the expanded LiveData.
     */
    private boolean onChangeViewModelSpreadDetail(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpreadDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives while views are
        // being written sets fresh bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean colorFromResourceBoolean = false;
        int tvAmountAndroidTextColorTvAmountAndroidAndroidColorColorGreenTvAmountAndroidAndroidColorColorOrange = 0;
        int viewModelSpreadDetailInt0Int8 = 0;
        java.lang.Boolean viewModelIsChecked = null;
        boolean viewModelIsCheckedAndroidDatabindingViewDataBindingSafeUnboxViewModelIsChecked = false;
        android.graphics.drawable.Drawable viewModelSpreadDetailTvAmountAndroidDrawableDrawableRightTvAmountAndroidContextGetDrawableDrwGreenTvAmountAndroidContextGetDrawableDrwThreeLines = null;
        com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOrangeColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChecked1 = null;
        java.lang.Boolean viewModelSpreadDetailGetValueJavaLangBoolean = null;
        boolean viewModelSpreadDetailAndroidDatabindingViewDataBindingSafeUnboxViewModelSpreadDetailGetValueJavaLangBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpreadDetail = null;
        java.lang.Boolean viewModelOrangeColorInt1 = null;
        android.view.View.OnClickListener viewModelToggleSpreadAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSelectReceiptAndroidViewViewOnClickListener = null;

        // Listeners are rebuilt only when the view model changed or everything was invalidated.
        // With a null view model both stay null, and the later setOnClickListener calls then
        // remove the click handlers.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.onExpandClicked(android.view.View)
                    viewModelToggleSpreadAndroidViewViewOnClickListener = (((mViewModelOnToggleSpreadAndroidViewViewOnClickListener == null) ? (mViewModelOnToggleSpreadAndroidViewViewOnClickListener = new ToggleSpreadClickListener()) : mViewModelOnToggleSpreadAndroidViewViewOnClickListener).setValue(viewModel));
                    // read com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.onCheckClicked(android.view.View)
                    viewModelSelectReceiptAndroidViewViewOnClickListener = (((mViewModelOnSelectReceiptAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectReceiptAndroidViewViewOnClickListener = new SelectReceiptClickListener()) : mViewModelOnSelectReceiptAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Field 0: its Boolean picks the amount text colour. updateLiveDataRegistration moves the
        // observer to the current LiveData, or drops it when that is null; unboxing through
        // ViewDataBinding turns a null value into false, so a missing value gives green and true
        // gives orange.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.getOrangeColor()
                    viewModelOrangeColor = viewModel.getDetailVisible();
                }
                updateLiveDataRegistration(0, viewModelOrangeColor);


                if (viewModelOrangeColor != null) {
                    // read com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.getOrangeColor().getValue()
                    viewModelOrangeColorInt1 = viewModelOrangeColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.getOrangeColor().getValue())
                colorFromResourceBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrangeColorInt1);
            // These branch bits go only into the local copy of the flags; they never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x19L) != 0) {
                if(colorFromResourceBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.getOrangeColor().getValue()) ? @color/color_orange : @color/color_green
            tvAmountAndroidTextColorTvAmountAndroidAndroidColorColorGreenTvAmountAndroidAndroidColorColorOrange = ((colorFromResourceBoolean) ? (getColorFromResource(tvAmount, ColorRes.color_orange)) : (getColorFromResource(tvAmount, ColorRes.color_green)));
        }
        // Field 1: the checked LiveData, unboxed so that a null view model, LiveData or value all
        // mean unchecked.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.getIsChecked()
                    viewModelIsChecked1 = viewModel.getChecked();
                }
                updateLiveDataRegistration(1, viewModelIsChecked1);


                if (viewModelIsChecked1 != null) {
                    // read com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.getIsChecked().getValue()
                    viewModelIsChecked = viewModelIsChecked1.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.getIsChecked().getValue())
                viewModelIsCheckedAndroidDatabindingViewDataBindingSafeUnboxViewModelIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsChecked);
        }
        // Field 2: the expanded state drives two outputs. Example: true gives visibility 0
        // (View.VISIBLE) for the detail list and drw_green_right as the amount's end drawable;
        // false or null gives 8 (View.GONE) and drw_three_lines_gray, both loaded through
        // AppCompatResources with the amount view's context.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.getSpreadDetail()
                    viewModelSpreadDetail = viewModel.getExpanded();
                }
                updateLiveDataRegistration(2, viewModelSpreadDetail);


                if (viewModelSpreadDetail != null) {
                    // read com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.getSpreadDetail().getValue()
                    viewModelSpreadDetailGetValueJavaLangBoolean = viewModelSpreadDetail.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.getSpreadDetail().getValue())
                viewModelSpreadDetailAndroidDatabindingViewDataBindingSafeUnboxViewModelSpreadDetailGetValueJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpreadDetailGetValueJavaLangBoolean);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelSpreadDetailAndroidDatabindingViewDataBindingSafeUnboxViewModelSpreadDetailGetValueJavaLangBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.getSpreadDetail().getValue()) ? 0 : 8
            viewModelSpreadDetailInt0Int8 = ((viewModelSpreadDetailAndroidDatabindingViewDataBindingSafeUnboxViewModelSpreadDetailGetValueJavaLangBoolean) ? (0) : (8));
            // read androidx.databinding.ViewDataBinding.safeUnbox(com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel.getSpreadDetail().getValue()) ? @drawable/drw_green_right : @drawable/drw_three_lines_gray
            viewModelSpreadDetailTvAmountAndroidDrawableDrawableRightTvAmountAndroidContextGetDrawableDrwGreenTvAmountAndroidContextGetDrawableDrwThreeLines = ((viewModelSpreadDetailAndroidDatabindingViewDataBindingSafeUnboxViewModelSpreadDetailGetValueJavaLangBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount.getContext(), DrawableResIds.drw_green_right)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAmount.getContext(), DrawableResIds.drw_three_lines_gray)));
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Each write is guarded by the same mask that computed its value, so a view is touched
            // only when one of its own inputs, the view model or the whole binding is dirty.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheck, viewModelIsCheckedAndroidDatabindingViewDataBindingSafeUnboxViewModelIsChecked);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The selection row forwards clicks to onCheckClicked and the amount text to
            // onExpandClicked; the checkbox gets no listener of its own here.
            this.llSelectionLayout.setOnClickListener(viewModelSelectReceiptAndroidViewViewOnClickListener);
            this.tvAmount.setOnClickListener(viewModelToggleSpreadAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rvDetail.setVisibility(viewModelSpreadDetailInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvAmount, viewModelSpreadDetailTvAmountAndroidDrawableDrawableRightTvAmountAndroidContextGetDrawableDrwGreenTvAmountAndroidContextGetDrawableDrwThreeLines);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The colour value was resolved from the amount view's resources in the field-0 block
            // and is applied only under the same 0x19 mask.
            this.tvAmount.setTextColor(tvAmountAndroidTextColorTvAmountAndroidAndroidColorColorGreenTvAmountAndroidAndroidColorColorOrange);
        }
    }
    // Listener Stub Implementations
    public static class ToggleSpreadClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel value;
        /**
         * Stores the view model and returns this, or null when the view model is null, so a caller
         * that sets the result as a click listener clears it instead of installing one that would
         * fail on click.
         */
        public ToggleSpreadClickListener setValue(com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // value is assumed non-null because executeBindings attaches this listener only
            // through setValue's non-null return; the click is reported to the analytics
            // auto-track helper after the view model has handled it.
            value.onExpandClicked(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same contract as ToggleSpreadClickListener, but clicks are forwarded to onCheckClicked.
     */
    public static class SelectReceiptClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel value;
        public SelectReceiptClickListener setValue(com.belberio.norvatro.work.arrearsPushHelper.card.ReceiptCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.onCheckClicked(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
