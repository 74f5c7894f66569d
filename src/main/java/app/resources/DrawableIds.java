/*
 * Holds integer identifiers for drawable resources as public static final int fields, one field
 * per name, with no methods. Most fields get their value where they are declared, which makes them
 * compile-time constants. The em_asset_ fields, the em_btn_ activ/passiv and active/passive pairs
 * and four em_ic_ fields are declared blank instead, and the static initializer at the end of the
 * class sets them. Taken together, both kinds form one rising sequence of values that follows the
 * declaration order, and the declarations are sorted by name. The static block therefore only
 * fills the values left between the declared constants.
 */
package app.resources;

/**
 * Identifiers of the declared drawable resources.
 */
@SuppressWarnings("all")
public abstract class DrawableIds {
	/**
	 * The first 79 fields, through abc_vector_test, take the consecutive values 2131165224 to
	 * 2131165302 with no gap, in the same order as their names. A new field placed inside this run
	 * has no free value between its neighbours unless the run is renumbered.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131165224;

	public static final int abc_action_bar_item_background_material = 2131165225;

	public static final int abc_btn_borderless_material = 2131165226;

	public static final int abc_btn_check_material = 2131165227;

	/**
	 * abc_btn_check_material_anim, at 2131165228, comes right after abc_btn_check_material at
	 * 2131165227. The shorter name is a prefix of the longer one, and that same text order sorts
	 * the numbered em_asset_ names further down.
	 */
	public static final int abc_btn_check_material_anim = 2131165228;

	/**
	 * The _000 and _015 suffixes sort as text, so these two fields take the adjacent values
	 * 2131165229 and 2131165230.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131165229;

	public static final int abc_btn_check_to_on_mtrl_015 = 2131165230;

	public static final int abc_btn_colored_material = 2131165231;

	public static final int abc_btn_default_mtrl_shape = 2131165232;

	public static final int abc_btn_radio_material = 2131165233;

	public static final int abc_btn_radio_material_anim = 2131165234;

	public static final int abc_btn_radio_to_on_mtrl_000 = 2131165235;

	public static final int abc_btn_radio_to_on_mtrl_015 = 2131165236;

	/**
	 * The suffixes _00001 and _00012 are only part of the names; the two fields simply take the
	 * next values, 2131165237 and 2131165238.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165237;

	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165238;

	public static final int abc_cab_background_internal_bg = 2131165239;

	public static final int abc_cab_background_top_material = 2131165240;

	public static final int abc_cab_background_top_mtrl_alpha = 2131165241;

	public static final int abc_control_background_material = 2131165242;

	public static final int abc_dialog_material_background = 2131165243;

	public static final int abc_edit_text_material = 2131165244;

	public static final int abc_ic_ab_back_material = 2131165245;

	public static final int abc_ic_arrow_drop_right_black_24dp = 2131165246;

	public static final int abc_ic_clear_material = 2131165247;

	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165248;

	public static final int abc_ic_go_search_api_material = 2131165249;

	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165250;

	public static final int abc_ic_menu_cut_mtrl_alpha = 2131165251;

	public static final int abc_ic_menu_overflow_material = 2131165252;

	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165253;

	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165254;

	public static final int abc_ic_menu_share_mtrl_alpha = 2131165255;

	public static final int abc_ic_search_api_material = 2131165256;

	public static final int abc_ic_voice_search_api_material = 2131165257;

	public static final int abc_item_background_holo_dark = 2131165258;

	public static final int abc_item_background_holo_light = 2131165259;

	public static final int abc_list_divider_material = 2131165260;

	public static final int abc_list_divider_mtrl_alpha = 2131165261;

	public static final int abc_list_focused_holo = 2131165262;

	public static final int abc_list_longpressed_holo = 2131165263;

	public static final int abc_list_pressed_holo_dark = 2131165264;

	public static final int abc_list_pressed_holo_light = 2131165265;

	public static final int abc_list_selector_background_transition_holo_dark = 2131165266;

	public static final int abc_list_selector_background_transition_holo_light = 2131165267;

	public static final int abc_list_selector_disabled_holo_dark = 2131165268;

	public static final int abc_list_selector_disabled_holo_light = 2131165269;

	public static final int abc_list_selector_holo_dark = 2131165270;

	public static final int abc_list_selector_holo_light = 2131165271;

	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165272;

	public static final int abc_popup_background_mtrl_mult = 2131165273;

	public static final int abc_ratingbar_indicator_material = 2131165274;

	public static final int abc_ratingbar_material = 2131165275;

	public static final int abc_ratingbar_small_material = 2131165276;

	public static final int abc_scrubber_control_off_mtrl_alpha = 2131165277;

	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165278;

	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165279;

	public static final int abc_scrubber_primary_mtrl_alpha = 2131165280;

	public static final int abc_scrubber_track_mtrl_alpha = 2131165281;

	public static final int abc_seekbar_thumb_material = 2131165282;

	public static final int abc_seekbar_tick_mark_material = 2131165283;

	public static final int abc_seekbar_track_material = 2131165284;

	public static final int abc_spinner_mtrl_am_alpha = 2131165285;

	public static final int abc_spinner_textfield_background_material = 2131165286;

	public static final int abc_star_black_48dp = 2131165287;

	public static final int abc_star_half_black_48dp = 2131165288;

	public static final int abc_switch_thumb_material = 2131165289;

	public static final int abc_switch_track_mtrl_alpha = 2131165290;

	public static final int abc_tab_indicator_material = 2131165291;

	public static final int abc_tab_indicator_mtrl_alpha = 2131165292;

	public static final int abc_text_cursor_material = 2131165293;

	public static final int abc_text_select_handle_left_mtrl = 2131165294;

	public static final int abc_text_select_handle_middle_mtrl = 2131165295;

	public static final int abc_text_select_handle_right_mtrl = 2131165296;

	public static final int abc_textfield_activated_mtrl_alpha = 2131165297;

	public static final int abc_textfield_default_mtrl_alpha = 2131165298;

	public static final int abc_textfield_search_activated_mtrl_alpha = 2131165299;

	public static final int abc_textfield_search_default_mtrl_alpha = 2131165300;

	public static final int abc_textfield_search_material = 2131165301;

	/**
	 * abc_vector_test ends the run at 2131165302. The next field, avd_hide_password, starts at
	 * 2131165329, so no field of this class holds 2131165303 through 2131165328.
	 */
	public static final int abc_vector_test = 2131165302;

