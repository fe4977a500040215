package com.zaldevex.residentportal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.DialogFragmentCardSacnningBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentClassifiedsFilterBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentClassifiedsMessageToSellerBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentClassifiedsQuickActionBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentClubInformationBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentCustomLoadingBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentDatePickerBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentEmergencyMaintenanceBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentEventAttendingBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentEventCancellationReasonBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentEventEditBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentMarketingCommunicationOptInBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentMarketingPreferenceBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentMoneyGramInstructionBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentMyAdsClassifiedsQuickActionBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentPlaidInstructionBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentPlaidSecurityInstructionBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentProcessingDialogBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentProcessingLodingBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentSavePaperBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentSignatureInputBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentSimpleTitleTextCloseBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentTermsAndPolicyBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentTermsAndPolicyBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentTermsAndPolicyBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentUpdatePasswordBindingImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentUpdatePasswordBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.DialogFragmentUpdatePasswordBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.DialogHomebodyRewardInfoBindingImpl;
import com.zaldevex.residentportal.databinding.DialogHomebodyRewardPointsLearnMoreBindingImpl;
import com.zaldevex.residentportal.databinding.DialogInstantBankTransferBindingImpl;
import com.zaldevex.residentportal.databinding.DialogJoinClubsBindingImpl;
import com.zaldevex.residentportal.databinding.DialogLeaveClubsBindingImpl;
import com.zaldevex.residentportal.databinding.DialogLedgerDetailsFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.DialogMemberClubsBindingImpl;
import com.zaldevex.residentportal.databinding.DialogNotificationOptInPopUpBindingImpl;
import com.zaldevex.residentportal.databinding.DialogOneTimeForgotPasswordBindingImpl;
import com.zaldevex.residentportal.databinding.DialogPaymentCancelBindingImpl;
import com.zaldevex.residentportal.databinding.DialogPetScreeningRedirectInfoBindingImpl;
import com.zaldevex.residentportal.databinding.DialogRequestRenewalCancelBindingImpl;
import com.zaldevex.residentportal.databinding.DialogSecurePaymentFullScreenBindingImpl;
import com.zaldevex.residentportal.databinding.DialogSecurePaymentInfoBindingImpl;
import com.zaldevex.residentportal.databinding.DialogTransferRequestCancelBindingImpl;
import com.zaldevex.residentportal.databinding.DialogUnionPayInstructionBindingImpl;
import com.zaldevex.residentportal.databinding.DialogueViewGuestScheduleLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.DimmerControlListItemBindingImpl;
import com.zaldevex.residentportal.databinding.DoorGuestListItemRowBindingImpl;
import com.zaldevex.residentportal.databinding.EditEcheckPaymentMethodFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.EmLayoutActionBarBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutCheckboxViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutComboboxViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutDigitalSignatureViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutExtraFieldsViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutImageOneViewBindingImpl;

