package com.zaldevex.residentportal.modules.inspection.viewmodel

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.components.htmlformattextview.HtmlStringUtils
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.inspection.model.AttachmentModel
import com.zaldevex.residentportal.modules.inspection.model.InspectionDetailsModel
import com.zaldevex.residentportal.modules.inspection.model.InspectionLocationModel
import com.zaldevex.residentportal.modules.inspection.model.InspectionResponseModel
import com.zaldevex.residentportal.modules.inspection.model.ProblemModel
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.repositories.inspection.GetInspectionRepository
import com.zaldevex.residentportal.repositories.inspection.GetInspectionsListWithSettingsRepository
import com.zaldevex.residentportal.repositories.inspection.SaveInspectionRepository
import com.zaldevex.residentportal.repositories.inspection.UploadAttachmentRepository
import com.zaldevex.residentportal.utilities.PreferenceHelper
import com.zaldevex.residentportal.utilities.theme.ThemeHelper
import org.json.JSONObject

open class InspectionViewModel(private val cApp: Application) : BaseAndroidViewModel(cApp) {
    val IMAGE_PARAM_ATTACHMENT = "attachment"
    val INSPECTION_ID = "inspection_id"

    var cInspectionId = ""

    val PROPERTY_UNIT_MAINTENANCE_LOCATION_ID = "property_unit_maintenance_location_id"

    /**
     * Function to make a call to [GetInspectionsListWithSettingsRepository] repo
     */
    fun callAndGetInspectionData(): MutableLiveData<Any>? {
        // Each call creates its own LiveData, passes it to the repository and returns it; the
        // shared field then points at the latest call.
        mutableResponse = MutableLiveData()
        val cRepoCallBack = GetInspectionsListWithSettingsRepository(
            getApplication(), null,
            "get", mutableResponse
        )
        cRepoCallBack.requestApi()
        return mutableResponse
    }

    /**
     * Function to make a call to [GetInspectionRepository] repo
     */
    fun callGetInspectionData(cCustomParamObject: String): MutableLiveData<Any>? {
        mutableResponse = MutableLiveData()
        val cRepoCallBack = GetInspectionRepository(
            getApplication(),
            cCustomParamObject,
            "get", mutableResponse
        )
        cRepoCallBack.requestApi()
        return mutableResponse
    }

    /**
     * Function to make a call to [SaveInspectionRepository] repo
     */
    fun callSaveInspectionData(cCustomParamObject: JSONObject): MutableLiveData<Any>? {
        mutableResponse = MutableLiveData()
        val cRepoCallBack = SaveInspectionRepository(
            getApplication(),
            cCustomParamObject,
            "post",
            mutableResponse
        )
        cRepoCallBack.requestApi()
        return mutableResponse
    }


    /**
     * Function to make a call to [UploadAttachmentRepository] repo
     * @param [inspectionId] inspection ID based on which attachment will be uploaded
     * @param [fileData] map of image file
     * @param [propertyUnitMaintenanceLocationId] optional location ID sent along with the attachment
     */
    fun uploadAttachment(
        inspectionId: String,
        fileData: Map<String, DataPart>,
        propertyUnitMaintenanceLocationId: String = ""
    ): MutableLiveData<Any>? {
        // Kept on the view model so buildRequest later sends the same inspection ID.
        cInspectionId = inspectionId
        mutableResponse = MutableLiveData()
        val cRepoCallBack = UploadAttachmentRepository(
            getApplication(),
            getMultipartParams(cInspectionId, propertyUnitMaintenanceLocationId),
            fileData,
            "multipartRequest",
            mutableResponse
        )
        cRepoCallBack.requestApi()
        return mutableResponse
    }

    /**
     * Create params to pass inspection id depending upon which attachment will be uploaded
     */
    fun getMultipartParams(
        inspectionId: String,
        propertyUnitMaintenanceLocationId: String = ""
    ): MutableMap<Any, Any> {
        val params = HashMap<Any, Any>()
        printLoge(this, "Multipart request param ----->$inspectionId")
        params[INSPECTION_ID] = inspectionId
        // The location ID is sent only when it is a valid string, so the default empty value
        // leaves it out.
        if (propertyUnitMaintenanceLocationId.isValidString()) {
            params[PROPERTY_UNIT_MAINTENANCE_LOCATION_ID] = propertyUnitMaintenanceLocationId
        }
        return params
    }

