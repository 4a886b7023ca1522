/*
 * Typed access to the charge bill detail screen: a header with community and asset name labels, a
 * toolbar, a record list, and the BillDetailViewModel tied to the layout. The inflate and bind
 * overloads all end in ViewDataBinding with LayoutResIds.activityChargeBillDetail, and the shorter
 * forms supply DataBindingUtil's default component. A subclass passes the views in through the
 * constructor and implements setViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.chargeRecord.viewModel.BillDetailViewModel;

public abstract class ActivityChargeBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvCommunityName;

  /**
   * Protected so a subclass's setViewModel can store it; getViewModel returns it as is and gives
   * null until one is set.
   */
  @Bindable
  protected BillDetailViewModel mViewModel;

  /**
   * _localFieldCount reserves observer slots for any fields a subclass watches; the view arguments
   * are stored as given, with no null check.
   */
  public ActivityChargeBillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHeader, RecyclerView recyclerView, Toolbar toolbar,
      TextView tvAssetName, TextView tvCommunityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAssetName = tvAssetName;
    this.tvCommunityName = tvCommunityName;
  }

  /**
   * Implemented by a subclass, which decides whether setting a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BillDetailViewModel viewModel);

  @Nullable
  public BillDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChargeBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form; when attachToRoot is
    // true, LayoutInflater adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding type to create
    // for it.
    return ViewDataBinding.<ActivityChargeBillDetailBinding>inflateInternal(inflater, LayoutResIds.activityChargeBillDetail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargeBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeBillDetailBinding>inflateInternal(inflater, LayoutResIds.activityChargeBillDetail, null, false, component);
  }

  /**
   * The view must be the root of this layout for a binding to be created from it.
   */
  public static ActivityChargeBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeBillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class built for the view; the cast narrows the result to
    // this type.
    return (ActivityChargeBillDetailBinding)bind(component, view, LayoutResIds.activityChargeBillDetail);
  }
}
