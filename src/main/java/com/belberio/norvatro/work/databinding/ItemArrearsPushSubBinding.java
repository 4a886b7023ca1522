/*
 * Declares five TextView fields and the bindable SubItem variable for the item_arrears_push_sub
 * layout, with static factories to inflate or bind it. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id. The concrete subclass supplies
 * setItem, and getItem returns the stored mItem.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.arrearsPushHelper.model.SubItem;

public abstract class ItemArrearsPushSubBinding extends ViewDataBinding {
  /**
   * The views are final and handed in by the subclass constructor, which decides which inflated
   * view fills each field.
   */
  @NonNull
  public final TextView tvArrearage;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPredeposit;

  @NonNull
  public final TextView tvPredepositTitle;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected SubItem mItem;

  public ItemArrearsPushSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvArrearage, TextView tvPayDesc, TextView tvPredeposit, TextView tvPredepositTitle,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArrearage = tvArrearage;
    this.tvPayDesc = tvPayDesc;
    this.tvPredeposit = tvPredeposit;
    this.tvPredepositTitle = tvPredepositTitle;
    this.tvType = tvType;
  }

  /**
   * The subclass implements this by storing the item, marking it dirty and scheduling a rebind.
   */
  public abstract void setItem(@Nullable SubItem item);

  @Nullable
  public SubItem getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the result is added to root. Otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ItemArrearsPushSubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container.
   */
  @NonNull
  public static ItemArrearsPushSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrearsPushSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArrearsPushSubBinding>inflateInternal(inflater, com.belberio.norvatro.work.R.layout.item_arrears_push_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemArrearsPushSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArrearsPushSubBinding>inflateInternal(inflater, com.belberio.norvatro.work.R.layout.item_arrears_push_sub, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated item_arrears_push_sub layout.
   */
  @NonNull
  public static ItemArrearsPushSubBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArrearsPushSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArrearsPushSubBinding)bind(component, view, com.belberio.norvatro.work.R.layout.item_arrears_push_sub);
  }
}
