/*
 * Exposes the views of the monthly card detail screen, including the header, message and progress
 * card views, and holds the HandleMonthlyCardDetailModel bound to it. Inflation ends in
 * ViewDataBinding.inflateInternal with LayoutResIds.activityHandleMonthlyCardDetail. The shorter
 * overloads only add DataBindingUtil.getDefaultComponent(). bind attaches to a tree that was
 * inflated elsewhere. The subclass supplies setViewModel and the change tracking.
 */
package com.belberio.norvatro.work.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingMonthlyCard.card.MonthlyCardHeaderCard;
import com.belberio.norvatro.work.parkingMonthlyCard.card.MonthlyCardMessageCard;
import com.belberio.norvatro.work.parkingMonthlyCard.card.MonthlyCardProgressCard;
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityHandleMonthlyCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final MonthlyCardMessageCard monthlyCardMessage;

  @NonNull
  public final MonthlyCardProgressCard monthlyCardProgress;

  @NonNull
  public final MonthlyCardHeaderCard monthlyHeaderCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HandleMonthlyCardDetailModel mViewModel;

  /**
   * Parameters follow field order. Each view is stored in a final field, so the fields stay tied
   * to the tree this binding was built on.
   */
  public ActivityHandleMonthlyCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, Barrier barrier, Button btnCancel,
      Button btnConfirm, LinearLayout btnGroup, MonthlyCardMessageCard monthlyCardMessage,
      MonthlyCardProgressCard monthlyCardProgress, MonthlyCardHeaderCard monthlyHeaderCard,
      NestedScrollView scrollView, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.barrier = barrier;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnGroup = btnGroup;
    this.monthlyCardMessage = monthlyCardMessage;
    this.monthlyCardProgress = monthlyCardProgress;
    this.monthlyHeaderCard = monthlyHeaderCard;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation stores the model so getViewModel sees it, then requests a rebind. A null
   * model is allowed.
   */
  public abstract void setViewModel(@Nullable HandleMonthlyCardDetailModel viewModel);

  @Nullable
  public HandleMonthlyCardDetailModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHandleMonthlyCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, it only supplies layout parameters. With true,
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandleMonthlyCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandleMonthlyCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandleMonthlyCardDetailBinding>inflateInternal(inflater, LayoutResIds.activityHandleMonthlyCardDetail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHandleMonthlyCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityHandleMonthlyCardDetailBinding>inflateInternal(inflater, LayoutResIds.activityHandleMonthlyCardDetail, null, false, component);
  }

  public static ActivityHandleMonthlyCardDetailBinding bind(@NonNull View view) {
    // Use this when the detail layout is already inflated. It passes on the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandleMonthlyCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for the detail layout id and returns a general
    // ViewDataBinding, which is narrowed here by the cast.
    return (ActivityHandleMonthlyCardDetailBinding)bind(component, view, LayoutResIds.activityHandleMonthlyCardDetail);
  }
}
