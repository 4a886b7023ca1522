/*
 * Gives typed access to the views of the LayoutIds.task_form layout under a CoordinatorLayout
 * root. These are a collapsing toolbar and toolbar, a scroll view, a button and title, three radio
 * buttons with a radio group, a pay layout, and three nested bindings from the common library for
 * input info, pay change and image upload. inflate creates the tree and hands it to bind. bind
 * resolves the children by id in a fixed order and throws on the first one that is absent.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.common.databinding.LayoutVmChangePayBinding;
import com.belberio.lib.common.databinding.LayoutVmInputInfoBinding;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class TaskFormBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView title;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the result of LayoutVmInputInfoBinding.bind over the form_input_info view rather than
   * the view itself; changePay and uploadImages follow the same pattern.
   */
  @NonNull
  public final LayoutVmInputInfoBinding inputInfo;

  @NonNull
  public final LayoutVmChangePayBinding changePay;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final LinearLayoutCompat payLayout;

  @NonNull
  public final RadioButton thirdRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LayoutVmUploadImagesBinding uploadImages;

  public TaskFormBinding(@NonNull CoordinatorLayout rootView, @NonNull Button button,
      @NonNull TextView title, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LayoutVmInputInfoBinding inputInfo, @NonNull LayoutVmChangePayBinding changePay,
      @NonNull RadioButton firstRadio, @NonNull RadioButton secondRadio,
      @NonNull LinearLayoutCompat payLayout, @NonNull RadioButton thirdRadio,
      @NonNull RadioGroup radioGroup, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull LayoutVmUploadImagesBinding uploadImages) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.collapsingToolbar = collapsingToolbar;
    this.inputInfo = inputInfo;
    this.changePay = changePay;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.payLayout = payLayout;
    this.thirdRadio = thirdRadio;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.uploadImages = uploadImages;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes parent supply only layout params; attachment happens through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.task_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFormBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it still holds the
    // id whose view was not found.
    int id;
    missingId: {
      id = ViewIds.form_button;
      // findChildViewById returns null when no view under rootView carries the id, and each null
      // leads to the same break.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.form_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ViewIds.form_input_info;
      View inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their include root is found, so an exception from a
      // nested bind ends bind before later ids such as form_first_radio are checked.
      LayoutVmInputInfoBinding binding_inputInfo = LayoutVmInputInfoBinding.bind(inputInfo);

      id = ViewIds.change_pay;
      View changePay = ViewBindings.findChildViewById(rootView, id);
      if (changePay == null) {
        break missingId;
      }
      LayoutVmChangePayBinding binding_changePay = LayoutVmChangePayBinding.bind(changePay);

      id = ViewIds.form_first_radio;
      RadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = ViewIds.form_second_radio;
      RadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      // pay_layout is checked between the second and third radio buttons; the order only decides
      // which id the error reports when several are missing.
      id = ViewIds.pay_layout;
      LinearLayoutCompat payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = ViewIds.form_third_radio;
      RadioButton thirdRadio = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadio == null) {
        break missingId;
      }

      id = ViewIds.form_radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // ViewIds.toolbar is also looked up by WorkOrderChoiceDeviceBinding, and
      // ViewIds.upload_images by TaskRatingBinding, so changing those ids in the layouts affects
      // several bindings.
      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.upload_images;
      View uploadImages = ViewBindings.findChildViewById(rootView, id);
      if (uploadImages == null) {
        break missingId;
      }
      LayoutVmUploadImagesBinding binding_uploadImages = LayoutVmUploadImagesBinding.bind(uploadImages);

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new TaskFormBinding((CoordinatorLayout) rootView, button, title, collapsingToolbar,
          binding_inputInfo, binding_changePay, firstRadio, secondRadio, payLayout, thirdRadio,
          radioGroup, scrollView, toolbar, binding_uploadImages);
    }
    // Reached only through a break. Example: if every lookup up to pay_layout succeeds but
    // form_third_radio is absent, the message ends with the resource name of
    // ViewIds.form_third_radio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
