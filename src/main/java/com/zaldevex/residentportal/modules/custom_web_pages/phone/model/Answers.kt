/*
 * Holds one question-and-answer entry parsed from JSON by Gson and passed between Android
 * components as a Parcelable. The three getters read the raw fields through parseStringValue, and
 * parceling writes and reads the same three strings in one fixed order.
 */
package com.zaldevex.residentportal.modules.custom_web_pages.phone.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zaldevex.residentportal.common.parseStringValue

data class Answers(
    @SerializedName("field_id")
    var fieldId: String? = null,

    @SerializedName("answer")
    var answer: String? = null,

    @SerializedName("question")
    var question: String? = null,

) : Parcelable {

    /**
     * Computed on each read, so it follows later changes to fieldId; the stored fieldId itself is
     * never changed.
     */
    val fieldValue: String?
        get() = fieldId.parseStringValue()

    val answerValue: String?
        get() = answer.parseStringValue()

    val questionValue: String?
        get() = question.parseStringValue()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order fieldId, answer, question must match the read order in createFromParcel, or
     * the values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldId)
        parcel.writeString(answer)
        parcel.writeString(question)
    }

    companion object CREATOR : Parcelable.Creator<Answers> {
        override fun createFromParcel(parcel: Parcel): Answers {
            // Arguments are positional, so the first string read goes to fieldId, the second to
            // answer and the third to question.
            return Answers(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Answers?> {
            return arrayOfNulls(size)
        }
    }
}
