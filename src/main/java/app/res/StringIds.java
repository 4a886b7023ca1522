package app.res;

/** Strings by the names the callers read, bound to R. */
public final class StringIds {
    public static final int CALL_NOT_SUPPORTED = R.string.CALL_NOT_SUPPORTED;
    public static final int NO_PERMISSION = R.string.NO_PERMISSION;
    public static final int appName = R.string.appName;
    public static final int callPhonePermissionDenied = R.string.callPhonePermissionDenied;
    public static final int cancel = R.string.cancel;
    public static final int certificateTypeTitle = R.string.certificateTypeTitle;
    public static final int common_page_layout_card_title_default = R.string.common_page_layout_card_title_default;
    public static final int confirm = R.string.confirm;
    public static final int customerTypeTitle = R.string.customerTypeTitle;
    public static final int dialogButtonText = R.string.dialogButtonText;
    public static final int dwellStateTitle = R.string.dwellStateTitle;
    public static final int effectiveDateHint = R.string.effectiveDateHint;
    public static final int effectiveMonthHint = R.string.effectiveMonthHint;
    public static final int emptyHint = R.string.emptyHint;
    public static final int empty_data = R.string.empty_data;
    public static final int flashlight_close = R.string.flashlight_close;
    public static final int flashlight_open = R.string.flashlight_open;
    public static final int goToSettings = R.string.goToSettings;
    public static final int imageCompressFailed = R.string.imageCompressFailed;
    public static final int input_title = R.string.input_title;
    public static final int locationPermissionDenied = R.string.locationPermissionDenied;
    public static final int noPermissionTitle = R.string.noPermissionTitle;
    public static final int permissionDenied = R.string.permissionDenied;
    public static final int permissionMessage = R.string.permissionMessage;
    public static final int permissionTitle = R.string.permissionTitle;
    public static final int permission_denied = R.string.permission_denied;
    public static final int phoneTypeTitle = R.string.phoneTypeTitle;
    public static final int pickerTitle = R.string.pickerTitle;
    public static final int posterError = R.string.posterError;
    public static final int posterSaved = R.string.posterSaved;
    public static final int quickChoiceTitle = R.string.quickChoiceTitle;
    public static final int saveFailed = R.string.saveFailed;
    public static final int saveSuccess = R.string.saveSuccess;
    public static final int scan_fail = R.string.scan_fail;
    public static final int scan_success = R.string.scan_success;
    public static final int search_empty_title = R.string.search_empty_title;
    public static final int startDateHint = R.string.startDateHint;
    public static final int storagePermissionMessage = R.string.storagePermissionMessage;
    public static final int storagePermissionTitle = R.string.storagePermissionTitle;
    public static final int time_just_now = R.string.time_just_now;
    public static final int time_minutes_ago = R.string.time_minutes_ago;
    public static final int time_today = R.string.time_today;
    public static final int time_yesterday = R.string.time_yesterday;
    public static final int vibratePermissionDenied = R.string.vibratePermissionDenied;
    public static final int weWorkNotInstalled = R.string.weWorkNotInstalled;
    public static final int wechatNotInstalled = R.string.wechatNotInstalled;
    public static final int codeFourLabel = app.res.R.string.codeFourLabel;
    public static final int codeOneLabel = app.res.R.string.codeOneLabel;
    public static final int codeThreeLabel = app.res.R.string.codeThreeLabel;
    public static final int codeTwoLabel = app.res.R.string.codeTwoLabel;
    public static final int defaultMessage = R.string.defaultMessage;
    public static final int profile_delete = R.string.profile_delete;
    public static final int camera_permission_application = R.string.camera_permission_application;
    public static final int camera_permission_disabled = R.string.camera_permission_disabled;
    public static final int go_set = R.string.go_set;
    public static final int permission_application = R.string.permission_application;
    public static final int camera_permission_disabled_go_set = R.string.camera_permission_disabled_go_set;
    public static final int open_settings = R.string.open_settings;
    public static final int update = R.string.update;

    // work orders (issue 5): the names the work-order screens read
    public static final int completionTip = R.string.task_completion_tip;
    public static final int empty_hint = R.string.task_empty_hint;
    public static final int finishText = R.string.task_finish_text;
    public static final int loadErrorTip = R.string.task_load_error_tip;
    public static final int loadingText = R.string.task_loading_text;
    public static final int task_expand_all = R.string.task_expand_all;
    public static final int task_collapse = R.string.task_collapse;
    public static final int requestFailedTip = R.string.task_request_failed_tip;
    public static final int searchEmptyTip = R.string.task_search_empty_tip;
    public static final int searchTip = R.string.task_search_tip;
    public static final int search_empty_tip = R.string.search_empty_tip;
    public static final int emptyStateText = R.string.emptyStateText;
    public static final int pageTitle = R.string.pageTitle;
    public static final int emptyContent = R.string.emptyContent;
    public static final int empty_data_not_found = R.string.empty_data_not_found;
    public static final int search_keyword_empty = R.string.search_keyword_empty;
    // work part 3 (issue 8)
    public static final int empty_tip = R.string.empty_tip;
    public static final int load_failed = R.string.load_failed;
    public static final int search_empty = R.string.search_empty_title;
    // work part 1 (issue 6): the characters a certificate number may hold
    public static final int CERTIFICATE_NUMBER_DIGITS = R.string.CERTIFICATE_NUMBER_DIGITS;
}
