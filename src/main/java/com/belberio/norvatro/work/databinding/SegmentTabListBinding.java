/*
 * Binds the segment_tab_list_layout views under a CoordinatorLayout root to typed fields, twelve
 * children in all. One of them, the included title bar, is wrapped in its own
 * AppBarToolbarBinding. bind looks up every required child by id in a fixed order and throws,
 * naming the first one not found. The inflate overloads inflate the layout, optionally attach it
 * to a parent, and pass the result to bind. The fields are final and set only in the constructor.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.databinding.AppBarToolbarBinding;
import com.belberio.lib.common.view.segmentTab.SegmentTabView;

public final class SegmentTabListBinding implements ViewBinding {
  public final CoordinatorLayout root;

  public final Button actionButton;

  public final LinearLayout containerLayout;

  /**
   * Looked up by R.id.list_header_layout, so the field name does not match the layout id.
   */
  public final ConstraintLayout headerLayout;

  /**
   * Looked up by R.id.listDivider rather than by an id of the same name.
   */
  public final View horizontalDivider;

  /**
   * Holds the binding built from the included title view rather than the view itself.
   */
  public final AppBarToolbarBinding includeTitle;

  public final ImageView imageView;

  public final RecyclerView rvList;

  public final SegmentTabView segmentTab;

  public final TextView tvLabel;

  public final TextView tvTitle;

  public final TextView tvContent;

  public final TextView tvValue;

  public SegmentTabListBinding(CoordinatorLayout root, Button actionButton,
      LinearLayout containerLayout, ConstraintLayout headerLayout, View horizontalDivider,
      AppBarToolbarBinding includeTitle, ImageView imageView, RecyclerView rvList,
      SegmentTabView segmentTab, TextView tvLabel, TextView tvTitle, TextView tvContent,
      TextView tvValue) {
    this.root = root;
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.horizontalDivider = horizontalDivider;
    this.includeTitle = includeTitle;
    this.imageView = imageView;
    this.rvList = rvList;
    this.segmentTab = segmentTab;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvValue = tvValue;
  }

  /**
   * id always holds the id of the lookup in progress, so a break leaves it on the first missing
   * view. For instance, if segmentTab is absent, the first seven lookups pass, id ends as
   * R.id.segmentTab, and the exception names that resource. Views later in the order are not
   * checked once one fails.
   */
  public static SegmentTabListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.list_header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.listDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // The include is found as a plain View and is bound by AppBarToolbarBinding.bind before the
      // remaining lookups run.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      AppBarToolbarBinding bindIncludeTitle = AppBarToolbarBinding.bind(includeTitle);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.segmentTab;
      SegmentTabView segmentTab = ViewBindings.findChildViewById(rootView, id);
      if (segmentTab == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all lookups succeed, so a root of another
      // type fails here with a ClassCastException rather than the missing-view message.
      return new SegmentTabListBinding((CoordinatorLayout) rootView, actionButton, containerLayout,
          headerLayout, horizontalDivider, bindIncludeTitle, imageView, rvList, segmentTab, tvLabel,
          tvTitle, tvContent, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SegmentTabListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return root;
  }

  public static SegmentTabListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params to the inflater. The view is attached by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.segment_tab_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
