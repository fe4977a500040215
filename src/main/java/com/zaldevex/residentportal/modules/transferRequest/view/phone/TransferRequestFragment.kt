package com.zaldevex.residentportal.modules.transferRequest.view.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zaldevex.residentportal.R
import com.zaldevex.residentportal.common.afterTextChangedListener
import com.zaldevex.residentportal.common.commonlistener.OnDismissLoadingDialogListener
import com.zaldevex.residentportal.common.setVisibility
import com.zaldevex.residentportal.constants.AppConstants
import com.zaldevex.residentportal.databinding.FragmentTransferRequestBinding
import com.zaldevex.residentportal.modules.base.BaseActivity
import com.zaldevex.residentportal.modules.base.BaseFragment
import com.zaldevex.residentportal.modules.dashboard.DashBoardActivity
import com.zaldevex.residentportal.modules.payments.makepayment.view.ProcessingDialogFragment
import com.zaldevex.residentportal.modules.transferRequest.model.SendRequestTransferResponseModel
import com.zaldevex.residentportal.modules.transferRequest.model.TransferRequestStatus
import com.zaldevex.residentportal.modules.transferRequest.viewmodel.TransferRequestViewModel
import com.zaldevex.residentportal.network.NetworkErrorModel
import com.zaldevex.residentportal.utilities.CommonUtilityHelper
import com.zaldevex.residentportal.utilities.ConnectivityManager
import com.zaldevex.residentportal.utilities.utilityhelper.ReplaceLeaseAndRentHelper

/**
 * Shows one of four panels (the request form, submitted, accepted or rejected) from the transfer
 * status fetched when the view is first built. After a send or cancel succeeds and the processing
 * dialog is dismissed, it fetches the status again. It passes itself to ProcessingDialogFragment
 * as the third argument, and the dismissal comes back through onDismissLoadingDialog.
 */
class TransferRequestFragment : BaseFragment(), OnDismissLoadingDialogListener {

    /**
     * Only ever set to true, from the arguments, or left null; initActionBar treats null the same
     * as false.
     */
    private var mIsHideBackArrow: Boolean? = null
    /**
     * Starts false, so tapping send before any text is entered puts the field in its error state
     * instead of sending.
     */
    private var mIsFormValidate: Boolean = false
    /**
     * Obtained on the first inflation in onCreateView; every use goes through ?. so a null model
     * just skips the call.
     */
    private var mViewModel: TransferRequestViewModel? = null
    /**
     * Null until the first request, true after a send or cancel succeeds, false after any failure;
     * onDismissLoadingDialog fetches the status again only when it is true.
     */
    private var mIsRequestSubmittedSuccessfully: Boolean? = null

    private var _binding: FragmentTransferRequestBinding? = null
    /**
     * Non-null accessor over _binding; reading it while _binding is null, e.g. after
     * onDestroyView, throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // onDestroyView clears _binding, so a recreated view inflates again, gets the same
        // fragment-scoped view model from ViewModelProviders and reruns init, which fetches the
        // status again.
        if (_binding == null) {
            _binding = FragmentTransferRequestBinding.inflate(inflater, container, false)
            mViewModel = ViewModelProviders.of(this).get(TransferRequestViewModel::class.java)
            // Must come after both assignments above, because init reads the binding and the view
            // model.
            init()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * getArgs must run before initActionBar, which reads the mIsHideBackArrow flag that getArgs
     * sets; the status fetch comes last.
     */
    fun init() {
        getArgs()
        initActionBar()
        getTransferRequestStatus()
    }

    /**
     * This method is used to initialize the transfer request form view.
     * It is used to initialize the transfer request form view.
     */
    private fun initTransferRequestFormView() {
        // Shows an empty form and hides the other three panels; used both as a base reset before a
        // status panel is chosen and as the fallback when there is no status.
        setTransferRequestFormViewVisibility(true)
        initMessageRequestTransferForm()
        onTransferDetailTextChangeListener()
        onSendRequestBtnClickListener()
        resetForm()
        setTransferRequestAcceptedViewVisibility(false)
        setTransferRequestRejectedViewVisibility(false)
        setTransferRequestSubmittedViewVisibility(false)
    }

