package com.zaldevex.residentportal;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Subclass of the androidx DataBinderMapper. The nested table below turns a layout key string into
 * the int resource id of that layout. The id is the value the generated R.layout constants hold.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table lives in a static nested class. Under Java class initialization rules, its static
   * field is created when this nested class is first initialized, on first access to one of its
   * static members. Loading DataBinderMapperImpl alone does not create it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(980);

    /**
     * Fills the table that maps data binding layout keys to their layout resource ids.
     */
    private static void internalPopulateLayoutIdLookup0() {
      // Every key follows the form "<resource directory>/<layout file name>_0". For example,
      // "layout/access_time_component_0" splits into directory "layout", file name
      // "access_time_component" and the literal suffix "_0". A lookup must rebuild this exact
      // string, suffix included. HashMap compares keys with String.equals, so a key with a
      // different directory, a missing "_0" or different case does not match, and get returns
      // null. A caller that unboxes the Integer result into an int must check for null first, or
      // the unboxing throws NullPointerException. Each value is a compile-time int constant that
      // is autoboxed to Integer on put.
      sKeys.put("layout/access_time_component_0", R.layout.access_time_component);
      sKeys.put("layout/activity_dash_board_0", R.layout.activity_dash_board);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_salto_connection_0", R.layout.activity_salto_connection);
      sKeys.put("layout/activitylog_filter_dialogue_lay_0", R.layout.activitylog_filter_dialogue_lay);
      sKeys.put("layout/add_automation_fragment_0", R.layout.add_automation_fragment);
      sKeys.put("layout/add_edit_scene_light_item_lay_0", R.layout.add_edit_scene_light_item_lay);
      sKeys.put("layout/add_edit_scene_lock_item_lay_0", R.layout.add_edit_scene_lock_item_lay);
      sKeys.put("layout/add_edit_scene_thermostat_item_lay_0", R.layout.add_edit_scene_thermostat_item_lay);
      sKeys.put("layout/add_edit_scene_wall_outlet_item_lay_0", R.layout.add_edit_scene_wall_outlet_item_lay);
      sKeys.put("layout/base_availability_recyclerview_0", R.layout.base_availability_recyclerview);
      sKeys.put("layout/base_circular_component_0", R.layout.base_circular_component);
      sKeys.put("layout/base_dropdown_tablet_0", R.layout.base_dropdown_tablet);
      sKeys.put("layout/bmx_incoming_call_0", R.layout.bmx_incoming_call);
      sKeys.put("layout/bmx_unlock_loding_0", R.layout.bmx_unlock_loding);
      sKeys.put("layout/circular_door_component_0", R.layout.circular_door_component);
      sKeys.put("layout/club_details_fragment_0", R.layout.club_details_fragment);
      sKeys.put("layout/common_scene_automation_fragment_0", R.layout.common_scene_automation_fragment);
      sKeys.put("layout/community_doorcode_regeneration_dialog_0", R.layout.community_doorcode_regeneration_dialog);
      sKeys.put("layout/community_pdk_ble_range_setting_dialog_0", R.layout.community_pdk_ble_range_setting_dialog);
      sKeys.put("layout/component_activity_log_device_card_0", R.layout.component_activity_log_device_card);
      sKeys.put("layout/component_activity_log_footer_card_0", R.layout.component_activity_log_footer_card);
      sKeys.put("layout/component_activity_log_header_card_0", R.layout.component_activity_log_header_card);
      sKeys.put("layout/component_automation_card_0", R.layout.component_automation_card);
      sKeys.put("layout/component_battery_views_0", R.layout.component_battery_views);
      sKeys.put("layout/component_circular_with_title_0", R.layout.component_circular_with_title);
      sKeys.put("layout/component_device_on_off_layout_0", R.layout.component_device_on_off_layout);
      sKeys.put("layout/component_devices_cardview_0", R.layout.component_devices_cardview);
      sKeys.put("layout/component_door_code_0", R.layout.component_door_code);
      sKeys.put("layout/component_door_lock_list_guests_0", R.layout.component_door_lock_list_guests);
      sKeys.put("layout/component_edit_device_nickname_0", R.layout.component_edit_device_nickname);
      sKeys.put("layout/component_guest_list_card_0", R.layout.component_guest_list_card);
      sKeys.put("layout/component_guest_list_door_card_0", R.layout.component_guest_list_door_card);
      sKeys.put("layout/component_new_device_card_0", R.layout.component_new_device_card);
      sKeys.put("layout/component_normal_device_on_off_layout_0", R.layout.component_normal_device_on_off_layout);
      sKeys.put("layout/component_scene_card_0", R.layout.component_scene_card);
      sKeys.put("layout/component_scene_execution_device_list_0", R.layout.component_scene_execution_device_list);
      sKeys.put("layout/custom_tab_layout_0", R.layout.custom_tab_layout);
      sKeys.put("layout/dialog_additional_insureds_people_0", R.layout.dialog_additional_insureds_people);
      sKeys.put("layout/dialog_ai_translation_0", R.layout.dialog_ai_translation);
      sKeys.put("layout/dialog_change_converage_0", R.layout.dialog_change_converage);
      sKeys.put("layout/dialog_classified_add_details_0", R.layout.dialog_classified_add_details);
      sKeys.put("layout/dialog_comment_feed_filter_0", R.layout.dialog_comment_feed_filter);
      sKeys.put("layout/dialog_community_announcement_0", R.layout.dialog_community_announcement);
      sKeys.put("layout/dialog_community_announcement_full_screen_0", R.layout.dialog_community_announcement_full_screen);
      sKeys.put("layout/dialog_community_event_fragment_0", R.layout.dialog_community_event_fragment);
      sKeys.put("layout/dialog_custom_webview_0", R.layout.dialog_custom_webview);
      sKeys.put("layout/dialog_dditional_insureds_information_0", R.layout.dialog_dditional_insureds_information);
      sKeys.put("layout/dialog_delete_clubs_0", R.layout.dialog_delete_clubs);
      sKeys.put("layout/dialog_device_deprecation_custom_dialog_0", R.layout.dialog_device_deprecation_custom_dialog);
      sKeys.put("layout/dialog_fragment_card_sacnning_0", R.layout.dialog_fragment_card_sacnning);
      sKeys.put("layout/dialog_fragment_classifieds_filter_0", R.layout.dialog_fragment_classifieds_filter);
      sKeys.put("layout/dialog_fragment_classifieds_message_to_seller_0", R.layout.dialog_fragment_classifieds_message_to_seller);
      sKeys.put("layout/dialog_fragment_classifieds_quick_action_0", R.layout.dialog_fragment_classifieds_quick_action);
      sKeys.put("layout/dialog_fragment_club_information_0", R.layout.dialog_fragment_club_information);
      sKeys.put("layout/dialog_fragment_custom_loading_0", R.layout.dialog_fragment_custom_loading);
      sKeys.put("layout/dialog_fragment_date_picker_0", R.layout.dialog_fragment_date_picker);
      sKeys.put("layout/dialog_fragment_emergency_maintenance_0", R.layout.dialog_fragment_emergency_maintenance);
      sKeys.put("layout/dialog_fragment_event_attending_0", R.layout.dialog_fragment_event_attending);
      sKeys.put("layout/dialog_fragment_event_cancellation_reason_0", R.layout.dialog_fragment_event_cancellation_reason);
      sKeys.put("layout/dialog_fragment_event_edit_0", R.layout.dialog_fragment_event_edit);
      sKeys.put("layout/dialog_fragment_marketing_communication_opt_in_0", R.layout.dialog_fragment_marketing_communication_opt_in);
      sKeys.put("layout/dialog_fragment_marketing_preference_0", R.layout.dialog_fragment_marketing_preference);
      sKeys.put("layout/dialog_fragment_money_gram_instruction_0", R.layout.dialog_fragment_money_gram_instruction);
      sKeys.put("layout/dialog_fragment_my_ads_classifieds_quick_action_0", R.layout.dialog_fragment_my_ads_classifieds_quick_action);
      sKeys.put("layout/dialog_fragment_plaid_instruction_0", R.layout.dialog_fragment_plaid_instruction);
      sKeys.put("layout/dialog_fragment_plaid_security_instruction_0", R.layout.dialog_fragment_plaid_security_instruction);
      sKeys.put("layout/dialog_fragment_processing_dialog_0", R.layout.dialog_fragment_processing_dialog);
      sKeys.put("layout/dialog_fragment_processing_loding_0", R.layout.dialog_fragment_processing_loding);
      sKeys.put("layout/dialog_fragment_save_paper_0", R.layout.dialog_fragment_save_paper);
      sKeys.put("layout/dialog_fragment_signature_input_0", R.layout.dialog_fragment_signature_input);
      sKeys.put("layout/dialog_fragment_simple_title_text_close_0", R.layout.dialog_fragment_simple_title_text_close);
      // Three keys map to one value here: "layout-sw600dp/", "layout-sw720dp/" and "layout/" for
      // the same file name. R.layout has one constant per layout file name, whatever the qualifier
      // directory holds the file. So a lookup with any of these three directory prefixes returns
      // the same id. Because each value is boxed on its own, two results equal as ints may still
      // be different Integer objects unless the id lies in -128..127. Compare them with equals or
      // after unboxing, not with ==.
      sKeys.put("layout-sw600dp/dialog_fragment_terms_and_policy_0", R.layout.dialog_fragment_terms_and_policy);
      sKeys.put("layout-sw720dp/dialog_fragment_terms_and_policy_0", R.layout.dialog_fragment_terms_and_policy);
      sKeys.put("layout/dialog_fragment_terms_and_policy_0", R.layout.dialog_fragment_terms_and_policy);
      // This trio is the same file in three directories, put in a different order than the trio
      // above. Order does not matter: the keys are distinct strings, so each put adds its own
      // entry, and lookups do not depend on insertion order. If the exact same key string were put
      // twice, HashMap would keep only the later value. The map would then hold one entry fewer
      // than the number of put calls.
      sKeys.put("layout-sw720dp/dialog_fragment_update_password_0", R.layout.dialog_fragment_update_password);
      sKeys.put("layout/dialog_fragment_update_password_0", R.layout.dialog_fragment_update_password);
      sKeys.put("layout-sw600dp/dialog_fragment_update_password_0", R.layout.dialog_fragment_update_password);
      sKeys.put("layout/dialog_homebody_reward_info_0", R.layout.dialog_homebody_reward_info);
      sKeys.put("layout/dialog_homebody_reward_points_learn_more_0", R.layout.dialog_homebody_reward_points_learn_more);
      sKeys.put("layout/dialog_instant_bank_transfer_0", R.layout.dialog_instant_bank_transfer);
      sKeys.put("layout/dialog_join_clubs_0", R.layout.dialog_join_clubs);
      sKeys.put("layout/dialog_leave_clubs_0", R.layout.dialog_leave_clubs);
      sKeys.put("layout/dialog_ledger_details_fragment_0", R.layout.dialog_ledger_details_fragment);
      sKeys.put("layout/dialog_member_clubs_0", R.layout.dialog_member_clubs);
      sKeys.put("layout/dialog_notification_opt_in_pop_up_0", R.layout.dialog_notification_opt_in_pop_up);
      sKeys.put("layout/dialog_one_time_forgot_password_0", R.layout.dialog_one_time_forgot_password);
      sKeys.put("layout/dialog_payment_cancel_0", R.layout.dialog_payment_cancel);
      sKeys.put("layout/dialog_pet_screening_redirect_info_0", R.layout.dialog_pet_screening_redirect_info);
      sKeys.put("layout/dialog_request_renewal_cancel_0", R.layout.dialog_request_renewal_cancel);
      sKeys.put("layout/dialog_secure_payment_full_screen_0", R.layout.dialog_secure_payment_full_screen);
      sKeys.put("layout/dialog_secure_payment_info_0", R.layout.dialog_secure_payment_info);
      sKeys.put("layout/dialog_transfer_request_cancel_0", R.layout.dialog_transfer_request_cancel);
      sKeys.put("layout/dialog_union_pay_instruction_0", R.layout.dialog_union_pay_instruction);
      sKeys.put("layout/dialogue_view_guest_schedule_layout_0", R.layout.dialogue_view_guest_schedule_layout);
      sKeys.put("layout/dimmer_control_list_item_0", R.layout.dimmer_control_list_item);
      sKeys.put("layout/door_guest_list_item_row_0", R.layout.door_guest_list_item_row);
      sKeys.put("layout/edit_echeck_payment_method_fragment_0", R.layout.edit_echeck_payment_method_fragment);
      sKeys.put("layout/em_layout_action_bar_0", R.layout.em_layout_action_bar);
      sKeys.put("layout/field_layout_checkbox_view_0", R.layout.field_layout_checkbox_view);
      sKeys.put("layout/field_layout_combobox_view_0", R.layout.field_layout_combobox_view);
      sKeys.put("layout/field_layout_digital_signature_view_0", R.layout.field_layout_digital_signature_view);
      sKeys.put("layout/field_layout_extra_fields_view_0", R.layout.field_layout_extra_fields_view);
      sKeys.put("layout/field_layout_image_one_view_0", R.layout.field_layout_image_one_view);
      sKeys.put("layout/field_layout_image_three_view_0", R.layout.field_layout_image_three_view);
      sKeys.put("layout/field_layout_link_view_0", R.layout.field_layout_link_view);
      sKeys.put("layout/field_layout_radio_buttons_view_0", R.layout.field_layout_radio_buttons_view);
      sKeys.put("layout/field_layout_subtitle_bar_view_0", R.layout.field_layout_subtitle_bar_view);
      sKeys.put("layout/field_layout_text_area_view_0", R.layout.field_layout_text_area_view);
      sKeys.put("layout/field_layout_text_block_view_0", R.layout.field_layout_text_block_view);
      sKeys.put("layout/field_layout_title_bar_view_0", R.layout.field_layout_title_bar_view);
      // Plain, sw600dp and sw720dp keys all resolve to the single fragment_account_verification
      // id. Adding another qualified directory for this file needs one more put with that
      // directory prefix. Without it, lookups from that directory get null even though the id
      // exists.
      sKeys.put("layout/fragment_account_verification_0", R.layout.fragment_account_verification);
      sKeys.put("layout-sw600dp/fragment_account_verification_0", R.layout.fragment_account_verification);
      sKeys.put("layout-sw720dp/fragment_account_verification_0", R.layout.fragment_account_verification);
      sKeys.put("layout/fragment_acessibility_statement_0", R.layout.fragment_acessibility_statement);
      sKeys.put("layout/fragment_active_repayments_0", R.layout.fragment_active_repayments);
      sKeys.put("layout/fragment_activity_log_0", R.layout.fragment_activity_log);
      sKeys.put("layout/fragment_add_club_0", R.layout.fragment_add_club);
      sKeys.put("layout/fragment_add_custom_policy_0", R.layout.fragment_add_custom_policy);
      sKeys.put("layout/fragment_add_easy_enroll_0", R.layout.fragment_add_easy_enroll);
      sKeys.put("layout/fragment_add_edit_emergency_contact_0", R.layout.fragment_add_edit_emergency_contact);
      // These two lines name different files: "_tablet" under sw600dp and "_tablets" under
      // sw720dp. So each key carries its own R.layout constant rather than one shared id. This
      // method puts no plain "layout/" key for either name. A lookup of
      // "layout/fragment_add_edit_emergency_contact_tablet_0" misses, and so does one for the
      // "_tablets" name.
      sKeys.put("layout-sw600dp/fragment_add_edit_emergency_contact_tablet_0", R.layout.fragment_add_edit_emergency_contact_tablet);
      sKeys.put("layout-sw720dp/fragment_add_edit_emergency_contact_tablets_0", R.layout.fragment_add_edit_emergency_contact_tablets);
      sKeys.put("layout/fragment_add_edit_events_0", R.layout.fragment_add_edit_events);
      sKeys.put("layout/fragment_add_edit_guests_ha_0", R.layout.fragment_add_edit_guests_ha);
      sKeys.put("layout/fragment_add_edit_inspection_0", R.layout.fragment_add_edit_inspection);
      // Here "_tablet" is part of the file name in the plain "layout/" directory, not a
      // screen-width qualifier. This entry has its own id, separate from the key built on
      // fragment_addedit_maintenance_request. It is looked up only with this exact name.
      sKeys.put("layout/fragment_add_edit_maintenance_request_tablet_0", R.layout.fragment_add_edit_maintenance_request_tablet);
      sKeys.put("layout/fragment_add_edit_policy_insurance_0", R.layout.fragment_add_edit_policy_insurance);
      sKeys.put("layout/fragment_add_edit_property_service_0", R.layout.fragment_add_edit_property_service);
      sKeys.put("layout/fragment_add_edit_scene_0", R.layout.fragment_add_edit_scene);
      sKeys.put("layout/fragment_add_edit_triggered_automation_0", R.layout.fragment_add_edit_triggered_automation);
      sKeys.put("layout/fragment_add_edit_vehicle_0", R.layout.fragment_add_edit_vehicle);
      sKeys.put("layout-sw600dp/fragment_add_edit_vehicle_0", R.layout.fragment_add_edit_vehicle);
      sKeys.put("layout-sw720dp/fragment_add_edit_vehicle_0", R.layout.fragment_add_edit_vehicle);
      sKeys.put("layout/fragment_add_guest_profile_photo_0", R.layout.fragment_add_guest_profile_photo);
      // This file is keyed for "layout/" and "layout-sw720dp/" only. A key built with
      // "layout-sw600dp/fragment_add_maintenance_images_0" is not put by this method, so it
      // returns null.
      sKeys.put("layout/fragment_add_maintenance_images_0", R.layout.fragment_add_maintenance_images);
      sKeys.put("layout-sw720dp/fragment_add_maintenance_images_0", R.layout.fragment_add_maintenance_images);
      sKeys.put("layout-sw720dp/fragment_add_new_payment_method_0", R.layout.fragment_add_new_payment_method);
      sKeys.put("layout-sw600dp/fragment_add_new_payment_method_0", R.layout.fragment_add_new_payment_method);
      sKeys.put("layout/fragment_add_new_payment_method_0", R.layout.fragment_add_new_payment_method);
      sKeys.put("layout/fragment_add_new_payment_method_insurance_0", R.layout.fragment_add_new_payment_method_insurance);
      sKeys.put("layout/fragment_add_new_sepa_payment_method_0", R.layout.fragment_add_new_sepa_payment_method);
      sKeys.put("layout-sw600dp/fragment_add_profile_photo_0", R.layout.fragment_add_profile_photo);
      sKeys.put("layout-sw720dp/fragment_add_profile_photo_0", R.layout.fragment_add_profile_photo);
      sKeys.put("layout/fragment_add_profile_photo_0", R.layout.fragment_add_profile_photo);
      sKeys.put("layout/fragment_addedit_classifieds_0", R.layout.fragment_addedit_classifieds);
      sKeys.put("layout/fragment_addedit_maintenance_request_0", R.layout.fragment_addedit_maintenance_request);
      sKeys.put("layout/fragment_address_child_0", R.layout.fragment_address_child);
      sKeys.put("layout/fragment_advertisement_details_0", R.layout.fragment_advertisement_details);
      sKeys.put("layout/fragment_alerts_0", R.layout.fragment_alerts);
      sKeys.put("layout/fragment_all_amenity_child_0", R.layout.fragment_all_amenity_child);
      sKeys.put("layout/fragment_all_clubs_child_0", R.layout.fragment_all_clubs_child);
      sKeys.put("layout/fragment_amenity_dashboard_0", R.layout.fragment_amenity_dashboard);
      sKeys.put("layout/fragment_amenity_finalize_your_reservation_0", R.layout.fragment_amenity_finalize_your_reservation);
      sKeys.put("layout/fragment_amenity_rules_regulations_layout_0", R.layout.fragment_amenity_rules_regulations_layout);
      sKeys.put("layout/fragment_archive_document_0", R.layout.fragment_archive_document);
      sKeys.put("layout/fragment_authenticate_b_m_x_0", R.layout.fragment_authenticate_b_m_x);
      sKeys.put("layout-sw720dp/fragment_auto_payment_0", R.layout.fragment_auto_payment);
      sKeys.put("layout-sw600dp/fragment_auto_payment_0", R.layout.fragment_auto_payment);
      sKeys.put("layout/fragment_auto_payment_0", R.layout.fragment_auto_payment);
      sKeys.put("layout/fragment_auto_payment_summary_0", R.layout.fragment_auto_payment_summary);
      sKeys.put("layout/fragment_autopayment_hold_0", R.layout.fragment_autopayment_hold);
      sKeys.put("layout/fragment_availability_list_0", R.layout.fragment_availability_list);
      sKeys.put("layout/fragment_available_services_0", R.layout.fragment_available_services);
      sKeys.put("layout/fragment_base_circular_loading_0", R.layout.fragment_base_circular_loading);
      sKeys.put("layout/fragment_base_list_view_0", R.layout.fragment_base_list_view);
      sKeys.put("layout/fragment_bimonthly_payment_0", R.layout.fragment_bimonthly_payment);
      sKeys.put("layout/fragment_bimonthly_payment_summary_0", R.layout.fragment_bimonthly_payment_summary);
      // As with the other "_tablet" names in the plain "layout/" directory, this is its own file
      // and its own id. It is distinct from the fragment_bimonthly_payment and
      // fragment_bimonthly_payment_summary entries just above.
      sKeys.put("layout/fragment_bimonthly_payment_tablet_0", R.layout.fragment_bimonthly_payment_tablet);
      sKeys.put("layout/fragment_bmx_settings_0", R.layout.fragment_bmx_settings);
      sKeys.put("layout/fragment_cancel_reservation_dialog_0", R.layout.fragment_cancel_reservation_dialog);
      sKeys.put("layout/fragment_change_door_code_0", R.layout.fragment_change_door_code);
      sKeys.put("layout/fragment_change_property_unit_0", R.layout.fragment_change_property_unit);
      sKeys.put("layout-sw600dp/fragment_charges_0", R.layout.fragment_charges);
      sKeys.put("layout-sw720dp/fragment_charges_0", R.layout.fragment_charges);
      sKeys.put("layout/fragment_charges_0", R.layout.fragment_charges);
      sKeys.put("layout/fragment_charity_list_0", R.layout.fragment_charity_list);
      sKeys.put("layout/fragment_chatwoot_webview_page_0", R.layout.fragment_chatwoot_webview_page);
      sKeys.put("layout/fragment_classified_add_details_0", R.layout.fragment_classified_add_details);
      sKeys.put("layout/fragment_classified_dashboard_0", R.layout.fragment_classified_dashboard);
      sKeys.put("layout/fragment_classifieds_0", R.layout.fragment_classifieds);
      sKeys.put("layout/fragment_classifieds_my_ads_0", R.layout.fragment_classifieds_my_ads);
      sKeys.put("layout/fragment_club_comment_feed_fragment_0", R.layout.fragment_club_comment_feed_fragment);
      sKeys.put("layout/fragment_club_information_0", R.layout.fragment_club_information);
      sKeys.put("layout/fragment_clubs_dashboard_0", R.layout.fragment_clubs_dashboard);
      sKeys.put("layout/fragment_common_classifieds_0", R.layout.fragment_common_classifieds);
      sKeys.put("layout/fragment_common_detail_reskin_0", R.layout.fragment_common_detail_reskin);
      sKeys.put("layout/fragment_common_dialog_0", R.layout.fragment_common_dialog);
      sKeys.put("layout/fragment_community_0", R.layout.fragment_community);
      sKeys.put("layout/fragment_community_access_0", R.layout.fragment_community_access);
      sKeys.put("layout/fragment_community_announcement_0", R.layout.fragment_community_announcement);
      sKeys.put("layout/fragment_community_announcement_attachment_0", R.layout.fragment_community_announcement_attachment);
      sKeys.put("layout/fragment_community_clubs_0", R.layout.fragment_community_clubs);
      sKeys.put("layout/fragment_community_dashboard_0", R.layout.fragment_community_dashboard);
      sKeys.put("layout/fragment_community_device_details_0", R.layout.fragment_community_device_details);
      sKeys.put("layout/fragment_community_door_code_0", R.layout.fragment_community_door_code);
      sKeys.put("layout/fragment_community_events_0", R.layout.fragment_community_events);
      sKeys.put("layout/fragment_community_quick_links_0", R.layout.fragment_community_quick_links);
      sKeys.put("layout/fragment_complete_repayments_0", R.layout.fragment_complete_repayments);
      sKeys.put("layout-sw720dp/fragment_create_new_password_0", R.layout.fragment_create_new_password);
      sKeys.put("layout-sw600dp/fragment_create_new_password_0", R.layout.fragment_create_new_password);
      sKeys.put("layout/fragment_create_new_password_0", R.layout.fragment_create_new_password);
      sKeys.put("layout/fragment_create_new_password_otp_0", R.layout.fragment_create_new_password_otp);
      sKeys.put("layout/fragment_current_insurance_0", R.layout.fragment_current_insurance);
      sKeys.put("layout/fragment_custom_web_page_0", R.layout.fragment_custom_web_page);
      sKeys.put("layout/fragment_days_allowed_selection_ha_0", R.layout.fragment_days_allowed_selection_ha);
      sKeys.put("layout/fragment_delete_guest_lay_0", R.layout.fragment_delete_guest_lay);
      sKeys.put("layout/fragment_delete_salto_ks_credential_dialog_0", R.layout.fragment_delete_salto_ks_credential_dialog);
      sKeys.put("layout/fragment_delete_scene_dialog_0", R.layout.fragment_delete_scene_dialog);
      sKeys.put("layout/fragment_device_details_0", R.layout.fragment_device_details);
      sKeys.put("layout/fragment_dialog_homebody_navigation_0", R.layout.fragment_dialog_homebody_navigation);
      sKeys.put("layout/fragment_dialog_ofac_0", R.layout.fragment_dialog_ofac);
      sKeys.put("layout/fragment_display_preference_0", R.layout.fragment_display_preference);
      sKeys.put("layout/fragment_documents_dashboard_0", R.layout.fragment_documents_dashboard);
      sKeys.put("layout/fragment_edit_community_pin_lay_0", R.layout.fragment_edit_community_pin_lay);
      sKeys.put("layout/fragment_edit_device_nickname_0", R.layout.fragment_edit_device_nickname);
      sKeys.put("layout/fragment_edit_device_nickname_list_0", R.layout.fragment_edit_device_nickname_list);
      sKeys.put("layout/fragment_edit_door_lock_list_0", R.layout.fragment_edit_door_lock_list);
      sKeys.put("layout/fragment_edit_pad_payment_method_0", R.layout.fragment_edit_pad_payment_method);
      sKeys.put("layout/fragment_edit_payment_method_0", R.layout.fragment_edit_payment_method);
      sKeys.put("layout/fragment_edit_personal_information_0", R.layout.fragment_edit_personal_information);
      // The file name ends in "information1", so these two qualified keys carry a different id
      // from "layout/fragment_edit_personal_information_0" on the line above. This method puts no
      // "layout/fragment_edit_personal_information1_0" key. A lookup from the plain directory with
      // the "1" name misses.
      sKeys.put("layout-sw720dp/fragment_edit_personal_information1_0", R.layout.fragment_edit_personal_information1);
      sKeys.put("layout-sw600dp/fragment_edit_personal_information1_0", R.layout.fragment_edit_personal_information1);
      sKeys.put("layout/fragment_emergency_contacts_dashboard_0", R.layout.fragment_emergency_contacts_dashboard);
      sKeys.put("layout-sw600dp/fragment_emergency_contacts_dashboard_0", R.layout.fragment_emergency_contacts_dashboard);
      sKeys.put("layout-sw720dp/fragment_emergency_contacts_dashboard_0", R.layout.fragment_emergency_contacts_dashboard);
      sKeys.put("layout-sw720dp/fragment_emergency_contacts_list_child_0", R.layout.fragment_emergency_contacts_list_child);
      sKeys.put("layout-sw600dp/fragment_emergency_contacts_list_child_0", R.layout.fragment_emergency_contacts_list_child);
      sKeys.put("layout/fragment_emergency_contacts_list_child_0", R.layout.fragment_emergency_contacts_list_child);
      sKeys.put("layout/fragment_enforced_multi_factor_authentication_gate_0", R.layout.fragment_enforced_multi_factor_authentication_gate);
      sKeys.put("layout/fragment_enter_code_sign_in_without_email_0", R.layout.fragment_enter_code_sign_in_without_email);
      sKeys.put("layout/fragment_enter_email_address_sign_in_without_email_0", R.layout.fragment_enter_email_address_sign_in_without_email);
      sKeys.put("layout/fragment_event_attendees_list_0", R.layout.fragment_event_attendees_list);
      sKeys.put("layout/fragment_event_dashboard_0", R.layout.fragment_event_dashboard);
      sKeys.put("layout/fragment_event_details_0", R.layout.fragment_event_details);
      sKeys.put("layout/fragment_event_payment_confirmation_0", R.layout.fragment_event_payment_confirmation);
      sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
      sKeys.put("layout/fragment_expired_insurance_0", R.layout.fragment_expired_insurance);
      sKeys.put("layout-sw720dp/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout-sw600dp/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout-sw720dp/fragment_find_near_by_property_0", R.layout.fragment_find_near_by_property);
      sKeys.put("layout-sw600dp/fragment_find_near_by_property_0", R.layout.fragment_find_near_by_property);
      sKeys.put("layout/fragment_find_near_by_property_0", R.layout.fragment_find_near_by_property);
      sKeys.put("layout-sw720dp/fragment_find_your_property_0", R.layout.fragment_find_your_property);
      sKeys.put("layout-sw600dp/fragment_find_your_property_0", R.layout.fragment_find_your_property);
      sKeys.put("layout/fragment_find_your_property_0", R.layout.fragment_find_your_property);
      sKeys.put("layout/fragment_flex_rent_popup_0", R.layout.fragment_flex_rent_popup);
      // The same three-directory pattern appears here with yet another put order: sw720dp, then
      // plain, then sw600dp. All three keys still resolve to the one fragment_full_ledger id.
      sKeys.put("layout-sw720dp/fragment_full_ledger_0", R.layout.fragment_full_ledger);
      sKeys.put("layout/fragment_full_ledger_0", R.layout.fragment_full_ledger);
      sKeys.put("layout-sw600dp/fragment_full_ledger_0", R.layout.fragment_full_ledger);
      sKeys.put("layout/fragment_guest_terms_and_condition_0", R.layout.fragment_guest_terms_and_condition);
      sKeys.put("layout/fragment_guestlist_child_0", R.layout.fragment_guestlist_child);
      sKeys.put("layout/fragment_homebody_rewards_min_redeemable_dialog_0", R.layout.fragment_homebody_rewards_min_redeemable_dialog);
      sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout-sw720dp/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout-sw600dp/fragment_inbox_0", R.layout.fragment_inbox);
      sKeys.put("layout/fragment_inspection_dashboard_0", R.layout.fragment_inspection_dashboard);
      sKeys.put("layout/fragment_inspection_detail_0", R.layout.fragment_inspection_detail);
      sKeys.put("layout/fragment_inspection_list_child_0", R.layout.fragment_inspection_list_child);
      sKeys.put("layout-sw720dp/fragment_inspection_list_child_0", R.layout.fragment_inspection_list_child);
      sKeys.put("layout-sw600dp/fragment_inspection_list_child_0", R.layout.fragment_inspection_list_child);
      sKeys.put("layout/fragment_language_selection_0", R.layout.fragment_language_selection);
      sKeys.put("layout/fragment_language_selection_confirmation_dialog_0", R.layout.fragment_language_selection_confirmation_dialog);
      sKeys.put("layout/fragment_lease_details_0", R.layout.fragment_lease_details);
      sKeys.put("layout/fragment_lease_options_0", R.layout.fragment_lease_options);
      sKeys.put("layout-sw720dp/fragment_lockout_layout_0", R.layout.fragment_lockout_layout);
      sKeys.put("layout-sw600dp/fragment_lockout_layout_0", R.layout.fragment_lockout_layout);
      sKeys.put("layout/fragment_lockout_layout_0", R.layout.fragment_lockout_layout);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw600dp/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw720dp/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_maintenance_dashboard_0", R.layout.fragment_maintenance_dashboard);
      sKeys.put("layout-sw600dp/fragment_maintenance_dashboard_0", R.layout.fragment_maintenance_dashboard);
      sKeys.put("layout-sw720dp/fragment_maintenance_dashboard_0", R.layout.fragment_maintenance_dashboard);
      sKeys.put("layout/fragment_maintenance_disable_0", R.layout.fragment_maintenance_disable);
      sKeys.put("layout-sw600dp/fragment_maintenance_open_0", R.layout.fragment_maintenance_open);
      sKeys.put("layout-sw720dp/fragment_maintenance_open_0", R.layout.fragment_maintenance_open);
      sKeys.put("layout/fragment_maintenance_open_0", R.layout.fragment_maintenance_open);
      sKeys.put("layout-sw600dp/fragment_maintenance_past_0", R.layout.fragment_maintenance_past);
      sKeys.put("layout-sw720dp/fragment_maintenance_past_0", R.layout.fragment_maintenance_past);
      sKeys.put("layout/fragment_maintenance_past_0", R.layout.fragment_maintenance_past);
      sKeys.put("layout/fragment_maintenance_phone_number_0", R.layout.fragment_maintenance_phone_number);
      sKeys.put("layout/fragment_maintenance_request_detail_0", R.layout.fragment_maintenance_request_detail);
      sKeys.put("layout/fragment_maintenance_survey_0", R.layout.fragment_maintenance_survey);
      sKeys.put("layout/fragment_make_one_tap_payment_0", R.layout.fragment_make_one_tap_payment);
      sKeys.put("layout/fragment_make_payment_0", R.layout.fragment_make_payment);
      sKeys.put("layout/fragment_make_payment_amount_selection_0", R.layout.fragment_make_payment_amount_selection);
      sKeys.put("layout/fragment_make_payment_confirmation_0", R.layout.fragment_make_payment_confirmation);
      sKeys.put("layout-sw720dp/fragment_make_payment_confirmation_0", R.layout.fragment_make_payment_confirmation);
      sKeys.put("layout-sw600dp/fragment_make_payment_confirmation_0", R.layout.fragment_make_payment_confirmation);
      sKeys.put("layout/fragment_make_payment_event_0", R.layout.fragment_make_payment_event);
      sKeys.put("layout/fragment_make_payment_event_summary_0", R.layout.fragment_make_payment_event_summary);
      sKeys.put("layout/fragment_make_payment_stripe_invoice_0", R.layout.fragment_make_payment_stripe_invoice);
      sKeys.put("layout/fragment_make_payment_tablet_0", R.layout.fragment_make_payment_tablet);
      sKeys.put("layout/fragment_makepayment_amenity_reservation_payment_0", R.layout.fragment_makepayment_amenity_reservation_payment);
      sKeys.put("layout/fragment_manage_property_and_lease_dialog_0", R.layout.fragment_manage_property_and_lease_dialog);
      sKeys.put("layout-sw720dp/fragment_manage_property_and_lease_dialog_0", R.layout.fragment_manage_property_and_lease_dialog);
      sKeys.put("layout-sw600dp/fragment_manage_property_and_lease_dialog_0", R.layout.fragment_manage_property_and_lease_dialog);
      sKeys.put("layout/fragment_message_property_0", R.layout.fragment_message_property);
      sKeys.put("layout/fragment_messages_dashboard_0", R.layout.fragment_messages_dashboard);
      sKeys.put("layout-sw600dp/fragment_messages_dashboard_0", R.layout.fragment_messages_dashboard);
      sKeys.put("layout-sw720dp/fragment_messages_dashboard_0", R.layout.fragment_messages_dashboard);
      sKeys.put("layout/fragment_mfa_confirmation_bottom_sheet_0", R.layout.fragment_mfa_confirmation_bottom_sheet);
      sKeys.put("layout/fragment_mfa_verification_0", R.layout.fragment_mfa_verification);
      sKeys.put("layout/fragment_monthly_payment_0", R.layout.fragment_monthly_payment);
      sKeys.put("layout/fragment_monthly_payment_amount_selection_0", R.layout.fragment_monthly_payment_amount_selection);
      sKeys.put("layout/fragment_monthly_tablet_0", R.layout.fragment_monthly_tablet);
      sKeys.put("layout/fragment_move_in_out_checklist_0", R.layout.fragment_move_in_out_checklist);
      sKeys.put("layout/fragment_multi_factor_authentication_0", R.layout.fragment_multi_factor_authentication);
      sKeys.put("layout/fragment_my_amenity_reservation_0", R.layout.fragment_my_amenity_reservation);
      sKeys.put("layout/fragment_my_apartment_0", R.layout.fragment_my_apartment);
      sKeys.put("layout/fragment_my_club_child_dashboard_0", R.layout.fragment_my_club_child_dashboard);
      sKeys.put("layout/fragment_my_clubs_child_0", R.layout.fragment_my_clubs_child);
      sKeys.put("layout/fragment_my_services_child_0", R.layout.fragment_my_services_child);
      sKeys.put("layout/fragment_needs_action_0", R.layout.fragment_needs_action);
      sKeys.put("layout/fragment_new_add_edit_amenity_service_0", R.layout.fragment_new_add_edit_amenity_service);
      sKeys.put("layout/fragment_new_auto_bimonthly_payment_0", R.layout.fragment_new_auto_bimonthly_payment);
      sKeys.put("layout/fragment_new_auto_payment_dashboard_tablet_0", R.layout.fragment_new_auto_payment_dashboard_tablet);
      sKeys.put("layout/fragment_new_auto_payments_dashboard_0", R.layout.fragment_new_auto_payments_dashboard);
      sKeys.put("layout/fragment_new_home_automatoin_devices_layout_0", R.layout.fragment_new_home_automatoin_devices_layout);
      sKeys.put("layout/fragment_new_reskin_community_announcement_0", R.layout.fragment_new_reskin_community_announcement);
      sKeys.put("layout/fragment_notification_setting_0", R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_notify_me_0", R.layout.fragment_notify_me);
      sKeys.put("layout/fragment_occupants_insurance_0", R.layout.fragment_occupants_insurance);
      sKeys.put("layout/fragment_office_info_dashboard_tablet_0", R.layout.fragment_office_info_dashboard_tablet);
      sKeys.put("layout/fragment_officehours_child_0", R.layout.fragment_officehours_child);
      sKeys.put("layout/fragment_officeinfo_dashboard_0", R.layout.fragment_officeinfo_dashboard);
      sKeys.put("layout/fragment_one_tap_payment_add_charitable_donation_0", R.layout.fragment_one_tap_payment_add_charitable_donation);
      sKeys.put("layout/fragment_one_tap_payment_add_note_0", R.layout.fragment_one_tap_payment_add_note);
      sKeys.put("layout/fragment_one_tap_payment_edit_amount_layout_0", R.layout.fragment_one_tap_payment_edit_amount_layout);
      sKeys.put("layout/fragment_one_tap_select_payment_type_0", R.layout.fragment_one_tap_select_payment_type);
      sKeys.put("layout/fragment_oven_time_expired_dialog_0", R.layout.fragment_oven_time_expired_dialog);
      sKeys.put("layout/fragment_pay_again_dialog_0", R.layout.fragment_pay_again_dialog);
      sKeys.put("layout/fragment_payment_confirmation_and_pending_invoice_0", R.layout.fragment_payment_confirmation_and_pending_invoice);
      sKeys.put("layout/fragment_payment_dashboard_0", R.layout.fragment_payment_dashboard);
      sKeys.put("layout/fragment_payment_dashboard_balance_details_dialog_0", R.layout.fragment_payment_dashboard_balance_details_dialog);
      sKeys.put("layout-sw600dp/fragment_payment_dashboard_balance_details_dialog_0", R.layout.fragment_payment_dashboard_balance_details_dialog);
      sKeys.put("layout-sw720dp/fragment_payment_dashboard_balance_details_dialog_0", R.layout.fragment_payment_dashboard_balance_details_dialog);
      sKeys.put("layout/fragment_payment_disable_0", R.layout.fragment_payment_disable);
      sKeys.put("layout/fragment_payment_history_0", R.layout.fragment_payment_history);
      sKeys.put("layout/fragment_payment_method_selection_0", R.layout.fragment_payment_method_selection);
      sKeys.put("layout/fragment_payments_dashboard_phone_0", R.layout.fragment_payments_dashboard_phone);
      sKeys.put("layout/fragment_payments_dashboard_tablet_0", R.layout.fragment_payments_dashboard_tablet);
      sKeys.put("layout-sw600dp/fragment_payments_dashboard_tablet_0", R.layout.fragment_payments_dashboard_tablet);
      sKeys.put("layout-sw720dp/fragment_payments_dashboard_tablet_0", R.layout.fragment_payments_dashboard_tablet);
      sKeys.put("layout/fragment_payments_ledger_0", R.layout.fragment_payments_ledger);
      sKeys.put("layout-sw600dp/fragment_payments_ledger_0", R.layout.fragment_payments_ledger);
      sKeys.put("layout-sw720dp/fragment_payments_ledger_0", R.layout.fragment_payments_ledger);
      sKeys.put("layout/fragment_payments_ledger_tablet_0", R.layout.fragment_payments_ledger_tablet);
      sKeys.put("layout/fragment_payments_summary_0", R.layout.fragment_payments_summary);
      sKeys.put("layout/fragment_paynearme_webview_0", R.layout.fragment_paynearme_webview);
      sKeys.put("layout/fragment_pdk_settings_0", R.layout.fragment_pdk_settings);
      sKeys.put("layout/fragment_personal_information_0", R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_personal_information_tablet_0", R.layout.fragment_personal_information_tablet);
      sKeys.put("layout/fragment_phone_number_child_0", R.layout.fragment_phone_number_child);
      sKeys.put("layout/fragment_plaid_0", R.layout.fragment_plaid);
      sKeys.put("layout/fragment_plaid_confirmation_0", R.layout.fragment_plaid_confirmation);
      sKeys.put("layout/fragment_plaid_inactive_account_selection_0", R.layout.fragment_plaid_inactive_account_selection);
      sKeys.put("layout/fragment_policy_model_pdf_layout_0", R.layout.fragment_policy_model_pdf_layout);
      sKeys.put("layout/fragment_possible_duplicate_payment_0", R.layout.fragment_possible_duplicate_payment);
      sKeys.put("layout/fragment_preferred_refund_account_0", R.layout.fragment_preferred_refund_account);
      sKeys.put("layout/fragment_privacy_policy_0", R.layout.fragment_privacy_policy);
      sKeys.put("layout/fragment_privacy_policy_dashboard_0", R.layout.fragment_privacy_policy_dashboard);
      sKeys.put("layout/fragment_privacy_policy_open_text_and_pdf_0", R.layout.fragment_privacy_policy_open_text_and_pdf);
      sKeys.put("layout/fragment_privacy_request_form_0", R.layout.fragment_privacy_request_form);
      sKeys.put("layout/fragment_privacy_request_success_0", R.layout.fragment_privacy_request_success);
      // Only the sw600dp and sw720dp keys exist for fragment_profile_information in this method.
      // "layout/fragment_profile_information_0" is never put, so a lookup with the plain directory
      // prefix returns null.
      sKeys.put("layout-sw720dp/fragment_profile_information_0", R.layout.fragment_profile_information);
      sKeys.put("layout-sw600dp/fragment_profile_information_0", R.layout.fragment_profile_information);
      sKeys.put("layout/fragment_property_service_options_details_0", R.layout.fragment_property_service_options_details);
      sKeys.put("layout/fragment_property_services_dashboard_0", R.layout.fragment_property_services_dashboard);
      sKeys.put("layout/fragment_property_services_see_details_0", R.layout.fragment_property_services_see_details);
      sKeys.put("layout/fragment_proposed_split_auto_payment_0", R.layout.fragment_proposed_split_auto_payment);
      // This is a separate file name from fragment_proposed_split_auto_payment on the line above.
      // Its three directory keys share the fragment_proposed_split_auto_payment_tablet id, not
      // that one.
      sKeys.put("layout/fragment_proposed_split_auto_payment_tablet_0", R.layout.fragment_proposed_split_auto_payment_tablet);
      sKeys.put("layout-sw600dp/fragment_proposed_split_auto_payment_tablet_0", R.layout.fragment_proposed_split_auto_payment_tablet);
      sKeys.put("layout-sw720dp/fragment_proposed_split_auto_payment_tablet_0", R.layout.fragment_proposed_split_auto_payment_tablet);
      sKeys.put("layout/fragment_re_skin_community_announcement_attachment_0", R.layout.fragment_re_skin_community_announcement_attachment);
      sKeys.put("layout/fragment_refund_accounts_0", R.layout.fragment_refund_accounts);
      sKeys.put("layout/fragment_rentable_item_dashboard_0", R.layout.fragment_rentable_item_dashboard);
      sKeys.put("layout/fragment_rentable_item_details_0", R.layout.fragment_rentable_item_details);
      sKeys.put("layout/fragment_renter_insurance_0", R.layout.fragment_renter_insurance);
      sKeys.put("layout/fragment_repayment_balance_information_0", R.layout.fragment_repayment_balance_information);
      sKeys.put("layout/fragment_repayments_active_completed_dashboard_0", R.layout.fragment_repayments_active_completed_dashboard);
      sKeys.put("layout/fragment_request_app_feedback_0", R.layout.fragment_request_app_feedback);
      sKeys.put("layout/fragment_request_renewal_0", R.layout.fragment_request_renewal);
      sKeys.put("layout/fragment_reservable_amenities_dashboard_0", R.layout.fragment_reservable_amenities_dashboard);
      sKeys.put("layout/fragment_reservable_amenities_list_child_0", R.layout.fragment_reservable_amenities_list_child);
      sKeys.put("layout-sw600dp/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout-sw720dp/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_roommate_preferences_0", R.layout.fragment_roommate_preferences);
      sKeys.put("layout/fragment_rp_add_edit_maintenance_request_0", R.layout.fragment_rp_add_edit_maintenance_request);
      sKeys.put("layout/fragment_rp_add_new_payment_method_0", R.layout.fragment_rp_add_new_payment_method);
      // Plain, sw720dp and sw600dp keys for fragment_rp_add_new_payment_method all yield one id.
      // The "_insurance" and "_sepa" names on the next lines are different files with ids of their
      // own.
      sKeys.put("layout-sw720dp/fragment_rp_add_new_payment_method_0", R.layout.fragment_rp_add_new_payment_method);
      sKeys.put("layout-sw600dp/fragment_rp_add_new_payment_method_0", R.layout.fragment_rp_add_new_payment_method);
      sKeys.put("layout/fragment_rp_add_new_payment_method_insurance_0", R.layout.fragment_rp_add_new_payment_method_insurance);
      sKeys.put("layout/fragment_rp_add_new_sepa_payment_method_0", R.layout.fragment_rp_add_new_sepa_payment_method);
      sKeys.put("layout/fragment_rp_auto_payment_0", R.layout.fragment_rp_auto_payment);
      sKeys.put("layout/fragment_rp_auto_payment_summary_0", R.layout.fragment_rp_auto_payment_summary);
      sKeys.put("layout/fragment_rp_bimonthly_payment_0", R.layout.fragment_rp_bimonthly_payment);
      sKeys.put("layout/fragment_rp_bimonthly_payment_summary_0", R.layout.fragment_rp_bimonthly_payment_summary);
      sKeys.put("layout/fragment_rp_charges_due_payment_0", R.layout.fragment_rp_charges_due_payment);
      sKeys.put("layout/fragment_rp_charges_due_payment_amount_selection_0", R.layout.fragment_rp_charges_due_payment_amount_selection);
      sKeys.put("layout/fragment_rp_community_amenity_0", R.layout.fragment_rp_community_amenity);
      sKeys.put("layout/fragment_rp_edit_echeck_payment_method_fragment_0", R.layout.fragment_rp_edit_echeck_payment_method_fragment);
      sKeys.put("layout/fragment_rp_edit_pad_payment_method_0", R.layout.fragment_rp_edit_pad_payment_method);
      sKeys.put("layout/fragment_rp_make_payment_0", R.layout.fragment_rp_make_payment);
      sKeys.put("layout/fragment_rp_make_payment_amount_selection_0", R.layout.fragment_rp_make_payment_amount_selection);
      sKeys.put("layout/fragment_rp_make_payment_stripe_invoice_0", R.layout.fragment_rp_make_payment_stripe_invoice);
      sKeys.put("layout/fragment_rp_monthly_payment_0", R.layout.fragment_rp_monthly_payment);
      sKeys.put("layout/fragment_rp_monthly_payment_amount_selection_0", R.layout.fragment_rp_monthly_payment_amount_selection);
      sKeys.put("layout/fragment_rp_new_auto_payments_dashboard_0", R.layout.fragment_rp_new_auto_payments_dashboard);
      sKeys.put("layout/fragment_rp_notification_setting_0", R.layout.fragment_rp_notification_setting);
      sKeys.put("layout/fragment_rp_payment_disable_0", R.layout.fragment_rp_payment_disable);
      sKeys.put("layout/fragment_rp_payment_method_selection_0", R.layout.fragment_rp_payment_method_selection);
      sKeys.put("layout/fragment_rp_payments_summary_0", R.layout.fragment_rp_payments_summary);
      sKeys.put("layout/fragment_rp_plaid_confirmation_0", R.layout.fragment_rp_plaid_confirmation);
      sKeys.put("layout/fragment_rp_proposed_split_auto_payment_0", R.layout.fragment_rp_proposed_split_auto_payment);
      sKeys.put("layout/fragment_rp_select_payment_amount_0", R.layout.fragment_rp_select_payment_amount);
      sKeys.put("layout/fragment_rp_select_payment_type_0", R.layout.fragment_rp_select_payment_type);
      sKeys.put("layout/fragment_rp_split_auto_payment_0", R.layout.fragment_rp_split_auto_payment);
      sKeys.put("layout/fragment_rp_split_auto_payment_summary_0", R.layout.fragment_rp_split_auto_payment_summary);
      sKeys.put("layout/fragment_samsung_cookjob_and_device_detail_0", R.layout.fragment_samsung_cookjob_and_device_detail);
      sKeys.put("layout/fragment_samsung_instruction_dialog_0", R.layout.fragment_samsung_instruction_dialog);
      sKeys.put("layout/fragment_save_paper_popup_0", R.layout.fragment_save_paper_popup);
      sKeys.put("layout/fragment_scene_execution_dialog_0", R.layout.fragment_scene_execution_dialog);
      sKeys.put("layout/fragment_schedule_move_in_0", R.layout.fragment_schedule_move_in);
      sKeys.put("layout/fragment_select_contact_reason_0", R.layout.fragment_select_contact_reason);
      sKeys.put("layout/fragment_select_invoice_0", R.layout.fragment_select_invoice);
      sKeys.put("layout/fragment_select_lease_0", R.layout.fragment_select_lease);
      sKeys.put("layout-sw600dp/fragment_select_lease_0", R.layout.fragment_select_lease);
      sKeys.put("layout-sw720dp/fragment_select_lease_0", R.layout.fragment_select_lease);
      sKeys.put("layout/fragment_select_payment_amount_0", R.layout.fragment_select_payment_amount);
      sKeys.put("layout/fragment_select_payment_type_0", R.layout.fragment_select_payment_type);
      sKeys.put("layout/fragment_select_payment_type_for_insurance_0", R.layout.fragment_select_payment_type_for_insurance);
      sKeys.put("layout-sw600dp/fragment_select_property_0", R.layout.fragment_select_property);
      sKeys.put("layout-sw720dp/fragment_select_property_0", R.layout.fragment_select_property);
      sKeys.put("layout/fragment_select_property_0", R.layout.fragment_select_property);
      sKeys.put("layout/fragment_select_unpaid_invoice_0", R.layout.fragment_select_unpaid_invoice);
      sKeys.put("layout/fragment_sepa_mandate_details_0", R.layout.fragment_sepa_mandate_details);
      sKeys.put("layout/fragment_serverdown_0", R.layout.fragment_serverdown);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout-sw600dp/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout-sw720dp/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_site_map_dialog_0", R.layout.fragment_site_map_dialog);
      sKeys.put("layout/fragment_sms_text_notification_0", R.layout.fragment_sms_text_notification);
      sKeys.put("layout/fragment_sms_text_notification_with_mobile_type_0", R.layout.fragment_sms_text_notification_with_mobile_type);
      sKeys.put("layout/fragment_sms_text_opt_in_list_0", R.layout.fragment_sms_text_opt_in_list);
      sKeys.put("layout/fragment_sms_text_opt_in_mobile_type_0", R.layout.fragment_sms_text_opt_in_mobile_type);
      sKeys.put("layout-sw720dp/fragment_split_auto_payment_0", R.layout.fragment_split_auto_payment);
      sKeys.put("layout/fragment_split_auto_payment_0", R.layout.fragment_split_auto_payment);
      sKeys.put("layout-sw600dp/fragment_split_auto_payment_0", R.layout.fragment_split_auto_payment);
      sKeys.put("layout/fragment_split_auto_payment_summary_0", R.layout.fragment_split_auto_payment_summary);
      sKeys.put("layout/fragment_split_auto_payment_tablet_0", R.layout.fragment_split_auto_payment_tablet);
      sKeys.put("layout/fragment_sse_logs_dialog_0", R.layout.fragment_sse_logs_dialog);
      sKeys.put("layout-sw720dp/fragment_submit_maintenance_feedback_0", R.layout.fragment_submit_maintenance_feedback);
      sKeys.put("layout-sw600dp/fragment_submit_maintenance_feedback_0", R.layout.fragment_submit_maintenance_feedback);
      sKeys.put("layout/fragment_submit_maintenance_feedback_0", R.layout.fragment_submit_maintenance_feedback);
      sKeys.put("layout-sw720dp/fragment_success_with_login_button_0", R.layout.fragment_success_with_login_button);
      sKeys.put("layout-sw600dp/fragment_success_with_login_button_0", R.layout.fragment_success_with_login_button);
      sKeys.put("layout/fragment_success_with_login_button_0", R.layout.fragment_success_with_login_button);
      sKeys.put("layout/fragment_successfull_reservation_0", R.layout.fragment_successfull_reservation);
      sKeys.put("layout-sw600dp/fragment_temporary_password_0", R.layout.fragment_temporary_password);
      sKeys.put("layout-sw720dp/fragment_temporary_password_0", R.layout.fragment_temporary_password);
      sKeys.put("layout/fragment_temporary_password_0", R.layout.fragment_temporary_password);
      sKeys.put("layout/fragment_terms_and_condition_dialog_0", R.layout.fragment_terms_and_condition_dialog);
      sKeys.put("layout/fragment_terms_and_conditions_0", R.layout.fragment_terms_and_conditions);
      sKeys.put("layout/fragment_text_opt_in_checklist_0", R.layout.fragment_text_opt_in_checklist);
      sKeys.put("layout/fragment_thanks_for_using_one_tap_payment_0", R.layout.fragment_thanks_for_using_one_tap_payment);
      sKeys.put("layout/fragment_thanks_for_using_one_tap_transfer_mate_payment_0", R.layout.fragment_thanks_for_using_one_tap_transfer_mate_payment);
      sKeys.put("layout/fragment_timer_layout_0", R.layout.fragment_timer_layout);
      sKeys.put("layout/fragment_transfer_mate_auth_payment_detail_bottom_sheet_0", R.layout.fragment_transfer_mate_auth_payment_detail_bottom_sheet);
      sKeys.put("layout/fragment_transfer_mate_payment_detail_0", R.layout.fragment_transfer_mate_payment_detail);
      sKeys.put("layout/fragment_transfer_mate_pdf_view_0", R.layout.fragment_transfer_mate_pdf_view);
      sKeys.put("layout/fragment_transfer_request_0", R.layout.fragment_transfer_request);
      sKeys.put("layout/fragment_transfermate_payment_0", R.layout.fragment_transfermate_payment);
      sKeys.put("layout/fragment_triggerable_device_details_0", R.layout.fragment_triggerable_device_details);
      sKeys.put("layout/fragment_upcoming_reservations_list_child_0", R.layout.fragment_upcoming_reservations_list_child);
      sKeys.put("layout/fragment_update_email_0", R.layout.fragment_update_email);
      sKeys.put("layout/fragment_upload_document_0", R.layout.fragment_upload_document);
      sKeys.put("layout/fragment_vehicles_dashboard_0", R.layout.fragment_vehicles_dashboard);
      sKeys.put("layout-sw720dp/fragment_vehicles_dashboard_0", R.layout.fragment_vehicles_dashboard);
      sKeys.put("layout-sw600dp/fragment_vehicles_dashboard_0", R.layout.fragment_vehicles_dashboard);
      sKeys.put("layout/fragment_verify_password_0", R.layout.fragment_verify_password);
      sKeys.put("layout/fragment_view_and_download_boleto_0", R.layout.fragment_view_and_download_boleto);
      sKeys.put("layout/fragment_view_message_0", R.layout.fragment_view_message);
      sKeys.put("layout/fragment_wallet_dashboard_0", R.layout.fragment_wallet_dashboard);
      // The sw720dp, sw600dp and plain keys all hold the fragment_wallet_dashboard_for_tablet id.
      // They do not hold the id of fragment_wallet_dashboard on the line before, whose only key is
      // the plain "layout/" one added with its sw-qualified variants on the lines just after it.
      sKeys.put("layout-sw720dp/fragment_wallet_dashboard_for_tablet_0", R.layout.fragment_wallet_dashboard_for_tablet);
      sKeys.put("layout-sw600dp/fragment_wallet_dashboard_for_tablet_0", R.layout.fragment_wallet_dashboard_for_tablet);
      sKeys.put("layout/fragment_wallet_dashboard_for_tablet_0", R.layout.fragment_wallet_dashboard_for_tablet);
      sKeys.put("layout/fragment_wallet_dashboard_main_0", R.layout.fragment_wallet_dashboard_main);
      sKeys.put("layout/fragment_wallet_instruction_dialog_0", R.layout.fragment_wallet_instruction_dialog);
      sKeys.put("layout-sw720dp/fragment_wallet_instruction_dialog_0", R.layout.fragment_wallet_instruction_dialog);
      sKeys.put("layout-sw600dp/fragment_wallet_instruction_dialog_0", R.layout.fragment_wallet_instruction_dialog);
      sKeys.put("layout/fragment_watch_video_0", R.layout.fragment_watch_video);
      sKeys.put("layout/fragment_written_response_move_in_move_out_0", R.layout.fragment_written_response_move_in_move_out);
      sKeys.put("layout/home_automation_fragment_0", R.layout.home_automation_fragment);
      sKeys.put("layout/homebody_policy_banner_0", R.layout.homebody_policy_banner);
      // This is the last of the 500 puts. The count stays well under the 768-entry resize
      // threshold that follows from the initial capacity of 980. Adding entries after this line
      // changes nothing for existing keys, as long as no new put reuses one of their exact key
      // strings.
      sKeys.put("layout/image_slider_with_indicator_fragment_0", R.layout.image_slider_with_indicator_fragment);
    }
  }
}
