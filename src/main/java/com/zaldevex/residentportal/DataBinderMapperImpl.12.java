package com.zaldevex.residentportal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.ItemPaymentsLedgerTablayoutBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPendingAndErrorBannerBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPhoneNumberForSmsNotificationBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPolicyAdvantageBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPolicyDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPreviousAndNextComponentBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPreviousPaymentsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPrivacyPolicyPdfImagesBindingImpl;
import com.zaldevex.residentportal.databinding.ItemRentedItemsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemRenterInsuranceActionStatusViewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemRpCharityDonationAmontListBindingImpl;
import com.zaldevex.residentportal.databinding.ItemRpCharityListBindingImpl;
import com.zaldevex.residentportal.databinding.ItemSearchAndDeleteCombineBindingImpl;
import com.zaldevex.residentportal.databinding.ItemSearchAndDeleteCombineBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemSearchAndDeleteCombineBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemSearchBindingImpl;
import com.zaldevex.residentportal.databinding.ItemSearchBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemSearchBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemSearchDeleteBindingImpl;
import com.zaldevex.residentportal.databinding.ItemSearchDeleteBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemSearchDeleteBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemSelectLeaseBindingImpl;
import com.zaldevex.residentportal.databinding.ItemSelectLeaseBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemSelectLeaseBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemSelectPaymentMethodForInsuranceBindingImpl;
import com.zaldevex.residentportal.databinding.ItemSelectPaymentMethodForMobileBindingImpl;
import com.zaldevex.residentportal.databinding.ItemSelectPaymentMethodForTabletBindingImpl;
import com.zaldevex.residentportal.databinding.ItemSelectPropertyBindingImpl;
import com.zaldevex.residentportal.databinding.ItemSelectPropertyBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemSelectPropertyBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemServicesOptionsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemSingleTextviewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemSmallCardComponentBindingImpl;
import com.zaldevex.residentportal.databinding.ItemSplitPaymentSummaryBindingImpl;
import com.zaldevex.residentportal.databinding.ItemTextWithLabelHorizontalityBindingImpl;
import com.zaldevex.residentportal.databinding.ItemTransfermateFileImagesBindingImpl;
import com.zaldevex.residentportal.databinding.ItemUpcomingPaymentsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemUpcomingReservationsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemVerbiageAutopaymentBindingImpl;
import com.zaldevex.residentportal.databinding.ItemVerticalCalendarViewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemVerticalDayOfMonthBindingImpl;
import com.zaldevex.residentportal.databinding.ItemVerticalWeeksInMonthBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutAccountInformationBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutAchRefundPlaidBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutActionBarBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutActionBarBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutActionBarBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutActionbarUsernameBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutAddNewAutoPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoButtonsBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoButtonsBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoButtonsBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoHeaderBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoHeaderBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutAddProfilePhotoHeaderBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutAddServiceConfirmationBarComponentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutAddressInputViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutAiTranslationLoaderBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutAutoPaymentEstimatedChargesBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutAutoPaymentEstimatedChargesBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutAutoPaymentEstimatedChargesBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutAutoPaymentSummaryListItemBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutAutologinBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutAwaitingApiResponseBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutBackButtonWithTextBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutBankAccountBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutBankAccountBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutBankAccountBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutBankAccountForInsuranceBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutBottomPreNextComponentBindingImpl;

