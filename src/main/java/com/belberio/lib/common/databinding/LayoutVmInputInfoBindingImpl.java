/*
 * Connects an InputInfoViewModel to the input-info layout. setViewModel and LiveData changes set
 * dirty bits, and executeBindings clears them under the lock, recomputes just the affected values
 * and writes the matching views. Two LiveData slots are observed: slot 0 holds the valid-state
 * flag that shows or hides the root group, and slot 1 holds the count text. The InputInfoBean
 * supplies the title, hint, maximum length and initial text, and it is read only when the view
 * model is set or everything is invalidated.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.res.BindingVariableIds;

import com.belberio.lib.common.viewmodel.InputInfoBean;
import com.belberio.lib.common.viewmodel.InputInfoViewModel;

public class LayoutVmInputInfoBindingImpl extends LayoutVmInputInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views here: all four views are located through their binding tags,
        // and index 0 is the root LinearLayout.
        sViewsWithIds = null;
    }

    /**
     * Bits: 1 valid state, 2 count text, 4 view model, 8 full invalidation. The masks below
     * combine them; for example, 0xd is 1, 4 and 8.
     */
    private long mDirtyFlags = -1L;

    public LayoutVmInputInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutVmInputInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two LiveData slots. inputInfoGroup is bindings[0], the root, so hiding it
        // hides the whole layout.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.inputInfoEdit.setTag(null);
        this.inputInfoGroup.setTag(null);
        this.inputInfoTextCount.setTag(null);
        this.inputInfoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings, so this alone forces every value to
            // be recomputed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the valid-state LiveData and slot 1 the count text, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);

            case 1:
                return this.onChangeViewModelTextCount((MutableLiveData<String>) object, fieldId);

            default:
                break;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        // LiveData changes arrive with the _all id; only then is the slot's bit set and true
        // returned to request a rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextCount(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Unknown variable ids return false, so the caller knows this layout does not declare
        // them.
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((InputInfoViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InputInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in every mask, so swapping the model re-reads all values and moves both
            // LiveData registrations to the new model's objects.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and then clear under the lock, so a change posted during this pass sets a new bit
        // instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InputInfoViewModel viewModel = this.mViewModel;
        String textCount = null;
        int maxLength = 0;
        int groupVisibility = 0;
        String title = null;
        String content = null;
        String hint = null;
        InputInfoBean info = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> visibleLiveData = null;
                if (viewModel != null) {
                    visibleLiveData = viewModel.getValidState();
                }
                updateLiveDataRegistration(0, visibleLiveData);

                // A null model, null LiveData or null value all unbox to false and give GONE.
                // Example: flags of 1 (valid state changed) match 0xd and 0xf but not 0xc or 0xe,
                // so only the group visibility is rewritten.
                boolean visible = ViewDataBinding.safeUnbox(visibleLiveData != null ? visibleLiveData.getValue() : null);

                if ((dirtyFlags & 0xdL) != 0) {
                    if (visible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                groupVisibility = visible ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // The bean is not observed, so a change inside it shows only after
                    // setViewModel or invalidateAll.
                    info = viewModel.getInputBean();
                }

                if (info != null) {
                    title = info.getTitle();
                    maxLength = info.getMaxLength();
                    hint = info.getHint();
                    content = info.getInitInput();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> textCountLiveData = null;
                if (viewModel != null) {
                    textCountLiveData = viewModel.getCountText();
                }
                updateLiveDataRegistration(1, textCountLiveData);

                if (textCountLiveData != null) {
                    textCount = textCountLiveData.getValue();
                }
            }
        }
        // Hint, maximum length and text of the edit field are reapplied together on bit 4 or 8.
        // setText replaces what is in the field with the bean's initial input unless the two
        // already match.
        if ((dirtyFlags & 0xcL) != 0) {
            this.inputInfoEdit.setHint(hint);
            TextViewBindingAdapter.setMaxLength(this.inputInfoEdit, maxLength);
            TextViewBindingAdapter.setText(this.inputInfoEdit, content);
            TextViewBindingAdapter.setText(this.inputInfoTitle, title);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.inputInfoGroup.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.inputInfoTextCount.setHint(textCount);
        }
    }
}
