/*
 * Data binding base for the door key list buildings layout, holding final references to
 * TypeNameIcon, the buildingDoorListTitle and constraintLayout2 ConstraintLayouts,
 * builingKeyRecyclerView, and the switchBuilding and topKeyTypeTitle TextViews, plus a bindable
 * DoorOpenViewModel. Every inflate and bind factory passes this layout's resource id to
 * ViewDataBinding, which creates the concrete binding; overloads that omit the component pass
 * DataBindingUtil's default component. The subclass implements setViewModel; getViewModel returns
 * the stored field.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.doorOpen.DoorOpenViewModel;

public abstract class ViewDoorKeyListBuildingsBinding extends ViewDataBinding {
  public final ImageView TypeNameIcon;

  public final ConstraintLayout buildingDoorListTitle;

  public final RecyclerView builingKeyRecyclerView;

  public final ConstraintLayout constraintLayout2;

  public final TextView switchBuilding;

  public final TextView topKeyTypeTitle;

  /**
   * Null until the concrete setViewModel stores a model.
   */
  @Bindable
  protected DoorOpenViewModel mViewModel;

  /**
   * Each view is passed in already found in the inflated tree; _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public ViewDoorKeyListBuildingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView TypeNameIcon, ConstraintLayout buildingDoorListTitle,
      RecyclerView builingKeyRecyclerView, ConstraintLayout constraintLayout2,
      TextView switchBuilding, TextView topKeyTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TypeNameIcon = TypeNameIcon;
    this.buildingDoorListTitle = buildingDoorListTitle;
    this.builingKeyRecyclerView = builingKeyRecyclerView;
    this.constraintLayout2 = constraintLayout2;
    this.switchBuilding = switchBuilding;
    this.topKeyTypeTitle = topKeyTypeTitle;
  }

  public abstract void setViewModel(DoorOpenViewModel viewModel);

  public DoorOpenViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewDoorKeyListBuildingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorKeyListBuildingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource id selects which binding class ViewDataBinding creates.
    return ViewDataBinding.<ViewDoorKeyListBuildingsBinding>inflateInternal(inflater, LayoutResIds.view_door_key_list_buildings, root, attachToRoot, component);
  }

  public static ViewDoorKeyListBuildingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorKeyListBuildingsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent, so the view comes back detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ViewDoorKeyListBuildingsBinding>inflateInternal(inflater, LayoutResIds.view_door_key_list_buildings, null, false, component);
  }

  public static ViewDoorKeyListBuildingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorKeyListBuildingsBinding bind(View view,
      Object component) {
    // Binds a view already inflated from this layout by its resource id and casts the result to
    // this type.
    return (ViewDoorKeyListBuildingsBinding)bind(component, view, LayoutResIds.view_door_key_list_buildings);
  }
}
