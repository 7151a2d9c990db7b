/*
 * Holds integer IDs for drawable resources as public static final int fields of a class with no
 * methods, so callers read them as plain constants and never need an instance. Each value follows
 * the Android packed resource ID layout: the top byte 0x7f names the application package, the next
 * byte is the resource type, here 0x08 for every field, and the low 16 bits are the entry index
 * within that type. All fields are compile-time constants, so javac copies each literal into every
 * class that reads it. A changed value therefore only reaches those classes once they are
 * recompiled.
 */
package com.selrolin.goodmett.module_home;

/**
 * Final with only static fields and no declared constructor, so the implicit default constructor
 * exists but an instance would hold no state. Every lookup is a static field read, which javac
 * turns into the literal value at the call site.
 */
public final class R$drawable {
  /**
   * Worked split of the layout: 0x7f080007 is package 0x7f, type 0x08 and entry 0x0007, that is
   * entry index 7. In decimal it is 2130706432 (0x7f000000) plus 524288 (0x00080000) plus 7, which
   * gives 2131230727. This positive int is what a log line printing the ID would show.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  /**
   * Entry index 8, one above the field before it. Neighbouring fields in this stretch differ by
   * exactly one, but that does not hold across the whole file.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  /**
   * Digits in names such as _00001 and _00012 are part of the identifier only. The code gives them
   * no numeric meaning, and the ID itself, entry index 0x14 or 20, does not depend on them.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  
  public static final int abc_item_background_holo_light = 0x7f080030;
  
  public static final int abc_list_divider_material = 0x7f080031;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  
  public static final int abc_list_focused_holo = 0x7f080033;
  
  public static final int abc_list_longpressed_holo = 0x7f080034;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  
  /**
   * Long names have no effect on the value. This field still takes just the next entry index, 0x37
   * or 55.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  
  public static final int abc_ratingbar_material = 0x7f080040;
  
  public static final int abc_ratingbar_small_material = 0x7f080041;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  
  public static final int abc_seekbar_track_material = 0x7f080049;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  
  public static final int abc_switch_thumb_material = 0x7f08004c;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  
  public static final int abc_tab_indicator_material = 0x7f08004e;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  
  public static final int abc_text_cursor_material = 0x7f080050;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  
  public static final int abc_textfield_search_material = 0x7f08005b;
  
  /**
   * Entry index 0x5c, that is 92. Since the top bit of 0x7f is clear, all of these ints are
   * positive, so ordered comparisons or sorting on them need no unsigned handling.
   */
  public static final int abc_vector_test = 0x7f08005c;
  
  public static final int arrow_back = 0x7f08005d;
  
  public static final int avd_hide_password = 0x7f08005e;
  
  public static final int avd_show_password = 0x7f08005f;
  
  public static final int bga_banner_goods_selector_point_bla = 0x7f080060;
  
  public static final int bga_banner_point_disabled = 0x7f080061;
  
  public static final int bga_banner_point_enabled = 0x7f080062;
  
  public static final int bga_banner_point_normal = 0x7f080063;
  
  public static final int bga_banner_point_sl = 0x7f080064;
  
  public static final int bga_banner_selector_point_bla = 0x7f080065;
  
  public static final int bga_banner_selector_point_hollow = 0x7f080066;
  
  public static final int bga_banner_selector_point_solid = 0x7f080067;
  
  public static final int border = 0x7f080068;
  
  public static final int brvah_sample_footer_loading = 0x7f080069;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f08006a;
  
  public static final int btn_bule_radius_shape = 0x7f08006b;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f08006c;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006d;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08006e;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006f;
  
  public static final int btn_radio_off_mtrl = 0x7f080070;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080071;
  
  public static final int btn_radio_on_mtrl = 0x7f080072;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080073;
  
  public static final int btn_red_radius_shape = 0x7f080074;
  
  public static final int camera_cue_shape = 0x7f080075;
  
  public static final int checkbox_num_selector = 0x7f080076;
  
  public static final int circle = 0x7f080077;
  
  public static final int comm_progressbar_laylist = 0x7f080078;
  
  public static final int common_bg_with_radius_and_border = 0x7f080079;
  
  public static final int common_checkbox_normal = 0x7f08007a;
  
  public static final int design_bottom_navigation_item_background = 0x7f08007b;
  
