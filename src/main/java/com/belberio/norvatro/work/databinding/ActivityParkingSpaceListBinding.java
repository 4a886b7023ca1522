/*
 * Exposes the views of the parking space list screen as final fields and holds the list view model
 * that the binding reads. The static inflate overloads build the view tree from the list layout
 * and return its binding. bind attaches a binding to a view tree already inflated from that
 * layout. Overloads without a component argument pass the default component, so every path ends in
 * inflateInternal or the protected bind with the same layout id. setViewModel is abstract, so a
 * subclass turns view model changes into view updates.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceListViewModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityParkingSpaceListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView choiceCommunity;

  @NonNull
  public final ConstraintLayout clSelection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SegmentTabView tabMeterType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckedTextView tvCurrentMonthAccount;

  @Bindable
  protected ParkingSpaceListViewModel mViewModel;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount is the number of
   * observed fields the subclass tracks, and it is passed up so the base class can size its
   * observer slots.
   */
  public ActivityParkingSpaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView choiceCommunity, ConstraintLayout clSelection,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      SegmentTabView tabMeterType, Toolbar toolbar, CheckedTextView tvCurrentMonthAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.choiceCommunity = choiceCommunity;
    this.clSelection = clSelection;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabMeterType = tabMeterType;
    this.toolbar = toolbar;
    this.tvCurrentMonthAccount = tvCurrentMonthAccount;
  }

  public abstract void setViewModel(@Nullable ParkingSpaceListViewModel viewModel);

  @Nullable
  public ParkingSpaceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityParkingSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this is the usual entry point when no custom component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityParkingSpaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParkingSpaceListBinding>inflateInternal(inflater, LayoutResIds.activityParkingSpaceList, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityParkingSpaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, no parent layout params are applied and the root
    // stays detached.
    return ViewDataBinding.<ActivityParkingSpaceListBinding>inflateInternal(inflater, LayoutResIds.activityParkingSpaceList, null, false, component);
  }

  public static ActivityParkingSpaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingSpaceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // then cast to this type.
    return (ActivityParkingSpaceListBinding)bind(component, view, LayoutResIds.activityParkingSpaceList);
  }
}
