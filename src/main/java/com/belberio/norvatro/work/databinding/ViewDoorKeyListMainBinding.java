/*
 * Holds the views of the door key list layout, a sort label and the door RecyclerView, along with
 * the bound DoorOpenViewModel, and creates instances from that layout. The inflate and bind
 * overloads that take no component pass the default binding component to the deprecated overloads.
 * Those overloads inflate or bind LayoutResIds.view_door_key_list_main and cast the result.
 * ViewDoorKeyListMainBindingImpl supplies setViewModel and the rebinding.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.doorOpen.DoorOpenViewModel;

public abstract class ViewDoorKeyListMainBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected DoorOpenViewModel mViewModel;

  // views
  public final TextView textSort;
  public final RecyclerView mainDoorRecyclerView;

  /**
   * _localFieldCount is the number of observed slots the subclass watches. Both views arrive
   * already looked up from the layout.
   */
  protected ViewDoorKeyListMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textSort, RecyclerView mainDoorRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSort = textSort;
    this.mainDoorRecyclerView = mainDoorRecyclerView;
  }

  public abstract void setViewModel(DoorOpenViewModel ViewModel);

  /**
   * Returns the last view model passed to the subclass's setViewModel, or null before any has been
   * set.
   */
  public DoorOpenViewModel getViewModel() {
    return mViewModel;
  }

  public static ViewDoorKeyListMainBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot) {
    return inflate(_inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDoorKeyListMainBinding inflate(LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDoorKeyListMainBinding bind(View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDoorKeyListMainBinding inflate(LayoutInflater _inflater, ViewGroup _root, boolean attachToRoot, Object _bindingComponent) {
    return (ViewDoorKeyListMainBinding) inflateInternal(_inflater, LayoutResIds.view_door_key_list_main, _root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static ViewDoorKeyListMainBinding inflate(LayoutInflater _inflater, Object _bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return (ViewDoorKeyListMainBinding) inflateInternal(_inflater, LayoutResIds.view_door_key_list_main, null, false, _bindingComponent);
  }

  @Deprecated
  public static ViewDoorKeyListMainBinding bind(View _root, Object _bindingComponent) {
    return (ViewDoorKeyListMainBinding) bind(_bindingComponent, _root, LayoutResIds.view_door_key_list_main);
  }
}
