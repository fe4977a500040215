/*
 * Supplies a PolymorphicDataContainer for the Event hierarchy. It gives the parent class, a
 * PolymorphicData built with "eventType", a string tag for each of 24 Event subclasses, and a null
 * object entry for each of those same subclasses. The class holds only fixed property values and
 * no methods, so whatever reads the container works from these maps alone. It is open so the
 * per-event container classes can inherit all of it unchanged.
 */
package com.bratelor.core.restclient.model.sse.event

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

/**
 * Each property initializer runs per instance, so every container object, including each subclass
 * instance, builds its own copies of both maps.
 */
open class Event_PolymorphicDataContainer : PolymorphicDataContainer<Event<*>> {
  /**
   * Typed as Class<Event<*>> to match the container's type argument. Because of erasure, the cast
   * makes no runtime check on the generic part.
   */
  override val parentClass: Class<Event<*>> = Event::class.java as Class<Event<*>>
  /**
   * One PolymorphicData is shared by the whole hierarchy, built from "eventType" plus two false
   * flags; each child entry below adds only its own tag.
   */
  override val polymorphic: PolymorphicData = PolymorphicData("eventType", "", false, false)
  /**
   * Each key is an Event subclass and each value holds its tag, with the same second and third
   * arguments for all 24. Tags do not always follow class names: ZwaveS2Auth, for example, maps to
   * HUB_ZWAVE_S2_AUTH_REQUEST_EVENT, so read the map rather than deriving a tag. mapOf keeps the
   * last value for a repeated key, so a duplicated class would silently lose its first tag.
   */
  override val childAnnotationMap: Map<Class<out Event<*>>, PolymorphicChildData> = mapOf( 
    Event.Device::class.java to PolymorphicChildData("DEVICE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.DeviceCommands::class.java to PolymorphicChildData("DEVICE_COMMANDS_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.DeviceGroup::class.java to PolymorphicChildData("DEVICE_GROUP_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.DeviceGroupLifecycle::class.java to PolymorphicChildData("DEVICE_GROUP_LIFECYCLE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.DeviceHealth::class.java to PolymorphicChildData("DEVICE_HEALTH_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.DeviceJoin::class.java to PolymorphicChildData("DEVICE_JOIN_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.DeviceLifecycle::class.java to PolymorphicChildData("DEVICE_LIFECYCLE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.HubHealth::class.java to PolymorphicChildData("HUB_HEALTH_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.HubLifecycle::class.java to PolymorphicChildData("HUB_LIFECYCLE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.InstalledApp::class.java to PolymorphicChildData("SMART_APP_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.InstalledAppDashboardCard::class.java to PolymorphicChildData("SMART_APP_DASHBOARD_CARD_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.InstalledAppLifecycle::class.java to PolymorphicChildData("INSTALLED_APP_LIFECYCLE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.LocationLifecycle::class.java to PolymorphicChildData("LOCATION_LIFECYCLE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.Mode::class.java to PolymorphicChildData("MODE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.PaidSubscriptions::class.java to PolymorphicChildData("PAID_SUBSCRIPTIONS_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.RoomLifecycle::class.java to PolymorphicChildData("ROOM_LIFECYCLE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.RuleLifecycle::class.java to PolymorphicChildData("RULE_LIFECYCLE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.SceneLifecycle::class.java to PolymorphicChildData("SCENE_LIFECYCLE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.SecurityArmFailure::class.java to PolymorphicChildData("SECURITY_ARM_FAILURE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.SecurityArmState::class.java to PolymorphicChildData("SECURITY_ARM_STATE_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.ZwaveException::class.java to PolymorphicChildData("HUB_ZWAVE_EXCEPTION_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.ZwaveS2Auth::class.java to PolymorphicChildData("HUB_ZWAVE_S2_AUTH_REQUEST_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.ZwaveSecureJoin::class.java to PolymorphicChildData("HUB_ZWAVE_SECURE_JOIN_RESULT_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT),
    Event.ZwaveStatus::class.java to PolymorphicChildData("HUB_ZWAVE_STATUS_EVENT", "", PolymorphicChildData.NestingStrategy.DEFAULT)
  )
  /**
   * Lists the same 24 classes in the same order as childAnnotationMap, each mapped to null, so no
   * subclass has a preset object. A new Event subclass needs an entry in both maps.
   */
  override val childObjectMap: Map<Class<out Event<*>>, Event<*>?> = mapOf( 
    Event.Device::class.java to null,
    Event.DeviceCommands::class.java to null,
    Event.DeviceGroup::class.java to null,
    Event.DeviceGroupLifecycle::class.java to null,
    Event.DeviceHealth::class.java to null,
    Event.DeviceJoin::class.java to null,
    Event.DeviceLifecycle::class.java to null,
    Event.HubHealth::class.java to null,
    Event.HubLifecycle::class.java to null,
    Event.InstalledApp::class.java to null,
    Event.InstalledAppDashboardCard::class.java to null,
    Event.InstalledAppLifecycle::class.java to null,
    Event.LocationLifecycle::class.java to null,
    Event.Mode::class.java to null,
    Event.PaidSubscriptions::class.java to null,
    Event.RoomLifecycle::class.java to null,
    Event.RuleLifecycle::class.java to null,
    Event.SceneLifecycle::class.java to null,
    Event.SecurityArmFailure::class.java to null,
    Event.SecurityArmState::class.java to null,
    Event.ZwaveException::class.java to null,
    Event.ZwaveS2Auth::class.java to null,
    Event.ZwaveSecureJoin::class.java to null,
    Event.ZwaveStatus::class.java to null
  )
}
