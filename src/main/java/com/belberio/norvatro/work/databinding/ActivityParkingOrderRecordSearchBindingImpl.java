/*
 * Keeps the parking order record search views in step with ParkingOrderRecordSearchViewModel
 * through a bit set of dirty flags. setViewModel and the four LiveData callbacks only set bits
 * under the object lock and ask for a rebind. executeBindings later takes and clears those bits in
 * one locked step, reads just the LiveData the bits call for, and updates only the views they
 * cover. Its outputs are searchTypeView's text, etSearch's text and hint, and pageView's
 * visibility. invalidateAll sets the one bit that makes every section run.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ActivityParkingOrderRecordSearchBindingImpl extends ActivityParkingOrderRecordSearchBinding {

    /**
     * There are no included layouts, so sViewsWithIds alone guides the lookup of id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, slots 4 to 10; slot 0 is the
        // root, and slots 1 to 3 hold searchTypeView, etSearch and pageView, the views with
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.clSearch, 4);
        sViewsWithIds.put(WorkResourceIds.typeSwitch, 5);
        sViewsWithIds.put(WorkResourceIds.divider, 6);
        sViewsWithIds.put(WorkResourceIds.helpAnchorView, 7);
        sViewsWithIds.put(WorkResourceIds.tvCancel, 8);
        sViewsWithIds.put(WorkResourceIds.viewLine, 9);
        sViewsWithIds.put(WorkResourceIds.recyclerView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityParkingOrderRecordSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one more than the highest slot index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityParkingOrderRecordSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching cases 0 to 3 in onFieldChange; each cast
        // relies on the slot numbers fixed in sViewsWithIds and the layout tags.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[6]
            , (com.belberio.lib.common.view.ClearEditText) bindings[2]
            , (android.view.View) bindings[7]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.view.View) bindings[9]
            );
        // Clears the tags used to find the expression views while mapping, so they no longer carry
        // binding markers.
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pageView.setTag(null);
        this.searchTypeView.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil lookup on that
        // view finds it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every section mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38) includes it.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id leaves the binding
        // untouched and returns false, so the caller can tell it was not accepted.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordSearchViewModel ViewModel) {
        // The field is written before taking the lock, because the lock guards only mDirtyFlags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model itself as replaced, which reruns all four sections, so every
            // LiveData is fetched again from the new model and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; slots 0 to 3 set bits
        // 0x1, 0x2, 0x4 and 0x8, and an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchTypeDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSearching((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchTypeHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchTypeDesc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchTypeDesc, int fieldId) {
        // Only a whole-value change (BindingVariables.all) sets the bit; returning true lets the
        // base class schedule a rebind, and any other fieldId is ignored.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedContent, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearching(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearching, int fieldId) {
        // Slot 2 sets 0x4, which drives only pageView's visibility.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTypeHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchTypeHint, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that bits set by changes arriving during
            // this pass survive and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchTypeDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchTypeHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedContent = null;
        // mViewModel is read once into a local, so every section works from the same model.
        com.belberio.norvatro.work.parkingCharge.viewModel.ParkingOrderRecordSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearching = null;
        java.lang.String viewModelSearchTypeHintGetValue = null;
        java.lang.String viewModelSearchTypeDescGetValue = null;
        java.lang.String viewModelSelectedContentGetValue = null;
        java.lang.Boolean viewModelSearchingGetValueJavaLangBoolean = null;
        boolean viewModelSearchingGetValueUnboxed = false;
        // The default 0 equals View.VISIBLE, but the value is applied only under mask 0x34, where
        // it is always recomputed first.
        int viewModelSearchingPageViewAndroidViewVISIBLEPageViewAndroidViewGONE = 0;

        // 0x3f covers all six stored bits, so when none is set no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means slot 0 changed (0x1), the model was replaced (0x10) or everything is
            // invalid (0x20); searchTypeView's text comes from the LiveData returned by
            // getOrderNo().
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSearchTypeDesc()
                        viewModelSearchTypeDesc = viewModel.getOrderNo();
                    }
                    // Registering even a null LiveData drops the observer on the previous one, so
                    // a replaced or cleared model stops reporting into slot 0.
                    updateLiveDataRegistration(0, viewModelSearchTypeDesc);


                    if (viewModelSearchTypeDesc != null) {
                        // read viewModel.getSearchTypeDesc().getValue()
                        viewModelSearchTypeDescGetValue = viewModelSearchTypeDesc.getValue();
                    }
            }
            // 0x32: the LiveData returned by getCustomerId() supplies the text written into
            // etSearch.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSelectedContent()
                        viewModelSelectedContent = viewModel.getCustomerId();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedContent);


                    if (viewModelSelectedContent != null) {
                        // read viewModel.getSelectedContent().getValue()
                        viewModelSelectedContentGetValue = viewModelSelectedContent.getValue();
                    }
            }

            // 0x34: the Boolean in the LiveData returned by getHasSearched() decides pageView's
            // visibility.
            if ((dirtyFlags & 0x34L) != 0) {


                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSearching()
                            viewModelSearching = viewModel.getHasSearched();
                        }
                        updateLiveDataRegistration(2, viewModelSearching);


                        // If the LiveData or its value is null, safeUnbox yields false; for
                        // example, a null value hides pageView, while true shows it.
                        if (viewModelSearching != null) {
                            // read viewModel.getSearching().getValue()
                            viewModelSearchingGetValueJavaLangBoolean = viewModelSearching.getValue();
                        }


                        // read viewModel.getSearching().getValue()
                        viewModelSearchingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchingGetValueJavaLangBoolean);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelSearchingGetValueUnboxed) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read viewModel.getSearching().getValue() ? View.VISIBLE : View.GONE
                        viewModelSearchingPageViewAndroidViewVISIBLEPageViewAndroidViewGONE = ((viewModelSearchingGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }


            // 0x38: the LiveData returned by getPlateNo() supplies etSearch's hint.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSearchTypeHint()
                        viewModelSearchTypeHint = viewModel.getPlateNo();
                    }
                    updateLiveDataRegistration(3, viewModelSearchTypeHint);


                    if (viewModelSearchTypeHint != null) {
                        // read viewModel.getSearchTypeHint().getValue()
                        viewModelSearchTypeHintGetValue = viewModelSearchTypeHint.getValue();
                    }
            }
        }
        // The view writes repeat the section masks, so a change in one LiveData touches only its
        // own views; for example, a change in slot 1 sets 0x2, and only etSearch's text is
        // rewritten.
        if ((dirtyFlags & 0x38L) != 0) {

            // A null value clears the hint.
            this.etSearch.setHint(viewModelSearchTypeHintGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind does not reset etSearch's content or cursor while it matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSelectedContentGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // pageView is VISIBLE when getHasSearched() holds true, otherwise GONE, so it then
            // takes no layout space.
            this.pageView.setVisibility(viewModelSearchingPageViewAndroidViewVISIBLEPageViewAndroidViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text is null when there is no model, no LiveData or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchTypeView, viewModelSearchTypeDescGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchTypeDesc
        flag 1 (0x2L): viewModel.selectedContent
        flag 2 (0x4L): viewModel.searching
        flag 3 (0x8L): viewModel.searchTypeHint
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): viewModel.searching.getValue() is false
        flag 7 (0x80L): viewModel.searching.getValue() is true
    flag mapping end*/
}
