package com.zaldevex.residentportal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.FragmentEditPaymentMethodBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEditPersonalInformation1BindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentEditPersonalInformation1BindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentEditPersonalInformationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEmergencyContactsDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEmergencyContactsDashboardBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentEmergencyContactsDashboardBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentEmergencyContactsListChildBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEmergencyContactsListChildBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentEmergencyContactsListChildBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentEnforcedMultiFactorAuthenticationGateBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEnterCodeSignInWithoutEmailBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEnterEmailAddressSignInWithoutEmailBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEventAttendeesListBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEventDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEventDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEventPaymentConfirmationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEventsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentExpiredInsuranceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentFeedbackBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentFeedbackBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentFeedbackBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentFindNearByPropertyBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentFindNearByPropertyBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentFindNearByPropertyBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentFindYourPropertyBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentFindYourPropertyBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentFindYourPropertyBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentFlexRentPopupBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentFullLedgerBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentFullLedgerBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentFullLedgerBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentGuestTermsAndConditionBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentGuestlistChildBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentHomebodyRewardsMinRedeemableDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentInboxBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentInboxBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentInboxBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentInspectionDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentInspectionDetailBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentInspectionListChildBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentInspectionListChildBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentInspectionListChildBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentLanguageSelectionBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentLanguageSelectionConfirmationDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentLeaseDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentLeaseOptionsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentLockoutLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentLockoutLayoutBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentLockoutLayoutBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentLoginBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentLoginBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentLoginBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenanceDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenanceDashboardBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenanceDashboardBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenanceDisableBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenanceOpenBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenanceOpenBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenanceOpenBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenancePastBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenancePastBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenancePastBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenancePhoneNumberBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenanceRequestDetailBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMaintenanceSurveyBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMakeOneTapPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMakePaymentAmountSelectionBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMakePaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMakePaymentConfirmationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMakePaymentConfirmationBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentMakePaymentConfirmationBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentMakePaymentEventBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMakePaymentEventSummaryBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMakePaymentStripeInvoiceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMakePaymentTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMakepaymentAmenityReservationPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentManagePropertyAndLeaseDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentManagePropertyAndLeaseDialogBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentManagePropertyAndLeaseDialogBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentMessagePropertyBindingImpl;

