/*
 * Declares the typed view holder for the parking order record search screen: ten final references
 * to the layout's named views and the bindable view model slot mViewModel. The static inflate and
 * bind helpers create or wrap the activityParkingOrderRecordSearch layout through ViewDataBinding
 * and return a binding for it. The subclass implements setViewModel and pushes the model's values
 * into these views. The views are fixed at construction, and only the view model can change
 * afterwards.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordSearchViewModel;
import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityParkingOrderRecordSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final View divider;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final View helpAnchorView;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckedTextView searchTypeView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final Group typeSwitch;

  @NonNull
  public final View viewLine;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it stays null until a view model is set.
   */
  @Bindable
  protected ParkingOrderRecordSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track for this binding;
   * each view argument is stored once here and never reassigned.
   */
  public ActivityParkingOrderRecordSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, View divider, ClearEditText etSearch,
      View helpAnchorView, StateDataPageView pageView, RecyclerView recyclerView,
      CheckedTextView searchTypeView, TextView tvCancel, Group typeSwitch, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.divider = divider;
    this.etSearch = etSearch;
    this.helpAnchorView = helpAnchorView;
    this.pageView = pageView;
    this.recyclerView = recyclerView;
    this.searchTypeView = searchTypeView;
    this.tvCancel = tvCancel;
    this.typeSwitch = typeSwitch;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable ParkingOrderRecordSearchViewModel viewModel);

  @Nullable
  public ParkingOrderRecordSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; when attachToRoot is true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static ActivityParkingOrderRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add binding.getRoot() to a container itself.
   */
  @NonNull
  public static ActivityParkingOrderRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingOrderRecordSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id LayoutResIds.activityParkingOrderRecordSearch picks what is inflated; the type
    // argument only fixes the return type.
    return ViewDataBinding.<ActivityParkingOrderRecordSearchBinding>inflateInternal(inflater, LayoutResIds.activityParkingOrderRecordSearch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityParkingOrderRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument inflate, with root fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<ActivityParkingOrderRecordSearchBinding>inflateInternal(inflater, LayoutResIds.activityParkingOrderRecordSearch, null, false, component);
  }

  public static ActivityParkingOrderRecordSearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingOrderRecordSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id, so view must come from
    // activityParkingOrderRecordSearch for the cast to hold.
    return (ActivityParkingOrderRecordSearchBinding)bind(component, view, LayoutResIds.activityParkingOrderRecordSearch);
  }
}
