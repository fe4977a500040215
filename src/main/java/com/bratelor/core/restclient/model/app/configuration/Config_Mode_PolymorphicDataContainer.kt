package com.bratelor.core.restclient.model.app.configuration

/**
 * The polymorphic data container for [Config.Mode].
 */
@Suppress("ClassName")
internal class Config_Mode_PolymorphicDataContainer : Config_PolymorphicDataContainer()
