/*
 * Keeps a title TextView and five star ImageViews in step with two variables: a name string and an
 * Integer score. The setters and invalidateAll only store values and set bits in mDirtyFlags under
 * the object lock, then ask for a rebind. The real view work happens later in executeBindings,
 * which takes and clears the flags and refreshes only the views whose inputs changed. Bit 0x1
 * marks the name, 0x2 the score and 0x4 a full refresh. Star images are redrawn for 0x2 or 0x4,
 * and the title for 0x1 or 0x4.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.DrawableResIds;

import androidx.appcompat.content.res.AppCompatResources;

public class ItemEvaluationScoreBindingImpl extends ItemEvaluationScoreBinding  {

    /**
     * Both tables are null: the layout includes no other layouts, and no view is mapped by id
     * alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The item's root, taken from slot 0 of the mapped array; it receives no bound values.
     */
    private final ConstraintLayout mboundView0;

    public ItemEvaluationScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into a seven-slot array. Slot 0 is the root, slot 1 the title,
        // and slots 2 to 6 the stars from one to five, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEvaluationScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            );
        // Once mapping is done, the views' tags are cleared; setRootTag then links the root back
        // to this binding.
        this.ivStar1.setTag(null);
        this.ivStar2.setTag(null);
        this.ivStar3.setTag(null);
        this.ivStar4.setTag(null);
        this.ivStar5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even if neither variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already passes both the star test
                // (0x6) and the title test (0x5) in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll call until the next executeBindings clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false. A value of the wrong type for a known
        // id throws ClassCastException at the cast.
        if (BindingVariables.evaluationName == variableId) {
            setEvaluationName((String) variable);
        }
        else if (BindingVariables.evaluationScore == variableId) {
            setEvaluationScore((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvaluationName(String EvaluationName) {
        // Only stores the value; the title changes on the next executeBindings, after
        // notifyPropertyChanged has informed observers of this binding.
        this.mEvaluationName = EvaluationName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.evaluationName);
        super.requestRebind();
    }
    @Override
    public void setEvaluationScore(Integer EvaluationScore) {
        // A null score is accepted here and later unboxed as 0, which leaves all five stars empty.
        this.mEvaluationScore = EvaluationScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.evaluationScore);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock. A setter running during this pass sets fresh
        // bits for the next pass instead of having them wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String evaluationName = mEvaluationName;
        Integer evaluationScore = mEvaluationScore;
        Drawable ivScoreOneAndroidDrawableStarFilledAndroidDrawableStarBlank = null;
        Drawable ivScoreTwoAndroidDrawableStarFilledAndroidDrawableStarBlank = null;
        Drawable ivScoreThreeAndroidDrawableStarFilledAndroidDrawableStarBlank = null;
        Drawable ivScoreFourAndroidDrawableStarFilledAndroidDrawableStarBlank = null;
        Drawable ivScoreFiveAndroidDrawableStarFilledAndroidDrawableStarBlank = null;

        // Entered when the score changed or everything was invalidated. Example: a score of 3
        // makes only the first three comparisons true, so stars 1 to 3 get ic_star_filled and
        // stars 4 and 5 get ic_star_empty. A score of 0, a negative score or a null score leaves
        // every star empty, and any score of 5 or more fills all five.
        if ((dirtyFlags & 0x6L) != 0) {

            // read evaluationScore
            int evaluationScoreInt = safeUnbox(evaluationScore);
            // read evaluationScore >= 1
            boolean evaluationScoreInt1 = (evaluationScoreInt) >= (1);
            // read evaluationScore >= 5
            boolean evaluationScoreInt5 = (evaluationScoreInt) >= (5);
            // read evaluationScore >= 3
            boolean evaluationScoreInt3 = (evaluationScoreInt) >= (3);
            // read evaluationScore >= 4
            boolean evaluationScoreInt4 = (evaluationScoreInt) >= (4);
            // read evaluationScore >= 2
            boolean evaluationScoreInt2 = (evaluationScoreInt) >= (2);
            if((dirtyFlags & 0x6L) != 0) {
                if(evaluationScoreInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(evaluationScoreInt5) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(evaluationScoreInt3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(evaluationScoreInt4) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(evaluationScoreInt2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // star n is shown filled once the score reaches n
                ivScoreOneAndroidDrawableStarFilledAndroidDrawableStarBlank = AppCompatResources.getDrawable(ivStar1.getContext(), evaluationScoreInt1 ? DrawableResIds.ic_star_filled : DrawableResIds.ic_star_empty);
                // Each drawable is resolved through the context of the star view that will show
                // it.
                ivScoreFiveAndroidDrawableStarFilledAndroidDrawableStarBlank = AppCompatResources.getDrawable(ivStar5.getContext(), evaluationScoreInt5 ? DrawableResIds.ic_star_filled : DrawableResIds.ic_star_empty);
                ivScoreThreeAndroidDrawableStarFilledAndroidDrawableStarBlank = AppCompatResources.getDrawable(ivStar3.getContext(), evaluationScoreInt3 ? DrawableResIds.ic_star_filled : DrawableResIds.ic_star_empty);
                ivScoreFourAndroidDrawableStarFilledAndroidDrawableStarBlank = AppCompatResources.getDrawable(ivStar4.getContext(), evaluationScoreInt4 ? DrawableResIds.ic_star_filled : DrawableResIds.ic_star_empty);
                ivScoreTwoAndroidDrawableStarFilledAndroidDrawableStarBlank = AppCompatResources.getDrawable(ivStar2.getContext(), evaluationScoreInt2 ? DrawableResIds.ic_star_filled : DrawableResIds.ic_star_empty);
        }
        // Applies all five images together. When only the name changed, this block is skipped and
        // the stars keep their current images.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivStar1, ivScoreOneAndroidDrawableStarFilledAndroidDrawableStarBlank);
            ImageViewBindingAdapter.setImageDrawable(this.ivStar2, ivScoreTwoAndroidDrawableStarFilledAndroidDrawableStarBlank);
            ImageViewBindingAdapter.setImageDrawable(this.ivStar3, ivScoreThreeAndroidDrawableStarFilledAndroidDrawableStarBlank);
            ImageViewBindingAdapter.setImageDrawable(this.ivStar4, ivScoreFourAndroidDrawableStarFilledAndroidDrawableStarBlank);
            ImageViewBindingAdapter.setImageDrawable(this.ivStar5, ivScoreFiveAndroidDrawableStarFilledAndroidDrawableStarBlank);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title is written on a name change or a full refresh; a null name is passed to
            // the adapter unchanged.
            TextViewBindingAdapter.setText(this.tvTitle, evaluationName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
