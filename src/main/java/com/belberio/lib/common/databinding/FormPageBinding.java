/*
 * Binds the formPage layout: a ConstraintLayout root holding seven custom form widgets, namely a
 * large text area, two choice views, an image selector, a user-image adder, a phone input and a
 * text selector. inflate creates the view tree from LayoutResourceIds.formPage and hands it to
 * bind, which resolves each widget by ID and fails fast with a NullPointerException naming the
 * first missing one. The constructor's parameter order follows bind's lookup order rather than the
 * field declaration order, so code building an instance directly must follow the signature, not
 * the field list.
 */
package com.belberio.lib.common.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.forms.FormChoiceView;
import com.belberio.lib.common.view.forms.FormInputPhoneView;
import com.belberio.lib.common.view.forms.FormLargeAreaEditInputView;
import com.belberio.lib.common.view.forms.FormSelectImageView;
import com.belberio.lib.common.view.forms.FormSelectTextView;
import com.belberio.lib.common.view.forms.FormUserImageAddView;

import app.res.LayoutResourceIds;
import app.res.ResourceIds;

/**
 * FormPageBinding
 * Generated ViewBinding for FormPageBinding 布局。
 * 包含多个子组件绑定，便于通过代码访问。
 */
public final class FormPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * firstChoice and secondChoice share the FormChoiceView type and are told apart only by their
   * resource IDs, ResourceIds.firstChoice and ResourceIds.secondChoice.
   */
  @NonNull
  public final FormChoiceView firstChoice;

  @NonNull
  public final FormLargeAreaEditInputView largeAreaInput;

  @NonNull
  public final FormUserImageAddView imageAddView;

  @NonNull
  public final FormSelectImageView imageSelector;

  @NonNull
  public final FormInputPhoneView phoneInput;

  @NonNull
  public final FormChoiceView secondChoice;

  @NonNull
  public final FormSelectTextView textSelector;

  /**
   * The two FormChoiceView parameters sit side by side, so swapping firstChoice and secondChoice
   * at a call site compiles and runs but binds each field to the other view.
   */
  public FormPageBinding(@NonNull ConstraintLayout root,
      @NonNull FormLargeAreaEditInputView largeAreaInput, @NonNull FormChoiceView firstChoice,
      @NonNull FormChoiceView secondChoice, @NonNull FormSelectImageView imageSelector,
      @NonNull FormUserImageAddView imageAddView, @NonNull FormInputPhoneView phoneInput,
      @NonNull FormSelectTextView textSelector) {
    this.root = root;
    this.firstChoice = firstChoice;
    this.largeAreaInput = largeAreaInput;
    this.imageAddView = imageAddView;
    this.imageSelector = imageSelector;
    this.phoneInput = phoneInput;
    this.secondChoice = secondChoice;
    this.textSelector = textSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, and its root has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater compute LayoutParams from the
    // parent without adding the view, so addView below attaches it with those params exactly once.
    View root = inflater.inflate(LayoutResourceIds.formPage, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormPageBinding bind(@NonNull View rootView) {
    int id;
    // Bind child: largeAreaInput
    id = ResourceIds.largeAreaInput;
    // Lookups happen in constructor-argument order, and the first absent ID aborts binding, so the
    // widgets after it are never searched.
    FormLargeAreaEditInputView largeAreaInput = ViewBindings.findChildViewById(rootView, id);
    if (largeAreaInput == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: firstChoice
    id = ResourceIds.firstChoice;
    FormChoiceView firstChoice = ViewBindings.findChildViewById(rootView, id);
    if (firstChoice == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: secondChoice
    id = ResourceIds.secondChoice;
    FormChoiceView secondChoice = ViewBindings.findChildViewById(rootView, id);
    if (secondChoice == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: imageSelector
    id = ResourceIds.imageSelector;
    FormSelectImageView imageSelector = ViewBindings.findChildViewById(rootView, id);
    if (imageSelector == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: imageAddView
    id = ResourceIds.imageAddView;
    FormUserImageAddView imageAddView = ViewBindings.findChildViewById(rootView, id);
    if (imageAddView == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: phoneInput
    id = ResourceIds.phoneInput;
    FormInputPhoneView phoneInput = ViewBindings.findChildViewById(rootView, id);
    if (phoneInput == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }
    // Bind child: textSelector
    id = ResourceIds.textSelector;
    FormSelectTextView textSelector = ViewBindings.findChildViewById(rootView, id);
    if (textSelector == null) {

      Resources res = rootView.getResources();
      throw new NullPointerException("Missing required view with ID: " + res.getResourceName(id));
    }

    // Casting to ConstraintLayout requires the layout's top element to be that type; otherwise a
    // ClassCastException follows the seven successful child lookups.
    return new FormPageBinding((ConstraintLayout) rootView, largeAreaInput, firstChoice, secondChoice, imageSelector, imageAddView, phoneInput, textSelector);
  }
}
