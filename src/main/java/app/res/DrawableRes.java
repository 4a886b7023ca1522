/*
 * Gives screens drawable resource ids through static int fields. The first block holds literal ids
 * fixed here; every later field takes its id from R.drawable. Many names are aliases for one
 * resource, above all ic_empty_data, which ten fields read, so replacing that one drawable changes
 * the empty state on every screen that reads any of them. The fields are not final, so one
 * assignment anywhere changes the id for every reader.
 */
package app.res;

public final class DrawableRes {

	/**
	 * These literal ids are written here, not read from R, so regenerating R leaves them
	 * unchanged. The order of this block does not matter because readers use the names.
	 */
	public static int drawable7f08020b = 2131231243;
	public static int drawable7f08031a = 2131231514;
	public static int drawable7f08020e = 2131231246;
	public static int drawable7f08031d = 2131231517;
	public static int drawable7f08020f = 2131231247;
	public static int drawable7f08032e = 2131231534;
	public static int drawable7f080213 = 2131231251;
	public static int drawable7f080335 = 2131231541;
	public static int drawable7f080215 = 2131231253;
	public static int drawable7f080336 = 2131231542;
	public static int drawable7f080217 = 2131231255;
	public static int drawable7f080337 = 2131231543;
	public static int drawable7f080218 = 2131231256;
	public static int drawable7f080338 = 2131231544;
	public static int drawable7f080229 = 2131231273;
	public static int drawable7f08035a = 2131231578;
	public static int drawable7f08022a = 2131231274;
	public static int drawable7f0803f7 = 2131231735;
	public static int drawable7f08022b = 2131231275;
	public static int drawable7f0803f9 = 2131231737;
	public static int drawable7f080238 = 2131231288;
	public static int drawable7f0803fa = 2131231738;
	public static int drawable7f08023a = 2131231290;
	public static int drawable7f0803fe = 2131231742;
	public static int drawable7f080242 = 2131231298;
	public static int drawable7f080404 = 2131231748;
	public static int drawable7f08024a = 2131231306;
	public static int drawable7f080407 = 2131231751;
	public static int drawable7f080265 = 2131231333;
	public static int drawable7f080423 = 2131231779;
	public static int drawable7f080267 = 2131231335;
	public static int drawable7f080426 = 2131231782;
	public static int drawable7f080268 = 2131231336;
	public static int drawable7f080434 = 2131231796;
	public static int drawable7f080269 = 2131231337;
	public static int drawable7f080437 = 2131231799;
	public static int drawable7f08026a = 2131231338;
	public static int drawable7f080438 = 2131231800;
	public static int drawable7f08026b = 2131231339;
	public static int drawable7f080441 = 2131231809;
	public static int drawable7f08026c = 2131231340;
	public static int drawable7f080442 = 2131231810;
	public static int drawable7f08026d = 2131231341;
	public static int drawable7f080443 = 2131231811;
	public static int drawable7f08026e = 2131231342;
	public static int drawable7f080461 = 2131231841;
	public static int drawable7f08027a = 2131231354;
	public static int drawable7f08049b = 2131231899;
	public static int drawable7f080280 = 2131231360;
	public static int drawable7f08049c = 2131231900;
	public static int drawable7f080286 = 2131231366;
	public static int drawable7f0804c4 = 2131231940;
	public static int drawable7f08016a = 2131231082;
	public static int drawable7f08028e = 2131231374;
	public static int drawable7f0804cc = 2131231948;
	public static int drawable7f08016b = 2131231083;
	public static int drawable7f08029c = 2131231388;
	public static int drawable7f0804d5 = 2131231957;
	public static int drawable7f08018e = 2131231118;
	public static int drawable7f08029d = 2131231389;
	public static int drawable7f0804d7 = 2131231959;
	public static int drawable7f08018f = 2131231119;
	public static int drawable7f0802a5 = 2131231397;
	public static int drawable7f0804d8 = 2131231960;
	public static int drawable7f08019a = 2131231130;
	public static int drawable7f0802a6 = 2131231398;
	public static int drawable7f0804db = 2131231963;
	public static int drawable7f08019b = 2131231131;
	public static int drawable7f0802a7 = 2131231399;
	public static int drawable7f0804dc = 2131231964;
	public static int drawable7f0801a5 = 2131231141;
	public static int drawable7f0802aa = 2131231402;
	public static int drawable7f0804de = 2131231966;
	public static int drawable7f0801a6 = 2131231142;
	public static int drawable7f0802ac = 2131231404;
	public static int drawable7f0804e1 = 2131231969;
	public static int drawable7f0801a9 = 2131231145;
	public static int drawable7f0802ad = 2131231405;
	public static int drawable7f0804f7 = 2131231991;
	public static int drawable7f0801aa = 2131231146;
	public static int drawable7f0802af = 2131231407;
	public static int drawable7f0804f8 = 2131231992;
	public static int drawable7f0801ab = 2131231147;
	public static int drawable7f0802b0 = 2131231408;
	public static int drawable7f0801b6 = 2131231158;
	public static int drawable7f0802b1 = 2131231409;
	public static int drawable7f0801b8 = 2131231160;
	public static int drawable7f0802b2 = 2131231410;
	public static int drawable7f0801c4 = 2131231172;
	public static int drawable7f0802b4 = 2131231412;
	public static int drawable7f0801c5 = 2131231173;
	public static int drawable7f0802b5 = 2131231413;
	public static int drawable7f0801c7 = 2131231175;
	public static int drawable7f0802b7 = 2131231415;
	public static int drawable7f0801d7 = 2131231191;
	public static int drawable7f0802b8 = 2131231416;
	public static int drawable7f0801d9 = 2131231193;
	public static int drawable7f0802b9 = 2131231417;
	public static int drawable7f0801da = 2131231194;
	public static int drawable7f0802ca = 2131231434;
	public static int drawable7f0801de = 2131231198;
	public static int drawable7f0802cb = 2131231435;
	public static int drawable7f0801e1 = 2131231201;
	public static int drawable7f0802dd = 2131231453;
	public static int drawable7f0801e6 = 2131231206;
	public static int drawable7f0802e5 = 2131231461;
	public static int drawable7f0801f2 = 2131231218;
	public static int drawable7f0802f6 = 2131231478;
	public static int drawable7f080207 = 2131231239;
	public static int drawable7f080310 = 2131231504;
	public static int drawable7f080208 = 2131231240;
	public static int drawable7f080312 = 2131231506;
	public static int drawable7f08020a = 2131231242;
	public static int drawable7f080318 = 2131231512;

