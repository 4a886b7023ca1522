/*
 * Abstract binding for the activity_scan_code layout. It holds six views: the scan animation
 * image, the camera frame, the parent layout, the toolbar, the flashlight label and a center view.
 * It also carries two bindable values, a boxed openLight flag and a title. The static inflate and
 * bind overloads fill in the default component and call ViewDataBinding.inflateInternal or bind
 * with the layout id. The subclass implements setOpenLight and setTitle, which store the values
 * that the getters return.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResourceIds;

@SuppressWarnings("unchecked")
public abstract class ActivityScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScanAnim;

  @NonNull
  public final FrameLayout pvCamera;

  @NonNull
  public final RelativeLayout rlparent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFlashlight;

  @NonNull
  public final View viewCenter;

  /**
   * Boxed so it can be null. getOpenLight returns null until a value is set, and the subclass
   * treats null as false when it updates the flashlight view.
   */
  @Bindable
  protected Boolean mOpenLight;

  /**
   * Null until setTitle runs. The subclass treats a null or empty title the same way.
   */
  @Bindable
  protected String mTitle;

  /**
   * The six views are stored in the order given. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ActivityScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScanAnim, FrameLayout pvCamera, RelativeLayout rlparent, Toolbar toolbar,
      TextView tvFlashlight, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScanAnim = ivScanAnim;
    this.pvCamera = pvCamera;
    this.rlparent = rlparent;
    this.toolbar = toolbar;
    this.tvFlashlight = tvFlashlight;
    this.viewCenter = viewCenter;
  }

  public abstract void setOpenLight(@Nullable Boolean openLight);

  @Nullable
  public Boolean getOpenLight() {
    return mOpenLight;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the caller's component to inflateInternal together with this layout's id.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, LayoutResourceIds.activity_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree without a parent.
    return ViewDataBinding.<ActivityScanCodeBinding>inflateInternal(inflater, LayoutResourceIds.activity_scan_code, null, false, component);
  }

  public static ActivityScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for activity_scan_code is of this type.
    return (ActivityScanCodeBinding)bind(component, view, LayoutResourceIds.activity_scan_code);
  }
}
