/*
 * Gives screens color resource ids through static int fields, so they do not go to R directly. The
 * first block holds literal ids that are fixed here and never read from R. Every later field takes
 * its id from R.color. Many names are aliases that read the same R.color entry, so editing that
 * one resource recolors every screen that reads any of its aliases. No field is final, so an
 * assignment anywhere changes the id for all readers, and none of them can serve as a switch case
 * label.
 */
package app.res;

public final class ColorRes {

	/**
	 * These literal ids stay as written even when R is regenerated, whereas the R-bound fields
	 * below follow R. Readers look fields up by name, so the mixed order of this block has no
	 * effect.
	 */
	public static int color7f06001a = 2131099674;
	public static int color7f06036d = 2131100525;
	public static int color7f06001b = 2131099675;
	public static int color7f06036e = 2131100526;
	public static int color7f06001c = 2131099676;
	public static int color7f06001d = 2131099677;
	public static int color7f06001e = 2131099678;
	public static int color7f06001f = 2131099679;
	public static int color7f060020 = 2131099680;
	public static int color7f060021 = 2131099681;
	public static int color7f060022 = 2131099682;
	public static int color7f060023 = 2131099683;
	public static int color7f060024 = 2131099684;
	public static int color7f060025 = 2131099685;
	public static int color7f060026 = 2131099686;
	public static int color7f060027 = 2131099687;
	public static int color7f060029 = 2131099689;
	public static int color7f06002a = 2131099690;
	public static int color7f06002b = 2131099691;
	public static int color7f06002c = 2131099692;
	public static int color7f06002d = 2131099693;
	public static int color7f06004f = 2131099727;
	public static int color7f06005c = 2131099740;
	public static int color7f06005d = 2131099741;
	public static int color7f06005e = 2131099742;
	public static int color7f060060 = 2131099744;
	public static int color7f060061 = 2131099745;
	public static int color7f060062 = 2131099746;
	public static int color7f060000 = 2131099648;
	public static int color7f060063 = 2131099747;
	public static int color7f060001 = 2131099649;
	public static int color7f060065 = 2131099749;
	public static int color7f060002 = 2131099650;
	public static int color7f06006f = 2131099759;
	public static int color7f060003 = 2131099651;
	public static int color7f060077 = 2131099767;
	public static int color7f060004 = 2131099652;
	public static int color7f060078 = 2131099768;
	public static int color7f060005 = 2131099653;
	public static int color7f060079 = 2131099769;
	public static int color7f060006 = 2131099654;
	public static int color7f06007b = 2131099771;
	public static int color7f060007 = 2131099655;
	public static int color7f06009a = 2131099802;
	public static int color7f060008 = 2131099656;
	public static int color7f0600d6 = 2131099862;
	public static int color7f060009 = 2131099657;
	public static int color7f0600db = 2131099867;
	public static int color7f06000a = 2131099658;
	public static int color7f060314 = 2131100436;
	public static int color7f06000b = 2131099659;
	public static int color7f060318 = 2131100440;
	public static int color7f06000c = 2131099660;
	public static int color7f06031c = 2131100444;
	public static int color7f06000d = 2131099661;
	public static int color7f060326 = 2131100454;
	public static int color7f06000e = 2131099662;
	public static int color7f060334 = 2131100468;
	public static int color7f06000f = 2131099663;
	public static int color7f060338 = 2131100472;
	public static int color7f060010 = 2131099664;
	public static int color7f060339 = 2131100473;
	public static int color7f060011 = 2131099665;
	public static int color7f06033c = 2131100476;
	public static int color7f060012 = 2131099666;
	public static int color7f06033d = 2131100477;
	public static int color7f060013 = 2131099667;
	public static int color7f06033e = 2131100478;
	public static int color7f060014 = 2131099668;
	public static int color7f060340 = 2131100480;
	public static int color7f060015 = 2131099669;
	public static int color7f060341 = 2131100481;
	public static int color7f060016 = 2131099670;
	public static int color7f060343 = 2131100483;
	public static int color7f060017 = 2131099671;
	public static int color7f060347 = 2131100487;
	public static int color7f060018 = 2131099672;
	public static int color7f06034a = 2131100490;
	public static int color7f060019 = 2131099673;
	public static int color7f06034b = 2131100491;

