/*
 * Keeps layout04's views in step with three LiveData values of NickNameModifyViewModel: the
 * nickname text, whether submit is enabled, and whether the error tip shows. Each LiveData change,
 * a new view model or a full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and touches only the views
 * whose mask overlaps them. The constructor ends with invalidateAll, so the first pass binds every
 * view.
 */
package com.belberio.norvatro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.belberio.norvatro.profile.DataBindingBr;
import com.belberio.norvatro.profile.NickNameModifyViewModel;
import com.belberio.norvatro.profile.ProfileIds;

/**
 * Local fields: 0 nickName (the field's text), 1 submitEnabled (the button), 2 nickNameError (the
 * tip); bit 3 is the view model, bit 4 a full rebind.
 */
public class ActivityNickNameModifyBindingImpl extends ActivityNickNameModifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The toolbar has an id but no binding expression, so it is found through this table and lands
    // in slot 4 of the five-slot bindings array.
    sViewsWithIds.put(ProfileIds.toolbar, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ActivityNickNameModifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills slot 0 with the root LinearLayout, slots 1 to 3 with the editor, the tip
    // and the button, and slot 4 with the toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityNickNameModifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 3, (EditText) bindings[1], (Button) bindings[3], (Toolbar) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each tag removes the marker that mapBindings matched on, which leaves the view's
    // tag free.
    this.mboundView0.setTag(null);
    this.nickNameEdit.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 alone is enough, because every mask in executeBindings includes it, so all three
      // views are rebound.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind was requested but has not run yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is refused and reported as not set, and the view model stays
    // unchanged.
    if (DataBindingBr.variableId == variableId) {
      setViewModel((NickNameModifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NickNameModifyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 3 is in all three masks, so swapping the view model makes the next pass register all
      // three of the new model's LiveData and drop the old model's observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(DataBindingBr.variableId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != DataBindingBr._all) {
      return false;
    }
    synchronized(this) {
      // localFieldId is the slot given to updateLiveDataRegistration. For example, slot 2 (the
      // error flag) sets 1L << 2 = 0x4, and only the 0x1c mask matches that bit.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a change that arrives while the
      // views are being set marks new bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NickNameModifyViewModel viewModel = mViewModel;
    String nickName = null;
    boolean submitEnabled = false;
    boolean nickNameError = false;
    MutableLiveData<String> nickNameData = null;
    MutableLiveData<Boolean> submitEnabledData = null;
    MutableLiveData<Boolean> nickNameErrorData = null;
    // With no view model all three LiveData stay null. Registration then clears any earlier
    // observer, the text is set to null, and safeUnbox turns the missing Booleans into false, so
    // the button is disabled and the tip is hidden.
    if (viewModel != null) {
      nickNameData = viewModel.getNickName();
      submitEnabledData = viewModel.getSubmitEnabled();
      nickNameErrorData = viewModel.getNickNameError();
    }
    // 0x19 is bits 0, 3 and 4: a nickname change, a new view model or a full rebind. The 0x1a and
    // 0x1c masks below replace bit 0 with bit 1 and bit 2.
    if ((dirtyFlags & 0x19L) != 0) {
      updateLiveDataRegistration(0, nickNameData);
      nickName = nickNameData != null ? nickNameData.getValue() : null;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      updateLiveDataRegistration(1, submitEnabledData);
      submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      updateLiveDataRegistration(2, nickNameErrorData);
      nickNameError = ViewDataBinding.safeUnbox(nickNameErrorData != null ? nickNameErrorData.getValue() : null);
    }
    // The field's text is set from the view model's name only where it differs, so typing does
    // not move the cursor.
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.nickNameEdit, nickName);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.submitButton.setEnabled(submitEnabled);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // GONE rather than INVISIBLE, so the hidden tip takes no space in the layout.
      this.mboundView2.setVisibility(nickNameError ? View.VISIBLE : View.GONE);
    }
  }
}
