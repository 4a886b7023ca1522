/*
 * Fills a usage item card from a UsageDetailItem. It shows the title and the content, places the
 * subtitle inside parentheses, and makes the subtitle INVISIBLE when it is empty. No field is
 * observed, so only setModel and invalidateAll set bits in mDirtyFlags. executeBindings takes and
 * clears those bits and then writes all four properties together.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BR;

public class CardUsageItemLayoutBindingImpl extends CardUsageItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The space view has an id but no binding expression, so it is mapped by id to index 4.
        sViewsWithIds.put(com.belberio.norvatro.work.WorkResourceIds.space, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardUsageItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, tvTitle at 1, tvSubTitle at 2, tvArrears at 3 and space at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardUsageItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because nothing in the model is watched for changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrears.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, and it falls inside the 0x3 mask, which forces a full bind.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted; every other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.belberio.norvatro.work.arrearsPushHelper.model.UsageDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.belberio.norvatro.work.arrearsPushHelper.model.UsageDetailItem Model) {
        // Changes made inside the UsageDetailItem after this call are not shown until setModel or
        // invalidateAll runs again, because the model is not observed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable is registered, so field changes never
        // trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so changes that arrive during the bind are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatModelSubtitleTvSubTitleAndroidStringSubtitle = null;
        java.lang.String modelContent = null;
        boolean modelSubtitleIsEmpty = false;
        java.lang.String modelSubtitle = null;
        java.lang.String stringFormatModelSubtitleTvSubTitleAndroidStringSubtitleLTandroidStringSubtitle = null;
        java.lang.String modelTitle = null;
        com.belberio.norvatro.work.arrearsPushHelper.model.UsageDetailItem model = mModel;
        int tvSubTitleVISIBLETvSubTitleINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the title, content and subtitle all stay null.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.subtitle
                    modelSubtitle = model.getSubtitle();
                }


                // Example: subtitle "abc" gives "(abc", and the later step appends ")" to give
                // "(abc)". A null subtitle gives "(null)", but the view is then INVISIBLE.
                stringFormatModelSubtitleTvSubTitleAndroidStringSubtitleLTandroidStringSubtitle = "(" + modelSubtitle;


                // read TextUtils.isEmpty(model.subtitle)
                modelSubtitleIsEmpty = android.text.TextUtils.isEmpty(modelSubtitle);
            // The 0x4 and 0x8 bits record which visibility branch was taken; they are set only on
            // the local copy, and the write step tests just 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSubtitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                stringFormatModelSubtitleTvSubTitleAndroidStringSubtitle = stringFormatModelSubtitleTvSubTitleAndroidStringSubtitleLTandroidStringSubtitle + ")";

                // read TextUtils.isEmpty(model.subtitle) ? View.INVISIBLE : View.VISIBLE
                tvSubTitleVISIBLETvSubTitleINVISIBLE = ((modelSubtitleIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Every view is written in the same pass, since only one expression group exists.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrears, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, stringFormatModelSubtitleTvSubTitleAndroidStringSubtitle);
            // INVISIBLE keeps the subtitle's space in the layout, so the rows keep the same height
            // whether or not a subtitle is present.
            this.tvSubTitle.setVisibility(tvSubTitleVISIBLETvSubTitleINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(model.subtitle) ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(model.subtitle) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
