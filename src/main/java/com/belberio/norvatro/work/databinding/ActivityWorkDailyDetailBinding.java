/*
 * Declares the binding for the work daily detail screen: public final fields for its views, a
 * bindable WorkDailyDetailViewModel, and static inflate and bind factories. The concrete subclass
 * supplies setViewModel and the binding logic. Each factory resolves to either inflateInternal or
 * bind with the activityWorkDailyDetail layout, and the overloads without a component pass the
 * default one from DataBindingUtil.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.workDaily.WorkDailyDetailViewModel;
import com.belberio.lib.base.view.webview.NestedScrollWebView;
import com.belberio.lib.common.databinding.PlainViewBinding;
import com.belberio.lib.common.view.text.CheckedCountTextView;

public abstract class ActivityWorkDailyDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckedCountTextView choiceProperty;

  /**
   * A nested binding for an included layout rather than a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final PlainViewBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subTitleView;

  @NonNull
  public final ConstraintLayout switchGroup;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedScrollWebView webView;

  /**
   * Set only by the subclass's setViewModel, and returned unchanged by getViewModel.
   */
  @Bindable
  protected WorkDailyDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will track; the view arguments are
   * assigned in parameter order.
   */
  public ActivityWorkDailyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedCountTextView choiceProperty, PlainViewBinding include, ProgressBar progressBar,
      TextView subTitleView, ConstraintLayout switchGroup, TextView textView14, TextView titleView,
      Toolbar toolbar, NestedScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceProperty = choiceProperty;
    this.include = include;
    this.progressBar = progressBar;
    this.subTitleView = subTitleView;
    this.switchGroup = switchGroup;
    this.textView14 = textView14;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WorkDailyDetailViewModel viewModel);

  @Nullable
  public WorkDailyDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under the given parent, attaching it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityWorkDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkDailyDetailBinding>inflateInternal(inflater, LayoutResIds.activityWorkDailyDetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkDailyDetailBinding>inflateInternal(inflater, LayoutResIds.activityWorkDailyDetail, null, false, component);
  }

  /**
   * Binds to a view that is already inflated instead of inflating a new one.
   */
  public static ActivityWorkDailyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkDailyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind build the matching concrete binding, which is then cast to this
    // type.
    return (ActivityWorkDailyDetailBinding)bind(component, view, LayoutResIds.activityWorkDailyDetail);
  }
}
