/*
 * Backs the resident documents screens by starting repository requests and shaping the cached
 * document response for display. Each request method stores a new MutableLiveData in the inherited
 * mutableResponse, passes it to a repository along with a method tag, and returns it for the
 * caller to observe. The Archive and Needs-action list builders read mDocuemntListWithSettings
 * from the LiveDataHolder singleton. They merge custom forms, surveys and web pages with regular
 * and packet documents into UIDocumentModel rows, and return an empty list when that data is
 * missing or an exception is thrown. The remaining helpers supply titles, status text, dates and
 * button labels, build multipart upload data, and write downloaded bytes to a file that is then
 * opened in an external viewer through a FileProvider URI.
 */
package com.zaldevex.residentportal.modules.documets.phone.viewmodel

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.documets.phone.model.CustomDocument
import com.zaldevex.residentportal.modules.documets.phone.model.Document
import com.zaldevex.residentportal.modules.documets.phone.model.DocumentPacket
import com.zaldevex.residentportal.modules.documets.phone.model.DocumentsResponseModel
import com.zaldevex.residentportal.modules.documets.phone.model.PacketDocument
import com.zaldevex.residentportal.modules.documets.phone.model.ResidentUploadDocType
import com.zaldevex.residentportal.modules.documets.phone.model.UIDocumentModel
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.repositories.documentrepository.DocumentListWithSettingsRepository
import com.zaldevex.residentportal.repositories.documentrepository.UploadDocumentRequestRepository
import com.zaldevex.residentportal.repositories.documentrepository.ViewArchiveDocumentRepository
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream

class DocumentsViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {

