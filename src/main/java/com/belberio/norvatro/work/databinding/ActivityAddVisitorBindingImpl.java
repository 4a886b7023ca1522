/*
 * Binds a VisitorAddViewModel to the form views. Nine LiveData values from the view model drive
 * the confirm button's enabled state, the community name text and the visibility of the input
 * rows. All pending work is tracked in one long bit set, mDirtyFlags: bits 0 to 8 mark a changed
 * LiveData slot, bit 9 a replaced view model, and bit 10 a full invalidation. LiveData observers
 * reach onFieldChange, while setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads only the affected
 * values and writes them to the views. Each slot number must agree across
 * updateLiveDataRegistration, the onFieldChange switch and the bit its handler sets.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.WorkResourceIds;

public class ActivityAddVisitorBindingImpl extends ActivityAddVisitorBinding  {

    /**
     * No included layouts are declared through this table; the header at slot 16 is instead
     * wrapped by hand in the constructor with HeaderBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array built by mapBindings. Slots 16 to 32
        // are found by id here, while lower slots are located by mapBindings without this table.
        // The array size of 33 passed in the constructor must cover the highest slot, which is 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.bluetoothView, 16);
        sViewsWithIds.put(WorkResourceIds.collapsingToolbar, 17);
        sViewsWithIds.put(WorkResourceIds.toolbar, 18);
        sViewsWithIds.put(WorkResourceIds.swipeRefreshLayout, 19);
        sViewsWithIds.put(WorkResourceIds.communityGroup, 20);
        sViewsWithIds.put(WorkResourceIds.tvReasonTitle, 21);
        sViewsWithIds.put(WorkResourceIds.reasonRadioGroup, 22);
        sViewsWithIds.put(WorkResourceIds.rbWork, 23);
        sViewsWithIds.put(WorkResourceIds.rbFriends, 24);
        sViewsWithIds.put(WorkResourceIds.rbHouseService, 25);
        sViewsWithIds.put(WorkResourceIds.rbMoveHouse, 26);
        sViewsWithIds.put(WorkResourceIds.rbDecorate, 27);
        sViewsWithIds.put(WorkResourceIds.rbRepair, 28);
        sViewsWithIds.put(WorkResourceIds.rbOther, 29);
        sViewsWithIds.put(WorkResourceIds.textView12, 30);
        sViewsWithIds.put(WorkResourceIds.carNumber, 31);
        sViewsWithIds.put(WorkResourceIds.btnGroup, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views with no public field, reached only through their slots. mboundView5, 7, 9, 11 and 13
     * take the same visibility as the form row each is paired with in executeBindings; mboundView0
     * and mboundView1 only have their tags cleared.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x400. Every read and write of this field happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once and fills a 33-slot array with the views it finds, and
     * the private constructor then reads from that array.
     */
    public ActivityAddVisitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAddVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData slots, 0 to 8, used by updateLiveDataRegistration and
        // onFieldChange. The casts must follow the base constructor's parameter order, and each
        // index must match the slot the view was mapped to. For example, rbWork comes from slot
        // 23, the same slot sViewsWithIds assigns to WorkResourceIds.rbWork.
        super(bindingComponent, root, 9
            , (bindings[16] != null) ? com.belberio.norvatro.work.databinding.HeaderBinding.bind((android.view.View) bindings[16]) : null
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[32]
            , (com.belberio.lib.common.view.parking.InputParkingCardView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (com.belberio.lib.common.view.forms.FormSelectDateView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.belberio.lib.common.view.forms.FormSelectDateView) bindings[12]
            , (com.belberio.lib.common.view.forms.FormSelectTextView) bindings[3]
            , (com.belberio.lib.common.view.forms.FormInputTextView) bindings[6]
            , (com.belberio.lib.common.view.forms.FormSelectTextView) bindings[4]
            , (com.belberio.lib.common.view.forms.FormInputPhoneView) bindings[8]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[23]
            , (com.belberio.lib.common.view.CustomRadioGroup) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[21]
            );
        // Tags on slots 0 to 15 are cleared once mapping is done, leaving the tag free on those
        // views.
        this.btnConfirm.setTag(null);
        this.carNumberGroup.setTag(null);
        this.comingDateView.setTag(null);
        this.communityContent.setTag(null);
        this.endDateView.setTag(null);
        this.houseView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.nameView.setTag(null);
        this.ownerView.setTag(null);
        this.phoneView.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup of the same root can
        // find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every value to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing. This loses no work, because 0x400 is part of every mask
        // tested in executeBindings, so any bits it overwrites would only have selected a subset
        // of the same blocks.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * After construction only bits 0 to 10 are ever stored in mDirtyFlags, so any non-zero value
     * means a change has not yet reached the views.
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
     * Dynamic entry point for setting a variable by id. It returns false for any id other than
     * BR.viewModel, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.visitor.VisitorAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before its bit is set, so a rebind triggered by the flag already reads
     * the new model. Bit 0x200 is part of every mask in executeBindings, so a replaced model makes
     * every LiveData be fetched again and re-registered. With null, every slot registers null, and
     * each value falls back to false or a null name, so all rows are hidden and confirm is
     * disabled.
     */
    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.visitor.VisitorAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Announces the replaced model to anything observing this binding's viewModel property,
        // separately from refreshing the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot that LiveData was
     * registered under in executeBindings. The handler's true result is what leads the base class
     * to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommunity((androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community>) object, fieldId);
            case 1 :
                return onChangeViewModelNameEditVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCarEditVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEndDateEditVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOwnerEditVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHouseEditVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCoudSubmit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPhoneEditVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelComingDateEditVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot is ignored and no rebind is requested.
        return false;
    }
    /**
     * Every handler below follows this pattern: only a change reported with BR._all sets the
     * slot's bit, which is 1 shifted left by the slot number (slot 0 gives 0x1, slot 8 gives
     * 0x100); any other fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelCommunity(androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> ViewModelCommunity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameEditVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNameEditVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarEditVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCarEditVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndDateEditVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEndDateEditVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnerEditVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOwnerEditVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseEditVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHouseEditVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 feeds only the confirm button's enabled state, through mask 0x640.
     */
    private boolean onChangeViewModelCoudSubmit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCoudSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is fed by the same getInputEnabled getter as slot 1, but it keeps its own
     * registration and bit.
     */
    private boolean onChangeViewModelPhoneEditVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhoneEditVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComingDateEditVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelComingDateEditVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the update pass. It computes values only for blocks whose mask hits the dirty bits,
     * then writes each view guarded by that same mask.
     */
    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them under the lock. A change that arrives while this
        // pass runs then sets fresh bits for the next pass rather than being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass uses one instance even if setViewModel runs
        // meanwhile; that call sets 0x200 again, which forces another pass.
        com.belberio.norvatro.work.visitor.VisitorAddViewModel viewModel = mViewModel;
        // These defaults only reach a view when their block ran. The write phase tests the same
        // mask as the block that computes each value, so a skipped block's default is never
        // written.
        java.lang.String viewModelCommunityCommunityName = null;
        int viewModelNameEditVisibleViewVISIBLEViewGONE = 0;
        int viewModelCarEditVisibleViewVISIBLEViewGONE = 0;
        int viewModelEndDateEditVisibleViewVISIBLEViewGONE = 0;
        int viewModelOwnerEditVisibleViewVISIBLEViewGONE = 0;
        int viewModelHouseEditVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelCoudSubmitBoolean = false;
        int viewModelPhoneEditVisibleViewVISIBLEViewGONE = 0;
        int viewModelComingDateEditVisibleViewVISIBLEViewGONE = 0;

        // 0x7ff covers bits 0 to 10, the only bits that select work.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Mask 0x601 combines the full invalidation (0x400), a replaced model (0x200) and slot
            // 0 (0x1). For example, if only slot 3 changed, dirtyFlags is 0x8: 0x8 & 0x601 is 0,
            // so this block is skipped, while 0x8 & 0x608 is 8, so only the end-date block runs.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.LiveData<com.belberio.lib.common.service.bean.Community> viewModelCommunity = null;
                if (viewModel != null) {
                    // The community name text comes from getCommunityLive.
                    viewModelCommunity = viewModel.getCommunityLive();
                }
                // Moves the slot 0 observer to the LiveData returned now, so a replaced model's
                // old LiveData stops reporting. Passing null simply drops the observer.
                updateLiveDataRegistration(0, viewModelCommunity);
                com.belberio.lib.common.service.bean.Community viewModelCommunityGetValue = null;
                if (viewModelCommunity != null) {
                    viewModelCommunityGetValue = viewModelCommunity.getValue();
                }
                // The name stays null whenever the model, its LiveData or the current value is
                // null.
                if (viewModelCommunityGetValue != null) {
                    viewModelCommunityCommunityName = viewModelCommunityGetValue.getCommunityName();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNameEditVisible = null;
                if (viewModel != null) {
                    // Name row visibility comes from getInputEnabled.
                    viewModelNameEditVisible = viewModel.getInputEnabled();
                }
                updateLiveDataRegistration(1, viewModelNameEditVisible);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or an unset
                // value hides the row instead of throwing.
                boolean viewModelNameEditVisibleBoolean = safeUnbox(viewModelNameEditVisible != null ? viewModelNameEditVisible.getValue() : null);
                if ((dirtyFlags & 0x602L) != 0) {
                    if(viewModelNameEditVisibleBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // GONE removes the row from layout entirely, so hidden rows take up no space.
                    viewModelNameEditVisibleViewVISIBLEViewGONE = ((viewModelNameEditVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCarEditVisible = null;
                if (viewModel != null) {
                    // The parking-card group's visibility comes from getLiftEnabled.
                    viewModelCarEditVisible = viewModel.getLiftEnabled();
                }
                updateLiveDataRegistration(2, viewModelCarEditVisible);
                boolean viewModelCarEditVisibleBoolean = safeUnbox(viewModelCarEditVisible != null ? viewModelCarEditVisible.getValue() : null);
                if ((dirtyFlags & 0x604L) != 0) {
                    if(viewModelCarEditVisibleBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    viewModelCarEditVisibleViewVISIBLEViewGONE = ((viewModelCarEditVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEndDateEditVisible = null;
                if (viewModel != null) {
                    // The end-date row's visibility comes from getLeverLiftVisible.
                    viewModelEndDateEditVisible = viewModel.getLeverLiftVisible();
                }
                updateLiveDataRegistration(3, viewModelEndDateEditVisible);
                boolean viewModelEndDateEditVisibleBoolean = safeUnbox(viewModelEndDateEditVisible != null ? viewModelEndDateEditVisible.getValue() : null);
                if ((dirtyFlags & 0x608L) != 0) {
                    if(viewModelEndDateEditVisibleBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    viewModelEndDateEditVisibleViewVISIBLEViewGONE = ((viewModelEndDateEditVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOwnerEditVisible = null;
                if (viewModel != null) {
                    // The owner row's visibility comes from getOwnerEnabled.
                    viewModelOwnerEditVisible = viewModel.getOwnerEnabled();
                }
                updateLiveDataRegistration(4, viewModelOwnerEditVisible);
                boolean viewModelOwnerEditVisibleBoolean = safeUnbox(viewModelOwnerEditVisible != null ? viewModelOwnerEditVisible.getValue() : null);
                if ((dirtyFlags & 0x610L) != 0) {
                    if(viewModelOwnerEditVisibleBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    viewModelOwnerEditVisibleViewVISIBLEViewGONE = ((viewModelOwnerEditVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHouseEditVisible = null;
                if (viewModel != null) {
                    // The house row and mboundView5 take their visibility from
                    // getOwnerFieldsEnabled.
                    viewModelHouseEditVisible = viewModel.getOwnerFieldsEnabled();
                }
                updateLiveDataRegistration(5, viewModelHouseEditVisible);
                boolean viewModelHouseEditVisibleBoolean = safeUnbox(viewModelHouseEditVisible != null ? viewModelHouseEditVisible.getValue() : null);
                if ((dirtyFlags & 0x620L) != 0) {
                    if(viewModelHouseEditVisibleBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    viewModelHouseEditVisibleViewVISIBLEViewGONE = ((viewModelHouseEditVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCoudSubmit = null;
                if (viewModel != null) {
                    // The confirm button's enabled state comes from getConfirmEnabled.
                    viewModelCoudSubmit = viewModel.getConfirmEnabled();
                }
                updateLiveDataRegistration(6, viewModelCoudSubmit);
                // Used directly as a boolean, with no mapping to a visibility constant, and false
                // when the value is null.
                viewModelCoudSubmitBoolean = safeUnbox(viewModelCoudSubmit != null ? viewModelCoudSubmit.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPhoneEditVisible = null;
                if (viewModel != null) {
                    // The phone row reads the same getter as the name row, but registers it in
                    // slot 7.
                    viewModelPhoneEditVisible = viewModel.getInputEnabled();
                }
                updateLiveDataRegistration(7, viewModelPhoneEditVisible);
                boolean viewModelPhoneEditVisibleBoolean = safeUnbox(viewModelPhoneEditVisible != null ? viewModelPhoneEditVisible.getValue() : null);
                if ((dirtyFlags & 0x680L) != 0) {
                    if(viewModelPhoneEditVisibleBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    viewModelPhoneEditVisibleViewVISIBLEViewGONE = ((viewModelPhoneEditVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelComingDateEditVisible = null;
                if (viewModel != null) {
                    // The arrival-date row and mboundView11 take their visibility from
                    // getDateEnabled.
                    viewModelComingDateEditVisible = viewModel.getDateEnabled();
                }
                updateLiveDataRegistration(8, viewModelComingDateEditVisible);
                boolean viewModelComingDateEditVisibleBoolean = safeUnbox(viewModelComingDateEditVisible != null ? viewModelComingDateEditVisible.getValue() : null);
                if ((dirtyFlags & 0x700L) != 0) {
                    if(viewModelComingDateEditVisibleBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    viewModelComingDateEditVisibleViewVISIBLEViewGONE = ((viewModelComingDateEditVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Write phase: each view is updated only when the mask that produced its value was hit, so
        // untouched views keep their current state.
        if ((dirtyFlags & 0x640L) != 0) {

            this.btnConfirm.setEnabled(viewModelCoudSubmitBoolean);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Hides or shows the whole parking-card group as one unit.
            this.carNumberGroup.setVisibility(viewModelCarEditVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The arrival-date field and the plain view at slot 11 always take the same
            // visibility.
            this.comingDateView.setVisibility(viewModelComingDateEditVisibleViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelComingDateEditVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Writes the community name, which may be null when no community value is available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityContent, viewModelCommunityCommunityName);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The end-date field and the plain view at slot 13 share one visibility.
            this.endDateView.setVisibility(viewModelEndDateEditVisibleViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(viewModelEndDateEditVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The house field and the plain view at slot 5 share one visibility.
            this.houseView.setVisibility(viewModelHouseEditVisibleViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelHouseEditVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The plain view at slot 7 and the name field share one visibility.
            this.mboundView7.setVisibility(viewModelNameEditVisibleViewVISIBLEViewGONE);
            this.nameView.setVisibility(viewModelNameEditVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The plain view at slot 9 and the phone field share one visibility.
            this.mboundView9.setVisibility(viewModelPhoneEditVisibleViewVISIBLEViewGONE);
            this.phoneView.setVisibility(viewModelPhoneEditVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The owner row has no paired plain view, so only ownerView changes.
            this.ownerView.setVisibility(viewModelOwnerEditVisibleViewVISIBLEViewGONE);
        }
    }
	/* flag mapping
        flag 0 (0x1L): viewModel.community
        flag 1 (0x2L): viewModel.nameEditVisible
        flag 2 (0x4L): viewModel.carEditVisible
        flag 3 (0x8L): viewModel.endDateEditVisible
        flag 4 (0x10L): viewModel.ownerEditVisible
        flag 5 (0x20L): viewModel.houseEditVisible
        flag 6 (0x40L): viewModel.coudSubmit
        flag 7 (0x80L): viewModel.phoneEditVisible
        flag 8 (0x100L): viewModel.comingDateEditVisible
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.carEditVisible false
        flag 12 (0x1000L): viewModel.carEditVisible true
        flag 13 (0x2000L): viewModel.endDateEditVisible false
        flag 14 (0x4000L): viewModel.endDateEditVisible true
        flag 15 (0x8000L): viewModel.comingDateEditVisible false
        flag 16 (0x10000L): viewModel.comingDateEditVisible true
        flag 17 (0x20000L): viewModel.houseEditVisible false
        flag 18 (0x40000L): viewModel.houseEditVisible true
        flag 19 (0x80000L): viewModel.ownerEditVisible false
        flag 20 (0x100000L): viewModel.ownerEditVisible true
        flag 21 (0x200000L): viewModel.nameEditVisible false
        flag 22 (0x400000L): viewModel.nameEditVisible true
        flag 23 (0x800000L): viewModel.phoneEditVisible false
        flag 24 (0x1000000L): viewModel.phoneEditVisible true
    flag mapping end*/
}
