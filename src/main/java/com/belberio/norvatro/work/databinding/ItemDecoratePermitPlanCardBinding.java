/*
 * Gives typed access to six views of the item_decorate_permit_plan_card layout and holds its
 * PermitPlanCardViewModel. Instances come from the inflate overloads, which create the layout, or
 * from bind, which wraps a view already inflated from it. The subclass implements setViewModel and
 * copies view-model values into these views.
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

import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.decorate.viewmodel.PermitPlanCardViewModel;

public abstract class ItemDecoratePermitPlanCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView7;

  /**
   * Set only through the subclass's setViewModel and null until then; getViewModel hands it back
   * unchanged.
   */
  @Bindable
  protected PermitPlanCardViewModel mViewModel;

  /**
   * Receives the views the subclass has already found, in a fixed order the subclass must match.
   */
  public ItemDecoratePermitPlanCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2, ImageView imageView16,
      RecyclerView recyclerView, TextView textView11, TextView textView3, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.imageView16 = imageView16;
    this.recyclerView = recyclerView;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.textView7 = textView7;
  }

  public abstract void setViewModel(@Nullable PermitPlanCardViewModel viewModel);

  @Nullable
  public PermitPlanCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ItemDecoratePermitPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecoratePermitPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDecoratePermitPlanCardBinding>inflateInternal(inflater, R.layout.item_decorate_permit_plan_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller decides where the root view
   * goes.
   */
  @NonNull
  public static ItemDecoratePermitPlanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDecoratePermitPlanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDecoratePermitPlanCardBinding>inflateInternal(inflater, R.layout.item_decorate_permit_plan_card, null, false, component);
  }

  /**
   * Attaches to an existing view of this layout rather than inflating a new one.
   */
  public static ItemDecoratePermitPlanCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDecoratePermitPlanCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDecoratePermitPlanCardBinding)bind(component, view, R.layout.item_decorate_permit_plan_card);
  }
}
