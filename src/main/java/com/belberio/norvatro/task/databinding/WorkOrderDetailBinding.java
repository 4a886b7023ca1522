/*
 * Holds typed references to the 23 required children of the work order detail layout, plus its
 * ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind looks up
 * each child in a fixed order, stops at the first absent one and throws a NullPointerException
 * that names it. When every child is present, bind hands them to the constructor by position.
 * Because seventeen of the arguments are TextViews, the order of bind's call and the constructor's
 * parameter list must be kept in step by hand.
 */
package com.belberio.norvatro.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.lib.common.view.audioRecord.view.RecordAudioPlayView;

/**
 * Holds the views of the work order detail layout. Each field is bound to the id of its own name;
 * the constructor's parameters and bind's locals keep their positional names.
 */
public final class WorkOrderDetailBinding implements ViewBinding {
  /**
   * The same view that was given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecordAudioPlayView audioPlayView;

  @NonNull
  public final TextView contactContent;

  @NonNull
  public final TextView contactTitle;

  /**
   * One of two RecyclerViews. This one comes from the rvContents id and fills the
   * firstRecyclerView parameter; rvImages fills the second.
   */
  @NonNull
  public final RecyclerView rvContents;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView problemLocationContent;

  @NonNull
  public final TextView problemLocationTitle;

  /**
   * The three ImageViews arrive as the first, second and third ImageView parameters, in the order
   * descriptionLeft, descriptionRight, ivCopyId.
   */
  @NonNull
  public final ImageView descriptionLeft;

  @NonNull
  public final ImageView descriptionRight;

  @NonNull
  public final TextView problemTypeContent;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ImageView ivCopyId;

  @NonNull
  public final TextView problemTypeTitle;

  @NonNull
  public final TextView requestContent;

  @NonNull
  public final TextView requestTitle;

  @NonNull
  public final TextView tvBorrowKey;

  @NonNull
  public final TextView tvBorrowKeyCome;

  @NonNull
  public final TextView tvBorrowKeyTime;

  @NonNull
  public final TextView tvWorkOrderId;

  @NonNull
  public final TextView typeContent;

  /**
   * textView15 to textView17 are the only TextView fields whose names match their constructor
   * parameters as well as their ids.
   */
  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * textView1 to textView14 fill contactContent to typeContent in the order those fields are
   * declared. A new view must therefore go at the same position in the parameter list, the
   * assignments and bind's call.
   */
  public WorkOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecordAudioPlayView audioPlayView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull RecyclerView firstRecyclerView,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull TextView textView6, @NonNull RecyclerView secondRecyclerView,
      @NonNull ImageView thirdImageView, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.audioPlayView = audioPlayView;
    this.contactContent = textView1;
    this.contactTitle = textView2;
    this.rvContents = firstRecyclerView;
    this.description = textView3;
    this.problemLocationContent = textView4;
    this.problemLocationTitle = textView5;
    this.descriptionLeft = firstImageView;
    this.descriptionRight = secondImageView;
    this.problemTypeContent = textView6;
    this.rvImages = secondRecyclerView;
    this.ivCopyId = thirdImageView;
    this.problemTypeTitle = textView7;
    this.requestContent = textView8;
    this.requestTitle = textView9;
    this.tvBorrowKey = textView10;
    this.tvBorrowKeyCome = textView11;
    this.tvBorrowKeyTime = textView12;
    this.tvWorkOrderId = textView13;
    this.typeContent = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  /**
   * Returns the typed ConstraintLayout root, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(com.belberio.norvatro.task.LayoutIds.workOrderDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing, the root stays in parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static WorkOrderDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the child that was missing.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order; when several views are missing, only the
      // first in this order is reported.
      id = com.belberio.norvatro.task.ViewIds.audioPlayView;
      // A view of another type under this id throws ClassCastException on assignment instead of
      // giving null.
      RecordAudioPlayView audioPlayView = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayView == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.contactContent;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.contactTitle;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.rvContents;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.description;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.problemLocationContent;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.problemLocationTitle;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.descriptionLeft;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.descriptionRight;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.problemTypeContent;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // rvImages fills the second RecyclerView slot; swapping it with rvContents in the call below
      // would still compile.
      id = com.belberio.norvatro.task.ViewIds.rvImages;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.ivCopyId;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.problemTypeTitle;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.requestContent;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.requestTitle;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.tvBorrowKey;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.tvBorrowKeyCome;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.tvBorrowKeyTime;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.tvWorkOrderId;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.typeContent;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = com.belberio.norvatro.task.ViewIds.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, even though all 23
      // lookups succeeded.
      return new WorkOrderDetailBinding((ConstraintLayout) rootView, audioPlayView, textView1,
          textView2, firstRecyclerView, textView3, textView4, textView5, firstImageView,
          secondImageView, textView6, secondRecyclerView, thirdImageView, textView7, textView8,
          textView9, textView10, textView11, textView12, textView13, textView14, textView15,
          textView16, textView17);
    }
    // The reported name is the id that was searched for.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name that was resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
