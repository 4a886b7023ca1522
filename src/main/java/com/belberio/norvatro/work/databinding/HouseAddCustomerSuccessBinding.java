/*
 * Binds layout house_add_customer_success, a LinearLayout root, to its toolbar, message text and
 * the two action labels. inflate builds the tree detached and hands the root to bind, which checks
 * the four ids in order and returns a binding only when all are present.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;

/**
 * Binding for the customer-added screen: the toolbar, the message and the add-another and share
 * buttons.
 */
public final class HouseAddCustomerSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView addCustomerButton;

  @NonNull
  public final TextView shareButton;

  private HouseAddCustomerSuccessBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView messageText, @NonNull TextView addCustomerButton,
      @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.messageText = messageText;
    this.addCustomerButton = addCustomerButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseAddCustomerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseAddCustomerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps bind working on the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.house_add_customer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseAddCustomerSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming that view; e.g. a missing share_button is reported
    // by its resource name after the other three were found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.add_customer_button;
      TextView addCustomerButton = ViewBindings.findChildViewById(rootView, id);
      if (addCustomerButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root is cast without a check, so a root of
      // another type throws ClassCastException.
      return new HouseAddCustomerSuccessBinding((LinearLayout) rootView, toolbar, messageText,
          addCustomerButton, shareButton);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
