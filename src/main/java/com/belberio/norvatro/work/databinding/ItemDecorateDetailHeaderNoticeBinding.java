/*
 * Gives typed access to the item_decorate_detail_header_notice layout: the tvNotice view and a
 * bindable view model field. Its static inflate and bind methods hand back the concrete binding
 * that DataBindingUtil maps to that layout. A subclass implements setViewModel, and getViewModel
 * returns whatever was last stored.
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
import com.belberio.norvatro.work.decorate.viewmodel.DecorateHeaderNoticeCardViewModel;

/**
 * Base binding for the notice card at the top of the decoration detail.
 */
public abstract class ItemDecorateDetailHeaderNoticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNotice;

  @Bindable
  protected DecorateHeaderNoticeCardViewModel mViewModel;

  protected ItemDecorateDetailHeaderNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotice = tvNotice;
  }

  public abstract void setViewModel(@Nullable DecorateHeaderNoticeCardViewModel viewModel);

  @Nullable
  public DecorateHeaderNoticeCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDecorateDetailHeaderNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's app-wide default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecorateDetailHeaderNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding class registered for it, cast
    // to this type.
    return ViewDataBinding.<ItemDecorateDetailHeaderNoticeBinding>inflateInternal(inflater, R.layout.item_decorate_detail_header_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDecorateDetailHeaderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved into layout params for any
    // container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDecorateDetailHeaderNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDecorateDetailHeaderNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from this layout, using the layout id to choose the
    // class.
    return (ItemDecorateDetailHeaderNoticeBinding)bind(component, view, R.layout.item_decorate_detail_header_notice);
  }
}
