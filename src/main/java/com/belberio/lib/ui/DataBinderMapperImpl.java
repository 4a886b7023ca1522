/*
 * Acts as a data-binding mapper with no bindings of its own. The tag-required table and
 * tag-to-layout map start empty, and only BR id 0 has a name, so lookups here resolve to null
 * binders or layout id 0. Resolution is left to the four mappers that collectDependencies returns
 * for the framework to search.
 */
package com.belberio.lib.ui;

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
     * Maps layout ids to a positive flag when the root view needs a tag; empty here, so get
     * returns the default 0 for every id.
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
            // Id 0 is named "_all"; SparseArray.get returns null for any id not put here.
            sparseArray.put(0, "_all");
        }
    }

    public static class LayoutIds {
        /**
         * Empty, so every non-null tag resolves to layout id 0.
         */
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
        // Root is only dereferenced when tagId is positive; otherwise a null root passes without
        // error.
        if (tagId > 0 && root.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Nothing is bound here, so the caller gets null after the check.
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
        // A missing key gives a null Integer, which is mapped to 0 rather than unboxed.
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root[], int layoutId) {
        // Short-circuiting guards root[0]: a null or empty array never reaches getTag.
        if (root != null && root.length != 0 && tagRequiredIds.get(layoutId) > 0 && root[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below, in the order they are listed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.belberio.lib.image.DataBinderMapperImpl());
        result.add(new com.belberio.lib.utils.DataBinderMapperImpl());
        return result;
    }
}
