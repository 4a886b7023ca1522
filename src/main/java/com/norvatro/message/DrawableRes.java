package com.norvatro.message;

/**
 * Drawable resource ids; they are consecutive, from 2131231307 to 2131231325, nineteen in all.
 */
public final class DrawableRes {
    
        /**
         * The numbering follows the resource id order, not any meaning of the drawable.
         */
        public static int drawable1 = 2131231307;
    
        public static int drawable2 = 2131231308;
    
        public static int drawable3 = 2131231309;
    
        public static int drawable4 = 2131231310;
    
        public static int drawable5 = 2131231311;
    
        public static int drawable6 = 2131231312;
    
        public static int drawable7 = 2131231313;
    
        public static int drawable8 = 2131231314;
    
        public static int drawable9 = 2131231315;
    
        public static int drawable10 = 2131231316;
    
        public static int drawable11 = 2131231317;
    
        public static int drawable12 = 2131231318;
    
        public static int drawable13 = 2131231319;
    
        public static int drawable14 = 2131231320;
    
        public static int drawable15 = 2131231321;
    
        public static int drawable16 = 2131231322;
    
        public static int drawable17 = 2131231323;
    
        public static int drawable18 = 2131231324;
    
        public static int drawable19 = 2131231325;
    
}
