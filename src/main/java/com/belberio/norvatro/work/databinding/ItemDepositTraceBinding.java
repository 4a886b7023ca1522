/*
 * Gives typed access to the views of the item_deposit_trace layout, namely a RecyclerView, three
 * plain views and three TextViews, and holds a DepositDetailTraceCardViewModel named vm. Instances
 * come from inflate, which creates the layout, or from bind, which wraps a view already inflated
 * from it. The subclass implements setVm and fills the text views.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.arrearsPushHelper.view.deposit.DepositDetailTraceCardViewModel;

public abstract class ItemDepositTraceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final View dotView;

  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDesc;

  /**
   * Set only through the subclass's setVm and null until then; getVm returns it as is.
   */
  @Bindable
  protected DepositDetailTraceCardViewModel mVm;

  /**
   * Receives views already found by the subclass, in a fixed order the subclass must follow.
   */
  public ItemDepositTraceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailRecyclerView, View dotView, View lineDown, View lineUp, TextView tvDate,
      TextView tvStatus, TextView tvStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailRecyclerView = detailRecyclerView;
    this.dotView = dotView;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
  }

  public abstract void setVm(@Nullable DepositDetailTraceCardViewModel vm);

  @Nullable
  public DepositDetailTraceCardViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ItemDepositTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDepositTraceBinding>inflateInternal(inflater, R.layout.item_deposit_trace, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, leaving placement to the caller.
   */
  @NonNull
  public static ItemDepositTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDepositTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDepositTraceBinding>inflateInternal(inflater, R.layout.item_deposit_trace, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ItemDepositTraceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepositTraceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDepositTraceBinding)bind(component, view, R.layout.item_deposit_trace);
  }
}
