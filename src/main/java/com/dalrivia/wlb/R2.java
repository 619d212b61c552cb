/*
 * Holds integer constants that name Android resources, split into ten nested classes by resource
 * kind: style, styleable, layout, string, id, drawable, dimen, anim, array and attr. There are no
 * methods and no state beyond these fields. Each field is a public static final int set from a
 * literal, so it is a compile-time constant. The compiler copies the number into any code that
 * reads it, and the field may appear where Java demands a constant, such as an annotation argument
 * or a switch case label. Styleable values are positions inside an attribute array; every other
 * value is a resource id whose top byte is 0x7f.
 */
package com.dalrivia.wlb;

import android.support.annotation.AnimRes;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Styleable attribute index and style resource identifier constants.
 */
public final class R2 {

    /** Style resource identifier constants. */
    public static final class style {
        /**
         * Values in this group are decimal except the last seven, which are hex. 2131427452 equals
         * 0x7f0b007c, so it sits in the same 0x7f0b block as those hex entries. Entries are sorted
         * by name, not by value. This line and the next differ by one, but AppBaseTheme further
         * down drops to 2131427332, so neighbouring lines say nothing about neighbouring ids. A
         * resource lookup matches only the number: reordering lines changes nothing, while editing
         * a number points the name at another style.
         */
        @StyleRes public static final int ActionSheetDialogAnimation = 2131427452;
        @StyleRes public static final int ActionSheetDialogStyle = 2131427453;
        @StyleRes public static final int AlertDialog_AppCompat = 2131427454;
        @StyleRes public static final int AlertDialog_AppCompat_Light = 2131427455;
        @StyleRes public static final int AnimFade = 2131427456;
        @StyleRes public static final int Anim_style2 = 2131427457;
        @StyleRes public static final int Animation_AppCompat_Dialog = 2131427458;
        @StyleRes public static final int Animation_AppCompat_DropDownUp = 2131427459;
        /**
         * AppBaseTheme is 2131427332, which is 0x7f0b0004, far below the 2131427457 and 2131427460
         * on either side of it. It belongs to a low run of values that is scattered through the
         * alphabetical list.
         */
        @StyleRes public static final int AppBaseTheme = 2131427332;
        /**
         * AppTheme (2131427460) and AppThemes (2131427461) differ only by a final letter but are
         * separate styles with separate ids. Picking the wrong one compiles without complaint,
         * because both are plain ints of the same kind.
         */
        @StyleRes public static final int AppTheme = 2131427460;
        @StyleRes public static final int AppThemes = 2131427461;
        @StyleRes public static final int Base_AlertDialog_AppCompat = 2131427462;
        @StyleRes public static final int Base_AlertDialog_AppCompat_Light = 2131427463;
        @StyleRes public static final int Base_Animation_AppCompat_Dialog = 2131427464;
        @StyleRes public static final int Base_Animation_AppCompat_DropDownUp = 2131427465;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (2131427467) is listed before
         * Base_DialogWindowTitle_AppCompat (2131427466) although its value is one higher. In
         * character order "B" (66) comes before "_" (95), so the name sort and the id sequence run
         * in opposite directions here.
         */
        @StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat = 2131427467;
        @StyleRes public static final int Base_DialogWindowTitle_AppCompat = 2131427466;
        /**
         * From Body1 through Title, the values in this block rise by one per name: 2131427375,
         * 2131427376, 2131427377 and so on up to 2131427393. The exceptions are names containing
         * Inverse, Button, SearchResult or DropDownItem, which take values from other runs.
         * Base_TextAppearance_AppCompat_Button, for example, is 2131427354, not the 2131427378
         * that Caption holds.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat = 2131427375;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body1 = 2131427376;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body2 = 2131427377;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Button = 2131427354;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Caption = 2131427378;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display1 = 2131427379;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display2 = 2131427380;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display3 = 2131427381;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display4 = 2131427382;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Headline = 2131427383;
        /**
         * The Inverse variants hold consecutive low values that interleave with the run above.
         * Inverse is 2131427333, then Large_Inverse 2131427334, Medium_Inverse 2131427335,
         * Small_Inverse 2131427336, Subhead_Inverse 2131427337 and Title_Inverse 2131427338, which
         * is 0x7f0b0005 through 0x7f0b000a.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat_Inverse = 2131427333;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Large = 2131427384;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131427334;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131427385;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131427386;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Medium = 2131427387;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131427335;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Menu = 2131427388;
        /**
         * Base_TextAppearance_AppCompat_SearchResult is 2131427468, well above its _Subtitle
         * (2131427389) and _Title (2131427390) variants listed next. A shared name prefix does not
         * imply nearby ids.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult = 2131427468;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131427389;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131427390;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Small = 2131427391;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131427336;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead = 2131427392;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131427337;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Title = 2131427393;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131427338;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131427394;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131427395;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131427396;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131427397;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131427398;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131427399;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131427400;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131427401;
        /**
         * Base_TextAppearance_AppCompat_Widget_Button_Inverse is 2131427448, while the plain
         * Widget_Button above is 2131427401. The two differ by 47 despite sitting on adjacent
         * lines.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131427448;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131427469;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131427402;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131427403;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131427404;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131427405;
        @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131427470;
        @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131427406;
        @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131427407;
        /**
         * The Base_ThemeOverlay_AppCompat names (2131427479 to 2131427483) come before
         * Base_Theme_AppCompat (2131427408) in this list. In character order "O" (79) sorts ahead
         * of "_" (95), even though the Theme ids are lower.
         */
        @StyleRes public static final int Base_ThemeOverlay_AppCompat = 2131427479;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131427480;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark = 2131427481;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131427482;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_Light = 2131427483;
        @StyleRes public static final int Base_Theme_AppCompat = 2131427408;
        @StyleRes public static final int Base_Theme_AppCompat_CompactMenu = 2131427471;
        @StyleRes public static final int Base_Theme_AppCompat_Dialog = 2131427339;
        /**
         * Base_Theme_AppCompat_DialogWhenLarge is 2131427330 (0x7f0b0002) and its Light
         * counterpart further down is 2131427331 (0x7f0b0003). Together with 2131427328 and
         * 2131427329 elsewhere in this group, these are among the lowest style ids here.
         */
        @StyleRes public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131427330;
        @StyleRes public static final int Base_Theme_AppCompat_Dialog_Alert = 2131427472;
        @StyleRes public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131427473;
        @StyleRes public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131427474;
        @StyleRes public static final int Base_Theme_AppCompat_Light = 2131427409;
        @StyleRes public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131427475;
        @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog = 2131427340;
        @StyleRes public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131427331;
        @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131427476;
        @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131427477;
        @StyleRes public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131427478;
        /**
         * The names tagged V11, V12, V21, V22, V23 and V7 are ordinary separate constants with
         * their own ids. V11 takes 2131427341 and 2131427342, V21 takes 2131427410 to 2131427413,
         * and V7 takes 2131427484 to 2131427489. Nothing in this class chooses among them.
         */
        @StyleRes public static final int Base_V11_Theme_AppCompat_Dialog = 2131427341;
        @StyleRes public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131427342;
        @StyleRes public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131427350;
        @StyleRes public static final int Base_V12_Widget_AppCompat_EditText = 2131427351;
        @StyleRes public static final int Base_V21_Theme_AppCompat = 2131427410;
        @StyleRes public static final int Base_V21_Theme_AppCompat_Dialog = 2131427411;
        @StyleRes public static final int Base_V21_Theme_AppCompat_Light = 2131427412;
        @StyleRes public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131427413;
        @StyleRes public static final int Base_V22_Theme_AppCompat = 2131427446;
        @StyleRes public static final int Base_V22_Theme_AppCompat_Light = 2131427447;
        @StyleRes public static final int Base_V23_Theme_AppCompat = 2131427449;
        @StyleRes public static final int Base_V23_Theme_AppCompat_Light = 2131427450;
        @StyleRes public static final int Base_V7_Theme_AppCompat = 2131427484;
        @StyleRes public static final int Base_V7_Theme_AppCompat_Dialog = 2131427485;
        @StyleRes public static final int Base_V7_Theme_AppCompat_Light = 2131427486;
        @StyleRes public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131427487;
        @StyleRes public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131427488;
        @StyleRes public static final int Base_V7_Widget_AppCompat_EditText = 2131427489;
        @StyleRes public static final int Base_Widget_AppCompat_ActionBar = 2131427490;
        @StyleRes public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131427491;
        @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131427492;
        @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131427414;
        @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131427415;
        @StyleRes public static final int Base_Widget_AppCompat_ActionButton = 2131427416;
        @StyleRes public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131427417;
        @StyleRes public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131427418;
        @StyleRes public static final int Base_Widget_AppCompat_ActionMode = 2131427493;
        @StyleRes public static final int Base_Widget_AppCompat_ActivityChooserView = 2131427494;
        @StyleRes public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131427352;
        @StyleRes public static final int Base_Widget_AppCompat_Button = 2131427419;
        @StyleRes public static final int Base_Widget_AppCompat_ButtonBar = 2131427423;
        @StyleRes public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131427496;
        @StyleRes public static final int Base_Widget_AppCompat_Button_Borderless = 2131427420;
        @StyleRes public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131427421;
        @StyleRes public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131427495;
        @StyleRes public static final int Base_Widget_AppCompat_Button_Colored = 2131427451;
        @StyleRes public static final int Base_Widget_AppCompat_Button_Small = 2131427422;
        @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131427424;
        @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131427425;
        @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131427497;
        /**
         * Base_Widget_AppCompat_DrawerArrowToggle is 2131427328, exactly 0x7f0b0000. This is the
         * lowest value in the style group and entry zero of its block. Its _Common variant on the
         * next line is 2131427498.
         */
        @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131427328;
        @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131427498;
        @StyleRes public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131427426;
        @StyleRes public static final int Base_Widget_AppCompat_EditText = 2131427353;
        /**
         * From here the annotation sits on its own line above each field. A Java annotation binds
         * to the next declaration regardless of line breaks, so these two-line entries mean
         * exactly the same as the one-line entries above.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2131427499;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131427500;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131427501;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131427427;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131427428;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131427429;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131427430;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131427431;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2131427432;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView = 2131427433;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2131427434;
        @StyleRes
        public static final int Base_Widget_AppCompat_ListView_Menu = 2131427435;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu = 2131427436;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131427437;
        @StyleRes
        public static final int Base_Widget_AppCompat_PopupWindow = 2131427502;
        /**
         * Base_Widget_AppCompat_ProgressBar (2131427343) and its _Horizontal variant (2131427344)
         * belong to the low run of style ids. Neighbours such as ListView_Menu (2131427435) and
         * PopupWindow (2131427502) sit far higher.
         */
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar = 2131427343;
        @StyleRes
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131427344;
        @StyleRes
        public static final int Base_Widget_AppCompat_RatingBar = 2131427438;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView = 2131427503;
        @StyleRes
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131427504;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner = 2131427439;
        @StyleRes
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131427440;
        @StyleRes
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131427441;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar = 2131427505;
        @StyleRes
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131427442;
        /**
         * Base_Widget_Design_TabLayout is 2131427506, while Widget_Design_TabLayout near the end
         * of this group is 2131427329. The base and non-base names share no numeric relationship.
         */
        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 2131427506;
        /**
         * CheckBoxTheme, ColumnStyle, Dialog_ShowHouseStyle, Dialog_showHouse, LineStyle,
         * LineStyle10 and MemberPhoneStyle take 2131427507 to 2131427513. That is one apart each,
         * in the same order they are listed, so for this stretch the name order and the id order
         * agree.
         */
        @StyleRes
        public static final int CheckBoxTheme = 2131427507;
        @StyleRes
        public static final int ColumnStyle = 2131427508;
        @StyleRes
        public static final int Dialog_ShowHouseStyle = 2131427509;
        /**
         * Dialog_showHouse (2131427510) and Dialog_ShowHouseStyle (2131427509) differ in letter
         * case and in a suffix. Java field names are case sensitive, so these are two unrelated
         * constants and must be written exactly as declared.
         */
        @StyleRes
        public static final int Dialog_showHouse = 2131427510;
        @StyleRes
        public static final int LineStyle = 2131427511;
        @StyleRes
        public static final int LineStyle10 = 2131427512;
        @StyleRes
        public static final int MemberPhoneStyle = 2131427513;
        /**
         * The Platform_ names use scattered values. Platform_AppCompat is 2131427345 and _Light
         * 2131427346, the ThemeOverlay trio takes 2131427443 to 2131427445, V11 takes 2131427347
         * and 2131427348, V14 takes 2131427355 and 2131427356, and Widget_AppCompat_Spinner is
         * 2131427349.
         */
        @StyleRes
        public static final int Platform_AppCompat = 2131427345;
        @StyleRes
        public static final int Platform_AppCompat_Light = 2131427346;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat = 2131427443;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131427444;
        @StyleRes
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2131427445;
        @StyleRes
        public static final int Platform_V11_AppCompat = 2131427347;
        @StyleRes
        public static final int Platform_V11_AppCompat_Light = 2131427348;
        @StyleRes
        public static final int Platform_V14_AppCompat = 2131427355;
        @StyleRes
        public static final int Platform_V14_AppCompat_Light = 2131427356;
        @StyleRes
        public static final int Platform_Widget_AppCompat_Spinner = 2131427349;
        /**
         * The thirteen RtlOverlay names run from 2131427362 to 2131427374, one apart in the order
         * listed. The value of any of them is 2131427362 plus its position in this block; for
         * example, the seventh, PopupMenuItem_Text, is 2131427368.
         */
        @StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131427362;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131427363;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow = 2131427364;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131427365;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131427366;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131427367;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131427368;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131427369;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131427370;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131427371;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131427372;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131427373;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131427374;
        /**
         * TextAppearance_AppCompat (2131427514) through
         * TextAppearance_AppCompat_Widget_TextView_SpinnerItem (2131427557) rise by one per entry.
         * The five TextAppearance_Design names continue with 2131427558 to 2131427562. The
         * StatusBar names then break the run, and
         * TextAppearance_Widget_AppCompat_ExpandedMenu_Item picks it up again at 2131427563.
         */
        @StyleRes
        public static final int TextAppearance_AppCompat = 2131427514;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body1 = 2131427515;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body2 = 2131427516;
        @StyleRes
        public static final int TextAppearance_AppCompat_Button = 2131427517;
        @StyleRes
        public static final int TextAppearance_AppCompat_Caption = 2131427518;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display1 = 2131427519;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display2 = 2131427520;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display3 = 2131427521;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display4 = 2131427522;
        @StyleRes
        public static final int TextAppearance_AppCompat_Headline = 2131427523;
        @StyleRes
        public static final int TextAppearance_AppCompat_Inverse = 2131427524;
        @StyleRes
        public static final int TextAppearance_AppCompat_Large = 2131427525;
        @StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse = 2131427526;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131427527;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131427528;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131427529;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131427530;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium = 2131427531;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2131427532;
        @StyleRes
        public static final int TextAppearance_AppCompat_Menu = 2131427533;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131427534;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2131427535;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small = 2131427536;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse = 2131427537;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead = 2131427538;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131427539;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title = 2131427540;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse = 2131427541;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131427542;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131427543;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131427544;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131427545;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131427546;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131427547;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131427548;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131427549;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131427550;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button = 2131427551;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131427552;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131427553;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131427554;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131427555;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch = 2131427556;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131427557;
        @StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131427558;
        @StyleRes
        public static final int TextAppearance_Design_Error = 2131427559;
        @StyleRes
        public static final int TextAppearance_Design_Hint = 2131427560;
        @StyleRes
        public static final int TextAppearance_Design_Snackbar_Message = 2131427561;
        @StyleRes
        public static final int TextAppearance_Design_Tab = 2131427562;
        /**
         * The five TextAppearance_StatusBar_EventContent names take 2131427357 to 2131427361
         * (0x7f0b001d to 0x7f0b0021). This low run is placed between 2131427562 and 2131427563 in
         * the alphabetical list.
         */
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent = 2131427357;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Info = 2131427358;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131427359;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Time = 2131427360;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Title = 2131427361;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131427563;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131427564;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131427565;
        /**
         * The ThemeOverlay_AppCompat names (2131427580 to 2131427584) are listed before the
         * Theme_AppCompat names (2131427566 to 2131427579), because "O" sorts before "_". The
         * values follow the other order, so the two blocks are swapped relative to their ids.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat = 2131427580;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar = 2131427581;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark = 2131427582;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131427583;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light = 2131427584;
        @StyleRes
        public static final int Theme_AppCompat = 2131427566;
        @StyleRes
        public static final int Theme_AppCompat_CompactMenu = 2131427567;
        @StyleRes
        public static final int Theme_AppCompat_Dialog = 2131427568;
        /**
         * Theme_AppCompat_DialogWhenLarge is 2131427571, yet it is listed ahead of Dialog_Alert
         * (2131427569) and Dialog_MinWidth (2131427570). The same happens with the Light variants
         * at 2131427577, 2131427575 and 2131427576.
         */
        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge = 2131427571;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert = 2131427569;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth = 2131427570;
        @StyleRes
        public static final int Theme_AppCompat_Light = 2131427572;
        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar = 2131427573;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog = 2131427574;
        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131427577;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2131427575;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131427576;
        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar = 2131427578;
        @StyleRes
        public static final int Theme_AppCompat_NoActionBar = 2131427579;
        /**
         * TvClick is 2131427585, one above ThemeOverlay_AppCompat_Light (2131427584). The
         * Widget_AppCompat run then begins at 2131427586 on the next entry.
         */
        @StyleRes
        public static final int TvClick = 2131427585;
        /**
         * Widget_AppCompat_ActionBar (2131427586) through
         * Widget_AppCompat_Toolbar_Button_Navigation (2131427651) rise by one per entry in listed
         * order. The seven Widget_Design names after them continue from 2131427652 to 2131427658.
         */
        @StyleRes
        public static final int Widget_AppCompat_ActionBar = 2131427586;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid = 2131427587;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar = 2131427588;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText = 2131427589;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView = 2131427590;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton = 2131427591;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2131427592;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow = 2131427593;
        @StyleRes
        public static final int Widget_AppCompat_ActionMode = 2131427594;
        @StyleRes
        public static final int Widget_AppCompat_ActivityChooserView = 2131427595;
        @StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView = 2131427596;
        @StyleRes
        public static final int Widget_AppCompat_Button = 2131427597;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless = 2131427598;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2131427599;
        @StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131427600;
        @StyleRes
        public static final int Widget_AppCompat_Button_Colored = 2131427601;
        @StyleRes
        public static final int Widget_AppCompat_Button_Small = 2131427602;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar = 2131427603;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131427604;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131427605;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131427606;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch = 2131427607;
        @StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle = 2131427608;
        @StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2131427609;
        @StyleRes
        public static final int Widget_AppCompat_EditText = 2131427610;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar = 2131427611;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131427612;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131427613;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131427614;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131427615;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131427616;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131427617;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131427618;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131427619;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 2131427620;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131427621;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131427622;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131427623;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2131427624;
        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131427625;
        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131427626;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2131427627;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2131427628;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 2131427629;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131427630;
        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 2131427631;
        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131427632;
        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 2131427633;
        @StyleRes
        public static final int Widget_AppCompat_ListView = 2131427634;
        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 2131427635;
        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 2131427636;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu = 2131427637;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2131427638;
        @StyleRes
        public static final int Widget_AppCompat_PopupWindow = 2131427639;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar = 2131427640;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131427641;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar = 2131427642;
        @StyleRes
        public static final int Widget_AppCompat_SearchView = 2131427643;
        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 2131427644;
        @StyleRes
        public static final int Widget_AppCompat_Spinner = 2131427645;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 2131427646;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131427647;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 2131427648;
        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2131427649;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 2131427650;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131427651;
        @StyleRes
        public static final int Widget_Design_AppBarLayout = 2131427652;
        @StyleRes
        public static final int Widget_Design_CollapsingToolbar = 2131427653;
        @StyleRes
        public static final int Widget_Design_CoordinatorLayout = 2131427654;
        @StyleRes
        public static final int Widget_Design_FloatingActionButton = 2131427655;
        @StyleRes
        public static final int Widget_Design_NavigationView = 2131427656;
        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2131427657;
        @StyleRes
        public static final int Widget_Design_Snackbar = 2131427658;
        /**
         * Widget_Design_TabLayout breaks the run with 2131427329, which is 0x7f0b0001. The run
         * value that would follow Snackbar's 2131427658, namely 2131427659, belongs to
         * Widget_Design_TextInputLayout below instead.
         */
        @StyleRes
        public static final int Widget_Design_TabLayout = 2131427329;
    
