/*
 * Declares the binding for the item_record_bill_detail layout: a Barrier and three TextViews fixed
 * at construction, a bindable BillItem, and static inflate and bind entry points. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms, which
 * inflate or bind by the layout's resource id. setItem is left to the subclass.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.chargeRecord.model.BillItem;

public abstract class ItemRecordBillDetailBinding extends ViewDataBinding {
  @Bindable
  protected BillItem mItem;

  /**
   * The Barrier is exposed as a handle only; no value is bound to it.
   */
  public final Barrier barrier;

  public final TextView tvContent;

  public final TextView tvContentTips;

  public final TextView tvTitle;

  /**
   * Views are passed in by the subclass after mapping, in the order barrier, content, content
   * tips, title.
   */
  public ItemRecordBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView tvContent, TextView tvContentTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.tvContent = tvContent;
    this.tvContentTips = tvContentTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(BillItem item);

  public BillItem getItem() {
    return mItem;
  }

  public static ItemRecordBillDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller adds the root to a hierarchy.
   */
  public static ItemRecordBillDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordBillDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here, using this layout's resource id.
    return ViewDataBinding.<ItemRecordBillDetailBinding>inflateInternal(inflater, LayoutResIds.item_record_bill_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRecordBillDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemRecordBillDetailBinding>inflateInternal(inflater, LayoutResIds.item_record_bill_detail, null, false, component);
  }

  public static ItemRecordBillDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordBillDetailBinding bind(View view, Object component) {
    // Returns the binding tied to a view already inflated from this layout id.
    return (ItemRecordBillDetailBinding)bind(component, view, LayoutResIds.item_record_bill_detail);
  }
}
