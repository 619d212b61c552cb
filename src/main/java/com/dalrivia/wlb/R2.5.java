package com.dalrivia.wlb;

import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as public static final int constants. Because each is a compile-time
 * constant, Java inlines the number into every class that reads it. A changed value only reaches
 * callers after they are recompiled too. The same constancy lets these fields appear as annotation
 * arguments and switch case labels, where a value read at run time cannot.
 */
public final class R2 {
    /**
     * The lowercase nested name mirrors the resource type, so callers write R2.drawable.name.
     * Every value here has the form 0xPPTTEEEE: PP is the package byte (0x7f), TT the type byte
     * (0x02 for this table), and EEEE the entry index within that type. A value copied from
     * another nested type or another package would point at a different resource, or at none.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f02001c;
        /**
         * Entries advance by exactly one per name, 0x1c then 0x1d, and names run in ascending
         * character order. Inserting a name by hand without renumbering everything after it would
         * leave two names on one index, or an index that the resource table assigns to something
         * else.
         */
        @DrawableRes
public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001d;
        @DrawableRes
public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02001e;
        @DrawableRes
public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001f;
        @DrawableRes
public static final int abc_ic_search_api_mtrl_alpha=0x7f020020;
        @DrawableRes
public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f020021;
        @DrawableRes
public static final int abc_item_background_holo_dark=0x7f020022;
        @DrawableRes
public static final int abc_item_background_holo_light=0x7f020023;
        @DrawableRes
public static final int abc_list_divider_mtrl_alpha=0x7f020024;
        @DrawableRes
public static final int abc_list_focused_holo=0x7f020025;
        @DrawableRes
public static final int abc_list_longpressed_holo=0x7f020026;
        @DrawableRes
public static final int abc_list_pressed_holo_dark=0x7f020027;
        @DrawableRes
public static final int abc_list_pressed_holo_light=0x7f020028;
        @DrawableRes
public static final int abc_list_selector_background_transition_holo_dark=0x7f020029;
        @DrawableRes
public static final int abc_list_selector_background_transition_holo_light=0x7f02002a;
        @DrawableRes
public static final int abc_list_selector_disabled_holo_dark=0x7f02002b;
        @DrawableRes
public static final int abc_list_selector_disabled_holo_light=0x7f02002c;
        @DrawableRes
public static final int abc_list_selector_holo_dark=0x7f02002d;
        @DrawableRes
public static final int abc_list_selector_holo_light=0x7f02002e;
        @DrawableRes
public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f02002f;
        @DrawableRes
public static final int abc_popup_background_mtrl_mult=0x7f020030;
        @DrawableRes
public static final int abc_ratingbar_full_material=0x7f020031;
        @DrawableRes
public static final int abc_spinner_mtrl_am_alpha=0x7f020032;
        @DrawableRes
public static final int abc_spinner_textfield_background_material=0x7f020033;
        @DrawableRes
public static final int abc_switch_thumb_material=0x7f020034;
        @DrawableRes
public static final int abc_switch_track_mtrl_alpha=0x7f020035;
        @DrawableRes
public static final int abc_tab_indicator_material=0x7f020036;
        @DrawableRes
public static final int abc_tab_indicator_mtrl_alpha=0x7f020037;
        @DrawableRes
public static final int abc_text_cursor_material=0x7f020038;
        @DrawableRes
public static final int abc_textfield_activated_mtrl_alpha=0x7f020039;
        @DrawableRes
public static final int abc_textfield_default_mtrl_alpha=0x7f02003a;
        @DrawableRes
public static final int abc_textfield_search_activated_mtrl_alpha=0x7f02003b;
        @DrawableRes
public static final int abc_textfield_search_default_mtrl_alpha=0x7f02003c;
        @DrawableRes
public static final int abc_textfield_search_material=0x7f02003d;
        /**
         * Prefixes do not form separate ranges. acom_btn takes 0x3e, the index right after
         * abc_textfield_search_material at 0x3d, because all names share one sorted sequence
         * inside type 0x02.
         */
        @DrawableRes
public static final int acom_btn=0x7f02003e;
        @DrawableRes
public static final int add=0x7f02003f;
        @DrawableRes
public static final int add_house=0x7f020040;
        @DrawableRes
public static final int advertisement=0x7f020041;
        @DrawableRes
public static final int amcon_item_bg=0x7f020042;
        @DrawableRes
public static final int amhous_item_bg=0x7f020043;
        @DrawableRes
public static final int arrow_left=0x7f020044;
        @DrawableRes
public static final int arrow_right=0x7f020045;

