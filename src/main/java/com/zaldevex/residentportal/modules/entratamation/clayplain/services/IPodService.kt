/*
 * Registers a pod guest by first and last name and takes a listener for the outcome.
 */
package com.zaldevex.residentportal.modules.entratamation.clayplain.services

import com.zaldevex.residentportal.modules.entratamation.hiltclay.listeners.IPodServiceListener

interface IPodService {
    fun registerPodGuest(firstName: String, lastName: String)
    fun setServiceListener(listener: IPodServiceListener)
}
