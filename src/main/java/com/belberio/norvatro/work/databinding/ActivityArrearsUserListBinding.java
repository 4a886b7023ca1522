/*
 * Holds typed references to the views of another inflated layout, together with the view model
 * that drives them. These include a StateDataPageView, a segment tab view, a checkable tag, two
 * counting checked text views and a search image. As in the record-list binding, every inflate and
 * bind factory leads into ViewDataBinding with one fixed layout id. setViewModel is left to a
 * concrete subclass that performs the actual binding. Callers create the binding and then set the
 * view model; getViewModel returns the field the subclass sets.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsUserListViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.belberio.lib.common.view.text.CheckedCountTextView;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityArrearsUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCommunitySearch;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final SegmentTabView tabMeterType;

  @NonNull
  public final CheckedTextView tagArrears;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckedCountTextView tvAllBuilding;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final CheckedCountTextView tvFilter;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view5;

  /**
   * Null until setViewModel runs on the concrete subclass.
   */
  @Bindable
  protected ArrearsUserListViewModel mViewModel;

  /**
   * Each view argument is stored unchanged; _localFieldCount goes to the base class, which sizes
   * its observable tracking with it.
   */
  public ActivityArrearsUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCommunitySearch, ConstraintLayout clTopContent,
      ImageView ivEmpty, StateDataPageView pageView, SegmentTabView tabMeterType,
      CheckedTextView tagArrears, Toolbar toolbar, CheckedCountTextView tvAllBuilding,
      TextView tvCommunity, CheckedCountTextView tvFilter, TextView tvTips, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunitySearch = btnCommunitySearch;
    this.clTopContent = clTopContent;
    this.ivEmpty = ivEmpty;
    this.pageView = pageView;
    this.tabMeterType = tabMeterType;
    this.tagArrears = tagArrears;
    this.toolbar = toolbar;
    this.tvAllBuilding = tvAllBuilding;
    this.tvCommunity = tvCommunity;
    this.tvFilter = tvFilter;
    this.tvTips = tvTips;
    this.view5 = view5;
  }

  public abstract void setViewModel(@Nullable ArrearsUserListViewModel viewModel);

  @Nullable
  public ArrearsUserListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArrearsUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false, root only provides layout
    // parameters and the caller must attach the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArrearsUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrearsUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones pass
    // DataBindingUtil's default component into them.
    return ViewDataBinding.<ActivityArrearsUserListBinding>inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.activityArrearsUserList, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityArrearsUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArrearsUserListBinding>inflateInternal(inflater, com.belberio.norvatro.work.LayoutResIds.activityArrearsUserList, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArrearsUserListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArrearsUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding that the base bind returns to this layout's
    // binding type.
    return (ActivityArrearsUserListBinding)bind(component, view, com.belberio.norvatro.work.LayoutResIds.activityArrearsUserList);
  }
}