  public static final int design_fab_background = 0x7f08007c;
  
  public static final int design_ic_visibility = 0x7f08007d;
  
  public static final int design_ic_visibility_off = 0x7f08007e;
  
  public static final int design_password_eye = 0x7f08007f;
  
  public static final int design_snackbar_background = 0x7f080080;
  
  public static final int dialog_round_button = 0x7f080081;
  
  public static final int dialog_round_button2 = 0x7f080082;
  
  public static final int dialog_shape_pbdialog = 0x7f080083;
  
  public static final int dialog_top_round_button = 0x7f080084;
  
  public static final int empty_network = 0x7f080085;
  
  public static final int empty_server = 0x7f080086;
  
  /**
   * The value jumps from 0x7f080086 on the field above to 0x7f080088 here. Entry indices are
   * therefore not contiguous, and code must never compute one ID from its neighbour by adding 1.
   */
  public static final int ic_check_white_48dp = 0x7f080088;
  
  public static final int ic_clear_white_48dp = 0x7f080089;
  
  public static final int ic_default_image = 0x7f08008a;
  
  public static final int ic_error_outline_white_48dp = 0x7f08008b;
  
  public static final int ic_info_outline_white_48dp = 0x7f08008c;
  
  /**
   * Entry index 0x8d, that is 141. The next field starts at 0x91, so the gap here spans three
   * indices.
   */
  public static final int ic_launcher = 0x7f08008d;
  
  /**
   * Resumes at entry index 0x91, that is 145, after the gap following 0x8d. This is a second place
   * where fields that sit next to each other are not one apart.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f080091;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080092;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080093;
  
  public static final int ic_no_data = 0x7f080094;
  
  public static final int ic_toys_black_48dp = 0x7f080095;
  
  public static final int icon_arrow = 0x7f080096;
  
  public static final int icon_arrow_blue_left = 0x7f080097;
  
  public static final int icon_arrow_down = 0x7f080098;
  
  public static final int icon_arrow_gray_up = 0x7f080099;
  
  public static final int icon_arrow_left = 0x7f08009a;
  
  public static final int icon_arrow_right = 0x7f08009b;
  
  public static final int icon_arrow_up = 0x7f08009c;
  
  public static final int icon_arrow_white_left = 0x7f08009d;
  
  public static final int icon_avator_nor = 0x7f08009e;
  
  public static final int icon_back_search = 0x7f08009f;
  
  /**
   * Entry index 0xa0, that is 160. As a compile-time constant, this field and the others can serve
   * as case labels in a Java switch over an int ID.
   */
  public static final int icon_chaxun = 0x7f0800a0;
  
  public static final int icon_check_nor = 0x7f0800a1;
  
  public static final int icon_check_press = 0x7f0800a2;
  
  public static final int icon_choose_press = 0x7f0800a3;
  
  public static final int icon_cjhoose_nor = 0x7f0800a4;
  
  public static final int icon_clear = 0x7f0800a5;
  
  public static final int icon_close2 = 0x7f0800a6;
  
  public static final int icon_default_network = 0x7f0800a7;
  
  public static final int icon_default_null = 0x7f0800a8;
  
  public static final int icon_empty = 0x7f0800a9;
  
  public static final int icon_goods_placeholder = 0x7f0800aa;
  
  public static final int icon_home_add_disable = 0x7f0800ab;
  
  public static final int icon_home_add_enable = 0x7f0800ac;
  
  public static final int icon_home_after_sale = 0x7f0800ad;
  
  public static final int icon_home_call_out = 0x7f0800ae;
  
  public static final int icon_home_change_shop = 0x7f0800af;
  
  public static final int icon_home_logo = 0x7f0800b0;
  
  public static final int icon_home_logo_new = 0x7f0800b1;
  
  public static final int icon_home_notice = 0x7f0800b2;
  
  public static final int icon_home_retrieval = 0x7f0800b3;
  
  public static final int icon_home_scan = 0x7f0800b4;
  
  public static final int icon_home_select = 0x7f0800b5;
  
  public static final int icon_home_shop_selected = 0x7f0800b6;
  
  public static final int icon_home_sign = 0x7f0800b7;
  
  public static final int icon_home_sub_disable = 0x7f0800b8;
  
  public static final int icon_home_sub_enable = 0x7f0800b9;
  