	public static final int avd_hide_password = 2131165329;

	public static final int avd_show_password = 2131165330;

	/**
	 * The four btn_checkbox_ fields take 2131165333 to 2131165336. The btn_radio_ group resumes at
	 * 2131165345, so 2131165337 to 2131165344 are unused here.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131165333;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165334;

	public static final int btn_checkbox_unchecked_mtrl = 2131165335;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165336;

	public static final int btn_radio_off_mtrl = 2131165345;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131165346;

	public static final int btn_radio_on_mtrl = 2131165347;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131165348;

	/**
	 * button_rect_normal, at 2131165351, is the only value between the end of the radio group at
	 * 2131165348 and common_full_open_on_phone at 2131165397.
	 */
	public static final int button_rect_normal = 2131165351;

	public static final int common_full_open_on_phone = 2131165397;

	/**
	 * The common_ fields come in icon and text forms, each with dark, light and disabled variants;
	 * the dark and light variants also have focused, normal and normal_background siblings. These
	 * eighteen values run without a gap from 2131165398 to 2131165415.
	 */
	public static final int common_google_signin_btn_icon_dark = 2131165398;

	public static final int common_google_signin_btn_icon_dark_focused = 2131165399;

	public static final int common_google_signin_btn_icon_dark_normal = 2131165400;

	public static final int common_google_signin_btn_icon_dark_normal_background = 2131165401;

	public static final int common_google_signin_btn_icon_disabled = 2131165402;

	public static final int common_google_signin_btn_icon_light = 2131165403;

	public static final int common_google_signin_btn_icon_light_focused = 2131165404;

	public static final int common_google_signin_btn_icon_light_normal = 2131165405;

	public static final int common_google_signin_btn_icon_light_normal_background = 2131165406;

	public static final int common_google_signin_btn_text_dark = 2131165407;

	public static final int common_google_signin_btn_text_dark_focused = 2131165408;

	public static final int common_google_signin_btn_text_dark_normal = 2131165409;

	public static final int common_google_signin_btn_text_dark_normal_background = 2131165410;

	public static final int common_google_signin_btn_text_disabled = 2131165411;

	public static final int common_google_signin_btn_text_light = 2131165412;

	public static final int common_google_signin_btn_text_light_focused = 2131165413;

	public static final int common_google_signin_btn_text_light_normal = 2131165414;

	public static final int common_google_signin_btn_text_light_normal_background = 2131165415;

	/**
	 * The five design_ fields end at 2131165420. The em_asset_ block starts at 2131165422, so no
	 * field here holds 2131165421.
	 */
	public static final int design_fab_background = 2131165416;

	public static final int design_ic_visibility = 2131165417;

	public static final int design_ic_visibility_off = 2131165418;

	public static final int design_password_eye = 2131165419;

	public static final int design_snackbar_background = 2131165420;

	/**
	 * From here the em_asset_ fields have no initializer. The language requires the static block
	 * to assign each such blank final exactly once, so compilation fails if a new blank field has
	 * no matching assignment or is assigned twice.
	 */
	public static final int em_asset_eye_1;

	/**
	 * Names sort character by character, so eye_10 follows eye_1. eye_1 gets 2131165422 and eye_10
	 * gets 2131165423, while eye_2 comes only after eye_19.
	 */
	public static final int em_asset_eye_10;

	public static final int em_asset_eye_11;

	public static final int em_asset_eye_12;

	public static final int em_asset_eye_13;

	public static final int em_asset_eye_14;

	public static final int em_asset_eye_15;

	public static final int em_asset_eye_16;

	public static final int em_asset_eye_17;

	public static final int em_asset_eye_18;

	public static final int em_asset_eye_19;

	public static final int em_asset_eye_2;

	public static final int em_asset_eye_20;

	public static final int em_asset_eye_21;

	public static final int em_asset_eye_22;

	public static final int em_asset_eye_23;

	public static final int em_asset_eye_24;

	public static final int em_asset_eye_25;

