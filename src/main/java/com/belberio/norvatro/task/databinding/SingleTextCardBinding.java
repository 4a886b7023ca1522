/*
 * Binds the single-text card layout, whose ConstraintLayout root also serves as the card and holds
 * one required TextView. inflate builds the tree and passes it to bind, which throws a
 * NullPointerException naming the id when the text view is absent.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleTextCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Refers to the same object as rootView, because bind assigns both from one cast.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  public SingleTextCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull ConstraintLayout cardLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.cardLayout = cardLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; when attachToParent is true, the view is added
    // below and parent must not be null.
    View root = inflater.inflate(com.belberio.norvatro.task.LayoutIds.singleTextCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.belberio.norvatro.task.ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // No lookup is needed because the card is the root itself. It can't be missing, but if the
      // root is not a ConstraintLayout this cast throws ClassCastException.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      return new SingleTextCardBinding((ConstraintLayout) rootView, textView, cardLayout);
    }
    // Reached only through the single break above, so id is always the textView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