        /**
         * Blank lines between letter groups are layout only. bg at 0x46 directly follows
         * arrow_right at 0x45, with no gap in the numbering.
         */
        @DrawableRes
public static final int bg=0x7f020046;
        @DrawableRes
public static final int bg_card=0x7f020047;
        @DrawableRes
public static final int bg_tag1=0x7f020048;
        @DrawableRes
public static final int bg_tag2=0x7f020049;
        @DrawableRes
public static final int bg_tag3=0x7f02004a;
        @DrawableRes
public static final int bg_tag4=0x7f02004b;
        @DrawableRes
public static final int bg_tag5=0x7f02004c;
        @DrawableRes
public static final int bg_tag_red=0x7f02004d;
        @DrawableRes
public static final int black_background=0x7f02004e;
        @DrawableRes
public static final int border_bg=0x7f02004f;
        @DrawableRes
public static final int border_tran50_bg=0x7f020050;
        @DrawableRes
public static final int border_tran50_white_bg=0x7f020051;
        @DrawableRes
public static final int border_tran_bg=0x7f020052;
        @DrawableRes
public static final int border_white_bg=0x7f020053;
        @DrawableRes
public static final int border_yellow_bg=0x7f020054;
        @DrawableRes
public static final int border_yellow_bottom_bg=0x7f020055;
        /**
         * bth_seletc sorts by its exact characters, after border_yellow_bottom_bg and before
         * btn_add_a_photo, since "bth" precedes "btn". Renaming it changes where it falls and
         * shifts the index of every later name.
         */
        @DrawableRes
public static final int bth_seletc=0x7f020056;
        @DrawableRes
public static final int btn_add_a_photo=0x7f020057;
        @DrawableRes
public static final int btn_add_to=0x7f020058;
        @DrawableRes
public static final int btn_agree=0x7f020059;
        @DrawableRes
public static final int btn_agree_pre=0x7f02005a;
        @DrawableRes
public static final int btn_await_my=0x7f02005b;
        @DrawableRes
public static final int btn_back=0x7f02005c;
        @DrawableRes
public static final int btn_bg=0x7f02005d;
        @DrawableRes
public static final int btn_big_close=0x7f02005e;
        @DrawableRes
public static final int btn_black_open=0x7f02005f;
        @DrawableRes
public static final int btn_close=0x7f020060;
        @DrawableRes
public static final int btn_community_service=0x7f020061;
        @DrawableRes
public static final int btn_complain_my=0x7f020062;
        @DrawableRes
public static final int btn_delete=0x7f020063;
        /**
         * A name that extends another by a suffix sorts directly after it. btn_delete is 0x63 and
         * btn_delete1 is 0x64.
         */
        @DrawableRes
public static final int btn_delete1=0x7f020064;
        @DrawableRes
public static final int btn_down=0x7f020065;
        @DrawableRes
public static final int btn_enter=0x7f020066;
        @DrawableRes
public static final int btn_enter_hui=0x7f020067;
        @DrawableRes
public static final int btn_grey_bg=0x7f020068;
        @DrawableRes
public static final int btn_home_page=0x7f020069;
        @DrawableRes
public static final int btn_home_page_pre=0x7f02006a;
        @DrawableRes
public static final int btn_information=0x7f02006b;
        @DrawableRes
public static final int btn_keyboard=0x7f02006c;
        @DrawableRes
public static final int btn_mine=0x7f02006d;
        @DrawableRes
public static final int btn_mine_pre=0x7f02006e;
        @DrawableRes
public static final int btn_open=0x7f02006f;
        @DrawableRes
public static final int btn_other=0x7f020070;
        @DrawableRes
public static final int btn_owner=0x7f020071;
        @DrawableRes
public static final int btn_owner_pre=0x7f020072;
        @DrawableRes
public static final int btn_photo_pic=0x7f020073;
        @DrawableRes
public static final int btn_property_payment=0x7f020074;
        @DrawableRes
public static final int btn_red_delete=0x7f020075;
        @DrawableRes
public static final int btn_relative=0x7f020076;
        @DrawableRes
public static final int btn_relative_pre=0x7f020077;
        @DrawableRes
public static final int btn_repair_my=0x7f020078;
        @DrawableRes
public static final int btn_report=0x7f020079;
        @DrawableRes
public static final int btn_retract=0x7f02007a;
        @DrawableRes
public static final int btn_rightclose=0x7f02007b;
        @DrawableRes
public static final int btn_search=0x7f02007c;
        @DrawableRes
public static final int btn_select=0x7f02007d;
        @DrawableRes
public static final int btn_select_pre=0x7f02007e;
        @DrawableRes
public static final int btn_selected_pre=0x7f02007f;
        @DrawableRes
public static final int btn_serve=0x7f020080;
        @DrawableRes
public static final int btn_service=0x7f020081;
        @DrawableRes
public static final int btn_service_pre=0x7f020082;
        @DrawableRes
public static final int btn_shopping_mall=0x7f020083;
        @DrawableRes
public static final int btn_shopping_mall_pre=0x7f020084;
        @DrawableRes
public static final int btn_shutdown=0x7f020085;
        @DrawableRes
public static final int btn_small_add_to=0x7f020086;
        @DrawableRes
public static final int btn_spread=0x7f020087;
        @DrawableRes
public static final int btn_stop=0x7f020088;
        @DrawableRes
public static final int btn_switch=0x7f020089;
        @DrawableRes
public static final int btn_switch_pre=0x7f02008a;
        @DrawableRes
public static final int btn_tenant=0x7f02008b;
        @DrawableRes
public static final int btn_tenant_pre=0x7f02008c;
        @DrawableRes
public static final int btn_to_delete=0x7f02008d;
        @DrawableRes
public static final int btn_up=0x7f02008e;
        @DrawableRes
public static final int btn_up_down=0x7f02008f;
        @DrawableRes
public static final int btn_upload=0x7f020090;
        @DrawableRes
public static final int btn_wu=0x7f020091;
        @DrawableRes
public static final int btn_wu_pre=0x7f020092;

