/*
 * Empty subclass giving ArmedAway its own container with every inherited RuleSecurity mapping.
 */
package com.bratelor.core.restclient.model.rule

internal class RuleSecurity_ArmedAway_PolymorphicDataContainer : RuleSecurity_PolymorphicDataContainer()
