/*
 * Maps each drawable name to a fixed int value through public static final fields of a final class
 * that holds no instance state. Most fields get their value in the declaration, which makes them
 * compile-time constants that the Java compiler copies into any class reading them. Seven are
 * declared blank and filled in by the static initializer, so reads of those go to this class at
 * run time and first trigger its initialization. Values strictly increase down the declarations,
 * the blank fields included, so no two names share a number.
 */
package com.google.android.material;

/**
 * Being final, the class cannot be extended, and since every member is static, callers read values
 * as R$drawable.name and never need an instance.
 */
public final class R$drawable {
   /**
    * As a constant variable, this value may appear in a switch case label or an annotation
    * element. A class compiled against it keeps the copied number, so a change here reaches that
    * class only when it is recompiled too.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131165221;
   public static final int abc_action_bar_item_background_material = 2131165222;
   public static final int abc_btn_borderless_material = 2131165223;
   public static final int abc_btn_check_material = 2131165224;
   public static final int abc_btn_check_material_anim = 2131165225;
   public static final int abc_btn_check_to_on_mtrl_000 = 2131165226;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131165227;
   public static final int abc_btn_colored_material = 2131165228;
   public static final int abc_btn_default_mtrl_shape = 2131165229;
   public static final int abc_btn_radio_material = 2131165230;
   public static final int abc_btn_radio_material_anim = 2131165231;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131165232;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131165233;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165234;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165235;
   public static final int abc_cab_background_internal_bg = 2131165236;
   public static final int abc_cab_background_top_material = 2131165237;
   public static final int abc_cab_background_top_mtrl_alpha = 2131165238;
   public static final int abc_control_background_material = 2131165239;
   public static final int abc_dialog_material_background = 2131165240;
   public static final int abc_edit_text_material = 2131165241;
   public static final int abc_ic_ab_back_material = 2131165242;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131165243;
   public static final int abc_ic_clear_material = 2131165244;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165245;
   public static final int abc_ic_go_search_api_material = 2131165246;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165247;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131165248;
   public static final int abc_ic_menu_overflow_material = 2131165249;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165250;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165251;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131165252;
   public static final int abc_ic_search_api_material = 2131165253;
   public static final int abc_ic_voice_search_api_material = 2131165254;
   public static final int abc_item_background_holo_dark = 2131165255;
   public static final int abc_item_background_holo_light = 2131165256;
   public static final int abc_list_divider_material = 2131165257;
   public static final int abc_list_divider_mtrl_alpha = 2131165258;
   public static final int abc_list_focused_holo = 2131165259;
   public static final int abc_list_longpressed_holo = 2131165260;
   public static final int abc_list_pressed_holo_dark = 2131165261;
   public static final int abc_list_pressed_holo_light = 2131165262;
   public static final int abc_list_selector_background_transition_holo_dark = 2131165263;
   public static final int abc_list_selector_background_transition_holo_light = 2131165264;
   public static final int abc_list_selector_disabled_holo_dark = 2131165265;
   public static final int abc_list_selector_disabled_holo_light = 2131165266;
   public static final int abc_list_selector_holo_dark = 2131165267;
   public static final int abc_list_selector_holo_light = 2131165268;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165269;
   public static final int abc_popup_background_mtrl_mult = 2131165270;
   public static final int abc_ratingbar_indicator_material = 2131165271;
   public static final int abc_ratingbar_material = 2131165272;
   public static final int abc_ratingbar_small_material = 2131165273;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131165274;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165275;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165276;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131165277;
   public static final int abc_scrubber_track_mtrl_alpha = 2131165278;
   public static final int abc_seekbar_thumb_material = 2131165279;
   public static final int abc_seekbar_tick_mark_material = 2131165280;
   public static final int abc_seekbar_track_material = 2131165281;
   public static final int abc_spinner_mtrl_am_alpha = 2131165282;
   public static final int abc_spinner_textfield_background_material = 2131165283;
   /**
    * The value jumps from 2131165283 on the line above to 2131165286, so the numbers are not a
    * dense index. Code must not derive one field's value by adding an offset to another's.
    */
   public static final int abc_switch_thumb_material = 2131165286;
   public static final int abc_switch_track_mtrl_alpha = 2131165287;
   public static final int abc_tab_indicator_material = 2131165288;
   public static final int abc_tab_indicator_mtrl_alpha = 2131165289;
   public static final int abc_text_cursor_material = 2131165290;
   public static final int abc_textfield_activated_mtrl_alpha = 2131165294;
   public static final int abc_textfield_default_mtrl_alpha = 2131165295;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131165296;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131165297;
   public static final int abc_textfield_search_material = 2131165298;
   public static final int abc_vector_test = 2131165299;
   /**
    * Another skip, from 2131165299 to 2131165302. The ordering still holds, and a duplicated
    * number would make two names indistinguishable to anything comparing values.
    */
   public static final int avd_hide_password = 2131165302;
   public static final int avd_show_password = 2131165303;
   public static final int btn_checkbox_checked_mtrl = 2131165313;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165314;
   public static final int btn_checkbox_unchecked_mtrl = 2131165315;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165316;
   public static final int btn_radio_off_mtrl = 2131165317;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131165318;
   public static final int btn_radio_on_mtrl = 2131165319;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131165320;
   public static final int design_fab_background = 2131165324;
   public static final int design_ic_visibility = 2131165325;
   public static final int design_ic_visibility_off = 2131165326;
   /**
    * Blank final with no initializer, so the compiler requires exactly one assignment. The static
    * block makes it with 2131165327, the number missing between its neighbours' 2131165326 and
    * 2131165328. Because it is not a constant expression, it cannot serve as a switch case label,
    * unlike design_fab_background above.
    */
   public static final int design_password_eye;
   public static final int design_snackbar_background = 2131165328;
   public static final int ic_clock_black_24dp = 2131165514;
   public static final int ic_keyboard_black_24dp = 2131165515;
   public static final int ic_m3_chip_check = 2131165518;
   public static final int ic_m3_chip_checked_circle = 2131165519;
   public static final int ic_m3_chip_close = 2131165520;
   public static final int ic_mtrl_checked_circle = 2131165521;
   public static final int ic_mtrl_chip_checked_black = 2131165522;
   public static final int ic_mtrl_chip_checked_circle = 2131165523;
   public static final int ic_mtrl_chip_close_circle = 2131165524;
   public static final int m3_appbar_background = 2131165534;
   public static final int m3_popupmenu_background_overlay = 2131165535;
   public static final int m3_radiobutton_ripple = 2131165536;
   public static final int m3_selection_control_ripple = 2131165537;
   public static final int m3_tabs_background = 2131165538;
   public static final int m3_tabs_line_indicator = 2131165539;
   public static final int m3_tabs_rounded_line_indicator = 2131165540;
   public static final int m3_tabs_transparent_background = 2131165541;
   public static final int material_cursor_drawable = 2131165542;
   /**
    * Follows the same pattern: the static block assigns 2131165543, which sits between
    * material_cursor_drawable's 2131165542 and the next line's 2131165544.
    */
   public static final int material_ic_calendar_black_24dp;
   public static final int material_ic_clear_black_24dp = 2131165544;
   /**
    * The static block's 2131165545 fills the number between 2131165544 and 2131165546.
    */
   public static final int material_ic_edit_black_24dp;
   public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165546;
   public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165547;
   public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165548;
   public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165549;
   public static final int material_ic_menu_arrow_down_black_24dp = 2131165550;
   public static final int material_ic_menu_arrow_up_black_24dp = 2131165551;
   public static final int mtrl_dialog_background = 2131165552;
   /**
    * Gets 2131165553 in the static block, between 2131165552 and 2131165554. A reader in another
    * class loads it at run time instead of holding a copy, so a change in the static block takes
    * effect without recompiling that reader.
    */
   public static final int mtrl_dropdown_arrow;
   public static final int mtrl_ic_arrow_drop_down = 2131165554;
   public static final int mtrl_ic_arrow_drop_up = 2131165555;
   /**
    * Also blank; 2131165556 from the static block lies between mtrl_ic_arrow_drop_up and
    * mtrl_ic_error.
    */
   public static final int mtrl_ic_cancel;
   public static final int mtrl_ic_error = 2131165557;
   public static final int mtrl_navigation_bar_item_background;
   public static final int mtrl_popupmenu_background = 2131165559;
   public static final int mtrl_popupmenu_background_overlay = 2131165560;
   public static final int mtrl_tabs_default_indicator = 2131165561;
   /**
    * Set later to 2131165562, between mtrl_tabs_default_indicator's 2131165561 and the following
    * 2131165563.
    */
   public static final int navigation_empty_icon;
   public static final int notification_action_background = 2131165563;
   public static final int notification_bg = 2131165564;
   public static final int notification_bg_low = 2131165565;
   public static final int notification_bg_low_normal = 2131165566;
   public static final int notification_bg_low_pressed = 2131165567;
   public static final int notification_bg_normal = 2131165568;
   public static final int notification_bg_normal_pressed = 2131165569;
   public static final int notification_icon_background = 2131165570;
   public static final int notification_template_icon_bg = 2131165571;
   public static final int notification_template_icon_low_bg = 2131165572;
   public static final int notification_tile_bg = 2131165573;
   public static final int notify_panel_notification_icon_bg = 2131165574;
   /**
    * The highest values close the list, running from 2131165642 to 2131165646 with skips between
    * them, as elsewhere in the file.
    */
   public static final int test_custom_background = 2131165642;
   public static final int tooltip_frame_dark = 2131165645;
   public static final int tooltip_frame_light = 2131165646;

   // Assigned at class initialization, so these are not compile-time constants.
   static {
      // Each assignment runs once during class initialization, before any normal field access from
      // another class can see the value. The order of these seven statements does not matter
      // because none reads another field.
      design_password_eye = 2131165327;
      material_ic_calendar_black_24dp = 2131165543;
      material_ic_edit_black_24dp = 2131165545;
      mtrl_dropdown_arrow = 2131165553;
      mtrl_ic_cancel = 2131165556;
      mtrl_navigation_bar_item_background = 2131165558;
      // The last blank field is set here. Leaving any blank final above without a line in this
      // block would stop the class from compiling, so every declaration without an initializer
      // needs a matching assignment.
      navigation_empty_icon = 2131165562;
   }

   /**
    * Explicit public constructor with an empty body; an instance sets up nothing, since every
    * field is static.
    */
   public R$drawable() {
   }
}
