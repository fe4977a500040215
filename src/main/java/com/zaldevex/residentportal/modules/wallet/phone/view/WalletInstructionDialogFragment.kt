/*
 * Shows a full-screen dialog that tells the user which automatic payments depend on a payment
 * method before they delete it or switch to another. The payment method and view model come in
 * through static companion fields set by newInstance. showDialog supplies the click listener and
 * the dashboard layout, which is shrunk and blurred behind a translucent gradient while the dialog
 * is open and restored on dismiss. During onCreateView, initUi reads the edit and delete
 * permissions and asks the view model whether the method is SEPA and how many auto-payments use
 * it. It then fills either one headline message or one bulleted row per auto-payment, each
 * formatted from string resources and partly set in bold.
 */
package com.zaldevex.residentportal.modules.wallet.phone.view

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.commonlistener.CustomDialogListener
import com.zaldevex.residentportal.databinding.FragmentWalletInstructionDialogBinding
import com.zaldevex.residentportal.databinding.ItemVerbiageAutopaymentBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseDialogFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.modules.wallet.viewmodel.WalletDashboardViewModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.animationmanager.AnimationManager
import com.zaldevex.residentportal.utilities.blurrmanager.BlurryView
import com.zaldevex.residentportal.utilities.datetimehelper.DateTimeUtil
import com.zaldevex.residentportal.utilities.fontmanager.FontUtils
import com.zaldevex.residentportal.utilities.fontmanager.TypefaceSpan
import com.zaldevex.residentportal.utilities.utilityhelper.BackgroundHelper
import com.zaldevex.residentportal.utilities.utilityhelper.FeatureFlagHelper

class WalletInstructionDialogFragment : BaseDialogFragment() {
    /**
     * Binding created in onCreateView; every view access goes through it with safe calls, so code
     * that runs before inflation does nothing.
     */
    private var mBinder: FragmentWalletInstructionDialogBinding? = null
    private var mView: View? = null

    /**
     * Loaded in initUi before any message is built, because every builder passes it to
     * makeSectionOfTextBold as a term to embolden.
     */
    private var mOfEachMonthString: String = ""
    /**
     * Set only by showDialog; the delete button calls it with the payment method when deletion is
     * allowed.
     */
    private var mCustomDialogListener: CustomDialogListener? = null

    /**
     * Dashboard root taken from DashBoardActivity in showDialog; onStart shrinks it, the delayed
     * blur draws onto it, and onDismiss grows it back.
     */
    private var mClWalletDashboard: ConstraintLayout? = null
    /**
     * Holds the delayed blur runnable so that onDismiss and onDestroyView can cancel it if it has
     * not run yet.
     */
    private val mBlurHandler = Handler()
    private var mIsPaymentTypeIdSepa = false
    /**
     * Both permission flags stay true until initUi replaces them, and the message and button logic
     * read them afterwards.
     */
    private var mCanEditAutoPayment: Boolean = true
    private var mCanDeleteAutoPayment: Boolean = true

