package com.zaldevex.residentportal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.FragmentMessagesDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMessagesDashboardBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentMessagesDashboardBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentMfaConfirmationBottomSheetBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMfaVerificationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMonthlyPaymentAmountSelectionBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMonthlyPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMonthlyTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMoveInOutChecklistBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMultiFactorAuthenticationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMyAmenityReservationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMyApartmentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMyClubChildDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMyClubsChildBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentMyServicesChildBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentNeedsActionBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentNewAddEditAmenityServiceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentNewAutoBimonthlyPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentNewAutoPaymentDashboardTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentNewAutoPaymentsDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentNewHomeAutomatoinDevicesLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentNewReskinCommunityAnnouncementBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentNotificationSettingBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentNotifyMeBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentOccupantsInsuranceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentOfficeInfoDashboardTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentOfficehoursChildBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentOfficeinfoDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentOneTapPaymentAddCharitableDonationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentOneTapPaymentAddNoteBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentOneTapPaymentEditAmountLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentOneTapSelectPaymentTypeBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentOvenTimeExpiredDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPayAgainDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentConfirmationAndPendingInvoiceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentDashboardBalanceDetailsDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentDashboardBalanceDetailsDialogBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentDashboardBalanceDetailsDialogBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentDisableBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentHistoryBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentMethodSelectionBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentsDashboardPhoneBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentsDashboardTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentsDashboardTabletBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentsDashboardTabletBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentsLedgerBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentsLedgerBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentsLedgerBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentsLedgerTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPaymentsSummaryBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPaynearmeWebviewBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPdkSettingsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPersonalInformationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPersonalInformationTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPhoneNumberChildBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPlaidBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPlaidConfirmationBindingImpl;

