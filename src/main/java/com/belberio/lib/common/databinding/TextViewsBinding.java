/*
 * Gives typed access to four TextView labels under a LinearLayoutCompat root. inflate creates the
 * tree from its layout resource, adds it to the parent only when attachToParent is true, and
 * passes the root to bind. bind searches for the labels in order one to four and throws at the
 * first one absent, naming its resource. The root is cast only after all four are found and is
 * reachable only as rootView or through getRoot.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextViewsBinding implements ViewBinding {
  /**
   * Typed as the AppCompat LinearLayoutCompat, not the platform LinearLayout, so a layout whose
   * root is a plain LinearLayout fails the cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  public TextViewsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the value returned is the root itself
    // even when a parent is given.
    View root = inflater.inflate(LayoutResourceIds.textViews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The textLabel ids are distinct from the inputLabel and listLabel ids of the other label
      // bindings, so this layout must declare exactly these.
      id = ResourceIds.textLabel1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.textLabel2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.textLabel3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = ResourceIds.textLabel4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      // Reached only when all four labels exist; the cast then fails with ClassCastException if
      // the root is of any other type.
      return new TextViewsBinding((LinearLayoutCompat) rootView, label1, label2, label3, label4);
    }
    // For example, a layout holding labels one, two and four but not three ends here naming the
    // textLabel3 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
