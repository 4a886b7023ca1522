/*
 * Acts as the app module's data-binding mapper. It binds no layouts itself and mainly gives the
 * framework a list of other module mappers to consult. collectDependencies builds that list, and
 * the lookup methods read the shared static tables brIds, BrIdNames.brNames and
 * LayoutTagMap.layoutTags. Because brIds and layoutTags start empty, lookups here give null or 0
 * unless other code fills those tables.
 */
package com.belberio.norvatro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by layout id. It starts with no entries, so get returns SparseIntArray's default of 0
   * for every key until something is put into it.
   */
  public static final SparseIntArray brIds = new SparseIntArray(0);


  /**
   * Maps binding-property ids 0 to 20 to their names, sorted alphabetically, with id 0 as "_all".
   */
  public static class BrIdNames {
    public static final SparseArray<String> brNames = new SparseArray<String>(21);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "adapter");
      brNames.put(2, "appTitle");
      brNames.put(3, "checked");
      brNames.put(4, "communityViewModel");
      brNames.put(5, "data");
      brNames.put(6, "dialog");
      brNames.put(7, "evaluationName");
      brNames.put(8, "evaluationScore");
      brNames.put(9, "goodsInfo");
      brNames.put(10, "item");
      brNames.put(11, "lineStatus");
      brNames.put(12, "model");
      brNames.put(13, "openLight");
      brNames.put(14, "qualityViewModel");
      brNames.put(15, "result");
      brNames.put(16, "searchViewModel");
      brNames.put(17, "tabIndex");
      brNames.put(18, "title");
      brNames.put(19, "viewModel");
      brNames.put(20, "vm");
    }
  }

  public static class LayoutTagMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list of 15 fresh mapper instances on each call, in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belberio.norvatro.login.DataBinderMapperImpl());
    result.add(new com.belberio.norvatro.profile.DataBinderMapperImpl());
    result.add(new com.belberio.norvatro.task.DataBinderMapperImpl());
    result.add(new com.belberio.norvatro.work.DataBinderMapperImpl());
    result.add(new com.belberio.lib.base.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ccms.DataBinderMapperImpl());
    result.add(new com.belberio.lib.common.DataBinderMapperImpl());
    result.add(new com.belberio.lib.image.DataBinderMapperImpl());
    result.add(new com.belberio.lib.network.DataBinderMapperImpl());
    result.add(new com.belberio.lib.ui.DataBinderMapperImpl());
    result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
    result.add(new com.example.lib_debug_no_op.DataBinderMapperImpl());
    result.add(new com.norvatro.message.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout id is unknown here. While brIds is empty this holds for every
    // id, so the tag check is skipped and null is returned.
    int localizedLayoutId = brIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = brIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, because HashMap.get returns null for a
    // missing key and that becomes 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 20 return null from SparseArray.get.
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

}
