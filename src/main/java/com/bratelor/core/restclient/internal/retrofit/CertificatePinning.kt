package com.bratelor.core.restclient.internal.retrofit

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/**
 * When addCertificates is false the builder comes back unchanged, so connections are checked only
 * against the platform trust store.
 */
internal fun OkHttpClient.Builder.addCertificatePinning(addCertificates: Boolean): OkHttpClient.Builder =
    if (addCertificates) certificatePinner(certificatePinner) else this

/**
 * Public key pins for the hosts the client talks to.
 * A leading "*." pattern covers every subdomain of that host.
 */
private val certificatePinner = CertificatePinner.Builder()
    .add("*.home-platform.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
    .add("*.home-platform-cn.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")

    .add("api.media-service.example", "sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=")

    .add("api.media-service.example", "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=")

    .build()
