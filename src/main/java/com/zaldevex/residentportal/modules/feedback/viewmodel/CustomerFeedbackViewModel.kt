/*
 * Checks, labels and sends resident feedback, and asks the server whether a feedback prompt should
 * show. Both network calls swap a fresh LiveData into the inherited mutableResponse, hand it to a
 * CustomerFeedbackRepository and return it, so callers observe the returned object.
 * processShouldPromptResponse then turns that result into a yes or no. The other methods are local
 * helpers for form checks, rating labels and date strings.
 */
package com.zaldevex.residentportal.modules.feedback.viewmodel

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.modules.base.BaseAndroidViewModel
import com.zaldevex.residentportal.modules.feedback.model.CustomerFeedbackRequest
import com.zaldevex.residentportal.modules.feedback.model.ShouldPromptFeedbackResponse
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.repositories.feedback.CustomerFeedbackRepository
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CustomerFeedbackViewModel(application: Application) : BaseAndroidViewModel(application) {

    fun validateCustomerFeedbackForm(
        feedbackComment: String?,
        emailAddress: String?,
        customerName: String?,
        feedbackRating: Int
    ): Boolean {
        // All three strings must pass isValidString and the rating must be 1 to 5, so 0 or 6
        // fails. The email's shape is not checked here; isValidEmailFormat does that.
        return isValidString(feedbackComment) && isValidString(emailAddress) && isValidString(customerName) && feedbackRating in 1..5
    }

    fun isValidEmailFormat(email: String?): Boolean {
        if (email.isNullOrEmpty()) return false
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * The default interactionType equals the name of FeedBackType.SUBMITTED, and a null rating is
     * passed through unchanged.
     */
    fun submitCustomerFeedback(
        feedbackRating: Int?,
        emailAddress: String,
        customerName: String,
        feedbackComment: String,
        interactionType: String = "SUBMITTED"
    ): MutableLiveData<Any> {
        // A new LiveData is made for each call, so the object returned here receives only this
        // request's result.
        mutableResponse = MutableLiveData()

        val requestModel = CustomerFeedbackRequest(
            feedbackRating,
            emailAddress,
            customerName,
            feedbackComment,
            interactionType
        )

        val repository = CustomerFeedbackRepository(
            getApplication(),
            requestModel,
            "post",
            mutableResponse
        )
        repository.requestApi()
        return mutableResponse
    }

    fun shouldPromptFeedback(moveInDate: String? = null): MutableLiveData<Any> {
        mutableResponse = MutableLiveData()

        // A null, blank or unparseable moveInDate becomes null before the request is built.
        val convertedDate = convertDateFormat(moveInDate)

        val repository = CustomerFeedbackRepository(
            getApplication(),
            null,
            "get",
            mutableResponse
        )
        repository.requestShouldPromptApi(convertedDate)
        return mutableResponse
    }

    fun processShouldPromptResponse(response: Any?): Boolean {
        // Any other response, including null or an error object, counts as no prompt.
        return when (response) {
            is ShouldPromptFeedbackResponse -> response.shouldShowPromptValue()
            else -> false
        }
    }

    fun isValidMoveInDateFormat(moveInDate: String?): Boolean {
        if (moveInDate.isNullOrBlank()) return true
        // Only the shape of four, two and two digits is checked, so 2024-13-45 passes; null or
        // blank also passes.
        return moveInDate.matches(Regex("""^\d{4}-\d{2}-\d{2}$"""))
    }

    fun getCurrentDateForMoveIn(): String {
        val calendar = Calendar.getInstance()
        // Calendar months count from 0, hence the +1. %02d pads month and day, so month index 2
        // and day 5 end in "-03-05".
        return String.format(
            Locale.US,
            "%04d-%02d-%02d",
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun getRatingDisplayText(rating: Int): String {
        // Only 1, 3 and 5 have labels, the same scores PulseFeedBackRating uses; 2 and 4 give
        // "Unknown".
        return when (rating) {
            1 -> "Poor"
            3 -> "Good"
            5 -> "Excellent"
            else -> "Unknown"
        }
    }

    fun getRatingFromText(ratingText: String): Int {
        // Matches case-insensitively; any other text, "Unknown" included, maps to 3.
        return when (ratingText.lowercase()) {
            "poor" -> 1
            "good" -> 3
            "excellent" -> 5
            else -> 3
        }
    }

    private fun convertDateFormat(dateString: String?): String? {
        if (dateString.isNullOrBlank()) return null

        // Reorders a MM/dd/yyyy string into yyyy-MM-dd for the should-prompt request. Only
        // ParseException is caught, and it is logged and gives null.
        return try {
            val inputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            val date = inputFormat.parse(dateString)
            date?.let { outputFormat.format(it) }
        } catch (e: ParseException) {
            printLoge(
                this,
                "CustomerFeedbackViewModel Failed to parse date: $dateString",
                e
            )
            null
        }
    }

    fun isFeedbackPulseEnabled(): Boolean {
        // Reads the shared ProductPermissionSetting singleton at call time.
        return ProductPermissionSetting.getInstance().isEnabledResidentPulse
    }

    fun isValidRating(rating: Int): Boolean {
        return rating in 1..5
    }
}
