/*
 * Binds the views of a form layout inflated from LoginLayoutRes.resource6: one EditText and six
 * CheckedTextView options under a ConstraintLayout root. bind looks up the seven children by id in
 * a fixed order. It either returns a fully filled binding or throws for the first id it cannot
 * find. The inflate overloads only create the view tree and delegate to bind.
 */
package com.belberio.norvatro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.login.LoginIdRes;
import com.belberio.norvatro.login.LoginLayoutRes;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final CheckedTextView optionOneView;

  @NonNull
  public final CheckedTextView optionTwoView;

  @NonNull
  public final CheckedTextView optionThreeView;

  @NonNull
  public final CheckedTextView optionFourView;

  @NonNull
  public final CheckedTextView optionFiveView;

  @NonNull
  public final CheckedTextView optionSixView;

  /**
   * Each argument becomes a final field unchanged; the option parameters must be passed in the
   * order one to six, as bind does.
   */
  public LoginFormBinding(@NonNull ConstraintLayout root, @NonNull EditText inputEditText,
      @NonNull CheckedTextView optionOneView, @NonNull CheckedTextView optionTwoView,
      @NonNull CheckedTextView optionThreeView, @NonNull CheckedTextView optionFourView,
      @NonNull CheckedTextView optionFiveView, @NonNull CheckedTextView optionSixView) {
    this.root = root;
    this.inputEditText = inputEditText;
    this.optionOneView = optionOneView;
    this.optionTwoView = optionTwoView;
    this.optionThreeView = optionThreeView;
    this.optionFourView = optionFourView;
    this.optionFiveView = optionFiveView;
    this.optionSixView = optionSixView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated detached, so this call returns that root rather than parent;
    // attaching, when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(LoginLayoutRes.resource6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child throws after the view may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // inputEditText comes from the cl_bind id, which must resolve to an EditText or a subclass
      // of it, or the assignment throws ClassCastException.
      id = LoginIdRes.cl_bind;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // The option ids are numbered from zero while the fields count from one: smart_list_rb0
      // fills optionOneView, and smart_list_rb3, for example, fills optionFourView.
      id = LoginIdRes.smart_list_rb0;
      CheckedTextView optionOneView = ViewBindings.findChildViewById(rootView, id);
      if (optionOneView == null) {
        break missingId;
      }

      id = LoginIdRes.smart_list_rb1;
      CheckedTextView optionTwoView = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoView == null) {
        break missingId;
      }

      id = LoginIdRes.smart_list_rb2;
      CheckedTextView optionThreeView = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeView == null) {
        break missingId;
      }

      id = LoginIdRes.smart_list_rb3;
      CheckedTextView optionFourView = ViewBindings.findChildViewById(rootView, id);
      if (optionFourView == null) {
        break missingId;
      }

      id = LoginIdRes.smart_list_rb4;
      CheckedTextView optionFiveView = ViewBindings.findChildViewById(rootView, id);
      if (optionFiveView == null) {
        break missingId;
      }

      id = LoginIdRes.smart_list_rb5;
      CheckedTextView optionSixView = ViewBindings.findChildViewById(rootView, id);
      if (optionSixView == null) {
        break missingId;
      }

      // Casting rootView requires the inflated root to be a ConstraintLayout; reaching this line
      // means all seven lookups succeeded.
      return new LoginFormBinding((ConstraintLayout) rootView, inputEditText, optionOneView,
          optionTwoView, optionThreeView, optionFourView, optionFiveView, optionSixView);
    }
    // Example: with rb0 to rb4 present and rb5 absent, id still holds LoginIdRes.smart_list_rb5,
    // so the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
