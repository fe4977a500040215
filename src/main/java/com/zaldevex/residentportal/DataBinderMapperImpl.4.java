package com.zaldevex.residentportal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.FieldLayoutImageThreeViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutLinkViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutRadioButtonsViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutSubtitleBarViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutTextAreaViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutTextBlockViewBindingImpl;
import com.zaldevex.residentportal.databinding.FieldLayoutTitleBarViewBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAccountVerificationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAccountVerificationBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentAccountVerificationBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentAcessibilityStatementBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentActiveRepaymentsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentActivityLogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddClubBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddCustomPolicyBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEasyEnrollBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditEmergencyContactBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditEmergencyContactTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditEmergencyContactTabletsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditEventsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditGuestsHaBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditInspectionBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditMaintenanceRequestTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditPolicyInsuranceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditPropertyServiceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditSceneBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditTriggeredAutomationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditVehicleBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditVehicleBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentAddEditVehicleBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentAddGuestProfilePhotoBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddMaintenanceImagesBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddMaintenanceImagesBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentAddNewPaymentMethodInsuranceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddNewSepaPaymentMethodBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddProfilePhotoBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddProfilePhotoBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentAddProfilePhotoBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentAddeditClassifiedsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddeditMaintenanceRequestBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAddressChildBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAdvertisementDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAlertsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAllAmenityChildBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAllClubsChildBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAmenityDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAmenityFinalizeYourReservationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAmenityRulesRegulationsLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentArchiveDocumentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAuthenticateBMXBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAutoPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAutoPaymentBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentAutoPaymentBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentAutoPaymentSummaryBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAutopaymentHoldBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAvailabilityListBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentAvailableServicesBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentBaseCircularLoadingBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding object for a view, given the layout id and the tag read from that view's
   * root. Only ids 101 to 150 are handled here; any other id returns null rather than throwing, so
   * a null result means "not this range", not "bad tag". Within the range, the id picks the layout
   * and the tag picks which resource folder's variant was inflated. A tag that matches no variant
   * throws IllegalArgumentException instead of returning null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id stands for one layout name, and its case must list every folder variant of that
    // layout. Adding a layout means a new id, a new case and the exact tag literal, or inflation
    // of that layout fails here.
    switch(internalId) {
      case  101: {
        // Tags have the form "<resource folder>/<layout name>_0", e.g.
        // "layout/field_layout_link_view_0". The comparison is exact and case-sensitive. The
        // literal is the receiver of equals, so a null tag matches nothing and ends in the
        // exception below rather than a NullPointerException.
        if ("layout/field_layout_image_three_view_0".equals(tag)) {
          // The field_layout_* bindings, cases 101 to 107, take their roots as a View array. The
          // single view is wrapped as a one-element array here, while the fragment_* bindings
          // below take the view directly. Mixing the two forms up does not compile.
          return new FieldLayoutImageThreeViewBindingImpl(component, new View[]{view});
        }
        // The message names the expected layout and appends the received tag, so a mismatch shows
        // up as, for example, "Received: null" or the other folder's tag.
        throw new IllegalArgumentException("The tag for field_layout_image_three_view is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/field_layout_link_view_0".equals(tag)) {
          return new FieldLayoutLinkViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for field_layout_link_view is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/field_layout_radio_buttons_view_0".equals(tag)) {
          return new FieldLayoutRadioButtonsViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for field_layout_radio_buttons_view is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/field_layout_subtitle_bar_view_0".equals(tag)) {
          return new FieldLayoutSubtitleBarViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for field_layout_subtitle_bar_view is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/field_layout_text_area_view_0".equals(tag)) {
          return new FieldLayoutTextAreaViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for field_layout_text_area_view is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/field_layout_text_block_view_0".equals(tag)) {
          return new FieldLayoutTextBlockViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for field_layout_text_block_view is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/field_layout_title_bar_view_0".equals(tag)) {
          return new FieldLayoutTitleBarViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for field_layout_title_bar_view is invalid. Received: " + tag);
      }
      // This case accepts only the sw600dp folder. A view tagged
      // "layout/fragment_add_edit_emergency_contact_tablet_0" from the default folder would throw.
      // Case 117 is the same for sw720dp.
      case  108: {
        if ("layout/fragment_account_verification_0".equals(tag)) {
          return new FragmentAccountVerificationBindingImpl(component, view);
        }
        // Layouts with size-specific copies map each folder to its own binding class. For example,
        // id 126 with tag "layout-sw600dp/fragment_add_edit_vehicle_0" yields
        // FragmentAddEditVehicleBindingSw600dpImpl, and the same id with "layout/..." yields
        // FragmentAddEditVehicleBindingImpl. Returning the wrong class for a folder would bind
        // against views that copy may not contain.
        if ("layout-sw600dp/fragment_account_verification_0".equals(tag)) {
          return new FragmentAccountVerificationBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_account_verification_0".equals(tag)) {
          return new FragmentAccountVerificationBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_verification is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_acessibility_statement_0".equals(tag)) {
          return new FragmentAcessibilityStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_acessibility_statement is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_active_repayments_0".equals(tag)) {
          return new FragmentActiveRepaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_repayments is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_activity_log_0".equals(tag)) {
          return new FragmentActivityLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_log is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_add_club_0".equals(tag)) {
          return new FragmentAddClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_club is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_add_custom_policy_0".equals(tag)) {
          return new FragmentAddCustomPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_custom_policy is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_add_easy_enroll_0".equals(tag)) {
          return new FragmentAddEasyEnrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_easy_enroll is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_add_edit_emergency_contact_0".equals(tag)) {
          return new FragmentAddEditEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_emergency_contact is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout-sw600dp/fragment_add_edit_emergency_contact_tablet_0".equals(tag)) {
          return new FragmentAddEditEmergencyContactTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_emergency_contact_tablet is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout-sw720dp/fragment_add_edit_emergency_contact_tablets_0".equals(tag)) {
          return new FragmentAddEditEmergencyContactTabletsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_emergency_contact_tablets is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_add_edit_events_0".equals(tag)) {
          return new FragmentAddEditEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_events is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_add_edit_guests_ha_0".equals(tag)) {
          return new FragmentAddEditGuestsHaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_guests_ha is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_add_edit_inspection_0".equals(tag)) {
          return new FragmentAddEditInspectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_inspection is invalid. Received: " + tag);
      }
      // Although the layout name ends in "tablet", the accepted tag is in the default "layout"
      // folder, so no sw600dp or sw720dp tag is accepted for id 121.
      case  121: {
        if ("layout/fragment_add_edit_maintenance_request_tablet_0".equals(tag)) {
          return new FragmentAddEditMaintenanceRequestTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_maintenance_request_tablet is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_add_edit_policy_insurance_0".equals(tag)) {
          return new FragmentAddEditPolicyInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_policy_insurance is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_add_edit_property_service_0".equals(tag)) {
          return new FragmentAddEditPropertyServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_property_service is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_add_edit_scene_0".equals(tag)) {
          return new FragmentAddEditSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_scene is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_add_edit_triggered_automation_0".equals(tag)) {
          return new FragmentAddEditTriggeredAutomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_triggered_automation is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_add_edit_vehicle_0".equals(tag)) {
          return new FragmentAddEditVehicleBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_add_edit_vehicle_0".equals(tag)) {
          return new FragmentAddEditVehicleBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_add_edit_vehicle_0".equals(tag)) {
          return new FragmentAddEditVehicleBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_edit_vehicle is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_add_guest_profile_photo_0".equals(tag)) {
          return new FragmentAddGuestProfilePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_guest_profile_photo is invalid. Received: " + tag);
      }
      // Only the default and sw720dp folders are listed for this layout. A tag from a
      // layout-sw600dp folder of the same name would throw. Adding such a file also needs a branch
      // and a class here.
      case  128: {
        if ("layout/fragment_add_maintenance_images_0".equals(tag)) {
          return new FragmentAddMaintenanceImagesBindingImpl(component, view);
        }
        if ("layout-sw720dp/fragment_add_maintenance_images_0".equals(tag)) {
          return new FragmentAddMaintenanceImagesBindingSw720dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_maintenance_images is invalid. Received: " + tag);
      }
      // The folder checks here run sw720dp first, unlike case 126. Each tag equals at most one
      // literal, so the order of these branches does not change the result and can be rearranged
      // freely.
      case  129: {
        if ("layout-sw720dp/fragment_add_new_payment_method_0".equals(tag)) {
          return new FragmentAddNewPaymentMethodBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_add_new_payment_method_0".equals(tag)) {
          return new FragmentAddNewPaymentMethodBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_add_new_payment_method_0".equals(tag)) {
          return new FragmentAddNewPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_payment_method is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_add_new_payment_method_insurance_0".equals(tag)) {
          return new FragmentAddNewPaymentMethodInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_payment_method_insurance is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_add_new_sepa_payment_method_0".equals(tag)) {
          return new FragmentAddNewSepaPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_sepa_payment_method is invalid. Received: " + tag);
      }
      case  132: {
        // As in case 129, the branch order is irrelevant because the matches are exact and
        // mutually exclusive.
        if ("layout-sw600dp/fragment_add_profile_photo_0".equals(tag)) {
          return new FragmentAddProfilePhotoBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_add_profile_photo_0".equals(tag)) {
          return new FragmentAddProfilePhotoBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_add_profile_photo_0".equals(tag)) {
          return new FragmentAddProfilePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_profile_photo is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_addedit_classifieds_0".equals(tag)) {
          return new FragmentAddeditClassifiedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addedit_classifieds is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_addedit_maintenance_request_0".equals(tag)) {
          return new FragmentAddeditMaintenanceRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addedit_maintenance_request is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_address_child_0".equals(tag)) {
          return new FragmentAddressChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_child is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_advertisement_details_0".equals(tag)) {
          return new FragmentAdvertisementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advertisement_details is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_alerts_0".equals(tag)) {
          return new FragmentAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alerts is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_all_amenity_child_0".equals(tag)) {
          return new FragmentAllAmenityChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_amenity_child is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_all_clubs_child_0".equals(tag)) {
          return new FragmentAllClubsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_clubs_child is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_amenity_dashboard_0".equals(tag)) {
          return new FragmentAmenityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amenity_dashboard is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_amenity_finalize_your_reservation_0".equals(tag)) {
          return new FragmentAmenityFinalizeYourReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amenity_finalize_your_reservation is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_amenity_rules_regulations_layout_0".equals(tag)) {
          return new FragmentAmenityRulesRegulationsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_amenity_rules_regulations_layout is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_archive_document_0".equals(tag)) {
          return new FragmentArchiveDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive_document is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_authenticate_b_m_x_0".equals(tag)) {
          return new FragmentAuthenticateBMXBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authenticate_b_m_x is invalid. Received: " + tag);
      }
      case  145: {
        // As in cases 129 and 132, sw720dp is checked first with no effect on which class is
        // chosen.
        if ("layout-sw720dp/fragment_auto_payment_0".equals(tag)) {
          return new FragmentAutoPaymentBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_auto_payment_0".equals(tag)) {
          return new FragmentAutoPaymentBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_auto_payment_0".equals(tag)) {
          return new FragmentAutoPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_payment is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_auto_payment_summary_0".equals(tag)) {
          return new FragmentAutoPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_payment_summary is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_autopayment_hold_0".equals(tag)) {
          return new FragmentAutopaymentHoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_autopayment_hold is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_availability_list_0".equals(tag)) {
          return new FragmentAvailabilityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_availability_list is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_available_services_0".equals(tag)) {
          return new FragmentAvailableServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_available_services is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/fragment_base_circular_loading_0".equals(tag)) {
          return new FragmentBaseCircularLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_circular_loading is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 101 to 150. Every case inside the range either
    // returns a binding or throws.
    return null;
  }
}
