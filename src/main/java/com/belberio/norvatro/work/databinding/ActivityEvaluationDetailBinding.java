/*
 * Declares typed view fields and factory methods for layout activity_evaluation_detail, and keeps
 * the EvaluationDetailViewModel variable in a bindable field. The inflate methods and bind all go
 * through ViewDataBinding, which builds the concrete subclass registered for the layout; that
 * subclass passes the found views to this constructor. setViewModel is left to the subclass. The
 * shorter inflate and bind overloads fill in the default DataBindingComponent and delegate to the
 * deprecated overloads that take an explicit component.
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
import com.belberio.norvatro.work.evaluation.EvaluationDetailViewModel;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Typed handle to a service evaluation's detail: the customer (avatar, name, phone), the evaluation title, its five stars and items, the content, date and source.
 */
public abstract class ActivityEvaluationDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFirstIcon;

  @NonNull
  public final ImageView ivSecondIcon;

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
  public final View lineFirst;

  @NonNull
  public final View lineFourth;

  @NonNull
  public final View lineSecond;

  @NonNull
  public final View lineThird;

  @NonNull
  public final RecyclerView rvEvaluationItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvEvaluationContent;

  @NonNull
  public final TextView tvEvaluationTitle;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTel;

  @Bindable
  protected EvaluationDetailViewModel mViewModel;

  public ActivityEvaluationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView ivArrow, ImageView ivAvatar, ImageView ivFirstIcon, ImageView ivSecondIcon, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivStar5, View lineFirst, View lineFourth, View lineSecond, View lineThird, RecyclerView rvEvaluationItems, Toolbar toolbar, TextView tvCustomName, TextView tvDate, TextView tvDateLabel, TextView tvEvaluationContent, TextView tvEvaluationTitle, TextView tvSource, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivFirstIcon = ivFirstIcon;
    this.ivSecondIcon = ivSecondIcon;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.lineFirst = lineFirst;
    this.lineFourth = lineFourth;
    this.lineSecond = lineSecond;
    this.lineThird = lineThird;
    this.rvEvaluationItems = rvEvaluationItems;
    this.toolbar = toolbar;
    this.tvCustomName = tvCustomName;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
    this.tvEvaluationContent = tvEvaluationContent;
    this.tvEvaluationTitle = tvEvaluationTitle;
    this.tvSource = tvSource;
    this.tvTel = tvTel;
  }

  public abstract void setViewModel(@Nullable EvaluationDetailViewModel viewModel);

  @Nullable
  public EvaluationDetailViewModel getViewModel() {
    // Whatever setViewModel last stored; null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true, the new view is
    // added to root.
    return ViewDataBinding.<ActivityEvaluationDetailBinding>inflateInternal(inflater, R.layout.activity_evaluation_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout parameters from the XML take effect only once
    // the caller adds the view to a parent.
    return ViewDataBinding.<ActivityEvaluationDetailBinding>inflateInternal(inflater, R.layout.activity_evaluation_detail, null, false, component);
  }

  public static ActivityEvaluationDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_evaluation_detail; the layout id is
    // passed so that the binding built for it matches this type.
    return (ActivityEvaluationDetailBinding)bind(component, view, R.layout.activity_evaluation_detail);
  }
}
