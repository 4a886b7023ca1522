/*
 * Concrete page binding that feeds a view model into the page: each list gets one of the model's
 * adapters, and the refresh container gets the model's loading flag plus a listener that calls
 * reload. setViewModel, invalidateAll and changes to the observed loading LiveData each set a
 * dirty bit. executeBindings takes and clears the mask under the lock and updates only the parts
 * whose bits are set. Adapters are reapplied only when the model changes or on a full
 * invalidation, while the refresh state also follows the loading value.
 */
package com.norvatro.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvatro.message.BrIds;
import com.norvatro.message.IdRes;
import com.norvatro.message.MessageItemAdapter;
import com.norvatro.message.MessagePageViewModel;
import com.norvatro.message.TodoMessageAdapter;

import ui2.SwipeRefreshBindingAdapterKt;

public class LayoutMessagePageBindingImpl extends LayoutMessagePageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The top layout carries no binding expression, so it is located by id and mapped to slot 4;
    // the other views occupy slots 0 to 3.
    sViewsWithIds.put(IdRes.clTop, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  private LayoutMessagePageBindingImpl.ViewModelRefreshListener viewModelRefreshListener;

  private long mDirtyFlags = -1L;

  public LayoutMessagePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutMessagePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // One local field, index 0, is reserved for the loading LiveData observed in executeBindings.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[4]
        , (RecyclerView) bindings[1]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerTodo.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 is the full-redraw bit; bit 1 is loading and bit 2 is the view model, so mask 7
      // covers all three.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BrIds.viewModel == variableId) {
      setViewModel((MessagePageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MessagePageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BrIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsRefreshing((MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsRefreshing(MutableLiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
    // Only a change to the whole value counts; it sets bit 1, which refreshes the refresh control
    // but leaves the adapters alone.
    if (fieldId == BrIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsRefreshingGetValue = false;
    MessageItemAdapter viewModelMessageAdapter = null;
    MutableLiveData<java.lang.Boolean> viewModelIsRefreshing = null;
    LayoutMessagePageBindingImpl.ViewModelRefreshListener viewModelRefreshListenerAndViewModel = null;
    MessagePageViewModel viewModel = mViewModel;
    TodoMessageAdapter viewModelToDoAdapter = null;

    if ((dirtyFlags & 0x7L) != 0) {

            // Mask 6 is the view-model bit or the full-redraw bit; a loading change alone (mask 1)
            // skips fetching the adapters.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageAdapter
                    viewModelMessageAdapter = viewModel.getMessageAdapter();
                    // read viewModel.toDoAdapter
                    viewModelToDoAdapter = viewModel.getToDoAdapter();
                }
            }
        if (viewModel != null) {
            // read viewModel::reload
            viewModelRefreshListenerAndViewModel = (((viewModelRefreshListener == null) ? (viewModelRefreshListener = new LayoutMessagePageBindingImpl.ViewModelRefreshListener()) : viewModelRefreshListener).withViewModel(viewModel));
            viewModelIsRefreshing = viewModel.getLoading();
        }
                // Registering at index 0 on every pass keeps the observation on the current
                // model's loading LiveData, and its changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsRefreshing);


                // a missing or unset value unboxes to false
                viewModelIsRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {

      // When the model is null, both adapters stay null and the lists are left empty.
      this.recyclerTodo.setAdapter(viewModelToDoAdapter);
      this.recyclerView.setAdapter(viewModelMessageAdapter);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs on any of the three bits, so the spinner state and the listener always match the
      // current model; a null model passes false and a null listener.
      SwipeRefreshBindingAdapterKt.bindRefreshing(swipeRefreshLayout, viewModelIsRefreshingGetValue, viewModelRefreshListenerAndViewModel);
    }
  }
  // Listener Stub Implementations
  public static class ViewModelRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    public MessagePageViewModel viewModel;
    @Override
    public void onRefresh() {
      // A pull on the refresh container calls the model's reload.
      viewModel.reload();
    }

    public ViewModelRefreshListener withViewModel(MessagePageViewModel value) {
      this.viewModel = value;
      // A null model yields a null listener, though the field is still overwritten.
      return (value == null) ? null : this;
    }
  }
}
