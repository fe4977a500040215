/*
 * Starts repository requests for the custom document list, a company HTML form, a survey
 * submission and a multipart maintenance save, and turns a form response into rows for display.
 * Each request method puts a new LiveData in the inherited mutableResponse field, gives it to a
 * repository that fills it, and returns it, so a caller must observe the instance it got back.
 * getSubmitAPILiveData builds its body with createSurveyRequestModel.
 * getListOfQuestionAndItsAnswer matches each form field to its stored answer and adds rows through
 * addToList, using the lower-case field-type constants at the end of the class.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.Answers
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.GetCompanyHtmlResponse
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.QuestionAnswerModel
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests.FieldRequestData
import com.zaldevex.residentportal.modules.custom_web_pages.phone.model.requests.SubmitSurveyRequestModel
import com.zaldevex.residentportal.modules.maintenance.model.MaintenanceRequest
import com.zaldevex.residentportal.network.DataPart
import com.zaldevex.residentportal.repositories.custom_web_pages.CompanyHtmlRepository
import com.zaldevex.residentportal.repositories.custom_web_pages.CompanySubmitRepository
import com.zaldevex.residentportal.repositories.documentrepository.DocumentListWithSettingsRepository
import com.zaldevex.residentportal.repositories.maintenance.SaveOrUpdateMaintenanceRequestRepository

import org.json.JSONObject

class CustomDocumentsViewModel(private val app: Application) : BaseAndroidViewModel(app) {


    /**
     * The field is replaced on every call, so a LiveData returned earlier is no longer the field's
     * value once another request starts.
     */
    fun getDocumentsListWithSettingsAPILiveData(): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        DocumentListWithSettingsRepository(
            app.applicationContext, "get", mutableResponse
        ).requestApi()
        return mutableResponse
    }

    /**
     * The id is passed to the repository as given, including null.
     */
    fun getHtmlAPILiveData(id: String?) : MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        CompanyHtmlRepository(
            app.applicationContext, "get", mutableResponse
        ).requestApi(
            id
        )
        return mutableResponse
    }

    fun getSubmitAPILiveData(
        documentId: String?,
        maintenanceRequestId: String?,
        response: Map<String, List<FieldRequestData>>?
    ):MutableLiveData<Any> {
        // The body is built before the repository starts, so a null response map still sends an
        // empty field list.
        mutableResponse = MutableLiveData()
        CompanySubmitRepository(
            app.applicationContext, "post", mutableResponse
        ).requestApi(
            createSurveyRequestModel(documentId, maintenanceRequestId, response)
        )
        return mutableResponse
    }

    fun createSurveyRequestModel(
        documentId: String?,
        maintenanceRequestId: String?,
        response: Map<String, List<FieldRequestData>>?
    ): SubmitSurveyRequestModel {
        val surveyRequestModel = SubmitSurveyRequestModel()
        surveyRequestModel.documentId = documentId
        // All value lists are joined in the map's iteration order and the keys are dropped, so
        // {"a":[x,y],"b":[z]} gives [x,y,z]; a null map gives an empty list.
        surveyRequestModel.fieldRequestData = response?.values?.flatten() ?: emptyList()
        // If the id fails isValidString, the model keeps whatever default maintenanceRequestId it
        // already had.
        if (maintenanceRequestId.isValidString()) {
            surveyRequestModel.maintenanceRequestId = maintenanceRequestId
        }

        return surveyRequestModel
    }

    /**
     * Only the pre- and post-maintenance survey subtypes change the title; a null subtype or any
     * other subtype returns fragmentTitle unchanged.
     */
    fun getFragmentTitle(customDocumentSubType: Int?, fragmentTitle: String?): String? {
        if (customDocumentSubType == AppConstants.CustomDocumentTypes.CUSTOM_PRE_MAINTENANCE_SURVEY.value ||
            customDocumentSubType == AppConstants.CustomDocumentTypes.CUSTOM_POST_MAINTENANCE_SURVEY.value
        ) {
            //Survey documents use the survey title format unless the title already contains the maintenance survey label
            val lblMaintenanceSurvey = app.getString(R.string.lblMaintenanceSurvey)
            return if (fragmentTitle?.contains(lblMaintenanceSurvey) != true) {
                app.getString(
                    R.string.formatSurveyFragmentTitle, fragmentTitle.toString()
                )
            } else {
                fragmentTitle
            }
        }
        return fragmentTitle
    }

    fun getListOfQuestionAndItsAnswer(
        response: GetCompanyHtmlResponse?,
        strYes: String?,
        strNo: String?,
        strFullNameLabel: String?
    ): ArrayList<QuestionAnswerModel>? {
        try {
            val listOfQuestionAnswerModel = arrayListOf<QuestionAnswerModel>()
            // Fields are handled in response order. The type is trimmed and lower-cased before it
            // is matched, so " Check_Box " counts as check_box.
            response?.formFields?.forEach { formFields ->
                when (formFields.fieldType?.trim()?.lowercase()) {
                    EXTRA_FIELDS, TEXT_AREA -> {
                        // These types add one row per fieldData entry instead of one row per
                        // field.
                        formFields.fieldData?.forEach { fielddata ->
                            val answer =
                                response.answers?.firstOrNull { it.fieldId == formFields.id && fielddata.name == it.question }?.answer
                                    ?: ""
                            addToList(
                                listOfQuestionAnswerModel,
                                formFields.parseTitle(),
                                answer,
                                fielddata.parseFieldLabel()
                            )
                        }
                    }

                    RADIO_BUTTONS -> {

                        // Only the first answer for the field is used; any later answers with the
                        // same fieldId are ignored.
                        val answerModel = response.answers?.firstOrNull {
                            it.fieldId == formFields.id
                        }
                        val captions = response.formFields?.firstOrNull {
                            it.id == answerModel?.fieldId
                        }?.captions
                        // The stored radio answer is a key into radioCaptionIndexMapping; a
                        // missing answer or key gives blank.
                        val radioButtonAnswer =
                            captions?.radioCaptionIndexMapping?.get(answerModel?.answer) ?: ""
                        addToList(
                            listOfQuestionAnswerModel,
                            formFields.parseTitle() ?: "",
                            radioButtonAnswer,
                            formFields.parseQuestionKey()
                        )
                    }

                    CHECK_BOX -> {
                        val answer =
                            response.answers?.firstOrNull { it.fieldId == formFields.id }?.answer
                                ?: ""
                        val checkBoxValue = if (answer.isValidString()) {
                            // "1" or "true" in any letter case gives the yes label; any other
                            // non-blank value, such as "0", gives the no label.
                            if (answer == "1" || answer.equals("true", true)) {
                                getValidStringForChekBox(strYes).toString()
                            } else {
                                getValidStringForChekBox(strNo).toString()
                            }
                        } else {
                            //Showing blank if answer is empty
                            ""
                        }
                        addToList(
                            listOfQuestionAnswerModel,
                            formFields.parseTitle() ?: "",
                            checkBoxValue,
                            formFields.parseCheckboxCaption()
                        )
                    }

                    COMBO_BOX -> {
                        val answer =
                            response.answers?.firstOrNull { it.fieldId == formFields.id }?.answer
                                ?: ""
                        addToList(
                            listOfQuestionAnswerModel,
                            formFields.parseTitle() ?: "",
                            answer,
                            formFields.parseComboBoxCaption()
                        )
                    }
                    // The caption is the full-name label passed in by the caller, not text taken
                    // from the field.
                    DIGITAL_SIGNATURE -> {
                        val answer =
                            response.answers?.firstOrNull { it.fieldId == formFields.id }?.answer
                                ?: ""
                        addToList(
                            listOfQuestionAnswerModel,
                            formFields.parseTitle() ?: "",
                            answer,
                            strFullNameLabel
                        )
                    }
                    else -> {
                        // Types not listed above add the first matching answer with a blank
                        // caption.
                        val answer =
                            response.answers?.firstOrNull { it.fieldId == formFields.id }?.answer
                                ?: ""
                        addToList(
                            listOfQuestionAnswerModel, formFields.parseTitle() ?: "", answer, ""
                        )

                    }
                }
            }

            return listOfQuestionAnswerModel
        } catch (ex: Exception) {
            return null
        }
    }


    /**
     * toString on a null argument stores the text "null", which is why most callers pass "" in
     * place of a missing title. A null list is ignored.
     */
    private fun addToList(
        listOfQuestionAnswerModel: ArrayList<QuestionAnswerModel>?,
        question: String?,
        answer: String?,
        caption: String?
    ) {
        val questionAnswerModel = QuestionAnswerModel()
        questionAnswerModel.question = question.toString()
        questionAnswerModel.answer = answer.toString()
        questionAnswerModel.caption = caption.toString()
        listOfQuestionAnswerModel?.add(questionAnswerModel)
    }

    /**
     * Returns the caption that the field's radioCaptionIndexMapping gives for the answer, or null
     * when no mapping matches. It returns "" when answersNew is null or when an exception is
     * caught.
     */
    private fun getRadioButtonAnswer(
        response: GetCompanyHtmlResponse?, answersNew: Answers?
    ): String? {
        try {
            response?.formFields?.isEmpty()
            if (answersNew != null) {
                val captions = response?.formFields?.firstOrNull { formFields ->
                    formFields.id == answersNew.fieldId
                }?.captions
                return captions?.radioCaptionIndexMapping?.get(answersNew.answer)
            }
        } catch (ex: Exception) {
        }
        return ""
    }

    /**
     * The request model goes out as one JSON parameter, and fileData supplies the file parts of
     * the same multipart request.
     */
    fun saveOrUpdateMaintenance(
        modelRequest: MaintenanceRequest,
        fileData: Map<String, DataPart>
    ): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()
        SaveOrUpdateMaintenanceRequestRepository(
            getApplication(),
            getMultipartParams(modelRequest),
            fileData,
            "multipartRequest",
            mutableResponse
        ).requestApi()
        return mutableResponse
    }

    fun getMultipartParams(modelRequest: MaintenanceRequest): MutableMap<Any, Any> {
        val params: MutableMap<Any, Any> = HashMap()
        // Gson serializes the model, and that string is parsed into a JSONObject, so the parameter
        // holds a JSON object and not a raw string. The full JSON is also logged.
        val json = JSONObject(Gson().toJson(modelRequest).toString())
        printLoge(this, "Multipart request param ----->$json")
        params[SaveOrUpdateMaintenanceRequestRepository.MAINTENANCE_REQUEST] = json
        return params
    }

    /**
     * Returns the answer only when isValidString accepts it; otherwise the alternate is returned,
     * which may itself be null.
     */
    fun getValidAnswerOrAlternateText(answer: String?, alternateString: String?): String? {
        return if (answer.isValidString()) {
            answer
        } else alternateString
    }

    /**
     * True for a null response, null answers or an empty answers list.
     */
    fun returnTrueIfAnswerObjectIsEmpty(response: GetCompanyHtmlResponse?): Boolean {
        return response?.answers.isNullOrEmpty()
    }
    /**
     * Used for both the yes and the no label despite the parameter name; an invalid label becomes
     * blank.
     */
    fun getValidStringForChekBox(strYes: String?): String? {
        return if (strYes.isValidString()) {
            strYes
        } else {
            //Showing blank if the text is empty
            ""
        }
    }

    /**
     * Field types are lower-cased before comparison, so these values must stay lower-case to ever
     * match.
     */
    var EXTRA_FIELDS = "extra_fields"
    var RADIO_BUTTONS = "radio_buttons"
    var CHECK_BOX = "check_box"
    var TEXT_AREA = "textarea"
    var COMBO_BOX = "combo_box"
    var DIGITAL_SIGNATURE = "digital_signature"
}