    /**
     * The notation switches to hex and the indentation shifts, but these fields still belong to
     * style, because that class's closing brace comes after them. 0x7f0b014b is 2131427659,
     * exactly one above Widget_Design_Snackbar's 2131427658, so the sequence continues unbroken
     * across the change of notation.
     */
    @StyleRes public static final int Widget_Design_TextInputLayout = 0x7f0b014b;
    @StyleRes public static final int imgBtnStyle = 0x7f0b014c;
    /**
     * jc_popup_toast_anim is a style id, 0x7f0b014d, and not a member of the anim group, whose ids
     * start at 2131034112 (0x7f050000). The word in its name does not change which kind of
     * resource it identifies.
     */
    @StyleRes public static final int jc_popup_toast_anim = 0x7f0b014d;
    @StyleRes public static final int jc_style_dialog_progress = 0x7f0b014e;
    @StyleRes public static final int jc_vertical_progressBar = 0x7f0b014f;
    @StyleRes public static final int time_dialog = 0x7f0b0150;
    /**
     * top_category_scroll_view_item_text is 0x7f0b0151 (2131427665), the largest style value in
     * this group. The six hex entries from imgBtnStyle up to this one step by one.
     */
    @StyleRes public static final int top_category_scroll_view_item_text = 0x7f0b0151;
  
    }
    /**
     * Styleable values are zero-based slots rather than resource ids. For a group such as Toolbar,
     * Toolbar_x is the position at which attribute x's value comes back in the TypedArray obtained
     * with that group's attribute array. The same number recurs across groups without conflict,
     * because each index is relative to its own group. Within a group, each index must be unique
     * and smaller than that array's length; reading a slot outside it throws an
     * index-out-of-bounds error.
     */
    public static final class styleable {
        /**
         * For every Theme entry whose attribute also appears in the attr group, the index equals
         * that attr id minus 2130772224. For example, switchStyle 2130772331 gives 107 and
         * windowActionBar 2130772226 gives 2, which matches the order of the values in this block.
         * So the Theme indices follow the numeric order of the attribute ids, not the alphabetical
         * order used here.
         */
        @StyleableRes public static final int Theme_colorAccent = 83;
        @StyleableRes public static final int Theme_colorButtonNormal = 87;
        @StyleableRes public static final int Theme_colorControlActivated = 85;
        @StyleableRes public static final int Theme_colorControlHighlight = 86;
        @StyleableRes public static final int Theme_colorControlNormal = 84;
        @StyleableRes public static final int Theme_colorPrimary = 81;
        @StyleableRes public static final int Theme_colorPrimaryDark = 82;
        @StyleableRes public static final int Theme_colorSwitchThumbNormal = 88;
        @StyleableRes public static final int Theme_controlBackground = 89;
        /**
         * Theme_dialogTheme (42) and Theme_dialogPreferredPadding (43) sit next to the popup-menu
         * text appearances at 40 and 41 and to listDividerAlertDialog at 44. Only the index, not
         * the listed position, says where in the typed array a value is read.
         */
        @StyleableRes public static final int Theme_dialogPreferredPadding = 43;
        @StyleableRes public static final int Theme_dialogTheme = 42;
        @StyleableRes public static final int Theme_dividerHorizontal = 56;
        @StyleableRes public static final int Theme_dividerVertical = 55;
        @StyleableRes public static final int Theme_dropDownListViewStyle = 73;
        @StyleableRes public static final int Theme_dropdownListPreferredItemHeight = 46;
        @StyleableRes public static final int Theme_editTextBackground = 63;
        @StyleableRes public static final int Theme_editTextColor = 62;
        /**
         * Theme_editTextStyle (103) begins the top run with radioButtonStyle 104, ratingBarStyle
         * 105, spinnerStyle 106 and switchStyle 107. Matching attr ids for the last four are
         * 2130772328 to 2130772331, which fits the offset of 2130772224.
         */
        @StyleableRes public static final int Theme_editTextStyle = 103;
        @StyleableRes public static final int Theme_homeAsUpIndicator = 48;
        @StyleableRes public static final int Theme_listChoiceBackgroundIndicator = 80;
        @StyleableRes public static final int Theme_listDividerAlertDialog = 44;
        @StyleableRes public static final int Theme_listPopupWindowStyle = 74;
        @StyleableRes public static final int Theme_listPreferredItemHeight = 68;
        @StyleableRes public static final int Theme_listPreferredItemHeightLarge = 70;
        @StyleableRes public static final int Theme_listPreferredItemHeightSmall = 69;
        @StyleableRes public static final int Theme_listPreferredItemPaddingLeft = 71;
        @StyleableRes public static final int Theme_listPreferredItemPaddingRight = 72;
        @StyleableRes public static final int Theme_panelBackground = 77;
        @StyleableRes public static final int Theme_panelMenuListTheme = 79;
        @StyleableRes public static final int Theme_panelMenuListWidth = 78;
        @StyleableRes public static final int Theme_popupMenuStyle = 60;
        @StyleableRes public static final int Theme_popupWindowStyle = 61;
        @StyleableRes public static final int Theme_radioButtonStyle = 104;
        @StyleableRes public static final int Theme_ratingBarStyle = 105;
        @StyleableRes public static final int Theme_searchViewStyle = 67;
        @StyleableRes public static final int Theme_selectableItemBackground = 52;
        @StyleableRes public static final int Theme_selectableItemBackgroundBorderless = 53;
        @StyleableRes public static final int Theme_spinnerDropDownItemStyle = 47;
        @StyleableRes public static final int Theme_spinnerStyle = 106;
        @StyleableRes public static final int Theme_switchStyle = 107;
        @StyleableRes public static final int Theme_textAppearanceLargePopupMenu = 40;
        @StyleableRes public static final int Theme_textAppearanceListItem = 75;
        @StyleableRes public static final int Theme_textAppearanceListItemSmall = 76;
        @StyleableRes public static final int Theme_textAppearanceSearchResultSubtitle = 65;
        @StyleableRes public static final int Theme_textAppearanceSearchResultTitle = 64;
        @StyleableRes public static final int Theme_textAppearanceSmallPopupMenu = 41;
        @StyleableRes public static final int Theme_textColorAlertDialogListItem = 94;
        @StyleableRes public static final int Theme_textColorSearchUrl = 66;
        @StyleableRes public static final int Theme_toolbarNavigationButtonStyle = 59;
        @StyleableRes public static final int Theme_toolbarStyle = 58;
        @StyleableRes public static final int Theme_windowActionBar = 2;
        @StyleableRes public static final int Theme_windowActionBarOverlay = 4;
        @StyleableRes public static final int Theme_windowActionModeOverlay = 5;
        /**
         * The window-size indices are not in listed order. windowFixedWidthMajor is 6,
         * windowFixedHeightMinor 7, windowFixedWidthMinor 8 and windowFixedHeightMajor 9,
         * mirroring attr ids 2130772230 to 2130772233. windowMinWidthMajor (10) and
         * windowMinWidthMinor (11) follow the same pattern.
         */
        @StyleableRes public static final int Theme_windowFixedHeightMajor = 9;
        @StyleableRes public static final int Theme_windowFixedHeightMinor = 7;
        @StyleableRes public static final int Theme_windowFixedWidthMajor = 6;
        @StyleableRes public static final int Theme_windowFixedWidthMinor = 8;
        @StyleableRes public static final int Theme_windowMinWidthMajor = 10;
        @StyleableRes public static final int Theme_windowMinWidthMinor = 11;
        @StyleableRes public static final int Theme_windowNoTitle = 3;
        /**
         * The Toolbar group uses every index from 0 to 24 exactly once across its 25 entries.
         * android_gravity and android_minHeight hold 0 and 1. For each Toolbar entry whose
         * attribute is also listed in attr, a larger attr id always has a larger index: title
         * (2130772029) is 2, subtitle is 3, logo is 4, popupTheme (2130772053) is 9, and so on up
         * to subtitleTextColor at 24.
         */
        @StyleableRes public static final int Toolbar_android_gravity = 0;
        @StyleableRes public static final int Toolbar_android_minHeight = 1;
        /**
         * collapseContentDescription (19) and collapseIcon (18) fall between maxButtonHeight (17)
         * and navigationIcon (20). In this alphabetical list they still appear before
         * contentInsetEnd (6).
         */
        @StyleableRes public static final int Toolbar_collapseContentDescription = 19;
        @StyleableRes public static final int Toolbar_collapseIcon = 18;
        @StyleableRes public static final int Toolbar_contentInsetEnd = 6;
        @StyleableRes public static final int Toolbar_contentInsetLeft = 7;
        @StyleableRes public static final int Toolbar_contentInsetRight = 8;
        @StyleableRes public static final int Toolbar_contentInsetStart = 5;
        @StyleableRes public static final int Toolbar_logo = 4;
        @StyleableRes public static final int Toolbar_logoDescription = 22;
        @StyleableRes public static final int Toolbar_maxButtonHeight = 17;
        @StyleableRes public static final int Toolbar_navigationContentDescription = 21;
        @StyleableRes public static final int Toolbar_navigationIcon = 20;
        @StyleableRes public static final int Toolbar_popupTheme = 9;
        @StyleableRes public static final int Toolbar_subtitle = 3;
        @StyleableRes public static final int Toolbar_subtitleTextAppearance = 11;
        @StyleableRes public static final int Toolbar_subtitleTextColor = 24;
        @StyleableRes public static final int Toolbar_title = 2;
        @StyleableRes public static final int Toolbar_titleMarginBottom = 16;
        @StyleableRes public static final int Toolbar_titleMarginEnd = 14;
        /**
         * The title margin indices run titleMargins 12, titleMarginStart 13, titleMarginEnd 14,
         * titleMarginTop 15 and titleMarginBottom 16. These match attr ids 2130772334 to
         * 2130772338 with a constant offset of 2130772322. That is not the same offset as the
         * Theme group uses.
         */
        @StyleableRes public static final int Toolbar_titleMarginStart = 13;
        @StyleableRes public static final int Toolbar_titleMarginTop = 15;
        @StyleableRes public static final int Toolbar_titleMargins = 12;
        @StyleableRes public static final int Toolbar_titleTextAppearance = 10;
        @StyleableRes public static final int Toolbar_titleTextColor = 23;
        /**
         * ViewBackgroundHelper holds three slots, 0 to 2: the platform background attribute,
         * backgroundTint and backgroundTintMode. They share index values with ViewStubCompat and
         * View but never with each other.
         */
        @StyleableRes public static final int ViewBackgroundHelper_android_background = 0;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 1;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 2;
        /**
         * In ViewStubCompat the listed order is id, inflatedId, layout, while the indices are 0,
         * 2, 1. Reading the typed array in listed order would therefore return layout's value for
         * inflatedId; the constant, not its position here, must be used.
         */
        @StyleableRes public static final int ViewStubCompat_android_id = 0;
        @StyleableRes public static final int ViewStubCompat_android_inflatedId = 2;
        @StyleableRes public static final int ViewStubCompat_android_layout = 1;
        /**
         * View uses slots 0 to 4. View_theme (4) pairs with attr theme (2130772349), and
         * View_paddingStart (2) and View_paddingEnd (3) pair with attr ids 2130772347 and
         * 2130772348. View_android_theme at 0 is a separate slot from View_theme.
         */
        @StyleableRes public static final int View_android_focusable = 1;
        @StyleableRes public static final int View_android_theme = 0;
        @StyleableRes public static final int View_paddingEnd = 3;
        @StyleableRes public static final int View_paddingStart = 2;
        @StyleableRes public static final int View_theme = 4;
        /**
         * wheelview is a lowercase group with slots 0 to 4. gravity is 0, textSize 1, textColorOut
         * 2, textColorCenter 3 and dividerColor 4. The middle three pair with attr ids 2130772353,
         * 2130772354 and 2130772355 in the same rising order.
         */
        @StyleableRes public static final int wheelview_dividerColor = 4;
        @StyleableRes public static final int wheelview_gravity = 0;
        @StyleableRes public static final int wheelview_textColorCenter = 3;
        @StyleableRes public static final int wheelview_textColorOut = 2;
        @StyleableRes public static final int wheelview_textSize = 1;
    }

