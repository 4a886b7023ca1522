/*
 * Wraps the task list layout's root and ten child views in a typed holder. Both inflate overloads
 * end in bind, which finds the children by id in a fixed order. It either returns a binding with
 * all ten set or throws, naming the first one that is absent. The fields are public and final, so
 * screens read the views directly but cannot replace them.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belberio.lib.common.view.text.CheckedCountTextView;
import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

/**
 * The plan-job history and work-order lists: toolbar (with the community title and the search
 * button the work-order list uses), the status/type/date filter buttons and the refreshable list.
 */
public final class ActivityTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The status and type buttons are CheckedCountTextView, while the date and filter buttons below
   * are plain CheckedTextView. Each lookup result is cast to its field's type, so a view of
   * another class under one of these ids throws ClassCastException in bind.
   */
  @NonNull
  public final CheckedCountTextView btnWorkOrderStatus;

  @NonNull
  public final CheckedCountTextView btnWorkOrderType;

  @NonNull
  public final CheckedTextView btnWorkOrderDatetime;

  @NonNull
  public final CheckedTextView btnWorkOrderFilter;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Like every field, the title is searched from the root. findViewById descends into nested
   * groups, so a view inside the toolbar is still found.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageButton backButton;

  private ActivityTaskListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull CheckedCountTextView btnWorkOrderStatus, @NonNull CheckedCountTextView btnWorkOrderType, @NonNull CheckedTextView btnWorkOrderDatetime, @NonNull CheckedTextView btnWorkOrderFilter, @NonNull FrameLayout contentLayout, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull ImageButton backButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnWorkOrderStatus = btnWorkOrderStatus;
    this.btnWorkOrderType = btnWorkOrderType;
    this.btnWorkOrderDatetime = btnWorkOrderDatetime;
    this.btnWorkOrderFilter = btnWorkOrderFilter;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, so callers can use LinearLayout methods on the root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind always gets the layout's own
    // root. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.activityTaskList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, and a null result breaks out with that id. For
    // example, if the date button is missing, the toolbar, status and type lookups succeed, id
    // becomes ViewIds.btnWorkOrderDatetime, and the break skips the remaining six lookups.
    missingId: {
      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.btnWorkOrderStatus;
      CheckedCountTextView btnWorkOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderStatus == null) {
        break missingId;
      }

      id = ViewIds.btnWorkOrderType;
      CheckedCountTextView btnWorkOrderType = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderType == null) {
        break missingId;
      }

      id = ViewIds.btnWorkOrderDatetime;
      CheckedTextView btnWorkOrderDatetime = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderDatetime == null) {
        break missingId;
      }

      id = ViewIds.btnWorkOrderFilter;
      CheckedTextView btnWorkOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkOrderFilter == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityTaskListBinding((LinearLayout) rootView, toolbar, btnWorkOrderStatus, btnWorkOrderType, btnWorkOrderDatetime, btnWorkOrderFilter, contentLayout, refreshLayout, recyclerView, titleText, backButton);
    }
    // getResourceName gives the name in package:type/entry form, so the message names the missing
    // view by its id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