/**
 * Maps a layout's internal id, plus the tag stored on that layout's root view, to the binding
 * class for that exact layout file. One id can have a separate binding class per resource folder,
 * so the id alone cannot choose the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles internal ids 501 through 550 only. For an id in that range it either returns a new
   * binding or throws; it never returns null for them. Any other id falls through the switch to
   * the final null, so null here means the id is out of range, not that the tag was wrong.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case compares by exact string equality, calling equals on the literal rather than on
    // the tag. A null tag therefore fails every comparison and reaches the case's throw instead of
    // raising a NullPointerException.
    switch(internalId) {
      // Only the layout-sw600dp tag is accepted for this id. A view tagged from the default
      // "layout/" folder or from layout-sw720dp throws below rather than getting a binding.
      case  501: {
        // The literal must match the tag character for character, including the folder prefix and
        // the "_0" suffix. If the layout name or folder changes, this string, the error message
        // and the binding class must change together.
        if ("layout-sw600dp/item_payments_ledger_tablayout_0".equals(tag)) {
          return new ItemPaymentsLedgerTablayoutBindingImpl(component, view);
        }
        // A known id with an unexpected tag is a hard error rather than null, which keeps it
        // distinct from an id this method does not cover. String concatenation prints a missing
        // tag as "Received: null".
        throw new IllegalArgumentException("The tag for item_payments_ledger_tablayout is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/item_pending_and_error_banner_0".equals(tag)) {
          return new ItemPendingAndErrorBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_and_error_banner is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/item_phone_number_for_sms_notification_0".equals(tag)) {
          return new ItemPhoneNumberForSmsNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_number_for_sms_notification is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/item_policy_advantage_0".equals(tag)) {
          return new ItemPolicyAdvantageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_advantage is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/item_policy_details_0".equals(tag)) {
          return new ItemPolicyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_policy_details is invalid. Received: " + tag);
      }
      case  506: {
        if ("layout/item_previous_and_next_component_0".equals(tag)) {
          return new ItemPreviousAndNextComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_previous_and_next_component is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/item_previous_payments_0".equals(tag)) {
          return new ItemPreviousPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_previous_payments is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/item_privacy_policy_pdf_images_0".equals(tag)) {
          return new ItemPrivacyPolicyPdfImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_privacy_policy_pdf_images is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/item_rented_items_0".equals(tag)) {
          return new ItemRentedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rented_items is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/item_renter_insurance_action_status_view_0".equals(tag)) {
          return new ItemRenterInsuranceActionStatusViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_renter_insurance_action_status_view is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/item_rp_charity_donation_amont_list_0".equals(tag)) {
          return new ItemRpCharityDonationAmontListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rp_charity_donation_amont_list is invalid. Received: " + tag);
      }
      case  512: {
        if ("layout/item_rp_charity_list_0".equals(tag)) {
          return new ItemRpCharityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rp_charity_list is invalid. Received: " + tag);
      }
      // The folder prefix in the tag picks the class. "layout-sw720dp/item_search_0" gives the
      // Sw720dp binding, "layout-sw600dp/item_search_0" the Sw600dp one, and
      // "layout/item_search_0" the default. The three literals are distinct, so at most one branch
      // can match and reordering these checks does not change the result.
      case  513: {
        // sw720dp and sw600dp are Android smallest-width resource qualifiers. The platform decides
        // which folder's layout is inflated, and the tag records that choice, so each variant's
        // binding is built only for views from its own folder.
        if ("layout-sw720dp/item_search_0".equals(tag)) {
          return new ItemSearchBindingSw720dpImpl(component, view);
        }
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_search_0".equals(tag)) {
          return new ItemSearchBindingSw600dpImpl(component, view);
        }
        // A tag from any other folder for this layout, for example a new qualifier added without a
        // branch here, ends up at this throw even though the id is valid.
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout-sw720dp/item_search_and_delete_combine_0".equals(tag)) {
          return new ItemSearchAndDeleteCombineBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/item_search_and_delete_combine_0".equals(tag)) {
          return new ItemSearchAndDeleteCombineBindingSw600dpImpl(component, view);
        }
        if ("layout/item_search_and_delete_combine_0".equals(tag)) {
          return new ItemSearchAndDeleteCombineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_and_delete_combine is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout-sw720dp/item_search_delete_0".equals(tag)) {
          return new ItemSearchDeleteBindingSw720dpImpl(component, view);
        }
        if ("layout/item_search_delete_0".equals(tag)) {
          return new ItemSearchDeleteBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_search_delete_0".equals(tag)) {
          return new ItemSearchDeleteBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_delete is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/item_select_lease_0".equals(tag)) {
          return new ItemSelectLeaseBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_select_lease_0".equals(tag)) {
          return new ItemSelectLeaseBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/item_select_lease_0".equals(tag)) {
          return new ItemSelectLeaseBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_lease is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/item_select_payment_method_for_insurance_0".equals(tag)) {
          return new ItemSelectPaymentMethodForInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_payment_method_for_insurance is invalid. Received: " + tag);
      }
      // The mobile and tablet payment-method items are separate layouts with separate ids, each
      // accepting only a default-folder tag. Choosing between them is not done by tag in this
      // method.
      case  518: {
        if ("layout/item_select_payment_method_for_mobile_0".equals(tag)) {
          return new ItemSelectPaymentMethodForMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_payment_method_for_mobile is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/item_select_payment_method_for_tablet_0".equals(tag)) {
          return new ItemSelectPaymentMethodForTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_payment_method_for_tablet is invalid. Received: " + tag);
      }
      // The default-folder check comes last here, but because the tags are matched exactly, the
      // sw600dp and sw720dp branches cannot capture a "layout/" tag. The order is free.
      case  520: {
        if ("layout-sw600dp/item_select_property_0".equals(tag)) {
          return new ItemSelectPropertyBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/item_select_property_0".equals(tag)) {
          return new ItemSelectPropertyBindingSw720dpImpl(component, view);
        }
        if ("layout/item_select_property_0".equals(tag)) {
          return new ItemSelectPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_property is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/item_services_options_0".equals(tag)) {
          return new ItemServicesOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_services_options is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/item_single_textview_0".equals(tag)) {
          return new ItemSingleTextviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_textview is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/item_small_card_component_0".equals(tag)) {
          return new ItemSmallCardComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_card_component is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/item_split_payment_summary_0".equals(tag)) {
          return new ItemSplitPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_split_payment_summary is invalid. Received: " + tag);
      }
      case  525: {
        if ("layout/item_text_with_label_horizontality_0".equals(tag)) {
          return new ItemTextWithLabelHorizontalityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_with_label_horizontality is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/item_transfermate_file_images_0".equals(tag)) {
          return new ItemTransfermateFileImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfermate_file_images is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/item_upcoming_payments_0".equals(tag)) {
          return new ItemUpcomingPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_payments is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/item_upcoming_reservations_0".equals(tag)) {
          return new ItemUpcomingReservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_reservations is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/item_verbiage_autopayment_0".equals(tag)) {
          return new ItemVerbiageAutopaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verbiage_autopayment is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/item_vertical_calendar_view_0".equals(tag)) {
          return new ItemVerticalCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_calendar_view is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/item_vertical_day_of_month_0".equals(tag)) {
          return new ItemVerticalDayOfMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_day_of_month is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/item_vertical_weeks_in_month_0".equals(tag)) {
          return new ItemVerticalWeeksInMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_weeks_in_month is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/layout_account_information_0".equals(tag)) {
          return new LayoutAccountInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_account_information is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/layout_ach_refund_plaid_0".equals(tag)) {
          return new LayoutAchRefundPlaidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ach_refund_plaid is invalid. Received: " + tag);
      }
      // The default tag is checked first in this case, unlike some others. Since no two literals
      // are equal, the differing order across cases has no effect on which binding is returned.
      case  535: {
        if ("layout/layout_action_bar_0".equals(tag)) {
          return new LayoutActionBarBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_action_bar_0".equals(tag)) {
          return new LayoutActionBarBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/layout_action_bar_0".equals(tag)) {
          return new LayoutActionBarBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_action_bar is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/layout_actionbar_username_0".equals(tag)) {
          return new LayoutActionbarUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_actionbar_username is invalid. Received: " + tag);
      }
      case  537: {
        if ("layout/layout_add_new_auto_payment_0".equals(tag)) {
          return new LayoutAddNewAutoPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_new_auto_payment is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/layout_add_profile_photo_buttons_0".equals(tag)) {
          return new LayoutAddProfilePhotoButtonsBindingImpl(component, view);
        }
        if ("layout-sw720dp/layout_add_profile_photo_buttons_0".equals(tag)) {
          return new LayoutAddProfilePhotoButtonsBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/layout_add_profile_photo_buttons_0".equals(tag)) {
          return new LayoutAddProfilePhotoButtonsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_profile_photo_buttons is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/layout_add_profile_photo_header_0".equals(tag)) {
          return new LayoutAddProfilePhotoHeaderBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_add_profile_photo_header_0".equals(tag)) {
          return new LayoutAddProfilePhotoHeaderBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/layout_add_profile_photo_header_0".equals(tag)) {
          return new LayoutAddProfilePhotoHeaderBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_profile_photo_header is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/layout_add_service_confirmation_bar_component_0".equals(tag)) {
          return new LayoutAddServiceConfirmationBarComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_service_confirmation_bar_component is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout/layout_address_input_view_0".equals(tag)) {
          return new LayoutAddressInputViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_input_view is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/layout_ai_translation_loader_0".equals(tag)) {
          return new LayoutAiTranslationLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_translation_loader is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/layout_auto_payment_estimated_charges_0".equals(tag)) {
          return new LayoutAutoPaymentEstimatedChargesBindingImpl(component, view);
        }
        if ("layout-sw600dp/layout_auto_payment_estimated_charges_0".equals(tag)) {
          return new LayoutAutoPaymentEstimatedChargesBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/layout_auto_payment_estimated_charges_0".equals(tag)) {
          return new LayoutAutoPaymentEstimatedChargesBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_payment_estimated_charges is invalid. Received: " + tag);
      }
      case  544: {
        if ("layout/layout_auto_payment_summary_list_item_0".equals(tag)) {
          return new LayoutAutoPaymentSummaryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_payment_summary_list_item is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/layout_autologin_0".equals(tag)) {
          return new LayoutAutologinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_autologin is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/layout_awaiting_api_response_0".equals(tag)) {
          return new LayoutAwaitingApiResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_awaiting_api_response is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/layout_back_button_with_text_0".equals(tag)) {
          return new LayoutBackButtonWithTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_back_button_with_text is invalid. Received: " + tag);
      }
      // Three folders, three classes. A view inflated from layout-sw600dp must get the Sw600dp
      // binding because each class is constructed against the view of its own layout variant.
      case  548: {
        if ("layout-sw600dp/layout_bank_account_0".equals(tag)) {
          return new LayoutBankAccountBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/layout_bank_account_0".equals(tag)) {
          return new LayoutBankAccountBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_bank_account_0".equals(tag)) {
          return new LayoutBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bank_account is invalid. Received: " + tag);
      }
      case  549: {
        if ("layout/layout_bank_account_for_insurance_0".equals(tag)) {
          return new LayoutBankAccountForInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bank_account_for_insurance is invalid. Received: " + tag);
      }
      case  550: {
        if ("layout/layout_bottom_pre_next_component_0".equals(tag)) {
          return new LayoutBottomPreNextComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_pre_next_component is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case above. Every matched case either returns or
    // throws.
    return null;
  }

}