    /**
     * The 233 layout ids run without a gap from 0x7f040000 to 0x7f0400e8, one per line in listed
     * order. A value minus 0x7f040000 therefore equals the entry's position. For example,
     * activity_main is 0x7f040033, which is 51, so it is the 52nd entry counting
     * abc_action_bar_title_item as the first.
     */
    public static final class layout {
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
    /**
     * activity_common__problem contains a double underscore, as do activity_community__vote and
     * activity_service__center. These are the exact Java identifiers and must be written that way
     * wherever the constant is referenced.
     */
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
    /**
     * activity_main (0x7f040033) and mainactivity (0x7f0400ca) are two separate layouts 151 ids
     * apart. Similar names within the same group are not aliases.
     */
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
    /**
     * dialog_type exists both here as a layout (0x7f04006e) and in the id group (0x7f100201). Each
     * nested class is its own namespace, so R2.layout.dialog_type and R2.id.dialog_type are
     * different numbers and cannot be swapped.
     */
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
    /**
     * item_add is a layout here (0x7f040085) and also a view id (0x7f100280). A call that inflates
     * a layout needs the former, while a view lookup needs the latter.
     */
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
    /**
     * load_more (0x7f0400c6) and loadmore (0x7f0400c9) are distinct layouts. Both must be named
     * exactly, since dropping the underscore selects the other resource.
     */
    @LayoutRes public static final int load_more = 0x7f0400c6;
    /**
     * loading here is a layout (0x7f0400c7). The same simple name also appears in string
     * (0x7f09001c) and drawable (0x7f020184). Only the enclosing class tells them apart, so the
     * qualified name decides which resource is meant.
     */
    @LayoutRes public static final int loading = 0x7f0400c7;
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
     * xrecyleview, at 0x7f0400e8 (232), is both the last entry and the largest layout id. This
     * confirms that the block has no gaps from 0 to 232.
     */
    @LayoutRes public static final int xrecyleview = 0x7f0400e8;
  
    }

