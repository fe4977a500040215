/*
 * Shows a paused automatic payment for a standard, bimonthly or split schedule, and lets the
 * resident save it again after accepting the payment terms. Startup runs two requests in a chain:
 * first the payment methods are fetched and the one tied to the paused record is found, then the
 * available payment types for the schedule amount are fetched to get a convenience fee, or a
 * reason the method can't be used. The views are filled only inside the second observer. The
 * paused record, verbiage and last four digits reach the fragment through companion fields that
 * newInstance sets. Saving either posts a JSON body or a split request model, sets static flags on
 * RPAutoPaymentFragment and navigates back, unless mShouldAllowToApprove has been cleared.
 */
package com.zaldevex.residentportal.modules.payments.autopayment.pauseautopayment.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.printLoge
import com.zaldevex.residentportal.common.isValidString
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentAutopaymentHoldBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailableModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.AvailablePaymentTypesModel
import com.zaldevex.residentportal.modules.payments.autopayment.common.model.UnavailableModel
import com.zaldevex.residentportal.modules.payments.autopayment.split.model.SaveSchedulePaymentRequestModel
import com.zaldevex.residentportal.modules.payments.model.BankInfoModel
import com.zaldevex.residentportal.modules.payments.model.BimonthlyModel
import com.zaldevex.residentportal.modules.payments.model.CardInfoModel
import com.zaldevex.residentportal.modules.payments.model.SplitModel
import com.zaldevex.residentportal.modules.payments.model.StandardModel
import com.zaldevex.residentportal.modules.payments.view.RPAutoPaymentFragment
import com.zaldevex.residentportal.modules.payments.viewmodel.AutoPaymentViewModel
import com.zaldevex.residentportal.modules.termsandprivacypolicy.TermsAndPrivacyPolicyDialogFragment
import com.zaldevex.residentportal.modules.wallet.model.PaymentMethodResponseModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.livedataholder.LiveDataHolder

import org.json.JSONObject

class RPPauseAutoPaymentFragment:BaseFragment()
{
    companion object
    {
        // The paused schedule as StandardModel, BimonthlyModel or SplitModel. Its runtime type
        // picks the estimate view and the request builder. Any other type gets no estimate and no
        // save.
        var mRecordPausedAutoPayment:Any? = null
        var mStrVerbiage:String? = ""
        var mLastFourDigitOfPaymentMethod:String? = ""

        // The values go into companion fields, not fragment arguments, so every instance shares
        // them and the last call decides what any instance shows and saves.
        fun newInstance(recordPausedAutoPayment:Any,strVerbiage:String?,lastFourDigitOfPaymentMethod:String?):RPPauseAutoPaymentFragment
        {
            val mRPCurrentAutoPaymentFragment = RPPauseAutoPaymentFragment()
            mRecordPausedAutoPayment = recordPausedAutoPayment
            mLastFourDigitOfPaymentMethod = lastFourDigitOfPaymentMethod
            mStrVerbiage =strVerbiage
            return mRPCurrentAutoPaymentFragment
        }
    }

    /**
     * The wallet entry matched to the paused record. While it is null, the availability step shows
     * the unavailable banner and callSaveAutoPaymentApi does nothing.
     */
    private var mPaymentMethodResponseModel:PaymentMethodResponseModel? = null
    private lateinit var binding:FragmentAutopaymentHoldBinding
    private lateinit var mViewModel:AutoPaymentViewModel
    /**
     * Assigned only when the payment-method fetch returns an ArrayList, and read only for the
     * record lookup in that same observer.
     */
    private lateinit var mArrPaymentTypes:ArrayList<PaymentMethodResponseModel>
    /**
     * Formatted fee for txtNewConvFees. It stays empty until the available-types response yields a
     * non-empty plain fee.
     */
    private var mStrConvenienceFee:String? = ""
    /**
     * Starts true and is set false only when no payment method matches or the method comes back as
     * UnavailableModel with a reason. Nothing in this fragment sets it back to true.
     */
    private var mShouldAllowToApprove:Boolean = true
    /**
     * Unformatted fee passed to getTotalPaymentAmountAfterSummation for the estimates. It is empty
     * during the first render from initUi.
     */
    private var mStrPlaintConvenienceFee = ""

