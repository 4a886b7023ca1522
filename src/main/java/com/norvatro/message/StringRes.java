package com.norvatro.message;

/**
 * String resource ids; the two are consecutive.
 */
public final class StringRes {
    
        public static int string1 = 2131821541;
    
        public static int string2 = 2131821542;
    
}
