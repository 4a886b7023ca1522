/*
 * Holds the device-type picker layout's root and four children, built either by inflating
 * activityWorkOrderChoiceDeviceTypeNew or by binding an existing view. Both inflate overloads end
 * in bind, which finds each child by id and throws if one is absent. Only references are stored
 * here, so any link between tabLayout and viewPager, such as tabs following pages, is left to the
 * code that uses this binding.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.google.android.material.tabs.TabLayout;

/**
 * The device-type picker: toolbar, the level tabs and their pages.
 */
public final class ActivityWorkOrderChoiceDeviceTypeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * contentGroup is a second LinearLayout, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWorkOrderChoiceDeviceTypeNewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TabLayout tabLayout, @NonNull LinearLayout contentGroup, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.contentGroup = contentGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderChoiceDeviceTypeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderChoiceDeviceTypeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always sees the layout's own
    // root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.activityWorkOrderChoiceDeviceTypeNew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderChoiceDeviceTypeNewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view that was not
    // found. For example, if the pager is missing, the toolbar, tabs and content group resolve,
    // and the error names viewPager.
    missingId: {
      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.contentGroup;
      LinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityWorkOrderChoiceDeviceTypeNewBinding((LinearLayout) rootView, toolbar, tabLayout, contentGroup, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
