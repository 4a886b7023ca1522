/*
 * Binds an UploadImagesViewModel to the upload-images layout by watching one LiveData, visible,
 * which shows or hides the whole root, and by reading the bean's title and subtitle into two text
 * views. setViewModel, invalidateAll and a change in the visible LiveData set bits in mDirtyFlags
 * and request a rebind, and executeBindings applies only the parts whose bits are set. The grid
 * view is exposed for callers but has nothing bound to it.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingVariableIds;
import app.res.ResourceIds;

public class LayoutVmUploadImagesBindingImpl extends LayoutVmUploadImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // grid_view has no binding expression, so it is found by its id and stored at index 3 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.grid_view, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutVmUploadImagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // 4 slots: index 0 is the root ConstraintLayout, 1 the title, 2 the subtitle and 3 the
        // grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutVmUploadImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single LiveData slot (visible) registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The root is kept in a private field because the base class does not expose it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by tag have their tags cleared; the grid was found by id.
        this.textSubTitle.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of both masks, 0x7 and 0x6, so root visibility and both texts are
            // recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.belberio.lib.common.viewmodel.UploadImagesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.lib.common.viewmodel.UploadImagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is also part of both masks, so a new view model refreshes visibility and
            // both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized (this) {
                // Bit 0x1 falls only in mask 0x7, so just the root visibility is recomputed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanSubTitle = null;
        java.lang.String viewModelBeanTitle = null;
        com.belberio.lib.common.viewmodel.UploadImagesBean viewModelBean = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        boolean viewModelVisibleGetValueBoolean = false;
        com.belberio.lib.common.viewmodel.UploadImagesViewModel viewModel = mViewModel;
        int viewModelVisibleViewVISIBLEViewGONE = 0;

        // 0x7 means visible changed, a view model was set, or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    // Moves the slot 0 observer to the current view model's visible LiveData, or
                    // clears it when that is null.
                    updateLiveDataRegistration(0, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }


                    // read safeUnbox(viewModel.visible.getValue())
                    viewModelVisibleGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelVisibleGetValueBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read safeUnbox(viewModel.visible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The bean is read without observing it, so its title and subtitle refresh only when a
        // view model is set or invalidateAll runs, not when the bean changes.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.getBean();
                }


                // A null view model or bean leaves both strings null, which empties both text
                // views.
                if (viewModelBean != null) {
                    // read viewModel.bean.title
                    viewModelBeanTitle = viewModelBean.getTitle();
                    // read viewModel.bean.subTitle
                    viewModelBeanSubTitle = viewModelBean.getSubTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is set on the root, so visible = false hides the title, subtitle and grid
            // together.
            this.mboundView0.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubTitle, viewModelBeanSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelBeanTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.visible.getValue() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.visible.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
