/*
 * Declares the views of the prestore custom-amount dialog layout and two bindable variables, a
 * PrestoreDialog and an ArrearsFilterViewModel, that a concrete subclass applies to those views.
 * The static inflate and bind overloads route into ViewDataBinding's inflateInternal or bind with
 * this layout resource, substituting DataBindingUtil's default component when none is passed. The
 * subclass hands the located views to the constructor and implements both setters.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsFilterViewModel;
import com.belberio.norvatro.work.arrearsPushHelper.card.PrestoreDialog;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;

public abstract class DialogLayoutPrestoreCustomAmountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCustomAmount;

  @NonNull
  public final EditText etCustomMonth;

  @NonNull
  public final SegmentTabView segmentView;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvInputTotal;

  @NonNull
  public final TextView tvStars;

  @NonNull
  public final TextView tvUnit;

  /**
   * getDialog returns this field as is, so it is null until setDialog has run.
   */
  @Bindable
  protected PrestoreDialog mDialog;

  /**
   * getItem returns this field as is, so it is null until setItem has run.
   */
  @Bindable
  protected ArrearsFilterViewModel mItem;

  public DialogLayoutPrestoreCustomAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, EditText etCustomAmount, EditText etCustomMonth,
      SegmentTabView segmentView, TextView tvCustomTitle, TextView tvInputTotal, TextView tvStars,
      TextView tvUnit) {
    // The base class uses the local field count to size its set of observed values; the view
    // arguments are the views the subclass found in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCustomAmount = etCustomAmount;
    this.etCustomMonth = etCustomMonth;
    this.segmentView = segmentView;
    this.tvCustomTitle = tvCustomTitle;
    this.tvInputTotal = tvInputTotal;
    this.tvStars = tvStars;
    this.tvUnit = tvUnit;
  }

  public abstract void setDialog(@Nullable PrestoreDialog dialog);

  @Nullable
  public PrestoreDialog getDialog() {
    return mDialog;
  }

  public abstract void setItem(@Nullable ArrearsFilterViewModel item);

  @Nullable
  public ArrearsFilterViewModel getItem() {
    return mItem;
  }

  @Deprecated
  @NonNull
  public static DialogLayoutPrestoreCustomAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<DialogLayoutPrestoreCustomAmountBinding>inflateInternal(inflater, R.layout.dialog_layout_prestore_custom_amount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutPrestoreCustomAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLayoutPrestoreCustomAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest path: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutPrestoreCustomAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static DialogLayoutPrestoreCustomAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutPrestoreCustomAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the already
    // inflated view.
    return (DialogLayoutPrestoreCustomAmountBinding)bind(component, view, R.layout.dialog_layout_prestore_custom_amount);
  }
}
