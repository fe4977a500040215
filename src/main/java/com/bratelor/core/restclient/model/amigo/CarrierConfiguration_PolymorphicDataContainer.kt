/*
 * Holds fixed type metadata for the sealed CarrierConfiguration hierarchy: the parent class,
 * parent-level polymorphic settings, and per-subclass entries for App and Web. The App and Web
 * container subclasses inherit these same values unchanged.
 */
package com.bratelor.core.restclient.model.amigo

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

/**
 * Immutable Data Container for holding type information and type annotations specific to
 * CarrierConfiguration
 */
open class CarrierConfiguration_PolymorphicDataContainer :
    PolymorphicDataContainer<CarrierConfiguration> {

    override val parentClass: Class<CarrierConfiguration> = CarrierConfiguration::class.java

    override val polymorphic: PolymorphicData = PolymorphicData(
        "",
        "",
        true,
        true
    )

    /**
     * Both children pass the same string for both name arguments. A new CarrierConfiguration
     * subclass needs an entry here and in childObjectMap.
     */
    override val childAnnotationMap: Map<Class<out CarrierConfiguration>, PolymorphicChildData> =
        mapOf(
        CarrierConfiguration.App::class.java to PolymorphicChildData(
            "app",
            "app",
            PolymorphicChildData.NestingStrategy.DEFAULT
        ),
        CarrierConfiguration.Web::class.java to PolymorphicChildData(
            "web",
            "web",
            PolymorphicChildData.NestingStrategy.DEFAULT
        )
    )

    /**
     * Each child maps to null, so neither subclass gets a prebuilt instance.
     */
    override val childObjectMap: Map<Class<out CarrierConfiguration>, CarrierConfiguration?> = mapOf(
        CarrierConfiguration.App::class.java to null,
        CarrierConfiguration.Web::class.java to null
    )
}
