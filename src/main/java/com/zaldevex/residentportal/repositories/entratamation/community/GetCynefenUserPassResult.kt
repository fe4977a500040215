/*
 * Holds optional pass details and status alongside a required integration_type string.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class GetCynefenUserPassResult(
    var cynefen_pass_details: GetCynefenUserPassDetails?,
    var status: Boolean?,
    var integration_type: String
)
