/*
 * Maps the Config type and its six subtypes to labels and field names for a polymorphic data
 * container. The class is open, and the subtype containers below extend it without overriding
 * anything, so they all share these same settings and maps.
 */
package com.bratelor.core.restclient.model.app.configuration

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

@Suppress("WARNINGS")
open class Config_PolymorphicDataContainer : PolymorphicDataContainer<Config> {
    override val parentClass: Class<Config> = Config::class.java
    /**
     * Its second argument, "UNKNOWN", is the same string as the label paired with Config.Unknown
     * in childAnnotationMap.
     */
    override val polymorphic: PolymorphicData = PolymorphicData("valueType", "UNKNOWN", true, false)
    /**
     * Each subtype gets a label and a field name, all with the DEFAULT nesting strategy; only
     * Config.Unknown has an empty field name.
     */
    override val childAnnotationMap: Map<Class<out Config>, PolymorphicChildData> = mapOf(
            Config.Device::class.java to PolymorphicChildData("DEVICE", "deviceConfig", PolymorphicChildData.NestingStrategy.DEFAULT),
            Config.Mode::class.java to PolymorphicChildData("MODE", "modeConfig", PolymorphicChildData.NestingStrategy.DEFAULT),
            Config.Permission::class.java to PolymorphicChildData("PERMISSION", "permissionConfig", PolymorphicChildData.NestingStrategy.DEFAULT),
            Config.Scene::class.java to PolymorphicChildData("SCENE", "sceneConfig", PolymorphicChildData.NestingStrategy.DEFAULT),
            Config.RawString::class.java to PolymorphicChildData("STRING", "stringConfig", PolymorphicChildData.NestingStrategy.DEFAULT),
            Config.Unknown::class.java to PolymorphicChildData("UNKNOWN", "", PolymorphicChildData.NestingStrategy.DEFAULT)
    )
    /**
     * Keys the same six subtypes as childAnnotationMap; only Config.Unknown maps to an instance,
     * and the other five map to null.
     */
    override val childObjectMap: Map<Class<out Config>, Config?> = mapOf(
            Config.Device::class.java to null,
            Config.Mode::class.java to null,
            Config.Permission::class.java to null,
            Config.Scene::class.java to null,
            Config.RawString::class.java to null,
            Config.Unknown::class.java to Config.Unknown
    )
}
