/*
 * Declares the typed view holder for the work order detail device layout. It holds the root
 * ConstraintLayout cl, a CircleImageView, four TextViews, an inner ConstraintLayout and a plain
 * View, plus a bindable WorkOrderDetailViewModel. The static inflate overloads pass the layout id
 * to ViewDataBinding.inflateInternal, and the bind overloads pass it to bind. The two-argument
 * forms fill in the default DataBindingComponent. The subclass locates the views, passes them to
 * the constructor and implements setViewModel.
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

public abstract class LayoutWorkDetailDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CircleImageView deviceAvatar;

  @NonNull
  public final TextView tvDeviceDetailLocation;

  @NonNull
  public final TextView tvDeviceLocation;

  @NonNull
  public final TextView tvHouseAddress;

  @NonNull
  public final TextView tvUserHouse;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final View viewLine;

  @Bindable
  protected WorkOrderDetailViewModel mViewModel;

  /**
   * Parameters arrive in this fixed order; a subclass must pass each view in its matching
   * position, because the types alone cannot tell the four TextViews apart.
   */
  public LayoutWorkDetailDeviceBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout cl,
      @NonNull CircleImageView deviceAvatar, @NonNull TextView tvDeviceDetailLocation,
      @NonNull TextView tvDeviceLocation, @NonNull TextView tvHouseAddress,
      @NonNull TextView tvUserHouse, @NonNull ConstraintLayout userInfo, @NonNull View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.deviceAvatar = deviceAvatar;
    this.tvDeviceDetailLocation = tvDeviceDetailLocation;
    this.tvDeviceLocation = tvDeviceLocation;
    this.tvHouseAddress = tvHouseAddress;
    this.tvUserHouse = tvUserHouse;
    this.userInfo = userInfo;
    this.viewLine = viewLine;
  }

  /**
   * Whether storing the model refreshes any view depends on the subclass.
   */
  public abstract void setViewModel(@Nullable WorkOrderDetailViewModel viewModel);

  @Nullable
  public WorkOrderDetailViewModel getViewModel() {
    // Null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutWorkDetailDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWorkDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new layout is added to root; otherwise root only supplies
    // LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid only while this layout id maps to a binding of this class.
    return (LayoutWorkDetailDeviceBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutIds.layout_work_detail_device, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWorkDetailDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutWorkDetailDeviceBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, LayoutIds.layout_work_detail_device, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkDetailDeviceBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the cast below relies on the layout id matching.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkDetailDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument is passed on unchanged; null is allowed by the annotation.
    return (LayoutWorkDetailDeviceBinding)bind(component, view, LayoutIds.layout_work_detail_device);
  }
}