/**
 * Chooses the generated binding class for an inflated layout from its numeric id and the tag
 * string on its root view. A binding is built only when both agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs 251-300 to their generated binding classes, checking the
   * layout tag and throwing when it does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws. Control reaches the statement after the
    // switch only for ids outside 251-300, which run without gaps in alphabetical order of layout
    // name.
    switch(internalId) {
      // This layout has default, sw600dp and sw720dp variants, and each has its own tag. Each tag
      // picks the class built for the file in that folder, so the binding matches the view
      // hierarchy that was actually inflated.
      case  251: {
        // The literal is the receiver of equals, so a null tag never throws a NullPointerException
        // here. It falls through to the IllegalArgumentException, whose message then reads
        // "Received: null". The match is exact, folder prefix and trailing "_0" included, so
        // "layout/fragment_messages_dashboard" alone would be rejected.
        if ("layout/fragment_messages_dashboard_0".equals(tag)) {
          return new FragmentMessagesDashboardBindingImpl(component, view);
        }
        // The order of the three checks does not change the result, because the tags are distinct
        // strings and at most one can equal the given tag.
        if ("layout-sw600dp/fragment_messages_dashboard_0".equals(tag)) {
          return new FragmentMessagesDashboardBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_messages_dashboard_0".equals(tag)) {
          return new FragmentMessagesDashboardBindingSw720dpImpl(component, view);
        }
        // Reached when the id is known but the tag names another folder or layout, or is null. The
        // message carries the received tag so the mismatch is visible.
        throw new IllegalArgumentException("The tag for fragment_messages_dashboard is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_mfa_confirmation_bottom_sheet_0".equals(tag)) {
          return new FragmentMfaConfirmationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mfa_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_mfa_verification_0".equals(tag)) {
          return new FragmentMfaVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mfa_verification is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_monthly_payment_0".equals(tag)) {
          return new FragmentMonthlyPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_payment is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_monthly_payment_amount_selection_0".equals(tag)) {
          return new FragmentMonthlyPaymentAmountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_payment_amount_selection is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_monthly_tablet_0".equals(tag)) {
          return new FragmentMonthlyTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_tablet is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_move_in_out_checklist_0".equals(tag)) {
          return new FragmentMoveInOutChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_move_in_out_checklist is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_multi_factor_authentication_0".equals(tag)) {
          return new FragmentMultiFactorAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_factor_authentication is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_my_amenity_reservation_0".equals(tag)) {
          return new FragmentMyAmenityReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_amenity_reservation is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/fragment_my_apartment_0".equals(tag)) {
          return new FragmentMyApartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_apartment is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_my_club_child_dashboard_0".equals(tag)) {
          return new FragmentMyClubChildDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_club_child_dashboard is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_my_clubs_child_0".equals(tag)) {
          return new FragmentMyClubsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_clubs_child is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_my_services_child_0".equals(tag)) {
          return new FragmentMyServicesChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_services_child is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_needs_action_0".equals(tag)) {
          return new FragmentNeedsActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_needs_action is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_new_add_edit_amenity_service_0".equals(tag)) {
          return new FragmentNewAddEditAmenityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_add_edit_amenity_service is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_new_auto_bimonthly_payment_0".equals(tag)) {
          return new FragmentNewAutoBimonthlyPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_auto_bimonthly_payment is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_new_auto_payment_dashboard_tablet_0".equals(tag)) {
          return new FragmentNewAutoPaymentDashboardTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_auto_payment_dashboard_tablet is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_new_auto_payments_dashboard_0".equals(tag)) {
          return new FragmentNewAutoPaymentsDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_auto_payments_dashboard is invalid. Received: " + tag);
      }
      case  269: {
        // The tag must equal the layout's name character for character, spelling included.
        // Renaming the layout file without changing this string makes every inflation of it fail
        // here.
        if ("layout/fragment_new_home_automatoin_devices_layout_0".equals(tag)) {
          return new FragmentNewHomeAutomatoinDevicesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_automatoin_devices_layout is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_new_reskin_community_announcement_0".equals(tag)) {
          return new FragmentNewReskinCommunityAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_reskin_community_announcement is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_notification_setting_0".equals(tag)) {
          return new FragmentNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_notify_me_0".equals(tag)) {
          return new FragmentNotifyMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notify_me is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_occupants_insurance_0".equals(tag)) {
          return new FragmentOccupantsInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_occupants_insurance is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_office_info_dashboard_tablet_0".equals(tag)) {
          return new FragmentOfficeInfoDashboardTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_office_info_dashboard_tablet is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_officehours_child_0".equals(tag)) {
          return new FragmentOfficehoursChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_officehours_child is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_officeinfo_dashboard_0".equals(tag)) {
          return new FragmentOfficeinfoDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_officeinfo_dashboard is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_one_tap_payment_add_charitable_donation_0".equals(tag)) {
          return new FragmentOneTapPaymentAddCharitableDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_tap_payment_add_charitable_donation is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_one_tap_payment_add_note_0".equals(tag)) {
          return new FragmentOneTapPaymentAddNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_tap_payment_add_note is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_one_tap_payment_edit_amount_layout_0".equals(tag)) {
          return new FragmentOneTapPaymentEditAmountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_tap_payment_edit_amount_layout is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_one_tap_select_payment_type_0".equals(tag)) {
          return new FragmentOneTapSelectPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_tap_select_payment_type is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_oven_time_expired_dialog_0".equals(tag)) {
          return new FragmentOvenTimeExpiredDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oven_time_expired_dialog is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_pay_again_dialog_0".equals(tag)) {
          return new FragmentPayAgainDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_again_dialog is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_payment_confirmation_and_pending_invoice_0".equals(tag)) {
          return new FragmentPaymentConfirmationAndPendingInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_confirmation_and_pending_invoice is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_payment_dashboard_0".equals(tag)) {
          return new FragmentPaymentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_dashboard is invalid. Received: " + tag);
      }
      // Like id 251, this dialog has default, sw600dp and sw720dp variants, each bound by its own
      // class. Adding another width qualifier needs another branch here, or its tag throws.
      case  285: {
        if ("layout/fragment_payment_dashboard_balance_details_dialog_0".equals(tag)) {
          return new FragmentPaymentDashboardBalanceDetailsDialogBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_payment_dashboard_balance_details_dialog_0".equals(tag)) {
          return new FragmentPaymentDashboardBalanceDetailsDialogBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_payment_dashboard_balance_details_dialog_0".equals(tag)) {
          return new FragmentPaymentDashboardBalanceDetailsDialogBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_dashboard_balance_details_dialog is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_payment_disable_0".equals(tag)) {
          return new FragmentPaymentDisableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_disable is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_payment_history_0".equals(tag)) {
          return new FragmentPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_history is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_payment_method_selection_0".equals(tag)) {
          return new FragmentPaymentMethodSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method_selection is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_payments_dashboard_phone_0".equals(tag)) {
          return new FragmentPaymentsDashboardPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payments_dashboard_phone is invalid. Received: " + tag);
      }
      // The tablet payments dashboard is one of the few layouts here with width variants. Phone,
      // tablet-sw600dp and tablet-sw720dp tags all map to id 290 and differ only in their folder
      // prefix.
      case  290: {
        if ("layout/fragment_payments_dashboard_tablet_0".equals(tag)) {
          return new FragmentPaymentsDashboardTabletBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_payments_dashboard_tablet_0".equals(tag)) {
          return new FragmentPaymentsDashboardTabletBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_payments_dashboard_tablet_0".equals(tag)) {
          return new FragmentPaymentsDashboardTabletBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payments_dashboard_tablet is invalid. Received: " + tag);
      }
      // The ledger has width variants under one id. The separate fragment_payments_ledger_tablet
      // layout has its own id, 292, and is not one of these variants.
      case  291: {
        if ("layout/fragment_payments_ledger_0".equals(tag)) {
          return new FragmentPaymentsLedgerBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_payments_ledger_0".equals(tag)) {
          return new FragmentPaymentsLedgerBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_payments_ledger_0".equals(tag)) {
          return new FragmentPaymentsLedgerBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payments_ledger is invalid. Received: " + tag);
      }
      // Only the default-folder tag is accepted for this tablet ledger layout. This is unlike the
      // three-way match for id 291.
      case  292: {
        if ("layout/fragment_payments_ledger_tablet_0".equals(tag)) {
          return new FragmentPaymentsLedgerTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payments_ledger_tablet is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_payments_summary_0".equals(tag)) {
          return new FragmentPaymentsSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payments_summary is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_paynearme_webview_0".equals(tag)) {
          return new FragmentPaynearmeWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paynearme_webview is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_pdk_settings_0".equals(tag)) {
          return new FragmentPdkSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdk_settings is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_personal_information_0".equals(tag)) {
          return new FragmentPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/fragment_personal_information_tablet_0".equals(tag)) {
          return new FragmentPersonalInformationTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_information_tablet is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/fragment_phone_number_child_0".equals(tag)) {
          return new FragmentPhoneNumberChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number_child is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_plaid_0".equals(tag)) {
          return new FragmentPlaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plaid is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/fragment_plaid_confirmation_0".equals(tag)) {
          return new FragmentPlaidConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plaid_confirmation is invalid. Received: " + tag);
      }
    }
    // Null is returned only for ids this method does not handle, never for a handled id with a
    // wrong tag, which throws instead. A null result therefore means "id not in 251-300", not an
    // empty binding.
    return null;
  }

}
