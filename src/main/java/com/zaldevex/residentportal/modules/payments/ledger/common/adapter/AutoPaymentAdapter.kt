/*
 * Binds a mixed list of scheduled payments to RecyclerView rows: each element is a StandardModel,
 * BimonthlyModel, SplitModel, ChargesDueModel or the string "add_new_view". onBindViewHolder picks
 * the matching section of one shared item layout, fills it through a setDataOn... method, then
 * applies edit, delete and grayed-overlay visibility. The permission flags computed once in init
 * are read by every bind. Because onBindViewHolder sets icon visibility after the fill method
 * returns, its rules win over whatever the fill method set. Deleting takes two steps:
 * showDeleteView slides a confirm panel in, and confirming reports the id and position to the
 * OnDeleteClickListener. Accepting terms, editing proposed terms and editing are handed to the
 * constructor lambdas.
 */
package com.zaldevex.residentportal.modules.payments.ledger.common.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.OnDeleteClickListener
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.common.parseBooleanReturnDefaultValueAsFalse
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.setTextOrHide
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.ItemAutoPaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.entratamation.util.getLayoutInflater
import com.zaldevex.residentportal.modules.entratamation.util.getString
import com.zaldevex.residentportal.modules.login.model.productpermission.ProductPermissionSetting
import com.zaldevex.residentportal.modules.payments.autopayment.common.view.NewAutoPaymentDashboardTabletFragment
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.ChargesDueModel
import com.zaldevex.residentportal.modules.payments.model.SettingsModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.payments.viewmodel.AutoPaymentViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.accessibilityutility.AutoPaymentAccessibilityHelper
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.utilityhelper.ValidationHelper
import kotlin.collections.listOf

/**
 * The suppression covers the Resources.getColor(int) call in showAutoPaymentOnHold. The list
 * passed in is kept by reference, so deleteItem removes from the caller's list and arrAutopayment
 * hands that same list back. The settings and view model are read in init and again on every bind.
 */
