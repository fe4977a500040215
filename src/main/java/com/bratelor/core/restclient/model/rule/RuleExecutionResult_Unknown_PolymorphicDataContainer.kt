/*
 * Reuses every RuleExecutionResult mapping unchanged for the Unknown subtype.
 */
package com.bratelor.core.restclient.model.rule

class RuleExecutionResult_Unknown_PolymorphicDataContainer : RuleExecutionResult_PolymorphicDataContainer()
