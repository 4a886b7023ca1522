/*
 * Provides a view binding for the memo form. inflate turns the layout into views, and bind looks
 * up each required child by id, failing on the first one not found. The result keeps the root and
 * six children as final fields so callers can read views directly; nothing here is tied to data.
 */
package com.belberio.norvatro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belberio.norvatro.work.R;

/**
 * Binding for the memo form: toolbar with its title, the memo title and remark inputs, the remark
 * length counter and the submit button.
 */
public final class ActivityHouseAddMemoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText inputNoteTitle;

  @NonNull
  public final EditText inputRemark;

  @NonNull
  public final TextView tvRemarkCount;

  /**
   * Looked up by R.id.confirm_button, not by an id matching the field's name.
   */
  @NonNull
  public final Button btnSubmit;

  private ActivityHouseAddMemoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull EditText inputNoteTitle, @NonNull EditText inputRemark,
      @NonNull TextView tvRemarkCount, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.inputNoteTitle = inputNoteTitle;
    this.inputRemark = inputRemark;
    this.tvRemarkCount = tvRemarkCount;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseAddMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseAddMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation. The root is added to parent
    // by hand when attachToParent is true, and then every child is looked up through bind.
    View root = inflater.inflate(R.layout.activity_house_add_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseAddMemoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this block on null. Only when all six views are found does the
    // block return a binding.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.inputNoteTitle;
      EditText inputNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputNoteTitle == null) {
        break missingId;
      }

      id = R.id.inputRemark;
      EditText inputRemark = ViewBindings.findChildViewById(rootView, id);
      if (inputRemark == null) {
        break missingId;
      }

      id = R.id.tvRemarkCount;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityHouseAddMemoBinding((LinearLayout) rootView, toolbar, tvTitle,
          inputNoteTitle, inputRemark, tvRemarkCount, btnSubmit);
    }
    // Example: if tvRemarkCount is absent, id still holds R.id.tvRemarkCount. getResourceName
    // gives its full package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
