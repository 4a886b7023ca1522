/*
 * Declares the binding for a title row that shows a VisualAssetTitle in its single TextView
 * tvTitle. The implementation turns setItem into a rebind, and getItem returns the stored
 * @Bindable mItem. Every inflate overload ends in inflateInternal with
 * LayoutResIds.itemVirtualTitleLayout, and bind attaches to a view already inflated from that
 * layout. The short forms use DataBindingUtil.getDefaultComponent().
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

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.tempCharge.model.VisualAssetTitle;

public abstract class ItemVirtualTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last item set and is written only through setItem.
   */
  @Bindable
  protected VisualAssetTitle mItem;

  public ItemVirtualTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Setting null is allowed and clears the title on the next bind.
   */
  public abstract void setItem(@Nullable VisualAssetTitle item);

  @Nullable
  public VisualAssetTitle getItem() {
    // Null until setItem is called, or after null has been set.
    return mItem;
  }

  @NonNull
  public static ItemVirtualTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVirtualTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVirtualTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for the
    // layout parameters.
    return ViewDataBinding.<ItemVirtualTitleLayoutBinding>inflateInternal(inflater, LayoutResIds.itemVirtualTitleLayout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVirtualTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemVirtualTitleLayoutBinding>inflateInternal(inflater, LayoutResIds.itemVirtualTitleLayout, null, false, component);
  }

  public static ItemVirtualTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVirtualTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from itemVirtualTitleLayout.
    return (ItemVirtualTitleLayoutBinding)bind(component, view, LayoutResIds.itemVirtualTitleLayout);
  }
}
