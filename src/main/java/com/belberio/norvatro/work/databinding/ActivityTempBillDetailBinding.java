/*
 * Declares the typed view handles and the vm variable for the temporary bill detail layout, plus
 * static factories that inflate or bind that layout through ViewDataBinding. The constructor only
 * stores views that the concrete binding has already located. setVm is left to that subclass,
 * which decides how a vm change reaches the views. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.tempCharge.viewModel.BillDetailViewModel;

public abstract class ActivityTempBillDetailBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSearchPayResult;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Wraps a ViewStub, so the stub's view and its binding exist only after the stub is inflated;
   * until then getBinding() can return null.
   */
  @NonNull
  public final ViewStubProxy wechatStub;

  /**
   * Holds the last view model passed to setVm; it is null until one is set.
   */
  @Bindable
  protected BillDetailViewModel mVm;

  public ActivityTempBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearchPayResult, Button btnShare, ConstraintLayout clBottom, View lineView,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      ViewStubProxy wechatStub) {
    // _localFieldCount is the number of observable slots that the subclass will register.
    super((Object) _bindingComponent, _root, _localFieldCount);
    this.btnSearchPayResult = btnSearchPayResult;
    this.btnShare = btnShare;
    this.clBottom = clBottom;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.wechatStub = wechatStub;
  }

  public abstract void setVm(@Nullable BillDetailViewModel vm);

  @Nullable
  public BillDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTempBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTempBillDetailBinding>inflateInternal(inflater, LayoutResIds.activity_temp_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTempBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTempBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityTempBillDetailBinding>inflateInternal(inflater, LayoutResIds.activity_temp_bill_detail, null, false, component);
  }

  public static ActivityTempBillDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_temp_bill_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTempBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTempBillDetailBinding)ViewDataBinding.bind(component, view, LayoutResIds.activity_temp_bill_detail);
  }
}
