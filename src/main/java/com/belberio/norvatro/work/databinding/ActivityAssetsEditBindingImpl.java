/*
 * Binds the asset edit screen to an AddCustomerInfoViewModel by observing five LiveData fields of
 * the view model and turning their values into texts, an avatar image and view visibilities. Each
 * LiveData change reaches onFieldChange by its local slot and sets one bit in mDirtyFlags.
 * setViewModel and invalidateAll set higher bits that cover everything, then request a rebind.
 * executeBindings takes and clears the bits, reads and re-registers only the LiveData whose bits
 * are set, derives intermediate conditions, and writes only the views whose masks match.
 * mDirtyFlags is always read and written while synchronized on this binding.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo;
import com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem;
import com.belberio.lib.common.constant.AssetsType;
import com.belberio.lib.common.constant.CustType;

/**
 * Holds the bound views through base-class fields. Tracks pending work in mDirtyFlags, using bits
 * 0 to 6 for inputs and bits 7 to 20 as branch markers that exist only in the local copy inside
 * executeBindings.
 */
public class ActivityAssetsEditBindingImpl extends ActivityAssetsEditBinding  {

    /**
     * Stays null because the layout includes no nested layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 10 to 16 of the bindings array to views that are located by id alone. No
     * expression drives them, but the base class still exposes them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.resId2131298444, 10);
        sViewsWithIds.put(WorkResourceIds.resId2131296492, 11);
        sViewsWithIds.put(WorkResourceIds.resId2131298021, 12);
        sViewsWithIds.put(WorkResourceIds.resId2131296743, 13);
        sViewsWithIds.put(WorkResourceIds.resId2131296908, 14);
        sViewsWithIds.put(WorkResourceIds.resId2131297424, 15);
        sViewsWithIds.put(WorkResourceIds.resId2131297444, 16);
    }
    /**
     * Root view taken from slot 0; it is kept here because the base class declares no public field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAssetsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 17 slots: slot 0 is the root, slots 1 to 9 are views found through
        // their binding tags, and slots 10 to 16 are views found by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAssetsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observed local fields, and it must match slots 0 to 4
        // used in onFieldChange and updateLiveDataRegistration. Each cast takes the slot that
        // belongs to the matching base-class parameter, so the slot order and the parameter order
        // must stay aligned.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.belberio.lib.common.view.forms.FormSelectDateView) bindings[9]
            , (com.belberio.lib.common.view.forms.FormChoiceView) bindings[5]
            , (com.belberio.lib.common.view.forms.FormChoiceView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.belberio.lib.common.view.forms.FormSelectDateView) bindings[15]
            , (com.belberio.lib.common.view.forms.FormSelectDateView) bindings[16]
            , (com.belberio.lib.common.view.forms.FormChoiceView) bindings[6]
            , (com.belberio.lib.common.view.forms.FormChoiceView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.belberio.lib.common.view.forms.FormSelectDateView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, now that references
        // to them are held in fields.
        this.endTime.setTag(null);
        this.houseStatus.setTag(null);
        this.isSuperOwner.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parkingStatus.setTag(null);
        this.relationType.setTag(null);
        this.startTime.setTag(null);
        this.tvCommunityInfo.setTag(null);
        this.tvCustomerInfo.setTag(null);
        // Links the root view to this binding so that later lookups on the view find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x40 instead of OR-ing. Every view mask in executeBindings (0x62,
        // 0x63, 0x64, 0x68, 0x6c, 0x70) contains 0x40, so a single pass re-reads every LiveData
        // and rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only until executeBindings takes the bits. Any change that arrives
            // after that makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // untouched, which tells the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.assets.customer.add.AddCustomerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.assets.customer.add.AddCustomerInfoViewModel ViewModel) {
        // Bit 0x20 appears in every mask, so a new view model, or null, makes the next pass
        // re-read and re-register all five LiveData. With null, nothing is read, each slot is
        // registered with null, and the views get null text and GONE visibilities.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the registration indices in executeBindings: 0 assetsInfo, 1
        // customerInfo, 2 assetsType, 3 custType, 4 needTenantTime. An unknown slot returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssetsInfo((androidx.lifecycle.LiveData<com.belberio.norvatro.work.assets.api.bean.AssetsInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomerInfo((androidx.lifecycle.LiveData<com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem>) object, fieldId);
            case 2 :
                return onChangeViewModelAssetsType((androidx.lifecycle.LiveData<com.belberio.lib.common.constant.AssetsType>) object, fieldId);
            case 3 :
                return onChangeViewModelCustType((androidx.lifecycle.LiveData<com.belberio.lib.common.constant.CustType>) object, fieldId);
            case 4 :
                return onChangeViewModelNeedTenantTime((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssetsInfo(androidx.lifecycle.LiveData<com.belberio.norvatro.work.assets.api.bean.AssetsInfo> ViewModelAssetsInfo, int fieldId) {
        // Only BR._all is handled, and that is what a LiveData change reports. Returning true asks
        // the framework to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 triggers masks 0x63 and 0x62, which cover the community text, the avatar and the
     * customer name text.
     */
    private boolean onChangeViewModelCustomerInfo(androidx.lifecycle.LiveData<com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem> ViewModelCustomerInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers masks 0x64 and 0x6c, which cover the house and parking status views and the
     * isSuperOwner view.
     */
    private boolean onChangeViewModelAssetsType(androidx.lifecycle.LiveData<com.belberio.lib.common.constant.AssetsType> ViewModelAssetsType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 triggers masks 0x6c and 0x68, which cover isSuperOwner and relationType.
     */
    private boolean onChangeViewModelCustType(androidx.lifecycle.LiveData<com.belberio.lib.common.constant.CustType> ViewModelCustType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 triggers only mask 0x70, which covers the start and end time pickers.
     */
    private boolean onChangeViewModelNeedTenantTime(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNeedTenantTime, int fieldId) {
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
        // Copies the bits and zeroes the field under the lock. A LiveData change that arrives
        // during the pass then sets fresh bits for the next rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<AssetsInfo> viewModelAssetsInfo = null;
        AssetsInfo viewModelAssetsInfoGetValue = null;
        LiveData<CustomerInfoItem> viewModelCustomerInfo = null;
        CustomerInfoItem viewModelCustomerInfoGetValue = null;
        com.belberio.norvatro.work.assets.customer.add.AddCustomerInfoViewModel viewModel = mViewModel;
        int viewModelNeedTenantTimeAndroidxDatabindingViewDataBindingSafeUnboxViewModelNeedTenantTimeGetValueViewVISIBLEViewModelNeedTenantTimeGetValueViewGONE = 0;
        java.lang.String viewModelAssetsInfoGetValueAssetsNameviewModelCustomerInfoGetValueCommunityNameviewModelAssetsInfoGetValueAssetsSubName = null;
        java.lang.String viewModelAssetsInfoGetValueAssetsNameviewModelCustomerInfoGetValueCommunityNameviewModelAssetsInfoGetValueAssetsSubNameviewModelAssetsInfoGetValueAssetsName = null;
        java.lang.Boolean viewModelNeedTenantTimeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNeedTenantTimeGetValue = false;

        com.belberio.lib.common.constant.AssetsType viewModelAssetsTypeGetValue = null;
        int parkingStatusViewVISIBLEViewModelAssetsTypeAssetsTypePARKINGViewGONE = 0;
        boolean viewModelAssetsTypeAssetsTypeHOUSE = false;
        boolean viewModelCustTypeCustTypeOWNER = false;
        boolean viewModelCustTypeCustTypeOWNERJavaLangObjectNull = false;
        boolean viewModelCustTypeNotCustTypeOWNER = false;
        boolean viewModelCustTypeJavaLangObjectNullViewModelCustTypeNotCustTypeOWNERBooleanFalse = false;
        int relationTypeViewVISIBLEViewModelCustTypeJavaLangObjectNullViewGONE = 0;
        boolean viewModelCustTypeCustTypeOWNERViewModelAssetsTypeAssetsTypeHOUSEBooleanFalse = false;
        java.lang.String viewModelAssetsInfoGetValueAssetsSubName = null;
        boolean viewModelAssetsTypeAssetsTypePARKING = false;
        java.lang.String viewModelCustomerInfoGetValueAvatar = null;
        int viewModelAssetsTypeAssetsTypeHOUSEViewModelAssetsTypeGetValue = 0;
        java.lang.String viewModelCustomerInfoGetValueCommunityName = null;
        java.lang.String viewModelAssetsInfoGetValueAssetsName = null;
        com.belberio.lib.common.constant.CustType viewModelCustTypeGetValue = null;
        androidx.lifecycle.LiveData<com.belberio.lib.common.constant.AssetsType> viewModelAssetsType = null;
        java.lang.String viewModelCustomerInfoGetValueCustNameWithPhone = null;
        LiveData<java.lang.Boolean> viewModelNeedTenantTime = null;
        int isSuperOwnerViewVISIBLEViewModelCustTypeCustTypeOWNERViewGONE = 0;
        LiveData<com.belberio.lib.common.constant.CustType> viewModelCustType = null;

        // 0x7f covers input bits 0 to 6. The branch bits from 0x80 upward are OR-ed only into the
        // local dirtyFlags below and never reach mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x63 reads both assetsInfo and customerInfo, because the community text
                // joins the community name, the asset sub-name and the asset name, in that order.
                // For example, parts "X", "Y" and "Z" become "XYZ".
                if ((dirtyFlags & 0x63L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.assetsInfo
                            viewModelAssetsInfo = viewModel.getAssetsInfo();
                            // read viewModel.customerInfo
                            viewModelCustomerInfo = viewModel.getCustomerInfo();
                        }
                        // Points slot 0 and slot 1 at the current LiveData objects, or at null, so
                        // that later changes to those objects arrive at onFieldChange with the
                        // matching slot.
                        updateLiveDataRegistration(0, viewModelAssetsInfo);
                        updateLiveDataRegistration(1, viewModelCustomerInfo);

                        if (viewModelAssetsInfo != null) {
                            // read viewModel.assetsInfo.getValue()
                            viewModelAssetsInfoGetValue = viewModelAssetsInfo.getValue();
                        }
                        if (viewModelCustomerInfo != null) {
                            // read viewModel.customerInfo.getValue()
                            viewModelCustomerInfoGetValue = viewModelCustomerInfo.getValue();
                        }


                        if (viewModelAssetsInfoGetValue != null) {
                            // read viewModel.assetsInfo.getValue().getAssetsSubName()
                            viewModelAssetsInfoGetValueAssetsSubName = viewModelAssetsInfoGetValue.getAssetsSubName();
                            // read viewModel.assetsInfo.getValue().getAssetsName()
                            viewModelAssetsInfoGetValueAssetsName = viewModelAssetsInfoGetValue.getAssetsName();
                        }
                        if (viewModelCustomerInfoGetValue != null) {
                            // read viewModel.customerInfo.getValue().getCommunityName()
                            viewModelCustomerInfoGetValueCommunityName = viewModelCustomerInfoGetValue.getCommunityName();
                        }
                    // Mask 0x62 leaves out the assetsInfo bit because the avatar and the customer
                    // text depend only on customerInfo. A change to assetsInfo alone skips these
                    // reads.
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModelCustomerInfoGetValue != null) {
                            // read viewModel.customerInfo.getValue().getAvatar()
                            viewModelCustomerInfoGetValueAvatar = viewModelCustomerInfoGetValue.getAvatar();
                            // read viewModel.customerInfo.getValue().getCustNameWithPhone()
                            viewModelCustomerInfoGetValueCustNameWithPhone = viewModelCustomerInfoGetValue.getCustNameWithPhone();
                        }
                    }


                        // read (viewModel.customerInfo.getValue().getCommunityName()) + (viewModel.assetsInfo.getValue().getAssetsSubName())
                        viewModelAssetsInfoGetValueAssetsNameviewModelCustomerInfoGetValueCommunityNameviewModelAssetsInfoGetValueAssetsSubName = (viewModelCustomerInfoGetValueCommunityName) + (viewModelAssetsInfoGetValueAssetsSubName);
                        // read ((viewModel.customerInfo.getValue().getCommunityName()) + (viewModel.assetsInfo.getValue().getAssetsSubName())) + (viewModel.assetsInfo.getValue().getAssetsName())
                        viewModelAssetsInfoGetValueAssetsNameviewModelCustomerInfoGetValueCommunityNameviewModelAssetsInfoGetValueAssetsSubNameviewModelAssetsInfoGetValueAssetsName = (viewModelAssetsInfoGetValueAssetsNameviewModelCustomerInfoGetValueCommunityNameviewModelAssetsInfoGetValueAssetsSubName) + (viewModelAssetsInfoGetValueAssetsName);
                }
                // Mask 0x64 compares assetsType with PARKING and with HOUSE. A null value or any
                // other type makes both comparisons false, so both status views become GONE.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.assetsType
                            viewModelAssetsType = viewModel.getAssetsType();
                        }
                        updateLiveDataRegistration(2, viewModelAssetsType);

                        if (viewModelAssetsType != null) {
                            // read viewModel.assetsType.getValue()
                            viewModelAssetsTypeGetValue = viewModelAssetsType.getValue();
                        }


                        // read viewModel.assetsType.getValue() == (AssetsType.PARKING)
                        viewModelAssetsTypeAssetsTypePARKING = (viewModelAssetsTypeGetValue) == (com.belberio.lib.common.constant.AssetsType.PARKING);
                        // read viewModel.assetsType.getValue() == (AssetsType.HOUSE)
                        viewModelAssetsTypeAssetsTypeHOUSE = (viewModelAssetsTypeGetValue) == (com.belberio.lib.common.constant.AssetsType.HOUSE);
                    // Records the outcome of the PARKING and HOUSE tests as the branch bits named
                    // in the flag mapping, in the local copy only.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelAssetsTypeAssetsTypePARKING) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelAssetsTypeAssetsTypeHOUSE) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.assetsType.getValue() == (AssetsType.PARKING)? View.VISIBLE : View.GONE
                        parkingStatusViewVISIBLEViewModelAssetsTypeAssetsTypePARKINGViewGONE = ((viewModelAssetsTypeAssetsTypePARKING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.assetsType.getValue() == (AssetsType.HOUSE)? View.VISIBLE : View.GONE
                        viewModelAssetsTypeAssetsTypeHOUSEViewModelAssetsTypeGetValue = ((viewModelAssetsTypeAssetsTypeHOUSE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x6c reads custType and tests for OWNER. Together with the HOUSE test, this
                // feeds the isSuperOwner visibility.
                if ((dirtyFlags & 0x6cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.custType
                            viewModelCustType = viewModel.getCustType();
                        }
                        updateLiveDataRegistration(3, viewModelCustType);

                        if (viewModelCustType != null) {
                            // read viewModel.custType.getValue()
                            viewModelCustTypeGetValue = viewModelCustType.getValue();
                        }


                        // read viewModel.custType.getValue() == (CustType.OWNER)
                        viewModelCustTypeCustTypeOWNER = (viewModelCustTypeGetValue) == (com.belberio.lib.common.constant.CustType.OWNER);
                    if((dirtyFlags & 0x6cL) != 0) {
                        // Bit 0x1000 (OWNER) starts the block further down that re-reads
                        // assetsType. For example, if only custType changes to OWNER (dirty 0x8),
                        // the 0x64 block is skipped, and that later block supplies the HOUSE
                        // result isSuperOwner needs.
                        if(viewModelCustTypeCustTypeOWNER) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // Runs only when the 0x6c block has also run, because any bit in 0x68 is also in
                // 0x6c, so the custType value tested here is already loaded.
                if ((dirtyFlags & 0x68L) != 0) {
                        // read viewModel.custType.getValue() != null
                        viewModelCustTypeCustTypeOWNERJavaLangObjectNull = (viewModelCustTypeGetValue) != (null);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelCustTypeCustTypeOWNERJavaLangObjectNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                // The needTenantTime slot holds the LiveData that viewModel.isTenant() returns.
                // safeUnbox turns a null value into false, so an unset value hides both time
                // pickers.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.needTenantTime
                            viewModelNeedTenantTime = viewModel.isTenant();
                        }
                        updateLiveDataRegistration(4, viewModelNeedTenantTime);

                        if (viewModelNeedTenantTime != null) {
                            // read viewModel.needTenantTime.getValue()
                            viewModelNeedTenantTimeGetValue = viewModelNeedTenantTime.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needTenantTime.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNeedTenantTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNeedTenantTimeGetValue);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelNeedTenantTimeGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needTenantTime.getValue())? View.VISIBLE : View.GONE
                        viewModelNeedTenantTimeAndroidxDatabindingViewDataBindingSafeUnboxViewModelNeedTenantTimeGetValueViewVISIBLEViewModelNeedTenantTimeGetValueViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelNeedTenantTimeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Bit 0x400 is set only when custType is not null, so this inequality is evaluated only
        // for a real value.
        if ((dirtyFlags & 0x400L) != 0) {

                    // read viewModel.custType.getValue() != (CustType.OWNER)
                    viewModelCustTypeNotCustTypeOWNER = (viewModelCustTypeGetValue) != (com.belberio.lib.common.constant.CustType.OWNER);
        }
        // Re-reads assetsType and registers it again at slot 2 for the OWNER case, so the HOUSE
        // result is current even when the 0x64 block did not run in this pass.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.assetsType
                    viewModelAssetsType = viewModel.getAssetsType();
                }
                updateLiveDataRegistration(2, viewModelAssetsType);

                if (viewModelAssetsType != null) {
                    // read viewModel.assetsType.getValue()
                    viewModelAssetsTypeGetValue = viewModelAssetsType.getValue();
                }


                // read viewModel.assetsType.getValue() == (AssetsType.HOUSE)
                viewModelAssetsTypeAssetsTypeHOUSE = (viewModelAssetsTypeGetValue) == (com.belberio.lib.common.constant.AssetsType.HOUSE);
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelAssetsTypeAssetsTypeHOUSE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // relationType is shown only when custType is set and is not OWNER. For example, null
        // gives GONE, OWNER gives GONE, and any other value gives VISIBLE.
        if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.custType.getValue() != null ? viewModel.custType.getValue() != (CustType.OWNER) : false
                    viewModelCustTypeJavaLangObjectNullViewModelCustTypeNotCustTypeOWNERBooleanFalse = ((viewModelCustTypeCustTypeOWNERJavaLangObjectNull) ? (viewModelCustTypeNotCustTypeOWNER) : (false));
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelCustTypeJavaLangObjectNullViewModelCustTypeNotCustTypeOWNERBooleanFalse) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (viewModel.custType.getValue() != null ? viewModel.custType.getValue() != (CustType.OWNER) : false)? View.VISIBLE : View.GONE
                    relationTypeViewVISIBLEViewModelCustTypeJavaLangObjectNullViewGONE = ((viewModelCustTypeJavaLangObjectNullViewModelCustTypeNotCustTypeOWNERBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isSuperOwner is shown only when custType is OWNER and assetsType is HOUSE. For example,
        // OWNER with PARKING gives GONE, and a non-owner with HOUSE also gives GONE.
        if ((dirtyFlags & 0x6cL) != 0) {

                    // read viewModel.custType.getValue() == (CustType.OWNER) ? viewModel.assetsType.getValue() == (AssetsType.HOUSE) : false
                    viewModelCustTypeCustTypeOWNERViewModelAssetsTypeAssetsTypeHOUSEBooleanFalse = ((viewModelCustTypeCustTypeOWNER) ? (viewModelAssetsTypeAssetsTypeHOUSE) : (false));
                if((dirtyFlags & 0x6cL) != 0) {
                    if(viewModelCustTypeCustTypeOWNERViewModelAssetsTypeAssetsTypeHOUSEBooleanFalse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (viewModel.custType.getValue() == (CustType.OWNER) ? viewModel.assetsType.getValue() == (AssetsType.HOUSE) : false)? View.VISIBLE : View.GONE
                    isSuperOwnerViewVISIBLEViewModelCustTypeCustTypeOWNERViewGONE = ((viewModelCustTypeCustTypeOWNERViewModelAssetsTypeAssetsTypeHOUSEBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // From here the values computed above are written out. Each view is touched only when its
        // mask matches, and each mask is the same one that guarded the computation of its value,
        // so the value written is always current.
        if ((dirtyFlags & 0x70L) != 0) {

            // The start and end pickers always share one visibility value.
            this.endTime.setVisibility(viewModelNeedTenantTimeAndroidxDatabindingViewDataBindingSafeUnboxViewModelNeedTenantTimeGetValueViewVISIBLEViewModelNeedTenantTimeGetValueViewGONE);
            this.startTime.setVisibility(viewModelNeedTenantTimeAndroidxDatabindingViewDataBindingSafeUnboxViewModelNeedTenantTimeGetValueViewVISIBLEViewModelNeedTenantTimeGetValueViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.houseStatus.setVisibility(viewModelAssetsTypeAssetsTypeHOUSEViewModelAssetsTypeGetValue);
            this.parkingStatus.setVisibility(parkingStatusViewVISIBLEViewModelAssetsTypeAssetsTypePARKINGViewGONE);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            this.isSuperOwner.setVisibility(isSuperOwnerViewVISIBLEViewModelCustTypeCustTypeOWNERViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The avatar string is null when the view model, customerInfo or its value is null,
            // and it is passed to loadImage as it is.
            com.belberio.lib.common.media.MediaUtils.loadImage(this.ivAvatar, viewModelCustomerInfoGetValueAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerInfo, viewModelCustomerInfoGetValueCustNameWithPhone);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.relationType.setVisibility(relationTypeViewVISIBLEViewModelCustTypeJavaLangObjectNullViewGONE);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Rewritten whenever assetsInfo, customerInfo, the view model or invalidateAll is
            // dirty, because the text mixes values from both LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityInfo, viewModelAssetsInfoGetValueAssetsNameviewModelCustomerInfoGetValueCommunityNameviewModelAssetsInfoGetValueAssetsSubNameviewModelAssetsInfoGetValueAssetsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.assetsInfo
        flag 1 (0x2L): viewModel.customerInfo
        flag 2 (0x4L): viewModel.assetsType
        flag 3 (0x8L): viewModel.custType
        flag 4 (0x10L): viewModel.needTenantTime
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.assetsType.getValue() == (AssetsType.HOUSE) is false
        flag 8 (0x100L): viewModel.assetsType.getValue() == (AssetsType.HOUSE) is true
        flag 9 (0x200L): viewModel.custType.getValue() != null is false
        flag 10 (0x400L): viewModel.custType.getValue() != null is true
        flag 11 (0x800L): viewModel.custType.getValue() == (CustType.OWNER) is false
        flag 12 (0x1000L): viewModel.custType.getValue() == (CustType.OWNER) is true
        flag 13 (0x2000L): isSuperOwner condition is false
        flag 14 (0x4000L): isSuperOwner condition is true
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needTenantTime.getValue()) is false
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.needTenantTime.getValue()) is true
        flag 17 (0x20000L): relationType condition is false
        flag 18 (0x40000L): relationType condition is true
        flag 19 (0x80000L): viewModel.assetsType.getValue() == (AssetsType.PARKING) is false
        flag 20 (0x100000L): viewModel.assetsType.getValue() == (AssetsType.PARKING) is true
    flag mapping end*/
}
