/*
 * Holds layout resource ids as mutable static ints: twelve literals, plus eight fields copied from
 * other classes when the class initializes.
 */
package com.belberio.norvatro.profile;

public final class ProfileLayouts {
  public static int layout01 = 2131492892;

  public static int layout02 = 2131492956;

  /**
   * layout03 and layout04 are the keys DataBinderMapperImpl registers, and that class reads their
   * values only once, when it initializes.
   */
  public static int layout03 = 2131492957;

  public static int layout04 = 2131493000;

  public static int layout05 = 2131493015;

  public static int layout06 = 2131493029;

  public static int layout07 = 2131493032;

  public static int layout08 = 2131493066;

  public static int layout09 = 2131493212;

  public static int layout10 = 2131493301;

  public static int layout11 = 2131493576;

  public static int layout12 = 2131493584;

  // The names the bindings read.
  public static int profileCameraLayout = R.layout.profile_camera_layout;

  public static int profileDetailLayout = R.layout.profile_detail_layout;

  public static int profileHeaderLayout = R.layout.profile_header_layout;

  public static int profileInfoLayout = R.layout.profile_info_layout;

  public static int profileMenuLayout = R.layout.profile_menu_layout;

  public static int profileToolbarLayout = R.layout.profile_toolbar_layout;

  // The name the face list reads.
  public static int FACE_INFO_ITEM = R.layout.face_info_item;
  public static int toastFaceUploadSuccess = R.layout.toast_face_upload_success;
}
