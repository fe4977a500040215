/*
 * Declares an empty subclass of AppDetails_PolymorphicDataContainer that adds no fields or
 * methods.
 */
package com.bratelor.core.restclient.model.catalog.app

class AppDetails_VoiceApp_PolymorphicDataContainer : AppDetails_PolymorphicDataContainer()
