/*
 * Keeps the arrears-prestore views in step with an ArrearsPrestoreViewModel: nine LiveData values
 * of the model each own one dirty bit, and executeBindings recomputes only the values whose bits,
 * or the vm or invalidate-all bits, are set. Control flows from setVm or a LiveData change setting
 * a bit in mDirtyFlags, to a rebind request, to executeBindings taking and clearing the flags,
 * moving the LiveData observers and writing the views. The click and refresh listeners are cached
 * objects that forward to whichever model was bound last. Every read and write of mDirtyFlags
 * happens under the binding's own monitor, so marking a bit and the take-and-clear in
 * executeBindings never interleave.
 */
package com.belberio.norvatro.work.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.PrestoreGroupItemAdapter;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsPrestoreViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import androidx.appcompat.content.res.AppCompatResources;
import ui2.SwipeRefreshBindingAdapterKt;

public class ActivityArrearsPrestoreBindingImpl extends ActivityArrearsPrestoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views located by resource id rather than by binding tag, mapped to their slot in the bindings
   * array; slots 11 to 15 carry no bound expressions and are only exposed as fields.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.wechatStub, 11);
    sViewsWithIds.put(WorkResourceIds.toolbar, 12);
    sViewsWithIds.put(WorkResourceIds.clTitle, 13);
    sViewsWithIds.put(WorkResourceIds.tvTitle, 14);
    sViewsWithIds.put(WorkResourceIds.tvArrearsHelp, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * mboundView0 is the root at slot 0 and mboundView1 the TextView at slot 1 whose visibility
   * follows getAllowed; neither has a public field in the parent class.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  private ViewModelClickListener mVmSwitchToggleAndroidViewViewOnClickListener;
  /**
   * Both listener fields are created on the first pass that has a non-null vm and are reused
   * afterwards, with only their model reference replaced.
   */
  private RefreshListener mVmRequestV2AndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
  // one bit per observed value, 0x200 for vm, 0x400 for invalidateAll
  private long mDirtyFlags = -1L;

  public ActivityArrearsPrestoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a 16-slot array, slots 0 to 10 from the views' binding tags
    // and 11 to 15 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityArrearsPrestoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 9 is the number of LiveData slots, 0 to 8, used by updateLiveDataRegistration and
    // onFieldChange; each cast relies on the slot order fixed by the layout.
    super(bindingComponent, root, 9
        , (android.widget.Button) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , new ViewStubProxy((android.view.ViewStub) bindings[11])
        );
    // Clears the tags mapBindings used to find these views, leaving each view's tag free for other
    // use.
    this.btnPrestorePush.setTag(null);
    this.clBottom.setTag(null);
    this.ivSwitch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    this.textTotal.setTag(null);
    this.tvCommunityName.setTag(null);
    this.tvMaxHouseTips.setTag(null);
    this.tvStarsTips.setTag(null);
    // Ties the binding the stub creates on inflation to this one, which executeBindings relies on
    // when it forwards to wechatStub.getBinding().
    this.wechatStub.setContainingBinding(this);
    // Stores this binding on the root view so later lookups of the root's binding find it.
    setRootTag(root);
    // Starts with everything dirty so the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough: 0x400 is part of every mask tested in
        // executeBindings, so the next pass recomputes everything whatever other bits were set.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit, including the vm or invalidate-all bit, means a pass is still owed.
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.vm is recognised; any other id returns false and leaves the binding unchanged.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsPrestoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsPrestoreViewModel Vm) {
    // The field is written before the bit is set, so the pass requested below already sees the new
    // model; a null model makes that pass drop every LiveData observer and clear the views.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.vm);
    // requestRebind schedules executeBindings instead of running it now, so several changes before
    // the next pass cost one update.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty bit 1
    // << n, e.g. slot 4 (getExpanded) to 0x10. Returning true tells the base class a rebind is
    // needed; an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeVmHasArrears((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmCommunityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeVmTotalStarsTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeVmArrearsSwitchOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeVmTotalArrearsString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeVmIsShowBottomView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeVmPrestoreBtnEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeVmMaxAssetsCountTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmHasArrears(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasArrears, int fieldId) {
    // LiveData changes arrive with BR._all; any other field id is ignored and does not mark the
    // view dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for every slot below: only BR._all marks the bit, here 0x2 for the community
   * name.
   */
  private boolean onChangeVmCommunityName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCommunityName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTotalStarsTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalStarsTips, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmArrearsSwitchOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmArrearsSwitchOn, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTotalArrearsString(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalArrearsString, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsShowBottomView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowBottomView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPrestoreBtnEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmPrestoreBtnEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmMaxAssetsCountTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmMaxAssetsCountTips, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Take and clear under the lock: a change arriving while this pass runs sets a fresh bit and
      // causes another pass instead of being wiped when this one ends.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every branch of this pass uses the same model even if setVm runs meanwhile.
    ArrearsPrestoreViewModel vm = mVm;
    RefreshListener vmRequestV2Listener;
    boolean vmIsRefreshingGetValue;
    int vmHasArrearsVisibility;
    int vmIsShowBottomViewVisibility;
    String vmMaxAssetsCountTipsGetValue;
    ViewModelClickListener vmSwitchToggleListener;
    int vmTotalStarsTipsVisibility;
    Drawable vmArrearsSwitchOnDrawable;
    int vmMaxAssetsCountTipsVisibility;
    String vmTotalArrearsStringGetValue;
    PrestoreGroupItemAdapter vmAdapter;
    String vmCommunityNameGetValue;
    boolean vmPrestoreBtnEnabledGetValue;
    String vmTotalStarsTipsGetValue;

    // Each mask below is one LiveData bit plus 0x200 (vm) and 0x400 (invalidate all). Example:
    // only getExpanded changed, so dirtyFlags is 0x10; only the 0x610 branch recomputes, every
    // other branch keeps its default, and in the apply phase only the ivSwitch drawable is set.
    if ((dirtyFlags & 0x7ffL) != 0) {
        if ((dirtyFlags & 0x604L) != 0) {
            LiveData vmIsRefreshing;
            if (vm != null) {
                // read vm::requestV2
                RefreshListener requestV2Listener = this.mVmRequestV2AndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
                // The listener object is made once; withValue points it at the current vm on every
                // pass.
                if (requestV2Listener == null) {
                    requestV2Listener = new RefreshListener();
                    this.mVmRequestV2AndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = requestV2Listener;
                }
                vmRequestV2Listener = requestV2Listener.withValue(vm);
                // read vm.getRefreshing()
                vmIsRefreshing = vm.getRefreshing();
            } else {
                vmRequestV2Listener = null;
                vmIsRefreshing = null;
            }
            // Passing the new LiveData, or null, moves slot 2's observer to it, so a replaced or
            // cleared model stops triggering this binding; a null value then unboxes to false,
            // meaning not refreshing.
            updateLiveDataRegistration(2, vmIsRefreshing);
            // read vm.getRefreshing()?.getValue() ?: false
            vmIsRefreshingGetValue = ViewDataBinding.safeUnbox(vmIsRefreshing != null ? (Boolean) vmIsRefreshing.getValue() : null);
        } else {
            vmRequestV2Listener = null;
            vmIsRefreshingGetValue = false;
        }
        // The switch listener and the group adapter are not LiveData, so they are re-read only
        // when the model is set or everything is invalidated; swapping the adapter object inside
        // the model is not picked up by itself.
        if ((dirtyFlags & 0x600L) != 0 && vm != null) {
            // read vm::switchToggle
            ViewModelClickListener switchToggleListener = this.mVmSwitchToggleAndroidViewViewOnClickListener;
            if (switchToggleListener == null) {
                switchToggleListener = new ViewModelClickListener();
                this.mVmSwitchToggleAndroidViewViewOnClickListener = switchToggleListener;
            }
            vmSwitchToggleListener = switchToggleListener.withValue(vm);
            // read vm.getGroupAdapter()
            vmAdapter = vm.getGroupAdapter();
        } else {
            vmSwitchToggleListener = null;
            vmAdapter = null;
        }
        long hasArrearsDirty = dirtyFlags & 0x601L;
        if (hasArrearsDirty != 0) {
            LiveData vmHasArrears;
            if (vm != null) {
                // read vm.getAllowed()
                vmHasArrears = vm.getAllowed();
            } else {
                vmHasArrears = null;
            }
            updateLiveDataRegistration(0, vmHasArrears);
            // getAllowed drives the visibility of both ivSwitch and mboundView1; a null LiveData
            // or null value unboxes to false and hides both.
            boolean hasArrears = ViewDataBinding.safeUnbox(vmHasArrears != null ? (Boolean) vmHasArrears.getValue() : null);
            if (hasArrearsDirty != 0) {
                dirtyFlags |= hasArrears ? 0x1000L : 0x800L;
            }
            // read vm.getAllowed()?.getValue() ?: false ? View.VISIBLE : View.GONE
            if (!hasArrears) {
                vmHasArrearsVisibility = View.GONE;
            } else {
                vmHasArrearsVisibility = View.VISIBLE;
            }
        } else {
            vmHasArrearsVisibility = 0;
        }
        if ((dirtyFlags & 0x602L) != 0) {
            LiveData vmCommunityName;
            if (vm != null) {
                // read vm.getCommunityName()
                vmCommunityName = vm.getCommunityName();
            } else {
                vmCommunityName = null;
            }
            // Slot 1 observes the community name, which is later shown as read, null included.
            updateLiveDataRegistration(1, vmCommunityName);
            if (vmCommunityName != null) {
                vmCommunityNameGetValue = (String) vmCommunityName.getValue();
            } else {
                vmCommunityNameGetValue = null;
            }
        } else {
            vmCommunityNameGetValue = null;
        }
        long totalStarsTipsDirty = dirtyFlags & 0x608L;
        if (totalStarsTipsDirty != 0) {
            LiveData vmTotalStarsTips;
            if (vm != null) {
                // read vm.getIncomeText()
                vmTotalStarsTips = vm.getIncomeText();
            } else {
                vmTotalStarsTips = null;
            }
            updateLiveDataRegistration(3, vmTotalStarsTips);
            if (vmTotalStarsTips != null) {
                vmTotalStarsTipsGetValue = (String) vmTotalStarsTips.getValue();
            } else {
                vmTotalStarsTipsGetValue = null;
            }
            // Null and zero-length text both count as absent and hide tvStarsTips; a string of one
            // space still counts as present, since only the length is checked.
            boolean hasStarsTips = vmTotalStarsTipsGetValue != null && vmTotalStarsTipsGetValue.length() > 0;
            if (totalStarsTipsDirty != 0) {
                dirtyFlags |= hasStarsTips ? 0x10000L : 0x8000L;
            }
            // read vm.getIncomeText().isNullOrEmpty() ? View.GONE : View.VISIBLE
            if (!hasStarsTips) {
                vmTotalStarsTipsVisibility = View.GONE;
            } else {
                vmTotalStarsTipsVisibility = View.VISIBLE;
            }
        } else {
            vmTotalStarsTipsGetValue = null;
            vmTotalStarsTipsVisibility = 0;
        }
        long arrearsSwitchOnDirty = dirtyFlags & 0x610L;
        if (arrearsSwitchOnDirty != 0) {
            LiveData vmArrearsSwitchOn;
            if (vm != null) {
                // read vm.getExpanded()
                vmArrearsSwitchOn = vm.getExpanded();
            } else {
                vmArrearsSwitchOn = null;
            }
            updateLiveDataRegistration(4, vmArrearsSwitchOn);
            // A null expanded value unboxes to false and selects the switch-off image.
            boolean switchOn = ViewDataBinding.safeUnbox(vmArrearsSwitchOn != null ? (Boolean) vmArrearsSwitchOn.getValue() : null);
            if (arrearsSwitchOnDirty != 0) {
                dirtyFlags |= switchOn ? 0x40000L : 0x20000L;
            }
            // read vm.getExpanded().getValue() ? switch on drawable : switch off drawable
            Context context;
            int drawableRes;
            if (switchOn) {
                context = ivSwitch.getContext();
                drawableRes = DrawableResIds.switchOn;
            } else {
                context = ivSwitch.getContext();
                drawableRes = DrawableResIds.switchOff;
            }
            // Resolved through AppCompatResources with the ImageView's own context, so the
            // drawable follows that view's theme.
            vmArrearsSwitchOnDrawable = AppCompatResources.getDrawable(context, drawableRes);
        } else {
            vmArrearsSwitchOnDrawable = null;
        }
        if ((dirtyFlags & 0x620L) != 0) {
            LiveData vmTotalArrearsString;
            if (vm != null) {
                // read vm.getTotalAmountText()
                vmTotalArrearsString = vm.getTotalAmountText();
            } else {
                vmTotalArrearsString = null;
            }
            updateLiveDataRegistration(5, vmTotalArrearsString);
            if (vmTotalArrearsString != null) {
                vmTotalArrearsStringGetValue = (String) vmTotalArrearsString.getValue();
            } else {
                vmTotalArrearsStringGetValue = null;
            }
        } else {
            vmTotalArrearsStringGetValue = null;
        }
        long showBottomViewDirty = dirtyFlags & 0x640L;
        if (showBottomViewDirty != 0) {
            LiveData vmIsShowBottomView;
            if (vm != null) {
                // read vm.getHasMore()
                vmIsShowBottomView = vm.getHasMore();
            } else {
                vmIsShowBottomView = null;
            }
            updateLiveDataRegistration(6, vmIsShowBottomView);
            // getHasMore alone decides whether clBottom is shown; false or null hides it.
            boolean showBottomView = ViewDataBinding.safeUnbox(vmIsShowBottomView != null ? (Boolean) vmIsShowBottomView.getValue() : null);
            if (showBottomViewDirty != 0) {
                dirtyFlags |= showBottomView ? 0x100000L : 0x80000L;
            }
            // read vm.getHasMore()?.getValue() ?: false ? View.VISIBLE : View.GONE
            if (!showBottomView) {
                vmIsShowBottomViewVisibility = View.GONE;
            } else {
                vmIsShowBottomViewVisibility = View.VISIBLE;
            }
        } else {
            vmIsShowBottomViewVisibility = 0;
        }
        if ((dirtyFlags & 0x680L) != 0) {
            LiveData vmPrestoreBtnEnabled;
            if (vm != null) {
                // read vm.getCanPay()
                vmPrestoreBtnEnabled = vm.getCanPay();
            } else {
                vmPrestoreBtnEnabled = null;
            }
            // A null or false canPay value leaves btnPrestorePush disabled.
            updateLiveDataRegistration(7, vmPrestoreBtnEnabled);
            // read vm.getCanPay()?.getValue() ?: false
            vmPrestoreBtnEnabledGetValue = ViewDataBinding.safeUnbox(vmPrestoreBtnEnabled != null ? (Boolean) vmPrestoreBtnEnabled.getValue() : null);
        } else {
            vmPrestoreBtnEnabledGetValue = false;
        }
        long maxAssetsCountTipsDirty = dirtyFlags & 0x700L;
        if (maxAssetsCountTipsDirty != 0) {
            LiveData vmMaxAssetsCountTips;
            if (vm != null) {
                // read vm.getTipMessage()
                vmMaxAssetsCountTips = vm.getTipMessage();
            } else {
                vmMaxAssetsCountTips = null;
            }
            updateLiveDataRegistration(8, vmMaxAssetsCountTips);
            if (vmMaxAssetsCountTips != null) {
                vmMaxAssetsCountTipsGetValue = (String) vmMaxAssetsCountTips.getValue();
            } else {
                vmMaxAssetsCountTipsGetValue = null;
            }
            // Same absent rule as the stars tips: null or zero-length text hides tvMaxHouseTips,
            // and its text is still set.
            boolean hasMaxAssetsTips = vmMaxAssetsCountTipsGetValue != null && vmMaxAssetsCountTipsGetValue.length() > 0;
            if (maxAssetsCountTipsDirty != 0) {
                dirtyFlags |= hasMaxAssetsTips ? 0x4000L : 0x2000L;
            }
            // read vm.getTipMessage().isNullOrEmpty() ? View.GONE : View.VISIBLE
            vmMaxAssetsCountTipsVisibility = hasMaxAssetsTips ? View.VISIBLE : View.GONE;
        } else {
            vmMaxAssetsCountTipsVisibility = 0;
            vmMaxAssetsCountTipsGetValue = null;
        }
    } else {
        // No watched bit is set, so none of the apply steps below run and these defaults never
        // reach a view.
        vmMaxAssetsCountTipsVisibility = 0;
        vmSwitchToggleListener = null;
        vmAdapter = null;
        vmRequestV2Listener = null;
        vmIsRefreshingGetValue = false;
        vmPrestoreBtnEnabledGetValue = false;
        vmArrearsSwitchOnDrawable = null;
        vmHasArrearsVisibility = 0;
        vmTotalArrearsStringGetValue = null;
        vmTotalStarsTipsGetValue = null;
        vmIsShowBottomViewVisibility = 0;
        vmCommunityNameGetValue = null;
        vmMaxAssetsCountTipsGetValue = null;
        vmTotalStarsTipsVisibility = 0;
    }

    // Apply phase: each view is written only when its own bit, the vm bit or the invalidate-all
    // bit is set, so untouched views keep their state.
    if ((dirtyFlags & 0x680L) != 0) {
        this.btnPrestorePush.setEnabled(vmPrestoreBtnEnabledGetValue);
    }
    if ((dirtyFlags & 0x640L) != 0) {
        this.clBottom.setVisibility(vmIsShowBottomViewVisibility);
    }
    if ((dirtyFlags & 0x610L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, vmArrearsSwitchOnDrawable);
    }
    if ((dirtyFlags & 0x600L) != 0) {
        // With a null vm both the listener and the adapter are null, so clicks on ivSwitch are
        // dropped and the list loses its adapter.
        this.ivSwitch.setOnClickListener(vmSwitchToggleListener);
        this.recyclerView.setAdapter(vmAdapter);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        this.ivSwitch.setVisibility(vmHasArrearsVisibility);
        this.mboundView1.setVisibility(vmHasArrearsVisibility);
    }
    if ((dirtyFlags & 0x604L) != 0) {
        // Passes the refreshing flag together with the listener, the listener being null when no
        // model is bound.
        SwipeRefreshBindingAdapterKt.bindRefreshing(this.swipeRefreshLayout, vmIsRefreshingGetValue, vmRequestV2Listener);
    }
    if ((dirtyFlags & 0x620L) != 0) {
        TextViewBindingAdapter.setText(this.textTotal, vmTotalArrearsStringGetValue);
    }
    if ((dirtyFlags & 0x602L) != 0) {
        TextViewBindingAdapter.setText(this.tvCommunityName, vmCommunityNameGetValue);
    }
    if ((dirtyFlags & 0x700L) != 0) {
        TextViewBindingAdapter.setText(this.tvMaxHouseTips, vmMaxAssetsCountTipsGetValue);
        this.tvMaxHouseTips.setVisibility(vmMaxAssetsCountTipsVisibility);
    }
    if ((dirtyFlags & 0x608L) != 0) {
        TextViewBindingAdapter.setText(this.tvStarsTips, vmTotalStarsTipsGetValue);
        this.tvStarsTips.setVisibility(vmTotalStarsTipsVisibility);
    }
    // A nested binding from an inflated stub is run here too, so it updates in the same pass as
    // this layout.
    if (wechatStub.getBinding() != null) {
        executeBindingsOn(wechatStub.getBinding());
    }
  }
  /**
   * Forwards ivSwitch clicks to the model bound last; withValue returns null for a null model, so
   * no listener is installed that would call through a null reference.
   */
  public static class ViewModelClickListener implements View.OnClickListener {
        public ArrearsPrestoreViewModel value;
        public ViewModelClickListener withValue(ArrearsPrestoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The model handles the click before SensorsDataAutoTrackHelper records it, so the
            // click is recorded only if onToggleClick returns normally.
            value.onToggleClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards swipe-to-refresh gestures to the model's refresh(), with the same null rule in
     * withValue as the click listener.
     */
    public static class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public ArrearsPrestoreViewModel value;
        public RefreshListener withValue(ArrearsPrestoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            value.refresh();
        }
    }
}