  public static final int icon_huojia = 0x7f0800ba;
  
  public static final int icon_in_store_dinning = 0x7f0800bb;
  
  public static final int icon_logo = 0x7f0800bc;
  
  public static final int icon_main_car_normal = 0x7f0800bd;
  
  public static final int icon_main_car_press = 0x7f0800be;
  
  public static final int icon_main_home_normal = 0x7f0800bf;
  
  public static final int icon_main_home_sel = 0x7f0800c0;
  
  public static final int icon_main_info_normal = 0x7f0800c1;
  
  public static final int icon_main_info_press = 0x7f0800c2;
  
  public static final int icon_main_live_normal = 0x7f0800c3;
  
  public static final int icon_main_live_press = 0x7f0800c4;
  
  public static final int icon_main_mine_home_nor = 0x7f0800c5;
  
  public static final int icon_main_mine_nor = 0x7f0800c6;
  
  public static final int icon_main_mine_normal = 0x7f0800c7;
  
  public static final int icon_main_mine_press = 0x7f0800c8;
  
  public static final int icon_main_mine_sel = 0x7f0800c9;
  
  public static final int icon_main_msg_nor = 0x7f0800ca;
  
  public static final int icon_main_msg_sel = 0x7f0800cb;
  
  public static final int icon_main_order = 0x7f0800cc;
  
  public static final int icon_main_shop_nor = 0x7f0800cd;
  
  public static final int icon_main_shop_sel = 0x7f0800ce;
  
  public static final int icon_material_single_gay = 0x7f0800cf;
  
  public static final int icon_mine_after_sale = 0x7f0800d0;
  
  public static final int icon_mine_bill = 0x7f0800d1;
  
  public static final int icon_mine_call_out = 0x7f0800d2;
  
  public static final int icon_mine_creadit = 0x7f0800d3;
  
  public static final int icon_mine_integral_help = 0x7f0800d4;
  
  public static final int icon_mine_integral_record = 0x7f0800d5;
  
  /**
   * The value 0x7f0800d6 sits between neighbours 0xd5 and 0xd7. Code that maps IDs with a switch
   * or a map keyed on int depends on such values staying distinct.
   */
  public static final int icon_mine_invisble = 0x7f0800d6;
  
  public static final int icon_mine_order = 0x7f0800d7;
  
  public static final int icon_mine_phone_succes = 0x7f0800d8;
  
  public static final int icon_mine_record = 0x7f0800d9;
  
  public static final int icon_mine_replenishment = 0x7f0800da;
  
  public static final int icon_mine_report_form = 0x7f0800db;
  
  public static final int icon_mine_setting = 0x7f0800dc;
  
  public static final int icon_mine_shop_order = 0x7f0800dd;
  
  public static final int icon_mine_visible = 0x7f0800de;
  
  public static final int icon_mine_worker = 0x7f0800df;
  
  public static final int icon_mine_worker_add = 0x7f0800e0;
  
  public static final int icon_mine_worker_edit = 0x7f0800e1;
  
  public static final int icon_mine_worker_nor = 0x7f0800e2;
  
  public static final int icon_mine_worker_sel = 0x7f0800e3;
  
  public static final int icon_order_input_code = 0x7f0800e4;
  
  public static final int icon_order_input_num = 0x7f0800e5;
  
  public static final int icon_order_retrieval = 0x7f0800e6;
  
  public static final int icon_order_scan = 0x7f0800e7;
  
  public static final int icon_order_scan_close = 0x7f0800e8;
  
  public static final int icon_order_upload_img = 0x7f0800e9;
  
  public static final int icon_pic_close = 0x7f0800ea;
  
  public static final int icon_robot1 = 0x7f0800eb;
  
  public static final int icon_search = 0x7f0800ec;
  
  public static final int icon_shop_cart = 0x7f0800ed;
  
  public static final int icon_shop_goods_back = 0x7f0800ee;
  
  public static final int icon_shop_goods_cart = 0x7f0800ef;
  
  public static final int icon_shop_goods_nor = 0x7f0800f0;
  
  public static final int icon_shop_goods_sel = 0x7f0800f1;
  
  public static final int icon_shop_indicator_bg = 0x7f0800f2;
  
  public static final int icon_tilan = 0x7f0800f3;
  
  public static final int icon_update_top = 0x7f0800f4;
  
