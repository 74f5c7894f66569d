/*
 * Maps drawable names to fixed integer IDs, held as public static final int fields, for code that
 * passes them wherever a drawable ID is expected. Most fields get their value in the declaration
 * and so are compile-time constants. Nine are blank finals that the static initializer at the end
 * of the class fills in, so readers fetch those nine from the class at run time rather than having
 * them copied in. The class declares no methods. Its values rise strictly in declaration order,
 * which also follows the alphabetical order of the names.
 */
package app.resource;

/**
 * Being abstract, the class cannot be created with new DrawableResources(), and nothing here needs
 * an instance, since every field is static and is read through the class name, for example
 * DrawableResources.abc_vector_test.
 */
public abstract class DrawableResources {

  /**
   * A field with an initializer in its declaration is a constant variable, so the compiler copies
   * its value into every class that reads it. Changing a value here reaches only callers that are
   * recompiled. This first run climbs by exactly one per field, from 0x7f070028 up to 0x7f070076
   * at abc_vector_test.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070028;

  public static final int abc_action_bar_item_background_material = 0x7f070029;

  public static final int abc_btn_borderless_material = 0x7f07002a;

  public static final int abc_btn_check_material = 0x7f07002b;

  public static final int abc_btn_check_material_anim = 0x7f07002c;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002e;

  public static final int abc_btn_colored_material = 0x7f07002f;

  public static final int abc_btn_default_mtrl_shape = 0x7f070030;

  public static final int abc_btn_radio_material = 0x7f070031;

  public static final int abc_btn_radio_material_anim = 0x7f070032;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070033;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070034;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070035;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070036;

  public static final int abc_cab_background_internal_bg = 0x7f070037;

  public static final int abc_cab_background_top_material = 0x7f070038;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070039;

  public static final int abc_control_background_material = 0x7f07003a;

  public static final int abc_dialog_material_background = 0x7f07003b;

  public static final int abc_edit_text_material = 0x7f07003c;

  public static final int abc_ic_ab_back_material = 0x7f07003d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003e;

  public static final int abc_ic_clear_material = 0x7f07003f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070040;

  public static final int abc_ic_go_search_api_material = 0x7f070041;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070042;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070043;

  public static final int abc_ic_menu_overflow_material = 0x7f070044;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070045;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070046;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070047;

  public static final int abc_ic_search_api_material = 0x7f070048;

  public static final int abc_ic_voice_search_api_material = 0x7f070049;

  public static final int abc_item_background_holo_dark = 0x7f07004a;

  public static final int abc_item_background_holo_light = 0x7f07004b;

  public static final int abc_list_divider_material = 0x7f07004c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07004d;

  public static final int abc_list_focused_holo = 0x7f07004e;

  public static final int abc_list_longpressed_holo = 0x7f07004f;

  public static final int abc_list_pressed_holo_dark = 0x7f070050;

  public static final int abc_list_pressed_holo_light = 0x7f070051;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070052;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070053;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070054;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070055;

  public static final int abc_list_selector_holo_dark = 0x7f070056;

  public static final int abc_list_selector_holo_light = 0x7f070057;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070058;

  public static final int abc_popup_background_mtrl_mult = 0x7f070059;

  public static final int abc_ratingbar_indicator_material = 0x7f07005a;

  public static final int abc_ratingbar_material = 0x7f07005b;

  public static final int abc_ratingbar_small_material = 0x7f07005c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07005f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070060;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070061;

  public static final int abc_seekbar_thumb_material = 0x7f070062;

  public static final int abc_seekbar_tick_mark_material = 0x7f070063;

  public static final int abc_seekbar_track_material = 0x7f070064;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070065;

  public static final int abc_spinner_textfield_background_material = 0x7f070066;

  public static final int abc_star_black_48dp = 0x7f070067;

  public static final int abc_star_half_black_48dp = 0x7f070068;

  public static final int abc_switch_thumb_material = 0x7f070069;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07006a;

  public static final int abc_tab_indicator_material = 0x7f07006b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006c;

  public static final int abc_text_cursor_material = 0x7f07006d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07006e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07006f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070070;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070071;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070072;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070073;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070074;

  public static final int abc_textfield_search_material = 0x7f070075;

  public static final int abc_vector_test = 0x7f070076;

  /**
   * The value jumps here from 0x7f070076 to 0x7f070091, so an ID cannot be worked out by adding
   * one to its neighbour's. Always refer to the field by name instead of doing arithmetic on these
   * values.
   */
  public static final int avd_hide_password = 0x7f070091;

