package com.zaldevex.residentportal;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.FragmentRpPaymentsSummaryBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpPlaidConfirmationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpProposedSplitAutoPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpSelectPaymentAmountBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpSelectPaymentTypeBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpSplitAutoPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentRpSplitAutoPaymentSummaryBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSamsungCookjobAndDeviceDetailBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSamsungInstructionDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSavePaperPopupBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSceneExecutionDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentScheduleMoveInBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSelectContactReasonBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSelectInvoiceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSelectLeaseBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSelectLeaseBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentSelectLeaseBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentSelectPaymentAmountBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSelectPaymentTypeBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSelectPaymentTypeForInsuranceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSelectPropertyBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSelectPropertyBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentSelectPropertyBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentSelectUnpaidInvoiceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSepaMandateDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentServerdownBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSettingsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSignUpBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSignUpBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentSignUpBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentSiteMapDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSmsTextNotificationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSmsTextNotificationWithMobileTypeBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSmsTextOptInListBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSmsTextOptInMobileTypeBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSplitAutoPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSplitAutoPaymentBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentSplitAutoPaymentBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentSplitAutoPaymentSummaryBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSplitAutoPaymentTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSseLogsDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSubmitMaintenanceFeedbackBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSubmitMaintenanceFeedbackBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentSubmitMaintenanceFeedbackBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentSuccessWithLoginButtonBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentSuccessWithLoginButtonBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentSuccessWithLoginButtonBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentSuccessfullReservationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentTemporaryPasswordBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentTemporaryPasswordBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentTemporaryPasswordBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentTermsAndConditionDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentTermsAndConditionsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentTextOptInChecklistBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentThanksForUsingOneTapPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentThanksForUsingOneTapTransferMatePaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentTimerLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentTransferMateAuthPaymentDetailBottomSheetBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentTransferMatePaymentDetailBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentTransferMatePdfViewBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentTransferRequestBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentTransfermatePaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentTriggerableDeviceDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentUpcomingReservationsListChildBindingImpl;