    companion object {
        /**
         * Static, so every instance shares these two values and each newInstance call overwrites
         * them for any dialog already created.
         */
        var mPaymentMethod: PaymentMethodResponseModel? = null
        var mViewModel: WalletDashboardViewModel? = null
        fun newInstance(
            paymentMethod: PaymentMethodResponseModel?,
            viewModel: WalletDashboardViewModel?
        ): WalletInstructionDialogFragment {
            // The values are stored before the fragment is constructed, and initUi reads them
            // later during onCreateView.
            mPaymentMethod = paymentMethod
            mViewModel = viewModel
            return WalletInstructionDialogFragment()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts; onDismiss calls the matching grow animation.
        mClWalletDashboard?.apply {
            AnimationManager.shrinkAnimation(this)
        }
        // The window is made to fill the screen so that the gradient background covers the whole
        // display.
        dialog?.apply { window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
    }

    override fun onDestroyView() {
        if (dialog != null) {
            dialog!!.setDismissMessage(null)
        }
        mBlurHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun getTheme(): Int {
        return R.style.ManageDialogFragmentTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinder = DataBindingUtil.inflate(
            inflater, R.layout.fragment_wallet_instruction_dialog, container, false
        )
        mView = mBinder?.root
        // Setup runs here, before the view is returned, so the texts and buttons are ready by the
        // time the dialog is shown.
        initUi()
        return mView
    }

    private fun initUi() {
        try {
            // Permissions are read first because the message builders and the button setup below
            // depend on them.
            mCanEditAutoPayment = shouldAllowEditAutoPayment()
            mCanDeleteAutoPayment = shouldAllowDeleteAutoPayment()

            mOfEachMonthString = resources.getString(R.string.ofEachMonthString)

            mBinder?.apply {
                // Dismisses in every case, so when deletion is not allowed this button only closes
                // the dialog; manageEditAndDeleteButtonVisibility then labels it cancel or close.
                btnDeletePaymentMethod.setOnClickListener {
                    dismiss()
                    if (mCanDeleteAutoPayment)
                        mCustomDialogListener?.onOkClickedOfCustomDialog(mPaymentMethod)
                }
            }
            mBinder?.apply {
                // Likewise dismisses first; it navigates only when editing is allowed, otherwise
                // it acts as the keep button.
                btnUpdatePaymentMethod.setOnClickListener {
                    dismiss()
                    if (mCanEditAutoPayment)
                        navigateToAutoPaymentDashboard()
                }
            }

            mBinder?.apply {
                imgClose.setOnClickListener {
                    dismiss()
                }
            }

            // Must be set before the warning builders run, because they choose SEPA string
            // resources and hide the update button from this flag.
            mIsPaymentTypeIdSepa = mViewModel?.isPaymentMethodTypeSepa(mPaymentMethod)!!
            // A count of 1 gives the single-message layout and a count above 1 gives one row per
            // auto-payment. A count of 0 leaves the layout's default texts and delete label
            // unchanged.
            if (mViewModel?.getCountOfAssociatedAutoPayments(mPaymentMethod) == 1) {
                setTextOnPaymentMethodDeleteButton(false)
                showWarningDialogForOneConnectedAutoPayment()
            } else if (mViewModel?.getCountOfAssociatedAutoPayments(mPaymentMethod)!! > 1) {
                setTextOnPaymentMethodDeleteButton(true)
                showWarningDialogForMoreOneConnectedAutoPayments()
            }
            if (context != null) {
                setBackGroundGradientAndBlurView()
            }
            // Runs last, so its cancel or close label replaces the delete-button text set by
            // setTextOnPaymentMethodDeleteButton above.
            manageEditAndDeleteButtonVisibility()

        } catch (exception: Exception) {

        }

    }

    /**
     * Used when several auto-payments share the method: a fixed header on top, permission guidance
     * below, and one bulleted row per record.
     */
    private fun showWarningDialogForMoreOneConnectedAutoPayments() {
        try {
            if (mPaymentMethod != null) {
                val paymentmethod = mPaymentMethod
                mBinder?.txtInstructionTop?.text =
                    resources.getString(R.string.moreThanOneAutoPaymentConnectedHeaderString)
                // Both branches set the same guidance text; only the SEPA branch also hides the
                // update button.
                if (mIsPaymentTypeIdSepa)
                {
                    mBinder?.txtInstructionBottom?.text = getVerbiageBasedOnSetting()
                    mBinder?.btnUpdatePaymentMethod?.visibility = View.GONE
                }
                else
                    mBinder?.txtInstructionBottom?.text = getVerbiageBasedOnSetting()

                // Rows are appended in a fixed order: every standard record, then every bimonthly
                // record, then every split record. Each is inflated without a parent and then
                // attached to llContainer.
                if (paymentmethod?.standard != null && paymentmethod.standard!!.isNotEmpty()) {
                    for (record in paymentmethod.standard!!) {
                        val sb =
                            getMonthlyAutoPaymentVerbiageWhenMoreThanOneAutoPaymentConnected(record)
                        val binding = ItemVerbiageAutopaymentBinding.inflate(layoutInflater, null, false)
                        binding.txtVerbiage.text = sb
                        mBinder?.llContainer?.addView(binding.root)
                    }
                }
                if (paymentmethod?.bimonthly != null && paymentmethod.bimonthly!!.isNotEmpty()) {
                    for (record in paymentmethod.bimonthly!!) {
                        val sb =
                            getBiMonthyAutoPaymentVerbiageWhenMoreThanOneAutoPaymentConnected(record)
                        val binding = ItemVerbiageAutopaymentBinding.inflate(layoutInflater, null, false)
                        binding.txtVerbiage.text = sb
                        mBinder?.llContainer?.addView(binding.root)
                    }
                }

                if (paymentmethod?.split != null && paymentmethod.split!!.isNotEmpty()) {
                    for (record in paymentmethod.split!!) {
                        val sb =
                            getSplitAutoPaymentVerbiageWhenMoreThanOneAutoPaymentConnected(record)
                        val binding = ItemVerbiageAutopaymentBinding.inflate(layoutInflater, null, false)
                        binding.txtVerbiage.text = sb
                        mBinder?.llContainer?.addView(binding.root)
                    }
                }
            }
        } catch (exception: Exception) {

        }
    }


    /**
     * Used when exactly one auto-payment is connected: the whole message, guidance included, goes
     * into the top text, and the list and bottom text are hidden.
     */
    private fun showWarningDialogForOneConnectedAutoPayment() {
        try {
            if (mIsPaymentTypeIdSepa)
                mBinder?.btnUpdatePaymentMethod?.visibility = View.GONE

            var isBimonthly = false
            // Only the first record of the first non-empty list is used, checked in the order
            // standard, bimonthly, split. If none has a record, the top text keeps its default.
            val sb = if (mPaymentMethod != null) {
                if (mPaymentMethod!!.standard != null && mPaymentMethod!!.standard!!.isNotEmpty()) {
                    val record: StandardModel = mPaymentMethod!!.standard!![0]
                    getMonthyAutoPaymentVerbiageWhenOneAutoPaymentConnected(record)
                } else if (mPaymentMethod!!.bimonthly != null && mPaymentMethod!!.bimonthly!!.isNotEmpty()) {
                    val record: BimonthlyModel = mPaymentMethod!!.bimonthly!![0]
                    val verbiage = getBiMonthyAutoPaymentVerbiageWhenOneAutoPaymentConnected(record)
                    isBimonthly = true
                    verbiage
                } else if (mPaymentMethod!!.split != null && mPaymentMethod!!.split!!.isNotEmpty()) {
                    val record: SplitModel = mPaymentMethod!!.split!![0]
                    getSplitAutoPaymentVerbiageWhenOneAutoPaymentConnected(record)
                } else null
            } else null

            if (sb != null)
                mBinder?.txtInstructionTop?.text = sb

            // A bimonthly record switches the delete label to the plural text, replacing the
            // singular label set in initUi just before this call.
            if (isBimonthly)
                setTextOnPaymentMethodDeleteButton(true)

            mBinder?.llContainer?.visibility = View.GONE
            mBinder?.txtInstructionBottom?.visibility = View.GONE
        } catch (exception: Exception) {

        }
    }

    private fun setBackGroundGradientAndBlurView() {
        mBinder?.clRootWalletInstruction?.let {
            BackgroundHelper.drawBackgroundWithGradient(it)
        }
        // An alpha of 144 out of 255 leaves the gradient about 56 percent opaque, so the blurred
        // dashboard shows through.
        mBinder?.clRootWalletInstruction?.background?.alpha = 144

        // The blur is applied 300 ms later, and only if the fragment still has a context and a
        // dashboard layout was supplied; otherwise the runnable returns without blurring.
        mBlurHandler.postDelayed({
            val ctx = context ?: return@postDelayed
            val clWalletDashboard = mClWalletDashboard ?: return@postDelayed
            BlurryView.with(ctx)
                .radius(16)
                .sampling(1)
                .onto(clWalletDashboard)
        }, 300)
    }


    /**
     * Call this instead of show, so that the listener and dashboard layout are in place before
     * onStart and the blur use them.
     */
    fun showDialog(
        fragmentTransition: FragmentTransaction,
        strTag: String,
        customDialogListener: CustomDialogListener,
        clWalletDashboard: ConstraintLayout,
        activity: FragmentActivity?,
    ) {
        mCustomDialogListener = customDialogListener
        // The layout is taken from the activity's rootLayout. If the activity is not a
        // DashBoardActivity, the !! throws NullPointerException before show is reached.
        mClWalletDashboard = (activity as? DashBoardActivity)?.rootLayout!!
        show(fragmentTransition, strTag)
    }

    /**
     * Undoes onStart and setBackGroundGradientAndBlurView: restores full alpha, removes the blur
     * and grows the dashboard. Without a dashboard layout from showDialog only the alpha is restored.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Also cancels a blur that is still pending, so it is not drawn onto the dashboard after
        // the dialog closes.
        mBlurHandler.removeCallbacksAndMessages(null)
        mBinder?.clRootWalletInstruction?.background?.alpha = 255
        mClWalletDashboard?.let { BlurryView.removeView(it) }
        mClWalletDashboard?.let {
            AnimationManager.growAnimation(it)
        }
        super.onDismiss(dialog)
    }

    /**
     * Builds the single-auto-payment message for a monthly record. A variable amount leaves the
     * amount out, a fixed amount is formatted with the currency, and SEPA uses separate resources.
     * isVariableAmount must not be null.
     */
    private fun getMonthyAutoPaymentVerbiageWhenOneAutoPaymentConnected(record: StandardModel): SpannableStringBuilder {
        val sb: SpannableStringBuilder
        val paymentDay = DateTimeUtil.getDayWithSuffix(record.startDate)
        val endDate = getEndDate(record.endDate)
        if (record.isVariableAmount!! == true) {
            val strVerbiage =
                if (mIsPaymentTypeIdSepa)
                    String.format(
                        requireContext().getString(R.string.monthlyVariableOneAutoPaymentConnectedSepa),
                        paymentDay, endDate
                    ) + getVerbiageBasedOnSetting()
                else
                    String.format(
                        requireContext().getString(R.string.monthlyVariableOneAutoPaymentConnected),
                        paymentDay, endDate
                    ) + getVerbiageBasedOnSetting()

            // The permission guidance is part of strVerbiage, so any bold term that also appears
            // in the appended guidance is bolded there too.
            sb = SpannableStringBuilder(strVerbiage)
            makeSectionOfTextBold(
                sb,
                strVerbiage,
                "$paymentDay",
                "$endDate",
                "$mOfEachMonthString"
            )
        } else {
            val amount =
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                    "${record.paymentAmount}",
                    requireContext()
                )
            val strVerbiage =
                if (mIsPaymentTypeIdSepa)
                    String.format(
                        requireContext().getString(R.string.monthlyOneAutoPaymentConnectedSepa),
                        amount, paymentDay, endDate
                    ) + getVerbiageBasedOnSetting()
                else
                    String.format(
                        requireContext().getString(R.string.monthlyOneAutoPaymentConnected),
                        amount, paymentDay, endDate
                    ) + getVerbiageBasedOnSetting()
            sb = SpannableStringBuilder(strVerbiage)
            makeSectionOfTextBold(
                sb,
                strVerbiage,
                "$paymentDay",
                "$endDate",
                amount,
                "$mOfEachMonthString"
            )
        }

        return sb
    }

    /**
     * Both amounts come from each payment's maxPaymentAmount. The format arguments go amounts
     * first, then the two days, then the end date, so the resource placeholders must follow that
     * order.
     */
    private fun getBiMonthyAutoPaymentVerbiageWhenOneAutoPaymentConnected(record: BimonthlyModel): SpannableStringBuilder {

        val firstPaymentAmount =
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                "${record.firstPayment?.maxPaymentAmount}",
                requireContext()
            )
        val secondPaymentAmount =
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                "${record.secondPayment?.maxPaymentAmount}",
                requireContext()
            )

        val firstPaymentDay =
            DateTimeUtil.getDayWithSuffix(
                record.firstPayment?.startDate
            )

        val secondPaymentDay =
            DateTimeUtil.getDayWithSuffix(
                record.secondPayment?.startDate
            )
        val endDate =
            getEndDate(record.endDate)


        val strVerbiage =
            if (mIsPaymentTypeIdSepa)
                String.format(
                    requireContext().getString(R.string.biMonthlyOneAutoPaymentConnectedSepa),
                    firstPaymentAmount,
                    secondPaymentAmount,
                    firstPaymentDay,
                    secondPaymentDay,
                    endDate
                ) + getVerbiageBasedOnSetting()
            else
                String.format(
                    requireContext().getString(R.string.biMonthlyOneAutoPaymentConnected),
                    firstPaymentAmount,
                    secondPaymentAmount,
                    firstPaymentDay,
                    secondPaymentDay,
                    endDate
                ) + getVerbiageBasedOnSetting()
        val sb = SpannableStringBuilder(strVerbiage)
        makeSectionOfTextBold(
            sb,
            strVerbiage,
            firstPaymentAmount,
            secondPaymentAmount,
            "$firstPaymentDay",
            "$secondPaymentDay",
            "$endDate",
            "$mOfEachMonthString"
        )

        return sb
    }

