package com.dalrivia.wlb;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;

// Resource ID constants for styles, strings and layouts.
public final class R2 {
  /**
   * Layout IDs run without gaps from 0x7f040000 to 0x7f0400e8, which is 233 entries in name order.
   * Each value must equal the ID in the app's resource table. A stale value makes inflation load a
   * different layout or throw Resources.NotFoundException.
   */
  public static final class layout {
    /**
     * Each field is a static final int constant, so javac inlines the value into every class that
     * reads it. After a value changes, those classes must be recompiled. Constants also work where
     * Java requires a constant expression, such as annotation arguments and switch case labels.
     */
    @LayoutRes public static final int abc_action_bar_title_item = 0x7f040000;
    @LayoutRes public static final int abc_action_bar_up_container = 0x7f040001;
    @LayoutRes public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
    @LayoutRes public static final int abc_action_menu_item_layout = 0x7f040003;
    @LayoutRes public static final int abc_action_menu_layout = 0x7f040004;
    @LayoutRes public static final int abc_action_mode_bar = 0x7f040005;
    @LayoutRes public static final int abc_action_mode_close_item_material = 0x7f040006;
    @LayoutRes public static final int abc_activity_chooser_view = 0x7f040007;
    @LayoutRes public static final int abc_activity_chooser_view_list_item = 0x7f040008;
    @LayoutRes public static final int abc_alert_dialog_material = 0x7f040009;
    @LayoutRes public static final int abc_dialog_title_material = 0x7f04000a;
    @LayoutRes public static final int abc_expanded_menu_layout = 0x7f04000b;
    @LayoutRes public static final int abc_list_menu_item_checkbox = 0x7f04000c;
    @LayoutRes public static final int abc_list_menu_item_icon = 0x7f04000d;
    @LayoutRes public static final int abc_list_menu_item_layout = 0x7f04000e;
    @LayoutRes public static final int abc_list_menu_item_radio = 0x7f04000f;
    @LayoutRes public static final int abc_popup_menu_item_layout = 0x7f040010;
    @LayoutRes public static final int abc_screen_content_include = 0x7f040011;
    @LayoutRes public static final int abc_screen_simple = 0x7f040012;
    @LayoutRes public static final int abc_screen_simple_overlay_action_mode = 0x7f040013;
    @LayoutRes public static final int abc_screen_toolbar = 0x7f040014;
    @LayoutRes public static final int abc_search_dropdown_item_icons_2line = 0x7f040015;
    @LayoutRes public static final int abc_search_view = 0x7f040016;
    @LayoutRes public static final int abc_select_dialog_material = 0x7f040017;
    /**
     * Names that are not from a library keep their spelling exactly as written, because the field
     * name must match the resource name character for character.
     */
    @LayoutRes public static final int act_image_bucket_choose = 0x7f040018;
    @LayoutRes public static final int act_image_choose = 0x7f040019;
    @LayoutRes public static final int activity_add_household = 0x7f04001a;
    @LayoutRes public static final int activity_advisory = 0x7f04001b;
    @LayoutRes public static final int activity_agree_service = 0x7f04001c;
    @LayoutRes public static final int activity_announcement = 0x7f04001d;
    @LayoutRes public static final int activity_announcement_deaile = 0x7f04001e;
    @LayoutRes public static final int activity_article = 0x7f04001f;
    @LayoutRes public static final int activity_ban = 0x7f040020;
    @LayoutRes public static final int activity_capture = 0x7f040021;
    @LayoutRes public static final int activity_common__problem = 0x7f040022;
    @LayoutRes public static final int activity_community__vote = 0x7f040023;
    @LayoutRes public static final int activity_complaints = 0x7f040024;
    @LayoutRes public static final int activity_con_message = 0x7f040025;
    @LayoutRes public static final int activity_details2 = 0x7f040026;
    @LayoutRes public static final int activity_detailsof_repair_list = 0x7f040027;
    @LayoutRes public static final int activity_evaluation_order = 0x7f040028;
    @LayoutRes public static final int activity_forget = 0x7f040029;
    @LayoutRes public static final int activity_get_open_pwd = 0x7f04002a;
    @LayoutRes public static final int activity_home_app_liance_repair = 0x7f04002b;
    @LayoutRes public static final int activity_house = 0x7f04002c;
    @LayoutRes public static final int activity_house_add = 0x7f04002d;
    @LayoutRes public static final int activity_house_deatile = 0x7f04002e;
    @LayoutRes public static final int activity_house_list = 0x7f04002f;
    @LayoutRes public static final int activity_info = 0x7f040030;
    @LayoutRes public static final int activity_lease = 0x7f040031;
    @LayoutRes public static final int activity_login = 0x7f040032;
    @LayoutRes public static final int activity_main = 0x7f040033;
    @LayoutRes public static final int activity_map = 0x7f040034;
    @LayoutRes public static final int activity_mapview = 0x7f040035;
    @LayoutRes public static final int activity_message_not = 0x7f040036;
    @LayoutRes public static final int activity_more = 0x7f040037;
    @LayoutRes public static final int activity_my_card_package = 0x7f040038;
    @LayoutRes public static final int activity_my_comment = 0x7f040039;
    @LayoutRes public static final int activity_my_consultation = 0x7f04003a;
    @LayoutRes public static final int activity_my_evaluate = 0x7f04003b;
    @LayoutRes public static final int activity_my_household = 0x7f04003c;
    @LayoutRes public static final int activity_none = 0x7f04003d;
    @LayoutRes public static final int activity_pay_ment_detaile = 0x7f04003e;
    @LayoutRes public static final int activity_payment = 0x7f04003f;
    @LayoutRes public static final int activity_personal_repair = 0x7f040040;
    @LayoutRes public static final int activity_pro_han = 0x7f040041;
    @LayoutRes public static final int activity_pro_han_message = 0x7f040042;
    @LayoutRes public static final int activity_recyclerview = 0x7f040043;
    @LayoutRes public static final int activity_repair = 0x7f040044;
    @LayoutRes public static final int activity_report_the_news = 0x7f040045;
    @LayoutRes public static final int activity_resigter = 0x7f040046;
    @LayoutRes public static final int activity_screen = 0x7f040047;
    @LayoutRes public static final int activity_service__center = 0x7f040048;
    @LayoutRes public static final int activity_service_agreement = 0x7f040049;
    @LayoutRes public static final int activity_submit_house = 0x7f04004a;
    @LayoutRes public static final int activity_system = 0x7f04004b;
    @LayoutRes public static final int activity_team = 0x7f04004c;
    @LayoutRes public static final int activity_update_pwd_orpay_pwd = 0x7f04004d;
    @LayoutRes public static final int activity_video = 0x7f04004e;
    @LayoutRes public static final int activity_web_view = 0x7f04004f;
    @LayoutRes public static final int activity_web_view_chorm = 0x7f040050;
    @LayoutRes public static final int activity_whole = 0x7f040051;
    @LayoutRes public static final int announcement_details = 0x7f040052;
    @LayoutRes public static final int appstart = 0x7f040053;
    @LayoutRes public static final int banner = 0x7f040054;
    @LayoutRes public static final int base_activity = 0x7f040055;
    @LayoutRes public static final int bottom = 0x7f040056;
    @LayoutRes public static final int common_datetime = 0x7f040057;
    @LayoutRes public static final int design_layout_snackbar = 0x7f040058;
    @LayoutRes public static final int design_layout_snackbar_include = 0x7f040059;
    @LayoutRes public static final int design_layout_tab_icon = 0x7f04005a;
    @LayoutRes public static final int design_layout_tab_text = 0x7f04005b;
    @LayoutRes public static final int design_navigation_item = 0x7f04005c;
    @LayoutRes public static final int design_navigation_item_header = 0x7f04005d;
    @LayoutRes public static final int design_navigation_item_separator = 0x7f04005e;
    @LayoutRes public static final int design_navigation_item_subheader = 0x7f04005f;
    @LayoutRes public static final int design_navigation_menu = 0x7f040060;
    @LayoutRes public static final int dialog_area = 0x7f040061;
    @LayoutRes public static final int dialog_area2 = 0x7f040062;
    @LayoutRes public static final int dialog_area3 = 0x7f040063;
    @LayoutRes public static final int dialog_changehouse = 0x7f040064;
    @LayoutRes public static final int dialog_color = 0x7f040065;
    @LayoutRes public static final int dialog_filter = 0x7f040066;
    @LayoutRes public static final int dialog_ishouse = 0x7f040067;
    @LayoutRes public static final int dialog_item_house = 0x7f040068;
    @LayoutRes public static final int dialog_mychannel = 0x7f040069;
    @LayoutRes public static final int dialog_selector = 0x7f04006a;
    @LayoutRes public static final int dialog_sex = 0x7f04006b;
    @LayoutRes public static final int dialog_show = 0x7f04006c;
    @LayoutRes public static final int dialog_two = 0x7f04006d;
    @LayoutRes public static final int dialog_type = 0x7f04006e;
    @LayoutRes public static final int dialog_updata = 0x7f04006f;
    @LayoutRes public static final int dialog_updateheaderimg = 0x7f040070;
    @LayoutRes public static final int dialog_video = 0x7f040071;
    @LayoutRes public static final int dialog_whole_money = 0x7f040072;
    @LayoutRes public static final int filechooser_layout = 0x7f040073;
    @LayoutRes public static final int fragment_center = 0x7f040074;
    @LayoutRes public static final int fragment_first = 0x7f040075;
    @LayoutRes public static final int fragment_fouth = 0x7f040076;
    @LayoutRes public static final int fragment_fouth_new = 0x7f040077;
    @LayoutRes public static final int fragment_nonenetwork = 0x7f040078;
    @LayoutRes public static final int fragment_second = 0x7f040079;
    @LayoutRes public static final int fragment_third = 0x7f04007a;
    @LayoutRes public static final int fullscreen_web = 0x7f04007b;
    @LayoutRes public static final int gif_headview = 0x7f04007c;
    @LayoutRes public static final int grid_item_repair = 0x7f04007d;
    @LayoutRes public static final int header = 0x7f04007e;
    @LayoutRes public static final int horizontallistview_item = 0x7f04007f;
    @LayoutRes public static final int include_pickerview_topbar = 0x7f040080;
    @LayoutRes public static final int item_aa_lv = 0x7f040081;
    @LayoutRes public static final int item_aaclist = 0x7f040082;
    @LayoutRes public static final int item_ac_complaints = 0x7f040083;
    @LayoutRes public static final int item_acp_problem = 0x7f040084;
    @LayoutRes public static final int item_add = 0x7f040085;
    @LayoutRes public static final int item_adrl_lv = 0x7f040086;
    @LayoutRes public static final int item_aeo_img = 0x7f040087;
    @LayoutRes public static final int item_ahalr_typegv = 0x7f040088;
    @LayoutRes public static final int item_amcom_lv = 0x7f040089;
    @LayoutRes public static final int item_ame_gvitem = 0x7f04008a;
    @LayoutRes public static final int item_ame_lv = 0x7f04008b;
    @LayoutRes public static final int item_amhous_lv = 0x7f04008c;
    @LayoutRes public static final int item_apr_lv = 0x7f04008d;
    @LayoutRes public static final int item_area = 0x7f04008e;
    @LayoutRes public static final int item_areatext = 0x7f04008f;
    @LayoutRes public static final int item_artn = 0x7f040090;
    @LayoutRes public static final int item_at_lv = 0x7f040091;
    @LayoutRes public static final int item_at_lv_itemlv = 0x7f040092;
    @LayoutRes public static final int item_bucket_list = 0x7f040093;
    @LayoutRes public static final int item_cunrrency_windows = 0x7f040094;
    @LayoutRes public static final int item_del = 0x7f040095;
    @LayoutRes public static final int item_detailso = 0x7f040096;
    @LayoutRes public static final int item_distance = 0x7f040097;
    @LayoutRes public static final int item_evor_gv = 0x7f040098;
    @LayoutRes public static final int item_ff_grid = 0x7f040099;
    @LayoutRes public static final int item_ff_grid26 = 0x7f04009a;
    @LayoutRes public static final int item_floor = 0x7f04009b;
    @LayoutRes public static final int item_floor_gv = 0x7f04009c;
    @LayoutRes public static final int item_grid_netimgandtext = 0x7f04009d;
    @LayoutRes public static final int item_gridview = 0x7f04009e;
    @LayoutRes public static final int item_home_adbottom = 0x7f04009f;
    @LayoutRes public static final int item_housetext = 0x7f0400a0;
    @LayoutRes public static final int item_image_list = 0x7f0400a1;
    @LayoutRes public static final int item_img = 0x7f0400a2;
    @LayoutRes public static final int item_lease_lv = 0x7f0400a3;
    @LayoutRes public static final int item_map = 0x7f0400a4;
    @LayoutRes public static final int item_marker = 0x7f0400a5;
    @LayoutRes public static final int item_material = 0x7f0400a6;
    @LayoutRes public static final int item_messages_not = 0x7f0400a7;
    @LayoutRes public static final int item_moreservice = 0x7f0400a8;
    @LayoutRes public static final int item_mycard = 0x7f0400a9;
    @LayoutRes public static final int item_networkimage = 0x7f0400aa;
    @LayoutRes public static final int item_newsfour = 0x7f0400ab;
    @LayoutRes public static final int item_newsone = 0x7f0400ac;
    @LayoutRes public static final int item_newsthree = 0x7f0400ad;
    @LayoutRes public static final int item_newstwo = 0x7f0400ae;
    @LayoutRes public static final int item_newsvideo = 0x7f0400af;
    @LayoutRes public static final int item_openpwd = 0x7f0400b0;
    @LayoutRes public static final int item_pay = 0x7f0400b1;
    @LayoutRes public static final int item_popupwindow = 0x7f0400b2;
    @LayoutRes public static final int item_prohan_lv = 0x7f0400b3;
    @LayoutRes public static final int item_publish = 0x7f0400b4;
    @LayoutRes public static final int item_recomment_type = 0x7f0400b5;
    @LayoutRes public static final int item_recomment_typepre = 0x7f0400b6;
    @LayoutRes public static final int item_repairtype = 0x7f0400b7;
    @LayoutRes public static final int item_screen_lv = 0x7f0400b8;
    @LayoutRes public static final int item_serviccecenter = 0x7f0400b9;
    @LayoutRes public static final int item_serviceitem = 0x7f0400ba;
    @LayoutRes public static final int item_shopbusiness = 0x7f0400bb;
    @LayoutRes public static final int item_submit = 0x7f0400bc;
    @LayoutRes public static final int item_third_elv = 0x7f0400bd;
    @LayoutRes public static final int item_third_gv2 = 0x7f0400be;
    @LayoutRes public static final int item_third_lv1 = 0x7f0400bf;
    @LayoutRes public static final int jc_dialog_brightness = 0x7f0400c0;
    @LayoutRes public static final int jc_dialog_progress = 0x7f0400c1;
    @LayoutRes public static final int jc_dialog_volume = 0x7f0400c2;
    @LayoutRes public static final int jc_layout_base = 0x7f0400c3;
    @LayoutRes public static final int jc_layout_standard = 0x7f0400c4;
    @LayoutRes public static final int layout_basepickerview = 0x7f0400c5;
    @LayoutRes public static final int load_more = 0x7f0400c6;
    @LayoutRes public static final int loading = 0x7f0400c7;
    /**
     * The string class also has a field named loading, with value 0x7f09001c. The two never clash
     * because the nested class qualifies them, as in R2.layout.loading and R2.string.loading. An
     * unqualified static import of both would be ambiguous.
     */
    @LayoutRes public static final int loading_time = 0x7f0400c8;
    @LayoutRes public static final int loadmore = 0x7f0400c9;
    @LayoutRes public static final int mainactivity = 0x7f0400ca;
    @LayoutRes public static final int networkimg = 0x7f0400cb;
    @LayoutRes public static final int new_item_grid_img = 0x7f0400cc;
    @LayoutRes public static final int newaddresstext = 0x7f0400cd;
    @LayoutRes public static final int notification_media_action = 0x7f0400ce;
    @LayoutRes public static final int notification_media_cancel_action = 0x7f0400cf;
    @LayoutRes public static final int notification_template_big_media = 0x7f0400d0;
    @LayoutRes public static final int notification_template_big_media_narrow = 0x7f0400d1;
    @LayoutRes public static final int notification_template_lines = 0x7f0400d2;
    @LayoutRes public static final int notification_template_media = 0x7f0400d3;
    @LayoutRes public static final int notification_template_part_chronometer = 0x7f0400d4;
    @LayoutRes public static final int notification_template_part_time = 0x7f0400d5;
    @LayoutRes public static final int notification_view = 0x7f0400d6;
    @LayoutRes public static final int pickerview_options = 0x7f0400d7;
    @LayoutRes public static final int pickerview_time = 0x7f0400d8;
    @LayoutRes public static final int pop_addresspicker = 0x7f0400d9;
    @LayoutRes public static final int qr_top = 0x7f0400da;
    @LayoutRes public static final int recommend_fragment = 0x7f0400db;
    @LayoutRes public static final int recyclerview = 0x7f0400dc;
    @LayoutRes public static final int refresh_head = 0x7f0400dd;
    @LayoutRes public static final int select_dialog_item_material = 0x7f0400de;
    @LayoutRes public static final int select_dialog_multichoice_material = 0x7f0400df;
    @LayoutRes public static final int select_dialog_singlechoice_material = 0x7f0400e0;
    @LayoutRes public static final int showopenpwd = 0x7f0400e1;
    @LayoutRes public static final int support_simple_spinner_dropdown_item = 0x7f0400e2;
    @LayoutRes public static final int upush_notification = 0x7f0400e3;
    @LayoutRes public static final int view_refresh_recycler = 0x7f0400e4;
    @LayoutRes public static final int view_status_last = 0x7f0400e5;
    @LayoutRes public static final int xlistview_footer = 0x7f0400e6;
    @LayoutRes public static final int xlistview_header = 0x7f0400e7;
    /**
     * This is the last layout entry, at 0x7f0400e8. Another layout sorted after this name would
     * take 0x7f0400e9. One sorted earlier would shift every later value by one, so all of them
     * would need updating together.
     */
    @LayoutRes public static final int xrecyleview = 0x7f0400e8;
  }

