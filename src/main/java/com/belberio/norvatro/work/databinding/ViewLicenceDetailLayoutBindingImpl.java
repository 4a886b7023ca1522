package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the pass view inside the goods pass detail: the record rows, the goods list and the contact buttons.
 */
public class ViewLicenceDetailLayoutBindingImpl extends ViewLicenceDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.bottom_audit_container, 1);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.btn_contact_confirm, 2);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.btn_contact_owner, 3);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.line_car_number, 4);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.line_house_address, 5);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.line_reason, 6);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.line_request, 7);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.line_reviewer, 8);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.rv_goods_list, 9);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_car_number, 10);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_car_number_title, 11);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_house_address, 12);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_house_address_title, 13);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_leave_date, 14);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_licence_title, 15);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_reason, 16);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_reason_title, 17);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_request, 18);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_request_title, 19);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_reviewer, 20);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_reviewer_title, 21);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.tv_status, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ViewLicenceDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewLicenceDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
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
            setViewModel((com.belberio.norvatro.work.licence.widget.LicenceChildDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.licence.widget.LicenceChildDetailViewModel viewModel) {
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