	public static final int em_asset_eye_26;

	public static final int em_asset_eye_27;

	public static final int em_asset_eye_28;

	public static final int em_asset_eye_29;

	public static final int em_asset_eye_3;

	public static final int em_asset_eye_30;

	/**
	 * eye_31 is the highest eye number and is declared before eye_4, giving 31 eye fields in all.
	 */
	public static final int em_asset_eye_31;

	public static final int em_asset_eye_4;

	public static final int em_asset_eye_5;

	public static final int em_asset_eye_6;

	public static final int em_asset_eye_7;

	public static final int em_asset_eye_8;

	public static final int em_asset_eye_9;

	/**
	 * Every eyebrow name sorts after every eye name, because the underscore after eye comes before
	 * the letter b in character order. The 28 eyebrow fields continue the numbering without a gap.
	 */
	public static final int em_asset_eyebrow_1;

	public static final int em_asset_eyebrow_10;

	public static final int em_asset_eyebrow_11;

	public static final int em_asset_eyebrow_12;

	public static final int em_asset_eyebrow_13;

	public static final int em_asset_eyebrow_14;

	public static final int em_asset_eyebrow_15;

	public static final int em_asset_eyebrow_16;

	public static final int em_asset_eyebrow_17;

	public static final int em_asset_eyebrow_18;

	public static final int em_asset_eyebrow_19;

	public static final int em_asset_eyebrow_2;

	public static final int em_asset_eyebrow_20;

	public static final int em_asset_eyebrow_21;

	public static final int em_asset_eyebrow_22;

	public static final int em_asset_eyebrow_23;

	public static final int em_asset_eyebrow_24;

	public static final int em_asset_eyebrow_25;

	public static final int em_asset_eyebrow_26;

	public static final int em_asset_eyebrow_27;

	public static final int em_asset_eyebrow_28;

	public static final int em_asset_eyebrow_3;

	public static final int em_asset_eyebrow_4;

	public static final int em_asset_eyebrow_5;

	public static final int em_asset_eyebrow_6;

	public static final int em_asset_eyebrow_7;

	public static final int em_asset_eyebrow_8;

	public static final int em_asset_eyebrow_9;

	/**
	 * The 42 face fields carry word suffixes instead of numbers and run in alphabetical order from
	 * apple to yellowred. Similar names such as monkey and monky, or cat and caty, are separate
	 * fields with distinct values.
	 */
	public static final int em_asset_face_apple;

	public static final int em_asset_face_basketball;

	public static final int em_asset_face_bear;

	public static final int em_asset_face_blue;

	public static final int em_asset_face_cat;

	public static final int em_asset_face_caty;

	public static final int em_asset_face_chicken;

	public static final int em_asset_face_clown;

	public static final int em_asset_face_cow;

	public static final int em_asset_face_dark;

	public static final int em_asset_face_default;

	public static final int em_asset_face_devilpurple;

	public static final int em_asset_face_devilred;

	public static final int em_asset_face_dog;

	public static final int em_asset_face_fire;

	public static final int em_asset_face_fox;

	public static final int em_asset_face_frog;

	public static final int em_asset_face_ghost;

	public static final int em_asset_face_green;

	public static final int em_asset_face_grey;

	public static final int em_asset_face_heart;

	public static final int em_asset_face_koalo;

	public static final int em_asset_face_lions;

	public static final int em_asset_face_miracle;

	public static final int em_asset_face_money;

	public static final int em_asset_face_monkey;

	public static final int em_asset_face_monky;

	public static final int em_asset_face_mousy;

	public static final int em_asset_face_orange;

	public static final int em_asset_face_panda;

	public static final int em_asset_face_pig;

	public static final int em_asset_face_pink;

	public static final int em_asset_face_rabbit;

	public static final int em_asset_face_red;

	public static final int em_asset_face_redhair;

	public static final int em_asset_face_shit;

	public static final int em_asset_face_skeleton;

	public static final int em_asset_face_sun;

	public static final int em_asset_face_tennis;

	public static final int em_asset_face_tig;

	public static final int em_asset_face_yellowblue;

	public static final int em_asset_face_yellowred;

	/**
	 * hand, hat and mouth are each numbered 1 to 28 in the same text order as the eyebrows. Within
	 * each group, the _10 to _19 names come right after _1 and before _2.
	 */
	public static final int em_asset_hand_1;

	public static final int em_asset_hand_10;

	public static final int em_asset_hand_11;

	public static final int em_asset_hand_12;

	public static final int em_asset_hand_13;

	public static final int em_asset_hand_14;

	public static final int em_asset_hand_15;

	public static final int em_asset_hand_16;

	public static final int em_asset_hand_17;

	public static final int em_asset_hand_18;

	public static final int em_asset_hand_19;

	public static final int em_asset_hand_2;

	public static final int em_asset_hand_20;

	public static final int em_asset_hand_21;

	public static final int em_asset_hand_22;

	public static final int em_asset_hand_23;

	public static final int em_asset_hand_24;

	public static final int em_asset_hand_25;

	public static final int em_asset_hand_26;

	public static final int em_asset_hand_27;

	public static final int em_asset_hand_28;

	public static final int em_asset_hand_3;

	public static final int em_asset_hand_4;

