/*
 * Models server-sent events as a sealed hierarchy of 24 wrapper classes. Each wrapper pairs one
 * EventData payload with the time the event occurred and a fixed Type. Gson reads the payload from
 * a JSON key specific to each subclass and reads the time from "eventTime". The type, id and
 * filter-id properties are computed getters with no backing field, so they are never serialized
 * and never take part in data-class equality, hashing or copy. Type links each wire name to its
 * concrete subclass through clazz, and every subclass's type getter returns the constant whose
 * clazz is that same subclass, so a Type can choose the class to build and the built event reports
 * that Type back. Event and each of its subclasses pin serialVersionUID to 1L for Java
 * serialization.
 */
package com.bratelor.core.restclient.model.sse.event

import com.google.gson.annotations.SerializedName
import com.bratelor.core.restclient.model.sse.DeviceCapabilityInfo
import com.bratelor.core.restclient.model.sse.event.app.InstalledAppDashboardCardEventData
import com.bratelor.core.restclient.model.sse.event.app.InstalledAppEventData
import com.bratelor.core.restclient.model.sse.event.app.InstalledAppLifecycleEventData
import com.bratelor.core.restclient.model.sse.event.device.DeviceCommandsEventData
import com.bratelor.core.restclient.model.sse.event.device.DeviceEventData
import com.bratelor.core.restclient.model.sse.event.device.DeviceHealthEventData
import com.bratelor.core.restclient.model.sse.event.device.DeviceJoinEventData
import com.bratelor.core.restclient.model.sse.event.device.DeviceLifecycleEventData
import com.bratelor.core.restclient.model.sse.event.device.group.DeviceGroupEventData
import com.bratelor.core.restclient.model.sse.event.device.group.DeviceGroupLifecycleEventData
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceCapabilityFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.DeviceIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.InstalledAppIdFilterable
import com.bratelor.core.restclient.model.sse.event.filterable.LocationIdFilterable
import com.bratelor.core.restclient.model.sse.event.hub.HubHealthEventData
import com.bratelor.core.restclient.model.sse.event.hub.HubLifecycleEventData
import com.bratelor.core.restclient.model.sse.event.hub.zwave.ZwaveExceptionEventData
import com.bratelor.core.restclient.model.sse.event.hub.zwave.ZwaveS2AuthEventData
import com.bratelor.core.restclient.model.sse.event.hub.zwave.ZwaveSecureJoinEventData
import com.bratelor.core.restclient.model.sse.event.hub.zwave.ZwaveStatusEventData
import com.bratelor.core.restclient.model.sse.event.location.LocationLifecycleEventData
import com.bratelor.core.restclient.model.sse.event.location.ModeEventData
import com.bratelor.core.restclient.model.sse.event.room.RoomLifecycleEventData
import com.bratelor.core.restclient.model.sse.event.rule.RuleLifecycleEventData
import com.bratelor.core.restclient.model.sse.event.scene.SceneLifecycleEventData
import com.bratelor.core.restclient.model.sse.event.security.PaidSubscriptionsEventData
import com.bratelor.core.restclient.model.sse.event.security.SecurityArmFailureEventData
import com.bratelor.core.restclient.model.sse.event.security.SecurityArmStateEventData

import org.joda.time.DateTime

import java.io.Serializable

/**
 * An event.
 */
sealed class Event<out T : EventData> : Serializable {

    /**
     * The [EventData].
     */
    abstract val data: T

    /**
     * The [Type] of the [EventData].
     */
    abstract val type: Type

    /**
     * The time at which the event occurred.
     */
    abstract val time: DateTime

    /**
     * The ID of the [EventData].
     */
    val id: String get() = data.id

