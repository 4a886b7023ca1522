/*
 * Declares the name and mobile views and the user-info item of one contact row on the parking
 * monthly-card sheet. It also provides inflate and bind entry points keyed by
 * LayoutResIds.itemContactMonthCardSheetLayout. The concrete subclass maps the views, stores the
 * item through setItem and copies the item's texts into the views when bindings run.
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
import com.belberio.norvatro.work.LayoutResIds;

/** Binding of layout/item_contact_month_card_sheet_layout: the views the screen reads by id and the variables it holds. */
public abstract class ItemContactMonthCardSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvMobile;

  @Bindable
  protected com.belberio.norvatro.work.parkingMonthlyCard.model.UserInfoItem mItem;

  public ItemContactMonthCardSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName,
      android.widget.TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvMobile = tvMobile;
  }

  /**
   * Implementations mark the binding dirty and request a rebind instead of writing the views
   * directly.
   */
  public abstract void setItem(@Nullable com.belberio.norvatro.work.parkingMonthlyCard.model.UserInfoItem item);

  @Nullable
  public com.belberio.norvatro.work.parkingMonthlyCard.model.UserInfoItem getItem() {
    return mItem;
  }

  /**
   * Always uses the default binding component; this class offers no overload that takes a
   * component.
   */
  @NonNull
  public static ItemContactMonthCardSheetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemContactMonthCardSheetLayoutBinding>inflateInternal(inflater, LayoutResIds.itemContactMonthCardSheetLayout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a root with no parent; the caller attaches it.
   */
  @NonNull
  public static ItemContactMonthCardSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemContactMonthCardSheetLayoutBinding>inflateInternal(inflater, LayoutResIds.itemContactMonthCardSheetLayout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from the same layout id.
   */
  public static ItemContactMonthCardSheetLayoutBinding bind(@NonNull View view) {
    return (ItemContactMonthCardSheetLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutResIds.itemContactMonthCardSheetLayout);
  }
}
