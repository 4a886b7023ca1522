/*
 * Binds the employee face entry layout. It maps view ids to binding slots, keeps the view model
 * and the pending-change flags, and on executeBindings sets the community row's text and click
 * listener. Changes come in through setViewModel, invalidateAll and onFieldChange, each of which
 * writes mDirtyFlags under this object's lock. executeBindings takes and clears the flags in one
 * step and then works only from that snapshot.
 */
package com.belberio.norvatro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belberio.lib.common.databinding.EmptyStateBinding;
import com.belberio.lib.common.service.bean.Community;
import com.belberio.norvatro.profile.DataBindingBr;
import com.belberio.norvatro.profile.ProfileIds;
import com.belberio.norvatro.profile.viewModel.EmployeeFaceViewModel;

/**
 * Local field 0 is the view model's community, shown in the community row (slot 1), which opens
 * the community picker; bit 1 is the view model, bit 2 a full rebind.
 */
public class ActivityEmployeeFaceEntryBindingImpl extends ActivityEmployeeFaceEntryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slots 0 and 1, the root and the community row,
   * have no entry here and are found by their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ProfileIds.ivBack, 2);
    sViewsWithIds.put(ProfileIds.userAvatar, 3);
    sViewsWithIds.put(ProfileIds.userContent, 4);
    sViewsWithIds.put(ProfileIds.tvManager, 5);
    sViewsWithIds.put(ProfileIds.tvUpload, 6);
    sViewsWithIds.put(ProfileIds.swipeRefreshLayout, 7);
    sViewsWithIds.put(ProfileIds.recyclerView, 8);
    sViewsWithIds.put(ProfileIds.emptyStatus, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @Nullable
  private OnClickListenerImpl mViewModelOnChoiceCommunity;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 4.
   */
  private long mDirtyFlags = -1L;

  public ActivityEmployeeFaceEntryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the slot count, 0 through 9; 9 is the highest slot given in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityEmployeeFaceEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // 1 is the number of local fields: the community LiveData, tracked as field 0.
    super(bindingComponent, root, 1, EmptyStateBinding.bind((View) bindings[9]), (ImageView) bindings[2],
        (RecyclerView) bindings[8], (SwipeRefreshLayout) bindings[7], (TextView) bindings[5],
        (TextView) bindings[6], (ImageView) bindings[3], (TextView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tag that located this view is cleared now that the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings fill the row even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since bit 4 alone already passes both the 7 and 6 masks in
      // executeBindings.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any pending bit counts, including the 4 left by the constructor before the first bind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model's variable id is accepted; any other id returns false and leaves the
    // binding unchanged.
    if (DataBindingBr.variableId == variableId) {
      setViewModel((EmployeeFaceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EmployeeFaceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(DataBindingBr.variableId);
    // Asks for a rebind; executeBindings will see bit 2 and refresh both the text and the
    // listener.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change of field 0 signalled with _all sets bit 1; any other combination returns
    // false, so no rebind is requested.
    if (localFieldId == 0 && fieldId == DataBindingBr._all) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are cleared inside the lock, a change posted while bindings run sets
      // fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    EmployeeFaceViewModel viewModel = mViewModel;
    String communityName = null;
    OnClickListenerImpl onChoiceCommunity = null;
    // 7 matches any of the three bits; in every case the LiveData registration is refreshed, so a
    // new view model's community is observed and the old one is dropped.
    if ((dirtyFlags & 7L) != 0) {
      MutableLiveData<Community> community = viewModel != null ? viewModel.getCommunity() : null;
      // Passing null stops observing the previous LiveData when there is no view model.
      updateLiveDataRegistration(0, community);
      Community value = community != null ? community.getValue() : null;
      // Example: a community named "A" shows "A"; a null view model, LiveData or value each give
      // null text.
      communityName = value != null ? value.getCommunityName() : null;
      // 6 matches bits 2 or 4, so a LiveData change alone (bit 1) leaves the existing listener in
      // place.
      if (viewModel != null && (dirtyFlags & 6L) != 0) {
        if (mViewModelOnChoiceCommunity == null) {
          mViewModelOnChoiceCommunity = new OnClickListenerImpl();
        }
        // One listener object is reused across view models; only its target changes.
        onChoiceCommunity = mViewModelOnChoiceCommunity.setValue(viewModel);
      }
    }
    if ((dirtyFlags & 7L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, communityName);
    }
    if ((dirtyFlags & 6L) != 0) {
      // With no view model the listener is null, so no handler runs when the row is clicked.
      this.mboundView1.setOnClickListener(onChoiceCommunity);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private EmployeeFaceViewModel value;

    public OnClickListenerImpl setValue(EmployeeFaceViewModel value) {
      this.value = value;
      // Returns null for a null model, so the row gets no listener rather than one whose onClick
      // would dereference null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Passes the clicked view on; value was set by executeBindings before this listener was
      // attached.
      this.value.onChoiceCommunity(arg0);
    }
  }
}
