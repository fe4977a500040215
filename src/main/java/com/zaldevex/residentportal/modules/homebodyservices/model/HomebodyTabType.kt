/*
 * Lists five tab kinds, each with a key string identical to its name.
 */
package com.zaldevex.residentportal.modules.homebodyservices.model

enum class HomebodyTabType(val key: String) {
    HOME("HOME"),
    SERVICES("SERVICES"),
    REWARDS("REWARDS"),
    OFFERS("OFFERS"),
    MESSAGING("MESSAGING"),
}
