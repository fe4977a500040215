package com.zaldevex.residentportal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.LayoutFanDimmerComponentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutFanDimmersBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutFanSegmentWithThreeOptionsBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutFavouriteDoorBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutFilteredResultsBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutForCustomGridviewForFieldsBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutForPaymentDayTabletBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutGetResidentInsureBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutGlobalBannerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutGlobalBannerBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutGlobalBannerBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutGoToMoneygramLocationTabletBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutGrayDividerPaymentSummeryBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutHamburgerBodyBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutHamburgerBodyBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutHamburgerBodyBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutHamburgerExternalLinksBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutHamburgerExternalLinksBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutHamburgerExternalLinksBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutHardBlockHomebodyTransitionBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutHeaderRecycleViewCommonBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutHomebodyMovingBannerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutImageWithTextviewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutInfoBannerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutInfoBannerSamsungBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutInstructionBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutItemAlertViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutItemCommonDetailMemberAttendingBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutItemSelectPropertyLeaseBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutMaintenanceRequestGeneralInfoBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMaintenanceRequestIssueDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMaintenanceRequestItemBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentBoxComponentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentMethodItemBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentMoneyGramAccountDetailBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentMoneyGramComponentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMakeOneTapPaymentNoteBoxBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMakePaymentContainerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMakePaymentMoneyGramCreateAccountBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMakePaymentMoneyGramDetailBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMakePaymentTabletBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMakePaymentTabletBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutMakePaymentTabletBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutMemberUsernameBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaEmailAuthenticationBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaPillButtonBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaSettingsAuthenticationMethodsSelectionCardBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaSettingsToggleBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaSmsAuthenticationPhoneNumberInputBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaSuccessFailureBannerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailCodeBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailCodeErrorBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailErrorBannerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicErrorBannerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailMagicErrorBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaVerificationEmailSuccessBindingImpl;

