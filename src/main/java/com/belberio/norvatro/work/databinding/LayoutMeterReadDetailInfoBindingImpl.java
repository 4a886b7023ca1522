/*
 * Binds a meter-read detail view model to a card of five views: four TextViews show community
 * name, device number, device name and position name, and a burst tip is shown or hidden from a
 * Boolean. Each value lives in its own MutableLiveData on the view model. A change to any of them
 * sets a bit in mDirtyFlags through onFieldChange, and setViewModel or invalidateAll set wider
 * bits. executeBindings then copies and clears those bits, reads only the values whose masks
 * match, re-registers their observers and writes only the affected views. All flag access is
 * synchronized because observers, setters and the binding pass all touch the same mask.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.R;

public class LayoutMeterReadDetailInfoBindingImpl extends LayoutMeterReadDetailInfoBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 6 to 12 of the bindings array. Slots 0 to 5 are filled from layout
     * binding tags instead: the root at 0 and the five bound views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held only so its binding tag can be cleared after mapping.
     */
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutInfo, 6);
        sViewsWithIds.put(R.id.textDesc, 7);
        sViewsWithIds.put(R.id.textIdTitle, 8);
        sViewsWithIds.put(R.id.textNameTitle, 9);
        sViewsWithIds.put(R.id.textAddressTitle, 10);
        sViewsWithIds.put(R.id.textMaintenanceTitle, 11);
        sViewsWithIds.put(R.id.textPositionDesc, 12);
    }

    public LayoutMeterReadDetailInfoBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 13 is the size of the bindings array, one entry for each slot from 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LayoutMeterReadDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each LiveData registered in executeBindings
        // (0 to 4). The remaining arguments are the mapped views cast to their types, in the order
        // of the parent constructor's parameters.
        super(bindingComponent, root, 5, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they no longer carry
        // binding markers.
        this.mboundView0.setTag(null);
        this.tvCommunityName.setTag(null);
        this.tvMeterBurstTip.setTag(null);
        this.tvMeterId.setTag(null);
        this.tvMeterName.setTag(null);
        this.tvPositionName.setTag(null);
        // Links the root view to this binding instance so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x40 alone matches every mask in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70), so all five values are reread and all five views
                // rewritten. It also replaces the all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false so a
        // generic caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.meterRead.MeterReadDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.belberio.norvatro.work.meterRead.MeterReadDetailViewModel ViewModel) {
        // The field is written before the flag, so the pass triggered below always sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so a new view model, or null, makes all five
            // LiveData slots re-register against it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration, so slot 2, for
        // example, is the aboutBurst Boolean and sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviceNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAboutBurst((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPositionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommunityName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommunityName, int fieldId) {
        // Only the all-fields signal marks the value dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAboutBurst(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAboutBurst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositionName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPositionName, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.meterRead.MeterReadDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommunityName = null;
        java.lang.String viewModelCommunityName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceNo = null;
        java.lang.String viewModelDeviceNo1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAboutBurst = null;
        java.lang.Boolean viewModelIsAboutBurstGetValue = null;
        boolean viewModelIsAboutBurstSafeUnbox = false;
        int viewModelIsAboutBurstViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
        java.lang.String viewModelDeviceName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPositionName1 = null;
        java.lang.String viewModelPositionName2 = null;

        // 0x7f covers bits 0 to 6, every source of change; with none set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is full refresh (0x40), new view model (0x20) or a communityName change (0x1).
            // A change to deviceName alone sets only 0x8, so this block and its view write are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel != null ? viewModel.communityName : null
                    viewModelCommunityName = (viewModel != null) ? viewModel.getCommunityName() : null;
                    // Points slot 0 at the current LiveData. A null view model gives null here, so
                    // the slot then follows no LiveData.
                    updateLiveDataRegistration(0, viewModelCommunityName);
                    // read viewModel.communityName.getValue()
                    if (viewModelCommunityName != null) {
                        viewModelCommunityName1= viewModelCommunityName.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel != null ? viewModel.deviceNo : null
                    viewModelDeviceNo = (viewModel != null) ? viewModel.getDeviceNo() : null;
                    updateLiveDataRegistration(1, viewModelDeviceNo);
                    // read viewModel.deviceNo.getValue()
                    if (viewModelDeviceNo != null) {
                        viewModelDeviceNo1= viewModelDeviceNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel != null ? viewModel.aboutBurst : null
                    viewModelIsAboutBurst = (viewModel != null) ? viewModel.getAboutBurst() : null;
                    updateLiveDataRegistration(2, viewModelIsAboutBurst);
                    // read viewModel.aboutBurst.getValue()
                    if (viewModelIsAboutBurst != null) {
                        // The value may be null, either unset or because the view model is null.
                        // safeUnbox then yields false, so the tip becomes GONE; only an actual
                        // true shows it as VISIBLE.
                        viewModelIsAboutBurstGetValue= viewModelIsAboutBurst.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.aboutBurst.getValue())
                    viewModelIsAboutBurstSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAboutBurstGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsAboutBurstSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.aboutBurst.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsAboutBurstViewVISIBLEViewGONE = viewModelIsAboutBurstSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x68 combines 0x40, 0x20 and the deviceName bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel != null ? viewModel.deviceName : null
                    viewModelDeviceName = (viewModel != null) ? viewModel.getDeviceName() : null;
                    updateLiveDataRegistration(3, viewModelDeviceName);
                    // read viewModel.deviceName.getValue()
                    if (viewModelDeviceName != null) {
                        viewModelDeviceName1= viewModelDeviceName.getValue();
                    }
            }
            // 0x70 combines 0x40, 0x20 and the positionName bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel != null ? viewModel.positionName : null
                    viewModelPositionName1 = (viewModel != null) ? viewModel.getPositionName() : null;
                    updateLiveDataRegistration(4, viewModelPositionName1);
                    // read viewModel.positionName.getValue()
                    if (viewModelPositionName1 != null) {
                        viewModelPositionName2= viewModelPositionName1.getValue();
                    }
            }
        }
        // Views are written with the same masks used for reading, so each view changes only when
        // its own value was just read; a null view model or a null LiveData value writes null
        // text.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityName, viewModelCommunityName1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With a null view model, bits 0x20 or 0x40 route here with the default false, so the
            // tip is hidden.
            this.tvMeterBurstTip.setVisibility(viewModelIsAboutBurstViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeterId, viewModelDeviceNo1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeterName, viewModelDeviceName1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositionName, viewModelPositionName2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.communityName
        flag 1 (0x2L): viewModel.deviceNo
        flag 2 (0x4L): viewModel.aboutBurst
        flag 3 (0x8L): viewModel.deviceName
        flag 4 (0x10L): viewModel.positionName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): aboutBurst is false, tip GONE
        flag 8 (0x100L): aboutBurst is true, tip VISIBLE
    flag mapping end*/
}
