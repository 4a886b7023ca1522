/*
 * Binds the form views of a customer-modify screen to the CustomerInfoItem held by a
 * ModifyCustomerViewModel. The constructor maps the inflated layout into a 15-slot array, casts
 * the slots into the superclass's view fields, and requests a first full rebind. Setting the view
 * model or invalidating raises a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads each customer field once, and pushes
 * the values into the views. Whether the customer is an individual decides which of the two phone
 * inputs is shown and whether the certificate type can be selected.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem;
import com.belberio.norvatro.work.assets.customer.add.ModifyCustomerViewModel;
import com.belberio.lib.common.databinding.RootOnlyBinding;
import com.belberio.lib.common.view.forms.FormInputPhoneView;
import com.belberio.lib.common.view.forms.FormInputTextView;
import com.belberio.lib.common.view.forms.FormSelectTextView;

public class ActivityAssetsCustomerModifyBindingImpl extends ActivityAssetsCustomerModifyBinding {

    /**
     * Null, so mapBindings resolves no included layouts; the RootOnlyBinding slots are wrapped by
     * hand in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than by binding tag: the
     * toolbar goes to slot 13 and the scroll view to slot 14, which the constructor then casts
     * into the superclass fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * This field and the next three wrap the views in slots 9 to 12 as RootOnlyBinding, and each
     * stays null when its slot held no view.
     */
    @Nullable
    private final RootOnlyBinding mboundView21;
    @Nullable
    private final RootOnlyBinding mboundView22;
    @Nullable
    private final RootOnlyBinding mboundView23;
    @Nullable
    private final RootOnlyBinding mboundView24;
    // bit 1: view model changed, bit 2: invalidateAll
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 13);
        sViewsWithIds.put(WorkResourceIds.scroll_view, 14);
    }

    public ActivityAssetsCustomerModifyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one slot per mapped view with indices 0 to 14, and the private
        // constructor reads the slots by those indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityAssetsCustomerModifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle; the slot indices in the casts must match the layout
        // mapping, or a cast fails.
        super(bindingComponent, root, 0, (Button) bindings[1], (FormInputTextView) bindings[8], (FormSelectTextView) bindings[7], (FormSelectTextView) bindings[4], (FormInputTextView) bindings[3], (FormInputPhoneView) bindings[5], (NestedScrollView) bindings[14], (FormInputPhoneView) bindings[6], (Toolbar) bindings[13]);
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is cleared once mapping is done, so no binding tag is left on the
        // views.
        this.btnSave.setTag(null);
        this.certificateNumber.setTag(null);
        this.certificateType.setTag(null);
        this.companyName.setTag(null);
        this.customerName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[9] != null ? RootOnlyBinding.bind((View) bindings[9]) : null;
        this.mboundView22 = bindings[10] != null ? RootOnlyBinding.bind((View) bindings[10]) : null;
        this.mboundView23 = bindings[11] != null ? RootOnlyBinding.bind((View) bindings[11]) : null;
        this.mboundView24 = bindings[12] != null ? RootOnlyBinding.bind((View) bindings[12]) : null;
        this.phoneInput.setTag(null);
        this.telInput.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the current state into the
        // views, or nulls and defaults if no view model is set yet.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 2 leaves bit 1 clear, but 2 & 3 is still non-zero, so
            // executeBindings treats the pass as a full refresh.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, whether 1, 2 or 3, means a rebind is still pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only the viewModel id is accepted; any other id returns false so the caller can tell
        // that the variable is not part of this layout.
        if (BindingVariables.viewModel == variableId) {
            this.setViewModel((ModifyCustomerViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(@Nullable ModifyCustomerViewModel variable) {
        this.mViewModel = variable;
        synchronized (this) {
            // ORing keeps a bit 2 already set by invalidateAll, so an earlier full refresh is not
            // lost.
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules
        // executeBindings.
        this.notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setViewModel that arrives during
        // this pass sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModifyCustomerViewModel viewModel = this.mViewModel;
        // Keeps bits 1 and 2. For example, 2 from invalidateAll gives 2 and 1 from setViewModel
        // gives 1, and either one forces a re-read.
        long viewModelDirty = dirtyFlags & 3L;
        Boolean editCustName;
        String certificateNumberText;
        String certificateTypeName;
        String custName;
        String certificateActionText;
        String phoneNumber;
        Integer phoneType;
        boolean certificateTypeEnable;
        boolean phoneInputEnable;
        int phoneVisibility;
        int telVisibility;
        boolean saveEnabled;
        if (viewModelDirty != 0L) {
            // A null view model or null customer info leads to null texts and false flags below,
            // which clears the fields and disables the inputs.
            CustomerInfoItem customerInfo = viewModel != null ? viewModel.getCustomerInfo() : null;
            boolean natureIndividual;
            boolean registered;
            if (customerInfo != null) {
                // The certificate type can be selected only for individual customers, and the same
                // flag drives which phone input is visible.
                certificateTypeEnable = customerInfo.isNatureIndividual();
                natureIndividual = customerInfo.isNatureIndividual();
                editCustName = customerInfo.getEditCustName();
                phoneType = customerInfo.getPhoneType();
                certificateTypeName = customerInfo.getCertificateTypeName();
                custName = customerInfo.getCustName();
                certificateNumberText = customerInfo.getCertificateNumber();
                certificateActionText = customerInfo.getCertificateActionText();
                registered = customerInfo.isRegistered();
                phoneNumber = customerInfo.getPhoneNumber();
            } else {
                phoneNumber = null;
                phoneType = null;
                certificateTypeName = null;
                custName = null;
                certificateNumberText = null;
                certificateActionText = null;
                editCustName = null;
                certificateTypeEnable = false;
                natureIndividual = false;
                registered = false;
            }
            if (viewModelDirty != 0L) {
                dirtyFlags |= natureIndividual ? 40L : 20L;
            }
            // individual customers use the mobile phone input, others the telephone input
            phoneVisibility = natureIndividual ? 0 : 8;
            // 0 and 8 are View.VISIBLE and View.GONE, so exactly one input shows: an individual
            // gets phone 0 and tel 8, anyone else the reverse.
            telVisibility = natureIndividual ? 8 : 0;
            // safeUnbox turns a null editCustName into false, which leaves the save button
            // disabled.
            saveEnabled = ViewDataBinding.safeUnbox(editCustName);
            // Registered customers get read-only phone inputs.
            phoneInputEnable = !registered;
        } else {
            // These defaults never reach the views, because the update block below runs under the
            // same two bits.
            certificateActionText = null;
            editCustName = null;
            phoneNumber = null;
            certificateTypeName = null;
            custName = null;
            certificateNumberText = null;
            phoneType = null;
            certificateTypeEnable = false;
            phoneVisibility = 0;
            phoneInputEnable = false;
            telVisibility = 0;
            saveEnabled = false;
        }

        // The 40 and 20 bits ORed in earlier lie outside mask 3, so this test gives the same
        // result as viewModelDirty.
        if ((dirtyFlags & 3L) != 0L) {
            this.btnSave.setEnabled(saveEnabled);
            this.certificateNumber.setInputText(certificateNumberText);
            this.certificateType.setSelectButtonText(certificateActionText);
            this.certificateType.setSelectText(certificateTypeName);
            this.certificateType.setSelectTextEnable(certificateTypeEnable);
            this.companyName.setSelectText(custName);
            this.customerName.setInputEnable(editCustName);
            this.customerName.setInputText(custName);
            this.phoneInput.setVisibility(phoneVisibility);
            // Both phone inputs receive the same number, prefix and enable state; only their
            // visibility differs.
            this.phoneInput.setPhoneInput(phoneNumber);
            this.phoneInput.setPhoneInputEnable(phoneInputEnable);
            this.phoneInput.setPhonePrefix(phoneType);
            this.telInput.setVisibility(telVisibility);
            this.telInput.setPhoneInput(phoneNumber);
            this.telInput.setPhoneInputEnable(phoneInputEnable);
            this.telInput.setPhonePrefix(phoneType);
        }
    }
}
