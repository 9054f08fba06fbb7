package com.garrilix.app;

public final class R {
  public static final class drawable {
    public static final int _xpopup_shadow = 2131165220;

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

    public static final int abc_star_black_48dp = 2131165284;

    public static final int abc_star_half_black_48dp = 2131165285;

    public static final int abc_switch_thumb_material = 2131165286;

    public static final int abc_switch_track_mtrl_alpha = 2131165287;

    public static final int abc_tab_indicator_material = 2131165288;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165289;

    public static final int abc_text_cursor_material = 2131165290;

    public static final int abc_text_select_handle_left_mtrl = 2131165291;

    public static final int abc_text_select_handle_middle_mtrl = 2131165292;

    public static final int abc_text_select_handle_right_mtrl = 2131165293;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165294;

    public static final int abc_textfield_default_mtrl_alpha = 2131165295;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165296;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165297;

    public static final int abc_textfield_search_material = 2131165298;

    public static final int abc_vector_test = 2131165299;

    public static final int auto_feed_splash_img = 2131165300;

    public static final int auto_splash_img = 2131165301;

    public static final int avd_hide_password = 2131165302;

    public static final int avd_show_password = 2131165303;

    public static final int bar_arrows_left_black = 2131165304;

    public static final int bar_arrows_left_white = 2131165305;

    public static final int bar_drawable_placeholder = 2131165306;

    public static final int bg_splash_progress_background = 2131165307;

    public static final int bg_tool_web_destroy_btn_cancel = 2131165308;

    public static final int bg_tool_web_destroy_btn_confirm = 2131165309;

    public static final int bg_tool_web_recall_cancel = 2131165310;

    public static final int bg_tool_web_recall_confirm = 2131165311;

    public static final int bg_tool_web_recall_dialog = 2131165312;

    public static final int btn_checkbox_checked_mtrl = 2131165313;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165314;

    public static final int btn_checkbox_unchecked_mtrl = 2131165315;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165316;

    public static final int btn_radio_off_mtrl = 2131165317;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165318;

    public static final int btn_radio_on_mtrl = 2131165319;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165320;

    public static final int cameraview_focus_marker_fill = 2131165321;

    public static final int cameraview_focus_marker_outline = 2131165322;

    public static final int customactivityoncrash_error_image = 2131165323;

    public static final int design_fab_background = 2131165324;

    public static final int design_ic_visibility = 2131165325;

    public static final int design_ic_visibility_off = 2131165326;

    public static final int design_password_eye = 2131165327;

    public static final int design_snackbar_background = 2131165328;

    public static final int feed_bg_splash_progress_background = 2131165329;

    public static final int feed_bg_splash_progress_foreground = 2131165330;

    public static final int feed_splash_bg_img = 2131165331;

    public static final int feed_splash_progress_background = 2131165332;

    public static final int feed_splash_progress_foreground = 2131165333;

    public static final int fqxk_ajrfzfc57 = 2131165334;

    public static final int fqxk_alkjeag156 = 2131165335;

    public static final int fqxk_altgtjd87 = 2131165336;

    public static final int fqxk_alxrjoe118 = 2131165337;

    public static final int fqxk_ammnpcg158 = 2131165338;

    public static final int fqxk_amvnqhc59 = 2131165339;

    public static final int fqxk_anbvegb32 = 2131165340;

    public static final int fqxk_aufymzc77 = 2131165341;

    public static final int fqxk_avzmite123 = 2131165342;

    public static final int fqxk_axfsibf131 = 2131165343;

    public static final int fqxk_bfhejt19 = 2131165344;

    public static final int fqxk_bjjmold89 = 2131165345;

    public static final int fqxk_bnpufpd93 = 2131165346;

    public static final int fqxk_bnqmdog170 = 2131165347;

    public static final int fqxk_bqyvhdf133 = 2131165348;

    public static final int fqxk_brcbwqf146 = 2131165349;

    public static final int fqxk_bxzqjtf149 = 2131165350;

    public static final int fqxk_cacsufg161 = 2131165351;

    public static final int fqxk_ccmsfjb35 = 2131165352;

    public static final int fqxk_cgwkghd85 = 2131165353;

    public static final int fqxk_ciniomf142 = 2131165354;

    public static final int fqxk_cjhackb36 = 2131165355;