    /**
     * String ids cover every value from 0x7f090000 to 0x7f090030 exactly once, 49 entries in all,
     * but the alphabetical listing breaks the numeric order. abc_* take 0x00 to 0x10 in order,
     * then app_name jumps to 0x16, while status_bar_notification_info_overflow (0x11), no_url
     * (0x12) and the three tips_not_wifi names (0x13 to 0x15) are spread further down.
     */
    public static final class string {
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
     * app_name at 0x7f090016 starts the alphabetical run that continues through app_tip (0x17),
     * appbar_scrolling_view_behavior (0x18), head (0x19) and onward. The run is interrupted only
     * by the lower ids named in this group's note.
     */
    @StringRes public static final int app_name = 0x7f090016;
    @StringRes public static final int app_tip = 0x7f090017;
    @StringRes public static final int appbar_scrolling_view_behavior = 0x7f090018;
    @StringRes public static final int head = 0x7f090019;
    @StringRes public static final int load_fail = 0x7f09001a;
    @StringRes public static final int load_succeed = 0x7f09001b;
    @StringRes public static final int loading = 0x7f09001c;
    /**
     * no_url is 0x7f090012, yet it sits between loading (0x1c) and options (0x1d). Its value
     * belongs with the low run that status_bar_notification_info_overflow and tips_not_wifi also
     * occupy.
     */
    @StringRes public static final int no_url = 0x7f090012;
    /**
     * options is a string here (0x7f09001d) and an array in the array group (2131623936, which is
     * 0x7f0e0000). Reading it as text needs this constant, while reading a list of items needs
     * R2.array.options.
     */
    @StringRes public static final int options = 0x7f09001d;
    @StringRes public static final int pay_result_callback_msg = 0x7f09001e;
    /**
     * The eight pickerview_ strings run from 0x7f09001f to 0x7f090026. Here alphabetical order and
     * id order agree: cancel, day, hours, minutes, month, seconds, submit, year.
     */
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
     * startVideo (0x7f09002e), stopVideo (0x7f09002f) and switchCamera (0x7f090030) use mixed
     * case. Field names are case sensitive, and in character order
     * status_bar_notification_info_overflow falls between startVideo and stopVideo.
     */
    @StringRes public static final int startVideo = 0x7f09002e;
    /**
     * status_bar_notification_info_overflow is 0x7f090011, one above
     * abc_toolbar_collapse_description (0x10). It is listed near the end only because of its name.
     */
    @StringRes public static final int status_bar_notification_info_overflow = 0x7f090011;
    @StringRes public static final int stopVideo = 0x7f09002f;
    @StringRes public static final int switchCamera = 0x7f090030;
    /**
     * tips_not_wifi, tips_not_wifi_cancel and tips_not_wifi_confirm hold 0x7f090013 to 0x7f090015,
     * which fills the gap between no_url (0x12) and app_name (0x16).
     */
    @StringRes public static final int tips_not_wifi = 0x7f090013;
    @StringRes public static final int tips_not_wifi_cancel = 0x7f090014;
    @StringRes public static final int tips_not_wifi_confirm = 0x7f090015;
  
    }

