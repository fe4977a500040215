/*
 * Inherits every Condition container setting unchanged and declares nothing of its own.
 */
package com.bratelor.core.restclient.model.rule

@Suppress("unused")
class Condition_Unknown_PolymorphicDataContainer : Condition_PolymorphicDataContainer()
