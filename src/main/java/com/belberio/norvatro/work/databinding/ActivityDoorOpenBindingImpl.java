/*
 * Binds the door-open screen's views to a DoorOpenViewModel: each LiveData the view model exposes
 * drives a view's visibility, text, drawable or colour, and two cached click listeners forward
 * taps to the view model. Observed changes arrive through onFieldChange, which sets one bit per
 * source in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those
 * bits, recomputes only the values whose masks match, and writes them to the views. Three included
 * layouts are child bindings: they get the same lifecycle owner, invalidation and pending checks
 * as this binding, and are executed after its own views on every pass.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.res.ColorRes;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.StringIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.doorOpen.DoorOpenViewModel;
import com.belberio.lib.common.service.ICommunityService;
import com.belberio.lib.common.service.bean.Community;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import androidx.appcompat.content.res.AppCompatResources;

public class ActivityDoorOpenBindingImpl extends ActivityDoorOpenBinding {

    /**
     * Describes the three layouts included inside the container at bindings slot 4; they fill
     * slots 13, 14 and 15 of the 21-slot bindings array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag; they land in slots 16 to 20 of the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once on the first bind that has a view model, then reused on later passes and
     * pointed at the current view model through setValue.
     */
    private GuideHelpClickListener mViewModelGuideHelpClickAndroidViewViewOnClickListener;
    private ChoiceCommunityClickListener mViewModelOnChoiceCommunityAndroidViewViewOnClickListener;
    /**
     * Bit layout: 0x1 to 0x2000 are local field ids 0 to 13 (bit = 1 << id), 0x4000 means the view
     * model was replaced and 0x8000 means a full invalidate. The initial -1 never reaches a bind,
     * because the constructor's invalidateAll overwrites it with 0x8000.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Scroll view whose visibility follows the device state LiveData; it is shown only when that
     * state is 0.
     */
    private final androidx.core.widget.NestedScrollView mboundView3;
    static {
        // 21 is the size of the bindings array that mapBindings fills, covering slots 0 to 20 used
        // below.
        sIncludes = new IncludedLayouts(21);
        // Index 4 is the ConstraintLayout that hosts the includes, and the names pair with slots
        // 13 to 15 and with the layout ids in the same order.
        sIncludes.setIncludes(4, 
            new String[] {"view_door_key_list_main", "view_door_key_list_buildings", "include_view_elevator_release"},
            new int[] {13, 14, 15},
            new int[] {LayoutResIds.view_door_key_list_main, LayoutResIds.view_door_key_list_buildings, LayoutResIds.include_view_elevator_release});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(WorkResourceIds.app_bar_layout, 16);
        sViewsWithIds.put(WorkResourceIds.toolbar, 17);
        sViewsWithIds.put(WorkResourceIds.image_view, 18);
        sViewsWithIds.put(WorkResourceIds.text_view, 19);
        sViewsWithIds.put(WorkResourceIds.divider, 20);
    }

    /**
     * Walks the inflated view tree once, collects its views and included bindings into the 21-slot
     * array, and hands that array to the private constructor.
     */
    public ActivityDoorOpenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDoorOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observable fields; it matches the cases 0 to 13 in
        // onFieldChange and the flag bits 0x1 to 0x2000.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[6]
            , (com.belberio.norvatro.work.databinding.ViewDoorKeyListBuildingsBinding) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (com.belberio.norvatro.work.databinding.IncludeViewElevatorReleaseBinding) bindings[15]
            , (com.belberio.norvatro.work.databinding.ViewDoorKeyListMainBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            );
        // The tags were only needed to find views during mapping, so they are cleared once each
        // view has been stored.
        this.btnOpenDoor.setTag(null);
        this.btnQrcode.setTag(null);
        // Registers the child binding so that its own changes come back through onFieldChange; the
        // three children use local ids 1, 4 and 8.
        setContainedBinding(this.buildingDoorList);
        this.choiceCommunity.setTag(null);
        this.constraintLayout.setTag(null);
        this.guideHelp.setTag(null);
        this.imageView19.setTag(null);
        setContainedBinding(this.includeElevatorRelease);
        setContainedBinding(this.mainDoorList);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.onekeyOpenContainer.setTag(null);
        this.qrCodeGroup.setTag(null);
        this.qrCodeProgressBar.setTag(null);
        this.qrCodeView.setTag(null);
        this.textView13.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind, which fills every view from whatever view model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment instead of OR is enough: 0x8000 is part of every mask tested in
        // executeBindings, so every value is recomputed and any per-field bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 32768L;
        }
        // Children are invalidated too; otherwise their content would keep stale values after a
        // full refresh of this binding.
        mainDoorList.invalidateAll();
        buildingDoorList.invalidateAll();
        includeElevatorRelease.invalidateAll();
        // Schedules executeBindings; no view is touched inside this method.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every flag write uses, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding, because executeBindings
        // also runs the children.
        if (mainDoorList.hasPendingBindings()) {
            return true;
        }
        if (buildingDoorList.hasPendingBindings()) {
            return true;
        }
        if (includeElevatorRelease.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((DoorOpenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DoorOpenViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is in every recompute mask, so a new view model refreshes all views,
            // re-registers every LiveData and re-points both click listeners.
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding's own viewModel property know it changed.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainDoorList.setLifecycleOwner(lifecycleOwner);
        buildingDoorList.setLifecycleOwner(lifecycleOwner);
        includeElevatorRelease.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration or to a contained
        // binding. It chooses the handler and therefore the bit, 1 << id. Unknown ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowQrcode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBuildingDoorList((com.belberio.norvatro.work.databinding.ViewDoorKeyListBuildingsBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCommunity((androidx.lifecycle.MutableLiveData<com.belberio.lib.common.service.bean.Community>) object, fieldId);
            case 3 :
                return onChangeViewModelShowBuildingKeyList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludeElevatorRelease((com.belberio.norvatro.work.databinding.IncludeViewElevatorReleaseBinding) object, fieldId);
            case 5 :
                return onChangeViewModelExpandQrcode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLoadingQrcode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowMainKeyList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeMainDoorList((com.belberio.norvatro.work.databinding.ViewDoorKeyListMainBinding) object, fieldId);
            case 9 :
                return onChangeViewModelDeviceStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelShowElevatorRelease((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCanOpenQuick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelErrorQrcode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelIsQuickOpening((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the whole object changed (_all, which is what a LiveData value change
     * reports). Returning true asks for a rebind; any other fieldId is ignored. Every handler
     * below follows the same pattern with its own bit.
     */
    private boolean onChangeViewModelShowQrcode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowQrcode, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, like the other child bits 0x10 and 0x100, is left out of every recompute mask. It
     * only makes hasPendingBindings true and lets executeBindings run the child binding.
     */
    private boolean onChangeBuildingDoorList(com.belberio.norvatro.work.databinding.ViewDoorKeyListBuildingsBinding BuildingDoorList, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the community name text on choiceCommunity.
     */
    private boolean onChangeViewModelCommunity(androidx.lifecycle.MutableLiveData<com.belberio.lib.common.service.bean.Community> ViewModelCommunity, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the visibility of the building key list.
     */
    private boolean onChangeViewModelShowBuildingKeyList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBuildingKeyList, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeElevatorRelease(com.belberio.norvatro.work.databinding.IncludeViewElevatorReleaseBinding IncludeElevatorRelease, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the QR view's visibility and button text, and also gates the progress bar
     * and the error image through the masks 0xc060 and 0xd020.
     */
    private boolean onChangeViewModelExpandQrcode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExpandQrcode, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 affects only the progress bar, through the mask 0xc060.
     */
    private boolean onChangeViewModelLoadingQrcode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingQrcode, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of the main key list.
     */
    private boolean onChangeViewModelShowMainKeyList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowMainKeyList, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainDoorList(com.belberio.norvatro.work.databinding.ViewDoorKeyListMainBinding MainDoorList, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the visibility of the scroll view mboundView3.
     */
    private boolean onChangeViewModelDeviceStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeviceStatus, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the visibility of the elevator-release include.
     */
    private boolean onChangeViewModelShowElevatorRelease(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowElevatorRelease, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of the one-key open container.
     */
    private boolean onChangeViewModelCanOpenQuick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanOpenQuick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives textView13's text, the QR view's foreground colour and, together with the
     * expanded flag, the error image.
     */
    private boolean onChangeViewModelErrorQrcode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorQrcode, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the open-door button text.
     */
    private boolean onChangeViewModelIsQuickOpening(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsQuickOpening, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a change that arrives during
            // this pass sets a fresh bit and leads to another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass; when it is null, each block registers null and falls back
        // to false or null values.
        DoorOpenViewModel viewModel = mViewModel;
        boolean viewModelErrorQrcodeUnboxed;
        LiveData<Boolean> viewModelErrorQrcode;
        int qrCodeViewForegroundColor;
        String btnOpenDoorText;
        int includeElevatorReleaseVisibility;
        int onekeyOpenContainerVisibility;
        Boolean viewModelErrorQrcodeValue;
        String btnQrcodeText;
        String viewModelCommunityCommunityName;
        String textView13Text;
        int qrCodeGroupVisibility;
        int buildingDoorListVisibility;
        ChoiceCommunityClickListener viewModelOnChoiceCommunityListener;
        int qrCodeViewVisibility;
        GuideHelpClickListener viewModelGuideHelpClickListener;
        boolean viewModelExpandQrcodeUnboxed;
        Drawable choiceCommunityDrawableEnd;
        int mainDoorListVisibility;
        int mboundView3Visibility;

        // 0xfeed covers every bit except the child bits 0x2, 0x10 and 0x100. For example, if only
        // mainDoorList changed (0x100), all values take defaults and only the child bindings are
        // executed.
        if ((dirtyFlags & 0xfeedL) != 0) {

            if ((dirtyFlags & 0xc001L) != 0) {
                LiveData<Boolean> viewModelShowQrcode = null;
                if (viewModel != null) {
                    viewModelShowQrcode = viewModel.getQrcodeRefreshable();
                }
                // Replaces whatever LiveData was observed under id 0 with this one; a null removes
                // the observation, so an old view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelShowQrcode);

                // A null LiveData or a null value unboxes to false, which leaves the QR group
                // GONE.
                boolean viewModelShowQrcodeUnboxed = ViewDataBinding.safeUnbox(viewModelShowQrcode != null ? viewModelShowQrcode.getValue() : null);
                if((dirtyFlags & 0xc001L) != 0) {
                    // These higher bits exist only in the local copy and record which branch was
                    // taken; they are never written back to mDirtyFlags.
                    dirtyFlags |= viewModelShowQrcodeUnboxed ? 0x2000000000L : 0x1000000000L;
                }

                qrCodeGroupVisibility = viewModelShowQrcodeUnboxed ? View.VISIBLE : View.GONE;
            } else {
                // This placeholder is never applied: the view is written only under the same
                // 0xc001 mask, which is false whenever this branch runs.
                qrCodeGroupVisibility = 0;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                LiveData<Community> viewModelCommunity = null;
                Community viewModelCommunityValue = null;
                if (viewModel != null) {
                    viewModelCommunity = viewModel.getCommunity();
                }
                updateLiveDataRegistration(2, viewModelCommunity);

                if (viewModelCommunity != null) {
                    viewModelCommunityValue = viewModelCommunity.getValue();
                }

                // With no Community value the name stays null, and that null is what gets set as
                // choiceCommunity's text.
                if (viewModelCommunityValue != null) {
                    viewModelCommunityCommunityName = viewModelCommunityValue.getCommunityName();
                } else {
                    viewModelCommunityCommunityName = null;
                }
            } else {
                viewModelCommunityCommunityName = null;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData<Boolean> viewModelShowBuildingKeyList = null;
                if (viewModel != null) {
                    viewModelShowBuildingKeyList = viewModel.getHasBuildingDevices();
                }
                updateLiveDataRegistration(3, viewModelShowBuildingKeyList);

                boolean viewModelShowBuildingKeyListUnboxed = ViewDataBinding.safeUnbox(viewModelShowBuildingKeyList != null ? viewModelShowBuildingKeyList.getValue() : null);
                if((dirtyFlags & 0xc008L) != 0) {
                    dirtyFlags |= viewModelShowBuildingKeyListUnboxed ? 0x8000000L : 0x4000000L;
                }

                buildingDoorListVisibility = viewModelShowBuildingKeyListUnboxed ? View.VISIBLE : View.GONE;
            } else {
                buildingDoorListVisibility = 0;
            }
            // The mask is wider than 0xc020 because the expanded flag is also needed by the
            // progress bar (0xc060) and error image (0xd020) blocks. For example, a change to the
            // error field alone (0x1000) still re-reads the flag here.
            if ((dirtyFlags & 0xd060L) != 0) {
                LiveData<Boolean> viewModelExpandQrcode = null;
                if (viewModel != null) {
                    // The expanded state of the QR area comes from getQrcodeLoading.
                    viewModelExpandQrcode = viewModel.getQrcodeLoading();
                }
                updateLiveDataRegistration(5, viewModelExpandQrcode);

                viewModelExpandQrcodeUnboxed = ViewDataBinding.safeUnbox(viewModelExpandQrcode != null ? viewModelExpandQrcode.getValue() : null);
                if((dirtyFlags & 0xc020L) != 0) {
                    dirtyFlags |= viewModelExpandQrcodeUnboxed ? 0x80800000L : 0x40400000L;
                }
                // Bit 0x800000000 is set only when the area is expanded, and it gates the read of
                // getQrcodeRefreshing further down.
                if((dirtyFlags & 0xc060L) != 0) {
                    if(viewModelExpandQrcodeUnboxed) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // Bit 0x8000000000 is set only when the area is expanded, and it gates the second
                // read of the error LiveData further down.
                if((dirtyFlags & 0xd020L) != 0) {
                    if(viewModelExpandQrcodeUnboxed) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                if ((dirtyFlags & 0xc020L) != 0) {
                    qrCodeViewVisibility = viewModelExpandQrcodeUnboxed ? View.VISIBLE : View.GONE;
                    // The button label switches between the expanded and collapsed strings,
                    // following the same flag as the QR view's visibility.
                    btnQrcodeText = btnQrcode.getResources().getString(viewModelExpandQrcodeUnboxed
                        ? StringIds.qrcode_expanded_text
                        : StringIds.qrcode_collapsed_text);
                } else {
                    qrCodeViewVisibility = 0;
                    btnQrcodeText = null;
                }
            } else {
                viewModelExpandQrcodeUnboxed = false;
                qrCodeViewVisibility = 0;
                btnQrcodeText = null;
            }
            // The listeners and the dropdown arrow depend on the view model object itself and on
            // no LiveData, so only 0x4000 or 0x8000 recomputes them.
            if ((dirtyFlags & 0xc000L) != 0) {
                ICommunityService viewModelCommunityService;
                if (viewModel != null) {
                    // Reuses the cached instance so that rebinding does not create a new listener
                    // on each pass.
                    GuideHelpClickListener guideHelpListener = this.mViewModelGuideHelpClickAndroidViewViewOnClickListener;
                    if (guideHelpListener == null) {
                        guideHelpListener = new GuideHelpClickListener();
                        this.mViewModelGuideHelpClickAndroidViewViewOnClickListener = guideHelpListener;
                    }
                    // setValue returns the listener itself here, since the view model is non-null
                    // in this branch.
                    viewModelGuideHelpClickListener = guideHelpListener.setValue(viewModel);
                    ChoiceCommunityClickListener choiceCommunityListener = this.mViewModelOnChoiceCommunityAndroidViewViewOnClickListener;
                    if (choiceCommunityListener == null) {
                        choiceCommunityListener = new ChoiceCommunityClickListener();
                        this.mViewModelOnChoiceCommunityAndroidViewViewOnClickListener = choiceCommunityListener;
                    }
                    viewModelOnChoiceCommunityListener = choiceCommunityListener.setValue(viewModel);
                    viewModelCommunityService = viewModel.getCommunityService();
                } else {
                    viewModelGuideHelpClickListener = null;
                    viewModelOnChoiceCommunityListener = null;
                    viewModelCommunityService = null;
                }

                // Worked example: a community index of 2 gives true and the arrow drawable. An
                // index of 1 or 0, or a null service, gives false and a null drawable.
                boolean viewModelCommunityServiceGetCommunityIndex1 = viewModelCommunityService != null && viewModelCommunityService.getCommunityIndex() > 1;
                if((dirtyFlags & 0xc000L) != 0) {
                    dirtyFlags |= viewModelCommunityServiceGetCommunityIndex1 ? 0x800000000000L : 0x400000000000L;
                }

                // the dropdown arrow only shows when there is more than one community to choose from
                choiceCommunityDrawableEnd = viewModelCommunityServiceGetCommunityIndex1
                    ? AppCompatResources.getDrawable(choiceCommunity.getContext(), DrawableResIds.dropdown_arrow)
                    : null;
            } else {
                choiceCommunityDrawableEnd = null;
                viewModelGuideHelpClickListener = null;
                viewModelOnChoiceCommunityListener = null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData<Boolean> viewModelShowMainKeyList = null;
                if (viewModel != null) {
                    // The main key list is shown when getLoading holds true.
                    viewModelShowMainKeyList = viewModel.getLoading();
                }
                updateLiveDataRegistration(7, viewModelShowMainKeyList);

                boolean viewModelShowMainKeyListUnboxed = ViewDataBinding.safeUnbox(viewModelShowMainKeyList != null ? viewModelShowMainKeyList.getValue() : null);
                if((dirtyFlags & 0xc080L) != 0) {
                    dirtyFlags |= viewModelShowMainKeyListUnboxed ? 0x80000L : 0x40000L;
                }

                mainDoorListVisibility = viewModelShowMainKeyListUnboxed ? View.VISIBLE : View.GONE;
            } else {
                mainDoorListVisibility = 0;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                LiveData<Integer> viewModelDeviceStatus = null;
                if (viewModel != null) {
                    viewModelDeviceStatus = viewModel.getStateLive();
                }
                updateLiveDataRegistration(9, viewModelDeviceStatus);

                // A null state unboxes to 0, so a missing status shows the scroll view. A status
                // of 1, for example, hides it.
                boolean viewModelDeviceStatusInt0 = ViewDataBinding.safeUnbox(viewModelDeviceStatus != null ? viewModelDeviceStatus.getValue() : null) == 0;
                if((dirtyFlags & 0xc200L) != 0) {
                    dirtyFlags |= viewModelDeviceStatusInt0 ? 0x20000L : 0x10000L;
                }

                mboundView3Visibility = viewModelDeviceStatusInt0 ? View.VISIBLE : View.GONE;
            } else {
                mboundView3Visibility = 0;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                LiveData<Boolean> viewModelShowElevatorRelease = null;
                if (viewModel != null) {
                    viewModelShowElevatorRelease = viewModel.getShowElevatorRelease();
                }
                updateLiveDataRegistration(10, viewModelShowElevatorRelease);

                boolean viewModelShowElevatorReleaseUnboxed = ViewDataBinding.safeUnbox(viewModelShowElevatorRelease != null ? viewModelShowElevatorRelease.getValue() : null);
                if((dirtyFlags & 0xc400L) != 0) {
                    dirtyFlags |= viewModelShowElevatorReleaseUnboxed ? 0x80000000000L : 0x40000000000L;
                }

                includeElevatorReleaseVisibility = viewModelShowElevatorReleaseUnboxed ? View.VISIBLE : View.GONE;
            } else {
                includeElevatorReleaseVisibility = 0;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData<Boolean> viewModelCanOpenQuick = null;
                if (viewModel != null) {
                    // The one-key open container is shown when getAutoOpenable holds true.
                    viewModelCanOpenQuick = viewModel.getAutoOpenable();
                }
                updateLiveDataRegistration(11, viewModelCanOpenQuick);

                boolean viewModelCanOpenQuickUnboxed = ViewDataBinding.safeUnbox(viewModelCanOpenQuick != null ? viewModelCanOpenQuick.getValue() : null);
                if((dirtyFlags & 0xc800L) != 0) {
                    dirtyFlags |= viewModelCanOpenQuickUnboxed ? 0x200000000L : 0x100000000L;
                }

                onekeyOpenContainerVisibility = viewModelCanOpenQuickUnboxed ? View.VISIBLE : View.GONE;
            } else {
                onekeyOpenContainerVisibility = 0;
            }
            // Recomputed when the error field (0x1000), the view model or a full invalidate is
            // flagged.
            if ((dirtyFlags & 0xd000L) != 0) {
                if (viewModel != null) {
                    viewModelErrorQrcode = viewModel.getQrcodeError();
                } else {
                    viewModelErrorQrcode = null;
                }
                updateLiveDataRegistration(12, viewModelErrorQrcode);

                if (viewModelErrorQrcode != null) {
                    viewModelErrorQrcodeValue = viewModelErrorQrcode.getValue();
                } else {
                    viewModelErrorQrcodeValue = null;
                }

                // A null LiveData or value counts as no error.
                viewModelErrorQrcodeUnboxed = ViewDataBinding.safeUnbox(viewModelErrorQrcodeValue);
                if((dirtyFlags & 0xd000L) != 0) {
                    if(viewModelErrorQrcodeUnboxed) {
                            dirtyFlags |= 0x2200000L;
                    }
                    else {
                            dirtyFlags |= 0x1100000L;
                    }
                }

                if (viewModelErrorQrcodeUnboxed)
                    textView13Text = textView13.getResources().getString(StringIds.qrcode_status_error_text);
                else
                    textView13Text = textView13.getResources().getString(StringIds.tip_retry);

                // Resolves a colour resource to an int. It is applied later as the QR view's
                // foreground, and only on API 23 or newer.
                qrCodeViewForegroundColor = ViewDataBinding.getColorFromResource(qrCodeView, viewModelErrorQrcodeUnboxed ? ColorRes.color_error : ColorRes.color_normal);
            } else {
                textView13Text = null;
                qrCodeViewForegroundColor = 0;
                viewModelErrorQrcodeValue = null;
                viewModelErrorQrcode = null;
                viewModelErrorQrcodeUnboxed = false;
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                LiveData<Boolean> viewModelIsQuickOpening = null;
                if (viewModel != null) {
                    // The open-door button text follows getDiscovering.
                    viewModelIsQuickOpening = viewModel.getDiscovering();
                }
                updateLiveDataRegistration(13, viewModelIsQuickOpening);

                boolean viewModelIsQuickOpeningUnboxed = ViewDataBinding.safeUnbox(viewModelIsQuickOpening != null ? viewModelIsQuickOpening.getValue() : null);
                if((dirtyFlags & 0xe000L) != 0) {
                    dirtyFlags |= viewModelIsQuickOpeningUnboxed ? 0x20000000L : 0x10000000L;
                }

                btnOpenDoorText = viewModelIsQuickOpeningUnboxed
                    ? btnOpenDoor.getResources().getString(StringIds.stop_discovering_text)
                    : btnOpenDoor.getResources().getString(StringIds.start_discovering_text);
            } else {
                btnOpenDoorText = null;
            }
        } else {
            // Defaults for a pass in which no recompute bit is set. None of them reaches a view,
            // because every write below needs 0x4000, 0x8000 or a field bit from 0xfeed.
            btnOpenDoorText = null;
            includeElevatorReleaseVisibility = 0;
            mainDoorListVisibility = 0;
            mboundView3Visibility = 0;
            viewModelOnChoiceCommunityListener = null;
            choiceCommunityDrawableEnd = null;
            viewModelGuideHelpClickListener = null;
            viewModelCommunityCommunityName = null;
            buildingDoorListVisibility = 0;
            viewModelExpandQrcodeUnboxed = false;
            qrCodeViewVisibility = 0;
            btnQrcodeText = null;
            textView13Text = null;
            qrCodeGroupVisibility = 0;
            onekeyOpenContainerVisibility = 0;
            viewModelErrorQrcodeValue = null;
            viewModelErrorQrcode = null;
            viewModelErrorQrcodeUnboxed = false;
            qrCodeViewForegroundColor = 0;
        }

        boolean viewModelLoadingQrcodeUnboxed;
        // Reached only when the QR area is expanded (see the bit set earlier); otherwise the
        // refreshing flag stays false.
        if ((dirtyFlags & 0x800000000L) != 0) {
            LiveData<Boolean> viewModelLoadingQrcode = null;
            if (viewModel != null) {
                viewModelLoadingQrcode = viewModel.getQrcodeRefreshing();
            }
            // The registration for id 6 is refreshed only in this branch.
            updateLiveDataRegistration(6, viewModelLoadingQrcode);
            viewModelLoadingQrcodeUnboxed = ViewDataBinding.safeUnbox(viewModelLoadingQrcode != null ? viewModelLoadingQrcode.getValue() : null);
        } else {
            viewModelLoadingQrcodeUnboxed = false;
        }
        if ((dirtyFlags & 0x8000000000L) != 0) {
            // Uses the view model's LiveData when there is one. Otherwise it falls back to the
            // LiveData and value read in the 0xd000 block, which are null in that case.
            LiveData<Boolean> errorQrcodeLive = viewModel != null ? viewModel.getQrcodeError() : viewModelErrorQrcode;
            updateLiveDataRegistration(12, errorQrcodeLive);
            viewModelErrorQrcodeUnboxed = ViewDataBinding.safeUnbox(errorQrcodeLive != null ? errorQrcodeLive.getValue() : viewModelErrorQrcodeValue);
            if ((dirtyFlags & 0xd000L) != 0) {
                dirtyFlags |= viewModelErrorQrcodeUnboxed ? 0x2200000L : 0x1100000L;
            }
        }

        int qrCodeProgressBarVisibility;
        // Worked example: expanded true and refreshing true gives VISIBLE; expanded false gives
        // GONE whatever the refreshing flag holds.
        if ((dirtyFlags & 0xc060L) != 0) {
            // the progress bar only shows while the code is expanded and loading
            if (!viewModelExpandQrcodeUnboxed) {
                viewModelLoadingQrcodeUnboxed = false;
            }
            if ((dirtyFlags & 0xc060L) != 0) {
                dirtyFlags |= viewModelLoadingQrcodeUnboxed ? 0x20000000000L : 0x10000000000L;
            }
            qrCodeProgressBarVisibility = viewModelLoadingQrcodeUnboxed ? View.VISIBLE : View.GONE;
        } else {
            qrCodeProgressBarVisibility = 0;
        }

        int imageView19Visibility;
        // The error image needs both the expanded flag and the error flag. For example, expanded
        // false with error true still gives GONE.
        if ((dirtyFlags & 0xd020L) != 0) {
            // the error image only shows while the code is expanded and failed
            if (!viewModelExpandQrcodeUnboxed) {
                viewModelErrorQrcodeUnboxed = false;
            }
            if ((dirtyFlags & 0xd020L) != 0) {
                dirtyFlags |= viewModelErrorQrcodeUnboxed ? 0x200000000000L : 0x100000000000L;
            }
            imageView19Visibility = viewModelErrorQrcodeUnboxed ? View.VISIBLE : View.GONE;
        } else {
            imageView19Visibility = 0;
        }
        // batch finished

        if ((dirtyFlags & 0xe000L) != 0) {
            // Each view is written only when its own mask matches, so views untouched in this pass
            // keep their current state.
            TextViewBindingAdapter.setText(this.btnOpenDoor, btnOpenDoorText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.btnQrcode, btnQrcodeText);
            this.qrCodeView.setVisibility(qrCodeViewVisibility);
            // textView13 shares the QR view's visibility rather than having its own value.
            this.textView13.setVisibility(qrCodeViewVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Included layouts are shown or hidden through their root views.
            this.buildingDoorList.getRoot().setVisibility(buildingDoorListVisibility);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.choiceCommunity, choiceCommunityDrawableEnd);
            // A null listener, which happens when there is no view model, removes click handling
            // from the view.
            this.choiceCommunity.setOnClickListener(viewModelOnChoiceCommunityListener);
            this.guideHelp.setOnClickListener(viewModelGuideHelpClickListener);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.choiceCommunity, viewModelCommunityCommunityName);
        }
        if ((dirtyFlags & 0xd020L) != 0) {
            this.imageView19.setVisibility(imageView19Visibility);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.includeElevatorRelease.getRoot().setVisibility(includeElevatorReleaseVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.mainDoorList.getRoot().setVisibility(mainDoorListVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.onekeyOpenContainer.setVisibility(onekeyOpenContainerVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.qrCodeGroup.setVisibility(qrCodeGroupVisibility);
        }
        if ((dirtyFlags & 0xc060L) != 0) {
            this.qrCodeProgressBar.setVisibility(qrCodeProgressBarVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // api target 23

            if (getBuildSdkInt() >= 23) {
                // The colour int is turned into a drawable before it is used as the foreground.
                this.qrCodeView.setForeground(Converters.convertColorToDrawable(qrCodeViewForegroundColor));
            }
            TextViewBindingAdapter.setText(this.textView13, textView13Text);
        }
        // Children run after this binding's own views on every pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(mainDoorList);
        executeBindingsOn(buildingDoorList);
        executeBindingsOn(includeElevatorRelease);
    }
    // Listener Stub Implementations
    public static class GuideHelpClickListener implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to; it is replaced on each rebind through
         * setValue.
         */
        public DoorOpenViewModel value;
        public GuideHelpClickListener setValue(DoorOpenViewModel value) {
            this.value = value;
            // Returning null for a null view model means the view gets no listener instead of one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Delegates to the view model's openQrcodePage. The listener is only attached after
            // setValue received a non-null model.
            value.openQrcodePage(arg0);
            // Runs after the handler, so if the handler throws, the click is not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class ChoiceCommunityClickListener implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to; it is refreshed on each rebind in the same way
         * as in GuideHelpClickListener.
         */
        public DoorOpenViewModel value;
        public ChoiceCommunityClickListener setValue(DoorOpenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Delegates the tap on the community selector to the view model's onCommunityClick;
            // the analytics tracking call follows it, as in the other listener.
            value.onCommunityClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