    /**
     * View ids live in the 0x7f10 block and are listed alphabetically from btnCancel to
     * iv_handheld, with values scattered. For example, btnCancel is 0x7f100263 while btnExit1 on
     * the next entry is 0x7f100152. A view found by one of these numbers is matched on the number
     * alone, so no entry here can be given another's value without merging the two lookups.
     */
    public static final class id {
    /**
     * btnCancel (0x7f100263) and btnSubmit (0x7f100265) are two apart. The value between them is
     * not used in this list.
     */
    @IdRes
    public static final int btnCancel=0x7f100263;
    /**
     * btnGo1 (0x7f10014a), btnForward1 (0x7f10014f), btnMore (0x7f100150), btnHome1 (0x7f100151)
     * and btnExit1 (0x7f100152) are close in value but listed in a different order. The number
     * alone does not reveal which button it is.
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
     * center, center_crop, center_inside, fit_center, fit_end, fit_start and fit_xy take seven
     * consecutive ids, 0x7f10003f to 0x7f100045, even though other names such as chains and
     * clip_horizontal separate them in this list.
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
    /**
     * circleIndicator (0x7f10000a) begins a run of ten consecutive ids that continues through
     * decode, decode_failed, decode_succeeded, encode_failed, encode_succeeded, gridview, home and
     * indicatorInside. It ends with item_touch_helper_previous_elevation at 0x7f100013, and for
     * these ten the listed order matches the id order.
     */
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
    /**
     * day (0x7f100376) and hour (0x7f100377) are adjacent, and so are day_pv (0x7f1001fd) and
     * hour_pv (0x7f1001fe). The two pairs are far apart, so a name with the _pv suffix refers to a
     * different view from the one without it.
     */
    @IdRes
    public static final int day=0x7f100376;
    @IdRes
    public static final int day_pv=0x7f1001fd;
    @IdRes
    public static final int dch_listview=0x7f1001e0;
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
    /**
     * dialog_View is listed before dialog_color_message because an uppercase V (86) sorts ahead of
     * a lowercase c (99). Its id, 0x7f1001ec, is also higher than the dialog_color ids, 0x7f1001e1
     * to 0x7f1001e4.
     */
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
    /**
     * home is a view id here (0x7f100011), while the drawable group also holds a home
     * (0x7f0200b0). The two numbers differ, so loading an image with this constant would fail or
     * return a different resource.
     */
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
    /**
     * img_update appears both as this view id (0x7f10020b) and as a drawable (0x7f020158). Setting
     * that image on that view therefore needs both constants, one from each class.
     */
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
    /**
     * item_add as a view id is 0x7f100280, and item_add_text on the next entry is 0x7f100281. The
     * layout item_add (0x7f040085) is a separate resource.
     */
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
    /**
     * item_florr_gvtv (0x7f1002c4) continues the item_floor ids numerically: item_floor_view is
     * 0x7f1002c1, item_floor_tv 0x7f1002c2 and item_floor_gvbg 0x7f1002c3. Because of its spelling
     * it sorts after all three.
     */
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
    /**
     * item_pay_Monty (0x7f10030e) and item_pay_Money (0x7f10030f) are adjacent ids for two
     * distinct views. The names differ by one letter, so each must be spelled exactly as declared.
     */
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
    @IdRes
    public static final int item_touch_helper_previous_elevation=0x7f100013;
    /**
     * iv_handheld (0x7f1000af) is last only alphabetically. hour's 0x7f100377 is larger, so the
     * final entry says nothing about the range of ids.
     */
    @IdRes
    public static final int iv_handheld=0x7f1000af;
  
    }

