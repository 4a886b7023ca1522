/*
 * Maps this module's data-binding layouts to their binding classes. A static SparseIntArray turns
 * a layout resource id into a small local code. getDataBinder switches on that code and checks the
 * root view's tag before building the binding. getLayoutId goes the other way, from tag string to
 * layout id. convertBrIdToString reads a fixed table of variable names, and collectDependencies
 * lists the mappers of the libraries this module uses.
 */
package com.belberio.norvatro.profile;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.belberio.norvatro.profile.databinding.ActivityEmployeeFaceEntryBindingImpl;
import com.belberio.norvatro.profile.databinding.ActivityNickNameModifyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
     * mean an unmapped layout.
     */
    private static final int LAYOUT_ACTIVITYEMPLOYEEFACEENTRY = 1;

    private static final int LAYOUT_ACTIVITYNICKNAMEMODIFY = 2;

    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(2);

    static {
        // The keys are read from ProfileLayouts when this class initializes; later changes to
        // those non-final fields are not seen here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayouts.layout03, LAYOUT_ACTIVITYEMPLOYEEFACEENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ProfileLayouts.layout04, LAYOUT_ACTIVITYNICKNAMEMODIFY);
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // Example: a layoutId equal to ProfileLayouts.layout04, as it was at initialization, gives
        // 2, which the switch sends to the ActivityNickNameModifyBindingImpl case; any other id
        // gives 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYEMPLOYEEFACEENTRY: {
                    // The tag must match the layout exactly, including the _0 suffix; a tag for
                    // any other layout throws IllegalArgumentException instead of returning null.
                    if ("layout/activity_employee_face_entry_0".equals(tag)) {
                        return new ActivityEmployeeFaceEntryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_employee_face_entry is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNICKNAMEMODIFY: {
                    if ("layout/activity_nick_name_modify_0".equals(tag)) {
                        return new ActivityNickNameModifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_nick_name_modify is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
        // Returns null in every path that does not throw; the only other outcome is the
        // RuntimeException for a mapped layout whose first view has no tag.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Example: "layout/activity_employee_face_entry_0" gives ProfileLayouts.layout03; null and
        // unknown tags both give 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 10, so callers can receive null; 9,
        // for example, gives "viewModel".
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list of nine new mapper instances on each call; the initial capacity
        // matches that count.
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

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "appTitle");
            sKeys.put(2, "checked");
            sKeys.put(3, "data");
            sKeys.put(4, "item");
            sKeys.put(5, "openLight");
            sKeys.put(6, "result");
            sKeys.put(7, "tabIndex");
            sKeys.put(8, "title");
            sKeys.put(9, "viewModel");
            sKeys.put(10, "vm");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/activity_employee_face_entry_0", ProfileLayouts.layout03);
            sKeys.put("layout/activity_nick_name_modify_0", ProfileLayouts.layout04);
        }
    }
}
