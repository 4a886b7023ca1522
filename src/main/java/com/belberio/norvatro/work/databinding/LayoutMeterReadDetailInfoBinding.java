/*
 * Declares the abstract data-binding base for the meter-read detail header layout. It holds twelve
 * view references and a bindable MeterReadDetailViewModel, and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutResIds.METER_READ_DETAIL_INFO. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to a subclass, while getViewModel
 * returns the stored mViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.meterRead.MeterReadDetailViewModel;

public abstract class LayoutMeterReadDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMeterDetailHead;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvCommunityTitle;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelTitle;

  @NonNull
  public final TextView tvMeterBurstTip;

  @NonNull
  public final TextView tvMeterDataTitle;

  @NonNull
  public final TextView tvMeterId;

  @NonNull
  public final TextView tvMeterName;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final View viewLine;

  /**
   * getViewModel returns whatever a subclass's setViewModel stored here; the field starts null.
   */
  @Bindable
  protected MeterReadDetailViewModel mViewModel;

  public LayoutMeterReadDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMeterDetailHead, TextView tvCommunityName, TextView tvCommunityTitle,
      TextView tvLabelName, TextView tvLabelTitle, TextView tvMeterBurstTip, TextView tvMeterDataTitle,
      TextView tvMeterId, TextView tvMeterName, TextView tvPositionName, TextView tvPositionTitle,
      View viewLine) {
    // _localFieldCount sizes the base class's table of observed fields; the view arguments are
    // stored as given, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMeterDetailHead = clMeterDetailHead;
    this.tvCommunityName = tvCommunityName;
    this.tvCommunityTitle = tvCommunityTitle;
    this.tvLabelName = tvLabelName;
    this.tvLabelTitle = tvLabelTitle;
    this.tvMeterBurstTip = tvMeterBurstTip;
    this.tvMeterDataTitle = tvMeterDataTitle;
    this.tvMeterId = tvMeterId;
    this.tvMeterName = tvMeterName;
    this.tvPositionName = tvPositionName;
    this.tvPositionTitle = tvPositionTitle;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable MeterReadDetailViewModel viewModel);

  @Nullable
  public MeterReadDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMeterReadDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMeterReadDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMeterReadDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutMeterReadDetailInfoBinding>inflateInternal(inflater, LayoutResIds.METER_READ_DETAIL_INFO, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMeterReadDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout root gets no parent-derived layout parameters.
    return ViewDataBinding.<LayoutMeterReadDetailInfoBinding>inflateInternal(inflater, LayoutResIds.METER_READ_DETAIL_INFO, null, false, component);
  }

  @NonNull
  public static LayoutMeterReadDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMeterReadDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a METER_READ_DETAIL_INFO layout for the cast to hold.
    return (LayoutMeterReadDetailInfoBinding) ViewDataBinding.bind(component, view, LayoutResIds.METER_READ_DETAIL_INFO);
  }
}