  public static final int avd_show_password = 0x7f070092;

  public static final int btn_checkbox_checked_mtrl = 0x7f070095;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070096;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070097;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070098;

  /**
   * Another jump: the checkbox entries above end at 0x7f070098 and this radio group starts at
   * 0x7f0700a1. The four radio fields then take 0x7f0700a1 through 0x7f0700a4, and
   * button_rect_normal skips to 0x7f0700a7.
   */
  public static final int btn_radio_off_mtrl = 0x7f0700a1;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700a2;

  public static final int btn_radio_on_mtrl = 0x7f0700a3;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700a4;

  public static final int button_rect_normal = 0x7f0700a7;

  public static final int common_full_open_on_phone = 0x7f0700d5;

  /**
   * The next eighteen fields run without a break from 0x7f0700d6 to 0x7f0700e7 (0xe7 - 0xd6 + 1 =
   * 18). That is nine icon entries and nine text entries. Each set has dark and light variants
   * with plain, focused, normal and normal_background forms, plus one disabled entry.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0700d6;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700d7;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700d8;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700d9;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0700da;

  public static final int common_google_signin_btn_icon_light = 0x7f0700db;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0700dc;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0700dd;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700de;

  public static final int common_google_signin_btn_text_dark = 0x7f0700df;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0700e0;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0700e1;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700e2;

  public static final int common_google_signin_btn_text_disabled = 0x7f0700e3;

  public static final int common_google_signin_btn_text_light = 0x7f0700e4;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0700e5;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0700e6;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700e7;

  /**
   * The design_ fields continue straight on from 0x7f0700e7, and dot_background closes this block
   * at 0x7f0700ed.
   */
  public static final int design_fab_background = 0x7f0700e8;

  public static final int design_ic_visibility = 0x7f0700e9;

  public static final int design_ic_visibility_off = 0x7f0700ea;

  public static final int design_password_eye = 0x7f0700eb;

  public static final int design_snackbar_background = 0x7f0700ec;

  public static final int dot_background = 0x7f0700ed;

  /**
   * The jump from 0x7f0700ed to 0x7f0701da is the largest in the table. Code that only stores or
   * compares these IDs is unaffected by such spacing.
   */
  public static final int googleg_disabled_color_18 = 0x7f0701da;

  public static final int googleg_standard_color_18 = 0x7f0701db;

  public static final int ic_arrow_back_black_24 = 0x7f0701de;

  public static final int ic_call_answer = 0x7f0701df;

  public static final int ic_call_answer_low = 0x7f0701e0;

  public static final int ic_call_answer_video = 0x7f0701e1;

  public static final int ic_call_answer_video_low = 0x7f0701e2;

  public static final int ic_call_decline = 0x7f0701e3;

  public static final int ic_call_decline_low = 0x7f0701e4;

  public static final int ic_clear_black_24 = 0x7f0701e6;

  public static final int ic_clock_black_24dp = 0x7f0701e7;

  public static final int ic_keyboard_black_24dp = 0x7f0701ea;

  /**
   * The chip and checked-circle icons take the unbroken run 0x7f0701eb through 0x7f0701f1.
   * ic_search_black_24 then skips to 0x7f0701f4.
   */
  public static final int ic_m3_chip_check = 0x7f0701eb;

  public static final int ic_m3_chip_checked_circle = 0x7f0701ec;

  public static final int ic_m3_chip_close = 0x7f0701ed;

  public static final int ic_mtrl_checked_circle = 0x7f0701ee;

  public static final int ic_mtrl_chip_checked_black = 0x7f0701ef;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0701f0;

  public static final int ic_mtrl_chip_close_circle = 0x7f0701f1;

  public static final int ic_search_black_24 = 0x7f0701f4;

  public static final int indeterminate_static = 0x7f0701ff;

  /**
   * The m3_ fields occupy 0x7f070200 through 0x7f07020a. The material_ fields that follow carry on
   * at 0x7f07020b without a gap, up to 0x7f070214.
   */
  public static final int m3_avd_hide_password = 0x7f070200;

  public static final int m3_avd_show_password = 0x7f070201;

  public static final int m3_bottom_sheet_drag_handle = 0x7f070202;

