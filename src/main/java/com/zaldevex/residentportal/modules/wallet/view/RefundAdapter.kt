/*
 * Turns a list of saved refund accounts into rows of a RecyclerView, choosing one of five row
 * layouts from each account's paymentTypeId string. RefundAdapter maps the id to a view type,
 * inflates the matching layout and creates the matching holder, then hands the holder the account
 * together with references to its own helper methods for the logo and name, delete, edit,
 * delete-panel and e-check verification steps. Each holder fills its views, wires clicks that
 * toggle the account's isDeleteCardViewVisible flag and redraw the delete panel, and sends
 * confirmed deletions to RefundChildFragment by account id. Edit and delete requests, and taps on
 * the verification icon, go to the OnPaymentMethodClickListener passed to the adapter. The adapter
 * and its caller share the account list, and on tablets an empty RefundAccount is inserted at its
 * front.
 */
package com.zaldevex.residentportal.modules.wallet.view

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
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.commonlistener.OnPaymentMethodClickListener
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView
import com.zaldevex.residentportal.common.components.TextWithImage
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.modules.wallet.model.BankInfo
import com.zaldevex.residentportal.modules.wallet.model.refund.RefundAccount
import com.zaldevex.residentportal.modules.wallet.viewmodel.WalletDashboardViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.WalletAccessibilityHelper

/**
 * The TYPE_ parameters are the view-type ids, and onCreateViewHolder compares them in a fixed
 * order, so they must stay distinct. For example, if a caller passed TYPE_PAD = 1, PAD and card
 * rows would share id 1 and would always get the credit-card layout, because that comparison comes
 * first.
 */
