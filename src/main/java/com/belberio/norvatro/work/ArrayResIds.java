/*
 * Holds array resource identifiers as public static int fields: the first group has fixed literal
 * values, and the second copies R.array fields once, when the class is initialised.
 */
package com.belberio.norvatro.work;

public final class ArrayResIds {

    /**
     * None of these fields is final, so any code can reassign them, and none can serve as a switch
     * case label.
     */
    public static int arrayA = 2130903043;
    public static int arrayB = 2130903046;
    public static int arrayC = 2130903047;

    public static int arrayD = 2130903048;
    public static int arrayE = 2130903049;
    public static int arrayF = 2130903051;
    public static int arrayG = 2130903052;
    public static int arrayH = 2130903054;
    public static int arrayI = 2130903055;
    public static int arrayJ = 2130903060;
    public static int arrayK = 2130903061;
    public static int arrayL = 2130903062;
    public static int arrayM = 2130903063;
    public static int arrayN = 2130903064;
    public static int arrayO = 2130903065;
    public static int arrayP = 2130903071;
    public static int arrayQ = 2130903072;

    /**
     * Each name here reads the R.array entry of the same or a similar name.
     */
    public static int SEARCH_TYPE_ARRAY = R.array.work2_search_type_array;
    public static int SEARCH_TYPE_TAB_ARRAY = R.array.work2_search_type_tab_array;
    public static int assetSearchHints = R.array.work2_asset_search_hints;
    public static int bill_search_type_array = R.array.bill_search_type_array;
    public static int bill_search_type_parking_array = R.array.bill_search_type_parking_array;
}