    /**
     * Drawable ids run from 0x7f02001c to 0x7f0201d4, each value used once and listed
     * alphabetically. Every entry increases by one from the one before, with a single exception:
     * notification_template_icon_bg at 0x7f0201d4 sits in the middle of the list. Blank lines and
     * changes of indentation do not affect the sequence.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f02001c;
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
         * bg resumes the sequence at 0x7f020046, one above arrow_right (0x7f020045), despite the
         * blank line between them. The bg_tag1 to bg_tag5 names below take 0x7f020048 to
         * 0x7f02004c in numeric order.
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
         * icon__repair_my has a double underscore and is 0x7f0200b6. It is distinct from
         * icon_repair (0x7f020122) and from btn_repair_my (0x7f020078).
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
        @DrawableRes
public static final int img_1=0x7f02013a;
        @DrawableRes
public static final int img_2=0x7f02013b;

    
      /**
       * img_3 (0x7f02013c) follows img_2 (0x7f02013b) without a gap, so the switch to one-line
       * declarations with shallower indentation leaves the drawable sequence unbroken.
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
      /**
       * img_head1 to img_head4 take 0x7f02014e to 0x7f020151 in order. img_head_picture, which
       * sorts after them, takes 0x7f020152.
       */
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
      /**
       * loading as a drawable is 0x7f020184, the third loading constant in this class after the
       * layout 0x7f0400c7 and the string 0x7f09001c.
       */
      @DrawableRes public static final int loading=0x7f020184;
      @DrawableRes public static final int loading_image_amin=0x7f020185;
      /**
       * loding1 through loding6 take 0x7f020186 to 0x7f02018b in numeric order, so loding1 plus n
       * minus one gives loding-n for the six listed values.
       */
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
       * notification_template_icon_bg is 0x7f0201d4, the highest drawable id and one above
       * xlistview_arrow's 0x7f0201d3. Its name places it between noneimg (0x7f020190) and oval_bg
       * (0x7f020191), which are themselves consecutive.
       */
      @DrawableRes public static final int notification_template_icon_bg=0x7f0201d4;
      /**
       * oval_bg continues at 0x7f020191 from noneimg's 0x7f020190, skipping over the
       * out-of-sequence entry just above. The run then goes without a break to xlistview_arrow at
       * 0x7f0201d3.
       */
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
      /**
       * third_gv1 to third_gv4 take 0x7f0201cc to 0x7f0201cf. third_ba (0x7f0201cb) comes just
       * before them and third_lv (0x7f0201d0) just after.
       */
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
     * Dimension ids use the 0x7f0a block. Values 0x7f0a0000 to 0x7f0a0017 are scattered among the
     * names. For example, abc_alert_dialog_button_bar_height is 0x0000,
     * abc_action_bar_default_height_material is 0x0001 and activity_horizontal_margin is 0x0017.
     * The remaining names, starting at abc_action_bar_icon_vertical_padding_material (0x0018),
     * rise by one per entry in listed order up to 0x0071.
     */
    public static final class dimen {
      @DimenRes public static final int abc_action_bar_content_inset_material=0x7f0a000b;
      @DimenRes public static final int abc_action_bar_default_height_material=0x7f0a0001;
      @DimenRes public static final int abc_action_bar_default_padding_end_material=0x7f0a000c;
      @DimenRes public static final int abc_action_bar_default_padding_start_material=0x7f0a000d;
      /**
       * abc_action_bar_icon_vertical_padding_material is 0x7f0a0018, the first entry of the
       * in-order run. Earlier lines in this class carry values from the low scattered set.
       */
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
       * abc_alert_dialog_button_bar_height is 0x7f0a0000, the lowest dimension id here, although
       * it is listed sixteenth.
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
       * activity_horizontal_margin (0x7f0a0017) and activity_vertical_margin (0x7f0a0049) sit on
       * adjacent lines, yet 50 ids lie between them, because the first belongs to the low
       * scattered set.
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
       * The four dialog_fixed_ dimensions take 0x7f0a0007 to 0x7f0a000a in listed order:
       * height_major, height_minor, width_major, width_minor. They are part of the low set, placed
       * among the d names by their spelling.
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
      /**
       * pickerview_topbar_title_textsize (0x7f0a0071) ends the in-order run. The six pickerview_
       * dimensions occupy 0x7f0a006c to 0x7f0a0071.
       */
      @DimenRes public static final int pickerview_topbar_title_textsize=0x7f0a0071;
    
    }

