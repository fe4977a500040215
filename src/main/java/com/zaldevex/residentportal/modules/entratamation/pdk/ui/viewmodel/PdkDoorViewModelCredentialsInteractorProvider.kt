/*
 * Supplies the credentials interactor from PdkInteractorModule as a no-argument function object,
 * so it can be passed wherever a () -> CredentialsInteractor is expected.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.ui.viewmodel

import com.zaldevex.residentportal.modules.entratamation.pdk.interactor.CredentialsInteractor
import com.zaldevex.residentportal.modules.entratamation.pdk.repository.library.PdkInteractorModule

/**
 * ### Getter for Credentials Interactor
 */
internal object PdkDoorViewModelCredentialsInteractorProvider : () -> CredentialsInteractor {

    override fun invoke(): CredentialsInteractor {
        return PdkInteractorModule.getCredentialsInteractor()
    }
}
