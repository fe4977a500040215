package com.bratelor.core.restclient.model.catalog.app

// region Polymorphic Class Data

class AppDetails_SetupApp_PolymorphicDataContainer: AppDetails_PolymorphicDataContainer()

// endregion Polymorphic Class Data
