/*
 * Binds the edit_text_row layout to a ConstraintLayout root, an EditText, three TextViews and an
 * innerLayout field. inflate creates the tree and passes it to bind, which finds each child by ID
 * and throws when one is absent. innerLayout is not looked up: it is the root view itself, so both
 * fields refer to the same object.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public EditTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull TextView firstText, @NonNull ConstraintLayout innerLayout,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.editText = editText;
    this.firstText = firstText;
    this.innerLayout = innerLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(LayoutResourceIds.edit_text_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextRowBinding bind(@NonNull View rootView) {
    int id;
    // The edit text and first text are checked before the root is cast, and the second and third
    // after it. The first absent ID stops the search.
    missingId: {
      id = ResourceIds.row_edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.row_first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail as a missing view. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast instead of the missing-view
      // exception.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = ResourceIds.row_second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.row_third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new EditTextRowBinding((ConstraintLayout) rootView, editText, firstText, innerLayout,
          secondText, thirdText);
    }
    // id here is the ID of the view whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
