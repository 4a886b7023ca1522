/*
 * Declares typed references to the views of the auth check info detail layout, plus a view-model
 * slot, and provides static factories that inflate or bind that layout. The overloads without a
 * component use DataBindingUtil's default component. Every inflate path ends in inflateInternal
 * with LayoutResIds.activityAuthCheckInfoDetail, and bind casts the binding found for an existing
 * view. A subclass implements setViewModel to store into mViewModel, which getViewModel returns.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.authCheck.AuthCheckDetailViewModel;
import com.belberio.norvatro.work.authCheck.view.AuthCheckInfoDetailCard;
import com.belberio.lib.common.databinding.ImageTextBinding;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityAuthCheckInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnCheckNotPassed;

  @NonNull
  public final Button btnCheckPassed;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final ConstraintLayout clMemberView;

  @NonNull
  public final NestedScrollView detailView;

  /**
   * Holds the binding of a nested layout rather than a plain View, so its child views are reached
   * through this object.
   */
  @NonNull
  public final ImageTextBinding emptyView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat memberListMore;

  @NonNull
  public final RecyclerView memberListRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final AuthCheckInfoDetailCard userInfoDetailView;

  /**
   * Stays null until a subclass's setViewModel stores a value. It is protected so that the
   * subclass can write it.
   */
  @Bindable
  protected AuthCheckDetailViewModel mViewModel;

  public ActivityAuthCheckInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, Button btnCheckNotPassed,
      Button btnCheckPassed, LinearLayout btnGroup, ConstraintLayout clMemberView,
      NestedScrollView detailView, ImageTextBinding emptyView, ImageView ivSearch,
      LinearLayoutCompat memberListMore, RecyclerView memberListRecyclerView, Toolbar toolbar,
      TextView tvMemberTitle, AuthCheckInfoDetailCard userInfoDetailView) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnCheckNotPassed = btnCheckNotPassed;
    this.btnCheckPassed = btnCheckPassed;
    this.btnGroup = btnGroup;
    this.clMemberView = clMemberView;
    this.detailView = detailView;
    this.emptyView = emptyView;
    this.ivSearch = ivSearch;
    this.memberListMore = memberListMore;
    this.memberListRecyclerView = memberListRecyclerView;
    this.toolbar = toolbar;
    this.tvMemberTitle = tvMemberTitle;
    this.userInfoDetailView = userInfoDetailView;
  }

  /**
   * Left abstract because storing the model and scheduling a rebind belong to the subclass that
   * knows the layout's expressions.
   */
  public abstract void setViewModel(@Nullable AuthCheckDetailViewModel viewModel);

  @Nullable
  public AuthCheckDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthCheckInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned hierarchy is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthCheckInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthCheckInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated views are added to root as well
    // as bound.
    return ViewDataBinding.<ActivityAuthCheckInfoDetailBinding>inflateInternal(inflater, LayoutResIds.activityAuthCheckInfoDetail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthCheckInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthCheckInfoDetailBinding>inflateInternal(inflater, LayoutResIds.activityAuthCheckInfoDetail, null, false, component);
  }

  public static ActivityAuthCheckInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthCheckInfoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for the view to this type, so the view must be the root of this
    // layout.
    return (ActivityAuthCheckInfoDetailBinding)bind(component, view, LayoutResIds.activityAuthCheckInfoDetail);
  }
}
