package com.belberio.norvatro.login;

/**
 * Id resources
 */
public final class LoginIdRes {
  /**
   * Each field copies an R.id value at class initialization. The numbering resource0 to resource31
   * follows no meaning, so look entries up by the R.id name they copy.
   */
  public static int resource0 = R.id.bind_btn_submit;

  public static int resource1 = R.id.btn_check_app_update;

  public static int resource2 = R.id.btn_ldap_login;

  public static int resource3 = R.id.btn_login;

  public static int resource4 = R.id.btn_register;

  public static int resource5 = R.id.cet_password;

  public static int resource6 = R.id.cet_username;

  public static int resource7 = R.id.clear_config_tv;

  public static int resource8 = R.id.cl_bind;

  public static int resource9 = R.id.cl_user_info;

  public static int resource10 = R.id.cl_username;

  public static int resource11 = R.id.iv_icon_setting;

  public static int resource12 = R.id.ll_version;

  public static int resource13 = R.id.scan_image_iv;

  public static int resource14 = R.id.smart_list_ll;

  /**
   * Six radio-button ids, smart_list_rb0 to smart_list_rb5, are held in resource15 to resource20
   * in that order.
   */
  public static int resource15 = R.id.smart_list_rb0;

  public static int resource16 = R.id.smart_list_rb1;

  public static int resource17 = R.id.smart_list_rb2;

  public static int resource18 = R.id.smart_list_rb3;

  public static int resource19 = R.id.smart_list_rb4;

  public static int resource20 = R.id.smart_list_rb5;

  public static int resource21 = R.id.smart_list_return_tv;

  public static int resource22 = R.id.status_text;

  public static int resource23 = R.id.tv_app_title;

  public static int resource24 = R.id.tv_bind_back;

  public static int resource25 = R.id.tv_bind_wx;

  public static int resource26 = R.id.tv_clear_login;

  public static int resource27 = R.id.tv_ldap_login_back;

  public static int resource28 = R.id.tv_switch_environment;

  public static int resource29 = R.id.tv_version_code;

  public static int resource30 = R.id.tv_version_note;

  public static int resource31 = R.id.tv_version_time;

}
