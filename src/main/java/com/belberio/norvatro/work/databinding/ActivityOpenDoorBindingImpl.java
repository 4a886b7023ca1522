/*
 * Binds the open-door screen to an OpenDoorViewModel. The title text view shows the model's
 * communityName LiveData, gets an end drawable only when pages is above one, and forwards clicks
 * to onClickSelect; the RecyclerView takes the model's DoorListAdapter. Setting the model or a
 * LiveData change sets bits in mDirtyFlags and asks for a rebind, and executeBindings later takes
 * and clears those bits under the object lock and refreshes only the views tied to them. The
 * constructor maps the inflated hierarchy into the fields once and then marks everything dirty, so
 * the first pass fills every bound view.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.ViewIds;

import adapter.DoorListAdapter;

import common.CommonStrings;

public class ActivityOpenDoorBindingImpl extends ActivityOpenDoorBinding {

    /**
     * No included layouts with their own bindings, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 3 to 26, 24 views,
     * are found by id; slots 0 to 2 are missing here because those views are found through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.swipeRefreshLayout, 4);
        sViewsWithIds.put(ViewIds.viewBackground, 5);
        sViewsWithIds.put(ViewIds.clBtCard, 6);
        sViewsWithIds.put(ViewIds.keyGroup, 7);
        sViewsWithIds.put(ViewIds.openDoorBg, 8);
        sViewsWithIds.put(ViewIds.textTitle, 9);
        sViewsWithIds.put(ViewIds.textSub, 10);
        sViewsWithIds.put(ViewIds.openDoor, 11);
        sViewsWithIds.put(ViewIds.clMainCard, 12);
        sViewsWithIds.put(ViewIds.ivMainAccess, 13);
        sViewsWithIds.put(ViewIds.ivOnTop, 14);
        sViewsWithIds.put(ViewIds.tvOnTop, 15);
        sViewsWithIds.put(ViewIds.tvMainDoor, 16);
        sViewsWithIds.put(ViewIds.ivMainBottomBg, 17);
        sViewsWithIds.put(ViewIds.tvMainLoadMore, 18);
        sViewsWithIds.put(ViewIds.clBuildingCard, 19);
        sViewsWithIds.put(ViewIds.ivBuildingDoor, 20);
        sViewsWithIds.put(ViewIds.tvBuildingDoor, 21);
        sViewsWithIds.put(ViewIds.viewIndicator, 22);
        sViewsWithIds.put(ViewIds.ivIndicator, 23);
        sViewsWithIds.put(ViewIds.viewpager, 24);
        sViewsWithIds.put(ViewIds.ivBottomBg, 25);
        sViewsWithIds.put(ViewIds.tvBuildingLoadmore, 26);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view at slot 1 that carries the community name, the drop-down drawable and the select
     * click handler; it is private, so only executeBindings updates it.
     */
    private final android.widget.TextView mboundView1;
    // variables
    private ActivityOpenDoorBindingImpl.OpenDoorViewModelClickListener mOpenDoorViewModelOnClickSelectAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 27-element array, one slot for each index 0 to 26 used
     * below.
     */
    public ActivityOpenDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable is tracked: the communityName
     * LiveData at local id 0. Each cast takes a view from its slot, in the order the base
     * constructor expects.
     */
    private ActivityOpenDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.belberio.lib.common.view.AutoLocateHorizontalView) bindings[22]
            , (com.belberio.lib.common.view.WrapContentViewPager) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 to 2 carried binding tags from the layout; clearing them frees those view tags,
        // and setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvMainDoor.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every bound view even
        // before a model is set, using nulls in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks 0x6 and 0x7, so it forces every branch of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BindingVariables.openDoorViewModel is accepted; any other id returns false with nothing
     * changed, so a caller setting variables by id can tell whether this layout uses one. For the
     * accepted id, an object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.openDoorViewModel == variableId) {
            setOpenDoorViewModel((com.belberio.norvatro.work.openDoor.viewmodel.OpenDoorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x2 is set, so a pass that sees the bit reads the new model.
     * The lock matches the one in executeBindings, so a bit set while bindings run is kept for the
     * next pass. notifyPropertyChanged tells callbacks registered on this binding that the
     * variable changed.
     */
    @Override
    public void setOpenDoorViewModel(com.belberio.norvatro.work.openDoor.viewmodel.OpenDoorViewModel OpenDoorViewModel) {
        this.mOpenDoorViewModel = OpenDoorViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.openDoorViewModel);
        super.requestRebind();
    }

    /**
     * Called when a watched observable changes. Local id 0 is the communityName LiveData
     * registered in executeBindings, and the return value says whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpenDoorViewModelCommunityName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpenDoorViewModelCommunityName(androidx.lifecycle.LiveData<java.lang.String> OpenDoorViewModelCommunityName, int fieldId) {
        // LiveData changes arrive with fieldId _all; only then is the community-name bit 0x1 set
        // and true returned.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1, a name change, refreshes only the text; bits 0x2 or 0x4 also refresh the drawable,
     * click listener and adapter. Example: a LiveData update sets only 0x1, so 0x1 & 0x6 is 0 and
     * the adapter is left alone, while 0x1 & 0x7 is nonzero, so the name is read again and the
     * text is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting in one locked step means bits set by another thread after this
        // point survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String openDoorViewModelCommunityNameGetValue = null;
        android.graphics.drawable.Drawable androidxDatabindingViewGroupGetDrawableAndroidxDatabindingViewModelOpenDoorViewModelPagesGreaterThanIntegerConstantDrawableUtilsContextCompatGetDrawableMboundView1ContextCIcON = null;
        com.belberio.norvatro.work.openDoor.viewmodel.OpenDoorViewModel openDoorViewModel = mOpenDoorViewModel;
        androidx.lifecycle.LiveData<java.lang.String> openDoorViewModelCommunityName = null;
        DoorListAdapter openDoorViewModelDoorListAdapter = null;
        int openDoorViewModelPagesGreaterThanInteger1 = 0;
        boolean openDoorViewModelPagesGreaterThanInteger110 = false;
        ActivityOpenDoorBindingImpl.OpenDoorViewModelClickListener openDoorViewModelOnClickSelectAndroidViewView0 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the locals keep their defaults: pages 0, a null adapter and a
                // null listener, so the text view loses its click listener and drawable and the
                // list gets a null adapter. Otherwise one listener object is created on first use
                // and then reused, pointed at the current model.
                if (openDoorViewModel != null) {
                    // read openDoorViewModel.doorListAdapter
                    openDoorViewModelDoorListAdapter = openDoorViewModel.getDoorListAdapter();
                    // read openDoorViewModel.pages
                    openDoorViewModelPagesGreaterThanInteger1 = openDoorViewModel.getPages();
                    // read openDoorViewModel::onClickSelect
                    openDoorViewModelOnClickSelectAndroidViewView0 = (((mOpenDoorViewModelOnClickSelectAndroidViewViewOnClickListener == null) ? (mOpenDoorViewModelOnClickSelectAndroidViewViewOnClickListener = new ActivityOpenDoorBindingImpl.OpenDoorViewModelClickListener()) : mOpenDoorViewModelOnClickSelectAndroidViewViewOnClickListener).setValue(openDoorViewModel));
                }


                // read openDoorViewModel.pages > 1
                openDoorViewModelPagesGreaterThanInteger110 = (openDoorViewModelPagesGreaterThanInteger1) > (1);
                // Example: pages 3 gives true, so the end drawable becomes the value of f.a_2.b
                // for CommonStrings.dropDownArrow with the text view's context; pages 1 or 0 gives
                // null, which removes any end drawable.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (openDoorViewModelPagesGreaterThanInteger110) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read (openDoorViewModel.pages > 1) ? dropDownArrow : null
                androidxDatabindingViewGroupGetDrawableAndroidxDatabindingViewModelOpenDoorViewModelPagesGreaterThanIntegerConstantDrawableUtilsContextCompatGetDrawableMboundView1ContextCIcON = openDoorViewModelPagesGreaterThanInteger110 ? f.a_2.b(mboundView1.getContext(), CommonStrings.dropDownArrow) : null;
            }

                // Read on every pass, including a bare LiveData change, and always through
                // mOpenDoorViewModel, so the text follows the current model.
                if (openDoorViewModel != null) {
                    // read openDoorViewModel.communityName
                    openDoorViewModelCommunityName = openDoorViewModel.getCommunityName();
                }
                // Registers this binding as the observer of the LiveData at local id 0 and drops
                // an earlier registration if the object changed; a null value unregisters. Updates
                // come back through onFieldChange, and LiveData updates reach it only once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, openDoorViewModelCommunityName);


                // getValue can be null before the LiveData holds a value, and the text is then
                // cleared.
                if (openDoorViewModelCommunityName != null) {
                    // read openDoorViewModel.communityName.getValue()
                    openDoorViewModelCommunityNameGetValue = openDoorViewModelCommunityName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only on a model change or a full refresh; a name-only change keeps the
            // drawable, listener and adapter already set.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView1, androidxDatabindingViewGroupGetDrawableAndroidxDatabindingViewModelOpenDoorViewModelPagesGreaterThanIntegerConstantDrawableUtilsContextCompatGetDrawableMboundView1ContextCIcON);
            this.mboundView1.setOnClickListener(openDoorViewModelOnClickSelectAndroidViewView0);
            this.rvMainDoor.setAdapter(openDoorViewModelDoorListAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, since 0x7 covers all three input bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, openDoorViewModelCommunityNameGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OpenDoorViewModelClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.openDoor.viewmodel.OpenDoorViewModel value;
        /**
         * Returning null for a null model lets the result go straight to setOnClickListener and
         * clear the listener, instead of installing one with no target.
         */
        public OpenDoorViewModelClickListener setValue(com.belberio.norvatro.work.openDoor.viewmodel.OpenDoorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model from the last setValue call, so one listener instance follows each
            // model swap.
            this.value.onClickSelect(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openDoorViewModel.communityName
        flag 1 (0x2L): openDoorViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): openDoorViewModel.pages > 1 ? dropDownArrow : null, false branch
        flag 4 (0x10L): openDoorViewModel.pages > 1 ? dropDownArrow : null, true branch
    flag mapping end*/
}
