/*
 * Fills the customer base info card from a CustomerBaseInfoCardViewModel. It reads the card
 * model's item to get the avatar, name, gender and invite flag, and takes the list adapter from
 * the view model. Nothing is observed, so only setViewModel (bit 0) or invalidateAll (bit 1) mark
 * the binding dirty. In both cases executeBindings rereads the whole chain and rewrites all five
 * bound views. Any null link in the chain leaves the values after it at null or false.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;

public class LayoutCardCustomerBaseInfoBindingImpl extends LayoutCardCustomerBaseInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // textView59 is found by id into slot 6 so its field is set, but no value is bound to it.
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.textView59, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State variable
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !needInviteRegister
        flag 3 (0x8L): needInviteRegister
    flag mapping end*/

    public LayoutCardCustomerBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are 0 root, 1 customerNameView, 2 registerView, 3 avatarView, 4
        // sexTagView, 5 baseInfoRecyclerView and 6 textView59.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCardCustomerBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: changes inside the view model or its card model appear only after
        // setViewModel or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarView.setTag(null);
        this.baseInfoRecyclerView.setTag(null);
        this.customerNameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerView.setTag(null);
        this.sexTagView.setTag(null);
        setRootTag(root);
        // The first pass then has bit 1 set and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone falls inside the only mask, 0x3, so it refreshes everything.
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
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.assets.customer.page.CustomerBaseInfoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.assets.customer.page.CustomerBaseInfoCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks a new view model; like bit 1, it causes a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to match and every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setViewModel that arrives during this
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelInviteRegisterViewVISIBLEViewGONE = 0;
        java.lang.Integer sex = null;
        boolean inviteRegister = false;
        com.belberio.norvatro.work.assets.customer.adapter.CustomerBaseInfoAdapter viewModelAdapter = null;
        com.belberio.lib.page.model.CardModel<com.belberio.norvatro.work.assets.api.bean.CustomerBaseInfo> viewModelCardModel = null;
        com.belberio.norvatro.work.assets.api.bean.CustomerBaseInfo viewModelCardModelItem = null;
        java.lang.String viewModelBaseInfoAvatar = null;
        java.lang.String viewModelBaseInfoName = null;
        com.belberio.norvatro.work.assets.customer.page.CustomerBaseInfoCardViewModel viewModel = mViewModel;
        com.belberio.norvatro.work.assets.api.bean.CustomerInfoItem viewModelCardModelItemBaseInfo = null;

        // Both bits lie inside 0x3, so there is one all-or-nothing section and no finer masks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the adapter and card model stay null, and every value
                // below falls back to its default.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getBaseInfoAdapter();
                    // read viewModel.cardModel
                    viewModelCardModel = viewModel.getModel();
                }


                // The item is read once per pass, so later changes inside the card model need a
                // new setViewModel to be shown.
                if (viewModelCardModel != null) {
                    // read viewModel.cardModel.getItem()
                    viewModelCardModelItem = viewModelCardModel.getItem();
                }


                // With a null item, inviteRegister stays false, so registerView is GONE; with a
                // null base info, the avatar, name and sex all stay null.
                if (viewModelCardModelItem != null) {
                    // read viewModel.cardModel.getItem().getBaseInfo()
                    viewModelCardModelItemBaseInfo = viewModelCardModelItem.getBaseInfo();
                    // read viewModel.cardModel.getItem().needInviteRegister()
                    inviteRegister = viewModelCardModelItem.needInviteRegister();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(inviteRegister) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read needInviteRegister() ? View.VISIBLE : View.GONE
                viewModelInviteRegisterViewVISIBLEViewGONE = ((inviteRegister) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The avatar, name and gender are all read from the same base info object; a null
                // object leaves all three null.
                if (viewModelCardModelItemBaseInfo != null) {
                    // read baseInfo.avatar
                    viewModelBaseInfoAvatar = viewModelCardModelItemBaseInfo.getAvatar();
                    // read baseInfo.name
                    viewModelBaseInfoName = viewModelCardModelItemBaseInfo.getCustName();
                    // read baseInfo.sex
                    sex = viewModelCardModelItemBaseInfo.getGender();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are written on every pass, including with null values, so the adapter
            // and name text are cleared whenever the view model or item is missing.
            com.belberio.lib.common.media.MediaUtils.loadAvatar(this.avatarView, viewModelBaseInfoAvatar);
            this.baseInfoRecyclerView.setAdapter(viewModelAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameView, viewModelBaseInfoName);
            this.registerView.setVisibility(viewModelInviteRegisterViewVISIBLEViewGONE);
            com.belberio.lib.common.media.MediaUtils.setSexTag(this.sexTagView, sex);
        }
    }
}
