/*
 * Tells the core polymorphic handling how the Integration base type relates to its subclasses.
 * parentClass names the base type and polymorphic holds the base settings. Two maps keyed by the
 * same nine subclasses give per-subclass data and, where one exists, a shared instance. A new
 * subtype is added to both maps.
 */
package com.bratelor.core.restclient.model.device

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

/**
 * Declared open so per-subtype containers can inherit every setting unchanged.
 */
open class Integration_PolymorphicDataContainer : PolymorphicDataContainer<Integration> {
    override val parentClass: Class<Integration> = Integration::class.java
    /**
     * The default string "UNKNOWN" equals the label of the Integration.Unknown entry below, so
     * renaming one separates them.
     */
    override val polymorphic: PolymorphicData = PolymorphicData("type", "UNKNOWN", true, false)
    /**
     * Each entry pairs a subclass with a label, a second string that is empty for Hub, Infrared,
     * Mobile, Viper and Unknown, and a nesting strategy. Only Infrared uses FORCE_NESTED.
     */
    override val childAnnotationMap: Map<Class<out Integration>, PolymorphicChildData> = mapOf(
        Integration.BluetoothD2d::class.java to PolymorphicChildData("BLE_D2D", "bleD2D", PolymorphicChildData.NestingStrategy.DEFAULT),
        Integration.DeviceTypeHandler::class.java to PolymorphicChildData("DTH", "dth", PolymorphicChildData.NestingStrategy.DEFAULT),
        Integration.EndpointApp::class.java to PolymorphicChildData("ENDPOINT_APP", "app", PolymorphicChildData.NestingStrategy.DEFAULT),
        Integration.Hub::class.java to PolymorphicChildData("HUB", "", PolymorphicChildData.NestingStrategy.DEFAULT),
        Integration.Infrared::class.java to PolymorphicChildData("IR", "", PolymorphicChildData.NestingStrategy.FORCE_NESTED),
        Integration.Mobile::class.java to PolymorphicChildData("MOBILE", "", PolymorphicChildData.NestingStrategy.DEFAULT),
        Integration.Ocf::class.java to PolymorphicChildData("OCF", "ocf", PolymorphicChildData.NestingStrategy.DEFAULT),
        Integration.Viper::class.java to PolymorphicChildData("VIPER", "", PolymorphicChildData.NestingStrategy.DEFAULT),
        Integration.Unknown::class.java to PolymorphicChildData("UNKNOWN", "", PolymorphicChildData.NestingStrategy.DEFAULT)
    )
    /**
     * Hub, Mobile, Ocf, Viper and Unknown map to the value of the same name. BluetoothD2d,
     * DeviceTypeHandler, EndpointApp and Infrared map to null.
     */
    override val childObjectMap: Map<Class<out Integration>, Integration?> = mapOf(
        Integration.BluetoothD2d::class.java to null,
        Integration.DeviceTypeHandler::class.java to null,
        Integration.EndpointApp::class.java to null,
        Integration.Hub::class.java to Integration.Hub,
        Integration.Infrared::class.java to null,
        Integration.Mobile::class.java to Integration.Mobile,
        Integration.Ocf::class.java to Integration.Ocf,
        Integration.Viper::class.java to Integration.Viper,
        Integration.Unknown::class.java to Integration.Unknown
    )
}
