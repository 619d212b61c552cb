package com.dalrivia.wlb;

import android.support.annotation.AnimRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

// Holds the nested attr, array and anim classes, which declare resource identifier constants.
public final class R2 {
	/**
	 * The IDs in this class are consecutive and follow name order. 2131034112 is 0x7F050000, so
	 * every anim here has package 0x7F and type 0x05. The low 16 bits rise by one per line, from
	 * 0x0000 at abc_fade_in upward.
	 */
	public static final class anim {
		/**
		 * Each value is a compile-time constant, so javac copies the number into every class that
		 * reads it rather than looking it up here. Editing a value changes nothing in those
		 * callers until they are recompiled too. A value that no longer matches the packaged
		 * resource table resolves to some other resource, or fails with
		 * Resources.NotFoundException when loaded. Because these are constant expressions, they
		 * can serve as switch case labels and annotation arguments. Two equal values in one switch
		 * would not compile.
		 */
		@AnimRes public static final int abc_fade_in=2131034112;
		@AnimRes public static final int abc_fade_out=2131034113;
		@AnimRes public static final int abc_grow_fade_in_from_bottom=2131034114;
		@AnimRes public static final int abc_popup_enter=2131034115;
		@AnimRes public static final int abc_popup_exit=2131034116;
		@AnimRes public static final int abc_shrink_fade_out_from_bottom=2131034117;
		@AnimRes public static final int abc_slide_in_bottom=2131034118;
		@AnimRes public static final int abc_slide_in_top=2131034119;
		@AnimRes public static final int abc_slide_out_bottom=2131034120;
		@AnimRes public static final int abc_slide_out_top=2131034121;
		@AnimRes public static final int actionsheet_dialog_in=2131034122;
		@AnimRes public static final int actionsheet_dialog_out=2131034123;
		@AnimRes public static final int appear=2131034124;
		@AnimRes public static final int design_fab_in=2131034125;
		@AnimRes public static final int design_fab_out=2131034126;
		@AnimRes public static final int design_snackbar_in=2131034127;
		@AnimRes public static final int design_snackbar_out=2131034128;
		@AnimRes public static final int disappear=2131034129;
		@AnimRes public static final int fade_in=2131034130;
		@AnimRes public static final int fade_out=2131034131;
		@AnimRes public static final int hold=2131034132;
		@AnimRes public static final int left_in=2131034133;
		@AnimRes public static final int left_out=2131034134;
		@AnimRes public static final int notify_in=2131034135;
		@AnimRes public static final int notify_out=2131034136;
		@AnimRes public static final int notify_out2=2131034137;
		@AnimRes public static final int quit_fullscreen=2131034138;
		@AnimRes public static final int reverse_down_anim=2131034139;
		@AnimRes public static final int reverse_up_anim=2131034140;
		@AnimRes public static final int right_in=2131034141;
		@AnimRes public static final int right_out=2131034142;
		@AnimRes public static final int rotating_anim=2131034143;
		@AnimRes public static final int slide_in_bottom=2131034144;
		@AnimRes public static final int slide_out_bottom=2131034145;
		/**
		 * This is entry 0x22 (2131034146 minus 2131034112 is 34), the thirty-fifth and highest
		 * anim ID in the class.
		 */
		@AnimRes public static final int start_fullscreen=2131034146;
	}
	public static final class array {
		@ArrayRes public static final int options=2131623936;
	}
	/**
	 * These are listed by name, not by number, so neighbouring lines are not neighbouring IDs. For
	 * example, isOpaque is entry 0x9D, while the next line, is_auto_play, is entry 0x64
	 * (2130772068 is 0x7F010064). Every value in this class shares the prefix 0x7F01, so the attr
	 * type byte is 0x01 throughout.
	 */
	public static final class attr {
		/**
		 * An attr ID names an attribute, not a value. It is looked up through a theme or
		 * obtainStyledAttributes and yields whatever the current style sets for it. For example,
		 * 2130772125 is 0x7F01009D: package byte 0x7F, type byte 0x01, entry 0x009D (157). Passing
		 * it where an anim or array ID is expected looks up the wrong table.
		 */
		@AttrRes public static final int isOpaque=2130772125;
		@AttrRes public static final int is_auto_play=2130772068;
		@AttrRes public static final int itemBackground=2130772138;
		@AttrRes public static final int itemIconTint=2130772136;
		@AttrRes public static final int itemPadding=2130772046;
		@AttrRes public static final int itemTextAppearance=2130772139;
		@AttrRes public static final int itemTextColor=2130772137;
		@AttrRes public static final int keylines=2130772104;
		@AttrRes public static final int layout=2130772160;
		@AttrRes public static final int layoutManager=2130772152;
		@AttrRes public static final int layout_anchor=2130772107;
		@AttrRes public static final int layout_anchorGravity=2130772109;
		@AttrRes public static final int layout_behavior=2130772106;
		@AttrRes public static final int layout_collapseMode=2130772087;
		@AttrRes public static final int layout_collapseParallaxMultiplier=2130772088;
		/**
		 * This is the lowest attr value here: 2130771972 is 0x7F010004, entry 4. The
		 * layout_constraint* constants from this line through layout_constraintWidth_min form the
		 * unbroken run 0x0004 to 0x0025, one entry per line.
		 */
		@AttrRes public static final int layout_constraintBaseline_creator=2130771972;
		@AttrRes public static final int layout_constraintBaseline_toBaselineOf=2130771973;
		@AttrRes public static final int layout_constraintBottom_creator=2130771974;
		@AttrRes public static final int layout_constraintBottom_toBottomOf=2130771975;
		@AttrRes public static final int layout_constraintBottom_toTopOf=2130771976;
		@AttrRes public static final int layout_constraintDimensionRatio=2130771977;
		@AttrRes public static final int layout_constraintEnd_toEndOf=2130771978;
		@AttrRes public static final int layout_constraintEnd_toStartOf=2130771979;
		@AttrRes public static final int layout_constraintGuide_begin=2130771980;
		@AttrRes public static final int layout_constraintGuide_end=2130771981;
		@AttrRes public static final int layout_constraintGuide_percent=2130771982;
		@AttrRes public static final int layout_constraintHeight_default=2130771983;
		@AttrRes public static final int layout_constraintHeight_max=2130771984;
		@AttrRes public static final int layout_constraintHeight_min=2130771985;
		@AttrRes public static final int layout_constraintHorizontal_bias=2130771986;
		@AttrRes public static final int layout_constraintHorizontal_chainStyle=2130771987;
		@AttrRes public static final int layout_constraintHorizontal_weight=2130771988;
		@AttrRes public static final int layout_constraintLeft_creator=2130771989;
		@AttrRes public static final int layout_constraintLeft_toLeftOf=2130771990;
		@AttrRes public static final int layout_constraintLeft_toRightOf=2130771991;
		@AttrRes public static final int layout_constraintRight_creator=2130771992;
		@AttrRes public static final int layout_constraintRight_toLeftOf=2130771993;
		@AttrRes public static final int layout_constraintRight_toRightOf=2130771994;
		@AttrRes public static final int layout_constraintStart_toEndOf=2130771995;
		@AttrRes public static final int layout_constraintStart_toStartOf=2130771996;
		@AttrRes public static final int layout_constraintTop_creator=2130771997;
		@AttrRes public static final int layout_constraintTop_toBottomOf=2130771998;
		@AttrRes public static final int layout_constraintTop_toTopOf=2130771999;
		@AttrRes public static final int layout_constraintVertical_bias=2130772000;
		@AttrRes public static final int layout_constraintVertical_chainStyle=2130772001;
		@AttrRes public static final int layout_constraintVertical_weight=2130772002;
		@AttrRes public static final int layout_constraintWidth_default=2130772003;
		@AttrRes public static final int layout_constraintWidth_max=2130772004;
		@AttrRes public static final int layout_constraintWidth_min=2130772005;
		@AttrRes public static final int layout_editor_absoluteX=2130772006;
		@AttrRes public static final int layout_editor_absoluteY=2130772007;
		@AttrRes public static final int layout_goneMarginBottom=2130772008;
		@AttrRes public static final int layout_goneMarginEnd=2130772009;
		@AttrRes public static final int layout_goneMarginLeft=2130772010;
		@AttrRes public static final int layout_goneMarginRight=2130772011;
		@AttrRes public static final int layout_goneMarginStart=2130772012;
		@AttrRes public static final int layout_goneMarginTop=2130772013;
		@AttrRes public static final int layout_keyline=2130772108;
		@AttrRes public static final int layout_optimizationLevel=2130772014;
		@AttrRes public static final int layout_scrollFlags=2130772063;
		@AttrRes public static final int layout_scrollInterpolator=2130772064;
		@AttrRes public static final int layout_srlBackgroundColor=2130772194;
		@AttrRes public static final int layout_srlSpinnerStyle=2130772015;
		@AttrRes public static final int leftSwipe=2130772198;
		@AttrRes public static final int lineSpacing=2130772122;
		@AttrRes public static final int listChoiceBackgroundIndicator=2130772304;
		@AttrRes public static final int listDividerAlertDialog=2130772268;
		@AttrRes public static final int listItemLayout=2130772061;
		@AttrRes public static final int listLayout=2130772058;
		@AttrRes public static final int listPopupWindowStyle=2130772298;
		@AttrRes public static final int listPreferredItemHeight=2130772292;
		@AttrRes public static final int listPreferredItemHeightLarge=2130772294;
		@AttrRes public static final int listPreferredItemHeightSmall=2130772293;
		@AttrRes public static final int listPreferredItemPaddingLeft=2130772295;
		@AttrRes public static final int listPreferredItemPaddingRight=2130772296;
		@AttrRes public static final int load_more_able=2130772157;
		@AttrRes public static final int logo=2130772036;
		@AttrRes public static final int logoDescription=2130772344;
		@AttrRes public static final int maxActionInlineWidth=2130772195;
		@AttrRes public static final int maxButtonHeight=2130772339;
		@AttrRes public static final int maxLine=2130772123;
		@AttrRes public static final int measureWithLargestChild=2130772127;
		@AttrRes public static final int menu=2130772135;
		@AttrRes public static final int multiChoiceItemLayout=2130772059;
		@AttrRes public static final int navigationContentDescription=2130772343;
		@AttrRes public static final int navigationIcon=2130772342;
		@AttrRes public static final int navigationMode=2130772030;
		@AttrRes public static final int overlapAnchor=2130772141;
		@AttrRes public static final int paddingEnd=2130772348;
		@AttrRes public static final int paddingStart=2130772347;
		@AttrRes public static final int panelBackground=2130772301;
		@AttrRes public static final int panelMenuListTheme=2130772303;
		@AttrRes public static final int panelMenuListWidth=2130772302;
		@AttrRes public static final int popupMenuStyle=2130772284;
		@AttrRes public static final int popupTheme=2130772053;
		@AttrRes public static final int popupWindowStyle=2130772285;
		@AttrRes public static final int preserveIconSpacing=2130772134;
		@AttrRes public static final int pressedTranslationZ=2130772120;
		@AttrRes public static final int progressBarPadding=2130772045;
		@AttrRes public static final int progressBarStyle=2130772043;
		@AttrRes public static final int queryBackground=2130772171;
		@AttrRes public static final int queryHint=2130772162;
		@AttrRes public static final int radioButtonStyle=2130772328;
		@AttrRes public static final int ratingBarStyle=2130772329;
		@AttrRes public static final int refresh_able=2130772156;
		@AttrRes public static final int reverseLayout=2130772154;
		@AttrRes public static final int rippleColor=2130772118;
		@AttrRes public static final int scroll_time=2130772067;
		@AttrRes public static final int searchHintIcon=2130772167;
		@AttrRes public static final int searchIcon=2130772166;
		@AttrRes public static final int searchViewStyle=2130772291;
		@AttrRes public static final int selectableItemBackground=2130772276;
		@AttrRes public static final int selectableItemBackgroundBorderless=2130772277;
		@AttrRes public static final int showAsAction=2130772130;
		@AttrRes public static final int showDividers=2130772128;
		@AttrRes public static final int showText=2130772205;
		@AttrRes public static final int singleChoiceItemLayout=2130772060;
		@AttrRes public static final int spanCount=2130772153;
		@AttrRes public static final int spinBars=2130772111;
		@AttrRes public static final int spinnerDropDownItemStyle=2130772271;
		@AttrRes public static final int spinnerStyle=2130772330;
		@AttrRes public static final int splitTrack=2130772204;
		@AttrRes public static final int srlAccentColor=2130772016;
		@AttrRes public static final int srlClassicsSpinnerStyle=2130772017;
		@AttrRes public static final int srlDisableContentWhenLoading=2130772191;
		@AttrRes public static final int srlDisableContentWhenRefresh=2130772190;
		@AttrRes public static final int srlDragRate=2130772176;
		@AttrRes public static final int srlDrawableArrow=2130772018;
		@AttrRes public static final int srlDrawableArrowSize=2130772019;
		@AttrRes public static final int srlDrawableMarginRight=2130772020;
		@AttrRes public static final int srlDrawableProgress=2130772021;
		@AttrRes public static final int srlDrawableProgressSize=2130772022;
		@AttrRes public static final int srlDrawableSize=2130772023;
		@AttrRes public static final int srlEnableAutoLoadmore=2130772184;
		@AttrRes public static final int srlEnableFooterTranslationContent=2130772182;
		@AttrRes public static final int srlEnableHeaderTranslationContent=2130772181;
		@AttrRes public static final int srlEnableHorizontalDrag=2130772024;
		@AttrRes public static final int srlEnableLastTime=2130772086;
		@AttrRes public static final int srlEnableLoadmore=2130772180;
		@AttrRes public static final int srlEnableLoadmoreWhenContentNotFull=2130772189;
		@AttrRes public static final int srlEnableNestedScrolling=2130772187;
		@AttrRes public static final int srlEnableOverScrollBounce=2130772185;
		@AttrRes public static final int srlEnablePreviewInEditMode=2130772183;
		@AttrRes public static final int srlEnablePureScrollMode=2130772186;
		@AttrRes public static final int srlEnableRefresh=2130772179;
		@AttrRes public static final int srlEnableScrollContentWhenLoaded=2130772188;
		@AttrRes public static final int srlFinishDuration=2130772025;
		@AttrRes public static final int srlFixedFooterViewId=2130772193;
		@AttrRes public static final int srlFixedHeaderViewId=2130772192;
		@AttrRes public static final int srlFooterHeight=2130772175;
		@AttrRes public static final int srlFooterMaxDragRate=2130772178;
		@AttrRes public static final int srlHeaderHeight=2130772174;
		@AttrRes public static final int srlHeaderMaxDragRate=2130772177;
		@AttrRes public static final int srlPrimaryColor=2130772026;
		@AttrRes public static final int srlReboundDuration=2130772173;
		@AttrRes public static final int srlTextSizeTime=2130772027;
		@AttrRes public static final int srlTextSizeTitle=2130772028;
		@AttrRes public static final int srlTextTimeMarginTop=2130772085;
		@AttrRes public static final int stackFromEnd=2130772155;
		@AttrRes public static final int starCount=2130772145;
		@AttrRes public static final int starEmpty=2130772146;
		@AttrRes public static final int starFill=2130772147;
		@AttrRes public static final int starHalf=2130772148;
		@AttrRes public static final int starImageSize=2130772143;
		@AttrRes public static final int starPadding=2130772144;
		@AttrRes public static final int starStep=2130772150;
		@AttrRes public static final int state_above_anchor=2130772142;
		@AttrRes public static final int statusBarBackground=2130772105;
		@AttrRes public static final int statusBarScrim=2130772097;
		@AttrRes public static final int stepSize=2130772151;
		@AttrRes public static final int submitBackground=2130772172;
		@AttrRes public static final int subtitle=2130772032;
		@AttrRes public static final int subtitleTextAppearance=2130772333;
		@AttrRes public static final int subtitleTextColor=2130772346;
		@AttrRes public static final int subtitleTextStyle=2130772034;
		@AttrRes public static final int suggestionRowLayout=2130772170;
		@AttrRes public static final int swipeEnable=2130772196;
		@AttrRes public static final int switchMinWidth=2130772202;
		@AttrRes public static final int switchPadding=2130772203;
		@AttrRes public static final int switchStyle=2130772331;
		@AttrRes public static final int switchTextAppearance=2130772201;
		@AttrRes public static final int tabBackground=2130772209;
		@AttrRes public static final int tabContentStart=2130772208;
		@AttrRes public static final int tabGravity=2130772211;
		@AttrRes public static final int tabIndicatorColor=2130772206;
		@AttrRes public static final int tabIndicatorHeight=2130772207;
		@AttrRes public static final int tabMaxWidth=2130772213;
		@AttrRes public static final int tabMinWidth=2130772212;
		@AttrRes public static final int tabMode=2130772210;
		@AttrRes public static final int tabPadding=2130772221;
		@AttrRes public static final int tabPaddingBottom=2130772220;
		@AttrRes public static final int tabPaddingEnd=2130772219;
		@AttrRes public static final int tabPaddingStart=2130772217;
		@AttrRes public static final int tabPaddingTop=2130772218;
		@AttrRes public static final int tabSelectedTextColor=2130772216;
		@AttrRes public static final int tabTextAppearance=2130772214;
		@AttrRes public static final int tabTextColor=2130772215;
		@AttrRes public static final int textAllCaps=2130772065;
		@AttrRes public static final int textAppearanceLargePopupMenu=2130772264;
		@AttrRes public static final int textAppearanceListItem=2130772299;
		@AttrRes public static final int textAppearanceListItemSmall=2130772300;
		@AttrRes public static final int textAppearanceSearchResultSubtitle=2130772289;
		@AttrRes public static final int textAppearanceSearchResultTitle=2130772288;
		@AttrRes public static final int textAppearanceSmallPopupMenu=2130772265;
		@AttrRes public static final int textColorAlertDialogListItem=2130772318;
		@AttrRes public static final int textColorCenter=2130772355;
		@AttrRes public static final int textColorOut=2130772354;
		@AttrRes public static final int textColorSearchUrl=2130772290;
		@AttrRes public static final int textSize=2130772353;
		@AttrRes public static final int theme=2130772349;
		@AttrRes public static final int thickness=2130772117;
		@AttrRes public static final int thumbTextPadding=2130772200;
		@AttrRes public static final int title=2130772029;
		@AttrRes public static final int titleEnabled=2130772101;
		@AttrRes public static final int titleMarginBottom=2130772338;
		@AttrRes public static final int titleMarginEnd=2130772336;
		@AttrRes public static final int titleMarginStart=2130772335;
		@AttrRes public static final int titleMarginTop=2130772337;
		@AttrRes public static final int titleMargins=2130772334;
		@AttrRes public static final int titleTextAppearance=2130772332;
		@AttrRes public static final int titleTextColor=2130772345;
		@AttrRes public static final int titleTextStyle=2130772033;
		@AttrRes public static final int title_background=2130772069;
		@AttrRes public static final int title_height=2130772072;
		@AttrRes public static final int title_textcolor=2130772070;
		@AttrRes public static final int title_textsize=2130772071;
		@AttrRes public static final int toolbarId=2130772098;
		@AttrRes public static final int toolbarNavigationButtonStyle=2130772283;
		@AttrRes public static final int toolbarStyle=2130772282;
		@AttrRes public static final int track=2130772199;
		@AttrRes public static final int voiceIcon=2130772168;
		@AttrRes public static final int windowActionBar=2130772226;
		@AttrRes public static final int windowActionBarOverlay=2130772228;
		@AttrRes public static final int windowActionModeOverlay=2130772229;
		@AttrRes public static final int windowFixedHeightMajor=2130772233;
		@AttrRes public static final int windowFixedHeightMinor=2130772231;
		@AttrRes public static final int windowFixedWidthMajor=2130772230;
		@AttrRes public static final int windowFixedWidthMinor=2130772232;
		@AttrRes public static final int windowMinWidthMajor=2130772234;
		@AttrRes public static final int windowMinWidthMinor=2130772235;
		@AttrRes public static final int windowNoTitle=2130772227;
	}
}
