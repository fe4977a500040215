package com.bratelor.core.restclient.model.app.configuration

/**
 * The polymorphic data container for [Config.Permission].
 */
@Suppress("ClassName")
internal class Config_Permission_PolymorphicDataContainer : Config_PolymorphicDataContainer()