    // The names the callers read, bound to R.
    public static int ADD_ICON = R.drawable.ADD_ICON;
    /**
     * R.drawable.placeholder backs three fields: this one, default_cover and default_img.
     */
    public static int placeholder = R.drawable.placeholder;
    /**
     * error and ERROR are separate fields: error reads R.drawable.error and ERROR reads
     * task_error_icon. iconError reads yet another resource.
     */
    public static int error = R.drawable.error;
    public static int addImage = R.drawable.addImage;
    /**
     * Field names do not always match resource names. remarkIcon reads remark_icon, and the two
     * button names read primary_button and default_button.
     */
    public static int remarkIcon = R.drawable.remark_icon;
    public static int PrimaryButton = R.drawable.primary_button;
    public static int DefaultButton = R.drawable.default_button;
    /**
     * bgSelected and bgUnselected read two resources named after them. Each reader picks one of
     * the two.
     */
    public static int bgSelected = R.drawable.bgSelected;
    public static int bgUnselected = R.drawable.bgUnselected;
    /**
     * The form info and input backgrounds come in pairs, normal with warning and normal with
     * selected. Each reads its own resource.
     */
    public static int bg_form_info_normal = R.drawable.bg_form_info_normal;
    public static int bg_form_info_warning = R.drawable.bg_form_info_warning;
    public static int bg_input_normal = R.drawable.bg_input_normal;
    public static int bg_input_selected = R.drawable.bg_input_selected;
    public static int choiceIcon = R.drawable.choiceIcon;
    public static int common_shape_solid_f7f7f7_radius_2 = R.drawable.common_shape_solid_f7f7f7_radius_2;
    public static int csl_button_primary_cs1 = R.drawable.csl_button_primary_cs1;
    public static int currentLocationIcon = R.drawable.currentLocationIcon;
    public static int delete = R.drawable.delete;
    /**
     * divider_line is read by three fields, this one, listDivider and list_divider, so one
     * drawable draws all three dividers.
     */
    public static int divider_line = R.drawable.divider_line;
    public static int emptyImage = R.drawable.emptyImage;
    /**
     * emptyIcon reads ic_empty_data rather than a resource of its own name. By contrast,
     * emptyImage reads R.drawable.emptyImage.
     */
    public static int emptyIcon = R.drawable.ic_empty_data;
    /**
     * img_failure and icon_failure read the same icon_failure resource; iconError is separate.
     */
    public static int img_failure = R.drawable.icon_failure;
    public static int custTypeDefault = R.drawable.cust_type_default;
    /**
     * genderOther reads ic_gender_default, so any reader that falls back to it shows the default
     * gender icon.
     */
    public static int genderOther = R.drawable.ic_gender_default;
    public static int genderMale = R.drawable.ic_gender_male;
    public static int genderFemale = R.drawable.ic_gender_female;
    public static int ic_state_empty = R.drawable.ic_empty_data;
    // The empty-state names the billing and parking screens read, bound to the same placeholder.
    public static int ic_empty_list = R.drawable.ic_empty_data;
    public static int empty_icon = R.drawable.ic_empty_data;
    public static int ic_empty = R.drawable.ic_empty_data;
    public static int icon_empty = R.drawable.ic_empty_data;
    public static int image_empty_default = R.drawable.ic_empty_data;
    public static int emptyStateIcon = R.drawable.ic_empty_data;
    // The prestore card's chosen-amount mark.
    public static int ICON_CHECKED = R.drawable.ic_checked;
    /**
     * rectangle_19_gray and rectangle_19_theme read two separate resources whose names differ only
     * in the suffix.
     */
    public static int rectangle_19_gray = R.drawable.rectangle_19_gray;
    public static int rectangle_19_theme = R.drawable.rectangle_19_theme;
    /**
     * These fields keep the resource's full name. Renaming a resource needs only the right-hand
     * side changed here, and readers keep the field name.
     */
    public static int shape_fill_color00ffffff_radius_6 = R.drawable.shape_fill_color00ffffff_radius_6;
    public static int shape_gradient_solid_66e3583f_fill_4be3583f_radius_6 = R.drawable.shape_gradient_solid_66e3583f_fill_4be3583f_radius_6;
    public static int icQuestion = R.drawable.icQuestion;
    public static int ic_empty_data = R.drawable.ic_empty_data;
    /**
     * Each ic_file_ field reads a resource of the same name. Which icon a file gets is decided by
     * the readers, not here.
     */
    public static int ic_file_archive = R.drawable.ic_file_archive;
    public static int ic_file_audio = R.drawable.ic_file_audio;
    public static int ic_file_default = R.drawable.ic_file_default;
    public static int ic_file_excel = R.drawable.ic_file_excel;
    public static int ic_file_pdf = R.drawable.ic_file_pdf;
    public static int ic_file_ppt = R.drawable.ic_file_ppt;
    public static int ic_file_text = R.drawable.ic_file_text;
    public static int ic_file_word = R.drawable.ic_file_word;
    /**
     * The flashlight pair reads two resources, one for each state, closed and open.
     */
    public static int ic_flashlight_close = R.drawable.ic_flashlight_close;
    public static int ic_flashlight_open = R.drawable.ic_flashlight_open;
    public static int ic_network_error = R.drawable.ic_network_error;
    public static int ic_picture_loading = R.drawable.ic_picture_loading;
    /**
     * There are four choice marks: selected and unselected, each in a plain and an Alt form. Every
     * one reads its own resource.
     */
    public static int iconChoiceSelected = R.drawable.iconChoiceSelected;
    public static int iconChoiceSelectedAlt = R.drawable.iconChoiceSelectedAlt;
    public static int iconChoiceUnselected = R.drawable.iconChoiceUnselected;
    public static int iconChoiceUnselectedAlt = R.drawable.iconChoiceUnselectedAlt;
    public static int iconError = R.drawable.iconError;
    public static int iconSuccess = R.drawable.iconSuccess;
    public static int icon_failure = R.drawable.icon_failure;
    public static int icon_success = R.drawable.icon_success;
    /**
     * idCardBack and idCardFront read separate resources, one for each side of the card.
     */
    public static int idCardBack = R.drawable.idCardBack;
    public static int idCardFront = R.drawable.idCardFront;
    public static int img_bg_goods_scan = R.drawable.img_bg_goods_scan;
    public static int listDivider = R.drawable.divider_line;
    /**
     * scan_result_fail and scan_result_success are separate from icon_failure and icon_success.
     */
    public static int scan_result_fail = R.drawable.scan_result_fail;
    public static int scan_result_success = R.drawable.scan_result_success;
    public static int tabIconNormal = R.drawable.tabIconNormal;
    public static int tabIconSelected = R.drawable.tabIconSelected;

