/*
 * Holds int identifiers for layouts as public static fields that other code reads by name; the
 * class has no methods and does nothing on its own. The first block gives literal hexadecimal
 * values under letter-coded names. The second block copies values out of R.layout when the class
 * is initialised, so each of those fields starts equal to the R entry it names. No field is final,
 * so any code can reassign one and every later read sees the new value. Because none is a constant
 * variable, readers fetch the field at run time instead of having the number inlined.
 */
package com.belberio.norvatro.task;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so it keeps the
 * implicit public one, but nothing needs an instance because every member is static.
 */
public final class LayoutIds {
    /**
     * The letter-coded literals are written in source and do not refer to R, so they keep these
     * values whatever R holds. For each letter the bare value, then the 0 and then the 1 variant
     * rise: A, A0 and A1 are 0x7f0c00dd, 0x7f0c029d and 0x7f0c02ff. In the low half, letters A to
     * K are consecutive in the bare run (0x00dd to 0x00e7) and again in the 1 run (0x02ff to
     * 0x0309).
     */
    public static int layoutIdA = 0x7f0c00dd;

    public static int layoutIdA0 = 0x7f0c029d;

    public static int layoutIdA1 = 0x7f0c02ff;

    public static int layoutIdB = 0x7f0c00de;

    public static int layoutIdB0 = 0x7f0c029e;

    public static int layoutIdB1 = 0x7f0c0300;

    public static int layoutIdC = 0x7f0c00df;

    public static int layoutIdC0 = 0x7f0c029f;

    public static int layoutIdC1 = 0x7f0c0301;

    public static int layoutIdD = 0x7f0c00e0;

    public static int layoutIdD0 = 0x7f0c02a2;

    public static int layoutIdD1 = 0x7f0c0302;

    public static int layoutIdE = 0x7f0c00e1;

    public static int layoutIdE0 = 0x7f0c02a5;

    public static int layoutIdE1 = 0x7f0c0303;

    public static int layoutIdF = 0x7f0c00e2;

    public static int layoutIdF0 = 0x7f0c02a7;

    public static int layoutIdF1 = 0x7f0c0304;

    public static int layoutIdG = 0x7f0c00e3;

    public static int layoutIdG0 = 0x7f0c02a9;

    public static int layoutIdG1 = 0x7f0c0305;

    public static int layoutIdH = 0x7f0c00e4;

    public static int layoutIdH0 = 0x7f0c02b6;

    public static int layoutIdH1 = 0x7f0c0306;

    public static int layoutIdI = 0x7f0c00e5;

    public static int layoutIdI0 = 0x7f0c02ba;

    public static int layoutIdI1 = 0x7f0c0307;

    public static int layoutIdJ = 0x7f0c00e6;

    public static int layoutIdJ0 = 0x7f0c02bb;

    public static int layoutIdJ1 = 0x7f0c0308;

    public static int layoutIdK = 0x7f0c00e7;

    public static int layoutIdK0 = 0x7f0c02bc;

    public static int layoutIdK1 = 0x7f0c0309;

    /**
     * From L onward the bare values are no longer consecutive: L jumps from K's 0x00e7 to 0x00f5,
     * and M jumps to 0x013d. The 1 variants jump the same way, to 0x03a2 for L1 and 0x03c4 for M1.
     */
    public static int layoutIdL = 0x7f0c00f5;

    public static int layoutIdL0 = 0x7f0c02bd;

    public static int layoutIdL1 = 0x7f0c03a2;

    public static int layoutIdM = 0x7f0c013d;

    public static int layoutIdM0 = 0x7f0c02be;

    public static int layoutIdM1 = 0x7f0c03c4;

    /**
     * Letters N to Z have only a bare and a 0 field, and no name with a 1 suffix exists past
     * layoutIdM1. A reference such as layoutIdN1 therefore fails to compile.
     */
    public static int layoutIdN = 0x7f0c0149;

    public static int layoutIdN0 = 0x7f0c02c1;

    public static int layoutIdO = 0x7f0c014a;

    public static int layoutIdO0 = 0x7f0c02c2;

    public static int layoutIdP = 0x7f0c0150;

    public static int layoutIdP0 = 0x7f0c02cc;

    public static int layoutIdQ = 0x7f0c0158;

