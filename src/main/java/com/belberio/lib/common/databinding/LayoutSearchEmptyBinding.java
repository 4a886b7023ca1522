/*
 * Wraps a search-empty layout so callers reach its root LinearLayout and its title TextView
 * through fields instead of lookups. inflate creates the view and hands it to bind, which checks
 * that the title exists before building the object, so every instance holds non-null views.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.R;

/** View binding of layout/layout_search_empty: the "nothing found" block of a search list. */
public final class LayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView title;

  private LayoutSearchEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutEmpty, @NonNull TextView title) {
    this.rootView = rootView;
    // bind passes the root twice, so layoutEmpty and rootView refer to the same LinearLayout.
    this.layoutEmpty = layoutEmpty;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the returned root the
    // inflated layout rather than parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new LayoutSearchEmptyBinding((LinearLayout) rootView, (LinearLayout) rootView, title);
  }
}
