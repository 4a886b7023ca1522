/*
 * Binds the task_radio_filter_2 layout: a LinearLayout root with a RadioGroup, two RadioButtons, a
 * RecyclerView and two included sub-layouts wrapped in ImageLabelsBinding and
 * RecordAudioDetailBinding. inflate builds the tree and passes it to bind. bind finds each child
 * by ViewIds in order and binds each include as soon as it is found. A missing child stops the
 * process with a NullPointerException naming its ID, and errors from either nested bind propagate
 * unchanged.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskRadioFilter2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final ImageLabelsBinding firstInclude;

  /**
   * This is the same object as rootView, filled by a cast of the root in bind.
   */
  @NonNull
  public final LinearLayout filterContainer;

  /**
   * Binding of the view under ViewIds.secondInclude; RecordAudioDetailBinding.bind resolves that
   * view's children.
   */
  @NonNull
  public final RecordAudioDetailBinding secondInclude;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RecyclerView recyclerView;

  public TaskRadioFilter2Binding(@NonNull LinearLayout rootView, @NonNull RadioButton firstRadio,
      @NonNull ImageLabelsBinding firstInclude, @NonNull LinearLayout filterContainer,
      @NonNull RecordAudioDetailBinding secondInclude, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton secondRadio, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstRadio = firstRadio;
    this.firstInclude = firstInclude;
    this.filterContainer = filterContainer;
    this.secondInclude = secondInclude;
    this.radioGroup = radioGroup;
    this.secondRadio = secondRadio;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskRadioFilter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unlike the one-argument form, this overload lets a container supply layout params. Attaching
   * is done by addView only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static TaskRadioFilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is given by its resource reference task_radio_filter_2, and every ID checked in
    // bind must occur in it.
    View root = inflater.inflate(com.belberio.norvatro.task.R.layout.task_radio_filter_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskRadioFilter2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.firstRadio;
      RadioButton firstRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }
      id = ViewIds.firstInclude;
      View firstInclude = ViewBindings.findChildViewById(rootView, id);
      if (firstInclude == null) {
        break missingId;
      }
      // The first include is bound before secondInclude is searched, so a failure inside
      // ImageLabelsBinding.bind surfaces before any later lookup.
      ImageLabelsBinding binding_firstInclude = ImageLabelsBinding.bind(firstInclude);

      // This root cast comes after two lookups: a root that is not a LinearLayout fails here with
      // a ClassCastException once firstRadio and firstInclude were found.
      LinearLayout filterContainer = (LinearLayout) rootView;
      id = ViewIds.secondInclude;
      View secondInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondInclude == null) {
        break missingId;
      }
      RecordAudioDetailBinding binding_secondInclude = RecordAudioDetailBinding.bind(secondInclude);

      id = ViewIds.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      id = ViewIds.secondRadio;
      RadioButton secondRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }
      // The RecyclerView is looked up with the shared ViewIds.list constant, not
      // ViewIds.recyclerView.
      id = ViewIds.list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new TaskRadioFilter2Binding((LinearLayout) rootView, firstRadio, binding_firstInclude,
          filterContainer, binding_secondInclude, radioGroup, secondRadio, recyclerView);
    }
    // Example: with no RadioGroup, id holds ViewIds.radioGroup after the break, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
