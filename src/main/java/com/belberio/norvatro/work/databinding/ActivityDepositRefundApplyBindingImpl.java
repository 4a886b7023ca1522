/*
 * Binds a DepositRefundViewModel to the deposit refund form: whether the apply button is enabled,
 * whether the bank card panel or the add icon shows, the texts in both, and several other text
 * views, plus an included image-upload layout. Setters and LiveData callbacks only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes those bits,
 * re-reads only the LiveData whose bit (or the vm or invalidate bit) is set, moves the observers
 * to it and writes the values to the views. The included upload binding is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.BankCardResponse;
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositRefundViewModel;
import com.belberio.lib.common.view.forms.FormLargeAreaEditInputView;

/**
 * Concrete binding for the deposit refund layout. mapBindings fills 29 view slots: slots 0 to 12
 * are views with expressions, slot 13 is the include, and slots 14 to 28 are views reached only by
 * id.
 */
public class ActivityDepositRefundApplyBindingImpl extends ActivityDepositRefundApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the total slot count that mapBindings fills. The upload layout is included inside
        // the view at slot 1 (mboundView1), and its binding object lands in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"layout_vm_upload_images"},
            new int[] {13},
            new int[] {common.R.layout.layout_vm_upload_images});
        // Views that carry only an id and no expression. Each id is pinned to a fixed slot so the
        // constructor can cast bindings[] by position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.version, 14);
        sViewsWithIds.put(R.id.before_bottom_line, 15);
        sViewsWithIds.put(R.id.settlement_info, 16);
        sViewsWithIds.put(R.id.before_top_line, 17);
        sViewsWithIds.put(R.id.originalAmountLabel, 18);
        sViewsWithIds.put(R.id.deposit_amount, 19);
        sViewsWithIds.put(R.id.deductionAmountLabel, 20);
        sViewsWithIds.put(R.id.repaid_amount, 21);
        sViewsWithIds.put(R.id.tv_mark, 22);
        sViewsWithIds.put(R.id.cl_mark, 23);
        sViewsWithIds.put(R.id.et_mark, 24);
        sViewsWithIds.put(R.id.currentRefundAccount, 25);
        sViewsWithIds.put(R.id.btn_bind_bank, 26);
        sViewsWithIds.put(R.id.rcy_voucher, 27);
        sViewsWithIds.put(R.id.view_upload_img, 28);
    }
    /**
     * The root (slot 0) and the include's parent (slot 1) are not passed to the superclass
     * constructor, so they are held here; they are kept only so their tags can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDepositRefundApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 29-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDepositRefundApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields and matches ids 0 to 7 in onFieldChange. Each
        // cast below relies on its slot holding that exact view type, so slot numbers and argument
        // order must change together with the layout.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.EditText) bindings[11]
            , (FormLargeAreaEditInputView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding) bindings[13]
            );
        // Clears the binding tags that mapBindings used to locate each bound view, now that direct
        // references are held.
        this.btnApply.setTag(null);
        this.clAccount.setTag(null);
        this.etCustomAmount.setTag(null);
        this.ivAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBankLocation.setTag(null);
        this.tvCommunityTip.setTag(null);
        this.tvCurrentAccount.setTag(null);
        this.tvItem.setTag(null);
        this.tvName.setTag(null);
        // Makes this binding the container of uploadImage, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.uploadImage);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds it.
        setRootTag(root);
        // Schedules the first full pass; no model data reaches the views before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 alone is enough because every view block's
                // mask (0x301 to 0x380) contains it, so the next pass re-reads every value.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        uploadImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included one still has unflushed
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (uploadImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout. Any other id returns false and changes nothing.
        // A null value is accepted and clears the model.
        if (BR.vm == variableId) {
            setVm((DepositRefundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DepositRefundViewModel Vm) {
        // Only stores the model. Observers move to the new model's LiveData during the next
        // executeBindings, through updateLiveDataRegistration.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is in every block mask, so a new model refreshes all views in one pass.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding that the vm property changed, then schedules the
        // pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData bindings observe only while a lifecycle owner is set, so the included layout
        // must get the same owner.
        uploadImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0 to 3
        // and 5 to 7); 4 is the upload binding. Returning true makes the base class schedule a
        // rebind. Ids not listed return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInputCash((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCanSubmit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCommunityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUploadImage((com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding) object, fieldId);
            case 5 :
                return onChangeVmBankCardNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmBankCardInfo((androidx.lifecycle.MutableLiveData<BankCardResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with BR._all, and only then is bit 0x1 set and true returned. The
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmItemName(androidx.lifecycle.MutableLiveData<java.lang.String> VmItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputCash(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputCash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanSubmit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCanSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommunityName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCommunityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is outside the 0x3ef mask and every block mask in executeBindings, so it updates no
     * view of this layout. Its rebind only leads to executeBindingsOn(uploadImage).
     */
    private boolean onChangeUploadImage(com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding UploadImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBankCardNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmBankCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBankCardInfo(androidx.lifecycle.MutableLiveData<BankCardResponse> VmBankCardInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change made while views
        // are being written sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankCardResponse vmBankCardInfoGetValue = null;
        java.lang.String vmInputCashGetValue = null;
        int ivAddAndroidViewVisibilityInvisibleVmBankCardInfoIBCard = 0;
        boolean vmCanSubmitGetValueUnboxed = false;
        java.lang.String vmItemNameGetValue = null;
        java.lang.String vmTotalAmountGetValue = null;
        java.lang.String vmBankCardNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCommunityName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmItemName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputCash = null;
        java.lang.String vmCommunityNameGetValue = null;
        androidx.lifecycle.MutableLiveData<BankCardResponse> vmBankCardInfo = null;
        int ivAddAndroidViewVisibilityGoneVmBankCardInfoIBCard = 0;
        java.lang.Boolean vmCanSubmitGetValue = null;
        java.lang.String vmBankCardInfoIBCardGetAccountMasked = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTotalAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCanSubmit = null;
        java.lang.String vmBankCardInfoIBCardGetName = null;
        boolean vmBankCardInfoIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBankCardNo = null;
        java.lang.String vmBankCardInfoIBCardGetBankLocation = null;

        // 0x3ef covers bits 0 to 3 and 5 to 9, which are all the blocks that read the model, so
        // bit 0x10 alone skips every read. Example: after invalidateAll the flags are 0x200, every
        // sub-mask matches, and all seven LiveData are read. If only 0x1 is set, only the 0x301
        // block runs and only tvItem is written.
        if ((dirtyFlags & 0x3efL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (mVm != null) {
                        // read vm.itemName
                        vmItemName = mVm.getItemName();
                    }
                    // Points observer slot 0 at the current LiveData and drops the previous one
                    // when the model has changed. A null vm unregisters the slot and leaves the
                    // text null.
                    updateLiveDataRegistration(0, vmItemName);


                    if (vmItemName != null) {
                        // read vm.itemName.getValue()
                        vmItemNameGetValue = vmItemName.getValue();
                    }
            }
            // Slot 1 tracks getRefundAmount; its value is written into etCustomAmount below.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (mVm != null) {
                        // read vm.inputCash
                        vmInputCash = mVm.getRefundAmount();
                    }
                    updateLiveDataRegistration(1, vmInputCash);


                    if (vmInputCash != null) {
                        // read vm.inputCash.getValue()
                        vmInputCashGetValue = vmInputCash.getValue();
                    }
            }
            // Slot 2 tracks getSubmitEnabled. safeUnbox turns a null Boolean, including the case
            // of a null vm, into false, so btnApply stays disabled until the model holds true.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (mVm != null) {
                        // read vm.canSubmit
                        vmCanSubmit = mVm.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(2, vmCanSubmit);


                    if (vmCanSubmit != null) {
                        // read vm.canSubmit.getValue()
                        vmCanSubmitGetValue = vmCanSubmit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canSubmit.getValue())
                    vmCanSubmitGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmCanSubmitGetValue);
            }
            // Slot 3 tracks getAssetName, whose value goes to tvCommunityTip.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (mVm != null) {
                        // read vm.communityName
                        vmCommunityName = mVm.getAssetName();
                    }
                    updateLiveDataRegistration(3, vmCommunityName);


                    if (vmCommunityName != null) {
                        // read vm.communityName.getValue()
                        vmCommunityNameGetValue = vmCommunityName.getValue();
                    }
            }
            // Slot 5 tracks getRefundAmountText, whose value goes to tvAccount.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (mVm != null) {
                        // read vm.bankCardNo
                        vmBankCardNo = mVm.getRefundAmountText();
                    }
                    updateLiveDataRegistration(5, vmBankCardNo);


                    if (vmBankCardNo != null) {
                        // read vm.bankCardNo.getValue()
                        vmBankCardNoGetValue = vmBankCardNo.getValue();
                    }
            }
            // Slot 6 tracks getRefundRemark, whose value goes to tvAmount.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (mVm != null) {
                        // read vm.totalAmount
                        vmTotalAmount = mVm.getRefundRemark();
                    }
                    updateLiveDataRegistration(6, vmTotalAmount);


                    if (vmTotalAmount != null) {
                        // read vm.totalAmount.getValue()
                        vmTotalAmountGetValue = vmTotalAmount.getValue();
                    }
            }
            // Slot 7 tracks getBankCard. That one BankCardResponse drives the visibility of
            // clAccount and ivAdd and three texts.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (mVm != null) {
                        // read vm.bankCardInfo
                        vmBankCardInfo = mVm.getBankCard();
                    }
                    updateLiveDataRegistration(7, vmBankCardInfo);


                    if (vmBankCardInfo != null) {
                        // read vm.bankCardInfo.getValue()
                        vmBankCardInfoGetValue = vmBankCardInfo.getValue();
                    }


                    // With no card value, all four results keep their defaults: the card counts as
                    // not incomplete and the texts stay null.
                    if (vmBankCardInfoGetValue != null) {
                        // read vm.bankCardInfo.getValue().isEmpty()
                        vmBankCardInfoIsEmpty = vmBankCardInfoGetValue.isIncomplete();
                        // read vm.bankCardInfo.getValue().getAccountMasked()
                        vmBankCardInfoIBCardGetAccountMasked = vmBankCardInfoGetValue.getMaskedBankCardNo();
                        // read vm.bankCardInfo.getValue().getName()
                        vmBankCardInfoIBCardGetName = vmBankCardInfoGetValue.getOwnerName();
                        // read vm.bankCardInfo.getValue().getBankLocation()
                        vmBankCardInfoIBCardGetBankLocation = vmBankCardInfoGetValue.getCityAndBankName();
                    }
                    if ((dirtyFlags & 0x380L) != 0) {
                        // mark which branch of the visibility conditions was taken
                        if (vmBankCardInfoIsEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                        }
                    }


                    // read vm.bankCardInfo.getValue().isEmpty() ? View.VISIBLE : View.GONE
                    ivAddAndroidViewVisibilityInvisibleVmBankCardInfoIBCard = ((vmBankCardInfoIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.bankCardInfo.getValue().isEmpty() ? View.GONE : View.VISIBLE
                    ivAddAndroidViewVisibilityGoneVmBankCardInfoIBCard = ((vmBankCardInfoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // View writes come after all reads, and each is guarded by the same mask as its read
        // block, so a view is touched only when its source or the model changed.
        if ((dirtyFlags & 0x304L) != 0) {

                this.btnApply.setEnabled(vmCanSubmitGetValueUnboxed);
        }
        // Example: isIncomplete() true gives clAccount GONE and ivAdd VISIBLE. A complete card
        // gives clAccount VISIBLE and ivAdd GONE with the owner name, masked number and city and
        // bank text. A null card also gives clAccount VISIBLE, but with null texts.
        if ((dirtyFlags & 0x380L) != 0) {

                this.clAccount.setVisibility(ivAddAndroidViewVisibilityGoneVmBankCardInfoIBCard);
                this.ivAdd.setVisibility(ivAddAndroidViewVisibilityInvisibleVmBankCardInfoIBCard);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankLocation, vmBankCardInfoIBCardGetBankLocation);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentAccount, vmBankCardInfoIBCardGetAccountMasked);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmBankCardInfoIBCardGetName);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomAmount, vmInputCashGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, vmBankCardNoGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, vmTotalAmountGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityTip, vmCommunityNameGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem, vmItemNameGetValue);
        }
        // Runs the included binding's own pending work in this same pass, after this layout's
        // views are written.
        executeBindingsOn(uploadImage);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any pass runs. Every write and the snapshot read happen under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.itemName
        flag 1 (0x2L): vm.inputCash
        flag 2 (0x4L): vm.canSubmit
        flag 3 (0x8L): vm.communityName
        flag 4 (0x10L): uploadImage
        flag 5 (0x20L): vm.bankCardNo
        flag 6 (0x40L): vm.totalAmount
        flag 7 (0x80L): vm.bankCardInfo
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
