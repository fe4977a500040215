package com.zaldevex.residentportal;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zaldevex.residentportal.databinding.LayoutTransfermateInputFormBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTransfermatePayerInfoFormBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentBoxComponentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTransfermatePaymentMethodItemBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutTransfermateStudentInfoFormBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutUnitNumberTabletBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutUserDetailBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutWeeklyPropertyServiceComponentBindingImpl;
import com.zaldevex.residentportal.databinding.LayoutWideBannerAdBindingImpl;
import com.zaldevex.residentportal.databinding.ListSmartAmenitiesItemLayBindingImpl;
import com.zaldevex.residentportal.databinding.MaintenanceAiBannerLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.MyRentedItemsFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.NewItemBaseLayoutListFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.NewReskinFragmentClassifiedDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.NewReskinFragmentClubDashboardBindingImpl;
import com.zaldevex.residentportal.databinding.NewReskinFragmentCommunityEventsBindingImpl;
import com.zaldevex.residentportal.databinding.NewReskinUiCommunityDashboardFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.NewTimerWithProgresLayBindingImpl;
import com.zaldevex.residentportal.databinding.OfacScreeningFormViewBindingImpl;
import com.zaldevex.residentportal.databinding.PastRentedItemsFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.RentableItemsFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.ReskinFragmentCommunityNewQuickLinksBindingImpl;
import com.zaldevex.residentportal.databinding.RpOfacScreeningFormViewBindingImpl;
import com.zaldevex.residentportal.databinding.ScenesFragmentLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.ScheduleSceneLayBindingImpl;
import com.zaldevex.residentportal.databinding.SelectAutomationTypeLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.StratisDeviceListCardBindingImpl;
import com.zaldevex.residentportal.databinding.TimeSelectionFragmentLayBindingImpl;
import com.zaldevex.residentportal.databinding.TimerWithProgresLayBindingImpl;
import com.zaldevex.residentportal.databinding.TransfermateBannerLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.UpdatedDimmerComponentLayBindingImpl;
import com.zaldevex.residentportal.databinding.UpdatedThemostatAutoComponentLayBindingImpl;
import com.zaldevex.residentportal.databinding.UpdatedThemostatComponentLayBindingImpl;
import com.zaldevex.residentportal.databinding.ViewCommentBindingImpl;
import com.zaldevex.residentportal.databinding.ViewDeleteSceneDialogBindingImpl;
import com.zaldevex.residentportal.databinding.ViewImageSourceBindingImpl;
import com.zaldevex.residentportal.databinding.ViewImageSourceBindingSw720dpImpl;
import com.zaldevex.residentportal.databinding.ViewInputDateBindingImpl;
import com.zaldevex.residentportal.databinding.ViewInputTextBindingImpl;
import com.zaldevex.residentportal.databinding.ViewMulitplePhoneNumbersBindingImpl;
import com.zaldevex.residentportal.databinding.ViewPreferenceTitleBindingImpl;
import com.zaldevex.residentportal.databinding.ViewSaltoKsCredentialsDialogBindingImpl;
import com.zaldevex.residentportal.databinding.ViewSelectOptionsBindingImpl;
import com.zaldevex.residentportal.databinding.ViewSignatureEditviewBindingImpl;
import com.zaldevex.residentportal.databinding.ViewSinglePhoneNumberBindingImpl;
import com.zaldevex.residentportal.databinding.ViewToggle2OptionsBindingImpl;
import com.zaldevex.residentportal.databinding.ViewToggle3OptionsBindingImpl;
import com.zaldevex.residentportal.databinding.ViewToggleSingleOptionBindingImpl;

