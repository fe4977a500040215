package com.zaldevex.residentportal.utilities

import android.Manifest
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.newrelic.agent.android.NewRelic
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.application.ApplicationClass
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.printLogd
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.entratamation.common.EntratamationUtils
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.moveinmoveoutchecklist.phone.model.SummarizedCharge
import com.zaldevex.residentportal.modules.payments.ledger.common.model.BalanceDetailsItem
import com.zaldevex.residentportal.utilities.glidehelper.GlideApp
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.NewRelicHelper
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.time.Instant
import kotlin.math.max
import timber.log.Timber

object CommonUtilityHelper {

    //detect whether the device is rooted
    fun isRootedDevice(): Boolean {
        try {
            val paths = arrayOf("/system/app/Superuser.apk",
                "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su",
                "/data/local/su")
            for (path in paths) {
                // Any one of these files existing counts as rooted, and the shell probe below is
                // skipped.
                if (File(path).exists()) {
                    Timber.tag("RP Rooted").e("RP rooted Device")
                    return true
                }
            }

            val process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val `in` = BufferedReader(InputStreamReader(process.inputStream))
            // Any output line from `which su` means an su binary is on the PATH.
            if (`in`.readLine() != null) {
                Timber.tag("RP Rooted").e("RP rooted Device")
                return true
            }

        } catch (e: Exception) {
        }
        Timber.tag("RP Not Rooted").e("RP Not rooted Device")
        return false
    }

