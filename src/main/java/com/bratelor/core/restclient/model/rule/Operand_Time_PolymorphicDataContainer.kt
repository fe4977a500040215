package com.bratelor.core.restclient.model.rule

/**
 * Declares no members and inherits every mapping from Operand_PolymorphicDataContainer unchanged.
 */
internal class Operand_Time_PolymorphicDataContainer : Operand_PolymorphicDataContainer()
