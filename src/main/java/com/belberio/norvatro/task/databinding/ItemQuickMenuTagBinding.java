/*
 * Gives typed access to the single CheckedTextView of the item_quick_menu_tag layout and holds the
 * TopMenuModel bound to it. The inflate and bind overloads end in ViewDataBinding.inflateInternal
 * or bind with that layout id. They use the default binding component unless one is given. A
 * concrete subclass supplies setViewModel.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.task.R;
import com.belberio.lib.common.filter.topMenu.TopMenuModel;

public abstract class ItemQuickMenuTagBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView tvTagCheck;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel. It is marked bindable so
   * that a change can be announced under its property id.
   */
  @Bindable
  protected TopMenuModel mViewModel;

  /**
   * The subclass locates the tag view and passes it in. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public ItemQuickMenuTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView tvTagCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTagCheck = tvTagCheck;
  }

  public abstract void setViewModel(@Nullable TopMenuModel viewModel);

  @Nullable
  public TopMenuModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuickMenuTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuickMenuTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the two-argument overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuickMenuTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuickMenuTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuickMenuTagBinding>inflateInternal(inflater, R.layout.item_quick_menu_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuickMenuTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuickMenuTagBinding>inflateInternal(inflater, R.layout.item_quick_menu_tag, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuickMenuTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over a view that has already been inflated, then casts
    // it.
    return (ItemQuickMenuTagBinding)bind(component, view, R.layout.item_quick_menu_tag);
  }
}
