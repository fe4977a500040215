package com.bratelor.core.restclient.model.device

/**
 * Polymorphic data container class for [Integration.Ocf].
 */
class Integration_Ocf_PolymorphicDataContainer : Integration_PolymorphicDataContainer()
