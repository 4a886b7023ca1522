package com.norvatro.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvatro.message.databinding.ActivityMessageCenterBindingImpl;
import com.norvatro.message.databinding.ItemMessageBindingImpl;
import com.norvatro.message.databinding.ItemTodoMessageBindingImpl;
import com.norvatro.message.databinding.LayoutMessagePageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout resource id of this module to a small local index, and turns a root view's tag
 * into the matching generated binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id; values 1..4 pick a case below, and a missing key reads as 0,
   * meaning "not a layout of this module".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(LayoutRes.activityMessageCenter, 1);
    layoutIds.put(LayoutRes.itemMessage, 2);
    layoutIds.put(LayoutRes.itemTodoMessage, 3);
    layoutIds.put(LayoutRes.layoutMessagePage, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belberio.lib.base.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ccms.DataBinderMapperImpl());
    result.add(new com.belberio.lib.common.DataBinderMapperImpl());
    result.add(new com.belberio.lib.image.DataBinderMapperImpl());
    result.add(new com.belberio.lib.network.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ui.DataBinderMapperImpl());
    result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for unknown ids, which the check below treats as "not ours" and
    // answers with null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag carries the layout name and configuration suffix, so a view inflated without data
      // binding has no tag and cannot be matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the "_0" variant of each layout exists, so any other tag value is rejected rather
          // than bound to the wrong class.
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_todo_message_0".equals(tag)) {
            return new ItemTodoMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_todo_message is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/layout_message_page_0".equals(tag)) {
            return new LayoutMessagePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_message_page is invalid. Received: " + tag);
        }
      }
    }
    // Null lets the caller try the dependency mappers for layouts owned by other modules.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Merge-style layouts pass several root views; none of this module's layouts are bound that
    // way, so every path here returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag on the first root still fails loudly even though no binding is built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means "unknown tag", matching the "not ours" value of layoutIds.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0..10.
    return BrStrings.brStrings.get(localId);
  }

  /**
   * Index-to-name table for bindable property ids; index 0 "_all" is the id used for "every
   * property changed".
   */
  public static class BrStrings {
    public static final SparseArray<String> brStrings = new SparseArray<String>(11);

    static {
      brStrings.put(0, "_all");
      brStrings.put(1, "appTitle");
      brStrings.put(2, "checked");
      brStrings.put(3, "data");
      brStrings.put(4, "item");
      brStrings.put(5, "openLight");
      brStrings.put(6, "result");
      brStrings.put(7, "tabIndex");
      brStrings.put(8, "title");
      brStrings.put(9, "viewModel");
      brStrings.put(10, "vm");
    }
  }

  public static class LayoutTags {
    /**
     * The reverse of getDataBinder's tag checks; keep both in step when a layout is added.
     */
    public static final HashMap<String, Integer> tags = new HashMap<String, Integer>(4);

    static {
      tags.put("layout/activity_message_center_0", LayoutRes.activityMessageCenter);
      tags.put("layout/item_message_0", LayoutRes.itemMessage);
      tags.put("layout/item_todo_message_0", LayoutRes.itemTodoMessage);
      tags.put("layout/layout_message_page_0", LayoutRes.layoutMessagePage);
    }
  }
}