    private fun isNotificationPermissionEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ApplicationClass.instance?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            } == 0
        } else {
            // Below API 33 posting notifications needs no runtime permission.
            true
        }
    }

    fun logEventOnNewRelicForRootedDevice(workflowValue: Int) {
        try {
            if (isRootedDevice()) {
                val customerId = PreferenceHelper.getCustomerId()
                val cid = PreferenceHelper.getCID()
                val propertyId = PreferenceHelper.getPropertyId()

                // Check if the event has already been logged for this workflow
                val eventLogged = PreferenceHelper.getEventLoggedForRootedDevices()

                // The event is sent only when the stored marker equals workflowValue. The marker
                // is updated only after the send returns, so an exception while sending leaves it
                // unchanged.
                if (eventLogged == workflowValue) {
                    // Share the event with New Relic
                    NewRelicHelper.logEventForRootedDevice(
                        customerId,
                        cid,
                        propertyId.toString()
                    )

                    // Mark that the event has been logged for this workflow
                    PreferenceHelper.setEventLoggedForRootedDevices()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            println(Unit)
            // Reported as a handled exception so a logging failure does not crash the caller.
            NewRelic.recordHandledException(e)
        }
    }

    fun logEventOnNewRelicForNotificationPermission() {
        try {
            val isNotificationPermissionEnabledString = if (isNotificationPermissionEnabled())
                "Enable" else "Disable"
            // Logs only when the current state differs from the last stored one, so each change
            // from Enable to Disable or back is sent once. The state is stored only after sending,
            // so a failed send is retried on the next call.
            if (isNotificationPermissionEnabledString !=
                PreferenceHelper.getStringEventLoggedForNotificationPermission()
            ) {
                val (customerId, cid, propertyId) = Triple(
                    PreferenceHelper.getCustomerId(),
                    PreferenceHelper.getCID(),
                    PreferenceHelper.getPropertyId().toString()
                )

                // Share the event with New Relic
                NewRelicHelper.logEventForDeviceNotificationPermission(
                    customerId,
                    cid,
                    propertyId,
                    isNotificationPermissionEnabledString
                )

                // Mark that the event has been logged
                PreferenceHelper.setStringEventLoggedForNotificationPermission(
                    isNotificationPermissionEnabledString
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Reported as a handled exception so a logging failure does not crash the caller.
            NewRelic.recordHandledException(e)
        }
    }

    fun getMaskedTextAccordingToPaymentMethodId(cardNumber: String?, paymentId: Int?): String {
        return when (paymentId) {
            // Ids 13 and 14 get the short two-dot prefix. Every other id, including null, gets the
            // four-group prefix.
            4 -> {
                "•••• •••• •••• $cardNumber"
            }
            5 -> {
                "•••• •••• •••• $cardNumber"
            }
            6 -> {
                "•••• •••• •••• $cardNumber"
            }
            7 -> {
                "•••• •••• •••• $cardNumber"
            }
            8 -> {
                "•••• •••• •••• $cardNumber"
            }
            14 -> {
                "•• $cardNumber"
            }
            13 -> {
                "•• $cardNumber"
            }
            else -> {
                "•••• •••• •••• $cardNumber"
            }
        }
    }

    //Helper function to check if the notification permission is granted
    fun isNotificationPermissionGranted(context: Context): Boolean =
        EntratamationUtils.hasAllPermissionsGranted(arrayOf(Manifest.permission.POST_NOTIFICATIONS), context)

    fun String.isZeroAmount(): Boolean {
        // Strips everything but digits and dots, including any minus sign. For example "$1,234.50"
        // becomes "1234.50" and "-0.00" becomes "0.00" before the comparison.
        val normalized = this.replace(Regex("[^\\d.]"), "") // Remove non-numeric characters except decimal point
        return normalized == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT ||
                normalized == AppConstants.OTHER_AMOUNT_MAX_AMOUNT ||
                normalized == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT_NO_DECIMAL ||
                normalized == AppConstants.OTHER_AMOUNT_DEFAULT_AMOUNT_TWO
    }

    //True if timestamp is older than 7 days (604800000L ms)
    fun isTimestampMoreThan7DaysOld(timestamp: Long): Boolean {
        return try {
            val now = System.currentTimeMillis() // Get current time in milliseconds
            val diff = now - timestamp // Calculate the difference

            // 7 * 24 * 60 * 60 * 1000L is 604,800,000 ms. The L makes the final multiply Long. A
            // future timestamp gives a negative diff and so false, and exactly 7 days old is also
            // false because the test is strictly greater.
            diff > (7 * 24 * 60 * 60 * 1000L) // True if difference is greater than 7 days
        } catch (e: Exception) {
            false
        }
    }

    fun prepareBalanceDetailsListFromSummarizedChargesList(context: Context,summarizedChargesList: List<SummarizedCharge>, totalEstimatedAmount: String): ArrayList<BalanceDetailsItem> {
        val balanceDetailsList = ArrayList<BalanceDetailsItem>()
        try {
            // One row per charge, in input order, then the total row last. For example, two
            // charges give three items.
            summarizedChargesList.forEach {
                val balanceDetailsItem = BalanceDetailsItem()
                balanceDetailsItem.details = it.descriptionStringValue
                balanceDetailsItem.amount = it.amountStringValue
                balanceDetailsItem.listOfTaxes = it.taxesList
                balanceDetailsList.add(balanceDetailsItem)
            }
            val balanceDetailsItem = BalanceDetailsItem()
            balanceDetailsItem.details = context.getString(R.string.paymentsDashboardBalancedetailsTotal)
            balanceDetailsItem.amount = totalEstimatedAmount
            balanceDetailsList.add(balanceDetailsItem)
        } catch (_: Exception) {
        }
        return balanceDetailsList
    }

    fun showImageFromUrl(imageUrl:String?, viewToShowImageIn:ImageView){
        if(imageUrl != null && imageUrl.isValidString()) {
            try {
                // With no application instance, nothing is loaded.
                ApplicationClass.instance?.let {
                    // Load the image into the ImageView using Glide
                    GlideApp.with(it.applicationContext)
                        .load(imageUrl)
                        .into(viewToShowImageIn)
                    // Clears any tint previously set on the view so the loaded image shows its own
                    // colors.
                    viewToShowImageIn.clearColorFilter()
                }
            } catch (e: Exception) {
                printLoge("Unable to load image from URL. Exception: ${e.message}")
            }
        }
    }

    fun getCountryCodePropertyAddress(): String {
        val mPropertyAssociationResponseModel = LiveDataHolder.getInstance().mPropertyAssociationResponseModel
        return getCountryCodeFromPropertyAddress(mPropertyAssociationResponseModel?.userProperties)
    }

    fun getSmartUnitAndCommunityAccessString(isFromHomeAutomationDashBoard:Boolean= false): String {
        var returnValue = ""
        // The dashboard branch must come first because both of the first two branches require a
        // smart unit. A null preference counts as not smart.
        returnValue = if (PreferenceHelper.getIsUnitSmart() == true && isFromHomeAutomationDashBoard) {
            getString(R.string.home_automation)
        }else if (PreferenceHelper.getIsUnitSmart() == true ){
            getString(R.string.homeControls)
        }else {
            getString(R.string.access_connect)
        }
        return returnValue
    }

    private fun getCardTypeByCardTypeId(cardTypeId: Int?): String? {
        // Unknown or null ids map to null.
        val cardTypeName: String? = when (cardTypeId) {
            7 -> {
                "Discover"
            }

            11 -> {
                "JCB"
            }

            8 -> {
                "American Express"
            }

            5 -> {
                "Visa"
            }

            6 -> {
                "Master Card"
            }

            17 -> {
                "China UnionPay"
            }

            else -> {
                null
            }
        }

        return cardTypeName
    }

    private fun getCardTypeByCardTypeId(cardTypeId: Int?, context: Context): String? {
        // Same id mapping as above, but it returns localized strings.
        return when (cardTypeId) {
            7 -> {
                context.getString(R.string.discover)
            }

            11 -> {
                context.getString(R.string.jcb)
            }

            8 -> {
                context.getString(R.string.americanExpress)
            }

            5 -> {
                context.getString(R.string.visa)
            }

            6 -> {
                context.getString(R.string.mastercard)
            }

            17 -> {
                context.getString(R.string.chinaUnionPaymentMethod)
            }

            else -> {
                null
            }
        }
    }

    fun getCardImageByCardTypeId(cardTypeId: Int?): Int? {
        // Null or an unknown id yields null, so callers must handle a missing drawable.
        val cardImage: Int? = when (cardTypeId) {
            7 -> {
                R.drawable.card_ic_discover
            }
            11 -> {
                R.drawable.card_ic_jcb
            }

            8 -> {
                R.drawable.card_ic_amex
            }

            5 -> {
                R.drawable.card_ic_visa
            }

            6 -> {
                R.drawable.card_ic_mastercard
            }

            17 -> {
                R.drawable.ic_union_pay
            }

            else -> {
                null
            }
        }

        return cardImage
    }

    fun setupEdgeToEdgeSupport(rootView: View) {
        try {
            // Apply window insets to root view for edge-to-edge support
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.systemBars()
                )
                val cutoutInsets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.displayCutout()
                )

                // Use the maximum of safe area and cutout insets to handle all scenarios
                val finalLeft = max(insets.left, cutoutInsets.left)
                val finalTop = max(insets.top, cutoutInsets.top)
                val finalRight = max(insets.right, cutoutInsets.right)
                val finalBottom = max(insets.bottom, cutoutInsets.bottom)

                // Apply padding to the root view
                view.setPadding(finalLeft, finalTop, finalRight, finalBottom)

                printLogd("EdgeToEdge: Applied insets - L:$finalLeft T:$finalTop R:$finalRight B:$finalBottom")

                // Return the original insets without consuming them
                windowInsets
            }
        } catch (e: Exception) {
            printLoge("Error setting up edge-to-edge support: ${e.message}")
        }
    }

    fun returnTextColorBasedOnBackgroundColorLightness(context: Context, backgroundColor: Int): Int {
        try {
            val hsl = FloatArray(3) { 0F }
            try {
                ColorUtils.colorToHSL(backgroundColor, hsl)
            } catch (e: Exception) {
                printLoge(e.message.toString())
            }
            // hsl[2] is lightness in 0..1. If the conversion failed, the array stays all zero and
            // white is chosen. A lightness of exactly 0.5 also gives white.
            val returningColor = if (hsl[2] > 0.5) {
                ContextCompat.getColor(context, R.color.black)
            } else {
                ContextCompat.getColor(context, R.color.white)
            }

            return returningColor
        } catch (_: Exception) {

            // Any other failure falls back to black text.
            return ContextCompat.getColor(context, R.color.black)
        }
    }

    fun isEnforcementStartDateIsInPast(enforcementStartDate: String?): Boolean {
        if (enforcementStartDate.isNullOrEmpty()) return false

        return try {
            // Instant.parse expects an ISO-8601 instant such as one ending in Z. A date-only or
            // zone-less string throws and yields false.
            val targetTime = Instant.parse(enforcementStartDate)

            targetTime.isBefore(Instant.now())
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun formatTheVerificationLockMessage(context: Context, textView: TextView, onClick: () -> Unit) {
        val fullText = context.getString(R.string.enforced_verification_locked_click_resend_for_new_code)
        val spannableString = SpannableString(fullText)

        val clickPart = context.getString(R.string.enforced_email_resend_link_action)

        val start = fullText.indexOf(clickPart)
        val end = start + clickPart.length

        // If the translated full text does not contain the action text, the message is shown plain
        // with no tappable part.
        if (start >= 0) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Invokes the callback when the resend part is tapped
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick()
                }
            }

            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = spannableString
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the span flashing a background color when tapped.
        textView.highlightColor = 0
    }

    fun isDevicePhone(): Boolean {
        return true
    }

    fun removeDoller(strAmount:String, context:Context):String
    {
        return strAmount
    }

    fun returnTrueIfLinkDataIsValid(linkSuccessMetadata: LinkSuccess?): Boolean {
        return linkSuccessMetadata == null
    }
}
