/*
 * Declares the abstract data-binding class for the card_record_detail_header layout. It holds the
 * five TextViews and the bindable LeftRightTextModel item, and leaves setItem to the generated
 * implementation. Each static inflate or bind factory without a component argument forwards to its
 * overload with DataBindingUtil's default component. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass.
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
import com.belberio.lib.common.page.card.model.LeftRightTextModel;

public abstract class CardRecordDetailHeaderBinding extends ViewDataBinding {
  public final TextView tvTips;

  public final TextView tvTitle;

  public final TextView tvTitleBottom;

  public final TextView tvTitleMiddle;

  public final TextView tvTotalAmount;

  @Bindable
  protected LeftRightTextModel mItem;

  public CardRecordDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips, TextView tvTitle, TextView tvTitleBottom, TextView tvTitleMiddle,
      TextView tvTotalAmount) {
    // _localFieldCount is the number of observable inputs the subclass tracks; the views are kept
    // as final fields so callers reach them without any lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
    this.tvTitleMiddle = tvTitleMiddle;
    this.tvTotalAmount = tvTotalAmount;
  }

  public abstract void setItem(@Nullable LeftRightTextModel item);

  @Nullable
  public LeftRightTextModel getItem() {
    return mItem;
  }

  public static CardRecordDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardRecordDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false the
    // root only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<CardRecordDetailHeaderBinding>inflateInternal(inflater, LayoutResIds.card_record_detail_header, root, attachToRoot, component);
  }

  public static CardRecordDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardRecordDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<CardRecordDetailHeaderBinding>inflateInternal(inflater, LayoutResIds.card_record_detail_header, null, false, component);
  }

  public static CardRecordDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardRecordDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardRecordDetailHeaderBinding)bind(component, view, LayoutResIds.card_record_detail_header);
  }
}