        @DrawableRes
public static final int center_press=0x7f020093;
        @DrawableRes
public static final int channel_leftblock=0x7f020094;
        @DrawableRes
public static final int channel_rightblock=0x7f020095;
        @DrawableRes
public static final int check_off=0x7f020096;
        @DrawableRes
public static final int check_on=0x7f020097;
        @DrawableRes
public static final int checkboxstyle=0x7f020098;
        @DrawableRes
public static final int circle_dark=0x7f020099;
        @DrawableRes
public static final int circle_main=0x7f02009a;
        @DrawableRes
public static final int circle_stroke_main=0x7f02009b;
        @DrawableRes
public static final int circle_white=0x7f02009c;
        @DrawableRes
public static final int circles_red_new=0x7f02009d;
        @DrawableRes
public static final int color_progressbar=0x7f02009e;
        @DrawableRes
public static final int communnity=0x7f02009f;
        @DrawableRes
public static final int defoult=0x7f0200a0;
        @DrawableRes
public static final int design_fab_background=0x7f0200a1;
        @DrawableRes
public static final int design_snackbar_background=0x7f0200a2;
        @DrawableRes
public static final int diandian_no=0x7f0200a3;
        @DrawableRes
public static final int diandian_yes=0x7f0200a4;

        @DrawableRes
public static final int edit_delete=0x7f0200a5;
        @DrawableRes
public static final int faile=0x7f0200a6;
        @DrawableRes
public static final int family=0x7f0200a7;
        @DrawableRes
public static final int floor_false=0x7f0200a8;
        @DrawableRes
public static final int floor_true=0x7f0200a9;
        @DrawableRes
public static final int font_grey3and9=0x7f0200aa;
        @DrawableRes
public static final int fontcolor_person_type=0x7f0200ab;
        @DrawableRes
public static final int fontcolor_sel=0x7f0200ac;
        @DrawableRes
public static final int fontcolor_sel_amhous=0x7f0200ad;

