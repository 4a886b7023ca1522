package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the goods pass detail screen: toolbar, arrears tips, the pass view, its progress list and the bottom buttons.
 */
public class ActivityLicenceDetailBindingImpl extends ActivityLicenceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.bottom_container, 1);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.bottom_pass_container, 2);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.btn_contact_confirm, 3);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.btn_contact_owner, 4);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.btn_pass_confirm, 5);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.container, 6);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.licence_detail, 7);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.record_container, 8);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.rv_pass_progress, 9);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tips_container, 10);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.toolbar, 11);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_title, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityLicenceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLicenceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.belberio.norvatro.work.licence.widget.LicenceDetailView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.belberio.norvatro.work.licence.widget.LicenceDebtTipView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.belberio.norvatro.work.BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.licence.LicenceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.licence.LicenceDetailViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