  public static final int m3_password_eye = 0x7f070203;

  public static final int m3_popupmenu_background_overlay = 0x7f070204;

  public static final int m3_radiobutton_ripple = 0x7f070205;

  public static final int m3_selection_control_ripple = 0x7f070206;

  public static final int m3_tabs_background = 0x7f070207;

  public static final int m3_tabs_line_indicator = 0x7f070208;

  public static final int m3_tabs_rounded_line_indicator = 0x7f070209;

  public static final int m3_tabs_transparent_background = 0x7f07020a;

  public static final int material_cursor_drawable = 0x7f07020b;

  public static final int material_ic_calendar_black_24dp = 0x7f07020c;

  public static final int material_ic_clear_black_24dp = 0x7f07020d;

  public static final int material_ic_edit_black_24dp = 0x7f07020e;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07020f;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070210;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070211;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070212;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070213;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070214;

  /**
   * The nine mn_exit_ fields run 0x7f070215 to 0x7f07021d. The mn_rate_ group then restarts at
   * 0x7f07022d.
   */
  public static final int mn_exit_background_dialog = 0x7f070215;

  public static final int mn_exit_background_emoji = 0x7f070216;

  public static final int mn_exit_btn_cancel_selector_bg = 0x7f070217;

  public static final int mn_exit_btn_exit_selector_bg = 0x7f070218;

  public static final int mn_exit_ic_continue = 0x7f070219;

  public static final int mn_exit_ic_exit = 0x7f07021a;

  public static final int mn_exit_img_exit = 0x7f07021b;

  public static final int mn_exit_ripple_circular = 0x7f07021c;

  public static final int mn_exit_ripple_rectangle = 0x7f07021d;

  public static final int mn_rate_background_dialog = 0x7f07022d;

  public static final int mn_rate_background_emoji = 0x7f07022e;

  public static final int mn_rate_btn_selector_bg = 0x7f07022f;

  public static final int mn_rate_btn_selector_bg_transparent = 0x7f070230;

  public static final int mn_rate_ic_exit = 0x7f070231;

  /**
   * This is the first of nine fields declared without a value. The static initializer assigns each
   * of them, so reading one first runs class initialization if it has not yet happened. Because
   * the value is not a constant expression, none of these nine can be used as a switch case label
   * or as an annotation element value, unlike the fields above.
   */
  public static final int mn_rate_img_rate_experience;

  public static final int mn_rate_img_rate_five;

  public static final int mn_rate_img_rate_four;

  public static final int mn_rate_img_rate_one;

  public static final int mn_rate_img_rate_three;

  public static final int mn_rate_img_rate_two;

  public static final int mn_rate_img_thanks;

  /**
   * This field keeps an inline constant even though blank finals surround it. The initializer
   * gives 0x7f070238 to mn_rate_img_thanks and 0x7f07023a to mn_rate_star_active, so 0x7f070239
   * sits exactly between them. The whole run from 0x7f070232 to 0x7f07023b stays ascending and
   * unbroken.
   */
  public static final int mn_rate_ripple_rectangle = 0x7f070239;

  public static final int mn_rate_star_active;

  public static final int mn_rate_star_passive;

  /**
   * 0x7f07023c follows directly after mn_rate_star_passive, which the initializer sets to
   * 0x7f07023b. Declaration order and value order therefore still agree across the mixed block.
   */
  public static final int mn_tut_next_btn_bg = 0x7f07023c;

  /**
   * The mtrl_ group is thirty-seven consecutive values, 0x7f070240 through 0x7f070264 (0x264 -
   * 0x240 + 1 = 0x25 = 37), one per field down to mtrl_tabs_default_indicator.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f070240;

  public static final int mtrl_checkbox_button = 0x7f070241;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f070242;

  public static final int mtrl_checkbox_button_icon = 0x7f070243;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f070244;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070245;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070246;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f070247;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f070248;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f070249;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f07024a;

  public static final int mtrl_dialog_background = 0x7f07024b;

  public static final int mtrl_dropdown_arrow = 0x7f07024c;

  public static final int mtrl_ic_arrow_drop_down = 0x7f07024d;

  public static final int mtrl_ic_arrow_drop_up = 0x7f07024e;

  public static final int mtrl_ic_cancel = 0x7f07024f;

  public static final int mtrl_ic_check_mark = 0x7f070250;

  public static final int mtrl_ic_checkbox_checked = 0x7f070251;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f070252;

  public static final int mtrl_ic_error = 0x7f070253;

  public static final int mtrl_ic_indeterminate = 0x7f070254;

  public static final int mtrl_navigation_bar_item_background = 0x7f070255;

  public static final int mtrl_popupmenu_background = 0x7f070256;

  public static final int mtrl_popupmenu_background_overlay = 0x7f070257;

  /**
   * The ten switch-thumb entries, for plain, checked, pressed, unchecked and the transitions
   * between them, take 0x7f070258 through 0x7f070261. The two track entries that follow take
   * 0x7f070262 and 0x7f070263.
   */
  public static final int mtrl_switch_thumb = 0x7f070258;

