/*
 * Keeps the change-pay layout's views in step with a ChangePayViewModel. The constructor maps the
 * inflated views, setViewModel stores the model and marks it dirty, and LiveData changes reported
 * through onFieldChange set further dirty bits. executeBindings then copies and clears those bits
 * under the object lock, reads only the values whose bit is set, and writes only the views those
 * values feed. Four LiveData slots (0 to 3) are observed. Bit 16 means the view model changed and
 * bit 32 means a full invalidation, so either one recomputes every section.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.res.BindingVariableIds;
import app.res.ColorRes;
import app.res.ResourceIds;

import com.belberio.lib.common.view.ClearEditText;
import com.belberio.lib.common.viewmodel.ChangePayBean;
import com.belberio.lib.common.viewmodel.ChangePayViewModel;

@SuppressWarnings("ALL")
public class LayoutVmChangePayBindingImpl extends LayoutVmChangePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by resource id and stored at
        // these indices of the bindings array; 11, 12 and 13 fill the end of the 14-slot array
        // used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.includeLayout, 11);
        sViewsWithIds.put(ResourceIds.divider, 12);
        sViewsWithIds.put(ResourceIds.labelText, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit layout: 1 callback-enabled LiveData, 2 warning-visible, 4 charge-checked, 8 warning
     * text, 16 view model, 32 full invalidation. It starts with every bit set, but the
     * constructor's invalidateAll replaces that with 32 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutVmChangePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 14-entry array from the views' binding tags
        // plus the id table above; the private constructor casts each entry by its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutVmChangePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots that onFieldChange and updateLiveDataRegistration use.
        // The included layout at index 11 is bound only when that view exists; otherwise the field
        // is null.
        super(bindingComponent, root, 4
                , (SwitchCompat) bindings[2]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ClearEditText) bindings[5]
                , (ClearEditText) bindings[10]
                , (bindings[11] != null) ? PlaceholderViewBinding.bind((View) bindings[11]) : null
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (View) bindings[12]
        );
        // Clears the tags that mapBindings used to locate each view, and setRootTag then ties this
        // binding to the root view.
        this.chargeSwitch.setTag(null);
        this.costGroup.setTag(null);
        this.costSwitchGroup.setTag(null);
        this.editCost.setTag(null);
        this.editNote.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        this.textView20.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textWaring.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views reflect the view model, or its absence, once
        // bindings execute.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including one set by a LiveData change that has
            // not been applied yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone is enough: every section mask in
            // executeBindings includes it.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 callback enabled, 1 warning visible, 2 charge checked, 3 warning text. Returning true
        // marks the binding dirty so a rebind gets requested.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);

            case 1:
                return this.onChangeViewModelIsWaring((MutableLiveData<Boolean>) object, fieldId);

            case 2:
                return this.onChangeViewModelIsToggle((MutableLiveData<Boolean>) object, fieldId);

            case 3:
                return this.onChangeViewModelWaringText((MutableLiveData<String>) object, fieldId);

            default:
                break;
        }
        return false;
    }

    private boolean onChangeViewModelVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only the _all id, which LiveData changes report, marks the slot dirty; any other id is
        // ignored and returns false.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsWaring(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsToggle(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWaringText(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for any id other than viewModel, so the caller can tell that this layout
        // has no such variable.
        boolean variableSet = true;
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((ChangePayViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every section mask, so a new view model, or null, recomputes all values
            // and re-registers each LiveData slot against the new model's objects.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a LiveData change arriving while the views are updated
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChangePayViewModel viewModel = this.mViewModel;
        int rootVisibility = 0;
        int costSwitchGroupVisibility = 0;
        int waringVisibility = 0;
        int costGroupVisibility = 0;
        int editCostColor = 0;
        boolean isToggle = false;
        String title = null;
        String remark = null;
        String remarkHint = null;
        String remarkTitle = null;
        String remarkDesc = null;
        String waringText = null;

        // Example: when only charge-checked changes, the flags are 4. 4 & 0x31, 4 & 0x30, 4 & 0x32
        // and 4 & 0x38 are zero but 4 & 0x34 is not, so only chargeSwitch and costGroup are
        // rewritten below.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> visibleLiveData = null;
                if (viewModel != null) {
                    visibleLiveData = viewModel.getCallbackEnabled();
                }
                // Registering null (no view model) drops any observer left in slot 0; otherwise
                // the binding observes the new LiveData and gets onFieldChange calls for it.
                updateLiveDataRegistration(0, visibleLiveData);

                // safeUnbox turns a missing model, missing LiveData or null value into false,
                // which hides the whole root view.
                boolean visible = ViewDataBinding.safeUnbox(visibleLiveData != null ? visibleLiveData.getValue() : null);

                if ((dirtyFlags & 0x31L) != 0) {
                    if (visible) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                rootVisibility = visible ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x30L) != 0) {
                ChangePayBean info = null;
                boolean showSwitch = false;
                if (viewModel != null) {
                    // The pay bean is read once per pass and is not observed, so its texts refresh
                    // only on bit 16 or 32, that is, after setViewModel or invalidateAll.
                    info = viewModel.getPayBean();
                }

                if (info != null) {
                    title = info.getTitle();
                    remark = info.getRemark();
                    remarkHint = info.getRemarkHint();
                    remarkTitle = info.getRemarkTitle();
                    showSwitch = info.getNeedToggle();
                    remarkDesc = info.getRemarkSubTitle();
                }

                if ((dirtyFlags & 0x30L) != 0) {
                    if (showSwitch) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                costSwitchGroupVisibility = showSwitch ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> waringLiveData = null;
                if (viewModel != null) {
                    waringLiveData = viewModel.getWarningVisible();
                }
                updateLiveDataRegistration(1, waringLiveData);

                boolean isWaring = ViewDataBinding.safeUnbox(waringLiveData != null ? waringLiveData.getValue() : null);

                if ((dirtyFlags & 0x32L) != 0) {
                    if (isWaring) {
                        dirtyFlags |= 0x280L;
                    } else {
                        dirtyFlags |= 0x140L;
                    }
                }
                // Example: warning-visible true gives editCost the warning colour and shows
                // textWaring; false gives the normal colour and hides it. The warning text itself
                // is set separately under bit 8.
                editCostColor = ViewDataBinding.getColorFromResource(editCost, isWaring ? ColorRes.warningText : ColorRes.normalText);
                waringVisibility = isWaring ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> toggleLiveData = null;
                if (viewModel != null) {
                    toggleLiveData = viewModel.getChargeChecked();
                }
                updateLiveDataRegistration(2, toggleLiveData);

                isToggle = ViewDataBinding.safeUnbox(toggleLiveData != null ? toggleLiveData.getValue() : null);

                if ((dirtyFlags & 0x34L) != 0) {
                    if (isToggle) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                costGroupVisibility = isToggle ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<String> waringTextLiveData = null;
                if (viewModel != null) {
                    waringTextLiveData = viewModel.getWarningText();
                }
                updateLiveDataRegistration(3, waringTextLiveData);

                if (waringTextLiveData != null) {
                    waringText = waringTextLiveData.getValue();
                }
            }
        }
        // Views are written only after all values are computed, and each block is gated by the
        // same mask as the section that produced its values, so views whose inputs did not change
        // are left untouched.
        if ((dirtyFlags & 0x34L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.chargeSwitch, isToggle);
            this.costGroup.setVisibility(costGroupVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.costSwitchGroup.setVisibility(costSwitchGroupVisibility);
            this.editNote.setHint(remarkHint);
            TextViewBindingAdapter.setText(this.editNote, remark);
            // title feeds both textView and textView20.
            TextViewBindingAdapter.setText(this.textView, title);
            TextViewBindingAdapter.setText(this.textView20, title);
            TextViewBindingAdapter.setText(this.textView22, remarkTitle);
            TextViewBindingAdapter.setText(this.textView23, remarkDesc);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.editCost.setTextColor(editCostColor);
            this.textWaring.setVisibility(waringVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.textWaring, waringText);
        }
    }
}
