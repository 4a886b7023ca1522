/*
 * Binds the prestore custom-amount dialog layout to two variables, an ArrearsFilterViewModel item
 * and a PrestoreDialog, and keeps nine views in step with ten LiveData values read from them. A
 * variable setter, a LiveData change reported through onFieldChange, or invalidateAll each sets a
 * bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes and
 * clears those bits. It re-reads only the LiveData whose own bit, owning variable's bit or the
 * invalidate bit is set, and re-registers each source under its fixed local field id. It then
 * writes text, visibility, enabled state, tabs and the confirm listener only to views whose inputs
 * were re-read.
 */
package com.belberio.norvatro.work.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsFilterViewModel;
import com.belberio.norvatro.work.arrearsPushHelper.card.PrestoreDialog;
import com.belberio.norvatro.work.arrearsPushHelper.card.PrestoreWrappedModel;
import com.belberio.lib.common.view.segmentTab.SegmentTabItem;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class DialogLayoutPrestoreCustomAmountBindingImpl extends DialogLayoutPrestoreCustomAmountBinding {

    /**
     * Both this and sViewsWithIds are null, so mapBindings gets no included layouts and no
     * id-to-slot map for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind with a non-null dialog and reused afterwards, so a rebind only
     * repoints the one instance at the current dialog.
     */
    @Nullable
    private DialogConfirmClickListener mDialogConfirmButtonClickedAndroidViewViewOnClickListener;

    /**
     * Maps the root's views into a nine-slot array, with slot 0 the root ConstraintLayout, and
     * hands it to the private constructor.
     */
    public DialogLayoutPrestoreCustomAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogLayoutPrestoreCustomAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten is the number of LiveData local fields, ids 0 to 9, matching the cases in
        // onFieldChange; the slots are passed in the order the superclass constructor expects, not
        // in slot order.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.belberio.lib.common.view.segmentTab.SegmentTabView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is reset to null, then setRootTag attaches this binding to the
        // root view.
        this.btnConfirm.setTag(null);
        this.etCustomAmount.setTag(null);
        this.etCustomMonth.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.segmentView.setTag(null);
        this.tvCustomTitle.setTag(null);
        this.tvInputTotal.setTag(null);
        this.tvStars.setTag(null);
        this.tvUnit.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; no view is written until
        // executeBindings runs.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1000 is included in every mask tested in executeBindings, so it forces every block
            // to run; it replaces the pending bits rather than adding to them because a full pass
            // covers them all.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than item and dialog return false so callers can tell the variable does not
        // belong to this layout; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ArrearsFilterViewModel) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((PrestoreDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ArrearsFilterViewModel Item) {
        // Bit 0x400 appears in every item mask in executeBindings, so all item-derived LiveData
        // are re-read and re-registered on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable PrestoreDialog Dialog) {
        // Bit 0x800 appears in every dialog mask (0x1800, 0x1802, 0x1804, 0x1806), so tabs,
        // listener, star tips and editable state are all refreshed.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings, and
        // each case sets bit 1 << id, from 0x1 for id 0 to 0x200 for id 9; an id outside 0 to 9
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsShowTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDialogItemModelStarTips((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeDialogItemModelEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemTotalAmountTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemCustomType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeItemTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemCanSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsShowTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Item, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit. Any other field id is ignored and
        // reports no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogItemModelStarTips(androidx.lifecycle.MutableLiveData<android.text.Spanned> DialogItemModelStarTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogItemModelEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DialogItemModelEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is also part of mask 0x1409, so a tips change recomputes tvInputTotal's visibility
     * as well as its text.
     */
    private boolean onChangeItemTotalAmountTips(androidx.lifecycle.MutableLiveData<java.lang.String> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUnit(androidx.lifecycle.MutableLiveData<java.lang.String> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of both edit fields and of the unit label together.
     */
    private boolean onChangeItemCustomType(androidx.lifecycle.MutableLiveData<java.lang.Integer> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMonth(androidx.lifecycle.MutableLiveData<java.lang.String> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAmount(androidx.lifecycle.MutableLiveData<java.lang.String> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds only segmentView's visibility.
     */
    private boolean onChangeItemCanSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass works from one consistent pair
        // even if a setter runs meanwhile.
        ArrearsFilterViewModel item = mItem;
        PrestoreDialog dialog = mDialog;
        // These defaults (false, 0, which equals View.VISIBLE, and null) are what reach the views
        // when a variable or its LiveData is null.
        boolean itemIsShowTotalAmount = false;
        int etCustomAmountVisibility = 0;
        int tvUnitVisibility = 0;
        int etCustomMonthVisibility = 0;
        String itemTitle = null;
        String itemMonth = null;
        String itemAmount = null;
        int segmentViewVisibility = 0;
        String itemUnit = null;
        LiveData<String> itemTotalAmountTipsData = null;
        String itemTotalAmountTips = null;

        // 0x17f9 is the union of the invalidate bit 0x1000, the item bit 0x400 and the item
        // LiveData bits 0x1 and 0x8 to 0x200; the dialog bits 0x2, 0x4 and 0x800 are handled
        // further down.
        if ((dirtyFlags & 0x17f9L) != 0) {
            // Runs when the show flag (0x1) or the tips (0x8) changed, because tvInputTotal's
            // visibility depends on both.
            if ((dirtyFlags & 0x1409L) != 0) {
                LiveData<Boolean> itemIsShowTotalAmountData = null;
                if (item != null) {
                    // read item.isShowTotalAmount
                    itemIsShowTotalAmountData = item.getSelectAll();
                }
                // Registers the current source under local id 0, so a later change to it comes
                // back through onFieldChange case 0.
                updateLiveDataRegistration(0, itemIsShowTotalAmountData);

                // safeUnbox turns a null LiveData or null value into false, which hides
                // tvInputTotal.
                itemIsShowTotalAmount = ViewDataBinding.safeUnbox(itemIsShowTotalAmountData != null ? itemIsShowTotalAmountData.getValue() : null);
                // Branch bits 0x4000 and 0x2000 go only into the local copy; 0x4000 is tested
                // below to decide whether the tips must be fetched for the visibility check.
                if (itemIsShowTotalAmount) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                if (item != null) {
                    // read item.totalAmountTips
                    itemTotalAmountTipsData = item.getHint();
                }
                updateLiveDataRegistration(3, itemTotalAmountTipsData);

                if (itemTotalAmountTipsData != null) {
                    itemTotalAmountTips = itemTotalAmountTipsData.getValue();
                }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                LiveData<String> itemUnitData = null;
                if (item != null) {
                    // read item.unit
                    itemUnitData = item.getMinAmount();
                }
                updateLiveDataRegistration(4, itemUnitData);

                if (itemUnitData != null) {
                    itemUnit = itemUnitData.getValue();
                }
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                LiveData<Integer> itemCustomTypeData = null;
                if (item != null) {
                    // read item.customType
                    itemCustomTypeData = item.getSelectType();
                }
                updateLiveDataRegistration(5, itemCustomTypeData);

                // A null type unboxes to 0, which is neither 1 nor -1: the amount field becomes
                // INVISIBLE, the month field VISIBLE and the unit VISIBLE.
                int itemCustomType = ViewDataBinding.safeUnbox(itemCustomTypeData != null ? itemCustomTypeData.getValue() : null);
                boolean customTypeIsOne = itemCustomType == 1;
                boolean customTypeIsMinusOne = itemCustomType == -1;
                boolean customTypeIsNotOne = itemCustomType != 1;
                if (customTypeIsOne) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                if ((dirtyFlags & 0x1420L) != 0) {
                    if (customTypeIsMinusOne) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1420L) != 0) {
                    if (customTypeIsNotOne) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Type 1 shows the amount field, hides the month field and keeps the unit. Type -1
                // shows the month field and removes the unit with GONE. INVISIBLE keeps a hidden
                // edit field's space in the layout.
                etCustomAmountVisibility = customTypeIsOne ? View.VISIBLE : View.INVISIBLE;
                tvUnitVisibility = customTypeIsMinusOne ? View.GONE : View.VISIBLE;
                etCustomMonthVisibility = customTypeIsNotOne ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x1440L) != 0) {
                LiveData<String> itemTitleData = null;
                if (item != null) {
                    // read item.title
                    itemTitleData = item.getEndDate();
                }
                updateLiveDataRegistration(6, itemTitleData);

                if (itemTitleData != null) {
                    itemTitle = itemTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                LiveData<String> itemMonthData = null;
                if (item != null) {
                    // read item.month
                    itemMonthData = item.getSearchText();
                }
                updateLiveDataRegistration(7, itemMonthData);

                if (itemMonthData != null) {
                    itemMonth = itemMonthData.getValue();
                }
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                LiveData<String> itemAmountData = null;
                if (item != null) {
                    // read item.amount
                    itemAmountData = item.getStartDate();
                }
                updateLiveDataRegistration(8, itemAmountData);

                if (itemAmountData != null) {
                    itemAmount = itemAmountData.getValue();
                }
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                LiveData<Boolean> itemCanSwitchData = null;
                if (item != null) {
                    // read item.canSwitch
                    itemCanSwitchData = item.getExpanded();
                }
                updateLiveDataRegistration(9, itemCanSwitchData);

                // A null value becomes false, so the segment tabs stay INVISIBLE until the
                // LiveData holds true.
                boolean itemCanSwitch = ViewDataBinding.safeUnbox(itemCanSwitchData != null ? itemCanSwitchData.getValue() : null);
                if (itemCanSwitch) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }

                segmentViewVisibility = itemCanSwitch ? View.VISIBLE : View.INVISIBLE;
            }
        }

        boolean dialogItemModelEditable = false;
        View.OnClickListener dialogConfirmButtonClicked = null;
        Spanned dialogItemModelStarTips = null;
        List<SegmentTabItem> dialogSegmentTabs = null;
        int tvStarsVisibility = 0;
        // 0x1806 covers the invalidate bit, the dialog bit 0x800 and the dialog's two LiveData
        // bits 0x2 and 0x4.
        if ((dirtyFlags & 0x1806L) != 0) {
            // Tabs and listener depend only on the dialog object, not on its LiveData, so only
            // 0x1000 or 0x800 refreshes them. With a null dialog both stay null, and the button's
            // listener is cleared and setTab gets null.
            if ((dirtyFlags & 0x1800L) != 0 && dialog != null) {
                // read dialog.getSegmentTabs()
                dialogSegmentTabs = dialog.getSegmentTabs();
                // setValue returns null only for a null dialog; dialog is non-null here, so the
                // shared listener is returned pointing at it.
                dialogConfirmButtonClicked = (((mDialogConfirmButtonClickedAndroidViewViewOnClickListener == null) ? (mDialogConfirmButtonClickedAndroidViewViewOnClickListener = new DialogConfirmClickListener()) : mDialogConfirmButtonClickedAndroidViewViewOnClickListener).setValue(dialog));
            }

            // itemModel is fetched whenever either of its LiveData blocks may run, since both read
            // through it.
            PrestoreWrappedModel dialogItemModel = null;
            if (dialog != null) {
                // read dialog.itemModel
                dialogItemModel = dialog.getItemModel();
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<Spanned> dialogItemModelStarTipsData = null;
                if (dialogItemModel != null) {
                    // read dialog.itemModel.starTips
                    dialogItemModelStarTipsData = dialogItemModel.getDisplayText();
                }
                updateLiveDataRegistration(1, dialogItemModelStarTipsData);

                if (dialogItemModelStarTipsData != null) {
                    dialogItemModelStarTips = dialogItemModelStarTipsData.getValue();
                }

                // Null or empty star tips hide tvStars with GONE, so it takes no space.
                boolean hasStarTips = dialogItemModelStarTips != null && dialogItemModelStarTips.length() > 0;
                if (hasStarTips) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }

                tvStarsVisibility = hasStarTips ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<Boolean> dialogItemModelEditableData = null;
                if (dialogItemModel != null) {
                    // read dialog.itemModel.editable
                    dialogItemModelEditableData = dialogItemModel.getDepositEnabled();
                }
                updateLiveDataRegistration(2, dialogItemModelEditableData);

                // A null editable value becomes false, which disables both edit fields.
                dialogItemModelEditable = ViewDataBinding.safeUnbox(dialogItemModelEditableData != null ? dialogItemModelEditableData.getValue() : null);
            }
        }

        boolean hasTotalAmountTips = false;
        // Reached only when the show flag read true. The tips are fetched again because, if only
        // bit 0x1 changed, the 0x1408 block did not run and the tips locals are still null.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (item != null) {
                // read item.totalAmountTips
                itemTotalAmountTipsData = item.getHint();
            }
            updateLiveDataRegistration(3, itemTotalAmountTipsData);

            if (itemTotalAmountTipsData != null) {
                itemTotalAmountTips = itemTotalAmountTipsData.getValue();
            }

            hasTotalAmountTips = itemTotalAmountTips != null && itemTotalAmountTips.length() > 0;
        }

        int tvInputTotalVisibility = 0;
        if ((dirtyFlags & 0x1409L) != 0) {
            // the total is only shown when enabled and there is a tip to show
            boolean showInputTotal = itemIsShowTotalAmount ? hasTotalAmountTips : false;
            if (showInputTotal) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }

            // With the flag true and a non-empty tip this is VISIBLE; with the flag true and an
            // empty tip, or with the flag false, it is GONE.
            tvInputTotalVisibility = showInputTotal ? View.VISIBLE : View.GONE;
        }

        // All reads are done before any view is written, and each write is guarded by the same
        // mask that computed its value, so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.btnConfirm.setOnClickListener(dialogConfirmButtonClicked);
            this.segmentView.setTab(dialogSegmentTabs);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // Both edit fields share one enabled state taken from the dialog's item model.
            this.etCustomAmount.setEnabled(dialogItemModelEditable);
            this.etCustomMonth.setEnabled(dialogItemModelEditable);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text content is unchanged.
            TextViewBindingAdapter.setText(this.etCustomAmount, itemAmount);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            this.etCustomAmount.setVisibility(etCustomAmountVisibility);
            this.etCustomMonth.setVisibility(etCustomMonthVisibility);
            this.tvUnit.setVisibility(tvUnitVisibility);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            TextViewBindingAdapter.setText(this.etCustomMonth, itemMonth);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            this.segmentView.setVisibility(segmentViewVisibility);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomTitle, itemTitle);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.tvInputTotal, itemTotalAmountTips);
        }
        if ((dirtyFlags & 0x1409L) != 0) {
            this.tvInputTotal.setVisibility(tvInputTotalVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Text and visibility come from the same star-tips value, so they are always written
            // together.
            TextViewBindingAdapter.setText(this.tvStars, dialogItemModelStarTips);
            this.tvStars.setVisibility(tvStarsVisibility);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit, itemUnit);
        }
    }
    // Listener Stub Implementations
    public static class DialogConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * The dialog clicks are forwarded to; it is replaced on each rebind that has a non-null
         * dialog.
         */
        public PrestoreDialog value;
        /**
         * Returning null for a null dialog means no listener is installed, so onClick is not
         * reached through this binding with a null value.
         */
        public DialogConfirmClickListener setValue(PrestoreDialog value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Calls the dialog's onCancelClick first, then reports the click to
            // SensorsDataAutoTrackHelper.
            this.value.onCancelClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
