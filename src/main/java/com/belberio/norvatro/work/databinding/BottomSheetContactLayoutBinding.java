/*
 * Abstract binding for the contact bottom sheet, exposing the divider view, the contact list, the
 * title and a bindable ContactOwnerAdapter. Its static inflate and bind methods resolve
 * LayoutResIds.bottomSheetContactLayout through ViewDataBinding, and the short forms use
 * DataBindingUtil's default component. setAdapter is left to the subclass, which puts the adapter
 * on rvContactList.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;

public abstract class BottomSheetContactLayoutBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.view.View line;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContactList;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;
  /**
   * getAdapter returns whatever the subclass last stored here, null until set.
   */
  @androidx.databinding.Bindable
  protected com.belberio.norvatro.work.licence.widget.ContactOwnerAdapter mAdapter;

  /**
   * The subclass passes views already cast from its bindings array.
   */
  public BottomSheetContactLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.view.View line,
      androidx.recyclerview.widget.RecyclerView rvContactList, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvContactList = rvContactList;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable com.belberio.norvatro.work.licence.widget.ContactOwnerAdapter adapter);

  @Nullable
  public com.belberio.norvatro.work.licence.widget.ContactOwnerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static BottomSheetContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; either way this binding is returned.
    return ViewDataBinding.<BottomSheetContactLayoutBinding>inflateInternal(inflater, LayoutResIds.bottomSheetContactLayout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: nothing is attached.
    return ViewDataBinding.<BottomSheetContactLayoutBinding>inflateInternal(inflater, LayoutResIds.bottomSheetContactLayout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetContactLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (BottomSheetContactLayoutBinding)bind(component, view, LayoutResIds.bottomSheetContactLayout);
  }
}
