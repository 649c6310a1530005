/*
 * Holds the integer identifiers of Android mipmap resources as public static final int fields, one
 * per image, so code can name an image by field rather than by number. Fourteen are blank finals
 * given their values in the static initializer when the class is initialized; the rest carry
 * inline values. Declaration order matches ascending value order throughout, with the blank finals
 * slotted in at their numeric place.
 */
package com.belnorex.module_translate;

public final class R$mipmap {
  /**
   * Smallest value in the class at 2131689472; values climb with field order up to 2131689635 for
   * yl_o_icon_arrow_gray, skipping many numbers along the way.
   */
  public static final int ad_icon_close_banner = 2131689472;

  public static final int ad_icon_close_dialog = 2131689473;

  public static final int back_dialog_record = 2131689476;

  public static final int back_input = 2131689479;

  public static final int bg_btn_input = 2131689483;

  public static final int bg_btn_right = 2131689484;

  public static final int bg_collection1 = 2131689485;

  /**
   * Blank final set in the static block to 2131689486, which falls between bg_collection1
   * (2131689485) and bg_record_ac (2131689488).
   */
  public static final int bg_dialog_record_right;

  public static final int bg_record_ac = 2131689488;

  /**
   * The twelve bga_refresh_loading fields run one apart, 2131689492 for 01 through 2131689503 for
   * 12, so field NN holds 2131689491 + NN; 05, for example, is 2131689496.
   */
  public static final int bga_refresh_loading01 = 2131689492;

  public static final int bga_refresh_loading02 = 2131689493;

  public static final int bga_refresh_loading03 = 2131689494;

  public static final int bga_refresh_loading04 = 2131689495;

  public static final int bga_refresh_loading05 = 2131689496;

  public static final int bga_refresh_loading06 = 2131689497;

  public static final int bga_refresh_loading07 = 2131689498;

  public static final int bga_refresh_loading08 = 2131689499;

  public static final int bga_refresh_loading09 = 2131689500;

  public static final int bga_refresh_loading10 = 2131689501;

  public static final int bga_refresh_loading11 = 2131689502;

  public static final int bga_refresh_loading12 = 2131689503;

  public static final int collection_dialog_result = 2131689507;

  public static final int copy_dialog_result = 2131689511;

  public static final int copy_dst = 2131689512;

  public static final int delect_src = 2131689518;

  public static final int enlarge_collection1 = 2131689520;

  public static final int finish_dialog_record = 2131689524;

  public static final int finish_dialog_record_right;

  public static final int icon_arrow_permission = 2131689527;

  public static final int icon_back = 2131689528;

  public static final int icon_common_title_back = 2131689530;

  public static final int icon_doc_default = 2131689531;

  public static final int icon_doc_language_change = 2131689532;

  public static final int icon_doc_record_empty = 2131689533;

  public static final int icon_doc_start_translate = 2131689534;

  /**
   * The four icon_doc_type fields are blank finals set in the static block to 2131689535 through
   * 2131689538, directly after icon_doc_start_translate at 2131689534.
   */
  public static final int icon_doc_type_doc;

  public static final int icon_doc_type_excel;

  public static final int icon_doc_type_pdf;

  public static final int icon_doc_type_ppt;

  public static final int icon_play_audio = 2131689551;

  public static final int icon_pro_checked = 2131689552;

  public static final int icon_pro_checked_uncheck = 2131689553;

  public static final int intocollection_input = 2131689568;

  public static final int intophoto_input = 2131689571;

  public static final int intorecord_input = 2131689573;

  public static final int intovip_input_fm = 2131689576;

  public static final int left_record;

  public static final int left_result_collcetion;

  public static final int left_result_copy;

  public static final int logo = 2131689581;

  public static final int more_input = 2131689583;

  public static final int mt_icon_change_language = 2131689584;

  public static final int mt_icon_exit_full_screen = 2131689585;

  public static final int refresh_head_arrow = 2131689588;

  /**
   * right_record and the three right_result fields after it are blank finals set to consecutive
   * values 2131689589 to 2131689592.
   */
  public static final int right_record;

  public static final int right_result_collection;

  public static final int right_result_collection_p;

  public static final int right_result_copy;

  public static final int share_dialog_result = 2131689594;

  public static final int share_dst = 2131689595;

  public static final int side_btn_left = 2131689597;

  public static final int side_btn_right = 2131689598;

  public static final int side_countdown_right;

  public static final int side_history_input = 2131689601;

  public static final int side_history_inputfm = 2131689602;

  public static final int side_lgtv_translate = 2131689605;

  public static final int side_more_inputfm = 2131689607;

  public static final int src_record_fm = 2131689614;

  public static final int sturcture_collection_fm = 2131689616;

  public static final int sturcture_photo_fm = 2131689617;

  public static final int top_input_ac = 2131689625;

  public static final int top_input_fm = 2131689626;

  public static final int uncollection_dialog_result = 2131689629;

  public static final int yl_o_icon_arrow_gray = 2131689635;

  // Assigned here rather than inline so the values are not compile-time constants
  static {
    // Fourteen assignments, one for each blank final above, run once when the class is
    // initialized; since these fields are not constant variables, they cannot be switch case
    // labels and are read from this class at run time.
    bg_dialog_record_right = 2131689486;
    finish_dialog_record_right = 2131689525;
    icon_doc_type_doc = 2131689535;
    icon_doc_type_excel = 2131689536;
    icon_doc_type_pdf = 2131689537;
    icon_doc_type_ppt = 2131689538;
    left_record = 2131689577;
    left_result_collcetion = 2131689578;
    left_result_copy = 2131689579;
    right_record = 2131689589;
    right_result_collection = 2131689590;
    right_result_collection_p = 2131689591;
    right_result_copy = 2131689592;
    side_countdown_right = 2131689600;
  }

  /**
   * Private so the class cannot be instantiated; it holds only static identifiers.
   */
  private R$mipmap() {
  }
}
