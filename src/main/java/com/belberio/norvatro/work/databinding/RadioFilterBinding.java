/*
 * Gives typed access to the radio filter layout: a content container, a count text of type
 * CheckedCountTextView, a title, an icon, four radio buttons, a radio group and a divider. The
 * inflate overloads create the tree from LayoutResIds.radioFilter and pass the root to bind. bind
 * resolves the ten children by id in a fixed order. Only when all of them are present does it cast
 * the root to ConstraintLayout and build the binding; otherwise it names the first absent id in
 * the thrown NullPointerException.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.LayoutResIds;
import com.belberio.norvatro.work.WorkResourceIds;
import com.belberio.lib.common.view.text.CheckedCountTextView;

public final class RadioFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CheckedCountTextView countText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView icon;

  /**
   * Each option button is a separate field looked up by its own id, not read through radioGroup.
   * The lookup searches the whole subtree, so binding succeeds wherever the buttons sit under the
   * root.
   */
  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final RadioButton optionFour;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as a plain View, so any widget under the filterDivider id satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View divider;

  public RadioFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull CheckedCountTextView countText, @NonNull TextView title, @NonNull ImageView icon,
      @NonNull RadioButton optionOne, @NonNull RadioButton optionTwo,
      @NonNull RadioButton optionThree, @NonNull RadioButton optionFour,
      @NonNull RadioGroup radioGroup, @NonNull View divider) {
    this.rootView = rootView;
    this.content = content;
    this.countText = countText;
    this.title = title;
    this.icon = icon;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.radioGroup = radioGroup;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself, so the returned view is always the filter's
    // own root. When attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(LayoutResIds.radioFilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioFilterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = WorkResourceIds.filterContent;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id =  WorkResourceIds.filterCount;
      // The generic lookup casts to CheckedCountTextView at this assignment, so a plain TextView
      // under filterCount throws a ClassCastException rather than taking the missing-id path.
      CheckedCountTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id =  WorkResourceIds.filterTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id =  WorkResourceIds.filterIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id =  WorkResourceIds.filterOptionOne;
      RadioButton optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id =  WorkResourceIds.filterOptionTwo;
      RadioButton optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id =  WorkResourceIds.filterOptionThree;
      RadioButton optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id =  WorkResourceIds.filterOptionFour;
      RadioButton optionFour = ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id =  WorkResourceIds.filterRadioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id =  WorkResourceIds.filterDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new RadioFilterBinding((ConstraintLayout) rootView, content, countText, title, icon,
          optionOne, optionTwo, optionThree, optionFour, radioGroup, divider);
    }
    // Reached only by a break. The name comes from the root's Resources, so the message shows the
    // id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
