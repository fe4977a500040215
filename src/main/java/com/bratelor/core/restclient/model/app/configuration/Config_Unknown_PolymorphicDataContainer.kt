/*
 * Inherits every Config mapping from Config_PolymorphicDataContainer, overriding nothing.
 */
package com.bratelor.core.restclient.model.app.configuration

class Config_Unknown_PolymorphicDataContainer : Config_PolymorphicDataContainer()
