/*
 * Supplies polymorphic mapping data for RuleNotification: the parent class, a PolymorphicData
 * built from the strings "type" and "unknown" and two flags, one PolymorphicChildData per
 * subclass, and an instance for each subclass that is an object. The per-subclass containers in
 * this package extend it unchanged, so all of them expose the same maps. Both maps are keyed by
 * the same six classes, so a new subclass must be added to both.
 */
package com.bratelor.core.restclient.model.rule

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

internal open class RuleNotification_PolymorphicDataContainer : PolymorphicDataContainer<RuleNotification> {
    override val parentClass: Class<RuleNotification> = RuleNotification::class.java

    /**
     * Unlike the RuleSecurity and Rule.Owner containers, the first flag here is true and the
     * second string is non-empty.
     */
    override val polymorphic: PolymorphicData = PolymorphicData("type", "unknown", true, false)

    /**
     * Audio, Custom, Image, Push and Sms each use their lowercase name for both strings, while
     * Unknown pairs "UNKNOWN" with an empty string; every entry uses the DEFAULT nesting strategy.
     */
    override val childAnnotationMap: Map<Class<out RuleNotification>, PolymorphicChildData> = mapOf(
                RuleNotification.Audio::class.java to PolymorphicChildData(
                    "audio",
                    "audio",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
                RuleNotification.Custom::class.java to PolymorphicChildData(
                    "custom",
                    "custom",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
                RuleNotification.Image::class.java to PolymorphicChildData(
                    "image",
                    "image",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
                RuleNotification.Push::class.java to PolymorphicChildData(
                    "push",
                    "push",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
                RuleNotification.Sms::class.java to PolymorphicChildData(
                    "sms",
                    "sms",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                ),
                RuleNotification.Unknown::class.java to PolymorphicChildData(
                    "UNKNOWN",
                    "",
                    PolymorphicChildData.NestingStrategy.DEFAULT
                )
            )

    /**
     * Null marks a subclass with no shared instance; only Unknown, being an object, maps to its
     * single instance.
     */
    override val childObjectMap: Map<Class<out RuleNotification>, RuleNotification?> = mapOf(
                RuleNotification.Audio::class.java to null,
                RuleNotification.Custom::class.java to null,
                RuleNotification.Image::class.java to null,
                RuleNotification.Push::class.java to null,
                RuleNotification.Sms::class.java to null,
                RuleNotification.Unknown::class.java to RuleNotification.Unknown
            )
}