  public static final int imagebutton_bg_selector = 0x7f0800f5;
  
  public static final int img_banner = 0x7f0800f6;
  
  public static final int img_banner_placeholder = 0x7f0800f7;
  
  public static final int img_cart_null = 0x7f0800f8;
  
  public static final int img_goods = 0x7f0800f9;
  
  public static final int img_login_logo_new = 0x7f0800fa;
  
  public static final int img_mine_check_update_logo = 0x7f0800fb;
  
  public static final int img_mine_credit_bg = 0x7f0800fc;
  
  public static final int img_mine_integral_bg = 0x7f0800fd;
  
  public static final int img_mine_login_left = 0x7f0800fe;
  
  /**
   * Entry index 0xff, that is 255, the largest index that fits in the low byte alone.
   */
  public static final int img_mine_login_logo = 0x7f0800ff;
  
  /**
   * Entry index 0x100, that is 256, one above the field before it. The carry into the next byte
   * shows the entry index is a 16-bit field, not 8-bit, so the type byte 0x08 is unchanged.
   */
  public static final int img_mine_logo = 0x7f080100;
  
  public static final int img_mine_statistical_report_bg = 0x7f080101;
  
  public static final int img_mine_statistical_report_bg_2 = 0x7f080102;
  
  /**
   * The value jumps from 0x7f080102 on the field above to 0x7f080104. This is another gap, so no
   * index arithmetic between adjacent fields is safe here either.
   */
  public static final int line_left = 0x7f080104;
  
  public static final int line_right = 0x7f080105;
  
  public static final int line_sl_ib = 0x7f080106;
  
  public static final int line_sl_ib2 = 0x7f080107;
  
  public static final int material_item_background = 0x7f080108;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080109;
  
  public static final int nav_bg = 0x7f08010a;
  
  public static final int nav_button_back_55 = 0x7f08010b;
  
  public static final int navigation_empty_icon = 0x7f08010c;
  
  public static final int notification_action_background = 0x7f08010d;
  
  public static final int notification_bg = 0x7f08010e;
  
  public static final int notification_bg_low = 0x7f08010f;
  
  public static final int notification_bg_low_normal = 0x7f080110;
  
  public static final int notification_bg_low_pressed = 0x7f080111;
  
  public static final int notification_bg_normal = 0x7f080112;
  
  public static final int notification_bg_normal_pressed = 0x7f080113;
  
  public static final int notification_icon_background = 0x7f080114;
  
  public static final int notification_template_icon_bg = 0x7f080115;
  
  public static final int notification_template_icon_low_bg = 0x7f080116;
  
  public static final int notification_tile_bg = 0x7f080117;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080118;
  
  public static final int num_oval_blue = 0x7f080119;
  
  public static final int num_oval_blue_def = 0x7f08011a;
  
  /**
   * Entry index 0x11b, that is 283. In decimal the full ID is 2131230720 plus 283, giving
   * 2131231003.
   */
  public static final int page_splash = 0x7f08011b;
  
  public static final int pager_layout_item_bg = 0x7f08011c;
  
  public static final int picture_album_bg = 0x7f08011d;
  
  public static final int picture_anim_progress = 0x7f08011e;
  
  public static final int picture_audio_placeholder = 0x7f08011f;
  
  public static final int picture_btn_bottom_selector = 0x7f080120;
  
  public static final int picture_btn_left_bottom_selector = 0x7f080121;
  
  public static final int picture_btn_left_false = 0x7f080122;
  
  public static final int picture_btn_left_true = 0x7f080123;
  
  public static final int picture_btn_music_shape = 0x7f080124;
  
  public static final int picture_btn_right_bottom_selector = 0x7f080125;
  
  public static final int picture_btn_right_false = 0x7f080126;
  
  public static final int picture_btn_right_true = 0x7f080127;
  
  public static final int picture_check_green = 0x7f080128;
  
  public static final int picture_checkbox_num_selector = 0x7f080129;
  
  public static final int picture_checkbox_selector = 0x7f08012a;
  
  public static final int picture_dialog_custom_bg = 0x7f08012b;
  
  public static final int picture_dialog_shadow = 0x7f08012c;
  
  public static final int picture_gif_tag = 0x7f08012d;
  
  public static final int picture_ic_camera = 0x7f08012e;
  
