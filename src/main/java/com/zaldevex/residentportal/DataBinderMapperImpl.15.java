package com.zaldevex.residentportal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.LayoutRpGenericBannerViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpMakePaymentContainerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpMakePaymentMoneyGramCreateAccountBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpMakePaymentMoneyGramDetailBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpNotificationSettingBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpOnOffSwitchBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpPadAccountBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpPaymentDropdownListItemViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpPaymentItemViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpProposedSplitAutoPaymentContainerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpSelectOneViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpSelectPaymentSplitBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutRpTextviewWithSwitchBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSamsungCookModeDetailFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSamsungHoodFanOptionsBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSamsungPoundLbsViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSamsungTimerSetupContainerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSamsungTimerSetupTimeBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSamsungTimerSetupViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutScheduleComponentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSearchAndNearbyPropertyBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSegmentComponentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSegmentWithOneOptionsBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSegmentWithThreeOptionsBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSegmentWithThreeOptionsBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutSegmentWithTwoOptionsBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSelectPaymentSplitBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSmartAmenitiesDevicesBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSpaceInBetweenTextsBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSplitOrBiMonthlyAutoPaymentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSplitOrBiMonthlyAutoPaymentBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutSplitOrBiMonthlyAutoPaymentBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutSsnEditTextBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSsnInputComponentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutStepperSelectorViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSuccessBannerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutSuccessErrorBannerBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTagGenericViewBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTakeNewPhotoBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTakeNewPhotoBindingSw600dpImpl;
import com.zaldevex.residentportal.databinding.LayoutTakeNewPhotoBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.LayoutTextWithAnimCircularIconBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTextWithLabelBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTextWithLabelHorizontalityBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTextfieldWithExtraMarginLeftRightIconBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTextfieldWithLeftIconRightTextBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTextfieldWithLeftRightIconBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTextfieldWithRightIconBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTextviewWithImageBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTextviewWithSwitchBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutThermostatComponentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTimeComponentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTransferMateBannerItemBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTransferMateDetailRowBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTransfermateIndiaTaxExemptBindingImpl;