    /**
     * Initialize the label for dynamic units or non-dynamic units
     */
    private fun initMessageRequestTransferForm() {
        // Both a plural resource and a plain string resource are passed; CommonUtilityHelper
        // chooses which one fills the label.
        binding.txtMessageRequestTransferForm.text =
            CommonUtilityHelper.getDynamicUnitText(
                context, R.plurals.formatTransferRequestMessageDynamic,
                R.string.transferRequestMessage
            )
    }

    private fun onSendRequestBtnClickListener() {
        binding.btnSendTransferRequest.setOnClickListener {
            // Sends only when the most recent text check passed; otherwise it only marks the field
            // as an error, with no network call.
            if (mIsFormValidate) sendTransferRequest()
            else binding.edtTransferRequestForm.setErrorState()
        }
    }

    private fun onTransferDetailTextChangeListener() {
        // Validity is recomputed from the view model on every edit, and the error is cleared only
        // when the text is valid, so an error stays visible while the text remains invalid.
        binding.edtTransferRequestForm.edtBase?.afterTextChangedListener { text ->
            mIsFormValidate = mViewModel?.enableSendRequestButton(text.toString())==true
            if (mIsFormValidate) {
                binding.edtTransferRequestForm.removeError()
            }
        }
    }

    /**Get arguments if needed to hide the back arrow and initiate the logic to hide back arrow*/
    private fun getArgs() {
        // Runs only while attached to a context; the flag stays null when the argument key is
        // missing or holds false.
        context?.let {
            if (arguments?.containsKey(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON) == true) {
                arguments?.getBoolean(AppConstants.IS_NEED_TO_HIDE_BACK_BUTTON, false)?.let {
                    if (it) mIsHideBackArrow = true
                }
            }
        }
    }

    private fun initActionBar() {
        if (mIsHideBackArrow == true)  {
            // The back arrow is hidden 10 ms later through a post on the root view, not at once.
            binding.root.postDelayed({
                binding.actionBarTransferRequest.hideBackArrow()
            }, 10)
        }
        setDataOnActionBarView(
            binding.actionBarTransferRequest,
            getString(ReplaceLeaseAndRentHelper.housingAgreementTransferStringResourceId)
        )
        // The action bar's own back image goes through onBackPress, so it follows the same
        // visible-arrow rule.
        binding.actionBarTransferRequest.imgActionBack.setOnClickListener {
            onBackPress()
        }
    }

    fun onBackPress() {
        // With the arrow visible it navigates back; with it hidden, finishAffinity closes this
        // activity and the ones below it in the task that share its affinity.
        if (binding.actionBarTransferRequest.isBackArrowVisible()) (activity as? BaseActivity?)?.navigateViewWithOutAnimation() else (activity as? BaseActivity?)?.finishAffinity()
    }

