/*
 * Declares the name and phone views and the owner-contact item of one row in a goods pass's
 * contact-owner sheet, plus static inflate and bind entry points. The concrete subclass maps the
 * views, keeps the item set through setItem and writes the owner's name and mobile into the views
 * on each rebind.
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
import com.belberio.norvatro.work.licence.repository.OwnerContact;

/**
 * Base binding for one owner row of a goods pass's contact-owner sheet.
 */
public abstract class ItemContactSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPhone;

  @Bindable
  protected OwnerContact mItem;

  protected ItemContactSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Implementations store the contact and schedule a rebind rather than touching the views at
   * once.
   */
  public abstract void setItem(@Nullable OwnerContact item);

  @Nullable
  public OwnerContact getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component; attachToRoot true needs a non-null root.
   */
  @NonNull
  public static ItemContactSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this row layout and returns the binding registered for that layout
    // id.
    return ViewDataBinding.<ItemContactSheetLayoutBinding>inflateInternal(inflater, R.layout.item_contact_sheet_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the row.
   */
  @NonNull
  public static ItemContactSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from this layout through the default component.
   */
  public static ItemContactSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from a different layout fails the cast to this type.
    return (ItemContactSheetLayoutBinding)bind(component, view, R.layout.item_contact_sheet_layout);
  }
}
