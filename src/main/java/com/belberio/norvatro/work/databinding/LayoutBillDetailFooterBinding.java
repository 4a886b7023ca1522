/*
 * Holds references to every view of the bill detail footer layout: two constraint groups for base
 * and payment info with label and value text views, copy icons for the order and transaction
 * numbers, and two separator lines. It also holds the bill detail view model slot. Static bind and
 * inflate factories either attach to an existing view or inflate layoutBillDetailFooter. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. The concrete subclass supplies setVm and writes the model into the
 * views.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.tempCharge.viewModel.BillDetailViewModel;

public abstract class LayoutBillDetailFooterBinding extends ViewDataBinding {
  /**
   * Each public final reference is fixed at construction, so it stays tied to the same view for
   * the life of the binding.
   */
  public final ConstraintLayout clBaseInfo;

  public final ConstraintLayout clPaidInfo;

  public final ImageView ivOrderNumberCopy;

  public final ImageView ivTransactionNumberCopy;

  public final TextView tvBillCollector;

  public final TextView tvBillCollectorValue;

  public final TextView tvBillRemark;

  public final TextView tvBillRemarkValue;

  public final TextView tvBillTime;

  public final TextView tvBillTimeValue;

  public final TextView tvCashPerson;

  public final TextView tvCashPersonValue;

  public final TextView tvMobile;

  public final TextView tvMobileValue;

  public final TextView tvOrderNumber;

  public final TextView tvOrderNumberValue;

  public final TextView tvPayMethod;

  public final TextView tvPayMethodValue;

  public final TextView tvPayTime;

  public final TextView tvPayTimeValue;

  public final TextView tvTransactionNumber;

  public final TextView tvTransactionNumberValue;

  public final View viewLine1;

  public final View viewLine2;

  @Bindable
  protected BillDetailViewModel mVm;

  /**
   * Each view argument is stored as is in its matching field, and localFieldCount goes to
   * ViewDataBinding for the observable slots.
   */
  public LayoutBillDetailFooterBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout clBaseInfo, ConstraintLayout clPaidInfo, ImageView ivOrderNumberCopy,
      ImageView ivTransactionNumberCopy, TextView tvBillCollector, TextView tvBillCollectorValue,
      TextView tvBillRemark, TextView tvBillRemarkValue, TextView tvBillTime,
      TextView tvBillTimeValue, TextView tvCashPerson, TextView tvCashPersonValue,
      TextView tvMobile, TextView tvMobileValue, TextView tvOrderNumber,
      TextView tvOrderNumberValue, TextView tvPayMethod, TextView tvPayMethodValue,
      TextView tvPayTime, TextView tvPayTimeValue, TextView tvTransactionNumber,
      TextView tvTransactionNumberValue, View viewLine1, View viewLine2) {
    super(bindingComponent, root, localFieldCount);
    this.clBaseInfo = clBaseInfo;
    this.clPaidInfo = clPaidInfo;
    this.ivOrderNumberCopy = ivOrderNumberCopy;
    this.ivTransactionNumberCopy = ivTransactionNumberCopy;
    this.tvBillCollector = tvBillCollector;
    this.tvBillCollectorValue = tvBillCollectorValue;
    this.tvBillRemark = tvBillRemark;
    this.tvBillRemarkValue = tvBillRemarkValue;
    this.tvBillTime = tvBillTime;
    this.tvBillTimeValue = tvBillTimeValue;
    this.tvCashPerson = tvCashPerson;
    this.tvCashPersonValue = tvCashPersonValue;
    this.tvMobile = tvMobile;
    this.tvMobileValue = tvMobileValue;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvPayMethod = tvPayMethod;
    this.tvPayMethodValue = tvPayMethodValue;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeValue = tvPayTimeValue;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvTransactionNumberValue = tvTransactionNumberValue;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * bind resolves the binding by the footer layout id, so view must be the root of that layout.
   */
  public static LayoutBillDetailFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBillDetailFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public BillDetailViewModel getVm() {
    return this.mVm;
  }

  @Deprecated
  public static LayoutBillDetailFooterBinding bind(View view, Object component) {
    return (LayoutBillDetailFooterBinding)bind(component, view, LayoutResIds.layoutBillDetailFooter);
  }

  @Deprecated
  public static LayoutBillDetailFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, LayoutResIds.layoutBillDetailFooter, root, attachToRoot, component);
  }

  public static LayoutBillDetailFooterBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBillDetailFooterBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, LayoutResIds.layoutBillDetailFooter, null, false, component);
  }

  /**
   * The implementation stores vm in mVm and schedules a rebind so the footer views reflect the new
   * model.
   */
  public abstract void setVm(BillDetailViewModel vm);
}
