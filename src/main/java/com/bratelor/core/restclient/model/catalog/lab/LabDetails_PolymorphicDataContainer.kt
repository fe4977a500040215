/*
 * Tells a polymorphic deserializer how LabDetails subtypes are told apart, exposing fixed maps and
 * values through the PolymorphicDataContainer overrides. Each subtype class is paired with its
 * child annotation data and, for the singleton Unknown, with its ready instance. All of this state
 * is built once per container instance and is never changed afterwards, and the per-subtype
 * containers share it by inheritance.
 */
package com.bratelor.core.restclient.model.catalog.lab

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

open class LabDetails_PolymorphicDataContainer :
        PolymorphicDataContainer<LabDetails> {

    /**
     * The child keys used below, such as automationApp, match LabType's serialized names, and
     * UNKNOWN matches the Unknown entry's key.
     */
    private val polymorphicData: PolymorphicData =
        PolymorphicData(
                "labType",
                "UNKNOWN",
                true,
                false
        )

    private val childAnnotations: Map<Class<out LabDetails>, PolymorphicChildData> = mapOf(
            LabDetails.AutomationApp::class.java to PolymorphicChildData("automationApp", "automationApp", PolymorphicChildData.NestingStrategy.DEFAULT),
            LabDetails.InApp::class.java to PolymorphicChildData("inApp", "inApp", PolymorphicChildData.NestingStrategy.DEFAULT),
            LabDetails.PluginApp::class.java to PolymorphicChildData("pluginApp", "pluginApp", PolymorphicChildData.NestingStrategy.DEFAULT),
            LabDetails.ServiceApp::class.java to PolymorphicChildData("serviceApp", "serviceApp", PolymorphicChildData.NestingStrategy.DEFAULT),
            LabDetails.Unknown::class.java to PolymorphicChildData("UNKNOWN", "", PolymorphicChildData.NestingStrategy.DEFAULT)
    )

    /**
     * Only Unknown maps to an instance, because the data classes have no single shared value and
     * map to null.
     */
    private val childObjects: Map<Class<out LabDetails>, LabDetails?> = mapOf(
            LabDetails.AutomationApp::class.java to null,
            LabDetails.InApp::class.java to null,
            LabDetails.PluginApp::class.java to null,
            LabDetails.ServiceApp::class.java to null,
            LabDetails.Unknown::class.java to LabDetails.Unknown
    )

    override val parentClass: Class<LabDetails> = LabDetails::class.java

    override val polymorphic: PolymorphicData = polymorphicData

    override val childAnnotationMap: Map<Class<out LabDetails>, PolymorphicChildData> = childAnnotations

    override val childObjectMap: Map<Class<out LabDetails>, LabDetails?> = childObjects
}
