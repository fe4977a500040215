/*
 * Declares an empty internal subclass of RuleExecutionResult_PolymorphicDataContainer.
 */
package com.bratelor.core.restclient.model.rule

internal class RuleExecutionResult_If_PolymorphicDataContainer : RuleExecutionResult_PolymorphicDataContainer()
