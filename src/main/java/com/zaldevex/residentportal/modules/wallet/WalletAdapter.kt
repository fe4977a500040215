/*
 * Renders a resident's saved payment methods as a RecyclerView list, with one card layout for each
 * kind of payment. At construction the adapter takes the caller's list, inserts a blank leading
 * row on tablets, drops CASH_APP_PAY entries when that feature flag is off and may append one flex
 * checkout row. getItemViewType maps each record's flags and paymentTypeId to a view type, and
 * onCreateViewHolder and onBindViewHolder use that type to pick, build and fill a holder. The
 * nested holders are not inner classes, so the adapter hands them its own functions as references
 * to reach the shared context, WalletDashboardViewModel, listener and callbacks. Deletion is
 * two-step: a per-record isDeleteCardViewVisible flag drives a flipped confirmation panel, and
 * e-check rows also run a prioritized verification-status check that can dim the card and show a
 * status label.
 */
package com.zaldevex.residentportal.modules.wallet

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyteria.checkout.components.FlexSplitRentButtonView
import com.cyteria.checkout.configuration.SplitRentButtonConfig
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.toArrayList
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView
import com.zaldevex.residentportal.common.components.TagGenericView
import com.zaldevex.residentportal.common.components.TextWithImage
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.entratamation.util.hideView
import com.zaldevex.residentportal.modules.entratamation.util.showView
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.MoneyGramResponseModel
import com.zaldevex.residentportal.modules.wallet.model.MoneygramAccount
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodType
import com.zaldevex.residentportal.modules.wallet.model.SepaAndRefundSettings
import com.zaldevex.residentportal.modules.wallet.phone.view.SepaMandateDetailsFragment
import com.zaldevex.residentportal.modules.wallet.phone.view.WalletDashboardFragment
import com.zaldevex.residentportal.modules.wallet.tablet.view.WalletDashboardTabletFragment
import com.zaldevex.residentportal.modules.wallet.viewmodel.WalletDashboardViewModel
import com.zaldevex.residentportal.utilities.CanadaComplianceHelper
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.FlexCheckoutHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.WalletAccessibilityHelper
import com.zaldevex.residentportal.utilities.flex.FlexCheckoutManager
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper
import com.zaldevex.residentportal.utilities.utilityhelper.LayoutParamsHelper
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

/**
 * Adapter for the wallet list. The TYPE_* constructor values are the view-type ids that
 * RecyclerView uses to match created holders to bound rows, so they must stay distinct and must
 * never be 0, because 0 is what getItemViewType returns for a record that matches no type.
 * cArrPaymentTypes defaults to null but is dereferenced with !! in init, so callers must always
 * pass a list. onClickOfPendingInfoVerification is required because both OFAC warning labels wire
 * their icon tap to it. onClickPaymentMethodInfo is optional and is only invoked from the flex
 * card's enrolled text.
 */
