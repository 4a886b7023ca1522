/*
 * Holds a table of public static int fields that callers read by name, and nothing in it computes
 * anything. The first block holds literals under one- and two-character names. The second block
 * copies values from app.res.R's nested layout class when this class initializes. Initializers run
 * in textual order, but no initializer reads another field here, so that order never changes a
 * value. Several names read the same R entry, so equal ints can sit under different names until
 * one of them is reassigned.
 */
package app.res;

/**
 * Every member is a static field, so reads need no instance. The class is final, so no subclass
 * can add fields beside these or hide them.
 */
public final class LayoutResourceIds {
    /**
     * This field and every other literal here is public, static and not final. Any code can
     * reassign it, every later reader sees the new value, and none of them is a constant
     * expression, so none can label a switch case. The uppercase series without a digit starts
     * here at 2131493056, one above z's 2131493055, and rises with each letter to Z at 2131493185.
     */
    public static int A = 2131493056;

    /**
     * A0 is 2131493410, one above z0's 2131493409, and the uppercase 0-series climbs to Z0 at
     * 2131493468. It is declared before every lowercase field, yet in value it follows the whole
     * lowercase 0-series.
     */
    public static int A0 = 2131493410;

    /**
     * A1 is 2131493509, two above z1's 2131493507, and the uppercase 1-series ends at Z1,
     * 2131493585, exactly one below a2. No uppercase 2-series exists.
     */
    public static int A1 = 2131493509;

    public static int B = 2131493057;

    public static int B0 = 2131493411;

    public static int B1 = 2131493510;

    public static int C = 2131493058;

    public static int C0 = 2131493412;

    public static int C1 = 2131493511;

    public static int D = 2131493059;

    public static int D0 = 2131493413;

    public static int D1 = 2131493512;

    public static int E = 2131493061;

    public static int E0 = 2131493414;

    public static int E1 = 2131493514;

    public static int F = 2131493071;

    public static int F0 = 2131493415;

    public static int F1 = 2131493523;

    public static int G = 2131493072;

    public static int G0 = 2131493421;

    public static int G1 = 2131493525;

    /**
     * H, 2131493096, is 24 above G's 2131493072, while A to D step by one. Steps between
     * neighbours vary, so no literal here can be worked out from the one before it; each has to be
     * read as written.
     */
    public static int H = 2131493096;

    public static int H0 = 2131493427;

    public static int H1 = 2131493526;

    public static int I = 2131493097;

    public static int I0 = 2131493440;

    public static int I1 = 2131493544;

    public static int J = 2131493105;

    public static int J0 = 2131493441;

    public static int J1 = 2131493546;

    public static int K = 2131493113;

    public static int K0 = 2131493442;

    public static int K1 = 2131493547;

    public static int L = 2131493115;

    public static int L0 = 2131493445;

    public static int L1 = 2131493548;

    public static int M = 2131493116;

    public static int M0 = 2131493452;

    public static int M1 = 2131493549;

    public static int N = 2131493117;

    public static int N0 = 2131493454;

    public static int N1 = 2131493550;

    public static int O = 2131493118;

    public static int O0 = 2131493455;

    public static int O1 = 2131493551;

    public static int P = 2131493119;

    public static int P0 = 2131493456;

    public static int P1 = 2131493552;

    public static int Q = 2131493125;

    public static int Q0 = 2131493457;

    public static int Q1 = 2131493553;

    /**
     * A field named R obscures the class app.res.R everywhere inside this class. A plain
     * R.layout.x below would resolve to this int and fail to compile, which is why every bound
     * field spells out app.res.R in full. Renaming or removing this field would change that;
     * adding a field named app would break the qualified form too.
     */
    public static int R = 2131493127;

    public static int R0 = 2131493458;

    public static int R1 = 2131493555;

    public static int S = 2131493128;

    public static int S0 = 2131493459;

    public static int S1 = 2131493556;

    public static int T = 2131493137;

    public static int T0 = 2131493462;

    public static int T1 = 2131493557;

    public static int U = 2131493138;

