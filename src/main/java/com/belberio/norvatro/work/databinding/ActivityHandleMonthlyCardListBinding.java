/*
 * Holds the views of the monthly card list screen as final fields: a search button, a TabLayout, a
 * StateDataPageView, the toolbar and a community label. It also holds the bound
 * HandleMonthlyCardViewModel. Every inflate and bind overload resolves
 * LayoutResIds.activityHandleMonthlyCardList through ViewDataBinding, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). How the view model reaches the views is
 * left to the subclass's setViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardViewModel;
import com.belberio.lib.page.mixc.StateDataPageView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHandleMonthlyCardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommunity;

  /**
   * Only the subclass writes this field. getViewModel returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected HandleMonthlyCardViewModel mViewModel;

  public ActivityHandleMonthlyCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnSearch, TabLayout indicator,
      StateDataPageView pageView, Toolbar toolbar, TextView tvCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.indicator = indicator;
    this.pageView = pageView;
    this.toolbar = toolbar;
    this.tvCommunity = tvCommunity;
  }

  /**
   * An implementation stores the model here and decides which of its values reach which views and
   * when a rebind runs.
   */
  public abstract void setViewModel(@Nullable HandleMonthlyCardViewModel viewModel);

  @Nullable
  public HandleMonthlyCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHandleMonthlyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHandleMonthlyCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHandleMonthlyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHandleMonthlyCardListBinding>inflateInternal(inflater, LayoutResIds.activityHandleMonthlyCardList, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHandleMonthlyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, for use as an activity content view or to be added by the
    // caller.
    return ViewDataBinding.<ActivityHandleMonthlyCardListBinding>inflateInternal(inflater, LayoutResIds.activityHandleMonthlyCardList, null, false, component);
  }

  public static ActivityHandleMonthlyCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHandleMonthlyCardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a tree already inflated from the list layout. The general binding returned by the lookup
    // is narrowed by the cast.
    return (ActivityHandleMonthlyCardListBinding)bind(component, view, LayoutResIds.activityHandleMonthlyCardList);
  }
}
