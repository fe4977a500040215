/*
 * Pairs a PDF URL with a bitmap that stays null until assigned.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.model

import android.graphics.Bitmap

class ViewBoletoModel {
    var pdfUrl: String = ""
    var bitmapImage: Bitmap? = null
}
