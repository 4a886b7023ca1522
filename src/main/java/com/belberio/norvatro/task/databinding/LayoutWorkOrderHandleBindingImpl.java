/*
 * Binds the work-order handling layout. It maps the inflated views into a slot array, hands them
 * to the base class, and keeps three included sub-bindings in step with its own state. A
 * WorkOrderCompleteViewModel, set through setVariable or setViewModel, supplies two LiveData
 * sources read with getAllTags and getTagsAvailable; their values become the tag card's list and
 * its visibility. Each change sets a bit in mDirtyFlags under the object's lock, and requestRebind
 * schedules a pass. executeBindings then takes and clears the bits, re-reads only the affected
 * sources, applies them to the views, and finally runs the included bindings.
 */
package com.belberio.norvatro.task.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.belberio.norvatro.task.BindingVariables;
import com.belberio.lib.common.databinding.LayoutVmChangePayBinding;
import com.belberio.lib.common.databinding.LayoutVmInputInfoBinding;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;

import app.res.LayoutResourceIds;

public class LayoutWorkOrderHandleBindingImpl extends LayoutWorkOrderHandleBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots match the count passed to mapBindings. The three included layouts sit
        // inside the root view (slot 0) and land in slots 11, 12 and 13, which the constructor
        // casts to the input, upload and pay bindings.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vm_input_info", "layout_vm_upload_images", "layout_vm_change_pay"},
            new int[] {11, 12, 13},
            new int[] {LayoutResourceIds.layout_vm_input_info,
                LayoutResourceIds.layout_vm_upload_images,
                LayoutResourceIds.layout_vm_change_pay});
        // Each entry maps a view id to the slot its view fills in the bindings array, so the
        // constructor can read that view by index; slots 0, 1, 2, 8 and 9 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.task_summary, 3);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.top_placeholder, 4);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.task_footer, 5);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.middle_placeholder, 6);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.task_three_button, 7);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.single_text_card, 10);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.handle_title, 14);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.handle_subtitle, 15);
        sViewsWithIds.put(com.belberio.norvatro.task.ViewIds.handle_list, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound from slot 8 when that slot holds a view, otherwise null; mboundView2 is built the same
     * way from slot 9.
     */
    @Nullable
    private final com.belberio.lib.common.databinding.PlaceholderViewBinding mboundView01;
    @Nullable
    private final com.belberio.lib.common.databinding.PlaceholderViewBinding mboundView2;

    /**
     * mapBindings walks the root view tree once and returns the 17-slot array that the private
     * constructor unpacks.
     */
    public LayoutWorkOrderHandleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutWorkOrderHandleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, matching localFieldId 0 to 4 in
        // onFieldChange. Plain views are cast straight from their slots, while a slot holding an
        // included layout's root is wrapped with bind only when it is non-null.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.belberio.norvatro.task.work_order.operation.complete.WorkOrderOperationTagCard) bindings[1]
            , (LayoutVmInputInfoBinding) bindings[11]
            , (LayoutVmChangePayBinding) bindings[13]
            , (bindings[10] != null) ? com.belberio.norvatro.task.databinding.SingleTextCardBinding.bind((android.view.View) bindings[10]) : null
            , (bindings[6] != null) ? com.belberio.lib.common.databinding.PlaceholderViewBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[5] != null) ? com.belberio.norvatro.task.databinding.TaskFooterBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[4] != null) ? com.belberio.lib.common.databinding.PlaceholderViewBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? com.belberio.norvatro.task.databinding.TaskSummaryBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[7] != null) ? com.belberio.norvatro.task.databinding.TaskThreeButtonBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (LayoutVmUploadImagesBinding) bindings[12]
            );
        // Each captured view has its tag reset to null once a field holds it.
        this.addHelperGroup.setTag(null);
        this.includeTag.setTag(null);
        // setContainedBinding links an included binding to this one as its parent; the same is
        // done for the pay and upload bindings below.
        setContainedBinding(this.inputInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[8] != null) ? com.belberio.lib.common.databinding.PlaceholderViewBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView2 = (bindings[9] != null) ? com.belberio.lib.common.databinding.PlaceholderViewBinding.bind((android.view.View) bindings[9]) : null;
        setContainedBinding(this.payChargeGroup);
        setContainedBinding(this.uploadImage);
        // setRootTag stores this binding on the root view so it can be looked up from there, and
        // invalidateAll then forces the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set, and the constructor's call here narrows it to 0x40.
     * That invalidate-all bit lies inside all three masks tested in executeBindings, so the next
     * pass re-reads both LiveData sources. The included bindings are invalidated too, so their
     * views are refreshed as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        inputInfo.invalidateAll();
        uploadImage.invalidateAll();
        payChargeGroup.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has bits set or any included binding has its own
     * pending bindings; the lock is released before the child bindings are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputInfo.hasPendingBindings()) {
            return true;
        }
        if (uploadImage.hasPendingBindings()) {
            return true;
        }
        if (payChargeGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BindingVariables.viewModel is accepted; any other id returns false and changes nothing.
     * A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.task.work_order.operation.complete.WorkOrderCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 lies in both 0x64 and 0x70, so a new view model, null included, makes the next pass
     * re-read and re-register both LiveData sources. notifyPropertyChanged tells observers of this
     * binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.task.work_order.operation.complete.WorkOrderCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the three included bindings, so their LiveData observers follow the
     * same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputInfo.setLifecycleOwner(lifecycleOwner);
        uploadImage.setLifecycleOwner(lifecycleOwner);
        payChargeGroup.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot a source was registered under: 2 and 4 are the LiveData slots used
     * with updateLiveDataRegistration in executeBindings, and 0, 1 and 3 are cast to the included
     * bindings. Returning true tells the base class that the change needs a rebind, and unknown
     * ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputInfo((LayoutVmInputInfoBinding) object, fieldId);
            case 1 :
                return onChangePayChargeGroup((LayoutVmChangePayBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTagDataList((androidx.lifecycle.LiveData<java.util.List<com.belberio.lib.common.bean.TagModel>>) object, fieldId);
            case 3 :
                return onChangeUploadImage((LayoutVmUploadImagesBinding) object, fieldId);
            case 4 :
                return onChangeViewModelNeedTagList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for BindingVariables.all sets the bit, and any other field id returns
     * false. The four handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeInputInfo(LayoutVmInputInfoBinding InputInfo, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePayChargeGroup(LayoutVmChangePayBinding PayChargeGroup, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagDataList(androidx.lifecycle.LiveData<java.util.List<com.belberio.lib.common.bean.TagModel>> ViewModelTagDataList, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadImage(LayoutVmUploadImagesBinding UploadImage, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNeedTagList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNeedTagList, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the bits in one locked block means a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.belberio.lib.common.bean.TagModel> viewModelTagDataListGetValue = null;
        java.lang.Boolean viewModelNeedTagListGetValue = null;
        boolean safeUnboxViewModelNeedTagListGetValue = false;
        com.belberio.norvatro.task.work_order.operation.complete.WorkOrderCompleteViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNeedTagList = null;
        int ViewModelNeedTagListViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.util.List<com.belberio.lib.common.bean.TagModel>> viewModelTagDataList = null;

        // 0x74 is the union of the tag list bit 0x4, the visibility bit 0x10, the view model bit
        // 0x20 and invalidate-all 0x40. A pass whose only bits are 0x1, 0x2 or 0x8 skips every
        // view-model read.
        if ((dirtyFlags & 0x74L) != 0) {

            // The tag list is re-read for bit 0x4, 0x20 or 0x40, but not when only the visibility
            // source fired.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tagDataList
                    viewModelTagDataList = viewModel.getAllTags();
                }
                // Registers the current LiveData in slot 2 and drops the one registered before, so
                // a replaced or null view model stops feeding list updates.
                updateLiveDataRegistration(2, viewModelTagDataList);


                if (viewModelTagDataList != null) {
                    // read viewModel.tagDataList.getValue()
                    viewModelTagDataListGetValue = viewModelTagDataList.getValue();
                }
            }
            // Example: a new value from getTagsAvailable sets 0x10, which matches 0x70 but not
            // 0x64, so only the visibility is recomputed and the list is left as it was.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.needTagList
                    viewModelNeedTagList = viewModel.getTagsAvailable();
                }
                // With a null view model this registers null, and slot 4 then observes nothing.
                updateLiveDataRegistration(4, viewModelNeedTagList);


                if (viewModelNeedTagList != null) {
                    // read viewModel.needTagList.getValue()
                    viewModelNeedTagListGetValue = viewModelNeedTagList.getValue();
                }
                // safeUnbox turns a null Boolean into false, so the card is hidden rather than the
                // unboxing throwing. The null can come from a null view model, a null LiveData or
                // an unset value.
                safeUnboxViewModelNeedTagListGetValue = safeUnbox(viewModelNeedTagListGetValue);
            // Records the chosen branch in the local copy of the flags: 0x100 for true, 0x80 for
            // false.
            if((dirtyFlags & 0x70L) != 0) {
                    if(safeUnboxViewModelNeedTagListGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
                // read viewModel.needTagList.getValue() ? View.VISIBLE : View.GONE
                ViewModelNeedTagListViewVISIBLEViewGONE = ((safeUnboxViewModelNeedTagListGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The view-setting steps reuse the same masks as the reads, so a view is only touched when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x70L) != 0) {
            this.includeTag.setVisibility(ViewModelNeedTagListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null list is passed through as is when the view model or its value is absent.
            this.includeTag.setTagDataList(viewModelTagDataListGetValue);
        }
        // Included bindings run after this binding's own views, each executing its own pending
        // bindings.
        executeBindingsOn(inputInfo);
        executeBindingsOn(uploadImage);
        executeBindingsOn(payChargeGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputInfo
        flag 1 (0x2L): payChargeGroup
        flag 2 (0x4L): viewModel.tagDataList
        flag 3 (0x8L): uploadImage
        flag 4 (0x10L): viewModel.needTagList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.needTagList.getValue() is false (View.GONE)
        flag 8 (0x100L): viewModel.needTagList.getValue() is true (View.VISIBLE)
    flag mapping end*/
}
