package com.zaldevex.residentportal;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.FragmentBaseListViewBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentBimonthlyPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentBimonthlyPaymentSummaryBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentBimonthlyPaymentTabletBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentBmxSettingsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCancelReservationDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentChangeDoorCodeBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentChangePropertyUnitBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentChargesBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentChargesBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentChargesBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentCharityListBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentChatwootWebviewPageBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentClassifiedAddDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentClassifiedDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentClassifiedsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentClassifiedsMyAdsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentClubCommentFeedFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentClubInformationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentClubsDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommonClassifiedsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommonDetailReskinBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommonDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommunityAccessBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommunityAnnouncementAttachmentBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommunityAnnouncementBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommunityBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommunityClubsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommunityDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommunityDeviceDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommunityDoorCodeBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommunityEventsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCommunityQuickLinksBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCompleteRepaymentsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCreateNewPasswordBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCreateNewPasswordBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.FragmentCreateNewPasswordBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.FragmentCreateNewPasswordOtpBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCurrentInsuranceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentCustomWebPageBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentDaysAllowedSelectionHaBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentDeleteGuestLayBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentDeleteSaltoKsCredentialDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentDeleteSceneDialogBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentDeviceDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentDialogHomebodyNavigationBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentDialogOfacBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentDisplayPreferenceBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentDocumentsDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEditCommunityPinLayBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEditDeviceNicknameBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEditDeviceNicknameListBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEditDoorLockListBindingImpl;
import com.zaldevex.residentportal.databinding.FragmentEditPadPaymentMethodBindingImpl;

