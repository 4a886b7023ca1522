/*
 * Binds the evaluation screen's layout to typed view references and a nullable EvaluationViewModel
 * slot through the Android Data Binding library. The layout holds a toolbar, sort and filter
 * containers, selector views and a paged list. inflate expands the layout resource, and bind wraps
 * a view already built from it. The overloads without a component pass the library's default
 * component, while the deprecated ones let the caller choose one. Creating the instance and
 * storing a model through setViewModel are left to a subclass.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.evaluation.EvaluationViewModel;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWorkOrderAesc;

  @NonNull
  public final TextView btnWorkOrderFilter;

  @NonNull
  public final TextView employSelect;

  @NonNull
  public final LinearLayoutCompat filterContainer;

  @NonNull
  public final LinearLayoutCompat fitlterOutContainer;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final ConstraintLayout selectContainer;

  @NonNull
  public final LinearLayoutCompat sortContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final View view;

  /**
   * Last model stored by the subclass's setViewModel. It is null until set and is returned
   * unchanged by getViewModel.
   */
  @Bindable
  protected EvaluationViewModel mViewModel;

  /**
   * Eleven views are taken in a fixed order and kept in final fields. Several share a type: four
   * TextViews and three LinearLayoutCompats. A caller passing them out of order would still
   * compile but bind the wrong widget, for example sortContainer into filterContainer.
   */
  public ActivityEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWorkOrderAesc, TextView btnWorkOrderFilter, TextView employSelect,
      LinearLayoutCompat filterContainer, LinearLayoutCompat fitlterOutContainer,
      StateDataPageView pageView, ConstraintLayout selectContainer,
      LinearLayoutCompat sortContainer, Toolbar toolbar, TextView tvCommunity, View view) {
    // _localFieldCount goes to the library base class before any view field is assigned, so the
    // base class is set up first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWorkOrderAesc = btnWorkOrderAesc;
    this.btnWorkOrderFilter = btnWorkOrderFilter;
    this.employSelect = employSelect;
    this.filterContainer = filterContainer;
    this.fitlterOutContainer = fitlterOutContainer;
    this.pageView = pageView;
    this.selectContainer = selectContainer;
    this.sortContainer = sortContainer;
    this.toolbar = toolbar;
    this.tvCommunity = tvCommunity;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable EvaluationViewModel viewModel);

  @Nullable
  public EvaluationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its layout params shape the inflated root. attachToRoot decides whether
    // the result is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy, so the caller must attach the root view itself, for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Expands the ACTIVITY_EVALUATION layout and returns its binding typed as this class. The
    // component argument lets the caller supply something other than the default component.
    return ViewDataBinding.<ActivityEvaluationBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_EVALUATION, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result carries no parent layout params.
    return ViewDataBinding.<ActivityEvaluationBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_EVALUATION, null, false, component);
  }

  public static ActivityEvaluationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the evaluation layout for the cast to this type to hold.
    return (ActivityEvaluationBinding)bind(component, view, LayoutResIds.ACTIVITY_EVALUATION);
  }
}