    override fun onCreateView(inflater:LayoutInflater,container:ViewGroup?,savedInstanceState:Bundle?):View
    {
        // binding is lateinit and must be set here, because initUi reads it once the activity is
        // created.
        binding = FragmentAutopaymentHoldBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState:Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        initUi()
    }

    private fun initUi()
    {
        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // host activity.
        mViewModel = ViewModelProviders.of(this)[AutoPaymentViewModel::class.java]

        // The label text comes from CommonUtilityHelper, built from the base resource string and
        // the context.
        binding.txtNewConvFeesLabel?.setText(CommonUtilityHelper.getConvenienceOrServiceFeesVerbiage(context,getString(R.string.autoPaymentNewConvFeeLable)))
        // Starts the asynchronous fetch chain. The calls after it in initUi run before any
        // response, so the estimate drawn by setEstimatedPaymentAmount below uses an empty fee and
        // is drawn again by setDataOnViews.
        callAndFetchPaymentMethods()
        setDataOnActionBarView(binding.actionBarView,requireContext().getString(R.string.autoPayment))
        setOnClickListenerToActionBar()
        // Enables the save button at start. Whether a tap actually saves is decided by
        // validateForm.
        setVisibilityOfSaveButton(true)
        setOnClickListenerToSaveAndCancelButton()
        setEstimatedPaymentAmount()
        initTermsAndCondition()
    }
    
    private fun initTermsAndCondition()
    {
        try
        {
            binding.apply()
            {
                // The title text comes from the view model and is handed straight to the terms
                // component.
                mViewModel.getPausedAutoPaymentTermsAndConditionText().let()
                {
                    termsAndCondition.setTermsAndConditionTitleText(it)
                }
                // Marking the component required lets validateComponent(true) in validateForm flag
                // it when the box is unchecked.
                termsAndCondition.setIsRequired(true)
                termsAndCondition.hideDisclaimerView()
                termsAndCondition.disableTermsAndConditionNote()
                // Tapping the terms text opens the payment terms dialog through
                // showTermsAndConditionsDialog.
                termsAndCondition.txtPaymentsTermsAndConditionView?.setOnClickListener()
                {
                    showTermsAndConditionsDialog()
                }
            }
        }
        catch (e:Exception)
        {
        }
    }

    private fun setOnClickListenerToSaveAndCancelButton()
    {
        // Each tap runs validateForm first, so a blocked payment method or an unchecked terms box
        // never reaches the save call.
        binding.btnSaveAutoPayment?.setOnClickListener()
        {
            if(validateForm())callSaveAutoPaymentApi()
        }
        binding.btnCancel?.setOnClickListener()
        {
            onBackPress()
        }
    }