@Suppress("DEPRECATION")
class AutoPaymentAdapter(
    private val cContext: Context,
    private var cArrAutoPayments: ArrayList<Any>,
    private val cScheduledPaymentsSettings: SettingsModel,
    private val cAutoPaymentViewModel: AutoPaymentViewModel,
    private val cOnDeleteClickListener: OnDeleteClickListener,
    private val cProductPermissionSetting: ProductPermissionSetting,
    private val cOnClickAcceptTerms: (SplitModel) -> Unit,
    private val cOnClickEditProposedTerms: (SplitModel) -> Unit,
    private val cOnClickEditButton: (Any) -> Unit
) : RecyclerView.Adapter<AutoPaymentViewHolder>() {
    /**
     * These start true but init overwrites all three, so they hold the values read at
     * construction. They are public vars: changing them later only affects rows bound after the
     * change, so a notify call is needed for visible rows to follow.
     */
    var shouldEditAutoPayment = true
    var shouldDeleteAutoPayment = true
    var updateAllowed = true

    /**
     * updateAllowed comes from the scheduled-payment settings through the view model, while the
     * edit and delete permissions come from CommonUtilityHelper and do not depend on the settings.
     * Every branch of onBindViewHolder shows an action only when its own permission and
     * updateAllowed are both true.
     */
    init {
        updateAllowed = cAutoPaymentViewModel.returnAutoPaymentUpdateAllowedValue(cScheduledPaymentsSettings)
        shouldEditAutoPayment = CommonUtilityHelper.shouldEditAutoPayment()
        shouldDeleteAutoPayment = CommonUtilityHelper.shouldDeleteAutoPayment()
    }

    /**
     * Every row inflates the same ItemAutoPaymentBinding whatever the viewType is. Each card kind
     * is a section of that layout that the fill methods toggle. The holder gets only the root
     * view, and the binding is later reached through holder.binding and cast back to
     * ItemAutoPaymentBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoPaymentViewHolder {
        val binding: ItemAutoPaymentBinding =
            ItemAutoPaymentBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        return AutoPaymentViewHolder(binding.root)
    }

    /**
     * The count includes the "add_new_view" entry when the list holds one, so that entry takes up
     * a row like any payment.
     */
    override fun getItemCount(): Int =
        cArrAutoPayments.size

    /**
     * Each branch follows the same order: fill the card, register click listeners, set edit and
     * delete visibility from the permissions, then let later overrides (the "13" payment type, the
     * bimonthly allowed setting) hide the edit icon. The grayed overlay is decided last, from the
     * visibility values that result.
     */
    override fun onBindViewHolder(holder: AutoPaymentViewHolder, position: Int) {
        // Elements are typed Any and dispatched by runtime type. An element that matches no branch
        // binds nothing except the delete-label text set at the end of this method.
        val autoPayment = cArrAutoPayments[position]
        if (autoPayment is StandardModel) {
            // A failure inside the fill method is logged only when the exception has a message,
            // and binding goes on. The card can then show partly filled fields from this bind,
            // while its listeners and visibility rules are still applied.
            try {
                setDataOnStandardAutoPaymentCard(holder, autoPayment)
            } catch (exception: Exception) {
                exception.message?.let { printLoge("crash has occurred$it") }
            }
            // Opening the delete panel first makes the item's accessibility active, and the cancel
            // button turns it off again. The standard and charges-due branches pass true as
            // isMonthlyPayment; the bimonthly and split branches pass false.
            holder.imgDelete.setOnClickListener {
                AutoPaymentAccessibilityHelper.setAccessibilityToEnableForAutoPaymentItem(holder)
                showDeleteView(true, holder, autoPayment.id.toString(), position, true)
            }
            holder.imgEdit.setOnClickListener {
                cOnClickEditButton.invoke(autoPayment)
            }
            // Only the edit icon depends on this flag; delete visibility is left to the permission
            // checks below.
            val isSepaValue: Boolean = autoPayment.paymentTypeId == "13"
            // The edit icon is VISIBLE only when shouldEditAutoPayment and updateAllowed both
            // hold. Otherwise it becomes INVISIBLE and keeps its space, while the delete icon
            // below becomes GONE and frees its space. For example, edit permitted with
            // updateAllowed false gives INVISIBLE through the last branch.
            if (!shouldEditAutoPayment) {
                holder.imgEdit.visibility = View.INVISIBLE
            } else if (shouldEditAutoPayment && updateAllowed) {
                holder.imgEdit.visibility = View.VISIBLE
            } else {
                holder.imgEdit.visibility = View.INVISIBLE
            }

            if (!shouldDeleteAutoPayment) {
                holder.imgDelete.visibility = View.GONE
            } else if (shouldDeleteAutoPayment && updateAllowed) {
                holder.imgDelete.visibility = View.VISIBLE
            } else {
                holder.imgDelete.visibility = View.GONE
            }

            // This runs after the permission checks, so a payment type "13" loses the edit icon
            // even when both flags allow it.
            if (isSepaValue) {
                holder.imgEdit.visibility = View.INVISIBLE
            }
            // The overlay appears only when no action icon is left. It reads the visibility set
            // just above, so it has to stay after the "13" override. For example, delete denied
            // and payment type "13" gives GONE plus INVISIBLE, and the overlay shows with alpha
            // 0.9.
            if (holder.imgDelete.visibility != View.VISIBLE && holder.imgEdit.visibility != View.VISIBLE) {
                holder.viewGrayedOutMontly?.apply {
                    background = ContextCompat.getDrawable(cContext, R.drawable.shape_four_side_rounded_alpha_black_bacground)
                    alpha = 0.9f
                }
                holder.viewGrayedOutMontly?.visibility = View.VISIBLE
            } else {
                holder.viewGrayedOutMontly?.visibility = View.GONE
            }

            // Only walletProviderId 1 shows the icon; null or any other value hides it.
            holder.autoPaymentApplePayIconView.visibility =
                if (autoPayment.walletProviderId == 1) View.VISIBLE else View.GONE

            // updateMargins reads the visibility chosen on the previous line, so the margin and
            // the icon state always match.
            updateMargins(holder.autoPaymentApplePayIconView.visibility == View.VISIBLE, holder)
        } else if (autoPayment is BimonthlyModel) {
            try {
                setDataOnBimonthlyAutoPaymentCard(holder, autoPayment)
            } catch (exception: Exception) {
                exception.message?.let { printLoge("crash has occurred$it") }
            }
            // The confirm panel uses the first payment's id when there is one and the second
            // payment's id otherwise. When both are null the click enables accessibility but never
            // opens the panel.
            holder.imgDeleteSplitOrBiMonthlyPayment.setOnClickListener {
                AutoPaymentAccessibilityHelper.setAccessibilityToEnableForAutoPaymentItem(holder)
                if (autoPayment.firstPayment?.id != null) {
                    showDeleteView(true, holder, autoPayment.firstPayment?.id.toString(), position, false)
                } else if (autoPayment.secondPayment?.id != null) {
                    showDeleteView(true, holder, autoPayment.secondPayment?.id.toString(), position, false)
                }
            }
            holder.imgEditSplitOrBiMonthlyPayment.setOnClickListener {
                cOnClickEditButton.invoke(autoPayment)
            }
            val isSepaValue: Boolean =
                autoPayment.paymentTypeId == "13"
            if (!shouldEditAutoPayment) {
                holder.imgEditSplitOrBiMonthlyPayment.visibility = View.INVISIBLE
            } else if (shouldEditAutoPayment && updateAllowed) {
                holder.imgEditSplitOrBiMonthlyPayment.visibility = View.VISIBLE
            } else {
                holder.imgEditSplitOrBiMonthlyPayment.visibility = View.INVISIBLE
            }

            if (!shouldDeleteAutoPayment) {
                holder.imgDeleteSplitOrBiMonthlyPayment.visibility = View.GONE
            } else if (shouldDeleteAutoPayment && updateAllowed) {
                holder.imgDeleteSplitOrBiMonthlyPayment.visibility = View.VISIBLE
            } else {
                holder.imgDeleteSplitOrBiMonthlyPayment.visibility = View.GONE
            }

            // Only a non-null bimonthly allowed setting that does not parse as true hides the edit
            // icon. When the setting is null, the permission result above stands.
            if (cScheduledPaymentsSettings.bimonthly?.allowed != null && !cScheduledPaymentsSettings.bimonthly?.allowed.parseBooleanReturnDefaultValueAsFalse()) {
                holder.imgEditSplitOrBiMonthlyPayment.visibility = View.INVISIBLE
            }

            if (isSepaValue) {
                holder.imgEditSplitOrBiMonthlyPayment.visibility = View.INVISIBLE
            }
            // The overlay is decided the same way as for standard cards, from the final edit and
            // delete visibility.
            if (holder.imgEditSplitOrBiMonthlyPayment.visibility != View.VISIBLE && holder.imgDeleteSplitOrBiMonthlyPayment.visibility != View.VISIBLE) {
                holder.viewGrayedOutBiMonthlyAndSplit?.apply {
                    background = ContextCompat.getDrawable(cContext, R.drawable.shape_four_side_rounded_alpha_black_bacground)
                    alpha = 0.9f
                }
                holder.viewGrayedOutBiMonthlyAndSplit?.visibility = View.VISIBLE
            } else {
                holder.viewGrayedOutBiMonthlyAndSplit?.visibility = View.GONE
            }
        } else if (autoPayment is SplitModel) {
            try {
                setDataOnSplitAutoPaymentCard(holder, autoPayment)
            } catch (exception: Exception) {
                exception.message?.let { printLoge("crash has occurred$it") }
            }
            // The panel opens, and accessibility changes, only when the split has an id. A null id
            // makes the click do nothing.
            holder.imgDeleteSplitOrBiMonthlyPayment.setOnClickListener {
                val splitId = autoPayment.id
                splitId?.let {
                    AutoPaymentAccessibilityHelper.setAccessibilityToEnableForAutoPaymentItem(holder)
                    showDeleteView(true, holder, it, position, false)
                }
            }
            holder.imgEditSplitOrBiMonthlyPayment.setOnClickListener {
                cOnClickEditButton.invoke(autoPayment)
            }

            // These buttons forward the whole SplitModel. Whether they show is decided in
            // setDataOnSplitAutoPaymentCard from isApproved and the add and edit permissions.
            holder.btnAcceptTerms.setOnClickListener {
                cOnClickAcceptTerms.invoke(autoPayment)
            }

            holder.btnEditProcessedTerms.setOnClickListener {
                cOnClickEditProposedTerms.invoke(autoPayment)
            }

            val isSepaValue: Boolean =
                autoPayment.paymentTypeId == "13"
            // These assignments replace the edit-icon choice made in
            // setDataOnSplitAutoPaymentCard. For example, an approved split whose settings deny
            // roommates gets GONE there but VISIBLE here when both flags hold.
            if (!shouldEditAutoPayment) {
                holder.imgEditSplitOrBiMonthlyPayment.visibility = View.INVISIBLE
            } else if (shouldEditAutoPayment && updateAllowed) {
                holder.imgEditSplitOrBiMonthlyPayment.visibility = View.VISIBLE
            } else {
                holder.imgEditSplitOrBiMonthlyPayment.visibility = View.INVISIBLE
            }

            if (!shouldDeleteAutoPayment) {
                holder.imgDeleteSplitOrBiMonthlyPayment.visibility = View.GONE
            } else if (shouldDeleteAutoPayment && updateAllowed) {
                holder.imgDeleteSplitOrBiMonthlyPayment.visibility = View.VISIBLE
            } else {
                holder.imgDeleteSplitOrBiMonthlyPayment.visibility = View.GONE
            }

            if (isSepaValue) {
                holder.imgEditSplitOrBiMonthlyPayment.visibility = View.INVISIBLE
            }
            if (holder.imgEditSplitOrBiMonthlyPayment.visibility != View.VISIBLE && holder.imgDeleteSplitOrBiMonthlyPayment.visibility != View.VISIBLE) {
                holder.viewGrayedOutBiMonthlyAndSplit?.apply {
                    background = ContextCompat.getDrawable(cContext, R.drawable.shape_four_side_rounded_alpha_black_bacground)
                    alpha = 0.9f
                }
                holder.viewGrayedOutBiMonthlyAndSplit?.visibility = View.VISIBLE
            } else {
                holder.viewGrayedOutBiMonthlyAndSplit?.visibility = View.GONE
            }
        } else if (autoPayment is ChargesDueModel) {
            try {
                setDataOnChargesDueAutoPaymentCard(holder, autoPayment)
            } catch (exception: Exception) {
                exception.message?.let { printLoge("crash has occurred$it") }
            }

            // Charges-due rows pass true as isMonthlyPayment, the same as standard rows.
            holder.imgChargesDueDelete.setOnClickListener {
                AutoPaymentAccessibilityHelper.setAccessibilityToEnableForAutoPaymentItem(holder)
                showDeleteView(true, holder, autoPayment.id.toString(), position, true)
            }
            holder.imgChargesDueEdit.setOnClickListener {
                cOnClickEditButton.invoke(autoPayment)
            }
            val isSepaValue: Boolean =
                autoPayment.paymentTypeId == "13"
            // The edit and delete rules match the standard card but act on the charges-due icons.
            if (!shouldEditAutoPayment) {
                holder.imgChargesDueEdit.visibility = View.INVISIBLE
            } else if (shouldEditAutoPayment && updateAllowed) {
                holder.imgChargesDueEdit.visibility = View.VISIBLE
            } else {
                holder.imgChargesDueEdit.visibility = View.INVISIBLE
            }

            if (!shouldDeleteAutoPayment) {
                holder.imgChargesDueDelete.visibility = View.GONE
            } else if (shouldDeleteAutoPayment && updateAllowed) {
                holder.imgChargesDueDelete.visibility = View.VISIBLE
            } else {
                holder.imgChargesDueDelete.visibility = View.GONE
            }

            if (isSepaValue) {
                holder.imgChargesDueEdit.visibility = View.INVISIBLE
            }

            // The overlay covers the charges-due section whenever neither of its icons ended up
            // VISIBLE.
            if (holder.imgChargesDueDelete.visibility != View.VISIBLE && holder.imgChargesDueEdit.visibility != View.VISIBLE) {
                holder.viewGrayedOutChargesDue?.apply {
                    background = ContextCompat.getDrawable(cContext, R.drawable.shape_four_side_rounded_alpha_black_bacground)
                    alpha = 0.9f
                }
                holder.viewGrayedOutChargesDue?.visibility = View.VISIBLE
            } else {
                holder.viewGrayedOutChargesDue?.visibility = View.GONE
            }
        } else if (autoPayment == "add_new_view") {
            setAddNewPaymentView(holder)
            // The cast needs cContext to be a BaseActivity, or the click throws
            // ClassCastException. The click replaces the flMainDashboard container with a new
            // NewAutoPaymentDashboardTabletFragment.
            holder.incAddNewPaymentView.setOnClickListener {
                (cContext as BaseActivity)
                    .replaceFragment(
                        R.id.flMainDashboard,
                        NewAutoPaymentDashboardTabletFragment(), true
                    )
            }
        }

        // The delete-panel label is set again on every bind for every row kind. Any exception
        // here, including a failed cast of the binding, is ignored on purpose so that binding
        // never fails on this label.
        try {
            (holder.binding as ItemAutoPaymentBinding).incDeleteView?.txtDeleteEcheckLabel?.text =
                cContext.getString(R.string.deleteAutoPayment)
        } catch (e: Exception) {
        }
    }

    /**
     * All three card sections are hidden explicitly. Each section is otherwise toggled only by the
     * fill method for its own kind, so nothing else clears them for this row.
     */
    private fun setAddNewPaymentView(holder: AutoPaymentViewHolder) {
        holder.incMonthlyAutoPayment.visibility = View.GONE
        holder.incSplitOrBiMonthlyAutoPayment.visibility = View.GONE
        holder.incChargesDueAutoPayment.visibility = View.GONE
        holder.incAddNewPaymentView.visibility = View.VISIBLE
    }

    /**
     * Slides the row content aside to show the confirm panel, then registers its confirm and
     * cancel buttons. Every caller passes true for showDeleteView, so the panel always opens. The
     * buttons are registered again on each opening, so they always carry the id and position from
     * the latest opening.
     */
    private fun showDeleteView(
        showDeleteView: Boolean,
        holder: AutoPaymentViewHolder,
        autoPaymentId: String,
        position: Int,
        isMonthlyPayment: Boolean
    ) {
        if (showDeleteView) {
            // Reversing the scale of clAutoPaymentItem turns it over horizontally to make room for
            // the panel; ORIGINAL_POSITION restores it in both button handlers.
            CommonUtilityHelper.setScaleXPositionForView(
                holder.clAutoPaymentItem,
                AppConstants.ScaleViewPosition.REVERSE_POSITION.value
            )
            holder.incDeleteView.visibility = View.VISIBLE
        }
        (holder.binding as ItemAutoPaymentBinding).incDeleteView.btnDeleteEcheck.setOnClickListener {
            CommonUtilityHelper.setScaleXPositionForView(
                holder.clAutoPaymentItem,
                AppConstants.ScaleViewPosition.ORIGINAL_POSITION.value
            )
            holder.incDeleteView.visibility = View.GONE
            cOnDeleteClickListener.onDeleteClick(autoPaymentId, position, isMonthlyPayment)
        }
        (holder.binding as ItemAutoPaymentBinding).incDeleteView.btnCancelDeleteEchcek.setOnClickListener {
            CommonUtilityHelper.setScaleXPositionForView(
                holder.clAutoPaymentItem,
                AppConstants.ScaleViewPosition.ORIGINAL_POSITION.value
            )
            AutoPaymentAccessibilityHelper.setAccessibilityToDisableForAutoPaymentItem(holder)
            holder.incDeleteView.visibility = View.GONE
        }
    }

    /**
     * Fills the split card: title and proposed-term buttons from approval, month and end text, the
     * masked payment-account line, the roommate totals and confirmation count, edit and delete
     * visibility, hold styling and relink status. Both parameters are nullable, so a null value
     * makes the method do nothing.
     */
    private fun setDataOnSplitAutoPaymentCard(
        holder: AutoPaymentViewHolder?, splitModel: SplitModel?
    ) {
        if (splitModel == null) return
        if (holder == null) return
        // Other sections are hidden because holders can be reused and a section left visible would
        // overlap this card.
        holder.incMonthlyAutoPayment.visibility = View.GONE
        holder.incChargesDueAutoPayment.visibility = View.GONE
        holder.incSplitOrBiMonthlyAutoPayment.visibility = View.VISIBLE

        // An unapproved split gets the proposed title and both term buttons, and its
        // payment-account line is hidden. The lines that follow can then only remove buttons,
        // never add them.
        if (!splitModel.isApproved) {
            holder.txtRewardCreditCardCopy.visibility = View.GONE
            holder.txtPaymentType.text = cContext.getString(R.string.proposedSplitPayment)
            holder.btnAcceptTerms.visibility = View.VISIBLE
            holder.btnEditProcessedTerms.visibility = View.VISIBLE
        } else {
            holder.txtPaymentType.text =
                cContext.resources.getString(R.string.splitPayment)
            holder.btnAcceptTerms.visibility = View.GONE
            holder.btnEditProcessedTerms.visibility = View.GONE
        }

        // Accept requires the add permission and edit-proposed requires the edit permission. Both
        // are read live from CommonUtilityHelper rather than from the adapter's cached flags.
        if(!CommonUtilityHelper.shouldAddAutoPayment()) {
            holder.btnAcceptTerms.visibility = View.GONE
        }

        if(!CommonUtilityHelper.shouldEditAutoPayment()) {
            holder.btnEditProcessedTerms.visibility = View.GONE
        }

        // The month text is written only when a bill day can be taken from startDate. Otherwise it
        // keeps whatever the view held before.
        if (!TextUtils.isEmpty(getBillDayFromStartDate(splitModel.startDate.toString())))
            holder.txtMonth.text = DateTimeUtil.getLastDayInStringFromGivenDate(
                splitModel.startDate.toString(), cContext
            )

        // The end value "1" and "0" map to their fixed strings; any other non-null value is read
        // as a timestamp by getConvertedEndDate; null shows ongoing.
        holder.txtPaymentEnd.text = when {
            splitModel.endDate != null -> when (splitModel.endDate) {
                "1" -> cContext.getString(R.string.whenCancelOrMoveOut)
                "0" -> cContext.getString(R.string.whenICancel)
                else -> getConvertedEndDate(splitModel.endDate.toString())
            }

            else -> cContext.getString(R.string.ongoing)
        }

        // The !! throws when needsTermsApproval is null, and onBindViewHolder catches and logs it.
        // When true, the end text is replaced by the suspended message and its label is hidden.
        if (splitModel.needsTermsApproval!!) {
            holder.txtPaymentEnd.text = cContext.getString(R.string.tempSuspendedByProperty)
            holder.txtPaymentEndLabel.visibility = View.GONE
        }

        // The account line depends on isCard. When isCard is null the whole block is skipped and
        // txtRewardCreditCardCopy keeps its previous text.
        var strPaymentMaskAccountNumber = ""
        splitModel.isCard?.let {
            if (it) {
                strPaymentMaskAccountNumber = splitModel.cardInfo?.maskedCardNumber ?: ""
                if (strPaymentMaskAccountNumber.isNullOrEmpty().not()) {
                    // A masked number of four characters or fewer is shown as it is; a longer one
                    // is cut down by getLastFourDigitCardNumber in the view model.
                    strPaymentMaskAccountNumber = if (strPaymentMaskAccountNumber.length <= 4) {
                        splitModel.cardInfo?.maskedCardNumber.toString()
                    } else {
                        cAutoPaymentViewModel.getLastFourDigitCardNumber(splitModel.cardInfo?.maskedCardNumber)
                    }
                    // Type 20 builds its label from the card type id. Other card types need a
                    // non-empty cardTypeIdValue, or the line is left unchanged.
                    if (splitModel.paymentTypeId?.toInt() == 20) {

                        val txtRewardsCard = cAutoPaymentViewModel.getUsedPaymentMethod(
                            20, strPaymentMaskAccountNumber, splitModel.cardInfo?.cardTypeId?.toInt()
                        )

                        holder.txtRewardCreditCardCopy.text = txtRewardsCard
                    } else {
                        if (CommonUtilityHelper.isStringNullOrEmpty(splitModel.cardTypeIdValue.toString())
                                .not()
                        ) {
                            val cardTypeId = splitModel.cardTypeIdValue
                            holder.txtRewardCreditCardCopy.text =
                                cAutoPaymentViewModel.getUsedPaymentMethod(
                                    splitModel.paymentTypeId?.toInt(), strPaymentMaskAccountNumber, cardTypeId
                                )
                        }
                    }
                }
            } else {
                // The "13" branch reads sepaInfo.iban with !!, so a missing sepaInfo or IBAN
                // throws and is logged by the caller. An empty IBAN gives an empty suffix.
                if (splitModel.paymentTypeId == "13") {
                    strPaymentMaskAccountNumber = if (splitModel.sepaInfo?.iban!!.isNotEmpty()) {
                        if (splitModel.sepaInfo?.iban!!.length <= 4) {
                            splitModel.sepaInfo?.iban.toString()
                        } else cAutoPaymentViewModel.getLastFourDigitCardNumber(
                            splitModel.sepaInfo?.iban.toString()
                        )
                    } else ""
                    if (CommonUtilityHelper.isStringNullOrEmpty(splitModel.paymentTypeId)
                            .not()
                    ) {
                        splitModel.paymentTypeId?.let { paymentTypeId ->
                            val txtRewardsCard = cAutoPaymentViewModel.getUsedPaymentMethod(
                                paymentTypeId.toInt(), strPaymentMaskAccountNumber
                            )
                            holder.txtRewardCreditCardCopy.text = txtRewardsCard
                        }
                    }
                } else {
                    // ECheck or Pre-Authorized payment
                    splitModel.bankInfo?.let { bankInfo ->
                        var strPaymentAccountMasked = bankInfo.accountNumberMasked
                        // A null masked account number skips the label. Otherwise "4" gets the
                        // echeck string, "14" gets preAuthorizedDebit and 22 gets the view model's
                        // payment type, each followed by the masked number. Any other id leaves
                        // the text unchanged. toInt throws on a non-numeric id.
                        strPaymentAccountMasked?.let {
                            if (it.length <= 4) {
                                // No need to transform number. It's already at the right format.
                            } else {
                                strPaymentAccountMasked =
                                    cAutoPaymentViewModel.getLastFourDigitCardNumber(it)
                            }
                            if (strPaymentAccountMasked.isValidString() && splitModel.paymentTypeId != null) {
                                if (splitModel.paymentTypeId == "4") {
                                    holder.txtRewardCreditCardCopy.text =
                                        cContext.resources.getString(R.string.echeck) + " " + strPaymentAccountMasked

                                } else if (splitModel.paymentTypeId == "14") {
                                    holder.txtRewardCreditCardCopy.text =
                                        cContext.resources.getString(R.string.preAuthorizedDebit) + " " + strPaymentAccountMasked
                                } else if (splitModel.paymentTypeId?.toInt() == 22) {
                                    val paymentType = cAutoPaymentViewModel.getPaymentType(splitModel) + " " + strPaymentAccountMasked
                                    holder.txtRewardCreditCardCopy.text = paymentType
                                }
                            }
                        }
                    }
                }
            }
        }

        // roomate Payments
        var totalAmount: Double? = null
        // The count starts with the split owner (1 when approved) and adds one for each approved
        // roommate, while mContributionCount counts everyone, owner included.
        var mContributionPaymentCount = if (splitModel.isApproved) 1 else 0

        // The whole totals block is skipped for a split without roommates, leaving txtPending and
        // txtAmount as they were.
        if (splitModel.roomatePayments.isNotEmpty()) {
            val roommatePayments = splitModel.roomatePayments
            totalAmount = splitModel.paymentAmount?.toDouble()
            var mContributionCount = 1
            for (roommatePayment in roommatePayments!!) {
                // Once any roommate amount is null the total stays null for the rest of the loop.
                // For example, owner 100 with roommates 50 and 30 gives 180.0, while owner 100
                // with roommates null and 30 ends as null.
                totalAmount = if (roommatePayment.paymentAmount != null) {
                    val roommateAmount = roommatePayment.paymentAmount!!.toDouble()
                    if (totalAmount != null) totalAmount + roommateAmount else null
                } else {
                    null
                }
                if (roommatePayment.isApproved) {
                    mContributionPaymentCount++
                }
                mContributionCount++
            }
            holder.txtPending.visibility = View.VISIBLE
            // Every participant is approved when the count equals roommates plus one. For example,
            // an approved owner and two approved roommates give 3 == 3, shown green as the
            // confirmed string with 3 and 3. Owner and one roommate approved out of three gives
            // paymentConfirmedCount with 2 and 3.
            if (mContributionPaymentCount == splitModel.roomatePayments!!.size + 1) {
                holder.txtPending.text = String.format(
                    cContext.resources.getString(R.string.confirmed),
                    mContributionPaymentCount,
                    mContributionPaymentCount
                )
                holder.txtPending.setTextColor(
                    ResourcesCompat.getColor(
                        cContext.resources,
                        R.color.greenColor,
                        null
                    )
                )
            } else {
                holder.txtPending.text = String.format(
                    cContext.resources.getString(R.string.paymentConfirmedCount),
                    mContributionPaymentCount,
                    mContributionCount
                )
            }
            //set amount
            if (splitModel.isVariableAmount) {
                holder.txtAmount.text =
                    "${splitModel.paymentAmountRate}% / " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        totalAmount.toString(), cContext
                    )
            } else {
                // "0", "0.0" and null are treated as no amount. The else branch still formats
                // splitModel.paymentAmount.toString(), so both branches show an own-share / total
                // pair.
                val paymentAmount = if (splitModel.paymentAmount != "0.0" && splitModel.paymentAmount != "0" && splitModel.paymentAmount != null) {
                    splitModel.paymentAmount.toString()
                } else {
                    ""
                }
                if (!TextUtils.isEmpty(paymentAmount)) {
                    holder.txtAmount.text =
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            paymentAmount, cContext
                        ) + "/ " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            totalAmount.toString(), cContext
                        )
                } else {
                    holder.txtAmount.text =
                        CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            splitModel.paymentAmount.toString(), cContext
                        ) + "/ " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            totalAmount.toString(), cContext
                        )
                }
            }
        }
        // With edit and update allowed: an approved split shows the edit icon only when settings
        // allow roommates, and otherwise hides it. An unapproved split leaves the icon alone and
        // shows or hides the edit-proposed button. The null check on the non-null settings type
        // always passes.
        if (shouldEditAutoPayment && updateAllowed) {
            if (null != cScheduledPaymentsSettings) {
                // The cast throws if roommateAllowed is null or not a Boolean; onBindViewHolder
                // logs the failure and stops this fill at that point.
                if ((cScheduledPaymentsSettings.roommateAllowed as Boolean) && splitModel.isApproved) {
                    showOrHideEditIconForSplitCard(holder)
                } else if (splitModel.isApproved) {
                    holder.imgEditSplitOrBiMonthlyPayment.visibility = View.GONE
                } else {
                    showOrHideEditButtonForProposedSplitCard(holder)
                }
            } else {
                showOrHideEditIconForSplitCard(holder)
            }
        } else {
            holder.imgEditSplitOrBiMonthlyPayment.visibility = View.INVISIBLE
            holder.btnEditProcessedTerms.visibility = View.GONE
        }

        // The delete icon here follows the edit permission. onBindViewHolder then sets it again
        // from shouldDeleteAutoPayment and updateAllowed, so that later rule is what shows.
        if (shouldEditAutoPayment && updateAllowed) {
            holder.imgDeleteSplitOrBiMonthlyPayment.visibility = View.VISIBLE
        } else {
            holder.imgDeleteSplitOrBiMonthlyPayment.visibility = View.GONE
        }
        showAutoPaymentOnHold(
            splitModel,
            holder.txtRewardCreditCardCopy,
            holder.txtSplitOrBiMonthlyAutoPaymentHold
        )
        // A "13" payment never shows the edit icon, whatever the permission logic above decided.
        if ("13" == splitModel.paymentTypeId) {
            holder.imgEditSplitOrBiMonthlyPayment.visibility = View.INVISIBLE
        }

        // Accessibility setup and relink status run last, so they see the final text and
        // visibility of the card.
        AutoPaymentAccessibilityHelper.setAccessibilityForSplitPayment(holder, cContext)
        showPlaidRelinkAndAccountCannotBeVerifiedStatus(holder, splitModel)
    }

    /**
     * Fills the bimonthly card using the split layout: first and second payment lines, the account
     * line, the end text, hold styling and relink status. Every holder access is null-safe, so a
     * null holder simply writes nothing.
     */
    private fun setDataOnBimonthlyAutoPaymentCard(holder: AutoPaymentViewHolder?, bimonthlyModel: BimonthlyModel) {
        holder?.txtPaymentType?.text = cContext.resources.getString(R.string.biMonthlyTitle)
        holder?.incMonthlyAutoPayment?.visibility = View.GONE
        holder?.incSplitOrBiMonthlyAutoPayment?.visibility = View.VISIBLE
        holder?.txtAmountLabel?.text = cContext.resources.getString(R.string.firstPayment)
        holder?.txtPaymentDayLabel?.text = cContext.resources.getString(R.string.secondPayment)

        // Bill days are taken only when a payment and its start date exist. A null stays null,
        // which later blanks the matching date text.
        var billDateFirstPayment: String? = null
        bimonthlyModel.firstPayment?.let {
            bimonthlyModel.firstPayment?.startDateValue?.let { billDateFirstPayment = getBillDayFromStartDate(it) }
        }
        var billDateSecondPayment: String? = null
        bimonthlyModel.secondPayment?.let {
            bimonthlyModel.secondPayment?.startDateValue?.let { billDateSecondPayment = getBillDayFromStartDate(it) }
        }
        // The day number indexes AppConstants.suffixes. For example day "3" appends suffixes[3].
        // toInt throws on a non-numeric day, and the array needs an entry for every index it can
        // be given.
        billDateFirstPayment?.let {
            if (it.isNotEmpty()) {
                billDateFirstPayment += AppConstants.suffixes[it.toInt()]
            }
        }
        // A null first amount gives "", "0.0" or "0" gives the totalAmount string, and any other
        // value is kept as the raw amount string.
        val firstPaymentAmount: String = if (null == bimonthlyModel.firstPayment?.maxPaymentAmountValue) {
            ""
        } else if (bimonthlyModel.firstPayment?.maxPaymentAmountValue != "0.0"
            && bimonthlyModel.firstPayment?.maxPaymentAmountValue != "0"
        ) {
            bimonthlyModel.firstPayment?.maxPaymentAmountValue ?: ""
        } else {
            cContext.resources.getString(R.string.totalAmount)
        }

        billDateSecondPayment?.let {
            if (it.isNotEmpty()) {
                billDateSecondPayment = it + AppConstants.suffixes[it.toInt()]
            }
        }
        // The last-day text is computed only when a bill day was found; otherwise it becomes "".
        val lastDayOfFirstPayment = if (null != billDateFirstPayment) {
            bimonthlyModel.firstPayment?.startDateValue?.let {
                DateTimeUtil.getLastDayInStringFromGivenDate(
                    it, cContext
                )
            } ?: ""
        } else {
            ""
        }
        val lastDayOfSecondPayment = if (null != billDateSecondPayment) {
            bimonthlyModel.secondPayment?.startDateValue?.let {
                DateTimeUtil.getLastDayInStringFromGivenDate(
                    it, cContext
                )
            } ?: ""
        } else {
            ""
        }
        // Tracing the second amount: "0.0" and "0" give the totalAmount string, null gives "" (it
        // is not equal to "0", so the elvis applies), and anything else is kept.
        val secondPaymentAmount: String =
            if (null != bimonthlyModel.secondPayment?.maxPaymentAmountValue && bimonthlyModel.secondPayment?.maxPaymentAmountValue == "0.0") {
                cContext.resources.getString(R.string.totalAmount)
            } else if (bimonthlyModel.secondPayment?.maxPaymentAmountValue != "0") {
                bimonthlyModel.secondPayment?.maxPaymentAmountValue ?: ""
            } else {
                cContext.resources.getString(R.string.totalAmount)
            }
        // Half balance is shown when both amounts are real numbers and the first is exactly half
        // the sum. For example 50 and 50 give a total of 100, split 50, and halfBalance. 40 and 60
        // give split 50, so the formatted 40 is shown. toFloat throws on a non-numeric amount.
        if (firstPaymentAmount != cContext.resources.getString(R.string.totalAmount) && secondPaymentAmount != cContext.resources.getString(
                R.string.totalAmount
            ) && !TextUtils.isEmpty(firstPaymentAmount) && !TextUtils.isEmpty(secondPaymentAmount)
        ) {
            val total = firstPaymentAmount.toFloat() + secondPaymentAmount.toFloat()
            val split = total / 2
            if (split == firstPaymentAmount.toFloat()) {
                holder?.txtAmount?.text = lastDayOfFirstPayment + " - " + cContext.resources.getString(
                    R.string.halfBalance
                )
            } else {
                holder?.txtAmount?.text = lastDayOfFirstPayment + " - " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    firstPaymentAmount, cContext
                )
            }
        } else {
            holder?.txtAmount?.text =
                lastDayOfFirstPayment + " - " + CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    firstPaymentAmount, cContext
                )
        }

        // The second line always reads the remaining balance after the second payment's last-day
        // text.
        holder?.txtMonth?.text = lastDayOfSecondPayment + " - " + cContext.resources.getString(
            R.string.remainingBalance
        )

        var paymentAccount = ""
        // Card payments need a non-empty paymentTypeIdValue before the line is written. Type 20
        // takes its label from the card type id; other types ask the view model.
        if (bimonthlyModel.getIsCardValue()) {
            val strPaymentMaskAccountNumber =
                if (null != (bimonthlyModel.cardInfo?.maskedCardNumber) && bimonthlyModel.cardInfo?.maskedCardNumber!!.length > 4) cAutoPaymentViewModel.getLastFourDigitCardNumber(
                    bimonthlyModel.cardInfo?.maskedCardNumber ?: ""
                ) else bimonthlyModel.cardInfo?.maskedCardNumber ?: ""
            if (bimonthlyModel.paymentTypeIdValue.isNotEmpty()) {
                paymentAccount = if (bimonthlyModel.paymentTypeId?.toInt() == 20) {
                    "${
                        bimonthlyModel.cardInfo?.cardTypeId?.toInt()?.let {
                            CommonUtilityHelper.getPaymentType(20, it)
                        }
                    } $strPaymentMaskAccountNumber"
                } else {
                    cAutoPaymentViewModel.getPaymentType(bimonthlyModel) + " " + strPaymentMaskAccountNumber
                }
                holder?.txtRewardCreditCardCopy?.text = paymentAccount
            }
        } else {
            // The bank branch follows the same rules as the split card: "4", "14" and 22, each
            // with the masked account number. A null masked number leaves the line unchanged.
            if (bimonthlyModel.bankInfo != null) {
                // ECheck or Pre-Authorized payment
                var paymentAccountMasked = bimonthlyModel.bankInfo?.accountNumberMasked
                paymentAccountMasked?.let {
                    if (it.length > 4) {
                        paymentAccountMasked = cAutoPaymentViewModel.getLastFourDigitCardNumber(it)
                    }
                    if (paymentAccountMasked.isValidString() && bimonthlyModel.paymentTypeId != null) {
                        if (bimonthlyModel.paymentTypeId == "4") {
                            holder?.txtRewardCreditCardCopy?.text =
                                cContext.resources.getString(R.string.echeck) + " " + paymentAccountMasked
                        } else if (bimonthlyModel.paymentTypeId == "14") {
                            holder?.txtRewardCreditCardCopy?.text =
                                cContext.resources.getString(R.string.preAuthorizedDebit) + " " + paymentAccountMasked
                        } else if (bimonthlyModel.paymentTypeId?.toInt() == 22) {
                            val paymentType = cAutoPaymentViewModel.getPaymentType(bimonthlyModel) + " " + paymentAccountMasked
                            holder?.txtRewardCreditCardCopy?.text = paymentType
                        }
                    }
                }
            } else {
                // Without bank info, only sepaInfo can supply the line. An IBAN longer than four
                // characters is shortened; a shorter one is shown as it is.
                if (bimonthlyModel.sepaInfo != null) {
                    val strPaymentAccountOtherOption =
                        if (bimonthlyModel.sepaInfo?.iban.isNullOrEmpty().not()) {
                            if (bimonthlyModel.sepaInfo?.iban?.length!! > 4) {
                                cAutoPaymentViewModel.getLastFourDigitCardNumber(bimonthlyModel.sepaInfo!!.iban ?: "")
                            } else {
                                bimonthlyModel.sepaInfo?.iban ?: ""
                            }
                        } else {
                            ""
                        }
                    // Both outcomes of this check write getPaymentType(model) plus the IBAN
                    // suffix, and only when paymentTypeIdValue maps to a non-empty label in
                    // CommonUtilityHelper.
                    if (cAutoPaymentViewModel.getPaymentType(bimonthlyModel) != null && ValidationHelper.isInputTextFieldEmpty(
                            cAutoPaymentViewModel.getPaymentType(bimonthlyModel)
                        )
                    ) {
                        if (bimonthlyModel.paymentTypeIdValue.isNotEmpty() && CommonUtilityHelper.getPaymentType(
                                bimonthlyModel.paymentTypeIdValue.toInt()
                            ).isNotEmpty()
                        ) {
                            paymentAccount =
                                cAutoPaymentViewModel.getPaymentType(bimonthlyModel) + " " + strPaymentAccountOtherOption
                            holder?.txtRewardCreditCardCopy?.text = paymentAccount
                        }
                    } else {
                        if (bimonthlyModel.paymentTypeIdValue.isNotEmpty() && CommonUtilityHelper.getPaymentType(
                                bimonthlyModel.paymentTypeIdValue.toInt()
                            ).isNotEmpty()
                        ) {
                            paymentAccount =
                                cAutoPaymentViewModel.getPaymentType(bimonthlyModel) + " " + strPaymentAccountOtherOption
                            holder?.txtRewardCreditCardCopy?.text = paymentAccount
                        }
                    }
                }
            }
        }
        // An empty end value counts as ongoing here, unlike the split card, which only checks for
        // null.
        holder?.txtPaymentEnd?.text = if (!bimonthlyModel.endDateValue.isNullOrEmpty()) {
            when (bimonthlyModel.endDateValue) {
                "1" -> cContext.getString(R.string.whenCancelOrMoveOut)
                "0" -> cContext.getString(R.string.whenICancel)
                else -> getConvertedEndDate(bimonthlyModel.endDateValue.toString())
            }
        } else {
            cContext.getString(R.string.ongoing)
        }
        // The cast throws on a null needsTermsApproval and is logged by onBindViewHolder. When
        // true it replaces the end text and hides its label.
        if (bimonthlyModel.needsTermsApproval as Boolean) {
            holder?.txtPaymentEnd?.text = cContext.getString(R.string.tempSuspendedByProperty)
            holder?.txtPaymentEndLabel?.visibility = View.GONE
        }
        holder?.txtRewardCreditCardCopy?.let {
            showAutoPaymentOnHold(bimonthlyModel,
                it, holder.txtSplitOrBiMonthlyAutoPaymentHold
            )
        }
        // This hide is overwritten by onBindViewHolder's own "13" check, which reads
        // paymentTypeId, not paymentTypeIdValue.
        if ("13" == bimonthlyModel.paymentTypeIdValue) {
            holder?.imgEditSplitOrBiMonthlyPayment?.visibility = View.INVISIBLE
        }

        AutoPaymentAccessibilityHelper.setAccessibilityForBimonthlyPayment(holder, cContext)
        showPlaidRelinkAndAccountCannotBeVerifiedStatus(holder, bimonthlyModel)
    }

    /**
     * Fills the monthly card in three branches: card, payment type "13", and bank account. Each
     * builds the account line and a day text made of the max amount, the last day, the end wording
     * and the suspension marker. The card branch returns early, so the closing hold and relink
     * calls run only for the other two branches.
     */
    private fun setDataOnStandardAutoPaymentCard(
        holder: AutoPaymentViewHolder, standardModel: StandardModel
    ) {
        var strEndDate: String? = ""
        var strPaymentMaskAccountNumber: String
        var strPaymentAccount: String? = null

        // The monthly section is the one left visible for this card.
        holder.incSplitOrBiMonthlyAutoPayment.visibility = View.GONE
        holder.incMonthlyAutoPayment.visibility = View.GONE
        holder.incMonthlyAutoPayment.visibility = View.VISIBLE
        // A non-variable amount formats paymentAmount, and !! throws if it is null. A variable
        // amount, or a null isVariableAmount, shows the totalAmount string.
        if (standardModel.isVariableAmount != null) {
            if (!standardModel.isVariableAmount.parseBooleanReturnDefaultValueAsFalse()) {
                holder.txtTotalBalance.text =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        standardModel.paymentAmount!!.toString(),
                        cContext
                    )
            } else {
                holder.txtTotalBalance.text =
                    cContext.resources.getString(R.string.totalAmount)
            }
        } else {
            holder.txtTotalBalance.text = cContext.resources.getString(R.string.totalAmount)
        }

        if (standardModel.isCard != null && standardModel.isCard.parseBooleanReturnDefaultValueAsFalse()) {
            // An empty masked number gives "". Longer than four is shortened unless
            // walletProviderId is 1, which keeps the full masked string. A null cardInfo or number
            // makes the !! throw.
            strPaymentMaskAccountNumber =
                if (standardModel.cardInfo?.maskedCardNumber?.length!! > 0) {
                    if (standardModel.cardInfo?.maskedCardNumber!!.length > 4) {
                        if (standardModel.walletProviderId == null || standardModel.walletProviderId != 1) {
                            cAutoPaymentViewModel.getLastFourDigitCardNumber(standardModel.cardInfo?.maskedCardNumber.toString())
                        } else {
                            standardModel.cardInfo?.maskedCardNumber.toString()
                        }
                    } else {
                        standardModel.cardInfo?.maskedCardNumber.toString()
                    }
                } else {
                    ""
                }
            // A generic label is written first. Type 20 then overwrites it with the
            // card-type-specific label and makes the line visible.
            if (standardModel.paymentTypeId != null
                && CommonUtilityHelper.getPaymentType(
                    standardModel.paymentTypeId!!.toInt(),
                    standardModel.cardTypeIdValue
                ).isNotEmpty()
            ) {
                strPaymentAccount =
                    cAutoPaymentViewModel.getPaymentType(standardModel) + " " + strPaymentMaskAccountNumber
                holder.txtRewardsCreditCard.text = strPaymentAccount
            }
            if (standardModel.paymentTypeId != null && standardModel.paymentTypeId!!.toInt() == 20) {
                strPaymentAccount = "${
                    standardModel.cardInfo?.cardTypeId?.toInt()?.let {
                        CommonUtilityHelper.getPaymentType(20, it)
                    }
                } $strPaymentMaskAccountNumber"
                holder.txtRewardsCreditCard.text = strPaymentAccount
                holder.txtRewardsCreditCard.visibility = View.VISIBLE
            }
            getBillDayFromStartDate(standardModel.startDate.toString())
            // With a real maximum the day text reads "(<formatted max> <autoPaymentMax>) <last
            // day>"; "0", "0.0" or null show only the last day.
            strEndDate = if (standardModel.maxPaymentAmount != null && standardModel.maxPaymentAmount != "0" && standardModel.maxPaymentAmount != "0.0") {
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    standardModel.maxPaymentAmount.toString(), cContext
                ).let {
                    "($it ${cContext.resources.getString(R.string.autoPaymentMax)}) ${
                        DateTimeUtil.getLastDayInStringFromGivenDate(
                            standardModel.startDate.toString(), cContext
                        )
                    }"
                }
            } else {
                DateTimeUtil.getLastDayInStringFromGivenDate(
                    standardModel.startDate.toString(), cContext
                )
            }
            holder.txtDayOfEachMonth.text = strEndDate

            // The end wording is appended to the day text: "1" and "0" get their fixed strings,
            // other values become "ends on" plus the converted timestamp, and null adds ongoing.
            if (standardModel.endDate != null) {
                if (standardModel.endDate == "1") {
                    val strNeverEnds = " - " + cContext.resources.getString(
                        R.string.ends
                    ) + " " + cContext.resources.getString(
                        R.string.whenCancelOrMoveOut
                    )
                    holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strNeverEnds
                } else if (standardModel.endDate == "0") {
                    val strNeverEnds = " - " + cContext.resources.getString(
                        R.string.ends
                    ) + " " + cContext.resources.getString(
                        R.string.whenICancel
                    )
                    holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strNeverEnds
                } else {
                    val strEndOn = " - " + cContext.getString(R.string.endsOn) + " " + getConvertedEndDate(standardModel.endDate.toString())
                    holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strEndOn
                }
            } else {
                val strOngoing = " - " + cContext.resources.getString(R.string.ongoing)
                holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strOngoing
            }

            // Suspension appends " - " and the suspended message, so the whole status fits on one
            // line.
            if (standardModel.needsTermsApproval != null) {
                if (standardModel.needsTermsApproval == true) {
                    val strUnderProcessingTerms = " - " + cContext.resources.getString(
                        R.string.tempSuspendedByProperty
                    )
                    holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strUnderProcessingTerms
                }
            }
            // Hold styling and relink status are applied here because the return below skips the
            // calls at the end of the method.
            showAutoPaymentOnHold(standardModel,
                holder.txtRewardsCreditCard, holder.txtMonthlyAutoPaymentHold
            )
            showPlaidRelinkAndAccountCannotBeVerifiedStatus(holder, standardModel)
            return
        } else {
            // The IBAN is read with !!, so a missing sepaInfo throws. The suffix is the IBAN
            // itself when four characters or fewer, the last four otherwise, and "" when empty.
            if (standardModel.paymentTypeId == "13") {
                strPaymentAccount = if (standardModel.sepaInfo?.iban!!.isNotEmpty()) {
                    if (standardModel.sepaInfo?.iban!!.length <= 4) {
                        standardModel.sepaInfo?.iban.toString()
                    } else cAutoPaymentViewModel.getLastFourDigitCardNumber(
                        standardModel.sepaInfo?.iban.toString()
                    )
                } else ""
                // When the model-based label reports empty, the label is taken from the type-id
                // overload instead. Either way the line is written only when CommonUtilityHelper
                // knows the type id.
                if (cAutoPaymentViewModel.getPaymentType(standardModel) != null && ValidationHelper.isInputTextFieldEmpty(
                        cAutoPaymentViewModel.getPaymentType(standardModel)
                    )
                ) {
                    if (standardModel.paymentTypeId != null && CommonUtilityHelper.getPaymentType(standardModel.paymentTypeId!!.toInt()).isNotEmpty()) {
                        strPaymentAccount =
                            cAutoPaymentViewModel.getPaymentType(standardModel.paymentTypeId!!.toInt()) + " " + strPaymentAccount
                        holder.txtRewardsCreditCard.text = strPaymentAccount
                    }
                } else {
                    if (standardModel.paymentTypeId != null && CommonUtilityHelper.getPaymentType(standardModel.paymentTypeId!!.toInt()).isNotEmpty()) {
                        strPaymentAccount =
                            cAutoPaymentViewModel.getPaymentType(standardModel) + " " + strPaymentAccount
                        holder.txtRewardsCreditCard.text = strPaymentAccount
                    }
                }

                if (standardModel.maxPaymentAmount != null && standardModel.maxPaymentAmount != "0"
                    && standardModel.maxPaymentAmount != "0.0"
                ) {
                    strEndDate = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        standardModel.maxPaymentAmount.toString(), cContext
                    )
                    strEndDate = "($strEndDate ${cContext.resources.getString(R.string.autoPaymentMax)}) ${
                        DateTimeUtil.getLastDayInStringFromGivenDate(
                            standardModel.startDate.toString(), cContext
                        )
                    }"
                } else {
                    strEndDate = DateTimeUtil.getLastDayInStringFromGivenDate(
                        standardModel.startDate.toString(), cContext
                    )
                }
                holder.txtDayOfEachMonth.text = strEndDate

                if (standardModel.endDate != null) {
                    if (standardModel.endDate == "1") {
                        val strNeverEnds = " - " + cContext.resources.getString(
                            R.string.ends
                        ) + " " + cContext.resources.getString(
                            R.string.whenCancelOrMoveOut
                        )
                        holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strNeverEnds
                    } else if (standardModel.endDate == "0") {
                        val strNeverEnds = " - " + cContext.resources.getString(
                            R.string.ends
                        ) + " " + cContext.resources.getString(
                            R.string.whenICancel
                        )
                        holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strNeverEnds
                    } else {
                        var strEndOn = " - " + cContext.resources.getString(
                            R.string.endsOn
                        )
                        strEndOn += " " + getConvertedEndDate(standardModel.endDate.toString())
                        holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strEndOn
                    }
                } else {
                    val strOngoing = " - " + cContext.resources.getString(R.string.ongoing)
                    holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strOngoing
                }
                if (standardModel.needsTermsApproval != null) {
                    if (standardModel.needsTermsApproval == true) {
                        // This branch appends the suspended message after "-" without surrounding
                        // spaces, unlike the card branch.
                        val strUnderProcessingTerms = "-" + cContext.resources.getString(
                            R.string.tempSuspendedByProperty
                        )
                        holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strUnderProcessingTerms
                    }
                }
            } else {
                if (standardModel.bankInfo != null) {
                    // Account numbers of four characters or fewer are kept; anything longer,
                    // including a null turned into text, goes through getLastFourDigitCardNumber.
                    strPaymentMaskAccountNumber =
                        if (standardModel.bankInfo?.accountNumberMasked != null && standardModel.bankInfo?.accountNumberMasked!!.length <= 4) standardModel.bankInfo?.accountNumberMasked.toString()
                        else cAutoPaymentViewModel.getLastFourDigitCardNumber(
                            standardModel.bankInfo?.accountNumberMasked.toString(),
                        )
                    // Labels follow the same ids as the split card: "4" uses eCheck, "14" uses
                    // preAuthorizedDebit, and 22 uses the view model's label and makes the line
                    // visible.
                    if (strPaymentMaskAccountNumber.isValidString() && standardModel.paymentTypeId != null) {
                        if (standardModel.paymentTypeId == "4") {
                            strPaymentAccount = cContext.resources.getString(
                                R.string.eCheck
                            ) + " " + strPaymentMaskAccountNumber
                            holder.txtRewardsCreditCard.text = strPaymentAccount
                        } else if (standardModel.paymentTypeId == "14") {
                            strPaymentAccount = cContext.resources.getString(
                                R.string.preAuthorizedDebit
                            ) + " " + strPaymentMaskAccountNumber
                            holder.txtRewardsCreditCard.text = strPaymentAccount
                        } else if (standardModel.paymentTypeId?.toInt() == 22) {
                            strPaymentAccount = "${
                                cAutoPaymentViewModel.getPaymentType(standardModel)
                            } $strPaymentMaskAccountNumber"
                            holder.txtRewardsCreditCard.text = strPaymentAccount
                            holder.txtRewardsCreditCard.visibility = View.VISIBLE
                        }
                    }

                    // The max-amount and end-date text repeat the card branch's rules. Without
                    // bankInfo this whole block is skipped, so the day text keeps its previous
                    // content.
                    if (standardModel.maxPaymentAmount != null && standardModel.maxPaymentAmount != "0" && standardModel.maxPaymentAmount != "0.0") {
                        strEndDate = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                            standardModel.maxPaymentAmount!!, cContext
                        )
                        strEndDate = "($strEndDate ${cContext.resources.getString(R.string.autoPaymentMax)}) ${
                            DateTimeUtil.getLastDayInStringFromGivenDate(
                                standardModel.startDate.toString(), cContext
                            )
                        }"
                    } else {
                        strEndDate = DateTimeUtil.getLastDayInStringFromGivenDate(
                            standardModel.startDate.toString(), cContext
                        )
                    }
                    holder.txtDayOfEachMonth.text = strEndDate

                    if (standardModel.endDate != null) {
                        if (standardModel.endDate == "1") {
                            val strNeverEnds = " - " + cContext.resources.getString(
                                R.string.ends
                            ) + " " + cContext.resources.getString(
                                R.string.whenCancelOrMoveOut
                            )
                            holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strNeverEnds
                        } else if (standardModel.endDate == "0") {
                            val strNeverEnds = " - " + cContext.resources.getString(
                                R.string.ends
                            ) + " " + cContext.resources.getString(
                                R.string.whenICancel
                            )
                            holder.txtDayOfEachMonth.text =  holder.txtDayOfEachMonth.text.toString() + strNeverEnds
                        } else {
                            var strEndOn = " - " + cContext.resources.getString(
                                R.string.endsOn
                            )
                            strEndOn += " " + getConvertedEndDate(standardModel.endDate.toString())
                            holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strEndOn
                        }

                    } else {
                        val strOngoing = " - " + cContext.resources.getString(R.string.ongoing)
                        holder.txtDayOfEachMonth.text =  holder.txtDayOfEachMonth.text.toString() + strOngoing
                    }
                    if (standardModel.needsTermsApproval != null) {
                        if (standardModel.needsTermsApproval == true) {
                            val strUnderProcessingTerms = "-" + cContext.resources.getString(
                                R.string.tempSuspendedByProperty
                            )
                            holder.txtDayOfEachMonth.text = holder.txtDayOfEachMonth.text.toString() + strUnderProcessingTerms
                        }
                    }
                }
            }
        }
        // Reached only by the "13" and bank branches, because the card branch has already
        // returned.
        showAutoPaymentOnHold(standardModel,
            holder.txtRewardsCreditCard, holder.txtMonthlyAutoPaymentHold
        )
        showPlaidRelinkAndAccountCannotBeVerifiedStatus(holder, standardModel)
    }

    /**
     * Fills the charges-due card: the balance, the account line, and separate start and end lines,
     * plus the suspended label, hold styling and relink status. Like the standard card, the card
     * branch returns early.
     */
    private fun setDataOnChargesDueAutoPaymentCard(
        holder: AutoPaymentViewHolder, chargesDueModel: ChargesDueModel
    ) {
        var strPaymentAccount: String? = null
        holder.incSplitOrBiMonthlyAutoPayment.visibility = View.GONE
        holder.incMonthlyAutoPayment.visibility = View.GONE
        holder.incChargesDueAutoPayment.visibility = View.VISIBLE
        // The balance rules match the standard card: a fixed amount is formatted (null throws),
        // and a variable or unknown amount shows the totalAmount string.
        if (chargesDueModel.isVariableAmount != null) {
            if (!chargesDueModel.isVariableAmount.parseBooleanReturnDefaultValueAsFalse()) {
                holder.txtChargesDueTotalBalance.text =
                    CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                        chargesDueModel.paymentAmount!!.toString(),
                        cContext
                    )
            } else {
                holder.txtChargesDueTotalBalance.text =
                    cContext.resources.getString(R.string.totalAmount)
            }
        } else {
            holder.txtChargesDueTotalBalance.text = cContext.resources.getString(R.string.totalAmount)
        }

        if (chargesDueModel.isCard != null && chargesDueModel.isCard.parseBooleanReturnDefaultValueAsFalse()) {
            // The masked card number is read with !!, so a missing cardInfo throws. Empty gives
            // "", four characters or fewer are kept, and longer ones are shortened.
            val strPaymentMaskAccountNumber =
                if (chargesDueModel.cardInfo?.maskedCardNumber!!.isNotEmpty()) if (chargesDueModel.cardInfo?.maskedCardNumber!!.length <= 4) chargesDueModel.cardInfo?.maskedCardNumber.toString() else cAutoPaymentViewModel.getLastFourDigitCardNumber(
                    chargesDueModel.cardInfo?.maskedCardNumber.toString(),
                ) else ""
            if (chargesDueModel.paymentTypeId != null && CommonUtilityHelper.getPaymentType(chargesDueModel.paymentTypeId!!.toInt(), chargesDueModel.cardTypeIdValue).isNotEmpty()) {
                strPaymentAccount =
                    cAutoPaymentViewModel.getPaymentType(chargesDueModel) + " " + strPaymentMaskAccountNumber
                holder.txtChargesDueRewardsCreditCard.text = strPaymentAccount
            }
            if (chargesDueModel.paymentTypeId != null && chargesDueModel.paymentTypeId!!.toInt() == 20) {
                strPaymentAccount = "${
                    chargesDueModel.cardInfo?.cardTypeId?.toInt()?.let {
                        CommonUtilityHelper.getPaymentType(20, it)
                    }
                } $strPaymentMaskAccountNumber"
                holder.txtChargesDueRewardsCreditCard.text = strPaymentAccount
                holder.txtChargesDueRewardsCreditCard.visibility = View.VISIBLE
            }
            // The start line formats startDate as "MMM yyyy" through getConvertedStartDate; a date
            // it cannot convert gives an empty value after the label.
            holder.txtStartMonth.text = "${getString(R.string.lblStarts)}: ${getConvertedStartDate(chargesDueModel.startDate.toString())}"
            // A null end date writes nothing, so txtEndMonth keeps its earlier text.
            if (chargesDueModel.endDate != null) {
                if (chargesDueModel.endDate == "1") {
                    val strNeverEnds = "${
                        cContext.resources.getString(R.string.ends)
                    }: ${cContext.resources.getString(R.string.whenCancelOrMoveOut)}"
                    holder.txtEndMonth.text = strNeverEnds
                } else if (chargesDueModel.endDate == "0") {
                    val strNeverEnds = "${
                        cContext.resources.getString(R.string.ends)
                    }: ${cContext.resources.getString(R.string.whenICancel)}"
                    holder.txtEndMonth.text = strNeverEnds
                } else {
                    var strEndOn = "${cContext.getString(R.string.ends)}: "
                    strEndOn += (getConvertedEndDate(chargesDueModel.endDate.toString()))
                    holder.txtEndMonth.text = strEndOn
                }
            }
            // The suspended label is shown only for an explicit true.
            holder.txtTempSuspendedByProperty.visibility =
                if (chargesDueModel.needsTermsApproval != null && chargesDueModel.needsTermsApproval == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            showAutoPaymentOnHold(chargesDueModel, holder.txtChargesDueRewardsCreditCard, holder.txtChargerDueAutoPaymentHold)
            showPlaidRelinkAndAccountCannotBeVerifiedStatus(holder, chargesDueModel)
            return
        } else {
            // The "13" path builds the IBAN suffix and the label the same way as the standard
            // card, then writes the same start, end and suspension lines.
            if (chargesDueModel.paymentTypeId == "13") {
                strPaymentAccount = if (chargesDueModel.sepaInfo?.iban!!.isNotEmpty()) {
                    if (chargesDueModel.sepaInfo?.iban!!.length <= 4) {
                        chargesDueModel.sepaInfo?.iban.toString()
                    } else cAutoPaymentViewModel.getLastFourDigitCardNumber(
                        chargesDueModel.sepaInfo?.iban.toString()
                    )
                } else ""
                if (cAutoPaymentViewModel.getPaymentType(chargesDueModel) != null && ValidationHelper.isInputTextFieldEmpty(
                        cAutoPaymentViewModel.getPaymentType(chargesDueModel)
                    )
                ) {
                    if (chargesDueModel.paymentTypeId != null && CommonUtilityHelper.getPaymentType(chargesDueModel.paymentTypeId!!.toInt()).isNotEmpty()) {
                        strPaymentAccount =
                            cAutoPaymentViewModel.getPaymentType(chargesDueModel.paymentTypeId!!.toInt()) + " " + strPaymentAccount
                        holder.txtChargesDueRewardsCreditCard.text = strPaymentAccount
                    }
                } else {
                    if (chargesDueModel.paymentTypeId != null && CommonUtilityHelper.getPaymentType(chargesDueModel.paymentTypeId!!.toInt()).isNotEmpty()) {
                        strPaymentAccount =
                            cAutoPaymentViewModel.getPaymentType(chargesDueModel) + " " + strPaymentAccount
                        holder.txtChargesDueRewardsCreditCard.text = strPaymentAccount
                    }
                }
                holder.txtStartMonth.text = "${getString(R.string.lblStarts)}: ${getConvertedStartDate(chargesDueModel.startDate.toString())}"
                if (chargesDueModel.endDate != null) {
                    if (chargesDueModel.endDate == "1") {
                        val strNeverEnds = "${
                            cContext.resources.getString(R.string.ends)
                        }: ${cContext.resources.getString(R.string.whenCancelOrMoveOut)}"
                        holder.txtEndMonth.text = strNeverEnds
                    } else if (chargesDueModel.endDate == "0") {
                        val strNeverEnds = "${
                            cContext.resources.getString(R.string.ends)
                        }: ${cContext.resources.getString(R.string.whenICancel)}"
                        holder.txtEndMonth.text = strNeverEnds
                    } else {
                        val strEndOn = "${
                            cContext.resources.getString(R.string.ends)
                        }: ${getConvertedEndDate(chargesDueModel.endDate.toString())}"
                        holder.txtEndMonth.text = strEndOn
                    }
                }
                holder.txtTempSuspendedByProperty.visibility =
                    if (chargesDueModel.needsTermsApproval != null && chargesDueModel.needsTermsApproval == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

            } else {
                // Without bankInfo, a payment that is neither card nor "13" gets none of its lines
                // written.
                if (chargesDueModel.bankInfo != null) {
                    val strPaymentMaskAccountNumber =
                        if (chargesDueModel.bankInfo?.accountNumberMasked != null && chargesDueModel.bankInfo?.accountNumberMasked!!.length <= 4) chargesDueModel.bankInfo?.accountNumberMasked.toString()
                        else cAutoPaymentViewModel.getLastFourDigitCardNumber(
                            chargesDueModel.bankInfo?.accountNumberMasked.toString(),
                        )
                    if (strPaymentMaskAccountNumber.isValidString() && chargesDueModel.paymentTypeId != null) {
                        if (chargesDueModel.paymentTypeId == "4") {
                            strPaymentAccount = cContext.resources.getString(
                                R.string.eCheck
                            ) + " " + strPaymentMaskAccountNumber
                            holder.txtChargesDueRewardsCreditCard.text = strPaymentAccount
                        } else if (chargesDueModel.paymentTypeId == "14") {
                            strPaymentAccount = cContext.resources.getString(
                                R.string.preAuthorizedDebit
                            ) + " " + strPaymentMaskAccountNumber
                            holder.txtChargesDueRewardsCreditCard.text = strPaymentAccount
                        } else if (chargesDueModel.paymentTypeId?.toInt() == 22) {
                            strPaymentAccount = "${
                                cAutoPaymentViewModel.getPaymentType(chargesDueModel)
                            } $strPaymentMaskAccountNumber"
                            holder.txtChargesDueRewardsCreditCard.text = strPaymentAccount
                            holder.txtChargesDueRewardsCreditCard.visibility = View.VISIBLE
                        }
                    }

                    holder.txtStartMonth.text = "${getString(R.string.lblStarts)}: ${getConvertedStartDate(chargesDueModel.startDate.toString())}"

                    if (chargesDueModel.endDate != null) {
                        if (chargesDueModel.endDate == "1") {
                            val strNeverEnds = "${
                                cContext.resources.getString(R.string.ends)
                            }: ${cContext.resources.getString(R.string.whenCancelOrMoveOut)}"
                            holder.txtEndMonth.text = strNeverEnds
                        } else if (chargesDueModel.endDate == "0") {
                            val strNeverEnds = "${
                                cContext.resources.getString(R.string.ends)
                            }: ${cContext.resources.getString(R.string.whenICancel)}"
                            holder.txtEndMonth.text = strNeverEnds
                        } else {
                            val strEndOn = "${
                                cContext.resources.getString(R.string.ends)
                            }: ${getConvertedEndDate(chargesDueModel.endDate.toString())}"
                            holder.txtEndMonth.text = strEndOn
                        }
                    }
                    holder.txtTempSuspendedByProperty.visibility =
                        if (chargesDueModel.needsTermsApproval != null && chargesDueModel.needsTermsApproval == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                }
            }
        }

        // Runs only for the non-card branches; the card branch applied these before returning.
        showAutoPaymentOnHold(chargesDueModel, holder.txtChargesDueRewardsCreditCard, holder.txtChargerDueAutoPaymentHold)
        showPlaidRelinkAndAccountCannotBeVerifiedStatus(holder, chargesDueModel)
    }

    /**
     * Removes the first element equal to the one at position, which for equal duplicates may be an
     * earlier element. Then only that one position is announced, so later rows keep their bound
     * positions until they are bound again.
     */
    fun deleteItem(position: Int) {
        cArrAutoPayments.remove(cArrAutoPayments[position])
        notifyItemRemoved(position)
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it reach the
     * adapter without any notify call.
     */
    val arrAutopayment: ArrayList<Any> get() {
        return cArrAutoPayments
    }

    /**
     * Depends only on the cached edit permission; callers have already checked updateAllowed.
     */
    private fun showOrHideEditIconForSplitCard(holder: AutoPaymentViewHolder) {
        if (shouldEditAutoPayment) {
            holder.imgEditSplitOrBiMonthlyPayment.visibility = View.VISIBLE
        } else {
            holder.imgEditSplitOrBiMonthlyPayment.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the edit-proposed button only when editing is permitted; otherwise it is removed from
     * the layout.
     */
    private fun showOrHideEditButtonForProposedSplitCard(holder: AutoPaymentViewHolder) {
        if (shouldEditAutoPayment) {
            holder.btnEditProcessedTerms.visibility = View.VISIBLE
        } else {
            holder.btnEditProcessedTerms.visibility = View.GONE
        }
    }

    /**
     * Marks a payment as on hold by showing the hold text and turning both it and the payment line
     * red, but only when needsTermsApproval is true. Any other element type returns without
     * change.
     */
    private fun showAutoPaymentOnHold(
        autoPayment: Any?,
        txtPaymentType: TextView,
        txtHold: TextView
    ) {
        when(autoPayment) {
            is StandardModel -> {
                // The cast throws on null for the standard, bimonthly and charges-due models.
                // Their callers run inside onBindViewHolder's try block, so the failure is logged.
                if (!(autoPayment.needsTermsApproval as Boolean))
                    return
            }
            is BimonthlyModel -> {
                if (!(autoPayment.needsTermsApproval as Boolean))
                    return
            }
            is SplitModel -> {
                // For a split, only an explicit false returns early, so a null needsTermsApproval
                // still marks the card as on hold.
                if (autoPayment.needsTermsApproval == false)
                    return
            }
            is ChargesDueModel -> {
                if (!(autoPayment.needsTermsApproval as Boolean))
                    return
            }
            else -> {
                return
            }
        }
        // Nothing here resets the hold text or the colours when a payment is not on hold; a reused
        // holder keeps them.
        txtHold.visibility = View.VISIBLE
        txtHold.setTextColor(cContext.resources.getColor(R.color.colorRedText))
        txtPaymentType.setTextColor(cContext.resources.getColor(R.color.colorRedText))
    }

    /**
     * Converts a "yyyy-MM-dd" start date to "MMM yyyy"; a null or empty result becomes "".
     */
    private fun getConvertedStartDate(strStartDate: String): String {
        val strTitle = DateTimeUtil.getFormattedDate(
            strStartDate, "yyyy-MM-dd", "MMM yyyy")
        return if (strTitle.isNullOrEmpty()) "" else strTitle
    }

    /**
     * The end value must be an integer timestamp, and toInt throws NumberFormatException
     * otherwise. Callers send "1" and "0" to fixed strings before reaching this.
     */
    private fun getConvertedEndDate(strEndDate: String): String {
        val endDate = DateTimeUtil.getMonthAndYearFromTimeStamp(
            strEndDate.toInt(), "MMM yyyy")
        return if (endDate.isNullOrEmpty()) "" else endDate
    }

    /**
     * Reduces a start date to the pattern "d", the day of month without padding. Bimonthly uses
     * the result as an array index, and a failed conversion gives "".
     */
    private fun getBillDayFromStartDate(strStartDate: String): String {
        val startDate = DateTimeUtil.getFormattedDateTime(
            strStartDate, "d", "yyyy-MM-dd")
        return if (startDate.isNullOrEmpty()) "" else startDate
    }

    /**
     * Ids follow positions, so they change when rows move or are removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Picks the relink text view for each card kind: standard and charges-due have their own, and
     * split and bimonthly share the Other view. A null holder or model, or any other type, does
     * nothing.
     */
    private fun showPlaidRelinkAndAccountCannotBeVerifiedStatus(
        holder: AutoPaymentViewHolder?, autoPayment: Any?
    ) {
        if (holder == null) return

        if (autoPayment == null) return

        when (autoPayment) {
            is StandardModel -> {
                setPlaidRelinkAndAccountCannotBeVerifiedStatus(holder.txtPaymentAccountNeedsRelinkStandard, autoPayment.bankInfo)
            }

            is SplitModel -> {
                setPlaidRelinkAndAccountCannotBeVerifiedStatus(holder.txtPaymentAccountNeedsRelinkOther, autoPayment.bankInfo)
            }

            is BimonthlyModel -> {
                setPlaidRelinkAndAccountCannotBeVerifiedStatus(holder.txtPaymentAccountNeedsRelinkOther, autoPayment.bankInfo)
            }

            is ChargesDueModel -> {
                setPlaidRelinkAndAccountCannotBeVerifiedStatus(holder.txtPaymentAccountNeedsRelinkChargesDue, autoPayment.bankInfo)
            }
        }
    }

    private fun setPlaidRelinkAndAccountCannotBeVerifiedStatus(textview: TextView, bankInfo: BankInfoModel?) {
        // A relink request takes priority over the cannot-be-verified error; when neither applies
        // an empty string is passed. A null bankInfo still goes to the view model's check.
        textview.setTextOrHide(if (bankInfo != null && bankInfo.isRelinkNeeded) cContext.getString(R.string.lblAccountNeedsToBeRelinked) else if (cAutoPaymentViewModel.isNeedToShowAccountCannotBeVerifiedError(bankInfo)) cContext.getString(R.string.accountCannotBeVerified) else "")
    }

    /**
     * Gives the wallet icon and the payment line a 12dp top margin when the icon shows and none
     * otherwise, then sets the icon's visibility to match.
     */
    fun updateMargins(isImageVisible: Boolean, holder: AutoPaymentViewHolder) {

        val resources = holder.autoPaymentApplePayIconView.resources
        val topMargin = if (isImageVisible) resources.getDimensionPixelSize(R.dimen.d12dp) else 0
        val T = if (isImageVisible) View.VISIBLE else View.GONE

        listOf(
            holder.autoPaymentApplePayIconView,
            holder.txtRewardsCreditCard
        ).forEach { view ->
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = topMargin
            // The params object is assigned back so the view applies the new margin.
            view.layoutParams = layoutParams
        }
        holder.autoPaymentApplePayIconView.visibility = T
    }
}
