/*
 * Describes to the annotation-based polymorphic support how RuleAction maps onto its subclasses.
 * It supplies the parent class, a PolymorphicData setting for the whole hierarchy, per-subclass
 * PolymorphicChildData and ready-made instances. Both maps list the same six subclasses, so a new
 * RuleAction subclass needs an entry in each. The per-subclass containers extend this open class
 * without overriding anything.
 */
package com.bratelor.core.restclient.model.rule

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

open class RuleAction_PolymorphicDataContainer : PolymorphicDataContainer<RuleAction> {
    override val parentClass: Class<RuleAction> = RuleAction::class.java

    override val polymorphic: PolymorphicData = PolymorphicData(
        "type",
        "unknown",
        true,
        true
    )

    /**
     * Each subclass is paired with its lowercase name given twice and the DEFAULT nesting
     * strategy; only Unknown differs in its two names.
     */
    override val childAnnotationMap: Map<Class<out RuleAction>, PolymorphicChildData> = mapOf<Class<out RuleAction>, PolymorphicChildData>(
        RuleAction.Command::class.java to
            PolymorphicChildData(
                "command",
                "command",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
        RuleAction.Every::class.java to
            PolymorphicChildData(
                "every",
                "every",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
        RuleAction.If::class.java to
            PolymorphicChildData(
                "if",
                "if",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
        RuleAction.Location::class.java to
            PolymorphicChildData(
                "location",
                "location",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
        RuleAction.Sleep::class.java to
            PolymorphicChildData(
                "sleep",
                "sleep",
                PolymorphicChildData.NestingStrategy.DEFAULT
            ),
        RuleAction.Unknown::class.java to
            PolymorphicChildData(
                "UNKNOWN",
                "",
                PolymorphicChildData.NestingStrategy.DEFAULT
            )
    )

    /**
     * Only Unknown, a Kotlin object, has a ready instance here; every other entry is null.
     */
    override val childObjectMap: Map<Class<out RuleAction>, RuleAction?> = mapOf<Class<out RuleAction>, RuleAction?>(
        RuleAction.Command::class.java to null,
        RuleAction.Every::class.java to null,
        RuleAction.If::class.java to null,
        RuleAction.Location::class.java to null,
        RuleAction.Sleep::class.java to null,
        RuleAction.Unknown::class.java to RuleAction.Unknown
    )
}