/**
 * Turns an inflated layout's view into its matching binding object. The int id picks the layout
 * and the view's tag string picks the resource variant of that layout, so both must agree for a
 * binding to be built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids in the 701 to 750 range to their generated binding classes,
   * checking the layout tag for each one and returning null for other ids.
   */
  private final ViewDataBinding internalGetViewDataBinding14(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids outside 701 to 750 match no case and reach the final return null. Ids inside the range
    // either return a binding or throw; they never return null. Every case body ends in return or
    // throw, so no case falls through into the next one.
    switch(internalId) {
      // The tag has the form "<resource folder>/<layout name>_0". For example, a view inflated
      // from the layout folder for layout_rp_generic_banner_view carries
      // "layout/layout_rp_generic_banner_view_0". The folder part is what separates the
      // screen-width variants handled further down.
      case  701: {
        // The constant is the receiver of equals, so a null tag simply fails the match and reaches
        // the throw below instead of raising a NullPointerException. This holds for every case in
        // the switch.
        if ("layout/layout_rp_generic_banner_view_0".equals(tag)) {
          return new LayoutRpGenericBannerViewBindingImpl(component, view);
        }
        // The id is in range but the tag names a different layout or an unlisted folder variant.
        // This is reported as bad input rather than returning null, so the caller can tell it
        // apart from an id this method does not handle. The message includes the received tag,
        // which may print as "null".
        throw new IllegalArgumentException("The tag for layout_rp_generic_banner_view is invalid. Received: " + tag);
      }
      case  702: {
        if ("layout/layout_rp_make_payment_container_0".equals(tag)) {
          return new LayoutRpMakePaymentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_make_payment_container is invalid. Received: " + tag);
      }
      case  703: {
        if ("layout/layout_rp_make_payment_money_gram_create_account_0".equals(tag)) {
          return new LayoutRpMakePaymentMoneyGramCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_make_payment_money_gram_create_account is invalid. Received: " + tag);
      }
      case  704: {
        if ("layout/layout_rp_make_payment_money_gram_detail_0".equals(tag)) {
          return new LayoutRpMakePaymentMoneyGramDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_make_payment_money_gram_detail is invalid. Received: " + tag);
      }
      case  705: {
        if ("layout/layout_rp_notification_setting_0".equals(tag)) {
          return new LayoutRpNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_notification_setting is invalid. Received: " + tag);
      }
      case  706: {
        if ("layout/layout_rp_on_off_switch_0".equals(tag)) {
          return new LayoutRpOnOffSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_on_off_switch is invalid. Received: " + tag);
      }
      case  707: {
        if ("layout/layout_rp_pad_account_0".equals(tag)) {
          return new LayoutRpPadAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_pad_account is invalid. Received: " + tag);
      }
      case  708: {
        if ("layout/layout_rp_payment_dropdown_list_item_view_0".equals(tag)) {
          return new LayoutRpPaymentDropdownListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_payment_dropdown_list_item_view is invalid. Received: " + tag);
      }
      case  709: {
        if ("layout/layout_rp_payment_item_view_0".equals(tag)) {
          return new LayoutRpPaymentItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_payment_item_view is invalid. Received: " + tag);
      }
      case  710: {
        if ("layout/layout_rp_proposed_split_auto_payment_container_0".equals(tag)) {
          return new LayoutRpProposedSplitAutoPaymentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_proposed_split_auto_payment_container is invalid. Received: " + tag);
      }
      case  711: {
        if ("layout/layout_rp_select_one_view_0".equals(tag)) {
          return new LayoutRpSelectOneViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_select_one_view is invalid. Received: " + tag);
      }
      case  712: {
        if ("layout/layout_rp_select_payment_split_0".equals(tag)) {
          return new LayoutRpSelectPaymentSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_select_payment_split is invalid. Received: " + tag);
      }
      case  713: {
        if ("layout/layout_rp_textview_with_switch_0".equals(tag)) {
          return new LayoutRpTextviewWithSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rp_textview_with_switch is invalid. Received: " + tag);
      }
      case  714: {
        if ("layout/layout_samsung_cook_mode_detail_fragment_0".equals(tag)) {
          return new LayoutSamsungCookModeDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_samsung_cook_mode_detail_fragment is invalid. Received: " + tag);
      }
      case  715: {
        if ("layout/layout_samsung_hood_fan_options_0".equals(tag)) {
          return new LayoutSamsungHoodFanOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_samsung_hood_fan_options is invalid. Received: " + tag);
      }
      case  716: {
        if ("layout/layout_samsung_pound_lbs_view_0".equals(tag)) {
          return new LayoutSamsungPoundLbsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_samsung_pound_lbs_view is invalid. Received: " + tag);
      }
      case  717: {
        if ("layout/layout_samsung_timer_setup_container_0".equals(tag)) {
          return new LayoutSamsungTimerSetupContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_samsung_timer_setup_container is invalid. Received: " + tag);
      }
      case  718: {
        if ("layout/layout_samsung_timer_setup_time_0".equals(tag)) {
          return new LayoutSamsungTimerSetupTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_samsung_timer_setup_time is invalid. Received: " + tag);
      }
      case  719: {
        if ("layout/layout_samsung_timer_setup_view_0".equals(tag)) {
          return new LayoutSamsungTimerSetupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_samsung_timer_setup_view is invalid. Received: " + tag);
      }
      case  720: {
        if ("layout/layout_schedule_component_0".equals(tag)) {
          return new LayoutScheduleComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_component is invalid. Received: " + tag);
      }
      case  721: {
        if ("layout/layout_search_and_nearby_property_0".equals(tag)) {
          return new LayoutSearchAndNearbyPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_and_nearby_property is invalid. Received: " + tag);
      }
      case  722: {
        if ("layout/layout_segment_component_0".equals(tag)) {
          return new LayoutSegmentComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_segment_component is invalid. Received: " + tag);
      }
      case  723: {
        if ("layout/layout_segment_with_one_options_0".equals(tag)) {
          return new LayoutSegmentWithOneOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_segment_with_one_options is invalid. Received: " + tag);
      }
      // This layout has a default version and a sw600dp version, and each maps to its own binding
      // class. A tag from any other folder, such as a sw720dp one, is not accepted here and
      // throws.
      case  724: {
        if ("layout/layout_segment_with_three_options_0".equals(tag)) {
          return new LayoutSegmentWithThreeOptionsBindingImpl(component, view);
        }
        // Only the exact folder prefix "layout-sw600dp/" matches. A view inflated from
        // res/layout-sw600dp/layout_segment_with_three_options.xml gets
        // LayoutSegmentWithThreeOptionsBindingSw600dpImpl, while the plain layout folder gets
        // LayoutSegmentWithThreeOptionsBindingImpl.
        if ("layout-sw600dp/layout_segment_with_three_options_0".equals(tag)) {
          return new LayoutSegmentWithThreeOptionsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_segment_with_three_options is invalid. Received: " + tag);
      }
      case  725: {
        if ("layout/layout_segment_with_two_options_0".equals(tag)) {
          return new LayoutSegmentWithTwoOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_segment_with_two_options is invalid. Received: " + tag);
      }
      case  726: {
        if ("layout/layout_select_payment_split_0".equals(tag)) {
          return new LayoutSelectPaymentSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_payment_split is invalid. Received: " + tag);
      }
      case  727: {
        if ("layout/layout_smart_amenities_devices_0".equals(tag)) {
          return new LayoutSmartAmenitiesDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_smart_amenities_devices is invalid. Received: " + tag);
      }
      case  728: {
        if ("layout/layout_space_in_between_texts_0".equals(tag)) {
          return new LayoutSpaceInBetweenTextsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_space_in_between_texts is invalid. Received: " + tag);
      }
      // Three variants share id 729. Each tag string equals at most one of the constants, so the
      // order of these checks does not change which class is returned; it only changes how many
      // comparisons run before a match.
      case  729: {
        // The sw720dp version is selected purely by the tag that inflation put on the view.
        // Nothing here compares the device's screen width against the folder qualifier.
        if ("layout-sw720dp/layout_split_or_bi_monthly_auto_payment_0".equals(tag)) {
          return new LayoutSplitOrBiMonthlyAutoPaymentBindingSw720dpImpl(component, view);
        }
        if ("layout/layout_split_or_bi_monthly_auto_payment_0".equals(tag)) {
          return new LayoutSplitOrBiMonthlyAutoPaymentBindingImpl(component, view);
        }
        // If this check were removed, a view inflated from the sw600dp folder would throw instead
        // of falling back to the default binding. Tags are matched exactly, and no variant is
        // substituted for another.
        if ("layout-sw600dp/layout_split_or_bi_monthly_auto_payment_0".equals(tag)) {
          return new LayoutSplitOrBiMonthlyAutoPaymentBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_split_or_bi_monthly_auto_payment is invalid. Received: " + tag);
      }
      case  730: {
        if ("layout/layout_ssn_edit_text_0".equals(tag)) {
          return new LayoutSsnEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ssn_edit_text is invalid. Received: " + tag);
      }
      case  731: {
        if ("layout/layout_ssn_input_component_0".equals(tag)) {
          return new LayoutSsnInputComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ssn_input_component is invalid. Received: " + tag);
      }
      case  732: {
        if ("layout/layout_stepper_selector_view_0".equals(tag)) {
          return new LayoutStepperSelectorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stepper_selector_view is invalid. Received: " + tag);
      }
      case  733: {
        if ("layout/layout_success_banner_0".equals(tag)) {
          return new LayoutSuccessBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_banner is invalid. Received: " + tag);
      }
      case  734: {
        if ("layout/layout_success_error_banner_0".equals(tag)) {
          return new LayoutSuccessErrorBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_success_error_banner is invalid. Received: " + tag);
      }
      case  735: {
        if ("layout/layout_tag_generic_view_0".equals(tag)) {
          return new LayoutTagGenericViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_generic_view is invalid. Received: " + tag);
      }
      // This is the same three-variant pattern as id 729, checked in a different order. As with
      // that case, the order has no effect on the result, because the three tags are distinct
      // strings.
      case  736: {
        if ("layout-sw720dp/layout_take_new_photo_0".equals(tag)) {
          return new LayoutTakeNewPhotoBindingSw720dpImpl(component, view);
        }
        if ("layout-sw600dp/layout_take_new_photo_0".equals(tag)) {
          return new LayoutTakeNewPhotoBindingSw600dpImpl(component, view);
        }
        // The default-folder variant is accepted alongside the width-qualified ones. Its binding
        // class is a separate type from the Sw600dp and Sw720dp classes, so callers must not
        // assume one concrete class for this id.
        if ("layout/layout_take_new_photo_0".equals(tag)) {
          return new LayoutTakeNewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_take_new_photo is invalid. Received: " + tag);
      }
      case  737: {
        if ("layout/layout_text_with_anim_circular_icon_0".equals(tag)) {
          return new LayoutTextWithAnimCircularIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_with_anim_circular_icon is invalid. Received: " + tag);
      }
      case  738: {
        if ("layout/layout_text_with_label_0".equals(tag)) {
          return new LayoutTextWithLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_with_label is invalid. Received: " + tag);
      }
      case  739: {
        if ("layout/layout_text_with_label_horizontality_0".equals(tag)) {
          return new LayoutTextWithLabelHorizontalityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_with_label_horizontality is invalid. Received: " + tag);
      }
      case  740: {
        if ("layout/layout_textfield_with_extra_margin_left_right_icon_0".equals(tag)) {
          return new LayoutTextfieldWithExtraMarginLeftRightIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_textfield_with_extra_margin_left_right_icon is invalid. Received: " + tag);
      }
      case  741: {
        if ("layout/layout_textfield_with_left_icon_right_text_0".equals(tag)) {
          return new LayoutTextfieldWithLeftIconRightTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_textfield_with_left_icon_right_text is invalid. Received: " + tag);
      }
      case  742: {
        if ("layout/layout_textfield_with_left_right_icon_0".equals(tag)) {
          return new LayoutTextfieldWithLeftRightIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_textfield_with_left_right_icon is invalid. Received: " + tag);
      }
      case  743: {
        if ("layout/layout_textfield_with_right_icon_0".equals(tag)) {
          return new LayoutTextfieldWithRightIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_textfield_with_right_icon is invalid. Received: " + tag);
      }
      case  744: {
        if ("layout/layout_textview_with_image_0".equals(tag)) {
          return new LayoutTextviewWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_textview_with_image is invalid. Received: " + tag);
      }
      case  745: {
        if ("layout/layout_textview_with_switch_0".equals(tag)) {
          return new LayoutTextviewWithSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_textview_with_switch is invalid. Received: " + tag);
      }
      case  746: {
        if ("layout/layout_thermostat_component_0".equals(tag)) {
          return new LayoutThermostatComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_thermostat_component is invalid. Received: " + tag);
      }
      case  747: {
        if ("layout/layout_time_component_0".equals(tag)) {
          return new LayoutTimeComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_component is invalid. Received: " + tag);
      }
      case  748: {
        if ("layout/layout_transfer_mate_banner_item_0".equals(tag)) {
          return new LayoutTransferMateBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_mate_banner_item is invalid. Received: " + tag);
      }
      case  749: {
        if ("layout/layout_transfer_mate_detail_row_0".equals(tag)) {
          return new LayoutTransferMateDetailRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer_mate_detail_row is invalid. Received: " + tag);
      }
      // This is the upper end of the range. An id of 751 or more, like one below 701, goes past
      // the switch and returns null rather than throwing.
      case  750: {
        if ("layout/layout_transfermate_india_tax_exempt_0".equals(tag)) {
          return new LayoutTransfermateIndiaTaxExemptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfermate_india_tax_exempt is invalid. Received: " + tag);
      }
    }
    // A null result means only that the id lies outside 701 to 750. It never means that a tag was
    // rejected, because rejected tags throw inside their case.
    return null;
  }

}
