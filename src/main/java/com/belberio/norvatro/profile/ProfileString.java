/*
 * Holds string resource ids as mutable static ints: twenty literals, then fields that copy values
 * from same-named fields when this class initializes.
 */
package com.belberio.norvatro.profile;

public final class ProfileString {
  /**
   * string01 to string20 are not final, so they cannot be switch case labels; read them as
   * ordinary fields.
   */
  public static int string01 = 2131820716;

  public static int string02 = 2131820853;

  public static int string03 = 2131820895;

  public static int string04 = 2131820896;

  public static int string05 = 2131820910;

  public static int string06 = 2131821029;

  public static int string07 = 2131821030;

  public static int string08 = 2131821031;

  public static int string09 = 2131821094;

  public static int string10 = 2131821243;

  public static int string11 = 2131821751;

  public static int string12 = 2131821752;

  public static int string13 = 2131821753;

  public static int string14 = 2131821755;

  public static int string15 = 2131821901;

  public static int string16 = 2131822205;

  public static int string17 = 2131822206;

  public static int string18 = 2131822221;

  public static int string19 = 2131822223;

  public static int string20 = 2131822231;

  // The names the profile screens read.
  public static int help_title = R.string.help_title;

  public static int title = R.string.title;

  /**
   * CLEAR_CACHE_CONTENT, CONFIRM and SHARE_APP_TITLE keep their sources' upper-case names, unlike
   * the camel-case renames in the other classes.
   */
  public static int CLEAR_CACHE_CONTENT = R.string.CLEAR_CACHE_CONTENT;

  public static int CONFIRM = R.string.CONFIRM;

  public static int SHARE_APP_TITLE = R.string.SHARE_APP_TITLE;

  public static int profile_to_help = R.string.profile_to_help;

  // The names the face upload screen reads.
  public static int face_retake = R.string.face_retake;

  /**
   * face_reselect and the fields after it copy their source names unchanged, so each name here
   * matches its source one to one.
   */
  public static int face_reselect = R.string.face_reselect;

  public static int face_camera_action = R.string.face_camera_action;

  public static int face_photo_action = R.string.face_photo_action;

  public static int face_camera_tip = R.string.face_camera_tip;

  public static int face_photo_tip = R.string.face_photo_tip;

  public static int face_back_confirm = R.string.face_back_confirm;

  public static int face_cancel = R.string.face_cancel;

}
