/*
 * Names the remote method and carries its DeleteGuestAccessParams for a guest-access deletion.
 */
package com.zaldevex.residentportal.repositories.entratamation.devicelist

data class DeleteGuestAccessMethod(val name: String, val params: DeleteGuestAccessParams)
