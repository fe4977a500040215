/*
 * Builds a Locale with language "es" and country "CL" once, on first access, through a
 * synchronized lazy delegate.
 */
package com.zaldevex.residentportal.constants

import java.util.Locale

val LOCALE_SPANISH_CHILE: Locale by lazy { Locale("es", "CL") }