        @DrawableRes
public static final int github_loading_outer=0x7f0200ae;
        @DrawableRes
public static final int gray_radius=0x7f0200af;

        @DrawableRes
public static final int home=0x7f0200b0;

        /**
         * ic_preference_first_normal at 0xb1 comes before ico_image at 0xb2, which comes before
         * icon_119 at 0xb5. "ic_" precedes "ico" because underscore (0x5F) sorts below letters,
         * and "ico_" precedes "icon" for the same reason.
         */
        @DrawableRes
public static final int ic_preference_first_normal=0x7f0200b1;
        @DrawableRes
public static final int ico_image=0x7f0200b2;
        @DrawableRes
public static final int ico_image2=0x7f0200b3;
        @DrawableRes
public static final int ico_image3=0x7f0200b4;
        @DrawableRes
public static final int icon_119=0x7f0200b5;
        /**
         * The double underscore places icon__repair_my at 0xb6, after icon_119 and before
         * icon_access_control. In character order, digits sort below underscore, and underscore
         * sorts below lowercase letters.
         */
        @DrawableRes
public static final int icon__repair_my=0x7f0200b6;
        @DrawableRes
public static final int icon_access_control=0x7f0200b7;
        @DrawableRes
public static final int icon_account=0x7f0200b8;
        @DrawableRes
public static final int icon_activity=0x7f0200b9;
        @DrawableRes
public static final int icon_album=0x7f0200ba;
        @DrawableRes
public static final int icon_alipay=0x7f0200bb;
        @DrawableRes
public static final int icon_appliancerepair=0x7f0200bc;
        @DrawableRes
public static final int icon_attention=0x7f0200bd;
        @DrawableRes
public static final int icon_await=0x7f0200be;
        @DrawableRes
public static final int icon_await_my=0x7f0200bf;
        @DrawableRes
public static final int icon_bathroom=0x7f0200c0;
        @DrawableRes
public static final int icon_black_telephone=0x7f0200c1;
        @DrawableRes
public static final int icon_browse=0x7f0200c2;

        @DrawableRes
public static final int icon_clean=0x7f0200c3;
        @DrawableRes
public static final int icon_cleaning=0x7f0200c4;
        @DrawableRes
public static final int icon_commment=0x7f0200c5;
        @DrawableRes
public static final int icon_common_problem=0x7f0200c6;
        @DrawableRes
public static final int icon_community_activities=0x7f0200c7;
        @DrawableRes
public static final int icon_community_bulletin=0x7f0200c8;
        @DrawableRes
public static final int icon_community_repair=0x7f0200c9;
        @DrawableRes
public static final int icon_community_service=0x7f0200ca;
        @DrawableRes
public static final int icon_complain=0x7f0200cb;
        @DrawableRes
public static final int icon_complain_my=0x7f0200cc;
        @DrawableRes
public static final int icon_conceal=0x7f0200cd;
        @DrawableRes
public static final int icon_consult=0x7f0200ce;
        @DrawableRes
public static final int icon_cooperation_business=0x7f0200cf;
        @DrawableRes
public static final int icon_cosmetology=0x7f0200d0;
        @DrawableRes
public static final int icon_coupon1=0x7f0200d1;
        @DrawableRes
public static final int icon_coupon2=0x7f0200d2;
        @DrawableRes
public static final int icon_current=0x7f0200d3;

        @DrawableRes
public static final int icon_door=0x7f0200d4;

        @DrawableRes
public static final int icon_electron=0x7f0200d5;
        @DrawableRes
public static final int icon_elevator=0x7f0200d6;