    // The names the callers read, bound to R.
    public static int defaultAvatar = app.res.R.drawable.defaultAvatar;
    public static int default_avatar = app.res.R.drawable.default_avatar;
    // the auth-check list row's avatar
    public static int avatar_placeholder = app.res.R.drawable.default_avatar;

    // The names the face entry screens read, bound to R.
    public static int draw_avatar_placeholder = R.drawable.draw_avatar_placeholder;
    /**
     * avatar_no_pic and draw_avatar_placeholder read separate resources, so a missing picture can
     * look different from a placeholder.
     */
    public static int avatar_no_pic = R.drawable.avatar_no_pic;
    public static int bg_face_retry = R.drawable.bg_face_retry;
    /**
     * The two retry backgrounds, plain and primary, read separate resources.
     */
    public static int bg_face_retry_primary = R.drawable.bg_face_retry_primary;

    // the names the work-order screens read
    public static int addIcon = R.drawable.task_add_icon;
    public static int bgSegmentUnselected = R.drawable.task_bg_segment_unselected;
    public static int bg_refuse_button = R.drawable.task_bg_refuse_button;
    public static int btnNormalBg = R.drawable.task_btn_normal_bg;
    public static int btnPrimaryBg = R.drawable.task_btn_primary_bg;
    public static int dataEmptyImage = R.drawable.task_data_empty;
    /**
     * The i_w_ filter and sort marks come in selected and unselected forms. ic_filter and ic_sort
     * reuse the two unselected ones.
     */
    public static int i_w_filter_sel = R.drawable.task_filter_selected;
    public static int i_w_filter_unsel = R.drawable.task_filter_unselected;
    public static int i_w_sort_sel = R.drawable.task_sort_selected;
    public static int i_w_sort_unsel = R.drawable.task_sort_unselected;
    // the face status label of a resident row
    public static int bgFaceUploaded = R.drawable.bg_face_uploaded;
    public static int bgFaceNotUploaded = R.drawable.bg_face_not_uploaded;
    /**
     * scanIcon reads task_scan_icon, separate from img_bg_goods_scan and the scan_result icons.
     */
    public static int scanIcon = R.drawable.task_scan_icon;
    public static int searchEmptyImage = R.drawable.task_search_empty;
    public static int secondaryButtonBackground = R.drawable.task_secondary_button_bg;
    public static int tipIcon = R.drawable.task_tip_icon;
    public static int task_avatar_placeholder = R.drawable.task_avatar_placeholder;
    /**
     * task_expand_icon and task_collapse_icon are separate resources, one for each expanded state.
     */
    public static int task_expand_icon = R.drawable.task_expand_icon;
    public static int task_collapse_icon = R.drawable.task_collapse_icon;
    public static int ERROR = R.drawable.task_error_icon;
    // The names the device logger screen reads, bound to R.
    public static int iconBack = R.drawable.device_logger_back;
    /**
     * The device logger's filter icon has active and normal forms, and its sort direction has
     * start and end icons. Each reads its own resource.
     */
    public static int filterIconActive = R.drawable.device_logger_filter_active;
    public static int filterIconNormal = R.drawable.device_logger_filter_normal;
    public static int descStartIcon = R.drawable.device_logger_desc_start;
    public static int descEndIcon = R.drawable.device_logger_desc_end;
    // The knowledge page's community picker arrow.
    public static int communityIcon = R.drawable.community_drop_down;
    // The plan-job list's community arrow and its filter and sort marks.
    public static int ic_arrow_down = R.drawable.ic_arrow_down;
    public static int ic_filter = R.drawable.task_filter_unselected;
    public static int ic_sort = R.drawable.task_sort_unselected;
    public static int ic_arrow_left = R.drawable.ic_arrow_left;
    public static int ic_down = R.drawable.ic_arrow_down;
    /**
     * filterSelected and filterNormal read filter_arrow_selected and filter_arrow_normal.
     * R.color.filterSelected, read in ColorRes, is a color with the same name and a different id.
     */
    public static int filterSelected = R.drawable.filter_arrow_selected;
    public static int filterNormal = R.drawable.filter_arrow_normal;
    // the face-upload household screen
    public static int bg_3D6AFF_circle_18dp = app.res.R.drawable.bg_3d6aff_circle_18dp;
    public static int bg_e8effe_circle_18dp = app.res.R.drawable.bg_e8effe_circle_18dp;
    // the community activity cover and the customer photo (the placeholder), the search pop-up divider,
    // the parking detail's empty arrears
    public static int default_cover = R.drawable.placeholder;
    public static int default_img = R.drawable.placeholder;
    public static int list_divider = app.res.R.drawable.divider_line;
    public static int emptyStateImage = R.drawable.ic_empty_data;
    // the customer detail's edit button, general and hospital forms
    public static int bg_btn_edit = app.res.R.drawable.bg_btn_edit;
    public static int bg_btn_edit_hospital = app.res.R.drawable.bg_btn_edit_hospital;
    public static int try_again_background = app.res.R.drawable.try_again_background;
    public static int try_again_background_uploaded = app.res.R.drawable.try_again_background_uploaded;
}
