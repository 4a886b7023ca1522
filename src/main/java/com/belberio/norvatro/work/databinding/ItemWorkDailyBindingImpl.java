/*
 * Binds one daily work list item card to its views: an icon image loaded from a URL, a title, a
 * record type subtitle, a record date and a dot shown only while the item is unread. The
 * constructor maps seven layout slots into view fields, clears their tags and calls invalidateAll,
 * so the first rebind always runs. setVariable or setViewModel stores the card view model and sets
 * a dirty bit. executeBindings later takes and clears the dirty bits under the lock, reads the
 * model chain and pushes values into the views. No observable fields are watched, so the views
 * change only when the view model is replaced or everything is invalidated.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;

public class ItemWorkDailyBindingImpl extends ItemWorkDailyBinding {

    /**
     * Both tables are null, so mapBindings finds views only by their binding tags, with no
     * included layouts and no id lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.belberio.lib.common.databinding.EmptyViewBinding mboundView6;

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means everything is invalid. The
     * initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemWorkDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: slot 0 is the root layout, slots 1 to 5 hold the
        // icon, red dot, subtitle, time and title views, and slot 6 holds an optional included
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWorkDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the binding tag that mapBindings used to locate the view.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 6 may be absent, so the included empty view binding is created only when the view
        // exists and stays null otherwise.
        this.mboundView6 = (bindings[6] != null) ? com.belberio.lib.common.databinding.EmptyViewBinding.bind((android.view.View) bindings[6]) : null;
        this.redDotView.setTag(null);
        this.subTitleText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves only bit 0x2, which already passes the 0x3
                // test, and requestRebind schedules executeBindings.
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.workDaily.card.WorkDailyItemCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belberio.norvatro.work.workDaily.card.WorkDailyItemCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending invalidation bit. For example, after the constructor the
            // flags are 0x2 and become 0x3, and both values pass the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets new bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelItemRecordTypeStr = null;
        java.lang.String viewModelModelItemRecordDateStr = null;
        java.lang.String viewModelModelItemTitle = null;
        com.belberio.norvatro.work.workDaily.card.WorkDailyItemCardViewModel viewModel = mViewModel;
        com.belberio.lib.page.model.CardModel<com.belberio.norvatro.work.workDaily.bean.WorkDailyItem> viewModelModel = null;
        int viewModelMIsUnreadViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelModelItemIconUrl = null;
        com.belberio.norvatro.work.workDaily.bean.WorkDailyItem viewModelModelItem = null;
        boolean viewModelMIsUnread = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves every local at its default, so the texts and icon URL
                // become null and the red dot becomes INVISIBLE.
                if (viewModel != null) {
                    // read viewModel.mIsUnread
                    viewModelMIsUnread = viewModel.getUnread();
                    // read viewModel.model
                    viewModelModel = viewModel.getModel();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelMIsUnread) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read viewModel.mIsUnread ? View.VISIBLE : View.INVISIBLE
                viewModelMIsUnreadViewVISIBLEViewINVISIBLE = ((viewModelMIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // Each step of viewModel.model.item is null-checked, so a missing model or item
                // leaves all four strings null.
                if(viewModelModel != null) {
                    // read viewModel.model.item
                    viewModelModelItem = viewModelModel.getItem();
                }
                if(viewModelModelItem != null) {
                    // read viewModel.model.item.recordDateStr
                    viewModelModelItemRecordDateStr = viewModelModelItem.getRecordDateStr();
                    // read viewModel.model.item.title
                    viewModelModelItemTitle = viewModelModelItem.getTitle();
                    // read viewModel.model.item.iconUrl
                    viewModelModelItemIconUrl = viewModelModelItem.getIconUrl();
                    // read viewModel.model.item.recordTypeStr
                    viewModelModelItemRecordTypeStr = viewModelModelItem.getRecordTypeStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL passed here is null whenever the view model, model or item is missing.
            com.belberio.lib.common.media.MediaUtils.loadImage(this.iconImage, viewModelModelItemIconUrl);
            this.redDotView.setVisibility(viewModelMIsUnreadViewVISIBLEViewINVISIBLE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleText, viewModelModelItemRecordTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelModelItemRecordDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelModelItemTitle);
        }
    }
}
