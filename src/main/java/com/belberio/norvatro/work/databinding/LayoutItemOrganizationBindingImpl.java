/*
 * Concrete binding for the organization item: it locates the five views of the layout once at
 * construction, keeps the view model handed to it, and tracks pending work in a dirty-flag word.
 * invalidateAll sets a bit and requests a rebind. executeBindings only clears the flags, so
 * hasPendingBindings turns false after each pass without any view being written.
 */
package com.belberio.norvatro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.work.BindingVariables;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.norvatro.work.dataBoard.OrganizationViewModel;

public class LayoutItemOrganizationBindingImpl extends LayoutItemOrganizationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
    // title_content lands in bindings[1] and becomes titleContent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WorkResourceIds.title_content, 1);
    sViewsWithIds.put(WorkResourceIds.organization_title, 2);
    sViewsWithIds.put(WorkResourceIds.hierarchy_title, 3);
    sViewsWithIds.put(WorkResourceIds.img_arrow, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutItemOrganizationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for five slots: the root plus the four ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutItemOrganizationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried for mapping, then setRootTag stores this binding on the root
    // so that bind can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with a single bit rather than ORing it in, so hasPendingBindings
        // reports true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.belberio.norvatro.work.dataBoard.OrganizationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    // False tells the caller that the id names no variable of this layout.
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrganizationViewModel Viewmodel) {
    this.mViewModel = Viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed above is 0), so no change is handled
    // here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
