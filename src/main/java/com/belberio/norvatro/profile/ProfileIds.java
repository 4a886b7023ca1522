/*
 * Holds view resource ids as public static int fields. Ninety fields carry integer literals; the
 * rest copy the value of a field under R.id once, when this class is first initialized. None of
 * them is final, so readers fetch the current value at run time, and any code can reassign it.
 */
package com.belberio.norvatro.profile;

/**
 * Has only static fields; it declares no constructor, so Java supplies a public no-argument one,
 * though an instance has no state to use.
 */
public final class ProfileIds {
  /**
   * Because these fields are not compile-time constants, they cannot serve as case labels in a
   * switch; compare them with if-else.
   */
  public static int viewId01 = 2131297270;

  /**
   * Each literal stands alone and no field refers to another, so reordering them changes no value.
   */
  public static int viewId02 = 2131298747;

  public static int viewId03 = 2131297297;

  public static int viewId04 = 2131298774;

  public static int viewId05 = 2131297364;

  public static int viewId06 = 2131298840;

  public static int viewId07 = 2131297365;

  public static int viewId08 = 2131298849;

  public static int viewId09 = 2131297371;

  public static int viewId10 = 2131298875;

  public static int viewId11 = 2131297373;

  public static int viewId12 = 2131298939;

  public static int viewId13 = 2131297380;

  public static int viewId14 = 2131298940;

  public static int viewId15 = 2131297381;

  public static int viewId16 = 2131298967;

  public static int viewId17 = 2131297383;

  public static int viewId18 = 2131298970;

  public static int viewId19 = 2131297402;

  public static int viewId20 = 2131298994;

  public static int viewId21 = 2131297412;

  public static int viewId22 = 2131299011;

  public static int viewId23 = 2131297413;

  public static int viewId24 = 2131299046;

  public static int viewId25 = 2131297423;

  public static int viewId26 = 2131297479;

  public static int viewId27 = 2131297623;

  public static int viewId28 = 2131297654;

  public static int viewId29 = 2131297670;

  public static int viewId30 = 2131297671;

  public static int viewId31 = 2131297672;

  public static int viewId32 = 2131297673;

  public static int viewId33 = 2131297675;

  public static int viewId34 = 2131297790;

  public static int viewId35 = 2131297885;

  public static int viewId36 = 2131297900;

  public static int viewId37 = 2131297942;

  public static int viewId38 = 2131297943;

  /**
   * The literal values do not rise with the field numbers: viewId39 is smaller than viewId38, so
   * code must not assume the list is sorted.
   */
  public static int viewId39 = 2131296257;

  public static int viewId40 = 2131297944;

  public static int viewId41 = 2131296415;

  public static int viewId42 = 2131297945;

  public static int viewId43 = 2131296482;

  public static int viewId44 = 2131297949;

  public static int viewId45 = 2131296501;

  public static int viewId46 = 2131297951;

  public static int viewId47 = 2131296512;

  public static int viewId48 = 2131297954;

  public static int viewId49 = 2131296570;

  public static int viewId50 = 2131298169;

  public static int viewId51 = 2131296571;

  public static int viewId52 = 2131298223;

  public static int viewId53 = 2131296647;

  public static int viewId54 = 2131298239;

  public static int viewId55 = 2131296738;

  public static int viewId56 = 2131298271;

  public static int viewId57 = 2131296741;

  public static int viewId58 = 2131298278;

  public static int viewId59 = 2131296754;

  public static int viewId60 = 2131298316;

  public static int viewId61 = 2131296755;

  public static int viewId62 = 2131298317;

  public static int viewId63 = 2131296756;

  public static int viewId64 = 2131298324;

  public static int viewId65 = 2131296760;

  public static int viewId66 = 2131298337;

  public static int viewId67 = 2131296787;

  public static int viewId68 = 2131298338;

  public static int viewId69 = 2131296815;

  public static int viewId70 = 2131298339;

  public static int viewId71 = 2131296854;

  public static int viewId72 = 2131298388;

  public static int viewId73 = 2131296855;

  public static int viewId74 = 2131298420;

  public static int viewId75 = 2131296940;

  public static int viewId76 = 2131298444;

  public static int viewId77 = 2131297016;

  public static int viewId78 = 2131298572;

  public static int viewId79 = 2131297187;

  public static int viewId80 = 2131298582;

  public static int viewId81 = 2131297246;

  public static int viewId82 = 2131298586;

  public static int viewId83 = 2131297251;

  public static int viewId84 = 2131298596;

  public static int viewId85 = 2131297255;

  public static int viewId86 = 2131298641;

  public static int viewId87 = 2131297268;

  public static int viewId88 = 2131298642;

  public static int viewId89 = 2131297269;

  public static int viewId90 = 2131298671;

  // The names the bindings read.
  public static int cameraCoverImage = R.id.camera_cover_image;

  /**
   * Each copied field gets its value when ProfileIds initializes; reassigning the source field
   * afterwards does not change it, because the int is copied, not referenced.
   */
  public static int cameraFirstButton = R.id.camera_first_button;

