/*
 * Concrete binding for the arrears list layout, tracking pending work in a bit mask that
 * executeBindings applies to the views. setViewModel sets 0x2, a change in the observed loading
 * LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4; each path ends in a rebind
 * request. executeBindings snapshots and clears the mask under the same lock, then pushes the
 * adapter to the RecyclerView and the loading state plus refresh listener to the
 * SwipeRefreshLayout. One cached ArrearsRefreshListener forwards pull-to-refresh gestures to the
 * current view model's reload.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui2.SwipeRefreshBindingAdapterKt;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsRecordListViewModel;

public class FragmentArrearsAllBindingImpl extends FragmentArrearsAllBinding {

  /**
   * Both tables stay null: the layout has no included layouts, and mapBindings finds all three
   * views without an id lookup table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Created on the first bind that has a non-null view model, then reused by every later pass with
   * only its view model swapped.
   */
  private ArrearsRefreshListener mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

  // Dirty flag
  private  long mDirtyFlags = -1;

  public FragmentArrearsAllBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are mapped: index 0 is the root ConstraintLayout, 1 the SwipeRefreshLayout and 2
    // the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentArrearsAllBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, which executeBindings uses for viewModel.getLoading().
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tags the views carried for mapping now that they are held in fields.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    // Links the root view to this binding so later lookups on that view return this instance.
    setRootTag(root);
    // Forces the first executeBindings to push values even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x4 alone already passes both the 0x6 and 0x7 checks in
        // executeBindings, so every binding is rerun.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The initial -1 also counts as pending, so a fresh binding reports work until its first
    // executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
    // has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsRecordListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ArrearsRecordListViewModel ViewModel) {
    // The field is written before the dirty bit so the next executeBindings reads the new view
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable; other slots return false and trigger no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<Boolean> ViewModelIsRefreshing, int fieldId) {
    // Only BR._all marks the loading bit; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelIsRefreshing = null;
    com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsRecordListViewModel viewModel = mViewModel;
    com.belberio.norvatro.work.arrearsPushHelper.adapter.ArrearsRecordAdapter viewModelAdapter = null;
    boolean viewModelIsRefreshingGetValue = false;
    com.belberio.norvatro.work.databinding.FragmentArrearsAllBindingImpl.ArrearsRefreshListener viewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // The adapter is re-read only for view model or full invalidation: a loading change alone
        // gives 0x1 & 0x6 = 0, so the RecyclerView keeps its adapter.
        if ((dirtyFlags & 0x6L) != 0) {
          if (viewModel != null) {
            // read viewModel.getAdapter()
            viewModelAdapter = viewModel.getAdapter();
          }
        }
        if (viewModel != null) {
          // refresh listener that calls viewModel.reload()
          viewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new ArrearsRefreshListener()) : mViewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).withViewModel(viewModel));
          // read viewModel.getLoading()
          viewModelIsRefreshing = viewModel.getLoading();
        }
        // Moves slot 0 to the current LiveData; with no view model it gets null, which drops the
        // previous observation.
        updateLiveDataRegistration(0, viewModelIsRefreshing);


        // safeUnbox turns a null value into false, so refreshing stops when the LiveData holds
        // nothing.
        if (viewModelIsRefreshing != null) {
          // read viewModel.getLoading().getValue()
          viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing.getValue());
        }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null view model this clears the RecyclerView's adapter.
      this.recyclerView.setAdapter(viewModelAdapter);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Receives a null listener when there is no view model, because withViewModel returns null
      // in that case.
      SwipeRefreshBindingAdapterKt.bindRefreshing(this.swipeRefreshLayout, viewModelIsRefreshingGetValue, viewModelOnStartAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
    }
  }

  public static class ArrearsRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
    public ArrearsRecordListViewModel value;
    @Override
    public void onRefresh() {
      // Calls reload on whichever view model was last given to withViewModel.
      value.reload();
    }
    /**
     * Stores the view model even when null but then returns null, so the caller passes no listener
     * at all.
     */
    public ArrearsRefreshListener withViewModel(ArrearsRecordListViewModel value) {
      this.value = value;
      return ((value == null) ? null : this);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.getLoading()
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
