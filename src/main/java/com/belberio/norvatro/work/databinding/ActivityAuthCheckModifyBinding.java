/*
 * Gives typed access to the auth-check modify screen: its save button, scroll area, toolbar, the
 * bindings of six included rows, and the AuthCheckModifyViewModel tied to the layout, so callers
 * reach widgets without looking them up by id. Every inflate and bind overload ends in
 * ViewDataBinding with LayoutResIds.activityAuthCheckModify, and the shorter forms only add
 * DataBindingUtil's default component. ActivityAuthCheckModifyBindingImpl resolves the views from
 * the layout and implements setViewModel; this abstract type only stores what it is given.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.authCheck.AuthCheckModifyViewModel;

public abstract class ActivityAuthCheckModifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final NestedScrollView editContent;

  /**
   * Nested binding for an included layout rather than a raw view, built by the subclass from the
   * matching view it finds.
   */
  @NonNull
  public final HorizontalImageBinding idPicture;

  @NonNull
  public final IdInputRowBinding modifyIdContainer;

  @NonNull
  public final InputRowBinding modifyNameContainer;

  @NonNull
  public final ThreeTextBinding modifyRentTimeContainer;

  @NonNull
  public final TripleTextBinding modifyTimeContainer;

  @NonNull
  public final SummaryRowBinding modifyTypeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns it unchanged and
   * gives null until one is set.
   */
  @Bindable
  protected AuthCheckModifyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; each
   * widget argument is stored as given, with no null check.
   */
  public ActivityAuthCheckModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, NestedScrollView editContent, HorizontalImageBinding idPicture,
      IdInputRowBinding modifyIdContainer, InputRowBinding modifyNameContainer,
      ThreeTextBinding modifyRentTimeContainer, TripleTextBinding modifyTimeContainer,
      SummaryRowBinding modifyTypeContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.editContent = editContent;
    this.idPicture = idPicture;
    this.modifyIdContainer = modifyIdContainer;
    this.modifyNameContainer = modifyNameContainer;
    this.modifyRentTimeContainer = modifyRentTimeContainer;
    this.modifyTimeContainer = modifyTimeContainer;
    this.modifyTypeContainer = modifyTypeContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AuthCheckModifyViewModel viewModel);

  @Nullable
  public AuthCheckModifyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component and defers to the four-argument form; when attachToRoot is
   * true, LayoutInflater adds the inflated view to root.
   */
  @NonNull
  public static ActivityAuthCheckModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthCheckModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view is inflated detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthCheckModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding type to create
    // for it.
    return ViewDataBinding.<ActivityAuthCheckModifyBinding>inflateInternal(inflater, LayoutResIds.activityAuthCheckModify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthCheckModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthCheckModifyBinding>inflateInternal(inflater, LayoutResIds.activityAuthCheckModify, null, false, component);
  }

  /**
   * The view must be the root of this layout for the binding to be created from it.
   */
  public static ActivityAuthCheckModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthCheckModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view; the cast narrows the result to
    // this type.
    return (ActivityAuthCheckModifyBinding)bind(component, view, LayoutResIds.activityAuthCheckModify);
  }
}
