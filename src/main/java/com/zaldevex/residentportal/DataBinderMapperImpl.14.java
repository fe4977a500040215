package com.zaldevex.residentportal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateErrorBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateInitialBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateLoadingBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateNotSupportedBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMfaVerificationStateSuccessBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMilesPlusMinusBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMonthlyAutoPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutMonthlyAutoPaymentBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutMonthlyAutoPaymentBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutNewPhoneNumberBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutNotificationSettingBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutOnOffSwitchBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutOneTapPaymentAlertDialogBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutOneTapPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutOptionalPaymentNoteTabletBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutOsUpdatedSecurityBannerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutOvenTimeExpiredBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPadAccountBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPasskeyVerificationFlowCardBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPastRentedItemDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPaymentComponentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPaymentConfirmationCancelViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPaymentDashboardTabletBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPaymentDashboardTabletBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutPaymentDashboardTabletBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutPaymentHistoryHeaderBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPaymentHistoryItemBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPersonalInfoPhotoHeaderBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPersonalInfoPhotoHeaderBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutPersonalInfoPhotoHeaderBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutPersonalInformationBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPersonalInformationBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutPersonalInformationBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutPhoneNumberBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPlaidInactiveAccountSelectionBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutProductDisableBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutProductDisableBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutProductDisableBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutPropertyNotesItemBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentContainerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentContainerTabletBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentMethodTabletBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentRoommatesBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutProposedSplitAutoPaymentRoommatesTabletBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutPulseFeedbackBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutReskinBasicCardViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutReskinEmptyCardListBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpAchRefundPlaidBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpAddressInputViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpBankAccountBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpBankAccountBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutRpBankAccountBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutRpBankAccountForInsuranceBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpBaseEditTextBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpCardAndBankAccountOptionBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpCardAndBankAccountOptionBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutRpCardAndBankAccountOptionBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutRpCheckboxWithTextviewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpChooseItemViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpClearAllFieldBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpClearAllFieldBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutRpClearAllFieldBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutRpCreditCardBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpCreditCardBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutRpCreditCardBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutRpCreditCardForInsuranceBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpDotsInBetweenTextsBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpErrorBannerBindingImpl;

