package com.norvatro.message;

/**
 * String resource ids; the two are consecutive.
 */
public final class StringRes {
    
        public static int string1 = 2131821541;
    
        public static int string2 = 2131821542;

        public static int pageMessage = com.belberio.norvatro.R.string.message_page_loading;
        public static int readPageMessage = com.belberio.norvatro.R.string.message_read_page_loading;
}
