/*
 * Configures polymorphic handling for FadeOperand. It uses the type key "type", an empty default
 * type and allows inferred types. It ties Decimal to "decimal" and Integer to "integer", both with
 * the DEFAULT nesting strategy. Neither subclass has a preset instance.
 */
package com.bratelor.core.restclient.model.rule

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

@Suppress("unused")
open class FadeOperand_PolymorphicDataContainer : PolymorphicDataContainer<FadeOperand> {
    override val parentClass = FadeOperand::class.java
    /**
     * defaultType is empty here, while the Condition container uses "unknown".
     */
    override val polymorphic = PolymorphicData(
        typeKey = "type",
        defaultType = "",
        allowInferredType = true
    )
    /**
     * Each nestedDataKey matches the SerializedName on that subclass's data field.
     */
    override val childAnnotationMap: Map<Class<out FadeOperand>, PolymorphicChildData> =
        mapOf(
            FadeOperand.Decimal::class.java to PolymorphicChildData(
                type = "decimal",
                nestedDataKey = "decimal",
                nestingStrategy = PolymorphicChildData.NestingStrategy.DEFAULT
            ),
            FadeOperand.Integer::class.java to PolymorphicChildData(
                type = "integer",
                nestedDataKey = "integer",
                nestingStrategy = PolymorphicChildData.NestingStrategy.DEFAULT
            )
        )
    /**
     * Both classes map to null: unlike Condition.Unknown, neither has a preset instance.
     */
    override val childObjectMap: Map<Class<out FadeOperand>, FadeOperand?> =
        mapOf(
            FadeOperand.Decimal::class.java to null,
            FadeOperand.Integer::class.java to null
        )
}
