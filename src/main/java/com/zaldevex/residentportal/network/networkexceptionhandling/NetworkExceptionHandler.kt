package com.zaldevex.residentportal.network.networkexceptionhandling

import com.zaldevex.residentportal.application.ApplicationClass

/**
 * Do the handling when any problem occurred with trust kit certificate pinning.
 *
 */

object NetworkExceptionHandler {

    /*
    * Do the handling when certification bypass or certification by pass failed.
    *
    * */
    fun doExceptionHandlingInCaseOfCertificateByPassFailure() {
        //haven't done the implementation.
    }

    /*
    * Do the handling when trust kit certificate pinning fail.
    *
    * */
    fun doExceptionHandlingInCaseOfTrustKitFailure() {
        //haven't done the implementation.
    }

    /*
    * Do the handling when trust kit certificate pinning fail.
    *
    * */
    fun doExceptionHandlingInCaseOfTrustKitFailure(applicationClass: ApplicationClass) {
        //haven't done the implementation.

    }
}
