package com.zaldevex.residentportal.modules.settings.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.settings.model.PrivacyPolicyPdfModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

open class PrivacyPolicyPDFViewModel(application: Application) :
    BaseAndroidViewModel(application) {
    private val client = OkHttpClient()

    /**
     * The leading slash does not make this absolute: File(parent, child) still places the folder
     * under the parent directory.
     */
    private val storageFolderName = "/Resident Portal"

    // Function to return a Flow for downloading and getting the file
    fun downloadPdfFlow(url: String): Flow<File?> = flow {
        emit(downloadPdfFile(url))
    }.flowOn(Dispatchers.IO)

    // Internal function to download the PDF
    private suspend fun downloadPdfFile(url: String): File? {
        return try {
            val request = Request.Builder().url(url).build()
            // This is a blocking call; downloadPdfFlow runs it on the IO dispatcher through
            // flowOn.
            val response = client.newCall(request).execute()

            if (response.isSuccessful) {
                val body = response.body
                // A null directory (no SD card) skips mkdirs, and createTempFile then falls back
                // to the system temp directory.
                val dir = getFileStorage()

                // Create the directory if it doesn't exist
                dir?.mkdirs()

                // Create a temporary file path in the directory
                val file = File.createTempFile("rp_privacy_policy_${System.currentTimeMillis()}", ".pdf", dir)

                // Save the PDF file to this path
                FileOutputStream(file).use { output ->
                    body!!.byteStream().use { input ->
                        input.copyTo(output)
                    }
                }
                // Every call creates a new file, named with the timestamp prefix plus
                // createTempFile's random suffix. Nothing here deletes earlier files.
                file
            } else {
                response.close()
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Network, HTTP and file errors all end up as this single null emission, so the flow
            // never throws to its collector.
            null
        }
    }
    private fun getFileStorage(): File? {
        val fileStorage: File?

        if (CommonUtilityHelper.isSDCardPresent()) {

            // Get the directory
            fileStorage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ uses the app's cache directory
                File(application.cacheDir, storageFolderName)
            } else {
                // Below Android 10 the folder sits under the shared external storage root instead
                // of the app cache.
                File(Environment.getExternalStorageDirectory(), storageFolderName)
            }

        } else {
            fileStorage = null
        }
        return fileStorage
    }

    /**
     * This accepts downloadPdfFlow's output directly; a null from a failed download becomes an
     * empty list.
     */
    fun convertFileToBitmapListFlow(pdfFile: File?): Flow<List<PrivacyPolicyPdfModel>> = flow {
        val bitmapsList = mutableListOf<PrivacyPolicyPdfModel>()

        if (pdfFile == null) {
            printLogd(this, "File download failed, cannot convert to bitmap")
            emit(emptyList()) // Emit an empty list if the file is null
            return@flow
        }

        try {
            // Open the file descriptor for the temp file
            ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY).use { fileDescriptor ->
                PdfRenderer(fileDescriptor).use { renderer ->
                    for (index in 0 until renderer.pageCount) {
                        // Open each page and render it into a bitmap
                        renderer.openPage(index).use { page ->
                            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                            // The bitmap is sized in page points, so a 612x792 page gives a
                            // 612x792 ARGB_8888 bitmap of about 1.9 MB.
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            bitmapsList.add(PrivacyPolicyPdfModel(bitmap))
                        }
                    }
                }
            }
            // Pages are emitted only after every page has rendered. A failure on any page drops
            // the earlier ones and emits an empty list.
            emit(bitmapsList) // Emit the converted bitmap list
        } catch (e: Exception) {
            e.printStackTrace()
            printLogd(this, "Error during PDF conversion: ${e.localizedMessage}")
            emit(emptyList()) // Emit empty list in case of an error
        }
    }.flowOn(Dispatchers.IO) // Ensure this runs on the IO thread
}
