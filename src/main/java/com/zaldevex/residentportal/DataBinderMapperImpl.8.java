package com.zaldevex.residentportal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.FragmentPlaidInactiveAccountSelectionBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPolicyModelPdfLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPossibleDuplicatePaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPreferredRefundAccountBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPrivacyPolicyBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPrivacyPolicyDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPrivacyPolicyOpenTextAndPdfBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPrivacyRequestFormBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPrivacyRequestSuccessBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentProfileInformationBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentProfileInformationBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentPropertyServiceOptionsDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPropertyServicesDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentPropertyServicesSeeDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentProposedSplitAutoPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentProposedSplitAutoPaymentTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentProposedSplitAutoPaymentTabletBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentProposedSplitAutoPaymentTabletBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentReSkinCommunityAnnouncementAttachmentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRefundAccountsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRentableItemDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRentableItemDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRenterInsuranceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRepaymentBalanceInformationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRepaymentsActiveCompletedDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRequestAppFeedbackBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRequestRenewalBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentReservableAmenitiesDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentReservableAmenitiesListChildBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentResetPasswordBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentResetPasswordBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentResetPasswordBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentRoommatePreferencesBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpAddEditMaintenanceRequestBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentRpAddNewPaymentMethodInsuranceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpAddNewSepaPaymentMethodBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpAutoPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpAutoPaymentSummaryBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpBimonthlyPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpBimonthlyPaymentSummaryBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpChargesDuePaymentAmountSelectionBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpChargesDuePaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpCommunityAmenityBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpEditEcheckPaymentMethodFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpEditPadPaymentMethodBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpMakePaymentAmountSelectionBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpMakePaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpMakePaymentStripeInvoiceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpMonthlyPaymentAmountSelectionBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpMonthlyPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpNewAutoPaymentsDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpNotificationSettingBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpPaymentDisableBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpPaymentMethodSelectionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 301-350 to their binding implementations, checking the view tag first.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls into the next one. A new case
    // must keep that shape. Otherwise a tag that fails its checks would run on into the following
    // case and could build a binding for the wrong layout.
    switch(internalId) {
        // A tag must match the whole string exactly: folder, layout name and the "_0" suffix. Here
        // only the plain "layout/" folder is accepted. A view whose tag names a qualified folder
        // such as layout-sw600dp does not match and throws, even though the layout name is the
        // same.
        case  301: {
          if ("layout/fragment_plaid_inactive_account_selection_0".equals(tag)) {
            // The component and view are passed to the binding constructor unchanged. The mapper
            // looks at nothing but the id and the tag before choosing the class.
            return new FragmentPlaidInactiveAccountSelectionBindingImpl(component, view);
          }
          // The literal's equals is called rather than the tag's, so a null tag cannot raise
          // NullPointerException. It reaches this throw instead, and the message ends in
          // "Received: null". Every case in this switch follows the same rule.
          throw new IllegalArgumentException("The tag for fragment_plaid_inactive_account_selection is invalid. Received: " + tag);
        }
        case  302: {
          if ("layout/fragment_policy_model_pdf_layout_0".equals(tag)) {
            return new FragmentPolicyModelPdfLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy_model_pdf_layout is invalid. Received: " + tag);
        }
        case  303: {
          // An id must pair with the layout its tag names. If a caller passed 303 for a view
          // tagged from a different layout, the tag check fails and this case throws instead of
          // building the wrong binding.
          if ("layout/fragment_possible_duplicate_payment_0".equals(tag)) {
            return new FragmentPossibleDuplicatePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_possible_duplicate_payment is invalid. Received: " + tag);
        }
        case  304: {
          if ("layout/fragment_preferred_refund_account_0".equals(tag)) {
            return new FragmentPreferredRefundAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preferred_refund_account is invalid. Received: " + tag);
        }
        case  305: {
          if ("layout/fragment_privacy_policy_0".equals(tag)) {
            return new FragmentPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: " + tag);
        }
        case  306: {
          if ("layout/fragment_privacy_policy_dashboard_0".equals(tag)) {
            return new FragmentPrivacyPolicyDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy_dashboard is invalid. Received: " + tag);
        }
        case  307: {
          if ("layout/fragment_privacy_policy_open_text_and_pdf_0".equals(tag)) {
            return new FragmentPrivacyPolicyOpenTextAndPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_policy_open_text_and_pdf is invalid. Received: " + tag);
        }
        case  308: {
          if ("layout/fragment_privacy_request_form_0".equals(tag)) {
            return new FragmentPrivacyRequestFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_request_form is invalid. Received: " + tag);
        }
        case  309: {
          if ("layout/fragment_privacy_request_success_0".equals(tag)) {
            return new FragmentPrivacyRequestSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_request_success is invalid. Received: " + tag);
        }
        case  310: {
          // Id 310 accepts only the sw720dp and sw600dp folders and has no plain "layout/" branch.
          // A view tagged from the default folder for fragment_profile_information therefore
          // throws below rather than getting a binding.
          if ("layout-sw720dp/fragment_profile_information_0".equals(tag)) {
            return new FragmentProfileInformationBindingSw720dpImpl(component, view);
          }
          // Each check is an exact string match, so at most one branch can succeed for a given
          // tag. The order of the sw720dp and sw600dp checks never decides which class is built.
          if ("layout-sw600dp/fragment_profile_information_0".equals(tag)) {
            return new FragmentProfileInformationBindingSw600dpImpl(component, view);
          }
          // The message names the layout without its folder. When this is thrown, the "Received"
          // part is what shows which folder's tag the view actually carried.
          throw new IllegalArgumentException("The tag for fragment_profile_information is invalid. Received: " + tag);
        }
        case  311: {
          if ("layout/fragment_property_service_options_details_0".equals(tag)) {
            return new FragmentPropertyServiceOptionsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_service_options_details is invalid. Received: " + tag);
        }
        case  312: {
          if ("layout/fragment_property_services_dashboard_0".equals(tag)) {
            return new FragmentPropertyServicesDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_services_dashboard is invalid. Received: " + tag);
        }
        case  313: {
          if ("layout/fragment_property_services_see_details_0".equals(tag)) {
            return new FragmentPropertyServicesSeeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_services_see_details is invalid. Received: " + tag);
        }
        case  314: {
          if ("layout/fragment_proposed_split_auto_payment_0".equals(tag)) {
            return new FragmentProposedSplitAutoPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proposed_split_auto_payment is invalid. Received: " + tag);
        }
        case  315: {
          // Id 315 accepts three folders, each with its own binding class, and the view's tag
          // alone picks the class. The same id can give
          // FragmentProposedSplitAutoPaymentTabletBindingImpl on one screen width and the Sw600dp
          // or Sw720dp class on another. The method only promises a ViewDataBinding, so a caller
          // casting to one concrete class can fail on another width.
          if ("layout/fragment_proposed_split_auto_payment_tablet_0".equals(tag)) {
            return new FragmentProposedSplitAutoPaymentTabletBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_proposed_split_auto_payment_tablet_0".equals(tag)) {
            return new FragmentProposedSplitAutoPaymentTabletBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/fragment_proposed_split_auto_payment_tablet_0".equals(tag)) {
            return new FragmentProposedSplitAutoPaymentTabletBindingSw720dpImpl(component, view);
          }
          // Reached only when the tag matches none of the three folders. A null tag also ends up
          // here, since all three checks call equals on the literal.
          throw new IllegalArgumentException("The tag for fragment_proposed_split_auto_payment_tablet is invalid. Received: " + tag);
        }
        case  316: {
          if ("layout/fragment_re_skin_community_announcement_attachment_0".equals(tag)) {
            return new FragmentReSkinCommunityAnnouncementAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_re_skin_community_announcement_attachment is invalid. Received: " + tag);
        }
        case  317: {
          if ("layout/fragment_refund_accounts_0".equals(tag)) {
            return new FragmentRefundAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_accounts is invalid. Received: " + tag);
        }
        case  318: {
          if ("layout/fragment_rentable_item_dashboard_0".equals(tag)) {
            return new FragmentRentableItemDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rentable_item_dashboard is invalid. Received: " + tag);
        }
        case  319: {
          if ("layout/fragment_rentable_item_details_0".equals(tag)) {
            return new FragmentRentableItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rentable_item_details is invalid. Received: " + tag);
        }
        case  320: {
          if ("layout/fragment_renter_insurance_0".equals(tag)) {
            return new FragmentRenterInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_renter_insurance is invalid. Received: " + tag);
        }
        case  321: {
          if ("layout/fragment_repayment_balance_information_0".equals(tag)) {
            return new FragmentRepaymentBalanceInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repayment_balance_information is invalid. Received: " + tag);
        }
        case  322: {
          if ("layout/fragment_repayments_active_completed_dashboard_0".equals(tag)) {
            return new FragmentRepaymentsActiveCompletedDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repayments_active_completed_dashboard is invalid. Received: " + tag);
        }
        case  323: {
          if ("layout/fragment_request_app_feedback_0".equals(tag)) {
            return new FragmentRequestAppFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_app_feedback is invalid. Received: " + tag);
        }
        case  324: {
          if ("layout/fragment_request_renewal_0".equals(tag)) {
            return new FragmentRequestRenewalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_renewal is invalid. Received: " + tag);
        }
        case  325: {
          if ("layout/fragment_reservable_amenities_dashboard_0".equals(tag)) {
            return new FragmentReservableAmenitiesDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservable_amenities_dashboard is invalid. Received: " + tag);
        }
        case  326: {
          if ("layout/fragment_reservable_amenities_list_child_0".equals(tag)) {
            return new FragmentReservableAmenitiesListChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reservable_amenities_list_child is invalid. Received: " + tag);
        }
        case  327: {
          // Here sw600dp is checked first, unlike ids 310 and 330. Because every tag comparison is
          // exact, this order has no effect and the three branches may be listed in any order.
          if ("layout-sw600dp/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingSw720dpImpl(component, view);
          }
          // Unlike 310, id 327 also accepts the plain "layout/" folder. Views inflated from the
          // default folder get FragmentResetPasswordBindingImpl, and the qualified folders get
          // their Sw600dp or Sw720dp classes.
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  328: {
          if ("layout/fragment_roommate_preferences_0".equals(tag)) {
            return new FragmentRoommatePreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_roommate_preferences is invalid. Received: " + tag);
        }
        case  329: {
          if ("layout/fragment_rp_add_edit_maintenance_request_0".equals(tag)) {
            return new FragmentRpAddEditMaintenanceRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_add_edit_maintenance_request is invalid. Received: " + tag);
        }
        case  330: {
          // Id 330 maps three folders to three classes. Any further screen-width folder for
          // fragment_rp_add_new_payment_method needs its own branch here. Without one, views
          // tagged from that folder fall through to the throw below.
          if ("layout/fragment_rp_add_new_payment_method_0".equals(tag)) {
            return new FragmentRpAddNewPaymentMethodBindingImpl(component, view);
          }
          if ("layout-sw720dp/fragment_rp_add_new_payment_method_0".equals(tag)) {
            return new FragmentRpAddNewPaymentMethodBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/fragment_rp_add_new_payment_method_0".equals(tag)) {
            return new FragmentRpAddNewPaymentMethodBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_add_new_payment_method is invalid. Received: " + tag);
        }
        case  331: {
          if ("layout/fragment_rp_add_new_payment_method_insurance_0".equals(tag)) {
            return new FragmentRpAddNewPaymentMethodInsuranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_add_new_payment_method_insurance is invalid. Received: " + tag);
        }
        case  332: {
          if ("layout/fragment_rp_add_new_sepa_payment_method_0".equals(tag)) {
            return new FragmentRpAddNewSepaPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_add_new_sepa_payment_method is invalid. Received: " + tag);
        }
        case  333: {
          if ("layout/fragment_rp_auto_payment_0".equals(tag)) {
            return new FragmentRpAutoPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_auto_payment is invalid. Received: " + tag);
        }
        case  334: {
          if ("layout/fragment_rp_auto_payment_summary_0".equals(tag)) {
            return new FragmentRpAutoPaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_auto_payment_summary is invalid. Received: " + tag);
        }
        case  335: {
          if ("layout/fragment_rp_bimonthly_payment_0".equals(tag)) {
            return new FragmentRpBimonthlyPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_bimonthly_payment is invalid. Received: " + tag);
        }
        case  336: {
          if ("layout/fragment_rp_bimonthly_payment_summary_0".equals(tag)) {
            return new FragmentRpBimonthlyPaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_bimonthly_payment_summary is invalid. Received: " + tag);
        }
        case  337: {
          if ("layout/fragment_rp_charges_due_payment_0".equals(tag)) {
            return new FragmentRpChargesDuePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_charges_due_payment is invalid. Received: " + tag);
        }
        case  338: {
          if ("layout/fragment_rp_charges_due_payment_amount_selection_0".equals(tag)) {
            return new FragmentRpChargesDuePaymentAmountSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_charges_due_payment_amount_selection is invalid. Received: " + tag);
        }
        case  339: {
          if ("layout/fragment_rp_community_amenity_0".equals(tag)) {
            return new FragmentRpCommunityAmenityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_community_amenity is invalid. Received: " + tag);
        }
        case  340: {
          if ("layout/fragment_rp_edit_echeck_payment_method_fragment_0".equals(tag)) {
            return new FragmentRpEditEcheckPaymentMethodFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_edit_echeck_payment_method_fragment is invalid. Received: " + tag);
        }
        case  341: {
          if ("layout/fragment_rp_edit_pad_payment_method_0".equals(tag)) {
            return new FragmentRpEditPadPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_edit_pad_payment_method is invalid. Received: " + tag);
        }
        case  342: {
          if ("layout/fragment_rp_make_payment_0".equals(tag)) {
            return new FragmentRpMakePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_make_payment is invalid. Received: " + tag);
        }
        case  343: {
          if ("layout/fragment_rp_make_payment_amount_selection_0".equals(tag)) {
            return new FragmentRpMakePaymentAmountSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_make_payment_amount_selection is invalid. Received: " + tag);
        }
        case  344: {
          if ("layout/fragment_rp_make_payment_stripe_invoice_0".equals(tag)) {
            // Like every single-folder case, id 344 maps exactly one tag to one class. A view of
            // this layout from any other folder throws.
            return new FragmentRpMakePaymentStripeInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_make_payment_stripe_invoice is invalid. Received: " + tag);
        }
        case  345: {
          if ("layout/fragment_rp_monthly_payment_0".equals(tag)) {
            return new FragmentRpMonthlyPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_monthly_payment is invalid. Received: " + tag);
        }
        case  346: {
          if ("layout/fragment_rp_monthly_payment_amount_selection_0".equals(tag)) {
            return new FragmentRpMonthlyPaymentAmountSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_monthly_payment_amount_selection is invalid. Received: " + tag);
        }
        case  347: {
          if ("layout/fragment_rp_new_auto_payments_dashboard_0".equals(tag)) {
            return new FragmentRpNewAutoPaymentsDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_new_auto_payments_dashboard is invalid. Received: " + tag);
        }
        case  348: {
          if ("layout/fragment_rp_notification_setting_0".equals(tag)) {
            return new FragmentRpNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_notification_setting is invalid. Received: " + tag);
        }
        case  349: {
          if ("layout/fragment_rp_payment_disable_0".equals(tag)) {
            return new FragmentRpPaymentDisableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_payment_disable is invalid. Received: " + tag);
        }
        case  350: {
          // Id 350 is the top of the range this switch covers. Anything above it, like anything
          // below 301, is not matched here and gets null from the return after the switch.
          if ("layout/fragment_rp_payment_method_selection_0".equals(tag)) {
            return new FragmentRpPaymentMethodSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rp_payment_method_selection is invalid. Received: " + tag);
        }
    }
    // Only ids outside 301 to 350 reach this line. Null here means "id not in this range". An id
    // inside the range never yields null: it returns a binding or throws, even when the tag is
    // wrong.
    return null;
  }

}