    /**
     * An [Event] with [DeviceEventData].
     */
    data class Device(
            @SerializedName("deviceEvent")
            override val data: DeviceEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<DeviceEventData>(), DeviceCapabilityFilterable, DeviceIdFilterable, LocationIdFilterable {
        /**
         * This is computed rather than taken as a constructor parameter, so it cannot disagree
         * with the subclass. DEVICE's clazz is Device::class.java, which closes the loop from Type
         * to class and back to Type. As a plain get() with no field, Gson leaves it out when
         * writing and ignores any matching key when reading.
         */
        override val type: Type get() = Type.DEVICE

        /**
         * A new DeviceCapabilityInfo is built on every read from deviceId plus the payload's
         * attribute, capabilityId and componentId. Device is the only subclass that implements
         * DeviceCapabilityFilterable, so no other event exposes capability details through that
         * interface.
         */
        override val capabilityInfo: DeviceCapabilityInfo
            get() = DeviceCapabilityInfo(deviceId, data.attribute, data.capabilityId, data.componentId)
        /**
         * This delegates to the payload on every read, so it always matches data, including after
         * copy(data = ...).
         */
        override val deviceId: String get() = data.deviceId
        /**
         * Device implements all three of its filter interfaces here; no other subclass implements
         * more than two.
         */
        override val locationId: String get() = data.locationId

        /**
         * Kotlin compiles a private const val in a companion object to a private static final
         * field on the enclosing class, which is where Java serialization looks for
         * serialVersionUID. Without it, the JVM derives the UID from the class structure, so an
         * edit to the class would make previously serialized instances fail to deserialize.
         */
        companion object {
            /**
             * The field must be named exactly serialVersionUID for Java serialization to find it.
             * That is why the naming-rule warning is suppressed instead of renaming the field.
             */
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [DeviceCommandsEventData].
     */
    data class DeviceCommands(
            @SerializedName("deviceCommandsEvent")
            override val data: DeviceCommandsEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<DeviceCommandsEventData>(), DeviceIdFilterable {
        /**
         * DeviceCommands pairs with the wire name "DEVICE_COMMANDS_EVENT" in Type, and its payload
         * key "deviceCommandsEvent" is that name in camel case. Every subclass follows this
         * pattern: for example, Device uses "DEVICE_EVENT" and "deviceEvent".
         */
        override val type: Type get() = Type.DEVICE_COMMANDS

        /**
         * This class implements only DeviceIdFilterable. An `is LocationIdFilterable` check is
         * therefore false for this event, even though every other device event passes it.
         */
        override val deviceId: String get() = data.deviceId

        /**
         * Each subclass declares its own UID because Java serialization versions every
         * Serializable class in a hierarchy separately; the UID in Event's companion covers Event
         * alone.
         */
        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [DeviceGroupEventData].
     */
    data class DeviceGroup(
            @SerializedName("deviceGroupEvent")
            override val data: DeviceGroupEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<DeviceGroupEventData>(), LocationIdFilterable {
        override val type: Type get() = Type.DEVICE_GROUP

        /**
         * Group events expose only a location: neither DeviceGroup nor DeviceGroupLifecycle
         * implements DeviceIdFilterable, so filtering them by device id is not possible through
         * the interfaces.
         */
        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [DeviceGroupLifecycleEventData].
     */
    data class DeviceGroupLifecycle(
            @SerializedName("deviceGroupLifecycleEvent")
            override val data: DeviceGroupLifecycleEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<DeviceGroupLifecycleEventData>(), LocationIdFilterable {
        /**
         * The wire name "DEVICE_GROUP_LIFECYCLE_EVENT" and the payload key
         * "deviceGroupLifecycleEvent" must stay in step with each other if either is ever changed.
         */
        override val type: Type get() = Type.DEVICE_GROUP_LIFECYCLE

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [DeviceHealthEventData].
     */
    data class DeviceHealth(
            @SerializedName("deviceHealthEvent")
            override val data: DeviceHealthEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<DeviceHealthEventData>(), DeviceIdFilterable, LocationIdFilterable {
        /**
         * DeviceHealth, DeviceJoin and DeviceLifecycle all implement the same pair of interfaces,
         * exposing both a device id and a location id.
         */
        override val type: Type get() = Type.DEVICE_HEALTH

        /**
         * This reads data.deviceId on each access, so it returns whatever the payload holds at
         * that moment.
         */
        override val deviceId: String get() = data.deviceId
        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [DeviceJoinEventData].
     */
    data class DeviceJoin(
            @SerializedName("deviceJoinEvent")
            override val data: DeviceJoinEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<DeviceJoinEventData>(), DeviceIdFilterable, LocationIdFilterable {
        /**
         * Reports DEVICE_JOIN, whose clazz is DeviceJoin::class.java.
         */
        override val type: Type get() = Type.DEVICE_JOIN

        override val deviceId: String get() = data.deviceId
        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [DeviceLifecycleEventData].
     */
    data class DeviceLifecycle(
            @SerializedName("deviceLifecycleEvent")
            override val data: DeviceLifecycleEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<DeviceLifecycleEventData>(), DeviceIdFilterable, LocationIdFilterable {
        /**
         * Reports DEVICE_LIFECYCLE. Lifecycle and health variants are distinct subclasses, so a
         * `when` over Event must list each one separately to be exhaustive.
         */
        override val type: Type get() = Type.DEVICE_LIFECYCLE

        override val deviceId: String get() = data.deviceId
        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [HubHealthEventData].
     */
    data class HubHealth(
            @SerializedName("hubHealthEvent")
            override val data: HubHealthEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<HubHealthEventData>(), LocationIdFilterable {
        /**
         * Reports HUB_HEALTH, which is read from "HUB_HEALTH_EVENT" on the wire.
         */
        override val type: Type get() = Type.HUB_HEALTH

        /**
         * Hub health and hub lifecycle events expose only locationId to the filter interfaces;
         * they carry no device id.
         */
        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     *  An [Event] with [HubLifecycleEventData].
     */
    data class HubLifecycle(
            @SerializedName("hubLifecycleEvent")
            override val data: HubLifecycleEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<HubLifecycleEventData>(), LocationIdFilterable {
        /**
         * Reports HUB_LIFECYCLE, whose payload key is "hubLifecycleEvent".
         */
        override val type: Type get() = Type.HUB_LIFECYCLE

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [InstalledAppEventData].
     */
    data class InstalledApp(
            @SerializedName("smartAppEvent")
            override val data: InstalledAppEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<InstalledAppEventData>(), InstalledAppIdFilterable, LocationIdFilterable {
        /**
         * The class is named InstalledApp, yet its JSON key is "smartAppEvent" and its wire type
         * is "SMART_APP_EVENT". The class and the constant can be renamed without touching the
         * wire format, as long as those two strings are kept.
         */
        override val type: Type get() = Type.INSTALLED_APP

        /**
         * Only InstalledApp, InstalledAppDashboardCard and InstalledAppLifecycle implement
         * InstalledAppIdFilterable, and each reads installedAppId straight from its payload.
         */
        override val installedAppId: String get() = data.installedAppId
        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [InstalledAppDashboardCardEventData].
     */
    data class InstalledAppDashboardCard(
            @SerializedName("smartAppDashboardCardEvent")
            override val data: InstalledAppDashboardCardEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<InstalledAppDashboardCardEventData>(), InstalledAppIdFilterable, LocationIdFilterable {
        /**
         * Dashboard-card events use the key "smartAppDashboardCardEvent", while the lifecycle
         * variant below uses "installedAppLifecycleEvent". Both naming schemes therefore coexist
         * in the wire format.
         */
        override val type: Type get() = Type.INSTALLED_APP_DASHBOARD_CARD

        override val installedAppId: String get() = data.installedAppId
        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [InstalledAppLifecycleEventData].
     */
    data class InstalledAppLifecycle(
            @SerializedName("installedAppLifecycleEvent")
            override val data: InstalledAppLifecycleEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<InstalledAppLifecycleEventData>(), InstalledAppIdFilterable, LocationIdFilterable {
        /**
         * Reports INSTALLED_APP_LIFECYCLE, whose wire name "INSTALLED_APP_LIFECYCLE_EVENT" keeps
         * the installed-app wording, unlike its two sibling constants.
         */
        override val type: Type get() = Type.INSTALLED_APP_LIFECYCLE

        override val installedAppId: String get() = data.installedAppId
        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [LocationLifecycleEventData].
     */
    data class LocationLifecycle(
            @SerializedName("locationLifecycleEvent")
            override val data: LocationLifecycleEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<LocationLifecycleEventData>(), LocationIdFilterable {
        /**
         * From here to the end of the hierarchy, every subclass, from LocationLifecycle through
         * ZwaveStatus, implements only LocationIdFilterable.
         */
        override val type: Type get() = Type.LOCATION_LIFECYCLE

        /**
         * For a location lifecycle event, the filter id is the payload's own locationId.
         */
        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [ModeEventData].
     */
    data class Mode(
            @SerializedName("modeEvent")
            override val data: ModeEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<ModeEventData>(), LocationIdFilterable {
        /**
         * Reports MODE, which maps to the wire name "MODE_EVENT" and the payload key "modeEvent".
         */
        override val type: Type get() = Type.MODE

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [PaidSubscriptionsEventData].
     */
    data class PaidSubscriptions(
            @SerializedName("paidSubscriptionsEvent")
            override val data: PaidSubscriptionsEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<PaidSubscriptionsEventData>(), LocationIdFilterable {
        /**
         * Reports PAID_SUBSCRIPTIONS. Its payload class lives in the security package, but nothing
         * here treats it differently from other location-only events.
         */
        override val type: Type get() = Type.PAID_SUBSCRIPTIONS

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [RoomLifecycleEventData].
     */
    data class RoomLifecycle(
            @SerializedName("roomLifecycleEvent")
            override val data: RoomLifecycleEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<RoomLifecycleEventData>(), LocationIdFilterable {
        /**
         * Reports ROOM_LIFECYCLE, whose payload key is "roomLifecycleEvent".
         */
        override val type: Type get() = Type.ROOM_LIFECYCLE

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [RuleLifecycleEventData].
     */
    data class RuleLifecycle(
            @SerializedName("ruleLifecycleEvent")
            override val data: RuleLifecycleEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<RuleLifecycleEventData>(), LocationIdFilterable {
        /**
         * Reports RULE_LIFECYCLE, whose payload key is "ruleLifecycleEvent".
         */
        override val type: Type get() = Type.RULE_LIFECYCLE

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [SceneLifecycleEventData].
     */
    data class SceneLifecycle(
            @SerializedName("sceneLifecycleEvent")
            override val data: SceneLifecycleEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<SceneLifecycleEventData>(), LocationIdFilterable {
        /**
         * Reports SCENE_LIFECYCLE, whose payload key is "sceneLifecycleEvent".
         */
        override val type: Type get() = Type.SCENE_LIFECYCLE

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [SecurityArmFailureEventData].
     */
    data class SecurityArmFailure(
            @SerializedName("securityArmFailureEvent")
            override val data: SecurityArmFailureEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<SecurityArmFailureEventData>(), LocationIdFilterable {
        /**
         * Arm failures and arm state changes are separate subclasses with separate payload keys,
         * "securityArmFailureEvent" and "securityArmStateEvent".
         */
        override val type: Type get() = Type.SECURITY_ARM_FAILURE

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [SecurityArmStateEventData].
     */
    data class SecurityArmState(
            @SerializedName("securityArmStateEvent")
            override val data: SecurityArmStateEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<SecurityArmStateEventData>(), LocationIdFilterable {
        /**
         * Reports SECURITY_ARM_STATE, whose wire name is "SECURITY_ARM_STATE_EVENT".
         */
        override val type: Type get() = Type.SECURITY_ARM_STATE

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [ZwaveExceptionEventData].
     */
    data class ZwaveException(
            @SerializedName("hubZwaveExceptionEvent")
            override val data: ZwaveExceptionEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<ZwaveExceptionEventData>(), LocationIdFilterable {
        /**
         * The payload key "hubZwaveExceptionEvent" and the wire type "HUB_ZWAVE_EXCEPTION_EVENT"
         * both begin with the hub prefix, while the class and the constant drop it.
         */
        override val type: Type get() = Type.ZWAVE_EXCEPTION

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [ZwaveS2AuthEventData].
     */
    data class ZwaveS2Auth(
            @SerializedName("hubZwaveS2AuthRequestEvent")
            override val data: ZwaveS2AuthEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<ZwaveS2AuthEventData>(), LocationIdFilterable {
        /**
         * The class name drops "Request", but the constant ZWAVE_S2_AUTH_REQUEST, the wire name
         * and the payload key "hubZwaveS2AuthRequestEvent" all keep it.
         */
        override val type: Type get() = Type.ZWAVE_S2_AUTH_REQUEST

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [ZwaveSecureJoinEventData].
     */
    data class ZwaveSecureJoin(
            @SerializedName("hubZwaveSecureJoinResultEvent")
            override val data: ZwaveSecureJoinEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<ZwaveSecureJoinEventData>(), LocationIdFilterable {
        /**
         * The class name drops "Result", but the constant, the wire name and the payload key
         * "hubZwaveSecureJoinResultEvent" all keep it.
         */
        override val type: Type get() = Type.ZWAVE_SECURE_JOIN_RESULT

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * An [Event] with [ZwaveStatusEventData].
     */
    data class ZwaveStatus(
            @SerializedName("hubZwaveStatusEvent")
            override val data: ZwaveStatusEventData,
            @SerializedName("eventTime")
            override val time: DateTime
    ) : Event<ZwaveStatusEventData>(), LocationIdFilterable {
        /**
         * Reports ZWAVE_STATUS, the last of the 24 subclass-to-constant pairs.
         */
        override val type: Type get() = Type.ZWAVE_STATUS

        override val locationId: String get() = data.locationId

        companion object {
            @Suppress("PrivatePropertyName")
            private const val serialVersionUID = 1L
        }
    }

    /**
     * The type of [EventData].
     */
    enum class Type(internal val clazz: Class<out Event<*>>) {

        @SerializedName("DEVICE_EVENT")
        DEVICE(Device::class.java),

        @SerializedName("DEVICE_COMMANDS_EVENT")
        DEVICE_COMMANDS(DeviceCommands::class.java),

        @SerializedName("DEVICE_GROUP_EVENT")
        DEVICE_GROUP(DeviceGroup::class.java),

        @SerializedName("DEVICE_GROUP_LIFECYCLE_EVENT")
        DEVICE_GROUP_LIFECYCLE(DeviceGroupLifecycle::class.java),

        @SerializedName("DEVICE_HEALTH_EVENT")
        DEVICE_HEALTH(DeviceHealth::class.java),

        @SerializedName("DEVICE_JOIN_EVENT")
        DEVICE_JOIN(DeviceJoin::class.java),

        @SerializedName("DEVICE_LIFECYCLE_EVENT")
        DEVICE_LIFECYCLE(DeviceLifecycle::class.java),

        @SerializedName("HUB_HEALTH_EVENT")
        HUB_HEALTH(HubHealth::class.java),

        @SerializedName("HUB_LIFECYCLE_EVENT")
        HUB_LIFECYCLE(HubLifecycle::class.java),

        /**
         * The wire name "SMART_APP_EVENT" maps to INSTALLED_APP. Code that compares raw JSON
         * strings must use the wire form, not the constant's name.
         */
        @SerializedName("SMART_APP_EVENT")
        INSTALLED_APP(InstalledApp::class.java),

        @SerializedName("SMART_APP_DASHBOARD_CARD_EVENT")
        INSTALLED_APP_DASHBOARD_CARD(InstalledAppDashboardCard::class.java),

        /**
         * This installed-app constant has a wire name that matches its Kotlin name plus "_EVENT",
         * unlike INSTALLED_APP and INSTALLED_APP_DASHBOARD_CARD.
         */
        @SerializedName("INSTALLED_APP_LIFECYCLE_EVENT")
        INSTALLED_APP_LIFECYCLE(InstalledAppLifecycle::class.java),

        @SerializedName("LOCATION_LIFECYCLE_EVENT")
        LOCATION_LIFECYCLE(LocationLifecycle::class.java),

        @SerializedName("MODE_EVENT")
        MODE(Mode::class.java),

        @SerializedName("PAID_SUBSCRIPTIONS_EVENT")
        PAID_SUBSCRIPTIONS(PaidSubscriptions::class.java),

        @SerializedName("ROOM_LIFECYCLE_EVENT")
        ROOM_LIFECYCLE(RoomLifecycle::class.java),

        @SerializedName("RULE_LIFECYCLE_EVENT")
        RULE_LIFECYCLE(RuleLifecycle::class.java),

        @SerializedName("SCENE_LIFECYCLE_EVENT")
        SCENE_LIFECYCLE(SceneLifecycle::class.java),

        @SerializedName("SECURITY_ARM_FAILURE_EVENT")
        SECURITY_ARM_FAILURE(SecurityArmFailure::class.java),

        @SerializedName("SECURITY_ARM_STATE_EVENT")
        SECURITY_ARM_STATE(SecurityArmState::class.java),

        /**
         * The four Z-Wave constants carry a "HUB_" prefix on the wire that their Kotlin names
         * omit; for example, "HUB_ZWAVE_STATUS_EVENT" maps to ZWAVE_STATUS.
         */
        @SerializedName("HUB_ZWAVE_EXCEPTION_EVENT")
        ZWAVE_EXCEPTION(ZwaveException::class.java),

        @SerializedName("HUB_ZWAVE_S2_AUTH_REQUEST_EVENT")
        ZWAVE_S2_AUTH_REQUEST(ZwaveS2Auth::class.java),

        @SerializedName("HUB_ZWAVE_SECURE_JOIN_RESULT_EVENT")
        ZWAVE_SECURE_JOIN_RESULT(ZwaveSecureJoin::class.java),

        /**
         * Adding an event type needs three things kept in step by hand: a subclass, a constant
         * here whose clazz is that subclass, and a type getter in the subclass that returns the
         * constant.
         */
        @SerializedName("HUB_ZWAVE_STATUS_EVENT")
        ZWAVE_STATUS(ZwaveStatus::class.java);
    }

    /**
     * Who an event belongs to, told apart on the wire by ownerType.
     */
    sealed class Owner : Serializable {
        /**
         * Both subclasses map the same "ownerId" key into differently named properties, so that
         * key alone gives no hint of which subclass to build.
         */
        data class Location(@SerializedName("ownerId") val locationId: String) : Owner()

        data class User(@SerializedName("ownerId") val userId: String) : Owner()
    }

    /**
     * Event needs its own UID because the abstract parent is itself Serializable, and every
     * subclass instance's serialized form includes the parent's class descriptor along with its
     * own.
     */
    companion object {
        @Suppress("PrivatePropertyName")
        private const val serialVersionUID = 1L
    }
}
