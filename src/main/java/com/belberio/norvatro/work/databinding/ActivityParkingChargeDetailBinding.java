/*
 * Abstract binding of the parking charge detail layout. The toolbar, the record page, the
 * pay-result and share buttons and a stub proxy are final fields, and the
 * ParkingChargeDetailViewModel is held as the variable vm. The factories call inflateInternal or
 * bind directly with the default component and the LayoutResIds id. Concrete subclasses supply
 * setVm.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belberio.norvatro.work.LayoutResIds;

/** Binding of layout/activity_parking_charge_detail: the views the screen reads by id and the variables it holds. */
public abstract class ActivityParkingChargeDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.belberio.lib.page.mixc.StateDataPageView pageView;

  @NonNull
  public final android.widget.Button btnSearchPayResult;

  @NonNull
  public final android.widget.Button btnShare;

  /**
   * A ViewStubProxy, not a view. The stubbed layout exists only after it has been inflated, so
   * check isInflated before using getRoot or getBinding.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy wechatStub;

  /**
   * Named mVm, so the accessors are getVm and setVm rather than the viewModel names used by the
   * other bindings.
   */
  @Bindable
  protected com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeDetailViewModel mVm;

  /**
   * The fields are final, so the views, the page and the stub proxy stay fixed for the life of
   * this binding.
   */
  public ActivityParkingChargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      com.belberio.lib.page.mixc.StateDataPageView pageView,
      android.widget.Button btnSearchPayResult,
      android.widget.Button btnShare,
      androidx.databinding.ViewStubProxy wechatStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.pageView = pageView;
    this.btnSearchPayResult = btnSearchPayResult;
    this.btnShare = btnShare;
    this.wechatStub = wechatStub;
  }

  /**
   * getVm returns null until an implementation of this method stores a model.
   */
  public abstract void setVm(@Nullable com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeDetailViewModel vm);

  @Nullable
  public com.belberio.norvatro.work.parkingCharge.viewModel.ParkingChargeDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityParkingChargeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityParkingChargeDetailBinding>inflateInternal(inflater, LayoutResIds.activityParkingChargeDetail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityParkingChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityParkingChargeDetailBinding>inflateInternal(inflater, LayoutResIds.activityParkingChargeDetail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityParkingChargeDetailBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_parking_charge_detail. The cast narrows the base
    // type that bind returns.
    return (ActivityParkingChargeDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.activityParkingChargeDetail);
  }
}