  public static final int picture_ic_flash_auto = 0x7f08012f;
  
  public static final int picture_ic_flash_off = 0x7f080130;
  
  public static final int picture_ic_flash_on = 0x7f080131;
  
  public static final int picture_icon_arrow_down = 0x7f080132;
  
  public static final int picture_icon_arrow_up = 0x7f080133;
  
  public static final int picture_icon_audio = 0x7f080134;
  
  public static final int picture_icon_audio_bg = 0x7f080135;
  
  public static final int picture_icon_back = 0x7f080136;
  
  public static final int picture_icon_back_arrow = 0x7f080137;
  
  public static final int picture_icon_black_delete = 0x7f080138;
  
  public static final int picture_icon_blue_org_normal = 0x7f080139;
  
  public static final int picture_icon_camera = 0x7f08013a;
  
  public static final int picture_icon_check = 0x7f08013b;
  
  public static final int picture_icon_checked = 0x7f08013c;
  
  public static final int picture_icon_close = 0x7f08013d;
  
  public static final int picture_icon_data_error = 0x7f08013e;
  
  public static final int picture_icon_def = 0x7f08013f;
  
  public static final int picture_icon_def_qq = 0x7f080140;
  
  public static final int picture_icon_delete = 0x7f080141;
  
  public static final int picture_icon_delete_photo = 0x7f080142;
  
  public static final int picture_icon_grey_org_normal = 0x7f080143;
  
  public static final int picture_icon_more = 0x7f080144;
  
  public static final int picture_icon_no_data = 0x7f080145;
  
  public static final int picture_icon_orange_arrow_down = 0x7f080146;
  
  public static final int picture_icon_orange_arrow_up = 0x7f080147;
  
  public static final int picture_icon_org_normal = 0x7f080148;
  
  public static final int picture_icon_org_selected = 0x7f080149;
  
  public static final int picture_icon_placeholder = 0x7f08014a;
  
  public static final int picture_icon_progress = 0x7f08014b;
  
  public static final int picture_icon_sel = 0x7f08014c;
  
  public static final int picture_icon_sel_qq = 0x7f08014d;
  
  public static final int picture_icon_shadow_bg = 0x7f08014e;
  
  public static final int picture_icon_video = 0x7f08014f;
  
  public static final int picture_icon_video_play = 0x7f080150;
  
  public static final int picture_icon_warning = 0x7f080151;
  
  public static final int picture_icon_wechat_check = 0x7f080152;
  
  public static final int picture_icon_wechat_down = 0x7f080153;
  
  public static final int picture_icon_wechat_up = 0x7f080154;
  
  public static final int picture_image_placeholder = 0x7f080155;
  
  public static final int picture_item_select_bg = 0x7f080156;
  
  public static final int picture_layer_progress = 0x7f080157;
  
  public static final int picture_num_oval = 0x7f080158;
  
  public static final int picture_num_oval_blue = 0x7f080159;
  
  public static final int picture_num_oval_blue_def = 0x7f08015a;
  
  public static final int picture_orange_oval = 0x7f08015b;
  
  public static final int picture_original_blue_checkbox = 0x7f08015c;
  
  public static final int picture_original_checkbox = 0x7f08015d;
  
  public static final int picture_original_wechat_checkbox = 0x7f08015e;
  
  public static final int picture_original_wechat_normal = 0x7f08015f;
  
  public static final int picture_original_wechat_selected = 0x7f080160;
  
  public static final int picture_preview_gallery_border_bg = 0x7f080161;
  
  public static final int picture_sb_thumb = 0x7f080162;
  
  public static final int picture_seek_bar_thumb_normal = 0x7f080163;
  
  public static final int picture_seek_bar_thumb_pressed = 0x7f080164;
  
  public static final int picture_send_button_bg = 0x7f080165;
  
  public static final int picture_send_button_default_bg = 0x7f080166;
  
  public static final int picture_view_normal = 0x7f080167;
  
  /**
   * Entry index 0x168, that is 360, one above the field before it.
   */
  public static final int picture_view_press = 0x7f080168;
  
  public static final int picture_wechat_num_oval_normal = 0x7f080169;
  
  public static final int picture_wechat_num_oval_selected = 0x7f08016a;
  
  public static final int picture_wechat_num_selector = 0x7f08016b;
  
