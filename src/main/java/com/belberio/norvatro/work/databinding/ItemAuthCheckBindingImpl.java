/*
 * Concrete binding for the auth-check card. It observes seven LiveData members of the card and
 * rewrites only the views that depend on the one that changed. Setting the card, or a LiveData
 * change reported through onFieldChange, sets a bit in the shared dirty word and requests a
 * rebind. executeBindings takes a snapshot of that word, re-reads and re-registers each LiveData
 * whose mask matches, works out the status and timeout colors, then writes text and colors.
 * Registration slots 0 to 6 must stay paired with the onFieldChange cases and with dirty bits 0x1
 * to 0x40.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.authCheck.AuthCheckCard;

import app.res.ColorRes;

public class ItemAuthCheckBindingImpl extends ItemAuthCheckBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // ivAvatar has no bound expression, so it is found by its view id and stored at array slot 6;
    // for the same reason its tag is never cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.ivAvatar, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemAuthCheckBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills slots for tagged views by tag index and fills ivAvatar by its id through
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemAuthCheckBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots: 0 root, 1 tvTitle, 2 tvStatus, 3 tvUsername, 4 tvHouseName, 5 tvTimeoutTip, 6
    // ivAvatar.
    super(bindingComponent, root, 7
        , (com.belberio.lib.common.view.CircleImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHouseName.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTimeoutTip.setTag(null);
    this.tvTitle.setTag(null);
    this.tvUsername.setTag(null);
    // Tags the root with this binding, so a later lookup on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is in each of the seven section masks in executeBindings, so the first pass reads
      // all seven LiveData and writes every bound view.
      mDirtyFlags = 0x100L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false; a value that is not an AuthCheckCard fails at the cast.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((AuthCheckCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AuthCheckCard ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is also in each section mask, so swapping the card re-reads every LiveData and moves
      // the observers from the old card's LiveData to the new card's.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    // This only schedules work; the views change when executeBindings runs.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration, so case N must match
    // registration N, and each cast matches the LiveData type registered in that slot; an unknown
    // slot returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAuthTimeOut((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelAuthStatusName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelAuthStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 5 :
        return onChangeViewModelAuthCheckTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeViewModelHouseInfo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAuthTimeOut(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAuthTimeOut, int fieldId) {
    // LiveData reports every change with BindingVariables.all, so only that id sets the bit;
    // returning true makes the runtime schedule a rebind.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAuthStatusName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthStatusName, int fieldId) {
    // Bit 0x2 matches only the status-name mask 0x182, so a status-name change rewrites tvStatus
    // text and nothing else.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAuthStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAuthStatus, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        // Bit 0x10 matches both the status mask 0x190 and the timeout mask 0x191, so an
        // auth-status change recolors both tvStatus and tvTimeoutTip.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAuthCheckTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAuthCheckTip, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHouseInfo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseInfo, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a LiveData change during this pass sets a fresh bit
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthCheckTip = null;
    com.belberio.norvatro.work.authCheck.AuthCheckCard viewModel = mViewModel;
    java.lang.String viewModelHouseInfoGetValue = null;
    java.lang.Integer viewModelAuthTimeOutGetValue = null;
    boolean isViewModelAuthStatusGetValueInt1 = false;
    java.lang.String viewModelUserNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthStatusName = null;
    java.lang.String viewModelAuthStatusNameGetValue = null;
    java.lang.String viewModelAuthCheckTipGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAuthStatus = null;
    int tvTimeoutTipTextColor = 0;
    boolean isViewModelAuthTimeOutValue1 = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHouseInfo = null;
    int tvStatusTextColor = 0;
    java.lang.String viewModelTitleGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
    java.lang.Integer viewModelAuthStatusGetValue1 = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAuthTimeOut = null;

    if ((dirtyFlags & 0x1ffL) != 0) {


        // Mask 0x191 covers timeout 0x1, status 0x10, card 0x80 and full rebind 0x100, because the
        // timeout tip color depends on both timeout and status.
        if ((dirtyFlags & 0x191L) != 0) {

                if (viewModel != null) {
                    // read viewModel.authTimeOut
                    viewModelAuthTimeOut = viewModel.getTimeOutFlag();
                }
                // Registering null, when the card or its LiveData is null, drops the old observer
                // in slot 0; registering a new LiveData replaces the old observer.
                updateLiveDataRegistration(0, viewModelAuthTimeOut);


                if (viewModelAuthTimeOut != null) {
                    // read viewModel.authTimeOut.getValue()
                    viewModelAuthTimeOutGetValue = viewModelAuthTimeOut.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.authTimeOut.getValue()) == 1
                isViewModelAuthTimeOutValue1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthTimeOutGetValue)) == 1;
                if ((dirtyFlags & 0x191L) != 0) {
                    if(isViewModelAuthTimeOutValue1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.authStatusName
                    viewModelAuthStatusName = viewModel.getStatusText();
                }
                // Slot 1 must match case 1 in onFieldChange, which sets bit 0x2.
                updateLiveDataRegistration(1, viewModelAuthStatusName);


                if (viewModelAuthStatusName != null) {
                    // read viewModel.authStatusName.getValue()
                    viewModelAuthStatusNameGetValue = viewModelAuthStatusName.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getContactText();
                }
                // Slot 2 holds getContactText, which feeds tvUsername through bit 0x4.
                updateLiveDataRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTypeText();
                }
                // Slot 3 holds getTypeText, which feeds tvTitle through bit 0x8.
                updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.authStatus
                    viewModelAuthStatus = viewModel.getAuthStatus();
                }
                // Slot 4 is also registered in the timed-out branch below, with the same LiveData,
                // so the registration stays the same whichever branch runs.
                updateLiveDataRegistration(4, viewModelAuthStatus);


                if (viewModelAuthStatus != null) {
                    // read viewModel.authStatus.getValue()
                    viewModelAuthStatusGetValue1 = viewModelAuthStatus.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.authStatus.getValue()) == 1
                isViewModelAuthStatusGetValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthStatusGetValue1)) == 1;
                if ((dirtyFlags & 0x190L) != 0) {
                    if(isViewModelAuthStatusGetValueInt1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // Example: a status value of 1 gives statusHighlight; 0, any other number or null
                // gives statusNormal.
                tvStatusTextColor = (isViewModelAuthStatusGetValueInt1) ? (getColorFromResource(tvStatus, ColorRes.statusHighlight)) : (getColorFromResource(tvStatus, ColorRes.statusNormal));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.authCheckTip
                    viewModelAuthCheckTip = viewModel.getTimeText();
                }
                // Slot 5 holds getTimeText, which fills tvTimeoutTip's text through bit 0x20.
                updateLiveDataRegistration(5, viewModelAuthCheckTip);


                if (viewModelAuthCheckTip != null) {
                    // read viewModel.authCheckTip.getValue()
                    viewModelAuthCheckTipGetValue = viewModelAuthCheckTip.getValue();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.houseInfo
                    viewModelHouseInfo = viewModel.getAddressText();
                }
                // Slot 6 holds getAddressText, which fills tvHouseName through bit 0x40.
                updateLiveDataRegistration(6, viewModelHouseInfo);


                if (viewModelHouseInfo != null) {
                    // read viewModel.houseInfo.getValue()
                    viewModelHouseInfoGetValue = viewModelHouseInfo.getValue();
                }
        }

        // the timeout tip color also depends on the auth status once timed out
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read viewModel.authStatus
                viewModelAuthStatus = viewModel.getAuthStatus();
            }
            // When only the timeout changed (bit 0x1), the status section above is skipped and the
            // status value would still be unread; this re-reads it so the highlight test sees the
            // current status. Example: timeout becomes 1 while status is 1, so the tip is
            // highlighted.
            updateLiveDataRegistration(4, viewModelAuthStatus);


                if (viewModelAuthStatus != null) {
                    // read viewModel.authStatus.getValue()
                    viewModelAuthStatusGetValue1 = viewModelAuthStatus.getValue();
                }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.authStatus.getValue()) == 1
            isViewModelAuthStatusGetValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthStatusGetValue1)) == 1;
            if ((dirtyFlags & 0x190L) != 0) {
                if(isViewModelAuthStatusGetValueInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x191L) != 0) {

                // Highlighted only when the timeout value is 1 and the status value is 1; every
                // other combination, nulls included, uses timeoutNormal.
                boolean isTimeoutTipHighlighted = isViewModelAuthTimeOutValue1 && isViewModelAuthStatusGetValueInt1;
                if ((dirtyFlags & 0x191L) != 0) {
                    if(isTimeoutTipHighlighted) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                tvTimeoutTipTextColor = (isTimeoutTipHighlighted) ? (getColorFromResource(tvTimeoutTip, ColorRes.timeoutHighlight)) : (getColorFromResource(tvTimeoutTip, ColorRes.timeoutNormal));
        }
    }
    // Each write uses the same mask as its read, so a view is touched only when its source may
    // have changed; a title change (0x8), for example, reaches only tvTitle.
    if ((dirtyFlags & 0x1c0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, viewModelHouseInfoGetValue);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelAuthStatusNameGetValue);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        // Uses the same mask as the color computation, so this color is applied only on a pass
        // that recomputed it and never left at its default of 0.
        this.tvStatus.setTextColor(tvStatusTextColor);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeoutTip, viewModelAuthCheckTipGetValue);
    }
    if ((dirtyFlags & 0x191L) != 0) {

        // Mask 0x191 matches the block that set tvTimeoutTipTextColor, so the color written here
        // is always freshly computed.
        this.tvTimeoutTip.setTextColor(tvTimeoutTipTextColor);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        // tvUsername takes the value of getContactText read through slot 2, written only when bit
        // 0x4, 0x80 or 0x100 is set.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUserNameGetValue);
    }
  }
  // dirty flag bits: 0x1-0x40 viewModel LiveData fields, 0x80 viewModel, 0x100 rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
