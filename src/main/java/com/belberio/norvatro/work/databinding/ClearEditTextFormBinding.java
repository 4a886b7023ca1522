/*
 * Binds a clear_edit_text_form view tree: a ClearEditText input, six text views and a divider
 * under a ConstraintLayout root, held as public final fields. inflate builds the tree and hands it
 * to bind, which resolves the children in a fixed order and throws NullPointerException on the
 * first missing one, so bind never returns a partly filled binding.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.view.ClearEditText;

public final class ClearEditTextFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ClearEditText searchInput;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final View divider;

  /**
   * Stores the views as given with no null checks; only bind verifies that each one exists.
   */
  public ClearEditTextFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ClearEditText searchInput,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
      @NonNull View divider) {
    this.rootView = rootView;
    this.layout = layout;
    this.searchInput = searchInput;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearEditTextFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearEditTextFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens separately so bind gets the
    // layout root, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.clear_edit_text_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearEditTextFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout is the root itself, cast before any lookup, so layout and rootView hold the same
      // object, and a root that is not a ConstraintLayout throws ClassCastException before any
      // child is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The ids carry a form_ prefix (form_text_one up to form_divider), so a layout edit must
      // keep these exact names. id is updated before each search: if form_text_three is absent,
      // the block breaks there and form_text_four onward are never looked up.
      id = R.id.search_input;
      ClearEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.form_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.form_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.form_text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.form_text_four;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.form_text_five;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = R.id.form_text_six;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = R.id.form_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ClearEditTextFormBinding((ConstraintLayout) rootView, layout, searchInput,
          textOne, textTwo, textThree, textFour, textFive, textSix, divider);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, and callers see NullPointerException for any absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