    /**
     * Replaces mutableResponse with a new LiveData on every call, so an observer of an earlier
     * call's LiveData does not receive this response. The attachment id and token are passed
     * straight to the repository with the "post" tag.
     */
    fun requestAPI(attachment_id: String?, authToken: String?, modelRequestUser: Any): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        ViewArchiveDocumentRepository(getApplication<Application>(), "post", mutableResponse)
            .requestApi(attachment_id, authToken)
        return mutableResponse
    }

    /**
     * Uses the same fresh-LiveData pattern as requestAPI, with the "get" tag and no arguments.
     */
    fun requestDocumentListWithSettingsAPI(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        DocumentListWithSettingsRepository(getApplication<Application>(), "get", mutableResponse).requestApi()
        return mutableResponse
    }

    fun isStringNullOrEmpty(strData: String?): Boolean {
        return com.zaldevex.residentportal.common.isStringNullOrEmpty(strData)
    }

    /**
     * Prefers the marketing name and falls back to the plain name when the marketing name is null
     * or empty. For example, marketingName "" and name "Lease" gives "Lease". A null document
     * gives "", not null.
     */
    fun getTitle(documents: Document?): String? {
        if (documents == null) return ""
        val marketingName = documents.marketingNameString
        val name = documents.nameString
        return if (isStringNullOrEmpty(marketingName)) name else marketingName
    }

    /**
     * Applies the same marketing-name-first rule to a packet entry, falling back to its packet
     * name.
     */
    fun getTitleForPacketDocument(documents: PacketDocument?): String? {
        if (documents == null) return ""
        val marketingName = documents.marketingNameString
        val name = documents.packetNameString
        return if (isStringNullOrEmpty(marketingName)) name else marketingName
    }

    /**
     * The status defaults to the file type text. It is replaced by the pending-approval label only
     * when currentStatus exactly equals AppConstants.PENDING; any other status leaves the file
     * type in place.
     */
    fun getStatus(documents: Document?): String? {
        if (documents == null) return ""
        var status: String? = ""
        val currentStatus = documents.currentStatusString
        status = documents.fileTypeString
        if (!isStringNullOrEmpty(currentStatus)) {
            if (currentStatus == AppConstants.PENDING) {
                status = getString(R.string.lblPendingPropertyApproval)
            }
        }
        return status
    }

    /**
     * Returns the packet entry's file type text unchanged, so the result can be null or empty.
     */
    fun getStatusForPacketDocument(documents: PacketDocument?): String? {
        if (documents == null) return ""
        var status: String? = ""
        status = documents.fileTypeString
        isStringNullOrEmpty(status)
        return status
    }

    /**
     * True only when the document's download-allowed flag is set; a null document disables the
     * button.
     */
    fun getDownloadButtonEnabled(documents: Document?): Boolean {
        if (documents == null) return false
        val downloadAllowed = documents.isDownloadAllowedBoolean
        if (downloadAllowed) {
            return true
        }
        return false
    }

    /**
     * Same rule as getDownloadButtonEnabled, applied to a packet entry.
     */
    fun getDownloadButtonEnabledForPacketDocument(documents: PacketDocument?): Boolean {
        if (documents == null) return false
        val downloadAllowed = documents.isDownloadAllowedBoolean
        if (downloadAllowed) {
            return true
        }
        return false
    }

    /**
     * Formats the date as abbreviated month, day and year, then "at", then 12-hour time with
     * AM/PM. Blank input, a null result or a formatting exception all produce "".
     */
    fun getStartDateTime(strStartDate: String?): String {
        var strDate = ""

        if (!strStartDate.isNullOrBlank()) {
            try {
                strDate = DateTimeUtil.getFormattedDateTime(strStartDate, "MMM d, yyyy at h:mm a") ?: ""
            } catch (e: Exception) {

            }
        }
        return strDate

    }

    /**
     * Reads the token from the LiveDataHolder singleton. It returns "" whenever the holder is
     * missing or its token is null or empty, so the caller can test for empty instead of null.
     */
    fun getAuthenticationToken(): String? {
        if (LiveDataHolder.getInstance() != null &&
            !CommonUtilityHelper.isStringNullOrEmpty(LiveDataHolder.getInstance().mAuthToken)
        ) {
            return LiveDataHolder.getInstance().mAuthToken
        }
        return ""
    }

    /**
     * True when either the regular list or the custom list in the cached response has at least one
     * entry. A missing response, missing lists or any exception gives false.
     */
    fun checkDocumentListNotNull(): Boolean {
        return try {
            val mDocuemntListWithSettings = LiveDataHolder.getInstance().mDocuemntListWithSettings
            val isDocumentListNotEmpty = mDocuemntListWithSettings?.documentList?.isNotEmpty() == true
            val isCustomDocumentListNotEmpty = mDocuemntListWithSettings?.customDocumentList?.isNotEmpty() == true
            isDocumentListNotEmpty || isCustomDocumentListNotEmpty
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Builds the Archive tab from three sources: submitted non-web-page custom documents, web-page
     * custom documents with no redirect URL, and regular documents that pass the archive checks.
     * Any exception during this work yields an empty list.
     */
    fun getArchiveDocumentsList(): List<UIDocumentModel> {
        return try {
            val mDocuemntListWithSettings = LiveDataHolder.getInstance().mDocuemntListWithSettings
            val customDocumentList = mDocuemntListWithSettings?.customDocumentList ?: listOf()
            // This is a safe cast: when documentList is not an ArrayList, it becomes null and no
            // regular documents reach the Archive list.
            val documentList = mDocuemntListWithSettings?.documentList as? ArrayList<Document>?
            val filteredCustomSurveys = filterCustomSurveysOrFormsForArchiveTab(customDocumentList)
            val filteredCustomWebPages = filterCustomWebPageDocumentsForArchiveTab(customDocumentList)
            val filteredOtherDocumentsList = filterRemainingArchiveDocumentsForArchiveTab(documentList)
            val listArchiveDocuments = filteredCustomSurveys +
                    filteredCustomWebPages +
                    filteredOtherDocumentsList

            // Sorts the merged rows so that the highest getCorrespondingDocumentId value comes
            // first, mixing custom and regular documents in a single order.
            listArchiveDocuments.sortedByDescending { it.getCorrespondingDocumentId() }
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Keeps submitted custom documents that are not web pages, removes duplicates by equality, and
     * uses each document's own documentSubType as the row type.
     */
    private fun filterCustomSurveysOrFormsForArchiveTab(customDocumentList: List<CustomDocument>?): List<UIDocumentModel> {
        return customDocumentList
            ?.filter {
                it.isDocumentSubmitted() && !it.isTypeWebPage()
            }
            ?.toArrayList()
            ?.distinct()
            ?.map {
                UIDocumentModel(
                    type = it.documentSubType,
                    customDocument = it
                )
            } ?: listOf()
    }

    private fun filterCustomWebPageDocumentsForArchiveTab(customDocumentList: List<CustomDocument>?): List<UIDocumentModel> {
        return customDocumentList
            ?.filter {
                // Only web pages whose parsed redirect URL is blank are archived. A web page that
                // has a redirect URL is excluded here.
                it.isTypeWebPage() && it.getParsedRedirectUrl().isBlank()
            }
            ?.toArrayList()
            ?.distinct()
            ?.map {
                UIDocumentModel(
                    type = AppConstants.CustomDocumentTypes.CUSTOM_WEB_PAGE,
                    customDocument = it
                )
            } ?: listOf()
    }

    /**
     * A regular document is kept in one of two cases. Either it has no packet and passes
     * isArchiveDocumentValid, or its packet contains an entry whose id equals the packet's
     * parentFileId and that entry passes isArchivePacketDocumentValid. Other packet entries do not
     * affect the result.
     */
    private fun filterRemainingArchiveDocumentsForArchiveTab(documentList: ArrayList<Document>?): List<UIDocumentModel> {
        return (documentList ?: listOf())
            .filter { document ->
                val documentPacket = document.documentPacket
                val isCommonDocument = documentPacket == null && isArchiveDocumentValid(document)
                val isPacketDocument = (documentPacket?.packetDocuments ?: listOf())
                    .any { packetDocument ->
                        packetDocument.idString == documentPacket?.parentFileIdString && isArchivePacketDocumentValid(packetDocument)
                    }

                isCommonDocument || isPacketDocument
            }
            .toArrayList()
            .map {
                UIDocumentModel(
                    type = AppConstants.CustomDocumentTypes.DEFAULT,
                    document = it
                )
            }
    }

    /**
     * The document must be shown in the list. If it does not require signing, it qualifies. If it
     * does, it also needs a non-blank signedOn, must not be expired and must not be rejected. For
     * example, with showInList true, requiresSigning true and signedOn set, isExpired "false"
     * gives true while "true" gives false. A null document fails because showInList defaults to
     * false.
     */
    fun isArchiveDocumentValid(document: Document?): Boolean {
        val isShowInList = document?.isShowInListBoolean ?: false
        val isRequiresSigning = document?.isRequiresSigningBoolean ?: false
        val signedOn = document?.signedOnString ?: ""
        val isExpired = getIsExpired(document?.isExpiredString)
        val isRejected = document?.isRejectedBoolean ?: false

        return isShowInList &&
                (
                        (!isRequiresSigning) ||
                                (isRequiresSigning &&
                                        signedOn.isNotBlank() &&
                                        !isExpired &&
                                        !isRejected)
                        )
    }

    /**
     * Same rule as isArchiveDocumentValid, but packet entries are not checked for rejection.
     */
    fun isArchivePacketDocumentValid(document: PacketDocument?): Boolean {
        val isShowInList = document?.isShowInListBoolean ?: false
        val isRequiresSigning = document?.isRequiresSigningBoolean ?: false
        val signedOn = document?.signedOnString ?: ""
        val isExpired = getIsExpired(document?.isExpiredString)
        return isShowInList &&
                (
                        (!isRequiresSigning) ||
                                (isRequiresSigning &&
                                        signedOn.isNotBlank() &&
                                        !isExpired)
                        )
    }

    /**
     * True only for a non-null array that holds at least one byte.
     */
    fun checkByteArrayNotNull(byteArray: ByteArray?): Boolean {
        return try {
            byteArray != null && byteArray.isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Null or blank text means not expired, and only the exact text "false" also means not
     * expired. Any other value, such as "true", "False" or "0", counts as expired, because the
     * comparison is case-sensitive.
     */
    fun getIsExpired(isExpired: String?): Boolean {
        return try {
            if (isExpired == null || isExpired.isBlank()) {
                false
            } else isExpired != "false"
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Returns the packet's parentFileIdString, or "" when the packet is null or the id is blank.
     */
    fun getParentFileId(document: DocumentPacket?): String? {
        if (document != null && !document.parentFileIdString.isNullOrBlank()) {
            return document.parentFileIdString
        }
        return ""
    }

    /**
     * Finds the first packet entry whose idString equals the parent file id. The result is never
     * null: when there is no packet, no list, no parent id or no match, a newly constructed
     * PacketDocument is returned. Exceptions are swallowed and also lead to that empty object.
     */
    fun getPacketDocument(document: DocumentPacket?): PacketDocument {
        var packetDocument = PacketDocument()
        try {
            if (document != null) {
                // This is a safe cast; a list that is not an ArrayList becomes null and leads to
                // the empty PacketDocument.
                val listDocuments = document.packetDocumentsList as? ArrayList<PacketDocument>
                if (listDocuments != null && listDocuments.size > 0) {
                    var parentId: String? = getParentFileId(document)

                    if (!parentId.isNullOrBlank()) {
                        //Getting document from parentId
                        val listParentDocument = listDocuments.filter { pack ->
                            pack.idString == parentId
                        }
                        if (listParentDocument.isNotEmpty()) {
                            printLogd(this, "First parentId >> id :  ${listParentDocument[0].id} name :  ${listParentDocument[0].name}")
                            packetDocument = listParentDocument[0]
                        }
                    }

                }
            }

        } catch (e: Exception) {

        }
        return packetDocument
    }

    /**
     * Returns true straight away when returnTrueIfSDKVersionGreaterThenOrEqualTo33 reports true.
     * Otherwise it may show a rationale toast and then requests the permission. A null activity or
     * any exception gives false.
     */
    fun checkWriteExternalStoragePermission(activity: FragmentActivity?): Boolean {
        try {
            if (activity != null) {
                if (CommonUtilityHelper.returnTrueIfSDKVersionGreaterThenOrEqualTo33()) return true
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.externalStoragePermissionRequiredMessage),
                        Toast.LENGTH_LONG
                    ).show()
                }
                // requestPermissions does not wait for the user. The answer arrives later in the
                // activity's permission callback with EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE, so
                // the check below cannot see the user's choice from this dialog.
                ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    AppConstants.EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
                )
                // Reflects only the grant state at the moment of the call, so true here means the
                // permission was already held before the request.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    return true
                } else {
                    LogInstrumentation.d("", "Permission to record denied")
                }
            }

        } catch (e: Exception) {
            return false
        }
        return false
    }

    /**
     * Writes the bytes into a "Resident Portal" folder, then launches an ACTION_VIEW intent for
     * the resulting file. A null byte array returns without writing or opening anything.
     */
    fun parseFileAndOpenUsingIntent(context: Context?, byteArray: ByteArray?, fileName: String?, fileExtention: String = "") {
        if (byteArray == null) return
        fileName!!

        var file: File? = null
        try {
            // On Android Q and later the folder sits under the app's cache directory; on earlier
            // versions it sits under the external storage root. When no SD card is reported,
            // localDirectory is null, the next check throws, and the catch below leaves file null
            // so nothing is opened.
            val localDirectory: File? = if (CommonUtilityHelper.isSDCardPresent()) {
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                    File(context?.cacheDir.toString() + "/Resident Portal")
                }else{
                    File(Environment.getExternalStorageDirectory().toString() + "/Resident Portal")
                }
            } else {
                null
            }

            // mkdir creates only the last folder level and its result is not checked; a failure
            // surfaces later when the file is created or written, and is handled by the catch.
            if (!localDirectory!!.exists()) {
                localDirectory.mkdir()
                printLogd(this, "Directory Created.")
            }
            // A file that already exists under the same name is reused. Opening FileOutputStream
            // without append truncates it, so its old contents are replaced.
            file = File(localDirectory, fileName)
            if (!file.exists()) {
                file.createNewFile()
                printLogd(this, "File Created")
            }
            val fos = FileOutputStream(file)
            val ins = ByteArrayInputStream(byteArray)
            // Copy the bytes into the file in 1 KB chunks
            val buffer = ByteArray(1024)
            // The loop ends when read returns -1 at the end of the array. For example, 2500 bytes
            // are written as 1024, 1024 and then 452.
            try {
                var len = ins.read(buffer)
                while (len > 0) {
                    fos.write(buffer, 0, len)
                    len = ins.read(buffer)
                }
            } finally {
                fos.close()
            }
            // This line is reached only when copying succeeds; closing a ByteArrayInputStream
            // releases no real resource.
            ins.close()

        } catch (e: Exception) {
            e.printStackTrace()
            System.out.print("Download Error Exception " + e.message)
            // Setting file to null makes the opening step below fail and only log, instead of
            // opening a file that may be partly written.
            file = null

        }

        try {
            file!!
            if (file != null) {
                // Rebuilds the same folder-plus-name path used for writing, so the URI points at
                // the file just written.
                val filePath: File = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                    File(context?.cacheDir?.absolutePath+"/Resident Portal"+"/"+fileName)
                }else{
                    File(Environment.getExternalStorageDirectory().absolutePath+"/Resident Portal"+"/"+fileName)
                }
                context?.let {
                    // The authority string must match a FileProvider declared for the app, and the
                    // file must lie inside one of that provider's configured paths, or
                    // getUriForFile throws.
                    val uri = FileProvider.getUriForFile(it, "com.zaldevex.residentportal.common.GenericFileProvider", filePath)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtention) ?: "*/*")
                    // The read grant lets the receiving app open the content URI. NEW_TASK is
                    // needed when the context is not an activity.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
                    // If no installed app can handle the type, startActivity throws, and the catch
                    // below logs the failure instead of crashing.
                    it.startActivity(intent)
                }
            } else {
                printLogd(this, "Download Failed")

            }
        } catch (e: Exception) {
            e.printStackTrace()
            printLogd(this, "Download Failed with Exception - " + e.localizedMessage)
        }
    }

    /**
     * Never returns null; a missing holder or response gives a new empty DocumentsResponseModel.
     */
    fun getDocumentsResponse(): DocumentsResponseModel {
        return if (LiveDataHolder.getInstance() != null
            && LiveDataHolder.getInstance().mDocuemntListWithSettings != null
        ) {
            LiveDataHolder.getInstance().mDocuemntListWithSettings!!
        } else {
            DocumentsResponseModel()
        }
    }

    fun isResidentUploadDocTypesPresent(residentUploadDocTypes: List<ResidentUploadDocType>?): Boolean {
        return (residentUploadDocTypes?.isNotEmpty() == true)
    }

    /**
     * Returns the titles in the same order as the input, or a new empty ArrayList when the input
     * is null or empty.
     */
    fun getResidentUploadDocTypeNameList(residentUploadDocTypes: List<ResidentUploadDocType>?): ArrayList<String> {
        if (!residentUploadDocTypes.isNullOrEmpty()) {
            return residentUploadDocTypes?.map { it.getTitleValue() } as ArrayList<String>
        }
        return ArrayList()
    }

    /**
     * For matching the document type ID with the corresponding title
     * */
    fun getDocumentTypeIdFromSelectedTitle(residentUploadDocTypes: List<ResidentUploadDocType>?, selectedTitle: String?): String? {
        // Matches titles exactly and returns the first match's id. No match gives null, while an
        // empty type list or empty title gives "". Callers therefore see two different "not found"
        // values.
        if (residentUploadDocTypes?.isNotEmpty() == true && selectedTitle.isNullOrEmpty().not()) {
            val residentUploadDocType = residentUploadDocTypes?.find {
                it.getTitleValue() == selectedTitle
            }

            /**
             * Ex- if {selectedTitle= A pet habitat rider addendum} then {documentTypeId = swfoirsuf}
             * */
            return residentUploadDocType?.getIdValue()
        }
        return ""
    }

    /**
     * For matching the document type title with the corresponding ID
     * */
    fun getDocumentTypeTitleFromSelectedDocumentTypeId(residentUploadDocTypes: List<ResidentUploadDocType>?, selectedDocumentTypeId: String?): String? {
        // Performs the reverse lookup by exact id. Unlike the title-to-id lookup, both the
        // no-match case and the empty-input case return null.
        if (residentUploadDocTypes?.isNotEmpty() == true && selectedDocumentTypeId.isNullOrEmpty().not()) {
            val residentUploadDocType = residentUploadDocTypes?.find {
                it.getIdValue() == selectedDocumentTypeId
            }

            /**
             * Ex- if {selectedDocumentTypeId= swfoirsuf} then {documentTypeTitle= A pet habitat rider addendum}
             * */
            return residentUploadDocType?.getTitleValue()
        }
        return null
    }

    /**
     * Sends the ids as form fields and fileData as file parts, using the "multipartRequest" tag.
     * The response arrives on the new LiveData returned here.
     */
    fun uploadDocumentAPI(
        documentTypeId: String?,
        documentId: String?,
        fileData: Map<String, DataPart>
    ): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()

        UploadDocumentRequestRepository(
            getApplication<Application>(),
            getMultipartParams(documentTypeId, documentId),
            fileData,
            "multipartRequest",
            mutableResponse
        )
            .requestApi()

        return mutableResponse
    }

    /**
     * Both keys are always present; a null id is sent as an empty string.
     */
    fun getMultipartParams(documentTypeId: String?, documentId: String?): MutableMap<Any, Any> {
        val mapParams = HashMap<Any, Any>()
        mapParams[UploadDocumentRequestRepository.DOCUMENT_TYPE_ID] = documentTypeId ?: ""
        mapParams[UploadDocumentRequestRepository.DOCUMENT_ID] = documentId ?: ""
        return mapParams
    }

    /**
     * The document part is added only when there is at least one byte. Otherwise an empty map is
     * returned and the upload carries no file.
     */
    fun getMultipartByteData(imageName: String?, byteArray: ByteArray?, mimetype: String?): MutableMap<String, DataPart> {
        val mapParams = HashMap<String, DataPart>()

        if (byteArray != null && byteArray.isNotEmpty()) {
            // A null imageName becomes the text "null" through toString(), and a null mimetype
            // becomes "".
            mapParams[UploadDocumentRequestRepository.DOCUMENT] = DataPart(imageName.toString(), byteArray, mimetype ?: "")
        }

        return mapParams
    }

    /**
     * Rejection takes priority over expiry. A document that is both rejected and expired shows
     * only the rejected message, and one that is neither gives "".
     */
    fun getRejectedOrExpiredString(documents: Document?): String {
        if (documents == null) return ""
        var msg = ""

        val isDocumentRejected = isDocumentRejected(documents)
        val isDocumentExpired = getIsExpired(documents.isExpiredString)
        if (isDocumentRejected) {
            msg = getString(R.string.documentRejectedMessage)
        } else if (isDocumentExpired) {
            msg = getString(R.string.documentExpiredMessage)
        }

        return msg
    }

    /**
     * Needs-action rows are pending custom forms followed by regular documents from
     * filterOtherDocumentsRequiringAction. Unlike the Archive list, they are not sorted. Any
     * exception yields an empty list.
     */
    fun getFilteredNeedsActionData(): List<UIDocumentModel> {
        return try {
            val mDocuemntListWithSettings = LiveDataHolder.getInstance().mDocuemntListWithSettings
            val customDocumentList = mDocuemntListWithSettings?.customDocumentList
            val documentList = mDocuemntListWithSettings?.documentList as? ArrayList<Document>?
            val filteredCustomForms = filterCustomSurveysOrFormsForNeedsActionTab(customDocumentList ?: listOf())
            val filteredOtherDocumentsList = filterOtherDocumentsRequiringAction(documentList)
            (filteredCustomForms +
                    filteredOtherDocumentsList)
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * First collects the maintenance surveys that the Archive tab treats as submitted. It then
     * keeps unsubmitted, non-web-page custom documents, except any whose parsedId equals one of
     * those surveys. For example, if a survey with parsed id 12 is submitted, an unsubmitted entry
     * with id 12 is hidden here.
     */
    private fun filterCustomSurveysOrFormsForNeedsActionTab(customDocumentList: List<CustomDocument>?): List<UIDocumentModel> {
        val filteredMaintenanceSurveyWRTArchiveTab =
            filterCustomSurveysOrFormsForArchiveTab(customDocumentList).filter {
                it.customDocument?.isTypeMaintenanceSurvey() ?: false
            }

        val filteredCustomForms =
            customDocumentList
                ?.filter {
                    !it.isDocumentSubmitted() && !it.isTypeWebPage()
                }
                ?.toArrayList()
                ?.distinct()
                ?.filter {
                    filteredMaintenanceSurveyWRTArchiveTab.find { maintenanceSurvey ->
                        maintenanceSurvey.customDocument?.getParsedId() == it.parsedId
                    } == null
                }
                ?.map {
                    UIDocumentModel(
                        type = it.documentSubType,
                        customDocument = it
                    )
                } ?: listOf()

        return filteredCustomForms
    }

    /**
     * Keeps documents that are neither rejected nor expired and labels them with the DEFAULT type.
     */
    private fun filterOtherDocumentsForNeedsActionTab(documentList: List<Document>?): List<UIDocumentModel> {
        return documentList
            ?.filter {
                !it.isRejectedBoolean && !getIsExpired(it.isExpiredString)
            }
            ?.toArrayList()
            ?.map {
                UIDocumentModel(
                    type = AppConstants.CustomDocumentTypes.DEFAULT,
                    document = it
                )
            } ?: listOf()
    }

    /**
     * Matches on the wrapped regular document's idString. Rows that hold only a custom document
     * have a null document and never match. Empty input returns null.
     */
    fun getDocumentFromReferenceId(documentList: List<UIDocumentModel>?, referenceId: String?): Document? {
        return if (documentList?.isNotEmpty() == true && referenceId.isNullOrEmpty().not()) {
            documentList.find { it.document?.idString == referenceId }?.document
        }
        else null
    }

    fun isDocumentRejected(documents: Document?): Boolean {
        if (documents == null) {
            return false
        }
        return documents.isRejectedBoolean
    }

    /**
     * Uses the same pattern and the same empty-string fallback as getStartDateTime.
     */
    fun getSubmittedOnDateTime(strStartDate: String?): String {
        var strDate = ""

        if (!strStartDate.isNullOrBlank()) {
            try {
                strDate = DateTimeUtil.getFormattedDateTime(strStartDate, "MMM d, yyyy at h:mm a") ?: ""
            } catch (e: Exception) {
            }
        }
        return strDate
    }

    /**
     * Returns the parsed title when isValidString accepts it, otherwise "".
     */
    fun getCustomDocumentTitle(customDocument: CustomDocument?): String {
        return if (customDocument != null) {
            val title = customDocument.parsedTitle
            if (isValidString(title)) title else ""
        } else {
            ""
        }
    }

    fun getMaintenanceSurveyDocumentTitle(customDocument: CustomDocument?): String {
        return if (customDocument != null) {
            val title = customDocument.parsedTitle
            // Builds the title, the dash symbol resource and the maintenance-survey label into one
            // string. An invalid title gives "" rather than the label alone.
            if (isValidString(title)) "$title${cApp.getString(R.string.symbolDash)}${cApp.getString(R.string.lblMaintenanceSurvey)}" else ""
        } else {
            ""
        }
    }

    fun getMaintenanceDocumentSubTitle(customDocument: CustomDocument?): String {
        return if (customDocument != null) {
            val maintenanceRequestId = customDocument.parseMaintenanceRequestId()
            // Prefixes the maintenance request id with the request label resource, or returns ""
            // when the id is not a valid string.
            if (isValidString(maintenanceRequestId)) cApp.getString(R.string.request_with_colon_and_hash) + maintenanceRequestId else ""
        } else {
            ""
        }
    }

    /**
     * A valid redirect URL always yields the start-form label, whatever the type. Without one, the
     * five survey types listed below get the start-survey label, and every other type, including
     * DEFAULT, gets the start-form label.
     */
    fun getCustomDocumentActionButtonLabel(uiDocumentModel: UIDocumentModel?): String {
        if (uiDocumentModel == null) return ""
        val customDocument = uiDocumentModel.customDocument

        if (customDocument != null && isValidString(customDocument.getParsedRedirectUrl())) {
            return cApp.getString(R.string.lblStartForm)
        }

        return when (uiDocumentModel.type) {
            // Surveys
            AppConstants.CustomDocumentTypes.CUSTOM_PRE_MAINTENANCE_SURVEY,
            AppConstants.CustomDocumentTypes.CUSTOM_POST_MAINTENANCE_SURVEY,
            AppConstants.CustomDocumentTypes.CUSTOM_MOVE_IN_SURVEY,
            AppConstants.CustomDocumentTypes.CUSTOM_MOVE_OUT_SURVEY,
            AppConstants.CustomDocumentTypes.CUSTOM_RP_SURVEY -> {
                cApp.getString(R.string.lblStartSurvey)
            }

            // Forms
            else -> {
                cApp.getString(R.string.lblStartForm)
            }
        }
    }

    /**
     * True only when the parsed redirect URL passes isValidString; exceptions give false.
     */
    fun returnTrueIfRedirectURLAvailable(customDocument: CustomDocument?): Boolean {
        try {
            if (customDocument != null && isValidString(customDocument.getParsedRedirectUrl())) {
                return true
            }
        } catch (e: Exception) {

        }
        return false
    }

    /**
     * Skips expired documents. For a packet, a row is added only while the packet is unsigned; it
     * is built from the entry whose id equals parentFileId and mapped into a Document. A
     * standalone document that requires signing is added only while unsigned. Other documents are
     * added when rejected. Because of the else-if, a signed document that requires signing and is
     * rejected is not added.
     */
    fun filterOtherDocumentsRequiringAction(allDocumentsList: List<Document>?): List<UIDocumentModel> {
        return try {
            // Initialize a list to store the filtered documents
            val filteredDocuments = mutableListOf<UIDocumentModel>()

            allDocumentsList?.forEach { item ->
                // Check on the main document level
                if (!getIsExpired(item.isExpiredString)) {
                    // Attempt to get packet documents
                    val documentPacket = item.documentPacket
                    if (documentPacket != null) {
                        if (documentPacket.signedOnString.isNullOrBlank()) {
                            // Both ids are converted to Long before comparing. If a conversion
                            // throws, the outer catch returns an empty list for every document,
                            // not just this one.
                            val parentFileId = documentPacket.parentFileId?.toLong()
                            val packetDocumentToBeUsed =
                                documentPacket.packetDocuments?.firstOrNull { it.id?.toLong() == parentFileId }
                            packetDocumentToBeUsed?.let { packetDocument ->
                                filteredDocuments.add(UIDocumentModel(document = mapPacketDocumentToDocument(packetDocument, documentPacket)))
                            }
                        }
                    } else if (item.isRequiresSigningBoolean) {
                        if (item.signedOnString.isNullOrBlank()) {
                            filteredDocuments.add(UIDocumentModel(document = item))
                        }
                    }
                    else if (item.isRejectedBoolean) {
                        filteredDocuments.add(UIDocumentModel(document = item))
                    }
                }
            }

            // Return the filtered list
            filteredDocuments.toList()
        } catch (e: Exception) {
            // Return an empty list in case of an exception
            listOf()
        }
    }

    /**
     * For a packet, a signed packet gives false. Otherwise the result depends only on whether the
     * first entry in packetDocuments is not expired; a missing first entry gives false. A
     * standalone document shows signing only when it requires signing and signedOn is null or
     * empty.
     */
    fun getShouldShowSignDocument(document: Document?): Boolean {
        if (document == null) {
            return false
        }

        val documentPacket = document.documentPacket

        //For Packet Documents
        if (documentPacket != null) {
            if (documentPacket.signedOnString.isNullOrEmpty().not()) {
                return false
            }

            val packetDocument = document.documentPacket?.packetDocuments?.firstOrNull()

            if (packetDocument != null && getIsExpired(packetDocument.isExpiredString) == false) {
                return true
            }

            return false
        }
        //For Common Documents
        else {
            if (document.isRequiresSigningBoolean && document.signedOnString.isNullOrEmpty()) {
                return true
            }

            return false
        }
    }

    // Helper function to map PacketDocument to Document
    fun mapPacketDocumentToDocument(packetDocument: PacketDocument, documentPacket: DocumentPacket): Document {
        val document = Document()
        document.id = packetDocument.id
        document.name = packetDocument.name
        document.marketingName = packetDocument.marketingName
        document.fileType = packetDocument.fileType
        document.fileTypeId = packetDocument.fileTypeId
        document.createdOn = packetDocument.createdOn
        document.fileAssociationId = packetDocument.fileAssociationId
        document.requiresSigning = packetDocument.requiresSigning
        document.pageSize = packetDocument.pageSize
        document.currentPage = packetDocument.currentPage
        document.signingProcedure = packetDocument.signingProcedure
        document.pageDetails = packetDocument.pageDetails
        document.signedOn = packetDocument.signedOn
        document.ipAddress = packetDocument.ipAddress
        document.applicationId = packetDocument.applicationId
        document.downloadAllowed = packetDocument.downloadAllowed
        document.showInList = packetDocument.showInList
        document.uploadedByResident = packetDocument.uploadedByResident
        document.isBluemoonLease = packetDocument.isBluemoonLease
        document.isExpired = packetDocument.isExpired
        document.signRedirectUrl = documentPacket.signRedirectUrlString


        return document
    }
}
