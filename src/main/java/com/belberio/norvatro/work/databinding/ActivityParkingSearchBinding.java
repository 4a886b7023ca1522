/*
 * Declares the typed view holder for the parking search screen: ten final references to the
 * layout's named views and the bindable ParkingSearchViewModel slot mVm. The static inflate and
 * bind helpers create or wrap the activityParkingSearch layout through ViewDataBinding. The
 * subclass implements setVm and moves the model's values and click handling into these views. Only
 * mVm can change after construction.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.parkingCharge.viewModel.ParkingSearchViewModel;
import com.belberio.lib.common.view.forms.FormInputTextView;
import com.belberio.lib.common.view.forms.FormSelectTextView;

public abstract class ActivityParkingSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ConstraintLayout clOrderRecordEnter;

  @NonNull
  public final FormInputTextView formInputParking;

  @NonNull
  public final FormSelectTextView formSelectCommunity;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final View line;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vRedDot;

  /**
   * setVm in the subclass is the only writer, and getVm returns the field unchanged, so it stays
   * null until a model is set.
   */
  @Bindable
  protected ParkingSearchViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the views are kept
   * for the binding's whole lifetime.
   */
  public ActivityParkingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnGroup, Button btnSearch,
      ConstraintLayout clOrderRecordEnter, FormInputTextView formInputParking,
      FormSelectTextView formSelectCommunity, AppCompatImageView imageIcon, View line,
      Toolbar toolbar, TextView tvTitle, TextView vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroup = btnGroup;
    this.btnSearch = btnSearch;
    this.clOrderRecordEnter = clOrderRecordEnter;
    this.formInputParking = formInputParking;
    this.formSelectCommunity = formSelectCommunity;
    this.imageIcon = imageIcon;
    this.line = line;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.vRedDot = vRedDot;
  }

  public abstract void setVm(@Nullable ParkingSearchViewModel vm);

  @Nullable
  public ParkingSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityParkingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true, the layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityParkingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not applied against a container,
    // and the caller must attach binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParkingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id LayoutResIds.activityParkingSearch selects what is inflated; the type argument
    // only fixes the return type.
    return ViewDataBinding.<ActivityParkingSearchBinding>inflateInternal(inflater, LayoutResIds.activityParkingSearch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityParkingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the four-argument inflate, with root fixed to null and attachToRoot
    // fixed to false.
    return ViewDataBinding.<ActivityParkingSearchBinding>inflateInternal(inflater, LayoutResIds.activityParkingSearch, null, false, component);
  }

  public static ActivityParkingSearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activityParkingSearch; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityParkingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, so the cast holds only for a view from this
    // layout.
    return (ActivityParkingSearchBinding)bind(component, view, LayoutResIds.activityParkingSearch);
  }
}
