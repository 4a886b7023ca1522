/*
 * Typed references for the about-us layout: toolbar, logo, app name, version and the two agreement
 * text views. inflate inflates without attaching, adds the root to the parent when asked, and then
 * calls bind. bind looks up the six children by id in order, casts the root to LinearLayout, and
 * stops at the first id it cannot find with a NullPointerException that names it. The fields carry
 * no nullness annotations, but bind builds a binding only when every view was found, so none of
 * them is null.
 */
package com.belberio.norvatro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.profile.R;

/**
 * Typed view references for the layout activity_about_us.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * A root that is not a LinearLayout makes bind throw ClassCastException.
   */
  public final LinearLayout rootView;

  public final Toolbar toolbar;

  public final ImageView ivLogo;

  public final TextView tvAppName;

  public final TextView tvVersion;

  public final TextView tvClientAgreement;

  public final TextView tvClientLicence;

  private ActivityAboutUsBinding(LinearLayout rootView, Toolbar toolbar, ImageView ivLogo,
      TextView tvAppName, TextView tvVersion, TextView tvClientAgreement, TextView tvClientLicence) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
    this.tvClientAgreement = tvClientAgreement;
    this.tvClientLicence = tvClientLicence;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the root is not added twice; addView below attaches it instead, and
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutUsBinding bind(View rootView) {
    // Records the id currently being looked up so the exception below can name it.
    int id;
    // Any break skips the return and goes to the exception; for example, a missing tv_version
    // stops the search before tv_client_agreement is looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }
      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }
      id = R.id.tv_client_agreement;
      TextView tvClientAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvClientAgreement == null) {
        break missingId;
      }
      id = R.id.tv_client_licence;
      TextView tvClientLicence = ViewBindings.findChildViewById(rootView, id);
      if (tvClientLicence == null) {
        break missingId;
      }
      return new ActivityAboutUsBinding((LinearLayout) rootView, toolbar, ivLogo, tvAppName,
          tvVersion, tvClientAgreement, tvClientLicence);
    }
    // The name is the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
