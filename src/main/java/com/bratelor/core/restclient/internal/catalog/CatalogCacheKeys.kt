/*
 * Value keys that combine the arguments of catalog lookups. Data-class equality makes requests
 * with the same arguments, including null type or visibility, produce equal keys.
 */
package com.bratelor.core.restclient.internal.catalog

import com.bratelor.core.restclient.model.catalog.app.AppType
import com.bratelor.core.restclient.model.catalog.lab.LabType
import com.bratelor.core.restclient.model.catalog.lab.LabVisibility

internal data class LabKey(val labId: String, val labVisibility: LabVisibility?)

internal data class LabsKey(val countryCode: String, val labType: LabType?, val labVisibility: LabVisibility?)

internal data class AppCatalogKey(val countryCode: String, val appType: AppType?)
