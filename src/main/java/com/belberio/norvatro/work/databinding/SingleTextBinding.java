/*
 * Inflates or wraps a ConstraintLayout holding one TextView, reached through the textView55 field.
 * Both inflate overloads go through bind. bind finds that view by id and returns the binding, or
 * throws with the id's resource name when the view is missing.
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

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView55;

  /**
   * Both views are stored as given. bind only calls this after the text view has been found.
   */
  public SingleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView55) {
    this.rootView = rootView;
    this.textView55 = textView55;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the parent can supply layout params. attachToParent true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(LayoutResIds.singleText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out so the missing id can be reported.
    int id;
    // There is only one lookup, so the code after this block runs only when textView55 is absent.
    missingId: {
      id = WorkResourceIds.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new SingleTextBinding((ConstraintLayout) rootView, textView55);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
