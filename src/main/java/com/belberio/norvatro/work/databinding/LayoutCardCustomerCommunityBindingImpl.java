/*
 * Binds a card whose root holds a button, a list and two titles to a
 * CustomerCommunityCardViewModel. The model's adapter goes into the RecyclerView and a click
 * listener goes onto the button. setViewModel stores the model, raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the dirty bits under the instance lock and pushes
 * the model's values into the views. The dirty-bit word is the state shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and each later access to it is
 * synchronized.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LayoutCardCustomerCommunityBindingImpl extends LayoutCardCustomerCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views found by id go to slots 3 and 4 of the bindings
        // array, while slots 0 to 2 (root, button, list) are filled from the layout's own binding
        // tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.textTitle, 3);
        sViewsWithIds.put(WorkResourceIds.textSubTitle, 4);
    }
    // listeners
    @Nullable
    private ViewModelOnClickListener mViewModelOnAllAssetsAndroidViewViewOnClickListener;

    // 0x1L: viewModel changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public LayoutCardCustomerCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, which is the largest slot used here plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCardCustomerCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags mapBindings read; setRootTag then marks the root so the binding
        // can be found from that view later.
        this.button41.setTag(null);
        this.cl.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first full bind. The flags start at -1 and are reset to 0x2, which the 0x3 mask
        // in executeBindings accepts even when no model has been set.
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
            // Any non-zero bit, a model change (0x1) or a full rebind (0x2), means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false without touching
        // state.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.belberio.norvatro.work.assets.customer.page.CustomerCommunityCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.assets.customer.page.CustomerCommunityCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x1 before requesting a rebind lets several quick sets collapse into one
            // executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A set arriving during the bind
            // raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.assets.customer.page.CustomerCommunityCardViewModel viewModel = mViewModel;
        com.belberio.norvatro.work.assets.customer.adapter.CommunityActivityAdapter communityAdapter = null;
        ViewModelOnClickListener viewModelOnAllAssetsAndroidViewViewOnClickListener = null;

        // Either bit, 0x1 or 0x2, rebinds both views, because the mask 0x3 covers both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, so the button loses its listener and
                // the list loses its adapter.
                if (viewModel != null) {
                    // read viewModel.communityAdapter
                    communityAdapter = viewModel.getCommunityAdapter();


                    // read viewModel::onAllAssets
                    viewModelOnAllAssetsAndroidViewViewOnClickListener = (((mViewModelOnAllAssetsAndroidViewViewOnClickListener == null) ? (mViewModelOnAllAssetsAndroidViewViewOnClickListener = new ViewModelOnClickListener()) : mViewModelOnAllAssetsAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same cached listener object is reused on every pass; setValue has already
            // pointed it at the current model.
            this.button41.setOnClickListener(viewModelOnAllAssetsAndroidViewViewOnClickListener);
            this.recyclerView.setAdapter(communityAdapter);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelOnClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.assets.customer.page.CustomerCommunityCardViewModel value;
        /**
         * Returns null for a null model, so the button gets no listener instead of one holding no
         * model.
         */
        public ViewModelOnClickListener setValue(com.belberio.norvatro.work.assets.customer.page.CustomerCommunityCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onAddAssets, then reports the click to the
            // analytics auto-track helper.
            this.value.onAddAssets(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
