/*
 * Maps drawable resource names to the integer IDs that Android drawable lookups and image setters
 * take, as public static final int fields with no behaviour or state. Every value is a
 * compile-time constant, so javac embeds it in each class that reads it, and an edited value
 * reaches those callers only after they are rebuilt. The IDs increase in the ASCII order of the
 * names, with '_' sorting between digits and lowercase letters, but skip some numbers. Because of
 * those gaps, neighbouring fields cannot be derived from one another.
 */
package com.library;

public final class R$drawable {
  /**
   * This field and the next take consecutive IDs (2131230819, 2131230820) only because their names
   * sort together, not because the class declares any pairing between them.
   */
  public static final int bga_banner_point_normal = 2131230819;

  public static final int bga_banner_point_sl = 2131230820;

  /**
   * Six above bga_banner_point_sl's 2131230820, so the five numbers in between have no field here.
   */
  public static final int btn_bule_radius_shape = 2131230827;

  public static final int btn_red_radius_shape = 2131230836;

  public static final int camera_cue_shape = 2131230837;

  public static final int circle = 2131230839;

  public static final int common_checkbox_normal = 2131230842;

  public static final int dialog_round_button = 2131230849;

  public static final int dialog_round_button2 = 2131230850;

  /**
   * Comes eleven after dialog_round_button2 (2131230850), a gap that places the icon_ run from
   * here on.
   */
  public static final int ic_launcher = 2131230861;

  public static final int icon_arrow_blue_left = 2131230871;

  public static final int icon_arrow_down = 2131230872;

  public static final int icon_arrow_gray_up = 2131230873;

  public static final int icon_arrow_left = 2131230874;

  public static final int icon_arrow_right = 2131230875;

  public static final int icon_arrow_up = 2131230876;

  public static final int icon_arrow_white_left = 2131230877;

  public static final int icon_avator_nor = 2131230878;

  public static final int icon_back_search = 2131230879;

  public static final int icon_chaxun = 2131230880;

  public static final int icon_check_nor = 2131230881;

  public static final int icon_check_press = 2131230882;

  public static final int icon_choose_press = 2131230883;

  /**
   * Sorts after icon_choose_press because, after "icon_c", 'j' (106) follows 'h' (104), giving
   * 2131230884 next to that field's 2131230883.
   */
  public static final int icon_cjhoose_nor = 2131230884;

  public static final int icon_clear = 2131230885;

  public static final int icon_close2 = 2131230886;

  /**
   * icon_close2 is 2131230886, so 2131230887 and 2131230888 have no field between it and this
   * 2131230889.
   */
  public static final int icon_empty = 2131230889;

  public static final int icon_goods_placeholder = 2131230890;

  public static final int icon_home_add_disable = 2131230891;

  public static final int icon_home_add_enable = 2131230892;

  public static final int icon_home_after_sale = 2131230893;

  public static final int icon_home_call_out = 2131230894;

  public static final int icon_home_change_shop = 2131230895;

  public static final int icon_home_logo = 2131230896;

  public static final int icon_home_logo_new = 2131230897;

  public static final int icon_home_notice = 2131230898;

  public static final int icon_home_retrieval = 2131230899;

  public static final int icon_home_scan = 2131230900;

  public static final int icon_home_select = 2131230901;

  public static final int icon_home_shop_selected = 2131230902;

  public static final int icon_home_sign = 2131230903;

  public static final int icon_home_sub_disable = 2131230904;

  public static final int icon_home_sub_enable = 2131230905;

  public static final int icon_huojia = 2131230906;

  /**
   * Two above icon_huojia's 2131230906, leaving 2131230907 without a field.
   */
  public static final int icon_logo = 2131230908;

  public static final int icon_main_car_normal = 2131230909;

  public static final int icon_main_car_press = 2131230910;

  public static final int icon_main_home_normal = 2131230911;

  public static final int icon_main_home_sel = 2131230912;

  public static final int icon_main_info_normal = 2131230913;

  public static final int icon_main_info_press = 2131230914;

  public static final int icon_main_live_normal = 2131230915;

