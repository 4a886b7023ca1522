/*
 * Gives typed access to the three buttons of the taskThreeButton layout. inflate builds the tree
 * and passes its root to bind, which checks the buttons in order and either returns a binding or
 * throws naming the first one absent.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

public final class TaskThreeButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  public TaskThreeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskThreeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return TaskThreeButtonBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TaskThreeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; addView attaches
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.taskThreeButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TaskThreeButtonBinding.bind(root);
  }

  @NonNull
  public static TaskThreeButtonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // ViewIds.buttonOne, buttonTwo and buttonThree map to firstButton, secondButton and
      // thirdButton in that order, and swapping two ids here would swap the fields they fill.
      id = ViewIds.buttonOne;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.buttonTwo;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.buttonThree;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException once all three buttons are found.
      return new TaskThreeButtonBinding((ConstraintLayout) rootView, firstButton, secondButton,
          thirdButton);
    }
    // id holds the first null lookup, for example ViewIds.buttonThree when only the third button
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
