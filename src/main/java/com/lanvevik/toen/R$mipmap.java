/*
 * Holds 165 int constants, each the resource ID of one mipmap image, for code that passes such an
 * ID to Android resource lookups when it sets an icon or background. All values share the high
 * half 0x7f0f, and the low half rises by one from 0x0000 to 0x00a4 in character-code order of the
 * names. Since every field is a static final int initialised from a literal, readers get the value
 * copied in at their own compile time, so reordering or renaming entries here changes what an
 * older compiled caller points at.
 */
package com.lanvevik.toen;

/**
 * Final with a private constructor, so it is never instantiated or extended and only groups the
 * constants.
 */
public final class R$mipmap {
  /**
   * Index 0; the next IDs follow in name order, so the close icons for banner and dialog sit side
   * by side at 0x00 and 0x01.
   */
  public static final int ad_icon_close_banner = 0x7f0f0000;

  public static final int ad_icon_close_dialog = 0x7f0f0001;

  public static final int back_camera = 0x7f0f0002;

  public static final int back_collection = 0x7f0f0003;

  public static final int back_dialog_record = 0x7f0f0004;

  public static final int back_feedback = 0x7f0f0005;

  public static final int back_history = 0x7f0f0006;

  public static final int back_input = 0x7f0f0007;

  public static final int back_result_translate = 0x7f0f0008;

  public static final int back_side_phone = 0x7f0f0009;

  /**
   * Used as it stands by its name; it sorts after back_side_phone and before the bg_ group, taking
   * 0x0a.
   */
  public static final int bbytk = 0x7f0f000a;

  /**
   * The bg_ names come before the bga_ names because '_' (0x5F) sorts before 'a' (0x61), so this
   * block fills 0x0b through 0x13.
   */
  public static final int bg_btn_input = 0x7f0f000b;

  public static final int bg_btn_right = 0x7f0f000c;

  public static final int bg_collection1 = 0x7f0f000d;

  public static final int bg_dialog_record_right = 0x7f0f000e;

  public static final int bg_launcher = 0x7f0f000f;

  public static final int bg_record_ac = 0x7f0f0010;

  public static final int bg_setting_fm = 0x7f0f0011;

  public static final int bg_translate_toolbar_main = 0x7f0f0012;

  public static final int bg_translate_toolbar_result = 0x7f0f0013;

  /**
   * Twelve consecutive IDs, 0x14 through 0x1f, with two-digit suffixes; the leading zero keeps 01
   * to 09 ahead of 10 to 12 in the character-code sort, so suffix order and ID order match.
   */
  public static final int bga_refresh_loading01 = 0x7f0f0014;

  public static final int bga_refresh_loading02 = 0x7f0f0015;

  public static final int bga_refresh_loading03 = 0x7f0f0016;

  public static final int bga_refresh_loading04 = 0x7f0f0017;

  public static final int bga_refresh_loading05 = 0x7f0f0018;

  public static final int bga_refresh_loading06 = 0x7f0f0019;

  public static final int bga_refresh_loading07 = 0x7f0f001a;

  public static final int bga_refresh_loading08 = 0x7f0f001b;

  public static final int bga_refresh_loading09 = 0x7f0f001c;

  public static final int bga_refresh_loading10 = 0x7f0f001d;

  public static final int bga_refresh_loading11 = 0x7f0f001e;

  public static final int bga_refresh_loading12 = 0x7f0f001f;

  /**
   * The digit '1' (0x31) sorts before '_' (0x5F), which places this name at 0x20, ahead of
   * change_camera at 0x21.
   */
  public static final int change1_main = 0x7f0f0020;

  public static final int change_camera = 0x7f0f0021;

  public static final int change_photo_translate = 0x7f0f0022;

  public static final int collection_dialog_result = 0x7f0f0023;

  public static final int collection_history = 0x7f0f0024;

  public static final int collection_main = 0x7f0f0025;

  public static final int collection_result = 0x7f0f0026;

  public static final int copy_dialog_result = 0x7f0f0027;

  public static final int copy_dst = 0x7f0f0028;

  public static final int copy_history = 0x7f0f0029;

  public static final int copy_main = 0x7f0f002a;

