/*
 * Declares the typed handle for a contact list row. It exposes public fields for the customer type
 * label, round avatar, check icon and name, and holds a CustomerBean item. Static factories either
 * inflate the row layout or wrap a view already built from it, all ending in the base class's
 * inflateInternal or bind with the same layout id. setItem is left to the concrete subclass, which
 * stores the item and refreshes the row.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.lib.common.bean.CustomerBean;
import com.belberio.lib.common.view.CircleImageView;

public abstract class ItemCommonContactListBinding extends ViewDataBinding {
  @NonNull
  public final TextView custType;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setItem is called; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected CustomerBean mItem;

  /**
   * Views arrive already located; the item binding fills only ivAvatar and tvName, so custType and
   * ivCheck are left for callers to set.
   */
  public ItemCommonContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView custType, CircleImageView ivAvatar, ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custType = custType;
    this.ivAvatar = ivAvatar;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable CustomerBean item);

  @Nullable
  public CustomerBean getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the row is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemCommonContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ItemCommonContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonContactListBinding>inflateInternal(inflater, LayoutResIds.item_common_contact_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommonContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommonContactListBinding>inflateInternal(inflater, LayoutResIds.item_common_contact_list, null, false, component);
  }

  /**
   * Wraps an existing view from the row layout; the cast assumes the view was inflated from that
   * layout.
   */
  public static ItemCommonContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonContactListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonContactListBinding)bind(component, view, LayoutResIds.item_common_contact_list);
  }
}
