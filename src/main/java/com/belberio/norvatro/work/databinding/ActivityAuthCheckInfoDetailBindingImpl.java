/*
 * Binds the auth check detail screen to an AuthCheckDetailViewModel. It decides whether the action
 * buttons and the ivSearch icon are shown, and it wires their click handlers. setViewModel and the
 * two observed LiveData fields set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits, reads the status and edit permission, and updates only the views whose inputs
 * changed. The two cached click listeners are pointed at the current view model, forward clicks to
 * it, and then report them to the Sensors Data auto-track helper.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.R;
import com.belberio.norvatro.work.authCheck.AuthCheckDetailViewModel;
import com.belberio.norvatro.work.authCheck.view.AuthCheckInfoDetailCard;
import com.belberio.lib.common.databinding.ImageTextBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The source bits in mDirtyFlags are 0x1 for the edit-permission LiveData, 0x2 for the status
 * LiveData, 0x4 for a new view model and 0x8 for invalidateAll; executeBindings adds 0x10 to 0x200
 * only as working flags for the branch it takes.
 */
public class ActivityAuthCheckInfoDetailBindingImpl extends ActivityAuthCheckInfoDetailBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-located view to its slot in the bindings array; slots 0 to 4 are absent because
     * those views are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;
    /**
     * Kept across rebinds and pointed at the new view model instead of allocating a listener on
     * every bind.
     */
    private EditClickListenerImpl mViewModelAuthCheckEditAndroidViewViewOnClickListener;
    private NotPassClickListenerImpl mViewModelAuthCheckNotPassAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageTextLayout, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.authCheckInfoCard, 9);
        sViewsWithIds.put(R.id.tvAuthCheckStepTitle, 10);
        sViewsWithIds.put(R.id.rvAuthCheckStep, 11);
        sViewsWithIds.put(R.id.authCheckStepLayout, 12);
        sViewsWithIds.put(R.id.btnCheckPassed, 13);
    }

    public ActivityAuthCheckInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the highest slot used (13, btnCheckPassed), so the array is indexed 0 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAuthCheckInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for the edit-permission LiveData and
        // id 1 for the status LiveData. Slot 5 is wrapped in an ImageTextBinding only when that
        // view was found.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[6]
            , (Button) bindings[4]
            , (Button) bindings[13]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (NestedScrollView) bindings[8]
            , (bindings[5] != null) ? ImageTextBinding.bind((View) bindings[5]) : null
            , (ImageView) bindings[1]
            , (LinearLayoutCompat) bindings[12]
            , (RecyclerView) bindings[11]
            , (Toolbar) bindings[7]
            , (TextView) bindings[10]
            , (AuthCheckInfoDetailCard) bindings[9]
            );
        this.btnCheckNotPassed.setTag(null);
        this.btnGroup.setTag(null);
        this.clMemberView.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets listeners and visibility before either
        // LiveData emits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 lies inside both the 0xc and 0xf masks in
                // executeBindings, so it alone forces every view update.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((AuthCheckDetailViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuthCheckDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass rebuild both click listeners and reread both LiveData values
            // from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPermission((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAuthStatus((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPermission(LiveData<Boolean> ViewModelPermission, int fieldId) {
        // A LiveData change arrives as BR._all; only then is 0x1 set and true returned, which
        // schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthStatus(LiveData<Integer> ViewModelAuthStatus, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AuthCheckDetailViewModel viewModel = mViewModel;
        boolean statusAllowsActions = true;
        int actionVisibility = View.VISIBLE;
        long changedFlags = dirtyFlags & 0xfL;
        EditClickListenerImpl editListener;
        NotPassClickListenerImpl notPassListener;
        int authStatus;
        boolean isAuthStatusOne;
        if (changedFlags != 0L) {
            // Listeners are rebuilt only for a new view model or invalidateAll; with a null view
            // model both stay null, which removes the click handlers below.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                EditClickListenerImpl editListenerImpl = this.mViewModelAuthCheckEditAndroidViewViewOnClickListener;
                if (editListenerImpl == null) {
                    editListenerImpl = new EditClickListenerImpl();
                    this.mViewModelAuthCheckEditAndroidViewViewOnClickListener = editListenerImpl;
                }
                editListener = editListenerImpl.setValue(viewModel);
                NotPassClickListenerImpl notPassListenerImpl = this.mViewModelAuthCheckNotPassAndroidViewViewOnClickListener;
                if (notPassListenerImpl == null) {
                    notPassListenerImpl = new NotPassClickListenerImpl();
                    this.mViewModelAuthCheckNotPassAndroidViewViewOnClickListener = notPassListenerImpl;
                }
                notPassListener = notPassListenerImpl.setValue(viewModel);
            } else {
                editListener = null;
                notPassListener = null;
            }
            LiveData authStatusData;
            if (viewModel != null) {
                authStatusData = viewModel.getStatus();
            } else {
                authStatusData = null;
            }
            // Registering under id 1 moves the observation to the current view model's status
            // LiveData, or drops it when there is none.
            updateLiveDataRegistration(1, authStatusData);
            // safeUnbox turns a missing LiveData or a null value into 0, which matches neither 1
            // nor 4, so the actions end up hidden.
            authStatus = ViewDataBinding.safeUnbox(authStatusData != null ? (Integer) authStatusData.getValue() : null);
            isAuthStatusOne = authStatus == 1;
            if (changedFlags != 0L) {
                if (isAuthStatusOne) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            editListener = null;
            notPassListener = null;
            authStatus = 0;
            isAuthStatusOne = false;
        }
        // Checked only on the not-1 branch: a status of 4 sets 0x10 above and gives true here,
        // while a status of 2 gives false.
        boolean isAuthStatusFour = (dirtyFlags & 0x10L) != 0L && authStatus == 4;
        long statusFlags = dirtyFlags & 0xfL;
        // Actions are only possible while the status is 1 or 4
        if (statusFlags != 0L) {
            // Status 1 keeps statusAllowsActions true; any other status takes the status-4 result,
            // recorded as 0x200 (allowed) or 0x100 (blocked).
            if (!isAuthStatusOne) {
                statusAllowsActions = isAuthStatusFour;
            }
            if (statusFlags != 0L) {
                if (statusAllowsActions) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            statusAllowsActions = false;
        }
        boolean permission;
        // The edit-permission LiveData is read and registered under id 0 only when the status
        // allows actions; otherwise permission stays false unread.
        if ((dirtyFlags & 0x200L) != 0L) {
            LiveData permissionData;
            if (viewModel != null) {
                permissionData = viewModel.getCanEdit();
            } else {
                permissionData = null;
            }
            updateLiveDataRegistration(0, permissionData);
            permission = ViewDataBinding.safeUnbox(permissionData != null ? (Boolean) permissionData.getValue() : null);
        } else {
            permission = false;
        }
        long permissionFlags = dirtyFlags & 0xfL;
        if (permissionFlags != 0L) {
            // Forcing false here means visibility is GONE unless the status is 1 or 4 and the view
            // model's getCanEdit value is true.
            if (!statusAllowsActions) {
                permission = false;
            }
            if (permissionFlags != 0L) {
                dirtyFlags |= permission ? 0x80L : 0x40L;
            }
            if (!permission) {
                actionVisibility = View.GONE;
            }
        }
        // A LiveData change alone keeps the existing listeners; they are replaced only with bit
        // 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.btnCheckNotPassed.setOnClickListener(notPassListener);
            this.ivSearch.setOnClickListener(editListener);
        }
        // btnGroup and ivSearch get the same visibility value, so the action buttons and the edit
        // icon appear or vanish together.
        if ((dirtyFlags & 0xfL) != 0L) {
            this.btnGroup.setVisibility(actionVisibility);
            this.ivSearch.setVisibility(actionVisibility);
        }
    }
    // Listener Stub Implementations

    public static class NotPassClickListenerImpl implements View.OnClickListener {
        public AuthCheckDetailViewModel value;
        public NotPassClickListenerImpl setValue(AuthCheckDetailViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the view gets no listener rather than one
            // that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click to the view model's onSubmitClick first and reports it to the
            // analytics helper afterwards.
            value.onSubmitClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class EditClickListenerImpl implements View.OnClickListener {
        public AuthCheckDetailViewModel value;
        public EditClickListenerImpl setValue(AuthCheckDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            value.onEditClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
