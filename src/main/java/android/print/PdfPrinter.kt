/*
 * Layout and write are chained. The layout callback creates a temp file in the WebView's cache
 * directory and starts the write. The write callback closes the file, copies it into the stream,
 * deletes it and reports. onDone is called once, from whichever callback ends the chain, and gets
 * true only after the copy has finished.
 */
package android.print

import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.webkit.WebView

import java.io.File
import java.io.OutputStream

/**
 * Prints a WebView's page to PDF into the given stream. It sits in android.print because the
 * print callbacks' constructors are package-private. onDone gets the result and, on failure, the
 * reason.
 */
object PdfPrinter {

    fun generatePdfFromWebView(webView: WebView, outputStream: OutputStream, onDone: (Boolean, String?) -> Unit) {
        // The adapter lays out against A4 at 600 by 600 dpi with no minimum margins.
        val attributes = PrintAttributes.Builder()
            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
            .build()
        val adapter = webView.createPrintDocumentAdapter("document")
        adapter.onLayout(null, attributes, null, object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(info: PrintDocumentInfo?, changed: Boolean) {
                val file = File.createTempFile("print", ".pdf", webView.context.cacheDir)
                val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)
                adapter.onWrite(arrayOf(PageRange.ALL_PAGES), descriptor, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                    override fun onWriteFinished(pages: Array<out PageRange>?) {
                        // The descriptor is closed before reading, so the file is read back
                        // through a separate stream once the adapter has finished writing.
                        descriptor.close()
                        // Only the file's input stream is closed here. The caller's stream is
                        // written to and left open.
                        file.inputStream().use { it.copyTo(outputStream) }
                        file.delete()
                        onDone(true, null)
                    }

                    override fun onWriteFailed(error: CharSequence?) {
                        descriptor.close()
                        // On failure the temp file is removed without copying anything, and the
                        // adapter's message, or null, is passed on.
                        file.delete()
                        onDone(false, error?.toString())
                    }
                })
            }

            override fun onLayoutFailed(error: CharSequence?) {
                onDone(false, error?.toString())
            }
        }, null)
    }
}
