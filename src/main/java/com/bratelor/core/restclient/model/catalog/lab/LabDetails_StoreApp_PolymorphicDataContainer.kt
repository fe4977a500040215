/*
 * Declares nothing beyond its parent; it is a separate LabDetails_PolymorphicDataContainer
 * subtype.
 */
package com.bratelor.core.restclient.model.catalog.lab

class LabDetails_StoreApp_PolymorphicDataContainer : LabDetails_PolymorphicDataContainer()