    /**
     * Same shape as the monthly builder but with one fixed amount only; the SEPA flag picks the
     * resource and the guidance is appended.
     */
    private fun getSplitAutoPaymentVerbiageWhenOneAutoPaymentConnected(record: SplitModel): SpannableStringBuilder {
        val sb: SpannableStringBuilder
        val amount =
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                "${record.paymentAmount}",
                requireContext()
            )

        val paymentDay = DateTimeUtil.getDayWithSuffix(record.startDate)

        val endDate = getEndDate(record.endDate)

        val strVerbiage =
            if (mIsPaymentTypeIdSepa)
                String.format(
                    requireContext().getString(R.string.splitOneAutoPaymentConnectedSepa),
                    amount,
                    paymentDay,
                    endDate
                ) + getVerbiageBasedOnSetting()
            else
                String.format(
                    requireContext().getString(R.string.splitOneAutoPaymentConnected),
                    amount,
                    paymentDay,
                    endDate
                ) + getVerbiageBasedOnSetting()

        sb = SpannableStringBuilder(strVerbiage)
        makeSectionOfTextBold(
            sb,
            strVerbiage,
            amount,
            "$paymentDay",
            "$endDate",
            "$mOfEachMonthString"
        )
        return sb
    }

    /**
     * For the multi-payment list: no guidance is appended, because it already sits in
     * txtInstructionBottom, and a bullet span covers the whole row. The amount is formatted even
     * when the variable branch leaves it out.
     */
    private fun getMonthlyAutoPaymentVerbiageWhenMoreThanOneAutoPaymentConnected(record: StandardModel): SpannableStringBuilder {
        val sb: SpannableStringBuilder
        val amount =
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                "${record.paymentAmount}",
                requireContext()
            )
        val paymentDay = DateTimeUtil.getDayWithSuffix(record.startDate)
        val endDate = getEndDate(record.endDate)
        if (record.isVariableAmount!! == true) {
            val strVerbiage = String.format(
                requireContext().getString(R.string.monthlyVariableMoreThanOneAutoPaymentConnected),
                paymentDay,
                endDate
            )
            sb = SpannableStringBuilder(strVerbiage)
            // The bullet span covers indices 0 to the full length, so the bullet is drawn once
            // before the row's first line.
            sb.setSpan(getBulletSpanObject(), 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            makeSectionOfTextBold(
                sb,
                strVerbiage,
                "$paymentDay",
                "$endDate",
                "$mOfEachMonthString"
            )
        } else {
            val strVerbiage = String.format(
                requireContext().getString(R.string.monthlyMoreThanOneAutoPaymentConnected),
                amount,
                paymentDay,
                endDate
            )
            sb = SpannableStringBuilder(strVerbiage)
            sb.setSpan(getBulletSpanObject(), 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            makeSectionOfTextBold(
                sb,
                strVerbiage,
                amount,
                "$paymentDay",
                "$endDate",
                "$mOfEachMonthString"
            )
        }

        return sb
    }

    private fun getBiMonthyAutoPaymentVerbiageWhenMoreThanOneAutoPaymentConnected(record: BimonthlyModel): SpannableStringBuilder {
        val firstPaymentAmount =
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                "${record.firstPayment?.maxPaymentAmount}",
                requireContext()
            )
        val secondPaymentAmount =
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                "${record.secondPayment?.maxPaymentAmount}",
                requireContext()
            )
        val firstPaymentDay =
            DateTimeUtil.getDayWithSuffix(
                record.firstPayment?.startDate
            )

        val secondPaymentDay =
            DateTimeUtil.getDayWithSuffix(
                record.secondPayment?.startDate
            )
        val endDate =
            getEndDate(record.endDate)
        // Here the arguments alternate amount and day for each payment, unlike the single-payment
        // resource, so this resource's placeholders must be ordered that way.
        val strVerbiage = String.format(
            requireContext().getString(R.string.biMonthlyMoreThanOneAutoPaymentConnected),
            firstPaymentAmount,
            firstPaymentDay,
            secondPaymentAmount,
            secondPaymentDay,
            endDate
        )
        val sb = SpannableStringBuilder(strVerbiage)
        sb.setSpan(getBulletSpanObject(), 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        makeSectionOfTextBold(
            sb,
            strVerbiage,
            firstPaymentAmount,
            secondPaymentAmount,
            "$firstPaymentDay",
            "$secondPaymentDay",
            "$endDate",
            "$mOfEachMonthString"
        )


        return sb
    }

    /**
     * Split rows use one amount, one start day and the end date, with a bullet and bold terms like
     * the other list rows.
     */
    private fun getSplitAutoPaymentVerbiageWhenMoreThanOneAutoPaymentConnected(record: SplitModel): SpannableStringBuilder {
        val amount =
            CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(
                "${record.paymentAmount}",
                requireContext()
            )
        val paymentDay = DateTimeUtil.getDayWithSuffix(record.startDate)
        val endDate = getEndDate(record.endDate)
        val strVerbiage = String.format(
            requireContext().getString(R.string.splitMoreThanOneAutoPaymentConnected),
            amount,
            paymentDay,
            endDate
        )

        val sb = SpannableStringBuilder(strVerbiage)
        sb.setSpan(getBulletSpanObject(), 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        makeSectionOfTextBold(
            sb,
            strVerbiage,
            amount,
            "$paymentDay",
            "$endDate",
            "$mOfEachMonthString"
        )

        return sb
    }

    private fun getBulletSpanObject(): BulletSpan {
        // The bullet has a gap width of 16 pixels and uses the black colour resource.
        return BulletSpan(16, resources.getColor(R.color.black))
    }


    // Applies the bold font to every occurrence of each given text; empty texts are skipped
    private fun makeSectionOfTextBold(
        spannable: SpannableStringBuilder,
        fullText: String,
        vararg multipleTexts: String
    ) {
        // fullText must be the same text as spannable, because the indices found in the string are
        // applied to the builder.
        multipleTexts.forEach {
            if (CommonUtilityHelper.isStringNullOrEmpty(fullText) || CommonUtilityHelper.isStringNullOrEmpty(
                    it
                )
            ) {
                return@forEach
            }
            if (fullText.contains(it)) {
                // The search restarts one character after each match, so overlapping matches are
                // found too: the term ab in abab is bolded at 0 to 2 and at 2 to 4.
                var start = fullText.indexOf(it)
                while (start >= 0) {
                    val end = start + it.length
                    if (end >= 0) {
                        // The typeface is looked up again for every match; each match gets its own
                        // span object.
                        val typeface: Typeface? = FontUtils.getInterBoldTypeFace(requireContext())
                        val interBoldSpan = typeface?.let { it1 -> TypefaceSpan("", it1) }
                        // Inclusive-inclusive flags would let the span grow over text inserted at
                        // its edges; the builders insert nothing after styling.
                        spannable.setSpan(
                            interBoldSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    start = fullText.indexOf(it, start + 1)
                }
            }
        }
    }

    /**
     * Maps the stored end value. The string 0 gives the until-I-cancel text, 1 gives
     * until-I-cancel-or-move-out, and any other number is formatted as a month and year from a
     * timestamp. Null returns null, and non-numeric text throws NumberFormatException, which
     * reaches the caller's catch block.
     */
    private fun getEndDate(strEndDate: String?): String? {
        return if (strEndDate != null && strEndDate.toInt() == 0) {
            resources.getString(R.string.untilICancel)
        } else if (strEndDate != null && strEndDate.toInt() == 1) {
            resources.getString(R.string.UntilICancelOrMoveOut)
        } else {
            strEndDate?.toInt()?.let { DateTimeUtil.getFormattedMonthAndYearFromTimeStamp(it) }
        }
    }

    /**
     * true selects the text for deleting a method used by several auto-payments, false the
     * single-payment text.
     */
    private fun setTextOnPaymentMethodDeleteButton(moreThanOneAutoPayment: Boolean) {
        if (moreThanOneAutoPayment)
            mBinder?.btnDeletePaymentMethod?.setText(resources.getString(R.string.moreThanOnePaymentMethodDelele))
        else
            mBinder?.btnDeletePaymentMethod?.setText(resources.getString(R.string.onePaymentMethodDelele))
    }

    /**
     * Any exception from the helper counts as not allowed, so a failed check leads to the
     * restricted buttons and messages.
     */
    fun shouldAllowEditAutoPayment(): Boolean {
        return try {
            CommonUtilityHelper.shouldEditAutoPayment()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same fallback for deletion: an exception gives false.
     */
    fun shouldAllowDeleteAutoPayment(): Boolean {
        return try {
            CommonUtilityHelper.shouldDeleteAutoPayment()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Picks the guidance sentence from the SEPA flag and the two permissions. SEPA looks only at
     * the delete permission; otherwise all four edit and delete combinations have their own text.
     * When the context is missing the result is an empty string.
     */
    private fun getVerbiageBasedOnSetting(): String {
        var strMessage = ""
        try {
            when {
                mIsPaymentTypeIdSepa && mCanDeleteAutoPayment -> {
                    strMessage = context?.getString(R.string.sepaDeleteAutoPayment) ?: return strMessage

                }
                mIsPaymentTypeIdSepa && !mCanDeleteAutoPayment -> {
                    strMessage = context?.getString(R.string.paymentMethodCantBeRemoved) ?: return strMessage
                }
                else -> {
                    when {
                        mCanEditAutoPayment && mCanDeleteAutoPayment -> {
                            strMessage = context?.getString(R.string.allowDeletePaymentMethodOrUpdateExisting) ?: return strMessage

                        }
                        !mCanEditAutoPayment && !mCanDeleteAutoPayment -> {
                            // This branch has no early return: it always sets the text, with a
                            // leading space.
                            strMessage = " ${context?.getString(R.string.paymentMethodCantBeRemoved)}"

                        }
                        mCanEditAutoPayment && !mCanDeleteAutoPayment -> {
                            strMessage = context?.getString(R.string.updateAutoPaymentToUsedNewAccount) ?: return strMessage

                        }
                        !mCanEditAutoPayment && mCanDeleteAutoPayment -> {
                            strMessage = context?.getString(R.string.deletingPaymentMethodWillDeleteAutopayment) ?: return strMessage

                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
        return strMessage

    }

    /**
     * Example: edit false and delete true relabels the update button keepAutoPayments. Edit true
     * and delete false makes the delete button read cancel. If both are false, the update button
     * is hidden and close replaces cancel.
     */
    private fun manageEditAndDeleteButtonVisibility() {
        if (!mCanEditAutoPayment) {
            mBinder?.btnUpdatePaymentMethod?.text = getString(R.string.keepAutoPayments)
            mBinder?.btnUpdatePaymentMethod?.setLeftAndRightPadding()
        }

        if (!mCanDeleteAutoPayment) {
            mBinder?.btnDeletePaymentMethod?.text = getString(R.string.cancel)
        }

        if (!mCanEditAutoPayment && !mCanDeleteAutoPayment) {
            mBinder?.btnUpdatePaymentMethod?.visibility = View.GONE
            mBinder?.btnDeletePaymentMethod?.text = getString(R.string.close)
        }

    }

    /**
     * The activity is cast to BaseActivity and the fragment in flMainDashboard is replaced with
     * the auto-payment fragment returned by FeatureFlagHelper.
     */
    private fun navigateToAutoPaymentDashboard() {
        (this.activity as BaseActivity).replaceFragment(
            R.id.flMainDashboard,
            FeatureFlagHelper.getAutoPaymentFragment(), true, true

        )
    }


}
