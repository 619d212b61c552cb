package com.dalrivia.wlb;
import android.support.annotation.StyleRes;

/**
 * Holds style resource IDs as Java compile-time constants. Each field is static final with a
 * literal initializer, so javac copies the number into every class that reads it. Changing a value
 * here has no effect on classes compiled earlier until they are rebuilt. Because the fields are
 * constant, they can also appear in annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Nested class that only groups names so references read R2.style.Name; it holds no state.
     * Every value here has 0x7F0B in its top 16 bits. In Android's 0xPPTTEEEE resource ID layout,
     * 0x7F is the package byte and 0x0B the type byte. So all entries share one resource type and
     * differ only in the low 16-bit entry index.
     */
    public static final class style{
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2131427499;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131427500;
        @StyleRes
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131427501;
        /**
         * Fields are ordered by name, not by value. This one is 0x7F0B0063 (index 99), yet the
         * field above it has index 173. Never infer an ID from its neighbours or assume
         * consecutive names get consecutive numbers.
         */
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
         * Values jump back again here (index 15) after index 174 above. Copy IDs exactly rather
         * than extending a run.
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
        @StyleRes
        public static final int Base_Widget_Design_TabLayout = 2131427506;
        @StyleRes
        public static final int CheckBoxTheme = 2131427507;
        @StyleRes
        public static final int ColumnStyle = 2131427508;
        @StyleRes
        public static final int Dialog_ShowHouseStyle = 2131427509;
        @StyleRes
        public static final int Dialog_showHouse = 2131427510;
        @StyleRes
        public static final int LineStyle = 2131427511;
        @StyleRes
        public static final int LineStyle10 = 2131427512;
        @StyleRes
        public static final int MemberPhoneStyle = 2131427513;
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
         * The same holds inside one family: DialogWhenLarge ends in 571, while Dialog_Alert and
         * Dialog_MinWidth below it end in 569 and 570.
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
        @StyleRes
        public static final int TvClick = 2131427585;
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
         * Lowest value in the class: 2131427329 = 0x7F0B0001, entry index 1. No field here uses
         * index 0 (2131427328). The highest, Widget_Design_Snackbar above, is 0x7F0B014A, index
         * 330.
         */
        @StyleRes
        public static final int Widget_Design_TabLayout = 2131427329;
    }
}
