/*
 * Binds form_multi_device_type, whose root holds two included rows that each get their own nested
 * binding class. bind finds the two row roots, and each row's constructor then pulls its views
 * through require. require throws NullPointerException naming the first id that is missing.
 * Because each row searches only its own subtree, both rows can use the same jFormLabel id without
 * a clash.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.R;

/**
 * Binding for form_multi_device_type: the device row (add button, or the chosen device type,
 * device and its location) over the problem-type row (label, chosen type, select button).
 */
public final class FormMultiDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formGroup;

  @NonNull
  public final DeviceItem deviceItem;

  @NonNull
  public final ProblemTypeItem problemTypeItem;

  private FormMultiDeviceTypeBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceItem deviceItem, @NonNull ProblemTypeItem problemTypeItem) {
    this.rootView = rootView;
    // Refers to the same view as rootView, so the root layout can be used under either name.
    this.formGroup = rootView;
    this.deviceItem = deviceItem;
    this.problemTypeItem = problemTypeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMultiDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMultiDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_multi_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMultiDeviceTypeBinding bind(@NonNull View rootView) {
    // findViewById can also match the root itself, unlike the findChildViewById lookups in
    // require.
    View deviceItem = rootView.findViewById(R.id.deviceItem);
    View problemTypeItem = rootView.findViewById(R.id.problemTypeItem);
    if (deviceItem == null || problemTypeItem == null) {
      // When both rows are missing, the deviceItem id is the one reported.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(deviceItem == null ? R.id.deviceItem : R.id.problemTypeItem)));
    }
    // The row bindings are built after both checks pass, and either of them can still throw for a
    // view missing inside its row.
    return new FormMultiDeviceTypeBinding((LinearLayout) rootView, DeviceItem.bind(deviceItem),
        ProblemTypeItem.bind(problemTypeItem));
  }

  /**
   * Searches only below root, and the result is cast to the caller's expected type, so a view of
   * another type with that id throws ClassCastException at the assignment.
   */
  private static <T extends View> T require(View root, int id) {
    T view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          root.getResources().getResourceName(id)));
    }
    return view;
  }

  /** The device row. */
  public static final class DeviceItem implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final LinearLayout clProblemDevice;
    @NonNull public final TextView jFormLabel;
    @NonNull public final Button btnAdd;
    @NonNull public final LinearLayout clContainer;
    @NonNull public final EditText jFormEditor;
    @NonNull public final EditText jFormTime;
    @NonNull public final EditText formOtherLocationText;

    /**
     * Lookups run in field order, so the first missing id in that order is the one reported; the
     * row root must be a LinearLayout.
     */
    private DeviceItem(@NonNull View rootView) {
      this.rootView = (LinearLayout) rootView;
      this.clProblemDevice = require(rootView, R.id.clProblemDevice);
      // Looked up inside this row only, so it is the device row's label and not the problem-type
      // row's.
      this.jFormLabel = require(rootView, R.id.jFormLabel);
      this.btnAdd = require(rootView, R.id.btnAdd);
      this.clContainer = require(rootView, R.id.clContainer);
      this.jFormEditor = require(rootView, R.id.jFormEditor);
      this.jFormTime = require(rootView, R.id.jFormTime);
      this.formOtherLocationText = require(rootView, R.id.formOtherLocationText);
    }

    @NonNull
    public static DeviceItem bind(@NonNull View rootView) {
      // Every lookup happens in the constructor, so this either returns a fully filled binding or
      // throws.
      return new DeviceItem(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  /** The problem-type row. */
  public static final class ProblemTypeItem implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final LinearLayout clProblemType;
    @NonNull public final TextView jFormLabel;
    @NonNull public final EditText jFormEditText;
    @NonNull public final Button formSelectProblemTypButton;

    private ProblemTypeItem(@NonNull View rootView) {
      // Same pattern as the device row: the row root is cast to LinearLayout and then four
      // required children are looked up in order.
      this.rootView = (LinearLayout) rootView;
      this.clProblemType = require(rootView, R.id.clProblemType);
      // The same id as the device row's label, found inside this row's subtree.
      this.jFormLabel = require(rootView, R.id.jFormLabel);
      this.jFormEditText = require(rootView, R.id.jFormEditText);
      this.formSelectProblemTypButton = require(rootView, R.id.formSelectProblemTypButton);
    }

    @NonNull
    public static ProblemTypeItem bind(@NonNull View rootView) {
      return new ProblemTypeItem(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }
}
