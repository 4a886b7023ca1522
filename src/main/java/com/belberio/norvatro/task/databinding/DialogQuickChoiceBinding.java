/*
 * Holds the quick-choice dialog layout: a LinearLayout root with one RecyclerView. bind finds the
 * list by id and throws NullPointerException, naming the id, when it is absent; inflate always
 * inflates detached and adds the root to the parent only on request.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

/**
 * The quick-input choice dialog: one list of phrases.
 */
public final class DialogQuickChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogQuickChoiceBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialogQuickChoice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup breaks out of this block when the list is missing, and the code then falls
    // through to the error.
    missingId: {
      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DialogQuickChoiceBinding((LinearLayout) rootView, recyclerView);
    }
    // id still holds recyclerView's id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
