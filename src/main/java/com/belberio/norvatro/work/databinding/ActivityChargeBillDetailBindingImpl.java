/*
 * Binds a bill detail screen to a BillDetailViewModel. The view model supplies a RecyclerView
 * adapter and two LiveData strings, which fill the asset name and community name text views and
 * show or hide them. Setting the view model or a LiveData change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, then updates only the
 * views whose bits were set. Bit 0x1 is the title LiveData, 0x2 the remark LiveData, 0x4 the view
 * model and 0x8 a full invalidation, and the two LiveData objects are observed in slots 0 and 1.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.BillDetailAdapter;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.chargeRecord.viewModel.BillDetailViewModel;

public class ActivityChargeBillDetailBindingImpl extends ActivityChargeBillDetailBinding  {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: the toolbar goes to slot 4 and the header
     * layout to slot 5, after the tagged views in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 4);
        sViewsWithIds.put(WorkResourceIds.cl_header, 5);
    }
    // views
    private final ConstraintLayout mboundView0;

    /**
     * Collects the layout's views into a six-slot array and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public ActivityChargeBillDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChargeBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching the slot indices 0 and 1 used
        // by updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[3]
            , (Toolbar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvAssetName.setTag(null);
        this.tvCommunityName.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the all-ones starting value of mDirtyFlags
                // with 0x8, and 0x8 is inside every mask in executeBindings, so every view is
                // bound on the first pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a rebind requested on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((BillDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BillDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xc, 0xd and 0xe, so a new view model refreshes the adapter
            // and both text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the bill title, 1
        // for the bill remark; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A LiveData change arrives as BR._all; only then is the bit set and true returned, which
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSubTitleViewVISIBLEViewGONE = 0;
        int viewModelTitleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSubTitleGetValue = null;
        BillDetailAdapter viewModelGetAdapter = null;
        java.lang.String viewModelTitleGetValue = null;
        BillDetailViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelSubTitle = null;
        LiveData<java.lang.String> viewModelTitle = null;

        // 0xf is the union of all four input bits; if none is set, the view model is not read at
        // all.
        if ((dirtyFlags & 0xfL) != 0) {


            // The adapter depends only on the view model (0x4) or a full invalidation (0x8), so a
            // title or remark change alone never replaces it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelGetAdapter = viewModel.getAdapter();
                    }


            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billTitle
                        viewModelTitle = viewModel.getBillTitle();
                    }
                    // Registering a null LiveData, as happens when the view model is null, drops
                    // the observer from whatever slot 0 watched before.
                    updateLiveDataRegistration(0, viewModelTitle);


                    // A null or empty title counts as length 0 and hides tvAssetName: null gives
                    // GONE, "" gives GONE, and "A12" has length 3 and gives VISIBLE.
                    if (viewModelTitle != null) {
                        // read viewModel.billTitle.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }


                    // read (viewModel.billTitle.getValue().length()) > (0)
                    boolean viewModelTitleViewModelTitleGetValueLengthGt0 = (((viewModelTitleGetValue)!= null)?(viewModelTitleGetValue.length()):0) > (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelTitleViewModelTitleGetValueLengthGt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                        // read (viewModel.billTitle.getValue().length()) > (0) ? View.VISIBLE : View.GONE
                        viewModelTitleViewVISIBLEViewGONE = ((viewModelTitleViewModelTitleGetValueLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.billRemark
                            viewModelSubTitle = viewModel.getBillRemark();
                        }
                        // Slot 1 watches the remark LiveData, and the same length rule decides
                        // whether tvCommunityName is VISIBLE or GONE.
                        updateLiveDataRegistration(1, viewModelSubTitle);


                        if (viewModelSubTitle != null) {
                            // read viewModel.billRemark.getValue()
                            viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                        }


                        // read (viewModel.billRemark.getValue().length()) > (0)
                        boolean viewModelSubTitleViewModelSubTitleGetValueLengthGt0 = (((viewModelSubTitleGetValue)!= null)?(viewModelSubTitleGetValue.length()):0) > (0);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelSubTitleViewModelSubTitleGetValueLengthGt0) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                            // read (viewModel.billRemark.getValue().length()) > (0) ? View.VISIBLE : View.GONE
                            viewModelSubTitleViewVISIBLEViewGONE = ((viewModelSubTitleViewModelSubTitleGetValueLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        // Views are written only after all values are read; a null view model leaves the adapter
        // null, so the RecyclerView is given no adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            this.recyclerView.setAdapter(viewModelGetAdapter);
        }
        // Example: if only the title LiveData changed, the flags are 0x1; 0x1 & 0xd is nonzero
        // while 0x1 & 0xc and 0x1 & 0xe are zero, so only tvAssetName is updated.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvAssetName, viewModelTitleGetValue);
            this.tvAssetName.setVisibility(viewModelTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvCommunityName, viewModelSubTitleGetValue);
            this.tvCommunityName.setVisibility(viewModelSubTitleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
