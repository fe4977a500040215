/*
 * Holds an optional bitmap and a PDF URL string, empty by default.
 */
package com.zaldevex.residentportal.modules.reservableamenties.model

import android.graphics.Bitmap

class ViewAmenityFileModel {
    var bitmapImage: Bitmap? = null
    var pdfUrl:String=""
}
