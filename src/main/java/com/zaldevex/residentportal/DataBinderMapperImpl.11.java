package com.zaldevex.residentportal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.ItemCustomAdsViewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemCustomGridViewForFieldsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemCustomerPhoneNumberBindingImpl;
import com.zaldevex.residentportal.databinding.ItemDatePickerGridBlankDayBindingImpl;
import com.zaldevex.residentportal.databinding.ItemDatePickerGridDayBindingImpl;
import com.zaldevex.residentportal.databinding.ItemDatePickerGridHeaderBindingImpl;
import com.zaldevex.residentportal.databinding.ItemDayOfMonthBindingImpl;
import com.zaldevex.residentportal.databinding.ItemEditAutomationActionListCardBindingImpl;
import com.zaldevex.residentportal.databinding.ItemFilterCategoryBindingImpl;
import com.zaldevex.residentportal.databinding.ItemFindPropertyBindingImpl;
import com.zaldevex.residentportal.databinding.ItemForAvailableServicesBindingImpl;
import com.zaldevex.residentportal.databinding.ItemForClassifiedBindingImpl;
import com.zaldevex.residentportal.databinding.ItemForDocumentArchiveBindingImpl;
import com.zaldevex.residentportal.databinding.ItemForDocumentNeedsActionBindingImpl;
import com.zaldevex.residentportal.databinding.ItemForMoveInOutChecklistBindingImpl;
import com.zaldevex.residentportal.databinding.ItemForSingleInspectionDetailBindingImpl;
import com.zaldevex.residentportal.databinding.ItemFullLedgerInvoiceBindingImpl;
import com.zaldevex.residentportal.databinding.ItemFullLedgerInvoiceChildBindingImpl;
import com.zaldevex.residentportal.databinding.ItemGenericDaySelectionBindingImpl;
import com.zaldevex.residentportal.databinding.ItemGenericDaySelectionBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemGenericDaySelectionForLastDayOfTheMonthBindingImpl;
import com.zaldevex.residentportal.databinding.ItemGenericForRecyclerviewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemGenericForRecyclerviewBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemGenericForRecyclerviewBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemGenericListRowBindingImpl;
import com.zaldevex.residentportal.databinding.ItemGenericSegmentBindingImpl;
import com.zaldevex.residentportal.databinding.ItemGenericSideHeader4BindingImpl;
import com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBindingImpl;
import com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemHeaderHamburgerMenuBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemInfoBannerBindingImpl;
import com.zaldevex.residentportal.databinding.ItemInspectionBindingImpl;
import com.zaldevex.residentportal.databinding.ItemInspectionBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemInspectionBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemInspectionDetailBindingImpl;
import com.zaldevex.residentportal.databinding.ItemLargeCardComponentBindingImpl;
import com.zaldevex.residentportal.databinding.ItemLedgerChargesBindingImpl;
import com.zaldevex.residentportal.databinding.ItemLedgerChargesBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemLedgerChargesBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemLedgerPaymentsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemLedgerPaymentsBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemLedgerPaymentsBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemLinkTextWithImageViewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemMaintenanceImageBindingImpl;
import com.zaldevex.residentportal.databinding.ItemMaintenancePhoneNumberBindingImpl;
import com.zaldevex.residentportal.databinding.ItemMaintenancePhoneNumberBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemMaintenancePhoneNumberBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemMaintenanceRequestDetailImageBindingImpl;
import com.zaldevex.residentportal.databinding.ItemMaintenanceRequestImageBindingImpl;
import com.zaldevex.residentportal.databinding.ItemManagePropertyLeaseBindingImpl;
import com.zaldevex.residentportal.databinding.ItemManagePropertyLeaseBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemManagePropertyLeaseBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemMaskedCardTextviewWithPaymentTypeImageviewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemMasterPolicyViewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemMembersImageWithNameViewBindingImpl;
import com.zaldevex.residentportal.databinding.ItemMyServicesBindingImpl;
import com.zaldevex.residentportal.databinding.ItemOccupantsListItemsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPaymentDashboardBalanceDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPaymentDashboardBalanceDueBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPaymentDashboardBalanceDueForCommunityBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPaymentDashboardRepaymentBalanceBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPaymentLedgerFooterBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPaymentLedgerHeaderBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPaymentsFullLedgerBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPaymentsFullLedgerBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemPaymentsFullLedgerBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ItemPaymentsFullLedgerTabletBindingImpl;
import com.zaldevex.residentportal.databinding.ItemPaymentsFullLedgerTabletBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.ItemPaymentsFullLedgerTabletBindingSw720dpImpl;

