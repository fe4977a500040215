package com.zaldevex.residentportal;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.databinding.AccessTimeComponentBindingImpl;
import com.zaldevex.residentportal.databinding.ActivityDashBoardBindingImpl;
import com.zaldevex.residentportal.databinding.ActivityLoginBindingImpl;
import com.zaldevex.residentportal.databinding.ActivitySaltoConnectionBindingImpl;
import com.zaldevex.residentportal.databinding.ActivitylogFilterDialogueLayBindingImpl;
import com.zaldevex.residentportal.databinding.AddAutomationFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.AddEditSceneLightItemLayBindingImpl;
import com.zaldevex.residentportal.databinding.AddEditSceneLockItemLayBindingImpl;
import com.zaldevex.residentportal.databinding.AddEditSceneThermostatItemLayBindingImpl;
import com.zaldevex.residentportal.databinding.AddEditSceneWallOutletItemLayBindingImpl;
import com.zaldevex.residentportal.databinding.BaseAvailabilityRecyclerviewBindingImpl;
import com.zaldevex.residentportal.databinding.BaseCircularComponentBindingImpl;
import com.zaldevex.residentportal.databinding.BaseDropdownTabletBindingImpl;
import com.zaldevex.residentportal.databinding.BmxIncomingCallBindingImpl;
import com.zaldevex.residentportal.databinding.BmxUnlockLodingBindingImpl;
import com.zaldevex.residentportal.databinding.CircularDoorComponentBindingImpl;
import com.zaldevex.residentportal.databinding.ClubDetailsFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.CommonSceneAutomationFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.CommunityDoorcodeRegenerationDialogBindingImpl;
import com.zaldevex.residentportal.databinding.CommunityPdkBleRangeSettingDialogBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentActivityLogDeviceCardBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentActivityLogFooterCardBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentActivityLogHeaderCardBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentAutomationCardBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentBatteryViewsBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentCircularWithTitleBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentDeviceOnOffLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentDevicesCardviewBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentDoorCodeBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentDoorLockListGuestsBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentEditDeviceNicknameBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentGuestListCardBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentGuestListDoorCardBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentNewDeviceCardBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentNormalDeviceOnOffLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentSceneCardBindingImpl;
import com.zaldevex.residentportal.databinding.ComponentSceneExecutionDeviceListBindingImpl;
import com.zaldevex.residentportal.databinding.CustomTabLayoutBindingImpl;
import com.zaldevex.residentportal.databinding.DialogAdditionalInsuredsPeopleBindingImpl;
import com.zaldevex.residentportal.databinding.DialogAiTranslationBindingImpl;
import com.zaldevex.residentportal.databinding.DialogChangeConverageBindingImpl;
import com.zaldevex.residentportal.databinding.DialogClassifiedAddDetailsBindingImpl;
import com.zaldevex.residentportal.databinding.DialogCommentFeedFilterBindingImpl;
import com.zaldevex.residentportal.databinding.DialogCommunityAnnouncementBindingImpl;
import com.zaldevex.residentportal.databinding.DialogCommunityAnnouncementFullScreenBindingImpl;
import com.zaldevex.residentportal.databinding.DialogCommunityEventFragmentBindingImpl;
import com.zaldevex.residentportal.databinding.DialogCustomWebviewBindingImpl;
import com.zaldevex.residentportal.databinding.DialogDditionalInsuredsInformationBindingImpl;
import com.zaldevex.residentportal.databinding.DialogDeleteClubsBindingImpl;
import com.zaldevex.residentportal.databinding.DialogDeviceDeprecationCustomDialogBindingImpl;

