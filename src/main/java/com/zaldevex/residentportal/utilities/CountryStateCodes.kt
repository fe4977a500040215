/*
 * A lookup table of two-letter US state codes and state names, filled once when the object is
 * first used. Lookup by code upper-cases its input before searching; lookup by name compares names
 * ignoring case. Sorted lists of codes or names are built as new copies on each call.
 * getStatesMap, however, returns the live map, so any change a caller makes to it affects every
 * later lookup.
 */
package com.zaldevex.residentportal.utilities

import java.util.NoSuchElementException

object CountryStateCodes {

    /**
     * The iteration order of a HashMap is not defined, which is why the list getters sort their
     * results.
     */
    private val mapStates = hashMapOf<String, String>()

    /**
     * 51 entries: the 50 states plus DC.
     */
    init {
        mapStates["AL"] = "Alabama"
        mapStates["AK"] = "Alaska"
        mapStates["AR"] = "Arkansas"
        mapStates["AZ"] = "Arizona"
        mapStates["CA"] = "California"
        mapStates["CO"] = "Colorado"
        mapStates["CT"] = "Connecticut"
        mapStates["DC"] = "District of Columbia"
        mapStates["DE"] = "Delaware"
        mapStates["FL"] = "Florida"
        mapStates["GA"] = "Georgia"
        mapStates["HI"] = "Hawaii"
        mapStates["IA"] = "Iowa"
        mapStates["ID"] = "Idaho"
        mapStates["IL"] = "Illinois"
        mapStates["IN"] = "Indiana"
        mapStates["KS"] = "Kansas"
        mapStates["KY"] = "Kentucky"
        mapStates["LA"] = "Louisiana"
        mapStates["MA"] = "Massachusetts"
        mapStates["MD"] = "Maryland"
        mapStates["ME"] = "Maine"
        mapStates["MI"] = "Michigan"
        mapStates["MN"] = "Minnesota"
        mapStates["MO"] = "Missouri"
        mapStates["MS"] = "Mississippi"
        mapStates["MT"] = "Montana"
        mapStates["NC"] = "North Carolina"
        mapStates["ND"] = "North Dakota"
        mapStates["NE"] = "Nebraska"
        mapStates["NH"] = "New Hampshire"
        mapStates["NJ"] = "New Jersey"
        mapStates["NM"] = "New Mexico"
        mapStates["NV"] = "Nevada"
        mapStates["NY"] = "New York"
        mapStates["OH"] = "Ohio"
        mapStates["OK"] = "Oklahoma"
        mapStates["OR"] = "Oregon"
        mapStates["PA"] = "Pennsylvania"
        mapStates["RI"] = "Rhode Island"
        mapStates["SC"] = "South Carolina"
        mapStates["SD"] = "South Dakota"
        mapStates["TN"] = "Tennessee"
        mapStates["TX"] = "Texas"
        mapStates["UT"] = "Utah"
        mapStates["VA"] = "Virginia"
        mapStates["VT"] = "Vermont"
        mapStates["WA"] = "Washington"
        mapStates["WI"] = "Wisconsin"
        mapStates["WV"] = "West Virginia"
        mapStates["WY"] = "Wyoming"

    }

    //------------------------------------------------[State]---------------------------------------------------------

    //Get States Map
    fun getStatesMap(): HashMap<String, String> {

        // Returns the backing map itself, not a copy.
        return mapStates
    }

    //Get List Of State Code
    fun getStateCodeList(): Set<String> {

        // Returns a new sorted set of codes in alphabetical order, for example AK before AL.
        val stateCodeList = mapStates.keys.toSortedSet()

        return stateCodeList
    }

    //Get List Of State Name
    fun getStateNameList(): Collection<String> {

        // The names are sorted separately from the codes, so positions do not line up. For
        // example, AK is the first code, but Alabama is the first name.
        val stateNameList = mapStates.values.sorted()

        return stateNameList
    }

    //Get State Name By Code
    fun findStateNameByCode(code: String): String {

        // Kotlin's uppercase() does not depend on the locale, so "ny" becomes "NY" and finds New
        // York. An unknown code throws NoSuchElementException.
        return mapStates[code.uppercase()] ?: throw NoSuchElementException("Not found for given code!")
    }

    //Get State Code By Name
    fun findStateCodeByName(name: String): String {

        // The name is compared ignoring case, so "new york" finds New York.
        var stateName = mapStates.filter { m ->

            m.value.equals(name, ignoreCase = true)
        }

        // Names are unique, so at most one entry matches. When nothing matches, elementAt(0)
        // throws IndexOutOfBoundsException, unlike the NoSuchElementException thrown by the code
        // lookup.
        return stateName.keys.elementAt(0)
    }
}
