package com.zaldevex.residentportal;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Binding mapper for this package. Its shown state is a static table from resource-folder keys to
 * layout ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource keys to their layout ids.
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds 980 up to a table of 1024 slots. With the default load factor of 0.75, it
         * first resizes after 768 entries. The 480 puts in the method below stay under that limit,
         * so filling from them alone never triggers a rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(980);

        /**
         * Adds one batch of folder-and-name keys to the shared map. The map starts empty, so
         * lookups see these entries only after this method has run. HashMap has no locking, so the
         * filling must finish before any other thread reads the map.
         */
        private static void internalPopulateLayoutIdLookup1() {
            // The local copy shares the name of the static field and points at that same map, so
            // every put below lands in the shared table. If it were re-pointed at a new HashMap,
            // these entries would fill a map that nothing else reads.
            HashMap<String, Integer> sKeys = InnerLayoutIdLookup.sKeys;
            // Every key here follows the pattern folder, slash, layout file name, then "_0". Put
            // order does not matter, because a HashMap keeps no insertion order and each key is
            // looked up directly.
            sKeys.put("layout/include_new_auto_payment_tablayout_0", com.zaldevex.residentportal.R.layout.include_new_auto_payment_tablayout);
            sKeys.put("layout/include_rp_new_auto_payment_tablayout_0", com.zaldevex.residentportal.R.layout.include_rp_new_auto_payment_tablayout);
            sKeys.put("layout/international_amenity_unavailable_fragment_0", com.zaldevex.residentportal.R.layout.international_amenity_unavailable_fragment);
            sKeys.put("layout/item_active_repayment_layout_0", com.zaldevex.residentportal.R.layout.item_active_repayment_layout);
            sKeys.put("layout/item_add_automation_action_list_card_0", com.zaldevex.residentportal.R.layout.item_add_automation_action_list_card);
            // Each key and its R.layout name must match the layout file name letter for letter,
            // including the spelling used here. Editing the key text without renaming the file
            // makes lookups for that layout return null.
            sKeys.put("layout/item_add_service_confimation_bar_adapter_0", com.zaldevex.residentportal.R.layout.item_add_service_confimation_bar_adapter);
            sKeys.put("layout/item_additional_insureds_layout_0", com.zaldevex.residentportal.R.layout.item_additional_insureds_layout);
            sKeys.put("layout/item_all_club_layout_0", com.zaldevex.residentportal.R.layout.item_all_club_layout);
            sKeys.put("layout/item_allowed_day_of_month_0", com.zaldevex.residentportal.R.layout.item_allowed_day_of_month);
            sKeys.put("layout/item_amenities_0", com.zaldevex.residentportal.R.layout.item_amenities);
            sKeys.put("layout/item_amenity_images_0", com.zaldevex.residentportal.R.layout.item_amenity_images);
            sKeys.put("layout/item_announcement_images_0", com.zaldevex.residentportal.R.layout.item_announcement_images);
            sKeys.put("layout/item_announcment_pdf_details_0", com.zaldevex.residentportal.R.layout.item_announcment_pdf_details);
            sKeys.put("layout/item_app_settings_0", com.zaldevex.residentportal.R.layout.item_app_settings);
            // Keys under layout-sw720dp and layout-sw600dp map to the same id as the plain layout
            // key. Android gives one R.layout id to every qualifier variant of a file. The key
            // records which folder a tag names, while the id stays shared.
            sKeys.put("layout-sw720dp/item_app_settings_0", com.zaldevex.residentportal.R.layout.item_app_settings);
            sKeys.put("layout-sw600dp/item_app_settings_0", com.zaldevex.residentportal.R.layout.item_app_settings);
            sKeys.put("layout/item_auto_payment_0", com.zaldevex.residentportal.R.layout.item_auto_payment);
            sKeys.put("layout/item_automation_device_list_card_0", com.zaldevex.residentportal.R.layout.item_automation_device_list_card);
            sKeys.put("layout/item_availablity_header_view_0", com.zaldevex.residentportal.R.layout.item_availablity_header_view);
            sKeys.put("layout/item_base_large_image_cardview_0", com.zaldevex.residentportal.R.layout.item_base_large_image_cardview);
            sKeys.put("layout/item_base_large_image_cardview_with_chiptext_0", com.zaldevex.residentportal.R.layout.item_base_large_image_cardview_with_chiptext);
            sKeys.put("layout/item_base_layout_em_device_list_0", com.zaldevex.residentportal.R.layout.item_base_layout_em_device_list);
            sKeys.put("layout/item_base_layout_list_fragment_0", com.zaldevex.residentportal.R.layout.item_base_layout_list_fragment);
            sKeys.put("layout/item_base_layout_list_samsung_0", com.zaldevex.residentportal.R.layout.item_base_layout_list_samsung);
            sKeys.put("layout/item_calendar_listview_0", com.zaldevex.residentportal.R.layout.item_calendar_listview);
            sKeys.put("layout/item_calendar_view_0", com.zaldevex.residentportal.R.layout.item_calendar_view);
            sKeys.put("layout/item_child_hamburger_menu_0", com.zaldevex.residentportal.R.layout.item_child_hamburger_menu);
            sKeys.put("layout-sw600dp/item_child_hamburger_menu_0", com.zaldevex.residentportal.R.layout.item_child_hamburger_menu);
            sKeys.put("layout-sw720dp/item_child_hamburger_menu_0", com.zaldevex.residentportal.R.layout.item_child_hamburger_menu);
            sKeys.put("layout/item_classified_ad_0", com.zaldevex.residentportal.R.layout.item_classified_ad);
            sKeys.put("layout/item_classified_my_ads_0", com.zaldevex.residentportal.R.layout.item_classified_my_ads);
            sKeys.put("layout/item_club_comment_feed_layout_0", com.zaldevex.residentportal.R.layout.item_club_comment_feed_layout);
            sKeys.put("layout/item_community_announcement_0", com.zaldevex.residentportal.R.layout.item_community_announcement);
            sKeys.put("layout/item_community_event_0", com.zaldevex.residentportal.R.layout.item_community_event);
            sKeys.put("layout/item_community_fragment_list_0", com.zaldevex.residentportal.R.layout.item_community_fragment_list);
            sKeys.put("layout/item_community_new_quick_link_0", com.zaldevex.residentportal.R.layout.item_community_new_quick_link);
            sKeys.put("layout/item_community_quick_link_0", com.zaldevex.residentportal.R.layout.item_community_quick_link);
            sKeys.put("layout/item_coverage_view_0", com.zaldevex.residentportal.R.layout.item_coverage_view);
            sKeys.put("layout/item_current_expired_policy_insurance_0", com.zaldevex.residentportal.R.layout.item_current_expired_policy_insurance);
            sKeys.put("layout/item_custom_ads_view_0", com.zaldevex.residentportal.R.layout.item_custom_ads_view);
            sKeys.put("layout/item_custom_grid_view_for_fields_0", com.zaldevex.residentportal.R.layout.item_custom_grid_view_for_fields);
            sKeys.put("layout/item_customer_phone_number_0", com.zaldevex.residentportal.R.layout.item_customer_phone_number);
            sKeys.put("layout/item_date_picker_grid_blank_day_0", com.zaldevex.residentportal.R.layout.item_date_picker_grid_blank_day);
            sKeys.put("layout/item_date_picker_grid_day_0", com.zaldevex.residentportal.R.layout.item_date_picker_grid_day);
            sKeys.put("layout/item_date_picker_grid_header_0", com.zaldevex.residentportal.R.layout.item_date_picker_grid_header);
            sKeys.put("layout/item_day_of_month_0", com.zaldevex.residentportal.R.layout.item_day_of_month);
            sKeys.put("layout/item_edit_automation_action_list_card_0", com.zaldevex.residentportal.R.layout.item_edit_automation_action_list_card);
            sKeys.put("layout/item_filter_category_0", com.zaldevex.residentportal.R.layout.item_filter_category);
            sKeys.put("layout/item_find_property_0", com.zaldevex.residentportal.R.layout.item_find_property);
            sKeys.put("layout/item_for_available_services_0", com.zaldevex.residentportal.R.layout.item_for_available_services);
            sKeys.put("layout/item_for_classified_0", com.zaldevex.residentportal.R.layout.item_for_classified);
            sKeys.put("layout/item_for_document_archive_0", com.zaldevex.residentportal.R.layout.item_for_document_archive);
            sKeys.put("layout/item_for_document_needs_action_0", com.zaldevex.residentportal.R.layout.item_for_document_needs_action);
            sKeys.put("layout/item_for_move_in_out_checklist_0", com.zaldevex.residentportal.R.layout.item_for_move_in_out_checklist);
            sKeys.put("layout/item_for_single_inspection_detail_0", com.zaldevex.residentportal.R.layout.item_for_single_inspection_detail);
            sKeys.put("layout/item_full_ledger_invoice_0", com.zaldevex.residentportal.R.layout.item_full_ledger_invoice);
            sKeys.put("layout/item_full_ledger_invoice_child_0", com.zaldevex.residentportal.R.layout.item_full_ledger_invoice_child);
            // This layout has plain and sw600dp keys only, with no sw720dp entry.
            sKeys.put("layout/item_generic_day_selection_0", com.zaldevex.residentportal.R.layout.item_generic_day_selection);
            sKeys.put("layout-sw600dp/item_generic_day_selection_0", com.zaldevex.residentportal.R.layout.item_generic_day_selection);
            sKeys.put("layout/item_generic_day_selection_for_last_day_of_the_month_0", com.zaldevex.residentportal.R.layout.item_generic_day_selection_for_last_day_of_the_month);
            // Within a group of variants, the sw720dp key sometimes comes first and sometimes
            // last. Because the order has no effect on lookups, new entries can go anywhere in the
            // method.
            sKeys.put("layout-sw720dp/item_generic_for_recyclerview_0", com.zaldevex.residentportal.R.layout.item_generic_for_recyclerview);
            sKeys.put("layout-sw600dp/item_generic_for_recyclerview_0", com.zaldevex.residentportal.R.layout.item_generic_for_recyclerview);
            sKeys.put("layout/item_generic_for_recyclerview_0", com.zaldevex.residentportal.R.layout.item_generic_for_recyclerview);
            sKeys.put("layout/item_generic_list_row_0", com.zaldevex.residentportal.R.layout.item_generic_list_row);
            sKeys.put("layout/item_generic_segment_0", com.zaldevex.residentportal.R.layout.item_generic_segment);
            sKeys.put("layout/item_generic_side_header4_0", com.zaldevex.residentportal.R.layout.item_generic_side_header4);
            sKeys.put("layout-sw720dp/item_header_hamburger_menu_0", com.zaldevex.residentportal.R.layout.item_header_hamburger_menu);
            sKeys.put("layout-sw600dp/item_header_hamburger_menu_0", com.zaldevex.residentportal.R.layout.item_header_hamburger_menu);
            sKeys.put("layout/item_header_hamburger_menu_0", com.zaldevex.residentportal.R.layout.item_header_hamburger_menu);
            sKeys.put("layout/item_info_banner_0", com.zaldevex.residentportal.R.layout.item_info_banner);
            sKeys.put("layout/item_inspection_0", com.zaldevex.residentportal.R.layout.item_inspection);
            sKeys.put("layout-sw720dp/item_inspection_0", com.zaldevex.residentportal.R.layout.item_inspection);
            sKeys.put("layout-sw600dp/item_inspection_0", com.zaldevex.residentportal.R.layout.item_inspection);
            sKeys.put("layout/item_inspection_detail_0", com.zaldevex.residentportal.R.layout.item_inspection_detail);
            sKeys.put("layout/item_large_card_component_0", com.zaldevex.residentportal.R.layout.item_large_card_component);
            sKeys.put("layout-sw720dp/item_ledger_charges_0", com.zaldevex.residentportal.R.layout.item_ledger_charges);
            sKeys.put("layout-sw600dp/item_ledger_charges_0", com.zaldevex.residentportal.R.layout.item_ledger_charges);
            sKeys.put("layout/item_ledger_charges_0", com.zaldevex.residentportal.R.layout.item_ledger_charges);
            // Duplicate keys must be avoided. A second put with the same key silently replaces the
            // earlier value. Keys that differ only in their folder prefix are distinct and all
            // stay.
            sKeys.put("layout-sw600dp/item_ledger_payments_0", com.zaldevex.residentportal.R.layout.item_ledger_payments);
            sKeys.put("layout/item_ledger_payments_0", com.zaldevex.residentportal.R.layout.item_ledger_payments);
            sKeys.put("layout-sw720dp/item_ledger_payments_0", com.zaldevex.residentportal.R.layout.item_ledger_payments);
            sKeys.put("layout/item_link_text_with_image_view_0", com.zaldevex.residentportal.R.layout.item_link_text_with_image_view);
            sKeys.put("layout/item_maintenance_image_0", com.zaldevex.residentportal.R.layout.item_maintenance_image);
            sKeys.put("layout/item_maintenance_phone_number_0", com.zaldevex.residentportal.R.layout.item_maintenance_phone_number);
            sKeys.put("layout-sw600dp/item_maintenance_phone_number_0", com.zaldevex.residentportal.R.layout.item_maintenance_phone_number);
            sKeys.put("layout-sw720dp/item_maintenance_phone_number_0", com.zaldevex.residentportal.R.layout.item_maintenance_phone_number);
            sKeys.put("layout/item_maintenance_request_detail_image_0", com.zaldevex.residentportal.R.layout.item_maintenance_request_detail_image);
            sKeys.put("layout/item_maintenance_request_image_0", com.zaldevex.residentportal.R.layout.item_maintenance_request_image);
            sKeys.put("layout-sw720dp/item_manage_property_lease_0", com.zaldevex.residentportal.R.layout.item_manage_property_lease);
            sKeys.put("layout-sw600dp/item_manage_property_lease_0", com.zaldevex.residentportal.R.layout.item_manage_property_lease);
            sKeys.put("layout/item_manage_property_lease_0", com.zaldevex.residentportal.R.layout.item_manage_property_lease);
            sKeys.put("layout/item_masked_card_textview_with_payment_type_imageview_0", com.zaldevex.residentportal.R.layout.item_masked_card_textview_with_payment_type_imageview);
            sKeys.put("layout/item_master_policy_view_0", com.zaldevex.residentportal.R.layout.item_master_policy_view);
            sKeys.put("layout/item_members_image_with_name_view_0", com.zaldevex.residentportal.R.layout.item_members_image_with_name_view);
            sKeys.put("layout/item_my_services_0", com.zaldevex.residentportal.R.layout.item_my_services);
            sKeys.put("layout/item_occupants_list_items_0", com.zaldevex.residentportal.R.layout.item_occupants_list_items);
            sKeys.put("layout/item_payment_dashboard_balance_details_0", com.zaldevex.residentportal.R.layout.item_payment_dashboard_balance_details);
            sKeys.put("layout/item_payment_dashboard_balance_due_0", com.zaldevex.residentportal.R.layout.item_payment_dashboard_balance_due);
            sKeys.put("layout/item_payment_dashboard_balance_due_for_community_0", com.zaldevex.residentportal.R.layout.item_payment_dashboard_balance_due_for_community);
            sKeys.put("layout/item_payment_dashboard_repayment_balance_0", com.zaldevex.residentportal.R.layout.item_payment_dashboard_repayment_balance);
            sKeys.put("layout/item_payment_ledger_footer_0", com.zaldevex.residentportal.R.layout.item_payment_ledger_footer);
            sKeys.put("layout/item_payment_ledger_header_0", com.zaldevex.residentportal.R.layout.item_payment_ledger_header);
            sKeys.put("layout-sw720dp/item_payments_full_ledger_0", com.zaldevex.residentportal.R.layout.item_payments_full_ledger);
            sKeys.put("layout-sw600dp/item_payments_full_ledger_0", com.zaldevex.residentportal.R.layout.item_payments_full_ledger);
            sKeys.put("layout/item_payments_full_ledger_0", com.zaldevex.residentportal.R.layout.item_payments_full_ledger);
            // A layout with "tablet" in its name still has a plain "layout/" key, so a lookup from
            // the default folder resolves as well as one from the sw600dp or sw720dp folders.
            sKeys.put("layout/item_payments_full_ledger_tablet_0", com.zaldevex.residentportal.R.layout.item_payments_full_ledger_tablet);
            sKeys.put("layout-sw720dp/item_payments_full_ledger_tablet_0", com.zaldevex.residentportal.R.layout.item_payments_full_ledger_tablet);
            sKeys.put("layout-sw600dp/item_payments_full_ledger_tablet_0", com.zaldevex.residentportal.R.layout.item_payments_full_ledger_tablet);
            // This layout has only a sw600dp key. A lookup with
            // "layout/item_payments_ledger_tablayout_0" or a sw720dp prefix finds nothing, and
            // HashMap.get returns null.
            sKeys.put("layout-sw600dp/item_payments_ledger_tablayout_0", com.zaldevex.residentportal.R.layout.item_payments_ledger_tablayout);
            sKeys.put("layout/item_pending_and_error_banner_0", com.zaldevex.residentportal.R.layout.item_pending_and_error_banner);
            sKeys.put("layout/item_phone_number_for_sms_notification_0", com.zaldevex.residentportal.R.layout.item_phone_number_for_sms_notification);
            sKeys.put("layout/item_policy_advantage_0", com.zaldevex.residentportal.R.layout.item_policy_advantage);
            sKeys.put("layout/item_policy_details_0", com.zaldevex.residentportal.R.layout.item_policy_details);
            sKeys.put("layout/item_previous_and_next_component_0", com.zaldevex.residentportal.R.layout.item_previous_and_next_component);
            sKeys.put("layout/item_previous_payments_0", com.zaldevex.residentportal.R.layout.item_previous_payments);
            sKeys.put("layout/item_privacy_policy_pdf_images_0", com.zaldevex.residentportal.R.layout.item_privacy_policy_pdf_images);
            sKeys.put("layout/item_rented_items_0", com.zaldevex.residentportal.R.layout.item_rented_items);
            sKeys.put("layout/item_renter_insurance_action_status_view_0", com.zaldevex.residentportal.R.layout.item_renter_insurance_action_status_view);
            sKeys.put("layout/item_rp_charity_donation_amont_list_0", com.zaldevex.residentportal.R.layout.item_rp_charity_donation_amont_list);
            sKeys.put("layout/item_rp_charity_list_0", com.zaldevex.residentportal.R.layout.item_rp_charity_list);
            // Worked example: "layout/item_search_0", "layout-sw600dp/item_search_0" and
            // "layout-sw720dp/item_search_0" give the same value, R.layout.item_search. Only the
            // exact string matches. "item_search_0" without a folder prefix, or a key without the
            // "_0" ending, returns null.
            sKeys.put("layout-sw720dp/item_search_0", com.zaldevex.residentportal.R.layout.item_search);
            sKeys.put("layout/item_search_0", com.zaldevex.residentportal.R.layout.item_search);
            sKeys.put("layout-sw600dp/item_search_0", com.zaldevex.residentportal.R.layout.item_search);
            sKeys.put("layout-sw720dp/item_search_and_delete_combine_0", com.zaldevex.residentportal.R.layout.item_search_and_delete_combine);
            sKeys.put("layout-sw600dp/item_search_and_delete_combine_0", com.zaldevex.residentportal.R.layout.item_search_and_delete_combine);
            sKeys.put("layout/item_search_and_delete_combine_0", com.zaldevex.residentportal.R.layout.item_search_and_delete_combine);
            sKeys.put("layout-sw720dp/item_search_delete_0", com.zaldevex.residentportal.R.layout.item_search_delete);
            sKeys.put("layout/item_search_delete_0", com.zaldevex.residentportal.R.layout.item_search_delete);
            sKeys.put("layout-sw600dp/item_search_delete_0", com.zaldevex.residentportal.R.layout.item_search_delete);
            sKeys.put("layout/item_select_lease_0", com.zaldevex.residentportal.R.layout.item_select_lease);
            sKeys.put("layout-sw600dp/item_select_lease_0", com.zaldevex.residentportal.R.layout.item_select_lease);
            sKeys.put("layout-sw720dp/item_select_lease_0", com.zaldevex.residentportal.R.layout.item_select_lease);
            sKeys.put("layout/item_select_payment_method_for_insurance_0", com.zaldevex.residentportal.R.layout.item_select_payment_method_for_insurance);
            sKeys.put("layout/item_select_payment_method_for_mobile_0", com.zaldevex.residentportal.R.layout.item_select_payment_method_for_mobile);
            sKeys.put("layout/item_select_payment_method_for_tablet_0", com.zaldevex.residentportal.R.layout.item_select_payment_method_for_tablet);
            sKeys.put("layout-sw600dp/item_select_property_0", com.zaldevex.residentportal.R.layout.item_select_property);
            sKeys.put("layout-sw720dp/item_select_property_0", com.zaldevex.residentportal.R.layout.item_select_property);
            sKeys.put("layout/item_select_property_0", com.zaldevex.residentportal.R.layout.item_select_property);
            sKeys.put("layout/item_services_options_0", com.zaldevex.residentportal.R.layout.item_services_options);
            sKeys.put("layout/item_single_textview_0", com.zaldevex.residentportal.R.layout.item_single_textview);
            sKeys.put("layout/item_small_card_component_0", com.zaldevex.residentportal.R.layout.item_small_card_component);
            sKeys.put("layout/item_split_payment_summary_0", com.zaldevex.residentportal.R.layout.item_split_payment_summary);
            sKeys.put("layout/item_text_with_label_horizontality_0", com.zaldevex.residentportal.R.layout.item_text_with_label_horizontality);
            sKeys.put("layout/item_transfermate_file_images_0", com.zaldevex.residentportal.R.layout.item_transfermate_file_images);
            sKeys.put("layout/item_upcoming_payments_0", com.zaldevex.residentportal.R.layout.item_upcoming_payments);
            sKeys.put("layout/item_upcoming_reservations_0", com.zaldevex.residentportal.R.layout.item_upcoming_reservations);
            sKeys.put("layout/item_verbiage_autopayment_0", com.zaldevex.residentportal.R.layout.item_verbiage_autopayment);
            sKeys.put("layout/item_vertical_calendar_view_0", com.zaldevex.residentportal.R.layout.item_vertical_calendar_view);
            sKeys.put("layout/item_vertical_day_of_month_0", com.zaldevex.residentportal.R.layout.item_vertical_day_of_month);
            sKeys.put("layout/item_vertical_weeks_in_month_0", com.zaldevex.residentportal.R.layout.item_vertical_weeks_in_month);
            sKeys.put("layout/layout_account_information_0", com.zaldevex.residentportal.R.layout.layout_account_information);
            sKeys.put("layout/layout_ach_refund_plaid_0", com.zaldevex.residentportal.R.layout.layout_ach_refund_plaid);
            sKeys.put("layout/layout_action_bar_0", com.zaldevex.residentportal.R.layout.layout_action_bar);
            sKeys.put("layout-sw720dp/layout_action_bar_0", com.zaldevex.residentportal.R.layout.layout_action_bar);
            sKeys.put("layout-sw600dp/layout_action_bar_0", com.zaldevex.residentportal.R.layout.layout_action_bar);
            sKeys.put("layout/layout_actionbar_username_0", com.zaldevex.residentportal.R.layout.layout_actionbar_username);
            sKeys.put("layout/layout_add_new_auto_payment_0", com.zaldevex.residentportal.R.layout.layout_add_new_auto_payment);
            sKeys.put("layout/layout_add_profile_photo_buttons_0", com.zaldevex.residentportal.R.layout.layout_add_profile_photo_buttons);
            sKeys.put("layout-sw720dp/layout_add_profile_photo_buttons_0", com.zaldevex.residentportal.R.layout.layout_add_profile_photo_buttons);
            sKeys.put("layout-sw600dp/layout_add_profile_photo_buttons_0", com.zaldevex.residentportal.R.layout.layout_add_profile_photo_buttons);
            sKeys.put("layout/layout_add_profile_photo_header_0", com.zaldevex.residentportal.R.layout.layout_add_profile_photo_header);
            sKeys.put("layout-sw600dp/layout_add_profile_photo_header_0", com.zaldevex.residentportal.R.layout.layout_add_profile_photo_header);
            sKeys.put("layout-sw720dp/layout_add_profile_photo_header_0", com.zaldevex.residentportal.R.layout.layout_add_profile_photo_header);
            sKeys.put("layout/layout_add_service_confirmation_bar_component_0", com.zaldevex.residentportal.R.layout.layout_add_service_confirmation_bar_component);
            sKeys.put("layout/layout_address_input_view_0", com.zaldevex.residentportal.R.layout.layout_address_input_view);
            sKeys.put("layout/layout_ai_translation_loader_0", com.zaldevex.residentportal.R.layout.layout_ai_translation_loader);
            sKeys.put("layout/layout_auto_payment_estimated_charges_0", com.zaldevex.residentportal.R.layout.layout_auto_payment_estimated_charges);
            sKeys.put("layout-sw600dp/layout_auto_payment_estimated_charges_0", com.zaldevex.residentportal.R.layout.layout_auto_payment_estimated_charges);
            sKeys.put("layout-sw720dp/layout_auto_payment_estimated_charges_0", com.zaldevex.residentportal.R.layout.layout_auto_payment_estimated_charges);
            sKeys.put("layout/layout_auto_payment_summary_list_item_0", com.zaldevex.residentportal.R.layout.layout_auto_payment_summary_list_item);
            sKeys.put("layout/layout_autologin_0", com.zaldevex.residentportal.R.layout.layout_autologin);
            sKeys.put("layout/layout_awaiting_api_response_0", com.zaldevex.residentportal.R.layout.layout_awaiting_api_response);
            sKeys.put("layout/layout_back_button_with_text_0", com.zaldevex.residentportal.R.layout.layout_back_button_with_text);
            sKeys.put("layout-sw600dp/layout_bank_account_0", com.zaldevex.residentportal.R.layout.layout_bank_account);
            sKeys.put("layout-sw720dp/layout_bank_account_0", com.zaldevex.residentportal.R.layout.layout_bank_account);
            sKeys.put("layout/layout_bank_account_0", com.zaldevex.residentportal.R.layout.layout_bank_account);
            sKeys.put("layout/layout_bank_account_for_insurance_0", com.zaldevex.residentportal.R.layout.layout_bank_account_for_insurance);
            sKeys.put("layout/layout_bottom_pre_next_component_0", com.zaldevex.residentportal.R.layout.layout_bottom_pre_next_component);
            sKeys.put("layout/layout_bottomsheet_maintenance_chatbot_0", com.zaldevex.residentportal.R.layout.layout_bottomsheet_maintenance_chatbot);
            sKeys.put("layout/layout_button_with_filter_view_0", com.zaldevex.residentportal.R.layout.layout_button_with_filter_view);
            sKeys.put("layout/layout_canada_compliance_view_0", com.zaldevex.residentportal.R.layout.layout_canada_compliance_view);
            sKeys.put("layout-sw600dp/layout_card_and_bank_account_option_0", com.zaldevex.residentportal.R.layout.layout_card_and_bank_account_option);
            sKeys.put("layout-sw720dp/layout_card_and_bank_account_option_0", com.zaldevex.residentportal.R.layout.layout_card_and_bank_account_option);
            sKeys.put("layout/layout_card_and_bank_account_option_0", com.zaldevex.residentportal.R.layout.layout_card_and_bank_account_option);
            sKeys.put("layout/layout_card_and_bank_account_option_for_insurance_0", com.zaldevex.residentportal.R.layout.layout_card_and_bank_account_option_for_insurance);
            sKeys.put("layout/layout_carousel_ad_item_0", com.zaldevex.residentportal.R.layout.layout_carousel_ad_item);
            sKeys.put("layout/layout_carousel_ad_without_image_item_0", com.zaldevex.residentportal.R.layout.layout_carousel_ad_without_image_item);
            sKeys.put("layout/layout_carousel_custom_ads_view_0", com.zaldevex.residentportal.R.layout.layout_carousel_custom_ads_view);
            sKeys.put("layout/layout_carousel_image_ad_item_normal_0", com.zaldevex.residentportal.R.layout.layout_carousel_image_ad_item_normal);
            sKeys.put("layout/layout_carousel_image_ad_item_tall_0", com.zaldevex.residentportal.R.layout.layout_carousel_image_ad_item_tall);
            sKeys.put("layout/layout_carousel_image_ad_item_taller_0", com.zaldevex.residentportal.R.layout.layout_carousel_image_ad_item_taller);
            sKeys.put("layout/layout_charges_due_auto_payment_0", com.zaldevex.residentportal.R.layout.layout_charges_due_auto_payment);
            sKeys.put("layout/layout_checkbox_with_textview_0", com.zaldevex.residentportal.R.layout.layout_checkbox_with_textview);
            sKeys.put("layout/layout_checkmark_with_textview_with_checkbox_0", com.zaldevex.residentportal.R.layout.layout_checkmark_with_textview_with_checkbox);
            sKeys.put("layout/layout_choose_payment_amount_tablet_0", com.zaldevex.residentportal.R.layout.layout_choose_payment_amount_tablet);
            sKeys.put("layout-sw720dp/layout_choose_payment_amount_tablet_0", com.zaldevex.residentportal.R.layout.layout_choose_payment_amount_tablet);
            sKeys.put("layout-sw600dp/layout_choose_payment_amount_tablet_0", com.zaldevex.residentportal.R.layout.layout_choose_payment_amount_tablet);
            sKeys.put("layout/layout_choose_payment_method_tablet_0", com.zaldevex.residentportal.R.layout.layout_choose_payment_method_tablet);
            sKeys.put("layout/layout_classified_add_details_view_item_0", com.zaldevex.residentportal.R.layout.layout_classified_add_details_view_item);
            sKeys.put("layout/layout_clear_all_field_0", com.zaldevex.residentportal.R.layout.layout_clear_all_field);
            sKeys.put("layout-sw600dp/layout_clear_all_field_0", com.zaldevex.residentportal.R.layout.layout_clear_all_field);
            sKeys.put("layout-sw720dp/layout_clear_all_field_0", com.zaldevex.residentportal.R.layout.layout_clear_all_field);
            sKeys.put("layout/layout_common_detail_description_0", com.zaldevex.residentportal.R.layout.layout_common_detail_description);
            sKeys.put("layout/layout_common_detail_member_list_0", com.zaldevex.residentportal.R.layout.layout_common_detail_member_list);
            sKeys.put("layout/layout_common_detail_reskin_0", com.zaldevex.residentportal.R.layout.layout_common_detail_reskin);
            sKeys.put("layout/layout_common_detail_title_and_detail_0", com.zaldevex.residentportal.R.layout.layout_common_detail_title_and_detail);
            sKeys.put("layout/layout_community_dashboard_payment_and_alert_0", com.zaldevex.residentportal.R.layout.layout_community_dashboard_payment_and_alert);
            sKeys.put("layout/layout_confirmation_and_relink_account_banner_0", com.zaldevex.residentportal.R.layout.layout_confirmation_and_relink_account_banner);
            sKeys.put("layout/layout_confirmation_relink_bmx_0", com.zaldevex.residentportal.R.layout.layout_confirmation_relink_bmx);
            sKeys.put("layout/layout_create_free_account_0", com.zaldevex.residentportal.R.layout.layout_create_free_account);
            sKeys.put("layout-sw720dp/layout_credit_card_0", com.zaldevex.residentportal.R.layout.layout_credit_card);
            sKeys.put("layout-sw600dp/layout_credit_card_0", com.zaldevex.residentportal.R.layout.layout_credit_card);
            sKeys.put("layout/layout_credit_card_0", com.zaldevex.residentportal.R.layout.layout_credit_card);
            sKeys.put("layout/layout_credit_card_for_insurance_0", com.zaldevex.residentportal.R.layout.layout_credit_card_for_insurance);
            sKeys.put("layout/layout_custom_stepper_selector_view_0", com.zaldevex.residentportal.R.layout.layout_custom_stepper_selector_view);
            sKeys.put("layout/layout_custom_tab_view_0", com.zaldevex.residentportal.R.layout.layout_custom_tab_view);
            sKeys.put("layout/layout_default_payment_method_canada_compliance_dialog_0", com.zaldevex.residentportal.R.layout.layout_default_payment_method_canada_compliance_dialog);
            sKeys.put("layout/layout_delete_view_0", com.zaldevex.residentportal.R.layout.layout_delete_view);
            sKeys.put("layout-sw600dp/layout_delete_view_0", com.zaldevex.residentportal.R.layout.layout_delete_view);
            sKeys.put("layout-sw720dp/layout_delete_view_0", com.zaldevex.residentportal.R.layout.layout_delete_view);
            sKeys.put("layout/layout_detail_bottom_view_0", com.zaldevex.residentportal.R.layout.layout_detail_bottom_view);
            sKeys.put("layout/layout_donation_details_0", com.zaldevex.residentportal.R.layout.layout_donation_details);
            sKeys.put("layout/layout_dots_in_between_texts_0", com.zaldevex.residentportal.R.layout.layout_dots_in_between_texts);
            sKeys.put("layout/layout_edit_personal_info_address_0", com.zaldevex.residentportal.R.layout.layout_edit_personal_info_address);
            sKeys.put("layout-sw600dp/layout_edit_personal_info_address_0", com.zaldevex.residentportal.R.layout.layout_edit_personal_info_address);
            sKeys.put("layout-sw720dp/layout_edit_personal_info_address_0", com.zaldevex.residentportal.R.layout.layout_edit_personal_info_address);
            sKeys.put("layout/layout_edit_personal_info_basic_0", com.zaldevex.residentportal.R.layout.layout_edit_personal_info_basic);
            sKeys.put("layout-sw600dp/layout_edit_personal_info_basic_0", com.zaldevex.residentportal.R.layout.layout_edit_personal_info_basic);
            sKeys.put("layout-sw720dp/layout_edit_personal_info_basic_0", com.zaldevex.residentportal.R.layout.layout_edit_personal_info_basic);
            sKeys.put("layout-sw600dp/layout_edit_personal_view_0", com.zaldevex.residentportal.R.layout.layout_edit_personal_view);
            sKeys.put("layout-sw720dp/layout_edit_personal_view_0", com.zaldevex.residentportal.R.layout.layout_edit_personal_view);
            sKeys.put("layout/layout_edit_personal_view_0", com.zaldevex.residentportal.R.layout.layout_edit_personal_view);
            sKeys.put("layout/layout_edit_scene_fan_component_0", com.zaldevex.residentportal.R.layout.layout_edit_scene_fan_component);
            sKeys.put("layout/layout_em_textfield_with_right_icon_text_0", com.zaldevex.residentportal.R.layout.layout_em_textfield_with_right_icon_text);
            sKeys.put("layout/layout_enforced_email_verification_flow_0", com.zaldevex.residentportal.R.layout.layout_enforced_email_verification_flow);
            sKeys.put("layout/layout_enforced_mfa_verification_method_row_0", com.zaldevex.residentportal.R.layout.layout_enforced_mfa_verification_method_row);
            sKeys.put("layout/layout_enforced_mfa_verification_methods_container_0", com.zaldevex.residentportal.R.layout.layout_enforced_mfa_verification_methods_container);
            sKeys.put("layout/layout_enforced_passkey_verification_flow_0", com.zaldevex.residentportal.R.layout.layout_enforced_passkey_verification_flow);
            sKeys.put("layout/layout_enforced_sms_verification_flow_0", com.zaldevex.residentportal.R.layout.layout_enforced_sms_verification_flow);
            sKeys.put("layout/layout_enroll_policy_0", com.zaldevex.residentportal.R.layout.layout_enroll_policy);
            sKeys.put("layout/layout_entratamation_base_edit_text_0", com.zaldevex.residentportal.R.layout.layout_entratamation_base_edit_text);
            sKeys.put("layout-sw600dp/layout_entratamation_base_edit_text_0", com.zaldevex.residentportal.R.layout.layout_entratamation_base_edit_text);
            sKeys.put("layout-sw720dp/layout_entratamation_base_edit_text_0", com.zaldevex.residentportal.R.layout.layout_entratamation_base_edit_text);
            sKeys.put("layout/layout_environment_popup_0", com.zaldevex.residentportal.R.layout.layout_environment_popup);
            sKeys.put("layout-sw600dp/layout_error_banner_0", com.zaldevex.residentportal.R.layout.layout_error_banner);
            sKeys.put("layout/layout_error_banner_0", com.zaldevex.residentportal.R.layout.layout_error_banner);
            sKeys.put("layout-sw720dp/layout_error_banner_0", com.zaldevex.residentportal.R.layout.layout_error_banner);
            sKeys.put("layout/layout_error_banner_samsung_0", com.zaldevex.residentportal.R.layout.layout_error_banner_samsung);
            sKeys.put("layout/layout_fan_dimmer_component_0", com.zaldevex.residentportal.R.layout.layout_fan_dimmer_component);
            sKeys.put("layout/layout_fan_dimmers_0", com.zaldevex.residentportal.R.layout.layout_fan_dimmers);
            sKeys.put("layout/layout_fan_segment_with_three_options_0", com.zaldevex.residentportal.R.layout.layout_fan_segment_with_three_options);
            sKeys.put("layout/layout_favourite_door_0", com.zaldevex.residentportal.R.layout.layout_favourite_door);
            sKeys.put("layout/layout_filtered_results_0", com.zaldevex.residentportal.R.layout.layout_filtered_results);
            sKeys.put("layout/layout_for_custom_gridview_for_fields_0", com.zaldevex.residentportal.R.layout.layout_for_custom_gridview_for_fields);
            sKeys.put("layout/layout_for_payment_day_tablet_0", com.zaldevex.residentportal.R.layout.layout_for_payment_day_tablet);
            sKeys.put("layout/layout_get_resident_insure_0", com.zaldevex.residentportal.R.layout.layout_get_resident_insure);
            sKeys.put("layout-sw720dp/layout_global_banner_0", com.zaldevex.residentportal.R.layout.layout_global_banner);
            sKeys.put("layout/layout_global_banner_0", com.zaldevex.residentportal.R.layout.layout_global_banner);
            sKeys.put("layout-sw600dp/layout_global_banner_0", com.zaldevex.residentportal.R.layout.layout_global_banner);
            sKeys.put("layout/layout_go_to_moneygram_location_tablet_0", com.zaldevex.residentportal.R.layout.layout_go_to_moneygram_location_tablet);
            sKeys.put("layout/layout_gray_divider_payment_summery_0", com.zaldevex.residentportal.R.layout.layout_gray_divider_payment_summery);
            sKeys.put("layout/layout_hamburger_body_0", com.zaldevex.residentportal.R.layout.layout_hamburger_body);
            sKeys.put("layout-sw720dp/layout_hamburger_body_0", com.zaldevex.residentportal.R.layout.layout_hamburger_body);
            sKeys.put("layout-sw600dp/layout_hamburger_body_0", com.zaldevex.residentportal.R.layout.layout_hamburger_body);
            sKeys.put("layout-sw600dp/layout_hamburger_external_links_0", com.zaldevex.residentportal.R.layout.layout_hamburger_external_links);
            sKeys.put("layout-sw720dp/layout_hamburger_external_links_0", com.zaldevex.residentportal.R.layout.layout_hamburger_external_links);
            sKeys.put("layout/layout_hamburger_external_links_0", com.zaldevex.residentportal.R.layout.layout_hamburger_external_links);
            sKeys.put("layout/layout_hard_block_homebody_transition_0", com.zaldevex.residentportal.R.layout.layout_hard_block_homebody_transition);
            sKeys.put("layout/layout_header_recycle_view_common_0", com.zaldevex.residentportal.R.layout.layout_header_recycle_view_common);
            sKeys.put("layout/layout_homebody_moving_banner_0", com.zaldevex.residentportal.R.layout.layout_homebody_moving_banner);
            sKeys.put("layout/layout_image_with_textview_0", com.zaldevex.residentportal.R.layout.layout_image_with_textview);
            sKeys.put("layout/layout_info_banner_0", com.zaldevex.residentportal.R.layout.layout_info_banner);
            sKeys.put("layout/layout_info_banner_samsung_0", com.zaldevex.residentportal.R.layout.layout_info_banner_samsung);
            sKeys.put("layout/layout_instruction_0", com.zaldevex.residentportal.R.layout.layout_instruction);
            sKeys.put("layout/layout_item_alert_view_0", com.zaldevex.residentportal.R.layout.layout_item_alert_view);
            sKeys.put("layout/layout_item_common_detail_member_attending_0", com.zaldevex.residentportal.R.layout.layout_item_common_detail_member_attending);
            sKeys.put("layout-sw600dp/layout_item_select_property_lease_0", com.zaldevex.residentportal.R.layout.layout_item_select_property_lease);
            sKeys.put("layout-sw720dp/layout_item_select_property_lease_0", com.zaldevex.residentportal.R.layout.layout_item_select_property_lease);
            sKeys.put("layout/layout_item_select_property_lease_0", com.zaldevex.residentportal.R.layout.layout_item_select_property_lease);
            sKeys.put("layout/layout_maintenance_request_general_info_0", com.zaldevex.residentportal.R.layout.layout_maintenance_request_general_info);
            sKeys.put("layout/layout_maintenance_request_issue_details_0", com.zaldevex.residentportal.R.layout.layout_maintenance_request_issue_details);
            sKeys.put("layout/layout_maintenance_request_item_0", com.zaldevex.residentportal.R.layout.layout_maintenance_request_item);
            sKeys.put("layout/layout_make_one_tap_payment_0", com.zaldevex.residentportal.R.layout.layout_make_one_tap_payment);
            sKeys.put("layout/layout_make_one_tap_payment_box_component_0", com.zaldevex.residentportal.R.layout.layout_make_one_tap_payment_box_component);
            sKeys.put("layout/layout_make_one_tap_payment_method_item_0", com.zaldevex.residentportal.R.layout.layout_make_one_tap_payment_method_item);
            sKeys.put("layout/layout_make_one_tap_payment_money_gram_account_detail_0", com.zaldevex.residentportal.R.layout.layout_make_one_tap_payment_money_gram_account_detail);
            sKeys.put("layout/layout_make_one_tap_payment_money_gram_component_0", com.zaldevex.residentportal.R.layout.layout_make_one_tap_payment_money_gram_component);
            sKeys.put("layout/layout_make_one_tap_payment_note_box_0", com.zaldevex.residentportal.R.layout.layout_make_one_tap_payment_note_box);
            sKeys.put("layout/layout_make_payment_container_0", com.zaldevex.residentportal.R.layout.layout_make_payment_container);
            sKeys.put("layout/layout_make_payment_money_gram_create_account_0", com.zaldevex.residentportal.R.layout.layout_make_payment_money_gram_create_account);
            sKeys.put("layout/layout_make_payment_money_gram_detail_0", com.zaldevex.residentportal.R.layout.layout_make_payment_money_gram_detail);
            sKeys.put("layout/layout_make_payment_tablet_0", com.zaldevex.residentportal.R.layout.layout_make_payment_tablet);
            sKeys.put("layout-sw720dp/layout_make_payment_tablet_0", com.zaldevex.residentportal.R.layout.layout_make_payment_tablet);
            sKeys.put("layout-sw600dp/layout_make_payment_tablet_0", com.zaldevex.residentportal.R.layout.layout_make_payment_tablet);
            sKeys.put("layout/layout_member_username_0", com.zaldevex.residentportal.R.layout.layout_member_username);
            sKeys.put("layout/layout_mfa_email_authentication_0", com.zaldevex.residentportal.R.layout.layout_mfa_email_authentication);
            sKeys.put("layout/layout_mfa_pill_button_0", com.zaldevex.residentportal.R.layout.layout_mfa_pill_button);
            sKeys.put("layout/layout_mfa_settings_authentication_methods_selection_card_0", com.zaldevex.residentportal.R.layout.layout_mfa_settings_authentication_methods_selection_card);
            sKeys.put("layout/layout_mfa_settings_toggle_0", com.zaldevex.residentportal.R.layout.layout_mfa_settings_toggle);
            sKeys.put("layout/layout_mfa_sms_authentication_phone_number_input_0", com.zaldevex.residentportal.R.layout.layout_mfa_sms_authentication_phone_number_input);
            sKeys.put("layout/layout_mfa_success_failure_banner_0", com.zaldevex.residentportal.R.layout.layout_mfa_success_failure_banner);
            sKeys.put("layout/layout_mfa_verification_email_code_0", com.zaldevex.residentportal.R.layout.layout_mfa_verification_email_code);
            sKeys.put("layout/layout_mfa_verification_email_code_error_0", com.zaldevex.residentportal.R.layout.layout_mfa_verification_email_code_error);
            sKeys.put("layout/layout_mfa_verification_email_error_banner_0", com.zaldevex.residentportal.R.layout.layout_mfa_verification_email_error_banner);
            sKeys.put("layout/layout_mfa_verification_email_magic_0", com.zaldevex.residentportal.R.layout.layout_mfa_verification_email_magic);
            sKeys.put("layout/layout_mfa_verification_email_magic_error_0", com.zaldevex.residentportal.R.layout.layout_mfa_verification_email_magic_error);
            sKeys.put("layout/layout_mfa_verification_email_magic_error_banner_0", com.zaldevex.residentportal.R.layout.layout_mfa_verification_email_magic_error_banner);
            sKeys.put("layout/layout_mfa_verification_email_success_0", com.zaldevex.residentportal.R.layout.layout_mfa_verification_email_success);
            sKeys.put("layout/layout_mfa_verification_state_error_0", com.zaldevex.residentportal.R.layout.layout_mfa_verification_state_error);
            sKeys.put("layout/layout_mfa_verification_state_initial_0", com.zaldevex.residentportal.R.layout.layout_mfa_verification_state_initial);
            sKeys.put("layout/layout_mfa_verification_state_loading_0", com.zaldevex.residentportal.R.layout.layout_mfa_verification_state_loading);
            sKeys.put("layout/layout_mfa_verification_state_not_supported_0", com.zaldevex.residentportal.R.layout.layout_mfa_verification_state_not_supported);
            sKeys.put("layout/layout_mfa_verification_state_success_0", com.zaldevex.residentportal.R.layout.layout_mfa_verification_state_success);
            sKeys.put("layout/layout_miles_plus_minus_0", com.zaldevex.residentportal.R.layout.layout_miles_plus_minus);
            sKeys.put("layout-sw600dp/layout_monthly_auto_payment_0", com.zaldevex.residentportal.R.layout.layout_monthly_auto_payment);
            sKeys.put("layout-sw720dp/layout_monthly_auto_payment_0", com.zaldevex.residentportal.R.layout.layout_monthly_auto_payment);
            sKeys.put("layout/layout_monthly_auto_payment_0", com.zaldevex.residentportal.R.layout.layout_monthly_auto_payment);
            sKeys.put("layout/layout_new_phone_number_0", com.zaldevex.residentportal.R.layout.layout_new_phone_number);
            sKeys.put("layout/layout_notification_setting_0", com.zaldevex.residentportal.R.layout.layout_notification_setting);
            sKeys.put("layout/layout_on_off_switch_0", com.zaldevex.residentportal.R.layout.layout_on_off_switch);
            sKeys.put("layout/layout_one_tap_payment_0", com.zaldevex.residentportal.R.layout.layout_one_tap_payment);
            sKeys.put("layout/layout_one_tap_payment_alert_dialog_0", com.zaldevex.residentportal.R.layout.layout_one_tap_payment_alert_dialog);
            sKeys.put("layout/layout_optional_payment_note_tablet_0", com.zaldevex.residentportal.R.layout.layout_optional_payment_note_tablet);
            sKeys.put("layout/layout_os_updated_security_banner_0", com.zaldevex.residentportal.R.layout.layout_os_updated_security_banner);
            sKeys.put("layout/layout_oven_time_expired_0", com.zaldevex.residentportal.R.layout.layout_oven_time_expired);
            sKeys.put("layout/layout_pad_account_0", com.zaldevex.residentportal.R.layout.layout_pad_account);
            sKeys.put("layout/layout_passkey_verification_flow_card_0", com.zaldevex.residentportal.R.layout.layout_passkey_verification_flow_card);
            sKeys.put("layout/layout_past_rented_item_details_0", com.zaldevex.residentportal.R.layout.layout_past_rented_item_details);
            sKeys.put("layout/layout_payment_component_0", com.zaldevex.residentportal.R.layout.layout_payment_component);
            sKeys.put("layout/layout_payment_confirmation_cancel_view_0", com.zaldevex.residentportal.R.layout.layout_payment_confirmation_cancel_view);
            sKeys.put("layout-sw720dp/layout_payment_dashboard_tablet_0", com.zaldevex.residentportal.R.layout.layout_payment_dashboard_tablet);
            sKeys.put("layout/layout_payment_dashboard_tablet_0", com.zaldevex.residentportal.R.layout.layout_payment_dashboard_tablet);
            sKeys.put("layout-sw600dp/layout_payment_dashboard_tablet_0", com.zaldevex.residentportal.R.layout.layout_payment_dashboard_tablet);
            sKeys.put("layout/layout_payment_history_header_0", com.zaldevex.residentportal.R.layout.layout_payment_history_header);
            sKeys.put("layout/layout_payment_history_item_0", com.zaldevex.residentportal.R.layout.layout_payment_history_item);
            sKeys.put("layout/layout_personal_info_photo_header_0", com.zaldevex.residentportal.R.layout.layout_personal_info_photo_header);
            sKeys.put("layout-sw600dp/layout_personal_info_photo_header_0", com.zaldevex.residentportal.R.layout.layout_personal_info_photo_header);
            sKeys.put("layout-sw720dp/layout_personal_info_photo_header_0", com.zaldevex.residentportal.R.layout.layout_personal_info_photo_header);
            sKeys.put("layout/layout_personal_information_0", com.zaldevex.residentportal.R.layout.layout_personal_information);
            sKeys.put("layout-sw600dp/layout_personal_information_0", com.zaldevex.residentportal.R.layout.layout_personal_information);
            sKeys.put("layout-sw720dp/layout_personal_information_0", com.zaldevex.residentportal.R.layout.layout_personal_information);
            sKeys.put("layout/layout_phone_number_0", com.zaldevex.residentportal.R.layout.layout_phone_number);
            sKeys.put("layout/layout_plaid_inactive_account_selection_0", com.zaldevex.residentportal.R.layout.layout_plaid_inactive_account_selection);
            sKeys.put("layout-sw720dp/layout_product_disable_0", com.zaldevex.residentportal.R.layout.layout_product_disable);
            sKeys.put("layout-sw600dp/layout_product_disable_0", com.zaldevex.residentportal.R.layout.layout_product_disable);
            sKeys.put("layout/layout_product_disable_0", com.zaldevex.residentportal.R.layout.layout_product_disable);
            sKeys.put("layout/layout_property_notes_item_0", com.zaldevex.residentportal.R.layout.layout_property_notes_item);
            sKeys.put("layout/layout_proposed_split_auto_payment_container_0", com.zaldevex.residentportal.R.layout.layout_proposed_split_auto_payment_container);
            sKeys.put("layout/layout_proposed_split_auto_payment_container_tablet_0", com.zaldevex.residentportal.R.layout.layout_proposed_split_auto_payment_container_tablet);
            sKeys.put("layout/layout_proposed_split_auto_payment_method_tablet_0", com.zaldevex.residentportal.R.layout.layout_proposed_split_auto_payment_method_tablet);
            sKeys.put("layout/layout_proposed_split_auto_payment_roommates_0", com.zaldevex.residentportal.R.layout.layout_proposed_split_auto_payment_roommates);
            sKeys.put("layout/layout_proposed_split_auto_payment_roommates_tablet_0", com.zaldevex.residentportal.R.layout.layout_proposed_split_auto_payment_roommates_tablet);
            sKeys.put("layout/layout_pulse_feedback_0", com.zaldevex.residentportal.R.layout.layout_pulse_feedback);
            sKeys.put("layout/layout_reskin_basic_card_view_0", com.zaldevex.residentportal.R.layout.layout_reskin_basic_card_view);
            sKeys.put("layout/layout_reskin_empty_card_list_0", com.zaldevex.residentportal.R.layout.layout_reskin_empty_card_list);
            sKeys.put("layout/layout_rp_ach_refund_plaid_0", com.zaldevex.residentportal.R.layout.layout_rp_ach_refund_plaid);
            sKeys.put("layout/layout_rp_address_input_view_0", com.zaldevex.residentportal.R.layout.layout_rp_address_input_view);
            sKeys.put("layout-sw600dp/layout_rp_bank_account_0", com.zaldevex.residentportal.R.layout.layout_rp_bank_account);
            sKeys.put("layout/layout_rp_bank_account_0", com.zaldevex.residentportal.R.layout.layout_rp_bank_account);
            sKeys.put("layout-sw720dp/layout_rp_bank_account_0", com.zaldevex.residentportal.R.layout.layout_rp_bank_account);
            sKeys.put("layout/layout_rp_bank_account_for_insurance_0", com.zaldevex.residentportal.R.layout.layout_rp_bank_account_for_insurance);
            sKeys.put("layout/layout_rp_base_edit_text_0", com.zaldevex.residentportal.R.layout.layout_rp_base_edit_text);
            sKeys.put("layout-sw720dp/layout_rp_card_and_bank_account_option_0", com.zaldevex.residentportal.R.layout.layout_rp_card_and_bank_account_option);
            sKeys.put("layout/layout_rp_card_and_bank_account_option_0", com.zaldevex.residentportal.R.layout.layout_rp_card_and_bank_account_option);
            sKeys.put("layout-sw600dp/layout_rp_card_and_bank_account_option_0", com.zaldevex.residentportal.R.layout.layout_rp_card_and_bank_account_option);
            sKeys.put("layout/layout_rp_checkbox_with_textview_0", com.zaldevex.residentportal.R.layout.layout_rp_checkbox_with_textview);
            sKeys.put("layout/layout_rp_choose_item_view_0", com.zaldevex.residentportal.R.layout.layout_rp_choose_item_view);
            sKeys.put("layout-sw600dp/layout_rp_clear_all_field_0", com.zaldevex.residentportal.R.layout.layout_rp_clear_all_field);
            sKeys.put("layout-sw720dp/layout_rp_clear_all_field_0", com.zaldevex.residentportal.R.layout.layout_rp_clear_all_field);
            sKeys.put("layout/layout_rp_clear_all_field_0", com.zaldevex.residentportal.R.layout.layout_rp_clear_all_field);
            sKeys.put("layout/layout_rp_credit_card_0", com.zaldevex.residentportal.R.layout.layout_rp_credit_card);
            sKeys.put("layout-sw600dp/layout_rp_credit_card_0", com.zaldevex.residentportal.R.layout.layout_rp_credit_card);
            sKeys.put("layout-sw720dp/layout_rp_credit_card_0", com.zaldevex.residentportal.R.layout.layout_rp_credit_card);
            sKeys.put("layout/layout_rp_credit_card_for_insurance_0", com.zaldevex.residentportal.R.layout.layout_rp_credit_card_for_insurance);
            sKeys.put("layout/layout_rp_dots_in_between_texts_0", com.zaldevex.residentportal.R.layout.layout_rp_dots_in_between_texts);
            sKeys.put("layout/layout_rp_error_banner_0", com.zaldevex.residentportal.R.layout.layout_rp_error_banner);
            sKeys.put("layout/layout_rp_generic_banner_view_0", com.zaldevex.residentportal.R.layout.layout_rp_generic_banner_view);
            sKeys.put("layout/layout_rp_make_payment_container_0", com.zaldevex.residentportal.R.layout.layout_rp_make_payment_container);
            sKeys.put("layout/layout_rp_make_payment_money_gram_create_account_0", com.zaldevex.residentportal.R.layout.layout_rp_make_payment_money_gram_create_account);
            sKeys.put("layout/layout_rp_make_payment_money_gram_detail_0", com.zaldevex.residentportal.R.layout.layout_rp_make_payment_money_gram_detail);
            sKeys.put("layout/layout_rp_notification_setting_0", com.zaldevex.residentportal.R.layout.layout_rp_notification_setting);
            sKeys.put("layout/layout_rp_on_off_switch_0", com.zaldevex.residentportal.R.layout.layout_rp_on_off_switch);
            sKeys.put("layout/layout_rp_pad_account_0", com.zaldevex.residentportal.R.layout.layout_rp_pad_account);
            sKeys.put("layout/layout_rp_payment_dropdown_list_item_view_0", com.zaldevex.residentportal.R.layout.layout_rp_payment_dropdown_list_item_view);
            sKeys.put("layout/layout_rp_payment_item_view_0", com.zaldevex.residentportal.R.layout.layout_rp_payment_item_view);
            sKeys.put("layout/layout_rp_proposed_split_auto_payment_container_0", com.zaldevex.residentportal.R.layout.layout_rp_proposed_split_auto_payment_container);
            sKeys.put("layout/layout_rp_select_one_view_0", com.zaldevex.residentportal.R.layout.layout_rp_select_one_view);
            sKeys.put("layout/layout_rp_select_payment_split_0", com.zaldevex.residentportal.R.layout.layout_rp_select_payment_split);
            sKeys.put("layout/layout_rp_textview_with_switch_0", com.zaldevex.residentportal.R.layout.layout_rp_textview_with_switch);
            sKeys.put("layout/layout_samsung_cook_mode_detail_fragment_0", com.zaldevex.residentportal.R.layout.layout_samsung_cook_mode_detail_fragment);
            sKeys.put("layout/layout_samsung_hood_fan_options_0", com.zaldevex.residentportal.R.layout.layout_samsung_hood_fan_options);
            sKeys.put("layout/layout_samsung_pound_lbs_view_0", com.zaldevex.residentportal.R.layout.layout_samsung_pound_lbs_view);
            sKeys.put("layout/layout_samsung_timer_setup_container_0", com.zaldevex.residentportal.R.layout.layout_samsung_timer_setup_container);
            sKeys.put("layout/layout_samsung_timer_setup_time_0", com.zaldevex.residentportal.R.layout.layout_samsung_timer_setup_time);
            sKeys.put("layout/layout_samsung_timer_setup_view_0", com.zaldevex.residentportal.R.layout.layout_samsung_timer_setup_view);
            sKeys.put("layout/layout_schedule_component_0", com.zaldevex.residentportal.R.layout.layout_schedule_component);
            sKeys.put("layout/layout_search_and_nearby_property_0", com.zaldevex.residentportal.R.layout.layout_search_and_nearby_property);
            sKeys.put("layout/layout_segment_component_0", com.zaldevex.residentportal.R.layout.layout_segment_component);
            sKeys.put("layout/layout_segment_with_one_options_0", com.zaldevex.residentportal.R.layout.layout_segment_with_one_options);
            // This layout has plain and sw600dp keys only. A sw720dp lookup for it finds nothing.
            sKeys.put("layout/layout_segment_with_three_options_0", com.zaldevex.residentportal.R.layout.layout_segment_with_three_options);
            sKeys.put("layout-sw600dp/layout_segment_with_three_options_0", com.zaldevex.residentportal.R.layout.layout_segment_with_three_options);
            sKeys.put("layout/layout_segment_with_two_options_0", com.zaldevex.residentportal.R.layout.layout_segment_with_two_options);
            sKeys.put("layout/layout_select_payment_split_0", com.zaldevex.residentportal.R.layout.layout_select_payment_split);
            sKeys.put("layout/layout_smart_amenities_devices_0", com.zaldevex.residentportal.R.layout.layout_smart_amenities_devices);
            sKeys.put("layout/layout_space_in_between_texts_0", com.zaldevex.residentportal.R.layout.layout_space_in_between_texts);
            sKeys.put("layout-sw720dp/layout_split_or_bi_monthly_auto_payment_0", com.zaldevex.residentportal.R.layout.layout_split_or_bi_monthly_auto_payment);
            sKeys.put("layout/layout_split_or_bi_monthly_auto_payment_0", com.zaldevex.residentportal.R.layout.layout_split_or_bi_monthly_auto_payment);
            sKeys.put("layout-sw600dp/layout_split_or_bi_monthly_auto_payment_0", com.zaldevex.residentportal.R.layout.layout_split_or_bi_monthly_auto_payment);
            sKeys.put("layout/layout_ssn_edit_text_0", com.zaldevex.residentportal.R.layout.layout_ssn_edit_text);
            sKeys.put("layout/layout_ssn_input_component_0", com.zaldevex.residentportal.R.layout.layout_ssn_input_component);
            sKeys.put("layout/layout_stepper_selector_view_0", com.zaldevex.residentportal.R.layout.layout_stepper_selector_view);
            sKeys.put("layout/layout_success_banner_0", com.zaldevex.residentportal.R.layout.layout_success_banner);
            sKeys.put("layout/layout_success_error_banner_0", com.zaldevex.residentportal.R.layout.layout_success_error_banner);
            sKeys.put("layout/layout_tag_generic_view_0", com.zaldevex.residentportal.R.layout.layout_tag_generic_view);
            sKeys.put("layout-sw720dp/layout_take_new_photo_0", com.zaldevex.residentportal.R.layout.layout_take_new_photo);
            sKeys.put("layout-sw600dp/layout_take_new_photo_0", com.zaldevex.residentportal.R.layout.layout_take_new_photo);
            sKeys.put("layout/layout_take_new_photo_0", com.zaldevex.residentportal.R.layout.layout_take_new_photo);
            sKeys.put("layout/layout_text_with_anim_circular_icon_0", com.zaldevex.residentportal.R.layout.layout_text_with_anim_circular_icon);
            sKeys.put("layout/layout_text_with_label_0", com.zaldevex.residentportal.R.layout.layout_text_with_label);
            sKeys.put("layout/layout_text_with_label_horizontality_0", com.zaldevex.residentportal.R.layout.layout_text_with_label_horizontality);
            sKeys.put("layout/layout_textfield_with_extra_margin_left_right_icon_0", com.zaldevex.residentportal.R.layout.layout_textfield_with_extra_margin_left_right_icon);
            sKeys.put("layout/layout_textfield_with_left_icon_right_text_0", com.zaldevex.residentportal.R.layout.layout_textfield_with_left_icon_right_text);
            sKeys.put("layout/layout_textfield_with_left_right_icon_0", com.zaldevex.residentportal.R.layout.layout_textfield_with_left_right_icon);
            sKeys.put("layout/layout_textfield_with_right_icon_0", com.zaldevex.residentportal.R.layout.layout_textfield_with_right_icon);
            sKeys.put("layout/layout_textview_with_image_0", com.zaldevex.residentportal.R.layout.layout_textview_with_image);
            sKeys.put("layout/layout_textview_with_switch_0", com.zaldevex.residentportal.R.layout.layout_textview_with_switch);
            sKeys.put("layout/layout_thermostat_component_0", com.zaldevex.residentportal.R.layout.layout_thermostat_component);
            sKeys.put("layout/layout_time_component_0", com.zaldevex.residentportal.R.layout.layout_time_component);
            sKeys.put("layout/layout_transfer_mate_banner_item_0", com.zaldevex.residentportal.R.layout.layout_transfer_mate_banner_item);
            sKeys.put("layout/layout_transfer_mate_detail_row_0", com.zaldevex.residentportal.R.layout.layout_transfer_mate_detail_row);
            sKeys.put("layout/layout_transfermate_india_tax_exempt_0", com.zaldevex.residentportal.R.layout.layout_transfermate_india_tax_exempt);
            sKeys.put("layout/layout_transfermate_input_form_0", com.zaldevex.residentportal.R.layout.layout_transfermate_input_form);
            sKeys.put("layout/layout_transfermate_payer_info_form_0", com.zaldevex.residentportal.R.layout.layout_transfermate_payer_info_form);
            sKeys.put("layout/layout_transfermate_payment_0", com.zaldevex.residentportal.R.layout.layout_transfermate_payment);
            sKeys.put("layout/layout_transfermate_payment_box_component_0", com.zaldevex.residentportal.R.layout.layout_transfermate_payment_box_component);
            sKeys.put("layout/layout_transfermate_payment_method_item_0", com.zaldevex.residentportal.R.layout.layout_transfermate_payment_method_item);
            sKeys.put("layout/layout_transfermate_student_info_form_0", com.zaldevex.residentportal.R.layout.layout_transfermate_student_info_form);
            sKeys.put("layout/layout_unit_number_tablet_0", com.zaldevex.residentportal.R.layout.layout_unit_number_tablet);
            sKeys.put("layout/layout_user_detail_0", com.zaldevex.residentportal.R.layout.layout_user_detail);
            sKeys.put("layout/layout_weekly_property_service_component_0", com.zaldevex.residentportal.R.layout.layout_weekly_property_service_component);
            sKeys.put("layout/layout_wide_banner_ad_0", com.zaldevex.residentportal.R.layout.layout_wide_banner_ad);
            sKeys.put("layout/list_smart_amenities_item_lay_0", com.zaldevex.residentportal.R.layout.list_smart_amenities_item_lay);
            sKeys.put("layout/maintenance_ai_banner_layout_0", com.zaldevex.residentportal.R.layout.maintenance_ai_banner_layout);
            sKeys.put("layout/my_rented_items_fragment_0", com.zaldevex.residentportal.R.layout.my_rented_items_fragment);
            sKeys.put("layout/new_item_base_layout_list_fragment_0", com.zaldevex.residentportal.R.layout.new_item_base_layout_list_fragment);
            sKeys.put("layout/new_reskin_fragment_classified_dashboard_0", com.zaldevex.residentportal.R.layout.new_reskin_fragment_classified_dashboard);
            sKeys.put("layout/new_reskin_fragment_club_dashboard_0", com.zaldevex.residentportal.R.layout.new_reskin_fragment_club_dashboard);
            sKeys.put("layout/new_reskin_fragment_community_events_0", com.zaldevex.residentportal.R.layout.new_reskin_fragment_community_events);
            sKeys.put("layout/new_reskin_ui_community_dashboard_fragment_0", com.zaldevex.residentportal.R.layout.new_reskin_ui_community_dashboard_fragment);
            sKeys.put("layout/new_timer_with_progres_lay_0", com.zaldevex.residentportal.R.layout.new_timer_with_progres_lay);
            sKeys.put("layout/ofac_screening_form_view_0", com.zaldevex.residentportal.R.layout.ofac_screening_form_view);
            sKeys.put("layout/past_rented_items_fragment_0", com.zaldevex.residentportal.R.layout.past_rented_items_fragment);
            sKeys.put("layout/rentable_items_fragment_0", com.zaldevex.residentportal.R.layout.rentable_items_fragment);
            sKeys.put("layout/reskin_fragment_community_new_quick_links_0", com.zaldevex.residentportal.R.layout.reskin_fragment_community_new_quick_links);
            sKeys.put("layout/rp_ofac_screening_form_view_0", com.zaldevex.residentportal.R.layout.rp_ofac_screening_form_view);
            sKeys.put("layout/scenes_fragment_layout_0", com.zaldevex.residentportal.R.layout.scenes_fragment_layout);
            sKeys.put("layout/schedule_scene_lay_0", com.zaldevex.residentportal.R.layout.schedule_scene_lay);
            sKeys.put("layout/select_automation_type_layout_0", com.zaldevex.residentportal.R.layout.select_automation_type_layout);
            sKeys.put("layout/stratis_device_list_card_0", com.zaldevex.residentportal.R.layout.stratis_device_list_card);
            sKeys.put("layout/time_selection_fragment_lay_0", com.zaldevex.residentportal.R.layout.time_selection_fragment_lay);
            sKeys.put("layout/timer_with_progres_lay_0", com.zaldevex.residentportal.R.layout.timer_with_progres_lay);
            sKeys.put("layout/transfermate_banner_layout_0", com.zaldevex.residentportal.R.layout.transfermate_banner_layout);
            sKeys.put("layout/updated_dimmer_component_lay_0", com.zaldevex.residentportal.R.layout.updated_dimmer_component_lay);
            sKeys.put("layout/updated_themostat_auto_component_lay_0", com.zaldevex.residentportal.R.layout.updated_themostat_auto_component_lay);
            sKeys.put("layout/updated_themostat_component_lay_0", com.zaldevex.residentportal.R.layout.updated_themostat_component_lay);
            sKeys.put("layout/view_comment_0", com.zaldevex.residentportal.R.layout.view_comment);
            sKeys.put("layout/view_delete_scene_dialog_0", com.zaldevex.residentportal.R.layout.view_delete_scene_dialog);
            // This layout has a plain key and a sw720dp key, but no sw600dp key. A sw600dp lookup
            // for it returns null.
            sKeys.put("layout-sw720dp/view_image_source_0", com.zaldevex.residentportal.R.layout.view_image_source);
            sKeys.put("layout/view_image_source_0", com.zaldevex.residentportal.R.layout.view_image_source);
            sKeys.put("layout/view_input_date_0", com.zaldevex.residentportal.R.layout.view_input_date);
            sKeys.put("layout/view_input_text_0", com.zaldevex.residentportal.R.layout.view_input_text);
            sKeys.put("layout/view_mulitple_phone_numbers_0", com.zaldevex.residentportal.R.layout.view_mulitple_phone_numbers);
            sKeys.put("layout/view_preference_title_0", com.zaldevex.residentportal.R.layout.view_preference_title);
            sKeys.put("layout/view_salto_ks_credentials_dialog_0", com.zaldevex.residentportal.R.layout.view_salto_ks_credentials_dialog);
            sKeys.put("layout/view_select_options_0", com.zaldevex.residentportal.R.layout.view_select_options);
            sKeys.put("layout/view_signature_editview_0", com.zaldevex.residentportal.R.layout.view_signature_editview);
            sKeys.put("layout/view_single_phone_number_0", com.zaldevex.residentportal.R.layout.view_single_phone_number);
            sKeys.put("layout/view_toggle_2_options_0", com.zaldevex.residentportal.R.layout.view_toggle_2_options);
            sKeys.put("layout/view_toggle_3_options_0", com.zaldevex.residentportal.R.layout.view_toggle_3_options);
            sKeys.put("layout/view_toggle_single_option_0", com.zaldevex.residentportal.R.layout.view_toggle_single_option);
        }
    }

}
