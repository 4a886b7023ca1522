/*
 * Binds a DateRangeState to a popup that holds a range calendar picker, a start-date label and an
 * end-date label. Setting the view model, or a change in one of its three observed fields, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose inputs changed. The state's checked field shows or
 * hides the calendar group, and its start and end texts fill the two labels, with the end text
 * also choosing the end label's color. A cached listener passes the picker's ready callback to the
 * state's syncPicker.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariableIds;
import app.res.ColorRes;
import app.res.ResourceIds;

public class PopupTopMenuDateSelectorBindingImpl extends PopupTopMenuDateSelectorBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 come after the five tagged views (slots 0 to 4), so mapBindings needs 7
        // slots in all.
        sViewsWithIds.put(ResourceIds.container, 5);
        sViewsWithIds.put(ResourceIds.llDate, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ConstraintLayout Group whose visibility follows the checked field; a Group applies its
     * visibility to the views it references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;
    // listeners
    @Nullable
    private DateReadyListenerImpl mViewModelOnDateReadyComAndrewjaparRangedatepickerDateReadyListener;

    /**
     * mapBindings walks the inflated tree once and fills a 7-slot array: tagged views by tag, the
     * two id-only views through sViewsWithIds.
     */
    public PopupTopMenuDateSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupTopMenuDateSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0, 1 and 2 in onFieldChange; the
        // casts pick slots 5, 4, 6, 3 and 2 in the superclass's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (com.andrewjapar.rangedatepicker.CalendarPicker) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags used to find these views, leaving the tags free for other use.
        this.datePicker.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDateEnd.setTag(null);
        this.tvDateStart.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Queues the first full pass, so every view is bound before first use.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10; that bit is in every mask in executeBindings, so the next pass
     * refreshes every view and is the only trigger for setting the picker mode.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any bit left in mDirtyFlags means a pass is still owed.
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
     * Returns false for ids other than viewModel, so the caller can tell the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.belberio.lib.common.filter.topMenu.menus.DateRangeState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the view model itself as replaced, which forces the three fields to be read
     * again and the listener to be rebuilt.
     */
    @Override
    public void setViewModel(@Nullable com.belberio.lib.common.filter.topMenu.menus.DateRangeState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings; an unknown
     * slot returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCalendar((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStartDatePrompt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEndDatePrompt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for all properties counts; it sets bit 0x1 and returns true, which
     * asks the base class to schedule a rebind.
     */
    private boolean onChangeViewModelShowCalendar(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCalendar, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above for slot 1, the start text, using bit 0x2.
     */
    private boolean onChangeViewModelStartDatePrompt(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDatePrompt, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, the end text, using bit 0x4.
     */
    private boolean onChangeViewModelEndDatePrompt(androidx.databinding.ObservableField<java.lang.String> ViewModelEndDatePrompt, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model once, derives values only for the groups whose bits are dirty, and
     * writes views afterwards, so each view is written at most once per pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives during this pass
        // sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartDatePromptGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowCalendar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartDatePrompt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndDatePrompt = null;
        java.lang.Boolean viewModelShowCalendarGet = null;
        com.belberio.lib.common.filter.topMenu.menus.DateRangeState viewModel = mViewModel;
        PopupTopMenuDateSelectorBindingImpl.DateReadyListenerImpl viewModelGetInstanceJavaLangObjectIP = null;
        boolean boxViewModelShowCalendarGet = false;
        int androidVisibilityViewModelShowCalendarGetView8ViewVISIBLE = 0;
        java.lang.String viewModelEndDatePromptGet = null;
        boolean viewModelEndDatePromptEqualsStringEquals = false;
        int androidPopupTopMenuDateSelectorBindingImplViewModelEndD = 0;

        // 0x1f covers all five input bits; if none is set there is nothing to derive.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1, so visibility is recomputed on a full invalidation, a new
            // view model, or a change to the checked field alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCalendar
                        viewModelShowCalendar = viewModel.getChecked();
                    }
                    // Re-registers slot 0 on the current field, so changes to a newly set view
                    // model's field reach onFieldChange; with no view model it passes null.
                    updateRegistration(0, viewModelShowCalendar);


                    if (viewModelShowCalendar != null) {
                        // read viewModel.showCalendar.get()
                        viewModelShowCalendarGet = viewModelShowCalendar.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCalendar.get())
                    boxViewModelShowCalendarGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCalendarGet);
                // Bits 0x80 and 0x100 go only into the local copy and record which branch the
                // visibility value took.
                if((dirtyFlags & 0x19L) != 0) {
                    if(boxViewModelShowCalendarGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCalendar.get()) ? View.VISIBLE : View.GONE
                    androidVisibilityViewModelShowCalendarGetView8ViewVISIBLE = ((boxViewModelShowCalendarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18 rebuilds the listener only when the view model is replaced or everything is
            // invalidated, not when a field changes.
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // reuse the cached listener, bound to the current view model
                    viewModelGetInstanceJavaLangObjectIP = mViewModelOnDateReadyComAndrewjaparRangedatepickerDateReadyListener;
                    // One listener instance is kept for the life of the binding and only its
                    // target is swapped.
                    if (viewModelGetInstanceJavaLangObjectIP == null) {
                        viewModelGetInstanceJavaLangObjectIP = new DateReadyListenerImpl();
                        mViewModelOnDateReadyComAndrewjaparRangedatepickerDateReadyListener = viewModelGetInstanceJavaLangObjectIP;
                    }
                    // setValue returns the listener itself here, because viewModel is non-null
                    // inside this branch.
                    viewModelGetInstanceJavaLangObjectIP = viewModelGetInstanceJavaLangObjectIP.setValue(viewModel);
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2, covering the start text.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startDatePrompt
                        viewModelStartDatePrompt = viewModel.getStartText();
                    }
                    // Slot 1 now observes the current start-text field.
                    updateRegistration(1, viewModelStartDatePrompt);


                    if (viewModelStartDatePrompt != null) {
                        // read viewModel.startDatePrompt.get()
                        viewModelStartDatePromptGet = viewModelStartDatePrompt.get();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4, so the end text and its color are always recomputed
            // together.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endDatePrompt
                        viewModelEndDatePrompt = viewModel.getEndText();
                    }
                    // Slot 2 now observes the current end-text field.
                    updateRegistration(2, viewModelEndDatePrompt);


                    if (viewModelEndDatePrompt != null) {
                        // read viewModel.endDatePrompt.get()
                        viewModelEndDatePromptGet = viewModelEndDatePrompt.get();
                    }


                    // read viewModel.endDatePrompt.get().equals("结束日期")
                    viewModelEndDatePromptEqualsStringEquals = (((viewModelEndDatePromptGet) != null) ? (viewModelEndDatePromptGet.equals("结束日期")) : (false));
                // A null end text counts as no match and gets the normal text color; bits 0x20 and
                // 0x40 record the chosen color branch in the local copy only.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelEndDatePromptEqualsStringEquals) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // placeholder text gets the hint color, a chosen date the normal text color
                    androidPopupTopMenuDateSelectorBindingImplViewModelEndD = ((viewModelEndDatePromptEqualsStringEquals) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvDateEnd, ColorRes.colorHint)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvDateEnd, ColorRes.colorText)));
            }
        }
        // Only bit 0x10 sets RANGE mode, so a new view model alone does not set the mode again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.datePicker.setMode(com.andrewjapar.rangedatepicker.CalendarPicker.SelectionMode.RANGE);
        }
        // With no view model the listener variable stays null, so the picker's listener is
        // cleared.
        if ((dirtyFlags & 0x18L) != 0) {

            this.datePicker.setOnDateReadyListener((com.andrewjapar.rangedatepicker.DateReadyListener) viewModelGetInstanceJavaLangObjectIP);
        }
        // A null or false checked value unboxes to false and hides the calendar group with GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(androidVisibilityViewModelShowCalendarGetView8ViewVISIBLE);
        }
        // Text and color come from the same field, so they share one mask.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateEnd, viewModelEndDatePromptGet);
            this.tvDateEnd.setTextColor(androidPopupTopMenuDateSelectorBindingImplViewModelEndD);
        }
        // Start label text only; its color is left as the layout sets it.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateStart, viewModelStartDatePromptGet);
        }
    }
    // callback impls
    public static class DateReadyListenerImpl implements com.andrewjapar.rangedatepicker.DateReadyListener{
        /**
         * Target of the callback; executeBindings sets it before the listener is attached to the
         * picker.
         */
        public com.belberio.lib.common.filter.topMenu.menus.DateRangeState value;
        /**
         * Passes the picker to the state so the state can read the chosen range.
         */
        @Override
        public void onDateReady(com.andrewjapar.rangedatepicker.CalendarPicker picker) {
            value.syncPicker(picker);
        }
        /**
         * Returning null for a null target lets the caller pass the result straight to the picker,
         * which clears the listener.
         */
        public DateReadyListenerImpl setValue(com.belberio.lib.common.filter.topMenu.menus.DateRangeState value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