/**
 * Maps a numeric internal id plus the tag on an inflated root view to the binding class for that
 * layout. Each id here is paired with exactly one layout and one accepted tag, and no two cases
 * share a tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles internal ids 1 to 50 only. Each successful call constructs a new binding, and nothing
   * is cached here, so two calls for the same view return two distinct instances. The component
   * and view are passed straight to the constructor without checks in this method.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case number is the only link between an id and a layout. If two cases are swapped or
    // renumbered out of step with whatever assigns the ids, nothing fails at build time. Instead,
    // every lookup for those ids hits the wrong tag check and throws.
    switch(internalId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag fails the comparison and reaches
        // the throw below instead of raising a NullPointerException. The match is exact and
        // case-sensitive. Only the "_0" form is accepted, and a tag with any other suffix for the
        // same layout is rejected.
        if ("layout/access_time_component_0".equals(tag)) {
          return new AccessTimeComponentBindingImpl(component, view);
        }
        // A known id with a wrong tag is an error, not a miss. The message names the layout
        // expected for the id and echoes what arrived. For example, id 3 with tag
        // "layout/activity_dash_board_0" throws "The tag for activity_login is invalid. Received:
        // layout/activity_dash_board_0", and a null tag prints "Received: null".
        throw new IllegalArgumentException("The tag for access_time_component is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_dash_board_0".equals(tag)) {
          return new ActivityDashBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dash_board is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_salto_connection_0".equals(tag)) {
          return new ActivitySaltoConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_salto_connection is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activitylog_filter_dialogue_lay_0".equals(tag)) {
          return new ActivitylogFilterDialogueLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activitylog_filter_dialogue_lay is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/add_automation_fragment_0".equals(tag)) {
          return new AddAutomationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_automation_fragment is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/add_edit_scene_light_item_lay_0".equals(tag)) {
          return new AddEditSceneLightItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_edit_scene_light_item_lay is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/add_edit_scene_lock_item_lay_0".equals(tag)) {
          return new AddEditSceneLockItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_edit_scene_lock_item_lay is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/add_edit_scene_thermostat_item_lay_0".equals(tag)) {
          return new AddEditSceneThermostatItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_edit_scene_thermostat_item_lay is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/add_edit_scene_wall_outlet_item_lay_0".equals(tag)) {
          return new AddEditSceneWallOutletItemLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_edit_scene_wall_outlet_item_lay is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/base_availability_recyclerview_0".equals(tag)) {
          return new BaseAvailabilityRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_availability_recyclerview is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/base_circular_component_0".equals(tag)) {
          return new BaseCircularComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_circular_component is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/base_dropdown_tablet_0".equals(tag)) {
          return new BaseDropdownTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dropdown_tablet is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/bmx_incoming_call_0".equals(tag)) {
          return new BmxIncomingCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bmx_incoming_call is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/bmx_unlock_loding_0".equals(tag)) {
          return new BmxUnlockLodingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bmx_unlock_loding is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/circular_door_component_0".equals(tag)) {
          return new CircularDoorComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for circular_door_component is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/club_details_fragment_0".equals(tag)) {
          return new ClubDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for club_details_fragment is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/common_scene_automation_fragment_0".equals(tag)) {
          return new CommonSceneAutomationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_scene_automation_fragment is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/community_doorcode_regeneration_dialog_0".equals(tag)) {
          return new CommunityDoorcodeRegenerationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_doorcode_regeneration_dialog is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/community_pdk_ble_range_setting_dialog_0".equals(tag)) {
          return new CommunityPdkBleRangeSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for community_pdk_ble_range_setting_dialog is invalid. Received: " + tag);
      }
      // Ids 21 to 23 are three sibling card layouts that differ only in the middle word. Each id
      // accepts only its own tag, so the device, footer and header bindings never substitute for
      // one another.
      case 21: {
        if ("layout/component_activity_log_device_card_0".equals(tag)) {
          return new ComponentActivityLogDeviceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_activity_log_device_card is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/component_activity_log_footer_card_0".equals(tag)) {
          return new ComponentActivityLogFooterCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_activity_log_footer_card is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/component_activity_log_header_card_0".equals(tag)) {
          return new ComponentActivityLogHeaderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_activity_log_header_card is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/component_automation_card_0".equals(tag)) {
          return new ComponentAutomationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_automation_card is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/component_battery_views_0".equals(tag)) {
          return new ComponentBatteryViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_battery_views is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/component_circular_with_title_0".equals(tag)) {
          return new ComponentCircularWithTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_circular_with_title is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/component_device_on_off_layout_0".equals(tag)) {
          return new ComponentDeviceOnOffLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_device_on_off_layout is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/component_devices_cardview_0".equals(tag)) {
          return new ComponentDevicesCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_devices_cardview is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/component_door_code_0".equals(tag)) {
          return new ComponentDoorCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_door_code is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/component_door_lock_list_guests_0".equals(tag)) {
          return new ComponentDoorLockListGuestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_door_lock_list_guests is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/component_edit_device_nickname_0".equals(tag)) {
          return new ComponentEditDeviceNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_edit_device_nickname is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/component_guest_list_card_0".equals(tag)) {
          return new ComponentGuestListCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_guest_list_card is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/component_guest_list_door_card_0".equals(tag)) {
          return new ComponentGuestListDoorCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_guest_list_door_card is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/component_new_device_card_0".equals(tag)) {
          return new ComponentNewDeviceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_new_device_card is invalid. Received: " + tag);
      }
      case 35: {
        // This name contains the one checked in case 27 as a suffix, but only the full exact tag
        // matches. A view tagged for id 27 passed with id 35 is rejected, and vice versa.
        if ("layout/component_normal_device_on_off_layout_0".equals(tag)) {
          return new ComponentNormalDeviceOnOffLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_normal_device_on_off_layout is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/component_scene_card_0".equals(tag)) {
          return new ComponentSceneCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_scene_card is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/component_scene_execution_device_list_0".equals(tag)) {
          return new ComponentSceneExecutionDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_scene_execution_device_list is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/custom_tab_layout_0".equals(tag)) {
          return new CustomTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_layout is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/dialog_additional_insureds_people_0".equals(tag)) {
          return new DialogAdditionalInsuredsPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_additional_insureds_people is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/dialog_ai_translation_0".equals(tag)) {
          return new DialogAiTranslationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_translation is invalid. Received: " + tag);
      }
      case 41: {
        // As with every case, the tag literal must spell the layout name exactly as it stands. The
        // binding class name is built from that same spelling.
        if ("layout/dialog_change_converage_0".equals(tag)) {
          return new DialogChangeConverageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_converage is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/dialog_classified_add_details_0".equals(tag)) {
          return new DialogClassifiedAddDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_classified_add_details is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/dialog_comment_feed_filter_0".equals(tag)) {
          return new DialogCommentFeedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_feed_filter is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dialog_community_announcement_0".equals(tag)) {
          return new DialogCommunityAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_announcement is invalid. Received: " + tag);
      }
      case 45: {
        // Because equals is exact, a shared prefix does not cross-match. Id 44 rejects this
        // full-screen tag and id 45 rejects the plain announcement tag.
        if ("layout/dialog_community_announcement_full_screen_0".equals(tag)) {
          return new DialogCommunityAnnouncementFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_announcement_full_screen is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_community_event_fragment_0".equals(tag)) {
          return new DialogCommunityEventFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_community_event_fragment is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_custom_webview_0".equals(tag)) {
          return new DialogCustomWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_webview is invalid. Received: " + tag);
      }
      case 48: {
        // The tag literal, the layout name in the message and the binding class all follow the
        // layout name character for character, spelling included. Renaming the layout means
        // changing all three together, or this case throws for every view.
        if ("layout/dialog_dditional_insureds_information_0".equals(tag)) {
          return new DialogDditionalInsuredsInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dditional_insureds_information is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_delete_clubs_0".equals(tag)) {
          return new DialogDeleteClubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_clubs is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/dialog_device_deprecation_custom_dialog_0".equals(tag)) {
          return new DialogDeviceDeprecationCustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_deprecation_custom_dialog is invalid. Received: " + tag);
      }
    }
    // Ids with no case fall through to null rather than throwing. That covers 0, negatives and
    // anything above 50. Callers must treat null as "no binding for this id here", which is
    // distinct from the IllegalArgumentException a tag mismatch raises.
    return null;
  }

}
