/*
 * Binds the activity_main layout. inflate loads the layout and hands its root to bind. bind looks
 * up the view pager and the tab view by id and keeps them, with the root, as final fields. bind
 * throws a NullPointerException naming the first required view it cannot find, so a returned
 * binding never holds a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.belberio.norvatro.view.CustomTabView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.R;

/**
 * View binding of layout/activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CustomTabView tabView;

  private ActivityMainBinding(@NonNull ConstraintLayout root, @NonNull ViewPager2 viewPager, @NonNull CustomTabView tabView) {
    this.root = root;
    this.viewPager = viewPager;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. Inflation never attaches it;
    // the addView below does that, only when attachToParent asks.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a miss breaks out of the block with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_view;
      CustomTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, viewPager, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
