/*
 * Renders every page of a PDF behind a content URI into one full-size ARGB bitmap per page, in
 * page order, for display in a list. The file descriptor and the renderer are opened first and
 * rendered page by page. Both are closed in the finally block whether rendering succeeds or fails.
 */
package com.zaldevex.residentportal.modules.payments.makepayment.phone.view.transfermate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor

object PdfLoader {
    fun loadPdfPages(context: Context, pdfUri: Uri): List<Bitmap> {
        val pages = mutableListOf<Bitmap>()

        var fileDescriptor: ParcelFileDescriptor? = null
        var pdfRenderer: PdfRenderer? = null

        try {
            fileDescriptor = context.contentResolver.openFileDescriptor(pdfUri, "r")
            pdfRenderer = fileDescriptor?.let { PdfRenderer(it) }

            pdfRenderer?.let { renderer ->
                for (i in 0 until renderer.pageCount) {
                    val page = renderer.openPage(i)
                    val bitmap = Bitmap.createBitmap(
                        page.width,
                        page.height,
                        Bitmap.Config.ARGB_8888
                    )
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    pages.add(bitmap)
                    // PdfRenderer allows only one open page at a time, so each page must be closed
                    // before openPage is called for the next index.
                    page.close()
                }
            }
        } catch (e: Exception) {
            // Failures are only printed. Bitmaps rendered before the error are still returned, so
            // callers see a shorter or empty list instead of an exception.
            e.printStackTrace()
        } finally {
            pdfRenderer?.close()
            fileDescriptor?.close()
        }

        return pages
    }
}
