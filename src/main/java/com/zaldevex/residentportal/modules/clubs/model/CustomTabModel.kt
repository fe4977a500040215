package com.zaldevex.residentportal.modules.clubs.model

import com.zaldevex.residentportal.common.parseIntValue
import com.zaldevex.residentportal.common.parseStringValue

/**
 * A sub tab of My Clubs: its id (AppConstants.MY_CLUB_SUB_TAB) and its title.
 */
class CustomTabModel(var id: Int?, var name: String?) {

    @get:JvmName("idStringValue") val idStringValue: Int get() = getIdStringValue()
    fun getIdStringValue(): Int = id.parseIntValue()

    @get:JvmName("nameStringValue") val nameStringValue: String get() = getNameStringValue()
    fun getNameStringValue(): String = name.parseStringValue()
}