  public static final int picture_wechat_select_cb = 0x7f08016c;
  
  public static final int pwd_checkbox_normal = 0x7f08016d;
  
  /**
   * Entry index 0x16e, that is 366. The shared name prefix on this and the following fields does
   * not change how the value is formed.
   */
  public static final int qmui_dialog_bg = 0x7f08016e;
  
  public static final int qmui_divider = 0x7f08016f;
  
  public static final int qmui_divider_bottom_bitmap = 0x7f080170;
  
  public static final int qmui_divider_top_bitmap = 0x7f080171;
  
  public static final int qmui_edittext_bg_border_bottom = 0x7f080172;
  
  public static final int qmui_icon_checkbox_checked = 0x7f080173;
  
  public static final int qmui_icon_checkbox_normal = 0x7f080174;
  
  public static final int qmui_icon_checkmark = 0x7f080175;
  
  public static final int qmui_icon_chevron = 0x7f080176;
  
  public static final int qmui_icon_notify_done = 0x7f080177;
  
  public static final int qmui_icon_notify_error = 0x7f080178;
  
  public static final int qmui_icon_notify_info = 0x7f080179;
  
  public static final int qmui_icon_switch_checked = 0x7f08017a;
  
  public static final int qmui_icon_switch_normal = 0x7f08017b;
  
  public static final int qmui_icon_tip_new = 0x7f08017c;
  
  public static final int qmui_icon_topbar_back = 0x7f08017d;
  
  public static final int qmui_list_item_bg_with_border_bottom = 0x7f08017e;
  
  public static final int qmui_list_item_bg_with_border_bottom_inset = 0x7f08017f;
  
  public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f080180;
  
  public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f080181;
  
  public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x7f080182;
  
  public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f080183;
  
  public static final int qmui_list_item_bg_with_border_top = 0x7f080184;
  
  public static final int qmui_list_item_bg_with_border_top_inset = 0x7f080185;
  
  public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f080186;
  
  public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f080187;
  
  public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x7f080188;
  
  public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f080189;
  
  public static final int qmui_list_item_bg_with_double_border = 0x7f08018a;
  
  public static final int qmui_list_item_bg_with_double_border_pressed = 0x7f08018b;
  
  public static final int qmui_popup_arrow_down = 0x7f08018c;
  
  public static final int qmui_popup_arrow_up = 0x7f08018d;
  
  public static final int qmui_popup_bg = 0x7f08018e;
  
  public static final int qmui_s_checkbox = 0x7f08018f;
  
  public static final int qmui_s_dialog_check_mark = 0x7f080190;
  
  public static final int qmui_s_icon_switch = 0x7f080191;
  
  public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f080192;
  
  public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f080193;
  
  public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f080194;
  
  public static final int qmui_s_list_item_bg_with_border_double = 0x7f080195;
  
  public static final int qmui_s_list_item_bg_with_border_none = 0x7f080196;
  
  public static final int qmui_s_list_item_bg_with_border_top = 0x7f080197;
  
  public static final int qmui_s_list_item_bg_with_border_top_inset = 0x7f080198;
  
  public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f080199;
  
  public static final int qmui_s_switch_thumb = 0x7f08019a;
  
  public static final int qmui_s_switch_track = 0x7f08019b;
  
  public static final int qmui_sign_count_view_bg = 0x7f08019c;
  
  public static final int qmui_switch_thumb = 0x7f08019d;
  
  public static final int qmui_switch_thumb_checked = 0x7f08019e;
  
  public static final int qmui_switch_track = 0x7f08019f;
  
  public static final int qmui_switch_track_checked = 0x7f0801a0;
  
  public static final int qmui_tip_dialog_bg = 0x7f0801a1;
  
  public static final int qmui_tips_point = 0x7f0801a2;
  
  public static final int radius_button_bg = 0x7f0801a3;
  
  public static final int radius_button_bg_pressed = 0x7f0801a4;
  
  public static final int ripple_bg = 0x7f0801a5;
  
  public static final int round = 0x7f0801a6;
  
  public static final int s_app_touch_fix_area_bg = 0x7f0801a7;
  
  public static final int s_radius_button_bg = 0x7f0801a8;
  
  public static final int scanline = 0x7f0801a9;
  
