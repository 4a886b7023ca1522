/*
 * Keeps the widgets of the customer-to-assets form in step with an AddAssetsViewModel. Five
 * LiveData values of the view model (asset info, save flag, asset type, customer type and tenant
 * flag) are watched as local fields 0 to 4. A change to one of them, a new view model or
 * invalidateAll sets a bit in mDirtyFlags, and the base class then calls executeBindings. That
 * method takes and clears the bits, reads only the values whose bits are set, re-registers the
 * LiveData it read, and writes button state, select texts and View.VISIBLE or View.GONE to the
 * widgets that depend on those values.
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
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.assets.api.bean.AssetsInfo;
import com.belberio.lib.common.constant.AssetsType;
import com.belberio.lib.common.constant.CustType;
import com.belberio.lib.common.service.bean.Community;
import com.belberio.lib.common.view.forms.FormChoiceView;
import com.belberio.lib.common.view.forms.FormSelectDateView;
import com.belberio.lib.common.view.forms.FormSelectTextView;

public class ActivityAssetsCustomerAddBindingImpl extends ActivityAssetsCustomerAddBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of six views found by id to slots 25 to 30 of the array filled by
     * mapBindings; the constructor reads the toolbar, the scroll view, two choice views and two
     * date views from those slots.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 to 0x10 stand for LiveData fields 0 to 4, 0x20 for a new view model
     * and 0x40 for rebinding everything. It starts with all bits set until the constructor's
     * invalidateAll replaces that with 0x40. Bits from 0x80 upward only ever appear in the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final View mboundView11;

    @NonNull
    private final View mboundView13;

    @NonNull
    private final View mboundView15;

    @NonNull
    private final View mboundView17;

    @NonNull
    private final View mboundView19;

    @Nullable
    private final LinearLayoutCompat mboundView2;

    @Nullable
    private final com.belberio.lib.common.databinding.RootOnlyBinding mboundView21;

    @Nullable
    private final com.belberio.lib.common.databinding.RootOnlyBinding mboundView22;

    @Nullable
    private final com.belberio.lib.common.databinding.RootOnlyBinding mboundView23;

    @Nullable
    private final com.belberio.lib.common.databinding.RootOnlyBinding mboundView24;

    @Nullable
    private final com.belberio.lib.common.databinding.RootOnlyBinding mboundView25;

    @Nullable
    private final FormSelectTextView mboundView3;

    @NonNull
    private final View mboundView5;

    @NonNull
    private final View mboundView7;

    @NonNull
    private final View mboundView9;
    static {
        ViewDataBinding.IncludedLayouts keys = null;
        SparseIntArray views = new SparseIntArray();
        views.put(com.belberio.norvatro.work.WorkResourceIds.resId2131298444, 25);
        views.put(com.belberio.norvatro.work.WorkResourceIds.resId2131298021, 26);
        views.put(com.belberio.norvatro.work.WorkResourceIds.resId2131296395, 27);
        views.put(com.belberio.norvatro.work.WorkResourceIds.resId2131296919, 28);
        views.put(com.belberio.norvatro.work.WorkResourceIds.resId2131297424, 29);
        views.put(com.belberio.norvatro.work.WorkResourceIds.resId2131297444, 30);
        sIncludes = keys;
        sViewsWithIds = views;
    }

    public ActivityAssetsCustomerAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into a 31-slot array; slots 25 to 30 come from
        // sViewsWithIds and the lower slots from the layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAssetsCustomerAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields and must match cases 0 to 4 in
        // onFieldChange. Each cast picks the slot that becomes a given public field of the base
        // binding, so these indices must agree with the slots mapBindings fills for this layout.
        super(bindingComponent, root, 5
            , (FormChoiceView) bindings[27]
            , (Button) bindings[1]
            , (FormChoiceView) bindings[28]
            , (FormSelectDateView) bindings[18]
            , (FormChoiceView) bindings[10]
            , (FormChoiceView) bindings[14]
            , (FormSelectDateView) bindings[29]
            , (FormSelectDateView) bindings[30]
            , (FormChoiceView) bindings[12]
            , (FormChoiceView) bindings[8]
            , (NestedScrollView) bindings[26]
            , (FormSelectTextView) bindings[4]
            , (FormSelectTextView) bindings[6]
            , (FormSelectDateView) bindings[16]
            , (Toolbar) bindings[25]
            );
        // Those tags held the markers by which mapBindings found these views; clearing them leaves
        // each view's tag free for other use.
        this.btnSave.setTag(null);
        this.endTime.setTag(null);
        this.houseStatus.setTag(null);
        this.isSuperOwner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // The five included layouts are optional: an empty slot leaves the matching field null
        // instead of failing in bind.
        this.mboundView21 = bindings[20] != null ? com.belberio.lib.common.databinding.RootOnlyBinding.bind((View) bindings[20]) : null;
        this.mboundView22 = bindings[21] != null ? com.belberio.lib.common.databinding.RootOnlyBinding.bind((View) bindings[21]) : null;
        this.mboundView23 = bindings[22] != null ? com.belberio.lib.common.databinding.RootOnlyBinding.bind((View) bindings[22]) : null;
        this.mboundView24 = bindings[23] != null ? com.belberio.lib.common.databinding.RootOnlyBinding.bind((View) bindings[23]) : null;
        this.mboundView25 = bindings[24] != null ? com.belberio.lib.common.databinding.RootOnlyBinding.bind((View) bindings[24]) : null;
        this.mboundView3 = (FormSelectTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.parkingStatus.setTag(null);
        this.relationType.setTag(null);
        this.selectAssets.setTag(null);
        this.selectParking.setTag(null);
        this.startTime.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then marks everything
        // dirty so the first executeBindings fills every widget.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x60, 0x61, 0x62, 0x64,
                // 0x68, 0x6c, 0x70), so this bit alone makes every block run, and plain assignment
                // loses nothing.
                mDirtyFlags = 0x40L;
        }
        // requestRebind only asks the base class to schedule executeBindings; no widget is touched
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including one set by a LiveData change that has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for setting a variable by id. BR.viewModel is the only id handled; any other id
     * returns false so the caller can tell that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.assets.customer.add.AddAssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.assets.customer.add.AddAssetsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 makes the next pass re-read every value from the new model, including the
            // community, which is not LiveData and is refreshed only by 0x20 or 0x40.
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged tells listeners of the binding's own viewModel property; the
        // rebind request then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings: 0
        // asset info, 1 save flag, 2 asset type, 3 customer type, 4 tenant flag. An unknown index
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssetsInfo((androidx.lifecycle.LiveData<AssetsInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelCanSave((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAssetsType((androidx.lifecycle.LiveData<AssetsType>) object, fieldId);
            case 3 :
                return onChangeViewModelCustType((androidx.lifecycle.LiveData<CustType>) object, fieldId);
            case 4 :
                return onChangeViewModelNeedTenantTime((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssetsInfo(androidx.lifecycle.LiveData<AssetsInfo> ViewModelAssetsInfo, int fieldId) {
        // Only a whole-object change, BR._all, marks the field dirty. The true result lets the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the asset-info handler; bit 0x2 feeds only the save button's enabled state.
     */
    private boolean onChangeViewModelCanSave(androidx.lifecycle.LiveData<Boolean> ViewModelCanSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the house and parking groups and, through mask 0x6c, the super-owner choice.
     */
    private boolean onChangeViewModelAssetsType(androidx.lifecycle.LiveData<AssetsType> ViewModelAssetsType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of the relation type and of the super-owner choice.
     */
    private boolean onChangeViewModelCustType(androidx.lifecycle.LiveData<CustType> ViewModelCustType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the four tenant-period views.
     */
    private boolean onChangeViewModelNeedTenantTime(androidx.lifecycle.LiveData<Boolean> ViewModelNeedTenantTime, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use, so a change
            // that arrives during this pass sets a fresh bit and is handled by a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel may be null. Every read below then falls back to null or false, which leaves
        // texts null, groups GONE and the save button disabled.
        com.belberio.norvatro.work.assets.customer.add.AddAssetsViewModel viewModel = mViewModel;
        LiveData<AssetsType> viewModelAssetsType1 = null;
        String viewModelCommunityName = null;
        String viewModelAssetsInfoAssetsName = null;
        boolean viewModelCanSaveSafeUnboxViewModelCanSave1 = false;
        AssetsType viewModelAssetsType = null;
        CustType viewModelCustType = null;
        boolean viewModelAssetsTypeIsHouse = false;
        boolean viewModelCustTypeEqualsCustTypeOWNER = false;
        boolean viewModelCustTypeNotNull = false;
        // These visibility ints start at 0, which equals View.VISIBLE, so a value is only written
        // to a widget under the same mask as the block that computed it.
        int viewModelAssetsTypeEqualsAssetsTypePARKINGViewVISIBLEViewGONE = 0;
        int viewModelAssetsTypeEqualsAssetsTypeHOUSEViewVISIBLEViewGONE = 0;
        int viewModelNeedTenantTimeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7fL) != 0) {
            // The community is read straight from the view model rather than from LiveData, so its
            // name is refreshed only on 0x20 or 0x40. A null view model or community leaves the
            // name null.
            if ((dirtyFlags & 0x60L) != 0) {
                Community viewModelCommunity = null;
                if (viewModel != null) {
                    // read viewModel.community
                    viewModelCommunity = viewModel.getCommunity();
                }
                if (viewModelCommunity != null) {
                    // read viewModel.community.communityName
                    viewModelCommunityName = viewModelCommunity.getCommunityName();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<AssetsInfo> viewModelAssetsInfo = null;
                if (viewModel != null) {
                    // read viewModel.assetsInfo
                    viewModelAssetsInfo = viewModel.getAssetsInfo();
                }
                // Registering again on each pass keeps field 0 tied to whatever LiveData the
                // current view model returns; passing null, when there is no view model, drops the
                // old registration.
                updateLiveDataRegistration(0, viewModelAssetsInfo);

                AssetsInfo viewModelAssetsInfo1 = null;
                if (viewModelAssetsInfo != null) {
                    // read viewModel.assetsInfo.getValue()
                    viewModelAssetsInfo1 = viewModelAssetsInfo.getValue();
                }
                if (viewModelAssetsInfo1 != null) {
                    // read viewModel.assetsInfo.getValue().assetsName
                    viewModelAssetsInfoAssetsName = viewModelAssetsInfo1.getAssetsName();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Boolean> viewModelCanSave = null;
                if (viewModel != null) {
                    // read viewModel.canSave
                    viewModelCanSave = viewModel.getSubmittable();
                }
                // safeUnbox turns a missing LiveData or a null value into false, so the save
                // button stays disabled until the flag holds true.
                updateLiveDataRegistration(1, viewModelCanSave);

                // read viewModel.canSave.getValue()
                viewModelCanSaveSafeUnboxViewModelCanSave1 = ViewDataBinding.safeUnbox(viewModelCanSave != null ? viewModelCanSave.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.assetsType
                    viewModelAssetsType1 = viewModel.getAssetsType();
                }
                updateLiveDataRegistration(2, viewModelAssetsType1);

                if (viewModelAssetsType1 != null) {
                    // read viewModel.assetsType.getValue()
                    viewModelAssetsType = viewModelAssetsType1.getValue();
                }
                // A null asset type matches neither constant, so both the house and the parking
                // groups go GONE. Example: HOUSE gives the house views VISIBLE and the parking
                // views GONE.
                boolean viewModelAssetsTypeIsParking = viewModelAssetsType == AssetsType.PARKING;
                viewModelAssetsTypeIsHouse = viewModelAssetsType == AssetsType.HOUSE;

                // These high bits exist only in this local copy and record which branch each
                // condition took; they are never stored in mDirtyFlags.
                if (viewModelAssetsTypeIsParking) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                if (viewModelAssetsTypeIsHouse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                viewModelAssetsTypeEqualsAssetsTypePARKINGViewVISIBLEViewGONE = viewModelAssetsTypeIsParking ? View.VISIBLE : View.GONE;
                viewModelAssetsTypeEqualsAssetsTypeHOUSEViewVISIBLEViewGONE = viewModelAssetsTypeIsHouse ? View.VISIBLE : View.GONE;
            }
            // 0x6c adds the asset-type bit 0x4 to the customer-type bit 0x8, so a change of asset
            // type also re-reads the customer type, because the super-owner choice needs both
            // values.
            if ((dirtyFlags & 0x6cL) != 0) {
                LiveData<CustType> viewModelCustType1 = null;
                if (viewModel != null) {
                    // read viewModel.custType
                    viewModelCustType1 = viewModel.getCustType();
                }
                updateLiveDataRegistration(3, viewModelCustType1);

                if (viewModelCustType1 != null) {
                    // read viewModel.custType.getValue()
                    viewModelCustType = viewModelCustType1.getValue();
                }
                // Example: OWNER sets local bit 0x1000, which later causes the asset type to be
                // re-read for the super-owner check.
                viewModelCustTypeEqualsCustTypeOWNER = viewModelCustType == CustType.OWNER;
                if (viewModelCustTypeEqualsCustTypeOWNER) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // The inner mask leaves out 0x4: the non-null test only matters for the relation
                // type, which does not depend on the asset type.
                if ((dirtyFlags & 0x68L) != 0) {
                    viewModelCustTypeNotNull = viewModelCustType != null;
                    if (viewModelCustTypeNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Boolean> viewModelNeedTenantTime = null;
                if (viewModel != null) {
                    // read viewModel.needTenantTime
                    viewModelNeedTenantTime = viewModel.isTenant();
                }
                // Field 4 follows the view model's isTenant() LiveData; a null value counts as
                // false and hides the tenant-period views.
                updateLiveDataRegistration(4, viewModelNeedTenantTime);

                // read viewModel.needTenantTime.getValue()
                boolean viewModelNeedTenantTimeSafeUnboxViewModelNeedTenantTime = ViewDataBinding.safeUnbox(viewModelNeedTenantTime != null ? viewModelNeedTenantTime.getValue() : null);
                if (viewModelNeedTenantTimeSafeUnboxViewModelNeedTenantTime) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                viewModelNeedTenantTimeViewVISIBLEViewGONE = viewModelNeedTenantTimeSafeUnboxViewModelNeedTenantTime ? View.VISIBLE : View.GONE;
            }
        }
        // the relation type is shown only for a known customer type other than owner
        boolean showRelationType = (dirtyFlags & 0x400L) != 0 && viewModelCustType != CustType.OWNER;
        // When only the customer type changed (dirty 0x8), the 0x64 block above was skipped and
        // viewModelAssetsTypeIsHouse is still false. This re-read gives the super-owner test a
        // real asset type. Example: dirty 0x8, OWNER, asset type HOUSE gives true here, so the
        // choice shows.
        if ((dirtyFlags & 0x1000L) != 0) {
            // for owners, re-read the assets type to decide on the super-owner choice
            LiveData<AssetsType> viewModelAssetsType2 = viewModel != null ? viewModel.getAssetsType() : viewModelAssetsType1;
            // Registering field 2 here keeps changes of asset type reaching onFieldChange even on
            // a pass that skipped the 0x64 block.
            updateLiveDataRegistration(2, viewModelAssetsType2);
            // When no LiveData is available, the value from the 0x64 block stands in; a null there
            // compares unequal to HOUSE.
            viewModelAssetsTypeIsHouse = (viewModelAssetsType2 != null ? viewModelAssetsType2.getValue() : viewModelAssetsType) == AssetsType.HOUSE;
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModelAssetsTypeIsHouse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        int relationTypeViewVISIBLERelationTypeVISIBLEViewGONE = 0;
        // A null customer type always hides the relation type, whatever showRelationType held.
        // Example: any non-null type other than OWNER gives VISIBLE, and OWNER gives GONE.
        if ((dirtyFlags & 0x68L) != 0) {
            if (!viewModelCustTypeNotNull) {
                showRelationType = false;
            }
            if (showRelationType) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            relationTypeViewVISIBLERelationTypeVISIBLEViewGONE = showRelationType ? View.VISIBLE : View.GONE;
        }
        int custTypeEqualsCustTypeOWNERViewVISIBLEViewGONE = 0;
        // Example: OWNER with HOUSE gives VISIBLE; OWNER with PARKING, or any other customer type,
        // gives GONE.
        if ((dirtyFlags & 0x6cL) != 0) {
            // the super-owner choice is only for owners of a house
            boolean showSuperOwner = viewModelCustTypeEqualsCustTypeOWNER && viewModelAssetsTypeIsHouse;
            if (showSuperOwner) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            custTypeEqualsCustTypeOWNERViewVISIBLEViewGONE = showSuperOwner ? View.VISIBLE : View.GONE;
        }
        // Widgets whose inputs did not change keep their current state. Example: a change of the
        // save flag alone (dirty 0x2) reaches only this setEnabled call.
        if ((dirtyFlags & 0x62L) != 0) {
            this.btnSave.setEnabled(viewModelCanSaveSafeUnboxViewModelCanSave1);
        }
        // endTime, startTime and the plain views mboundView17 and mboundView19 show or hide
        // together.
        if ((dirtyFlags & 0x70L) != 0) {
            this.endTime.setVisibility(viewModelNeedTenantTimeViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(viewModelNeedTenantTimeViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewModelNeedTenantTimeViewVISIBLEViewGONE);
            this.startTime.setVisibility(viewModelNeedTenantTimeViewVISIBLEViewGONE);
        }
        // For a known type, the house-only views (houseStatus, selectAssets, mboundView5,
        // mboundView11) and the parking-only views (parkingStatus, selectParking, mboundView7,
        // mboundView13) get opposite values; for a null type all eight are GONE.
        if ((dirtyFlags & 0x64L) != 0) {
            this.houseStatus.setVisibility(viewModelAssetsTypeEqualsAssetsTypeHOUSEViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelAssetsTypeEqualsAssetsTypeHOUSEViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelAssetsTypeEqualsAssetsTypePARKINGViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelAssetsTypeEqualsAssetsTypeHOUSEViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelAssetsTypeEqualsAssetsTypePARKINGViewVISIBLEViewGONE);
            this.parkingStatus.setVisibility(viewModelAssetsTypeEqualsAssetsTypePARKINGViewVISIBLEViewGONE);
            this.selectAssets.setVisibility(viewModelAssetsTypeEqualsAssetsTypeHOUSEViewVISIBLEViewGONE);
            this.selectParking.setVisibility(viewModelAssetsTypeEqualsAssetsTypePARKINGViewVISIBLEViewGONE);
        }
        // mboundView15 shows and hides together with isSuperOwner.
        if ((dirtyFlags & 0x6cL) != 0) {
            this.isSuperOwner.setVisibility(custTypeEqualsCustTypeOWNERViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(custTypeEqualsCustTypeOWNERViewVISIBLEViewGONE);
        }
        // The community name goes to mboundView3 and is null when the view model or the community
        // is missing.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView3.setSelectText(viewModelCommunityName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView9.setVisibility(relationTypeViewVISIBLERelationTypeVISIBLEViewGONE);
            this.relationType.setVisibility(relationTypeViewVISIBLERelationTypeVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Both select fields get the same asset name; at most one of them is visible,
            // depending on the asset type.
            this.selectAssets.setSelectText(viewModelAssetsInfoAssetsName);
            this.selectParking.setSelectText(viewModelAssetsInfoAssetsName);
        }
    }
}
