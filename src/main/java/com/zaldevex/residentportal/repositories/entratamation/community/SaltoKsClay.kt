/*
 * Pairs a status flag with a Settings object; both are required and non-null.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SaltoKsClay(
	val status: Boolean,
	val settings: Settings
)
