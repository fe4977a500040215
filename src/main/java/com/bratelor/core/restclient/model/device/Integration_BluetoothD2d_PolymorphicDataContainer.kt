package com.bratelor.core.restclient.model.device

/**
 * Polymorphic data container class for [Integration.BluetoothD2d].
 */
class Integration_BluetoothD2d_PolymorphicDataContainer : Integration_PolymorphicDataContainer()
