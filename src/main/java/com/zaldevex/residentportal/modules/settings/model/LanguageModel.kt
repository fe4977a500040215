package com.zaldevex.residentportal.modules.settings.model

/**
 * One language choice built from a locale code such as "en_US": isoCode "en", countryCode "US",
 * the shown name and whether it is the current choice.
 */
class LanguageModel {
    var isoCode: String = ""
    var countryCode: String = ""
    var countryName: String = ""
    var codes: String = ""
    var formattedResult: String = ""
    var isSelected: Boolean = false
}
