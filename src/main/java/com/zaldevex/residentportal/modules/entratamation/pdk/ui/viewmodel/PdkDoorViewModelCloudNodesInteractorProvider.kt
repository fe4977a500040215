/*
 * Supplies the cloud nodes interactor from PdkInteractorModule as a no-argument function object,
 * so it can be passed wherever a () -> CloudNodesInteractor is expected.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.CloudNodesInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.library.PdkInteractorModule

/**
 * ### Getter for Cloud Nodes Interactor
 */
internal object PdkDoorViewModelCloudNodesInteractorProvider : () -> CloudNodesInteractor {

    override fun invoke(): CloudNodesInteractor {
        return PdkInteractorModule.getCloudNodesInteractor()
    }
}
