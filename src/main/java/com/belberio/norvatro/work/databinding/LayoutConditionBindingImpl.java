/*
 * Binds a data-board view model to five checked-count text views, turning four LiveData filter
 * items and a shared text-style LiveData into each view's visibility, checked state, count, title
 * and click handler. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes those bits and recomputes just the groups whose bits are
 * set. Each observed value owns one low bit (filterThree 0x1, textStyle 0x2, filterOne 0x4,
 * filterFour 0x8, filterTwo 0x10), while a new view model sets 0x20 and a full invalidation sets
 * 0x40, and either of those two refreshes every group. The filterFour item drives two views,
 * filterFour and filterSpecial, and its right-icon flag decides which of the pair is shown.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LayoutConditionBindingImpl extends LayoutConditionBinding {

    /**
     * Both are null: the layout has no included layouts and no views located only by id, so
     * mapBindings finds every view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each click listener is created once per binding and then reused; a later rebind with a
     * non-null view model only changes the model it forwards to.
     */
    private LayoutConditionBindingImpl.FilterTwoClickListener mViewModelOnSelectFilterTwoAndroidViewViewOnClickListener;
    private LayoutConditionBindingImpl.FilterFourClickListener mViewModelOnSelectFilterFourAndroidViewViewOnClickListener;
    private LayoutConditionBindingImpl.FilterOneClickListener mViewModelOnSelectFilterOneAndroidViewViewOnClickListener;
    private LayoutConditionBindingImpl.FilterThreeClickListener mViewModelOnSelectFilterThreeAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps six views: index 0 is the root ConstraintLayout and indexes 1 to 5 are the filter text
     * views handed to the superclass.
     */
    public LayoutConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, ids 0 to 4, which are the same ids
        // onFieldChange switches on and executeBindings registers.
        super(bindingComponent, root, 5
            , (com.belberio.lib.common.view.text.CheckedCountTextView) bindings[4]
            , (com.belberio.lib.common.view.text.CheckedCountTextView) bindings[1]
            , (com.belberio.lib.common.view.text.CheckedCountTextView) bindings[5]
            , (com.belberio.lib.common.view.text.CheckedCountTextView) bindings[3]
            , (com.belberio.lib.common.view.text.CheckedCountTextView) bindings[2]
            );
        // Once the views are mapped their binding tags are cleared, and the root is tagged with
        // this binding instead.
        this.filterFour.setTag(null);
        this.filterOne.setTag(null);
        this.filterSpecial.setTag(null);
        this.filterThree.setTag(null);
        this.filterTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if no
        // view model is ever set; they then get the null defaults from executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 lies inside every group mask (0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x70), so this single bit forces a full pass and any older bits add
                // nothing.
                mDirtyFlags = 0x40L;
        }
        // Called after the lock is released, so scheduling the rebind never runs while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel ViewModel) {
        // The field is written before the flag is set, so an executeBindings pass that sees the
        // new flag also reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so a new model re-reads every LiveData, re-registers
            // each observer and rebinds all listeners.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the binding's own bindable viewModel property; the rebind request
        // that follows refreshes the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each slot maps to dirty bit 1 << id; for example slot 3 (filterFour) sets 0x8. Unknown
        // ids return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterThree((androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem>) object, fieldId);
            case 1 :
                return onChangeViewModelTextStyle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFilterOne((androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem>) object, fieldId);
            case 3 :
                return onChangeViewModelFilterFour((androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem>) object, fieldId);
            case 4 :
                return onChangeViewModelFilterTwo((androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterThree(androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem> ViewModelFilterThree, int fieldId) {
        // Only a whole-object change (BR._all), the id a LiveData update arrives with, marks the
        // group dirty; returning true tells the caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextStyle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextStyle, int fieldId) {
        // Sets 0x2, which only the text-style group (mask 0x62) reads, so one change restyles all
        // five views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterOne(androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem> ViewModelFilterOne, int fieldId) {
        // Sets 0x4, re-running only the filterOne group (mask 0x64).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterFour(androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem> ViewModelFilterFour, int fieldId) {
        // Sets 0x8, re-running the filterFour group, which feeds both filterFour and
        // filterSpecial.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterTwo(androidx.lifecycle.MutableLiveData<com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem> ViewModelFilterTwo, int fieldId) {
        // Sets 0x10, re-running only the filterTwo group (mask 0x70).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the model, a LiveData or its value is
        // null: hidden, unchecked, count 0, null title and null listener.
        boolean viewModelFilterThreeIsVisible = false;
        boolean viewModelFilterThreeIsChecked = false;
        java.lang.String viewModelFilterFourTitle = null;
        com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem viewModelFilterThreeGetValue = null;
        java.lang.String viewModelFilterTwoTitle = null;
        boolean viewModelFilterOneIsVisible = false;
        androidx.lifecycle.LiveData<com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem> viewModelFilterFour = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextStyle = null;
        com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem viewModelFilterTwoGetValue = null;
        java.lang.Integer viewModelTextStyleGet = null;
        android.view.View.OnClickListener viewModelOnSelectFilterTwoAndroidViewViewOnClickListener = null;
        boolean viewModelFilterFourIconRight = false;
        boolean viewModelFilterFourIsChecked = false;
        boolean viewModelFilterFourIsVisible = false;
        android.view.View.OnClickListener viewModelOnSelectFilterFourAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem> viewModelFilterOne = null;
        int viewModelFilterTwoVISIBLEViewGONE = 0;
        int viewModelFilterFourIconRightVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem> viewModelFilterTwo = null;
        androidx.lifecycle.LiveData<com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem> viewModelFilterThree = null;
        boolean viewModelFilterTwoIsVisible = false;
        boolean viewModelFilterTwoIsChecked = false;
        int filterSpecialVISIBLEViewINVISIBLE = 0;
        com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem viewModelFilterOneCallGetValue = null;
        com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel.FilterItem viewModelFilterFourCallGetValue = null;
        int viewModelFilterOneCount = 0;
        android.view.View.OnClickListener viewModelOnSelectFilterOneAndroidViewViewOnClickListener = null;
        boolean viewModelFilterFourIconRightNot = false;
        int filterThreeVISIBLEViewGONE = 0;
        int viewModelFilterFourCountGetValueGetCount = 0;
        java.lang.String viewModelFilterOneGetValueTitle = null;
        android.view.View.OnClickListener viewModelOnSelectFilterThreeAndroidViewViewOnClickListener = null;
        int viewModelFilterTwoCount = 0;
        int viewModelFilterOneVISIBLEViewGONE = 0;
        boolean viewModelFilterOneIsChecked = false;
        int viewModelFilterThreeCount1 = 0;
        java.lang.String viewModelFilterThreeTitle1 = null;

        // 0x7f covers bits 0 to 6; the higher bits set inside this block only record which branch
        // a visibility choice took.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners depend only on the model, so they are refreshed only for a new model
            // (0x20) or a full invalidation (0x40); with a null model they stay null and the
            // setOnClickListener calls below remove the old handlers.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onSelectFilterTwo
                        viewModelOnSelectFilterTwoAndroidViewViewOnClickListener = (((mViewModelOnSelectFilterTwoAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectFilterTwoAndroidViewViewOnClickListener = new LayoutConditionBindingImpl.FilterTwoClickListener()) : mViewModelOnSelectFilterTwoAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSelectFilterFour
                        viewModelOnSelectFilterFourAndroidViewViewOnClickListener = (((mViewModelOnSelectFilterFourAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectFilterFourAndroidViewViewOnClickListener = new LayoutConditionBindingImpl.FilterFourClickListener()) : mViewModelOnSelectFilterFourAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSelectFilterOne
                        viewModelOnSelectFilterOneAndroidViewViewOnClickListener = (((mViewModelOnSelectFilterOneAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectFilterOneAndroidViewViewOnClickListener = new LayoutConditionBindingImpl.FilterOneClickListener()) : mViewModelOnSelectFilterOneAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSelectFilterThree
                        viewModelOnSelectFilterThreeAndroidViewViewOnClickListener = (((mViewModelOnSelectFilterThreeAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectFilterThreeAndroidViewViewOnClickListener = new LayoutConditionBindingImpl.FilterThreeClickListener()) : mViewModelOnSelectFilterThreeAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // The filterThree group runs on its own LiveData change (0x1) or on either of the bits
            // in 0x60.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterThree
                        viewModelFilterThree = viewModel.getFilterThree();
                    }
                    // Registering slot 0 with the LiveData just read means later value changes
                    // come back through onFieldChange as localFieldId 0 and set bit 0x1.
                    updateLiveDataRegistration(0, viewModelFilterThree);

                    if (viewModelFilterThree != null) {
                        // read viewModel.filterThree.getValue()
                        viewModelFilterThreeGetValue = viewModelFilterThree.getValue();
                    }

                    // A null FilterItem keeps the defaults; for example a filterThree LiveData
                    // with no value binds GONE, unchecked, with count 0 and a null title.
                    if (viewModelFilterThreeGetValue != null) {
                        // read Filter::getTitle
                        viewModelFilterThreeTitle1 = viewModelFilterThreeGetValue.getTitle();
                        // read Filter::isVisible
                        viewModelFilterThreeIsVisible = viewModelFilterThreeGetValue.isVisible();
                        // read Filter::isChecked
                        viewModelFilterThreeIsChecked = viewModelFilterThreeGetValue.isChecked();
                        // read Filter::getCount
                        viewModelFilterThreeCount1 = viewModelFilterThreeGetValue.getCount();
                    }
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= viewModelFilterThreeIsVisible ? 0x40000L : 0x20000L;
                }
                    // read Filter::isVisible ? View.VISIBLE : View.GONE
                    filterThreeVISIBLEViewGONE = ((viewModelFilterThreeIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The text style may be a null Integer when the model, the LiveData or its value is
            // absent, and that null is passed to every view's setTextStyle.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textStyle
                        viewModelTextStyle = viewModel.getTextStyle();
                    }
                    updateLiveDataRegistration(1, viewModelTextStyle);

                    if (viewModelTextStyle != null) {
                        // read viewModel.textStyle.getValue()
                        viewModelTextStyleGet = viewModelTextStyle.getValue();
                    }
            }
            // Same shape as the filterThree group, using slot 2 and bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterOne
                        viewModelFilterOne = viewModel.getFilterOne();
                    }
                    updateLiveDataRegistration(2, viewModelFilterOne);

                    if (viewModelFilterOne != null) {
                        // read viewModel.filterOne.getValue()
                        viewModelFilterOneCallGetValue = viewModelFilterOne.getValue();
                    }

                    if (viewModelFilterOneCallGetValue != null) {
                        // read viewModel.filterOne.getValue().getTitle()
                        viewModelFilterOneGetValueTitle = viewModelFilterOneCallGetValue.getTitle();
                        // read Filter::getCount
                        viewModelFilterOneCount = viewModelFilterOneCallGetValue.getCount();
                        // read Filter::isChecked
                        viewModelFilterOneIsChecked = viewModelFilterOneCallGetValue.isChecked();
                        // read Filter::isVisible
                        viewModelFilterOneIsVisible = viewModelFilterOneCallGetValue.isVisible();
                    }
                if ((dirtyFlags & 0x64L) != 0) {
                    dirtyFlags |= viewModelFilterOneIsVisible ? 0x400L : 0x200L;
                }
                    // read Filter::isVisible ? View.VISIBLE : View.GONE
                    viewModelFilterOneVISIBLEViewGONE = ((viewModelFilterOneIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Uses slot 3 and bit 0x8; the values read here feed two views, filterFour and
            // filterSpecial.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterFour
                        viewModelFilterFour = viewModel.getFilterFour();
                    }
                    updateLiveDataRegistration(3, viewModelFilterFour);

                    if (viewModelFilterFour != null) {
                        // read viewModel.filterFour.getValue()
                        viewModelFilterFourCallGetValue = viewModelFilterFour.getValue();
                    }

                    if (viewModelFilterFourCallGetValue != null) {
                        // read Filter::isVisible
                        viewModelFilterFourIsVisible = viewModelFilterFourCallGetValue.isVisible();
                        // read Filter::isChecked
                        viewModelFilterFourIsChecked = viewModelFilterFourCallGetValue.isChecked();
                        // read viewModel.filterFour.getValue().getTitle()
                        viewModelFilterFourTitle = viewModelFilterFourCallGetValue.getTitle();
                        // read viewModel.filterFour.getValue().getCount()
                        viewModelFilterFourCountGetValueGetCount = viewModelFilterFourCallGetValue.getCount();
                    }
                if ((dirtyFlags & 0x68L) != 0) {
                    // A visible filterFour sets 0x1100, which enables the icon read below, and its
                    // 0x1000 part also enables the negation; a hidden one sets 0x880 instead, so
                    // both checks below fail and the icon is never read.
                    if (viewModelFilterFourIsVisible) {
                        dirtyFlags |= 0x1100L;
                    }
                    else {
                        dirtyFlags |= 0x880L;
                    }
                }
            }
            // Same shape as the filterThree group, using slot 4 and bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filterTwo
                        viewModelFilterTwo = viewModel.getFilterTwo();
                    }
                    updateLiveDataRegistration(4, viewModelFilterTwo);

                    if (viewModelFilterTwo != null) {
                        // read viewModel.filterTwo.getValue()
                        viewModelFilterTwoGetValue = viewModelFilterTwo.getValue();
                    }

                    if (viewModelFilterTwoGetValue != null) {
                        // read Filter::isChecked
                        viewModelFilterTwoIsChecked = viewModelFilterTwoGetValue.isChecked();
                        // read Filter::isVisible
                        viewModelFilterTwoIsVisible = viewModelFilterTwoGetValue.isVisible();
                        // read Filter::getCount
                        viewModelFilterTwoCount = viewModelFilterTwoGetValue.getCount();
                        // read Filter::getTitle
                        viewModelFilterTwoTitle = viewModelFilterTwoGetValue.getTitle();
                    }
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= viewModelFilterTwoIsVisible ? 0x10000L : 0x8000L;
                }
                    // read Filter::isVisible ? View.VISIBLE : View.GONE
                    viewModelFilterTwoVISIBLEViewGONE = ((viewModelFilterTwoIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // the icon flag of filterFour is only read while filterFour is visible
        if ((dirtyFlags & 0x1100L) != 0) {

                if (viewModelFilterFourCallGetValue != null) {
                    // read viewModel.filterFour.getValue().getIconRight()
                    viewModelFilterFourIconRight = viewModelFilterFourCallGetValue.getIconRight();
                }
            // 0x1000 is part of the visible mark 0x1100, so the negation is computed whenever the
            // icon flag was read.
            if ((dirtyFlags & 0x1000L) != 0) {
                    // read !viewModel.filterFour.getValue().getIconRight()
                    viewModelFilterFourIconRightNot = !viewModelFilterFourIconRight;
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {

                // When filterFour is hidden, both flags drop to false. Worked cases: visible with
                // iconRight true gives filterFour VISIBLE and filterSpecial INVISIBLE; visible
                // with iconRight false gives filterFour INVISIBLE and filterSpecial VISIBLE; not
                // visible gives both INVISIBLE.
                viewModelFilterFourIconRight = ((viewModelFilterFourIsVisible) ? (viewModelFilterFourIconRight) : (false));
                viewModelFilterFourIconRightNot = ((viewModelFilterFourIsVisible) ? (viewModelFilterFourIconRightNot) : (false));
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= viewModelFilterFourIconRight ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= viewModelFilterFourIconRightNot ? 0x4000L : 0x2000L;
            }
                // INVISIBLE rather than GONE keeps each view's space in the layout while the other
                // view of the pair is shown.
                viewModelFilterFourIconRightVISIBLEViewINVISIBLE = ((viewModelFilterFourIconRight) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                filterSpecialVISIBLEViewINVISIBLE = ((viewModelFilterFourIconRightNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // View writes start only after every value is computed, and each block reuses its group's
        // mask, so views of unchanged groups are not touched.
        if ((dirtyFlags & 0x60L) != 0) {

            this.filterFour.setOnClickListener(viewModelOnSelectFilterFourAndroidViewViewOnClickListener);
            this.filterOne.setOnClickListener(viewModelOnSelectFilterOneAndroidViewViewOnClickListener);
            // filterSpecial shares filterFour's listener, so a click on either view calls
            // onSelectFilterFour.
            this.filterSpecial.setOnClickListener(viewModelOnSelectFilterFourAndroidViewViewOnClickListener);
            this.filterThree.setOnClickListener(viewModelOnSelectFilterThreeAndroidViewViewOnClickListener);
            this.filterTwo.setOnClickListener(viewModelOnSelectFilterTwoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.filterFour.setTextStyle(viewModelTextStyleGet);
            this.filterOne.setTextStyle(viewModelTextStyleGet);
            this.filterSpecial.setTextStyle(viewModelTextStyleGet);
            this.filterThree.setTextStyle(viewModelTextStyleGet);
            this.filterTwo.setTextStyle(viewModelTextStyleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // filterFour and filterSpecial receive the same checked state, count and title; only
            // their visibility differs.
            this.filterFour.setVisibility(viewModelFilterFourIconRightVISIBLEViewINVISIBLE);
            this.filterFour.setChecked(viewModelFilterFourIsChecked);
            this.filterFour.setCount(viewModelFilterFourCountGetValueGetCount);
            this.filterFour.setText(viewModelFilterFourTitle);
            this.filterSpecial.setVisibility(filterSpecialVISIBLEViewINVISIBLE);
            this.filterSpecial.setChecked(viewModelFilterFourIsChecked);
            this.filterSpecial.setCount(viewModelFilterFourCountGetValueGetCount);
            this.filterSpecial.setText(viewModelFilterFourTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Unlike the filterFour pair, filterOne, filterThree and filterTwo collapse to GONE
            // when their item is not visible.
            this.filterOne.setVisibility(viewModelFilterOneVISIBLEViewGONE);
            this.filterOne.setChecked(viewModelFilterOneIsChecked);
            this.filterOne.setCount(viewModelFilterOneCount);
            this.filterOne.setText(viewModelFilterOneGetValueTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.filterThree.setVisibility(filterThreeVISIBLEViewGONE);
            this.filterThree.setChecked(viewModelFilterThreeIsChecked);
            this.filterThree.setCount(viewModelFilterThreeCount1);
            this.filterThree.setText(viewModelFilterThreeTitle1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.filterTwo.setVisibility(viewModelFilterTwoVISIBLEViewGONE);
            this.filterTwo.setChecked(viewModelFilterTwoIsChecked);
            this.filterTwo.setCount(viewModelFilterTwoCount);
            this.filterTwo.setText(viewModelFilterTwoTitle);
        }
    }
    // Listener Stub Implementations
    public static class FilterTwoClickListener implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards clicks to; it is replaced on every rebind that has a
         * non-null model.
         */
        public com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value;
        /**
         * Returning null for a null model lets executeBindings pass the result straight to
         * setOnClickListener, which clears the handler instead of installing one with nothing to
         * call.
         */
        public FilterTwoClickListener setValue(com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model first, then reports the clicked view to the
            // click-tracking helper.
            this.value.onSelectFilterTwo(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class FilterFourClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value;
        /**
         * Same contract as FilterTwoClickListener.setValue: null in gives null out, so no handler
         * is installed.
         */
        public FilterFourClickListener setValue(com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // This listener is also installed on filterSpecial, so clicks on both views of the
            // pair arrive here.
            this.value.onSelectFilterFour(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class FilterOneClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value;
        public FilterOneClickListener setValue(com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onSelectFilterOne(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class FilterThreeClickListener implements android.view.View.OnClickListener{
        public com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value;
        public FilterThreeClickListener setValue(com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onSelectFilterThree(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.filterThree
        flag 1 (0x2L): viewModel.textStyle
        flag 2 (0x4L): viewModel.filterOne
        flag 3 (0x8L): viewModel.filterFour
        flag 4 (0x10L): viewModel.filterTwo
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 9 (0x200L): viewModel.filterOne.isVisible() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.filterOne.isVisible() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.filterTwo.isVisible() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.filterTwo.isVisible() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.filterThree.isVisible() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.filterThree.isVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
