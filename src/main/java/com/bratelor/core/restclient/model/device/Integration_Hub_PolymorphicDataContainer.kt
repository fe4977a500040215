package com.bratelor.core.restclient.model.device

/**
 * Polymorphic data container class for [Integration.Hub].
 */
class Integration_Hub_PolymorphicDataContainer : Integration_PolymorphicDataContainer()
