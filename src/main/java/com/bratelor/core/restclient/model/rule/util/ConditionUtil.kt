/*
 * Wraps a Condition in OperandOrCondition.ConditionWrapper, and Java callers reach it through the
 * ConditionUtil class.
 */
@file:JvmName("ConditionUtil")

package com.bratelor.core.restclient.model.rule.util

import com.bratelor.core.restclient.model.rule.Condition
import com.bratelor.core.restclient.model.rule.OperandOrCondition

fun Condition.asOperandOrCondition(): OperandOrCondition = OperandOrCondition.ConditionWrapper(this)
