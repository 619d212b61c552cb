package com.dalrivia.wlb;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * Every field is a static final int with a literal value, so each one is a compile-time constant.
 * That lets code use them in annotation arguments and switch case labels, where a non-constant
 * field would not compile. Two case labels in one switch that resolve to the same value are a
 * compile error. javac copies constant values into each class that reads them. If a value here
 * changes, every class that uses it must be recompiled, or it keeps the old id. The class only
 * holds nested static classes and no instance state.
 */
public final class R2 {
    /**
     * Every drawable id has 0x7f02 in its upper 16 bits. Android resource ids follow the
     * 0xPPTTEEEE layout: PP is the package (0x7f), TT is the resource type (0x02 in this block)
     * and EEEE is the entry index within that type. Fields are listed in name order. Ids rise by
     * one per field until the last position, which is broken by notification_template_icon_bg.
     */
    public static final class drawable {
      /**
       * Worked example: 0x7f02013c splits into package 0x7f, type 0x02 and entry 0x013c, which is
       * 316. Each following field takes the next entry, so img_4 is 317.
       */
      @DrawableRes public static final int img_3=0x7f02013c;
      @DrawableRes public static final int img_4=0x7f02013d;
      @DrawableRes public static final int img_abnormal_two=0x7f02013e;
      @DrawableRes public static final int img_advertisement=0x7f02013f;
      @DrawableRes public static final int img_alreadyuse=0x7f020140;
      @DrawableRes public static final int img_alreadyused=0x7f020141;
      @DrawableRes public static final int img_answer=0x7f020142;
      @DrawableRes public static final int img_ask=0x7f020143;
      @DrawableRes public static final int img_case=0x7f020144;
      @DrawableRes public static final int img_cleaning=0x7f020145;
      @DrawableRes public static final int img_cleaningofhouse=0x7f020146;
      @DrawableRes public static final int img_complaints=0x7f020147;
      @DrawableRes public static final int img_default_head_image=0x7f020148;
      @DrawableRes public static final int img_details_of_payment_bg=0x7f020149;
      @DrawableRes public static final int img_fault=0x7f02014a;
      @DrawableRes public static final int img_fillet=0x7f02014b;
      @DrawableRes public static final int img_fire_control=0x7f02014c;
      @DrawableRes public static final int img_firecontrol=0x7f02014d;
      @DrawableRes public static final int img_head1=0x7f02014e;
      @DrawableRes public static final int img_head2=0x7f02014f;
      @DrawableRes public static final int img_head3=0x7f020150;
      @DrawableRes public static final int img_head4=0x7f020151;
      @DrawableRes public static final int img_head_picture=0x7f020152;
      @DrawableRes public static final int img_logo=0x7f020153;
      @DrawableRes public static final int img_monthcard=0x7f020154;
      @DrawableRes public static final int img_payment=0x7f020155;
      @DrawableRes public static final int img_service=0x7f020156;
      @DrawableRes public static final int img_sofa=0x7f020157;
      @DrawableRes public static final int img_update=0x7f020158;
      @DrawableRes public static final int img_updated=0x7f020159;
      @DrawableRes public static final int img_vip=0x7f02015a;
      @DrawableRes public static final int iocn_three_party_service=0x7f02015b;
      @DrawableRes public static final int item_del_shape=0x7f02015c;
      @DrawableRes public static final int jc_add_volume=0x7f02015d;
      @DrawableRes public static final int jc_back_normal=0x7f02015e;
      @DrawableRes public static final int jc_back_pressed=0x7f02015f;
      @DrawableRes public static final int jc_back_tiny_normal=0x7f020160;
      @DrawableRes public static final int jc_back_tiny_pressed=0x7f020161;
      @DrawableRes public static final int jc_backward_icon=0x7f020162;
      @DrawableRes public static final int jc_bottom_bg=0x7f020163;
      @DrawableRes public static final int jc_bottom_progress=0x7f020164;
      @DrawableRes public static final int jc_bottom_seek_progress=0x7f020165;
      @DrawableRes public static final int jc_bottom_seek_thumb=0x7f020166;
      @DrawableRes public static final int jc_brightness_video=0x7f020167;
      @DrawableRes public static final int jc_click_back_selector=0x7f020168;
      @DrawableRes public static final int jc_click_back_tiny_selector=0x7f020169;
      @DrawableRes public static final int jc_click_error_selector=0x7f02016a;
      @DrawableRes public static final int jc_click_pause_selector=0x7f02016b;
      @DrawableRes public static final int jc_click_play_selector=0x7f02016c;
      @DrawableRes public static final int jc_close_volume=0x7f02016d;
      @DrawableRes public static final int jc_dialog_progress=0x7f02016e;
      @DrawableRes public static final int jc_dialog_progress_bg=0x7f02016f;
      @DrawableRes public static final int jc_enlarge=0x7f020170;
      @DrawableRes public static final int jc_error_normal=0x7f020171;
      @DrawableRes public static final int jc_error_pressed=0x7f020172;
      @DrawableRes public static final int jc_forward_icon=0x7f020173;
      @DrawableRes public static final int jc_loading=0x7f020174;
      @DrawableRes public static final int jc_loading_bg=0x7f020175;
      @DrawableRes public static final int jc_pause_normal=0x7f020176;
      @DrawableRes public static final int jc_pause_pressed=0x7f020177;
      @DrawableRes public static final int jc_play_normal=0x7f020178;
      @DrawableRes public static final int jc_play_pressed=0x7f020179;
      @DrawableRes public static final int jc_seek_thumb_normal=0x7f02017a;
      @DrawableRes public static final int jc_seek_thumb_pressed=0x7f02017b;
      @DrawableRes public static final int jc_shrink=0x7f02017c;
      @DrawableRes public static final int jc_title_bg=0x7f02017d;
      @DrawableRes public static final int jc_volume_icon=0x7f02017e;
      @DrawableRes public static final int jc_volume_progress_bg=0x7f02017f;
      @DrawableRes public static final int list_divider=0x7f020180;
      @DrawableRes public static final int listview_loading_github=0x7f020181;
      @DrawableRes public static final int load_failed=0x7f020182;
      @DrawableRes public static final int load_succeed=0x7f020183;
      @DrawableRes public static final int loading=0x7f020184;
      @DrawableRes public static final int loading_image_amin=0x7f020185;
      @DrawableRes public static final int loding1=0x7f020186;
      @DrawableRes public static final int loding2=0x7f020187;
      @DrawableRes public static final int loding3=0x7f020188;
      @DrawableRes public static final int loding4=0x7f020189;
      @DrawableRes public static final int loding5=0x7f02018a;
      @DrawableRes public static final int loding6=0x7f02018b;
      @DrawableRes public static final int main_splashing=0x7f02018c;
      @DrawableRes public static final int map_img=0x7f02018d;
      @DrawableRes public static final int news_shadow=0x7f02018e;
      @DrawableRes public static final int no_banner=0x7f02018f;
      @DrawableRes public static final int noneimg=0x7f020190;
      /**
       * This id (0x7f0201d4) is larger than xlistview_arrow's (0x7f0201d3), even though it is
       * listed earlier. Order in this class does not give id order. Do not find a neighbouring
       * resource by adding or subtracting one from an id.
       */
      @DrawableRes public static final int notification_template_icon_bg=0x7f0201d4;
      @DrawableRes public static final int oval_bg=0x7f020191;
      @DrawableRes public static final int oval_bg2=0x7f020192;
      @DrawableRes public static final int oval_bg_white=0x7f020193;
      @DrawableRes public static final int oval_bgb=0x7f020194;
      @DrawableRes public static final int oval_bgdialog=0x7f020195;
      @DrawableRes public static final int oval_pre_bg=0x7f020196;
      @DrawableRes public static final int oval_red=0x7f020197;
      @DrawableRes public static final int oval_stroke_grey_bg=0x7f020198;
      @DrawableRes public static final int personal=0x7f020199;
      @DrawableRes public static final int personal_center_bg=0x7f02019a;
      @DrawableRes public static final int property=0x7f02019b;
      @DrawableRes public static final int proprirtor=0x7f02019c;
      @DrawableRes public static final int pull_icon_big=0x7f02019d;
      @DrawableRes public static final int pullup_icon_big=0x7f02019e;
      @DrawableRes public static final int pwd_ishide_sel=0x7f02019f;
      @DrawableRes public static final int radio_buttong_bg=0x7f0201a0;
      @DrawableRes public static final int rb_persontype_left_bg=0x7f0201a1;
      @DrawableRes public static final int rb_persontype_right_bg=0x7f0201a2;
      @DrawableRes public static final int refresh_failed=0x7f0201a3;
      @DrawableRes public static final int refresh_succeed=0x7f0201a4;
      @DrawableRes public static final int refreshing=0x7f0201a5;
      @DrawableRes public static final int renter=0x7f0201a6;
      @DrawableRes public static final int rtc_end=0x7f0201a7;
      @DrawableRes public static final int rtc_unlock=0x7f0201a8;
      @DrawableRes public static final int rtc_video_call=0x7f0201a9;
      @DrawableRes public static final int screen_bg_white=0x7f0201aa;
      @DrawableRes public static final int sel_checkbox=0x7f0201ab;
      @DrawableRes public static final int sel_checkbox2=0x7f0201ac;
      @DrawableRes public static final int sel_checked=0x7f0201ad;
      @DrawableRes public static final int selector_pickerview_btn=0x7f0201ae;
      @DrawableRes public static final int selectradio=0x7f0201af;
      @DrawableRes public static final int selectradio33=0x7f0201b0;
      @DrawableRes public static final int selectradio40=0x7f0201b1;
      @DrawableRes public static final int selectradio_amhous=0x7f0201b2;
      @DrawableRes public static final int semicircle=0x7f0201b3;
      @DrawableRes public static final int shadow=0x7f0201b4;
      @DrawableRes public static final int shape_gradient=0x7f0201b5;
      @DrawableRes public static final int shape_gradient_cir=0x7f0201b6;
      @DrawableRes public static final int shape_gradient_grey_cir=0x7f0201b7;
      @DrawableRes public static final int shape_gradient_maincir=0x7f0201b8;
      @DrawableRes public static final int shape_leftcir_white=0x7f0201b9;
      @DrawableRes public static final int shape_leftcir_yellow=0x7f0201ba;
      @DrawableRes public static final int shape_my_addressbg=0x7f0201bb;
      @DrawableRes public static final int shape_my_bg=0x7f0201bc;
      @DrawableRes public static final int shape_my_corner=0x7f0201bd;
      @DrawableRes public static final int shape_rightcir_white=0x7f0201be;
      @DrawableRes public static final int shape_rightcir_yellow=0x7f0201bf;
      @DrawableRes public static final int shape_shadow_left=0x7f0201c0;
      @DrawableRes public static final int shape_shadow_right=0x7f0201c1;
      @DrawableRes public static final int shopping=0x7f0201c2;
      @DrawableRes public static final int stroke_grey=0x7f0201c3;
      @DrawableRes public static final int stroke_yellow=0x7f0201c4;
      @DrawableRes public static final int switchover_cell_bg=0x7f0201c5;
      @DrawableRes public static final int theme_menu_btn_quit_fg_normal0=0x7f0201c6;
      @DrawableRes public static final int theme_toolbar_btn_back_fg_normal0=0x7f0201c7;
      @DrawableRes public static final int theme_toolbar_btn_forward_fg_normal0=0x7f0201c8;
      @DrawableRes public static final int theme_toolbar_btn_home_fg_normal2=0x7f0201c9;
      @DrawableRes public static final int theme_toolbar_btn_menu_fg_normal=0x7f0201ca;
      @DrawableRes public static final int third_ba=0x7f0201cb;
      @DrawableRes public static final int third_gv1=0x7f0201cc;
      @DrawableRes public static final int third_gv2=0x7f0201cd;
      @DrawableRes public static final int third_gv3=0x7f0201ce;
      @DrawableRes public static final int third_gv4=0x7f0201cf;
      @DrawableRes public static final int third_lv=0x7f0201d0;
      @DrawableRes public static final int titlebar_bg_nor=0x7f0201d1;
      @DrawableRes public static final int white_radius=0x7f0201d2;
      @DrawableRes public static final int xlistview_arrow=0x7f0201d3;
    }
    /**
     * Dimen ids use type byte 0x0a, so they cannot equal any drawable id above, which uses 0x02.
     * Here name order and id order disagree throughout. For example, 0x7f0a0000 belongs to
     * abc_alert_dialog_button_bar_height in the middle of the list, and the block ends at
     * 0x7f0a0071. Sorting or searching these fields by value will not follow their names.
     */
    public static final class dimen {
      /**
       * The value is an id, not a size. The length is looked up at runtime through Resources, for
       * example with getDimensionPixelSize, and converted for the current screen density. Using
       * the int itself as pixels would give a meaningless number.
       */
      @DimenRes public static final int abc_action_bar_content_inset_material=0x7f0a000b;
      @DimenRes public static final int abc_action_bar_default_height_material=0x7f0a0001;
      @DimenRes public static final int abc_action_bar_default_padding_end_material=0x7f0a000c;
      @DimenRes public static final int abc_action_bar_default_padding_start_material=0x7f0a000d;
      @DimenRes public static final int abc_action_bar_icon_vertical_padding_material=0x7f0a0018;
      @DimenRes public static final int abc_action_bar_overflow_padding_end_material=0x7f0a0019;
      @DimenRes public static final int abc_action_bar_overflow_padding_start_material=0x7f0a001a;
      @DimenRes public static final int abc_action_bar_progress_bar_size=0x7f0a0002;
      @DimenRes public static final int abc_action_bar_stacked_max_height=0x7f0a001b;
      @DimenRes public static final int abc_action_bar_stacked_tab_max_width=0x7f0a001c;
      @DimenRes public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f0a001d;
      @DimenRes public static final int abc_action_bar_subtitle_top_margin_material=0x7f0a001e;
      @DimenRes public static final int abc_action_button_min_height_material=0x7f0a001f;
      @DimenRes public static final int abc_action_button_min_width_material=0x7f0a0020;
      @DimenRes public static final int abc_action_button_min_width_overflow_material=0x7f0a0021;
      /**
       * This is the lowest dimen id, 0x7f0a0000, so entry index 0 of type 0x0a. Its position in
       * the middle of the list is another example of name order and id order disagreeing.
       */
      @DimenRes public static final int abc_alert_dialog_button_bar_height=0x7f0a0000;
      @DimenRes public static final int abc_button_inset_horizontal_material=0x7f0a0022;
      @DimenRes public static final int abc_button_inset_vertical_material=0x7f0a0023;
      @DimenRes public static final int abc_button_padding_horizontal_material=0x7f0a0024;
      @DimenRes public static final int abc_button_padding_vertical_material=0x7f0a0025;
      @DimenRes public static final int abc_config_prefDialogWidth=0x7f0a0005;
      @DimenRes public static final int abc_control_corner_material=0x7f0a0026;
      @DimenRes public static final int abc_control_inset_material=0x7f0a0027;
      @DimenRes public static final int abc_control_padding_material=0x7f0a0028;
      @DimenRes public static final int abc_dialog_list_padding_vertical_material=0x7f0a0029;
      @DimenRes public static final int abc_dialog_min_width_major=0x7f0a002a;
      @DimenRes public static final int abc_dialog_min_width_minor=0x7f0a002b;
      @DimenRes public static final int abc_dialog_padding_material=0x7f0a002c;
      @DimenRes public static final int abc_dialog_padding_top_material=0x7f0a002d;
      @DimenRes public static final int abc_disabled_alpha_material_dark=0x7f0a002e;
      @DimenRes public static final int abc_disabled_alpha_material_light=0x7f0a002f;
      @DimenRes public static final int abc_dropdownitem_icon_width=0x7f0a0030;
      @DimenRes public static final int abc_dropdownitem_text_padding_left=0x7f0a0031;
      @DimenRes public static final int abc_dropdownitem_text_padding_right=0x7f0a0032;
      @DimenRes public static final int abc_edit_text_inset_bottom_material=0x7f0a0033;
      @DimenRes public static final int abc_edit_text_inset_horizontal_material=0x7f0a0034;
      @DimenRes public static final int abc_edit_text_inset_top_material=0x7f0a0035;
      @DimenRes public static final int abc_floating_window_z=0x7f0a0036;
      @DimenRes public static final int abc_list_item_padding_horizontal_material=0x7f0a0037;
      @DimenRes public static final int abc_panel_menu_list_width=0x7f0a0038;
      @DimenRes public static final int abc_search_view_preferred_width=0x7f0a0039;
      @DimenRes public static final int abc_search_view_text_min_width=0x7f0a0006;
      @DimenRes public static final int abc_switch_padding=0x7f0a0015;
      @DimenRes public static final int abc_text_size_body_1_material=0x7f0a003a;
      @DimenRes public static final int abc_text_size_body_2_material=0x7f0a003b;
      @DimenRes public static final int abc_text_size_button_material=0x7f0a003c;
      @DimenRes public static final int abc_text_size_caption_material=0x7f0a003d;
      @DimenRes public static final int abc_text_size_display_1_material=0x7f0a003e;
      @DimenRes public static final int abc_text_size_display_2_material=0x7f0a003f;
      @DimenRes public static final int abc_text_size_display_3_material=0x7f0a0040;
      @DimenRes public static final int abc_text_size_display_4_material=0x7f0a0041;
      @DimenRes public static final int abc_text_size_headline_material=0x7f0a0042;
      @DimenRes public static final int abc_text_size_large_material=0x7f0a0043;
      @DimenRes public static final int abc_text_size_medium_material=0x7f0a0044;
      @DimenRes public static final int abc_text_size_menu_material=0x7f0a0045;
      @DimenRes public static final int abc_text_size_small_material=0x7f0a0046;
      @DimenRes public static final int abc_text_size_subhead_material=0x7f0a0047;
      @DimenRes public static final int abc_text_size_subtitle_material_toolbar=0x7f0a0003;
      @DimenRes public static final int abc_text_size_title_material=0x7f0a0048;
      @DimenRes public static final int abc_text_size_title_material_toolbar=0x7f0a0004;
      /**
       * Paired names do not get paired ids. This field is 0x7f0a0017, while
       * activity_vertical_margin is 0x7f0a0049. Code must look up each one by its own field.
       */
      @DimenRes public static final int activity_horizontal_margin=0x7f0a0017;
      @DimenRes public static final int activity_vertical_margin=0x7f0a0049;
      @DimenRes public static final int ad_height=0x7f0a004a;
      @DimenRes public static final int default_margin=0x7f0a004b;
      @DimenRes public static final int default_padding=0x7f0a004c;
      @DimenRes public static final int design_appbar_elevation=0x7f0a004d;
      @DimenRes public static final int design_fab_border_width=0x7f0a004e;
      @DimenRes public static final int design_fab_content_size=0x7f0a004f;
      @DimenRes public static final int design_fab_elevation=0x7f0a0050;
      @DimenRes public static final int design_fab_size_mini=0x7f0a0051;
      @DimenRes public static final int design_fab_size_normal=0x7f0a0052;
      @DimenRes public static final int design_fab_translation_z_pressed=0x7f0a0053;
      @DimenRes public static final int design_navigation_elevation=0x7f0a0054;
      @DimenRes public static final int design_navigation_icon_padding=0x7f0a0055;
      @DimenRes public static final int design_navigation_icon_size=0x7f0a0056;
      @DimenRes public static final int design_navigation_max_width=0x7f0a0057;
      @DimenRes public static final int design_navigation_padding_bottom=0x7f0a0058;
      @DimenRes public static final int design_navigation_padding_top_default=0x7f0a0016;
      @DimenRes public static final int design_navigation_separator_vertical_padding=0x7f0a0059;
      @DimenRes public static final int design_snackbar_action_inline_max_width=0x7f0a000e;
      @DimenRes public static final int design_snackbar_background_corner_radius=0x7f0a000f;
      @DimenRes public static final int design_snackbar_elevation=0x7f0a005a;
      @DimenRes public static final int design_snackbar_extra_spacing_horizontal=0x7f0a0010;
      @DimenRes public static final int design_snackbar_max_width=0x7f0a0011;
      @DimenRes public static final int design_snackbar_min_width=0x7f0a0012;
      @DimenRes public static final int design_snackbar_padding_horizontal=0x7f0a005b;
      @DimenRes public static final int design_snackbar_padding_vertical=0x7f0a005c;
      @DimenRes public static final int design_snackbar_padding_vertical_2lines=0x7f0a0013;
      @DimenRes public static final int design_snackbar_text_size=0x7f0a005d;
      @DimenRes public static final int design_tab_max_width=0x7f0a005e;
      @DimenRes public static final int design_tab_min_width=0x7f0a0014;
      /**
       * The four dialog_fixed_* ids happen to be contiguous (0x7f0a0007 to 0x7f0a000a). Because
       * ids elsewhere are not in name order, nothing here promises they stay in that range.
       */
      @DimenRes public static final int dialog_fixed_height_major=0x7f0a0007;
      @DimenRes public static final int dialog_fixed_height_minor=0x7f0a0008;
      @DimenRes public static final int dialog_fixed_width_major=0x7f0a0009;
      @DimenRes public static final int dialog_fixed_width_minor=0x7f0a000a;
      @DimenRes public static final int disabled_alpha_material_dark=0x7f0a005f;
      @DimenRes public static final int disabled_alpha_material_light=0x7f0a0060;
      @DimenRes public static final int highlight_alpha_material_colored=0x7f0a0061;
      @DimenRes public static final int highlight_alpha_material_dark=0x7f0a0062;
      @DimenRes public static final int highlight_alpha_material_light=0x7f0a0063;
      @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f0a0064;
      /**
       * The two jc_start_button_w_h_* entries are separate ids, 0x7f0a0065 and 0x7f0a0066. Each
       * resolves to its own value at runtime, and the shown code does not tie them together.
       */
      @DimenRes public static final int jc_start_button_w_h_fullscreen=0x7f0a0065;
      @DimenRes public static final int jc_start_button_w_h_normal=0x7f0a0066;
      @DimenRes public static final int main_icon_size=0x7f0a0067;
      @DimenRes public static final int main_margin_bottom=0x7f0a0068;
      @DimenRes public static final int notification_large_icon_height=0x7f0a0069;
      @DimenRes public static final int notification_large_icon_width=0x7f0a006a;
      @DimenRes public static final int notification_subtext_size=0x7f0a006b;
      @DimenRes public static final int pickerview_textsize=0x7f0a006c;
      @DimenRes public static final int pickerview_topbar_btn_textsize=0x7f0a006d;
      @DimenRes public static final int pickerview_topbar_height=0x7f0a006e;
      @DimenRes public static final int pickerview_topbar_paddingleft=0x7f0a006f;
      @DimenRes public static final int pickerview_topbar_paddingright=0x7f0a0070;
      @DimenRes public static final int pickerview_topbar_title_textsize=0x7f0a0071;
    }
}
