/*
 * Holds image bytes in byteArray, null until a caller assigns them.
 */
package com.zaldevex.residentportal.modules.maintenance.phone.model

class ViewImageResponseModel {

    var byteArray: ByteArray? = null
}