    /**
     * The 35 animation ids are written in decimal and run from 2131034112, which is 0x7f050000, to
     * 2131034146, one per entry in listed order. A value minus 2131034112 gives its position. For
     * example, fade_in is 2131034130, which gives 18, so it is the nineteenth entry counting
     * abc_fade_in as the first.
     */
    public static final class anim {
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
		/**
		 * appear (2131034124) and disappear (2131034129) are separate animations five ids apart.
		 * Nothing in their values pairs them.
		 */
		@AnimRes public static final int appear=2131034124;
		@AnimRes public static final int design_fab_in=2131034125;
		@AnimRes public static final int design_fab_out=2131034126;
		@AnimRes public static final int design_snackbar_in=2131034127;
		@AnimRes public static final int design_snackbar_out=2131034128;
		@AnimRes public static final int disappear=2131034129;
		/**
		 * fade_in (2131034130) and abc_fade_in (2131034112) are two different animations that
		 * share a suffix. The same holds for fade_out and abc_fade_out, and for slide_in_bottom
		 * and abc_slide_in_bottom.
		 */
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
		 * start_fullscreen (2131034146) ends the run. Its counterpart quit_fullscreen is
		 * 2131034138, eight ids earlier.
		 */
		@AnimRes public static final int start_fullscreen=2131034146;
	
    }

    public static final class array {
		/**
		 * options here is an array id, 2131623936, which is 0x7f0e0000, the first entry of its
		 * block. The string constant with the same name is 0x7f09001d; R2.array.options and
		 * R2.string.options are not interchangeable.
		 */
		@ArrayRes public static final int options=2131623936;
	
    }

