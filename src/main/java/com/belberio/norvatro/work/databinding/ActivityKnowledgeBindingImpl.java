/*
 * Binds a KnowledgeViewModel to the knowledge screen layout. It shows the current community's name
 * in tvCommunity, adds an end icon and a click handler there, and keeps the toolbar, divider and
 * page view reachable as fields. Changes arrive as bits in mDirtyFlags, set by setViewModel, by
 * invalidateAll and by onFieldChange when the observed community LiveData changes. requestRebind
 * then leads to executeBindings, which takes and clears the bits under the lock and redraws only
 * the parts each bit covers. SelectCommunityClickListener is reused across rebinds; it forwards
 * clicks to the view model and then records them for Sensors Data tracking.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.res.DrawableRes;
import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.knowledge.KnowledgeViewModel;
import com.belberio.lib.common.service.ICommunityService;
import com.belberio.lib.common.service.bean.Community;
import com.belberio.lib.page.mixc.StateDataPageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityKnowledgeBindingImpl extends ActivityKnowledgeBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array that mapBindings fills: toolbar to 2, divider
     * to 3, pageView to 4. Slot 0 (the root) and slot 1 (tvCommunity) are not in this map; they
     * are located through the layout's binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.toolbar, 2);
        sViewsWithIds.put(WorkResourceIds.divider, 3);
        sViewsWithIds.put(WorkResourceIds.pageView, 4);
    }

    /**
     * Created once and reused by executeBindings, so each rebind points the same listener object
     * at the current view model.
     */
    private SelectCommunityClickListener mViewModelOnSelectCommunityAndroidViewViewOnClickListener;
    private final ConstraintLayout rootLayout;

    public ActivityKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, because the highest index used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because a single observable, the community LiveData, is watched at
        // local id 0.
        super(bindingComponent, root, 1
            , (StateDataPageView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The binding tags are not needed once the views are mapped, so they are cleared from the
        // root and from tvCommunity.
        this.rootLayout.setTag(null);
        this.tvCommunity.setTag(null);
        setRootTag(root);
        // Starts with every binding marked dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the 'all' bit and falls in both masks in executeBindings (0x7 and 0x6),
                // so the text, icon and listener are all redone. Assigning instead of OR-ing
                // replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than viewModel, so callers can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((KnowledgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable KnowledgeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced; it matches both 0x7 and 0x6, so the text, icon
            // and listener are all rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration(0, ...) in
        // executeBindings, so it is always the community LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunity((MutableLiveData<Community>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommunity(MutableLiveData<Community> ViewModelCommunity, int fieldId) {
        // Only the whole-object change id marks the view dirty, and returning true asks for a
        // rebind. Bit 0x1 lies outside mask 0x6, so a new community value resets the name but
        // leaves the icon and listener as they were.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KnowledgeViewModel viewModel = mViewModel;
        Drawable tvCommunityDrawableEnd = null;
        String viewModelCommunityCommunityName = null;
        SelectCommunityClickListener viewModelOnSelectCommunityAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<Community> viewModelCommunity = null;
                if (viewModel != null) {
                    // read ViewModel.communityLiveData
                    viewModelCommunity = viewModel.getLiveData();
                }
            // Registering the LiveData (or null) at slot 0 moves observation to whatever LiveData
            // the current view model returns, or stops it when there is none.
            updateLiveDataRegistration(0, viewModelCommunity);

                Community viewModelCommunityGetValue = null;
                if (viewModelCommunity != null) {
                    // read ViewModel.community.getValue()
                    viewModelCommunityGetValue = viewModelCommunity.getValue();
                }

                // A missing view model, LiveData or value leaves the name null, and setText below
                // then clears the text.
                if (viewModelCommunityGetValue != null) {
                    // read ViewModel.community.getValue().CommunityName
                    viewModelCommunityCommunityName = viewModelCommunityGetValue.getCommunityName();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    ICommunityService viewModelService = null;
                    if (viewModel != null) {
                        // read ViewModel::getService()
                        viewModelService = viewModel.getService();
                        SelectCommunityClickListener cachedListener = this.mViewModelOnSelectCommunityAndroidViewViewOnClickListener;
                        if (cachedListener == null) {
                            cachedListener = new SelectCommunityClickListener();
                            this.mViewModelOnSelectCommunityAndroidViewViewOnClickListener = cachedListener;
                        }
                        // When the view model is null this block is skipped and the listener stays
                        // null, so the setOnClickListener call below removes any previous click
                        // handler.
                        viewModelOnSelectCommunityAndroidViewViewOnClickListener = cachedListener.setValue(viewModel);
                    }

                    // read ViewModel.getService().getCommunityIndex() > 1
                    boolean viewModelServiceCommunityIndexAbove1 = viewModelService != null && viewModelService.getCommunityIndex() > 1;
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelServiceCommunityIndexAbove1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // The icon is loaded only when the service reports a community index above 1;
                    // for example, index 2 loads it. An index of 0 or 1, or a missing service,
                    // leaves the drawable null, which removes any end icon set earlier.
                    if (viewModelServiceCommunityIndexAbove1) {
                        tvCommunityDrawableEnd = AppCompatResources.getDrawable(tvCommunity.getContext(), DrawableRes.communityIcon);
                    }
                }
        }
        // The icon and listener depend only on the view model, so bits 0x2 and 0x4 (mask 0x6) gate
        // them. The name also follows the LiveData, which is why the text uses mask 0x7 below.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvCommunity, tvCommunityDrawableEnd);
            this.tvCommunity.setOnClickListener(viewModelOnSelectCommunityAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommunity, viewModelCommunityCommunityName);
        }
    }
    // Listener Stub Implementations
    public static class SelectCommunityClickListener implements View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; each rebind replaces it through setValue.
         */
        public KnowledgeViewModel value;
        public SelectCommunityClickListener setValue(KnowledgeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model first, then reports the click to Sensors
            // Data auto-tracking.
            this.value.selectCommunity(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
