/*
 * Reuses every RuleExecutionResult mapping unchanged for the Sleep subtype.
 */
package com.bratelor.core.restclient.model.rule

class RuleExecutionResult_Sleep_PolymorphicDataContainer : RuleExecutionResult_PolymorphicDataContainer()
