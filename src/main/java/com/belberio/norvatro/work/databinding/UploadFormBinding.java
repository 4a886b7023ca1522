/*
 * Exposes the UPLOAD_FORM layout, rooted in a ConstraintLayout, as thirty-one typed child views
 * plus one nested binding. The views are two buttons, five ConstraintLayout sections, a radio
 * group with two options, a scroll view, fourteen labels, five text inputs and a divider. Both
 * inflate methods feed the inflated root into bind, which resolves each child by id in declaration
 * order. bind hands the image section's view to LayoutVmUploadImagesBinding.bind. A single missing
 * id stops binding with a NullPointerException naming it, so a returned instance carries no null
 * fields.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;
import com.belberio.lib.common.databinding.LayoutVmUploadImagesBinding;

public final class UploadFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by UPLOAD_ACTION_BUTTON and kept apart from submitButton, which has its own id.
   */
  @NonNull
  public final Button actionButton;

  /**
   * Five ConstraintLayout sections follow, each a distinct child looked up by its own UPLOAD_
   * section id; none of them is the root view.
   */
  @NonNull
  public final ConstraintLayout contentSection;

  @NonNull
  public final ConstraintLayout detailSection;

  @NonNull
  public final ConstraintLayout infoSection;

  @NonNull
  public final ConstraintLayout typeSection;

  @NonNull
  public final ConstraintLayout extraSection;

  /**
   * The group and its two options are bound as three independent lookups from the root; bind does
   * not check that the options sit inside this group.
   */
  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final RadioButton firstOption;

  @NonNull
  public final RadioButton secondOption;

  /**
   * Found by UPLOAD_SCROLL_VIEW; the views bound after it are still searched for from rootView,
   * not from this scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Header, subtitle and tip labels are bound in that order, right after the scroll view and
   * before the submit button.
   */
  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final Button submitButton;

  /**
   * Bound from R.id.LIST_COUNT_LABEL, the same id constant ListWithButtonsBinding uses, not from
   * an UPLOAD_ id.
   */
  @NonNull
  public final TextView countLabel;

  /**
   * Each of the five EditText fields (code, link, phone, remark, amount) is followed in field
   * order by a TextView found by a matching UPLOAD_ label id.
   */
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final EditText linkInput;

  @NonNull
  public final TextView linkLabel;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final TextView remarkLabel;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Holds a nested binding rather than a view; bind creates it from the view found under
   * UPLOAD_IMAGES_SECTION.
   */
  @NonNull
  public final LayoutVmUploadImagesBinding imagesSection;

  /**
   * Typed as a plain View, so only the generic View API is available on it.
   */
  @NonNull
  public final View dividerView;

  /**
   * Takes the nested images binding, not its root view, as the second-to-last argument; all values
   * are stored unchecked.
   */
  public UploadFormBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ConstraintLayout contentSection, @NonNull ConstraintLayout detailSection,
      @NonNull ConstraintLayout infoSection, @NonNull ConstraintLayout typeSection,
      @NonNull ConstraintLayout extraSection, @NonNull RadioGroup typeGroup,
      @NonNull RadioButton firstOption, @NonNull RadioButton secondOption,
      @NonNull NestedScrollView scrollView, @NonNull TextView headerLabel,
      @NonNull TextView subtitleLabel, @NonNull TextView tipLabel, @NonNull Button submitButton,
      @NonNull TextView countLabel, @NonNull EditText codeInput, @NonNull TextView codeLabel,
      @NonNull EditText linkInput, @NonNull TextView linkLabel, @NonNull EditText phoneInput,
      @NonNull TextView phoneLabel, @NonNull EditText remarkInput, @NonNull TextView remarkLabel,
      @NonNull TextView noteLabel, @NonNull EditText amountInput, @NonNull TextView amountLabel,
      @NonNull TextView unitLabel, @NonNull TextView statusLabel, @NonNull TextView timeLabel,
      @NonNull TextView titleLabel, @NonNull LayoutVmUploadImagesBinding imagesSection,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentSection = contentSection;
    this.detailSection = detailSection;
    this.infoSection = infoSection;
    this.typeSection = typeSection;
    this.extraSection = extraSection;
    this.typeGroup = typeGroup;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.scrollView = scrollView;
    this.headerLabel = headerLabel;
    this.subtitleLabel = subtitleLabel;
    this.tipLabel = tipLabel;
    this.submitButton = submitButton;
    this.countLabel = countLabel;
    this.codeInput = codeInput;
    this.codeLabel = codeLabel;
    this.linkInput = linkInput;
    this.linkLabel = linkLabel;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.remarkInput = remarkInput;
    this.remarkLabel = remarkLabel;
    this.noteLabel = noteLabel;
    this.amountInput = amountInput;
    this.amountLabel = amountLabel;
    this.unitLabel = unitLabel;
    this.statusLabel = statusLabel;
    this.timeLabel = timeLabel;
    this.titleLabel = titleLabel;
    this.imagesSection = imagesSection;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the form's own root, which bind needs
    // to cast. A parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.UPLOAD_FORM, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which then requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadFormBinding bind(@NonNull View rootView) {
    // Reassigned before each of the thirty-two lookups, so that when one fails the break below
    // leaves it naming that view's id.
    int id;
    // Labeled block: every null lookup jumps past the return to the exception code, and the block
    // never completes normally because it ends in a return.
    missingId: {
      id = R.id.UPLOAD_ACTION_BUTTON;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.UPLOAD_CONTENT_SECTION;
      ConstraintLayout contentSection = ViewBindings.findChildViewById(rootView, id);
      if (contentSection == null) {
        break missingId;
      }

      id = R.id.UPLOAD_DETAIL_SECTION;
      ConstraintLayout detailSection = ViewBindings.findChildViewById(rootView, id);
      if (detailSection == null) {
        break missingId;
      }

      id = R.id.UPLOAD_INFO_SECTION;
      ConstraintLayout infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      id = R.id.UPLOAD_TYPE_SECTION;
      ConstraintLayout typeSection = ViewBindings.findChildViewById(rootView, id);
      if (typeSection == null) {
        break missingId;
      }

      id = R.id.UPLOAD_EXTRA_SECTION;
      ConstraintLayout extraSection = ViewBindings.findChildViewById(rootView, id);
      if (extraSection == null) {
        break missingId;
      }

      id = R.id.UPLOAD_TYPE_GROUP;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      id = R.id.UPLOAD_FIRST_OPTION;
      RadioButton firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.UPLOAD_SECOND_OPTION;
      RadioButton secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.UPLOAD_SCROLL_VIEW;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.UPLOAD_HEADER_LABEL;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_SUBTITLE_LABEL;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_TIP_LABEL;
      TextView tipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_SUBMIT_BUTTON;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Uses an id from outside the UPLOAD_ group. If the form layout has no view with this id,
      // binding fails here and the message names LIST_COUNT_LABEL.
      id = R.id.LIST_COUNT_LABEL;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_CODE_INPUT;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.UPLOAD_CODE_LABEL;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_LINK_INPUT;
      EditText linkInput = ViewBindings.findChildViewById(rootView, id);
      if (linkInput == null) {
        break missingId;
      }

      id = R.id.UPLOAD_LINK_LABEL;
      TextView linkLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_PHONE_INPUT;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.UPLOAD_PHONE_LABEL;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_REMARK_INPUT;
      EditText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }

      id = R.id.UPLOAD_REMARK_LABEL;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_NOTE_LABEL;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_AMOUNT_INPUT;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.UPLOAD_AMOUNT_LABEL;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_UNIT_LABEL;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_STATUS_LABEL;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_TIME_LABEL;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_TITLE_LABEL;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.UPLOAD_IMAGES_SECTION;
      // Typed as a plain View because only its subtree matters here: it is passed straight to
      // LayoutVmUploadImagesBinding.bind.
      View imagesSection = ViewBindings.findChildViewById(rootView, id);
      if (imagesSection == null) {
        break missingId;
      }
      // Runs before the divider is looked up, so the nested binding object is built even in a pass
      // that then fails on UPLOAD_DIVIDER_VIEW.
      LayoutVmUploadImagesBinding binding_imagesSection = LayoutVmUploadImagesBinding.bind(imagesSection);

      id = R.id.UPLOAD_DIVIDER_VIEW;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Every local is non-null by this point. The root cast requires a ConstraintLayout, and the
      // images argument is the nested binding rather than the view found above.
      return new UploadFormBinding((ConstraintLayout) rootView, actionButton, contentSection,
          detailSection, infoSection, typeSection, extraSection, typeGroup, firstOption,
          secondOption, scrollView, headerLabel, subtitleLabel, tipLabel, submitButton,
          countLabel, codeInput, codeLabel, linkInput, linkLabel, phoneInput, phoneLabel,
          remarkInput, remarkLabel, noteLabel, amountInput, amountLabel, unitLabel, statusLabel,
          timeLabel, titleLabel, binding_imagesSection, dividerView);
    }
    // Reached only by a break. getResourceName turns the numeric id into a package:type/name
    // string for the message, e.g. naming UPLOAD_PHONE_INPUT when that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
