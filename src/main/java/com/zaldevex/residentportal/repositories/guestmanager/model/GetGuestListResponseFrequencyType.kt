/*
 * Describes a frequency type by numeric id, with nullable name and description.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

import java.io.Serializable

data class GetGuestListResponseFrequencyType(
    var description: String?,
    var id: Int,
    var name: String?
):Serializable{




}