/**
 * Turns an inflated root view into its generated binding. It switches on an id, then confirms that
 * the view's tag names the same layout and folder before building the class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 451 to 500 to their generated binding implementations, checking the
  // layout tag for each and returning null for any other id.
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The same id can arrive with different tags because one layout name can exist in several
    // resource folders. The folder prefix in the tag picks the binding class, since each variant
    // has its own generated class. For example, id 477 with tag "layout-sw600dp/item_inspection_0"
    // returns ItemInspectionBindingSw600dpImpl, while that same tag with id 478 throws.
    switch(internalId) {
      case 451: {
        // Calling equals on the literal keeps a null tag from raising NullPointerException. A null
        // tag fails every check and reaches the throw, whose message then reads "Received: null".
        if ("layout/item_custom_ads_view_0".equals(tag)) {
          return new ItemCustomAdsViewBindingImpl(component, view);
        }
        // A known id with a tag that matches none of its variants is an error. This differs from
        // an unknown id, which falls out of the switch and returns null.
        throw new IllegalArgumentException("The tag for item_custom_ads_view is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/item_custom_grid_view_for_fields_0".equals(tag)) {
          return new ItemCustomGridViewForFieldsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_grid_view_for_fields is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/item_customer_phone_number_0".equals(tag)) {
          return new ItemCustomerPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_customer_phone_number is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/item_date_picker_grid_blank_day_0".equals(tag)) {
          return new ItemDatePickerGridBlankDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_picker_grid_blank_day is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/item_date_picker_grid_day_0".equals(tag)) {
          return new ItemDatePickerGridDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_picker_grid_day is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/item_date_picker_grid_header_0".equals(tag)) {
          return new ItemDatePickerGridHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_picker_grid_header is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/item_day_of_month_0".equals(tag)) {
          return new ItemDayOfMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_of_month is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/item_edit_automation_action_list_card_0".equals(tag)) {
          return new ItemEditAutomationActionListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_automation_action_list_card is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/item_filter_category_0".equals(tag)) {
          return new ItemFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_category is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/item_find_property_0".equals(tag)) {
          return new ItemFindPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_property is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/item_for_available_services_0".equals(tag)) {
          return new ItemForAvailableServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_available_services is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/item_for_classified_0".equals(tag)) {
          return new ItemForClassifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_classified is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/item_for_document_archive_0".equals(tag)) {
          return new ItemForDocumentArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_document_archive is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/item_for_document_needs_action_0".equals(tag)) {
          return new ItemForDocumentNeedsActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_document_needs_action is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/item_for_move_in_out_checklist_0".equals(tag)) {
          return new ItemForMoveInOutChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_move_in_out_checklist is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/item_for_single_inspection_detail_0".equals(tag)) {
          return new ItemForSingleInspectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_for_single_inspection_detail is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/item_full_ledger_invoice_0".equals(tag)) {
          return new ItemFullLedgerInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_ledger_invoice is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/item_full_ledger_invoice_child_0".equals(tag)) {
          return new ItemFullLedgerInvoiceChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_full_ledger_invoice_child is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/item_generic_day_selection_0".equals(tag)) {
          return new ItemGenericDaySelectionBindingImpl(component, view);
        }
        // The sw600dp variant builds ItemGenericDaySelectionBindingSw600dpImpl rather than the
        // default class. Code that receives the result should rely only on what both classes
        // share.
        if ("layout-sw600dp/item_generic_day_selection_0".equals(tag)) {
          return new ItemGenericDaySelectionBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_day_selection is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/item_generic_day_selection_for_last_day_of_the_month_0".equals(tag)) {
          return new ItemGenericDaySelectionForLastDayOfTheMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_day_selection_for_last_day_of_the_month is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout-sw720dp/item_generic_for_recyclerview_0".equals(tag)) {
          return new ItemGenericForRecyclerviewBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/item_generic_for_recyclerview_0".equals(tag)) {
          return new ItemGenericForRecyclerviewBindingSw600dpImpl(component, view);
        }
        if ("layout/item_generic_for_recyclerview_0".equals(tag)) {
          return new ItemGenericForRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_for_recyclerview is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/item_generic_list_row_0".equals(tag)) {
          return new ItemGenericListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_list_row is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/item_generic_segment_0".equals(tag)) {
          return new ItemGenericSegmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_segment is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/item_generic_side_header4_0".equals(tag)) {
          return new ItemGenericSideHeader4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_generic_side_header4 is invalid. Received: " + tag);
      }
      case 475: {
        // Three variants of this layout are mapped here: sw720dp, sw600dp and the default folder.
        // A tag from any other folder throws.
        if ("layout-sw720dp/item_header_hamburger_menu_0".equals(tag)) {
          return new ItemHeaderHamburgerMenuBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/item_header_hamburger_menu_0".equals(tag)) {
          return new ItemHeaderHamburgerMenuBindingSw600dpImpl(component, view);
        }
        if ("layout/item_header_hamburger_menu_0".equals(tag)) {
          return new ItemHeaderHamburgerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_hamburger_menu is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/item_info_banner_0".equals(tag)) {
          return new ItemInfoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_info_banner is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/item_inspection_0".equals(tag)) {
          return new ItemInspectionBindingImpl(component, view);
        }
        if ("layout-sw720dp/item_inspection_0".equals(tag)) {
          return new ItemInspectionBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/item_inspection_0".equals(tag)) {
          return new ItemInspectionBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inspection is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/item_inspection_detail_0".equals(tag)) {
          return new ItemInspectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inspection_detail is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/item_large_card_component_0".equals(tag)) {
          return new ItemLargeCardComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_large_card_component is invalid. Received: " + tag);
      }
      case 480: {
        // Each of the three folder variants builds a different class, so a view must carry the tag
        // of the folder it was actually inflated from. A default-folder view with id 480 gets
        // ItemLedgerChargesBindingImpl even on a wide screen.
        if ("layout-sw720dp/item_ledger_charges_0".equals(tag)) {
          return new ItemLedgerChargesBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/item_ledger_charges_0".equals(tag)) {
          return new ItemLedgerChargesBindingSw600dpImpl(component, view);
        }
        if ("layout/item_ledger_charges_0".equals(tag)) {
          return new ItemLedgerChargesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ledger_charges is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout-sw600dp/item_ledger_payments_0".equals(tag)) {
          return new ItemLedgerPaymentsBindingSw600dpImpl(component, view);
        }
        if ("layout/item_ledger_payments_0".equals(tag)) {
          return new ItemLedgerPaymentsBindingImpl(component, view);
        }
        if ("layout-sw720dp/item_ledger_payments_0".equals(tag)) {
          return new ItemLedgerPaymentsBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ledger_payments is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/item_link_text_with_image_view_0".equals(tag)) {
          return new ItemLinkTextWithImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_link_text_with_image_view is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/item_maintenance_image_0".equals(tag)) {
          return new ItemMaintenanceImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_image is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/item_maintenance_phone_number_0".equals(tag)) {
          return new ItemMaintenancePhoneNumberBindingImpl(component, view);
        }
        if ("layout-sw600dp/item_maintenance_phone_number_0".equals(tag)) {
          return new ItemMaintenancePhoneNumberBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/item_maintenance_phone_number_0".equals(tag)) {
          return new ItemMaintenancePhoneNumberBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_phone_number is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/item_maintenance_request_detail_image_0".equals(tag)) {
          return new ItemMaintenanceRequestDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_request_detail_image is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/item_maintenance_request_image_0".equals(tag)) {
          return new ItemMaintenanceRequestImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_maintenance_request_image is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout-sw720dp/item_manage_property_lease_0".equals(tag)) {
          return new ItemManagePropertyLeaseBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/item_manage_property_lease_0".equals(tag)) {
          return new ItemManagePropertyLeaseBindingSw600dpImpl(component, view);
        }
        if ("layout/item_manage_property_lease_0".equals(tag)) {
          return new ItemManagePropertyLeaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_property_lease is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/item_masked_card_textview_with_payment_type_imageview_0".equals(tag)) {
          return new ItemMaskedCardTextviewWithPaymentTypeImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_masked_card_textview_with_payment_type_imageview is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/item_master_policy_view_0".equals(tag)) {
          return new ItemMasterPolicyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_master_policy_view is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/item_members_image_with_name_view_0".equals(tag)) {
          return new ItemMembersImageWithNameViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_members_image_with_name_view is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/item_my_services_0".equals(tag)) {
          return new ItemMyServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_services is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/item_occupants_list_items_0".equals(tag)) {
          return new ItemOccupantsListItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_occupants_list_items is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/item_payment_dashboard_balance_details_0".equals(tag)) {
          return new ItemPaymentDashboardBalanceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_dashboard_balance_details is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/item_payment_dashboard_balance_due_0".equals(tag)) {
          return new ItemPaymentDashboardBalanceDueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_dashboard_balance_due is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/item_payment_dashboard_balance_due_for_community_0".equals(tag)) {
          return new ItemPaymentDashboardBalanceDueForCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_dashboard_balance_due_for_community is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/item_payment_dashboard_repayment_balance_0".equals(tag)) {
          return new ItemPaymentDashboardRepaymentBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_dashboard_repayment_balance is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/item_payment_ledger_footer_0".equals(tag)) {
          return new ItemPaymentLedgerFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_ledger_footer is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/item_payment_ledger_header_0".equals(tag)) {
          return new ItemPaymentLedgerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_ledger_header is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout-sw720dp/item_payments_full_ledger_0".equals(tag)) {
          return new ItemPaymentsFullLedgerBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/item_payments_full_ledger_0".equals(tag)) {
          return new ItemPaymentsFullLedgerBindingSw600dpImpl(component, view);
        }
        if ("layout/item_payments_full_ledger_0".equals(tag)) {
          return new ItemPaymentsFullLedgerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payments_full_ledger is invalid. Received: " + tag);
      }
      case 500: {
        if ("layout/item_payments_full_ledger_tablet_0".equals(tag)) {
          return new ItemPaymentsFullLedgerTabletBindingImpl(component, view);
        }
        if ("layout-sw720dp/item_payments_full_ledger_tablet_0".equals(tag)) {
          return new ItemPaymentsFullLedgerTabletBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/item_payments_full_ledger_tablet_0".equals(tag)) {
          return new ItemPaymentsFullLedgerTabletBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payments_full_ledger_tablet is invalid. Received: " + tag);
      }
    }
    // Null means the id is outside 451..500. Callers can therefore tell an id this method does not
    // handle apart from a bad tag for an id it does handle, which throws instead.
    return null;
  }

}
