/*
 * Holds the integer identifiers of Android layout resources as public static final int fields, one
 * per layout, so code can name a layout by field rather than by number. Most fields carry their
 * value inline; twelve are declared blank and receive their values in the static initializer when
 * the class is initialized. The class keeps no other state and cannot be instantiated. No two
 * fields share a value, which is what lets a layout be told apart from any other by its number
 * alone.
 */
package com.belnorex.module_translate;

public final class R$layout {
  /**
   * The first 34 fields, from _flyco_layout_tab down to abc_tooltip, hold values that rise by
   * exactly one per field, from 2131558400 to 2131558433, so within this run the nth field holds
   * 2131558399 + n.
   */
  public static final int _flyco_layout_tab = 2131558400;

  public static final int _flyco_layout_tab_bottom = 2131558401;

  public static final int _flyco_layout_tab_left = 2131558402;

  public static final int _flyco_layout_tab_right = 2131558403;

  public static final int _flyco_layout_tab_segment = 2131558404;

  public static final int _flyco_layout_tab_top = 2131558405;

  public static final int abc_action_bar_title_item = 2131558406;

  public static final int abc_action_bar_up_container = 2131558407;

  public static final int abc_action_menu_item_layout = 2131558408;

  public static final int abc_action_menu_layout = 2131558409;

  public static final int abc_action_mode_bar = 2131558410;

  public static final int abc_action_mode_close_item_material = 2131558411;

  public static final int abc_activity_chooser_view = 2131558412;

  public static final int abc_activity_chooser_view_list_item = 2131558413;

  public static final int abc_alert_dialog_button_bar_material = 2131558414;

  public static final int abc_alert_dialog_material = 2131558415;

  public static final int abc_alert_dialog_title_material = 2131558416;

  public static final int abc_cascading_menu_item_layout = 2131558417;

  public static final int abc_dialog_title_material = 2131558418;

  public static final int abc_expanded_menu_layout = 2131558419;

  public static final int abc_list_menu_item_checkbox = 2131558420;

  public static final int abc_list_menu_item_icon = 2131558421;

  public static final int abc_list_menu_item_layout = 2131558422;

  public static final int abc_list_menu_item_radio = 2131558423;

  public static final int abc_popup_menu_header_item_layout = 2131558424;

  public static final int abc_popup_menu_item_layout = 2131558425;

  public static final int abc_screen_content_include = 2131558426;

  public static final int abc_screen_simple = 2131558427;

  public static final int abc_screen_simple_overlay_action_mode = 2131558428;

  public static final int abc_screen_toolbar = 2131558429;

  public static final int abc_search_dropdown_item_icons_2line = 2131558430;

  public static final int abc_search_view = 2131558431;

  public static final int abc_select_dialog_material = 2131558432;

  public static final int abc_tooltip = 2131558433;

  /**
   * Here the inline sequence stops being contiguous: activity_ad_launcher is 2131558434 but the
   * next inline value, activity_permissions, is 2131558448; the static block supplies 2131558437,
   * 2131558438 and 2131558442, which fall inside that gap.
   */
  public static final int activity_ad_launcher = 2131558434;

  /**
   * Declared blank, so the language requires it to be assigned exactly once before class
   * initialization completes; the static block at the end does that, and dropping that assignment
   * would stop the class from compiling.
   */
  public static final int activity_doc_record;

  public static final int activity_doc_translate;

  public static final int activity_permissions = 2131558448;

  public static final int activity_input_translate;

  public static final int activity_web_view = 2131558456;

  public static final int ad_activity_tab = 2131558458;

  public static final int ad_dialog_intercept = 2131558459;

  public static final int ad_fragment_tab = 2131558460;

  public static final int ad_item_protocol = 2131558461;

  public static final int ad_item_tab = 2131558462;

  public static final int ad_view_bottom_banner = 2131558463;

  /**
   * Declared among the ad_ fields, yet its value 2131558452 sits between activity_permissions
   * (2131558448) and activity_web_view (2131558456), so field order in this class does not follow
   * value order and a lookup cannot assume it does.
   */
  public static final int activity_record_translate;

  public static final int brvah_quick_view_load_more = 2131558464;

  public static final int custom_dialog = 2131558465;

  public static final int custom_toast = 2131558466;

  public static final int design_bottom_navigation_item = 2131558467;

  public static final int design_bottom_sheet_dialog = 2131558468;

  public static final int design_layout_snackbar = 2131558469;

  public static final int design_layout_snackbar_include = 2131558470;

  public static final int design_layout_tab_icon = 2131558471;