  public static int cameraSecondButton = R.id.camera_second_button;

  public static int cameraThirdButton = R.id.camera_third_button;

  public static int cameraPreviewView = R.id.camera_preview_view;

  public static int cameraCollapsingToolbar = R.id.camera_collapsing_toolbar;

  public static int cameraBackIcon = R.id.camera_back_icon;

  public static int cameraTitleText = R.id.camera_title_text;

  public static int cameraDescriptionText = R.id.camera_description_text;

  public static int cameraActionText = R.id.camera_action_text;

  public static int toolbar = R.id.toolbar;

  /**
   * The detail fields, from detailHeaderLayout to detailVersionText, are copied the same way;
   * their order here has no effect on their values.
   */
  public static int detailHeaderLayout = R.id.detail_header_layout;

  public static int detailInfoLayout = R.id.detail_info_layout;

  public static int detailStatsLayout = R.id.detail_stats_layout;

  public static int detailOrderLayout = R.id.detail_order_layout;

  public static int detailServiceLayout = R.id.detail_service_layout;

  public static int detailBackIcon = R.id.detail_back_icon;

  public static int detailSettingsIcon = R.id.detail_settings_icon;

  public static int detailMessageIcon = R.id.detail_message_icon;

  public static int detailShareIcon = R.id.detail_share_icon;

  public static int detailQrIcon = R.id.detail_qr_icon;

  public static int detailAvatarImage = R.id.detail_avatar_image;

  public static int detailVipIcon = R.id.detail_vip_icon;

  public static int detailLevelIcon = R.id.detail_level_icon;

  public static int detailMessagePrompt = R.id.detail_message_prompt;

  public static int detailProgressBar = R.id.detail_progress_bar;

  public static int detailWalletLayout = R.id.detail_wallet_layout;

  public static int detailCouponLayout = R.id.detail_coupon_layout;

  public static int detailAddressLayout = R.id.detail_address_layout;

  public static int detailNameText = R.id.detail_name_text;

  public static int detailIdText = R.id.detail_id_text;

  public static int detailBioText = R.id.detail_bio_text;

  public static int detailFollowText = R.id.detail_follow_text;

  public static int detailDivider = R.id.detail_divider;

  public static int detailVersionText = R.id.detail_version_text;

  public static int headerAvatar = R.id.header_avatar;

  public static int headerGenderIcon = R.id.header_gender_icon;

  public static int headerNameText = R.id.header_name_text;

  public static int headerLevelIcon = R.id.header_level_icon;

  public static int headerInfoLayout = R.id.header_info_layout;

  public static int headerDivider = R.id.header_divider;

  public static int headerFollowCountText = R.id.header_follow_count_text;

  public static int headerFansCountText = R.id.header_fans_count_text;

  public static int headerLikeCountText = R.id.header_like_count_text;

  public static int headerCollectCountText = R.id.header_collect_count_text;

  public static int headerBioText = R.id.header_bio_text;

  public static int headerIdText = R.id.header_id_text;

  public static int headerShadowView = R.id.header_shadow_view;

  public static int infoContentLayout = R.id.info_content_layout;

  public static int infoHeaderBar = R.id.info_header_bar;

  public static int infoAvatarImage = R.id.info_avatar_image;

  public static int infoTitleText = R.id.info_title_text;

  public static int infoSubtitleText = R.id.info_subtitle_text;

  public static int menuBackgroundImage = R.id.menu_background_image;

  public static int menuTitleText = R.id.menu_title_text;

  public static int menuOrderItem = R.id.menu_order_item;

  public static int menuCouponItem = R.id.menu_coupon_item;

  public static int menuAddressItem = R.id.menu_address_item;

  public static int menuSettingsItem = R.id.menu_settings_item;

  public static int menuSubtitleText = R.id.menu_subtitle_text;

  public static int menuVersionText = R.id.menu_version_text;

  public static int toolbarContentLayout = R.id.toolbar_content_layout;

  // The names the face entry screens read.
  public static int ivBack = R.id.iv_back;

  /**
   * userAvatar takes the value of R.id.user_avatar; like the others, its camel-case name is
   * written by hand from the snake-case source, so renaming one side leaves the other unchanged.
   */
  public static int userAvatar = R.id.user_avatar;

  public static int userContent = R.id.user_content;

  public static int tvManager = R.id.tv_manager;

  public static int tvUpload = R.id.tv_upload;

  public static int swipeRefreshLayout = R.id.swipe_refresh_layout;

  public static int recyclerView = R.id.recycler_view;

  public static int emptyStatus = R.id.empty_status;

  /**
   * The four FACE_ITEM_ fields keep upper-case Java names over lower-case sources; callers must
   * use them exactly as written.
   */
  public static int FACE_ITEM_NAME = R.id.face_item_name;

  public static int FACE_ITEM_ROLE = R.id.face_item_role;

  public static int FACE_ITEM_HELP_OR_DELETE = R.id.face_item_help_or_delete;

  public static int FACE_ITEM_PHOTO = R.id.face_item_photo;

}