    private fun callAndFetchPaymentMethods()
    {
        // When offline, an alert is shown and no loader is started, so the views keep their layout
        // defaults.
        if(ConnectivityManager.isNetworkAvailable(requireContext()))
        {
            (requireContext() as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value,requireContext().resources.getString(R.string.loadingProgressDialog),binding.flLoaderContainerPauseAutoPayment?.id,null,childFragmentManager.beginTransaction(),null,childFragmentManager.beginTransaction())
            // Observing with viewLifecycleOwner ties the observer to the fragment's view, not the
            // fragment instance.
            mViewModel.fetchPaymentMethods().observe(viewLifecycleOwner)
            {
                // Only an ArrayList result moves the chain on. Any other value that isn't an error
                // is ignored here.
                if(it !is NetworkErrorModel)
                {
                    if(it is ArrayList<*>)
                    {
                        mArrPaymentTypes = ArrayList()
                        mArrPaymentTypes.clear()
                        // The generic cast is unchecked at runtime, so the element type is only
                        // verified when an element is read.
                        mArrPaymentTypes = it as ArrayList<PaymentMethodResponseModel>

                        printLoge(this,it.toString())

                        // A null lookup result does not stop the chain.
                        // callGetAvailablePaymentTypesApi then shows the unavailable banner and
                        // blocks approval.
                        mPaymentMethodResponseModel = mViewModel.getPaymentMethodRecord(mArrPaymentTypes,mRecordPausedAutoPayment)
                        if(mPaymentMethodResponseModel != null)printLoge(this,"Payment method record found ${mPaymentMethodResponseModel?.paymentTypeId}")

                        // The loader stays up here and is dismissed when the available-types
                        // response arrives.
                        callGetAvailablePaymentTypesApi()
                    }
                }
                else
                {
                    (activity as BaseActivity).dismissLoadingFragment()
                    // Picks the first non-empty message in this order:
                    // strErrorMessageOtherThanApiError, then strFieldMessage, then strMessage. The
                    // save observers use the same order.
                    if(!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) showErrorBanner(it.strErrorMessageOtherThanApiError ?: "")
                    else if(!TextUtils.isEmpty(it.strFieldMessage)) showErrorBanner(it.strFieldMessage ?: "")
                    else showErrorBanner(it.strMessage ?: "")
                }
            }
        }
        else
        {
            CommonUtilityHelper.displayAlert(requireContext(),requireContext().resources.getString(R.string.internetConnectionNotAvailable))
        }
    }

    private fun setOnClickListenerToActionBar()
    {
        binding.actionBarView?.imgActionBack?.setOnClickListener()
        {
            onBackPress()
        }
    }

    private fun setDataOnViews()
    {
        // With no paused record nothing is filled. Otherwise the estimate is drawn again first,
        // now that mStrPlaintConvenienceFee may hold the fee.
        if(mRecordPausedAutoPayment == null)return
        setEstimatedPaymentAmount()

        // Returns the card or bank details held by the paused record. The branches below handle
        // CardInfoModel and BankInfoModel only.
        val mPaymentObject = mViewModel.getCardOrBankInfoObject(mRecordPausedAutoPayment)
        if(!mStrVerbiage.isNullOrEmpty())
            binding.txtAutoPaymentHoldInformation?.text = mStrVerbiage

        val mStrPaymentMethodType = mViewModel.getPaymentType(mRecordPausedAutoPayment)
        if(!mStrPaymentMethodType.isNullOrEmpty())
            // Joins the type and the last four digits with two spaces. For example, type "Visa"
            // with digits "1234" gives "Visa  1234".
            binding.txtPaymentMethod?.text = "$mStrPaymentMethodType  $mLastFourDigitOfPaymentMethod"

        if(mPaymentObject != null)
        {
            // Cards have no bank name or account type, so all four eCheck views are hidden and
            // only the holder name is set.
            if(mPaymentObject is CardInfoModel)
            {
                binding.txtAccountHolder?.text = mPaymentObject.nameOnCard ?:""
                hideEcheckViews()
            }
            else if(mPaymentObject is BankInfoModel)
            {
                // payment_type_id is parsed as an Int, and only 4 and 14 fill the bank fields. Any
                // other value leaves them as the layout set them.
                if(isValidString(mPaymentObject.payment_type_id))
                {
                    // Type 4 shows the bank name, type 14 hides it
                    when(mPaymentObject.payment_type_id?.toInt())
                    {
                        4 ->
                        {
                            binding.txtAccountHolder?.text = mPaymentObject.nameOnAccount ?:""
                            binding.txtBankName?.text = mPaymentObject.bankName ?:""
                            binding.txtAccountType?.text = getCheckingOrSavingAccountType(mPaymentObject.accountTypeId)
                        }
                        // Type 14 hides the bank name but still shows the holder and the account
                        // type.
                        14 ->
                        {
                            hideBankNameView()
                            binding.txtAccountHolder?.text = mPaymentObject.nameOnAccount ?:""
                            binding.txtAccountType?.text = getCheckingOrSavingAccountType(mPaymentObject.accountTypeId)
                        }
                    }
                }
            }
        }
        // The fee text is replaced only when a formatted fee exists. Otherwise txtNewConvFees
        // keeps its current text.
        if(!mStrConvenienceFee.isNullOrEmpty())
        {
            binding.txtNewConvFees?.setText(mStrConvenienceFee)
        }
    }

