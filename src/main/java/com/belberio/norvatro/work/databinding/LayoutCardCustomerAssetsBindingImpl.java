/*
 * Binds a customer assets card to a CustomerAssetsCardViewModel. Three LiveData values from the
 * view model are observed: whether more assets exist, which sets button41's visibility; the
 * subtitle label, shown in textView44; and the title label, shown in textTitle. The adapter and
 * the two click handlers are read only when the view model is replaced or everything is
 * invalidated. Each cause of change sets its own bit in mDirtyFlags, and executeBindings reads and
 * clears those bits under the object lock. It then refreshes only the views whose bits are set.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;

public class LayoutCardCustomerAssetsBindingImpl extends LayoutCardCustomerAssetsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // textSubTitle is found by id into slot 5 of the bindings array, so the field can be used,
        // but nothing in executeBindings writes to it.
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.textSubTitle, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private AddAssetsClickListenerImpl mViewModelOnAddAssetsAndroidViewViewOnClickListener;
    @Nullable
    private AllAssetsClickListenerImpl mViewModelOnAllAssetsAndroidViewViewOnClickListener;

    // State variable
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAll
        flag 1 (0x2L): viewModel.addText
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showAll is false
        flag 6 (0x40L): viewModel.showAll is true
    flag mapping end*/

    public LayoutCardCustomerAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root, 1 textTitle, 2 button41, 3 recyclerView, 4 textView44 and 5
        // textSubTitle, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCardCustomerAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three LiveData slots that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        // These tags were only needed while mapBindings located the views, so they are cleared
        // here.
        this.button41.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textTitle.setTag(null);
        this.textView44.setTag(null);
        setRootTag(root);
        // The first pass then has bit 4 set, so it binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is part of every mask that executeBindings
                // tests (0x19, 0x1a, 0x1c, 0x18), so on its own it refreshes every view.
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.assets.customer.page.CustomerAssetsCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.assets.customer.page.CustomerAssetsCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every mask, so a new view model re-reads all values and moves each
            // LiveData observer to the new instances.
            mDirtyFlags |= 0x8L;
        }
        // The view model is a bindable property, so listeners on this binding are told it changed
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 showAll, 1 addText, 2
        // title; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAddText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAll, int fieldId) {
        // Only a change reported as BR._all sets the bit and returns true, which asks for a
        // rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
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
            // Reading and clearing together means a change that arrives during this pass sets
            // fresh bits and gets its own pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowAllGetValue = null;
        java.lang.String viewModelAddTextGetValue = null;
        int viewModelShowAllViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAll = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddText = null;
        android.view.View.OnClickListener viewModelOnAllAssetsAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.belberio.norvatro.work.assets.customer.page.CustomerAssetsCardViewModel viewModel = mViewModel;
        boolean viewModelShowAllGetValueMboolboolBoolean = false;
        com.belberio.norvatro.work.assets.customer.adapter.AssetsInfoAdapter viewModelAdapter = null;
        android.view.View.OnClickListener viewModelOnAddAssetsAndroidViewViewOnClickListener = null;

        // 0x1f is any of bits 0 to 4, so a pass that has only the unused bits 5 and 6 set does no
        // reads.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bit 0 (showAll changed), bit 3 (new view model) or bit 4 (invalidateAll).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAll
                        viewModelShowAll = viewModel.getHasMoreAssets();
                    }
                    // Slot 0 then observes the current LiveData, or none when viewModel is null,
                    // so a new value comes back through onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelShowAll);


                // If the LiveData is absent or holds null, the Boolean stays null and safeUnbox
                // turns it into false, so button41 becomes GONE; only a held true gives VISIBLE.
                if (viewModelShowAll != null) {
                    // read viewModel.showAll.getValue()
                    viewModelShowAllGetValue = viewModelShowAll.getValue();
                }


                    // read viewModel.showAll.getValue().booleanValue()
                    viewModelShowAllGetValueMboolboolBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAllGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowAllGetValueMboolboolBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.showAll.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelShowAllViewVISIBLEViewGONE = ((viewModelShowAllGetValueMboolboolBoolean) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x1a covers bit 1 (subtitle changed), bit 3 and bit 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addText
                        viewModelAddText = viewModel.getSubtitleLabel();
                    }
                    updateLiveDataRegistration(1, viewModelAddText);


                if (viewModelAddText != null) {
                    // read viewModel.addText.getValue()
                    viewModelAddTextGetValue = viewModelAddText.getValue();
                }
            }

            // 0x18 covers only bits 3 and 4: the adapter and click handlers are plain getters that
            // are not observed, so a change inside the view model does not reach them.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a non-null view model, setValue returns the cached listener itself.
                    // With a null view model the local stays null, and button41 ends up with no
                    // listener.
                    if (viewModel != null) {
                        // read viewModel::onAllAssets
                        viewModelOnAllAssetsAndroidViewViewOnClickListener = (((mViewModelOnAllAssetsAndroidViewViewOnClickListener == null) ? (mViewModelOnAllAssetsAndroidViewViewOnClickListener = new AllAssetsClickListenerImpl()) : mViewModelOnAllAssetsAndroidViewViewOnClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAssetsAdapter();
                    }
                    if (viewModel != null) {
                        // read viewModel::onAddAssets
                        viewModelOnAddAssetsAndroidViewViewOnClickListener = (((mViewModelOnAddAssetsAndroidViewViewOnClickListener == null) ? (mViewModelOnAddAssetsAndroidViewViewOnClickListener = new AddAssetsClickListenerImpl()) : mViewModelOnAddAssetsAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

            // 0x1c covers bit 2 (title changed), bit 3 and bit 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitleLabel();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The listeners and the adapter are set together, including nulls, so a view model of
            // null removes the click handling and the list adapter.
            this.button41.setOnClickListener(viewModelOnAllAssetsAndroidViewViewOnClickListener);
            this.recyclerView.setAdapter(viewModelAdapter);
            this.textView44.setOnClickListener(viewModelOnAddAssetsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the VISIBLE or GONE value worked out in the 0x19 section.
            this.button41.setVisibility(viewModelShowAllViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title LiveData's current value, which is null if the view model or its LiveData
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // textView44 shows the subtitle label and also carries the add-assets click handler
            // set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView44, viewModelAddTextGetValue);
        }
    }
    /**
     * Holds the current view model. setValue returns null for a null model, so a view is never
     * given a listener that has nothing to call.
     */
    public static class AllAssetsClickListenerImpl implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.assets.customer.page.CustomerAssetsCardViewModel value;
        public AllAssetsClickListenerImpl setValue(com.belberio.norvatro.work.assets.customer.page.CustomerAssetsCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The view model's handler runs first, then the click is passed to the auto-track
            // helper.
            value.onViewAllAssetsClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as the all-assets listener, but it calls onAddAssetsClick for the textView44
     * click.
     */
    public static class AddAssetsClickListenerImpl implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.assets.customer.page.CustomerAssetsCardViewModel value;
        public AddAssetsClickListenerImpl setValue(com.belberio.norvatro.work.assets.customer.page.CustomerAssetsCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            value.onAddAssetsClick(arg0);
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
