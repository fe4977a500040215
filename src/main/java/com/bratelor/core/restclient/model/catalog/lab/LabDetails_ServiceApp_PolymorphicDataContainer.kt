/*
 * Inherits the whole LabDetails polymorphic mapping without adding or overriding anything.
 */
package com.bratelor.core.restclient.model.catalog.lab

class LabDetails_ServiceApp_PolymorphicDataContainer : LabDetails_PolymorphicDataContainer()