    public static int U0 = 2131493463;

    public static int U1 = 2131493567;

    public static int V = 2131493145;

    public static int V0 = 2131493464;

    public static int V1 = 2131493568;

    public static int W = 2131493147;

    public static int W0 = 2131493465;

    public static int W1 = 2131493571;

    public static int X = 2131493175;

    public static int X0 = 2131493466;

    public static int X1 = 2131493573;

    public static int Y = 2131493177;

    public static int Y0 = 2131493467;

    public static int Y1 = 2131493581;

    public static int Z = 2131493185;

    public static int Z0 = 2131493468;

    public static int Z1 = 2131493585;

    /**
     * This is the smallest literal in the class, 2131492913. Values rise strictly through a..z,
     * then A..Z, a0..z0, A0..Z0, a1..z1, A1..Z1 and a2..u2, so sorting names by digit, then case
     * with lowercase first, then letter reproduces value order. Because the rise is strict, no two
     * literal fields share a value.
     */
    public static int a = 2131492913;

    /**
     * a0, 2131493195, is ten above Z's 2131493185 and opens the lowercase 0-series, which ends at
     * z0, 2131493409.
     */
    public static int a0 = 2131493195;

    /**
     * a1 is 2131493469, one above Z0's 2131493468, and the lowercase 1-series runs to z1 at
     * 2131493507.
     */
    public static int a1 = 2131493469;

    /**
     * a2 is 2131493586. The 2-suffix exists only in lowercase and only from a2 to u2, so names
     * from v2 to z2 and every uppercase name with a 2 are absent and would not compile if read.
     */
    public static int a2 = 2131493586;

    public static int b = 2131492923;

    public static int b0 = 2131493196;

    public static int b1 = 2131493470;

    public static int b2 = 2131493588;

    public static int c = 2131493001;

    public static int c0 = 2131493197;

    public static int c1 = 2131493472;

    public static int c2 = 2131493589;

    public static int d = 2131493003;

    public static int d0 = 2131493198;

    public static int d1 = 2131493474;

    public static int d2 = 2131493590;

    public static int e = 2131493022;

    public static int e0 = 2131493199;

    public static int e1 = 2131493476;

    public static int e2 = 2131493591;

    public static int f = 2131493023;

    public static int f0 = 2131493202;

    public static int f1 = 2131493477;

    public static int f2 = 2131493592;

    public static int g = 2131493026;

    public static int g0 = 2131493203;

    public static int g1 = 2131493478;

    public static int g2 = 2131493593;

    public static int h = 2131493030;

    public static int h0 = 2131493210;

    public static int h1 = 2131493479;

    /**
     * h2 jumps to 2131493727 from g2's 2131493593, a step of 134, the widest between any two
     * neighbours in value order in this class.
     */
    public static int h2 = 2131493727;

    public static int i = 2131493031;

    public static int i0 = 2131493307;

    public static int i1 = 2131493480;

    public static int i2 = 2131493729;

    public static int j = 2131493033;

    public static int j0 = 2131493310;

    public static int j1 = 2131493481;

    public static int j2 = 2131493730;

    public static int k = 2131493035;

    public static int k0 = 2131493322;

    public static int k1 = 2131493482;

    public static int k2 = 2131493731;

    public static int l = 2131493039;

    public static int l0 = 2131493331;

    public static int l1 = 2131493483;

    public static int l2 = 2131493732;

    public static int m = 2131493041;

    public static int m0 = 2131493338;

    public static int m1 = 2131493484;

    public static int m2 = 2131493733;

    public static int n = 2131493042;

    public static int n0 = 2131493352;

    public static int n1 = 2131493485;

    public static int n2 = 2131493757;

    public static int o = 2131493043;

    public static int o0 = 2131493358;

    public static int o1 = 2131493486;

    public static int o2 = 2131493790;

    public static int p = 2131493044;

    public static int p0 = 2131493359;

    public static int p1 = 2131493488;

    public static int p2 = 2131493792;

    public static int q = 2131493045;