  /**
   * A short, general name like this is just an identifier. Its value, 0x7f0801aa or entry index
   * 426, follows the same layout as every longer name.
   */
  public static final int selector = 0x7f0801aa;
  
  public static final int selector_2 = 0x7f0801ab;
  
  public static final int selector_3 = 0x7f0801ac;
  
  public static final int selector_classify_left = 0x7f0801ad;
  
  public static final int selector_home = 0x7f0801ae;
  
  public static final int selector_mall = 0x7f0801af;
  
  public static final int selector_mine = 0x7f0801b0;
  
  public static final int selector_more = 0x7f0801b1;
  
  public static final int selector_msg = 0x7f0801b2;
  
  public static final int selector_order_car = 0x7f0801b3;
  
  public static final int selector_pickerview_btn = 0x7f0801b4;
  
  public static final int selector_shop = 0x7f0801b5;
  
  public static final int selector_worker = 0x7f0801b6;
  
  public static final int shadow = 0x7f0801b7;
  
  public static final int shadow_bottom = 0x7f0801b8;
  
  public static final int shadow_left = 0x7f0801b9;
  
  public static final int shadow_right = 0x7f0801ba;
  
  /**
   * Names that contain hex-like digit runs are identifiers only. The field's own value is entry
   * index 0x1bb, that is 443, taken from its literal.
   */
  public static final int shape_1ae7481b_c5 = 0x7f0801bb;
  
  /**
   * The double underscore is part of the identifier. The value 0x7f0801bc is entry index 444, one
   * above the field before it.
   */
  public static final int shape__f4f4f4_c2 = 0x7f0801bc;
  
  public static final int shape_b_r_bg = 0x7f0801bd;
  
  public static final int shape_brage_bg = 0x7f0801be;
  
  public static final int shape_car_left = 0x7f0801bf;
  
  public static final int shape_car_red = 0x7f0801c0;
  
  public static final int shape_car_right = 0x7f0801c1;
  
  public static final int shape_code_bg = 0x7f0801c2;
  
  public static final int shape_default_holder = 0x7f0801c3;
  
  public static final int shape_default_round_holder = 0x7f0801c4;
  
  public static final int shape_e7481b = 0x7f0801c5;
  
  public static final int shape_e7481b_c15 = 0x7f0801c6;
  
  public static final int shape_e7481b_c3 = 0x7f0801c7;
  
  public static final int shape_e7481b_f35450 = 0x7f0801c8;
  
  public static final int shape_f8f8f8 = 0x7f0801c9;
  
  public static final int shape_f8f8f8_c4 = 0x7f0801ca;
  
  public static final int shape_fe9b7f = 0x7f0801cb;
  
  public static final int shape_frame_gary_3 = 0x7f0801cc;
  
  public static final int shape_frame_main_3 = 0x7f0801cd;
  
  public static final int shape_gay_bg = 0x7f0801ce;
  
  public static final int shape_goods_detail_indicator_bg = 0x7f0801cf;
  
  public static final int shape_gradient_e7481b_f35450 = 0x7f0801d0;
  
  public static final int shape_indicator_transparent = 0x7f0801d1;
  
  public static final int shape_left_bottom_riduo_gry = 0x7f0801d2;
  
  public static final int shape_logout_bg = 0x7f0801d3;
  
  public static final int shape_order_car_type_nor = 0x7f0801d4;
  
  public static final int shape_order_car_type_selected = 0x7f0801d5;
  
  public static final int shape_radius_bg = 0x7f0801d6;
  
  public static final int shape_radius_holder = 0x7f0801d7;
  
  public static final int shape_radius_no = 0x7f0801d8;
  
  public static final int shape_radius_red = 0x7f0801d9;
  
  public static final int shape_red_bg = 0x7f0801da;
  
  public static final int shape_red_shadow_4de7481b = 0x7f0801db;
  
  public static final int shape_reduo_home = 0x7f0801dc;
  
  public static final int shape_right_bottom_riduo_blue = 0x7f0801dd;
  
  public static final int shape_shop_tag_bg = 0x7f0801de;
  
  public static final int shape_stroke_e7481b_c2 = 0x7f0801df;
  
  public static final int shape_stroke_w1_999999_c2 = 0x7f0801e0;
  
  public static final int shape_stroke_w1_f35450_c2 = 0x7f0801e1;
  
  public static final int shape_stroke_w2_eeeeee_c2 = 0x7f0801e2;
  
