/*
 * Carries a club name and description, both defaulting to empty strings.
 */
package com.zaldevex.residentportal.modules.clubs.model

class ClubRequestModel {
    var clubName: String = ""
    var clubDescription: String = ""
}
