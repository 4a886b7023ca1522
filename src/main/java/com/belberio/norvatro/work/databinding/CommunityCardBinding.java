/*
 * Wraps the item_community_card layout, a LinearLayout holding one TextView, so callers reach that
 * text view through a field. inflate builds the tree detached and passes it to bind, which looks
 * the child up once and fails fast if it is absent.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;

/**
 * Binding for item_community_card: one row with the community's name.
 */
public final class CommunityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView communityName;

  private CommunityCardBinding(@NonNull LinearLayout rootView, @NonNull TextView communityName) {
    this.rootView = rootView;
    this.communityName = communityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout's own root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_community_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCardBinding bind(@NonNull View rootView) {
    int id = R.id.communityName;
    TextView communityName = ViewBindings.findChildViewById(rootView, id);
    // A missing child ends binding with a NullPointerException naming the id's resource, instead
    // of returning a binding with a null field.
    if (communityName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CommunityCardBinding((LinearLayout) rootView, communityName);
  }
}
