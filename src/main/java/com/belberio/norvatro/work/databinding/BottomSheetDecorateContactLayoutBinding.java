/*
 * Abstract binding for the decorate-contact bottom sheet, with the same three views as the contact
 * sheet (line, rvContactList, tvTitle) but a bindable DecorateContactAdapter. The static factories
 * inflate or bind LayoutResIds.bottomSheetDecorateContactLayout through ViewDataBinding. The one-
 * and three-argument forms fill in DataBindingUtil's default component.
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

public abstract class BottomSheetDecorateContactLayoutBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.view.View line;
  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContactList;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;
  /**
   * getAdapter returns whatever was last stored here, null until set.
   */
  @androidx.databinding.Bindable
  protected com.belberio.norvatro.work.decorate.dialog.DecorateContactAdapter mAdapter;

  /**
   * The view fields are final and set once here from the subclass's bindings array.
   */
  public BottomSheetDecorateContactLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.view.View line,
      androidx.recyclerview.widget.RecyclerView rvContactList, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvContactList = rvContactList;
    this.tvTitle = tvTitle;
  }

  public abstract void setAdapter(@Nullable com.belberio.norvatro.work.decorate.dialog.DecorateContactAdapter adapter);

  @Nullable
  public com.belberio.norvatro.work.decorate.dialog.DecorateContactAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static BottomSheetDecorateContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form; delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDecorateContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetDecorateContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDecorateContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root; either way the binding is returned.
    return ViewDataBinding.<BottomSheetDecorateContactLayoutBinding>inflateInternal(inflater, LayoutResIds.bottomSheetDecorateContactLayout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDecorateContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root stays detached.
    return ViewDataBinding.<BottomSheetDecorateContactLayoutBinding>inflateInternal(inflater, LayoutResIds.bottomSheetDecorateContactLayout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDecorateContactLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is this layout's root.
    return (BottomSheetDecorateContactLayoutBinding)bind(component, view, LayoutResIds.bottomSheetDecorateContactLayout);
  }
}
