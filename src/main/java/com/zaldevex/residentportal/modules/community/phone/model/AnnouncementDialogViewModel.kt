/*
 * Supports the announcement dialog. It requests an attachment through ViewAnnouncementRepository
 * into live data, formats dates, HTML and the auth token for display, and turns downloaded PDF
 * bytes into rows for a list. A caller observes the live data returned by
 * requestDownLoadPDFAPICall and passes the received bytes to parseResponseAndSaveDataToStorage.
 * That method writes the bytes to a "Resident Portal" folder, renders each page with PdfRenderer
 * and returns page bitmaps, optionally followed by a details row. The other helpers return an
 * empty string, an empty Spanned, false or -1 instead of throwing.
 */
package com.zaldevex.residentportal.modules.community.phone.model

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.text.SpannableString
import android.text.Spanned
import android.util.Patterns
import android.webkit.URLUtil

import androidx.lifecycle.MutableLiveData

import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.components.htmlformattextview.HtmlStringUtils
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.repositories.community.ViewAnnouncementRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.MalformedURLException

open class AnnouncementDialogViewModel(application: Application) : BaseAndroidViewModel(application){
    fun requestDownLoadPDFAPICall(
        attachment_id: Int?,
        authToken: String?,
        modelRequestUser: Any
    ): MutableLiveData<Any>{
        // Each call stores a fresh live data object in the shared mutableResponse field, so
        // observers of an earlier call's object never see this response.
        mutableResponse = MutableLiveData()
        ViewAnnouncementRepository(getApplication<Application>(), modelRequestUser, "post", mutableResponse).
        requestApi(attachment_id, authToken)
        return mutableResponse
    }