    public static int layoutIdQ0 = 0x7f0c02ce;

    public static int layoutIdR = 0x7f0c015d;

    public static int layoutIdR0 = 0x7f0c02cf;

    public static int layoutIdS = 0x7f0c015e;

    public static int layoutIdS0 = 0x7f0c02d3;

    public static int layoutIdT = 0x7f0c015f;

    public static int layoutIdT0 = 0x7f0c02da;

    public static int layoutIdU = 0x7f0c016d;

    public static int layoutIdU0 = 0x7f0c02db;

    public static int layoutIdV = 0x7f0c0177;

    public static int layoutIdV0 = 0x7f0c02de;

    public static int layoutIdW = 0x7f0c0178;

    public static int layoutIdW0 = 0x7f0c02df;

    public static int layoutIdX = 0x7f0c0185;

    public static int layoutIdX0 = 0x7f0c02e1;

    public static int layoutIdY = 0x7f0c018f;

    public static int layoutIdY0 = 0x7f0c02e2;

    /**
     * layoutIdZ0 is 0x7f0c02e3. The next value up is layoutIdLA1 at 0x7f0c02e4, one higher, and
     * from there the L-prefixed 1 fields continue the rising sequence.
     */
    public static int layoutIdZ = 0x7f0c0191;

    public static int layoutIdZ0 = 0x7f0c02e3;

    /**
     * The L-prefixed group sorts below the unprefixed one at each suffix. layoutIdLA, 0x7f0c0037,
     * is the smallest literal here, and LA to LZ climb to 0x7f0c00dc, one below layoutIdA.
     * Likewise LA0 at 0x7f0c0192 sits one above Z at 0x7f0c0191, and LZ0 at 0x7f0c029c is one
     * below A0. Read as LA…LZ, A…Z, LA0…Z0, LA1…M1, the literals strictly rise, so no two are
     * equal.
     */
    public static int layoutIdLA = 0x7f0c0037;

    public static int layoutIdLA0 = 0x7f0c0192;

    public static int layoutIdLA1 = 0x7f0c02e4;

    public static int layoutIdLB = 0x7f0c003a;

    public static int layoutIdLB0 = 0x7f0c019a;

    public static int layoutIdLB1 = 0x7f0c02e5;

    public static int layoutIdLC = 0x7f0c0040;

    public static int layoutIdLC0 = 0x7f0c01b2;

    public static int layoutIdLC1 = 0x7f0c02e6;

    public static int layoutIdLD = 0x7f0c0042;

    public static int layoutIdLD0 = 0x7f0c01b3;

    public static int layoutIdLD1 = 0x7f0c02e7;

    public static int layoutIdLE = 0x7f0c0043;

    public static int layoutIdLE0 = 0x7f0c01be;

    public static int layoutIdLE1 = 0x7f0c02e8;

    public static int layoutIdLF = 0x7f0c0044;

    public static int layoutIdLF0 = 0x7f0c01cf;

    public static int layoutIdLF1 = 0x7f0c02e9;

    public static int layoutIdLG = 0x7f0c0045;

    public static int layoutIdLG0 = 0x7f0c01e3;

    public static int layoutIdLG1 = 0x7f0c02ea;

    public static int layoutIdLH = 0x7f0c0046;

    public static int layoutIdLH0 = 0x7f0c01f7;

    public static int layoutIdLH1 = 0x7f0c02eb;

    public static int layoutIdLI = 0x7f0c0047;

    public static int layoutIdLI0 = 0x7f0c01f8;

    public static int layoutIdLI1 = 0x7f0c02ec;

    public static int layoutIdLJ = 0x7f0c0048;

    public static int layoutIdLJ0 = 0x7f0c01fa;

    public static int layoutIdLJ1 = 0x7f0c02ed;

    public static int layoutIdLK = 0x7f0c005a;

    public static int layoutIdLK0 = 0x7f0c01fb;

    public static int layoutIdLK1 = 0x7f0c02ee;

    /**
     * The bare L values are unevenly spaced. LK is 0x005a, LL 0x0096 and LM 0x00ba in the low
     * half, so these neighbours differ by 0x3c and then by 0x24.
     */
    public static int layoutIdLL = 0x7f0c0096;

    public static int layoutIdLL0 = 0x7f0c0206;

