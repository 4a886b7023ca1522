/*
 * Binds the customer tag card: it shows or hides the empty-state text and hands the model's title
 * group to an included layout binding. Bits in mDirtyFlags record what changed: 0x1 when the
 * included binding reports a change, 0x2 when a model is set and 0x4 on a full invalidate.
 * executeBindings consumes them, updates the empty text and title group only under mask 0x6, and
 * always runs the included binding's own pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the included binding, so parent and child stay in step.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.BindingVariableIds;
import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public class CardCustomerTagBindingImpl extends CardCustomerTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: root 0, empty text 1, the included title group 2 and the tag list
        // 3. The include is declared under the root view and fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"card_title_group"},
            new int[] {2},
            new int[] {LayoutResourceIds.card_title_group});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.tags, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardCustomerTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CardCustomerTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, stands for the included title group binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.belberio.lib.common.databinding.CardTitleGroupBinding) bindings[2]
            );
        this.emptyTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches the included binding to this one as its container.
        setContainedBinding(this.titleGroup);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the next pass re-applies every value from the
                // model.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own next pass recomputes everything.
        titleGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (titleGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.belberio.lib.common.page.card.CustomerTagModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.lib.common.page.card.CustomerTagModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the group, the empty text and isEmpty from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so any LiveData observed in the included layout follows the same lifecycle.
        titleGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleGroup((com.belberio.lib.common.databinding.CardTitleGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleGroup(com.belberio.lib.common.databinding.CardTitleGroupBinding TitleGroup, int fieldId) {
        // Marks bit 0x1 for a change reported under BindingVariableIds.all. That bit lies outside
        // mask 0x6, so on its own it changes nothing here, and only the included binding's pass
        // does any work.
        if (fieldId == BindingVariableIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.lib.common.page.card.CustomerTagModel viewModel = mViewModel;
        com.belberio.lib.common.page.card.TitleGroupModel viewModelGroup = null;
        boolean viewModelIsEmpty = false;
        java.lang.String viewModelEmptyTips = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model these stay null and false, so the empty text is cleared and
                // hidden and the title group gets a null model.
                if (viewModel != null) {
                    // read viewModel.group
                    viewModelGroup = viewModel.getGroup();
                    // read viewModel.emptyTips
                    viewModelEmptyTips = viewModel.getEmptyTips();
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.isEmpty ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTips, viewModelEmptyTips);
            this.emptyTips.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
            this.titleGroup.setViewModel(viewModelGroup);
        }
        // Runs on every pass, so the included layout applies its own pending changes, including
        // the group set just above.
        executeBindingsOn(titleGroup);
    }
}
