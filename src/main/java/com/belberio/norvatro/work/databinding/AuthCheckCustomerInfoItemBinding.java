/*
 * Binds the two_text layout to its ConstraintLayout root and two required text views. inflate
 * always inflates without attaching, adds the view to the parent itself when asked, then hands the
 * root to bind. bind looks each child up by id and throws, naming the first one it cannot find.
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

/**
 * Holds the two text views of the two_text layout; both are required.
 */
public final class AuthCheckCustomerInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public AuthCheckCustomerInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textOne,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCheckCustomerInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCheckCustomerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params resolve; attaching happens separately below.
    View root = inflater.inflate(R.layout.two_text, parent, false);
    // A true attachToParent with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCheckCustomerInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return, so reaching the code after it means a
    // lookup failed.
    missingId: {
      id = R.id.two_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.two_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a wrong root type surfaces here.
      return new AuthCheckCustomerInfoItemBinding((ConstraintLayout) rootView, textOne, textTwo);
    }
    // id still holds the last id tried, so the message names the missing view, for example the
    // two_text_two resource when only textOne was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
