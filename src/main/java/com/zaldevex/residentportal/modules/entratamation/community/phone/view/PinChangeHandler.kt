/*
 * On a successful PIN change, shows getAccessPinText(newPin) in the fragment's status view, or an
 * empty string if that is null, and stores the PIN on the current door. A failure changes neither.
 */
package com.zaldevex.residentportal.modules.entratamation.community.phone.view

internal class PinChangeHandler(
    private val fragment: CommunityDeviceDetailsFragment
) : (String, Boolean) -> Unit {
    override fun invoke(newPin: String, isSuccess: Boolean) {
        if (isSuccess) {
            fragment.binding.txtDeviceStatus?.text = fragment.getAccessPinText(newPin) ?: ""
            fragment.mCurrentDoor.access_code = newPin
        }
    }
}
