/*
 * Exposes the task package's layout resource ids as named static fields, each read from R.layout
 * when the class is initialized. The names mostly mirror the layout files in camel case. The
 * comment and record entries leave out the files' task_ prefix.
 */
package com.belberio.norvatro.task;

/** Layouts of the task package: the data-binding mapper's keys and the record/comment item layouts, bound to R. */
public final class TaskBindingIds {
    /**
     * The private constructor leaves the class as a holder of static fields only, with no
     * instances.
     */
    private TaskBindingIds() {
    }

    /**
     * The fields are public, static and not final, so any code can reassign one and every later
     * reader gets the new id. Because they are not compile-time constants, they cannot serve as
     * switch case labels.
     */
    public static int layoutWorkOrderTag = R.layout.layout_work_order_tag;
    public static int activityWorkOrderOperation = R.layout.activity_work_order_operation;
    public static int layoutTaskChoiceLocation = R.layout.layout_task_choice_location;
    public static int activityWorkOrderSearch = R.layout.activity_work_order_search;
    public static int bottomSheetCandidateContactLayout = R.layout.bottom_sheet_candidate_contact_layout;
    public static int topBarListHome = R.layout.top_bar_list_home;
    public static int dialogQualityCheck = R.layout.dialog_quality_check;
    public static int dialogQualityResult = R.layout.dialog_quality_result;
    public static int layoutWorkDetailDevice = R.layout.layout_work_detail_device;
    public static int activityChooseContract = R.layout.activity_choose_contract;
    public static int itemContactWorkSheetLayout = R.layout.item_contact_work_sheet_layout;
    public static int layoutWorkOrderDetailCommentNew = R.layout.layout_work_order_detail_comment_new;
    /**
     * Named commentItemLayout, but it resolves to task_comment_item_layout.
     */
    public static int commentItemLayout = R.layout.task_comment_item_layout;
    public static int activityCreateWorkOrderByAgent = R.layout.activity_create_work_order_by_agent;
    public static int layoutWorkOrderDetailHeader = R.layout.layout_work_order_detail_header;
    public static int activityCreateWorkOrderByEmployee = R.layout.activity_create_work_order_by_employee;
    public static int itemQuickMenuTag = R.layout.item_quick_menu_tag;
    public static int activityCreateWorkOrderV2 = R.layout.activity_create_work_order_v2;
    public static int layoutWorkOrderDetailPerson = R.layout.layout_work_order_detail_person;
    public static int activityDevicePlanJob = R.layout.activity_device_plan_job;
    public static int activityPlanJobMain = R.layout.activity_plan_job_main;
    public static int layoutWorkOrderDetailProgressNew = R.layout.layout_work_order_detail_progress_new;
    /**
     * The five record layouts (fields, images, payment, rating and text) sit together, and each
     * resolves to a task_record_*_layout file.
     */
    public static int recordFieldsLayout = R.layout.task_record_fields_layout;
    public static int recordImagesLayout = R.layout.task_record_images_layout;
    public static int recordPaymentLayout = R.layout.task_record_payment_layout;
    public static int recordRatingLayout = R.layout.task_record_rating_layout;
    public static int recordTextLayout = R.layout.task_record_text_layout;
    public static int layoutWorkOrderFilterSystemThreeLevel = R.layout.layout_work_order_filter_system_three_level;
    public static int layoutWorkOrderHandle = R.layout.layout_work_order_handle;
    public static int activityWorkOrderDetailNew = R.layout.activity_work_order_detail_new;
    public static int activityWorkOrderDynamic = R.layout.activity_work_order_dynamic;
}
