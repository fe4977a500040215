package com.zaldevex.residentportal.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.getColorResource
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.CurrencyFormatterHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import java.util.Locale

/**
 * capitalize, decapitalize and startActivityForResult are deprecated APIs used below.
 */
@Suppress("DEPRECATION")
object CommonUtilityHelper {

    /**
     * Formats the given plurals resource with the word the property uses
     * for the unit (captured in [PreferenceHelper.changeUnitToText])
     */
    fun getChangeUnitToText(
        context: Context?,
        dynamicResourceId: Int?,
        shouldPluralize: Boolean,
        shouldCapitalize: Boolean,
        secondString: String
    ): String {
        // Stays "" when the context or resource id is null, or when the stored unit word is not a
        // valid string.
        var strToReturn = ""
        context ?: return ""
        dynamicResourceId ?: return ""
        val changeUnitToText = PreferenceHelper.changeUnitToText
        val builderString = StringBuilder()
        if (changeUnitToText.isValidString()) {
            // Quantity 2 selects the plural form and 1 the singular. The unit word is the first
            // format argument and secondString is the second.
            strToReturn = if (shouldPluralize && shouldCapitalize) {
                builderString.append(
                    context.resources.getQuantityString(
                        dynamicResourceId,
                        2,
                        changeUnitToText.capitalize(),
                        secondString
                    )
                ).toString()
            } else if (shouldPluralize) {
                builderString.append(
                    context.resources.getQuantityString(
                        dynamicResourceId,
                        2,
                        changeUnitToText.decapitalize(),
                        secondString
                    )
                ).toString()
            } else if (shouldCapitalize) {
                builderString.append(
                    context.resources.getQuantityString(
                        dynamicResourceId,
                        1,
                        changeUnitToText.capitalize(),
                        secondString
                    )
                ).toString()
            } else {
                builderString.append(
                    context.resources.getQuantityString(
                        dynamicResourceId,
                        1,
                        changeUnitToText.decapitalize(),
                        secondString
                    )
                ).toString()
            }
        }
        return strToReturn
    }

    fun isTablet(): Boolean {
        // Any value other than exactly "phone" is treated as a tablet.
        return !PreferenceHelper.isDevicePhoneOrTablet.equals("phone", false)
    }


    fun updatePaymentAccountRefreshTime() {
        // If no future time is available, the stored refresh time is left unchanged.
        val addingFifteenMin = DateTimeUtil.getFutureUTCDateTimeByMinutes(15L) ?: return
        PreferenceHelper.paymentAccountRefreshTime = addingFifteenMin.toEpochSecond()
    }

    fun isPaymentAccountsRefreshTimeInFuture(): Boolean {
        // Both sides are UTC epoch seconds. True until 15 minutes after the last update.
        return PreferenceHelper.paymentAccountRefreshTime > DateTimeUtil.getCurrentUTCDateTime().toEpochSecond()
    }

    /**
     * Takes the text after "inspectionid" and returns the piece between its first and second
     * hyphens. For example, "…inspectionid-42-x" gives "42". It returns "" when the marker or a
     * hyphen is missing.
     */
    fun getInspectionid(dynamicLink : String?) : String
    {
        try {
            if (dynamicLink != null
                && dynamicLink.contains("inspectionid")) {
                val urlSubString = dynamicLink.subSequence(dynamicLink.indexOf(
                    "inspectionid"), dynamicLink.length)
                if (urlSubString.contains("-"))
                    return urlSubString.split("-")[1]
            }
        }
        catch (exception : Exception)
        { return "" }
        return ""
    }


    fun shouldEditAutoPayment(): Boolean {
        return try {
            val scheduledPaymentPermissionsList = LiveDataHolder.getInstance()?.mScheduledPaymentsListWithSettingsResponseModel?.settings?.scheduledPaymentPermissionsList.orEmpty()
            // Only the exact lowercase and capitalised spellings count. Other casings do not
            // match.
            scheduledPaymentPermissionsList.contains("edit") || scheduledPaymentPermissionsList.contains("Edit")
        }
        catch (exception : Exception) {
            // A failure while reading the permissions grants the action. An absent or empty list
            // denies it.
            true
        }
    }

    fun shouldAddAutoPayment(): Boolean {
        return try {
            val scheduledPaymentPermissionsList = LiveDataHolder.getInstance()?.mScheduledPaymentsListWithSettingsResponseModel?.settings?.scheduledPaymentPermissionsList.orEmpty()
            scheduledPaymentPermissionsList.contains("add") || scheduledPaymentPermissionsList.contains("Add")
        }
        catch (exception : Exception) {
            true
        }
    }

