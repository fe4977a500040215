/*
 * Fetches an amenity document through a repository and turns the downloaded bytes into one bitmap
 * per PDF page. getLoadAmenityDocument puts a fresh LiveData in the shared mutableResponse field,
 * hands it to the repository to fill, and returns it for the caller to observe. parseByteToFile
 * first writes the bytes into a "Resident Portal" folder, which is the app cache on Android Q and
 * later and external storage before that. It then reopens the file read-only and renders each page
 * with PdfRenderer into a ViewAmenityFileModel. Exceptions are logged and give a shorter or empty
 * list instead of reaching the caller.
 */
package com.zaldevex.residentportal.modules.reservableamenties.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.reservableamenties.model.Amenity
import com.zaldevex.residentportal.modules.reservableamenties.model.ViewAmenityFileModel
import com.zaldevex.residentportal.repositories.reservableamenties.LoadAmenityDocumentRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class LoadAmenityDocumentViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {
    fun getLoadAmenityDocument(amenity: Amenity): MutableLiveData<Any> {
        // Each call replaces the shared field, so a caller must observe the instance it gets back,
        // not an earlier one.
        mutableResponse = MutableLiveData()
        // The document id goes first and the amenity id second, matching the argument order used
        // by getAmenityPrivacyDocument.
        LoadAmenityDocumentRepository(cApp, amenity.documentIdValue, amenity.idValue, mutableResponse)
                .apply {
                    requestApi()
                }
        return mutableResponse
    }


    fun parseByteToFile(
        byteArray: ByteArray?,
        fileName: String?,
        context: Context?
    ): List<ViewAmenityFileModel> {
        val fileModel = ArrayList<ViewAmenityFileModel>()

        // A null context returns at once, before any file is touched.
        if (context == null) return emptyList()

        // An empty array returns an empty list, and a null array skips every step below and also
        // ends with the empty list.
        if (byteArray != null && byteArray.isEmpty())
            return emptyList()

        if (byteArray != null) {
            // Holds the full file name, not just an extension: a fileName of "rules" gives
            // "rules.pdf".
            val fileExtension: String =
                if (".pdf".length > 0) fileName + ".pdf" else fileName + CommonUtilityHelper.getExtensionFromByteArray(
                    byteArray
                )

            var pdfFile: File? = null

            try {
                var mediaStorageDir: File? = null

                // The folder is chosen only when isSDCardPresent is true; otherwise
                // mediaStorageDir stays null and is passed as the parent below.
                if (CommonUtilityHelper.isSDCardPresent()) {
                    // Directory that holds the downloaded document
                    mediaStorageDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File(context.cacheDir.toString() + "/Resident Portal")
                    } else {
                        File(
                            Environment.getExternalStorageDirectory()
                                .toString() + "/Resident Portal"
                        )
                    }

                }

                // Create the storage directory if it does not exist
                if (mediaStorageDir != null && !mediaStorageDir.exists()) {
                    // mkdir creates only the last folder in the path, so its parent must already
                    // exist.
                    mediaStorageDir.mkdir()
                    printLogd("Directory Created.")
                }

                pdfFile = File(mediaStorageDir, fileExtension)

                // Create the file if it does not exist
                if (!pdfFile.exists()) {
                    pdfFile.createNewFile()
                    printLogd("File Created")
                }

                // Opening the stream truncates an existing file, so a second call with the same
                // name overwrites the earlier content.
                val fileOutputStream = FileOutputStream(pdfFile)
                try {
                val inputStream: InputStream = ByteArrayInputStream(byteArray)

                //create a buffer for reading data from inputStream
                val buffer = ByteArray(1024)
                // Copies in 1024-byte chunks until read returns -1: a 2500-byte array is written
                // as 1024, 1024 and 452 bytes.
                var length: Int = inputStream.read(buffer)

                //read from the input stream byte array
                while (length > 0) {
                    fileOutputStream.write(buffer, 0, length)
                    length = inputStream.read(buffer)
                }
                inputStream.close()
                } finally {
                    fileOutputStream.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                print("Download Error Exception " + e.message)
                // Clearing pdfFile after any write failure makes the render step skip and log
                // "Download Failed".
                pdfFile = null
            }

            try {
                if (pdfFile != null) {
                    // The path is rebuilt with the same API-level rule used for the folder above,
                    // so it names the file that was just written into that folder.
                    val fileDescriptor = ParcelFileDescriptor.open(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            File(context.cacheDir.absolutePath + "/Resident Portal/" + fileExtension)
                        } else {
                            File(
                                Environment.getExternalStorageDirectory().absolutePath +
                                        "/Resident Portal/" + fileExtension
                            )
                        },
                        ParcelFileDescriptor.MODE_READ_ONLY
                    )
                    try {

                    val renderer = PdfRenderer(fileDescriptor)
                    try {

                    // A document with no pages returns the empty list, and the finally blocks
                    // still close the renderer and the descriptor.
                    if (renderer.pageCount == 0)
                        return fileModel

                    val pageCount = renderer.pageCount

                    for (i in 0 until pageCount) {
                        // Each page has its own catch, so a page that fails, for example with
                        // OutOfMemoryError, is skipped and the list can hold fewer entries than
                        // pageCount.
                        try {
                            var bitmap: Bitmap?

                            renderer.openPage(i).use { page ->
                                bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                                page.render(bitmap!!, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                val viewAmenityFileModel = ViewAmenityFileModel()
                                viewAmenityFileModel.bitmapImage = bitmap
                                // Stores only the file name, not a path, and every page of the
                                // document gets the same value.
                                viewAmenityFileModel.pdfUrl = fileName + ".pdf"
                                fileModel.add(viewAmenityFileModel)
                                // PdfRenderer allows only one open page at a time, so use closes
                                // the page before the next openPage, even when render throws.
                            }
                        } catch (e: OutOfMemoryError) {
                            e.printStackTrace()
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    } finally {
                        renderer.close()
                    }
                    } finally {
                        fileDescriptor.close()
                    }
                } else {
                    printLogd("Download Failed")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                printLogd("Download Failed with Exception - " + e.localizedMessage)
            }
        }

        return fileModel
    }

}
