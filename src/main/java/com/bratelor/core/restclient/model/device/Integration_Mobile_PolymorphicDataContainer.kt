package com.bratelor.core.restclient.model.device

/**
 * Polymorphic data container class for [Integration.Mobile].
 */
class Integration_Mobile_PolymorphicDataContainer : Integration_PolymorphicDataContainer()
