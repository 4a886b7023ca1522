/*
 * Concrete binding for the visitor-invite detail screen. It collects the inflated views into the
 * base-class fields, observes two LiveData values from the view model, and pushes derived texts, a
 * colour, visibilities, adapters and a click listener into those views. Changes only set bits in
 * mDirtyFlags under a lock and request a rebind; executeBindings later takes and clears those bits
 * and refreshes only the view groups whose mask matches. Bit 0x1 marks the visitorDetail LiveData,
 * 0x2 the canOperate LiveData, 0x4 a new view model and 0x8 a full invalidation.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.visitor.VisitorInviteDetailViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityVisitorInviteDetailBindingImpl extends ActivityVisitorInviteDetailBinding {

  /**
   * No included layouts, so mapBindings has no child bindings to create.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to array slots 14 to 20 for views that get no bound value; views in slots 0 to
    // 13 are located by their binding tags instead.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.toolbar, 14);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.scrollView, 15);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.topInfoGroup, 16);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.baseInfoGroup, 17);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.btnContactResident, 18);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.btnAssistResident, 19);
    sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.textView52, 20);
  }

  /**
   * The layout root in slot 0, kept only so its tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Slot 10, the RecyclerView that receives the view model's recordAdapter; the base class has no
   * public field for it.
   */
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView10;

  /**
   * Cached across passes, so a rebind points the same listener object at the current model instead
   * of allocating a new one each time.
   */
  private MoreOperateClickListener mViewModelOnMoreOperateClickAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityVisitorInviteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 21 views into an array indexed by slot and hands it to the private constructor,
    // which casts each slot to its field type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityVisitorInviteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    // The count 2 reserves observer slots 0 and 1 for the visitorDetail and canOperate LiveData
    // registered in executeBindings.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.Button) bindings[19]
        , (android.widget.Button) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[18]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[20]
        , (androidx.appcompat.widget.Toolbar) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        );
    // Clears the binding tags that the lookup relied on, for each view that receives a bound
    // value.
    this.btnCancel.setTag(null);
    this.btnConfirm.setTag(null);
    this.btnGroup.setTag(null);
    this.llContactGroup.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
    this.mboundView10.setTag(null);
    this.moreOperateButton.setTag(null);
    this.recordsGroup.setTag(null);
    this.recyclerView2.setTag(null);
    this.recyclerView3.setTag(null);
    this.textFrom.setTag(null);
    this.textStatus.setTag(null);
    this.textTitle.setTag(null);
    this.textView51.setTag(null);
    // Associates this binding with the root view so that bind or getBinding on that root can
    // return it.
    setRootTag(root);
    // Schedules the first full pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.belberio.norvatro.work.BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((com.belberio.norvatro.work.visitor.VisitorInviteDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.belberio.norvatro.work.visitor.VisitorInviteDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.belberio.norvatro.work.BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelModel((androidx.lifecycle.LiveData<com.belberio.norvatro.work.visitor.bean.VisitorDetailItem>) object, fieldId);
      case 1 :
        return onChangeViewModelCouldOperateMore((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-value change (BindingVariables.ALL) counts. Bit 0x1 then matches just the 0xd
   * mask, so only the detail texts and visibilities are recomputed, not the adapters or the menu
   * button.
   */
  private boolean onChangeViewModelModel(androidx.lifecycle.LiveData<com.belberio.norvatro.work.visitor.bean.VisitorDetailItem> ViewModelModel, int fieldId) {
    if (fieldId == com.belberio.norvatro.work.BindingVariables.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 matches only the 0xe mask, so a canOperate change touches just moreOperateButton's
   * visibility.
   */
  private boolean onChangeViewModelCouldOperateMore(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCouldOperateMore, int fieldId) {
    if (fieldId == com.belberio.norvatro.work.BindingVariables.ALL) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
    VisitorInviteDetailViewModel viewModel = mViewModel;
    java.lang.String viewModelVisitorDetailGetConfirmText = null;
    int viewModelCouldOperateMoreViewVisibleViewGone = 0;
    boolean viewModelVisitorDetailIsEnableAudit = false;
    java.util.List<com.belberio.norvatro.work.visitor.bean.RecordItem> viewModelVisitorDetailRecordItems = null;
    int viewModelVisitorDetailGetStatusColor = 0;
    java.lang.String viewModelVisitorDetailGetCancelText = null;
    boolean viewModelVisitorDetailIsEnablePass = false;
    boolean viewModelVisitorDetailIsShowApprovalButtons = false;
    java.lang.String viewModelVisitorDetailGetStatusText = null;
    java.lang.String viewModelVisitorDetailFromName = null;
    LiveData<java.lang.Boolean> viewModelCouldOperateMore = null;
    java.lang.Boolean viewModelCouldOperateMoreGetValue = null;
    boolean viewModelVisitorDetailHasRecordItems = false;
    int viewModelVisitorDetailHasRecordItemsViewVisibleViewGone = 0;
    LiveData<com.belberio.norvatro.work.visitor.bean.VisitorDetailItem> viewModelVisitorDetail = null;
    java.lang.String viewModelVisitorDetailGetTitle = null;
    java.lang.String viewModelVisitorDetailGetVisitorName = null;
    com.belberio.norvatro.work.visitor.RecordTaskAdapter viewModelRecordAdapter = null;
    com.belberio.norvatro.work.visitor.bean.VisitorDetailItem viewModelVisitorDetailValue = null;
    com.belberio.norvatro.work.visitor.VisitorInfoAdapter viewModelContentAdapter = null;
    MoreOperateClickListener viewModelMoreOperateClickListener = null;
    int viewModelVisitorDetailIsEnablePassViewVisibleViewGone = 0;
    int viewModelVisitorDetailIsEnableAuditViewVisibleViewGone = 0;
    int viewModelVisitorDetailIsShowApprovalButtonsViewVisibleViewGone = 0;
    com.belberio.norvatro.work.visitor.VisitorInfoAdapter viewModelAttachmentAdapter = null;

    // Example: a visitorDetail update alone gives 0x1; 0x1 & 0xc and 0x1 & 0xe are both 0, so only
    // the 0xd branch runs.
    if ((dirtyFlags & 0xfL) != 0) {


        // Adapters and the listener depend only on the model reference, so they are refreshed only
        // for a new model (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel::togglePopup, reusing the cached listener
                    if (mViewModelOnMoreOperateClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnMoreOperateClickAndroidViewViewOnClickListener = new MoreOperateClickListener();
                    }
                    // setValue returns null for a null model, which would clear the button's
                    // listener; here the model is already known to be non-null.
                    viewModelMoreOperateClickListener = mViewModelOnMoreOperateClickAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel.recordAdapter
                    viewModelRecordAdapter = viewModel.getRecordAdapter();
                    // read viewModel.contentAdapter
                    viewModelContentAdapter = viewModel.getContentAdapter();
                    // read viewModel.attachmentAdapter
                    viewModelAttachmentAdapter = viewModel.getAttachmentAdapter();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.visitorDetail
                    viewModelVisitorDetail = viewModel.getVisitorDetail();
                }
                // Moves observer slot 0 onto the current model's LiveData, dropping any
                // registration on an earlier one, and null removes it. LiveData updates reach this
                // binding only while a lifecycle owner is set on it.
                updateLiveDataRegistration(0, viewModelVisitorDetail);


                if (viewModelVisitorDetail != null) {
                    // read viewModel.visitorDetail.getValue()
                    viewModelVisitorDetailValue = viewModelVisitorDetail.getValue();
                }


                // With no model, no LiveData or no value yet, every field keeps its default of
                // null texts, colour 0 and false flags, and those flags later become GONE
                // visibilities.
                if (viewModelVisitorDetailValue != null) {
                    // read viewModel.visitorDetail.getValue().isActionable()
                    viewModelVisitorDetailIsEnableAudit = viewModelVisitorDetailValue.isActionable();
                    // read viewModel.visitorDetail.getValue().getStatusLabel()
                    viewModelVisitorDetailGetConfirmText = viewModelVisitorDetailValue.getStatusLabel();
                    // read viewModel.visitorDetail.getValue().getStatusColor()
                    viewModelVisitorDetailGetStatusColor = viewModelVisitorDetailValue.getStatusColor();
                    // read viewModel.visitorDetail.getValue().getRejectLabel()
                    viewModelVisitorDetailGetCancelText = viewModelVisitorDetailValue.getRejectLabel();
                    // read viewModel.visitorDetail.getValue().isAuditPassed()
                    viewModelVisitorDetailIsEnablePass = viewModelVisitorDetailValue.isAuditPassed();
                    // read viewModel.visitorDetail.getValue().getRecordStatus()
                    viewModelVisitorDetailGetStatusText = viewModelVisitorDetailValue.getRecordStatus();
                    // read viewModel.visitorDetail.getValue().getVisitorName()
                    viewModelVisitorDetailGetVisitorName = viewModelVisitorDetailValue.getVisitorName();
                    // read viewModel.visitorDetail.getValue().getHasProxyAuditPermission()
                    viewModelVisitorDetailIsShowApprovalButtons = viewModelVisitorDetailValue.getHasProxyAuditPermission();
                    // read viewModel.visitorDetail.getValue().getTitle()
                    viewModelVisitorDetailGetTitle = viewModelVisitorDetailValue.getTitle();
                    // read viewModel.visitorDetail.getValue().getRecordFrom()
                    viewModelVisitorDetailFromName = viewModelVisitorDetailValue.getRecordFrom();
                    // read viewModel.visitorDetail.getValue().getOpLogs()
                    viewModelVisitorDetailRecordItems = viewModelVisitorDetailValue.getOpLogs();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelVisitorDetailIsEnableAudit) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelVisitorDetailIsEnablePass) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelVisitorDetailIsShowApprovalButtons) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.visitorDetail.getValue().isActionable() ? View.VISIBLE : View.GONE
                viewModelVisitorDetailIsEnableAuditViewVisibleViewGone = ((viewModelVisitorDetailIsEnableAudit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.visitorDetail.getValue().isAuditPassed() ? View.VISIBLE : View.GONE
                viewModelVisitorDetailIsEnablePassViewVisibleViewGone = ((viewModelVisitorDetailIsEnablePass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.visitorDetail.getValue().getHasProxyAuditPermission() ? View.VISIBLE : View.GONE
                viewModelVisitorDetailIsShowApprovalButtonsViewVisibleViewGone = ((viewModelVisitorDetailIsShowApprovalButtons) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.visitorDetail.getValue().getOpLogs() is not null and not empty
                viewModelVisitorDetailHasRecordItems = viewModelVisitorDetailRecordItems != null && viewModelVisitorDetailRecordItems.size() > 0;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelVisitorDetailHasRecordItems) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // recordsGroup is shown only when getOpLogs returns a non-empty list: three
                // entries give VISIBLE, while null or an empty list gives GONE.
                viewModelVisitorDetailHasRecordItemsViewVisibleViewGone = ((viewModelVisitorDetailHasRecordItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a canOperate change (0x2), a new model (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.canOperate
                    viewModelCouldOperateMore = viewModel.getCanOperate();
                }
                // Slot 1 observes canOperate the same way slot 0 observes visitorDetail.
                updateLiveDataRegistration(1, viewModelCouldOperateMore);


                // safeUnbox later treats a missing LiveData, a null value and false alike, so
                // moreOperateButton is GONE unless the value is true.
                if (viewModelCouldOperateMore != null) {
                    // read viewModel.couldOperateMore.getValue()
                    viewModelCouldOperateMoreGetValue = viewModelCouldOperateMore.getValue();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouldOperateMoreGetValue)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(viewModel.couldOperateMore.getValue()) ? View.VISIBLE : View.GONE
                viewModelCouldOperateMoreViewVisibleViewGone = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouldOperateMoreGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // btnGroup follows isActionable, btnCancel's visibility follows isAuditPassed, llContactGroup
    // follows getHasProxyAuditPermission, and btnConfirm and btnCancel take their text from
    // getStatusLabel and getRejectLabel.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, viewModelVisitorDetailGetCancelText);
        this.btnCancel.setVisibility(viewModelVisitorDetailIsEnablePassViewVisibleViewGone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, viewModelVisitorDetailGetConfirmText);
        this.btnGroup.setVisibility(viewModelVisitorDetailIsEnableAuditViewVisibleViewGone);
        this.llContactGroup.setVisibility(viewModelVisitorDetailIsShowApprovalButtonsViewVisibleViewGone);
        this.recordsGroup.setVisibility(viewModelVisitorDetailHasRecordItemsViewVisibleViewGone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFrom, viewModelVisitorDetailFromName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, viewModelVisitorDetailGetStatusText);
        // The colour is the ARGB int from getStatusColor; with no detail it is 0, which is fully
        // transparent.
        this.textStatus.setTextColor(viewModelVisitorDetailGetStatusColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelVisitorDetailGetTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, viewModelVisitorDetailGetVisitorName);
    }
    // With a null model, the adapters passed here are null and clear the RecyclerViews, and the
    // null listener removes moreOperateButton's click handler.
    if ((dirtyFlags & 0xcL) != 0) {

        this.mboundView10.setAdapter(viewModelRecordAdapter);
        this.moreOperateButton.setOnClickListener(viewModelMoreOperateClickListener);
        this.recyclerView2.setAdapter(viewModelContentAdapter);
        this.recyclerView3.setAdapter(viewModelAttachmentAdapter);
    }
    // Kept apart from the adapter block, so a canOperate update changes visibility without
    // reassigning adapters or the listener.
    if ((dirtyFlags & 0xeL) != 0) {

        this.moreOperateButton.setVisibility(viewModelCouldOperateMoreViewVisibleViewGone);
    }
  }
  // Listener Stub Implementations
  public static class MoreOperateClickListener implements android.view.View.OnClickListener{
        /**
         * The model whose togglePopup runs on click. setValue swaps it in place, so the one cached
         * listener targets the model from the latest pass that had one.
         */
        public com.belberio.norvatro.work.visitor.VisitorInviteDetailViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener instead of one that
         * would dereference null on click.
         */
        public MoreOperateClickListener setValue(com.belberio.norvatro.work.visitor.VisitorInviteDetailViewModel value) {
            this.value = value;
            return value == null? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.togglePopup(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
