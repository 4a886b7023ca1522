/*
 * Exposes the views of activity_decorate_list as public final fields, plus static entry points
 * that inflate or bind that layout. Each overload without a component passes DataBindingUtil's
 * default component to the overload that calls inflateInternal, or the base bind, with the layout
 * id. The concrete subclass implements setViewModel and decides how the model reaches these views;
 * getViewModel returns whatever was last stored.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.decorate.viewmodel.DecorateListViewModel;
import com.belberio.lib.common.view.CheckedCountTextView;
import com.belberio.lib.page.mixc.StateDataPageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for the decoration list: community, building and company filters, the period tabs,
 * the status radios and the page view.
 */
public abstract class ActivityDecorateListBinding extends ViewDataBinding {
  /**
   * The building and company choices use CheckedCountTextView; the community choice is a plain
   * TextView whose text the subclass sets from the model.
   */
  @NonNull
  public final CheckedCountTextView choiceBuilding;

  @NonNull
  public final TextView choiceCommunity;

  @NonNull
  public final CheckedCountTextView choiceCompany;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected DecorateListViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; the implementation passes 2.
   */
  protected ActivityDecorateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedCountTextView choiceBuilding, TextView choiceCommunity,
      CheckedCountTextView choiceCompany, TabLayout indicator, StateDataPageView pageView,
      RadioGroup radioGroup, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceBuilding = choiceBuilding;
    this.choiceCommunity = choiceCommunity;
    this.choiceCompany = choiceCompany;
    this.indicator = indicator;
    this.pageView = pageView;
    this.radioGroup = radioGroup;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DecorateListViewModel viewModel);

  @Nullable
  public DecorateListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDecorateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecorateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects activity_decorate_list, and the type argument makes the result this
    // binding type.
    return ViewDataBinding.<ActivityDecorateListBinding>inflateInternal(inflater, R.layout.activity_decorate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDecorateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDecorateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityDecorateListBinding>inflateInternal(inflater, R.layout.activity_decorate_list, null, false, component);
  }

  public static ActivityDecorateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecorateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id on an already inflated view.
    return (ActivityDecorateListBinding)bind(component, view, R.layout.activity_decorate_list);
  }
}
