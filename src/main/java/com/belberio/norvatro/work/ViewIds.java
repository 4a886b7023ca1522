/*
 * Maps the view names that callers of the work layouts use to their R.id values, one static field
 * per view. Each field is set from R.id when the class is initialized. The fields are not final,
 * so each is a plain mutable int rather than a compile-time constant, and a reader gets whatever
 * value the field holds when it reads it.
 */
package com.belberio.norvatro.work;

/** View ids of the work layouts, bound to R. */
public final class ViewIds {
    /**
     * The private constructor leaves the class as a holder of static fields only, so nothing
     * creates an instance.
     */
    private ViewIds() {
    }

    public static int btnArrears = R.id.btnArrears;
    public static int clArrears = R.id.clArrears;
    public static int clBtCard = R.id.clBtCard;
    public static int clBuildingCard = R.id.clBuildingCard;
    public static int clMainCard = R.id.clMainCard;
    public static int clPrestore = R.id.clPrestore;
    public static int ivBottomBg = R.id.ivBottomBg;
    public static int ivBuildingDoor = R.id.ivBuildingDoor;
    public static int ivIndicator = R.id.ivIndicator;
    public static int ivMainAccess = R.id.ivMainAccess;
    public static int ivMainBottomBg = R.id.ivMainBottomBg;
    public static int ivOnTop = R.id.ivOnTop;
    public static int ivRightArrow = R.id.ivRightArrow;
    public static int keyGroup = R.id.keyGroup;
    public static int lineView = R.id.lineView;
    public static int openDoor = R.id.openDoor;
    public static int openDoorBg = R.id.openDoorBg;
    /**
     * pageView and toolbar (below) hold the same R.id values as the fields of the same names in
     * ViewResIds, so either class finds those two views.
     */
    public static int pageView = R.id.pageView;
    public static int swipeRefreshLayout = R.id.swipeRefreshLayout;
    public static int textSub = R.id.textSub;
    public static int textTitle = R.id.textTitle;
    public static int textView59 = R.id.textView59;
    public static int textView60 = R.id.textView60;
    public static int toolbar = R.id.toolbar;
    public static int tvArrearsAmountUnit = R.id.tvArrearsAmountUnit;
    public static int tvBuildingDoor = R.id.tvBuildingDoor;
    public static int tvBuildingLoadmore = R.id.tvBuildingLoadmore;
    public static int tvHouseDetail = R.id.tvHouseDetail;
    public static int tvMainDoor = R.id.tvMainDoor;
    public static int tvMainLoadMore = R.id.tvMainLoadMore;
    public static int tvOnTop = R.id.tvOnTop;
    public static int tvPrestore = R.id.tvPrestore;
    public static int tvPrestoreAmountUnit = R.id.tvPrestoreAmountUnit;
    public static int viewBackground = R.id.viewBackground;
    public static int viewIndicator = R.id.viewIndicator;
    public static int viewpager = R.id.viewpager;
}