	public static final int em_asset_hand_5;

	public static final int em_asset_hand_6;

	public static final int em_asset_hand_7;

	public static final int em_asset_hand_8;

	public static final int em_asset_hand_9;

	public static final int em_asset_hat_1;

	public static final int em_asset_hat_10;

	public static final int em_asset_hat_11;

	public static final int em_asset_hat_12;

	public static final int em_asset_hat_13;

	public static final int em_asset_hat_14;

	public static final int em_asset_hat_15;

	public static final int em_asset_hat_16;

	public static final int em_asset_hat_17;

	public static final int em_asset_hat_18;

	public static final int em_asset_hat_19;

	public static final int em_asset_hat_2;

	public static final int em_asset_hat_20;

	public static final int em_asset_hat_21;

	public static final int em_asset_hat_22;

	public static final int em_asset_hat_23;

	public static final int em_asset_hat_24;

	public static final int em_asset_hat_25;

	public static final int em_asset_hat_26;

	public static final int em_asset_hat_27;

	public static final int em_asset_hat_28;

	public static final int em_asset_hat_3;

	public static final int em_asset_hat_4;

	public static final int em_asset_hat_5;

	public static final int em_asset_hat_6;

	public static final int em_asset_hat_7;

	public static final int em_asset_hat_8;

	public static final int em_asset_hat_9;

	public static final int em_asset_mouth_1;

	public static final int em_asset_mouth_10;

	public static final int em_asset_mouth_11;

	public static final int em_asset_mouth_12;

	public static final int em_asset_mouth_13;

	public static final int em_asset_mouth_14;

	public static final int em_asset_mouth_15;

	public static final int em_asset_mouth_16;

	public static final int em_asset_mouth_17;

	public static final int em_asset_mouth_18;

	public static final int em_asset_mouth_19;

	public static final int em_asset_mouth_2;

	public static final int em_asset_mouth_20;

	public static final int em_asset_mouth_21;

	public static final int em_asset_mouth_22;

	public static final int em_asset_mouth_23;

	public static final int em_asset_mouth_24;

	public static final int em_asset_mouth_25;

	public static final int em_asset_mouth_26;

	public static final int em_asset_mouth_27;

	public static final int em_asset_mouth_28;

	public static final int em_asset_mouth_3;

	public static final int em_asset_mouth_4;

	public static final int em_asset_mouth_5;

	public static final int em_asset_mouth_6;

	public static final int em_asset_mouth_7;

	public static final int em_asset_mouth_8;

	/**
	 * mouth_9 is the last blank final of the asset run, at 2131165606. The constant em_bg_main
	 * that follows continues directly at 2131165607.
	 */
	public static final int em_asset_mouth_9;

	/**
	 * From here declared constants and blank finals interleave. em_bg_main, em_bg_popup and
	 * em_bottom_layout_bg take 2131165607 to 2131165609. The static block gives the blank blue
	 * pair 2131165610 and 2131165611, and em_btn_cancel resumes at 2131165612.
	 */
	public static final int em_bg_main = 2131165607;

	public static final int em_bg_popup = 2131165608;

	public static final int em_bottom_layout_bg = 2131165609;

	/**
	 * This field is not a compile-time constant. Code that reads it gets the value at run time,
	 * after the class initializer has run, and cannot use it as a switch case label or an
	 * annotation element value. The constant fields around it have neither limit, and their values
	 * are copied into the code that uses them when that code is compiled.
	 */
	public static final int em_btn_blue_active;

	public static final int em_btn_blue_passive;

	public static final int em_btn_cancel = 2131165612;

	public static final int em_btn_continue = 2131165613;

	public static final int em_btn_create = 2131165614;

	public static final int em_btn_delete = 2131165615;

	public static final int em_btn_download = 2131165616;

	public static final int em_btn_exit = 2131165617;

	/**
	 * The activ/passiv pairs for eye, eyebrow, face, hand, hat and mouth are all blank finals
	 * numbered in name order. eye_activ is 2131165618, eye_passiv is 2131165619, and the sequence
	 * goes on up to mouth_passiv at 2131165632.
	 */
	public static final int em_btn_eye_activ;

	public static final int em_btn_eye_passiv;

	public static final int em_btn_eyebrow_activ;

	public static final int em_btn_eyebrow_passiv;

	public static final int em_btn_face_activ;

	public static final int em_btn_face_passiv;

	/**
	 * em_btn_floatingaction is a plain constant, 2131165624. It sits between face_passiv at
	 * 2131165623 and hand_activ at 2131165625, so the values set in the static block skip over it.
	 */
	public static final int em_btn_floatingaction = 2131165624;

	public static final int em_btn_hand_activ;

	public static final int em_btn_hand_passiv;

	public static final int em_btn_hat_activ;

	public static final int em_btn_hat_passiv;

	/**
	 * home_big and home_smll take 2131165629 and 2131165630 between the hat and mouth pairs, which
	 * is why mouth_activ starts at 2131165631.
	 */
	public static final int em_btn_home_big = 2131165629;

	public static final int em_btn_home_smll = 2131165630;

	public static final int em_btn_mouth_activ;

	public static final int em_btn_mouth_passiv;

