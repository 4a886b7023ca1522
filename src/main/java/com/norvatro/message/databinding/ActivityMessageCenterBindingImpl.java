package com.norvatro.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvatro.message.BrIds;
import com.norvatro.message.IdRes;
import com.norvatro.message.MessageCenterViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Concrete binding that keeps the "read all" button's listener and visibility in step with the
 * view model.
 */
public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array; slot 0 is the root and slot 1 the tagged read-all
    // view.
    sViewsWithIds.put(IdRes.viewId2, 2);
    sViewsWithIds.put(IdRes.viewId4, 3);
    sViewsWithIds.put(IdRes.viewId3, 4);
    sViewsWithIds.put(IdRes.viewId7, 5);
  }
  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  private ReadAllClickListener mViewModelOnReadAllAndroidViewViewOnClickListener;

  public ActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Six slots: root, tvReadAll and the four views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: the view model's isReadAll live data, watched as field 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clearing the binding tags keeps later tag lookups from seeing the layout markers.
    this.mboundView0.setTag(null);
    this.tvReadAll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the flag for "everything", which executeBindings treats as all dirty since the
      // masks 0x7 and 0x6 cover it.
      mDirtyFlags = 0x4L;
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BrIds.viewModel == variableId) {
      setViewModel((com.norvatro.message.MessageCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.norvatro.message.MessageCenterViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 reruns both the listener and the visibility blocks, since both depend on the view
      // model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BrIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The cast holds because field 0 is only ever registered with isReadAll.
        return onChangeViewModelIsReadAll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsReadAll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsReadAll, int fieldId) {
    // Only a full-value change of the observed data marks it dirty.
    if (fieldId == BrIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock so changes arriving during binding queue another
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsReadAllGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsReadAll = null;
    boolean viewModelIsReadAllGetBoolean = false;
    int viewModelIsReadAllGetVisibility = 0;
    com.norvatro.message.MessageCenterViewModel viewModel = mViewModel;
    ReadAllClickListener viewModelOnReadAllAndroidViewViewOnClickListener = null;

    // Runs when isReadAll, the view model or everything changed.
    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.isReadAll
        viewModelIsReadAll = viewModel.getIsReadAll();
      }
      // Registering even when null drops any observer of a previous view model's live data.
      updateLiveDataRegistration(0, viewModelIsReadAll);


      if (viewModelIsReadAll != null) {
        // read viewModel.isReadAll.get()
        viewModelIsReadAllGet = viewModelIsReadAll.getValue();
      }


      // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadAllGet
      viewModelIsReadAllGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadAllGet);
      // Flags 0x8 and 0x10 only record which branch was taken; nothing below reads them.
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsReadAllGetBoolean) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadAllGet ? View.GONE : View.VISIBLE
        viewModelIsReadAllGetVisibility = ((viewModelIsReadAllGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // The listener depends only on the view model, not on isReadAll.
    if ((dirtyFlags & 0x6L) != 0) {

      if (viewModel != null) {
        // One listener object is reused; bindViewModel only repoints it at the current view model.
        viewModelOnReadAllAndroidViewViewOnClickListener = (mViewModelOnReadAllAndroidViewViewOnClickListener == null) ? (mViewModelOnReadAllAndroidViewViewOnClickListener = new ReadAllClickListener()) : mViewModelOnReadAllAndroidViewViewOnClickListener;
        viewModelOnReadAllAndroidViewViewOnClickListener = viewModelOnReadAllAndroidViewViewOnClickListener.bindViewModel(viewModel);
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {

      // With no view model the listener is null, which clears the click handler.
      this.tvReadAll.setOnClickListener(viewModelOnReadAllAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.tvReadAll.setVisibility(viewModelIsReadAllGetVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isReadAll
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): viewModel.isReadAll.get() ? View.GONE : View.VISIBLE (false)
      flag 4 (0x10L): viewModel.isReadAll.get() ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
  public static class ReadAllClickListener implements android.view.View.OnClickListener{
    /**
     * Always non-null while set on the view, because bindViewModel returns null for a null model.
     */
    public MessageCenterViewModel viewModel;
    public ReadAllClickListener bindViewModel(MessageCenterViewModel viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
      this.viewModel.onReadAllClick(view);
      // Reports the click to the analytics helper after the view model has handled it.
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
  }
}
