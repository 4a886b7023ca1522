/*
 * Shows a horizontal or grid list of work-order handlers with avatar, name and a delete button,
 * capped at maxCount, with an extra plus tile at the end while the list is below the cap. Rows are
 * bound from the adapter's own copy of the handlers, so deletions made here change only that copy,
 * which getHandlers exposes. Taps on the plus tile and on handler rows go to the
 * HandlerActionListener. Deletion is handled inside the adapter and recomputes whether the plus
 * tile should appear.
 */
package com.belberio.norvatro.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belberio.norvatro.task.LayoutIds;
import com.belberio.norvatro.task.ViewIds;
import com.belberio.norvatro.task.bean.WorkOrderHandler;
import com.belberio.lib.image.glide.GlideUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.res.DrawableRes;

public class WorkOrderHandlerAdapter extends RecyclerView.Adapter<WorkOrderHandlerAdapter.WorkOrderHandlerViewHolder> {

  public final LayoutInflater layoutInflater;
  public final Context context;
  public final ArrayList<WorkOrderHandler> handlers = new ArrayList<>();
  /**
   * The cap decides whether the plus tile is shown: getItemCount adds a tile only while the list
   * is shorter than this value.
   */
  public int maxCount = 5;
  public HandlerActionListener listener;


  public WorkOrderHandlerAdapter(Context context, List<WorkOrderHandler> handlers) {
    this.context = context;
    layoutInflater = LayoutInflater.from(context);
    // The given list is copied into the adapter's own list, so later changes to the caller's list
    // do not reach the adapter.
    this.handlers.addAll(handlers);
  }

  public ArrayList<WorkOrderHandler> getHandlers() {
    return handlers;
  }

  @Override
  public WorkOrderHandlerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = layoutInflater.inflate(LayoutIds.itemWorkOrderHandler, parent, false);
    return new WorkOrderHandlerViewHolder(view);
  }

  @Override
  public void onBindViewHolder(WorkOrderHandlerViewHolder holder, int position) {
    // Type 1 is the row at index handlers.size(), which exists only when the list is below the
    // cap.
    if (getItemViewType(position) == 1) {
      // 位于末尾为加号
      holder.imageView.setImageResource(DrawableRes.addIcon);
      holder.imageView.setOnClickListener(this::onAddButtonClick);
      // INVISIBLE rather than GONE keeps the tile the same size as a handler row.
      holder.deleteButton.setVisibility(View.INVISIBLE);
      holder.titleView.setVisibility(View.INVISIBLE);
    } else {
      WorkOrderHandler handler = handlers.get(position);
      // The image is cleared first so that a recycled holder does not keep the previous avatar
      // when this handler has none.
      holder.imageView.setImageDrawable(null);
      if (handler.getAvatar() != null) {
        GlideUtil.INSTANCE.loadImage(context, holder.imageView, handler.getAvatar());
      }
      holder.titleView.setText(handler.getUserName());
      holder.deleteButton.setOnClickListener(v -> onDeleteClick(holder, v));
      if (listener != null) {
        // The row click is attached only if a listener is already set when the row is bound. Rows
        // bound earlier get no item click until they are rebound.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
      }
    }
  }

  @Override
  public int getItemCount() {
    // For example, with maxCount 5, three handlers give 4 rows with the plus tile at index 3, and
    // five handlers give 5 rows with no tile.
    if (handlers.size() < maxCount) {
      // 后面显示加号
      return handlers.size() + 1;
    } else {
      return handlers.size();
    }
  }

  @Override
  public int getItemViewType(int position) {
    // 1: 添加按钮, 2: 普通item
    if (isAddPosition(position)) {
      return 1;
    } else {
      return 2;
    }
  }

  public static class WorkOrderHandlerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageView deleteButton;
    public TextView titleView;

    public WorkOrderHandlerViewHolder(View itemView) {
      super(itemView);
      imageView = itemView.findViewById(ViewIds.avatar);
      deleteButton = itemView.findViewById(ViewIds.ivDelete);
      titleView = itemView.findViewById(ViewIds.userName);
    }
  }

  /**
   * 是否为添加按钮位置
   *
   * @param position 要检查的位置
   * @return 是否为添加按钮位置
   */
  public final boolean isAddPosition(int position) {
    // When the list is full, getItemCount equals the list size, so no position reaches this index
    // and the tile is never bound.
    return position == handlers.size();
  }

  @SensorsDataInstrumented
  public final void onDeleteClick(WorkOrderHandlerViewHolder holder, View v) {
    // The position is read at click time, not captured at bind time, so it stays correct after
    // earlier removals shift rows.
    int position = holder.getAbsoluteAdapterPosition();
    if (position != RecyclerView.NO_POSITION && handlers.size() > position) {
      handlers.remove(position);
      // notifyItemRemoved reports the removed row. A list that was full had no plus tile, so the
      // tile is reported as inserted at the end. notifyItemRangeChanged then refreshes the rows
      // from that point on, so the plus tile and the indices after it are redrawn.
      notifyItemRemoved(position);
      if (handlers.size() == maxCount - 1) {
        notifyItemInserted(handlers.size());
      }
      notifyItemRangeChanged(position, handlers.size());
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  public final void onAddButtonClick(View v) {
    if (listener != null) {
      listener.onAddClick();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @SensorsDataInstrumented
  public final void onItemClick(WorkOrderHandlerViewHolder holder, View v) {
    int position = holder.getAbsoluteAdapterPosition();
    // The position is passed on unchanged and indexes the adapter's handler list.
    listener.onItemClick(v, position);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public void setListener(HandlerActionListener listener) {
    this.listener = listener;
  }

  /**
   * getItemCount and onDeleteClick read the new cap on their next call.
   */
  public void setMaxCount(int maxCount) {
    this.maxCount = maxCount;
  }

  public interface HandlerActionListener {
    void onAddClick();

    void onItemClick(View view, int position);
  }
}
