package com.zaldevex.residentportal.utilities

/**
 * A mutable pair of a country code and an isUsed flag, both of which can be changed after
 * construction.
 */
class CountryCodeModel(var countryCode: String = "", var isUsed: Boolean = false)
