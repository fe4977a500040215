/*
 * Wraps an Operand in OperandOrCondition.OperandWrapper, and Java callers reach it through the
 * OperandUtil class.
 */
@file:JvmName("OperandUtil")

package com.bratelor.core.restclient.model.rule.util

import com.bratelor.core.restclient.model.rule.Operand
import com.bratelor.core.restclient.model.rule.OperandOrCondition

fun Operand.asOperandOrCondition(): OperandOrCondition = OperandOrCondition.OperandWrapper(this)
