/*
 * Inflates the state page layout and builds a binding from its FrameLayout root and its one
 * required child, statePageView. Both inflate overloads end in bind. A missing child therefore
 * fails the same way on either path.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.R;

/** View binding of layout/state_page_layout: the views the screen reads by id. */
public final class StatePageLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.belberio.lib.page.mixc.StateDataPageView statePageView;

  private StatePageLayoutBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.belberio.lib.page.mixc.StateDataPageView statePageView) {
    this.rootView = rootView;
    this.statePageView = statePageView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatePageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutResIds.statePageLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatePageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block returns from inside on success. A failed lookup breaks out to the shared
    // error path with id still set, so the message names that id.
    missingId: {
      id = R.id.statePageView;
      com.belberio.lib.page.mixc.StateDataPageView statePageView = ViewBindings.findChildViewById(rootView, id);
      if (statePageView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new StatePageLayoutBinding((android.widget.FrameLayout) rootView, statePageView);
    }
    // The resource name of the id is looked up and added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
