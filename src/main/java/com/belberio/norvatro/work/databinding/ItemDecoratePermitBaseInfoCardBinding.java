/*
 * Declares the views and the view model slot for the permit base info card: an audit group with
 * its image, a list and four texts. The two-argument and one-argument inflate methods and the
 * one-argument bind add DataBindingUtil's default component. They forward to overloads that pass
 * LayoutResIds.itemDecoratePermitBaseInfoCard to the base class, which builds the matching
 * concrete binding. The subclass fills in setViewModel and decides which view model values reach
 * which views.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.decorate.viewmodel.PermitBaseInfoCardViewModel;

public abstract class ItemDecoratePermitBaseInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout auditGroup;

  @NonNull
  public final ImageView auditImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected PermitBaseInfoCardViewModel mViewModel;

  /**
   * Every view is passed in already located, so the fields can stay final; _localFieldCount is the
   * number of observed slots.
   */
  public ItemDecoratePermitBaseInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout auditGroup, ImageView auditImage,
      RecyclerView recyclerView, TextView textView11, TextView textView3, TextView textView5,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditGroup = auditGroup;
    this.auditImage = auditImage;
    this.recyclerView = recyclerView;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  public abstract void setViewModel(@Nullable PermitBaseInfoCardViewModel viewModel);

  @Nullable
  public PermitBaseInfoCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDecoratePermitBaseInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the new root to parent; false uses the parent only for layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDecoratePermitBaseInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDecoratePermitBaseInfoCardBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDecoratePermitBaseInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDecoratePermitBaseInfoCardBinding>inflateInternal(inflater, LayoutResIds.itemDecoratePermitBaseInfoCard, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDecoratePermitBaseInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDecoratePermitBaseInfoCardBinding>inflateInternal(inflater, LayoutResIds.itemDecoratePermitBaseInfoCard, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDecoratePermitBaseInfoCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class returns a general binding; the cast narrows it to this type.
    return (ItemDecoratePermitBaseInfoCardBinding)bind(component, view, LayoutResIds.itemDecoratePermitBaseInfoCard);
  }
}
