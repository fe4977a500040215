/*
 * Adds no members; it only gives LabDetails_PolymorphicDataContainer a distinct subtype.
 */
package com.bratelor.core.restclient.model.catalog.lab

class LabDetails_ConfigApp_PolymorphicDataContainer : LabDetails_PolymorphicDataContainer()
