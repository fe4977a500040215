package com.bratelor.core.restclient.model.device

/**
 * Polymorphic data container class for [Integration.EndpointApp].
 */
class Integration_EndpointApp_PolymorphicDataContainer : Integration_PolymorphicDataContainer()
