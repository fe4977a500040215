package com.bratelor.core.restclient.model.device

/**
 * Polymorphic data container class for [Integration.Infrared].
 */
class Integration_Infrared_PolymorphicDataContainer : Integration_PolymorphicDataContainer()
