package com.bratelor.core.restclient.model.app.configuration

/**
 * The polymorphic data container for [Config.Device].
 */
@Suppress("ClassName")
internal class Config_Device_PolymorphicDataContainer : Config_PolymorphicDataContainer()
