/*
 * Declares the typed view holder for the bottom_sheet_candidate_contact_layout layout: the line
 * view, the contact RecyclerView and the title text, plus one bindable ContactWorkSheetAdapter.
 * The static inflate and bind factories all pass LayoutIds.bottom_sheet_candidate_contact_layout
 * to ViewDataBinding, which builds the concrete binding. That subclass implements setAdapter and
 * hands the adapter to the list on the next rebind.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.work_order.detail.card.ContactWorkSheetAdapter;

public abstract class BottomSheetCandidateContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held here so getAdapter can return it; the concrete binding applies it to rvContactList.
   */
  @Bindable
  protected ContactWorkSheetAdapter mAdapter;

  public BottomSheetCandidateContactLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, RecyclerView rvContactList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.rvContactList = rvContactList;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the adapter and requests a rebind; null leaves the list with no
   * adapter after the next pass.
   */
  public abstract void setAdapter(@Nullable ContactWorkSheetAdapter adapter);

  @Nullable
  public ContactWorkSheetAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent that DataBindingUtil currently holds.
   */
  @NonNull
  public static BottomSheetCandidateContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCandidateContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCandidateContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Common end point for inflation: inflateInternal inflates the layout id and returns the
    // binding created for it.
    return ViewDataBinding.<BottomSheetCandidateContactLayoutBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_candidate_contact_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BottomSheetCandidateContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BottomSheetCandidateContactLayoutBinding>inflateInternal(inflater, LayoutIds.bottom_sheet_candidate_contact_layout, null, false, bindingComponent);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating one.
   */
  public static BottomSheetCandidateContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCandidateContactLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (BottomSheetCandidateContactLayoutBinding)bind(bindingComponent, view, LayoutIds.bottom_sheet_candidate_contact_layout);
  }
}
