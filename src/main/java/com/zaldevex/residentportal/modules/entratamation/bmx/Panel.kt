/*
 * Holds a panel's numeric id, display name and SIP username.
 */
package com.zaldevex.residentportal.modules.entratamation.bmx

data class Panel(val id: Int, val name: String, val sip_username: String)
