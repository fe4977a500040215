/*
 * Supplies polymorphic mapping data for Rule.Owner, whose Location, User and Unknown subclasses
 * appear as keys in both maps. The three per-subclass containers inherit it unchanged.
 */
package com.bratelor.core.restclient.model.rule

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

internal open class Rule_Owner_PolymorphicDataContainer : PolymorphicDataContainer<Rule.Owner> {
    override val parentClass: Class<Rule.Owner> = Rule.Owner::class.java

    /**
     * The second string, "Unknown", matches the first string given to the Unknown child below.
     */
    override val polymorphic: PolymorphicData = PolymorphicData("ownerType", "Unknown", false, false)

    override val childAnnotationMap: Map<Class<out Rule.Owner>, PolymorphicChildData> = mapOf(
                Rule.Owner.Location::class.java to PolymorphicChildData(
                    "Location",
                    "",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
                Rule.Owner.User::class.java to PolymorphicChildData("User", "", PolymorphicChildData.NestingStrategy.DEFAULT),
                Rule.Owner.Unknown::class.java to PolymorphicChildData(
                    "Unknown",
                    "",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                )
            )

    /**
     * Only Unknown has a shared instance; Location and User map to null.
     */
    override val childObjectMap: Map<Class<out Rule.Owner>, Rule.Owner?> = mapOf(
                Rule.Owner.Location::class.java to null,
                Rule.Owner.User::class.java to null,
                Rule.Owner.Unknown::class.java to Rule.Owner.Unknown
            )
}
