package com.zaltarex.BearLimitejection.egame;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int umcsdk_anim_loading=0x7f040000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int umcsdk_color_actionbar_bg=0x7f050000;
        public static final int umcsdk_color_blue_text=0x7f050001;
        public static final int umcsdk_color_gray_clause=0x7f050002;
        public static final int umcsdk_color_title_text=0x7f050003;
        public static final int umcsdk_color_login_text=0x7f050004;
        public static final int umcsdk_color_version_text=0x7f050005;
        public static final int umcsdk_color_bg=0x7f050006;
        public static final int umcsdk_color_smsbg=0x7f050007;
        public static final int umcsdk_color_free_text=0x7f050008;
        public static final int umcsdk_color_smscode_title=0x7f050009;
        public static final int umcsdk_color_getsmscode=0x7f05000a;
    }
    public static final class dimen {
        public static final int umcsdk_title_height=0x7f060000;
        public static final int umcsdk_btn_height=0x7f060001;
        public static final int umcsdk_mobilelogo_margin=0x7f060002;
        public static final int umcsdk_smscode_margin=0x7f060003;
        public static final int umcsdk_loginbtn_margin=0x7f060004;
        public static final int umcsdk_smscode_login_margin=0x7f060005;
        public static final int umcsdk_server_clause_margin=0x7f060006;
        public static final int umcsdk_server_checkbox_size=0x7f060007;
        public static final int umcsdk_padding_container=0x7f060008;
        public static final int umcsdk_version_margin=0x7f060009;
        public static final int umcsdk_dimen_ten=0x7f06000a;
        public static final int umcsdk_dimen_fifteen=0x7f06000b;
        public static final int umcsdk_dimen_twenty=0x7f06000c;
        public static final int umcsdk_dimen_eight=0x7f06000d;
        public static final int umcsdk_capaids_margin=0x7f06000e;
        public static final int umcsdk_min_width=0x7f06000f;
        public static final int umcsdk_padding_account=0x7f060010;
        public static final int umcsdk_loginbtn_left=0x7f060011;
        public static final int umcsdk_font_eighteen=0x7f060012;
        public static final int umcsdk_font_seventeen=0x7f060013;
        public static final int umcsdk_font_sixteen=0x7f060014;
        public static final int umcsdk_font_fourteen=0x7f060015;
        public static final int umcsdk_font_twenteen=0x7f060016;
        public static final int umcsdk_font_eleven=0x7f060017;
    }
    public static final class drawable {
        public static final int complain_ui_btn_close=0x7f020000;
        public static final int complain_ui_btn_commit=0x7f020001;
        public static final int complain_ui_btn_phone=0x7f020002;
        public static final int complain_ui_btn_qq=0x7f020003;
        public static final int complain_ui_panel=0x7f020004;
        public static final int complain_ui_text_blue=0x7f020005;
        public static final int complain_ui_title_panel=0x7f020006;
        public static final int complain_ui_title_text=0x7f020007;
        public static final int icon=0x7f020008;
        public static final int mm_icon=0x7f020009;
        public static final int umcsdk_checkbox_bg=0x7f02000a;
        public static final int umcsdk_checkbox_s=0x7f02000b;
        public static final int umcsdk_checkbox_u=0x7f02000c;
        public static final int umcsdk_checkbox_uncheck=0x7f02000d;
        public static final int umcsdk_exception_bg=0x7f02000e;
        public static final int umcsdk_exception_icon=0x7f02000f;
        public static final int umcsdk_green_progress=0x7f020010;
        public static final int umcsdk_load_complete_b=0x7f020011;
        public static final int umcsdk_load_complete_w=0x7f020012;
        public static final int umcsdk_load_dot_white=0x7f020013;
        public static final int umcsdk_loading=0x7f020014;
        public static final int umcsdk_login_btn_bg=0x7f020015;
        public static final int umcsdk_login_btn_n=0x7f020016;
        public static final int umcsdk_login_btn_p=0x7f020017;
        public static final int umcsdk_login_btn_u=0x7f020018;
        public static final int umcsdk_mobile=0x7f020019;
        public static final int umcsdk_mobile_logo=0x7f02001a;
        public static final int umcsdk_return_bth_bg=0x7f02001b;
        public static final int umcsdk_return_n=0x7f02001c;
        public static final int umcsdk_return_p=0x7f02001d;
        public static final int umcsdk_shap_bg=0x7f02001e;
        public static final int umcsdk_title_bg=0x7f02001f;
    }
    public static final class id {
        public static final int billing=0x7f090012;
        public static final int btn_start=0x7f090000;
        public static final int spinner_buyget=0x7f090001;
        public static final int checkBox_showTips=0x7f090002;
        public static final int checkBox_dropA=0x7f090003;
        public static final int checkBox_dropB=0x7f090004;
        public static final int checkBox_dropC=0x7f090005;
        public static final int checkBox_dropD=0x7f090006;
        public static final int complain_btn_close=0x7f090007;
        public static final int textView1=0x7f090008;
        public static final int complain_btn_qq=0x7f090009;
        public static final int complain_btn_phone=0x7f09000a;
        public static final int textView2=0x7f09000b;
        public static final int complain_edt_suggest=0x7f09000c;
        public static final int complain_edt_phone=0x7f09000d;
        public static final int complain_edt_name=0x7f09000e;
        public static final int complain_btn_send=0x7f09000f;
        public static final int imageView1=0x7f090010;
        public static final int imageView2=0x7f090011;
        public static final int editTextName=0x7f090013;
        public static final int editTextNum=0x7f090014;
        public static final int mobile_number=0x7f090028;
        public static final int ProgressBar=0x7f09003e;
        public static final int dialog_title=0x7f090032;
        public static final int dialog_result=0x7f090033;
        public static final int dialog_button_cancel=0x7f090034;
        public static final int dialog_button_ok=0x7f090035;
        public static final int umcsdk_smscode_btn=0x7f090031;
        public static final int umcsdk_oauth_account=0x7f09002e;
        public static final int layout_oauth_passwd=0x7f09002f;
        public static final int umcsdk_oauth_passwd=0x7f090030;
        public static final int umcsdk_waitbar=0x7f09002d;
        public static final int umcsdk_free_sms_text=0x7f09002c;
        public static final int umcsdk_login_text=0x7f09002b;
        public static final int umcsdk_verification_textview=0x7f09002a;
        public static final int umcsdk_load_animation=0x7f090029;
        public static final int umcsdk_securityPhone=0x7f090027;
        public static final int umcsdk_single_account=0x7f090026;
        public static final int umcsdk_exception_text=0x7f090025;
        public static final int umcsdk_capability_text=0x7f090024;
        public static final int umcsdk_capability_checkbox=0x7f090023;
        public static final int umcsdk_capaids_text=0x7f090022;
        public static final int umcsdk_account_listview=0x7f090019;
        public static final int umcsdk_divider1=0x7f090018;
        public static final int umcsdk_log_image=0x7f090017;
        public static final int umcsdk_logo_bg=0x7f090016;
        public static final int umcsdk_title_layout=0x7f090015;
        public static final int umcsdk_account_item_btn=0x7f09001e;
        public static final int umcsdk_account_mobile_text=0x7f090020;
        public static final int umcsdk_account_item_waitbar=0x7f090021;
        public static final int umcsdk_exception_layout=0x7f09001d;
        public static final int umcsdk_account_item_text=0x7f09001f;
        public static final int umcsdk_capaids_layout=0x7f09001b;
        public static final int umcsdk_login_btn=0x7f09001a;
        public static final int umcsdk_server_layout=0x7f09001c;
        public static final int umcsdk_server_webview=0x7f090038;
        public static final int umcsdk_version_text=0x7f090036;
        public static final int umcsdk_author_server_clause=0x7f090037;
        public static final int umcsdk_login_head=0x7f090039;
        public static final int umcsdk_title_return_button=0x7f09003a;
        public static final int umcsdk_title_name_text=0x7f09003b;
        public static final int umcsdk_title_switch_button=0x7f09003c;
        public static final int umcsdk_title_line=0x7f09003d;
    }
    public static final class layout {
        public static final int activity_preset=0x7f030000;
        public static final int complain_finish=0x7f030001;
        public static final int complain_view=0x7f030002;
        public static final int mm_main=0x7f030003;
        public static final int text_input=0x7f030004;
        public static final int umcsdk_account=0x7f030005;
        public static final int umcsdk_account_item=0x7f030006;
        public static final int umcsdk_author=0x7f030007;
        public static final int umcsdk_error=0x7f030008;
        public static final int umcsdk_login=0x7f030009;
        public static final int umcsdk_login_authority=0x7f03000a;
        public static final int umcsdk_login_buffer=0x7f03000b;
        public static final int umcsdk_login_button=0x7f03000c;
        public static final int umcsdk_oauth=0x7f03000d;
        public static final int umcsdk_permission_dialog=0x7f03000e;
        public static final int umcsdk_server_clause=0x7f03000f;
        public static final int umcsdk_server_dialog=0x7f030010;
        public static final int umcsdk_title=0x7f030011;
        public static final int umcsdk_webview_progressbar=0x7f030012;
    }
    public static final class string {
        public static final int app_name=0x7f07002f;
        public static final int umcsdk_account_name=0x7f070000;
        public static final int umcsdk_pref_about=0x7f070001;
        public static final int umcsdk_pref_item1=0x7f070002;
        public static final int umcsdk_pref_value1=0x7f070003;
        public static final int umcsdk_pref_item2=0x7f070004;
        public static final int umcsdk_pref_value2=0x7f070005;
        public static final int umcsdk_login_other_number=0x7f070006;
        public static final int umcsdk_login_owner_number=0x7f070007;
        public static final int umcsdk_login=0x7f070008;
        public static final int umcsdk_login_ing=0x7f070009;
        public static final int umcsdk_clause=0x7f07000a;
        public static final int umcsdk_sure=0x7f07000b;
        public static final int umcsdk_hint_username=0x7f07000c;
        public static final int umcsdk_hint_passwd=0x7f07000d;
        public static final int umcsdk_get_sms_code=0x7f07000e;
        public static final int umcsdk_switch_account=0x7f07000f;
        public static final int umcsdk_oauth_version_name=0x7f070011;
        public static final int umcsdk_version_name=0x7f070010;
        public static final int umcsdk_sms_login=0x7f070012;
        public static final int umcsdk_account_login=0x7f070013;
        public static final int umcsdk_capaids_text=0x7f070014;
        public static final int umcsdk_capability=0x7f070015;
        public static final int umcsdk_get=0x7f070016;
        public static final int umcsdk_local_mobile=0x7f070017;
        public static final int umcsdk_auto_login_ing=0x7f070018;
        public static final int umcsdk_auto_login=0x7f070019;
        public static final int umcsdk_login_success=0x7f07001a;
        public static final int umcsdk_login_failure=0x7f07001b;
        public static final int umcsdk_login_limit=0x7f07001c;
        public static final int umcsdk_login_account_info_expire=0x7f07001d;
        public static final int umcsdk_network_error=0x7f07001e;
        public static final int umcsdk_getphonenumber_timeout=0x7f07001f;
        public static final int umcsdk_smscode_wait_time=0x7f070020;
        public static final int umcsdk_getsmscode_failure=0x7f070021;
        public static final int umcsdk_phonenumber_failure=0x7f070022;
        public static final int umcsdk_smslogin_failure=0x7f070023;
        public static final int umcsdk_smscode_error=0x7f070024;
        public static final int umcsdk_openapi_error=0x7f070025;
        public static final int umcsdk_cmcc_wap=0x7f070026;
        public static final int umcsdk_cmcc_wifi=0x7f070027;
        public static final int umcsdk_other_wap=0x7f070028;
        public static final int umcsdk_other_wifi=0x7f070029;
        public static final int umcsdk_verify_identity=0x7f07002a;
        public static final int umcsdk_permission_tips=0x7f07002b;
        public static final int umcsdk_permission=0x7f07002c;
        public static final int umcsdk_permission_ok=0x7f07002d;
        public static final int umcsdk_permission_no=0x7f07002e;
    }
    public static final class style {
        public static final int Theme_billing_dialog=0x7f080000;
    }
}
