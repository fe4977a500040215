package com.zaldevex.residentportal.utilities

import android.content.Context
import androidx.core.content.ContextCompat
import com.pelleza.link.result.LinkAccount
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkSuccess
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.database.model.LeaseEntity
import com.zaldevex.residentportal.modules.payments.plaid.model.Account
import com.zaldevex.residentportal.modules.payments.plaid.model.CustomerPlaidItem
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.CardInfo
import com.zaldevex.residentportal.modules.wallet.model.NewPaymentMethodRequestAndResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.SepaInfo
import com.zaldevex.residentportal.utilities.theme.ThemeHelper

object CommonUtilityHelper {

    /**
     * Used for getting the formatted name from the payment method data.
     *
     * @param paymentMethod this object contains formatted payment method data
     */
    fun getPaymentMethodNameWithLastFourDigitCardNumber(paymentMethod: Any?, mContext: Context?): String? {
        // A missing payment method or context gives an empty name rather than null.
        if (paymentMethod == null) {
            return ""
        }
        if (mContext == null) {
            return ""
        }
        try {
            var string: String? = ""
            val paymentTypeId: String?
            val bankInfo: BankInfo?
            val cardInfo: CardInfo?
            val sepaInfo: SepaInfo?
            val nickName: String?
            val cardTypeIdValue: Int?
            if (paymentMethod is PaymentMethodResponseModel) {
                paymentTypeId = paymentMethod.paymentTypeId
                bankInfo = paymentMethod.bankInfo
                cardInfo = paymentMethod.cardInfo
                sepaInfo = paymentMethod.sepaInfo
                nickName = paymentMethod.nickname
                cardTypeIdValue = paymentMethod.cardTypeIdValue
            } else if (paymentMethod is NewPaymentMethodRequestAndResponseModel) {
                paymentTypeId = paymentMethod.paymentTypeId
                bankInfo = paymentMethod.bankInfo
                cardInfo = paymentMethod.cardInfo
                sepaInfo = paymentMethod.sepaInfo
                nickName = paymentMethod.nickname
                cardTypeIdValue = paymentMethod.cardTypeIdValue
            } else {
                // Any other model type leaves no nickname or type id, so the result is always
                // empty.
                paymentTypeId = ""
                bankInfo = null
                cardInfo = null
                sepaInfo = null
                nickName = ""
                cardTypeIdValue = null
            }
            // A valid nickname wins over every type-specific format, whatever the payment type.
            return when {
                nickName.isValidString() -> {
                    nickName
                }
                // A null or empty type id gives an empty name once no nickname is set.
                isStringNullOrEmpty(paymentTypeId) -> {
                    ""
                }
                paymentTypeId != null -> {
                    when (paymentTypeId) {
                        "4" -> {
                            if (bankInfo != null) {
                                string = "${mContext.getString(R.string.echeck)?.trim()} ${bankInfo.accountNumberMasked?.let { getLastFourDigitOfPaymentMethod(it) }}"
                                string
                            } else {
                                ""
                            }
                        }

                        "14" -> {
                            if (bankInfo != null) {
                                var lastFourDigits =
                                    if (!bankInfo.accountNumberMasked.isNullOrEmpty()) bankInfo.accountNumberMasked?.let { getLastFourDigitOfPaymentMethod(it) }
                                        .orEmpty() else ""
                                // The full account number takes precedence over the masked one when present
                                if (!bankInfo.accountNumber.isNullOrEmpty()) {
                                    lastFourDigits = bankInfo.accountNumber?.let { getLastFourDigitOfPaymentMethod(it) }
                                        .orEmpty()
                                }
                                string = "${
                                    mContext.getString(R.string.preAuthorizedDebit)?.trim()
                                } $lastFourDigits"
                                string
                            } else {
                                ""
                            }
                        }

                        "13" -> {
                            if (sepaInfo != null) {
                                // The type id here is one of the matched digit strings, so toInt()
                                // in these branches cannot fail on format.
                                string =
                                    "${getCardTypeByPaymentMethodId(paymentTypeId.toInt(), mContext)
                                        ?.trim()} ${getLastFourDigitOfPaymentMethod(sepaInfo.iban.toString())}"
                                string
                            } else {
                                ""
                            }
                        }

                        "5", "6", "7", "8" -> {
                            if (cardInfo != null) {
                                when {
                                    // Commercial is checked before international, so a card that
                                    // is both gets only the commercial prefix.
                                    cardInfo.isCommercialCard() -> {
                                        "${mContext.getString(R.string.lblComm)
                                            .plus(getCardTypeByPaymentMethodId(
                                                paymentTypeId.toInt(),
                                                mContext,
                                                cardTypeIdValue
                                            )?.trim())} ${getLastFourDigitOfPaymentMethod(cardInfo.maskedCardNumber.toString())}"
                                    }

                                    cardInfo.isInternationalCard() -> {
                                        "${mContext.getString(R.string.lblIntl)
                                            .plus(getCardTypeByPaymentMethodId(
                                                paymentTypeId.toInt(),
                                                mContext,
                                                cardTypeIdValue
                                            )?.trim())} ${getLastFourDigitOfPaymentMethod(cardInfo.maskedCardNumber.toString())}"
                                    }

                                    else -> {

                                        "${getCardTypeByPaymentMethodId(
                                            paymentTypeId.toInt(),
                                            mContext,
                                            cardTypeIdValue
                                        )?.trim()} ${getLastFourDigitOfPaymentMethod(cardInfo.maskedCardNumber.toString())}"
                                    }
                                }

                            } else {
                                ""
                            }
                        }

                        "26" -> {
                        // This type shows only its type name, with no trailing digits.
                        getCardTypeByPaymentMethodId(paymentTypeId.toInt(), mContext)?.trim()
                    }

                        "10" -> {
                        ""
                    }

                        else -> {
                        ""
                    }
                    }
                }
                else -> {
                    ""
                }
            }
        } catch (e: Exception) {
            // Any failure while formatting gives an empty name instead of propagating to the
            // caller.
            return ""
        }
    }

    /**
     * Used for global text replacement formats.
     *
     * @param context Context of the application
     * @param strText the text to be formatted as html
     * @return formatted text
     */
    fun replaceLinkTextColor(context: Context, strText: String): String? {
        // Empty input returns null instead of an empty HTML page.
        if (strText.isEmpty()) {
            return null
        }
        // The link colour follows the dark-theme setting, and the body colour comes from the
        // colorBlack resource.
        var strHtmlText = "<html><head><style type=\"text/css\">body{color:${ContextCompat.getColor(context, R.color.colorBlack)};} a{color:${if (ThemeHelper.isDarkThemeEnabled()) "#5F9DFF" else "#3361AA"}; text-decoration:none; font-weight:bold;}</style></head><body>$strText</body></html>"
        // Text enclosed by the U+0082 and U+0083 markers is turned into a link
        while (strHtmlText.indexOf("\u0082") > 0) {
            if (strHtmlText.indexOf("\u0082") > 0 && strHtmlText.indexOf("\u0083") > 0) {
                val strLink = strHtmlText.substring(strHtmlText.indexOf("\u0082") + 1, strHtmlText.indexOf("\u0083"))
                // Every occurrence of that exact marked text is replaced in one pass, so repeated
                // links are converted together, and the loop stops once no start marker is left.
                strHtmlText = strHtmlText.replace("\u0082$strLink\u0083", "<a href=\"$strLink\">$strLink</a>")
            }
        }
        return strHtmlText
    }

    /**
     * This method is used for getting the action bar subtitle text with property name and unit number
     *
     * @param shouldShowModuleNameAsHeader if true the subtitle is "property name - unit number"
     * @param strSubTitle subtitle shown when the module name is not used as header
     * @param context Context of the application
     * @param strPropertyName
     * @param strUnitNumber
     * @return The Actionbar subtitle text
     */
    fun getActionBarSubTitleText(
        shouldShowModuleNameAsHeader: Boolean,
        strSubTitle: String?,
        context: Context?,
        strPropertyName: String? = PreferenceHelper.propertyName ?: "",
        strUnitNumber: String? = getUnitNumber(context) ?: ""
    ): String? {
        // Invalid property names and unit numbers are normalised to empty strings, so the joined
        // text never shows null.
        var propertyName = strPropertyName
        if (!propertyName.isValidString()) {
            propertyName = ""
        }
        var unitNumber = strUnitNumber
        if (!unitNumber.isValidString()) {
            unitNumber = ""
        }
        if (shouldShowModuleNameAsHeader) {
            // Example: property "Oak Park" and unit "101" give "Oak Park - 101". In this case
            // strSubTitle is ignored.
            unitNumber = "$propertyName - $unitNumber"
        } else if (strSubTitle.isValidString()) {
            // Otherwise a valid subtitle replaces the unit number. If the subtitle is invalid, the
            // bare unit number is returned.
            unitNumber = strSubTitle.toString()
        }
        return unitNumber
    }

    /**
     *
     * This method is used for getting action Header text with property name according to the given module
     *
     * @param shouldShowModuleNameAsHeader
     * @param strModuleNameOrPropertyName
     * @param strPropertyName
     * @return The Actionbar header text
     */
    fun getActionbarHeaderText(
        shouldShowModuleNameAsHeader: Boolean,
        strModuleNameOrPropertyName: String?,
        strPropertyName: String? = PreferenceHelper.propertyName ?: ""
    ): String? {
        // orEmpty() makes the header non-null even when the chosen value is null.
        return if (shouldShowModuleNameAsHeader) {
            strModuleNameOrPropertyName
        } else {
            strPropertyName
        }.orEmpty()
    }

    /**
     * Gets the first not null and not empty string among unit number and building name.
     *
     * @param leaseEntity          A [LeaseEntity] type object containing information about the current
     * *                                 active lease
     * @return A string containing building name or unit number, whichever is not null and not empty
     */
    fun getLeaseName(leaseEntity: LeaseEntity?): String? {
        if (leaseEntity == null) {
            return ""
        }
        // The unit number takes priority, and the building name is used only when no valid unit
        // number exists.
        if (leaseEntity.unit_number != null && leaseEntity.unit_number.isValidString()) {
            return leaseEntity.unit_number
        } else if (leaseEntity.building_name != null && leaseEntity.building_name.isValidString()) {
            return leaseEntity.building_name
        }
        return ""
    }

    /**
     * Used for replacing "bldg" with the dynamic value of building from the string.
     *
     * @param strText the Unit Number or user unit data string
     * @return Replaced string
     * (Ex: if Unit Number is 1008Bldg and if your dynamic unit reposed is building then it will replaced with this text 1008 Building)
     */
    fun getUnitNumberAccessibilityText(strText: String?, context: Context?): String? {
        // Null input gives an empty string, while a missing context returns the text unchanged.
        if (strText == null) {
            return ""
        }
        if (context == null) {
            return strText
        }
        return if (strText.isValidString())
            // The match ignores case, so "Bldg" and "BLDG" are replaced as well as "bldg".
            strText.replace("bldg", context.getString(R.string.buildingLabel), true)
        else "";
    }

    /**
     * This method is used for parsing the relink data of Plaid to [CustomerPlaidItem]
     *
     * @param linkOptions Success data of the Plaid library
     * @return The parsed item marked for relinking, or an empty item when the data can't be read
     */
    fun getRelinkPlaidItemData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        try {
            val item = CustomerPlaidItem()
            if (linkOptions == null) {
                // Null data returns an empty item with the relink flag left unset.
                return item
            }
            // Marks the item as a relink before the metadata is read.
            item.relinkAccount = true
            val metadata = linkOptions.metadata
            item.publicToken = linkOptions.publicToken
            if (metadata == null) {
                // Missing metadata returns a fresh item, which drops the relink flag and public
                // token set above.
                return CustomerPlaidItem()
            }
            item.linkSessionId = metadata.linkSessionId
            item.institutionId = metadata.institution?.id
            item.institutionName = metadata.institution?.name
            return item
        } catch (e: Exception) {
            // Any failure while reading the Plaid data gives an empty item.
            return CustomerPlaidItem()
        }
    }

    /**
     * This method is used for parsing the selected account data to [CustomerPlaidItem]
     *
     * @param linkOptions Success data of the Plaid library if there are some login error on plaid then it is empty or null
     * @return The parsed item, or an empty item when the data can't be parsed
     */
    fun getPlaidItemParsedData(linkOptions: LinkSuccess?): CustomerPlaidItem {
        try {
            if (linkOptions == null) {
                return CustomerPlaidItem()
            }

            if (returnTrueIfLinkDataIsValid(linkOptions)) {
                return CustomerPlaidItem()
            }

            // Missing account metadata returns an empty item even though a public token exists.
            val accounts = linkOptions.metadata?.accounts ?: return CustomerPlaidItem()
            val item = CustomerPlaidItem()
            item.publicToken = linkOptions.publicToken
            item.linkSessionId = linkOptions.metadata?.linkSessionId
            item.institutionId = linkOptions.metadata?.institution?.id
            item.institutionName = linkOptions.metadata?.institution?.name

            // An empty account list leaves item.accounts as the model's default.
            if (returnTrueIfValidAccountData(accounts)) {
                val dataList =
                    accounts.map { linkAccount ->
                        val account = Account()
                        account.id = linkAccount?.id
                        account.name = linkAccount?.name
                        // The verification status is stored as its JSON string value.
                        account.verificationStatus = linkAccount?.verificationStatus?.json
                        account
                    }
                item.accounts = dataList
            }
            return item
        } catch (e: Exception) {
            // Any failure while reading the Plaid data gives an empty item instead of an
            // exception.
            return CustomerPlaidItem()
        }
    }

    /**
     *
     * This method is used for validating the Plaid account list on success
     *
     * @param accounts associated account list data which is created from plaid
     * @return True, when the account list is not empty
     */
    fun returnTrueIfValidAccountData(accounts: List<LinkAccount>): Boolean {
        return accounts.isNotEmpty()
    }

    /**
     * Returns true only when the exit carries an error whose code JSON matches
     * AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS. A missing exit, error or code gives false.
     */
    fun returnTrueIfStatusIsTooManyVerificationAttempts(linkExit: LinkExit?): Boolean {
        if (linkExit?.error != null) {
            linkExit.error?.let { error ->
                error.errorCode?.json?.let {
                    return it.toString() == AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS
                }
            }
        }
        return false
    }

    /**
     * Used for getting dynamic resource id format in the string that you provided
     *
     * @param context Context of the application
     * @param dynamicResourceId the dynamic resource id you need.
     * @param defaultResourceId the default resource id for default format if dynamic didn't work.
     * @param shouldPluralize If ture it will return the format data with plural text else singular text format
     * @return text according to the given @dynamicResourceId
     */
    fun getDynamicUnitText(
        context: Context?,
        dynamicResourceId: Int?,
        defaultResourceId: Int?,
        shouldPluralize: Boolean = false,
        shouldCapitalize: Boolean = false,
        secondString: String = ""
    ): String? {
        // A missing resource id or context gives an empty string, so the default text is never
        // tried.
        if (dynamicResourceId == null) {
            return ""
        }
        if (defaultResourceId == null) {
            return ""
        }
        if (context == null) {
            return ""
        }
        return try {
            // A result that is not a valid string falls back to the default resource, which gets
            // secondString as its format argument.
            val changeUnitToText = getChangeUnitToText(context, dynamicResourceId, shouldPluralize, shouldCapitalize, secondString)
            if (changeUnitToText.isValidString()) {
                changeUnitToText
            } else {
                context.getString(defaultResourceId, secondString) // If translation is not found plural word (Ex: Units) then it will fallback to default
            }
        } catch (e: Exception) {
            // The error is logged and the default text is used, so a failed lookup never reaches
            // the caller.
            printLoge("${e.message}")
            context.getString(defaultResourceId, secondString)                     // If translation is not found plural word (Ex: Units) then it will fallback to default
        }
    }

}