        @DrawableRes
public static final int icon_fitment=0x7f0200d7;
        @DrawableRes
public static final int icon_flat_share=0x7f0200d8;

        @DrawableRes
public static final int icon_gif=0x7f0200d9;
        @DrawableRes
public static final int icon_graystar=0x7f0200da;
        @DrawableRes
public static final int icon_guard=0x7f0200db;

        @DrawableRes
public static final int icon_halfstar=0x7f0200dc;
        @DrawableRes
public static final int icon_home_appliance_cleaning=0x7f0200dd;
        @DrawableRes
public static final int icon_home_appliance_repair=0x7f0200de;
        @DrawableRes
public static final int icon_home_page_location=0x7f0200df;
        @DrawableRes
public static final int icon_home_page_news=0x7f0200e0;
        @DrawableRes
public static final int icon_household=0x7f0200e1;
        @DrawableRes
public static final int icon_houseinspection=0x7f0200e2;
        @DrawableRes
public static final int icon_housekeeper=0x7f0200e3;
        @DrawableRes
public static final int icon_housekeeping=0x7f0200e4;
        @DrawableRes
public static final int icon_housing=0x7f0200e5;
        @DrawableRes
public static final int icon_hydropower=0x7f0200e6;

        @DrawableRes
public static final int icon_idcard=0x7f0200e7;
        @DrawableRes
public static final int icon_inform=0x7f0200e8;
        @DrawableRes
public static final int icon_information=0x7f0200e9;
        @DrawableRes
public static final int icon_intelligent_access=0x7f0200ea;
        @DrawableRes
public static final int icon_intelligent_family=0x7f0200eb;
        @DrawableRes
public static final int icon_intelligent_road_gate=0x7f0200ec;

        @DrawableRes
public static final int icon_key_temporary=0x7f0200ed;
        @DrawableRes
public static final int icon_key_temporary_one=0x7f0200ee;
        @DrawableRes
public static final int icon_kindergarten=0x7f0200ef;
        @DrawableRes
public static final int icon_kitchen=0x7f0200f0;

        @DrawableRes
public static final int icon_label=0x7f0200f1;
        @DrawableRes
public static final int icon_label2=0x7f0200f2;
        @DrawableRes
public static final int icon_label3=0x7f0200f3;
        @DrawableRes
public static final int icon_latest_news=0x7f0200f4;
        @DrawableRes
public static final int icon_launch_inspection=0x7f0200f5;
        @DrawableRes
public static final int icon_lighting=0x7f0200f6;
        @DrawableRes
public static final int icon_location=0x7f0200f7;
        @DrawableRes
public static final int icon_logistics=0x7f0200f8;
        @DrawableRes
public static final int icon_logo=0x7f0200f9;

        @DrawableRes
public static final int icon_map=0x7f0200fa;
        @DrawableRes
public static final int icon_map_small=0x7f0200fb;
        @DrawableRes
public static final int icon_message_notification=0x7f0200fc;
        @DrawableRes
public static final int icon_metope=0x7f0200fd;
        @DrawableRes
public static final int icon_move=0x7f0200fe;
        @DrawableRes
public static final int icon_moving_services=0x7f0200ff;
        @DrawableRes
public static final int icon_my_bag=0x7f020100;
        @DrawableRes
public static final int icon_my_comments=0x7f020101;
        @DrawableRes
public static final int icon_my_evaluation=0x7f020102;
        @DrawableRes
public static final int icon_my_household=0x7f020103;
        @DrawableRes
public static final int icon_my_position=0x7f020104;
        @DrawableRes
public static final int icon_my_property=0x7f020105;
        /**
         * icon_my_property (0x105) and icon_myproperty (0x106) are distinct resources with
         * distinct IDs. Passing one for the other compiles without complaint, so only the exact
         * name identifies the intended image.
         */
        @DrawableRes
public static final int icon_myproperty=0x7f020106;

