/*
 * Binds the work order detail screen to two view models: a WorkOrderDetailViewModel whose LiveData
 * supply the order details, records, comments and edit flags, and a
 * QualityInspectionDetailViewModel whose StateFlows supply the inspection result and bottom bar
 * state. A setter call or a change in an observed source ORs a bit into the shared mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the instance lock. It
 * re-reads only the sources whose bits are set, re-registers this binding on them, and pushes the
 * values into the cards, buttons and text views. Sources are only observed after a pass has run
 * with a non-null model, so earlier changes to them are not seen until then.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.MutableLiveData;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.norvatro.task.bean.TaskRecord;
import com.belberio.norvatro.task.bean.WorkOrderComment;
import com.belberio.norvatro.task.bean.WorkOrderDetails;
import com.belberio.norvatro.task.work_order.detail.bean.QualityStatusDetail;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityWorkOrderDetailNewBindingImpl extends ActivityWorkOrderDetailNewBinding {

    /**
     * Null because the layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views that have an id but no binding expression, keyed by view id, with their slot
     * in the bindings array; mapBindings puts each one at that slot, 11 to 20, after the bound
     * views in slots 0 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBarLayout, 11);
        sViewsWithIds.put(ViewIds.toolbar, 12);
        sViewsWithIds.put(ViewIds.tvTitle, 13);
        sViewsWithIds.put(ViewIds.nestedScrollView, 14);
        sViewsWithIds.put(ViewIds.barrier, 15);
        sViewsWithIds.put(ViewIds.tvMore, 16);
        sViewsWithIds.put(ViewIds.btnPrimary, 17);
        sViewsWithIds.put(ViewIds.btnSecondary, 18);
        sViewsWithIds.put(ViewIds.tvResultTitle, 19);
        sViewsWithIds.put(ViewIds.tvQualityTitle, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group in slot 9 whose visibility is always the opposite of btnCheck's, both driven by the
     * same hasResult value.
     */
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView9;

    /**
     * Bits 0x1 to 0x200 stand for the observed sources with local ids 0 to 9 (id n is bit 1<<n),
     * 0x400 for a new qualityViewModel, 0x800 for a new viewModel and 0x1000 for a full
     * invalidate. The all-ones start value is replaced by 0x1000 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWorkOrderDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 21-slot array, so the count must be at least the
        // highest slot used (20) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWorkOrderDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable sources, matching the local ids 0 to 9 used by
        // onFieldChange and the registration calls in executeBindings.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.belberio.norvatro.task.work_order.detail.card.WorkOrderDetailsCommentCard) bindings[5]
            , (com.belberio.norvatro.task.work_order.detail.card.WorkOrderDetailsDeviceCard) bindings[3]
            , (com.belberio.norvatro.task.work_order.detail.card.WorkOrderDetailsHeaderCard) bindings[1]
            , (com.belberio.norvatro.task.work_order.detail.card.WorkOrderDetailsPersonCard) bindings[2]
            , (com.belberio.norvatro.task.work_order.detail.card.WorkOrderDetailsProgressCard) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing these tags removes the markers the layout used so that mapBindings could find
        // the bound views.
        this.btnCheck.setTag(null);
        this.btnGroup.setTag(null);
        this.clBottom.setTag(null);
        this.commentCard.setTag(null);
        this.deviceCard.setTag(null);
        this.headerCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.personCard.setTag(null);
        this.recordCard.setTag(null);
        this.tvResult.setTag(null);
        // Lets the root view be mapped back to this binding instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads every source and sets every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1000 is part of every mask tested in
                // executeBindings, so this one bit already forces every branch that other bits
                // could select.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the 0x1000 invalidate bit, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.qualityViewModel == variableId) {
            setQualityViewModel((com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQualityViewModel(@Nullable com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel QualityViewModel) {
        // Accepts null. With no quality model, every flow is null and safeUnbox yields false, so
        // btnCheck is VISIBLE, the Group and clBottom are GONE, and tvResult gets colour 0 and
        // null text.
        this.mQualityViewModel = QualityViewModel;
        synchronized(this) {
            // Bit 0x400 is in the masks 0x1404, 0x1500 and 0x1600, so all three quality branches
            // re-read their flows from the new instance.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingVariables.qualityViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every viewModel mask (0x1801 to 0x1880), so every LiveData is
            // fetched again from the new instance.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskRecordsShow((androidx.lifecycle.MutableLiveData<java.util.List<com.belberio.norvatro.task.bean.TaskRecord>>) object, fieldId);
            case 1 :
                return onChangeViewModelWorkOrderDetail((androidx.lifecycle.MutableLiveData<com.belberio.norvatro.task.bean.WorkOrderDetails>) object, fieldId);
            case 2 :
                return onChangeQualityViewModelHasResult((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCanAddComment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTaskComments((androidx.lifecycle.MutableLiveData<java.util.List<com.belberio.norvatro.task.bean.WorkOrderComment>>) object, fieldId);
            case 5 :
                return onChangeViewModelWorkOrderId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowBtnGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCommentPageShowError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeQualityViewModelInspectionResult((kotlinx.coroutines.flow.StateFlow<com.belberio.norvatro.task.work_order.detail.bean.QualityStatusDetail>) object, fieldId);
            case 9 :
                return onChangeQualityViewModelShowBottom((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskRecordsShow(androidx.lifecycle.MutableLiveData<java.util.List<com.belberio.norvatro.task.bean.TaskRecord>> ViewModelTaskRecordsShow, int fieldId) {
        // Only a whole-value change (_all) marks the source dirty; any other field id returns
        // false, so no rebind follows.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects mask 0x1802, which pushes the new WorkOrderDetails into the device, header
     * and person cards.
     */
    private boolean onChangeViewModelWorkOrderDetail(androidx.lifecycle.MutableLiveData<com.belberio.norvatro.task.bean.WorkOrderDetails> ViewModelWorkOrderDetail, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects mask 0x1404, which recomputes btnCheck and Group visibility.
     */
    private boolean onChangeQualityViewModelHasResult(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> QualityViewModelHasResult, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects mask 0x1808, which calls commentCard.setCanAdd.
     */
    private boolean onChangeViewModelCanAddComment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanAddComment, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects mask 0x1810, which hands the comment list to commentCard.
     */
    private boolean onChangeViewModelTaskComments(androidx.lifecycle.MutableLiveData<java.util.List<com.belberio.norvatro.task.bean.WorkOrderComment>> ViewModelTaskComments, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects mask 0x1820, which calls commentCard.setWorkOrderId.
     */
    private boolean onChangeViewModelWorkOrderId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWorkOrderId, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects mask 0x1840, which sets btnGroup visibility.
     */
    private boolean onChangeViewModelShowBtnGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBtnGroup, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects mask 0x1880, which calls commentCard.setShowErrorView.
     */
    private boolean onChangeViewModelCommentPageShowError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCommentPageShowError, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects mask 0x1500, which sets tvResult's colour and text.
     */
    private boolean onChangeQualityViewModelInspectionResult(kotlinx.coroutines.flow.StateFlow<com.belberio.norvatro.task.work_order.detail.bean.QualityStatusDetail> QualityViewModelInspectionResult, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects mask 0x1600, which sets clBottom visibility.
     */
    private boolean onChangeQualityViewModelShowBottom(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> QualityViewModelShowBottom, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // updated sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelWorkOrderId = null;
        java.lang.String viewModelWorkOrderIdGetValue = null;
        MutableLiveData<Boolean> viewModelShowBtnGroup = null;
        int viewModelShowBtnGroupViewVISIBLEViewGONE = 0;
        MutableLiveData<List<WorkOrderComment>> viewModelTaskComments = null;
        List<WorkOrderComment> viewModelTaskCommentsGetValue = null;
        StateFlow<Boolean> qualityViewModelHasResult = null;
        MutableLiveData<WorkOrderDetails> viewModelWorkOrderDetail = null;
        WorkOrderDetails viewModelWorkOrderDetailGetValue = null;
        MutableLiveData<List<TaskRecord>> viewModelTaskRecordsShow = null;
        List<TaskRecord> viewModelTaskRecordsShowGetValue = null;
        StateFlow<QualityStatusDetail> qualityViewModelInspectionResult = null;
        QualityStatusDetail qualityViewModelInspectionResultGetValue = null;
        int qualityViewModelHasResultViewGONEViewVISIBLE = 0;
        MutableLiveData<Boolean> viewModelCommentPageShowError = null;
        boolean viewModelCommentPageShowErrorGetValue = false;
        MutableLiveData<Boolean> viewModelCanAddComment = null;
        boolean viewModelCanAddCommentGetValue = false;
        StateFlow<Boolean> qualityViewModelShowBottom = null;
        java.lang.String qualityViewModelInspectionResultTVResultName = null;
        int qualityViewModelShowBottomClBottomVISIBLEClBottomGONE = 0;
        int qualityInspectionResultColorTVResultColor = 0;
        int qualityViewModelHasResultViewVISIBLEViewGONE = 0;
        // Each model field is read once, so the whole pass uses one pair of models even if a
        // setter runs during it.
        com.belberio.norvatro.task.work_order.detail.viewModel.QualityInspectionDetailViewModel qualityViewModel = mQualityViewModel;
        com.belberio.norvatro.task.work_order.detail.viewModel.WorkOrderDetailViewModel viewModel = mViewModel;

        // 0x1704 joins the quality source bits 0x4, 0x100 and 0x200 with 0x400 and 0x1000, so this
        // block is skipped when only viewModel sources changed.
        if ((dirtyFlags & 0x1704L) != 0) {


            if ((dirtyFlags & 0x1404L) != 0) {
                        if (qualityViewModel != null) {
                            // read QualityViewModel.hasResult
                            qualityViewModelHasResult = qualityViewModel.getHasScoreList();
                        }
                        // Registers this binding on the flow under id 2 and replaces any earlier
                        // registration for that id; passing null, as happens with no quality
                        // model, drops it.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, qualityViewModelHasResult);

                    // read safeUnbox(QualityViewModel.hasResult.getValue())
                    boolean qualityViewModelHasResultJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(qualityViewModelHasResult != null ? qualityViewModelHasResult.getValue() : null);
                if((dirtyFlags & 0x1404L) != 0) {
                    // Example: a flow holding true gives btnCheck GONE and the Group VISIBLE,
                    // while false, a null value or a null flow gives btnCheck VISIBLE and the
                    // Group GONE.
                    if(qualityViewModelHasResultJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read safeUnbox(QualityViewModel.hasResult.getValue()) ? View.GONE : View.VISIBLE
                    qualityViewModelHasResultViewGONEViewVISIBLE = ((qualityViewModelHasResultJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(QualityViewModel.hasResult.getValue()) ? View.VISIBLE : View.GONE
                    qualityViewModelHasResultViewVISIBLEViewGONE = ((qualityViewModelHasResultJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                if (qualityViewModel != null) {
                    // read QualityViewModel.inspectionResult
                    qualityViewModelInspectionResult = qualityViewModel.getStatusDetail();
                }
                // Registration under id 8 ties this flow to bit 0x100 through onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, qualityViewModelInspectionResult);


                if (qualityViewModelInspectionResult != null) {
                    // read QualityViewModel.inspectionResult.getValue()
                    qualityViewModelInspectionResultGetValue = qualityViewModelInspectionResult.getValue();
                }
                // A null status leaves the colour at 0 and the text at null, so tvResult gets ARGB
                // 0, which is fully transparent, and null text.
                if (qualityViewModelInspectionResultGetValue != null) {
                    // read QualityViewModel.inspectionResult.getValue().getColor()
                    qualityInspectionResultColorTVResultColor = qualityViewModelInspectionResultGetValue.getResultColor();
                    // read QualityViewModel.inspectionResult.getValue().getName()
                    qualityViewModelInspectionResultTVResultName = qualityViewModelInspectionResultGetValue.getResultText();
                }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                if (qualityViewModel != null) {
                    // read QualityViewModel.showBottom
                    qualityViewModelShowBottom = qualityViewModel.getScoreDisabled();
                }
                // Registered under id 9, which maps to bit 0x200.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, qualityViewModelShowBottom);

                // read safeUnbox(QualityViewModel.showBottom.getValue())
                boolean qualityViewModelShowBottomJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(qualityViewModelShowBottom != null ? qualityViewModelShowBottom.getValue() : null);
                if((dirtyFlags & 0x1600L) != 0) {
                    if(qualityViewModelShowBottomJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(QualityViewModel.showBottom.getValue()) ? View.VISIBLE : View.GONE
                    qualityViewModelShowBottomClBottomVISIBLEClBottomGONE = ((qualityViewModelShowBottomJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x18fb covers the viewModel bits 0x1, 0x2 and 0x8 to 0x80 plus 0x800 and 0x1000. It
        // leaves out 0x4, which belongs to the quality model.
        if ((dirtyFlags & 0x18fbL) != 0) {


            // Each branch below follows the same steps: fetch the LiveData from the model,
            // register it under its id, then read its current value. A null model or LiveData
            // leaves the value null, and that null is still passed to the view.
            if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.TaskRecordsShow
                            viewModelTaskRecordsShow = viewModel.getDisplayedRecords();
                        }
                        // Registration under id 0 routes changes of this list to bit 0x1.
                        updateLiveDataRegistration(0, viewModelTaskRecordsShow);


                        if (viewModelTaskRecordsShow != null) {
                            // read ViewModel.TaskRecordsShow.getValue()
                            viewModelTaskRecordsShowGetValue = viewModelTaskRecordsShow.getValue();
                        }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.WorkOrderDetail
                            viewModelWorkOrderDetail = viewModel.getDetail();
                        }
                        updateLiveDataRegistration(1, viewModelWorkOrderDetail);


                        if (viewModelWorkOrderDetail != null) {
                            // read ViewModel.WorkOrderDetail.getValue()
                            viewModelWorkOrderDetailGetValue = viewModelWorkOrderDetail.getValue();
                        }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.CanAddComment
                            viewModelCanAddComment = viewModel.getCanEdit();
                        }
                        updateLiveDataRegistration(3, viewModelCanAddComment);

                    // read safeUnbox(ViewModel.CanAddComment.getValue())
                    viewModelCanAddCommentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanAddComment != null ? viewModelCanAddComment.getValue() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.TaskComments
                            viewModelTaskComments = viewModel.getComments();
                        }
                        updateLiveDataRegistration(4, viewModelTaskComments);


                        if (viewModelTaskComments != null) {
                            // read ViewModel.TaskComments.getValue()
                            viewModelTaskCommentsGetValue = viewModelTaskComments.getValue();
                        }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.WorkOrderId
                            viewModelWorkOrderId = viewModel.getWorkOrderId();
                        }
                        updateLiveDataRegistration(5, viewModelWorkOrderId);


                        if (viewModelWorkOrderId != null) {
                            // read ViewModel.WorkOrderId.getValue()
                            viewModelWorkOrderIdGetValue = viewModelWorkOrderId.getValue();
                        }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.ShowBtnGroup
                            viewModelShowBtnGroup = viewModel.getCanEdit();
                        }
                        updateLiveDataRegistration(6, viewModelShowBtnGroup);

                    // read safeUnbox(ViewModel.ShowBtnGroup.getValue())
                    boolean viewModelShowBtnGroupJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBtnGroup != null ? viewModelShowBtnGroup.getValue() : null);
                if((dirtyFlags & 0x1840L) != 0) {
                    if(viewModelShowBtnGroupJavaLangObjectNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read safeUnbox(ViewModel.ShowBtnGroup.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowBtnGroupViewVISIBLEViewGONE = ((viewModelShowBtnGroupJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.CommentPageShowError
                            viewModelCommentPageShowError = viewModel.getCommentError();
                        }
                        updateLiveDataRegistration(7, viewModelCommentPageShowError);

                    // read safeUnbox(ViewModel.CommentPageShowError.getValue())
                    viewModelCommentPageShowErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommentPageShowError != null ? viewModelCommentPageShowError.getValue() : null);
            }
        }
        // The apply phase uses the same masks as the compute branches, so each view is written
        // only with a value that was computed in this pass.
        if ((dirtyFlags & 0x1404L) != 0) {
            this.btnCheck.setVisibility(qualityViewModelHasResultViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(qualityViewModelHasResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            this.btnGroup.setVisibility(viewModelShowBtnGroupViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            this.clBottom.setVisibility(qualityViewModelShowBottomClBottomVISIBLEClBottomGONE);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.commentCard.setCanAdd(viewModelCanAddCommentGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.commentCard.setWorkOrderId(viewModelWorkOrderIdGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.commentCard.setShowErrorView(viewModelCommentPageShowErrorGetValue);
        }
        // commentCard takes the comment list through setTaskRecords. The TaskRecord list goes to
        // recordCard below.
        if ((dirtyFlags & 0x1810L) != 0) {
            this.commentCard.setTaskRecords(viewModelTaskCommentsGetValue);
        }
        // The three cards receive the same WorkOrderDetails object, which may be null when the
        // model or its value is absent.
        if ((dirtyFlags & 0x1802L) != 0) {
            this.deviceCard.setWorkOrderDetail(viewModelWorkOrderDetailGetValue);
            this.headerCard.setWorkOrderDetail(viewModelWorkOrderDetailGetValue);
            this.personCard.setWorkOrderDetail(viewModelWorkOrderDetailGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.recordCard.setTaskRecords(viewModelTaskRecordsShowGetValue);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // Colour and text are both set from the same QualityStatusDetail value, so they always
            // change together.
            this.tvResult.setTextColor(qualityInspectionResultColorTVResultColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, qualityViewModelInspectionResultTVResultName);
        }
    }
}
