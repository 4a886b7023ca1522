package com.norvatro.message;

 /**
  * Style resource ids, consecutive from 2131755011 to 2131755016.
  */
 public final class StyleRes {
    
     public static int style1= 2131755011;
    
     public static int style2= 2131755012;
    
     public static int style3= 2131755013;
    
     public static int style4= 2131755014;
    
     public static int style5= 2131755015;
    
     public static int style6= 2131755016;

     // The notification channels' sounds.
     public static int soundSupervise = com.belberio.norvatro.R.raw.a_new_supervise_workorder;
     public static int soundNotice = com.belberio.norvatro.R.raw.the_answer_is_right;
     public static int soundComment = com.belberio.norvatro.R.raw.zz_workorder_comment;
     public static int soundTimeout = com.belberio.norvatro.R.raw.zz_workorder_timeout;
     public static int soundTodo = com.belberio.norvatro.R.raw.zz_workorder_todo;
     public static int soundWarning = com.belberio.norvatro.R.raw.zz_workorder_warning;
}