    /**
     * Create json object to pass inspection id
     */
    fun buildRequest(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put(INSPECTION_ID, cInspectionId)
        return jsonObject
    }

    /**
     * Get image byte data list against inspection ID
     * @param responseId response ID for which attachment is being uploaded
     * @param problemId problem ID for which attachment is being uploaded
     * @param arrImageByteArray array list of image byte
     * @return hashmap of the image data to be uploaded
     */
    fun getMultipartByteData(
        responseId: String,
        problemId: String,
        arrImageByteArray: ArrayList<ByteArray>?
    ): Map<String, DataPart> {
        val dataMap = HashMap<String, DataPart>()
        // A null or empty image list, or an empty response or problem ID, yields an empty map, so
        // nothing is attached.
        if (arrImageByteArray.isNullOrEmpty() || responseId.isEmpty() || problemId.isEmpty()) return dataMap

        for ((i, byteArray) in arrImageByteArray.withIndex()) {
            // Each image gets a 1-based key per problem and response, e.g. problemId "7",
            // responseId "3" and two images give "attachment[7][3][1]" and "attachment[7][3][2]".
            val key = "$IMAGE_PARAM_ATTACHMENT[${problemId}][${responseId}][${i + 1}]"
            val fileName = "maintenance_image" + i + "1"
            dataMap[key] = DataPart("$fileName.PNG", byteArray, "image/png")
            printLoge(
                this,
                "Inspection testing image attachment count =${arrImageByteArray.size}  name ----->$key"
            )
        }

        return dataMap
    }


    /**
     * Function to get data in the format required in xml view for inspection items
     * @param strDescription html string
     * @return [Spanned] text
     */
    fun getHtmlDescription(strDescription: String?): Spanned {
        // Any failure while parsing the html falls back to empty text
        return try {
            // Blank or null input gives empty text without parsing.
            if (strDescription.isNullOrBlank()) {
                SpannableString("")
            } else {
                strDescription?.let { HtmlStringUtils.fromHtml(it) }!!
            }
        } catch (exception: NullPointerException) {
            // Any parsing failure also gives empty text rather than propagating.
            SpannableString("")
        } catch (exception: Exception) {

            SpannableString("")
        }
    }

    /**
     * Function to show custom top text for inspect api
     * @param inspectionDetailsModel [InspectionDetailsModel] containing inspection data
     * @return top text for inspection details api
     */
    fun getCustomTopText(inspectionDetailsModel: InspectionDetailsModel?): Spanned {
        // A missing model or inspection gives empty text instead of calling the HTML parser.
        return if (inspectionDetailsModel == null || inspectionDetailsModel.inspection == null)
            SpannableString("")
        else
            getHtmlDescription(inspectionDetailsModel.inspection?.customTopTextStringValue)
    }

    /**
     * Function to show custom bottom text for inspect api
     * @param inspectionDetailsModel [InspectionDetailsModel] containing inspection data
     * @return bottom text for inspection details api
     */
    fun getCustomBottomText(inspectionDetailsModel: InspectionDetailsModel?): Spanned {
        return if (inspectionDetailsModel == null || inspectionDetailsModel.inspection == null)
            SpannableString("")
        else
            getHtmlDescription(inspectionDetailsModel.inspection?.customBottomTextStringValue)
    }