  /**
   * The three names spelled this way sort together between copy_main at 0x2a and dsfsdk at 0x2f.
   */
  public static final int delect_feedphone = 0x7f0f002b;

  public static final int delect_input_main = 0x7f0f002c;

  public static final int delect_phone = 0x7f0f002d;

  public static final int delect_src = 0x7f0f002e;

  public static final int dsfsdk = 0x7f0f002f;

  public static final int enlarge_collection1 = 0x7f0f0030;

  public static final int enlarge_main = 0x7f0f0031;

  public static final int etyszc = 0x7f0f0032;

  public static final int exittupian = 0x7f0f0033;

  public static final int finish_dialog_record = 0x7f0f0034;

  public static final int finish_dialog_record_right = 0x7f0f0035;

  public static final int grxxqd = 0x7f0f0036;

  public static final int icon_arrow_permission = 0x7f0f0037;

  public static final int icon_back = 0x7f0f0038;

  public static final int icon_close_vip = 0x7f0f0039;

  public static final int icon_common_title_back = 0x7f0f003a;

  public static final int icon_doc_default = 0x7f0f003b;

  public static final int icon_doc_language_change = 0x7f0f003c;

  public static final int icon_doc_record_empty = 0x7f0f003d;

  public static final int icon_doc_start_translate = 0x7f0f003e;

  public static final int icon_doc_type_doc = 0x7f0f003f;

  public static final int icon_doc_type_excel = 0x7f0f0040;

  public static final int icon_doc_type_pdf = 0x7f0f0041;

  public static final int icon_doc_type_ppt = 0x7f0f0042;

  public static final int icon_go_vip_arrow = 0x7f0f0043;

  public static final int icon_launcher_bottom = 0x7f0f0044;

  public static final int icon_login_pro_tips = 0x7f0f0045;

  public static final int icon_login_type_oc = 0x7f0f0046;

  public static final int icon_login_type_qq = 0x7f0f0047;

  public static final int icon_login_type_wx = 0x7f0f0048;

  public static final int icon_main_tab_doc_tr = 0x7f0f0049;

  public static final int icon_payway_ali = 0x7f0f004a;

  public static final int icon_payway_check_n = 0x7f0f004b;

  public static final int icon_payway_check_p = 0x7f0f004c;

  public static final int icon_payway_kj1 = 0x7f0f004d;

  public static final int icon_payway_wx = 0x7f0f004e;

  public static final int icon_play_audio = 0x7f0f004f;

  public static final int icon_pro_checked = 0x7f0f0050;

  public static final int icon_pro_checked_uncheck = 0x7f0f0051;

  /**
   * Ten numbered entries from 0x52 to 0x5b; suffix 01 maps to 0x52 and 10 to 0x5b, again in step
   * because of the zero padding.
   */
  public static final int icon_setting_item_01 = 0x7f0f0052;

  public static final int icon_setting_item_02 = 0x7f0f0053;

  public static final int icon_setting_item_03 = 0x7f0f0054;

  public static final int icon_setting_item_04 = 0x7f0f0055;

  public static final int icon_setting_item_05 = 0x7f0f0056;

  public static final int icon_setting_item_06 = 0x7f0f0057;

  public static final int icon_setting_item_07 = 0x7f0f0058;

  public static final int icon_setting_item_08 = 0x7f0f0059;

  public static final int icon_setting_item_09 = 0x7f0f005a;

  public static final int icon_setting_item_10 = 0x7f0f005b;

  public static final int icon_vip_bg = 0x7f0f005c;

  public static final int icon_vip_middle_bg = 0x7f0f005d;

  public static final int intoalbum_camera = 0x7f0f005e;

  public static final int intoalbum_consultation = 0x7f0f005f;

  public static final int intocollection_input = 0x7f0f0060;

  public static final int intocollection_main = 0x7f0f0061;

  public static final int intophoto = 0x7f0f0062;

  public static final int intophoto_input = 0x7f0f0063;

  public static final int intorecord = 0x7f0f0064;

  public static final int intorecord_input = 0x7f0f0065;

  public static final int intosetting_main = 0x7f0f0066;

  public static final int intovip_first_fm = 0x7f0f0067;

