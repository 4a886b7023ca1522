/*
 * Declares a typed view holder for the open-door screen layout: one final field per view with an
 * id, a bindable view-model slot, and static factories that inflate Layouts.activityOpenDoor or
 * wrap a view tree that is already inflated. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those call into
 * ViewDataBinding, which builds the concrete subclass for this layout. Subclasses must supply
 * every view through the constructor and implement setOpenDoorViewModel so that a new model
 * schedules a rebind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.norvatro.work.Layouts;
import com.belberio.norvatro.work.openDoor.viewmodel.OpenDoorViewModel;
import com.belberio.lib.common.view.AutoLocateHorizontalView;
import com.belberio.lib.common.view.WrapContentViewPager;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so that ViewDataBinding's inflate and bind paths can return the subclass for this
 * layout; callers keep this type and reach views through the public fields instead of looking them
 * up by id.
 */
public abstract class ActivityOpenDoorBinding extends ViewDataBinding {
  public final ConstraintLayout clBtCard;

  public final ConstraintLayout clBuildingCard;

  public final ConstraintLayout clMainCard;

  public final ShapeableImageView ivBottomBg;

  public final ImageView ivBuildingDoor;

  public final ImageView ivIndicator;

  public final ImageView ivMainAccess;

  public final ShapeableImageView ivMainBottomBg;

  public final ImageView ivOnTop;

  public final ConstraintLayout keyGroup;

  public final ImageView openDoor;

  public final View openDoorBg;

  public final RecyclerView rvMainDoor;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView textSub;

  public final TextView textTitle;

  public final Toolbar toolbar;

  public final TextView tvBuildingDoor;

  public final TextView tvBuildingLoadmore;

  public final TextView tvMainDoor;

  public final TextView tvMainLoadMore;

  public final TextView tvOnTop;

  public final NestedScrollView viewBackground;

  public final AutoLocateHorizontalView viewIndicator;

  public final WrapContentViewPager viewpager;

  /**
   * Current view model; the subclass's setOpenDoorViewModel writes it and reads it when bindings
   * run, so assigning this field directly does not mark anything dirty or schedule a rebind.
   */
  @Bindable
  public OpenDoorViewModel mOpenDoorViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 1. Each view argument is stored in the field of the same name, and the subclass picks
   * the views out of its mapped view array, so the argument order has to match that mapping.
   */
  public ActivityOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBtCard, ConstraintLayout clBuildingCard, ConstraintLayout clMainCard,
      ShapeableImageView ivBottomBg, ImageView ivBuildingDoor, ImageView ivIndicator,
      ImageView ivMainAccess, ShapeableImageView ivMainBottomBg, ImageView ivOnTop,
      ConstraintLayout keyGroup, ImageView openDoor, View openDoorBg, RecyclerView rvMainDoor,
      SwipeRefreshLayout swipeRefreshLayout, TextView textSub, TextView textTitle, Toolbar toolbar,
      TextView tvBuildingDoor, TextView tvBuildingLoadmore, TextView tvMainDoor,
      TextView tvMainLoadMore, TextView tvOnTop, NestedScrollView viewBackground,
      AutoLocateHorizontalView viewIndicator, WrapContentViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtCard = clBtCard;
    this.clBuildingCard = clBuildingCard;
    this.clMainCard = clMainCard;
    this.ivBottomBg = ivBottomBg;
    this.ivBuildingDoor = ivBuildingDoor;
    this.ivIndicator = ivIndicator;
    this.ivMainAccess = ivMainAccess;
    this.ivMainBottomBg = ivMainBottomBg;
    this.ivOnTop = ivOnTop;
    this.keyGroup = keyGroup;
    this.openDoor = openDoor;
    this.openDoorBg = openDoorBg;
    this.rvMainDoor = rvMainDoor;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textSub = textSub;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.tvBuildingDoor = tvBuildingDoor;
    this.tvBuildingLoadmore = tvBuildingLoadmore;
    this.tvMainDoor = tvMainDoor;
    this.tvMainLoadMore = tvMainLoadMore;
    this.tvOnTop = tvOnTop;
    this.viewBackground = viewBackground;
    this.viewIndicator = viewIndicator;
    this.viewpager = viewpager;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; the getter below only
   * returns the stored field.
   */
  public abstract void setOpenDoorViewModel(OpenDoorViewModel openDoorViewModel);

  public OpenDoorViewModel getOpenDoorViewModel() {
    return mOpenDoorViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view;
   * with true, the inflated view is added to root.
   */
  public static ActivityOpenDoorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
   */
  public static ActivityOpenDoorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenDoorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing Layouts.activityOpenDoor makes ViewDataBinding inflate that layout and return its
    // binding, and the type argument gives the result this type.
    return ViewDataBinding.<ActivityOpenDoorBinding>inflateInternal(inflater, Layouts.activityOpenDoor, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityOpenDoorBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityOpenDoorBinding>inflateInternal(inflater, Layouts.activityOpenDoor, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from Layouts.activityOpenDoor, using the default component.
   */
  public static ActivityOpenDoorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes straight to ViewDataBinding.bind, and the result is cast to this type.
   */
  @Deprecated
  public static ActivityOpenDoorBinding bind(View view, Object component) {
    return (ActivityOpenDoorBinding)bind(component, view, Layouts.activityOpenDoor);
  }
}
