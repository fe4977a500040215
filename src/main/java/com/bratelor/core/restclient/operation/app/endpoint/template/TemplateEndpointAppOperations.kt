/*
 * Declares the operations on template endpoint apps, each addressed by appNameOrId except
 * creation. Deletion returns a Completable, the read returns a CacheSingle, and create and update
 * return a plain Single.
 */
package com.bratelor.core.restclient.operation.app.endpoint.template

import com.bratelor.core.restclient.model.app.endpoint.template.CreatedTemplateEndpointApp
import com.bratelor.core.restclient.model.app.endpoint.template.TemplateEndpointApp
import com.bratelor.core.restclient.model.app.endpoint.template.TemplateEndpointAppRequest
import com.bratelor.core.restclient.rx.CacheSingle
import io.reactivex.Completable
import io.reactivex.Single

interface TemplateEndpointAppOperations {

    /**
     * Creation takes its own Create request type and yields a CreatedTemplateEndpointApp rather
     * than a TemplateEndpointApp.
     */
    fun createTemplateEndpointApp(
            createRequest: TemplateEndpointAppRequest.Create
    ): Single<CreatedTemplateEndpointApp>

    fun deleteTemplateEndpointApp(appNameOrId: String): Completable

    fun getTemplateEndpointApp(appNameOrId: String): CacheSingle<TemplateEndpointApp>

    fun updateTemplateEndpointApp(
            appNameOrId: String,
            updateRequest: TemplateEndpointAppRequest.Update
    ): Single<TemplateEndpointApp>
}
