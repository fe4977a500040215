/*
 * Maps one stored payment method from JSON with Gson and also carries client-side state, such as
 * fees, selection and auto-payment lists, in fields without SerializedName. Read-only properties
 * recompute values from the nullable fields on every access. paymentMethodType classifies the
 * record by first checking which info block is present and then comparing paymentTypeIdValue with
 * fixed ids, and the first match wins. copy merges the core fields of a newer instance with the
 * local state of this one. Screening data arrives untyped and is converted into a typed model
 * through Gson on each read.
 */
package com.zaldevex.residentportal.modules.wallet.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.parseStringValue
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.wallet.validator.PlaidValidator

import java.io.Serializable
import java.util.ArrayList

/**
 * Kept open for subclassing, and implements PaymentMethod only through the paymentMethodType
 * override.
 */
open class PaymentMethodResponseModel : Serializable, PaymentMethod {
    /**
     * The initializer gives a default when the key is absent, but an explicit JSON null can still
     * leave this null, so read idValue instead.
     */
    @SerializedName("id")
    @Expose
    var id: String? = ""

    @SerializedName("payment_type_id")
    @Expose
    var paymentTypeId: String? = ""

    /**
     * Exposed unchanged by getCardTypeIdValue and cardTypeIdValue, and not carried over by copy,
     * so a copied model always has null here.
     */
    @SerializedName("card_type_id")
    @Expose
    var cardTypeId: Int? = null

    @SerializedName("nickname")
    @Expose
    var nickname: String? = ""

    @SerializedName("last_used")
    @Expose
    var lastUsed: String? = ""


    /**
     * Private, so createdOnValue is the only read path outside this class, and copy is the only
     * other writer.
     */
    @SerializedName("created_on")
    @Expose
    private var createdOn: String? = null

    /**
     * Whether cardInfo, bankInfo and sepaInfo are null or not decides several branches of
     * paymentMethodType.
     */
    @SerializedName("card_info")
    @Expose
    var cardInfo: CardInfo? = null

    @SerializedName("bank_info")
    @Expose
    var bankInfo: BankInfo? = null

    @SerializedName("sepa_info")
    @Expose
    var sepaInfo: SepaInfo? = null

    /**
     * The fields from here to moneyGramResponseModel are taken from this instance, not from
     * newModel, when copy runs, so they survive a refresh.
     */
    var convenience_fee: String? = ""
    var fee_label: String? = null
    var max_payment_amount: String? = ""
    var reason: String? = ""
    var isCardAvailable: Boolean = true
    var require_cvv: Boolean = true
    var isSelected: Boolean = false
    var position = 0
    var isDeleteCardViewVisible: Boolean = false
    /**
     * A non-null value yields MONEY_GRAM unless the E_CHECK or CARD branch has already matched.
     */
    var moneyGramResponseModel: MoneyGramResponseModel? = null

    @SerializedName("disable_flex_payment_account")
    @Expose
    var disableFlexPaymentAccount: Boolean? = false

    var shouldEditDeletePaymentMethod = true
    var associatedAutoPaymentCount: Int? = 0


    var bimonthly: ArrayList<BimonthlyModel>? = null
    var standard: ArrayList<StandardModel>? = null
    var split: ArrayList<SplitModel>? = null

    /**
     * Declared as Any, so Gson stores a JSON object here as a LinkedTreeMap, which
     * paymentMethodScreeningRequestModel then converts.
     */
    @SerializedName("payment_method_screening")
    @Expose
    var paymentMethodScreening: Any? = null

    @SerializedName("payment_method_identifier")
    var paymentMethodIdentifier: String? = null

    @SerializedName("created_by_name")
    var createdByName: String? = null

    @SerializedName("updated_by_name")
    var updatedByName: String? = null

    @SerializedName("is_default_account")
    @Expose
    var isDefaultAccount: Boolean? = false

    /**
     * A plain field despite its name. It is untyped and is copied by reference in copy.
     */
    var getSingleAutoPaymentRecord: Any? = null

    var isPersonalAccountTypeSelected: Boolean = true
    var feesLabel: String = ""

    /** Denotes if this object was created by Flex Checkout. */
    var isSyntheticFlexCheckoutPaymentMethod: Boolean = false