class WalletAdapter(
    private val cContext: Context,
    private var cArrPaymentTypes: ArrayList<PaymentMethodResponseModel>? = null,
    private var listener: OnPaymentMethodClickListener,
    private var cIsCalledFromTablet: Boolean,
    private var walletViewModel: WalletDashboardViewModel?,
    private var cFragment: Fragment,
    private var cSettings: SepaAndRefundSettings? = null,
    private val TYPE_CREDIT_CARD: Int = 1,
    private val TYPE_E_CHECK_CARD: Int = 2,
    private val TYPE_SEPA_CARD: Int = 3,
    private val TYPE_MONEY_GRAM: Int = 4,
    private val TYPE_PAD: Int = 5,
    private val TYPE_FLEX_CARD: Int = 6,
    private val TYPE_BACS_DIRECT_DEBIT: Int = 7,
    private val TYPE_CASH_APP_PAY: Int = 8,
    private val TYPE_FLEX_SPLIT_PAYMENT: Int = 9,
    private val onClickPaymentMethodInfo: (() -> Unit)? = null,
    private val onClickOfPendingInfoVerification: (PaymentMethodResponseModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val paymentIdSet = setOf(
        4,
        TYPE_E_CHECK_CARD,
        13,
        10,
        14,
        22,
        26
    )

    private var mCount = 0

    /**
     * This is the list the adapter actually renders. After init, getItemCount, getItemViewType and
     * onBindViewHolder all index into this list, never into cArrPaymentTypes, so positions include
     * the tablet placeholder and any appended flex checkout row.
     */
    private var mArrPaymentTypes: ArrayList<PaymentMethodResponseModel> = arrayListOf()

    /**
     * The order of the steps matters. The caller's list is taken first, then the tablet
     * placeholder is added, then CASH_APP_PAY rows are filtered and only then is the flex checkout
     * row appended. This keeps the appended row last and the placeholder first.
     */
    init {
        mArrPaymentTypes = mArrPaymentTypes.filter { it.id?.toInt() in paymentIdSet }.toArrayList()
        // On tablets a blank PaymentMethodResponseModel is put at index 0. Until the Cash App
        // filter replaces the list, mArrPaymentTypes is the same object as the caller's list, so
        // this insert is also seen through cArrPaymentTypes.
        if (cIsCalledFromTablet) {
            mArrPaymentTypes = cArrPaymentTypes!!
            mArrPaymentTypes.add(0, PaymentMethodResponseModel())
        } else {
            // On phones the caller's list is used as is, so the first rendered row is the caller's
            // first record.
            mArrPaymentTypes = cArrPaymentTypes!!
        }
        // filter returns a new list, so whenever the Cash App flag is off the adapter stops
        // sharing the caller's list from this point on. The flex row added next then only goes
        // into the adapter's copy.
        filterListCashAppFeatureFlag()
        addFlexCheckoutCardIfAvailable()
    }

    /**
     * Picks the view type for a position by priority. The flex checkout flag wins, then the
     * disabled-flex flag, then card type ids, then the remaining paymentTypeId strings. For
     * example, a record with paymentTypeId "13" and neither flag gives TYPE_SEPA_CARD (3), and a
     * record with id "6" gives TYPE_CREDIT_CARD (1). A disabled flex record with id "6" gives
     * TYPE_FLEX_CARD (6) instead, because the flag is checked before the id.
     */
    override fun getItemViewType(position: Int): Int {
        val paymentTypesRecord = mArrPaymentTypes[position]

        // A row with isFlexCheckout set always gets the split payment view, whatever its
        // paymentTypeId.
        if (paymentTypesRecord.isFlexCheckout)
            return TYPE_FLEX_SPLIT_PAYMENT

        // A record flagged by disableFlexPaymentAccountBooleanValue is shown with the flex card
        // layout, ahead of any type-specific layout.
        if (paymentTypesRecord.disableFlexPaymentAccountBooleanValue)
            return TYPE_FLEX_CARD

        return when {
            // Type ids 5, 6, 7, 8 and 20 all share the credit card layout. Their differences are
            // handled later, in setCreditCardLogoAndCreditCardTypeName and in the logo sizing for
            // type 20.
            isCardPaymenTypeId(paymentTypesRecord.paymentTypeId) -> {
                TYPE_CREDIT_CARD
            }

            else -> {
                when (paymentTypesRecord.paymentTypeId) {
                    "4" -> {
                        TYPE_E_CHECK_CARD
                    }

                    "13" -> {
                        TYPE_SEPA_CARD
                    }

                    "10" -> {
                        TYPE_MONEY_GRAM
                    }

                    "14" -> {
                        TYPE_PAD
                    }

                    "22" -> {
                        TYPE_BACS_DIRECT_DEBIT
                    }

                    "26" -> {
                        TYPE_CASH_APP_PAY
                    }

                    else -> {
                        // Records with a null or unlisted paymentTypeId get 0. onCreateViewHolder
                        // inflates the MoneyGram layout for this type, and onBindViewHolder has no
                        // branch for it, so such rows only get the accessibility setup.
                        0
                    }
                }
            }
        }
    }

    /**
     * Matches exact strings only, so null, "05" or " 5" return false and fall through to the other
     * type ids in getItemViewType.
     */
    private fun isCardPaymenTypeId(paymentTypeId: String?): Boolean {
        return when (paymentTypeId) {
            "5",
            "6",
            "7",
            "8",
            "20" -> {
                true
            }

            else -> false
        }
    }

    /**
     * Inflates one layout for each view type. attachToRoot is false because RecyclerView adds the
     * item view itself. Any type not listed, including the 0 fallback, gets a
     * MoneyGramCardViewHolder.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Here we are creating our ViewHolders
        // according to viewType.
        if (viewType == TYPE_FLEX_CARD) {
            return FlexCardViewHolder(
                LayoutInflater.from(cContext)
                    .inflate(
                        R.layout.item_wallet_flex_card_view, viewGroup, false
                    )
            )
        } else if (viewType == TYPE_CREDIT_CARD) {
            return CreditCardViewHolder(
                LayoutInflater.from(cContext)
                    .inflate(
                        R.layout.item_wallet_credit_card_view, viewGroup, false
                    )
            )
        } else if (viewType == TYPE_E_CHECK_CARD) {
            return ECheckCardViewHolder(
                LayoutInflater.from(cContext)
                    .inflate(
                        R.layout.item_wallet_echeck_view, viewGroup, false
                    )
            )
        } else if (viewType == TYPE_SEPA_CARD) {
            return SepaCardViewHolder(
                LayoutInflater.from(cContext)
                    .inflate(
                        R.layout.item_wallet_sepa_card_view, viewGroup, false
                    )
            )
        } else if (viewType == TYPE_MONEY_GRAM) {
            return MoneyGramCardViewHolder(
                LayoutInflater.from(cContext)
                    .inflate(
                        R.layout.item_wallet_moneygram, viewGroup, false
                    )
            )
        } else if (viewType == TYPE_PAD) {
            return PadCardViewHolder(
                LayoutInflater.from(cContext)
                    .inflate(
                        R.layout.item_wallet_pad_view, viewGroup, false
                    )
            )
        } else if (viewType == TYPE_BACS_DIRECT_DEBIT) {
            return BacsDirectDebitViewHolder(
                LayoutInflater.from(cContext)
                    .inflate(
                        R.layout.item_wallet_bacs_direct_debit_view, viewGroup, false
                    )
            )
        } else if (viewType == TYPE_CASH_APP_PAY) {
            return CashAppPayViewHolder(
                LayoutInflater.from(cContext)
                    .inflate(
                        R.layout.item_wallet_cash_app_pay_view, viewGroup, false
                    )
            )
        } else if (viewType == TYPE_FLEX_SPLIT_PAYMENT) {
            return FlexSplitPaymentViewHolder(
                LayoutInflater.from(cContext)
                    .inflate(
                        R.layout.item_flex_view, viewGroup, false
                    )
            )
        } else {
            // This fallback holder for type 0 is never filled by onBindViewHolder, so the row
            // shows the layout's defaults.
            return MoneyGramCardViewHolder(
                LayoutInflater.from(cContext)
                    .inflate(
                        R.layout.item_wallet_moneygram, viewGroup, false
                    )
            )
        }
    }

    /**
     * The count includes the tablet placeholder row and the appended flex checkout row when
     * present.
     */
    override fun getItemCount(): Int {
        return mArrPaymentTypes.size
    }

    /**
     * Binds a row by recomputing its view type and casting the holder to the class that
     * onCreateViewHolder built for that type. The casts hold as long as the record's flags and
     * paymentTypeId do not change between creating and binding the holder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        var paymentTypesRecord = mArrPaymentTypes[position]
        // Type 0 has no branch here, so records that match no type skip all content binding.
        when (getItemViewType(position)) {

            TYPE_FLEX_CARD -> {// Here VIEW_TYPE is
                // FlexCard
                // So here we will cast the
                // holder to FlexCardViewHolder
                val flexCardViewHolder = holder as FlexCardViewHolder
                // The flex card only needs the info callback. The view model and fragment are
                // passed in but are not read by setFlexCardInfo.
                flexCardViewHolder.setFlexCardInfo(
                    cContext,
                    paymentTypesRecord,
                    walletViewModel,
                    cFragment,
                    onClickPaymentMethodInfo
                )
            }

            TYPE_CREDIT_CARD -> {
                val creditCardViewHolder = holder as CreditCardViewHolder
                // The adapter's member functions are passed as function references because the
                // nested holder classes are not inner classes and so cannot reach cContext,
                // walletViewModel or listener directly.
                creditCardViewHolder.setCreditCardInfo(
                    cContext,
                    paymentTypesRecord,
                    walletViewModel,
                    cFragment,
                    ::setCreditCardLogoAndCreditCardTypeName,
                    ::deletePaymentMethod,
                    ::editPaymentMethod,
                    ::setDeleteCardViewVisibility,
                    cSettings,
                    ::disableCard,
                    ::showOFACWarningLabelForCard,
                    ::disableFlexPaymentAccount
                )
            }

            TYPE_SEPA_CARD -> {
                val sepaCardViewHolder = holder as SepaCardViewHolder
                // SEPA rows get no edit callback, because that holder shows only a delete icon.
                sepaCardViewHolder.setSepaCardInfo(
                    cContext,
                    paymentTypesRecord,
                    cFragment,
                    ::setCreditCardLogoAndCreditCardTypeName,
                    ::deletePaymentMethod,
                    ::setDeleteCardViewVisibility,
                    cSettings,
                    walletViewModel,
                    ::disableCard,
                    ::disableFlexPaymentAccount
                )
            }

            TYPE_E_CHECK_CARD -> {
                val eCheckCardViewHolder = holder as ECheckCardViewHolder

                // Only the e-check holder receives showVerificationStatusOfEcheckAccount. The
                // verification-status dimming and labels apply only to this type.
                eCheckCardViewHolder.setECheckCardInfo(
                    cContext,
                    paymentTypesRecord,
                    cFragment,
                    ::setCreditCardLogoAndCreditCardTypeName,
                    ::deletePaymentMethod,
                    ::editPaymentMethod,
                    ::setDeleteCardViewVisibility,
                    ::showVerificationStatusOfEcheckAccount,
                    cSettings,
                    walletViewModel
                )
            }

            TYPE_MONEY_GRAM -> {
                val moneyGramCardViewHolder = holder as MoneyGramCardViewHolder
                // mArrPaymentTypes[position] is the same record as paymentTypesRecord. The
                // MoneyGram holder only needs the flex-disable callback.
                moneyGramCardViewHolder.setMoneyCardInfo(
                    cContext,
                    mArrPaymentTypes[position],
                    ::disableFlexPaymentAccount
                )
            }

            TYPE_PAD -> {
                val padCardViewHolder = holder as PadCardViewHolder
                // PAD gets the plain showOFACWarningLabel, while credit cards get
                // showOFACWarningLabelForCard. Both behave the same in this adapter.
                padCardViewHolder.setPadCardInfo(
                    cContext,
                    paymentTypesRecord,
                    cFragment,
                    ::setCreditCardLogoAndCreditCardTypeName,
                    ::deletePaymentMethod,
                    ::editPaymentMethod,
                    ::setDeleteCardViewVisibility,
                    walletViewModel,
                    cSettings,
                    ::disableCard,
                    ::showOFACWarningLabel,
                    ::disableFlexPaymentAccount
                )
            }

            TYPE_BACS_DIRECT_DEBIT -> {
                val bacsDirectDebitViewHolder = holder as BacsDirectDebitViewHolder
                // BACS rows receive no disableCard, OFAC or flex-disable callbacks.
                bacsDirectDebitViewHolder.setBacsDirectDebitInfo(
                    cContext,
                    paymentTypesRecord,
                    cFragment,
                    ::setCreditCardLogoAndCreditCardTypeName,
                    ::deletePaymentMethod,
                    ::editPaymentMethod,
                    ::setDeleteCardViewVisibility,
                    cSettings,
                    walletViewModel
                )
            }

            TYPE_CASH_APP_PAY -> {
                val cashAppPayViewHolder = holder as CashAppPayViewHolder
                // The record is passed as a non-null value here, although setCashAppPayInfo also
                // accepts null and returns early for it.
                cashAppPayViewHolder.setCashAppPayInfo(
                    cContext,
                    paymentTypesRecord,
                    cFragment,
                    ::deletePaymentMethod,
                    ::setDeleteCardViewVisibility,
                    cSettings,
                    walletViewModel,
                    ::disableCard,
                    ::disableFlexPaymentAccount
                )
            }

            TYPE_FLEX_SPLIT_PAYMENT -> {
                val flexSplitPaymentViewHolder = holder as FlexSplitPaymentViewHolder
                // The split payment row carries no record data. It only configures checkout and
                // binds a fresh button config.
                flexSplitPaymentViewHolder.setFlexPaymentInfo(cContext)
            }
        }

        // Runs for every row, including type 0 rows that received no content binding.
        WalletAccessibilityHelper.setWalletAdapterItemViewAccessibility(holder.itemView)
    }

    /**
     * Forwards an edit tap to the screen's listener unchanged. The holders call this through the
     * ::editPaymentMethod reference.
     */
    internal fun editPaymentMethod(paymentTypesRecord: PaymentMethodResponseModel) {
        listener.onPaymentMethodEdit(paymentTypesRecord)
    }

    /**
     * Notifies the listener only when the view model reports one or more associated auto payments,
     * so the screen can deal with those first. With a count of 0 nothing is sent, and the holder's
     * flipped confirmation panel handles the delete instead. The !! throws if walletViewModel is
     * null.
     */
    internal fun deletePaymentMethod(paymentMethodRecord: PaymentMethodResponseModel) {
        if (walletViewModel?.getCountOfAssociatedAutoPayments(paymentMethodRecord)!! > 0) {
            listener.onPaymentMethodDelete(paymentMethodRecord)
        }
    }

    /**
     * view holder class
     * */

    class FlexCardViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * The flex card holder binds only a title and an info tap target. The disabled account
         * itself is not described on this card.
         */
        private var txtEnrolled: TextView? = null
        private var txtCreditCardName: TextViewBlackPrimary? = null

        init {
            txtEnrolled = view.findViewById(R.id.txtEnrolled)
            txtCreditCardName = view.findViewById(R.id.txtCreditCardName)
        }

        /**
         * Sets the title from the string resource chosen by ReplaceLeaseAndRentHelper and routes
         * taps on the enrolled label to onClickPaymentMethodInfo. If that callback is null, the
         * tap does nothing.
         */
        fun setFlexCardInfo(
            cContext: Context,
            paymentTypesRecord: PaymentMethodResponseModel,
            walletViewModel: WalletDashboardViewModel?,
            cFragment: Fragment,
            onClickPaymentMethodInfo: (() -> Unit)?
        ) {
            txtCreditCardName?.text = cContext.resources.getString(
                ReplaceLeaseAndRentHelper.getFlexibleHousingFeeStringResourceId()
            )

            // A new listener replaces the old one on each bind, so a recycled holder never keeps a
            // stale callback.
            txtEnrolled?.setOnClickListener {
                onClickPaymentMethodInfo?.invoke()
            }
        }
    }

    /**
     * Holder for credit card types 5, 6, 7, 8 and 20, with a front face and a delete confirmation
     * panel in the same layout.
     */
    class CreditCardViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Both this field and imgPaymentTypeLogo are looked up with R.id.imgPaymentTypeLogo, so
         * they refer to the same ImageView.
         */
        private var imgPaymentTypeLogoCreditCard: ImageView? = null
        private var imgEditCreditCardDetails: ImageView? = null
        private var imgDeleteCreditCardDetails: ImageView? = null
        private var txtCreditCardName: TextView? = null
        private var txtCardMaskedNumber: TextView? = null
        private var txtNameOnCreditCard: TextView? = null
        private var txtCreditCardExpiry: TextView? = null
        private var llDeleteCreditCardView: LinearLayout? = null
        private var clCardView: ConstraintLayout? = null
        private var btnDeleteCard: MidSmallMiniButtonView? = null
        private var btnCancelDeleteCard: MidSmallMiniButtonView? = null
        private var imgPaymentTypeLogo: ImageView? = null
        private var defaultCardTextView: TextView? = null

        /**
         * The casts on the edit and delete icons throw if the layout lacks those views. The tags
         * store the drawable resource ids of the icons on the views themselves.
         */
        init {
            imgPaymentTypeLogoCreditCard = view.findViewById(R.id.imgPaymentTypeLogo)
            imgEditCreditCardDetails = view.findViewById(R.id.imgEditCreditCardDetails)
            imgDeleteCreditCardDetails = view.findViewById(R.id.imgDeleteCreditCardDetails)
            txtCreditCardName = view.findViewById(R.id.txtCreditCardName)
            txtCardMaskedNumber = view.findViewById(R.id.txtCardMaskedNumber)
            txtNameOnCreditCard = view.findViewById(R.id.txtNameOnCreditCard)
            txtCreditCardExpiry = view.findViewById(R.id.txtCreditCardExpiry)
            llDeleteCreditCardView = view.findViewById(R.id.llDeleteCardView)
            clCardView = view.findViewById(R.id.clCardView)
            btnDeleteCard = view.findViewById(R.id.btnDeleteCard)
            btnCancelDeleteCard = view.findViewById(R.id.btnCancelDeleteCard)
            imgPaymentTypeLogo = view.findViewById(R.id.imgPaymentTypeLogo)

            (imgDeleteCreditCardDetails as ImageView).tag = R.drawable.vector_delete
            (imgEditCreditCardDetails as ImageView).tag = R.drawable.vector_edit

            defaultCardTextView = view.findViewById(R.id.textViewChipDefaultPaymentType)
        }

        /**
         * Fills a credit card row in a fixed order. It sizes the logo for type 20, sets the logo
         * and name, sets the holder name and expiry, restores the delete panel, wires the taps and
         * sets accessibility. It then decides edit and delete icon visibility, applies the
         * disabled or OFAC styling and the flex-unavailable state, and finally the default chip.
         * paymentTypeId must be non-null and numeric, because the accessibility call converts it
         * with !! and toInt().
         */
        fun setCreditCardInfo(
            cContext: Context,
            paymentTypesRecord: PaymentMethodResponseModel,
            walletViewModel: WalletDashboardViewModel?,
            cFragment: Fragment,
            setCreditCardLogoAndCreditCardTypeName: (PaymentMethodResponseModel, ImageView?, TextView?, TextView?) -> Unit,
            deletePaymentMethod: (PaymentMethodResponseModel) -> Unit,
            editPaymentMethod: (PaymentMethodResponseModel) -> Unit,
            setDeleteCardViewVisibility: (Boolean, View?, ViewGroup?, PaymentMethodResponseModel) -> Unit,
            settings: SepaAndRefundSettings?,
            disableCard: (View?, ConstraintLayout?) -> Unit,
            showOFACWarningLabelForCard: (View?, PaymentMethodResponseModel) -> Unit,
            disableFlexPaymentAccount: (View?, ConstraintLayout?, PaymentMethodResponseModel, ImageView?, ImageView?) -> Unit,
        ) {

            if (paymentTypesRecord.paymentTypeId.isValidString()) {
                // Only records whose paymentTypeId passes isValidString and parses to 20 get the
                // custom logo size. The 54 by 36 size and the left margin of 16 are converted
                // through LayoutParamsHelper.getDimensionDisplayMatrix.
                if (paymentTypesRecord.paymentTypeId?.toIntOrNull() == 20) {
                    val layoutParams = ConstraintLayout.LayoutParams(
                        LayoutParamsHelper.getDimensionDisplayMatrix(cContext, 54F),
                        LayoutParamsHelper.getDimensionDisplayMatrix(cContext, 36F)
                    )
                    layoutParams.setMargins(
                        LayoutParamsHelper.getDimensionDisplayMatrix(cContext, 16F),
                        0,
                        0,
                        0
                    )
                    // One LayoutParams object is assigned twice to what is the same view, as the
                    // two fields share one view id.
                    imgPaymentTypeLogoCreditCard?.layoutParams = layoutParams
                    imgPaymentTypeLogo?.layoutParams = layoutParams
                }
            }


            // Logs on every bind of this row type.
            printLoge(this, "This is a credit card payment type")
            // Writes the logo, the name (nickname or the type's fixed label) and the masked number
            // into this holder's views.
            setCreditCardLogoAndCreditCardTypeName(
                paymentTypesRecord,
                imgPaymentTypeLogoCreditCard,
                txtCreditCardName,
                txtCardMaskedNumber
            )

            // When cardInfo or nameOnCard is null, toString on the null produces the text "null",
            // which is what gets displayed.
            txtNameOnCreditCard?.text = paymentTypesRecord.cardInfo?.nameOnCard.toString()

            // Null values become the string "null" here, which toIntOrNull turns back into null,
            // so a missing month or year leads to the blank-expiry branch.
            val expYear = paymentTypesRecord.cardInfo?.expYear.toString()
            val expMonth = paymentTypesRecord.cardInfo?.expMonth.toString()

            val expYearInteger = expYear.toIntOrNull()
            val expMonthInteger = expMonth.toIntOrNull()

            // Expiry text is shown only when cardInfo exists and both parts parse as integers. For
            // example, month "3" and year "2027" give 3 and 2027, and the view model formats the
            // original strings for display.
            if (paymentTypesRecord.cardInfo != null && expYearInteger != null && expMonthInteger != null) {
                val expiryMonth = walletViewModel?.getExpiryMonth(expMonth)
                val lastTwoDigitOfYear = walletViewModel?.getLastTwoDigitOfYear(expYear)

                // A null view model counts as not expiring soon, because the null result of the
                // safe call does not equal true.
                val isCardExpiredSoon = walletViewModel?.isCardExpiringSoon(
                    expMonthInteger, expYearInteger
                ) == true

                // An expiring-soon card gets the walletCardExpiresSoon text in red. Otherwise it
                // gets walletCardExpiresLabel in the wallet blue.
                if (isCardExpiredSoon) {
                    txtCreditCardExpiry?.text = cContext.getString(
                        R.string.walletCardExpiresSoon,
                        expiryMonth,
                        lastTwoDigitOfYear
                    )
                    txtCreditCardExpiry?.setTextColor(
                        ContextCompat.getColor(
                            cContext, R.color.colorRed
                        )
                    )
                } else {
                    txtCreditCardExpiry?.text = cContext.getString(
                        R.string.walletCardExpiresLabel,
                        expiryMonth,
                        lastTwoDigitOfYear
                    )
                    txtCreditCardExpiry?.setTextColor(
                        ContextCompat.getColor(
                            cContext, R.color.colorBlueWalletCardScreen
                        )
                    )
                }
            } else {
                // Clears the expiry text so a recycled holder does not keep the previous card's
                // date.
                txtCreditCardExpiry?.text = ""
            }

            // Restores the confirmation panel from the record's stored flag, so a row scrolled
            // away mid-delete comes back in the same state.
            setDeleteCardViewVisibility(
                paymentTypesRecord.isDeleteCardViewVisible,
                llDeleteCreditCardView,
                clCardView,
                paymentTypesRecord
            )

            // Tapping delete with 0 associated auto payments mutes accessibility on the card and
            // flips it to the confirmation panel. With a count of 1 or more, deletePaymentMethod
            // notifies the listener and setDeleteCardViewVisibility leaves the card alone. The !!
            // throws if walletViewModel is null.
            imgDeleteCreditCardDetails?.setOnClickListener {
                if (walletViewModel?.getCountOfAssociatedAutoPayments(paymentTypesRecord)!! == 0) {
                    WalletAccessibilityHelper.disableAccessibilityForCard(
                        clCardView, llDeleteCreditCardView
                    )
                }

                deletePaymentMethod(paymentTypesRecord)
                // The flag is stored on the record rather than the holder, so a later rebind keeps
                // the panel open.
                paymentTypesRecord.isDeleteCardViewVisible = true

                setDeleteCardViewVisibility(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeleteCreditCardView,
                    clCardView,
                    paymentTypesRecord
                )
            }

            // Cancel clears the flag, flips the card back and re-enables accessibility on each
            // front-face view.
            btnCancelDeleteCard?.setOnClickListener {
                paymentTypesRecord.isDeleteCardViewVisible = false
                setDeleteCardViewVisibility(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeleteCreditCardView,
                    clCardView,
                    paymentTypesRecord
                )

                WalletAccessibilityHelper.setAccessibilityForCardToEnableAccessibility(
                    clCardView,
                    imgDeleteCreditCardDetails,
                    txtCreditCardExpiry,
                    txtNameOnCreditCard,
                    txtCardMaskedNumber,
                    imgEditCreditCardDetails,
                    imgPaymentTypeLogo,
                    txtCreditCardName
                )
            }

            // Confirming delete calls the delete API only when the hosting fragment is one of the
            // two wallet dashboard fragments. For any other fragment the tap does nothing.
            btnDeleteCard?.setOnClickListener {
                if (cFragment is WalletDashboardTabletFragment) {
                    cFragment.callDeletePaymentMethodApi(paymentTypesRecord.id.toString())
                } else if (cFragment is WalletDashboardFragment) {
                    cFragment.callDeletePaymentMethodApi(paymentTypesRecord.id.toString())
                }
            }

            // Edit taps go through the adapter's editPaymentMethod to the listener.
            imgEditCreditCardDetails?.setOnClickListener {
                editPaymentMethod(paymentTypesRecord)
            }

            /**
             * for accessibility support
             * */
            WalletAccessibilityHelper.setAccessibilityForCreditCardWalletAdapter(
                imgPaymentTypeLogo,
                paymentTypesRecord.paymentTypeId!!.toInt(),
                cContext,
                paymentTypesRecord.cardTypeIdValue
            )
            // Sets accessibility for the delete icon, but only when the layout has that view.
            imgDeleteCreditCardDetails?.let { imageView ->
                WalletAccessibilityHelper.setAccessibilityForDelete(
                    cContext, imageView
                )
            }
            imgEditCreditCardDetails?.let { imageView ->
                WalletAccessibilityHelper.setAccessibilityForEdit(
                    cContext, imageView
                )
            }

            // Both permissions default to false, so with no view model both icons are hidden and
            // the card is styled as disabled.
            var isEditPaymentMethodEnabled = false
            var isDeletePaymentMethodEnabled = false
            walletViewModel?.let {
                isEditPaymentMethodEnabled = walletViewModel.shouldShowEditImageView(
                    settings?.shouldShowEditButton(), paymentTypesRecord.shouldEditDeletePaymentMethod
                )
                isDeletePaymentMethodEnabled = walletViewModel.shouldShowDeleteImageView(
                    settings?.shouldShowDeleteButton(),
                    paymentTypesRecord.shouldEditDeletePaymentMethod
                )
            }
            // GONE rather than INVISIBLE lets the remaining views take the space of a hidden icon.
            imgEditCreditCardDetails?.visibility = if (isEditPaymentMethodEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
            imgDeleteCreditCardDetails?.visibility = if (isDeletePaymentMethodEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // A card with neither edit nor delete allowed gets the dark background. The OFAC
            // warning is only considered when at least one action is allowed.
            if (!isEditPaymentMethodEnabled && !isDeletePaymentMethodEnabled) {
                disableCard(view, clCardView)
            } else {
                // Only an exact true from the view model shows the warning. A null view model
                // skips it.
                if (walletViewModel?.returnTrueToShowOFACWarningForCard(paymentTypesRecord) == true) {
                    showOFACWarningLabelForCard(view, paymentTypesRecord)
                }
            }
            // This runs after the OFAC step, so for a flagged record the unavailable label and the
            // hidden icons win over the earlier visibility choices.
            disableFlexPaymentAccount(
                view,
                clCardView,
                paymentTypesRecord,
                imgEditCreditCardDetails,
                imgDeleteCreditCardDetails
            )
            // The default chip is hidden on every bind first, so a recycled holder never keeps a
            // chip from another record.
            defaultCardTextView?.let {
                it.hideView()
            }

            // The default chip appears only when Canada compliance is enabled, no status error or
            // unavailable label is visible and the record is the default account. The label checks
            // read state set earlier in this same method, so this block must stay last.
            if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {
                // txtVerificationStatusError is made visible by showOFACWarningLabelForCard and
                // txtUnavailable by disableFlexPaymentAccount, so either of those suppresses the
                // chip.
                if ((view.findViewById<View>(R.id.txtVerificationStatusError)
                        ?.getVisibility() == View.VISIBLE) || (view.findViewById<View>(R.id.txtUnavailable)
                        ?.getVisibility() == View.VISIBLE)
                ) {
                    return
                }
                if (paymentTypesRecord.isDefaultAccount == true) {
                    defaultCardTextView?.let {
                        it.showView()
                    } ?: return
                }
            }
        }
    }

    /**
     * Holder for SEPA (type 13) rows. Unlike cards, these show a delete icon and a mandate link
     * but no edit icon.
     */
    class SepaCardViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {

        private var imgPaymentTypeLogoSepaCard: ImageView? = null
        private var imgDeleteSepaCardDetails: ImageView? = null
        private var txtSepaCardName: TextView? = null
        private var txtSepaCardMaskedNumber: TextView? = null
        private var txtNameOnSepaCard: TextView? = null
        private var llDeleteSepaCardView: LinearLayout? = null
        private var clCardViewSepa: ConstraintLayout? = null
        private var btnDeleteCardSepa: MidSmallMiniButtonView? = null
        private var btnCancelDeleteCardSepa: MidSmallMiniButtonView? = null
        private var imgPaymentTypeLogo: ImageView? = null
        private var txtViewSepaMandate: TextView? = null

        /**
         * As in the card holder, imgPaymentTypeLogoSepaCard and imgPaymentTypeLogo are the same
         * view. The cast on the delete icon throws if the layout lacks it.
         */
        init {
            imgPaymentTypeLogoSepaCard = view.findViewById(R.id.imgPaymentTypeLogo)
            imgDeleteSepaCardDetails = view.findViewById(R.id.imgDeleteSepaCardDetails)
            txtSepaCardName = view.findViewById(R.id.txtSepaCardName)
            txtSepaCardMaskedNumber = view.findViewById(R.id.txtCardMaskedNumber)
            txtNameOnSepaCard = view.findViewById(R.id.txtNameOnSepaCard)
            llDeleteSepaCardView = view.findViewById(R.id.llDeleteCardView)
            clCardViewSepa = view.findViewById(R.id.clCardView)
            btnDeleteCardSepa = view.findViewById(R.id.btnDeleteCard)
            btnCancelDeleteCardSepa = view.findViewById(R.id.btnCancelDeleteCard)
            imgPaymentTypeLogo = view.findViewById(R.id.imgPaymentTypeLogo)


            (imgDeleteSepaCardDetails as ImageView).tag = R.drawable.vector_delete
            txtViewSepaMandate = view.findViewById(R.id.txtViewSepaMandate)
        }

        /**
         * Fills a SEPA row: logo, name and IBAN, debtor name, delete panel, taps, accessibility,
         * delete permission, mandate link and the flex-unavailable state. paymentTypeId must be
         * non-null and numeric for the accessibility call.
         */
        fun setSepaCardInfo(
            cContext: Context,
            paymentTypesRecord: PaymentMethodResponseModel,
            cFragment: Fragment,
            setCreditCardLogoAndCreditCardTypeName: (PaymentMethodResponseModel, ImageView?, TextView?, TextView?) -> Unit,
            deletePaymentMethod: (PaymentMethodResponseModel) -> Unit,
            setDeleteCardViewVisibility: (Boolean, View?, ViewGroup?, PaymentMethodResponseModel) -> Unit,
            settings: SepaAndRefundSettings?,
            walletViewModel: WalletDashboardViewModel?,
            disableCard: (View?, ConstraintLayout?) -> Unit,
            disableFlexPaymentAccount: (View?, ConstraintLayout?, PaymentMethodResponseModel, ImageView?, ImageView?) -> Unit,
        ) {
            printLoge(this, "This is a sepa card payment type")
            setCreditCardLogoAndCreditCardTypeName(
                paymentTypesRecord,
                imgPaymentTypeLogoSepaCard,
                txtSepaCardName,
                txtSepaCardMaskedNumber
            )

            // As with the card holder, a null sepaInfo or debtorName is displayed as the text
            // "null".
            txtNameOnSepaCard?.text = paymentTypesRecord.sepaInfo?.debtorName.toString()

            setDeleteCardViewVisibility(
                paymentTypesRecord.isDeleteCardViewVisible,
                llDeleteSepaCardView,
                clCardViewSepa,
                paymentTypesRecord
            )

            // Unlike the card holder, the flag and panel are set before deletePaymentMethod is
            // called, and accessibility is always disabled here whatever the auto payment count.
            imgDeleteSepaCardDetails?.setOnClickListener {
                paymentTypesRecord.isDeleteCardViewVisible = true
                setDeleteCardViewVisibility(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeleteSepaCardView,
                    clCardViewSepa,
                    paymentTypesRecord
                )

                deletePaymentMethod(paymentTypesRecord)
                WalletAccessibilityHelper.disableAccessibilityForSepa(
                    clCardViewSepa, llDeleteSepaCardView
                )
            }

            // Cancel resets the flag and restores accessibility for the logo, delete icon, name,
            // IBAN and debtor name.
            btnCancelDeleteCardSepa?.setOnClickListener {
                paymentTypesRecord.isDeleteCardViewVisible = false
                setDeleteCardViewVisibility(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeleteSepaCardView,
                    clCardViewSepa,
                    paymentTypesRecord
                )
                WalletAccessibilityHelper.setAccessibilityForSepaCardToEnableAccessibility(
                    clCardViewSepa,
                    imgPaymentTypeLogoSepaCard,
                    imgDeleteSepaCardDetails,
                    txtSepaCardName,
                    txtSepaCardMaskedNumber,
                    txtNameOnSepaCard
                )
            }

            // Same confirmation path as the card holder: only the two wallet dashboard fragments
            // trigger the delete API.
            btnDeleteCardSepa?.setOnClickListener {
                if (cFragment is WalletDashboardTabletFragment) {
                    cFragment.callDeletePaymentMethodApi(paymentTypesRecord.id.toString())
                } else if (cFragment is WalletDashboardFragment) {
                    cFragment.callDeletePaymentMethodApi(paymentTypesRecord.id.toString())
                }
            }

            /**
             * for accessibility support
             * */
            WalletAccessibilityHelper.setAccessibilityForSepaCardWalletAdapter(
                imgPaymentTypeLogo,
                paymentTypesRecord.paymentTypeId!!.toInt(),
                cContext,
                paymentTypesRecord.cardTypeIdValue
            )
            imgDeleteSepaCardDetails?.let { imageView ->
                WalletAccessibilityHelper.setAccessibilityForDelete(
                    cContext, imageView
                )
            }
            // Only delete permission is checked here. It stays false when there is no view model.
            var isDeletePaymentMethodEnabled = false
            walletViewModel?.let {
                isDeletePaymentMethodEnabled = walletViewModel.shouldShowDeleteImageView(
                    settings?.shouldShowDeleteButton(),
                    paymentTypesRecord.shouldEditDeletePaymentMethod
                )
            }
            imgDeleteSepaCardDetails?.visibility = if (isDeletePaymentMethodEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Without delete permission the card gets the dark background. SEPA rows have no OFAC
            // check.
            if (!isDeletePaymentMethodEnabled) {
                disableCard(view, clCardViewSepa)
            }

            // Opens the mandate details screen with this record and the settings. cContext must be
            // a DashBoardActivity, or the cast throws on tap.
            txtViewSepaMandate?.setOnClickListener {
                val sepaMandateDetailsFragment =
                    SepaMandateDetailsFragment.newInstance(paymentTypesRecord, settings)
                (cContext as DashBoardActivity).redirectToParticularFragment(
                    sepaMandateDetailsFragment as BaseFragment, null
                )
            }

            // Null is passed for the edit icon because SEPA rows have none. Only the delete icon
            // can be hidden by the flex-unavailable state.
            disableFlexPaymentAccount(
                view,
                clCardViewSepa,
                paymentTypesRecord,
                null,
                imgDeleteSepaCardDetails
            )

        }
    }

    /**
     * Holder for e-check (type 4) rows, showing nickname, routing number and masked account
     * number, with verification-status styling applied by the adapter.
     */
    class ECheckCardViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {

        private val llAddNewPaymentMethod: LinearLayout? = null
        private var imgPaymentTypeLogoEcheck: ImageView? = null
        private var imgEditBankDetails: ImageView? = null
        private var imgDeleteBankDetails: ImageView? = null
        private var txtNickName: TextView? = null
        private var txtRoutingNumberLabel: TextView? = null
        private var txtRoutingNumber: TextView? = null
        private var txtAccountNumberLabel: TextView? = null
        private var txtAccountNumber: TextView? = null
        private var llDeleteEcheckView: LinearLayout? = null
        private var clEcheckView: ConstraintLayout? = null
        private var btnDeleteEcheck: MidSmallMiniButtonView? = null
        private var btnCancelDeleteEchcek: MidSmallMiniButtonView? = null
        private var imgPaymentTypeLogo: ImageView? = null

        /**
         * Finds every view once per holder. The casts that tag the edit and delete icons throw if
         * either is missing from the layout.
         */
        init {
            imgPaymentTypeLogoEcheck = view.findViewById(R.id.imgPaymentTypeLogo)
            imgEditBankDetails = view.findViewById(R.id.imgEditBankDetails)
            imgDeleteBankDetails = view.findViewById(R.id.imgDeleteBankDetails)
            txtNickName = view.findViewById(R.id.txtNickName)
            txtRoutingNumberLabel = view.findViewById(R.id.txtRoutingNumberLabel)
            txtRoutingNumber = view.findViewById(R.id.txtRoutingNumber)
            txtAccountNumberLabel = view.findViewById(R.id.txtAccountNumberLabel)
            txtAccountNumber = view.findViewById(R.id.txtAccountNumber)
            llDeleteEcheckView = view.findViewById(R.id.llDeleteEcheckView)
            clEcheckView = view.findViewById(R.id.clEcheckView)
            btnDeleteEcheck = view.findViewById(R.id.btnDeleteEcheck)
            btnCancelDeleteEchcek = view.findViewById(R.id.btnCancelDeleteEchcek)
            imgPaymentTypeLogo = view.findViewById(R.id.imgPaymentTypeLogo)

            (imgDeleteBankDetails as ImageView).tag = R.drawable.vector_delete
            (imgEditBankDetails as ImageView).tag = R.drawable.vector_edit
        }

        /**
         * Computes the edit and delete permissions first, because the verification-status check
         * needs them to choose between disabling and restoring the card. Text is set after that,
         * and the final icon visibility comes at the end.
         */
        fun setECheckCardInfo(
            cContext: Context,
            paymentTypesRecord: PaymentMethodResponseModel,
            cFragment: Fragment,
            setCreditCardLogoAndCreditCardTypeName: (PaymentMethodResponseModel, ImageView?, TextView?, TextView?) -> Unit,
            deletePaymentMethod: (PaymentMethodResponseModel) -> Unit,
            editPaymentMethod: (PaymentMethodResponseModel) -> Unit,
            setDeleteCardViewVisibility: (Boolean, View?, ViewGroup?, PaymentMethodResponseModel) -> Unit,
            showVerificationStatusOfEcheckAccount: (PaymentMethodResponseModel, View?, ImageView?, TextView?, TextView?, TextView?, ImageView?, Boolean, Boolean, ImageView?) -> Unit,
            settings: SepaAndRefundSettings?,
            walletViewModel: WalletDashboardViewModel?,
        ) {
            printLoge(this, "This is a e-check payment type")

            // A null view model gives false for both permissions.
            val isEditPaymentMethodEnabled = walletViewModel?.shouldShowEditImageView(
                settings?.shouldShowEditButton(), paymentTypesRecord.shouldEditDeletePaymentMethod
            ) ?: false
            val isDeletePaymentMethodEnabled = walletViewModel?.shouldShowDeleteImageView(
                settings?.shouldShowDeleteButton(), paymentTypesRecord.shouldEditDeletePaymentMethod
            ) ?: false

            // Passing null for the name view means only the logo and the masked account number are
            // written, since type 4 maps to bankInfo.accountNumberMasked.
            setCreditCardLogoAndCreditCardTypeName(
                paymentTypesRecord,
                imgPaymentTypeLogoEcheck,
                null,
                txtAccountNumber
            )

            // May dim the card, show a status label, hide the edit icon or show an OFAC warning,
            // all depending on bankInfo.
            showVerificationStatusOfEcheckAccount(
                paymentTypesRecord,
                view,
                imgEditBankDetails,
                txtNickName,
                txtRoutingNumberLabel,
                txtAccountNumberLabel,
                imgPaymentTypeLogo,
                isEditPaymentMethodEnabled,
                isDeletePaymentMethodEnabled,
                imgDeleteBankDetails
            )

            txtNickName?.text = paymentTypesRecord.nickname
            // When bankInfo or routingNumber is null, the text "null" is shown.
            txtRoutingNumber?.text = paymentTypesRecord.bankInfo?.routingNumber.toString()

            setDeleteCardViewVisibility(
                paymentTypesRecord.isDeleteCardViewVisible,
                llDeleteEcheckView,
                clEcheckView,
                paymentTypesRecord
            )

            // Opens the panel first, then mutes accessibility on the card and notifies
            // deletePaymentMethod, which reaches the listener only when auto payments exist.
            imgDeleteBankDetails?.setOnClickListener {
                paymentTypesRecord.isDeleteCardViewVisible = true
                setDeleteCardViewVisibility(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeleteEcheckView,
                    clEcheckView,
                    paymentTypesRecord
                )

                WalletAccessibilityHelper.disableAccessibilityForEcheck(
                    clEcheckView, llDeleteEcheckView
                )

                // This comes after the panel change, so the listener sees the record with
                // isDeleteCardViewVisible already true.
                deletePaymentMethod(paymentTypesRecord)
            }

            btnCancelDeleteEchcek?.setOnClickListener {
                paymentTypesRecord.isDeleteCardViewVisible = false
                setDeleteCardViewVisibility(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeleteEcheckView,
                    clEcheckView,
                    paymentTypesRecord
                )
                WalletAccessibilityHelper.setAccessibilityForEchcekToEnableAccessibility(
                    clEcheckView,
                    imgPaymentTypeLogoEcheck,
                    imgEditBankDetails,
                    imgDeleteBankDetails,
                    txtNickName,
                    txtRoutingNumberLabel,
                    txtRoutingNumber,
                    txtAccountNumberLabel,
                    txtAccountNumber
                )
            }

            // Triggers the delete API only from the two wallet dashboard fragment types.
            btnDeleteEcheck?.setOnClickListener {
                if (cFragment is WalletDashboardTabletFragment) {
                    cFragment.callDeletePaymentMethodApi(paymentTypesRecord.id.toString())
                } else if (cFragment is WalletDashboardFragment) {
                    cFragment.callDeletePaymentMethodApi(paymentTypesRecord.id.toString())
                }
            }

            // Edit goes to the listener through the adapter, including on a dimmed card, as long
            // as the icon is visible.
            imgEditBankDetails?.setOnClickListener {
                editPaymentMethod(paymentTypesRecord)
            }

            /**
             * for accessibility support
             * */
            WalletAccessibilityHelper.setAccessibilityForECheckCardWalletAdapter(
                imgPaymentTypeLogo,
                paymentTypesRecord.paymentTypeId!!.toInt(),
                cContext,
                txtRoutingNumber,
                txtAccountNumber,
                txtRoutingNumberLabel,
                txtAccountNumberLabel,
                cContext.getString(R.string.walletRoutingNumberLabel) + paymentTypesRecord.bankInfo?.routingNumber,
                cContext.getString(R.string.walletAccountNumberLabel) + paymentTypesRecord.bankInfo?.accountNumberMasked,
                paymentTypesRecord.cardTypeIdValue
            )
            imgDeleteBankDetails?.let { imageView ->
                WalletAccessibilityHelper.setAccessibilityForDelete(
                    cContext, imageView
                )
            }
            imgEditBankDetails?.let { imageView ->
                WalletAccessibilityHelper.setAccessibilityForEdit(
                    cContext, imageView
                )
            }

            // For records not flagged as disabled flex accounts, the permissions decide the final
            // icon visibility after the verification-status step has run. Flagged records keep the
            // icons hidden by disableFlexPaymentAccount.
            if(!paymentTypesRecord.disableFlexPaymentAccountBooleanValue){
                imgEditBankDetails?.visibility = if (isEditPaymentMethodEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                imgDeleteBankDetails?.visibility = if (isDeletePaymentMethodEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        }

    }

    /**
     * Holder used both for MoneyGram (type 10) rows and for any record that matches no view type.
     */
    class MoneyGramCardViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {


        private var txtMoneyGramAccountNumber: TextView? = null
        private var imgPaymentTypeLogo: ImageView? = null




        private var clCardView: ConstraintLayout? = null

        init {
            txtMoneyGramAccountNumber = view.findViewById(R.id.txtMoneyGramAccountNumber)

            imgPaymentTypeLogo = view.findViewById(R.id.imgPaymentTypeLogo)
            clCardView = view.findViewById(R.id.clCardView)
        }

        /**
         * Shows the account number with the acct prefix, sets accessibility and applies the
         * flex-unavailable state. paymentTypeId must be non-null and numeric, or the conversion
         * throws.
         */
        fun setMoneyCardInfo(
            cContext: Context,
            paymentTypesRecord: PaymentMethodResponseModel,
            disableFlexPaymentAccount: (View?, ConstraintLayout?, PaymentMethodResponseModel, ImageView?, ImageView?) -> Unit,
        ) {
            printLoge(this, "This is a money gram view")
            val moneyGramResponseModel: MoneyGramResponseModel? =
                paymentTypesRecord.moneyGramResponseModel

            val moneyGramAccount: MoneygramAccount? = moneyGramResponseModel?.moneygramAccount
            // The number is written only when it is non-empty. Otherwise the text view is left as
            // it was.
            if (
                moneyGramAccount != null && !TextUtils.isEmpty(moneyGramAccount.moneygramAccountNumber)
            ) {
                val accountNumber: String? = moneyGramAccount.moneygramAccountNumber
                txtMoneyGramAccountNumber?.text =
                    cContext.getString(R.string.acct) + accountNumber
            }
            // Accessibility is keyed on the numeric paymentTypeId and cardTypeIdValue.
            WalletAccessibilityHelper.setAccessibilityForMoneyGramCardWalletAdapter(
                imgPaymentTypeLogo,
                paymentTypesRecord.paymentTypeId!!.toInt(),
                cContext,
                paymentTypesRecord.cardTypeIdValue
            )
            // There are no edit or delete icons on this row, so both are passed as null.
            disableFlexPaymentAccount(
                view, clCardView, paymentTypesRecord, null, null
            )

        }
    }

    /**
     * Holder for PAD (type 14) rows, showing nickname, bank number, transit number and masked
     * account number.
     */
    class PadCardViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {


        private val llAddNewPaymentMethod: LinearLayout? = null
        private var imgPaymentTypeLogo: ImageView? = null
        private var imgEditPadDetails: ImageView? = null
        private var imgDeletePadDetails: ImageView? = null
        private var txtNickName: TextView? = null
        private var txtBankLabel: TextView? = null
        private var txtBankNumber: TextView? = null
        private var txtBankTransitNumberLabel: TextView? = null
        private var txtBankTransitNumber: TextView? = null
        private var txtAccountNumberLabel: TextView? = null
        private var txtAccountNumber: TextView? = null
        private var llDeletePadView: LinearLayout? = null
        private var clPadView: ConstraintLayout? = null
        private var btnDeletePad: MidSmallMiniButtonView? = null
        private var btnCancelDeletePad: MidSmallMiniButtonView? = null

        /**
         * The default-account chip, hidden on every bind and shown only under the Canada
         * compliance rule.
         */
        private var textViewChipDefaultPaymentTypePad: TextView? = null

        init {


            imgPaymentTypeLogo = view.findViewById(R.id.imgPaymentTypeLogo)
            imgEditPadDetails = view.findViewById(R.id.imgEditPadDetails)
            imgDeletePadDetails = view.findViewById(R.id.imgDeletePadDetails)
            txtNickName = view.findViewById(R.id.txtNickName)
            txtBankLabel = view.findViewById(R.id.txtBankLabel)
            txtBankNumber = view.findViewById(R.id.txtBankNumber)
            txtBankTransitNumberLabel = view.findViewById(R.id.txtBankTransitNumberLabel)
            txtBankTransitNumber = view.findViewById(R.id.txtBankTransitNumber)
            txtAccountNumberLabel = view.findViewById(R.id.txtAccountNumberLabel)
            txtAccountNumber = view.findViewById(R.id.txtAccountNumber)
            llDeletePadView = view.findViewById(R.id.llDeletePadView)
            clPadView = view.findViewById(R.id.clPadView)
            btnDeletePad = view.findViewById(R.id.btnDeletePad)
            btnCancelDeletePad = view.findViewById(R.id.btnCancelDeletePad)
            imgPaymentTypeLogo = view.findViewById(R.id.imgPaymentTypeLogo)

            (imgDeletePadDetails as ImageView).tag = R.drawable.vector_delete
            (imgEditPadDetails as ImageView).tag = R.drawable.vector_edit

            textViewChipDefaultPaymentTypePad = view.findViewById(R.id.textViewChipDefaultPaymentTypePad)



        }

        /**
         * Fills a PAD row in this order: logo, labels and numbers, delete panel, taps,
         * accessibility, permissions, then the flex-unavailable state or the OFAC warning, and
         * finally the default chip.
         */
        fun setPadCardInfo(
            cContext: Context,
            paymentTypesRecord: PaymentMethodResponseModel,
            cFragment: Fragment,
            setCreditCardLogoAndCreditCardTypeName: (PaymentMethodResponseModel, ImageView?, TextView?, TextView?) -> Unit,
            deletePaymentMethod: (PaymentMethodResponseModel) -> Unit,
            editPaymentMethod: (PaymentMethodResponseModel) -> Unit,
            setDeleteCardViewVisibility: (Boolean, View?, ViewGroup?, PaymentMethodResponseModel) -> Unit,
            viewModel: WalletDashboardViewModel?,
            settings: SepaAndRefundSettings?,
            disableCard: (View?, ConstraintLayout?) -> Unit,
            showOFACWarningLabel: (View?, PaymentMethodResponseModel) -> Unit,
            disableFlexPaymentAccount: (View?, ConstraintLayout?, PaymentMethodResponseModel, ImageView?, ImageView?) -> Unit,
        ) {
            printLoge(this, "This is a pad payment type")
            setCreditCardLogoAndCreditCardTypeName(
                paymentTypesRecord,
                imgPaymentTypeLogo,
                null,
                txtAccountNumber
            )

            // The three labels have every "#" removed and are used only to build the spoken
            // accessibility text.
            val strBankLabel: String =
                cContext.getString(R.string.bankLable).replace("#", "")
            val strBankTransitNumberLabel: String =
                cContext.getString(R.string.bankTransitNumber).replace("#", "")
            val strAccountNumberLabel: String =
                cContext.getString(R.string.accountLable).replace("#", "")

            // Both numbers are derived from the single routingNumber by the view model. Both are
            // null when there is no view model or no bankInfo.
            val bankNumber = viewModel?.getBankNumber(paymentTypesRecord.bankInfo?.routingNumber)
            val bankTransitNumber =
                viewModel?.getBankTransitNumber(paymentTypesRecord.bankInfo?.routingNumber)
            val accountNumber = paymentTypesRecord.bankInfo?.accountNumberMasked

            txtNickName?.text = paymentTypesRecord.nickname
            txtBankNumber?.text = bankNumber
            txtBankTransitNumber?.text = bankTransitNumber
            // This is the final value of the account number text, and it replaces the unmasked
            // value set by setCreditCardLogoAndCreditCardTypeName.
            txtAccountNumber?.text = accountNumber

            setDeleteCardViewVisibility(
                paymentTypesRecord.isDeleteCardViewVisible,
                llDeletePadView,
                clPadView,
                paymentTypesRecord
            )

            // Opening the panel reuses the e-check accessibility helper, then notifies
            // deletePaymentMethod.
            imgDeletePadDetails?.setOnClickListener {
                paymentTypesRecord.isDeleteCardViewVisible = true
                setDeleteCardViewVisibility(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeletePadView,
                    clPadView,
                    paymentTypesRecord
                )
                WalletAccessibilityHelper.disableAccessibilityForEcheck(
                    clPadView, llDeletePadView
                )
                deletePaymentMethod(paymentTypesRecord)
            }

            btnCancelDeletePad?.setOnClickListener {
                paymentTypesRecord.isDeleteCardViewVisible = false
                setDeleteCardViewVisibility(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeletePadView,
                    clPadView,
                    paymentTypesRecord
                )
                WalletAccessibilityHelper.setAccessibilityForPadCardView(
                    clPadView,
                    imgPaymentTypeLogo,
                    imgEditPadDetails,
                    imgDeletePadDetails,
                    txtNickName,
                    txtBankLabel,
                    txtBankNumber,
                    txtBankTransitNumberLabel,
                    txtBankTransitNumber,
                    txtAccountNumberLabel,
                    txtAccountNumber
                )
            }

            // Confirms deletion through the fragment's delete API for the two wallet dashboard
            // fragment types only.
            btnDeletePad?.setOnClickListener {
                if (cFragment is WalletDashboardTabletFragment) {
                    cFragment.callDeletePaymentMethodApi(paymentTypesRecord.id.toString())
                } else if (cFragment is WalletDashboardFragment) {
                    cFragment.callDeletePaymentMethodApi(paymentTypesRecord.id.toString())
                }
            }

            imgEditPadDetails?.setOnClickListener {
                editPaymentMethod(paymentTypesRecord)
            }

            // Unlike the other holders, paymentTypeId is passed as a string without !!, and each
            // number is paired with its stripped label for speech. For example, the bank label
            // plus the bank number forms one spoken string.
            WalletAccessibilityHelper.setAccessibilityForPadCardWalletAdapter(
                imgPaymentTypeLogo,
                paymentTypesRecord.paymentTypeId,
                cContext,
                txtBankLabel,
                txtBankNumber,
                txtBankTransitNumberLabel,
                txtBankTransitNumber,
                txtAccountNumberLabel,
                txtAccountNumber,
                strBankLabel + bankNumber,
                strBankTransitNumberLabel + bankTransitNumber,
                strAccountNumberLabel + accountNumber,
                paymentTypesRecord.cardTypeIdValue
            )
            imgDeletePadDetails?.let { imageView ->
                WalletAccessibilityHelper.setAccessibilityForDelete(
                    cContext, imageView
                )
            }
            imgEditPadDetails?.let { imageView ->
                WalletAccessibilityHelper.setAccessibilityForEdit(
                    cContext, imageView
                )
            }

            // Both permissions fall back to false without a view model, which hides both icons and
            // leads to disableCard below.
            val isEditPaymentMethodEnabled = viewModel?.shouldShowEditImageView(settings?.shouldShowEditButton(),paymentTypesRecord.shouldEditDeletePaymentMethod) ?: false
            val isDeletePaymentMethodEnabled = viewModel?.shouldShowDeleteImageView(settings?.shouldShowDeleteButton(), paymentTypesRecord.shouldEditDeletePaymentMethod) ?: false

             imgEditPadDetails?.visibility = if (isEditPaymentMethodEnabled) View.VISIBLE else View.GONE
             imgDeletePadDetails?.visibility = if (isDeletePaymentMethodEnabled) View.VISIBLE else View.GONE

            // The disabled background is applied independently of the flex and OFAC step that
            // follows.
            if(!isEditPaymentMethodEnabled && !isDeletePaymentMethodEnabled) {
                disableCard(view, clPadView)
            }

            // The flex-unavailable state and the OFAC warning are exclusive. A flagged record
            // never shows the OFAC label.
            if (paymentTypesRecord.disableFlexPaymentAccountBooleanValue) {
                disableFlexPaymentAccount(view, clPadView, paymentTypesRecord, imgEditPadDetails, imgDeletePadDetails)
            } else if (viewModel?.returnTrueToShowOFACWarning(paymentTypesRecord) == true) {
                showOFACWarningLabel(view, paymentTypesRecord)
            }

            // The chip is hidden before the compliance check, so it is visible only when every
            // condition below holds.
            textViewChipDefaultPaymentTypePad?.let {
                it.hideView()
            }

            // Reads the status and unavailable labels set earlier in this bind. Either one being
            // visible suppresses the default chip.
            if (CanadaComplianceHelper.isCanadaCodeCompliantEnabled()) {
                if (
                    (view.findViewById<View>(R.id.txtVerificationStatusError)?.getVisibility() == View.VISIBLE) ||
                    (view.findViewById<View>(R.id.txtUnavailable)?.getVisibility() == View.VISIBLE)
                ) {
                    return
                }

                if (paymentTypesRecord.isDefaultAccount == true) {
                    textViewChipDefaultPaymentTypePad?.let {
                        it.showView()
                    } ?: return
                }
            }
        }
    }

    /**
     * Holder for BACS direct debit (type 22) rows, with the same view set as the e-check holder
     * under different ids.
     */
    class BacsDirectDebitViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {

        private val llAddNewPaymentMethod: LinearLayout? = null
        private var imgPaymentTypeLogoDirectDebit: ImageView? = null
        private var imgEditBankDetails: ImageView? = null
        private var imgDeleteBankDetails: ImageView? = null
        private var txtNickName: TextView? = null
        private var txtRoutingNumberLabel: TextView? = null
        private var txtRoutingNumber: TextView? = null
        private var txtAccountNumberLabel: TextView? = null
        private var txtAccountNumber: TextView? = null
        private var llDeleteDirectDebitView: LinearLayout? = null
        private var clDirectDebitView: ConstraintLayout? = null
        private var btnDeleteDirectDebit: MidSmallMiniButtonView? = null
        private var btnCancelDeleteDirectDebit: MidSmallMiniButtonView? = null
        private var imgPaymentTypeLogo: ImageView? = null

        init {
            imgPaymentTypeLogoDirectDebit = view.findViewById(R.id.imgPaymentTypeLogo)
            imgEditBankDetails = view.findViewById(R.id.imgEditBankDetails)
            imgDeleteBankDetails = view.findViewById(R.id.imgDeleteBankDetails)
            txtNickName = view.findViewById(R.id.txtNickName)
            txtRoutingNumberLabel = view.findViewById(R.id.txtRoutingNumberLabel)
            txtRoutingNumber = view.findViewById(R.id.txtRoutingNumber)
            txtAccountNumberLabel = view.findViewById(R.id.txtAccountNumberLabel)
            txtAccountNumber = view.findViewById(R.id.txtAccountNumber)
            llDeleteDirectDebitView = view.findViewById(R.id.llDeleteDirectDebitView)
            clDirectDebitView = view.findViewById(R.id.clDirectDebitView)
            btnDeleteDirectDebit = view.findViewById(R.id.btnDeleteDirectDebit)
            btnCancelDeleteDirectDebit = view.findViewById(R.id.btnCancelDeleteDirectDebit)
            imgPaymentTypeLogo = view.findViewById(R.id.imgPaymentTypeLogo)

            (imgDeleteBankDetails as ImageView).tag = R.drawable.vector_delete
            (imgEditBankDetails as ImageView).tag = R.drawable.vector_edit

        }

        /**
         * Fills a BACS row. It uses no view model permissions, and its edit and delete icons are
         * hidden for records not flagged as disabled flex accounts. paymentTypeId must be non-null
         * and numeric for the accessibility call.
         */
        fun setBacsDirectDebitInfo(
            cContext: Context,
            paymentTypesRecord: PaymentMethodResponseModel,
            cFragment: Fragment,
            setCreditCardLogoAndCreditCardTypeName: (PaymentMethodResponseModel, ImageView?, TextView?, TextView?) -> Unit,
            deletePaymentMethod: (PaymentMethodResponseModel) -> Unit,
            editPaymentMethod: (PaymentMethodResponseModel) -> Unit,
            setDeleteCardViewVisibility: (Boolean, View?, ViewGroup?, PaymentMethodResponseModel) -> Unit,
            settings: SepaAndRefundSettings?,
            walletViewModel: WalletDashboardViewModel?,
        ) {
            printLoge(this, "This is a bacs direct debit payment type")
            // With a null name view, type 22 writes only the logo and
            // bankInfo.accountNumberMasked.
            setCreditCardLogoAndCreditCardTypeName(
                paymentTypesRecord,
                imgPaymentTypeLogoDirectDebit,
                null,
                txtAccountNumber
            )
            txtNickName?.text = paymentTypesRecord.nickname
            // A null bankInfo or routingNumber is displayed as the text "null".
            txtRoutingNumber?.text = paymentTypesRecord.bankInfo?.routingNumber.toString()

            setDeleteCardViewVisibility(
                paymentTypesRecord.isDeleteCardViewVisible,
                llDeleteDirectDebitView,
                clDirectDebitView,
                paymentTypesRecord
            )

            // Unlike the other delete taps, this one does not change accessibility when the panel
            // opens.
            imgDeleteBankDetails?.setOnClickListener {
                paymentTypesRecord.isDeleteCardViewVisible = true
                setDeleteCardViewVisibility(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeleteDirectDebitView,
                    clDirectDebitView,
                    paymentTypesRecord
                )

                // Reaches the listener only when the view model reports associated auto payments.
                // It throws if walletViewModel is null.
                deletePaymentMethod(paymentTypesRecord)
            }

            btnCancelDeleteDirectDebit?.setOnClickListener {
                paymentTypesRecord.isDeleteCardViewVisible = false
                setDeleteCardViewVisibility(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeleteDirectDebitView,
                    clDirectDebitView,
                    paymentTypesRecord
                )
                // Cancel reuses the e-check helper to restore accessibility on the BACS views.
                WalletAccessibilityHelper.setAccessibilityForEchcekToEnableAccessibility(
                    clDirectDebitView,
                    imgPaymentTypeLogoDirectDebit,
                    imgEditBankDetails,
                    imgDeleteBankDetails,
                    txtNickName,
                    txtRoutingNumberLabel,
                    txtRoutingNumber,
                    txtAccountNumberLabel,
                    txtAccountNumber
                )
            }

            btnDeleteDirectDebit?.setOnClickListener {
                if (cFragment is WalletDashboardTabletFragment) {
                    cFragment.callDeletePaymentMethodApi(paymentTypesRecord.id.toString())
                } else if (cFragment is WalletDashboardFragment) {
                    cFragment.callDeletePaymentMethodApi(paymentTypesRecord.id.toString())
                }
            }

            imgEditBankDetails?.setOnClickListener {
                editPaymentMethod(paymentTypesRecord)
            }

            /**
             * for accessibility support
             * */
            WalletAccessibilityHelper.setAccessibilityForDirectDebitCardWalletAdapter(
                imgPaymentTypeLogo,
                paymentTypesRecord.paymentTypeId!!.toInt(),
                cContext,
                txtRoutingNumber,
                txtAccountNumber,
                txtRoutingNumberLabel,
                txtAccountNumberLabel,
                cContext.getString(R.string.walletRoutingNumberLabel) + paymentTypesRecord.bankInfo?.routingNumber,
                cContext.getString(R.string.walletAccountNumberLabel) + paymentTypesRecord.bankInfo?.accountNumberMasked,
                paymentTypesRecord.cardTypeIdValue
            )
            imgDeleteBankDetails?.let { imageView ->
                WalletAccessibilityHelper.setAccessibilityForDelete(
                    cContext, imageView
                )
            }
            imgEditBankDetails?.let { imageView ->
                WalletAccessibilityHelper.setAccessibilityForEdit(
                    cContext, imageView
                )
            }
            // For any record not flagged as disabled flex, both icons are hidden, so edit and
            // delete are never offered on these rows.
            if(!paymentTypesRecord.disableFlexPaymentAccountBooleanValue) {
                imgEditBankDetails?.visibility =  View.GONE
                imgDeleteBankDetails?.visibility =  View.GONE
            }
        }
    }

    /**
     * Holder for the flex checkout row, showing only a split-rent button.
     */
    class FlexSplitPaymentViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Nullable, because findViewById returns null when the layout has no splitRentButton.
         */
        private val splitRentButton: FlexSplitRentButtonView?

        init {
            splitRentButton = view.findViewById(R.id.splitRentButton)
        }

        /**
         * FlexCheckoutManager.configureCheckout runs before the button is bound, and a new default
         * SplitRentButtonConfig is built on every bind.
         */
        fun setFlexPaymentInfo(cContext: Context) {
            FlexCheckoutManager.configureCheckout(cContext)
            splitRentButton?.bind(SplitRentButtonConfig())
        }
    }

    /**
     * Holder for Cash App Pay (type 26) rows. It shows a fixed logo, the creator's name and an
     * optional tag from the nickname.
     */
    class CashAppPayViewHolder(var view: View) :
        RecyclerView.ViewHolder(view) {

        private var imgCashAppPayLogo: ImageView? = null
        private var imgDeleteCashAppPayDetails: ImageView? = null
        private var txtCashAppPayTitle: TextView? = null
        private var txtCreatedByValueCashApp: TextView? = null
        private var txtCashTagLabel: TextView? = null
        private var tagCashTagValue: TagGenericView? = null
        private var llDeleteCashAppPayView: LinearLayout? = null
        private var clCashAppPayView: ConstraintLayout? = null
        private var btnDeleteCashAppPay: MidSmallMiniButtonView? = null
        private var btnCancelDeleteCashAppPay: MidSmallMiniButtonView? = null

        init {
            imgCashAppPayLogo = view.findViewById(R.id.imgCashAppPayLogo)
            imgDeleteCashAppPayDetails = view.findViewById(R.id.imgDeleteCashAppPayDetails)
            txtCashAppPayTitle = view.findViewById(R.id.txtCashAppPayTitle)
            txtCreatedByValueCashApp = view.findViewById(R.id.txtCreatedByValueCashApp)
            txtCashTagLabel = view.findViewById(R.id.txtCashTagLabel)
            tagCashTagValue = view.findViewById(R.id.tagCashTagValue)
            llDeleteCashAppPayView = view.findViewById(R.id.llDeleteCashAppPayView)
            clCashAppPayView = view.findViewById(R.id.clCashAppPayView)
            btnDeleteCashAppPay = view.findViewById(R.id.btnDeleteCashAppPay)
            btnCancelDeleteCashAppPay = view.findViewById(R.id.btnCancelDeleteCashAppPay)

            (imgDeleteCashAppPayDetails as ImageView).tag = R.drawable.vector_delete
        }

        /**
         * Returns at once for a null record. Otherwise it sets the backgrounds, logo, creator and
         * tag, restores the delete panel, wires the taps and sets accessibility, then applies
         * delete permission and the flex-unavailable state. paymentTypeId must be non-null and
         * numeric.
         */
        fun setCashAppPayInfo(
            cContext: Context,
            paymentTypesRecord: PaymentMethodResponseModel?,
            cFragment: Fragment,
            deletePaymentMethod: (PaymentMethodResponseModel) -> Unit,
            setDeleteCardViewVisibility: (Boolean, View?, ViewGroup?, PaymentMethodResponseModel) -> Unit,
            settings: SepaAndRefundSettings?,
            walletViewModel: WalletDashboardViewModel?,
            disableCard: (View?, ConstraintLayout?) -> Unit,
            disableFlexPaymentAccount: (View?, ConstraintLayout?, PaymentMethodResponseModel, ImageView?, ImageView?) -> Unit,
        ) {
            paymentTypesRecord ?: return

            // Removes the item's own background and gives the inner card the rounded shape on
            // every bind.
            view.background = null
            clCashAppPayView?.background = ContextCompat.getDrawable(cContext, R.drawable.shape_with_all_corner_radius)
            // The logo always comes from id 26 with no card type, whatever the record's
            // paymentMethodId.
            imgCashAppPayLogo?.setImageDrawable(
                ContextCompat.getDrawable(
                    cContext,
                    CommonUtilityHelper.getCardImageByPaymentMethodId(
                        26,
                        null
                    )
                )
            )
            txtCreatedByValueCashApp?.text = paymentTypesRecord.getCreatedByNameValue().trim().toString()
            // A null nickname becomes "", which hides the tag label and tag. For example, "  abc "
            // trims to "abc" and is shown as the tag.
            val tag = paymentTypesRecord.nickname?.trim()?.toString() ?: ""

            if (tag.length > 0) {
                txtCashTagLabel?.visibility = View.VISIBLE
                tagCashTagValue?.setData(tag)
            } else {
                txtCashTagLabel?.visibility = View.GONE
                tagCashTagValue?.showOrHideGenericTag(false)
            }

            setDeleteCardViewVisibility(
                paymentTypesRecord.isDeleteCardViewVisible,
                llDeleteCashAppPayView,
                clCashAppPayView,
                paymentTypesRecord
            )

            // Same flow as the credit card delete. With 0 auto payments the card flips to
            // confirmation with accessibility muted, and with 1 or more the listener is notified.
            // It throws if walletViewModel is null.
            imgDeleteCashAppPayDetails?.setOnClickListener {
                if (walletViewModel?.getCountOfAssociatedAutoPayments(paymentTypesRecord)!! == 0) {
                    WalletAccessibilityHelper.disableAccessibilityForCard(
                        clCashAppPayView, llDeleteCashAppPayView
                    )
                }
                deletePaymentMethod(paymentTypesRecord)
                paymentTypesRecord.isDeleteCardViewVisible = true
                setDeleteCardViewVisibility(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeleteCashAppPayView,
                    clCashAppPayView,
                    paymentTypesRecord
                )

            }

            btnCancelDeleteCashAppPay?.setOnClickListener {
                paymentTypesRecord.isDeleteCardViewVisible = false
                setDeleteCardViewVisibility(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeleteCashAppPayView,
                    clCashAppPayView,
                    paymentTypesRecord
                )
                WalletAccessibilityHelper.setAccessibilityForCashAppPayToEnableAccessibility(
                    clCashAppPayView,
                    imgCashAppPayLogo,
                    imgDeleteCashAppPayDetails,
                    txtCashAppPayTitle,
                    txtCreatedByValueCashApp,
                    txtCashTagLabel,
                    tagCashTagValue
                )
            }

            btnDeleteCashAppPay?.setOnClickListener {
                if (cFragment is WalletDashboardTabletFragment) {
                    cFragment.callDeletePaymentMethodApi(paymentTypesRecord.id.toString())
                } else if (cFragment is WalletDashboardFragment) {
                    cFragment.callDeletePaymentMethodApi(paymentTypesRecord.id.toString())
                }
            }

            // Reuses the MoneyGram accessibility helper for this row's logo.
            WalletAccessibilityHelper.setAccessibilityForMoneyGramCardWalletAdapter(
                imgCashAppPayLogo,
                paymentTypesRecord.paymentTypeId!!.toInt(),
                cContext,
                paymentTypesRecord.cardTypeIdValue
            )
            imgDeleteCashAppPayDetails?.let { imageView ->
                WalletAccessibilityHelper.setAccessibilityForDelete(
                    cContext, imageView
                )
            }

            // Delete permission defaults to false without a view model. Without it, the icon is
            // hidden and the card gets the disabled background.
            val isDeletePaymentMethodEnabled = walletViewModel?.shouldShowDeleteImageView(
                settings?.shouldShowDeleteButton(), paymentTypesRecord.shouldEditDeletePaymentMethod
            ) ?: false
            imgDeleteCashAppPayDetails?.visibility = if (isDeletePaymentMethodEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (!isDeletePaymentMethodEnabled) {
                disableCard(view, clCashAppPayView)
            }

            // No edit icon exists here, so null is passed for it.
            disableFlexPaymentAccount(view, clCashAppPayView, paymentTypesRecord, null, imgDeleteCashAppPayDetails)
        }
    }

    /**
     * Shared by the card, SEPA, e-check, PAD and BACS holders. A non-empty nickname always wins as
     * the display name. The logo comes from paymentMethodId and cardTypeIdValue. paymentTypeId
     * then picks which number goes into txtCardMaskedNumber and whether a fixed name is used. A
     * non-numeric paymentTypeId or paymentMethodId makes toInt throw.
     */
    internal fun setCreditCardLogoAndCreditCardTypeName(
        paymentRecord: PaymentMethodResponseModel?,
        imgLogo: ImageView?,
        txtCreditCardName: TextView?,
        txtCardMaskedNumber: TextView?,
    ) {

        // True only for a non-null, non-empty nickname. It is used here and in each case below to
        // decide whether the fixed name may replace it.
        val isNickNameAccountNumber = !TextUtils.isEmpty(paymentRecord?.nickname)

        if (isNickNameAccountNumber) {
            txtCreditCardName?.text = paymentRecord?.nickname.toString()
        }

        // A null record or paymentMethodId passes null to getCardImageByPaymentMethodId, which
        // then picks the drawable.
        imgLogo?.setImageDrawable(
            ContextCompat.getDrawable(
                cContext,
                CommonUtilityHelper.getCardImageByPaymentMethodId(
                    paymentRecord?.paymentMethodId?.toInt(),
                    paymentRecord?.cardTypeIdValue
                )
            )
        )

        // For example, type 6 with no nickname shows the masked card number and that type's fixed
        // name. Type 6 with nickname "Rent" shows "Rent". Types not listed here only get the logo
        // and the nickname.
        when (paymentRecord?.paymentTypeId?.toInt()) {
            /**
             * credit card,
             * echeck card
             * */
            5 -> {

                txtCardMaskedNumber?.text = paymentRecord.cardInfo?.maskedCardNumber.toString()
                if (!isNickNameAccountNumber) {
                    txtCreditCardName?.text = "Visa"
                }
            }

            6 -> {

                txtCardMaskedNumber?.text = paymentRecord.cardInfo?.maskedCardNumber.toString()
                if (!isNickNameAccountNumber) {
                    txtCreditCardName?.text = "Master Card"
                }
            }

            7 -> {

                txtCardMaskedNumber?.text = paymentRecord.cardInfo?.maskedCardNumber.toString()
                if (!isNickNameAccountNumber) {
                    txtCreditCardName?.text = "Discover"
                }
            }

            8 -> {

                txtCardMaskedNumber?.text = paymentRecord.cardInfo?.maskedCardNumber.toString()
                if (!isNickNameAccountNumber) {
                    txtCreditCardName?.text = "American Express"
                }

            }

            // Type 20 reads maskedCardNumberValue instead of maskedCardNumber and never sets a
            // fixed name, so it shows either its nickname or the name view's existing text.
            20 -> {
                txtCardMaskedNumber?.text = paymentRecord.cardInfo?.maskedCardNumberValue.toString()
            }

            4 -> {
                txtCardMaskedNumber?.text = paymentRecord.bankInfo?.accountNumberMasked.toString()
            }

            // The IBAN goes into the number view. Without a nickname, the name becomes "SEPA
            // Direct Debit " followed by whatever getLastFourDigitOfCardNumber returns for that
            // IBAN.
            13 -> {
                txtCardMaskedNumber?.text = paymentRecord.sepaInfo?.iban.toString()
                if (!isNickNameAccountNumber) {
                    txtCreditCardName?.text = "SEPA Direct Debit ${
                        CommonUtilityHelper.getLastFourDigitOfCardNumber(
                            paymentRecord.sepaInfo?.iban.toString()
                        )
                    }"
                }
            }

            // Type 14 writes the unmasked accountNumber. The PAD holder overwrites it right
            // afterwards with the masked value.
            14 -> {
                txtCardMaskedNumber?.text = paymentRecord.bankInfo?.accountNumber.toString()
            }

            22 -> {
                txtCardMaskedNumber?.text = paymentRecord.bankInfo?.accountNumberMasked.toString()
            }
        }
    }

    /**
     * Flips a card between its front face and the delete confirmation panel. It only acts when the
     * view model reports no associated auto payments. With 1 or more it changes nothing, and the
     * listener path in deletePaymentMethod applies instead. It throws if walletViewModel is null.
     */
    internal fun setDeleteCardViewVisibility(
        isVisible: Boolean,
        llDeleteCreditCardView: View?,
        clCardView: ViewGroup?,
        paymentTypesRecord: PaymentMethodResponseModel,
    ) {

        // Any count of 0 or less passes this check.
        if (!(walletViewModel?.getCountOfAssociatedAutoPayments(paymentTypesRecord)!! > 0)) {
            if (isVisible) {
                llDeleteCreditCardView?.visibility = View.VISIBLE
                clCardView?.visibility = View.VISIBLE
                // scaleX -1 mirrors the card container horizontally to show the panel. 1f restores
                // it, and INVISIBLE keeps the panel's space reserved.
                clCardView?.scaleX = -1f
            } else {
                llDeleteCreditCardView?.visibility = View.INVISIBLE
                clCardView?.visibility = View.VISIBLE
                clCardView?.scaleX = 1f
            }
        }

    }

    /**
     * Decides which single status to show on an e-check card. It does nothing when bankInfo is
     * null.
     */
    internal fun showVerificationStatusOfEcheckAccount(
        paymentTypesRecord: PaymentMethodResponseModel,
        view: View?,
        imgEditBankDetails: ImageView?,
        txtNickName: TextView?,
        txtRoutingNumberLabel: TextView?,
        txtAccountNumberLabel: TextView?,
        imgPaymentTypeLogo: ImageView?,
        shouldShowEditImageView: Boolean,
        shouldShowDeleteImageView: Boolean,
        imgDeleteBankDetails: ImageView?,
    ) {
        // Any exception inside, for example from the !! in the micro deposit step when
        // walletViewModel is null, is swallowed. The card then keeps whatever the steps before the
        // failure set.
        try {
            // The checks run in priority order and only the first match applies: disabled flex
            // account, deleted or obsolete status, relink needed, micro deposit error status,
            // cannot-be-verified with a status, cannot-be-verified without one, OFAC warning, and
            // otherwise NONE. For example, a relink-needed account whose status is also a micro
            // deposit error shows only the relink label.
            paymentTypesRecord.bankInfo?.let {
                if(paymentTypesRecord.disableFlexPaymentAccountBooleanValue) {
                    // The card root is looked up by R.id.clEcheckView from the item view, so this
                    // only works with the e-check layout.
                    disableFlexPaymentAccount(view,view?.findViewById(R.id.clEcheckView),paymentTypesRecord,
                        imgEditBankDetails,
                        imgDeleteBankDetails)
                }
                // Step 1 : -------- Check Verification Status -----------
                // Here we will check if verification status is account deleted or obsolete -------------------
                else if (walletViewModel
                        ?.returnTrueIfVerificationStatusIsAccountDeletedOrObsolete(
                            paymentTypesRecord.bankInfo?.plaidVerificationStatusValue
                        ) == true
                ) {
                    // call if verification status is account deleted or obsolete error
                    enableOrDisableEcheckCard(
                        AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value,
                        view,
                        imgEditBankDetails,
                        txtNickName,
                        txtRoutingNumberLabel,
                        txtAccountNumberLabel,
                        imgPaymentTypeLogo,
                        paymentTypesRecord.bankInfo,
                        paymentTypesRecord,
                        shouldShowEditImageView, shouldShowDeleteImageView
                    )
                }
                // Step 2 : -------- Check Verification Status -----------
                // Here we will check if the account needs to be relinked -------------------
                else if (paymentTypesRecord.bankInfo?.isRelinkNeeded == true) {
                    // call if relink is needed
                    enableOrDisableEcheckCard(
                        AppConstants.PLAID_VERIFICATION_STATUS.RELINK_VERIFICATION.value,
                        view,
                        imgEditBankDetails,
                        txtNickName,
                        txtRoutingNumberLabel,
                        txtAccountNumberLabel,
                        imgPaymentTypeLogo,
                        null, paymentTypesRecord,
                        shouldShowEditImageView, shouldShowDeleteImageView
                    )
                }

                // Step 3 : -------- Check Verification Status -----------
                //Here we will check if verification status is related to micro deposit error -------------------
                else if (!CommonUtilityHelper.isStringNullOrEmpty(paymentTypesRecord.bankInfo?.plaidVerificationStatusValue) &&
                    walletViewModel?.isVerificationStatusMatchedWithMicroDepositErrors(
                        paymentTypesRecord.bankInfo?.plaidVerificationStatusValue
                    )!!
                ) {
                    // call if verification status is related to micro deposit error
                    enableOrDisableEcheckCard(
                        paymentTypesRecord.bankInfo?.plaidVerificationStatusValue ?: "",
                        view,
                        imgEditBankDetails,
                        txtNickName,
                        txtRoutingNumberLabel,
                        txtAccountNumberLabel,
                        imgPaymentTypeLogo,
                        paymentTypesRecord.bankInfo,
                        paymentTypesRecord,
                        shouldShowEditImageView, shouldShowDeleteImageView
                    )
                }

                //Step 4 : -------- Check Verification Status -----------
                //check where 'verification status' is not null and is equal account cannot be verified--------

                else if (!CommonUtilityHelper.isStringNullOrEmpty(paymentTypesRecord.bankInfo?.plaidVerificationStatusValue) &&
                    walletViewModel?.isNeedToShowAccountCannotBeVerifiedError(paymentTypesRecord.bankInfo) == true
                ) {
                    // call when account cannot be verified status
                    enableOrDisableEcheckCard(
                        AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value,
                        view,
                        imgEditBankDetails,
                        txtNickName,
                        txtRoutingNumberLabel,
                        txtAccountNumberLabel,
                        imgPaymentTypeLogo,
                        paymentTypesRecord.bankInfo,
                        paymentTypesRecord,
                        shouldShowEditImageView, shouldShowDeleteImageView
                    )
                }

                // Step 5 : -------- Check Verification Status -----------
                //Check whether account cannot be verified, regardless of verification status --------
                else if (walletViewModel?.isNeedToShowAccountCannotBeVerifiedError(paymentTypesRecord.bankInfo) == true) {
                    // call when account cannot be verified
                    enableOrDisableEcheckCard(
                        AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value,
                        view,
                        imgEditBankDetails,
                        txtNickName,
                        txtRoutingNumberLabel,
                        txtAccountNumberLabel,
                        imgPaymentTypeLogo,
                        paymentTypesRecord.bankInfo,
                        paymentTypesRecord,
                        shouldShowEditImageView, shouldShowDeleteImageView
                    )
                }

                // Step 6 : -------- Check Verification Status -----------
                // Check if the OFAC warning has to be shown
                else if (walletViewModel?.returnTrueToShowOFACWarning(paymentTypesRecord) == true) {
                    // The OFAC branch leaves the background, alpha and edit icon untouched, so it
                    // does not go through enableOrDisableEcheckCard's NONE path.
                    showOFACWarningLabel(view, paymentTypesRecord)
                }

                // no verification status to show
                else {
                    // NONE has no branch of its own in enableOrDisableEcheckCard, so it reaches
                    // the else branch there, which either disables the card or restores its normal
                    // look.
                    enableOrDisableEcheckCard(
                        AppConstants.PLAID_VERIFICATION_STATUS.NONE.value,
                        view,
                        imgEditBankDetails,
                        txtNickName,
                        txtRoutingNumberLabel,
                        txtAccountNumberLabel,
                        imgPaymentTypeLogo,
                        paymentTypesRecord.bankInfo,
                        paymentTypesRecord,
                        shouldShowEditImageView, shouldShowDeleteImageView
                    )
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Applies the styling for one status. It always sets the label's icon to the red info drawable
     * first, then picks by verificationType. Statuses not matched below, NONE included, go to the
     * else branch. When the micro deposit step passes the raw status, the value is matched against
     * the same cases.
     */
    private fun enableOrDisableEcheckCard(
        verificationType: String,
        view: View?,
        imgEditBankDetails: ImageView?,
        txtNickName: TextView?,
        txtRoutingNumberLabel: TextView?,
        txtAccountNumberLabel: TextView?,
        imgPaymentTypeLogo: ImageView?,
        bankInfoObject: BankInfo? = null,
        paymentTypesRecord: PaymentMethodResponseModel? = null,
        shouldShowEditImageView: Boolean,
        shouldShowDeleteImageView: Boolean,
    ) {
        // Both views are looked up from the item view on each call, so a missing view just makes
        // the matching calls below do nothing.
        val txtVerificationStatusError =
            view?.findViewById<TextWithImage>(R.id.txtVerificationStatusError)
        val clEcheckView = view?.findViewById<ConstraintLayout>(R.id.clEcheckView)

        txtVerificationStatusError?.setImage(R.drawable.vector_circle_info)
        txtVerificationStatusError?.getImageView()
            ?.setColorFilter(ContextCompat.getColor(cContext, R.color.colorRed))

        // Deleted or obsolete, pending automatic and cannot-be-verified all dim the card through
        // setViewAccordingToConditions, each with its own text. Pending manual and relink only
        // show the label.
        when (verificationType) {
            (AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_DELETED_OR_OBSOLETE_STATUS.value) -> {
                val strStatus = cContext.getString(R.string.accountDeletedOrObsolute)
                setViewAccordingToConditions(
                    view,
                    clEcheckView,
                    txtVerificationStatusError,
                    imgEditBankDetails,
                    txtNickName,
                    txtRoutingNumberLabel,
                    txtAccountNumberLabel,
                    imgPaymentTypeLogo,
                    strStatus,
                    paymentTypesRecord
                )
            }
            (AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value) -> {
                val strStatus = cContext.getString(R.string.pendingAutomaticAuthorization)
                setViewAccordingToConditions(
                    view,
                    clEcheckView,
                    txtVerificationStatusError,
                    imgEditBankDetails,
                    txtNickName,
                    txtRoutingNumberLabel,
                    txtAccountNumberLabel,
                    imgPaymentTypeLogo,
                    strStatus,
                    paymentTypesRecord
                )
            }
            (AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value) -> {
                // Pending manual shows the label with its icon but leaves the card at full opacity
                // and keeps the edit icon.
                txtVerificationStatusError?.setLabel(cContext.getString(R.string.pendingManualAuthorization))
                txtVerificationStatusError?.showOrHideImage(true)
                txtVerificationStatusError?.visibility = View.VISIBLE

                // The icon tap sends the record to listener.onPaymentMethodClicked. It is wired
                // only when a record was passed.
                if (paymentTypesRecord != null) {
                    txtVerificationStatusError?.getImageView()?.setOnClickListener {
                        paymentTypesRecord?.let { paymentTypes ->
                            listener.onPaymentMethodClicked(paymentTypes)
                        }

                    }
                }
            }
            (AppConstants.PLAID_VERIFICATION_STATUS.RELINK_VERIFICATION.value) -> {
                // Relink shows only the text. The image is not explicitly shown and no tap is
                // wired.
                txtVerificationStatusError?.setLabel(cContext.getString(R.string.lblAccountNeedsToBeRelinked))
                txtVerificationStatusError?.visibility = View.VISIBLE
            }
            (AppConstants.PLAID_VERIFICATION_STATUS.MANUALLY_VERIFIED.value) -> {
                try {
                    // Manually verified shows an error only when plaidItemError's errorCode equals
                    // AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS. Any other code, or no error at
                    // all, shows nothing and leaves the card as it was.
                    if ((bankInfoObject != null) &&
                        (bankInfoObject.plaidItemError != null) &&
                        (bankInfoObject.plaidItemError?.errorCode != null) &&
                        (bankInfoObject.plaidItemError?.errorCode!! == AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS)
                    ) {
                        txtVerificationStatusError?.setLabel(cContext.getString(R.string.accountCannotBeVerified))
                        txtVerificationStatusError?.visibility = View.VISIBLE
                        imgEditBankDetails?.visibility = View.GONE
                        txtVerificationStatusError?.showOrHideImage(true)

                        if (paymentTypesRecord != null) {
                            txtVerificationStatusError?.getImageView()?.setOnClickListener {
                                paymentTypesRecord?.let { paymentTypes ->
                                    listener.onPaymentMethodClicked(paymentTypes)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            (AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value) -> {
                val strStatus = cContext.getString(R.string.accountCannotBeVerified)
                setViewAccordingToConditions(
                    view,
                    clEcheckView,
                    txtVerificationStatusError,
                    imgEditBankDetails,
                    txtNickName,
                    txtRoutingNumberLabel,
                    txtAccountNumberLabel,
                    imgPaymentTypeLogo,
                    strStatus,
                    paymentTypesRecord
                )
            }
            else -> {
                // Used for NONE and any unmatched status. With neither edit nor delete allowed the
                // card is disabled. Otherwise every style a previous status could have set is
                // undone, so a recycled holder starts clean.
                if (!shouldShowEditImageView && !shouldShowDeleteImageView) {
                    disableCard(view, clEcheckView)
                } else {
                    // Resets the rounded background, shows the edit icon, hides the status label
                    // and returns all dimmed views to full opacity.
                    view?.background = ContextCompat.getDrawable(cContext, R.drawable.shape_with_all_corner_radius)
                    clEcheckView?.background = ContextCompat.getDrawable(cContext, R.drawable.shape_with_all_corner_radius)
                    imgEditBankDetails?.visibility = View.VISIBLE
                    txtVerificationStatusError?.visibility = View.GONE
                    txtNickName?.alpha = 1F
                    txtRoutingNumberLabel?.alpha = 1F
                    txtAccountNumberLabel?.alpha = 1F
                    imgPaymentTypeLogo?.alpha = 1F
                }
            }
        }
    }


    /**
     * Shared dimmed-error styling: dark background on the item and card root, the given status
     * text with its icon, the edit icon hidden, the text and logo at half opacity, and an icon tap
     * that opens the record through the listener. Exceptions are swallowed.
     */
    private fun setViewAccordingToConditions(
        view: View?,
        clEcheckView: ConstraintLayout?,
        txtVerificationStatusError: TextWithImage?,
        imgEditBankDetails: ImageView?,
        txtNickName: TextView?,
        txtRoutingNumberLabel: TextView?,
        txtAccountNumberLabel: TextView?,
        imgPaymentTypeLogo: ImageView?,
        strStatus: String,
        paymentTypesRecord: PaymentMethodResponseModel? = null,
    ) {
        try {
            // Both the item view and the inner card get the dark rounded background, so the whole
            // row reads as disabled.
            view?.background =
                ContextCompat.getDrawable(cContext, R.drawable.shape_four_side_rounded_alpha_black_bacground)


            clEcheckView?.background =
                ContextCompat.getDrawable(cContext, R.drawable.shape_four_side_rounded_alpha_black_bacground)

            txtVerificationStatusError?.setLabel(strStatus)
            txtVerificationStatusError?.showOrHideImage(true)
            txtVerificationStatusError?.visibility = View.VISIBLE

            imgEditBankDetails?.visibility = View.GONE
            // 0.5 alpha dims these views. The else branch in enableOrDisableEcheckCard sets them
            // back to 1.
            txtNickName?.alpha = 0.5F
            txtRoutingNumberLabel?.alpha = 0.5F
            txtAccountNumberLabel?.alpha = 0.5F
            imgPaymentTypeLogo?.alpha = 0.5F

            // The tap is wired only when both the record and the label exist.
            if (paymentTypesRecord != null && txtVerificationStatusError != null) {
                txtVerificationStatusError?.getImageView()?.setOnClickListener {
                    paymentTypesRecord?.let { paymentTypes ->
                        listener.onPaymentMethodClicked(paymentTypes)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Marks a card as not actionable by changing only the backgrounds. It does not change
     * visibility, alpha or click handling.
     */
    fun disableCard(view: View?, clRootLayout: ConstraintLayout?) {
        view?.background =
            ContextCompat.getDrawable(cContext, R.drawable.shape_four_side_rounded_alpha_black_bacground)


        clRootLayout?.background =
            ContextCompat.getDrawable(cContext, R.drawable.shape_four_side_rounded_alpha_black_bacground)

    }

    /**
     * Shows the pending-information label with a blue info icon. Tapping the icon passes the
     * record to onClickOfPendingInfoVerification. This sets txtVerificationStatusError visible,
     * which later suppresses the default chip in the PAD holder.
     */
    internal fun showOFACWarningLabel(view: View?, paymentTypesRecord: PaymentMethodResponseModel) {
        val txtVerificationStatusError =
            view?.findViewById<TextWithImage>(com.zaldevex.residentportal.R.id.txtVerificationStatusError)

        txtVerificationStatusError?.setImage(com.zaldevex.residentportal.R.drawable.vector_circle_info)
        txtVerificationStatusError?.getImageView()
            ?.setColorFilter(ContextCompat.getColor(cContext, com.zaldevex.residentportal.R.color.linkColorBlue))
        txtVerificationStatusError?.setLabel(cContext.getString(com.zaldevex.residentportal.R.string.lblPendingInfoVerification))
        txtVerificationStatusError?.showOrHideImage(true)
        txtVerificationStatusError?.visibility = View.VISIBLE

        // The listener is replaced on every call, so the tap always reports the record from the
        // latest bind.
        txtVerificationStatusError?.getImageView()?.setOnClickListener {
            onClickOfPendingInfoVerification(paymentTypesRecord)
        }
    }

    /**
     * Does the same as showOFACWarningLabel for card rows. Its visible label likewise stops the
     * default chip from appearing in setCreditCardInfo.
     */
    internal fun showOFACWarningLabelForCard(
        view: View?,
        paymentTypesRecord: PaymentMethodResponseModel,
    ) {
        val txtVerificationStatusError =
            view?.findViewById<TextWithImage>(R.id.txtVerificationStatusError)

        txtVerificationStatusError?.setImage(R.drawable.vector_circle_info)
        txtVerificationStatusError?.getImageView()
            ?.setColorFilter(ContextCompat.getColor(cContext, R.color.linkColorBlue))
        txtVerificationStatusError?.setLabel(cContext.getString(R.string.lblPendingInfoVerification))
        txtVerificationStatusError?.showOrHideImage(true)
        txtVerificationStatusError?.visibility = View.VISIBLE

        txtVerificationStatusError?.getImageView()?.setOnClickListener {
            onClickOfPendingInfoVerification(paymentTypesRecord)
        }
    }

    /**
     * For records flagged by disableFlexPaymentAccountBooleanValue, this shows the unavailable
     * label, darkens the item and card root and hides whichever edit and delete icons were passed.
     * Unflagged records are left untouched. Exceptions are logged, not thrown.
     */
    internal fun disableFlexPaymentAccount(
        view: View?, clRootLayout: ConstraintLayout?,
        paymentTypesRecord: PaymentMethodResponseModel,
        imgEditCreditCardDetails: ImageView?,
        imgDeleteCreditCardDetails: ImageView?,
    ) {
        try {
            // Nothing is reset when the flag is false, so an unflagged record keeps the visibility
            // and background set by the holder's earlier steps.
            if (paymentTypesRecord.disableFlexPaymentAccountBooleanValue) {
                view?.findViewById<TextView>(R.id.txtUnavailable)?.visibility = View.VISIBLE
                view?.background = ContextCompat.getDrawable(cContext, R.drawable.shape_four_side_rounded_alpha_black_bacground)

                clRootLayout?.background = ContextCompat.getDrawable(cContext, R.drawable.shape_four_side_rounded_alpha_black_bacground)

                imgEditCreditCardDetails?.visibility = View.GONE
                imgDeleteCreditCardDetails?.visibility = View.GONE
            }
        } catch (e: Exception) {
            // A failure here only logs its message, and the rest of the bind continues.
            printLoge(this, e.message.toString())
        }
    }

    /**
     * When the Cash App Pay feature flag is off, every CASH_APP_PAY record is removed, so
     * TYPE_CASH_APP_PAY rows are never created.
     */
    private fun filterListCashAppFeatureFlag() {
        if (!FeatureFlagHelper.isCashAppPayEnabled()) {
            // filter keeps the original order of the remaining records, including a tablet
            // placeholder at index 0.
            mArrPaymentTypes = mArrPaymentTypes.filter {
                it.paymentMethodType != PaymentMethodType.CASH_APP_PAY
            }.toArrayList()
        }
    }

    /**
     * Appends at most one flex checkout row, at the end of the list. Each guard returns early
     * without changing the list.
     */
    private fun addFlexCheckoutCardIfAvailable() {
        // The quick link flex feature flag must be on.
        if (!FeatureFlagHelper.isQuickLinkFlexVisible())
            return

        // FlexCheckoutHelper must report the flex checkout method as available.
        if (!FlexCheckoutHelper.isFlexCheckoutPaymentMethodAvailable())
            return

        // If any record already has isFlexCheckout set, no row is added.
        if (mArrPaymentTypes.any { it.isFlexCheckout })
            return

        // The appended record is a fresh PaymentMethodResponseModel with only
        // isSyntheticFlexCheckoutPaymentMethod set here, placed after the Cash App filter so it is
        // always the last position.
        mArrPaymentTypes.add(PaymentMethodResponseModel().apply {
            isSyntheticFlexCheckoutPaymentMethod = true
        })
    }
}
