/*
 * Extends Operand_PolymorphicDataContainer without adding or overriding any member.
 */
package com.bratelor.core.restclient.model.rule

@Suppress("unused")
class Operand_DateTime_PolymorphicDataContainer : Operand_PolymorphicDataContainer()
