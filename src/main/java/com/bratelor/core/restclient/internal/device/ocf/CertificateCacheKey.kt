/*
 * Two keys are equal when publisher, certificate type and hash prefix all match.
 */
package com.bratelor.core.restclient.internal.device.ocf

import com.bratelor.core.restclient.model.device.ocf.request.CertificateType

internal data class CertificateCacheKey(val publisherId: String, val certificateType: CertificateType, val hashPrefix: String)
