/*
 * Keeps two checkable filter labels in step with four LiveData values on a page view model: a date
 * filter's title and checked state, and an organization filter's name and checked state. Clicks on
 * the labels are routed back to the view model. Each change sets a bit in mDirtyFlags and then
 * asks for a rebind; the change can come from a LiveData observer through onFieldChange, from
 * setViewModel or from invalidateAll. executeBindings later takes and clears those bits under the
 * lock, then re-reads and re-applies only the view groups whose mask shares a bit with them. The
 * two nested listener classes are created once and re-pointed at whichever view model is current.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Three views are mapped (the root, the organization label and the date label), and four LiveData
 * slots are observed, numbered 0 to 3 as in onFieldChange.
 */
public class LayoutConditionTwoBindingImpl extends LayoutConditionTwoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no view is located by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private FilterDateClickListener mViewModelOnSelectFilterDateAndroidViewViewOnClickListener;
    @Nullable
    private FilterOrganizationClickListener mViewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener;

    public LayoutConditionTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views: index 0 is the root ConstraintLayout, 1 the
        // organization label and 2 the date label, which is the order the private constructor's
        // casts rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutConditionTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots that updateLiveDataRegistration may use, ids 0 to 3.
        super(bindingComponent, root, 4
            , (CheckedTextView) bindings[2]
            , (CheckedTextView) bindings[1]
            );
        // The tags only carried markers needed by mapBindings, so they are cleared once the views
        // are captured.
        this.filterDate.setTag(null);
        this.filterOrganizationTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the invalidate-all bit, so the first executeBindings fills every view even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 is inside every mask
                // executeBindings tests (0x31, 0x30, 0x32, 0x34 and 0x38), so every view is
                // rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value that exists until the
        // constructor's invalidateAll runs.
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
        // Only the viewModel variable is declared here; any other id returns false, so the caller
        // learns the layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 alone re-reads all four LiveData values and the click listeners, since it
            // is in every mask.
            mDirtyFlags |= 0x10L;
        }
        // Property-change callbacks are told the viewModel property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the organization, 1
        // the date, 2 the date checked flag and 3 the organization checked flag. An unknown slot
        // changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterOrganization((androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.dataBoard.OrgInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterDate((androidx.lifecycle.MutableLiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterDateChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterOrganizationChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterOrganization(androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.dataBoard.OrgInfo> ViewModelFilterOrganization, int fieldId) {
        // Only a whole-value change (BR._all, which is how LiveData changes arrive) marks the bit;
        // returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterDate(androidx.lifecycle.MutableLiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel> ViewModelFilterDate, int fieldId) {
        // The date LiveData follows the same pattern with bit 0x2, which feeds the date label's
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterDateChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterDateChecked, int fieldId) {
        // Bit 0x4 drives only the date label's checked state.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterOrganizationChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterOrganizationChecked, int fieldId) {
        // Bit 0x8 drives only the organization label's checked state.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a view whose source is absent is written with
        // that default, for example null text or unchecked.
        com.belberio.norvatro.work.dataBoard.OrgInfo viewModelFilterOrganizationGetValue = null;
        java.lang.String viewModelFilterOrganizationOrgName = null;
        com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnSelectFilterDateAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel> viewModelFilterDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterDateChecked = null;
        boolean viewModelFilterDateCheckedGetValue = false;
        com.belberio.lib.common.filter.topMenu.TopMenuModel viewModelFilterDateGetValue = null;
        java.lang.String viewModelFilterDateTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterOrganizationChecked = null;
        android.view.View.OnClickListener viewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener = null;
        boolean viewModelFilterOrganizationCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.dataBoard.OrgInfo> viewModelFilterOrganization = null;

        // 0x3f covers all six bits. With none set nothing is read, and the view writes below are
        // skipped too, since their masks are subsets of it.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, if only the organization LiveData fires, dirtyFlags is 0x1. Then 0x1 &
            // 0x31 is nonzero, so the name is re-read and re-set, while 0x30, 0x32, 0x34 and 0x38
            // all give zero and the other views keep their values.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.filterOrganization
                            viewModelFilterOrganization = viewModel.getFilterOrganization();
                        }
                        // Slot 0 is re-registered on every pass that reads it, so after a new view
                        // model the observer moves to the new LiveData; a null LiveData leaves the
                        // slot unobserved.
                        updateLiveDataRegistration(0, viewModelFilterOrganization);


                        if (viewModelFilterOrganization != null) {
                            // read viewModel.filterOrganization.getValue()
                            viewModelFilterOrganizationGetValue = viewModelFilterOrganization.getValue();
                        }


                        // A null value leaves the name null, which clears the label text.
                        if (viewModelFilterOrganizationGetValue != null) {
                            // read viewModel.filterOrganization.getValue().OrgName
                            viewModelFilterOrganizationOrgName = viewModelFilterOrganizationGetValue.getOrgName();
                        }
            }
            // The listeners depend only on the view model itself, so only bits 0x10 and 0x20
            // refresh them.
            if ((dirtyFlags & 0x30L) != 0) {



                        // The cached listener is created on first use and re-pointed here. With a
                        // null view model both locals stay null, and the later setOnClickListener
                        // calls remove the click handlers.
                        if (viewModel != null) {
                            // read viewModel::onSelectFilterDate
                            viewModelOnSelectFilterDateAndroidViewViewOnClickListener = (((mViewModelOnSelectFilterDateAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectFilterDateAndroidViewViewOnClickListener = new FilterDateClickListener()) : mViewModelOnSelectFilterDateAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel::onSelectFilterOrganization
                            viewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener = (((mViewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener = new FilterOrganizationClickListener()) : mViewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener).setValue(viewModel));
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.filterDate
                            viewModelFilterDate = viewModel.getFilterDate();
                        }
                        // Slot 1 follows the date LiveData the same way slot 0 follows the
                        // organization.
                        updateLiveDataRegistration(1, viewModelFilterDate);


                        if (viewModelFilterDate != null) {
                            // read viewModel.filterDate.getValue()
                            viewModelFilterDateGetValue = viewModelFilterDate.getValue();
                        }


                        if (viewModelFilterDateGetValue != null) {
                            // read viewModel.filterDate.getValue().title
                            viewModelFilterDateTitle = viewModelFilterDateGetValue.getTitle();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.filterDateChecked
                            viewModelFilterDateChecked = viewModel.getFilterDateChecked();
                        }
                        updateLiveDataRegistration(2, viewModelFilterDateChecked);


                        // safeUnbox turns a missing LiveData or a null Boolean into false, so the
                        // label shows as unchecked.
                        viewModelFilterDateCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterDateChecked != null ? viewModelFilterDateChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.filterOrganizationChecked
                            viewModelFilterOrganizationChecked = viewModel.getFilterOrganizationChecked();
                        }
                        updateLiveDataRegistration(3, viewModelFilterOrganizationChecked);


                        viewModelFilterOrganizationCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterOrganizationChecked != null ? viewModelFilterOrganizationChecked.getValue() : null);
            }
        }
        // Each write below is guarded by the same mask used when its value was read, so a view is
        // touched only when a value it shows may have changed.
        if ((dirtyFlags & 0x34L) != 0) {

            this.filterDate.setChecked(viewModelFilterDateCheckedGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.filterDate.setOnClickListener(viewModelOnSelectFilterDateAndroidViewViewOnClickListener);
            this.filterOrganizationTwo.setOnClickListener(viewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterDate, viewModelFilterDateTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.filterOrganizationTwo.setChecked(viewModelFilterOrganizationCheckedGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterOrganizationTwo, viewModelFilterOrganizationOrgName);
        }
    }

    /**
     * Forwards clicks to the view model's date filter handler, then reports the click to the
     * auto-track helper. setValue returns null for a null view model, so no listener holding a
     * null view model is installed.
     */
    public static class FilterDateClickListener implements android.view.View.OnClickListener {
        public DataBoardPageViewModel viewModel;

        public FilterDateClickListener setValue(DataBoardPageViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSelectFilterDate(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same as the date listener, but calls the organization filter handler.
     */
    public static class FilterOrganizationClickListener implements android.view.View.OnClickListener {
        public DataBoardPageViewModel viewModel;

        public FilterOrganizationClickListener setValue(DataBoardPageViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSelectFilterOrganization(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterOrganization
        flag 1 (0x2L): viewModel.filterDate
        flag 2 (0x4L): viewModel.filterDateChecked
        flag 3 (0x8L): viewModel.filterOrganizationChecked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
