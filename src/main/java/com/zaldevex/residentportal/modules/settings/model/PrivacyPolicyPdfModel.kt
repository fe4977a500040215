/*
 * Holds a single nullable bitmap, null until a caller assigns an image.
 */
package com.zaldevex.residentportal.modules.settings.model

import android.graphics.Bitmap

data class PrivacyPolicyPdfModel(
    var bitmapImage: Bitmap? = null
)
