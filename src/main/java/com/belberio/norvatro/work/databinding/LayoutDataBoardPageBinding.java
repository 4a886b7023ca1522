/*
 * Declares the views and included child bindings of the data board page layout as final fields,
 * holds the bound page view model, and supplies the static inflate and bind entry points.
 * LayoutDataBoardPageBindingImpl implements setViewModel and supplies the field values through
 * this constructor. Every factory ends in the library's inflateInternal or bind with this layout's
 * resource id. The factories that take no component use DataBindingUtil's default component.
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

public abstract class LayoutDataBoardPageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout filterLayout;

  /**
   * These four fields are child bindings for the included filter layouts, not views, so their
   * views are reached through them.
   */
  @NonNull
  public final LayoutConditionFourBinding layoutFilterFour;

  @NonNull
  public final LayoutConditionBinding layoutFilterNew;

  @NonNull
  public final LayoutConditionThreeBinding layoutFilterThree;

  @NonNull
  public final LayoutConditionTwoBinding layoutFilterTwo;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final com.belberio.lib.base.view.webview.NestedScrollWebView webView;

  /**
   * Marked bindable so the property can be observed by id; getViewModel returns it as stored,
   * which is null until one is set.
   */
  @Bindable
  protected com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel mViewModel;

  public LayoutDataBoardPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout filterLayout,
      LayoutConditionFourBinding layoutFilterFour, LayoutConditionBinding layoutFilterNew,
      LayoutConditionThreeBinding layoutFilterThree, LayoutConditionTwoBinding layoutFilterTwo,
      android.widget.ProgressBar progressBar, android.view.View viewLine,
      com.belberio.lib.base.view.webview.NestedScrollWebView webView) {
    // _localFieldCount sizes the library's table of observed slots for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterLayout = filterLayout;
    this.layoutFilterFour = layoutFilterFour;
    this.layoutFilterNew = layoutFilterNew;
    this.layoutFilterThree = layoutFilterThree;
    this.layoutFilterTwo = layoutFilterTwo;
    this.progressBar = progressBar;
    this.viewLine = viewLine;
    this.webView = webView;
  }

  public abstract void setViewModel(
      @Nullable com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel ViewModel);

  @Nullable
  public com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDataBoardPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDataBoardPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDataBoardPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal infers the return type from this method's declared type.
    return ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.layoutDataBoardPage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDataBoardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.layoutDataBoardPage, null, false, component);
  }

  public static LayoutDataBoardPageBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDataBoardPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is given this layout's id, and the result is cast to this class.
    return (LayoutDataBoardPageBinding)bind(component, view, com.belberio.norvatro.work.LayoutResIds.layoutDataBoardPage);
  }
}
