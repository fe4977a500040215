/*
 * Pairs a status flag with non-null SaltoSpaceSettings connection details.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SaltoSpaceDetail(
	val status: Boolean,
	val settings: SaltoSpaceSettings
)