  /**
   * String IDs cover 0x7f090000 to 0x7f090030 with no gaps, 49 entries. They are listed by name
   * but numbered in a different order, so a value cannot be inferred from a field's position in
   * this list.
   */
  public static final class string {
    /**
     * All three nested classes share the top byte 0x7f but differ in the next byte: 04 for
     * layouts, 09 for strings, 0b for styles. A layout ID therefore never equals a string or style
     * ID.
     */
    @StringRes public static final int abc_action_bar_home_description = 0x7f090000;
    @StringRes public static final int abc_action_bar_home_description_format = 0x7f090001;
    @StringRes public static final int abc_action_bar_home_subtitle_description_format = 0x7f090002;
    @StringRes public static final int abc_action_bar_up_description = 0x7f090003;
    @StringRes public static final int abc_action_menu_overflow_description = 0x7f090004;
    @StringRes public static final int abc_action_mode_done = 0x7f090005;
    @StringRes public static final int abc_activity_chooser_view_see_all = 0x7f090006;
    @StringRes public static final int abc_activitychooserview_choose_application = 0x7f090007;
    @StringRes public static final int abc_search_hint = 0x7f090008;
    @StringRes public static final int abc_searchview_description_clear = 0x7f090009;
    @StringRes public static final int abc_searchview_description_query = 0x7f09000a;
    @StringRes public static final int abc_searchview_description_search = 0x7f09000b;
    @StringRes public static final int abc_searchview_description_submit = 0x7f09000c;
    @StringRes public static final int abc_searchview_description_voice = 0x7f09000d;
    @StringRes public static final int abc_shareactionprovider_share_with = 0x7f09000e;
    @StringRes public static final int abc_shareactionprovider_share_with_application = 0x7f09000f;
    @StringRes public static final int abc_toolbar_collapse_description = 0x7f090010;
    /**
     * The value jumps from 0x7f090010 to 0x7f090016 here. The skipped 0x7f090011 to 0x7f090015
     * belong to status_bar_notification_info_overflow, no_url and the three tips_not_wifi entries
     * further down.
     */
    @StringRes public static final int app_name = 0x7f090016;
    @StringRes public static final int app_tip = 0x7f090017;
    @StringRes public static final int appbar_scrolling_view_behavior = 0x7f090018;
    @StringRes public static final int head = 0x7f090019;
    @StringRes public static final int load_fail = 0x7f09001a;
    @StringRes public static final int load_succeed = 0x7f09001b;
    @StringRes public static final int loading = 0x7f09001c;
    /**
     * This value, 0x7f090012, is lower than those of its neighbours above and below. It must not
     * be renumbered to follow alphabetical order.
     */
    @StringRes public static final int no_url = 0x7f090012;
    @StringRes public static final int options = 0x7f09001d;
    @StringRes public static final int pay_result_callback_msg = 0x7f09001e;
    @StringRes public static final int pickerview_cancel = 0x7f09001f;
    @StringRes public static final int pickerview_day = 0x7f090020;
    @StringRes public static final int pickerview_hours = 0x7f090021;
    @StringRes public static final int pickerview_minutes = 0x7f090022;
    @StringRes public static final int pickerview_month = 0x7f090023;
    @StringRes public static final int pickerview_seconds = 0x7f090024;
    @StringRes public static final int pickerview_submit = 0x7f090025;
    @StringRes public static final int pickerview_year = 0x7f090026;
    @StringRes public static final int pull_to_refresh = 0x7f090027;
    @StringRes public static final int pullup_to_load = 0x7f090028;
    @StringRes public static final int refresh_fail = 0x7f090029;
    @StringRes public static final int refresh_succeed = 0x7f09002a;
    @StringRes public static final int refreshing = 0x7f09002b;
    @StringRes public static final int release_to_load = 0x7f09002c;
    @StringRes public static final int release_to_refresh = 0x7f09002d;
    /**
     * Mixed-case resource names such as startVideo keep their case in the field name. Renaming the
     * field without renaming the resource breaks the match.
     */
    @StringRes public static final int startVideo = 0x7f09002e;
    /**
     * 0x7f090011 sits between the abc_ block, which ends at 0x7f090010, and no_url at 0x7f090012.
     */
    @StringRes public static final int status_bar_notification_info_overflow = 0x7f090011;
    @StringRes public static final int stopVideo = 0x7f09002f;
    @StringRes public static final int switchCamera = 0x7f090030;
    /**
     * The three tips_not_wifi strings hold consecutive values 0x7f090013, 0x7f090014 and
     * 0x7f090015, the last of the out-of-order group.
     */
    @StringRes public static final int tips_not_wifi = 0x7f090013;
    @StringRes public static final int tips_not_wifi_cancel = 0x7f090014;
    @StringRes public static final int tips_not_wifi_confirm = 0x7f090015;
  }

  /**
   * Style IDs start at 0x7f0b014b rather than at 0x7f0b0000. The seven entries here are
   * consecutive up to 0x7f0b0151, so a new style sorted among them would shift the ones after it.
   */
  public static final class style {
    /**
     * A dot in a style name becomes an underscore in the field name. The style
     * Widget.Design.TextInputLayout is therefore read as R2.style.Widget_Design_TextInputLayout.
     */
    @StyleRes public static final int Widget_Design_TextInputLayout = 0x7f0b014b;
    @StyleRes public static final int imgBtnStyle = 0x7f0b014c;
    /**
     * This is 0x7f0b014d, two above the first style. The jc_ names from here on keep their prefix
     * as written.
     */
    @StyleRes public static final int jc_popup_toast_anim = 0x7f0b014d;
    @StyleRes public static final int jc_style_dialog_progress = 0x7f0b014e;
    @StyleRes public static final int jc_vertical_progressBar = 0x7f0b014f;
    /**
     * time_dialog is 0x7f0b0150, one below the last style entry.
     */
    @StyleRes public static final int time_dialog = 0x7f0b0150;
    @StyleRes public static final int top_category_scroll_view_item_text = 0x7f0b0151;
  }
}