    public static final int fqxk_cnhjik10 = 2131165356;

    public static final int fqxk_cofiajc61 = 2131165357;

    public static final int fqxk_cwdekh7 = 2131165358;

    public static final int fqxk_cwsfqed82 = 2131165359;

    public static final int fqxk_dcgtfxf153 = 2131165360;

    public static final int fqxk_ddmjzpb41 = 2131165361;

    public static final int fqxk_dksntnb39 = 2131165362;

    public static final int fqxk_dmecewf152 = 2131165363;

    public static final int fqxk_dpnbmec56 = 2131165364;

    public static final int fqxk_dqjaene117 = 2131165365;

    public static final int fqxk_dthoxad78 = 2131165366;

    public static final int fqxk_duxcxac52 = 2131165367;

    public static final int fqxk_eheoys18 = 2131165368;

    public static final int fqxk_evwtevg177 = 2131165369;

    public static final int fqxk_ewgvmeb30 = 2131165370;

    public static final int fqxk_eyfveff135 = 2131165371;

    public static final int fqxk_ezvqnhg163 = 2131165372;

    public static final int fqxk_fawvwj9 = 2131165373;

    public static final int fqxk_fgcuqqd94 = 2131165374;

    public static final int fqxk_fhzlfmb38 = 2131165375;

    public static final int fqxk_fvfbwib34 = 2131165376;

    public static final int fqxk_fvrzhdb29 = 2131165377;

    public static final int fqxk_fxegtcb28 = 2131165378;

    public static final int fqxk_ginivpc67 = 2131165379;

    public static final int fqxk_gitunxe127 = 2131165380;

    public static final int fqxk_gnljvrd95 = 2131165381;

    public static final int fqxk_gtpvbze129 = 2131165382;

    public static final int fqxk_guxegtc71 = 2131165383;

    public static final int fqxk_hqdhxf5 = 2131165384;

    public static final int fqxk_hqyqidc55 = 2131165385;

    public static final int fqxk_hwbekhf137 = 2131165386;

    public static final int fqxk_hwtcbyf154 = 2131165387;

    public static final int fqxk_hwwgbrg173 = 2131165388;

    public static final int fqxk_hyflszd103 = 2131165389;

    public static final int fqxk_hzbuhx23 = 2131165390;

    public static final int fqxk_ihwueu20 = 2131165391;

    public static final int fqxk_ilkoay24 = 2131165392;

    public static final int fqxk_ipnetr17 = 2131165393;

    public static final int fqxk_iqdptpg171 = 2131165394;

    public static final int fqxk_jbtlzl11 = 2131165395;

    public static final int fqxk_jczrdi8 = 2131165396;

    public static final int fqxk_jednpq16 = 2131165397;

    public static final int fqxk_jevxzm12 = 2131165398;

    public static final int fqxk_jowuiod92 = 2131165399;

    public static final int fqxk_jreikob40 = 2131165400;

    public static final int fqxk_jrnemc2 = 2131165401;

    public static final int fqxk_jwphxrb43 = 2131165402;

    public static final int fqxk_jwrusmc64 = 2131165403;

    public static final int fqxk_jzuodpf145 = 2131165404;

    public static final int fqxk_khdzvic60 = 2131165405;

    public static final int fqxk_kkcqxae104 = 2131165406;

    public static final int fqxk_klqeyo14 = 2131165407;

    public static final int fqxk_ksguuof144 = 2131165408;

    public static final int fqxk_kwrrgsb44 = 2131165409;

    public static final int fqxk_kxakxdd81 = 2131165410;

    public static final int fqxk_lhtkxpe119 = 2131165411;

    public static final int fqxk_lkbhxvc73 = 2131165412;

    public static final int fqxk_lksymvb47 = 2131165413;

    public static final int fqxk_lmpudlb37 = 2131165414;

    public static final int fqxk_lskxkv21 = 2131165415;

    public static final int fqxk_lusrvqg172 = 2131165416;

    public static final int fqxk_lwlufme116 = 2131165417;

    public static final int fqxk_lxpliwg178 = 2131165418;

    public static final int fqxk_lzqcfde107 = 2131165419;

    public static final int fqxk_mimeelg167 = 2131165420;

    public static final int fqxk_mkmtqxc75 = 2131165421;

