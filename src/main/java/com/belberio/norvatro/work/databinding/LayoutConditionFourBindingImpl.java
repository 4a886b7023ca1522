/*
 * Binds a DataBoardPageViewModel to a bar of four filters: one count text view for business, and
 * checked text views for date, organization and work-order type, each showing a title and a
 * checked state. Nine LiveData sources on the view model are observed under local field ids 0 to
 * 8. A change from onFieldChange, a new view model from setViewModel, or invalidateAll sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * and re-registers only the sources whose bits are set, and pushes their values to the views,
 * while three reusable listener classes forward clicks to the view model.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The four filter views and the root are cast out of the bindings array in the private
 * constructor, and all later updates run through the dirty bits and executeBindings.
 */
public class LayoutConditionFourBindingImpl extends LayoutConditionFourBinding {

    /**
     * Both stay null, so mapBindings finds views only by their binding tags, with no included
     * layouts or extra id lookups.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    
    /**
     * The root ConstraintLayout is kept only so its tag can be cleared; nothing is bound to it.
     */
    private final ConstraintLayout mboundView0;

    /**
     * Each of the three listener fields is created lazily on the first rebind that has a view
     * model and then reused, with only its target view model being swapped.
     */
    private OrganizationClickListener mViewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener;

    private BusinessClickListener mViewModelOnSelectFilterBusinessAndroidViewViewOnClickListener;

    private DateClickListener mViewModelOnSelectFilterDateAndroidViewViewOnClickListener;

    /**
     * Bits 0x1 to 0x100 mark local fields 0 to 8 in onFieldChange order, 0x200 marks a new view
     * model and 0x400 a full invalidation. Starting at -1 sets every bit, so the binding counts as
     * pending until the constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 5 tells mapBindings to collect five views: the root at index 0 and the four filters at
     * indexes 1 to 4.
     */
    public LayoutConditionFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutConditionFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 reserves nine observable local fields, one for each LiveData that
        // updateLiveDataRegistration watches in executeBindings.
        super(bindingComponent, root, 9
                , (com.belberio.lib.common.view.text.CheckedCountTextView) bindings[1]
                , (android.widget.CheckedTextView) bindings[3]
                , (android.widget.CheckedTextView) bindings[2]
                , (android.widget.CheckedTextView) bindings[4]
                );