    public static int q0 = 2131493360;

    public static int q1 = 2131493489;

    public static int q2 = 2131493793;

    public static int r = 2131493046;

    public static int r0 = 2131493361;

    public static int r1 = 2131493490;

    public static int r2 = 2131493815;

    public static int s = 2131493047;

    public static int s0 = 2131493389;

    public static int s1 = 2131493494;

    public static int s2 = 2131493819;

    public static int t = 2131493048;

    public static int t0 = 2131493390;

    public static int t1 = 2131493495;

    public static int t2 = 2131493820;

    public static int u = 2131493049;

    public static int u0 = 2131493391;

    public static int u1 = 2131493498;

    /**
     * u2 is the largest literal here, 2131493821. Subtracting a's 2131492913 gives a span of 908
     * covering 177 distinct literal fields: six full series of 26 plus the 21 names from a2 to u2.
     */
    public static int u2 = 2131493821;

    public static int v = 2131493051;

    public static int v0 = 2131493392;

    public static int v1 = 2131493503;

    public static int w = 2131493052;

    public static int w0 = 2131493393;

    public static int w1 = 2131493504;

    public static int x = 2131493053;

    public static int x0 = 2131493394;

    public static int x1 = 2131493505;

    public static int y = 2131493054;

    public static int y0 = 2131493395;

    public static int y1 = 2131493506;

    public static int z = 2131493055;

    public static int z0 = 2131493409;

    public static int z1 = 2131493507;