	/**
	 * The red pair, 2131165633 and 2131165634, follows the mouth pair because red sorts after
	 * mouth. em_btn_share follows at 2131165635.
	 */
	public static final int em_btn_red_active;

	public static final int em_btn_red_passive;

	public static final int em_btn_share = 2131165635;

	public static final int em_create_pack_dialog_bg = 2131165636;

	public static final int em_details_dialog_bg = 2131165637;

	public static final int em_exit_dialog_bg = 2131165638;

	public static final int em_exit_dialog_emoji = 2131165639;

	public static final int em_ic_back = 2131165640;

	public static final int em_ic_clear = 2131165641;

	public static final int em_ic_close = 2131165642;

	/**
	 * This is the first of four blank icon fields. close_result gets 2131165643, directly after
	 * em_ic_close at 2131165642, because close is a prefix of close_result.
	 */
	public static final int em_ic_close_result;

	public static final int em_ic_continue = 2131165644;

	public static final int em_ic_exit = 2131165645;

	public static final int em_ic_flip_result;

	public static final int em_ic_home_createemoji = 2131165647;

	public static final int em_ic_home_my_emoji = 2131165648;

	public static final int em_ic_noemoji;

	public static final int em_ic_plus = 2131165650;

	public static final int em_ic_save = 2131165651;

	/**
	 * scale_result, at 2131165652, is the highest value set in the static block. em_img_nopack
	 * continues at 2131165653.
	 */
	public static final int em_ic_scale_result;

	public static final int em_img_nopack = 2131165653;

	public static final int em_selected_emoji_bg = 2131165654;

	public static final int em_sticker_transparent_background = 2131165655;

	/**
	 * em_white_circle ends the em_ fields at 2131165656. googleg_disabled_color_18 starts at
	 * 2131165658, so no field here holds 2131165657.
	 */
	public static final int em_white_circle = 2131165656;

	public static final int googleg_disabled_color_18 = 2131165658;

	public static final int googleg_standard_color_18 = 2131165659;

	/**
	 * The ic_ fields leave some values unused: 2131165660 and 2131165661 before
	 * ic_arrow_back_black_24, 2131165669 after the call icons, and 2131165672 and 2131165673
	 * before the keyboard icon.
	 */
	public static final int ic_arrow_back_black_24 = 2131165662;

	public static final int ic_call_answer = 2131165663;

	public static final int ic_call_answer_low = 2131165664;

	public static final int ic_call_answer_video = 2131165665;

	public static final int ic_call_answer_video_low = 2131165666;

	public static final int ic_call_decline = 2131165667;

	public static final int ic_call_decline_low = 2131165668;

	public static final int ic_clear_black_24 = 2131165670;

	public static final int ic_clock_black_24dp = 2131165671;

	public static final int ic_keyboard_black_24dp = 2131165674;

	public static final int ic_m3_chip_check = 2131165675;

	public static final int ic_m3_chip_checked_circle = 2131165676;

	public static final int ic_m3_chip_close = 2131165677;

	public static final int ic_mtrl_checked_circle = 2131165678;

	public static final int ic_mtrl_chip_checked_black = 2131165679;

	public static final int ic_mtrl_chip_checked_circle = 2131165680;

	public static final int ic_mtrl_chip_close_circle = 2131165681;

	/**
	 * ic_search_black_24 sits at 2131165684 after a gap of two. indeterminate_static sits at
	 * 2131165695 after a wider gap, from 2131165685 to 2131165694.
	 */
	public static final int ic_search_black_24 = 2131165684;

	public static final int indeterminate_static = 2131165695;

	/**
	 * The m3_ fields, 2131165696 to 2131165706, sort before the material_ fields because the digit
	 * 3 comes before the letter a in character order.
	 */
	public static final int m3_avd_hide_password = 2131165696;

	public static final int m3_avd_show_password = 2131165697;

	public static final int m3_bottom_sheet_drag_handle = 2131165698;

	public static final int m3_password_eye = 2131165699;

	public static final int m3_popupmenu_background_overlay = 2131165700;

	public static final int m3_radiobutton_ripple = 2131165701;

	public static final int m3_selection_control_ripple = 2131165702;

	public static final int m3_tabs_background = 2131165703;

	public static final int m3_tabs_line_indicator = 2131165704;

	public static final int m3_tabs_rounded_line_indicator = 2131165705;

	public static final int m3_tabs_transparent_background = 2131165706;

	public static final int material_cursor_drawable = 2131165707;

	public static final int material_ic_calendar_black_24dp = 2131165708;

	public static final int material_ic_clear_black_24dp = 2131165709;

	public static final int material_ic_edit_black_24dp = 2131165710;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165711;

	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165712;

	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165713;

	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165714;

	public static final int material_ic_menu_arrow_down_black_24dp = 2131165715;

	/**
	 * This field closes the material_ run at 2131165716. mtrl_bottomsheet_drag_handle resumes at
	 * 2131165760, leaving 2131165717 to 2131165759 unassigned in this class.
	 */
	public static final int material_ic_menu_arrow_up_black_24dp = 2131165716;

	public static final int mtrl_bottomsheet_drag_handle = 2131165760;

	public static final int mtrl_checkbox_button = 2131165761;