        // Tags are cleared after mapBindings has read them, so the views hold no binding markers
        // once bound.
        this.filterBusiness.setTag(null);
        this.filterDate.setTag(null);
        this.filterOrganizationFour.setTag(null);
        this.filterWorkOrderType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every source even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the pending bits with 0x400. That bit alone passes every
     * mask in executeBindings, so a full rebind follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including right after construction.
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
     * Accepts only BR.viewModel. Any other id returns false and leaves the binding unchanged, so a
     * caller can tell that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, and only the flag update is synchronized.
     */
    @Override
    public void setViewModel(com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 appears in every block mask of executeBindings, so a new view model, even
            // null, makes all nine sources be re-read and re-registered.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding's own viewModel property learn of the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observed local field N to the handler that sets bit 1 shifted left by
     * N. An unknown id returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClassifyChoiceResult((androidx.lifecycle.LiveData<com.belberio.lib.common.filterPop.bean.ChoiceSystemClassify>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterWorkOderChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterOrganizationChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTextStyle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelFilterOrganization((androidx.lifecycle.LiveData<com.belberio.norvatro.work.dataBoard.OrgInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelFilterDate((androidx.lifecycle.LiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel>) object, fieldId);
            case 6 :
                return onChangeViewModelFilterDateChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelFilterBusiness((androidx.lifecycle.LiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel>) object, fieldId);
            case 8 :
                return onChangeViewModelFilterBusinessChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, which is the id a LiveData change arrives with;
     * returning true tells the base class that the binding is dirty.
     */
    private boolean onChangeViewModelClassifyChoiceResult(androidx.lifecycle.LiveData<com.belberio.lib.common.filterPop.bean.ChoiceSystemClassify> ViewModelClassifyChoiceResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterWorkOderChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterWorkOderChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterOrganizationChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterOrganizationChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextStyle(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterOrganization(androidx.lifecycle.LiveData<com.belberio.norvatro.work.dataBoard.OrgInfo> ViewModelFilterOrganization, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterDate(androidx.lifecycle.LiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel> ViewModelFilterDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterDateChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterDateChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterBusiness(androidx.lifecycle.LiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel> ViewModelFilterBusiness, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterBusinessChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterBusinessChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes to the views. It first reads every source whose bits are set,
     * and then writes only to the views whose masks match.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelFilterBusinessChecked = null;
        com.belberio.lib.common.filter.topMenu.TopMenuModel viewModelFilterBusinessGetValue = null;
        java.lang.Integer viewModelTextStyle = null;
        java.lang.Boolean viewModelFilterOrganizationChecked = null;
        java.lang.Boolean viewModelFilterWorkOderChecked = null;
        com.belberio.lib.common.filter.topMenu.TopMenuModel viewModelFilterDateGetValue = null;
        android.view.View.OnClickListener viewModelOnSelectFilterDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelFilterDateChecked = null;
        java.lang.String viewModelFilterOrganizationViewModelOrgInfoGetOrgName = null;
        java.lang.String viewModelFilterDateViewModelFilterDateGetTitle = null;
        // Read once into a local, so a concurrent setViewModel cannot switch models partway
        // through this pass.
        com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel viewModel = mViewModel;
        com.belberio.lib.common.filterPop.bean.ChoiceSystemClassify viewModelClassifyChoiceResult = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterBusinessChecked1 = null;
        androidx.lifecycle.LiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel> viewModelFilterBusiness = null;
        android.view.View.OnClickListener viewModelOnSelectFilterBusinessAndroidViewViewOnClickListener = null;
        java.lang.String viewModelFilterBusinessViewModelFilterBusinessGetTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterOrganizationChecked1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterWorkOderChecked1 = null;
        com.belberio.norvatro.work.dataBoard.OrgInfo viewModelFilterOrganizationGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterDateChecked1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextStyle1 = null;
        androidx.lifecycle.LiveData<com.belberio.norvatro.work.dataBoard.OrgInfo> viewModelFilterOrganization = null;
        java.lang.String viewModelClassifyTitleViewModelClassify = null;
        androidx.lifecycle.LiveData<com.belberio.lib.common.filterPop.bean.ChoiceSystemClassify> viewModelClassify = null;
        androidx.lifecycle.LiveData<com.belberio.lib.common.filter.topMenu.TopMenuModel> viewModelFilterDate = null;

        // 0x7ff covers all eleven bits, so a pass with nothing dirty skips every read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block tests 0x600 plus its own field bit, so it runs after a new view model,
            // after invalidateAll, or when that one LiveData fired. For example, flags of 0x20
            // (only the date changed) pass just the 0x620 block, and the apply step below uses the
            // same masks, so only the date text is rewritten.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.classifyChoiceResult
                        viewModelClassify = viewModel.getClassifyChoiceResult();
                    }
                    // Moves the observer for local field 0 onto this LiveData, or drops it when
                    // the LiveData is null, so later emissions reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelClassify);


                    if (viewModelClassify != null) {
                        // read viewModel.classifyChoiceResult.getValue()
                        viewModelClassifyChoiceResult = viewModelClassify.getValue();
                    }


                    // Called whenever a view model is present, so getClassifyTitle is passed null
                    // if the LiveData or its value is null.
                    if (viewModel != null) {
                        // read viewModel.getClassifyTitle(viewModel.classifyChoiceResult.getValue())
                        viewModelClassifyTitleViewModelClassify = viewModel.getClassifyTitle(viewModelClassifyChoiceResult);
                    }
            }
            // Listeners depend only on the view model itself, so they are refreshed just for 0x200
            // or 0x400 and not for LiveData changes.
            if ((dirtyFlags & 0x600L) != 0) {

                    // setValue returns null for a null model, and when there is no view model this
                    // branch is skipped, so either way the view gets a null listener and clicks
                    // are cleared.
                    if (viewModel != null) {
                        // read viewModel::onSelectFilterDate
                        viewModelOnSelectFilterDateAndroidViewViewOnClickListener = (((mViewModelOnSelectFilterDateAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectFilterDateAndroidViewViewOnClickListener = new DateClickListener()) : mViewModelOnSelectFilterDateAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::onSelectFilterOrganization
                        viewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener = (((mViewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener = new OrganizationClickListener()) : mViewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel::onSelectFilterBusiness
                        viewModelOnSelectFilterBusinessAndroidViewViewOnClickListener = (((mViewModelOnSelectFilterBusinessAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectFilterBusinessAndroidViewViewOnClickListener = new BusinessClickListener()) : mViewModelOnSelectFilterBusinessAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // The checked-state blocks leave the Boolean null when the view model or the LiveData
            // is missing; safeUnbox later turns that null into false.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterWorkOderChecked
                        viewModelFilterWorkOderChecked1 = viewModel.getFilterWorkOderChecked();
                    }
                    updateLiveDataRegistration(1, viewModelFilterWorkOderChecked1);


                    if (viewModelFilterWorkOderChecked1 != null) {
                        // read viewModel.filterWorkOderChecked.getValue()
                        viewModelFilterWorkOderChecked = viewModelFilterWorkOderChecked1.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterOrganizationChecked
                        viewModelFilterOrganizationChecked1 = viewModel.getFilterOrganizationChecked();
                    }
                    updateLiveDataRegistration(2, viewModelFilterOrganizationChecked1);


                    if (viewModelFilterOrganizationChecked1 != null) {
                        // read viewModel.filterOrganizationChecked.getValue()
                        viewModelFilterOrganizationChecked = viewModelFilterOrganizationChecked1.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textStyle
                        viewModelTextStyle1 = viewModel.getTextStyle();
                    }
                    updateLiveDataRegistration(3, viewModelTextStyle1);


                    if (viewModelTextStyle1 != null) {
                        // read viewModel.textStyle.getValue()
                        viewModelTextStyle = viewModelTextStyle1.getValue();
                    }
            }
            // Both the LiveData and its OrgInfo value are null-checked, so a missing organization
            // writes a null name to the text view rather than failing.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterOrganization
                        viewModelFilterOrganization = viewModel.getFilterOrganization();
                    }
                    updateLiveDataRegistration(4, viewModelFilterOrganization);


                    if (viewModelFilterOrganization != null) {
                        // read viewModel.filterOrganization.getValue()
                        viewModelFilterOrganizationGetValue = viewModelFilterOrganization.getValue();
                    }


                    // getOrgName is read only when a value exists.
                    if (viewModelFilterOrganizationGetValue != null) {
                        // read viewModel.filterOrganization.getValue().getOrgName()
                        viewModelFilterOrganizationViewModelOrgInfoGetOrgName = viewModelFilterOrganizationGetValue.getOrgName();
                    }
            }
            // Same pattern for date: the TopMenuModel title is read only when the LiveData holds a
            // value.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterDate
                        viewModelFilterDate = viewModel.getFilterDate();
                    }
                    updateLiveDataRegistration(5, viewModelFilterDate);


                    if (viewModelFilterDate != null) {
                        // read viewModel.filterDate.getValue()
                        viewModelFilterDateGetValue = viewModelFilterDate.getValue();
                    }


                    if (viewModelFilterDateGetValue != null) {
                        // read viewModel.filterDate.getValue().getTitle()
                        viewModelFilterDateViewModelFilterDateGetTitle = viewModelFilterDateGetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterDateChecked
                        viewModelFilterDateChecked1 = viewModel.getFilterDateChecked();
                    }
                    updateLiveDataRegistration(6, viewModelFilterDateChecked1);


                    if (viewModelFilterDateChecked1 != null) {
                        // read viewModel.filterDateChecked.getValue()
                        viewModelFilterDateChecked = viewModelFilterDateChecked1.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterBusiness
                        viewModelFilterBusiness = viewModel.getFilterBusiness();
                    }
                    updateLiveDataRegistration(7, viewModelFilterBusiness);


                    if (viewModelFilterBusiness != null) {
                        // read viewModel.filterBusiness.getValue()
                        viewModelFilterBusinessGetValue = viewModelFilterBusiness.getValue();
                    }


                    if (viewModelFilterBusinessGetValue != null) {
                        // read viewModel.filterBusiness.getValue().getTitle()
                        viewModelFilterBusinessViewModelFilterBusinessGetTitle = viewModelFilterBusinessGetValue.getTitle();
                    }
            }
            // Block for field 8 (business checked), which is bit 0x100, hence mask 0x700.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterBusinessChecked
                        viewModelFilterBusinessChecked1 = viewModel.getFilterBusinessChecked();
                    }
                    updateLiveDataRegistration(8, viewModelFilterBusinessChecked1);


                    if (viewModelFilterBusinessChecked1 != null) {
                        // read viewModel.filterBusinessChecked.getValue()
                        viewModelFilterBusinessChecked = viewModelFilterBusinessChecked1.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x700L) != 0) {

            // safeUnbox maps a null Boolean to false, so a missing value unchecks the view.
            this.filterBusiness.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterBusinessChecked));
        }
        // The three listeners are applied together, matching the 0x600 block that computed them.
        if ((dirtyFlags & 0x600L) != 0) {

            this.filterBusiness.setOnClickListener(viewModelOnSelectFilterBusinessAndroidViewViewOnClickListener);
            this.filterDate.setOnClickListener(viewModelOnSelectFilterDateAndroidViewViewOnClickListener);
            this.filterOrganizationFour.setOnClickListener(viewModelOnSelectFilterOrganizationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.filterBusiness.setText(viewModelFilterBusinessViewModelFilterBusinessGetTitle);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The boxed Integer is passed through as is and may be null when the text style
            // LiveData or its value is missing.
            this.filterBusiness.setTextStyle(viewModelTextStyle);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.filterDate.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterDateChecked));
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Goes through TextViewBindingAdapter, which skips the write when the text is
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterDate, viewModelFilterDateViewModelFilterDateGetTitle);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.filterOrganizationFour.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterOrganizationChecked));
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterOrganizationFour, viewModelFilterOrganizationViewModelOrgInfoGetOrgName);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.filterWorkOrderType.setChecked(androidx.databinding.ViewDataBinding.safeUnbox(viewModelFilterWorkOderChecked));
        }
        // Work-order type gets its text and checked state, but no click listener in this binding.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterWorkOrderType, viewModelClassifyTitleViewModelClassify);
        }
    }
    // Listener Stub Implementations
    public static class OrganizationClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to; it is replaced on each rebind that
         * sets listeners.
         */
        public com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can pass the result
         * straight to setOnClickListener.
         */
        public OrganizationClickListener setValue(com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to the view model first, then records the click with the auto-track helper.
            this.value.onSelectFilterOrganization(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same forwarding pattern as OrganizationClickListener, targeting onSelectFilterBusiness.
     */
    public static class BusinessClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value;
        public BusinessClickListener setValue(com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onSelectFilterBusiness(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same forwarding pattern, targeting onSelectFilterDate.
     */
    public static class DateClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value;
        public DateClickListener setValue(com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // value is non-null here because a listener is attached only when setValue was given a
            // non-null model.
            this.value.onSelectFilterDate(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