    fun sendTransferRequest() {
        // Clears any banner left from an earlier attempt before the new one starts.
        hideErrorBanner()
        // Returns silently when detached, so the requireContext calls below cannot throw.
        activity?:return
        context?:return
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            showDialogSendingRequest(getString(R.string.sendingYourRequest))
            // The view model returns a LiveData, which is observed with this fragment as lifecycle
            // owner; each tap observes whatever LiveData that call returns.
            mViewModel?.sendTransferRequest(binding.edtTransferRequestForm.textFromBaseEditText)
                ?.observe(this, Observer {
                    // NetworkErrorModel shows the server message or a generic fallback; an Int
                    // counts as success only when it is 200; any other value fails without a
                    // banner.
                    when (it) {
                        is NetworkErrorModel -> {
                            dismissDialogWhenErrorOccurred()
                            // When getErrorMessage yields null, the elvis falls back to the fixed
                            // "unable to connect" text.
                            getErrorMessage(it, false)?.let { errorMessage ->
                                showErrorBanner(errorMessage)
                            } ?: showErrorBanner(getString(R.string.unableToConnectToServer))

                        }
                        is Int -> {
                            // For example, 200 takes the success dismissal, which sets the flag to
                            // true so the dismissal callback fetches the status and shows the new
                            // panel; a value such as 500 only dismisses the dialog as an error.
                            if (it == 200)
                                dismissDialogTransferRequestSuccess(getString(R.string.requestSubmittedMessage))
                            else dismissDialogWhenErrorOccurred()
                        }
                        else -> {
                            dismissDialogWhenErrorOccurred()
                        }
                    }

                })
        } else {
            // Offline: the request is marked failed and an alert is shown; no sending dialog was
            // opened on this path.
            dismissDialogWhenErrorOccurred()
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    fun showErrorBanner(strError: String) {
        binding.incErrorBannerTransferRequestForm.showBanner(strError)
    }

    fun hideErrorBanner() {
        binding.incErrorBannerTransferRequestForm.hideBanner()
    }

    private fun showDialogSendingRequest(strLabel: String) {
        // Needs a host that is a DashBoardActivity, since its rootLayout is passed in; the dialog
        // is shown on the activity's fragment manager.
        if (fragmentManager != null) {
            ProcessingDialogFragment.getProcessingDialogFragmentInstance(
                strLabel,
                (activity as DashBoardActivity).rootLayout,
                this
            )
                ?.showProcessingDialogFragment(requireActivity().supportFragmentManager)
        }
    }

    private fun dismissDialogTransferRequestSuccess(strLable: String) {
        // The flag is set before dismissing, so onDismissLoadingDialog sees true and fetches the
        // status again.
        mIsRequestSubmittedSuccessfully = true
        (activity as BaseActivity?)?.dismissLoadingDialogFragment(strLable)
    }

    private fun dismissDialogWhenErrorOccurred() {
        // The flag is set to false first, so the dismissal callback does not fetch the status.
        mIsRequestSubmittedSuccessfully = false
        (activity as BaseActivity?)?.dismissProcessingDialogWhenErrorOccurred()
    }

    /**
     * Shared by send and cancel: after either one succeeds, the status is fetched again and
     * showViewAccordingToStatus picks the panel.
     */
    override fun onDismissLoadingDialog(strTag: String, transaction: FragmentTransaction?) {
        try {
            if (mIsRequestSubmittedSuccessfully == true)
                getTransferRequestStatus()
        } catch (e: Exception) {
        }
    }

    private fun resetForm() {
        // Empties the text and returns the field to its normal look; used when the form starts up
        // and by the "request another" button.
        binding.edtTransferRequestForm.edtBase?.text?.clear()
        binding.edtTransferRequestForm.setNormalState()
    }

    /** Used to control the visibility of transfer request form container*/
    private fun setTransferRequestFormViewVisibility(isVisible: Boolean) =
        binding.svTransferRequestForm.setVisibility(isVisible)

    /** Used to control the visibility of transfer request rejected container*/
    private fun setTransferRequestRejectedViewVisibility(isVisible: Boolean) =
        binding.clChildTransferRequestRejected.setVisibility(isVisible)

    /** Used to control the visibility of transfer request submitted container*/
    private fun setTransferRequestSubmittedViewVisibility(isVisible: Boolean) = binding.clChildTransferRequestSubmitted.setVisibility(isVisible)

    /** Used to control the visibility of transfer request accepted container*/
    private fun setTransferRequestAcceptedViewVisibility(isVisible: Boolean) = binding.clChildTransferRequestAccepted.setVisibility(isVisible)

    /**
     * Show the view for transfer request rejected
     */
    private fun initTransferRequestRejectedView(transferRequestStatus: TransferRequestStatus?) {
        // A null status falls back to the form; otherwise the rejected panel shows the request
        // date, passed through getDisplayedDate.
        transferRequestStatus?.also {
            setTransferRequestRejectedViewVisibility(true)
            binding.txtMessageRequestTransferRejected.text = getString(
                R.string.transferRequestRejectedNote,
                getDisplayedDate(transferRequestStatus.getRequestedOnValue())
            )
            binding.btnRequestAnotherLeaseTransfer.text =
                resources.getString(ReplaceLeaseAndRentHelper.requestAnotherHousingAgreementTransferStringResourceId)
            // Goes back to an empty form on screen only, with no network call; nothing is sent
            // until the send button passes validation.
            binding.btnRequestAnotherLeaseTransfer.setOnClickListener {
                resetForm()
                setTransferRequestRejectedViewVisibility(false)
                setTransferRequestFormViewVisibility(true)
            }

            // The other three panels are hidden after this one is shown, so only one stays
            // visible.
            setTransferRequestFormViewVisibility(false)
            setTransferRequestSubmittedViewVisibility(false)
            setTransferRequestAcceptedViewVisibility(false)
        } ?: initTransferRequestFormView()
    }

    /**
     * Show the view for transfer request submitted
     */
    private fun initTransferRequestSubmittedView(transferRequestStatus: TransferRequestStatus?) {
        transferRequestStatus?.also {
            setTransferRequestSubmittedViewVisibility(true)
            binding.txtMessageRequestTransferSubmitted.text = getString(
                R.string.transferRequestSubmittedNote,
                getDisplayedDate(transferRequestStatus.getRequestedOnValue())
            )
            // Opens a confirmation dialog; the trailing lambda given to showDialog is what calls
            // cancelTransferRequestAPI.
            binding.btnCancelTransferRequest.setOnClickListener {
                CancelTransferRequestDialogFragment(
                    binding.clTransferRequest
                ).showDialog(childFragmentManager) {
                    cancelTransferRequestAPI()
                }
            }
            setTransferRequestFormViewVisibility(false)
            setTransferRequestRejectedViewVisibility(false)
            setTransferRequestAcceptedViewVisibility(false)
        } ?: initTransferRequestFormView()
    }

    /**
     * Show the view for transfer request accepted
     */
    private fun initTransferRequestAcceptedView(transferRequestStatus: TransferRequestStatus?) {
        transferRequestStatus?.also {
            setTransferRequestAcceptedViewVisibility(true)
            binding.txtMessageRequestTransferAccepted.text =
                getString(
                    R.string.transferRequestAcceptedNote,
                    getDisplayedDate(transferRequestStatus.getRequestedOnValue())
                )
            // The move-in date and unit number are shown just as the status getters return them,
            // with no date formatting, unlike the request date.
            binding.txtMoveInDateRequestTransferAcceptedValue.text =
                transferRequestStatus.getMoveInDateValue()

            // Same plural-or-plain choice as the form label, with shouldCapitalize set to true.
            binding.txtNewUnitRequestTransferAcceptedLabel.text =
                CommonUtilityHelper.getDynamicUnitText(
                    context,
                    R.plurals.formatDynamicNewUnitRequestAccepted,
                    R.string.newUnitRequestAccepted,
                    shouldCapitalize = true
                )
            binding.txtNewUnitRequestTransferAcceptedValue.text =
                transferRequestStatus.getUnitNumberValue()
            setTransferRequestFormViewVisibility(false)
            setTransferRequestRejectedViewVisibility(false)
            setTransferRequestSubmittedViewVisibility(false)
        } ?: initTransferRequestFormView()
    }

    /**
     * Display the loading fragment on view
     */
    private fun showLoadingDialog(label:String=getString(R.string.lookingForTransferRequest)) {
        (activity as BaseActivity).showLoadingFragmentInContainer(
            progressBarType = AppConstants.ProgressBarType.TYPE_DETERMINANT.value,
            strTitle = label,
            containerId = R.id.flLoaderContainerTransferRequest,
            dismissListener = null,
            fragmentTransaction = childFragmentManager.beginTransaction(),
            childFragmentTransaction = childFragmentManager.beginTransaction()
        )
    }

    /**
     * Hit thr API for transfer request status
     */
    private fun getTransferRequestStatus() {
        activity?:return
        context?:return
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // The loader goes into flLoaderContainerTransferRequest through child fragment
            // transactions.
            showLoadingDialog()
            // The loader is dismissed first for every result, so it never stays up whatever the
            // response type.
            mViewModel?.getTransferRequestStatus()?.observe(this, Observer {
                // hide the loading fragment
                (activity as BaseActivity).dismissLoadingFragmentWithTransaction(
                    childFragmentManager.beginTransaction()
                )
                // There is no else branch: any other value leaves the panels as they are.
                when (it) {
                    is NetworkErrorModel -> {
                        getErrorMessage(it, false)?.let { errorMessage ->
                            showErrorBanner(errorMessage)
                        } ?: showErrorBanner(getString(R.string.unableToConnectToServer))

                    }
                    is TransferRequestStatus -> {
                        showViewAccordingToStatus(it)
                    }
                }
            })
        } else {
            // Offline: only an alert is shown; no loader and no panel is set up here.
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

    /**
     * This method is used to show the view according to the status of the transfer request
     * @param transferRequestStatus Object of TransferRequestStatus
     */
    private fun showViewAccordingToStatus(transferRequestStatus: TransferRequestStatus?) {

        // Initialize the transfer form view
        initTransferRequestFormView()
        // The view model maps the status to an AppConstants value; a null view model or any value
        // outside these three ends in the else branch.
        when (mViewModel?.getTransferRequestStatus(transferRequestStatus)) {
            // OPEN shows the submitted panel, which has the cancel button.
            AppConstants.TransferRequestStatus.OPEN -> {
                initTransferRequestSubmittedView(transferRequestStatus)
            }
            AppConstants.TransferRequestStatus.ACCEPTED -> {
                initTransferRequestAcceptedView(transferRequestStatus)
            }
            AppConstants.TransferRequestStatus.REJECTED -> {
                initTransferRequestRejectedView(transferRequestStatus)
            }
            else -> {
                // Shows the form again, even though it was already set up above the when.
                initTransferRequestFormView()
            }
        }
    }

    /**This method is used to get the date to display for the given date string, or an empty string*/
    private fun getDisplayedDate(strDate: String?) =
        mViewModel?.getDisplayedDate(strDate).orEmpty()

    /**
     * This method is used to call the api for cancelling the transfer request
     */
    internal fun cancelTransferRequestAPI() {
        activity?:return
        context?:return
        // Clears any earlier banner before the cancel attempt.
        hideErrorBanner()
        if (ConnectivityManager.isNetworkAvailable(requireContext())) {
            // Uses the same processing dialog as sending, so a success also reaches
            // onDismissLoadingDialog and fetches the status again.
            showDialogSendingRequest(getString(R.string.cancellingTransferRequest))
            mViewModel?.cancelTransferRequest()?.observe(this, Observer {
                // The second branch matches either a SendRequestTransferResponseModel or a value
                // equal to 200.
                when (it) {
                    is NetworkErrorModel -> {
                        dismissDialogWhenErrorOccurred()
                        getErrorMessage(it, false)?.let { errorMessage ->
                            showErrorBanner(errorMessage)
                        } ?: showErrorBanner(getString(R.string.unableToConnectToServer))

                    }
                    is SendRequestTransferResponseModel, 200 -> {
                        // Sets the success flag and dismisses with the cancellation message, which
                        // leads to a fresh status fetch.
                        dismissDialogTransferRequestSuccess(getString(R.string.successfullyCancelledTransferRequest))
                    }
                    else -> {
                        // Any other result is treated as failure, with no banner.
                        dismissDialogWhenErrorOccurred()
                    }
                }

            })
        } else {
            // Offline: unlike sending, neither the flag nor the dialog is touched; only the alert
            // is shown.
            CommonUtilityHelper.displayAlert(
                requireContext(),
                getString(R.string.internetConnectionNotAvailable)
            )
        }
    }

}
