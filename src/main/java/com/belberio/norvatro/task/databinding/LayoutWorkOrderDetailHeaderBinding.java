/*
 * Defines the typed handle for the work-order detail header layout. Public final fields expose the
 * layout's views and the bindings of the layouts nested in it, and a protected field holds the
 * view model. The static inflate and bind helpers pass LayoutIds.layoutWorkOrderDetailHeader to
 * ViewDataBinding and cast the result. LayoutWorkOrderDetailHeaderBindingImpl finds the views and
 * implements setViewModel. The constructor sets every view field once, and they are never
 * reassigned.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel;
import com.belberio.lib.common.databinding.PlainViewBinding2;

/**
 * Callers hold this abstract type. Each factory cast succeeds only when ViewDataBinding returns a
 * subclass of it for this layout id, such as LayoutWorkOrderDetailHeaderBindingImpl.
 */
public abstract class LayoutWorkOrderDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CrlandGroupBinding crlandGroup;

  @NonNull
  public final LinearLayout detailGroup;

  @NonNull
  public final ConstraintLayout headerGroup;

  /**
   * Like crlandGroup, the fields infoGroup, noticeCard and viewLine hold bindings of nested
   * layouts rather than views, so their inner views are reached through those objects.
   */
  @NonNull
  public final WorkOrderDetailBinding infoGroup;

  @NonNull
  public final TaskAvatarBinding noticeCard;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTaskStatus;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUseTime;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final PlainViewBinding2 viewLine;

  @Bindable
  protected WorkOrderDetailViewModel mViewModel;

  /**
   * Stores each argument as given, with no checks. _localFieldCount is the number of observable
   * fields ViewDataBinding tracks; the subclass passes 0.
   */
  public LayoutWorkOrderDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrlandGroupBinding crlandGroup, LinearLayout detailGroup, ConstraintLayout headerGroup,
      WorkOrderDetailBinding infoGroup, TaskAvatarBinding noticeCard, RecyclerView tagList,
      TextView textSubTitle, TextView textTaskStatus, TextView textTitle, TextView textUseTime,
      ConstraintLayout title, PlainViewBinding2 viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crlandGroup = crlandGroup;
    this.detailGroup = detailGroup;
    this.headerGroup = headerGroup;
    this.infoGroup = infoGroup;
    this.noticeCard = noticeCard;
    this.tagList = tagList;
    this.textSubTitle = textSubTitle;
    this.textTaskStatus = textTaskStatus;
    this.textTitle = textTitle;
    this.textUseTime = textUseTime;
    this.title = title;
    this.viewLine = viewLine;
  }

  /**
   * Left to the subclass, which decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable WorkOrderDetailViewModel viewModel);

  @Nullable
  public WorkOrderDetailViewModel getViewModel() {
    // Returns null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutWorkOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies the layout parameters, and the new tree is added to
    // root only when attachToRoot is true.
    return (LayoutWorkOrderDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layoutWorkOrderDetailHeader, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorkOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorkOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned unattached.
    return (LayoutWorkOrderDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.layoutWorkOrderDetailHeader, null, false, component);
  }

  @NonNull
  public static LayoutWorkOrderDetailHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorkOrderDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutWorkOrderDetailHeaderBinding) ViewDataBinding.bind(component, view,
        LayoutIds.layoutWorkOrderDetailHeader);
  }
}