    public static final int fqxk_msthtjg165 = 2131165422;

    public static final int fqxk_muvrbnf143 = 2131165423;

    public static final int fqxk_ndekssc70 = 2131165424;

    public static final int fqxk_ndjdsef134 = 2131165425;

    public static final int fqxk_nkyoee4 = 2131165426;

    public static final int fqxk_nlbrtrc69 = 2131165427;

    public static final int fqxk_nrfkab1 = 2131165428;

    public static final int fqxk_nrwyare121 = 2131165429;

    public static final int fqxk_nrxigkf140 = 2131165430;

    public static final int fqxk_nvdafzf155 = 2131165431;

    public static final int fqxk_oanktfd83 = 2131165432;

    public static final int fqxk_oexdnvf151 = 2131165433;

    public static final int fqxk_oftdync65 = 2131165434;

    public static final int fqxk_ogavwtb45 = 2131165435;

    public static final int fqxk_ogpvsmg168 = 2131165436;

    public static final int fqxk_ojthmeg160 = 2131165437;

    public static final int fqxk_onuttqc68 = 2131165438;

    public static final int fqxk_ovqwrke114 = 2131165439;

    public static final int fqxk_ozcfuig164 = 2131165440;

    public static final int fqxk_phiacp15 = 2131165441;

    public static final int fqxk_pjaulg6 = 2131165442;

    public static final int fqxk_pmmdbng169 = 2131165443;

    public static final int fqxk_pywdlfb31 = 2131165444;

    public static final int fqxk_qjhqya0 = 2131165445;

    public static final int fqxk_qkknmgg162 = 2131165446;

    public static final int fqxk_qosywab26 = 2131165447;

    public static final int fqxk_qpudmif138 = 2131165448;

    public static final int fqxk_rdanegf136 = 2131165449;

    public static final int fqxk_rfmysyc76 = 2131165450;

    public static final int fqxk_rinuaxd101 = 2131165451;

    public static final int fqxk_rqhtmw22 = 2131165452;

    public static final int fqxk_ruoaisg174 = 2131165453;

    public static final int fqxk_ruxtijf139 = 2131165454;

    public static final int fqxk_rxbuznd91 = 2131165455;

    public static final int fqxk_rxnliwb48 = 2131165456;

    public static final int fqxk_sbdhosd96 = 2131165457;

    public static final int fqxk_smiadug176 = 2131165458;

    public static final int fqxk_smucauf150 = 2131165459;

    public static final int fqxk_sophrid86 = 2131165460;

    public static final int fqxk_spchkkg166 = 2131165461;

    public static final int fqxk_swqvuvd99 = 2131165462;

    public static final int fqxk_swruvz25 = 2131165463;

    public static final int fqxk_sxqpubc53 = 2131165464;

    public static final int fqxk_szuaobe105 = 2131165465;

    public static final int fqxk_tdzkcwd100 = 2131165466;

    public static final int fqxk_tfevtub46 = 2131165467;

    public static final int fqxk_tfvkzbb27 = 2131165468;

    public static final int fqxk_tgdfdqb42 = 2131165469;

    public static final int fqxk_tkocdcd80 = 2131165470;

    public static final int fqxk_tlxxdqe120 = 2131165471;

    public static final int fqxk_tqmwvuc72 = 2131165472;

    public static final int fqxk_trxkawc74 = 2131165473;

    public static final int fqxk_tustbmd90 = 2131165474;

    public static final int fqxk_uawmvbg157 = 2131165475;

    public static final int fqxk_uctjzrf147 = 2131165476;

    public static final int fqxk_uewsjkc62 = 2131165477;

    public static final int fqxk_ugljzse122 = 2131165478;

    public static final int fqxk_uoexqyb50 = 2131165479;

    public static final int fqxk_upklnve125 = 2131165480;

    public static final int fqxk_urblbhe111 = 2131165481;

    public static final int fqxk_uutifcf132 = 2131165482;

    public static final int fqxk_vadzuye128 = 2131165483;

    public static final int fqxk_vcuimwe126 = 2131165484;

    public static final int fqxk_vgyakje113 = 2131165485;

    public static final int fqxk_vivamlc63 = 2131165486;

    public static final int fqxk_vjqteie112 = 2131165487;

