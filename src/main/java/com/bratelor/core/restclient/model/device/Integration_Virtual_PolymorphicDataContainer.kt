/*
 * Declares an empty final subtype of Integration_PolymorphicDataContainer that adds no behavior.
 */
package com.bratelor.core.restclient.model.device

class Integration_Virtual_PolymorphicDataContainer : Integration_PolymorphicDataContainer()
