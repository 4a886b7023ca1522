/*
 * Holds drawable resource identifiers as public static int fields for callers to read. The first
 * two groups are fixed int literals, each ascending in declaration order, and every value in the
 * second group is below the smallest in the first. The rest copy R.drawable fields once, when the
 * class is initialised, and several names are aliases of one entry. None is final, so any field
 * can be reassigned at run time and none can be a switch case label.
 */
package com.belberio.norvatro.work;

public final class DrawableResIds {

    /**
     * Named with upper-case letters A to Z, then LowerA0 to LowerC0; no literal repeats within or
     * across the two literal groups.
     */
    public static int drawableA = 2131231280;
    public static int drawableB = 2131231296;
    public static int drawableC = 2131231345;
    public static int drawableD = 2131231357;
    public static int drawableE = 2131231358;
    public static int drawableF = 2131231359;
    public static int drawableG = 2131231361;
    public static int drawableH = 2131231362;
    public static int drawableI = 2131231426;
    public static int drawableJ = 2131231427;
    public static int drawableK = 2131231436;
    public static int drawableL = 2131231437;
    public static int drawableM = 2131231476;
    public static int drawableN = 2131231477;
    public static int drawableO = 2131231548;
    public static int drawableP = 2131231549;
    public static int drawableQ = 2131231550;
    public static int drawableR = 2131231551;
    public static int drawableS = 2131231708;
    public static int drawableT = 2131231709;
    public static int drawableU = 2131231710;
    public static int drawableV = 2131231711;
    public static int drawableW = 2131231712;
    public static int drawableX = 2131231713;
    public static int drawableY = 2131231714;
    public static int drawableZ = 2131231715;
    public static int drawableLowerA0 = 2131231753;
    public static int drawableLowerB0 = 2131231843;
    public static int drawableLowerC0 = 2131231844;

    /**
     * Named LowerA to LowerZ with some letters' values skipping ahead; adding a field here means
     * choosing a name not already used in either group.
     */
    public static int drawableLowerA = 2131231091;
    public static int drawableLowerB = 2131231092;
    public static int drawableLowerC = 2131231142;
    public static int drawableLowerD = 2131231153;
    public static int drawableLowerE = 2131231154;
    public static int drawableLowerF = 2131231159;
    public static int drawableLowerG = 2131231166;
    public static int drawableLowerH = 2131231172;
    public static int drawableLowerI = 2131231173;
    public static int drawableLowerJ = 2131231178;
    public static int drawableLowerK = 2131231179;
    public static int drawableLowerL = 2131231180;
    public static int drawableLowerM = 2131231206;
    public static int drawableLowerN = 2131231213;
    public static int drawableLowerO = 2131231214;
    public static int drawableLowerP = 2131231244;
    public static int drawableLowerQ = 2131231248;
    public static int drawableLowerR = 2131231257;
    public static int drawableLowerS = 2131231258;
    public static int drawableLowerT = 2131231263;
    public static int drawableLowerU = 2131231264;
    public static int drawableLowerV = 2131231265;
    public static int drawableLowerW = 2131231266;
    public static int drawableLowerX = 2131231267;
    public static int drawableLowerY = 2131231268;
    public static int drawableLowerZ = 2131231272;


