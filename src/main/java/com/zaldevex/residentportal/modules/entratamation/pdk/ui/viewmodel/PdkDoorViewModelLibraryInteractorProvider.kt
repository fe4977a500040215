/*
 * Supplies the library interactor from PdkInteractorModule as a no-argument function object,
 * usable wherever a () -> LibraryInteractor is expected.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.LibraryInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.library.PdkInteractorModule

/**
 * ## Getter for Library Interactor
 */
internal object PdkDoorViewModelLibraryInteractorProvider : () -> LibraryInteractor {

    override fun invoke(): LibraryInteractor {
        return PdkInteractorModule.getLibraryInteractor()
    }
}