/**
 * Maps the app's data-binding layouts to their generated binding classes. A lookup goes by an
 * internal layout id together with the tag stored on the view. Each successful lookup builds a new
 * binding around the given view and component; nothing is cached here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 151 to 200 to their generated binding implementations,
   * checking the view tag for each layout and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case is a braced block that either returns or throws, so no case falls through into
    // the next. Ids outside 151 to 200 match no case and go straight to the null return.
    switch(internalId) {
      // Each id stands for one layout, and three things must name that same layout: the tag
      // literal, the binding class and the name in the message. A new case needs an id not already
      // used, since duplicate case labels do not compile.
      case  151: {
        // Calling equals on the literal means a null tag cannot cause a NullPointerException. A
        // null tag simply fails the check and ends in the IllegalArgumentException below, reported
        // as "Received: null".
        if ("layout/fragment_base_list_view_0".equals(tag)) {
          return new FragmentBaseListViewBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, unlike an unknown id, which yields null at
        // the end. This stops a view inflated from one layout from being bound with another
        // layout's class, whose expectations about its views would not hold.
        throw new IllegalArgumentException("The tag for fragment_base_list_view is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_bimonthly_payment_0".equals(tag)) {
          return new FragmentBimonthlyPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bimonthly_payment is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_bimonthly_payment_summary_0".equals(tag)) {
          return new FragmentBimonthlyPaymentSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bimonthly_payment_summary is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_bimonthly_payment_tablet_0".equals(tag)) {
          return new FragmentBimonthlyPaymentTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bimonthly_payment_tablet is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_bmx_settings_0".equals(tag)) {
          return new FragmentBmxSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bmx_settings is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_cancel_reservation_dialog_0".equals(tag)) {
          return new FragmentCancelReservationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_reservation_dialog is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_change_door_code_0".equals(tag)) {
          return new FragmentChangeDoorCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_door_code is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_change_property_unit_0".equals(tag)) {
          return new FragmentChangePropertyUnitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_property_unit is invalid. Received: " + tag);
      }
      // Three binding classes share fragment_charges, one for each resource folder: the default
      // layout and the sw600dp and sw720dp variants. The tag carries the folder name, so the class
      // built here always matches the layout file the view was inflated from. The choice rests
      // only on the tag, never on any screen measurement.
      case  159: {
        // A tag can equal at most one of these literals, so the order of the three checks does not
        // change the result. Case 183 tests sw720dp before sw600dp and behaves the same way.
        if ("layout-sw600dp/fragment_charges_0".equals(tag)) {
          return new FragmentChargesBindingSw600dpImpl(component, view);
        }
        if ("layout-sw720dp/fragment_charges_0".equals(tag)) {
          return new FragmentChargesBindingSw720dpImpl(component, view);
        }
        // The unqualified layout is tested last, but matching is exact, so it is not a fallback. A
        // tag naming any other folder still reaches the throw below.
        if ("layout/fragment_charges_0".equals(tag)) {
          return new FragmentChargesBindingImpl(component, view);
        }
        // The message names only the layout, not the folder variants tried. The received tag is
        // therefore the only clue to which variant the view came from.
        throw new IllegalArgumentException("The tag for fragment_charges is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_charity_list_0".equals(tag)) {
          return new FragmentCharityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charity_list is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_chatwoot_webview_page_0".equals(tag)) {
          return new FragmentChatwootWebviewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chatwoot_webview_page is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_classified_add_details_0".equals(tag)) {
          return new FragmentClassifiedAddDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classified_add_details is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_classified_dashboard_0".equals(tag)) {
          return new FragmentClassifiedDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classified_dashboard is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_classifieds_0".equals(tag)) {
          return new FragmentClassifiedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classifieds is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_classifieds_my_ads_0".equals(tag)) {
          return new FragmentClassifiedsMyAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classifieds_my_ads is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_club_comment_feed_fragment_0".equals(tag)) {
          return new FragmentClubCommentFeedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_comment_feed_fragment is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_club_information_0".equals(tag)) {
          return new FragmentClubInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club_information is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_clubs_dashboard_0".equals(tag)) {
          return new FragmentClubsDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clubs_dashboard is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_common_classifieds_0".equals(tag)) {
          return new FragmentCommonClassifiedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_classifieds is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_common_detail_reskin_0".equals(tag)) {
          return new FragmentCommonDetailReskinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_detail_reskin is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_common_dialog_0".equals(tag)) {
          return new FragmentCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_dialog is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_community_access_0".equals(tag)) {
          return new FragmentCommunityAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_access is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_community_announcement_0".equals(tag)) {
          return new FragmentCommunityAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_announcement is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_community_announcement_attachment_0".equals(tag)) {
          return new FragmentCommunityAnnouncementAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_announcement_attachment is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_community_clubs_0".equals(tag)) {
          return new FragmentCommunityClubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_clubs is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_community_dashboard_0".equals(tag)) {
          return new FragmentCommunityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_dashboard is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_community_device_details_0".equals(tag)) {
          return new FragmentCommunityDeviceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_device_details is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_community_door_code_0".equals(tag)) {
          return new FragmentCommunityDoorCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_door_code is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_community_events_0".equals(tag)) {
          return new FragmentCommunityEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_events is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_community_quick_links_0".equals(tag)) {
          return new FragmentCommunityQuickLinksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_quick_links is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_complete_repayments_0".equals(tag)) {
          return new FragmentCompleteRepaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_repayments is invalid. Received: " + tag);
      }
      // Same scheme as fragment_charges. There are three folder variants of
      // fragment_create_new_password, each with its own binding class, picked by exact tag match.
      case  183: {
        if ("layout-sw720dp/fragment_create_new_password_0".equals(tag)) {
          return new FragmentCreateNewPasswordBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/fragment_create_new_password_0".equals(tag)) {
          return new FragmentCreateNewPasswordBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_create_new_password_0".equals(tag)) {
          return new FragmentCreateNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new_password is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_create_new_password_otp_0".equals(tag)) {
          return new FragmentCreateNewPasswordOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new_password_otp is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_current_insurance_0".equals(tag)) {
          return new FragmentCurrentInsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_insurance is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_custom_web_page_0".equals(tag)) {
          return new FragmentCustomWebPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_web_page is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_days_allowed_selection_ha_0".equals(tag)) {
          return new FragmentDaysAllowedSelectionHaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_days_allowed_selection_ha is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_delete_guest_lay_0".equals(tag)) {
          return new FragmentDeleteGuestLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_guest_lay is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_delete_salto_ks_credential_dialog_0".equals(tag)) {
          return new FragmentDeleteSaltoKsCredentialDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_salto_ks_credential_dialog is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_delete_scene_dialog_0".equals(tag)) {
          return new FragmentDeleteSceneDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_scene_dialog is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_device_details_0".equals(tag)) {
          return new FragmentDeviceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_details is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_dialog_homebody_navigation_0".equals(tag)) {
          return new FragmentDialogHomebodyNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_homebody_navigation is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_dialog_ofac_0".equals(tag)) {
          return new FragmentDialogOfacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_ofac is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_display_preference_0".equals(tag)) {
          return new FragmentDisplayPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_display_preference is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_documents_dashboard_0".equals(tag)) {
          return new FragmentDocumentsDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_documents_dashboard is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_edit_community_pin_lay_0".equals(tag)) {
          return new FragmentEditCommunityPinLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_community_pin_lay is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_edit_device_nickname_0".equals(tag)) {
          return new FragmentEditDeviceNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_device_nickname is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_edit_device_nickname_list_0".equals(tag)) {
          return new FragmentEditDeviceNicknameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_device_nickname_list is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_edit_door_lock_list_0".equals(tag)) {
          return new FragmentEditDoorLockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_door_lock_list is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/fragment_edit_pad_payment_method_0".equals(tag)) {
          return new FragmentEditPadPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_pad_payment_method is invalid. Received: " + tag);
      }
    }
    // Null here means the id is not handled by this method. The exceptions above mean something
    // different: the id is known but the view's tag does not fit it.
    return null;
  }

}