/**
 * Builds the generated binding class for a layout from its layout id and the tag that data binding
 * put on the inflated root view. Every call constructs a new binding object. Nothing here is
 * cached or shared, so two calls for the same view give two separate instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps the layout tags of the fragment layouts with ids 351 to 400 to their binding implementations.
  private final ViewDataBinding internalGetViewDataBinding7(
    DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId picks the layout, and the tag then picks which resource variant of that layout
    // the view came from. Both must agree. A tag from a different layout is rejected rather than
    // falling through to another case, because every case ends in a return or a throw.
    switch(internalId) {
      case  351: {
        // The tag must match exactly, including the "layout/" folder prefix and the "_0" suffix. A
        // tag that differs in case, or has extra characters, is rejected by the throw below.
        if ("layout/fragment_rp_payments_summary_0".equals(tag)) {
          return new FragmentRpPaymentsSummaryBindingImpl(component, view);
        }
        // equals is called on the literal, so a null tag never matches and ends here. A view
        // without a tag fails with "Received: null" rather than a NullPointerException. The same
        // holds in every case below.
        throw new IllegalArgumentException("The tag for fragment_rp_payments_summary is invalid. Received: " + tag);
      }
      case  352: {
        if ("layout/fragment_rp_plaid_confirmation_0".equals(tag)) {
          return new FragmentRpPlaidConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rp_plaid_confirmation is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/fragment_rp_proposed_split_auto_payment_0".equals(tag)) {
          return new FragmentRpProposedSplitAutoPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rp_proposed_split_auto_payment is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/fragment_rp_select_payment_amount_0".equals(tag)) {
          return new FragmentRpSelectPaymentAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rp_select_payment_amount is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/fragment_rp_select_payment_type_0".equals(tag)) {
          return new FragmentRpSelectPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rp_select_payment_type is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/fragment_rp_split_auto_payment_0".equals(tag)) {
          return new FragmentRpSplitAutoPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rp_split_auto_payment is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/fragment_rp_split_auto_payment_summary_0".equals(tag)) {
          return new FragmentRpSplitAutoPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rp_split_auto_payment_summary is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/fragment_samsung_cookjob_and_device_detail_0".equals(tag)) {
          return new FragmentSamsungCookjobAndDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samsung_cookjob_and_device_detail is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/fragment_samsung_instruction_dialog_0".equals(tag)) {
          return new FragmentSamsungInstructionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samsung_instruction_dialog is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/fragment_save_paper_popup_0".equals(tag)) {
          return new FragmentSavePaperPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_paper_popup is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/fragment_scene_execution_dialog_0".equals(tag)) {
          return new FragmentSceneExecutionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scene_execution_dialog is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/fragment_schedule_move_in_0".equals(tag)) {
          return new FragmentScheduleMoveInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_move_in is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/fragment_select_contact_reason_0".equals(tag)) {
          return new FragmentSelectContactReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_contact_reason is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/fragment_select_invoice_0".equals(tag)) {
          return new FragmentSelectInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_invoice is invalid. Received: " + tag);
      }
      case  365: {
        // This layout has three resource variants: the default folder plus the sw600dp and sw720dp
        // smallest-width folders. Each variant has its own binding class, because the views each
        // one declares may differ. The tag prefix names the folder the view was inflated from, and
        // that picks the class. A new qualifier folder for this layout needs its own branch here,
        // or views inflated from it throw.
        if ("layout/fragment_select_lease_0".equals(tag)) {
          return new FragmentSelectLeaseBindingImpl(component, view);
        }
        // Android chooses the folder, not this code. For example, a device whose smallest width is
        // 700dp inflates the sw600dp file, one at 800dp the sw720dp file, and one at 400dp the
        // default. The tag then carries that choice here.
        if ("layout-sw600dp/fragment_select_lease_0".equals(tag)) {
          return new FragmentSelectLeaseBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_select_lease_0".equals(tag)) {
          return new FragmentSelectLeaseBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_lease is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/fragment_select_payment_amount_0".equals(tag)) {
          return new FragmentSelectPaymentAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_payment_amount is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/fragment_select_payment_type_0".equals(tag)) {
          return new FragmentSelectPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_payment_type is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/fragment_select_payment_type_for_insurance_0".equals(tag)) {
          return new FragmentSelectPaymentTypeForInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_payment_type_for_insurance is invalid. Received: " + tag);
      }
      case  369: {
        // The variants are tested in a different order than for fragment_select_lease. The order
        // does not matter. The comparisons are exact string matches and the three tags differ in
        // their prefix, so at most one branch can match.
        if ("layout-sw600dp/fragment_select_property_0".equals(tag)) {
          return new FragmentSelectPropertyBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_select_property_0".equals(tag)) {
          return new FragmentSelectPropertyBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_select_property_0".equals(tag)) {
          return new FragmentSelectPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_property is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/fragment_select_unpaid_invoice_0".equals(tag)) {
          return new FragmentSelectUnpaidInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_unpaid_invoice is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/fragment_sepa_mandate_details_0".equals(tag)) {
          return new FragmentSepaMandateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sepa_mandate_details is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/fragment_serverdown_0".equals(tag)) {
          return new FragmentServerdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_serverdown is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/fragment_site_map_dialog_0".equals(tag)) {
          return new FragmentSiteMapDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_map_dialog is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/fragment_sms_text_notification_0".equals(tag)) {
          return new FragmentSmsTextNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_text_notification is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/fragment_sms_text_notification_with_mobile_type_0".equals(tag)) {
          return new FragmentSmsTextNotificationWithMobileTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_text_notification_with_mobile_type is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/fragment_sms_text_opt_in_list_0".equals(tag)) {
          return new FragmentSmsTextOptInListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_text_opt_in_list is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/fragment_sms_text_opt_in_mobile_type_0".equals(tag)) {
          return new FragmentSmsTextOptInMobileTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_text_opt_in_mobile_type is invalid. Received: " + tag);
      }
      case  380: {
        // Same three-way variant choice, with the default layout checked second. This changes
        // nothing, since only one exact tag can match.
        if ("layout-sw720dp/fragment_split_auto_payment_0".equals(tag)) {
          return new FragmentSplitAutoPaymentBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_split_auto_payment_0".equals(tag)) {
          return new FragmentSplitAutoPaymentBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_split_auto_payment_0".equals(tag)) {
          return new FragmentSplitAutoPaymentBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_auto_payment is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/fragment_split_auto_payment_summary_0".equals(tag)) {
          return new FragmentSplitAutoPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_auto_payment_summary is invalid. Received: " + tag);
      }
      case  382: {
        // fragment_split_auto_payment_tablet is a separate layout with its own id and a single
        // default tag. It is not one of the sw600dp or sw720dp variants handled by case 380, and a
        // tablet-folder tag for fragment_split_auto_payment will not reach this case.
        if ("layout/fragment_split_auto_payment_tablet_0".equals(tag)) {
          return new FragmentSplitAutoPaymentTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_split_auto_payment_tablet is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/fragment_sse_logs_dialog_0".equals(tag)) {
          return new FragmentSseLogsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sse_logs_dialog is invalid. Received: " + tag);
      }
      case  384: {
        // The sw720dp tag is tested first here and in the next two cases. Reordering these
        // branches is harmless for the same reason as above: the three tags are mutually
        // exclusive.
        if ("layout-sw720dp/fragment_submit_maintenance_feedback_0".equals(tag)) {
          return new FragmentSubmitMaintenanceFeedbackBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_submit_maintenance_feedback_0".equals(tag)) {
          return new FragmentSubmitMaintenanceFeedbackBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_submit_maintenance_feedback_0".equals(tag)) {
          return new FragmentSubmitMaintenanceFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_maintenance_feedback is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout-sw720dp/fragment_success_with_login_button_0".equals(tag)) {
          return new FragmentSuccessWithLoginButtonBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_success_with_login_button_0".equals(tag)) {
          return new FragmentSuccessWithLoginButtonBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_success_with_login_button_0".equals(tag)) {
          return new FragmentSuccessWithLoginButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_with_login_button is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/fragment_successfull_reservation_0".equals(tag)) {
          return new FragmentSuccessfullReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_successfull_reservation is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout-sw600dp/fragment_temporary_password_0".equals(tag)) {
          return new FragmentTemporaryPasswordBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_temporary_password_0".equals(tag)) {
          return new FragmentTemporaryPasswordBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_temporary_password_0".equals(tag)) {
          return new FragmentTemporaryPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temporary_password is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/fragment_terms_and_condition_dialog_0".equals(tag)) {
          return new FragmentTermsAndConditionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_condition_dialog is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/fragment_terms_and_conditions_0".equals(tag)) {
          return new FragmentTermsAndConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_and_conditions is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/fragment_text_opt_in_checklist_0".equals(tag)) {
          return new FragmentTextOptInChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_opt_in_checklist is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/fragment_thanks_for_using_one_tap_payment_0".equals(tag)) {
          return new FragmentThanksForUsingOneTapPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thanks_for_using_one_tap_payment is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/fragment_thanks_for_using_one_tap_transfer_mate_payment_0".equals(tag)) {
          return new FragmentThanksForUsingOneTapTransferMatePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thanks_for_using_one_tap_transfer_mate_payment is invalid. Received: " + tag);
      }
      // As with the other three-variant layouts, the concrete class returned depends on the folder
      // the view was inflated from. The same layout can yield FragmentSignUpBindingImpl on one
      // device and FragmentSignUpBindingSw600dpImpl on another. Callers that need one specific
      // Impl class cannot rely on getting it.
      case  393: {
        if ("layout/fragment_timer_layout_0".equals(tag)) {
          return new FragmentTimerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timer_layout is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/fragment_transfer_mate_auth_payment_detail_bottom_sheet_0".equals(tag)) {
          return new FragmentTransferMateAuthPaymentDetailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_mate_auth_payment_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/fragment_transfer_mate_payment_detail_0".equals(tag)) {
          return new FragmentTransferMatePaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_mate_payment_detail is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/fragment_transfer_mate_pdf_view_0".equals(tag)) {
          return new FragmentTransferMatePdfViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_mate_pdf_view is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/fragment_transfer_request_0".equals(tag)) {
          return new FragmentTransferRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_request is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/fragment_transfermate_payment_0".equals(tag)) {
          return new FragmentTransfermatePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfermate_payment is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/fragment_triggerable_device_details_0".equals(tag)) {
          return new FragmentTriggerableDeviceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_triggerable_device_details is invalid. Received: " + tag);
      }
      case  400: {
        if ("layout/fragment_upcoming_reservations_list_child_0".equals(tag)) {
          return new FragmentUpcomingReservationsListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_reservations_list_child is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 351 to 400. A null result therefore means the id
    // is not handled by this range, never that the tag was bad. An unmatched tag inside a handled
    // case always throws instead. Keep that split if ids are added here, or a bad tag would look
    // like an unknown layout.
    return null;
  }

}
