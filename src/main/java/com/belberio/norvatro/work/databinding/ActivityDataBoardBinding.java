/*
 * Declares the data board screen's binding: an app bar, a tab layout, a toolbar, a divider view
 * and a ViewPager2, plus a DataBoardViewModel variable that is set through the subclass's
 * setViewModel. All of the static inflate and bind overloads resolve to the layout id
 * LayoutResIds.activityDataBoard. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.dataBoard.DataBoardViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDataBoardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected DataBoardViewModel mViewModel;

  /**
   * Stores the views handed over by the subclass; _localFieldCount is the number of observable
   * slots that subclass declares.
   */
  public ActivityDataBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout layoutToolbar, TabLayout tabLayout, Toolbar toolbar, View viewLine,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DataBoardViewModel viewModel);

  @Nullable
  public DataBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDataBoardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDataBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the data board layout and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityDataBoardBinding>inflateInternal(inflater, LayoutResIds.activityDataBoard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDataBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataBoardBinding>inflateInternal(inflater, LayoutResIds.activityDataBoard, null, false, component);
  }

  public static ActivityDataBoardBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the data board layout id on the given view and casts the result to
    // this type.
    return (ActivityDataBoardBinding)bind(component, view, LayoutResIds.activityDataBoard);
  }
}
