/*
 * Exposes the views of the parking space search screen as final fields and holds the search view
 * model that the binding reads. inflate builds the view tree from the search layout. bind attaches
 * to a tree already inflated from that layout. Overloads without a component argument pass the
 * default component, so all of them reach the same layout id. setViewModel is abstract, so the
 * concrete subclass decides how the view model reaches these views.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingSpace.viewModel.ParkingSpaceSearchViewModel;
import com.belberio.lib.common.view.ClearEditText;

public abstract class ActivityParkingSpaceSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchGroup;

  @NonNull
  public final CheckedTextView searchTypeView;

  @Bindable
  protected ParkingSpaceSearchViewModel mViewModel;

  /**
   * The six views arrive already located in the inflated tree. _localFieldCount is forwarded so
   * the base class can size its observer slots.
   */
  public ActivityParkingSpaceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelView, View divider, ClearEditText etSearch,
      RecyclerView recyclerView, LinearLayout searchGroup, CheckedTextView searchTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.searchGroup = searchGroup;
    this.searchTypeView = searchTypeView;
  }

  public abstract void setViewModel(@Nullable ParkingSpaceSearchViewModel viewModel);

  @Nullable
  public ParkingSpaceSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityParkingSpaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the usual entry point when no custom component has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityParkingSpaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingSpaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityParkingSpaceSearchBinding>inflateInternal(inflater, LayoutResIds.activityParkingSpaceSearch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityParkingSpaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, no parent layout params are applied and the root
    // stays detached.
    return ViewDataBinding.<ActivityParkingSpaceSearchBinding>inflateInternal(inflater, LayoutResIds.activityParkingSpaceSearch, null, false, component);
  }

  public static ActivityParkingSpaceSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingSpaceSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for the view, and the result is
    // then cast to this type.
    return (ActivityParkingSpaceSearchBinding)bind(component, view, LayoutResIds.activityParkingSpaceSearch);
  }
}
