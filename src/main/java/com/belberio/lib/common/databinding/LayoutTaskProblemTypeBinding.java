/*
 * Declares the data-binding holder for the task problem type layout. It keeps final references to
 * a switch button and two text views, a bindable LevelChoiceViewModel, and static factories that
 * inflate the layout or bind to a view that is already inflated. Each factory passes the layout id
 * to ViewDataBinding.inflateInternal or bind, so the data-binding library decides which subclass
 * fills the fields. The model type is the same one the level choice sheet binding uses.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.filter.level.LevelChoiceViewModel;

public abstract class LayoutTaskProblemTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * Read back through getViewModel. Whether setting it changes any view depends on the subclass
   * setViewModel.
   */
  @Bindable
  protected LevelChoiceViewModel mViewModel;

  public LayoutTaskProblemTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSwitch, TextView textContent, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable LevelChoiceViewModel viewModel);

  @Nullable
  public LevelChoiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static LayoutTaskProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTaskProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskProblemTypeBinding>inflateInternal(inflater, LayoutResourceIds.layout_task_problem_type, root, attachToRoot, component);
  }

  /**
   * A null root with false skips both attaching and taking parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static LayoutTaskProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskProblemTypeBinding>inflateInternal(inflater, LayoutResourceIds.layout_task_problem_type, null, false, component);
  }

  @NonNull
  public static LayoutTaskProblemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind finds the binding for this layout id and the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static LayoutTaskProblemTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskProblemTypeBinding)bind(component, view, LayoutResourceIds.layout_task_problem_type);
  }
}
