/*
 * Binds an ArrearsUserCard to a card layout. Three Boolean LiveData from the card decide whether
 * the arrears button is shown, whether the arrearage text is orange or the primary text color, and
 * whether the customer-detail text is shown. Both of those views get click listeners that call
 * back into the card. Setting the card, or a change in one of the LiveData, only ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views tied to them.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ColorRes;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsUserCard;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CardArrearsUserLayoutBindingImpl extends CardArrearsUserLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id: mapBindings puts each one into the
        // given slot, 4 to 9, of the bindings array, while slots 0 to 3 go to the root and the
        // three views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.arrearsUserTextView4, 4);
        sViewsWithIds.put(WorkResourceIds.arrearsUserTextView5, 5);
        sViewsWithIds.put(WorkResourceIds.arrearsUserTextView6, 6);
        sViewsWithIds.put(WorkResourceIds.arrearsUserView7, 7);
        sViewsWithIds.put(WorkResourceIds.arrearsUserTextView8, 8);
        sViewsWithIds.put(WorkResourceIds.arrearsUserView9, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private ArrearsClickListener arrearsClickListener;
    @Nullable
    private CustomerDetailClickListener customerDetailClickListener;

    public CardArrearsUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 10 slots, enough for the
        // highest index used here, 9; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CardArrearsUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields this binding observes, one per LiveData registered
        // in executeBindings; the slot order passed here must match the parent constructor's
        // parameter order, or views land in the wrong fields.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        // The tags were only needed by mapBindings to find these views, so they are cleared;
        // setRootTag then records this binding on the root view.
        this.btnArrears.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrearage.setTag(null);
        this.tvCustomerDetail.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh mask makes the first executeBindings run every branch, so
        // visibility, color and listeners are set even before any card is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 is contained in every mask executeBindings tests (0x19, 0x18, 0x1a,
                // 0x1c), so setting just this bit reruns every branch; that is why plain
                // assignment is enough here.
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

    /**
     * Only the viewModel id is accepted and returns true; any other id is ignored and returns
     * false. A value that is not an ArrearsUserCard fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsUserCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsUserCard ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four masks, so a new card, or null, rereads all three LiveData and
            // rebuilds both click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for arrearsEnabled, 1
        // for the getHasArrears LiveData, 2 for the getCanViewDetail LiveData. The return value
        // says whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelArrearsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowOrange((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowDetail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelArrearsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelArrearsEnabled, int fieldId) {
        // Only a notification carrying BindingVariables.all marks bit 0x1, which feeds just the
        // button visibility; other field ids return false and leave the flags alone.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOrange(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOrange, int fieldId) {
        // Same pattern for bit 0x2, which only reaches the arrearage color branch under mask 0x1a.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDetail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDetail, int fieldId) {
        // Same pattern for bit 0x4, which only reaches the customer-detail visibility branch under
        // mask 0x1c.
        if (fieldId == BindingVariables.all) {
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
        // The mask is copied and reset under the lock, so a change reported while views are being
        // updated sets fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelArrearsEnabled = null;
        android.view.View.OnClickListener viewModelOnArrearsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToCustomerDetailAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDetail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowOrange = null;
        int boolean$SafeUnboxViewModelShowOrangeViewModelResourceColor$Color = 0;
        int viewModelArrearsEnabledBooleanViewVISIBLEViewGONE = 0;
        com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsUserCard viewModel = mViewModel;
        java.lang.Boolean viewModelShowDetailBoolean = null;
        int boolean$SafeUnboxViewModelShowDetailViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelArrearsEnabledBoolean = null;
        boolean boolean$SafeUnboxViewModelArrearsEnabled = false;
        java.lang.Boolean viewModelShowOrangeBoolean = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelShowOrange = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelShowDetail = false;

        // 0x1f is the union of all five flags; when none is set, nothing is read and the view
        // blocks below, which test subsets of it, are skipped too.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.arrearsEnabled
                        viewModelArrearsEnabled = viewModel.getArrearsEnabled();
                    }
                    // Registering slot 0 on every pass swaps in the current card's LiveData, or
                    // nothing when the card or its LiveData is null, so later updates of that
                    // LiveData reach onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelArrearsEnabled);


                    if (viewModelArrearsEnabled != null) {
                        // read viewModel.arrearsEnabled.getValue()
                        viewModelArrearsEnabledBoolean = viewModelArrearsEnabled.getValue();
                    }
                // safeUnbox maps a null Boolean to false, so with no card, no LiveData or no value
                // yet, the button ends up GONE.
                boolean$SafeUnboxViewModelArrearsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArrearsEnabledBoolean);
            if((dirtyFlags & 0x19L) != 0) {
                if(boolean$SafeUnboxViewModelArrearsEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewModel.arrearsEnabled.getValue() ? View.VISIBLE : View.GONE
                viewModelArrearsEnabledBooleanViewVISIBLEViewGONE = (boolean$SafeUnboxViewModelArrearsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The listeners depend only on the card (0x8) or a full refresh (0x10), so a LiveData
            // change never rebuilds them.
            if ((dirtyFlags & 0x18L) != 0) {



                    // With a null card both listener variables stay null and the clicks are
                    // cleared below. Otherwise each holder is created on first use and then
                    // reused; setViewModel stores the card and returns the holder itself.
                    if (viewModel != null) {
                        // read viewModel::onArrears
                        viewModelOnArrearsAndroidViewViewOnClickListener = (((arrearsClickListener == null) ? (arrearsClickListener = new ArrearsClickListener()) : arrearsClickListener).setViewModel(viewModel));
                        // read viewModel::toCustomerDetail
                        viewModelToCustomerDetailAndroidViewViewOnClickListener = (((customerDetailClickListener == null) ? (customerDetailClickListener = new CustomerDetailClickListener()) : customerDetailClickListener).setViewModel(viewModel));
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showOrange
                        viewModelShowOrange = viewModel.getHasArrears();
                    }
                    updateLiveDataRegistration(1, viewModelShowOrange);


                    if (viewModelShowOrange != null) {
                        // read viewModel.showOrange.getValue()
                        viewModelShowOrangeBoolean = viewModelShowOrange.getValue();
                    }
                // A null value counts as false, giving ColorRes.textPrimary rather than
                // ColorRes.orange.
                androidDatabindingViewDataBindingSafeUnboxViewModelShowOrange = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOrangeBoolean);
            if((dirtyFlags & 0x1aL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelShowOrange) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewModel.showOrange ? orange : default text color
                boolean$SafeUnboxViewModelShowOrangeViewModelResourceColor$Color = (androidDatabindingViewDataBindingSafeUnboxViewModelShowOrange) ? (ColorRes.orange) : (ColorRes.textPrimary);

                // The choice above is a color resource id; getColorFromResource resolves it into a
                // color value with tvArrearage's context, which is what setTextColor expects.
                boolean$SafeUnboxViewModelShowOrangeViewModelResourceColor$Color = getColorFromResource(tvArrearage, boolean$SafeUnboxViewModelShowOrangeViewModelResourceColor$Color);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showDetail
                        viewModelShowDetail = viewModel.getCanViewDetail();
                    }
                    // Slot 2 observes getCanViewDetail; its changes set bit 0x4 through
                    // onFieldChange case 2, and a null value hides the customer-detail text.
                    updateLiveDataRegistration(2, viewModelShowDetail);


                    if (viewModelShowDetail != null) {
                        // read viewModel.showDetail.getValue()
                        viewModelShowDetailBoolean = viewModelShowDetail.getValue();
                    }
                androidDatabindingViewDataBindingSafeUnboxViewModelShowDetail = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDetailBoolean);
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelShowDetail) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ViewModel.showDetail.getValue() ? View.VISIBLE : View.GONE
                boolean$SafeUnboxViewModelShowDetailViewVISIBLEViewGONE = (androidDatabindingViewDataBindingSafeUnboxViewModelShowDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // Each view update reuses the mask of the block that computed its value, so only views
        // whose inputs changed are touched. A showOrange change sets just 0x2, which matches 0x1a
        // but not 0x18, 0x19 or 0x1c, so only the text color is set.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnArrears.setOnClickListener(viewModelOnArrearsAndroidViewViewOnClickListener);
            this.tvCustomerDetail.setOnClickListener(viewModelToCustomerDetailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnArrears.setVisibility(viewModelArrearsEnabledBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvArrearage.setTextColor(boolean$SafeUnboxViewModelShowOrangeViewModelResourceColor$Color);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvCustomerDetail.setVisibility(boolean$SafeUnboxViewModelShowDetailViewVISIBLEViewGONE);
        }
    }

    /**
     * Forwards a click on the arrears button to the stored card's openArrearsDetail, then reports
     * the click to SensorsDataAutoTrackHelper.
     */
    public static class ArrearsClickListener implements View.OnClickListener {
        public ArrearsUserCard value;

        public ArrearsClickListener setViewModel(ArrearsUserCard value) {
            this.value = value;
            // Returning null for a null card lets the caller pass null to setOnClickListener,
            // which removes the listener.
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.openArrearsDetail(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Works like ArrearsClickListener, but sends the click to openCustomerDetail.
     */
    public static class CustomerDetailClickListener implements View.OnClickListener {
        public ArrearsUserCard value;

        public CustomerDetailClickListener setViewModel(ArrearsUserCard value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            this.value.openCustomerDetail(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.arrearsEnabled
        flag 1 (0x2L): viewModel.showOrange
        flag 2 (0x4L): viewModel.showDetail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
