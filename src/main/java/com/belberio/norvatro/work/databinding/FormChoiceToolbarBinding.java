/*
 * Binds a form_choice_toolbar screen: a CoordinatorLayout root holding four FormChoiceView
 * pickers, a toolbar, three text views and eight included sections, each bound through its own
 * binding class. bind walks the ids in a fixed order; for each section it first finds the included
 * root view, then passes it to that section's bind, so the result exposes nested bindings rather
 * than raw section views. An absent view at either level makes bind throw before an instance is
 * created.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.view.forms.FormChoiceView;

public final class FormChoiceToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FormChoiceView choiceOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final FormChoiceView choiceTwo;

  /**
   * The section fields are bindings, not views; use their getRoot() to reach the included view
   * itself.
   */
  @NonNull
  public final StatsRowBinding sectionOne;

  @NonNull
  public final EightTextBinding sectionTwo;

  @NonNull
  public final TwoTextItemBinding sectionThree;

  @NonNull
  public final SearchFormItemBinding sectionFour;

  @NonNull
  public final CheckableFormBinding sectionFive;

  /**
   * Same binding class as sectionTwo but bound to a different included view, so its text views are
   * distinct from sectionTwo's.
   */
  @NonNull
  public final EightTextBinding sectionSix;

  @NonNull
  public final TextFieldsBinding sectionSeven;

  @NonNull
  public final RadioFilter2Binding sectionEight;

  @NonNull
  public final FormChoiceView choiceThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final FormChoiceView choiceFour;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textThree;

  /**
   * Stores every view and nested binding as given; nothing here checks that the bindings belong to
   * rootView, so only bind guarantees that.
   */
  public FormChoiceToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FormChoiceView choiceOne, @NonNull TextView textOne,
      @NonNull FormChoiceView choiceTwo, @NonNull StatsRowBinding sectionOne,
      @NonNull EightTextBinding sectionTwo, @NonNull TwoTextItemBinding sectionThree,
      @NonNull SearchFormItemBinding sectionFour, @NonNull CheckableFormBinding sectionFive,
      @NonNull EightTextBinding sectionSix, @NonNull TextFieldsBinding sectionSeven,
      @NonNull RadioFilter2Binding sectionEight, @NonNull FormChoiceView choiceThree,
      @NonNull TextView textTwo, @NonNull FormChoiceView choiceFour, @NonNull Toolbar toolbar,
      @NonNull TextView textThree) {
    this.rootView = rootView;
    this.choiceOne = choiceOne;
    this.textOne = textOne;
    this.choiceTwo = choiceTwo;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.choiceThree = choiceThree;
    this.textTwo = textTwo;
    this.choiceFour = choiceFour;
    this.toolbar = toolbar;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormChoiceToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormChoiceToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflating keeps root as the layout's CoordinatorLayout rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.form_choice_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormChoiceToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so a break leaves it on the first missing outer view; e.g.
    // with choice_one present and toolbar_text_one absent, the message names toolbar_text_one and
    // nothing after it is checked.
    missingId: {
      id = R.id.choice_one;
      FormChoiceView choiceOne = ViewBindings.findChildViewById(rootView, id);
      if (choiceOne == null) {
        break missingId;
      }

      id = R.id.toolbar_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.choice_two;
      FormChoiceView choiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (choiceTwo == null) {
        break missingId;
      }

      // Each section is located by its include id first, and only then is its own bind run on that
      // subtree.
      id = R.id.section_one;
      View sectionOne = ViewBindings.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }
      // If the included view exists but lacks one of its children, StatsRowBinding.bind throws its
      // own NullPointerException, which escapes directly instead of breaking to the label, so the
      // message names the inner id, not section_one.
      StatsRowBinding binding_sectionOne = StatsRowBinding.bind(sectionOne);

      id = R.id.section_two;
      View sectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }
      EightTextBinding binding_sectionTwo = EightTextBinding.bind(sectionTwo);

      id = R.id.section_three;
      View sectionThree = ViewBindings.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }
      TwoTextItemBinding binding_sectionThree = TwoTextItemBinding.bind(sectionThree);

      id = R.id.section_four;
      View sectionFour = ViewBindings.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }
      SearchFormItemBinding binding_sectionFour = SearchFormItemBinding.bind(sectionFour);

      id = R.id.section_five;
      View sectionFive = ViewBindings.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }
      CheckableFormBinding binding_sectionFive = CheckableFormBinding.bind(sectionFive);

      id = R.id.section_six;
      View sectionSix = ViewBindings.findChildViewById(rootView, id);
      if (sectionSix == null) {
        break missingId;
      }
      // Binding section_six with the same class as section_two works because each search starts at
      // that section's own root: text_one inside section_two and text_one inside section_six
      // resolve to different views.
      EightTextBinding binding_sectionSix = EightTextBinding.bind(sectionSix);

      id = R.id.section_seven;
      View sectionSeven = ViewBindings.findChildViewById(rootView, id);
      if (sectionSeven == null) {
        break missingId;
      }
      TextFieldsBinding binding_sectionSeven = TextFieldsBinding.bind(sectionSeven);

      id = R.id.section_eight;
      View sectionEight = ViewBindings.findChildViewById(rootView, id);
      if (sectionEight == null) {
        break missingId;
      }
      RadioFilter2Binding binding_sectionEight = RadioFilter2Binding.bind(sectionEight);

      id = R.id.choice_three;
      FormChoiceView choiceThree = ViewBindings.findChildViewById(rootView, id);
      if (choiceThree == null) {
        break missingId;
      }

      id = R.id.toolbar_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.choice_four;
      FormChoiceView choiceFour = ViewBindings.findChildViewById(rootView, id);
      if (choiceFour == null) {
        break missingId;
      }

      // The toolbar comes late in the order, so a missing toolbar is reported only when every
      // earlier view and every section bound without error.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text_three;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; a different root type throws ClassCastException here
      // after all lookups and nested binds succeeded.
      return new FormChoiceToolbarBinding((CoordinatorLayout) rootView, choiceOne, textOne,
          choiceTwo, binding_sectionOne, binding_sectionTwo, binding_sectionThree,
          binding_sectionFour, binding_sectionFive, binding_sectionSix, binding_sectionSeven,
          binding_sectionEight, choiceThree, textTwo, choiceFour, toolbar, textThree);
    }
    // Reached only for outer views; errors inside a section come from that section's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
