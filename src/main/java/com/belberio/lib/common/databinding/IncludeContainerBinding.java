/*
 * Binds a FrameLayout root that hosts three included sections, each wrapped in its own nested
 * binding object. inflate creates the tree from its layout resource, adds it to the parent only
 * when asked, and calls bind. bind finds each section's view below the root by id, then
 * immediately hands that view to the matching nested binding's bind, in the order button-image,
 * image-text, single-layout. The outer error here covers only a section view that is absent; a
 * failure inside a nested bind propagates from that call unchanged. The footer is not a child
 * lookup but the root itself.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the nested binding built from the section's view, so callers reach the section's
   * children through it rather than through this class.
   */
  @NonNull
  public final ButtonImageBinding buttonImageSection;

  @NonNull
  public final ImageText1Binding imageTextSection;

  @NonNull
  public final SingleLayoutBinding singleLayoutSection;

  /**
   * Set from the root, so footer and rootView are the same FrameLayout.
   */
  @NonNull
  public final FrameLayout footer;

  public IncludeContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonImageBinding buttonImageSection, @NonNull ImageText1Binding imageTextSection,
      @NonNull SingleLayoutBinding singleLayoutSection, @NonNull FrameLayout footer) {
    this.rootView = rootView;
    this.buttonImageSection = buttonImageSection;
    this.imageTextSection = imageTextSection;
    this.singleLayoutSection = singleLayoutSection;
    this.footer = footer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only then bound, so the nested binds below search the
    // fully inflated tree.
    View root = inflater.inflate(LayoutResourceIds.includeContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContainerBinding bind(@NonNull View rootView) {
    // A missing included view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ResourceIds.buttonImageSection;
      // Only the section's own view is located here, typed as a plain View; its children are
      // resolved by the nested bind on the next line.
      View buttonImageSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonImageSection == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, so a problem in an earlier
      // section surfaces before later sections are searched.
      ButtonImageBinding binding_buttonImageSection = ButtonImageBinding.bind(buttonImageSection);

      id = ResourceIds.imageTextSection;
      View imageTextSection = ViewBindings.findChildViewById(rootView, id);
      if (imageTextSection == null) {
        break missingId;
      }
      // The included view must have the ImageText1Binding layout, or that bind fails with its own
      // message.
      ImageText1Binding binding_imageTextSection = ImageText1Binding.bind(imageTextSection);

      id = ResourceIds.singleLayoutSection;
      View singleLayoutSection = ViewBindings.findChildViewById(rootView, id);
      if (singleLayoutSection == null) {
        break missingId;
      }
      // The last nested bind runs before the footer cast, so all three sections are validated even
      // when the root type is wrong.
      SingleLayoutBinding binding_singleLayoutSection = SingleLayoutBinding.bind(singleLayoutSection);

      // A root that is not a FrameLayout throws ClassCastException here, after all three sections
      // have been bound.
      FrameLayout footer = (FrameLayout) rootView;

      return new IncludeContainerBinding((FrameLayout) rootView, binding_buttonImageSection,
          binding_imageTextSection, binding_singleLayoutSection, footer);
    }
    // Only the three section ids can reach this line; errors from inside the nested binds leave
    // through those calls with their own messages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
