/*
 * Inherits every FadeOperand container setting unchanged and declares nothing of its own.
 */
package com.bratelor.core.restclient.model.rule

@Suppress("unused")
class FadeOperand_Integer_PolymorphicDataContainer: FadeOperand_PolymorphicDataContainer()
