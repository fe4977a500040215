/*
 * Configures polymorphic handling for Condition. It names the parent class and a PolymorphicData
 * with the key "type", the default type "unknown" and inference allowed. It gives one
 * PolymorphicChildData per subclass, holding two strings and a nesting strategy. A second map
 * gives each subclass's preset instance. The thirteen per-subclass containers in this package
 * extend this open class without overriding anything, so they all share one configuration.
 */
package com.bratelor.core.restclient.model.rule

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

@Suppress("unused")
open class Condition_PolymorphicDataContainer : PolymorphicDataContainer<Condition> {
    /**
     * Condition is also the type argument given to PolymorphicDataContainer, so the map keys below
     * must be Condition subclasses.
     */
    override val parentClass = Condition::class.java

    /**
     * Uses the same typeKey and allowInferredType as the FadeOperand container; only defaultType
     * differs, here "unknown".
     */
    override val polymorphic = PolymorphicData(
        typeKey = "type",
        defaultType = "unknown",
        allowInferredType = true
    )

    /**
     * Except for Unknown, the two strings in each entry are equal; for example, GreaterThan uses
     * "greaterThan" twice. Unknown has "UNKNOWN" and an empty string with DEFAULT nesting. And,
     * Not and Or take FORCE_NESTED, and the other nine subclasses take FORCE_FLATTENED.
     */
    override val childAnnotationMap: Map<Class<out Condition>, PolymorphicChildData> =
        mapOf(
            Condition.And::class.java to PolymorphicChildData("and", "and", PolymorphicChildData.NestingStrategy.FORCE_NESTED),
            Condition.Between::class.java to PolymorphicChildData("between", "between", PolymorphicChildData.NestingStrategy.FORCE_FLATTENED),
            Condition.Changes::class.java to PolymorphicChildData("changes", "changes", PolymorphicChildData.NestingStrategy.FORCE_FLATTENED),
            Condition.Equals::class.java to PolymorphicChildData("equals", "equals", PolymorphicChildData.NestingStrategy.FORCE_FLATTENED),
            Condition.GreaterThan::class.java to PolymorphicChildData("greaterThan", "greaterThan", PolymorphicChildData.NestingStrategy.FORCE_FLATTENED),
            Condition.GreaterThanOrEquals::class.java to PolymorphicChildData("greaterThanOrEquals", "greaterThanOrEquals", PolymorphicChildData.NestingStrategy.FORCE_FLATTENED),
            Condition.LessThan::class.java to PolymorphicChildData("lessThan", "lessThan", PolymorphicChildData.NestingStrategy.FORCE_FLATTENED),
            Condition.LessThanOrEquals::class.java to PolymorphicChildData("lessThanOrEquals", "lessThanOrEquals", PolymorphicChildData.NestingStrategy.FORCE_FLATTENED),
            Condition.Not::class.java to PolymorphicChildData("not", "not", PolymorphicChildData.NestingStrategy.FORCE_NESTED),
            Condition.Or::class.java to PolymorphicChildData("or", "or", PolymorphicChildData.NestingStrategy.FORCE_NESTED),
            Condition.Remains::class.java to PolymorphicChildData("remains", "remains", PolymorphicChildData.NestingStrategy.FORCE_FLATTENED),
            Condition.Was::class.java to PolymorphicChildData("was", "was", PolymorphicChildData.NestingStrategy.FORCE_FLATTENED),
            Condition.Unknown::class.java to PolymorphicChildData("UNKNOWN", "", PolymorphicChildData.NestingStrategy.DEFAULT)
        )

    /**
     * Lists the same thirteen classes in the same order as childAnnotationMap. Only Unknown maps
     * to an instance, Condition.Unknown itself; every other class maps to null. A new subclass
     * belongs in both maps.
     */
    override val childObjectMap: Map<Class<out Condition>, Condition?> =
        mapOf(
            Condition.And::class.java to null,
            Condition.Between::class.java to null,
            Condition.Changes::class.java to null,
            Condition.Equals::class.java to null,
            Condition.GreaterThan::class.java to null,
            Condition.GreaterThanOrEquals::class.java to null,
            Condition.LessThan::class.java to null,
            Condition.LessThanOrEquals::class.java to null,
            Condition.Not::class.java to null,
            Condition.Or::class.java to null,
            Condition.Remains::class.java to null,
            Condition.Was::class.java to null,
            Condition.Unknown::class.java to Condition.Unknown
        )
}
