/*
 * Gives typed access to the six views of the prestore custom-amount item layout, two of them
 * editable text fields, and to the bindable PrestoreWrappedModel item, whose storing is left to a
 * subclass through setItem. The inflate and bind helpers without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads pass
 * LayoutResIds.layout_item_prestore_custom_amount to ViewDataBinding to build or adopt the view
 * tree.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.arrearsPushHelper.card.PrestoreWrappedModel;

public abstract class LayoutItemPrestoreCustomAmountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCustomAmount;

  @NonNull
  public final EditText etCustomMonth;

  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvInputTotal;

  @NonNull
  public final TextView tvStars;

  @NonNull
  public final TextView tvUnit;

  @Bindable
  protected PrestoreWrappedModel mItem;

  /**
   * The view arguments must come in the order amount, month, title, total, stars, unit; each is
   * stored in the matching final field, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public LayoutItemPrestoreCustomAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCustomAmount, EditText etCustomMonth,
      TextView tvCustomTitle, TextView tvInputTotal, TextView tvStars, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCustomAmount = etCustomAmount;
    this.etCustomMonth = etCustomMonth;
    this.tvCustomTitle = tvCustomTitle;
    this.tvInputTotal = tvInputTotal;
    this.tvStars = tvStars;
    this.tvUnit = tvUnit;
  }

  /**
   * The item may be null; getItem returns null until a subclass stores one.
   */
  public abstract void setItem(@Nullable PrestoreWrappedModel item);

  @Nullable
  public PrestoreWrappedModel getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutItemPrestoreCustomAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemPrestoreCustomAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemPrestoreCustomAmountBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemPrestoreCustomAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemPrestoreCustomAmountBinding>inflateInternal(inflater, LayoutResIds.layout_item_prestore_custom_amount, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemPrestoreCustomAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<LayoutItemPrestoreCustomAmountBinding>inflateInternal(inflater, LayoutResIds.layout_item_prestore_custom_amount, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemPrestoreCustomAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, id) returns a ViewDataBinding; the cast throws ClassCastException if
    // it is not this type.
    return (LayoutItemPrestoreCustomAmountBinding)bind(component, view, LayoutResIds.layout_item_prestore_custom_amount);
  }
}