    fun getStartDateTime(strStartDate: String?): String {
        // A null or blank input, a null result or any exception from DateTimeUtil all yield an
        // empty string.
        return if (strStartDate.isNullOrBlank()) {
            ""
        } else {
            try {
                DateTimeUtil.getFormattedDateTime(strStartDate, "MMM d, yyyy @ h:mm a") ?: ""
            } catch (e: Exception) {
                ""
            }
        }
    }
    fun getStartMonthAndDate(strStartDate: String?): String {
        return if (strStartDate.isNullOrBlank()) {
            ""
        } else {
            try {
                DateTimeUtil.getFormattedDateTime(strStartDate, "MMM d, yyyy @ h:mm a") ?: ""
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * JvmName keeps this property's getter from clashing on the JVM with the function
     * getAuthenticationToken, which has the same name.
     */
    @get:JvmName("authenticationToken") val authenticationToken: String? get() = getAuthenticationToken()
    fun getAuthenticationToken(): String?{
        // When there is no holder instance or the token is blank, this returns an empty string
        // rather than null.
        return if (LiveDataHolder.getInstance()!=null && !LiveDataHolder.getInstance()?.mAuthToken.isNullOrBlank()){
            LiveDataHolder.getInstance()?.mAuthToken
        } else{
            ""
        }
    }
    /**
     * The attachment id is read from imageUrlStringValue. For example "42" gives 42, while a null
     * model, an empty string or "abc" gives -1.
     */
    fun getAttachmentID(announcementModel: Announcement?): Int?{
        var recentAttachmentID = -1
        try {
        if (announcementModel!=null) {
            if (!CommonUtilityHelper.isStringNullOrEmpty(announcementModel.imageUrlStringValue)) {
                recentAttachmentID = announcementModel.imageUrlStringValue.toInt()
            }
        }
        }catch (nfe: NumberFormatException){
            recentAttachmentID = -1
        } catch (e: Exception) {
            recentAttachmentID = -1
        }
        return recentAttachmentID
    }


    fun checkByteArrayNotNull(byteArray: ByteArray?): Boolean{
        return try {
            // True only for a non-null array holding at least one byte.
            if (byteArray != null && byteArray.isNotEmpty()) true else false
        } catch (e: Exception) {
            false
        }
    }

    fun checkAnnouncementPdfAdapterModelNotNull(announcementModel: ArrayList<AnnouncementPdfAdapterModel>?): Boolean{
        return try {
            // True only for a non-null list with at least one element.
            announcementModel != null && announcementModel.size > 0

        } catch (e: Exception) {
            false
        }
    }

    /**
     * Returns an empty list if the context is null, the bytes are null or empty, the file write
     * fails or the PDF has no pages. Otherwise each page that renders adds an entry with viewType
     * 1 and a bitmap. When showAnnouncementDetails is true, one entry holding the announcement
     * follows the pages. Page entries are added only when announcementModel is non-null.
     */
    fun parseResponseAndSaveDataToStorage(byteArray: ByteArray?, announcementModel: Announcement?, context: Context?,showAnnouncementDetails: Boolean = true): ArrayList<AnnouncementPdfAdapterModel> {
        val listModel: ArrayList<AnnouncementPdfAdapterModel> = ArrayList()
        val lContext = context ?: return listModel
        if (!checkByteArrayNotNull(byteArray)){
            return listModel
        }
        var fileName: String? = ""
        // The name comes from the announcement's tPdfUrlStringValue, so "Pool Rules" is stored as
        // "Pool Rules.pdf".
        val announcementTitle: String = if (announcementModel != null) announcementModel.tPdfUrlStringValue.toString() else ""
        fileName = if (".pdf".isNotEmpty()){
            announcementTitle + ".pdf"
        }else{
            announcementTitle + CommonUtilityHelper.getExtensionFromByteArray(byteArray ?: ByteArray(0))
        }

        var file: File?=null
        var pathToStoreFile: File? = null
        if (byteArray!=null){
            try {
                pathToStoreFile = if (CommonUtilityHelper.isSDCardPresent()) {
                    // From Android Q the folder sits under the app cache directory, and on older
                    // versions under the external storage root.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File(lContext.cacheDir.toString() + "/Resident Portal")
                    } else {
                        @Suppress("DEPRECATION")
                        File(Environment.getExternalStorageDirectory().toString() + "/Resident Portal")
                    }
                } else{
                    null
                }

                if (pathToStoreFile != null){
                    if (!pathToStoreFile.exists()) {
                        // mkdir creates only the last folder level, and its result is not checked.
                        pathToStoreFile.mkdir()
                        printLogd("Directory Created.")
                    }
                }

                file = File(pathToStoreFile, fileName)
                // An existing file with the same name is reused, and FileOutputStream truncates it
                // before writing.
                if (!file.exists()) {
                    file.createNewFile()
                    printLogd("File Created")
                }

                val output = FileOutputStream(file)
                try {
                val input = ByteArrayInputStream(byteArray)
                var read: Int
                val bytes = ByteArray(1024)
                read = input.read(bytes)
                // The copy runs in 1024-byte chunks until read returns -1. For example, 2500 bytes
                // are written as 1024, 1024 and 452.
                while (read > 0) {
                    output.write(bytes, 0, read)
                    read = input.read(bytes)
                }
                input.close()
                } finally {
                    // Closing in finally releases the output stream even when a write throws.
                    output.close()
                }
            }catch (e: Exception){
                e.printStackTrace()
                // Clearing file marks the write as failed, so the rendering step is skipped and
                // the list stays empty.
                file = null
                print("Download Error Exception ${e.message}")
            }

            try {
                if (file != null) {
                    val renderer: PdfRenderer

                    // This path repeats the storage rules above, so it must change together with
                    // them or the renderer opens a different file.
                    val rendererFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                        File("${lContext.cacheDir.absolutePath}/Resident Portal/$fileName")
                    } else{
                        @Suppress("DEPRECATION")
                        File("${Environment.getExternalStorageDirectory().absolutePath}/Resident Portal/$fileName")
                    }
                    // The descriptor is opened before the renderer and closed after it through the
                    // nested finally blocks, which also run on the early returns.
                    val fileDescriptor = ParcelFileDescriptor.open(rendererFile, ParcelFileDescriptor.MODE_READ_ONLY)
                    try {
                    renderer = PdfRenderer(fileDescriptor)
                    try {
                    renderer.pageCount
                    if (renderer.pageCount == 0){
                        return listModel
                    }
                    for (i in 0..(renderer.pageCount - 1)) {
                        var openedPage: PdfRenderer.Page? = null
                        try {
                            // PdfRenderer allows only one open page at a time, so the finally
                            // below closes each page before the next openPage.
                            val currentVisiblePage = renderer.openPage(i)
                            openedPage = currentVisiblePage
                            // Page width and height are in points, and ARGB_8888 uses 4 bytes per
                            // pixel, so a 612 by 792 page needs about 1.9 MB.
                            val bitmap: Bitmap = Bitmap.createBitmap(currentVisiblePage.width, currentVisiblePage.height, Bitmap.Config.ARGB_8888)
                            currentVisiblePage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            val model = AnnouncementPdfAdapterModel()
                            model.bitmapImage = bitmap
                            model.viewType = 1
                            model.announcement = null
                            if (announcementModel!=null) {
                                listModel.add(model)
                            }
                        }
                        catch (outOfMemoryError: OutOfMemoryError){
                            outOfMemoryError.printStackTrace()
                        }catch (IllegalArgumentException: IllegalArgumentException){
                            IllegalArgumentException.printStackTrace()
                        }catch (Exception: Exception){
                            Exception.printStackTrace()
                        } finally {
                            openedPage?.close()
                        }
                    }
                    // The details entry keeps viewType -1, which sets it apart from the page
                    // entries with 1.
                    val model = AnnouncementPdfAdapterModel()
                    if (announcementModel!=null && showAnnouncementDetails){
                        model.announcement = announcementModel
                        listModel.add(model)
                    }
                    return listModel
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
                printLogd("Download Failed with Exception - ${e.localizedMessage}")
            }
        }
        return listModel
    }




    fun getTimeFormDate(strStartDate: String?, strEndDate: String?): String{
        return if (strStartDate.isNullOrBlank()) {
            ""
        } else {
            try {
                // Only the start is checked for blank; the end is passed to DateTimeUtil as given
                // and may be null.
                DateTimeUtil.getFormattedTimeString(strStartDate,strEndDate) ?: ""
            } catch (e: Exception) {
                ""
            }
        }
    }
    fun isValidURL(url: String?): Boolean {
        return try {
            // Both checks must pass: URLUtil's check and a full match against Patterns.WEB_URL,
            // which is skipped when the first check fails.
            URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            false
        }
    }
    fun getHtmlDescription(strDescription: String?): Spanned {
        // A blank input, a null result from HtmlStringUtils or any exception yields an empty
        // Spanned, so callers can set it as text directly.
        return try {
            if (strDescription.isNullOrBlank()) {
                SpannableString("")
            } else {
                HtmlStringUtils.fromHtml(strDescription) ?: SpannableString("")
            }
        } catch (e: NullPointerException) {
            SpannableString("")
        } catch (e: Exception) {
            SpannableString("")
        }
    }
}
