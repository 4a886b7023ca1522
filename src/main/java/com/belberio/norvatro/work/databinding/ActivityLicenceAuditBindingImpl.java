/*
 * Binds a LicenceAuditViewModel to the licence audit layout. It shows the view model's tip text in
 * titleTips, shows or hides agreeChoice from the audit-mode LiveData, and routes clicks on
 * btnContactConfirm to the view model's onConfirm. It also owns the binding of the included image
 * upload layout, forwarding invalidation, pending checks, the lifecycle owner and execution to it.
 * setViewModel, invalidateAll and onFieldChange record changes as bits in mDirtyFlags;
 * executeBindings takes and clears them under the lock and applies only the updates whose mask
 * matches.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.res.LayoutResourceIds;
import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.licence.LicenceAuditViewModel;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;
import com.belberio.lib.common.view.forms.FormChoiceView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityLicenceAuditBindingImpl extends ActivityLicenceAuditBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the container holding the include, 2 to 4 are tagged
        // views, 5 is the included upload binding, and 6 and 7 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside slot 1, and its binding goes to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_vm_upload_images"},
            new int[] {5},
            new int[] {LayoutResourceIds.layout_vm_upload_images});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.collapsingToolbar, 6);
        sViewsWithIds.put(WorkResourceIds.toolbar, 7);
    }

    private ConfirmClickListener mViewModelOnConfirmAndroidViewViewOnClickListener;
    private final ConstraintLayout rootLayout;
    /**
     * The container at slot 1 that holds the included layout, kept so its binding tag can be
     * cleared.
     */
    private final LinearLayoutCompat mboundView1;

    public ActivityLicenceAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLicenceAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the upload binding, 1 the tip text LiveData and 2 the
        // audit-mode LiveData. These ids must match onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (FormChoiceView) bindings[3]
            , (Button) bindings[4]
            , (CollapsingToolbarLayout) bindings[6]
            , (TextView) bindings[2]
            , (Toolbar) bindings[7]
            , (LayoutVmUploadImagesBinding) bindings[5]
        );
        this.agreeChoice.setTag(null);
        this.btnContactConfirm.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTips.setTag(null);
        // Registers the included binding as a child of this one, so it is run as part of this
        // binding.
        setContainedBinding(this.uploadImage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the 'all' bit and is included in every mask in executeBindings (0x1e,
                // 0x18, 0x1a and 0x1c).
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        uploadImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (uploadImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LicenceAuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LicenceAuditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model as replaced; it falls in masks 0x18, 0x1a and 0x1c, so the
            // listener, tip text and visibility are all rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData in the included layout is observed with the same
        // lifecycle.
        uploadImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the local field id used when that observable was registered; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadImage((LayoutVmUploadImagesBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTips((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelChoiceAgreeEditable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadImage(LayoutVmUploadImagesBinding UploadImage, int fieldId) {
        // Bit 0x1 is in none of this class's masks. It makes hasPendingBindings true and schedules
        // a pass, while the included binding updates itself through executeBindingsOn.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTips(MutableLiveData<String> ViewModelTitleTips, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    // Bit 0x2 belongs to the tip text, and mask 0x1a reacts to it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChoiceAgreeEditable(MutableLiveData<Boolean> ViewModelChoiceAgreeEditable, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    // Bit 0x4 belongs to the audit-mode flag, and mask 0x1c reacts to it.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelChoiceAgreeEditableViewVISIBLEViewGONE = 0;
        boolean viewModelChoiceAgreeEditable = false;
        LicenceAuditViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelChoiceAgreeEditable1 = null;
        ConfirmClickListener viewModelOnConfirmAndroidViewViewOnClickListener = null;
        LiveData<String> viewModelTitleTips = null;
        String viewModelTitleTipsGetValue = null;

        // 0x1e covers every bit except 0x1, so a change only in the upload binding skips all the
        // reads below.
        if ((dirtyFlags & 0x1eL) != 0) {


            // The listener depends only on the view model, so only bits 0x8 and 0x10 matter here.
            // With a null view model the listener stays null and the confirm button loses its
            // click handler.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        ConfirmClickListener cachedListener = this.mViewModelOnConfirmAndroidViewViewOnClickListener;
                        if (cachedListener == null) {
                            cachedListener = new ConfirmClickListener();
                            this.mViewModelOnConfirmAndroidViewViewOnClickListener = cachedListener;
                        }
                        viewModelOnConfirmAndroidViewViewOnClickListener = cachedListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.TitleTips
                        viewModelTitleTips = viewModel.getTipText();
                    }
                // Moves observation at slot 1 to the current tip text LiveData, or drops it when
                // there is none; a null LiveData leaves the text null and the title blank.
                updateLiveDataRegistration(1, viewModelTitleTips);


                if (viewModelTitleTips != null) {
                    // read ViewModel.TitleTips.getValue()
                    viewModelTitleTipsGetValue = viewModelTitleTips.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.choiceAgreeEditable
                        viewModelChoiceAgreeEditable1 = viewModel.getAuditModeLiveData();
                    }
                // Observation at slot 2 follows the current audit-mode LiveData. safeUnbox turns a
                // null LiveData or a null value into false, so true gives VISIBLE, while false or
                // null gives GONE and also frees the view's space.
                updateLiveDataRegistration(2, viewModelChoiceAgreeEditable1);


                // read ViewModel.choiceAgreeEditable.getValue(), null counts as false
                viewModelChoiceAgreeEditable = ViewDataBinding.safeUnbox(viewModelChoiceAgreeEditable1 != null ? viewModelChoiceAgreeEditable1.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelChoiceAgreeEditable) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read ViewModel.choiceAgreeEditable.getValue() ? View.VISIBLE : View.GONE
                viewModelChoiceAgreeEditableViewVISIBLEViewGONE = ((viewModelChoiceAgreeEditable) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Visibility, listener and text are each applied only when their own mask matched, so
        // views whose inputs did not change keep their state.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.agreeChoice.setVisibility(viewModelChoiceAgreeEditableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnContactConfirm.setOnClickListener(viewModelOnConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleTips, viewModelTitleTipsGetValue);
        }
        // Runs on every pass, whatever bits were set, so the included layout's pending bindings
        // are flushed together with this one.
        executeBindingsOn(uploadImage);
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements View.OnClickListener{
        /**
         * Pointed at the current view model on each rebind; setValue returns null for a null view
         * model.
         */
        public LicenceAuditViewModel value;
        public ConfirmClickListener setValue(LicenceAuditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // onConfirm runs before the click is reported to Sensors Data.
            this.value.onConfirm(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
