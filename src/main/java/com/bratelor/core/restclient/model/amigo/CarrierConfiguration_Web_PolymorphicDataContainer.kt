package com.bratelor.core.restclient.model.amigo

/** @see [CarrierConfiguration_PolymorphicDataContainer] */
class CarrierConfiguration_Web_PolymorphicDataContainer :
        CarrierConfiguration_PolymorphicDataContainer()