    public static int layoutIdLL1 = 0x7f0c02ef;

    public static int layoutIdLM = 0x7f0c00ba;

    public static int layoutIdLM0 = 0x7f0c0217;

    public static int layoutIdLM1 = 0x7f0c02f0;

    public static int layoutIdLN = 0x7f0c00c6;

    public static int layoutIdLN0 = 0x7f0c022f;

    public static int layoutIdLN1 = 0x7f0c02f1;

    public static int layoutIdLO = 0x7f0c00c7;

    public static int layoutIdLO0 = 0x7f0c0231;

    public static int layoutIdLO1 = 0x7f0c02f2;

    public static int layoutIdLP = 0x7f0c00c8;

    public static int layoutIdLP0 = 0x7f0c0254;

    public static int layoutIdLP1 = 0x7f0c02f3;

    /**
     * From LQ to LZ the bare values are consecutive again, running 0x00d3 to 0x00dc. That run ends
     * one below layoutIdA's 0x00dd.
     */
    public static int layoutIdLQ = 0x7f0c00d3;

    public static int layoutIdLQ0 = 0x7f0c0255;

    public static int layoutIdLQ1 = 0x7f0c02f4;

    public static int layoutIdLR = 0x7f0c00d4;

    public static int layoutIdLR0 = 0x7f0c0261;

    public static int layoutIdLR1 = 0x7f0c02f5;

    public static int layoutIdLS = 0x7f0c00d5;

    public static int layoutIdLS0 = 0x7f0c0263;

    public static int layoutIdLS1 = 0x7f0c02f6;

    public static int layoutIdLT = 0x7f0c00d6;

    public static int layoutIdLT0 = 0x7f0c0273;

    public static int layoutIdLT1 = 0x7f0c02f7;

    public static int layoutIdLU = 0x7f0c00d7;

    public static int layoutIdLU0 = 0x7f0c0278;

    public static int layoutIdLU1 = 0x7f0c02f8;

    public static int layoutIdLV = 0x7f0c00d8;

    public static int layoutIdLV0 = 0x7f0c0294;

    public static int layoutIdLV1 = 0x7f0c02f9;

    public static int layoutIdLW = 0x7f0c00d9;

    public static int layoutIdLW0 = 0x7f0c0299;

    /**
     * The 1 run of the L group climbs by one up to LV1 at 0x7f0c02f9, then steps by two to LW1 at
     * 0x7f0c02fb. After that, LX1 to LZ1 climb by one to 0x7f0c02fe, just below A1.
     */
    public static int layoutIdLW1 = 0x7f0c02fb;

    public static int layoutIdLX = 0x7f0c00da;

    public static int layoutIdLX0 = 0x7f0c029a;

    public static int layoutIdLX1 = 0x7f0c02fc;

    public static int layoutIdLY = 0x7f0c00db;

    public static int layoutIdLY0 = 0x7f0c029b;

    public static int layoutIdLY1 = 0x7f0c02fd;

    public static int layoutIdLZ = 0x7f0c00dc;

    public static int layoutIdLZ0 = 0x7f0c029c;

    public static int layoutIdLZ1 = 0x7f0c02fe;

