/*
 * Renders one EvaluationCard into the evaluation item: title, date, source and content text, plus
 * five stars filled up to the card's score. Each of the card's five LiveData properties owns a
 * local field slot (0 source, 1 score, 2 date, 3 title, 4 content), and a change in a slot sets
 * that slot's own dirty bit. setViewModel sets bit 0x20 and invalidateAll sets bit 0x40.
 * executeBindings copies and clears the bits under the lock, re-reads and re-registers only the
 * properties whose bit is set or whose card or invalidate bit is set, and then updates only the
 * views tied to those properties.
 */
package com.belberio.norvatro.work.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.DrawableResIds;
import com.belberio.norvatro.work.evaluation.EvaluationCard;

@SuppressWarnings("deprecation")
public class ItemEvaluationBindingImpl extends ItemEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * There is no id map, so every view is located by the binding tags the layout carries. That is
     * why the constructor clears each view's tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public ItemEvaluationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root plus the nine child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 reserves one observer slot for each LiveData the card exposes.
        // tvTitle comes from slot 1, the stars from slots 2 to 6, and content, date and source
        // from slots 7 to 9.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the lookup tags once the views are found, so the tags do not stay on the views.
        this.ivScore1.setTag(null);
        this.ivScore2.setTag(null);
        this.ivScore3.setTag(null);
        this.ivScore4.setTag(null);
        this.ivScore5.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvSource.setTag(null);
        this.tvTitle.setTag(null);

        // setRootTag attaches this binding to the root. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every per-property mask (0x61, 0x62, 0x64, 0x68, 0x70), so a
                // full invalidate re-reads all five properties and sets every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EvaluationCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EvaluationCard ViewModel) {
        // The card is stored before its bit is raised, so the next executeBindings reads the new
        // card. Bit 0x20 is in all five masks, which moves every LiveData registration to the new
        // card's properties.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells anything observing this binding's viewModel property about the change. The rebind
        // request then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and the
        // casts rely on that pairing. An unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSource((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDate((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSource(MutableLiveData<String> ViewModelSource, int fieldId) {
        // Only BR._all, the id that a whole-value change carries, marks the bit and returns true.
        // Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only falls inside mask 0x62, so a score change redraws the five stars and leaves the
     * text views alone.
     */
    private boolean onChangeViewModelScore(MutableLiveData<Integer> ViewModelScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only matches mask 0x64, so a date change touches only tvDate.
     */
    private boolean onChangeViewModelDate(MutableLiveData<String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only matches mask 0x68, so only tvTitle is reset.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 only matches mask 0x70, which covers both the content text and its visibility.
     */
    private boolean onChangeViewModelContent(MutableLiveData<String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then clearing the bits under the lock means a change that arrives during
        // this pass sets fresh bits. That change is handled in the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textUtilsIsEmptyViewModelContentGetValue = false;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Integer viewModelScoreGetValue = null;
        java.lang.String viewModelSourceGetValue = null;
        int viewModelContentVisibility = 0;
        Drawable ivScore1Drawable = null;
        Drawable ivScore2Drawable = null;
        Drawable ivScore3Drawable = null;
        Drawable ivScore4Drawable = null;
        Drawable ivScore5Drawable = null;
        java.lang.String viewModelDateGetValue = null;
        boolean viewModelScore2GreaterThanEqual2 = false;
        boolean ivScore3ViewModelScore3GreaterThanEqual3 = false;
        boolean ivScore4ViewModelScore4GreaterThanEqual4 = false;
        boolean ivScore5ViewModelScore5GreaterThanEqual5 = false;
        boolean ivScore1ViewModelScore1GreaterThanEqual1 = false;
        java.lang.String viewModelContentGetValue = null;
        LiveData<String> viewModelSource = null;
        LiveData<Integer> viewModelScore = null;
        LiveData<String> viewModelDate = null;
        LiveData<String> viewModelTitle = null;
        LiveData<String> viewModelContent = null;
        // The field is read once, so one pass uses one card throughout. A later setViewModel has
        // already raised 0x20 for the next pass.
        com.belberio.norvatro.work.evaluation.EvaluationCard viewModel = mViewModel;

        // 0x7f covers input bits 0 to 6. The higher bits are only set locally while this pass
        // runs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is a source change, a new card or a full invalidate.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sourceChannel
                        viewModelSource = viewModel.getSourceChannel();
                    }
                    // Points slot 0 at the current card's source LiveData, so its later changes
                    // reach onChangeViewModelSource.
                    updateLiveDataRegistration(0, viewModelSource);


                    if (viewModelSource != null) {
                        // read viewModel.sourceChannel.getValue()
                        viewModelSourceGetValue = viewModelSource.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.score
                        viewModelScore = viewModel.getScore();
                    }
                    // Slot 1 follows the score LiveData, whose Integer value drives all five
                    // stars.
                    updateLiveDataRegistration(1, viewModelScore);


                    if (viewModelScore != null) {
                        // read viewModel.score.getValue()
                        viewModelScoreGetValue = viewModelScore.getValue();
                    }


                    // read viewModel.score.getValue() >= 2
                    viewModelScore2GreaterThanEqual2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreGetValue)) >= 2;
                    // read viewModel.score.getValue() >= 3
                    ivScore3ViewModelScore3GreaterThanEqual3 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreGetValue)) >= 3;
                    // read viewModel.score.getValue() >= 4
                    ivScore4ViewModelScore4GreaterThanEqual4 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreGetValue)) >= 4;
                    // read viewModel.score.getValue() >= 5
                    ivScore5ViewModelScore5GreaterThanEqual5 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreGetValue)) >= 5;
                    // read viewModel.score.getValue() >= 1
                    ivScore1ViewModelScore1GreaterThanEqual1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelScoreGetValue)) >= 1;
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelScore2GreaterThanEqual2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(ivScore3ViewModelScore3GreaterThanEqual3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(ivScore4ViewModelScore4GreaterThanEqual4) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(ivScore5ViewModelScore5GreaterThanEqual5) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(ivScore1ViewModelScore1GreaterThanEqual1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // filled star once the score reaches the star's position, empty otherwise
                    if(ivScore4ViewModelScore4GreaterThanEqual4) {
                        ivScore4Drawable = AppCompatResources.getDrawable(ivScore4.getContext(), DrawableResIds.starFilled);
                    }
                    else {
                        ivScore4Drawable = AppCompatResources.getDrawable(ivScore4.getContext(), DrawableResIds.starEmpty);
                    }
                // Only >= is tested, so score 4 fills stars 1 to 4 and leaves star 5 empty. A
                // score of 7 fills all five, and 0 or a negative score empties all five.
                if(ivScore3ViewModelScore3GreaterThanEqual3) {
                        ivScore3Drawable = AppCompatResources.getDrawable(ivScore3.getContext(), DrawableResIds.starFilled);
                }
                else {
                        ivScore3Drawable = AppCompatResources.getDrawable(ivScore3.getContext(), DrawableResIds.starEmpty);
                }
                if(viewModelScore2GreaterThanEqual2) {
                        ivScore2Drawable = AppCompatResources.getDrawable(ivScore2.getContext(), DrawableResIds.starFilled);
                }
                else {
                        ivScore2Drawable = AppCompatResources.getDrawable(ivScore2.getContext(), DrawableResIds.starEmpty);
                }
                    if(ivScore1ViewModelScore1GreaterThanEqual1) {
                        ivScore1Drawable = AppCompatResources.getDrawable(ivScore1.getContext(), DrawableResIds.starFilled);
                    }
                    else {
                        ivScore1Drawable = AppCompatResources.getDrawable(ivScore1.getContext(), DrawableResIds.starEmpty);
                    }
                if(ivScore5ViewModelScore5GreaterThanEqual5) {
                        ivScore5Drawable = AppCompatResources.getDrawable(ivScore5.getContext(), DrawableResIds.starFilled);
                }
                else {
                        ivScore5Drawable = AppCompatResources.getDrawable(ivScore5.getContext(), DrawableResIds.starEmpty);
                }
            }
            // 0x64 is a date change, a new card or a full invalidate.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelDate = viewModel.getTime();
                    }
                    // Slot 2 follows the card's time LiveData, which is shown in tvDate.
                    updateLiveDataRegistration(2, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.time.getValue()
                        viewModelDateGetValue = viewModelDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 3 follows the title LiveData for tvTitle.
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Null or empty content makes TextUtils.isEmpty true, so tvContent becomes GONE and
            // takes no space. Any other text shows it as VISIBLE.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Slot 4 follows the content LiveData, which controls both the text and the
                    // visibility of tvContent.
                    updateLiveDataRegistration(4, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.content.getValue())
                    textUtilsIsEmptyViewModelContentGetValue = TextUtils.isEmpty(viewModelContentGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(textUtilsIsEmptyViewModelContentGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.content.getValue()) ? View.GONE : View.VISIBLE
                    viewModelContentVisibility = textUtilsIsEmptyViewModelContentGetValue ? View.GONE : View.VISIBLE;
            }
        }
        // The stars are set under the same mask that computed their drawables. Outside that mask
        // the drawables are still null and would blank the images.
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivScore1, ivScore1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivScore2, ivScore2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivScore3, ivScore3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivScore4, ivScore4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivScore5, ivScore5Drawable);
        }
        // Text and visibility change together, so an empty value never leaves a visible blank row.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, viewModelContentGetValue);
            this.tvContent.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, viewModelDateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvSource, viewModelSourceGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sourceChannel
        flag 1 (0x2L): viewModel.score
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.content
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.score.getValue() >= 5 is false
        flag 8 (0x100L): viewModel.score.getValue() >= 5 is true
        flag 9 (0x200L): viewModel.score.getValue() >= 1 is false
        flag 10 (0x400L): viewModel.score.getValue() >= 1 is true
        flag 11 (0x800L): viewModel.score.getValue() >= 3 is false
        flag 12 (0x1000L): viewModel.score.getValue() >= 3 is true
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.content.getValue()) is false
        flag 14 (0x4000L): TextUtils.isEmpty(viewModel.content.getValue()) is true
        flag 15 (0x8000L): viewModel.score.getValue() >= 4 is false
        flag 16 (0x10000L): viewModel.score.getValue() >= 4 is true
        flag 17 (0x20000L): viewModel.score.getValue() >= 2 is false
        flag 18 (0x40000L): viewModel.score.getValue() >= 2 is true
    flag mapping end*/
}
