/*
 * Fills the customer evaluation card from a CustomerEvaluationInfo. A rating bar gets the score,
 * and three text views get the evaluation time, target name and content. Setting the model marks
 * it dirty and asks for a rebind. executeBindings then reads the four getters once and applies
 * them through the standard data-binding adapters. The six views found by id are only exposed
 * through the base class and are never written here.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;

public class LayoutCardCustomerEvaluationBindingImpl extends LayoutCardCustomerEvaluationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 of the bindings array come from these ids. Slots 0 to 4 (root, subtitle,
        // rating bar and two texts) come from the layout's binding tags.
        sViewsWithIds.put(WorkResourceIds.textTitle, 5);
        sViewsWithIds.put(WorkResourceIds.cardView, 6);
        sViewsWithIds.put(WorkResourceIds.textView5, 7);
        sViewsWithIds.put(WorkResourceIds.textView2, 8);
        sViewsWithIds.put(WorkResourceIds.imageView16, 9);
        sViewsWithIds.put(WorkResourceIds.imageView17, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1L: viewModel changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public LayoutCardCustomerEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutCardCustomerEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot numbers: cardView is slot 6,
        // the rating bar is slot 2 and textSubTitle is slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept here because the base class has no field for it; cardView is a
        // different view, at slot 6.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the five tagged views have their binding tags cleared; the id-mapped views carry
        // none.
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.textSubTitle.setTag(null);
        this.textView3.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // The flags drop from -1 to 0x2, so the first pass runs the full bind even before a model
        // is set.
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
            // A non-zero word, from either a model change or a full rebind, keeps a binding
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than the view model returns false and changes nothing.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.belberio.norvatro.work.assets.api.bean.CustomerEvaluationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.assets.api.bean.CustomerEvaluationInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the view-model id before scheduling the rebind.
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, since the local field count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a model set during binding raises its bit
            // again and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belberio.norvatro.work.assets.api.bean.CustomerEvaluationInfo viewModel = mViewModel;
        java.lang.String viewModelEvaluationTime = null;
        java.lang.String viewModelTargetObjName = null;
        java.lang.String viewModelEvaluationContent = null;
        java.lang.Integer viewModelScore = null;
        int viewModelScoreInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all strings and the score null, so null is passed to the
                // text adapters. safeUnbox turns a null score into 0: score null gives rating 0,
                // and score 4 gives rating 4.
                if (viewModel != null) {
                    // read viewModel.evaluationTime
                    viewModelEvaluationTime = viewModel.getEvaluationTime();
                    // read viewModel.targetObjName
                    viewModelTargetObjName = viewModel.getTargetObjName();
                    // read viewModel.score
                    viewModelScore = viewModel.getScore();
                    // read viewModel.evaluationContent
                    viewModelEvaluationContent = viewModel.getEvaluationContent();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.score)
                viewModelScoreInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The unboxed int widens to the float that the rating adapter takes.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelScoreInt0);
            // The text adapter compares against the current text, so rebinding with unchanged
            // strings does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubTitle, viewModelEvaluationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelTargetObjName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelEvaluationContent);
        }
    }
}
