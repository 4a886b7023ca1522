/*
 * Drives the debts-filter screen from a DebtsFilterViewModel. It watches three LiveData values,
 * writes the year and year-month strings into tvBeginDate and tvDate, and enables the reset button
 * from a boolean. It also attaches four click listeners that forward taps to the view model and
 * then report them to the Sensors Data tracking helper. Every change path only sets bits in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits in one step and reruns only the groups whose masks they touch. The LiveData
 * slots 0 to 2 must agree across the super call, updateLiveDataRegistration and onFieldChange.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityDebtsFilterBindingImpl extends ActivityDebtsFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 19 are views found by id. Slot 0 (the root) and slots 1 to 4 (tvBeginDate,
        // tvDate, btnReset, btnConfirm) carry bound expressions and are found by their layout tags
        // instead, which is why the array below has 20 entries.
        sViewsWithIds.put(WorkResourceIds.toolbar, 5);
        sViewsWithIds.put(WorkResourceIds.tvTitle, 6);
        sViewsWithIds.put(WorkResourceIds.tvBeginDateTitle, 7);
        sViewsWithIds.put(WorkResourceIds.tvDateTitle, 8);
        sViewsWithIds.put(WorkResourceIds.tvChargeScope, 9);
        sViewsWithIds.put(WorkResourceIds.rgGroup, 10);
        sViewsWithIds.put(WorkResourceIds.rbAllCharge, 11);
        sViewsWithIds.put(WorkResourceIds.rbAssessmentFree, 12);
        sViewsWithIds.put(WorkResourceIds.tvChargeObject, 13);
        sViewsWithIds.put(WorkResourceIds.rgChargeObject, 14);
        sViewsWithIds.put(WorkResourceIds.rbAllChargeObject, 15);
        sViewsWithIds.put(WorkResourceIds.rbOwnerChargeObject, 16);
        sViewsWithIds.put(WorkResourceIds.rbDeveloperChargeObject, 17);
        sViewsWithIds.put(WorkResourceIds.view, 18);
        sViewsWithIds.put(WorkResourceIds.buttonContainer, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl.ConfirmClickListener mViewModelOnConfirmAndroidViewViewOnClickListener;
    /**
     * Each listener field caches one instance per click target. The instance is created on the
     * first pass that has a view model and is reused afterwards with the current model swapped in.
     */
    @Nullable
    private com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl.ResetClickListener mViewModelOnResetAndroidViewViewOnClickListener;
    @Nullable
    private com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl.SelectYearClickListener mViewModelOnSelectFilterYearAndroidViewViewOnClickListener;
    @Nullable
    private com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl.SelectYearMonthClickListener mViewModelOnSelectFilterYearMonthAndroidViewViewOnClickListener;

    public ActivityDebtsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDebtsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are declared: 0 for the boolean LiveData, 1 for the year string
        // and 2 for the year-month string. Argument order follows the parent constructor, so
        // btnConfirm is slot 4 and btnReset is slot 3.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[18]
            );
        // Tags on the five tag-located views are cleared once mapping is done.
        this.btnConfirm.setTag(null);
        this.btnReset.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBeginDate.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough to redo everything, because it is part of every mask
                // tested in executeBindings (0x18, 0x19, 0x1a, 0x1c).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and true again after any
            // setter or LiveData change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted and other ids return false. A value of another type
        // fails the cast.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every group mask, so a new model, or null, rebinds the listeners, the
            // reset state and both texts on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's viewModel property about the change before the rebind
        // is scheduled.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and unknown
        // slots return false. A true result tells the base class the change affects views, so it
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOriginalDate((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedYear((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedYearMonth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOriginalDate(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOriginalDate, int fieldId) {
        // Only BindingVariables.all counts as a change. Any other field id returns false without
        // marking anything.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    // Bit 0 feeds only mask 0x19, which controls whether the reset button is
                    // enabled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedYear(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedYear, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    // Bit 1 feeds only mask 0x1a, so a year change rewrites tvBeginDate and
                    // nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedYearMonth(androidx.lifecycle.LiveData<java.lang.String> ViewModelSelectedYearMonth, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    // Bit 2 feeds only mask 0x1c, so a year-month change rewrites tvDate and
                    // nothing else.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A change that arrives mid-pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsOriginalDate = false;
        // The model is read once into a local so every group in this pass sees the same instance,
        // even if setViewModel runs at the same time.
        com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel vm = mViewModel;
        java.lang.String vmSelectedYearAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedYear = null;
        LiveData<java.lang.String> vmSelectedYear = null;
        LiveData<java.lang.Boolean> viewModelIsOriginalData = null;
        com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl.SelectYearMonthClickListener androidComponentsViewViewOnClickListener4 = null;
        LiveData<java.lang.String> vmSelectedYearMonth = null;
        java.lang.String vmSelectedYearMonthAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedYearMonth = null;
        com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl.ConfirmClickListener androidComponentsViewViewOnClickListener1 = null;
        com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl.SelectYearClickListener androidComponentsViewViewOnClickListener3 = null;
        java.lang.Boolean vmIsOriginalDate = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOriginalDate = false;
        com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl.ResetClickListener androidComponentsViewViewOnClickListener2 = null;

        // Mask 0x19 is 0x10 | 0x08 | 0x01: full invalidation, a new model, or a change to the
        // boolean LiveData. For example, if only the year LiveData changed, dirtyFlags is 0x02;
        // this group, the listener group and the year-month group are skipped, and only
        // tvBeginDate is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {



                // The boolean LiveData read here is the one returned by getConfirmEnabled.
                if (vm != null) {
                    // read vm.isOriginalDate
                    viewModelIsOriginalData = vm.getConfirmEnabled();
                }
                // Registering, even with a null LiveData, replaces slot 0's previous observation,
                // so switching to a null model stops listening to the old model's value.
                updateLiveDataRegistration(0, viewModelIsOriginalData);


                // A null LiveData and a null value both end as false through safeUnbox, so the
                // negation below enables the reset button in either case.
                if (viewModelIsOriginalData != null) {
                    // read vm.isOriginalDate.getValue()
                    vmIsOriginalDate = viewModelIsOriginalData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOriginalDate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsOriginalDate = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOriginalDate);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsOriginalDate) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isOriginalDate.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsOriginalDate = !androidxDatabindingViewDataBindingSafeUnboxVmIsOriginalDate;
        }
        // Mask 0x18 covers only invalidation or a new model, so LiveData changes never rebuild
        // listeners. With a null model all four locals stay null, and the setters below then
        // remove click handling from those four views.
        if ((dirtyFlags & 0x18L) != 0 && vm != null) {


                // read (vm)::onConfirm
                androidComponentsViewViewOnClickListener1 = (mViewModelOnConfirmAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmAndroidViewViewOnClickListener = new com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl.ConfirmClickListener()) : mViewModelOnConfirmAndroidViewViewOnClickListener;
                // withViewModel returns the same instance here because vm is non-null, so the
                // cached listener now forwards to the current model.
                androidComponentsViewViewOnClickListener1 = androidComponentsViewViewOnClickListener1.withViewModel(vm);

                // read (vm)::onSelectYearMonth
                androidComponentsViewViewOnClickListener4 = (mViewModelOnSelectFilterYearMonthAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectFilterYearMonthAndroidViewViewOnClickListener = new com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl.SelectYearMonthClickListener()) : mViewModelOnSelectFilterYearMonthAndroidViewViewOnClickListener;
                androidComponentsViewViewOnClickListener4 = androidComponentsViewViewOnClickListener4.withViewModel(vm);

                // read (vm)::onSelectYear
                androidComponentsViewViewOnClickListener3 = (mViewModelOnSelectFilterYearAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectFilterYearAndroidViewViewOnClickListener = new com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl.SelectYearClickListener()) : mViewModelOnSelectFilterYearAndroidViewViewOnClickListener;
                androidComponentsViewViewOnClickListener3 = androidComponentsViewViewOnClickListener3.withViewModel(vm);

                // read (vm)::onReset
                androidComponentsViewViewOnClickListener2 = (mViewModelOnResetAndroidViewViewOnClickListener == null) ? (mViewModelOnResetAndroidViewViewOnClickListener = new com.belberio.norvatro.work.databinding.ActivityDebtsFilterBindingImpl.ResetClickListener()) : mViewModelOnResetAndroidViewViewOnClickListener;
                androidComponentsViewViewOnClickListener2 = androidComponentsViewViewOnClickListener2.withViewModel(vm);
        }
        // Mask 0x1a is 0x10 | 0x08 | 0x02. The string from getYearLiveData may be null, and
        // setText then leaves tvBeginDate with empty text.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.selectedYear
                    vmSelectedYear = vm.getYearLiveData();
                }
                // Slot 1 must match case 1 in onFieldChange.
                updateLiveDataRegistration(1, vmSelectedYear);


                if (vmSelectedYear != null) {
                    // read vm.selectedYear.getValue()
                    vmSelectedYearAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedYear = vmSelectedYear.getValue();
                }
        }
        // Mask 0x1c is 0x10 | 0x08 | 0x04, and it is fed by getMonthDotLiveData through slot 2.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vm != null) {
                    // read vm.selectedYearMonth
                    vmSelectedYearMonth = vm.getMonthDotLiveData();
                }
                updateLiveDataRegistration(2, vmSelectedYearMonth);


                if (vmSelectedYearMonth != null) {
                    // read vm.selectedYearMonth.getValue()
                    vmSelectedYearMonthAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedYearMonth = vmSelectedYearMonth.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Taps on tvBeginDate go to onYearClick, and taps on tvDate go to onMonthClick.
            this.btnConfirm.setOnClickListener(androidComponentsViewViewOnClickListener1);
            this.btnReset.setOnClickListener(androidComponentsViewViewOnClickListener2);
            this.tvBeginDate.setOnClickListener(androidComponentsViewViewOnClickListener3);
            this.tvDate.setOnClickListener(androidComponentsViewViewOnClickListener4);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Reset is enabled exactly when the confirm-enabled value is not true.
            this.btnReset.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOriginalDate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeginDate, vmSelectedYearAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedYear);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, vmSelectedYearMonthAndroidxDatabindingViewDataBindingSafeUnboxViewModelSelectedYearMonth);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model supplied by the last pass. onClick uses it without a null check, so this
         * listener is attached to a view only after withViewModel has received a non-null model.
         */
        public com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel value;
        /**
         * Returns null for a null model, so a caller would clear the view's listener rather than
         * attach one with nothing to call.
         */
        public ConfirmClickListener withViewModel(com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The view-model call runs before tracking, so if it throws, the click is not
            // reported.
            value.onConfirmClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class ResetClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel value;
        public ResetClickListener withViewModel(com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to onResetClick and then reports the click.
            value.onResetClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class SelectYearClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel value;
        public SelectYearClickListener withViewModel(com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to tvBeginDate, and forwards to onYearClick.
            value.onYearClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class SelectYearMonthClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel value;
        public SelectYearMonthClickListener withViewModel(com.belberio.norvatro.work.dataBoard.DebtsFilterViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to tvDate, and forwards to onMonthClick.
            value.onMonthClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOriginalDate
        flag 1 (0x2L): viewModel.selectedYear
        flag 2 (0x4L): viewModel.selectedYearMonth
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !safeUnbox(viewModel.isOriginalDate.getValue())
        flag 6 (0x40L): safeUnbox(viewModel.isOriginalDate.getValue())
    flag mapping end*/
}
