/*
 * Binds an arrears card layout to an ArrearsCardViewModel. The view model's five LiveData values
 * drive the visibility of the buttons, the list and the texts, and they also set the reminder
 * text. The adapter, the detail title and four click handlers are wired only when the view model
 * itself changes. Changes arrive as bits in mDirtyFlags: bits 0x1 to 0x10 stand for the five
 * LiveData slots, 0x20 for a new view model and 0x40 for a full invalidation, and setViewModel,
 * onFieldChange and invalidateAll set them under the object lock. executeBindings takes and clears
 * those bits, re-reads and re-registers only the affected LiveData, and pushes the results into
 * the views, while the nested listener classes hold the view model and forward clicks to it.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.work.BR;

public class CardArrearsLayoutBindingImpl extends CardArrearsLayoutBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need only an id lookup get fixed slots 7 to 10 in the bindings array; slots 0
        // to 6 are the other views read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.titleView, 7);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.dividerView, 8);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.separatorView, 9);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.contentLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private ViewDetailClickListener mViewModelOnViewDetailAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind with a non-null view model and then kept;
     * later binds only replace the view model it points at.
     */
    @Nullable
    private ReminderRecordClickListener mViewModelOnReminderRecordAndroidViewViewOnClickListener;
    @Nullable
    private GoArrearsClickListener mViewModelOnGoArrearsAndroidViewViewOnClickListener;
    @Nullable
    private PredepositClickListener mViewModelOnPredepositAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects 11 views into an array indexed by these slot numbers;
     * that array feeds the private constructor.
     */
    public CardArrearsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CardArrearsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots this binding observes, matching localFieldId 0 to 4 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // The tags used to locate the bound views during mapping are cleared once the references
        // are held.
        this.btnArrears.setTag(null);
        this.btnPredeposit.setTag(null);
        this.btnReminder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvPayDesc.setTag(null);
        this.tvSubTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets bit 0x40, which is part of every mask in executeBindings, so the first pass runs
        // every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 alone already matches every check in
                // executeBindings, so dropping other pending bits loses nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false without changing
        // state, and a wrong object type fails with ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel ViewModel) {
        // mViewModel is declared in the superclass. Bit 0x20 makes the next pass re-read every
        // LiveData and rewire the adapter, title and listeners for the new object; null is
        // accepted and binds empty values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding learn that viewModel changed; requestRebind schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 arrearsEnabled, 1
        // quarterRemindText, 2 the getPortfolioEnabled LiveData, 3 predepositEnabled, 4 the
        // getDescVisible LiveData. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArrearsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuarterRemindText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDetail((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPredepositEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowEmptyContent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArrearsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelArrearsEnabled, int fieldId) {
        // Only BR._all dirties the flag, and true asks for a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the next three follow the slot 0 rule, each with its own bit: 0x2, 0x4, 0x8
     * and 0x10.
     */
    private boolean onChangeViewModelQuarterRemindText(androidx.lifecycle.LiveData<java.lang.String> ViewModelQuarterRemindText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetail(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPredepositEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPredepositEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyContent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmptyContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelArrearsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuarterRemindText = null;
        java.lang.String viewModelQuarterRemindTextGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPredepositEnable = false;
        com.belberio.norvatro.work.arrearsPushHelper.card.SubItemAdapter viewModelSubAdapter = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDetail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyContent = false;
        java.lang.String viewModelDetailTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPredepositEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmptyContent = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelArrearsEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDetail = false;
        // The view model is read once into a local so that every section of this pass works on the
        // same object.
        com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelArrearsEnableInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowDetailInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPredepositEnab = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyContentViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyContentViewGONEViewVISIBLE = 0;
        ViewDetailClickListener mViewModelOnViewDetailAndroidViewViewOnClickListenerValue = null;
        ReminderRecordClickListener mViewModelOnReminderRecordAndroidViewViewOnClickListenerValue = null;
        GoArrearsClickListener mViewModelOnGoArrearsAndroidViewViewOnClickListenerValue = null;
        PredepositClickListener mViewModelOnPredepositAndroidViewViewOnClickListenerValue = null;

        // 0x7f covers all seven request bits. Each section below tests its own bit plus 0x60, so a
        // new view model or a full invalidation refreshes everything. Example: a change to
        // quarterRemindText alone leaves dirtyFlags at 0x2, so only the 0x62 compute and apply
        // blocks run.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the LiveData stays null, and registering null on slot
                    // 0 stops the binding from observing the previous view model's LiveData.
                    if (viewModel != null) {
                        // read viewModel.arrearsEnabled
                        viewModelArrearsEnabled = viewModel.getArrearsEnabled();
                    }
                    // safeUnbox turns a null LiveData or a null value into false, so a missing
                    // view model leaves btnArrears INVISIBLE, which still keeps its space in the
                    // layout.
                    updateLiveDataRegistration(0, viewModelArrearsEnabled);


                    // read ViewModel.arrearsEnabled.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelArrearsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArrearsEnabled != null ? viewModelArrearsEnabled.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelArrearsEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.arrearsEnabled.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelArrearsEnableInt = (androidxDatabindingViewDataBindingSafeUnboxViewModelArrearsEnabled) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
                if ((dirtyFlags & 0x62L) != 0) {

                    // With no view model or no value the text stays null, and setText then shows
                    // empty text on btnReminder.
                    if (viewModel != null) {
                        // read viewModel.quarterRemindText
                        viewModelQuarterRemindText = viewModel.getQuarterRemindText();
                    }
                    updateLiveDataRegistration(1, viewModelQuarterRemindText);


                    // read ViewModel.quarterRemindText.getValue()
                    viewModelQuarterRemindTextGetValue = viewModelQuarterRemindText != null ? viewModelQuarterRemindText.getValue() : null;
            }
                // Only bits 0x40 or 0x20 apply: the adapter, the detail title and the listeners
                // are plain values, not LiveData, so they refresh only on a new view model or a
                // full invalidation. With a null view model all of them stay null, so the views
                // lose their listeners and the list loses its adapter.
                if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SubAdapter
                        viewModelSubAdapter = viewModel.getSubAdapter();

                         // Binding call back
                        if (mViewModelOnViewDetailAndroidViewViewOnClickListener == null) {
                            // setValue below retargets the cached listener to the current view
                            // model and returns it, or returns null if that view model is null.
                            mViewModelOnViewDetailAndroidViewViewOnClickListener = new ViewDetailClickListener();
                        }
                         // Binding call back
                        mViewModelOnViewDetailAndroidViewViewOnClickListenerValue = mViewModelOnViewDetailAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel.detailTitle
                        viewModelDetailTitle = viewModel.getDetailTitle();

                         // Binding call back
                        if (mViewModelOnReminderRecordAndroidViewViewOnClickListener == null) {
                            mViewModelOnReminderRecordAndroidViewViewOnClickListener = new ReminderRecordClickListener();
                        }
                         // Binding call back
                        mViewModelOnReminderRecordAndroidViewViewOnClickListenerValue = mViewModelOnReminderRecordAndroidViewViewOnClickListener.setValue(viewModel);
                         // Binding call back
                        if (mViewModelOnGoArrearsAndroidViewViewOnClickListener == null) {
                            mViewModelOnGoArrearsAndroidViewViewOnClickListener = new GoArrearsClickListener();
                        }
                         // Binding call back
                        mViewModelOnGoArrearsAndroidViewViewOnClickListenerValue = mViewModelOnGoArrearsAndroidViewViewOnClickListener.setValue(viewModel);
                         // Binding call back
                        if (mViewModelOnPredepositAndroidViewViewOnClickListener == null) {
                            mViewModelOnPredepositAndroidViewViewOnClickListener = new PredepositClickListener();
                        }
                         // Binding call back
                        mViewModelOnPredepositAndroidViewViewOnClickListenerValue = mViewModelOnPredepositAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
                // Slot 2 observes the LiveData returned by getPortfolioEnabled(); its value only
                // sets tvSubTitle to VISIBLE when true and to INVISIBLE otherwise.
                if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDetail
                        viewModelShowDetail = viewModel.getPortfolioEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelShowDetail);


                    // read ViewModel.showDetail.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDetail = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDetail != null ? viewModelShowDetail.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDetail) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showDetail.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDetailInt = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowDetail) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
                // The same predeposit value later sets the visibility of both btnPredeposit and
                // btnReminder.
                if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.PredepositEnabled
                        viewModelPredepositEnabled = viewModel.getPredepositEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelPredepositEnabled);


                    // read ViewModel.PredepositEnabled.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPredepositEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPredepositEnabled != null ? viewModelPredepositEnabled.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPredepositEnable) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.PredepositEnabled.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPredepositEnab = (androidxDatabindingViewDataBindingSafeUnboxViewModelPredepositEnable) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
                if ((dirtyFlags & 0x70L) != 0) {

                    // Slot 4 observes the LiveData returned by getDescVisible(). Its value yields
                    // two opposite visibilities: true shows tvPayDesc and hides the list with
                    // GONE, while false or null does the reverse.
                    if (viewModel != null) {
                        // read viewModel.ShowEmptyContent
                        viewModelShowEmptyContent = viewModel.getDescVisible();
                    }
                    updateLiveDataRegistration(4, viewModelShowEmptyContent);


                    // read ViewModel.ShowEmptyContent.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyContent = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEmptyContent != null ? viewModelShowEmptyContent.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyContent) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ShowEmptyContent.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyContentViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyContent) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ShowEmptyContent.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyContentViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyContent) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // Apply phase: each block repeats the mask of its compute section, so a view is touched
        // only when one of its inputs changed.
        if ((dirtyFlags & 0x60L) != 0) {

                this.btnArrears.setOnClickListener(mViewModelOnGoArrearsAndroidViewViewOnClickListenerValue);
                this.btnPredeposit.setOnClickListener(mViewModelOnPredepositAndroidViewViewOnClickListenerValue);
                this.btnReminder.setOnClickListener(mViewModelOnReminderRecordAndroidViewViewOnClickListenerValue);
                // The adapter is set again on every 0x20 or 0x40 pass; nothing compares it with
                // the current one.
                this.recyclerView.setAdapter(viewModelSubAdapter);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewModelDetailTitle);
                // The subtitle both shows the detail title and takes the view-detail click.
                this.tvSubTitle.setOnClickListener(mViewModelOnViewDetailAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                this.btnArrears.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelArrearsEnableInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                this.btnPredeposit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPredepositEnab);
                // btnReminder has no flag of its own; it follows the predeposit value.
                this.btnReminder.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPredepositEnab);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReminder, viewModelQuarterRemindTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // The list and tvPayDesc always get opposite visibilities from the same value.
                this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyContentViewGONEViewVISIBLE);
                this.tvPayDesc.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowEmptyContentViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                this.tvSubTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowDetailInt);
        }
    }
    // Listener Stub Implementations
    public static class ViewDetailClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel value;
        /**
         * Attached to tvSubTitle. Returning null for a null view model leaves the view without a
         * listener instead of one that would dereference null on click.
         */
        public ViewDetailClickListener setValue(com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click to onAssetClick, then reports it to the SensorsData auto-track
            // helper.
            this.value.onAssetClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to btnReminder; setValue follows the same null rule as the other listeners.
     */
    public static class ReminderRecordClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel value;
        public ReminderRecordClickListener setValue(com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click to onRecordClick, then reports it for auto-tracking.
            this.value.onRecordClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to btnArrears; setValue follows the same null rule as the other listeners.
     */
    public static class GoArrearsClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel value;
        public GoArrearsClickListener setValue(com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click to onReceiptClick, then reports it for auto-tracking.
            this.value.onReceiptClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached to btnPredeposit; setValue follows the same null rule as the other listeners.
     */
    public static class PredepositClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel value;
        public PredepositClickListener setValue(com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click to onPrestoreClick, then reports it for auto-tracking.
            this.value.onPrestoreClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
