package com.belberio.norvatro.task;

/** Layouts of the task package: the data-binding mapper's keys and the record/comment item layouts, bound to R. */
public final class TaskBindingIds {
    private TaskBindingIds() {
    }

    public static int E1 = R.layout.layout_work_order_tag;
    public static int G = R.layout.activity_work_order_operation;
    public static int I0 = R.layout.layout_task_choice_location;
    public static int J = R.layout.activity_work_order_search;
    public static int L = R.layout.bottom_sheet_candidate_contact_layout;
    public static int L1 = R.layout.top_bar_list_home;
    public static int N = R.layout.dialog_quality_check;
    public static int O = R.layout.dialog_quality_result;
    public static int T0 = R.layout.layout_work_detail_device;
    public static int b = R.layout.activity_choose_contract;
    public static int b0 = R.layout.item_contact_work_sheet_layout;
    public static int b1 = R.layout.layout_work_order_detail_comment_new;
    public static int commentItemLayout = R.layout.task_comment_item_layout;
    public static int d = R.layout.activity_create_work_order_by_agent;
    public static int e1 = R.layout.layout_work_order_detail_header;
    public static int f = R.layout.activity_create_work_order_by_employee;
    public static int g0 = R.layout.item_quick_menu_tag;
    public static int i = R.layout.activity_create_work_order_v2;
    public static int i1 = R.layout.layout_work_order_detail_person;
    public static int k = R.layout.activity_device_plan_job;
    public static int l = R.layout.activity_plan_job_main;
    public static int r1 = R.layout.layout_work_order_detail_progress_new;
    public static int recordFieldsLayout = R.layout.task_record_fields_layout;
    public static int recordImagesLayout = R.layout.task_record_images_layout;
    public static int recordPaymentLayout = R.layout.task_record_payment_layout;
    public static int recordRatingLayout = R.layout.task_record_rating_layout;
    public static int recordTextLayout = R.layout.task_record_text_layout;
    public static int s1 = R.layout.layout_work_order_filter_system_three_level;
    public static int t1 = R.layout.layout_work_order_handle;
    public static int u = R.layout.activity_work_order_detail_new;
    public static int z = R.layout.activity_work_order_dynamic;
}