    public static final int fqxk_vspmqcc54 = 2131165488;

    public static final int fqxk_wbwnadg159 = 2131165489;

    public static final int fqxk_wkjmsfe109 = 2131165490;

    public static final int fqxk_wohkrbd79 = 2131165491;

    public static final int fqxk_wwbvcd3 = 2131165492;

    public static final int fqxk_wzhgwue124 = 2131165493;

    public static final int fqxk_xbhldee108 = 2131165494;

    public static final int fqxk_xgwyln13 = 2131165495;

    public static final int fqxk_xhoivyd102 = 2131165496;

    public static final int fqxk_xtinhce106 = 2131165497;

    public static final int fqxk_xxvpfzb51 = 2131165498;

    public static final int fqxk_yaqjdgc58 = 2131165499;

    public static final int fqxk_yherbge110 = 2131165500;

    public static final int fqxk_ykesiud98 = 2131165501;

    public static final int fqxk_yonlcsf148 = 2131165502;

    public static final int fqxk_yptcilf141 = 2131165503;

    public static final int fqxk_ypumvxg179 = 2131165504;

    public static final int fqxk_yqguuaf130 = 2131165505;

    public static final int fqxk_ywiimhb33 = 2131165506;

    public static final int fqxk_yxltile115 = 2131165507;

    public static final int fqxk_zanuqkd88 = 2131165508;

    public static final int fqxk_zessptd97 = 2131165509;

    public static final int fqxk_zfkoftg175 = 2131165510;

    public static final int fqxk_zmdmlgd84 = 2131165511;

    public static final int fqxk_zpfwmoc66 = 2131165512;

    public static final int fqxk_zyvqoxb49 = 2131165513;

    public static final int ic_clock_black_24dp = 2131165514;

    public static final int ic_keyboard_black_24dp = 2131165515;

    public static final int ic_launcher_background = 2131165516;

    public static final int ic_launcher_foreground = 2131165517;

    public static final int ic_m3_chip_check = 2131165518;

    public static final int ic_m3_chip_checked_circle = 2131165519;

    public static final int ic_m3_chip_close = 2131165520;

    public static final int ic_mtrl_checked_circle = 2131165521;

    public static final int ic_mtrl_chip_checked_black = 2131165522;

    public static final int ic_mtrl_chip_checked_circle = 2131165523;

    public static final int ic_mtrl_chip_close_circle = 2131165524;

    public static final int icon_ck_default = 2131165525;

    public static final int icon_ck_select = 2131165526;

    public static final int lib_tool_icon_web_goback = 2131165527;

    public static final int libscan_goback = 2131165528;

    public static final int libscan_open_gallery = 2131165529;

    public static final int libscan_permission_description_popup_bg = 2131165530;

    public static final int libscan_take_photo = 2131165531;

    public static final int libscan_turn_facing = 2131165532;

    public static final int libscan_turn_flash = 2131165533;

    public static final int m3_appbar_background = 2131165534;

    public static final int m3_popupmenu_background_overlay = 2131165535;

    public static final int m3_radiobutton_ripple = 2131165536;

    public static final int m3_selection_control_ripple = 2131165537;

    public static final int m3_tabs_background = 2131165538;

    public static final int m3_tabs_line_indicator = 2131165539;

    public static final int m3_tabs_rounded_line_indicator = 2131165540;

    public static final int m3_tabs_transparent_background = 2131165541;

    public static final int material_cursor_drawable = 2131165542;

    public static final int material_ic_calendar_black_24dp = 2131165543;

    public static final int material_ic_clear_black_24dp = 2131165544;

    public static final int material_ic_edit_black_24dp = 2131165545;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165546;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165547;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165548;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165549;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131165550;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131165551;

    public static final int mtrl_dialog_background = 2131165552;

    public static final int mtrl_dropdown_arrow = 2131165553;

    public static final int mtrl_ic_arrow_drop_down = 2131165554;

    public static final int mtrl_ic_arrow_drop_up = 2131165555;

    public static final int mtrl_ic_cancel = 2131165556;

    public static final int mtrl_ic_error = 2131165557;

    public static final int mtrl_navigation_bar_item_background = 2131165558;

    public static final int mtrl_popupmenu_background = 2131165559;

    public static final int mtrl_popupmenu_background_overlay = 2131165560;

