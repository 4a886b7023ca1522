/*
 * Binds the agreement layout. inflate loads the layout and passes its root to bind, which finds
 * the web view and the close and agree buttons by id and keeps them with the root. If any of these
 * views is missing from the layout, bind throws a NullPointerException carrying that view's
 * resource name, so every field of a returned binding is set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.R;

/**
 * View binding of layout/agreement.
 */
public final class AgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WebView webView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button agreeButton;

  private AgreementBinding(@NonNull LinearLayout root, @NonNull WebView webView, @NonNull Button closeButton, @NonNull Button agreeButton) {
    this.root = root;
    this.webView = webView;
    this.closeButton = closeButton;
    this.agreeButton = agreeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Inflation never attaches the root; it is added to
    // the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order and stop at the first miss. At that point id still holds the
    // missing view's id.
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.agree_button;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AgreementBinding((LinearLayout) rootView, webView, closeButton, agreeButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