  public static final int icon_main_live_press = 2131230916;

  /**
   * Precedes icon_main_mine_nor because 'h' sorts before 'n' at the first differing character, so
   * it takes 2131230917 and that field takes 2131230918.
   */
  public static final int icon_main_mine_home_nor = 2131230917;

  public static final int icon_main_mine_nor = 2131230918;

  public static final int icon_main_mine_normal = 2131230919;

  public static final int icon_main_mine_press = 2131230920;

  public static final int icon_main_mine_sel = 2131230921;

  public static final int icon_main_msg_nor = 2131230922;

  public static final int icon_main_msg_sel = 2131230923;

  /**
   * icon_main_msg_sel is 2131230923, so this 2131230925 leaves 2131230924 without a field.
   */
  public static final int icon_main_shop_nor = 2131230925;

  public static final int icon_main_shop_sel = 2131230926;

  public static final int icon_material_single_gay = 2131230927;

  public static final int icon_mine_after_sale = 2131230928;

  public static final int icon_mine_bill = 2131230929;

  public static final int icon_mine_call_out = 2131230930;

  public static final int icon_mine_creadit = 2131230931;

  public static final int icon_mine_integral_help = 2131230932;

  public static final int icon_mine_integral_record = 2131230933;

  public static final int icon_mine_invisble = 2131230934;

  public static final int icon_mine_order = 2131230935;

  public static final int icon_mine_phone_succes = 2131230936;

  public static final int icon_mine_record = 2131230937;

  public static final int icon_mine_replenishment = 2131230938;

  public static final int icon_mine_report_form = 2131230939;

  public static final int icon_mine_setting = 2131230940;

  public static final int icon_mine_shop_order = 2131230941;

  public static final int icon_mine_visible = 2131230942;

  public static final int icon_mine_worker = 2131230943;

  public static final int icon_mine_worker_add = 2131230944;

  public static final int icon_mine_worker_edit = 2131230945;

  public static final int icon_mine_worker_nor = 2131230946;

  public static final int icon_mine_worker_sel = 2131230947;

  public static final int icon_order_input_code = 2131230948;

  public static final int icon_order_input_num = 2131230949;

  public static final int icon_order_retrieval = 2131230950;

  public static final int icon_order_scan = 2131230951;

  public static final int icon_order_scan_close = 2131230952;

  public static final int icon_order_upload_img = 2131230953;

  public static final int icon_pic_close = 2131230954;

  /**
   * icon_pic_close is 2131230954, so this 2131230956 leaves 2131230955 without a field.
   */
  public static final int icon_search = 2131230956;

  public static final int icon_shop_cart = 2131230957;

  public static final int icon_shop_goods_back = 2131230958;

  public static final int icon_shop_goods_cart = 2131230959;

  public static final int icon_shop_goods_nor = 2131230960;

  public static final int icon_shop_goods_sel = 2131230961;

  public static final int icon_shop_indicator_bg = 2131230962;

  public static final int icon_tilan = 2131230963;

  public static final int icon_update_top = 2131230964;

  public static final int imagebutton_bg_selector = 2131230965;

  public static final int img_banner = 2131230966;

  public static final int img_banner_placeholder = 2131230967;

  public static final int img_cart_null = 2131230968;

  public static final int img_goods = 2131230969;

  public static final int img_login_logo_new = 2131230970;

  public static final int img_mine_check_update_logo = 2131230971;

  public static final int img_mine_credit_bg = 2131230972;

  public static final int img_mine_integral_bg = 2131230973;

  public static final int img_mine_login_left = 2131230974;

  public static final int img_mine_login_logo = 2131230975;

  public static final int img_mine_logo = 2131230976;

  public static final int img_mine_statistical_report_bg = 2131230977;

  public static final int img_mine_statistical_report_bg_2 = 2131230978;

  /**
   * Jumps from img_mine_statistical_report_bg_2's 2131230978 to 2131231085, a gap of 107 with no
   * field between the img_ and pwd_ names.
   */
  public static final int pwd_checkbox_normal = 2131231085;

  public static final int ripple_bg = 2131231141;

  public static final int selector_classify_left = 2131231149;

