/*
 * Binds the modify-info layout to its abstract binding by walking the inflated hierarchy once into
 * a 44-slot array. The mapBindings call places each id'd view at the index from sViewsWithIds, and
 * tagged views land at their own indices. The private constructor casts those slots into the base
 * class's fields and wraps slots 2 to 9 as PlaceholderViewBinding. A long dirty-flag word, read
 * and written under this object's lock, records whether a rebind is pending. executeBindings only
 * clears that word, because no view reads the view model.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.decorate.viewmodel.ModifyInfoViewModel;
import com.belberio.lib.common.databinding.PlaceholderViewBinding;

/**
 * Every view operation happens in the constructor; the other overrides manage only mDirtyFlags and
 * the view-model field.
 */
public class ActivityDecorateModifyInfoBindingImpl extends ActivityDecorateModifyInfoBinding {

    /**
     * Null means no included layout is registered here, so mapBindings treats none of the
     * hierarchy as an include with its own binding.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 9 are absent here because those
     * views are found by tag instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id WorkResourceIds.toolbar lands in bindings[10], and the
        // constructor passes bindings[10] as the toolbar argument.
        sViewsWithIds.put(WorkResourceIds.toolbar, 10);
        sViewsWithIds.put(WorkResourceIds.titleContainer, 11);
        sViewsWithIds.put(WorkResourceIds.listTitle, 12);
        sViewsWithIds.put(WorkResourceIds.resetButtonContainer, 13);
        // The scroll view's id is scrollPageView, yet slot 14 is what the constructor hands to the
        // base class's pageView field.
        sViewsWithIds.put(WorkResourceIds.scrollPageView, 14);
        sViewsWithIds.put(WorkResourceIds.homeContactTitle, 15);
        sViewsWithIds.put(WorkResourceIds.homeContactContent, 16);
        sViewsWithIds.put(WorkResourceIds.btnHomeContact, 17);
        sViewsWithIds.put(WorkResourceIds.homePhoneTitle, 18);
        sViewsWithIds.put(WorkResourceIds.homePhonePrefix, 19);
        sViewsWithIds.put(WorkResourceIds.housePhoneText, 20);
        sViewsWithIds.put(WorkResourceIds.textView45, 21);
        sViewsWithIds.put(WorkResourceIds.fitmentTypeGroup, 22);
        sViewsWithIds.put(WorkResourceIds.radioCompany, 23);
        sViewsWithIds.put(WorkResourceIds.radioOwn, 24);
        sViewsWithIds.put(WorkResourceIds.decorateCompanyContainer, 25);
        sViewsWithIds.put(WorkResourceIds.companyName, 26);
        sViewsWithIds.put(WorkResourceIds.editTextCompany, 27);
        sViewsWithIds.put(WorkResourceIds.textView47, 28);
        sViewsWithIds.put(WorkResourceIds.editTextOnSitName, 29);
        sViewsWithIds.put(WorkResourceIds.onsitePhoneTitle, 30);
        sViewsWithIds.put(WorkResourceIds.onsitePhonePrefix, 31);
        sViewsWithIds.put(WorkResourceIds.sitPhoneText, 32);
        sViewsWithIds.put(WorkResourceIds.countTitle, 33);
        sViewsWithIds.put(WorkResourceIds.workNumText, 34);
        sViewsWithIds.put(WorkResourceIds.addNumContainer, 35);
        sViewsWithIds.put(WorkResourceIds.addNum, 36);
        sViewsWithIds.put(WorkResourceIds.minusNumContainer, 37);
        sViewsWithIds.put(WorkResourceIds.minusNum, 38);
        sViewsWithIds.put(WorkResourceIds.dateTitle, 39);
        sViewsWithIds.put(WorkResourceIds.dateContent, 40);
        sViewsWithIds.put(WorkResourceIds.btnChangeEndDate, 41);
        sViewsWithIds.put(WorkResourceIds.btnGroup, 42);
        sViewsWithIds.put(WorkResourceIds.btnConfirm, 43);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1 of the hierarchy, kept only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * The eight PlaceholderViewBinding fields are null whenever the matching slot (2 to 9) was not
     * found during mapping.
     */
    @Nullable
    private final com.belberio.lib.common.databinding.PlaceholderViewBinding mboundView11;
    @Nullable
    private final com.belberio.lib.common.databinding.PlaceholderViewBinding mboundView12;
    @Nullable
    private final com.belberio.lib.common.databinding.PlaceholderViewBinding mboundView13;
    @Nullable
    private final com.belberio.lib.common.databinding.PlaceholderViewBinding mboundView14;
    @Nullable
    private final com.belberio.lib.common.databinding.PlaceholderViewBinding mboundView15;
    @Nullable
    private final com.belberio.lib.common.databinding.PlaceholderViewBinding mboundView16;
    @Nullable
    private final com.belberio.lib.common.databinding.PlaceholderViewBinding mboundView17;
    @Nullable
    private final com.belberio.lib.common.databinding.PlaceholderViewBinding mboundView18;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * 44 is the array size: one more than the highest index used, 43 for btnConfirm.
     */
    public ActivityDecorateModifyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no observable fields are tracked, which is why
     * onFieldChange never has work to do. Each cast throws ClassCastException if the layout puts a
     * different view type at that slot.
     */
    private ActivityDecorateModifyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that the layout placed on this view, so the view's tag is free
        // for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        Object variable = bindings[2];
        // Wraps the view in slot 2 in its own binding; the same null check repeats for slots 3 to
        // 9.
        this.mboundView11 = (variable != null) ? PlaceholderViewBinding.bind((android.view.View) variable) : null;
        Object variable3 = bindings[3];
        this.mboundView12 = (variable3 != null) ? PlaceholderViewBinding.bind((android.view.View) variable3) : null;
        Object variable5 = bindings[4];
        this.mboundView13 = (variable5 != null) ? PlaceholderViewBinding.bind((android.view.View) variable5) : null;
        Object variable7 = bindings[5];
        this.mboundView14 = (variable7 != null) ? PlaceholderViewBinding.bind((android.view.View) variable7) : null;
        Object variable9 = bindings[6];
        this.mboundView15 = (variable9 != null) ? PlaceholderViewBinding.bind((android.view.View) variable9) : null;
        Object variable11 = bindings[7];
        this.mboundView16 = (variable11 != null) ? PlaceholderViewBinding.bind((android.view.View) variable11) : null;
        Object variable13 = bindings[8];
        this.mboundView17 = (variable13 != null) ? PlaceholderViewBinding.bind((android.view.View) variable13) : null;
        Object variable15 = bindings[9];
        this.mboundView18 = (variable15 != null) ? PlaceholderViewBinding.bind((android.view.View) variable15) : null;
        // Records this binding on the root view, so a later lookup from the root returns this
        // instance instead of creating a new one.
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules executeBindings.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1L (all bits set), so hasPendingBindings reports true even before
     * this first call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole word with the single invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // inline.
        requestRebind();
    }

    /**
     * True from construction until executeBindings has cleared the flags; once cleared, it stays
     * false until invalidateAll sets them again.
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
     * Returns false for any id other than BindingVariables.VIEW_MODEL. A matching id with an
     * object that is not a ModifyInfoViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((ModifyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModifyInfoViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, and requestRebind is not called, so
        // setting the view model does not schedule a rebind.
        this.mViewModel = ViewModel;
    }

    /**
     * Always false: with zero local fields there is nothing observed whose change could require a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so clearing the flags is the whole rebind; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
