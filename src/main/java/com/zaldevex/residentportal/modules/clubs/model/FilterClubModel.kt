/*
 * Selectable club entry for a filter list, keyed by club id.
 */
package com.zaldevex.residentportal.modules.clubs.model

class FilterClubModel {
    var clubId: String = ""
    var clubName: String = ""
    var isSelected: Boolean = false
}
