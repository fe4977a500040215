/*
 * Reuses the RuleAction polymorphic setup as is, declaring nothing itself.
 */
package com.bratelor.core.restclient.model.rule

class RuleAction_Sleep_PolymorphicDataContainer : RuleAction_PolymorphicDataContainer()
