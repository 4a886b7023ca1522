/*
 * Abstract binding for an auth-check card row, exposing six views and one AuthCheckCard variable
 * that the concrete subclass pushes into them. Every inflate overload reaches inflateInternal with
 * LayoutResIds.itemAuthCheck, and bind wraps a view inflated elsewhere; in both cases the runtime
 * chooses the concrete class by that layout id. The card's values are LiveData, so once the
 * binding has a lifecycle owner its text and colors keep following them after setViewModel.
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
import com.belberio.norvatro.work.authCheck.AuthCheckCard;
import com.belberio.lib.common.view.CircleImageView;

public abstract class ItemAuthCheckBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeoutTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Written by the subclass setter, which sets a dirty bit so that the next rebind re-reads and
   * re-observes the card's LiveData members.
   */
  @Bindable
  protected AuthCheckCard mViewModel;

  /**
   * The subclass passes 7 here, one observer slot for each LiveData it tracks.
   */
  public ItemAuthCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, TextView tvHouseName, TextView tvStatus, TextView tvTimeoutTip,
      TextView tvTitle, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvHouseName = tvHouseName;
    this.tvStatus = tvStatus;
    this.tvTimeoutTip = tvTimeoutTip;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  public abstract void setViewModel(@Nullable AuthCheckCard viewModel);

  @Nullable
  public AuthCheckCard getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAuthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned row is not added
    // to it.
    return ViewDataBinding.<ItemAuthCheckBinding>inflateInternal(inflater, LayoutResIds.itemAuthCheck, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAuthCheckBinding>inflateInternal(inflater, LayoutResIds.itemAuthCheck, null, false, component);
  }

  public static ItemAuthCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the itemAuthCheck layout, because the runtime chooses the binding
    // class by that layout id and the cast relies on it.
    return (ItemAuthCheckBinding)bind(component, view, LayoutResIds.itemAuthCheck);
  }
}
