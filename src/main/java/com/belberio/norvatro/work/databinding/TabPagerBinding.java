/*
 * Binds the tab_pager_layout views under a ConstraintLayout root to typed fields: a header
 * container, a divider, a TabLayout, a Toolbar, title and subtitle labels, and a ViewPager2. bind
 * resolves each of the seven required children by id and throws, naming the first one absent. The
 * inflate overloads inflate the layout, attach it to a parent on request, and hand it to bind.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belberio.norvatro.work.R;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout headerLayout;

  public final View horizontalDivider;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final ViewPager2 viewpager2;

  public TabPagerBinding(ConstraintLayout root, ConstraintLayout headerLayout,
      View horizontalDivider, TabLayout tabs, Toolbar toolbar, TextView tvTitle,
      TextView tvSubtitle, ViewPager2 viewpager2) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.horizontalDivider = horizontalDivider;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.viewpager2 = viewpager2;
  }

  /**
   * The labeled block keeps the lookups flat: any null breaks straight to the throw. Because id
   * was set just before that lookup, the message names the view that failed. For example, a
   * missing tabs view leaves id as R.id.tabs after two successful lookups.
   */
  public static TabPagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new TabPagerBinding((ConstraintLayout) rootView, headerLayout, horizontalDivider, tabs,
          toolbar, tvTitle, tvSubtitle, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TabPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only lends layout params during inflation. Attachment is done by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.tab_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
