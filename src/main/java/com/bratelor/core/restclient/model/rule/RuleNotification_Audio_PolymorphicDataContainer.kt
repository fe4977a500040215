/*
 * Empty subclass giving Audio its own container with every inherited RuleNotification mapping.
 */
package com.bratelor.core.restclient.model.rule

internal class RuleNotification_Audio_PolymorphicDataContainer : RuleNotification_PolymorphicDataContainer()
