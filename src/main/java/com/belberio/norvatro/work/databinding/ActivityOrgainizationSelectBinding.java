/*
 * Declares the organisation picker's typed fields and factory methods and leaves the wiring to the
 * concrete subclass. The public inflate and bind overloads add DataBindingUtil's default component
 * and call the deprecated overloads. Those overloads inflate or bind
 * R.layout.activity_orgainization_select. The subclass turns the OrganizationViewModel kept here
 * into click listeners for the reset and confirm buttons.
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
import com.belberio.norvatro.work.dataBoard.OrganizationViewModel;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed handle to the organisation picker: the toolbar, the search box, the path of chosen levels (titleList), the organisations of the current level (content) and the reset and confirm buttons.
 */
public abstract class ActivityOrgainizationSelectBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button. The subclass sets its click listener to the model's onSelectClick.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Clicks go to the model's onResetClick once a model has been set and bound.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView titleList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected OrganizationViewModel mViewModel;

  /**
   * Parameters follow field order, not slot order. The subclass passes slot 5 first and slot 6
   * second.
   */
  public ActivityOrgainizationSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView btnReset, RecyclerView content, EditText etSearch,
      RecyclerView titleList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.content = content;
    this.etSearch = etSearch;
    this.titleList = titleList;
    this.toolbar = toolbar;
  }

  /**
   * Setting the model is what gives the two buttons their listeners, after the next binding pass.
   */
  public abstract void setViewModel(@Nullable OrganizationViewModel viewModel);

  @Nullable
  public OrganizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrgainizationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrgainizationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrgainizationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<ActivityOrgainizationSelectBinding>inflateInternal(inflater, R.layout.activity_orgainization_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrgainizationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: no layout parameters come from a parent.
    return ViewDataBinding.<ActivityOrgainizationSelectBinding>inflateInternal(inflater, R.layout.activity_orgainization_select, null, false, component);
  }

  public static ActivityOrgainizationSelectBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrgainizationSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that bind returns.
    return (ActivityOrgainizationSelectBinding)bind(component, view, R.layout.activity_orgainization_select);
  }
}
