package com.jalrimex.hospital.animal;

/**
 * IDs for the app's string resources, resolved at run time through calls such as
 * Resources.getString. Each value packs three fields as 0xPPTTEEEE: the package byte 0x7f for the
 * app, the type byte 0x11 for strings in this build, and a 16-bit entry index. The numbers must
 * match the packaged resource table, so they are not edited by hand.
 */
public final class R$string {
    /**
     * Entry indices follow byte order of the names, where uppercase sorts before lowercase. That
     * is why LOADING takes index 0 while the separate lowercase loading entry lands far later.
     * Resource names are case-sensitive, so these are two distinct strings and must not be renamed
     * to collide.
     */
    public static final int LOADING = 0x7f110000;
    /**
     * Indices are dense and assigned in name order, so adding or removing any string renumbers
     * every entry after it. These IDs hold only within one build and should not be written to
     * preferences, databases or saved state that outlives an upgrade.
     */
    public static final int abc_action_bar_home_description = 0x7f110001;
    public static final int abc_action_bar_up_description = 0x7f110002;
    public static final int abc_action_menu_overflow_description = 0x7f110003;
    public static final int abc_action_mode_done = 0x7f110004;
    public static final int abc_activity_chooser_view_see_all = 0x7f110005;
    public static final int abc_activitychooserview_choose_application = 0x7f110006;
    public static final int abc_capital_off = 0x7f110007;
    public static final int abc_capital_on = 0x7f110008;
    public static final int abc_menu_alt_shortcut_label = 0x7f110009;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f11000a;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000b;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000c;
    public static final int abc_menu_function_shortcut_label = 0x7f11000d;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000e;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000f;
    public static final int abc_menu_space_shortcut_label = 0x7f110010;
    public static final int abc_menu_sym_shortcut_label = 0x7f110011;
    public static final int abc_prepend_shortcut_label = 0x7f110012;
    public static final int abc_search_hint = 0x7f110013;
    public static final int abc_searchview_description_clear = 0x7f110014;
    public static final int abc_searchview_description_query = 0x7f110015;
    public static final int abc_searchview_description_search = 0x7f110016;
    public static final int abc_searchview_description_submit = 0x7f110017;
    public static final int abc_searchview_description_voice = 0x7f110018;
    public static final int abc_shareactionprovider_share_with = 0x7f110019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f11001a;
    public static final int abc_toolbar_collapse_description = 0x7f11001b;
    public static final int action_settings = 0x7f11001c;
    /**
     * These fields are static final int constants, so javac copies their values into every class
     * that reads them. A class compiled against an older set keeps the old numbers until it is
     * rebuilt.
     */
    public static final int app_name = 0x7f11001d;
    public static final int appbar_scrolling_view_behavior = 0x7f11001e;
    public static final int baoxianfeilv = 0x7f11001f;
    public static final int baoxianfeiyong = 0x7f110020;
    public static final int bottom_sheet_behavior = 0x7f110021;
    public static final int button_ok = 0x7f110022;
    public static final int camera_indicator = 0x7f110023;
    public static final int camera_open_error = 0x7f110024;
    public static final int camera_take_picture_error = 0x7f110025;
    public static final int character_counter_content_description = 0x7f110026;
    public static final int character_counter_overflowed_content_description = 0x7f110027;
    public static final int character_counter_pattern = 0x7f110028;
    public static final int chip_text = 0x7f110029;
    public static final int clear_text_end_icon_content_description = 0x7f11002a;
    public static final int close_flash = 0x7f11002b;
    public static final int current = 0x7f11002c;
    public static final int dialog_cancel = 0x7f11002d;
    public static final int dialog_default_title = 0x7f11002e;
    public static final int dialog_ok = 0x7f11002f;
    public static final int error_icon_content_description = 0x7f110030;
    public static final int error_permission = 0x7f110031;
    public static final int exposed_dropdown_menu_content_description = 0x7f110032;
    public static final int fab_transformation_scrim_behavior = 0x7f110033;
    public static final int fab_transformation_sheet_behavior = 0x7f110034;
    public static final int gallery = 0x7f110035;
    public static final int hasNotice = 0x7f110036;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110037;
    public static final int icon_content_description = 0x7f110038;
    public static final int item_view_role_description = 0x7f110039;
    /**
     * Worked decode of 0x7f11003a: package 0x7f, type 0x11, entry 0x3a = 58, which is the 59th
     * string counting LOADING as 0.
     */
    public static final int loading = 0x7f11003a;
    public static final int loginerror = 0x7f11003b;
    public static final int msg_camera_framework_bug = 0x7f11003c;
    public static final int mtrl_badge_numberless_content_description = 0x7f11003d;
    public static final int mtrl_chip_close_icon_content_description = 0x7f11003e;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11003f;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110040;
    public static final int mtrl_picker_a11y_next_month = 0x7f110041;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110042;
    public static final int mtrl_picker_announce_current_selection = 0x7f110043;
    public static final int mtrl_picker_cancel = 0x7f110044;
    public static final int mtrl_picker_confirm = 0x7f110045;
    public static final int mtrl_picker_date_header_selected = 0x7f110046;
    public static final int mtrl_picker_date_header_title = 0x7f110047;
    public static final int mtrl_picker_date_header_unselected = 0x7f110048;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110049;
    public static final int mtrl_picker_invalid_format = 0x7f11004a;
    public static final int mtrl_picker_invalid_format_example = 0x7f11004b;
    public static final int mtrl_picker_invalid_format_use = 0x7f11004c;
    public static final int mtrl_picker_invalid_range = 0x7f11004d;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f11004e;
    public static final int mtrl_picker_out_of_range = 0x7f11004f;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f110050;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f110051;
    public static final int mtrl_picker_range_header_selected = 0x7f110052;
    public static final int mtrl_picker_range_header_title = 0x7f110053;
    public static final int mtrl_picker_range_header_unselected = 0x7f110054;
    public static final int mtrl_picker_save = 0x7f110055;
    public static final int mtrl_picker_text_input_date_hint = 0x7f110056;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110057;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110058;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110059;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f11005a;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f11005b;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11005c;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f11005d;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11005e;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f11005f;
    public static final int mtrl_slider_range_content_description = 0x7f110060;
    public static final int neterror = 0x7f110061;
    public static final int notice_permission = 0x7f110062;
    public static final int open_flash = 0x7f110063;
    public static final int password_toggle_content_description = 0x7f110064;
    public static final int path_password_eye = 0x7f110065;
    public static final int path_password_eye_mask_strike_through = 0x7f110066;
    public static final int path_password_eye_mask_visible = 0x7f110067;
    public static final int path_password_strike_through = 0x7f110068;
    public static final int picture_all_audio = 0x7f110069;
    public static final int picture_audio = 0x7f11006a;
    public static final int picture_audio_empty = 0x7f11006b;
    public static final int picture_audio_error = 0x7f11006c;
    public static final int picture_camera = 0x7f11006d;
    public static final int picture_camera_roll = 0x7f11006e;
    public static final int picture_camera_roll_num = 0x7f11006f;
    public static final int picture_cancel = 0x7f110070;
    public static final int picture_choose_limit_seconds = 0x7f110071;
    public static final int picture_choose_max_seconds = 0x7f110072;
    public static final int picture_choose_min_seconds = 0x7f110073;
    public static final int picture_completed = 0x7f110074;
    public static final int picture_confirm = 0x7f110075;
    public static final int picture_data_exception = 0x7f110076;
    public static final int picture_data_null = 0x7f110077;
    public static final int picture_default_original_image = 0x7f110078;
    public static final int picture_done = 0x7f110079;
    public static final int picture_done_front_num = 0x7f11007a;
    public static final int picture_editor = 0x7f11007b;
    public static final int picture_empty = 0x7f11007c;
    public static final int picture_empty_audio_title = 0x7f11007d;
    public static final int picture_empty_title = 0x7f11007e;
    public static final int picture_error = 0x7f11007f;
    public static final int picture_gif_tag = 0x7f110080;
    public static final int picture_go_setting = 0x7f110081;
    public static final int picture_jurisdiction = 0x7f110082;
    public static final int picture_know = 0x7f110083;
    public static final int picture_long_chart = 0x7f110084;
    public static final int picture_message_audio_max_num = 0x7f110085;
    public static final int picture_message_max_num = 0x7f110086;
    public static final int picture_message_video_max_num = 0x7f110087;
    public static final int picture_min_img_num = 0x7f110088;
    public static final int picture_min_video_num = 0x7f110089;
    public static final int picture_not_crop_data = 0x7f11008a;
    public static final int picture_original_image = 0x7f11008b;
    public static final int picture_pause_audio = 0x7f11008c;
    public static final int picture_photo_camera = 0x7f11008d;
    public static final int picture_photo_pictures = 0x7f11008e;
    public static final int picture_photo_recording = 0x7f11008f;
    public static final int picture_photograph = 0x7f110090;
    public static final int picture_play_audio = 0x7f110091;
    public static final int picture_please = 0x7f110092;
    public static final int picture_please_select = 0x7f110093;
    public static final int picture_preview = 0x7f110094;
    public static final int picture_preview_image_num = 0x7f110095;
    public static final int picture_preview_num = 0x7f110096;
    public static final int picture_prompt = 0x7f110097;
    public static final int picture_prompt_content = 0x7f110098;
    public static final int picture_quit_audio = 0x7f110099;
    public static final int picture_record_video = 0x7f11009a;
    public static final int picture_recording_time_is_short = 0x7f11009b;
    public static final int picture_rule = 0x7f11009c;
    public static final int picture_save_error = 0x7f11009d;
    public static final int picture_save_success = 0x7f11009e;
    public static final int picture_select = 0x7f11009f;
    public static final int picture_send = 0x7f1100a0;
    public static final int picture_send_num = 0x7f1100a1;
    public static final int picture_stop_audio = 0x7f1100a2;
    public static final int picture_take_picture = 0x7f1100a3;
    public static final int picture_tape = 0x7f1100a4;
    public static final int picture_video_error = 0x7f1100a5;
    public static final int picture_video_toast = 0x7f1100a6;
    public static final int picture_warning = 0x7f1100a7;
    public static final int picture_webp_tag = 0x7f1100a8;
    public static final int qingshuru = 0x7f1100a9;
    public static final int qingxuanze = 0x7f1100aa;
    public static final int reco_dialog_blur = 0x7f1100ab;
    public static final int reco_dialog_cdma = 0x7f1100ac;
    public static final int reco_dialog_engine_init = 0x7f1100ad;
    public static final int reco_dialog_fail_copy = 0x7f1100ae;
    public static final int reco_dialog_imei = 0x7f1100af;
    public static final int reco_dialog_licens = 0x7f1100b0;
    public static final int reco_dialog_time_out = 0x7f1100b1;
    public static final int reco_dialog_title = 0x7f1100b2;
    public static final int scan_code = 0x7f1100b3;
    public static final int scan_failed_tip = 0x7f1100b4;
    public static final int search_menu_title = 0x7f1100b5;
    public static final int shangcifangyi = 0x7f1100b6;
    public static final int shengwubianhao = 0x7f1100b7;
    public static final int shengwuzhonglei = 0x7f1100b8;
    public static final int status_bar_notification_info_overflow = 0x7f1100b9;
    public static final int ucrop_crop = 0x7f1100ba;
    public static final int ucrop_gif_tag = 0x7f1100bb;
    public static final int ucrop_label_edit_photo = 0x7f1100bc;
    public static final int ucrop_label_original = 0x7f1100bd;
    public static final int ucrop_menu_crop = 0x7f1100be;
    public static final int ucrop_rotate = 0x7f1100bf;
    public static final int ucrop_scale = 0x7f1100c0;
    public static final int unnomsg = 0x7f1100c1;
    public static final int versionchecklib_cancel = 0x7f1100c2;
    public static final int versionchecklib_check_new_version = 0x7f1100c3;
    public static final int versionchecklib_confirm = 0x7f1100c4;
    public static final int versionchecklib_download_apkname = 0x7f1100c5;
    public static final int versionchecklib_download_fail = 0x7f1100c6;
    public static final int versionchecklib_download_fail_retry = 0x7f1100c7;
    public static final int versionchecklib_download_finish = 0x7f1100c8;
    public static final int versionchecklib_download_progress = 0x7f1100c9;
    public static final int versionchecklib_downloading = 0x7f1100ca;
    public static final int versionchecklib_progress = 0x7f1100cb;
    public static final int versionchecklib_retry = 0x7f1100cc;
    public static final int versionchecklib_version_service_runing = 0x7f1100cd;
    public static final int versionchecklib_write_permission_deny = 0x7f1100ce;
    public static final int zijiaofeiyong = 0x7f1100cf;
    /**
     * This is the last and highest entry, 0xd0 = 208, so the string type holds 209 entries
     * numbered 0 through 208 with no gaps.
     */
    public static final int zxing_app_name = 0x7f1100d0;
}
