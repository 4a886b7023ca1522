/*
 * Collects 32 view ids for the login module as static int fields copied from R.id. A copy and its
 * R.id source agree only while neither is reassigned after class initialization.
 */
package com.belberio.norvatro.login;

/**
 * Id resources
 */
public final class LoginIdRes {
  /**
   * Each field copies, at class initialization, the R.id value of its own name.
   */
  public static int bind_btn_submit = R.id.bind_btn_submit;

  /**
   * Because these fields are not final, Java cannot inline them into callers, so a caller reads
   * whatever value the field holds when it runs, including any reassignment.
   */
  public static int btn_check_app_update = R.id.btn_check_app_update;

  public static int btn_ldap_login = R.id.btn_ldap_login;

  public static int btn_login = R.id.btn_login;

  public static int btn_register = R.id.btn_register;

  public static int cet_password = R.id.cet_password;

  public static int cet_username = R.id.cet_username;

  public static int clear_config_tv = R.id.clear_config_tv;

  public static int cl_bind = R.id.cl_bind;

  public static int cl_user_info = R.id.cl_user_info;

  public static int cl_username = R.id.cl_username;

  public static int iv_icon_setting = R.id.iv_icon_setting;

  public static int ll_version = R.id.ll_version;

  public static int scan_image_iv = R.id.scan_image_iv;

  public static int smart_list_ll = R.id.smart_list_ll;

  /**
   * Six radio-button ids, smart_list_rb0 to smart_list_rb5.
   */
  public static int smart_list_rb0 = R.id.smart_list_rb0;

  public static int smart_list_rb1 = R.id.smart_list_rb1;

  public static int smart_list_rb2 = R.id.smart_list_rb2;

  public static int smart_list_rb3 = R.id.smart_list_rb3;

  public static int smart_list_rb4 = R.id.smart_list_rb4;

  public static int smart_list_rb5 = R.id.smart_list_rb5;

  public static int smart_list_return_tv = R.id.smart_list_return_tv;

  public static int status_text = R.id.status_text;

  public static int tv_app_title = R.id.tv_app_title;

  public static int tv_bind_back = R.id.tv_bind_back;

  public static int tv_bind_wx = R.id.tv_bind_wx;

  public static int tv_clear_login = R.id.tv_clear_login;

  public static int tv_ldap_login_back = R.id.tv_ldap_login_back;

  public static int tv_switch_environment = R.id.tv_switch_environment;

  public static int tv_version_code = R.id.tv_version_code;

  public static int tv_version_note = R.id.tv_version_note;

  public static int tv_version_time = R.id.tv_version_time;

}