    val idValue get() = id.parseStringValue()
    /**
     * Every type check below compares this value by exact string equality.
     */
    val paymentTypeIdValue get() = paymentTypeId.parseStringValue()

val createdOnValue get() = createdOn.parseStringValue()


/** Services method to verify if the payment method is CASHAPP payment type.
 *
 * @returns True if this method is of type CASHAPP.
 */
val isCashAppPay: Boolean get() = paymentTypeIdValue == "26"

/** Gets whether this account has a Flex Checkout integration. */
val isFlexCheckout: Boolean get() = isSyntheticFlexCheckoutPaymentMethod


    // Takes the server fields from newModel and the local state from this model
    fun copy(newModel: PaymentMethodResponseModel?): PaymentMethodResponseModel {
        // Builds a new instance and mutates neither input. If newModel is null, all eight fields
        // taken from it become null, not "". Fields that are not assigned here, such as
        // isDefaultAccount, cardTypeId and paymentMethodIdentifier, keep their constructor
        // defaults.
        val copyModel = PaymentMethodResponseModel()
        copyModel.id = newModel?.id
        copyModel.paymentTypeId = newModel?.paymentTypeId
        copyModel.nickname = newModel?.nickname
        copyModel.lastUsed = newModel?.lastUsed
        copyModel.createdOn = newModel?.createdOn
        // Only references are assigned, so the info objects and the lists below are shared with
        // their source, and changing one changes the other.
        copyModel.cardInfo = newModel?.cardInfo
        copyModel.bankInfo = newModel?.bankInfo
        copyModel.sepaInfo = newModel?.sepaInfo
        copyModel.convenience_fee = this.convenience_fee
        copyModel.fee_label = this.fee_label
        copyModel.max_payment_amount = this.max_payment_amount
        copyModel.reason = this.reason
        copyModel.isCardAvailable = this.isCardAvailable
        copyModel.require_cvv = this.require_cvv
        copyModel.isSelected = this.isSelected
        copyModel.position = this.position
        copyModel.isDeleteCardViewVisible = this.isDeleteCardViewVisible
        copyModel.moneyGramResponseModel = this.moneyGramResponseModel
        copyModel.standard = this.standard
        copyModel.bimonthly = this.bimonthly
        copyModel.split = this.split
        copyModel.shouldEditDeletePaymentMethod = this.shouldEditDeletePaymentMethod
        copyModel.associatedAutoPaymentCount = this.associatedAutoPaymentCount
        copyModel.getSingleAutoPaymentRecord = this.getSingleAutoPaymentRecord
        copyModel.isSyntheticFlexCheckoutPaymentMethod = this.isSyntheticFlexCheckoutPaymentMethod

        return copyModel

    }

       /**
        * Returns "" whenever isValidString rejects the fee, so callers never see null.
        */
       fun getConvenienceFeeValue(): String {
           return if (convenience_fee.isValidString()) {
               convenience_fee ?: ""
           } else {
               ""
           }
       }

    /**
     * Both fallbacks resolve the localized convenienceFee resource, so an invalid label and a null
     * label read the same.
     */
    fun getFeeLabelValue(): String {
        return if (fee_label.isValidString()) {
            fee_label ?: getString(R.string.convenienceFee)
        } else {
            getString(R.string.convenienceFee)
        }
    }

    /**
     * JvmName stops this getter from compiling to getFeeLabelValue, which would clash with the
     * function above; the same holds for cardTypeIdValue and paymentMethodId.
     */
    val feeLabelValue: String @JvmName("feeLabelValue") get() = getFeeLabelValue()

    /**
       @return The `disableFlexPaymentAccount` flag, false when it is not set.
     */

    val disableFlexPaymentAccountBooleanValue: Boolean
        get() = disableFlexPaymentAccount.parseBooleanReturnDefaultValueAsFalse()


    /**
     * Converts only when the raw value is a LinkedTreeMap. It serializes the map to a JSON tree
     * and reads the tree back as the typed model. Null or any other type yields null, and a new
     * Gson and a new object are made on every read.
     */
    val paymentMethodScreeningRequestModel: PaymentMethodScreeningResponseModel?
        get() {
            try {
                if (paymentMethodScreening is LinkedTreeMap<*, *>) {
                    val gson = GsonBuilder().create()
                    val element = gson.toJsonTree(paymentMethodScreening)
                    return gson.fromJson(element, PaymentMethodScreeningResponseModel::class.java)
                }
            } catch (e: Exception) {
                // A conversion failure is printed and then falls through to return null.
                println(e.printStackTrace())
            }
            return null
        }

