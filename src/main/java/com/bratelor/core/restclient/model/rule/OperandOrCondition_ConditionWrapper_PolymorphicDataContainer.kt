/*
 * Inherits every OperandOrCondition container setting unchanged and declares nothing of its own.
 */
package com.bratelor.core.restclient.model.rule

@Suppress("unused")
class OperandOrCondition_ConditionWrapper_PolymorphicDataContainer : OperandOrCondition_PolymorphicDataContainer()