    // The names the callers read, bound to R.
    public static int c10BgThird = R.color.c10BgThird;
    public static int c11TabBar = R.color.c11TabBar;
    public static int c12UiPrimary = R.color.c12UiPrimary;
    public static int c13UiPrimaryAlpha = R.color.c13UiPrimaryAlpha;
    public static int c14UiSecondary = R.color.c14UiSecondary;
    public static int c15UiSecondaryAlpha = R.color.c15UiSecondaryAlpha;
    public static int c16UiPrimary = R.color.c16UiPrimary;
    public static int c17UiPrimaryAlpha = R.color.c17UiPrimaryAlpha;
    public static int c18UiSecondary = R.color.c18UiSecondary;
    public static int c19UiSecondaryAlpha = R.color.c19UiSecondaryAlpha;
    /**
     * The c-numbered names are in text order, so c1TextPrimary comes after c19 and c2TextSecondary
     * after c29. Search by the full name, not by position.
     */
    public static int c1TextPrimary = R.color.c1TextPrimary;
    public static int c20InfoDefault = R.color.c20InfoDefault;
    public static int c21InfoError = R.color.c21InfoError;
    public static int c22InfoWarning = R.color.c22InfoWarning;
    public static int c23InfoSuccess = R.color.c23InfoSuccess;
    public static int c24InfoSuccessAlpha = R.color.c24InfoSuccessAlpha;
    public static int c25InfoWarningAlpha = R.color.c25InfoWarningAlpha;
    public static int c26InfoErrorAlpha = R.color.c26InfoErrorAlpha;
    public static int c27InfoDefaultAlpha = R.color.c27InfoDefaultAlpha;
    public static int c28SolidGray = R.color.c28SolidGray;
    public static int c29SolidGray = R.color.c29SolidGray;
    public static int c2TextSecondary = R.color.c2TextSecondary;
    public static int c30SolidGray = R.color.c30SolidGray;
    public static int c31SolidGray = R.color.c31SolidGray;
    public static int c32SolidGray = R.color.c32SolidGray;
    public static int c33SolidGray = R.color.c33SolidGray;
    public static int c34TransparentGray = R.color.c34TransparentGray;
    public static int c35TransparentGray = R.color.c35TransparentGray;
    public static int c36TransparentGray = R.color.c36TransparentGray;
    public static int c37TransparentGray = R.color.c37TransparentGray;
    public static int c38TransparentGray = R.color.c38TransparentGray;
    public static int c39TransparentGray = R.color.c39TransparentGray;
    public static int c3TextDisabled = R.color.c3TextDisabled;
    public static int c40UiPrimary = R.color.c40UiPrimary;
    public static int c41UiSecondary = R.color.c41UiSecondary;
    public static int c42UiPrimary = R.color.c42UiPrimary;
    public static int c43UiSecondary = R.color.c43UiSecondary;
    public static int c44InfoError = R.color.c44InfoError;
    public static int c45InfoWarning = R.color.c45InfoWarning;
    public static int c4TextPlaceholder = R.color.c4TextPlaceholder;
    public static int c5TextBlack = R.color.c5TextBlack;
    public static int c6TextWhite = R.color.c6TextWhite;
    public static int c7TextWhiteSecondary = R.color.c7TextWhiteSecondary;
    public static int c8SeparatorSolid = R.color.c8SeparatorSolid;
    public static int c9BgSecond = R.color.c9BgSecond;
    public static int colorHint = R.color.colorHint;
    public static int colorText = R.color.colorText;
    public static int color_selected = R.color.color_selected;
    public static int color_unselected = R.color.color_unselected;
    public static int csl_gray_02 = R.color.csl_gray_02;
    public static int dangerColor = R.color.dangerColor;
    public static int defaultHintColor = R.color.defaultHintColor;
    public static int disabledText = R.color.disabledText;
    public static int highlight = R.color.highlight;
    public static int hintText = R.color.hintText;
    public static int normalText = R.color.normalText;
    /**
     * This is an alias. It reads R.color.hintText, the same entry as hintText, so the placeholder
     * color cannot change apart from the hint color unless this field is pointed elsewhere.
     */
    public static int placeholderTextColor = R.color.hintText;
    public static int popupBackground = R.color.popupBackground;
    public static int selectedText = R.color.selectedText;
    public static int receiptStyleDefault = R.color.receiptStyleDefault;
    public static int receiptStyleTwo = R.color.receiptStyleTwo;
    public static int receiptStyleThree = R.color.receiptStyleThree;
    public static int receiptContentEmphasis = R.color.receiptContentEmphasis;
    /**
     * orange reads work2_status_warning. color_orange, statusTwoColor, color_not_paid,
     * color_status_0 and statusUnpaidColor read it too, so changing that resource recolors all
     * six.
     */
    public static int orange = R.color.work2_status_warning;
    /**
     * textAccent and customer_active both read c12UiPrimary, the same entry as the c12UiPrimary
     * field, so all three always match.
     */
    public static int textAccent = R.color.c12UiPrimary;
    public static int customer_active = R.color.c12UiPrimary;
    public static int customer_inactive = R.color.house_customer_inactive;
    /**
     * This reads the same entry as c1TextPrimary; textPrimary is only a second name for it.
     */
    public static int textPrimary = R.color.c1TextPrimary;
    public static int color_orange = R.color.work2_status_warning;
    /**
     * color_green reads work2_status_success, which statusOneColor, color_paid, color_status_1 and
     * statusPaidColor also read.
     */
    public static int color_green = R.color.work2_status_success;
    /**
     * Java names are case-sensitive, so Primary, primary and PRIMARY are three fields. They read
     * three different resources: work2_share_card, primary_color and task_PRIMARY.
     */
    public static int Primary = R.color.work2_share_card;
    /**
     * PrimaryLight100 reads work2_status_pending, as do statusThreeColor and checkedTextColor.
     */
    public static int PrimaryLight100 = R.color.work2_status_pending;
    public static int status_bar = R.color.status_bar;
    public static int tabGradientEnd = R.color.tabGradientEnd;
    public static int tabGradientStart = R.color.tabGradientStart;
    public static int textDefault = R.color.textDefault;
    public static int textHighlight = R.color.textHighlight;
    /**
     * textTitle and color_title_text read the same R.color.color_title_text entry.
     */
    public static int textTitle = R.color.color_title_text;
    public static int warningText = R.color.warningText;
    public static int white = R.color.white;
    // meter reading
    public static int warning = R.color.warning;
    /**
     * The meter charge colors come in three states, pending, done and failed. Each reads its own
     * resource, so one can change without the others.
     */
    public static int meter_charge_pending = R.color.meter_charge_pending;
    public static int meter_charge_done = R.color.meter_charge_done;
    public static int meter_charge_failed = R.color.meter_charge_failed;
    public static int primary = R.color.primary_color;

