package com.norvatro.message;

/**
 * View ids; viewId2, viewId3, viewId4, viewId7, viewId5 and viewId6 are keys of the sViewsWithIds
 * tables in the bindings.
 */
public final class IdRes {
    
        public static int viewId1 = 2131296797;
    
        public static int viewId2 = 2131296815;
    
        public static int viewId3 = 2131298440;
    
        public static int viewId4 = 2131298444;
    
        public static int viewId5 = 2131298913;
    
        public static int viewId6 = 2131298995;
    
        public static int viewId7 = 2131299031;

        // The name LayoutMessagePageBindingImpl reads.
        public static int clTop = viewId1;
}
