/*
 * Fills the monthly-card detail header from a HandleMonthlyCardDetailModel: it shows the
 * applicant's user name from the model's detail LiveData in textPerson and makes a click on that
 * text call the model's callOwner. Three flag bits drive executeBindings: a detail change (0x1), a
 * new view model (0x2) and a full refresh (0x4). The click listener is a cached object whose view
 * model is swapped on each pass that needs it. Each click is also reported to an analytics tracker
 * after it is forwarded.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LayoutMonthlyCardDetailHeaderBindingImpl extends LayoutMonthlyCardDetailHeaderBinding {

  /**
   * No included layouts, so mapBindings has nothing extra to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * ID-mapped views fill slots 2 to 22. Slot 0 (the header root) and slot 1 (textPerson) come from
   * binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.text_title, 3);
    sViewsWithIds.put(R.id.text_task_status, 4);
    sViewsWithIds.put(R.id.text_status_desc, 5);
    sViewsWithIds.put(R.id.text_apply_info, 6);
    sViewsWithIds.put(R.id.tv_record, 7);
    sViewsWithIds.put(R.id.text_license, 8);
    sViewsWithIds.put(R.id.grid_view, 9);
    sViewsWithIds.put(R.id.text_apply_person, 10);
    sViewsWithIds.put(R.id.text_asset_address, 11);
    sViewsWithIds.put(R.id.text_address, 12);
    sViewsWithIds.put(R.id.text_apply_source, 13);
    sViewsWithIds.put(R.id.text_source, 14);
    sViewsWithIds.put(R.id.text_apply_time, 15);
    sViewsWithIds.put(R.id.text_time, 16);
    sViewsWithIds.put(R.id.text_except_month_card, 17);
    sViewsWithIds.put(R.id.text_except_month_card_time, 18);
    sViewsWithIds.put(R.id.text_monthly_card, 19);
    sViewsWithIds.put(R.id.text_card, 20);
    sViewsWithIds.put(R.id.text_remain_monthly_card, 21);
    sViewsWithIds.put(R.id.text_remain_card, 22);
  }

  // listeners
  private ViewModelClickListener mViewModelCallOwnerAndroidViewViewOnClickListener;

  public LayoutMonthlyCardDetailHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 23 is the array size, one entry for each slot from 0 through 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private LayoutMonthlyCardDetailHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 is the number of observable slots; only the detail LiveData is watched, in slot 0.
    // headerGroup receives bindings[0], the root itself.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags used to find the two tag-mapped views.
    this.headerGroup.setTag(null);
    this.textPerson.setTag(null);
    setRootTag(root);
    // Schedules the first full pass, which reads detail and attaches the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites with 0x4, which matches both the 0x7 and 0x6 masks, so the first pass sets both
      // the text and the listener.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in both masks, so a new model refreshes the text and either retargets the
      // cached listener or clears it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered slot; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMonthlyCardDetail((androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMonthlyCardDetail(androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem> ViewModelMonthlyCardDetail, int fieldId) {
    // Only the all-fields signal marks detail dirty; other field ids are ignored.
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
    // The flags are taken and cleared under the lock, so changes arriving mid-pass trigger another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDetailApplyUserName = null;
    com.belberio.norvatro.work.parkingMonthlyCard.viewModel.HandleMonthlyCardDetailModel viewModel = mViewModel;
    ViewModelClickListener viewModelCallOwnerAndroidViewViewOnClickListener = null;
    // viewModel.detail
    androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem> viewModelDetail = null;
    com.belberio.norvatro.work.parkingMonthlyCard.model.MonthlyCardDetailItem viewModelDetailGetValue = null;


    // Any of the three bits triggers a fresh read of detail; a detail change alone (0x1) still
    // leaves the listener untouched.
    if ((dirtyFlags & 0x7L) != 0) {

      // read viewModel != null ? viewModel.detail : null
      viewModelDetail = (viewModel != null) ? viewModel.getDetail() : null;
      // Re-registers slot 0 on the current LiveData, or on none if the view model is null.
      updateLiveDataRegistration(0, viewModelDetail);


      if (viewModelDetail != null) {
        // read viewModel.detail.getValue()
        viewModelDetailGetValue = viewModelDetail.getValue();
      }


      // A null view model, a null LiveData or an empty value leaves the name null, so textPerson
      // is cleared.
      if (viewModelDetailGetValue != null) {
        // read viewModel.detail.getValue().getApplyUserName()
        viewModelDetailApplyUserName = viewModelDetailGetValue.getApplyUserName();
      }
      // Only a new model or a full refresh touches the listener; with a null model the local stays
      // null.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        // read viewModel::callOwner, reusing the cached listener
        if (mViewModelCallOwnerAndroidViewViewOnClickListener == null) {
          // Created once and reused, so repeated passes do not allocate new listeners.
          mViewModelCallOwnerAndroidViewViewOnClickListener = new ViewModelClickListener();
        }
        // Returns the cached listener pointing at the current model.
        viewModelCallOwnerAndroidViewViewOnClickListener = mViewModelCallOwnerAndroidViewViewOnClickListener.setValue(viewModel);
      }
    }
    // Example: a new model sets 0x2, 0x2 & 0x6 is nonzero, and the listener is replaced; a later
    // detail-only change (0x1) skips this write.
    if ((dirtyFlags & 0x6L) != 0) {

      // A null listener removes click handling from textPerson.
      this.textPerson.setOnClickListener(viewModelCallOwnerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPerson, viewModelDetailApplyUserName);
    }
  }
  // Listener Stub Implementations
  public static class ViewModelClickListener implements android.view.View.OnClickListener{
    /**
     * The model that receives clicks; it is replaced on each pass that sets the listener.
     */
    public HandleMonthlyCardDetailModel value;
    public ViewModelClickListener setValue(HandleMonthlyCardDetailModel viewModel) {
      this.value = viewModel;
      // Returns null for a null model, so the caller attaches no listener instead of one with
      // nothing to call.
      return value == null ? null : this;
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View arg0) {
      // Forwards the click to the model first, then reports it to the analytics tracker below.
      this.value.callOwner(arg0);
      SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.detail
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
