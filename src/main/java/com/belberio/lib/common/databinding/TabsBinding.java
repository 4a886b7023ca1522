/*
 * Binds a tab area layout under a ConstraintLayout root: two TabLayouts, a CustomTabView and an
 * included search bar. bind resolves the children by id in order and wraps the included layout in
 * its own SearchInputBinding. Callers reach that bar's views through includedTabBar rather than
 * through this class.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belberio.norvatro.view.CustomTabView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutResourceIds;
import app.res.ResourceIds;

public final class TabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTabView customTab;

  /**
   * This field is a nested binding, not a View. Its root is the view found under the include's id
   * in bind.
   */
  @NonNull
  public final SearchInputBinding includedTabBar;

  @NonNull
  public final TabLayout secondTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  public TabsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull SearchInputBinding includedTabBar, @NonNull TabLayout secondTabLayout,
      @NonNull CustomTabView customTab) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.includedTabBar = includedTabBar;
    this.secondTabLayout = secondTabLayout;
    this.customTab = customTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only. attachToParent true with a null parent fails when the
    // view is added on the next line.
    View root = inflater.inflate(LayoutResourceIds.tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.includedTabBar;
      // The include is found as a plain View because only its id is known here. Its own children
      // are resolved by the nested bind on the next line.
      View includedTabBar = ViewBindings.findChildViewById(rootView, id);
      if (includedTabBar == null) {
        break missingId;
      }
      // The nested bind runs before secondTabLayout and customTab are looked up. Any exception it
      // raises therefore surfaces ahead of a view missing from this layout.
      SearchInputBinding binding_includedTabBar = SearchInputBinding.bind(includedTabBar);

      id = ResourceIds.secondTabLayout;
      TabLayout secondTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondTabLayout == null) {
        break missingId;
      }

      id = ResourceIds.customTab;
      CustomTabView customTab = ViewBindings.findChildViewById(rootView, id);
      if (customTab == null) {
        break missingId;
      }

      // The binding stores the nested SearchInputBinding, not the raw include view found above.
      return new TabsBinding((ConstraintLayout) rootView, tabLayout, binding_includedTabBar,
          secondTabLayout, customTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
