package com.zaldevex.residentportal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.FragmentUpdateEmailBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentUploadDocumentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentVehiclesDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentVehiclesDashboardBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentVehiclesDashboardBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentVerifyPasswordBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentViewAndDownloadBoletoBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentViewMessageBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentWalletDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentWalletDashboardForTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentWalletDashboardForTabletBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentWalletDashboardForTabletBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentWalletDashboardMainBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentWalletInstructionDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentWalletInstructionDialogBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentWalletInstructionDialogBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentWatchVideoBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentWrittenResponseMoveInMoveOutBindingImpl;
import com.zaldevex.residentportal.databinding.HomeAutomationFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.HomebodyPolicyBannerBindingImpl;
import com.zaldevex.residentportal.databinding.ImageSliderWithIndicatorFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.IncludeNewAutoPaymentTablayoutBindingImpl;
import com.zaldevex.residentportal.databinding.IncludeRpNewAutoPaymentTablayoutBindingImpl;
import com.zaldevex.residentportal.databinding.InternationalAmenityUnavailableFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.ItemActiveRepaymentLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAddAutomationActionListCardBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAddServiceConfimationBarAdapterBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAdditionalInsuredsLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAllClubLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAllowedDayOfMonthBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAmenitiesBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAmenityImagesBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAnnouncementImagesBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAnnouncmentPdfDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAppSettingsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAppSettingsBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemAppSettingsBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemAutoPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAutomationDeviceListCardBindingImpl;
import com.zaldevex.residentportal.databinding.ItemAvailablityHeaderViewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemBaseLargeImageCardviewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemBaseLargeImageCardviewWithChiptextBindingImpl;
import com.zaldevex.residentportal.databinding.ItemBaseLayoutEmDeviceListBindingImpl;
import com.zaldevex.residentportal.databinding.ItemBaseLayoutListFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.ItemBaseLayoutListSamsungBindingImpl;
import com.zaldevex.residentportal.databinding.ItemCalendarListviewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemCalendarViewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemChildHamburgerMenuBindingImpl;
import com.zaldevex.residentportal.databinding.ItemChildHamburgerMenuBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemChildHamburgerMenuBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemClassifiedAdBindingImpl;
import com.zaldevex.residentportal.databinding.ItemClassifiedMyAdsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemClubCommentFeedLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.ItemCommunityAnnouncementBindingImpl;
import com.zaldevex.residentportal.databinding.ItemCommunityEventBindingImpl;
import com.zaldevex.residentportal.databinding.ItemCommunityFragmentListBindingImpl;
import com.zaldevex.residentportal.databinding.ItemCommunityNewQuickLinkBindingImpl;
import com.zaldevex.residentportal.databinding.ItemCommunityQuickLinkBindingImpl;
import com.zaldevex.residentportal.databinding.ItemCoverageViewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemCurrentExpiredPolicyInsuranceBindingImpl;

