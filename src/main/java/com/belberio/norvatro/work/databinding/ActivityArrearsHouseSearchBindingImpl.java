/*
 * Keeps the search layout in step with an ArrearsSearchViewModel: the hint, the edit text and the
 * segment tabs are pushed from the model, and text typed into etSerach is pushed back into the
 * model's keyword LiveData. setViewModel, invalidateAll and the LiveData callbacks in
 * onFieldChange record changes as bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose mask overlaps
 * them. Bit 0x1 is the hint LiveData, 0x2 the keyword LiveData, 0x4 the model itself and 0x8 a
 * full invalidation.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ActivityArrearsHouseSearchBindingImpl extends ActivityArrearsHouseSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no expressions are found by id and stored at slots 3 to 7; the root at
        // 0, segmentTab at 1 and etSerach at 2 are located by mapBindings through their binding
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.ll_search, 3);
        sViewsWithIds.put(WorkResourceIds.tv_cancel, 4);
        sViewsWithIds.put(WorkResourceIds.indicator, 5);
        sViewsWithIds.put(WorkResourceIds.view_line, 6);
        sViewsWithIds.put(WorkResourceIds.page_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSerachandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher installed in executeBindings whenever the text in etSerach
        // changes. If the model or its keyword LiveData is null, the typed text is dropped.
        // Setting the value calls back into onChangeViewModelSearchText, so a rebind follows;
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText: pushes the edited text back into the live data
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSerach);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
            // viewModel
            com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsSearchViewModel viewModel = mViewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSearchText = viewModel.getKeyword();

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {




                    viewModelSearchText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor replaces it with 0x8 through invalidateAll
     * straight away.
     */
    private long mDirtyFlags = -1L;

    public ActivityArrearsHouseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of tracked views, matching slots 0 through 7 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityArrearsHouseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: the hint LiveData in slot 0 and the keyword LiveData in slot 1, both
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.belberio.lib.common.view.ClearEditText) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.belberio.lib.page.mixc.StateDataPageView) bindings[7]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // The tags that mapBindings used to find these views are cleared, and invalidateAll then
        // schedules the first full bind.
        this.etSerach.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 alone matches every mask in executeBindings, and
                // it is the only bit that installs the text watcher.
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
        // Only the viewModel variable is recognised; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsSearchViewModel ViewModel) {
        // 0x4 refreshes the hint, the text and the tabs, because each depends on the model, but it
        // does not reinstall the text watcher.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the hint and 1 for
        // the keyword; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchHint, int fieldId) {
        // Only a whole-value change (fieldId _all) counts; it marks bit 0x1 and returns true so
        // that a rebind is scheduled.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the flags under the lock means changes that arrive
            // while views are updating set fresh bits and are handled by the next pass rather than
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        com.belberio.norvatro.work.arrearsPushHelper.viewModel.ArrearsSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchTextGetValue = null;
        java.util.List viewModelCreateSegmentTabs = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is the hint bit 0x1 together with 0x4 and 0x8. For example, a keyword-only
                // change leaves dirtyFlags at 0x2, which misses 0xd and 0xc, so only the edit text
                // is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.searchHint
                        viewModelSearchHint = null;
                        if (viewModel != null) {
                            // read viewModel.searchHint
                            viewModelSearchHint = viewModel.getSearchHint();
                        }
                        // Registering slot 0 against the current hint LiveData, or null when there
                        // is no model, moves the observer so that later hint changes reach
                        // onChangeViewModelSearchHint.
                        updateLiveDataRegistration(0, viewModelSearchHint);


                        if (viewModelSearchHint != null) {
                            // read viewModel.searchHint.getValue()
                            viewModelSearchHintGetValue = viewModelSearchHint.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.searchText
                        viewModelSearchText = null;
                        if (viewModel != null) {
                            // read viewModel.searchText
                            viewModelSearchText = viewModel.getKeyword();
                        }
                        updateLiveDataRegistration(1, viewModelSearchText);


                        if (viewModelSearchText != null) {
                            // read viewModel.searchText.getValue()
                            viewModelSearchTextGetValue = viewModelSearchText.getValue();
                        }
                }
                // The tabs depend only on the model, so they are rebuilt only on a model change or
                // a full invalidation; with a null model, setTab receives null.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.createSegmentTabs()
                            viewModelCreateSegmentTabs = viewModel.createSegmentTabs();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.etSerach.setHint(viewModelSearchHintGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSerach, viewModelSearchTextGetValue);
        }
        // The watcher carrying etSerachandroidTextAttrChanged is attached only on a full
        // invalidation, normally once after construction, and stays in place when the model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSerach, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSerachandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.segmentTab.setTab(viewModelCreateSegmentTabs);
        }
    }
}