    /**
     @return This method will return true if type of method is CARD or false if type of method is NOT CARD
     */

    val isPaymentMethodTypeCard: Boolean
        get() = cardInfo != null

    /**
     * Null and false both give false here.
     */
    val isDefaultAccount_2: Boolean get() {
        return isDefaultAccount != null && isDefaultAccount.parseBooleanReturnDefaultValueAsFalse()
    }

    fun getCardTypeIdValue(): Int? {
        return cardTypeId
    }

    val cardTypeIdValue: Int? @JvmName("cardTypeIdValue") get() = cardTypeId

    /**
     * Returns the parsed paymentTypeId, not id.
     */
    fun getPaymentMethodId(): String {
        return paymentTypeId.parseStringValue()
    }

    val paymentMethodId: String @JvmName("paymentMethodIdValue") get() = paymentTypeId.parseStringValue()

    fun getPaymentMethodIdentifierValue(): String {
        return paymentMethodIdentifier.parseStringValue()
    }

    fun getCreatedByNameValue() : String {
        return createdByName.parseStringValue()
    }

    fun getUpdatedByNameValue() : String {
        return updatedByName.parseStringValue()
    }
    /**
     * This method will return the payment method type from the models
     * If none of method type present in model then it will return the UNKNOWN payment method type
     */
    override val paymentMethodType: PaymentMethodType get() {
        // Branch order matters. For example, with bankInfo set and paymentTypeId "14", the E_CHECK
        // branch fails because the id is not "4", the card, MoneyGram and SEPA checks fail, and
        // PAD matches. A record that has both cardInfo and bankInfo with id "4" becomes E_CHECK,
        // not CARD.
        return when {
            bankInfo != null && isTypeOfECheck -> {
                PaymentMethodType.E_CHECK
            }
            cardInfo != null -> {
                PaymentMethodType.CARD
            }
            moneyGramResponseModel != null -> {
                PaymentMethodType.MONEY_GRAM
            }
            sepaInfo != null -> {
                PaymentMethodType.SEPA
            }
            bankInfo != null && isTypeOfPAD -> {
                PaymentMethodType.PAD
            }
            // From this branch on, most checks use only the type id or the local flag and need no
            // info block.
            isPaymentTypeInstantBank -> {
                PaymentMethodType.INSTANT_BANK_TRANSFER
            }
            isPaymentTypeUniPay -> {
                PaymentMethodType.UNION_PAY
            }
            // A second route to MONEY_GRAM, taken by id when no MoneyGram model is attached.
            isMoneyGram -> {
                PaymentMethodType.MONEY_GRAM
            }
            bankInfo != null && isTypeOfBacsDirectDebit -> {
                PaymentMethodType.BACS_DIRECT_DEBIT
            }
            isCashAppPay -> {
                PaymentMethodType.CASH_APP_PAY
            }
            // Set locally rather than from JSON. It is checked last before UNKNOWN, so any earlier
            // match outranks it.
            isFlexCheckout  -> {
                PaymentMethodType.FLEX_CHECKOUT
            }
            else -> {
                PaymentMethodType.UNKNOWN
            }
        }
    }


    /**
     * Creates a new PlaidValidator through plaidValidator on every read, so the status always
     * reflects the current fields and is never cached.
     */
    val plaidAccountStatus get() = plaidValidator.getPlaidStatus()
    val plaidValidator get() = PlaidValidator(this)
    val reasonStringValue get() = reason.parseStringValue()

    val isTypeOfECheck get() = paymentTypeIdValue == "4"
    val isTypeOfPAD get() = paymentTypeIdValue == "14"
    val isTypeOfBacsDirectDebit get() = paymentTypeIdValue == "22"
    val isPaymentTypeInstantBank get() = paymentTypeIdValue == "16"
    val isPaymentTypeUniPay get() = paymentTypeIdValue == "17"
    val isMoneyGram get() = paymentTypeIdValue == "10"

    /**
     * True for any status other than UNKNOWN.
     */
    fun isPlaidErrorFound() = (plaidAccountStatus != PlaidAccountStatus.UNKNOWN)

}
