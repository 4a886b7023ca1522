/*
 * Fills the licence detail views from LicenceChildDetailViewModel. The record LiveData drives the
 * status, request, address, leave date, reason, car number and reviewer texts and the row
 * visibilities. The title LiveData drives the header text, and the view model itself supplies the
 * two button listeners and the goods adapter. setViewModel and onFieldChange only set bits under
 * the lock and request a rebind. executeBindings reads and clears them in one step, re-registers
 * both LiveData slots and updates only the view groups whose mask overlaps the bits.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.licence.repository.LicenceRecord;
import com.belberio.norvatro.work.licence.widget.LicenceChildDetailViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binding for the pass view inside the goods pass detail: the record rows, the goods list and the contact buttons.
 * Dirty bits: 0x1 the record LiveData, 0x2 the title LiveData, 0x4 view model replaced, 0x8 full rebind. The car
 * number and reviewer rows show only when the record has them; the assist-audit buttons while its menu holds
 * "assi_audit".
 */
public class ViewLicenceDetailLayoutBindingImpl extends ViewLicenceDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 22 of the bindings array hold these views in this order. Slot 0 is the root
        // LinearLayout, which is why mapBindings is asked for 23 entries.
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.bottom_audit_container, 1);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.btn_contact_confirm, 2);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.btn_contact_owner, 3);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.line_car_number, 4);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.line_house_address, 5);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.line_reason, 6);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.line_request, 7);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.line_reviewer, 8);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.rv_goods_list, 9);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_car_number, 10);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_car_number_title, 11);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_house_address, 12);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_house_address_title, 13);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_leave_date, 14);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_licence_title, 15);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_reason, 16);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_reason_title, 17);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_request, 18);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_request_title, 19);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_reviewer, 20);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_reviewer_title, 21);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_status, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ContactOwnerClickListener mViewModelContactOwner;
    /**
     * Both listener objects are created once and reused. Each rebind points them at the current
     * view model instead of making new ones.
     */
    private LicenceAuditClickListener mViewModelOpenLicenceAudit;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ViewLicenceDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewLicenceDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 for the licence record LiveData and slot 1 for
        // the title LiveData.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((LicenceChildDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LicenceChildDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 0x4 overlaps all three masks used in executeBindings (0xd, 0xe and 0xc). A new view
        // model therefore refreshes the record views, the title, the listeners and the goods
        // adapter.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-LiveData change in slot 0 or 1 counts. The slot number is the bit index, so
        // slot 1 gives 1L << 1 = 0x2. Any other slot or field id returns false.
        if (fieldId != BindingVariables.all || localFieldId < 0 || localFieldId > 1) return false;
        synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing the bits inside one synchronized block means a change arriving
        // during this pass sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LicenceChildDetailViewModel viewModel = mViewModel;
        LiveData<LicenceRecord> viewModelLicenceRecord = null;
        LiveData<String> viewModelTitle = null;
        LicenceRecord record = null;
        String title = null;
        ContactOwnerClickListener contactOwner = null;
        LicenceAuditClickListener licenceAudit = null;

        // 0xd covers the record, view model and full-rebind bits. For example, flags of 0x1 from a
        // record change pass here but skip the 0xe and 0xc blocks, so the title and the listeners
        // stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.licenceRecord
                viewModelLicenceRecord = viewModel.getLicenceRecord();
            }
            // Re-registering slot 0 moves the observation to the current view model's record
            // LiveData, or drops it when no view model is set.
            updateLiveDataRegistration(0, viewModelLicenceRecord);
            if (viewModelLicenceRecord != null) {
                record = viewModelLicenceRecord.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            // Works like slot 0 but for the title. With no view model the title stays null and the
            // header text is cleared below.
            updateLiveDataRegistration(1, viewModelTitle);
            if (viewModelTitle != null) {
                title = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            // setValue stores the view model and returns the listener. With no view model this
            // block is skipped and both stay null, so the buttons lose their click handlers below.
            contactOwner = (mViewModelContactOwner == null ? (mViewModelContactOwner = new ContactOwnerClickListener()) : mViewModelContactOwner).setValue(viewModel);
            licenceAudit = (mViewModelOpenLicenceAudit == null ? (mViewModelOpenLicenceAudit = new LicenceAuditClickListener()) : mViewModelOpenLicenceAudit).setValue(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no record both optional rows are hidden (GONE). Otherwise the record decides
            // each row's visibility, and a row's value, title and divider line all share it.
            int carNumberVisibility = record != null ? record.getCarNumberVisibility() : View.GONE;
            int auditUserNameVisibility = record != null ? record.getAuditUserNameVisibility() : View.GONE;
            TextViewBindingAdapter.setText(this.tvStatus, record != null ? record.getComplexPassStatusName() : null);
            // The text colour changes only when a record exists, so a cleared status keeps the
            // colour from the last record.
            if (record != null) this.tvStatus.setTextColor(record.getComplexPassStatusColor());
            TextViewBindingAdapter.setText(this.tvRequest, record != null ? record.getPassDescription() : null);
            TextViewBindingAdapter.setText(this.tvHouseAddress, record != null ? record.getHouseAddress() : null);
            TextViewBindingAdapter.setText(this.tvLeaveDate, record != null ? record.getLeaveTimeText() : null);
            TextViewBindingAdapter.setText(this.tvReason, record != null ? record.getLeaveReasonText() : null);
            TextViewBindingAdapter.setText(this.tvCarNumber, record != null ? record.getCarNumber() : null);
            TextViewBindingAdapter.setText(this.tvReviewer, record != null ? record.getAuditUserName() : null);
            this.tvCarNumber.setVisibility(carNumberVisibility);
            this.tvCarNumberTitle.setVisibility(carNumberVisibility);
            this.lineCarNumber.setVisibility(carNumberVisibility);
            this.tvReviewer.setVisibility(auditUserNameVisibility);
            this.tvReviewerTitle.setVisibility(auditUserNameVisibility);
            this.lineReviewer.setVisibility(auditUserNameVisibility);
            // The audit button container follows the record's assist-audit visibility and is
            // hidden when there is no record.
            this.bottomAuditContainer.setVisibility(record != null ? record.getAssiAuditVisibility() : View.GONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvLicenceTitle, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnContactOwner.setOnClickListener(contactOwner);
            this.btnContactConfirm.setOnClickListener(licenceAudit);
            // The goods adapter is set again whenever the view model or full-rebind bit is set. A
            // null view model leaves the list with no adapter.
            this.rvGoodsList.setAdapter(viewModel != null ? viewModel.getInfoAdapter() : null);
        }
    }
    // Listener Stub Implementations
    public static class ContactOwnerClickListener implements View.OnClickListener{
        /**
         * Set by setValue on each rebind and read only when the contact-owner button is clicked.
         */
        private LicenceChildDetailViewModel value;
        public ContactOwnerClickListener setValue(LicenceChildDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click to the view model's contactOwner, then reports the click to the
            // analytics auto-track helper.
            this.value.contactOwner(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Follows the same pattern as ContactOwnerClickListener, but for the confirm button and the
     * view model's openLicenceAudit.
     */
    public static class LicenceAuditClickListener implements View.OnClickListener{
        private LicenceChildDetailViewModel value;
        public LicenceAuditClickListener setValue(LicenceChildDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // value is non-null here, because executeBindings attaches this listener only after
            // setValue was given a non-null view model.
            this.value.openLicenceAudit(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
