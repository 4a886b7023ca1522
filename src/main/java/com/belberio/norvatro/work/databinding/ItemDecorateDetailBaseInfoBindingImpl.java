/*
 * Concrete binding for the base-info card: it maps the layout's views, watches nine LiveData
 * values of the view model, and pushes their current values into texts, text colors, visibility, a
 * RecyclerView adapter and two click listeners. Changes arrive two ways: setViewModel marks the
 * view-model bit, and onFieldChange marks one bit per LiveData, and both lead to a rebind.
 * executeBindings then takes and clears the pending bits and refreshes only the views whose masks
 * overlap them. mDirtyFlags is the state these paths share, and every read or write of it here
 * happens inside synchronized(this).
 */
package com.belberio.norvatro.work.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.decorate.adapter.ContentMultiAdapter;
import com.belberio.norvatro.work.decorate.viewmodel.DetailBaseInfoCardViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ItemDecorateDetailBaseInfoBindingImpl extends ItemDecorateDetailBaseInfoBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Views that have ids but no binding expressions; mapBindings puts each at the given slot so
     * it can still be handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view3 takes slot 10 and textView8 slot 11, after the root and the tagged views in slots
        // 0 to 9.
        sViewsWithIds.put(WorkResourceIds.view3, 10);
        sViewsWithIds.put(WorkResourceIds.textView8, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.belberio.norvatro.work.databinding.ItemDecorateDetailBaseInfoBindingImpl.AddMemoClickListener addMemoClickListener;
    /**
     * Both listener stubs are created lazily in executeBindings and then reused across view-model
     * changes; only the view model they point to is swapped.
     */
    private com.belberio.norvatro.work.databinding.ItemDecorateDetailBaseInfoBindingImpl.MoreMemoClickListener moreMemoClickListener;

    public ItemDecorateDetailBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root at 0, tagged views at 1 to 9, and the two id-only views at 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDecorateDetailBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine is the number of watched LiveData, matching local field ids 0 to 8 used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (com.belberio.lib.ui.view.text.ExpandableTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on the views in slots 1 to 9 are cleared once mapBindings has used
        // them to find the views; textView8 and view3 were found by id and are left as they are.
        this.mboundView0.setTag(null);
        this.memoContentView.setTag(null);
        this.recyclerView.setTag(null);
        this.textView10.setTag(null);
        this.textView12.setTag(null);
        this.textView3.setTag(null);
        this.textView48.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView9.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the catch-all bit: every mask tested in executeBindings contains it, so
                // the next pass refreshes every view. Assigning instead of OR-ing drops the finer
                // bits, which this bit already covers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means executeBindings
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
        // Only the viewModel variable belongs to this layout; any other id is reported back as not
        // set.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.decorate.viewmodel.DetailBaseInfoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.decorate.viewmodel.DetailBaseInfoCardViewModel ViewModel) {
        // Stored before the bit is set so the pass that follows reads the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 marks the view model itself. Every mask in executeBindings contains it, so a
            // new view model re-reads all nine LiveData as well as the adapter and both listeners.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Each slot owns one dirty
        // bit, 1 shifted left by the slot number: slot 0 is 0x1, slot 5 is 0x20, slot 8 is 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemoFooter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCommunityName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHouseName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMemoContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeout((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTimeoutTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelMemoTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelStatusName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots are ignored and report no change.
        return false;
    }
    private boolean onChangeViewModelMemoFooter(androidx.lifecycle.LiveData<java.lang.String> ViewModelMemoFooter, int fieldId) {
        // A LiveData change arrives with BindingVariables._all; any other field id leaves the
        // flags untouched and returns false, so the base class requests no rebind for it.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityName(androidx.lifecycle.LiveData<java.lang.String> ViewModelCommunityName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseName(androidx.lifecycle.LiveData<java.lang.String> ViewModelHouseName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemoContent(androidx.lifecycle.LiveData<java.lang.String> ViewModelMemoContent, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeout(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeout, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeoutTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTimeoutTextColor, int fieldId) {
        // Integer color sources follow the same rule as the String ones; only the bit differs.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStatusTextColor, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemoTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelMemoTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStatusName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change signalled while this pass runs sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass; a setViewModel during the pass sets 0x200 again and is
        // handled by the next one.
        DetailBaseInfoCardViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelMemoFooter = null;
        java.lang.String viewModelMemoFooterGetValue = null;
        LiveData<java.lang.String> viewModelCommunityName = null;
        java.lang.String viewModelCommunityNameGetValue = null;
        LiveData<java.lang.String> viewModelHouseName = null;
        java.lang.String viewModelHouseNameGetValue = null;
        LiveData<java.lang.String> viewModelMemoContent = null;
        java.lang.String viewModelMemoContentGetValue = null;
        boolean textUtilsIsEmptyViewModelMemoContentGetValue = false;
        int viewModelMemoContentGetValueViewGONEViewVISIBLE = 0;
        LiveData<java.lang.String> viewModelTimeout = null;
        java.lang.String viewModelTimeoutGetValue = null;
        boolean textUtilsIsEmptyViewModelTimeoutGetValue = false;
        int viewModelTimeoutGetValueViewGONEViewVISIBLE = 0;
        LiveData<java.lang.Integer> viewModelTimeoutTextColor = null;
        int viewModelSafeUnboxViewModelTimeoutTextColorGetValue = 0;
        LiveData<java.lang.Integer> viewModelStatusTextColor = null;
        int viewModelSafeUnboxViewModelStatusTextColorGetValue = 0;
        LiveData<java.lang.String> viewModelMemoTitle = null;
        java.lang.String viewModelMemoTitleGetValue = null;
        boolean textUtilsIsEmptyViewModelMemoTitleGetValue = false;
        int viewModelMemoTitleGetValueViewGONEViewVISIBLE = 0;
        LiveData<java.lang.String> viewModelStatusName = null;
        java.lang.String viewModelStatusNameGetValue = null;
        ContentMultiAdapter viewModelGetMemoContentAdapter = null;
        com.belberio.norvatro.work.databinding.ItemDecorateDetailBaseInfoBindingImpl.MoreMemoClickListener viewModelOnMoreMemoClickListener = null;
        com.belberio.norvatro.work.databinding.ItemDecorateDetailBaseInfoBindingImpl.AddMemoClickListener viewModelOnAddMemoClickListener = null;

        // 0x7ff spans bits 0 to 10, every entry in the flag mapping. Each later mask also lies
        // inside it, so when none of these bits is set nothing is read and no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: a memo-footer change alone gives dirtyFlags 0x1, which matches 0x601 and no
            // other group, so only textView9's text is rewritten.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memoFooter
                        viewModelMemoFooter = viewModel.getMemoPlaceholder();
                    }
                    // Points slot 0 at the current LiveData. With a null view model this passes
                    // null and stops observing the previous one, so its later changes no longer
                    // reach this binding.
                    updateLiveDataRegistration(0, viewModelMemoFooter);


                    // A null LiveData or an unset value leaves the text null, and textView9 is
                    // then given null.
                    if (viewModelMemoFooter != null) {
                        // read viewModel.memoFooter.getValue()
                        viewModelMemoFooterGetValue = viewModelMemoFooter.getValue();
                    }
            }
            // These three depend only on the view-model object and not on any LiveData, so they
            // refresh only for a new view model or a full invalidation.
            if ((dirtyFlags & 0x600L) != 0) {

                    // With a null view model all three stay null, so the adapter and both click
                    // listeners are cleared in the write phase below.
                    if (viewModel != null) {
                        // read viewModel::onMoreMemo
                        viewModelOnMoreMemoClickListener = (((moreMemoClickListener == null) ? (moreMemoClickListener = new com.belberio.norvatro.work.databinding.ItemDecorateDetailBaseInfoBindingImpl.MoreMemoClickListener()) : moreMemoClickListener).setValue(viewModel));
                        // read viewModel.getContentAdapter()
                        viewModelGetMemoContentAdapter = viewModel.getContentAdapter();
                        // read viewModel::onAddMemo
                        viewModelOnAddMemoClickListener = (((addMemoClickListener == null) ? (addMemoClickListener = new com.belberio.norvatro.work.databinding.ItemDecorateDetailBaseInfoBindingImpl.AddMemoClickListener()) : addMemoClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communityName
                        viewModelCommunityName = viewModel.getSubtitle();
                    }
                    // Same pattern for slot 1: observe the current subtitle LiveData, then read
                    // its value for textView5.
                    updateLiveDataRegistration(1, viewModelCommunityName);


                    if (viewModelCommunityName != null) {
                        // read viewModel.communityName.getValue()
                        viewModelCommunityNameGetValue = viewModelCommunityName.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.houseName
                        viewModelHouseName = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelHouseName);


                    if (viewModelHouseName != null) {
                        // read viewModel.houseName.getValue()
                        viewModelHouseNameGetValue = viewModelHouseName.getValue();
                    }
            }
            // Example: memo text "Check tiles" gives VISIBLE, while "" or null gives GONE for
            // memoContentView.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memoContent
                        viewModelMemoContent = viewModel.getMemoRemark();
                    }
                    updateLiveDataRegistration(3, viewModelMemoContent);


                    // getValue may be null before the LiveData is first set; TextUtils.isEmpty
                    // treats null like "", so memoContentView is hidden in that case too.
                    if (viewModelMemoContent != null) {
                        // read viewModel.memoContent.getValue()
                        viewModelMemoContentGetValue = viewModelMemoContent.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.memoContent.getValue())
                    textUtilsIsEmptyViewModelMemoContentGetValue = TextUtils.isEmpty(viewModelMemoContentGetValue);
                    // These extra bits are set only on the local copy and record which visibility
                    // branch was taken; mDirtyFlags is not changed.
                    if((dirtyFlags & 0x608L) != 0) {
                        if(textUtilsIsEmptyViewModelMemoContentGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // hidden while the memo content is empty
                    viewModelMemoContentGetValueViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelMemoContentGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // The detail text drives both the text and the visibility of textView48: null or ""
            // hides it, any other string shows it.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeout
                        viewModelTimeout = viewModel.getDetail();
                    }
                    updateLiveDataRegistration(4, viewModelTimeout);


                    if (viewModelTimeout != null) {
                        // read viewModel.timeout.getValue()
                        viewModelTimeoutGetValue = viewModelTimeout.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.timeout.getValue())
                    textUtilsIsEmptyViewModelTimeoutGetValue = TextUtils.isEmpty(viewModelTimeoutGetValue);
                    if((dirtyFlags & 0x610L) != 0) {
                        if(textUtilsIsEmptyViewModelTimeoutGetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // hidden while the timeout text is empty
                    viewModelTimeoutGetValueViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelTimeoutGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // safeUnbox turns a null LiveData or a null value into 0, and setTextColor(0) paints
            // the text fully transparent.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeoutTextColor
                        viewModelTimeoutTextColor = viewModel.getHighlightColor();
                    }
                    updateLiveDataRegistration(5, viewModelTimeoutTextColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.timeoutTextColor.getValue())
                    viewModelSafeUnboxViewModelTimeoutTextColorGetValue = ViewDataBinding.safeUnbox((viewModelTimeoutTextColor != null) ? viewModelTimeoutTextColor.getValue() : null);
            }
            // Status color comes from its own LiveData in slot 6, so textView6's color can change
            // without its text.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusTextColor
                        viewModelStatusTextColor = viewModel.getStatusColor();
                    }
                    updateLiveDataRegistration(6, viewModelStatusTextColor);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.statusTextColor.getValue())
                    viewModelSafeUnboxViewModelStatusTextColorGetValue = ViewDataBinding.safeUnbox((viewModelStatusTextColor != null) ? viewModelStatusTextColor.getValue() : null);
            }
            // The memo title drives textView10's text and visibility, with the same empty rule as
            // the memo content.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memoTitle
                        viewModelMemoTitle = viewModel.getMemoText();
                    }
                    updateLiveDataRegistration(7, viewModelMemoTitle);


                    if (viewModelMemoTitle != null) {
                        // read viewModel.memoTitle.getValue()
                        viewModelMemoTitleGetValue = viewModelMemoTitle.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.memoTitle.getValue())
                    textUtilsIsEmptyViewModelMemoTitleGetValue = TextUtils.isEmpty(viewModelMemoTitleGetValue);
                    if((dirtyFlags & 0x680L) != 0) {
                        if(textUtilsIsEmptyViewModelMemoTitleGetValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // hidden while the memo title is empty
                    viewModelMemoTitleGetValueViewGONEViewVISIBLE = ((textUtilsIsEmptyViewModelMemoTitleGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // No visibility rule here: textView6 keeps its visibility whatever the status text is.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusName
                        viewModelStatusName = viewModel.getStage();
                    }
                    updateLiveDataRegistration(8, viewModelStatusName);


                    if (viewModelStatusName != null) {
                        // read viewModel.statusName.getValue()
                        viewModelStatusNameGetValue = viewModelStatusName.getValue();
                    }
            }
        }
        // Views are written only after every value has been read; each block repeats its group's
        // mask, so views outside the dirty groups keep their current state.
        if ((dirtyFlags & 0x608L) != 0) {

            this.memoContentView.setVisibility(viewModelMemoContentGetValueViewGONEViewVISIBLE);
            this.memoContentView.setExpandableText(viewModelMemoContentGetValue);
        }
        // textView12 triggers add-memo and textView9 triggers more-memo; textView9 also shows the
        // footer text set at the end of this method.
        if ((dirtyFlags & 0x600L) != 0) {

            this.recyclerView.setAdapter(viewModelGetMemoContentAdapter);
            this.textView12.setOnClickListener(viewModelOnAddMemoClickListener);
            this.textView9.setOnClickListener(viewModelOnMoreMemoClickListener);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.textView10, viewModelMemoTitleGetValue);
            this.textView10.setVisibility(viewModelMemoTitleGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.textView3, viewModelHouseNameGetValue);
        }
        // textView48 takes text and visibility from the detail LiveData but its color from a
        // separate source under its own bit, so either can update without the other.
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.textView48, viewModelTimeoutGetValue);
            this.textView48.setVisibility(viewModelTimeoutGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.textView48.setTextColor(viewModelSafeUnboxViewModelTimeoutTextColorGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.textView5, viewModelCommunityNameGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.textView6, viewModelStatusNameGetValue);
        }
        // textView6's color is handled apart from its status text in the same way.
        if ((dirtyFlags & 0x640L) != 0) {

            this.textView6.setTextColor(viewModelSafeUnboxViewModelStatusTextColorGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.textView9, viewModelMemoFooterGetValue);
        }
    }
    // Listener Stub Implementations
    public static class MoreMemoClickListener implements android.view.View.OnClickListener{
        /**
         * View model the click is forwarded to; reassigned on each binding pass that has a view
         * model.
         */
        public DetailBaseInfoCardViewModel value;
        public MoreMemoClickListener setValue(DetailBaseInfoCardViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller hand the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to the view model first, then passes the clicked view to the auto-track
            // helper so the click is recorded.
            this.value.onMoreMemoClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same shape as MoreMemoClickListener, forwarding to onAddMemoClick instead.
     */
    public static class AddMemoClickListener implements android.view.View.OnClickListener{
        public DetailBaseInfoCardViewModel value;
        public AddMemoClickListener setValue(DetailBaseInfoCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onAddMemoClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memoFooter
        flag 1 (0x2L): viewModel.communityName
        flag 2 (0x4L): viewModel.houseName
        flag 3 (0x8L): viewModel.memoContent
        flag 4 (0x10L): viewModel.timeout
        flag 5 (0x20L): viewModel.timeoutTextColor
        flag 6 (0x40L): viewModel.statusTextColor
        flag 7 (0x80L): viewModel.memoTitle
        flag 8 (0x100L): viewModel.statusName
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
