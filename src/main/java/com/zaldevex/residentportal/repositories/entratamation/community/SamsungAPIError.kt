/*
 * Error payload whose code and message may each be null.
 */
package com.zaldevex.residentportal.repositories.entratamation.community

data class SamsungAPIError(
	       val code: Int?,
	       val message: String?
)
