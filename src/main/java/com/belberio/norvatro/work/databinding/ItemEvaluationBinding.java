/*
 * Holds the views of the itemEvaluation layout, five score image views plus title, content, date
 * and source text views, together with a bindable EvaluationCard view model. Static inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and forward to
 * deprecated overloads, which pass LayoutResIds.itemEvaluation to the base class. The view model
 * is set through the abstract setViewModel, whose subclass stores it, marks it dirty and requests
 * a rebind. getViewModel only returns the stored reference.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.evaluation.EvaluationCard;

@SuppressWarnings("deprecation")
public abstract class ItemEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScore1;

  @NonNull
  public final ImageView ivScore2;

  @NonNull
  public final ImageView ivScore3;

  @NonNull
  public final ImageView ivScore4;

  @NonNull
  public final ImageView ivScore5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * Write this only through setViewModel. A plain assignment sets no dirty bit and requests no
   * rebind, so the views would keep showing the old card.
   */
  @Bindable
  protected EvaluationCard mViewModel;

  /**
   * The five ImageViews are taken in star order from 1 to 5. The subclass relies on that order
   * when it fills a star once the score reaches that star's position.
   */
  public ItemEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScore1, ImageView ivScore2, ImageView ivScore3, ImageView ivScore4,
      ImageView ivScore5, TextView tvContent, TextView tvDate, TextView tvSource,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScore1 = ivScore1;
    this.ivScore2 = ivScore2;
    this.ivScore3 = ivScore3;
    this.ivScore4 = ivScore4;
    this.ivScore5 = ivScore5;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the base class creates for the inflated view.
    return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, LayoutResIds.itemEvaluation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach return the root unattached.
    return ViewDataBinding.<ItemEvaluationBinding>inflateInternal(inflater, LayoutResIds.itemEvaluation, null, false, component);
  }

  public static ItemEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the itemEvaluation layout.
    return (ItemEvaluationBinding)bind(component, view, LayoutResIds.itemEvaluation);
  }

  /**
   * null is allowed. The subclass then shows null texts, five empty stars and a hidden content
   * view.
   */
  public abstract void setViewModel(@Nullable EvaluationCard viewModel);

  @Nullable
  public EvaluationCard getViewModel() {
    return mViewModel;
  }
}
