/*
 * Empty subclass giving Location its own container with every inherited Rule.Owner mapping.
 */
package com.bratelor.core.restclient.model.rule

internal class Rule_Owner_Location_PolymorphicDataContainer : Rule_Owner_PolymorphicDataContainer()