    public static final int mtrl_tabs_default_indicator = 2131165561;

    public static final int navigation_empty_icon = 2131165562;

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

    public static final int ps_album_bg = 2131165575;

    public static final int ps_anim_progress = 2131165576;

    public static final int ps_audio_placeholder = 2131165577;

    public static final int ps_btn_left_bottom_selector = 2131165578;

    public static final int ps_btn_left_normal = 2131165579;

    public static final int ps_btn_left_select = 2131165580;

    public static final int ps_btn_right_bottom_selector = 2131165581;

    public static final int ps_btn_right_normal = 2131165582;

    public static final int ps_btn_right_select = 2131165583;

    public static final int ps_btn_selector = 2131165584;

    public static final int ps_cancel_default_bg = 2131165585;

    public static final int ps_checkbox_selector = 2131165586;

    public static final int ps_default_num_oval_normal = 2131165587;

    public static final int ps_default_num_oval_selected = 2131165588;

    public static final int ps_default_num_selector = 2131165589;

    public static final int ps_dialog_loading_bg = 2131165590;

    public static final int ps_dialog_shadow = 2131165591;

    public static final int ps_gif_tag = 2131165592;

    public static final int ps_ic_audio = 2131165593;

    public static final int ps_ic_audio_placeholder = 2131165594;

    public static final int ps_ic_audio_play = 2131165595;

    public static final int ps_ic_audio_play_cover = 2131165596;

    public static final int ps_ic_audio_stop = 2131165597;

    public static final int ps_ic_back = 2131165598;

    public static final int ps_ic_black_back = 2131165599;

    public static final int ps_ic_camera = 2131165600;

    public static final int ps_ic_default_arrow = 2131165601;

    public static final int ps_ic_delete = 2131165602;

    public static final int ps_ic_editor = 2131165603;

    public static final int ps_ic_fast_play = 2131165604;

    public static final int ps_ic_grey_arrow = 2131165605;

    public static final int ps_ic_no_data = 2131165606;

    public static final int ps_ic_normal = 2131165607;

    public static final int ps_ic_normal_back = 2131165608;

    public static final int ps_ic_placeholder = 2131165609;

    public static final int ps_ic_preview_selected = 2131165610;

    public static final int ps_ic_progress = 2131165611;

    public static final int ps_ic_seek_bar_thumb = 2131165612;

    public static final int ps_ic_selected = 2131165613;

    public static final int ps_ic_shadow_bg = 2131165614;

    public static final int ps_ic_slow_audio = 2131165615;

    public static final int ps_ic_trans_1px = 2131165616;

    public static final int ps_ic_video = 2131165617;

    public static final int ps_ic_video_play = 2131165618;

    public static final int ps_image_placeholder = 2131165619;

    public static final int ps_item_select_bg = 2131165620;

    public static final int ps_layer_progress = 2131165621;

    public static final int ps_num_oval = 2131165622;

    public static final int ps_orange_oval = 2131165623;

    public static final int ps_original_checkbox = 2131165624;

    public static final int ps_original_wechat_normal = 2131165625;

    public static final int ps_original_wechat_selected = 2131165626;

    public static final int ps_preview_checkbox_selector = 2131165627;

    public static final int ps_preview_gallery_bg = 2131165628;

    public static final int ps_preview_gallery_frame = 2131165629;

    public static final int ps_seek_bar_thumb_normal = 2131165630;

    public static final int ps_seek_bar_thumb_pressed = 2131165631;

    public static final int ps_select_complete_bg = 2131165632;

    public static final int ps_select_complete_normal_bg = 2131165633;

    public static final int ps_transparent_space = 2131165634;

    public static final int ps_view_normal = 2131165635;

    public static final int ps_view_press = 2131165636;

    public static final int selector_user_greement = 2131165637;

    public static final int shape_view_placeholder = 2131165638;

    public static final int splash_bg_img = 2131165639;

    public static final int splash_progress_background = 2131165640;

    public static final int splash_progress_foreground = 2131165641;

    public static final int test_custom_background = 2131165642;

    public static final int test_level_drawable = 2131165643;

    public static final int tool_privacy_dialog_bg = 2131165644;

    public static final int tooltip_frame_dark = 2131165645;

    public static final int tooltip_frame_light = 2131165646;
  }
}