    /** The layouts the task screens inflate, bound to R. */
    public static int activity_create_work_order_by_employee = R.layout.activity_create_work_order_by_employee;
    /**
     * Each field from here takes its value from R.layout during class initialisation, in
     * declaration order, and keeps that copy; a later change to R's field would not reach it. R is
     * unqualified and the file imports nothing, so it resolves to the R class of this same
     * package.
     */
    public static int layout_work_order_tag = R.layout.layout_work_order_tag;
    /**
     * Several field names differ in spelling from the resource they hold, so trace a layout by its
     * R name rather than by the field name. For example, singleTextCard holds single_text_card and
     * SUCCESS_TOAST holds success_toast.
     */
    public static int singleTextCard = R.layout.single_text_card;
    public static int SUCCESS_TOAST = R.layout.success_toast;
    public static int activityChooseContract = R.layout.activity_choose_contract;
    public static int activityClassify = R.layout.activity_classify;
    public static int activityCreateWorkOrderByAgent = R.layout.activity_create_work_order_by_agent;
    public static int activity_device_plan_job = R.layout.activity_device_plan_job;
    public static int activity_plan_job_main = R.layout.activity_plan_job_main;
    public static int activity_work_order_detail_new = R.layout.activity_work_order_detail_new;
    public static int activity_work_order_dynamic = R.layout.activity_work_order_dynamic;
    public static int activity_work_order_search = R.layout.activity_work_order_search;
    public static int b0 = R.layout.b0;
    public static int bottom_sheet_candidate_contact_layout = R.layout.bottom_sheet_candidate_contact_layout;
    /**
     * collapsingToolbar and dateRangePicker bind the suffixed resources collapsing_toolbar2 and
     * date_range_picker2. Renaming either resource means editing these lines.
     */
    public static int collapsingToolbar = R.layout.collapsing_toolbar2;
    public static int coordinator = R.layout.coordinator;
    public static int coordinatorPager = R.layout.coordinator_pager;
    public static int dateRangePicker = R.layout.date_range_picker2;
    public static int dual_list = R.layout.dual_list;
    public static int editForm = R.layout.edit_form;
    public static int frame_web = R.layout.frame_web;
    public static int homeList = R.layout.home_list;
    public static int iconLabel = R.layout.icon_label;
    public static int iconLabelItem = R.layout.icon_label_item;
    public static int iconTextRows = R.layout.icon_text_rows;
    public static int imageLabels = R.layout.image_labels;
    public static int imageTextGroup = R.layout.image_text_group;
    public static int inputInfoPanel = R.layout.input_info_panel;
    public static int inputInfoUpload = R.layout.input_info_upload;
    public static int input_form = R.layout.input_form;
    public static int itemCheckBadge = R.layout.item_check_badge;
    public static int itemChecked = R.layout.item_checked;
    public static int itemCheckedDrawable = R.layout.item_checked_drawable;
    public static int itemCheckedText = R.layout.item_checked_text;
    public static int itemContract = R.layout.item_contract;
    public static int itemDispatchHandler = R.layout.item_dispatch_handler;
    public static int itemHandlerChecked = R.layout.item_handler_checked;
    public static int itemPlanJob = R.layout.item_plan_job;
    public static int itemPlanJobContent = R.layout.item_plan_job_content;
    public static int itemSimpleChecked = R.layout.item_simple_checked;
    public static int itemSingleSelect = R.layout.item_single_select;
    public static int itemTaskRecord = R.layout.item_task_record;
    public static int itemTimeSlot = R.layout.item_time_slot;
    public static int itemTitle = R.layout.item_title;
    public static int itemTransferOrder = R.layout.item_transfer_order;
    public static int itemWorkOrderHandler = R.layout.item_work_order_handler;
    public static int item_action = R.layout.item_action;
    public static int item_checked_customer = R.layout.item_checked_customer;
    public static int item_customer_selected_mark = R.layout.item_customer_selected_mark;
    public static int item_image_action = R.layout.item_image_action;
    public static int item_three_text = R.layout.item_three_text;
    public static int label_text_vertical_icon_progress_start_end_text = R.layout.label_text_vertical_icon_progress_start_end_text;
    public static int layoutRecordItem = R.layout.layout_record_item;
    public static int layoutWorkOrderDetailHeader = R.layout.layout_work_order_detail_header;
    public static int layoutWorkOrderDetailPerson = R.layout.layout_work_order_detail_person;
    public static int layoutWorkOrderDetailProgressNew = R.layout.layout_work_order_detail_progress_new;
    public static int layout_task_choice_location = R.layout.layout_task_choice_location;
    public static int layout_work_detail_device = R.layout.layout_work_detail_device;
    public static int layout_work_order_detail_comment_new = R.layout.layout_work_order_detail_comment_new;
    public static int layout_work_order_filter_system_three_level = R.layout.layout_work_order_filter_system_three_level;
    public static int layout_work_order_handle = R.layout.layout_work_order_handle;
    public static int top_bar_list_home = R.layout.top_bar_list_home;
    public static int listDetail = R.layout.list_detail;
    public static int loadingState = R.layout.loading_state;
    public static int nested_scroll = R.layout.nested_scroll;
    public static int radioFilter = R.layout.radio_filter;
    public static int radioPager = R.layout.radio_pager;
    public static int recordItem = R.layout.record_item;
    public static int recycler = R.layout.recycler;
    public static int recycler2 = R.layout.recycler2;
    /**
     * recyclerContent, recycler_view, searchList and searchListScreen bind task_-prefixed
     * resources: task_recycler_content, task_recycler_view, task_search_list and
     * task_search_list_screen. Each field name drops the prefix its resource carries.
     */
    public static int recyclerContent = R.layout.task_recycler_content;
    public static int recycler_view = R.layout.task_recycler_view;
    public static int refreshRecycler = R.layout.refresh_recycler;
    public static int relatedItemCard = R.layout.related_item_card;
    public static int scrollToolbar = R.layout.scroll_toolbar;
    public static int searchList = R.layout.task_search_list;
    public static int searchListScreen = R.layout.task_search_list_screen;
    public static int spinnerFilter = R.layout.spinner_filter;
    public static int taskAvatar = R.layout.task_avatar;
    public static int taskCollapsing = R.layout.task_collapsing;
    public static int taskDetail = R.layout.task_detail;
    public static int taskDetail2 = R.layout.task_detail2;
    public static int taskEmptyState = R.layout.task_empty_state;
    public static int taskFilter = R.layout.task_filter;
    public static int taskFilterItem = R.layout.task_filter_item;
    public static int taskFooter = R.layout.task_footer;
    public static int taskFooter2 = R.layout.task_footer2;
    public static int taskForm2 = R.layout.task_form2;
    public static int taskInfo = R.layout.task_info;
    /**
     * taskItem here and task_item further down both copy R.layout.task_item, so they start equal.
     * The other snake-case names do not match their spelling: taskList copies task_list, but
     * task_list copies task_list2 and task_search copies task_search3.
     */
    public static int taskItem = R.layout.task_item;
    public static int taskItemDetail = R.layout.task_item_detail;
    public static int taskItemGroup = R.layout.task_item_group;
    public static int taskList = R.layout.task_list;
    public static int taskList3 = R.layout.task_list3;
    public static int taskListChoiceChildItem = R.layout.task_list_choice_child_item;
    public static int taskListContent = R.layout.task_list_content;
    public static int taskListScreen = R.layout.task_list_screen;
    public static int taskSearch2 = R.layout.task_search2;
    public static int taskSelect = R.layout.task_select;
    public static int taskSummary = R.layout.task_summary;
    public static int taskSummary2 = R.layout.task_summary2;
    public static int taskThreeButton = R.layout.task_three_button;
    public static int taskToolbarScroll = R.layout.task_toolbar_scroll;
    public static int taskWebView = R.layout.task_web_view;
    public static int task_form = R.layout.task_form;
    public static int task_item = R.layout.task_item;
    public static int task_list = R.layout.task_list2;
    public static int task_rating = R.layout.task_rating;
    public static int task_search = R.layout.task_search3;
    public static int textPairButton = R.layout.text_pair_button;
    public static int toolbarCollapsing = R.layout.toolbar_collapsing;
    public static int activityTaskList = R.layout.activity_task_list;
    public static int activityDeviceTypeSearch = R.layout.activity_device_type_search;
    public static int deviceTypeSearchList = R.layout.device_type_search_list;
    public static int dialogQuickChoice = R.layout.dialog_quick_choice;
    public static int activityWorkOrderChoiceDeviceTypeNew = R.layout.activity_work_order_choice_device_type_new;
    public static int activity_create_work_order_v2 = R.layout.activity_create_work_order_v2;
    public static int workOrderHandleDetail = R.layout.work_order_handle_detail;
    public static int workOrderList = R.layout.work_order_list;
    /**
     * This crlandGroup holds the layout crland_group. ViewIds has a field of the same name holding
     * the view id R.id.crlandGroup, so static-importing the members of both classes makes the
     * simple name ambiguous wherever it is used.
     */
    public static int crlandGroup = R.layout.crland_group;
    public static int workOrderDetail = R.layout.work_order_detail;
    public static int includedPanel = R.layout.included_panel;
    /**
     * The values do not depend on the order of these fields, because each initializer reads only
     * R. A new layout can therefore be added at any position, as long as its name is not already
     * declared, since a duplicate field name does not compile.
     */
    public static int recordAudioDetail = R.layout.record_audio_detail;
}