/**
 * Maps an integer layout id, together with the tag on the view's root, to the generated binding
 * class for that layout. Each successful call constructs a new binding from the component and view
 * it was given; nothing is cached between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 651 to 700, picking the screen-size variant by the view's tag.
  private final ViewDataBinding internalGetViewDataBinding13(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids are matched exactly. Any id outside 651 to 700 skips every case and reaches the null
    // return at the end. So a null result only ever means the id was not one of these cases.
    switch(internalId) {
      case 651: {
        // The literal is the receiver of equals, so a null tag never throws NullPointerException
        // here. It fails the match and falls through to the exception below, whose message then
        // ends in "Received: null". The comparison is exact and case-sensitive, including the
        // folder prefix and the _0 suffix.
        if ("layout/layout_mfa_verification_state_error_0".equals(tag)) {
          return new LayoutMfaVerificationStateErrorBindingImpl(component, view);
        }
        // Reaching this line means the id was known but the tag named no variant of this layout,
        // for example a tag belonging to another layout. Throwing here, rather than returning
        // null, keeps a tag mismatch distinct from an unknown id.
        throw new IllegalArgumentException("The tag for layout_mfa_verification_state_error is invalid. Received: " + tag);
      }
      case 652: {
        if ("layout/layout_mfa_verification_state_initial_0".equals(tag)) {
          return new LayoutMfaVerificationStateInitialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_verification_state_initial is invalid. Received: " + tag);
      }
      case 653: {
        if ("layout/layout_mfa_verification_state_loading_0".equals(tag)) {
          return new LayoutMfaVerificationStateLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_verification_state_loading is invalid. Received: " + tag);
      }
      case 654: {
        if ("layout/layout_mfa_verification_state_not_supported_0".equals(tag)) {
          return new LayoutMfaVerificationStateNotSupportedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_verification_state_not_supported is invalid. Received: " + tag);
      }
      case 655: {
        if ("layout/layout_mfa_verification_state_success_0".equals(tag)) {
          return new LayoutMfaVerificationStateSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mfa_verification_state_success is invalid. Received: " + tag);
      }
      case 656: {
        if ("layout/layout_miles_plus_minus_0".equals(tag)) {
          return new LayoutMilesPlusMinusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_miles_plus_minus is invalid. Received: " + tag);
      }
      // This is the first layout with screen-size variants. All three share id 657, so the id
      // alone cannot choose a class. The tag's folder prefix (layout-sw600dp, layout-sw720dp or
      // plain layout) selects which binding class is built.
      case 657: {
        // Each branch compares the whole tag string, so at most one branch can match. The order of
        // the three checks therefore never changes which binding is built, and the differing
        // orders in cases 671, 674, 678, 690, 693, 696 and 697 give the same results. A new
        // qualifier folder for this layout needs its own branch, or its tag will reach the
        // exception.
        if ("layout-sw600dp/layout_monthly_auto_payment_0".equals(tag)) {
          return new LayoutMonthlyAutoPaymentBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/layout_monthly_auto_payment_0".equals(tag)) {
          return new LayoutMonthlyAutoPaymentBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_monthly_auto_payment_0".equals(tag)) {
          return new LayoutMonthlyAutoPaymentBindingImpl(component, view);
        }
        // A tag with any other prefix, such as "layout-land/layout_monthly_auto_payment_0",
        // matches none of the three branches and ends here.
        throw new IllegalArgumentException("The tag for layout_monthly_auto_payment is invalid. Received: " + tag);
      }
      case 658: {
        if ("layout/layout_new_phone_number_0".equals(tag)) {
          return new LayoutNewPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_phone_number is invalid. Received: " + tag);
      }
      case 659: {
        if ("layout/layout_notification_setting_0".equals(tag)) {
          return new LayoutNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_setting is invalid. Received: " + tag);
      }
      case 660: {
        if ("layout/layout_on_off_switch_0".equals(tag)) {
          return new LayoutOnOffSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_on_off_switch is invalid. Received: " + tag);
      }
      case 661: {
        if ("layout/layout_one_tap_payment_0".equals(tag)) {
          return new LayoutOneTapPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_one_tap_payment is invalid. Received: " + tag);
      }
      case 662: {
        if ("layout/layout_one_tap_payment_alert_dialog_0".equals(tag)) {
          return new LayoutOneTapPaymentAlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_one_tap_payment_alert_dialog is invalid. Received: " + tag);
      }
      // Despite the tablet suffix in its name, this layout accepts only the plain layout/ tag. A
      // layout-sw600dp or layout-sw720dp tag for it is rejected below. The same holds for 681, 682
      // and 684.
      case 663: {
        if ("layout/layout_optional_payment_note_tablet_0".equals(tag)) {
          return new LayoutOptionalPaymentNoteTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_optional_payment_note_tablet is invalid. Received: " + tag);
      }
      case 664: {
        if ("layout/layout_os_updated_security_banner_0".equals(tag)) {
          return new LayoutOsUpdatedSecurityBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_os_updated_security_banner is invalid. Received: " + tag);
      }
      case 665: {
        if ("layout/layout_oven_time_expired_0".equals(tag)) {
          return new LayoutOvenTimeExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_oven_time_expired is invalid. Received: " + tag);
      }
      case 666: {
        if ("layout/layout_pad_account_0".equals(tag)) {
          return new LayoutPadAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pad_account is invalid. Received: " + tag);
      }
      case 667: {
        if ("layout/layout_passkey_verification_flow_card_0".equals(tag)) {
          return new LayoutPasskeyVerificationFlowCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_passkey_verification_flow_card is invalid. Received: " + tag);
      }
      case 668: {
        if ("layout/layout_past_rented_item_details_0".equals(tag)) {
          return new LayoutPastRentedItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_past_rented_item_details is invalid. Received: " + tag);
      }
      case 669: {
        if ("layout/layout_payment_component_0".equals(tag)) {
          return new LayoutPaymentComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_component is invalid. Received: " + tag);
      }
      case 670: {
        if ("layout/layout_payment_confirmation_cancel_view_0".equals(tag)) {
          return new LayoutPaymentConfirmationCancelViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_confirmation_cancel_view is invalid. Received: " + tag);
      }
      // This case follows the same three-variant rule as 657; only the check order differs.
      case 671: {
        if ("layout-sw720dp/layout_payment_dashboard_tablet_0".equals(tag)) {
          return new LayoutPaymentDashboardTabletBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_payment_dashboard_tablet_0".equals(tag)) {
          return new LayoutPaymentDashboardTabletBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_payment_dashboard_tablet_0".equals(tag)) {
          return new LayoutPaymentDashboardTabletBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_dashboard_tablet is invalid. Received: " + tag);
      }
      case 672: {
        if ("layout/layout_payment_history_header_0".equals(tag)) {
          return new LayoutPaymentHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_history_header is invalid. Received: " + tag);
      }
      case 673: {
        if ("layout/layout_payment_history_item_0".equals(tag)) {
          return new LayoutPaymentHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_history_item is invalid. Received: " + tag);
      }
      // The plain layout/ tag is checked first here, the reverse of 678. Either way, only one of
      // the three strings can equal the tag.
      case 674: {
        if ("layout/layout_personal_info_photo_header_0".equals(tag)) {
          return new LayoutPersonalInfoPhotoHeaderBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_personal_info_photo_header_0".equals(tag)) {
          return new LayoutPersonalInfoPhotoHeaderBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/layout_personal_info_photo_header_0".equals(tag)) {
          return new LayoutPersonalInfoPhotoHeaderBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_info_photo_header is invalid. Received: " + tag);
      }
      case 675: {
        if ("layout/layout_personal_information_0".equals(tag)) {
          return new LayoutPersonalInformationBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_personal_information_0".equals(tag)) {
          return new LayoutPersonalInformationBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/layout_personal_information_0".equals(tag)) {
          return new LayoutPersonalInformationBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_personal_information is invalid. Received: " + tag);
      }
      case 676: {
        if ("layout/layout_phone_number_0".equals(tag)) {
          return new LayoutPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_number is invalid. Received: " + tag);
      }
      case 677: {
        if ("layout/layout_plaid_inactive_account_selection_0".equals(tag)) {
          return new LayoutPlaidInactiveAccountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_plaid_inactive_account_selection is invalid. Received: " + tag);
      }
      case 678: {
        if ("layout-sw720dp/layout_product_disable_0".equals(tag)) {
          return new LayoutProductDisableBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/layout_product_disable_0".equals(tag)) {
          return new LayoutProductDisableBindingSw600dpImpl(component, view);
        }
        if ("layout/layout_product_disable_0".equals(tag)) {
          return new LayoutProductDisableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_disable is invalid. Received: " + tag);
      }
      case 679: {
        if ("layout/layout_property_notes_item_0".equals(tag)) {
          return new LayoutPropertyNotesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_property_notes_item is invalid. Received: " + tag);
      }
      case 680: {
        if ("layout/layout_proposed_split_auto_payment_container_0".equals(tag)) {
          return new LayoutProposedSplitAutoPaymentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_proposed_split_auto_payment_container is invalid. Received: " + tag);
      }
      // 680 and 681 are separate ids, each with a single plain-layout tag. The phone and tablet
      // forms are therefore distinct layouts here, not qualifier variants of one layout. A tag for
      // one id is rejected under the other, even though the names differ only by the tablet
      // suffix.
      case 681: {
        if ("layout/layout_proposed_split_auto_payment_container_tablet_0".equals(tag)) {
          return new LayoutProposedSplitAutoPaymentContainerTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_proposed_split_auto_payment_container_tablet is invalid. Received: " + tag);
      }
      case 682: {
        if ("layout/layout_proposed_split_auto_payment_method_tablet_0".equals(tag)) {
          return new LayoutProposedSplitAutoPaymentMethodTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_proposed_split_auto_payment_method_tablet is invalid. Received: " + tag);
      }
      case 683: {
        if ("layout/layout_proposed_split_auto_payment_roommates_0".equals(tag)) {
          return new LayoutProposedSplitAutoPaymentRoommatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_proposed_split_auto_payment_roommates is invalid. Received: " + tag);
      }
      case 684: {
        if ("layout/layout_proposed_split_auto_payment_roommates_tablet_0".equals(tag)) {
          return new LayoutProposedSplitAutoPaymentRoommatesTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_proposed_split_auto_payment_roommates_tablet is invalid. Received: " + tag);
      }
      case 685: {
        if ("layout/layout_pulse_feedback_0".equals(tag)) {
          return new LayoutPulseFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pulse_feedback is invalid. Received: " + tag);
      }
      case 686: {
        if ("layout/layout_reskin_basic_card_view_0".equals(tag)) {
          return new LayoutReskinBasicCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reskin_basic_card_view is invalid. Received: " + tag);
      }
      case 687: {
        if ("layout/layout_reskin_empty_card_list_0".equals(tag)) {
          return new LayoutReskinEmptyCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reskin_empty_card_list is invalid. Received: " + tag);
      }
      case 688: {
        if ("layout/layout_rp_ach_refund_plaid_0".equals(tag)) {
          return new LayoutRpAchRefundPlaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_ach_refund_plaid is invalid. Received: " + tag);
      }
      case 689: {
        if ("layout/layout_rp_address_input_view_0".equals(tag)) {
          return new LayoutRpAddressInputViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_address_input_view is invalid. Received: " + tag);
      }
      // Three variants share id 690. The sw600dp check comes first, which has no effect on the
      // outcome because the strings are disjoint.
      case 690: {
        if ("layout-sw600dp/layout_rp_bank_account_0".equals(tag)) {
          return new LayoutRpBankAccountBindingSw600dpImpl(component, view);
        }
        if ("layout/layout_rp_bank_account_0".equals(tag)) {
          return new LayoutRpBankAccountBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_rp_bank_account_0".equals(tag)) {
          return new LayoutRpBankAccountBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_bank_account is invalid. Received: " + tag);
      }
      // This layout has only the plain variant, unlike 690, which has three screen-size variants
      // under one id. A sw600dp or sw720dp tag is rejected here.
      case 691: {
        if ("layout/layout_rp_bank_account_for_insurance_0".equals(tag)) {
          return new LayoutRpBankAccountForInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_bank_account_for_insurance is invalid. Received: " + tag);
      }
      case 692: {
        if ("layout/layout_rp_base_edit_text_0".equals(tag)) {
          return new LayoutRpBaseEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_base_edit_text is invalid. Received: " + tag);
      }
      case 693: {
        if ("layout-sw720dp/layout_rp_card_and_bank_account_option_0".equals(tag)) {
          return new LayoutRpCardAndBankAccountOptionBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_rp_card_and_bank_account_option_0".equals(tag)) {
          return new LayoutRpCardAndBankAccountOptionBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_rp_card_and_bank_account_option_0".equals(tag)) {
          return new LayoutRpCardAndBankAccountOptionBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_card_and_bank_account_option is invalid. Received: " + tag);
      }
      case 694: {
        if ("layout/layout_rp_checkbox_with_textview_0".equals(tag)) {
          return new LayoutRpCheckboxWithTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_checkbox_with_textview is invalid. Received: " + tag);
      }
      case 695: {
        if ("layout/layout_rp_choose_item_view_0".equals(tag)) {
          return new LayoutRpChooseItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_choose_item_view is invalid. Received: " + tag);
      }
      case 696: {
        if ("layout-sw600dp/layout_rp_clear_all_field_0".equals(tag)) {
          return new LayoutRpClearAllFieldBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/layout_rp_clear_all_field_0".equals(tag)) {
          return new LayoutRpClearAllFieldBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_rp_clear_all_field_0".equals(tag)) {
          return new LayoutRpClearAllFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_clear_all_field is invalid. Received: " + tag);
      }
      case 697: {
        if ("layout/layout_rp_credit_card_0".equals(tag)) {
          return new LayoutRpCreditCardBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_rp_credit_card_0".equals(tag)) {
          return new LayoutRpCreditCardBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/layout_rp_credit_card_0".equals(tag)) {
          return new LayoutRpCreditCardBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_credit_card is invalid. Received: " + tag);
      }
      // This layout has a single plain variant, unlike 697, which has three screen-size variants.
      case 698: {
        if ("layout/layout_rp_credit_card_for_insurance_0".equals(tag)) {
          return new LayoutRpCreditCardForInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_credit_card_for_insurance is invalid. Received: " + tag);
      }
      case 699: {
        if ("layout/layout_rp_dots_in_between_texts_0".equals(tag)) {
          return new LayoutRpDotsInBetweenTextsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_dots_in_between_texts is invalid. Received: " + tag);
      }
      case 700: {
        if ("layout/layout_rp_error_banner_0".equals(tag)) {
          return new LayoutRpErrorBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_error_banner is invalid. Received: " + tag);
      }
    }
    // Every matched case above either returns a binding or throws. So this line is reached only
    // when internalId lies outside 651 to 700, and a null from this method never stands for a bad
    // tag.
    return null;
  }

}
