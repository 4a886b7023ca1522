/*
 * Binds one parking charge list entry to a detail layout. setItem stores the entry and marks it
 * dirty, and executeBindings later reads the entry and pushes text, colors, drawables and
 * visibility to the views. Construction maps the inflated layout into a 15-slot array and hands
 * those views to the superclass fields. It then clears their binding tags and calls invalidateAll,
 * so the first pass binds everything. The setters and the binding pass share the mDirtyFlags
 * bitmask, guarded by synchronized(this): bit 0x1 means the item changed and bit 0x2 means a full
 * rebind was requested.
 */
package com.belberio.norvatro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.appcompat.content.res.AppCompatResources;
import app.res.ColorRes;
import app.res.DrawableRes;

import com.belberio.norvatro.work.BR;

/**
 * Concrete binding whose executeBindings reads the superclass's mItem and writes to the
 * superclass's view fields such as btnPay and tvStatus.
 */
public class IncludeParkingChargeDetailBindingImpl extends IncludeParkingChargeDetailBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are located by id, and each id maps to
        // the array slot mapBindings fills. Here these are slots 11 to 14, after the root at 0 and
        // the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.barrier, 11);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.bar_card, 12);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.line, 13);
        sViewsWithIds.put(com.belberio.norvatro.work.R.id.parking_lot_barrier, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks root once and fills a 15-element array, slots 0 to 14,
     * which the private constructor then unpacks.
     */
    public IncludeParkingChargeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private IncludeParkingChargeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. Moving an index
        // here assigns a different view to a field, or fails with ClassCastException when the
        // layout is inflated.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Button) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers the layout used to let mapBindings find these
        // views. setRootTag then links this binding to root, and invalidateAll schedules the first
        // full pass.
        this.btnPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvDeadLine.setTag(null);
        this.tvMore.setTag(null);
        this.tvNoCard.setTag(null);
        this.tvOwnerHeader.setTag(null);
        this.tvParkingLocation.setTag(null);
        this.tvParkingLot.setTag(null);
        this.tvParkingLotDetail.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the full-rebind bit, instead of ORing into them.
     * executeBindings tests 0x3, so this alone makes every view update even if no item was ever
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, reading the flags under the same lock
     * the setters use.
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
     * Routes a variable by its BR id, and only BR.item is accepted. Any other id returns false so
     * the caller knows this layout does not declare it. A wrongly typed object for BR.item throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case executeBindings binds every view to its default value. Sets bit
     * 0x1, notifies observers of the bindable item property, and schedules a rebind instead of
     * binding immediately.
     */
    @Override
    public void setItem(@Nullable com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change ever
     * triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and zeroes them under the lock. A setItem call arriving
     * mid-pass then sets fresh bits and causes another pass, so the change is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when item is null: a gray button with gray_9
        // text, a down arrow, recyclerView and tvMore GONE, tvNoCard INVISIBLE, and null texts
        // with the deadline, owner and location rows GONE.
        boolean itemRenewAllowed = false;
        boolean itemHasMultipleCustomers = false;
        boolean itemExpanded = false;
        boolean itemHasNoLicencePlates = false;
        android.graphics.drawable.Drawable btnPayBackground = null;
        android.graphics.drawable.Drawable tvMoreDrawableEnd = null;
        int btnPayTextColor = 0;
        int itemMonthCardStatusTag = 0;
        int itemHasMultipleCustomersVisibility = 0;
        int itemExpandedVisibility = 0;
        int itemHasNoLicencePlatesVisibility = 0;
        int expireTimeLength = 0;
        int fixedParkingTextLength = 0;
        int customerDisplayTextLength = 0;
        boolean expireTimeNotEmpty = false;
        boolean fixedParkingTextNotEmpty = false;
        boolean customerDisplayTextNotEmpty = false;
        int expireTimeVisibility = 0;
        int fixedParkingTextVisibility = 0;
        int customerDisplayTextVisibility = 0;
        com.belberio.norvatro.work.parkingCharge.model.ParkingChargeListResponse item = mItem;
        java.lang.String fixedParkingText = null;
        java.lang.String fixedParkingTextForLength = null;
        java.lang.String javaLangStringItemParkingLocation = null;
        java.lang.String expireTime = null;
        java.lang.String itemCustomerDisplayText = null;
        java.lang.String expandText = null;
        java.lang.String monthCardStatusName = null;

        // Either bit 0x1 (item set) or bit 0x2 (invalidateAll) leads into this block, and values
        // are read from item only when it is non-null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(item != null) {
                // read item.renewAllowed
                itemRenewAllowed = item.isRenewAllowed();
                // read item.fixedParkingText
                fixedParkingText = item.getFixedParkingText();
                // read item.parkingLocation
                javaLangStringItemParkingLocation = item.getParkingLocationLocation();
                // read item.expireTime
                expireTime = item.getExpireTime();
                // read item.fixedParkingText
                fixedParkingTextForLength = item.getFixedParkingText();
                // read item.monthCardStatusTag
                itemMonthCardStatusTag = item.getMonthCardStatusTag();
                // read item.customerDisplayText
                itemCustomerDisplayText = item.getCustomer();
                // read item.expandText
                expandText = item.getExpandText();
                // read item.monthCardStatusName
                monthCardStatusName = item.getMonthCardStatusName();
                // read item.hasMultipleCustomers()
                itemHasMultipleCustomers = item.hasMultipleCustomers();
                // read item.expanded
                itemExpanded = item.isExpanded();
                // read item.hasNoLicencePlates()
                itemHasNoLicencePlates = item.hasNoLicencePlates();
            }
            // The extra bits ORed into the local copy record which branch of each condition
            // applies. Only the 0x3 mask is tested later, so they do not change what gets written.
            // Example: after invalidateAll with renewAllowed true, 0x2 becomes 0xa2, and 0xa2 &
            // 0x3 is still nonzero.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRenewAllowed) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasMultipleCustomers) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemExpanded) {
                        dirtyFlags |= 0x808L;
                }
                else {
                        dirtyFlags |= 0x404L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasNoLicencePlates) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // Drawables and colors are resolved through each target view's own context, so
                // they follow that context's theme. renewAllowed picks the theme-colored
                // background and white text, and otherwise the gray background and gray_9 text.
                if (itemRenewAllowed) {
                    // read item.renewAllowed ? rectangle_19_theme : rectangle_19_gray
                    btnPayBackground = AppCompatResources.getDrawable(btnPay.getContext(), DrawableRes.rectangle_19_theme);
                }
                else {
                    btnPayBackground = AppCompatResources.getDrawable(btnPay.getContext(), DrawableRes.rectangle_19_gray);
                }
                if (itemRenewAllowed) {
                    // read item.renewAllowed ? color.white : color.gray_9
                    btnPayTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(btnPay, ColorRes.white);
                }
                else {
                    btnPayTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(btnPay, ColorRes.gray_9);
                }
                // tvMore is shown only for entries with more than one customer. Its end arrow
                // follows expanded, pointing up when the entry is expanded and down otherwise.
                itemHasMultipleCustomersVisibility = itemHasMultipleCustomers ? View.VISIBLE : View.GONE;
                if (itemExpanded) {
                    // read item.expanded ? ic_arrows_up_black : ic_arrows_down_black
                    tvMoreDrawableEnd = AppCompatResources.getDrawable(tvMore.getContext(),
                        com.belberio.norvatro.work.R.drawable.ic_arrows_up_black);
                }
                else {
                    tvMoreDrawableEnd = AppCompatResources.getDrawable(tvMore.getContext(),
                        com.belberio.norvatro.work.R.drawable.ic_arrows_down_black);
                }
                // The nested recyclerView is visible only while the entry is expanded, and GONE
                // otherwise.
                itemExpandedVisibility = itemExpanded ? View.VISIBLE : View.GONE;
                // INVISIBLE instead of GONE keeps tvNoCard occupying layout space while it is
                // hidden.
                itemHasNoLicencePlatesVisibility = itemHasNoLicencePlates ? View.VISIBLE : View.INVISIBLE;


                // A null string counts as length 0, so null and empty both hide the related row.
                // For example, an expireTime of "abc" gives length 3, so tvDeadLine becomes
                // VISIBLE.
                expireTimeLength = ((expireTime) != null) ? expireTime.length() : 0;
                fixedParkingTextLength = ((fixedParkingTextForLength) != null) ? fixedParkingTextForLength.length() : 0;
                customerDisplayTextLength = ((itemCustomerDisplayText) != null) ? itemCustomerDisplayText.length() : 0;
                expireTimeNotEmpty = expireTimeLength > 0;
                fixedParkingTextNotEmpty = fixedParkingTextLength > 0;
                customerDisplayTextNotEmpty = customerDisplayTextLength > 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(expireTimeNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(fixedParkingTextNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(customerDisplayTextNotEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            // Each text view's visibility follows its own string: the customer text drives
            // tvOwnerHeader, fixedParkingText drives tvParkingLocation, and expireTime drives
            // tvDeadLine.
            customerDisplayTextVisibility = customerDisplayTextNotEmpty ? View.VISIBLE : View.GONE;
            fixedParkingTextVisibility = fixedParkingTextNotEmpty ? View.VISIBLE : View.GONE;
            expireTimeVisibility = expireTimeNotEmpty ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rewritten on each pass that either base bit triggers, since all writes
            // sit under this one condition.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPay, btnPayBackground);
            this.btnPay.setTextColor(btnPayTextColor);
            this.recyclerView.setVisibility(itemExpandedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeadLine, expireTime);
            this.tvDeadLine.setVisibility(expireTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvMore, tvMoreDrawableEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMore, expandText);
            this.tvMore.setVisibility(itemHasMultipleCustomersVisibility);
            this.tvNoCard.setVisibility(itemHasNoLicencePlatesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerHeader, itemCustomerDisplayText);
            this.tvOwnerHeader.setVisibility(customerDisplayTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingLocation, fixedParkingText);
            this.tvParkingLocation.setVisibility(fixedParkingTextVisibility);
            // The same parking location string fills both tvParkingLot and tvParkingLotDetail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingLot, javaLangStringItemParkingLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkingLotDetail, javaLangStringItemParkingLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, monthCardStatusName);
            // monthCardStatusTag is passed straight through as the color int for tvStatus.
            this.tvStatus.setTextColor(itemMonthCardStatusTag);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
