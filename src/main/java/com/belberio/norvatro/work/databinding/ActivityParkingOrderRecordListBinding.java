/*
 * Declares the two views of layout/activity_parking_order_record_list that screen code uses, the
 * back icon and the state page view, plus the viewModel variable. setViewModel is left to
 * ActivityParkingOrderRecordListBindingImpl. The static inflate and bind methods go through
 * ViewDataBinding with the default DataBindingComponent and this layout's id, and the result is
 * cast to this type.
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

/** Binding of layout/activity_parking_order_record_list: the views the screen reads by id and the variables it holds. */
public abstract class ActivityParkingOrderRecordListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.belberio.lib.page.mixc.StateDataPageView pageView;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * come from that subclass's mapBindings array.
   */
  public ActivityParkingOrderRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      com.belberio.lib.page.mixc.StateDataPageView pageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.pageView = pageView;
  }

  public abstract void setViewModel(@Nullable com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordViewModel viewModel);

  @Nullable
  public com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityParkingOrderRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityParkingOrderRecordListBinding>inflateInternal(inflater, LayoutResIds.activityParkingOrderRecordList, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityParkingOrderRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityParkingOrderRecordListBinding>inflateInternal(inflater, LayoutResIds.activityParkingOrderRecordList, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityParkingOrderRecordListBinding bind(@NonNull View view) {
    // The superclass bind returns a ViewDataBinding for the given layout id, so the cast narrows
    // it to this type.
    return (ActivityParkingOrderRecordListBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.activityParkingOrderRecordList);
  }
}
