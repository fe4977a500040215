package com.zaldevex.residentportal.modules.custom_web_pages.phone.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseBooleanAsBinary
import com.zaldevex.residentportal.common.parseListValue
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.constants.AppConstants
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormField(

    @SerializedName("id")
    var id: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("field_type")
    var fieldType: String? = "",

    @SerializedName("hr_type")
    var hrType: String? = "",

    @SerializedName("title_text")
    var titleText: String? = "",

    //image url
    @SerializedName("image_1")
    var image1: String? = "",
    @SerializedName("image_alt_text_1")
    var imageAltText1: String? = "",

    //image url
    @SerializedName("image_2")
    var image2: String? = "",
    @SerializedName("image_alt_text_2")
    var imageAltText2: String? = "",

    //image url
    @SerializedName("image_3")
    var image3: String? = "",

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("width")
    var width: String? = "",

    @SerializedName("height")
    var height: String? = "",

    @SerializedName("image_url")
    var imageUrl: String? = "",
    @SerializedName("image_alt_text")
    var imageAltText: String? = "",

    @SerializedName("text")
    var text: String? = "",

    @SerializedName("image_width")
    var imageWidth: String? = "",

    @SerializedName("image_height")
    var imageHeight: String? = "",

    @SerializedName("image")
    var image: String? = "",

    @SerializedName("component_id")
    var componentId: Int? = null,

    @SerializedName("file")
    var fileLabel: String? = "",

    @SerializedName("file_url")
    var fileUrl: String? = "",

    @SerializedName("icon_visible")
    var iconVisible: String? = "",

    @SerializedName("document_component_type")
    var documentComponentType: String? = "",

    //CheckBox
    @SerializedName("checkbox_caption")
    var checkboxCaption: String? = "",

    @SerializedName("require_checkbox_caption")
    var requireCheckboxCaption: String? = "",

    //ComboBox
    @SerializedName("combo_box_caption")
    var comboBoxCaption: String? = "",

    // Index into the options list
    @SerializedName("default_option")
    var defaultOption: String? = "",

    @SerializedName("require_combo_box_caption")
    var requireComboBoxCaption: Boolean? = false,

    @SerializedName("options")
    var options: List<String>? = emptyList(),

    @SerializedName("field_data")
    var fieldData: List<FieldData>? = emptyList(),

    @SerializedName("question_key")
    var questionKey: String? = "",

    @SerializedName("require_question_key")
    var requireQuestionKey: Boolean? = false,

    @SerializedName("captions")
    var captions: Captions? = null,

    @SerializedName("require_digital_signature")
    var requireDigitalSignature: String? = "",
) : Parcelable {

    fun parseId() = id.parseStringValue()

    fun parseName() = name.parseStringValue()

    // Joins id and name with an underscore. For example, id "7" and name "email" give "7_email".
    fun parseTag() = parseId() + "_" + parseName()

    fun parseWidth() = width.parseStringValue()

    fun parseHeight() = height.parseStringValue()

    // Returns null unless the whole string is an integer. For example, "120" gives 120, while
    // "120px" or "1.5" gives null.
    fun parseWidthInt() = parseWidth().toIntOrNull()

    fun parseHeightInt() = parseHeight().toIntOrNull()

    fun parseImageWidth() = imageWidth.parseStringValue()

    fun parseImageHeight() = imageHeight.parseStringValue()

    fun parseImageWidthInt() = parseImageWidth().toIntOrNull()

    fun parseImageHeightInt() = parseImageHeight().toIntOrNull()

    fun parseFieldType() = fieldType.parseStringValue()

    // Computed on first read and then cached, so assigning fieldType later does not change it. It
    // is not a constructor property, so Parcelize does not write it and it is rebuilt after
    // restore. An unmapped or empty type gives UNKNOWN, and then every isField* check returns
    // false.
    val fieldTypeEnumValue by lazy {
        val textValue = parseFieldType()
        AppConstants.CustomFieldType.map[textValue] ?: AppConstants.CustomFieldType.UNKNOWN
    }

    fun parseHrType() = hrType.parseStringValue()

    fun parseTitle() = title.parseStringValue()

    fun parseTitleText() = titleText.parseStringValue()

    fun parseText() = text.parseStringValue()

    fun parseImageUrl() = imageUrl.parseStringValue()

    fun parseImage1Url() = image1.parseStringValue()

    fun parseImage2Url() = image2.parseStringValue()

    fun parseImage3Url() = image3.parseStringValue()

    fun parseFileUrl() = fileUrl.parseStringValue()

    fun parseFileLabel() = fileLabel.parseStringValue()

    fun parseIconVisibility() = iconVisible.parseStringValue()

    fun parseDocumentComponentType() = documentComponentType.parseStringValue()

    fun parseCheckboxCaption() = checkboxCaption.parseStringValue()

    // JSON carries this flag as a string, while require_combo_box_caption is a Boolean. Both go
    // through parseBooleanAsBinary.
    fun isRequireCheckboxCaption() = requireCheckboxCaption.parseBooleanAsBinary()

    fun parseComboBoxCaption() = comboBoxCaption.parseStringValue()

    fun parseDefaultOption() = defaultOption.parseStringValue()

    // A value that is not an integer falls back to 0. For example, "2" gives 2, while "" or "x"
    // gives 0.
    fun parseDefaultOptionInt() = parseDefaultOption().toIntOrNull() ?: 0

    fun isRequireComboBoxCaption() = requireComboBoxCaption.parseBooleanAsBinary()

    // The cast only checks that the value is a List, because element types are erased at runtime.
    // If the value is not a List, the result is an empty list.
    fun parseOptions(): List<String> = options.parseListValue() as? List<String> ?: emptyList()

    // Index 0 here is the first real option, unlike the deprecated list below, which puts "" in
    // front. An out-of-range index gives null; for example, options ["A","B"] with default "5"
    // gives null.
    fun getDefaultOptionForComboView() = parseOptions().getOrNull(parseDefaultOptionInt())

    fun parseFieldData(): List<FieldData> = fieldData.parseListValue() as? List<FieldData> ?: emptyList()

    fun parseQuestionKey() = questionKey.parseStringValue()

    fun parseRequireQuestionKey() = requireQuestionKey.parseBooleanAsBinary()

    // A missing captions object gives an empty map.
    fun parseCaptions(): Map<AppConstants.RadioCaptionKey, String> {
        return captions?.radioCaptionEnumMap ?: emptyMap()
    }

    fun isRequireDigitalSignature() = requireDigitalSignature.parseBooleanAsBinary()

    //region Deprecated
    /**
     * The field options for comboView >> Don't to be used
     */
    @Deprecated("Not to be used", ReplaceWith("parseOptions()"))
    fun getOptionsForComboView() = arrayListOf("") + parseOptions()
    //endregion

    //region Extension func

    //region Media paths
    private fun getMediaPathPrefix(libraryPath: String?): String {
        return libraryPath.parseStringValue()
    }

    fun getCompleteImageUrl(libraryPath: String?) = parseImageUrl()

    fun getCompleteFileUrl(libraryPath: String?) = parseFileUrl()

    // Positions 0 to 2 follow image_1 to image_3.
    fun get3ImageUrlList(libraryPath: String?) = arrayListOf(
        parseImage1Url(),
        parseImage2Url(),
        parseImage3Url()
    )

    //endregion

    //region Field Type
    //It returns true if matched, returns false if not
    fun isFieldSpacer() = fieldTypeEnumValue == AppConstants.CustomFieldType.SPACER

    //It returns true if matched, returns false if not
    fun isFieldTitleBar() = fieldTypeEnumValue == AppConstants.CustomFieldType.TITLE_BAR

    //It returns true if matched, returns false if not
    fun isFieldSubTitleBar() = fieldTypeEnumValue == AppConstants.CustomFieldType.SUB_TITLE_BAR

    //It returns true if matched, returns false if not
    fun isFieldImage() = fieldTypeEnumValue == AppConstants.CustomFieldType.IMAGE

    //It returns true if matched, returns false if not
    fun isField3Images() = fieldTypeEnumValue == AppConstants.CustomFieldType.THREE_IMAGES

    //It returns true if matched, returns false if not
    fun isFieldTextBlock() = fieldTypeEnumValue == AppConstants.CustomFieldType.TEXT_BLOCK

    //It returns true if matched, returns false if not
    fun isFieldLink() = fieldTypeEnumValue == AppConstants.CustomFieldType.LINK

    //It returns true if matched, returns false if not
    fun isFieldCheckBox() = fieldTypeEnumValue == AppConstants.CustomFieldType.CHECK_BOX

    //It returns true if matched, returns false if not
    fun isFieldComboBox() = fieldTypeEnumValue == AppConstants.CustomFieldType.COMBO_BOX

    //It returns true if matched, returns false if not
    fun isFieldExtraFields() = fieldTypeEnumValue == AppConstants.CustomFieldType.EXTRA_FIELDS

    //It returns true if matched, returns false if not
    fun isFieldTextArea() = fieldTypeEnumValue == AppConstants.CustomFieldType.TEXT_AREA

    //It returns true if matched, returns false if not
    fun isFieldRadioButtons() = fieldTypeEnumValue == AppConstants.CustomFieldType.RADIO_BUTTONS

    //It returns true if matched, returns false if not
    fun isFieldDigitalSignature() =
        fieldTypeEnumValue == AppConstants.CustomFieldType.DIGITAL_SIGNATURE
    //endregion

    //region HrType

    val hrTypeEnumValue by lazy {
        // Cached on first read, like fieldTypeEnumValue. An unmapped value gives UNKNOWN.
        val textValue = parseHrType()
        AppConstants.HrType.map[textValue] ?: AppConstants.HrType.UNKNOWN
    }

    //endregion

    //region icon visibility
    val iconVisibleEnumValue by lazy {
        // Cached on first read. An unmapped value gives UNKNOWN.
        val textValue = parseIconVisibility()
        AppConstants.IconVisibility.map[textValue] ?: AppConstants.IconVisibility.UNKNOWN
    }
    //endregion

    //endregion

}
