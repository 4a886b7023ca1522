/*
 * Binds an InfoToggleViewModel to a three-view layout: a button, a LinearLayout group and a text
 * view. Setting the view model, a full invalidate, or a change in one of three observed LiveData
 * slots sets bits in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, re-reads only the values whose bits are set, and pushes text and
 * visibility to the views. Slot 0 is registered with titleText, slot 1 with subtitleText and slot
 * 2 with toggleState, while enabled is read directly from the view model. Every read or write of
 * mDirtyFlags is made under the instance lock.
 */
package com.belberio.lib.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BindingVariableIds;

public class LayoutVmRelatedItemBindingImpl extends LayoutVmRelatedItemBinding {

    /**
     * The layout has no included layouts and no views found by id alone, so mapBindings fills the
     * bindings array only from the views' binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings returns a 3-element array: index 0 is the group, index 1 the title text view and
     * index 2 the button, which the private constructor casts in that order.
     */
    public LayoutVmRelatedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 3 matches the three LiveData slots (0, 1, 2) used by
     * updateLiveDataRegistration in executeBindings.
     */
    private LayoutVmRelatedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btnConfirm.setTag(null);
        this.relatedItemGroup.setTag(null);
        this.relatedItemTitle.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every branch and sets all three
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c, 0x18), so
                // this recomputes all views; it replaces the bits rather than adding to them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new instance reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged, and an object of the wrong type fails at the cast.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.belberio.lib.common.viewmodel.InfoToggleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.lib.common.viewmodel.InfoToggleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of every mask in executeBindings, so a new view model, null
            // included, re-reads all values and re-registers all three LiveData slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateLiveDataRegistration, so case 0 is titleText,
        // 1 is subtitleText and 2 is toggleState, whatever the handler names say; returning true
        // asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change arrives with the all field id, so only that id marks the slot dirty.
     */
    private boolean onChangeViewModelBtnStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBtnStr, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized(this) {
                    // Bit 0x1 falls only in mask 0x19, so just the button text is re-read and set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized(this) {
                    // Bit 0x2 falls only in mask 0x1a, so the title view's text and visibility are
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BindingVariableIds.all) {
            synchronized(this) {
                    // Bit 0x4 falls only in mask 0x1c, so only the group's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelToggleStateGetValue = null;
        java.lang.String viewModelSubtitleTextGetValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        com.belberio.lib.common.viewmodel.InfoToggleViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelToggleStateGetValueBoolean = false;
        int viewModelSubtitleTextGetValueIsEmptyViewModelSubtitleTextGetValueViewVISIBILITYGONEViewVISIBILITYVISIBLE = 0;
        int viewModelEnabledViewVISIBLEViewVISIBILITYGONE = 0;
        boolean viewModelSubtitleTextGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelToggleState = null;
        int groupVISIBLEGroupGONE = 0;
        boolean viewModelEnabled = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitleText = null;

        // 0x1f covers bits 0 to 4, that is, any of the five sources that can trigger work.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when slot 0 changed, a view model was set or everything was invalidated, e.g.
            // flags 0x8 & 0x19 = 0x8, which is nonzero.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Re-registering on every pass moves the observer to the current view model's
                    // LiveData, and a null view model clears the slot.
                    updateLiveDataRegistration(0, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            // With a subtitle of "" or null, TextUtils.isEmpty is true and the title view becomes
            // GONE; with "A" it is VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitleText
                        viewModelSubtitleText = viewModel.getSubtitleText();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.subtitleText.getValue()
                        viewModelSubtitleTextGetValue = viewModelSubtitleText.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.subtitleText.getValue())
                    viewModelSubtitleTextGetValueIsEmpty = android.text.TextUtils.isEmpty(viewModelSubtitleTextGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSubtitleTextGetValueIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.subtitleText.getValue()) ? View.GONE : View.VISIBLE
                    viewModelSubtitleTextGetValueIsEmptyViewModelSubtitleTextGetValueViewVISIBILITYGONEViewVISIBILITYVISIBLE = ((viewModelSubtitleTextGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a null or unset toggle value into false, so the group is then GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleState
                        viewModelToggleState = viewModel.getToggleState();
                    }
                    updateLiveDataRegistration(2, viewModelToggleState);


                    if (viewModelToggleState != null) {
                        // read viewModel.toggleState.getValue()
                        viewModelToggleStateGetValue = viewModelToggleState.getValue();
                    }


                    // read safeUnbox(viewModel.toggleState.getValue())
                    viewModelToggleStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggleStateGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelToggleStateGetValueBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.toggleState.getValue()) ? View.VISIBLE : View.GONE
                    groupVISIBLEGroupGONE = ((viewModelToggleStateGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // enabled is read through a plain getter and is not observed. It refreshes only on a
            // new view model or a full invalidate. A true value shows the button.
            if ((dirtyFlags & 0x18L) != 0) {

                    // A null view model leaves enabled false, which hides the button.
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.enabled ? View.VISIBLE : View.GONE
                    viewModelEnabledViewVISIBLEViewVISIBILITYGONE = ((viewModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The button's text comes from titleText and is refreshed on the same bits that
            // re-read it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnConfirm.setVisibility(viewModelEnabledViewVISIBLEViewVISIBILITYGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The whole group is shown or hidden by the unboxed toggle value.
            this.relatedItemGroup.setVisibility(groupVISIBLEGroupGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The subtitle text and its visibility share mask 0x1a, so they always update
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relatedItemTitle, viewModelSubtitleTextGetValue);
            this.relatedItemTitle.setVisibility(viewModelSubtitleTextGetValueIsEmptyViewModelSubtitleTextGetValueViewVISIBILITYGONEViewVISIBILITYVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnStr
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.subtitleText
        flag 6 (0x40L): viewModel.subtitleText
        flag 7 (0x80L): viewModel.enabled
        flag 8 (0x100L): viewModel.enabled
        flag 9 (0x200L): viewModel.toggleState
        flag 10 (0x400L): viewModel.toggleState
    flag mapping end*/
}
