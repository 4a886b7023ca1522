/*
 * Pushes values from an arrears receipt view model into the screen's views and keeps them current
 * as its LiveData fields change. A 64-bit dirty mask drives the work: bits 0x1 to 0x400 belong to
 * the eleven observed LiveData slots numbered 0 to 10, 0x800 marks a new view model and 0x1000 a
 * full invalidation. onFieldChange and setViewModel set bits and request a rebind. executeBindings
 * takes and clears the mask, recomputes only the values whose masks match, re-registers observers
 * for the LiveData it reads, and then writes the views. Higher bits are set only on the local copy
 * during a pass, to record which branch a condition took.
 */
package com.belberio.norvatro.work.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.arrearsPushHelper.model.ReceiptController;
import com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsReceiptViewModel;

import java.math.BigDecimal;
import java.util.List;

public class ActivityArrearsReceiptLayoutBindingImpl extends ActivityArrearsReceiptLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by tag: the stub, toolbar, title
        // container, title text, pager and help text fill slots 12 to 17, and none of them is
        // written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.wechatStub, 12);
        sViewsWithIds.put(WorkResourceIds.toolbar, 13);
        sViewsWithIds.put(WorkResourceIds.clTitle, 14);
        sViewsWithIds.put(WorkResourceIds.tvTitle, 15);
        sViewsWithIds.put(WorkResourceIds.viewPager, 16);
        sViewsWithIds.put(WorkResourceIds.tvArrearsHelp, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityArrearsReceiptLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 18-slot array covering indexes 0
        // to 17, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityArrearsReceiptLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields and matches slot ids 0 to 10 in
        // onFieldChange. The order of the casts must follow the parent constructor's parameters,
        // and each index must match the slot mapBindings assigned.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            );
        // The tags on views found by tag were needed only to locate them during mapping, so they
        // are cleared once the references are held.
        this.btnGoReceipt.setTag(null);
        this.clBottom.setTag(null);
        this.groupSplitFee.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentTab.setTag(null);
        this.textTotal.setTag(null);
        this.tvHouse.setTag(null);
        this.tvOwnerFee.setTag(null);
        this.tvPaymentTips.setTag(null);
        this.tvPropertyDeveloperFee.setTag(null);
        this.tvStarsTips.setTag(null);
        this.tvTypeTag.setTag(null);
        // Links the binding that is inflated later from the stub to this one, so that
        // executeBindings can drive it too.
        this.wechatStub.setContainingBinding(this);
        setRootTag(root);
        // Comes last so that the first rebind sees every view reference already assigned.
        invalidateAll();
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1000
     * before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit and replaces any pending bits. Every mask
                // built from the stored bits (0x1801, 0x1a04 and the rest) includes 0x1000, so the
                // next pass recomputes and writes every bound value.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x800 from setViewModel;
            // executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false to report that
        // nothing was applied.
        if (com.belberio.norvatro.work.BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsReceiptViewModel ViewModel) {
        // The field is written before the flag so the rebind below reads the new model. Every
        // view-model mask contains 0x800, so every value is then re-read from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(com.belberio.norvatro.work.BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observer slot id to its handler; the ids are those passed to
        // updateLiveDataRegistration in executeBindings, for example slot 8 for the total amount
        // and slot 10 for the pay status. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwnerTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartsTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasMixFee((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelReceiptControllerPaymentTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReceiptEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowBottom((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelDeveloperTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelCommunityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTotalAmount((androidx.lifecycle.MutableLiveData<java.math.BigDecimal>) object, fieldId);
            case 9 :
                return onChangeViewModelFeeTypeDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelReceiptControllerPayStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOwnerTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOwnerTotalAmount, int fieldId) {
        // Only a whole-object change, signalled by _all, marks bit 0x1 for the owner amount; any
        // other field id returns false. The handlers below follow the same rule, each with its own
        // bit.
        if (fieldId == com.belberio.norvatro.work.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartsTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStartsTips, int fieldId) {
        if (fieldId == com.belberio.norvatro.work.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMixFee(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMixFee, int fieldId) {
        if (fieldId == com.belberio.norvatro.work.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptControllerPaymentTips(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiptControllerPaymentTips, int fieldId) {
        if (fieldId == com.belberio.norvatro.work.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReceiptEnabled, int fieldId) {
        if (fieldId == com.belberio.norvatro.work.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottom(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBottom, int fieldId) {
        if (fieldId == com.belberio.norvatro.work.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeveloperTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeveloperTotalAmount, int fieldId) {
        if (fieldId == com.belberio.norvatro.work.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommunityName, int fieldId) {
        if (fieldId == com.belberio.norvatro.work.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAmount(androidx.lifecycle.MutableLiveData<java.math.BigDecimal> ViewModelTotalAmount, int fieldId) {
        if (fieldId == com.belberio.norvatro.work.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeTypeDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFeeTypeDesc, int fieldId) {
        if (fieldId == com.belberio.norvatro.work.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiptControllerPayStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelReceiptControllerPayStatus, int fieldId) {
        // Pay status uses bit 0x400, which lies inside masks 0x1c00 and 0x1c08, so a change
        // re-reads the receipt controller before the visibility of the payment tips is
        // re-evaluated.
        if (fieldId == com.belberio.norvatro.work.BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the mask under the lock. A change that arrives while views are
        // being written sets fresh bits in mDirtyFlags and is kept for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass works on the same instance.
        ArrearsReceiptViewModel viewModel = mViewModel;
        java.lang.String viewModelFeeTypeDescValue = null;
        MutableLiveData<java.lang.Boolean> viewModelHasMixFee = null;
        List viewModelSegmentTabs = null;
        java.lang.Boolean viewModelHasMixFeeValue = null;
        boolean viewModelReceiptEnabledValue = false;
        int viewModelShowBottomViewVisibleViewGone = 0;
        java.lang.String viewModelReceiptControllerPaymentTipsValue = null;
        java.lang.String viewModelCommunityNameValue = null;
        boolean viewModelFeeTypeDescNotEmpty = false;
        int viewModelReceiptControllerPayStatusViewGoneViewVisible = 0;
        java.lang.String developerTotalAmountText = null;
        int viewModelStartsTipsIsEmptyViewGoneViewVisible = 0;
        int viewModelHasMixFeeViewVisibleViewGone = 0;
        java.lang.String ownerTotalAmountText = null;
        java.lang.String totalAmountText = null;
        java.lang.String viewModelStartsTipsValue = null;
        boolean viewModelHasNoMixFee = false;
        int tvTypeTagVisibility = 0;

        // 0x1fff covers the eleven slot bits plus 0x800 and 0x1000. Each inner mask is 0x1800
        // joined with one slot bit, so a value is recomputed when its own LiveData changes, when
        // the model is replaced, or on full invalidation.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData viewModelOwnerTotalAmount = null;
                if (viewModel != null) {
                    // read viewModel.ownerTotalAmount
                    viewModelOwnerTotalAmount = viewModel.getOwnerTotalAmount();
                }
                // Registration also happens when the LiveData is null, which drops any observer
                // left from an earlier model.
                updateLiveDataRegistration(0, viewModelOwnerTotalAmount);

                // read ("业主：￥") + (viewModel.ownerTotalAmount.getValue())
                ownerTotalAmountText = ("业主：￥") + (viewModelOwnerTotalAmount != null ? (java.lang.String) viewModelOwnerTotalAmount.getValue() : null);
            }
            // The segment tabs depend on no LiveData, so they are rebuilt only when the model is
            // set or everything is invalidated, never on a field change.
            if ((dirtyFlags & 0x1800L) != 0) {
                    // read viewModel.createSegmentTabs()
                    viewModelSegmentTabs = (viewModel != null) ? viewModel.createSegmentTabs() : null;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel.startsTips
                    LiveData viewModelStartsTips = viewModel != null ? viewModel.getStartsTips() : null;

                updateLiveDataRegistration(1, viewModelStartsTips);

                    // read viewModel.startsTips.getValue()
                    viewModelStartsTipsValue = viewModelStartsTips != null ? (java.lang.String) viewModelStartsTips.getValue() : null;
                    // TextUtils.isEmpty treats null and the empty string alike, so either one
                    // hides the tips view.
                    boolean viewModelStartsTipsIsEmpty = TextUtils.isEmpty(viewModelStartsTipsValue);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelStartsTipsIsEmpty) {
                            // Bits 0x2000 and 0x4000 only record the branch taken on the local
                            // copy; nothing later in the pass tests them.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.startsTips.getValue()) ? View.GONE : View.VISIBLE
                    viewModelStartsTipsIsEmptyViewGoneViewVisible = viewModelStartsTipsIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasMixFee
                    viewModelHasMixFee = viewModel.getHasMixFee();
                }
                updateLiveDataRegistration(2, viewModelHasMixFee);

                if (viewModelHasMixFee != null) {
                    // read viewModel.hasMixFee.getValue()
                    viewModelHasMixFeeValue = viewModelHasMixFee.getValue();
                }
                    // safeUnbox maps a null Boolean to false, so an unset hasMixFee hides both the
                    // split-fee group and the segment tabs.
                    boolean viewModelHasMixFeeUnboxed = ViewDataBinding.safeUnbox(viewModelHasMixFeeValue);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelHasMixFeeUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read safeUnbox(viewModel.hasMixFee.getValue()) ? View.VISIBLE : View.GONE
                    viewModelHasMixFeeViewVisibleViewGone = viewModelHasMixFeeUnboxed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel.receiptEnabled
                    LiveData viewModelReceiptEnabled = viewModel != null ? viewModel.getReceiptEnabled() : null;

                updateLiveDataRegistration(4, viewModelReceiptEnabled);

                    // read safeUnbox(viewModel.receiptEnabled.getValue())
                    viewModelReceiptEnabledValue = ViewDataBinding.safeUnbox(viewModelReceiptEnabled != null ? (java.lang.Boolean) viewModelReceiptEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel.showBottom
                    LiveData viewModelShowBottom = viewModel != null ? viewModel.getShowBottom() : null;

                updateLiveDataRegistration(5, viewModelShowBottom);

                    // read safeUnbox(viewModel.showBottom.getValue())
                    boolean viewModelShowBottomUnboxed = ViewDataBinding.safeUnbox(viewModelShowBottom != null ? (java.lang.Boolean) viewModelShowBottom.getValue() : null);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelShowBottomUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read safeUnbox(viewModel.showBottom.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowBottomViewVisibleViewGone = viewModelShowBottomUnboxed ? View.VISIBLE : View.GONE;
            }
            // 0x1c08 joins the paymentTips bit 0x8 and the payStatus bit 0x400, so the controller
            // is fetched once for either one. The inner masks then decide which of its two
            // LiveData fields is re-read.
            if ((dirtyFlags & 0x1c08L) != 0) {
                    // read viewModel.receiptController
                    ReceiptController viewModelReceiptController = (viewModel != null) ? viewModel.getReceiptController() : null;
                if ((dirtyFlags & 0x1808L) != 0) {
                        // read viewModel.receiptController.paymentTips
                        LiveData viewModelReceiptControllerPaymentTips = viewModelReceiptController != null ? viewModelReceiptController.getPaymentTips() : null;

                    updateLiveDataRegistration(3, viewModelReceiptControllerPaymentTips);

                        // read viewModel.receiptController.paymentTips.getValue()
                        viewModelReceiptControllerPaymentTipsValue = viewModelReceiptControllerPaymentTips != null ? (java.lang.String) viewModelReceiptControllerPaymentTips.getValue() : null;
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                        // read viewModel.receiptController.payStatus
                        LiveData viewModelReceiptControllerPayStatus = viewModelReceiptController != null ? viewModelReceiptController.getPayStatus() : null;

                    updateLiveDataRegistration(10, viewModelReceiptControllerPayStatus);

                        // read safeUnbox(viewModel.receiptController.payStatus.getValue()) == 0
                        boolean viewModelReceiptControllerPayStatusIsZero = ViewDataBinding.safeUnbox(viewModelReceiptControllerPayStatus != null ? (java.lang.Integer) viewModelReceiptControllerPayStatus.getValue() : null) == 0;
                    if((dirtyFlags & 0x1c00L) != 0) {
                        if(viewModelReceiptControllerPayStatusIsZero) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                        viewModelReceiptControllerPayStatusViewGoneViewVisible = viewModelReceiptControllerPayStatusIsZero ? View.GONE : View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel.developerTotalAmount
                    LiveData viewModelDeveloperTotalAmount = viewModel != null ? viewModel.getDeveloperTotalAmount() : null;

                updateLiveDataRegistration(6, viewModelDeveloperTotalAmount);

                    // read ("开发商：￥") + (viewModel.developerTotalAmount.getValue())
                    developerTotalAmountText = ("开发商：￥") + (viewModelDeveloperTotalAmount != null ? (java.lang.String) viewModelDeveloperTotalAmount.getValue() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel.communityName
                    LiveData viewModelCommunityName = viewModel != null ? viewModel.getCommunityName() : null;

                updateLiveDataRegistration(7, viewModelCommunityName);

                    // read viewModel.communityName.getValue()
                    viewModelCommunityNameValue = viewModelCommunityName != null ? (java.lang.String) viewModelCommunityName.getValue() : null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel.totalAmount
                    LiveData viewModelTotalAmount = viewModel != null ? viewModel.getTotalAmount() : null;

                updateLiveDataRegistration(8, viewModelTotalAmount);

                    // read ("￥") + (viewModel.totalAmount.getValue())
                    totalAmountText = ("￥") + java.lang.String.valueOf(viewModelTotalAmount != null ? (BigDecimal) viewModelTotalAmount.getValue() : null);
            }
            // 0x1a04 includes the hasMixFee bit 0x4 because the tag's visibility depends on both
            // values, so the description is re-read whenever the mix-fee flag changes.
            if ((dirtyFlags & 0x1a04L) != 0) {
                    // read viewModel.feeTypeDesc
                    LiveData viewModelFeeTypeDesc = viewModel != null ? viewModel.getFeeTypeDesc() : null;

                updateLiveDataRegistration(9, viewModelFeeTypeDesc);

                if (viewModelFeeTypeDesc != null) {
                    // read viewModel.feeTypeDesc.getValue()
                    viewModelFeeTypeDescValue = (java.lang.String) viewModelFeeTypeDesc.getValue();
                }
                    // Non-empty means non-null with at least one character. The result is recorded
                    // as local bit 0x1000000 or 0x800000, and only 0x1000000 is tested later.
                    viewModelFeeTypeDescNotEmpty = viewModelFeeTypeDescValue != null && viewModelFeeTypeDescValue.length() > 0;
                if((dirtyFlags & 0x1a04L) != 0) {
                    if(viewModelFeeTypeDescNotEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        // Runs only after a non-empty description was found in this pass. It re-reads hasMixFee,
        // which may still be unset here if the mix-fee branch above was skipped, and derives its
        // negation.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.hasMixFee
                viewModelHasMixFee = viewModel.getHasMixFee();
            }
            updateLiveDataRegistration(2, viewModelHasMixFee);

            if (viewModelHasMixFee != null) {
                // read viewModel.hasMixFee.getValue()
                viewModelHasMixFeeValue = viewModelHasMixFee.getValue();
            }
            boolean viewModelHasMixFeeUnboxed = ViewDataBinding.safeUnbox(viewModelHasMixFeeValue);
            if((dirtyFlags & 0x1804L) != 0) {
                if(viewModelHasMixFeeUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Gives true when hasMixFee is null or false. When this block is skipped, the value
            // stays false.
            viewModelHasNoMixFee = !viewModelHasMixFeeUnboxed;
        }
        // For example, description "A" with hasMixFee false yields VISIBLE. Description "A" with
        // hasMixFee true, or an empty or null description with either flag, yields GONE.
        if ((dirtyFlags & 0x1a04L) != 0) {
            // the fee type tag shows only for a non-empty description without mixed fees
            boolean showTypeTag = viewModelFeeTypeDescNotEmpty ? viewModelHasNoMixFee : false;
            if((dirtyFlags & 0x1a04L) != 0) {
                if(showTypeTag) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            tvTypeTagVisibility = showTypeTag ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // View writes begin only after every value is computed. Each write is guarded by the
            // same mask as its computation, so views whose inputs did not change are left
            // untouched.
            this.btnGoReceipt.setEnabled(viewModelReceiptEnabledValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.clBottom.setVisibility(viewModelShowBottomViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // The split-fee group and the segment tabs share one visibility value, so they always
            // show or hide together.
            this.groupSplitFee.setVisibility(viewModelHasMixFeeViewVisibleViewGone);
            this.segmentTab.setVisibility(viewModelHasMixFeeViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.segmentTab.setTab(viewModelSegmentTabs);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.textTotal, totalAmountText);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.tvHouse, viewModelCommunityNameValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.tvOwnerFee, ownerTotalAmountText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaymentTips, viewModelReceiptControllerPaymentTipsValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.tvPaymentTips.setVisibility(viewModelReceiptControllerPayStatusViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.tvPropertyDeveloperFee, developerTotalAmountText);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.tvStarsTips, viewModelStartsTipsValue);
            this.tvStarsTips.setVisibility(viewModelStartsTipsIsEmptyViewGoneViewVisible);
        }
        // The tag text is guarded by 0x1a00, without the mix-fee bit, because its text depends
        // only on the description; its visibility below also reacts to hasMixFee.
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.tvTypeTag, viewModelFeeTypeDescValue);
        }
        if ((dirtyFlags & 0x1a04L) != 0) {
            this.tvTypeTag.setVisibility(tvTypeTagVisibility);
        }
        // The stub's binding exists only after the stub has been inflated; until then nothing is
        // forwarded to it.
        if (wechatStub.getBinding() != null) {
            executeBindingsOn(wechatStub.getBinding());
        }
    }
}
