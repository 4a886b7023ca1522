/*
 * Fills the permit plan card from a PermitPlanCardViewModel. A title LiveData feeds textView3, and
 * a status-code LiveData gives imageView16 its background resource. An info-item LiveData supplies
 * two texts and decides whether constraintLayout2 and imageView16 are shown, and the adapter goes
 * to the RecyclerView. setViewModel and the three LiveData callbacks only set bits in a shared
 * dirty mask and request a rebind. executeBindings then takes and clears the mask under the
 * instance lock and updates only the view groups whose masks match.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;

public class ItemDecoratePermitPlanCardBindingImpl extends ItemDecoratePermitPlanCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDecoratePermitPlanCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views by index: root 0, textView3 1, constraintLayout2 2,
        // textView7 3, textView11 4, imageView16 5, recyclerView 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDecoratePermitPlanCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: local field 0 is the status-code LiveData, 1 the info item and 2
        // the title.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.constraintLayout2.setTag(null);
        this.imageView16.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textView11.setTag(null);
        this.textView3.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting mask with the full-refresh bit 0x10, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests, so all four view groups are
                // refreshed.
                mDirtyFlags = 0x10L;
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
        // Any other variable id returns false and leaves the binding as it was.
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.decorate.viewmodel.PermitPlanCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.decorate.viewmodel.PermitPlanCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask executeBindings tests, so a new view model re-reads all three
            // LiveData and the adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which LiveData changed, matching the slots used in
        // updateLiveDataRegistration; unknown ids are ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelPermitResultDrawable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelPermitInfo((androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.decorate.bean.PermitInfoItem>) object, fieldId);
        case 2 :
            return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPermitResultDrawable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPermitResultDrawable, int fieldId) {
        // Only a BR._all notification sets bit 0x1, which executeBindings maps to imageView16's
        // background.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPermitInfo(androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.decorate.bean.PermitInfoItem> ViewModelPermitInfo, int fieldId) {
        // Bit 0x2 drives the visibility of constraintLayout2 and imageView16 and the texts of
        // textView11 and textView7.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared inside the lock, so a change arriving during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.decorate.viewmodel.PermitPlanCardViewModel viewModel = mViewModel;
        int viewModelPermitResultDrawableGet = 0;
        java.lang.Integer viewModelPermitResultDrawableValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPermitResultDrawable = null;
        androidx.lifecycle.LiveData<com.belberio.norvatro.work.decorate.bean.PermitInfoItem> viewModelPermitInfo = null;
        java.lang.String viewModelPermitInfoPlanNameGetTime = null;
        com.belberio.norvatro.work.decorate.adapter.PermitPlanGroupAdapter viewModelAdapter = null;
        int viewModelPermitInfoViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPermitInfoResultGet = null;
        com.belberio.norvatro.work.decorate.bean.PermitInfoItem viewModelPermitInfoGet = null;
        java.lang.String viewModelTitleGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the status-code bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.permitResultDrawable
                    viewModelPermitResultDrawable = viewModel.getStatusCode();
                }

                // Registers the LiveData from getStatusCode as local field 0 so its later updates
                // reach onFieldChange; a null view model leaves nothing observed there.
                updateLiveDataRegistration(0, viewModelPermitResultDrawable);


                if (viewModelPermitResultDrawable != null) {
                    // read viewModel.permitResultDrawable.getValue()
                    viewModelPermitResultDrawableValue = viewModelPermitResultDrawable.getValue();
                }


                // read safe_unbox(viewModel.permitResultDrawable.getValue())
                viewModelPermitResultDrawableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPermitResultDrawableValue);
            }
            // 0x1a is the info-item bit plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.permitInfo
                        viewModelPermitInfo = viewModel.getInfoItem();
                    }

                    updateLiveDataRegistration(1, viewModelPermitInfo);


                    if (viewModelPermitInfo != null) {
                        // read viewModel.permitInfo.getValue()
                        viewModelPermitInfoGet = viewModelPermitInfo.getValue();
                    }

                    // getInfo feeds textView7 and getTimeout feeds textView11; with no item both
                    // strings stay null.
                    if (viewModelPermitInfoGet != null) {
                        // read viewModel.permitInfo.getValue().result
                        viewModelPermitInfoResultGet = viewModelPermitInfoGet.getInfo();
                        // read viewModel.permitInfo.getValue().time
                        viewModelPermitInfoPlanNameGetTime = viewModelPermitInfoGet.getTimeout();
                    }

                    // read viewModel.permitInfo.getValue() == null
                    boolean viewModelPermitInfoGetNull = (viewModelPermitInfoGet) == (null);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelPermitInfoGetNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.permitInfo.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelPermitInfoViewGONEViewVISIBLE = (viewModelPermitInfoGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // 0x18 holds only the view-model and full-refresh bits, so LiveData updates never
            // reset the adapter.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getPlanName();
                    }

                    // Registers the LiveData from getPlanName as local field 2; its value becomes
                    // textView3's text.
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.constraintLayout2.setVisibility(viewModelPermitInfoViewGONEViewVISIBLE);
            this.imageView16.setVisibility(viewModelPermitInfoViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, viewModelPermitInfoPlanNameGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, viewModelPermitInfoResultGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // imageView16 takes its background from the status code, but its visibility from the
            // info item, so the two change independently.
            this.imageView16.setBackgroundResource(viewModelPermitResultDrawableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.recyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.permitResultDrawable
        flag 1 (0x2L): viewModel.permitInfo
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.permitInfo.getValue() == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.permitInfo.getValue() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
