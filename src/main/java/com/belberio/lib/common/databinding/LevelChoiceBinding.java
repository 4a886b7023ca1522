/*
 * Gives a level-choice page typed access to its search row, search field, empty-state block and
 * list. inflate builds the view tree and defers to bind. bind looks up the four children in a
 * fixed order and wraps the found empty view in a LayoutSearchEmptyBinding, so its title is
 * reachable as empty.title. An object is built only when every lookup finds a view.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.R;

/** View binding of layout/level_choice: one page of the level picker, a search box over a list. */
public final class LevelChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutSearchEmptyBinding empty;

  @NonNull
  public final RecyclerView recyclerView;

  private LevelChoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch, @NonNull EditText etSearch,
      @NonNull LayoutSearchEmptyBinding empty, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.etSearch = etSearch;
    this.empty = empty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand keeps the inflated root, not parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.level_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps to the single throw with id still set to that lookup, so the message
    // names the first missing view in the order llSearch, etSearch, empty, recyclerView.
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // LayoutSearchEmptyBinding.bind throws if the included block lacks its title; a root that is
      // not a LinearLayout throws ClassCastException.
      return new LevelChoiceBinding((LinearLayout) rootView, llSearch, etSearch, LayoutSearchEmptyBinding.bind(empty), recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
