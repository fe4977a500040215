/*
 * Pairs an integer device-state image value with styled Spanned state text.
 */
package com.zaldevex.residentportal.repositories.entratamation.scenes.models

import android.text.Spanned

data class GetDeviceData(var deviceStateImg: Int = 0, var deviceStateText: Spanned)
