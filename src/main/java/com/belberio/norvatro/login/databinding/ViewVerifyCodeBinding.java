/*
 * Typed references for the verification-code view: one EditText and six CheckedTextViews. The
 * inflate overloads inflate the layout unattached, add it to the parent when asked, and pass it to
 * bind. bind checks the ids in order from et_code to tv6 and throws a NullPointerException naming
 * the first one that is missing. The root is kept as a plain View, so bind accepts any root type
 * without a cast.
 */
package com.belberio.norvatro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.login.R;

/**
 * View binding of layout/view_verify_code.
 */
public final class ViewVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final CheckedTextView tv1;

  @NonNull
  public final CheckedTextView tv2;

  @NonNull
  public final CheckedTextView tv3;

  @NonNull
  public final CheckedTextView tv4;

  @NonNull
  public final CheckedTextView tv5;

  @NonNull
  public final CheckedTextView tv6;

  private ViewVerifyCodeBinding(@NonNull View root, @NonNull EditText etCode, @NonNull CheckedTextView tv1, @NonNull CheckedTextView tv2, @NonNull CheckedTextView tv3, @NonNull CheckedTextView tv4, @NonNull CheckedTextView tv5, @NonNull CheckedTextView tv6) {
    this.root = root;
    this.etCode = etCode;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says; addView below does the attaching, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.view_verify_code, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception after the block names the first view that was
    // missing.
    int id;
    // A successful pass returns from inside the block; only a break reaches the exception below.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv1;
      CheckedTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      CheckedTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      CheckedTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      CheckedTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      CheckedTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      CheckedTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // All six code cells and the input are non-null here; their order tv1 to tv6 matches the
      // constructor parameters.
      return new ViewVerifyCodeBinding(rootView, etCode, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // getResourceName gives package:type/entry, so a missing tv4, for example, yields a name
    // ending in id/tv4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