  public static final int mtrl_switch_thumb_checked = 0x7f070259;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f07025a;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f07025b;

  public static final int mtrl_switch_thumb_pressed = 0x7f07025c;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f07025d;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f07025e;

  public static final int mtrl_switch_thumb_unchecked = 0x7f07025f;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f070260;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f070261;

  public static final int mtrl_switch_track = 0x7f070262;

  public static final int mtrl_switch_track_decoration = 0x7f070263;

  public static final int mtrl_tabs_default_indicator = 0x7f070264;

  /**
   * navigation_empty_icon ends at 0x7f070265. The notification_ group starts at 0x7f070267 and
   * runs one per field to notify_panel_notification_icon_bg at 0x7f070273.
   */
  public static final int navigation_empty_icon = 0x7f070265;

  public static final int notification_action_background = 0x7f070267;

  public static final int notification_bg = 0x7f070268;

  public static final int notification_bg_low = 0x7f070269;

  public static final int notification_bg_low_normal = 0x7f07026a;

  public static final int notification_bg_low_pressed = 0x7f07026b;

  public static final int notification_bg_normal = 0x7f07026c;

  public static final int notification_bg_normal_pressed = 0x7f07026d;

  public static final int notification_icon_background = 0x7f07026e;

  public static final int notification_oversize_large_icon_bg = 0x7f07026f;

  public static final int notification_template_icon_bg = 0x7f070270;

  public static final int notification_template_icon_low_bg = 0x7f070271;

  public static final int notification_tile_bg = 0x7f070272;

  public static final int notify_panel_notification_icon_bg = 0x7f070273;

  /**
   * The qw_cmn_ fields take three consecutive values, 0x7f07027a to 0x7f07027c. After them the
   * values jump to 0x7f07028f.
   */
  public static final int qw_cmn_adchoices = 0x7f07027a;

  public static final int qw_cmn_btn_download_banner = 0x7f07027b;

  public static final int qw_cmn_btn_download_native = 0x7f07027c;

  /**
   * The dot-background fields come in pairs one apart: spring at 0x7f07028f and 0x7f070290, worm
   * at 0x7f070297 and 0x7f070298. test_level_drawable and the two tooltip frames sit between the
   * pairs.
   */
  public static final int spring_dot_background = 0x7f07028f;

  public static final int spring_dot_stroke_background = 0x7f070290;

  public static final int test_level_drawable = 0x7f070292;

  public static final int tooltip_frame_dark = 0x7f070294;

  public static final int tooltip_frame_light = 0x7f070295;

  public static final int worm_dot_background = 0x7f070297;

  public static final int worm_dot_stroke_background = 0x7f070298;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Each blank final above must be assigned exactly once in this block, or the class does not
    // compile. The order of the assignments has no effect, because none reads another field. A
    // field that already has a declaration initializer could not be assigned again here.
    mn_rate_img_rate_experience = 0x7f070232;
    mn_rate_img_rate_five = 0x7f070233;
    mn_rate_img_rate_four = 0x7f070234;
    mn_rate_img_rate_one = 0x7f070235;
    mn_rate_img_rate_three = 0x7f070236;
    mn_rate_img_rate_two = 0x7f070237;
    mn_rate_img_thanks = 0x7f070238;
    mn_rate_star_active = 0x7f07023a;
    // This last assignment gives 0x7f07023b, one below mn_tut_next_btn_bg at 0x7f07023c. That
    // keeps every value in the class strictly ascending when the constant and run-time fields are
    // read together.
    mn_rate_star_passive = 0x7f07023b;
  }
}
