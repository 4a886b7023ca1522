/*
 * Exposes six views of the LayoutResIds.ACTIVITY_DECORATE_NOTES_LIST layout as public final
 * fields, among them a StateDataPageView, and holds a DecorateNotesListViewModel for a concrete
 * subclass to store. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in ViewDataBinding.bind with it. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.decorate.viewmodel.DecorateNotesListViewModel;
import com.belberio.lib.page.mixc.StateDataPageView;

/**
 * Callers hold this abstract type; the subclass supplies setViewModel and the rebind bookkeeping.
 */
public abstract class ActivityDecorateNotesListBinding extends ViewDataBinding {
  public final ConstraintLayout bottomContainer;

  public final TextView buttonAddMore;

  public final TextView listTitle;

  public final StateDataPageView pageView;

  public final ConstraintLayout titleContainer;

  public final Toolbar toolbar;

  /**
   * Stays null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected DecorateNotesListViewModel mViewModel;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this sequence;
   * the two ConstraintLayout parameters could be swapped without a compile error.
   */
  public ActivityDecorateNotesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer, TextView buttonAddMore,
      TextView listTitle, StateDataPageView pageView, ConstraintLayout titleContainer,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.buttonAddMore = buttonAddMore;
    this.listTitle = listTitle;
    this.pageView = pageView;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DecorateNotesListViewModel viewModel);

  public @Nullable DecorateNotesListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  public static ActivityDecorateNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDecorateNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecorateNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads that take a parent end here; inflateInternal inflates the layout id
    // through DataBindingUtil and casts the result.
    return ViewDataBinding.<ActivityDecorateNotesListBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_DECORATE_NOTES_LIST, root, attachToRoot, component);
  }

  public static ActivityDecorateNotesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDecorateNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDecorateNotesListBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_DECORATE_NOTES_LIST, null, false, component);
  }

  @Deprecated
  public static ActivityDecorateNotesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing this class's binding for this layout id.
    return (ActivityDecorateNotesListBinding)bind(component, view, LayoutResIds.ACTIVITY_DECORATE_NOTES_LIST);
  }
}