    fun shouldDeleteAutoPayment(): Boolean {
        return try {
            val scheduledPaymentPermissionsList = LiveDataHolder.getInstance()?.mScheduledPaymentsListWithSettingsResponseModel?.settings?.scheduledPaymentPermissionsList.orEmpty()
            scheduledPaymentPermissionsList.contains("delete") || scheduledPaymentPermissionsList.contains("Delete")
        }
        catch (exception : Exception) {
            true
        }
    }

    fun getCountryNameFromCountryCode(countryCode : String?) : String{
        try {
            if (countryCode.isValidString()) {
                val locale = Locale("", countryCode)
                return locale.displayCountry
            }
        }
        catch (exception : Exception) {
            return ""
        }
        return ""
    }

    fun getDeviceName() : String = Build.MODEL

    fun getDeviceOsVersion() : Int = Build.VERSION.SDK_INT

    /**
     * Expects "HH:MM:SS" with at least three colon-separated parts. Fewer parts or non-numeric
     * fields throw. For example, "01:02:03" gives 3600000 + 120000 + 3000 = 3723000 ms.
     */
    fun extractTimeFromString(timeString : String):Long {
        /* parse hours, minutes and seconds into milliseconds */
        val values = timeString.split(":")
        val strHours = values[0]
        val strMinutes = values[1]
        val strSeconds = values[2]

        var times: Long = 0
        // A field of exactly "00" is skipped without parsing. Any other value, including "0", is
        // parsed.
        if (strHours != "00")
            times = (strHours.toInt() * 60 * 60 * 1000).toLong()

        if (strMinutes != "00")
            times += (strMinutes.toInt() * 60 * 1000).toLong()

        if (strSeconds != "00")
            times += (strSeconds.toInt() * 1000).toLong()

        return times
    }

    /**
     * Puts a dot before the last two characters of the cleaned string, so "123456" becomes
     * "1234.56". A cleaned result of two characters or fewer gives "".
     */
    fun getPlainAmount(formattedAmount : String?) : String{
        if (formattedAmount.isValidString()) {
            val cleancurrencyValue = CurrencyFormatterHelper.getCleanStringOfDigits(formattedAmount)
            if (!cleancurrencyValue.isNullOrEmpty()
                && cleancurrencyValue.length > 2) {
            val cents =  StringBuilder(cleancurrencyValue).insert(cleancurrencyValue.length - 2, ".").toString()
             return cents
            }
        }
        return ""
    }

