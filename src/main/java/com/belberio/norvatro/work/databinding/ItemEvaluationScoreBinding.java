/*
 * Holds the views of the itemEvaluationScore layout, five star image views and a title text view,
 * along with two bindable values: a name string and an Integer score. Static inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to
 * deprecated overloads, which pass LayoutResIds.itemEvaluationScore to ViewDataBinding. The name
 * and score are written only through abstract setters that a subclass implements. The getters
 * return whatever the protected fields currently hold.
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

@SuppressWarnings("deprecation")
public abstract class ItemEvaluationScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts as null and changes only when a subclass's setEvaluationName assigns it.
   */
  @Bindable
  protected String mEvaluationName;

  /**
   * Boxed, so an absent score can be null rather than 0.
   */
  @Bindable
  protected Integer mEvaluationScore;

  /**
   * The stars are passed in order 1 to 5 and each field is assigned once. The local field count
   * tells the base class how many observed fields it must track.
   */
  public ItemEvaluationScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4,
      ImageView ivStar5, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the base class creates for the inflated view.
    return ViewDataBinding.<ItemEvaluationScoreBinding>inflateInternal(inflater, LayoutResIds.itemEvaluationScore, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach return the inflated root unattached.
    return ViewDataBinding.<ItemEvaluationScoreBinding>inflateInternal(inflater, LayoutResIds.itemEvaluationScore, null, false, component);
  }

  public static ItemEvaluationScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluationScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the itemEvaluationScore layout.
    return (ItemEvaluationScoreBinding)bind(component, view, LayoutResIds.itemEvaluationScore);
  }

  public abstract void setEvaluationName(@Nullable String evaluationName);

  @Nullable
  public String getEvaluationName() {
    // Returns the field as it stands, which is null until a setter has run.
    return mEvaluationName;
  }

  public abstract void setEvaluationScore(@Nullable Integer evaluationScore);

  @Nullable
  public Integer getEvaluationScore() {
    // May be null, which is distinct from a score of 0.
    return mEvaluationScore;
  }
}
