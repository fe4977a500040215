/*
 * Inherits every Integration container setting unchanged and overrides nothing.
 */
package com.bratelor.core.restclient.model.device

class Integration_Viper_PolymorphicDataContainer: Integration_PolymorphicDataContainer()