    // The names the callers read, bound to R.
    public static int colorHighlight = app.res.R.color.colorHighlight;
    // status colours of the auth-check and decoration rows
    public static int statusHighlight = app.res.R.color.statusHighlight;
    /**
     * This file is in package app.res and imports nothing, so app.res.R and plain R name the same
     * class. The qualified form used in this block reads the same fields as the unqualified form
     * above.
     */
    public static int statusNormal = app.res.R.color.statusNormal;
    public static int statusAlternate = app.res.R.color.statusAlternate;
    // the auth-check title colour by status
    public static int auth_status_passed = app.res.R.color.auth_status_passed;
    public static int auth_status_not_passed = app.res.R.color.auth_status_not_passed;
    /**
     * timeoutHighlight and timeoutNormal are separate from timeoutText and from the task_timeout
     * entries that the work-order names read.
     */
    public static int timeoutHighlight = app.res.R.color.timeoutHighlight;
    public static int timeoutNormal = app.res.R.color.timeoutNormal;
    /**
     * textFaceUploaded and textFaceNotUploaded read separate resources, so either state's text
     * color can change alone.
     */
    public static int textFaceUploaded = app.res.R.color.textFaceUploaded;
    public static int textFaceNotUploaded = app.res.R.color.textFaceNotUploaded;
    public static int statusDefault = app.res.R.color.statusDefault;
    /**
     * R.color.timeoutText is also read by text_timeout, color_time_out and timeOutColor, so this
     * one resource sets the overdue time color in each of those places.
     */
    public static int timeoutText = app.res.R.color.timeoutText;
    // the goods count title of the pass screens
    public static int color_title_text = app.res.R.color.color_title_text;
    /**
     * black2 and black4 read their own resources. They are unrelated to the field named black
     * below, which reads work2_text_primary.
     */
    public static int black2 = app.res.R.color.black2;
    public static int black4 = app.res.R.color.black4;
    // the face photo upload screen
    public static int error_text = app.res.R.color.error_text;
    /**
     * normal_text and text_normal read two different resources, R.color.normal_text and
     * R.color.text_normal. The similar names do not make them aliases.
     */
    public static int normal_text = app.res.R.color.normal_text;
    public static int try_again_text = app.res.R.color.try_again_text;
    /**
     * try_again_text and try_again_text_uploaded read separate resources, one for each upload
     * state.
     */
    public static int try_again_text_uploaded = app.res.R.color.try_again_text_uploaded;

