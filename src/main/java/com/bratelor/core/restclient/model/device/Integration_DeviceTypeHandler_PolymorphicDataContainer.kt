package com.bratelor.core.restclient.model.device

/**
 * Polymorphic data container class for [Integration.DeviceTypeHandler].
 */
class Integration_DeviceTypeHandler_PolymorphicDataContainer : Integration_PolymorphicDataContainer()
