/*
 * Gives typed access to the views of the item_decorate_permit_info_card layout and holds its
 * PermitInfoCardViewModel. Callers get an instance from an inflate overload, which creates the
 * layout, or from bind, which wraps a view already inflated from it. Copying view-model values
 * into the views is left to the subclass through the abstract setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.decorate.viewmodel.PermitInfoCardViewModel;

public abstract class ItemDecoratePermitInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  /**
   * Written only by the subclass's setViewModel and null until a view model is set; getViewModel
   * returns it as is.
   */
  @Bindable
  protected PermitInfoCardViewModel mViewModel;

  /**
   * Takes views the subclass has already found; _localFieldCount is the number of observable
   * fields the subclass will watch.
   */
  public ItemDecoratePermitInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
  }

  public abstract void setViewModel(@Nullable PermitInfoCardViewModel viewModel);

  @Nullable
  public PermitInfoCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ItemDecoratePermitInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecoratePermitInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDecoratePermitInfoCardBinding>inflateInternal(inflater, R.layout.item_decorate_permit_info_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the root view itself.
   */
  @NonNull
  public static ItemDecoratePermitInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecoratePermitInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDecoratePermitInfoCardBinding>inflateInternal(inflater, R.layout.item_decorate_permit_info_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemDecoratePermitInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDecoratePermitInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDecoratePermitInfoCardBinding)bind(component, view, R.layout.item_decorate_permit_info_card);
  }
}