	public static final int mtrl_checkbox_button_checked_unchecked = 2131165762;

	public static final int mtrl_checkbox_button_icon = 2131165763;

	/**
	 * The six mtrl_checkbox_button_icon_ transition names cover each ordered pair of checked,
	 * indeterminate and unchecked. They take 2131165764 to 2131165769.
	 */
	public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165764;

	public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165765;

	public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165766;

	public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165767;

	public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165768;

	public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165769;

	public static final int mtrl_checkbox_button_unchecked_checked = 2131165770;

	public static final int mtrl_dialog_background = 2131165771;

	public static final int mtrl_dropdown_arrow = 2131165772;

	public static final int mtrl_ic_arrow_drop_down = 2131165773;

	public static final int mtrl_ic_arrow_drop_up = 2131165774;

	public static final int mtrl_ic_cancel = 2131165775;

	public static final int mtrl_ic_check_mark = 2131165776;

	public static final int mtrl_ic_checkbox_checked = 2131165777;

	public static final int mtrl_ic_checkbox_unchecked = 2131165778;

	public static final int mtrl_ic_error = 2131165779;

	public static final int mtrl_ic_indeterminate = 2131165780;

	public static final int mtrl_navigation_bar_item_background = 2131165781;

	public static final int mtrl_popupmenu_background = 2131165782;

	public static final int mtrl_popupmenu_background_overlay = 2131165783;

	/**
	 * The ten mtrl_switch_thumb_ fields take 2131165784 to 2131165793. The two track fields follow
	 * at 2131165794 and 2131165795.
	 */
	public static final int mtrl_switch_thumb = 2131165784;

	public static final int mtrl_switch_thumb_checked = 2131165785;

	public static final int mtrl_switch_thumb_checked_pressed = 2131165786;

	public static final int mtrl_switch_thumb_checked_unchecked = 2131165787;

	public static final int mtrl_switch_thumb_pressed = 2131165788;

	public static final int mtrl_switch_thumb_pressed_checked = 2131165789;

	public static final int mtrl_switch_thumb_pressed_unchecked = 2131165790;

	public static final int mtrl_switch_thumb_unchecked = 2131165791;

	public static final int mtrl_switch_thumb_unchecked_checked = 2131165792;

	public static final int mtrl_switch_thumb_unchecked_pressed = 2131165793;

	public static final int mtrl_switch_track = 2131165794;

	public static final int mtrl_switch_track_decoration = 2131165795;

	public static final int mtrl_tabs_default_indicator = 2131165796;

	/**
	 * navigation_empty_icon, at 2131165797, is followed by notification_action_background at
	 * 2131165799, so 2131165798 is skipped.
	 */
	public static final int navigation_empty_icon = 2131165797;

	public static final int notification_action_background = 2131165799;

	public static final int notification_bg = 2131165800;

	public static final int notification_bg_low = 2131165801;

	public static final int notification_bg_low_normal = 2131165802;

	public static final int notification_bg_low_pressed = 2131165803;

	public static final int notification_bg_normal = 2131165804;

	public static final int notification_bg_normal_pressed = 2131165805;

	public static final int notification_icon_background = 2131165806;

	public static final int notification_oversize_large_icon_bg = 2131165807;

	public static final int notification_template_icon_bg = 2131165808;

	public static final int notification_template_icon_low_bg = 2131165809;

	public static final int notification_tile_bg = 2131165810;

	/**
	 * notify_panel_notification_icon_bg, at 2131165811, sorts after every notification_ name
	 * because i comes before y in character order.
	 */
	public static final int notify_panel_notification_icon_bg = 2131165811;

	/**
	 * The three qw_cmn_ fields take 2131165818 to 2131165820, after a gap from 2131165812 to
	 * 2131165817.
	 */
	public static final int qw_cmn_adchoices = 2131165818;

	public static final int qw_cmn_btn_download_banner = 2131165819;

	public static final int qw_cmn_btn_download_native = 2131165820;

	/**
	 * test_level_drawable, at 2131165842, and the two tooltip fields, at 2131165844 and
	 * 2131165845, hold the highest values. tooltip_frame_light, the last field declared, holds the
	 * maximum of the class.
	 */
	public static final int test_level_drawable = 2131165842;

	public static final int tooltip_frame_dark = 2131165844;

	public static final int tooltip_frame_light = 2131165845;