    /**
     * Function to validate data and check if there is any empty data
     * @param [inspectionData] inspection data received from the server
     * @return [Pair] of two values
     * Pair contains two boolean values
     * First boolean -> will return true if the inspector signature is present
     * Second boolean -> will return true if data validation is successful
     * Here it will happen if any failed inspection items which has attachment count zero which means no photo attached to it then false will be returned
     */
    fun validateData(inspectionData: List<InspectionLocationModel>?): Pair<Boolean, Boolean> {
        var shouldNotShowInspectorError = true
        var shouldShowPhotoError = true
        try {
            // shouldNotShowInspectorError -> inspector signature check
            if (inspectionData.isNullOrEmpty()) return Pair(false, false)
            // Only the first location's signature decides the inspector flag; signatures on later
            // locations are ignored.
            shouldNotShowInspectorError =
                inspectionData.firstOrNull()?.signature.isValidString()
            // shouldShowPhotoError -> if failed inspection items have photo attached
            inspectionData.forEach { unit ->
                unit.problems?.forEach { problem ->
                    if (problem.isFailed != null) {
                        if (PreferenceHelper.requirePhotoForFailedResidentInspections) {
                            if (problem.isFailed != null && problem.isFailed == true) {
                                // A missing or non-numeric count is treated the same as zero
                                // photos.
                                val attachment = problem.attachmentModel?.count?.toIntOrNull()
                                if (attachment == null || attachment == 0) {
                                    // A problem without an attachment model gets one with count
                                    // "0", so the error flag has somewhere to live and the view
                                    // can show it.
                                    val attachmentModel =
                                        problem.attachmentModel ?: AttachmentModel(
                                            problem.responseId.toString(),
                                            problem.id.toString(),
                                            unit.id.toString(),
                                            "0",
                                            ArrayList(),
                                            HashSet()
                                        )
                                    attachmentModel.shouldShowError = true
                                    problem.attachmentModel = attachmentModel
                                    shouldShowPhotoError = false
                                }
                            }
                        } else {
                            // When photos are not required, any error left from an earlier
                            // validation is cleared.
                            problem.attachmentModel?.shouldShowError = false
                        }
                    }
                }
            }
        } catch (exception: Exception) {

        }
        // If an exception interrupts the scan, the flags keep whatever values were set so far;
        // both start true.
        return Pair(shouldNotShowInspectorError, shouldShowPhotoError)
    }

    /**
     * Function to return true if [ProblemModel] has valid note string or photo data
     * @param [problemModel] inspection item data
     * @return true or false
     */
    fun returnTrueIfInspectioItemIsPass(problemModel: ProblemModel?): Boolean {
        var isPass = false
        if (problemModel != null) {
            try {
                // Either a valid note or at least one image byte array is enough to count as
                // passed.
                isPass = problemModel.notes.isValidString()
                if (problemModel.attachmentModel != null) {
                    if (!problemModel.attachmentModel?.byteArray.isNullOrEmpty()) {
                        isPass = true
                    }
                }
            } catch (exception: Exception) {
            }
        }
        return isPass
    }

    /**
     * Function to check whether dark mode is enabled for inspection details screen
     */
    fun returnTrueIfDarkModeEnabled(): Boolean {
        return ThemeHelper.isDarkThemeEnabled()
    }

    fun returnTrueIfPhotoRequired(): Boolean {
        return PreferenceHelper.requirePhotoForFailedResidentInspections
    }

    fun returnTrueIfInspectionCountIsNotNullAndZero(attachmentModel: AttachmentModel?): Boolean {
        // True only for a non-null model whose count is not exactly "0"; a null count counts as
        // true.
        return attachmentModel?.count != "0" && attachmentModel != null
    }

    fun returnTrueIfAddNotePhotoClicked(strLabel: String?): Boolean {
        // Compares against the localized resource string, so the label must come from the same
        // locale's resources.
        return strLabel == cApp.getString(R.string.addNotePhoto)
    }

    fun returnTrueIfFailedInspectionItemIsTrue(isFailed: Boolean?): Boolean {
        return isFailed != null && isFailed
    }

    fun returnTrueIfStringIsValid(noteString: String?): Boolean {
        return noteString != null && noteString.isValidString()
    }

    fun returnTrueIfInspectionIsAlreadyFilled(
        responseModel: InspectionResponseModel?,
        inspectionId: String?
    ): Boolean {
        return try {
            // True only when the ID is valid and an inspection with that ID already has a valid
            // inspectedOn value; IDs are compared as strings.
            val inspection = inspectionId.isValidString() &&
                    responseModel?.inspections?.filter {
                        it.inspectedOn.isValidString()
                    }?.firstOrNull { it.id.toString() == inspectionId } != null

            inspection
        } catch (exception: Exception) {
            false
        }
    }
}
