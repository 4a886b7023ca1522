/*
 * Binds one knowledge list row: it holds a KnowledgeItem as its viewModel and copies the item's
 * title, brief and publish time into three text views, hiding the brief view when the brief is
 * empty. setViewModel and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits under the object lock, then pushes the values
 * to the views. The row reads plain getters and registers no observers, so it updates when a new
 * item is set or invalidateAll runs.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class ItemKnowledgeBindingImpl extends ItemKnowledgeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivKnowledge has no binding expression, so it is found by id and put in slot 4 of the
        // bindings array, while slots 0 to 3 hold the root and the three views the layout binds.
        sViewsWithIds.put(WorkResourceIds.ivKnowledge, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemKnowledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the casts in the private constructor: root at 0, title at 1, brief
        // at 2, time at 3 and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemKnowledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that marked these views for binding leaves the tag free now that the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The field initializer runs after the super call, so invalidateAll here replaces the
        // all-ones start value with the 0x2 bit and schedules the first bind even if no item is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised for a null item, means executeBindings still has
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.knowledge.KnowledgeItem) variable);
        }
        else {
            // Unknown ids return false so the caller knows this layout has no such variable; a
            // matching id with a value of another type fails at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.knowledge.KnowledgeItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; the lock pairs with the copy-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 local fields, so nothing is observed and there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives while the views are written sets
            // fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.knowledge.KnowledgeItem viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        int viewModelBriefEmptyGONEVISIBLE = 0;
        java.lang.String viewModelPublishTime = null;
        java.lang.String viewModelBrief = null;
        boolean viewModelBriefEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every text stays null, so all three views are cleared and the
                // brief counts as empty.
                if (viewModel != null) {
                    // read viewModel.brief
                    viewModelBrief = viewModel.getBrief();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.publishTime
                    viewModelPublishTime = viewModel.getPublishTime();
                }


                    // read android.text.TextUtils.isEmpty(viewModel.brief)
                    viewModelBriefEmpty = android.text.TextUtils.isEmpty(viewModelBrief);
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelBriefEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.brief) ? View.GONE : View.VISIBLE
                    viewModelBriefEmptyGONEVISIBLE = ((viewModelBriefEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a brief of "" or null gives View.GONE for tvDesc; a brief of "Safety" gives
            // View.VISIBLE and shows that text.
            this.tvDesc.setVisibility(viewModelBriefEmptyGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelPublishTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(viewModel.brief) is false
        flag 3 (0x8L): android.text.TextUtils.isEmpty(viewModel.brief) is true
    flag mapping end*/
}
