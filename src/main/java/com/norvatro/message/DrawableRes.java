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

        // The names the message list and the notifications read.
        public static int icMessage1000 = com.belberio.norvatro.R.drawable.ic_message_1000;
        public static int icMessage1100 = com.belberio.norvatro.R.drawable.ic_message_1100;
        public static int icMessage1200 = com.belberio.norvatro.R.drawable.ic_message_1200;
        public static int icMessage1300 = com.belberio.norvatro.R.drawable.ic_message_1300;
        public static int icMessage1400 = com.belberio.norvatro.R.drawable.ic_message_1400;
        public static int icMessage1500 = com.belberio.norvatro.R.drawable.ic_message_1500;
        public static int icMessage1600 = com.belberio.norvatro.R.drawable.ic_message_1600;
        public static int icMessage1700 = com.belberio.norvatro.R.drawable.ic_message_1700;
        public static int icMessage1800 = com.belberio.norvatro.R.drawable.ic_message_1800;
        public static int icMessage1901 = com.belberio.norvatro.R.drawable.ic_message_1901;
        public static int icMessage2000 = com.belberio.norvatro.R.drawable.ic_message_2000;
        public static int icMessage2041 = com.belberio.norvatro.R.drawable.ic_message_2041;
        public static int icMessage2100 = com.belberio.norvatro.R.drawable.ic_message_2100;
        public static int icMessage2600 = com.belberio.norvatro.R.drawable.ic_message_2600;
        public static int icMessage2800 = com.belberio.norvatro.R.drawable.ic_message_2800;
        public static int icMessage700 = com.belberio.norvatro.R.drawable.ic_message_700;
        public static int icMessage800 = com.belberio.norvatro.R.drawable.ic_message_800;
        public static int icMessage900 = com.belberio.norvatro.R.drawable.ic_message_900;
        public static int icMessageDefault = com.belberio.norvatro.R.drawable.ic_message_default;
}
