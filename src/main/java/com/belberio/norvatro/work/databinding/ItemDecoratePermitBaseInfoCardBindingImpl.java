/*
 * Fills the permit base info card from a PermitBaseInfoCardViewModel: a title string, a subtitle
 * string, a permit info item and a list adapter. The item's info and comment texts go to two
 * separate views. The three values come from LiveData watched in slots 0, 1 and 2, each with its
 * own dirty bit, while a new view model or a full invalidate sets a bit that refreshes all of
 * them. executeBindings copies and clears the bits, rereads only the groups whose masks match, and
 * writes each group to its views. The audit group and image are mapped by id and receive no values
 * here.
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
import com.belberio.norvatro.work.decorate.adapter.ContentMultiAdapter;
import com.belberio.norvatro.work.decorate.bean.PermitInfoItem;
import com.belberio.norvatro.work.decorate.viewmodel.PermitBaseInfoCardViewModel;

public class ItemDecoratePermitBaseInfoCardBindingImpl extends ItemDecoratePermitBaseInfoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings stores these views, found by id, at indices 6 and 7. Indices 0 to 5 hold the
        // tagged root, textView3, textView5, textView7, textView11 and the list, as the casts
        // below expect.
        sViewsWithIds.put(WorkResourceIds.auditGroup, 6);
        sViewsWithIds.put(WorkResourceIds.auditImage, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDecoratePermitBaseInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: six tagged views plus two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDecoratePermitBaseInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for the subtitle, 1 for the title, 2 for the permit info.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textView11.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 subtitle, 0x2 title, 0x4 permit info, 0x8 view model, 0x10 full
                // invalidate. 0x10 alone passes every mask in executeBindings (0x18, 0x19, 0x1a,
                // 0x1c).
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
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.decorate.viewmodel.PermitBaseInfoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.decorate.viewmodel.PermitBaseInfoCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all four group masks, so every value is reread from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers equal the slot numbers used in updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHouseName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPermitInfo((androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.decorate.bean.PermitInfoItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommunityName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommunityName, int fieldId) {
        // Only BR._all marks the value dirty; true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHouseName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHouseName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPermitInfo(androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.decorate.bean.PermitInfoItem> ViewModelPermitInfo, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a LiveData change during the writes below
            // sets new bits and triggers another pass.
            mDirtyFlags = 0;
        }
        ContentMultiAdapter viewModelAdapter = null;
        PermitBaseInfoCardViewModel viewModel = mViewModel;
        java.lang.String viewModelCommunityNameGetValue = null;
        java.lang.String viewModelPermitInfoCommentGetValue = null;
        java.lang.String viewModelPermitInfoInfoGetValue = null;
        java.lang.String viewModelHouseNameGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x18: the adapter is refetched only for a new view model or a full invalidate.
            // With no view model it stays null, and the list's adapter is cleared.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
            }
            // Mask 0x19 means subtitle bit, view model bit or full invalidate; the value comes
            // from getSubtitleText and ends up in textView5.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<java.lang.String> viewModelCommunityName = null;
                    if (viewModel != null) {
                        // read viewModel.communityName
                        viewModelCommunityName = viewModel.getSubtitleText();
                    }
                    updateLiveDataRegistration(0, viewModelCommunityName);
                    if (viewModelCommunityName != null) {
                        viewModelCommunityNameGetValue = viewModelCommunityName.getValue();
                    }
            }
            // Mask 0x1a means title bit, view model bit or full invalidate; getTitleText feeds
            // textView3.
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<java.lang.String> viewModelHouseName = null;
                    if (viewModel != null) {
                        // read viewModel.houseName
                        viewModelHouseName = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(1, viewModelHouseName);
                    if (viewModelHouseName != null) {
                        viewModelHouseNameGetValue = viewModelHouseName.getValue();
                    }
            }
            // Mask 0x1c means permit info bit, view model bit or full invalidate. Example: a
            // permit info change alone gives flags 0x4. Since 0x4 & 0x18, 0x4 & 0x19 and 0x4 &
            // 0x1a are all 0, while 0x4 & 0x1c is 0x4, only textView11 and textView7 are
            // rewritten.
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<PermitInfoItem> viewModelPermitInfo = null;
                    if (viewModel != null) {
                        // read viewModel.permitInfo
                        viewModelPermitInfo = viewModel.getAuditInfo();
                    }
                    // Slot 2 follows the LiveData from getAuditInfo; a null one drops the earlier
                    // observer.
                    updateLiveDataRegistration(2, viewModelPermitInfo);
                    PermitInfoItem viewModelPermitInfoGetValue = null;
                    if (viewModelPermitInfo != null) {
                        viewModelPermitInfoGetValue = viewModelPermitInfo.getValue();
                    }
                    // With no item, both info and comment stay null, and both views get null text.
                    if (viewModelPermitInfoGetValue != null) {
                        viewModelPermitInfoInfoGetValue = viewModelPermitInfoGetValue.getInfo();
                        viewModelPermitInfoCommentGetValue = viewModelPermitInfoGetValue.getComment();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
        // The two permit texts share one mask, so they always change together.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.textView11, viewModelPermitInfoCommentGetValue);
            TextViewBindingAdapter.setText(this.textView7, viewModelPermitInfoInfoGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textView3, viewModelHouseNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, viewModelCommunityNameGetValue);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
