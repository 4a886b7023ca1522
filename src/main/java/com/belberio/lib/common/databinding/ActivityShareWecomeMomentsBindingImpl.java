/*
 * Fills the share screen from a ShareViewModel. The input box is configured from the view model's
 * input info, the count label from a LiveData string, and an image and a title from a LiveData
 * bean. setViewModel sets bit 0x4. Changes on the two observed LiveData objects arrive through
 * onFieldChange and set 0x1 for the bean or 0x2 for the count. executeBindings reads only the
 * branches whose masks match and re-registers a LiveData observer whenever it re-reads that
 * LiveData. It then writes each view group.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.lib.common.media.MediaUtils;
import com.belberio.lib.common.share.ShareViewModel;

import app.res.BindingVariableIds;
import app.res.ResourceIds;

public class ActivityShareWecomeMomentsBindingImpl extends ActivityShareWecomeMomentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views are captured by id into slots 5 to 12. Slots 0 to 4 (root, edit box, count
        // label, image, title text) are read by position.
        sViewsWithIds.put(ResourceIds.collapsing_toolbar, 5);
        sViewsWithIds.put(ResourceIds.toolbar, 6);
        sViewsWithIds.put(ResourceIds.swipe_refresh_layout, 7);
        sViewsWithIds.put(ResourceIds.textView2, 8);
        sViewsWithIds.put(ResourceIds.textView3, 9);
        sViewsWithIds.put(ResourceIds.linearLayout, 10);
        sViewsWithIds.put(ResourceIds.btn_group, 11);
        sViewsWithIds.put(ResourceIds.btn_commit, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityShareWecomeMomentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indexes 0 to 12, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityShareWecomeMomentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 2 reserves observer slots 0 and 1, which updateLiveDataRegistration
        // and onFieldChange use for the bean and the text count.
        super(bindingComponent, root, 2
            , (Button) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.inputInfoEdit.setTag(null);
        this.inputInfoTextCount.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks used later (0xd, 0xe and 0xc), so invalidating
                // refreshes every view group.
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
        // Only viewModel is accepted; other ids return false, and a value of the wrong type fails
        // the cast.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.belberio.lib.common.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also falls inside 0xd, 0xe and 0xc. A new view model therefore re-reads
            // everything and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot numbers given to updateLiveDataRegistration, so each cast
        // matches the LiveData type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBean((androidx.lifecycle.MutableLiveData<com.belberio.lib.common.view.webview.api.business.bean.JsShareWecomBean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBean(androidx.lifecycle.MutableLiveData<com.belberio.lib.common.view.webview.api.business.bean.JsShareWecomBean> ViewModelBean, int fieldId) {
        // Only BindingVariableIds._all, meaning the LiveData's value as a whole changed, marks the
        // bean dirty. Returning true lets the base class schedule a rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextCount, int fieldId) {
        // Same rule as the bean, for slot 1: a whole-value change sets 0x2 and returns true, and
        // any other fieldId is ignored.
        if (fieldId == BindingVariableIds._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps changes that arrive during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBeanImage = null;
        java.lang.String textCount = null;
        com.belberio.lib.common.view.webview.api.business.bean.JsShareWecomBean viewModelBeanValue = null;
        java.lang.String viewModelInputInfoHint = null;
        com.belberio.lib.common.viewmodel.InputInfoBean viewModelInputInfo = null;
        com.belberio.lib.common.share.ShareViewModel viewModel = mViewModel;
        int viewModelInputInfoMaxLength = 0;
        java.lang.String viewModelBeanTitle = null;
        java.lang.String viewModelInputInfoInitInput = null;
        androidx.lifecycle.MutableLiveData<com.belberio.lib.common.view.webview.api.business.bean.JsShareWecomBean> viewModelBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextCount = null;

        // 0xf is the union of every bit. With no bit set, nothing is read and the final checks
        // write nothing.
        if ((dirtyFlags & 0xfL) != 0) {
            // The mask 0xd covers the bean, viewModel and invalidate bits, but not the count bit
            // 0x2. Example: a bean change gives 0x1, which matches 0xd but gives 0 against 0xe and
            // 0xc, so only the image and title are redone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bean
                    viewModelBean = viewModel.getWecomShareBean();
                }
                // Runs whether or not viewModelBean is null, so slot 0 always follows the bean
                // LiveData of the current view model.
                updateLiveDataRegistration(0, viewModelBean);


                if (viewModelBean != null) {
                    // read viewModel.bean.value
                    viewModelBeanValue = viewModelBean.getValue();
                }

                // When the LiveData or its value is null, the image and title stay null, and those
                // nulls are still written to the views below.
                if (viewModelBeanValue != null) {
                    // read viewModel.bean.value.image
                    viewModelBeanImage = viewModelBeanValue.getImage();
                    // read viewModel.bean.value.title
                    viewModelBeanTitle = viewModelBeanValue.getTitle();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.textCount
                    viewModelTextCount = viewModel.getWordCountText();
                }
                // Slot 1 is kept in step with the current view model's count LiveData in the same
                // way as slot 0.
                updateLiveDataRegistration(1, viewModelTextCount);


                if (viewModelTextCount != null) {
                    // read viewModel.textCount.value
                    textCount = viewModelTextCount.getValue();
                }
            }
            // Input info is a plain object with no observer slot. Only the viewModel and
            // invalidate bits (mask 0xc) reload it, so later edits to it show only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.inputInfo
                    viewModelInputInfo = viewModel.getInputInfo();
                }

                // A null input info leaves maxLength at 0 and the hint and initial text null, and
                // these defaults are still applied below.
                if (viewModelInputInfo != null) {
                    // read viewModel.inputInfo.maxLength
                    viewModelInputInfoMaxLength = viewModelInputInfo.getMaxLength();
                    // read viewModel.inputInfo.initInput
                    viewModelInputInfoInitInput = viewModelInputInfo.getInitInput();
                    // read viewModel.inputInfo.hint
                    viewModelInputInfoHint = viewModelInputInfo.getHint();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.inputInfoEdit.setHint(viewModelInputInfoHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.inputInfoEdit, viewModelInputInfoMaxLength);
            // The initial input is written only on a viewModel or invalidate pass, so a text count
            // change does not reset what the user typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputInfoEdit, viewModelInputInfoInitInput);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The count string is set as the label's hint, not its text.
            this.inputInfoTextCount.setHint(textCount);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The image string goes to MediaUtils.loadImage with the ImageView. It is null when
            // there is no bean value.
            MediaUtils.loadImage(this.mboundView3, viewModelBeanImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bean
        flag 1 (0x2L): viewModel.textCount
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