/**
 * Turns an internal layout id plus the tag on an inflated root view into the generated binding for
 * that layout. Ids 51 to 100 go through internalGetViewDataBinding1. A layout that exists in more
 * than one resource folder maps to one binding class per folder under the same id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 51 to 100 onto their generated binding implementations,
   * checking each tag before creating one.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no id from 51 to 100 ever falls
    // through to the final return.
    switch(internalId) {
      // Each case number stands for exactly one layout name. A view sent to the wrong number fails
      // that case's tag check and throws, so no unrelated binding class ever gets constructed on
      // it.
      case  51: {
        // The tag names both the resource folder and the layout, and it must match exactly.
        // "literal".equals(tag) is false for a null tag, so a root view with no tag, or one
        // inflated from a different layout, reaches the exception instead of getting a binding
        // built against the wrong view tree.
        if ("layout/dialog_fragment_card_sacnning_0".equals(tag)) {
          return new DialogFragmentCardSacnningBindingImpl(component, view);
        }
        // The message names the layout without its folder prefix and appends the received tag.
        // "Received: null" therefore means the root view carried no tag at all, while any other
        // value shows which layout or folder the view actually came from.
        throw new IllegalArgumentException("The tag for dialog_fragment_card_sacnning is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/dialog_fragment_classifieds_filter_0".equals(tag)) {
          return new DialogFragmentClassifiedsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_classifieds_filter is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/dialog_fragment_classifieds_message_to_seller_0".equals(tag)) {
          return new DialogFragmentClassifiedsMessageToSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_classifieds_message_to_seller is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/dialog_fragment_classifieds_quick_action_0".equals(tag)) {
          return new DialogFragmentClassifiedsQuickActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_classifieds_quick_action is invalid. Received: " + tag);
      }
      // Ids 96 to 100 pass a one-element View array instead of a single View, because these
      // constructors take their root views as an array. The array still holds only the one view
      // whose tag was just checked.
      case  55: {
        if ("layout/dialog_fragment_club_information_0".equals(tag)) {
          return new DialogFragmentClubInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_club_information is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/dialog_fragment_custom_loading_0".equals(tag)) {
          return new DialogFragmentCustomLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_custom_loading is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/dialog_fragment_date_picker_0".equals(tag)) {
          return new DialogFragmentDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_date_picker is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/dialog_fragment_emergency_maintenance_0".equals(tag)) {
          return new DialogFragmentEmergencyMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_emergency_maintenance is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/dialog_fragment_event_attending_0".equals(tag)) {
          return new DialogFragmentEventAttendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_event_attending is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/dialog_fragment_event_cancellation_reason_0".equals(tag)) {
          return new DialogFragmentEventCancellationReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_event_cancellation_reason is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dialog_fragment_event_edit_0".equals(tag)) {
          return new DialogFragmentEventEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_event_edit is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/dialog_fragment_marketing_communication_opt_in_0".equals(tag)) {
          return new DialogFragmentMarketingCommunicationOptInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_marketing_communication_opt_in is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/dialog_fragment_marketing_preference_0".equals(tag)) {
          return new DialogFragmentMarketingPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_marketing_preference is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/dialog_fragment_money_gram_instruction_0".equals(tag)) {
          return new DialogFragmentMoneyGramInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_money_gram_instruction is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/dialog_fragment_my_ads_classifieds_quick_action_0".equals(tag)) {
          return new DialogFragmentMyAdsClassifiedsQuickActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_my_ads_classifieds_quick_action is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/dialog_fragment_plaid_instruction_0".equals(tag)) {
          return new DialogFragmentPlaidInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_plaid_instruction is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/dialog_fragment_plaid_security_instruction_0".equals(tag)) {
          return new DialogFragmentPlaidSecurityInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_plaid_security_instruction is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/dialog_fragment_processing_dialog_0".equals(tag)) {
          return new DialogFragmentProcessingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_processing_dialog is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/dialog_fragment_processing_loding_0".equals(tag)) {
          return new DialogFragmentProcessingLodingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_processing_loding is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/dialog_fragment_save_paper_0".equals(tag)) {
          return new DialogFragmentSavePaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_save_paper is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/dialog_fragment_signature_input_0".equals(tag)) {
          return new DialogFragmentSignatureInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_signature_input is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/dialog_fragment_simple_title_text_close_0".equals(tag)) {
          return new DialogFragmentSimpleTitleTextCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_simple_title_text_close is invalid. Received: " + tag);
      }
      case  73: {
        // dialog_fragment_terms_and_policy has separate tags for the default, sw600dp and sw720dp
        // folders, and each tag gets its own binding class. The three comparisons are exact and
        // can never both match, so their order does not matter. A tag from any other folder has no
        // branch here and throws.
        if ("layout-sw600dp/dialog_fragment_terms_and_policy_0".equals(tag)) {
          return new DialogFragmentTermsAndPolicyBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/dialog_fragment_terms_and_policy_0".equals(tag)) {
          return new DialogFragmentTermsAndPolicyBindingSw720dpImpl(component, view);
        }
        if ("layout/dialog_fragment_terms_and_policy_0".equals(tag)) {
          return new DialogFragmentTermsAndPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_terms_and_policy is invalid. Received: " + tag);
      }
      case  74: {
        // These are the same three folders as id 73, checked in a different order. The order is
        // harmless for the same reason: each tag equals at most one literal.
        if ("layout-sw720dp/dialog_fragment_update_password_0".equals(tag)) {
          return new DialogFragmentUpdatePasswordBindingSw720dpImpl(component, view);
        }
        if ("layout/dialog_fragment_update_password_0".equals(tag)) {
          return new DialogFragmentUpdatePasswordBindingImpl(component, view);
        }
        if ("layout-sw600dp/dialog_fragment_update_password_0".equals(tag)) {
          return new DialogFragmentUpdatePasswordBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_update_password is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/dialog_homebody_reward_info_0".equals(tag)) {
          return new DialogHomebodyRewardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_homebody_reward_info is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/dialog_homebody_reward_points_learn_more_0".equals(tag)) {
          return new DialogHomebodyRewardPointsLearnMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_homebody_reward_points_learn_more is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/dialog_instant_bank_transfer_0".equals(tag)) {
          return new DialogInstantBankTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_instant_bank_transfer is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/dialog_join_clubs_0".equals(tag)) {
          return new DialogJoinClubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_clubs is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/dialog_leave_clubs_0".equals(tag)) {
          return new DialogLeaveClubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_leave_clubs is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/dialog_ledger_details_fragment_0".equals(tag)) {
          return new DialogLedgerDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ledger_details_fragment is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/dialog_member_clubs_0".equals(tag)) {
          return new DialogMemberClubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_clubs is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/dialog_notification_opt_in_pop_up_0".equals(tag)) {
          return new DialogNotificationOptInPopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_opt_in_pop_up is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/dialog_one_time_forgot_password_0".equals(tag)) {
          return new DialogOneTimeForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_time_forgot_password is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/dialog_payment_cancel_0".equals(tag)) {
          return new DialogPaymentCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_cancel is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/dialog_pet_screening_redirect_info_0".equals(tag)) {
          return new DialogPetScreeningRedirectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pet_screening_redirect_info is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/dialog_request_renewal_cancel_0".equals(tag)) {
          return new DialogRequestRenewalCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_request_renewal_cancel is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_secure_payment_full_screen_0".equals(tag)) {
          return new DialogSecurePaymentFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_secure_payment_full_screen is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_secure_payment_info_0".equals(tag)) {
          return new DialogSecurePaymentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_secure_payment_info is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/dialog_transfer_request_cancel_0".equals(tag)) {
          return new DialogTransferRequestCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_transfer_request_cancel is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/dialog_union_pay_instruction_0".equals(tag)) {
          return new DialogUnionPayInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_union_pay_instruction is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/dialogue_view_guest_schedule_layout_0".equals(tag)) {
          return new DialogueViewGuestScheduleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogue_view_guest_schedule_layout is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dimmer_control_list_item_0".equals(tag)) {
          return new DimmerControlListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dimmer_control_list_item is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/door_guest_list_item_row_0".equals(tag)) {
          return new DoorGuestListItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for door_guest_list_item_row is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/edit_echeck_payment_method_fragment_0".equals(tag)) {
          return new EditEcheckPaymentMethodFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_echeck_payment_method_fragment is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/em_layout_action_bar_0".equals(tag)) {
          return new EmLayoutActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for em_layout_action_bar is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/field_layout_checkbox_view_0".equals(tag)) {
          return new FieldLayoutCheckboxViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for field_layout_checkbox_view is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/field_layout_combobox_view_0".equals(tag)) {
          return new FieldLayoutComboboxViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for field_layout_combobox_view is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/field_layout_digital_signature_view_0".equals(tag)) {
          return new FieldLayoutDigitalSignatureViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for field_layout_digital_signature_view is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/field_layout_extra_fields_view_0".equals(tag)) {
          return new FieldLayoutExtraFieldsViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for field_layout_extra_fields_view is invalid. Received: " + tag);
      }
      case  100: {
        if ("layout/field_layout_image_one_view_0".equals(tag)) {
          return new FieldLayoutImageOneViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for field_layout_image_one_view is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is outside 51 to 100. A null return therefore means no
    // mapping for that id, never a bad tag, because a known id with a wrong tag always throws
    // above.
    return null;
  }

}
