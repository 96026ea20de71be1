/*
 * Maps each layout resource name to the fixed int ID that Android code uses to refer to that
 * layout, for example when inflating a view or setting a screen's content. Every value shares the
 * upper half 0x7f0c, and the lower half counts up by one from 0x0000 in the sorted order of the
 * names, with the underscore-led names placed before the lettered ones. No value is repeated, and
 * the type byte 0c differs from the 0d, 0e and 0f of the sibling classes, so a layout ID never
 * equals a mipmap, plurals or raw ID. The class is final and its constructor is private, so it
 * only holds static constants and is never instantiated.
 */
package com.mibelor.gocnvnp;

/**
 * Each field is a static final int set from a literal, which makes it a compile-time constant.
 * Java copies such a value into every class that reads it when that class is compiled, so changing
 * a number here has no effect on callers that are already compiled until they are rebuilt as well.
 */
public final class R$layout {
  /**
   * Index zero of the layout range. A name's value minus 0x7f0c0000 equals the number of names
   * sorted before it, so this first name gives 0x7f0c0000 - 0x7f0c0000 = 0.
   */
  public static final int _xpopup_adapter_text = 0x7f0c0000;
  public static final int _xpopup_adapter_text_match = 0x7f0c0001;
  public static final int _xpopup_attach_impl_list = 0x7f0c0002;
  public static final int _xpopup_attach_popup_view = 0x7f0c0003;
  public static final int _xpopup_bottom_impl_list = 0x7f0c0004;
  public static final int _xpopup_bottom_popup_view = 0x7f0c0005;
  public static final int _xpopup_bubble_attach_popup_view = 0x7f0c0006;
  public static final int _xpopup_center_impl_confirm = 0x7f0c0007;
  public static final int _xpopup_center_impl_list = 0x7f0c0008;
  public static final int _xpopup_center_impl_loading = 0x7f0c0009;
  public static final int _xpopup_center_popup_view = 0x7f0c000a;
  public static final int _xpopup_divider = 0x7f0c000b;
  public static final int _xpopup_drawer_popup_view = 0x7f0c000c;
  public static final int _xpopup_fullscreen_popup_view = 0x7f0c000d;
  public static final int _xpopup_image_viewer_popup_view = 0x7f0c000e;
  public static final int _xpopup_partshadow_popup_view = 0x7f0c000f;
  /**
   * Last of the seventeen underscore-led names, at low half 0x10 = 16.
   */
  public static final int _xpopup_position_popup_view = 0x7f0c0010;
  /**
   * First name without a leading underscore. Its value 0x7f0c0011 has 17 in the low half, which
   * matches the seventeen underscore-led entries that come before it.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0011;
  public static final int abc_action_bar_up_container = 0x7f0c0012;
  public static final int abc_action_menu_item_layout = 0x7f0c0013;
  public static final int abc_action_menu_layout = 0x7f0c0014;
  public static final int abc_action_mode_bar = 0x7f0c0015;
  public static final int abc_action_mode_close_item_material = 0x7f0c0016;
  public static final int abc_activity_chooser_view = 0x7f0c0017;
  public static final int abc_activity_chooser_view_list_item = 0x7f0c0018;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0c0019;
  public static final int abc_alert_dialog_material = 0x7f0c001a;
  public static final int abc_alert_dialog_title_material = 0x7f0c001b;
  public static final int abc_cascading_menu_item_layout = 0x7f0c001c;
  public static final int abc_dialog_title_material = 0x7f0c001d;
  public static final int abc_expanded_menu_layout = 0x7f0c001e;
  public static final int abc_list_menu_item_checkbox = 0x7f0c001f;
  public static final int abc_list_menu_item_icon = 0x7f0c0020;
  public static final int abc_list_menu_item_layout = 0x7f0c0021;
  public static final int abc_list_menu_item_radio = 0x7f0c0022;
  public static final int abc_popup_menu_header_item_layout = 0x7f0c0023;
  public static final int abc_popup_menu_item_layout = 0x7f0c0024;
  public static final int abc_screen_content_include = 0x7f0c0025;
  /**
   * Neighbouring names keep consecutive values, such as 0x25, 0x26 and 0x27 here. Inserting a name
   * anywhere earlier in the sorted order would push every later value up by one, so the values are
   * only stable while the set of names stays the same.
   */
  public static final int abc_screen_simple = 0x7f0c0026;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0027;
  public static final int abc_screen_toolbar = 0x7f0c0028;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c0029;
  public static final int abc_search_view = 0x7f0c002a;
  public static final int abc_select_dialog_material = 0x7f0c002b;
  public static final int abc_tooltip = 0x7f0c002c;
  /**
   * The activity_ group runs from 0x7f0c002d to 0x7f0c003e: 0x3e - 0x2d + 1 = 18 consecutive IDs
   * with no gaps.
   */
  public static final int activity_about = 0x7f0c002d;
  public static final int activity_account = 0x7f0c002e;
  public static final int activity_apply_cancellation = 0x7f0c002f;
  public static final int activity_confirm_cancellation = 0x7f0c0030;
  public static final int activity_edit_white_app = 0x7f0c0031;
  public static final int activity_line = 0x7f0c0032;
  public static final int activity_login = 0x7f0c0033;
  public static final int activity_main = 0x7f0c0034;
  public static final int activity_notice = 0x7f0c0035;
  public static final int activity_order = 0x7f0c0036;
  public static final int activity_password = 0x7f0c0037;
  public static final int activity_permission_setting = 0x7f0c0038;
  public static final int activity_push_mgr = 0x7f0c0039;
  public static final int activity_real_name = 0x7f0c003a;
  public static final int activity_register = 0x7f0c003b;
  public static final int activity_speed_model = 0x7f0c003c;
  public static final int activity_start = 0x7f0c003d;
  public static final int activity_web = 0x7f0c003e;
  /**
   * Footer and header layouts sit between the activity_ and design_ groups only because of
   * alphabetical order. Grouping by purpose plays no part in how the numbers are assigned.
   */
  public static final int auto_footer = 0x7f0c003f;
  public static final int brvah_quick_view_load_more = 0x7f0c0040;
  public static final int custom_dialog = 0x7f0c0041;
  public static final int default_footer = 0x7f0c0042;
  public static final int default_header = 0x7f0c0043;
  /**
   * The design_ group covers 0x7f0c0044 through 0x7f0c0052, fifteen IDs.
   */
  public static final int design_bottom_navigation_item = 0x7f0c0044;
  public static final int design_bottom_sheet_dialog = 0x7f0c0045;
  public static final int design_layout_snackbar = 0x7f0c0046;
  public static final int design_layout_snackbar_include = 0x7f0c0047;
  public static final int design_layout_tab_icon = 0x7f0c0048;
  public static final int design_layout_tab_text = 0x7f0c0049;
  public static final int design_menu_item_action_area = 0x7f0c004a;
  public static final int design_navigation_item = 0x7f0c004b;
  public static final int design_navigation_item_header = 0x7f0c004c;
  public static final int design_navigation_item_separator = 0x7f0c004d;
  public static final int design_navigation_item_subheader = 0x7f0c004e;
  public static final int design_navigation_menu = 0x7f0c004f;
  public static final int design_navigation_menu_item = 0x7f0c0050;
  public static final int design_text_input_end_icon = 0x7f0c0051;
  public static final int design_text_input_start_icon = 0x7f0c0052;
  /**
   * The dialog_ group spans 0x7f0c0053 to 0x7f0c005b, nine IDs. Names are kept exactly as spelled,
   * because a reference must match the name character for character.
   */
  public static final int dialog_agreement = 0x7f0c0053;
  public static final int dialog_app_update = 0x7f0c0054;
  public static final int dialog_exprie = 0x7f0c0055;
  public static final int dialog_line = 0x7f0c0056;
  public static final int dialog_logout_stop = 0x7f0c0057;
  public static final int dialog_real_name = 0x7f0c0058;
  public static final int dialog_speed_stop = 0x7f0c0059;
  public static final int dialog_user_time = 0x7f0c005a;
  public static final int dialog_vip_buy_tip = 0x7f0c005b;
  /**
   * The three empty_ names take the next IDs, 0x5c to 0x5e.
   */
  public static final int empty_app_view = 0x7f0c005c;
  public static final int empty_message_view = 0x7f0c005d;
  public static final int empty_order_view = 0x7f0c005e;
  /**
   * The fragment_ group holds five IDs, 0x7f0c005f to 0x7f0c0063.
   */
  public static final int fragment_buy = 0x7f0c005f;
  public static final int fragment_global_mode = 0x7f0c0060;
  public static final int fragment_line = 0x7f0c0061;
  public static final int fragment_mine = 0x7f0c0062;
  public static final int fragment_white_mode = 0x7f0c0063;
  /**
   * The item_ entries run from 0x64 to 0x68, five IDs, and lead straight into the layout_ names at
   * 0x69.
   */
  public static final int item_about = 0x7f0c0064;
  public static final int item_line = 0x7f0c0065;
  public static final int item_notice_meesage = 0x7f0c0066;
  public static final int item_order = 0x7f0c0067;
  public static final int item_permission_img = 0x7f0c0068;
  /**
   * The layout_tab names fill 0x69 to 0x6e in sorted order, so layout_tab, the shortest of them,
   * comes first.
   */
  public static final int layout_tab = 0x7f0c0069;
  public static final int layout_tab_bottom = 0x7f0c006a;
  public static final int layout_tab_left = 0x7f0c006b;
  public static final int layout_tab_right = 0x7f0c006c;
  public static final int layout_tab_segment = 0x7f0c006d;
  public static final int layout_tab_top = 0x7f0c006e;
  public static final int layout_title_view = 0x7f0c006f;
  /**
   * The material_ group starts at 0x7f0c0070 = 112 and ends at 0x7d, fourteen IDs.
   */
  public static final int material_chip_input_combo = 0x7f0c0070;
  public static final int material_clock_display = 0x7f0c0071;
  public static final int material_clock_display_divider = 0x7f0c0072;
  public static final int material_clock_period_toggle = 0x7f0c0073;
  public static final int material_clock_period_toggle_land = 0x7f0c0074;
  public static final int material_clockface_textview = 0x7f0c0075;
  public static final int material_clockface_view = 0x7f0c0076;
  public static final int material_radial_view_group = 0x7f0c0077;
  public static final int material_textinput_timepicker = 0x7f0c0078;
  public static final int material_time_chip = 0x7f0c0079;
  public static final int material_time_input = 0x7f0c007a;
  public static final int material_timepicker = 0x7f0c007b;
  public static final int material_timepicker_dialog = 0x7f0c007c;
  public static final int material_timepicker_textinput_display = 0x7f0c007d;
  /**
   * The mtrl_ group is the largest run of shared-prefix names, from 0x7e to 0x9a: 0x9a - 0x7e + 1
   * = 29 IDs.
   */
  public static final int mtrl_alert_dialog = 0x7f0c007e;
  public static final int mtrl_alert_dialog_actions = 0x7f0c007f;
  public static final int mtrl_alert_dialog_title = 0x7f0c0080;
  public static final int mtrl_alert_select_dialog_item = 0x7f0c0081;
  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0082;
  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0083;
  public static final int mtrl_calendar_day = 0x7f0c0084;
  public static final int mtrl_calendar_day_of_week = 0x7f0c0085;
  public static final int mtrl_calendar_days_of_week = 0x7f0c0086;
  public static final int mtrl_calendar_horizontal = 0x7f0c0087;
  public static final int mtrl_calendar_month = 0x7f0c0088;
  public static final int mtrl_calendar_month_labeled = 0x7f0c0089;
  public static final int mtrl_calendar_month_navigation = 0x7f0c008a;
  public static final int mtrl_calendar_months = 0x7f0c008b;
  public static final int mtrl_calendar_vertical = 0x7f0c008c;
  public static final int mtrl_calendar_year = 0x7f0c008d;
  public static final int mtrl_layout_snackbar = 0x7f0c008e;
  public static final int mtrl_layout_snackbar_include = 0x7f0c008f;
  public static final int mtrl_navigation_rail_item = 0x7f0c0090;
  public static final int mtrl_picker_actions = 0x7f0c0091;
  public static final int mtrl_picker_dialog = 0x7f0c0092;
  public static final int mtrl_picker_fullscreen = 0x7f0c0093;
  public static final int mtrl_picker_header_dialog = 0x7f0c0094;
  public static final int mtrl_picker_header_fullscreen = 0x7f0c0095;
  public static final int mtrl_picker_header_selection_text = 0x7f0c0096;
  public static final int mtrl_picker_header_title_text = 0x7f0c0097;
  public static final int mtrl_picker_header_toggle = 0x7f0c0098;
  public static final int mtrl_picker_text_input_date = 0x7f0c0099;
  public static final int mtrl_picker_text_input_date_range = 0x7f0c009a;
  /**
   * The notification_ names occupy 0x9b through 0xa0, six IDs.
   */
  public static final int notification_action = 0x7f0c009b;
  public static final int notification_action_tombstone = 0x7f0c009c;
  public static final int notification_template_custom_big = 0x7f0c009d;
  public static final int notification_template_icon_group = 0x7f0c009e;
  public static final int notification_template_part_chronometer = 0x7f0c009f;
  public static final int notification_template_part_time = 0x7f0c00a0;
  /**
   * The two recycler_item_ names follow at 0xa1 and 0xa2.
   */
  public static final int recycler_item_app = 0x7f0c00a1;
  public static final int recycler_item_app_header = 0x7f0c00a2;
  public static final int select_dialog_item_material = 0x7f0c00a3;
  public static final int select_dialog_multichoice_material = 0x7f0c00a4;
  public static final int select_dialog_singlechoice_material = 0x7f0c00a5;
  public static final int support_simple_spinner_dropdown_item = 0x7f0c00a6;
  /**
   * The test_ names hold ten IDs, 0xa7 through 0xb0, in the same sequence as every other entry.
   * Their position alone decides their numbers.
   */
  public static final int test_action_chip = 0x7f0c00a7;
  public static final int test_chip_zero_corner_radius = 0x7f0c00a8;
  public static final int test_design_checkbox = 0x7f0c00a9;
  public static final int test_design_radiobutton = 0x7f0c00aa;
  public static final int test_navigation_bar_item_layout = 0x7f0c00ab;
  public static final int test_reflow_chipgroup = 0x7f0c00ac;
  public static final int test_toolbar = 0x7f0c00ad;
  public static final int test_toolbar_custom_background = 0x7f0c00ae;
  public static final int test_toolbar_elevation = 0x7f0c00af;
  public static final int test_toolbar_surface = 0x7f0c00b0;
  /**
   * The five text_view_ names take 0xb1 to 0xb5. "without" sorts after "with_", which places
   * text_view_without_line_height last.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0c00b1;
  public static final int text_view_with_line_height_from_layout = 0x7f0c00b2;
  public static final int text_view_with_line_height_from_style = 0x7f0c00b3;
  public static final int text_view_with_theme_line_height = 0x7f0c00b4;
  public static final int text_view_without_line_height = 0x7f0c00b5;
  public static final int utils_toast_view = 0x7f0c00b6;
  /**
   * The view_ names come just before the wbcf_ group, at 0xb7 to 0xb9.
   */
  public static final int view_dialog_loading = 0x7f0c00b7;
  public static final int view_line = 0x7f0c00b8;
  public static final int view_line_b = 0x7f0c00b9;
  /**
   * The wbcf_ group holds the last eight IDs, 0x7f0c00ba to 0x7f0c00c1.
   */
  public static final int wbcf_base_fragment_layout = 0x7f0c00ba;
  public static final int wbcf_dialog_layout = 0x7f0c00bb;
  public static final int wbcf_face_guide_layout = 0x7f0c00bc;
  public static final int wbcf_face_protocol_layout = 0x7f0c00bd;
  public static final int wbcf_face_verify_layout = 0x7f0c00be;
  public static final int wbcf_fragment_face_live = 0x7f0c00bf;
  public static final int wbcf_title_bar_layout = 0x7f0c00c0;
  /**
   * This is the highest layout ID. Its low half is 0xc1 = 193, so the class holds 194 contiguous
   * IDs from 0x7f0c0000 to 0x7f0c00c1.
   */
  public static final int wbcf_verify_result_layout = 0x7f0c00c1;

  /**
   * Being private, this constructor stops any instance from being created, so callers only read
   * the static fields.
   */
  private R$layout() {
  }
}
