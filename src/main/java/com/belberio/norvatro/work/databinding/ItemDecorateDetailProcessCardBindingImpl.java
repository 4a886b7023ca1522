/*
 * Binds a card layout to a DetailProcessCardViewModel: a title text, a detail-label text and a
 * list. Setting the view model, or a change in either of its two observed LiveData strings, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later reads those bits, refetches only
 * the values whose bits are set, and writes them to the views. An empty title hides the title view
 * and switches the list's top padding, and an empty detail label hides its own view. The adapter
 * is read from the view model and is only reapplied when the view model changes or everything is
 * invalidated.
 */
package com.belberio.norvatro.work.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.res.DimenRes;

import com.belberio.norvatro.work.BR;
import com.belberio.norvatro.work.decorate.adapter.ProcessRecordAdapter;
import com.belberio.norvatro.work.decorate.viewmodel.DetailProcessCardViewModel;

public class ItemDecorateDetailProcessCardBindingImpl extends ItemDecorateDetailProcessCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds the four views only by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDecorateDetailProcessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four views: index 0 is the root layout, 1 and 2 are the
        // title and detail-label texts, and 3 is the list, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDecorateDetailProcessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 for the title and
        // slot 1 for the detail label.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are mapped, the binding tags on them are cleared.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.textView3.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 title changed, 0x2 detail label changed, 0x4 view model
                // replaced, 0x8 everything invalid. Assigning instead of OR-ing is enough, because
                // 0x8 alone passes every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; false tells the caller that any other id was
        // not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.belberio.norvatro.work.decorate.viewmodel.DetailProcessCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belberio.norvatro.work.decorate.viewmodel.DetailProcessCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread the adapter, the title and the detail label from
            // the new view model, and move the LiveData observers to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers equal the slot numbers passed to updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMenu((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-value notification (BR._all) marks the title dirty; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMenu(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMenuGetValue = null;
        ProcessRecordAdapter viewModelContentAdapter = null;
        DetailProcessCardViewModel viewModel = mViewModel;
        float recyclerViewPaddingTop = 0;
        java.lang.String viewModelTitleGetValue = null;
        int textView3Visibility = 0;
        int textView6Visibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc: only a new view model or a full invalidate refetches the adapter. With no
            // view model it stays null, and the list's adapter is cleared below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.contentAdapter
                    viewModelContentAdapter = viewModel.getContentAdapter();
            }
            // Mask 0xd means title bit, view model bit or full invalidate. Example: when only the
            // detail label changes, flags are 0x2, 0x2 & 0xd is 0, and the title, its visibility
            // and the padding are left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Points slot 0 at the current title LiveData, so later title changes reach
                    // onFieldChange with id 0; a null LiveData drops the earlier registration.
                    updateLiveDataRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }

                    // TextUtils.isEmpty is also true for null, so a missing view model or an unset
                    // title counts as empty.
                    boolean titleEmpty = TextUtils.isEmpty(viewModelTitleGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(titleEmpty) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                    // the title is hidden when empty and the list takes a different top padding
                    textView3Visibility = titleEmpty ? View.GONE : View.VISIBLE;
                    // getDimension returns pixels as a float; the empty-title dimension is used
                    // exactly when the title view is gone.
                    recyclerViewPaddingTop = this.recyclerView.getResources().getDimension(titleEmpty ? DimenRes.paddingTopEmpty : DimenRes.paddingTop);
            }
            // Mask 0xe means detail-label bit, view model bit or full invalidate; the text comes
            // from getDetailLabel.
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData<java.lang.String> viewModelMenu = null;
                    if (viewModel != null) {
                        // read viewModel.menu
                        viewModelMenu = viewModel.getDetailLabel();
                    }
                    updateLiveDataRegistration(1, viewModelMenu);
                    if (viewModelMenu != null) {
                        viewModelMenuGetValue = viewModelMenu.getValue();
                    }

                    boolean menuEmpty = TextUtils.isEmpty(viewModelMenuGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(menuEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    textView6Visibility = menuEmpty ? View.GONE : View.VISIBLE;
            }
        }

        // Views are written only for groups whose masks matched, so unaffected views are not
        // touched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(viewModelContentAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setPaddingTop(this.recyclerView, recyclerViewPaddingTop);
            TextViewBindingAdapter.setText(this.textView3, viewModelTitleGetValue);
            this.textView3.setVisibility(textView3Visibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.textView6, viewModelMenuGetValue);
            this.textView6.setVisibility(textView6Visibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
