package com.norvatro.message;

 /**
  * Layout ids used as keys in DataBinderMapperImpl and passed to inflateInternal and bind.
  */
 public final class LayoutRes {
    
     public static int activityMessageCenter= 2131492992;
    
     public static int itemMessage= 2131493324;
    
     public static int itemTodoMessage= 2131493357;
    
     public static int layoutMessagePage= 2131493513;
    
 }