/**
 * Binds inflated views to their generated binding classes through the data binding library's
 * DataBinderMapper. Each layout id is tied to one layout name, and each accepted tag string is
 * tied to one binding class. Adding or renaming a layout means keeping the id, the tag literal and
 * the constructed class in step, because nothing else cross-checks them here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps internal layout ids 401 to 450 to their generated binding implementations,
   * checking each layout tag and returning null for unknown ids.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids in this switch run without gaps from 401 to 450, one layout per id. An id outside
    // that range matches no case and falls through to the null return at the end, without looking
    // at the tag.
    switch(internalId) {
      case  401: {
        // The literal is the receiver of equals, so a null tag just compares false instead of
        // throwing a NullPointerException. A null tag therefore reaches the
        // IllegalArgumentException below with "Received: null" in its message.
        if ("layout/fragment_update_email_0".equals(tag)) {
          return new FragmentUpdateEmailBindingImpl(component, view);
        }
        // A known id with a tag that matches none of its literals is an error, not a miss. It
        // throws instead of returning null, so a wrong or missing tag on an inflated view fails
        // loudly at bind time. The message carries both the expected layout name and the tag
        // actually received.
        throw new IllegalArgumentException("The tag for fragment_update_email is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/fragment_upload_document_0".equals(tag)) {
          return new FragmentUploadDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_document is invalid. Received: " + tag);
      }
      case  403: {
        // This layout has three variants, and the tag picks the class. The plain "layout/"
        // directory, "layout-sw720dp/" and "layout-sw600dp/" each construct a different
        // implementation class. Any other qualifier directory, for example a different width
        // bucket, matches none of the three and throws.
        if ("layout/fragment_vehicles_dashboard_0".equals(tag)) {
          return new FragmentVehiclesDashboardBindingImpl(component, view);
        }
        // The comparison is exact string equality, not a prefix or fallback match, so the order of
        // these checks does not change the result. Exactly one literal can match a given tag.
        if ("layout-sw720dp/fragment_vehicles_dashboard_0".equals(tag)) {
          return new FragmentVehiclesDashboardBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_vehicles_dashboard_0".equals(tag)) {
          return new FragmentVehiclesDashboardBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicles_dashboard is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/fragment_verify_password_0".equals(tag)) {
          return new FragmentVerifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_password is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/fragment_view_and_download_boleto_0".equals(tag)) {
          return new FragmentViewAndDownloadBoletoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_and_download_boleto is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/fragment_view_message_0".equals(tag)) {
          return new FragmentViewMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_message is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/fragment_wallet_dashboard_0".equals(tag)) {
          return new FragmentWalletDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_dashboard is invalid. Received: " + tag);
      }
      case  408: {
        // This case tests the sw720dp tag first and the unqualified tag last, the reverse of case
        // 403. Because the matches are exact and mutually exclusive, reordering the checks is
        // harmless. An sw720dp view never falls back to the base class.
        if ("layout-sw720dp/fragment_wallet_dashboard_for_tablet_0".equals(tag)) {
          return new FragmentWalletDashboardForTabletBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_wallet_dashboard_for_tablet_0".equals(tag)) {
          return new FragmentWalletDashboardForTabletBindingSw600dpImpl(component, view);
        }
        // The unqualified "layout/" variant of this layout has its own base class. A view inflated
        // from the default directory binds here even though the other two variants exist.
        if ("layout/fragment_wallet_dashboard_for_tablet_0".equals(tag)) {
          return new FragmentWalletDashboardForTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_dashboard_for_tablet is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/fragment_wallet_dashboard_main_0".equals(tag)) {
          return new FragmentWalletDashboardMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_dashboard_main is invalid. Received: " + tag);
      }
      case  410: {
        // Three variants again: the base, sw720dp and sw600dp tags each map to their own class. An
        // unlisted qualifier throws.
        if ("layout/fragment_wallet_instruction_dialog_0".equals(tag)) {
          return new FragmentWalletInstructionDialogBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_wallet_instruction_dialog_0".equals(tag)) {
          return new FragmentWalletInstructionDialogBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_wallet_instruction_dialog_0".equals(tag)) {
          return new FragmentWalletInstructionDialogBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_instruction_dialog is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/fragment_watch_video_0".equals(tag)) {
          return new FragmentWatchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_watch_video is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/fragment_written_response_move_in_move_out_0".equals(tag)) {
          return new FragmentWrittenResponseMoveInMoveOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_written_response_move_in_move_out is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/home_automation_fragment_0".equals(tag)) {
          return new HomeAutomationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_automation_fragment is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/homebody_policy_banner_0".equals(tag)) {
          return new HomebodyPolicyBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homebody_policy_banner is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/image_slider_with_indicator_fragment_0".equals(tag)) {
          return new ImageSliderWithIndicatorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_slider_with_indicator_fragment is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/include_new_auto_payment_tablayout_0".equals(tag)) {
          return new IncludeNewAutoPaymentTablayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_new_auto_payment_tablayout is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/include_rp_new_auto_payment_tablayout_0".equals(tag)) {
          return new IncludeRpNewAutoPaymentTablayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_rp_new_auto_payment_tablayout is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/international_amenity_unavailable_fragment_0".equals(tag)) {
          return new InternationalAmenityUnavailableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for international_amenity_unavailable_fragment is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/item_active_repayment_layout_0".equals(tag)) {
          return new ItemActiveRepaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_repayment_layout is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/item_add_automation_action_list_card_0".equals(tag)) {
          return new ItemAddAutomationActionListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_automation_action_list_card is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/item_add_service_confimation_bar_adapter_0".equals(tag)) {
          return new ItemAddServiceConfimationBarAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_service_confimation_bar_adapter is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/item_additional_insureds_layout_0".equals(tag)) {
          return new ItemAdditionalInsuredsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_insureds_layout is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/item_all_club_layout_0".equals(tag)) {
          return new ItemAllClubLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_club_layout is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/item_allowed_day_of_month_0".equals(tag)) {
          return new ItemAllowedDayOfMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_allowed_day_of_month is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/item_amenities_0".equals(tag)) {
          return new ItemAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenities is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/item_amenity_images_0".equals(tag)) {
          return new ItemAmenityImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenity_images is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/item_announcement_images_0".equals(tag)) {
          return new ItemAnnouncementImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_images is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/item_announcment_pdf_details_0".equals(tag)) {
          return new ItemAnnouncmentPdfDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcment_pdf_details is invalid. Received: " + tag);
      }
      case  429: {
        // Three tag variants share id 429. Only the directory part of the tag differs between
        // them, so a mistake in that part of the literal sends a valid view into the exception
        // instead of binding it.
        if ("layout/item_app_settings_0".equals(tag)) {
          return new ItemAppSettingsBindingImpl(component, view);
        }
        if ("layout-sw720dp/item_app_settings_0".equals(tag)) {
          return new ItemAppSettingsBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/item_app_settings_0".equals(tag)) {
          return new ItemAppSettingsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_settings is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/item_auto_payment_0".equals(tag)) {
          return new ItemAutoPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auto_payment is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/item_automation_device_list_card_0".equals(tag)) {
          return new ItemAutomationDeviceListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_automation_device_list_card is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/item_availablity_header_view_0".equals(tag)) {
          return new ItemAvailablityHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_availablity_header_view is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/item_base_large_image_cardview_0".equals(tag)) {
          return new ItemBaseLargeImageCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_large_image_cardview is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/item_base_large_image_cardview_with_chiptext_0".equals(tag)) {
          return new ItemBaseLargeImageCardviewWithChiptextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_large_image_cardview_with_chiptext is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/item_base_layout_em_device_list_0".equals(tag)) {
          return new ItemBaseLayoutEmDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_layout_em_device_list is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/item_base_layout_list_fragment_0".equals(tag)) {
          return new ItemBaseLayoutListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_layout_list_fragment is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/item_base_layout_list_samsung_0".equals(tag)) {
          return new ItemBaseLayoutListSamsungBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_base_layout_list_samsung is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/item_calendar_listview_0".equals(tag)) {
          return new ItemCalendarListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_listview is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/item_calendar_view_0".equals(tag)) {
          return new ItemCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_view is invalid. Received: " + tag);
      }
      case  440: {
        // Here sw600dp is checked before sw720dp, unlike the other multi-variant cases. Exact
        // matching makes that order irrelevant.
        if ("layout/item_child_hamburger_menu_0".equals(tag)) {
          return new ItemChildHamburgerMenuBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_child_hamburger_menu_0".equals(tag)) {
          return new ItemChildHamburgerMenuBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/item_child_hamburger_menu_0".equals(tag)) {
          return new ItemChildHamburgerMenuBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_hamburger_menu is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/item_classified_ad_0".equals(tag)) {
          return new ItemClassifiedAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classified_ad is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/item_classified_my_ads_0".equals(tag)) {
          return new ItemClassifiedMyAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classified_my_ads is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/item_club_comment_feed_layout_0".equals(tag)) {
          return new ItemClubCommentFeedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_comment_feed_layout is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/item_community_announcement_0".equals(tag)) {
          return new ItemCommunityAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_announcement is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/item_community_event_0".equals(tag)) {
          return new ItemCommunityEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_event is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/item_community_fragment_list_0".equals(tag)) {
          return new ItemCommunityFragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_fragment_list is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/item_community_new_quick_link_0".equals(tag)) {
          return new ItemCommunityNewQuickLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_new_quick_link is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/item_community_quick_link_0".equals(tag)) {
          return new ItemCommunityQuickLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_quick_link is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/item_coverage_view_0".equals(tag)) {
          return new ItemCoverageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coverage_view is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/item_current_expired_policy_insurance_0".equals(tag)) {
          return new ItemCurrentExpiredPolicyInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_expired_policy_insurance is invalid. Received: " + tag);
      }
    }
    // Null is the only result that does not throw: it means the id is not in 401 to 450. An id
    // inside the range either returns a new binding or throws, and never yields null.
    return null;
  }

}