	// These ids are assigned at class initialization, so they are not compile-time constants.
	static {
		// The assignments follow the declaration order of the blank finals. Each value is one
		// above the previous one unless a declared constant sits between them in name order. eye_1
		// through mouth_9 run without a break from 2131165422 to 2131165606, which is 185 values.
		em_asset_eye_1 = 2131165422;
		em_asset_eye_10 = 2131165423;
		em_asset_eye_11 = 2131165424;
		em_asset_eye_12 = 2131165425;
		em_asset_eye_13 = 2131165426;
		em_asset_eye_14 = 2131165427;
		em_asset_eye_15 = 2131165428;
		em_asset_eye_16 = 2131165429;
		em_asset_eye_17 = 2131165430;
		em_asset_eye_18 = 2131165431;
		em_asset_eye_19 = 2131165432;
		// As in the declarations, eye_2 comes after eye_19, so its value 2131165433 is one more
		// than eye_19's 2131165432.
		em_asset_eye_2 = 2131165433;
		em_asset_eye_20 = 2131165434;
		em_asset_eye_21 = 2131165435;
		em_asset_eye_22 = 2131165436;
		em_asset_eye_23 = 2131165437;
		em_asset_eye_24 = 2131165438;
		em_asset_eye_25 = 2131165439;
		em_asset_eye_26 = 2131165440;
		em_asset_eye_27 = 2131165441;
		em_asset_eye_28 = 2131165442;
		em_asset_eye_29 = 2131165443;
		em_asset_eye_3 = 2131165444;
		em_asset_eye_30 = 2131165445;
		em_asset_eye_31 = 2131165446;
		em_asset_eye_4 = 2131165447;
		em_asset_eye_5 = 2131165448;
		em_asset_eye_6 = 2131165449;
		em_asset_eye_7 = 2131165450;
		em_asset_eye_8 = 2131165451;
		em_asset_eye_9 = 2131165452;
		// The eyebrow values pick up at 2131165453, one above eye_9's 2131165452.
		em_asset_eyebrow_1 = 2131165453;
		em_asset_eyebrow_10 = 2131165454;
		em_asset_eyebrow_11 = 2131165455;
		em_asset_eyebrow_12 = 2131165456;
		em_asset_eyebrow_13 = 2131165457;
		em_asset_eyebrow_14 = 2131165458;
		em_asset_eyebrow_15 = 2131165459;
		em_asset_eyebrow_16 = 2131165460;
		em_asset_eyebrow_17 = 2131165461;
		em_asset_eyebrow_18 = 2131165462;
		em_asset_eyebrow_19 = 2131165463;
		em_asset_eyebrow_2 = 2131165464;
		em_asset_eyebrow_20 = 2131165465;
		em_asset_eyebrow_21 = 2131165466;
		em_asset_eyebrow_22 = 2131165467;
		em_asset_eyebrow_23 = 2131165468;
		em_asset_eyebrow_24 = 2131165469;
		em_asset_eyebrow_25 = 2131165470;
		em_asset_eyebrow_26 = 2131165471;
		em_asset_eyebrow_27 = 2131165472;
		em_asset_eyebrow_28 = 2131165473;
		em_asset_eyebrow_3 = 2131165474;
		em_asset_eyebrow_4 = 2131165475;
		em_asset_eyebrow_5 = 2131165476;
		em_asset_eyebrow_6 = 2131165477;
		em_asset_eyebrow_7 = 2131165478;
		em_asset_eyebrow_8 = 2131165479;
		em_asset_eyebrow_9 = 2131165480;
		// face_apple, at 2131165481, follows eyebrow_9 at 2131165480. The 42 face values end with
		// yellowred at 2131165522.
		em_asset_face_apple = 2131165481;
		em_asset_face_basketball = 2131165482;
		em_asset_face_bear = 2131165483;
		em_asset_face_blue = 2131165484;
		em_asset_face_cat = 2131165485;
		em_asset_face_caty = 2131165486;
		em_asset_face_chicken = 2131165487;
		em_asset_face_clown = 2131165488;
		em_asset_face_cow = 2131165489;
		em_asset_face_dark = 2131165490;
		em_asset_face_default = 2131165491;
		em_asset_face_devilpurple = 2131165492;
		em_asset_face_devilred = 2131165493;
		em_asset_face_dog = 2131165494;
		em_asset_face_fire = 2131165495;
		em_asset_face_fox = 2131165496;
		em_asset_face_frog = 2131165497;
		em_asset_face_ghost = 2131165498;
		em_asset_face_green = 2131165499;
		em_asset_face_grey = 2131165500;
		em_asset_face_heart = 2131165501;
		em_asset_face_koalo = 2131165502;
		em_asset_face_lions = 2131165503;
		em_asset_face_miracle = 2131165504;
		em_asset_face_money = 2131165505;
		em_asset_face_monkey = 2131165506;
		em_asset_face_monky = 2131165507;
		em_asset_face_mousy = 2131165508;
		em_asset_face_orange = 2131165509;
		em_asset_face_panda = 2131165510;
		em_asset_face_pig = 2131165511;
		em_asset_face_pink = 2131165512;
		em_asset_face_rabbit = 2131165513;
		em_asset_face_red = 2131165514;
		em_asset_face_redhair = 2131165515;
		em_asset_face_shit = 2131165516;
		em_asset_face_skeleton = 2131165517;
		em_asset_face_sun = 2131165518;
		em_asset_face_tennis = 2131165519;
		em_asset_face_tig = 2131165520;
		em_asset_face_yellowblue = 2131165521;
		em_asset_face_yellowred = 2131165522;
		// hand, hat and mouth each span 28 values: 2131165523 to 2131165550, 2131165551 to
		// 2131165578, and 2131165579 to 2131165606.
		em_asset_hand_1 = 2131165523;
		em_asset_hand_10 = 2131165524;
		em_asset_hand_11 = 2131165525;
		em_asset_hand_12 = 2131165526;
		em_asset_hand_13 = 2131165527;
		em_asset_hand_14 = 2131165528;
		em_asset_hand_15 = 2131165529;
		em_asset_hand_16 = 2131165530;
		em_asset_hand_17 = 2131165531;
		em_asset_hand_18 = 2131165532;
		em_asset_hand_19 = 2131165533;
		em_asset_hand_2 = 2131165534;
		em_asset_hand_20 = 2131165535;
		em_asset_hand_21 = 2131165536;
		em_asset_hand_22 = 2131165537;
		em_asset_hand_23 = 2131165538;
		em_asset_hand_24 = 2131165539;
		em_asset_hand_25 = 2131165540;
		em_asset_hand_26 = 2131165541;
		em_asset_hand_27 = 2131165542;
		em_asset_hand_28 = 2131165543;
		em_asset_hand_3 = 2131165544;
		em_asset_hand_4 = 2131165545;
		em_asset_hand_5 = 2131165546;
		em_asset_hand_6 = 2131165547;
		em_asset_hand_7 = 2131165548;
		em_asset_hand_8 = 2131165549;
		em_asset_hand_9 = 2131165550;
		em_asset_hat_1 = 2131165551;
		em_asset_hat_10 = 2131165552;
		em_asset_hat_11 = 2131165553;
		em_asset_hat_12 = 2131165554;
		em_asset_hat_13 = 2131165555;
		em_asset_hat_14 = 2131165556;
		em_asset_hat_15 = 2131165557;
		em_asset_hat_16 = 2131165558;
		em_asset_hat_17 = 2131165559;
		em_asset_hat_18 = 2131165560;
		em_asset_hat_19 = 2131165561;
		em_asset_hat_2 = 2131165562;
		em_asset_hat_20 = 2131165563;
		em_asset_hat_21 = 2131165564;
		em_asset_hat_22 = 2131165565;
		em_asset_hat_23 = 2131165566;
		em_asset_hat_24 = 2131165567;
		em_asset_hat_25 = 2131165568;
		em_asset_hat_26 = 2131165569;
		em_asset_hat_27 = 2131165570;
		em_asset_hat_28 = 2131165571;
		em_asset_hat_3 = 2131165572;
		em_asset_hat_4 = 2131165573;
		em_asset_hat_5 = 2131165574;
		em_asset_hat_6 = 2131165575;
		em_asset_hat_7 = 2131165576;
		em_asset_hat_8 = 2131165577;
		em_asset_hat_9 = 2131165578;
		em_asset_mouth_1 = 2131165579;
		em_asset_mouth_10 = 2131165580;
		em_asset_mouth_11 = 2131165581;
		em_asset_mouth_12 = 2131165582;
		em_asset_mouth_13 = 2131165583;
		em_asset_mouth_14 = 2131165584;
		em_asset_mouth_15 = 2131165585;
		em_asset_mouth_16 = 2131165586;
		em_asset_mouth_17 = 2131165587;
		em_asset_mouth_18 = 2131165588;
		em_asset_mouth_19 = 2131165589;
		em_asset_mouth_2 = 2131165590;
		em_asset_mouth_20 = 2131165591;
		em_asset_mouth_21 = 2131165592;
		em_asset_mouth_22 = 2131165593;
		em_asset_mouth_23 = 2131165594;
		em_asset_mouth_24 = 2131165595;
		em_asset_mouth_25 = 2131165596;
		em_asset_mouth_26 = 2131165597;
		em_asset_mouth_27 = 2131165598;
		em_asset_mouth_28 = 2131165599;
		em_asset_mouth_3 = 2131165600;
		em_asset_mouth_4 = 2131165601;
		em_asset_mouth_5 = 2131165602;
		em_asset_mouth_6 = 2131165603;
		em_asset_mouth_7 = 2131165604;
		em_asset_mouth_8 = 2131165605;
		em_asset_mouth_9 = 2131165606;
		// From here the assigned values jump past constants declared between the blank fields.
		// 2131165612 to 2131165617 belong to em_btn_cancel through em_btn_exit, 2131165624 to
		// em_btn_floatingaction, and 2131165629 and 2131165630 to the two home buttons.
		em_btn_blue_active = 2131165610;
		em_btn_blue_passive = 2131165611;
		em_btn_eye_activ = 2131165618;
		em_btn_eye_passiv = 2131165619;
		em_btn_eyebrow_activ = 2131165620;
		em_btn_eyebrow_passiv = 2131165621;
		em_btn_face_activ = 2131165622;
		em_btn_face_passiv = 2131165623;
		em_btn_hand_activ = 2131165625;
		em_btn_hand_passiv = 2131165626;
		em_btn_hat_activ = 2131165627;
		em_btn_hat_passiv = 2131165628;
		em_btn_mouth_activ = 2131165631;
		em_btn_mouth_passiv = 2131165632;
		em_btn_red_active = 2131165633;
		em_btn_red_passive = 2131165634;
		// Each of the four icon values is one above a declared constant: close_result 2131165643
		// after em_ic_close, flip_result 2131165646 after em_ic_exit, noemoji 2131165649 after
		// em_ic_home_my_emoji, and scale_result 2131165652 after em_ic_save.
		em_ic_close_result = 2131165643;
		em_ic_flip_result = 2131165646;
		em_ic_noemoji = 2131165649;
		em_ic_scale_result = 2131165652;
	}

}
