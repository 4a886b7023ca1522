/*
 * Declares the binding for a layout that shows a VisualAsset and exposes its ImageView ivNike and
 * its TextView tvTitle. The item is kept in the @Bindable field mItem; the concrete class decides
 * what setItem does with it, and getItem returns whatever was stored last. The static inflate and
 * bind overloads create or attach the binding for LayoutResIds.itemVirtualContentLayout, and the
 * short forms pass DataBindingUtil.getDefaultComponent().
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
import com.belberio.norvatro.work.tempCharge.model.VisualAsset;

public abstract class ItemVirtualContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNike;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VisualAsset mItem;

  public ItemVirtualContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNike, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNike = ivNike;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete class decides whether storing the item also refreshes the views.
   */
  public abstract void setItem(@Nullable VisualAsset item);

  @Nullable
  public VisualAsset getItem() {
    // Returns null until an item is set.
    return mItem;
  }

  @NonNull
  public static ItemVirtualContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVirtualContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVirtualContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for the
    // layout parameters.
    return ViewDataBinding.<ItemVirtualContentLayoutBinding>inflateInternal(inflater, LayoutResIds.itemVirtualContentLayout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVirtualContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters come from no container and the
    // caller attaches the view.
    return ViewDataBinding.<ItemVirtualContentLayoutBinding>inflateInternal(inflater, LayoutResIds.itemVirtualContentLayout, null, false, component);
  }

  public static ItemVirtualContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVirtualContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from itemVirtualContentLayout.
    return (ItemVirtualContentLayoutBinding)bind(component, view, LayoutResIds.itemVirtualContentLayout);
  }
}
