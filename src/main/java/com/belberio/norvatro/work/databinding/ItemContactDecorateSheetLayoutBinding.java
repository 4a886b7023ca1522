/*
 * Declares the typed views and the item variable of one modify-contact row, and the static entry
 * points that inflate or bind that layout through the data-binding library. The concrete subclass
 * receives the mapped views in its constructor, stores the item set through setItem and writes the
 * item's texts into the views on each rebind. The check-mark view is exposed here for outside code
 * to drive, because no binding expression touches it.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.decorate.bean.ModifyContactsItemBean;

/**
 * Base binding for one contact row of the modify-contact sheet, with its check mark.
 */
public abstract class ItemContactDecorateSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvPhone;

  @Bindable
  protected ModifyContactsItemBean mItem;

  protected ItemContactDecorateSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.widget.TextView tvName, android.widget.TextView tvType, android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvPhone = tvPhone;
  }

  /**
   * Implementations store the item and schedule a rebind rather than writing the views straight
   * away.
   */
  public abstract void setItem(@Nullable ModifyContactsItemBean item);

  @Nullable
  public ModifyContactsItemBean getItem() {
    return mItem;
  }

  /**
   * Uses the library's default binding component; if attachToRoot is true, the root must be a
   * non-null ViewGroup.
   */
  @NonNull
  public static ItemContactDecorateSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactDecorateSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding the library maps to that
    // layout id.
    return ViewDataBinding.<ItemContactDecorateSheetLayoutBinding>inflateInternal(inflater, R.layout.item_contact_decorate_sheet_layout, root, attachToRoot, component);
  }

  /**
   * Produces a detached row with no parent, for example for a list adapter to attach later.
   */
  @NonNull
  public static ItemContactDecorateSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the row layout, again with the default component.
   */
  public static ItemContactDecorateSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactDecorateSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view's layout, or the cast to this type fails.
    return (ItemContactDecorateSheetLayoutBinding)bind(component, view, R.layout.item_contact_decorate_sheet_layout);
  }
}
