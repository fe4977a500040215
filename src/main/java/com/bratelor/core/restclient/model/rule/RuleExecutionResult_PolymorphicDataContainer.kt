/*
 * Describes how RuleExecutionResult subtypes are told apart in polymorphic data. It holds the
 * parent class, a PolymorphicData built from "type" and "unknown", a PolymorphicChildData for each
 * subclass, and a map of ready-made instances. Both maps list the same five subclasses, and only
 * Unknown is paired with an existing instance.
 */
package com.bratelor.core.restclient.model.rule

import com.bratelor.core.annotation.PolymorphicChildData
import com.bratelor.core.annotation.PolymorphicData
import com.bratelor.core.annotation.PolymorphicDataContainer

/**
 * Open, so the per-subtype containers can inherit these maps unchanged.
 */
open class RuleExecutionResult_PolymorphicDataContainer : PolymorphicDataContainer<RuleExecutionResult> {
    override val parentClass: Class<RuleExecutionResult> = RuleExecutionResult::class.java
    override val polymorphic: PolymorphicData = PolymorphicData("type", "unknown", false, false)
    /**
     * Each entry pairs a subclass with its label strings and its nesting strategy; the keys mirror
     * those of childObjectMap.
     */
    override val childAnnotationMap: Map<Class<out RuleExecutionResult>, PolymorphicChildData> = mapOf(
            RuleExecutionResult.Command::class.java to PolymorphicChildData("command", "command", PolymorphicChildData.NestingStrategy.DEFAULT),
            RuleExecutionResult.If::class.java to PolymorphicChildData("if", "if", PolymorphicChildData.NestingStrategy.DEFAULT),
            RuleExecutionResult.Location::class.java to PolymorphicChildData("location", "location", PolymorphicChildData.NestingStrategy.DEFAULT),
            RuleExecutionResult.Sleep::class.java to PolymorphicChildData("sleep", "sleep", PolymorphicChildData.NestingStrategy.DEFAULT),
            RuleExecutionResult.Unknown::class.java to PolymorphicChildData("unknown", "", PolymorphicChildData.NestingStrategy.DEFAULT)
    )

    /**
     * Explicit type arguments let null values and the Unknown object share one map type. Unknown
     * is an object, so its single instance can be supplied directly.
     */
    override val childObjectMap: Map<Class<out RuleExecutionResult>, RuleExecutionResult?> = mapOf<Class<out RuleExecutionResult>, RuleExecutionResult?>(
            RuleExecutionResult.Command::class.java to null,
            RuleExecutionResult.If::class.java to null,
            RuleExecutionResult.Location::class.java to null,
            RuleExecutionResult.Sleep::class.java to null,
            RuleExecutionResult.Unknown::class.java to RuleExecutionResult.Unknown
    )
}