    fun makeSpannableText(context: Context?, fullString : String?,
                          spannableString : String,
                          fontId : Int = R.font.inter_regular,
                          colorLinkId: Int = R.color.linkColorBlue,
                          onClick: () -> Unit) : SpannableString?{
        try {
            if (context != null && fullString.isValidString() && spannableString.isValidString()) {
                // Matches ignore case. Only the last occurrence of the phrase is styled and made
                // clickable.
                val startPosition = fullString?.lastIndexOf(spannableString, ignoreCase = true) ?: 0
                val endIndex = startPosition + spannableString.length
                val modifiedSpannableTextUpdated = FontUtils.setCustomFontTypeSpan(
                    context,
                    fullString, startPosition, endIndex, fontId)
                return FontUtils.setCustomClickableSpan(context,
                    modifiedSpannableTextUpdated,
                    startPosition,
                    endIndex,
                    colorLinkId) { onClick() }
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    fun addOptionalTagInTheTextView(
        context: Context,
        textView: ReSkinGenericTextView?
    ) {
        val optionalText = " (${context.getString(R.string.lblOptional)})"
        // Skips labels that already carry the tag, so calling this twice does not append it twice.
        if (textView?.text?.toString().orEmpty().contains(optionalText)) return
        textView?.let {
            val builder = SpannableStringBuilder()
            builder.append(textView.text.toString())

            // The spans cover only the appended tag, so the original label keeps its styling.
            val optionalStart = builder.length
            builder.append(optionalText)

            val optionalTextColor = getColorResource(context, R.color.graycolor)
            val optionalTextColorSpan = ForegroundColorSpan(optionalTextColor)
            builder.setSpan(optionalTextColorSpan, optionalStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(RelativeSizeSpan(0.9f), optionalStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            builder.setSpan(
                StyleSpan(Typeface.ITALIC),
                optionalStart,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )


            textView.text = builder
        }
    }

    fun removeOptionalTagFromTextView(context: Context, textView: ReSkinGenericTextView?) {
        textView?.let {
            val optionalText = " (${context.getString(R.string.lblOptional)})"
            val text = textView.text.toString()
            // Removes every occurrence of the tag. Assigning the plain string drops all spans on
            // the label.
            val updatedText = text.replace(optionalText, "")
            textView.text = updatedText
        }
    }

    fun browseDocumentsForInsuranceIntent(fragment: BaseFragment?) {
        fragment ?: return
        try {
            val context = fragment.context
            val mimeTypes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",  // .doc & .docx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",  // .xls & .xlsx
                "application/pdf",
                "text/*"
            )
            try {

                val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
                var mimetypeString = ""
                for (i in mimeTypes.indices) {
                    mimetypeString += mimeTypes[i] + "|";
                }
                // The wildcard type lets EXTRA_MIME_TYPES decide which documents can be picked.
                galleryIntent.setType("*/*")
                galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
                galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                galleryIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)

                //Samsung File Manager
                val myFileIntent = Intent("com.sec.android.app.myfiles.PICK_DATA");
                myFileIntent.putExtra("CONTENT_TYPE", "*/*")
                myFileIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                myFileIntent.addCategory(Intent.CATEGORY_DEFAULT)
                myFileIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                // The extra picker is offered only when some activity resolves its action.
                // Otherwise the plain content chooser is used.
                val info: ResolveInfo? =
                    fragment.context?.packageManager?.resolveActivity(myFileIntent, 0)
                if (info != null) {
                    var chooserIntent = Intent.createChooser(
                        myFileIntent,
                        context?.getString(R.string.openFile)
                    )
                    // The content picker is added as a second option in the same chooser.
                    chooserIntent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        arrayOf(galleryIntent)
                    )
                    // Request code 51 identifies this result in the fragment's activity result
                    // handling. Both branches use it.
                    fragment.startActivityForResult(chooserIntent, 51)
                } else {
                    val chooserIntent = Intent.createChooser(
                        galleryIntent,
                        context?.getString(R.string.openFile)
                    )
                    fragment.startActivityForResult(chooserIntent, 51)
                }
            } catch (ex: ActivityNotFoundException) {
            }
        } catch (e: Exception) {
        }
    }

    fun returnTrueIfSDKVersionGreaterThenOrEqualTo33(): Boolean {
        return try {
            // TIRAMISU is API level 33.
            isPhoneVersionGreaterThanOrEqualToProvidedVersion(Build.VERSION_CODES.TIRAMISU)
        } catch (e: Exception) {
            false
        }
    }

    fun getActionBarHamburgerSubTitleText(
        shouldShowModuleNameAsHeader: Boolean,
        strSubTitle: String?,
        context: Context?,
        strPropertyName: String? = PreferenceHelper.propertyName ?: "",
        strUnitNumber: String? = getUnitNumber(context) ?: ""
    ): String {

        // The result is always the unit number from the property association data, or "" on any
        // failure.
        return try {
            getUnitNumberFromPropertyAssociationAPI(context)
        } catch (e: Exception) {
            ""
        }
    }

    fun getUnitNumberFromPropertyAssociationAPI(context: Context?) : String {
        try {
            LiveDataHolder.getInstance()?.mPropertyAssociationResponseModel?.let { mPropertyAssociationResponseModel ->
                val userPropertyAssociationModel =  mPropertyAssociationResponseModel.userProperties?.singleOrNull { it.customerId?.toString() == PreferenceHelper.customerId }
                userPropertyAssociationModel?.let {
                    if (it.leases?.isNullOrEmpty() == false) {
                       // Several leases with the same id also give null here, and then "".
                       val selectedLeaseFromDropdown = it.leases?.singleOrNull { it.leaseId?.equals(PreferenceHelper.leaseId) == true }
                       selectedLeaseFromDropdown?.let {
                           val strUnitNumberFromPrroperty = it.unitNumber ?: ""
                           // A blank unit number falls back to the housing-agreement label
                           // followed by the lease id.
                           return if (strUnitNumberFromPrroperty.isValidString().not())
                             "${context?.getString(ReplaceLeaseAndRentHelper.getHousingAgreementStringResourceId())}${it.leaseIdStringValue}" else strUnitNumberFromPrroperty
                       }
                    }
                }
            }
        } catch (e: Exception) {

        }
        return ""
    }


    fun getUserAgentDetails(context: Context): String {
        return java.lang.String.format(
            "%s/%s/AndroidOsVersion %s)",
            getAppName(context).replace(" ", ""),
            "5.67.2",
            Build.VERSION.RELEASE
        )
    }


    fun getAppName(context: Context): String {
        return context.getString(R.string.app_name)

    }


}
