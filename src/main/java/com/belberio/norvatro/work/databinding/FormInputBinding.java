/*
 * Gives typed access to the form_input layout under a CoordinatorLayout root. It includes one
 * nested binding for an included sub-layout. inflate creates the view tree and passes the root to
 * bind. bind resolves twelve ids in order, wraps the view found under input_info in a
 * LayoutVmInputInfoBinding, and throws a NullPointerException naming the first id it cannot find.
 * Most fields read ids whose names match other fields in FilterFormBinding rather than their own
 * names, so layout ids must be kept as bind expects.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.databinding.LayoutVmInputInfoBinding;

public final class FormInputBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Read from R.id.classification_label.
   */
  @NonNull
  public final TextView complainant;

  /**
   * Read from R.id.confirm_button.
   */
  @NonNull
  public final Button doneButton;

  /**
   * Read from R.id.detail_input.
   */
  @NonNull
  public final LinearLayout headInput;

  /**
   * Read from R.id.filter_hint.
   */
  @NonNull
  public final TextView headView;

  /**
   * A nested binding, not a View. Its views are reached through this object, and its root is the
   * view found under R.id.input_info.
   */
  @NonNull
  public final LayoutVmInputInfoBinding inputInfo;

  @NonNull
  public final NestedScrollView inputScroll;

  @NonNull
  public final RadioGroup typeView;

  @NonNull
  public final RadioButton option1Button;

  @NonNull
  public final RadioButton option2Button;

  @NonNull
  public final RadioButton option3Button;

  /**
   * Read from R.id.sub_customer_label.
   */
  @NonNull
  public final TextView typeViewHint;

  @NonNull
  public final Toolbar toolbar;

  public FormInputBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView complainant,
      @NonNull Button doneButton, @NonNull LinearLayout headInput, @NonNull TextView headView,
      @NonNull LayoutVmInputInfoBinding inputInfo, @NonNull NestedScrollView inputScroll,
      @NonNull RadioGroup typeView, @NonNull RadioButton option1Button,
      @NonNull RadioButton option2Button, @NonNull RadioButton option3Button,
      @NonNull TextView typeViewHint, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.complainant = complainant;
    this.doneButton = doneButton;
    this.headInput = headInput;
    this.headView = headView;
    this.inputInfo = inputInfo;
    this.inputScroll = inputScroll;
    this.typeView = typeView;
    this.option1Button = option1Button;
    this.option2Button = option2Button;
    this.option3Button = option3Button;
    this.typeViewHint = typeViewHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No container means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is then added with addView.
    View root = inflater.inflate(R.layout.form_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.classification_label;
      TextView complainant = ViewBindings.findChildViewById(rootView, id);
      if (complainant == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.detail_input;
      LinearLayout headInput = ViewBindings.findChildViewById(rootView, id);
      if (headInput == null) {
        break missingId;
      }

      id = R.id.filter_hint;
      TextView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.input_info;
      // Looked up as a plain View, since only its presence matters here; the nested binding below
      // handles its children.
      View inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }
      // The nested bind runs only after the include's root is found, so an absent input_info is
      // reported by this method's own message.
      LayoutVmInputInfoBinding binding_inputInfo = LayoutVmInputInfoBinding.bind(inputInfo);

      id = R.id.content_scroll;
      // Resolved from R.id.content_scroll; in list_content the same id names a RecyclerView, which
      // is fine because each lookup is limited to its own tree.
      NestedScrollView inputScroll = ViewBindings.findChildViewById(rootView, id);
      if (inputScroll == null) {
        break missingId;
      }

      id = R.id.filter_view;
      RadioGroup typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.option1_button;
      RadioButton option1Button = ViewBindings.findChildViewById(rootView, id);
      if (option1Button == null) {
        break missingId;
      }

      id = R.id.option2_button;
      RadioButton option2Button = ViewBindings.findChildViewById(rootView, id);
      if (option2Button == null) {
        break missingId;
      }

      id = R.id.option3_button;
      RadioButton option3Button = ViewBindings.findChildViewById(rootView, id);
      if (option3Button == null) {
        break missingId;
      }

      id = R.id.sub_customer_label;
      TextView typeViewHint = ViewBindings.findChildViewById(rootView, id);
      if (typeViewHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all twelve lookups have succeeded.
      return new FormInputBinding((CoordinatorLayout) rootView, complainant, doneButton, headInput,
          headView, binding_inputInfo, inputScroll, typeView, option1Button, option2Button,
          option3Button, typeViewHint, toolbar);
    }
    // id holds the first failing id. If both input_info and toolbar were missing, input_info is
    // named because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
