/*
 * Holds references to the views of the common search list layout and a slot for the enterprise
 * search view model. Static inflate and bind helpers all resolve to the
 * activity_common_search_list layout id. The shorter overloads fill in the default component. View
 * lookup and setViewModel are left to the concrete subclass that the library builds for that
 * layout.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.search.EnterpriseSearchViewModel;
import com.belberio.lib.common.view.ClearEditText;

public abstract class ActivityCommonSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Typed as FrameLayout, not RecyclerView, so only FrameLayout methods are available on it.
   */
  @NonNull
  public final FrameLayout recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * A plain View, so anything beyond generic View methods needs a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only the subclass's setViewModel writes this, and it is null until then.
   */
  @Bindable
  protected EnterpriseSearchViewModel mViewModel;

  /**
   * The subclass supplies the views from its bindings array. They are final, so they cannot be
   * swapped after construction.
   */
  public ActivityCommonSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearch, LinearLayout llSearch,
      FrameLayout recyclerView, TextView tvCancel, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.viewLine = viewLine;
  }

  /**
   * Each implementation decides what a new view model does to the views.
   */
  public abstract void setViewModel(@Nullable EnterpriseSearchViewModel viewModel);

  @Nullable
  public EnterpriseSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommonSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding type comes back.
    return ViewDataBinding.inflateInternal(inflater, LayoutResIds.activity_common_search_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, LayoutResIds.activity_common_search_list, null, false, component);
  }

  public static ActivityCommonSearchListBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_common_search_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root of this layout.
    return (ActivityCommonSearchListBinding)bind(component, view, LayoutResIds.activity_common_search_list);
  }
}