    // The names the callers read, bound to R.
    public static int FORM_USER_IMAGE_ADD = app.res.R.layout.FORM_USER_IMAGE_ADD;
    /**
     * Each bound field copies one int from app.res.R.layout during this class's static
     * initialization. An int is copied by value, so reassigning a field here changes neither R nor
     * any other field that read the same entry.
     */
    public static int IMAGE_ITEM = app.res.R.layout.IMAGE_ITEM;
    public static int activity_page_container = app.res.R.layout.activity_page_container;
    public static int activity_scan_code = app.res.R.layout.activity_scan_code;
    public static int activity_share_wecome_moments = app.res.R.layout.activity_share_wecome_moments;
    public static int activity_support_map = app.res.R.layout.activity_support_map;
    public static int app_bar_toolbar = app.res.R.layout.app_bar_toolbar;
    public static int bottom_sheet_simple_layout = app.res.R.layout.bottom_sheet_simple_layout;
    public static int button_group = app.res.R.layout.button_group;
    public static int button_image = app.res.R.layout.button_image;
    public static int buttons_recycler = app.res.R.layout.buttons_recycler;
    public static int cardGrid = app.res.R.layout.cardGrid;
    /**
     * cardSingleTitle reads the same R entry as card_single_title further down, so both start with
     * one int. cardTitleGroup and card_title_group on the next lines pair the same way.
     * Reassigning one name of a pair leaves the other at R's value.
     */
    public static int cardSingleTitle = app.res.R.layout.card_single_title;
    public static int cardTitleGroup = app.res.R.layout.card_title_group;
    public static int card_customer_tag = app.res.R.layout.card_customer_tag;
    public static int card_left_right_item = app.res.R.layout.card_left_right_item;
    public static int card_left_right_text = app.res.R.layout.card_left_right_text;
    public static int card_single_title = app.res.R.layout.card_single_title;
    public static int card_title_group = app.res.R.layout.card_title_group;
    public static int check_box_group = app.res.R.layout.check_box_group;
    public static int check_boxes = app.res.R.layout.check_boxes;
    public static int checkedCountButton = app.res.R.layout.checkedCountButton;
    public static int checkedTextToolbar = app.res.R.layout.checkedTextToolbar;
    public static int collapsingList = app.res.R.layout.collapsingList;
    /**
     * collapsingToolbar and collapsing_toolbar read two different R entries, so nothing here makes
     * them equal. This differs from the camel and underscore pairs that share a single entry.
     */
    public static int collapsingToolbar = app.res.R.layout.collapsingToolbar;
    public static int collapsing_toolbar = app.res.R.layout.collapsing_toolbar;
    public static int collapsing_toolbar_3 = app.res.R.layout.collapsing_toolbar_3;
    public static int colorItem = app.res.R.layout.colorItem;
    public static int commonDialog = app.res.R.layout.commonDialog;
    /**
     * commonSegmentTab and common_segment_tab on the next line read the same R entry and start
     * with the same int.
     */
    public static int commonSegmentTab = app.res.R.layout.common_segment_tab;
    public static int common_segment_tab = app.res.R.layout.common_segment_tab;
    public static int constraint_view = app.res.R.layout.constraint_view;
    public static int coordinatorList = app.res.R.layout.coordinatorList;
    public static int date_range_picker = app.res.R.layout.date_range_picker;
    public static int date_range_picker_view = app.res.R.layout.date_range_picker_view;
    public static int detailList = app.res.R.layout.detailList;
    public static int dialog_media_selector = app.res.R.layout.dialog_media_selector;
    public static int dialog_scan_code_action_result_layout = app.res.R.layout.dialog_scan_code_action_result_layout;
    public static int dialog_scan_result_layout = app.res.R.layout.dialog_scan_result_layout;
    public static int dual_wheel = app.res.R.layout.dual_wheel;
    public static int editText = app.res.R.layout.editText;
    public static int editTextButton = app.res.R.layout.editTextButton;
    public static int editTextPanel = app.res.R.layout.editTextPanel;
    public static int edit_text_layout = app.res.R.layout.edit_text_layout;
    public static int edit_text_row = app.res.R.layout.edit_text_row;
    public static int emptyView = app.res.R.layout.emptyView;
    public static int filterOptions = app.res.R.layout.filterOptions;
    public static int formChoiceView = app.res.R.layout.formChoiceView;
    public static int formCountNumView = app.res.R.layout.formCountNumView;
    public static int formPage = app.res.R.layout.formPage;
    public static int fragment_page_container = app.res.R.layout.fragment_page_container;
    public static int frameLayout = app.res.R.layout.frameLayout;
    public static int identityCardView = app.res.R.layout.identityCardView;
    public static int imageButtonPanel = app.res.R.layout.imageButtonPanel;
    public static int imageText1 = app.res.R.layout.imageText1;
    public static int imageText2 = app.res.R.layout.imageText2;
    public static int imageTextItem = app.res.R.layout.imageTextItem;
    public static int image_only = app.res.R.layout.image_only;
    public static int image_text = app.res.R.layout.image_text;
    public static int image_text_3 = app.res.R.layout.image_text_3;
    public static int image_view = app.res.R.layout.image_view;
    public static int includeContainer = app.res.R.layout.includeContainer;
    public static int itemDatePicker = app.res.R.layout.itemDatePicker;
    /**
     * itemMapSearchResult, itemPaymentCycle, itemSingleChoice and itemTopMenuDirectory each read
     * the same entry as their underscore names declared further down, item_map_search_result
     * through item_top_menu_directory. itemText, between them, has no such partner.
     */
    public static int itemMapSearchResult = app.res.R.layout.item_map_search_result;
    public static int itemPaymentCycle = app.res.R.layout.item_payment_cycle;
    public static int itemSingleChoice = app.res.R.layout.item_single_choice;
    public static int itemText = app.res.R.layout.itemText;
    public static int itemTopMenuDirectory = app.res.R.layout.item_top_menu_directory;
    public static int item_complex_filter_group = app.res.R.layout.item_complex_filter_group;
    public static int item_filter_check = app.res.R.layout.item_filter_check;
    public static int item_form_tag = app.res.R.layout.item_form_tag;
    public static int item_map_search_result = app.res.R.layout.item_map_search_result;
    public static int item_payment_cycle = app.res.R.layout.item_payment_cycle;
    public static int item_recycler = app.res.R.layout.item_recycler;
    public static int item_single_choice = app.res.R.layout.item_single_choice;
    public static int item_tag_read_only = app.res.R.layout.item_tag_read_only;
    public static int item_tag_selectable = app.res.R.layout.item_tag_selectable;
    public static int item_task_list_choice_child = app.res.R.layout.item_task_list_choice_child;
    public static int item_top_menu_directory = app.res.R.layout.item_top_menu_directory;
    public static int item_top_menu_list = app.res.R.layout.item_top_menu_list;
    public static int item_top_menu_tag = app.res.R.layout.item_top_menu_tag;
    public static int item_top_menu_title_payload = app.res.R.layout.item_top_menu_title_payload;
    public static int judgeStarItemLayout = app.res.R.layout.judgeStarItemLayout;
    public static int labeled_rows = app.res.R.layout.labeled_rows;
    /**
     * The five camel names from layoutFormInfo to layoutLevelChoiceSheet3 each copy the entry
     * behind their underscore twin below. The twin of layoutLevelChoiceSheet2 is
     * layout_level_choice_sheet_2.
     */
    public static int layoutFormInfo = app.res.R.layout.layout_form_info;
    public static int layoutItemFormChoiceSingle = app.res.R.layout.layout_item_form_choice_single;
    public static int layoutItemJudgeStar = app.res.R.layout.layout_item_judge_star;
    public static int layoutLevelChoiceSheet2 = app.res.R.layout.layout_level_choice_sheet_2;
    public static int layoutLevelChoiceSheet3 = app.res.R.layout.layout_level_choice_sheet_3;
    public static int layout_audio_record_item = app.res.R.layout.layout_audio_record_item;
    public static int layout_dark_toast = app.res.R.layout.layout_dark_toast;
    public static int layout_empty_card = app.res.R.layout.layout_empty_card;
    public static int layout_filter_single_choice_sheet = app.res.R.layout.layout_filter_single_choice_sheet;
    public static int layout_filter_system_three_level = app.res.R.layout.layout_filter_system_three_level;
    public static int layout_form_info = app.res.R.layout.layout_form_info;
    public static int layout_item_form_choice_single = app.res.R.layout.layout_item_form_choice_single;
    public static int layout_item_judge_star = app.res.R.layout.layout_item_judge_star;
    /**
     * layout_level_choice_sheet has no camel alias, unlike its _2 and _3 siblings, which
     * layoutLevelChoiceSheet2 and layoutLevelChoiceSheet3 above mirror.
     */
    public static int layout_level_choice_sheet = app.res.R.layout.layout_level_choice_sheet;
    public static int layout_level_choice_sheet_2 = app.res.R.layout.layout_level_choice_sheet_2;
    public static int layout_level_choice_sheet_3 = app.res.R.layout.layout_level_choice_sheet_3;
    public static int layout_loading = app.res.R.layout.layout_loading;
    public static int layout_task_problem_type = app.res.R.layout.layout_task_problem_type;
    public static int layout_vm_change_pay = app.res.R.layout.layout_vm_change_pay;
    public static int layout_vm_input_info = app.res.R.layout.layout_vm_input_info;
    public static int layout_vm_related_item = app.res.R.layout.layout_vm_related_item;
    public static int layout_vm_upload_images = app.res.R.layout.layout_vm_upload_images;
    public static int linearPanel = app.res.R.layout.linearPanel;
    public static int listWithText = app.res.R.layout.listWithText;
    public static int list_with_buttons = app.res.R.layout.list_with_buttons;
    public static int lottieAnimation = app.res.R.layout.lottieAnimation;
    public static int lottieText = app.res.R.layout.lottieText;
    public static int mediaThumbnailItem = app.res.R.layout.mediaThumbnailItem;
    public static int mediaThumbnailListItem = app.res.R.layout.mediaThumbnailListItem;
    public static int parkingCardInput = app.res.R.layout.parkingCardInput;
    public static int pictureSelectionChoiceItem = app.res.R.layout.pictureSelectionChoiceItem;
    public static int placeholderView = app.res.R.layout.placeholderView;
    public static int plainView = app.res.R.layout.plainView;
    public static int popup_simple_select = app.res.R.layout.popup_simple_select;
    public static int popup_top_menu_date_selector = app.res.R.layout.popup_top_menu_date_selector;
    public static int popup_top_menu_directory = app.res.R.layout.popup_top_menu_directory;
    public static int popup_top_menu_window = app.res.R.layout.popup_top_menu_window;
    public static int profileHeader = app.res.R.layout.profileHeader;
    public static int rating_bar = app.res.R.layout.rating_bar;
    public static int recycler = app.res.R.layout.recycler;
    public static int recyclerContainer = app.res.R.layout.recyclerContainer;
    public static int recyclerList = app.res.R.layout.recyclerList;
    public static int recyclerTitle = app.res.R.layout.recyclerTitle;
    public static int recyclerView = app.res.R.layout.recyclerView;
    public static int recyclerWithTwoTexts = app.res.R.layout.recyclerWithTwoTexts;
    public static int refresh_list = app.res.R.layout.refresh_list;
    public static int rootOnly = app.res.R.layout.rootOnly;
    public static int scrollForm = app.res.R.layout.scrollForm;
    public static int scroll_image = app.res.R.layout.scroll_image;
    public static int search = app.res.R.layout.search;
    public static int searchInput = app.res.R.layout.searchInput;
    public static int search_page = app.res.R.layout.search_page;
    public static int seekBarPanel = app.res.R.layout.seekBarPanel;
    public static int settingsForm = app.res.R.layout.settingsForm;
    public static int single_layout = app.res.R.layout.single_layout;
    public static int stubContainer = app.res.R.layout.stubContainer;
    public static int summaryListItem = app.res.R.layout.summaryListItem;
    public static int tab_pager = app.res.R.layout.tab_pager;
    public static int tabbedRefresh = app.res.R.layout.tabbedRefresh;
    public static int tabs = app.res.R.layout.tabs;
    public static int textButtonForm = app.res.R.layout.textButtonForm;
    public static int textViews = app.res.R.layout.textViews;
    public static int threeSection = app.res.R.layout.threeSection;
    public static int toolbarLinear = app.res.R.layout.toolbarLinear;
    public static int toolbarScreen = app.res.R.layout.toolbarScreen;
    public static int toolbar_button = app.res.R.layout.toolbar_button;
    public static int toolbar_include = app.res.R.layout.toolbar_include;
    public static int toolbar_texts = app.res.R.layout.toolbar_texts;
    public static int web_view = app.res.R.layout.web_view;
    public static int web_view_page = app.res.R.layout.web_view_page;
    public static int wheel = app.res.R.layout.wheel;

