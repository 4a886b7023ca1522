/*
 * Binds the licence request screen's views to a LicenceAddViewModel. Five Boolean LiveData values
 * from the view model drive list visibility, expand/collapse text and icons, a tip container and
 * whether the submit button is enabled. The view model also supplies three list adapters and four
 * click handlers. One long bitmask of dirty flags, guarded by synchronizing on the binding, ties
 * this together: setViewModel, invalidateAll and LiveData callbacks arriving through onFieldChange
 * each set bits and request a rebind. executeBindings later takes and clears the mask and
 * refreshes only the views whose bits are set. Click listener objects are kept in fields and
 * reused across rebinds.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.StringIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.licence.GoodsCategoryAdapter;
import com.belberio.norvatro.work.licence.LicenceAddViewModel;
import com.belberio.norvatro.work.licence.widget.GoodsCountView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityRequestLicenceBindingImpl extends ActivityRequestLicenceBinding {

    /**
     * Null because the layout has no included bindings; it is passed to mapBindings together with
     * the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 12 to 32 of the bindings array. The other slots, 0 to 11,
     * are the views whose tags are cleared in the constructor, and mapBindings finds those through
     * their tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.collapsingToolbar, 12);
        sViewsWithIds.put(WorkResourceIds.toolbar, 13);
        sViewsWithIds.put(WorkResourceIds.toolbarTitle, 14);
        sViewsWithIds.put(WorkResourceIds.formContainer, 15);
        sViewsWithIds.put(WorkResourceIds.firstSelectText, 16);
        sViewsWithIds.put(WorkResourceIds.firstDivider, 17);
        sViewsWithIds.put(WorkResourceIds.secondSelectText, 18);
        sViewsWithIds.put(WorkResourceIds.formChoice, 19);
        sViewsWithIds.put(WorkResourceIds.formSelectDate, 20);
        sViewsWithIds.put(WorkResourceIds.tvGoodsTip, 21);
        sViewsWithIds.put(WorkResourceIds.secondDivider, 22);
        sViewsWithIds.put(WorkResourceIds.tvGoodsTitle, 23);
        sViewsWithIds.put(WorkResourceIds.thirdDivider, 24);
        sViewsWithIds.put(WorkResourceIds.tvFurnitureTitle, 25);
        sViewsWithIds.put(WorkResourceIds.fourthDivider, 26);
        sViewsWithIds.put(WorkResourceIds.tvPackageBagTitle, 27);
        sViewsWithIds.put(WorkResourceIds.fifthDivider, 28);
        sViewsWithIds.put(WorkResourceIds.tvElectricTitle, 29);
        sViewsWithIds.put(WorkResourceIds.inputParkingCard, 30);
        sViewsWithIds.put(WorkResourceIds.bottomDivider, 31);
        sViewsWithIds.put(WorkResourceIds.bottomContainer, 32);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 11 is the submit button, whose enabled state and click handler are bound in
     * executeBindings.
     */
    private final android.widget.Button mboundView11;
    /**
     * Slots 4 and 7 show the furniture and electric expand/collapse icons, which are set as view
     * backgrounds.
     */
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView7;
    // listeners
    private AddOtherGoodsClickListener mViewModelOnAddOtherGoodsAndroidViewViewOnClickListener;
    /**
     * These listener instances are created the first time a non-null view model is bound. Later
     * rebinds retarget them through setValue, so the same objects stay attached to their views.
     */
    private ElectricSpreadClickListener mViewModelOnElectricSpreadAndroidViewViewOnClickListener;
    private FurnitureSpreadClickListener mViewModelOnFurnitureSpreadAndroidViewViewOnClickListener;
    private GenerateLicenceClickListener mViewModelOnGenerateLicenceAndroidViewViewOnClickListener;

    /**
     * The all-ones starting value is replaced by 0x40 when the constructor calls invalidateAll.
     * Bits 0x1 to 0x10 stand for LiveData slots 0 to 4, 0x20 for a newly set view model and 0x40
     * for a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's hierarchy and fills a 33-entry array, indices 0 to 32, that the
     * private constructor unpacks.
     */
    public ActivityRequestLicenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityRequestLicenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observed local fields, one for each LiveData slot
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (com.belberio.lib.common.view.forms.FormChoiceView) bindings[19]
            , (android.view.View) bindings[31]
            , (com.belberio.lib.common.view.parking.InputParkingCardView) bindings[30]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (com.belberio.norvatro.work.licence.widget.GoodsCountView) bindings[2]
            , (com.belberio.lib.common.view.forms.FormSelectTextView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[22]
            , (com.belberio.lib.common.view.forms.FormSelectTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.belberio.lib.common.view.forms.FormSelectDateView) bindings[20]
            , (com.belberio.norvatro.work.licence.widget.LicenceDebtTipView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[32]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.gcvPackageBag.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvElectricList.setTag(null);
        this.rvFurnitureList.setTag(null);
        this.rvOtherGoodsList.setTag(null);
        this.tipsContainer.setTag(null);
        this.tvElectricSpread.setTag(null);
        this.tvFurnitureSpread.setTag(null);
        this.tvOtherGoodsNew.setTag(null);
        // Marks the root as owned by this binding. invalidateAll then schedules the first pass
        // with the full-refresh bit.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending mask with 0x40 rather than OR-ing into it. Every mask tested in
     * executeBindings includes 0x40, so the next pass recomputes every bound value, including the
     * package bag label that nothing else refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        // requestRebind schedules a pass instead of binding immediately, so several invalidations
        // in a row collapse into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whichever source set it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel id is accepted; any other id returns false so the caller knows the
     * variable does not belong to this layout. A value of another type makes the cast throw
     * ClassCastException, while null passes and unbinds the view model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((LicenceAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LicenceAddViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask except the package bag one. The next pass therefore
            // re-reads all five LiveData values, the adapters and the listeners from the new view
            // model.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached from the LiveData observers registered in executeBindings. localFieldId is the
        // slot given to updateLiveDataRegistration: 0 is getShowHouseList, 1 getHasDebt, 2
        // getShowOwnerList, 3 getHasOtherGoods and 4 getCanSubmit. Returning true tells the caller
        // a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSpreadElectric((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTopFeeTip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSpreadFurniture((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSpreadOther((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCouldConfirm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the five handlers sets the bit 1 shifted left by its slot, so slot 3 sets 0x8. It
     * does this only for the whole-value notification id and ignores any other field id.
     */
    private boolean onChangeViewModelIsSpreadElectric(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSpreadElectric, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTopFeeTip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowTopFeeTip, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpreadFurniture(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSpreadFurniture, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpreadOther(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSpreadOther, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouldConfirm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCouldConfirm, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view group has its own mask made of its LiveData bit plus 0x20 and 0x40. For example, a
     * new getHasDebt value sets 0x2, which matches only 0x62, so just the tips container's
     * visibility is recomputed and applied. A new view model (0x20) matches every group.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the shared mask under the lock, so a change that arrives while
            // views are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass works from the same view model even if
        // setViewModel is called meanwhile.
        LicenceAddViewModel viewModel = mViewModel;
        GenerateLicenceClickListener viewModelOnGenerateLicenceAndroidViewViewOnClickListener = null;
        ElectricSpreadClickListener viewModelOnElectricSpreadAndroidViewViewOnClickListener = null;
        FurnitureSpreadClickListener viewModelOnFurnitureSpreadAndroidViewViewOnClickListener = null;
        AddOtherGoodsClickListener viewModelOnAddOtherGoodsAndroidViewViewOnClickListener = null;
        GoodsCategoryAdapter viewModelOtherAdapter = null;
        GoodsCategoryAdapter viewModelElectricAdapter = null;
        GoodsCategoryAdapter viewModelFurnitureAdapter = null;
        java.lang.String viewModelIsSpreadElectricSpreadText = null;
        java.lang.String viewModelIsSpreadFurnitureSpreadText = null;
        Drawable viewModelIsSpreadElectricSpreadDrawable = null;
        Drawable viewModelIsSpreadFurnitureSpreadDrawable = null;
        int viewModelShowElectricListInt8Int0 = 0;
        int viewModelShowFurnitureListInt8Int0 = 0;
        int viewModelShowOtherGoodsInt8Int0 = 0;
        int viewModelShowTopFeeTipInt8Int0 = 0;
        boolean stylecouldConfirm = false;

        // 0x7f covers the five LiveData bits, the view model bit and the full-refresh bit; if none
        // of them is set, nothing is recomputed.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The electric group is driven by getShowHouseList. True shows rvElectricList together
            // with the collapse text and icon; false hides the list and shows the expand text and
            // icon.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model this LiveData stays null. safeUnbox turns a null
                    // LiveData, or a null value, into false, so the list is hidden.
                    LiveData<java.lang.Boolean> viewModelIsSpreadElectric = null;
                    if (viewModel != null) {
                        // read ViewModel.isSpreadElectric()
                        viewModelIsSpreadElectric = viewModel.getShowHouseList();
                    }
                    // Registers slot 0 against whichever LiveData was just read. Switching view
                    // models moves the observer to the new LiveData, and null drops it. Slots 1 to
                    // 4 below follow the same pattern.
                    updateLiveDataRegistration(0, viewModelIsSpreadElectric);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSpreadElectric().getValue())
                    boolean styleisSpreadElectric = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSpreadElectric != null ? viewModelIsSpreadElectric.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(styleisSpreadElectric) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.isSpreadElectric() ? @string/collapse : @string/expand
                    viewModelIsSpreadElectricSpreadText = ((styleisSpreadElectric) ? (tvElectricSpread.getResources().getString(StringIds.collapse)) : (tvElectricSpread.getResources().getString(StringIds.expand)));
                    // read ViewModel.isSpreadElectric() ? View.VISIBLE : View.GONE
                    viewModelShowElectricListInt8Int0 = ((styleisSpreadElectric) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.isSpreadElectric() ? @drawable/iconCollapse : @drawable/iconExpand
                    viewModelIsSpreadElectricSpreadDrawable = ((styleisSpreadElectric) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), DrawableResIds.iconCollapse)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), DrawableResIds.iconExpand)));
            }

            // Listeners and adapters depend only on which view model is bound. They are refreshed
            // on 0x20 or 0x40 but never on a LiveData change.
            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null view model these locals stay null, and the apply step below
                    // removes the click handlers and detaches all three adapters.
                    if (viewModel != null) {
                        // read ViewModel::onGenerateLicence
                        viewModelOnGenerateLicenceAndroidViewViewOnClickListener = ((mViewModelOnGenerateLicenceAndroidViewViewOnClickListener == null) ? (mViewModelOnGenerateLicenceAndroidViewViewOnClickListener = new GenerateLicenceClickListener()) : mViewModelOnGenerateLicenceAndroidViewViewOnClickListener).setValue(viewModel);
                        // read ViewModel::onElectricSpread
                        viewModelOnElectricSpreadAndroidViewViewOnClickListener = ((mViewModelOnElectricSpreadAndroidViewViewOnClickListener == null) ? (mViewModelOnElectricSpreadAndroidViewViewOnClickListener = new ElectricSpreadClickListener()) : mViewModelOnElectricSpreadAndroidViewViewOnClickListener).setValue(viewModel);
                        // read ViewModel::onFurnitureSpread
                        viewModelOnFurnitureSpreadAndroidViewViewOnClickListener = ((mViewModelOnFurnitureSpreadAndroidViewViewOnClickListener == null) ? (mViewModelOnFurnitureSpreadAndroidViewViewOnClickListener = new FurnitureSpreadClickListener()) : mViewModelOnFurnitureSpreadAndroidViewViewOnClickListener).setValue(viewModel);
                        // read ViewModel::onAddOtherGoods
                        viewModelOnAddOtherGoodsAndroidViewViewOnClickListener = ((mViewModelOnAddOtherGoodsAndroidViewViewOnClickListener == null) ? (mViewModelOnAddOtherGoodsAndroidViewViewOnClickListener = new AddOtherGoodsClickListener()) : mViewModelOnAddOtherGoodsAndroidViewViewOnClickListener).setValue(viewModel);
                        // read ViewModel.otherAdapter
                        viewModelOtherAdapter = viewModel.getOtherAdapter();
                        // read ViewModel.electricAdapter
                        viewModelElectricAdapter = viewModel.getElectricAdapter();
                        // read ViewModel.furnitureAdapter
                        viewModelFurnitureAdapter = viewModel.getFurnitureAdapter();
                    }
            }

            // getHasDebt controls only tipsContainer: true shows it, while false or null gives
            // GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                    LiveData<java.lang.Boolean> viewModelShowTopFeeTip = null;
                    if (viewModel != null) {
                        // read ViewModel.showTopFeeTip
                        viewModelShowTopFeeTip = viewModel.getHasDebt();
                    }
                    updateLiveDataRegistration(1, viewModelShowTopFeeTip);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showTopFeeTip.getValue())
                    boolean styleshowTopFeeTip = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTopFeeTip != null ? viewModelShowTopFeeTip.getValue() : null);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(styleshowTopFeeTip) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read ViewModel.showTopFeeTip ? View.VISIBLE : View.GONE
                    viewModelShowTopFeeTipInt8Int0 = ((styleshowTopFeeTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Mirrors the electric group but reads getShowOwnerList. Its icon is loaded with
            // mboundView4's context and its text with tvFurnitureSpread's resources.
            if ((dirtyFlags & 0x64L) != 0) {

                    LiveData<java.lang.Boolean> viewModelIsSpreadFurniture = null;
                    if (viewModel != null) {
                        // read ViewModel.isSpreadFurniture()
                        viewModelIsSpreadFurniture = viewModel.getShowOwnerList();
                    }
                    updateLiveDataRegistration(2, viewModelIsSpreadFurniture);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSpreadFurniture().getValue())
                    boolean styleisSpreadFurniture = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSpreadFurniture != null ? viewModelIsSpreadFurniture.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(styleisSpreadFurniture) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewModel.isSpreadFurniture() ? View.VISIBLE : View.GONE
                    viewModelShowFurnitureListInt8Int0 = ((styleisSpreadFurniture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.isSpreadFurniture() ? @drawable/iconCollapse : @drawable/iconExpand
                    viewModelIsSpreadFurnitureSpreadDrawable = ((styleisSpreadFurniture) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), DrawableResIds.iconCollapse)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), DrawableResIds.iconExpand)));
                    // read ViewModel.isSpreadFurniture() ? @string/collapse : @string/expand
                    viewModelIsSpreadFurnitureSpreadText = ((styleisSpreadFurniture) ? (tvFurnitureSpread.getResources().getString(StringIds.collapse)) : (tvFurnitureSpread.getResources().getString(StringIds.expand)));
            }

            // getHasOtherGoods toggles only rvOtherGoodsList's visibility. The add button's
            // listener is bound in the view-model group whatever this value is.
            if ((dirtyFlags & 0x68L) != 0) {

                    LiveData<java.lang.Boolean> viewModelIsSpreadOther = null;
                    if (viewModel != null) {
                        // read ViewModel.isSpreadOther()
                        viewModelIsSpreadOther = viewModel.getHasOtherGoods();
                    }
                    updateLiveDataRegistration(3, viewModelIsSpreadOther);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSpreadOther().getValue())
                    boolean styleisSpreadOther = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSpreadOther != null ? viewModelIsSpreadOther.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(styleisSpreadOther) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewModel.isSpreadOther() ? View.VISIBLE : View.GONE
                    viewModelShowOtherGoodsInt8Int0 = ((styleisSpreadOther) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // getCanSubmit is unboxed straight into the button's enabled flag, so a null view
            // model or null value disables the button.
            if ((dirtyFlags & 0x70L) != 0) {

                    LiveData<java.lang.Boolean> viewModelCouldConfirm = null;
                    if (viewModel != null) {
                        // read ViewModel.couldConfirm()
                        viewModelCouldConfirm = viewModel.getCanSubmit();
                    }
                    updateLiveDataRegistration(4, viewModelCouldConfirm);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.couldConfirm().getValue())
                    stylecouldConfirm = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouldConfirm != null ? viewModelCouldConfirm.getValue() : null);
            }
        }
        // Runs only on a full refresh, including the first pass. A new view model alone leaves
        // gcvPackageBag untouched, because the label string and the value 1 do not depend on it.
        if ((dirtyFlags & 0x40L) != 0) {

            GoodsCountView.bindNameAndType(this.gcvPackageBag, gcvPackageBag.getResources().getString(StringIds.packageBag), 1);
        }
        // The apply steps reuse the masks from the compute steps. A view is touched only when its
        // locals were recomputed in this pass; otherwise those locals still hold their defaults.
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView11.setEnabled(stylecouldConfirm);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // setValue returned null for a null view model, so this can also clear the button's
            // click handler.
            this.mboundView11.setOnClickListener(viewModelOnGenerateLicenceAndroidViewViewOnClickListener);
            this.rvElectricList.setAdapter(viewModelElectricAdapter);
            this.rvFurnitureList.setAdapter(viewModelFurnitureAdapter);
            this.rvOtherGoodsList.setAdapter(viewModelOtherAdapter);
            this.tvElectricSpread.setOnClickListener(viewModelOnElectricSpreadAndroidViewViewOnClickListener);
            this.tvFurnitureSpread.setOnClickListener(viewModelOnFurnitureSpreadAndroidViewViewOnClickListener);
            this.tvOtherGoodsNew.setOnClickListener(viewModelOnAddOtherGoodsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The expand/collapse icon is applied as the view's background, not as its image
            // source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelIsSpreadFurnitureSpreadDrawable);
            this.rvFurnitureList.setVisibility(viewModelShowFurnitureListInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFurnitureSpread, viewModelIsSpreadFurnitureSpreadText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, viewModelIsSpreadElectricSpreadDrawable);
            this.rvElectricList.setVisibility(viewModelShowElectricListInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElectricSpread, viewModelIsSpreadElectricSpreadText);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.rvOtherGoodsList.setVisibility(viewModelShowOtherGoodsInt8Int0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Uses the VISIBLE or GONE value worked out from getHasDebt in the 0x62 group.
            this.tipsContainer.setVisibility(viewModelShowTopFeeTipInt8Int0);
        }
    }
    // Listener Stub Implementations
    public static class GenerateLicenceClickListener implements android.view.View.OnClickListener{
        /**
         * The target view model is held in a public field. setValue returns this, so it can be
         * chained into setOnClickListener, or null, so a null target leaves no listener. onClick
         * forwards to onGenerateLicence and then reports the click to the auto-track helper.
         */
        public LicenceAddViewModel value;
        public GenerateLicenceClickListener setValue(LicenceAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { value.onGenerateLicence(arg0); SensorsDataAutoTrackHelper.trackViewOnClick(arg0); }
    }
    /**
     * Same shape as GenerateLicenceClickListener, forwarding clicks to onToggleHouseList.
     */
    public static class ElectricSpreadClickListener implements android.view.View.OnClickListener{
        public LicenceAddViewModel value;
        public ElectricSpreadClickListener setValue(LicenceAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { value.onToggleHouseList(arg0); SensorsDataAutoTrackHelper.trackViewOnClick(arg0); }
    }
    /**
     * Same shape as GenerateLicenceClickListener, forwarding clicks to onToggleOwnerList.
     */
    public static class FurnitureSpreadClickListener implements android.view.View.OnClickListener{
        public LicenceAddViewModel value;
        public FurnitureSpreadClickListener setValue(LicenceAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { value.onToggleOwnerList(arg0); SensorsDataAutoTrackHelper.trackViewOnClick(arg0); }
    }
    /**
     * Same shape as GenerateLicenceClickListener, forwarding clicks to onAddOtherGoods.
     */
    public static class AddOtherGoodsClickListener implements android.view.View.OnClickListener{
        public LicenceAddViewModel value;
        public AddOtherGoodsClickListener setValue(LicenceAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { value.onAddOtherGoods(arg0); SensorsDataAutoTrackHelper.trackViewOnClick(arg0); }
    }

}
