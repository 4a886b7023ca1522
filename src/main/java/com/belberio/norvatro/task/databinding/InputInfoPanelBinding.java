/*
 * Binds the inputInfoPanel layout: a LinearLayout root with a title TextView and an included
 * sub-layout wrapped in LayoutVmInputInfoBinding. inflate builds the tree from
 * LayoutIds.inputInfoPanel and passes it to bind. bind resolves the include first, then the title,
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.common.databinding.LayoutVmInputInfoBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputInfoPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the included view under ViewIds.inputInfo, built by LayoutVmInputInfoBinding.bind.
   */
  @NonNull
  public final LayoutVmInputInfoBinding inputInfo;

  @NonNull
  public final TextView titleText;

  public InputInfoPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVmInputInfoBinding inputInfo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.inputInfo = inputInfo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params only. Attaching happens by addView when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static InputInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.inputInfoPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputInfoPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.inputInfo;
      View inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }
      // Errors from the nested bind propagate from here, before panelTitle is looked up.
      LayoutVmInputInfoBinding binding_inputInfo = LayoutVmInputInfoBinding.bind(inputInfo);

      id = ViewIds.panelTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new InputInfoPanelBinding((LinearLayout) rootView, binding_inputInfo, titleText);
    }
    // Turns the failing ID into its resource name; for a missing panel title, this is the name of
    // ViewIds.panelTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
