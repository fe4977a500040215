/*
 * Supplies the devices interactor from PdkInteractorModule as a no-argument function object,
 * usable wherever a () -> DevicesInteractor is expected.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.DevicesInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.library.PdkInteractorModule

/**
 * ## Getter for Devices Interactor
 */
internal object PdkDoorViewModelDevicesInteractorProvider : () -> DevicesInteractor {

    override fun invoke(): DevicesInteractor {
        return PdkInteractorModule.getDevicesInteractor()
    }
}
