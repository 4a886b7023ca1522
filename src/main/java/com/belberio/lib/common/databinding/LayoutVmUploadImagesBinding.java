/*
 * Declares the public face of a binding for the upload-images layout: three views, the bindable
 * view model, and static factories that inflate or bind that layout. Each factory overload without
 * a component passes the default component on, and the two- or four-argument overloads hand the
 * layout id to inflateInternal. setViewModel is left to a subclass that stores the model and
 * triggers a rebind.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutResourceIds;

import com.belberio.lib.common.viewmodel.UploadImagesViewModel;

public abstract class LayoutVmUploadImagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected UploadImagesViewModel mViewModel;

  /**
   * Receives views already found and cast by the subclass; _localFieldCount is the number of
   * LiveData slots the subclass observes.
   */
  public LayoutVmUploadImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridView, TextView textSubTitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable UploadImagesViewModel viewModel);

  @Nullable
  public UploadImagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutVmUploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVmUploadImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVmUploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<LayoutVmUploadImagesBinding>inflateInternal(inflater, LayoutResourceIds.layout_vm_upload_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutVmUploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<LayoutVmUploadImagesBinding>inflateInternal(inflater, LayoutResourceIds.layout_vm_upload_images, null, false, component);
  }

  @NonNull
  public static LayoutVmUploadImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVmUploadImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (LayoutVmUploadImagesBinding)bind(component, view, LayoutResourceIds.layout_vm_upload_images);
  }
}
