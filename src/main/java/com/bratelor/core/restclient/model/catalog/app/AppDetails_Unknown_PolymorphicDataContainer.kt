package com.bratelor.core.restclient.model.catalog.app

// region Polymorphic Class Data

class AppDetails_Unknown_PolymorphicDataContainer: AppDetails_PolymorphicDataContainer()

// endregion Polymorphic Class Data