class RefundAdapter(
    private val cContext: Context,
    private var listOfRefundAccounts: ArrayList<RefundAccount>? = null,
    private var listener: OnPaymentMethodClickListener,
    private var cIsCalledFromTablet: Boolean,
    private var walletViewModel: WalletDashboardViewModel?,
    private var cFragment: Fragment,
    private val TYPE_CREDIT_CARD: Int = 1,
    private val TYPE_E_CHECK_CARD: Int = 2,
    private val TYPE_SEPA_CARD: Int = 3,
    private val TYPE_MONEY_GRAM: Int = 4,
    private val TYPE_PAD: Int = 5
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mCount = 0
    /**
     * Filled in init with the very list object passed as listOfRefundAccounts, not a copy, so
     * later changes the caller makes to that list show up here.
     */
    private var mListOfRefundAccounts: ArrayList<RefundAccount>? =
        arrayListOf()

    // Card payment types: Visa, Master Card, Discover, American Express
    private fun isCardPaymenTypeId(paymentTypeId: String?): Boolean {
        paymentTypeId?.let {
            when (it) {
                "5",
                "6",
                "7",
                "8" -> return true
            }
        }
        return false
    }

    /**
     * listOfRefundAccounts must be non-null: both branches apply !! to it, so a null list throws
     * while the adapter is being built.
     */
    init {
        mListOfRefundAccounts = if (cIsCalledFromTablet) {
            // Inserts a blank account at index 0 of the caller's own list, so on tablets every
            // real account sits one position later. For example, the second account is at position
            // 2. The blank row's layout depends on whatever paymentTypeId RefundAccount() starts
            // with.
            listOfRefundAccounts!!.add(0, RefundAccount())
            listOfRefundAccounts
        } else {
            listOfRefundAccounts!!
        }
    }

    /**
     * init always assigns a non-null list, so the 0 fallback is reached only if that field is set
     * to null later.
     */
    override fun getItemCount() = mListOfRefundAccounts?.size ?: 0

    /**
     * Maps paymentTypeId to a view type. "5" to "8" give the card type; "4" gives e-check, "13"
     * SEPA, "10" MoneyGram and "14" PAD. Any other value, null included, also gives the MoneyGram
     * type, so unknown ids get the empty MoneyGram row instead of throwing.
     */
    override fun getItemViewType(position: Int): Int {
        val paymentTypeEntry = mListOfRefundAccounts!![position]
        if (isCardPaymenTypeId(paymentTypeEntry.paymentTypeId)) {
            return TYPE_CREDIT_CARD
        }

        when (paymentTypeEntry.paymentTypeId) {
            "4" -> {
                return TYPE_E_CHECK_CARD
            }
            "13" -> {
                return TYPE_SEPA_CARD
            }
            "10" -> {
                return TYPE_MONEY_GRAM
            }

            "14" -> {
                return TYPE_PAD
            }
            else ->
                return TYPE_MONEY_GRAM
        }
    }

    /**
     * Each view type gets its own layout and holder class, and onBindViewHolder casts the holder
     * back to that class. A new type therefore needs a branch here and a matching branch in
     * onBindViewHolder, or the cast there fails.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_CREDIT_CARD) {
            val v = LayoutInflater.from(cContext)
                .inflate(R.layout.item_wallet_credit_card_view, viewGroup, false)
            return CreditCardViewHolder(v)
        } else if (viewType == TYPE_E_CHECK_CARD) {
            val v = LayoutInflater.from(cContext)
                .inflate(R.layout.item_wallet_echeck_view, viewGroup, false)

            return ECheckCardViewHolder(v)
        } else if (viewType == TYPE_SEPA_CARD) {
            val v = LayoutInflater.from(cContext)
                .inflate(R.layout.item_wallet_sepa_card_view, viewGroup, false)

            return SepaCardViewHolder(v)
        } else if (viewType == TYPE_MONEY_GRAM) {
            val v = LayoutInflater.from(cContext)
                .inflate(R.layout.item_wallet_moneygram, viewGroup, false)

            return MoneyGramCardViewHolder(v)
        } else if (viewType == TYPE_PAD) {
            val v = LayoutInflater.from(cContext)
                .inflate(R.layout.item_wallet_pad_view, viewGroup, false)

            return PadCardViewHolder(v)
        } else {
            // Reached only for an id outside the five constants; getItemViewType never returns
            // one, so this behaves like the MoneyGram branch.
            val v = LayoutInflater.from(cContext)
                .inflate(R.layout.item_wallet_moneygram, viewGroup, false)

            return MoneyGramCardViewHolder(v)
        }
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! throws if the list is null, but init keeps it non-null, so in practice only an
        // out-of-range position can fail here.
        val paymentTypesRecord = mListOfRefundAccounts?.get(position)!!

        // Works out the type again from the same account, so it matches the type used to create
        // this holder as long as the account's paymentTypeId has not changed in between.
        var viewLayoutType = getItemViewType(position)

        when (viewLayoutType) {
            // The adapter's helper methods are passed as function references, so each holder calls
            // back into this adapter for shared drawing and for listener calls without holding the
            // adapter itself.
            TYPE_CREDIT_CARD -> {
                (holder as CreditCardViewHolder).setDataOnCreditCardView(
                    cContext,
                    paymentTypesRecord,
                    walletViewModel,
                    cFragment,
                ::setCreditCardLogoAndCreditCardTypeName,
                    ::deletePaymentMethod,
                    ::editPaymentMethod,
                    ::setDeleteCardViewVisibility
                )
            }

            TYPE_E_CHECK_CARD -> {
                (holder as ECheckCardViewHolder).setDataOnECheckView(
                    cContext,
                    paymentTypesRecord,
                    cFragment,
                    ::setCreditCardLogoAndCreditCardTypeName,
                    ::deletePaymentMethod,
                    ::editPaymentMethod,
                    ::setDeleteCardViewVisibility,
                    ::showVerificationStatusOfEcheckAccount
                )
            }

            TYPE_SEPA_CARD -> {
                (holder as SepaCardViewHolder).setSepaCardInfo(
                    cContext,
                    paymentTypesRecord,
                    cFragment,
                    ::setCreditCardLogoAndCreditCardTypeName,
                    ::deletePaymentMethod,
                    ::setDeleteCardViewVisibility
                )
            }

            // The MoneyGram holder has no views to fill, so its row shows its inflated layout
            // unchanged.
            TYPE_MONEY_GRAM -> {
            }

            TYPE_PAD -> {
                (holder as PadCardViewHolder).setPadCardInfo(
                    cContext,
                    paymentTypesRecord,
                    cFragment,
                    ::setCreditCardLogoAndCreditCardTypeName,
                    ::deletePaymentMethod,
                    ::editPaymentMethod,
                    ::setDeleteCardViewVisibility,
                    walletViewModel
                )
            }
        }

        // Runs for every row type, MoneyGram included, after the type-specific binding has
        // finished.
        WalletAccessibilityHelper.setWalletAdapterItemViewAccessibility(holder.itemView)
    }

    /**
     * A null account is ignored; otherwise the edit request goes straight to the listener given to
     * the adapter.
     */
    internal fun editPaymentMethod(paymentTypesRecord: RefundAccount?){
        paymentTypesRecord?.let {
            listener.onPaymentMethodEdit(it)
        }
    }

    /**
     * Only tells the listener about the delete request. Removal itself happens when a holder's
     * confirm button calls RefundChildFragment.callDeleteRefundAccountApi.
     */
    internal fun deletePaymentMethod(paymentMethodRecord: RefundAccount?){
        paymentMethodRecord?.let {
            listener.onPaymentMethodDelete(it)
        }
    }

    /**
     * Shared by every holder, which passes null for any view it lacks; each write below is
     * null-safe, so missing views are just skipped. paymentTypeId must be numeric when present,
     * because toInt() throws NumberFormatException for text such as "abc".
     */
    internal fun setCreditCardLogoAndCreditCardTypeName(
        paymentRecord: RefundAccount?,
        imgLogo: ImageView?,
        txtCreditCardName: TextView?,
        txtCardMaskedNumber: TextView?
    ) {
        // A non-empty nickname always wins over the brand name chosen below. For example, nickname
        // "Travel" with id "5" shows "Travel", while an empty nickname with id "5" shows "Visa".
        val isCreditCardNameVisible =
            !TextUtils.isEmpty(paymentRecord?.nickname)

        if (isCreditCardNameVisible) {
            txtCreditCardName?.text = paymentRecord?.nickname.toString()
        }
        // The logo is chosen by numeric payment type plus cardTypeIdValue and loaded from this
        // adapter's context. The helper must return a drawable resource id that exists.
        imgLogo?.let {
            val logoImage = CommonUtilityHelper.getCardImageByPaymentMethodId(
                paymentRecord?.paymentTypeId?.toInt(),
                paymentRecord?.cardTypeIdValue
            )
            imgLogo.setImageDrawable(ContextCompat.getDrawable(cContext, logoImage))
        }

        // 4: e-check, 5-8: cards, 10: MoneyGram, 13: SEPA, 14: PAD
        when (paymentRecord?.paymentTypeId?.toInt()) {
            // If bankInfo or the masked value is null, toString() gives the text "null", not an
            // empty string.
            4 -> {
                txtCardMaskedNumber?.text =
                    paymentRecord?.bankInfo?.accountNumberMaskedValue.toString()
            }

            // Worked case: id "5", nickname "" and masked value "**** 1111" set the number to
            // "**** 1111" and the name to "Visa". Cases 6 to 8 follow the same pattern with their
            // own brand names.
            5 -> {
                txtCardMaskedNumber?.text =
                    paymentRecord?.cardInfo?.maskedCardNumberValue.toString()

                if (!isCreditCardNameVisible) {
                    txtCreditCardName?.text = "Visa"
                }
            }

            6 -> {
                txtCardMaskedNumber?.text =
                    paymentRecord?.cardInfo?.maskedCardNumberValue.toString()

                if (!isCreditCardNameVisible) {
                    txtCreditCardName?.text = "Master Card"
                }
            }
            7 -> {
                txtCardMaskedNumber?.text =
                    paymentRecord?.cardInfo?.maskedCardNumberValue.toString()

                if (!isCreditCardNameVisible) {
                    txtCreditCardName?.text = "Discover"
                }
            }
            8 -> {
                txtCardMaskedNumber?.text =
                    paymentRecord?.cardInfo?.maskedCardNumberValue.toString()

                if (!isCreditCardNameVisible) {
                    txtCreditCardName?.text = "American Express"
                }
            }

            // For MoneyGram (10) and SEPA (13) only the nickname and logo are set here, so a SEPA
            // row's masked-number view keeps the text from its layout.
            10 -> {
            }

            13 -> {
            }

            // Writes accountNumberValue, not the masked value. PadCardViewHolder later overwrites
            // this same view with accountNumberMaskedValue, so the masked value is what a PAD row
            // finally shows.
            14 -> {
                txtCardMaskedNumber?.text =
                    paymentRecord?.bankInfo?.accountNumberValue.toString()
            }
        }
    }

    /**
     * The panel state comes from the account's own flag rather than from the holder. Because of
     * that, when a recycled holder is bound to another account, the panel matches that account.
     */
    internal fun setDeleteCardViewVisibility(
        isVisible: Boolean,
        llDeleteCreditCardView: View?,
        clCardView: ViewGroup?, paymentTypesRecord: RefundAccount?
    ) {
        // Shown: the delete panel appears and the card view is mirrored horizontally with scaleX
        // -1. Hidden: the panel becomes INVISIBLE, so it keeps its space in the layout, and scaleX
        // goes back to 1. The card view is made VISIBLE in both cases.
        if (isVisible) {
            llDeleteCreditCardView?.visibility = View.VISIBLE
            clCardView?.visibility = View.VISIBLE
            clCardView?.scaleX = -1f

        } else {
            llDeleteCreditCardView?.visibility = View.INVISIBLE
            clCardView?.visibility = View.VISIBLE
            clCardView?.scaleX = 1f
        }
    }

    /**
     * Picks one verification state for an e-check account and passes it to
     * enableOrDisableEcheckCard. An account without bankInfo is left untouched, so nothing on the
     * card changes. If walletViewModel is null, every == true test below fails, so only the relink
     * branch or NONE can be chosen.
     */
    internal fun showVerificationStatusOfEcheckAccount(
        paymentTypesRecord: RefundAccount?,
        view: View?,
        imgEditBankDetails: ImageView?,
        txtNickName: TextView?,
        txtRoutingNumberLabel: TextView?,
        txtAccountNumberLabel: TextView?,
        imgPaymentTypeLogo: ImageView?,
    ) {

        // The order of the checks decides which state wins: a needed relink comes first, then a
        // micro-deposit error matched by the view model, then "account cannot be verified", and
        // NONE only when nothing else applies.
        paymentTypesRecord?.bankInfo?.let { bankInfoObject ->
            if (bankInfoObject.isRelinkNeeded) {
                enableOrDisableEcheckCard(
                    AppConstants.PLAID_VERIFICATION_STATUS.RELINK_VERIFICATION.value,
                    view,
                    imgEditBankDetails,
                    txtNickName,
                    txtRoutingNumberLabel,
                    txtAccountNumberLabel,
                    imgPaymentTypeLogo,
                    bankInfoObject,
                    paymentTypesRecord
                )
            } else {
                // Only here is the raw status string passed on. enableOrDisableEcheckCard styles
                // it by whichever constant it equals, and if it equals none of them, the card is
                // reset to its normal look.
                if (!CommonUtilityHelper.isStringNullOrEmpty(bankInfoObject.plaidVerificationStatusValue)
                    && walletViewModel?.isVerificationStatusMatchedWithMicroDepositErrors(
                        bankInfoObject.plaidVerificationStatusValue
                    ) == true
                ) {
                    enableOrDisableEcheckCard(
                        bankInfoObject.plaidVerificationStatusValue,
                        view,
                        imgEditBankDetails,
                        txtNickName,
                        txtRoutingNumberLabel,
                        txtAccountNumberLabel,
                        imgPaymentTypeLogo,
                        bankInfoObject,
                        paymentTypesRecord
                    )
                } else if (!CommonUtilityHelper.isStringNullOrEmpty(bankInfoObject.plaidVerificationStatusValue)
                    && walletViewModel?.isNeedToShowAccountCannotBeVerifiedError(bankInfoObject) == true
                ) {

                    // This branch and the one under the else below give the same result. Taken
                    // together, the cannot-be-verified check applies whether or not the status
                    // string is empty; emptiness only limits the micro-deposit check.
                    enableOrDisableEcheckCard(
                        AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value,
                        view,
                        imgEditBankDetails,
                        txtNickName,
                        txtRoutingNumberLabel,
                        txtAccountNumberLabel,
                        imgPaymentTypeLogo,
                        bankInfoObject,
                        paymentTypesRecord
                    )
                } else {
                    if (walletViewModel?.isNeedToShowAccountCannotBeVerifiedError(bankInfoObject) == true) {
                        enableOrDisableEcheckCard(
                            AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value,
                            view,
                            imgEditBankDetails,
                            txtNickName,
                            txtRoutingNumberLabel,
                            txtAccountNumberLabel,
                            imgPaymentTypeLogo,
                            bankInfoObject,
                            paymentTypesRecord
                        )
                    } else {
                        // NONE matches none of the styled constants in enableOrDisableEcheckCard,
                        // so it takes that method's final branch, which restores the card's normal
                        // look.
                        enableOrDisableEcheckCard(
                            AppConstants.PLAID_VERIFICATION_STATUS.NONE.value,
                            view,
                            imgEditBankDetails,
                            txtNickName,
                            txtRoutingNumberLabel,
                            txtAccountNumberLabel,
                            imgPaymentTypeLogo,
                            bankInfoObject,
                            paymentTypesRecord
                        )
                    }
                }
            }
        }
    }


    /*
        This function is used to enable or disable e-echeck card
     */
    private fun enableOrDisableEcheckCard(
        verificationType: String?,
        view: View?,
        imgEditBankDetails: ImageView?,
        txtNickName: TextView?,
        txtRoutingNumberLabel: TextView?,
        txtAccountNumberLabel: TextView?,
        imgPaymentTypeLogo: ImageView?,
        bankInfoObject: BankInfo? = null,
        paymentTypesRecord: RefundAccount? = null
    ) {

        // Both views are looked up inside the passed row view on every call, so view must be the
        // e-check item root or both results are null and their updates are skipped.
        val txtVerificationStatusError =
            view?.findViewById<TextWithImage>(R.id.txtVerificationStatusError)

        val clEcheckLayout = view?.findViewById<ConstraintLayout>(R.id.clEcheckView)
        // The info icon is set and tinted red before any branch runs, even for states that go on
        // to hide the status text.
        txtVerificationStatusError?.setImage(R.drawable.vector_circle_info)
        txtVerificationStatusError?.getImageView()
            ?.setColorFilter(ContextCompat.getColor(cContext, R.color.color_red_amenity))

        // Pending automatic verification and "cannot be verified" share
        // setViewAccordingToConditions, which greys out the card. They differ only in their
        // message.
        if (verificationType == AppConstants.PLAID_VERIFICATION_STATUS.PENDING_AUTOMATIC_VERIFICATION.value) {
            val strPendingAuto = cContext.getString(R.string.pendingAutomaticAuthorization)
            setViewAccordingToConditions(
                view,
                clEcheckLayout,
                txtVerificationStatusError,
                imgEditBankDetails,
                txtNickName,
                txtRoutingNumberLabel,
                txtAccountNumberLabel,
                imgPaymentTypeLogo,
                strPendingAuto,
                paymentTypesRecord
            )

        } else if (verificationType == AppConstants.PLAID_VERIFICATION_STATUS.PENDING_MANUAL_VERIFICATION.value) {
            // Pending manual verification shows the message and a tappable icon but does not
            // change backgrounds, alpha or the edit icon, so those keep whatever values the row
            // already had.
            txtVerificationStatusError?.setLabel(cContext.getString(R.string.pendingManualAuthorization))
            txtVerificationStatusError?.visibility = View.VISIBLE
            txtVerificationStatusError?.showOrHideImage(true)
            // The click listener keeps this account. Tapping the icon sends it to
            // listener.onPaymentMethodClicked.
            if (paymentTypesRecord != null && txtVerificationStatusError != null) {
                txtVerificationStatusError.getImageView()?.setOnClickListener {
                    if (paymentTypesRecord != null) {
                        listener.onPaymentMethodClicked(paymentTypesRecord)
                    }
                }
            }
        } else if (verificationType == AppConstants.PLAID_VERIFICATION_STATUS.RELINK_VERIFICATION.value) {
            // Relink shows only the message. The icon's visibility and click handler are left as
            // they were.
            txtVerificationStatusError?.setLabel(cContext.getString(R.string.lblAccountNeedsToBeRelinked))
            txtVerificationStatusError?.visibility = View.VISIBLE
        } else if (verificationType == AppConstants.PLAID_VERIFICATION_STATUS.MANUALLY_VERIFIED.value) {
            try {
                // A manually verified account changes the card only when the Plaid error code
                // equals TOO_MANY_VERIFICATION_ATTEMPTS; with any other code, nothing on the card
                // is updated. Any exception is caught and ignored.
                if (bankInfoObject?.plaidItemError?.errorCode != null && bankInfoObject?.plaidItemError?.errorCode == AppConstants.TOO_MANY_VERIFICATION_ATTEMPTS) {

                    txtVerificationStatusError?.setLabel(cContext.getString(R.string.accountCannotBeVerified))
                    txtVerificationStatusError?.visibility = View.VISIBLE
                    imgEditBankDetails?.visibility = View.GONE

                    txtVerificationStatusError?.showOrHideImage(true)
                    if (paymentTypesRecord != null && txtVerificationStatusError != null) {
                        txtVerificationStatusError.getImageView()?.setOnClickListener {
                            if (paymentTypesRecord != null) {
                                listener.onPaymentMethodClicked(paymentTypesRecord)
                            }
                        }
                    }

                }
            } catch (e: Exception) {
                //do nothing
            }
        } else if (verificationType == AppConstants.PLAID_VERIFICATION_STATUS.ACCOUNT_CANNOT_BE_VERIFIED.value) {
            // Same greyed-out treatment as pending automatic verification, with the "account
            // cannot be verified" text.
            setViewAccordingToConditions(
                view,
                clEcheckLayout,
                txtVerificationStatusError,
                imgEditBankDetails,
                txtNickName,
                txtRoutingNumberLabel,
                txtAccountNumberLabel,
                imgPaymentTypeLogo,
                cContext.getString(R.string.accountCannotBeVerified),
                paymentTypesRecord
            )
        } else {
            // Reset branch, reached by NONE and by any status that matches no constant above. It
            // restores the plain rounded background, full opacity and the edit icon, and hides the
            // status text.
            view?.background = ContextCompat.getDrawable(
                cContext,
                R.drawable.shape_with_all_corner_radius
            )
            clEcheckLayout?.background = ContextCompat.getDrawable(
                cContext,
                R.drawable.shape_with_all_corner_radius
            )
            imgEditBankDetails?.visibility = View.VISIBLE
            txtVerificationStatusError?.visibility = View.GONE
            txtNickName?.alpha = 1F
            txtRoutingNumberLabel?.alpha = 1F
            txtAccountNumberLabel?.alpha = 1F
            imgPaymentTypeLogo?.alpha = 1F
        }
    }

    /*
        This function is used to to set layout and views of e-echeck card according to the conditions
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
        paymentTypesRecord: RefundAccount? = null
    ) {
        // Any exception thrown while styling is caught and ignored, so the card can be left partly
        // styled.
        try {
            view?.background = ContextCompat.getDrawable(
                cContext,
                R.drawable.shape_four_side_rounded_alpha_black_bacground
            )
            clEcheckView?.background = ContextCompat.getDrawable(
                cContext,
                R.drawable.shape_four_side_rounded_alpha_black_bacground
            )
            txtVerificationStatusError?.setLabel(strStatus)
            txtVerificationStatusError?.visibility = View.VISIBLE
            txtVerificationStatusError?.showOrHideImage(true)
            imgEditBankDetails?.visibility = View.GONE
            // The account-number label is dimmed to 0.8 while the other views go to 0.5, so it
            // stays easier to read than the rest of the greyed card.
            txtNickName?.alpha = 0.5F
            txtRoutingNumberLabel?.alpha = 0.5F
            txtAccountNumberLabel?.alpha = 0.8F
            imgPaymentTypeLogo?.alpha = 0.5F

            // The click handler is attached only when both the account and the status view exist,
            // and it sends the account to listener.onPaymentMethodClicked.
            if (paymentTypesRecord != null && txtVerificationStatusError != null) {
                txtVerificationStatusError.getImageView()?.setOnClickListener {
                    if (paymentTypesRecord != null) {
                        listener.onPaymentMethodClicked(paymentTypesRecord)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            //do nothing
        }
    }

    /**
     * Row for card payment types "5" to "8". Views are looked up once in init and reused whenever
     * the holder is bound to another account.
     */
    class CreditCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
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
        private var txtDeleteCardConfirmationMessage: TextView? = null


        init {
            // imgPaymentTypeLogoCreditCard and imgPaymentTypeLogo are looked up with the same id,
            // so both refer to the same ImageView.
            imgPaymentTypeLogoCreditCard = view.findViewById(R.id.imgPaymentTypeLogo)
            imgEditCreditCardDetails = view.findViewById(R.id.imgEditCreditCardDetails)
            imgDeleteCreditCardDetails =
                view.findViewById(R.id.imgDeleteCreditCardDetails)
            txtCreditCardName = view.findViewById(R.id.txtCreditCardName)
            txtCardMaskedNumber = view.findViewById(R.id.txtCardMaskedNumber)
            txtNameOnCreditCard = view.findViewById(R.id.txtNameOnCreditCard)
            txtCreditCardExpiry = view.findViewById(R.id.txtCreditCardExpiry)
            llDeleteCreditCardView = view.findViewById(R.id.llDeleteCardView)
            clCardView = view.findViewById(R.id.clCardView)
            btnDeleteCard = view.findViewById(R.id.btnDeleteCard)
            btnCancelDeleteCard = view.findViewById(R.id.btnCancelDeleteCard)
            imgPaymentTypeLogo = view.findViewById(R.id.imgPaymentTypeLogo)
            // The layout must contain the delete and edit icons, because the !! here throws during
            // construction if either lookup returns null. Each tag holds the drawable resource id
            // of its icon.
            imgDeleteCreditCardDetails!!.tag = R.drawable.vector_delete
            imgEditCreditCardDetails!!.tag = R.drawable.vector_edit
            txtDeleteCardConfirmationMessage = view.findViewById(R.id.txtDeleteCardConfirmationMessage)

        }

        fun setDataOnCreditCardView(
            cContext: Context,
            paymentTypesRecord: RefundAccount,
            walletViewModel: WalletDashboardViewModel?,
            cFragment: Fragment,
            setCreditCardLogoAndCreditCardTypeName: (RefundAccount?,
                                                     imgLogo: ImageView?, txtCreditCardName: TextView?,
                                                     txtCardMaskedNumber: TextView?) -> Unit,
            deletePaymentMethod: (paymentMethodRecord: RefundAccount?) -> Unit,
            editPaymentMethod: (paymentMethodRecord: RefundAccount?) -> Unit,
            setDeleteCardViewVisibility: (isVisible: Boolean, llDeleteCreditCardView: View?,
                                          clCardView: ViewGroup?, paymentTypesRecord: RefundAccount) -> Unit){

            printLoge(this, "This is a credit card payment type")

            // The adapter callback fills the logo, the name (nickname or brand) and the masked
            // card number.
            setCreditCardLogoAndCreditCardTypeName.invoke(
                paymentTypesRecord,
                imgPaymentTypeLogoCreditCard,
                txtCreditCardName,
                txtCardMaskedNumber
            )

            txtNameOnCreditCard?.text = paymentTypesRecord.cardInfo?.nameOnCardValue.toString()
            txtDeleteCardConfirmationMessage?.text = cContext.getString(R.string.deleteRefundAccountConfirmation)

            // A null cardInfo or field turns into the text "null", which toIntOrNull rejects, so
            // the check below falls through and clears the expiry text.
            val expiryYear =
                paymentTypesRecord.cardInfo?.expYearValue.toString()
            val expiryMonth =
                paymentTypesRecord.cardInfo?.expMonthValue.toString()
            val expireYearInt = expiryYear.toIntOrNull()
            val expiringMonthInt = expiryMonth.toIntOrNull()


            //Show the expiry in red when the card expires soon
            if (paymentTypesRecord.cardInfo != null && expireYearInt != null && expiringMonthInt != null) {
                // The expiry text and colour are only written when cardInfo exists and both parts
                // parse as whole numbers, for example "7" and "2030". Otherwise the expiry text
                // is cleared.
                val expiryMonthWithTwoDigit =
                    walletViewModel?.getExpiryMonth(expiryMonth)
                val expiryYearWithLastTwoDigit =
                    walletViewModel?.getLastTwoDigitOfYear(expiryYear)

                // If walletViewModel is null, this test is not true, so the normal-expiry branch
                // runs with null month and year arguments.
                if (walletViewModel?.isCardExpiringSoon(
                        expiringMonthInt,
                        expireYearInt
                    ) == true
                ) {
                    txtCreditCardExpiry?.text = cContext.getString(
                        R.string.walletCardExpiresSoon,
                        expiryMonthWithTwoDigit,
                        expiryYearWithLastTwoDigit
                    )
                    txtCreditCardExpiry?.setTextColor(
                        ContextCompat.getColor(
                            cContext,
                            R.color.colorRedCardExpirySoon
                        )
                    )
                } else {
                    txtCreditCardExpiry?.text = cContext.getString(
                        R.string.walletCardExpiresLabel,
                        expiryMonthWithTwoDigit,
                        expiryYearWithLastTwoDigit
                    )
                    txtCreditCardExpiry?.setTextColor(
                        ContextCompat.getColor(
                            cContext,
                            R.color.colorBlueWalletCardScreen
                        )
                    )
                }
            } else {
                txtCreditCardExpiry?.text = ""
            }

            // Restores the delete-panel state saved on the account, so a recycled holder shows the
            // panel only for the account whose flag is set.
            setDeleteCardViewVisibility.invoke(
                paymentTypesRecord.isDeleteCardViewVisible, llDeleteCreditCardView,
                clCardView, paymentTypesRecord
            )

            // Notifies the listener first, then sets the account's flag and shows the delete
            // panel. The flag stays on the account, so the panel comes back when the row is bound
            // again.
            imgDeleteCreditCardDetails?.setOnClickListener {
                deletePaymentMethod.invoke(paymentTypesRecord)
                paymentTypesRecord!!.isDeleteCardViewVisible =
                    true

                setDeleteCardViewVisibility.invoke(
                    paymentTypesRecord!!.isDeleteCardViewVisible, llDeleteCreditCardView,
                    clCardView, paymentTypesRecord
                )
            }
            // Cancel clears the flag, hides the panel and turns accessibility back on for the
            // card's views.
            btnCancelDeleteCard?.setOnClickListener {
                paymentTypesRecord!!.isDeleteCardViewVisible =
                    false
                setDeleteCardViewVisibility.invoke(
                    paymentTypesRecord.isDeleteCardViewVisible, llDeleteCreditCardView,
                    clCardView, paymentTypesRecord
                )
                WalletAccessibilityHelper.setAccessibilityForCardToEnableAccessibility(
                    clCardView, imgDeleteCreditCardDetails,
                    txtCreditCardExpiry, txtNameOnCreditCard, txtCardMaskedNumber,
                    imgEditCreditCardDetails,
                    imgPaymentTypeLogo, txtCreditCardName
                )
            }
            // The fragment passed to the adapter must be a RefundChildFragment, or this cast
            // throws ClassCastException when delete is confirmed.
            btnDeleteCard?.setOnClickListener {

                (cFragment as RefundChildFragment).callDeleteRefundAccountApi(
                    paymentTypesRecord.id
                )
            }


            imgEditCreditCardDetails?.setOnClickListener {

                editPaymentMethod.invoke(paymentTypesRecord)
            }

            // Reaching this holder means getItemViewType matched "5" to "8", so paymentTypeId is
            // non-null and numeric when !! and toInt() run.
            WalletAccessibilityHelper.setAccessibilityForCreditCardWalletAdapter(
                imgPaymentTypeLogo,
                paymentTypesRecord.paymentTypeId!!.toInt(), cContext, paymentTypesRecord.cardTypeIdValue
            )
            imgDeleteCreditCardDetails?.let { WalletAccessibilityHelper.setAccessibilityForDelete(cContext, it) }
            imgEditCreditCardDetails?.let {
                WalletAccessibilityHelper.setAccessibilityForEdit(
                    cContext,
                    it
                )
            }
            // Runs after the edit click handler and accessibility are set up, so the edit icon
            // stays hidden on every bind while keeping its space in the layout.
            imgEditCreditCardDetails?.visibility = View.INVISIBLE
        }
    }

    /**
     * Row for e-check accounts (type "4"), including the verification status drawn through the
     * adapter's showVerificationStatusOfEcheckAccount.
     */
    class ECheckCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var llAddNewPaymentMethod: LinearLayout? = null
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
        private var txtDeleteEcheckLabel: TextView? = null
        /**
         * Keeps the row root so that the verification step can look up the status text and the
         * clEcheckView background inside it.
         */
        var view = view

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
            // As with the card holder, the layout must contain both icons or the !! throws; the
            // tags hold their drawable resource ids.
            imgDeleteBankDetails!!.tag = R.drawable.vector_delete
            imgEditBankDetails!!.tag = R.drawable.vector_edit
            txtDeleteEcheckLabel = view.findViewById(R.id.txtDeleteEcheckLabel)
        }

        fun setDataOnECheckView(cContext: Context,
                                paymentTypesRecord: RefundAccount,
                                cFragment: Fragment,
                                setCreditCardLogoAndCreditCardTypeName: (RefundAccount?,
                                                                         imgLogo: ImageView?, txtCreditCardName: TextView?,
                                                                         txtCardMaskedNumber: TextView?) -> Unit,
                                deletePaymentMethod: (paymentMethodRecord: RefundAccount?) -> Unit,
                                editPaymentMethod: (paymentMethodRecord: RefundAccount?) -> Unit,
                                setDeleteCardViewVisibility: (isVisible: Boolean, llDeleteCreditCardView: View?,
                                                              clCardView: ViewGroup?, paymentTypesRecord: RefundAccount) -> Unit,
                                showVerificationStatusOfEcheckAccount: (paymentTypesRecord: RefundAccount?,
                                                                        view: View?,
                                                                        imgEditBankDetails: ImageView?,
                                                                        txtNickName: TextView?,
                                                                        txtRoutingNumberLabel: TextView?,
                                                                        txtAccountNumberLabel: TextView?,
                                                                        imgPaymentTypeLogo: ImageView?)-> Unit){


            printLoge(this, "This is a e-check payment type")
            // Passes null for the name view, so only the logo and the masked account number are
            // written; the nickname is set separately below.
            setCreditCardLogoAndCreditCardTypeName.invoke(
                paymentTypesRecord,
                imgPaymentTypeLogoEcheck,
                null,
                txtAccountNumber
            )
            txtDeleteEcheckLabel?.text = cContext.getString(R.string.deleteRefundAccountConfirmation)
            // Runs before the nickname text is set, so the dimming and the status message apply to
            // the views this bind goes on to fill.
            showVerificationStatusOfEcheckAccount.invoke(paymentTypesRecord, view, imgEditBankDetails,
                txtNickName, txtRoutingNumberLabel, txtAccountNumberLabel, imgPaymentTypeLogo)

            txtNickName?.text = paymentTypesRecord.nickname
            txtRoutingNumber?.text =
                paymentTypesRecord.bankInfo?.routingNumberValue.toString()
            // Restores the delete panel from the account's flag, as in the card holder.
            setDeleteCardViewVisibility.invoke(
                paymentTypesRecord.isDeleteCardViewVisible, llDeleteEcheckView,
                clEcheckView, paymentTypesRecord
            )

            // Here the flag is set, the panel shown and accessibility turned off for the card
            // before the listener is told; the card holder tells the listener first.
            imgDeleteBankDetails?.setOnClickListener {
                paymentTypesRecord!!.isDeleteCardViewVisible =
                    true

                setDeleteCardViewVisibility.invoke(
                    paymentTypesRecord!!.isDeleteCardViewVisible, llDeleteEcheckView,
                    clEcheckView, paymentTypesRecord
                )

                WalletAccessibilityHelper.disableAccessibilityForEcheck(
                    clEcheckView,
                    llDeleteEcheckView
                )

                deletePaymentMethod.invoke(paymentTypesRecord)
            }
            // Cancel clears the flag, hides the panel and turns accessibility back on for every
            // e-check view.
            btnCancelDeleteEchcek?.setOnClickListener {
                paymentTypesRecord!!.isDeleteCardViewVisible =
                    false
                setDeleteCardViewVisibility.invoke(
                    paymentTypesRecord.isDeleteCardViewVisible, llDeleteEcheckView,
                    clEcheckView, paymentTypesRecord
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
            // Requires the fragment to be a RefundChildFragment and deletes by the account's id.
            btnDeleteEcheck?.setOnClickListener {

                (cFragment as RefundChildFragment).callDeleteRefundAccountApi(
                    paymentTypesRecord.id
                )
            }

            imgEditBankDetails?.setOnClickListener {

                editPaymentMethod.invoke(paymentTypesRecord)
            }
            // Spoken descriptions join each label resource with the raw value; if bankInfo is
            // null, they end in the text "null".
            WalletAccessibilityHelper.setAccessibilityForECheckCardWalletAdapter(
                imgPaymentTypeLogo,
                paymentTypesRecord.paymentTypeId!!.toInt(),
                cContext,
                txtRoutingNumber,
                txtAccountNumber,
                txtRoutingNumberLabel,
                txtAccountNumberLabel,
                cContext.getString(R.string.walletRoutingNumberLabel) + paymentTypesRecord.bankInfo?.routingNumberValue,
                cContext.getString(R.string.walletAccountNumberLabel) + paymentTypesRecord.bankInfo?.accountNumberMaskedValue,
                paymentTypesRecord.cardTypeIdValue
            )
            imgDeleteBankDetails?.let { WalletAccessibilityHelper.setAccessibilityForDelete(cContext, it) }
            imgEditBankDetails?.let {
                WalletAccessibilityHelper.setAccessibilityForEdit(
                    cContext,
                    it
                )
            }
            // Hidden after its listener is attached, so on e-check rows the edit icon stays
            // invisible after every bind.
            imgEditBankDetails?.visibility = View.INVISIBLE
        }

    }

    /**
     * Row for SEPA accounts (type "13"). It has a delete flow but no edit icon.
     */
    class SepaCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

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
            // The layout must contain imgDeleteSepaCardDetails, or the !! throws during
            // construction.
            imgDeleteSepaCardDetails!!.tag = R.drawable.vector_delete
        }


        fun setSepaCardInfo(cContext: Context,
                            paymentTypesRecord: RefundAccount,
                            cFragment: Fragment,
                            setCreditCardLogoAndCreditCardTypeName: (RefundAccount?,
                                                                     imgLogo: ImageView?,
                                                                     txtCreditCardName: TextView?,
                                                                     txtCardMaskedNumber: TextView?) -> Unit,
                            deletePaymentMethod: (paymentMethodRecord: RefundAccount?) -> Unit,
                            setDeleteCardViewVisibility: (isVisible: Boolean,
                                                          llDeleteCreditCardView: View?,
                                                          clCardView: ViewGroup?,
                                                          paymentTypesRecord: RefundAccount) -> Unit){

            printLoge(this, "This is a sepa card payment type")

            // For type 13, the shared callback sets only the logo and, if a nickname exists, the
            // name; it writes no masked number for this type.
            setCreditCardLogoAndCreditCardTypeName.invoke(
                paymentTypesRecord,
                imgPaymentTypeLogoSepaCard,
                txtSepaCardName,
                txtSepaCardMaskedNumber
            )
            setDeleteCardViewVisibility.invoke(
                paymentTypesRecord.isDeleteCardViewVisible, llDeleteSepaCardView,
                clCardViewSepa,
                paymentTypesRecord
            )

            // Shows the delete panel, tells the listener, then turns off accessibility for the
            // card while the panel is open.
            imgDeleteSepaCardDetails?.setOnClickListener {
                paymentTypesRecord!!.isDeleteCardViewVisible =
                    true

                setDeleteCardViewVisibility.invoke(
                    paymentTypesRecord!!.isDeleteCardViewVisible, llDeleteSepaCardView,
                    clCardViewSepa,
                    paymentTypesRecord
                )
                deletePaymentMethod.invoke(paymentTypesRecord)
                WalletAccessibilityHelper.disableAccessibilityForSepa(
                    clCardViewSepa,
                    llDeleteSepaCardView
                )
            }
            btnCancelDeleteCardSepa?.setOnClickListener {
                paymentTypesRecord!!.isDeleteCardViewVisible =
                    false
                setDeleteCardViewVisibility.invoke(
                    paymentTypesRecord.isDeleteCardViewVisible, llDeleteSepaCardView,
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
            // Like the other holders, this requires the fragment to be a RefundChildFragment and
            // deletes by the account's id.
            btnDeleteCardSepa?.setOnClickListener {
                (cFragment as RefundChildFragment).callDeleteRefundAccountApi(
                    paymentTypesRecord.id
                )
            }
            WalletAccessibilityHelper.setAccessibilityForSepaCardWalletAdapter(
                imgPaymentTypeLogo, paymentTypesRecord.paymentTypeId!!.toInt(), cContext, paymentTypesRecord.cardTypeIdValue
            )
            imgDeleteSepaCardDetails?.let { WalletAccessibilityHelper.setAccessibilityForDelete(cContext, it) }
        }
    }

    /**
     * Has no fields or bind method. MoneyGram rows and rows with unknown ids display their layout
     * as inflated.
     */
    class MoneyGramCardViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Row for PAD accounts (type "14"). Its bank number and transit number are both taken from the
     * routing number through the view model.
     */
    class PadCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var llAddNewPaymentMethod: LinearLayout? = null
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
         * Keeps the row root view in a public property.
         */
        var view = view

        init {
            // imgPaymentTypeLogo is looked up again further down with the same id, and that lookup
            // gives the same view.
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
            // The layout must contain both the delete and edit icons, or the !! throws during
            // construction.
            imgDeletePadDetails!!.tag = R.drawable.vector_delete
            imgEditPadDetails!!.tag = R.drawable.vector_edit
        }

        fun setPadCardInfo(cContext: Context,
                           paymentTypesRecord: RefundAccount,
                           cFragment: Fragment,
                           setCreditCardLogoAndCreditCardTypeName: (paymentRecord: RefundAccount?,
                                                                    imgLogo: ImageView?, txtCreditCardName: TextView?,
                                                                    txtCardMaskedNumber: TextView?) -> Unit,
                           deletePaymentMethod: (paymentMethodRecord: RefundAccount?) -> Unit,
                           editPaymentMethod: (paymentMethodRecord: RefundAccount?) -> Unit,
                           setDeleteCardViewVisibility: (isVisible: Boolean, view: View?, viewGroup: ViewGroup?,
                                                         paymentTypesRecord: RefundAccount) -> Unit,
                           viewModel: WalletDashboardViewModel?){

            printLoge(this, "This is a pad payment type")

            setCreditCardLogoAndCreditCardTypeName.invoke(
                paymentTypesRecord,
                imgPaymentTypeLogo,
                null,
                txtAccountNumber
            )
            // Every '#' character is removed from the three label strings before they are used as
            // spoken prefixes. For example, "A#1" becomes "A1".
            val bankLabelWithHashtag = cContext.getString(R.string.bankLable)
            val bankLabelWithOutHashtag = bankLabelWithHashtag.replace("#","")

            val bankTransitNumberLabelWithHashtag = cContext.getString(R.string.bankTransitNumber)
            val bankTransitNumberLabelWithoutHashTag = bankTransitNumberLabelWithHashtag.replace("#","")

            val accountLabelWithHashtag = cContext.getString(R.string.accountLable)
            val accountLabelWithoutHashtag = accountLabelWithHashtag.replace("#","")

            // Both numbers come from the same routing number. If viewModel is null, both are null
            // and their text views end up empty.
            val strBankNumber =
                viewModel?.getBankNumber(paymentTypesRecord.bankInfo?.routingNumberValue)
            val strBankTransitNumber =
                viewModel?.getBankTransitNumber(paymentTypesRecord.bankInfo?.routingNumberValue)
            val strAccountMaskedNumber =
                paymentTypesRecord.bankInfo?.accountNumberMaskedValue

            txtNickName?.text = paymentTypesRecord.nickname
            txtBankNumber?.text = strBankNumber
            txtBankTransitNumber?.text = strBankTransitNumber
            txtAccountNumber?.text = strAccountMaskedNumber
            // Restores the delete panel from the account's flag, as in the other holders.
            setDeleteCardViewVisibility.invoke(
                paymentTypesRecord.isDeleteCardViewVisible, llDeletePadView,
                clPadView, paymentTypesRecord
            )
            // Sets the flag, shows the panel and turns off accessibility for the card, then tells
            // the listener. The accessibility helper is the one the e-check row uses, called here
            // with the PAD views.
            imgDeletePadDetails?.setOnClickListener {
                paymentTypesRecord!!.isDeleteCardViewVisible =
                    true

                setDeleteCardViewVisibility.invoke(
                    paymentTypesRecord!!.isDeleteCardViewVisible, llDeletePadView,
                    clPadView,
                    paymentTypesRecord
                )
                WalletAccessibilityHelper.disableAccessibilityForEcheck(
                    clPadView,
                    llDeletePadView
                )
                deletePaymentMethod.invoke(paymentTypesRecord)
            }
            // Cancel clears the flag, hides the panel and turns accessibility back on for every
            // PAD view.
            btnCancelDeletePad?.setOnClickListener {
                paymentTypesRecord!!.isDeleteCardViewVisible =
                    false
                setDeleteCardViewVisibility.invoke(
                    paymentTypesRecord.isDeleteCardViewVisible,
                    llDeletePadView, clPadView, paymentTypesRecord
                )
                WalletAccessibilityHelper.setAccessibilityForPadCardView(
                    clPadView, imgPaymentTypeLogo, imgEditPadDetails,
                    imgDeletePadDetails, txtNickName, txtBankLabel, txtBankNumber,
                    txtBankTransitNumberLabel, txtBankTransitNumber,
                    txtAccountNumberLabel, txtAccountNumber
                )
            }
            // The fragment must be a RefundChildFragment or this cast throws; deletion is by the
            // account's id.
            btnDeletePad?.setOnClickListener {

                (cFragment as RefundChildFragment).callDeleteRefundAccountApi(
                    paymentTypesRecord.id
                )
            }

            imgEditPadDetails?.setOnClickListener {

                editPaymentMethod.invoke(paymentTypesRecord)
            }
            // Each spoken description is a label without '#' followed by its value. A null value
            // adds the text "null", for example when viewModel is null.
            WalletAccessibilityHelper.setAccessibilityForPadCardWalletAdapter(
                imgPaymentTypeLogo, paymentTypesRecord.paymentTypeId, cContext,
                txtBankLabel, txtBankNumber, txtBankTransitNumberLabel, txtBankTransitNumber,
                txtAccountNumberLabel, txtAccountNumber,
                bankLabelWithOutHashtag+strBankNumber,
                bankTransitNumberLabelWithoutHashTag+strBankTransitNumber,
                accountLabelWithoutHashtag+strAccountMaskedNumber,
                paymentTypesRecord.cardTypeIdValue

            )
            imgDeletePadDetails?.let { WalletAccessibilityHelper.setAccessibilityForDelete(cContext, it) }
            imgEditPadDetails?.let { WalletAccessibilityHelper.setAccessibilityForEdit(cContext, it) }
            // Hidden after its click handler and accessibility are set, so on PAD rows the edit
            // icon stays invisible after every bind.
            imgEditPadDetails?.visibility = View.INVISIBLE
        }
    }
}