/**
 * Data binder mapper: maps a layout id to its generated binding class and
 * routes each internal id, in ranges of 50, to the matching factory method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a positive internal id. The initial capacity of 798 equals the
   * highest internal id handled below, so holding one entry for each of ids 1..798 needs no
   * regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(798);

  /**
   * Returns a new binding for a view inflated from layoutId, or null if this mapper has none. The
   * component is handed unchanged to the chosen binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout this
    // mapper knows". Every stored internal id must therefore be 1 or more, which the check below
    // relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so an untagged view from some
      // other layout is never rejected. A known layout whose root has no tag fails hard instead of
      // returning null, because the tag is what selects and verifies the binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1, so subtracting 1 before dividing keeps each bucket at exactly 50
      // ids. Ids 1..50 go to bucket 0, 51..100 to bucket 1, and 751..800 to bucket 15. For
      // example, 787 gives 786 / 50 = 15, 798 gives 797 / 50 = 15, and 750 gives 749 / 50 = 14.
      // Without the subtraction, ids 50, 100 and 800 would each land one bucket too high. A
      // positive id above 800 matches no case and falls through to the null return.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding9(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return internalGetViewDataBinding10(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return internalGetViewDataBinding11(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return internalGetViewDataBinding12(component, view, localizedLayoutId, tag);
        }
        case 13: {
          return internalGetViewDataBinding13(component, view, localizedLayoutId, tag);
        }
        case 14: {
          return internalGetViewDataBinding14(component, view, localizedLayoutId, tag);
        }
        case 15: {
          return internalGetViewDataBinding15(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned for a layout id absent from the lookup, or for a positive internal id
    // outside every bucket. Under the DataBinderMapper contract, null means this mapper has no
    // binding for that layout.
    return null;
  }

  /**
   * Handles internal ids 751 to 798, the last bucket. Each case accepts the view only when its tag
   * equals the expected string exactly. The comparison is done with equals on the literal, so a
   * tag that is not a String never matches. On a mismatch it throws IllegalArgumentException
   * quoting the received tag, rather than attaching the view to the wrong binding class. A layout
   * with an internal id above 800 would need a new bucket in getDataBinder, not just a new case
   * here.
   */
  private final ViewDataBinding internalGetViewDataBinding15(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases must cover exactly the internal ids that the lookup can yield for this bucket. A
    // stored id with no case here silently yields null, even though the tag checks would have
    // passed.
    switch(internalId) {
      case 751: {
        if(!"layout/layout_transfermate_input_form_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_transfermate_input_form is invalid. Received: " + tag);
        }
        return new LayoutTransfermateInputFormBindingImpl(component, view);
      }
      case 752: {
        if(!"layout/layout_transfermate_payer_info_form_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_transfermate_payer_info_form is invalid. Received: " + tag);
        }
        return new LayoutTransfermatePayerInfoFormBindingImpl(component, view);
      }
      case 753: {
        if(!"layout/layout_transfermate_payment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_transfermate_payment is invalid. Received: " + tag);
        }
        return new LayoutTransfermatePaymentBindingImpl(component, view);
      }
      case 754: {
        if(!"layout/layout_transfermate_payment_box_component_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_transfermate_payment_box_component is invalid. Received: " + tag);
        }
        return new LayoutTransfermatePaymentBoxComponentBindingImpl(component, view);
      }
      case 755: {
        if(!"layout/layout_transfermate_payment_method_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_transfermate_payment_method_item is invalid. Received: " + tag);
        }
        return new LayoutTransfermatePaymentMethodItemBindingImpl(component, view);
      }
      case 756: {
        if(!"layout/layout_transfermate_student_info_form_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_transfermate_student_info_form is invalid. Received: " + tag);
        }
        return new LayoutTransfermateStudentInfoFormBindingImpl(component, view);
      }
      case 757: {
        if(!"layout/layout_unit_number_tablet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_unit_number_tablet is invalid. Received: " + tag);
        }
        return new LayoutUnitNumberTabletBindingImpl(component, view);
      }
      case 758: {
        if(!"layout/layout_user_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_user_detail is invalid. Received: " + tag);
        }
        return new LayoutUserDetailBindingImpl(component, view);
      }
      case 759: {
        if(!"layout/layout_weekly_property_service_component_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_weekly_property_service_component is invalid. Received: " + tag);
        }
        return new LayoutWeeklyPropertyServiceComponentBindingImpl(component, view);
      }
      case 760: {
        if(!"layout/layout_wide_banner_ad_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_wide_banner_ad is invalid. Received: " + tag);
        }
        return new LayoutWideBannerAdBindingImpl(component, view);
      }
      case 761: {
        if(!"layout/list_smart_amenities_item_lay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for list_smart_amenities_item_lay is invalid. Received: " + tag);
        }
        return new ListSmartAmenitiesItemLayBindingImpl(component, view);
      }
      case 762: {
        if(!"layout/maintenance_ai_banner_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for maintenance_ai_banner_layout is invalid. Received: " + tag);
        }
        return new MaintenanceAiBannerLayoutBindingImpl(component, view);
      }
      case 763: {
        if(!"layout/my_rented_items_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for my_rented_items_fragment is invalid. Received: " + tag);
        }
        return new MyRentedItemsFragmentBindingImpl(component, view);
      }
      case 764: {
        if(!"layout/new_item_base_layout_list_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for new_item_base_layout_list_fragment is invalid. Received: " + tag);
        }
        return new NewItemBaseLayoutListFragmentBindingImpl(component, view);
      }
      case 765: {
        if(!"layout/new_reskin_fragment_classified_dashboard_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for new_reskin_fragment_classified_dashboard is invalid. Received: " + tag);
        }
        return new NewReskinFragmentClassifiedDashboardBindingImpl(component, view);
      }
      case 766: {
        if(!"layout/new_reskin_fragment_club_dashboard_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for new_reskin_fragment_club_dashboard is invalid. Received: " + tag);
        }
        return new NewReskinFragmentClubDashboardBindingImpl(component, view);
      }
      case 767: {
        if(!"layout/new_reskin_fragment_community_events_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for new_reskin_fragment_community_events is invalid. Received: " + tag);
        }
        return new NewReskinFragmentCommunityEventsBindingImpl(component, view);
      }
      case 768: {
        if(!"layout/new_reskin_ui_community_dashboard_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for new_reskin_ui_community_dashboard_fragment is invalid. Received: " + tag);
        }
        return new NewReskinUiCommunityDashboardFragmentBindingImpl(component, view);
      }
      case 769: {
        if(!"layout/new_timer_with_progres_lay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for new_timer_with_progres_lay is invalid. Received: " + tag);
        }
        return new NewTimerWithProgresLayBindingImpl(component, view);
      }
      case 770: {
        if(!"layout/ofac_screening_form_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for ofac_screening_form_view is invalid. Received: " + tag);
        }
        return new OfacScreeningFormViewBindingImpl(component, view);
      }
      case 771: {
        if(!"layout/past_rented_items_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for past_rented_items_fragment is invalid. Received: " + tag);
        }
        return new PastRentedItemsFragmentBindingImpl(component, view);
      }
      case 772: {
        if(!"layout/rentable_items_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rentable_items_fragment is invalid. Received: " + tag);
        }
        return new RentableItemsFragmentBindingImpl(component, view);
      }
      case 773: {
        if(!"layout/reskin_fragment_community_new_quick_links_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for reskin_fragment_community_new_quick_links is invalid. Received: " + tag);
        }
        return new ReskinFragmentCommunityNewQuickLinksBindingImpl(component, view);
      }
      case 774: {
        if(!"layout/rp_ofac_screening_form_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for rp_ofac_screening_form_view is invalid. Received: " + tag);
        }
        return new RpOfacScreeningFormViewBindingImpl(component, view);
      }
      case 775: {
        if(!"layout/scenes_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for scenes_fragment_layout is invalid. Received: " + tag);
        }
        return new ScenesFragmentLayoutBindingImpl(component, view);
      }
      case 776: {
        if(!"layout/schedule_scene_lay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for schedule_scene_lay is invalid. Received: " + tag);
        }
        return new ScheduleSceneLayBindingImpl(component, view);
      }
      case 777: {
        if(!"layout/select_automation_type_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for select_automation_type_layout is invalid. Received: " + tag);
        }
        return new SelectAutomationTypeLayoutBindingImpl(component, view);
      }
      case 778: {
        if(!"layout/stratis_device_list_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for stratis_device_list_card is invalid. Received: " + tag);
        }
        return new StratisDeviceListCardBindingImpl(component, view);
      }
      case 779: {
        if(!"layout/time_selection_fragment_lay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for time_selection_fragment_lay is invalid. Received: " + tag);
        }
        return new TimeSelectionFragmentLayBindingImpl(component, view);
      }
      case 780: {
        if(!"layout/timer_with_progres_lay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for timer_with_progres_lay is invalid. Received: " + tag);
        }
        return new TimerWithProgresLayBindingImpl(component, view);
      }
      case 781: {
        if(!"layout/transfermate_banner_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for transfermate_banner_layout is invalid. Received: " + tag);
        }
        return new TransfermateBannerLayoutBindingImpl(component, view);
      }
      case 782: {
        if(!"layout/updated_dimmer_component_lay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for updated_dimmer_component_lay is invalid. Received: " + tag);
        }
        return new UpdatedDimmerComponentLayBindingImpl(component, view);
      }
      case 783: {
        if(!"layout/updated_themostat_auto_component_lay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for updated_themostat_auto_component_lay is invalid. Received: " + tag);
        }
        return new UpdatedThemostatAutoComponentLayBindingImpl(component, view);
      }
      case 784: {
        if(!"layout/updated_themostat_component_lay_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for updated_themostat_component_lay is invalid. Received: " + tag);
        }
        return new UpdatedThemostatComponentLayBindingImpl(component, view);
      }
      case 785: {
        if(!"layout/view_comment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_comment is invalid. Received: " + tag);
        }
        return new ViewCommentBindingImpl(component, view);
      }
      case 786: {
        if(!"layout/view_delete_scene_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_delete_scene_dialog is invalid. Received: " + tag);
        }
        return new ViewDeleteSceneDialogBindingImpl(component, view);
      }
      case 787: {
        // Two resource variants of view_image_source share internal id 787 and are told apart only
        // by their tag. The sw720dp tag is tested first. If it does not match, the tag must be the
        // default layout one or the call throws. Both strings must stay checked before the throw,
        // or one variant becomes unreachable.
        if("layout-sw720dp/view_image_source_0".equals(tag)) {
          // This binding's constructor takes an array of root views. The single inflated root is
          // passed as a one-element array, as it is for the default variant below and for case
          // 790.
          return new ViewImageSourceBindingSw720dpImpl(component, new View[]{view});
        }
        if(!"layout/view_image_source_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_image_source is invalid. Received: " + tag);
        }
        return new ViewImageSourceBindingImpl(component, new View[]{view});
      }
      case 788: {
        if(!"layout/view_input_date_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_date is invalid. Received: " + tag);
        }
        return new ViewInputDateBindingImpl(component, view);
      }
      case 789: {
        if(!"layout/view_input_text_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_input_text is invalid. Received: " + tag);
        }
        return new ViewInputTextBindingImpl(component, view);
      }
      case 790: {
        if(!"layout/view_mulitple_phone_numbers_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_mulitple_phone_numbers is invalid. Received: " + tag);
        }
        return new ViewMulitplePhoneNumbersBindingImpl(component, new View[]{view});
      }
      case 791: {
        if(!"layout/view_preference_title_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_preference_title is invalid. Received: " + tag);
        }
        return new ViewPreferenceTitleBindingImpl(component, view);
      }
      case 792: {
        if(!"layout/view_salto_ks_credentials_dialog_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_salto_ks_credentials_dialog is invalid. Received: " + tag);
        }
        return new ViewSaltoKsCredentialsDialogBindingImpl(component, view);
      }
      case 793: {
        if(!"layout/view_select_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_select_options is invalid. Received: " + tag);
        }
        return new ViewSelectOptionsBindingImpl(component, view);
      }
      case 794: {
        if(!"layout/view_signature_editview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_signature_editview is invalid. Received: " + tag);
        }
        return new ViewSignatureEditviewBindingImpl(component, view);
      }
      case 795: {
        if(!"layout/view_single_phone_number_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_single_phone_number is invalid. Received: " + tag);
        }
        return new ViewSinglePhoneNumberBindingImpl(component, view);
      }
      case 796: {
        if(!"layout/view_toggle_2_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_toggle_2_options is invalid. Received: " + tag);
        }
        return new ViewToggle2OptionsBindingImpl(component, view);
      }
      case 797: {
        if(!"layout/view_toggle_3_options_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_toggle_3_options is invalid. Received: " + tag);
        }
        return new ViewToggle3OptionsBindingImpl(component, view);
      }
      case 798: {
        if(!"layout/view_toggle_single_option_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for view_toggle_single_option is invalid. Received: " + tag);
        }
        return new ViewToggleSingleOptionBindingImpl(component, view);
      }
      // Ids 799 and 800 fall in this bucket's range but have no case, so they return null instead
      // of throwing.
      default:
        return null;
    }
  }
}
