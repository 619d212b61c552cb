package com.dalrivia.wlb;

import android.support.annotation.IdRes;

/**
 * A holder for view id constants. Every field is static final int with a literal initializer,
 * which makes it a compile-time constant. That is what lets these names serve as switch case
 * labels and annotation arguments. It also means javac copies the number into each class that
 * reads it, so a changed value reaches only classes recompiled against this file.
 */
public final class R2 {

  /**
   * Each value follows the 32-bit Android resource id layout: the top byte is the package, the
   * next byte the type, and the low 16 bits the entry. Every value here shares the upper half
   * 0x7f10, so only the low 16 bits tell two ids apart; for example, btnCancel 0x7f100263 is entry
   * 0x0263. Because the top byte is 0x7f, the sign bit stays clear and every value is a positive
   * int. No two fields may share a value if both are used as case labels in one switch, since
   * javac rejects duplicate labels.
   */
  public static final class id {
    @IdRes
    public static final int btnCancel=0x7f100263;
    /**
     * Fields are sorted by name, not by value: btnCancel 0x7f100263 comes before btnExit1
     * 0x7f100152. Neighbouring names say nothing about neighbouring values, so don't loop over a
     * numeric range to reach a group of them.
     */
    @IdRes
    public static final int btnExit1=0x7f100152;
    @IdRes
    public static final int btnForward1=0x7f10014f;
    @IdRes
    public static final int btnGo1=0x7f10014a;
    @IdRes
    public static final int btnHome1=0x7f100151;
    @IdRes
    public static final int btnMore=0x7f100150;
    @IdRes
    public static final int btnSubmit=0x7f100265;
    @IdRes
    public static final int btn_aupop_confirm=0x7f1001b1;
    @IdRes
    public static final int btn_aupop_getcode=0x7f1001ad;
    @IdRes
    public static final int btn_showroom=0x7f100213;
    @IdRes
    public static final int btn_startVideo1=0x7f1001b6;
    @IdRes
    public static final int btn_stopVideo1=0x7f1001b7;
    @IdRes
    public static final int btn_unlock1=0x7f1001b8;
    @IdRes
    public static final int buttonPanel=0x7f10007b;
    @IdRes
    public static final int cancel_action=0x7f100360;
    @IdRes
    public static final int cd_close=0x7f1001d0;
    @IdRes
    public static final int cd_confirm=0x7f1001d2;
    @IdRes
    public static final int cd_title=0x7f1001d1;
    /**
     * center, center_crop and center_inside happen to be consecutive (0x7f10003f, 0x7f100040,
     * 0x7f100041), but center_horizontal jumps to 0x7f10004a. Refer to each id by its own name
     * rather than by adding an offset to another.
     */
    @IdRes
    public static final int center=0x7f10003f;
    @IdRes
    public static final int center_crop=0x7f100040;
    @IdRes
    public static final int center_horizontal=0x7f10004a;
    @IdRes
    public static final int center_img=0x7f100357;
    @IdRes
    public static final int center_inside=0x7f100041;
    @IdRes
    public static final int center_vertical=0x7f10004b;
    @IdRes
    public static final int chains=0x7f10002b;
    @IdRes
    public static final int checkbox=0x7f10007d;
    @IdRes
    public static final int chronometer=0x7f100366;
    @IdRes
    public static final int circleIndicator=0x7f10000a;
    @IdRes
    public static final int clip_horizontal=0x7f100057;
    @IdRes
    public static final int clip_vertical=0x7f100058;
    @IdRes
    public static final int collapseActionView=0x7f10005f;
    @IdRes
    public static final int contentPanel=0x7f100076;
    @IdRes
    public static final int content_container=0x7f10034c;
    @IdRes
    public static final int count=0x7f1002b3;
    @IdRes
    public static final int cover=0x7f1002b1;
    @IdRes
    public static final int current=0x7f100341;
    @IdRes
    public static final int custom=0x7f10007a;
    @IdRes
    public static final int customPanel=0x7f100079;
    @IdRes
    public static final int datepicker=0x7f1001d3;
    @IdRes
    public static final int day=0x7f100376;
    @IdRes
    public static final int day_pv=0x7f1001fd;
    @IdRes
    public static final int dch_listview=0x7f1001e0;
    /**
     * decode, decode_failed and decode_succeeded are 0x7f10000b, 0x7f10000c and 0x7f10000d. Being
     * used as ids, they can double as distinct int keys in a single switch only as long as they
     * stay distinct from every other label in it.
     */
    @IdRes
    public static final int decode=0x7f10000b;
    @IdRes
    public static final int decode_failed=0x7f10000c;
    @IdRes
    public static final int decode_succeeded=0x7f10000d;
    @IdRes
    public static final int decor_content_parent=0x7f100083;
    @IdRes
    public static final int default_activity_button=0x7f10006e;
    @IdRes
    public static final int df_LinLay1=0x7f1001e5;
    @IdRes
    public static final int df_Name1=0x7f1001e6;
    @IdRes
    public static final int df_complete=0x7f1001eb;
    @IdRes
    public static final int df_edtsearch=0x7f1000c4;
    @IdRes
    public static final int df_endtime=0x7f1001e9;
    @IdRes
    public static final int df_reset=0x7f1001ea;
    @IdRes
    public static final int df_starttime=0x7f1001e8;
    @IdRes
    public static final int df_titletype=0x7f1001e7;
    @IdRes
    public static final int di_close=0x7f1001ee;
    @IdRes
    public static final int di_confirm=0x7f1001f1;
    @IdRes
    public static final int di_no=0x7f1001f0;
    @IdRes
    public static final int di_view=0x7f1001f2;
    @IdRes
    public static final int di_yes=0x7f1001ef;
    @IdRes
    public static final int dialog_View=0x7f1001ec;
    @IdRes
    public static final int dialog_color_message=0x7f1001e2;
    @IdRes
    public static final int dialog_color_no=0x7f1001e4;
    @IdRes
    public static final int dialog_color_title=0x7f1001e1;
    @IdRes
    public static final int dialog_color_yes=0x7f1001e3;
    @IdRes
    public static final int dialog_type=0x7f100201;
    @IdRes
    public static final int dialog_updata_Messages=0x7f10020c;
    @IdRes
    public static final int dialog_updata_false=0x7f10020e;
    @IdRes
    public static final int dialog_updata_true=0x7f10020d;
    @IdRes
    public static final int disableHome=0x7f100035;
    @IdRes
    public static final int dmc_edit=0x7f1001f5;
    @IdRes
    public static final int dmc_elected=0x7f1001f6;
    @IdRes
    public static final int dmc_imgclose=0x7f1001f4;
    @IdRes
    public static final int dmc_notselected=0x7f1001f7;
    @IdRes
    public static final int ds_msg=0x7f100203;
    @IdRes
    public static final int duhi_changeimg=0x7f100210;
    @IdRes
    public static final int duhi_img_close=0x7f10020f;
    @IdRes
    public static final int duhi_takephoto=0x7f100211;
    @IdRes
    public static final int duration_image_tip=0x7f100338;
    @IdRes
    public static final int duration_progressbar=0x7f10033b;
    @IdRes
    public static final int edit_query=0x7f100087;
    @IdRes
    public static final int edt_aupop_Pwd=0x7f1001af;
    @IdRes
    public static final int edt_aupop_code=0x7f1001ac;
    @IdRes
    public static final int edt_aupop_confirmPwd=0x7f1001b0;
    @IdRes
    public static final int edt_aupop_oldPwd=0x7f1001ae;
    @IdRes
    public static final int encode_failed=0x7f10000e;
    @IdRes
    public static final int encode_succeeded=0x7f10000f;
    @IdRes
    public static final int end=0x7f10004c;
    @IdRes
    public static final int end_padder=0x7f10036b;
    @IdRes
    public static final int enterAlways=0x7f10003b;
    @IdRes
    public static final int enterAlwaysCollapsed=0x7f10003c;
    @IdRes
    public static final int exitUntilCollapsed=0x7f10003d;
    @IdRes
    public static final int expand_activities_button=0x7f10006c;
    @IdRes
    public static final int expanded_menu=0x7f10007c;
    @IdRes
    public static final int fcViewPage=0x7f10022f;
    @IdRes
    public static final int fc_addtitle=0x7f10022e;
    @IdRes
    public static final int fc_search_btn=0x7f100226;
    @IdRes
    public static final int fc_search_txt=0x7f100225;
    @IdRes
    public static final int fc_title_list=0x7f10022d;
    @IdRes
    public static final int ff_Sv=0x7f100234;
    @IdRes
    public static final int ff_address=0x7f100231;
    @IdRes
    public static final int ff_changecommunity=0x7f10023e;
    @IdRes
    public static final int ff_expandListview1=0x7f100239;
    @IdRes
    public static final int ff_expandListview2=0x7f10023c;
    @IdRes
    public static final int ff_firsttitle=0x7f100238;
    @IdRes
    public static final int ff_firsttitle2=0x7f10023b;
    @IdRes
    public static final int ff_grid=0x7f100236;
    @IdRes
    public static final int ff_myname=0x7f10023d;
    @IdRes
    public static final int ff_title_leftaddress=0x7f100230;
    @IdRes
    public static final int ff_title_rightnews=0x7f100232;
    @IdRes
    public static final int ffn_linearlayout=0x7f100244;
    @IdRes
    public static final int fill=0x7f100059;
    @IdRes
    public static final int fill_horizontal=0x7f10005a;
    @IdRes
    public static final int fill_vertical=0x7f10004d;
    @IdRes
    public static final int finish_btn=0x7f100095;
    @IdRes
    public static final int first=0x7f1001cc;
    @IdRes
    public static final int first_banner=0x7f100235;
    @IdRes
    public static final int fit_center=0x7f100042;
    @IdRes
    public static final int fit_end=0x7f100043;
    @IdRes
    public static final int fit_start=0x7f100044;
    @IdRes
    public static final int fit_xy=0x7f100045;
    @IdRes
    public static final int fixed=0x7f100065;
    @IdRes
    public static final int fn_Btn=0x7f10024b;
    @IdRes
    public static final int fouth=0x7f1001cf;
    @IdRes
    public static final int frame_web_video=0x7f100223;
    @IdRes
    public static final int fs_fire=0x7f10024f;
    @IdRes
    public static final int fs_firstgrid=0x7f100250;
    @IdRes
    public static final int fs_firstgrid2=0x7f100251;
    @IdRes
    public static final int fs_secondgrid=0x7f100252;
    @IdRes
    public static final int ft_sv=0x7f100255;
    @IdRes
    public static final int full_web_webview=0x7f10025a;
    @IdRes
    public static final int fullscreen=0x7f100344;
    @IdRes
    public static final int getpwd=0x7f10011d;
    @IdRes
    public static final int gif=0x7f100248;
    @IdRes
    public static final int gir_img=0x7f10025d;
    @IdRes
    public static final int gir_smalltitle=0x7f10025f;
    @IdRes
    public static final int gir_title=0x7f10025e;
    @IdRes
    public static final int giv_anim=0x7f10025c;
    @IdRes
    public static final int grid_adbottom=0x7f1002d2;
    @IdRes
    public static final int grid_img=0x7f1002be;
    @IdRes
    public static final int grid_item_img=0x7f1002c5;
    @IdRes
    public static final int grid_item_name=0x7f1002c6;
    @IdRes
    public static final int grid_name=0x7f1002bf;
    @IdRes
    public static final int gridview=0x7f100010;
    @IdRes
    public static final int head_view=0x7f10025b;
    @IdRes
    public static final int home=0x7f100011;
    @IdRes
    public static final int homeAsUp=0x7f100036;
    @IdRes
    public static final int homepage1=0x7f100233;
    @IdRes
    public static final int homepage2=0x7f10024d;
    @IdRes
    public static final int homepage4=0x7f100253;
    @IdRes
    public static final int homepage_diandian=0x7f100258;
    @IdRes
    public static final int homepage_viewpage=0x7f100257;
    @IdRes
    public static final int hour=0x7f100377;
    @IdRes
    public static final int hour_pv=0x7f1001fe;
    @IdRes
    public static final int iac_reply=0x7f100277;
    @IdRes
    public static final int ial_img=0x7f100267;
    @IdRes
    public static final int ial_img2=0x7f100269;
    @IdRes
    public static final int ial_messages=0x7f10026a;
    @IdRes
    public static final int ial_time=0x7f100266;
    @IdRes
    public static final int ial_title=0x7f100268;
    @IdRes
    public static final int iali_img=0x7f1002ad;
    @IdRes
    public static final int iali_name=0x7f1002ae;
    @IdRes
    public static final int iali_phone=0x7f1002b0;
    @IdRes
    public static final int iali_type=0x7f1002af;
    @IdRes
    public static final int iap_LinLay1=0x7f10027b;
    @IdRes
    public static final int iap_img=0x7f10027d;
    @IdRes
    public static final int iap_layout_reply=0x7f10027e;
    @IdRes
    public static final int iap_reply=0x7f10027f;
    @IdRes
    public static final int iap_title=0x7f10027c;
    @IdRes
    public static final int icon=0x7f100070;
    @IdRes
    public static final int id_text=0x7f1002bb;
    @IdRes
    public static final int id_text_bg=0x7f1002bc;
    @IdRes
    public static final int ifRoom=0x7f100060;
    @IdRes
    public static final int ih_isaudit=0x7f1002d4;
    @IdRes
    public static final int iht_name=0x7f1002d3;
    @IdRes
    public static final int ii_LinLay1=0x7f100324;
    @IdRes
    public static final int ii_img=0x7f1002d7;
    @IdRes
    public static final int im_allprice=0x7f1002e3;
    @IdRes
    public static final int im_count=0x7f1002e1;
    @IdRes
    public static final int im_name=0x7f1002e0;
    @IdRes
    public static final int im_price=0x7f1002e2;
    @IdRes
    public static final int im_remark=0x7f1002e4;
    @IdRes
    public static final int image=0x7f10006d;
    @IdRes
    public static final int image_selected_bg=0x7f1002d5;
    @IdRes
    public static final int imc_Expired=0x7f1002f0;
    @IdRes
    public static final int imc_money=0x7f1002ed;
    @IdRes
    public static final int imc_title=0x7f1002ee;
    @IdRes
    public static final int img_aad_image=0x7f1000b5;
    @IdRes
    public static final int img_five=0x7f1002cf;
    @IdRes
    public static final int img_four=0x7f1002ce;
    @IdRes
    public static final int img_im_isuse=0x7f1002ef;
    @IdRes
    public static final int img_one=0x7f1002c9;
    @IdRes
    public static final int img_pre=0x7f1002c0;
    @IdRes
    public static final int img_seven=0x7f1002d1;
    @IdRes
    public static final int img_six=0x7f1002d0;
    @IdRes
    public static final int img_three=0x7f1002cc;
    @IdRes
    public static final int img_two=0x7f1002cb;
    @IdRes
    public static final int img_update=0x7f10020b;
    @IdRes
    public static final int imn_LayLin=0x7f1002e5;
    @IdRes
    public static final int imn_diandian=0x7f1002e6;
    @IdRes
    public static final int imn_img=0x7f1002e7;
    @IdRes
    public static final int imn_message=0x7f1002ea;
    @IdRes
    public static final int imn_time=0x7f1002e9;
    @IdRes
    public static final int imn_title=0x7f1002e8;
    @IdRes
    public static final int ims_grid=0x7f1002ec;
    @IdRes
    public static final int ims_title=0x7f1002eb;
    @IdRes
    public static final int include1=0x7f1000cb;
    @IdRes
    public static final int indicatorInside=0x7f100012;
    @IdRes
    public static final int inf_img=0x7f1002f6;
    @IdRes
    public static final int inf_num=0x7f1002f5;
    @IdRes
    public static final int inf_readOrcomment=0x7f1002f4;
    @IdRes
    public static final int inf_time=0x7f1002f3;
    @IdRes
    public static final int inf_title=0x7f1002f2;
    @IdRes
    public static final int info=0x7f10036a;
    @IdRes
    public static final int info_layout=0x7f1002b2;
    @IdRes
    public static final int ino_img=0x7f1002f7;
    @IdRes
    public static final int ino_num=0x7f1002fb;
    @IdRes
    public static final int ino_readOrcomment=0x7f1002fa;
    @IdRes
    public static final int ino_time=0x7f1002f9;
    @IdRes
    public static final int ino_title=0x7f1002f8;
    @IdRes
    public static final int int_img=0x7f100301;
    @IdRes
    public static final int int_num=0x7f100305;
    @IdRes
    public static final int int_readOrcomment=0x7f100304;
    @IdRes
    public static final int int_time=0x7f100303;
    @IdRes
    public static final int int_title=0x7f100302;
    @IdRes
    public static final int inthree_news_grid=0x7f1002fd;
    @IdRes
    public static final int inthree_num=0x7f100300;
    @IdRes
    public static final int inthree_readOrcomment=0x7f1002ff;
    @IdRes
    public static final int inthree_time=0x7f1002fe;
    @IdRes
    public static final int inthree_title=0x7f1002fc;
    @IdRes
    public static final int ipl_LayLin=0x7f100299;
    @IdRes
    public static final int isExpire=0x7f100309;
    @IdRes
    public static final int is_shopimg=0x7f100328;
    @IdRes
    public static final int is_submit_del=0x7f10032d;
    @IdRes
    public static final int is_submit_image=0x7f10032c;
    @IdRes
    public static final int isc_img=0x7f100322;
    @IdRes
    public static final int isc_name=0x7f100323;
    @IdRes
    public static final int isi_img=0x7f100325;
    @IdRes
    public static final int isi_servicename=0x7f100326;
    @IdRes
    public static final int isi_tip=0x7f100327;
    @IdRes
    public static final int ite_LinLay=0x7f100332;
    @IdRes
    public static final int item_aa_img=0x7f10026f;
    @IdRes
    public static final int item_acc_Linlay=0x7f100276;
    @IdRes
    public static final int item_acc_huidfu=0x7f100278;
    @IdRes
    public static final int item_acc_img1=0x7f100272;
    @IdRes
    public static final int item_acc_messages1=0x7f100274;
    @IdRes
    public static final int item_acc_messages2=0x7f100279;
    @IdRes
    public static final int item_acc_number1=0x7f100275;
    @IdRes
    public static final int item_acc_time1=0x7f100271;
    @IdRes
    public static final int item_acc_time2=0x7f10027a;
    @IdRes
    public static final int item_acc_title1=0x7f100273;
    @IdRes
    public static final int item_add=0x7f100280;
    @IdRes
    public static final int item_add_text=0x7f100281;
    @IdRes
    public static final int item_amcom_messages=0x7f10028a;
    @IdRes
    public static final int item_amcom_time=0x7f100288;
    @IdRes
    public static final int item_amcom_title=0x7f100289;
    @IdRes
    public static final int item_ame_FaultMess=0x7f10028d;
    @IdRes
    public static final int item_ame_NetWork=0x7f10028e;
    @IdRes
    public static final int item_ame_RatingBar=0x7f100290;
    @IdRes
    public static final int item_ame_Title=0x7f10028c;
    @IdRes
    public static final int item_ame_evMessage=0x7f100292;
    @IdRes
    public static final int item_ame_gvs=0x7f100293;
    @IdRes
    public static final int item_ame_img=0x7f10028b;
    @IdRes
    public static final int item_ame_name=0x7f10028f;
    @IdRes
    public static final int item_ame_time=0x7f100291;
    @IdRes
    public static final int item_amhous_delete=0x7f100295;
    @IdRes
    public static final int item_amhous_idcard=0x7f100297;
    @IdRes
    public static final int item_amhous_name=0x7f100296;
    @IdRes
    public static final int item_amhous_phone=0x7f100298;
    @IdRes
    public static final int item_at_LinLay1=0x7f1002a8;
    @IdRes
    public static final int item_at_LinLay2=0x7f1002ab;
    @IdRes
    public static final int item_at_img=0x7f1002aa;
    @IdRes
    public static final int item_at_lvlv=0x7f1002ac;
    @IdRes
    public static final int item_at_tv=0x7f1002a9;
    @IdRes
    public static final int item_cb=0x7f1001f3;
    @IdRes
    public static final int item_cunrrency_Messages=0x7f1002b5;
    @IdRes
    public static final int item_cunrrency_Title=0x7f1002b4;
    @IdRes
    public static final int item_cunrrency_bt1=0x7f1002b6;
    @IdRes
    public static final int item_cunrrency_bt2=0x7f1002b7;
    @IdRes
    public static final int item_del_images=0x7f1002b9;
    @IdRes
    public static final int item_del_textview=0x7f1002b8;
    @IdRes
    public static final int item_details_img=0x7f1002ba;
    @IdRes
    public static final int item_evor_tv=0x7f1002bd;
    @IdRes
    public static final int item_floor_gvbg=0x7f1002c3;
    @IdRes
    public static final int item_floor_tv=0x7f1002c2;
    @IdRes
    public static final int item_floor_view=0x7f1002c1;
    @IdRes
    public static final int item_florr_gvtv=0x7f1002c4;
    @IdRes
    public static final int item_gridView=0x7f1002c7;
    @IdRes
    public static final int item_grid_image=0x7f10031c;
    @IdRes
    public static final int item_lease_address=0x7f1002da;
    @IdRes
    public static final int item_lease_img=0x7f1002d8;
    @IdRes
    public static final int item_lease_money=0x7f1002dc;
    @IdRes
    public static final int item_lease_name=0x7f1002d9;
    @IdRes
    public static final int item_lease_type=0x7f1002db;
    @IdRes
    public static final int item_map_img=0x7f1002dd;
    @IdRes
    public static final int item_pay_BtnOpen=0x7f100310;
    @IdRes
    public static final int item_pay_BtnUp=0x7f100316;
    @IdRes
    public static final int item_pay_Money=0x7f10030f;
    @IdRes
    public static final int item_pay_Monty=0x7f10030e;
    @IdRes
    public static final int item_pay_PropertyFee=0x7f100312;
    @IdRes
    public static final int item_pay_PublicFee=0x7f100314;
    @IdRes
    public static final int item_pay_Time=0x7f100315;
    @IdRes
    public static final int item_pay_Title=0x7f10030b;
    @IdRes
    public static final int item_pay_TitleName=0x7f10030c;
    @IdRes
    public static final int item_pay_isVis1=0x7f100311;
    @IdRes
    public static final int item_pay_isVis2=0x7f100313;
    @IdRes
    public static final int item_pay_xiala=0x7f10030d;
    @IdRes
    public static final int item_popupwindows_Photo=0x7f100319;
    @IdRes
    public static final int item_popupwindows_camera=0x7f100318;
    @IdRes
    public static final int item_popupwindows_cancel=0x7f10031a;
    @IdRes
    public static final int item_prohan_tv=0x7f10031b;
    @IdRes
    public static final int item_screen_address=0x7f10031f;
    @IdRes
    public static final int item_screen_img=0x7f10031d;
    @IdRes
    public static final int item_screen_money=0x7f100321;
    @IdRes
    public static final int item_screen_name=0x7f10031e;
    @IdRes
    public static final int item_screen_type=0x7f100320;
    @IdRes
    public static final int item_third_4Img5=0x7f100333;
    @IdRes
    public static final int item_third_eImg1=0x7f10032e;
    @IdRes
    public static final int item_third_eImg2=0x7f10032f;
    @IdRes
    public static final int item_third_eImg3=0x7f100330;
    @IdRes
    public static final int item_third_eImg4=0x7f100331;
    @IdRes
    public static final int item_third_img=0x7f100334;
    @IdRes
    public static final int item_third_lv=0x7f100335;
    @IdRes
    public static final int item_title=0x7f10026d;
    /**
     * Names here are case-sensitive Java identifiers used as they stand. Renaming a field breaks
     * every reference to it at compile time, while changing only its value silently changes what
     * stale compiled callers look up.
     */
    @IdRes
    public static final int item_touch_helper_previous_elevation=0x7f100013;
    /**
     * iv_handheld sorts last by name but has the low value 0x7f1000af, below most entries above
     * it. This is another case where name order and numeric order don't line up.
     */
    @IdRes
    public static final int iv_handheld=0x7f1000af;
  }
}
