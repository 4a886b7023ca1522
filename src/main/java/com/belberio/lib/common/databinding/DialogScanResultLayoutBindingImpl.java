/*
 * Shows a scan result dialog from a ScanResultViewModel. setViewModel stores the model and flags
 * bit 0x1, and executeBindings reads its validity, message, content, date and title. It then picks
 * the icon, headline, close-button text and group visibility from validity alone. The setter,
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * The constructor maps ten views, finding line and tvTime by id and the rest by binding tags, and
 * ends with invalidateAll so a first pass always runs.
 */
package com.belberio.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BindingVariableIds;
import app.res.DrawableRes;
import app.res.ResourceIds;
import app.res.StringIds;
import androidx.appcompat.content.res.AppCompatResources;

public class DialogScanResultLayoutBindingImpl extends DialogScanResultLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // line and tvTime carry no bound values, so they are located by resource id and given
        // slots 8 and 9 of the bindings array.
        sViewsWithIds.put(ResourceIds.line, 8);
        sViewsWithIds.put(ResourceIds.tvTime, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    /**
     * Bit 0x1 marks a new model and 0x2 a full refresh; executeBindings recomputes when either is
     * set.
     */
    private long mDirtyFlags = -1L;

    public DialogScanResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 tvClose, 2 tvResult, 3 the description text, 4 the Group, 5
        // tvTitle, 6 tvContent, 7 tvTimeContent, plus the two id-mapped views at 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogScanResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // A ConstraintLayout Group applies its visibility to the views it references, so one call
        // below shows or hides them together.
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        // line and tvTime are left out of the tag clearing because they were found by id, not by
        // tag.
        this.tvClose.setTag(null);
        this.tvContent.setTag(null);
        this.tvResult.setTag(null);
        this.tvTimeContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BindingVariableIds.viewModel == variableId) {
            // A value that is not a ScanResultViewModel throws ClassCastException; null is
            // accepted.
            setViewModel((api.model.ScanResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable api.model.ScanResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is no field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock keeps a model set mid-pass from being dropped,
            // because its bit triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        api.model.ScanResultViewModel viewModel = mViewModel;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelResultDesc = null;
        boolean viewModelSuccess = false;
        android.graphics.drawable.Drawable tvResultDrawableTop = null;
        java.lang.String tvResultText = null;
        java.lang.String tvCloseText = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelTitle = null;
        int viewModelSuccessViewVISIBLEViewGONE = 0;

        // Example: a model whose isValid returns true yields the success icon on tvResult, the
        // scan_success string, confirm on tvClose and a VISIBLE group. False yields the fail icon,
        // scan_fail, cancel and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves viewModelSuccess false, so the dialog shows the fail icon,
                // fail headline, cancel text and a hidden group, with null for every text value.
                if (viewModel != null) {
                    // read viewModel.isSuccess()
                    viewModelSuccess = viewModel.isValid();
                    // read viewModel.getResultDesc()
                    viewModelResultDesc = viewModel.getMessage();
                    // read viewModel.getContent()
                    viewModelContent = viewModel.getContent();
                    // read viewModel.getTime()
                    viewModelTime = viewModel.getDate();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSuccess) {
                        dirtyFlags |= 0x2a8L;
                }
                else {
                        dirtyFlags |= 0x154L;
                }
            }

                // read viewModel.isSuccess() ? success icon : fail icon
                tvResultDrawableTop = AppCompatResources.getDrawable(tvResult.getContext(), viewModelSuccess ? DrawableRes.scan_result_success : DrawableRes.scan_result_fail);
                // read viewModel.isSuccess() ? View.VISIBLE : View.GONE
                viewModelSuccessViewVISIBLEViewGONE = ((viewModelSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isSuccess() ? confirm : cancel
                tvCloseText = tvClose.getResources().getString(viewModelSuccess ? StringIds.confirm : StringIds.cancel);
                // read viewModel.isSuccess() ? success text : fail text
                tvResultText = tvResult.getResources().getString(viewModelSuccess ? StringIds.scan_success : StringIds.scan_fail);
        }
        // Applies every value in one block, so the description, icon, texts and group visibility
        // always come from the same model snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelResultDesc);
            this.mboundView4.setVisibility(viewModelSuccessViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClose, tvCloseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelContent);
            // Sets the icon as the top compound drawable, placing it above the result text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvResult, tvResultDrawableTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, tvResultText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeContent, viewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
}
