/*
 * Implements the licence detail binding. It maps twelve id'd views and observes three LiveData
 * from LicenceDetailViewModel, driving visibility, refresh state, click listeners and the progress
 * adapter from them. setViewModel, invalidateAll and onFieldChange set dirty bits under the
 * instance lock and request a rebind. executeBindings then takes and clears the bits and runs only
 * the blocks whose masks match. Clicks go through three reusable listener classes that forward to
 * the current model and then report the click to SensorsDataAutoTrackHelper.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.licence.LicenceDetailViewModel;
import com.belberio.norvatro.work.licence.repository.LicenceRecord;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binding for the goods pass detail screen: toolbar, arrears tips, the pass view, its progress list and the bottom buttons.
 * Dirty bits: 0x1 the record LiveData, 0x2 has-progress LiveData, 0x4 refreshing LiveData, 0x8 view model replaced,
 * 0x10 full rebind. The audit buttons (agree, refuse) show while the record's menu holds "audit", the pass button
 * while it holds "pass".
 */
public class ActivityLicenceDetailBindingImpl extends ActivityLicenceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the mapBindings array and match bindings[1] to bindings[12] in the
        // private constructor; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.bottom_container, 1);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.bottom_pass_container, 2);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.btn_contact_confirm, 3);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.btn_contact_owner, 4);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.btn_pass_confirm, 5);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.container, 6);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.licence_detail, 7);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.record_container, 8);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.rv_pass_progress, 9);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tips_container, 10);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.toolbar, 11);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private AgreeClickListener mViewModelShowAgreeDialog;
    /**
     * Listener instances are created on first need in executeBindings and reused afterward, so a
     * model swap repoints them instead of allocating new ones.
     */
    private DisAgreeClickListener mViewModelShowDisAgreeDialog;
    private GoodsAuditClickListener mViewModelOpenGoodsAudit;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLicenceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLicenceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields: slots 0, 1 and 2 observe the record, has-progress and refreshing
        // LiveData.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.belberio.norvatro.work.licence.widget.LicenceDetailView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.belberio.norvatro.work.licence.widget.LicenceDebtTipView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies every mask in executeBindings, so the first pass sets all
                // views.
                mDirtyFlags = 0x10L;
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LicenceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LicenceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x8. A new model therefore re-registers all
            // three LiveData, rebuilds the listeners and resets the adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes on slots 0 to 2. Anything else returns false and
        // triggers no rebind.
        if (fieldId != BindingVariables.all || localFieldId < 0 || localFieldId > 2) return false;
        synchronized(this) {
                // The shift maps a slot to its bit: slot 0 gives 0x1, slot 1 gives 0x2, slot 2
                // gives 0x4. Example: a refreshing change sets 0x4, which only the 0x1c mask
                // matches, so the next pass only updates the swipe refresh state.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving during the pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LicenceDetailViewModel viewModel = mViewModel;
        LiveData<LicenceRecord> viewModelLicenceRecord = null;
        LiveData<Boolean> viewModelHasPassProgress = null;
        LiveData<Boolean> viewModelRefreshing = null;
        LicenceRecord record = null;
        boolean hasPassProgress = false;
        boolean refreshing = false;
        AgreeClickListener agree = null;
        DisAgreeClickListener disAgree = null;
        GoodsAuditClickListener goodsAudit = null;

        // 0x19 is the record bit plus the model and full-rebind bits.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.licenceRecord
                viewModelLicenceRecord = viewModel.getLicenceRecord();
            }
            // With no model this registers null, dropping any earlier observer on slot 0.
            updateLiveDataRegistration(0, viewModelLicenceRecord);
            if (viewModelLicenceRecord != null) {
                record = viewModelLicenceRecord.getValue();
            }
        }
        // 0x1a is the has-progress bit plus the model and full-rebind bits.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelHasPassProgress = viewModel.getHasPassProgress();
            }
            updateLiveDataRegistration(1, viewModelHasPassProgress);
            // safeUnbox turns a missing LiveData or a null value into false, so the record
            // container hides.
            hasPassProgress = ViewDataBinding.safeUnbox(viewModelHasPassProgress != null ? viewModelHasPassProgress.getValue() : null);
        }
        // 0x1c is the refreshing bit plus the model and full-rebind bits.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelRefreshing = viewModel.getRefreshing();
            }
            updateLiveDataRegistration(2, viewModelRefreshing);
            refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
        }
        // With no model the three listener locals stay null, so the buttons below lose their
        // listeners.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            // setValue stores the model and returns the same instance, so one listener per kind
            // serves every model bound over the binding's life.
            agree = (mViewModelShowAgreeDialog == null ? (mViewModelShowAgreeDialog = new AgreeClickListener()) : mViewModelShowAgreeDialog).setValue(viewModel);
            disAgree = (mViewModelShowDisAgreeDialog == null ? (mViewModelShowDisAgreeDialog = new DisAgreeClickListener()) : mViewModelShowDisAgreeDialog).setValue(viewModel);
            goodsAudit = (mViewModelOpenGoodsAudit == null ? (mViewModelOpenGoodsAudit = new GoodsAuditClickListener()) : mViewModelOpenGoodsAudit).setValue(viewModel);
        }
        // A null record hides both bottom containers.
        if ((dirtyFlags & 0x19L) != 0) {
            // read record.canAudit ? View.VISIBLE : View.GONE, record.canPass ? View.VISIBLE : View.GONE
            this.bottomContainer.setVisibility(record != null && record.getCanAudit() ? View.VISIBLE : View.GONE);
            this.bottomPassContainer.setVisibility(record != null && record.getCanPass() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.recordContainer.setVisibility(hasPassProgress ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Keeps the swipe refresh spinner in step with the refreshing LiveData. The spinner is
            // off when the LiveData or its value is null.
            this.container.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnContactConfirm.setOnClickListener(agree);
            this.btnContactOwner.setOnClickListener(disAgree);
            this.btnPassConfirm.setOnClickListener(goodsAudit);
            // The adapter comes from the model object, so it is set only on a new model or a full
            // rebind, not on LiveData updates.
            this.rvPassProgress.setAdapter(viewModel != null ? viewModel.getProgressAdapter() : null);
        }
    }
    // Listener Stub Implementations
    public static class AgreeClickListener implements View.OnClickListener{
        /**
         * Holds the model to forward clicks to. executeBindings calls setValue only with a
         * non-null model.
         */
        private LicenceDetailViewModel value;
        public AgreeClickListener setValue(LicenceDetailViewModel value) {
            this.value = value;
            // Returning null for a null model lets a caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the clicked view to the model first, then reports the click to the tracker.
            this.value.showAgreeDialog(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class DisAgreeClickListener implements View.OnClickListener{
        private LicenceDetailViewModel value;
        public DisAgreeClickListener setValue(LicenceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Uses the same forwarding as the agree listener, but calls showDisAgreeDialog; it is
            // attached to btnContactOwner.
            this.value.showDisAgreeDialog(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class GoodsAuditClickListener implements View.OnClickListener{
        private LicenceDetailViewModel value;
        public GoodsAuditClickListener setValue(LicenceDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Uses the same forwarding, but calls openGoodsAudit; it is attached to
            // btnPassConfirm.
            this.value.openGoodsAudit(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
