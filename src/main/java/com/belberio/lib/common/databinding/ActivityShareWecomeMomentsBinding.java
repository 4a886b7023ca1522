/*
 * Abstract binding for the activity_share_wecome_moments layout. It holds ten views, among them a
 * commit button, an input EditText with a count label, a collapsing toolbar and a scroll
 * container. It also carries one bindable ShareViewModel. The static inflate and bind overloads
 * fill in DataBindingUtil's default component and call ViewDataBinding.inflateInternal or bind
 * with this layout's id. The subclass implements setViewModel, which decides which view model data
 * reaches the views.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.share.ShareViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.res.LayoutResourceIds;

@SuppressWarnings("unchecked")
public abstract class ActivityShareWecomeMomentsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText inputInfoEdit;

  @NonNull
  public final TextView inputInfoTextCount;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NestedScrollView swipeRefreshLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs, and getViewModel returns the last value set. The subclass reads
   * the view model's LiveData and input info from it during each rebind.
   */
  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, and the ten views are stored in the order given. The
   * caller must match that order, because several parameters share a type (three TextViews and two
   * LinearLayouts).
   */
  public ActivityShareWecomeMomentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, LinearLayout btnGroup,
      CollapsingToolbarLayout collapsingToolbar, EditText inputInfoEdit,
      TextView inputInfoTextCount, LinearLayout linearLayout, NestedScrollView swipeRefreshLayout,
      TextView textView2, TextView textView3, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnGroup = btnGroup;
    this.collapsingToolbar = collapsingToolbar;
    this.inputInfoEdit = inputInfoEdit;
    this.inputInfoTextCount = inputInfoTextCount;
    this.linearLayout = linearLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShareWecomeMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareWecomeMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component and root through to inflateInternal with this layout's id.
    return ViewDataBinding.<ActivityShareWecomeMomentsBinding>inflateInternal(inflater, LayoutResourceIds.activity_share_wecome_moments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareWecomeMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareWecomeMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the result is not added to any parent.
    return ViewDataBinding.<ActivityShareWecomeMomentsBinding>inflateInternal(inflater, LayoutResourceIds.activity_share_wecome_moments, null, false, component);
  }

  public static ActivityShareWecomeMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareWecomeMomentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is an
    // ActivityShareWecomeMomentsBinding.
    return (ActivityShareWecomeMomentsBinding)bind(component, view, LayoutResourceIds.activity_share_wecome_moments);
  }
}