/**
 * Turns a layout id plus the tag on the view's root into a concrete ViewDataBinding. The ids and
 * the tag strings must stay in step with the layout resources. A renamed layout or a new
 * screen-width variant needs a matching tag check here, or binding that view throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Resolves a layout id (201 to 250) and its tag into the matching generated binding,
   * raising an error when the tag does not match any known layout variant.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one. Each call builds a fresh binding object, and nothing is cached here.
    switch(internalId) {
      case  201: {
        // The tag carries the resource directory as a prefix before the layout name, so one id can
        // stand for several variants. The literal sits on the left of equals, so a null tag gives
        // false rather than a NullPointerException. The case then throws with "Received: null".
        if ("layout/fragment_edit_payment_method_0".equals(tag)) {
          return new FragmentEditPaymentMethodBindingImpl(component, view);
        }
        // A tag that is not one of the exact strings is refused here rather than bound with the
        // wrong class. That includes a non-String object and a tag for a different layout. The
        // message carries the received tag to show which view was at fault.
        throw new IllegalArgumentException("The tag for fragment_edit_payment_method is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_edit_personal_information_0".equals(tag)) {
          return new FragmentEditPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_personal_information is invalid. Received: " + tag);
      }
      case  203: {
        // This id accepts only the two width-qualified variants. A "layout/" tag for
        // fragment_edit_personal_information1 has no plain counterpart and throws. This layout is
        // separate from id 202, whose binding classes are named without the trailing 1.
        if ("layout-sw720dp/fragment_edit_personal_information1_0".equals(tag)) {
          return new FragmentEditPersonalInformation1BindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_edit_personal_information1_0".equals(tag)) {
          return new FragmentEditPersonalInformation1BindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_personal_information1 is invalid. Received: " + tag);
      }
      case  204: {
        // Tags with the plain, sw600dp and sw720dp prefixes each get their own binding class for
        // this id. The tests are exact string matches and at most one can succeed, so the order of
        // the three checks does not change the result. The same holds wherever the order differs,
        // as in cases 205, 219, 223 and 235.
        if ("layout/fragment_emergency_contacts_dashboard_0".equals(tag)) {
          return new FragmentEmergencyContactsDashboardBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_emergency_contacts_dashboard_0".equals(tag)) {
          return new FragmentEmergencyContactsDashboardBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_emergency_contacts_dashboard_0".equals(tag)) {
          return new FragmentEmergencyContactsDashboardBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emergency_contacts_dashboard is invalid. Received: " + tag);
      }
      case  205: {
        // The widest variant is listed first here, but only an exact match selects a class. A
        // sw720dp tag never falls back to the sw600dp or plain class.
        if ("layout-sw720dp/fragment_emergency_contacts_list_child_0".equals(tag)) {
          return new FragmentEmergencyContactsListChildBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_emergency_contacts_list_child_0".equals(tag)) {
          return new FragmentEmergencyContactsListChildBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_emergency_contacts_list_child_0".equals(tag)) {
          return new FragmentEmergencyContactsListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emergency_contacts_list_child is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_enforced_multi_factor_authentication_gate_0".equals(tag)) {
          return new FragmentEnforcedMultiFactorAuthenticationGateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enforced_multi_factor_authentication_gate is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_enter_code_sign_in_without_email_0".equals(tag)) {
          return new FragmentEnterCodeSignInWithoutEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_code_sign_in_without_email is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_enter_email_address_sign_in_without_email_0".equals(tag)) {
          return new FragmentEnterEmailAddressSignInWithoutEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_email_address_sign_in_without_email is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_event_attendees_list_0".equals(tag)) {
          return new FragmentEventAttendeesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_attendees_list is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/fragment_event_dashboard_0".equals(tag)) {
          return new FragmentEventDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_dashboard is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_event_details_0".equals(tag)) {
          return new FragmentEventDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_details is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_event_payment_confirmation_0".equals(tag)) {
          return new FragmentEventPaymentConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_payment_confirmation is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_events_0".equals(tag)) {
          return new FragmentEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_expired_insurance_0".equals(tag)) {
          return new FragmentExpiredInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expired_insurance is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout-sw720dp/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout-sw720dp/fragment_find_near_by_property_0".equals(tag)) {
          return new FragmentFindNearByPropertyBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_find_near_by_property_0".equals(tag)) {
          return new FragmentFindNearByPropertyBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_find_near_by_property_0".equals(tag)) {
          return new FragmentFindNearByPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_near_by_property is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout-sw720dp/fragment_find_your_property_0".equals(tag)) {
          return new FragmentFindYourPropertyBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_find_your_property_0".equals(tag)) {
          return new FragmentFindYourPropertyBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_find_your_property_0".equals(tag)) {
          return new FragmentFindYourPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_your_property is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_flex_rent_popup_0".equals(tag)) {
          return new FragmentFlexRentPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flex_rent_popup is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout-sw720dp/fragment_full_ledger_0".equals(tag)) {
          return new FragmentFullLedgerBindingSw720dpImpl(component, view);
        }
        // The plain variant sits between the two width variants in this case. Moving it changes
        // nothing, because each tag can equal only one literal.
        if ("layout/fragment_full_ledger_0".equals(tag)) {
          return new FragmentFullLedgerBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_full_ledger_0".equals(tag)) {
          return new FragmentFullLedgerBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_ledger is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_guest_terms_and_condition_0".equals(tag)) {
          return new FragmentGuestTermsAndConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_terms_and_condition is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_guestlist_child_0".equals(tag)) {
          return new FragmentGuestlistChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guestlist_child is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/fragment_homebody_rewards_min_redeemable_dialog_0".equals(tag)) {
          return new FragmentHomebodyRewardsMinRedeemableDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homebody_rewards_min_redeemable_dialog is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_inspection_dashboard_0".equals(tag)) {
          return new FragmentInspectionDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_dashboard is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_inspection_detail_0".equals(tag)) {
          return new FragmentInspectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_detail is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_inspection_list_child_0".equals(tag)) {
          return new FragmentInspectionListChildBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_inspection_list_child_0".equals(tag)) {
          return new FragmentInspectionListChildBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_inspection_list_child_0".equals(tag)) {
          return new FragmentInspectionListChildBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inspection_list_child is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/fragment_language_selection_0".equals(tag)) {
          return new FragmentLanguageSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_selection is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_language_selection_confirmation_dialog_0".equals(tag)) {
          return new FragmentLanguageSelectionConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_selection_confirmation_dialog is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_lease_details_0".equals(tag)) {
          return new FragmentLeaseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lease_details is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_lease_options_0".equals(tag)) {
          return new FragmentLeaseOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lease_options is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout-sw720dp/fragment_lockout_layout_0".equals(tag)) {
          return new FragmentLockoutLayoutBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_lockout_layout_0".equals(tag)) {
          return new FragmentLockoutLayoutBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_lockout_layout_0".equals(tag)) {
          return new FragmentLockoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lockout_layout is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_maintenance_dashboard_0".equals(tag)) {
          return new FragmentMaintenanceDashboardBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_maintenance_dashboard_0".equals(tag)) {
          return new FragmentMaintenanceDashboardBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_maintenance_dashboard_0".equals(tag)) {
          return new FragmentMaintenanceDashboardBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_dashboard is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_maintenance_disable_0".equals(tag)) {
          return new FragmentMaintenanceDisableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_disable is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout-sw600dp/fragment_maintenance_open_0".equals(tag)) {
          return new FragmentMaintenanceOpenBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_maintenance_open_0".equals(tag)) {
          return new FragmentMaintenanceOpenBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_maintenance_open_0".equals(tag)) {
          return new FragmentMaintenanceOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_open is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout-sw600dp/fragment_maintenance_past_0".equals(tag)) {
          return new FragmentMaintenancePastBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_maintenance_past_0".equals(tag)) {
          return new FragmentMaintenancePastBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_maintenance_past_0".equals(tag)) {
          return new FragmentMaintenancePastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_past is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_maintenance_phone_number_0".equals(tag)) {
          return new FragmentMaintenancePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_phone_number is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_maintenance_request_detail_0".equals(tag)) {
          return new FragmentMaintenanceRequestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_request_detail is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_maintenance_survey_0".equals(tag)) {
          return new FragmentMaintenanceSurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance_survey is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_make_one_tap_payment_0".equals(tag)) {
          return new FragmentMakeOneTapPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_one_tap_payment is invalid. Received: " + tag);
      }
      case  241: {
        // Only the plain variant is accepted for fragment_make_payment, so a sw600dp or sw720dp
        // tag here throws. fragment_make_payment_tablet is a distinct layout with its own id, 247,
        // and its own binding class.
        if ("layout/fragment_make_payment_0".equals(tag)) {
          return new FragmentMakePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_payment is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_make_payment_amount_selection_0".equals(tag)) {
          return new FragmentMakePaymentAmountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_payment_amount_selection is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_make_payment_confirmation_0".equals(tag)) {
          return new FragmentMakePaymentConfirmationBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_make_payment_confirmation_0".equals(tag)) {
          return new FragmentMakePaymentConfirmationBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_make_payment_confirmation_0".equals(tag)) {
          return new FragmentMakePaymentConfirmationBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_payment_confirmation is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_make_payment_event_0".equals(tag)) {
          return new FragmentMakePaymentEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_payment_event is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_make_payment_event_summary_0".equals(tag)) {
          return new FragmentMakePaymentEventSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_payment_event_summary is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_make_payment_stripe_invoice_0".equals(tag)) {
          return new FragmentMakePaymentStripeInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_payment_stripe_invoice is invalid. Received: " + tag);
      }
      case  247: {
        // This id has a single plain variant, even though its layout name differs from
        // fragment_make_payment. Any qualified tag for it is refused.
        if ("layout/fragment_make_payment_tablet_0".equals(tag)) {
          return new FragmentMakePaymentTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_payment_tablet is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_makepayment_amenity_reservation_payment_0".equals(tag)) {
          return new FragmentMakepaymentAmenityReservationPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_makepayment_amenity_reservation_payment is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_manage_property_and_lease_dialog_0".equals(tag)) {
          return new FragmentManagePropertyAndLeaseDialogBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_manage_property_and_lease_dialog_0".equals(tag)) {
          return new FragmentManagePropertyAndLeaseDialogBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_manage_property_and_lease_dialog_0".equals(tag)) {
          return new FragmentManagePropertyAndLeaseDialogBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_property_and_lease_dialog is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/fragment_message_property_0".equals(tag)) {
          return new FragmentMessagePropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_property is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 201 to 250, since every listed case ends in a return
    // or a throw. Null here means the id is not handled by this method, while a bad tag for a
    // listed id throws. Callers must tell these two outcomes apart.
    return null;
  }

}
