/*
 * Receives cloud node results and pushes them into PdkDoorViewModel. A success posts the list
 * sorted case-insensitively by node name and, when that list is empty, asks the UI to open the
 * add-credential screen. An error posts an empty list and routes the exception by its type.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.CloudNodeWithOrganization
import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * ## Class collector for Cloud Nodes flow
 */
internal class PdkDoorViewModelCloudNodesCollector<T : Any?>(
    private val scope: CoroutineScope,
    private val model: PdkDoorViewModel
) : FlowCollector<DomainResult<List<CloudNodeWithOrganization>>> {
    override suspend fun emit(result: DomainResult<List<CloudNodeWithOrganization>>) {
        if (result.isSuccess()) {

            val items: List<CloudNodeWithOrganization> = result.getOrNull()!!
            items.forEach {
                scope.printLogd("PDK cloudNodes Name= ${it.cloudNode.name}")
                scope.printLogd("PDK cloudNodes ID = ${it.cloudNode.id}")
            }
            // Sorting on the lowercased name puts "lobby" before "Pool", although plain string
            // order would put uppercase letters first.
            model._cloudNodesListCloudNodeWithOrganization.postValue(items.sortedBy { it.cloudNode.name.lowercase() })
            if (items.isEmpty()) model.eventChannelCloudNodes.send(
                PdkDoorViewModel.EventCloudNodes
                    .NavigateToAddCredentialScreen(true) // ! Note cloud nodes is empty
            )
        }
        // This check runs separately from the success branch, not as an else. The list is emptied
        // before the exception is routed, so no earlier nodes stay posted.
        result.exceptionOrNull()?.let { ex ->
            scope.printLogd("PDK onInitializeCloudNodes =${ex.message}")
            model._cloudNodesListCloudNodeWithOrganization.postValue(listOf())
            when (ex) {
                // IllegalStateException is not reported to the user
                is IllegalStateException -> {}
                is NetworkException -> model.postError(ex)
                else -> model.postMessage(ex.message)
            }
        }
    }
}
