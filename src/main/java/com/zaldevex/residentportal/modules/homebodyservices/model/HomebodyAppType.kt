/*
 * Lists the app kinds.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

/**
 * Each key currently equals its constant name but is stored separately, so renaming a constant
 * leaves its key string unchanged.
 */
enum class HomebodyAppType(val key: String) {
    AMENITIES("AMENITIES"),
    CONTACTS("CONTACTS"),
    IMPORTANT_LINKS_AND_RESOURCES("IMPORTANT_LINKS_AND_RESOURCES"),
    DOCUMENTS("DOCUMENTS"),
    EVENTS("EVENTS"),
    LEASES("LEASES"),
    MAINTENANCE("MAINTENANCE"),
    PAYMENTS("PAYMENTS"),
    VEHICLES("VEHICLES"),
    AMENIFY("AMENIFY"),
    ACCESS("ACCESS")
}
