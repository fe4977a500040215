package com.brirara.android;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int biometric_cancel_button_background = 2131099711;
        public static int biometric_cancel_button_text_color = 2131099712;
        public static int biometric_description_color = 2131099713;
        public static int biometric_icon_text_color = 2131099715;
        public static int biometric_icon_text_color_error = 2131099716;
        public static int biometric_title_color = 2131099717;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int ds_dialog_item_text_size = 2131165661;
        public static int ds_dialog_title_text_size = 2131165662;
        public static int ds_logo_width = 2131165663;
        public static int issuer_image_height = 2131165713;
        public static int issuer_image_width = 2131165714;
        public static int payment_system_image_height = 2131166408;
        public static int payment_system_image_width = 2131166409;
        public static int progress_dialog_ds_logo_size = 2131166466;
        public static int warning_image_height = 2131166890;
        public static int warning_image_margin = 2131166891;
        public static int warning_image_width = 2131166892;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int fingerprint_bottomsheet_background = 2131231079;
        public static int ic_error_outline_red = 2131231207;
        public static int ic_fingerprint = 2131231210;
        public static int ic_logo_amex = 2131231235;
        public static int ic_logo_cb = 2131231236;
        public static int ic_logo_discover = 2131231237;
        public static int ic_logo_jaywan = 2131231238;
        public static int ic_logo_jcb = 2131231239;
        public static int ic_logo_mastercard = 2131231240;
        public static int ic_logo_sandbox_ds = 2131231241;
        public static int ic_logo_unionpay = 2131231242;
        public static int ic_logo_visa = 2131231243;
        public static int masking_off = 2131231379;
        public static int masking_on = 2131231380;
        public static int warning = 2131232251;
    }

    public static final class id {
        private id() {
        }

        public static int add_btn = 2131362022;
        public static int add_info_text = 2131362023;
        public static int app_label_btn = 2131362069;
        public static int bottom_device_binding_checkbox = 2131362160;
        public static int bottom_trust_list_checkbox = 2131362162;
        public static int cancel_menu_btn = 2131362575;
        public static int challenge_edit_text = 2131362606;
        public static int challenge_edit_text_two = 2131362607;
        public static int challenge_info_text_part = 2131362608;
        public static int container = 2131363190;
        public static int content_frame = 2131363194;
        public static int continue_btn = 2131363198;
        public static int directory_server_logo = 2131363293;
        public static int ds_radio_group = 2131363318;
        public static int expand_info_label = 2131363654;
        public static int expand_info_label1_area = 2131363655;
        public static int expand_info_label1_expandability_indicator = 2131363656;
        public static int expand_info_text = 2131363657;
        public static int info_continue_btn = 2131364649;
        public static int info_header = 2131364650;
        public static int info_label = 2131364651;
        public static int info_label_two = 2131364652;
        public static int info_text = 2131364653;
        public static int issuer_img = 2131364667;
        public static int payment_system_img = 2131365192;
        public static int progress = 2131365292;
        public static int progress_bar = 2131365301;
        public static int radio_group = 2131365327;
        public static int resend_btn = 2131365378;
        public static int root_view = 2131365432;
        public static int scroll_view = 2131365622;
        public static int selection_container = 2131365663;
        public static int submit_btn = 2131365771;
        public static int three_ds_challenge_root_view = 2131365891;
        public static int three_ds_challenge_status_bar_background = 2131365892;
        public static int three_ds_challenge_toolbar = 2131365893;
        public static int top_device_binding_checkbox = 2131365947;
        public static int top_trust_list_checkbox = 2131365949;
        public static int warning_icon = 2131367647;
        public static int webview = 2131367657;
        public static int why_info_label = 2131367664;
        public static int why_info_label1_area = 2131367665;
        public static int why_info_label1_expandability_indicator = 2131367666;
        public static int why_info_text = 2131367667;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_auth = 2131558429;
        public static int activity_three_ds_challenge = 2131558434;
        public static int bottom_2_2_styled_three_ds_challenge_part = 2131558448;
        public static int bottom_three_ds_challenge_part = 2131558449;
        public static int dialog_select_ds = 2131558554;
        public static int fragment_2_2_styled_three_ds_information = 2131558596;
        public static int fragment_2_2_styled_three_ds_multi_select = 2131558597;
        public static int fragment_2_2_styled_three_ds_oob = 2131558598;
        public static int fragment_2_2_styled_three_ds_single_select = 2131558599;
        public static int fragment_2_2_styled_three_ds_text = 2131558600;
        public static int fragment_three_ds_html = 2131558896;
        public static int fragment_three_ds_information = 2131558897;
        public static int fragment_three_ds_multi_select = 2131558898;
        public static int fragment_three_ds_oob = 2131558899;
        public static int fragment_three_ds_single_select = 2131558900;
        public static int fragment_three_ds_text = 2131558901;
        public static int three_ds_progress_dialog = 2131559585;
    }

    public static final class menu {
        private menu() {
        }

        public static int three_ds_cancel_menu = 2131689475;
    }

    public static final class string {
        private string() {
        }

        public static int already_initialized_error_msg = 2131951812;
        public static int app_name = 2131951830;
        public static int btn_back_to_app = 2131951953;
        public static int cancel_btn = 2131951996;
        public static int default_local_bio_auth_message = 2131952223;
        public static int default_local_bio_auth_title = 2131952224;
        public static int dialog_msg_app_lost_state = 2131952269;
        public static int dialog_title_app_lost_state = 2131952270;
        public static int down_arrow = 2131952329;
        public static int empty_usdk_prompt_response_msg = 2131952381;
        public static int encrypt_stats_failure_msg = 2131952384;
        public static int encrypting_device_data_error_msg = 2131952385;
        public static int fingerprint_icon_text = 2131952597;
        public static int formatting_device_data_error_msg = 2131952686;
        public static int invalid_parameter_error_msg = 2131952836;
        public static int invalid_parameter_received_error_msg = 2131952837;
        public static int invalid_signed_content_passed_error_msg = 2131952838;
        public static int invlid_payload_parameter = 2131952840;
        public static int license_key_null_error_msg = 2131953872;
        public static int msg_app_lost_state = 2131954190;
        public static int msg_can_not_decrypt_cres = 2131954191;
        public static int msg_element_not_recognised = 2131954192;
        public static int msg_invalid_formatted = 2131954193;
        public static int msg_invalid_message_for_receiving_component = 2131954194;
        public static int msg_invalid_message_type = 2131954195;
        public static int msg_invalid_transaction_id = 2131954196;
        public static int msg_unexpected_sdk_error = 2131954197;
        public static int no_btn = 2131954384;
        public static int not_initialized_error_msg = 2131954399;
        public static int parameter_is_not_present_or_incorrect = 2131954486;
        public static int parameter_null_error_msg = 2131954487;
        public static int parameter_of_message_extension_is_not_present_or_incorrect = 2131954488;
        public static int parameter_should_be_present = 2131954489;
        public static int select_ds_dialog_title = 2131955139;
        public static int threeds_debugger_attached_warning = 2131955822;
        public static int threeds_default_header_name = 2131955823;
        public static int threeds_device_jailbroken_warning = 2131955824;
        public static int threeds_emulator_used_warning = 2131955825;
        public static int threeds_illegal_ui_type_msg = 2131955826;
        public static int threeds_incorrect_answer_length_msg = 2131955827;
        public static int threeds_no_answer_msg = 2131955828;
        public static int threeds_no_choice_msg = 2131955829;
        public static int threeds_ok_label = 2131955830;
        public static int threeds_oob_auth_app_launch_failure_msg = 2131955831;
        public static int threeds_oob_continue_label = 2131955832;
        public static int threeds_os_not_supported_warning = 2131955833;
        public static int threeds_sdk_integrity_tampered_warning = 2131955836;
        public static int toast_bio_auth_permanently_locked_out = 2131955858;
        public static int toast_bio_auth_temporary_locked_out = 2131955859;
        public static int toast_ds_not_selected_msg = 2131955860;
        public static int transaction_initialization_error_msg = 2131955873;
        public static int up_arrow = 2131955978;
        public static int yes_btn = 2131956147;
    }

    public static final class style {
        private style() {
        }

        public static int DefaultChallengeTheme = 2132017465;
        public static int UsdkTheme_Prompt = 2132018178;
    }
}
