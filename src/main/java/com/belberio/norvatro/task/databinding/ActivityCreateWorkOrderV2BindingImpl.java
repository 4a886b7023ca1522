/*
 * Binds a WorkOrderCreateViewModel to a work order creation screen: a title, a subtitle, and three
 * action text views whose text, text color and background come from ButtonVal values. The view
 * model and its five LiveData values each own one bit in mDirtyFlags. setVm, invalidateAll and
 * onFieldChange only set bits and ask for a rebind. executeBindings then reads and clears the
 * bits, re-reads only the LiveData the bits select, re-registers their observers, and only after
 * all reads writes to the views. Every bit change happens under the object's lock, so a change
 * that arrives during a pass is kept for the next pass.
 */
package com.belberio.norvatro.task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.task.BR;
import com.belberio.norvatro.task.bean.ButtonVal;

public class ActivityCreateWorkOrderV2BindingImpl extends ActivityCreateWorkOrderV2Binding  {

    /**
     * Null means mapBindings has no included layouts to resolve for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by id and stored at the given slots of the bindings array;
        // mapBindings fills the other slots from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.toolbar, 6);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.clContent, 7);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.ivBack, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityCreateWorkOrderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array, slots 0 to 8, which matches the highest slot
        // used above, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreateWorkOrderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, ids 0 to 4, shared by
        // updateLiveDataRegistration and onFieldChange. Each cast assumes the view at that slot
        // has the named class; a mismatch throws ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tags on these views once mapBindings has located them; setRootTag
        // then tags the root with this binding so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.tvActionBottom.setTag(null);
        this.tvActionMiddle.setTag(null);
        this.tvActionTop.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views show the view model's state, or empty values
        // while no vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every section mask in executeBindings (0x61, 0x62, 0x64, 0x68
                // and 0x70), so the next pass refreshes all views. Plain assignment drops any
                // pending bits, which changes nothing because every section runs anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setVm or from a LiveData change
            // that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognized. Any other id leaves state untouched and returns
        // false, and an object of the wrong type for vm fails the cast.
        if (BR.vm == variableId) {
            setVm((com.belberio.norvatro.task.work_order.create.model.WorkOrderCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.belberio.norvatro.task.work_order.create.model.WorkOrderCreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every section mask, so after a new vm each LiveData getter is called
            // again and each observer moves from the old vm's LiveData to the new one's.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding's vm property hear about the swap before the rebind is queued.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 title, 1 third
        // button, 2 second button, 3 first button, 4 subtitle. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBottomButtonVal((androidx.lifecycle.LiveData<com.belberio.norvatro.task.bean.ButtonVal>) object, fieldId);
            case 2 :
                return onChangeVmMiddleButtonVal((androidx.lifecycle.LiveData<com.belberio.norvatro.task.bean.ButtonVal>) object, fieldId);
            case 3 :
                return onChangeVmTopButtonVal((androidx.lifecycle.LiveData<com.belberio.norvatro.task.bean.ButtonVal>) object, fieldId);
            case 4 :
                return onChangeVmSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.LiveData<java.lang.String> VmTitle, int fieldId) {
        // Only a BR.all notification marks the title dirty. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBottomButtonVal(androidx.lifecycle.LiveData<com.belberio.norvatro.task.bean.ButtonVal> VmBottomButtonVal, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMiddleButtonVal(androidx.lifecycle.LiveData<com.belberio.norvatro.task.bean.ButtonVal> VmMiddleButtonVal, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopButtonVal(androidx.lifecycle.LiveData<com.belberio.norvatro.task.bean.ButtonVal> VmTopButtonVal, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Subtitle changes set 0x10, which selects both the subtitle text and its visibility in
     * executeBindings.
     */
    private boolean onChangeVmSubTitle(androidx.lifecycle.LiveData<java.lang.String> VmSubTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a change that arrives while the
        // views are being written sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The views receive these defaults of null and 0 whenever vm, a LiveData or its value is
        // null, so text is cleared and a color of 0 is fully transparent.
        java.lang.String vmTitleGet = null;
        java.lang.String vmBottomButtonValDescription = null;
        int vmMiddleButtonValColor = 0;
        android.graphics.drawable.Drawable vmBottomButtonValBackground = null;
        java.lang.String vmSubTitleGet = null;
        int vmBottomButtonValColor = 0;
        int vmSubTitleViewVISIBLEViewINVISIBLE = 0;
        android.graphics.drawable.Drawable vmTopButtonValBackground = null;
        java.lang.String vmMiddleButtonValDescription = null;
        int vmTopButtonValColor = 0;
        java.lang.String vmTopButtonValDescription = null;
        android.graphics.drawable.Drawable vmMiddleButtonValBackground = null;
        com.belberio.norvatro.task.work_order.create.model.WorkOrderCreateViewModel vm = mVm;

        // No value is read unless at least one of bits 0 to 6 is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is the title bit 0x1 plus vm 0x20 plus full refresh 0x40. For example, a
            // title LiveData change sets only 0x1; of the five masks only this one matches, so
            // only the title text is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                    LiveData<java.lang.String> vmTitle = null;

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getPageTitle();
                    }
                    // Registering even a null LiveData keeps slot 0 in step with the current vm
                    // and replaces the observer on any earlier title LiveData.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGet = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    LiveData<ButtonVal> vmBottomButtonVal = null;
                    com.belberio.norvatro.task.bean.ButtonVal vmBottomButtonValGet = null;

