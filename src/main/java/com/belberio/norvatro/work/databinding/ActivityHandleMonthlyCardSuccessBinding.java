/*
 * Declares the abstract data binding for the monthly card success screen. A subclass constructor
 * passes in the toolbar and three text views, and this class also holds one view model variable.
 * The static factories inflate or bind the layout through ViewDataBinding with DataBindingUtil's
 * default component, and the subclass decides what setViewModel does.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belberio.norvatro.work.LayoutResIds;

/** Binding of layout/activity_handle_monthly_card_success: the views the screen reads by id and the variables it holds. */
public abstract class ActivityHandleMonthlyCardSuccessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.TextView tvActionBottom;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it as stored, so it is null until
   * a model is set.
   */
  @Bindable
  protected com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardPlaceholderViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its observable slots. The subclass
   * supplies the four views from its mapped view slots.
   */
  public ActivityHandleMonthlyCardSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView title,
      android.widget.TextView subtitle,
      android.widget.TextView tvActionBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.title = title;
    this.subtitle = subtitle;
    this.tvActionBottom = tvActionBottom;
  }

  public abstract void setViewModel(@Nullable com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardPlaceholderViewModel viewModel);

  @Nullable
  public com.belberio.norvatro.work.parkingMonthlyCard.viewModel.MonthlyCardPlaceholderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHandleMonthlyCardSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout named by LayoutResIds.activityHandleMonthlyCardSuccess
    // and returns its binding. With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityHandleMonthlyCardSuccessBinding>inflateInternal(inflater, LayoutResIds.activityHandleMonthlyCardSuccess, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandleMonthlyCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root view gets no layout params from a parent.
    return ViewDataBinding.<ActivityHandleMonthlyCardSuccessBinding>inflateInternal(inflater, LayoutResIds.activityHandleMonthlyCardSuccess, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHandleMonthlyCardSuccessBinding bind(@NonNull View view) {
    // The lookup goes by the layout id, so the cast assumes the view was inflated from
    // activityHandleMonthlyCardSuccess.
    return (ActivityHandleMonthlyCardSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.activityHandleMonthlyCardSuccess);
  }
}