  public static final int intovip_input_fm = 0x7f0f0068;

  public static final int left_record = 0x7f0f0069;

  public static final int left_result_collcetion = 0x7f0f006a;

  public static final int left_result_copy = 0x7f0f006b;

  public static final int loginout = 0x7f0f006c;

  public static final int logo = 0x7f0f006d;

  public static final int lxwm = 0x7f0f006e;

  public static final int more_input = 0x7f0f006f;

  public static final int mt_icon_change_language = 0x7f0f0070;

  public static final int mt_icon_exit_full_screen = 0x7f0f0071;

  public static final int qxgl = 0x7f0f0072;

  public static final int qxxx = 0x7f0f0073;

  public static final int refresh_head_arrow = 0x7f0f0074;

  public static final int right_record = 0x7f0f0075;

  public static final int right_result_collection = 0x7f0f0076;

  public static final int right_result_collection_p = 0x7f0f0077;

  public static final int right_result_copy = 0x7f0f0078;

  public static final int scan_takephotofm = 0x7f0f0079;

  public static final int share_dialog_result = 0x7f0f007a;

  public static final int share_dst = 0x7f0f007b;

  public static final int share_main = 0x7f0f007c;

  public static final int side_btn_left = 0x7f0f007d;

  public static final int side_btn_right = 0x7f0f007e;

  public static final int side_code = 0x7f0f007f;

  public static final int side_countdown_right = 0x7f0f0080;

  public static final int side_history_input = 0x7f0f0081;

  public static final int side_history_inputfm = 0x7f0f0082;

  public static final int side_intovip_setting = 0x7f0f0083;

  public static final int side_item_setting = 0x7f0f0084;

  public static final int side_lgtv_translate = 0x7f0f0085;

  public static final int side_lunguage_camera = 0x7f0f0086;

  public static final int side_more_inputfm = 0x7f0f0087;

  public static final int side_more_login = 0x7f0f0088;

  public static final int side_phone = 0x7f0f0089;

  public static final int side_phone_login = 0x7f0f008a;

  /**
   * The three steer entries at 0x8b, 0x8c and 0x8d differ only by their final digit, so they stay
   * in numeric order.
   */
  public static final int src_fragment_steer1 = 0x7f0f008b;

  public static final int src_fragment_steer2 = 0x7f0f008c;

  public static final int src_fragment_steer3 = 0x7f0f008d;

  public static final int src_record_fm = 0x7f0f008e;

  public static final int src_scan_takephotofm = 0x7f0f008f;

  public static final int sturcture_collection_fm = 0x7f0f0090;

  public static final int sturcture_photo_fm = 0x7f0f0091;

  public static final int takephone_camera = 0x7f0f0092;

  public static final int text_fragment_steer1 = 0x7f0f0093;

  public static final int text_fragment_steer2 = 0x7f0f0094;

  public static final int text_fragment_steer3 = 0x7f0f0095;

  public static final int text_vip = 0x7f0f0096;

  public static final int top_collection = 0x7f0f0097;

  public static final int top_consultation = 0x7f0f0098;

  public static final int top_input_ac = 0x7f0f0099;

  public static final int top_input_fm = 0x7f0f009a;

  public static final int translate_shot_cut = 0x7f0f009b;

  public static final int tupian_vip_setting = 0x7f0f009c;

  /**
   * The four names starting "un" take 0x9d through 0xa0 and sort after every "u"-less word above,
   * since they begin with 'u'.
   */
  public static final int uncollection_dialog_result = 0x7f0f009d;

  public static final int uncollection_history = 0x7f0f009e;

  public static final int uncollection_main = 0x7f0f009f;

  public static final int uncollection_result = 0x7f0f00a0;

  public static final int yhxy = 0x7f0f00a1;

  public static final int yjfk = 0x7f0f00a2;

  public static final int yl_o_icon_arrow_gray = 0x7f0f00a3;

  /**
   * Final entry at 0x7f0f00a4; 0xa4 is 164, and counting from 0 that gives 165 mipmap IDs.
   */
  public static final int yszc = 0x7f0f00a4;

  /**
   * Private and empty, so the class cannot be instantiated from outside; every member is static.
   */
  private R$mipmap() {
  }
}
