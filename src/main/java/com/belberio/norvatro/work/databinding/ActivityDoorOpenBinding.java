/*
 * Declares typed view fields and factory methods for the door-open layout; a concrete subclass
 * receives the views from the binding runtime and passes them to this constructor. Each inflate
 * overload ends in inflateInternal with LayoutResIds.activityDoorOpen, and bind attaches to a view
 * already inflated from that layout. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass implements setViewModel, and getViewModel
 * returns whatever sits in mViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.belberio.norvatro.work.doorOpen.DoorOpenViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The plain inflate and bind overloads call the deprecated component-taking ones, and those calls
 * would otherwise raise deprecation warnings.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityDoorOpenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenDoor;

  @NonNull
  public final Button btnQrcode;

  /**
   * buildingDoorList, includeElevatorRelease and mainDoorList hold binding objects of included
   * layouts rather than views; the views inside those layouts are reached through them.
   */
  @NonNull
  public final ViewDoorKeyListBuildingsBinding buildingDoorList;

  @NonNull
  public final TextView choiceCommunity;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView guideHelp;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final IncludeViewElevatorReleaseBinding includeElevatorRelease;

  @NonNull
  public final ViewDoorKeyListMainBinding mainDoorList;

  @NonNull
  public final ConstraintLayout onekeyOpenContainer;

  @NonNull
  public final View openDoorBg;

  @NonNull
  public final ConstraintLayout qrCodeGroup;

  @NonNull
  public final ProgressBar qrCodeProgressBar;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @Bindable
  protected DoorOpenViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored unchanged in the final field of the same name.
   */
  public ActivityDoorOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpenDoor, Button btnQrcode, ViewDoorKeyListBuildingsBinding buildingDoorList,
      TextView choiceCommunity, ConstraintLayout constraintLayout, TextView guideHelp,
      ImageView imageView16, ImageView imageView19,
      IncludeViewElevatorReleaseBinding includeElevatorRelease,
      ViewDoorKeyListMainBinding mainDoorList, ConstraintLayout onekeyOpenContainer, View openDoorBg,
      ConstraintLayout qrCodeGroup, ProgressBar qrCodeProgressBar, ImageView qrCodeView,
      TextView textView13, TextView textView2, Toolbar toolbar, AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenDoor = btnOpenDoor;
    this.btnQrcode = btnQrcode;
    this.buildingDoorList = buildingDoorList;
    this.choiceCommunity = choiceCommunity;
    this.constraintLayout = constraintLayout;
    this.guideHelp = guideHelp;
    this.imageView16 = imageView16;
    this.imageView19 = imageView19;
    this.includeElevatorRelease = includeElevatorRelease;
    this.mainDoorList = mainDoorList;
    this.onekeyOpenContainer = onekeyOpenContainer;
    this.openDoorBg = openDoorBg;
    this.qrCodeGroup = qrCodeGroup;
    this.qrCodeProgressBar = qrCodeProgressBar;
    this.qrCodeView = qrCodeView;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract: how a new model reaches the views is decided by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable DoorOpenViewModel viewModel);

  @Nullable
  public DoorOpenViewModel getViewModel() {
    // Returns null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ActivityDoorOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through. The inflated tree is added to root only when
    // attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDoorOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorOpenBinding>inflateInternal(inflater, LayoutResIds.activityDoorOpen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDoorOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A single path for every inflate overload: the layout id is fixed here, so the returned
    // object always matches this layout.
    return ViewDataBinding.<ActivityDoorOpenBinding>inflateInternal(inflater, LayoutResIds.activityDoorOpen, root, attachToRoot, component);
  }

  /**
   * Looks up the binding for a view that was already inflated from this layout, using the default
   * component.
   */
  public static ActivityDoorOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call receives the layout id so it can produce the binding type for this
    // layout, which is then cast to this class.
    return (ActivityDoorOpenBinding)bind(component, view, LayoutResIds.activityDoorOpen);
  }
}
