/*
 * Binds a PrestoreWrappedModel item to a row made of a ConstraintLayout, two EditTexts and four
 * TextViews, and keeps the views in step with ten LiveData values read from the item and from its
 * getDataSyncModel() object. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads only the affected values, re-registers their observers and pushes the results to the
 * views. Bits 0x1 to 0x200 belong to observed LiveData slots 0 to 9, 0x400 to the item variable
 * and 0x800 to a full invalidation, so each view update is guarded by a mask made of its slot bit
 * plus 0xc00.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.DrawableResIds;
import app.res.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Concrete binding whose superclass receives and holds the six child view fields; this class adds
 * the root view, the item variable handling and the dirty-flag bookkeeping.
 */
public class LayoutItemPrestoreCustomAmountBindingImpl extends LayoutItemPrestoreCustomAmountBinding  {

    /**
     * Both tables are null, so mapBindings collects no included layouts and no id-only views; it
     * fills the seven-slot array from the tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the mapped array; its background shows the checked or unchecked state of the item.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemPrestoreCustomAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the seven tagged views under root into an array, with slot 0 the root and slots 1
        // to 6 the child views, and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutItemPrestoreCustomAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable local fields, matching LiveData slots 0 to 9 handled in
        // onFieldChange; array slots 3, 2, 1, 5, 6 and 4 become the superclass view fields in this
        // order.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings read, once the views have
        // been captured.
        this.etCustomAmount.setTag(null);
        this.etCustomMonth.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCustomTitle.setTag(null);
        this.tvInputTotal.setTag(null);
        this.tvStars.setTag(null);
        this.tvUnit.setTag(null);
        // Attaches this binding to root so it can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every guard mask in
                // executeBindings contains 0x800, so any bits set earlier would add nothing.
                mDirtyFlags = 0x800L;
        }
        // Posts a rebind; executeBindings then runs with the flags collected up to that point.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change arrived after the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is handled; any other id returns false, telling the caller that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.belberio.norvatro.work.arrearsPushHelper.card.PrestoreWrappedModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.belberio.norvatro.work.arrearsPushHelper.card.PrestoreWrappedModel Item) {
        // The field is written outside the lock; executeBindings copies it once into a local, so a
        // single pass always works on a single item.
        this.mItem = Item;
        synchronized(this) {
            // 0x400 dirties every value reached through the item, because all guard masks include
            // it.
            mDirtyFlags |= 0x400L;
        }
        // Lets anyone observing this binding's item property react to the new value.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // case n must handle the LiveData registered under n; the casts rely on that pairing.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDataSyncModelMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemDataSyncModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemDataSyncModelTotalAmountTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemDataSyncModelIsShowTotalAmount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemDataSyncModelCustomType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeItemDataSyncModelUnit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemIsSelectedEditAmount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemStarTips((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 9 :
                return onChangeItemDataSyncModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDataSyncModelMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ItemDataSyncModelMonth, int fieldId) {
        // Only BR._all, meaning the whole LiveData value changed, marks the field dirty. Returning
        // false tells the caller that no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the tvCustomTitle text.
     */
    private boolean onChangeItemDataSyncModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ItemDataSyncModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the tvInputTotal text and, together with 0x8, its visibility.
     */
    private boolean onChangeItemDataSyncModelTotalAmountTips(androidx.lifecycle.MutableLiveData<java.lang.String> ItemDataSyncModelTotalAmountTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only decides whether tvInputTotal may show; it belongs to mask 0xc0c.
     */
    private boolean onChangeItemDataSyncModelIsShowTotalAmount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemDataSyncModelIsShowTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the focusability of both EditTexts.
     */
    private boolean onChangeItemEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of etCustomAmount, etCustomMonth and tvUnit.
     */
    private boolean onChangeItemDataSyncModelCustomType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemDataSyncModelCustomType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the tvUnit text.
     */
    private boolean onChangeItemDataSyncModelUnit(androidx.lifecycle.MutableLiveData<java.lang.String> ItemDataSyncModelUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the root background drawable.
     */
    private boolean onChangeItemIsSelectedEditAmount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemIsSelectedEditAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the tvStars text and its visibility.
     */
    private boolean onChangeItemStarTips(androidx.lifecycle.MutableLiveData<android.text.Spanned> ItemStarTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the etCustomAmount text.
     */
    private boolean onChangeItemDataSyncModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ItemDataSyncModelAmount, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits and start another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataSyncModelMonth = null;
        java.lang.String itemDataSyncModelTitle = null;
        com.belberio.norvatro.work.arrearsPushHelper.card.ArrearsFilterViewModel JavaDataSyncModel = null;
        com.belberio.norvatro.work.arrearsPushHelper.card.PrestoreWrappedModel Item = mItem;
        androidx.lifecycle.LiveData<android.text.Spanned> itemStarTips = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemDataSyncModelIsShowTotalAmount = null;
        java.lang.String itemDataSyncModelUnit = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsSelectedEditAmount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemEditable = null;
        androidx.lifecycle.LiveData<java.lang.String> itemDataSyncModelTotalAmountTipsData = null;
        java.lang.String itemDataSyncModelTotalAmountTips = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemDataSyncModelCustomType = null;
        int itemDataSyncModelCustomTypeGetValueInt1 = 0;
        boolean itemDataSyncModelIsShowTotalAmountGetValueBoolean = false;
        boolean itemEditableGetValue = false;
        boolean itemIsSelectedEditAmountGetValue = false;
        java.lang.String itemDataSyncModelAmount = null;
        android.text.Spanned itemStarTipsGetValue = null;
        boolean itemStarTipsNotEmpty = false;
        android.graphics.drawable.Drawable drawableItemIsSelectedEditAmountItemBackgroundDrawable = null;
        int itemDataSyncModelCustomTypeGetValueInt2 = 0;
        int itemDataSyncModelCustomTypeGetValueInt00 = 0;
        int itemDataSyncModelCustomTypeGetValueInt10 = 0;
        int itemDataVisibilityToStarTips = 0;
        boolean itemDataSyncModelTotalAmountTipsNotEmpty = false;
        int tvInputTotalVisibility = 0;

        // 0xfff covers every input bit; the higher bits OR-ed into the local copy below only
        // record branch outcomes within this pass.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xe6f is the union of the six slots read through getDataSyncModel() plus 0xc00; when
            // only the item-direct slots 0x10, 0x80 or 0x100 changed, the model is not fetched.
            if ((dirtyFlags & 0xe6fL) != 0) {
                    // With a null item the model stays null, so every LiveData read from it stays
                    // null, its observer is dropped, and the views get null text or unboxed
                    // defaults.
                    if (Item != null) {
                        // read item.dataSyncModel
                        JavaDataSyncModel = Item.getDataSyncModel();
                    }


                    // 0xc01 means a full invalidation, a new item, or a change of the
                    // getSearchText LiveData in slot 0.
                    if ((dirtyFlags & 0xc01L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> itemDataSyncModelMonthData = null;

                            if (JavaDataSyncModel != null) {
                                // read item.dataSyncModel.month
                                itemDataSyncModelMonthData = JavaDataSyncModel.getSearchText();
                            }
                        // Registering under slot 0 replaces any observer on a previous LiveData,
                        // and with null it simply drops it; later value changes return through
                        // onFieldChange case 0.
                        updateLiveDataRegistration(0, itemDataSyncModelMonthData);


                        if (itemDataSyncModelMonthData != null) {
                            // read item.dataSyncModel.month.getValue()
                            itemDataSyncModelMonth = itemDataSyncModelMonthData.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xc02L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> itemDataSyncModelTitleData = null;

                            if (JavaDataSyncModel != null) {
                                // read item.dataSyncModel.title
                                itemDataSyncModelTitleData = JavaDataSyncModel.getEndDate();
                            }
                        updateLiveDataRegistration(1, itemDataSyncModelTitleData);


                        if (itemDataSyncModelTitleData != null) {
                            // read item.dataSyncModel.title.getValue()
                            itemDataSyncModelTitle = itemDataSyncModelTitleData.getValue();
                        }
                    }
                    if ((dirtyFlags & 0xc04L) != 0) {

                            if (JavaDataSyncModel != null) {
                                // read item.dataSyncModel.totalAmountTips
                                itemDataSyncModelTotalAmountTipsData = JavaDataSyncModel.getHint();
                            }
                        updateLiveDataRegistration(2, itemDataSyncModelTotalAmountTipsData);


                        if (itemDataSyncModelTotalAmountTipsData != null) {
                            // read item.dataSyncModel.totalAmountTips.getValue()
                            itemDataSyncModelTotalAmountTips = itemDataSyncModelTotalAmountTipsData.getValue();
                        }
                    }
                    // Runs when either the hint (0x4) or the getSelectAll flag (0x8) changed,
                    // because tvInputTotal visibility needs both.
                    if ((dirtyFlags & 0xc0cL) != 0) {

                            if (JavaDataSyncModel != null) {
                                // read item.dataSyncModel.isShowTotalAmount
                                itemDataSyncModelIsShowTotalAmount = JavaDataSyncModel.getSelectAll();
                            }
                        updateLiveDataRegistration(3, itemDataSyncModelIsShowTotalAmount);


                        // read item.dataSyncModel.isShowTotalAmount.getValue()
                        itemDataSyncModelIsShowTotalAmountGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(itemDataSyncModelIsShowTotalAmount != null ? itemDataSyncModelIsShowTotalAmount.getValue() : null);
                    // Records the unboxed flag as a branch bit; 0x200000 (true) is what later
                    // makes the hint be read for the emptiness test.
                    if((dirtyFlags & 0xc0cL) != 0) {
                        if(itemDataSyncModelIsShowTotalAmountGetValueBoolean) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    }
                    if ((dirtyFlags & 0xc20L) != 0) {

                            if (JavaDataSyncModel != null) {
                                // read item.dataSyncModel.customType
                                itemDataSyncModelCustomType = JavaDataSyncModel.getSelectType();
                            }
                        // safeUnbox turns a null LiveData or a null value into 0.
                        updateLiveDataRegistration(5, itemDataSyncModelCustomType);


                        // read item.dataSyncModel.customType.getValue()
                        itemDataSyncModelCustomTypeGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(itemDataSyncModelCustomType != null ? itemDataSyncModelCustomType.getValue() : null);
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(itemDataSyncModelCustomTypeGetValueInt1 == -1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // Example: customType 1 gives etCustomAmount VISIBLE, etCustomMonth INVISIBLE
                    // and tvUnit VISIBLE; -1 gives amount INVISIBLE, month VISIBLE and unit GONE;
                    // 0 or null gives amount INVISIBLE, month VISIBLE and unit VISIBLE.
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(itemDataSyncModelCustomTypeGetValueInt1 != 1) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(itemDataSyncModelCustomTypeGetValueInt1 == 1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read (item.dataSyncModel.customType.getValue()) == (-1) ? View.GONE : View.VISIBLE
                        itemDataSyncModelCustomTypeGetValueInt00 = ((itemDataSyncModelCustomTypeGetValueInt1) == (-1)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                        // read (item.dataSyncModel.customType.getValue()) != (1) ? View.VISIBLE : View.INVISIBLE
                        itemDataSyncModelCustomTypeGetValueInt10 = ((itemDataSyncModelCustomTypeGetValueInt1) != (1)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                        // read (item.dataSyncModel.customType.getValue()) == (1) ? View.VISIBLE : View.INVISIBLE
                        itemDataSyncModelCustomTypeGetValueInt2 = ((itemDataSyncModelCustomTypeGetValueInt1) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    }
                    // The getMinAmount LiveData in slot 6 supplies the tvUnit text.
                    if ((dirtyFlags & 0xc40L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> itemDataSyncModelUnitData = null;

                            if (JavaDataSyncModel != null) {
                                // read item.dataSyncModel.unit
                                itemDataSyncModelUnitData = JavaDataSyncModel.getMinAmount();
                            }
                        updateLiveDataRegistration(6, itemDataSyncModelUnitData);


                        if (itemDataSyncModelUnitData != null) {
                            // read item.dataSyncModel.unit.getValue()
                            itemDataSyncModelUnit = itemDataSyncModelUnitData.getValue();
                        }
                    }
                    // 0xe00 covers the getStartDate LiveData in slot 9, which supplies the
                    // etCustomAmount text.
                    if ((dirtyFlags & 0xe00L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.String> itemDataSyncModelAmountData = null;

                            if (JavaDataSyncModel != null) {
                                // read item.dataSyncModel.amount
                                itemDataSyncModelAmountData = JavaDataSyncModel.getStartDate();
                            }
                        updateLiveDataRegistration(9, itemDataSyncModelAmountData);


                        if (itemDataSyncModelAmountData != null) {
                            // read item.dataSyncModel.amount.getValue()
                            itemDataSyncModelAmount = itemDataSyncModelAmountData.getValue();
                        }
                    }
            }
            // This item-direct LiveData sits outside the model block, so a change to it alone
            // skips fetching the model.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (Item != null) {
                        // read item.editable
                        itemEditable = Item.getDepositEnabled();
                    }
                // A null LiveData or value unboxes to false, leaving both EditTexts unfocusable.
                updateLiveDataRegistration(4, itemEditable);


                // read item.editable.getValue()
                itemEditableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemEditable != null ? itemEditable.getValue() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (Item != null) {
                        // read item.isSelectedEditAmount
                        itemIsSelectedEditAmount = Item.getLoadingState();
                    }
                updateLiveDataRegistration(7, itemIsSelectedEditAmount);


                // read item.isSelectedEditAmount.getValue()
                itemIsSelectedEditAmountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIsSelectedEditAmount != null ? itemIsSelectedEditAmount.getValue() : null);
            // True selects ICON_CHECKED; false or null selects ICON_UNCHECKED. The drawable is
            // resolved with the root view's context.
            if((dirtyFlags & 0xc80L) != 0) {
                if(itemIsSelectedEditAmountGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read getDrawable(item.isSelectedEditAmount.getValue() ? ICON_CHECKED : ICON_UNCHECKED)
                drawableItemIsSelectedEditAmountItemBackgroundDrawable = AppCompatResources.getDrawable(mboundView0.getContext(), itemIsSelectedEditAmountGetValue ? DrawableRes.ICON_CHECKED : DrawableResIds.ICON_UNCHECKED);
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (Item != null) {
                        // read item.starTips
                        itemStarTips = Item.getDisplayText();
                    }
                updateLiveDataRegistration(8, itemStarTips);


                if (itemStarTips != null) {
                    // read item.starTips.getValue()
                    itemStarTipsGetValue = itemStarTips.getValue();
                }

                // read item.starTips.getValue() is not empty
                itemStarTipsNotEmpty = itemStarTipsGetValue != null && itemStarTipsGetValue.length() > 0;
            // Non-empty means a non-null Spanned with length above 0; otherwise tvStars is GONE,
            // yet its text is still set.
            if((dirtyFlags & 0xd00L) != 0) {
                if(itemStarTipsNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read item.starTips.getValue() is not empty ? View.VISIBLE : View.GONE
                itemDataVisibilityToStarTips = itemStarTipsNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Set only when the getSelectAll flag was true in this pass. The hint is fetched here even
        // when slot 2 was not dirty, because a change of the flag alone must still test whether
        // the hint is empty. When the flag is false this read is skipped, since the result is
        // false anyway.
        if ((dirtyFlags & 0x200000L) != 0) {

                if (JavaDataSyncModel != null) {
                    // read item.dataSyncModel.totalAmountTips
                    itemDataSyncModelTotalAmountTipsData = JavaDataSyncModel.getHint();
                }
                updateLiveDataRegistration(2, itemDataSyncModelTotalAmountTipsData);

                if (itemDataSyncModelTotalAmountTipsData != null) {
                    // read item.dataSyncModel.totalAmountTips.getValue()
                    itemDataSyncModelTotalAmountTips = itemDataSyncModelTotalAmountTipsData.getValue();
                }
                // read item.dataSyncModel.totalAmountTips.getValue() is not empty
                itemDataSyncModelTotalAmountTipsNotEmpty = itemDataSyncModelTotalAmountTips != null && itemDataSyncModelTotalAmountTips.length() > 0;
        }
        // Example: flag true with hint "abc" gives VISIBLE; flag true with an empty or null hint,
        // or flag false with any hint, gives GONE.
        if ((dirtyFlags & 0xc0cL) != 0) {

                // read item.dataSyncModel.isShowTotalAmount.getValue() ? (totalAmountTips is not empty) : false
                itemDataSyncModelTotalAmountTipsNotEmpty = itemDataSyncModelIsShowTotalAmountGetValueBoolean ? itemDataSyncModelTotalAmountTipsNotEmpty : false;
        if((dirtyFlags & 0xc0cL) != 0) {
                if(itemDataSyncModelTotalAmountTipsNotEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
        }

                tvInputTotalVisibility = itemDataSyncModelTotalAmountTipsNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both focus properties are set together, so when editable is false the fields take focus
        // neither from keys nor from touch.
        if ((dirtyFlags & 0xc10L) != 0) {
                 etCustomAmount.setFocusable(itemEditableGetValue);
                 etCustomAmount.setFocusableInTouchMode(itemEditableGetValue);
                 etCustomMonth.setFocusable(itemEditableGetValue);
                 etCustomMonth.setFocusableInTouchMode(itemEditableGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The text adapter leaves the EditText alone when the text is unchanged, so a rebind
            // does not disturb typing in progress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomAmount, itemDataSyncModelAmount);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.etCustomAmount.setVisibility(itemDataSyncModelCustomTypeGetValueInt2);
            this.etCustomMonth.setVisibility(itemDataSyncModelCustomTypeGetValueInt10);
            this.tvUnit.setVisibility(itemDataSyncModelCustomTypeGetValueInt00);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomMonth, itemDataSyncModelMonth);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The background is replaced only when the selection slot, the item or a full
            // invalidation is dirty.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, drawableItemIsSelectedEditAmountItemBackgroundDrawable);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomTitle, itemDataSyncModelTitle);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The hint text is applied under its own mask, independent of the visibility applied
            // just below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInputTotal, itemDataSyncModelTotalAmountTips);
        }
        if ((dirtyFlags & 0xc0cL) != 0) {

            this.tvInputTotal.setVisibility(tvInputTotalVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Text and visibility come from the same snapshot, so a hidden tvStars still holds the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStars, itemStarTipsGetValue);
            this.tvStars.setVisibility(itemDataVisibilityToStarTips);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // Null text from a missing model or LiveData clears tvUnit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnit, itemDataSyncModelUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