    private fun hideEcheckViews()
    {
        // Hides both the values and their labels for bank name and account type.
        binding.txtBankName.visibility = View.GONE
        binding.txtBankNameLabel.visibility = View.GONE
        binding.txtAccountType.visibility = View.GONE
        binding.txtAccountTypeLabel.visibility = View.GONE
    }

    private fun callGetAvailablePaymentTypesApi()
    {
        // The plain amount is the one sent to the API. The formatted copy is only logged.
        val mPlainPaymentAmount = mViewModel.getPaymentAmount(mRecordPausedAutoPayment)
        val mFormattedPaymentAmount = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mPlainPaymentAmount.toString(),requireContext())

        printLoge(this,"Plain amount is  -------- >$mPlainPaymentAmount")
        printLoge(this,"Formatted amount is  -------- >$mFormattedPaymentAmount")

        // An empty amount skips the availability request and only dismisses the loader, so
        // setDataOnViews is never reached and the views stay unfilled.
        if(!TextUtils.isEmpty(mPlainPaymentAmount))
        {
            if(ConnectivityManager.isNetworkAvailable(requireContext()))
            {
                // The observer checks only the type of the emitted value. The data it reads comes
                // from LiveDataHolder.getInstance().availablePaymentTypesModel, and nothing
                // happens if that is null.
                mViewModel.callGetAvailablePaymentTypesApi(mPlainPaymentAmount.toString()).observe(viewLifecycleOwner)
                {
                    (activity as BaseActivity).dismissLoadingFragment()
                    if(it is AvailablePaymentTypesModel)
                    {
                        // Inside apply, this is the payment type id string, which is why
                        // this.toString() below passes the id and the log call needs
                        // this@RPPauseAutoPaymentFragment.
                        mViewModel.getPaymentTypeId(mRecordPausedAutoPayment).apply()
                        {
                            if(!TextUtils.isEmpty(this))
                            {
                                LiveDataHolder.getInstance().availablePaymentTypesModel?.let()
                                {
                                    if(mPaymentMethodResponseModel != null)
                                    {
                                        // Finds the entry for this id in the available-types
                                        // model. The result is either AvailableModel or
                                        // UnavailableModel.
                                        val mObject = CommonUtilityHelper.getPaymentMethodAvailableOrUnavailableObject(this.toString(),it)
                                        if(mObject != null && mObject is AvailableModel)
                                        {
                                            val mModelAvailable = mObject

                                            // Ids "4" and "14" compute the fee from the matched
                                            // method's bankInfo, and every other id uses its
                                            // cardInfo. For example, id "14" calls the helper with
                                            // null card info and the bank info.
                                            mStrPlaintConvenienceFee = if(mModelAvailable.id == "4" || mModelAvailable.id =="14")CommonUtilityHelper.getConvenienceFeeByPaymentMethodType(null,mPaymentMethodResponseModel?.bankInfo,mModelAvailable) else CommonUtilityHelper.getConvenienceFeeByPaymentMethodType(mPaymentMethodResponseModel?.cardInfo,null,mModelAvailable)
                                            if(!TextUtils.isEmpty(mStrPlaintConvenienceFee))
                                            {
                                                // Formatted for display only. The plain value stays
                                                // in mStrPlaintConvenienceFee for the amount
                                                // arithmetic.
                                                mStrConvenienceFee = CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mStrPlaintConvenienceFee,requireContext())
                                            }
                                            printLoge(this@RPPauseAutoPaymentFragment,"Convenience fee is  -------- >$mStrConvenienceFee")
                                        }
                                        else if(mObject != null && mObject is UnavailableModel)
                                        {
                                            // A non-empty reason blocks approval and is shown as
                                            // the banner text.
                                            showPaymentMethodIsUnAvailableReason(mObject.reason)
                                        }
                                    }
                                    else
                                    {
                                        // No matching payment method was found, so saving is
                                        // blocked and a fixed unavailable message is shown.
                                        mShouldAllowToApprove = false
                                        showErrorBanner(resources.getString(R.string.autoPaymentPaymentMethodUnAvailable))
                                    }
                                }
                            }
                        }
                    }
                    // Runs for every emitted value, errors included, so the views are filled once
                    // the second request has answered, whatever the outcome.
                    setDataOnViews()
                }
            }
            else
            {
                (activity as BaseActivity).dismissLoadingFragment()
                // Reaching this point means the network was lost between the first and second
                // request. The loader from the first request is dismissed here.
                showErrorBanner(resources.getString(R.string.internetConnectionNotAvailable))
            }
        }
        else
        {
            (activity as BaseActivity).dismissLoadingFragment()
        }
    }

    private fun showPaymentMethodIsUnAvailableReason(strReason:Any?)
    {
        // A null or empty reason leaves approval allowed and shows no banner.
        if(strReason == null)return
        if(!TextUtils.isEmpty(strReason.toString()))
        {
            mShouldAllowToApprove = false
            showErrorBanner(strReason.toString())
        }
    }

    private fun setEstimatedPaymentAmount()
    {
        // Hides the dot progress indicator before any amount is shown.
        binding.viewEstimatedCharges?.getpbarEstimatedPaymentAmountDotProgress()?.setVisibility(View.GONE)

        if(mRecordPausedAutoPayment!= null)
        {
            val mPlainPaymentAmount = mViewModel.getPaymentAmount(mRecordPausedAutoPayment)
            // The amount and plain fee go to getTotalPaymentAmountAfterSummation. A null result
            // skips formatting, and the monthly and split views then show no amount.
            val mFormattedPaymentAmount = mViewModel.getTotalPaymentAmountAfterSummation(mPlainPaymentAmount,mStrPlaintConvenienceFee)?.let()
            {
                CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(it,requireContext())
            }
            // mRecordPausedAutoPayment is a mutable companion property, so Kotlin cannot
            // smart-cast it, hence the explicit cast in the bimonthly branch.
            when(mRecordPausedAutoPayment)
            {
                is StandardModel ->
                {
                    showMontlyEstimatedAmount(mFormattedPaymentAmount)
                }
                is BimonthlyModel ->
                {
                    showBiMontlyEstimatedAmount(mRecordPausedAutoPayment as BimonthlyModel)
                }
                is SplitModel ->
                {
                    showSplitEstimatedAmount(mFormattedPaymentAmount)
                }
            }
        }
    }

    /**
     * Shows the split view, hides its progress bar, and sets the amount only when one is present.
     * The second text argument is always empty here.
     */
    private fun showSplitEstimatedAmount(localisedAmount:String?)
    {
        binding.viewEstimatedCharges.showSplitAutoPaymentView()
        binding.viewEstimatedCharges?.hideProgressBarForSplit()

        if(!TextUtils.isEmpty(localisedAmount)) binding.viewEstimatedCharges?.setSplitAutoPaymentView(localisedAmount.toString(),"")

    }

    private fun showMontlyEstimatedAmount(localisedAmount:String?)
    {
        binding.viewEstimatedCharges?.showMonthlyAutoPaymentView()
        if(!TextUtils.isEmpty(localisedAmount))
        {
            binding.viewEstimatedCharges?.setEstimatedAmount(localisedAmount.toString())
        }
    }

    private fun showBiMontlyEstimatedAmount(mRecordPausedAutoPayment:BimonthlyModel?)
    {
        binding.viewEstimatedCharges?.showBimonthlyPaymentView()
        // Each half uses its own maxPaymentAmount, and the same plain fee is applied to both.
        val mPaymentAmount1 = mRecordPausedAutoPayment?.firstPayment?.maxPaymentAmount
        val mPaymentAmount2 = mRecordPausedAutoPayment?.secondPayment?.maxPaymentAmount

        val mFormattedPaymentAmount1 = mViewModel.getTotalPaymentAmountAfterSummation(mPaymentAmount1,mStrPlaintConvenienceFee)
        val mFormattedPaymentAmount2 = mViewModel.getTotalPaymentAmountAfterSummation(mPaymentAmount2,mStrPlaintConvenienceFee)

        // The check is on the raw amounts, not the results from the view model. If either half is
        // empty, neither amount is shown.
        if(!TextUtils.isEmpty(mPaymentAmount1) && !TextUtils.isEmpty(mPaymentAmount2))
        {
            binding.viewEstimatedCharges?.setBimonthlyPaymentView(CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mFormattedPaymentAmount1.toString(),requireContext()),CommonUtilityHelper.getFormattedAmountBasedOnCurrencyCode(mFormattedPaymentAmount2.toString(),requireContext()))
        }
    }

    /**
     * Reached from the save button once validateForm passes. It returns with no message if the
     * record, the matched method or its id is missing.
     */
    fun callSaveAutoPaymentApi()
    {
        // Starts as an empty object and is replaced by the view model's monthly or bimonthly
        // builder.
        var mJSONObject:JSONObject? = JSONObject()
        var mSaveSchedulePaymentRequestModel:SaveSchedulePaymentRequestModel? = null
        // Separates the JSON path used for standard and bimonthly from the split path, which
        // builds a request model instead.
        var mShouldCreateJsonObject = false

        if(mRecordPausedAutoPayment!= null)
        {
            if(mPaymentMethodResponseModel != null)
            {
                if(!TextUtils.isEmpty(mPaymentMethodResponseModel?.id))
                {
                    val mStrPaymentMethodId = mPaymentMethodResponseModel?.id
                    if(mRecordPausedAutoPayment is StandardModel)
                    {
                        mShouldCreateJsonObject = true
                        // Only the monthly request includes getEstimatedCharges from the view
                        // model, along with the record and the method id.
                        mJSONObject = mViewModel.getMonthlyRequestModel(mRecordPausedAutoPayment as StandardModel,mViewModel.getEstimatedCharges(),mStrPaymentMethodId)
                    }
                    else if(mRecordPausedAutoPayment is BimonthlyModel)
                    {
                        mShouldCreateJsonObject = true
                        mJSONObject = mViewModel.getBiMonthlyRequestModel(mRecordPausedAutoPayment as BimonthlyModel, mStrPaymentMethodId)
                    }
                    else if(mRecordPausedAutoPayment is SplitModel)
                    {
                        // The split branch leaves mShouldCreateJsonObject false, so this model is
                        // sent by the else-if branch below.
                        mSaveSchedulePaymentRequestModel = mViewModel.getSplitRequestModel(mRecordPausedAutoPayment as SplitModel,mStrPaymentMethodId)
                    }

                    if (mShouldCreateJsonObject && mJSONObject != null)
                    {
                        // When offline, nothing is sent and no message is shown.
                        if(ConnectivityManager.isNetworkAvailable(requireActivity()))
                        {
                            (requireContext() as BaseActivity).showLoadingFragmentInContainer(AppConstants.ProgressBarType.TYPE_DETERMINANT.value,requireContext().resources.getString(R.string.savingScheduledPayment),binding.flLoaderContainerPauseAutoPayment?.id,null,childFragmentManager.beginTransaction(),null,childFragmentManager.beginTransaction())
                            // The result is either a NetworkErrorModel or an Int status. Only 200
                            // leads on, and any other status just closes the loader.
                            mViewModel.requestAPICall(mJSONObject).observe(viewLifecycleOwner)
                            {
                                (activity as BaseActivity).dismissLoadingFragment()

                                if(it is NetworkErrorModel)
                                {
                                    if(!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError))
                                        showErrorBanner(it.strErrorMessageOtherThanApiError ?: "")
                                    else
                                        if(!TextUtils.isEmpty(it.strFieldMessage))
                                            showErrorBanner(it.strFieldMessage ?: "")
                                        else
                                            showErrorBanner(it.strMessage ?: "")
                                }
                                else if(it is Int && it == 200)
                                {
                                    // Sets static flags on RPAutoPaymentFragment before navigating
                                    // back.
                                    RPAutoPaymentFragment.upDateFlag = true
                                    RPAutoPaymentFragment.shouldShowInAPPReviewDialog = true
                                    onBackPress()
                                }
                            }
                        }
                    }
                    else if(null != mSaveSchedulePaymentRequestModel)
                    {
                        // No loader is shown on this path before the call. The !! matches the null
                        // check in the branch condition.
                        mViewModel.callSaveSplitAutoPaymentApi(mSaveSchedulePaymentRequestModel!!).observe(viewLifecycleOwner)
                        {
                            (activity as BaseActivity).dismissLoadingFragment()
                            when(it)
                            {
                                is Int ->
                                {
                                    if(it == 200)
                                    {
                                        // A successful split save sets shouldRefreshPaymentMethod,
                                        // not the flags set by the JSON path.
                                        RPAutoPaymentFragment.shouldRefreshPaymentMethod = true
                                        onBackPress()
                                    }
                                }
                                is NetworkErrorModel ->
                                {
                                    // When all three messages are empty, no banner appears.
                                    // showErrorBanner would ignore an empty string anyway.
                                    if(!TextUtils.isEmpty(it.strErrorMessageOtherThanApiError)) {showErrorBanner(it.strErrorMessageOtherThanApiError ?: "")}
                                    else if(!TextUtils.isEmpty(it.strFieldMessage)){showErrorBanner(it.strFieldMessage ?: "")}
                                    else if(!TextUtils.isEmpty(it.strMessage)){showErrorBanner(it.strMessage ?: "")}
                                }
                            }
                        }
                    }
                    else
                    {
                        (activity as BaseActivity).dismissLoadingFragment()
                    }
                }
            }
        }
    }

    fun showErrorBanner(strError:String)
    {
        // Empty text is ignored, so callers can pass a fallback of "" without showing an empty
        // banner.
        if(TextUtils.isEmpty(strError))return
        binding.viewErrorBanner?.showBanner(strError)
    }

    fun hideErrorBanner() { binding.viewErrorBanner?.hideBanner() }

    /**
     * Navigation goes through the host activity, which must be a BaseActivity.
     */
    fun onBackPress()
    {
        (activity as BaseActivity).navigateViewWithOutAnimation()
    }

    /**
     * Maps "4" to the saving-account string and "3" to the checking-account string. Null, empty or
     * any other code gives "".
     */
    fun getCheckingOrSavingAccountType(strAccountType:String?): String
    {
        return if(!TextUtils.isEmpty(strAccountType))
        {
            if(strAccountType == "4")
            {
                resources.getString(R.string.savingAccount)
            }
            else if(strAccountType == "3")
            {
                resources.getString(R.string.checkingAccount)
            }
            else
            {
                ""
            }
        }
        else{""}
    }

    private fun showTermsAndConditionsDialog()
    {
        (activity?.supportFragmentManager)?.let()
        {
            // Requires the host to be DashBoardActivity, whose root layout is passed to the terms
            // dialog along with the PAYMENT term type.
            TermsAndPrivacyPolicyDialogFragment.getInstructionDialogFragmentInstance((activity as DashBoardActivity).getRootLayout(),null,AppConstants.TERMTYPE.PAYMENT.value)?.showTermsAndConditionDialog(it)
        }
    }

    fun setVisibilityOfSaveButton(shouldVisible:Boolean)
    {
        // Despite its name, this sets the enabled state. The button stays visible in both cases.
        binding.btnSaveAutoPayment?.isEnabled = (shouldVisible)
    }

    fun hideBankNameView()
    {
        // Used only for bank type 14, which hides the bank name row.
        binding.txtBankNameLabel?.visibility = View.GONE
        binding.txtBankName?.visibility = View.GONE
    }

    /**
     * The save is blocked when the payment method cannot be approved. If the terms checkbox is
     * unchecked, validateComponent(true) marks the required field and the save is blocked.
     */
    private fun validateForm():Boolean
    {
        if(!mShouldAllowToApprove)return false
        binding.let()
        {
            if(!it.termsAndCondition.getCheckBoxView().isChecked)
            {
                it.termsAndCondition?.let {it1-> it1.validateComponent(true) }
                return false
            }
            return true
        }
    }
}
