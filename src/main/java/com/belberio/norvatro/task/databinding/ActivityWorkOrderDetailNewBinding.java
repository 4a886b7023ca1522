/*
 * Declares the base binding for the work-order detail layout: it holds typed references to that
 * layout's views and the two bindable view models, while a generated subclass supplies
 * setViewModel, setQualityViewModel and the actual binding logic. The static inflate and bind
 * methods are the way to get an instance; each ends in ViewDataBinding, which builds the concrete
 * subclass for the layout id and returns it under this type.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.work_order.detail.card.WorkOrderDetailsCommentCard;
import com.belberio.norvatro.task.work_order.detail.card.WorkOrderDetailsDeviceCard;
import com.belberio.norvatro.task.work_order.detail.card.WorkOrderDetailsHeaderCard;
import com.belberio.norvatro.task.work_order.detail.card.WorkOrderDetailsPersonCard;
import com.belberio.norvatro.task.work_order.detail.card.WorkOrderDetailsProgressCard;
import com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel;
import com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityWorkOrderDetailNewBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so callers can hold these
   * references for the binding's whole life.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final TextView btnGroupTitle;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final WorkOrderDetailsCommentCard commentCard;

  @NonNull
  public final WorkOrderDetailsDeviceCard deviceCard;

  @NonNull
  public final WorkOrderDetailsHeaderCard headerCard;

  @NonNull
  public final WorkOrderDetailsPersonCard personCard;

  @NonNull
  public final WorkOrderDetailsProgressCard recordCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setViewModel in the subclass; it stays null until one is set,
   * which the Nullable getter reflects.
   */
  @Bindable
  protected WorkOrderDetailViewModel mViewModel;

  /**
   * A second, independent variable for quality-inspection data; it can be set or left null
   * separately from mViewModel.
   */
  @Bindable
  protected QualityInspectionDetailViewModel mQualityViewModel;

  public ActivityWorkOrderDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Barrier barrier, Button btnCancel, Button btnCheck,
      Button btnConfirm, LinearLayout btnGroup, TextView btnGroupTitle, ConstraintLayout clBottom,
      WorkOrderDetailsCommentCard commentCard, WorkOrderDetailsDeviceCard deviceCard,
      WorkOrderDetailsHeaderCard headerCard, WorkOrderDetailsPersonCard personCard,
      WorkOrderDetailsProgressCard recordCard, NestedScrollView scrollView, Toolbar toolbar,
      TextView tvGoDetail, TextView tvResult, TextView tvResultTag, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.barrier = barrier;
    this.btnCancel = btnCancel;
    this.btnCheck = btnCheck;
    this.btnConfirm = btnConfirm;
    this.btnGroup = btnGroup;
    this.btnGroupTitle = btnGroupTitle;
    this.clBottom = clBottom;
    this.commentCard = commentCard;
    this.deviceCard = deviceCard;
    this.headerCard = headerCard;
    this.personCard = personCard;
    this.recordCard = recordCard;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvGoDetail = tvGoDetail;
    this.tvResult = tvResult;
    this.tvResultTag = tvResultTag;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable WorkOrderDetailViewModel viewModel);

  @Nullable
  public WorkOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setQualityViewModel(
      @Nullable QualityInspectionDetailViewModel qualityViewModel);

  @Nullable
  public QualityInspectionDetailViewModel getQualityViewModel() {
    return mQualityViewModel;
  }

  @NonNull
  public static ActivityWorkOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component; the overload that takes a component is deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout detached, so the caller must attach the
    // root view itself.
    return ViewDataBinding.<ActivityWorkOrderDetailNewBinding>inflateInternal(inflater, LayoutIds.activity_work_order_detail_new, null, false, component);
  }

  @NonNull
  public static ActivityWorkOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkOrderDetailNewBinding>inflateInternal(inflater, LayoutIds.activity_work_order_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkOrderDetailNewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; bind checks the view against the layout id
    // before building the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkOrderDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout is activity_work_order_detail_new, which the
    // layout id argument selects.
    return (ActivityWorkOrderDetailNewBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_work_order_detail_new);
  }
}
