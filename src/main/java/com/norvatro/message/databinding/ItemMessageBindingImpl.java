package com.norvatro.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvatro.message.BrIds;
import com.norvatro.message.IdRes;
import com.norvatro.message.MessageChannelKt;

/**
 * Row binding that shows a message's icon, title, summary and unread dot.
 */
public class ItemMessageBindingImpl extends ItemMessageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // viewId5 and viewId6 fill slots 5 and 6, read below as tvTime and view3; slots 1 to 4 are
    // tagged views.
    sViewsWithIds.put(IdRes.viewId5, 5);
    sViewsWithIds.put(IdRes.viewId6, 6);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMessageBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Seven slots: the root, four tagged views and the two id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields: the row only changes when setItem is called again.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[2]
        );
    this.ivImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    this.viewRedDot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means "everything"; the 0x3 mask below covers it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BrIds.item == variableId) {
      setItem((com.belberio.lib.common.service.bean.MessageInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(com.belberio.lib.common.service.bean.MessageInfo Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BrIds.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever dirties this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int msgTypeVar = 0;
    com.belberio.lib.common.service.bean.MessageInfo item = mItem;
    java.lang.String itemSummary = null;
    int itemReadStatus = 0;
    int readStatusGetVisibility = 0;
    java.lang.String itemMsgTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // read MessageChannelKt.resolveChannelType(item)
      msgTypeVar = MessageChannelKt.resolveChannelType(item);




      // With a null item, title and summary stay null, and readStatus 0 shows the unread dot.
      if (item != null) {
        // read item.summary
        itemSummary = item.getSummary();
        // read item.readStatus
        itemReadStatus = item.getReadStatus();
        // read item.msgTitle
        itemMsgTitle = item.getMsgTitle();
      }


      // read item.readStatus == 0
      boolean itemReadStatusInt0000 = itemReadStatus == 0;
      if((dirtyFlags & 0x3L) != 0) {
        // Flags 0x4 and 0x8 record the branch only; nothing later reads them.
        if(itemReadStatusInt0000) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read item.readStatus == 0 ? View.VISIBLE : View.GONE
        readStatusGetVisibility = ((itemReadStatusInt0000) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // tvTime is never set here, so it keeps whatever the layout or caller gives it.
      MessageChannelKt.setImageSrcRes(this.ivImg, msgTypeVar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, itemSummary);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemMsgTitle);
      this.viewRedDot.setVisibility(readStatusGetVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.readStatus == 0 ? View.VISIBLE : View.GONE (false)
      flag 3 (0x8L): item.readStatus == 0 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
