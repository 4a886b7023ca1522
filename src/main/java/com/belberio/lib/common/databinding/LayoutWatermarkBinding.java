/*
 * Holds the watermark layout's root LinearLayout and its six text views (title, content, remark,
 * time, phone, work order id) so a caller can fill them. inflate inflates without a parent and
 * passes the result to bind, which looks every view up by id.
 */
package com.belberio.lib.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belberio.lib.common.R;

/**
 * View binding of layout_watermark: the lines drawn onto a picked photo.
 */
public final class LayoutWatermarkBinding implements ViewBinding {

  public final LinearLayout rootView;

  public final TextView titleView;

  public final TextView content;

  public final TextView remark;

  public final TextView time;

  public final TextView phone;

  public final TextView workOrderId;

  private LayoutWatermarkBinding(LinearLayout rootView, TextView titleView, TextView content,
      TextView remark, TextView time, TextView phone, TextView workOrderId) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.content = content;
    this.remark = remark;
    this.time = time;
    this.phone = phone;
    this.workOrderId = workOrderId;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutWatermarkBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, so the
    // caller sizes the view itself, for instance by measuring it.
    return bind(inflater.inflate(R.layout.layout_watermark, null, false));
  }

  /**
   * The root must be a LinearLayout or the cast throws ClassCastException; each field gets
   * whatever findViewById returns for its id.
   */
  public static LayoutWatermarkBinding bind(View rootView) {
    return new LayoutWatermarkBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.titleView), rootView.findViewById(R.id.content),
        rootView.findViewById(R.id.remark), rootView.findViewById(R.id.time),
        rootView.findViewById(R.id.phone), rootView.findViewById(R.id.workOrderId));
  }
}