/**
 * Maps a layout's internal id plus the tag on its root view to the binding class for that layout.
 * Nothing is cached, so every successful call constructs a fresh binding instance around the given
 * view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles internal ids 601 through 650. The tag decides which variant of a layout is bound. It
   * must equal one of the listed strings exactly, including the folder prefix and the "_0" suffix,
   * so a difference in case, spacing or suffix counts as a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so control never falls through into the next case. An
    // id that matches a case but carries the wrong tag fails there instead of being tried against
    // other layouts.
    switch(internalId) {
      // Ids run from 601 to 650 with one layout each. The id alone fixes the layout name; the tag
      // only confirms it and, where several folders exist, picks the size variant.
      case  601: {
        // The literal is the receiver of equals, so a null tag fails the comparison instead of
        // throwing NullPointerException, and reaches the throw below.
        if ("layout/layout_fan_dimmer_component_0".equals(tag)) {
          return new LayoutFanDimmerComponentBindingImpl(component, view);
        }
        // A known id with an unexpected tag is a hard error, not a "no binding" result. When the
        // tag is null the message reads "Received: null", because string concatenation renders
        // null that way.
        throw new IllegalArgumentException("The tag for layout_fan_dimmer_component is invalid. Received: " + tag);
      }
      case  602: {
        if ("layout/layout_fan_dimmers_0".equals(tag)) {
          return new LayoutFanDimmersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fan_dimmers is invalid. Received: " + tag);
      }
      case  603: {
        if ("layout/layout_fan_segment_with_three_options_0".equals(tag)) {
          return new LayoutFanSegmentWithThreeOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fan_segment_with_three_options is invalid. Received: " + tag);
      }
      case  604: {
        if ("layout/layout_favourite_door_0".equals(tag)) {
          return new LayoutFavouriteDoorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favourite_door is invalid. Received: " + tag);
      }
      case  605: {
        if ("layout/layout_filtered_results_0".equals(tag)) {
          return new LayoutFilteredResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filtered_results is invalid. Received: " + tag);
      }
      case  606: {
        if ("layout/layout_for_custom_gridview_for_fields_0".equals(tag)) {
          return new LayoutForCustomGridviewForFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_for_custom_gridview_for_fields is invalid. Received: " + tag);
      }
      case  607: {
        if ("layout/layout_for_payment_day_tablet_0".equals(tag)) {
          return new LayoutForPaymentDayTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_for_payment_day_tablet is invalid. Received: " + tag);
      }
      case  608: {
        if ("layout/layout_get_resident_insure_0".equals(tag)) {
          return new LayoutGetResidentInsureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_get_resident_insure is invalid. Received: " + tag);
      }
      // This layout exists in three resource folders, and each folder has its own binding class;
      // the folder prefix in the tag picks which one is built. The sw600dp and sw720dp folders are
      // the standard Android smallest-width qualifiers. For example, a root view tagged
      // "layout-sw600dp/layout_global_banner_0" yields the Sw600dp class, while the plain
      // "layout/" tag yields the default one.
      case  609: {
        // The three tags are distinct exact strings, so at most one check can match, and their
        // order does not change the result. A new size variant for this layout needs its own check
        // in this case, or views inflated from that folder will reach the throw.
        if ("layout-sw720dp/layout_global_banner_0".equals(tag)) {
          return new LayoutGlobalBannerBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_global_banner_0".equals(tag)) {
          return new LayoutGlobalBannerBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_global_banner_0".equals(tag)) {
          return new LayoutGlobalBannerBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_global_banner is invalid. Received: " + tag);
      }
      case  610: {
        if ("layout/layout_go_to_moneygram_location_tablet_0".equals(tag)) {
          return new LayoutGoToMoneygramLocationTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_go_to_moneygram_location_tablet is invalid. Received: " + tag);
      }
      case  611: {
        if ("layout/layout_gray_divider_payment_summery_0".equals(tag)) {
          return new LayoutGrayDividerPaymentSummeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gray_divider_payment_summery is invalid. Received: " + tag);
      }
      // Same three-folder rule as the banner case. The default tag is tested first here and last
      // in the banner case, which makes no difference because the tags never overlap.
      case  612: {
        if ("layout/layout_hamburger_body_0".equals(tag)) {
          return new LayoutHamburgerBodyBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_hamburger_body_0".equals(tag)) {
          return new LayoutHamburgerBodyBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/layout_hamburger_body_0".equals(tag)) {
          return new LayoutHamburgerBodyBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hamburger_body is invalid. Received: " + tag);
      }
      // Another layout with default, sw600dp and sw720dp variants. Each tag must return the class
      // whose name carries the same qualifier; swapping the returns between branches would bind a
      // view to the class built for another folder.
      case  613: {
        if ("layout-sw600dp/layout_hamburger_external_links_0".equals(tag)) {
          return new LayoutHamburgerExternalLinksBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/layout_hamburger_external_links_0".equals(tag)) {
          return new LayoutHamburgerExternalLinksBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_hamburger_external_links_0".equals(tag)) {
          return new LayoutHamburgerExternalLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hamburger_external_links is invalid. Received: " + tag);
      }
      case  614: {
        if ("layout/layout_hard_block_homebody_transition_0".equals(tag)) {
          return new LayoutHardBlockHomebodyTransitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hard_block_homebody_transition is invalid. Received: " + tag);
      }
      case  615: {
        if ("layout/layout_header_recycle_view_common_0".equals(tag)) {
          return new LayoutHeaderRecycleViewCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header_recycle_view_common is invalid. Received: " + tag);
      }
      case  616: {
        if ("layout/layout_homebody_moving_banner_0".equals(tag)) {
          return new LayoutHomebodyMovingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_homebody_moving_banner is invalid. Received: " + tag);
      }
      case  617: {
        if ("layout/layout_image_with_textview_0".equals(tag)) {
          return new LayoutImageWithTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_with_textview is invalid. Received: " + tag);
      }
      case  618: {
        if ("layout/layout_info_banner_0".equals(tag)) {
          return new LayoutInfoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_banner is invalid. Received: " + tag);
      }
      case  619: {
        if ("layout/layout_info_banner_samsung_0".equals(tag)) {
          return new LayoutInfoBannerSamsungBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_info_banner_samsung is invalid. Received: " + tag);
      }
      case  620: {
        if ("layout/layout_instruction_0".equals(tag)) {
          return new LayoutInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_instruction is invalid. Received: " + tag);
      }
      case  621: {
        if ("layout/layout_item_alert_view_0".equals(tag)) {
          return new LayoutItemAlertViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_alert_view is invalid. Received: " + tag);
      }
      case  622: {
        if ("layout/layout_item_common_detail_member_attending_0".equals(tag)) {
          return new LayoutItemCommonDetailMemberAttendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_common_detail_member_attending is invalid. Received: " + tag);
      }
      case  623: {
        if ("layout-sw600dp/layout_item_select_property_lease_0".equals(tag)) {
          return new LayoutItemSelectPropertyLeaseBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/layout_item_select_property_lease_0".equals(tag)) {
          return new LayoutItemSelectPropertyLeaseBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_item_select_property_lease_0".equals(tag)) {
          return new LayoutItemSelectPropertyLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_select_property_lease is invalid. Received: " + tag);
      }
      case  624: {
        if ("layout/layout_maintenance_request_general_info_0".equals(tag)) {
          return new LayoutMaintenanceRequestGeneralInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_maintenance_request_general_info is invalid. Received: " + tag);
      }
      case  625: {
        if ("layout/layout_maintenance_request_issue_details_0".equals(tag)) {
          return new LayoutMaintenanceRequestIssueDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_maintenance_request_issue_details is invalid. Received: " + tag);
      }
      case  626: {
        if ("layout/layout_maintenance_request_item_0".equals(tag)) {
          return new LayoutMaintenanceRequestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_maintenance_request_item is invalid. Received: " + tag);
      }
      case  627: {
        if ("layout/layout_make_one_tap_payment_0".equals(tag)) {
          return new LayoutMakeOneTapPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_one_tap_payment is invalid. Received: " + tag);
      }
      case  628: {
        if ("layout/layout_make_one_tap_payment_box_component_0".equals(tag)) {
          return new LayoutMakeOneTapPaymentBoxComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_one_tap_payment_box_component is invalid. Received: " + tag);
      }
      case  629: {
        if ("layout/layout_make_one_tap_payment_method_item_0".equals(tag)) {
          return new LayoutMakeOneTapPaymentMethodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_one_tap_payment_method_item is invalid. Received: " + tag);
      }
      case  630: {
        if ("layout/layout_make_one_tap_payment_money_gram_account_detail_0".equals(tag)) {
          return new LayoutMakeOneTapPaymentMoneyGramAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_one_tap_payment_money_gram_account_detail is invalid. Received: " + tag);
      }
      case  631: {
        if ("layout/layout_make_one_tap_payment_money_gram_component_0".equals(tag)) {
          return new LayoutMakeOneTapPaymentMoneyGramComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_one_tap_payment_money_gram_component is invalid. Received: " + tag);
      }
      case  632: {
        if ("layout/layout_make_one_tap_payment_note_box_0".equals(tag)) {
          return new LayoutMakeOneTapPaymentNoteBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_one_tap_payment_note_box is invalid. Received: " + tag);
      }
      case  633: {
        if ("layout/layout_make_payment_container_0".equals(tag)) {
          return new LayoutMakePaymentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_payment_container is invalid. Received: " + tag);
      }
      case  634: {
        if ("layout/layout_make_payment_money_gram_create_account_0".equals(tag)) {
          return new LayoutMakePaymentMoneyGramCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_payment_money_gram_create_account is invalid. Received: " + tag);
      }
      case  635: {
        if ("layout/layout_make_payment_money_gram_detail_0".equals(tag)) {
          return new LayoutMakePaymentMoneyGramDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_payment_money_gram_detail is invalid. Received: " + tag);
      }
      // Despite the word tablet in its name, this layout also has a default-folder variant
      // alongside the two size-qualified ones. Each of the three tags maps to a separate class.
      case  636: {
        if ("layout/layout_make_payment_tablet_0".equals(tag)) {
          return new LayoutMakePaymentTabletBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_make_payment_tablet_0".equals(tag)) {
          return new LayoutMakePaymentTabletBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/layout_make_payment_tablet_0".equals(tag)) {
          return new LayoutMakePaymentTabletBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_make_payment_tablet is invalid. Received: " + tag);
      }
      case  637: {
        if ("layout/layout_member_username_0".equals(tag)) {
          return new LayoutMemberUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_member_username is invalid. Received: " + tag);
      }
      case  638: {
        if ("layout/layout_mfa_email_authentication_0".equals(tag)) {
          return new LayoutMfaEmailAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_email_authentication is invalid. Received: " + tag);
      }
      case  639: {
        if ("layout/layout_mfa_pill_button_0".equals(tag)) {
          return new LayoutMfaPillButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_pill_button is invalid. Received: " + tag);
      }
      case  640: {
        if ("layout/layout_mfa_settings_authentication_methods_selection_card_0".equals(tag)) {
          return new LayoutMfaSettingsAuthenticationMethodsSelectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_settings_authentication_methods_selection_card is invalid. Received: " + tag);
      }
      case  641: {
        if ("layout/layout_mfa_settings_toggle_0".equals(tag)) {
          return new LayoutMfaSettingsToggleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_settings_toggle is invalid. Received: " + tag);
      }
      case  642: {
        if ("layout/layout_mfa_sms_authentication_phone_number_input_0".equals(tag)) {
          return new LayoutMfaSmsAuthenticationPhoneNumberInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_sms_authentication_phone_number_input is invalid. Received: " + tag);
      }
      case  643: {
        if ("layout/layout_mfa_success_failure_banner_0".equals(tag)) {
          return new LayoutMfaSuccessFailureBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_success_failure_banner is invalid. Received: " + tag);
      }
      case  644: {
        if ("layout/layout_mfa_verification_email_code_0".equals(tag)) {
          return new LayoutMfaVerificationEmailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_verification_email_code is invalid. Received: " + tag);
      }
      case  645: {
        if ("layout/layout_mfa_verification_email_code_error_0".equals(tag)) {
          return new LayoutMfaVerificationEmailCodeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_verification_email_code_error is invalid. Received: " + tag);
      }
      case  646: {
        if ("layout/layout_mfa_verification_email_error_banner_0".equals(tag)) {
          return new LayoutMfaVerificationEmailErrorBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_verification_email_error_banner is invalid. Received: " + tag);
      }
      case  647: {
        if ("layout/layout_mfa_verification_email_magic_0".equals(tag)) {
          return new LayoutMfaVerificationEmailMagicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_verification_email_magic is invalid. Received: " + tag);
      }
      // Case labels need not be in numeric order: 649 sits before 648 here, and a switch
      // dispatches by value, so moving either block does not matter. What matters is that each id
      // stays paired with the layout name in its tag. Exchanging the ids of these two neighbouring
      // layouts would make every lookup for them throw.
      case  649: {
        if ("layout/layout_mfa_verification_email_magic_error_banner_0".equals(tag)) {
          return new LayoutMfaVerificationEmailMagicErrorBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_verification_email_magic_error_banner is invalid. Received: " + tag);
      }
      // The name checked here is a prefix of the name checked under 649. Because equals compares
      // whole strings, a "..._magic_error_banner_0" tag can never match here and is rejected by
      // this case.
      case  648: {
        if ("layout/layout_mfa_verification_email_magic_error_0".equals(tag)) {
          return new LayoutMfaVerificationEmailMagicErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_verification_email_magic_error is invalid. Received: " + tag);
      }
      case  650: {
        if ("layout/layout_mfa_verification_email_success_0".equals(tag)) {
          return new LayoutMfaVerificationEmailSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_verification_email_success is invalid. Received: " + tag);
      }
    }
    // Any id without a case, such as 600 or 651, lands here and yields null rather than an
    // exception. Null therefore means "not handled by this method", while a thrown exception means
    // "handled, but the tag was wrong". A caller receiving null has no binding to use.
    return null;
  }

}
