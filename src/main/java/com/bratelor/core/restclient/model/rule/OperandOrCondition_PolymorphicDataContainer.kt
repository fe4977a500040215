/*
 * Configures polymorphic handling for OperandOrCondition. It uses an empty type key and an empty
 * default type, and allows inferred types. It lists both wrappers with the DEFAULT nesting
 * strategy and gives neither a preset instance.
 */
package com.bratelor.core.restclient.model.rule

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

@Suppress("unused")
open class OperandOrCondition_PolymorphicDataContainer : PolymorphicDataContainer<OperandOrCondition> {
    override val parentClass = OperandOrCondition::class.java
    override val polymorphic = PolymorphicData(
        typeKey = "",
        defaultType = "",
        allowInferredType = true
    )
    /**
     * Both entries share the empty type string, so nestedDataKey, "condition" or "operand", is the
     * only field that differs between them. It matches each wrapper's SerializedName.
     */
    override val childAnnotationMap: Map<Class<out OperandOrCondition>, PolymorphicChildData> =
        mapOf(
            OperandOrCondition.ConditionWrapper::class.java to PolymorphicChildData(
                type = "",
                nestedDataKey = "condition",
                nestingStrategy = PolymorphicChildData.NestingStrategy.DEFAULT
            ),
            OperandOrCondition.OperandWrapper::class.java to PolymorphicChildData(
                type = "",
                nestedDataKey = "operand",
                nestingStrategy = PolymorphicChildData.NestingStrategy.DEFAULT
            )
        )
    /**
     * Null for both: neither wrapper has a preset instance.
     */
    override val childObjectMap: Map<Class<out OperandOrCondition>, OperandOrCondition?> =
        mapOf(
            OperandOrCondition.ConditionWrapper::class.java to null,
            OperandOrCondition.OperandWrapper::class.java to null
        )
}
