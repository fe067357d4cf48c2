package com.huawei.android.hms.hwid;

public final class R {
  private R() {
  }

  public static final class styleable {
    public static final int HuaweiIdAuthButton_hwid_button_theme = 0;
    public static final int HuaweiIdAuthButton_hwid_color_policy = 1;
    public static final int HuaweiIdAuthButton_hwid_corner_radius = 2;
    public static final int[] HuaweiIdAuthButton = new int[] {
      0x7f02007f, 
      0x7f020080, 
      0x7f020081
    };
    private styleable() {
    }
  }
  public static final class dimen {
    public static final int upsdk_margin_l = 0x7f050071;
    public static final int upsdk_margin_m = 0x7f050072;
    public static final int upsdk_margin_xs = 0x7f050073;
    public static final int upsdk_master_body_2 = 0x7f050074;
    public static final int upsdk_master_subtitle = 0x7f050075;
    private dimen() {
    }
  }
  public static final class color {
    public static final int emui_color_gray_1 = 0x7f040034;
    public static final int emui_color_gray_10 = 0x7f040035;
    public static final int emui_color_gray_7 = 0x7f040036;
    public static final int hwid_auth_button_color_black = 0x7f04003c;
    public static final int hwid_auth_button_color_blue = 0x7f04003d;
    public static final int hwid_auth_button_color_border = 0x7f04003e;
    public static final int hwid_auth_button_color_gray = 0x7f04003f;
    public static final int hwid_auth_button_color_red = 0x7f040040;
    public static final int hwid_auth_button_color_text_black = 0x7f040041;
    public static final int hwid_auth_button_color_text_white = 0x7f040042;
    public static final int hwid_auth_button_color_white = 0x7f040043;
    public static final int upsdk_color_gray_1 = 0x7f04007b;
    public static final int upsdk_color_gray_10 = 0x7f04007c;
    public static final int upsdk_color_gray_7 = 0x7f04007d;
    private color() {
    }
  }
  public static final class drawable {
    public static final int hwid_auth_button_background = 0x7f06005d;
    public static final int hwid_auth_button_normal = 0x7f06005e;
    public static final int hwid_auth_button_round_black = 0x7f06005f;
    public static final int hwid_auth_button_round_normal = 0x7f060060;
    public static final int hwid_auth_button_round_white = 0x7f060061;
    public static final int hwid_auth_button_white = 0x7f060062;
    public static final int upsdk_cancel_bg = 0x7f0600a0;
    public static final int upsdk_cancel_normal = 0x7f0600a1;
    public static final int upsdk_cancel_pressed_bg = 0x7f0600a2;
    public static final int upsdk_third_download_bg = 0x7f0600a3;
    private drawable() {
    }
  }
  public static final class layout {
    public static final int activity_endisable_service = 0x7f09001b;
    public static final int hms_download_progress = 0x7f090020;
    public static final int upsdk_app_dl_progress_dialog = 0x7f09004c;
    public static final int upsdk_ota_update_view = 0x7f09004d;
    private layout() {
    }
  }
  public static final class attr {
    public static final int hwid_button_theme = 0x7f02007f;
    public static final int hwid_color_policy = 0x7f020080;
    public static final int hwid_corner_radius = 0x7f020081;
    private attr() {
    }
  }
  public static final class string {
    public static final int app_name = 0x7f0b003a;
    public static final int hms_abort = 0x7f0b0053;
    public static final int hms_abort_message = 0x7f0b0054;
    public static final int hms_bindfaildlg_message = 0x7f0b0055;
    public static final int hms_bindfaildlg_title = 0x7f0b0056;
    public static final int hms_cancel = 0x7f0b0057;
    public static final int hms_check_failure = 0x7f0b005a;
    public static final int hms_checking = 0x7f0b005b;
    public static final int hms_confirm = 0x7f0b005c;
    public static final int hms_download_failure = 0x7f0b005d;
    public static final int hms_download_no_space = 0x7f0b005e;
    public static final int hms_download_retry = 0x7f0b005f;
    public static final int hms_downloading_loading = 0x7f0b0060;
    public static final int hms_install = 0x7f0b0065;
    public static final int hms_install_message = 0x7f0b0067;
    public static final int hms_retry = 0x7f0b0069;
    public static final int hms_update = 0x7f0b006b;
    public static final int hms_update_continue = 0x7f0b006c;
    public static final int hms_update_message = 0x7f0b006d;
    public static final int hms_update_message_new = 0x7f0b006e;
    public static final int hms_update_nettype = 0x7f0b006f;
    public static final int hms_update_title = 0x7f0b0070;
    public static final int hwid_huawei_login_button_text = 0x7f0b0071;
    public static final int upsdk_app_download_info_new = 0x7f0b007d;
    public static final int upsdk_app_download_installing = 0x7f0b007e;
    public static final int upsdk_app_size = 0x7f0b007f;
    public static final int upsdk_app_version = 0x7f0b0080;
    public static final int upsdk_appstore_install = 0x7f0b0081;
    public static final int upsdk_cancel = 0x7f0b0082;
    public static final int upsdk_checking_update_prompt = 0x7f0b0083;
    public static final int upsdk_choice_update = 0x7f0b0084;
    public static final int upsdk_detail = 0x7f0b0085;
    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0b0086;
    public static final int upsdk_no_available_network_prompt_toast = 0x7f0b0088;
    public static final int upsdk_ota_app_name = 0x7f0b0089;
    public static final int upsdk_ota_cancel = 0x7f0b008a;
    public static final int upsdk_ota_force_cancel_new = 0x7f0b008b;
    public static final int upsdk_ota_notify_updatebtn = 0x7f0b008c;
    public static final int upsdk_ota_title = 0x7f0b008d;
    public static final int upsdk_storage_utils = 0x7f0b008e;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0b008f;
    public static final int upsdk_third_app_dl_install_failed = 0x7f0b0090;
    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0b0091;
    public static final int upsdk_update_check_no_new_version = 0x7f0b0092;
    private string() {
    }
  }
  public static final class id {
    public static final int action = 0x7f070009;
    public static final int allsize_textview = 0x7f070020;
    public static final int appsize_textview = 0x7f070022;
    public static final int cancel_bg = 0x7f07002c;
    public static final int cancel_imageview = 0x7f07002d;
    public static final int content_layout = 0x7f070032;
    public static final int content_textview = 0x7f070033;
    public static final int divider = 0x7f07003c;
    public static final int download_info_progress = 0x7f07003d;
    public static final int enable_service_text = 0x7f07003f;
    public static final int hms_message_text = 0x7f070053;
    public static final int hms_progress_bar = 0x7f070054;
    public static final int hms_progress_text = 0x7f070055;
    public static final int hwid_button_theme_full_title = 0x7f070058;
    public static final int hwid_button_theme_no_title = 0x7f070059;
    public static final int hwid_color_policy_black = 0x7f07005a;
    public static final int hwid_color_policy_blue = 0x7f07005b;
    public static final int hwid_color_policy_gray = 0x7f07005c;
    public static final int hwid_color_policy_red = 0x7f07005d;
    public static final int hwid_color_policy_white = 0x7f07005e;
    public static final int hwid_color_policy_white_with_border = 0x7f07005f;
    public static final int hwid_corner_radius_large = 0x7f070060;
    public static final int hwid_corner_radius_medium = 0x7f070061;
    public static final int hwid_corner_radius_small = 0x7f070062;
    public static final int name_layout = 0x7f07009d;
    public static final int name_textview = 0x7f07009e;
    public static final int scroll_layout = 0x7f0700bc;
    public static final int size_layout = 0x7f0700cc;
    public static final int third_app_dl_progress_text = 0x7f0700e1;
    public static final int third_app_dl_progressbar = 0x7f0700e2;
    public static final int third_app_warn_text = 0x7f0700e3;
    public static final int version_layout = 0x7f0700f7;
    public static final int version_textview = 0x7f0700f8;
    private id() {
    }
  }
}
