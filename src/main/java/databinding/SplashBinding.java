/*
 * Binds the splash layout, whose only bound view is its FrameLayout root. inflate loads the
 * layout, adds it to the parent when attachToParent is true, and passes the root to bind. bind
 * wraps the root without any child lookups or missing-view check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belberio.norvatro.R;

/**
 * View binding of layout/splash.
 */
public final class SplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  private SplashBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with a ClassCastException.
    return new SplashBinding((FrameLayout) rootView);
  }
}