  public static final int design_layout_tab_text = 2131558472;

  public static final int design_menu_item_action_area = 2131558473;

  public static final int design_navigation_item = 2131558474;

  public static final int design_navigation_item_header = 2131558475;

  public static final int design_navigation_item_separator = 2131558476;

  public static final int design_navigation_item_subheader = 2131558477;

  public static final int design_navigation_menu = 2131558478;

  public static final int design_navigation_menu_item = 2131558479;

  public static final int design_text_input_end_icon = 2131558480;

  public static final int design_text_input_start_icon = 2131558481;

  public static final int dialog_common = 2131558482;

  public static final int dialog_permission_description = 2131558484;

  public static final int dialog_permission_setting = 2131558485;

  public static final int dialog_progress = 2131558486;

  /**
   * This and the three dialog_ fields after it are blank finals set in the static block to
   * 2131558488 through 2131558491, one apart, placing them between dialog_progress (2131558486)
   * and exo_list_divider (2131558493).
   */
  public static final int dialog_record;

  public static final int dialog_select_language;

  public static final int dialog_toolbar_input;

  public static final int dialog_translate_result;

  /**
   * The eleven exo_ fields run one apart, from 2131558493 here to 2131558503 for
   * exo_track_selection_dialog.
   */
  public static final int exo_list_divider = 2131558493;

  public static final int exo_player_control_view = 2131558494;

  public static final int exo_player_view = 2131558495;

  public static final int exo_styled_player_control_ffwd_button = 2131558496;

  public static final int exo_styled_player_control_rewind_button = 2131558497;

  public static final int exo_styled_player_control_view = 2131558498;

  public static final int exo_styled_player_view = 2131558499;

  public static final int exo_styled_settings_list = 2131558500;

  public static final int exo_styled_settings_list_item = 2131558501;

  public static final int exo_styled_sub_settings_list_item = 2131558502;

  public static final int exo_track_selection_dialog = 2131558503;

  /**
   * The four fields from frangment_input_teanslate to item_languageselect are all blank finals;
   * their values 2131558509, 2131558511, 2131558512 and 2131558514 come from the static block and
   * are not consecutive.
   */
  public static final int frangment_input_teanslate;

  public static final int item_collection1;

  public static final int item_doc_translate_record;

  public static final int item_languageselect;

  /**
   * The next inline value after exo_track_selection_dialog (2131558503); m3_alert_dialog below
   * resumes at 2131558519.
   */
  public static final int item_permission = 2131558516;

  /**
   * From here to the last field, view_refresh_header_stickiness, values rise by exactly one per
   * field with no gaps: 87 fields from 2131558519 to 2131558605, so the nth field of this run
   * holds 2131558518 + n.
   */
  public static final int m3_alert_dialog = 2131558519;

  public static final int m3_alert_dialog_actions = 2131558520;

  public static final int m3_alert_dialog_title = 2131558521;

  public static final int material_chip_input_combo = 2131558522;

  public static final int material_clock_display = 2131558523;

  public static final int material_clock_display_divider = 2131558524;

  public static final int material_clock_period_toggle = 2131558525;

  public static final int material_clock_period_toggle_land = 2131558526;

  public static final int material_clockface_textview = 2131558527;

  public static final int material_clockface_view = 2131558528;

  public static final int material_radial_view_group = 2131558529;

  public static final int material_textinput_timepicker = 2131558530;

  public static final int material_time_chip = 2131558531;

  public static final int material_time_input = 2131558532;

  public static final int material_timepicker = 2131558533;

  public static final int material_timepicker_dialog = 2131558534;

  public static final int material_timepicker_textinput_display = 2131558535;

  public static final int mtrl_alert_dialog = 2131558536;

  public static final int mtrl_alert_dialog_actions = 2131558537;

  public static final int mtrl_alert_dialog_title = 2131558538;

  public static final int mtrl_alert_select_dialog_item = 2131558539;

  public static final int mtrl_alert_select_dialog_multichoice = 2131558540;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131558541;

  public static final int mtrl_calendar_day = 2131558542;

  public static final int mtrl_calendar_day_of_week = 2131558543;

  public static final int mtrl_calendar_days_of_week = 2131558544;

  public static final int mtrl_calendar_horizontal = 2131558545;

  public static final int mtrl_calendar_month = 2131558546;

  public static final int mtrl_calendar_month_labeled = 2131558547;

  public static final int mtrl_calendar_month_navigation = 2131558548;

  public static final int mtrl_calendar_months = 2131558549;

  public static final int mtrl_calendar_vertical = 2131558550;

