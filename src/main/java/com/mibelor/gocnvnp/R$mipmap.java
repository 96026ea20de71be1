/*
 * Holds the int IDs of the mipmap image resources under the prefix 0x7f0d. That prefix sits one
 * type step above the layout prefix 0x7f0c, so none of these values can collide with a layout ID.
 * The entries count up by one from 0x7f0d0000 in sorted name order, and the private constructor
 * keeps the class a holder of constants only.
 */
package com.mibelor.gocnvnp;

/**
 * The fields are compile-time constants, so code that reads them holds copies of the numbers and
 * must be recompiled if a value here changes.
 */
public final class R$mipmap {
  /**
   * A value minus 0x7f0d0000 gives the name's sorted position. For example, button_selected is 0,
   * and ic_about, at 0x7f0d0003, comes after three earlier names.
   */
  public static final int button_selected = 0x7f0d0000;
  public static final int button_unselected = 0x7f0d0001;
  public static final int home_spped_bg = 0x7f0d0002;
  public static final int ic_about = 0x7f0d0003;
  public static final int ic_account = 0x7f0d0004;
  public static final int ic_alarm = 0x7f0d0005;
  public static final int ic_buy = 0x7f0d0006;
  public static final int ic_code = 0x7f0d0007;
  public static final int ic_dialog_close = 0x7f0d0008;
  public static final int ic_edit = 0x7f0d0009;
  public static final int ic_email = 0x7f0d000a;
  public static final int ic_eye_close = 0x7f0d000b;
  public static final int ic_eye_open = 0x7f0d000c;
  public static final int ic_head = 0x7f0d000d;
  public static final int ic_launcher = 0x7f0d000e;
  public static final int ic_line_down = 0x7f0d000f;
  public static final int ic_line_vip = 0x7f0d0010;
  public static final int ic_lock = 0x7f0d0011;
  public static final int ic_logo = 0x7f0d0012;
  public static final int ic_logout = 0x7f0d0013;
  public static final int ic_more = 0x7f0d0014;
  /**
   * Sorting is by characters, not by meaning, so "one", "three" and "two" receive 0x15, 0x16 and
   * 0x17 in that order.
   */
  public static final int ic_permission_one = 0x7f0d0015;
  public static final int ic_permission_three = 0x7f0d0016;
  public static final int ic_permission_two = 0x7f0d0017;
  public static final int ic_psw = 0x7f0d0018;
  public static final int ic_return = 0x7f0d0019;
  public static final int ic_right = 0x7f0d001a;
  public static final int ic_search = 0x7f0d001b;
  public static final int ic_selected = 0x7f0d001c;
  public static final int ic_setting = 0x7f0d001d;
  public static final int ic_sign_close = 0x7f0d001e;
  public static final int ic_signal_one = 0x7f0d001f;
  public static final int ic_signal_three = 0x7f0d0020;
  public static final int ic_signal_two = 0x7f0d0021;
  public static final int ic_sm_vip = 0x7f0d0022;
  public static final int ic_speed_type_bottom_bg = 0x7f0d0023;
  public static final int ic_title_back = 0x7f0d0024;
  public static final int ic_unselected = 0x7f0d0025;
  public static final int ic_vip = 0x7f0d0026;
  public static final int ic_xia = 0x7f0d0027;
  public static final int ic_youke = 0x7f0d0028;
  public static final int img_app_empty = 0x7f0d0029;
  public static final int img_buy = 0x7f0d002a;
  public static final int img_decoraction = 0x7f0d002b;
  public static final int img_empty_information = 0x7f0d002c;
  public static final int img_empty_message = 0x7f0d002d;
  public static final int img_rocket = 0x7f0d002e;
  public static final int start_b = 0x7f0d002f;
  public static final int start_logo = 0x7f0d0030;
  /**
   * The wbcf_ entries take 0x7f0d0031 through 0x7f0d003d, thirteen IDs at the end of the range.
   */
  public static final int wbcf_back = 0x7f0d0031;
  public static final int wbcf_change_camera_facing = 0x7f0d0032;
  public static final int wbcf_custom_auth_image = 0x7f0d0033;
  public static final int wbcf_custom_result_fail_icon = 0x7f0d0034;
  public static final int wbcf_custom_result_success_icon = 0x7f0d0035;
  public static final int wbcf_protocal_black = 0x7f0d0036;
  public static final int wbcf_protocal_white = 0x7f0d0037;
  public static final int wbcf_protocol_checked = 0x7f0d0038;
  public static final int wbcf_protocol_uncheck = 0x7f0d0039;
  public static final int wbcf_verify_fail = 0x7f0d003a;
  public static final int wbcf_verify_fail_white = 0x7f0d003b;
  public static final int wbcf_verify_success = 0x7f0d003c;
  /**
   * This is the highest mipmap ID. Its low half is 0x3d = 61, which gives sixty-two contiguous
   * values from 0x7f0d0000.
   */
  public static final int wbcf_verify_success_white = 0x7f0d003d;

  /**
   * Being private, this constructor blocks instantiation, so the class only serves its static
   * fields.
   */
  private R$mipmap() {
  }
}
