/*
 * Binds the included_panel layout, a LinearLayout made of three included sub-layouts and a tab
 * group over a pager. bind looks up each child in a fixed order and wraps each included view in
 * its own binding as soon as it is found. The first missing id stops the process with a
 * NullPointerException that names it.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.databinding.PlainViewBinding2;
import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.norvatro.task.utils.WrapContentViewPager;

/**
 * Binding for the included_panel layout of the old work-order detail page: the info panel, the
 * partner system's header and labels, and the progress / comment tabs over their pager.
 */
public final class IncludedPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included info panel, built from the included view's root.
   */
  @NonNull
  public final RecordAudioDetailBinding infoPanel;

  @NonNull
  public final PlainViewBinding2 crlandHeader;

  @NonNull
  public final ImageLabelsBinding crlandPanel;

  @NonNull
  public final RadioGroup tabGroup;

  /**
   * Bound to the view with id progressTab.
   */
  @NonNull
  public final RadioButton defaultTab;

  /**
   * Bound to the view with id commentTab.
   */
  @NonNull
  public final RadioButton commentTitle;

  @NonNull
  public final WrapContentViewPager viewPager;

  private IncludedPanelBinding(@NonNull LinearLayout rootView,
      @NonNull RecordAudioDetailBinding infoPanel,
      @NonNull PlainViewBinding2 crlandHeader,
      @NonNull ImageLabelsBinding crlandPanel,
      @NonNull RadioGroup tabGroup,
      @NonNull RadioButton defaultTab,
      @NonNull RadioButton commentTitle,
      @NonNull WrapContentViewPager viewPager) {
    this.rootView = rootView;
    this.infoPanel = infoPanel;
    this.crlandHeader = crlandHeader;
    this.crlandPanel = crlandPanel;
    this.tabGroup = tabGroup;
    this.defaultTab = defaultTab;
    this.commentTitle = commentTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to parent below only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(LayoutIds.includedPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedPanelBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so that the error after a break names the missing
    // view.
    int id;
    // A missing child breaks out before anything is constructed, so the constructor runs only when
    // all seven children are present.
    missingId: {
      id = ViewIds.infoPanel;
      View infoPanelView = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelView == null) {
        break missingId;
      }
      // The nested bind runs at once and can throw its own missing-view error for a view inside
      // the info panel before the later lookups run.
      RecordAudioDetailBinding infoPanel = RecordAudioDetailBinding.bind(infoPanelView);

      id = ViewIds.crlandHeader;
      View crlandHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (crlandHeaderView == null) {
        break missingId;
      }
      // Also binds right away, so a fault inside the header is reported before the panel and tab
      // lookups run.
      PlainViewBinding2 crlandHeader = PlainViewBinding2.bind(crlandHeaderView);

      id = ViewIds.crlandPanel;
      View crlandPanelView = ViewBindings.findChildViewById(rootView, id);
      if (crlandPanelView == null) {
        break missingId;
      }
      ImageLabelsBinding crlandPanel = ImageLabelsBinding.bind(crlandPanelView);

      id = ViewIds.tabGroup;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      // The lookup uses the progressTab id, but the result is stored as defaultTab.
      id = ViewIds.progressTab;
      RadioButton defaultTab = ViewBindings.findChildViewById(rootView, id);
      if (defaultTab == null) {
        break missingId;
      }

      id = ViewIds.commentTab;
      RadioButton commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      // The view with this id must be a WrapContentViewPager, or the assignment throws
      // ClassCastException.
      WrapContentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new IncludedPanelBinding((LinearLayout) rootView, infoPanel, crlandHeader,
          crlandPanel, tabGroup, defaultTab, commentTitle, viewPager);
    }
    // Only reached after a break; it turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
