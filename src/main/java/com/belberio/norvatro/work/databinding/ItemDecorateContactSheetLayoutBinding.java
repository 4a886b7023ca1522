/*
 * Declares the name, type and phone views and the contact item of one row in a decoration's
 * contact sheet, with static inflate and bind entry points. The concrete subclass receives the
 * mapped views, keeps the item set through setItem and writes its name, type name and phone into
 * the views on rebind.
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
import com.belberio.norvatro.work.decorate.bean.DecorateContactItem;

/**
 * Base binding for one contact row of a decoration's contact sheet.
 */
public abstract class ItemDecorateContactSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvPhone;

  @Bindable
  protected DecorateContactItem mItem;

  protected ItemDecorateContactSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvType, android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvPhone = tvPhone;
  }

  /**
   * Implementations record the item and schedule a rebind rather than writing the views
   * immediately.
   */
  public abstract void setItem(@Nullable DecorateContactItem item);

  @Nullable
  public DecorateContactItem getItem() {
    return mItem;
  }

  /**
   * Delegates with the library's default component; attaching requires a non-null root.
   */
  @NonNull
  public static ItemDecorateContactSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecorateContactSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this row layout and returns the binding mapped to that layout id.
    return ViewDataBinding.<ItemDecorateContactSheetLayoutBinding>inflateInternal(inflater, R.layout.item_decorate_contact_sheet_layout, root, attachToRoot, component);
  }

  /**
   * Gives a detached row with no parent, ready for a container to add.
   */
  @NonNull
  public static ItemDecorateContactSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ItemDecorateContactSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDecorateContactSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if the view came from any other layout.
    return (ItemDecorateContactSheetLayoutBinding)bind(component, view, R.layout.item_decorate_contact_sheet_layout);
  }
}
