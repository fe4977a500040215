/*
 * Wraps a guest list response in a field that can be reassigned after construction.
 */
package com.zaldevex.residentportal.repositories.guestmanager.model

data class GetGuestListModelsApiResponse
    (
    var response: GetGuestListResponse
)
