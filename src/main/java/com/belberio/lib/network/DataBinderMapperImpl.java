/*
 * Acts as a data-binding mapper that binds no layout itself. Its tag-to-layout map and
 * tag-required table are empty, and only BR id 0 has a name, so both getDataBinder overloads
 * return null and getLayoutId returns 0. collectDependencies hands the framework two further
 * mappers to consult instead.
 */
package com.belberio.lib.network;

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
     * Holds a positive value for each layout whose root must carry a tag; SparseIntArray.get
     * yields 0 for an absent key, so with this empty table every lookup is 0.
     */
    public static final SparseIntArray tagRequiredIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        tagRequiredIds = sparseIntArray;
    }

    public static class BrIds {
        public static final SparseArray<String> brIdNames;
        static {
            SparseArray<String> sparseArray = new SparseArray<String>(1);
            brIdNames = sparseArray;
            // Only id 0 has a name; convertBrIdToString returns null for any other id.
            sparseArray.put(0, "_all");
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIdMap;
        static {
            HashMap<String, Integer> tmpIdMap = new HashMap<String, Integer>(0);
            layoutIdMap = tmpIdMap;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return BrIds.brIdNames.get(id);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        int tagId = tagRequiredIds.get(layoutId);
        // With tagId 0, root is not read, so no exception is thrown.
        if (tagId > 0 && root.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        // The null check avoids unboxing a missing entry, so an unknown tag yields 0, the same as
        // a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root[], int layoutId) {
        // Only the first root is checked, and a null or empty array skips the check entirely.
        if (root != null && root.length != 0 && tagRequiredIds.get(layoutId) > 0 && root[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
        return result;
    }
}