                    // The bottom view is fed from getThirdButton; the middle and top views below
                    // use getSecondButton and getFirstButton.
                    if (vm != null) {
                        // read vm.bottomButtonVal
                        vmBottomButtonVal = vm.getThirdButton();
                    }
                    updateLiveDataRegistration(1, vmBottomButtonVal);


                    if (vmBottomButtonVal != null) {
                        // read vm.bottomButtonVal.getValue()
                        vmBottomButtonValGet = vmBottomButtonVal.getValue();
                    }


                    // A null ButtonVal leaves the text null, the background null and the color 0.
                    if (vmBottomButtonValGet != null) {
                        // read vm.bottomButtonVal.getValue().description
                        vmBottomButtonValDescription = vmBottomButtonValGet.getText();
                        // read vm.bottomButtonVal.getValue().background
                        vmBottomButtonValBackground = vmBottomButtonValGet.createBackground();
                        // read vm.bottomButtonVal.getValue().color
                        vmBottomButtonValColor = vmBottomButtonValGet.getTextColorInt();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    LiveData<ButtonVal> vmMiddleButtonVal = null;
                    com.belberio.norvatro.task.bean.ButtonVal vmMiddleButtonValGet = null;

                    if (vm != null) {
                        // read vm.middleButtonVal
                        vmMiddleButtonVal = vm.getSecondButton();
                    }
                    updateLiveDataRegistration(2, vmMiddleButtonVal);


                    if (vmMiddleButtonVal != null) {
                        // read vm.middleButtonVal.getValue()
                        vmMiddleButtonValGet = vmMiddleButtonVal.getValue();
                    }


                    if (vmMiddleButtonValGet != null) {
                        // read vm.middleButtonVal.getValue().color
                        vmMiddleButtonValColor = vmMiddleButtonValGet.getTextColorInt();
                        // read vm.middleButtonVal.getValue().description
                        vmMiddleButtonValDescription = vmMiddleButtonValGet.getText();
                        // read vm.middleButtonVal.getValue().background
                        vmMiddleButtonValBackground = vmMiddleButtonValGet.createBackground();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    LiveData<ButtonVal> vmTopButtonVal = null;
                    com.belberio.norvatro.task.bean.ButtonVal vmTopButtonValGet = null;

                    if (vm != null) {
                        // read vm.topButtonVal
                        vmTopButtonVal = vm.getFirstButton();
                    }
                    updateLiveDataRegistration(3, vmTopButtonVal);


                    if (vmTopButtonVal != null) {
                        // read vm.topButtonVal.getValue()
                        vmTopButtonValGet = vmTopButtonVal.getValue();
                    }


                    if (vmTopButtonValGet != null) {
                        // read vm.topButtonVal.getValue().description
                        vmTopButtonValDescription = vmTopButtonValGet.getText();
                        // read vm.topButtonVal.getValue().color
                        vmTopButtonValColor = vmTopButtonValGet.getTextColorInt();
                        // read vm.topButtonVal.getValue().background
                        vmTopButtonValBackground = vmTopButtonValGet.createBackground();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    LiveData<java.lang.String> vmSubTitle = null;
                    boolean vmSubTitleNotEmpty = false;

                    if (vm != null) {
                        // read vm.subTitle
                        vmSubTitle = vm.getPageSubtitle();
                    }
                    updateLiveDataRegistration(4, vmSubTitle);


                    if (vmSubTitle != null) {
                        // read vm.subTitle.getValue()
                        vmSubTitleGet = vmSubTitle.getValue();
                    }

                    // vmSubTitleGet is still null when vm or its LiveData is null, so a missing
                    // subtitle counts as empty. For example, both null and "" give INVISIBLE.
                    vmSubTitleNotEmpty = vmSubTitleGet != null && vmSubTitleGet.length() > 0;

                    if((dirtyFlags & 0x70L) != 0) {
                        if(vmSubTitleNotEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // an empty subtitle is hidden but keeps its space
                    vmSubTitleViewVISIBLEViewINVISIBLE = ((vmSubTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Each view group is written only when its own mask matched, so a view whose inputs did
        // not change is not touched.
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvActionTop.setTextColor(vmTopButtonValColor);
            // On every matching pass the background is replaced with the drawable that
            // createBackground returned.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvActionTop, vmTopButtonValBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionTop, vmTopButtonValDescription);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Text and visibility share mask 0x70, so the two are always updated together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, vmSubTitleGet);
            this.subtitle.setVisibility(vmSubTitleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvActionMiddle.setTextColor(vmMiddleButtonValColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvActionMiddle, vmMiddleButtonValBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionMiddle, vmMiddleButtonValDescription);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvActionBottom.setTextColor(vmBottomButtonValColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvActionBottom, vmBottomButtonValBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActionBottom, vmBottomButtonValDescription);
        }
        // The title is written last, but it depends only on bits 0x1, 0x20 and 0x40, so the order
        // of these writes does not matter.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.bottomButtonVal
        flag 2 (0x4L): vm.middleButtonVal
        flag 3 (0x8L): vm.topButtonVal
        flag 4 (0x10L): vm.subTitle
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.subTitle is empty ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): vm.subTitle is empty ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
