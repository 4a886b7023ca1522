/*
 * Concrete binding for the directory popup that does one-time setup only: on a full invalidation
 * it makes the content pager vertical and turns off swiping. It observes no fields, so
 * onFieldChange always returns false and only invalidateAll sets the single dirty bit that
 * executeBindings checks.
 */
package com.belberio.lib.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.lib.common.filter.topMenu.TopMenuViewModel;

import app.res.BindingVariableIds;
import app.res.ResourceIds;

public class PopupTopMenuDirectoryBindingImpl extends PopupTopMenuDirectoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list and the divider carry only ids, so they get slots 2 and 3 after the tagged root and
    // pager.
    sViewsWithIds.put(ResourceIds.rvMenuGroup, 2);
    sViewsWithIds.put(ResourceIds.viewLine, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PopupTopMenuDirectoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root 0, pager 1, list 2, divider 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopupTopMenuDirectoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable slots are registered.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    // Clears the tag used to find the pager; the root's tag is cleared next.
    this.vpMenuContent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x2 is the only bit executeBindings checks.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingVariableIds.viewModel == variableId) {
      setViewModel((TopMenuViewModel)variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * executeBindings never reads the view model, so storing it sets no dirty bit.
   */
  @Override
  public void setViewModel(@Nullable TopMenuViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  /**
   * With no registered slots every change is ignored.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * The lock clears the flags atomically, as in the other bindings.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Swiping is off, so the pager moves only when code sets its page.
    if ((dirtyFlags & 0x2L) != 0) {

      this.vpMenuContent.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
      this.vpMenuContent.setUserInputEnabled(false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