    /**
     * Attribute ids live in the 0x7f01 block, which starts at 2130771968. The list runs
     * alphabetically from isOpaque to windowNoTitle with values scattered. These are the ids a
     * layout file's attributes resolve to, unlike the styleable constants, which are positions; an
     * attr id must not be used as a typed-array index.
     */
    public static final class attr {
		@AttrRes public static final int isOpaque=2130772125;
		@AttrRes public static final int is_auto_play=2130772068;
		@AttrRes public static final int itemBackground=2130772138;
		@AttrRes public static final int itemIconTint=2130772136;
		@AttrRes public static final int itemPadding=2130772046;
		@AttrRes public static final int itemTextAppearance=2130772139;
		@AttrRes public static final int itemTextColor=2130772137;
		@AttrRes public static final int keylines=2130772104;
		/**
		 * The field layout here (2130772160) has the same simple name as the nested class layout.
		 * The qualified forms R2.attr.layout and R2.layout do not collide.
		 */
		@AttrRes public static final int layout=2130772160;
		@AttrRes public static final int layoutManager=2130772152;
		@AttrRes public static final int layout_anchor=2130772107;
		@AttrRes public static final int layout_anchorGravity=2130772109;
		@AttrRes public static final int layout_behavior=2130772106;
		@AttrRes public static final int layout_collapseMode=2130772087;
		@AttrRes public static final int layout_collapseParallaxMultiplier=2130772088;
		/**
		 * The layout_constraint names take consecutive ids in listed order, from 2130771972
		 * (layout_constraintBaseline_creator) through layout_constraintWidth_min.
		 * layout_editor_absoluteX, layout_editor_absoluteY and the six layout_goneMargin names
		 * continue the run to 2130772013.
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
		/**
		 * layout_keyline (2130772108) interrupts that run in the listing. layout_optimizationLevel
		 * on the next line resumes it at 2130772014, and layout_srlSpinnerStyle continues with
		 * 2130772015.
		 */
		@AttrRes public static final int layout_keyline=2130772108;
		@AttrRes public static final int layout_optimizationLevel=2130772014;
		@AttrRes public static final int layout_scrollFlags=2130772063;
		@AttrRes public static final int layout_scrollInterpolator=2130772064;
		/**
		 * layout_srlBackgroundColor is 2130772194, far from layout_srlSpinnerStyle's 2130772015
		 * two lines down. The shared prefix does not imply nearby ids.
		 */
		@AttrRes public static final int layout_srlBackgroundColor=2130772194;
		@AttrRes public static final int layout_srlSpinnerStyle=2130772015;
		@AttrRes public static final int leftSwipe=2130772198;
		@AttrRes public static final int lineSpacing=2130772122;
		/**
		 * The list*, panel*, popup*, spinner* and similar attributes here pair with the Theme
		 * styleable indices. Each index equals the attr id minus 2130772224. For example,
		 * listChoiceBackgroundIndicator 2130772304 maps to Theme index 80, and
		 * listPreferredItemHeight 2130772292 maps to 68.
		 */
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
		/**
		 * The srl names form two runs. srlAccentColor through srlTextSizeTitle, with
		 * srlEnableHorizontalDrag and srlFinishDuration among them, take 2130772016 to 2130772028.
		 * The enable, height, drag-rate and duration names mostly sit between 2130772173 and
		 * 2130772193, and srlEnableLastTime (2130772086) and srlTextTimeMarginTop (2130772085) lie
		 * elsewhere.
		 */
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
		/**
		 * The star attributes run starImageSize 2130772143, starPadding 2130772144, starCount
		 * 2130772145, starEmpty 2130772146, starFill 2130772147 and starHalf 2130772148, then
		 * starStep 2130772150 and stepSize 2130772151. So their listed order differs from their id
		 * order.
		 */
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
		/**
		 * The sixteen tab attributes cover 2130772206 to 2130772221 with no gap, from
		 * tabIndicatorColor to tabPadding. In listed order, however, they jump around, because the
		 * names sort differently from the ids.
		 */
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
		/**
		 * textColorCenter (2130772355), textColorOut (2130772354) and textSize (2130772353) are
		 * the attributes behind the wheelview styleable slots 3, 2 and 1. This shows again that
		 * attr ids and styleable indices are different numbers for the same attribute.
		 */
		@AttrRes public static final int textColorCenter=2130772355;
		@AttrRes public static final int textColorOut=2130772354;
		@AttrRes public static final int textColorSearchUrl=2130772290;
		@AttrRes public static final int textSize=2130772353;
		/**
		 * theme (2130772349) is the attribute read through View_theme at slot 4. The platform
		 * theme attribute uses the separate slot View_android_theme.
		 */
		@AttrRes public static final int theme=2130772349;
		@AttrRes public static final int thickness=2130772117;
		@AttrRes public static final int thumbTextPadding=2130772200;
		/**
		 * title (2130772029) matches Toolbar_title at slot 2, and subtitle (2130772032) matches
		 * Toolbar_subtitle at 3. These low ids sit far below the title margin and text attributes
		 * that follow.
		 */
		@AttrRes public static final int title=2130772029;
		@AttrRes public static final int titleEnabled=2130772101;
		/**
		 * titleMarginBottom (2130772338) down to titleMargins (2130772334) are the attributes
		 * behind Toolbar slots 16 to 12. titleTextAppearance (2130772332) maps to slot 10, each by
		 * subtracting 2130772322.
		 */
		@AttrRes public static final int titleMarginBottom=2130772338;
		@AttrRes public static final int titleMarginEnd=2130772336;
		@AttrRes public static final int titleMarginStart=2130772335;
		@AttrRes public static final int titleMarginTop=2130772337;
		@AttrRes public static final int titleMargins=2130772334;
		@AttrRes public static final int titleTextAppearance=2130772332;
		@AttrRes public static final int titleTextColor=2130772345;
		@AttrRes public static final int titleTextStyle=2130772033;
		/**
		 * title_background (2130772069), title_textcolor (2130772070), title_textsize (2130772071)
		 * and title_height (2130772072) are distinct from titleTextColor (2130772345) and the
		 * other camel-case title attributes. The underscore forms select different attributes.
		 */
		@AttrRes public static final int title_background=2130772069;
		@AttrRes public static final int title_height=2130772072;
		@AttrRes public static final int title_textcolor=2130772070;
		@AttrRes public static final int title_textsize=2130772071;
		@AttrRes public static final int toolbarId=2130772098;
		@AttrRes public static final int toolbarNavigationButtonStyle=2130772283;
		@AttrRes public static final int toolbarStyle=2130772282;
		@AttrRes public static final int track=2130772199;
		@AttrRes public static final int voiceIcon=2130772168;
		/**
		 * The window* attributes span 2130772226 to 2130772235 with no gap. They match Theme
		 * styleable slots 2 to 11: windowActionBar is 2, windowNoTitle (2130772227) is 3, and
		 * windowMinWidthMinor (2130772235) is 11.
		 */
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