  public static final int selector_home = 2131231150;

  public static final int selector_mall = 2131231151;

  public static final int selector_mine = 2131231152;

  public static final int selector_more = 2131231153;

  public static final int selector_msg = 2131231154;

  public static final int selector_order_car = 2131231155;

  public static final int selector_shop = 2131231157;

  public static final int selector_worker = 2131231158;

  public static final int shape_1ae7481b_c5 = 2131231163;

  /**
   * The double underscore places this between shape_1ae7481b_c5 and shape_b_r_bg, because '_' (95)
   * sorts after '1' (49) and before 'b' (98). That gives 2131231164 between 2131231163 and
   * 2131231165.
   */
  public static final int shape__f4f4f4_c2 = 2131231164;

  public static final int shape_b_r_bg = 2131231165;

  public static final int shape_brage_bg = 2131231166;

  /**
   * Seven above shape_brage_bg's 2131231166, so six numbers in between have no field here.
   */
  public static final int shape_e7481b = 2131231173;

  public static final int shape_e7481b_c15 = 2131231174;

  public static final int shape_e7481b_c3 = 2131231175;

  /**
   * Follows shape_e7481b_c3 because 'f' sorts after 'c' at the first differing character, giving
   * 2131231176 after 2131231175.
   */
  public static final int shape_e7481b_f35450 = 2131231176;

  public static final int shape_f8f8f8 = 2131231177;

  public static final int shape_f8f8f8_c4 = 2131231178;

  public static final int shape_fe9b7f = 2131231179;

  public static final int shape_frame_gary_3 = 2131231180;

  public static final int shape_frame_main_3 = 2131231181;

  public static final int shape_goods_detail_indicator_bg = 2131231183;

  public static final int shape_gradient_e7481b_f35450 = 2131231184;

  public static final int shape_indicator_transparent = 2131231185;

  public static final int shape_logout_bg = 2131231187;

  public static final int shape_order_car_type_nor = 2131231188;

  public static final int shape_order_car_type_selected = 2131231189;

  /**
   * shape_order_car_type_selected is 2131231189, so four numbers lie unclaimed before this
   * 2131231194.
   */
  public static final int shape_red_bg = 2131231194;

  public static final int shape_red_shadow_4de7481b = 2131231195;

  public static final int shape_shop_tag_bg = 2131231198;

  public static final int shape_stroke_e7481b_c2 = 2131231199;

  public static final int shape_stroke_w1_999999_c2 = 2131231200;

  public static final int shape_stroke_w1_f35450_c2 = 2131231201;

  public static final int shape_stroke_w2_eeeeee_c2 = 2131231202;

  public static final int shape_stroke_w2_f35450_c2 = 2131231203;

  public static final int shape_transparent = 2131231206;

  public static final int shape_white = 2131231207;

  public static final int shape_white_radius_5 = 2131231209;

  public static final int shape_white_top_c4 = 2131231210;

  /**
   * Four above shape_white_top_c4's 2131231210, so 2131231211 to 2131231213 have no field here.
   */
  public static final int svg_basket = 2131231214;

  public static final int svg_basket_white = 2131231215;

  public static final int tab_background = 2131231216;

  public static final int text_color = 2131231218;

  public static final int tilang = 2131231219;

  /**
   * Jumps 27 from tilang's 2131231219 to open the vin_ run at 2131231246.
   */
  public static final int vin_crop_movetip = 2131231246;

  public static final int vin_crop_rationtip = 2131231247;

  public static final int vin_crop_scaletip = 2131231248;

  public static final int vin_delete = 2131231249;

  public static final int vin_flash_light = 2131231250;

  public static final int vin_flash_light_on = 2131231251;

  public static final int vin_ok = 2131231252;

  public static final int vin_roation_left = 2131231253;

  public static final int vin_roation_right = 2131231254;

  /**
   * Highest ID in this class. The ten vin_ fields fill 2131231246 to 2131231255 with no gap, while
   * the whole span from 2131230819 covers 436 numbers for 170 fields.
   */
  public static final int vin_scan_line = 2131231255;
}
