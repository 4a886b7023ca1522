/*
 * Binds a ParkingChargeViewModel to the parking charge screen: it locates the views once, observes
 * eight LiveData values of the view model and writes their values into text, visibility,
 * background, enabled state, click listeners and the list adapter. No change touches the views
 * directly; setVm, invalidateAll and each LiveData callback only set a bit in mDirtyFlags and
 * request a rebind, and executeBindings later snapshots those bits and updates just the views
 * whose bits are set. The included charge detail binding is kept in step, because invalidation,
 * pending checks, lifecycle owner and execution are forwarded to it.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.arrearsPushHelper.adapter.ArrearsDetailAdapter;
import common.CommonDrawableIds;
import androidx.appcompat.content.res.AppCompatResources;

public class ActivityParkingChargeBindingImpl extends ActivityParkingChargeBinding {

  /**
   * Describes the one included layout: the view at binding index 1 hosts
   * include_parking_charge_detail, whose binding lands at index 11 of the 21-slot array.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to binding slots 12 to 20 for views found by id; slots 0 to 10 are not listed
   * here and are located through their binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The size 21 must match the slot count given to mapBindings, because the constructor reads
    // indexes up to 20.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(1, 
        new String[] {"include_parking_charge_detail"},
        new int[] {11},
        new int[] {com.belberio.norvatro.work.LayoutResIds.include_parking_charge_detail});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.toolbar, 12);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tv_title, 13);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.cl_period, 14);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tv_title_period, 15);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tv_custom_title, 16);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tv_unit, 17);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.cl_bottom, 18);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.line, 19);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.tv_total_amount, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  /**
   * Kept only in the implementation; it is shown while the edit amount selection is true and made
   * invisible otherwise.
   */
  @NonNull
  private final androidx.constraintlayout.widget.Group groupLoading;
  // listeners
  @Nullable
  private com.belberio.norvatro.work.databinding.ActivityParkingChargeBindingImpl.ToggleClickListener mVmListener;
  @Nullable
  private com.belberio.norvatro.work.databinding.ActivityParkingChargeBindingImpl.GoReceiptClickListener mVmGoReceiptAndroidViewViewOnClickListener;

  /**
   * Resolves all 21 binding slots from the inflated view tree, then passes the resulting array to
   * the private constructor.
   */
  public ActivityParkingChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  /**
   * The count 9 passed to super gives one local field per observed source; ids 0 to 8 are the case
   * numbers in onFieldChange.
   */
  private ActivityParkingChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 9
        , (android.widget.Button) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.belberio.norvatro.work.databinding.IncludeParkingChargeDetailBinding) bindings[11]
        , (android.view.View) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        );
    // Clears the binding tags once the tagged views have been picked up from the array.
    this.btnGoReceipt.setTag(null);
    this.clDetail.setTag(null);
    this.clInputMonth.setTag(null);
    // Links the included binding to this one as its container.
    setContainedBinding(this.includeChargeDetail);
    // The root ConstraintLayout and the loading group are not on the base class and are read from
    // slots 0 and 4.
    this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.clRoot.setTag(null);
    this.groupLoading = (androidx.constraintlayout.widget.Group) bindings[4];
    this.groupLoading.setTag(null);
    this.rvCash.setTag(null);
    this.textTotal.setTag(null);
    this.tvCustomMonth.setTag(null);
    this.tvHint.setTag(null);
    this.tvInputTotal.setTag(null);
    this.tvPeriod.setTag(null);
    // Tags the root with this binding so that a later lookup on the same view can find it.
    setRootTag(root);
    // Schedules the first full pass, so that every view gets its initial value from the view
    // model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x400 alone is enough: every section mask in
        // executeBindings includes it, so all values are reread.
        mDirtyFlags = 0x400L;
    }
    // The include is invalidated on its own because its flags live in its own binding.
    includeChargeDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit counts, including the branch bits, so the answer is true from construction until
      // the first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the include also counts, so a caller that waits for bindings sees both
    // layouts settled.
    if (includeChargeDetail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the vm variable is accepted; any other id returns false so the caller knows the value
    // was not applied here.
    if (BR.vm == variableId) {
      setVm((com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x200 is in every section mask, so a new view model, null included, makes the next
      // pass reread all LiveData and register observers on the new instance.
      mDirtyFlags |= 0x200L;
    }
    // Tells observers of this binding that the bindable vm property has changed.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout uses the same lifecycle owner as this one when it observes
    // LiveData.
    includeChargeDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 2 and 4 to 8 are the local field ids given to updateLiveDataRegistration in
    // executeBindings, so each cast must match the type registered under that id; each handler
    // sets bit 1 << id, so id 6 sets 0x40.
    switch (localFieldId) {
      case 0 :
        return onChangeVmExpireTips((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmIsPayButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVmIsSelectedEditAmount((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeIncludeChargeDetail((com.belberio.norvatro.work.databinding.IncludeParkingChargeDetailBinding) object, fieldId);
      case 4 :
        return onChangeVmTotalArrearsText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeVmDetailItem((androidx.lifecycle.LiveData<com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse>) object, fieldId);
      case 6 :
        return onChangeVmCustomAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeVmIsShowCustomMonth((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeVmCustomMonth((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    // An unknown id reports no change, so no rebind is requested.
    return false;
  }
  private boolean onChangeVmExpireTips(androidx.lifecycle.LiveData<java.lang.String> VmExpireTips, int fieldId) {
    // Reacts only to the whole-value notice BR._all; returning true tells the base class that the
    // views are stale and a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsPayButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPayButtonEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsSelectedEditAmount(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsSelectedEditAmount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeChargeDetail(com.belberio.norvatro.work.databinding.IncludeParkingChargeDetailBinding IncludeChargeDetail, int fieldId) {
    // Bit 0x8 is not in the 0x7f7 mask of executeBindings, so a change in the include on its own
    // updates nothing here and is carried out by executeBindingsOn at the end.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTotalArrearsText(androidx.lifecycle.LiveData<java.lang.String> VmTotalArrearsText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmDetailItem(androidx.lifecycle.LiveData<com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse> VmDetailItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCustomAmount(androidx.lifecycle.LiveData<java.lang.String> VmCustomAmount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsShowCustomMonth(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsShowCustomMonth, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCustomMonth(androidx.lifecycle.LiveData<java.lang.String> VmCustomMonth, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Reads and clears the flags under the lock, so a change that arrives while views are being
    // written sets fresh bits and leads to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start at null, false or 0 so that a null view model or a null LiveData value yields
    // null text, false flags and the defaults chosen in each section.
    java.lang.String vmExpireTipsGet = null;
    boolean vmExpireTipsNotEmpty = false;
    int vmExpireTipsViewVISIBLEViewGONE = 0;
    LiveData<java.lang.String> vmExpireTips = null;
    java.lang.Boolean vmIsPayButtonEnabledGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsPayButtonEnabledGet = false;
    LiveData<java.lang.Boolean> vmIsPayButtonEnabled = null;
    java.lang.Boolean vmIsSelectedEditAmountGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedEditAmountGet = false;
    int groupLoadingVisibility = 0;
    int tvHintVisibility = 0;
    Drawable clInputMonthBackground = null;
    LiveData<java.lang.Boolean> vmIsSelectedEditAmount = null;
    ToggleClickListener vmToggleListener = null;
    GoReceiptClickListener vmGoReceiptListener = null;
    ArrearsDetailAdapter vmCashAdapter = null;
    LiveData<java.lang.String> vmTotalArrearsText = null;
    java.lang.String vmTotalArrearsTextGet = null;
    LiveData<com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse> vmDetailItem = null;
    com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse vmDetailItemGet = null;
    LiveData<java.lang.String> vmCustomAmount = null;
    java.lang.String vmCustomAmountGet = null;
    LiveData<java.lang.Boolean> vmIsShowCustomMonth = null;
    java.lang.Boolean vmIsShowCustomMonthGet = null;
    int vmIsShowCustomMonthVISIBLEVmIsShowCustomMonthGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowCustomMonthGet = false;
    LiveData<java.lang.String> vmCustomMonth = null;
    java.lang.String vmCustomMonthGet = null;
    // Read once so that every section in this pass uses the same view model even if setVm runs
    // meanwhile.
    com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel Vm = mVm;

    // 0x7f7 covers every bit from 0 to 10 except 0x8, the include's own bit.
    if ((dirtyFlags & 0x7f7L) != 0) {


        // Entered when the getRemark LiveData changed (0x1), the view model changed (0x200) or
        // everything was invalidated (0x400).
        if ((dirtyFlags & 0x601L) != 0) {

                if (Vm != null) {
                    // read Vm.expireTips
                    vmExpireTips = Vm.getRemark();
                }
                // Registering under local id 0 observes this LiveData and drops the observer of
                // any earlier one; a null argument only removes the old observer.
                updateLiveDataRegistration(0, vmExpireTips);


                // A null LiveData or a null value leaves vmExpireTipsGet null, which the length
                // test treats as empty: null and "" both give GONE for tvPeriod, while "abc" gives
                // VISIBLE.
                if (vmExpireTips != null) {
                    // read Vm.expireTips.getValue()
                    vmExpireTipsGet = vmExpireTips.getValue();
                }


                // read Vm.expireTips.getValue().length()
                vmExpireTipsNotEmpty = (((vmExpireTipsGet) != (null)) ? (((vmExpireTipsGet).length()) > (0)) : (false));
            // Records the side of the length test in the local flag copy, as bit 0x1000 for
            // non-empty and 0x800 for empty.
            if((dirtyFlags & 0x601L) != 0) {
                if(vmExpireTipsNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read Vm.expireTips.getValue().length() > 0 ? View.VISIBLE : View.GONE
                vmExpireTipsViewVISIBLEViewGONE = vmExpireTipsNotEmpty ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x602L) != 0) {

                if (Vm != null) {
                    // read Vm.isPayButtonEnabled
                    vmIsPayButtonEnabled = Vm.getExpanded();
                }
                // Local id 1: the getExpanded value decides whether btnGoReceipt is enabled, and
                // safeUnbox turns a null Boolean into false, so the button stays disabled until a
                // value is posted.
                updateLiveDataRegistration(1, vmIsPayButtonEnabled);


                if (vmIsPayButtonEnabled != null) {
                    // read Vm.isPayButtonEnabled.getValue()
                    vmIsPayButtonEnabledGet = vmIsPayButtonEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isPayButtonEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsPayButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPayButtonEnabledGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (Vm != null) {
                    // read Vm.isSelectedEditAmount
                    vmIsSelectedEditAmount = Vm.getDetailSelected();
                }
                // Local id 2: one Boolean drives three views, where true gives tvHint INVISIBLE,
                // groupLoading VISIBLE and the selected input background, and false or null
                // (unboxed to false) gives the reverse.
                updateLiveDataRegistration(2, vmIsSelectedEditAmount);


                if (vmIsSelectedEditAmount != null) {
                    // read Vm.isSelectedEditAmount.getValue()
                    vmIsSelectedEditAmountGet = vmIsSelectedEditAmount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isSelectedEditAmount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedEditAmountGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelectedEditAmountGet);
            // Bits 0x4000, 0x10000 and 0x100000 record the true side of the three conditionals
            // below, and bits 0x2000, 0x8000 and 0x80000 the false side.
            if((dirtyFlags & 0x604L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedEditAmountGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isSelectedEditAmount.getValue()) ? View.INVISIBLE : View.VISIBLE
                tvHintVisibility = androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedEditAmountGet ? View.INVISIBLE : View.VISIBLE;
                // selected and unselected input background
                clInputMonthBackground = AppCompatResources.getDrawable(this.clInputMonth.getContext(), androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedEditAmountGet ? CommonDrawableIds.bg_input_selected : DrawableResIds.bg_input_normal);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isSelectedEditAmount.getValue()) ? View.VISIBLE : View.INVISIBLE
                groupLoadingVisibility = androidxDatabindingViewDataBindingSafeUnboxVmIsSelectedEditAmountGet ? View.VISIBLE : View.INVISIBLE;
        }

        // The listeners and the adapter depend only on the view model reference, so they are
        // refreshed on 0x200 or 0x400 and never on a LiveData change.
        if ((dirtyFlags & 0x600L) != 0) {



                if (Vm != null) {
                    // Vm::toggle
                    if (mVmListener == null) {
                        mVmListener = new ToggleClickListener();
                    }
                    // This block runs only with a non-null Vm, so both listeners are set here;
                    // with a null Vm the locals stay null and the views' click listeners and
                    // adapter are cleared below.
                    vmToggleListener = mVmListener.setValue(Vm);
                    // Vm::goReceipt
                    if (mVmGoReceiptAndroidViewViewOnClickListener == null) {
                        mVmGoReceiptAndroidViewViewOnClickListener = new GoReceiptClickListener();
                    }
                    vmGoReceiptListener = mVmGoReceiptAndroidViewViewOnClickListener.setValue(Vm);
                    // read Vm.cashAdapter
                    vmCashAdapter = Vm.getAdapter();
                }
        }
        // Local id 4: a null LiveData or a null value passes null text to textTotal.
        if ((dirtyFlags & 0x610L) != 0) {

                if (Vm != null) {
                    // read Vm.TotalArrearsText
                    vmTotalArrearsText = Vm.getTotalAmount();
                }
                updateLiveDataRegistration(4, vmTotalArrearsText);


                if (vmTotalArrearsText != null) {
                    // read Vm.TotalArrearsText.getValue()
                    vmTotalArrearsTextGet = vmTotalArrearsText.getValue();
                }
        }
        // Local id 5: the current ParkingChargeListResponse is handed whole to the include's item.
        if ((dirtyFlags & 0x620L) != 0) {

                if (Vm != null) {
                    // read Vm.detailItem
                    vmDetailItem = Vm.getChargeList();
                }
                updateLiveDataRegistration(5, vmDetailItem);


                if (vmDetailItem != null) {
                    // read Vm.detailItem.getValue()
                    vmDetailItemGet = vmDetailItem.getValue();
                }
        }
        // Local id 6: its value is written to tvInputTotal.
        if ((dirtyFlags & 0x640L) != 0) {

                if (Vm != null) {
                    // read Vm.CustomAmount
                    vmCustomAmount = Vm.getSelectedAmount();
                }
                updateLiveDataRegistration(6, vmCustomAmount);


                if (vmCustomAmount != null) {
                    // read Vm.CustomAmount.getValue()
                    vmCustomAmountGet = vmCustomAmount.getValue();
                }
        }
        // Local id 7: true shows clInputMonth, and false or null removes it with GONE.
        if ((dirtyFlags & 0x680L) != 0) {

                if (Vm != null) {
                    // read Vm.isShowCustomMonth
                    vmIsShowCustomMonth = Vm.getShowMoreFees();
                }
                updateLiveDataRegistration(7, vmIsShowCustomMonth);


                if (vmIsShowCustomMonth != null) {
                    // read Vm.isShowCustomMonth.getValue()
                    vmIsShowCustomMonthGet = vmIsShowCustomMonth.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isShowCustomMonth.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsShowCustomMonthGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowCustomMonthGet);
            // Bit 0x40000 records the true side of the visibility choice below, and 0x20000 the
            // false side.
            if((dirtyFlags & 0x680L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowCustomMonthGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isShowCustomMonth.getValue()) ? View.VISIBLE : View.GONE
                vmIsShowCustomMonthVISIBLEVmIsShowCustomMonthGONE = androidxDatabindingViewDataBindingSafeUnboxVmIsShowCustomMonthGet ? View.VISIBLE : View.GONE;
        }
        // Local id 8: the getParkingSpaceNo value fills tvCustomMonth.
        if ((dirtyFlags & 0x700L) != 0) {

                if (Vm != null) {
                    // read Vm.CustomMonth
                    vmCustomMonth = Vm.getParkingSpaceNo();
                }
                updateLiveDataRegistration(8, vmCustomMonth);


                if (vmCustomMonth != null) {
                    // read Vm.CustomMonth.getValue()
                    vmCustomMonthGet = vmCustomMonth.getValue();
                }
        }
    }
        // Each write block uses the same mask as the section that computed its value, so a view is
        // written only when its own input, the view model or the full invalidation changed.
        if ((dirtyFlags & 0x600L) != 0) {

            this.btnGoReceipt.setOnClickListener(vmGoReceiptListener);
            this.clInputMonth.setOnClickListener(vmToggleListener);
            this.rvCash.setAdapter(vmCashAdapter);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.btnGoReceipt.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmIsPayButtonEnabledGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.clInputMonth.setVisibility(vmIsShowCustomMonthVISIBLEVmIsShowCustomMonthGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The background and both visibilities come from the same unboxed Boolean, so the
            // three views switch state together in one pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clInputMonth, clInputMonthBackground);
            this.groupLoading.setVisibility(groupLoadingVisibility);
            this.tvHint.setVisibility(tvHintVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.includeChargeDetail.setItem(vmDetailItemGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotal, vmTotalArrearsTextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomMonth, vmCustomMonthGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputTotal, vmCustomAmountGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.tvPeriod.setVisibility(vmExpireTipsViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, vmExpireTipsGet);
        }
        // Runs the include's pending bindings in the same pass, after its item has been set above.
        executeBindingsOn(includeChargeDetail);
  }
    // Listener Stub Implementations
    public static class ToggleClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; setValue replaces it on each rebind.
         */
        public com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel value;
        public ToggleClickListener setValue(com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the view's listener
            // instead of installing one that has nothing to call.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to showDialog, then reports the click to the analytics
            // auto-track helper.
            this.value.showDialog(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Works like ToggleClickListener but forwards to goReceipt; it is installed on btnGoReceipt.
     */
    public static class GoReceiptClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel value;
        public GoReceiptClickListener setValue(com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The view model is called before the analytics report, so an exception from goReceipt
            // skips the tracking call.
            this.value.goReceipt(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.expireTips
        flag 1 (0x2L): vm.isPayButtonEnabled
        flag 2 (0x4L): vm.isSelectedEditAmount
        flag 3 (0x8L): includeChargeDetail
        flag 4 (0x10L): vm.TotalArrearsText
        flag 5 (0x20L): vm.detailItem
        flag 6 (0x40L): vm.CustomAmount
        flag 7 (0x80L): vm.isShowCustomMonth
        flag 8 (0x100L): vm.CustomMonth
        flag 9 (0x200L): vm
        flag 10 (0x400L): invalidate all
        flags 11-12 (0x800L, 0x1000L): vm.expireTips.getValue().length() > 0
        flags 13-16 (0x2000L - 0x10000L), 19-20 (0x80000L, 0x100000L): vm.isSelectedEditAmount branches
        flags 17-18 (0x20000L, 0x40000L): vm.isShowCustomMonth branches
    flag mapping end*/
}