    // the names its callers read, bound to R
    public static int badgePassAvailable = R.drawable.badge_pass_available;
    public static int badgePassFailed = R.drawable.badge_pass_failed;
    public static int badgePassInactive = R.drawable.badge_pass_inactive;
    public static int badgePassPending = R.drawable.badge_pass_pending;
    public static int icCustomerCount = R.drawable.ic_customer_count;
    public static int icCustomerCountEmpty = R.drawable.ic_customer_count_empty;
    /**
     * Names here mix camel case with the underscore spelling of the R entry, so callers must use
     * the exact field name.
     */
    public static int ic_arrow_down = R.drawable.ic_arrow_down;
    public static int ic_customer_active = R.drawable.ic_customer_active;
    public static int ic_customer_inactive = R.drawable.ic_customer_inactive;
    public static int iconCollapse = R.drawable.icon_collapse;
    public static int iconEmployee = R.drawable.icon_employee;
    public static int iconExpand = R.drawable.icon_expand;
    public static int iconFamily = R.drawable.icon_family;
    public static int iconHospitalStaff = R.drawable.icon_hospital_staff;
    public static int iconOwner = R.drawable.icon_owner;
    /**
     * The icon pass set mirrors the badge pass set above and the pass colors in ColorResIds, each
     * with available, failed, inactive and pending.
     */
    public static int iconPassAvailable = R.drawable.icon_pass_available;
    public static int iconPassFailed = R.drawable.icon_pass_failed;
    public static int iconPassInactive = R.drawable.icon_pass_inactive;
    public static int iconPassPending = R.drawable.icon_pass_pending;
    public static int iconTemporary = R.drawable.icon_temporary;
    public static int iconTemporaryStaff = R.drawable.icon_temporary_staff;
    public static int iconTenant = R.drawable.icon_tenant;
    public static int id_card_first_placeholder = R.drawable.id_card_first_placeholder;
    public static int id_card_second_placeholder = R.drawable.id_card_second_placeholder;
    public static int shareThumb = R.drawable.share_thumb;
    public static int statusNone = R.drawable.status_none;
    public static int statusPass = R.drawable.status_pass;
    public static int statusRejected = R.drawable.status_rejected;
    public static int topAddCommunity = R.drawable.top_add_community;

    /**
     * Like the block above, these read R.drawable entries, and several repeat entries already
     * bound under other names.
     */
    public static int starFilled = R.drawable.star_filled;
    public static int starEmpty = R.drawable.star_empty;
    public static int ICON_UNCHECKED = R.drawable.icon_unchecked;
    public static int bg_input_normal = R.drawable.bg_input_normal;
    public static int bg_trace_dot_first = R.drawable.bg_trace_dot_first;
    public static int bg_trace_dot_normal = R.drawable.bg_trace_dot_normal;
    public static int communityDropDown = R.drawable.community_drop_down;
    public static int drw_green_right = R.drawable.drw_green_right;
    public static int drw_three_lines_gray = R.drawable.drw_three_lines_gray;
    public static int emptySearch = R.drawable.empty_search;
    public static int ic_arrow_down_gray = R.drawable.ic_arrow_down_gray;
    /**
     * Four customer-type icons whose suffixes 0 to 3 match their R names.
     */
    public static int iconCustomerType0 = R.drawable.icon_customer_type0;
    public static int iconCustomerType1 = R.drawable.icon_customer_type1;
    public static int iconCustomerType2 = R.drawable.icon_customer_type2;
    public static int iconCustomerType3 = R.drawable.icon_customer_type3;
    public static int primaryIcon = R.drawable.primary_icon;
    public static int secondaryIcon = R.drawable.secondary_icon;
    public static int switchOff = R.drawable.switch_off;
    public static int switchOn = R.drawable.switch_on;
    /**
     * Reads R.drawable.appraisal_close, whose name differs from the field's.
     */
    public static int closeIcon = R.drawable.appraisal_close;
    /**
     * arrowDown, dropdown_arrow and ic_arrow_down all hold R.drawable.ic_arrow_down; each is a
     * separate int, so reassigning one leaves the others unchanged.
     */
    public static int arrowDown = R.drawable.ic_arrow_down;
    public static int dropdown_arrow = R.drawable.ic_arrow_down;
    /**
     * ic_star_empty and ic_white_star repeat starEmpty's value, and ic_star_filled and
     * ic_yellow_star repeat starFilled's.
     */
    public static int ic_star_empty = R.drawable.star_empty;
    public static int ic_star_filled = R.drawable.star_filled;
    public static int ic_white_star = R.drawable.star_empty;
    public static int ic_yellow_star = R.drawable.star_filled;
    /**
     * The door_icon entries are read under shorter names without the door prefix.
     */
    public static int iconOnline = R.drawable.door_icon_online;
    public static int iconOffline = R.drawable.door_icon_offline;
    public static int iconBtLight = R.drawable.door_icon_bt_light;
    public static int iconBtNormal = R.drawable.door_icon_bt_normal;
    public static int ic_hourglass = R.drawable.ic_hourglass;
}
