/*
 * Declares the typed binding for the bill detail header layout. It exposes public fields for the
 * layout's QR image, segment tab and four text views, holds the bindable view model, and offers
 * static factories that inflate or bind that layout. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated overload, which does the work
 * through ViewDataBinding.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.tempCharge.viewModel.BillDetailViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;

public abstract class LayoutBillDetailHeaderBinding extends ViewDataBinding {
  public final ImageView ivQrcode;

  public final SegmentTabView segmentTab;

  public final TextView tvAssetInfo;

  public final TextView tvBillStatus;

  public final TextView tvTips;

  public final TextView tvTotalAmount;

  /**
   * Subclasses assign this in setVm; getVm only reads it, so it is null until a view model is set.
   */
  @Bindable
  protected BillDetailViewModel mVm;

  public LayoutBillDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrcode, SegmentTabView segmentTab, TextView tvAssetInfo, TextView tvBillStatus,
      TextView tvTips, TextView tvTotalAmount) {
    // _localFieldCount is the number of observable values the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.segmentTab = segmentTab;
    this.tvAssetInfo = tvAssetInfo;
    this.tvBillStatus = tvBillStatus;
    this.tvTips = tvTips;
    this.tvTotalAmount = tvTotalAmount;
  }

  public abstract void setVm(BillDetailViewModel vm);

  public BillDetailViewModel getVm() {
    return mVm;
  }

  public static LayoutBillDetailHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBillDetailHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters to the inflated
    // view without adding the view to it.
    return ViewDataBinding.<LayoutBillDetailHeaderBinding>inflateInternal(inflater, LayoutResIds.layout_bill_detail_header, root, attachToRoot, component);
  }

  public static LayoutBillDetailHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBillDetailHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutBillDetailHeaderBinding>inflateInternal(inflater, LayoutResIds.layout_bill_detail_header, null, false, component);
  }

  public static LayoutBillDetailHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBillDetailHeaderBinding bind(View view,
      Object component) {
    // Looks up the binding registered for this layout id and builds it over the existing view; the
    // cast assumes that lookup yields this type.
    return (LayoutBillDetailHeaderBinding)bind(component, view, LayoutResIds.layout_bill_detail_header);
  }
}