  public static final int shape_stroke_w2_f35450_c2 = 0x7f0801e3;
  
  public static final int shape_tag_bg = 0x7f0801e4;
  
  public static final int shape_tag_bg_nor = 0x7f0801e5;
  
  public static final int shape_transparent = 0x7f0801e6;
  
  public static final int shape_white = 0x7f0801e7;
  
  public static final int shape_white_bg = 0x7f0801e8;
  
  public static final int shape_white_radius_5 = 0x7f0801e9;
  
  public static final int shape_white_top_c4 = 0x7f0801ea;
  
  public static final int shop_shape_number = 0x7f0801eb;
  
  public static final int special_tab_bg = 0x7f0801ec;
  
  public static final int special_tab_round_bg = 0x7f0801ed;
  
  public static final int svg_basket = 0x7f0801ee;
  
  public static final int svg_basket_white = 0x7f0801ef;
  
  public static final int tab_background = 0x7f0801f0;
  
  public static final int tab_panel_bg = 0x7f0801f1;
  
  public static final int text_color = 0x7f0801f2;
  
  public static final int tilang = 0x7f0801f3;
  
  public static final int toast_frame = 0x7f0801f4;
  
  public static final int tooltip_frame_dark = 0x7f0801f5;
  
  public static final int tooltip_frame_light = 0x7f0801f6;
  
  public static final int top_defaults_view_pickerview_selected_item = 0x7f0801f7;
  
  /**
   * Entry index 0x1f8, that is 504. Values keep rising down the file, and the fields are also
   * listed in ASCII order of their names.
   */
  public static final int ucrop_crop = 0x7f0801f8;
  
  public static final int ucrop_gif_bg = 0x7f0801f9;
  
  public static final int ucrop_ic_angle = 0x7f0801fa;
  
  public static final int ucrop_ic_crop = 0x7f0801fb;
  
  public static final int ucrop_ic_crop_unselected = 0x7f0801fc;
  
  public static final int ucrop_ic_cross = 0x7f0801fd;
  
  public static final int ucrop_ic_default_video = 0x7f0801fe;
  
  public static final int ucrop_ic_done = 0x7f0801ff;
  
  public static final int ucrop_ic_next = 0x7f080200;
  
  public static final int ucrop_ic_reset = 0x7f080201;
  
  public static final int ucrop_ic_rotate = 0x7f080202;
  
  public static final int ucrop_ic_rotate_unselected = 0x7f080203;
  
  public static final int ucrop_ic_scale = 0x7f080204;
  
  public static final int ucrop_ic_scale_unselected = 0x7f080205;
  
  public static final int ucrop_oval_true = 0x7f080206;
  
  public static final int ucrop_rotate = 0x7f080207;
  
  public static final int ucrop_scale = 0x7f080208;
  
  public static final int ucrop_shadow_upside = 0x7f080209;
  
  public static final int ucrop_vector_ic_crop = 0x7f08020a;
  
  public static final int ucrop_vector_loader = 0x7f08020b;
  
  public static final int ucrop_vector_loader_animated = 0x7f08020c;
  
  public static final int ucrop_wrapper_controls_shape = 0x7f08020d;
  
  /**
   * Entry index 0x20e, that is 526. It is formed the same way as the other fields: 0x7f package,
   * 0x08 type, 16-bit index.
   */
  public static final int vin_crop_movetip = 0x7f08020e;
  
  public static final int vin_crop_rationtip = 0x7f08020f;
  
  public static final int vin_crop_scaletip = 0x7f080210;
  
  public static final int vin_delete = 0x7f080211;
  
  public static final int vin_flash_light = 0x7f080212;
  
  public static final int vin_flash_light_on = 0x7f080213;
  
  public static final int vin_ok = 0x7f080214;
  
  public static final int vin_roation_left = 0x7f080215;
  
  public static final int vin_roation_right = 0x7f080216;
  
  public static final int vin_scan_line = 0x7f080217;
  
  /**
   * The last field holds 0x7f080218, entry index 0x218, that is 536, or 2131231256 in decimal. It
   * is the largest value in the class, so a range check on these IDs would use 0x7f080007 to
   * 0x7f080218, though the gaps mean not every value in that range is a field.
   */
  public static final int web_explorer_progress = 0x7f080218;
}
