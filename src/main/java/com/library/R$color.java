/*
 * Maps color resource names to the integer IDs that Android color lookups take, with one public
 * static final int per resource and no behaviour or state. Callers read the fields directly. Each
 * value is a compile-time constant, so javac copies it into every class that uses it, and an
 * edited value reaches those classes only after they are rebuilt. The IDs rise in the ASCII order
 * of the names but skip numbers, so no ID can be worked out from a neighbour by adding an offset.
 */
package com.library;

public final class R$color {
  /**
   * Each value must equal the ID held for that name in the packaged resource table. A number that
   * differs from it makes lookups resolve to another resource or throw
   * Resources.NotFoundException.
   */
  public static final int black_color = 2131099710;

  /**
   * Shows a skipped number: black_color is 2131099710 and this is 2131099712, so 2131099711 has no
   * field in this class.
   */
  public static final int bridesmaid = 2131099712;

  public static final int button_pressed_bg = 2131099730;

  /**
   * The digit '0' after "color_" sorts before every other character that follows the prefix, so
   * this entry opens the color_ run at 2131099742, twelve above button_pressed_bg's 2131099730.
   */
  public static final int color_0D000000 = 2131099742;

  public static final int color_121212 = 2131099743;

  public static final int color_12b8ed = 2131099744;

  public static final int color_164382 = 2131099745;

  public static final int color_16b9ed = 2131099746;

  public static final int color_1a3f9497 = 2131099747;

  public static final int color_272727 = 2131099748;

  public static final int color_2a221f = 2131099749;

  public static final int color_2a2a2c = 2131099750;

  public static final int color_333333 = 2131099751;

  public static final int color_33d3f3fd = 2131099752;

  public static final int color_34353d = 2131099753;

  public static final int color_353737 = 2131099754;

  public static final int color_3670 = 2131099755;

  public static final int color_385cd4 = 2131099756;

  public static final int color_3c72fa = 2131099757;

  public static final int color_404040 = 2131099758;

  public static final int color_42b14 = 2131099759;

  public static final int color_555555 = 2131099760;

  public static final int color_595959 = 2131099761;

  public static final int color_6300 = 2131099762;

  public static final int color_666 = 2131099763;

  public static final int color_666c = 2131099764;

  public static final int color_6e12b8ed = 2131099765;

  public static final int color_7236cc = 2131099766;

  public static final int color_7a7e8d = 2131099767;

  public static final int color_7c3ec2 = 2131099768;

  public static final int color_7fca33 = 2131099769;

  public static final int color_8088af = 2131099770;

  public static final int color_818290 = 2131099771;

  public static final int color_85b0ff = 2131099772;

  public static final int color_8888 = 2131099773;

  public static final int color_93ecff = 2131099774;

  public static final int color_97dbba = 2131099775;

  public static final int color_998282 = 2131099776;

  public static final int color_999999 = 2131099777;

  public static final int color_9a9aae = 2131099778;

  /**
   * Sorts before color_a0a5ae because uppercase 'C' (ASCII 67) precedes lowercase 'a' (97). That
   * gives 2131099780 here and 2131099781 next, while 2131099779, just after color_9a9aae's
   * 2131099778, has no field.
   */
  public static final int color_C8C8C8 = 2131099780;

  public static final int color_a0a5ae = 2131099781;

  public static final int color_a1ffbd4b = 2131099782;

  public static final int color_a6a6a6 = 2131099783;

  public static final int color_a6d2f3 = 2131099784;

  public static final int color_aaaaaa = 2131099785;

  public static final int color_c1c1c1 = 2131099786;

  public static final int color_c5c5c5 = 2131099787;

  public static final int color_ccc = 2131099788;

  public static final int color_d2d1da = 2131099789;

  public static final int color_d4b5e = 2131099790;

  public static final int color_e1e1e1 = 2131099791;

  public static final int color_e2e2 = 2131099792;

  public static final int color_e3e3e3 = 2131099793;

  public static final int color_e69051ef = 2131099794;

  public static final int color_e6e6e6 = 2131099795;

  public static final int color_e7327c = 2131099796;

  public static final int color_e7481b = 2131099797;

  public static final int color_e7e8eb = 2131099798;

  public static final int color_e8e8e8 = 2131099799;

  public static final int color_eaeaea = 2131099800;

  public static final int color_eb45 = 2131099801;

  /**
   * Follows color_eb45 (2131099801) with 2131099803, another single-number gap.
   */
  public static final int color_eee = 2131099803;

  public static final int color_f2ca9f = 2131099804;

  public static final int color_f2ebcc = 2131099805;

  public static final int color_f2f2 = 2131099806;

  public static final int color_f3f8fa = 2131099807;

  public static final int color_f5f5 = 2131099808;

  public static final int color_f5f5f5 = 2131099809;

  public static final int color_f5f5f7 = 2131099810;

  public static final int color_f6f1ff = 2131099811;

  public static final int color_f7bb39 = 2131099812;

  public static final int color_f7f7f7 = 2131099813;

  public static final int color_f8f8f8 = 2131099814;

  public static final int color_f9b559 = 2131099815;

  public static final int color_fb8484 = 2131099816;

  public static final int color_fc0d48 = 2131099817;

  public static final int color_fe3d4ee = 2131099818;

  public static final int color_fe4c61 = 2131099819;

  /**
   * Two above color_fe4c61's 2131099819, so 2131099820 has no field in this class.
   */
  public static final int color_ff256c = 2131099821;

  public static final int color_ff2a2a = 2131099822;

  public static final int color_ff3232 = 2131099823;

  public static final int color_ff3f3f = 2131099824;

  public static final int color_ff4747 = 2131099825;

  public static final int color_ff4a4a = 2131099826;

  public static final int color_ff544b = 2131099827;

  public static final int color_ff6262 = 2131099828;

  public static final int color_ff7578 = 2131099829;

  public static final int color_ff856d = 2131099830;

  public static final int color_ff8c37 = 2131099831;

  public static final int color_ff91a0 = 2131099832;

  public static final int color_ff961b = 2131099833;

  public static final int color_ffa443 = 2131099834;

  public static final int color_ffb042 = 2131099835;

  public static final int color_ffb32e = 2131099836;

  public static final int color_ffc6ca = 2131099837;

  public static final int color_fffefe = 2131099838;

  public static final int color_home = 2131099839;

  /**
   * color_home is 2131099839, so the two IDs between it and this 2131099842 have no field here.
   */
  public static final int color_white = 2131099842;

  /**
   * Jumps from color_white's 2131099842 to 2131100055, a gap of 213, so the selector_ names do not
   * sit next to the color_ block in ID space.
   */
  public static final int selector_classify_left_color = 2131100055;

  public static final int selector_main_color = 2131100057;

  /**
   * Highest ID in this class. The spread from black_color is 2131100109 − 2131099710 = 399,
   * against 102 fields, so the IDs are far from dense.
   */
  public static final int vivid_tangerine = 2131100109;
}
