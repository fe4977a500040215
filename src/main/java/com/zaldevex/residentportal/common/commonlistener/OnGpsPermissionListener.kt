/*
 * Reports whether GPS permission was granted after a request.
 */
package com.zaldevex.residentportal.common.commonlistener

interface OnGpsPermissionListener {
    fun onGpsPermissionListener(isGpsPermissionGranted : Boolean)
}
