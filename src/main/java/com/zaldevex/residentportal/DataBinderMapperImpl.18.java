package com.zaldevex.residentportal;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout resource ids to small int ids. R.layout values are large, sparse resource ids, so
 * they are kept as keys in a SparseIntArray rather than used as array indexes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 798 is only an initial capacity. It equals the highest id put by
   * internalPopulateLayoutIdLookup1, so the backing arrays need not grow while the table holds at
   * most 798 entries. SparseIntArray grows by itself beyond that, so exceeding it costs a copy,
   * not correctness.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(798);

  /**
   * Puts one entry per layout, with ids rising by one from 501 to 798. That is 798 - 501 + 1 = 298
   * entries. Every value must stay distinct, since two layouts sharing an id could not be told
   * apart by value.
   */
  private static void internalPopulateLayoutIdLookup1() {
    // Entries are ordered by layout name, and ids follow that order. Inserting a new name mid-list
    // while keeping the sequence unbroken means renumbering every later entry. Anything comparing
    // against those numbers would then have to shift with them.
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payments_ledger_tablayout, 501);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_and_error_banner, 502);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_number_for_sms_notification, 503);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy_advantage, 504);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_policy_details, 505);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_previous_and_next_component, 506);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_previous_payments, 507);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_policy_pdf_images, 508);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rented_items, 509);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_renter_insurance_action_status_view, 510);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rp_charity_donation_amont_list, 511);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rp_charity_list, 512);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, 513);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_and_delete_combine, 514);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_delete, 515);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_lease, 516);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_payment_method_for_insurance, 517);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_payment_method_for_mobile, 518);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_payment_method_for_tablet, 519);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_property, 520);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_services_options, 521);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_textview, 522);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_card_component, 523);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_split_payment_summary, 524);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_with_label_horizontality, 525);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfermate_file_images, 526);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_payments, 527);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upcoming_reservations, 528);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verbiage_autopayment, 529);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_calendar_view, 530);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_day_of_month, 531);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_weeks_in_month, 532);
    // The item_ names end at 532 and the layout_ names start at 533. The two prefixes are just
    // adjacent runs in one alphabetical sequence and share a single id space.
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_information, 533);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ach_refund_plaid, 534);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_bar, 535);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_actionbar_username, 536);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_new_auto_payment, 537);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_profile_photo_buttons, 538);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_profile_photo_header, 539);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_service_confirmation_bar_component, 540);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_address_input_view, 541);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_translation_loader, 542);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auto_payment_estimated_charges, 543);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auto_payment_summary_list_item, 544);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_autologin, 545);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_awaiting_api_response, 546);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_back_button_with_text, 547);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bank_account, 548);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bank_account_for_insurance, 549);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_pre_next_component, 550);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottomsheet_maintenance_chatbot, 551);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_button_with_filter_view, 552);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_canada_compliance_view, 553);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_and_bank_account_option, 554);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_card_and_bank_account_option_for_insurance, 555);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_ad_item, 556);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_ad_without_image_item, 557);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_custom_ads_view, 558);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_image_ad_item_normal, 559);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_image_ad_item_tall, 560);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_image_ad_item_taller, 561);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_charges_due_auto_payment, 562);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkbox_with_textview, 563);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkmark_with_textview_with_checkbox, 564);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_payment_amount_tablet, 565);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_payment_method_tablet, 566);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_classified_add_details_view_item, 567);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clear_all_field, 568);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_detail_description, 569);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_detail_member_list, 570);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_detail_reskin, 571);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_detail_title_and_detail, 572);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_community_dashboard_payment_and_alert, 573);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_and_relink_account_banner, 574);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirmation_relink_bmx, 575);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_create_free_account, 576);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_card, 577);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_credit_card_for_insurance, 578);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_stepper_selector_view, 579);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_tab_view, 580);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_payment_method_canada_compliance_dialog, 581);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delete_view, 582);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_bottom_view, 583);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_donation_details, 584);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dots_in_between_texts, 585);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_personal_info_address, 586);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_personal_info_basic, 587);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_personal_view, 588);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_scene_fan_component, 589);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_em_textfield_with_right_icon_text, 590);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enforced_email_verification_flow, 591);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enforced_mfa_verification_method_row, 592);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enforced_mfa_verification_methods_container, 593);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enforced_passkey_verification_flow, 594);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enforced_sms_verification_flow, 595);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enroll_policy, 596);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_entratamation_base_edit_text, 597);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_environment_popup, 598);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_banner, 599);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_banner_samsung, 600);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fan_dimmer_component, 601);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fan_dimmers, 602);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fan_segment_with_three_options, 603);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_favourite_door, 604);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filtered_results, 605);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_for_custom_gridview_for_fields, 606);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_for_payment_day_tablet, 607);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_get_resident_insure, 608);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_global_banner, 609);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_go_to_moneygram_location_tablet, 610);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gray_divider_payment_summery, 611);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hamburger_body, 612);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hamburger_external_links, 613);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hard_block_homebody_transition, 614);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_recycle_view_common, 615);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homebody_moving_banner, 616);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_with_textview, 617);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_banner, 618);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_info_banner_samsung, 619);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_instruction, 620);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_alert_view, 621);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_common_detail_member_attending, 622);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_select_property_lease, 623);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_maintenance_request_general_info, 624);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_maintenance_request_issue_details, 625);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_maintenance_request_item, 626);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_one_tap_payment, 627);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_one_tap_payment_box_component, 628);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_one_tap_payment_method_item, 629);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_one_tap_payment_money_gram_account_detail, 630);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_one_tap_payment_money_gram_component, 631);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_one_tap_payment_note_box, 632);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_payment_container, 633);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_payment_money_gram_create_account, 634);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_payment_money_gram_detail, 635);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_payment_tablet, 636);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_member_username, 637);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_email_authentication, 638);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_pill_button, 639);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_settings_authentication_methods_selection_card, 640);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_settings_toggle, 641);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_sms_authentication_phone_number_input, 642);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_success_failure_banner, 643);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_verification_email_code, 644);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_verification_email_code_error, 645);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_verification_email_error_banner, 646);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_verification_email_magic, 647);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_verification_email_magic_error, 648);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_verification_email_magic_error_banner, 649);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_verification_email_success, 650);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_verification_state_error, 651);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_verification_state_initial, 652);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_verification_state_loading, 653);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_verification_state_not_supported, 654);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mfa_verification_state_success, 655);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_miles_plus_minus, 656);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monthly_auto_payment, 657);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_phone_number, 658);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_setting, 659);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_on_off_switch, 660);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_tap_payment, 661);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_tap_payment_alert_dialog, 662);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_optional_payment_note_tablet, 663);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_os_updated_security_banner, 664);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_oven_time_expired, 665);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pad_account, 666);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_passkey_verification_flow_card, 667);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_past_rented_item_details, 668);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_component, 669);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_confirmation_cancel_view, 670);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_dashboard_tablet, 671);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_history_header, 672);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_history_item, 673);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_info_photo_header, 674);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_information, 675);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_number, 676);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_plaid_inactive_account_selection, 677);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_disable, 678);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_property_notes_item, 679);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proposed_split_auto_payment_container, 680);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proposed_split_auto_payment_container_tablet, 681);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proposed_split_auto_payment_method_tablet, 682);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proposed_split_auto_payment_roommates, 683);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_proposed_split_auto_payment_roommates_tablet, 684);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pulse_feedback, 685);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reskin_basic_card_view, 686);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reskin_empty_card_list, 687);
    // The rp_ variants, such as layout_rp_ach_refund_plaid next to layout_ach_refund_plaid at 534,
    // are separate resources with separate keys. Each gets its own id, and neither overwrites the
    // other.
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_ach_refund_plaid, 688);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_address_input_view, 689);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_bank_account, 690);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_bank_account_for_insurance, 691);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_base_edit_text, 692);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_card_and_bank_account_option, 693);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_checkbox_with_textview, 694);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_choose_item_view, 695);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_clear_all_field, 696);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_credit_card, 697);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_credit_card_for_insurance, 698);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_dots_in_between_texts, 699);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_error_banner, 700);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_generic_banner_view, 701);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_make_payment_container, 702);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_make_payment_money_gram_create_account, 703);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_make_payment_money_gram_detail, 704);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_notification_setting, 705);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_on_off_switch, 706);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_pad_account, 707);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_payment_dropdown_list_item_view, 708);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_payment_item_view, 709);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_proposed_split_auto_payment_container, 710);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_select_one_view, 711);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_select_payment_split, 712);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rp_textview_with_switch, 713);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_samsung_cook_mode_detail_fragment, 714);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_samsung_hood_fan_options, 715);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_samsung_pound_lbs_view, 716);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_samsung_timer_setup_container, 717);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_samsung_timer_setup_time, 718);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_samsung_timer_setup_view, 719);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_component, 720);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_and_nearby_property, 721);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_segment_component, 722);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_segment_with_one_options, 723);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_segment_with_three_options, 724);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_segment_with_two_options, 725);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_payment_split, 726);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_smart_amenities_devices, 727);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_space_in_between_texts, 728);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_split_or_bi_monthly_auto_payment, 729);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ssn_edit_text, 730);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ssn_input_component, 731);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stepper_selector_view, 732);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_banner, 733);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_success_error_banner, 734);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_generic_view, 735);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_take_new_photo, 736);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_with_anim_circular_icon, 737);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_with_label, 738);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_with_label_horizontality, 739);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_textfield_with_extra_margin_left_right_icon, 740);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_textfield_with_left_icon_right_text, 741);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_textfield_with_left_right_icon, 742);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_textfield_with_right_icon, 743);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_textview_with_image, 744);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_textview_with_switch, 745);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_thermostat_component, 746);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_component, 747);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_mate_banner_item, 748);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfer_mate_detail_row, 749);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfermate_india_tax_exempt, 750);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfermate_input_form, 751);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfermate_payer_info_form, 752);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfermate_payment, 753);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfermate_payment_box_component, 754);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfermate_payment_method_item, 755);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transfermate_student_info_form, 756);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_unit_number_tablet, 757);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_detail, 758);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weekly_property_service_component, 759);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wide_banner_ad, 760);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_smart_amenities_item_lay, 761);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_ai_banner_layout, 762);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_rented_items_fragment, 763);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_base_layout_list_fragment, 764);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_reskin_fragment_classified_dashboard, 765);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_reskin_fragment_club_dashboard, 766);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_reskin_fragment_community_events, 767);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_reskin_ui_community_dashboard_fragment, 768);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_timer_with_progres_lay, 769);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ofac_screening_form_view, 770);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_rented_items_fragment, 771);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rentable_items_fragment, 772);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reskin_fragment_community_new_quick_links, 773);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rp_ofac_screening_form_view, 774);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenes_fragment_layout, 775);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_scene_lay, 776);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_automation_type_layout, 777);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stratis_device_list_card, 778);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_selection_fragment_lay, 779);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timer_with_progres_lay, 780);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transfermate_banner_layout, 781);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.updated_dimmer_component_lay, 782);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.updated_themostat_auto_component_lay, 783);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.updated_themostat_component_lay, 784);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_comment, 785);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delete_scene_dialog, 786);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_source, 787);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_date, 788);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_input_text, 789);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mulitple_phone_numbers, 790);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_preference_title, 791);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_salto_ks_credentials_dialog, 792);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_options, 793);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_signature_editview, 794);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_single_phone_number, 795);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toggle_2_options, 796);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toggle_3_options, 797);
    DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toggle_single_option, 798);
  }

  /**
   * Holder class. Its static block runs on the first active use of this class, such as reading
   * sKeys, and not when DataBinderMapperImpl itself is loaded. The JVM guarantees the block runs
   * once and that other threads see the filled tables once initialization completes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 980 up to a 1024-bucket table. With the default 0.75 load factor, it resizes
     * after 768 entries, not at 980.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(980);

    // Filling the layout lookup is deferred until this holder class is first loaded.
    static {
      // Runs first, so internalPopulateLayoutIdLookup1 can overwrite anything it put. If both
      // methods ever put the same layout, the id from the second call wins.
      internalPopulateLayoutIdLookup0();
      // Must stay in this static block. It relies on the class-initialization lock for one-time,
      // thread-visible filling of INTERNAL_LAYOUT_ID_LOOKUP. If it throws, the holder class fails
      // to initialize, and later uses of it get NoClassDefFoundError rather than a retry.
      internalPopulateLayoutIdLookup1();
    }
  }
}