	// The names the face entry screens read, bound to R.
	public static int red = R.color.red;
	public static int blue = R.color.blue;
	public static int colorDark = R.color.colorDark;
	public static int face_tip_text = R.color.face_tip_text;
	public static int face_retry_text = R.color.face_retry_text;
	public static int face_retry_text_primary = R.color.face_retry_text_primary;
	/**
	 * textChecked and textNormal are distinct from checkedTextColor and text_normal, which read
	 * other resources.
	 */
	public static int textChecked = R.color.textChecked;
	public static int textNormal = R.color.textNormal;

    // the names the work-order screens read
    public static int DANGER = R.color.task_DANGER;
    /**
     * From DANGER through warningColor, each name reads an R.color entry with a task_ prefix that
     * the field name drops. For example, DANGER reads task_DANGER and PRIMARY reads task_PRIMARY.
     */
    public static int PRIMARY = R.color.task_PRIMARY;
    public static int btnNormalText = R.color.task_btnNormalText;
    public static int btnPrimaryText = R.color.task_btnPrimaryText;
    public static int buttonBackground = R.color.task_buttonBackground;
    public static int buttonText = R.color.task_buttonText;
    /**
     * handlerBusy and handlerIdle read separate task_ resources, so the busy and idle colors can
     * be tuned apart.
     */
    public static int handlerBusy = R.color.task_handlerBusy;
    public static int handlerIdle = R.color.task_handlerIdle;
    public static int highlightColor = R.color.task_highlightColor;
    public static int hintDateColor = R.color.task_hintDateColor;
    public static int linkColor = R.color.task_linkColor;
    public static int menuCancelText = R.color.task_menuCancelText;
    public static int menu_title_color = R.color.task_menu_title_color;
    public static int primaryColor = R.color.task_primaryColor;
    public static int rangeTextColor = R.color.task_rangeTextColor;
    public static int refuse_text_color = R.color.task_refuse_text_color;
    public static int secondaryButtonText = R.color.task_secondaryButtonText;
    public static int selectedDateColor = R.color.task_selectedDateColor;
    public static int tagHighlight = R.color.task_tagHighlight;
    public static int tagNormal = R.color.task_tagNormal;
    /**
     * timeout and timeoutColor are two fields over two resources, task_timeout and
     * task_timeoutColor. Neither reads R.color.timeoutText.
     */
    public static int timeout = R.color.task_timeout;
    public static int timeoutColor = R.color.task_timeoutColor;
    public static int titleHighlightColor = R.color.task_titleHighlightColor;
    public static int titleNormalColor = R.color.task_titleNormalColor;
    public static int warningColor = R.color.task_warningColor;
	/**
	 * statusOneColor, statusTwoColor and statusThreeColor read the success, warning and pending
	 * resources, in that order.
	 */
	public static int statusOneColor = R.color.work2_status_success;
	public static int statusTwoColor = R.color.work2_status_warning;
	public static int statusThreeColor = R.color.work2_status_pending;
	/**
	 * checkedTextColor reads pending and uncheckedTextColor reads neutral, so a checked item takes
	 * the same color as statusThreeColor.
	 */
	public static int checkedTextColor = R.color.work2_status_pending;
	public static int uncheckedTextColor = R.color.work2_status_neutral;
	/**
	 * menuTitle reads work2_amount, as do color_delete and light_red_p, so those three always
	 * match.
	 */
	public static int menuTitle = R.color.work2_amount;
	public static int gray_9 = R.color.gray_9;
	public static int colorTextTips = R.color.colorTextTips;
	public static int color_paid = R.color.work2_status_success;
	public static int color_not_paid = R.color.work2_status_warning;
	/**
	 * color_default reads work2_status_neutral, which uncheckedTextColor and color_status_other
	 * also read.
	 */
	public static int color_default = R.color.work2_status_neutral;
	public static int color_delete = R.color.work2_amount;
    // The names the device logger screen reads, bound to R.
    public static int filterTextActive = R.color.device_logger_filter_active;
    /**
     * filterTextActive and filterTextNormal read device_logger_ resources. They are separate from
     * colorSelected and colorNormal, which read filterSelected and filterNormal.
     */
    public static int filterTextNormal = R.color.device_logger_filter_normal;
    // The names the quality inspection list reads, bound to R.
    public static int status_doing = R.color.quality_status_doing;
    /**
     * status_doing, status_cancel and status_default read quality_status_ entries. Despite the
     * similar name, they do not share the statusDefault resource.
     */
    public static int status_cancel = R.color.quality_status_cancel;
    public static int status_default = R.color.quality_status_default;
	/**
	 * clickableText reads R.color.selectedText, as do menuTitleColor and SELECTED_TEXT, so all
	 * three track the selectedText field.
	 */
	public static int clickableText = R.color.selectedText;
	/**
	 * text_normal is also read through color_time_normal and timeNormalColor.
	 */
	public static int text_normal = R.color.text_normal;
	public static int text_timeout = R.color.timeoutText;
    // The names the arrears and charge-item rows read, bound to R.
    public static int selectedBackground = R.color.work2_selected_background;
    public static int light_red_p = R.color.work2_amount;
    /**
     * black reads work2_text_primary, the same entry as DEFAULT_TEXT. The name does not fix the
     * color to black.
     */
    public static int black = R.color.work2_text_primary;
    // The names the parking order record card reads (pending, paid, other; overdue and normal time).
    public static int color_status_0 = R.color.work2_status_warning;
    /**
     * The card's three status names read the warning, success and neutral resources. These are the
     * same ones that statusTwoColor, statusOneColor and uncheckedTextColor read.
     */
    public static int color_status_1 = R.color.work2_status_success;
    public static int color_status_other = R.color.work2_status_neutral;
    public static int color_time_out = R.color.timeoutText;
    /**
     * color_time_normal and color_time_out reuse text_normal and timeoutText rather than having
     * resources of their own.
     */
    public static int color_time_normal = R.color.text_normal;
    // The names the temporary bill row reads.
    public static int statusPaidColor = R.color.work2_status_success;
    /**
     * statusPaidColor and statusUnpaidColor reuse the success and warning resources, and the two
     * time names reuse text_normal and timeoutText.
     */
    public static int statusUnpaidColor = R.color.work2_status_warning;
    public static int timeOutColor = R.color.timeoutText;
    public static int timeNormalColor = R.color.text_normal;
    // The monthly card detail's menu title.
    public static int menuTitleColor = R.color.selectedText;
    // The prestore card's amount: chosen or not yet.
    public static int SELECTED_TEXT = R.color.selectedText;
    /**
     * DEFAULT_TEXT reads work2_text_primary, the same as black, while SELECTED_TEXT shares
     * selectedText.
     */
    public static int DEFAULT_TEXT = R.color.work2_text_primary;
    // The charge-item sheet's item list, with and without the category column beside it.
    public static int son_list_bg_parent_hidden = R.color.work2_dialog_background;
    /**
     * Both list background names read work2_dialog_background, so the list background is the same
     * whether or not the category column shows.
     */
    public static int son_list_bg_parent_shown = R.color.work2_dialog_background;
    /**
     * statusOffline reads its own resource, separate from the status colors of the auth-check
     * rows.
     */
    public static int statusOffline = app.res.R.color.statusOffline;
    /**
     * colorSelected and colorNormal read the color resources filterSelected and filterNormal.
     * DrawableRes has fields with those two names, but they are drawables, not these colors.
     */
    public static int colorSelected = app.res.R.color.filterSelected;
    public static int colorNormal = app.res.R.color.filterNormal;
    // the customer detail's edit button, general and hospital forms
    public static int color_btn_edit = app.res.R.color.color_btn_edit;
    /**
     * The hospital form's edit button color reads its own resource, so it can differ from the
     * general form's.
     */
    public static int color_btn_edit_hospital = app.res.R.color.color_btn_edit_hospital;
    /**
     * color_error and color_normal read door_qrcode_ entries. color_error is separate from
     * error_text and from dangerColor.
     */
    public static int color_error = R.color.door_qrcode_error;
    public static int color_normal = R.color.door_qrcode_normal;
}