  public static final int mtrl_calendar_year = 2131558551;

  public static final int mtrl_layout_snackbar = 2131558552;

  public static final int mtrl_layout_snackbar_include = 2131558553;

  public static final int mtrl_navigation_rail_item = 2131558554;

  public static final int mtrl_picker_actions = 2131558555;

  public static final int mtrl_picker_dialog = 2131558556;

  public static final int mtrl_picker_fullscreen = 2131558557;

  public static final int mtrl_picker_header_dialog = 2131558558;

  public static final int mtrl_picker_header_fullscreen = 2131558559;

  public static final int mtrl_picker_header_selection_text = 2131558560;

  public static final int mtrl_picker_header_title_text = 2131558561;

  public static final int mtrl_picker_header_toggle = 2131558562;

  public static final int mtrl_picker_text_input_date = 2131558563;

  public static final int mtrl_picker_text_input_date_range = 2131558564;

  public static final int notification_action = 2131558565;

  public static final int notification_action_tombstone = 2131558566;

  public static final int notification_media_action = 2131558567;

  public static final int notification_media_cancel_action = 2131558568;

  public static final int notification_template_big_media = 2131558569;

  public static final int notification_template_big_media_custom = 2131558570;

  public static final int notification_template_big_media_narrow = 2131558571;

  public static final int notification_template_big_media_narrow_custom = 2131558572;

  public static final int notification_template_custom_big = 2131558573;

  public static final int notification_template_icon_group = 2131558574;

  public static final int notification_template_lines_media = 2131558575;

  public static final int notification_template_media = 2131558576;

  public static final int notification_template_media_custom = 2131558577;

  public static final int notification_template_part_chronometer = 2131558578;

  public static final int notification_template_part_time = 2131558579;

  public static final int select_dialog_item_material = 2131558580;

  public static final int select_dialog_multichoice_material = 2131558581;

  public static final int select_dialog_singlechoice_material = 2131558582;

  public static final int support_simple_spinner_dropdown_item = 2131558583;

  /**
   * The ten test_ fields belong to the same contiguous run, from 2131558584 here to 2131558593 for
   * test_toolbar_surface.
   */
  public static final int test_action_chip = 2131558584;

  public static final int test_chip_zero_corner_radius = 2131558585;

  public static final int test_design_checkbox = 2131558586;

  public static final int test_design_radiobutton = 2131558587;

  public static final int test_navigation_bar_item_layout = 2131558588;

  public static final int test_reflow_chipgroup = 2131558589;

  public static final int test_toolbar = 2131558590;

  public static final int test_toolbar_custom_background = 2131558591;

  public static final int test_toolbar_elevation = 2131558592;

  public static final int test_toolbar_surface = 2131558593;

  public static final int text_view_with_line_height_from_appearance = 2131558594;

  public static final int text_view_with_line_height_from_layout = 2131558595;

  public static final int text_view_with_line_height_from_style = 2131558596;

  public static final int text_view_with_theme_line_height = 2131558597;

  public static final int text_view_without_line_height = 2131558598;

  public static final int utils_toast_view = 2131558599;

  public static final int view_common_title_bar = 2131558600;

  public static final int view_normal_refresh_footer = 2131558601;

  public static final int view_refresh_header_meituan = 2131558602;

  public static final int view_refresh_header_mooc_style = 2131558603;

  public static final int view_refresh_header_normal = 2131558604;

  /**
   * Largest value in the class; any value added inline or in the static block has to differ from
   * every value above, or two fields could no longer be told apart by number.
   */
  public static final int view_refresh_header_stickiness = 2131558605;

  // Assigned here rather than inline so the values are not compile-time constants
  static {
    // These twelve assignments run once, in the order written, when the class is initialized, and
    // each blank final above appears here exactly once, as the compiler enforces. Because they are
    // not constant variables, none of them can serve as a switch case label, and code compiled
    // against this class reads their value from here at run time instead of keeping a copy made
    // when it was compiled.
    activity_doc_record = 2131558437;
    activity_doc_translate = 2131558438;
    activity_input_translate = 2131558442;
    activity_record_translate = 2131558452;
    dialog_record = 2131558488;
    dialog_select_language = 2131558489;
    dialog_toolbar_input = 2131558490;
    dialog_translate_result = 2131558491;
    frangment_input_teanslate = 2131558509;
    item_collection1 = 2131558511;
    item_doc_translate_record = 2131558512;
    item_languageselect = 2131558514;
  }

  /**
   * Private and empty so no instance can be made; every member is static.
   */
  private R$layout() {
  }
}
