package com.zaldevex.residentportal.utilities

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Patterns
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import androidx.core.os.ConfigurationCompat
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.login.model.UserPropertyModelForPropertyAssociation
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.util.Locale

object CommonUtilityHelper {

    /**
     * Context-free callers get the text back unchanged, because every match below needs a Context
     * to resolve the resource strings.
     */
    public fun getConvenienceOrServiceFeesVerbiage(context: Context?, verbiage: String?): String? {
        if (context == null) {
            return verbiage
        }
        var modifiedVerbiage = verbiage

        try {
            if (!modifiedVerbiage.isNullOrBlank()) {

                // Country comes from the property association held in LiveDataHolder. If it is
                // absent or blank, isCountryCodeCanada is false and every branch keeps the
                // convenience-fee wording.
                val userSelectedPropertyModel =
                    LiveDataHolder.getInstance().mPropertyAssociationResponseModel?.userProperties

                val countryCodeFromPropertyAddress =
                    getCountryCodeFromPropertyAddress(userSelectedPropertyModel)

                val isCountryCodeCanada =
                    !countryCodeFromPropertyAddress.isNullOrBlank() && returnTrueIfCountryCodeIsCanada(
                        countryCodeFromPropertyAddress
                    )

                // Matching is by exact string equality with the resolved resources in the current
                // locale, so any edit, trim or reformat of the incoming text makes it fall through
                // unchanged. The first matching branch wins.
                when {
                    modifiedVerbiage == context.getString(R.string.calculatedConvenienceFee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage = context.getString(R.string.calculatedServiceFee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.estimatedConvenienceFee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage = context.getString(R.string.estimatedServiceFee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.convenienceFee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage = context.getString(R.string.serviceFee)
                        }
                    }

                    modifiedVerbiage == context.getString(ReplaceLeaseAndRentHelper.paymentsTermsAndConditionNoteStringResourceId) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(ReplaceLeaseAndRentHelper.paymentsTermsAndConditionNoteServiceFeesStringResourceId)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.splitEstimatedConvFee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.splitEstimatedServiceFee)
                        }
                    }
                    modifiedVerbiage == context.getString(R.string.convenienveFee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.ServiceFee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.paymentAmountDisclaimerText) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.paymentAmountDisclaimerTextServiceFees)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.paymentAmountDiclaimerTextWhebCeilingHidden) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.paymentAmountDiclaimerTextWhebCeilingHiddenServiceFee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.Convenience_Fee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.Service_Fee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.autoPaymentIAcceptLabel) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.autoPaymentServiceFeeIAcceptLabel)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.convenienceFeePerInstallment) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.serviceFeePerInstallment)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.convenienceFeeForInternationalAndCommercialCreditAndDebitCardsMayVary) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.serviceFeeForInternationalAndCommercialCreditAndDebitCardsMayVary)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.paymentMonthlyTermsAndCondition) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.paymentMonthlyTermsAndConditionServiceFee)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.autoPaymentNewConvFeeLable) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.autoPaymentNewServiceFeeLable)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.firstEstConvenienveFeeLabel) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.firstEstServiceFeeLabel)
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.estimatedConvenienveFees) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.estimatedServiceFees)
                        }
                    }

                    // These three disclaimers are rewritten in place rather than swapped for
                    // another resource: every lowercased Convenience_Fee occurrence becomes the
                    // lowercased Service_Fee text.
                    modifiedVerbiage == context.getString(R.string.standardAutoPaymentVariableWithCeilingDisclaimerText) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage = modifiedVerbiage?.replace(
                                context.getString(R.string.Convenience_Fee).lowercase(Locale.getDefault()),
                                context.getString(R.string.Service_Fee).lowercase(Locale.getDefault())
                            )
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.standardAutoPaymentVariableWithNoCeilingDisclaimerText) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage = modifiedVerbiage?.replace(
                                context.getString(R.string.Convenience_Fee).lowercase(Locale.getDefault()),
                                context.getString(R.string.Service_Fee).lowercase(Locale.getDefault())
                            )
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.splitAutoPaymentDisclaimerText) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage = modifiedVerbiage?.replace(
                                context.getString(R.string.Convenience_Fee).lowercase(Locale.getDefault()),
                                context.getString(R.string.Service_Fee).lowercase(Locale.getDefault())
                            )
                        }
                    }

                    modifiedVerbiage == context.getString(R.string.splitConvenienceFee) -> {
                        if (isCountryCodeCanada) {
                            modifiedVerbiage =
                                context.getString(R.string.splitEstimatedServicefee)
                        }
                    }

                    // These two branches run whatever the country and return the same resource
                    // text they matched.
                    modifiedVerbiage == context.getString(R.string.lblServiceFeeWithDash) -> {
                        modifiedVerbiage =
                            context.getString(R.string.lblServiceFeeWithDash)
                    }

                    modifiedVerbiage == context.getString(R.string.lblServiceFee) -> {
                        modifiedVerbiage =
                            context.getString(R.string.lblServiceFee)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // On failure the text built so far is kept; only when isValidString rejects it is an
            // empty string returned instead of null.
            if (!isValidString(modifiedVerbiage)) {
                modifiedVerbiage = ""
            }
        }
        return modifiedVerbiage
    }


    /**
     * Surrounding whitespace and letter case are ignored; null or empty input is never Canadian.
     */
    fun returnTrueIfCountryCodeIsCanada(countryCode: String?): Boolean {
        return if (!countryCode.isNullOrEmpty()) {
            countryCode?.trim().equals(AppConstants.CANADA_COUNTRY_CODE, true)
        } else {
            false
        }
    }

    /**
     * Both checks must pass: URLUtil's scheme test and the Patterns.WEB_URL full match.
     */
    fun isValidURL(urlString: String?): Boolean {
        try {
            return URLUtil.isValidUrl(urlString) && Patterns.WEB_URL.matcher(urlString).matches()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return false
    }

    fun setDeviceLocale(mContext: Context?) {
        // The system locale is used when either stored code is missing. Stored codes are used only
        // when both exist.
        if (PreferenceHelper.localeCode.isNullOrEmpty() ||
            PreferenceHelper.propertyPreferedLocaleCode.isNullOrEmpty()
        ) {
            val locale: Locale? =
                ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
            val localList = getLocaleList()
            var localeStr: String? = null
            localList?.forEach {
                // Matching is case-insensitive, but setLocale gets locale.toString() as the system
                // reports it, not the list entry.
                if (it.equals(locale.toString(), true)) {
                    localeStr = it
                    // This only ends the current lambda call; the loop goes on, but localeStr
                    // stays non-empty once set.
                    return@forEach
                }
            }
            if (!localeStr.isNullOrEmpty()) {
                if (mContext != null) {
                    setLocale(locale.toString(), mContext)
                }
            } else {
                // Fall back to the first supported locale
                if (mContext != null)
                    localList?.get(0)?.let { setLocale(it, mContext) }
            }
        } else {
            // The property's preferred locale goes to setLocale, while the stored localeCode goes
            // to updateApplicationLocale.
            if (mContext != null)
                setLocale(
                    PreferenceHelper.propertyPreferedLocaleCode, mContext
                )
            if (mContext != null)
                updateApplicationLocale(mContext, PreferenceHelper.localeCode)
        }
    }

    fun setPropertyTimeZoneModel(propertiesModelList: List<UserPropertyModelForPropertyAssociation>?) {
        if (!propertiesModelList.isNullOrEmpty()) {
            for (currentProperty in propertiesModelList) {
                // Ids are compared as trimmed strings, so a numeric id and its string form match.
                // The first matching property with a non-null timezone wins; with no match the
                // stored timezone model is left as it was.
                if (currentProperty.propertyId.toString()
                        .trim() == PreferenceHelper.propertyId.toString().trim() &&
                    currentProperty.timezone != null
                ) {
                    PreferenceHelper.setTimeZoneModel(currentProperty.timezone!!)
                    break
                }
            }
        }
    }

    fun getMimeTypeFromUri(context: Context?, uri: Uri?): String? {
        return try {
            // Content URIs ask the provider, so a type is found even without a file extension.
            // Other URIs fall back to the extension.
            if (uri?.scheme == ContentResolver.SCHEME_CONTENT) {
                context?.contentResolver?.getType(uri)
            } else {
                val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
            }
        } catch (e: Exception) {
            null
        }
    }

    fun getFileNameFromUri(context: Context?, uri: Uri?): String? {
        var fileName: String? = null
        try {
            if (uri?.scheme == ContentResolver.SCHEME_CONTENT) {
                val cursor = try {
                    context?.contentResolver?.query(uri, null, null, null, null)
                } catch (e: Exception) {
                    // A failing query returns null at once, without the path fallback below.
                    return null
                }
                // Only the first row's DISPLAY_NAME is read; an empty cursor leaves fileName null
                // and sends it to the path fallback.
                fileName = cursor?.use { cursorResult ->
                    if (cursorResult.moveToFirst()) {
                        val nameIndex =
                            cursorResult.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        cursorResult.getString(nameIndex)
                    } else {
                        null
                    }
                }
            }

            if (fileName == null) {
                try {
                    // Fallback is the last path segment, e.g. "/docs/a/report.pdf" gives
                    // "report.pdf"; a path without '/' is returned as is.
                    fileName = uri?.path
                    val cut = fileName?.lastIndexOf('/') ?: -1
                    if (cut != -1) {
                        fileName = fileName?.substring(cut + 1)
                    }
                } catch (e: Exception) {
                }
            }
        } catch (ex: Exception) {
        }
        return fileName
    }

    @Throws(IOException::class)
    fun readBytesFromUri(context: Context?, uri: Uri?): ByteArray? {
        var inputStream: InputStream? = null
        var byteBuffer: ByteArrayOutputStream? = null
        try {
            if (uri != null) {
                inputStream = context?.contentResolver?.openInputStream(uri)
            }

            // A null uri, null context or unopenable stream gives null, as does any read error,
            // which is swallowed.
            if (inputStream != null) {
                byteBuffer = ByteArrayOutputStream()
                val bufferSize = 1024
                val buffer = ByteArray(bufferSize)

                var len = 0
                // also stores the count before the -1 test, so the write below uses this read's
                // length. A 2500-byte stream reads 1024, 1024 and 452, then -1.
                while (inputStream?.read(buffer).also {
                        if (it != null) {
                            len = it
                        }
                    } != -1) {
                    byteBuffer.write(buffer, 0, len)
                }

                // The whole content is held in memory twice, in the buffer and in the returned
                // copy.
                return byteBuffer.toByteArray()
            }
        } catch (e: Exception) {
        }
        return null
    }

    fun browseDocumentsIntent(fragment: BaseFragment?) {
        if (fragment == null) {
            return
        }
        val mContext: Context? = fragment.context
        val mimeTypesList = arrayOf(
            "application/msword",
            "text/x-csv",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/pdf",
            "image/jpeg",
            "image/jpeg",
            "image/png"
        )

        try {
            val generalIntent = Intent(Intent.ACTION_GET_CONTENT)
            var mimeTypes = "";
            for (i in mimeTypesList.indices) {
                mimeTypes += mimeTypesList[i] + "|";
            }

            generalIntent.type = "*/*"
            generalIntent.addCategory(Intent.CATEGORY_OPENABLE)
            generalIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypesList)
            generalIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)


            val samsungIntent = Intent("com.sec.android.app.myfiles" + ".PICK_DATA")
            samsungIntent.putExtra("CONTENT_TYPE", "*/*")
            samsungIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypesList)
            samsungIntent.addCategory(Intent.CATEGORY_DEFAULT)
            samsungIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)

            // The vendor file-manager action is offered only when some activity resolves it. The
            // generic picker is then added as an initial intent so both appear in one chooser.
            val info = fragment.context?.packageManager?.resolveActivity(samsungIntent, 0)
            if (info != null) {
                val chooserIntent =
                    Intent.createChooser(samsungIntent, mContext?.getString(R.string.openFile))
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(generalIntent))
                // Both paths use request code 51, so the result handler sees the same code
                // whichever picker was chosen.
                fragment.startActivityForResult(
                    chooserIntent,
                    51
                )
            } else {
                val chooserIntent =
                    Intent.createChooser(generalIntent, mContext?.getString(R.string.openFile))
                fragment.startActivityForResult(
                    chooserIntent,
                    51
                )
            }

        } catch (ex: ActivityNotFoundException) {
        }
    }

}
