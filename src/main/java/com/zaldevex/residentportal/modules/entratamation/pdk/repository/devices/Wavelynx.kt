/*
 * Holds three mutable strings, cp, kmd and deviceUid, carried by UpdateCredential.
 */
package com.zaldevex.residentportal.modules.entratamation.pdk.repository.devices

data class Wavelynx(var cp: String,
                    var kmd: String,
                    var deviceUid: String)