        @DrawableRes
public static final int icon_name=0x7f020107;
        @DrawableRes
public static final int icon_nanny=0x7f020108;
        @DrawableRes
public static final int icon_no_order=0x7f020109;
        @DrawableRes
public static final int icon_no_record=0x7f02010a;
        @DrawableRes
public static final int icon_not_open=0x7f02010b;
        @DrawableRes
public static final int icon_not_used_coupon=0x7f02010c;
        @DrawableRes
public static final int icon_notice=0x7f02010d;

        @DrawableRes
public static final int icon_one_button_publishing=0x7f02010e;
        @DrawableRes
public static final int icon_other=0x7f02010f;

        @DrawableRes
public static final int icon_password=0x7f020110;
        @DrawableRes
public static final int icon_pay=0x7f020111;
        @DrawableRes
public static final int icon_phone=0x7f020112;
        @DrawableRes
public static final int icon_photo=0x7f020113;
        @DrawableRes
public static final int icon_piping=0x7f020114;
        @DrawableRes
public static final int icon_place=0x7f020115;
        @DrawableRes
public static final int icon_plot_map=0x7f020116;
        @DrawableRes
public static final int icon_property_handbook=0x7f020117;
        @DrawableRes
public static final int icon_property_notice=0x7f020118;
        @DrawableRes
public static final int icon_property_payment=0x7f020119;
        @DrawableRes
public static final int icon_property_team=0x7f02011a;

        @DrawableRes
public static final int icon_public=0x7f02011b;
        @DrawableRes
public static final int icon_publish=0x7f02011c;

        @DrawableRes
public static final int icon_read=0x7f02011d;
        @DrawableRes
public static final int icon_recommend_housekeeping=0x7f02011e;
        @DrawableRes
public static final int icon_recommend_renovation=0x7f02011f;
        @DrawableRes
public static final int icon_recommend_restaurant=0x7f020120;
        @DrawableRes
public static final int icon_recommend_shop=0x7f020121;
        @DrawableRes
public static final int icon_repair=0x7f020122;

        @DrawableRes
public static final int icon_schedule=0x7f020123;
        @DrawableRes
public static final int icon_second_handhouse=0x7f020124;
        @DrawableRes
public static final int icon_self_service_sale=0x7f020125;
        @DrawableRes
public static final int icon_serve=0x7f020126;
        @DrawableRes
public static final int icon_service_center=0x7f020127;
        @DrawableRes
public static final int icon_service_order=0x7f020128;
        @DrawableRes
public static final int icon_set_up=0x7f020129;
        @DrawableRes
public static final int icon_show=0x7f02012a;
        @DrawableRes
public static final int icon_smart_gate=0x7f02012b;
        @DrawableRes
public static final int icon_smart_home=0x7f02012c;
        @DrawableRes
public static final int icon_spot=0x7f02012d;
        @DrawableRes
public static final int icon_state=0x7f02012e;
        @DrawableRes
public static final int icon_store_ping=0x7f02012f;

        @DrawableRes
public static final int icon_team=0x7f020130;
        @DrawableRes
public static final int icon_the_entire_rent=0x7f020131;
        @DrawableRes
public static final int icon_third_party_service=0x7f020132;
        @DrawableRes
public static final int icon_time=0x7f020133;

        @DrawableRes
public static final int icon_title2=0x7f020134;
        @DrawableRes
public static final int icon_vase=0x7f020135;
        @DrawableRes
public static final int icon_vending=0x7f020136;

        @DrawableRes
public static final int icon_warn=0x7f020137;
        @DrawableRes
public static final int icon_wechat=0x7f020138;

        @DrawableRes
public static final int icon_yellowstar=0x7f020139;
        /**
         * img_1 and img_2 compare by their final digit only, giving 0x13a and 0x13b. A name like
         * img_10 would sort between them, not after img_2.
         */
        @DrawableRes
public static final int img_1=0x7f02013a;
        /**
         * This is the highest index in the table. The range from 0x01c (28) to 0x13b (315) holds
         * 315 - 28 + 1 = 288 consecutive entries, one per constant in this class.
         */
        @DrawableRes
public static final int img_2=0x7f02013b;

    }
}
