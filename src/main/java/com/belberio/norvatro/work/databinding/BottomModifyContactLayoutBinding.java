/*
 * Declares the binding for bottom_modify_contact_layout. It holds the line, rvContactList and
 * tvTitle views and one bindable ModifyContactAdapter. Every inflate and bind factory ends in the
 * library's inflation or binding call with that layout id. The concrete subclass supplies
 * setAdapter and applies the adapter to rvContactList.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.decorate.dialog.ModifyContactAdapter;

public abstract class BottomModifyContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setAdapter, which also schedules the rebind that hands the adapter
   * to rvContactList.
   */
  @Bindable
  protected ModifyContactAdapter mAdapter;

  public BottomModifyContactLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, RecyclerView rvContactList, TextView tvTitle) {
    // _localFieldCount is the number of observable slots the subclass tracks, and the subclass for
    // this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvContactList = rvContactList;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable ModifyContactAdapter adapter);

  @Nullable
  public ModifyContactAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static BottomModifyContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomModifyContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomModifyContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomModifyContactLayoutBinding>inflateInternal(inflater, R.layout.bottom_modify_contact_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomModifyContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params written in XML on the root are not applied until
    // the view is attached somewhere.
    return ViewDataBinding.<BottomModifyContactLayoutBinding>inflateInternal(inflater, R.layout.bottom_modify_contact_layout, null, false, component);
  }

  public static BottomModifyContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomModifyContactLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against this layout id before the result is cast.
    return (BottomModifyContactLayoutBinding)bind(component, view, R.layout.bottom_modify_contact_layout);
  }
}
