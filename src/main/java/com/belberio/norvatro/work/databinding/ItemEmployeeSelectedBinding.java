/*
 * Exposes the views of the itemEmployeeSelected layout as final fields: a circular head image and
 * three text views. Static factories either inflate that layout or bind a view that already
 * exists. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass LayoutResIds.itemEmployeeSelected
 * to ViewDataBinding. No bindable variable is declared, so callers only read the view fields.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.lib.common.view.CircleImageView;

@SuppressWarnings("deprecation")
public abstract class ItemEmployeeSelectedBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView radio;

  @NonNull
  public final TextView tvHouseHold;

  @NonNull
  public final TextView tvName;

  /**
   * Each field is assigned once here from views that a subclass has already resolved. The local
   * field count tells the base class how many observed fields it must track.
   */
  public ItemEmployeeSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, TextView radio, TextView tvHouseHold, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.radio = radio;
    this.tvHouseHold = tvHouseHold;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemEmployeeSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmployeeSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding the base class builds, and the result is typed to this
    // class.
    return ViewDataBinding.<ItemEmployeeSelectedBinding>inflateInternal(inflater, LayoutResIds.itemEmployeeSelected, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false for attachToRoot mean the inflated root is returned without being
    // added to any view group.
    return ViewDataBinding.<ItemEmployeeSelectedBinding>inflateInternal(inflater, LayoutResIds.itemEmployeeSelected, null, false, component);
  }

  public static ItemEmployeeSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmployeeSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view. The cast holds only when that view came from the
    // itemEmployeeSelected layout.
    return (ItemEmployeeSelectedBinding)bind(component, view, LayoutResIds.itemEmployeeSelected);
  }
}
