/*
 * Pairs a method name with an untyped params object for requests.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

data class GetScenesMethod(val name: String, val params: Any)
