/*
 * Defines the typed handle for the work-order detail person layout, exposing its avatar, name, two
 * address texts, phone text and info container as final fields. It also holds a view model in a
 * protected field. The static inflate and bind helpers hand LayoutIds.layoutWorkOrderDetailPerson
 * to ViewDataBinding and cast the result. LayoutWorkOrderDetailPersonBindingImpl finds the views
 * and implements setViewModel.
 */
package com.belberio.norvatro.task.databinding;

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

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel;
import com.belberio.lib.common.view.CircleImageView;

/**
 * Each factory cast needs ViewDataBinding to return a subclass of this type for the person layout
 * id.
 */
public abstract class LayoutWorkOrderDetailPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneCall;

  /**
   * userAvatar is the library CircleImageView rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userCommunityAddress;

  @NonNull
  public final TextView userHouseAddress;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final TextView userName;

  @Bindable
  protected WorkOrderDetailViewModel mViewModel;

  /**
   * Stores the six views as passed, with no null checks. The subclass passes 0 for
   * _localFieldCount, so no observable field is tracked.
   */
  public LayoutWorkOrderDetailPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView phoneCall, CircleImageView userAvatar,
      TextView userCommunityAddress, TextView userHouseAddress, ConstraintLayout userInfo,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCall = phoneCall;
    this.userAvatar = userAvatar;
    this.userCommunityAddress = userCommunityAddress;
    this.userHouseAddress = userHouseAddress;
    this.userInfo = userInfo;
    this.userName = userName;
  }

  /**
   * The subclass decides what setting the model does to pending bindings.
   */
  public abstract void setViewModel(@Nullable WorkOrderDetailViewModel viewModel);

  @Nullable
  public WorkOrderDetailViewModel getViewModel() {
    // Returns null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutWorkOrderDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which stays null unless one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the inflated tree joins root only when attachToRoot is
    // true.
    return (LayoutWorkOrderDetailPersonBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layoutWorkOrderDetailPerson, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkOrderDetailPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderDetailPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the new tree unattached.
    return (LayoutWorkOrderDetailPersonBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layoutWorkOrderDetailPerson, null, false, component);
  }

  @NonNull
  public static LayoutWorkOrderDetailPersonBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkOrderDetailPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWorkOrderDetailPersonBinding) ViewDataBinding.bind(component, view,
        LayoutIds.layoutWorkOrderDetailPerson);
  }
}
