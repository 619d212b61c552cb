package com.dalrivia.wlb;

import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Styleable attribute index and style resource identifier constants.
 */
public final class R2 {

    /** Style resource identifier constants. */
    public static final class style {
        /**
         * Every field here is a compile-time constant, so the Java compiler copies its value into
         * each class that reads it. A class compiled against an earlier value keeps that number
         * until it is recompiled itself. Because they are constants, these fields can also be used
         * as switch labels and annotation values.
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
         * Identifier values do not follow name order: AppBaseTheme is 2131427332, far below its
         * neighbours at 2131427460 and above. Never derive one style's identifier from another by
         * adding an offset.
         */
        @StyleRes public static final int AppBaseTheme = 2131427332;
        @StyleRes public static final int AppTheme = 2131427460;
        @StyleRes public static final int AppThemes = 2131427461;
        @StyleRes public static final int Base_AlertDialog_AppCompat = 2131427462;
        @StyleRes public static final int Base_AlertDialog_AppCompat_Light = 2131427463;
        @StyleRes public static final int Base_Animation_AppCompat_Dialog = 2131427464;
        @StyleRes public static final int Base_Animation_AppCompat_DropDownUp = 2131427465;
        /**
         * Fields are in ASCII name order, where an uppercase letter sorts before an underscore.
         * That is why Base_DialogWindowTitleBackground_AppCompat comes before
         * Base_DialogWindowTitle_AppCompat, and AnimFade before Anim_style2. Keep that order when
         * adding a field.
         */
        @StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat = 2131427467;
        @StyleRes public static final int Base_DialogWindowTitle_AppCompat = 2131427466;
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
        @StyleRes public static final int Base_TextAppearance_AppCompat_Inverse = 2131427333;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Large = 2131427384;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131427334;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131427385;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131427386;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Medium = 2131427387;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131427335;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Menu = 2131427388;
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
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131427448;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131427469;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131427402;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131427403;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131427404;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131427405;
        @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131427470;
        @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131427406;
        @StyleRes public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131427407;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat = 2131427479;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131427480;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark = 2131427481;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131427482;
        @StyleRes public static final int Base_ThemeOverlay_AppCompat_Light = 2131427483;
        @StyleRes public static final int Base_Theme_AppCompat = 2131427408;
        @StyleRes public static final int Base_Theme_AppCompat_CompactMenu = 2131427471;
        @StyleRes public static final int Base_Theme_AppCompat_Dialog = 2131427339;
        /**
         * The values beside each other here (2131427330, then 2131427339 just above) show again
         * that a style's position in this list says nothing about its identifier.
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
        @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131427328;
        @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131427498;
        @StyleRes public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131427426;
        @StyleRes public static final int Base_Widget_AppCompat_EditText = 2131427353;
    }
    /**
     * Styleable values are zero-based positions inside one attribute array, not resource
     * identifiers. A value means something only with the array of the group named by its prefix.
     * Toolbar_android_gravity, ViewBackgroundHelper_android_background, ViewStubCompat_android_id,
     * View_android_theme and wheelview_gravity are all 0, yet each names a different attribute.
     * Reading one group's position from another group's array returns the wrong attribute, without
     * any error.
     */
    public static final class styleable {
        /**
         * Theme positions are not in name order. colorAccent is 83, while colorPrimary, which
         * sorts after it, is 81. Look up each value by name rather than counting down the list.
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
        @StyleableRes public static final int Theme_dialogPreferredPadding = 43;
        @StyleableRes public static final int Theme_dialogTheme = 42;
        @StyleableRes public static final int Theme_dividerHorizontal = 56;
        @StyleableRes public static final int Theme_dividerVertical = 55;
        @StyleableRes public static final int Theme_dropDownListViewStyle = 73;
        @StyleableRes public static final int Theme_dropdownListPreferredItemHeight = 46;
        @StyleableRes public static final int Theme_editTextBackground = 63;
        @StyleableRes public static final int Theme_editTextColor = 62;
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
        /**
         * The Theme positions shown here start at 2, not 0. A listed value is only a position, and
         * the largest one, 107 for switchStyle, is not a count of anything here.
         */
        @StyleableRes public static final int Theme_windowActionBar = 2;
        @StyleableRes public static final int Theme_windowActionBarOverlay = 4;
        @StyleableRes public static final int Theme_windowActionModeOverlay = 5;
        @StyleableRes public static final int Theme_windowFixedHeightMajor = 9;
        @StyleableRes public static final int Theme_windowFixedHeightMinor = 7;
        @StyleableRes public static final int Theme_windowFixedWidthMajor = 6;
        @StyleableRes public static final int Theme_windowFixedWidthMinor = 8;
        @StyleableRes public static final int Theme_windowMinWidthMajor = 10;
        @StyleableRes public static final int Theme_windowMinWidthMinor = 11;
        @StyleableRes public static final int Theme_windowNoTitle = 3;
        /**
         * In every group here that has android_ entries, those entries hold the lowest positions,
         * ahead of the group's own attributes. Toolbar's run from 0 to 24, with gravity and
         * minHeight at 0 and 1.
         */
        @StyleableRes public static final int Toolbar_android_gravity = 0;
        @StyleableRes public static final int Toolbar_android_minHeight = 1;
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
        @StyleableRes public static final int Toolbar_titleMarginStart = 13;
        @StyleableRes public static final int Toolbar_titleMarginTop = 15;
        /**
         * titleMargins (12) and the four per-side margins (13 to 16) occupy separate positions.
         * Reading the shorthand does not yield any single side's value, and the reverse holds too.
         */
        @StyleableRes public static final int Toolbar_titleMargins = 12;
        @StyleableRes public static final int Toolbar_titleTextAppearance = 10;
        @StyleableRes public static final int Toolbar_titleTextColor = 23;
        @StyleableRes public static final int ViewBackgroundHelper_android_background = 0;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 1;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 2;
        /**
         * inflatedId is 2 but layout is 1. Within a group, the numbering does not follow the
         * alphabetical order of the names.
         */
        @StyleableRes public static final int ViewStubCompat_android_id = 0;
        @StyleableRes public static final int ViewStubCompat_android_inflatedId = 2;
        @StyleableRes public static final int ViewStubCompat_android_layout = 1;
        /**
         * View_android_theme (0) and View_theme (4) are two distinct positions in the same array,
         * one for each attribute of that name. They have to be read separately.
         */
        @StyleableRes public static final int View_android_focusable = 1;
        @StyleableRes public static final int View_android_theme = 0;
        @StyleableRes public static final int View_paddingEnd = 3;
        @StyleableRes public static final int View_paddingStart = 2;
        @StyleableRes public static final int View_theme = 4;
        /**
         * wheelview starts with a lowercase letter, so it sorts after every uppercase group. Its
         * positions 0 to 4 belong only to its own array and overlap View's 0 to 4 by number alone.
         */
        @StyleableRes public static final int wheelview_dividerColor = 4;
        @StyleableRes public static final int wheelview_gravity = 0;
        @StyleableRes public static final int wheelview_textColorCenter = 3;
        @StyleableRes public static final int wheelview_textColorOut = 2;
        @StyleableRes public static final int wheelview_textSize = 1;
    }
}
