/*
 * Declares the view handles and the view model slot for the decorate-company choice layout. It
 * also provides static factories that inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout id, so
 * the data binding library picks the concrete subclass for the layout. The constructor only stores
 * the views it receives. setViewModel is left to the subclass, and getViewModel reads back the
 * protected field that the subclass writes.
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
import com.belberio.norvatro.work.decorate.viewmodel.ChoiceDecorateCompanyViewModel;
import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityChoiceDecorateCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final com.belberio.lib.common.view.ClearEditText etSerach;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final com.belberio.lib.page.mixc.StateDataPageView pageView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout resetButtonContainer;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat searchContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected ChoiceDecorateCompanyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Views must arrive
   * in this exact order, since several share a type and a swap would still compile.
   */
  public ActivityChoiceDecorateCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSave, ClearEditText etSerach, TextView listTitle,
      StateDataPageView pageView, TextView resetButton,
      ConstraintLayout resetButtonContainer, LinearLayoutCompat searchContainer,
      ConstraintLayout titleContainer, Toolbar toolbar) {
    // The base class must be set up before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etSerach = etSerach;
    this.listTitle = listTitle;
    this.pageView = pageView;
    this.resetButton = resetButton;
    this.resetButtonContainer = resetButtonContainer;
    this.searchContainer = searchContainer;
    this.titleContainer = titleContainer;
    this.toolbar = toolbar;
  }

  /**
   * Each implementation decides whether a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ChoiceDecorateCompanyViewModel viewModel);

  @Nullable
  public ChoiceDecorateCompanyViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityChoiceDecorateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChoiceDecorateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceDecorateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding type inflateInternal builds and returns.
    return ViewDataBinding.inflateInternal(inflater, LayoutResIds.activity_choice_decorate_company, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChoiceDecorateCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, LayoutResIds.activity_choice_decorate_company, null, false, component);
  }

  public static ActivityChoiceDecorateCompanyBinding bind(@NonNull View view) {
    // Uses the default component. The view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoiceDecorateCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_choice_decorate_company
    // layout.
    return (ActivityChoiceDecorateCompanyBinding)bind(component, view, LayoutResIds.activity_choice_decorate_company);
  }
}
