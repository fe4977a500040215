/*
 * Names the two subtab kinds, and each key equals its constant name.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

enum class HomebodySubtabType(val key: String) {
    INSURANCE("INSURANCE"),
    RENT_REPORTING("RENT_REPORTING"),
}