    // The names the callers read, bound to R.
    public static int item_pop_filter_alt_choice = app.res.R.layout.item_pop_filter_alt_choice;
    public static int item_pop_filter_single_choice = app.res.R.layout.item_pop_filter_single_choice;

    // The names the face entry screens read, bound to R.
    public static int bottom_item_profile = app.res.R.layout.bottom_item_profile;
    /**
     * itemFilterMultiChoice and itemFilterChoice are camel names over underscore R entries, and no
     * underscore field of either name is declared in this class, so these are the only ways to
     * read those two entries here.
     */
    public static int itemFilterMultiChoice = app.res.R.layout.item_filter_multi_choice;
    public static int itemFilterChoice = app.res.R.layout.item_filter_choice;
    public static int item_customer_check = app.res.R.layout.item_customer_check;
    // the face-upload household screen
    public static int dialog_select_photo = app.res.R.layout.dialog_select_photo;
    // The arrears filter pop-up's group and option rows.
    public static int filter_item_layout = app.res.R.layout.filter_item_layout;
    public static int item_arrears_choice_child = app.res.R.layout.item_arrears_choice_child;
    // The theme demos' list and colour screens.
    public static int theme_list = app.res.R.layout.theme_list;
    /**
     * This is the class's last field. A field added after it initializes after every other one,
     * which changes nothing as long as no initializer reads another field.
     */
    public static int activity_theme_color = app.res.R.layout.activity_theme_color;
}
