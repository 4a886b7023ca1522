/*
 * Binds a data board page layout whose filter bar includes four child layouts, each with its own
 * binding, alongside a progress bar, a divider view and a web view. The parent has no expressions
 * of its own. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan
 * out to the four child bindings, so they rebind, report pending work and observe LiveData under
 * the same lifecycle as the parent. onFieldChange maps slots 0 to 3 to the children and sets a
 * dirty bit for each.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belberio.norvatro.work.BR;

public class LayoutDataBoardPageBindingImpl extends LayoutDataBoardPageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in total: the root at 0, the filter layout at 1, the child
        // bindings at 2 to 5 and the id-only views at 6 to 8.
        sIncludes = new IncludedLayouts(9);
        // The four includes sit inside the view at index 1, the filter layout, and their bindings
        // land at indices 2, 3, 4 and 5, in the same order as the name and resource arrays.
        sIncludes.setIncludes(1, 
            new String[] {"layout_condition_two", "layout_condition_three", "layout_condition_four", "layout_condition"},
            new int[] {2, 3, 4, 5},
            new int[] {com.belberio.norvatro.work.LayoutResIds.layoutConditionTwo, com.belberio.norvatro.work.LayoutResIds.layoutConditionThree,
                    com.belberio.norvatro.work.LayoutResIds.layoutConditionFour, com.belberio.norvatro.work.LayoutResIds.layoutCondition});
        // Views with ids but no expressions are found by id and stored at these indices: divider
        // 6, progress bar 7, web view 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.viewLine, 6);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.progressBar, 7);
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.webView, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDataBoardPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDataBoardPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local slots, matching the four children handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (LayoutConditionFourBinding) bindings[4]
            , (LayoutConditionBinding) bindings[5]
            , (LayoutConditionThreeBinding) bindings[3]
            , (LayoutConditionTwoBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[6]
            , (com.belberio.lib.base.view.webview.NestedScrollWebView) bindings[8]
            );
        this.filterLayout.setTag(null);
        // Marks this binding as the container of each child, so a rebind requested by a child is
        // routed through this binding.
        setContainedBinding(this.layoutFilterFour);
        setContainedBinding(this.layoutFilterNew);
        setContainedBinding(this.layoutFilterThree);
        setContainedBinding(this.layoutFilterTwo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The children must be invalidated too, because this binding's executeBindings only runs
        // each child's own pending work.
        layoutFilterTwo.invalidateAll();
        layoutFilterThree.invalidateAll();
        layoutFilterFour.invalidateAll();
        layoutFilterNew.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because this binding's executeBindings is what runs
        // it.
        if (layoutFilterTwo.hasPendingBindings()) {
            return true;
        }
        if (layoutFilterThree.hasPendingBindings()) {
            return true;
        }
        if (layoutFilterFour.hasPendingBindings()) {
            return true;
        }
        if (layoutFilterNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setViewModel(@Nullable com.belberio.norvatro.work.dataBoard.DataBoardPageViewModel ViewModel) {
        // Only the reference is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the LiveData in each child binding be observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutFilterTwo.setLifecycleOwner(lifecycleOwner);
        layoutFilterThree.setLifecycleOwner(lifecycleOwner);
        layoutFilterFour.setLifecycleOwner(lifecycleOwner);
        layoutFilterNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to layoutFilterNew, layoutFilterTwo, layoutFilterThree and
        // layoutFilterFour in that order; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutFilterNew((LayoutConditionBinding) object, fieldId);
            case 1 :
                return onChangeLayoutFilterTwo((LayoutConditionTwoBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFilterThree((LayoutConditionThreeBinding) object, fieldId);
            case 3 :
                return onChangeLayoutFilterFour((LayoutConditionFourBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutFilterNew(LayoutConditionBinding LayoutFilterNew, int fieldId) {
        // A whole-binding change sets that child's bit. executeBindings clears every bit without
        // reading them, so these bits only make hasPendingBindings report true until the next
        // pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFilterTwo(LayoutConditionTwoBinding LayoutFilterTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFilterThree(LayoutConditionThreeBinding LayoutFilterThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFilterFour(LayoutConditionFourBinding LayoutFilterFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since every pass hands all four children
            // to executeBindingsOn in a fixed order: two, three, four, then the base condition
            // layout.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutFilterTwo);
        ViewDataBinding.executeBindingsOn(layoutFilterThree);
        ViewDataBinding.executeBindingsOn(layoutFilterFour);
        ViewDataBinding.executeBindingsOn(layoutFilterNew);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutFilterNew
        flag 1 (0x2L): layoutFilterTwo
        flag 2 (0x4L): layoutFilterThree
        flag 3 (0x8L): layoutFilterFour
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
