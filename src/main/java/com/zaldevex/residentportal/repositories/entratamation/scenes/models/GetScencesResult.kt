/*
 * Groups a resident token with a mutable ArrayList of Scene objects.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

import java.util.ArrayList

data class GetScencesResult (
    val residentToken: String,
    val scenes: ArrayList<Scene>)
