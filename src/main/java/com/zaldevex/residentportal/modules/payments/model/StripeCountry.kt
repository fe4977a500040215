/*
 * Maps supported country codes to one of two regions and looks up a country by its code.
 */
package com.zaldevex.residentportal.modules.payments.model

enum class StripeCountry(val code: String) {
    BR("BR"),
    US("US"),
    MX("MX"),
    CL("CL"),
    CA("CA"),
    FR("FR"),
    SK("SK"),
    BG("BG"),
    EE("EE"),
    GR("GR"),
    LU("LU"),
    RO("RO"),
    BE("BE"),
    NL("NL"),
    AT("AT"),
    CY("CY"),
    IT("IT"),
    ES("ES"),
    PT("PT"),
    IE("IE"),
    HR("HR"),
    DE("DE"),
    SI("SI"),
    DK("DK"),
    FI("FI"),
    LT("LT"),
    CZ("CZ"),
    LV("LV"),
    SE("SE"),
    PL("PL"),
    HU("HU"),
    MT("MT"),
    GB("GB");

    enum class StripeRegion {
        US,
        EU
    }

    /**
     * The when lists every constant, so a new constant will not compile until it is given a
     * region; GB, for example, goes to EU.
     */
    fun getStripeRegion(): StripeRegion {
        return when (this) {
            BR, US, MX, CL, CA -> StripeRegion.US
            FR, SK, BG, EE, GR, LU, RO, BE, NL, AT, CY, IT, ES,
            PT, IE, HR, DE, SI, DK, FI, LT, CZ, LV, SE, PL, HU, MT, GB -> StripeRegion.EU
        }
    }

    companion object {
        /**
         * The match ignores case, so "gb" gives GB; an unknown code makes first throw
         * NoSuchElementException.
         */
        fun fromCode(code: String): StripeCountry {
            return values().first { it.code.equals(code, ignoreCase = true) }
        }
    }
}
