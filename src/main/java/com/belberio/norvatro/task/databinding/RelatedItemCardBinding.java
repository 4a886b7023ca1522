/*
 * Binds a small LinearLayout card holding a button and a text view. inflate produces the root and
 * passes it to bind. bind requires both children by id and, if either is absent, throws an
 * exception naming the missing id.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class RelatedItemCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Not a separate child: bind assigns the root LinearLayout here, so layout and rootView are the
   * same object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  public RelatedItemCardBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout layout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent, so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.relatedItemCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedItemCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is cast before the text view is searched, so a root that is not a LinearLayout
      // throws ClassCastException even when the button exists.
      LinearLayout layout = (LinearLayout) rootView;
      id = ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RelatedItemCardBinding((LinearLayout) rootView, button, layout, textView);
    }
    // Reached only through a break. id is the button's id if the button was missing, otherwise the
    // text view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
