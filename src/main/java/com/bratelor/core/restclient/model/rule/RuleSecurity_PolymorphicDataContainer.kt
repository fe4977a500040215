/*
 * Supplies polymorphic mapping data for the three RuleSecurity subclasses, keyed by class, with
 * "armState" as the PolymorphicData's first string and an empty second string. The three
 * per-subclass containers extend it unchanged and share these maps.
 */
package com.bratelor.core.restclient.model.rule

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

internal open class RuleSecurity_PolymorphicDataContainer : PolymorphicDataContainer<RuleSecurity> {
    override val parentClass: Class<RuleSecurity> = RuleSecurity::class.java

    override val polymorphic: PolymorphicData = PolymorphicData("armState", "", false, false)

    /**
     * Each child's first string equals its class name, and its second string is empty.
     */
    override val childAnnotationMap: Map<Class<out RuleSecurity>, PolymorphicChildData> = mapOf(
                RuleSecurity.ArmedAway::class.java to PolymorphicChildData(
                    "ArmedAway",
                    "",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
                RuleSecurity.ArmedStay::class.java to PolymorphicChildData(
                    "ArmedStay",
                    "",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
                RuleSecurity.Disarmed::class.java to PolymorphicChildData(
                    "Disarmed",
                    "",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                )
            )

    /**
     * ArmedStay and Disarmed are objects, so each maps to its single instance; ArmedAway is a data
     * class carrying isMonitoring, so it maps to null.
     */
    override val childObjectMap: Map<Class<out RuleSecurity>, RuleSecurity?> = mapOf(
                RuleSecurity.ArmedAway::class.java to null,
                RuleSecurity.ArmedStay::class.java to RuleSecurity.ArmedStay,
                RuleSecurity.Disarmed::class.java to RuleSecurity.Disarmed
            )
}
