/*
 * Displays a list of time-slot start times, one row each, and marks the row at selectedPosition as
 * checked while hiding the selection indicator on every other row.
 */
package com.belberio.norvatro.task.adapter;

import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.lib.utils.extensions.DateFormats;

import j$.time.LocalDateTime;

import java.util.List;

public class TimeSlotAdapter extends BaseQuickAdapter<LocalDateTime, BaseViewHolder> {
  /**
   * -1 matches no adapter position, so no row is checked until setSelectedPosition is called.
   */
  public int selectedPosition = -1;

  public TimeSlotAdapter(List<LocalDateTime> data) {
    super(LayoutIds.itemTimeSlot, data);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    CheckedTextView ctvTime = holder.getView(ViewIds.ctvTime);
    // The checked state is reapplied on every bind because recycled holders may still show the
    // previous row's state.
    ctvTime.setChecked(position == selectedPosition);
    holder.setGone(ViewIds.selectedIndicator, position != selectedPosition);
  }

  @Override
  public void convert(BaseViewHolder holder, LocalDateTime item) {
    // Each row shows the start time, followed by the same time plus 30 minutes formatted with the
    // offset formatter. For example, a 09:00 slot takes its second part from 09:30.
    holder.setText(ViewIds.ctvTime, item.format(DateFormats.INSTANCE.getTimeFormatter()) + item.plusMinutes(30).format(DateFormats.INSTANCE.getOffsetFormatter()));
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    t();
  }
}
