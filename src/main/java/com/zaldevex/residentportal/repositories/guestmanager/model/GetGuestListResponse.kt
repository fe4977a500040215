/*
 * Carries a guest list reply's code, request id, error and result, and implements Serializable; of
 * these four fields, only requestId may be null.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

import java.io.Serializable

data class GetGuestListResponse(

    var code: Int,
    var requestId: String?,
    var error : GetGuestListErrorError,
    var result: GetGuestListResponseResult
):Serializable{


}
