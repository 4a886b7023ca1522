/*
 * Binds a LinearLayout that combines two radio buttons, a RadioGroup, a WrapContentViewPager and
 * three included sub-layouts, each of which gets its own binding object. bind searches the root in
 * a fixed order. For an included layout, it first finds the included root view by id and then
 * passes it to that layout's own bind, storing the resulting binding rather than the raw view. The
 * first missing id aborts the whole binding with a NullPointerException that names it.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.norvatro.task.utils.WrapContentViewPager;
import com.belberio.lib.common.databinding.PlainViewBinding2;

public final class RadioPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  /**
   * Holds the binding built from the included view with id ViewIds.plainView, not the view itself.
   */
  @NonNull
  public final PlainViewBinding2 plainView;

  @NonNull
  public final ImageLabelsBinding imageLabels;

  /**
   * Refers to the same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecordAudioDetailBinding recordAudio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final WrapContentViewPager viewPager;

  public RadioPagerBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton,
      @NonNull PlainViewBinding2 plainView, @NonNull ImageLabelsBinding imageLabels,
      @NonNull LinearLayout layout, @NonNull RecordAudioDetailBinding recordAudio,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioButton2,
      @NonNull WrapContentViewPager viewPager) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.plainView = plainView;
    this.imageLabels = imageLabels;
    this.layout = layout;
    this.recordAudio = recordAudio;
    this.radioGroup = radioGroup;
    this.radioButton2 = radioButton2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only contributes layout params. addView below
    // attaches on request and then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.radioPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = ViewIds.plainView;
      View plainView = ViewBindings.findChildViewById(rootView, id);
      if (plainView == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding right after it is found, before the next
      // lookup.
      PlainViewBinding2 binding_plainView = PlainViewBinding2.bind(plainView);

      id = ViewIds.imageLabels;
      View imageLabels = ViewBindings.findChildViewById(rootView, id);
      if (imageLabels == null) {
        break missingId;
      }
      ImageLabelsBinding binding_imageLabels = ImageLabelsBinding.bind(imageLabels);

      // No lookup is needed: the layout field is the root itself, cast to LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;
      id = ViewIds.recordAudio;
      View recordAudio = ViewBindings.findChildViewById(rootView, id);
      if (recordAudio == null) {
        break missingId;
      }
      RecordAudioDetailBinding binding_recordAudio = RecordAudioDetailBinding.bind(recordAudio);

      id = ViewIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ViewIds.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      WrapContentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here, but a root that is not a LinearLayout would already have
      // failed at the earlier cast.
      return new RadioPagerBinding((LinearLayout) rootView, radioButton, binding_plainView,
          binding_imageLabels, layout, binding_recordAudio, radioGroup, radioButton2, viewPager);
    }
    // id still holds the last id assigned, which after a break is the first missing view. For
    // example, a missing radioGroup is reported even if radioButton2 is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
