/*
 * Wraps a provider of TemplateEndpointAppOperations so that the real instance is only built when
 * one of the four operations is first invoked. Every later call reuses that same delegate, and
 * each method passes its arguments straight through.
 */
package com.bratelor.core.restclient.operation.app.endpoint.template

import com.bratelor.core.restclient.model.app.endpoint.template.CreatedTemplateEndpointApp
import com.bratelor.core.restclient.model.app.endpoint.template.TemplateEndpointApp
import com.bratelor.core.restclient.model.app.endpoint.template.TemplateEndpointAppRequest
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

/**
 * [TemplateEndpointAppOperations] that creates the wrapped instance from [provider] on first use.
 */
open class TemplateEndpointAppOperations_LazyWrappable(
        val provider: () -> TemplateEndpointAppOperations
) : TemplateEndpointAppOperations {

    /**
     * The standard kotlin.lazy is synchronized by default, so provider runs at most once after a
     * successful build. A provider exception leaves the delegate unset and is thrown again from
     * the next call that reaches it.
     */
    val delegate: TemplateEndpointAppOperations by kotlin.lazy { provider() }

    override fun createTemplateEndpointApp(
            createRequest: TemplateEndpointAppRequest.Create
    ): Single<CreatedTemplateEndpointApp> =
            delegate.createTemplateEndpointApp(createRequest)

    override fun deleteTemplateEndpointApp(appNameOrId: String): Completable =
            delegate.deleteTemplateEndpointApp(appNameOrId)

    override fun getTemplateEndpointApp(appNameOrId: String): CacheSingle<TemplateEndpointApp> =
            delegate.getTemplateEndpointApp(appNameOrId)

    override fun updateTemplateEndpointApp(
            appNameOrId: String,
            updateRequest: TemplateEndpointAppRequest.Update
    ): Single<TemplateEndpointApp> =
            delegate.updateTemplateEndpointApp(appNameOrId, updateRequest)
}

/**
 * Builds the wrapper without calling the receiver lambda.
 */
fun (() -> TemplateEndpointAppOperations).lazy(): TemplateEndpointAppOperations =
        TemplateEndpointAppOperations_LazyWrappable(this)
