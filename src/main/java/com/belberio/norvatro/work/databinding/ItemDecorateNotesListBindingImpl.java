/*
 * Writes a DecorateNotesViewModel's title and note content into the notes list item. The two
 * strings come from LiveData held in observer slots 0 and 1. A change to either sets its own dirty
 * bit, while a new view model sets a bit that refreshes both. executeBindings takes the bits,
 * reads only the strings whose bits are set, and sets them as text, null included. The arrow and
 * its container are mapped by id and get no values here.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.decorate.viewmodel.DecorateNotesViewModel;

public class ItemDecorateNotesListBindingImpl extends ItemDecorateNotesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings finds these two views by id and stores them at indices 3 and 4, after the
        // tagged root (0), title (1) and content view (2).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.arrowContainer, 3);
        sViewsWithIds.put(WorkResourceIds.arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDecorateNotesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: three tagged views plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDecorateNotesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the title string and 1 for the content string. The casts
        // follow the index layout: arrow 4, container 3, content 2, title 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.belberio.lib.common.view.SimpleExpandTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views have their tags cleared; the arrow views were found by id.
        this.memoContentView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 title, 0x2 content, 0x4 view model, 0x8 full invalidate. 0x8
                // alone passes both masks, so both texts are rewritten.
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
        // Any variable id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.decorate.viewmodel.DecorateNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.decorate.viewmodel.DecorateNotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both masks, so both strings are reread and their observers move to the
            // new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContentString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleString, int fieldId) {
        // Only BR._all counts; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContentString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContentString, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock keeps changes that arrive during the writes for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentStringGetValue = null;
        DecorateNotesViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleStringGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd means title bit, view model bit or full invalidate. Example: a content
            // change alone gives flags 0x2, 0x2 & 0xd is 0, so the title is neither reread nor
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData<java.lang.String> viewModelTitleString = null;
                    if (viewModel != null) {
                        // read viewModel.titleString
                        viewModelTitleString = viewModel.getTitleString();
                    }
                    // A null LiveData, as with no view model, drops the slot 0 observer, and the
                    // title is then set to null below.
                    updateLiveDataRegistration(0, viewModelTitleString);
                    if (viewModelTitleString != null) {
                        viewModelTitleStringGetValue = viewModelTitleString.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData<java.lang.String> viewModelContentString = null;
                    if (viewModel != null) {
                        // read viewModel.contentString
                        viewModelContentString = viewModel.getContentString();
                    }
                    // Slot 1 now watches the content LiveData, so its changes reach
                    // onChangeViewModelContentString.
                    updateLiveDataRegistration(1, viewModelContentString);
                    if (viewModelContentString != null) {
                        viewModelContentStringGetValue = viewModelContentString.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // memoContentView is a SimpleExpandTextView and receives its text through the same
            // TextView adapter as the title.
            TextViewBindingAdapter.setText(this.memoContentView, viewModelContentStringGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelTitleStringGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
