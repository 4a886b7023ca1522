/*
 * Binds the equipment search screen's layout to typed view references and a nullable
 * EquipmentSearchViewModel slot through the Android Data Binding library. Callers get an instance
 * through inflate, which expands the layout resource, or through bind, which wraps a view already
 * built from that layout. The overloads without a component argument pass the library's default
 * component. How a new model is stored is left to the subclass through the abstract setViewModel.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.equipment.viewModel.EquipmentSearchViewModel;
import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.page.mixc.StateDataPageView;

public abstract class ActivityEquipmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final View helpAnchorView;

  @NonNull
  public final StateDataPageView pageView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last model stored by the subclass's setViewModel. It stays null until one is set,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected EquipmentSearchViewModel mViewModel;

  /**
   * Each view is stored unchanged in its final field, in this fixed argument order. helpAnchorView
   * and viewLine share a type, so passing them swapped would compile but point each field at the
   * other widget.
   */
  public ActivityEquipmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, ClearEditText etSearch, View helpAnchorView,
      StateDataPageView pageView, TextView tvCancel, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.helpAnchorView = helpAnchorView;
    this.pageView = pageView;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable EquipmentSearchViewModel viewModel);

  @Nullable
  public EquipmentSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEquipmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its layout params shape the inflated root. attachToRoot then decides
    // whether the result is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEquipmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentSearchBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_EQUIPMENT_SEARCH, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEquipmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEquipmentSearchBinding>inflateInternal(inflater, LayoutResIds.ACTIVITY_EQUIPMENT_SEARCH, null, false, component);
  }

  public static ActivityEquipmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so the view should come from the
    // equipment search layout.
    return (ActivityEquipmentSearchBinding)bind(component, view, LayoutResIds.ACTIVITY_EQUIPMENT_SEARCH);
  }
}
