/*
 * Turns each cloud-node load result into view-model state. A success posts the list sorted by
 * name, and when that list is null or empty it asks the UI to open the add-credential screen. A
 * failure clears the list and posts the error message unless the error is an
 * IllegalStateException.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import com.zaldevex.residentportal.modules.entratamation.pdk.entity.DomainResult
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.cloudnodes.CloudNode
import kotlinx.coroutines.flow.FlowCollector

internal class CloudNodesCollector(
    private val viewModel: PdkDoorViewModel,
) : FlowCollector<DomainResult<List<CloudNode>>> {

    override suspend fun emit(result: DomainResult<List<CloudNode>>) {
        with(viewModel) {
            // postValue can be called from any thread; observers get the list later on the main
            // thread.
            result.onSuccess { value ->

                _cloudNodesList.postValue(value.orEmpty().sortedWith(CloudNodeNameComparator()))

                if (value.isNullOrEmpty()) eventChannel.trySend(
                    PdkDoorViewModel.EventSetting.NavigateToAddCredentialScreen(true)
                )
            }
            result.onFailure {
                _cloudNodesList.postValue(listOf())
                if (it !is IllegalStateException) {
                    postMessage(it.message)
                }
            }
        }
    }
}
